/***********************************************************
*  Class for handling of languages
***********************************************************/
public class GeonetLanguage {
  /**
   * German construction names, all lowercase, matched by index against the english table; both
   * hold 42 entries, so entry i here translates to entry i there.
   */
  String[] deutsch = {"punkt", "mittelpunkt", "schnittpunkt", "anfangspunkt",
                      "endpunkt", "kreismittelpunkt", "geradengleiter", "kreisgleiter",
                      "umkreismittelpunkt", "eckpunkt", "lotfusspunkt", "abstandspunkt",
                      "verlaengerungspunkt", "parallelogrammpunkt",
                      "aehnlichkeitspunkt", "senkrechpunkt", "inverserpunkt",
                      "strecke", "winkelhalbierende", "winkelteiler", "lot",
                      "sehne", "doppelsehne", "senkrechte",
                      "abstand", "verlaengerung", "parallele", "aehnlichkeitsstrecke",
                      "kreis", "umkreis", "inverserkeis", "quadrat", "dreieck",
                      "viereck","fuenfeck", "sechseck", "gleichseitigesdreieck",
                      "parallelogramm", "regulaerespolygon", "sternpolygon",
                      "aehnlichesdreieck", "applikation"};
  /**
   * Each entry is "category;name", where the category is point, line, circle or polygon; the order
   * must stay aligned with the German table, since the lookup relies only on position.
   */
  String[] english  = {"point;free", "point;midpoint", "point;intersection", "point;first",
                       "point;last", "point;center", "point;lineSlider", "point;circleSlider",
                       "point;circumcenter", "point;vertex", "point;foot", "point;cutoff",
                       "point;extend", "point;parallelogram", "point;similar",
                       "point;perpendicular", "point;invert",
                       "line;connect", "line;angleBisector", "line;angleDivider",
                       "line;foot", "line;chord", "line;bichord", "line;perpendicular",
                       "line;cutoff", "line;extend", "line;parallel", "line;similar",
                       "circle;radius", "circle;circumcircle", "circle;invert",
                       "polygon;square", "polygon;triangle", "polygon;quadrilateral",
                       "polygon;pentagon", "polygon;hexagon", "polygon;equilateralTriangle",
                       "polygon;parallelogram", "polygon;regularPolygon", "polygon;starPolygon",
                       "polygon;similar", "polygon;application"};

  GeonetLanguage() {
  }

  /**
   * Maps a German element name to its English "category;name" form by linear search, so
   * "Mittelpunkt" becomes "point;midpoint".
   */
  public String geonetTranslate(String oldName)   {
    for (int i=0; i<deutsch.length; i++) {
      // Only the input is lowercased, which makes the lookup case-insensitive because every table
      // entry is already lowercase; a null name throws NullPointerException here.
      if (deutsch[i].equals(oldName.toLowerCase()))   {
        return (english[i]);
      }
    }
    // Names not found, including ones already in English, come back unchanged, so "point;free"
    // stays "point;free".
    return(oldName);
  }

}
