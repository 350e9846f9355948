import java.awt.event.*;
// STUB - to be replaced
class ConstructElementTypeListener extends MouseAdapter {
  ConstructElementTypeListener(GeonetConstructCard c, int i) {}
  public void mouseClicked(MouseEvent e) {}
}
