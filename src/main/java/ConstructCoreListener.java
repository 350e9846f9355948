import java.awt.event.MouseEvent;

/**
 * Listener of the drawing area while card Construct shows: presses, drags and releases go to the
 * card's movePick, a double click constructs the chosen type at the mouse position.
 */
class ConstructCoreListener extends GeonetCoreListener {

  GeonetConstructCard gcc;

  public ConstructCoreListener(GeonetCore geoCore, GeonetConstructCard gcc) {
    super(geoCore);
    this.gcc = gcc;
  }

  public void mouseClicked(MouseEvent me) {
    // Only a double click constructs; single clicks still arrive as press and release.
    if (me.getClickCount() == 2) {
      gcc.doubleclickconstruct = true;
      gcc.mouseX = me.getX();
      gcc.mouseY = me.getY();
      gcc.newElement(gcc.selectedElement);
    }
  }

  public void mouseDragged(MouseEvent me) {
    // while a type is chosen, clicks only pick data (on release)
    if (gcc.selectedElement < 0) {
      gcc.movePick(me.getX(), me.getY());
      mouseMoved(me);
    }
  }

  public void mousePressed(MouseEvent me) {
    if (gcc.selectedElement < 0) {
      gcc.movePick(me.getX(), me.getY());
      mouseMoved(me);
    }
  }

  public void mouseReleased(MouseEvent me) {
    gcc.movePick(me.getX(), me.getY());
    // Clearing pick makes the next press search again for the nearest point.
    geoCore.pick = null;
    mouseExited(me);
  }
}
