/**
 * Class Application legt an die Strecke V0V1 ein Parallelogramm in Richtung C
 * mit dem Flächeninhalt des Polygons P an.
 */

public class Application extends PolygonElement {

    Geonet geonet;
    PolygonElement P;
    PointElement C;

    /**
     * V[0] and V[1] are the given side; V[2] and V[3] are created here and are the only corners
     * that this element moves.
     */
    Application(PolygonElement P0, PointElement EA, PointElement EB, PointElement EC) {
        dimension = 2;
        n = 4;
        V = new PointElement[4];
        V[0] = EA;
        V[1] = EB;
        V[2] = new PointElement(geonet);
        V[3] = new PointElement(geonet);
        P = P0;
        C = EC;
    }

    protected void rotate(PointElement E0, double cf, double sf) {
        V[2].rotate(E0, cf, sf);
        V[3].rotate(E0, cf, sf);
    }

    protected void translate(double xd, double yd) {
        V[2].translate(xd, yd);
        V[3].translate(xd, yd);
    }

    protected void update() {
        // mu is the ratio of P's area to twice what area returns for V0, V1 and C. For example, 6
        // / (2 * 1.5) gives 2, so V3 = V0 + 2(C - V0). abs keeps V3 on the ray from V0 through C.
        double mu = Math.abs(P.area() / (2 * area(V[0], V[1], C)));
        V[3].x = V[0].x + mu * (C.x - V[0].x);
        V[3].y = V[0].y + mu * (C.y - V[0].y);
        // V2 = V1 + (V3 - V0) closes the parallelogram, so side V1V2 equals side V0V3.
        V[2].x = V[1].x + V[3].x - V[0].x;
        V[2].y = V[1].y + V[3].y - V[0].y;
    }
}
