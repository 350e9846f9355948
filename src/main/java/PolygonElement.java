/*
 * Models a polygon over the given vertex array, which is held without a copy. Area, definedness,
 * the AWT polygon for filling and outlining, and the label position are computed from the current
 * vertex coordinates on each call, so no update step is needed when a vertex moves.
 */
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Polygon mit den n Ecken V[0] ... V[n-1].
 */
public class PolygonElement extends Element {
  PointElement[] V;
  int n;

  PolygonElement() {
    dimension = 2;
  }

  PolygonElement(PointElement[] vertices) {
    this();
    V = vertices;
    n = vertices.length;
  }

  /**
   * Flaeche des Polygons (Gausssche Trapezformel).
   */
  public double area() {
    double s = 0;
    for (int i = 0; i < n; i++) {
      // The modulo closes the ring back to V[0]: for the square (0,0),(4,0),(4,4),(0,4) the terms
      // are 0, 16, 16, 0, giving 32/2 = 16 in either orientation.
      s += V[i].x * V[(i + 1) % n].y - V[(i + 1) % n].x * V[i].y;
    }
    return Math.abs(s) / 2;
  }

  /**
   * Flaeche des Dreiecks P, Q, R.
   */
  public double area(PointElement P, PointElement Q, PointElement R) {
    return Math.abs((Q.x - P.x) * (R.y - P.y) - (R.x - P.x) * (Q.y - P.y)) / 2;
  }

  public boolean defined() {
    for (int i = 0; i < n; i++) {
      if (!V[i].defined()) return false;
    }
    return true;
  }

  Polygon polygon() {
    Polygon p = new Polygon();
    for (int i = 0; i < n; i++) {
      p.addPoint((int) Math.round(V[i].x), (int) Math.round(V[i].y));
    }
    return p;
  }

  public void drawFace(Graphics g) {
    if (faceColor != null && defined()) {
      g.setColor(faceColor);
      g.fillPolygon(polygon());
    }
  }

  public void drawEdge(Graphics g) {
    if (edgeColor != null && defined()) {
      g.setColor(edgeColor);
      g.drawPolygon(polygon());
    }
  }

  public void drawName(Graphics g) {
    double sx = 0, sy = 0;
    for (int i = 0; i < n; i++) {
      sx += V[i].x / n;
      sy += V[i].y / n;
    }
    drawName(g, name, sx, sy);
  }
}
