/**
 * Holds German text pieces that Perpendicular joins with its own name and its data names. Row 0
 * serves the line-based construction and row 1 the two-point one.
 */
class PerpendicularLang {

  static final String[][] constdescription = {
    {
          "Errichte das Lot "                //  0
          , " im Punkt "                     //  1
          , " auf die Strecke "              //  2
          , " mit deren L\u00e4nge."              //  3
    }
    , {
          "Errichte das Lot "                //0
          , " im Punkt "                     //1
          , " auf die Strecke "              //2
          , " mit deren L\u00e4nge."              //3
    }
  };
  }
