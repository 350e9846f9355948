import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Binds one fixed event code to a card, so a single listener class can serve every control; the
 * event object itself is ignored.
 */
class GeonetLineCardActionListener implements ActionListener {
  GeonetLineCard glc;   // instance of element card
  int event;            // event = element card events

  GeonetLineCardActionListener(GeonetLineCard g, int e) {
    glc   = g; event = e;
  }


  public void actionPerformed(ActionEvent evt) {
    glc.lineAction(event);
  }

}
