/**
 * Each row has seven German pieces, joined in this order with the point name, the segment, the
 * foot point three times and the far endpoint, ending with a period. PerpendicularPoint reads only
 * row 0.
 */
class PerpendicularPointLang {

  static final String[][] constdescription = {
    {
          "Zeichne den Punkt "               //  0
          , " der auf dem Lot zur Strecke "  //  1
          , " im Punkt "                     //  2
          , " liegt und der von "            //  3
          , " den Abstand hat wie "          //  4
          , " von "                          //  5
          , "."                              //  6
    }
    , {
          "Zeichne den Punkt "               //  0
          , " der auf dem Lot zur Strecke "  //  1
          , " im Punkt "                     //  2
          , " liegt und der von "            //  3
          , " den Abstand hat wie "          //  4
          , " von "                          //  5
          , "."                              //  6
    }
  };
  }
