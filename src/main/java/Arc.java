/**
 * Class Arc Bildet einen Bogen.
 */
public class Arc extends SectorElement {

    /**
     * M is the third point that, together with A and B, determines Center.
     */
    PointElement M;

    Arc(PointElement EA, PointElement EM, PointElement EB) {
        dimension = 2;
        Center = new PointElement(geonet);
        A = EA;
        M = EM;
        B = EB;
    }

    /**
     * Only the owned Center moves; A, M and B belong to other elements.
     */
    protected void rotate(PointElement E, double cf, double sf) {
        Center.rotate(E, cf, sf);
    }

    protected void translate(double xd, double yd) {
        Center.translate(xd, yd);
    }

    protected void update() {
        // Center is rebuilt from A, M and B on every update.
        Center.toCircumcenter(A, M, B);
    }
}
