/*
 * Builds a status strip with a read-only message field, help and clear buttons, and disabled
 * coordinate fields. status shows a one-line message in the normal or the warning colour. It fills
 * geonet's help text area with either a framed message or a fixed credits text. The image overload
 * then picks the help picture, loading one for the selected element of the current card when no
 * image is passed.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Panel;
import java.awt.TextField;

class Status extends Panel{
	Color
		defaultColor=Color.black,
		warningColor=Color.red;

	Panel
		infoTextPanel=new Panel();

	TextField
		infoText=new TextField("GEONET");

	Panel
		adv=new Panel(),                       // Panel for Help,Clear,Coords
		coords=new Panel();

	TextField
		xValue=new TextField(3),               // xValue for coordinates
		yValue=new TextField(3);	             // yValue for coordinates

	Button 
		help=new Button("?"),                  // Help button
		clear=new Button("C");	               // Clear Button        

	Geonet geonet;
	GeonetStatusListener helpListener;
	GeonetClearListener clearListener;

	/**
	 * geonet must already have its helpTextArea, because the final status call writes the credits
	 * text into it.
	 */
	Status(Geonet g){
		geonet=g;
		// set the xy values non-editable
		xValue.setEditable(false);
		yValue.setEditable(false);
		xValue.setEnabled(false);
		yValue.setEnabled(false);
		adv.setLayout(new BorderLayout(10,0));
		coords.setLayout(new GridLayout(1,2));
		coords.add(xValue);
		coords.add(yValue);
		helpListener=new GeonetStatusListener(geonet);
		help.addActionListener(helpListener);
		clearListener=new GeonetClearListener(geonet);
		clear.addActionListener(clearListener);
		adv.add("East",clear);
		adv.add("Center",coords);
		adv.add("West",help);
		// Status line
		infoText.setEditable(false);
		// A CardLayout with a single child makes infoTextPanel fill the panel, leaving a 5-pixel
		// gap on each side.
		setLayout(new CardLayout(5,5));
		infoTextPanel.setLayout(new BorderLayout(10,0));
		infoTextPanel.add("Center",infoText);
		infoTextPanel.add("East",adv);
		add("Center",infoTextPanel);
		status("GEONET",false,new String[]{});
	}

	void setDefaultColor(Color c){
    defaultColor=c;
	}

	void setWarningColor(Color c){
    warningColor=c;
	}

	/**
	 * message must not be null, and b selects warningColor over defaultColor. With
	 * {"Title","a","b"} the text is a dashed rule, Title, another rule, then "a" and "b" each on
	 * its own line.
	 */
	void status(String s, boolean b, String[] message){

		if (b)statusWarning(s);else statusText(s);
		StringBuffer buffer=new StringBuffer();

		if (message.length>0){
			buffer.append(" ---------------------------------------------------------------------------\n ");
			buffer.append(message[0]);						
			buffer.append("\n ---------------------------------------------------------------------------\n ");
			if (message.length>1){
				for (int i=1; i<message.length; i++){
					buffer.append(new StringBuffer("\n ")
						.append(message[i])
						.toString());
				}
			}
			geonet.helpTextArea.setText(buffer.toString());
		}
		else{
			buffer.append(" ---------------------------------------------------------------------------\n ");
			buffer.append("GEONET");						
			buffer.append("\n ---------------------------------------------------------------------------\n ");
			buffer.append(new StringBuffer("\n ").append("Version 1.1.6\n ")
				.toString());
			buffer.append(new StringBuffer("\n ").append("8.11.1999\n ")
				.toString());
			buffer.append(new StringBuffer("\n ").append("Hochschule Musterstadt\n ")
				.toString());
			buffer.append(new StringBuffer("\n ").append("Lehrstuhl f\u00fcr Mathematik und ihre Didaktik\n ")
				.toString());
			buffer.append(new StringBuffer("\n ").append("\n ")
				.toString());				
			buffer.append(new StringBuffer("\n ").append("(c) 1997-1999\n ")
				.toString());				
			geonet.helpTextArea.setText(buffer.toString());
		}
	}

	/**
	 * The picture changes only while helpListener.helpStatus is true. A non-null image wins;
	 * otherwise the selected element of the current card decides which picture is shown.
	 */
	void status(String s, boolean b, String[] message, Image image){
		status(s,b,message);
		int eI=-1;
		if (helpListener.helpStatus){
			if (image!=null)	
				geonet.helpPhoto.setImage(image);				
			else
			if ((geonet.geoCard!=null) && 						
				geonet.geoCard[geonet.actualCard] instanceof GeonetElementCard){
				// A selectedElement below zero means nothing is selected, so no picture is loaded
				// or shown.
				eI=((GeonetElementCard)(geonet.geoCard[geonet.actualCard]))
					 .selectedElement;
				// The file name is the card type's prefix plus the index; for example, element 2
				// on a point card loads xpoint2.gif from the code base. The image is fetched again
				// on every call and replaces the stored entry in helpPhoto.
				if ((eI>=0)&&(geonet.geoCard[geonet.actualCard] instanceof GeonetPointCard)){
					((GeonetElementCard)(geonet.geoCard[geonet.actualCard]))
						.helpPhoto[eI]=geonet.getImage(geonet.getCodeBase(),
						new StringBuffer("xpoint").append(eI).append(".gif").toString());
				}
				if ((eI>=0)&&(geonet.geoCard[geonet.actualCard] instanceof GeonetLineCard)){
					((GeonetElementCard)(geonet.geoCard[geonet.actualCard]))
						.helpPhoto[eI]=geonet.getImage(geonet.getCodeBase(),						
						new StringBuffer("xline").append(eI).append(".gif").toString());
				}
				if ((eI>=0)&&(geonet.geoCard[geonet.actualCard] instanceof GeonetCircleCard)){
					((GeonetElementCard)(geonet.geoCard[geonet.actualCard]))
						.helpPhoto[eI]=geonet.getImage(geonet.getCodeBase(),
						new StringBuffer("xcircle").append(eI).append(".gif").toString());
				}
				if ((eI>=0)&&(geonet.geoCard[geonet.actualCard] instanceof GeonetPolygonCard)){
					((GeonetElementCard)(geonet.geoCard[geonet.actualCard]))
						.helpPhoto[eI]=geonet.getImage(geonet.getCodeBase(),
						new StringBuffer("xpoly").append(eI).append(".gif").toString());
				}
				// Shows the image just stored for the selected element.
				if (eI>=0)
					geonet.helpPhoto.setImage(
						((GeonetElementCard)(geonet.geoCard[geonet.actualCard]))
							.helpPhoto[eI]);						
				}
		}

	}

	void statusText(String message){
		infoText.setForeground(defaultColor);
		infoText.setText(message);
	}

	void statusWarning(String message){
		infoText.setForeground(warningColor);
		infoText.setText(message);
	}
}
