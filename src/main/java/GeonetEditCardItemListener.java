import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Passes only the code fixed at construction; the ItemEvent is dropped.
 */
class GeonetEditCardItemListener implements ItemListener {
   GeonetEditCard gac;
   int event;
   GeonetEditCardItemListener (GeonetEditCard gac, int event ) {
      this.gac = gac;
      this.event = event;
   } 
   public void itemStateChanged(ItemEvent e){
      gac.editItem( event);
   }
}
