/**
 * Holds the user-facing text for the construction card as static string tables; the class has no
 * behaviour of its own. Most tables are indexed by language in the column order English, German,
 * French, plus a fourth slot that holds only placeholders or empty strings, so one language index
 * from 0 to 3 picks the matching column in each of them. The per-element tables share an element
 * index from 0 to 7 in the order point, straight line, circle, intersection, chord intersections,
 * circle intersections, line slider, circle slider. The two error tables are not split by
 * language: they hold German text only and are indexed by a result code, where code 0 means
 * success.
 */
public class GeonetConstructLang {
   /**
    * One card title per language. The fourth entry is the literal "..." rather than a translation,
    * so a lookup with index 3 yields those three dots.
    */
   public static String cardName[] = {"Construction","Konstruktion","Construction","..."};
   /**
    * Short input hints indexed [element][language]: the outer index is the element type (0 point
    * up to 7 circle slider) and the inner one the language, the reverse of the order used by
    * elementHelp. Each hint names the element and lists its accepted inputs in square brackets,
    * with alternative forms joined by "or". For example elementText[2][1] is the German circle
    * hint with four alternative input forms. The table must keep eight rows of four columns so
    * both indices stay in range.
    */
   public static String elementText[][] = {
      {"point: [mouse click] or [x-coordinate, y-coordinate]",
       "Punkt: [Mausklick] oder [x-Koordinate, y-Koordinate]",
       "point: [...] ou [coordonnée x, coordonnée y]",
       "..."
      },
      {"straight line: [point, point]",
       "Strecke: [Punkt, Punkt]",
       "ligne: [point, point]",
       "..."
      },
      {"circle: [point, point] or [point, point, point] or [point, line] or [line]",
       "Kreis: [Punkt, Punkt] oder [Punkt, Punkt, Punkt] oder [Punkt, Strecke] oder [Strecke]",
       "cercle: [point, point] ou [point, point, point] ou [point, ligne] ou [ligne]",
       "..."
      },
      {"intersection: [point, point] or [line, line]",
       "Schnittpunkt: [Punkt, Punkt, Punkt, Punkt] oder [Gerade, Gerade]",
       "point d'intersection: [point, point, point, point] ou [ligne, ligne]",
       "..."
      },
      {"chord intersections: [point, point, circle] or [line, circle]",
       "Sehnenschnittpunkte: [Punkt, Punkt, Kreis] oder [Gerade, Kreis]",
       "points d'intersection de corde: [point, point, cercle] ou [ligne, cercle]",
       "..."
      },
      {"circle intersections: [circle, circle]",
       "Kreisschnittpunkte: [Kreis, Kreis]",
       "points d'intersection des cercles: [cercle, cercle]",
       "..."
      },
      {"line slider:  [point, point] or [line]",
       "Geradengleiter: [Punkt, Punkt] oder [Gerade]",
       "point <= ligne =>: [point, point] ou [ligne]",
       "..."
      },
      {"circle slider: [circle]",
       "Kreisgleiter: [Kreis]",
       "point <= cercle =>: [cercle]",
       "..."
      }
   };
   /**
    * Multi-line help pages indexed [language][element][line], so elementHelp[1][2] is the German
    * circle page. Entry 0 of each page is its title, the rest are body lines, and "" entries act
    * as blank lines. Only the German block at index 1 carries body text. The English block holds
    * titles followed by two empty strings, and the French and fourth blocks hold only empty
    * strings, so lookups there yield blank three-line pages. Each language block keeps eight pages
    * in the same element order as elementText.
    */
   public static String elementHelp[][][] = {
     { {"Point","",""},
       {"Straight line","",""},
       {"Circle","",""},
       {"Intersection","",""},
       {"Chord intersections","",""},
       {"Circle intersections","",""},
       {"Line slider","",""},
       {"Circle slider","",""}
     },
     { {"Punkt","Ein Punkt ist frei auf der Zeichenfläche beweglich.","",
        "Er kann auf zwei Arten gezeichnet werden ...","",
        " I.  ... durch Eingabe der Koordinaten:","",
        "      Im Datenfeld stehen durch  \",\" getrennt:","",
        "           1. Zahl x (x-Koordinate)",
        "           2. Zahl y (y-Koordinate)","",
        "II.  ... durch Mausklick:","",
        "      Der Punkt erscheint an der angeklickten Stelle.","",
        "Der vorgegebene Name im Namensfeld kann geändert werden.","",
        "Beim Anklicken eines Elements in der Zeichenfläche wird",
        "bei gewähltem Konstruktionstyp der Name automatisch in",
        "das Datenfeld übernommen. So ist das Eingeben der ",
        "Elementdaten allein mit der Maus möglich.","",
        "Die Konstruktion kann durch einen Doppelklick auf eine","freien Stelle der Zeichenfläche ausgelöst werden."
       },
       {"Strecke","Eine Strecke/Gerade wird durch die zwei angegebenen Punkte festgelegt.","",
        "Im Datenfeld stehen:","",
        "          1. Punkt",
        "          2. Punkt","",
        "Der vorgegebene Name im Namensfeld kann geändert werden.","",
        "Beim Anklicken eines Elements in der Zeichenfläche wird",
        "bei gewähltem Konstruktionstyp der Name automatisch in",
        "das Datenfeld übernommen. So ist das Eingeben der ",
        "Elementdaten allein mit der Maus möglich.","",
        "Die Konstruktion kann durch einen Doppelklick auf eine","freien Stelle der Zeichenfläche ausgelöst werden."
       },
       {"Kreis","Ein Kreis kann auf verschiedene Arten gezeichnet werden.","",
        "Im Datenfeld ...","",
        "  I.  ... stehen durch  \",\" getrennt:","",
        "           1. Punkt   (Mittelpunkt)",
        "           2. Punkt   (Punkt auf der Kreislinie)","",
        " II.  ... stehen durch  \",\" getrennt:","",
        "           1. Punkt   (Mittelpunkt)",
        "           2. Punkt   (Anfangspunkt Radius)",
        "           3. Punkt   (Endpunkt Radius)","",
        "Der vorgegebene Name im Namensfeld kann geändert werden.","",
        "Beim Anklicken eines Elements in der Zeichenfläche wird",
        "bei gewähltem Konstruktionstyp der Name automatisch in",
        "das Datenfeld übernommen. So ist das Eingeben der ",
        "Elementdaten allein mit der Maus möglich.","",
        "Die Konstruktion kann durch einen Doppelklick auf eine","freien Stelle der Zeichenfläche ausgelöst werden."
       },
       {"Schnittpunkt","Dieser Punkt ist der Schnittpunkt der angegebenen Geraden.","",
        "Im Datenfeld ...","",
        " I.  ... stehen durch  \",\" getrennt:","",
        "          1. Punkt",
        "          2. Punkt",
        "          3. Punkt",
        "          4. Punkt","",
        "II.  ... stehen durch  \",\" getrennt:","",
        "          1. Gerade",
        "          2. Gerade","",
        "Der vorgegebene Name im Namensfeld kann geändert werden.","",
        "Beim Anklicken eines Elements in der Zeichenfläche wird",
        "bei gewähltem Konstruktionstyp der Name automatisch in",
        "das Datenfeld übernommen. So ist das Eingeben der ",
        "Elementdaten allein mit der Maus möglich.","",
        "Die Konstruktion kann durch einen Doppelklick auf eine","freien Stelle der Zeichenfläche ausgelöst werden."
       },
       {"Sehnenschnittpunkt",
        "Die Sehnenschnittpunkte sind die evtl. Schnittpunkte der angegebenen Geraden",
        "mit der angegebenen Kreislinie.","",
        "Im Datenfeld ...","",
        " I.  ... stehen durch  \",\" getrennt:","",
        "          1. Punkt",
        "          2. Punkt",
        "          3. Kreis","",
        "II.  ... stehen durch  \",\" getrennt:","",
        "          1. Gerade",
        "          2. Kreis","",
        "Der vorgegebene Name im Namensfeld kann geändert werden.","",
        "Beim Anklicken eines Elements in der Zeichenfläche wird",
        "bei gewähltem Konstruktionstyp der Name automatisch in",
        "das Datenfeld übernommen. So ist das Eingeben der ",
        "Elementdaten allein mit der Maus möglich.","",
        "Die Konstruktion kann durch einen Doppelklick auf eine","freien Stelle der Zeichenfläche ausgelöst werden."
       },
       {"Kreisschnittpunkt",
        "Die Kreisschnittpunkte sind die evtl. Schnittpunkte der angegebenen Kreislinien.","",
        "Im Datenfeld stehen:","",
        "          1. Kreis",
        "          2. Kreis","",
        "Der vorgegebene Name im Namensfeld kann geändert werden.","",
        "Beim Anklicken eines Elements in der Zeichenfläche wird",
        "bei gewähltem Konstruktionstyp der Name automatisch in",
        "das Datenfeld übernommen. So ist das Eingeben der ",
        "Elementdaten allein mit der Maus möglich.","",
        "Die Konstruktion kann durch einen Doppelklick auf eine","freien Stelle der Zeichenfläche ausgelöst werden."
       },
       {"Geradengleiter",
        "Der Geradengleiter ist entlang der angegebenen Geraden frei beweglich.","",
        "Im Datenfeld ...","",
        " I.  ... stehen durch  \",\" getrennt:","",
        "          1. Punkt",
        "          2. Punkt","",
        "II.  ... steht:","",
        "          1. Gerade","",
        "Der vorgegebene Name im Namensfeld kann geändert werden.","",
        "Beim Anklicken eines Elements in der Zeichenfläche wird",
        "bei gewähltem Konstruktionstyp der Name automatisch in",
        "das Datenfeld übernommen. So ist das Eingeben der ",
        "Elementdaten allein mit der Maus möglich.","",
        "Die Konstruktion kann durch einen Doppelklick auf eine","freien Stelle der Zeichenfläche ausgelöst werden."
       },
       {"Kreisgleiter",
        "Der Kreisgleiter ist auf der angegebenen Kreislinie frei beweglich.","",
        "Im Datenfeld steht:","",
        "     1. Kreis","",
        "Der vorgegebene Name im Namensfeld kann geändert werden.","",
        "Beim Anklicken eines Elements in der Zeichenfläche wird",
        "bei gewähltem Konstruktionstyp der Name automatisch in",
        "das Datenfeld übernommen. So ist das Eingeben der ",
        "Elementdaten allein mit der Maus möglich.","",
        "Die Konstruktion kann durch einen Doppelklick auf eine","freien Stelle der Zeichenfläche ausgelöst werden."
       }
     },
     { {"","",""},
       {"","",""},
       {"","",""},
       {"","",""},
       {"","",""},
       {"","",""},
       {"","",""},
       {"","",""}
     },
     { {"","",""},
       {"","",""},
       {"","",""},
       {"","",""},
       {"","",""},
       {"","",""},
       {"","",""},
       {"","",""}
     }
   };
   /**
    * Result texts for codes 0 to 8, in German only. Code 0 reports that the element was created.
    * Codes 1 to 8 each name one input error: no type chosen, no name, duplicate name, missing
    * data, wrong data, unknown element class, unknown construction method, numeric name. The order
    * must match errorHelp row for row.
    */
   public static String errorMessage[] = {
     "Das Element wurde erzeugt.",
     "Es wurde kein Elementtyp gewählt.",
     "Es wurde kein Name eingegeben.",
     "Der Name existiert bereits.",
     "Die Elementdaten fehlen.",
     "Die Eingabedaten sind falsch.",
     "Die Elementklasse ist unbekannt.",
     "Die Konstruktionsmethode ist unbekannt.",
     "Zahlen sind als Elementname unzulässig."
   };
   /**
    * Help pages for the same codes as errorMessage, one row per code in the same order. Each row
    * starts with a short title, then restates the message and adds explanation lines, with "" used
    * as blank lines. Row lengths differ, from four entries for codes 0, 6 and 7 up to eleven for
    * codes 2 to 4. Code that reads a row must therefore take its length from the array itself
    * rather than assume a fixed size.
    */
   public static String errorHelp[][] = {
      {"Element erzeugt","Das Element wurde erzeugt und erscheint auf der Zeichenfläche.",
       "Jetzt können weitere Konstruktionen mit diesem Element durchgeführt oder",
       "seine Eigenschaften (Farben, ...) geändert werden."},
      {"Elementtyp fehlt ","Es wurde kein Elementtyp gewählt.",
       "Der Elementtyp wird durch Mausklick auf eines der Elementsymbole gesetzt.",
       "Dieses Symbol erscheint anschließend markiert.",""},
      {"Name fehlt","Es wurde kein Name eingegeben.",
       "Jedes GEONET-Element wird durch seinen Namen eindeutig charakterisiert.","",
       "Folgendes ist bei der Wahl des Namens zu beachten:","",
       "-  Jeder Elementname darf nur einmal vergeben werden.",
       "-  Es dürfen Groß- und Kleinbuchstaben eingesetzt werden.",
       "-  Zahlen in Kombination mit Buchstaben sind zulässig.",
       "-  Zahlen sind als Elementname verboten.",
       "-  Es dürfen keine Sonderzeichen verwendet werden."},
      {"Name existiert bereits","Der Elementname existiert bereits.",
       "Jedes GEONET-Element wird durch seinen Namen eindeutig charakterisiert.",
       "Deshalb dürfen Namen nicht doppelt vergeben werden.","",
       "Folgendes ist bei der Wahl des Namens zu beachten:","",
       "-  Es dürfen Groß- und Kleinbuchstaben eingesetzt werden.",
       "-  Zahlen in Kombination mit Buchstaben sind zulässig.",
       "-  Zahlen sind als Elementname verboten.",
       "-  Es dürfen keine Sonderzeichen verwendet werden."},
      {"Elementdaten fehlen","Die Elementdaten fehlen.",
       "Jeder Elementtyp benötigt Daten, die zur Berechnung des Elements dienen.",
       "Diese Daten sind die Namen der Elemente.",
       "Sie müssen in das Datenfeld neben dem Namensfeld eingegeben werden.","",
       "Bei der Wahl des Elementtyps erscheint in der Statuszeile der Hinweis mit",
       "einer Liste der Eingabedaten und deren Typen (Punkt, Strecke, ...).","",
       "Die Elementdaten müssen mit  \",\"  getrennt werden.","Leerzeichen sind verboten."},
      {"Daten falsch","Die Eingabedaten sind falsch.",
       "",
       "Hier gibt es zwei Möglichkeiten:",
       "",
       "-  Ein Elementtyp im Datenfeld ist unzulässig.",
       "    z.B. Statt des Namens einer Strecke, wurde der eines Punktes eingegeben.",
       "",
       "-  Es stehen zu viele oder zu wenige Elementnamen (/-daten) im Datenfeld."},
      {"Elementklasse unbekannt","Die Elementklasse ist unbekannt.",
       "Entweder wurde ein unzulässiges Zeichen als Name eingegeben oder ",
       "der Browser kann einzelne Dateien nicht finden."},
      {"Konstruktionsmethode unbekannt","Die Konstruktionsmethode ist unbekannt.",
       "Entweder wurde ein unzulässiges Zeichen als Name eingegeben oder ",
       "der Browser kann einzelne Dateien nicht finden."},
      {"Zahlen unzulässig","Zahlen sind als Elementname unzulässig.",
       "",
       "Folgendes ist bei der Wahl des Namens zu beachten:","",
       "-  Jeder Elementname darf nur einmal vergeben werden.",
       "-  Es dürfen Groß- und Kleinbuchstaben eingesetzt werden.",
       "-  Zahlen in Kombination mit Buchstaben sind zulässig.",
       "-  Zahlen sind als Elementname verboten.",
       "-  Es dürfen keine Sonderzeichen verwendet werden."}
   };
   /**
    * Caption for the name field, one entry per language; the fourth entry is empty.
    */
   public static String nameLabel[] = {
      "Name","Name","Nom","" };
   /**
    * Caption for the data field, in the same language order as nameLabel.
    */
   public static String dataLabel[] = {
      "Data","Daten","Données","" }; 
   /**
    * Text for the construct button per language. The first three entries keep a leading and a
    * trailing space as part of the text, and the fourth entry is empty.
    */
   public static String constructLabel[] = {
      " Draw "," Zeichnen "," Construire ",""};

   /**
    * Package-private and empty. Every member is static, so the tables are read through the class
    * name and no instance is needed.
    */
   GeonetConstructLang() {
   }
}
