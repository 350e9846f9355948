/*
 * Starts applets with chosen cards over a construction of points, a segment, a circle and four
 * sliders. It then drives the save, evaluation, animation, presentation, background and clear
 * controls the way their buttons would, and checks labels, slider positions, variables and pixels
 * of the offscreen image. A saved applet tag is reopened as a new applet and compared with the old
 * one through a single text listing of every element, function and variable.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.AdjustmentEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Rule;
import org.junit.Test;

public class GeonetCardsTest {
  @Rule public GeonetTestSupport.OnEventThread onEventThread = new GeonetTestSupport.OnEventThread();

  /**
   * G and R slide on segment s, H and K on circle k; the animation tests expect K, given without
   * further settings, to stay put.
   */
  static final String[] LINE = {"e[1]", "A;point;free;2,100", "e[2]", "B;point;free;400,100",
      "e[3]", "s;line;connect;A,B", "e[4]", "C;point;free;400,300", "e[5]", "k;circle;radius;C,A",
      "e[6]", "G;point;lineSlider;s,200,100|0|1,1,5", "e[7]", "R;point;lineSlider;s,3,100|0|1,0,5",
      "e[8]", "H;point;circleSlider;k,800,300|1|1,1,10", "e[9]", "K;point;circleSlider;k,0,300"};

  static Geonet open(String[] cards, String... more) {
    List<String> p = new ArrayList<>(Arrays.asList("control", "1"));
    // Cards get the names c[1], c[2], ... in order, so geoCard[i] is the card cards[i].
    for (int i = 0; i < cards.length; i++) p.addAll(Arrays.asList("c[" + (i + 1) + "]", cards[i]));
    p.addAll(Arrays.asList(LINE));
    p.addAll(Arrays.asList(more));
    return GeonetTestSupport.start(p.toArray(new String[0]));
  }

  static String state(Geonet g) {
    GeonetTestSupport.paint(g);
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < g.geoCore.eCount; i++) {
      // Paints first, then lists each element's parameter text with its class, each stored
      // function's input and the variables sorted by name through a TreeMap, so the string does
      // not depend on hash order.
      s.append(g.geoCore.elementString(g.geoCore.element[i]))
          .append(g.geoCore.element[i].getClass().getName()).append('\n');
    }
    for (Object f : g.functionsv) s.append(((VarObject) f).input).append('\n');
    return s.append(new TreeMap(g.variables)).toString();
  }

  static PointElement p(Geonet g, String name) {
    return (PointElement) g.geoCore.getElement(name);
  }

  static Geonet putAndReopen(Geonet g, String input) {
    GeonetTestSupport.paint(g);
    GeonetEvaluationCard ec = (GeonetEvaluationCard) g.geoCard[1];
    ec.input.setText(input);
    ec.evaluationAction(0);
    ec.evaluationAction(ec.PUT_BUTTON);
    assertTrue(g.geoCore.element[g.geoCore.eCount - 1] instanceof EvalElement);
    GeonetTestSupport.paint(g);
    ((GeonetSaveCard) g.geoCard[0]).saveAction(1, null);
    String text = g.infoTextArea.getText();
    // The export is the whole APPLET tag followed by a blank line.
    assertTrue(text, text.startsWith("<APPLET") && text.endsWith("</APPLET>\n\n"));
    GeonetTestSupport copy = new GeonetTestSupport();
    // The non-greedy groups keep each PARAM tag's name and value apart even when several tags
    // share a line.
    Matcher m = Pattern.compile("<PARAM NAME=\"(.*?)\" VALUE=\"(.*?)\">").matcher(text);
    while (m.find()) copy.params.put(m.group(1), m.group(2));
    String before = state(g);
    Geonet h = copy.open();
    // Calculator.geonet is static: the old applet must not paint while h places its variables
    ((Window) g.getParent()).dispose();
    assertEquals(before, state(h));
    return h;
  }

  // card actions run on the event thread, as clicks do, so paints do not race with them
  @Test
  public void appletSourceReopensConstructionWithPutValue() {
    Geonet h = putAndReopen(open(new String[] {"Save", "Evaluation"}, "function[0]",
        "f(V1)=2*V1;doppelt", "variable[0]", "a=3;drei", "variable[1]", "b.d=A.x+a;"), "f(G.x)+b");
    assertEquals(1, h.functionsv.size() - GeonetEvaluationLang.embededFunctions.length);
    // 2·G.x + b = 2·200 + (A.x + a) = 400 + 2 + 3 = 405, with b recomputed from its formula.
    assertEquals(2 * 200.0 + 2 + 3, h.variables.get("put0"));
    // the put value standing first, here alone
    h = putAndReopen(GeonetTestSupport.start("control", "1", "c[1]", "Save", "c[2]", "Evaluation"),
        "2*3");
    assertEquals(6.0, h.variables.get("put0"));
    // a put after reopening is a value of its own beside the old one
    h = putAndReopen(h, "7*3");
    // The reopened put0 keeps its value while the new put takes the next name, put1.
    assertEquals(6.0, h.variables.get("put0"));
    assertEquals(21.0, h.variables.get("put1"));
  }

  @Test
  public void clearLeavesNoTrace() {
    Geonet g = GeonetTestSupport.start("control", "1", "c[1]", "Xyz", "e[1]", "C;point;free;320,90|1");
    GeonetTestSupport.paint(g);
    g.geoCore.movePick(320, 90);
    g.geoCore.movePick(200, 200);
    GeonetTestSupport.paint(g);
    g.statusPanel.clearListener.actionPerformed(null);
    GeonetTestSupport.paint(g);
    // After clear, the pixel where C first stood shows only background.
    assertEquals(g.geoCore.getBackground().getRGB(), ((BufferedImage) g.geoCore.offscreen).getRGB(320, 90));
  }

  @Test
  public void savedFileOpensWithTheSameText() throws Exception {
    // A PARAM tag and the non-ASCII characters Ä and ß must survive writing and reading back
    // unchanged.
    TextArea t = new TextArea("<PARAM NAME=\"e[1]\" VALUE=\"A;Punkt;1,2\">\nÄß\n"), u = new TextArea();
    File f = File.createTempFile("geonet", ".html");
    new SaveGeonetFile(f.getPath(), t);
    new OpenGeonetFile(f.getPath(), u);
    assertEquals(t.getText(), u.getText());
    f.delete();
  }

  @Test
  public void manyCardsNarrowTheirTabs() throws Exception {
    String[] cards = new String[70];
    Arrays.fill(cards, "Xyz");
    Geonet g = open(cards);
    assertEquals(10, g.tabPanel.getWidth());
    // Painting runs on a daemon thread joined for at most five seconds, so a tab layout that never
    // ends fails the test instead of hanging it.
    Thread painter = new Thread(() -> g.tabPanel.paint(new BufferedImage(800, 30, BufferedImage.TYPE_INT_RGB).getGraphics()));
    painter.setDaemon(true);
    painter.start();
    painter.join(5000);
    assertFalse("the tab strip hangs", painter.isAlive());
  }

  @Test
  public void animateParamStartsFlaggedSliders() throws Exception {
    Geonet g = open(new String[] {"Animation"}, "animate", "1,1");
    GeonetAnimationCard ac = (GeonetAnimationCard) g.geoCard[0];
    Thread.sleep(100);
    assertTrue(ac.status && ac.animation.isAlive());
    assertEquals(10 * 2 * Math.PI / 628, ((CircleSlider) p(g, "H")).getAngle(), 1e-9);
    // a pass before the layout leaves a line slider waiting, not turned
    assertEquals(1, ((LineSlider) p(g, "G")).direction);
    // Start while running stops the animation and restores the Start label.
    ac.animationAction(ac.START_BUTTON);
    assertFalse(ac.status);
    assertEquals("  Start  ", ac.startButton.getLabel());
  }

  @Test
  public void oneAnimationStepMovesSlidersAndTurnsAtBorder() throws Exception {
    Geonet g = open(new String[] {"Animation"});
    GeonetAnimationCard ac = (GeonetAnimationCard) g.geoCard[0];
    // With speed 1 for about 250 ms, G moves from 200 to 205 and R stays at 3 with direction 1. H
    // reaches the same angle as when started by parameter, and K keeps its x.
    ac.speed = 1;
    double kx = p(g, "K").x;
    ac.animationAction(ac.START_BUTTON);
    Thread.sleep(250);
    ac.animationAction(ac.START_BUTTON);
    assertEquals(205, p(g, "G").x, 1e-9);
    assertEquals(3, p(g, "R").x, 1e-9);
    assertEquals(1, ((LineSlider) p(g, "R")).direction);
    assertEquals(10 * 2 * Math.PI / 628, ((CircleSlider) p(g, "H")).getAngle(), 1e-9);
    assertEquals(kx, p(g, "K").x, 1e-9);
  }

  @Test
  public void presentationStepsAndBackgroundRecolours() throws Exception {
    Geonet g = open(new String[] {"Xyz", "Presentation", "Background"});
    assertEquals("draw", g.actualWork);
    GeonetTestSupport.showCard(g, "Presentation");
    GeonetPresentationCard pc = (GeonetPresentationCard) g.geoCard[1];
    // Ten entries are listed, and items 1 to 9 must not contain null.
    assertEquals(10, pc.descrChoice.getItemCount());
    for (int i = 1; i < 10; i++) assertFalse(pc.descrChoice.getItem(i).contains("null"));
    GeonetTestSupport.paint(g);
    BufferedImage off = (BufferedImage) g.geoCore.offscreen;
    // Each step advances through the nine elements, wrapping after the last; the pixel at C's
    // position (400,300) is expected red once C, index 3, has been shown.
    for (int i = 0; i < 10; i++) {
      pc.presentationAction(2);
      assertEquals(g.geoCore.element[i % 9].name, pc.lastElementName);
      assertEquals(g.geoCore.element[(i + 1) % 9].name, pc.stepname);
      assertEquals(pc.stepname, pc.nextelementLabel.getText());
      assertEquals(i % 9 >= 3, off.getRGB(400, 300) == Color.red.getRGB());
    }
    // while it plays, the period answers at once, and pause ends the run
    pc.presentationAction(1);
    Thread play = pc.presentationThread;
    Thread.sleep(200);
    long asked = System.nanoTime();
    pc.presentationAdjustment(pc.PERIOD_SCROLLBAR, new AdjustmentEvent(pc.periodScrollbar, 0, 0, 900));
    // The period change must return within half a second although the play thread is running.
    assertTrue(System.nanoTime() - asked < 500000000L);
    assertEquals("Zeit/msec: 900", pc.timeLabel.getText());
    pc.presentationAction(3);
    play.join(2000);
    assertFalse(play.isAlive());
    GeonetTestSupport.showCard(g, "Background");
    // Switching to the background card ends presentation mode.
    assertFalse(g.presentationCardActive);
    GeonetBackgroundCard bc = (GeonetBackgroundCard) g.geoCard[2];
    bc.red.setValue(100);
    bc.adjustmentValueChanged(new AdjustmentEvent(bc.red, 0, 0, 100));
    // Moving red to 100 gives background (100,255,255), and the next paint fills the offscreen
    // image with it.
    assertEquals(new Color(100, 255, 255), g.geoCore.getBackground());
    GeonetTestSupport.paint(g);
    assertEquals(new Color(100, 255, 255).getRGB(), off.getRGB(700, 500));
    // "C" on the presentation card: the card stays usable, the core draws again
    GeonetTestSupport.showCard(g, "Presentation");
    g.statusPanel.clearListener.actionPerformed(null);
    assertTrue(g.geoCardStatus[1] && !g.presentationCardActive);
  }
}
