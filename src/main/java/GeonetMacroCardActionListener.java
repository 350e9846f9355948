import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action to macroAction with the code fixed at construction.
 */
class GeonetMacroCardActionListener implements ActionListener{
   GeonetMacroCard gmc;
   int event;
   GeonetMacroCardActionListener (GeonetMacroCard gmc, int event ) {
      this.gmc = gmc;
      this.event = event;
   } 
   /**
    * The ActionEvent itself is ignored; only the code given at construction reaches macroAction.
    */
   public void actionPerformed(ActionEvent e){
      gmc.macroAction(event);
   }
}
