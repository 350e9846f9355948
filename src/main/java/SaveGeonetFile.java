import java.awt.TextArea;
import java.net.URL;
// STUB - to be replaced
class SaveGeonetFile {
  SaveGeonetFile(String p, TextArea t) {}
  SaveGeonetFile(URL u, TextArea t) {}
}
