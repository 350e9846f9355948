/*
 * Evaluates text through Calculator against a small construction with points A, B, C, circle k,
 * midpoint M, a stored function g and variable w. It covers operator levels, built-in functions,
 * assignments, a definition cycle, error codes and the evaluation card. Calc answers with an array
 * whose entry 1 holds the value, entry 2 the stored form of a defined function and entry 3 an
 * error code, empty on success.
 */
import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;

public class ExpressionTest {
  @Rule public GeonetTestSupport.OnEventThread onEventThread = new GeonetTestSupport.OnEventThread();

  Geonet g = GeonetTestSupport.start("control", "1", "c[1]", "Evaluation",
      "e[1]", "A;point;free;100,100", "e[2]", "B;point;free;400,100", "e[3]", "C;point;free;100,400",
      "e[4]", "k;circle;radius;A,B", "e[5]", "M;point;midpoint;A,B",
      "function[0]", "g(V1)=V1*2;doppelt", "variable[0]", "w=7;sieben");

  String[] calc(String in) {
    return new Calculator(g, in).Calc(g, in + "\r", true);
  }

  double val(String in) {
    String[] r = calc(in);
    // The input text becomes the failure message when an error code comes back.
    assertEquals(in, "", r[3]);
    return Double.parseDouble(r[1]);
  }

  @Test
  public void operatorLevels() {
    GeonetTestSupport.paint(g);
    assertEquals(14, val("2+3*4"), 0);
    assertEquals(5, val("7-8/4"), 0);
    // 512 shows that ^ groups from the right: 2^(3^2), not (2^3)^2 = 64.
    assertEquals(512, val("2^3^2"), 0);
    assertEquals(0, val("1&2|0#1"), 0);
    assertEquals(-2, val("!0+-3"), 0);
  }

  @Test
  public void functionsAndParams() {
    GeonetTestSupport.paint(g);
    assertEquals(4, val("sqrt(16)"), 0);
    assertEquals(300, val("dist(A,B)"), 0);
    assertEquals(300, val("k.r"), 0);
    // 45 is the angle at the middle point B between BA and BC, in degrees; the angle at A would be
    // 90.
    assertEquals(45, val("a(A,B,C)"), 1e-9);
    assertEquals(8, val("g(4)"), 0);
    assertEquals(7, val("w"), 0);
    assertEquals("(V1^2)", calc("f(V1)=V1^2")[2]);
    assertEquals(9, val("f(3)"), 0);
  }

  @Test
  public void assignments() {
    GeonetTestSupport.paint(g);
    assertEquals(800, val("b=B.x*2"), 0);
    assertEquals(800, val("c.d=B.x*2"), 0);
    g.geoCore.movePick(400, 100);
    g.geoCore.movePick(300, 100);
    // b kept the value 800 while c.d kept the formula, so after B is dragged to x 300 only c
    // follows, giving 600.
    assertEquals(800, val("b"), 0);
    assertEquals(600, val("c"), 0);
    assertEquals("", calc("A.x=130")[3]);
    assertEquals(130, ((PointElement) g.geoCore.getElement("A")).x, 0);
  }

  @Test
  public void inputAfterACycleIsNoFunction() {
    GeonetTestSupport.paint(g);
    assertEquals("", calc("a.d=w+1")[3]);
    assertEquals("", calc("w.d=a+1")[3]);
    // the next input finds the cycle a, w; the stored functions parsed on the way leave no
    // argument list behind for it
    assertEquals(7, val("3+4"), 0);
    assertTrue(g.infoPanel.textArea.getText().contains("w, a"));
  }

  @Test
  public void errors() {
    GeonetTestSupport.paint(g);
    assertEquals("/17", calc("1/0")[3]);
    assertEquals("/18", calc("dist(A,5)")[3]);
    assertEquals("/25-sqrt", calc("sqrt(-1)")[3]);
    assertEquals("4-M", calc("M.x=5")[3]);
  }

  @Test
  public void evaluationCard() {
    GeonetEvaluationCard c = (GeonetEvaluationCard) g.geoCard[GeonetTestSupport.card(g, "Evaluation")];
    // info while the variable list is still empty
    c.evaluationAction(c.INFO_BUTTON);
    assertTrue(g.infoPanel.textArea.getText().startsWith(GeonetEvaluationLang.varfunctInfo));
    GeonetTestSupport.paint(g);
    c.input.setText("1/0");
    c.evaluationAction(0);
    assertEquals("Division durch Null!", g.statusPanel.infoText.getText());
    c.input.setText("");
    c.evaluationAction(0);
    assertEquals(GeonetEvaluationLang.noinput, g.statusPanel.infoText.getText());
    assertTrue(g.helpTextArea.getText().contains("GEONET"));
    c.input.setText("M.x");
    c.evaluationAction(0);
    // M.x is (100 + 400) / 2 = 250.
    assertEquals("250.0", c.output.getText());
    c.evaluationAction(c.PUT_BUTTON);
    g.geoCore.movePick(400, 100);
    g.geoCore.movePick(300, 100);
    GeonetTestSupport.paint(g);
    // put0 keeps following M: with B at x 300, M.x becomes (100 + 300) / 2 = 200.
    assertEquals(200, (Double) g.variables.get("put0"), 0);
  }
}
