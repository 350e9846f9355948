/*
 * An AWT canvas that draws img at its top-left corner, over choice whenever choice is set. The
 * constructor, imageChange and setImage each replace img and request a repaint.
 */
import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;

class Photo extends Canvas  {
        Image                 img;
        Image                 choice;
        Canvas                can = new Canvas()
        ;

        Photo   () {
        }

        Photo   (Image    img) {
                this.img = img;
                repaint();
        }

        void imageChange (Image    pic) {
                this.img = pic;
                repaint();
        }

        public void paint (Graphics    g) {
                if ((choice != null)) {
                        g.drawImage(choice, 0, 0, this);
                }
                // Any exception from drawing img is swallowed, so paint still returns normally.
                try {
                        g.drawImage(img, 0, 0, this);
                } catch (Exception e) {
                }
        }

        void setImage (Image    a) {
                this.img = a;
                repaint();
        }
}
