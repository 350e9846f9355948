/**
 * Holds the German texts for the circle card: a one-line syntax hint and a multi-line help page
 * per element type, indexed by 18 positions like the card's element slots. GeonetCircleCard copies
 * circleText and circleHelp into its infoText and helpText.
 */
public class GeonetCircleLang {
	/**
	 * Both arrays have 18 entries, but only indices 0 to 2 carry content: circleText reads "---"
	 * from index 3 on, and circleHelp rows 3 to 17 are empty. Each filled help row starts with its
	 * title, followed by body lines with blanks included, so a reader must check a row's length
	 * before taking its title.
	 */
	public final String[] circleText = {
						 "Kreis:   [ Punkt, P.. ]  oder  [ Punkt, P.., P.. ]  oder  [ P.., Strecke ]  oder  [ Strecke ]",
						 "Umkreis:   [ Punkt, Punkt, Punkt ]",
						 "Inverser Kreis:   [ Kreis, Kreis ]",
						 "---","---","---","---","---","---","---",
						 "---","---","---","---","---","---","---","---"
						},
	circleHelp[] = {
						 {"Kreis","Der Kreis k ist der Kreis mit Mittelpunkt M und Radius y = [MP].","(Der Radius y kann auch durch die Länge der Strecke x = [AB]","festgelegt werden.)",
						 "","Im Datenfeld ...","","  I.  ... stehen durch  \",\" getrennt:","",
						 "            1. Punkt M  (Mittelpunkt)",
						 "            2. Punkt P  (Punkt auf der Kreislinie von k)"
						,""," II.  ... stehen durch  \",\" getrennt:","",
						 "            1. Punkt M  (Mittelpunkt)",
						 "            2. Punkt A  (Anfangspunkt der Strecke x (Radius))",
						 "            3. Punkt B  (Endpunkt der Strecke x (Radius))"
						,"","III.  ... stehen durch  \",\" getrennt:","",
						 "            1. Punkt M  (Mittelpunkt)",
						 "            2. Strecke x  (Radius)"
						,""," IV.  ... steht:","",
						 "            1. Strecke y  (y = [Mittelpunkt M,Punkt P auf der Kreislinie von k])"
						,"","Beim Anklicken eines Elements in der Zeichenfläche wird",
						 "bei gewähltem Konstruktionstyp der Name automatisch in",
						 "das Datenfeld übernommen. So ist das Eingeben der ",
						 "Elementdaten allein mit der Maus möglich.",
						 "","Die Konstruktion kann durch einen Doppelklick auf eine",
						 "freien Stelle der Zeichenfläche ausgelöst werden."}
						 ,
						 {"Umkreis","Der Kreis k ist der Umkreis des Dreiecks ABC.","",
						 "Im Datenfeld stehen durch  \",\" getrennt:",
						 "","           1. Punkt A",
						 "           2. Punkt B",
						 "           3. Punkt C",
						 "","Beim Anklicken eines Elements in der Zeichenfläche wird",
						 "bei gewähltem Konstruktionstyp der Name automatisch in",
						 "das Datenfeld übernommen. So ist das Eingeben der ",
						 "Elementdaten allein mit der Maus möglich.",
						 "","Die Konstruktion kann durch einen Doppelklick auf eine",
						 "freien Stelle der Zeichenfläche ausgelöst werden."}
						 ,
						 {"Inverser Kreis","Der inverse Kreis k entsteht durch \"Spiegelung\" des Kreises g am Kreis h.","",
						 "Im Datenfeld stehen durch  \",\" getrennt:",
						 "","           1. Kreis g",
						 "           2. Kreis h",
						 "","Beim Anklicken eines Elements in der Zeichenfläche wird",
						 "bei gewähltem Konstruktionstyp der Name automatisch in",
						 "das Datenfeld übernommen. So ist das Eingeben der ",
						 "Elementdaten allein mit der Maus möglich.",
						 "","Die Konstruktion kann durch einen Doppelklick auf eine",
						 "freien Stelle der Zeichenfläche ausgelöst werden."}
						 ,
						 {},
						 {},
						 {},
						 {},
						 {},
						 {},
						 {},
						 {},
						 {},
						 {},
						 {},
						 {},
						 {},
						 {},
						 {}
						};
	/**
	 * Matches the string GeonetCircleCard.getName returns literally rather than reading this
	 * field.
	 */
	public final String circleCardName = "Kreise";

	/**
	 * Package-private; all content comes from the final field initialisers, so every instance
	 * holds the same texts.
	 */
	GeonetCircleLang() {}
}
