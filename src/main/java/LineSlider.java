/**
 * Direkter (LineElement) oder indirekter Gleiter auf einer Strecke AB
 */
public class LineSlider extends PointElement {
	/**
	 * A and B are references, so the slider follows later changes to the line's end points.
	 */
	PointElement A, B;
	double initx;  // initiale x-Koordinate
	double inity;  // initiale y-Koordinate
	boolean animated = false;  // animiert ?
	int direction = 1;   // Animationsrichtung: vorwärts (1)
	int step = 10;  // Schrittweite der Animation
	boolean catched = true;
	// direkter Gleiter auf der Strecke U mit beliebigem X= XX, Y= YY
	LineSlider(LineElement u, double xx, double yy) {
		dimension = 0;
		// Beweglichkeit
		dragable = true;
		// Startpunkte
		A = u.A;
		// Endpunkte
		B = u.B;
		// Startkoordinaten
		x = xx;
		// initx and inity keep the start position for reset and for update.
		initx = xx;
		y = yy;
		inity = yy;
		animated = false;
		constructiontype = 0;
	}
	// indirekter Gleiter
	LineSlider(PointElement a, PointElement b, double xx, double yy) {
		dimension = 0;
		dragable = true;
		A = a;
		B = b;
		x = xx;
		initx = xx;
		y = yy;
		inity = yy;
		animated = false;
		constructiontype = 1;
	}
	/**
	 * Verschiebe Gleiter an den Punkt X= XX, Y= YY
	 */
	protected void drag(double xx, double yy) {
		x = xx;
		y = yy;
		// When catched is true, the dragged position is moved onto line AB by toFoot.
		if(catched) {
			toFoot(this, A, B);
		}
	}
	/**
	 * Erläuterung der Konstruktion
	 * Zeichne Gleiter <I>xx</I> auf Gerade <I>UV</I>
	 */
	public String getConstructionDescription() {
		// Type 0 names the line data[0]; type 1 joins two point names.
		switch (constructiontype) {
			case 0:	
			return new StringBuffer()
				.append(LineSliderLang.constdescription[0][0])
				.append(name)
				.append(LineSliderLang.constdescription[0][1])
				.append(data[0].name)
				.append(LineSliderLang.constdescription[0][2])
				.toString();
			case 1:
			// Type 1 also uses row 0, since both rows hold the same text.
			return new StringBuffer()
				.append(LineSliderLang.constdescription[0][0])
				.append(name)
				.append(LineSliderLang.constdescription[0][1])
				.append(data[0].name)
				.append(data[1].name)
				.append(LineSliderLang.constdescription[0][2])
				.toString();
			default:
			return null;
		}
	}
	/**
	 * Gleiter wird in seine Anfangslage zurückversetzt.
	 */
	protected void reset() {
		// Returns to the start coordinates, then moves onto the line again so the slider stays on
		// AB.
		x = initx;
		y = inity;
		if(catched) {
			toFoot(this, A, B);
		}
	}
	/**
	 * Der Streckengleiter reagiert auf Veränderungen der Begrenzungselemente.
	 */
	protected void update() {
		// When defined() is false, the slider falls back to its start coordinates before the
		// projection.
		if(!defined()) {
			x = initx;
			y = inity;
		}
		if(catched) {
			toFoot(this, A, B);
		}
	}
}
