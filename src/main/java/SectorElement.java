import java.awt.Graphics;

/**
 * Bogen um Center von A nach B. Ist das mittlere Datum ein Punkt, fuehrt der Bogen ueber ihn,
 * sonst gegen den Uhrzeigersinn.
 */
public class SectorElement extends Element {
  PointElement Center, A, B;

  SectorElement() {
    dimension = 2;
  }

  public boolean defined() {
    return Center.defined() && A.defined() && B.defined();
  }

  // Winkel von P um Center in Grad, wie Graphics.drawArc ihn zaehlt (y nach oben)
  double degrees(PointElement P) {
    // The y difference is flipped because screen y grows downward. A point right of the centre
    // gives 0, and a point above it gives 90.
    return Math.toDegrees(Math.atan2(Center.y - P.y, P.x - Center.x));
  }

  // Bogenweite von A nach B, in der Richtung, die ueber das mittlere Datum fuehrt
  int extent() {
    // Java's % keeps the sign, so adding 360 and taking % again maps the value into [0,360): -90
    // becomes 270.
    double e = ((degrees(B) - degrees(A)) % 360 + 360) % 360, m = 0;
    if (data.length == 3 && data[1] instanceof PointElement) {
      m = ((degrees((PointElement) data[1]) - degrees(A)) % 360 + 360) % 360;
    }
    // With no middle point, m=0 and the arc always runs counterclockwise. With e=90 and m=200, the
    // middle point lies outside, so the result is -270, clockwise.
    return (int) Math.round(m <= e ? e : e - 360);
  }

  void arc(Graphics g, boolean fill) {
    // The radius comes from A alone; B only sets the direction where the arc ends.
    int r = (int) Math.round(Center.distance(A));
    int x = (int) Math.round(Center.x) - r, y = (int) Math.round(Center.y) - r;
    int start = (int) Math.round(degrees(A));
    if (fill) g.fillArc(x, y, 2 * r, 2 * r, start, extent());
    else g.drawArc(x, y, 2 * r, 2 * r, start, extent());
  }

  public void drawFace(Graphics g) {
    if (faceColor != null && defined()) {
      g.setColor(faceColor);
      arc(g, true);
    }
  }

  public void drawEdge(Graphics g) {
    if (edgeColor != null && defined()) {
      g.setColor(edgeColor);
      arc(g, false);
    }
  }

  public void drawName(Graphics g) {
    drawName(g, name, A.x, A.y);
  }
}
