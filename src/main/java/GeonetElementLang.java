// STUB - to be replaced
class GeonetElementLang { GeonetElementLang(Geonet g) {} }
