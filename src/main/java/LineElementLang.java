/**
 * Row 0 holds the prefix, the separators before the start and end point, and the closing dot.
 */
class LineElementLang
{
    // Zeichne Strecke <I>AB</I>
    static final String[][]
        constdescription = {
            // Inschrift
            {
            // Zeichne Strecke ( ... )
            "Zeichne eine Strecke ",
            // mit dem Anfangspunkt ( ... ) und dem Endpunkt ( ... )
            " mit dem Anfangspunkt ", " und dem Endpunkt ",
            "."
            }
        };
}
