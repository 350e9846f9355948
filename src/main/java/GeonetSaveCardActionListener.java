/*
 * Forwards each button press to GeonetSaveCard.saveAction with the button number fixed at
 * construction, so one class serves every button.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GeonetSaveCardActionListener implements ActionListener {
    
    GeonetSaveCard gsc;
    int event;
    
    GeonetSaveCardActionListener (GeonetSaveCard gsc,int event) {
        this.gsc=gsc;
        this.event=event;
    }
    
    public void actionPerformed (ActionEvent e) {
        gsc.saveAction(event,e);
    }
}
