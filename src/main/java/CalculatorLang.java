/**
 * Klasse CalculatorLang enthält die Texte und Fehlermeldungen des Calculators.
 */
 public class CalculatorLang {

  /**
   * Not assigned by the shown constructor, which reads from its parameter g instead.
   */
  Geonet geonet;

  // Variablenname
  static String pointVariable, circleVariable, variableVariable;

  // Anzeige von Fehlermeldungen
  public static String[] errorMessage = {
    "Fehler!",
    "Überzähliges Zeichen: )",
    "Falsche Zeichenfolge",
    "Es existiert bisher kein freier Punkt <OBJECT>!",
    "<OBJECT> ist kein freier Punkt!",
    "Das Argument <OBJECT> wurde in der Deklaration mehrfach verwendet!",
    "Falsches Argument für die Funktionsdefinition: <OBJECT>",
    "Fehlendes Zeichen: )",
    "Unerwartete Zeichenfolge: <OBJECT>",
    "Java I/O-Fehler",
    "Der Funktionsaufruf von <OBJECT> enthält zu wenig Parameter!",
    "Die Variable <OBJECT> ist nicht definiert!",
    "Die Funktion <OBJECT> ist nicht definiert!",
    "Es wurde keine gültige Komponente von <OBJECT> aufgerufen!",
    "<OBJECT> ist nicht definiert.",
    "Falscher Aufruf von <OBJECT>!",
    "Ein Objekt wurde mit falschen oder fehlenden Argumenten aufgerufen.",
    "Division durch Null!",
    "Falsche Argumente!",
    "Es befindet sich ein unbekannter Operator im Ausdruck!",
    "Es existiert kein Kreis mit dem Namen <OBJECT>!",
    "<OBJECT> ist ein abhängiges Element!",
    "Ende des Funktionsaufrufs von <OBJECT> erwartet!",
    "Zeichen = fehlt oder wird in falschem Kontext verwendet!",
    "Koordinaten oder Radien können nicht dynamisch zugewiesen werden!",
    "Das Argument von <OBJECT> liegt nicht im Definitionsbereich der Funktion!",
    "Rekursive Funktionsdefinitionen sind nicht erlaubt!",
  };

  /**
   * Unlike the static errorMessage array, this help table belongs to each instance. It has 27
   * rows, one for each errorMessage entry and in the same order, so row k explains message k. Each
   * row begins with a heading line, and every following string is one line of explanation. The
   * help rows write placeholders as words such as <Punkt> or <Funktion>, whereas errorMessage uses
   * <OBJECT>. The "\n" and "\t" entries in row 16 serve only as blank lines and indents. Row 5
   * holds an empty string in slot 2, and row 6 holds empty strings in slots 2 to 4. Those slots
   * stay empty until the constructor fills them with text built from the current variable names,
   * so the rows must keep these slots at these positions.
   */
  public String[][] errorHelp = {
    {
      // Fehler
      "Fehler",
      "Es befindet sich ein Fehler in der Eingabezeile."
    },
    {    
      // Überzählige Klammer
      "Überzähliges Zeichen: )",
      "Es wurden im Ausdruck mehr Klammern geschlossen als geöffnet."
    },
    {
      // Falsche Zeichenfolge
      "Falsche Zeichenfolge",
      "Die Eingabe enthält nicht interpretierbare Zeichen."
    },
    {
      // freier Punkt
      "Es existiert bisher kein freier Punkt <Punkt>!",
      "Es wurde versucht, die Koordinaten eines nicht existenten", "freien Punktes zu ändern.",
      "Die Definition sollte über die Punkte-Karte erfolgen."
    },
    {
      // kein freier Punkt
      "<Punkt> ist kein freier Punkt!",
      "Es wurde versucht, die Koordinaten eines Punktes zu ändern.", "Das gewählte Element ist allerdings nicht frei beweglich.",
      "Diese Funktion steht nur für freie Punkte zur Verfügung."
    },
    {
      // Mehrfaches Argument
      "Das Argument <Argument> wurde in der Deklaration mehrfach verwendet!",
      "In einer Funktionsdefinition wurde ein Argument in der Argumentliste", "",
      "Jeder Argumentname darf in der Liste nur einmal vorkommen."
    },
    {
      // Falsches Argument für Funktionsdefinition
      "Falsches Argument für die Funktionsdefinition: <Argument>",
      "Als Argumente zur Funktionsdefinition sind nur folgende zugelassen:", "", "", ""
    },
    {
      // Fehlendes Zeichen )
      "Fehlendes Zeichen: )",
      "Es wurden im Ausdruck mehr Klammern geöffnet als geschlossen."
    },
    {
      // Unerwartete Zeichenfolge
      "Unerwartete Zeichenfolge: <Zeichenfolge>",
      "Eine eingegebene Zeichenfolge konnte im verwendeten Kontext nicht",
      "interpretiert werden, oder die Eingabe ist unvollständig."
    },
    {
      // Java I/O-Fehler
      "Java I/O-Fehler",
      "Die Eingabe verursacht einen Java I/O Fehler."
    },
    {
      // Falsche Parameteranzahl
      "Der Funktionsaufruf enthält zu wenig Parameter!",
      "Beim Aufruf einer Funktion wurden nicht alle erforderlichen", "Parameter angegeben."
    },
    {
      // Unbekannte Variable
      "Die Variable <Variable> ist nicht definiert!",
      "Es wurde versucht, auf eine bisher nicht definierte Variable zuzugreifen."
    },
    {
      // Unbekannte Funktion
      "Die Funktion <Funktion> ist nicht definiert!",
      "Es wurde versucht, auf eine bisher nicht definierte Funktion zuzugreifen."
    },
    {
      // Komponente fehlt
      "Es wurde keine gültige Komponente von <Element> aufgerufen!",
      "Beim Aufruf eines Elements wurde keine oder eine nicht", "verfügbare Komponente angegeben.",
      "Beispiel:  Um auf die x-Komponente des Punktes A zuzugreifen, muß","           A.x eingegeben werden."
    },
    {
      // Warnung: Objekt ist nicht definiert
      "<Objekt> ist nicht definiert.",
      "Es wurde ein Objekt aufgerufen, das nicht oder", "im verwendeten Zusammenhang nicht definiert ist."
    },
    {
      // Warnung: Falscher Aufruf
      "Falscher Aufruf von <Objekt>!",
      "Es wurde ein Objekt aufgerufen, das für den verwendeten Zusamenhang", "nicht definiert ist."
    },
    {
      // Falsche Argumente für Aufruf eines Objekts
      "Ein Objekt wurde mit falschen oder fehlenden Argumenten aufgerufen.",
      "Beim Aufruf eines Objekts wurden Argumente verwendet, deren Typen",
      "nicht mit denen der Deklaration übereinstimmen.",
      "Dieser Fehler tritt auf, falls eine Funktion nicht in der richtigen",
      "Syntax aufgerufen wurde oder falls ein Element ohne Komponente ",
      "aufgerufen wurde.",
      "\n",
      "Beispiele:\t",
      "\n",
      "  f(P1,P2,V1)=P1.x+P2.x+V1 wurde definiert",
      "  Die Eingabe von f(A,5,B) führt zu obigem Fehler,",
      "  da es sich bei 5 um keinen Punkt und bei B (wahrscheinlich)",
      "  um keine Variable handelt.",
      "\n",
      "\tEs ist ein Kreis mit dem Namen k definiert.",
      "\tDie Eingabe von k führt zu obigem Fehler."
    },
    {
      // Division durch Null
      "Division durch Null!",
      "Bei der Berechnung trat eine Division durch Null auf."
    },
    {
      // Falsche Argumente bei Operation
      "Falsche Argumente!",
      "Für eine Operation wurden nicht vorgesehene Argumente verwendet."
    },
    {
      // Falscher Operator oder Relation
      "Es befindet sich ein unbekannter Operator im Ausdruck!",
      "Es wurde ein nicht bekannter Operator verwendet."
    },
    {
      // Kreis nicht definiert
      "Es existiert kein Kreis mit dem Namen <Kreis>!",
      "Es wurde versucht, eine Komponente des Mittelpunkts eines nicht", " existenten Kreises zu ändern."
    },
    {
      // abhängiges Element
      "<Element> ist ein abhängiges Element!",
      "Es wurde versucht, die Eigenschaften eines abhängigen Elements","zu ändern. Dies ist nicht möglich."
    },
    {
      // ")" erwartet
      "Ende des Funktionsaufrufs von <Funktion> erwartet!",
      "Es wurde ein Funktionsaufruf nicht mit ')' abgeschlossen."
    },
    {
      // Zuweisung erwartet
      "Zeichen = fehlt oder wird in falschem Kontext verwendet!",
      "GEONET vermutet im Ausdruck eine Zuweisung,",
      "die jedoch entweder kein = enthält, oder es wurde versucht",
      "eine Zahl als Variablennamen zu verwenden."
    },
    {
      // Nicht erlaubte Verschachtelung
      "Koordinaten oder Radien können nicht dynamisch zugewiesen werden.",
      "Es wurde versucht, eine Koordinate oder einen Radius dynamisch zu belegen.",
      "Dies ist nicht möglich.",
      "FALSCH: A.x.d=b",
      "RICHTIG: A.x=b"
    },
    {
      // Außerhalb des Definitionsbereichs
      "Das Argument von <Funktion> entspricht nicht der math. Definition der Funktion!",
      "Es wurde eine Funktion mit Argumenten aufgerufen, die nicht im Definitionsbereich",
      "der Funktion liegen.",
      "Beispiel: asin(10)"
    },
    {
      // Unerlaubte rekursive Wertzuweisung
      "Rekursive Funktionsdefinitionen sind nicht erlaubt!",
      "Es wurde versucht, die Funktion <Funktion> rekursiv zu definieren.",
      "Das ist leider nicht möglich."
    }
  };

  /**
   * The leading and trailing spaces let this fragment sit between two other texts without extra
   * spacing.
   */
  static final String assignmessage = " zugewiesen zu: ";

  /**
   * The two pieces go before and after a name; the two newlines at the end of the second piece
   * leave a blank line after the message.
   */
  static final String[] missingdynreference = {
    "Der  dynamische Bezug der Zuweisung von ",
    " ist nicht mehr vorhanden! -> Löschvorgang\n\n"
  };

  /**
   * The first sentence contains its own line break. The second ends in two newlines, so whatever
   * follows starts after a blank line.
   */
  static final String[] circledefinition = {
    "Folgende dynamische Zuweisungen sind nicht mehr berechenbar, \nda sie sich teilweise selbst bedingen, oder ihr dynamischer Bezug verlorengegangen ist:",
    "Sie werden gelöscht\n\n"
  };

  /**
   * The two pieces wrap a list of function names; the "kann/können" wording lets one text serve
   * for one name or several.
   */
  static final String[] functionerror = {
    "Die Funktion(en): ",
    " kann/können nicht mehr berechnet werden! \n -> Löschvorgang\n\n"
  };

  // Wird statt der Berechnung zurückgegeben
  static final String NaN = "nicht berechenbar";

  // Setzt die Hilfetexte ein, die von den Variablennamen abhängen
  public CalculatorLang(Geonet g) {
    // The three name fields are static, so each new instance overwrites them with the names from
    // its Geonet. Every instance and every static reader then sees the names passed most recently,
    // not those of the object that set them.
    pointVariable = g.pointVariable; circleVariable = g.circleVariable; variableVariable = g.variableVariable;
    
    // Fills the empty slot of the "argument used twice" help row with an example built from the
    // current names. With a point name P and a variable name V, the slot reads "doppelt verwendet:
    // z.B. f(P1,P1,V1)=P1.x+V1".
    errorHelp[5][2] = "doppelt verwendet: z.B. f(" + pointVariable + "1," +
    pointVariable + "1," + variableVariable + "1)=" + pointVariable +
    "1.x+" + variableVariable + "1";
    // Slots 2 to 4 of row 6 are the three empty strings that follow the introductory sentence.
    // Each one gets a three-space indent, so the allowed argument names line up as an indented
    // list beneath that sentence.
    errorHelp[6][2] = "   " + pointVariable + "1, " +
    pointVariable + "2, ... zur Bezeichnung von Punkten";
    // Same pattern for circle names: with a circle name k, this reads "   k1, k2, ... zur
    // Bezeichnung von Kreisen".
    errorHelp[6][3] = "   " + circleVariable + "1, " +
    circleVariable + "2, ... zur Bezeichnung von Kreisen";
    // The last of the three slots covers variable and number arguments; writing all three here
    // keeps row 6 from showing blank lines.
    errorHelp[6][4] = "   " + variableVariable + "1, " +
    variableVariable + "2, ... zur Bezeichnung von Variablen, Zahlenwerten u.ä.";
  }
}
