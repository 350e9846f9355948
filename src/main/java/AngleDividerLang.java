/**
 * German text pieces AngleDivider splices between names in its description.
 */
class AngleDividerLang {
    static final String[][] constdescription = {{"Berechne die Strecke ",
    	", die den Winkel ", " durch", " teilt."}};
};
