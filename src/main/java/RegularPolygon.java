/**
 * Regelmaessiges n-Eck auf der Seite AB (Quadrat, gleichseitiges Dreieck). Mit m > 1 verbindet
 * jede Ecke die m-te Ecke des n-Ecks, wie beim Sternpolygon.
 */
public class RegularPolygon extends PolygonElement {
	int corners, m;

	RegularPolygon(PointElement a, PointElement b, int n, int m) {
		dimension = 2;
		corners = n;
		this.m = m;
		// ein Stern {n/m} schliesst sich nach n/ggT(n,m) Ecken
		int gcd = n, r = m;
		while (r != 0) {
			int t = gcd % r;
			gcd = r;
			r = t;
		}
		// Java's % keeps the dividend's sign, so gcd can be negative, hence abs. n=5, m=2 gives 5
		// vertices; n=6, m=2 gives 3.
		this.n = n / Math.abs(gcd);
		V = new PointElement[this.n];
		V[0] = a;
		V[1] = b;
		for (int i = 2; i < this.n; i++) {
			V[i] = new PointElement(geonet);
		}
	}

	RegularPolygon(PointElement a, PointElement b, int n) {
		this(a, b, n, 1);
	}

	protected void rotate(PointElement tt, double ca, double sa) {
		// Only the vertices created here move; V[0] and V[1] are the given points.
		for (int i = 2; i < n; i++) V[i].rotate(tt, ca, sa);
	}

	protected void translate(double u, double v) {
		for (int i = 2; i < n; i++) V[i].translate(u, v);
	}

	/**
	 * Jede weitere Ecke entsteht aus der vorigen durch Drehung um den Mittelpunkt um den Winkel
	 * 2*Pi*m/n, der A auf B abbildet.
	 */
	protected void update() {
		// corners, not n, sets the angle, so a star uses the full n.
		double phi = 2 * Math.PI * m / corners;
		// h is the distance from the midpoint of AB to the centre in units of |AB|. For a square,
		// h=0.5, so A=(0,0), B=(4,0) give the centre (2,2).
		double h = 0.5 / Math.tan(phi / 2);
		PointElement M = new PointElement();
		M.x = (V[0].x + V[1].x) / 2 - h * (V[1].y - V[0].y);
		M.y = (V[0].y + V[1].y) / 2 + h * (V[1].x - V[0].x);
		for (int i = 2; i < n; i++) {
			// Each vertex starts at the previous one and is then turned once.
			V[i].x = V[i - 1].x;
			V[i].y = V[i - 1].y;
			V[i].rotate(M, Math.cos(phi), Math.sin(phi));
		}
	}
}
