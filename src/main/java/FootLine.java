/**
 * Lot: Strecke von P zu ihrem Fusspunkt auf der Geraden CD
 */
public class FootLine extends LineElement {
	PointElement C, D;

	FootLine(PointElement p, LineElement g) {
		this(p, g.A, g.B);
	}

	FootLine(PointElement p, PointElement c, PointElement d) {
		dimension = 1;
		A = p;
		// B is kept here and not in the element list, so rotate and translate move it; update
		// recomputes it.
		B = new PointElement(geonet);
		C = c;
		D = d;
	}

	protected void rotate(PointElement tt, double ca, double sa) {
		B.rotate(tt, ca, sa);
	}

	protected void translate(double u, double v) {
		B.translate(u, v);
	}

	protected void update() {
		B.toFoot(A, C, D);
	}
}
