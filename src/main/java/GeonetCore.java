/*
 * Holds the construction as an ordered array of elements and builds new ones from a name, class
 * key, method key and comma-separated data. Data can only name elements that already exist, so
 * recomputing every element in array order keeps each one current after the elements it reads. A
 * mouse drag moves the nearest point. Dragging the first free point shifts everything, a draggable
 * point is dragged, and any other point turns and scales the drawing about that pivot. Painting
 * stacks a never-cleared trace image over the background and then draws faces, edges, vertices and
 * names offscreen before copying the result to the screen.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.StringTokenizer;

/**
 * Zeichenflaeche von GEONET: haelt die Elemente der Konstruktion, baut neue aus ihren
 * Elementzeilen, bewegt, dreht und zeichnet sie.
 */
public class GeonetCore extends Canvas {
  Geonet geonet;
  /**
   * Only the first eCount slots hold elements. constructNewElement fills slot eCount and leaves
   * raising the count to its caller.
   */
  Element[] element;
  int eCount;
  /**
   * The element that mouse moves act on. movePick sets it when it is null, and the construct
   * card's listener clears it on mouse release.
   */
  Element pick;
  // Drehpunkt: der erste freie Punkt der Konstruktion
  PointElement pivot;
  /**
   * Scratch point reused by movePick to measure distance and angle to the mouse position.
   */
  PointElement mousePoint = new PointElement();
  boolean freePointStatus;
  MouseListener geoCoreMouseListener;
  MouseMotionListener geoCoreMouseMotionListener;
  KeyListener geoCoreKeyListener;
  /**
   * traceImage keeps everything drawn into it until the background is rebuilt. offscreen is
   * redrawn on every paint from traceImage plus the current elements.
   */
  Image offscreen, traceImage, backgroundImage;
  Dimension offscreensize;
  Graphics offgraphics, traceGraphics, backgroundGraphics;
  // wie oft der Hintergrund neu gezeichnet wurde, solange das Hintergrundbild noch laedt
  int backgroundDraws;

  /**
   * Klassen und Konstruktionen; die Karten waehlen sie ueber ihre Position.
   */
  String[] elementClassName = {"point", "line", "circle", "polygon", "sector"};
  String[][] constructionMethodName = {
    {"free", "midpoint", "intersection", "first", "last", "center", "lineSlider", "circleSlider",
     "circumcenter", "vertex", "foot", "cutoff", "extend", "parallelogram", "similar",
     "perpendicular", "meanProportional", "invert", "eval"},
    {"connect", "angleBisector", "angleDivider", "foot", "chord", "bichord", "perpendicular",
     "cutoff", "extend", "parallel", "similar", "meanProportional"},
    {"radius", "circumcircle", "invert"},
    {"square", "triangle", "quadrilateral", "pentagon", "hexagon", "equilateralTriangle",
     "parallelogram", "regularPolygon", "starPolygon", "similar", "application"},
    {"arc"}};

  GeonetCore(int capacity, Geonet g) {
    geonet = g;
    element = new Element[capacity];
    geoCoreMouseListener = new GeonetCoreListener(this);
    geoCoreMouseMotionListener = new GeonetCoreListener(this);
    geoCoreKeyListener = new GeonetCoreListener(this);
    addMouseListener(geoCoreMouseListener);
    addMouseMotionListener(geoCoreMouseMotionListener);
    addKeyListener(geoCoreKeyListener);
  }

  public Dimension getPreferredSize() {
    return geonet.getSize();
  }

  /**
   * Linear search in which the first exact, case-sensitive match wins. Names stay unique because
   * constructNewElement rejects a taken name.
   */
  Element getElement(String name) {
    for (int i = 0; i < eCount; i++) {
      if (element[i].name.equals(name)) return element[i];
    }
    return null;
  }

  /**
   * Baut das Element name aus Klasse, Konstruktion und den durch Kommas getrennten Daten
   * (Elementnamen oder Zahlen) und legt es bei element[eCount] ab, ohne eCount zu erhoehen.
   * Rueckgabe: 0 gebaut, 3 Name vergeben, 5 Daten falsch, 6 Klasse oder 7 Konstruktion
   * unbekannt (GeonetConstructLang.errorMessage).
   */
  int constructNewElement(String name, String classKey, String methodKey, String data) {
    // A taken name is refused before anything is built, so an existing element is never replaced.
    if (getElement(name) != null) return 3;
    int c = indexOf(elementClassName, classKey);
    if (c < 0) return 6;
    // The method must belong to that class's list. For example, class "line" with method "radius"
    // gives 7, because radius is only in the circle list.
    if (indexOf(constructionMethodName[c], methodKey) < 0) return 7;
    Element e;
    Element[] d;
    if (methodKey.equals("eval")) {
      // x,y,Beschriftung; die Beschriftung darf selbst Kommas enthalten
      StringTokenizer st = new StringTokenizer(data, ",");
      try {
        double x = Double.parseDouble(st.nextToken()), y = Double.parseDouble(st.nextToken());
        e = new EvalElement(x, y, st.nextToken("").substring(1));
        geonet.puts++;
      } catch (Exception ex) {
        return 5;
      }
      d = new Element[0];
    } else {
      StringTokenizer st = new StringTokenizer(data, ",");
      // Empty data gives an empty array. Each token is first looked up as an element name, so a
      // name wins over a number with the same text.
      d = new Element[st.countTokens()];
      for (int i = 0; i < d.length; i++) {
        String token = st.nextToken().trim();
        d[i] = getElement(token);
        if (d[i] == null) {
          try {
            Double.parseDouble(token);
          } catch (NumberFormatException ex) {
            return 5;
          }
          // A number becomes a bare Element named by its text. It is not stored in the array, and
          // is() recognises it by its exact class.
          d[i] = new Element();
          d[i].name = token;
        }
      }
      e = construct(classKey + ";" + methodKey, d);
      if (e == null) return 5;
    }
    e.name = name;
    e.geonet = geonet;
    e.classKey = classKey;
    e.methodKey = methodKey;
    // Constructions that set their own data, such as layoff and angleBisector, keep it; all others
    // get the parsed tokens.
    if (e.data.length == 0) e.data = d;
    // One update gives the element valid coordinates before the next paint. The elements it reads
    // are earlier in the array and so are already current.
    e.update();
    element[eCount] = e;
    return 0;
  }

  static int indexOf(String[] names, String name) {
    for (int i = 0; i < names.length; i++) {
      if (names[i].equals(name)) return i;
    }
    return -1;
  }

  /**
   * Wahr, wenn die Daten der Reihe nach die Typen haben: P Punkt, g Strecke, k Kreis,
   * V Polygon, n Zahl.
   */
  static boolean is(Element[] d, String types) {
    // The count must match exactly, so "PPk" accepts three data and no more.
    if (d.length != types.length()) return false;
    for (int i = 0; i < d.length; i++) {
      switch (types.charAt(i)) {
        case 'P': if (!(d[i] instanceof PointElement)) return false; break;
        case 'g': if (!(d[i] instanceof LineElement)) return false; break;
        case 'k': if (!(d[i] instanceof CircleElement)) return false; break;
        case 'V': if (!(d[i] instanceof PolygonElement)) return false; break;
        // Any other letter, in practice 'n', needs the exact class Element, so a point or circle
        // never counts as a number.
        default: if (d[i].getClass() != Element.class) return false;
      }
    }
    return true;
  }

  /**
   * These casts assume is() has already confirmed the type at that position.
   */
  static PointElement P(Element[] d, int i) {
    return (PointElement) d[i];
  }

  static LineElement g(Element[] d, int i) {
    return (LineElement) d[i];
  }

  static CircleElement k(Element[] d, int i) {
    return (CircleElement) d[i];
  }

  static double n(Element[] d, int i) {
    // The text parses, because constructNewElement checked each number token before making it an
    // Element.
    return Double.parseDouble(d[i].name);
  }

  /**
   * Die Konstruktion des Katalogs, die zu Anzahl und Typen der Daten passt, sonst null.
   */
  Element construct(String key, Element[] d) {
    // Within one case the patterns differ in length or types, so at most one of them matches. Data
    // that match none leave e null, which the caller reports as 5.
    Element e = null;
    switch (key) {
      case "point;free":
        if (is(d, "nn")) e = new FreePoint(n(d, 0), n(d, 1));
        break;
      case "point;midpoint":
        if (is(d, "PP")) e = new Midpoint(P(d, 0), P(d, 1));
        if (is(d, "g")) e = new Midpoint(g(d, 0));
        break;
      case "point;intersection":
        if (is(d, "PPPP")) e = new Intersection(P(d, 0), P(d, 1), P(d, 2), P(d, 3));
        if (is(d, "gg")) e = new Intersection(g(d, 0), g(d, 1));
        break;
      case "point;first":
        if (is(d, "g")) e = new FirstPoint(g(d, 0));
        if (is(d, "PP")) e = new FirstPoint(P(d, 0), P(d, 1));
        break;
      case "point;last":
        if (is(d, "g")) e = new LastPoint(g(d, 0));
        if (is(d, "PP")) e = new LastPoint(P(d, 0), P(d, 1));
        break;
      case "point;center":
        if (is(d, "k")) e = new CenterPoint(geonet, k(d, 0));
        break;
      case "point;lineSlider":
        if (is(d, "PPnn")) e = new LineSlider(P(d, 0), P(d, 1), n(d, 2), n(d, 3));
        if (is(d, "gnn")) e = new LineSlider(g(d, 0), n(d, 1), n(d, 2));
        break;
      case "point;circleSlider":
        if (is(d, "knn")) e = new CircleSlider(k(d, 0), n(d, 1), n(d, 2));
        break;
      case "point;circumcenter":
        if (is(d, "PPP")) e = new CircumcenterPoint(P(d, 0), P(d, 1), P(d, 2));
        break;
      case "point;vertex":
        // The vertex number is 1-based and at most the polygon's n. A fractional value passes the
        // range test and is truncated, so 2.7 becomes vertex 2.
        if (is(d, "Vn") && n(d, 1) >= 1 && n(d, 1) <= ((PolygonElement) d[0]).n) {
          e = new Vertex((PolygonElement) d[0], (int) n(d, 1));
        }
        break;
      case "point;foot":
        if (is(d, "PPP")) e = new FootPoint(P(d, 0), P(d, 1), P(d, 2));
        if (is(d, "Pg")) e = new FootPoint(P(d, 0), g(d, 1));
        break;
      case "point;cutoff":
      case "point;extend":
      case "point;parallelogram":
      case "line;cutoff":
      case "line;extend":
      case "line;parallel":
        e = layoff(key, d);
        break;
      case "point;similar":
        if (is(d, "PPPPP")) e = new SimilarPoint(P(d, 0), P(d, 1), P(d, 2), P(d, 3), P(d, 4));
        if (is(d, "gPPP")) {
          e = new SimilarPoint(g(d, 0).A, g(d, 0).B, P(d, 1), P(d, 2), P(d, 3));
          // constructiontype 1 records that the data begin with a segment rather than two points.
          e.constructiontype = 1;
        }
        break;
      case "point;perpendicular":
        if (is(d, "PP")) e = new PerpendicularPoint(P(d, 0), P(d, 1));
        if (is(d, "g")) e = new PerpendicularPoint(g(d, 0));
        break;
      case "point;meanProportional":
        if (is(d, "ggg")) e = new MeanProportionalPoint(g(d, 0), g(d, 1), g(d, 2));
        if (is(d, "PPPPPP")) {
          e = new MeanProportionalPoint(P(d, 0), P(d, 1), P(d, 2), P(d, 3), P(d, 4), P(d, 5));
        }
        break;
      case "point;invert":
        if (is(d, "Pk")) e = new InvertPoint(P(d, 0), k(d, 1));
        break;
      case "line;connect":
        if (is(d, "PP")) e = new LineElement(P(d, 0), P(d, 1));
        break;
      case "line;angleBisector":
        if (is(d, "PPP")) {
          // An angle bisector is an AngleDivider with two parts.
          e = new AngleDivider(P(d, 0), P(d, 1), P(d, 2), 2);
          // die Beschreibung nennt die Teilzahl als viertes Datum
          Element two = new Element();
          two.name = "2";
          e.data = new Element[] {d[0], d[1], d[2], two};
        }
        break;
      case "line;angleDivider":
        if (is(d, "PPPn") && n(d, 3) >= 1) {
          e = new AngleDivider(P(d, 0), P(d, 1), P(d, 2), (int) n(d, 3));
        }
        break;
      case "line;foot":
        if (is(d, "PPP")) e = new FootLine(P(d, 0), P(d, 1), P(d, 2));
        if (is(d, "Pg")) e = new FootLine(P(d, 0), g(d, 1));
        break;
      case "line;chord":
        if (is(d, "PPk")) e = new Chord(P(d, 0), P(d, 1), k(d, 2));
        if (is(d, "gk")) e = new Chord(g(d, 0), k(d, 1));
        break;
      case "line;bichord":
        if (is(d, "kk")) e = new Bichord(k(d, 0), k(d, 1));
        break;
      case "line;perpendicular":
        if (is(d, "PP")) e = new Perpendicular(P(d, 0), P(d, 1));
        if (is(d, "g")) e = new Perpendicular(g(d, 0));
        break;
      case "line;similar":
        if (is(d, "PPPPP")) e = new SimilarLine(P(d, 0), P(d, 1), P(d, 2), P(d, 3), P(d, 4));
        if (is(d, "gPPP")) {
          e = new SimilarLine(g(d, 0).A, g(d, 0).B, P(d, 1), P(d, 2), P(d, 3));
          e.constructiontype = 1;
        }
        break;
      case "line;meanProportional":
        if (is(d, "ggg")) e = new MeanProportional(g(d, 0), g(d, 1), g(d, 2));
        if (is(d, "PPPPPP")) {
          e = new MeanProportional(P(d, 0), P(d, 1), P(d, 2), P(d, 3), P(d, 4), P(d, 5));
        }
        break;
      case "circle;radius":
        // With two points the first is both the centre and one end of the radius. The
        // single-segment form likewise centres the circle at the segment's A.
        if (is(d, "PP")) e = new CircleElement(P(d, 0), P(d, 0), P(d, 1));
        if (is(d, "PPP")) e = new CircleElement(P(d, 0), P(d, 1), P(d, 2));
        if (is(d, "Pg")) e = new CircleElement(P(d, 0), g(d, 1).A, g(d, 1).B);
        if (is(d, "g")) e = new CircleElement(g(d, 0).A, g(d, 0).A, g(d, 0).B);
        break;
      case "circle;circumcircle":
        if (is(d, "PPP")) e = new Circumcircle(P(d, 0), P(d, 1), P(d, 2));
        break;
      case "circle;invert":
        if (is(d, "kk")) e = new InvertCircle(k(d, 0), k(d, 1));
        break;
      case "polygon;square":
      case "polygon;equilateralTriangle":
      case "polygon;regularPolygon":
      case "polygon;starPolygon":
        e = regularPolygon(key, d);
        break;
      case "polygon;triangle":
      case "polygon;quadrilateral":
      case "polygon;pentagon":
      case "polygon;hexagon":
        // "polygon;" is 8 characters long, so for "quadrilateral" the index in the polygon list is
        // 2. Adding 2 gives 4, so the pattern is "PPPP". A triangle needs 3 points and a hexagon
        // 6.
        if (is(d, "PPPPPP".substring(0, indexOf(constructionMethodName[3], key.substring(8)) + 2))) {
          PointElement[] V = new PointElement[d.length];
          // The data are copied into a PointElement array; is() has already checked that each
          // entry is a point.
          System.arraycopy(d, 0, V, 0, d.length);
          e = new PolygonElement(V);
        }
        break;
      case "polygon;parallelogram":
        if (is(d, "PPP")) e = new Parallelogram(P(d, 0), P(d, 1), P(d, 2));
        break;
      case "polygon;similar":
        if (is(d, "PPPPP")) e = new Similar(P(d, 0), P(d, 1), P(d, 2), P(d, 3), P(d, 4));
        if (is(d, "gPPP")) e = new Similar(g(d, 0).A, g(d, 0).B, P(d, 1), P(d, 2), P(d, 3));
        break;
      case "polygon;application":
        if (is(d, "VPPP")) e = new Application((PolygonElement) d[0], P(d, 1), P(d, 2), P(d, 3));
        break;
      case "sector;arc":
        if (is(d, "PPP")) e = new Arc(P(d, 0), P(d, 1), P(d, 2));
        break;
      default:
    }
    return e;
  }

  /**
   * Abtragen: cutoff auf AB ab A um |CD|, extend ueber B hinaus um |CD|, parallel
   * (parallelogram) von P aus um AB. Die Daten des Elements sind die fuenf Punkte, die seine
   * Beschreibung nennt.
   */
  Element layoff(String key, Element[] d) {
    // parallel and parallelogram start at a given point plus one segment, while cutoff and extend
    // take two segments.
    boolean fromPoint = key.endsWith("parallel") || key.endsWith("parallelogram");
    PointElement[] p;
    if (!fromPoint && is(d, "PPPP")) {
      p = new PointElement[] {P(d, 0), P(d, 1), P(d, 2), P(d, 3)};
    } else if (!fromPoint && is(d, "gg")) {
      p = new PointElement[] {g(d, 0).A, g(d, 0).B, g(d, 1).A, g(d, 1).B};
    } else if (fromPoint && is(d, "PPP")) {
      p = new PointElement[] {P(d, 0), P(d, 1), P(d, 2)};
    } else if (fromPoint && is(d, "Pg")) {
      p = new PointElement[] {P(d, 0), g(d, 1).A, g(d, 1).B};
    } else {
      return null;
    }
    PointElement[] q;
    // For data A,B,C,D, cutoff gives A,A,B,C,D and extend gives B,A,B,C,D. For P with segment AB,
    // parallel gives P,A,B,A,B.
    if (key.endsWith("cutoff")) q = new PointElement[] {p[0], p[0], p[1], p[2], p[3]};
    else if (key.endsWith("extend")) q = new PointElement[] {p[1], p[0], p[1], p[2], p[3]};
    else q = new PointElement[] {p[0], p[1], p[2], p[1], p[2]};
    Element e = key.startsWith("point")
        ? new LayoffPoint(q[0], q[1], q[2], q[3], q[4])
        : new Layoff(q[0], q[1], q[2], q[3], q[4]);
    // The five points replace the parsed data. elementString later writes only the given points
    // back.
    e.data = q;
    return e;
  }

  /**
   * Quadrat, gleichseitiges Dreieck, regelmaessiges n-Eck und Sternpolygon auf der Seite AB.
   */
  Element regularPolygon(String key, Element[] d) {
    PointElement A, B;
    int first;
    // first is the index of the first number after the side: 1 after a segment and 2 after two
    // points.
    if (d.length > 0 && d[0] instanceof LineElement) {
      A = g(d, 0).A;
      B = g(d, 0).B;
      first = 1;
    } else if (d.length > 1 && d[0] instanceof PointElement && d[1] instanceof PointElement) {
      A = P(d, 0);
      B = P(d, 1);
      first = 2;
    } else {
      return null;
    }
    // square and equilateralTriangle take no numbers, regularPolygon takes n, and starPolygon
    // takes n and the step m.
    String numbers = key.endsWith("square") || key.endsWith("Triangle") ? ""
        : key.endsWith("regularPolygon") ? "n" : "nn";
    if (!is(d, (first == 1 ? "g" : "PP") + numbers)) return null;
    int n = key.endsWith("square") ? 4 : key.endsWith("Triangle") ? 3 : (int) n(d, first);
    int m = key.endsWith("starPolygon") ? (int) n(d, first + 1) : 1;
    // A polygon needs at least 3 corners and 2m < n. For example, n = 5 with m = 2 is accepted, n
    // = 6 with m = 3 is rejected, and m = 1 gives a plain regular polygon.
    if (n < 3 || m < 1 || 2 * m >= n) return null;
    return m > 1 ? new StarPolygon(A, B, n, m) : new RegularPolygon(A, B, n);
  }

  /**
   * Die Elementzeile, die Geonet.parseElement wieder einliest:
   * name;Klasse;Konstruktion;Daten;Farben|Spur|Animation[|coord].
   */
  String elementString(Element e) {
    StringBuffer line = new StringBuffer(e.name).append(";").append(e.classKey).append(";")
        .append(e.methodKey).append(";");
    // from and to bound which data names are written.
    int from = 0, to = e.data.length;
    // Abtragen: die Daten sind die fuenf Punkte der Beschreibung, geschrieben werden die gegebenen
    if (e instanceof LayoffPoint || e instanceof Layoff) {
      // cutoff and extend skip the repeated first point, writing A,B,C,D. parallel writes only
      // P,A,B. Segment names given at input come back as their end points, which still parse.
      if (e.methodKey.equals("cutoff") || e.methodKey.equals("extend")) from = 1;
      else to = 3;
    }
    // Leaves out the "2" that construct added for the description.
    if (e.methodKey.equals("angleBisector")) to = 3;
    // free points, sliders and put values are written with their present position
    boolean position = e instanceof FreePoint || e instanceof EvalElement
        || e instanceof LineSlider || e instanceof CircleSlider;
    // Free points and put values write no data names, only their position. Sliders drop their last
    // two data, the start coordinates, and write the current position instead. For example, data
    // A,B,10,20 become "A,B,x,y".
    if (position) to = e instanceof FreePoint || e instanceof EvalElement ? 0 : to - 2;
    for (int i = from; i < to; i++) {
      line.append(i > from ? "," : "").append(e.data[i].name);
    }
    if (position) {
      line.append(to > 0 ? "," : "").append(number(((PointElement) e).x)).append(",")
          .append(number(((PointElement) e).y));
    }
    // The label goes last because the eval parser takes everything after y as the label, commas
    // included.
    if (e instanceof EvalElement) line.append(",").append(((EvalElement) e).label);
    line.append(";").append(colorString(e.nameColor)).append(";")
        .append(colorString(e.vertexColor)).append(";").append(colorString(e.edgeColor))
        .append(";").append(colorString(e.faceColor));
    line.append("|").append(e.traceable ? 1 : 0).append("|");
    if (e instanceof LineSlider) {
      LineSlider s = (LineSlider) e;
      // The fields are animated, direction and step: -1 is written as 0 and any other direction as
      // 1. A forward slider with step 10 gives "1,1,10".
      line.append(s.animated ? 1 : 0).append(",").append(s.direction == -1 ? 0 : 1).append(",")
          .append(s.step);
    } else if (e instanceof CircleSlider) {
      CircleSlider s = (CircleSlider) e;
      line.append(s.animated ? 1 : 0).append(",").append(s.direction == -1 ? 0 : 1).append(",")
          .append(s.step);
    } else {
      // All other elements write one flag, which is 1 for infinite lines and for free points that
      // are not draggable.
      boolean animated = e instanceof LineElement && ((LineElement) e).infinitely
          || e instanceof FreePoint && !e.dragable;
      line.append(animated ? 1 : 0);
    }
    if (e instanceof PointElement && ((PointElement) e).coordinatestate) line.append("|coord");
    return line.toString();
  }

  static String number(double v) {
    // Whole values are written without ".0", so 120.0 becomes "120" and 12.5 stays "12.5".
    return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
  }

  /**
   * Farbname der Tabelle, sonst #RRGGBB; 0 fuer nicht gezeichnet.
   */
  String colorString(Color c) {
    String s = geonet.getColorName(c);
    // A colour with no table name comes back as "0". ORing in 0x1000000 keeps leading zeros in the
    // hex text: RGB 0x00FF08 becomes "100ff08", and dropping the first digit gives "#00FF08".
    if (c != null && s.equals("0")) {
      s = "#" + Integer.toHexString(0x1000000 | (c.getRGB() & 0xffffff)).substring(1).toUpperCase();
    }
    return s;
  }

  /**
   * Legt den Wert der Variablen putN als Element auf die Zeichenflaeche; def hat die Form
   * "=putN,Beschriftung".
   */
  void addEval(String def, String value, int x, int y) {
    // For example, def "=put3,Area" gives the name "put3" and the label "Area".
    String name = def.substring(1, def.indexOf(","));
    if (geonet.parseElement(name + ";point;eval;" + x + "," + y + ","
        + def.substring(def.indexOf(",") + 1) + ";black;0;0;0") != null) {
      ((EvalElement) element[eCount - 1]).value = value;
    }
  }

  /**
   * Ein Mausdruck legt einen freien Punkt mit einem neuen Namen an.
   */
  void addFreePoint(int x, int y) {
    // The counter starts at eCount and goes up to the first free name. With eCount 3 and P3 taken,
    // the new point is P4.
    int i = eCount;
    while (getElement("P" + i) != null) i++;
    geonet.parseElement("P" + i + ";point;free;" + x + "," + y);
    // Recomputing also lets a first free point become the pivot.
    computeCoordinates();
    repaint();
  }

  /**
   * Berechnet alle Elemente der Reihe nach neu; der erste freie Punkt wird Drehpunkt.
   */
  void computeCoordinates() {
    // The pivot is looked up again on every pass, so it is always the first FreePoint in the
    // current order.
    pivot = null;
    for (int i = 0; i < eCount; i++) {
      element[i].update();
      if (pivot == null && element[i] instanceof FreePoint) pivot = (PointElement) element[i];
    }
  }

  void translateCoordinates(double dx, double dy) {
    // Each element moves its own stored coordinates; the default in Element does nothing. The
    // recompute then rebuilds everything that depends on them.
    for (int i = 0; i < eCount; i++) element[i].translate(dx, dy);
    computeCoordinates();
  }

  void rotateCoordinates(double cosinus, double sinus) {
    // Without a free point there is no pivot, and nothing turns.
    if (pivot == null) return;
    // cosinus and sinus carry the zoom factor from movePick, so this both rotates and scales.
    for (int i = 0; i < eCount; i++) element[i].rotate(pivot, cosinus, sinus);
    computeCoordinates();
  }

  /**
   * Freie Punkte und Gleiter in ihre Anfangslage.
   */
  void reset() {
    for (int i = 0; i < eCount; i++) {
      // Each element is reset and updated in order. The final pass then refreshes everything and
      // the pivot.
      element[i].reset();
      element[i].update();
    }
    computeCoordinates();
  }

  /**
   * Zieht den naechsten Punkt (bis 10 Pixel), verschiebt die Zeichnung mit dem Drehpunkt oder
   * dreht und streckt sie um den Drehpunkt, wenn der Punkt nicht gezogen werden kann.
   */
  void movePick(int x, int y) {
    if (pick == null) {
      // 100 is a squared distance, giving a 10-pixel reach. Because the test is strict, the
      // earlier element wins a tie.
      double best = 100.0;
      for (int i = 0; i < eCount; i++) {
        if (element[i] instanceof PointElement
            && ((PointElement) element[i]).distance2(x, y) < best) {
          pick = element[i];
          best = ((PointElement) element[i]).distance2(x, y);
        }
      }
      // With no point in reach nothing moves and nothing is repainted.
      if (pick == null) return;
    }
    // Keeps the target inside the canvas.
    x = Math.max(0, Math.min(x, getSize().width));
    y = Math.max(0, Math.min(y, getSize().height));
    if (pick == pivot) {
      // Shifting by the pivot's offset to the mouse puts the pivot under the mouse and carries
      // every element with it.
      translateCoordinates(x - pivot.x, y - pivot.y);
    } else if (pick.dragable) {
      pick.drag(x, y);
      computeCoordinates();
    } else if (pivot != null && pick instanceof PointElement) {
      mousePoint.x = x;
      mousePoint.y = y;
      // For example, with the pivot at (0,0), the pick at (10,0) and the mouse at (0,20), zoom is
      // 2. w is the angle from the pick to the mouse about the pivot.
      double zoom = pivot.distance(mousePoint) / pivot.distance((PointElement) pick);
      double w = pivot.angle((PointElement) pick, mousePoint);
      rotateCoordinates(zoom * Math.cos(w), zoom * Math.sin(w));
    }
    repaint();
  }

  void clearElements(Graphics g) {
    g.setColor(getBackground());
    g.fillRect(0, 0, getSize().width, getSize().height);
  }

  /**
   * Spuren: verfolgbare Elemente hinterlassen ihre aktuelle Lage im Spurbild.
   */
  void drawTrace(Graphics g) {
    // traceGraphics is not cleared between paints, so each position is added to the earlier ones.
    for (int i = 0; i < eCount; i++) {
      if (element[i].traceable) {
        element[i].drawEdge(g);
        element[i].drawVertex(g);
      }
    }
  }

  /**
   * Hintergrundfarbe oder -bild geaendert: Hintergrund und Spuren werden neu angelegt.
   */
  void redrawbackground() {
    // With no background image the next update rebuilds both the background and the trace image,
    // which erases all traces.
    backgroundImage = null;
  }

  public void paint(Graphics g) {
    // Overriding update skips AWT's default clear-then-paint, so both paths draw through the
    // offscreen image.
    update(g);
  }

  public void update(Graphics g) {
    Dimension d = getSize();
    // A zero-size canvas has nothing to draw into.
    if (d.width <= 0 || d.height <= 0) return;
    // A new size needs a new offscreen image. Clearing backgroundImage also rebuilds the
    // background and trace images at that size, which loses the traces.
    if (offscreen == null || d.width != offscreensize.width || d.height != offscreensize.height) {
      offscreen = createImage(d.width, d.height);
      offscreensize = d;
      offgraphics = offscreen.getGraphics();
      offgraphics.setFont(getFont());
      backgroundImage = null;
    }
    // While the presentation card is active it draws the canvas itself.
    if (geonet.presentationCardActive && geonet.gpc != null) {
      geonet.gpc.update(g, geonet.gpc.lastElementName, geonet.gpc.lastElementName, 0);
      return;
    }
    // Runs on the first paint only. It adds the queued functions and variables one by one, and a
    // failing entry is skipped without stopping the rest.
    if (geonet.firstrun) {
      for (int i = 0; i < geonet.funcinput.size(); i++) {
        try {
          geonet.addFunction((String) geonet.funcinput.elementAt(i));
        } catch (Exception xe) {}
      }
      for (int i = 0; i < geonet.varinput.size(); i++) {
        try {
          geonet.addVariable((String) geonet.varinput.elementAt(i));
        } catch (Exception xe) {}
      }
      geonet.firstrun = false;
      geonet.comment.setText("");
      geonet.ignorevars = false;
    }
    new Calculator(geonet, "").convertElements(geonet);
    if (backgroundImage == null
        || geonet.bc != null && backgroundDraws < geonet.backdraws && !prepareImage(geonet.bc, this)) {
      backgroundDraws++;
      backgroundImage = createImage(d.width, d.height);
      backgroundGraphics = backgroundImage.getGraphics();
      clearElements(backgroundGraphics);
      if (geonet.bc != null) backgroundGraphics.drawImage(geonet.bc, 0, 0, this);
      traceImage = createImage(d.width, d.height);
      traceGraphics = traceImage.getGraphics();
      // The trace image starts as a copy of the background.
      traceGraphics.drawImage(backgroundImage, 0, 0, null);
    }
    drawTrace(traceGraphics);
    offgraphics.drawImage(traceImage, 0, 0, null);
    // Each layer covers all elements before the next one starts, so every face lies under every
    // edge, vertex and name.
    for (int i = 0; i < eCount; i++) element[i].drawFace(offgraphics);
    for (int i = 0; i < eCount; i++) element[i].drawEdge(offgraphics);
    for (int i = 0; i < eCount; i++) element[i].drawVertex(offgraphics);
    for (int i = 0; i < eCount; i++) element[i].drawName(offgraphics);
    g.drawImage(offscreen, 0, 0, null);
  }
}
