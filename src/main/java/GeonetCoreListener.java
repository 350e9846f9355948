/*
 * Routes AWT mouse and key events from the drawing area to GeonetCore, reaching the active card
 * through geoCore.geonet and the status panel through its x and y fields. A press or drag moves
 * the pick point unless the active card blocks it. A release makes one last move and then clears
 * the pick, so a drag runs as press, drags, release. A double click calls the active card's add
 * method by reflection, and R or space resets the core.
 */
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.lang.reflect.Method;

class GeonetCoreListener implements MouseListener, MouseMotionListener, KeyListener {

  /**
   * Shared core; every handler reads its geonet, pick or status panel. It is supplied by the
   * one-argument constructor.
   */
  GeonetCore geoCore;  

  public GeonetCoreListener() {
  }  
  
  public GeonetCoreListener(GeonetCore geoCore) {
    this.geoCore = geoCore;
  }  
// ------------- key -------------------------------------------------
  public void keyPressed(KeyEvent ke) {
    // R and space take the same path: reset the core, then repaint.
    switch (ke.getKeyCode()){   
       case KeyEvent.VK_R    : 
         {geoCore.reset();
          geoCore.repaint();
          break;
         }
       case KeyEvent.VK_SPACE : 
         {geoCore.reset();
          geoCore.repaint();
          break;
         }
    }
  }
  
  public void keyReleased(KeyEvent ke) {
  }
  
  public void keyTyped(KeyEvent ke) {
  }
// ------------------ mouse --------------------------------------------
  public void mouseClicked(MouseEvent me) {
    // Only double clicks act here; single clicks are handled by the press and release handlers
    // alone.
    if (me.getClickCount() == 2){
      try {
        // start action of the card for button symbol for doubleclick
        // Example: for GeonetFileCard the method addFile is called
        String cn = geoCore.geonet.geoCardName[geoCore.geonet.actualCard];
        // The class and method names are built from the active card's name: with "Edit" this
        // resolves GeonetEditCard.addEdit() and invokes it on the card object at actualCard. Any
        // failure, such as a card class without that method, is swallowed, and the double click
        // then does nothing.
        Class c = Class.forName("Geonet"+cn+"Card");
        Class[] parameterTypes = new Class[0];
        Method method = c.getMethod("add"+cn,parameterTypes);
        Object[] args = new Object[0];
        method.invoke(geoCore.geonet.geoCard[geoCore.geonet.actualCard], args);
      }
      catch (Exception ex) {;}
    }
  }
  
  public void mouseDragged(MouseEvent me) {
    // Dragging does nothing while the active element card has an element selected (selectedElement
    // >= 0) or the active macro card has text in its execute field. When geoCard is null, both
    // tests are false and the pick moves.
    if    ((geoCore.geonet.geoCard != null)
        && (geoCore.geonet.geoCard[geoCore.geonet.actualCard] instanceof GeonetElementCard)
        && (((GeonetElementCard)geoCore.geonet.geoCard[geoCore.geonet.actualCard]).selectedElement >=0)) {}
    else {
      if    ( (geoCore.geonet.geoCard != null)
           &&(geoCore.geonet.geoCard[geoCore.geonet.actualCard] instanceof GeonetMacroCard)
           &&(((GeonetMacroCard)geoCore.geonet.geoCard[geoCore.geonet.actualCard]).executeTextField.getText().length()) >0) {}
      else  {
        geoCore.movePick(me.getX(),me.getY());
        // Any exception from the coordinate readout is swallowed, so it cannot undo or interrupt
        // the move already made.
        try {
          geoCore.geonet.statusPanel.xValue.setText(String.valueOf(me.getX()));
          geoCore.geonet.statusPanel.yValue.setText(String.valueOf(me.getY()));
        }
        catch (Exception ex) {;}
      }
    }
  }
  
  public void mouseEntered(MouseEvent me) {
  }
  
  /**
   * Blanks the coordinate readout when the cursor leaves; status panel exceptions are ignored here
   * as in the other handlers.
   */
  public void mouseExited(MouseEvent me) {
    try {
        geoCore.geonet.statusPanel.xValue.setText("");
        geoCore.geonet.statusPanel.yValue.setText("");
    }
    catch  (Exception ex) {;}
  }
  
  public void mouseMoved(MouseEvent me) {
    try  {
      geoCore.geonet.statusPanel.xValue.setText(String.valueOf(me.getX()));
      geoCore.geonet.statusPanel.yValue.setText(String.valueOf(me.getY()));
    }
    catch  (Exception ex) {;}
  }
  
  public void mousePressed(MouseEvent me) {
    // In free-point mode a press adds a point at the cursor and returns before the card checks and
    // the pick move.
    if(geoCore.freePointStatus) {
      geoCore.addFreePoint(me.getX(), me.getY() );
      return;
    }
    if    ((geoCore.geonet.geoCard != null)
        && (geoCore.geonet.geoCard[geoCore.geonet.actualCard] instanceof GeonetElementCard)
        && (((GeonetElementCard)geoCore.geonet.geoCard[geoCore.geonet.actualCard]).selectedElement >=0)) {}
    else {
      if    ( (geoCore.geonet.geoCard != null)
           &&(geoCore.geonet.geoCard[geoCore.geonet.actualCard] instanceof GeonetMacroCard)
           &&(((GeonetMacroCard)geoCore.geonet.geoCard[geoCore.geonet.actualCard]).executeTextField.getText().length()) >0) {}
      else  {
        geoCore.movePick(me.getX(),me.getY());
        try {
          geoCore.geonet.statusPanel.xValue.setText(String.valueOf(me.getX()));
          geoCore.geonet.statusPanel.yValue.setText(String.valueOf(me.getY()));
        }
        catch (Exception ex) {;}
      }
    }
  }
    
  public void mouseReleased(MouseEvent me) {
    // Unlike press and drag, release is not guarded by the card checks. It moves the pick to the
    // release position, then sets pick to null to end the drag, and blanks the coordinates.
    geoCore.movePick(me.getX(),me.getY());
    geoCore.pick =null;
    try {
      geoCore.geonet.statusPanel.xValue.setText("");
      geoCore.geonet.statusPanel.yValue.setText("");
    }
    catch (Exception ex) {;}
  }
  
}
