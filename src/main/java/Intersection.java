/**
 * Schnittpunkt der beiden Geraden LineElement AB und CD
 */
public class Intersection extends PointElement
{
    PointElement A;
    PointElement B;
    PointElement C;
    PointElement D;

    // Schnittpunkt der beiden Geraden LineElement u und v
    Intersection(LineElement u, LineElement v)
    {
        dimension = 0;
        // Startpunkte
        A = u.A;
        // Endpunkte
        B = u.B;
        C = v.A;
        D = v.B;
        // Type 0 describes the point by its two lines, data[0] and data[1].
        constructiontype = 0;
    }

    // Schnittpunkt der beiden Geraden, definiert durch PointElement a, b und c, d
    Intersection(PointElement a, PointElement b, PointElement c, PointElement d)
    {
        dimension = 0;
        // Startpunkte
        A = a;
        // Endpunkte
        B = b;
        C = c;
        D = d;
        // Type 1 describes the point by four points, data[0] to data[3].
        constructiontype = 1;
    }

    /**
     * Erläuterung der Konstruktion
     * Zeichne Schnittpunkt xx der Geraden AB und CD
     */
    public String getConstructionDescription()
    {
        switch (constructiontype)
        {
            case 0:
                return new StringBuffer().append(
                    IntersectionLang.constdescription[0][0]).append(
                    name).append(
                    IntersectionLang.constdescription[0][1]).append(
                    data[0].name).append(
                    IntersectionLang.constdescription[0][2]).append(
                    data[1].name).append(
                    IntersectionLang.constdescription[0][3]).toString();
            // Type 1 joins data[0] with data[1] and data[2] with data[3] as the two line names.
            case 1:
                return new StringBuffer().append(
                    IntersectionLang.constdescription[1][0]).append(
                    name).append(
                    IntersectionLang.constdescription[1][1]).append(
                    data[0].name).append(
                    data[1].name).append(
                    IntersectionLang.constdescription[1][2]).append(
                    data[2].name).append(
                    data[3].name).append(
                    IntersectionLang.constdescription[1][3]).toString();
            default:
                return null;
        }
    }

    /**
     * Bestimme Schnittpunkt neu
     */
    protected void update()
    {
        // Recomputed from the current A to D, so moving any of them moves the intersection.
        toIntersection(A, B, C, D);
    }
}
