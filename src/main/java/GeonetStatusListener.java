import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Öffnet Hilfe-Card beim Betätigen des Hilfeknopfes.
 */
class GeonetStatusListener implements ActionListener
{
    /**
     * The applet whose cards, panels and photo view this listener switches.
     */
    Geonet geonet;
    /**
     * Decides the branch: when true, a click leaves the help card; when false, a click opens it.
     */
    boolean helpStatus;

    /**
     * Erzeugeung des Listeners
     *
     * @param geo Geonet-Applet
     */
    GeonetStatusListener(Geonet geo)
    {
        // Geonet-Applet
        geonet = geo;
        // noch keine Hilfe-Card geöffnet
        helpStatus = false;
    }

    /**
     * Hilfe-Card wird geöffnet oder, falls sie schon geöffnet wurde,
     * die Hauptkarte wieder angezeigt.
     *
     * @param e Ereignis.
     */
    public void actionPerformed(ActionEvent e)
    {
        // -1 means no element is highlighted, and then no photo is loaded or shown. A photo is
        // loaded once per element index and kept in the card's helpPhoto array. The file name is a
        // prefix plus the index: index 3 on a line card loads xline3.gif from the code base.
        int i = -1;
        // Closing shows the main card again through actualWork.
        if(helpStatus)
        {
            // Hilfe-Card schliessen
            geonet.showMainCard(geonet.actualWork);
        }
        else
        {
            // zum Ersetzen der Photos wird der aktuelle Kartentyp abgefragt
            if(geonet.geoCard != null && geonet.geoCard[geonet.actualCard] instanceof GeonetElementCard)
            {
                // wird ein Element hervorgehoben?
                i = ((GeonetElementCard) geonet.geoCard[geonet.actualCard]).selectedElement;
                // schon Photos zu diesem Elementtyp geladen?
                if(i >= 0 && ((GeonetElementCard) geonet.geoCard[geonet.actualCard]).helpPhoto[i] == null)
                {
                    // # Punkte
                    if(i >= 0
                    && geonet.geoCard[geonet.actualCard] instanceof GeonetPointCard)
                    {
                        // Photos laden
                        ((GeonetElementCard) geonet.geoCard[geonet.actualCard]).helpPhoto[i] =
                            geonet.getImage(
                            geonet.getCodeBase(),
                            "xpoint"+i+".gif");
                    }
                    // # Linien
                    if(i >= 0
                    && geonet.geoCard[geonet.actualCard] instanceof GeonetLineCard)
                    {
                        // Photos laden
                        ((GeonetElementCard) geonet.geoCard[geonet.actualCard]).helpPhoto[i] =
                            geonet.getImage(
                            geonet.getCodeBase(),
                            "xline"+i+".gif");
                    }
                    // # Kreise
                    if(i >= 0
                    && geonet.geoCard[geonet.actualCard] instanceof GeonetCircleCard)
                    {
                        // Photos laden
                        ((GeonetElementCard) geonet.geoCard[geonet.actualCard]).helpPhoto[i] =
                            geonet.getImage(
                            geonet.getCodeBase(),
                            "xcircle"+i+".gif");
                    }
                    // # Polygone
                    if(i >= 0
                    && geonet.geoCard[geonet.actualCard] instanceof GeonetPolygonCard)
                    {
                        // Photos laden
                        ((GeonetElementCard) geonet.geoCard[geonet.actualCard]).helpPhoto[i] =
                            geonet.getImage(
                            geonet.getCodeBase(),
                            "xpoly"+i+".gif");
                    }
                }
                // wird ein Element hervorgehoben?
                if(i >= 0)
                {
                    // Photo anzeigen
                    geonet.helpPhoto.setImage(((GeonetElementCard) geonet.geoCard[geonet.actualCard]).helpPhoto[i]);
                }
            }
            // Hilfe-Card öffnen
            geonet.workLayout.show(geonet.workPanel, "help");
            // Set after the help card is shown, so the next click goes back to the main card.
            helpStatus = true;
        }
    }
}
