import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * Passes the code fixed at construction and the event carrying the new value.
 */
class GeonetEditCardAdjustmentListener implements AdjustmentListener{
   GeonetEditCard gac;
   int event;
   GeonetEditCardAdjustmentListener(GeonetEditCard gac, int event ) {
      this.gac = gac;
      this.event = event;
   } 
   public void adjustmentValueChanged(AdjustmentEvent ae){
      gac.editAdjustment( event, ae);
   }
}
