import java.awt.*;
// STUB - to be replaced
public class GeonetElementCard extends GeonetCard {
  TextField nameTextField = new TextField(), dataTextField = new TextField();
  Button drawButton = new Button(), clearButton = new Button();
  Photo[] elementPhoto = new Photo[18];
  Image[] helpPhoto = new Image[18];
  String[] infoText;
  String[][] helpText;
  int selectedElement = -1;
  GeonetElementCard(Geonet g) { super(g); for (int i=0;i<18;i++) elementPhoto[i]=new Photo(); }
  GeonetElementCard(Geonet g, Integer c) { this(g); }
  void addElement(int group) {}
  void clearCard() {}
}
