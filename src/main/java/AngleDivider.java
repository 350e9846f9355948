/**
 * Klasse AngleDivider teilt einen Winkel in n gleiche Teile.
 */

public class AngleDivider extends LineElement {

    /**
     * C and D are the points on the two arms of the angle whose vertex is A.
     */
    PointElement C, D;
    int n;

    /**
     * EA becomes the vertex A, EC and ED the arm points and i the number of equal parts; B is a
     * new point that this element owns and positions.
     */
    AngleDivider(PointElement EC, PointElement EA, PointElement ED, int i) {
        dimension = 1;
        A = EA;
        B = new PointElement(geonet);
        C = EC;
        D = ED;
        n = i;
    }

    public String getConstructionDescription() {
	String cDescription= AngleDividerLang.constdescription[0][0]; 
	cDescription= cDescription+name+AngleDividerLang.constdescription[0][1];
	// The names of the first three data entries make up the angle label; the fourth entry is
	// appended by its own string form, not by a name.
	cDescription= cDescription+data[0].name+data[1].name+data[2].name+AngleDividerLang.constdescription[0][2];
	cDescription= cDescription+data[3]+AngleDividerLang.constdescription[0][3];
	return cDescription;
    }

    /**
     * Only the owned point B is rotated; A, C and D are passed in from outside and are left alone
     * here.
     */
    protected void rotate(PointElement E0, double cf, double sf) {
        B.rotate(E0, cf, sf);
    }

    protected void translate(double xd, double yd) {
        B.translate(xd, yd);
    }

    protected void update() {
        // Rotates C about A by one n-th of the angle: with A at (0,0), C at (1,0) and an angle of
        // pi/2 split into n=3, phi is pi/6 and B becomes about (0.866, 0.5); toIntersection with
        // A, B, C and D then sets B's final position.
        double phi = A.angle(C, D) / n;
        B.x = A.x + Math.cos(phi) * (C.x - A.x) - Math.sin(phi) * (C.y - A.y);
        B.y = A.y + Math.sin(phi) * (C.x - A.x) + Math.cos(phi) * (C.y - A.y);
        B.toIntersection(A, B, C, D);
    }
}
