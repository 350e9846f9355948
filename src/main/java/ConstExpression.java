// STUB - to be replaced
class ConstExpression extends Expression {
  ConstExpression(double d, Geonet g) {}
}
