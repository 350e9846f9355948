/**
 * A point that update moves onto corner P.V[n-1] of its polygon, so index 1 reads P.V[0].
 * getConstructionDescription inserts n, the point's name and data[0].name into VertexLang
 * fragments.
 */
public class Vertex extends PointElement
{
	int n;
	PolygonElement P;
	Vertex(PolygonElement p,int index)
	{
		dimension=0;
		P=p;
		n=index;
	}

	public String getConstructionDescription()
	{	
		StringBuffer result=new StringBuffer();

		result.append(VertexLang.constdescription[0][0])
	 		.append(n).append(VertexLang.constdescription[0][1])
	 		.append(name)
	 		.append(VertexLang.constdescription[0][2])
	 		.append(data[0].name)
	 		.append(VertexLang.constdescription[0][3]);
		return result.toString();
	}


	protected void rotate(PointElement M,double cosinus, double sinus)
	{
  		super.rotate(M,cosinus,sinus);
	}

	protected void translate(double xx, double yy)
	{
  		super.translate(xx,yy);
	}

	// n is 1-based
	protected void update()
	{ 
		x=P.V[n-1].x;
		y=P.V[n-1].y;
	}
}
