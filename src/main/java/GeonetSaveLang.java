/**
 * Beschreibungstexte zu den Knöpfen der Menüleiste und der Listbox (German)
 */

public class GeonetSaveLang
{
    // Bemerkungen und Hilfstexte in der Statuszeile
    public final String[] saveText = {
        "Das Textfeld enthält die komplette HTML-Seite.",
        "Das Textfeld enthält den kompletten APPLET-Quelltext.",
        "Das Textfeld wurde geleert.",
        "Datei öffnen (In einigen Browsern nicht möglich.)",
        "Die Adresse im URL-Feld wird geöffnet. (In einigen Browsern nicht möglich.)",
        "Datei sichern (In einigen Browsern nicht möglich.)",
        "Das Textfeld enthält den HTML-Quelltext der gewählten Kontrollkästchen.",
        "Das Textfeld wurde markiert."
    };

    // Hilfe-Card
    public final String[][] saveHelp = {
        {},
        {},
        {},
        {"Datei öffnen", "Die [ Öffnen ]-Schaltfläche funktioniert bei einigen Browsern nicht."},
        {"Adresse öffnen", "Die [ URL ]-Schaltfläche funktioniert bei einigen Browsern nicht."},
        {"Datei sichern", "Die [ Sichern ]-Schaltfläche funktioniert bei einigen Browsern nicht."},
        {},
        {}
    };

    // Beschriftung der Knöpfe
    public final String
        htmlButton = "HTML",
        appletButton = "Applet",
        clearButton = "Löschen",
        openButton = "Öffnen",
        writeButton = "Sichern",
        urlButton = "URL",
        urlLabel = "URL:",
        urlText = "http://www.geometry.example/",
        codebaseLabel = "Codebase:",
        codebaseText = ".",
        markButton = "Markieren";

    /**
     * Checkbox captions, kept as instance fields like the button captions above. Changing a text
     * only changes what is shown, not which option it stands for.
     */
    public final String
        htmlCheckbox = "HTML-Seite",
        infoCheckbox = "Informationen",
        appletCheckbox = "GEONET",
        backgroundCheckbox = "Hintergrund",
        fontCheckbox = "Schriftart",
        elementCheckbox = "Elemente",
        variableCheckbox = "Variablen",
        functionCheckbox = "Funktionen",
        precisionCheckbox = "Genauigkeit",
        controlCheckbox = "Karten";

    /**
     * Caption for the source-text button and the label for the card choice; the trailing colon
     * matches the other field labels such as urlLabel.
     */
    public final String
        saveButton = "Quelltext",
        cardLabel = "Karten:";

    /**
     * The same German word appears in writeButton, so changing one caption does not change the
     * other.
     */
    public final String
        saveName = "Speichern";

    // Fehlernachricht

    public final String
        accessDenied = "Der Zugriff wurde verweigert !";

    /**
     * The constructor is empty and package-private, because every field gets its value from its
     * declaration. A new instance holds the full German text set, and since these are string
     * literals, every instance refers to the same interned strings.
     */
    GeonetSaveLang()
    {
    }
}
