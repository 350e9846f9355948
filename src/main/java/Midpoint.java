public class Midpoint
  extends PointElement {
  PointElement A, B;

  Midpoint (LineElement AB) {
    dimension = 0;
    A = AB.A;
    B = AB.B;
    // constructiontype picks the description row. 0 takes one line's name; 1 joins the names of
    // two points.
    constructiontype = 0;
  }

  Midpoint (PointElement A, PointElement B) {
    dimension = 0;
    this.A = A;
    this.B = B;
    constructiontype = 1;
  }

  public String getConstructionDescription() {
	switch (constructiontype) {
      case 0: return (MidpointLang.constdescription[0][0]
              + name
              + MidpointLang.constdescription[0][1]
              + data[0].name
              + MidpointLang.constdescription[0][2]);

      case 1: return (MidpointLang.constdescription[1][0]
              + name
              + MidpointLang.constdescription[1][1]
              + data[0].name
              + data[1].name
              + MidpointLang.constdescription[1][2]);

      // Any other constructiontype yields null, so callers must allow for a missing description.
      default: return null;
    }
}

/**
 * |
 * <br><div align="center">
 * <font size="+2"><b>update</b></font>
 * </div>
 *  <br><dl><dd><dl>
 *   <dd> calculates the 2-dimensional Midpoint of a line
 *        by calculating the average of the x and the y coordinates
 * </dl></dl>
*
 */
  protected void update() {
    // Example: A=(1,2) and B=(5,8) give (3,5).
    x = (A.x + B.x) / 2.;
    y = (A.y + B.y) / 2.;
  }
}
