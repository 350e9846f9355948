// STUB - to be replaced
class GeonetMacro { GeonetMacro(String n, String[] c, String t, GeonetMacroCard card) {} }
