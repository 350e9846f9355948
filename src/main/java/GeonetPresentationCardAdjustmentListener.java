/*
 * Forwards adjustment events to the presentation card, tagging each with the fixed index given at
 * construction, so that one card method can serve several adjustable controls.
 */
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class GeonetPresentationCardAdjustmentListener implements AdjustmentListener {

    GeonetPresentationCard gprc;
    int index;

    GeonetPresentationCardAdjustmentListener(GeonetPresentationCard gprc,
                                             int index) {

        this.gprc = gprc;
        this.index = index;

    }

    public void adjustmentValueChanged(AdjustmentEvent e) {

        gprc.presentationAdjustment(index, e);

    }
}
