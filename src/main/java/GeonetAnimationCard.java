/*
 * Builds the animation controls for a Geonet card and runs a background thread that moves the
 * drawing's line and circle sliders. The constructor lays out two panel trees, one for the
 * horizontal card slot and one for the vertical slot, and then reads the "animate" applet
 * parameter. Listeners forward each control event, tagged with a fixed id, to animationAction,
 * animationAdjustment or animationItem. Those handlers copy control values into the slider chosen
 * in the name list. showAnimationCard fills that list and hideAnimationCard empties it, so calling
 * show twice without a hide in between lists each name twice. On every tick the thread reads each
 * slider's animated, step and direction fields, flips direction when a line slider would leave the
 * drawing, and sleeps for a time set by speed.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.AdjustmentEvent;
import java.util.StringTokenizer;

public class GeonetAnimationCard extends GeonetCard implements Runnable {

  /**
   * Control ids. Each id also indexes animationText and animationHelp, so ids 0 to 5 must stay in
   * the same order as the rows of those arrays.
   */
  final int		SPEED_SCROLLBAR = 1;
  final int		START_BUTTON = 2;
  final int		STATUS_CHECKBOX = 3;
  final int		DIRECTION_CHECKBOX = 4;
  final int		STEP_SCROLLBAR = 5;

  /**
   * Also the index of the first entry of the text and help arrays.
   */
  final int		NAME_CHOICE = 0;

  /**
   * Index of this card's slots in the parent's horizontalCard and verticalCard arrays.
   */
  int		thisCard;
  /**
   * Animation speed from 1 to 100. The thread sleeps 500/speed ms per tick, so 25 gives 20 ms and
   * 100 gives 5 ms.
   */
  int		speed;
  /**
   * True while the start button has launched the animation thread. Only animationAction changes
   * it, and saveParameter writes it out.
   */
  boolean	status;

  Panel		topPanel;
  Panel		namePanel;
  Panel		speedPanel;
  Panel		startPanel;
  Panel		statusPanel;
  Panel		directionPanel;
  Panel		stepPanel;
  Panel		layoutIPanel;
  Panel		layoutIIPanel;
  Panel		layoutIIIPanel;
  Panel		layoutIVPanel;
  Panel		layoutVPanel;

  Label		nameLabel;
  Label		speedLabel;
  Label		statusLabel;
  Label		directionLabel;
  Label		stepLabel;

  Checkbox	statusCheckbox;
  Checkbox	directionICheckbox;
  Checkbox	directionIICheckbox;

  CheckboxGroup directionCheckboxGroup;

  Button	startButton;

  Choice	nameChoice;

  TextField	speedTextField;
  TextField	stepTextField;

  Scrollbar	speedScrollbar;
  Scrollbar	stepScrollbar;

  GeonetAnimationCardActionListener	startListener;
  GeonetAnimationCardItemListener	nameListener;
  GeonetAnimationCardItemListener	statusListener;
  GeonetAnimationCardItemListener	directionIListener;
  GeonetAnimationCardItemListener	directionIIListener;
  GeonetAnimationCardAdjustmentListener	speedListener;
  GeonetAnimationCardAdjustmentListener	stepListener;

  GeonetAnimationLang geonetAnimationLang;

  String[] 	aCounter;
  boolean	aCounterStatus = false;

  /**
   * The running animation thread, or null when none has been started or after stop has dropped it.
   */
  Thread	animation;
  /**
   * Scratch target coordinates that run computes for the slider it is moving.
   */
  double	animation_x;
  double	animation_y;

  public GeonetAnimationCard (Geonet parent, Integer i) {
    super(parent);

    thisCard = i.intValue();
    speed = 25;
    status = false;

    geonetAnimationLang = new GeonetAnimationLang();

    nameLabel = new Label(geonetAnimationLang.nameLabel);

    nameChoice = new Choice();

    nameListener = new GeonetAnimationCardItemListener(this, NAME_CHOICE);
    nameChoice.addItemListener(nameListener);

    // The initial value is 50, the visible amount 10 and the range 1 to 110, so the thumb reaches
    // at most 110 - 10 = 100. This matches the 1 to 100 speed range that getAnimationParameter
    // checks. showAnimationCard overwrites the initial 50 with speed.
    speedScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 50, 10, 1, 110);

    speedListener = new GeonetAnimationCardAdjustmentListener(this, SPEED_SCROLLBAR);
    speedScrollbar.addAdjustmentListener(speedListener);

    speedTextField = new TextField();

    speedLabel = new Label(geonetAnimationLang.speedLabel);

    // Read-only displays that show the values the handlers set from the scrollbars.
    speedTextField.setEditable(false);
    speedTextField.setEnabled(false);

    // showAnimationCard and animationAction replace this label with Start or Stop.
    startButton = new Button("xxxxxxxxxxxx");

    startListener = new GeonetAnimationCardActionListener(this, START_BUTTON);
    startButton.addActionListener(startListener);

    statusLabel = new Label(geonetAnimationLang.statusLabel);

    statusCheckbox = new Checkbox(geonetAnimationLang.statusCheckbox);

    statusListener = new GeonetAnimationCardItemListener(this, STATUS_CHECKBOX);
    statusCheckbox.addItemListener(statusListener);

    directionLabel = new Label(" ");

    directionCheckboxGroup = new CheckboxGroup();

    // Both direction buttons share one group, so exactly one is selected: the first stands for
    // direction 1 and the second for -1. Both listeners report the same DIRECTION_CHECKBOX id.
    directionICheckbox = new Checkbox(" ", directionCheckboxGroup, true);

    directionIListener = new GeonetAnimationCardItemListener(this, DIRECTION_CHECKBOX);
    directionICheckbox.addItemListener(directionIListener);

    directionIICheckbox = new Checkbox(" ", directionCheckboxGroup, false);

    directionIIListener = new GeonetAnimationCardItemListener(this, DIRECTION_CHECKBOX);
    directionIICheckbox.addItemListener(directionIIListener);

    stepLabel = new Label(geonetAnimationLang.stepLabel);

    // With a visible amount of 2, step values run from 1 to 22 - 2 = 20.
    stepScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 10, 2, 1, 22);

    stepListener = new GeonetAnimationCardAdjustmentListener(this, STEP_SCROLLBAR);
    stepScrollbar.addAdjustmentListener(stepListener);

    stepTextField = new TextField();

    stepTextField.setEditable(false);
    stepTextField.setEnabled(false);

    namePanel = new Panel();
    namePanel.setLayout(new BorderLayout(5, 5));
    namePanel.add("West", nameLabel);
    namePanel.add("Center", nameChoice);

    speedPanel = new Panel();
    speedPanel.setLayout(new BorderLayout());
    speedPanel.add("North", speedScrollbar);

    startPanel = new Panel();
    startPanel.setLayout(new BorderLayout(5, 0));
    startPanel.add("West", speedLabel);
    startPanel.add("Center", speedTextField);
    startPanel.add("East", startButton);

    statusPanel = new Panel();
    statusPanel.setLayout(new GridLayout(2, 1, 0, 5));
    statusPanel.add(statusLabel);
    statusPanel.add(statusCheckbox);

    directionPanel = new Panel();
    directionPanel.setLayout(new GridLayout(3, 1, 0, 5));
    directionPanel.add(directionLabel);
    directionPanel.add(directionICheckbox);
    directionPanel.add(directionIICheckbox);

    topPanel = new Panel();
    topPanel.setLayout(new GridLayout(1, 3, 10, 0));
    topPanel.add(namePanel);
    topPanel.add(speedPanel);
    topPanel.add(startPanel);

    layoutIPanel = new Panel();
    layoutIIPanel = new Panel();
    layoutIIIPanel = new Panel();
    layoutIVPanel = new Panel();
    layoutVPanel = new Panel();

    layoutIPanel.setLayout(new BorderLayout(0, 20));
    layoutIIPanel.setLayout(new BorderLayout(0, 20));
    layoutIIIPanel.setLayout(new BorderLayout(0, 5));
    layoutIVPanel.setLayout(new BorderLayout(0, 15));
    layoutVPanel.setLayout(new BorderLayout(0, 5));

    // The nested BorderLayouts stack status, direction, step label, step scrollbar and step text
    // from top to bottom. Each panel holds its North child at preferred height.
    layoutVPanel.add("North", stepTextField);
    layoutIVPanel.add("North", stepScrollbar);
    layoutIVPanel.add("Center", layoutVPanel);
    layoutIIIPanel.add("North", stepLabel);
    layoutIIIPanel.add("Center", layoutIVPanel);
    layoutIIPanel.add("North", directionPanel);
    layoutIIPanel.add("Center", layoutIIIPanel);
    layoutIPanel.add("North", statusPanel);
    layoutIPanel.add("Center", layoutIIPanel);

    // The horizontal slot shows only the name, speed and start controls; the vertical slot shows
    // only the status, direction and step controls.
    parent.horizontalCard[thisCard].setLayout(new GridLayout(1, 1));
    parent.horizontalCard[thisCard].add(topPanel);

    parent.verticalCard[thisCard].setLayout(new GridLayout(1, 1));
    parent.verticalCard[thisCard].add(layoutIPanel);

    // Runs last, so the parameter's speed is set and any requested autostart happens only after
    // every control exists.
    getAnimationParameter();
  }

  /**
   * Shows the status message for the control, then handles START_BUTTON by toggling between
   * starting and stopping the thread and relabeling the button. getAnimationParameter also calls
   * this to autostart the animation.
   */
  void animationAction (int id) {
    statusMessage(geonetAnimationLang.animationText[id], false, geonetAnimationLang.animationHelp[id], geonet.attentionImage);

    switch (id) {

      case START_BUTTON:
              if (status) {
                stop();
                status = false;
                startButton.setLabel("  Start  ");
              }
              else {
                start();
                status = true;
                startButton.setLabel("  Stop  ");
              };
              break;
    }
  }

  /**
   * For speed, copies the event value to the scrollbar and reads it back, so speed and the text
   * field hold the scrollbar's clamped value. For step, also writes the value into the selected
   * slider; an element of neither slider type is left unchanged.
   */
  void animationAdjustment (int id, AdjustmentEvent evt) {
    statusMessage(geonetAnimationLang.animationText[id], false, geonetAnimationLang.animationHelp[id], geonet.attentionImage);

    switch (id) {
      case SPEED_SCROLLBAR:
              speedScrollbar.setValue(evt.getValue());
              speedTextField.setText("" + speedScrollbar.getValue() + "");
              speed = speedScrollbar.getValue();
              break;

      case STEP_SCROLLBAR:
              stepScrollbar.setValue(evt.getValue());
              stepTextField.setText(geonetAnimationLang.stepTextField + " " + stepScrollbar.getValue() + "");
              Element e = geonet.geoCore.getElement(nameChoice.getSelectedItem());
              if (e instanceof LineSlider)
                ((LineSlider) e).step = stepScrollbar.getValue();
              else
              if (e instanceof CircleSlider)
                ((CircleSlider) e).step = stepScrollbar.getValue();
              break;
    }

  }

  /**
   * Keeps the controls and the selected slider in step with each other. NAME_CHOICE loads the
   * slider's animated flag, direction, step and type-specific labels into the controls.
   * STATUS_CHECKBOX and DIRECTION_CHECKBOX write the control values back into that slider.
   */
  void animationItem (int id) {
    statusMessage(geonetAnimationLang.animationText[id], false, geonetAnimationLang.animationHelp[id], geonet.attentionImage);

    Element e;

    switch (id) {

      case NAME_CHOICE:
              e = geonet.geoCore.getElement(nameChoice.getSelectedItem());

              if (e instanceof LineSlider) {
                statusCheckbox.setState(((LineSlider) e).animated);

                directionLabel.setText(geonetAnimationLang.directionLabelLine);
                directionICheckbox.setLabel(geonetAnimationLang.directionICheckboxLine);
                directionIICheckbox.setLabel(geonetAnimationLang.directionIICheckboxLine);

                // A direction other than 1 or -1 leaves the radio buttons as they were.
                if (((LineSlider) e).direction == 1)
                  directionICheckbox.setState(true);
                else
                if (((LineSlider) e).direction == -1)
                  directionIICheckbox.setState(true);

                stepScrollbar.setValue(((LineSlider) e).step);
                stepTextField.setText("" + ((LineSlider) e).step + "");
              }
              else
              if (e instanceof CircleSlider) {
                statusCheckbox.setState(((CircleSlider) e).animated);

                directionLabel.setText(geonetAnimationLang.directionLabelCircle);
                directionICheckbox.setLabel(geonetAnimationLang.directionICheckboxCircle);
                directionIICheckbox.setLabel(geonetAnimationLang.directionIICheckboxCircle);

                if (((CircleSlider) e).direction == 1)
                  directionICheckbox.setState(true);
                else
                if (((CircleSlider) e).direction == -1)
                  directionIICheckbox.setState(true);

                stepScrollbar.setValue(((CircleSlider) e).step);
                stepTextField.setText("" + ((CircleSlider) e).step + "");
              }
              break;

      case STATUS_CHECKBOX:
              e = geonet.geoCore.getElement(nameChoice.getSelectedItem());

              if (e instanceof LineSlider)
                ((LineSlider) e).animated = statusCheckbox.getState();
              else
              if (e instanceof CircleSlider)
                ((CircleSlider) e).animated = statusCheckbox.getState();
              break;

      case DIRECTION_CHECKBOX:
              e = geonet.geoCore.getElement(nameChoice.getSelectedItem());

              // Both branches use the same mapping: the first button selected gives 1, and the
              // second gives -1.
              if (e instanceof LineSlider)
                ((LineSlider) e).direction = directionICheckbox.getState() ? 1 : -1;
              else
              if (e instanceof CircleSlider)
                ((CircleSlider) e).direction = directionIICheckbox.getState() ? -1 : 1;
              break;

    }

  }

  /**
   * Parses the "animate" parameter as "flag,speed". For example, "1,40" sets speed to 40 and
   * starts the animation; "0,200" leaves it stopped and resets the out-of-range speed to 25; "1"
   * alone starts it at the current speed. A missing parameter changes nothing.
   */
  public void getAnimationParameter() {
    String param;
    int animate = 0;
    StringTokenizer st;

    if ((param = geonet.getParameter("animate")) != null) {
      st = new StringTokenizer(param, ",");

      // Only the exact token "1" turns animation on; any other first token means off.
      if (st.hasMoreTokens())
        if (st.nextToken().equals("1"))
          animate = 1;

      if (st.hasMoreTokens())
        try {
          speed = Integer.parseInt(st.nextToken());

          if ((speed < 1) || (speed > 100))
            speed = 25;
        }
        catch (NumberFormatException e) {
          speed = 25;
        };
    };

    if (animate == 1)
      animationAction (START_BUTTON);
  }

  public String getName() {
    return geonetAnimationLang.animationCardName;
  }

  /**
   * Empties the name list so the next showAnimationCard can refill it without duplicates.
   */
  public void hideAnimationCard() {
    nameChoice.removeAll();
  }

  /**
   * Each tick moves every slider that is both animated and catched, then recomputes and repaints
   * the drawing and sleeps. The loop never ends on its own; only stop ends the thread.
   */
  public void run () {

    double angle = 0.0;
    // With 628 steps per turn, one step is 2π/628, about 0.01 radians.
    double stepsPerTurn = 628.0;
    boolean outOfBounds;
    LineSlider ls;
    CircleSlider cs;

    while (true) {

      for (int i=0; i < geonet.geoCore.eCount; i++) {
        if (geonet.geoCore.element[i] instanceof LineSlider) {
          ls = (LineSlider) geonet.geoCore.element[i];

          if (ls.animated && ls.catched) {
            outOfBounds = false;

            // Moves step pixels along the unit vector from A to B; when A and B coincide there is
            // no such vector, and the slider is not moved.
            double length = ls.A.distance(ls.B);
            // Example: A=(0,0), B=(3,4), length 5, step 10 and direction 1 give an offset of (6,
            // 8) from the slider's current point.
            animation_x = ls.x + ls.step * ls.direction *
                         (ls.B.x - ls.A.x) / length;
            animation_y = ls.y + ls.step * ls.direction *
                         (ls.B.y - ls.A.y) / length;

            // The target is out of bounds when it falls outside the drawing area's width and
            // height.
            if ((animation_x < 0.0) || (animation_y < 0.0) ||
                (animation_x > geonet.geoCore.getSize().width) ||
                (animation_y > geonet.geoCore.getSize().height) ) {
              outOfBounds = true;
            };

            // Until the applet is laid out the drawing area has no size: the slider waits
            // instead of turning, so the direction read from e[n] holds.
            if (outOfBounds && geonet.geoCore.getSize().width > 0) {
              // Reverses direction. For the slider selected in the list, the radio buttons are
              // updated too, so the controls show the new direction. The slider is not moved in
              // this tick; the next tick moves it back inward.
              if (ls.name.equals(nameChoice.getSelectedItem())) {
                ls.direction *= -1;

                if (ls.direction == 1)
                  directionICheckbox.setState(true);
                else
                  directionIICheckbox.setState(true);
              }
              else
                ls.direction *= -1;
            }

            if (!outOfBounds && length > 0)
              ls.drag(animation_x, animation_y);
          }
        }
        else
        if (geonet.geoCore.element[i] instanceof CircleSlider) {
          cs = (CircleSlider) geonet.geoCore.element[i];

          if (cs.animated && cs.catched) {
            // Example: step 10 with direction 1 adds 10·2π/628 = 0.1 radians. The remainder keeps
            // the angle within one turn; a negative angle stays negative, which cos and sin
            // accept.
            angle = cs.getAngle() + cs.step * cs.direction * 2 * Math.PI / stepsPerTurn;
            angle = angle % (2 * Math.PI);

            // The sine is subtracted because screen y grows downward, so direction 1 turns
            // counterclockwise on screen. The target point lies 100 pixels from the circle's
            // center at that angle and is passed to drag.
            animation_x = cs.C.Center.x + 100.0 * Math.cos(angle);
            animation_y = cs.C.Center.y - 100.0 * Math.sin(angle);

            cs.drag(animation_x, animation_y);
          }
        }
      }

      // Dependent coordinates are recomputed after all sliders have moved and before the repaint,
      // so each frame shows one consistent state.
      geonet.geoCore.computeCoordinates();
      (new Calculator(geonet, "")).convertElements(geonet);
      geonet.geoCore.repaint();

      // Integer division gives pauses of 500 ms at speed 1, 20 ms at 25 and 5 ms at 100. The guard
      // keeps a speed of 0 from dividing by zero.
      try { Thread.sleep((speed > 0) ? 500/speed : 500); } catch (Exception e) { };
    }
  }

  /**
   * Writes the same "flag,speed" format that getAnimationParameter reads. For example, status true
   * with speed 40 gives VALUE="1,40", so the saved page restarts the animation.
   */
  public String saveParameter() {
    String param = "\n<PARAM NAME=\"animate\" VALUE=\"";

    if (status)
      param += "1," + speed + "\">\n\n";
    else
      param += "0," + speed + "\">\n\n";

    return param;
  }

  /**
   * Switches to the drawing card and lists every line and circle slider by name. It then either
   * enables the controls and loads the first slider, or, when there is no slider, disables the
   * controls and clears their values.
   */
  public void showAnimationCard() {
    geonet.showMainCard("draw");

    if (geonet.geoCore.eCount > 0)
      for (int i=0; i < geonet.geoCore.eCount; i++)
        if (((geonet.geoCore.element[i] instanceof LineSlider)) |
            ((geonet.geoCore.element[i] instanceof CircleSlider)))
          nameChoice.add(geonet.geoCore.element[i].name);

    if (status)
      startButton.setLabel("  Stop  ");
    else
      startButton.setLabel("  Start  ");

    if (nameChoice.getItemCount() > 0) {
      nameLabel.setEnabled(true);
      nameChoice.setEnabled(true);

      speedScrollbar.setEnabled(true);
      speedLabel.setEnabled(true);
      startButton.setEnabled(true);

      statusLabel.setEnabled(true);
      statusCheckbox.setEnabled(true);

      directionLabel.setEnabled(true);
      directionICheckbox.setEnabled(true);
      directionIICheckbox.setEnabled(true);

      stepLabel.setEnabled(true);
      stepScrollbar.setEnabled(true);

      // The scrollbar is set from speed here, because the constructor's initial value of 50 may
      // differ from it.
      speedScrollbar.setValue(speed);
      speedTextField.setText("" + speed + "");

      // Calling select does not fire an item event, so animationItem is called directly to load
      // the first slider.
      nameChoice.select(0);

      animationItem(NAME_CHOICE);
    }
    else {
      nameLabel.setEnabled(false);
      nameChoice.setEnabled(false);

      speedScrollbar.setEnabled(false);
      speedLabel.setEnabled(false);
      speedTextField.setText("");
      startButton.setEnabled(false);

      statusLabel.setEnabled(false);
      statusCheckbox.setEnabled(false);
      statusCheckbox.setState(false);

      directionLabel.setEnabled(false);
      directionICheckbox.setEnabled(false);
      directionICheckbox.setState(false);
      directionIICheckbox.setEnabled(false);
      directionIICheckbox.setState(false);

      stepLabel.setEnabled(false);
      stepScrollbar.setEnabled(false);
      stepTextField.setText("");
    }

  }

  /**
   * Creates a thread only when none is held, so repeated calls never run two loops.
   */
  public void start() {
    if(animation == null) {
     animation = new Thread(this);
     animation.start();
    }
  }

  /**
   * Stops and drops the thread only while it is alive.
   */
  public void stop() {
    if(animation != null)
    if(animation.isAlive()) {
      animation.stop();
      animation = null;
    }
  }

}
