/**
 * Spiegelt einen Kreis C an einem Kreis D
 */
public class InvertCircle extends CircleElement {
	CircleElement C, D;
	// Erzeuge Spiegelungskreis von CC an DD
	InvertCircle(CircleElement cc, CircleElement dd) {
		// A and Center are one object, so moving Center also moves A.
		dimension = 2;
		// Mittelpunkt
		Center = new PointElement(geonet);
		// A fällt mit dem Mittelpunkt zusammen
		A = Center;
		// Randpunkt
		B = new PointElement(geonet);
		C = cc;
		D = dd;
	}
	/**
	 * Erläuterung der Konstruktion
	 * Zeichne invertierten Kreis, der durch Spiegelung des Kreises C an D entsteht
	 */
	public String getConstructionDescription() {
		// The text names this circle and the two source circles in data[0] and data[1].
		return new StringBuffer()
			.append(InvertCircleLang.constdescription[0][0])
			.append(name)
			.append(InvertCircleLang.constdescription[0][1])
			.append(data[0].name)
			.append(InvertCircleLang.constdescription[0][2])
			.append(data[1].name)
			.append(InvertCircleLang.constdescription[0][3])
			.toString();
	}
	/**
	 * Rotiere mit Winkel aus cos a und sin a um T
	 */
	protected void rotate(PointElement tt, double ca, double sa) {
		// Only Center and B are moved, and A follows because it is Center.
		Center.rotate(tt, ca, sa);
		B.rotate(tt, ca, sa);
	}
	/**
	 * Verschiebe um Vektor (u x) und (v y)
	 */
	protected void translate(double u, double v) {
		Center.translate(u, v);
		B.translate(u, v);
	}
	/**
	 * Bestimme Mittelpunkt und Randpunkt des Spiegelungskreises neu
	 */
	protected void update() {
		// Quadrat des Abstands der Mittelpunkte
		double e = C.Center.distance2(D.Center);
		// Quadrat des Radius von C
		double f = C.radius2();
		// Streckfaktor
		double g = D.radius2()/  (e-f);
		// Mittelpunkt
		Center.x = D.Center.x + g * (C.Center.x - D.Center.x);
		// With g = rD²/(e-f): D centred at (0,0) with radius 2, and C centred at (3,0) with radius
		// 1, give g = 4/8 = 0.5 and a centre at (1.5,0). If e equals f, C passes through D's
		// centre and the division gives infinite coordinates.
		Center.y = D.Center.y + g * (C.Center.y - D.Center.y);
		// Randpunkt
		B.x = Center.x + g * Math.sqrt (f);
		// B sits on the horizontal through the centre at g·√f, 0.5 in the example. A negative g
		// puts it to the left, but its distance is still the radius.
		B.y = Center.y;
	}
}
