/*
 * Recursive-descent parser that turns a token stream into an Expression tree. Each level takes its
 * operands from the next tighter level: logic handles &, | and #; sum handles + and -; term
 * handles * and /; factor handles ^ after a signed operand; sign handles prefix ! and -; element
 * handles numbers, names and parenthesised sub-expressions. Each binary level reads one token past
 * its operand and pushes it back if it is not its own operator, so the caller sees that token
 * next. Names are resolved against tables in Geonet and Calculator.argarray. Failures raise
 * CalcError with a code string.
 */
import java.io.IOException;
import java.io.StreamTokenizer;

/**
 * Class <b>ParseExpression</b> holds the syntax definitions of the functions of Calculator
 */

class ParseExpression extends Expression {

  /**
   * Reads exactly one token and dispatches on its type. A '(' starts a full logic expression,
   * which must then be closed by ')'.
   */
  static Expression element (StreamTokenizer  s
                             , Geonet         g)
      throws CalcError {
    Expression          E = null
        ;

    try {
      switch (s.nextToken()) {

        case StreamTokenizer.TT_NUMBER: {
          E = new ConstExpression(s.nval,g);
          break;
        }

        case StreamTokenizer.TT_WORD: {
          E = function(s,g);
          break;
        }

        case '(': {
          E = logic(s,g);
          // The closing ')' is consumed here. Any other token is pushed back before error 2, so
          // the stream still stands on it.
          if (s.nextToken() != ')') {
            s.pushBack();
            throw new CalcError("2");
          }
          break;
        }

        default: {
          try {
            // For an ordinary character, StreamTokenizer.toString puts the character in single
            // quotes. The text between the first and last quote is therefore the offending
            // character.
            String    expression = s.toString()
                .substring(s.toString().indexOf('\'') + 1,
                           s.toString().lastIndexOf('\''))
                ;
            s.pushBack();

            throw new CalcError("8-"+expression);
          }
          catch  (StringIndexOutOfBoundsException err) {
            // Tokens without quotes, such as end of input, make both indexOf and lastIndexOf
            // return -1. substring(0, -1) then throws, and the error carries a blank instead.
            s.pushBack();
            throw new CalcError("8- ");
          }
        }
      } // end switch
      return  E;
    }
    catch (IOException e) {
      // Tokenizer I/O failures become CalcError "9" followed by the exception text; every method
      // here does the same.
      throw new CalcError("9"+e);
    }
  }

  /**
   * Because sign is parsed first, -2^2 becomes (-2)^2. The exponent is another factor, so 2^3^2
   * groups as 2^(3^2).
   */
  static Expression factor (StreamTokenizer s,
                            Geonet          g)
      throws CalcError {
    Expression      E = sign(s,g);

    try {
      switch (s.nextToken()) {

        case '^': {
          E = new Expression(5,
                             E,
                             factor(s,g),
                             g);
          break;
        }
        default: {
          s.pushBack();
          break;
        }
      } // end switch
      return E;
    }
    catch (IOException e) {
      throw new CalcError("9"+e);
    }
  } // end factor()

  /**
   * Resolves a word token. First it searches g.fidents case-insensitively, treating a match as a
   * call or a bare name. Without a match, it tries the prefixes in Calculator.argarray. If
   * argarray is null, the word becomes a plain variable that must not be followed by '('.
   */
  static Expression function (StreamTokenizer  s
                              , Geonet         g)
      throws CalcError {
    Expression               E = null;
    // Captured now because later nextToken calls replace s.sval.
    String                   s1 = new String(s.sval)
        ;
    // Stays true until a g.fidents entry matches; it selects the fallback resolution below.
    boolean                  flag = true
        ;
    String                   orig = s1
        ;

    try {
      for (int i = 0; i <= g.fidents.size()-1; i++) {

        // The first matching entry is used, and the break after handling it ends the search.
        if (s1.equalsIgnoreCase((String)g.fidents.elementAt(i))) {
          s.nextToken();

          if (s.ttype == '(') {
            // g.parameters holds the argument count for the same index i.
            Expression[]    EE = new Expression[((Integer)(g.parameters.elementAt(i))).intValue()]
                ;

            for (int j = 0
                ; j <= (((Integer)(g.parameters.elementAt(i))).intValue() - 2)
                ; j++) {
              EE[j] = logic(s,g);

              // logic stops by pushing back the token after the argument, and pushBack leaves
              // s.ttype set to that token. So it can be checked here and then consumed. For f(a,b)
              // with count 2, the loop parses a, checks and consumes ',', and then b is checked
              // against ')'.
              if (s.ttype != ',') {
                s.pushBack();
                throw new CalcError("10-"+orig);
              }
              s.nextToken();
            }
            EE[((Integer)(g.parameters.elementAt(i))).intValue() - 1] = logic(s,g);

            if (s.ttype != ')') {
              s.pushBack();
              throw new CalcError("22-"+orig);
            }

            // Entries past the end of g.opidents have no opcode. They become a VarExpression named
            // by the lower-cased identifier that holds the arguments.
            if (i >= g.opidents.size()) {
              E = new VarExpression(s1.toLowerCase(), EE,g);
            }
            else {
              E = new Expression(((Integer)(g.opidents.elementAt(i)))
                                 .intValue(), EE, s1,g);
            }
            // Consumes the ')' that logic had only pushed back.
            s.nextToken();
          }
          else {
            // Without '(' the identifier is used as a name, so the peeked token is returned to the
            // stream.
            s.pushBack();

            if (!g.ignorevars) {
              Character    ch = new Character(s1.charAt(s1.length() - 1))
              ;

              // Unless g.ignorevars is set, the name must meet one of these tests or error 11 is
              // raised. It may be a g.variables key, alone or with .x, .y or .r. It may start with
              // the point prefix and end in a digit, .x or .y. It may start with the circle prefix
              // and end in a digit or .r. It may start with the variable prefix.
              if  (!(g.variables.containsKey(s1)
                     | g.variables.containsKey(s1+".x")
                     | g.variables.containsKey(s1+".y")
                     | g.variables.containsKey(s1+".r")
                     | (s1.startsWith(g.pointVariable)
                        && (Character.isDigit(ch.charValue())
                            | s1.endsWith(".x")
                            | s1.endsWith(".y")))
                     | (s1.startsWith(g.circleVariable)
                        && (Character.isDigit(ch.charValue())
                            | s1.endsWith(".r")))
                     | s1.startsWith(g.variableVariable)))
              {
                throw new CalcError("11-"+s1);
              }
              else {
                E = new VarExpression(s1,g);
              }
            }
            else {
              E = new VarExpression(s1,g);
            }
          } // end else
          flag = false;
          // A name equal to g.varName is rejected only after its expression has been built.
          if (orig.equals(g.varName))
            throw new CalcError("26-"+s1);
          break;
        }      // end if
      } // end for
    }
    catch (IOException e) {
      throw new CalcError("9"+e);
    }

    if (flag) {
      // Each prefix in Calculator.argarray is tried in order.
      if  (Calculator.argarray != null) {
        s1 = s.sval;

        for (int i = 0; i < Calculator.argarray.length; i++) {

          // A name with this prefix and no .x, .y, .r suffix or variable prefix must form a whole
          // argument. The next token must be ',' or ')', otherwise error 13 is raised. Every path
          // in this branch returns or throws.
          if ((s1.startsWith(Calculator.argarray[i])
               & !s1.endsWith(".x")
               & !s1.endsWith(".y")
               & !s1.endsWith(".r")
               & !s1.startsWith(g.variableVariable))) {
            try {
              // nextToken followed by pushBack is a peek: s.ttype shows the next token, which
              // stays in the stream.
              s.nextToken();
              s.pushBack();

              if  (s.ttype != ',' && s.ttype != ')') {
                throw new CalcError("13-"+s1);
              }

              Character    ch = new Character(s1.charAt(s1.length() - 1))
              ;

              if (!g.ignorevars) {

                if (g.variables.containsKey(s1)
                    | (s1.startsWith(g.pointVariable)
                       && (Character.isDigit(ch.charValue())
                           | s1.endsWith(".r")
                           | s1.endsWith(".x")
                           | s1.endsWith(".y")))
                    | s1.startsWith(g.circleVariable)
                    | s1.startsWith(g.variableVariable))
                {

                  return   new VarExpression(s1, g);
                }
                else
                  throw new CalcError("11-"+s1);
              }
              else
                return   new VarExpression(s1, g);
            }
            catch (IOException e) {
              throw new CalcError("9");
            }
          }
          // Tries a chain of name patterns for this prefix, and the first match returns. Only a
          // failure at the last prefix raises error 11, so a name that fails on the first of two
          // prefixes is still tried against the second.
          Character   ch = new Character(s1.charAt(s1.length() - 1));

          if  (!g.ignorevars) {

            if  (g.variables.containsKey(s1))
              return   new VarExpression(s1, g);
            else
              if (s1.startsWith(g.pointVariable) && s1.startsWith(Calculator.argarray[i]))
                return   new VarExpression(s1, g);
              else
                if (s1.startsWith(g.pointVariable)
                    && (Character.isDigit(ch.charValue()))
                    && s1.equals(Calculator.argarray[i]))
                  return   new VarExpression(s1, g);
                else
                  if ((s1.equals(Calculator.argarray[i]+".r")
                       | s1.equals(Calculator.argarray[i]+".M.x")
                       | s1.equals(Calculator.argarray[i]+".M.y")))
                    return   new VarExpression(s1, g);
                  else
                    if (s1.startsWith(g.circleVariable) && (Character.isDigit(ch.charValue()))
                        && s1.equals(Calculator.argarray[i]))
                      return   new VarExpression(s1, g);
                    else
                      if (s1.startsWith(g.variableVariable) && s1.startsWith(Calculator.argarray[i]))
                        return   new VarExpression(s1, g);
                      else
                        if  (i == Calculator.argarray.length - 1)
                          throw new CalcError("11-"+s1);
          }
          else
            E = new VarExpression(s1, g);
        }
      }
      else {
        // Any unmatched word is a variable here. A following '(' would call a name missing from
        // g.fidents, so it raises error 12.
        E = new VarExpression(s.sval,g);

        try {
          s.nextToken();

          if (s.ttype == '(')
            throw new CalcError("12-"+s1);
          else
            s.pushBack();
        }
        catch (IOException e) {
          throw new CalcError("9");
        }
      }
    }
    return  E;
  } // end function()

  /**
   * &, | and # share one precedence level and group left to right as opcodes 6, 7 and 8. So a|b&c
   * parses as (a|b)&c.
   */
  static Expression logic (StreamTokenizer  s,
                          Geonet         g)
      throws CalcError {
    Expression          E = sum(s,g)
        ;
    boolean             fertig = false
        ;

    while (!fertig) {
      try {
        switch (s.nextToken()) {

          case '&':
            E = new Expression(6,
                               E,
                               sum(s,g),
                               g);
            break;

          case '|':
            E = new Expression(7,
                               E,
                               sum(s,g),
                               g);
            break;

          case '#':
            E = new Expression(8,
                               E,
                               sum(s,g),
                               g);
            break;

          default:
            fertig = true;
            s.pushBack();
            break;
        } // end switch
      }
      catch (IOException e) {
        throw new CalcError("9"+e);
      }
    } // end while
    return  E;
  } // end logic()


  /**
   * Prefix operators recurse, so --x nests two opcode-10 negations.
   */
  static Expression sign (StreamTokenizer  s,
                          Geonet         g)
      throws CalcError {
    try {
      switch (s.nextToken()) {
        case '!':
          return  new Expression(9,
                                 sign(s,g),
                                 g);
        case '-':
          return  new Expression(10,
                                 sign(s,g),
                                 g);
        default:
          s.pushBack();
          return  element(s,g);
      }
    }
    catch (IOException e) {
      throw new CalcError("9"+e);
    }
  } // end sign()

  /**
   * Groups left to right on terms, so 8-3-2 parses as (8-3)-2 = 3.
   */
  static Expression sum (StreamTokenizer  s,
                         Geonet         g)
      throws CalcError {
    Expression      E = term(s,g)
        ;
    boolean         fertig = false
        ;

    while (!fertig) {
      try {
        switch (s.nextToken()) {

          case '+': {
            E = new Expression(1,
                               E,
                               term(s,g),
                               g);
            break;
          }

          case '-': {
            E = new Expression(2,
                               E,
                               term(s,g),
                               g);
            break;
          }

          default: {
            s.pushBack();
            fertig = true;
          }
        } // end switch
      }
      catch (IOException e) {
        throw new CalcError("9"+e);
      }
    } // end while
    return  E;
  } // end sum()

  /**
   * Binds tighter than + and - and groups left to right, so 8/4/2 is (8/4)/2 = 1.
   */
  static Expression term (StreamTokenizer  s,
                          Geonet         g)
      throws CalcError {
    Expression          E = factor(s,g)
        ;
    boolean             fertig = false
        ;

    while (!fertig) {
      try {
        switch (s.nextToken()) {

          case '*': {
            E = new Expression(3,
                               E,
                               factor(s,g),
                               g);
            break;
          }
          case '/': {
            E = new Expression(4,
                               E,
                               factor(s,g),
                               g);
            break;
          }

          default: {
            fertig = true;
            s.pushBack();
          }
        } // end switch
      }
      catch (IOException e) {
        throw new CalcError("9"+e);
      }
    } // end while
    return  E;
  } // end term()

} // end class
