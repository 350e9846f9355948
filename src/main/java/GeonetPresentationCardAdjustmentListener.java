import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * Forwards scrollbar changes to the card, tagged with the index it was created for so one card can
 * tell its scrollbars apart.
 */
class GeonetPresentationCardAdjustmentListener implements AdjustmentListener {

    GeonetPresentationCard gec;
    int index;

    GeonetPresentationCardAdjustmentListener(GeonetPresentationCard gec,
                                             int index) {

        this.gec = gec;
        this.index = index;

    }

    public void adjustmentValueChanged(AdjustmentEvent e) {

        gec.presentationAdjustment(index, e);

    }
}
