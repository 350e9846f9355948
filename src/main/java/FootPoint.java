/**
 * Fusspunkt des Lotes von P auf die Gerade AB
 */
public class FootPoint extends PointElement {
	PointElement P, A, B;

	FootPoint(PointElement p, LineElement g) {
		this(p, g.A, g.B);
	}

	FootPoint(PointElement p, PointElement a, PointElement b) {
		dimension = 0;
		P = p;
		A = a;
		B = b;
	}

	protected void update() {
		// The foot is recomputed from P and line AB on every update.
		toFoot(P, A, B);
	}
}
