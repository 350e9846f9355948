/*
 * Builds the shared base of the element cards. The horizontal card gets a name field, a data field
 * and draw and clear buttons; the vertical card gets 18 clickable picture slots in a 9 by 2 grid.
 * A click on a slot reaches chooseElement through GeonetElementPhotoListener and marks that slot
 * as the chosen construction method. addElement then joins the name, the group's class name, the
 * method name and the data into one semicolon-separated line for geonet.parseElement. infoText and
 * helpText are read by chooseElement but not assigned here, so they must be set before any slot is
 * clicked.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

/**
 * Base of the element cards: name and data field, draw and clear button on top, the 18 picture
 * slots of the construction types at the side.
 */
public class GeonetElementCard extends GeonetCard {

  TextField
   nameTextField,
   dataTextField;

  Button
   drawButton,
   clearButton;

  /**
   * The Photos are created in the one-argument constructor, so both constructors have all 18
   * slots.
   */
  Photo
   elementPhoto[]=new Photo[18];

  Image
   helpPhoto[]=new Image[18];

  String
   infoText[];

  String
   helpText[][];

  int
   selectedElement=-1;     /* chosen construction type, -1 = none */

  public GeonetElementCard(Geonet ge) {
    super(ge);
    for (int i=0;i<18;i++)
      elementPhoto[i]=new Photo();
  }

  public GeonetElementCard(Geonet ge, Integer card) {
    this(ge);
    int thisCard=card.intValue();

    /* the horizontal card: name, data, draw and clear */

    nameTextField=new TextField();
    dataTextField=new TextField();
    drawButton=new Button(ge.geonetElementLang.drawButton);
    clearButton=new Button(ge.geonetElementLang.clearButton);

    Panel namePanel=new Panel(new BorderLayout(0,0));
    namePanel.add("West",new Label(ge.geonetElementLang.nameLabel));
    namePanel.add("Center",nameTextField);
    Panel dataPanel=new Panel(new BorderLayout(0,0));
    dataPanel.add("West",new Label(ge.geonetElementLang.dataLabel));
    dataPanel.add("Center",dataTextField);
    Panel textFieldPanel=new Panel(new GridLayout(1,2,15,0));
    textFieldPanel.add(namePanel);
    textFieldPanel.add(dataPanel);
    Panel buttonPanel=new Panel(new GridLayout(1,2,5,0));
    buttonPanel.add(drawButton);
    buttonPanel.add(clearButton);

    ge.horizontalCard[thisCard].setLayout(new BorderLayout(15,0));
    ge.horizontalCard[thisCard].add("Center",textFieldPanel);
    ge.horizontalCard[thisCard].add("East",buttonPanel);

    /* the vertical card: the picture slots, clicked to choose the type */

    ge.verticalCard[thisCard].setLayout(new GridLayout(9,2,5,5));
    // Each listener keeps its slot index i, so a click passes exactly that index to chooseElement.
    for (int i=0;i<18;i++) {
      elementPhoto[i].setSize(40,40);
      elementPhoto[i].setBackground(Color.white);
      elementPhoto[i].addMouseListener(new GeonetElementPhotoListener(this,i));
      ge.verticalCard[thisCard].add(elementPhoto[i]);
    }
  }

  /*----------------------------------------------------------------------*/

  void addElement(int group) {
    try {
      // A name that parses as an int is refused first with code 8. The other checks run only when
      // parsing throws, in this order: no chosen type 1, empty name 2, empty data 4. A name such
      // as "1.5" is not caught here, since parseInt rejects it.
      Integer.parseInt(nameTextField.getText());
      geonet.elementError=8;         // Name is a number error
    }
    catch (Exception ex){
      if (selectedElement<0)
	geonet.elementError=1;
      else if (nameTextField.getText().equals(""))
	geonet.elementError=2;
      else if (dataTextField.getText().equals(""))
	geonet.elementError=4;
      else
	geonet.parseElement(nameTextField.getText() + ";" +
			    geonet.geoCore.elementClassName[group]+ ";" +
			    geonet.geoCore.constructionMethodName[group][selectedElement] + ";" +
			    dataTextField.getText());
    }
    // Coordinates are recomputed and the view repainted only when elementError is 0 after the
    // checks and the parsing.
    if (geonet.elementError==0) {
      geonet.geoCore.computeCoordinates();
      geonet.geoCore.repaint();
    }
    // elementError indexes both errorMessage and errorHelp, and any non-zero code is shown as a
    // warning.
    statusMessage(GeonetConstructLang.errorMessage[geonet.elementError],geonet.elementError!=0,GeonetConstructLang.errorHelp[geonet.elementError]);
  }

  /*----------------------------------------------------------------------*/

  void chooseElement(int i) {
    // "---" slots have no construction
    if (infoText[i].equals("---"))
      return;
    // The previously chosen slot loses its mark first, so only one slot is marked at a time.
    if (selectedElement>=0) {
      elementPhoto[selectedElement].choice=null;
      elementPhoto[selectedElement].repaint();
    }
    selectedElement=i;
    // the chosen slot is backed by a filled square
    Image mark=geonet.createImage(40,40);
    Graphics g=mark.getGraphics();
    g.setColor(Color.red);
    g.fillRect(0,0,40,40);
    g.dispose();
    elementPhoto[i].choice=mark;
    elementPhoto[i].repaint();
    statusMessage(infoText[i],false,helpText[i]);
  }

  /*----------------------------------------------------------------------*/

  void clearCard() {
    nameTextField.setText("");
    dataTextField.setText("");
    if (selectedElement>=0) {
      elementPhoto[selectedElement].choice=null;
      elementPhoto[selectedElement].repaint();
    }
    // With -1, addElement reports error 1 until a new slot is chosen.
    selectedElement=-1;
  }
}
