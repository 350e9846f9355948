/**
 * Computes a point at A plus (C.y−A.y, −(C.x−A.x)), which is perpendicular to A→C at A and at the
 * same distance from A as C. For example, A=(1,1) and C=(4,3) give (3,−2), with both offsets of
 * length √13. A and C are the endpoints of a given line or a foot point and a second point. Both
 * construction types read row 0 of PerpendicularPointLang: type 0 takes its names from the line
 * and its endpoints, and type 1 from two point data elements. rotate and translate defer to
 * PointElement.
 */
public class PerpendicularPoint
  extends PointElement {

  PointElement A, C;

  PerpendicularPoint (LineElement AB)
  {
    dimension = 0;
    A = AB.A;
    C = AB.B;
    constructiontype = 0;
  }

  PerpendicularPoint (PointElement footPoint, PointElement point)
  {
    dimension = 0;
    A = footPoint;
    C = point;
    constructiontype = 1;
  }

  public String getConstructionDescription() {
	switch (constructiontype) {
      case 0: return (PerpendicularPointLang.constdescription[0][0]
              + name
              + PerpendicularPointLang.constdescription[0][1]
              + data[0].name
              + PerpendicularPointLang.constdescription[0][2]
              + ((LineElement)data[0]).A.name
              + PerpendicularPointLang.constdescription[0][3]
              + ((LineElement)data[0]).A.name
              + PerpendicularPointLang.constdescription[0][4]
              + ((LineElement)data[0]).A.name
              + PerpendicularPointLang.constdescription[0][5]
              + ((LineElement)data[0]).B.name
              + PerpendicularPointLang.constdescription[0][6]);

      case 1: return (PerpendicularPointLang.constdescription[0][0]
              + name
              + PerpendicularPointLang.constdescription[0][1]
              + data[0].name
              + data[1].name
              + PerpendicularPointLang.constdescription[0][2]
              + data[0].name
              + PerpendicularPointLang.constdescription[0][3]
              + data[0].name
              + PerpendicularPointLang.constdescription[0][4]
              + data[0].name
              + PerpendicularPointLang.constdescription[0][5]
              + data[1].name
              + PerpendicularPointLang.constdescription[0][6]);

      default: return null;
    }
  }

  protected void rotate(PointElement P, double cosphi, double sinphi)
  {
    super.rotate(P, cosphi, sinphi);
  }

  protected void translate(double vx, double vy)
  {
    super.translate(vx, vy);
  }

    protected void update()
  {
    x =  A.x +C.y - A.y;
    y =  A.y -(C.x - A.x);
  }
}
