/**
 * Umkreis der Punkte P, Q, R
 */
public class Circumcircle extends CircleElement {
	PointElement P, Q, R;

	Circumcircle(PointElement p, PointElement q, PointElement r) {
		dimension = 2;
		// Center is kept here and not in the element list, so rotate and translate must move it
		// themselves.
		Center = new PointElement(geonet);
		// der Radius ist die Strecke vom Mittelpunkt zu P
		A = Center;
		B = p;
		P = p;
		Q = q;
		R = r;
	}

	protected void rotate(PointElement tt, double ca, double sa) {
		Center.rotate(tt, ca, sa);
	}

	protected void translate(double u, double v) {
		Center.translate(u, v);
	}

	protected void update() {
		// The radius follows by itself, since A is Center and B is P.
		Center.toCircumcenter(P, Q, R);
	}
}
