/*
 * Forwards each scrollbar change, with its event, to animationAdjustment, tagged with the control
 * id given at construction, so one class serves both scrollbars.
 */
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class GeonetAnimationCardAdjustmentListener implements AdjustmentListener {

  GeonetAnimationCard gac;
  int event;

  GeonetAnimationCardAdjustmentListener (GeonetAnimationCard gac, int event) {
    this.gac = gac;
    this.event = event;
  }

  public void adjustmentValueChanged (AdjustmentEvent evt) {
    gac.animationAdjustment (event, evt);
  }

}
