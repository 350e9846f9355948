/*
 * Builds a panel that replays the drawn construction element by element and animates the drawing.
 * The constructor lays out six image buttons, start and stop choices, a delay scrollbar, a reset
 * button and a list of construction descriptions. Listeners send command codes into
 * presentationAction, which does nothing until showPresentationCard has set ok. start() runs the
 * card on presentationThread; run() calls update(), which prepares the trace and offscreen images,
 * and then drawPresentationElements draws the frames. stepname holds the next element to show;
 * pause, stop and the end of a run each move it forward or reset it.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;

/**
 * Runnable so the card itself can serve as the body of presentationThread.
 */
public class GeonetPresentationCard extends GeonetCard implements Runnable {

  /**
   * Seven slots, but the constructor fills only indices 1 to 6, so index 0 stays null.
   */
  Photo[] picbutton = new Photo[7];

  Button playButton;
  Button stopButton;
  Button stepButton;
  Button clearButton;
  Scrollbar periodScrollbar;
  Choice startChoice,stopChoice,descrChoice;

  Container[] picbuttonPanel;

  GeonetPresentationCardActionListener[] picbuttonListener;
  GeonetPresentationCardActionListener clearButtonListener;
  GeonetPresentationCardActionListener stopButtonListener;



  /**
   * Command codes for the controls. They start at 10 so they do not clash with the button commands
   * 1 to 6 that presentationAction also handles.
   */
  final int PERIOD_SCROLLBAR = 10;
  final int START_CHOICE = 11;
  final int STOP_CHOICE  = 12;
  final int CLEAR_BUTTON = 13;
  final int STOP_BUTTON = 14;

  GeonetPresentationImageButton[] ib = new GeonetPresentationImageButton[5];

  GeonetPresentationCardActionListener playListener;
  GeonetPresentationCardActionListener stopListener;
  GeonetPresentationCardActionListener stepListener;
  GeonetPresentationCardItemListener startChoiceListener;
  GeonetPresentationCardItemListener stopChoiceListener;
  GeonetPresentationCardAdjustmentListener periodListener;
  GeonetPresentationCardButtonListener playButtonListener;
  GeonetPresentationCardButtonListener stepButtonListener;

  Label startLabel;
  Label stopLabel;
  Label timeLabel;
  Label periodLabel;
  Label nextelementLabel,nextelementLabelText;
  Panel controlPanel, buttonPanel;
  Panel verticalNorthPanel,choicePanel;
  Canvas dummyCanvas;

  /**
   * Gate for presentationAction. It becomes true once showPresentationCard can read the last
   * element, and false whenever the construction has no elements.
   */
  boolean ok;
  boolean step = false;
  boolean status = false;



  /**
   * Name of the next element a single step or a run starts from. A null value makes a single step
   * fall back to the selected start element.
   */
  String stepname;
  /**
   * Last element drawn. pause() and the end of a run take the next step from this name.
   */
  String lastElementName;

  int thisCard;
  PopupMenu pop;
  String[] dummy;
  Panel dummypanel;
  Image traceImage, backgroundImage;
  Graphics traceGraphics, backgroundGraphics;
  Dimension d;

  boolean presentationisrunning = false;
  int ymin;

  /**
   * Non-null while a run is in progress. start() launches a thread only when this is null; pause,
   * stop and a finished run clear it.
   */
  Thread presentationThread;

  /**
   * i is the index of this card in geonet's horizontalCard, verticalCard and img arrays.
   */
  public GeonetPresentationCard(Geonet p, Integer i) {
    super(p);

    thisCard = i.intValue();
    ok = false;
    int t;

    GeonetPresentationCardButtonListener[] picbuttonListener =
    new GeonetPresentationCardButtonListener[7];

    controlPanel = new Panel();
    // Three rows by two columns hold the six image buttons.
    controlPanel.setLayout(new GridLayout(3,2,0,8));

    for (t=1; t<=6; t++) {
     // Concatenation runs left to right, so t and 1 are appended as text: for t = 3 the file name
     // is "pres31.gif".
     picbutton[t] = new Photo( geonet.getImage(geonet.getCodeBase(),
                               "pres"+t+1+".gif") );
     // Each button gets a listener built with this card and its number t.
     picbuttonListener[t] = new GeonetPresentationCardButtonListener(this,t);
     picbutton[t].addMouseListener(picbuttonListener[t]);

     controlPanel.add(picbutton[t]);
    }
    geonet.horizontalCard[thisCard].setLayout(new BorderLayout(0,0));

    descrChoice = new Choice();
    // Heading item; createConstructionDescription adds it back first on every refill.
    descrChoice.add("Konstruktionsbeschreibung");

    geonet.horizontalCard[thisCard].add("Center", descrChoice);

    startChoice = new Choice();
    startChoice.setSize(100,25);
    startChoiceListener = new GeonetPresentationCardItemListener(this,START_CHOICE);
    startChoice.addItemListener(startChoiceListener);

    stopChoice = new Choice();
    stopChoiceListener = new GeonetPresentationCardItemListener(this,STOP_CHOICE);
    stopChoice.addItemListener(stopChoiceListener);

    // Initial value 600, visible amount 0, range 500 to 2000. The value is the delay in
    // milliseconds between frames, and run() reads it; timeLabel starts with the same 600.
    periodScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,600,0,500,2000);
    periodListener = new GeonetPresentationCardAdjustmentListener(this,PERIOD_SCROLLBAR);

    clearButton = new Button("R\u00fccksetzen");
    clearButtonListener = new GeonetPresentationCardActionListener(this,CLEAR_BUTTON);
    clearButton.addActionListener(clearButtonListener);
    periodScrollbar.addAdjustmentListener(periodListener);

    startLabel = new Label("Start");
    stopLabel = new Label("Stop");
    timeLabel = new Label("Zeit/msec: "+600);
    nextelementLabel = new Label();
    nextelementLabelText = new Label("n\u00e4chstes Element:");

    choicePanel = new Panel();
    choicePanel.add(nextelementLabelText);
    choicePanel.add(nextelementLabel);
    // The layout applies when the panel is laid out, so setting it after two adds still places all
    // nine components in a single column of nine rows.
    choicePanel.setLayout(new GridLayout(9,1));

    choicePanel.add(startLabel);
    choicePanel.add(startChoice);
    choicePanel.add(stopLabel);
    choicePanel.add(stopChoice);
    choicePanel.add(timeLabel);
    choicePanel.add(periodScrollbar);
    choicePanel.add(clearButton);

    geonet.verticalCard[thisCard].setLayout(new BorderLayout(2,1));
    geonet.verticalCard[thisCard].add("Center", controlPanel);
    geonet.verticalCard[thisCard].add("South", choicePanel);
    // Empty filler at the top whose height resizeverticalCard sets, which pushes the controls
    // downward.
    dummyCanvas = new Canvas();
    geonet.verticalCard[thisCard].add("North",dummyCanvas);

    geonet.gpc = this;
  }

// Initialisiert die Optionen in den Controls der Präsentation

public void clear() {
    // The start choice covers every element with the first selected; the stop choice covers every
    // element with the last selected.
    createChoice(startChoice,0,geonet.geoCore.eCount-1,0);
    createChoice(stopChoice, 0,geonet.geoCore.eCount-1,geonet.geoCore.eCount-1);
    createConstructionDescription();
    statusMessage("",false, GeonetPresentationLang.help,geonet.img[thisCard]);
    stepname = geonet.geoCore.element[0].name;
    nextelementLabel.setText(stepname);

}


/**
 * Fills c with the names of elements start through stop inclusive. first is a position in the new
 * list, not an element index: start = 2, stop = 4 gives three items, and first = 0 selects element
 * 2.
 */
public Choice createChoice(Choice c,int start,int stop,int first){
  c.setVisible(false);
  c.removeAll();
  for(int i=start;i<=stop;i++) {
       c.addItem(geonet.geoCore.element[i].name);
     }
  c.select(first);
  c.setVisible(true);

return c;
}


/**
 * Finds the indices of the elements named start and stop and lists the names between them. A name
 * that is not found leaves its index at 0, and because the loop does not stop early, a repeated
 * name takes its last match. first is selected by name.
 */
public Choice createChoice(Choice c,String start,String stop,String first){
   c.setVisible(false);
   c.removeAll();
   int st=0;
   int sp=0;
   for (int i=0;i<geonet.geoCore.eCount;i++) {
       if (geonet.geoCore.element[i].name.equals(start))
         st=i;

       if (geonet.geoCore.element[i].name.equals(stop))
         sp=i;
   }
   for(int i=st;i<=sp;i++) {
       c.addItem(geonet.geoCore.element[i].name);
     }
  c.select(first);
  c.setVisible(true);

return c;
}

 /**
  * Lists each entry numbered from 1 as "n. description". An element whose description throws is
  * skipped, but its number is still used. The outer catch makes the choice visible again on any
  * failure.
  */
 public void createConstructionDescription() {
 int i;
 try {
    descrChoice.setVisible(false);
    descrChoice.removeAll();
    descrChoice.add("Konstruktionsbeschreibung");

     for (i=0;i<geonet.geoCore.element.length;i++) {
        try {
            descrChoice.add(
            new StringBuffer(String.valueOf(i+1)).append(". ")
                .append(geonet.geoCore.element[i].getConstructionDescription())
                .toString()
            );
            }
        catch(Exception e){ }
     }

   descrChoice.setVisible(true);
 }
 catch(Exception e) {
   descrChoice.setVisible(true);
 }
}

/**
 * For each element index i from start to stop, redraws elements 0 to i and copies the core's
 * offscreen image to g. With start at element 2 and stop at element 4, the frames show elements
 * 0–2, then 0–3, then 0–4. A stop index below the start index draws nothing.
 */
synchronized public void drawPresentationElements (Graphics offgraphics,
    Graphics g, String start,String stop, int delay) {

 int i;

 element = geonet.geoCore.element;

 // Only on the first run, the stored function and variable inputs are added; any entry that fails
 // is skipped.
 if ( geonet.firstrun ) {
    for (i=0; i<geonet.funcinput.size();i++){
      try{
        geonet.addFunction((String)geonet.funcinput.elementAt(i));
      }
      catch (Exception xe) {}
    }
    for (i=0; i<geonet.varinput.size();i++){
     try{
    geonet.addVariable((String)geonet.varinput.elementAt(i));
    }
    catch (Exception xe) {}
    }

     geonet.firstrun = false;
     geonet.comment.setText("");
     geonet.ignorevars = false;
  }

 Calculator rech = new Calculator(geonet,"");
 rech.convertElements(geonet);

 // Unknown names resolve to index 0, so an unknown start begins at the first element.
 for ( i= getElementNumber(start); i<=getElementNumber(stop); i++) {
      lastElementName = geonet.geoCore.element[i].name;
       // Any positive delay, including the delay of 1 used by single steps, shows the description
       // of the element being drawn.
       if ( delay > 0 )
       try {
         statusMessage(element[i].getConstructionDescription(),false,
                     new String[]{}, geonet.img[thisCard]);
       } catch (Exception e) { }

       // Four passes over the same elements, so faces lie under edges, edges under vertices, and
       // names lie on top.
       for (int j = 0; j <= i; j++)
            element[j].drawFace(offgraphics);
       for (int j = 0; j <= i; j++)
            element[j].drawEdge(offgraphics);
       for (int j = 0; j <= i; j++)
            element[j].drawVertex(offgraphics);
       for (int j = 0; j <= i; j++)
            element[j].drawName(offgraphics);
       g.drawImage(geonet.geoCore.offscreen, 0, 0, null);
       if ( delay > 0 )
       try {
       Thread.sleep(delay);
           } catch ( InterruptedException e) { return; } // pause or stop ended the run
 }
 // Normal end of the range: start() may launch a new run, and stepname moves past the last element
 // drawn.
 presentationThread = null;
 stepname = lastElementName;
 getnextstep();
 nextelementLabel.setText(stepname);
}


/**
 * Returns the first element whose name matches; an unknown or null name gives 0, the same as the
 * first element.
 */
public int getElementNumber(String name) {
  int i;
  for (i=0;i<geonet.geoCore.eCount;i++)
   if (geonet.geoCore.element[i].name.equals(name))
      return i;

  return 0;
}


public String getName() {
  return "Pr\u00e4sentation";
}
/**
 * Moves stepname to the next element, wrapping to the selected start once it reaches the selected
 * stop. With range B to D, C becomes D and D becomes B. A null stepname also resets to the start.
 */
public void getnextstep() {
   try {
           if(!stepname.equals(stopChoice.getSelectedItem()))
             stepname = geonet.geoCore.element[getElementNumber(stepname)+1].name;
           else
             stepname = startChoice.getSelectedItem();
        } catch (NullPointerException e) {
           stepname = startChoice.getSelectedItem();
        }

}
public void hidePresentationCard() {
  status = false;
  // The core is repainted once before and once after presentationCardActive is cleared.
  geonet.geoCore.update(geonet.geoCore.getGraphics());
  geonet.presentationCardActive = false;
  geonet.geoCore.update(geonet.geoCore.getGraphics());
}



/**
 * The interrupt ends the run at its next sleep, and the next step follows the last element drawn.
 */
public void pause() {
     if ((presentationThread != null) && (presentationThread.isAlive())) {
       presentationThread.interrupt();
       presentationThread = null;
       stepname = lastElementName;
       getnextstep();
   }
}

void presentationAction(int command) {

  element = geonet.geoCore.element;
  statusMessage("Pr\u00e4sentation",false,new String[]{},geonet.img[thisCard]);
  // Every command is ignored until ok is set.
  if ( ok )
  switch (command) {
     case 1: // Start
          start();
          break;
     case 2: // Einzelschritt
          // A single step draws elements 0 up to stepname with a delay of 1;
          // drawPresentationElements then moves stepname forward.
          if (stepname == null) stepname = startChoice.getSelectedItem();
          update (geonet.geoCore.getGraphics(),
                 stepname,stepname,1);
          break;
     case 3: // Pause
          pause();
          nextelementLabel.setText(stepname);
          break;
     case 4: // Stop
            stop();
          break;
     case 5: // Startelement zeigen
        update (geonet.geoCore.getGraphics(), startChoice.getSelectedItem(),startChoice.getSelectedItem(),1);
        lastElementName = startChoice.getSelectedItem();
        try {
          // The start choice always begins at element 0, so its selected index plus 1 is the
          // element after the start. When start equals stop, stepname becomes null and the next
          // step uses the start.
          if (!startChoice.getSelectedItem().equals(stopChoice.getSelectedItem()))
           stepname = element[startChoice.getSelectedIndex()+1].name;
          else
           stepname = null;
        } catch ( Exception e) {}
        nextelementLabel.setText(stepname);
        break;
     case 6: // Stopelement zeigen
          update (geonet.geoCore.getGraphics(), stopChoice.getSelectedItem(),stopChoice.getSelectedItem(),1);
          lastElementName = stopChoice.getSelectedItem();
          // After the stop element is shown, the next step goes back to the start element.
          stepname = element[startChoice.getSelectedIndex()].name;
          nextelementLabel.setText(stepname);
          break;
     case START_CHOICE:
          // The stop list is rebuilt from the new start to the last element. It keeps the stop
          // selection unless that now lies before the start, in which case the stop moves to the
          // start. With elements A–E, stop C and new start D, the stop list becomes D–E with D
          // selected.
          if (getElementNumber(stopChoice.getSelectedItem()) <
              getElementNumber(startChoice.getSelectedItem())) {
            createChoice(stopChoice,startChoice.getSelectedItem(),
                         geonet.geoCore.element[geonet.geoCore.eCount-1].name,
                         startChoice.getSelectedItem());
          }
          else
            createChoice(stopChoice,startChoice.getSelectedItem(),
                         geonet.geoCore.element[geonet.geoCore.eCount-1].name,
                         stopChoice.getSelectedItem());
          // The start list always runs from element 0 to the current stop.
          createChoice(startChoice,geonet.geoCore.element[0].name,
                       stopChoice.getSelectedItem(),startChoice.getSelectedItem());
          stepname = startChoice.getSelectedItem();
          nextelementLabel.setText(stepname);
          break;
     case STOP_CHOICE:
            // If the start now lies after the stop, the start list ends at the stop with the stop
            // selected. Otherwise the stop list is rebuilt from the start.
            if (getElementNumber(startChoice.getSelectedItem()) >
                getElementNumber(stopChoice.getSelectedItem())) {

                createChoice(startChoice,geonet.geoCore.element[0].name,
                             stopChoice.getSelectedItem(),stopChoice.getSelectedItem());
            }
            else
                createChoice(stopChoice,startChoice.getSelectedItem(),
                         geonet.geoCore.element[geonet.geoCore.eCount-1].name,
                         stopChoice.getSelectedItem());

          createChoice(startChoice,geonet.geoCore.element[0].name,
                       stopChoice.getSelectedItem(),startChoice.getSelectedItem());
          nextelementLabel.setText(stepname);
          break;
     case CLEAR_BUTTON:
          clear();
          break;
     default:
          break;
   }

}


void presentationAdjustment(int c,AdjustmentEvent e) {
  switch(c) {
      case PERIOD_SCROLLBAR:
          // Only shows the value; run() reads the scrollbar itself when a run begins.
          timeLabel.setText("Zeit/msec: "+(new Integer(e.getValue()).toString()));
          break;
     default:
          break;
  }
}

public void resizeverticalCard() {
  try {
  // Component 1 is choicePanel; its preferred height plus 83 is subtracted from the card height.
  // With a card of 500 and a panel of 250, the filler gets 167.
  ymin = geonet.verticalCard[thisCard].getComponents()[1].getPreferredSize().height;
  ymin = ymin+3*21+20;
   ymin = geonet.verticalCard[thisCard].getSize().height - ymin;

  // A negative result, for example before the card has a size, falls back to the applet height
  // minus 115.
  if (ymin < 0){
  ymin = geonet.verticalCard[thisCard].getComponents()[1].getPreferredSize().height;
  ymin = ymin+3*21+20;
  ymin = geonet.getSize().height-115-ymin;
  }
  dummyCanvas.setSize(10,ymin);
  } catch(Exception e) {}
}


public void run() {
geonet.presentation = true;
 // Plays from stepname to the selected stop, using the scrollbar value as the delay.
 update(geonet.geoCore.getGraphics(),
              stepname,stopChoice.getSelectedItem(),
              periodScrollbar.getValue());
}




public void showPresentationCard() {

    // An empty construction always resets ok, so the card shows only the help text and leaves
    // the drawing to the core.
    if( geonet.geoCore.eCount == 0 ){ ok = false; geonet.presentationCardActive = false; }
    // If the last element cannot be read, the help text is shown and ok stays false.
    if ( !ok ) {
       try {
          resizeverticalCard();
          lastElementName = geonet.geoCore.element[geonet.geoCore.eCount-1].name;
          ok = true;
       } catch ( Exception e) {
          statusMessage("",false,GeonetPresentationLang.help,geonet.img[thisCard]);
       }
    }

    if ( ok ) {
      // clear() and the calls below rebuild the choices and descriptions from the current
      // construction each time the card is shown.
      status = true;
      clear();
      geonet.showMainCard("draw");
      createChoice(startChoice,0,geonet.geoCore.eCount-1,0);
      createChoice(stopChoice, 0,geonet.geoCore.eCount-1,geonet.geoCore.eCount-1);
      resizeverticalCard();
      createConstructionDescription();
      geonet.presentationCardActive = true;
    }
}

 public void start() {
          // Pressing start during a run does nothing.
          if(presentationThread == null){
             presentationThread = new Thread(this);
             presentationThread.start();
          }

}

 /**
  * Unlike pause, the next step returns to the selected start element.
  */
 public void stop() {
          if ((presentationThread != null) && (presentationThread.isAlive())) {
             presentationThread.interrupt();

             presentationThread = null;
             stepname = startChoice.getSelectedItem();
             nextelementLabel.setText(stepname);
          }
}



public void update (Graphics g,String start,String stop, int delay) {

  Image b = geonet.bc;

  traceImage = geonet.geoCore.traceImage;
  traceGraphics = geonet.geoCore.traceGraphics;

  d = geonet.geoCore.getSize();

  // A timed run or single step starts from a fresh trace filled with the background colour, while
  // a delay of 0 reuses the core's trace.
  if ( ( traceImage == null )|(delay>0) ) {
     traceImage = geonet.geoCore.createImage (d.width, d.height);
     traceGraphics = traceImage.getGraphics();

     traceGraphics.setColor(
       geonet.geoCore.getBackground());
     traceGraphics.fillRect(0,0, d.width, d.height);

     // Transparent pixels of the background image are painted green.
     if ( b != null )
          traceGraphics.drawImage (b,0,0,Color.green,this);

  }

  Image offscreen = geonet.geoCore.offscreen;
  Dimension offscreensize = geonet.geoCore.offscreensize;
  Graphics offgraphics = geonet.geoCore.offgraphics;

  // The core's offscreen image is reused unless it is missing or its size differs from the
  // component size.
  if ( offscreen == null||d.width != offscreensize.width ||
       d.height != offscreensize.height) {

       offscreen = createImage(d.width,d.height);
       offscreensize = d;
       offgraphics = offscreen.getGraphics();
       offgraphics.setFont(g.getFont());
       offgraphics.clipRect(0,0,d.width, d.height);
  }

  geonet.geoCore.clearElements(offgraphics);

  // Only with a delay of 0 does the core draw its own trace.
  if ( delay == 0 ) {
         geonet.geoCore.drawTrace(traceGraphics);
  }




  // The trace images are stored back in the core so later painting uses the same images.
  geonet.geoCore.traceGraphics = traceGraphics;
  geonet.geoCore.traceImage    = traceImage;
  geonet.geoCore.backgroundImage = backgroundImage;
  geonet.geoCore.backgroundGraphics = backgroundGraphics;
  offgraphics.drawImage    (traceImage,0,0,null);


  drawPresentationElements (offgraphics,g,start,stop,delay);
  g.drawImage(offscreen,0,0,null);


}
}
