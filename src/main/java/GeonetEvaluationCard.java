/*
 * Builds a calculator card for Geonet: an expression typed into the input field is evaluated by
 * Calculator, the result is shown in the output field, and the expression is kept in a history
 * list. Listener objects carry a fixed integer code and route every button, Enter key and
 * scrollbar event into evaluationAction or evaluationAdjustment. Evaluation sets the ok flag and
 * geonet.lastinput. The put action reads both to add a put object and an evaluation label to the
 * drawing, so putting only works after a successful evaluation. The info action writes a
 * description of the selected variable and function into the shared info panel.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.Scrollbar;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.AdjustmentEvent;
import java.util.Vector;

public class GeonetEvaluationCard extends GeonetCard{
  /**
   * Index of this card in geonet's horizontalCard, verticalCard and img arrays; it picks the
   * panels this card fills and the icon shown after a successful evaluation.
   */
  int thisCard;
  Button evalButton, getButton, clearButton, putButton, infoButton, okButton;
  Scrollbar precisionScrollbar;
  /**
   * Codes given to the listeners and switched on in evaluationAction and evaluationAdjustment; the
   * input field reuses EVAL_BUTTON, so pressing Enter evaluates just like the button.
   */
  final int EVAL_BUTTON = 0;
  final int INPUT_TEXTFIELD = 1;
  final int GET_BUTTON = 2;
  final int CLEAR_BUTTON = 3;
  final int PUT_BUTTON = 4;
  final int INFO_BUTTON = 5;
  final int OK_BUTTON = 6;
  final int PRECISION_SCROLLBAR = 7;
  GeonetEvaluationCardActionListener evalListener, inputListener, getListener, clearListener, putListener, infoListener;
  GeonetEvaluationCardAdjustmentListener precisionListener;
  Choice inputChoice, variableChoice, functionChoice;
  Label inputLabel, outputLabel, inputlistLabel, variablelistLabel, functionlistLabel, commentLabel, precisionLabel;
  TextArea infoPanelTextArea;
  TextField input, output;
  Panel controlPanel, putPanel, inputPanel, outputPanel, listPanel, emptyPanel;
  /**
   * True only while the most recent evaluation succeeded; PUT_BUTTON requires it because
   * geonet.lastinput is updated even when evaluation fails.
   */
  boolean ok;
  PopupMenu pop;
  /**
   * Empty help-line array passed to statusMessage with the no-input warning.
   */
  String[] dummy = new String[0];

  /**Builds the controls of the evaluation card and adds them to its card panels.*/
  public GeonetEvaluationCard(Geonet g, Integer card){
    super(g);
    thisCard = card.intValue();
    ok = false;
    // create buttons
    evalButton = new Button(GeonetEvaluationLang.evalButton);
    evalListener = new GeonetEvaluationCardActionListener(this, EVAL_BUTTON);
    evalButton.addActionListener(evalListener);
    putButton = new Button(GeonetEvaluationLang.putButton);
    putListener = new GeonetEvaluationCardActionListener(this, PUT_BUTTON);
    putButton.addActionListener(putListener);
    getButton = new Button(GeonetEvaluationLang.getButton);
    getListener = new GeonetEvaluationCardActionListener(this, GET_BUTTON);
    getButton.addActionListener(getListener);
    infoButton = new Button(GeonetEvaluationLang.infoButton);
    infoListener = new GeonetEvaluationCardActionListener(this, INFO_BUTTON);
    infoButton.addActionListener(infoListener);
    // create precisionScrollbar
    precisionScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, g.precision, 0, 0, 10);
    precisionListener = new GeonetEvaluationCardAdjustmentListener(this, PRECISION_SCROLLBAR);
    precisionScrollbar.addAdjustmentListener(precisionListener);
    // create precisionLabel
    precisionLabel = new Label(new StringBuffer(GeonetEvaluationLang.precisionLabel).append(": ").append(g.precision).toString());
    // create choices
    inputChoice = new Choice();
    variableChoice = new Choice();
    functionChoice = new Choice();
    // create input
    input = new TextField(20);
    inputListener = new GeonetEvaluationCardActionListener(this, EVAL_BUTTON);
    input.addActionListener(inputListener);
    inputLabel = new Label(GeonetEvaluationLang.inputLabel);
    // create output
    output = new TextField(20);
    outputLabel = new Label(GeonetEvaluationLang.outputLabel);
    commentLabel = new Label(GeonetEvaluationLang.commentLabel);
    // create Panels
    emptyPanel = new Panel();
    emptyPanel.setLayout(null);
    inputPanel = new Panel();
    inputPanel.setLayout(new BorderLayout(15, 0));
    inputPanel.add("West",inputLabel);
    inputPanel.add("East",evalButton);
    inputPanel.add("Center",input);
    outputPanel = new Panel();
    outputPanel.setLayout(new BorderLayout(15, 0));
    outputPanel.add("West",outputLabel);
    outputPanel.add("Center",output);
    listPanel = new Panel();
    // Eight rows with a computed column count; exactly eight components are added, so they stack
    // in one column.
    listPanel.setLayout(new GridLayout(8, 0));
    inputlistLabel = new Label(GeonetEvaluationLang.inputlistLabel);
    listPanel.add(inputlistLabel);
    listPanel.add(inputChoice);
    listPanel.add(getButton);
    variablelistLabel = new Label(GeonetEvaluationLang.variablelistLabel);
    listPanel.add(variablelistLabel);
    listPanel.add(variableChoice);
    functionlistLabel = new Label(GeonetEvaluationLang.functionlistLabel);
    listPanel.add(functionlistLabel);
    listPanel.add(functionChoice);
    listPanel.add(infoButton);
    putPanel = new Panel();
    // Six rows: empty Panels act as spacers around the comment label, geonet's shared comment
    // field and the put button.
    putPanel.setLayout(new GridLayout(6, 1, 5,0));
    putPanel.add(new Panel());
    putPanel.add(commentLabel);
    putPanel.add(g.comment);
    putPanel.add(new Panel());
    putPanel.add(putButton);
    putPanel.add(new Panel());
    controlPanel = new Panel();
    controlPanel.setLayout(new GridLayout(2, 1, 5, 0));
    controlPanel.add(precisionLabel);
    controlPanel.add(precisionScrollbar);
    // fill the function list
    createList(g.fidents, functionChoice);
    // add Panels to card and reset card size
    g.horizontalCard[thisCard].add("West",inputPanel);
    g.horizontalCard[thisCard].add("East",outputPanel);
    g.verticalCard[thisCard].setLayout(new BorderLayout(2, 1));
    g.verticalCard[thisCard].add("North",listPanel);
    g.verticalCard[thisCard].add("Center",putPanel);
    g.verticalCard[thisCard].add("South",controlPanel);
    g.verticalCard[thisCard].setSize(g.verticalCard[thisCard].getSize());
  } // constructor

  /**
   * Turns a Calculator error string into a status message. The string holds an error number k,
   * optionally after a leading slash, optionally followed by -<object> and a slash part. k indexes
   * CalculatorLang.errorMessage and geonet.calculatorLang.errorHelp, and a <OBJECT> placeholder in
   * the message is replaced by the object name. The number part must be decimal text because new
   * Integer parses it.
   */
  public void calculationError(String err) {
    int dash = -1, slash = -1;
    int k = 0;
    String objectName = new String();
    String message = null;
    if (err.startsWith("/")) err = err.substring(1);
    dash = err.indexOf('-');
    slash = err.indexOf('/');

    // When both separators are present, the number ends at the earlier one: "/3-P1/x" becomes
    // "3-P1/x", dash 1, slash 4, so k = 3 and err = "-P1/x".
    if (slash>-1 && dash>-1) {
      k = ((new Integer(err.substring(0,Math.min(slash,dash))))).intValue();
      err = err.substring(Math.min(slash,dash));
    }
    else if (slash*dash!=1) {
      k = ((new Integer(err.substring(0,Math.max(slash,dash))))).intValue();
      err = err.substring(Math.max(slash,dash));
    }
    else k = ((new Integer(err))).intValue();
    dash = err.indexOf('-');
    slash = err.indexOf('/');
    // An object name follows a leading dash and runs to the next slash or the end; in the example
    // above, "-P1/x" gives "P1".
    if (err.startsWith("-") ) {
      if (slash>-1) objectName = err.substring(1, slash);
      else objectName = err.substring(1);
    }

    if (!(CalculatorLang.errorMessage[k].indexOf("<OBJECT>")>-1)) message=CalculatorLang.errorMessage[k];
    else {
      // Splices objectName into the message; 8 is the length of "<OBJECT>", so the text after the
      // placeholder is kept.
      message = new String(CalculatorLang.errorMessage[k].substring(0, CalculatorLang.errorMessage[k].indexOf("<OBJECT>")));
      message += (objectName);
      message += CalculatorLang.errorMessage[k].substring(CalculatorLang.errorMessage[k].indexOf("<OBJECT>")+8);
    }
    statusMessage(message,true,geonet.calculatorLang.errorHelp[k], geonet.attentionImage);
  }


  /**This method clears the calculator.*/
  public void clear(){
    // Empties the input, the output and the shared comment field; GET_BUTTON calls this before
    // loading a history entry.
    input.setText("");
    output.setText("");
    geonet.comment.setText("");
    input.addNotify();
    output.addNotify();
    geonet.comment.addNotify();
  }  // clear()

  /**
   * Refills the given Choice in place from the Vector, whose elements are cast to String, and
   * skips every name starting with "put". The choice is hidden during the rebuild and shown again
   * afterwards; an empty Vector leaves it empty. Returns the same Choice it was given.
   */
  Choice createList(Vector names, Choice c) {
    c.setVisible(false);
    c.removeAll();
    for (int i = 0; i < names.size(); i++) if (!((String)names.elementAt(i)).startsWith("put")) c.addItem((String)(names.elementAt(i)));
    c.setVisible(true);
    return c;
  }

  /**
   * Dispatches on the listener code b; a code without a case does nothing.
   */
  void evaluationAction(int b){
        switch(b){
        case EVAL_BUTTON:
          String eingabe = input.getText();
          if (eingabe.length() == 0) statusMessage(GeonetEvaluationLang.noinput, true, dummy, geonet.warningImage);
          else{
            // calculate
            Calculator calc = new Calculator(geonet, eingabe);
            // Calc returns the result in index 1, a fallback result in index 2 and error text in
            // index 3; an empty index 3 means the expression was valid.
            // A trailing "\r" is appended to the input before it is passed to Calc.
            String[] ergebnis = calc.Calc(geonet, new StringBuffer(eingabe).append("\r").toString(), true);
            // Stored before the result is checked, so lastinput can hold a failed expression; the
            // ok flag keeps put from using it.
            geonet.lastinput = eingabe;
            output.setText(ergebnis[1]);
            if(ergebnis[3].equals("")){ // pruefen, ob Ausdruck korrekt war
              ok = true;
              // If the primary result is empty, the output falls back to index 2 of the Calculator
              // reply.
              if (ergebnis[1].equals("")) output.setText(ergebnis[2]);
               statusMessage(GeonetEvaluationLang.evaluationCardName, false, new String[0], geonet.img[thisCard]);
               // Each successful expression goes to the top of the history, even when the same
               // text is already listed.
               inputChoice.insert(geonet.lastinput,0);
            }
            else{
              ok = false;
              calculationError(ergebnis[3]);
              output.setText(GeonetEvaluationLang.error);
            }
          }
          output.addNotify();
          // The comment field is emptied after every evaluation, so a comment must be typed after
          // evaluating for put to use it.
          geonet.comment.setText("");
          geonet.comment.addNotify();
          break;
        case GET_BUTTON:
          // getSelectedIndex is -1 when the history is empty, and then nothing changes.
          if(inputChoice.getSelectedIndex() != -1){
                // clear also empties the output and the comment before the selected expression is
                // copied into the input.
                clear();
                input.setText(inputChoice.getSelectedItem());
                input.addNotify();
          }
          break;
        case PUT_BUTTON:
          // Only after a successful evaluation, this adds a type-2 VarObject named put<n> (n from
          // geonet.puts) with lastinput and geonet.parsed, then an evaluation label at 200,200 in
          // the drawing. The label reads "=put<n>," followed by the comment, or by the expression
          // if the comment is empty; with puts 3, input "P.x+1" and no comment, it is
          // "=put3,P.x+1".
          if (geonet.lastinput != null && ok) {
            geonet.v.addElement(new VarObject(new StringBuffer("put").append(geonet.puts).toString(), 2, geonet.lastinput, geonet.parsed, ""));
            if (geonet.comment.getText().equals("")) geonet.geoCore.addEval(new StringBuffer("=put").append(geonet.puts).append(",").append(geonet.lastinput).toString(), output.getText(), 200, 200);
            else geonet.geoCore.addEval(new StringBuffer("=put").append(geonet.puts).append(",").append(geonet.comment.getText()).toString(), output.getText(), 200, 200);
            geonet.comment.setText("");
            geonet.comment.addNotify();
            geonet.geoCore.repaint();
          }
          break;
       case INFO_BUTTON:
          varfunktInfo();
          break;
      }
  }  // evaluationAction

  /**
   * Sets the scrollbar to the event value, copies it into geonet.precision, updates the label to
   * match and repaints the drawing area.
   */
  void evaluationAdjustment(int a, AdjustmentEvent e){
    switch(a){
      case PRECISION_SCROLLBAR:
        precisionScrollbar.setValue(e.getValue());
        geonet.precision = precisionScrollbar.getValue();
        precisionLabel.setText(new StringBuffer(GeonetEvaluationLang.precisionLabel).append(": ").append(geonet.precision).toString());
        geonet.geoCore.repaint();
        break;
    }
  }  // evaluationAdjustment

  public String getName(){
    return GeonetEvaluationLang.evaluationCardName;
  } // getName()

  public void hideEvaluationCard(){
  } // hideEvaluationCard()

  /**
   * Switches the main area to the drawing card and clears the status line.
   */
  public void showEvaluationCard(){
    geonet.showMainCard("draw");
    statusMessage("", false, new String[0], geonet.attentionImage);
  } // showEvaluationCard()

  /**
   * Builds the info text for the selected variable and function, then hands it to
   * geonet.infoPanel; infodesign runs before setText because it creates the text area.
   */
  public void varfunktInfo() {
    StringBuffer inf = new StringBuffer();
    String name;
    boolean builtin = false;

    inf.append(GeonetEvaluationLang.varfunctInfo+"\n\n");
    inf.append(GeonetEvaluationLang.variablelistLabel+"\n");
    name = variableChoice.getSelectedItem();
    // An empty list has no selection; the variable part then names nothing.
    if (name == null) name = "";
    inf.append(GeonetEvaluationLang.name+"\t" + name + "\n");
    // Names ending in .x, .y or .r are geometry values: "k.M.x" drops four characters to name the
    // midpoint of circle k, "P.x" drops two to name point P, and the value comes from
    // geonet.variables.
    if (name.endsWith(".x") | name.endsWith(".y") | name.endsWith(".r")) {
      inf.append(GeonetEvaluationLang.description+"\t");
      if (name.endsWith(".M.x")) inf.append(GeonetEvaluationLang.xcomponent + GeonetEvaluationLang.midpoint + name.substring(0, name.length()-4));
      if (name.endsWith(".M.y")) inf.append(GeonetEvaluationLang.ycomponent + GeonetEvaluationLang.midpoint + name.substring(0, name.length()-4));
      if (name.endsWith(".x") && !name.endsWith(".M.x")) inf.append(GeonetEvaluationLang.xcomponent + GeonetEvaluationLang.point + name.substring(0, name.length()-2));
      if (name.endsWith(".y") && !name.endsWith(".M.y")) inf.append(GeonetEvaluationLang.ycomponent + GeonetEvaluationLang.point + name.substring(0, name.length()-2));
      if (name.endsWith(".r")) inf.append(GeonetEvaluationLang.radius + name.substring(0, name.length()-2));
      inf.append("\n" + GeonetEvaluationLang.actualValue + "\t" + geonet.variables.get(name));
    }
    else {
      // Other names are looked up in geonet.v; the definition label is written first, so when
      // nothing matches it stands alone.
      inf.append(GeonetEvaluationLang.definition+"\t");
      for (int i = 0; i < geonet.v.size(); i++) {
        if (name.equals(((VarObject)geonet.v.elementAt(i)).name)) {
            inf.append(((VarObject)geonet.v.elementAt(i)).input+"\n");
            inf.append(GeonetEvaluationLang.type+"\t");
            // Type 1 is shown as static and any other type as dynamic.
            if (((VarObject)geonet.v.elementAt(i)).type == 1) inf.append(GeonetEvaluationLang.statical);
            else inf.append(GeonetEvaluationLang.dynamical);
            // Without an entry in geonet.variables, a static object shows its stored result and a
            // dynamic one is evaluated now; any exception from that is caught, and the value line
            // is then omitted.
            if (geonet.variables.get(name) == null) try {if (((VarObject)geonet.v.elementAt(i)).type == 1) /*static*/ inf.append("\n"+GeonetEvaluationLang.actualValue + "\t" + ((VarObject)geonet.v.elementAt(i)).result + "\n");
              else inf.append("\n"+GeonetEvaluationLang.actualValue + "\t" + ((VarObject)geonet.v.elementAt(i)).xpr.value(geonet.variables, geonet) + "\n");
            }
            catch (java.lang.Exception e) {}
            else inf.append("\n"+GeonetEvaluationLang.actualValue + "\t" + geonet.variables.get(name) + "\n");
            inf.append(GeonetEvaluationLang.description+"\t"+((VarObject)geonet.v.elementAt(i)).description);
          }
      }
    }
    inf.append("\n\n"+GeonetEvaluationLang.functionlistLabel+"\n");
    name = functionChoice.getSelectedItem();
    inf.append(GeonetEvaluationLang.name+"\t" + name + "\n");
    // Built-in names are searched first in geonet.fident, whose index also selects the argument
    // text in geonet.parameternames.
    for (int i = 0; i < geonet.fident.length; i++) {
      if (name.equals(geonet.fident[i])) {
        builtin = true;
        inf.append(GeonetEvaluationLang.type+"\t"+GeonetEvaluationLang.predefined+"\n");
        inf.append(GeonetEvaluationLang.arguments+"\t"+geonet.parameternames[i]);
        break;
      }
    }
    // Only when the name is not built in, user functions in geonet.functionsv are searched; their
    // arguments are joined with commas, so {x, y} gives "x,y".
    if (!builtin){
      for (int i = 0; i < geonet.functionsv.size(); i++) {
        if (name.equals(((VarObject)geonet.functionsv.elementAt(i)).name)) {
          inf.append(GeonetEvaluationLang.type+"\t"+GeonetEvaluationLang.selfdefined+"\n");
          inf.append(GeonetEvaluationLang.definition+"\t"+((VarObject)geonet.functionsv.elementAt(i)).input+"\n");
          inf.append(GeonetEvaluationLang.arguments+"\t");
          for (int i2 = 0; i2 < ((VarObject)geonet.functionsv.elementAt(i)).argument.length-1; i2++)
            inf.append(((VarObject)geonet.functionsv.elementAt(i)).argument[i2]+",");
          inf.append(((VarObject)geonet.functionsv.elementAt(i)).argument[((VarObject)geonet.functionsv.elementAt(i)).argument.length-1]+"\n");
          inf.append(GeonetEvaluationLang.description+"\t"+((VarObject)geonet.functionsv.elementAt(i)).description);
          break;
        }
      }
    }

    inf.append("\n\n\n" + GeonetEvaluationLang.exit);
    geonet.infoPanel.infodesign();
    geonet.infoPanel.textArea.setText(inf.toString());
    geonet.infoPanel.showinfoPanel();
  }


}
