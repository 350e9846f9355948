import java.util.Hashtable;

/**
 * Node of a calculator expression: operator code (as ParseExpression and Geonet.opident give it)
 * with one or two operands, or a built-in function with its arguments.
 */
class Expression {
  int op;
  Expression left, right;
  Expression[] arg;
  String name;
  /**
   * This is indexed by op; code 10, unary minus, shares "-" with code 2.
   */
  static final String[] opchar = {"", "+", "-", "*", "/", "^", "&", "|", "#", "!", "-"};

  Expression() {}

  Expression(Geonet g) {}

  Expression(int o, Expression l, Expression r, Geonet g) {
    op = o; left = l; right = r;
  }

  Expression(int o, Expression l, Geonet g) {
    op = o; left = l;
  }

  Expression(int o, Expression[] a, String n, Geonet g) {
    op = o; arg = a; name = n;
  }

  /**
   * Logic operators take 0 as false and anything else as true and give 1 or 0; angles in radians.
   */
  double value(Hashtable variables, Geonet g) throws CalcError {
    // dist is handled first, because its arguments are point names and have no value.
    if (op == 21) return dist(variables);
    // Functions use their first argument, operators their left operand; a unary operator gets b =
    // 0.
    double a = (arg != null ? arg[0] : left).value(variables, g);
    double b = right != null ? right.value(variables, g) : 0;
    switch (op) {
      case 1: return a + b;
      case 2: return a - b;
      case 3: return a * b;
      // Division by zero raises CalcError instead of giving Infinity.
      case 4: if (b == 0) throw new CalcError("17"); return a / b;
      case 5: return Math.pow(a, b);
      // Both operands have already been evaluated, so non-short-circuit operators change nothing.
      case 6: return a != 0 & b != 0 ? 1 : 0;
      case 7: return a != 0 | b != 0 ? 1 : 0;
      case 8: return a != 0 ^ b != 0 ? 1 : 0;
      case 9: return a == 0 ? 1 : 0;
      case 10: return -a;
      case 11: return Math.sin(a);
      case 12: return Math.cos(a);
      case 13: return Math.tan(a);
      // Inputs outside the domain raise CalcError instead of giving NaN.
      case 14: domain(a < -1 | a > 1); return Math.asin(a);
      case 15: domain(a < -1 | a > 1); return Math.acos(a);
      case 16: return Math.atan(a);
      case 17: domain(a < 0); return Math.sqrt(a);
      case 18: domain(a <= 0); return Math.log(a);
      case 19: return Math.exp(a);
      case 20: return Math.abs(a);
    }
    // Any op code not listed here, such as 0, is an error.
    throw new CalcError("19");
  }

  void domain(boolean outside) throws CalcError {
    if (outside) throw new CalcError("25-" + name);
  }

  /**
   * dist(P1,P2): both arguments name points, whose coordinates are name.x and name.y.
   */
  double dist(Hashtable variables) throws CalcError {
    double[] c = new double[4];
    for (int i = 0; i < 4; i++) {
      // Indices 0 and 1 read the first point's .x and .y, 2 and 3 the second's; dist(A,B) reads
      // "A.x", "A.y", "B.x", "B.y".
      Object o = arg[i / 2] instanceof VarExpression ? variables.get(((VarExpression) arg[i / 2]).v + (i % 2 == 0 ? ".x" : ".y")) : null;
      if (o == null) throw new CalcError("18");
      c[i] = ((Double) o).doubleValue();
    }
    // For example, (0,0) and (3,4) give 5.
    return Math.hypot(c[0] - c[2], c[1] - c[3]);
  }

  /**
   * "(a+b)", "(-a)", and for functions the form of VarExpression: "(dist( A,B) )".
   */
  String unparse() {
    if (arg == null) return right == null ? "(" + opchar[op] + left.unparse() + ")" : "(" + left.unparse() + opchar[op] + right.unparse() + ")";
    String s = "(" + name + "(";
    for (int i = 0; i < arg.length - 1; i++) s += " " + arg[i].unparse() + ",";
    // The last argument has no comma, and ") )" closes the form.
    return s + arg[arg.length - 1].unparse() + ") )";
  }
}
