/**
 * Beschriftung der Elementkarten (Punkte, Strecken, Kreise, Polygone).
 */
public class GeonetElementLang {

  // Beschriftung der Eingabefelder
  public final String
    nameLabel = "Name",
    dataLabel = "Daten";

  // Beschriftung der Knöpfe
  public final String
    drawButton = " Zeichnen ",
    clearButton = "Löschen";

  /**
   * The labels are fixed final values; nothing is read from the argument.
   */
  GeonetElementLang(Geonet geonet) {
  }
}
