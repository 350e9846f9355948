/*
 * Resets the whole construction when its button fires. It swaps geoCore's element store and
 * Geonet's variable, function and input collections for new empty ones, reseeds the built-in
 * constants and functions, redraws, then refreshes the current card and its tab.
 */
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

class GeonetClearListener implements ActionListener {
	Geonet geonet;

	GeonetClearListener(Geonet geonet) {
		this.geonet = geonet;
	}
	public void actionPerformed(ActionEvent ev) {
		// The new store has room for 100 elements, and the count restarts at 0.
		geonet.geoCore.element = new Element[100];
		geonet.geoCore.eCount=0;
		geonet.functions = new Hashtable<>();
		geonet.functionsv = new Vector<>();
		geonet.v = new Vector<>();
		geonet.varnames =  new Vector<>();
		geonet.variables = new Hashtable<>();
		geonet.putv = new Vector<>();
		geonet.lastinput = null;
		geonet.inputlist = new List(5, false);
		/* create constants */
		geonet.v.addElement(new
					VarObject("Pi",
							  1,
							  "",
							  Math.PI,
							  "Pi"));
		geonet.v.addElement(new
					VarObject("e",
							  1,
							  "",
							  Math.exp(1),
							  "Eulerzahl"));
		geonet.varnames.addElement("Pi");
		geonet.varnames.addElement("e");
		geonet.puts = 0;
		geonet.fidents = new Vector<>();
		geonet.opidents = new Vector<>();
		geonet.parameters = new Vector<>();
		// Built-in function names, operator ids and parameter values are copied back from the
		// fixed arrays fident, opident and parameter.
		for (int i=0;i<geonet.fident.length;i++) {
			geonet.fidents.addElement(geonet.fident[i]);
		}
		for (int i=0;i<geonet.opident.length;i++) {
			geonet.opidents.addElement(new Integer(geonet.opident[i]));
		}
		for (int i=0;i<geonet.parameter.length;i++) {
			geonet.parameters.addElement(new Integer(geonet.parameter[i]));
		}
		geonet.definedFunctions=geonet.parameter.length;
		// ignorevars is held true while the defaults are rebuilt and set back to false afterwards.
		geonet.ignorevars = true;
		geonet.elementchanged = false;
		geonet.description = "";
		geonet.precision = 5;
		geonet.comment = new TextField(12);
		geonet.funcinput = new Vector<>();
		geonet.varinput = new Vector<>();
		geonet.firstrun = true;

		// Failures are swallowed per entry, so one bad function does not stop the rest from
		// loading.
		for (int x=0;x<GeonetEvaluationLang.embededFunctions.length;x++) {
			try {
				geonet.funcinput.addElement(GeonetEvaluationLang.embededFunctions[x]);
			} catch (Exception e) {
				;
			}
		}
		geonet.ignorevars = false;
		geonet.geoCore.redrawbackground();
		geonet.geoCore.repaint();
		// The evaluation card's lists are refreshed only when it is the current card; each step
		// catches its own NullPointerException, so a missing list does not skip the others.
		if (geonet.geoCardName[geonet.actualCard].equals("Evaluation")) {
			try {
				((GeonetEvaluationCard)geonet.geoCard[geonet.eCard]).variableChoice = Geonet.createList(geonet.varnames, ((GeonetEvaluationCard)geonet.geoCard[geonet.eCard]).variableChoice);
			} catch (NullPointerException npe) { }
			try {
				((GeonetEvaluationCard)geonet.geoCard[geonet.eCard]).functionChoice = Geonet.createList(geonet.fidents, ((GeonetEvaluationCard)geonet.geoCard[geonet.eCard]).functionChoice);
			} catch (NullPointerException npe) { }
			try {
				((GeonetEvaluationCard)geonet.geoCard[geonet.eCard]).inputChoice.removeAll();
			} catch (NullPointerException npe) { }

		}

		String[] arg = new String[0];

		// Shows the current card's status text and re-runs its show method by reflection; any
		// exception marks that card's status false.
		try {
			geonet.statusPanel.status(" "+geonet.tabPanel.text[geonet.actualCard], false, arg, geonet.img[geonet.actualCard]);
			geonet.geoCardShowMethod[geonet.actualCard].invoke(geonet.geoCard[geonet.actualCard], geonet.showMethodParameter);
		} catch (Exception e) {
			geonet.geoCardStatus[geonet.actualCard] = false;
		}
		geonet.tabPanel.update(geonet.actualCard);
	}
}
