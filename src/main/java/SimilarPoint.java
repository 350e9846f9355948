/**
 * A point that update repositions from A, B, D, E and F through toSimilar. It renders its
 * construction as text from SimilarPointLang fragments, and translate only delegates to the
 * inherited behaviour.
 */
public class SimilarPoint extends PointElement
{
	PointElement A;
	PointElement B;
	PointElement D,E,F;
 	SimilarPoint(PointElement a, PointElement b, PointElement d, PointElement e, PointElement f){
		dimension=0;
	 	A=a; B=b; 
 		D=d; E=e; F=f;
  	constructiontype=0;
		}

	public String getConstructionDescription(){	
		StringBuffer result=new StringBuffer();
	
		switch(constructiontype){
	  // Case 0 writes this point's name twice, once alone and once after data[0] and data[1], then
	  // writes data[2] to data[4].
	  case 0:  
	 		 result.append(SimilarPointLang.constdescription[0][0])
	 		  .append(name)
	 		  .append(SimilarPointLang.constdescription[0][1])
	 		  .append(data[0].name)
	 		  .append(data[1].name)
	 		  .append(name)
  		  .append(SimilarPointLang.constdescription[0][2])
  	 	  .append(data[2].name)
  	 	  .append(data[3].name)
  	 	  .append(data[4].name)
  	 	  .append(SimilarPointLang.constdescription[0][3]);
  	  break;

	  // Case 1 needs data[0] to be a LineElement, or the cast throws ClassCastException. The
	  // line's end points take the place of data[0] and data[1], and the case reuses row 0 of the
	  // fragments.
	  case 1: 
		  result.append(SimilarPointLang.constdescription[0][0])
	 		  .append(name)
	 		  .append(SimilarPointLang.constdescription[0][1])
	 		  .append(((LineElement)data[0]).A.name)
	 		  .append(((LineElement)data[0]).B.name)
	 		  .append(name)
  		  .append(SimilarPointLang.constdescription[0][2])
  	 	  .append(data[1].name)
  	 	  .append(data[2].name)
  	 	  .append(data[3].name)
  	 	  .append(SimilarPointLang.constdescription[0][3]);
  	  break;

	  default:
		  return null;
  	}
 	  return result.toString();
	}

	protected void translate(double xx, double yy){
  		super.translate(xx,yy);
	}

	protected void update(){
		toSimilar(A,B,D,E,F);
	}
}
