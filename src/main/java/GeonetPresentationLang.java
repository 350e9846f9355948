/**
 * Holds the German user-interface texts of the presentation card as static constants: the card
 * title, labels for start, stop, time in milliseconds, reset and next element, a message for when
 * the last selected element is reached, a construction-description heading and help lines. The
 * help explains choosing start and end elements, playing with a timed pause between elements,
 * stepping by hand, and the status and scroll descriptions.
 */
public class GeonetPresentationLang {
    
    static final String presentationCardName = "Pr\u00e4sentation";
    
    static final String startLabel = "Start";
    static final String stopLabel = "Stop";
    static final String timeLabel = "Zeit/msec";
    
    static final String clearLabel = "R\u00fccksetzen";
    
    static final String nextelementLabel = "n\u00e4chstes Element";
    
    static final String lastElementReached = 
        "Das letzte ausgew\u00e4hlte Element ist erreicht.";
    
    static final String constructiondescription = "Konstruktionsbeschreibung";
    
    static final String[] help = {"Kurzbeschreibung:",
        "Diese Karte stellt einen Presentationsmodus zur Verf\u00fcgung.",
        "Die Bedienelemente sind weitgehend selbsterkl\u00e4rend.",
        "In der Start- und Stopauswahl legt man das Anfangs- bzw. Endelement einer",
        "Vorf\u00fchrung ein.",
        "Der Play-Button aktiviert die Pr\u00e4sentation, wobei zwischen der Konstruktion",
        "zweier Elemente die am Zeitregler eingestellte Dauer abgewartet wird.",
        "AMit dem Step-Button kann man \"von Hand\" von einem zum n\u00e4chsten Element wechseln.",
        "In der Statuszeile wird eine kurze Beschreibung des jeweiligen Konstruktionschritts",
        "angezeigt.",
        "Oberhalb der Zeichenebene wird im Rollfenster die Beschreibung der kompletten",
        "Konstruktion dargestellt."};
}
