/**
 * A three-corner polygon whose corners are a, b and a point it creates itself. update places that
 * third corner from V[0], V[1] and D, E, F through toSimilar, and rotate and translate move only
 * that corner.
 */
public class Similar extends PolygonElement{

	PointElement D,E,F;
  Similar(PointElement a, PointElement b, PointElement d,
  	PointElement e, PointElement f){
    dimension=2;
    n=3;
    V=new PointElement[3];
    V[0]=a; V[1]=b; V[2]=new PointElement(geonet);
    D=d; E=e; F=f; }

		protected void rotate(PointElement M,
			double cosinus, double sinus){
  		V[2].rotate(M,cosinus,sinus);
		}

		protected void translate(double xx, double yy){
 			V[2].translate(xx,yy);
		}

	 	protected void update(){
  		V[2].toSimilar(V[0],V[1],D,E,F);
		}
}
