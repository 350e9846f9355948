import java.awt.Button;
import java.awt.Panel;

/**
 * A panel holding a single button with a fixed label.
 */
class XXL extends Panel{
	XXL(){
		add(new Button("Saxnb\u00fcx"));}
}
