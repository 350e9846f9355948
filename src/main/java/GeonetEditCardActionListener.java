/*
 * Forwards every action event to GeonetEditCard.editAction with the event code fixed at
 * construction, so one class serves several controls; the ActionEvent itself is dropped.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GeonetEditCardActionListener implements ActionListener{
   GeonetEditCard gec;
   int event;
   GeonetEditCardActionListener (GeonetEditCard gec, int event ) {
      this.gec = gec;
      this.event = event;
   } 
   public void actionPerformed(ActionEvent e){
      gec.editAction(event);
   }
}
