/**
 * Places a point on the line from A toward U1. The distance2 values of the pairs S0–S1, T0–T1 and
 * A–U1 give the scale factor in update. The six points come either from the endpoints of three
 * lines or directly from the caller.
 */
public class MeanProportionalPoint
  extends PointElement {
  PointElement S0, S1, T0, T1, U1, A;

  MeanProportionalPoint (LineElement S, LineElement T, LineElement U) {
    dimension = 0;
    S0 = S.A;
    S1 = S.B;
    T0 = T.A;
    T1 = T.B;
    this.A = U.A;
    U1 = U.B;
  }

  MeanProportionalPoint (PointElement S0, PointElement S1,
                   PointElement T0, PointElement T1,
                   PointElement A, PointElement U1) {
    dimension = 0;
    this.S0 = S0;
    this.S1 = S1;
    this.T0 = T0;
    this.T1 = T1;
    this.A = A;
    this.U1 = U1;
  }

  protected void rotate(PointElement P, double cosphi, double sinphi) {
    super.rotate(P, cosphi, sinphi);
  }

  protected void translate(double vx, double vy) {
    super.translate(vx, vy);
  }

  protected void update() {
     // f = sqrt(sqrt(dS·dT)/dA) for those distance2 values. For example, dS=1, dT=16 and dA=16
     // give sqrt(4/16) = 0.5, which is the midpoint of A and U1. If dA is 0, both coordinates
     // become NaN.
     double f = 
    Math.sqrt(Math.sqrt (S0.distance2(S1) * T0.distance2(T1)) / A.distance2(U1));
    x = A.x + f * (U1.x - A.x);
    y = A.y + f * (U1.y - A.y);
  }
}
