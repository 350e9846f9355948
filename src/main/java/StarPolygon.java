/**
 * Sternpolygon mit n Spitzen auf der Strecke AB; B ist die m-te Spitze nach A.
 */
public class StarPolygon extends RegularPolygon {
	StarPolygon(PointElement a, PointElement b, int n, int m) {
		// All of the geometry is RegularPolygon's; m > 1 makes it a star.
		super(a, b, n, m);
	}
}
