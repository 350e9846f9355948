import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Knopf mit sechs Bildern für seine möglichen Anzeigen, darunter:
 * <UL>
 * <LI>normal
 * <LI>aktiv
 * <LI>gedrückt
 * </UL>
 */
public class ImageButton extends Canvas implements MouseListener
{
    Image[] image = new Image[6];
    Image actualImage;

    /**
     * i must hold at least six images. w and h give the size each image is scaled to when painted.
     */
    ImageButton(Image[] i, int w, int h)
    {
        // Array mit Bildern kopieren
        for(int j = 0; j < 6; j ++)
        {
            image[j] = i[j];
            // All images share tracker ID 0, so one wait covers them all.
            tracker.addImage(image[j], 0);
        }
        // Array komplett übertragen ?
        try
        {
            // Blocks the constructor until all six images have finished loading.
            tracker.waitForID(0);
        }
        catch(InterruptedException e)
        {
            // If interrupted, construction stops here: no mouse listener, size or colour is set,
            // and actualImage stays null.
            return;
        }
        // default-Wert ist {aus}
        status = 0;
        actualImage = image[status];
        addMouseListener(this);
        width = w;
        height = h;
        // Knopf noch nicht gedrückt
        click = false;
        // transparenter Hintergrund
        c = Color.lightGray;
    }

    /**
     * Field initialisers run before the constructor body, so the tracker exists when the loop
     * above uses it.
     */
    MediaTracker tracker = new MediaTracker(this);
    int width, height;
    // Status {aus, an, gedrückt, Photo0, Photo1, undefiniert}
    int status;
    // Bild wurde angeklickt
    boolean click;
    // transparente Farbe
    Color c;

    /**
     * Status des Knopfes wird übermittelt
     * @return Status des Knopfes
     */
    public int getStatus(){return status;}

    /**
     * Wechsel in die Anzeige {gedrückt}
     * @param e MouseEvent
     */
    public void mouseClicked(MouseEvent e)
    {
        click = true;
        // Once clicked, entering and leaving keep the pressed image until setStatus clears click.
        actualImage = image[2];
        update();
    }

    /**
     * Wechsel in die Anzeige {an}, falls der Knopf nicht gedrückt ist
     * @param e MouseEvent
     */
    public void mouseEntered(MouseEvent e)
    {
        if(!click)
            actualImage = image[1];
        update();
    }

    /**
     * Wechsel in die Anzeige {aus}, falls der Knopf nicht gedrückt ist
     * @param e MouseEvent
     */
    public void mouseExited(MouseEvent e)
    {
        if(!click)
            actualImage = image[0];
        update();
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    /**
     * Der Bild wird in den aktuellen Status gemalt
     * @param g Grafikkontext
     */
    public void paint(Graphics g)
    {
        // Scales the image to width by height and fills transparent pixels with c.
        g.drawImage(actualImage, 0, 0, width, height, c, null);
    }

     /**
      * Der Knopf nimmt den Status {undefiniert} ein
      */
    public void setOff()
    {
        // Index 5 is the undefined state. click is left as it is, so hover changes still follow
        // it.
        status = 5;
        actualImage = image[status];
        update();
    }

    /**
     * Der Knopf nimmt den angegebenen Status ein.
     * @param stat neuer Status
     */
    public void setStatus(int stat)
    {
        // {gedrückt}
        if(stat == 2)
            click = true;
        // nicht {gedrückt}
        else
            click = false;
        // stat must be 0 to 5, because it indexes the six images directly.
        status = stat;
        actualImage = image[status];
        update();
    }

    /**
     * Bild neu anzeigen.
     */
    public void update()
    {
        repaint();
    }
}
