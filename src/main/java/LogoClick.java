import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Maleffekte und Zurücksetzen der Konstruktion beim Klicken auf das Logo
 */
class LogoClick implements MouseListener
{
    Geonet geonet;
    /**
     * Holds the colour saved on entry and restored on exit; it is white until the first entry.
     */
    Color bk = Color.white;

    /**
     * Erzeugen dieses Listeners
     *
     * @param geo Geonet-Applet
     */
    public LogoClick(Geonet geo)
    {
        // The applet whose logo panel and construction this listener changes.
        geonet = geo;
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    /**
     * Bild dunkel machen.
     *
     * @param e Ereignis.
     */
    public void mouseEntered(MouseEvent e)
    {
        // Kopie des Erscheinungsbildes
        bk = geonet.logoPanel.getBackground();
        // darker() returns a new colour, so bk still holds the original.
        geonet.logoPanel.setBackground(bk.darker());
        geonet.logoPanel.repaint();
    }

    /**
     * Bild hell machen.
     *
     * @param e Ereignis.
     */
    public void mouseExited(MouseEvent e)
    {
        // originales Erscheinunsbild wiederherstellen
        geonet.logoPanel.setBackground(bk);
        // If the pointer leaves without having entered, this sets white.
        geonet.logoPanel.repaint();
    }

    /**
     * Konstruktion zurücksetzen und neu zeichnen.
     *
     * @param e Ereignis.
     */
    public void mousePressed(MouseEvent e)
    {
        // Reset happens on press, not on click, so it runs even if the pointer moves before
        // release.
        geonet.geoCore.reset();
        geonet.geoCore.repaint();
    }

    public void mouseReleased(MouseEvent e)
    {
    }
}
