import java.awt.Graphics;

/**
 * Wert auf der Zeichenflaeche: zeigt seine Beschriftung mit dem aktuellen Wert der Variablen
 * seines Namens (put0, put1, ...).
 */
public class EvalElement extends PointElement {
  String label;
  // zuletzt gezeigter Wert, solange die Variable noch nicht berechnet ist
  String value;

  EvalElement(double xx, double yy, String label) {
    dimension = 0;
    dragable = true;
    x = xx;
    y = yy;
    this.label = label;
    // The value stays empty until the variable has been computed once.
    value = "";
  }

  protected void drag(double xx, double yy) {
    x = xx;
    y = yy;
  }

  public void drawVertex(Graphics g) {
  }

  public void drawName(Graphics g) {
    // The variable is looked up by this element's name, e.g. "put0"; if it is missing, the last
    // value shown is kept.
    Object v = geonet.variables.get(name);
    if (v != null) value = String.valueOf(new Calculator(geonet, "").round((Double) v));
    // The -6/+6 shift cancels the offset in drawName, so the text starts at x, y.
    drawName(g, label + " = " + value, x - 6, y + 6);
  }
}
