/**
 * Erster (A) der beiden Punkte der Geradenstrecke AB
 */
public class FirstPoint extends PointElement
{
    PointElement A;
    PointElement B;

    // Anfangspunkt der Strecke g
    FirstPoint(LineElement g)
    {
        dimension = 0;
        // The point holds g's endpoint objects, not g, and so follows them.
        A = g.A;
        B = g.B;
        constructiontype = 0;
    }

    // Anfangspunkt der Strecke AA BB
    FirstPoint(PointElement aa, PointElement bb)
    {
        dimension = 0;
        A = aa;
        B = bb;
        constructiontype = 1;
    }

    /**
     * Zeichne Anfangspunkt <I>xx</I> der Strecke AB
     */
    public String getConstructionDescription()
    {
        // Type 0 names the segment element, type 1 joins the point names, so A and B give "AB";
        // data must be set first.
        String segment = constructiontype == 0 ? data[0].name : data[0].name + data[1].name;
        return FirstPointLang.constdescription[constructiontype][0] + name
            + FirstPointLang.constdescription[constructiontype][1] + segment
            + FirstPointLang.constdescription[constructiontype][2];
    }

    protected void update()
    {
        // The point copies A's coordinates on every update and cannot be dragged.
        x = A.x;
        y = A.y;
    }
}
