import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Ein Klick auf die Reiterleiste wechselt die Karte.
 */
class TabPanelControl extends MouseAdapter {
  Geonet geonet;

  TabPanelControl(Geonet geonet) {
    this.geonet = geonet;
  }

  public void mousePressed(MouseEvent e) {
    // Only the horizontal position of the press is passed on.
    geonet.changeCard(e.getX());
  }
}
