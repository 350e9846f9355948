/*
 * Builds a card for renaming an element and for choosing which of its parts (name, vertices, edges
 * or face) the colour panel applies to. The constructor puts the element list and the name field
 * into the horizontal card. It puts four radio checkboxes above a GeonetColorPanel into the
 * vertical card. Each control gets a listener that carries its id, and the listener calls back
 * editAction or editItem with that id, which also indexes the message arrays of GeonetEditLang.
 * showEditCard appends element names to the list, so hideEditCard must empty it before the next
 * show.
 */
import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.AdjustmentEvent;

/**
 * Card for renaming an element and setting its name, vertex, edge or face colour from the
 * swatches of the colour panel (see GeonetColorAction).
 */
public class GeonetEditCard extends GeonetCard {

  /**
   * These ids double as indexes into editText and editHelp.
   */
  final int		ELEMENT_CHOICE = 0;
  final int		NAME_TEXTFIELD = 1;
  final int		NAME_CHECKBOX = 2;
  final int		VERTEX_CHECKBOX = 3;
  final int		EDGE_CHECKBOX = 4;
  final int		FACE_CHECKBOX = 5;

  /**
   * Index of this card's slots in geonet.horizontalCard and geonet.verticalCard.
   */
  int		thisCard;

  Panel		topPanel;
  Panel		elementPanel;
  Panel		namePanel;
  Panel		checkboxPanel;
  Panel		sidePanel;

  Label		elementLabel;
  Label		nameLabel;
  Label		colorLabel;

  Choice	nameChoice;
  TextField	nameTextField;

  CheckboxGroup colorCheckboxGroup;
  Checkbox	nameCheckbox;
  Checkbox	vertexCheckbox;
  Checkbox	edgeCheckbox;
  Checkbox	faceCheckbox;

  GeonetColorPanel colorPanel;

  GeonetEditLang geonetEditLang;

  public GeonetEditCard (Geonet parent, Integer i) {
    super(parent);

    thisCard = i.intValue();

    geonetEditLang = new GeonetEditLang();

    elementLabel = new Label(geonetEditLang.elementLabel);
    nameChoice = new Choice();
    nameChoice.addItemListener(new GeonetEditCardItemListener(this, ELEMENT_CHOICE));

    nameLabel = new Label(geonetEditLang.nameLabel);
    nameTextField = new TextField();
    nameTextField.addActionListener(new GeonetEditCardActionListener(this, NAME_TEXTFIELD));

    colorLabel = new Label(geonetEditLang.colorLabel);
    colorCheckboxGroup = new CheckboxGroup();
    nameCheckbox = new Checkbox(geonetEditLang.nameCheckbox, colorCheckboxGroup, false);
    nameCheckbox.addItemListener(new GeonetEditCardItemListener(this, NAME_CHECKBOX));
    // vertexCheckbox is the only checkbox created selected, so it is the group's choice until the
    // user clicks another.
    vertexCheckbox = new Checkbox(geonetEditLang.vertexCheckbox, colorCheckboxGroup, true);
    vertexCheckbox.addItemListener(new GeonetEditCardItemListener(this, VERTEX_CHECKBOX));
    edgeCheckbox = new Checkbox(geonetEditLang.edgeCheckbox, colorCheckboxGroup, false);
    edgeCheckbox.addItemListener(new GeonetEditCardItemListener(this, EDGE_CHECKBOX));
    faceCheckbox = new Checkbox(geonetEditLang.faceCheckbox, colorCheckboxGroup, false);
    faceCheckbox.addItemListener(new GeonetEditCardItemListener(this, FACE_CHECKBOX));

    colorPanel = new GeonetColorPanel(this);

    elementPanel = new Panel();
    elementPanel.setLayout(new BorderLayout(5, 5));
    elementPanel.add("West", elementLabel);
    elementPanel.add("Center", nameChoice);

    namePanel = new Panel();
    namePanel.setLayout(new BorderLayout(5, 5));
    namePanel.add("West", nameLabel);
    namePanel.add("Center", nameTextField);

    topPanel = new Panel();
    topPanel.setLayout(new GridLayout(1, 2, 10, 0));
    topPanel.add(elementPanel);
    topPanel.add(namePanel);

    checkboxPanel = new Panel();
    checkboxPanel.setLayout(new GridLayout(5, 1, 0, 5));
    checkboxPanel.add(colorLabel);
    checkboxPanel.add(nameCheckbox);
    checkboxPanel.add(vertexCheckbox);
    checkboxPanel.add(edgeCheckbox);
    checkboxPanel.add(faceCheckbox);

    sidePanel = new Panel();
    sidePanel.setLayout(new BorderLayout(0, 15));
    sidePanel.add("North", checkboxPanel);
    sidePanel.add("Center", colorPanel);

    // Each grid is 1 by 1, so the single panel added fills the whole card slot.
    parent.horizontalCard[thisCard].setLayout(new GridLayout(1, 1));
    parent.horizontalCard[thisCard].add(topPanel);

    parent.verticalCard[thisCard].setLayout(new GridLayout(1, 1));
    parent.verticalCard[thisCard].add(sidePanel);
  }

  /**
   * Enter in the name field renames the chosen element; the Calculator then carries the new
   * name into the variables and functions (changedName, elementchanged, updateInput).
   */
  void editAction (int id) {
    switch (id) {

      case NAME_TEXTFIELD:
              String oldName = nameChoice.getSelectedItem();
              String newName = nameTextField.getText();
              // The element is looked up by the name currently selected in the list; if none
              // matches, the method stops without any message.
              Element e = geonet.geoCore.getElement(oldName);
              int error = 0;

              if (e == null)
                break;
              // Checks run in order and only the first failure counts: an empty name gives 1, a
              // whole number such as "12" gives 2, and a name any element already has gives 3.
              // Entering the unchanged name also gives 3, because the element finds itself. The
              // code indexes renameText.
              if (newName.equals(""))
                error = 1;
              else
              if (geonet.isInt(newName))
                error = 2;
              else
              if (geonet.geoCore.getElement(newName) != null)
                error = 3;

              if (error > 0) {
                statusMessage(geonetEditLang.renameText[error], true, geonetEditLang.editHelp[NAME_TEXTFIELD], geonet.warningImage);
                break;
              }

              e.setName(newName);
              // The old and new name pair and the flag are set before the Calculator is created,
              // so its convertElements run can see which name to carry over.
              geonet.changedName[0] = oldName;
              geonet.changedName[1] = newName;
              geonet.elementchanged = true;
              (new Calculator(geonet, "")).convertElements(geonet);

              // Replacing the item at the same index keeps the renamed element at its place in the
              // list and leaves it selected.
              int index = nameChoice.getSelectedIndex();
              nameChoice.remove(index);
              nameChoice.insert(newName, index);
              nameChoice.select(index);

              geonet.geoCore.repaint();
              statusMessage(geonetEditLang.renameText[0], false, geonetEditLang.editHelp[NAME_TEXTFIELD], geonet.attentionImage);
              break;
    }
  }

  /**
   * No adjustment ids are handled, so every call falls through the empty switch.
   */
  void editAdjustment (int id, AdjustmentEvent evt) {
    switch (id) {
    }
  }

  /**
   * The colour checkboxes only show their help; GeonetColorAction reads which one is set.
   */
  void editItem (int id) {
    // The status text and help page are taken as editText[id] and editHelp[id], so each id passed
    // in must be a valid index into both arrays.
    statusMessage(geonetEditLang.editText[id], false, geonetEditLang.editHelp[id], geonet.attentionImage);

    switch (id) {

      case ELEMENT_CHOICE:
              // Choosing an element copies its current name into the name field as the starting
              // text for a rename.
              nameTextField.setText(nameChoice.getSelectedItem());
              break;
    }
  }

  public String getName() {
    return geonetEditLang.editCardName;
  }

  /**
   * Clears the list so showEditCard can refill it without adding duplicate names.
   */
  public void hideEditCard() {
    nameChoice.removeAll();
  }

  /**
   * Lists every element but the put values, whose names tie them to their variables.
   */
  public void showEditCard() {
    geonet.showMainCard("draw");

    // Names are added in geoCore order up to eCount. For example, a point, an EvalElement and a
    // line give a list holding the point at 0 and the line at 1.
    for (int i=0; i < geonet.geoCore.eCount; i++)
      if (!(geonet.geoCore.element[i] instanceof EvalElement))
        nameChoice.add(geonet.geoCore.element[i].name);

    // An empty list has no selection, so the name field is filled only when at least one element
    // was added.
    if (nameChoice.getItemCount() > 0)
      editItem(ELEMENT_CHOICE);
  }

}
