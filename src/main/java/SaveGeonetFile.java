import java.awt.TextArea;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

class SaveGeonetFile  {

  SaveGeonetFile  (String fileName, TextArea textarea)
      throws IOException, FileNotFoundException {
    // Each char becomes one byte unchanged, the way OpenGeonetFile reads it back.
    write(new FileOutputStream(fileName), textarea.getText());
  }

  SaveGeonetFile  (URL url, TextArea textarea)
      throws MalformedURLException, IOException {
    // The URL is written the same way as a file, through the output of its connection.
    URLConnection connection = url.openConnection();
    // This must be set before getOutputStream; otherwise the connection gives no output stream.
    connection.setDoOutput(true);
    write(connection.getOutputStream(), textarea.getText());
  }

  void write (OutputStream out, String text) throws IOException {
    try {
      for (int i=0; i<text.length(); i++) {
        // write(int) keeps only the low 8 bits, so a char above 255 loses its high byte.
        out.write(text.charAt(i));
      }
    } finally {
      // The stream is closed even when a write fails.
      out.close();
    }
  }
}
