/**
 * Row 0 holds the prefix and four separators, placed in the same order as the names in Layoff.
 */
class LayoffLang
{
    // Trage eine Teilstrecke auf der Strecke CD beginnend in A
    // mit der Länge der Strecke EF ab
    static final String[][]
        constdescription = {
            // Inschrift
            {
            // Trage eine Teilstrecke UV ( ... )
            "Trage eine Teilstrecke ",
            // auf der Strecke ( ... )
            " auf der Strecke ",
            // beginnend in ( ... )
            " beginnend in ",
            // mit der Länge der Strecke ( ... )
            " mit der Länge der Strecke ",
            // ab.
            " ab."
            }
        };
}
