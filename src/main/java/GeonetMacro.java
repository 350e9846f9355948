import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A macro: name, help text and code (element lines as Geonet.parseElement reads them). Its
 * inputs are the names its lines read that no earlier line makes; the others it makes itself.
 */
class GeonetMacro {

  String name;
  String[] code;
  String text;
  GeonetMacroCard card;

  String[] input;
  // index into GeonetMacroLang.macroData per input, -1 when the macro does not know it
  int[] type;
  /**
   * Names made by the code lines, in line order. Used by line() to prefix them with the execution
   * name.
   */
  Vector made = new Vector();

  GeonetMacro(String name, String[] code, String text, GeonetMacroCard card) {
    this.name = name;
    this.code = code;
    this.text = text;
    this.card = card;

    Vector in = new Vector();
    for (int i=0; i<code.length; i++) {
      // Each line needs at least four ';' fields; field[3] is the comma list of names the line
      // reads. A shorter line throws.
      String[] field = code[i].split(";");
      StringTokenizer st = new StringTokenizer(field[3], ",");
      while (st.hasMoreTokens()) {
        String n = st.nextToken().trim();
        // numbers are no names
        if (!made.contains(n) && !in.contains(n) && !isNumber(n))
          in.addElement(n);
      }
      made.addElement(field[0]);
    }
    input = new String[in.size()];
    in.copyInto(input);
    type = new int[input.length];
    for (int i=0; i<type.length; i++)
      type[i] = -1;
  }

  /**
   * Types of a recorded macro: those of the elements its inputs name.
   */
  void setTypes() {
    for (int i=0; i<input.length; i++) {
      Element e = card.geonet.geoCore.getElement(input[i]);
      // A missing element fails every instanceof check and gets -1.
      type[i] = e instanceof PointElement ? 0 : e instanceof LineElement ? 1
              : e instanceof CircleElement ? 2 : e instanceof PolygonElement ? 3 : -1;
    }
  }

  static boolean isNumber(String s) {
    try {
      Double.parseDouble(s);
      return true;
    }
    catch (NumberFormatException e) {
      return false;
    }
  }

  /**
   * The inputs one per line, numbered, with their types where known.
   */
  String dataStructure() {
    String s = "";
    for (int i=0; i<input.length; i++)
      s += (i+1) + ".   " + input[i]
           + (type[i] < 0 ? "" : " - " + card.geonetMacroLang.macroData[type[i]]) + "\n";
    return s;
  }

  /**
   * Line i with the made names as X_name and the inputs replaced by data in order; only whole
   * data names are replaced.
   */
  String line(int i, String x, String[] data) {
    // Everything from the first '|' on is passed through unchanged.
    int bar = code[i].indexOf("|");
    String tail = bar < 0 ? "" : code[i].substring(bar);
    // A limit of -1 keeps trailing empty fields, so the join rebuilds the same number of fields.
    String[] field = (bar < 0 ? code[i] : code[i].substring(0, bar)).split(";", -1);
    field[0] = x + "_" + field[0];
    String[] name = field[3].split(",", -1);
    for (int j=0; j<name.length; j++) {
      String n = name[j].trim();
      for (int k=0; k<input.length; k++)
        if (input[k].equals(n))
          name[j] = data[k];
      // With x "M1", made name A becomes "M1_A", so repeated runs give different names.
      if (made.contains(n))
        name[j] = x + "_" + n;
    }
    field[3] = String.join(",", name);
    return String.join(";", field) + tail;
  }

  /**
   * Runs the macro with execution name x on the given input names; returns the message number
   * of GeonetMacroLang: 7 wrong count, 8 no element, 9 type refused, 19 own code fails, 10 done.
   * A failed run leaves nothing behind.
   */
  int execute(String x, String[] data) {
    Geonet geonet = card.geonet;
    // Inputs are matched by position, so the counts must be equal.
    if (data.length != input.length)
      return 7;
    for (int i=0; i<data.length; i++)
      if (geonet.geoCore.getElement(data[i]) == null)
        return 8;

    // Element count before the run; everything from here on is removed if a line fails.
    int start = geonet.geoCore.eCount;
    for (int i=0; i<code.length; i++) {
      // Reset per line, so error 5 can only come from the line that failed.
      geonet.elementError = -1;
      if (geonet.parseElement(line(i, x, data)) == null) {
        for (int j=start; j<geonet.geoCore.eCount; j++)
          geonet.geoCore.element[j] = null;
        geonet.geoCore.eCount = start;
        return geonet.elementError == 5 ? 9 : 19;
      }
    }
    geonet.geoCore.computeCoordinates();
    geonet.geoCore.repaint();
    return 10;
  }

}
