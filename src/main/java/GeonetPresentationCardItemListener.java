import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Turns any item state change, selection or deselection alike, into the fixed card action number.
 */
class GeonetPresentationCardItemListener implements ItemListener {

    GeonetPresentationCard gac;
    int event;

    GeonetPresentationCardItemListener(GeonetPresentationCard gac,
                                       int event) {

        this.gac = gac;
        this.event = event;
    }

    public void itemStateChanged(ItemEvent e) {

        gac.presentationAction(this.event);

    }

    /**
     * Not part of ItemListener; never called by AWT.
     */
    public void selected(ItemEvent e) {
    }
}
