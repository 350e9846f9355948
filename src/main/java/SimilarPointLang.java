/**
 * Four text pieces per row for SimilarPoint descriptions; both rows hold the same text.
 */
class SimilarPointLang{

	final static String[][] constdescription={
		{"Konstruiere einen Punkt ",
		 ",so dass das Dreick ",
		 " \u00e4hnlich zum Dreick ",
		 " ist."},
		{"Konstruiere einen Punkt ",
		 ",so dass das Dreick ",
		 " \u00e4hnlich zum Dreick ",
		 " ist."}
	};
}
