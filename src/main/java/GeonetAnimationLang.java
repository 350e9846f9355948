/***********************************************************************
*		CLASS GeonetAnimationLang				*
************************************************************************/

public class GeonetAnimationLang {

  // Animation
  public final String[]	animationText = { "Gleiter wurde gewählt.",
					  "Geschwindigkeit wurde geändert.",
					  "Animation",
					  "Animationsmodus",
					  "Richtung bzw. Drehsinn wurde geändert.",
                                          "Schrittweite wurde geändert."
					  };

  /**
   * Holds one help row per control id, in the same order as animationText. The speed row states
   * the 1 to 100 range that the card enforces.
   */
  public final String[][] animationHelp = {
	{	"Gleiter gewählt.",
		"Es wurde ein Gleiter in der Gleiterliste gewählt.",
		"",
		"Dieser Gleiter kann jetzt bearbeitet werden."
	},
	{	"Geschwindigkeitsänderung",
		"Die Animationsgeschwindigkeit kann Werte zwischen 1 und 100 annehmen:",
		"",
		"1  =  langsam", "100  =  schnell"
	},
	{	"Animation", "[Start]", "",
		"Alle Gleiter, die sich im Animationsmodus befinden, bewegen sich.",
		"", "[Stop]", "",
		"Die Animation wurde gestoppt."
	},
	{	"Animationsmodus",
		"Wurde die GEONET-Animation mit der [Start]-Schaltfläche gestartet ",
		"und befindet sich der gewählte Geraden- bzw. Kreisgleiter im",
		"Animations- und Gleitmodus, so bewegt er sich entlang der Geraden",
		"bzw. auf der Kreislinie."
	},
	{	"Richtungs- und Drehsinnänderung",
		"Die Bewegungsrichtung des gewählten Geradengleiters wurde geändert.",
		"", "bzw.", "",
		"Der Drehsinn des gewählten Kreisgleiters wurde geändert."
	},
	{	"Schrittweitenänderung",
		"Die Schrittweite eines Gleiters gibt die Anzahl der Pixel an, um die",
                "er pro Animationsschritt versetzt wird."
	}
  };

  // Animation
  public final String nameLabel = "Name";
  /**
   * Labels the card's speed, status and step controls.
   */
  public final String speedLabel = "Tempo";
  public final String statusLabel = "Animationsstatus";
  public final String statusCheckbox = "Animiert";
  public final String nameColorCheckbox = "Textfarbe";
  public final String stepLabel = "Schrittweite";

  /**
   * Returned by the card's getName.
   */
  public final String animationCardName = "Animation";

  /**
   * animationItem shows these labels when a line slider is selected; the first button stands for
   * direction 1.
   */
  public final String directionLabelLine = "Richtung";
  public final String directionICheckboxLine = "positiv";
  public final String directionIICheckboxLine = "negativ";

  /**
   * These labels are shown for circle sliders. The first button, "gegen Uhr", stands for direction
   * 1, which the thread turns counterclockwise on screen.
   */
  public final String directionLabelCircle = "Drehsinn";
  public final String directionICheckboxCircle = "gegen Uhr";
  public final String directionIICheckboxCircle = "mit Uhr";

  public final String startButtonStart = "Start";
  public final String startButtonEnd = "Stop";

  /**
   * Prefix for the step text field, used when the step scrollbar moves.
   */
  public final String stepTextField = "Schritt";

  /**
   * Each animation card creates its own instance in its constructor.
   */
  GeonetAnimationLang () {}

}
