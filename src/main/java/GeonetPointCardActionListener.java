/*
 * Forwards every action event to GeonetPointCard.pointAction with the fixed code given at
 * construction, ignoring the event object.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GeonetPointCardActionListener implements ActionListener{
  
  GeonetPointCard gpc;
  int event;
  
  GeonetPointCardActionListener(GeonetPointCard gpc,int event) {
    this.gpc = gpc;
    this.event = event;
  }
  public void actionPerformed(ActionEvent e) { 
     gpc.pointAction(event);
  }
}
