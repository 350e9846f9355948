/*
 * Routes every action from the name field, data field or construct button to constructAction,
 * ignoring the event's details.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*------------------------------------------------------------------------*/

class GeonetConstructCardActionListener implements ActionListener {

  GeonetConstructCard gcc;

  GeonetConstructCardActionListener(GeonetConstructCard g) {
    gcc=g;
  }

  public void actionPerformed(ActionEvent e) {
    gcc.constructAction();
  }

}
