/*
 * Forwards each item change to animationItem with its fixed control id; the event object itself is
 * not passed on.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class GeonetAnimationCardItemListener implements ItemListener {

  GeonetAnimationCard gac;
  int event;

  GeonetAnimationCardItemListener (GeonetAnimationCard gac, int event) {
    this.gac = gac;
    this.event = event;
  }

  public void itemStateChanged (ItemEvent evt) {
    gac.animationItem (event);
  }

}
