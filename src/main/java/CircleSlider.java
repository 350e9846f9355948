/**
 * Gleiter auf dem Kreis C
 */
public class CircleSlider extends PointElement {
	CircleElement C;
	double initx;  // initiale x-Koordinate
	double inity;  // initiale y-Koordinate
	boolean animated = false;  // animiert ?
	int direction = 1;   // Animationsrichtung: vorwärts (1)
	int step = 10;  // Schrittweite der Animation
	boolean catched = true;

	CircleSlider(CircleElement c, double xx, double yy) {
		dimension = 0;
		dragable = true;
		C = c;
		x = initx = xx;
		y = inity = yy;
	}

	/**
	 * Winkel des Gleiters um den Kreismittelpunkt, mit der y-Achse nach oben wie in
	 * GeonetAnimationCard.run.
	 */
	double getAngle() {
		// Screen y grows downward, so the y difference is reversed to make angles run
		// counter-clockwise.
		return Math.atan2(C.Center.y - y, x - C.Center.x);
	}

	protected void drag(double xx, double yy) {
		x = xx;
		y = yy;
		// With catched false the slider stays where it was dragged, off the circle.
		if (catched) {
			toCircle(this, C);
		}
	}

	protected void reset() {
		drag(initx, inity);
	}

	protected void update() {
		// An undefined position falls back to the initial point before it is snapped back onto the
		// circle.
		if (!defined()) {
			x = initx;
			y = inity;
		}
		drag(x, y);
	}
}
