/*
 * Reads the whole content of a local file or a URL stream into a buffer and then puts that text
 * into the given text area. The work happens inside the constructor.
 */
import java.awt.TextArea;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

class OpenGeonetFile  {

  StringBuffer stringBuffer = new StringBuffer();

  OpenGeonetFile  (String fileName, TextArea textarea)
      throws IOException, FileNotFoundException {
    read(new FileInputStream(fileName), textarea);
  }

  OpenGeonetFile  (URL url, TextArea textarea)
      throws MalformedURLException, IOException {
    read(url.openStream(), textarea);
  }

  void read (InputStream in, TextArea textarea) throws IOException {
    try {
      int ch;
      while ((ch = in.read()) != -1) {
        // Each byte is cast straight to a char, so multi-byte encodings are not decoded. A byte
        // maps to the code point of the same value.
        stringBuffer.append((char)ch);
      }
    } finally {
      in.close();
    }
    textarea.setText(stringBuffer.toString());
  }
}
