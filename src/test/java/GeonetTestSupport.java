import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

/**
 * Builds the applet as the host does: a stub that answers getParameter from a map and gives a
 * file: code base, then init() inside a Frame. Runs under Xvfb.
 */
public class GeonetTestSupport implements AppletStub, AppletContext {
  /**
   * Absent keys give null, as a page without that PARAM would.
   */
  final Map<String, String> params = new HashMap<>();
  // the applet of the test before: its frame is closed so that it paints no more
  static Frame lastFrame;
  Frame frame;
  String shownDocument;

  /** Runs each test on the event thread, where the host runs the applet's listeners and paints. */
  public static class OnEventThread implements TestRule {
    public Statement apply(Statement test, Description description) {
      return new Statement() {
        public void evaluate() throws Throwable {
          // An array because the lambda can only capture effectively final locals. The throwable
          // is rethrown on the test thread with its own type, so JUnit reports the real failure
          // and not an InvocationTargetException.
          Throwable[] thrown = new Throwable[1];
          EventQueue.invokeAndWait(() -> {
            try {
              test.evaluate();
            } catch (Throwable t) {
              thrown[0] = t;
            }
          });
          if (thrown[0] != null) throw thrown[0];
        }
      };
    }
  }

  static Geonet start(String... keysAndValues) {
    return new GeonetTestSupport().open(keysAndValues);
  }

  Geonet open(String... keysAndValues) {
    // Keys and values alternate; a trailing key without a value is ignored, and a repeated key
    // keeps its last value.
    for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
      params.put(keysAndValues[i], keysAndValues[i + 1]);
    }
    Geonet geonet = new Geonet();
    init(geonet);
    return geonet;
  }

  void init(Applet applet) {
    if (lastFrame != null) lastFrame.dispose();
    frame = lastFrame = new Frame();
    frame.setSize(800, 600);
    // Sized before init() so that init() already sees 800x600.
    applet.setSize(800, 600);
    // getParameter goes through the stub, so the stub must be set before init() reads parameters.
    applet.setStub(this);
    frame.add(applet);
    applet.init();
    frame.setVisible(true);
    frame.validate();
  }

  /** Draws the core once into an image, as the first paint does. */
  static void paint(Geonet geonet) {
    // createImage returns null unless the component is displayable; init() has already shown the
    // frame.
    Image image = geonet.geoCore.createImage(800, 600);
    geonet.geoCore.update(image.getGraphics());
  }

  static int card(Geonet geonet, String name) {
    for (int i = 0; i < geonet.cardCount; i++) {
      if (geonet.geoCardName[i].equals(name)) return i;
    }
    // -1 when no card has that name.
    return -1;
  }

  /** Switches to the card as a click on its tab does. */
  static void showCard(Geonet geonet, String name) {
    // changeCard takes a click x. Index times the tab width, plus one, lands inside that tab: card
    // 2 with width 80 gives x = 161.
    geonet.changeCard(card(geonet, name) * geonet.tabPanel.getWidth() + 1);
  }

  public boolean isActive() { return true; }
  public URL getDocumentBase() { return getCodeBase(); }
  public URL getCodeBase() {
    try {
      // The working directory as a file: URL.
      return new File(".").toURI().toURL();
    } catch (MalformedURLException e) {
      throw new IllegalStateException(e);
    }
  }
  public String getParameter(String name) { return params.get(name); }
  public AppletContext getAppletContext() { return this; }
  public void appletResize(int width, int height) {}
  public AudioClip getAudioClip(URL url) { return null; }
  public Image getImage(URL url) { return Toolkit.getDefaultToolkit().createImage(url); }
  public Applet getApplet(String name) { return null; }
  public Enumeration<Applet> getApplets() { return new Vector<Applet>().elements(); }
  /**
   * Keeps the last requested URL so that tests can check it.
   */
  public void showDocument(URL url) { shownDocument = url.toString(); }
  public void showDocument(URL url, String target) { shownDocument = url.toString(); }
  public void showStatus(String status) {}
  public void setStream(String key, InputStream stream) {}
  public InputStream getStream(String key) { return null; }
  public Iterator<String> getStreamKeys() { return params.keySet().iterator(); }
}
