/*
 * Supplies the German wording for the tooltips, status-bar hints and dialog help texts, with one
 * fixed string per interface method. The class has no fields, so calls need no particular order
 * and no set-up. Umlauts and ß are written as Unicode escapes that the compiler turns into the
 * real characters, which keeps the source file ASCII-only. Button tooltips end with the English
 * menu path in parentheses, left untranslated. Help texts are wrapped with \n at narrower widths
 * than in English, so several of them run to more lines.
 */
package com.selvinex;

/** This class creates German versions of tooltips. See explanation of coding in
 * documentation for TTranslate methods. */
class TTranslateGerman implements TTranslate {

  public String newButton() {
      return "Erstellen Sie ein neues Dokument. (File : New)";
  }

  public String openButton() {
      return "\u00d6ffnen Sie ein vorhandenes Dokument. (File : Open)";
  }

  public String saveButton() {
      return "Au\u00dfer diesem Dokument. (File : Save)";
  }

  public String printButton() {
      return "Drucken Sie dieses Dokument. (File : Print)";
  }

  public String cutButton() {
      return "Schneiden Sie den ausgew\u00e4hlten Text zum Klemmbrett. (Edit : Cut)";
  }

  public String copyButton() {
      return "Kopieren Sie den ausgew\u00e4hlten Text zum Klemmbrett. (Edit : Copy)";
  }

  public String pasteButton() {
      return "Kleben Sie Text vom Klemmbrett in dieses Dokument. (Edit : Paste)";
  }

  public String undoButton() {
      return "Machen Sie r\u00fcckg\u00e4ngig die letzte \u00c4nderung zum Text. (Edit : Undo)";
  }

  public String findButton() {
      return "Finden Sie etwas Text. (Edit : Find)";
  }

  public String previousButton() {
      return "Finden Sie das vorhergehende Auftreten des Textes. (Edit : Find Previous)";
  }

  public String nextButton() {
      return "Finden Sie das folgende Auftreten des Textes. (Edit : Find Next)";
  }

   /**
    * Like the other help texts, this one ends with a line containing just a space.
    */
   public String findMessage() {
       return
            "Diese Prozedur sucht nach irgendeinem St\u00fcck Text\n" +
            "innerhalb des Dokumentes.\n" +
            " ";
  }

  public String replaceMessage() {
      return
           "Diese Prozedur sucht nach irgendeinem St\u00fcck Text\n" +
           "innerhalb des Dokumentes und ersetzt es durch ein\n" +
           "anderes St\u00fcck Text.\n" +
           " ";
  }

   public String goToMessage() {
       return
            "Diese Prozedur verschiebt den Cursor auf eine\n" +
            "spezifizierte Zeile im Dokument.\n" +
            " ";
  }

   /**
    * This message has six concatenated pieces against four in the English version. Both the main
    * sentence and the warning take an extra wrapped line, and the trailing space line still comes
    * last.
    */
   public String sortMessage() {
       return
           "Dieses Verfahren sortiert die Reihen der Datei,\n" +
           "die auf dem Text in jeder Reihe gegr\u00fcndet werden,\n" +
           "(das Beginnen bei irgendeiner bestimmten Spalte).\n" +
           "*** DAS WARNEN-'Edit : Undo' wird r\u00fcckg\u00e4ngig\n" +
           "dieses nicht machen.\n" +
           " ";
  }

   public String fontSizeMessage() {
       return 
            "Die Bildschirmschriftkegelgr\u00f6\u00dfe stellt die\n" +
            "H\u00f6he des Schriftkegels fest, der f\u00fcr die\n" +
            "Men\u00fcs, die Dialoge, die Hilfe Meldungen und\n" +
            "das Dokument benutzt wird.\n" +
            " ";
  }

  public String selectGroupCharacters() {
      return "W\u00e4hlen Sie eine Gruppe Zeichen aus.";
  }

  public String clickToPickACharacter() {
      return "Klicken Sie, um ein Zeichen auszuw\u00e4hlen.";
  }

  public String pickCharacter() {
      return "Klicken Sie, um ein Zeichen auszuw\u00e4hlen. Verdoppeln Sie Klicken, um den Dialog zu schlie\u00dfen.";
  }

  public String pickItem() {
      return "Klicken Sie, um ein Gegenstand auszuw\u00e4hlen.";
  }

  public String pickItemAndClose() {
      return
         "Klicken Sie, um ein Gegenstand auszuw\u00e4hlen\n" +
         "und den Dialog zu schlie\u00dfen.";
  }

   public String close() {
       return "Schlie\u00dfen Sie dieses Dialogfeld.";
  }

   /**
    * This message is wrapped into five short lines and, like its counterparts in the other
    * languages, has no trailing space line.
    */
   public String stopMessage() {
       return
            "'Stop' bittet h\u00f6flich um die Prozedur, um\n" +
            "zu stoppen. Die Prozedur kann langsam\n" +
            "reagieren, wenn Ihre Datei gro\u00df ist. Danach\n" +
            "k\u00f6nnen die Daten unver\u00e4ndert oder teilweise\n" +
            "zu \u00e4ndern -- \u00fcberpr\u00fcfen Sie sie.";
  }

  /**
   * Opens with a line break like its counterparts in the other languages, so it can follow another
   * message on a new line. It then wraps into five lines of text.
   */
  public String forcedStopMessage() {
      return
           "\n" +
           "Wenn 'Stop' nicht scheint zu arbeiten,\n" +
           "erzwang sich zu 'Foreced Stop'. Danach\n" +
           "k\u00f6nnen die Daten in einem ungeraden\n" +
           "Zustand sein und Sie k\u00f6nnen die Datei\n" +
           "neu laden w\u00fcnschen.";
  }

   public String clickASCII() {
       return
            "Klicken Sie, um einen Charakter auszuw\u00e4hlen.\n" +
            "Oder, doppelklicken einen Charakter\n" +
            "auszuw\u00e4hlen und den Dialogfeld zu schlie\u00dfen.";
  }

   /**
    * Unlike clickASCII and clickColor, the second sentence here is not wrapped, so it forms one
    * long second line.
    */
   public String clickEntity() {
       return
            "Klicken Sie, um einen Charakter auszuw\u00e4hlen.\n" +
            "Oder, doppelklicken einen Charakter auszuw\u00e4hlen und den Dialogfeld zu schlie\u00dfen.";
  }

   public String clickColor() {
       return
            "Klicken Sie, um eine Farbe auszuw\u00e4hlen.\n" +
            "Oder, doppelklicken eine Farbe\n" +
            "auszuw\u00e4hlen und den Dialogfeld zu schlie\u00dfen.";
  }

   public String noMacroIsActive() {
       return "Kein Makro ist im Moment aktiv.";
  }

   public String noMacroIsPaused() {
       return "Kein Makro wird im Moment angehalten.";
  }

   /**
    * The literal starts on the line after return only for source width. The returned text holds no
    * line break.
    */
   public String clickToStopMacro() {
       return
            "Wenn ein Makro wiedergabt oder aufnimmt, k\u00f6nnen Sie hier klicken, darum anzuhalten.";
  }

   public String clickToUnpauseMacro() {
       return
            "Wenn ein Makro angehalten wird, k\u00f6nnen Sie hier klicken, um die Pause zu enden.";
  }

   public String toggleInsertOverwrite() {
       return "Klicken Sie hier, um sich einzuschalten, f\u00fcgen Sie ein und \u00fcberschreiben Sie Formen.";
  }

   public String goToSpecificPlace() {
       return "Klicken Sie hier, um zu einer bestimmten Stelle in die Datei zu gehen.";
  }

   public String assignDifferentMacro() {
       return "Recht Klicken, ein anderes Makro zu dieser Schaltfl\u00e4che zu \u00fcbertragen.";
  }

}
