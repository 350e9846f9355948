/***********************************************************
*  Class for the card for line construction.
*  Lines and other linear elements are constructed on this card.
***********************************************************/
public class GeonetLineCard extends GeonetElementCard {
  /**
   * Not initialised, so it holds 0 and stays distinct from the three constants below, which
   * lineAction relies on when it tells events apart.
   */
  int NAME_TEXTFIELD;
  final int DATA_TEXTFIELD = 1;
  final int DRAW_BUTTON    = 2;
  final int CLEAR_BUTTON   = 3;

  GeonetLineCardActionListener nameListener;
  GeonetLineCardActionListener dataListener;
  GeonetLineCardActionListener drawListener;
  GeonetLineCardActionListener clearListener;


  public GeonetLineCard(Geonet g, Integer c) {
    // The text fields, buttons and elementPhoto array come from the superclass and must exist
    // before listeners and images are attached below.
    super(g, c);

    // Add eventlisteners for line buttons
    nameListener = new GeonetLineCardActionListener(this, NAME_TEXTFIELD);
    nameTextField.addActionListener(nameListener);

    dataListener = new GeonetLineCardActionListener(this, DATA_TEXTFIELD);
    dataTextField.addActionListener(dataListener);

    drawListener = new GeonetLineCardActionListener(this, DRAW_BUTTON);
    drawButton.addActionListener(drawListener);

    clearListener = new GeonetLineCardActionListener(this, CLEAR_BUTTON);
    clearButton.addActionListener(clearListener);

    // load a picture for every element
    for( int i=0; i<18; i++)   {
      // Loads images line0.gif to line17.gif from the applet code base; the count of 18 matches
      // the length of the lineText and lineHelp tables.
      elementPhoto[i].setImage(g.getImage(g.getCodeBase(), "line"+i+".gif"));
      elementPhoto[i].repaint();
    }

    // load helpText and infoText
    infoText = geonetLineLang.lineText;
    helpText = geonetLineLang.lineHelp;
  }


  /**
   * Field initialisers run before the constructor body, so this object is ready when infoText and
   * helpText are assigned.
   */
  GeonetLineLang geonetLineLang = new GeonetLineLang();

  // Add a new line
  public void addLine() {
    // Only the first eleven element types, indices 0 to 10, have texts defined; selecting a
    // placeholder entry creates nothing.
    if ( selectedElement < 11 ) {
      addElement(1);
    }
  }


  // Return the name of the card
  public String getName() {
    return(geonetLineLang.lineCardName);
  }

  public void hideLineCard() {
  }


  // Handle an action from the card's text fields and buttons
  void lineAction(int event) {
    switch (event) {
      case CLEAR_BUTTON:
        clearCard();
        break;
      // Enter in either text field and the draw button all lead to the same construction.
      default:  // DRAW_BUTTON + NAME_TEXTFIELD + DATA_TEXTFIELD
        addLine();
        break;
    }
  }


  // Show the Main Card
  public void showLineCard() {
    geonet.showMainCard("draw");
  }

}
