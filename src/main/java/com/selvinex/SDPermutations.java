package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/** This JDialog gets specifications to calculate and display permutations.  
 */
class SDPermutations extends BufferedResetableDialog {

    /**
     * Defaults used both as the starting text and as the fallback for the plus and minus buttons
     * when the field text cannot be used.
     */
    final static int defaultNPicked = 5;
    final static int defaultNInGroup = 52;

    CoStat coStat;

    JTextField2 nPicked, nInGroup;
    /**
     * Last values recorded to the macro; changeNPicked and changeNInGroup compare against them to
     * skip repeats.
     */
    String oNPicked, oNInGroup;

    JButton nPickedPlus, nPickedMinus, nInGroupPlus, nInGroupMinus;
    JButton ok, close;

    //**************JDialog stuff

    /** When a key is pressed while this KeyListener window has focus or 
        one of its components has focus.
    */
    public void keyPressed(KeyEvent event) {        
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coStat.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            event.consume();
        }
    }

    /** This is called when a button is clicked. */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        if (source == nInGroupPlus)    pressNInGroupPlus();
        else if (source == nInGroupMinus)  pressNInGroupMinus();
        else if (source == nPickedPlus) pressNPickedPlus();
        else if (source == nPickedMinus) pressNPickedMinus();
        else if (source == ok)         pressOK();
        else if (source == close)      pressCloseWindow();
        else if (source == nPicked)     setNPicked(getNPicked());
        else if (source == nInGroup)    setNInGroup(getNInGroup());
    }

    /** setNPicked. */
    public String setNPicked(String newNPicked) {
        // The macro entry is written before the field changes, so replay runs the same set call.
        addToMacro("setNPicked", String2.quote(newNPicked)); 
        return lowSetNPicked(newNPicked);
    }
    /**
     * Changes the field and the recorded value without writing to the macro, so the plus and minus
     * presses record only themselves.
     */
    String lowSetNPicked(String newNPicked) {
        oNPicked = newNPicked;
        nPicked.setText(oNPicked);
        return "";
    }
    /** Set a new value (adding to macro if changed).*/
    public String changeNPicked(String newNPicked) {
        // Records only when the text differs from the last recorded value, so pressOK can call it
        // every time.
        nPicked.setText(newNPicked);
        if (!newNPicked.equals(oNPicked))
            addToMacro("changeNPicked", String2.quote(newNPicked));
        oNPicked = newNPicked;
        return "";
    }
    /** getNPicked. */
    public String getNPicked() {return nPicked.getText(); }

    /** pressNPickedPlus */
    public String pressNPickedPlus() {
        addToMacro("pressNPickedPlus", "");
        // Steps the value up by 1 inside the range 1 to 10000, with defaultNPicked as the
        // fallback.
        return lowSetNPicked(String2.biggerInt(1, 10000, defaultNPicked, 1, getNPicked()));
    }

    /** pressNPickedMinus */
    public String pressNPickedMinus() {
        addToMacro("pressNPickedMinus", "");
        // Steps the value down by 1 inside the range 1 to 10000, with defaultNPicked as the
        // fallback.
        return lowSetNPicked(String2.smallerInt(1, 10000, defaultNPicked, 1, getNPicked()));
    }

    /** setNInGroup. */
    public String setNInGroup(String newNInGroup) {
        addToMacro("setNInGroup", String2.quote(newNInGroup)); 
        return lowSetNInGroup(newNInGroup);
    }
    String lowSetNInGroup(String newNInGroup) {
        oNInGroup = newNInGroup;
        nInGroup.setText(oNInGroup);
        return "";
    }
    /** Set a new value (adding to macro if changed).*/
    public String changeNInGroup(String newNInGroup) {
        nInGroup.setText(newNInGroup);
        if (!newNInGroup.equals(oNInGroup))
            addToMacro("changeNInGroup", String2.quote(newNInGroup));
        oNInGroup = newNInGroup;
        return "";
    }
    /** getNInGroup. */
    public String getNInGroup() {return nInGroup.getText(); }

    /** pressNInGroupPlus */
    public String pressNInGroupPlus() {
        addToMacro("pressNInGroupPlus", "");
        // Same stepping as for nPicked, in the range 1 to 10000 but falling back to
        // defaultNInGroup.
        return lowSetNInGroup(String2.biggerInt(1, 10000, defaultNInGroup, 1, getNInGroup()));
    }

    /** pressNInGroupMinus */
    public String pressNInGroupMinus() {
        addToMacro("pressNInGroupMinus", "");
        return lowSetNInGroup(String2.smallerInt(1, 10000, defaultNInGroup, 1, getNInGroup()));
    }

    /** This makes the output window and displays the permutations. */
    public String pressOK() {
        // Unlike the other dialogs, there is no child dialog to close here; only a running
        // calculation blocks a new one.
        String s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;
        // Both fields are recorded before pressOK, so replay uses the same numbers even if they
        // were typed by hand.
        changeNPicked(nPicked.getText());
        changeNInGroup(nInGroup.getText());
        addToMacro("pressOK", "");

        Swing2.setWaitCursor(this);
        CoText coText = coStat.getCoText();
        coText.putEndAtTop(false);
        Swing2.setDefaultCursor(this);

        //This works with a non-GUI dialog form,
        // so it can be worked on in an independent thread
        PermutationsCombinations permutations = new PermutationsCombinations(
            String2.toInt(nPicked.getText()), String2.toInt(nInGroup.getText()), 
            coText);

        // The field text goes through String2.toInt unchecked; how values outside 1 to 10000 or
        // non-numbers are handled is left to PermutationsCombinations.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, 
            coText, permutations, coStat.getScreenFontSize(), 
            "Permutations");
        return "";
    }

    /** This tries to close the Dialog. 
        @return error or "" if success */
    public String tryToClose() {
        // No choices are saved for reuse; each new dialog starts at the defaults.
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /** Add the command to the macro.
        "sdPermutations." will be added to methodName. */
    public void addToMacro(String methodName, String parameters) {
        coStat.addToMacro("sdPermutations." + methodName, parameters);
    }

    /** This indicates if a method name is valid and
     * what its return type and parameters are.
     * @param methodName
     * @return "" if not valid,
     *   or a signature like "s(s)",
     *     where the letter is s=String.
     */
    public static String isMethod(String methodName) {
        // Must stay in step with processMethod; all parameters and return values are Strings.
        if (methodName.equals("setNPicked")) return "s(s)";
        if (methodName.equals("changeNPicked")) return "s(s)";
        if (methodName.equals("getNPicked")) return "s()";
        if (methodName.equals("pressNPickedPlus")) return "s()";
        if (methodName.equals("pressNPickedMinus")) return "s()";
        if (methodName.equals("setNInGroup")) return "s(s)";
        if (methodName.equals("changeNInGroup")) return "s(s)";
        if (methodName.equals("getNInGroup")) return "s()";
        if (methodName.equals("pressNInGroupPlus")) return "s()";
        if (methodName.equals("pressNInGroupMinus")) return "s()";
        if (methodName.equals("pressOK")) return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /**
     * This executes a macro's method.
     *
     * @param methodName e.g., setNPicked
     * @param parameters Strings that are the parameters (e.g., "0").
     * @return an error message or "" (the usual response)
     */
    public String processMethod(String methodName, String[] parameters) {
        // A null parameter array counts as zero parameters.
        int nPar = parameters == null? 0 : parameters.length;

        //this is where macroMethod's are handled
        if (methodName.equals("setNPicked") && nPar == 1) 
            return setNPicked(parameters[0]);
        if (methodName.equals("changeNPicked") && nPar == 1) 
            return changeNPicked(parameters[0]);
        if (methodName.equals("getNPicked") && nPar == 0) 
            return getNPicked();
        if (methodName.equals("pressNPickedPlus") && nPar == 0) 
            return pressNPickedPlus();
        if (methodName.equals("pressNPickedMinus") && nPar == 0) 
            return pressNPickedMinus();
        if (methodName.equals("setNInGroup") && nPar == 1) 
            return setNInGroup(parameters[0]);
        if (methodName.equals("changeNInGroup") && nPar == 1) 
            return changeNInGroup(parameters[0]);
        if (methodName.equals("getNInGroup") && nPar == 0) 
            return getNInGroup();
        if (methodName.equals("pressNInGroupPlus") && nPar == 0) 
            return pressNInGroupPlus();
        if (methodName.equals("pressNInGroupMinus") && nPar == 0) 
            return pressNInGroupMinus();
        if (methodName.equals("pressOK") && nPar == 0) 
            return pressOK();
        if (methodName.equals("pressCloseWindow") && nPar == 0) 
            return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + 
            " with " + nPar + " parameters.";
    }


    /**
     * The constructor.
     *
     * @param tCoStat the main class     
     */
    SDPermutations(CoStat tCoStat) {
        super(tCoStat, "Statistics : Utilities : Permutations and Combinations", false);
        coStat = tCoStat;
        setResizable(true);
        Container contentPane = getContentPane();  //contentPane default: BorderLayout
        contentPane.setLayout(new GridBagLayout());

        JComponent multiLineLabel = Swing2.multiLineLabel(coStat.sTranslate.permutationsMessage(), 
            2, false, coStat.getScreenFontSize());
        JLabel nPickedLabel   = new JLabel("n Picked: ");
        nPicked              = newJTextField2(String.valueOf(defaultNPicked), 7);
        // Treat the starting text as already recorded, so an unchanged OK press adds no change
        // entry.
        oNPicked = getNPicked();
        nPickedPlus            = newJButton("+"); 
        nPickedMinus           = newJButton("-"); 

        JLabel nInGroupLabel      = new JLabel("n In Group: ");
        nInGroup                 = newJTextField2(String.valueOf(defaultNInGroup), 7);
        oNInGroup = getNInGroup();
        nInGroupPlus            = newJButton("+"); 
        nInGroupMinus           = newJButton("-"); 

        ok                     = newJButton("OK");
        close                  = newJButton("Close");

        //add the components with gridBag  
        addWindowListener(this);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0,0, 1,1, 0,0, GridBagConstraints.WEST); //fill, spacer

        //labels
        Swing2.gbConstrain(contentPane, multiLineLabel, 1,1, 4,1, 0,0, GridBagConstraints.WEST);

        //n In Group
        Swing2.gbConstrain(contentPane, nInGroupLabel, 1,2, 1,1, 0,0, GridBagConstraints.WEST);
        // nInGroup sits above nPicked in the layout, and only nPicked has horizontal weight for
        // resizing.
        Swing2.gbConstrain(contentPane, nInGroup,      2,2, 1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, nInGroupPlus,  3,2, 1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, nInGroupMinus, 4,2, 1,1, 0,0, 100);

        //n Picked
        Swing2.gbConstrain(contentPane, nPickedLabel, 1,3, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, nPicked,      2,3, 1,1, 1,0, 100);
        Swing2.gbConstrain(contentPane, nPickedPlus,  3,3, 1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, nPickedMinus, 4,3, 1,1, 0,0, 100);

        //ok close
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 1,4, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, ok,    1,5, 1,1, 0,0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, close, 2,5, 2,1, 0,0, GridBagConstraints.EAST);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 5,6, 1,1, 0,0, GridBagConstraints.WEST); //reserve space on right

        pack();
    }

}
