/**
 * Row 0 holds the prefix, the separator before the point, the one before the circle, and the
 * closing words.
 */
class InvertPointLang
{
    // Zeichne invertierten Punkt AA, der durch Spiegelung von
    // BB an C entsteht
    static final String[][]
        constdescription = {
            // Inschrift
            {
            // Zeichne invertierten Punkt xx ( ... )
            "Zeichne invertierten Punkt ",
            // ,der durch Spiegelung von Punkt
            ",der durch Spiegelung von Punkt ",
            // an Kreis
            " an Kreis ",
            // entsteht.
            " entsteht."
            }
        };
}
