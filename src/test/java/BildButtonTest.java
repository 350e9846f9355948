/*
 * Drives a BildButton with mouse events and reads the colour it paints at its centre. It checks
 * the image for each hover state, and that the link opens only when a press is also released
 * inside.
 */
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class BildButtonTest {
  /**
   * Repaints into a fresh transparent 9x9 image up to 100 times, 20 ms apart, until the centre
   * pixel is no longer zero, and returns its RGB without alpha; -1 means nothing was drawn.
   */
  static int shown(BildButton b) throws Exception {
    for (int i = 0; i < 100; i++) {
      BufferedImage im = new BufferedImage(9, 9, BufferedImage.TYPE_INT_ARGB);
      b.update(im.getGraphics());
      if (im.getRGB(4, 4) != 0) return im.getRGB(4, 4) & 0xffffff;
      Thread.sleep(20);
    }
    return -1;
  }

  static void mouse(BildButton b, int id) {
    b.dispatchEvent(new MouseEvent(b, id, 0, 0, 4, 4, 1, false));
  }

  @Test
  public void showsStateImagesAndFollowsLinkReleasedInside() throws Exception {
    GeonetTestSupport host = new GeonetTestSupport();
    for (int i = 0; i < 3; i++) host.params.put("Bild" + i, "images/bild" + i + ".gif");
    host.params.put("Verweis", "http://www.example.org/seite.html");
    BildButton b = new BildButton();
    host.init(b);
    Thread.sleep(300);
    java.awt.EventQueue.invokeAndWait(() -> {});
    mouse(b, MouseEvent.MOUSE_EXITED);
    assertEquals(0xc0c0c0, shown(b));
    mouse(b, MouseEvent.MOUSE_ENTERED);
    assertEquals(0xe0e0e0, shown(b));
    mouse(b, MouseEvent.MOUSE_PRESSED);
    assertEquals(0x808080, shown(b));
    mouse(b, MouseEvent.MOUSE_RELEASED);
    assertEquals("http://www.example.org/seite.html", host.shownDocument);
    assertEquals(0xe0e0e0, shown(b));
    host.shownDocument = null;
    // Press, exit, then release must leave the link unopened and show the outside image.
    mouse(b, MouseEvent.MOUSE_PRESSED);
    mouse(b, MouseEvent.MOUSE_EXITED);
    mouse(b, MouseEvent.MOUSE_RELEASED);
    assertNull(host.shownDocument);
    assertEquals(0xc0c0c0, shown(b));
  }
}
