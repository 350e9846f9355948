class CenterPointLang {
    /**
     * Fragments around the point name and the circle name.
     */
    static final String[][] constdescription = {{"Zeichne Mittelpunkt ",
    	" des Kreises ", "."}};
};
