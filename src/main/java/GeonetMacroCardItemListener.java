import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Passes only the code fixed at construction; the ItemEvent is dropped.
 */
class GeonetMacroCardItemListener implements ItemListener {
   GeonetMacroCard gac;
   int event;
   GeonetMacroCardItemListener (GeonetMacroCard gac, int event ) {
      this.gac = gac;
      this.event = event;
   } 
   public void itemStateChanged(ItemEvent e){
      gac.macroItem( event);
   }
}
