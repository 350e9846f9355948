/*
 * Mouse listener on the drawing area that lets the point card place a free point with a mouse
 * press. Both the crosshair cursor and the placement require element 0 to be selected on the point
 * card and a non-empty name.
 */
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class GeonetFreePointAction implements MouseListener{
  GeonetPointCard gpc;
  public GeonetFreePointAction(GeonetPointCard g){
    gpc = g;
  } // constructor
  public void mouseClicked(MouseEvent e){}
  public void mouseEntered(MouseEvent e){
    if(gpc.selectedElement == 0 && !gpc.nameTextField.getText().equals("")) gpc.geonet.geoCore.setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
    else  gpc.geonet.geoCore.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  } // mouseEntered(MouseEvent)
  public void mouseExited(MouseEvent e){
    gpc.geonet.geoCore.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  } // mouseExited(MouseEvent)
  public void mousePressed(MouseEvent e){
    if(gpc.selectedElement == 0 && !gpc.nameTextField.getText().equals("")){
         // A press at (120, 45) writes "120,45" into the data field before addPoint runs.
         gpc.dataTextField.setText(new StringBuffer().append(e.getX()).append(",").append(e.getY()).toString());
         gpc.addPoint();
    }
  } // mousePressed(MouseEvent)
  public void mouseReleased(MouseEvent e){}
} // GeonetFreePointAction
