/**
 * Row 0 holds the prefix and four separators, placed in the order of the names in LayoffPoint.
 */
class LayoffPointLang
{
    // Zeichne einen Punkt auf der Strecke CD, so dass die Länge der
    // Strecke, die durch den neuen Punkt und A gebildet wird, gleich
    // der der Strecke EF ist
    static final String[][]
        constdescription = {
            // Inschrift
            {
            // Zeichne einen Punkt ( ... )
            "Zeichne einen Punkt ",
            // auf der Strecke ( ... )
            " auf der Strecke ",
            // , so dass die Länge der Strecke, die durch den neuen Punkt und ( ... )
            ", so dass die Länge der Strecke, die durch den neuen Punkt und ",
            // gebildet wird, gleich der der Strecke ( ... )
            " gebildet wird, gleich der der Strecke ",
            // ist.
            " ist."
            }
        };
}
