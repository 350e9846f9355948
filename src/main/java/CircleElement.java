/*
 * Draws a circle whose centre is Center and whose radius is the current distance between A and B,
 * so it follows all three points as they move. Center may be the same point as A, which gives a
 * circle through B. Face, edge and name are drawn only when all three points are defined.
 */
import java.awt.Graphics;

/**
 * Kreis um Center mit dem Radius der Strecke AB.
 */
public class CircleElement extends Element {
  PointElement Center, A, B;

  /**
   * dimension 2 marks the circle as an area, like other filled elements.
   */
  CircleElement() {
    dimension = 2;
  }

  CircleElement(Geonet g) {
    this();
    geonet = g;
  }

  CircleElement(PointElement center, PointElement a, PointElement b) {
    this();
    Center = center;
    A = a;
    B = b;
  }

  public double radius() {
    return A.distance(B);
  }

  public double radius2() {
    return A.distance2(B);
  }

  public boolean defined() {
    return Center.defined() && A.defined() && B.defined();
  }

  public void drawFace(Graphics g) {
    if (faceColor != null && defined()) {
      g.setColor(faceColor);
      // The radius is rounded to whole pixels and the oval is given by its bounding square. For
      // example, radius 12.6 gives r = 13, a 26-pixel square whose left edge is at Center.x - 13.
      int r = (int) Math.round(radius());
      g.fillOval((int) Math.round(Center.x) - r, (int) Math.round(Center.y) - r, 2 * r, 2 * r);
    }
  }

  public void drawEdge(Graphics g) {
    if (edgeColor != null && defined()) {
      g.setColor(edgeColor);
      int r = (int) Math.round(radius());
      g.drawOval((int) Math.round(Center.x) - r, (int) Math.round(Center.y) - r, 2 * r, 2 * r);
    }
  }

  public void drawName(Graphics g) {
    // The label sits 0.7 radius right of the centre and 0.7 radius up, since screen y grows
    // downward.
    drawName(g, name, Center.x + radius() * 0.7, Center.y - radius() * 0.7);
  }
}
