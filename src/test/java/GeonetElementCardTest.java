/*
 * Tests for the construct card and the Point, Line, Circle and Polygon cards. Elements can be
 * built from a name and data typed into a card. Wrong input must be refused with the matching
 * error code and message. On the construct card, element buttons, picks on the drawing and double
 * clicks each build elements. The helpers open a fixed construction, fill a card slot and make
 * mouse events on the core.
 */
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import org.junit.Rule;
import org.junit.Test;

public class GeonetElementCardTest {
  @Rule public GeonetTestSupport.OnEventThread onEventThread = new GeonetTestSupport.OnEventThread();

  /**
   * Cards are Construct, Point, Line, Circle and Polygon at indices 0 to 4. The seven elements
   * include A1, which is taken into account when new names are proposed.
   */
  static Geonet open() {
    return GeonetTestSupport.start("control", "1", "c[1]", "Construct", "c[2]", "Point", "c[3]", "Line",
        "c[4]", "Circle", "c[5]", "Polygon", "e[1]", "A;point;free;100,100", "e[2]", "B;point;free;300,100",
        "e[3]", "C;point;free;200,250", "e[4]", "g;line;connect;A,B", "e[5]", "k;circle;radius;C,A",
        "e[6]", "A1;point;free;50,50", "e[7]", "m;circle;radius;B,C");
  }

  /**
   * Finds the card by name, shows it, clicks its element photo in the given slot and then fills
   * both text fields.
   */
  static GeonetElementCard type(Geonet g, String card, int slot, String name, String data) {
    GeonetElementCard c = (GeonetElementCard) g.geoCard[GeonetTestSupport.card(g, card)];
    GeonetTestSupport.showCard(g, card);
    new GeonetElementPhotoListener(c, slot).mouseClicked(null);
    c.nameTextField.setText(name);
    c.dataTextField.setText(data);
    return c;
  }

  static MouseEvent click(Geonet g, int x, int y, int count) {
    return new MouseEvent(g.geoCore, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, count, false);
  }

  static PointElement p(Geonet g, String name) {
    return (PointElement) g.geoCore.getElement(name);
  }

  @Test
  public void elementCardsDrawFromTypedData() {
    Geonet g = open();
    GeonetPointCard pc = (GeonetPointCard) type(g, "Point", 1, "M", "A,B");
    pc.pointAction(pc.DRAW_BUTTON);
    // Slot 1 with A,B gives the midpoint of (100,100) and (300,100), so x is 200.
    assertEquals(200, p(g, "M").x, 1e-9);
    assertEquals("Das Element wurde erzeugt.", g.statusPanel.infoText.getText());
    assertNotNull(pc.elementPhoto[1].choice);
    pc.pointAction(pc.CLEAR_BUTTON);
    assertEquals(-1, pc.selectedElement);
    assertEquals("", pc.nameTextField.getText() + pc.dataTextField.getText());
    assertNull(pc.elementPhoto[1].choice);
    // Choosing entry 17 leaves no element selected.
    pc.chooseElement(17); // "---"
    assertEquals(-1, pc.selectedElement);
    GeonetLineCard lc = (GeonetLineCard) type(g, "Line", 0, "h", "A,C");
    lc.lineAction(lc.NAME_TEXTFIELD);
    assertSame(p(g, "C"), ((LineElement) g.geoCore.getElement("h")).B);
    GeonetCircleCard cc = (GeonetCircleCard) type(g, "Circle", 1, "u", "A,B,C");
    cc.circleAction(cc.DATA_TEXTFIELD);
    CircleElement u = (CircleElement) g.geoCore.getElement("u");
    // Circle u passes through A, B and C, so its centre is as far from A as from C.
    assertEquals(u.Center.distance(p(g, "A")), u.Center.distance(p(g, "C")), 1e-9);
    GeonetPolygonCard qc = (GeonetPolygonCard) type(g, "Polygon", 1, "t", "A,B,C");
    qc.polygonAction(qc.DRAW_BUTTON);
    // The triangle (100,100), (300,100), (200,250) has base 200 and height 150, so its area is
    // 200*150/2 = 15000.
    assertEquals(15000, Math.abs(((PolygonElement) g.geoCore.getElement("t")).area()), 1e-6);
  }

  @Test
  public void wrongInputShowsItsError() {
    Geonet g = open();
    GeonetLineCard lc = (GeonetLineCard) type(g, "Line", 0, "", "");
    // Each case is name, data and expected code. An empty name gives 2, empty data gives 4, the
    // circle k among the data gives 5 and the name "5" gives 8.
    String[][] cases = {{"", "A,B", "2"}, {"h", "", "4"}, {"h", "A,k", "5"}, {"5", "A,B", "8"}, {"h", "A,B", "1"}};
    for (String[] c : cases) {
      // After clearCard drops the chosen slot, even valid input gives code 1.
      if (c[2].equals("1")) lc.clearCard();
      lc.nameTextField.setText(c[0]);
      lc.dataTextField.setText(c[1]);
      lc.lineAction(lc.DRAW_BUTTON);
      int code = Integer.parseInt(c[2]);
      assertEquals(code, g.elementError);
      assertEquals(GeonetConstructLang.errorMessage[code], g.statusPanel.infoText.getText());
    }
    // No case built anything, so the seven elements remain.
    assertEquals(7, g.geoCore.eCount);
  }

  @Test
  public void constructCardBuildsByClicks() {
    Geonet g = open();
    GeonetConstructCard cc = (GeonetConstructCard) g.geoCard[0];
    cc.etl[0].mouseClicked(click(g, 0, 0, 1));
    // The proposed name skips A1, which already exists.
    assertEquals("A2", cc.nameTextField.getText()); // A1 is taken
    // Pressing the mouse on the drawing places the free point there and clears the selection.
    cc.freeListener.mousePressed(click(g, 400, 400, 1));
    assertEquals(400, p(g, "A2").x, 1e-9);
    assertEquals(-1, cc.selectedElement);
    // line-circle intersections: data picked on g and k
    cc.etl[4].mouseClicked(click(g, 0, 0, 1));
    assertEquals("a1", cc.nameTextField.getText());
    assertEquals(GeonetConstructLang.elementText[4][1], g.statusPanel.infoText.getText());
    // (150,100) lies on line g at y 100. (200,430) lies on k: its centre is C at (200,250), and
    // the radius is CA, about 180.3, so 250+180 gives 430.
    cc.movePick(150, 100);
    cc.movePick(200, 430);
    assertEquals("g,k", cc.dataTextField.getText());
    cc.constructAction();
    // Line y=100 crosses the circle about x=200 at two points symmetric about it. Their x values
    // therefore sum to 400, and 400-100 gives 300.
    assertEquals(300, p(g, "a1__1").x + p(g, "a1__2").x - 100, 1e-6);
    assertEquals(100, p(g, "a1__1").y, 1e-6);
    cc.etl[4].mouseClicked(click(g, 0, 0, 1));
    assertEquals("a2", cc.nameTextField.getText()); // a1^ holds a1
    // A second click on the same button deselects it.
    cc.etl[4].mouseClicked(click(g, 0, 0, 1));
    assertEquals(-1, cc.selectedElement);
    // circle-circle intersections, typed data
    cc.etl[5].mouseClicked(click(g, 0, 0, 1));
    cc.dataTextField.setText("k,m");
    cc.constructAction();
    // a2__1 lies on k, the circle about C through A, and a2__2 lies on m, the circle about B
    // through C.
    assertEquals(p(g, "C").distance(p(g, "a2__1")), p(g, "C").distance(p(g, "A")), 1e-6);
    assertEquals(p(g, "B").distance(p(g, "a2__2")), p(g, "B").distance(p(g, "C")), 1e-6);
    // line slider by double click on the drawing
    cc.etl[6].mouseClicked(click(g, 0, 0, 1));
    cc.dataTextField.setText("g");
    // A double click at (250,120) with data g puts the slider onto g, which runs at y 100.
    g.geoCore.geoCoreMouseListener.mouseClicked(click(g, 250, 120, 2));
    assertEquals(100, p(g, "A3").y, 1e-6);
  }
}
