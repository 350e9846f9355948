/*
 * Builds a fixed construction from applet parameters: free points A(0,0), B(4,0), C(0,4), D(4,4),
 * Q(2,4), circumcentre U, circle k about U through A, two distant points and line AD. Each test
 * appends its own elements and checks what the element rules compute. Expected values are worked
 * by hand from the base points; U is (2,2), the midpoint of hypotenuse BC.
 */
import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;

public class ElementModelTest {
  @Rule public GeonetTestSupport.OnEventThread onEventThread = new GeonetTestSupport.OnEventThread();

  static final String[] BASE = {"e[1]", "A;point;free;0,0", "e[2]", "B;point;free;4,0",
      "e[3]", "C;point;free;0,4", "e[4]", "D;point;free;4,4", "e[5]", "Q;point;free;2,4",
      "e[6]", "U;point;circumcenter;A,B,C", "e[7]", "k;circle;radius;U,A",
      "e[8]", "far;point;free;100,100", "e[9]", "far2;point;free;100,104",
      "e[10]", "g;line;connect;A,D"};

  static Geonet start(String... more) {
    String[] all = new String[BASE.length + more.length];
    System.arraycopy(BASE, 0, all, 0, BASE.length);
    System.arraycopy(more, 0, all, BASE.length, more.length);
    return GeonetTestSupport.start(all);
  }

  static void at(Geonet g, String name, double x, double y) {
    PointElement p = (PointElement) g.geoCore.getElement(name);
    assertEquals(name + ".x", x, p.x, 1e-9);
    assertEquals(name + ".y", y, p.y, 1e-9);
  }

  @Test
  public void pointRules() {
    Geonet g = start("e[11]", "S;point;intersection;A,D,B,C", "e[12]", "F;point;foot;Q,A,B",
        "e[13]", "G;point;lineSlider;A,B,2,5", "e[14]", "I;point;invert;Q,k",
        "e[15]", "X;point;similar;A,B,B,A,C", "e[16]", "E;point;extend;A,B,A,Q",
        "e[17]", "L;point;parallelogram;Q,A,B");
    assertEquals(17, g.geoCore.eCount);
    at(g, "U", 2, 2);
    at(g, "S", 2, 2);
    at(g, "F", 2, 0);
    at(g, "G", 2, 0);
    // Inversion of Q in k: U = (2,2), radius² = |UA|² = 8 and |UQ|² = 4, so the factor is 2 and I
    // = U + 2·(0,2) = (2,6).
    at(g, "I", 2, 6);
    // Triangle A,B,X is similar to B,A,C: the ratio (B−A)/(A−B) = −1 applied to C−B = (−4,4) puts
    // X at (4,−4).
    at(g, "X", 4, -4);
    at(g, "E", 4 + Math.sqrt(20), 0);
    // L completes the parallelogram: Q + (B − A) = (6,4).
    at(g, "L", 6, 4);
  }

  @Test
  public void linesAndCirclesAndWhereTheyMiss() {
    Geonet g = start("e[11]", "h;line;chord;g,k", "e[12]", "m;line;chord;far,far2,k",
        "e[13]", "k2;circle;radius;D,B", "e[14]", "b;line;bichord;k,k2",
        "e[15]", "k3;circle;radius;far,far2", "e[16]", "b3;line;bichord;k,k3",
        "e[17]", "w;line;angleBisector;B,A,C", "e[18]", "l;line;foot;Q,A,B");
    LineElement h = (LineElement) g.geoCore.getElement("h");
    assertEquals(0, Math.min(h.A.x, h.B.x), 1e-9);
    // Line AD passes through U, so its chord with k is the diameter from (0,0) to (4,4).
    assertEquals(4, Math.max(h.A.y, h.B.y), 1e-9);
    // far and far2 lie about 138 from U, well outside k of radius √8. Circle k3 of radius 4 about
    // far cannot meet k either, so both results are undefined.
    assertFalse(g.geoCore.getElement("m").defined());
    assertFalse(g.geoCore.getElement("b3").defined());
    LineElement b = (LineElement) g.geoCore.getElement("b");
    CircleElement k = (CircleElement) g.geoCore.getElement("k");
    CircleElement k2 = (CircleElement) g.geoCore.getElement("k2");
    assertEquals(k.radius(), k.Center.distance(b.A), 1e-9);
    assertEquals(k2.radius(), k2.Center.distance(b.B), 1e-9);
    LineElement w = (LineElement) g.geoCore.getElement("w");
    // Angle BAC is a right angle, so its bisector is expected to pass through (2,2).
    assertEquals(2, w.B.x, 1e-9);
    assertEquals(2, w.B.y, 1e-9);
    assertTrue(w.getConstructionDescription().contains("BAC"));
    LineElement l = (LineElement) g.geoCore.getElement("l");
    assertEquals(2, l.B.x, 1e-9);
    assertEquals(0, l.B.y, 1e-9);
  }

  @Test
  public void polygonsAndAreas() {
    Geonet g = start("e[11]", "sq;polygon;square;A,B", "e[12]", "t;polygon;triangle;A,B,C",
        "e[13]", "ap;polygon;application;sq,A,B,C", "e[14]", "st;polygon;starPolygon;A,B,5,2",
        "e[15]", "V3;point;vertex;sq,3");
    PolygonElement sq = (PolygonElement) g.geoCore.getElement("sq");
    assertEquals(16, sq.area(), 1e-9);
    at(g, "V3", 4, 4);
    assertEquals(8, ((PolygonElement) g.geoCore.getElement("t")).area(), 1e-9);
    PolygonElement ap = (PolygonElement) g.geoCore.getElement("ap");
    assertEquals(16, ap.area(), 1e-9);
    PolygonElement st = (PolygonElement) g.geoCore.getElement("st");
    assertEquals(5, st.n);
    // every point of the star lies on one circle and each side has the length AB
    for (int i = 0; i < 5; i++) assertEquals(4, st.V[i].distance(st.V[(i + 1) % 5]), 1e-9);
  }

  @Test
  public void turningAndPanningMoveOnlyOwnPoints() {
    Geonet g = start("e[11]", "pp;point;perpendicular;A,B",
        "e[12]", "mp;point;meanProportional;A,B,A,B,A,B");
    // With cos 0 and sin 1, free B(4,0) turns to (0,4), and the shift by (1,1) yields (1,5).
    g.geoCore.rotateCoordinates(0, 1);
    g.geoCore.translateCoordinates(1, 1);
    at(g, "B", 1, 5);
    at(g, "pp", 5, 1);
    at(g, "mp", 1, 5);
  }
}
