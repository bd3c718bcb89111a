/*
 * Converts wheat.draw into wheat.jpg with a single Drawing call, then prints whatever message that
 * call returns and exits.
 */
import com.selvinex.Drawing;

/**
 * This converts wheat.draw to a wheat.jpg file.
 */
public class Minimal  {

    public static void main (String args[]) {
        
        System.err.println("Creating wheat.jpg...");
        Drawing draw = new Drawing("Your Name", "RegistrationNumber");  
        String error = draw.convertDrawing( 
            "wheat.draw", 
            0, 
            "wheat.jpg", 
            10, false);
        // The message is printed without checking whether it is empty.
        System.err.println(error);
        // Exit status is 0 even when convertDrawing reports an error.
        System.exit(0);

    }
}
