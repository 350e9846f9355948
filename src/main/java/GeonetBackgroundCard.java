/*
 * Lets the user pick the drawing area's background colour with three sliders. The constructor puts
 * a caption on the horizontal card and builds a grid on the vertical card, with a label, a
 * read-only value field and a slider for each channel. Every slider reports to this object, whose
 * listener rebuilds the colour from all three and passes it to geoCore.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class GeonetBackgroundCard extends GeonetCard implements AdjustmentListener {
	int thisCard;
	Label info      = new Label("Hintergrundfarbe"),
		  redlabel  = new Label("rot"),
		  greenlabel= new Label("grün"),
		  bluelabel = new Label("blau");
	TextField redTextField  = new TextField(),
			  greenTextField= new TextField(),
			  blueTextField = new TextField();
	/**
	 * With maximum 265 and visible amount 10, AWT caps a slider's value at 265 - 10 = 255, so each
	 * channel stays in 0..255, the range Color accepts; the start value of 255 gives white.
	 */
	Scrollbar red  = new Scrollbar(Scrollbar.HORIZONTAL, 255, 10, 0, 265),
			  green= new Scrollbar(Scrollbar.HORIZONTAL, 255, 10, 0, 265),
			  blue = new Scrollbar(Scrollbar.HORIZONTAL, 255, 10, 0, 265);
	int r, g, b;
	Color bgrdColor;

public
	GeonetBackgroundCard(Geonet geonet, Integer cardIndex) {
		super(geonet);
		// cardIndex picks this card's slots in Geonet's horizontalCard and verticalCard arrays,
		// which must already hold panels.
		thisCard=cardIndex.intValue();
		geonet.horizontalCard[thisCard].setLayout(new BorderLayout());
		geonet.horizontalCard[thisCard].add("West", this.info);
		this.red.addAdjustmentListener(this);
		this.green.addAdjustmentListener(this);
		this.blue.addAdjustmentListener(this);
		// The fields are display-only and start at "255" to match the sliders' initial value; the
		// listener keeps them in step afterwards.
		this.redTextField.setEditable(false);
		this.redTextField.setText("255");
		this.greenTextField.setEditable(false);
		this.greenTextField.setText("255");
		this.blueTextField.setEditable(false);
		this.blueTextField.setText("255");

		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints  constraints = new GridBagConstraints();

		geonet.verticalCard[thisCard].setLayout(layout);

		// Each channel takes two grid rows: label and field side by side with a 5-pixel gap below,
		// then the slider spanning both columns with a 15-pixel gap that separates it from the
		// next channel.
		constraints.insets = new Insets(0,0,5,0);
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		layout.setConstraints(redlabel,constraints);
		geonet.verticalCard[thisCard].add(redlabel);
		constraints.gridx = 1;
		layout.setConstraints(redTextField,constraints);
		geonet.verticalCard[thisCard].add(redTextField);
		constraints.insets = new Insets(0,0,15,0);
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 2;
		// fill is never reset, so from here on the later label and field rows also fill their
		// cells.
		constraints.fill = GridBagConstraints.BOTH;
		layout.setConstraints(red,constraints);
		geonet.verticalCard[thisCard].add(red);

		constraints.insets = new Insets(0,0,5,0);
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		layout.setConstraints(greenlabel,constraints);
		geonet.verticalCard[thisCard].add(greenlabel);
		constraints.gridx = 1;
		layout.setConstraints(greenTextField,constraints);
		geonet.verticalCard[thisCard].add(greenTextField);
		constraints.insets = new Insets(0,0,15,0);
		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.gridwidth = 2;
		constraints.fill = GridBagConstraints.BOTH;
		layout.setConstraints(green,constraints);
		geonet.verticalCard[thisCard].add(green);

		constraints.insets = new Insets(0,0,5,0);
		constraints.gridx = 0;
		constraints.gridy = 4;
		constraints.gridwidth = 1;
		layout.setConstraints(bluelabel,constraints);
		geonet.verticalCard[thisCard].add(bluelabel);
		constraints.gridx = 1;
		layout.setConstraints(blueTextField,constraints);
		geonet.verticalCard[thisCard].add(blueTextField);
		constraints.insets = new Insets(0,0,15,0);
		constraints.gridx = 0;
		constraints.gridy = 5;
		constraints.gridwidth = 2;
		constraints.fill = GridBagConstraints.BOTH;
		layout.setConstraints(blue,constraints);
		geonet.verticalCard[thisCard].add(blue);
	}
	public void
	adjustmentValueChanged(AdjustmentEvent ev) {
		// All three values are read on every event, whichever slider moved, so the fields and the
		// colour always show the same triple.
		r = red.getValue();
		g = green.getValue();
		b = blue.getValue();

		redTextField.setText(String.valueOf(red.getValue()));
		greenTextField.setText(String.valueOf(green.getValue()));
		blueTextField.setText(String.valueOf(blue.getValue()));

		bgrdColor = new Color(r, g, b);
		geonet.geoCore.setBackground(bgrdColor);
		geonet.geoCore.redrawbackground();
		geonet.geoCore.repaint();
	}
	public void showBackgroundCard() {
		geonet.showMainCard("draw");
	}
	public void hideBackgroundCard() {
		;
	}
	public String getName() {
		return("Hintergrund");
	}
	/**
	 * Returns a fixed marker string; the chosen colour values are not part of it.
	 */
	public String saveParameter() {
		return("<!Hintergrundkarte aktiv>");
	}
}
