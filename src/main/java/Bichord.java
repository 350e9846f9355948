/**
 * Class Bichord modelliert die gemeinsame Sehne zweier Kreise.
 */
public class Bichord extends LineElement {

    /**
     * C and D are the two circles; A and B, created here, are the chord's ends.
     */
    CircleElement C, D;

    Bichord(CircleElement EC, CircleElement ED) {
        dimension = 1;
        A = new PointElement(geonet);
        B = new PointElement(geonet);
        C = EC;
        D = ED;
    }

    public String getConstructionDescription() {
	String cDescription= BichordLang.constdescription[0][0]; 
	cDescription= cDescription+name+BichordLang.constdescription[0][1];
	cDescription= cDescription+data[0].name+BichordLang.constdescription[0][2];
	cDescription= cDescription+data[1].name+BichordLang.constdescription[0][3];
	return cDescription;
    }

    protected void rotate(PointElement E, double cf, double sf) {
        A.rotate(E, cf, sf);
        B.rotate(E, cf, sf);
    }

    protected void translate(double xd, double yd) {
        A.translate(xd, yd);
        B.translate(xd, yd);
    }

    protected void update() {
        double r1 = C.radius(), r2 = D.radius(), h = C.Center.distance(D.Center);
        // When the centres are farther apart than the radii sum, the circles do not meet, so all
        // four coordinates become NaN.
        if (h > r1 + r2) {
            A.x = A.y = B.x = B.y = Double.NaN;
            return;
        }
        A.toCircle(D.Center, C);

        double f = 0;
        // f is the cosine at C's centre by the law of cosines: h=6, r1=r2=5 gives f=0.6, g=0.8. If
        // 2*h*r1 is tiny, f stays 0, a quarter turn. If one circle lies inside the other, |f|
        // exceeds 1 and g becomes NaN.
        if (Math.abs(2 * h * r1) >= 0.001) {
            f = (h * h + r1 * r1 - r2 * r2) / (2 * h * r1);
        }
        double g = Math.sqrt(1 - f * f);
        // A and B both start at the point toCircle gives for D's centre on C, then turn about C's
        // centre with cosine f and sine plus or minus g.
        A.toCircle(D.Center, C);
        B.x = A.x;
        B.y = A.y;
        A.rotate(C.Center, f, g);
        B.rotate(C.Center, f, -g);
        // When B lies on C's point B and that point matches D's point B, A and B swap.
        if ((B.distance(C.B) < 0.001) && (C.B.distance(D.B) < 0.001)) {
            double h2 = B.x;
            B.x = A.x;
            A.x = h2;
            h2 = B.y;
            B.y = A.y;
            A.y = h2;
        }
    }
}
