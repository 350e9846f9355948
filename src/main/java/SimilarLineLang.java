/**
 * Text fragments for SimilarLine descriptions; the two rows are identical, and each row holds four
 * pieces that go between the inserted names.
 */
class SimilarLineLang{

	final static String[][] constdescription={
		{"Konstruiere zur Strecke ",
		 " eine Strecke ",
		 ",so dass der eingeschlossene Winkel gleich dem Winkel ",
		 " ist."},
		{"Konstruiere zur Strecke ",
		 " eine Strecke ",
		 ",so dass der eingeschlossene Winkel gleich dem Winkel ",
		 " ist."}
	};
}
