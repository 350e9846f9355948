/**
 * Class Chord Modelliert die Sehne, die eine Gerade aus einem Kreis schneidet.
 */

public class Chord extends LineElement {

    /**
     * D and E are two points on the cutting line, and C is the circle; A and B, created here,
     * become the chord's ends.
     */
    PointElement D, E;
    CircleElement C; // Kreis

    /**
     * Takes the line's two end points; constructiontype 0 selects the description that names the
     * line as one element.
     */
    Chord(LineElement E0, CircleElement EC) {
        dimension = 1;
        A = new PointElement(geonet);
        B = new PointElement(geonet);
        C = EC;
        D = E0.A;
        E = E0.B;
	constructiontype= 0;
    }

    /**
     * constructiontype 1 is used when the line is given by two points, so the description names
     * both of them.
     */
    Chord(PointElement ED, PointElement EE, CircleElement EC) {
        dimension = 1;
        A = new PointElement(geonet);
        B = new PointElement(geonet);
        C = EC;
        D = ED;
        E = EE;
	constructiontype= 1;
    }

    public String getConstructionDescription() {
	String cDescription= null;
	// Any constructiontype other than 0 or 1 leaves the description null.
	switch (constructiontype) {
	case 0:
	    cDescription= ChordLang.constdescription[0][0]; 
	    cDescription= cDescription+name+ChordLang.constdescription[0][1];
	    cDescription= cDescription+data[0].name+ChordLang.constdescription[0][2];
	    cDescription= cDescription+data[1].name+ChordLang.constdescription[0][3];
	    break;
	case 1:
	    cDescription= ChordLang.constdescription[0][0]; 
	    cDescription= cDescription+name+ChordLang.constdescription[0][1];
	    cDescription= cDescription+data[0].name+data[1].name+ChordLang.constdescription[0][2];
	    cDescription= cDescription+data[2].name+ChordLang.constdescription[0][3];
	}
	return cDescription;
    }

    protected void rotate(PointElement E0, double cf, double sf) {
        A.rotate(E0, cf, sf);
        B.rotate(E0, cf, sf);
    }

    protected void translate(double xd, double yd) {
        A.translate(xd, yd);
        B.translate(xd, yd);
    }

    protected void update() {
        // B is set by toFoot from the centre and D, E. If its squared distance from the centre
        // exceeds the squared radius, there is no chord and all four coordinates become NaN.
        B.toFoot(C.Center, D, E);
        double f2 = C.Center.distance2(B), r2 = C.radius2();
        if (f2 > r2) {
            A.x = A.y = B.x = B.y = Double.NaN;
            return;
        }
        // Gives half the chord length: with radius 5 and B 3 away from the centre, r is 4.
        double r = Math.sqrt(r2 - f2);
        double df = D.distance(B), ef = E.distance(B);
        double f = 1E12;
        if (Math.abs(df) >= 0.001) f = r / df;
        // A steps r from B towards D, and B becomes A mirrored through the old B. With B at (0,0),
        // D at (8,0) and r=4, f=0.5, so A is (4,0) and B is (-4,0).
        if (Math.abs(df) >= 0.001 && Math.abs(f) < 1E10) {
            A.x = B.x + f * (D.x - B.x);
            A.y = B.y + f * (D.y - B.y);
            B.x = 2 * B.x - A.x;
            B.y = 2 * B.y - A.y;
        } else {
            // When D is almost at B, the code steps away from E instead; if E is there too, f
            // stays 0 and both ends fall on B.
            f = 0;
            if (Math.abs(ef) >= 0.001) f = r / ef;
            A.x = B.x - f * (E.x - B.x);
            A.y = B.y - f * (E.y - B.y);
            B.x = 2 * B.x - A.x;
            B.y = 2 * B.y - A.y;
        }
    }
}
