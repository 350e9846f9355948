/*
 * Passes any action from its control to circleAction with the fixed code given at construction, so
 * one class serves all four controls.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GeonetCircleCardActionListener implements ActionListener {
	GeonetCircleCard gcc;
	int event;
	
	GeonetCircleCardActionListener(GeonetCircleCard gcc, int event) {
		this.gcc=gcc;
		this.event=event;
	}
	public void actionPerformed(ActionEvent ev) {
		gcc.circleAction(event);
	}
}
