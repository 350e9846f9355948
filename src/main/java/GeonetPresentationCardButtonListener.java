/*
 * Forwards mouse presses on a control to the presentation card as an action with a fixed index;
 * the other mouse callbacks do nothing.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class GeonetPresentationCardButtonListener implements MouseListener {

    GeonetPresentationCard gpc;
    int i;

    public GeonetPresentationCardButtonListener(GeonetPresentationCard gpc, int i) {

        this.gpc = gpc;
        this.i = i;

    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    /**
     * The method is synchronized because notify needs this listener's monitor held, otherwise it
     * throws IllegalMonitorStateException.
     */
    public synchronized void mousePressed(MouseEvent e) {
        // wake a thread waiting on this listener before handling the action
        notify();
        gpc.presentationAction(i);
    }

    public void mouseReleased(MouseEvent e) {
    }
}
