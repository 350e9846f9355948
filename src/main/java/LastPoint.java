/**
 * Letzter (B) der beiden Punkte der Geradenstrecke AB
 */
public class LastPoint extends PointElement
{
    PointElement A;
    PointElement B;
    LineElement AB;

    // Endpunkt von GerdenstreckeAB
    LastPoint(LineElement g)
    {
        // AB is the given segment itself; A and B are its end points at construction time.
        AB = g;
        dimension = 0;
        // Starpunkt
        A = g.A;
        // Endpunkt
        B = g.B;
        // Type 0 describes the point by the segment data[0].
        constructiontype = 0;
    }

    // Endpunkt der Gerade AA BB
    LastPoint(PointElement aa, PointElement bb)
    {
        // Strecke
        AB = new LineElement(aa, bb);
        dimension = 0;
        // Startpunkt
        A = aa;
        // Endpunkt
        B = bb;
        // Type 1 describes the point by two points, data[0] and data[1].
        constructiontype = 1;
    }

    /**
     * Erläuterung der Konstruktion
     * Zeichne Endpunkt <I>xx</I> der Strecke AB
     */
    public String getConstructionDescription()
    {
        switch (constructiontype)
        {
            case 0:
                return new StringBuffer().append(
                    LastPointLang.constdescription[0][0]).append(
                    name).append(
                    LastPointLang.constdescription[0][1]).append(
                    data[0].name).append(
                    LastPointLang.constdescription[0][2]).toString();
            case 1:
                // Type 1 joins the two point names as the segment name, so A and B give AB.
                return new StringBuffer().append(
                    LastPointLang.constdescription[1][0]).append(
                    name).append(
                    LastPointLang.constdescription[1][1]).append(
                    data[0].name).append(
                    data[1].name).append(
                    LastPointLang.constdescription[1][2]).toString();
            default:
                return null;
        }
    }

    /**
     * Bestimme Endpunkt neu
     */
    protected void update()
    {
        // Copies B's current coordinates; A and AB are not read here.
        x = B.x;
        y = B.y;
    }
}
