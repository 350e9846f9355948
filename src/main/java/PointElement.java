import java.awt.Graphics;

/**
 * Punkt mit den Koordinaten x, y der Zeichenflaeche. Die Methoden to... setzen den Punkt aus
 * anderen Punkten neu.
 */
public class PointElement extends Element {
  double x, y;
  // der Name wird mit den Koordinaten gezeichnet
  boolean coordinatestate;

  PointElement() {
    dimension = 0;
  }

  PointElement(Geonet g) {
    this();
    geonet = g;
  }

  public boolean defined() {
    // A point is undefined as soon as either coordinate is NaN. Failed constructions, such as the
    // intersection of parallel lines, signal failure this way.
    return !Double.isNaN(x) && !Double.isNaN(y);
  }

  public double distance(PointElement P) {
    return Math.sqrt(distance2(P));
  }

  public double distance(double px, double py) {
    return Math.sqrt(distance2(px, py));
  }

  public double distance2(PointElement P) {
    return distance2(P.x, P.y);
  }

  /**
   * This is the squared distance, so no square root is taken.
   */
  public double distance2(double px, double py) {
    return (x - px) * (x - px) + (y - py) * (y - py);
  }

  /**
   * Vorzeichenbehafteter Winkel an diesem Punkt von C nach D, im Drehsinn von rotate.
   */
  public double angle(PointElement C, PointElement D) {
    double cx = C.x - x, cy = C.y - y, dx = D.x - x, dy = D.y - y;
    // This is atan2 of the cross and dot products, so the result lies in (-Pi, Pi]. C=(1,0) and
    // D=(0,1) relative to this point give +Pi/2.
    return Math.atan2(cx * dy - cy * dx, cx * dx + cy * dy);
  }

  /**
   * Dreht (und streckt) um den Punkt M: cos und sin duerfen mit einem Zoomfaktor multipliziert
   * sein.
   */
  protected void rotate(PointElement M, double cosinus, double sinus) {
    double dx = x - M.x, dy = y - M.y;
    // dx and dy were saved before x changes, so y is computed from the old position.
    x = M.x + cosinus * dx - sinus * dy;
    y = M.y + sinus * dx + cosinus * dy;
  }

  protected void translate(double dx, double dy) {
    x += dx;
    y += dy;
  }

  /**
   * Schnittpunkt der Geraden AB und CD; parallele Geraden ergeben NaN.
   */
  void toIntersection(PointElement A, PointElement B, PointElement C, PointElement D) {
    double ux = B.x - A.x, uy = B.y - A.y, vx = D.x - C.x, vy = D.y - C.y;
    double det = ux * vy - uy * vx;
    if (det == 0) {
      x = y = Double.NaN;
      return;
    }
    // t is the parameter along AB from Cramer's rule. A=(0,0), D=(4,4), B=(4,0), C=(0,4) give
    // det=32, t=0.5 and the point (2,2).
    double t = ((C.x - A.x) * vy - (C.y - A.y) * vx) / det;
    // A's coordinates are copied first because this point may itself be A; x is overwritten before
    // y is computed.
    double ax = A.x, ay = A.y;
    x = ax + t * ux;
    y = ay + t * uy;
  }

  /**
   * Fusspunkt des Lotes von P auf die Gerade AB.
   */
  void toFoot(PointElement P, PointElement A, PointElement B) {
    double ux = B.x - A.x, uy = B.y - A.y;
    // If A equals B, the result is 0/0, and NaN makes the point undefined.
    double t = ((P.x - A.x) * ux + (P.y - A.y) * uy) / (ux * ux + uy * uy);
    double ax = A.x, ay = A.y;
    x = ax + t * ux;
    y = ay + t * uy;
  }

  /**
   * Mittelpunkt des Kreises durch A, B und C.
   */
  void toCircumcenter(PointElement A, PointElement B, PointElement C) {
    double bx = B.x - A.x, by = B.y - A.y, cx = C.x - A.x, cy = C.y - A.y;
    // d is 0 when A, B and C are collinear. For A=(0,0), B=(4,0), C=(0,4): d=32, b2=c2=16, and the
    // centre is (2,2).
    double d = 2 * (bx * cy - by * cx);
    double b2 = bx * bx + by * by, c2 = cx * cx + cy * cy;
    double ax = A.x, ay = A.y;
    x = ax + (cy * b2 - by * c2) / d;
    y = ay + (bx * c2 - cx * b2) / d;
  }

  /**
   * Punkt des Kreises k auf dem Strahl von seinem Mittelpunkt durch P.
   */
  void toCircle(PointElement P, CircleElement k) {
    // If P is the centre, the result is a division by zero.
    double f = k.radius() / k.Center.distance(P);
    x = k.Center.x + f * (P.x - k.Center.x);
    y = k.Center.y + f * (P.y - k.Center.y);
  }

  /**
   * Spiegelung (Inversion) von A am Kreis k.
   */
  void toInvertPoint(PointElement A, CircleElement k) {
    // The distance from the centre is scaled by r^2/d^2. With r^2=8 and Q two units above the
    // centre, f=2 and Q lands four units above it.
    double f = k.radius2() / k.Center.distance2(A);
    x = k.Center.x + f * (A.x - k.Center.x);
    y = k.Center.y + f * (A.y - k.Center.y);
  }

  /**
   * Setzt den Punkt so, dass das Dreieck A, B, dieser Punkt dem Dreieck D, E, F gleichsinnig
   * aehnlich ist.
   */
  void toSimilar(PointElement A, PointElement B, PointElement D, PointElement E, PointElement F) {
    double ex = E.x - D.x, ey = E.y - D.y, fx = F.x - D.x, fy = F.y - D.y;
    // If D equals E, then q is 0.
    double q = ex * ex + ey * ey;
    // w = (B-A)/(E-D) als komplexe Zahl
    double wx = ((B.x - A.x) * ex + (B.y - A.y) * ey) / q;
    double wy = ((B.y - A.y) * ex - (B.x - A.x) * ey) / q;
    double ax = A.x, ay = A.y;
    // This is A plus the complex product w*(F-D). A=(0,0), B=(4,0), D=(4,0), E=(0,0), F=(0,4) give
    // w=-1 and the point (4,-4).
    x = ax + wx * fx - wy * fy;
    y = ay + wx * fy + wy * fx;
  }

  public void drawVertex(Graphics g) {
    if (vertexColor != null && defined()) {
      g.setColor(vertexColor);
      // This draws a 7x7 disc centred on the rounded position, hence the offset of 3.
      g.fillOval((int) Math.round(x) - 3, (int) Math.round(y) - 3, 7, 7);
    }
  }

  public void drawName(Graphics g) {
    String text = name;
    if (coordinatestate) {
      // Coordinates are shown rounded, for example "A (2|100)".
      text = text + " (" + Math.round(x) + "|" + Math.round(y) + ")";
    }
    drawName(g, text, x, y);
  }
}
