/**
 * A checked exception type that may carry a message text.
 */
public class CalcError extends Exception {
  public CalcError(){
    super();
  }
  public CalcError(String s){
    super(s);
  }
}
