import java.awt.Graphics;

/**
 * Strecke AB; mit infinitely wird die ganze Gerade durch A und B gezeichnet.
 */
public class LineElement extends Element {
  PointElement A, B;
  boolean infinitely;

  LineElement() {
    dimension = 1;
  }

  LineElement(PointElement a, PointElement b) {
    this();
    A = a;
    B = b;
  }

  public boolean defined() {
    return A.defined() && B.defined();
  }

  /**
   * Zeichne Strecke <I>AB</I>; abgeleitete Strecken ohne eigene Beschreibung nennen ihre Daten.
   */
  public String getConstructionDescription() {
    // Subclasses keep the generic description. Only a plain segment builds the four-part text
    // around its name and its two endpoints.
    if (getClass() != LineElement.class) return super.getConstructionDescription();
    return LineElementLang.constdescription[0][0] + name + LineElementLang.constdescription[0][1]
        + A.name + LineElementLang.constdescription[0][2] + B.name
        + LineElementLang.constdescription[0][3];
  }

  public void drawEdge(Graphics g) {
    if (edgeColor != null && defined()) {
      g.setColor(edgeColor);
      // f stays 0 for a segment. For a line it stretches AB to 10000 pixels past each end: if AB
      // has length 5, f = 2000 and each end moves out by 2000*5 = 10000. If A and B coincide, f
      // stays 0, so there is no division by zero.
      double f = 0, dx = B.x - A.x, dy = B.y - A.y;
      // die Gerade reicht in beide Richtungen weit ueber die Zeichenflaeche hinaus
      if (infinitely && (dx != 0 || dy != 0)) f = 10000 / Math.sqrt(dx * dx + dy * dy);
      g.drawLine((int) Math.round(A.x - f * dx), (int) Math.round(A.y - f * dy),
          (int) Math.round(B.x + f * dx), (int) Math.round(B.y + f * dy));
    }
  }

  public void drawName(Graphics g) {
    // The name is placed at the midpoint of AB.
    drawName(g, name, (A.x + B.x) / 2, (A.y + B.y) / 2);
  }
}
