import java.util.Hashtable;
// STUB - to be replaced
class Expression {
  Expression() {}
  Expression(Geonet g) {}
  Expression(int op, Expression l, Expression r, Geonet g) {}
  Expression(int op, Expression l, Geonet g) {}
  Expression(int op, Expression[] a, String n, Geonet g) {}
  double value(Hashtable v, Geonet g) throws CalcError { return 0; }
  String unparse() { return ""; }
}
