/**
 * Freier Punkt, der mit der Maus gezogen werden kann.
 */
public class FreePoint extends PointElement {
  double initx;  // initiale x-Koordinate
  double inity;  // initiale y-Koordinate

  FreePoint(double xx, double yy) {
    dimension = 0;
    dragable = true;
    x = initx = xx;
    y = inity = yy;
  }

  /**
   * Verschiebe Punkt an X= XX, Y= YY
   */
  protected void drag(double xx, double yy) {
    x = xx;
    y = yy;
  }

  /**
   * Punkt wird in seine Anfangslage zurueckversetzt.
   */
  protected void reset() {
    // initx and inity are set only by the constructor, so reset always returns to the start.
    x = initx;
    y = inity;
  }
}
