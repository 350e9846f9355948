/**
 * Builds a four-vertex polygon with vertices A, B, E and a LayoffPoint made from them as V[3].
 * update recomputes only that derived vertex. rotate and translate move only V[3] and leave the
 * three given points where they are. The description names the first three data elements in order.
 */
public class Parallelogram
  extends PolygonElement {
  LayoffPoint lp;
  PointElement C, D, E, F;

  Parallelogram (PointElement A, PointElement B, PointElement E) {
    dimension = 2;
    n = 4;
    lp = new LayoffPoint(A, B, E, B, E);
    V = new PointElement[4];
    V[1] = B;
    V[2] = E;
    V[0] = A;
    V[3] = lp;
  }

  public String getConstructionDescription() {
    return ( ParallelogramLang.constdescription[0][0]
            + data[0].name
            + ", "
            + data[1].name
            + ", "
            + data[2].name
            + ParallelogramLang.constdescription[0][1]
            + name
            + ParallelogramLang.constdescription[0][2]);
  }

  protected void rotate(PointElement P, double cosphi, double sinphi) {
    V[3].rotate(P, cosphi, sinphi);
  }

  protected void translate(double vx, double vy) {
    V[3].translate(vx, vy);
  }

  protected void update() {
    lp.update();
  }
}
