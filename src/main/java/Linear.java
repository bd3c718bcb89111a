import com.selvinex.CoData;
import com.selvinex.Drawing;

/**
 * Runs a linear regression on linear.csv and saves a graph of the data
 * and the fitted equation as linear.gif.
 * The main work is in the Drawing class.
 */
public class Linear  {

	public static void main (String args[]) {
	
		// CREATE THE DRAWING
		Drawing drawing = new Drawing("Your Name", "Registration Number");  
		drawing.setXBounds(0, 3.6);
		drawing.setYBounds(0, 4.4);
		drawing.setLeftMargin(2.5);
		drawing.setBottomMargin(3.3);

		// Null when the "cohort" property is not set, and then the output path below starts with
		// "null".
		String cohortDir = System.getProperty("cohort");
		System.err.println("cohortDir: " + cohortDir); 

		// OPEN THE DATAFILE
		drawing.openDatafile(1, 1, 
			0, cohortDir, "linear.csv", 1, 0, "");
		drawing.getDatafile(1);

		//CREATE DATA
		CoData data = new CoData(drawing.datafile);

		//run a linear regression
		data.runDataRegressionXY(0, 1, 2, 1, "", true, false, 0);
		// A non-empty run error ends the program with status 1 before any graph is built, since no
		// equation exists to plot.
		if (data.getRunError().length() > 0) {
			System.err.println("Error: " + data.getRunError());
			System.exit(1);
		}
		// This equation string is wrapped in quotes below so the graph receives it as one quoted
		// value.
		String equation = data.dataRegressionXY.getEquation();
		System.err.println("Equation: " + equation);
		
		drawing.setGroup(0);
		drawing.newGraph();
		// Sets the order in which graph elements are drawn; each listed number should appear only
		// once.
		drawing.graph.setDrawingOrder("1, 2, 3, 4, 7, 8, 5, 6, 9, 10, 11");
		drawing.graph.dataset.setNDatasets(1);
		drawing.graph.dataset.representation("13");
		drawing.graph.dataset.variable1("1");
		drawing.graph.dataset.variable2("2");
		drawing.graph.dataset.markerType("34");
		drawing.graph.dataset.lineWidth("0");
		drawing.graph.function.setNFunctions(1);
		drawing.graph.function.equation("\"" + equation + "\"");
		drawing.graph.function.color("Color2.red4");
		drawing.graph.legend.setTextColor(-1);
		drawing.create( "graph", "2, 2.5" );
		
		// SAVE THE DRAWING AS AN IMAGE
		String error = drawing.fileSaveAs(21, cohortDir + "linear.gif");
		if (error.length() > 0) {
			System.err.println(error);
			System.exit(1);
		}

		System.err.println("Done.");
		System.exit(0);
	}
}
