import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the card's polygonAction with the fixed code given at
 * construction and ignores the event object itself.
 */
class GeonetPolygonCardActionListener implements ActionListener
{
     GeonetPolygonCard gpc;
     
     int event;
     
     GeonetPolygonCardActionListener(GeonetPolygonCard gpc, int event) {
	  this.gpc = gpc;
	  this.event = event;
     }
     
     public void actionPerformed(ActionEvent event) {
	  gpc.polygonAction(this.event);
     }
}
