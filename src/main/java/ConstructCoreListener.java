// STUB - to be replaced
class ConstructCoreListener extends GeonetCoreListener {
  ConstructCoreListener(GeonetCore c, GeonetConstructCard card) { super(c); }
}
