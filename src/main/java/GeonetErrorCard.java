import java.awt.BorderLayout;
import java.awt.Label;

/**
 * Karte an Stelle einer Karte, die es nicht gibt oder die nicht gebaut werden konnte.
 */
public class GeonetErrorCard extends GeonetCard {
  int thisCard;

  public GeonetErrorCard(Geonet geonet, Integer card) {
    super(geonet);
    // Only the horizontal card gets content; the vertical card at this index is left as it is.
    thisCard = card.intValue();
    geonet.horizontalCard[thisCard].setLayout(new BorderLayout());
    geonet.horizontalCard[thisCard].add("Center", new Label("Die gew\u00fcnschte Karte ist nicht verf\u00fcgbar."));
  }

  public String getName() {
    return "Fehler";
  }

  public void showErrorCard() {
    geonet.showMainCard("draw");
    // An empty help array is passed rather than null.
    statusMessage("Die gew\u00fcnschte Karte ist nicht verf\u00fcgbar.", true, new String[0]);
  }

  public void hideErrorCard() {
  }
}
