/**
 * Holds German text pieces for construction descriptions. Parallelogram reads only row 0, putting
 * three point names before piece 1 and its own name before piece 2.
 */
class ParallelogramLang {

  static final String[][] constdescription = {
    {
          "Erg\u00e4nze die Punkte"               //  0
          , " zum Parallelogramm "           //  1
          , "."                              //  2
    }
    , {
          "Erg\u00e4nze die Strecke "             //  0
          , " und den Punkt "                //  1
          , " zum Parallelogramm "           //  2
          , "."                              //  3
    }
  };
  }
