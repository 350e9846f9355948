/*
 * Relays scrollbar adjustments to GeonetEvaluationCard.evaluationAdjustment together with the
 * fixed code set at construction and the event, whose value becomes the new precision.
 */
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class GeonetEvaluationCardAdjustmentListener implements AdjustmentListener{
  GeonetEvaluationCard gec;
  int event;
  GeonetEvaluationCardAdjustmentListener(GeonetEvaluationCard g, int e){
    gec = g;
    event = e;
  } // constructor
  public void adjustmentValueChanged(AdjustmentEvent e){
    gec.evaluationAdjustment(event, e);
  } // adjustmentValueChanged
} // GeonetEvaluationCardAdjustmentListener
