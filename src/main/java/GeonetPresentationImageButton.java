import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Image canvas button; index 0 is the normal look, 1 the hover/click look, 5 the off look.
 */
public class GeonetPresentationImageButton extends Canvas
        implements MouseListener {

    Image image[] = new Image[6];

    Image actuaImage;

    GeonetPresentationImageButton(Image[] imageList, int x, int y) {

        // All six images are copied, so setOff and setStatus with 2 to 5 find their looks.
        for (int i = 0; i < 6; i++) {

            image[i] = imageList[i];
            tracker.addImage(image[i], 0);
        }

        // Blocks until all images load; if interrupted the constructor returns early, leaving x,
        // y and the color unset.
        try {
            tracker.waitForID(0);

        } catch (InterruptedException e) {
            return;
        }

        this.status = 0;

        actuaImage = image[status];

        this.x = x;
        this.y = y;
        click = false;

        c = Color.lightGray;
    }

    /**
     * Initialised before the constructor body runs, since field initialisers precede it.
     */
    MediaTracker tracker = new MediaTracker(this);
    int x, y;
    int status;
    boolean click;
    Color c;

    public int getStatus() {
        return status;
    }

    public void mouseClicked(MouseEvent e) {
        click = true;
        actuaImage = image[1];
        update();
    }

    public void mouseEntered(MouseEvent e) {
        // After a click the highlight stays on hover; only mouseReleased or setStatus clears it.
        if (!click)
            actuaImage = image[1];
        update();
    }

    public void mouseExited(MouseEvent e) {
        if (!click)
            actuaImage = image[0];
        update();
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
        actuaImage = image[0];
        update();
    }

    public void paint(Graphics g) {
        g.drawImage(actuaImage, 0, 0, x, y, c, null);
    }

    public void setOff() {

        status = 5;
        actuaImage = image[status];
        update();
    }

    /**
     * Status 2 keeps the pressed look through mouse exit; status must be 0 to 5 or the array
     * lookup throws.
     */
    public void setStatus(int status) {

        if (status == 2)
            click = true;
        else
            click = false;
        this.status = status;
        actuaImage = image[status];
        update();
    }

    public void update() {
        repaint();
    }
}
