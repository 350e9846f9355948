/**
 * German text pieces Chord joins with element names for its description.
 */
class ChordLang {
    static final String[][] constdescription = {{"Zeichne Schnittsehne ",
    	" des Geraden ", " und des Kreises ", "."}};
    };
