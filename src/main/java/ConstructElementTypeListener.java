import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse listener of image button i of card Construct: a click chooses construction type i and
 * suggests a name; a click on the chosen button, or mouseClicked(null), takes the choice back.
 */
class ConstructElementTypeListener extends MouseAdapter {

  GeonetConstructCard gcc;
  int button;

  ConstructElementTypeListener(GeonetConstructCard gcc, int button) {
    this.gcc=gcc;
    this.button=button;
  }

  public void mouseClicked(MouseEvent e) {
    // A null event lets code clear the choice without a real click; clicking the chosen button
    // again also clears it.
    if (e==null || gcc.selectedElement==button) {
      gcc.ib[button].setStatus(0);
      gcc.selectedElement=-1;
      return;
    }
    // There are eight type buttons; status 2 marks the chosen one and 0 the rest.
    for (int i=0;i<8;i++)
      gcc.ib[i].setStatus(i==button ? 2 : 0);
    gcc.selectedElement=button;
    gcc.statusMessage(GeonetConstructLang.elementText[button][gcc.selectedLangNum],false,
		      GeonetConstructLang.elementHelp[gcc.selectedLangNum][button]);
    // suggested name: buttons 0,3,6,7 make points, 1,4,5 lines, 2 circles (see newElement)
    switch (button) {
    case 1: case 4: case 5:
      // The counter is stored back, so the next suggestion continues from the last free number.
      gcc.lineAutoGen=freeName(gcc.lineAutoGenString,gcc.lineAutoGen);
      gcc.nameTextField.setText(gcc.lineAutoGenString+gcc.lineAutoGen);
      break;
    case 2:
      gcc.circleAutoGen=freeName(gcc.circleAutoGenString,gcc.circleAutoGen);
      gcc.nameTextField.setText(gcc.circleAutoGenString+gcc.circleAutoGen);
      break;
    default:
      gcc.pointAutoGen=freeName(gcc.pointAutoGenString,gcc.pointAutoGen);
      gcc.nameTextField.setText(gcc.pointAutoGenString+gcc.pointAutoGen);
    }
  }

  /* first counter from k on (at least 1) whose name no element has; "^" marks a used chord name */
  int freeName(String s, int k) {
    // k 0 is skipped so names start at 1, e.g. "g1"; a name counts as used if it or its "^" form
    // exists.
    while (k==0 || gcc.geonet.geoCore.getElement(s+k)!=null || gcc.geonet.geoCore.getElement(s+k+"^")!=null)
      k++;
    return k;
  }
}
