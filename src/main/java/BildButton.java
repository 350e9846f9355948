/*
 * Draws an applet button from up to three images, named by the parameters Bild0 to Bild2. It opens
 * the page named by the parameter Verweis when the mouse is released over it. The mouse handlers
 * set InButton and Unten and call repaint. update derives the image index from those two flags
 * before paint draws the image. init must run first so that the image array and the link are
 * filled.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.net.MalformedURLException;
import java.net.URL;

public class BildButton extends Applet{

	private MediaTracker Tracker;
	private Image [] Bilder = new Image[3];
	private boolean InButton = false;
	private boolean Unten = false;
	/**
	 * Becomes false as soon as any of the three image parameters is absent.
	 */
	private boolean DreiBilder = true;
	private int Index;
	private URL Verweis;
	private String VerweisTxt;

	public void init(){
		Tracker = new MediaTracker(this);
		setBackground(Color.black);

		for(int i = 0; i < 3; ++i){
			String Name = getParameter("Bild"+i);
			if(Name == null) DreiBilder = false;
			else{
				Bilder[i] = getImage(getCodeBase(),Name);
				Tracker.addImage(Bilder[i],0);
			}
		}

		VerweisTxt = getParameter("Verweis");
		try{
			Verweis = new URL(VerweisTxt);
		}
		catch(MalformedURLException X){
			Verweis = null;
		}
	}

	public boolean mouseDown(Event e, int x, int y){
		Unten = true;
		repaint();
		return true;
	}

	public boolean mouseEnter(Event e, int x, int y){
		InButton = true;
		showStatus(VerweisTxt);
		repaint();
		return true;
	}

	public boolean mouseExit(Event e, int x, int y){
		InButton = false;
		showStatus("");
		repaint();
		return true;
	}

	public boolean mouseUp(Event e, int x, int y){
		// Navigation needs the press to have happened and the pointer to still be inside the
		// button when it is released.
		if(Unten && InButton){
			Unten = false;
			repaint();
			if(Verweis != null) getAppletContext().showDocument(Verweis);
		}
		else{
			Unten = false;
			repaint();
		}
		return true;
	}


	public void paint(Graphics g){
		g.drawImage(Bilder[Index],0,0,this);
	}

	public void start(){
		repaint();
	}

	public void update(Graphics g){
		// Outside the button, index 0 is used when all three images were given and 1 otherwise;
		// inside, the index is 2 while pressed and 1 when not.
		if(!InButton) Index = DreiBilder?0:1;
		else Index = Unten?2:1;
		paint(g);
	}
}
