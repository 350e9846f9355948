/**
 * Row 0 holds the prefix and the separators placed around the point name and the two line names.
 * Row 1 repeats it.
 */
class IntersectionLang
{
    // Zeichne Schnittpunkt xx der Geraden AB und CD
    static final String[][]
        constdescription = {
            // Inschrift
            {
            // Zeichne Schnittpunkt ( ... )
            "Zeichne Schnittpunkt ",
            // der Geraden AB und CD .
            " der Geraden ", " und ", "."
            },
        {
            // Zeichne Schnittpunkt ( ... )
            "Zeichne Schnittpunkt ",
            // der Geraden AB und CD .
            " der Geraden ", " und ", "."
            }
        };
}
