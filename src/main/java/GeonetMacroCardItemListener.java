/*
 * Forwards every item state change to macroItem on the stored card with the code fixed at
 * construction.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class GeonetMacroCardItemListener implements ItemListener {
   GeonetMacroCard gmc;
   int event;
   GeonetMacroCardItemListener (GeonetMacroCard gmc, int event ) {
      this.gmc = gmc;
      this.event = event;
   } 
   public void itemStateChanged(ItemEvent e){
      gmc.macroItem( event);
   }
}
