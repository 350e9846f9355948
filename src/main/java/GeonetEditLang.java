/***********************************************************************
*		CLASS GeonetEditLang					*
************************************************************************/

public class GeonetEditLang {

  // Edit: one text and help page per control code of GeonetEditCard
  public final String[]	editText = { "Element wurde gewählt.",
					"",
					"Die Farbe des Namens wird gesetzt.",
					"Die Farbe der Ecken wird gesetzt.",
					"Die Farbe der Kanten wird gesetzt.",
					"Die Farbe der Fläche wird gesetzt."
					};

  /**
   * Row k is the help page for control id k of GeonetEditCard, from 0 to 5. Rows differ in length,
   * so no fixed number of lines per page can be assumed.
   */
  public final String[][] editHelp = {
	{	"Element gewählt",
		"Es wurde ein Element in der Elementliste gewählt.",
		"",
		"Sein Name und seine Farben können jetzt geändert werden."
	},
	{	"Umbenennen",
		"Der neue Name wird mit [Enter] übernommen; Variablen und Funktionen,",
		"die den alten Namen benutzen, folgen.",
		"",
		"-  Jeder Elementname darf nur einmal vergeben werden.",
		"-  Es dürfen Groß- und Kleinbuchstaben eingesetzt werden.",
		"-  Zahlen in Kombination mit Buchstaben sind zulässig.",
		"-  Zahlen sind als Elementname verboten."
	},
	{	"Namensfarbe",
		"Ein Klick auf ein Farbfeld färbt den Namen des gewählten Elements.",
		"Das letzte Farbfeld blendet den Namen aus."
	},
	{	"Eckenfarbe",
		"Ein Klick auf ein Farbfeld färbt die Ecken des gewählten Elements.",
		"Das letzte Farbfeld blendet die Ecken aus."
	},
	{	"Kantenfarbe",
		"Ein Klick auf ein Farbfeld färbt die Kanten des gewählten Elements.",
		"Das letzte Farbfeld blendet die Kanten aus."
	},
	{	"Flächenfarbe",
		"Ein Klick auf ein Farbfeld färbt die Fläche des gewählten Elements.",
		"Das letzte Farbfeld blendet die Fläche aus."
	}
  };

  /**
   * Results of a rename (help page editHelp[1]): 0 done, 1 no name, 2 a number, 3 name taken.
   */
  public final String[]	renameText = { "Das Element wurde umbenannt.",
					"Es wurde kein Name eingegeben.",
					"Zahlen sind als Elementname unzulässig.",
					"Der Name existiert bereits."
					};

  /**
   * A single status text for a colour change, which GeonetEditCard leaves to the colour panel.
   */
  public final String colorText = "Die Farbe wurde geändert.";

  // Edit
  public final String elementLabel = "Element";
  /**
   * Label texts for the name field and the colour checkbox group, as the GeonetEditCard
   * constructor places them.
   */
  public final String nameLabel = "Neuer Name";
  public final String colorLabel = "Farbe für";
  /**
   * Captions of the four checkboxes that share one CheckboxGroup, so only one can be chosen at a
   * time.
   */
  public final String nameCheckbox = "Name";
  public final String vertexCheckbox = "Ecken";
  public final String edgeCheckbox = "Kanten";
  public final String faceCheckbox = "Fläche";

  /**
   * Card title that GeonetEditCard.getName returns.
   */
  public final String editCardName = "Bearbeiten";

  /**
   * Package-private, so each card builds its own instance from within the package.
   */
  GeonetEditLang () {}

}
