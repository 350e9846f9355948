/*
 * Forwards each adjustment event to GeonetEditCard.editAdjustment together with the event code
 * fixed at construction, passing the AdjustmentEvent along as well.
 */
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class GeonetEditCardAdjustmentListener implements AdjustmentListener{
   GeonetEditCard gec;
   int event;
   GeonetEditCardAdjustmentListener(GeonetEditCard gec, int event ) {
      this.gec = gec;
      this.event = event;
   } 
   public void adjustmentValueChanged(AdjustmentEvent ae){
      gec.editAdjustment( event, ae);
   }
}
