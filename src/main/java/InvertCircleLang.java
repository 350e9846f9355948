/**
 * Row 0 holds the prefix and three separators around the two circle names.
 */
class InvertCircleLang
{
    // Zeichne invertierten Kreis, der durch Spiegelung
    // des Kreises C an D entsteht
    static final String[][]
        constdescription = {
            // Inschrift
            {
            // Zeichne invertierten Kreis xx ( ... )
            "Zeichne invertierten Kreis ",
            // ,der durch Spiegelung von Kreis
            ",der durch Spiegelung von Kreis ",
            // an Kreis
            " an Kreis ",
            // entsteht.
            " entsteht."
            }
        };
}
