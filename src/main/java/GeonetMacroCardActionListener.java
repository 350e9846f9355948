import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action to macroAction with the code fixed at construction.
 */
class GeonetMacroCardActionListener implements ActionListener{
   GeonetMacroCard gac;
   int event;
   GeonetMacroCardActionListener (GeonetMacroCard gac, int event ) {
      this.gac = gac;
      this.event = event;
   } 
   public void actionPerformed(ActionEvent e){
      gac.macroAction(event);
   }
}
