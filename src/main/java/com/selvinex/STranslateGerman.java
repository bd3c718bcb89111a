/*
 * Supplies the German wording for the STranslate interface. Each public method takes no arguments
 * and returns a fixed string built from literals joined with + and \n, so callers pick the text by
 * which method they call. The only shared state is the static methodName, read from
 * DataRegressionMultipleSubsetSelection.methodName[3] when the class is initialized and spliced
 * into subsetSelectionMessage. Some methods return fragments: texts that stop mid-sentence, begin
 * with a newline, or end on an example lead-in. Their layout depends on what is placed beside
 * them. No method depends on another being called first.
 */
package com.selvinex;

/**
 * Holds no instance fields, so every instance returns the same text. Strings built only from
 * literals with + are compile-time constants under Java's rules. subsetSelectionMessage is the
 * exception: methodName is not a constant expression, so that concatenation happens at call time.
 */
public class STranslateGerman implements STranslate {

/** Method name suggested in subsetSelectionMessage. */
static final String methodName = DataRegressionMultipleSubsetSelection.methodName[3];

/**
 * Each of these eight one-liners returns a German sentence followed by an English menu path in
 * parentheses, with ' : ' between menu levels. For example, newButton ends with '(File : New)'.
 */
public String newButton()       {return "Stellen Sie eine neue Datei her. (File : New)";}
public String openButton()      {return "Öffnen Sie eine vorhandene Datei. (File : Open)";}
/**
 * Unlike the other seven, this line carries a second parenthesized note between the sentence and
 * the menu path, so it has three parts.
 */
public String saveButton()      {return "Außer dieser Datei. (Verwenden Sie den gleichen Namen.) (File : Save)";}
public String printButton()     {return "Drucken Sie diese Datei. (File : Print)";}
public String findButton()      {return "Finden Sie etwas Text. (Edit : Find)";}
public String previousButton()  {return "Finden Sie das vorhergehende Auftreten des Textes. (Edit : Find Previous)";}
public String nextButton()      {return "Finden Sie das folgende Auftreten des Textes. (Edit : Find Next)";}
/**
 * The menu path here is the longest of the eight: a two-level path whose second level is a
 * three-word item name.
 */
public String goToButton()      {return "Gehen Sie zu einer spezifischen Reihe Zahl. (Edit : Go To Row Number)";}

/**
 * Like many messages below, this ends with a newline followed by a single space, so the last line
 * of the returned text holds one space. The line breaks are hard-coded at roughly fifty
 * characters, and nothing here rewraps text, so rewording means re-breaking the literals by hand.
 */
public String fileNewMessage()  {return
    "Diese Prozedur stellt eine neue Datei mit\n" +
    "irgendeiner Zahl von Reihen und von Spalten auf.\n" +
    "Für jede Spalte können Sie den Spaltenamen\n" +
    "spezifizieren und wie die Daten gespeichert\n" +
    "werden.\n" +
    " ";}

/**
 * Describes factors ordered from slow- to fast-changing, the same ordering makeIndicesMessage
 * explains with numbers. A change to that ordering in wording should be made in both texts.
 */
public String fileNewANOVAStyle()  {return
    "Diese Prozedur stellt eine neue, ANOVA-styledatei\n" +
    "mit Faktoren (von langsamem zum schnellen Ändern),\n" +
    "Verdoppelungen und Variablen auf. Für variables\n" +
    "jedes, können Sie den Spaltenamen spezifizieren und\n" +
    "wie die Daten gespeichert werden.  Wenn Sie mehr\n" +
    "Variablen benötigen, bearbeitet Gebrauch ' der\n" +
    ":einsatzspalten danach.\n" +
    " ";}

/**
 * The whole text is English. Each quoted menu path is indented two spaces on its own line, under
 * the sentence that introduces it.
 */
public String useCSVMessage()  {return
    "The clipboard can't hold large files.\n" +
    "For large files, use the other program's\n" +
    "  'File : Save As : File Type: Comma Separated Value'.\n" +
    "Then use CoStat's\n" +
    "  'File : Open : ASCII: Type: Comma Separated'.\n" +
    " ";}

/**
 * Two lines of text plus the closing one-space line.
 */
public String findMessage()    {return
    "Diese Prozedur sucht nach irgendeinem Stück Text innerhalb\n" +
    "der formatierten Daten.\n" +
    " ";}

/**
 * Names the two inputs the procedure uses to locate a cell, column name and row number, in one
 * sentence split over three lines.
 */
public String goToRowMessage()    {return
    "Diese Prozedur verschiebt den Cursor auf eine\n" +
    "spezifizierte Zelle in der Datei, basiert auf dem\n" +
    "Spaltenamen und der Reihe Zahl.\n" +
    " ";}

/**
 * The \" escapes put real double quotes in the output, so the user sees equals(colString(3),
 * "Sep"). The sample combines ==, !isNaN and or; keepIfMessage repeats it word for word. An edit
 * to the expression syntax shown here should therefore touch both.
 */
public String goToEquationMessage()    {return 
    "Diese Prozedur sucht nach Reihen in der Datei, die bestimmte\n" +
    "Kriterien treffen, gegründet auf einer Booleschen\n" +
    "(zutreffenden oder falschen) Gleichung. Z.B.\n" +
    "col(1)==50 or !isNaN(col(2)) or equals(colString(3), \"Sep\")\n" +
    " ";}

/**
 * Unlike the delete, move and copy texts, the insert texts give no '(zuerst zum Letzten)' range,
 * since they describe creating new blank columns or rows.
 */
public String insertColumnsMessage()    {return 
    "Diese Prozedur setzt eine oder mehr neuen,\n" +
    "Leerspalten in die Datei ein. Für jede Spalte\n" +
    "können Sie den Spaltenamen spezifizieren und wie\n" +
    "die Daten gespeichert werden.\n" +
    " ";}

/**
 * The parenthesis '(zuerst zum Letzten)' marks a first-to-last range. The same phrase appears in
 * the column and row texts for move and copy, and in deleteRowsMessage.
 */
public String deleteColumnsMessage()    {return 
    "Diese Prozedur löscht eine oder mehr\n" +
    "Spalten (zuerst zum Letzten) aus der\n" +
    "Datei.\n" +
    " ";}

/**
 * The target is described as the column to the left of which the range lands. copyColumnsMessage
 * uses the same reference point.
 */
public String moveColumnsMessage()    {return 
    "Diese Prozedur verschiebt eine Strecke\n" +
    "der Spalten (zuerst zum Letzten) auf\n" +
    "einen neuen Standort auf der linken Seite\n" +
    "zur Spalte.\n" +
    " ";}

/**
 * Matches moveColumnsMessage except that the range is copied and inserted rather than moved.
 */
public String copyColumnsMessage()    {return 
    "Diese Prozedur kopiert eine Strecke der\n" +
    "Spalten (zuerst zum Letzten) und setzt sie\n" +
    "auf der linken Seite zur Spalte ein.\n" +
    " ";}

/**
 * Ends with the usual newline-and-space line. formatColumnMessage2 begins with a newline, so
 * placed back to back they give '...beschreiben.\n \nBeeinflussen', with a one-space line between
 * the two paragraphs.
 */
public String formatColumnMessage1()    {return 
    "Diese Prozedur läßt Sie das Format für die Daten in\n" +
    "einen oder allen Spalten beschreiben.\n" +
    " ";}

/**
 * Starts with a bare newline and ends on a colon with no newline. Anything appended after it
 * continues on the same line, right after the colon.
 */
public String formatColumnMessage2()    {return 
    "\n" +
    "Beeinflussen diese Optionen nur, wie die Daten angezeigt\n" +
    "werden, nicht die zugrundeliegenden Datenwerte:";}

/**
 * Row counterpart of insertColumnsMessage, without the per-column naming and storage sentence.
 */
public String insertRowsMessage()    {return 
    "Diese Prozedur setzt eine oder mehr neuen,\n" +
    "unbelegten Reihen in die Datei ein.\n" +
    " ";}

public String deleteRowsMessage()    {return 
    "Diese Prozedur löscht eine oder mehr Reihen\n" +
    "(zuerst zum Letzten) aus der Datei.\n" +
    " ";}

/**
 * The row texts place the target above the given row. The column texts place it to the left of the
 * given column.
 */
public String moveRowsMessage()    {return 
    "Diese Prozedur verschiebt eine Strecke\n" +
    "der Reihen (zuerst zum Letzten) auf einen\n" +
    "neuen Standort über zur Reihe.\n" +
    " ";}

/**
 * Same structure as copyColumnsMessage, with rows and 'über' in place of columns and 'auf der
 * linken Seite'.
 */
public String copyRowsMessage()    {return 
    "Diese Prozedur kopiert eine Strecke der\n" +
    "Reihen (zuerst zum Letzten) und setzt sie\n" +
    "über zur Reihe ein.\n" +
    " ";}

/**
 * States the string comparison rule, uppercase conversion and diacritic removal, as user-facing
 * text only. Nothing here performs the sort, so if the sort's comparison changes, this text must
 * be edited separately.
 */
public String sortMessage()    {return 
    "Diese Prozedur sortiert die Reihen der Datei, die auf den\n" +
    "Werten in einer oder mehr Schlüsselspalten basiert, von\n" +
    "denen jede in steigender oder absteigender Folge sortiert\n" +
    "werden kann. um Zeichenkettewerte zu vergleichen, wandelt\n" +
    "die Prozedur innerlich die Zeichen in Versalien um und\n" +
    "löscht diakritische.\n" +
    " ";}

/**
 * Describes a new rank column computed from one or more key columns. The wording stays independent
 * of sortMessage although both speak of key columns.
 */
public String rankMessage()    {return
    "Diese Prozedur stellt eine neue Spalte mit\n" +
    "dem Rank jeder Reihe in der Datei her. Der\n" +
    "Rank basiert auf den Werten in einer oder\n" +
    "mehr Schlüsselspalten. Die Prozedur berechnet\n" +
    "nicht Protok der Rank der gebundenen Reihen.\n" +
    " ";}

/**
 * Repeats the goToEquationMessage sample expression exactly. The last two sentences before the
 * closing line are English and point to 'File : Save As'.
 */
public String keepIfMessage()    {return
    "Diese Prozedur erstellt eine Teilmenge der Datei,\n" +
    "basiert auf einer Booleschen Gleichung z.B.\n" +
    "col(1)==50 or !isNaN(col(2)) or equals(colString(3), \"Sep\")\n" +
    "Die Prozedur hält nur Reihen von Daten, in denen die\n" +
    "Boolesche Gleichung auswertet, um auszurichten.\n" +
    "Andere Reihen von Daten werden gelöscht.\n" +
    "Afterwards, consider using 'File : Save As' to give\n" +
    "the file a different name.\n" +
    " ";}

/**
 * Contains '±' as a literal non-ASCII character, as the umlauts and ß do throughout. They come out
 * intact only when the compiler reads the source in the encoding it was saved in; otherwise the
 * returned text holds substitute characters.
 */
public String mean2SDMessage()    {return 
    "Dieses Verfahren kalkuliert den Mean ± 2\n" +
    "Standard Deviations (oder einiges ander\n" +
    "'Error Value') für die Fakten ins 'Data Column',\n" +
    "gebrochen entlang in Untergruppen, auf denen\n" +
    "gegründet werden, 'Broken Down By' Spalten.\n" +
    "Wenn die Ergebnisse in den datafile eingefügt\n" +
    "werden, können Sie sie in CoPlot mit zeichnen\n" +
    "'Edit : Graph : Dataset : Representation :\n" +
    "Marker', 'X: 0) Row', und 'Edit : Graph : X\n" +
    "Axis Labels : Get axis labels from a datafile'.\n" +
    " ";}

/**
 * Differs from mean2SDMessage in three ways: it uses '+' instead of '±', refers to two 'Break At'
 * columns instead of 'Broken Down By' columns, and ends with a bar-graph menu path.
 */
public String mean2SDForBarGraphsMessage()    {return 
    "Dieses Verfahren kalkuliert den Mean + 2\n" +
    "Standard Deviations (oder irgendein anderer\n" +
    "Fehler-Wert) für die Fakten ins 'Data Column',\n" +
    "gebrochen entlang in Untergruppen, die auf\n" +
    "zwei gegründet werden, 'Break At' Spalten.\n" +
    "Wenn die Ergebnisse in den datafile eingefügt\n" +
    "werden, können Sie sie in CoPlot mit zeichnen\n" +
    "'Create : Bar Graph'.\n" +
    " ";}

/**
 * Names six statistics per subgroup: minimum, 25%, median, 75%, maximum and n. The menu paths
 * quoted afterwards stay in English.
 */
public String minMedianMaxMessage()    {return
    "Dieses Verfahren kalkuliert die Minimum, 25%,\n" +
    "Median, 75%, Maximum, und n für die Fakten ins\n" +
    "'Data Column' das hinunter in Untergruppen\n" +
    "gebrochen wird, basierte auf 'Broken Down By'\n" +
    "Spalten.  Wenn die Ergebnisse in den datafile\n" +
    "eingefügt werden, können Sie sie in CoPlot\n" +
    "mit zeichnen 'Edit : Graph : Dataset :\n" +
    "Representation : Box & Whiskers', 'X: 0) Row',\n" +
    "und 'Edit : Graph : X Axis Labels : Get axis\n" +
    "labels from a datafile'.\n" +
    " ";}

/**
 * Ends on 'Zum Beispiel,' and a newline, with no closing one-space line, so the returned text
 * stops at the lead-in. The same holds for each rearrange text through rearrangeZBlockMessage,
 * except the two move-one-row texts.
 */
public String rearrangeGroupsOfColumnsToIndex1GroupMessage()    {return
    "Gegeben einen datafile mit Gruppen ähnlicher\n" +
    "Spalten, mit n Spalten in jeder Gruppe, dies\n" +
    "stellt die Fakten in eine Gruppe von n Spalten\n" +
    "um und fügt eine Register-Spalte hinzu.\n" +
    "\n" +
    "Zum Beispiel,\n";}

/**
 * By this text, i index values and n data columns become i*n columns. For example, an index column
 * with 3 distinct values and 2 data columns gives 6 columns.
 */
public String rearrangeIndex1GroupToGroupsOfColumnsMessage()    {return
    "Gegeben einen datafile mit wei oder mehr\n" +
    "Spalten (eine Register-Spalte mit i andere\n" +
    "Werte, und n Daten-Spalten), dies stellt\n" +
    "die Fakten in i*n Spalten um.\n" +
    "\n" +
    "Zum Beispiel,\n";}

/**
 * The renamed headings 'A, B, C...' are quoted as literal text. The two asterisk items are
 * indented four spaces so their continuation lines sit under the first word.
 */
public String rearrangeMoveDownOneRowMessage()    {return
    "Dieses setzt eine neue Reihe an der Oberseite\n" +
    "der Datei ein und verschiebt die Spaltenamen\n" +
    "in diese Reihe. Die Spaltenamen werden zu\n" +
    "'A, B, C...' geändert.\n" +
    "\n" +
    "* Dieses ist, nachdem man ' Datei: verwendet\n" +
    "    hat, sich öffnen ' manchmal nützlich, oder\n" +
    "    'Datei: erhalten Klemmbrett', um Daten von\n" +
    "    einer Kalkulationstabelle zu importieren.\n" +
    "* Die Datenart für alle Spalten wird 'zur\n" +
    "    Zeichenkette' geändert, bevor die\n" +
    "    Spaltenamen verschoben werden. Danach\n" +
    "    werden die Datenarten vereinfacht.\n" +
    " ";}

/**
 * Describes the inverse of rearrangeMoveDownOneRowMessage: the first data row becomes the column
 * names and is then deleted. It ends with the one-space line rather than an example lead-in.
 */
public String rearrangeMoveUpOneRowMessage()    {return
    "Dieses wandelt die formatierten Daten bezüglich\n" +
    "der ersten Reihe um, um die Spaltenamen zu sein.\n" +
    "Dann wird die erste Reihe von Daten gelöscht.\n" +
    "\n" +
    "* Dieses ist, nachdem man ' Datei: verwendet hat,\n" +
    "    sich öffnen ' manchmal nützlich, oder 'Datei:\n" +
    "    erhalten Klemmbrett', um Daten von einer\n" +
    "    Kalkulationstabelle zu importieren.\n" +
    "* Danach werden die Spaltedatenarten vereinfacht.\n" +
    " ";}

/**
 * As described, c columns of r rows each become one 'Data' column of c*r rows, plus an 'Index'
 * column holding the original names. For example, 3 columns of 4 rows give 12 rows.
 */
public String rearrangeNColumnsTo2ColumnsMessage()    {return 
    "Dies stellt die Werte im datafile um.  Es setzt\n" +
    "alle Fakten von allen Spalten in eine Spalte\n" +
    "('Data') und fügt ein neu zuerst Spalte mit der\n" +
    "originalen Spalte nennt ('Index').\n" +
    "\n" +
    "Zum Beispiel,\n";}

/**
 * The closing 'n Rows=2:' lead-in sets the example case. There, rows 1–2 form the first output row
 * and rows 3–4 the next, so 10 rows become 5 and value order is kept.
 */
public String rearrangeNRowsOneRowMessage()    {return 
    "Dies konvertiert jede n Reihen in eine Reihe.\n" +
    "* Dies ist nach dem Benutzen nützlich 'File : Open'\n" +
    "  Fakten von einem eingewickelten ASCII datafile zu\n" +
    "  importieren.\n" +
    "* Dies ändert die Reihenfolge der Fakten nicht\n" +
    "  (Spitze zu Boden, behielt zu richtig).\n" +
    "* Danach werden die Daten-Typen vereinfacht.\n" +
    "* Zum Beispiel, wenn n Rows=2:\n";}

/**
 * With the 'n Columns=3' case named at the end, a row of 6 values becomes 2 rows of 3 values, read
 * left to right.
 */
public String rearrangeOneRowNColumnsMessage()    {return 
    "Dies bricht jede Reihe in mehrfache Reihen mit n\n" +
    "  Spalten.\n" +
    "* Dies ist manchmal nach dem Benutzen nützlich\n" +
    "  'File : Open'.\n" +
    "* Dies ändert die Reihenfolge der Fakten nicht\n" +
    "  (Spitze zu Boden, behielt zu richtig).\n" +
    "* Zum Beispiel, wenn n Columns=3:\n";}

/**
 * Extra z columns are described as extra z blocks to the right. With z1 and z2, two blocks sit
 * side by side after the x and y columns.
 */
public String rearrangeNXYZMessage()    {return
    "Dieses ordnet die Werte in einem datafile mit n, x, y, z-Spalten\n" +
    "in ein datafile mit x, y, z1, z2... Spalten z3 um.\n" +
    "\n" +
    "* Diese Prozedur sortiert die n-, x- und y-Spalten.\n" +
    "* Sie nimmt an, daß die x- und y-Werte wiederholen, wann n ändert.\n" +
    "* Zusätzliche z-Spalten bilden zusätzliche z-Blöcke rechts.\n" +
    "\n" +
    "Z.B.,\n";}

/**
 * The '>1000' row count is part of the message only; nothing here checks a row count.
 */
public String rearrangeTransposeMessage()    {return
    "Dieses ordnet die Werte in datafile um, indem es\n" +
    "Reihen gegen Spalten und Spalten für Reihen austauscht.\n" +
    "\n" +
    "* Etwas Spaltenamen und Formatierung Informationen\n" +
    "    sind verloren, wenn die ursprüngliche Spaltenzahl\n" +
    "    grösser als die Zahl Reihen ist.\n" +
    "* Dieses muß selten getan werden.\n" +
    "* Wenn das datafile Reihen >1000 hat, ist dieses sehr\n" +
    "    langsam.\n" +
    "\n" +
    "Z.B.,\n";}

/**
 * Differs from rearrangeTransposeMessage in that column names swap with column 1's data rather
 * than being partly lost.
 */
public String rearrangeTransposeWithColumnNamesMessage()    {return 
    "Dies stellt die Werte im datafile durch das\n" +
    "Tauschen von Reihen für Spalten und Spalten\n" +
    "für Reihen um.\n" +
    "\n" +
    "* Spalte-Namen werden mit den Fakten in Spalte\n" +
    "    1 getauscht, und umgekehrt.\n" +
    "* Dies muß selten gemacht werden.\n" +
    "* Wenn der datafile >1000 Reihen hat, ist dies\n" +
    "    vielleicht sehr langsam.\n" +
    "\n" +
    "Zum Beispiel,\n";}

/**
 * Has a blank line before 'Z.B.,', unlike rearrangeZBlockMessage, whose lead-in follows its text
 * directly.
 */
public String rearrangeXYZMessage()    {return 
    "Dieses ordnet die Werte in einem datafile mit x, y,\n" +
    "z-Spalten in ein datafile mit einem Block der z-Werte um.\n" +
    "\n" +
    "* Diese Prozedur sortiert die x- und y-Spalten.\n" +
    "* Zusätzliche z-Spalten bilden zusätzliche z-Blöcke rechts.\n" +
    "\n" +
    "Z.B.,\n";}

/**
 * The inverse of rearrangeXYZMessage: a z block back to x, y, z columns. Only three lines, the
 * last being the lead-in.
 */
public String rearrangeZBlockMessage()    {return 
    "Dieses ordnet die Werte in einem datafile mit einem\n" +
    "Block der z-Werte in ein datafile mit x, y, z-Spalten um.\n" +
    "Z.B.,\n";}

/**
 * Worked through the example, 1, 4, 2, 5 accumulates as 1, 1+4=5, 5+2=7, 7+5=12, giving 1, 5, 7,
 * 12. Two spaces separate the before and after lists in the literal.
 */
public String accumulateMessage()    {return
    "Dieses ersetzt die ursprünglichen Daten in einer\n" +
    "Spalte durch eine kumulative Gesamtmenge der Daten.\n" +
    "Z.B. würde eine Spalte mit 1, 4, 2, 5  1, 5, 7, 12\n" +
    "werden.\n" +
    " ";}

/**
 * One sentence plus the closing one-space line.
 */
public String blankMessage()    {return 
    "Diese Prozedur löscht eine rechteckige Strecke von den Zellen.\n" +
    " ";}

/**
 * Lines here run to about eighty characters, wider than the roughly fifty-character texts above.
 */
public String gridMessage()    {return  
    "Diese Prozedur nimmt zerstreutes X, y, z-Daten und Marken ein X,Y-Rasterfeld.\n" +
    "Für jeden Punkt auf dem Rasterfeld, sucht das Programm nach den nächsten\n" +
    "Datenpunkten und schätzt dann einen z-Wert für diesen Punkt auf dem Rasterfeld.\n" +
    "Die Resultate werden in 3 neuen Spalten gespeichert.\n" +
    " ";}

/**
 * The four-space indents lay out the If/Then/Else template and then the sample. The sample's
 * column numbers differ from goToEquationMessage's: 1, 3 and 4 in the condition and 2 in both
 * branches.
 */
public String ifThenElseNumericMessage()    {return 
    "Diese Prozedur bearbeitet seine Weise unten durch die Datei, Reihe durch\n" +
    "die Reihe und ändert die Werte in einer spezifizierten Spalte mit einem\n" +
    "drei Teil, Transformation Gleichung:\n" +
    "    Wenn (Boolescher Ausdruck)\n" +
    "    Dann Spalte = (numerischer Ausdruck)\n" +
    "    Sonst Spalte = (numerischer Ausdruck)\n" +
    "z.B.:\n" +
    "    Wenn col(1)==50 or !isNaN(col(3)) or equals(colString(4), \"Sep\")\n" +
    "    Dann 1) X = col(2) + 100\n" +
    "    Sonst 1) X = col(2) - 100\n" +
    " ";}

/**
 * The escaped quotes make the output read colString(1) + " Jahre", so each sample branch appends a
 * space and a word to a column's string.
 */
public String ifThenElseStringMessage()    {return 
    "Diese Prozedur bearbeitet seine Weise unten durch die Datei, Reihe durch\n" +
    "Reihe, die Werte in einer spezifizierten Spalte mit einem drei Teil,\n" +
    "Transformation Gleichung:\n" +
    "    Wenn (Boolescher Ausdruck)\n" +
    "    Dann Spalte = (Zeichenketteausdruck)\n" +
    "    Sonst Spalte = (Zeichenketteausdruck)\n" +
    "z.B.:\n" +
    "    Wenn equals(colString(3), \"Y\") or col(4)==50 or !isNaN(col(5))\n" +
    "    Dann 1) X = colString(1) + \" Jahre\"\n" +
    "    Sonst 1) X = colString(2) + \" Monate\"\n" +
    " ";}

/**
 * The example integers appear in the output with double quotes, as "1", "2", "3", through the \"
 * escapes.
 */
public String indicesToStringsMessage()    {return 
    "Dieses stellt eine neue Spalte her, in der spezifische\n" +
    "'alte' Zeichenketten in der ursprünglichen Spalte (häufig\n" +
    "Ganzzahlen z.B. \"1\", \"2\", \"3\") durch 'neue' Zeichenketten\n" +
    "geersetzt werden (häufig beschreibende Namen). Die 'alte'\n" +
    "Zeichenkette muß den gesamten Inhalt der Zelle genau\n" +
    "zusammenbringen, während sie auf der Kalkulationstabelle\n" +
    "erscheint.\n" +
    " ";}

/**
 * The range 1 - 1000 for added points is stated in the text only; nothing here enforces it.
 */
public String interpolateMessage()    {return
    "Gegebene X- und Y-Spalten, diese stellt zwei neue\n" +
    "X,Y-Spalten mit viel mehr Punkten her, errechnet durch\n" +
    "Interpolation.\n" +
    "* 'fügen Sie n' ist die Zahl den zwischen vorhandenen\n" +
    "    Datenpunkten hinzuzufügenden Punkten (1 - 1000) hinzu.\n" +
    "    Die Zahl Reihen in der Datei wird erhöht, wenn sie\n" +
    "    benötigt wird.\n" +
    "* 'Interpolationart' kann 'linear' sein (für eine\n" +
    "    Interpolation der geraden Geraden) oder 'Keil' (für\n" +
    "    eine glatt gemachte Interpolation).\n" +
    " ";}

/**
 * With treatment counts 3 and 2 the text's example has 3*2 = 6 rows. The first column changes
 * slowest (1, 1, 2, 2, 3, 3) and the second fastest (1, 2, 1, 2, 1, 2).
 */
public String makeIndicesMessage()    {return  
    "Dieses fügt neue Spalten mit Indexwerten hinzu, wie\n" +
    "für ein ANOVA-Artexperiment\n" +
    "* spezifizieren den Namen und die Zahl Behandlungen\n" +
    "    pro Faktor verwendbar seien Sie (von langsamem\n" +
    "    zum Fasten ändernd).  Nur die Ausgangsfaktoren\n" +
    "    mit n Treatments>0 werden verwendet.  Z.B. wenn\n" +
    "    es 2 n-Behandlungwerte gibt, 3 und 2, erhalten\n" +
    "    Sie 1, 1, 2, 2, 3, 3 in der ersten neuen Spalte\n" +
    "    und 1, 2, 1, 2, 1, 2 in der zweiten neuen Spalte.\n" +
    "* Reihen werden dem datafile hinzugefügt, wenn sie\n" +
    "    benötigt werden.\n" +
    " ";}

/**
 * From=1, To=2, Increment=0.1 gives (2-1)/0.1 + 1 = 11 values. They are written with German
 * decimal commas, so in the example list a comma serves both as decimal mark and as separator.
 */
public String regularMessage()    {return 
    "Diese Prozedur wandelt eine vorhandene Spalte um.\n" +
    "Sie bittet um ' von ', ' zu ' und ' Stufensprung'\n" +
    "Werte. Sie setzt ' ' vom Wert in die erste Reihe\n" +
    "ein. Sie dann fügt wiederholt den ' Stufensprung'\n" +
    "Wert hinzu und setzt das Resultat in die folgende\n" +
    "Reihe ein, bis ' ' zum Wert erreicht ist. Z.B. mit\n" +
    "From=1, To=2 und Increment=0.1, würden Sie 1, 1,1,\n" +
    "1,2, 1,3... 2 erhalten. Extrareihen werden der Datei\n" +
    "hinzugefügt, wenn sie benötigt werden.\n" +
    " ";}

/**
 * In the example, 1,24795 rounded to 2 digits keeps 1,24; the next digit 7 rounds the 4 up, giving
 * 1,25.
 */
public String roundMessage()    {return 
    "Dieses rundet die Werte in einer numerischen\n" +
    "Spalte zu irgendeiner Zahl der Digits auf\n" +
    "der rechten Seite des Dezimalkommas auf.\n" +
    "Z.B. ist 1,24795 aufgerundet zu 2 Digits 1,25.\n" +
    " ";}

/**
 * By the rule stated, weights 1, 2, 1 over values 3, 5 and a missing value give (1*3 + 2*5) / (1 +
 * 2) = 13/3, about 4.33. The missing point's weight drops out of the divisor.
 */
public String smoothMessage()    {return 
    "Dieses ersetzt jeden Wert in einer Spalte durch\n" +
    "einen belasteten Durchschnitt der Werte in den\n" +
    "nahe gelegenen Reihen. Wenn man den neuen Wert\n" +
    "errechnet, werden die Gewichte (Ganzzahlen, 0 - 1000)\n" +
    "der gültigen Punkte (nicht fehlende Werte) durch\n" +
    "die Gesamtmenge der Gewichte der gültigen Punkte\n" +
    "geteilt.\n" +
    " ";}

/**
 * Indices follow first appearance. A column reading B, A, B, C gets 1, 2, 1, 3, and missing cells
 * stay missing.
 */
public String stringsToIndicesMessage()    {return
    "Dieses stellt eine neue Spalte her ('am Einsatz\n" +
    "resultiert an'), die eindeutige Zeichenketten in\n" +
    "einer Spalte (die normalerweise von der\n" +
    "Artzeichenkette ist, aber von irgendeiner Art sein\n" +
    "kann), durch Ganzzahlen ersetzt (1, 2, 3, 4...).\n" +
    "* Die Indexe werden Zeichenketten in der Ordnung\n" +
    "    zugewiesen, in der die Zeichenketten in der\n" +
    "    ursprünglichen Spalte gefunden werden.\n" +
    "* Die neue Spalte erhält den gleichen Namen wie die\n" +
    "    alte Spalte.\n" +
    "* Fehlende Werte in der ursprünglichen Spalte\n" +
    "    bleiben fehlende Werte in der neuen Spalte.\n" +
    " ";}

/**
 * Says the column is converted to double-precision values as well as transformed.
 */
public String transformNumericMessage()    {return
    "Diese Prozedur bearbeitet seine Weise unten durch eine Datei, Reihe durch die Reihe\n" +
    "und wandelt die Werte in einer spezifizierten Spalte mit einer numerischen Gleichung\n" +
    "(zum Beispiel, 'col(1) + 100') um. Sie wandelt auch die Spalte um, um Gleitkommazahlen\n" +
    "(Doppelte) anzuhalten.\n" +
    " ";}

/**
 * The example's escaped quotes make it read monthString(col(1)) + ": " + colString(2), joining two
 * values with a colon and a space.
 */
public String transformStringMessage()    {return
    "Diese Prozedur bearbeitet seine Weise unten durch eine Datei, Reihe durch die Reihe und\n" +
    "wandelt die Werte in einer spezifizierten Spalte mit einer Zeichenkettegleichung um.\n" +
    "Sie wandelt auch die Spalte in Einflußzeichenketten um. Z.B.\n" +
    "    monthString(col(1)) + \": \" + colString(2)\n" +
    " ";}

/**
 * Reverses accumulateMessage's example. From 1, 5, 7, 12 the differences are 1, 5-1=4, 7-5=2,
 * 12-7=5, giving 1, 4, 2, 5.
 */
public String unaccumulateMessage()    {return 
    "Diese Prozedur ersetzt die ursprünglichen Daten\n" +
    "in einer Spalte durch den Unterschied zwischen\n" +
    "einem gegebenen Wert und dem über ihr. Z.B. würde\n" +
    "1, 5, 7, 12   1, 4, 2, 5 werden. Fehlende Werte\n" +
    "werden rüber übersprungen.\n" +
    " ";}

/**
 * If the centre weight is w and n neighbours each have weight 1, the centre contributes w/(w+n) of
 * the result. With n=8, w=1 gives 1/9 and w=4 gives 4/12, which is the weaker smoothing the last
 * sentence describes.
 */
public String smooth3DMessage()    {return 
    "Diese Prozedur erlaubt Ihnen glatt zu machen gridded\n" +
    "x, y, z-Daten, indem sie jeden z-Wert durch einen\n" +
    "belasteten Durchschnitt des Datenpunktes und seiner\n" +
    "benachbarten z-Werte ersetzt. Die Prozedur erlaubt\n" +
    "Ihnen, ein anderes Ganzzahl Gewicht dem z-Wert und\n" +
    "jedem der nächsten z-Werte zuzuweisen.\n" +
    "\n" +
    "Das allgemeinste Set der Gewichte ist alles 1 - eine\n" +
    "einfache Mittelwertbildung. Das weniger starke Glatt\n" +
    "machen kann erreicht werden, indem man eine höhere\n" +
    "Zahl für das Gewicht des aktuellen z-Wertes verwendet.\n" +
    " ";}

/**
 * Lines here run to about a hundred characters, the widest in the class.
 */
public String ANOVAMessage()  {return 
    "In einem ANOVA-typeexperiment werden Behandlungen an den Themen angewendet; oder, Themen werden durch\n" +
    "angeborene Unterschiede kategorisiert. Die Prozedur ANOVA (ANalysis von VAriance) stellt fest, wenn die\n" +
    "Behandlungen (oder die angeborenen Unterschiede) einen bedeutenden Effekt auf den beobachteten Werten,\n" +
    "die hatten (Y). dort viele der Arten der experimentellen Designs sind, basiert auf der Zahl Gruppen\n" +
    "Behandlungen (Faktoren) und wie die Themen geordnet werden (, in den Blöcken, in etc. vollständig\n" +
    "randomisiert). Nach dem ANOVA der Bedürftigkeitsprüfungen vergleichen die Mittel in jeder Gruppe Mitteln,\n" +
    "zu sehen, welche erheblich unterschiedlich sind.\n" +
    " ";} 

/**
 * Ends without a newline. compareMeansMessage2 and compareMeansMessage3 each begin with "\n", so
 * any of them appended here starts on its own line.
 */
public String compareMeansMessage1()  {return 
    "Mehrfache Vergleiche der Bedürftigkeitsprüfungen\n" +
    "vergleichen einige Mittel und organisieren die\n" +
    "Mittel in Untergruppen der nicht-bedeutend-\n" +
    "unterschiedlichen Mittel. Die waagerecht\n" +
    "ausgerichtete Stichhaltigkeit ist die Stufe der\n" +
    "Ungewißheit (normalerweise .05 oder .01) die die\n" +
    "Mittel, die erklärt werden, um unterschiedlich\n" +
    "zu sein, in der Tat unterschiedlich sind.";} 

/**
 * Leading newline and no trailing one; fits after compareMeansMessage1, with or without
 * compareMeansMessage3 after it.
 */
public String compareMeansMessage2()  {return  
    "\n" +
    "Die Tests benötigen eine gute Schätzung der\n" +
    "Abweichung der Bevölkerung, die geprüft wird\n" +
    "(normalerweise, das Fehlermittelquadrat und\n" +
    "seine Freiheitsgrade von einem ANOVA).";} 

/**
 * Same layout as compareMeansMessage2: starts with "\n" and ends at the final period.
 */
public String compareMeansMessage3()  {return  
    "\n" +
    "Die Tests benötigen Datenkolonnen mit den\n" +
    "Mitteln, den Namen der Mittel und den\n" +
    "Mustergrößen.";} 

/**
 * The keep-if sentence here, ending '(Leerzeichen = Unterhalt alle)', recurs in five other texts.
 * Nothing shares it, so a wording change must be made in each copy.
 */
public String correlationMessage()  {return 
    "Wechselbeziehung ist ein Maß der linearen Verbindung von\n" +
    "zwei unabhängigen Variablen (X1 und X2). Entdeckungen der\n" +
    "linearen Rückbildung die beste Gleichung für eine gerade\n" +
    "Geraden, die X1 und X2 in Verbindung steht. Wenn Sie 'Bruch'\n" +
    "Spalten haben, Untergruppen zu kennzeichnen, können Sie die\n" +
    "Statistiken für jede Untergruppe erhalten. 'halten Sie, wenn'\n" +
    "Sie mit einer Teilmenge der Daten arbeiten läßt\n" +
    "(Leerzeichen = Unterhalt alle).\n" +
    " ";}

/**
 * Shares the break-column and keep-if sentences with correlationMessage almost word for word.
 */
public String descriptiveMessage()    {return 
    "'Beschreibende' Statistiken fassen Daten zusammen, die eine\n" +
    "Normalverteilung hat. Wenn Sie 'Bruch' Spalten haben,\n" +
    "Untergruppen zu kennzeichnen, können Sie die Statistiken\n" +
    "für jede Untergruppe erhalten. 'halten Sie, wenn' Sie mit\n" +
    "einer Teilmenge der Daten arbeiten läßt\n" +
    "(Leerzeichen = Unterhalt alle).\n" +
    " ";}

/**
 * Describes numeric categories as a lower limit plus a width, and string categories as one per
 * distinct value, with 'Mann' and 'Frau' as examples.
 */
public String crossTabulationMessage()    {return
    "Kreuztabellierungen nimmt eine oder mehr Spalten mit Punkten der rohen Daten und zählt,\n" +
    "wieviele Datenpunkte in die unterschiedlichen Kategorien passen (auch genannt\n" +
    "Kategorien). Mit numerischen Daten wird eine Reihe Kategorien durch eine unterere\n" +
    "Grenze und eine Kategorie Breite definiert. Mit Zeichenkettedaten wird eine Kategorie\n" +
    "für jeden eindeutigen Zeichenkettewert erstellt (zum Beispiel, 'Mann' und 'Frau').\n" +
    " ";}

/**
 * Names three distributions, normal, binomial and Poisson, for the expected values.
 */
public String frequency1ExpectedMessage()    {return
    "Für Daten, die numerisch in eine Gruppe\n" +
    "Kategorien tabelliert worden ist (' unterere\n" +
    "Grenze ' und ' beobachtete ' Spalten), kann\n" +
    "diese Prozedur die erwarteten Werte von der\n" +
    "normalen, binomialen oder Poissonverteilung\n" +
    "errechnen, die auf einer tatsächlichen oder\n" +
    "äußeren Mittel-, Standardabweichung und/oder\n" +
    "einem binomialen p basiert.\n" +
    " ";}

/**
 * The quoted term 'n-Intrinsic' refers to a field label and stays unchanged.
 */
public String frequency1TestsMessage()    {return
    "Für Daten, die in eine Gruppe Kategorien tabelliert\n" +
    "worden ist, vergleicht diese Prozedur die\n" +
    "beobachteten Frequenzen und die erwarteten Frequenzen\n" +
    "mit Chi-Square und Wahrscheinlichkeit Verhältnistests.\n" +
    "'n-Intrinsic' zeigt die Zahl Statistiken an, die von\n" +
    "den Daten errechnet wurden und die verwendet wurden,\n" +
    "um die erwarteten Frequenzen zu errechnen.\n" +
    " ";}

/**
 * Adds the 2x2-only exact test to the two tests named in frequency1TestsMessage.
 */
public String frequency2TestsMessage()    {return
    "Für Daten, die in zwei Gruppen Kategorien\n" +
    "tabelliert worden ist, vergleicht diese Prozedur\n" +
    "die beobachteten Frequenzen und die implizierten\n" +
    "erwarteten Frequenzen mit genauen Tests Chi-Square,\n" +
    "des Wahrscheinlichkeit Verhältnisses und (für\n" +
    "Tabellen 2x2) des Fischers.\n" +
    " ";}

/**
 * The three-way case names log-linear models instead of the tests in the one- and two-way texts.
 */
public String frequency3TestsMessage()    {return
    "Für Daten, die in drei Gruppen Kategorien tabelliert\n" +
    "worden ist, vergleicht diese Prozedur die beobachteten\n" +
    "Frequences und die implizierten erwarteten Frequenzen\n" +
    "mit Protokoll-linearen Modellen.\n" +
    " ";}

/**
 * Gives 95% and 99% as the usual confidence levels, as meanConfidenceMessage and
 * regressionConfidenceMessage do.
 */
public String correlationConfidenceMessage()  {return
    "Einen Produktmoment-Korrelationskoeffizienten Pearson (R) gegeben, errechnet\n" +
    "die Größe der Probe (N), die von der Bevölkerung genommen wird, und die\n" +
    "gewünschte Stufe der Sicherheit (normalerweise 95% oder 99%), diese Prozedur\n" +
    "ein niedriges und hohes r. für normalerweise verteilte Daten, können Sie\n" +
    "sicheres 99% sein 95% oder daß das r für die Bevölkerung zwischen den\n" +
    "niedrigen und hohen r ist.\n" +
    " ";}

/**
 * Inputs named are mean, standard deviation, sample size N and confidence level.
 */
public String meanConfidenceMessage()  {return 
    "Ein Mittel, eine Standardabweichung, die Größe der Probe\n" +
    "(N), die von der Bevölkerung und die gewünschte Stufe der\n" +
    "Sicherheit gegeben (normalerweise 95% oder 99%) genommen\n" +
    "wird, errechnet diese Prozedur ein niedriges und Höhe\n" +
    "Mittel. Für normalerweise verteilte Daten können Sie 95%\n" +
    "oder 99% sein, die sicher sind, daß das Mittel für die\n" +
    "Bevölkerung zwischen den niedrigen und hohen Mitteln ist.\n" +
    " ";}

/**
 * Inputs named are b, its standard error, N and the confidence level.
 */
public String regressionConfidenceMessage()  {return 
    "Einen Rückbildungkoeffizienten (b) von einer linearen Rückbildung, vom\n" +
    "Standardfehler von b, von der Größe der Probe (N) und von der gewünschten\n" +
    "Stufe der Sicherheit gegeben (normalerweise 95% oder 99%), errechnet diese\n" +
    "Prozedur ein niedriges und hohes b. können Sie sicheres 99% sein 95 oder\n" +
    "daß das b für die Bevölkerung zwischen den niedrigen und hohen b ist.\n" +
    " ";}

/**
 * Tells the user the test is equivalent to a one-way randomized blocks ANOVA.
 */
public String pairedComparisonsMessage()  {return 
    "Gegeben zwei Spalten roher Fakten mit\n" +
    "paired-Werten, diese Prüfung kalkuliert die\n" +
    "Wahrscheinlichkeit, daß der Durchschnitt von\n" +
    "den Unterschieden der paired-Werte Null ist.\n" +
    "Noch einen Weg angegeben, kalkuliert diese\n" +
    "Prüfung die Wahrscheinlichkeit, die es keinen\n" +
    "statistischen Unterschied zwischen den\n" +
    "Behandlungen gibt, die mit den zwei Gruppen\n" +
    "assoziiert wird. Dies ist zu einem 1 Weg\n" +
    "gleichwertig, Randomized Blocks ANOVA.\n" +
    " ";}

/**
 * Differs from twoMeansUnequalMessage only by 'nicht-' before 'statistisch-unterschiedlichen',
 * which marks the equal-variance case.
 */
public String twoMeansEqualMessage()  {return
    "Zwei Beispielmittel gegeben, errechnet ihre nicht-statistisch-unterschiedlichen\n" +
    "Abweichungen und die Mustergrößen (N), diese Prozedur die Wahrscheinlichkeit,\n" +
    "daß die zutreffenden Mittel der zwei Bevölkerungen, die geprüft wurden, gleich\n" +
    "sind.\n" +
    " ";}

public String twoMeansUnequalMessage()  {return 
    "Zwei Beispielmittel gegeben, errechnet ihre statistisch-unterschiedlichen\n" +
    "Abweichungen und die Mustergrößen (N), diese Prozedur die Wahrscheinlichkeit,\n" +
    "daß die zutreffenden Mittel der zwei Bevölkerungen, die geprüft wurden,\n" +
    "gleich sind.\n" +
    " ";}

/**
 * Same sentence frame as twoVariancesMessage, with percentages in place of variances.
 */
public String twoPercentagesMessage()  {return
    "Zwei Prozentsätze und die Mustergrößen (N) gegeben, errechnet\n" +
    "diese Prozedur die Wahrscheinlichkeit, daß die zutreffenden\n" +
    "Prozentsätze der zwei Bevölkerungen, die geprüft wurden, gleich\n" +
    "sind.\n" +
    " ";}

public String twoVariancesMessage()  {return 
    "Zwei Abweichungen und die Mustergrößen (N) gegeben, errechnet diese\n" +
    "Prozedur die Wahrscheinlichkeit, daß die zutreffenden Abweichungen\n" +
    "der zwei Bevölkerungen, die geprüft wurden, gleich sind.\n" +
    " ";}

/**
 * Lists the population inputs as mean, standard deviation and sample size n, and states the
 * normality assumption.
 */
public String singleObservationMessage()  {return 
    "Diese Prozedur errechnet die Wahrscheinlichkeit, die eine\n" +
    "einzelne Einzelperson (dargestellt durch einen einzelnen\n" +
    "beobachteten Wert) ein Bauteil einer Bevölkerung ist\n" +
    "(basiert auf der Mittel-, Standardabweichung des Bevölkerung\n" +
    "Beispiel und Mustergröße (n)) und annimmt, daß die\n" +
    "Bevölkerung normalerweise verteilt wird.\n" +
    " ";}

/**
 * The only input named is a 2x2 table of observed frequencies.
 */
public String fishersMessage()  {return
    "Eine Tabelle 2x2 der beobachteten Frequenzen gegeben,\n" +
    "errechnet diese Prozedur die Wahrscheinlichkeit, daß die\n" +
    "zwei Faktoren unabhängig sind (keine Abhängigkeit).\n" +
    " ";}

/**
 * Parallel to homogeneityRegressionsMessage, with correlation coefficients in place of regression
 * slopes.
 */
public String homogeneityCorrelationsMessage()  {return 
    "Gegebene zwei oder mehr Datensätze, diese Prozedur errechnen den\n" +
    "Korrelationskoeffizienten für jeden Datensatz und prüfen ihre\n" +
    "Homogenität.\n" +
    " ";}

public String homogeneityRegressionsMessage()  {return 
    "Gegebene zwei oder mehr Datensätze, diese Prozedur errechnen die\n" +
    "Steigung der linearen Rückbildung für jeden Datensatz und prüfen\n" +
    "ihre Homogenität.\n" +
    " ";}

/**
 * The text states the skip rule: a row with n<2 or variance=0 is ignored.
 */
public String homogeneityOfVariancesMessage()  {return 
    "Eine Spalte von Mustergrößen (N) und eine Spalte von\n" +
    "Abweichungen gegeben, prüft Test Bartlettbirne die\n" +
    "Homogenität der Abweichungen, eine Annahme von ANOVA.\n" +
    "Test Bartlettbirne bekannt, um für nicht-normale\n" +
    "Daten empfindlich übermäßig zu sein.  Wenn n<2 oder\n" +
    "variance=0 auf einer Reihe der Datei, diese Reihe\n" +
    "ignoriert wird.\n" +
    " ";}

/**
 * Applies the same skip rule to groups formed from all combinations of break values instead of
 * rows.
 */
public String homogeneityOfVariancesRawData()  {return 
    "Eine y-Spalte und eine oder mehr gegeben kennzeichnet\n" +
    "Bruchspalten, diese Prozedur alle Gruppen, die mit\n" +
    "allen Kombinationen der Break-Werte dazugehörig sind.\n" +
    "Dann benutzt es Test Bartlettbirne, um die\n" +
    "Homogenität der Abweichungen der Gruppen (eine\n" +
    "Annahme von ANOVA) zu prüfen.  Test Bartlettbirne\n" +
    "bekannt, um für nicht-normale Daten empfindlich\n" +
    "übermäßig zu sein.  Wenn die Größe einer Gruppe < 2\n" +
    "oder sein variance=0 ist, wird diese Gruppe ignoriert.\n" +
    " ";}

/**
 * Names the choice of medians, quartiles, deciles or percentiles.
 */
public String percentilesMessage()  {return 
    "Die Prozedur der Prozentanteile errechnet den Modus\n" +
    "und den Mittelpunkt (oder die Quartiles oder die\n" +
    "Zehntelwerte oder die Prozentanteile) für die Werte\n" +
    "in einer Datenkolonne.\n" +
    " ";}

/**
 * Tied values share the average of the ranks they span. For example, two values tied for ranks 2
 * and 3 each get 2.5.
 */
public String tiedRanksMessage()  {return  
    "Die ' gebundene widerliche Prozedur ordnet die\n" +
    "numerischen Werte in einer Spalte (Gleichheit\n" +
    "durch den durchschnittlichen Rank ersetzend) und\n" +
    "in den Einsätzen die Rank in einer neuen Spalte.\n" +
    " ";}

/**
 * Points to correlationMessage as its parametric counterpart.
 */
public String rankCorrelationMessage()  {return  
    "Wechselbeziehung ist ein Maß der linearen Verbindung von\n" +
    "zwei unabhängigen Variablen (X1 und X2). Diese Prozedur ist\n" +
    "der Wechselbeziehungprozedur analog, aber es funktioniert\n" +
    "mit den Rank der Werte in jeder Spalte, nicht die rohen Daten.\n" +
    "So bildet es keine Annahmen über die Verteilung der Werte.\n" +
    " ";}

/**
 * Covers two kinds of runs: above and below the median, and up and down.
 */
public String runsTestsMessage()  {return  
    "Durchläufe prüft Test der Zufallscharakter einer\n" +
    "Reihenfolge der Datenpunkte. Es Probeläufe über und\n" +
    "unterhalb dem Mittelpunkt (eine sequentielle Gruppe\n" +
    "Datenpunkte über (oder unten) dem Mittelpunkt) und\n" +
    "den Durchläufen auf und ab (eine sequentielle Gruppe\n" +
    "Datenpunkte, -jeder, die grösser als (oder als, die\n" +
    "kleiner sind) der vorhergehende Punkt). Eine sehr\n" +
    "kleine oder sehr große Anzahl von Durchläufen zeigt\n" +
    "an, daß die Werte nicht gelegentlich sind.\n" +
    " ";}

/**
 * Each of these four nonparametric texts names its ANOVA analogue: one-way completely randomized,
 * its two-treatment case, randomized blocks, and its two-treatment case.
 */
public String nonparametric1WCRANOVAMessage()  {return 
    "Der Kruskall-Wallistest ist ein parameterfreier Test,\n" +
    "der einer 1 Weise vollständig randomisiertes ANOVA\n" +
    "analog ist. Er prüft, ob eine Gruppe Behandlungen\n" +
    "erheblich die Resultate (Y) beeinflußte., das es\n" +
    "funktioniert, indem sie die rohen Daten ordnet und\n" +
    "dann die Rank analysiert, also es keine Annahmen über\n" +
    "die Verteilung der Daten bildet.\n" +
    " ";}

public String nonparametric1W2TCRANOVAMessage()  {return 
    "Tests der Mann-WhitneyU-test und die Zwei-Probe Wilcoxon\n" +
    "sind die parameterfreien Tests, die 1 Möglichkeit\n" +
    "vollständig randomisiertes ANOVAs für Designs mit zwei\n" +
    "Behandlungen analog sind. Sie prüfen, ob die zwei\n" +
    "Behandlungen erheblich die Resultate (Y). die Arbeit\n" +
    "beeinflußten, indem sie die rohen Daten ordneten und dann\n" +
    "die Rank analysierten, also bilden sie keine Annahmen\n" +
    "über die Verteilung der Daten.\n" +
    " ";}

public String nonparametric1WRBANOVAMessage()  {return  
    "Methode Friedman ist ein parameterfreier Test, der eine\n" +
    "1 Weise randomisierten kompletten Blöcken ANOVA analog\n" +
    "ist. Sie prüft, ob eine Gruppe Behandlungen erheblich\n" +
    "die Resultate (Y) beeinflußte., das es funktioniert,\n" +
    "indem sie die rohen Daten ordnet und dann die Rank\n" +
    "analysiert, also es keine Annahmen über die Verteilung\n" +
    "der Daten bildet.\n" +
    " ";}

public String nonparametric1W2TRBANOVAMessage()  {return  
    "Test Wilcoxon Signed-Ranks ist ein parameterfreier Test,\n" +
    "der eine 1 Weise randomisierten kompletten Blöcken ANOVA\n" +
    "mit zwei Behandlungen analog ist. Er prüft, ob die zwei\n" +
    "Behandlungen erheblich die Resultate (Y) beeinflußten.,\n" +
    "das es funktioniert, indem es die rohen Daten ordnet und\n" +
    "dann die Rank analysiert, also es keine Annahmen über die\n" +
    "Verteilung der Daten bildet.\n" +
    " ";}

/**
 * The quoted menu names inside the text stay part of the literal.
 */
public String printMessage()  {return  
    "' Druckdaten ' können die ganze von (oder von\n" +
    "rechteckige Teilmenge) zum Statistik-Resultate Window\n" +
    "(CoText) drucken.  Wenn Sie die Daten direkt zu einem\n" +
    "Drucker drucken möchten, benutzen Sie ' Datei:druck'.\n" +
    " ";}

/**
 * The example equation has degree 2, the highest power of x it contains.
 */
public String polynomialRegressionMessage()  {return 
    "Die polynomische Rückbildungprozedur findet die\n" +
    "beste polynomische Gleichung für Ihre Daten.\n" +
    "Z.B. y = 4.589 + 3.236*x + 0.834*x^2\n" +
    "* 'Grad' spezifiziert die Zahl Energien von x in\n" +
    "    der Gleichung.\n" +
    "* 'halten Sie, wenn' Sie mit einer Teilmenge der\n" +
    "    Daten arbeiten läßt (Leerzeichen = Unterhalt\n" +
    "    alle).\n" +
    " ";}

/**
 * Requires columns ordered x1, x2, x3 and so on, with y last. The example has three x terms.
 */
public String multipleRegressionMessage()  {return
    "Die Prozedur der mehrfachen Rückbildung findet\n" +
    "die beste lineare Gleichung für Ihre Daten. Z.B.\n" +
    "y = 3.124 + 5.746*x1 + 2.815*x2 + 0.558*x3\n" +
    "* Die Datenspalten müssen in der Ordnung bereits\n" +
    "    sein: x1, x2, x3... Tw-Gondelstation, y.\n" +
    "* 'halten Sie, wenn' Sie mit einer Teilmenge der\n" +
    "    Daten arbeiten läßt (Leerzeichen = Unterhalt\n" +
    "    alle).\n" +
    " ";} 

public String subsetMultipleRegressionMessage()  {return
    "Die Teilmenge Prozedur der mehrfachen\n" +
    "Rückbildung findet die beste lineare Gleichung\n" +
    "für Ihre Daten. Z.B.\n" +
    "y = 3.124 + 5.746*x1 + 2.815*x2 + 0.558*x3\n" +
    "* Sie spezifizieren, welche Spalten die\n" +
    "    verschiedenen x- und y-Daten haben.\n" +
    "* 'halten Sie, wenn' Sie mit einer Teilmenge\n" +
    "    der Daten arbeiten läßt (Leerzeichen =\n" +
    "    Unterhalt alle).\n" +
    " ";} 

/**
 * methodName is wrapped in single quotes and concatenated here. It is final, so each call returns
 * the same text. Were that array element null, Java string concatenation would print the word null
 * in its place.
 */
public String subsetSelectionMessage()  {return  
    "Dieses Verfahren findet die besten Modelle, die\n" +
    "Teilmengen des vollen mehrfachen\n" +
    "Rückwärtsbewegung-Modells sind.\n" +
    "* Die Daten-Spalten müssen schon in Reihenfolge\n" +
    "    sein: x1, x2, x3,... xn, y.\n" +
    "* 'Method' - Normalerweise 'All Subsets'. Es ist,\n" +
    "    das einzige garantierte, die besten möglichen\n" +
    "    Modelle zu finden. Wenn es zu langsam ist,\n" +
    "    benutzen Sie '" + methodName + "'.\n" +
    "* 'Max N X's In Model' - Das Verfahren wird\n" +
    "    Modelle mit 1 anschauen .. Max N X's im Modell.\n" +
    "* 'N Best' schreibt vor, wie vielen Modelle jeder\n" +
    "    Größe gezeigt werden werden.\n" +
    " ";} 

/**
 * NewX = (col(1)/365.25) * 2*pi maps a span of 365.25 units to one full cycle of 2π. The example
 * equation has degree 2: two sin+cos pairs.
 */
public String fourierRegressionMessage()  {return
    "Die Fourierrückbildungprozedur findet die beste\n" +
    "Fouriergleichung für Ihre Daten. Z.B.\n" +
    "y = 1.3 + 5.3*cos(x) + 2.8*sin(x) + 4.0*cos(2*x) + 8.5*sin(2*x)\n" +
    "Fouriergleichungen sind für Daten nützlich, die um einen\n" +
    "zentralen Wert oszilliert.\n" +
    "* Die x-Werte müssen in Einheitswinkel bereits umgewandelt\n" +
    "    werden, um die grundlegende Periodizität von Daten zu\n" +
    "    reflektieren. Z.B. wenn Sie Julian Werte des Datums x\n" +
    "    in Spalte 1 haben, lassen Sie eine neue x-Spalte mit\n" +
    "    Transformation: Transform: NewX = (col(1)/365.25) * 2*pi.\n" +
    "* 'Grad' stellt die Zahl sin+cos-Paaren in der Gleichung\n" +
    "    fest.\n" +
    "* 'halten Sie, wenn' Sie mit einer Teilmenge der Daten\n" +
    "    arbeiten läßt (Leerzeichen = Unterhalt alle).\n" +
    " ";} 

/**
 * Ends on 'Formular:' and a newline with no closing line, so the equation form is not part of this
 * string.
 */
public String linearizableRegressionMessage()  {return  
    "Diese linearizable nichtlineare Rückbildungprozedur\n" +
    "findet eine schließen-zu-d-beste Gleichung für\n" +
    "Ihre Daten. Es funktioniert, indem es die Daten\n" +
    "und die Gleichung linearisiert, und dann die\n" +
    "Rückbildung tut. Die Gleichung hat das Formular:\n";} 

/**
 * The sample Y = e^(u1+u2*col(1)) has two unknowns, u1 and u2, and one data column.
 */
public String nonlinearRegressionMessage()  {return  
    "Eine Gleichung mit Unbekannten gegeben, versucht\n" +
    "eine Spalte von y-Daten, und Initiale schätzt\n" +
    "für die Unbekannten, diese Prozedur wiederholend,\n" +
    "die besten Werte für die Unbekannten zu finden.\n" +
    "Beispielgleichung: Y = e^(u1+u2*col(1)), wo u1,\n" +
    "u2... sind, die Unbekannten und col(c) spricht\n" +
    "die Werte in Spalte c an.\n" +
    " ";} 

/**
 * Ends mid-sentence with a trailing space. Anything appended follows after one space, and
 * givenXMessage2 begins with the comma that closes the clause.
 */
public String givenXMessage1()  {return 
    "Eine Statistik gegeben, ";} 

/**
 * Starts with ",\n". Placed after givenXMessage1 plus a term, it finishes the sentence on a new
 * line.
 */
public String givenXMessage2()  {return  
    ",\n" +
    "dieses die entsprechende Wahrscheinlichkeit, P.\n" +
    " ";} 

/**
 * Also ends mid-sentence with a trailing space. givenProbabilityMessage2 starts with a newline, so
 * the word placed between them ends the first line.
 */
public String givenProbabilityMessage1()  {return  
    "Einen Wert der Wahrscheinlichkeit (P) gegeben,\n" +
    "findet dieses die entsprechende ";} 

public String givenProbabilityMessage2()  {return  
    "\n" +
    "Statistik.\n" +
    " ";} 

/**
 * One sentence about the z-transform of r, plus the closing line.
 */
public String zTransformMessage()  {return
    "Dieses errechnet das z umwandeln von einem Korrelationskoeffizienten (R).\n" +
    " ";} 

/**
 * The inverse of zTransformMessage: from Z back to R.
 */
public String zInverseMessage()  {return  
    "Ein z gegeben wandelte Korrelationskoeffizienten (Z),\n" +
    "dieses findet den ursprünglichen Korrelationskoeffizienten (R) um.\n" +
    " ";} 

/**
 * Parallel to studentsMessage; both print tabulated values for 2 through nMeans.
 */
public String duncansMessage()  {return  
    "Dieses druckt eine Reihe tabellarische Werte (für 2 -\n" +
    "nMeans) für mehrfachen Test Strecke Duncan.\n" +
    " ";} 

public String studentsMessage()  {return  
    "Dieses druckt eine Reihe tabellarische Werte (für 2 -\n" +
    "nMeans) von der Tabelle der Strecken Studentized.\n" +
    " ";} 

/**
 * Trapezoid areas are (x2-x1)*(y1+y2)/2. If x falls from 2 to 1 with y at 1 and 1, that is
 * (1-2)*2/2 = -1, which is why descending x gives a negative area.
 */
public String dataAreaMessage()  {return  
    "Gegebene x- und y-Datenspalten, diese errechnet den\n" +
    "Bereich unter der Kurve (durch das Zusammenzählen den\n" +
    "Bereich einer Reihe Paralleltrapeze). Beachten Sie,\n" +
    "daß, wenn die x absteigend sind, der Bereich negativ ist.\n" +
    " ";} 

/**
 * Works in either direction, from x to y or from y to x, with a linear or spline method.
 */
public String dataInterpolateMessage()  {return 
    "Gegebene x- und y-Datenspalten und ein x (oder y) Wert,\n" +
    "sucht dieses dem ersten Paar nach der Datenpunkte (zwei\n" +
    "Reihen), das das x umgibt (oder y) Wert, dann\n" +
    "interpoliert, um das entsprechende y zu finden (oder x)\n" +
    "Wert. Die Interpolationart kann linear (gerade Gerade)\n" +
    "oder der Keil sein (glatt gemacht).\n" +
    " ";} 

public String dateMessage()  {return 
    "Dieses wandelt Year-Month-Datedatumwerte (zum Beispiel,\n" +
    "1998-1-2) nach oder von Julian Daten um (zum Beispiel, 35797).\n" +
    " ";} 

/**
 * The example checks out: 18 + 45/60 + 16/3600 = 18 + 0,75 + 0,00444... = 18,7544444444444. The °
 * sign is another literal non-ASCII character.
 */
public String degreesMessage()  {return
    "Dieses wandelt Degrees°Minutes'Seconds\" Werte\n" +
    "(zum Beispiel, 18°45'16.0\") nach oder von\n" +
    "dezimalen Gradwerten um (zum Beispiel,\n" +
    "18,7544444444444).\n" +
    " ";} 

/**
 * The example sums as 3*3600 + 45*60 + 50,2 = 10800 + 2700 + 50,2 = 13550,2.
 */
public String secondsMessage()  {return 
    "Dieses wandelt\n" +
    "Hours:Minutes:Seconds.Decimal-Zeitwerte (zum\n" +
    "Beispiel, 3:45:50,2) nach oder von\n" +
    "Sekunde-seit-Mitternachtwerten um (zum Beispiel,\n" +
    "13550,2, das 3*3600 + 45*60 + 50,2 ist).\n" +
    " ";} 

/**
 * The example 3! = 3*2*1 = 6.
 */
public String factorialMessage()  {return 
    "Eine Ganzzahl Zahl gegeben, errechnet dieses sein\n" +
    "Faktoren-. Z.B. ist 3 Faktoren- 6 (3*2*1).\n" +
    " ";} 

/**
 * The sample function 2.3 + 1.2*x + 0.3*x^2 appears in each of the six function texts. At x = 1 it
 * evaluates to 3.8.
 */
public String functionEvaluate()  {return 
    "Diese Prozedur wertet eine Funktion (zum Beispiel, 2.3+ 1.2*x+ 0.3*x^2)\n" +
    "an einer Reihe x-Werten aus (spezifiziert vorbei von X, zu X und\n" +
    "zu Stufensprung X).\n" +
    " ";} 

public String functionIntegrate()  {return 
    "Diese Prozedur integriert eine Funktion (zum Beispiel, 2.3+ 1.2*x+ 0.3*x^2)\n" +
    "über einer Strecke der x-Werte (spezifiziert vorbei von X und zu X).\n" +
    " ";} 

public String functionEqualsY()  {return 
    "Diese Prozedur findet einen x-Wert nahe dem Ausgangsx, in dem die\n" +
    "Funktion (zum Beispiel, 2.3+ 1.2*x+ 0.3*x^2) zum gewünschten y-Wert\n" +
    "auswertet.\n" +
    " ";} 

/**
 * For the sample parabola, 1.2 + 0.6*x = 0 gives the minimum at x = -2, where f = 2.3 - 2.4 + 1.2
 * = 1.1.
 */
public String functionMinima()  {return 
    "Diese Prozedur geht entlang die x-Mittellinie (beginnend an\n" +
    "Ausgangsx mit einer Schrittgröße von Jobstep X) in der\n" +
    "Richtung der Funktion (zum Beispiel, 2,3+ 1.2*x+ 0.3*x^2)\n" +
    "niedriger erhalten, bis sie ein lokales Minimum findet.\n" +
    " ";} 

/**
 * The sample parabola opens upward, so it has no local maximum.
 */
public String functionMaxima()  {return 
    "Diese Prozedur geht entlang die x-Mittellinie (beginnend an\n" +
    "Ausgangsx mit einer Schrittgröße von Jobstep X) in der\n" +
    "Richtung der Funktion (zum Beispiel, 2,3+ 1.2*x+ 0.3*x^2)\n" +
    "stark erhalten, bis sie lokale Maxima findet.\n" +
    " ";} 

/**
 * Refers to functions in the plural: the search compares two or more functions rather than one
 * against a target.
 */
public String functionsClosest()  {return 
    "Diese Prozedur geht entlang die x-Mittellinie (beginnend an\n" +
    "Ausgangsx mit einer Schrittgröße von Jobstep X) in der Richtung\n" +
    "der Funktionen (zum Beispiel, 2,3+ 1.2*x+ 0.3*x^2) nahe erhalten,\n" +
    "bis sie einen Punkt findet, wohin die Funktionen nicht mehr nahe\n" +
    "erhalten.  Dann es Schleifsteine innen im tatsächlichen nähsten\n" +
    "Punkt.\n" +
    " ";} 

/**
 * The poker example is C(52,5) = 52!/(5!*47!) = 2598960. Ordered, the same choice would be
 * 52*51*50*49*48 = 311875200.
 */
public String permutationsMessage()  {return 
    "Diese Prozedur errechnet die Zahl den möglichen\n" +
    "Permutationen und Kombinationen, wenn eine Gruppe\n" +
    "Einzelteile (ohne Wiedereinbau) von einer gleichen\n" +
    "sortierten oder größeren Gruppe ausgewählt wird. Z.B.\n" +
    "können Sie die Zahl möglichen Pokerhänden errechnen, die\n" +
    "die Zahl Kombinationen von 52 Sachen auswählte 5\n" +
    "hintereinander ist: 2598960.\n" +
    " ";} 

/**
 * Names three inputs: the integer range, nAppearances per integer, and the number of series.
 */
public String randomNumbersMessage()  {return  
    "Dieses erstellt eine oder mehr Reihe gelegentliche Ganzzahl\n" +
    "Zahlen. Sie können die Strecke der Ganzzahlen spezifizieren\n" +
    "(von), die Zahl Zeiten, die jede Ganzzahl in der Serie\n" +
    "(nAppearances) erscheinen kann und die Zahl Serie.\n" +
    " ";} 

public String fontSizeMessage() {return  
    "Die Bildschirmschriftkegelgröße stellt\n" +
    "die Höhe des Schriftkegels fest, der\n" +
    "für die Menüs, die Dialoge, die Hilfe\n" +
    "Meldungen und die Daten benutzt wird.\n" +
    " ";}

public String cursorMovementMessage() {return  
    "Dieses spezifiziert, wie der Cursor sich\n" +
    "bewegt, wenn Sie hereinkommen oder Tab\n" +
    "sich betätigen.\n" +
    " ";}

/**
 * Names YYYY-MM-DD as the ISO format, which can always be entered regardless of this setting.
 */
public String slashDateFormatMessage() {return  
    "Dies erzählt das Programm, wie Daten zu\n" +
    "interpretieren, die im Hieb-Datum-Format\n" +
    "betreten werden, sind. (Sonst können Sie\n" +
    "Daten immer im ISO übliches Format betreten:\n" +
    "YYYY-MM-DD.)\n" +
    " ";}

/**
 * The placeholder {0} appears twice and is returned unchanged; this method substitutes nothing.
 */
public String helpRegister()  {return
    "Danke für das Benutzen {0}.\n" +
    "{0} ist kommerzielle Software, nicht freeware.\n" +
    "\n" +
    "Wenn Sie eine Lizenz kauften, bitte betreten Sie\n" +
    "\"Your Name\" und \"Registration Number\" genau wie\n" +
    "zu Ihnen von Acme Vendor geschickt.\n" +
    "\n" +
    "Wenn Sie noch nicht eine Lizenz gekauft haben, gerade\n" +
    "nah dieser Dialogfeld. Sie können das Programm für\n" +
    "Einschätzung-Zwecke benutzen, aber es wird die\n" +
    "Mitteilung zeigen \"Not Registered\" in verschiedenen\n" +
    "Stellen. Acme Vendor ist eine kleine Gesellschaft.\n" +
    "Wir verdienen unseren Lebensunterhalt durch das\n" +
    "Schreiben und das Verkaufen von hochwertiger, nützlicher\n" +
    "resonably-ausgezeichneter Software für Wissenschaftler\n" +
    "und Ingenieure. Wenn Sie unsere Software mögen, helfen\n" +
    "Sie uns bitte unsere Arbeit durch das Kaufen einer\n" +
    "Lizenz fortsetzen.\n" +
    " ";} 

/**
 * The escaped quotes show the sample name in double quotes in the returned line.
 */
public String yourName()       {return "Ihr Name (zum Beispiel, \"Hans Meier\") genau wie zu Ihnen von Acme Vendor geschickt.";}
/**
 * Also returns its {0} placeholder unchanged for whatever formats the text.
 */
public String registrationNumber(){return "Die {0} Registrierung Nummer schickte zu Ihnen von Acme Vendor.";}
public String amIRegistered()   {return "Scheck, wenn Sie jetzt registriert werden.";}
/**
 * One-line description for a character-insertion control, like the remaining one-liners down to
 * goToSpecificCell.
 */
public String insertASCII()     {return "Stecken Sie einen ASCII oder Latein 1 Charakter in den casella de testo hinein.";}

/**
 * Scopes the undo to changes made since the dialog was entered.
 */
public String undoDialog()      {return "Machen Sie rückgängig alle Änderungen, die seit dem Betreten dieses Dialogfeld gemacht werden.";}
public String close()           {return "Schließen Sie diesen Dialogfeld.";}
public String currentColumn()   {return "Die aktuelle Spalte.";}
public String currentRow()      {return "Die aktuelle Reihe-Nummer.";}
public String goToSpecificCell(){return "Klicken Sie hier, um zu einer bestimmten Zelle zu gehen.";}


}
