/*
 * Base panel for the Geonet tool cards: it keeps the Geonet reference and offers helpers for
 * geoCore's shared element count and the status panel.
 */
import java.awt.Image;
import java.awt.Panel;

class GeonetCard extends Panel {
	Geonet geonet;
	Element[] element;

	GeonetCard() {
		super();
	}
	GeonetCard(Geonet geonet) {
		super();
		this.geonet = geonet;
	}
	int getElementCount() {
		return(geonet.geoCore.eCount);
	}
	void setElementCount(int x) {
		geonet.geoCore.eCount = x;
	}
	void statusMessage(String str, boolean getInput, String[]  args) {
		geonet.statusPanel.status(str, getInput, args);
	}
	void statusMessage(String str, boolean getInput, String[] args, Image image) {
		geonet.statusPanel.status(str, getInput, args, image);
	}
}
