/**
 * Trage von A aus in Richtung der Strecke CD eine Strecke mit der Länge der Strecke EF ab.
 */
public class Layoff extends LineElement {
	PointElement C;
	PointElement D;
	PointElement E;
	PointElement F;
	// Erzeuge Strecke von PS aus in Richtung CC DD mit der Länge der Strecke EE FF
	Layoff(PointElement ps, PointElement cc, PointElement dd, PointElement ee, PointElement ff) {
		// A is the given start point. B is created here and holds the computed end.
		dimension = 1;
		A = ps;
		B = new PointElement(geonet);
		C = cc;
		D = dd;
		E = ee;
		F = ff;
	}
	/**
	 * Erläuterung der Konstruktion
	 * Trage Teilstrecke auf der Strecke CD beginnend in A mit der Länge
	 * der Strecke EF ab
	 */
	public String getConstructionDescription() {
		// data order is start point A at 0, segment CD at 1 and 2, and length EF at 3 and 4.
		return new StringBuffer()
			.append(LayoffLang.constdescription[0][0])
			.append(name)
			.append(LayoffLang.constdescription[0][1])
			.append(data[1].name)
			.append(data[2].name)
			.append(LayoffLang.constdescription[0][2])
			.append(data[0].name)
			.append(LayoffLang.constdescription[0][3])
			.append(data[3].name)
			.append(data[4].name)
			.append(LayoffLang.constdescription[0][4])
			.toString();
	}
	/**
	 * Rotiere um (cos a) und (sin a) um T
	 */
	protected void rotate(PointElement tt, double ca, double sa) {
		// Only B is moved; A belongs to the start point.
		B.rotate(tt, ca, sa);
	}
	/**
	 * Verschiebe um Vektor (u x) und (v y)
	 */
	protected void translate(double u, double v) {
		B.translate(u, v);
	}
	/**
	 * Bestimme Endpunkt neu
	 */
	protected void update() {
		// f = |EF|/|CD|. With C=(0,0), D=(4,0) and |EF|=2, f = 0.5 and B = A + (2,0). If C equals
		// D, the division gives infinite coordinates.
		double f = E.distance(F)/ C.distance(D);
		B.x = A.x + f*(D.x - C.x);
		B.y = A.y + f*(D.y - C.y);
	}
}
