/**
 * Klasse CenterPoint Modelliert den Mittelpunkt eines Kreises.
 */

public class CenterPoint extends PointElement {

    /**
     * Set from the constructor argument, unlike the unassigned field of the same name in
     * Application.
     */
    Geonet geonet;
    CircleElement C; // Kreis

    CenterPoint(Geonet g, CircleElement EC) {
        geonet = g;
        dimension = 0; 
	C = EC;
	// The point starts at the circle's current centre and is moved there again on every update.
	x = C.Center.x;
	y = C.Center.y;
    }

    public String getConstructionDescription() {
	String cDescription= CenterPointLang.constdescription[0][0]; 
	cDescription= cDescription+name+CenterPointLang.constdescription[0][1];
	cDescription= cDescription+data[0].name;
	cDescription= cDescription+CenterPointLang.constdescription[0][2];
	return cDescription;
    }

    /**
     * Left empty, so a rotation does not move this point until the next update call.
     */
    protected void rotate(PointElement E0, double cf, double sf) {
    }

    protected void translate(double xd, double yd)
    {super.translate(xd,yd);
    }

    /**
     * Copies the centre again, so the point follows its circle.
     */
    protected void update() {
        x = C.Center.x;
	y = C.Center.y;
    }
}
