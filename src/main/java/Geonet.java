/*
 * An interactive geometry applet that builds its whole state in init from applet parameters:
 * background and font, the letters used for point, circle and variable names, geometric elements
 * e[1], e[2], …, precision, function and variable definitions, and tool cards c[1], c[2], ….
 * Elements are parsed by parseElement into the shared GeonetCore canvas, and colors are parsed by
 * parseColor. Each card is loaded by reflection as class "Geonet"+Name+"Card". Its constructor,
 * getName, show and hide methods are kept in parallel arrays indexed by card number. changeCard
 * and showMainCard then switch between cards through CardLayouts. The ignorevars flag is set while
 * definitions are parsed and cleared afterwards.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.List;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.TextArea;
import java.awt.TextField;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Fields are package-private, and the applet passes itself as this to the core, the calculators,
 * the cards and the listeners, so each of them can reach this shared state.
 */
public class Geonet extends Applet{
   Hashtable functions;
   Vector    functionsv;
   /**
    * Starts with two VarObject constants, Pi and e, added in init before any user variable.
    */
   Vector    v;
   Vector    varnames;
   Hashtable variables;
   Expression parsed; //the top expression that is parsed
   Vector    putv;   //commands pushed into acts list
   String    lastinput;
   List      inputlist;
   String[]  changedName = new String[2];
   int       puts;
   String[]  argarray;
   int       argarraydim;
   /**
    * fident, opident and parameter are parallel arrays: entry i gives a built-in function name,
    * its operator code and its argument count, so "dist" has code 21 and takes 2 arguments while
    * every other entry takes 1.
    */
   String[]  fident={"sin","cos","tan","asin","acos","atan","sqrt","log","exp",
					 "abs","dist"};
   int[]    opident={11,12,13,14,15,16,17,18,19,20,21};
   int[]    parameter = {1,1,1,1,1,1,1,1,1,1,2};
   /**
    * Filled in init with one formal-parameter list per built-in, for example "V1" for sin and
    * "V1,V2" for dist when the variable letter is V.
    */
   String[] parameternames;
   Vector fidents;
   Vector opidents;
   Vector parameters;
   /**
    * Set in init to parameter.length, which is 11 for the shown tables.
    */
   int    definedFunctions;
   boolean ignorevars; //needed to ignore filevariable because they may differ with interactionvariables
   boolean elementchanged; //variables may be changed if elements are changed after fileload
   String    description;
   /**
    * Default of 5 digits, replaced in init only by a "precision" parameter between 0 and 9.
    */
   int       precision;
   /**
    * Default letters, used whenever the matching parameter is missing, contains a space or
    * collides with another letter.
    */
   String    pVariable = "P";
   String    cVariable = "K";
   String    vVariable = "V";
   String    pointVariable;
   String    circleVariable;
   String    variableVariable;
   String    varName;
   CalculatorLang calculatorLang;
   GeonetElementLang geonetElementLang;
   TextField comment;
   /**
    * Index of the card whose name is "Evaluation", or -1 while no such card has been constructed.
    */
   int eCard=-1;   
   Vector funcinput;
   Vector varinput;
   boolean firstrun=true;
   boolean presentation=false;
   boolean presentationCardActive=false;
   GeonetPresentationCard gpc;
   String backgroundimagename;
   /**
    * Stays 5 unless the "backdraws" parameter parses as an integer.
    */
   int backdraws=5;
   GeonetEvaluationLang geonetEvaluationLang;
   /**
    * Index into the geoCard arrays of the card whose tab is selected.
    */
   int actualCard;
   String actualWork;
   /**
    * True only when the "control" parameter starts with "1", the applet is at least 500 by 500 and
    * at least one card is configured.
    */
   boolean control;
   String horizontalAlignment;
   String verticalAlignment;
   Panel geonetPanel;
   Panel topPanel;
   Panel cardPanel;
   Panel horizontalPanel;
   Panel verticalPanel;
   Panel workPanel;
   Panel blankPanel;
   Panel helpPanel;
   GeonetInfoPanel infoPanel;
   /**
    * One top panel and one side panel per card, registered as "CardTop i" and "CardSide i" so
    * changeCard can show them by index.
    */
   Panel[] horizontalCard;
   Panel[] verticalCard;
   Tab tabPanel;
   String[] tabText;
   Status statusPanel;
   Photo logoPanel;
   Photo helpPhoto;
   Canvas drawCorePanel;
   Image logoImage;
   Image questionImage,attentionImage,warningImage;
   Color geonetForegroundColor,geonetBackgroundColor;
   CardLayout horizontalLayout,verticalLayout,workLayout;
   TabPanelControl tabPanelListener;
   TextArea infoTextArea;
   TextArea helpTextArea;
   ScrollPane drawPanel;
   LogoClick logoClick;
   int cardCount;
   boolean[] geoCardStatus;     //Panels of the GEONET card are active or not?
   Integer[] geoCardNumber;     //The num. of each card ID
   Class[] geoCardClass;        //The main class of the GEONET card
   GeonetCard[] geoCard;        //The GEONETCard instances
   String[] geoCardName;        //The name of the cards
   Constructor[] geoCardConstructor;  //The instances of the constructor methods for the cards
   Method[] geoCardNameMethod;        //The instances of the getName() methods for the cards
   /**
    * The same empty array serves as the parameter-type list for getMethod and, cast to Object[],
    * as the empty argument list for invoke.
    */
   Class[] nameMethodParameter=new Class[0];
   Method[] geoCardShowMethod;        //The instances of the the methods "showNAMECard" 
   Class[] showMethodParameter=new Class[0];
   Method[] geoCardHideMethod;        //The instances of the the methods "hideNAMECard" 
   Class[] hideMethodParameter=new Class[0];
   String param;
   Color background;
   GeonetCore geoCore;
   /**
    * Counter for reading element parameters; it ends at -1 once the first missing or unparsable
    * element is hit.
    */
   int parCount;
   Dimension geonetSize;    //the default size of the GEONET applet
   /**
    * Result code of the last constructNewElement call; parseElement treats anything other than 0
    * as failure.
    */
   int elementError=-1;
   /**
    * Tab icon per card, loaded from Name+".gif".
    */
   Image[] img;
   Image bc;
   /**
    * colorName and constColor are parallel: index i pairs a name with its AWT color, and the three
    * blank names pair with null.
    */
   static final String[] colorName={"red","yellow","pink","orange","green","blue","cyan",
         "magenta","black","darkGray","gray","lightGray","white","","",""};
   static Color[] constColor={Color.red,Color.yellow,Color.pink,Color.orange,Color.green,
	  Color.blue,Color.cyan,Color.magenta,Color.black,Color.darkGray,Color.gray,Color.lightGray,Color.white,null,null,null};
  /**Parse a mathematical function from the language of the
* <CODE>CalculatorLang</CODE> instance of the applet and pass it to a calculator.
* A description may follow the function after a semicolon.
* @param e the string to parse
*/

public void addFunction(String e) {
  // ignorevars stays true only while this formula is processed and is reset to false at the end.
  ignorevars=true;
  String formula;
  try{ //does a description follow the function?
  // Text before the first ';' is the formula and the rest is the description, so "f(x)=x*x;square"
  // gives "f(x)=x*x" and "square". Without a ';', indexOf returns -1, substring(0,-1) throws, and
  // the catch keeps the whole string with an empty description.
  formula=e.substring(0,e.indexOf(";"));  //it exists
  description=e.substring(e.indexOf(";")+1); //the description of the function is put into the comment field
  }catch (Exception exx){                 //in case that there is no description
     formula=e;
     description=""; //refresh the description
  }
  // Any failure while showing the description is ignored, so parsing still goes on.
  try {
  comment.setText(description);

  }catch(Exception exz){

  }  //Show the description in the comment field

  // A formula that is empty, for example from the input ";only text", never reaches the
  // calculator.
  if (formula.length()>0) {  //file not empty
     Calculator c = new Calculator(this,formula);
     // The formula is passed with a trailing carriage return, the same terminator that parse
     // receives in addVariable.
     c.Calc(this,formula+"\r",true);
  }
  ignorevars = false;  //stop ignoring
}

/**Parse a mathematical variable from the language of the
* <CODE>CalculatorLang</CODE> instance of the applet and place it as a variable.
* A description may follow the variable after a semicolon.
* @param e the string to parse
*/

public void addVariable(String e) {
  ignorevars=true;
  String formula;
  try{ //does a description follow the variable?
  // Splits formula and description at the first ';' in the same way as addFunction.
  formula=e.substring(0,e.indexOf(";"));  //it exists
  description=e.substring(e.indexOf(";")+1); //the description of the variable is put into the comment field
  }catch (Exception ez){                 //in case that there is no description
     formula=e;
     description=""; //refresh the description
  }
  try {
  comment.setText(description);
  }catch(Exception ex2){

  }           //Show the description in the comment field
 // Every RuntimeException from parsing or placing is swallowed, so a bad definition is dropped
 // without a message.
 try {
  if ((formula.length())>0) {  //file not empty
     Calculator c = new Calculator(this,formula);
     Calculator d = new Calculator(this,formula);
     // One calculator parses the whole definition, and a second one stores the parsed expression
     // under the name left of the first '='. For "a=3" the name is "a". Without an '=',
     // substring(0,-1) throws and the variable is skipped.
     Expression parsed = c.parse(formula+"\r");
     d.placevariable( formula.substring(0,formula.indexOf("=")),parsed);
    }
  }catch(RuntimeException efg){

  }
  ignorevars = false;
}


/**
 * Maps a position on the tab strip to a card index, switches to that card if it is enabled, and
 * hides the previous one. For example, numberX 250, tab width 100 and 4 cards give (250/100)%4 =
 * 2.
 */
void changeCard(int numberX) {
	   // Kept so the selection can fall back when the new card is disabled or fails to show.
	   int oldActualCard=actualCard;
       actualCard = actualCard; //NOT NECCESARY!!
       actualCard = (numberX / tabPanel.getWidth()) % cardCount ;
//VARIABLE NAME IN EVALUATION CARD FILLING
	   if (geoCardName[actualCard].equals("Evaluation") && oldActualCard!=actualCard){
         try{

         ((GeonetEvaluationCard)geoCard[eCard]).variableChoice=createList(varnames,
			 ((GeonetEvaluationCard)geoCard[eCard]).variableChoice);
         }catch(NullPointerException exa){

         }
	   }

       // Each tab click restores the default cursor and re-shows the current work area, even when
       // the card does not change.
       drawPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
       showMainCard(actualWork);
       // A disabled card cannot be selected; restoring the old index makes the block below see no
       // change.
       if (geoCardStatus[actualCard] == false) {
			actualCard=oldActualCard;
       }
       if (actualCard != oldActualCard) { //cardchange!
          String[] standart = new String[0];
          // If updating the status or calling the show method throws, for example because no show
          // method was found and the array slot is null, the status reverts to the old card and
          // the new card is marked disabled.
          try {statusPanel.status(" "+tabPanel.text[actualCard],false,
				                 standart,img[actualCard]);
				                 geoCardShowMethod[actualCard].invoke(geoCard[actualCard],(Object[])showMethodParameter);
          }catch(Exception cx) {
			statusPanel.status(" "+tabPanel.text[oldActualCard],false,
                                 standart,img[oldActualCard]);
			geoCardStatus[actualCard] = false;
          }
          tabPanel.update(actualCard);
          // The top and side layouts switch, and the old card's hide method runs, only while the
          // new card is still enabled.
          if (geoCardStatus[actualCard]==true) { //activate card names
             horizontalLayout.show(horizontalPanel,"CardTop "+actualCard);
             verticalLayout.show(verticalPanel,"CardSide "+actualCard);
             try {
               geoCardHideMethod[oldActualCard].invoke(geoCard[oldActualCard],(Object[])hideMethodParameter);
             }catch(Exception cx1){}
          }
       }//cardchange
    }//changeCard


/* sets up the variable selector of the evaluation card
*
* @param names the names to list, entries starting with "put" are skipped
*/
	static Choice createList(Vector names,Choice choice) {
		//variables Selection making
		choice.removeAll();
        // Entries starting with "put" are skipped, so "put1" is left out while "x" is listed. The
        // choice is cleared first, so repeated calls do not duplicate entries.
        for (int j=0;j<names.size();j++) {
	      if (((String)names.elementAt(j)).startsWith("put")==false) {choice.addItem((String)names.elementAt(j));}
        }
		return choice;
	}//createList


/**
 * Frees native image resources of every card, icon, logo and help photo. Element cards are assumed
 * to hold 18 photo slots each. A NullPointerException anywhere ends the cleanup without a message.
 */
public void destroy() {
  try {
     for (int a=0; a<cardCount; a++) {
       if (geoCard[a] instanceof GeonetElementCard) {
        for(int b=0; b<18; b++) {
          if (((GeonetElementCard)(geoCard[a])).elementPhoto[b].img!=null) {((GeonetElementCard)(geoCard[a])).elementPhoto[b].img.flush();}
          if (((GeonetElementCard)(geoCard[a])).elementPhoto[b].choice!=null) {((GeonetElementCard)(geoCard[a])).elementPhoto[b].choice.flush();}
          if (((GeonetElementCard)(geoCard[a])).helpPhoto[b]!=null) {((GeonetElementCard)(geoCard[a])).helpPhoto[b].flush();}
        }
       }
       if (img[a]!=null) {img[a].flush();}
     }
     if (logoImage!=null) {logoImage.flush();}
     if (questionImage!=null) {questionImage.flush();}
     if (attentionImage!=null) {attentionImage.flush();}
     if (warningImage!=null) {warningImage.flush();}
     if (bc!=null) {bc.flush();}
     if (logoPanel!=null) {
        if (logoPanel.img!=null) {logoPanel.img.flush();}
        if (logoPanel.choice!=null) {logoPanel.choice.flush();}
     }
     if (helpPhoto!=null) {
        if (helpPhoto.img!=null) {helpPhoto.img.flush();}
        if (helpPhoto.choice!=null) {helpPhoto.choice.flush();}
     }
  }catch(NullPointerException e) {

  }
}


  public String getAppletInfo() {
      return "GEONET";
  }

  /**
   * Reverse lookup in the color table, for example Color.red gives "red". A null color, or one not
   * in the table, gives "0". Blank names are never returned because their colors are null and
   * equals(null) is false.
   */
  String getColorName(Color x) {
    if (x!=null) {
      for (int i=0; i<colorName.length; i++) {
		if (x.equals(constColor[i])) {return colorName[i];}
      }
      return "0";
    }
    return "0";
  }

  /**
   * Looks first for an image bundled with the classes and otherwise loads it from url. A bundled
   * image is read byte by byte into memory and decoded by the toolkit. An IOException leaves the
   * result null.
   */
  public Image getImage(URL url, String file) {
    Image image = null;
    if (file == null) {return null;}
    // The resource name is lower-cased, so "Evaluation.gif" is looked up as "evaluation.gif". Only
    // the fallback uses the name exactly as given.
    InputStream in = this.getClass().getResourceAsStream(file.toLowerCase());
    if (in == null) {                       //not bundled with the classes
      return super.getImage(url,file);      //so load it from the given location
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      int b;
      while ((b = in.read()) >= 0)
          out.write(b);
      image = getToolkit().createImage(out.toByteArray());
    } catch (IOException e) {
      e.printStackTrace();
    }
    try {in.close();} catch (IOException e) {}
    return image;
  } // getImage

  public String[][] getParameterInfo() {
    String[][] info = {{"GEONET", "GEONET", "GEONET"}};
    return info;
  }

  /**
   * Order matters: the core must exist before element parameters are parsed into it, the variable
   * letters must be final before the parameter names and language objects are built, and the card
   * count must be known before the panels and reflection arrays are sized.
   */
  public void init(){  //Initalization of the GEONET applet
   getAppletContext().showStatus("GEONET");
   geonetSize=getSize();
   param = getParameter("image");
   backgroundimagename=param;
   // The background image goes straight to the applet loader and skips the bundled-resource lookup
   // in getImage.
   bc=super.getImage(getCodeBase(),param);
   param = getParameter("backdraws");
   try{
   // A missing parameter makes new Integer(null) throw, and the catch keeps the default of 5.
   backdraws=new Integer(param).intValue();
   }catch (Exception ex){

   }
   geoCore= new GeonetCore(100,this);    //The GeonetCore
   geonetEvaluationLang=new GeonetEvaluationLang();
   param=getParameter("font");  //choose the font style of the applet
   // The default font is Serif, plain, size 15.
   if (param==null) {
	 param="Serif";
   }
   geoCore.setFont(new Font(param,Font.PLAIN,15));

   param = getParameter("background");
   if (param != null) {
      background = parseColor(param);
   }
   // Without a usable "background" parameter, for example "none" or an invalid color, the core
   // takes the applet's current background.
   if (background == null) { //background = null so we use default background of applet
      background = getBackground();
      geoCore.setBackground(background);
   }else {                   //set the new background
      geoCore.setBackground(background);
   }
   functions = new Hashtable();
   functionsv = new Vector();
   v = new Vector();
   varnames = new Vector();
   variables     = new Hashtable();
   putv = new Vector(); //Vector storing acts
   lastinput = null;
   inputlist = new List(5, false);

   v.addElement(new VarObject( "Pi",1,"",Math.PI,"Pi" ));
   v.addElement(new VarObject("e",1,"",Math.exp(1),"Eulerzahl"));
   puts   = 0;
   fidents=new Vector();                 //"Function-identifier" after RegExp
   opidents=new Vector();                //"Operator-identifier"
   parameters=new Vector();             //Parameter required with this Function
   // Each Vector is copied in index order, so fidents, opidents and parameters stay aligned just
   // like the arrays.
   for (int i=0;i<fident.length;i++)
   fidents.addElement(fident[i]);
   for (int i=0;i<opident.length;i++)
   opidents.addElement(new Integer(opident[i]));
   for (int i=0;i<parameter.length;i++){
   parameters.addElement(new Integer(parameter[i]));}
   definedFunctions= parameter.length;
   ignorevars = true;
   elementchanged  = false; //rather until now the elements didn't get changed
   description="";
   precision=5;
   comment = new TextField(12);
   funcinput = new Vector(); //A Vector storing single functions
   varinput = new Vector(); //A Vector storing single variables
   pointVariable=getParameter("pointVariable");
   try{
     // A missing name, or one containing a space, falls back to the default letter.
     if ((pointVariable==null) || (pointVariable.indexOf(' ')!=-1)){ //pointVariable
       pointVariable=pVariable;
     }
   }catch(Exception zz){

   }
   circleVariable=getParameter("circleVariable"); //circleVariable
   try{
     if ((circleVariable==null) || (circleVariable.indexOf(' ')!=-1)){  //circleVariable
       circleVariable=cVariable;
     }
   }catch(Exception zd){

   }
   variableVariable=getParameter("variableVariable");  //variableVariable
   try {
     if ((variableVariable==null) || (variableVariable.indexOf(' ')!=-1)){
       variableVariable=vVariable;
     }
   }catch (Exception we){

   }
   // If any two letters coincide, all three return to P, K and V. For example, pointVariable "K"
   // together with the default circle letter "K" resets everything.
   if (pointVariable.equals(circleVariable) | pointVariable.equals(variableVariable) | variableVariable.equals(circleVariable)) {
        //Only single letters not pairs of them
    pointVariable=pVariable;
    circleVariable=cVariable;
    variableVariable=vVariable;
   }
   calculatorLang=new CalculatorLang(this);
   geonetElementLang=new GeonetElementLang(this);
//PARAMETERNAMES
   parameternames = new String[parameter.length];
   // Indices match fident: the ten one-argument functions take variableVariable+"1" and dist takes
   // two names.
   parameternames[0] = variableVariable+"1";
   parameternames[1] = variableVariable+"1";
   parameternames[2] = variableVariable+"1";
   parameternames[3] = variableVariable+"1";
   parameternames[4] = variableVariable+"1";
   parameternames[5] = variableVariable+"1";
   parameternames[6] = variableVariable+"1";
   parameternames[7] = variableVariable+"1";
   parameternames[8] = variableVariable+"1";
   parameternames[9] = variableVariable+"1";
   parameternames[10] = variableVariable+"1,"+variableVariable+"2";


   parCount=0;
   // Elements are read as e[1], e[2], … until the first one that is missing or fails to parse, so
   // later entries are ignored after a gap or an error.
   while (parCount!=-1) {
     param=getParameter("e["+(parCount+1)+"]");
     if (param==null) {parCount=-1;}
     else if (parseElement(param)==null) {parCount=-1;}
     else {parCount++;}
   }
   param=getParameter("precision");
   try{
     // The value is accepted only if it lies in 0..9. Otherwise, or if it is not numeric, the
     // default of 5 stays.
     if (param!=null && new Integer(param).intValue()<=9 && 
										  new Integer(param).intValue()>=0) {
       precision = (new Integer(param)).intValue();
     }
   }catch (Exception ds){

   }                //if the precision was given and appropriate => set



   //The embedded functions are input first, as the used internal Vector
   for (int i=0; i<geonetEvaluationLang.embededFunctions.length; i++) {
      try {
        // Embedded functions come first in funcinput, so user functions are appended after them.
        funcinput.addElement(geonetEvaluationLang.embededFunctions[i]);
      }catch(Exception r) {
      }
   }

   int num=0;
   try {
   // function[0], function[1], … are appended until one is empty or missing. The terminating "" or
   // null is appended too, and a null ends the loop through the NullPointerException from
   // length().
   while (true) {
      String function=getParameter("function["+num+"]");
      funcinput.addElement(function);
      if (function.length()>0) {
          num++; //we can get an user defined function again
      }
      else break;
    }
    }catch (NullPointerException ase){

    }
    num=0;
    // varinput is filled in the same way, and the terminating null or empty string is also stored.
    while (true) {     //read the variable definitions until an empty or missing one
      String variable=getParameter("variable["+num+"]");
      varinput.addElement(variable);
      try{
      if (variable.length()>0) {
          num++;
      }else break;
      }catch(NullPointerException asr){
      break;
      }
    }

   ignorevars=false;
   description="";
  try {
   comment.setText("");
  }catch (Exception zxc){

  }
   // Coordinates are computed once all parameter elements exist, so the first repaint shows them.
   geoCore.computeCoordinates();
   geoCore.repaint();
   questionImage = getImage(getCodeBase(),"question.gif");
   attentionImage = getImage(getCodeBase(),"attent.gif");
   warningImage = getImage(getCodeBase(),"warning.gif");
   horizontalAlignment="North";
   verticalAlignment="West";
   // Up to three comma-separated flags are read, and each one is consumed even when it is not "1".
   // For example, "1,0,1" enables the controls, keeps the tabs at the North and moves the side
   // panel to the East.
   String dir = getParameter("control");   //control understands no other argument than 1... so
   if (dir != null) {                      //int is not needed
      StringTokenizer st = new StringTokenizer(dir,",");
      if (st.hasMoreTokens() && st.nextToken().equals("1")) {
         control = true;
      }
      if (st.hasMoreTokens() && st.nextToken().equals("1")) {
         horizontalAlignment = "South";
      }
      if (st.hasMoreTokens() && st.nextToken().equals("1")) {
         verticalAlignment = "East";
      }
   } else {
     control = false;
   }
   // Either dimension below 500 pixels disables the controls, whatever the parameter says.
   if ((geonetSize.width<500) | (geonetSize.height<500)) {
     control=false; //if the user wants a too small size the controls are disabled
   }
   cardCount = 0;
   // Cards are counted as c[1], c[2], … up to the first missing index.
   while (getParameter("c["+(cardCount+1)+"]") != null) {
        cardCount++;
   }
   if (cardCount==0) {
     control=false;
   }//no card=>no control
   geonetPanel = new Panel();//MAIN PANEL
   geonetPanel.setLayout(new BorderLayout(5,5));
   geonetForegroundColor=Color.black;//default foreground
   geonetBackgroundColor=Color.lightGray;//default background

   setForeground(geonetForegroundColor);
   setBackground(geonetBackgroundColor);

   geonetPanel.setForeground(geonetForegroundColor);
   geonetPanel.setBackground(geonetBackgroundColor);
   logoPanel = new  Photo(this.getImage(getCodeBase(),"geonet.gif"));
   logoPanel.setSize(100,30);
   logoPanel.repaint();
   logoClick = new LogoClick(this);
   logoPanel.addMouseListener(logoClick);

   drawCorePanel=geoCore;           //the drawing area of GEONET
   drawCorePanel.repaint();

   drawPanel = new ScrollPane(ScrollPane.SCROLLBARS_NEVER);
   topPanel = new Panel();
   topPanel.setLayout(new BorderLayout());
   cardPanel = new Panel();
   cardPanel.setLayout(new BorderLayout());
   workPanel = new Panel();
   workLayout = new CardLayout(5,0);
   horizontalPanel = new Panel();
   horizontalLayout = new CardLayout(5,5);
   verticalPanel = new Panel();
   verticalLayout = new CardLayout(5,0);
   if (cardCount>0) {
       tabText = new String[cardCount];
       for (int i=0; i<cardCount; i++) {
            tabText[i] = "Card "+i;
       }
       // The tab strip is the applet width minus 100, which matches the 100-pixel logo set to its
       // West.
       tabPanel = new Tab(cardCount,getSize().width-100,30,tabText,this);
       tabPanel.setSize(0,30);
       tabPanelListener = new TabPanelControl(this);
       tabPanel.addMouseListener(tabPanelListener);
       horizontalCard = new Panel[cardCount];
       verticalCard = new Panel[cardCount];
       for(int i=0; i<cardCount; i++) {
         horizontalCard[i] = new Panel();
         horizontalLayout.addLayoutComponent(horizontalCard[i],"CardTop "+i);
         horizontalPanel.add(horizontalCard[i]);
         verticalCard[i] = new Panel();
         verticalLayout.addLayoutComponent(verticalCard[i],"CardSide "+i);
         verticalPanel.add(verticalCard[i]);
       }
       horizontalPanel.setLayout(horizontalLayout);
       verticalPanel.setLayout(verticalLayout);
       infoTextArea = new TextArea("",10,10,TextArea.SCROLLBARS_BOTH);

       blankPanel = new Panel();
       helpPanel = new Panel();
       infoPanel = new GeonetInfoPanel(this);


       // The names "draw", "info", "blank", "help" and "infoPanel" are the keys that showMainCard
       // accepts.
       workLayout.addLayoutComponent(drawPanel,"draw");
       workPanel.add(drawPanel);           //The drawing Area set in a ScrollPane
       workLayout.addLayoutComponent(infoTextArea,"info");
       workPanel.add(infoTextArea);         //The info panel set in a TextArea
       workLayout.addLayoutComponent(blankPanel,"blank");
       workPanel.add(blankPanel);           //useful blankpanel
       workLayout.addLayoutComponent(helpPanel,"help");
       workPanel.add(helpPanel);
       workLayout.addLayoutComponent(infoPanel,"infoPanel");
       workPanel.add(infoPanel);
       workPanel.setLayout(workLayout);
       actualWork="draw";
       helpPhoto = new  Photo(this.getImage(getCodeBase(),"geonet.gif"));
       helpPhoto.setSize(300,150);

       ScrollPane tempPanel = new ScrollPane(ScrollPane.SCROLLBARS_NEVER);
       tempPanel.add(helpPhoto);
       tempPanel.setSize(315,164);
       tempPanel.setBackground(Color.white);

       tempPanel.repaint();
       helpTextArea = new TextArea("",1,1,TextArea.SCROLLBARS_VERTICAL_ONLY);
       helpTextArea.setEditable(false);

       helpPanel.setLayout(new BorderLayout(5,5));
       helpPanel.add("Center",helpTextArea);
       helpPanel.add("South",tempPanel);

       statusPanel = new Status(this);
       statusPanel.setBackground(geonetBackgroundColor);
       geoCard = new GeonetCard[cardCount];
       geoCardName = new String[cardCount];
       geoCardNumber = new Integer[cardCount];
       geoCardStatus = new boolean[cardCount];
       geoCardClass = new Class[cardCount];
       geoCardConstructor = new Constructor[cardCount];
       geoCardNameMethod = new Method[cardCount];
       geoCardShowMethod = new Method[cardCount];
       geoCardHideMethod = new Method[cardCount];
       img = new Image[cardCount];
       for (int i=0 ;i<cardCount ;i++ ) {
		 geoCardStatus[i] = true;
		 // Card names are normalized to initial capital and lower-case rest, so "EVALUATION"
		 // becomes "Evaluation". A name of one character or fewer becomes "Error".
		 if ((getParameter("c["+(i+1)+"]")).length()>1) {
           geoCardName[i] = (getParameter("c["+(i+1)+"]")).substring(0,1).toUpperCase()+
                               ((getParameter("c["+(i+1)+"]")).substring(1)).toLowerCase();
		 }else {
           geoCardName[i] = "Error";
		 }
		 img[i]=getImage(getCodeBase(),geoCardName[i]+".gif");
       }
       // Every card class must offer a public constructor taking (Geonet, Integer), receiving this
       // applet and its card index.
       Class[] constructorParameter={this.getClass(),Integer.class};
       for (int i=0 ;i<cardCount ;i++ ) {
         Object[] objectForConstructor={this,new Integer(i)};
         try{
            // For example, the name "Evaluation" loads class GeonetEvaluationCard.
            geoCardClass[i] = Class.forName("Geonet"+geoCardName[i]+"Card");
            try{
               geoCardConstructor[i] = geoCardClass[i].getConstructor(constructorParameter);
               try{
               geoCard[i]=(GeonetCard)geoCardConstructor[i].newInstance(objectForConstructor);
                if (geoCardName[i].equals("Evaluation")) {
					eCard=i;
                }
			   }catch(Exception ex) {
					System.out.println(ex);
					geoCardName[i] = "Error";
					// On any failure the name becomes "Error" and i is decremented, so the same
					// slot is retried with class GeonetErrorCard.
					i--;
                   continue; //read the card again as an error card
			   }
			}catch(Exception cx) {
					geoCardName[i] = "Error";
					i--;
                   continue; //read the card again as an error card
		    }
			try{
				// The getName, show and hide methods are optional. A missing one leaves a null
				// slot, and later invoke calls on it throw exceptions that the callers catch.
				geoCardNameMethod[i] = geoCardClass[i].getMethod("getName",nameMethodParameter);
			}catch(Exception zx){}

			try{
				geoCardShowMethod[i] = geoCardClass[i].getMethod("show"+geoCardName[i]+"Card",showMethodParameter);
			}catch(Exception zx){}
			try{
				geoCardHideMethod[i] = geoCardClass[i].getMethod("hide"+geoCardName[i]+"Card",hideMethodParameter);
			}catch(Exception zx){}
         }catch(Exception ds) {
            geoCardName[i] = "Error";
            i--;
            continue; //read the card again as an error card
         }
       }
       for (int i=0 ;i<cardCount ;i++ ) {
	   try{
           // The tab label comes from the card's getName, or from "Karte " plus the index when
           // that call fails.
           tabPanel.text[i] =  (String)geoCardNameMethod[i].invoke(geoCard[i],(Object[])nameMethodParameter);
       }catch(Exception cc) {
           tabPanel.text[i] = "Karte "+i;
       }
      }
      try {
		   // The first card is shown at start. If it cannot be shown, it is marked disabled.
		   geoCardShowMethod[0].invoke(geoCard[0],(Object[])showMethodParameter);
      }catch(Exception ax) {
           geoCardStatus[0] = false;
      }
   }//cardCount>0
   if (control) {
         drawPanel.add(drawCorePanel);
         topPanel.add("West",logoPanel);
         topPanel.add("Center",tabPanel);
         cardPanel.add(horizontalAlignment,horizontalPanel);
         cardPanel.add(verticalAlignment,verticalPanel);
         cardPanel.add("Center",workPanel);
         geonetPanel.add("North",topPanel);
         geonetPanel.add("Center",cardPanel);
         geonetPanel.add("South",statusPanel);
   }else {
         // Both components are added at Center, and BorderLayout lays out only the last one, so
         // geoCore fills the panel.
         logoPanel.setBackground(background);
         geonetPanel.add("Center",logoPanel);         //Canvas in the center of GEONET
         geonetPanel.add("Center",geoCore);
   }
   if (control) {
     drawPanel.repaint();
   }

   // A 1x1 grid makes the main panel fill the whole applet.
   setLayout(new GridLayout(1,1));
   add(geonetPanel);
   repaint();
   if (control) {   //if the controls are enabled
      // When there is no evaluation card, eCard is -1 and the resulting array exception is caught.
      try{            //if the evaluation card is enabled
      ((GeonetEvaluationCard) (geoCard[eCard])).variableChoice=
		   (createList(varnames, ((GeonetEvaluationCard) (geoCard[eCard])).variableChoice));
      }catch (Exception e){   //if the evaluation card is disabled

      }
   }
 } //init

  /**
   * Accepts anything Integer.parseInt accepts. Null, "" and "3.5" give false.
   */
  public boolean isInt(String s) {//determine if the input is an integer
    boolean b;
    try {
      Integer.parseInt(s);
      b = true;
    } catch(Exception e) {b = false;}
    return b;
  }

  /**
   * Only requests a repaint; the component itself draws nothing, because update is overridden to
   * do nothing, and the child components paint themselves.
   */
  public void paint(Graphics g) {
       repaint();
  }

  /**
   * Accepts "none" (returns null), "#RRGGBB" with upper-case hex digits, a name from colorName, or
   * "H,S,B" with hue in degrees and saturation and brightness in percent. Any other input returns
   * null.
   */
  Color parseColor(String color) {
    int index, digit;
    int[] numColor = new int[4];
    if ("none".equals(color)) {
       return null;
    }
    if (color.startsWith("#")) {   //color in hex format (upper case digits only)
       try {
         color = color.substring(1,color.length());
         if (color.length()==6) {
           index = -1;
           int computedcolor = 0; //a pixel
           // Each pair of hex digits is weighted 16^1 and 16^0. For example, "#FF8000" gives
           // 15*16+15=255, 8*16+0=128 and 0, which is orange. A lower-case digit hits the default
           // branch and returns null.
           for (int k=0; k<3; k++) {
              for (int p=1; p>-1; p--) {
                 index++;
                 switch (color.charAt(index)) {
                       case '0':  digit = 0;break;
                       case '1':  digit = 1;break;
                       case '2':  digit = 2;break;
                       case '3':  digit = 3;break;
                       case '4':  digit = 4;break;
                       case '5':  digit = 5;break;
                       case '6':  digit = 6;break;
                       case '7':  digit = 7;break;
                       case '8':  digit = 8;break;
                       case '9':  digit = 9;break;
                       case 'A':  digit = 10;break;
                       case 'B':  digit = 11;break;
                       case 'C':  digit = 12;break;
                       case 'D':  digit = 13;break;
                       case 'E':  digit = 14;break;
                       case 'F':  digit = 15;break;
                       default: return null;
                }
                digit=digit*(new Double(java.lang.Math.pow(16,p))).intValue();
                computedcolor=computedcolor+digit;
             }
             numColor[k]=computedcolor;
             computedcolor=0;
           }
           return new Color (numColor[0],numColor[1],numColor[2]);
         }
       } catch (Exception e) {
         return null;
       }
    }
    // A "#" string of the wrong length falls through to here. The empty string matches a blank
    // entry and maps to null.
    for (int i=0; i<colorName.length; i++) {
		if (colorName[i].equals(color)) {
			return constColor[i];
		}
    }
	StringTokenizer st = new StringTokenizer(color,",");
		if (!st.hasMoreTokens()) {
			return null;
		}
		try {
			// For example, "120,100,50" gives hue 120/360≈0.333, saturation 1.0 and brightness
			// 0.5, a half-bright green. Tokens after the third are ignored.
			float a = (float) (Integer.parseInt(st.nextToken()) / 360.0);
			if (!(st.hasMoreTokens())) {
				return null;
			}
			float b = (float) (Integer.parseInt(st.nextToken()) / 100.0);
			if (!(st.hasMoreTokens())) {
				return null;
			}
			float c = (float) (Integer.parseInt(st.nextToken()) / 100.0);
			return new Color(Color.HSBtoRGB(a,b,c));
		} catch (NumberFormatException exx) {
				return null;
       }
  }

  /**
   * Reads one element line of the form "fields|traceable|animation", optionally ending in
   * "|coord". The ';'-separated fields are name, class word, method key, data, then optional name,
   * vertex, edge and face colors. The element is built on geoCore and returned, or null on any
   * format or construction error.
   */
  Element parseElement(String cgiline) {
       Element elem; String[] animationItem=new String[10]; String classKey="XL";
       String methodKey="";
       boolean traceable=false; boolean animated=false;
	   boolean coord=false;
	   String data="";
       for (int i=0; i<animationItem.length; i++)
          animationItem[i]="XL";
	   GeonetLanguage language=new GeonetLanguage();

       // "|coord" is six characters long and is removed before tokenizing, so it never counts as
       // an animation field.
       if (cgiline.endsWith("|coord")) {
         cgiline=cgiline.substring(0,cgiline.length()-6);
         coord=true;
       }
       StringTokenizer st = new StringTokenizer(cgiline,"|");
       if (!st.hasMoreTokens()) {
          return null;
       }
       String elementPart = st.nextToken();
       String tmp;
       if (st.hasMoreTokens()) {
                if ((tmp=st.nextToken()).equals("1")) {
                  traceable=true;
                }
                if (st.hasMoreTokens()) {
                     tmp = st.nextToken();
                     if (tmp.equals("1")) {
                        animated=true;
                     }
                     if (tmp.equals("0")) {
                        animated=false;
                     }
                     // The animation field is split on commas into animated, direction and step,
                     // so "1,0,5" means animated, direction -1 and step 5. Items that are not
                     // given stay "XL".
                     StringTokenizer itemTokens = new StringTokenizer(tmp,",");
                     int index = -1;
                     while (itemTokens.hasMoreTokens()) {
                        index=index+1;
                        animationItem[index] = itemTokens.nextToken();
                     }
                     if (animationItem[0].equals("1")) {
                	 	animated = true;
                	 }
                }
       }
       String line;
       StringTokenizer st2 = new StringTokenizer(elementPart,";");
       if (st2.hasMoreTokens()) {      //CgiLine is divided into commet | element
         line = st2.nextToken()+";";
         if (st2.hasMoreTokens()) {      //various elements exist
            // Only the second field, the class word, goes through the language translation; the
            // others are copied unchanged.
            line = line + (language.geonetTranslate(st2.nextToken()))+";";
            if (st2.hasMoreTokens()) {
             // At least four ';' fields are required; with fewer the method returns null. The
             // remaining fields are joined again with ';' so the color fields survive for the
             // second tokenizer.
             int i = st2.countTokens();
             for (int j=0; j<i; j++) {
                line = line + st2.nextToken();
                if (st2.hasMoreTokens()) {
                   line = line + ";";
                }
             }
            } else {
             return null;
            }
         } else {
           return null;
         }
       } else {
          return null;
       }
       st = new StringTokenizer(line,";");
       if (!st.hasMoreTokens()) {
          return null;
       }
       // The first four fields are elementName, classKey, methodKey and data. After them come the
       // optional name, vertex, edge and face colors, in that order.
       String elementName = st.nextToken();  //the element lexem which is parsed out
       if (st.hasMoreTokens()) {
        classKey = st.nextToken();  //the element name lexeme
       }else {
         return null;
       }
       if (st.hasMoreTokens()) {
        methodKey = st.nextToken();
       }else {
         return null;
       }
       if (st.hasMoreTokens()) {
          data =  st.nextToken();
       }else {
          return null;
       }
       // The new element is written to element[eCount], and eCount is advanced only after its
       // colors are set, so a failed parse does not count that slot.
       elementError=geoCore.constructNewElement(elementName, classKey, methodKey, data);
       if (elementError != 0) {
         return null;
       }
       elem = geoCore.element[geoCore.eCount];
       if (elem == null) {
          return null;
       }
       // Missing color fields get defaults: black names for points and lines; red vertices for
       // draggable free points, orange for other draggable points and black for fixed ones; black
       // edges for elements of dimension above 0; no face color. An unreadable color string yields
       // null.
       if (st.hasMoreTokens()) {
		   elem.setNameColor(parseColor(st.nextToken()));
       }else {
         if ((elem.inClass("PointElement")) | (elem.inClass("LineElement"))) {
            elem.setNameColor(Color.black);
         }
       }

       if (st.hasMoreTokens()) {

         elem.setVertexColor(parseColor(st.nextToken()));
       } else {
		if (elem.dimension == 0) {
           if (elem.dragable) {
				elem.setVertexColor(elem.inClass("FreePoint") ? Color.red : Color.orange);
           } else {
				elem.setVertexColor(Color.black);
           }
         }
       }

       if (st.hasMoreTokens()) {
		elem.setEdgeColor(parseColor(st.nextToken()));
       } else {
         if (elem.dimension > 0) {
			elem.setEdgeColor(Color.black);
         }
       }

       if (st.hasMoreTokens()) {
			elem.setFaceColor(parseColor(st.nextToken()));
       }

       geoCore.eCount++;
       elem.traceable=traceable;
       // The same animation flag means different things by type: an infinite line, a free point
       // that cannot be dragged, or a slider that moves by itself.
       if (elem instanceof LineElement){
          ((LineElement)elem).infinitely=animated;
       }
       if (elem instanceof FreePoint){
          ((FreePoint)elem).dragable=!animated;
       }
       if (elem instanceof LineSlider){
          ((LineSlider)elem).animated=animated;
          // Direction is -1 only for an explicit "0". The placeholder "XL" gives 1.
          if (animationItem[1].equals("0")) {
             ((LineSlider)elem).direction=-1;
          }else {
             ((LineSlider)elem).direction=1;
          }
          try{
            ((LineSlider)elem).step=(new Integer(animationItem[2])).intValue();
            // Steps outside 1..20, and a non-numeric step such as the placeholder "XL", fall back
            // to 10.
            if (((LineSlider)elem).step<1 | ((LineSlider)elem).step>20) {
              ((LineSlider)elem).step=10;
            }
          }catch(NumberFormatException nfe){
             ((LineSlider)elem).step=10;
          }
       }
       if (elem instanceof CircleSlider){
          ((CircleSlider)elem).animated=animated;
          if (animationItem[1].equals("0")) {
             ((CircleSlider)elem).direction=-1;
          }else {
             ((CircleSlider)elem).direction=1;
          }
          try{
            ((CircleSlider)elem).step=(new Integer(animationItem[2])).intValue();
            if (((CircleSlider)elem).step<1 | ((CircleSlider)elem).step>20) {
              ((CircleSlider)elem).step=10;
            }
          }catch(NumberFormatException nfe2){
             ((CircleSlider)elem).step=10;

          }
       }
	   // The "|coord" suffix affects point elements only.
	   if (elem instanceof PointElement && coord) {
		 ((PointElement)elem).coordinatestate=true;
	   }
       return elem;
  }// parseElement

 /**
 * generates a random color from the HSB description language
 * @return the random color instance
 */
  Color randomColor() {
    // Hue and saturation are random and brightness is fixed at 1, so the result is never dark.
    return new Color(Color.HSBtoRGB((float)Math.random(),(float)Math.random(),1));
  }

void setCardStatus(int i, boolean bool) {
  // Indices outside 0..cardCount-1 are ignored instead of throwing.
  if (i>=0 && i<cardCount) {
   geoCardStatus[i] = bool;
   tabPanel.update(i);
  }
}//setCardStatus

 void showMainCard(String name) {
  actualWork = name;
  // name must be one of the keys registered with workLayout in init; CardLayout ignores unknown
  // names. The help status flag is also cleared.
  workLayout.show(workPanel,actualWork);
  statusPanel.helpListener.helpStatus = false;
 }

public void stop() {
   // Asks the JVM to run finalizers and collect garbage when the applet stops. Both calls are only
   // requests.
   System.runFinalization();
   System.gc();
}//stop

/**
 * Left empty, so repaint requests do not clear the background and cause flicker.
 */
public void update(Graphics g){
 // Do not clear screen before repaint (AWT)
 //one line run time flicker supression
}

}
