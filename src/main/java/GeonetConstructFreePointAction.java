/*
 * Drawing-area mouse handler for the construction card: while button 0 is selected, each press
 * writes the click position as x,y into the data field and calls newElement(0).
 */
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class GeonetConstructFreePointAction implements MouseListener {
  
  GeonetConstructCard gcc;

  public GeonetConstructFreePointAction(GeonetConstructCard g) {
    gcc=g;
  }

  public void mouseClicked(MouseEvent e) {}

  public void mouseEntered(MouseEvent e) {
    // Crosshair only when button 0 is active and a name is typed, since an empty name fails with
    // code 2.
    if ( gcc.selectedElement!=0 || gcc.nameTextField.getText().equals("") ) gcc.geonet.geoCore.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    else  gcc.geonet.geoCore.setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
  }

  public void mouseExited(MouseEvent e) {
    gcc.geonet.geoCore.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  public void mousePressed(MouseEvent e) {

  if (gcc.selectedElement==0){
    gcc.dataTextField.setText( new StringBuffer().append( e.getX()).append( "," ).append(e.getY()).toString());
    gcc.newElement(0);
  }
  }
  
  public void mouseReleased(MouseEvent e) {
    gcc.geonet.geoCore.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }
}
