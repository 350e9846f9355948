/**
 * Holds the German display strings for the point constructions: a card title, one short syntax
 * line for each construction, and a multi-line help text for each construction. The class has no
 * behaviour of its own, and callers read its public final fields directly. Entries of pointText
 * and pointHelp are matched by index. Position 0 is the free point in both arrays and position 16
 * is the inverse point. Position 17 pairs the "---" placeholder with an empty help array, so both
 * arrays hold 18 entries and must be edited together.
 */
public class GeonetPointLang
{
    // Name of the card and text of the information card for point elements
    public final String pointCardName = "Punkte";
    /**
     * Each entry is one line with the construction name, a colon, and then in brackets the
     * comma-separated inputs the data field accepts; "oder" separates an alternative input form.
     * For example, the midpoint takes either two points or one segment. The last entry, "---",
     * carries no syntax and marks an unused slot. The help rows below vary in length. Element 0 of
     * each row is the title and the remaining strings are body lines. The end-point and
     * circle-glider rows stop after the input list, while most other rows add the paragraph on
     * mouse entry and double-click.
     */
    public final String pointText[] = {
	"Freier Punkt:   [ x-Koordinate, y-Koordinate ]  oder  [ Mausklick ]",
	"Mittelpunkt:   [ Punkt, Punkt ]  oder  [ Strecke ]",
	"Schnittpunkt:   [ Punkt, Punkt, Punkt, Punkt ]  oder  [ Strecke, Strecke ]",
	"Anfangspunkt:   [ Strecke ]",
	"Endpunkt:   [ Strecke ]",
	"Kreismittelpunkt:   [ Kreis ]",
	"Geradengleiter:   [ Punkt, Punkt ]  oder  [ Strecke ]",
	"Kreisgleiter:   [ Kreis ]",
	"Umkreismittelpunkt:   [ Punkt, Punkt, Punkt ]",
	"Eckpunkt:   [ Polygon, Eckzahl ]",
	"Lotfußpunkt:   [ Punkt, Punkt, Punkt ]  oder  [ Punkt, Strecke ]",
	"Abstandspunkt:   [ Punkt, Punkt, Punkt, Punkt ]  oder  [ Strecke, Strecke ]",
	"Verlängerungspunkt:   [ Punkt, Punkt, Punkt, Punkt ]  oder  [ Strecke, Strecke ]",
	"Parallelogrammpunkt:   [ Punkt, Punkt, Punkt ]  oder  [ Punkt, Strecke ]",
	"Ähnlichkeitspunkt:   [ Punkt, P..., P..., P..., P... ]  oder  [ Strecke, Punkt, P..., P... ]",
	"Senkrechter Punkt:   [ Punkt, Punkt ]  oder  [ Strecke ]",
	"Inverser Punkt:   [ Punkt, Kreis ]",
	"---"
    };
    
    // Templates for the help texts
    public final String pointHelp[][] = {
    	// 	Freier Punkt
    	{
    		"Freier Punkt",
    		"Der Punkt P ist frei auf der Zeichenfläche beweglich.",
    		"",
    		"Er kann auf zwei Arten gezeichnet werden:",
    		"",
    		" I.  ... durch Eingabe der Koordinaten",
    		"", 
    		"      Im Datenfeld stehen durch  \",\" getrennt:",
    		"",
    		"           1. Zahl x (x-Koordinate)", 
    		"           2. Zahl y (y-Koordinate)",
    		"",
    		"II.  ... durch Mausklick",
    		"",
    		"      Statt der Eingabe der Koordinaten kann durch einen Mausklick auf",
    		"      die Zeichenfläche der freie Punkt gesetzt werden.",
    		"",
    		"Beim Anklicken eines Elements in der Zeichenfläche wird",
    		"bei gewähltem Konstruktionstyp der Name automatisch in",
    		"das Datenfeld übernommen. So ist das Eingeben der ",
    		"Elementdaten allein mit der Maus möglich.",
    		"",
    		"Die Konstruktion kann durch einen Doppelklick auf eine",
    		"freien Stelle der Zeichenfläche ausgelöst werden."
    	},
    	
	// 	Mittelpunkt
	{	
    		"Mittelpunkt",
    		"Der Punkt M halbiert die Strecke x = [AE].",     		
    		"",
    		"Im Datenfeld ...",
    		"",
    		" I.  ... stehen durch  \",\" getrennt:",
    		"",
    		"          1. Punkt A  (Anfangspunkt der Strecke x)", 
    		"          2. Punkt E  (Endpunkt der Strecke x)", 
    		"",
    		"II.  ... steht:",
    		"",
    		"          1. Strecke x",
    		"",
    		"Beim Anklicken eines Elements in der Zeichenfläche wird",
    		"bei gewähltem Konstruktionstyp der Name automatisch in",
    		"das Datenfeld übernommen. So ist das Eingeben der ",
    		"Elementdaten allein mit der Maus möglich.",
    		"",
    		"Die Konstruktion kann durch einen Doppelklick auf eine",
    		"freien Stelle der Zeichenfläche ausgelöst werden."
	},

	// 	Schnittpunkt 
	{	
    		"Schnittpunkt",
    		"Der Punkt S ist der Schnittpunkt der Geraden AB (x = [AB]) und CD",
    		"(y = [CD]).",
    		"",
    		"Im Datenfeld ...",
    		"",
    		" I.  ... stehen durch  \",\" getrennt:",
    		"",
    		"          1. Punkt A  (Anfangspunkt der Strecke x)", 
    		"          2. Punkt B  (Endpunkt der Strecke x)", 
    		"          3. Punkt C  (Anfangspunkt der Strecke y)", 
    		"          4. Punkt D  (Endpunkt der Strecke y)", 
    		"",
    		"II.  ... stehen durch  \",\" getrennt:",
    		"",
    		"          1. Strecke x",
    		"          2. Strecke y",
    		"",
    		"Beim Anklicken eines Elements in der Zeichenfläche wird",
    		"bei gewähltem Konstruktionstyp der Name automatisch in",
    		"das Datenfeld übernommen. So ist das Eingeben der ",
    		"Elementdaten allein mit der Maus möglich.",
    		"",
    		"Die Konstruktion kann durch einen Doppelklick auf eine",
    		"freien Stelle der Zeichenfläche ausgelöst werden."

	},

	// 	Anfangspunkt
	{	
    		"Anfangspunkt",
    		"Der Punkt A ist der \"Anfangspunkt\" der Strecke x.", 
    		"",
    		" Im Datenfeld steht:",
    		"",
    		"     1. Strecke x",
    		"",
    		"Beim Anklicken eines Elements in der Zeichenfläche wird",
    		"bei gewähltem Konstruktionstyp der Name automatisch in",
    		"das Datenfeld übernommen. So ist das Eingeben der ",
    		"Elementdaten allein mit der Maus möglich.",
    		"",
    		"Die Konstruktion kann durch einen Doppelklick auf eine",
    		"freien Stelle der Zeichenfläche ausgelöst werden."
	},

	// 	Endpunkt 
	{	
    		"Endpunkt",
    		"Der Punkt E ist der \"Endpunkt\" der Strecke x.", 
    		"",
    		"Im Datenfeld steht:",
    		"",
    		"     1. Strecke x"
	},

	// 	Kreismittelpunkt 
	{	
    		"Kreismittelpunkt",
    		"Der Punkt M ist der Mittelpunkt des Kreises k.", 
    		"",
    		"Im Datenfeld steht:",
    		"",
    		"     1. Kreis k",
    		"",
    		"Beim Anklicken eines Elements in der Zeichenfläche wird",
    		"bei gewähltem Konstruktionstyp der Name automatisch in",
    		"das Datenfeld übernommen. So ist das Eingeben der ",
    		"Elementdaten allein mit der Maus möglich.",
    		"",
    		"Die Konstruktion kann durch einen Doppelklick auf eine",
    		"freien Stelle der Zeichenfläche ausgelöst werden."
	},

	// 	Geradengleiter 
	{	
    		"Geradengleiter",
    		"Der Punkt G ist entlang der Geraden AB frei beweglich.", 
    		"",
    		"Im Datenfeld ...",
    		"",
    		" I.  ... stehen durch  \",\" getrennt:",
    		"",
    		"          1. Punkt A", 
    		"          2. Punkt B", 
    		"",
    		"II.  ... steht:",
    		"",
    		"          1. Strecke x  (x = [AB])",
    		"",
    		"Beim Anklicken eines Elements in der Zeichenfläche wird",
    		"bei gewähltem Konstruktionstyp der Name automatisch in",
    		"das Datenfeld übernommen. So ist das Eingeben der ",
    		"Elementdaten allein mit der Maus möglich.",
    		"",
    		"Die Konstruktion kann durch einen Doppelklick auf eine",
    		"freien Stelle der Zeichenfläche ausgelöst werden."
	},
	
	// 	Kreisgleiter 
	{	
    		"Kreisgleiter",
    		"Der Punkt K ist auf der Kreislinie des Kreises k frei beweglich.", 
    		"",
    		"Im Datenfeld steht:",
    		"",
    		"     1. Kreis k"
	},

	// 	Umkreismittelpunkt 
	{	
    		"Umkreismittelpunkt",
    		"Der Punkt M ist der Umkreismittelpunkt des Dreiecks ABC.", 
    		"",
    		"Im Datenfeld stehen durch  \",\" getrennt:",
    		"",
    		"          1. Punkt A", 
    		"          2. Punkt B", 
    		"          3. Punkt C", 
    		"",
    		"Beim Anklicken eines Elements in der Zeichenfläche wird",
    		"bei gewähltem Konstruktionstyp der Name automatisch in",
    		"das Datenfeld übernommen. So ist das Eingeben der ",
    		"Elementdaten allein mit der Maus möglich.",
    		"",
    		"Die Konstruktion kann durch einen Doppelklick auf eine",
    		"freien Stelle der Zeichenfläche ausgelöst werden."
	},

	// 	Eckpunkt 
	{	
    		"Eckpunkt",
    		"Der Eckpunkt des Polygons ist die x-te Ecke des Polygons.", 
    		"(Abbildung: Punkt F ist die sechste Ecke des 10-Ecks ABCDEFGHIJ.)", 
    		"",
    		"Im Datenfeld stehen durch  \",\" getrennt:",
    		"",
    		"          1. Polygon", 
    		"          2. Zahl x", 
    		"",
    		"Beim Anklicken eines Elements in der Zeichenfläche wird",
    		"bei gewähltem Konstruktionstyp der Name automatisch in",
    		"das Datenfeld übernommen. So ist das Eingeben der ",
    		"Elementdaten allein mit der Maus möglich.",
    		"",
    		"Die Konstruktion kann durch einen Doppelklick auf eine",
    		"freien Stelle der Zeichenfläche ausgelöst werden."
	},

	// 	Lotfußpunkt
	{	
    		"Lotfußpunkt",
    		"Der Punkt L ist der Fußpunkt des Lotes von Punkt P auf die Gerade",
     		"AB (x = [AB]).",
    		"",
    		"Im Datenfeld ...",
    		"",
    		" I.  ... stehen durch  \",\" getrennt:",
    		"",
    		"          1. Punkt P", 
    		"          2. Punkt A  (Anfangspunkt der Strecke x)", 
    		"          3. Punkt B  (Endpunkt der Strecke x)", 
    		"",
    		"II.  ... stehen durch  \",\" getrennt:",
    		"",
    		"          1. Punkt P", 
    		"          2. Strecke x", 
    		"",
    		"Beim Anklicken eines Elements in der Zeichenfläche wird",
    		"bei gewähltem Konstruktionstyp der Name automatisch in",
    		"das Datenfeld übernommen. So ist das Eingeben der ",
    		"Elementdaten allein mit der Maus möglich.",
    		"",
    		"Die Konstruktion kann durch einen Doppelklick auf eine",
    		"freien Stelle der Zeichenfläche ausgelöst werden."
	},

	// 	Abstandspunkt 
	{	
    		"Abstandspunkt",
    		"Der Punkt P liegt auf der Geraden AB (x = [AB]) und der Abstand",
    		"zu A entspricht der Länge der Strecke y = [CD].",
    		"",
    		"Im Datenfeld ...",
    		"",
    		" I.  ... stehen durch  \",\" getrennt:",
    		"",
    		"          1. Punkt A  (Anfangspunkt der Strecke x)", 
    		"          2. Punkt B  (Endpunkt der Strecke x)", 
    		"          3. Punkt C  (Anfangspunkt der Strecke y)",
    		"          4. Punkt D  (Endpunkt der Strecke y)",
    		"",
    		"II.  ... stehen durch  \",\" getrennt:",
    		"",
    		"          1. Strecke x", 
    		"          2. Strecke y", 
    		"",
    		"Beim Anklicken eines Elements in der Zeichenfläche wird",
    		"bei gewähltem Konstruktionstyp der Name automatisch in",
    		"das Datenfeld übernommen. So ist das Eingeben der ",
    		"Elementdaten allein mit der Maus möglich.",
    		"",
    		"Die Konstruktion kann durch einen Doppelklick auf eine",
    		"freien Stelle der Zeichenfläche ausgelöst werden."
	},

	// 	Verlängerungspunkt 
	{	
    		"Verlängerungspunkt",
    		"Der Punkt P verlängert die Strecke x = [AB] um die Länge der Strecke",
    		"y = [CD].",
    		"",
    		"Im Datenfeld ...",
    		"",
    		" I.  ... stehen durch  \",\" getrennt:",
    		"",
    		"          1. Punkt A  (Anfangspunkt der Strecke x)", 
    		"          2. Punkt B  (Endpunkt der Strecke x)", 
    		"          3. Punkt C  (Anfangspunkt der Strecke y)",
    		"          4. Punkt D  (Endpunkt der Strecke y)",
    		"",
    		"II.  ... stehen durch  \",\" getrennt:",
    		"",
    		"          1. Strecke x", 
    		"          2. Strecke y", 
    		"",
    		"Beim Anklicken eines Elements in der Zeichenfläche wird",
    		"bei gewähltem Konstruktionstyp der Name automatisch in",
    		"das Datenfeld übernommen. So ist das Eingeben der ",
    		"Elementdaten allein mit der Maus möglich.",
    		"",
    		"Die Konstruktion kann durch einen Doppelklick auf eine",
    		"freien Stelle der Zeichenfläche ausgelöst werden."
	},

	// 	Parallelogrammpunkt 
	{	
    		"Parallelogrammpunkt",
    		"Der Punkt P ergänzt die Punkte A, B und C zu einem Parallelogramm.", 
    		"",
    		"Im Datenfeld ...",
    		"",
    		" I.  ... stehen durch  \",\" getrennt:",
    		"",
    		"          1. Punkt C", 
    		"          2. Punkt A", 
    		"          3. Punkt B", 
    		"",
    		"II.  ... stehen durch  \",\" getrennt:",
    		"",
    		"          1. Punkt C", 
    		"          2. Strecke x  (x = [AB])", 
    		"",
    		"Beim Anklicken eines Elements in der Zeichenfläche wird",
    		"bei gewähltem Konstruktionstyp der Name automatisch in",
    		"das Datenfeld übernommen. So ist das Eingeben der ",
    		"Elementdaten allein mit der Maus möglich.",
    		"",
    		"Die Konstruktion kann durch einen Doppelklick auf eine",
    		"freien Stelle der Zeichenfläche ausgelöst werden."
	},

        // 	Ähnlichkeitspunkt 
	{	
    		"Ähnlichkeitspunkt",
    		"Der Punkt P ergänzt die Punkte A und B der Strecke x = [AB] zu einem",
    		"Dreieck, das zum Dreieck CDE ähnlich ist.", 
    		"",
    		"Im Datenfeld ...",
    		"",
    		" I.  ... stehen durch  \",\" getrennt:",
    		"",
    		"          1. Punkt A  (Anfangspunkt der Strecke x)", 
    		"          2. Punkt B  (Endpunkt der Strecke x)", 
    		"          3. Punkt C", 
    		"          4. Punkt D",
    		"          5. Punkt E",
    		"",
    		"II.  ... stehen durch  \",\" getrennt:",
    		"",
    		"          1. Strecke x", 
    		"          2. Punkt C", 
    		"          3. Punkt D", 
    		"          4. Punkt E", 
    		"",
    		"Beim Anklicken eines Elements in der Zeichenfläche wird",
    		"bei gewähltem Konstruktionstyp der Name automatisch in",
    		"das Datenfeld übernommen. So ist das Eingeben der ",
    		"Elementdaten allein mit der Maus möglich.",
    		"",
    		"Die Konstruktion kann durch einen Doppelklick auf eine",
    		"freien Stelle der Zeichenfläche ausgelöst werden."
	},

	// 	Senkrechter Punkt 
	{	
    		"Senkrechter Punkt",
    		"Der Punkt P steht senkrecht über dem Anfangspunkt A der Strecke",
    		"x = [AB]. Die Strecken x und [AP] haben gleiche Länge.",
    		"",
    		"Im Datenfeld ...",
    		"",
    		" I.  ... stehen durch  \",\" getrennt:",
    		"",
    		"          1. Punkt A  (Anfangspunkt der Strecke x)", 
    		"          2. Punkt B  (Endpunkt der Strecke x)", 
    		"",
    		"II.  ... stehen durch  \",\" getrennt:",
    		"",
    		"          1. Strecke x", 
    		"",
    		"Beim Anklicken eines Elements in der Zeichenfläche wird",
    		"bei gewähltem Konstruktionstyp der Name automatisch in",
    		"das Datenfeld übernommen. So ist das Eingeben der ",
    		"Elementdaten allein mit der Maus möglich.",
    		"",
    		"Die Konstruktion kann durch einen Doppelklick auf eine",
    		"freien Stelle der Zeichenfläche ausgelöst werden."
	},

	// 	Inverser Punkt 
	{	
    		"Inverser Punkt",
    		"Der Punkt P entsteht durch \"Spiegelung\" des Punktes A an der",
    		"Kreislinie des Kreises k.", 
    		"",
    		"Im Datenfeld stehen durch  \",\" getrennt:",
    		"",
    		"     1. Punkt A", 
    		"     2. Kreis k", 
    		"",
    		"Beim Anklicken eines Elements in der Zeichenfläche wird",
    		"bei gewähltem Konstruktionstyp der Name automatisch in",
    		"das Datenfeld übernommen. So ist das Eingeben der ",
    		"Elementdaten allein mit der Maus möglich.",
    		"",
    		"Die Konstruktion kann durch einen Doppelklick auf eine",
    		"freien Stelle der Zeichenfläche ausgelöst werden."
	},

	// Leerer Eintrag zum Platzhalter "---"
	new String [] {}
    };

    /**
     * Adds nothing to the field initializers above, which run for every new instance, so each
     * object gets its own array objects. The constructor is package-private, so only classes in
     * the same package can create an instance.
     */
    GeonetPointLang() {
    }
}
