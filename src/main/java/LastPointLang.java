/**
 * Row 0 is for a given segment and row 1 for a segment of two points; both hold the prefix and two
 * separators.
 */
class LastPointLang
{
    // Zeichne Endpunkt <I>xx</I> der Strecke AA BB
    static final String[][]
        constdescription = {
        // Endpunkt einer Strecke
        {
            // Inschrift
        // Zeichne Endpunkt ( ... )
        "Zeichne Endpunkt ",
        // der Strecke xx.
        " der Strecke ", "."
        },
        // Endpunkt der Strecke zweier Punkte
        {
            // Inschrift
        // Zeichne Endpunkt ( ... )
        "Zeichne Endpunkt ",
        // der Strecke AAB
        " der Strecke ", "."
        }
        };
}
