/**
 * Holds the German text pieces that Midpoint joins around its own name and its data names. Row 0
 * serves the line-based construction and row 1 the two-point one.
 */
class MidpointLang {

  static final String[][] constdescription = {
    {
          "Zeichne Mittelpunkt "             //  0
          , " der Strecke "                  //  1
          , "."                              //  2
    }
    , {
          "Zeichne Mittelpunkt "             //  0
          , " der Strecke "                  //  1
          , "."                              //  2
    }
  };
  }
