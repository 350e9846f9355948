/*
 * Passes OK-button clicks to GeonetInfoPanel.infoAction with the code fixed at construction;
 * actionPerformed synchronizes on this listener.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GeonetInfoPanelActionListener implements ActionListener{
  GeonetInfoPanel gip;
  int event;
  GeonetInfoPanelActionListener(GeonetInfoPanel g, int e){
    gip = g;
    event = e;
  } // constructor

  synchronized public void actionPerformed(ActionEvent e){
     gip.infoAction(event);
  } // actionPerformed

} // class GeonetInfoPanelActionListener
