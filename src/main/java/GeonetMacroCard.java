/*
 * Manages a list of macros kept in a Choice and in a parallel Vector. The code treats indexes
 * below plugin.mPluginCount as plugin macros and the ones after them as recorded macros. Controls
 * send their id through listeners to macroAction or macroItem. macroAction runs the chosen macro
 * on comma-separated input names. It also steps the record field through four states: name input,
 * recording of the elements built meanwhile, description input, and saving as a new GeonetMacro.
 * Recorded macros are read from numbered parameters at start and written back by saveParameter in
 * the same form.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Card for macros: lists the plugin and recorded macros, runs the chosen one with an execution
 * name on input data, and records, renames and deletes macros.
 */
public class GeonetMacroCard extends GeonetCard {

  final int		NAME_CHOICE = 0;
  final int		NAME_TEXTFIELD = 1;
  final int		DELETE_BUTTON = 2;
  final int		RECORD_BUTTON = 3;
  final int		CANCEL_BUTTON = 4;
  final int		EXECUTE_BUTTON = 5;

  int		thisCard;

  // 0 no recording, 1 name input, 2 recording, 3 description input
  int		record;
  /**
   * Element count when recording began; the elements from this index up to the current count
   * become the macro's code lines.
   */
  int		recordStart;
  /**
   * Macro built when recording ends, held until the description is saved or the recording is
   * cancelled.
   */
  GeonetMacro	recordMacro;

  /**
   * Holds the GeonetMacro objects in the same order as the items of nameChoice.
   */
  Vector	macro = new Vector();

  Panel		topPanel;
  Panel		choicePanel;
  Panel		namePanel;
  Panel		buttonPanel;
  Panel		sidePanel;
  Panel		infoPanel;
  Panel		dataPanel;
  Panel		textPanel;
  Panel		executePanel;

  Choice	nameChoice;
  TextField	nameTextField;
  TextField	executeTextField;
  TextField	inputTextField;
  TextArea	infoTextArea;
  TextArea	dataTextArea;

  Button	deleteButton;
  Button	recordButton;
  Button	cancelButton;
  Button	executeButton;

  GeonetMacroLang geonetMacroLang;
  GeonetMacroPlugin plugin;

  public GeonetMacroCard (Geonet parent, Integer i) {
    super(parent);

    thisCard = i.intValue();

    geonetMacroLang = new GeonetMacroLang();

    nameChoice = new Choice();
    nameChoice.addItemListener(new GeonetMacroCardItemListener(this, NAME_CHOICE));

    nameTextField = new TextField();
    nameTextField.addActionListener(new GeonetMacroCardActionListener(this, NAME_TEXTFIELD));

    deleteButton = new Button(geonetMacroLang.deleteButton);
    deleteButton.addActionListener(new GeonetMacroCardActionListener(this, DELETE_BUTTON));
    recordButton = new Button(geonetMacroLang.recordButton);
    recordButton.addActionListener(new GeonetMacroCardActionListener(this, RECORD_BUTTON));
    cancelButton = new Button(geonetMacroLang.cancelButton);
    cancelButton.addActionListener(new GeonetMacroCardActionListener(this, CANCEL_BUTTON));

    infoTextArea = new TextArea("", 6, 14, TextArea.SCROLLBARS_VERTICAL_ONLY);
    infoTextArea.setEditable(false);
    dataTextArea = new TextArea("", 6, 14, TextArea.SCROLLBARS_VERTICAL_ONLY);
    dataTextArea.setEditable(false);

    executeTextField = new TextField();
    inputTextField = new TextField();
    executeButton = new Button(geonetMacroLang.executeButton);
    executeButton.addActionListener(new GeonetMacroCardActionListener(this, EXECUTE_BUTTON));

    choicePanel = new Panel();
    choicePanel.setLayout(new BorderLayout(5, 5));
    choicePanel.add("West", new Label(geonetMacroLang.nameLabel));
    choicePanel.add("Center", nameChoice);

    namePanel = new Panel();
    namePanel.setLayout(new BorderLayout(5, 5));
    namePanel.add("West", new Label(geonetMacroLang.macroLabel));
    namePanel.add("Center", nameTextField);

    buttonPanel = new Panel();
    buttonPanel.setLayout(new GridLayout(1, 3, 5, 0));
    buttonPanel.add(deleteButton);
    buttonPanel.add(recordButton);
    buttonPanel.add(cancelButton);

    topPanel = new Panel();
    topPanel.setLayout(new GridLayout(1, 3, 10, 0));
    topPanel.add(choicePanel);
    topPanel.add(namePanel);
    topPanel.add(buttonPanel);

    infoPanel = new Panel();
    infoPanel.setLayout(new BorderLayout());
    infoPanel.add("North", new Label(geonetMacroLang.infoLabel));
    infoPanel.add("Center", infoTextArea);

    dataPanel = new Panel();
    dataPanel.setLayout(new BorderLayout());
    dataPanel.add("North", new Label(geonetMacroLang.dataLabel));
    dataPanel.add("Center", dataTextArea);

    textPanel = new Panel();
    textPanel.setLayout(new GridLayout(2, 1, 0, 10));
    textPanel.add(infoPanel);
    textPanel.add(dataPanel);

    executePanel = new Panel();
    executePanel.setLayout(new GridLayout(5, 1, 0, 5));
    executePanel.add(new Label(geonetMacroLang.executeLabel));
    executePanel.add(executeTextField);
    executePanel.add(new Label(geonetMacroLang.inputLabel));
    executePanel.add(inputTextField);
    executePanel.add(executeButton);

    sidePanel = new Panel();
    sidePanel.setLayout(new BorderLayout(0, 15));
    sidePanel.add("Center", textPanel);
    sidePanel.add("South", executePanel);

    parent.horizontalCard[thisCard].setLayout(new GridLayout(1, 1));
    parent.horizontalCard[thisCard].add(topPanel);

    parent.verticalCard[thisCard].setLayout(new GridLayout(1, 1));
    parent.verticalCard[thisCard].add(sidePanel);

    // The plugin is created before getMacroParameter appends the recorded macros, which fits the
    // rule that indexes below mPluginCount belong to the plugin.
    plugin = new GeonetMacroPlugin(this);
    getMacroParameter();
    // Fills the fields for the selected item; selectedMacro needs at least one macro in the list
    // at this point.
    macroItem(NAME_CHOICE);
  }

  void message(int n, boolean warning) {
    // n indexes both macroText and macroHelp; warnings get the warning image and other messages
    // the attention image.
    statusMessage(geonetMacroLang.macroText[n], warning, geonetMacroLang.macroHelp[n],
                  warning ? geonet.warningImage : geonet.attentionImage);
  }

  GeonetMacro selectedMacro() {
    // Depends on nameChoice and macro keeping the same order.
    return (GeonetMacro) macro.elementAt(nameChoice.getSelectedIndex());
  }

  /**
   * 3 when the name is missing or a number, 1 when a macro has it, else 11.
   */
  int checkName(String name) {
    // The codes are message numbers: "" or "7" gives 3, the exact name of an existing macro (case
    // included) gives 1, and a fresh name gives 11.
    if (name.equals("") || geonet.isInt(name))
      return 3;
    for (int i=0; i<macro.size(); i++)
      if (((GeonetMacro) macro.elementAt(i)).name.equals(name))
        return 1;
    return 11;
  }

  void macroAction (int id) {
    int i = nameChoice.getSelectedIndex();
    int n;

    switch (id) {

      case NAME_TEXTFIELD:
              // renames a recorded macro
              if ((record > 0) || (i < plugin.mPluginCount))
                break;
              n = checkName(nameTextField.getText());
              if (n == 11) {
                // Only the macro object and its list entry change; the macro's code lines keep
                // their own names.
                selectedMacro().name = nameTextField.getText();
                nameChoice.remove(i);
                nameChoice.insert(nameTextField.getText(), i);
                nameChoice.select(i);
              }
              message(n, n != 11);
              break;

      case DELETE_BUTTON:
              // A delete during a recording gives 14 and a delete of a plugin macro gives 13.
              // Otherwise the macro leaves both lists and the previous entry is selected, so
              // deleting index 4 selects 3.
              if (record > 0)
                message(14, true);
              else
              if (i < plugin.mPluginCount)
                message(13, true);
              else {
                macro.removeElementAt(i);
                nameChoice.remove(i);
                nameChoice.select(i - 1);
                // Refreshes the name, description and data fields for the new selection.
                macroItem(NAME_CHOICE);
                message(12, false);
              }
              break;

      case RECORD_BUTTON:
              switch (record) {
                case 0:
                        // The list is locked so the selection cannot change while a macro is being
                        // named, recorded or described.
                        record = 1;
                        nameChoice.setEnabled(false);
                        nameTextField.setText("");
                        infoTextArea.setText("");
                        dataTextArea.setText("");
                        recordButton.setLabel(geonetMacroLang.recordButtonStart);
                        message(17, false);
                        break;
                case 1:
                        // The name must pass checkName before recording starts. recordStart then
                        // marks the first element that will belong to the macro.
                        n = checkName(nameTextField.getText());
                        if (n == 11) {
                          record = 2;
                          recordStart = getElementCount();
                          recordButton.setLabel(geonetMacroLang.recordButtonEnd);
                          message(16, false);
                        }
                        else
                          message(n, true);
                        break;
                case 2:
                        // the elements built meanwhile on any card
                        if (getElementCount() <= recordStart) {
                          message(getElementCount() == recordStart ? 2 : 4, true);
                          break;
                        }
                        // With recordStart 5 and 8 elements now, three code lines are taken from
                        // element[5] to element[7], in building order.
                        String[] code = new String[getElementCount() - recordStart];
                        for (int j=0; j<code.length; j++)
                          code[j] = geonet.geoCore.elementString(geonet.geoCore.element[recordStart + j]);
                        // GeonetMacro takes as inputs the names these lines use but do not build;
                        // setTypes then reads their types from the live elements.
                        recordMacro = new GeonetMacro(nameTextField.getText(), code, "", this);
                        recordMacro.setTypes();
                        dataTextArea.setText(recordMacro.dataStructure());
                        // The description area is editable only in state 3, and endRecord locks it
                        // again.
                        infoTextArea.setEditable(true);
                        record = 3;
                        recordButton.setLabel(geonetMacroLang.recordButtonSave);
                        message(15, false);
                        break;
                case 3:
                        recordMacro.text = infoTextArea.getText();
                        // The saved macro goes to the end of both lists and is selected, so that
                        // endRecord shows its fields.
                        constructMacro(recordMacro);
                        nameChoice.select(macro.size() - 1);
                        endRecord();
                        message(0, false);
                        break;
              }
              break;

      case CANCEL_BUTTON:
              // Cancel works in any state and resets the card to state 0.
              endRecord();
              message(18, false);
              break;

      case EXECUTE_BUTTON:
              // An execution name is required, because GeonetMacro.line prefixes every element the
              // macro builds with it.
              if (executeTextField.getText().equals("")) {
                message(6, true);
                break;
              }
              // Input names are split on commas and trimmed, so "A, B" gives A and B;
              // StringTokenizer skips empty pieces between commas.
              StringTokenizer st = new StringTokenizer(inputTextField.getText(), ",");
              String[] data = new String[st.countTokens()];
              for (int j=0; j<data.length; j++)
                data[j] = st.nextToken().trim();
              // execute returns the message number itself; 10 means the macro ran, and any other
              // number is shown as a warning.
              n = selectedMacro().execute(executeTextField.getText(), data);
              message(n, n != 10);
              break;
    }
  }

  /**
   * Shows name, description and data structure of the chosen macro.
   */
  void macroItem (int id) {
    switch (id) {

      case NAME_CHOICE:
              GeonetMacro m = selectedMacro();
              nameTextField.setText(m.name);
              infoTextArea.setText(m.text);
              dataTextArea.setText(m.dataStructure());
              break;
    }
  }

  void endRecord() {
    record = 0;
    recordMacro = null;
    nameChoice.setEnabled(true);
    infoTextArea.setEditable(false);
    recordButton.setLabel(geonetMacroLang.recordButton);
    macroItem(NAME_CHOICE);
  }

  /**
   * Appends to the Vector and to the Choice together, which keeps their indexes aligned.
   */
  void constructMacro(GeonetMacro m) {
    macro.addElement(m);
    nameChoice.add(m.name);
  }

  /**
   * Reads the recorded macros saveParameter wrote: macro[k] the name, macro[k].text,
   * macro[k].type and the code lines macro[k].e[j].
   */
  void getMacroParameter() {
    String p;
    // Numbering starts at 1 and reading stops at the first missing macro[k]; code lines likewise
    // stop at the first missing e[j].
    for (int k=1; (p = geonet.getParameter("macro[" + k + "]")) != null; k++) {
      Vector code = new Vector();
      for (int j=1; geonet.getParameter("macro[" + k + "].e[" + j + "]") != null; j++)
        code.addElement(geonet.getParameter("macro[" + k + "].e[" + j + "]"));
      String[] c = new String[code.size()];
      code.copyInto(c);
      GeonetMacro m = new GeonetMacro(p, c,
          geonet.getParameter("macro[" + k + "].text").replace("\\n", "\n"), this);
      // The stored types overwrite the -1 defaults, one number per input that the code lines
      // yield.
      StringTokenizer st = new StringTokenizer(geonet.getParameter("macro[" + k + "].type"), ",");
      for (int i=0; i<m.type.length; i++)
        m.type[i] = Integer.parseInt(st.nextToken());
      constructMacro(m);
    }
  }

  public String getName() {
    return geonetMacroLang.macroCardName;
  }

  public void hideMacroCard() {
  }

  /**
   * The recorded macros only; the plugin macros come with the program.
   */
  public String saveParameter() {
    String param = "\n<!" + geonetMacroLang.saveText + ">\n";
    // Numbering restarts at 1 after the plugin macros, so the recorded macro at index mPluginCount
    // is written as macro[1], matching what getMacroParameter reads.
    for (int k=plugin.mPluginCount; k<macro.size(); k++) {
      GeonetMacro m = (GeonetMacro) macro.elementAt(k);
      String p = "<PARAM NAME=\"macro[" + (k - plugin.mPluginCount + 1) + "]";
      String type = "";
      for (int i=0; i<m.type.length; i++)
        type += (i > 0 ? "," : "") + m.type[i];
      // Each macro writes its name, its text, its comma-joined types and one e[j] parameter per
      // code line.
      param += p + "\" VALUE=\"" + m.name + "\">\n"
             + p + ".text\" VALUE=\"" + m.text.replace("\n", "\\n") + "\">\n"
             + p + ".type\" VALUE=\"" + type + "\">\n";
      for (int j=0; j<m.code.length; j++)
        param += p + ".e[" + (j + 1) + "]\" VALUE=\"" + m.code[j] + "\">\n";
    }
    return param + "\n";
  }

  public void showMacroCard() {
    geonet.showMainCard("draw");
  }

}
