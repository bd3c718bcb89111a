/*
 * Shows a dialog that collects four integer settings as text (from, to, n appearances, n series),
 * each with + and - buttons, and on OK starts a RandomNumbers job that writes into coStat's text
 * window through a Working100 working dialog. Every user action goes through a public
 * press/set/change method that first records a macro command prefixed "sdRandomNumbers.", and
 * processMethod replays those commands by name. The o* fields remember the last recorded text of
 * each field so that change* records only real edits. Closing copies the current texts into
 * coStat's lastRandomNumbers* fields, and the constructor reads them back as the starting values.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * This supports generating a table of random numbers.
 */
class SDRandomNumbers extends BufferedResetableDialog {

    static final int
        defaultFrom = 1,
        defaultTo = 10,
        defaultNAppearances = 1,
        defaultNSeries = 1;
    /**
     * Owning application object; it supplies macro recording and key handling, the text output
     * window, the current working dialog and the remembered field values.
     */
    CoStat coStat;
    /**
     * Fields hold raw text; it is only parsed to int, by String2.toInt, when pressOK starts the
     * job.
     */
    JTextField2 from, to, nAppearances, nSeries;
    /**
     * Last text recorded (or set) for each field; change* compares against these so an unchanged
     * field adds no macro command.
     */
    String oFrom,  oTo,  oNAppearances,  oNSeries;
    /**
     * actionPerformed tells these apart by reference identity, not by label, so the four "+" and
     * four "-" buttons need no distinct text.
     */
    JButton fromPlus, fromMinus, toPlus, toMinus, 
        nAppearancesPlus, nAppearancesMinus,
        nSeriesPlus, nSeriesMinus,
        ok, close;

    /**
     * Escape closes the dialog; any other key is offered to coStat.pressMacroKey and consumed only
     * if that call returns true.
     */
    public void keyPressed(KeyEvent e) {
        int code = e.getKeyCode();
        if (code == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(code, e.getModifiers())) {
            e.consume();
        }
    }
    
    /**
     * Text fields fire here (for example on Enter), and re-setting each one with its own current
     * text turns a typed value into a recorded set command.
     */
    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();
        if (source == fromPlus) 
            pressFromPlus();
        else if (source == fromMinus) 
            pressFromMinus();
        else if (source == toPlus) 
            pressToPlus();
        else if (source == toMinus) 
            pressToMinus();
        else if (source == nAppearancesPlus) 
            pressNAppearancesPlus();
        else if (source == nAppearancesMinus) 
            pressNAppearancesMinus();
        else if (source == nSeriesPlus) 
            pressNSeriesPlus();
        else if (source == nSeriesMinus) 
            pressNSeriesMinus();
        else if (source == ok) 
            pressOK();
        else if (source == close) 
            pressCloseWindow();
        //for detecting changes in JTextFields
        else if (source == from) 
            setFrom(getFrom());
        else if (source == to) 
            setTo(getTo());
        else if (source == nAppearances) 
            setNAppearances(getNAppearances());
        else if (source == nSeries) 
            setNSeries(getNSeries());
    }
    
    /**
     * Records the command before applying it, then delegates to lowSetFrom, which does the work
     * without recording.
     */
    public String setFrom(String s) {
        addToMacro("setFrom", String2.quote(s));
        return lowSetFrom(s);
    }    
    /**
     * Split from setFrom so the +/- buttons can update the field without also recording a setFrom;
     * a replayed press then yields exactly one change. Keeping oFrom in step means a later
     * changeFrom with the same text records nothing.
     */
    String lowSetFrom(String s) {
        oFrom = s;
        from.setText(oFrom);
        return "";
    }

    /**
     * Records only an edit that differs from oFrom. Example: oFrom "1", field text "5" records
     * changeFrom "5" and sets oFrom to "5"; calling again with "5" records nothing.
     */
    public String changeFrom(String s) {
        from.setText(s); //duplicate
        if (!s.equals(oFrom)) //don't add dup action
            addToMacro("changeFrom", String2.quote(s));
        oFrom = s;
        return "";  //no error
    }
    public String getFrom() {return from.getText(); }
    /**
     * Only the press is recorded, not the resulting number, so on replay the step is recomputed
     * from whatever text the field holds at that moment.
     */
    public String pressFromPlus() {
        addToMacro("pressFromPlus", "");
        return lowSetFrom(String2.biggerInt(-1000000, 1000000, 1, 1, getFrom()));}
    public String pressFromMinus() {
        addToMacro("pressFromMinus", "");
        return lowSetFrom(String2.smallerInt(-1000000, 1000000, 1, 1, getFrom()));}

    public String setTo(String s) {
        addToMacro("setTo", String2.quote(s));
        return lowSetTo(s);
    }    
    String lowSetTo(String s) {
        oTo = s;
        to.setText(oTo);
        return "";
    }

    public String changeTo(String s) {
        to.setText(s); //duplicate
        if (!s.equals(oTo)) //don't add dup action
            addToMacro("changeTo", String2.quote(s));
        oTo = s;
        return "";  //no error
    }
    public String getTo() {return to.getText(); }
    /**
     * Same as the from buttons, except that biggerInt/smallerInt receive 10 rather than 1 as their
     * third argument.
     */
    public String pressToPlus() {
        addToMacro("pressToPlus", "");
        return lowSetTo(String2.biggerInt(-1000000, 1000000, 10, 1, getTo()));}
    public String pressToMinus() {
        addToMacro("pressToMinus", "");
        return lowSetTo(String2.smallerInt(-1000000, 1000000, 10, 1, getTo()));}

    /**
     * Same record-then-apply pattern as setFrom, for the n appearances field.
     */
    public String setNAppearances(String s) {
        addToMacro("setNAppearances", String2.quote(s));
        return lowSetNAppearances(s);
    }    
    String lowSetNAppearances(String s) {
        oNAppearances = s;
        nAppearances.setText(oNAppearances);
        return "";
    }

    /**
     * Same duplicate-suppressing rule as changeFrom, comparing against oNAppearances.
     */
    public String changeNAppearances(String s) {
        nAppearances.setText(s); //duplicate
        if (!s.equals(oNAppearances)) //don't add dup action
            addToMacro("changeNAppearances", String2.quote(s));
        oNAppearances = s;
        return "";  //no error
    }
    public String getNAppearances() {return nAppearances.getText(); }
    public String pressNAppearancesPlus() {
        addToMacro("pressNAppearancesPlus", "");
        return lowSetNAppearances(String2.biggerInt(-1000000, 1000000, 1, 1, getNAppearances()));}
    public String pressNAppearancesMinus() {
        addToMacro("pressNAppearancesMinus", "");
        return lowSetNAppearances(String2.smallerInt(-1000000, 1000000, 1, 1, getNAppearances()));}

    /**
     * Same record-then-apply pattern as setFrom, for the n series field.
     */
    public String setNSeries(String s) {
        addToMacro("setNSeries", String2.quote(s));
        return lowSetNSeries(s);
    }    
    String lowSetNSeries(String s) {
        oNSeries = s;
        nSeries.setText(oNSeries);
        return "";
    }

    /**
     * Same duplicate-suppressing rule as changeFrom, comparing against oNSeries.
     */
    public String changeNSeries(String s) {
        nSeries.setText(s); //duplicate
        if (!s.equals(oNSeries)) //don't add dup action
            addToMacro("changeNSeries", String2.quote(s));
        oNSeries = s;
        return "";  //no error
    }
    public String getNSeries() {return nSeries.getText(); }
    public String pressNSeriesPlus() {
        addToMacro("pressNSeriesPlus", "");
        return lowSetNSeries(String2.biggerInt(-1000000, 1000000, 1, 1, getNSeries()));}
    public String pressNSeriesMinus() {
        addToMacro("pressNSeriesMinus", "");
        return lowSetNSeries(String2.smallerInt(-1000000, 1000000, 1, 1, getNSeries()));}

    /**
     * If coStat.isWorkingDialogDone reports a non-empty message, that message is returned and
     * nothing is recorded or started. Otherwise the four change calls record any typed edits
     * before "pressOK" is recorded, so a replayed macro fills the fields before it presses OK.
     */
    public String pressOK() {
        String s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0) return s;
        changeFrom(from.getText());
        changeTo(to.getText());
        changeNAppearances(nAppearances.getText());
        changeNSeries(nSeries.getText());
        addToMacro("pressOK", "");
        // The wait cursor is shown only while the output window is prepared; the job itself runs
        // under the working dialog.
        Swing2.setWaitCursor(this);
        CoText coText = coStat.getCoText();
        coText.putEndAtTop(false);
        Swing2.setDefaultCursor(this);
        // Settings are parsed here from the fields' current text, after the change calls above
        // have synchronized the o* values.
        RandomNumbers working = new RandomNumbers(
            String2.toInt(from.getText()),
            String2.toInt(to.getText()),
            String2.toInt(nAppearances.getText()),
            String2.toInt(nSeries.getText()),
            coText);
        // Stored in coStat.workingDialog so that a later pressOK and tryToClose can check whether
        // this job has finished.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, coText, working, 
            coStat.getScreenFontSize(), "Random Numbers");
        return "";
    }

    /**
     * Saves the texts even if the close is refused, so the next dialog built starts from them. The
     * close decision and its result string come from coStat.tryToCloseRDialog, given the current
     * working dialog.
     */
    public String tryToClose() {
        coStat.lastRandomNumbersFrom = getFrom();
        coStat.lastRandomNumbersTo = getTo();
        coStat.lastRandomNumbersNAppearances = getNAppearances();
        coStat.lastRandomNumbersNSeries = getNSeries();
        return coStat.tryToCloseRDialog(this,
            coStat.workingDialog);
    }

    /**
     * The prefix names this dialog in the macro, so replayed commands can be routed back to it.
     */
    public void addToMacro(String command, String parameters) {
        coStat.addToMacro("sdRandomNumbers." + command, parameters);
    }

    /** 
     * This determines if aMethodName is a valid method name for this object.
     *
     * @return "", or a String describing the return and parameter types
     * if the method exists.
     */
    public static String isMethod(String aMethodName) {
        // "s(s)" marks the methods processMethod calls with one String argument and "s()" those
        // with none; an unknown name gives "". This list has to stay in step with processMethod.
        return
            aMethodName.equals( "setFrom")? "s(s)" :
            aMethodName.equals( "changeFrom")?  "s(s)" : 
            aMethodName.equals( "getFrom")?    "s()" :
            aMethodName.equals( "pressFromPlus")? "s()" :
            aMethodName.equals( "pressFromMinus")? "s()" :
            aMethodName.equals( "setTo")? "s(s)" :
            aMethodName.equals( "changeTo")?  "s(s)" : 
            aMethodName.equals( "getTo")?    "s()" :
            aMethodName.equals( "pressToPlus")? "s()" :
            aMethodName.equals( "pressToMinus")? "s()" :
            aMethodName.equals( "setNAppearances")? "s(s)" :
            aMethodName.equals( "changeNAppearances")?  "s(s)" : 
            aMethodName.equals( "getNAppearances")?    "s()" :
            aMethodName.equals( "pressNAppearancesPlus")? "s()" :
            aMethodName.equals( "pressNAppearancesMinus")? "s()" :
            aMethodName.equals( "setNSeries")? "s(s)" :
            aMethodName.equals( "changeNSeries")?  "s(s)" : 
            aMethodName.equals( "getNSeries")?    "s()" :
            aMethodName.equals( "pressNSeriesPlus")? "s()" :
            aMethodName.equals( "pressNSeriesMinus")? "s()" :
            aMethodName.equals( "pressOK")?            "s()" : 
            aMethodName.equals( "pressCloseWindow")?   "s()" : 
            "";
    }

    /**
     * This executes a method with nParameters String parameters.
     *
     * @return the method's result, or an error message if the method
     * (with that number of parameters) isn't recognized.
     */
    public String processMethod(String aMethodName, String[] parameters) {
        // A null array counts as zero parameters. Both name and count must match, so for example
        // setFrom with no parameters falls through to the error message.
        int nParameters = parameters == null? 0 : parameters.length;
        if (aMethodName.equals(              "setFrom") &&nParameters==1) return setFrom(               parameters[0]);
        if (aMethodName.equals(           "changeFrom") &&nParameters==1) return changeFrom(            parameters[0]);
        if (aMethodName.equals(              "getFrom") &&nParameters==0) return getFrom();
        if (aMethodName.equals(         "pressFromPlus") &&nParameters==0) return pressFromPlus();
        if (aMethodName.equals(        "pressFromMinus") &&nParameters==0) return pressFromMinus();
        if (aMethodName.equals(                "setTo") &&nParameters==1) return setTo(                 parameters[0]);
        if (aMethodName.equals(             "changeTo") &&nParameters==1) return changeTo(              parameters[0]);
        if (aMethodName.equals(                "getTo") &&nParameters==0) return getTo();
        if (aMethodName.equals(           "pressToPlus") &&nParameters==0) return pressToPlus();
        if (aMethodName.equals(          "pressToMinus") &&nParameters==0) return pressToMinus();
        if (aMethodName.equals(      "setNAppearances") &&nParameters==1) return setNAppearances(       parameters[0]);
        if (aMethodName.equals(   "changeNAppearances") &&nParameters==1) return changeNAppearances(    parameters[0]);
        if (aMethodName.equals(      "getNAppearances") &&nParameters==0) return getNAppearances();
        if (aMethodName.equals( "pressNAppearancesPlus") &&nParameters==0) return pressNAppearancesPlus();
        if (aMethodName.equals("pressNAppearancesMinus") &&nParameters==0) return pressNAppearancesMinus();
        if (aMethodName.equals(        "setNSeries") &&nParameters==1) return setNSeries(                 parameters[0]);
        if (aMethodName.equals(     "changeNSeries") &&nParameters==1) return changeNSeries(              parameters[0]);
        if (aMethodName.equals(        "getNSeries") &&nParameters==0) return getNSeries();
        if (aMethodName.equals(   "pressNSeriesPlus") &&nParameters==0) return pressNSeriesPlus();
        if (aMethodName.equals(  "pressNSeriesMinus") &&nParameters==0) return pressNSeriesMinus();
        if (aMethodName.equals(              "pressOK") &&nParameters==0) return pressOK();          
        if (aMethodName.equals(     "pressCloseWindow") &&nParameters==0) return pressCloseWindow();

        // Unmatched calls return this message instead of throwing, so the macro caller gets the
        // error as a normal result.
        return com.selvinex.Translate.MethodNotRecognized + aMethodName + 
            " with " + nParameters + " parameters.";
    }

    /** This builds the GUI dialog. */
    SDRandomNumbers(CoStat cs) {
        // Builds every component first, then lays them out on a GridBagLayout.
        super(cs, "Statistics : Utilities : Random Numbers", false);
        coStat = cs;
        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout()); 


        JComponent randomNumbersMessage = Swing2.multiLineLabel(
            coStat.sTranslate.randomNumbersMessage(),
            2, false, coStat.getScreenFontSize());

        JLabel fromLabel = new JLabel("From: ");
        // Starts from the remembered text, and oFrom takes the same value, so an OK with no edit
        // records no changeFrom; the other three fields follow the same pattern.
        from = newJTextField2(coStat.lastRandomNumbersFrom, 7);
        oFrom = getFrom();
        fromPlus = newJButton("+");
        fromMinus = newJButton("-");

        JLabel toLabel = new JLabel("To: ");
        to = newJTextField2(coStat.lastRandomNumbersTo, 7);
        oTo = getTo();
        toPlus = newJButton("+");
        toMinus = newJButton("-");

        JLabel nAppearancesLabel = new JLabel("n Appearances: ");
        nAppearances = newJTextField2(coStat.lastRandomNumbersNAppearances, 7);
        oNAppearances = getNAppearances();
        nAppearancesPlus = newJButton("+");
        nAppearancesMinus = newJButton("-");

        JLabel nSeriesLabel = new JLabel("n Series: ");
        nSeries = newJTextField2(coStat.lastRandomNumbersNSeries, 7);
        oNSeries = getNSeries();
        nSeriesPlus = newJButton("+");
        nSeriesMinus = newJButton("-");

        ok = newJButton("OK");
        close = newJButton("Close");


        // The dialog listens to its own window events.
        addWindowListener(this);

        //***** row by row
        int row = 0;
        // row is pre-incremented before each new line of components, so components that share a
        // line pass row unchanged.
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            0, row, 1, 1, 0, 0, GridBagConstraints.WEST);    //spacer
        Swing2.gbConstrain(contentPane, randomNumbersMessage, 
            1, ++row, 4, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, fromLabel, 
            1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, from, 
            2, row, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(contentPane, fromPlus, 
            3, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, fromMinus, 
            4, row, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, toLabel, 
            1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, to, 
            2, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, toPlus, 
            3, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, toMinus, 
            4, row, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, nAppearancesLabel, 
            1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, nAppearances, 
            2, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, nAppearancesPlus, 
            3, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, nAppearancesMinus, 
            4, row, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, nSeriesLabel, 
            1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, nSeries, 
            2, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, nSeriesPlus, 
            3, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, nSeriesMinus, 
            4, row, 1, 1, 0, 0, 100);

        // A spacer line separates the settings from the OK and Close buttons.
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            1, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, ok, 
            1, ++row, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, close, 
            2, row, 2, 1, 0, 0, GridBagConstraints.EAST);

        // A trailing spacer on a further line closes the grid.
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            5, ++row, 1, 1, 0, 0, GridBagConstraints.WEST); //spacer

        // Sizes the dialog to the preferred sizes of the laid-out components.
        pack();
    }

}
