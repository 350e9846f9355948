/**
 * Mittelpunkt des Umkreises der Punkte A, B, C
 */
public class CircumcenterPoint extends PointElement {
	PointElement A, B, C;

	CircumcenterPoint(PointElement a, PointElement b, PointElement c) {
		dimension = 0;
		A = a;
		B = b;
		C = c;
	}

	protected void update() {
		// This point cannot be dragged; it is recomputed from A, B and C on every update.
		toCircumcenter(A, B, C);
	}
}
