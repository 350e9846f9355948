import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action to editAction with the code fixed at construction.
 */
class GeonetEditCardActionListener implements ActionListener{
   GeonetEditCard gac;
   int event;
   GeonetEditCardActionListener (GeonetEditCard gac, int event ) {
      this.gac = gac;
      this.event = event;
   } 
   public void actionPerformed(ActionEvent e){
      gac.editAction(event);
   }
}
