/**
 * Holds the German interface texts of the evaluation card as static constants, read by
 * GeonetEvaluationCard for buttons, labels, status and info text, and by GeonetInfoPanel for its
 * OK button. xcomponent, ycomponent, point, midpoint and radius end in a space because
 * varfunktInfo joins them directly with a point or circle name, giving for example "Radius des
 * Kreises k". The help array stores one line of text per element, and its fourth line embeds
 * evalButton by concatenation, so it follows any change to that caption. embededFunctions holds a
 * definition written as a name with arguments, an equals sign, an expression and, after a
 * semicolon, a label.
 */
public class GeonetEvaluationLang {
  static final String evaluationCardName = "Berechnung";
  static final String inputLabel = "Eingabe";
  static final String outputLabel = "Ausgabe";
  static final String evalButton = "Berechnen";
  static final String clearButton = "L\u00f6schen";
  static final String putButton = "Zeichnen";
  static final String getButton = "\u00dcbernehmen";
  static final String infoButton = "Var./Fkt. Info";
  static final String okButton = "OK";
  static final String commentLabel = "Beschreibung";
  static final String precisionLabel = "Genauigkeit";
  static final String inputlistLabel = "Eingaben";
  static final String variablelistLabel = "Variablen";
  static final String functionlistLabel = "Funktionen";
  static final String error = "Fehler!";
  static final String noinput = "Es wurde kein Ausdruck zur Berechnung eingegeben.";
  static final String varfunctInfo = "Variablen-/Funktions-Info";
  static final String name = "Name:";
  static final String definition = "Definition:";
  static final String description = "Beschreibung:";
  static final String type = "Typ:";
  static final String dynamical = "dynamisch";
  static final String statical = "statisch";
  static final String actualValue = "aktueller Wert:";
  static final String arguments = "Argument(e):";
  static final String xcomponent = "x-Komponente des ";
  static final String ycomponent = "y-Komponente des ";
  static final String point = "Punktes ";
  static final String midpoint = "Mittelpunktes des Kreises ";
  static final String radius = "Radius des Kreises ";
  static final String predefined = "vordefiniert";
  static final String selfdefined = "selbstdefiniert";
  static final String[] embededFunctions = {"a(P1,P2,P3)=(acos(((dist(P1,P3))^2-(dist(P1,P2))^2-(dist(P2,P3))^2)/((-2)*dist(P1,P2)*dist(P2,P3))))/(2*Pi)*360;Winkel"};
  static final String exit = "Schlie\u00dfen dieses Fensters durch Anklicken des OK-Buttons.";
  static final String[] help= new String[]{"Kurzbeschreibung:",
                                           "Geben Sie den zu berechnenden Ausdruck in der gleichen Notation wie bei einem",
                                           "Taschenrechner in das Eingabefeld ein.",
                                           "Die Berechnung wird durch Anklicken des "+evalButton+"-Buttons oder Dr\u00fccken",
                                           "der ENTER-Taste im Eingabefeld gestartet.",
                                           "Das Ergebnis wird im Ausgabefeld angezeigt.",
                                           "",
                                           "Als Variablen sind die x- und y-Komponenten aller Punkte, die Radien und",
                                           "Mittelpunktsdaten aller Kreise verf\u00fcgbar:",
                                           "<Punktname>.x        x-Komponente eines Punktes              z.B. P.x",
                                           "<Punktname>.y        y-Komponente eines Punktes              z.B. P.y",
                                           "<Kreisname>.r        Radius eines Kreises                    z.B. k.r",
                                           "<Kreisname>.M.x      x-Komponente eines Kreisesmittelpunkts   z.B. k.M.x",
                                           "<Kreisname>.M.y      y-Komponente eines Kreisesmittelpunkts   z.B. k.M.y",
                                           "",
                                           "Die komplette Anleitung dieser Karte ist in der online-Dokumentation zu GEONET",
                                           "enthalten. Dort werden auch die Konzepte der Variablen und Funktionsdefinition",
                                           "vorgestellt."};
}
