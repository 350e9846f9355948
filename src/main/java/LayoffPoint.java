/**
 * Punkt, der von A aus in Richtung der Strecke CD im Abstand der Länge der Strecke EF liegt.
 */
public class LayoffPoint extends PointElement {
	PointElement A;
	PointElement C;
	PointElement D;
	PointElement E;
	PointElement F;
	// Erzeuge Punkt von PS aus in Richtung CC DD im Abstand der Länge der Strecke EE FF
	LayoffPoint(PointElement ps, PointElement cc, PointElement dd, PointElement ee, PointElement ff) {
		// Like Layoff, but only the end point is kept.
		dimension = 0;
		A = ps;
		C = cc;
		D = dd;
		E = ee;
		F = ff;
	}
	/**
	 * Erläuterung der Konstruktion
	 * Zeichne einen Punkt auf der Strecke CD, so dass die Länge der Strecke,
	 * die durch den neuen Punkt und A gebildet wird, gleich der der Strecke EF ist
	 */
	public String getConstructionDescription() {
		// data order is A at 0, CD at 1 and 2, and EF at 3 and 4.
		return new StringBuffer()
			.append(LayoffPointLang.constdescription[0][0])
			.append(name)
			.append(LayoffPointLang.constdescription[0][1])
			.append(data[1].name)
			.append(data[2].name)
			.append(LayoffPointLang.constdescription[0][2])
			.append(data[0].name)
			.append(LayoffPointLang.constdescription[0][3])
			.append(data[3].name)
			.append(data[4].name)
			.append(LayoffPointLang.constdescription[0][4])
			.toString();
	}
	/**
	 * Rotiere mit Winkel aus cos a und sin a um T
	 */
	protected void rotate(PointElement tt, double ca, double sa) {
		// Rotating and translating move this point itself; update then sets it again from A, C to
		// F.
		super.rotate(tt, ca, sa);
	}
	/**
	 * Verschiebe mit Vektor (u x) und (v y)
	 */
	protected void translate(double u, double v) {
		super.translate(u, v);
	}
	/**
	 * Bestimme Endpunkt der Teilstrecke neu
	 */
	protected void update() {
		// f = |EF|/|CD|. With C=(0,0), D=(0,5) and |EF|=10, f = 2 and the point lies at A +
		// (0,10). If C equals D, the division gives infinite coordinates.
		double f = E.distance(F)/ C.distance(D);
		x = A.x + f*(D.x - C.x);
		y = A.y + f*(D.y - C.y);
	}
}
