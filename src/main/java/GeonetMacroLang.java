//****************************************************

public class GeonetMacroLang {
  
  // Language specific texts. GEONET GERMAN

  public final String macroText[] = {"Das Makro wurde aufgezeichnet.",
    "Der Makroname existiert bereits.",
    "Es hat keine Aufzeichnung stattgefunden.",
    "Der Makroname fehlt.",
    "Es hat keine Aufzeichnung stattgefunden.",
    "Bei der Makroaufzeichnung ist ein Fehler aufgetreten.",
    "Der Ausführungsname fehlt.",
    "Die Anzahl der Eingabedaten ist falsch.",
    "Ein Datentyp der Eingabedaten existiert nicht.",
    "Ein Datentyp der Eingabedaten ist fehlerhaft.",
    "Das Makro wurde ausgeführt.",
    "Das Makro wurde umbenannt.",
    "Das Makro wurde gelöscht.",
    "Es handelt sich um ein Plugin-Makro, das nicht gelöscht werden kann.",
    "Das Löschen von Makros ist momentan nicht erlaubt.",
    "Aufzeichnung beendet  -  Eingabe der Beschreibung  -  [ Sichern ]",
    "Aufzeichnung gestartet  -  Beenden mit [ Ende ]",
    "Eingabe des Namens  -  Aufzeichnung mit [ Starten ]",
    "Die Makroaufzeichnung wurde abgebrochen.",
    "Das Makro ist fehlerhaft und kann deshalb nicht ausgeführt werden."
    };

  /**
   * Each row starts with a short title followed by body lines, and an empty string stands for a
   * blank line. Rows differ in length, from 2 to 13 strings, so a reader must not assume a fixed
   * width. The 20 rows follow the same order as the 20 entries of macroText: row 0 pairs with "Das
   * Makro wurde aufgezeichnet." and the last row with the macro error. A message added, moved or
   * removed in one array needs the same change at the same index in the other.
   */
  public final String[][] macroHelp = {  
       
    {"Makro aufgezeichnet",
     "Das Makro wurde aufgezeichnet.",
     "",
     "Jetzt kann das Makro ausgeführt werden. Die erforderlichen Eingabedaten",
     "stehen im Datenstrukturfeld."
    },

    { "Makroname existiert",
      "Dieser Makroname existiert bereits."
    },

    { "Keine Aufzeichnung",
      "Da bis jetzt noch keine Makro-Elemente (Punkte, Strecken, ...) erzeugt",
      "wurden, können nun welche aufgezeichnet oder die Aufzeichnung mit der",
      "[Abbruch]-Schaltfläche beendet werden."
    },
    
    {"Name fehlt",
     "Die Makroaufzeichnung kann nur dann stattfinden, wenn dem Makro ein Name",
     "zugewiesen wurde.",
     "", 
     "Folgendes ist bei der Wahl des Namens zu beachten:",
     "",
     "-  Jeder Makroname darf nur einmal vergeben werden.",
     "-  Es dürfen Groß- und Kleinbuchstaben eingesetzt werden.",
     "-  Zahlen in Kombination mit Buchstaben sind zulässig.",
     "-  Zahlen sind als Makroname verboten.",
     "-  Es dürfen keine Sonderzeichen verwendet werden."
    }, 
    
    { "Keine Aufzeichnung",
      "Da bis jetzt noch keine Makro-Elemente (Punkte, Strecken, ...) erzeugt",
      "wurden, können nun welche aufgezeichnet oder die Aufzeichnung mit der",
      "[Abbruch]-Schaltfläche beendet werden."
    },

   { "Fehler",
     "Bei der Makro-Aufzeichnung ist ein Fehler aufgetreten. Mit der [Abbruch]-",
     "Schaltfläche wird die Aufzeichnung beendet."
   },
       
    {"Ausführungsname fehlt",
     "Zur Ausführung eines Makros ist ein Ausführungsname erforderlich.",
     "Dieser wird jedem Makro-Element vorangestellt.",
     "", 
     "",
     "Beispiel:",
     "",
     "Name des Makro-Elements:  A",
     "Ausführungsname:  X",
     "",
     "Name des vom Makro erzeugten Elements:  X_A"
    },
   
    { "Anzahl falsch",
      "Die Anzahl der Daten im Eingabedatenfeld stimmt nicht mit der Zahl",
      "der im Datenstrukturfeld angegebenen Daten überein."
    },

  { "Element unbekannt",
      "Ein Element im Eingabedatenfeld existiert nicht."
    },
    
    {"Eingabedaten fehlerhaft",
     "Die im Eingabedatenfeld angegebenen Element-Typen stimmen nicht mit",
     "denen im Datenstrukturfeld überein."
    },

    { "Makro ausgeführt",
      "Das gewählte Makro wurde ausgeführt und die neu erzeugten Elemente",
      "befinden sich auf der Zeichenfläche."
    },

    {"Makro umbenannt",
     "Der Name des gewählten Makros wurde geändert."
    },

    {"Makro gelöscht",
     "Das gewählte Makro wurde gelöscht."
    },
    
    {"Plugin-Makro",
     "Das gewählte Makro ist ein Plugin-Makro und damit ein fester Bestandteil",
     "von GEONET.",
     "Das Löschen dieses Makros ist nicht möglich."
    },

    { "Makrolöschen verboten",
      "Das Löschen von Makros ist momentan nicht gestattet."
    },

    {"Makroaufzeichnung",
     "Die Makroaufzeichnung wurde gestartet, der Makroname eingegeben und",
     "die Elemente aufgezeichnet.",
     "",
     "Weitere Schritte:",
     "",
     "1.  Eingabe von \"Informationen zum Makro\" im Beschreibungsfeld",
     "2.  Mausklick auf die [ Sichern ]-Schaltfläche",
     "",
     "Anschließend ist das Makro einsatzbereit."
    },
 
    { "Makroaufzeichnung",
      "Die Makroaufzeichnung wurde gestartet und der Makroname eingegeben.",
      "",
      "Weitere Schritte:",
      "",
      "1.  Aufzeichnung der Elemente",
      "2.  Mausklick auf die [ Ende ]-Schaltfläche",
      "3.  Eingabe von \"Informationen zum Makro\" im Beschreibungsfeld",
      "4.  Mausklick auf die [ Sichern ]-Schaltfläche",
      "",
      "Anschließend ist das Makro einsatzbereit."
    },
 
    { "Makroaufzeichnung",
      "Die Makroaufzeichnung wurde gestartet.",
      "",
      "Weitere Schritte:",
      "",
      "1.  Eingabe des Makronamens im Namensfeld",
      "2.  Mausklick auf die [ Starten ]-Schaltfläche",
      "3.  Aufzeichnung der Elemente",
      "4.  Mausklick auf die [ Ende ]-Schaltfläche",
      "5.  Eingabe von \"Informationen zum Makro\" im Beschreibungsfeld",
      "6.  Mausklick auf die [ Sichern ]-Schaltfläche",
      "",
      "Anschließend ist das Makro einsatzbereit."
    },
 
    { "Makroaufzeichnung abgebrochen",
      "Die Aufzeichnung des Makros wurde abgebrochen."
    },

    { "Makrofehler",
      "Das Makro ist fehlerhaft und kann deshalb nicht ausgeführt werden."
    }
     
  };
  
  // Available data types geonetMacro (depends on geometry)

  public final String macroData[] = { 
         "Punkt",
         "Strecke",
         "Kreis",
         "Polygon",
         "Punkt oder\n     Strecke"
  };
  
  // Buttons and labels

  public final String macroCardName = "Makro"; // Name of this card
  /**
   * The name field label is plural ("Makros") while macroCardName and macroLabel use the singular;
   * the help rows call this field the Namensfeld, where the user types the macro name before
   * pressing Starten.
   */
  public final String nameLabel = "Makros"; // Desc. of name textfield
  public final String macroLabel = "Makro"; // Desc. of data textfield
  /**
   * Deleting is reported through macroText[12] (deleted), [13] (plugin macro, cannot be deleted)
   * and [14] (deleting not allowed at the moment).
   */
  public final String deleteButton = "Löschen"; // Label delete macro button
  /**
   * Neu begins the recording sequence that the help row for macroText[17] spells out: name,
   * Starten, record elements, Ende, description, Sichern.
   */
  public final String recordButton = "Neu"; // Label record macro button
  /**
   * Sichern, Ende and Starten are quoted in square brackets in macroText[15], [16] and [17] and in
   * the three recording help rows, so renaming one of these buttons means editing those strings as
   * well.
   */
  public final String recordButtonSave = "Sichern"; // Label save macro
  public final String recordButtonEnd = "Ende"; // Label end recording
  public final String recordButtonStart = "Starten"; // Label start recording
  /**
   * Abbruch is also quoted as the [Abbruch]-Schaltfläche in three help rows, the two "Keine
   * Aufzeichnung" rows and the "Fehler" row.
   */
  public final String cancelButton = "Abbruch"; // Label cancel macro
  /**
   * The help rows call this the Beschreibungsfeld, which is filled in after pressing Ende and
   * before pressing Sichern.
   */
  public final String infoLabel = "Beschreibung"; // Desc. of info textfield
  /**
   * The help rows call this the Datenstrukturfeld; after recording it lists the input data the
   * macro needs, and messages 7 and 9 report an input field whose count or element types differ
   * from it.
   */
  public final String dataLabel = "Datenstruktur"; // Desc. of data textfield
  /**
   * This is the field for the execution name that the help row for macroText[6] says is placed in
   * front of every element the macro creates, so element A run under name X yields X_A.
   */
  public final String executeLabel = "Name"; // Desc. of execute name textfield
  /**
   * The help rows call this the Eingabedatenfeld; macroText[8] reports an element named here that
   * does not exist.
   */
  public final String inputLabel = "Daten"; // Desc. of input data textfield
  /**
   * A run that succeeds is reported by macroText[10], and a run of a faulty macro by
   * macroText[19].
   */
  public final String executeButton = "Ausführen"; // Label execute macro button

  // Special Text

  public final String saveText =
      "Achtung: Die mit GeonetMacroPlugin implementierten Macros werden nicht ausgegeben.";
  
  /**
   * The constructor is package-private and does no work, since every field is a final constant set
   * where it is declared.
   */
  GeonetMacroLang() { }

}
