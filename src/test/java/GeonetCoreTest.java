/*
 * Tests for the geometry core, run on the event thread. Each test starts an applet from key/value
 * parameters, where "e[n]" lines describe elements and "c[n]" lines name cards. The tests check
 * four things: how element lines are read; the return codes of constructNewElement; that element
 * strings written by elementString read back to the same construction; and how dragging, panning,
 * turning and the R key move the points.
 */
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import org.junit.Rule;
import org.junit.Test;

public class GeonetCoreTest {
  @Rule public GeonetTestSupport.OnEventThread onEventThread = new GeonetTestSupport.OnEventThread();

  /**
   * Both "point" and "Punkt" are accepted as the point kind here. M is the midpoint of A and B, so
   * it sits at (200,110). K is a circle slider on k, the circle about M through A.
   */
  static final String[] TRIANGLE = {"control", "1", "c[1]", "Construct", "c[2]", "Point",
      "e[1]", "A;point;free;100,100", "e[2]", "B;Punkt;300,120", "e[3]", "M;Mittelpunkt;A,B",
      "e[4]", "C;point;free;200,300", "e[5]", "k;circle;radius;M,A",
      "e[6]", "K;point;circleSlider;k,300,200"};

  @Test
  public void opensConstructionFromParamsAndStopsAtFirstBadLine() {
    // The fourth line has the unknown construction "bogus", so reading stops there and e[5] is
    // never read, which leaves three elements.
    Geonet g = GeonetTestSupport.start("e[1]", "A;point;free;100,100", "e[2]", "B;Punkt;300,120",
        "e[3]", "M;Mittelpunkt;A,B", "e[4]", "X;point;bogus;A", "e[5]", "C;point;free;1,1");
    assertEquals(3, g.geoCore.eCount);
    PointElement m = (PointElement) g.geoCore.getElement("M");
    // The midpoint of (100,100) and (300,120) is (200,110).
    assertEquals(200, m.x, 1e-9);
    assertEquals(110, m.y, 1e-9);
  }

  @Test
  public void constructionCodes() {
    GeonetCore core = GeonetTestSupport.start(TRIANGLE).geoCore;
    // The name A already exists, and the test expects code 3 for it.
    assertEquals(3, core.constructNewElement("A", "point", "midpoint", "A,B"));
    assertEquals(5, core.constructNewElement("X", "point", "midpoint", "A,nobody"));
    assertEquals(5, core.constructNewElement("X", "point", "midpoint", "A,B,C"));
    assertEquals(5, core.constructNewElement("X", "point", "center", "A"));
    assertEquals(6, core.constructNewElement("X", "cube", "midpoint", "A,B"));
    // Code 7 is expected for a construction name that point does not have, whereas "cube" as an
    // unknown kind gives 6.
    assertEquals(7, core.constructNewElement("X", "point", "centroid", "A,B"));
    String[][] oneOfEach = {{"line", "connect", "A,B"}, {"circle", "radius", "A,B"},
        {"polygon", "triangle", "A,B,C"}, {"sector", "arc", "A,C,B"}, {"point", "first", "A,B"}};
    for (String[] c : oneOfEach) {
      assertEquals(0, core.constructNewElement("X", c[0], c[1], c[2]));
      // The new element is read from index eCount, the slot just past the counted elements.
      assertEquals(c[0], core.element[core.eCount].classKey);
    }
  }

  @Test
  public void elementLinesReadBackToTheSameConstruction() {
    Geonet g = GeonetTestSupport.start("e[1]", "A;point;free;100,100;blue;green;0;0|1",
        "e[2]", "B;point;free;300,120|0|0", "e[3]", "C;point;free;200,300|0|0|coord",
        "e[4]", "g;line;connect;A,B;0;0;#12AB34;0|0|1", "e[5]", "G;point;lineSlider;g,150,0|0|1,0,5",
        "e[6]", "k;circle;radius;C,A", "e[7]", "K;point;circleSlider;k,0,0|0|0,1,7",
        "e[8]", "E;point;cutoff;A,B,A,C", "e[9]", "w;line;angleBisector;A,B,C",
        "e[10]", "p;line;parallel;C,g");
    // Drags B from (300,120) to (320,140) before the lines are written, so that the moved position
    // must survive the round trip.
    g.geoCore.movePick(300, 120);
    g.geoCore.movePick(320, 140);
    // Keys and values alternate, so the array has two entries per element, and the e[] keys are
    // numbered from 1.
    String[] params = new String[2 * g.geoCore.eCount];
    for (int i = 0; i < g.geoCore.eCount; i++) {
      params[2 * i] = "e[" + (i + 1) + "]";
      params[2 * i + 1] = g.geoCore.elementString(g.geoCore.element[i]);
    }
    Geonet h = GeonetTestSupport.start(params);
    assertEquals(10, h.geoCore.eCount);
    for (int i = 0; i < 10; i++) {
      assertEquals(params[2 * i + 1], h.geoCore.elementString(h.geoCore.element[i]));
    }
    assertEquals(320, ((PointElement) h.geoCore.getElement("B")).x, 1e-9);
    assertTrue(((LineSlider) h.geoCore.getElement("G")).animated);
    // The step of 7 and the animated flag come from the extra "|" fields of the original lines.
    assertEquals(7, ((CircleSlider) h.geoCore.getElement("K")).step);
  }

  @Test
  public void dragPanTurnAndReset() {
    Geonet g = GeonetTestSupport.start(TRIANGLE);
    GeonetCore core = g.geoCore;
    PointElement a = (PointElement) core.getElement("A"), b = (PointElement) core.getElement("B"),
        m = (PointElement) core.getElement("M"), c = (PointElement) core.getElement("C"),
        k = (PointElement) core.getElement("K");
    double kx = k.x, ky = k.y;
    // The test expects the first free point, A, to be the pivot.
    assertSame(a, core.pivot);
    // drag B: the midpoint follows
    core.movePick(300, 120);
    core.movePick(300, 300);
    // Clearing pick ends the drag, so the next movePick starts a new pick.
    core.pick = null;
    // B now lies at (300,300), so M.y is (100+300)/2 = 200.
    assertEquals(200, m.y, 1e-9);
    // drag the pivot: everything pans
    core.movePick(100, 100);
    core.movePick(110, 90);
    core.pick = null;
    // Moving the pivot by (+10,-10) pans everything, so B goes from (300,300) to (310,290).
    assertEquals(310, b.x, 1e-9);
    assertEquals(290, b.y, 1e-9);
    // pull the midpoint, which cannot be dragged: turn and zoom about the pivot
    double before = a.distance(c);
    core.movePick((int) m.x, (int) m.y);
    // M is pulled to twice its distance from A. The whole figure should then scale by about 2, and
    // the 5% tolerance allows for the int rounding of the mouse positions.
    core.movePick((int) (a.x + 2 * (m.x - a.x)), (int) (a.y + 2 * (m.y - a.y)));
    core.pick = null;
    assertEquals(2 * before, a.distance(c), 0.05 * before);
    // R resets every free point
    new GeonetCoreListener(core).keyPressed(new KeyEvent(core, 0, 0, 0, KeyEvent.VK_R, 'r'));
    assertEquals(100, a.x, 1e-9);
    assertEquals(300, b.x, 1e-9);
    assertEquals(200, m.x, 1e-9);
    // the circle slider goes back onto its circle as that has returned
    assertEquals(kx, k.x, 1e-9);
    assertEquals(ky, k.y, 1e-9);
  }

  @Test
  public void tabsAndTheErrorCard() {
    Geonet g = GeonetTestSupport.start("control", "1", "c[1]", "Nosuchcard", "c[2]", "Point");
    assertTrue(g.geoCard[0] instanceof GeonetErrorCard);
    GeonetTestSupport.showCard(g, "Point");
    assertEquals(1, g.actualCard);
  }
}
