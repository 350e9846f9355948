/*
 * Builds the point-drawing card on top of GeonetElementCard. The name field, data field, draw
 * button and clear button each get their own GeonetPointCardActionListener carrying a fixed event
 * code, and all four end in pointAction, which either clears the card or adds a point. The
 * constructor loads one image per element slot and takes its texts from GeonetPointLang.
 * showPointCard and hidePointCard attach and detach the free-point mouse listener on geoCore, so
 * each show must be matched by a hide to keep one listener registered.
 */
import java.awt.Cursor;

/*****************************************************************************

  This is the card interface for drawing points.
  
*****************************************************************************/
public class GeonetPointCard extends GeonetElementCard {

  /**
   * Not assigned, so it keeps the default 0 and stays distinct from the codes 1 to 3.
   */
  int NAME_TEXTFIELD;
  final int DATA_TEXTFIELD = 1;
  final int DRAW_BUTTON    = 2;
  final int CLEAR_BUTTON   = 3;

  GeonetPointCardActionListener nameListener;
  GeonetPointCardActionListener dataListener;
  GeonetPointCardActionListener drawListener;
  GeonetPointCardActionListener clearListener;

  GeonetFreePointAction freeListener;
  
  public GeonetPointCard(Geonet geonet, Integer id) {
    super(geonet, id);
    
    nameListener = new GeonetPointCardActionListener(this,NAME_TEXTFIELD);
    nameTextField.addActionListener(nameListener);
    
    dataListener = new GeonetPointCardActionListener(this,DATA_TEXTFIELD);
    dataTextField.addActionListener(dataListener);

    drawListener = new GeonetPointCardActionListener(this,DRAW_BUTTON);
    drawButton.addActionListener(drawListener);
    
    clearListener = new GeonetPointCardActionListener(this,CLEAR_BUTTON);
    clearButton.addActionListener(clearListener);
        
    freeListener = new GeonetFreePointAction(this);

    // Loads point0.gif to point17.gif from the code base into the 18 slots and clears each slot's
    // help image.
    for (int i=0;i<18;i++){
      elementPhoto[i].setImage(
      geonet.getImage(geonet.getCodeBase(), 
                      new StringBuffer("point")
                          .append(i)
                          .append(".gif")
                          .toString()));
      helpPhoto[i]=null; 
      elementPhoto[i].repaint();
    }
    // geonetPointLang is declared further down, but field initializers run after super() and
    // before the rest of the constructor, so it is already set here.
    infoText = geonetPointLang.pointText;
    helpText = geonetPointLang.pointHelp;
  }  
                
  // Geonet language object

  GeonetPointLang geonetPointLang = new GeonetPointLang();
  
  public void addPoint() {
    // Slot 17 and above add nothing; slot 16 is instead mapped onto 17 just below.
    if (selectedElement<17)
    {
    // For slots 6 and 7 the data text gets ",25,25" appended, so "k" becomes "k,25,25" before the
    // element is built.
    if (selectedElement==6||selectedElement==7)
	     dataTextField.setText(
	     new StringBuffer(String.valueOf(dataTextField.getText()))
	           .append(",25,25")
	           .toString());
    // addElement runs as if slot 17 were chosen.
    if (selectedElement==16)
       selectedElement=17;
    addElement(0);
    // slot 16 stays chosen for the next point
    if (selectedElement==17)
       selectedElement=16;
    // Resets the drawing area cursor once the element is added.
    geonet.geoCore.setCursor( new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	}
  }
    
  public String getName() {
    return "Punkte";
  }

  public void hidePointCard(){
    // Undoes the registration made in showPointCard.
    geonet.geoCore.removeMouseListener(freeListener);     
  }

  // Clear button empties the card, every other event adds a point

  void pointAction(int event) {
    // Every code other than CLEAR_BUTTON, including the name and data fields' Enter key, adds a
    // point.
    if (event == CLEAR_BUTTON) clearCard();
    else addPoint();    
  }

  public void showPointCard(){
    geonet.showMainCard("draw");
    geonet.geoCore.addMouseListener(freeListener);
  }
    
}
