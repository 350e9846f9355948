/*
 * Forwards item changes to GeonetEditCard.editItem with the event code fixed at construction. The
 * ItemEvent is not passed on, so selection and deselection look the same to the card.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class GeonetEditCardItemListener implements ItemListener {
   GeonetEditCard gec;
   int event;
   GeonetEditCardItemListener (GeonetEditCard gec, int event ) {
      this.gec = gec;
      this.event = event;
   } 
   public void itemStateChanged(ItemEvent e){
      gec.editItem( event);
   }
}
