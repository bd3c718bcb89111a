import com.selvinex.Drawing;

/**
 * The HelloWorld program creates an image file with "Hello, World!" in it.
 */
public class HelloWorld  {

    /**
     * Builds one text drawing, writes it out, then clears the drawing state before exiting.
     */
    public static void main (String args[]) {
        
        System.err.println("Creating HelloWorld.jpg...");
        //create a drawing
        Drawing draw = new Drawing("Your Name", "RegistrationNumber");  
        // The bounds span 1.2 by 0.4, so the text anchor 0.6, 0.2 used below is the exact center.
        draw.setXBounds(0, 1.2);
        draw.setYBounds(0, .4);
        draw.setTextColor(0xFF0000);
        draw.setTextFont(0);
        draw.setTextHeight(.1);
        draw.setShapeAngle(0);
        draw.setCharacters("Hello, World!");

        //Add the text to the drawing at x,y "0.6, 0.2".
        draw.create("text", "0.6, 0.2");

        //save the image to a file
        String error = draw.fileSaveAs(10, "HelloWorld.jpg");
        // An empty string from fileSaveAs means success; any other text is reported but does not
        // stop the program.
        if (error.length() > 0)
            System.err.println(error);

        error = draw.fileSaveAsImage();
        if (error.length() > 0)
            System.err.println(error);

        //get the current image
        draw.getCurrentImage();

        //clean up at end of drawing program
        draw.reset(); 

        System.err.println("Done.");
        // Exits with status 0 even if a save above reported an error.
        System.exit(0);

    }
}
