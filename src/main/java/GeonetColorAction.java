import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Swatch index of the colour panel: a click gives the part of the chosen element that is
 * checked on the edit card the colour Geonet.constColor[index]; null (index 13) hides it.
 */
class GeonetColorAction extends MouseAdapter {
	GeonetEditCard gec;
	int index;

	GeonetColorAction(GeonetEditCard gec, int index) {
		this.gec = gec;
		this.index = index;
	}
	public void mouseClicked(MouseEvent e) {
		// The element comes from the name choice.
		Element el = gec.geonet.geoCore.getElement(gec.nameChoice.getSelectedItem());
		Color c = Geonet.constColor[index];
		// If no element has the selected name, nothing changes.
		if (el == null) return;
		// Only the first checked box applies, in the order name, vertex, edge, face.
		if (gec.nameCheckbox.getState()) el.setNameColor(c);
		else if (gec.vertexCheckbox.getState()) el.setVertexColor(c);
		else if (gec.edgeCheckbox.getState()) el.setEdgeColor(c);
		else el.setFaceColor(c);
		gec.statusMessage(gec.geonetEditLang.colorText, false, new String[0], gec.geonet.attentionImage);
		gec.geonet.geoCore.repaint();
	}
}
