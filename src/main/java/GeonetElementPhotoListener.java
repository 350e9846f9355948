import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse listener of picture slot i of an element card: a click chooses construction type i.
 */
class GeonetElementPhotoListener extends MouseAdapter {
  GeonetElementCard gec;
  /**
   * Slot index 0..17, fixed when the listener is made.
   */
  int slot;

  GeonetElementPhotoListener(GeonetElementCard gec, int slot) {
    this.gec = gec;
    this.slot = slot;
  }

  /**
   * mouseClicked fires only when press and release land on this slot.
   */
  public void mouseClicked(MouseEvent e) {
    gec.chooseElement(slot);
  }
}
