/**
 * Strecke von A in Richtung U1, deren Länge die mittlere Proportionale der Längen der Strecken S und T ist
 */
public class MeanProportional extends LineElement {
	PointElement S0, S1, T0, T1, U1;
	/**
	 * A is the start of u, and U1 gives the direction; B is created here as the computed end.
	 */
	MeanProportional(LineElement s, LineElement t, LineElement u) {
		dimension = 1;
		S0 = s.A;
		S1 = s.B;
		T0 = t.A;
		T1 = t.B;
		A = u.A;
		U1 = u.B;
		B = new PointElement(geonet);
	}
	MeanProportional(PointElement st0, PointElement st1, PointElement tt0, PointElement tt1, PointElement uu0, PointElement uu1) {
		dimension = 1;
		S0 = st0;
		S1 = st1;
		T0 = tt0;
		T1 = tt1;
		A = uu0;
		U1 = uu1;
		B = new PointElement(geonet);
	}
	/**
	 * Rotiere um cos und sin um T
	 */
	protected void rotate(PointElement tt, double ca, double sa) {
		B.rotate(tt, ca, sa);
	}
	/**
	 * Verschiebe um Vektor (u x) und (v y)
	 */
	protected void translate(double u, double v) {
		B.translate(u, v);
	}
	/**
	 * Bestimme Endpunkt B neu
	 */
	protected void update() {
		// f = √(|S|·|T|)/|AU1|. With |S|=1, |T|=4 and |AU1|=2, f = √(4/4) = 1, so B = U1 and the
		// length is 2 = √(1·4). If A equals U1, the division gives infinite coordinates.
		double f = Math.sqrt(Math.sqrt(S0.distance2(S1) * T0.distance2(T1)) / 			(A.distance2(U1)));
		B.x = A.x + f*(U1.x - A.x);
		B.y = A.y + f*(U1.y - A.y);
	}
}
