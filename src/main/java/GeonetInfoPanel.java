/*
 * Panel that shows read-only text above an OK button in the main card area. infodesign must run
 * before textArea is used, since it creates the text area and the button. showinfoPanel displays
 * the panel, and OK calls removedesign and returns to the drawing card.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Panel;
import java.awt.TextArea;

public class GeonetInfoPanel extends Panel{
  Geonet geonet;
  TextArea textArea;
  Button okButton;
  final int OK_BUTTON = 1;
  GeonetInfoPanelActionListener okListener;

  public GeonetInfoPanel(Geonet g){
    geonet = g;
  }
  public void infoAction(int b){
    switch(b){
      case OK_BUTTON:
        removedesign();
        geonet.showMainCard("draw");
        break;
    }
  }
  public void infodesign(){
    // 25 rows and 10 columns; scrollbar policy 0 is TextArea.SCROLLBARS_BOTH.
    textArea = new TextArea("", 25, 10, 0);
    textArea.setEditable(false);
    okButton = new Button(GeonetEvaluationLang.okButton);
    okListener = new GeonetInfoPanelActionListener(this, OK_BUTTON);
    okButton.addActionListener(okListener);
    setLayout(new BorderLayout(15, 0));
    add("North",textArea);
    add("South",okButton);
  }

  public void removedesign(){
    this.removeAll();
    this.remove(textArea);
    okButton.removeActionListener(okListener);
  }

  public void showinfoPanel(){
    geonet.showMainCard("infoPanel");
  }

} // GeonetInfoPanel
