/**
 * Row 0 is for a given segment and row 1 for a segment of two points; both hold the prefix and two
 * separators.
 */
class FirstPointLang
{
    // Zeichne Anfangspunkt <I>xx</I> der Strecke AA BB
    static final String[][]
        constdescription = {
        {
        "Zeichne Anfangspunkt ",
        " der Strecke ", "."
        },
        {
        "Zeichne Anfangspunkt ",
        " der Strecke ", "."
        }
        };
}
