/*
 * Declares the set of user-facing texts used by the program's dialogs, menus and buttons. Every
 * member takes no arguments and returns a String, so a single implementation supplies all of them
 * at once. The members are grouped by the menu or area that shows them. Dialogs reach an
 * implementation through coStat.sTranslate and pass the returned text to their labels, as the
 * transform and unaccumulate dialogs do for their top messages.
 */
package com.selvinex;

/**
 * With no parameters on any member, each text is fixed per implementation; anything that depends
 * on state, such as a column name, has to be added by the caller.
 */
public interface STranslate {

    //buttons
    String newButton();
    String openButton();
    String saveButton();
    String printButton();

    String findButton(); 
    String previousButton(); 
    String nextButton(); 
    String goToButton();


    //menu File 
    String fileNewMessage();
    String fileNewANOVAStyle();
    String useCSVMessage();


    //menu Edit
    String findMessage();
    String goToRowMessage();
    String goToEquationMessage();
    String insertColumnsMessage();
    String deleteColumnsMessage();
    String moveColumnsMessage();
    String copyColumnsMessage();
    /**
     * The numbered getters here, and the three compareMeansMessage ones below, are separate
     * members; nothing in the interface ties the parts together or fixes their order.
     */
    String formatColumnMessage1();
    String formatColumnMessage2();
    String insertRowsMessage();
    String deleteRowsMessage();
    String moveRowsMessage();
    String copyRowsMessage();
    String sortMessage();
    String rankMessage();
    String keepIfMessage();
    String mean2SDMessage();
    String mean2SDForBarGraphsMessage();
    String minMedianMaxMessage();

    //menu Rearrange
    String rearrangeGroupsOfColumnsToIndex1GroupMessage();
    String rearrangeIndex1GroupToGroupsOfColumnsMessage();
    String rearrangeMoveDownOneRowMessage();
    String rearrangeMoveUpOneRowMessage();
    String rearrangeNColumnsTo2ColumnsMessage();
    String rearrangeNRowsOneRowMessage();
    String rearrangeOneRowNColumnsMessage();
    String rearrangeNXYZMessage();
    String rearrangeTransposeMessage();
    String rearrangeTransposeWithColumnNamesMessage();
    String rearrangeXYZMessage();
    String rearrangeZBlockMessage();

    //menu Transform
    String accumulateMessage();
    String blankMessage();
    String gridMessage();
    String ifThenElseNumericMessage();
    String ifThenElseStringMessage();
    String indicesToStringsMessage();
    String interpolateMessage();
    String makeIndicesMessage();
    String regularMessage();
    String roundMessage();
    String smoothMessage();
    String stringsToIndicesMessage();
    /**
     * Read by the transform dialog's constructor, which uses transformStringMessage in string mode
     * and this one otherwise, for its top label.
     */
    String transformNumericMessage();
    String transformStringMessage();
    /**
     * Read by the unaccumulate dialog's constructor and passed to Swing2.multiLineLabel for its
     * top message.
     */
    String unaccumulateMessage();

    //menu Analyze
    String smooth3DMessage();
    String ANOVAMessage();
    String compareMeansMessage1();
    String compareMeansMessage2();
    String compareMeansMessage3();
    String correlationMessage();
    String descriptiveMessage();
    String crossTabulationMessage(); 
    String frequency1ExpectedMessage();
    String frequency1TestsMessage();
    String frequency2TestsMessage();
    String frequency3TestsMessage();
    String correlationConfidenceMessage();
    String meanConfidenceMessage();
    String regressionConfidenceMessage();
    String pairedComparisonsMessage();  
    String twoMeansEqualMessage();
    String twoMeansUnequalMessage();
    String twoPercentagesMessage();
    String twoVariancesMessage(); 
    String singleObservationMessage();
    String fishersMessage();
    String homogeneityCorrelationsMessage();
    String homogeneityRegressionsMessage();
    String homogeneityOfVariancesMessage();
    String homogeneityOfVariancesRawData();
    String percentilesMessage();
    String tiedRanksMessage();
    String rankCorrelationMessage();
    String runsTestsMessage();
    String nonparametric1WCRANOVAMessage();
    String nonparametric1W2TCRANOVAMessage();
    String nonparametric1WRBANOVAMessage();
    String nonparametric1W2TRBANOVAMessage();

    //menu Regression
    String printMessage();
    String polynomialRegressionMessage();
    String multipleRegressionMessage();
    String subsetMultipleRegressionMessage();
    String subsetSelectionMessage();
    String fourierRegressionMessage();
    String linearizableRegressionMessage();
    String nonlinearRegressionMessage();

    //menu Calculators  
    String givenXMessage1();
    String givenXMessage2();
    String givenProbabilityMessage1();
    String givenProbabilityMessage2();
    String zTransformMessage();
    String zInverseMessage();
    String duncansMessage();
    String studentsMessage();

    //menu Macro
    String dataAreaMessage();
    String dataInterpolateMessage();
    String dateMessage();
    String degreesMessage();
    String secondsMessage();
    String factorialMessage();
    String functionEvaluate();
    String functionIntegrate();
    String functionEqualsY();
    String functionMinima();
    String functionMaxima();
    String functionsClosest();
    String permutationsMessage();
    String randomNumbersMessage();

    //menu Help
    String fontSizeMessage();
    String cursorMovementMessage();
    String slashDateFormatMessage();
    String helpRegister();
    String yourName();
    String registrationNumber();
    String amIRegistered();
    String insertASCII();

    /**
     * These members sit outside the menu groups above and, like every other member, are plain
     * String getters.
     */
    String undoDialog();
    String close();

    /**
     * The last three share the same no-argument form; callers decide where the returned text is
     * placed.
     */
    String currentColumn();
    String currentRow();
    String goToSpecificCell();
}
