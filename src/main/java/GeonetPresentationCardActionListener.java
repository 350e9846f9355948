/*
 * Forwards every action event to the card's presentationAction with the command code fixed at
 * construction, ignoring the event itself.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GeonetPresentationCardActionListener implements ActionListener {
  GeonetPresentationCard gprc;
  int c;

     GeonetPresentationCardActionListener(GeonetPresentationCard p,int c) {
       gprc = p;
       this.c = c;
     }

   public void actionPerformed(ActionEvent e) {
     gprc.presentationAction(c);
   }
}
