/*
 * Builds a 4×4 grid of colour swatches for the edit card, each a small scroll pane painted with a
 * Geonet.constColor entry and wired to its own GeonetColorAction.
 */
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.ScrollPane;

class GeonetColorPanel extends Panel {
	ScrollPane[] color = new ScrollPane[16];
	GeonetColorAction[] colorAction = new GeonetColorAction[16];
	Panel colorPanel = new Panel();

	GeonetColorPanel(GeonetEditCard parent) {
		super();
		this.colorPanel.setLayout(new GridLayout(4,4,1,1));
		// Only 14 of the 16 slots are filled, so slots 14 and 15 stay null and two grid cells stay
		// empty.
		for (int x=0;x<14;x++) {
			this.color[x] = new ScrollPane(ScrollPane.SCROLLBARS_NEVER);
			this.colorAction[x] = new GeonetColorAction(parent, x);
			this.color[x].setSize(new Dimension(20,15));
			this.color[x].setBackground(Geonet.constColor[x]);
			this.color[x].addMouseListener(this.colorAction[x]);
			this.colorPanel.add(this.color[x]);
		}
		this.add(this.colorPanel);
	}
}
