/*
 * Forwards each action event to GeonetEvaluationCard.evaluationAction with the fixed code given at
 * construction.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GeonetEvaluationCardActionListener implements ActionListener{
  GeonetEvaluationCard gec;
  int event;
  GeonetEvaluationCardActionListener(GeonetEvaluationCard g, int e){
    gec = g;
    event = e;
  } // constructor
  public void actionPerformed(ActionEvent e){
    gec.evaluationAction(event);
  } // actionPerformed
} // GeonetEvaluationCardActionListener
