/*
 * Forwards checkbox changes to GeonetSaveCard.saveItem with the number fixed at construction; the
 * item event itself is not passed on.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class GeonetSaveCardItemListener implements ItemListener {
    
    GeonetSaveCard gsc;
    int event;
    
    GeonetSaveCardItemListener (GeonetSaveCard gsc,int event) {
        this.gsc=gsc;
        this.event=event;
    }
    
    public void itemStateChanged (ItemEvent e) {
        gsc.saveItem(event);
    }
}
