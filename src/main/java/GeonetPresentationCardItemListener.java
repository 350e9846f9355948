/*
 * Turns any item state change into a presentation action that carries the fixed event code given
 * at construction, ignoring the event's own details.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class GeonetPresentationCardItemListener implements ItemListener {

    GeonetPresentationCard gprc;
    int event;

    GeonetPresentationCardItemListener(GeonetPresentationCard gprc,
                                       int event) {

        this.gprc = gprc;
        this.event = event;
    }

    public void itemStateChanged(ItemEvent e) {

        gprc.presentationAction(this.event);

    }

    public void selected(ItemEvent e) {
    }
}
