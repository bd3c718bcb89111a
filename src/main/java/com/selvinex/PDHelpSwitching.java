package com.selvinex;

class PDHelpSwitching extends DHelp {

  /** This provides the text for this dialog. */
  public String getText() { 
    return CoPlot.getPTranslate2(frame.getScreenLanguage()).switchingFromDOS() + 
      String2.oneLineCopyright("CoPlot" + String2.Pro, true);
  }

  /** The constructor. */
  PDHelpSwitching(CoPlot coPlot) {
    super(coPlot, "Help : Switching from DOS CoPlot To Java CoPlot", 
      15, 45, false, true);

  }

}
