/**
 * Card for building polygon elements. The constructor connects the name field, the data field and
 * the draw and clear buttons to listeners, and each listener reports a fixed action code to
 * polygonAction. The clear code resets the card, and every other code tries to add a polygon.
 */
public class GeonetPolygonCard extends GeonetElementCard
{
    /**
     * Never assigned, so it keeps the default 0 and the four action codes stay distinct as 0 to 3.
     */
    int NAME_TEXTFIELD;
    
    final int DATA_TEXTFIELD = 1;
    
    final int DRAW_BUTTON = 2;
    
    final int CLEAR_BUTTON = 3;
    
    GeonetPolygonCardActionListener nameListener;
    
    GeonetPolygonCardActionListener dataListener;
    
    GeonetPolygonCardActionListener drawListener;
    
    GeonetPolygonCardActionListener clearListener;
    
    public GeonetPolygonCard(Geonet geonet, Integer card) {
	super(geonet,card);
	nameListener = new GeonetPolygonCardActionListener(this,NAME_TEXTFIELD);
	nameTextField.addActionListener(nameListener);
	dataListener
	    = new GeonetPolygonCardActionListener(this,DATA_TEXTFIELD);
	dataTextField.addActionListener(dataListener);
	drawListener = new GeonetPolygonCardActionListener(this,DRAW_BUTTON);
	drawButton.addActionListener(drawListener);
	clearListener = new GeonetPolygonCardActionListener(this,CLEAR_BUTTON);
	clearButton.addActionListener(clearListener);
	for (int i = 0; i < 18; i++) {
	    elementPhoto[i].setImage
		(geonet.getImage(geonet.getCodeBase(),
				 new StringBuffer
				     ("poly").append(i).append(".gif")
				     .toString()));
	    elementPhoto[i].repaint();
	}
	infoText = geonetPolygonLang.polygonText;
	helpText = geonetPolygonLang.polygonHelp;
    }
    
    /**
     * Initialized right after super() returns and before the constructor body runs, so it is
     * already set when the constructor reads the polygon texts.
     */
    GeonetPolygonLang geonetPolygonLang = new GeonetPolygonLang();
    
   /** addPolygon(): Adds a polygon element if one of the first ten
     * entries is selected.
     */

    public void addPolygon() {
	// Selections of 10 and above add nothing.
	if (selectedElement < 10)
	    addElement(3);
    }
    
    public String getName() {
	return "Polygone";
    }
    
    public void hidePolygonCard() {
    }
    
    /** Performs the actions in response to user interactions with the
     * text fields and the buttons.
     */
    void polygonAction(int action) {
	if (action == CLEAR_BUTTON)
	    clearCard();
	else
	    addPolygon();
    }
    
    public void showPolygonCard() {
	geonet.showMainCard("draw");
    }
}
