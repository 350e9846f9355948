/*
 * Forwards each button action to the card's animationAction with the control id fixed at
 * construction, so one class serves any button.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GeonetAnimationCardActionListener implements ActionListener {

  GeonetAnimationCard gac;
  int event;

  GeonetAnimationCardActionListener (GeonetAnimationCard gac, int event) {
    this.gac = gac;
    this.event = event;
  }

  public void actionPerformed (ActionEvent evt) {
    gac.animationAction (event);
  }

}
