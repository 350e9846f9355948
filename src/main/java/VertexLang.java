/**
 * A single row of four text pieces used by Vertex descriptions.
 */
class VertexLang{

	final static String[][] constdescription={
		{"Konstruiere den ",
		 "-ten Eckpunkt ",
		 " des Polygons ",
		 "."}
	};
}
