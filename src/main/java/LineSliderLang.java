class LineSliderLang
{
    // Zeichne Gleiter <I>xx</I> auf Gerade <I>UV</I>
    static final String[][]
        constdescription = {
        // direkte Konstruktion
        {
            // Inschrift
        // Zeichne Geradengleiter ( ... )
        "Zeichne Geradengleiter ",
        // zu Gerade UV.
        " zu Gerade ", "."
        },
        // indirekte Konstruktion
        {
            // Inschrift
        // Zeichne Geradengleiter ( ... )
        "Zeichne Geradengleiter ",
        // zu Gerade UV.
        " zu Gerade ", "."
        }
        };
}
