/*
 * Builds the construction card of the geometry applet and turns user input into new elements. The
 * constructor lays out a name field, a data field and a construct button on the horizontal card,
 * and eight image buttons on the vertical card. A button press, Enter in a field, or a click on
 * the drawing area ends in newElement, which maps the selected button index to an element group
 * and construction method and calls addElement. addElement checks the fields, hands one
 * semicolon-joined line to geonet.parseElement, reports the error code and redraws.
 * showConstructCard and hideConstructCard swap the drawing area's listeners, while movePick drags,
 * pans or zooms the drawing, or feeds picked element names into the data field.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.TextField;

public class GeonetConstructCard extends GeonetElementCard  {
  
  int 
    thisCard;

  /**
   * Reused for every button in the constructor loop; slots 0 to 3 are filled from files and slots
   * 4 and 5 by copying.
   */
  Image 
   img[]= new Image[6];
     
  String
   selectedLang;

  /**
   * Index into the GeonetConstructLang arrays: 0 english, 1 deutsch, 2 francais, 3 italiano.
   */
  int
   selectedLangNum;

  /**
   * One entry per construction button; addElement indexes etl with selectedElement, so
   * selectedElement must lie in 0..7 when a construction finishes.
   */
  ImageButton
   ib[]=new ImageButton[8];
  
  ScrollPane
   sp[]=new ScrollPane[8];

  ConstructElementTypeListener 
   etl[]=new ConstructElementTypeListener[8];

  Panel 
   textFieldPanel,
   namePanel,
   dataPanel,
   inputPanel;

  Label 
   nameLabel,
   dataLabel;

  Button
   construct;

  GeonetConstructCardActionListener
   nameListener,
   dataListener,
   constructListener;

  GeonetConstructFreePointAction freeListener;
 
  String
   pointAutoGenString="A", 
   lineAutoGenString="a",
   circleAutoGenString="Ka";

  int
   pointAutoGen,
   lineAutoGen,
   circleAutoGen;
   

  /**
   * doubleclickconstruct, when set, makes newElement use mouseX and mouseY for types 6 and 7, and
   * it is cleared there after one use.
   */
  boolean 
   clickconstruct,
   doubleclickconstruct;

  int
   mouseX,     /* these give the position of the mouse when constructing */
   mouseY;     /* a new element                                          */

  /**
   * The Integer card selects which slot of geonet's horizontalCard and verticalCard arrays this
   * card fills.
   */
  public GeonetConstructCard(Geonet ge, Integer card) {
    super(ge);
    thisCard=card.intValue();
    freeListener=new GeonetConstructFreePointAction(this);
    
    /* determine the actual language */
    
    selectedLang = ge.getParameter("lang");
    // A missing or unknown lang parameter falls back to deutsch, so exactly one of the checks
    // below matches and selectedLangNum always ends in 0..3.
    if (selectedLang==null ||!(selectedLang.equals("english")| selectedLang.equals("francais")| selectedLang.equals("italiano"))) 
      selectedLang="deutsch";
    
    if (selectedLang.equals("english"))
      selectedLangNum=0;
    
    if (selectedLang.equals("deutsch"))
      selectedLangNum=1;
    
    if (selectedLang.equals("francais"))
      selectedLangNum=2;
    
    if (selectedLang.equals("italiano"))
      selectedLangNum=3;
    
    /* first the horizontal card settings */
    
    textFieldPanel=new Panel();

    // All captions come from GeonetConstructLang arrays indexed by selectedLangNum.
    nameLabel=new Label(GeonetConstructLang.nameLabel[selectedLangNum]);
    dataLabel=new Label(GeonetConstructLang.dataLabel[selectedLangNum]);
    nameTextField=new TextField();
    dataTextField=new TextField();
    construct=new Button(GeonetConstructLang.constructLabel[selectedLangNum]);

    // All three listeners lead to constructAction, so Enter in either field acts like the
    // construct button.
    nameListener=new GeonetConstructCardActionListener(this);
    dataListener=new GeonetConstructCardActionListener(this);
    constructListener=new GeonetConstructCardActionListener(this);

    nameTextField.addActionListener(nameListener);
    dataTextField.addActionListener(dataListener);
    construct.addActionListener(constructListener);

    namePanel=new Panel();
    dataPanel=new Panel();
    
    textFieldPanel.setLayout(new GridLayout(1,2,15,0));
    inputPanel=new Panel();
    inputPanel.setLayout(new BorderLayout(20,0));
    namePanel.setLayout(new BorderLayout(0,0));
    dataPanel.setLayout(new BorderLayout(0,0));

    namePanel.add("West",nameLabel);
    namePanel.add("Center",nameTextField);
    dataPanel.add("West",dataLabel);
    dataPanel.add("Center",dataTextField);

    textFieldPanel.add(namePanel);
    textFieldPanel.add(dataPanel);

    inputPanel.add("Center",textFieldPanel);
    inputPanel.add("East",construct);

    ge.horizontalCard[thisCard].setLayout(new BorderLayout(15,0));
    ge.horizontalCard[thisCard].add("Center",inputPanel);
    
    /* the vertical card settings */

    ge.verticalCard[thisCard].setSize(80,40);
    // Eight rows, one per construction button added in the loop below.
    ge.verticalCard[thisCard].setLayout(new GridLayout(8,1,5,5));

    /* preparing the construction buttons to be used */
    for (int i=0;i<8;i++){
      for (int j=0;j<4;j++){
	// Files are looked up next to the applet code as ib-<button>-<frame>.gif, for example
	// ib-3-2.gif for button 3, frame 2.
	img[j]=ge.getImage(ge.getCodeBase(),"ib-"+i+"-"+j+".gif");
      }
      // The order of these copies matters: slot 3 is saved into slot 5 before slot 2 overwrites
      // it, leaving frames 0,1,2,2,1,3 in slots 0 to 5.
      img[5]=img[3];
      img[3]=img[2];
      img[4]=img[1];
      // Each button sits in a scroll pane without scrollbars, giving it a fixed 85 by 40 viewport.
      sp[i]= new ScrollPane(ScrollPane.SCROLLBARS_NEVER);
      ib[i]=new ImageButton(img,80,40);
      etl[i]=new ConstructElementTypeListener(this,i);      
      ib[i].addMouseListener(etl[i]);
      sp[i].setSize(85,40);
      sp[i].add(ib[i]);
      ge.verticalCard[thisCard].add(sp[i]);
    } 
  }

  /*------------------------------------------------------------------------*/
 
  public void addConstruct() {
    // Same path as constructAction: builds whatever element the selected button stands for from
    // the current field contents.
    newElement(selectedElement);
  }
  
  /*----------------------------------------------------------------------*/
 
  public void addElement(int elgroup, int eltype) {
    // A name that parses as an integer is rejected with code 8; only the resulting exception lets
    // the other checks run, in the order empty name (code 2), empty data (code 4), then parsing.
    try {
      Integer.parseInt(nameTextField.getText());
      geonet.elementError=8;         // Name is a number error
    }
    catch (Exception ex){
      if (nameTextField.getText().equals("")){
	geonet.elementError=2;
      }
      else {
	if (dataTextField.getText().equals("")){
	  geonet.elementError=4;
	}
	else {
	  // The line has the form name;class;method;data, where elgroup picks the class name and
	  // eltype the construction method; for example name g, group 1, type 0 and data A,B give g,
	  // the group 1 class, method 0 of group 1 and A,B, joined by semicolons.
	  geonet.parseElement(nameTextField.getText() + ";" + 
			      geonet.geoCore.elementClassName[elgroup]+ ";" +
			      geonet.geoCore.constructionMethodName[elgroup][eltype] + ";" +
			      dataTextField.getText());
	}
      }
    }
    // Nonzero codes index the localized message and help tables with the error flag set; on
    // success the same tables are read at index 0, and coordinates are recomputed before the
    // repaint so the new element is drawn in place.
    if (geonet.elementError!=0) {
      statusMessage(GeonetConstructLang.errorMessage[geonet.elementError],true,GeonetConstructLang.errorHelp[geonet.elementError]);
    }
    else { 
      geonet.geoCore.computeCoordinates();
      geonet.geoCore.repaint();
      statusMessage(GeonetConstructLang.errorMessage[geonet.elementError],false,GeonetConstructLang.errorHelp[geonet.elementError]);
    }
    // Runs after failures as well as successes, passing a null event into the button's listener.
    etl[selectedElement].mouseClicked(null);    // let's unselect the button
  }

  /*----------------------------------------------------------------------*/

  public void constructAction() {
    newElement(selectedElement);
  }
  
  /*----------------------------------------------------------------------*/

  public String getName() {
    return GeonetConstructLang.cardName[selectedLangNum];
  }
  
  /*----------------------------------------------------------------------*/
 
  public void hideConstructCard() {
    // Listeners are removed before the fields are replaced, because afterwards the old instances
    // could no longer be named for removal; three separate GeonetCoreListener objects restore the
    // default mouse, motion and key handling.
    geonet.geoCore.removeMouseListener(geonet.geoCore.geoCoreMouseListener);
    geonet.geoCore.removeMouseMotionListener(geonet.geoCore.geoCoreMouseMotionListener);
    geonet.geoCore.removeKeyListener(geonet.geoCore.geoCoreKeyListener);
    geonet.geoCore.geoCoreMouseListener=new GeonetCoreListener(geonet.geoCore);
    geonet.geoCore.geoCoreMouseMotionListener=new GeonetCoreListener(geonet.geoCore);
    geonet.geoCore.geoCoreKeyListener=new GeonetCoreListener(geonet.geoCore);
    geonet.geoCore.addMouseListener(geonet.geoCore.geoCoreMouseListener); 
    geonet.geoCore.addMouseMotionListener(geonet.geoCore.geoCoreMouseMotionListener);
    geonet.geoCore.addKeyListener(geonet.geoCore.geoCoreKeyListener);

    // Drops the free-point handler that showConstructCard adds, so clicks stop creating points
    // once the card is hidden.
    geonet.geoCore.removeMouseListener(freeListener);
}
  
  /*------------------------------------------------------------------------*/

  void movePick(int x, int y) {
    // With no element held, searches for the nearest point, circle and line, then either moves the
    // drawing or, when a construction button is active, feeds the candidate into the construction.
    // Distances are compared squared, so the limit 100 means within 10 pixels.
    double 
      fp,        // distance of the actual point
      bp,        // best point
      bc,	 // best circle
      bl;        // best line
    Element 
      epick=null;    // nearest element found by the search
    element=geonet.geoCore.element;
    if (geonet.geoCore.pick==null) {
      
      double distA,distB,rn,d1,d2,a,h,hn,best;
      // Infinity marks a kind for which nothing lay within range.
      bp=bc=bl=Double.POSITIVE_INFINITY;
      // Placeholders keep epick non-null when a kind has no candidate; the empty line is taken
      // when neither lines nor circles matched.
      CircleElement c=new CircleElement();
      PointElement p=new PointElement();
      LineElement l=new LineElement();
      for (int i=0; i<geonet.geoCore.eCount; i++) {
	if (element[i].inClass("PointElement")) {
	  fp=((PointElement)element[i]).distance2(x,y);
	  if (fp<100.0 && fp<bp) {
	    p=(PointElement)element[i];
	    bp=fp;
	  }
	}
	if (element[i].inClass("CircleElement"))	{
	  // Radial distance to the outline: distance to the centre minus the radius, so positions
	  // inside give a negative value that squaring makes positive.
	  rn=((CircleElement)element[i]).Center.distance(x,y)-((CircleElement)element[i]).radius();
	  h=rn*rn;
	  if (h<100.0 && h<bc) {
	    c=(CircleElement)element[i];
	    bc=h;
	  }
	}
	if (element[i].inClass("LineElement"))	{
	  distA=((LineElement)element[i]).A.distance(x,y);
	  distB=((LineElement)element[i]).B.distance(x,y);
	  rn=((LineElement)element[i]).B.distance(((LineElement)element[i]).A);
	  d1=distA*distA;
	  d2=distB*distB;
	  // Law of cosines on triangle A, B, mouse: a is the cosine of the angle at A, and distA times
	  // its sine is the perpendicular distance to the line through A and B. Example: A=(0,0),
	  // B=(10,0), mouse (3,4): distA 5, d2 65, a=(65-25-100)/(-100)=0.6, hn=5*0.8=4. With the
	  // mouse exactly on A the quotient is 0/0, h is NaN and that line is never chosen.
	  a=(d2-d1-(rn*rn))/(-2*distA*rn);
	  hn=distA*Math.sin(Math.acos(a));
	  h=hn*hn;
	  if (h<100.0 && h<bl) {
	    l=(LineElement)element[i];
	    bl=h;
	  }
	}
      }
      /* Selecting the nearest element */
      if (bc==Double.POSITIVE_INFINITY && bl!=Double.POSITIVE_INFINITY) {
	epick=l;
	best=bl;
      }
      else if (bc!=Double.POSITIVE_INFINITY && bl==Double.POSITIVE_INFINITY) {
	epick=c;
	best=bc;
      }
      else if ( bc==Double.POSITIVE_INFINITY && bl==Double.POSITIVE_INFINITY) {
	epick=l;
	best=bl;
      }
      else if ( bc<bl) {
	epick=c;
	best=bc;
      }
      else {
	epick=l;
	best=bl;
      }
      /* a free point wins unless a line or circle is clearly nearer */
      if ( best==Double.POSITIVE_INFINITY && bp!=Double.POSITIVE_INFINITY ){
        epick=p;
      }
      else if ( best==Double.POSITIVE_INFINITY && bp==Double.POSITIVE_INFINITY){
	// Nothing lies within 10 pixels, so the call does nothing.
	return;
      }
      else if ( bp!=Double.POSITIVE_INFINITY && !(best<bp-50) ){
        epick=p;
      }
    }
    boolean move=true;
    try {
      // Free movement happens only when the active card has no button selected (negative index)
      // and the candidate is not a line or circle; a card that is not an element card, or any
      // exception, leaves move true.
      if (geonet.geoCard[geonet.actualCard] instanceof GeonetElementCard) {
	move=(((GeonetElementCard)geonet.geoCard[geonet.actualCard]).selectedElement<0)
	  && !(epick instanceof CircleElement || epick instanceof LineElement);
      } 
    }
    catch (Exception ex) {
      move=true;
    }
    if (move) {
      // Dragging needs a point: when nothing is held, the nearest point within 10 pixels becomes
      // pick and stays held after this call returns.
      if (geonet.geoCore.pick==null){
	bp=Double.POSITIVE_INFINITY;
	for (int i=0; i<geonet.geoCore.eCount; i++) {
	  if (element[i].inClass("PointElement")) {
	    if ((fp=((PointElement)element[i]).distance2(x,y))<100.0) {
	      if (fp<bp) {
		geonet.geoCore.pick=element[i];
		bp=fp;
	      }
	    }
	  }
	}    
      }
      int
	sx=geonet.geoCore.getSize().width,
	sy=geonet.geoCore.getSize().height;
			            
      // Clamping to the component size keeps a dragged element inside the visible area when the
      // mouse leaves it.
      if (x<0)
	x=0;
      else {
	if (x>sx)
	  x=sx;
      }
      if (y<0)
	y=0;
      else {
	if (y>sy)
	  y=sy;
      }
      if (geonet.geoCore.pick==null)
	return;
      else {
	// Holding the pivot pans the whole drawing by the offset from the pivot to the mouse.
	if (geonet.geoCore.pick==geonet.geoCore.pivot) {  
	  double dx=x-geonet.geoCore.pivot.x;
	  double dy=y-geonet.geoCore.pivot.y;
	  geonet.geoCore.translateCoordinates(dx,dy);
	  geonet.geoCore.repaint();
	  return;
        }
        else if (geonet.geoCore.pick.dragable) {
	  geonet.geoCore.pick.drag(x,y);
	  geonet.geoCore.computeCoordinates();
	  geonet.geoCore.repaint();
	  return;
	}     
	else if (geonet.geoCore.pivot!=null) {
	  geonet.geoCore.mousePoint.x= x;
	  geonet.geoCore.mousePoint.y= y;
	  double zoom=geonet.geoCore.pivot.distance(geonet.geoCore.mousePoint)/geonet.geoCore.pivot.distance((PointElement)geonet.geoCore.pick);
	  double w=geonet.geoCore.pivot.angle((PointElement)geonet.geoCore.pick,geonet.geoCore.mousePoint);
	  double cosw=Math.cos(w);
	  double sinw=Math.sin(w);
	  geonet.geoCore.rotateCoordinates(zoom*cosw,zoom*sinw);
	  geonet.geoCore.repaint();
        }
      }
    }
    else  {
      // Construction path: the candidate becomes pick only for this call and is cleared at the
      // end.
      geonet.geoCore.pick=epick;
      // Only buttons above 0 use the pick here; button 0 builds points through the separate
      // free-point handler.
      if (((GeonetElementCard)geonet.geoCard[geonet.actualCard]).selectedElement>0) {
	try {
	  if  (geonet.geoCard[geonet.actualCard] instanceof GeonetElementCard) {
	    boolean was=false; 
	    // Buttons 7 and 6 build an element on a picked circle or line directly from its name and
	    // the mouse position, the same data form newElement builds for these types.
	    if (geonet.geoCore.pick instanceof CircleElement && (((GeonetElementCard)geonet.geoCard[geonet.actualCard]).selectedElement==7)) {
	      dataTextField.setText(geonet.geoCore.pick.name +","+x+","+y);
	      addElement(0,7);
	      was=true;
	    } 
	    if (geonet.geoCore.pick instanceof LineElement  && (((GeonetElementCard)geonet.geoCard[geonet.actualCard]).selectedElement==6)) {
	      dataTextField.setText(geonet.geoCore.pick.name +","+x+","+y);
	      addElement(0,6);
	      was=true;
	    } 
	    // Otherwise the picked name is appended to the data field, comma-separated: picking A and
	    // then B gives A,B.
	    if (!was) {
	      String data=((GeonetElementCard)geonet.geoCard[geonet.actualCard]).dataTextField.getText();
	      if (data.trim().length()!=0) {
		((GeonetElementCard)geonet.geoCard[geonet.actualCard]).dataTextField.setText(data+","+geonet.geoCore.pick.name);
	      }
	      else {
		((GeonetElementCard)geonet.geoCard[geonet.actualCard]).dataTextField.setText(geonet.geoCore.pick.name);
	      }
	      ((GeonetElementCard)geonet.geoCard[geonet.actualCard]).dataTextField.addNotify();	  
	    }
          }
	} 
	catch (Exception ex) {}
      }
      // Clearing pick makes the next call search again.
      geonet.geoCore.pick=null;
    }
  }

  /*----------------------------------------------------------------------*/

  public void newElement(int type) {
    // The count before construction tells whether addElement appended anything; the follow-up work
    // on the new element runs only then.
    int el=geonet.geoCore.eCount;
    switch (type) {	   
    case 0:
      addElement(0,0);
      break;
    case 1:
      /* line */
      addElement(1,0);
      if (el<geonet.geoCore.eCount) {
	((LineElement)geonet.geoCore.element[geonet.geoCore.eCount-1]).infinitely=false;
        geonet.geoCore.element[geonet.geoCore.eCount-1].setEdgeColor(Color.blue);
      }
      break;
    case 2:
      addElement(2,0);	              
      if (el<geonet.geoCore.eCount) {
	geonet.geoCore.element[geonet.geoCore.eCount-1].setEdgeColor(Color.green);
      }
      break;
    case 3:
      addElement(0,2);
      break;
    case 4:
      addElement(1,4);
      if (el<geonet.geoCore.eCount) {
	geonet.geoCore.element[geonet.geoCore.eCount-1].setNameColor(null);
	geonet.geoCore.element[geonet.geoCore.eCount-1].setVertexColor(null);
	geonet.geoCore.element[geonet.geoCore.eCount-1].setEdgeColor(null);
	// Two derived points are appended from the new element with methods 3 and 4 of group 0, named
	// with the suffixes __1 and __2. After the first append, eCount-2 again points at the new
	// element; after the second it sits at eCount-3, where its name gets a trailing ^. Example: g
	// at index 10 yields g__1 at 11 and g__2 at 12, and g becomes g^. The indices hold only if
	// each parseElement call appends exactly one element.
	geonet.parseElement((geonet.geoCore.element[geonet.geoCore.eCount-1]).name+"__1" + ";"+ 
			    geonet.geoCore.elementClassName[0]+ ";" +
			    geonet.geoCore.constructionMethodName[0][3] + ";" +
			    geonet.geoCore.element[geonet.geoCore.eCount-1].name);
	
	geonet.parseElement((geonet.geoCore.element[geonet.geoCore.eCount-2]).name+"__2" + ";"+ 
			    geonet.geoCore.elementClassName[0]+ ";" +
			    geonet.geoCore.constructionMethodName[0][4] + ";" +
			    geonet.geoCore.element[geonet.geoCore.eCount-2].name);
	geonet.geoCore.element[geonet.geoCore.eCount-3].setName(geonet.geoCore.element[geonet.geoCore.eCount-3].name+"^");
	geonet.geoCore.element[geonet.geoCore.eCount-3].setNameColor(null);
	geonet.geoCore.element[geonet.geoCore.eCount-2].setNameColor(null);
        geonet.geoCore.element[geonet.geoCore.eCount-1].setNameColor(null);
      }
      break;
    case 5:
      // Same follow-up as case 4, for construction method 5 of group 1.
      addElement(1,5);
      if (el<geonet.geoCore.eCount) {
	geonet.geoCore.element[geonet.geoCore.eCount-1].setNameColor(null);
	geonet.geoCore.element[geonet.geoCore.eCount-1].setVertexColor(null);
	geonet.geoCore.element[geonet.geoCore.eCount-1].setEdgeColor(null);
	geonet.parseElement((geonet.geoCore.element[geonet.geoCore.eCount-1]).name+"__1" + ";"+ 
			    geonet.geoCore.elementClassName[0]+ ";" +
			    geonet.geoCore.constructionMethodName[0][3] + ";" +
			    geonet.geoCore.element[geonet.geoCore.eCount-1].name);
	
	geonet.parseElement((geonet.geoCore.element[geonet.geoCore.eCount-2]).name+"__2" + ";"+ 
			    geonet.geoCore.elementClassName[0]+ ";" +
			    geonet.geoCore.constructionMethodName[0][4] + ";" +
			    geonet.geoCore.element[geonet.geoCore.eCount-2].name);
	geonet.geoCore.element[geonet.geoCore.eCount-3].setName(geonet.geoCore.element[geonet.geoCore.eCount-3].name+"^");
	geonet.geoCore.element[geonet.geoCore.eCount-3].setNameColor(null);
	geonet.geoCore.element[geonet.geoCore.eCount-2].setNameColor(null);
        geonet.geoCore.element[geonet.geoCore.eCount-1].setNameColor(null);
      }
      break;
    case 6:
      // A double click supplies the stored mouse position, used once and then reset; otherwise the
      // fixed point 200,200 is appended to the data already typed.
      if (doubleclickconstruct){
	dataTextField.setText(dataTextField.getText()+","+mouseX+","+mouseY);
	doubleclickconstruct=false;
      } else 	dataTextField.setText(dataTextField.getText()+",200,200");
	
      addElement(0,6);
      break;
    case 7:
      if (doubleclickconstruct){
	dataTextField.setText(dataTextField.getText()+","+mouseX+","+mouseY);
	doubleclickconstruct=false;
      } else 	dataTextField.setText(dataTextField.getText()+",200,200");
      addElement(0,7);
      break;
    default:
    }
    // Fields are cleared whatever the outcome, so a failed entry must be typed again.
    nameTextField.setText("");
    dataTextField.setText("");
    geonet.geoCore.computeCoordinates();
    geonet.geoCore.repaint();
  }

  /*----------------------------------------------------------------------*/

  public String saveParameter() {
    // The tag written back holds the resolved language, so a missing or unknown lang is saved as
    // deutsch.
    return "\n<PARAM NAME=lang VALUE=\""+selectedLang+"\">\n";
  }

  /*----------------------------------------------------------------------*/

  public void showConstructCard() {
    // Mirror of hideConstructCard: the three handlers become ConstructCoreListener instances bound
    // to this card, and the free-point handler is added on top before the main card named draw is
    // shown.
    geonet.geoCore.removeMouseListener(geonet.geoCore.geoCoreMouseListener);
    geonet.geoCore.removeMouseMotionListener(geonet.geoCore.geoCoreMouseMotionListener);
    geonet.geoCore.removeKeyListener(geonet.geoCore.geoCoreKeyListener);
    geonet.geoCore.geoCoreMouseListener=new ConstructCoreListener(geonet.geoCore,this);
    geonet.geoCore.geoCoreMouseMotionListener=new ConstructCoreListener(geonet.geoCore,this);
    geonet.geoCore.geoCoreKeyListener=new ConstructCoreListener(geonet.geoCore,this);
    geonet.geoCore.addMouseListener(geonet.geoCore.geoCoreMouseListener); 
    geonet.geoCore.addMouseMotionListener(geonet.geoCore.geoCoreMouseMotionListener);
    geonet.geoCore.addKeyListener(geonet.geoCore.geoCoreKeyListener);
    geonet.geoCore.addMouseListener(freeListener);
    geonet.showMainCard("draw");
  }
  
  /*------------------------------------------------------------------------*/

}
