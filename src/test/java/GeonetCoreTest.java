import static org.junit.Assert.*;

import org.junit.Test;

public class GeonetCoreTest {
  @Test
  public void opensConstructionFromParams() {
    Geonet g = GeonetTestSupport.start("control", "1", "c[1]", "Construct", "c[2]", "Point",
        "e[1]", "A;point;free;100,100", "e[2]", "B;Punkt;300,120", "e[3]", "M;Mittelpunkt;A,B",
        "e[4]", "X;point;bogus;A", "e[5]", "C;point;free;1,1");
    assertEquals(3, g.geoCore.eCount);
    PointElement m = (PointElement) g.geoCore.getElement("M");
    assertEquals(200, m.x, 1e-9);
    assertEquals(110, m.y, 1e-9);
  }
}
