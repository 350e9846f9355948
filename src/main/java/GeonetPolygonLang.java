/**
 * Holds the German texts for a card of polygon constructions, named by polygonCardName.
 * polygonText gives one input summary per construction and polygonHelp gives that construction's
 * longer help. The two arrays run in the same order, so index k in each describes the same
 * construction; the first entry of each help array repeats the name before the colon in
 * polygonText. Both arrays have 18 entries: ten real constructions followed by eight unused slots.
 * All three fields are final instance fields that the class only declares and never changes.
 */
public class GeonetPolygonLang {
  /**
   * Each entry reads "Name:   [ arguments ]", and any alternative input form follows after "oder".
   * Argument words such as Punkt, Strecke and Zahl name the kind of value expected in the data
   * field, in order. For example, "Regulärer Polygon" accepts either two points and a corner
   * count, or one segment and a corner count. The eight "---" entries keep the length at 18, the
   * same as polygonHelp, so the two arrays stay aligned by index.
   */
  public final String[] polygonText = {
    "Quadrat:   [ Punkt, Punkt ]  oder  [ Strecke ]",
    "Dreieck:   [ Punkt, Punkt, Punkt ]",
    "Viereck:   [ Punkt, Punkt, Punkt, Punkt ]",
    "F\u00fcnfeck:   [ Punkt, Punkt, Punkt, Punkt, Punkt ]",
    "Sechseck:   [ Punkt, Punkt, Punkt, Punkt, Punkt, Punkt ]",
    "Gleichseitiges Dreieck:   [ Punkt, Punkt ]",
    "Parallelogramm:   [ Punkt, Punkt, Punkt ]",
    "Regul\u00e4res Polygon:   [ Punkt, Punkt, Eckenzahl ]  oder  [ Strecke, Eckenzahl ]",
    "Sternpolygon:   [ Punkt, Punkt, Zahl, Zahl ]  oder  [ Strecke, Zahl, Zahl ]",
    "\u00c4hnliches Dreieck:   [ Punkt, P..., P..., P..., P... ]  oder  [ Punkt, P..., P..., Strecke ]",
       "---",
       "---",
       "---",
       "---",
       "---",
       "---",
       "---",
       "---"};

  /**
   * Each inner array is a title followed by the help lines; an empty string is an empty line.
   * Where a construction has two input forms, sections " I." and "II." list them in the same order
   * as the "oder" alternatives in polygonText. Adjacent literals joined with + form a single line.
   * Parallelogramm lists point C before A and B, so the order shown in the help is the order to
   * enter. The last eight arrays are empty and so have no title at index 0.
   */
  public final String[][] polygonHelp = {
    {"Quadrat", "Das Quadrat Q hat die Seitenl\u00e4nge x = [AB].",
      "",
      "Im Datenfeld ...",
      "",
      " I.  ... stehen durch  \",\" getrennt:",
      "",
      "           1. Punkt A  "+
      "(Anfangspunkt der Strecke x)",
      "           2. Punkt B  "+
      "(Endpunkt der Strecke x)",
      "",
      "II.  ... steht:",
      "",
      "           1. Strecke x"},

    {"Dreieck", "Das Dreieck D wird durch die Punkte A, B und C festgelegt.",
      "",
      "Im Datenfeld stehen durch  \",\" getrennt:",
      "",
      "           1. Punkt A",
      "           2. Punkt B",
      "           3. Punkt C"},

    {"Viereck", "Das Viereck V wird durch die Punkte A, B, C und D festgelegt.",
      "",
      "Im Datenfeld stehen durch  \",\" getrennt:",
      "",
      "           1. Punkt A",
      "           2. Punkt B",
      "           3. Punkt C",
      "           4. Punkt D"},

    {"F\u00fcnfeck",
      "Das F\u00fcnfeck F wird durch die Punkte A, B, C, D und E festgelegt.",
      "",
      "Im Datenfeld stehen durch  \",\" getrennt:",
      "",
      "           1. Punkt A",
      "           2. Punkt B",
      "           3. Punkt C",
      "           4. Punkt D",
      "           5. Punkt E"},

    {"Sechseck",
      "Das Sechseck S wird durch die Punkte A, B, C, D, E und F "+
      "festgelegt.",
      "",
      "Im Datenfeld stehen durch  \",\" getrennt:",
      "",
      "           1. Punkt A",
      "           2. Punkt B",
      "           3. Punkt C",
      "           4. Punkt D",
      "           5. Punkt E",
      "           6. Punkt F"},

    {"Gleichseitiges Dreieck",
      "Das gleichseitige Dreieck D hat die Seitenl\u00e4nge x = [AB].",
      "",
      "Im Datenfeld ...",
      "",
      " I.  ... stehen durch  \",\" getrennt:",
      "",
      "           1. Punkt A  "+
      "(Anfangspunkt der Strecke x)",
      "           2. Punkt B  "+
      "(Endpunkt der Strecke x)",
      "",
      "II.  ... steht:",
      "",
      "           1. Strecke x"},

    {"Parallelogramm",
      "Das Parallelogramm P wird durch die Punkte A, B und C festgelegt.",
      "",
      "Im Datenfeld ...",
      "",
      " I.  ... stehen durch  \",\" getrennt:",
      "",
      "          1. Punkt C",
      "          2. Punkt A",
      "          3. Punkt B",
      "",
      "II.  ...  stehen durch  \",\" getrennt:",
      "",
      "          1. Punkt C",
      "          2. Strecke x (x =  [AB])"},

    {"Regul\u00e4res Polygon",
      "Die Strecke x = [AB] ist eine Seite des regul\u00e4ren n-Ecks.",
      "",
      "Im Datenfeld ...",
      "",
      " I.  ... stehen durch  \",\" getrennt:",
      "",
      "           1. Punkt A  "+
      "(Anfangspunkt der Strecke x)",
      "           2. Punkt B  "+
      "(Endpunkt der Strecke x)",
      "           3. Zahl n  (Eckenzahl)",
      "",
      "II.  ... steht:",
      "",
      "           1. Strecke x",
      "           2. Zahl n  (Eckenzahl)"},

    {"Sternpolygon",
      "Das Sternpolygon wird durch die Strecke x = [AB] und die Zahlen n "+
      "und m",
      "festgelegt.",
      "n gibt die Zahl der Spitzen des Sterns an und m die Spitze B, "+
      "mit der die",
      "Spitze A verbunden ist. "+
      "(F\u00fcr m sind nur ausgew\u00e4hlte Zahlen zul\u00e4ssig.)",
      "",
      "Im Datenfeld ...",
      "",
      " I.  ... stehen durch  \",\" getrennt:",
      "",
      "           1. Punkt A  "+
      "(Anfangspunkt der Strecke x)",
      "           2. Punkt B  "+
      "(Endpunkt der Strecke x)",
      "           3. Zahl n  (Eckenzahl)",
      "           4. Zahl m  (Verbindungsecke)",
      "",
      "II.  ... steht:",
      "",
      "           1. Strecke x",
      "           2. Zahl n  (Eckenzahl)",
      "           3. Zahl m  (Verbindungsecke)"},

    {"\u00c4hnliches Dreieck",
      "Die Strecke x = [AB] (Grundlinie) wird zu einem Dreieck erg\u00e4nzt,",
      "das zum Dreieck CDE \u00e4hnlich ist.",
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
      "          4. Punkt E"},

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
   * Title of the polygon card.
   */
  public final String polygonCardName = "Polygone";

  /**
   * The constructor does no work; all texts come from the field initializers, so each instance
   * gets its own arrays.
   */
  GeonetPolygonLang() {
  }
}
