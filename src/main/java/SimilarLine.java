/**
 * A line from a to a point computed by an inner Similar, so its end is recomputed from a, b and D,
 * E, F through toSimilar. rotate, translate and update all act on that shared end point.
 */
public class SimilarLine extends LineElement{

	Similar sim;
  PointElement D,E,F;  

	SimilarLine(PointElement a, PointElement b, PointElement d, 
		PointElement e, PointElement f){
    sim=new Similar(a,b,d,e,f);
  	// B is the same object as sim.V[2], so anything that moves that corner also moves the line's
  	// end.
  	A=a; B=sim.V[2];  
		D=d; E=e; F=f;
		constructiontype=0;
	}

	public String getConstructionDescription(){	
		StringBuffer result=new StringBuffer();
	
		switch(constructiontype){
	  case 0:  
	 		 // Case 0 reads data[0] to data[4], and writes the last three names in the order
	 		 // data[3], data[2], data[4].
	 		 result.append(SimilarLineLang.constdescription[0][0])
	 		  .append(data[0].name)
	 		  .append(data[1].name)
	 		  .append(SimilarLineLang.constdescription[0][1])
	 		  .append(name)
  		  .append(SimilarLineLang.constdescription[0][2])
  	 	  .append(data[3].name)
  	 	  .append(data[2].name)
  	 	  .append(data[4].name)
  	 	  .append(SimilarLineLang.constdescription[0][3]);
  	  break;

	  case 1: 
		  result.append(SimilarLineLang.constdescription[1][0])
	 		  .append(data[0].name)
	 		  .append(SimilarLineLang.constdescription[1][1])
	 		  .append(name)
  		  .append(SimilarLineLang.constdescription[1][2])
  	 	  .append(data[2].name)
  	 	  .append(data[1].name)
  	 	  .append(data[3].name)
  	 	  .append(SimilarLineLang.constdescription[1][3]);
  	  break;

	  // Any other constructiontype yields null instead of text.
	  default:
		  return null;
  	}
 	  return result.toString();
	}

	protected void rotate(PointElement M,
			double cosinus, double sinus){
  	sim.V[2].rotate(M,cosinus,sinus);
	}

	protected void translate(double xx, double yy){
  	sim.V[2].translate(xx,yy);
	}

	protected void update(){
  	sim.V[2].toSimilar(sim.V[0],sim.V[1],D,E,F);
	}
}
