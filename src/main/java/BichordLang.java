/**
 * German text pieces Bichord joins with circle names for its description.
 */
class BichordLang {
    static final String[][] constdescription = {{"Zeichne Schnittsehne ",
    	" der Kreise ", " und ","."}};
};
