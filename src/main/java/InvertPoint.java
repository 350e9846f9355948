/**
 * Invertiert einen Punkt A am Kreis C
 */
public class InvertPoint extends PointElement {
	PointElement A;
	CircleElement C;
	// Erzeuge invertierten Punkt von AA bezüglich des Kreises CC
	InvertPoint(PointElement aa, CircleElement cc) {
		// A and C are kept as references, so the point follows later changes to either.
		dimension = 0;
		A = aa;
		C = cc;
	}
	/**
	 * Erläuterung der Konstruktion
	 * Zeichne invertierten Punkt AA, der durch Spiegelung von BB an C entsteht
	 */
	public String getConstructionDescription() {
		// data[0] is the point and data[1] the circle being inverted in.
		return new StringBuffer()
			.append(InvertPointLang.constdescription[0][0])
			.append(name)
			.append(InvertPointLang.constdescription[0][1])
			.append(data[0].name)
			.append(InvertPointLang.constdescription[0][2])
			.append(data[1].name)
			.append(InvertPointLang.constdescription[0][3])
			.toString();
	}
	/**
	 * Bestimme invertierten Punkt neu
	 */
	protected void update() {
		// Recomputed from the current A and C on every update.
		toInvertPoint(A, C);
	}
}
