/*
 * Draws one of six images on a canvas acting as a button, swapping the shown image on mouse enter,
 * exit, click and release and on status changes, then repainting. Index 0 is the idle look, 1 the
 * hover and click look and 5 the off look. setStatus picks any index, and status 2 also sets the
 * click flag, which stops enter and exit from changing the image.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class GeonetPresentationImageButton extends Canvas
        implements MouseListener {

    Image image[] = new Image[6];

    Image actualImage;

    GeonetPresentationImageButton(Image[] imageList, int width, int height) {

        // All six images are copied, so setOff and setStatus with 2 to 5 find their looks.
        for (int i = 0; i < 6; i++) {

            image[i] = imageList[i];
            tracker.addImage(image[i], 0);
        }

        // Blocks until all images load; if interrupted the constructor returns early, leaving
        // width, height and the color unset.
        try {
            tracker.waitForID(0);

        } catch (InterruptedException e) {
            return;
        }

        this.status = 0;

        actualImage = image[status];

        this.width = width;
        this.height = height;
        click = false;

        c = Color.lightGray;
    }

    /**
     * Field initializers run before the constructor body, so the tracker exists when the
     * constructor adds images, even though it is declared below it.
     */
    MediaTracker tracker = new MediaTracker(this);
    int width, height;
    int status;
    boolean click;
    Color c;

    public int getStatus() {
        return status;
    }

    public void mouseClicked(MouseEvent e) {
        // AWT delivers clicked after released, so a full click ends on image 1 with click set.
        click = true;
        actualImage = image[1];
        update();
    }

    public void mouseEntered(MouseEvent e) {
        if (!click)
            actualImage = image[1];
        update();
    }

    public void mouseExited(MouseEvent e) {
        if (!click)
            actualImage = image[0];
        update();
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
        // Release resets to the idle image but leaves click unchanged.
        actualImage = image[0];
        update();
    }

    public void paint(Graphics g) {
        // Scales the current image to width by height and fills transparent pixels with the light
        // gray color.
        g.drawImage(actualImage, 0, 0, width, height, c, null);
    }

    public void setOff() {

        status = 5;
        actualImage = image[status];
        update();
    }

    public void setStatus(int status) {

        // Only status 2 latches click; any other value clears it, so hover feedback resumes.
        if (status == 2)
            click = true;
        else
            click = false;
        this.status = status;
        actualImage = image[status];
        update();
    }

    public void update() {
        repaint();
    }
}
