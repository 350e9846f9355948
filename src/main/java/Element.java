import java.awt.Color;
import java.awt.Graphics;

/**
 * Grundklasse aller Konstruktionselemente. Ein Element kennt seinen Namen, die Elemente, aus
 * denen es konstruiert wurde (data), und seine vier Farben; null heisst: nicht zeichnen.
 * Eine Zahl, die als Konstruktionsdatum gegeben wird, ist ein Element dieser Klasse, dessen
 * Name die Zahl ist.
 */
public class Element {
  Geonet geonet;
  String name = "";
  /**
   * This is an empty array, never null, so description and save loops need no null check.
   */
  Element[] data = new Element[0];
  // 0 Punkt, 1 Linie, 2 Flaeche
  int dimension;
  boolean dragable, traceable;
  int constructiontype;
  // Schluessel aus GeonetCore.elementClassName und constructionMethodName
  String classKey, methodKey;
  Color nameColor, vertexColor, edgeColor, faceColor;

  public String name() {
    return name;
  }

  public String toString() {
    return name;
  }

  /**
   * Wahr, wenn die Klasse des Elements oder eine ihrer Oberklassen so heisst.
   */
  public boolean inClass(String className) {
    // getName gives the full class name, so className must include any package.
    for (Class c = getClass(); c != null; c = c.getSuperclass()) {
      if (c.getName().equals(className)) return true;
    }
    return false;
  }

  public void setName(String n) {
    name = n;
  }

  public void setNameColor(Color c) {
    nameColor = c;
  }

  public void setVertexColor(Color c) {
    vertexColor = c;
  }

  public void setEdgeColor(Color c) {
    edgeColor = c;
  }

  public void setFaceColor(Color c) {
    faceColor = c;
  }

  /**
   * Schlichte Beschreibung fuer Elemente ohne eigene: Name und Daten.
   */
  public String getConstructionDescription() {
    StringBuffer result = new StringBuffer("Zeichne ").append(name).append(" aus ");
    for (int i = 0; i < data.length; i++) {
      // Every data entry must be set; numbers are plain Elements named by their text.
      result.append(i > 0 ? ", " : "").append(data[i].name);
    }
    return result.append(".").toString();
  }

  protected void update() {
  }

  protected void rotate(PointElement center, double cosinus, double sinus) {
  }

  protected void translate(double dx, double dy) {
  }

  protected void reset() {
  }

  protected void drag(double x, double y) {
  }

  /**
   * Plain elements, such as numbers, always count as defined.
   */
  public boolean defined() {
    return true;
  }

  public void drawFace(Graphics g) {
  }

  public void drawEdge(Graphics g) {
  }

  public void drawVertex(Graphics g) {
  }

  public void drawName(Graphics g) {
  }

  /**
   * Schreibt den Namen an die Stelle x, y, falls eine Namensfarbe gesetzt ist.
   */
  void drawName(Graphics g, String text, double x, double y) {
    if (nameColor != null && defined()) {
      g.setColor(nameColor);
      // The text is drawn 6 px right of and above the point, so it does not cover the vertex.
      g.drawString(text, (int) Math.round(x) + 6, (int) Math.round(y) - 6);
    }
  }
}
