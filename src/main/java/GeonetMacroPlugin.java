//***************************************************************

/*
Geonet provides a plugin architecture that facilitates creating
intensions from combinations of already defined elements.
*/

class GeonetMacroPlugin {
  
  /**
   * Equals the number of macros the constructor below registers (seven constructMacro calls), so
   * it has to be kept in step when a plugin is added or removed.
   */
  int mPluginCount = 7;
  
  /*
  Each plugin macro justs signs its design :
  - Name
  - Macrocode.
  - Directions to use the plugin.
  */
  
  GeonetMacroPlugin(GeonetMacroCard card) {
    // The three locals are reused for every plugin block, but each block assigns a new array to
    // mPluginCode, so an array already handed to a GeonetMacro is not overwritten by the next
    // block.
    String mPluginName;
    String[] mPluginCode;
    String mPluginText;

    mPluginName = "Achsenspiegelung"; // Geonet macro plugin name
    mPluginCode = new String[2]; // Dim plugin steps
    mPluginText = "Der Punkt\n"    // Help text
		  +"wird an der\n"
		  +"Geraden\n"
		  +"gespiegelt.";
		  
    // Each step is a semicolon-separated string: element name, element kind, construction,
    // comma-separated arguments, then style fields holding a color name or 0. Arguments not
    // created by an earlier step, here P and s, are the data the macro is run on.
    mPluginCode[0] = "AP;point;foot;P,s;0;0;0;0";
    // Uses AP from step 0, so the steps must stay in this order.
    mPluginCode[1] = "Spiegelpunkt;point;extend;P,AP,P,AP;black;black;0;0";

    card.constructMacro(new GeonetMacro(mPluginName, mPluginCode, 
            mPluginText, card));
            
    mPluginName = "Seitenhalbierende";
    mPluginCode = new String[7];
    mPluginText = "Die Seiten-\n"    // Help text
		  +"halbieren-\n"
		  +"den eines\n"
		  +"Dreiecks\n"
		  +"und deren\n"
		  +"Schnittpunkt\n"
		  +"werden ge-\n"
		  +"zeichnet.";
    // The three midpoints come first because the connecting lines at steps 3 to 5 take M1, M2 and
    // M3 as arguments.
    mPluginCode[0] = "M1;point;midpoint;B,C;0;black;0;0";
    mPluginCode[1] = "M2;point;midpoint;A,C;0;black;0;0";
    mPluginCode[2] = "M3;point;midpoint;A,B;0;black;0;0";
    mPluginCode[3] = "s1;line;connect;M1,A;0;0;cyan;0";
    mPluginCode[4] = "s2;line;connect;M2,B;0;0;cyan;0";
    mPluginCode[5] = "s3;line;connect;M3,C;0;0;cyan;0";
    // The intersection uses only s1 and s2; s3 is drawn but plays no part in computing the point.
    mPluginCode[6] = "S_Seitenhalbierende;point;intersection;s1,s2;0;black;0;0";
    
    card.constructMacro(new GeonetMacro(mPluginName, mPluginCode, 
            mPluginText, card));
    
    mPluginName = "Winkelhalbierende";
    mPluginCode = new String[4];
    mPluginText = "Die Winkel-\n"    // Help text
		  +"halbieren-\n"
		  +"den eines\n"
		  +"Dreiecks\n"
		  +"und deren\n"
		  +"Schnittpunkt\n"
		  +"werden ge-\n"
		  +"zeichnet.";
    // Each bisector takes three points with the vertex in the middle, so w1 bisects the angle at
    // A, w2 the angle at B and w3 the angle at C.
    mPluginCode[0] = "w1;line;angleBisector;B,A,C;0;0;magenta;0";
    mPluginCode[1] = "w2;line;angleBisector;C,B,A;0;0;magenta;0";
    mPluginCode[2] = "w3;line;angleBisector;A,C,B;0;0;magenta;0";
    mPluginCode[3] = "S_Winkelhalbierende;point;intersection;w1,w2;0;black;0;0";
    
    card.constructMacro(new GeonetMacro(mPluginName, mPluginCode, 
            mPluginText, card));

    mPluginName = "Höhen im Dreieck";
    mPluginCode = new String[7];
    mPluginText = "Die Höhen\n"    // Help text
		  +"eines Drei-\n"
		  +"ecks und de-\n"
		  +"ren Schnitt-\n"
		  +"punkt wer-\n"
		  +"den ge-\n"
		  +"zeichnet.";
    // Same shape as the median plugin: three feet, three connecting lines, then the intersection
    // of the first two lines only.
    mPluginCode[0] = "H1;point;foot;A,B,C;0;black;0;0";
    mPluginCode[1] = "H2;point;foot;B,A,C;0;black;0;0";
    mPluginCode[2] = "H3;point;foot;C,A,B;0;black;0;0";
    mPluginCode[3] = "h1;line;connect;H1,A;0;0;green;0";
    mPluginCode[4] = "h2;line;connect;H2,B;0;0;green;0";
    mPluginCode[5] = "h3;line;connect;H3,C;0;0;green;0";
    mPluginCode[6] = "S_Höhen;point;intersection;h1,h2;0;black;0;0";
    
    card.constructMacro(new GeonetMacro(mPluginName, mPluginCode, 
            mPluginText, card));

    mPluginName = "Schnittpunkte zweier Kreise";
    mPluginCode = new String[3];
    mPluginText = "Die Schnitt-\n"
		  +"punkte zwei-\n"
		  +"er Kreise\n"
		  +"werden ge-\n"
		  +"zeichnet.";
    
    // S1 and S2 are the first and last point of the common chord, so both steps depend on
    // Schnittsehne from step 0.
    mPluginCode[0] = "Schnittsehne;line;bichord;K1,K2;0;0;0;0";
    mPluginCode[1] = "S1;point;first;Schnittsehne;black;magenta;0;0";
    mPluginCode[2] = "S2;point;last;Schnittsehne;black;magenta;0;0";
    
    card.constructMacro(new GeonetMacro(mPluginName, mPluginCode, 
            mPluginText, card));

    mPluginName = "Schnittpunkte Kreis / Gerade";
    mPluginCode = new String[3];
    mPluginText = "Die Schnitt-\n"
		  +"punkte eines\n"
		  +"Kreises mit\n"
		  +"einer Ge-\n"
		  +"raden wer-\n"
          +"den ge-\n"
		  +"zeichnet.";
    // The circle-and-line case uses chord with arguments g and K2 instead of bichord, and reads
    // its two points the same way.
    mPluginCode[0] = "Sehne;line;chord;g,K2;0;0;0;0";
    mPluginCode[1] = "S1;point;first;Sehne;black;magenta;0;0";
    mPluginCode[2] = "S2;point;last;Sehne;black;magenta;0;0";
    
    card.constructMacro(new GeonetMacro(mPluginName, mPluginCode, 
            mPluginText, card));

    mPluginName = "Thaleskreis";
    mPluginCode = new String[4];
    mPluginText = "Der Thales-\n"
		   +"kreis wird\n"
          +"gezeichnet.";
    mPluginCode[0] = "M;point;midpoint;A,B;0;black;black";
    mPluginCode[1] = "x;line;connect;A,B;0;lightGray";
    mPluginCode[2] = "Thaleskreis;circle;radius;M,A;lightGray;0;black;0";
    // The trailing 25,25 matches the suffix GeonetPointCard.addPoint appends to the data field for
    // slots 6 and 7.
    mPluginCode[3] = "C;point;circleSlider;Thaleskreis,25,25;black;black";

    card.constructMacro(new GeonetMacro(mPluginName, mPluginCode, 
            mPluginText, card));

  }

  
 
}
