/*
 * Draws a row of equal-width tab headers, one per card, with the active card's label in blue.
 * geonet.geoCardStatus marks which cards are enabled, and disabled cards get an embossed gray
 * label. update(int) records the new active card and repaints.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

class Tab extends Canvas{
	int cards;
	int actualCard;
	int width;
	int height;
	Geonet geonet;
	String[] text;

	Tab(int c, int w, int h, String[] t, Geonet g){
		cards=c;
		setWidth(w);
		height=h;
		text=t;
		geonet=g;
	}

	/**
	 * Returns the width of one tab, not the width of the whole component.
	 */
	public int getWidth(){
		return width;
	}

	public void paint(Graphics g){
		int help;

		for (int i=0;i<cards;i++){
			g.setColor(Color.white);
			// Only an enabled active tab is drawn raised; every other tab sits 5 pixels lower,
			// above a base line.
			if ((i==actualCard)&&(geonet.geoCardStatus[i]))
				help=0; 
			else {
				help=5;
				g.drawRect(i*width,height-2,width,1);
			}
			int[] xPoints={i*width,i*width,
				i*width+4,
				(i+1)*width-5,
				(i+1)*width-6,
				i*width+5,i*width+1,i*width+1};
			int[] yPoints={height-1,4+help,help,help,
				1+help,1+help,4+help,height-1};
			g.drawPolyline(xPoints,yPoints,xPoints.length);
			g.setColor(Color.darkGray);
			int[] xPoints2={(i+1)*width-5,(i+1)*width-1,(i+1)*width-1};
			int[] yPoints2={help,4+help,height-2};
			g.drawPolyline(xPoints2,yPoints2,xPoints2.length);

			if (i==actualCard)
				g.setColor(Color.blue);
			else
				g.setColor(Color.black);
			String s=text[i];
			int w=g.getFontMetrics().stringWidth(s); 
			// Drops one trailing character at a time until the label fits the tab minus a 10-pixel
			// margin, keeping at least two characters.
			while (w>width-10 && s.length()>2){
				s=s.substring(0,s.length()-1);
				w=g.getFontMetrics().stringWidth(s);
			}
			// A disabled tab first draws a white copy of its label one pixel down and right, then
			// the label itself in gray.
			if (geonet.geoCardStatus[i]==false){
				g.setColor(Color.white);
				g.drawString(s,i*width+(width-w)/2+1,height-12+help+1);
				g.setColor(Color.gray);
			}
			g.drawString(s,i*width+(width-w)/2,height-12+help);
			g.setColor(Color.gray);
			int[] xPoints4={(i+1)*width-6,(i+1)*width-2,(i+1)*width-2};
			int[] yPoints4={1+help,4+help,height-3};
			g.drawPolyline(xPoints4,yPoints4,xPoints4.length);
		}
	}

	/**
	 * Integer division: a width of 300 over 3 cards gives 100-pixel tabs, and cards must not be
	 * zero.
	 */
	void setWidth(int w){
		width=w/cards;
	}

	public void update(int newActualCard){
		actualCard=newActualCard;
		repaint();
	}
}
