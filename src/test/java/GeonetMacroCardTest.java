/*
 * Tests for the macro card. The card lists seven built-in macros at indices 0 to 6, and the tests
 * run some of them. Wrong input must be refused and leave the construction unchanged. A macro is
 * recorded from a midpoint construction, then run, renamed and deleted. The parameters written by
 * saveParameter must bring the recorded macro back as the eighth entry.
 */
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Rule;
import org.junit.Test;

public class GeonetMacroCardTest {
  @Rule public GeonetTestSupport.OnEventThread onEventThread = new GeonetTestSupport.OnEventThread();

  static final GeonetMacroLang LANG = new GeonetMacroLang();

  static Geonet open(String... more) {
    List<String> p = new ArrayList<>(List.of("control", "1", "c[1]", "Macro",
        "e[1]", "A;point;free;100,100", "e[2]", "B;point;free;300,120",
        "e[3]", "C;point;free;200,300", "e[4]", "k1;circle;radius;A,B",
        "e[5]", "k2;circle;radius;B,A"));
    // Extra key/value pairs are appended after the base parameters, so they are added to the same
    // map.
    p.addAll(List.of(more));
    return GeonetTestSupport.start(p.toArray(new String[0]));
  }

  /** Chooses macro i and runs it as the Ausführen button does; returns the status line. */
  static String run(Geonet g, int i, String name, String data) {
    GeonetMacroCard m = (GeonetMacroCard) g.geoCard[0];
    m.nameChoice.select(i);
    m.macroItem(m.NAME_CHOICE);
    m.executeTextField.setText(name);
    m.inputTextField.setText(data);
    m.macroAction(m.EXECUTE_BUTTON);
    return g.statusPanel.infoText.getText();
  }

  static PointElement point(Geonet g, String name) {
    return (PointElement) g.geoCore.getElement(name);
  }

  @Test
  public void runsPluginMacros() {
    Geonet g = open();
    GeonetMacroCard m = (GeonetMacroCard) g.geoCard[0];
    assertEquals(7, m.nameChoice.getItemCount());
    assertEquals(LANG.macroText[10], run(g, 1, "X", "A,B,C"));
    assertEquals("1.   B\n2.   C\n3.   A\n", m.dataTextArea.getText());
    PointElement s = point(g, "X_S_Seitenhalbierende");
    // The centroid of A, B and C is ((100+300+200)/3, (100+120+300)/3) = (200, 520/3).
    assertEquals(200, s.x, 1e-6);
    assertEquals(520 / 3.0, s.y, 1e-6);

    // k1 is the circle about A through B and k2 the circle about B through A, so each intersection
    // is at distance AB from both centres.
    assertEquals(LANG.macroText[10], run(g, 4, "Y", "k1,k2"));
    double r = point(g, "A").distance(point(g, "B"));
    for (String n : new String[] {"Y_S1", "Y_S2"}) {
      assertEquals(r, point(g, n).distance(point(g, "A")), 1e-6);
      assertEquals(r, point(g, n).distance(point(g, "B")), 1e-6);
    }
    // The two results must be distinct points, not one point given twice.
    assertTrue(point(g, "Y_S1").distance(point(g, "Y_S2")) > 1);
  }

  @Test
  public void refusesWrongInput() {
    Geonet g = open();
    // The calls give macroText 6, 7 and 8 in turn, for an empty name, too few inputs and the
    // unknown name Q.
    assertEquals(LANG.macroText[6], run(g, 1, "", "A,B,C"));
    assertEquals(LANG.macroText[7], run(g, 1, "X", "A,B"));
    assertEquals(LANG.macroText[8], run(g, 1, "X", "A,B,Q"));
    // X_M1 is made before the second step refuses the circle, and removed again
    assertEquals(LANG.macroText[9], run(g, 1, "X", "A,B,k1"));
    // Only the five starting elements remain after the refused run.
    assertEquals(5, g.geoCore.eCount);
    assertNull(g.geoCore.getElement("X_M1"));
  }

  /** Records M = midpoint of A and B as macro Mitte. */
  static GeonetMacroCard record(Geonet g) {
    GeonetMacroCard m = (GeonetMacroCard) g.geoCard[0];
    m.macroAction(m.RECORD_BUTTON);
    m.macroAction(m.RECORD_BUTTON);
    assertEquals(LANG.macroText[3], g.statusPanel.infoText.getText());
    m.nameTextField.setText("Mitte");
    m.macroAction(m.RECORD_BUTTON);
    m.macroAction(m.RECORD_BUTTON);
    assertEquals(LANG.macroText[2], g.statusPanel.infoText.getText());
    g.parseElement("M;point;midpoint;A,B");
    m.macroAction(m.RECORD_BUTTON);
    m.infoTextArea.setText("Mitte\nzweier Punkte");
    m.macroAction(m.RECORD_BUTTON);
    assertEquals(LANG.macroText[0], g.statusPanel.infoText.getText());
    return m;
  }

  @Test
  public void recordsRunsRenamesAndDeletes() {
    Geonet g = open();
    GeonetMacroCard m = record(g);
    assertEquals("1.   A - Punkt\n2.   B - Punkt\n", m.dataTextArea.getText());
    // The recorded macro follows the seven built-ins, so it is at index 7. The midpoint of B
    // (300,120) and C (200,300) is (250,210).
    assertEquals(LANG.macroText[10], run(g, 7, "X", "B,C"));
    assertEquals(250, point(g, "X_M").x, 1e-6);
    assertEquals(210, point(g, "X_M").y, 1e-6);

    m.nameTextField.setText("Thaleskreis");
    m.macroAction(m.NAME_TEXTFIELD);
    // Renaming to Thaleskreis gives macroText[1], whereas Mittelpunkt is accepted and shown at
    // index 7.
    assertEquals(LANG.macroText[1], g.statusPanel.infoText.getText());
    m.nameTextField.setText("Mittelpunkt");
    m.macroAction(m.NAME_TEXTFIELD);
    assertEquals("Mittelpunkt", m.nameChoice.getItem(7));

    m.macroAction(m.RECORD_BUTTON);
    // Deleting while recording gives macroText[14]. Deleting entry 0 gives macroText[13] and
    // removes nothing, and only the recorded entry 7 is deleted, which brings the count back to 7.
    m.macroAction(m.DELETE_BUTTON);
    assertEquals(LANG.macroText[14], g.statusPanel.infoText.getText());
    m.macroAction(m.CANCEL_BUTTON);
    m.nameChoice.select(0);
    m.macroAction(m.DELETE_BUTTON);
    assertEquals(LANG.macroText[13], g.statusPanel.infoText.getText());
    m.nameChoice.select(7);
    m.macroAction(m.DELETE_BUTTON);
    assertEquals(7, m.nameChoice.getItemCount());
  }

  @Test
  public void savedPageBringsRecordedMacroBack() {
    String saved = record(open()).saveParameter();
    List<String> p = new ArrayList<>();
    // The non-greedy groups take each PARAM tag's name and value in turn, so the pairs are passed
    // back in the order they were written.
    Matcher t = Pattern.compile("<PARAM NAME=\"(.*?)\" VALUE=\"(.*?)\">").matcher(saved);
    while (t.find()) {
      p.add(t.group(1));
      p.add(t.group(2));
    }
    Geonet g = open(p.toArray(new String[0]));
    GeonetMacroCard m = (GeonetMacroCard) g.geoCard[0];
    assertEquals(8, m.nameChoice.getItemCount());
    m.nameChoice.select(7);
    m.macroItem(m.NAME_CHOICE);
    assertEquals("Mitte\nzweier Punkte", m.infoTextArea.getText());
    assertEquals("1.   A - Punkt\n2.   B - Punkt\n", m.dataTextArea.getText());
    assertEquals(LANG.macroText[10], run(g, 7, "X", "A,C"));
    // The midpoint of A (100,100) and C (200,300) has x = 150.
    assertEquals(150, point(g, "X_M").x, 1e-6);
  }
}
