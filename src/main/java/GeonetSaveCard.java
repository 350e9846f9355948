/*
 * Generates the HTML and applet-parameter source for the current GEONET construction, places it in
 * the owner's info text area, and can write that text to a file. The constructor builds buttons on
 * the horizontal card and checkboxes on the vertical card. Each button gets a
 * GeonetSaveCardActionListener that carries one of the button constants and routes presses to
 * saveAction. The preset buttons set the checkboxes and then call saveCode, which rebuilds the
 * whole text from the checkbox states and the owner's state. Per-card parameters and card labels
 * are fetched through reflection on the owner's card arrays.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;

public class GeonetSaveCard extends GeonetCard {
    /**
     * Button numbers are passed to the listeners and switched on in saveAction, which also uses
     * them as indexes into geonetSaveLang.saveText and saveHelp, so each value must be a valid
     * index there.
     */
    final int APPLET_BUTTON=1;
    final int CLEAR_BUTTON=2;
    final int OPEN_BUTTON=3;
    final int URL_BUTTON=4;
    final int WRITE_BUTTON=5;
    final int SAVE_BUTTON=6;
    final int MARK_BUTTON=7;
    final int HTML_BUTTON=0;

    /**
     * Index of this card's slot in the owner's horizontalCard and verticalCard arrays, where the
     * constructor places its panels.
     */
    int thisCard;
    
    Panel topPanel,codePanel,filePanel,urlPanel,sidePanel,savePanel,codebasePanel;
    Label urlLabel,codebaseLabel;
    Button htmlButton,appletButton,openButton,urlButton,
        clearButton,writeButton,saveButton,markButton;
    Checkbox htmlCheckbox,infoCheckbox,appletCheckbox,backgroundCheckbox,
        fontCheckbox,elementCheckbox,variableCheckbox,functionCheckbox,
	precisionCheckbox,controlCheckbox;
    /**
     * One checkbox per owner card, with the same index as geoCard, geoCardClass and geoCardName.
     * The loops in saveAction and saveCode run to geonet.cardCount, so that count must not exceed
     * this array's length.
     */
    Checkbox[] cardCheckbox;
    TextField urlTextField,codebaseTextField;
    
    GeonetSaveCardActionListener htmlListener,appletListener,openListener,urlListener,urlTextListener,
				 clearListener,writeListener,saveListener,codebaseTextListener,markListener;
    GeonetSaveCardItemListener nameListener,statusListener,
                           directionIListener,directionIIListener;
    GeonetSaveCardAdjustmentListener speedListener,stepListener;
    
    /**
     * Path of the last file that was opened or written successfully; it is cleared and refilled
     * only after the load or save constructor returns without throwing.
     */
    StringBuffer fileBuffer;
    GeonetFileDialog fileDialog;
    
    /**
     * Rebuilt from empty on every saveCode call, then copied into the info text area.
     */
    StringBuffer saveBuffer;
    GeonetSaveLang geonetSaveLang;
    
    
    /**
     * Formats the colour as "#RRGGBB" in upper case, or "0" for null. For example,
     * Color(10,200,255) gives "a", "c8" and "ff", then padding gives "0a", so the result is
     * "#0AC8FF".
     */
    public String computeHexColor (Color c) {
        if (c==null) return "0";
        String[] hc = new String[3];
        hc[0]=Integer.toHexString(c.getRed());
        hc[1]=Integer.toHexString(c.getGreen());
        hc[2]=Integer.toHexString(c.getBlue());
        
        String result = "#";
        for (int i=0;i<3;i++) {
            // Pads single-digit channels so each one takes two characters and the result is always
            // seven characters long.
            if (hc[i].length()<2) hc[i]="0"+hc[i];
            result+=hc[i];
        }
        return result.toUpperCase();
    }
    
    /**
     * Reads owner.cardCount to size the card checkboxes and the side grid, and uses
     * owner.getCodeBase() as the default codebase text, so both must be ready before the card is
     * built.
     */
    public GeonetSaveCard(Geonet owner,Integer index) {
        super (owner);
        thisCard=index.intValue();
        geonetSaveLang = new GeonetSaveLang();
        
        htmlButton = new Button("HTML");
        htmlListener = new GeonetSaveCardActionListener(this,HTML_BUTTON);
        htmlButton.addActionListener(htmlListener);
      	
        appletButton = new Button("Applet");
        appletListener = new GeonetSaveCardActionListener(this,APPLET_BUTTON);
        appletButton.addActionListener(appletListener);

        clearButton = new Button("Löschen");
        clearListener = new GeonetSaveCardActionListener(this,CLEAR_BUTTON);
        clearButton.addActionListener(clearListener);

        markButton = new Button("Markieren");
        markListener = new GeonetSaveCardActionListener(this,MARK_BUTTON);
        markButton.addActionListener(markListener);

        /* Label */
        codebaseLabel = new Label("Codebase:");
        
        /* Textfelder */
        codebaseTextField = new TextField(owner.getCodeBase().toString());
        
        
        /* Checkbutton */
        htmlCheckbox=new Checkbox("HTML-Seite");
        infoCheckbox=new Checkbox("Informationen");
        appletCheckbox=new Checkbox("GEONET");
        backgroundCheckbox=new Checkbox("Hintergrund");
        fontCheckbox=new Checkbox("Schriftart");
	elementCheckbox=new Checkbox("Elemente");
        variableCheckbox=new Checkbox("Variablen");
	functionCheckbox=new Checkbox("Funktionen");
	precisionCheckbox=new Checkbox("Genauigkeit");
        controlCheckbox=new Checkbox("Karten");
        cardCheckbox=new Checkbox[owner.cardCount];
        for (int i=0;i<owner.cardCount;i++) {
            cardCheckbox[i]=new Checkbox("X "+(i+1));
        }
        
        /* Speichern-Button */
        saveButton = new Button("Quelltext");
        saveListener = new GeonetSaveCardActionListener (this,SAVE_BUTTON);
        saveButton.addActionListener(saveListener);
        
        /* Panels erzeugen */
        topPanel = new Panel();
        // With a non-zero row count, GridLayout ignores the column count and derives it from the
        // number of components, so codePanel lays its four buttons out in one row.
        topPanel.setLayout(new GridLayout(1,3,10,0));
        
        codePanel = new Panel();
        codePanel.setLayout(new GridLayout(1,3,10,0));
	
	codebasePanel = new Panel();
	codebasePanel.setLayout(new BorderLayout());
	
        codePanel.add(htmlButton);
        codePanel.add(appletButton);
        codePanel.add(markButton);
        codePanel.add(clearButton);

    	codebasePanel.add("West",codebaseLabel);
	codebasePanel.add("Center",codebaseTextField);

        topPanel.add(codePanel);
        topPanel.add(codebasePanel);


        savePanel=new Panel();
        savePanel.setLayout(new BorderLayout());
            
        savePanel.add("South",saveButton);
        
        sidePanel = new Panel();
      	// Eleven fixed rows hold the ten checkboxes and the "Karten:" label, and each card
      	// checkbox adds one more row.
      	sidePanel.setLayout(new GridLayout(11+owner.cardCount,1));
        
        sidePanel.add(htmlCheckbox);
        sidePanel.add(infoCheckbox);
        sidePanel.add(appletCheckbox);
        sidePanel.add(backgroundCheckbox);
        sidePanel.add(fontCheckbox);
        sidePanel.add(elementCheckbox);
        sidePanel.add(variableCheckbox);
        sidePanel.add(functionCheckbox);
        sidePanel.add(precisionCheckbox);
        sidePanel.add(controlCheckbox);
        sidePanel.add(new Label("Karten:"));
        for (int i=0;i<owner.cardCount;i++) {
            sidePanel.add(cardCheckbox[i]);
        }
        
        /* Panel hinzufügen */
        owner.horizontalCard[thisCard].setLayout(new GridLayout(1,1));
        owner.horizontalCard[thisCard].add(topPanel);
        owner.verticalCard[thisCard].setLayout(new BorderLayout());
        owner.verticalCard[thisCard].add("Center",sidePanel);
        owner.verticalCard[thisCard].add("South",savePanel);
    }
    public String getName () {
        return "Speichern";
    }
    public void hideSaveCard () {
    	
    }
    /**
     * Loads the file into the info text area and records the path only on success. A
     * SecurityException is shown as a warning, and any other Throwable is swallowed.
     */
    void openFile (String path) {
        try {
            new OpenGeonetFile(path,geonet.infoTextArea);
            fileBuffer.setLength(0);
            fileBuffer.append(path);
        } catch (Throwable t) {
            if (t instanceof SecurityException) {
                statusMessage("Der Zugriff wurde verweigert !",true,new String[0],geonet.warningImage);
            }
        }
    }
    /**
     * Unlike the path variant, this neither records the location nor shows a message when loading
     * fails.
     */
    void openFile (URL url) {
        try {
            new OpenGeonetFile(url,geonet.infoTextArea);
        } catch (Throwable t) {
        }
    }
    /**
     * Always shows the status text and help for the pressed button first. The preset cases then
     * set checkboxes and regenerate the text through saveCode.
     */
    void saveAction (int number,ActionEvent e) {
        statusMessage(geonetSaveLang.saveText[number],false,
        geonetSaveLang.saveHelp[number],
        geonet.attentionImage);
        switch (number) {
        // With every checkbox cleared, saveCode appends nothing and no element check can turn
        // anything back on, so the info text area ends up empty.
        case CLEAR_BUTTON:
            htmlCheckbox.setState(false);
            infoCheckbox.setState(false);
            appletCheckbox.setState(false);
            backgroundCheckbox.setState(false);
            fontCheckbox.setState(false);
            elementCheckbox.setState(false);
            controlCheckbox.setState(false);
	    variableCheckbox.setState(false);
	    functionCheckbox.setState(false);
	    precisionCheckbox.setState(false);
            for (int i=0;i<geonet.cardCount;i++) {
                cardCheckbox[i].setState(false);
            }
            saveCode();
            break;
        // Gives only the applet tag with background, font, elements, control and every card,
        // without the HTML wrapper or info block. The variable, function and precision checkboxes
        // keep whatever state they already had.
        case APPLET_BUTTON:
            htmlCheckbox.setState(false);
            infoCheckbox.setState(false);
            appletCheckbox.setState(true);
            backgroundCheckbox.setState(true);
            fontCheckbox.setState(true);
            elementCheckbox.setState(true);
            controlCheckbox.setState(true);
            for (int i=0;i<geonet.cardCount;i++) {
                cardCheckbox[i].setState(true);
            }
            saveCode();
            break;
        // It selects everything for a full HTML page.
        case HTML_BUTTON:
            htmlCheckbox.setState(true);
            infoCheckbox.setState(true);
            appletCheckbox.setState(true);
            backgroundCheckbox.setState(true);
            fontCheckbox.setState(true);
            elementCheckbox.setState(true);
            variableCheckbox.setState(true);
	    functionCheckbox.setState(true);
	    precisionCheckbox.setState(true);
	    controlCheckbox.setState(true);
            for (int i=0;i<geonet.cardCount;i++) {
                cardCheckbox[i].setState(true);
            }
            saveCode();
            break;
        // Only selects the generated text, for copying; it does not regenerate anything.
        case MARK_BUTTON:
            geonet.infoTextArea.selectAll ();
            break;
        // The file is opened only when the dialog returns a non-null path.
        case OPEN_BUTTON:
            fileDialog = new GeonetFileDialog(new Frame(),"GEONET");
            if (fileDialog.path()!=null) openFile(fileDialog.path());
            break;
        // A malformed URL in the text field throws here, and the warning shows the help text for
        // this button.
        case URL_BUTTON:
            try {
                openFile(new URL(urlTextField.getText()));
            } catch (Exception ex) {
                statusMessage("Der Zugriff wurde verweigert !",
                true,geonetSaveLang.saveHelp[number],geonet.warningImage);
            }
            break;
        // Uses a save-mode dialog and writes the current text area to the chosen path.
        case WRITE_BUTTON:
            fileDialog = new GeonetFileDialog(new Frame(),"GEONET",FileDialog.SAVE);
            if (fileDialog.path()!=null) saveFile(fileDialog.path());
            break;
        // Regenerates the text from the checkboxes as the user left them, without changing any of
        // them.
        case SAVE_BUTTON:
            saveCode();
            break;
        }
    }
    void saveAdjustment (int number,AdjustmentEvent e) {
        switch (number) {
        }
    }
    /**
     * Builds the text in a fixed order: HTML head, info block, table, applet tag, background,
     * font, control and precision, the card list, elements, functions, variables, per-card
     * parameters, and then the closing tags. A first pass records which card classes have a public
     * no-argument saveParameter method.
     */
    void saveCode () {
        Method m;
        Class[] methodParameterClasses = new Class[0];
        Object[] methodParameters = new Object[0];
        // save[i] is false when getMethod throws, for example with NoSuchMethodException, and such
        // cards are skipped in the per-card pass.
        boolean[] save = new boolean[geonet.cardCount];
        for (int i=0;i<geonet.cardCount;i++) {
            try {
                m=geonet.geoCardClass[i].getMethod("saveParameter",methodParameterClasses);
                save[i]=true;
            } catch (Exception ex) {
                save[i]=false;
            }
        }
        saveBuffer = new StringBuffer("");
        // The HTML checkbox controls both this opening and the table at the next step, and the
        // closings at the end check the same box, so the tags stay balanced.
        if (htmlCheckbox.getState())
            saveBuffer.append("<HTML>\n<HEAD>\n<TITLE>GEONET</TITLE>\n</HEAD>\n\n<BODY TEXT=\"#000000\" BGCOLOR=\"#FFFFFF\" LINK=\"#008080\" VLINK=\"#8080C0\" ALINK=\"#0080FF\">\n\n");
        
        // Fixed header text that does not depend on the construction.
        if (infoCheckbox.getState())
            saveBuffer.append("<CENTER>Go to <A HREF=\"http://www.geonet.example\">Projektseite</A></CENTER>\n<CENTER>Mail to <A HREF=\"mailto:erster.autor@geonet.example\">Erster Autor</A></CENTER>\n<CENTER>Mail to <A HREF=\"mailto:zweiter.autor@geonet.example\">Zweiter Autor</A></CENTER>\n<CENTER>Mail to <A HREF=\"mailto:dritter.autor@geonet.example\">Dritter Autor</A></CENTER>\n<CENTER><HR><BR><H1><B><I>GEONET</I></B></H1><BR><HR></CENTER><BR>\n\n");
        
        if (htmlCheckbox.getState())
            saveBuffer.append("<TABLE BORDER=2 BGCOLOR=\"#C0C0C0\">\n<TR>\n<TD>\n\n");
        
        // The codebase is inserted exactly as typed in the codebase field.
        if (appletCheckbox.getState()) {
            saveBuffer.append(
                    ("<APPLET CODE=\"Geonet.class\" ARCHIVE=\"Geonet.jar\" CODEBASE=\""+codebaseTextField.getText()+"\" "+"WIDTH=800 HEIGHT=600>"+"\n"));
	    saveBuffer.append("\n");
        }
        if (backgroundCheckbox.getState()) {
            saveBuffer.append("<PARAM NAME=\"background\" VALUE=\""+computeHexColor(geonet.geoCore.getBackground()) +"\">"+"\n\n");
            
            // The image parameter is written only when geonet.bc is non-null.
            if (geonet.bc!=null)
                saveBuffer.append("<PARAM NAME=\"image\" VALUE=\""+geonet.backgroundimagename+"\">\n\n");
            
            // The backdraws parameter is written only when its value is not 5.
            if (geonet.backdraws!= 5) {
                saveBuffer.append("<PARAM NAME=\"backdraws\" VALUE=\""+geonet.backdraws+"\">"+"\n\n");
            }
        }
        
        if (fontCheckbox.getState())
            saveBuffer.append("<PARAM NAME=\"font\" VALUE=\"Serif\">\n\n");
        
        if (controlCheckbox.getState())
            saveBuffer.append("<PARAM NAME=\"control\" VALUE=\"1,0,0\">\n\n");
        
	if (precisionCheckbox.getState())
            saveBuffer.append("<PARAM NAME=\"precision\" VALUE=\""+geonet.precision+"\">\n\n");
	
	// If any element is an EvalElement, this forces the variable and function checkboxes on,
	// because those elements depend on them.
	if (elementCheckbox.getState()) {
	    Element[] e = geonet.geoCore.element;
            for (int i=0;i<geonet.geoCore.eCount;i++) {
                if (e[i] instanceof EvalElement) {
                    variableCheckbox.setState(true);
		    functionCheckbox.setState(true);
                    break;
                }
            }
        }
	// Local counter that numbers only the checked cards, starting at 1, so the numbers stay
	// consecutive. For example, with cards 0 and 2 checked the output is c[1] and c[2].
	int cardCount=1;
        for (int i=0;i<geonet.cardCount;i++) {
            if (cardCheckbox[i].getState() ) {
                saveBuffer.append("<PARAM NAME=\"c["+(cardCount++)+"]\" VALUE=\""+geonet.geoCardName[i]+"\">\n");
                // For the evaluation card, the variable names are written here only when the
                // function section is off, because that section writes them otherwise. This way
                // they appear at most once.
                if (geonet.geoCardName[i].toLowerCase().equals("evaluation")) {
                    if (!functionCheckbox.getState()) {
			if (!geonet.pointVariable.equals(geonet.pVariable)) saveBuffer.append("<PARAM NAME=\"pointVariable\" VALUE=\""+geonet.pointVariable+"\">"+"\n");
			if (!geonet.circleVariable.equals(geonet.cVariable)) saveBuffer.append("<PARAM NAME=\"circleVariable\" VALUE=\""+geonet.circleVariable+"\">"+"\n");
			if (!geonet.variableVariable.equals(geonet.vVariable)) saveBuffer.append("<PARAM NAME=\"variableVariable\" VALUE=\""+geonet.variableVariable+"\">"+"\n");
                    }
                }
            }
        }
        // Elements are numbered e[1] to e[eCount] in array order, each one formatted by
        // elementString.
        if (elementCheckbox.getState()) {
            saveBuffer.append("\n");
            Element[] e = geonet.geoCore.element;
            for (int i=0;i<geonet.geoCore.eCount;i++) {
                saveBuffer.append("<PARAM NAME=\"e["+(i+1)+"]\" VALUE=\""+geonet.geoCore.elementString(e[i])+"\">"+"\n");
            }
        }
	if (functionCheckbox.getState()) {
	    // Each name is written only when it differs from its counterpart pVariable, cVariable or
	    // vVariable.
	    if (!geonet.pointVariable.equals(geonet.pVariable)) saveBuffer.append("<PARAM NAME=\"pointVariable\" VALUE=\""+geonet.pointVariable+"\">"+"\n");
	    if (!geonet.circleVariable.equals(geonet.cVariable)) saveBuffer.append("<PARAM NAME=\"circleVariable\" VALUE=\""+geonet.circleVariable+"\">"+"\n");
	    if (!geonet.variableVariable.equals(geonet.vVariable)) saveBuffer.append("<PARAM NAME=\"variableVariable\" VALUE=\""+geonet.variableVariable+"\">"+"\n");
   
	    // j counts only the functions that are written, so function[0], function[1] and so on stay
	    // consecutive even when built-ins are skipped.
	    int j=0;
	    for (int i=0;i<geonet.functionsv.size();i++) {
		String s;
		boolean userDefined = false;
		try {
		    // Looks up each name from functionsv in functions and forms "input;description". If
		    // the lookup gives null, the field access throws NullPointerException, which is caught
		    // below so that entry is skipped.
		    s = ((VarObject)geonet.functions.get(((VarObject)geonet.functionsv.elementAt(i)).name)).input+";"+((VarObject)geonet.functions.get(((VarObject)geonet.functionsv.elementAt(i)).name)).description;
		    userDefined = true;
		    // built-in functions are not written out
		    for (int k=0;k<GeonetEvaluationLang.embededFunctions.length;k++) {
			// The whole "input;description" string must equal an embedded entry for the function
			// to count as built-in.
			if (s.equals(GeonetEvaluationLang.embededFunctions[k])) {
			    userDefined = false;
			    break;
			}
		    }   
		} catch (NullPointerException npe) {
		    s = "";
		    userDefined = false;
		}
		if (userDefined) {
		    saveBuffer.append("<PARAM NAME=\"function["+j+"]\" VALUE=\""+s+"\">");
		    saveBuffer.append("\n");
	            j++;
		}
	    }
        }
	// Output follows the order of varnames. For each name only the first matching entry in v is
	// used, and j keeps the variable[] numbers consecutive.
	if (variableCheckbox.getState()) {
	    int j=0;
	    for (int p=0;p<geonet.varnames.size();p++) {
		for (int i=0;i<geonet.v.size();i++) {
		    if (geonet.varnames.elementAt(p).equals(((VarObject)geonet.v.elementAt(i)).name)) {
			// An entry with an empty input or name is not written, but the break below still ends
			// the search for that name.
			if (((VarObject)geonet.v.elementAt(i)).input.length()>0 && ((VarObject)geonet.v.elementAt(i)).name.length()>0) {
			    // Writes the name with ".d=" and the part of the input after the first '='. For
			    // example, input "put1=3+x" gives "put1.d=3+x;desc". Without an '=', indexOf
			    // returns -1, so the whole input is kept.
			    if (((VarObject)geonet.v.elementAt(i)).name.startsWith("put")) {
				saveBuffer.append("<PARAM NAME=\"variable["+j+"]\" VALUE=\""+((VarObject)geonet.v.elementAt(i)).name+".d="+((VarObject)geonet.v.elementAt(i)).input.substring(((VarObject)geonet.v.elementAt(i)).input.indexOf("=")+1)+";"+((VarObject)geonet.v.elementAt(i)).description+"\">");
			    } else if (((VarObject)geonet.v.elementAt(i)).type==1) {
				saveBuffer.append("<PARAM NAME=\"variable["+j+"]\" VALUE=\""+((VarObject)geonet.v.elementAt(i)).name+"="+((VarObject)geonet.v.elementAt(i)).result+";"+((VarObject)geonet.v.elementAt(i)).description+"\">");
			    } else {
				saveBuffer.append("<PARAM NAME=\"variable["+j+"]\" VALUE=\""+((VarObject)geonet.v.elementAt(i)).input+";"+((VarObject)geonet.v.elementAt(i)).description+"\">");
			    }
			    saveBuffer.append("\n");
			    j++;
			}
			break;
		    }
		}
	    }	
	    
	}
        
        // Appends the text returned by each checked card's saveParameter. An exception is shown in
        // the status line, and the remaining cards are still processed.
        for (int i=0;i<geonet.cardCount;i++) {
            if (cardCheckbox[i].getState() && save[i]) {
                try {
                    m=geonet.geoCardClass[i].getMethod("saveParameter",methodParameterClasses);
                    saveBuffer.append(m.invoke(geonet.geoCard[i],methodParameters));
                } catch (Exception ex) {
                    statusMessage(ex.toString(),true,new String[0]);
                }
            }
        }
	
        
        if (appletCheckbox.getState())
            saveBuffer.append("</APPLET>\n\n");
        
        if (htmlCheckbox.getState())
            saveBuffer.append("</TD>\n</TR>\n</TABLE>\n\n</BODY>\n</HTML>\n");
        
        // Replaces the whole text area, which discards any text that was loaded or edited there.
        geonet.infoTextArea.setText(saveBuffer.toString());
    }
    /**
     * Writes the info text area to the path and remembers the path on success. A refused or failed
     * write is shown in the status line; other failures are ignored.
     */
    void saveFile (String path) {
        try {
            new SaveGeonetFile(path,geonet.infoTextArea);
            fileBuffer.setLength(0);
            fileBuffer.append(path);
        } catch (Throwable t) {
            if (t instanceof SecurityException) statusMessage(geonetSaveLang.accessDenied,true,new String[0],geonet.warningImage);
            if (t instanceof IOException) statusMessage(t.toString(),true,new String[0],geonet.warningImage);
        }
    }
    /**
     * Unlike the path variant, this does not record the location in fileBuffer.
     */
    void saveFile (URL url) {
        try {
            new SaveGeonetFile(url,geonet.infoTextArea);
        } catch (Throwable t) {
            if (t instanceof SecurityException) statusMessage(geonetSaveLang.accessDenied,true,new String[0],geonet.warningImage);
            if (t instanceof IOException) statusMessage(t.toString(),true,new String[0],geonet.warningImage);
        }
    }
    void saveItem (int number) {
        switch (number) {
        }
    }
    /**
     * Switches the main view to the "info" card, where the generated text appears. It then
     * relabels the card checkboxes with each card's own name through reflection. If a call fails,
     * that checkbox keeps its current label.
     */
    public void showSaveCard () {
        geonet.showMainCard("info");
        for (int i=0;i<geonet.cardCount;i++) {
            try {
                cardCheckbox[i].setLabel((String)geonet.geoCardNameMethod[i].invoke(geonet.geoCard[i],geonet.nameMethodParameter));
            } catch (Exception ex) {
                
            }
        }
    }
}
