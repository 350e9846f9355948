/*
 * Shows a modal AWT file dialog, in load mode unless a mode is given, during construction and
 * keeps it for path(). With a null parent, a temporary frame owns the dialog and is disposed once
 * show returns.
 */
import java.awt.AWTError;
import java.awt.FileDialog;
import java.awt.Frame;

/**The class <B>GeonetFileDialog</B> implements a standard File Chooser.*/
class GeonetFileDialog{
  FileDialog geonetFileDialog;
  Frame frame;

  public GeonetFileDialog(Frame frm, String title) {
    this(frm, title, FileDialog.LOAD);
  }

  public GeonetFileDialog(Frame frm, String title, int mode) throws AWTError {
    if (frm == null) {
      frame = new Frame(title);
      frame.pack();
      geonetFileDialog = new FileDialog(frame, title, mode);
    }
    else geonetFileDialog = new FileDialog(frm, title, mode);
    geonetFileDialog.show();
    if (frame!=null) frame.dispose();
  }

  /**
   * Returns null when the dialog was cancelled, since getFile is then null; otherwise it joins
   * directory and file, so "/tmp/" and "a.geo" give "/tmp/a.geo".
   */
  String path(){
    if (geonetFileDialog != null)if(geonetFileDialog.getDirectory() != null && geonetFileDialog.getFile() != null)
      return new StringBuffer(geonetFileDialog.getDirectory()).append(geonetFileDialog.getFile()).toString();
    return null;
  } // path()
} // GeonetFileDialog
