import java.awt.BorderLayout;

public class GeonetXyzCard extends GeonetCard
{
    // Index dieser Karte
    int thisCard;

    public GeonetXyzCard()
    {
    }

    /**
     * card is unboxed as this card's index. horizontalCard and verticalCard must already hold
     * a panel at that index, or the layout calls fail.
     */
    public GeonetXyzCard(Geonet geonet, Integer card)
    {
        super(geonet);
        thisCard = card.intValue();
        geonet.horizontalCard[thisCard].setLayout(new BorderLayout(1, 1));
        geonet.verticalCard[thisCard].setLayout(new BorderLayout(1, 1));
    }

    public String getName()
    {
        return "Xyz";
    }

    public void hideXyzCard()
    {
    }

    /**
     * Parameter aus dem aktuellen Element für die Grafiksprache werden
     * zurückgeliefert.
     */
    public String saveParameter()
    {
        // Adds no parameters to the saved output.
        return "";
    }

    /**
     * Nach der Auswahl des XyzCard-Knopfes wird die Zeichenfläche
     * angezeigt.
     */
    public void showXyzCard()
    {
        // Switches straight to the drawing area.
        geonet.showMainCard("draw");
    }
}
