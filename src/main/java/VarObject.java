/**
 * Plain record for a named value or expression, with its input text and description. Each
 * constructor fills a different subset of fields and leaves the rest at null or zero; the last one
 * sets text instead of type.
 */
public class VarObject
{
	public int type;
	public String name;
	public double result;
	public Expression xpr;
	public String text,input;
	public String[] argument;
	public String description;

	public VarObject(String n,int t,String s,double d,String desc)
	{
		type=t;
		name=n;
		result=d;
		input=s;
		description=desc;
	}

  public VarObject(String n,int t,String s,Expression x,String[] arg,String desc)
  {
    type=t;
    name=n;
    xpr=x;
    input=s;
    argument=arg;
    description=desc;
  }

  public VarObject(String n,int t,String s,Expression x,String desc)
  {
    type=t;
    name=n;
    xpr=x;
    input=s;
    description=desc;
  }

	public VarObject(String n,String s,String i,Expression x,String desc)
	{
 		text=s;
  	name=n;  
  	xpr=x;  
  	input=i;
  	description=desc;
  }
}
