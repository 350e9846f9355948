import java.awt.TextField;
// STUB - to be replaced
public class GeonetMacroCard extends GeonetCard {
  TextField executeTextField = new TextField();
  public GeonetMacroCard(Geonet g, Integer c) { super(g); }
  void constructMacro(GeonetMacro m) {}
}
