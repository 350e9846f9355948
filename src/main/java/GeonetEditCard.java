import java.awt.event.AdjustmentEvent;
// STUB - to be replaced
public class GeonetEditCard extends GeonetCard {
  public GeonetEditCard(Geonet g, Integer c) { super(g); }
  void editAction(int e) {}
  void editAdjustment(int e, AdjustmentEvent a) {}
  void editItem(int e) {}
}
