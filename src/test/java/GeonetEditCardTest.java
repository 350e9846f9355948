/*
 * Tests for the edit card, which is card 0, with the evaluation card second. Renaming an element
 * must also rewrite the calculator variables that refer to it. Bad names must be refused with a
 * status message. A colour swatch must colour only the part whose checkbox is set.
 */
import static org.junit.Assert.*;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.event.MouseEvent;
import org.junit.Rule;
import org.junit.Test;

public class GeonetEditCardTest {
  @Rule public GeonetTestSupport.OnEventThread onEventThread = new GeonetTestSupport.OnEventThread();

  /**
   * JUnit makes a new instance for each test, so each test gets its own applet.
   */
  Geonet g = GeonetTestSupport.start("control", "1", "c[1]", "Edit", "c[2]", "Evaluation",
      "e[1]", "A;point;free;100,100", "e[2]", "B;point;free;300,100", "e[3]", "g;line;connect;A,B",
      "e[4]", "C;point;free;200,300", "e[5]", "p;polygon;triangle;A,B,C");
  GeonetEditCard card = (GeonetEditCard) g.geoCard[0];

  /**
   * Selecting in the name choice only marks the element, editItem loads it into the card, and
   * editAction with the name field applies the new name.
   */
  void rename(String from, String to) {
    card.nameChoice.select(from);
    card.editItem(card.ELEMENT_CHOICE);
    card.nameTextField.setText(to);
    card.editAction(card.NAME_TEXTFIELD);
  }

  @Test
  public void renameCarriesDynamicVariable() {
    GeonetTestSupport.paint(g);
    // Defines c.d as A.x*2. A.x is 100, so c holds 200 both before and after the rename.
    new Calculator(g, "c.d=A.x*2").Calc(g, "c.d=A.x*2\r", true);
    rename("A", "Z");
    assertSame(g.geoCore.element[0], g.geoCore.getElement("Z"));
    assertEquals("Z", card.nameChoice.getSelectedItem());
    VarObject c = null;
    for (Object o : g.v) if (((VarObject) o).name.equals("c")) c = (VarObject) o;
    // The stored input text is rewritten from A.x to Z.x.
    assertEquals("c.d=Z.x*2", c.input);
    assertEquals(200.0, (Double) g.variables.get("c"), 1e-9);
    GeonetTestSupport.showCard(g, "Evaluation");
    GeonetEvaluationCard ev = (GeonetEvaluationCard) g.geoCard[1];
    assertEquals(0, ev.variableChoice.getItem(0).indexOf("Z.x"));
  }

  @Test
  public void renameRefusals() {
    // The names tried are an empty name, a numeric name and a name already taken. Each one gives
    // renameText[k+1] and leaves A in place.
    String[] names = {"", "12", "B"};
    for (int k = 0; k < 3; k++) {
      rename("A", names[k]);
      assertEquals(card.geonetEditLang.renameText[k + 1], g.statusPanel.infoText.getText());
      assertNotNull(g.geoCore.getElement("A"));
    }
  }

  @Test
  public void swatchColoursEachPart() {
    Checkbox[] part = {card.vertexCheckbox, card.edgeCheckbox, card.faceCheckbox, card.nameCheckbox};
    String[] el = {"A", "g", "p", "C"};
    int[] code = {card.VERTEX_CHECKBOX, card.EDGE_CHECKBOX, card.FACE_CHECKBOX, card.NAME_CHECKBOX};
    // Swatch indices are paired with the parts above: vertex 7, edge 5, face 4, name 13.
    int[] swatch = {7, 5, 4, 13};
    for (int k = 0; k < 4; k++) {
      card.nameChoice.select(el[k]);
      part[k].setState(true);
      card.editItem(code[k]);
      GeonetColorAction a = card.colorPanel.colorAction[swatch[k]];
      a.mouseClicked(new MouseEvent(card.colorPanel.color[swatch[k]], MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
    }
    assertEquals(Color.magenta, g.geoCore.getElement("A").vertexColor);
    assertEquals(Color.blue, g.geoCore.getElement("g").edgeColor);
    assertEquals(Color.green, g.geoCore.getElement("p").faceColor);
    // After swatch 13 the name colour of C is expected to be null.
    assertNull(g.geoCore.getElement("C").nameColor);
  }
}
