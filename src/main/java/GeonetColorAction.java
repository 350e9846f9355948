import java.awt.event.MouseAdapter;
// STUB - to be replaced
class GeonetColorAction extends MouseAdapter { GeonetColorAction(GeonetEditCard c, int i) {} }
