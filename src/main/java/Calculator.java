/*
 * Parses and evaluates one input line that is a bare expression, "name=expression" or
 * "f(params)=expression", and then reports the value, moves a free point to match an assigned
 * coordinate or radius, stores a variable, or stores a function. Calc returns a four-slot array:
 * slot 0 holds an error code, slot 1 the rounded value, slot 2 the unparsed expression plus
 * assignment messages, and slot 3 slash-separated error codes. Before evaluating, convertElements
 * rebuilds the net's variable table from points, circles and stored variables; solveProblems
 * retries the entries that fail, also retries stored functions, and reports what stays unresolved.
 * The geonet and argarray fields are static, so constructing or parsing with any instance changes
 * what every other instance sees.
 */
import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
// Calculator
// Calculates string expressions
//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
public class Calculator{
  /**
   * Raw line passed to the constructor; with its spaces removed it becomes the stored source text
   * of new variables and functions.
   */
  public String input;
  /**
   * Same Vector object as the net's v; convertElements and solveProblems remove entries from it
   * and append entries to it while they work.
   */
  public Vector v;
  Vector problemv;
  /**
   * Static, and every constructor overwrites it, so the static deleteVariable acts on the net of
   * the most recently built Calculator.
   */
  public static Geonet geonet;
  /**
   * Created by parse; Calc keeps reading from it after parse returns to check that nothing follows
   * the expression.
   */
  StreamTokenizer st;
  /**
   * Set true by parse and false after any parse, trailing-token or evaluation error; Calc stores a
   * variable only while it is true.
   */
  boolean ok;
  int error;
  int c;
  /**
   * Identifier left of '=' or '(' on the input's left side, or null when there is none; Calc
   * chooses its branch by this name's suffix.
   */
  String  varName;
  Expression res;
  /**
   * Calc replaces this with four empty strings on each call, so every later "+=" accumulates from
   * empty.
   */
  String[] ausgabe=new String[4];
  /**
   * Non-null only after parse has read a function head; it holds the parameter names in order.
   */
  static String[] argarray;
  /**
   * Parameter count, computed as one plus the number of commas before '='; for "f(a,b)=a+b" it is
   * 2.
   */
  int argarraydim;
  //--------------------------------------------------------------
  // Calculator
  // initializations
  //--------------------------------------------------------------

  public Calculator(Geonet geo,String inp){
    // The argarray values copied from the net are discarded the next time parse runs, because
    // parse resets both fields.
    input=inp;
    v=geo.v;
    geonet=geo;
    argarray=geonet.argarray;
    argarraydim=geonet.argarraydim;
  }
//--------------------------------------------------------------
// Calc (recursive Expresion-Parser)
// driver for the recursive descent parser
// with ausgabe[2]=Output
//--------------------------------------------------------------

String[] Calc(Geonet geonet,String string,boolean change){
  // Fresh array each call, so results from an earlier call cannot leak into this one.
  ausgabe=new String[]{"","","",""};
  // The variable table is rebuilt only when the caller asks for it and the net does not ignore
  // variables.
  if (change&!geonet.ignorevars) convertElements(geonet);//include actual elements
  try{
    // Spaces are removed before tokenizing, so "P1.x = 3" is parsed as "P1.x=3".
    res=parse(deleteChar(string,' '));
    if (ok){
      // The expression parser must stop at end of line; any other token is reported in slot 3 as
      // "/1" for a stray ')' or as "/2-" plus the token type.
      c=st.nextToken();
      if (c!=st.TT_EOL){
        if (c==')') ausgabe[3]+=("/"+"1");else ausgabe[3]+=("/"+"2"+"-"+st.ttype);
        while (c!=st.TT_EOL) c=st.nextToken();
        ok=false;
      }
      else{
        // A non-null argarray means the left side was a function head such as "f(x)". argarray is
        // static and shared; parse clears it, so only this input's own head sets it.
        if (argarray!=null){// function expression
          placefunction();
          ausgabe[2]+=res.unparse();
        }
        else{// input
          try{
            // The net keeps the last successfully parsed expression.
            geonet.parsed=res;
            error=0;
            ausgabe[0]=new Integer(error).toString();
            ausgabe[2]+=res.unparse();
            if(varName==null){             // no assignment
              // Bare expression: the value is rounded to the net's precision and shown in slot 1.
              Double d=round(new Double(res.value(geonet.variables,geonet)));
              ausgabe[1]+=d;
            }
            else if (varName.endsWith(".x")|varName.endsWith(".y")|varName.endsWith(".r")|varName.endsWith(".x.d")|varName.endsWith(".y.d")|varName.endsWith(".r.d")){//coordinate
              if(!varName.endsWith(".d")){//no dynamic coordinate
                // The name must already be a key of the table built by convertElements; otherwise
                // code 3 is set with the last two characters of the name cut off.
                if(geonet.variables.containsKey(varName)){//variableName exists already
                  Double d=new Double(res.value(geonet.variables,geonet));
                  round(d);
                  if (varName.endsWith(".M.x")|varName.endsWith(".M.y")|varName.endsWith(".r")){//Midpoint-x/y or radius of circle//
                    // i is the suffix length: 4 for ".M.x" or ".M.y" and 2 for ".r", so "k1.M.x"
                    // and "k1.r" both name the element "k1".
                    int i=4;
                    if (varName.endsWith(".r"))i=2;
                    // The owner must be a CircleElement; otherwise code 20 is set with the owner's
                    // name.
                    if (geonet.geoCore.getElement(varName.substring(0,varName.length()-i)) instanceof CircleElement){
                      if (varName.endsWith(".M.x")|varName.endsWith(".M.y")){//Midpoint//
                        // A circle's midpoint can be set only by moving its center, and only when
                        // that center is a FreePoint; otherwise code 21 is set.
                        if (((CircleElement)geonet.geoCore.getElement(varName.substring(0,varName.length()-4))).Center instanceof FreePoint){//is center a FreePoint
                          changeElementProp(((CircleElement)geonet.geoCore.getElement
                                            (varName.substring(0,varName.length()-4))).Center,varName,d);
                          ausgabe[2]+=(CalculatorLang.assignmessage+varName);
                          geonet.geoCore.repaint();
                        }
                        else ausgabe[3]="21-"+varName.substring(0,varName.length()-4);
                      }
                      if (varName.endsWith(".r")){//radius//
                        // The radius is set by moving the circle's point B, so B must be a
                        // FreePoint; otherwise code 21 is set.
                        if (((CircleElement)geonet.geoCore.getElement(varName.substring(0,varName.length()-2))).B instanceof FreePoint){//is B a FreePoint
                          changeElementProp(((CircleElement)geonet.geoCore.getElement
                                            (varName.substring(0,varName.length()-2))).B,varName,d);
                          ausgabe[2]+=(CalculatorLang.assignmessage+varName);
                          geonet.geoCore.repaint();
                        }
                        else ausgabe[3]="21-"+varName.substring(0,varName.length()-2);
                      }
                    }
                    else ausgabe[3]="20-"+varName.substring(0,varName.length()-i);
                  }
                  else{// coordinate
                    // Plain point coordinate: stripping ".x" or ".y" must name a FreePoint;
                    // otherwise code 4 is set.
                    if (geonet.geoCore.getElement(varName.substring(0,varName.length()-2)) instanceof FreePoint){
                      changeElementProp(geonet.geoCore.getElement
                                       (varName.substring(0,varName.length()-2)),varName,d);
                      ausgabe[2]+=(CalculatorLang.assignmessage+varName);
                      geonet.geoCore.repaint();
                    }
                    else ausgabe[3]="4-"+varName.substring(0,varName.length()-2);
                  }
                }
                else ausgabe[3]="3-"+varName.substring(0,varName.length()-2);
              }
              else ausgabe[3]="24";
            }
            else{//simple variable
              // Any error already recorded in slot 3 prevents the variable from being stored.
              if (ausgabe[3].length()>0) ok=false;
              // This compares references; it holds because slot 1 is still the "" literal assigned
              // at the start and this branch has not appended to it.
              if (ausgabe[1]=="") {
                Double d=round(new Double(res.value(geonet.variables,geonet)));
                ausgabe[1]+=d;
              }
              if (ok){
                // placevariable decides from the ".d" suffix whether the expression or only its
                // value is kept.
                placevariable(varName,res);
                ausgabe[2]+=res.unparse();
              }
            }
          }
          catch(CalcError err){// CalcError in uebergebener Expression
            // Evaluation failures are appended to slot 3 and block later storing.
            ausgabe[3]+=("/"+err.getMessage());
            ok=false;
          }
        }
      }
    }
  }
  catch (IOException e){ausgabe[3]+=("/"+"8");}
  // Any NaN in the shown value is replaced by the localized NaN message.
  if(ausgabe[1].indexOf("NaN")!=-1)ausgabe[1]=CalculatorLang.NaN;
  return ausgabe;
}

//--------------------------------------------------------------
// changeElementProp (changes the coordinates of a free point)
//--------------------------------------------------------------

public void changeElementProp(Element E, String name, Double D){
  // Only free points can be moved; any other element leaves this method without a change.
  if (E instanceof FreePoint){
    // Suffixes are tested on the full name, so "k1.M.x" also ends in ".x" and sets the center's x.
    if (name.endsWith(".x"))((PointElement)E).x=D;
    if (name.endsWith(".y"))((PointElement)E).y=D;
    // Radius: B is moved along the ray from the center and scaled by D over the current radius,
    // then cut to int; with center (0,0), B (3,4) and radius 5, D=10 gives a factor of 2 and B at
    // (6,8).
    if (name.endsWith("r")){
      CircleElement C=(CircleElement)geonet.geoCore.getElement(name.substring(0,name.length()-2));
      Double relation=new Double(D.doubleValue()/C.radius());
      int px=(new Double(relation.doubleValue()*(C.B.x-C.Center.x)+C.Center.x)).intValue();
      int py=(new Double(relation.doubleValue()*(C.B.y-C.Center.y)+C.Center.y)).intValue();
      ((PointElement)E).x=px;
      ((PointElement)E).y=py;
    }
    // the elements built on the point follow it
    geonet.geoCore.computeCoordinates();
  }
}

//--------------------------------------------------------------
// convertElements (includes geoelements into variables)
//--------------------------------------------------------------

public void convertElements(Geonet geonet){
  // Collects stored variables whose expressions cannot be evaluated against the table as it
  // stands.
  Vector problemv= new Vector();
  // Table and name list start empty, so names of deleted elements do not survive a rebuild.
  geonet.variables=new Hashtable();
  geonet.varnames=new Vector();
  for (int i=0;i<geonet.geoCore.eCount;i++){
    // Each point except an EvalElement contributes "name.x" and "name.y".
    if (geonet.geoCore.element[i] instanceof PointElement&!(geonet.geoCore.element[i] instanceof EvalElement)){
      PointElement p=(PointElement)geonet.geoCore.element[i];
      Double x=new Double(p.x);
      Double y=new Double(p.y);
      geonet.variables.put(p.name()+".x",x);
      geonet.varnames.addElement(p.name()+".x");
      geonet.variables.put(p.name()+".y",y);
      geonet.varnames.addElement(p.name()+".y");
    }
    // Each circle contributes its midpoint as "name.M.x" and "name.M.y" and its radius as
    // "name.r".
    if (geonet.geoCore.element[i] instanceof CircleElement){
      CircleElement c=(CircleElement)geonet.geoCore.element[i];
      Double mx=new Double(c.Center.x);
      Double my=new Double(c.Center.y);
      Double r=new Double(c.radius());
      geonet.variables.put(c.name()+".M.x",mx);
      geonet.varnames.addElement(c.name()+".M.x");
      geonet.variables.put(c.name()+".M.y",my);
      geonet.varnames.addElement(c.name()+".M.y");
      geonet.variables.put(c.name()+".r",r);
      geonet.varnames.addElement(c.name()+".r");
    }
  }
  // Stored variables are added in the order of v; type 1 keeps its stored number, and any other
  // type is evaluated against the table built so far, so it can use only elements and variables
  // earlier in v.
  for(int i=0;i<geonet.v.size();i++){
    if(((VarObject)v.elementAt(i)).type==1){
      geonet.variables.put(((VarObject)v.elementAt(i)).name,new Double(((VarObject)v.elementAt(i)).result));
      geonet.varnames.addElement(((VarObject)v.elementAt(i)).name);
    }
    else{
      try{
        geonet.variables.put(((VarObject)v.elementAt(i)).name,new Double(((VarObject)v.elementAt(i)).xpr.value(geonet.variables,geonet)));
        geonet.varnames.addElement(((VarObject)v.elementAt(i)).name);
      }
      catch(Exception e){
        // A failing expression may still refer to a renamed element; if updateInput rewrote it,
        // the new text is reparsed on a fresh Calculator.
        String a=updateInput(((VarObject)v.elementAt(i)));
        if (a!=null){
          ((VarObject)v.elementAt(i)).input=a;
          ((VarObject)v.elementAt(i)).xpr=new Calculator(geonet,a).parse(a);
        }
        // The failed entry is moved to problemv, and i is stepped back so the entry that shifts
        // into slot i is not skipped.
        problemv.addElement(v.elementAt(i));
        v.removeElementAt(i);
        i--;
      }
    }
  }
  // Retries the failed entries once the other variables are known.
  solveProblems(problemv);
}

//--------------------------------------------------------------
// createFunctionproblemv (checks functionvector to problems)
//--------------------------------------------------------------

public Vector createFunctionproblemv(){
  // The functions table is cleared; Calc, through placefunction, refills it for each stored
  // function that parses.
  geonet.functions=new Hashtable();
  Vector problemv= new Vector();
  String[] error;
  for (int i=0;i<geonet.functionsv.size();i++){
    // References to a renamed element are rewritten before the function is checked.
    String a=updateInput((VarObject)geonet.functionsv.elementAt(i));
    if (a!=null) ((VarObject)geonet.functionsv.elementAt(i)).input=a;
    try{
      Calculator c= new Calculator(geonet,((VarObject)geonet.functionsv.elementAt(i)).input);// initialize Calculator
      // A "\r" is appended so the tokenizer, which treats line ends as tokens, yields the end of
      // line that Calc checks for; change is false, so the variable table is not rebuilt again.
      error=c.Calc(geonet,((VarObject)geonet.functionsv.elementAt(i)).input+"\r",false);
      // A non-empty slot 3 means this function failed.
      if (error[3].length()>0) problemv.addElement(geonet.functionsv.elementAt(i));
    }
    catch(Exception e){
      problemv.addElement(geonet.functionsv.elementAt(i));
    }
  }
  return problemv;
}

//++++++ HELP-Methods
//----------------------------------------------------------------------------------
// deleteChar
// deletes every occurrence of a char in a loop until indexOf = -1
//----------------------------------------------------------------------------------

public String deleteChar(String string,char c){
  int i=0;
  String str=string;
  // Each pass removes the first remaining occurrence; "a b c" takes two passes to become "abc".
  while ((i=str.indexOf(c))>-1){str=str.substring(0,i)+str.substring(i+1,str.length());}
  return str;
}

//----------------------------------------------------------------------------------
// deleteVariable
// deletes a variable from the variablevector
//----------------------------------------------------------------------------------

public static void deleteVariable(String string){// detete Variablenstring
  // The first character is dropped before the lookup.
  string=string.substring(1);
  // The first character is dropped. Only the first variable whose name is the rest is removed.
  for (int q=0;q<geonet.v.size();q++) if (string.equals(((VarObject)geonet.v.elementAt(q)).name)){geonet.v.removeElementAt(q);break;}
}

//----------------------------------------------------------------------------------
// findname
// searches for the position of varname in a vector
//----------------------------------------------------------------------------------
// name:  name of searched variable
// Vector v: Vector with variables to look for
//----------------------------------------------------------------------------------

public int findname(String name,Vector v){
  String varname;
  int i=0;
  // Returns the index of the first VarObject whose name matches, v.size() when none matches, or 0
  // when v is null; callers treat an index at or past the size as a new name.
  if (v!=null) for(i=0;i<v.size();i++){
    varname=((VarObject)v.elementAt(i)).name;
    if ((name.compareTo(varname)==0)){break;}
  }
  return i;
}

//--------------------------------------------------------------
// PARSING METHODEN (recursive descent parser)
//--------------------------------------------------------------

Expression parse(String string){
  // Without '=', a "=" is put in front, so "3+4" becomes "=3+4" with no name on the left.
  if (string.indexOf("=")==-1) string="="+string;
  // Clears the static function head so only this input's own head can set it.
  argarraydim=0;
  argarray=null;
  StringReader str=new StringReader(string);
  st=new StreamTokenizer(str);
  // Line ends become tokens so Calc can detect the end of input. The later call turns lower-case
  // mode off again, so names keep their case.
  st.eolIsSignificant(true);
  st.lowerCaseMode(true);
  // By default StreamTokenizer treats '/' as a comment start and '-' as part of numbers; making
  // them ordinary turns them into operator tokens.
  st.ordinaryChar('/');
  st.ordinaryChar('-');
  st.wordChars('_','_');
  error=1;
  ok=true;
  st.lowerCaseMode(false);
  c=st.TT_EOL;
  varName=null;
  st.wordChars('\'','\'');
  try{
    try{
      // Leading line ends are skipped; the break at the end means the body runs only once after
      // that.
      do{
        c=st.nextToken();
        if (c==st.TT_EOF) break;
        if (c==st.TT_EOL) continue;
        // A leading word is taken as the target name; the token after it decides whether it is a
        // function head.
        if(c==st.TT_WORD){//wenn Z<-A oder F(x)<-A dann ist letzteres ungleich Null!!!!!
          varName=st.sval;
          st.nextToken();
          if (st.ttype=='('){
            argarraydim=1;
            // Counts commas only up to the first '=', so commas in the body do not count as
            // parameters.
            for(int i=0;i<=string.indexOf("=");i++) if (string.charAt(i)==',') argarraydim++;
            argarray=new String[argarraydim];
            try{
              // Every parameter except the last is read here; the token after each one is consumed
              // without being checked.
              for(int i=0;i<=argarraydim-2;i++){
                st.nextToken();
                // A parameter must be the point, circle or variable prefix followed by a non-empty
                // integer; otherwise code 6 is set.
                if ((st.sval.startsWith(geonet.pointVariable)&&geonet.isInt(st.sval.substring(geonet.pointVariable.length()))&&st.sval.length()>geonet.pointVariable.length())|
                    (st.sval.startsWith(geonet.circleVariable)&&geonet.isInt(st.sval.substring(geonet.circleVariable.length()))&&st.sval.length()>geonet.circleVariable.length())|
                    (st.sval.startsWith(geonet.variableVariable)&&geonet.isInt(st.sval.substring(geonet.variableVariable.length()))&&st.sval.length()>geonet.variableVariable.length())){
                 // Comparison includes the still-empty slot i, and the i>0 guard spares the first
                 // parameter; a repeated name gives code 5.
                 for(int ii=0;ii<=i;ii++) if(st.sval.equals(argarray[ii])&&i>0) throw new CalcError("5-"+st.sval);
                  argarray[i]=st.sval;
                  st.nextToken();
                }
                else throw new CalcError("6-"+st.sval);
              }
              st.nextToken();
              if ((st.sval.startsWith(geonet.pointVariable)&&geonet.isInt(st.sval.substring(geonet.pointVariable.length()))&&st.sval.length()>geonet.pointVariable.length())|
                  (st.sval.startsWith(geonet.circleVariable)&&geonet.isInt(st.sval.substring(geonet.circleVariable.length()))&&st.sval.length()>geonet.circleVariable.length())|
                  (st.sval.startsWith(geonet.variableVariable)&&geonet.isInt(st.sval.substring(geonet.variableVariable.length()))&&st.sval.length()>geonet.variableVariable.length())){
                // The last parameter is checked against all earlier ones and must be followed by
                // ')', otherwise code 7 is set.
                for(int ii=0;ii<=argarraydim-2;ii++) if(st.sval.equals(argarray[ii])) throw new CalcError("5-"+st.sval);
                argarray[argarraydim-1]=st.sval;
                st.nextToken();
                if(st.ttype!=')') {st.pushBack();throw new CalcError("7");}
              }
              else throw new CalcError("6-"+st.sval);
            }
            catch(NullPointerException e){throw new CalcError("8-");}
          }
          else{st.pushBack();}
          c=st.nextToken();
        }
        break;
      }while(true);
      // Anything other than '=' at this point is code 23; for "=3+4" c already holds '=' from the
      // first read.
      if (c!='=') throw new CalcError("23");
      geonet.varName=varName;
      // The rest of the line up to its end is parsed as an expression against the net.
      res=ParseExpression.logic (st,geonet);
    }
    catch(CalcError err){
      // On failure the result and the name are cleared and the line is drained, so Calc sees ok
      // false and stores nothing.
      res=null;
      varName=null;
      ausgabe[3]+=("/"+err.getMessage());
      while (c!=st.TT_EOL) c=st.nextToken();
      ok=false;
    }
  }
  catch (IOException e){ausgabe[3]+=("/"+"8");}
  return res;
}

//----------------------------------------------------------------------------------
// placefunction -  assigns a function to the functionvector
//----------------------------------------------------------------------------------

public void placefunction(){
  // Function names are stored in lower case so lookups ignore the case the user typed.
  varName=varName.toLowerCase();
  int i=findname(varName,geonet.functionsv);
  if (geonet.functionsv==null){
    try{
      geonet.functionsv.addElement(new VarObject(varName,3,deleteChar(input,' '),res,argarray,geonet.comment.getText()));
    }
    catch(Exception e){
      geonet.functionsv.addElement(new VarObject(varName,3,deleteChar(input,' '),res,argarray,geonet.description));
    }
    geonet.fidents.addElement(varName.toLowerCase());
    geonet.parameters.addElement(new Integer(argarray.length));
    try{
      ((GeonetEvaluationCard)geonet.geoCard[geonet.eCard]).functionChoice.addItem(varName);
    }
    catch(NullPointerException NPE){}//do nothing}
  }
  else{
    // A new name is appended to functionsv, fidents and parameters and offered in the function
    // list; if reading the comment field throws, the net's description is stored instead.
    if (i>=geonet.functionsv.size()){
      try{
        geonet.functionsv.addElement(new VarObject(varName,3,deleteChar(input,' '),res,argarray,geonet.comment.getText()));
      }
      catch(Exception e){
        geonet.functionsv.addElement(new VarObject(varName,3,deleteChar(input,' '),res,argarray,geonet.description));
      }
      geonet.fidents.addElement(varName.toLowerCase());
      geonet.parameters.addElement(new Integer(argarray.length));
      try{
        ((GeonetEvaluationCard)geonet.geoCard[geonet.eCard]).functionChoice.addItem(varName);
      }
      catch(NullPointerException NPE){}//do nothing}
    }
    else{
      try{
        geonet.functionsv.setElementAt(new VarObject(varName,3,deleteChar(input,' '),res,argarray,geonet.comment.getText()),i);
      }
      catch(Exception e){
        geonet.functionsv.setElementAt(new VarObject(varName,3,deleteChar(input,' '),res,argarray,geonet.description),i);
      }
      // parameters is indexed with definedFunctions added, so user functions sit after that many
      // leading entries.
      geonet.parameters.setElementAt(new Integer(argarray.length),i+geonet.definedFunctions);
    };
  }
  try{
    // The lookup table is updated for both new and replaced functions.
    geonet.functions.put(varName,new VarObject(varName,3,deleteChar(input,' '),res,argarray,geonet.comment.getText()));
  }
  catch(Exception e){
    geonet.functions.put(varName,new VarObject(varName,3,deleteChar(input,' '),res,argarray,geonet.description));
  }
}

//--------------------------------------------------------------
// placevariable - assigns a variable to the variablevector
//--------------------------------------------------------------

public void placevariable(String varname,Expression aktueller){
  int i;
  Double d;
  // ".d" marks a dynamic variable: type 2 keeps the parsed expression, so convertElements
  // evaluates it again on every rebuild; the name is stored without ".d".
  if (varname.endsWith(".d")){
    varname=varname.substring(0,varname.length()-2);
    i=findname(varname,v);
    if (i>=geonet.v.size()){
      try{
        geonet.v.addElement(new VarObject(varname,2,deleteChar(input,' '),aktueller,geonet.comment.getText()));
      }
      catch(Exception e){
        geonet.v.addElement(new VarObject(varname,2,deleteChar(input,' '),aktueller,geonet.description));
      }
      geonet.varnames.addElement(varname);
      try{
        ((GeonetEvaluationCard)geonet.geoCard[geonet.eCard]).variableChoice.addItem(varname);
      }
      catch(NullPointerException NPE){}//do nothing}
    }
    else{
      try{
        geonet.v.setElementAt(new VarObject(varname,2,deleteChar(input,' '),aktueller,geonet.comment.getText()),i);
      }
      catch(Exception e){
        geonet.v.setElementAt(new VarObject(varname,2,deleteChar(input,' '),aktueller,geonet.description),i);
      }
    }
  }
  else{
    // Static variable: it is evaluated now and stored as a type 1 number that later rebuilds copy
    // unchanged.
    i=findname(varname,geonet.v);
    try{
      d=new Double(aktueller.value(geonet.variables,geonet));
      round(d);
      if (i>=geonet.v.size()){
        try{
          geonet.v.addElement(new VarObject(varname,1,deleteChar(input,' '),d.doubleValue(),geonet.comment.getText()));
        }
        catch(Exception e){
          geonet.v.addElement(new VarObject(varname,1,deleteChar(input,' '),d.doubleValue(),geonet.description));
        }
        geonet.varnames.addElement(varname);
        try{
          ((GeonetEvaluationCard)geonet.geoCard[geonet.eCard]).variableChoice.addItem(varname);
        }
        catch(NullPointerException NPE){}//do nothing
      }
      else{
        try{
          geonet.v.setElementAt(new VarObject(varname,1,deleteChar(input,' '),d.doubleValue(),geonet.comment.getText()),i);
        }
        catch(Exception e){
          geonet.v.setElementAt(new VarObject(varname,1,deleteChar(input,' '),d.doubleValue(),geonet.description),i);
        }
      }
    }
    catch(CalcError err){ausgabe[3]+=("/"+err.getMessage());}
  }
  // Added on both paths, whatever happened above.
  ausgabe[2]+=(CalculatorLang.assignmessage+varname);
}

//--------------------------------------------------------------
// round -  round argument d to fit in precision
//--------------------------------------------------------------

public Double round(Double d){
  // NaN is returned as it is, because Math.round(NaN) would give 0.
  if(d.toString().equals("NaN")) return d;
  // Scales by 10^precision, rounds to a long and scales back; with precision 2, 3.14159 becomes
  // 314.159, then 314, then 3.14.
  return new Double(new Long(Math.round(d.doubleValue()*(Math.pow(10,geonet.precision)))).doubleValue()/(Math.pow(10,geonet.precision)));
}

//--------------------------------------------------------------
// solveproblems -  solve all assignment problems of v and geosystem
//--------------------------------------------------------------

public void solveProblems(Vector problemv){
  boolean first=true;              //indicates functionproblemv to be solved
  Vector functionproblemv=new Vector();
  int x=0;                         //counts still unsolved function problems
  int y=1;                         //is set to x
  int anzahlelem=0;                //total number of still existing problems
  int z=0;                         //number of still unsolved problems in present run
  boolean printout=false;
  String tmpfunctionproblem;
  if (!problemv.isEmpty()) anzahlelem=problemv.size();
  // The start values x=0 and y=1 make the loop body run at least once.
  while(x<y|z<anzahlelem){
    y=functionproblemv.size();     //number of unassigned functions
    while (z<anzahlelem){          //repeat as long as problems are being solved
      z=0;
      // A success is added to variables, varnames and v at once, so later entries in the same pass
      // can use it; i steps back after each removal. After a pass z equals the number still
      // pending.
      for(int i=0;i<problemv.size();i++){
        try{
          geonet.variables.put(((VarObject)problemv.elementAt(i)).name,new Double(((VarObject)problemv.elementAt(i)).xpr.value(geonet.variables,geonet)));
          geonet.varnames.addElement(((VarObject)problemv.elementAt(i)).name);
          v.addElement(problemv.elementAt(i));
          try{
            problemv.removeElement(problemv.elementAt(i));
          }
          catch(NullPointerException nupo){}
          i--;
        }
        catch(Exception e){
          z++;
        }
      }
      if (!problemv.isEmpty()) anzahlelem=problemv.size(); else anzahlelem=0;
    }
    // '&' binds tighter than '|', so this reads (problems left and variables not ignored) or an
    // element changed.
    if (anzahlelem>0&!geonet.ignorevars|geonet.elementchanged){
      geonet.elementchanged=false;
      // On the first entry the failing functions are only collected, and the loop condition is
      // checked again.
      if (first){functionproblemv=createFunctionproblemv();first=false;continue;}
      x=0;
      if (functionproblemv.size()>0){
        int fvelem=functionproblemv.size();
        for (int i=0;i<functionproblemv.size();i++){
          tmpfunctionproblem=((VarObject)functionproblemv.elementAt(i)).input+"\r";
          try{
            Calculator c= new Calculator(geonet,((VarObject)functionproblemv.elementAt(i)).input);// initialize Calculator
            String[] error;
            error=c.Calc(geonet,tmpfunctionproblem,false);
            // Calc reports a failure in error[3]; the function then stays a problem.
            if (error[3].length()>0) {x++; continue;}
            try{
              functionproblemv.removeElement(functionproblemv.elementAt(i));
            }
            catch(NullPointerException nupo){}
            i--;
          }
          catch(Exception e){
            x++;
          }
        }
        // If at least one function now parses, z is reset so pending variables get another pass
        // with the newly stored functions.
        if (x<fvelem) z=0;
        y=functionproblemv.size();
      }
    }
    else x=y;//deactivate next run, because checkvariables is off
  }
  if(anzahlelem>0){
    try{
      for (int i=0;i<anzahlelem;i++){
        // For each unresolved variable whose name starts with "put", the geometry element of the
        // same name is removed by shifting later elements down a slot; with eCount 5 and a match
        // at index 1, elements 2..4 move to 1..3 and slot 4 is cleared.
        if(((VarObject)problemv.elementAt(i)).name.startsWith("put")){
          for (int z1=0;z1<geonet.geoCore.eCount;z1++){
            if (((VarObject)problemv.elementAt(i)).name.equals(geonet.geoCore.element[z1].name)){
              for(int a=z1;a<geonet.geoCore.eCount-1;a++){
                geonet.geoCore.element[a]=geonet.geoCore.element[a+1];
              }
              geonet.geoCore.element[geonet.geoCore.eCount-1]=null;
              geonet.geoCore.eCount--;
            }
          }
        }
      }
      try{
        ((GeonetEvaluationCard)geonet.geoCard[geonet.eCard]).variableChoice=((GeonetEvaluationCard)geonet.geoCard[geonet.eCard]).createList(geonet.varnames,((GeonetEvaluationCard)geonet.geoCard[geonet.eCard]).variableChoice);
      }
      catch(NullPointerException npe){}
      printout=true;
      // One unresolved variable is reported as a missing dynamic reference; more than one is
      // listed, comma-separated, under the circledefinition message.
      if (anzahlelem==1){
        geonet.infoPanel.infodesign();
        geonet.infoPanel.textArea.append(CalculatorLang.missingdynreference[0]+((VarObject)problemv.elementAt(0)).name+
                                         CalculatorLang.missingdynreference[1]);
      }
      if (anzahlelem>1){
        geonet.infoPanel.infodesign();
        geonet.infoPanel.textArea.append(CalculatorLang.circledefinition[0]+"\n");
        for (int i=0;i<anzahlelem-1;i++)
          geonet.infoPanel.textArea.append(((VarObject)problemv.elementAt(i)).name+", ");
        geonet.infoPanel.textArea.append(((VarObject)problemv.elementAt(anzahlelem-1)).name+"\n");
        geonet.infoPanel.textArea.append(CalculatorLang.circledefinition[1]);
      }
    }
    catch(NullPointerException npe){}
  }
  // Functions that still fail are removed from functionsv and from the function list, and their
  // names are reported.
  if (functionproblemv.size()>0){
    String listoffunctions=new String();
    for (int j=0;j<functionproblemv.size();j++){
      listoffunctions+=(" "+((VarObject)functionproblemv.elementAt(j)).name);
      geonet.functionsv.removeElement(functionproblemv.elementAt(j));
      try{
        ((GeonetEvaluationCard)geonet.geoCard[geonet.eCard]).functionChoice.remove(((VarObject)functionproblemv.elementAt(j)).name);
      }
      catch(NullPointerException npe){}
    }
    if (!printout) geonet.infoPanel.infodesign();
    printout=true;
    geonet.infoPanel.textArea.append(CalculatorLang.functionerror[0]+listoffunctions+CalculatorLang.functionerror[1]);
  }
  // The panel is shown only when text was written and the function problems were collected.
  if (printout&!first) geonet.infoPanel.showinfoPanel();
}

//----------------------------------------------------------------------------------
// updateInput -  updates input with a new element name
// looks up in changedName variable to find which new name is to be placed in input
//----------------------------------------------------------------------------------

public String updateInput(VarObject v){
  try{
    boolean change=false;
    int pos=-1;
    // Length of the old name plus the two characters around it, as in "P1.x" or "(P1)" for the old
    // name "P1".
    int pos2=geonet.changedName[0].length()+2;
    String text=v.input;
    do{
      // Each match is replaced only when it starts the text or follows a non-letter, so "2*P1.x"
      // changes but "AP1.x" does not; the search then continues from pos+1.
      pos=text.indexOf(geonet.changedName[0]+".x",pos+1);
      boolean nochar=false;
      if(pos>0)if(!Character.isLetter(text.charAt(pos-1)))nochar=true;
      if(pos==0|nochar){
        text=text.substring(0,pos)+geonet.changedName[1]+".x"+text.substring(pos+pos2,text.length());
        change=true;
      }
    }while (pos!=-1);
    pos=-1;
    do{
      pos=text.indexOf(geonet.changedName[0]+".y",pos+1);
      boolean nochar=false;
      if(pos>0)if(!Character.isLetter(text.charAt(pos-1))) nochar=true;
      if(pos==0|nochar){
        text=text.substring(0,pos)+geonet.changedName[1]+".y"+text.substring(pos+pos2,text.length());
        change=true;
      }
    } while(pos!=-1);
    try{
      // Each inner loop replaces every occurrence of its pattern, and each outer loop reruns the
      // inner ones after one replacement of its own; "f(P1,P1)" with the new name P7 becomes
      // "f(P7,P1)" and then "f(P7,P7)".
      do{
        do{
          do{
            do{
              pos=text.indexOf("("+geonet.changedName[0]+")");
              if (pos>-1){
                text=text.substring(0,pos)+"("+geonet.changedName[1]+")"+text.substring(pos+pos2,text.length());
                change=true;
              }
              else break;
            }while(true);
            pos=text.indexOf("("+geonet.changedName[0]+",");
            if (pos>-1){
              text=text.substring(0,pos)+"("+geonet.changedName[1]+","+text.substring(pos+pos2,text.length());
              change=true;
            }
            else break;
          }while(true);
          pos=text.indexOf(","+geonet.changedName[0]+",");
          if (pos>-1){
            text=text.substring(0,pos)+","+geonet.changedName[1]+","+text.substring(pos+pos2,text.length());
            change=true;
          }
          else break;
        }while(true);
        pos=text.indexOf(","+geonet.changedName[0]+")");
        if (pos>-1){
          text=text.substring(0,pos)+","+geonet.changedName[1]+")"+text.substring(pos+pos2,text.length());
          change=true;
        }
        else break;
      }while(true);
    }
    catch(NullPointerException npe){}

    // null means nothing was rewritten, and callers keep the old input; a missing changedName also
    // gives null.
    if(change) return text;
    else return null;
  }
  catch(NullPointerException npe){return null;}
}
}
