import java.util.Hashtable;

/**
 * A number in an expression; whole numbers are unparsed without ".0".
 */
class ConstExpression extends Expression {
  double d;

  ConstExpression(double d, Geonet g) {
    this.d = d;
  }

  double value(Hashtable variables, Geonet g) {
    return d;
  }

  String unparse() {
    // For example 3.0 unparses as "3" and 2.5 as "2.5".
    return d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
  }
}
