/**
 * Card for building circles: the name field, data field, draw button and clear button each get a
 * listener carrying its own code, and every code except clear leads to adding a circle.
 */
public class GeonetCircleCard extends GeonetElementCard {
	/**
	 * Not initialised, so it holds 0, which differs from the three constants below.
	 */
	int NAME_TEXTFIELD;
	final int DATA_TEXTFIELD  = 1,
			  DRAW_BUTTON = 2,
			  CLEAR_BUTTON= 3;
	GeonetCircleCardActionListener nameListener, dataListener, drawListener, clearListener;

public
	GeonetCircleCard(Geonet geonet, Integer cardIndex) {
		super(geonet, cardIndex);
		nameListener=new GeonetCircleCardActionListener(this, NAME_TEXTFIELD);
		nameTextField.addActionListener(nameListener);

		dataListener=new GeonetCircleCardActionListener(this, DATA_TEXTFIELD);
		dataTextField.addActionListener(dataListener);

		drawListener=new GeonetCircleCardActionListener(this, DRAW_BUTTON);
		drawButton.addActionListener(drawListener);

		clearListener=new GeonetCircleCardActionListener(this, CLEAR_BUTTON);
		clearButton.addActionListener(clearListener);

		// Loads circle0.gif to circle17.gif from the code base, one image per element slot.
		for (int x=0;x<18;x++) {
			elementPhoto[x].setImage(geonet.getImage(geonet.getCodeBase(), "circle"+x+".gif"));
			elementPhoto[x].repaint();
		}

		infoText = geonetCircleLang.circleText;
		helpText = geonetCircleLang.circleHelp;

	}
	GeonetCircleLang geonetCircleLang = new GeonetCircleLang();

	public void addCircle() {
		// Only the first three types, the ones with texts in GeonetCircleLang, add anything.
		if (selectedElement < 3)
			addElement(2);
	}
	void circleAction(int event) {
		if (event == CLEAR_BUTTON) {
			clearCard();
			return;
		}
		addCircle();
		return;
	}
	public void showCircleCard() {
		geonet.showMainCard("draw");
	}
	public void hideCircleCard() {
		;
	}
	public String getName() {
		return "Kreise";
	}
}
