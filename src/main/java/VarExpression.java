/*
 * Evaluates either a named variable or a call to a user function against a table of Double values.
 * For a call it copies the caller's table and binds each parameter, then evaluates the function
 * body held in g.functions. Point and circle arguments are expanded into their coordinate entries.
 * Failures are raised as CalcError codes.
 */
import java.util.Hashtable;

class VarExpression extends Expression{

		String v;
		Expression[] arguments;
		Hashtable args;

		VarExpression(String s, Expression[] xprs,Geonet g){
			super(g);
			v=s;
			arguments=new Expression[xprs.length];
		System.arraycopy(xprs,0,arguments,0,xprs.length);
		args=new Hashtable();
		}

		VarExpression(String s,Geonet g){
			super(g);
			v=s;  
 			arguments=new Expression[0];
		}

 	public String toString(){
			return v;
		}

  	/**
  	 * A call to f with arguments x and y renders as "(f( x,y) )"; with no arguments only the name
  	 * is returned.
  	 */
  	String unparse(){
	    String s;
  	  if (arguments.length>0){
  		 s=(new StringBuffer("(")).append(v).append("(")
  			.toString();
	  		for (int i=0;i<arguments.length-1;i++)
			s=(new StringBuffer(s)).append(" ").append(arguments[i].unparse())
		  .append(",").toString();
			return (new StringBuffer(s)).append(arguments[arguments.length-1].unparse())
		.append(") )").toString();
  	}
  	else
	    return v;
  	}

		double value(Hashtable vars,Geonet g) throws CalcError{
	  	double result=0;

	  	// Make local variable table
	  	args=(Hashtable)vars.clone();
			// Parameters are bound in the clone, so a call never changes the caller's table.
			if (arguments.length>0){
  		 	for (int i=0; i<arguments.length; i++){		 	
		  		try{		  	
		  			// A point parameter takes the caller's "name.x" and "name.y" entries, which
		  			// requires the argument to be a VarExpression. A missing entry makes
		  			// Hashtable.put throw NullPointerException, which is reported as 14 with the
		  			// argument.
		  			if (
		  	((VarObject)g.functions.get(v)).argument[i].startsWith(g.pointVariable)
		  			){
			  			args.put((new StringBuffer(((VarObject)g.functions.get(v)).argument[i]))
				      .append(".x").toString(),
				      vars.get((new StringBuffer(((VarExpression)arguments[i]).v))
				      .append(".x").toString()));

				  		args.put((new StringBuffer(((VarObject)g.functions.get(v)).argument[i]))
				      .append(".y").toString(),
				      vars.get((new StringBuffer(((VarExpression)arguments[i]).v))
				      .append(".y").toString()));
	  			}
	  			else	
		  		if (
		  	((VarObject)g.functions.get(v)).argument[i].startsWith(g.circleVariable)
		  	    ){
	    		args.put((new StringBuffer(((VarObject)g.functions.get(v)).argument[i]))
	    		.append(".M.x").toString(),
	  	  		vars.get((new StringBuffer(((VarExpression)arguments[i]).v))
	      		.append(".M.x").toString()));
	    		
	    		args.put((new StringBuffer(((VarObject)g.functions.get(v)).argument[i]))
	  	    .append(".M.y").toString(),
	    		vars.get((new StringBuffer(((VarExpression)arguments[i]).v))
	  	    .append(".M.y").toString()));
	    		
	    		args.put((new StringBuffer(((VarObject)g.functions.get(v)).argument[i]))
	  	    .append(".r").toString(),
	    		vars.get((new StringBuffer(((VarExpression)arguments[i]).v))
	  	    .append(".r").toString()));
	  	  	}
	  	  	else																															 
	  			args.put(((VarObject)g.functions.get(v)).argument[i],
    			new Double(arguments[i]
				  .value(vars,g))
				    );
	  	  	}
	  	  	catch(NullPointerException e){
	  	  		throw new CalcError(new StringBuffer("14-").append(arguments[i]).toString());
		    }
	      catch(ClassCastException e2){
		      throw new CalcError((new StringBuffer("15-")).append(v).toString());
	      }
	    	}
	    	try{	    		
	  			// Errors inside the function body are replaced by code 15 naming this function.
	  			result=((VarObject)g.functions.get(v)).xpr.value(args,g);
	  		}
	  		catch (CalcError ce){
	  			throw new CalcError((new StringBuffer("15-")).append(v).toString());
	  		}
	  		return result;
			}
			else{
	  		Double d=(Double)args.get(v);
	  		// An unknown name gives 16 when it starts like a point or circle name and its second
	  		// character is not a letter, or when geoCore holds an element of that name; otherwise
	  		// it gives 14 with the name.
	  		if (d==null){
	    	if (((v.startsWith(g.pointVariable))|
	    	(v.startsWith(g.circleVariable)))&&
	    	(v.length()>1)){
	  	  	if (!Character.isLetter(v.charAt(1))) 
   					throw new CalcError("16");
   			}
	  		if (g.geoCore.getElement(v)!=null)
   		 		throw new CalcError("16");
	    	throw new CalcError((new StringBuffer("14-")).append(v).toString());
	  		}
	  		result=d.doubleValue();
	  	}
	  	return result;
		}
}
