/**
 * Builds a segment from A that is perpendicular to A→C and has the same length. update sets the
 * free endpoint B to A plus (C.y−A.y, −(C.x−A.x)); for example, A=(0,0) and C=(2,1) give B=(1,−2).
 * A and C come either from an existing line's endpoints or from a foot point and a second point.
 * rotate and translate act only on B, and constructiontype selects the matching description row.
 */
public class Perpendicular extends LineElement {
  PointElement C;

  Perpendicular(LineElement a)
  {
    dimension = 1;
    A = a.A;
    B = new PointElement(geonet);
    C = a.B;
    constructiontype = 0;
  }

  Perpendicular(PointElement footPoint, PointElement point)
  {
    dimension = 1;
    A = footPoint;
    B = new PointElement(geonet);
    C = point;
    constructiontype = 1;
  }

  public String getConstructionDescription() {
	switch (constructiontype) {
      case 0: return (PerpendicularLang.constdescription[0][0]
              + name
              + PerpendicularLang.constdescription[0][1]
              + ((LineElement)data[0]).A.name
              + PerpendicularLang.constdescription[0][2]
              + data[0].name
              + PerpendicularLang.constdescription[0][3]);

      case 1:return (PerpendicularLang.constdescription[1][0]
             + name
             + PerpendicularLang.constdescription[1][1]
             + data[0].name
             + PerpendicularLang.constdescription[1][2]
             + data[0].name
             + data[1].name
             + PerpendicularLang.constdescription[1][3]);

      default: return null;
    }
  }

  protected void rotate(PointElement P, double cosphi, double sinphi)
  {
    B.rotate(P, cosphi, sinphi );
  }

  protected void translate(double vx, double vy)
  {
    B.translate(vx, vy);
  }

  protected void update()
  {
    B.x =  A.x +C.y - A.y;
    B.y =  A.y -(C.x - A.x);
  }
}
