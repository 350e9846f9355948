/*
 * Forwards scrollbar changes to GeonetSaveCard.saveAdjustment with the number fixed at
 * construction, so one listener class can serve several controls.
 */
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class GeonetSaveCardAdjustmentListener implements AdjustmentListener {
    
    GeonetSaveCard gsc;
    int event;
    
    GeonetSaveCardAdjustmentListener (GeonetSaveCard gsc,int event) {
        this.gsc=gsc;
        this.event=event;
    }
    
    public void adjustmentValueChanged (AdjustmentEvent e) {
        gsc.saveAdjustment(event,e);
    }
}
