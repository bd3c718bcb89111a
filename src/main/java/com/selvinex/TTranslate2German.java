/*
 * Builds the German help texts for a text editor and its menus. Each public method fills a new
 * local StringBuffer with fixed lines, each ending in a newline, and returns the result as one
 * String. The class has no fields and no method calls another, so the methods share no state and
 * can be called in any order, and every call returns text equal to the one before. The help is
 * split into topics: getting started, key shortcuts, dialog keys, the File, Edit, Screen and Macro
 * menus, and other notes. The macro text is divided into several pieces, and the comments at each
 * piece describe where it begins and ends.
 */
package com.selvinex;

/**
 * The class is package-private, so code outside com.selvinex cannot name it directly. Any method
 * it implements from TTranslate2 must stay public, because Java does not let an implementing
 * method have weaker access than the interface method it implements.
 */
class TTranslate2German implements TTranslate2 {

/**
 * Make a translation-version of gettingStarted.
 */
public String gettingStarted() {

    // The buffer is created fresh on each call and never escapes the method. Each of the 46
    // appends below adds exactly one newline-terminated line. The returned text therefore has 46
    // lines, and the last of them is empty.
    StringBuffer sb = new StringBuffer();
	// These literals contain umlauts and ß. The source file must be compiled with the same
	// encoding it is saved in (for example, set with javac -encoding). If the two differ, these
	// characters are garbled in the returned text. The opening paragraph describes a plain text
	// editor that edits text but cannot change fonts, margins or styles such as bold and italic.
	// It can run on its own or embedded as the editor inside other programs.
	sb.append("Wir begrüßen Sie zu CoText.\n");
	sb.append("\n");
	sb.append("Was ist CoText? CoText ist ein Texteditor.  Texteditoren sind wie\n");
	sb.append("Textprogramme, aber viel einfacher: Texteditoren können Text\n");
	sb.append("bearbeiten, aber sie können die Schriftart nicht ändern, stellen\n");
	sb.append("Sie die Ränder, fügen Sie hinzu, Text schreibt zu (wie Fettdruck\n");
	sb.append("oder Kursivdruck), und so weiter. CoText kann als ein\n");
	sb.append("stehen-alleines Programm benutzt werden, und als der Texteditor in\n");
	sb.append("CoPlot und CoStat baute.\n");
	sb.append("\n");
	// This is a numbered list of the three ways to get text in: typing, 'File : Open' and 'Edit :
	// Paste'. A blank line follows each item. Two blank lines close the list before the menu
	// section starts.
	sb.append("Das Betreten von Text - Es gibt mehrere Wege, Text in CoText zu\n");
	sb.append("bringen:\n");
	sb.append("\n");
	sb.append("1) Tippen Sie es in.\n");
	sb.append("\n");
	sb.append("2) Benutzen Sie 'File : Open' Text von einer bestehenden Textdatei\n");
	sb.append("zu beladen.\n");
	sb.append("\n");
	sb.append("3) Benutzen Sie 'Edit : Paste' in Text zu kleben, den Sie den\n");
	sb.append("clipboard gerade von irgendeinem anderen Programm angezogen haben.\n");
	sb.append("\n");
	sb.append("\n");
	// The menu overview has one bullet each for File, Edit, Screen, Macro and Help, in menu-bar
	// order. The Screen bullet says preferences apply to all files and are saved automatically in
	// a preference file. fileMenu and screenMenu name that same file, so keep the three mentions
	// consistent.
	sb.append("Das Menü-System-besteht von:\n");
	sb.append("\n");
	sb.append("* Das 'File' Menü-welcher hat Verfahren für das Öffnen, beim\n");
	sb.append("Speichern, und das Drucken von Dateien.\n");
	sb.append("\n");
	sb.append("* Das 'Edit' Menü-welcher hat Verfahren, um den Text zu\n");
	sb.append("manipulieren (zum Beispiel, Schnitt, Kopie, Paste, Fund, ersetzt).\n");
	sb.append("\n");
	sb.append("* Das 'Screen' Menü-welcher läßt Optionen zu Ihren Vorlieben\n");
	sb.append("hinsichtlich des Aussehens des Textes auf dem Bildschirm erzählen\n");
	sb.append("(zum Beispiel, Schriftart-Größe, Text-Farbe, Hintergrund-Farbe).\n");
	sb.append("Ihre Vorlieben werden auf allen Dateien angewandt (nicht nur das\n");
	sb.append("aktuelle) und wird automatisch gespeichert (in einer Datei genannt\n");
	sb.append("cotext.pref) zum nächsten Mal benutzen Sie CoText.\n");
	sb.append("\n");
	sb.append("* Das 'Macro' Menü-welcher hat Optionen, um Sie zu lassen\n");
	sb.append("aufnehmen und spielt ein Makro (eine Folge von Benutzer-Handlungen\n");
	sb.append("lagerte in einer Datei, damit sie später wiederholt werden\n");
	sb.append("können,).\n");
	sb.append("\n");
	sb.append("* Das 'Help' Menü-welcher stellt andere Typen von Informationen\n");
	sb.append("über dieses Programm, einschließlich ausführlicher Beschreibungen\n");
	sb.append("der Optionen auf all den Menüs, bereit.\n");
	sb.append("\n");

	// String is immutable and the buffer goes out of scope here. A caller therefore cannot change
	// the text that later calls return.
	return sb.toString();
}

/**
 * Make a translation-version of shortcuts
 */
public String shortcuts() {

	// There are 125 one-line appends. The returned text ends with two empty lines. After an
	// introduction come four sections: cursor movement, insert/delete, block text and
	// miscellaneous. Each section is headed by a row of '=' characters with its title inside the
	// row.
	StringBuffer sb = new StringBuffer();
	// The introduction says the commands listed here are ones the menus do not show. It also says
	// they follow a widely used word processor's keys wherever possible. Each item notes where
	// that processor differs.
	sb.append("Hinunter aufgezählt, sind die Befehle (oft rief Verknüpfungen)\n");
	sb.append("welche werden nicht auf den Menüs aufgezählt.\n");
	sb.append("\n");
	sb.append("Als viel als möglich, CoText 's Befehle passen Microsoft Word 's\n");
	sb.append("Befehle zusammen.  Irgendwelche Unterschiede werden hinunter\n");
	sb.append("bemerkt.  Dies ist kein Indossament von Word, gerade eine\n");
	sb.append("Anerkennung, daß es das am im allgemeinen gebrauchte Textprogramm\n");
	sb.append("ist.\n");
	sb.append("\n");
	sb.append("\n");
	// The letters after the closing '=' run (here 'cm') belong to the string literal. They appear
	// in the returned text exactly as written, like the trailing letters on some other headings in
	// this class.
	sb.append("==================== Cursor-Bewegung ====================cm\n");
	sb.append("\n");
	// Items come in pairs. The first '*' line names the action and the second '*' line gives the
	// keys. Continuation lines are indented two spaces so they line up under the text that follows
	// '* '.
	sb.append("* Rücken Sie den Cursor vor, Daune, Recht, oder Linke.\n");
	sb.append("* Benutzen Sie die Pfeil-Tasten. Oder, klicken Sie die gewünschte\n");
	sb.append("  Lage mit der linken Maus-Schaltfläche an.\n");
	sb.append("\n");
	sb.append("* Bewegen Sie ein Wort links oder direkt.\n");
	sb.append("* Benutzen Sie Ctrl LeftArrow oder Ctrl RightArrow.\n");
	// Alternative keys for some Mac keyboards are given in parentheses after the standard keys.
	// The same pattern is used throughout this text and the dialog-shortcut text.
	sb.append("  (auf einigen Mac: Benutzen Sie Alt LeftArrow oder Alt RightArrow.)\n");
	sb.append("\n");
	sb.append("* Ändern Sie Ihre Sicht des Textes eine Linie aufwärts oder\n");
	sb.append("  entlang.\n");
	sb.append("* Benutzen Sie Ctrl UpArrow oder Ctrl DownArrow. (MS Word benutzt\n");
	sb.append("  Ctrl UpArrow und Ctrl DownArrow, um den Cursor zu bewegen.)\n");
	sb.append("\n");
	sb.append("* Steigen Sie auf oder einen Bildschirm entlang.\n");
	sb.append("* Benutzen Sie die PgUp und die PgDn Tasten.\n");
	sb.append("\n");
	sb.append("* Verschieben Sie zum Anfang oder dem Ende einer Linie.\n");
	sb.append("* Benutzen Sie die Home oder die End Tasten. (auf einigen Mac: Apple\n");
	sb.append("  Left oder Apple Right.)\n");
	sb.append("\n");
	sb.append("* Verschieben Sie zum Anfang oder dem Ende des Dokumentes.\n");
	sb.append("* Benutzen Sie den Ctrl Home oder Ctrl End Tasten. (auf einigen Mac:\n");
	sb.append("  Home oder End.)\n");
	sb.append("\n");
	sb.append("\n");
	// The insert/delete section covers Enter, Backspace and Del, then Ctrl Backspace and Ctrl Del
	// for whole words. Ctrl D deletes the line without using the system clipboard, while Ctrl Y
	// cuts the line onto the clipboard. The clipboard behaviour stated in each item is what
	// separates deleting from cutting.
	sb.append("============== Fügen Sie ein / löschen Sie ==============\n");
	sb.append("\n");
	sb.append("* Stecken Sie eine Linie hinein.\n");
	sb.append("* Drücken Sie Enter.\n");
	sb.append("\n");
	sb.append("* Löschen Sie Charakter-Linke.\n");
	sb.append("* Benutzen Sie die Rücktaste-Taste.\n");
	sb.append("\n");
	sb.append("* Löschen Sie Charakter direkt.\n");
	sb.append("* Benutzen Sie die Del Taste.\n");
	sb.append("\n");
	sb.append("* Löschen Sie Wort Linke.\n");
	sb.append("* Benutzen Sie Ctrl Backspace, um das Wort zur Linke zu löschen,\n");
	sb.append("  aber setzen Sie es nicht auf den clipboard.\n");
	sb.append("\n");
	sb.append("* Löschen Sie Wort direkt.\n");
	sb.append("* Benutzen Sie Ctrl Del das Wort zum Recht zu löschen, aber setzt\n");
	sb.append("  es nicht auf den clipboard.\n");
	sb.append("\n");
	sb.append("* Löschen Sie Linie.\n");
	sb.append("* Benutzen Sie Ctrl D, um die aktuelle Linie von Text zu löschen,\n");
	sb.append("  aber es nicht auf den System-clipboard zu setzen.  (MS Word\n");
	sb.append("  benutzt Ctrl D, um Ihnen einen Dialogfeld mit Schriftart-Optionen\n");
	sb.append("  zu zeigen.)\n");
	sb.append("\n");
	sb.append("* Schneiden Sie Linie aus.\n");
	sb.append("* Benutzen Sie Ctrl Y, um die aktuelle Linie von Text zu löschen\n");
	sb.append("  und es auf den System-clipboard zu setzen.  (MS Word benutzt Ctrl\n");
	sb.append("  Y für Wiederholung, die tippt.)\n");
	sb.append("\n");
	sb.append("\n");
	// The block text section lists three ways to select: dragging with the mouse, holding Shift
	// with the movement keys, and the Edit menu or Ctrl A / Ctrl L. It then covers deselecting,
	// deleting and cutting. Its numbered items start with one space and wrap with four.
	sb.append("==================== Block Text ====================bt\n");
	sb.append("\n");
	sb.append("* Das Auswählen ein Block Textes.\n");
	sb.append("* Sie müssen Text vor dem Benutzen auswählen 'Edit : Copy' den\n");
	sb.append("  Text auf den System-clipboard zu setzen.  Es gibt drei Ansätze zum\n");
	sb.append("  Auswählen ein Block Textes:\n");
	sb.append("\n");
	sb.append(" 1) Das Benutzen der Maus-Widerstand die Maus (bewegt es, während\n");
	sb.append("    das Niederhalten der linken Maus-Schaltfläche,).\n");
	sb.append("\n");
	sb.append(" 2) Das Benutzen der Tastatur-Griff den Shift entlang tippt ein\n");
	sb.append("    während das Benutzen der Pfeil-Tasten, Home, End, PgUp, PgDn, den\n");
	sb.append("    Ctrl Pfeil eintippt, Ctrl Home, Ctrl End, Ctrl PgUp, oder Ctrl\n");
	sb.append("    PgDn.\n");
	sb.append("\n");
	sb.append(" 3) Es gibt einige Optionen auf das 'Edit' Menü für das Auswählen\n");
	sb.append("    Alles Textes oder das Auswählen der aktuellen Linie, oder benutzt\n");
	sb.append("    den Ctrl A oder Ctrl L Verknüpfungen. (MS Word unterstützt Ctrl A,\n");
	sb.append("    aber macht nichts mit Ctrl L.)\n");
	sb.append("    (auf einigen Mac: Benutzen Sie Apple A oder Apple L.)\n");
	sb.append("\n");
	sb.append("* Un-auserlesener ausgewählter Text.\n");
	sb.append("* Drücken Sie Esc oder keine der Pfeil-Tasten.  (MS Word\n");
	sb.append("  unterstützt diese Verwendung von Pfeil-Tasten, aber nicht Esc.)\n");
	sb.append("\n");
	sb.append("* Löschen Sie einen Block Text.\n");
	sb.append("* Auserlesen der Text, drücken Sie Del dann. Der Text wird nicht\n");
	sb.append("  auf den System-clipboard gesetzt.\n");
	sb.append("\n");
	sb.append("* Schneiden Sie einen Block Text aus.\n");
	sb.append("* Auserlesen der Text, drücken Sie Ctrl X (auf einigen Mac: drücken Sie\n");
	sb.append("  Apple X) oder Shift Del dann, oder benutzen Sie 'Edit : Cut'.\n");
	sb.append("  Der Text wird auf den System-clipboard gesetzt.\n");
	sb.append("\n");
	sb.append("\n");
	// The miscellaneous section covers toggling insert/overwrite with the status-bar box or 'Edit
	// : Insert Mode', and jumping to a line with the line-number box or 'Edit : Go to'. It ends
	// with closing a dialog by its X button or Esc.
	sb.append("===================== Verschieden =====================\n");
	sb.append("\n");
	sb.append("* Ändern Sie den Insert/Overwrite Mode.\n");
	sb.append("* Beim Boden des CoText Fensters ist eine kleine Kiste, die beiden\n");
	sb.append("  zeigt, 'Ins' (stecken Sie Form hinein) oder 'Ovr' (überschreiben\n");
	sb.append("  Sie Form).  Wenn Sie dieses anklicken, ändert es die Form. (In\n");
	sb.append("  MS Word müssen Sie auf ihm doppelklicken.)  Oder, benutzen Sie\n");
	sb.append("  'Edit : Insert Mode'.\n");
	sb.append("\n");
	sb.append("* Gehen Sie zu irgendeiner Linie.\n");
	sb.append("* Beim Boden des CoText Fensters ist eine kleine Kiste, die die\n");
	sb.append("  aktuelle Linie-Nummer zeigt.  Wenn Sie dieses anklicken, läßt es\n");
	sb.append("  Sie die Linie vorschreiben, zu der Sie gern gingen. (In MS Word\n");
	sb.append("  haben Sie zu doppelklicken auf ihm, und es läßt Sie die Seitenzahl\n");
	sb.append("  vorschreiben.) Oder, benutzen Sie 'Edit : Go to'.\n");
	sb.append("\n");
	// The '=esc' after the item text is inside the literal, so it is shown to the reader as
	// written.
	sb.append("* Schließen Sie einen Dialogfeld.   =esc\n");
	sb.append("* Klicken Sie die X Schaltfläche in der oberen richtigen Ecke des\n");
	sb.append("  Dialogfeld an.  Oder, drücken Sie den Esc (entkommen Sie)\n");
	sb.append("  Schaltfläche.\n");
	sb.append("\n");
	sb.append("\n");

	// Each call builds and returns a separate String object. Repeated calls produce equal texts
	// but not the same object, so compare results with equals rather than ==.
	return sb.toString();
}

/**
 * Make a translation-version of dialogShortcuts
 */
public String dialogShortcuts() {

	// There are 74 one-line appends. Unlike most topics here, this one starts straight away with
	// its '=' heading instead of an introductory paragraph. The first part covers moving among and
	// acting on dialog widgets. The second part covers moving, selecting and editing inside a
	// dialog's text field.
	StringBuffer sb = new StringBuffer();
	sb.append("========= Tastatur verkürzt in Dialogfeld-Kisten =========ksdb\n");
	sb.append("\n");
	sb.append("Sie können verschiedene Tastenanschläge benutzen, um zu navigieren\n");
	sb.append("und den widgets in einem Dialogfeld zu manipulieren:\n");
	sb.append("\n");
	// Tab and Shift Tab move focus forward and back. Each widget type then gets its own bullet:
	// button, checkbox and choice list. Enter acts like a left mouse click on the focused widget.
	// For a choice list it opens the list, and Esc closes the list without choosing.
	sb.append("* Drücken Sie Tab, um den Fokus zum nächsten widget zu verlagern.\n");
	sb.append("\n");
	sb.append("* Drücken Sie Shift Tab, um den Fokus zum zurück widget zu\n");
	sb.append("  verlagern.\n");
	sb.append("\n");
	sb.append("* Wenn eine Schaltfläche Fokus hat, (deutete durch eine\n");
	sb.append("  zerschlagene Linie an), das Drücken von Enter hat die gleiche\n");
	sb.append("  Wirkung wie das Drücken der linken Maus-Schaltfläche.\n");
	sb.append("  Das Niederhalten von Enter hat die gleiche Wirkung wie das\n");
	sb.append("  Drücken oft der linken Maus-Schaltfläche schnell.\n");
	sb.append("\n");
	sb.append("* Wenn ein checkbox Fokus hat, (deutete durch eine zerschlagene\n");
	sb.append("  Linie an), das Drücken von Enter hat die gleiche Wirkung wie das\n");
	sb.append("  Drücken der linken Maus-Schaltfläche.\n");
	sb.append("\n");
	sb.append("* Wenn ein auserlesenes Objekt Fokus hat, (deutete durch eine\n");
	sb.append("  zerschlagene Linie an), das Drücken von Enter hat die gleiche\n");
	sb.append("  Wirkung wie das Drücken der linken Maus-Schaltfläche -- es fällt\n");
	sb.append("  die Liste von Auswahlen entlang.  Dann können Sie die\n");
	sb.append("  Pfeil-Tasten benutzen, Home, End, PgUp, PgDn, und schließlich\n");
	sb.append("  Enter, eine der Optionen auszuwählen.  Oder, drücken Sie Esc, um\n");
	sb.append("  das Liste-Fenster zu schließen, ohne eine Auswahl zu treffen.\n");
	sb.append("\n");
	sb.append("* Drücken Sie Flucht, um den Dialogfeld zu schließen. \n");
	sb.append("\n");
	sb.append("\n");
	// This part lists the keys that move the caret in a dialog's text field: Home, End, and Ctrl
	// Left / Ctrl Right for words. Each key has its Mac alternative in parentheses.
	sb.append("In casella de testo können Sie benutzen:\n");
	sb.append("* Home (auf einigen Mac: Apple Left) den Cursor zum Anfang des Textes zu\n");
	sb.append("  verlagern.  \n");
	sb.append("* End (auf einigen Mac: Apple Right) den Cursor zum Ende des Textes zu\n");
	sb.append("  verlagern.\n");
	sb.append("* Ctrl Left (auf einigen Mac: Alt Left) den Cursor ein Wort zur Linke zu\n");
	sb.append("  verlagern.  \n");
	sb.append("* Ctrl Right (auf einigen Mac: Alt Right) den Cursor ein Wort zum Recht\n");
	sb.append("  zu verlagern. \n");
	sb.append("\n");
	// After a paragraph on how to select, bullets describe what typing, Ctrl C, Ctrl X, Ctrl V /
	// Shift Ins, Del, Ctrl Del and other keys do to a selection. Only Ctrl C and Ctrl X are said
	// to put text on the system clipboard. Del and Ctrl Del are explicitly said not to.
	sb.append("In casella de testo können Sie Text auswählen und können\n");
	sb.append("verschiedene Sachen mit dem ausgewählten Text machen.  Um einen\n");
	sb.append("Block Text auszuwählen, zieh mit die linke Maus-Schaltfläche, oder\n");
	sb.append("benutzen Sie, der Shift Pfeil tippt ein (Shift Left, Shift Right,\n");
	sb.append("Shift Home, Shift End). Oder, drücken Sie Ctrl A (auf einigen Mac:\n");
	sb.append("Apple A), um all der Text auszuwählen.  Als Sie die Auswahl\n");
	sb.append("ausstrecken, verschiebt das Einschaltungszeichen, auch. Nach dem\n");
	sb.append("Auswählen von Text:\n");
	sb.append("\n");
	sb.append("* Das Tippen eines druckfähigen Charakters lischt den ausgewählten\n");
	sb.append("Text und die Beifügungen der Charakter.\n");
	sb.append("\n");
	sb.append("* Ctrl C kopiert den ausgewählten Text zum System-clipboard.\n");
	sb.append("  (auf einigen Mac: Apple C.)\n");
	sb.append("\n");
	sb.append("* Ctrl X schneidet aus (lischt) der ausgewählte Text und die\n");
	sb.append("Kopien es zum System-clipboard. (auf einigen Mac: Apple X.)\n");
	sb.append("\n");
	sb.append("* Ctrl V (auf einigen Mac: Apple V) oder Shift Ins lischt gegenwärtig,\n");
	sb.append("keine wählten Text aus, kleistert Text vom clipboard beim\n");
	sb.append("Einschaltungszeichen, stellen Sie auf, und setzt das\n");
	sb.append("Einschaltungszeichen am Ende des importierten Textes.\n");
	sb.append("\n");
	sb.append("* Del Leertasten wählten Text aus und setzen es nicht auf den\n");
	sb.append("System-clipboard.\n");
	sb.append("\n");
	sb.append("* Ctrl Del lischt vom Cursor zum Ende des aktuellen Wortes und\n");
	sb.append("setzt es nicht auf den System-clipboard.\n");
	sb.append("\n");
	sb.append("* Das Drücken von anderen Tasten (zum Beispiel, Left) Drehungen von\n");
	sb.append("der Auswahl.\n");
	sb.append("\n");
	sb.append("\n");

	return sb.toString();
}

/**
 * Make a translation-version of fileMenu
 */
public String fileMenu() {

    // There are 89 one-line appends, and the text ends with one empty line. Each option has a
    // five-part block: a '=' rule, the quoted menu path, an empty line, the description, and
    // another empty line. A new option should copy that shape so it matches the others.
    StringBuffer sb = new StringBuffer();
	sb.append("Das 'File' Menü läßt all die Optionen zum Lesen, beim Schreiben,\n");
	sb.append("und dem Drucken der schlichten Textdateien, mit denen CoText\n");
	sb.append("arbeitet, erzählen.\n");
	sb.append("\n");
	sb.append("======================================================\n");
	// 'File : New Window' is described as unavailable when the editor runs inside another program.
	// When the editor runs alone, it opens an independent empty window. The bullets that follow
	// say what separate windows do not share (file coordination, closing order) and what they do
	// share (find/replace strings and settings, memory, crashes).
	sb.append("'File : New Window'\n");
	sb.append("\n");
	sb.append("Wenn CoText in irgendeinem anderen Programm ausführt, (zum\n");
	sb.append("Beispiel, CoStat oder CoPlot), diese Option ist nicht verfügbar.\n");
	sb.append("\n");
	sb.append("Wenn CoText als ein stehen-alleines Programm ausgeführt wird,\n");
	sb.append("(nicht innerhalb CoStat oder CoPlot), diese Option öffnet ein\n");
	sb.append("neues, leeres CoText Fenster.  Das originale Fenster und das\n");
	sb.append("Dokument werden nicht beeinflußt.\n");
	sb.append("\n");
	sb.append("Auf einigen Weisen handeln die Fenster wie unabhängige Programme:\n");
	sb.append("\n");
	sb.append("* CoText fragt nicht nach, wenn noch ein Fenster die gleiche Datei\n");
	sb.append("schon bearbeitet, deshalb gibt es keine Abstimmung.\n");
	sb.append("\n");
	sb.append("* Sie können die Fenster in irgendeiner Reihenfolge schließen. \n");
	sb.append("\n");
	sb.append("\n");
	sb.append("Auf anderen Weisen handeln die Fenster wie Teil des gleichen\n");
	sb.append("Programms:\n");
	sb.append("\n");
	sb.append("* Sie teilen das Gleiche 'Edit : Find' und 'Edit : Replace'\n");
	sb.append("Schnüre und Einstellungen.\n");
	sb.append("\n");
	sb.append("* Alle CoText Fenster teilen die gleiche Speicher-Zuweisung,\n");
	sb.append("deshalb wird die individuelle Datei-Größe-Begrenzung reduziert\n");
	sb.append("werden.\n");
	sb.append("\n");
	sb.append("* Wenn ein Fenster verunglückt, oder Fröste, sie wollen allen\n");
	sb.append("Krach oder den Frost.  Hoffentlich werden total ernste Probleme\n");
	sb.append("gehandhabt werden, und Krache werden kein Problem sein.\n");
	sb.append("\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// New, Open, the numbered recent-file entries and Exit are each described as first asking
	// whether to save the current document. Save is described as asking no questions, and Save As
	// asks only for a new name.
	sb.append("'File : New'\n");
	sb.append("\n");
	sb.append("Wenn das aktuelle Dokument nicht leer ist, dieses, das erster\n");
	sb.append("fragt, wenn Sie die aktuelle Datei speichern wollen.  Dann\n");
	sb.append("entfernt es allen Text von Speicher, damit Sie ein neues, leeres\n");
	sb.append("Dokument haben.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'File : Open'\n");
	sb.append("\n");
	sb.append("Wenn das aktuelle Dokument nicht leer ist, dieses, das erster\n");
	sb.append("fragt, wenn Sie das aktuelle Dokument in einer Datei speichern\n");
	sb.append("wollen.  Dann zeigt es Ihnen einen Dialogfeld, der Sie läßt,\n");
	sb.append("schreiben Sie die Datei vor, die Sie beladen wollen.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'File : Save'\n");
	sb.append("\n");
	sb.append("Dies speichert das aktuelle Dokument in einer Datei, die den\n");
	sb.append("aktuellen Namen benutzt -- keine Fragen fragten.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'File : Save As'\n");
	sb.append("\n");
	sb.append("Dies läßt Sie einen neuen Namen für das Dokument vorschreiben,\n");
	sb.append("dann speichert das Dokument in einer Datei.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// The Print block gives a fixed page layout: one-inch margins on all four sides and a 10-point
	// font. Lines that are too long are cut off at the margin rather than wrapped.
	sb.append("'File : Print'\n");
	sb.append("\n");
	sb.append("Dies druckt das Dokument zum Drucker.  Die Seite Anordnung wird\n");
	sb.append("repariert: 1 Zoll Ränder bei der Spitze, Boden, Linke, und Recht,\n");
	sb.append("und einem 10 Punkt-Kurier.  Text am Ende von Linien, die zu lang\n");
	sb.append("sind, wird nicht gedruckt werden (es wird nicht herum\n");
	sb.append("eingewickelt).\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// Options 1 to 9 reopen recently used files. The list of those files is said to be kept in the
	// same preference file that screenMenu names.
	sb.append("'File : 1-9'\n");
	sb.append("\n");
	sb.append("Optionen 1-9 auf das 'File' Menü fragt zuerst, wenn Sie die\n");
	sb.append("aktuelle Datei speichern wollen.  Dann eröffnen sie wieder eine\n");
	sb.append("vor kurzem gebrauchte Datei.  Die Liste letzter Dateien wird\n");
	sb.append("automatisch in der CoText.pref Vorliebe Datei gespeichert.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'File : Exit'\n");
	sb.append("\n");
	sb.append("Dieses, das erster fragt, wenn Sie das aktuelle Dokument in einer\n");
	sb.append("Datei speichern wollen.  Dann geht es das Programm hinaus.\n");
	sb.append("\n");

	return sb.toString();
}

/**
 * Make a translation-version of editMenu
 */
public String editMenu() {
	// There are 203 one-line appends, which makes this the longest topic after macroMenu2. The
	// text ends with one empty line. It uses the same block shape as fileMenu: a rule, the quoted
	// 'Edit : ...' path, an empty line, then the description.
	StringBuffer sb = new StringBuffer();
	sb.append("Das 'Edit' Menü hat Optionen-releated zum Ausschneiden und dem\n");
	sb.append("Kleistern von Blockn Text und sucht (und das Ersetzen) Text, beim\n");
	sb.append("Hineinstecken von hohen ASCII Charakteren, und so weiter\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// The Undo block says undo records every typed character, cursor move, cut and paste since the
	// document was last opened or saved. It also says undo does not restore block marks, clipboard
	// text or Screen settings.
	sb.append("'Edit : Undo'\n");
	sb.append("\n");
	sb.append("Jede Zeit wählen Sie aus das machen Sie Rückgängig Befehl (oder\n");
	sb.append("drückt das 'Undo' Schaltfläche), CoText wird rückgängig die letzte\n");
	sb.append("Änderung machen, die Sie zum Text machten.  Das machen Sie\n");
	sb.append("rückgängig, System erinnert sich an jeden Charakter der Sie Typ,\n");
	sb.append("jede Cursor-Bewegung, der Text, den Sie ausschnitten oder\n");
	sb.append("einfügen, und so weiter    Es erinnert sich all die Änderungen,\n");
	sb.append("die zum Text gemacht worden sind, weil Sie letzte öffneten oder\n");
	sb.append("speicherten das aktuelle Dokument.  Deshalb, wenn Sie drücken,\n");
	sb.append("'Undo' genug Zeiten können Sie rückgängig all die Änderungen\n");
	sb.append("machen, Sie haben gemacht (obwohl es gerade leichter wäre, neu\n");
	sb.append("das Dokument zu beladen).\n");
	sb.append("\n");
	sb.append("Das machen Sie rückgängig, System stellt nicht wiederher:\n");
	sb.append("blockieren Sie Markierungen, Text auf dem clipboard (, weil noch\n");
	sb.append("ein Programm es vielleicht benutzt,), oder ändert zu das 'Screen'\n");
	sb.append("die Einstellungen von Menü.  Aber es wird alle Änderungen treu zum\n");
	sb.append("Text des Dokumentes wiederherstellen.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// The Cut and Copy blocks differ in only one line, the second line of each description. Cut
	// removes the selected text and Copy makes a copy of it. Both then share the same lines about
	// pasting, so an edit to that shared wording belongs in both blocks.
	sb.append("'Edit : Cut'\n");
	sb.append("\n");
	sb.append("Wählen Sie irgendeinen Text vor dem Wählen davon aus.  Dies wird\n");
	sb.append("den ausgewählten Text vom Dokument entfernen und wird es auf den\n");
	sb.append("System-clipboard setzen.  Einmal auf dem clipboard können Sie\n");
	sb.append("benutzen 'Edit : Paste' den Text anderswo ins Dokument zu kleben\n");
	sb.append("oder den Text in irgendein anderes Programm zu kleistern.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Edit : Copy'\n");
	sb.append("\n");
	sb.append("Wählen Sie irgendeinen Text vor dem Wählen davon aus.  Dies wird\n");
	sb.append("eine Kopie des ausgewählten Textes machen und wird es auf den\n");
	sb.append("System-clipboard setzen.  Einmal auf dem clipboard können Sie\n");
	sb.append("benutzen 'Edit : Paste' den Text anderswo ins Dokument zu kleben\n");
	sb.append("oder den Text in irgendein anderes Programm zu kleistern.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Edit : Paste'\n");
	sb.append("\n");
	sb.append("Dies steckt den Text vom System-clipboard beim aktuellen\n");
	sb.append("Hineinstecken-Punkt hinein.  Der Text ist vielleicht auf den\n");
	sb.append("System-clipboard durch gesetzt worden 'Edit : Cut', 'Edit : Copy',\n");
	sb.append("oder irgendein anderes Programm.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Edit : Select All'\n");
	sb.append("\n");
	sb.append("Dies wählt all der Text im Dokument aus.  Sie können dann benutzen\n");
	sb.append("'Edit : Cut' oder 'Edit : Copy' den Text auf den System-clipboard\n");
	sb.append("zu setzen.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Edit : Select Line'\n");
	sb.append("\n");
	sb.append("Dies wählt die aktuelle Linie von Text aus.  Sie können dann\n");
	sb.append("benutzen 'Edit : Cut' oder 'Edit : Copy' den Text auf den\n");
	sb.append("System-clipboard zu setzen.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// Cut Line and Delete Line differ only in the clipboard. Cut Line puts the removed line on the
	// system clipboard and Delete Line does not, which matches Ctrl Y and Ctrl D in shortcuts.
	sb.append("'Edit : Cut Line'\n");
	sb.append("\n");
	sb.append("Dies wählt die aktuelle Linie von Text aus, lischt es vom\n");
	sb.append("Dokument, und setzt es auf den System-clipboard.  Sie können dann\n");
	sb.append("benutzen 'Edit : Paste' den Text anderswo ins Dokument zu setzen.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Edit : Delete Line'\n");
	sb.append("\n");
	sb.append("Dies wählt die aktuelle Linie von Text und Leertasten es vom\n");
	sb.append("Dokument aus, aber setzt es nicht auf den System-clipboard.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Edit : Delete Word Right'\n");
	sb.append("\n");
	sb.append("Dies lischt das Wort zum Recht, aber setzt es nicht auf den\n");
	sb.append("clipboard.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// Find offers whole-word and ignore-case options. A selection of one line or less becomes the
	// default search text. Find Next searches downward and Find Previous upward, both using the
	// last Find dialog's settings. The Replace block repeats the same rule for the default text.
	sb.append("'Edit : Find'\n");
	sb.append("\n");
	sb.append("Dies öffnet einen Dialogfeld, damit Sie irgendeinen Text finden\n");
	sb.append("können.  Das Verfahren hat Optionen, damit Sie ganze Wörter nur\n");
	sb.append("zusammenpassen können, oder können den Fall ignorieren.\n");
	sb.append("\n");
	sb.append("Wenn Sie eine eine Linie auswählen, (oder weniger) Block Text vor\n");
	sb.append("dem Wählen davon, dieser Text wird der Default sein 'Find' Text.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Edit : Find Next'\n");
	sb.append("\n");
	sb.append("Gegeben die Einstellungen von das zurück 'Find' Dialogfeld, dies\n");
	sb.append("findet den nächsten Wettkampf (suchen Sie nach unten im Dokument).\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Edit : Find Previous'\n");
	sb.append("\n");
	sb.append("Gegeben die Einstellungen von das zurück 'Find' Dialogfeld, dies\n");
	sb.append("findet den zurück Wettkampf (suchen Sie empor im Dokument).\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Edit : Replace'\n");
	sb.append("\n");
	sb.append("Dies öffnet einen Dialogfeld, damit Sie irgendeinen Text im\n");
	sb.append("Dokument finden können und es mit irgendeinem anderen Stück Text\n");
	sb.append("ersetzen können.  Das Verfahren hat Optionen, damit Sie ganze\n");
	sb.append("Wörter nur zusammenpassen können, ignorieren Sie den Fall, oder\n");
	sb.append("findet den nächsten Wettkampf.\n");
	sb.append("\n");
	sb.append("Wenn Sie eine eine Linie auswählen, (oder weniger) von Text vor\n");
	sb.append("dem Wählen davon wird dieser Text der Default sein 'Find' Text.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Edit : Go to'\n");
	sb.append("\n");
	sb.append("Dies öffnet einen Dialogfeld, damit Sie zu einer vorgeschriebenen\n");
	sb.append("Linie ins Dokument gehen können.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Edit : Insert Mode'\n");
	sb.append("\n");
	sb.append("Dies schaltet die Beifügung-Form ein.  Wenn nachgefragt hat\n");
	sb.append("('stecken Sie mode' hinein), Text zum Recht des Cursors ist Schub\n");
	sb.append("zum Recht, wenn Sie tippen.  Wenn nicht nachgefragt hat\n");
	sb.append("('überschreiben Sie mode') der Charakter zum Recht des Cursors\n");
	sb.append("wird überschrieben, als Sie tippen. Die aktuelle Form wird in\n");
	sb.append("einer kleinen Kiste beim Boden vom CoText Fenster, das zeigt,\n");
	sb.append("gezeigt 'Ins' oder 'Ovr'.  Sie können auch diese Kiste anklicken,\n");
	sb.append("um die Form zu ändern.\n");
	sb.append("\n");
	sb.append("Wenn Sie ein Dokument bearbeiten, das Drücken 'Ins' ist ein\n");
	sb.append("Verknüpfungen zu diesem Merkmal.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// Wrap Paragraph formats from the current line downward until it reaches a line that is empty
	// or starts with a space. It builds lines just under 80 characters, breaking each at the last
	// space before position 80.
	sb.append("'Edit : Wrap Paragraph'\n");
	sb.append("\n");
	sb.append("Dies formatiert den aktuellen Absatz, von der aktuellen Linie nach\n");
	sb.append("unten, bis eine Linie leer ist oder mit einem Raum beginnt.  Der\n");
	sb.append("Formatierung-Algorithmus konstruiert Linien immer wieder von\n");
	sb.append("gerade weniger, als sich 80 Charaktere sehnen, (mit Brüchen beim\n");
	sb.append("letzten Raum vor Position 80).\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// ASCII and Latin-1 (ISO 8859-1) characters are inserted as themselves, and non-printable
	// choices are ignored. The other character groups insert the character's HTML-like entity name
	// instead. The text stresses that the editor shows those names, not the characters.
	sb.append("'Edit : Insert Character Entity'\n");
	sb.append("\n");
	sb.append("Dies erhöht einen Dialogfeld mit Charakteren und HTML-wie\n");
	sb.append("Charakter-Wesen (Namen für nicht-ASCII Charaktere), daß Sie ins\n");
	sb.append("CoText Dokument einfügen können,:\n");
	sb.append("\n");
	sb.append("* Charaktere - Der ASCII und Latein-1 (ISO üblich 8859-1) Gruppen\n");
	sb.append("von Charakteren schließen die gewöhnlichsten Charaktere ein und\n");
	sb.append("schließen betonte Charaktere ein.  Wenn Sie einen Charakter von\n");
	sb.append("diesen Gruppen wählen, wird der Charakter im Text beim aktuellen\n");
	sb.append("Hineinstecken-Punkt eingefügt.  Wenn Sie einen nicht-druckfähigen\n");
	sb.append("Charakter wählen, wird die Auswahl ignoriert werden.\n");
	sb.append("\n");
	sb.append("* Charakter-Wesen - Die anderen Gruppen von Charaktere-Hilfe Sie\n");
	sb.append("Beifügung CoPlot-unterstützte Charakter-Wesen.  Charakter-Wesen\n");
	sb.append("sind Namen für andere Charaktere, besonders griechische\n");
	sb.append("Charaktere, Marken, und mathematische Symbole.  Wenn Sie einen\n");
	sb.append("Charakter wählen, das korrespondierende Wesen (der Name des\n");
	sb.append("Charakters) wird im Text beim aktuellen Hineinstecken-Punkt\n");
	sb.append("eingefügt.\n");
	sb.append("\n");
	sb.append("Bemerken Sie, daß diese sind, nennt gerade Charakter -- die\n");
	sb.append("Charaktere erscheinen eigentlich in CoText nicht.  Das Benutzen\n");
	sb.append("von Charakter-Wesen in CoText ist wie das Benutzen eines\n");
	sb.append("Texteditors, um den Text eines HTML Dokumentes zu bearbeiten --\n");
	sb.append("Sie sehen die Charakter-Wesen (die Namen), nicht die besonderen\n");
	sb.append("Charaktere, die Sie in einem browser sehen werden.  Unter anderen\n");
	sb.append("Zwecken wird CoText in CoPlot als der Texteditor für Großen Text\n");
	sb.append("benutzt, deshalb sind diese Wesen für das Hinzufügen von\n");
	sb.append("besonderen Charakteren zu Großem Text nützlich.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// This block covers HTML-like tags for bold, italic, underline, font and size. They are
	// inserted as plain text and do not change how text looks in the editor. Some tags, such as
	// colour, must be edited by hand afterwards.
	sb.append("'Edit : Insert Tag'\n");
	sb.append("\n");
	sb.append("Dies bringt auf einem Dialogfeld mit HTML-wie eingebettete\n");
	sb.append("Text-Etiketten, die Sie ins CoText Dokument einfügen können.\n");
	sb.append("Etiketten schreiben Fettdruck vor, Kursivdruck, Unterstreichung,\n");
	sb.append("den Schriftart sich ändert, Größe-Änderungen, und so weiter\n");
	sb.append("Wenn Sie ein Etikett wählen, wird das Etikett im Text beim\n");
	sb.append("aktuellen Hineinstecken-Punkt eingefügt.  Für einige Etiketten\n");
	sb.append("(zum Beispiel, Farbe), Sie müssen das Etikett leicht zu\n");
	sb.append("modifizieren (zum Beispiel, durch das Vorschreiben des Namens von\n");
	sb.append("der Farbe, die Sie wollen,).\n");
	sb.append("\n");
	sb.append("Bemerken Sie, daß diese gerade Etiketten sind -- sie machen nicht\n");
	sb.append("eigentlich, ändert sich im Aussehen des Textes in CoText (nichts\n");
	sb.append("kann das Aussehen des Textes in CoText ändern).  Das Benutzen\n");
	sb.append("dieser Etiketten in CoText ist wie das Benutzen eines Texteditors,\n");
	sb.append("um den Text eines HTML Dokumentes zu bearbeiten -- Sie sehen die\n");
	sb.append("Etiketten, nicht die Ergebnisse, die Sie in einem browser sehen\n");
	sb.append("werden.  Unter anderen Zwecken wird CoText in CoPlot als der\n");
	sb.append("Texteditor für Großen Text benutzt, deshalb sind diese Etiketten\n");
	sb.append("für das Kontrollieren des Aussehens Großen Textes nützlich.\n");
	sb.append("\n");
	return sb.toString();
}

/**
 * Make a translation-version of screenMenu
 */
public String screenMenu() {
	// There are 80 one-line appends, and the text ends with two empty lines. The introduction says
	// these settings apply program-wide, survive loading another file, and are stored in the
	// preference file. After that, Redraw comes first and the remaining options follow in
	// alphabetical order by name.
	StringBuffer sb = new StringBuffer();
	sb.append("Das 'Screen' Menü läßt Optionen zu erzählen, wie Dokumente auf dem\n");
	sb.append("Bildschirm erscheinen.\n");
	sb.append("\n");
	sb.append("Diese Einstellungen gelten für das Programm (nicht nur die aktuelle\n");
	sb.append("Datei) und wird nicht verwandelt, wenn Sie eine andere Datei laden.\n");
	sb.append("Diese Einstellungen werden in der CoText.pref Vorliebe Datei\n");
	sb.append("gespeichert.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Screen : Redraw'\n");
	sb.append("\n");
	sb.append("Manchmal hat das Bild auf dem Bildschirm Unvollkommenheiten.  Das\n");
	sb.append("Entwerfen Neu des Bildschirmes entfernt die Unvollkommenheiten.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Screen : Background Color'\n");
	sb.append("\n");
	sb.append("Dies läßt Sie eine neue Farbe für den Hintergrund auswählen. \n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// This option is unchecked by default, and most dialogs then appear to the right of the main
	// window so they do not cover the document. Checking it places the dialogs on top of the
	// document instead.
	sb.append("'Screen : Dialogs Inside Main Window'\n");
	sb.append("\n");
	sb.append("Durch Default, 'Dialogs Inside Main Window' wird nicht überprüft,\n");
	sb.append("und der meiste Dialogfeld boxt, wird zum Recht vom Fenster des\n");
	sb.append("Programms erscheinen, damit die Dialogfeld-Kisten Ihr Dokument\n");
	sb.append("nicht verdecken.  Wenn Sie resize das Fenster, den Bildschirm zu\n");
	sb.append("füllen, die Dialogfeld-Kisten werden weit als zum Recht als\n");
	sb.append("möglich gesetzt werden und werden noch auf dem Bildschirm völlig\n");
	sb.append("sichtbar gewesen werden.\n");
	sb.append("\n");
	sb.append("Wenn Sie vorziehen, die Dialogfeld-Kisten oben auf Ihrem Dokument\n");
	sb.append("erscheinen zu lassen, setzen Sie einen Scheck durch 'Dialogs\n");
	sb.append("Inside Main Window'.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Screen : Fix MenuBar'\n");
	sb.append("\n");
	sb.append("Manchmal wird der Text der Gegenstände auf dem Menüleiste\n");
	sb.append("entstellt, wenn Sie das Programm zuerst laden. Wählend 'Screen :\n");
	sb.append("Fix MenuBar' wird es reparieren.  Es ist vielleicht schwierig zu\n");
	sb.append("suchen 'Screen : Fix MenuBar', wenn der Menüleiste-Text entstellt\n");
	sb.append("wird.  Aber wenn Sie herum stoßen, werden Sie es finden.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Screen : Font Size'\n");
	sb.append("\n");
	sb.append("Dies läßt Sie die Größe der Schriftarten ändern, die für alles in\n");
	sb.append("CoText benutzt wird, (Menüs, Dialogfeld boxt, Ihr Dokument, und so\n");
	sb.append("weiter), außer der Größe des Textes wenn gedruckt hat.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// The chosen language is said to apply to some one-line help messages on the main window's
	// status line.
	sb.append("'Screen : Language'\n");
	sb.append("\n");
	sb.append("Dies läßt Sie die Sprache ändern, die für einige der\n");
	sb.append("ein-Anschluß-Hilfe-Mitteilungen benutzt wird, die auf der\n");
	sb.append("Status-Linie des Haupt Fensters gezeigt werden.  In der Zukunft\n");
	sb.append("hoffen wir, all der Text im Programm zu übersetzen.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Screen : Text Color'\n");
	sb.append("\n");
	sb.append("Dies läßt Sie eine neue Farbe für den Text auswählen. \n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Screen : Text-Only Buttons'\n");
	sb.append("\n");
	sb.append("Wenn nachgefragt hat, die Schaltflächen richtig unter dem Haupt\n");
	sb.append("Menü wird Text, nicht Bilder und Text, nur anzeigen.\n");
	sb.append("\n");
	sb.append("===================================================\n");
	// Changing Tool Tips is said to affect every open window of the related programs, provided
	// they run in the same Java virtual machine.
	sb.append("'Screen : Tool Tips'\n");
	sb.append("\n");
	sb.append("Wenn diese checkbox nachgefragt haben, kippt das Werkzeug,\n");
	sb.append("Merkmal wird ermöglicht, und Werkzeug-Spitzen werden für\n");
	sb.append("irgendeinen GUI widgets erscheinen. Änderungen zu dieser\n");
	sb.append("Einstellung werden auf total gegenwärtig offenem CoPlot,\n");
	sb.append("CoStat, und CoText Fenster angewandt (wenn sie das gleiche\n");
	sb.append("Beispiel vom Java Virtual Machine benutzen).\n");
	sb.append("\n");
	sb.append("\n");

	return sb.toString();
}

/**
 * Make a translation-version of macroMenu1
 *
 * <br>This isn't used.
 */
public String unusedMacroMenu1() {
	StringBuffer sb = new StringBuffer();
	sb.append("Das Macro Menü läßt Optionen zum Aufnehmen, beim Wiedergaben, und\n");
	sb.append("dem Bearbeiten von Makros erzählen.  Weil Makros den gleichen Weg\n");
	sb.append("in anderen CoHort-Programmen funktionieren, werden sie in einer\n");
	sb.append("Stelle beschrieben:    sehen Sie 'Using Macros' 'The Macro\n");
	sb.append("Language' im CoStat Handbuch.\n");
	sb.append("\n");
	sb.append("Das 'Macro' und 'Help' Menü-Optionen benehmen sich etwas anders als andere Menü-Optionen:\n");
	sb.append("\n");
	sb.append("  Normalerweise kann nur ein Dialogfeld sichtbar sein.  Für\n");
	sb.append("  nicht-Macro und nicht-Help Menü-Optionen, CoText erlaubt nur einen\n");
	sb.append("  Dialogfeld (und seine Kinder) einmal bei offen zu sein.  So, wenn\n");
	sb.append("  Sie eine Menü-Auswahl treffen, die einen Dialogfeld öffnet, wird\n");
	sb.append("  CoText automatisch einen gegenwärtig offenen Dialogfeld schließen.\n");
	sb.append("  Aber die Macro und die Help Menü Dialogfeld sind davon befreit und\n");
	sb.append("  schließen keine andere Dialogfeld noch erlaubt sich, geschlossen\n");
	sb.append("  zu werden.\n");
	sb.append("\n");
	sb.append("  Normalerweise werden Benutzer-Handlungen in Makros aufgenommen.\n");
	sb.append("  Für nicht-Macro und nicht-Help Menü-Optionen, CoText nimmt alle\n");
	sb.append("  Benutzer-Aktivität auf, wenn sie ein Makro aufnehmen.  Aber Macro\n");
	sb.append("  und Help Menü erzählten, Aktivitäten werden nicht aufgenommen.\n");
	sb.append("\n");

	return sb.toString();
}

/**
 * Make a translation-version of macroMenu
 */
public String macroMenu() {

	// There are 23 one-line appends, and the last line is empty. The text introduces macros, which
	// can be recorded and played back or written in a macro language. It then opens an examples
	// section with a '=' rule and a heading.
	StringBuffer sb = new StringBuffer();
	sb.append("Alle CoHort-Programme haben umfangreiche Einrichtungen für das\n");
	sb.append("Automatisieren von wiederholenden Handlungen mit Makros.  Das\n");
	sb.append("Macro Menü hat Optionen für das Kontrollieren der Makros.  Makros\n");
	sb.append("können einfach benutzt werden (das Programm kann aufnehmen und\n");
	sb.append("späteres Spiel zurück Ihre Handlungen) oder auf eine kultiviertere\n");
	sb.append("Weise (Sie können die Makro-Programmiersprache benutzen, um alle\n");
	sb.append("Arten von Sachen zu machen, sehen Sie 'Macros' im CoStat\n");
	sb.append("Handbuch).\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("Beispiele von Verwendungen für Makros\n");
	sb.append("\n");
	// Only one example bullet is here: assigning a recorded macro to a button bar. The three
	// per-program methods below each hold a single bullet of the same '* In ...' form, and none
	// has a heading of its own.
	sb.append("* Übertragen Sie häufig benutzte Prozesse zu einer Schaltfläche\n");
	sb.append("auf einer der Makro-Schaltfläche-Stangen.  Menüs und\n");
	sb.append("Dialogfeld-Kisten sind für normale Programm-Verwendung fein.\n");
	sb.append("Aber wenn es eine Folge von Sachen, die Sie häufig machen, gibt,\n");
	sb.append("können Sie viel Zeit durch das Aufnehmen eines Makros und das\n");
	sb.append("Übertragen des Makros zu einer Schaltfläche auf der\n");
	sb.append("Schaltfläche-Stange speichern (durch das Anklicken der\n");
	sb.append("Schaltfläche direkt.  Dann kann eine ganze Folge von Handlungen\n");
	sb.append("zum Zusammenklappen einer einzelner Schaltfläche reduziert werden.\n");
	sb.append("Dies ist ein großer Weg, das Programm umzubauen.\n");
	sb.append("\n");

	return sb.toString();

}

/**
 * Make a translation-version of macroMenuCoPlot
 */
public String macroMenuCoPlot() {
	// There are 8 one-line appends: one example bullet and an empty line. The example records a
	// macro while changing the first of a series of graphs, such as setting the title height to
	// 0.2, and then replays it for the rest.
	StringBuffer sb = new StringBuffer();
	sb.append("* In CoPlot, machen Sie ein Makro, um eine Folge von Zeichnungen\n");
	sb.append("zu ändern.  Sie benötigen vielleicht, irgendwann die gleichen\n");
	sb.append("Änderungen zu einer Folge von Zeichnungen zu machen (zum Beispiel,\n");
	sb.append("das Benutzen 'Edit : Graph : Title : Height' die Höhe des Titels\n");
	sb.append("zu 0.2 zu ändern).  Wenn Sie ein Makro aufnehmen, wenn Sie die\n");
	sb.append("Änderungen zur ersten Zeichnung machen, können Sie das Makro\n");
	sb.append("einfach für nachfolgende Zeichnungen wiederholen.\n");
	sb.append("\n");

	return sb.toString();
}


/**
 * Make a translation-version of macroMenuCoStat
 */
public String macroMenuCoStat() {
	StringBuffer sb = new StringBuffer();
	// There are 7 one-line appends. The bullet describes storing the commands of a multi-step
	// analysis (load, descriptive statistics, regression) so it can be rerun on another file. It
	// also mentions a macro that runs polynomial regressions of degree 1 to 4.
	sb.append("* In CoStat, lagern Sie alle Befehle in einer Multi-Teil-Analyse.\n");
	sb.append("Zum Beispiel, 'File : Load', 'Statistics : Descriptive',\n");
	sb.append("'Statistics : Regression'. Sie können wieder die Analyse dann mit\n");
	sb.append("noch einer Datei aufführen.  Oder, schreiben Sie ein Makro, um\n");
	sb.append("eine Folge von Polynom-Rückwärtsbewegungen zu machen ('Degree'=1,\n");
	sb.append("2, 3, und 4).\n");
	sb.append("\n");

	return sb.toString();
}

/**
 * Make a translation-version of macroMenuCoText
 */
public String macroMenuCoText() {
	StringBuffer sb = new StringBuffer();
	// There are 6 one-line appends. The bullet describes using a macro where find and replace
	// handles only single lines: replacing multi-line blocks, or combining replacement with key
	// commands such as Home, End and Enter.
	sb.append("* In CoText, automatisieren Sie routinemäßige oder\n");
	sb.append("außergewöhnliche Bedienungen.  Zum Beispiel, Suche und ersetzt,\n");
	sb.append("ist für einzelne Linien von Text fein.  Aber mit einem Makro\n");
	sb.append("können Sie 'Replace' mit mehrzeiligen Blockn Text oder mit anderen\n");
	sb.append("Befehlen (Home, End, Linke, Recht, Auf, Entlang, Enter).\n");
	sb.append("\n");

	return sb.toString();
}

/**
 * Make a translation-version of macroMenu2
 */
public String macroMenu2() {
	// There are 271 one-line appends, which makes this the longest text in the class, and it ends
	// with one empty line. It begins with a '=' rule instead of prose. It then covers a four-step
	// recording example, what is recorded, a limitation with file and print dialogs, the status
	// and paused boxes, and the button bars. It ends with one block per Macro menu option.
	StringBuffer sb = new StringBuffer();
	sb.append("=======================================================\n");
	sb.append("Die Benutzen von Makros: Ein Einfaches Beispiel\n");
	sb.append("\n");
	sb.append("Hier ist ein einfacher Plan für das Benutzen von Makros:\n");
	sb.append("\n");
	// The numbered steps follow the order a user needs: Record (naming the macro), act, Stop
	// Recording, then Play or the rightmost button on the first bar.
	sb.append("1) Benutzen Sie 'Macro : Record' den Namen des Makros\n");
	sb.append("vorzuschreiben Sie wollen, Aufnahme aufzunehmen und zu beginnen.\n");
	sb.append("\n");
	sb.append("2) Machen Sie einige Sachen im Programm. Ihre Handlungen werden im\n");
	sb.append("Makro aufgenommen werden.\n");
	sb.append("\n");
	sb.append("3) Benutzen Sie 'Macro : Stop Recording' aufzuhören, das Makro\n");
	sb.append("aufzunehmen.\n");
	sb.append("\n");
	sb.append("4) Benutzen Sie 'Macro : Play' (oder klickt die\n");
	sb.append("rightmost-Schaltfläche auf der ersten Makro-Schaltfläche-Stange\n");
	sb.append("an, der ein mit dem Namen des Makros) das Makro zu spielen.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("Was nehmen Makros auf?\n");
	sb.append("\n");
	sb.append("Makros nehmen jede kleine Sache nicht auf, die Sie machen.  Zum\n");
	sb.append("Beispiel, wenn Sie Tab benutzen, um von einem widget zu noch ein\n");
	sb.append("in einem Dialogfeld zu wechseln, ist der Tab, wird nicht\n");
	sb.append("aufgenommen.  Aber irgendeine Auswahl oder Änderung wird\n");
	sb.append("aufgenommen.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// This section says file and print dialogs are opaque to the program. Only their result, such
	// as the file name, is recorded, so a macro cannot pause while the user chooses a file.
	sb.append("Bekanntes Problem mit 'File' und 'Print' Dialogfeld\n");
	sb.append("\n");
	sb.append("Gegenwärtig programmiert der CoHort, benutzen Sie die Datei und\n");
	sb.append("drucken Sie Dialogfeld, die als schwarze Kisten von Java geliefert\n");
	sb.append("werden.  Als ein Ergebnis haben CoHort-Programme keinen Weg,\n");
	sb.append("Benutzer-Handlungen innerhalb sie nachzuspüren.  Gegenwärtig\n");
	sb.append("programmiert CoHort Aufzeichnung einfach das, was aus ihnen\n");
	sb.append("herauskommt, (zum Beispiel, der Datei-Name).  Aber dies\n");
	sb.append("berücksichtigt die Schaffung von Makros, die anhalten, nicht,\n");
	sb.append("während der Benutzer eine Datei wählt.  Für jetzt, vermeiden Sie,\n");
	sb.append("Makros mit diesen Dialogfeld zu machen, oder benutzen Sie sie mit\n");
	sb.append("Vorsicht.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// The status box is empty when no macro is active and otherwise shows 'Recording' or
	// 'Playing'. If one macro is recorded while another plays, it shows 'Recording'. Clicking the
	// box stops playing and/or recording.
	sb.append("Das 'Macro Status' Kiste\n");
	sb.append("\n");
	sb.append("Gerade zum Recht der Mitteilung-Kiste auf der unterst Linie vom\n");
	sb.append("Haupt Fenster jedes CoHort-Programms gibt es eine Kiste, die\n");
	sb.append("benutzt, um den Status des Makros zu zeigen,:\n");
	sb.append("\n");
	sb.append("* (Leer )-zeigt, daß kein Makro aufgenommen wird oder gewiedergabt\n");
	sb.append("wird.\n");
	sb.append("\n");
	sb.append("* 'Recording'-zeigt, daß ein Makro aufgenommen wird. \n");
	sb.append("\n");
	sb.append("* 'Playing'-zeigt, daß ein Makro gewiedergabt wird.  Wenn ein\n");
	sb.append("Makro aufgenommen wird, und noch ein wird gewiedergabt, die Kiste\n");
	sb.append("wird zeigen 'Recording'.\n");
	sb.append("\n");
	sb.append("Verknüpfungen: Wenn Sie die Makro-Status-Kiste anklicken, wenn ein\n");
	sb.append("Makro wiedergabt oder aufnimmt, wird es das Makro verursachen,\n");
	sb.append("aufzuhören, das Wiedergaben und/oder aufzunehmen.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// The paused box is empty unless a recording or playing macro is paused. Clicking it resumes
	// the macro.
	sb.append("Das 'Macro Paused' Kiste\n");
	sb.append("\n");
	sb.append("Gerade zum Recht der Makro-Status-Kiste auf der unterst Linie vom\n");
	sb.append("Haupt Fenster jedes CoHort-Programms gibt es eine Kiste, die\n");
	sb.append("benutzt, um zu zeigen, wenn ein Makro angehalten wird,:\n");
	sb.append("\n");
	sb.append("* (Leer )-zeigt, daß kein Makro angehalten wird. \n");
	sb.append("\n");
	sb.append("* Hielt an-zeigt, daß ein Makro, das aufgenommen wird, oder ein\n");
	sb.append("Makro, das gewiedergabt wird, ist angehalten worden.\n");
	sb.append("\n");
	sb.append("Verknüpfungen: Wenn Sie die Makro-Pause-Kiste anklicken, wenn ein\n");
	sb.append("Makro angehalten wird, wird es das Makro verursachen, das\n");
	sb.append("Wiedergaben und/oder das Aufnehmen weiterzumachen.\n");
	sb.append("\n");
	sb.append("=======================================================mbb\n");
	sb.append("Der Macro Button Stangen\n");
	sb.append("\n");
	// There are 0 to 4 rows of buttons. A macro can be put on a button only if its name is a valid
	// Java method name: it must not start with a digit, and it may contain no spaces or
	// punctuation other than '_' and '$'.
	sb.append("Gerade unter dem Haupt Menü jedes Programms ist 0-4 Reihen von\n");
	sb.append("Schaltflächen.  Sie können irgendein Makro zu irgendeiner\n");
	sb.append("Schaltfläche durch das Anklicken der Schaltfläche direkt und das\n");
	sb.append("Wählen eines Makros für die Schaltfläche übertragen (oder keine,\n");
	sb.append("wenn Sie kein Makro zur Schaltfläche übertragen lassen wollen,).\n");
	sb.append("\n");
	sb.append("Dies funktioniert für meisten, aber nicht alle, Makros.  Zum\n");
	sb.append("Arbeiten, muß der Makro-Name ein gültiger Java Methode Name sein:\n");
	sb.append("\n");
	sb.append("* Der Makro-Name muß nicht mit Zahl beginnen. \n");
	sb.append("\n");
	sb.append("* Der Makro-Name muß keine Räume oder Interpunktion enthalten\n");
	sb.append("(eigentlich, '_' und '$' ist okay, irgendeine andere Interpunktion\n");
	sb.append("ist nicht).\n");
	sb.append("\n");
	sb.append("\n");
	sb.append("Dieses System hat Vorteile über Schaltfläche-Stangen in den\n");
	sb.append("meisten Programmen.\n");
	sb.append("\n");
	sb.append("* Die meisten Programme lassen Sie nicht die Schaltfläche-Stange\n");
	sb.append("durch das Wählen umbauen, welche Merkmale auf der\n");
	sb.append("Schaltfläche-Stange verfügbar sind.\n");
	sb.append("\n");
	sb.append("* Kein Programm, das wir von Mietfristen Sie wissen, überträgt ein\n");
	sb.append("Makro zu irgendeiner Schaltfläche auf der Schaltfläche-Stange.\n");
	sb.append("Dieses Merkmal läßt Sie praktisch etwas auf die\n");
	sb.append("Schaltfläche-Stange, nicht nur Verknüpfungen zu üblichen\n");
	sb.append("Menü-Gegenständen, setzen.\n");
	sb.append("\n");
	sb.append("* Mit Text-Aufschriften für Schaltflächen müssen Sie auswendig\n");
	sb.append("nicht lernen, welche verschiedenen Symbole bedeuten, oder verläßt\n");
	sb.append("auf ToolTips Anhaltspunkten.\n");
	sb.append("\n");
	sb.append("Sie können ein Makro spielen, das zu einer Schaltfläche vom\n");
	sb.append("Anklicken der Schaltfläche übertragen wird.\n");
	sb.append("\n");
	sb.append("Sie können vorschreiben, welche Schaltfläche-Stangen mit Optionen\n");
	sb.append("auf sichtbar sind, das 'Macro' Menü (zum Beispiel, 'Macro : Button\n");
	sb.append("Bar 1 Visible').\n");
	sb.append("\n");
	// Recording, playing or editing a macro puts that macro's name on the rightmost button of the
	// first bar. This is the same button that step 4 of the simple example refers to.
	sb.append("Jedesmal wenn Sie benutzen, das 'Macro' Menü-Optionen aufzunehmen,\n");
	sb.append("wiedergaben Sie, oder bearbeiten Sie ein Makro, der Name dieses\n");
	sb.append("Makros wird zur righmost-Schaltfläche auf der ersten\n");
	sb.append("Schaltfläche-Stange übertragen.  Dies macht es leicht ein Makro zu\n");
	sb.append("spielen, das Sie gerade aufnahmen, oder ein Makro zu wiederholen,\n");
	sb.append("das Sie gerade wiedergabten.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("Menü-Optionen\n");
	sb.append("\n");
	sb.append("Hier sind die Optionen auf das 'Macro' Menü:\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// Macros are stored in files, so the name entered at Record must also be a valid file name.
	// Once the name is given, keystrokes and mouse actions are recorded into that file.
	sb.append("'Macro : Record'\n");
	sb.append("\n");
	sb.append("Das Programm bittet Sie zuerst, den Namen des Makros\n");
	sb.append("vorzuschreiben.  Makros werden in Dateien gelagert, deshalb muß\n");
	sb.append("der Name des Makros ein gültiger Datei-Name sein (d.h., vermeiden\n");
	sb.append("Sie die meiste Interpunktion und Räume).  Nachdem der Name\n");
	sb.append("vorgeschrieben worden ist, wird das Programm anfangen, Ihre\n");
	sb.append("Tastenanschläge und Ihre Maus-Handlungen in der Makro-Datei\n");
	sb.append("aufzunehmen.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Macro : Stop Recording'\n");
	sb.append("\n");
	sb.append("Um aufzuhören, ein Makro aufzunehmen, das drückt, 'Macro : Stop\n");
	sb.append("Recording' oder klickt auf das 'Recording' Mitteilung in der\n");
	sb.append("Makro-Status-Kiste\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// Pause Recording asks for a message and a wait time, and playback then waits that long.
	// Resume Playing or a click on the paused box ends the wait early. An empty time or a period
	// means the macro waits until the user resumes it.
	sb.append("'Macro : Pause Recording'\n");
	sb.append("\n");
	sb.append("Dies ist nützlich, wenn Sie eine Lücke im Makro verlassen wollen,\n");
	sb.append("damit die Person, die das Makro spielt, etwas in der Mitte eines\n");
	sb.append("Makros machen kann, (zum Beispiel, schreiben Sie einen Datei-Namen\n");
	sb.append("vor) und macht dann das Spielen des Makros weiter.  Dies ist auch\n");
	sb.append("nützlich, wenn Sie einige Sekunden eine Mitteilung zeigen wollen\n");
	sb.append("und lassen dann automatisch das Makro fortsetzen.\n");
	sb.append("\n");
	sb.append("Nachdem Sie gedrückt haben, 'Pause Recording', das Programm wird\n");
	sb.append("Sie um eine Mitteilung bitten, die gezeigt werden sollte, und für\n");
	sb.append("die Länge von Zeit auf den Benutzer zu warten.  Wenn das Makro\n");
	sb.append("gewiedergabt wird, wird das Makro für die vorgeschriebene Zeit\n");
	sb.append("warten.  Oder der Benutzer kann drücken 'Macro : Resume Playing'\n");
	sb.append("oder klickt auf das 'Paused' Mitteilung im Makro, das Kiste\n");
	sb.append("pausiert wird, um das Makro vor der vorgeschriebenen Zeit\n");
	sb.append("weiterzumachen, ist zu Ende.  Wenn die Zeit leer ist, oder eine\n");
	sb.append("Periode, das Makro wird ewig warten (oder bis den Benutzer aktiv\n");
	sb.append("macht das Spielen des Makros weiter).\n");
	sb.append("\n");
	sb.append("Nachdem Sie gedrückt haben, 'Pause Recording', das Makro, das\n");
	sb.append("aufgenommen wird, ist in Pause-Form.  Dies gibt Ihnen die Chance,\n");
	sb.append("Sachen zu machen, die nicht im Makro aufgenommen werden werden,\n");
	sb.append("(zum Beispiel, schreiben Sie einen Datei-Namen vor).  Um\n");
	sb.append("Pause-Form herauszuholen wenn Sie aufnehmen, müssen Sie dann\n");
	sb.append("drücken 'Macro : Resume Recording' oder klickt auf das 'Paused'\n");
	sb.append("Mitteilung im Makro pausierte Kiste\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Macro : Resume Recording'\n");
	sb.append("\n");
	sb.append("Um ein Makro zu un-pausieren, das Sie aufnehmen, drücken Sie\n");
	sb.append("'Macro : Resume Recording' oder klickt auf das 'Paused' Mitteilung\n");
	sb.append("im Makro pausierte Kiste.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Macro : Delay'\n");
	sb.append("\n");
	sb.append("Wenn das Programm gewiedergabt wird, kann das Verfahren, das das\n");
	sb.append("Wiedergaben kontrolliert, einen Aufschub zwischen Verfahren\n");
	sb.append("hineinstecken.  Dies kann nützlich sein, als das Entwerfen von\n");
	sb.append("Makros, um zu anderen Benutzern zu, wie bestimmte Merkmale zu\n");
	sb.append("benutzen sind, demonstrieren.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// Get Clipboard is said to exist only in the editor. It types the clipboard text into the
	// document while recording the keystrokes, which turns a stock phrase into a replayable macro.
	sb.append("'Macro : Get Clipboard'\n");
	sb.append("\n");
	sb.append("(eine Option in CoText nur) Diese Option packt den Text auf den\n");
	sb.append("clipboard und den Typen es ins Dokument, das Aufnehmen der\n");
	sb.append("Tastenanschläge, als es tippt.  Dies ist eine nützliche Methode,\n");
	sb.append("übliche Phrasen oder größere Teile von Text in Makros zu\n");
	sb.append("konvertieren.  In der Zukunft werden Sie neu den Text zu tippen\n");
	sb.append("oder den clipboard zu benutzen, um den Text auszuschneiden und zu\n");
	sb.append("kleistern nicht haben, Sie können gerade das Makro spielen.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// The Play dialog asks for the macro, a repeat count (usually 1) and whether to trace. With
	// tracing on, each procedure name is shown on the bottom line before it runs, and an unlimited
	// pause is inserted between procedures.
	sb.append("'Macro : Play'\n");
	sb.append("\n");
	sb.append("Dies zeigt einen kleinen Dialogfeld, damit Sie vorschreiben\n");
	sb.append("können, welches Makro Sie wiedergaben wollen, wie vielen Zeiten\n");
	sb.append("wollen Sie es spielen (normalerweise 1 Mal), und wenn Sie die\n");
	sb.append("Anweisungen verfolgen wollen, als sie gewiedergabt werden.\n");
	sb.append("\n");
	sb.append("Das Verfolgen ist für das Debuggen eines Makros nützlich.  Die\n");
	sb.append("Verfolgen von Mietfristen, die Sie langsam durch ein Makro gehen,\n");
	sb.append("um das, was das Makro macht, genau zu beobachten.  Das Verfolgen\n");
	sb.append("erzählt das Programm, den Namen von zu zeigen jedes das Verfahren\n");
	sb.append("auf der unterst Linie vom Fenster des Programms gerade, bevor das\n");
	sb.append("Verfahren aufgetreten hat.  Es verursacht auch eine Pause (Dauer\n");
	sb.append("= ewig) zwischen jedem Verfahren eingefügt zu werden.  So können\n");
	sb.append("Sie den Namen jedes Verfahrens lesen, klicken Sie dann auf das\n");
	sb.append("'Paused' Mitteilung im Makro pausierte Kiste, um das Makro\n");
	sb.append("weiterzumachen.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Macro : Stop Playing'\n");
	sb.append("\n");
	sb.append("Wenn Sie ein Makro anhalten wollen, das wiedergabt, bevor es\n");
	sb.append("beendet wird, drücken Sie 'Macro : Stop Playing' oder klickt auf\n");
	sb.append("das 'Playing' Mitteilung in der Makro-Status-Kiste.  Wenn ein\n");
	sb.append("langes Verfahren ausführt und einen Fortschritt-Stange-Dialogfeld\n");
	sb.append("zeigt, (dies ist in CoStat gewöhnlich), Sie sollten drücken\n");
	sb.append("'Cancel' im Fortschritt-Stange-Dialogfeld vor dem Anhalten des\n");
	sb.append("Makros, damit das Verfahren reinlich beendet werden kann.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Macro : Resume Playing'\n");
	sb.append("\n");
	sb.append("Wenn ein Makro eine Pause in ihm hat, und Sie sind bereit, die\n");
	sb.append("Pause anzuhalten, drücken Sie 'Macro : Resume Playing' oder klickt\n");
	sb.append("auf das 'Paused' Mitteilung in Makro pausierte Kiste\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// Macro files live in the same folder as the programs and use one extension per program: .ctm,
	// .csm or .cpm. The extension is added if the user leaves it off. The files are ASCII text in
	// a Java-like macro language.
	sb.append("'Macro : Edit'\n");
	sb.append("\n");
	sb.append("Wenn Sie wählen, 'Macro : Edit', das Programm wird ein Fenster mit\n");
	sb.append("einem Texteditor öffnen (CoText), damit Sie die Makros bearbeiten\n");
	sb.append("können.  Makros werden in Dateien im gleichen Ordner als die\n");
	sb.append("CoHort-Programme gelagert.  Die Dateien werden gezwungen,\n");
	sb.append("bestimmte Vergrößerungen zu haben (.ctm für CoText Macros, .csm\n");
	sb.append("für CoStat Macros, und .cpm für CoPlot Macros).  Wenn Sie diese\n");
	sb.append("Vergrößerungen nicht liefern, wird das Programm es für Sie machen.\n");
	sb.append("\n");
	sb.append("Makros werden in ASCII Textdateien gelagert, damit sie leicht zu\n");
	sb.append("lesen und zu bearbeiten sind.  Sie benutzen eine Makro-Sprache,\n");
	sb.append("die sehr wie Java ist, (welcher ist wie C und C++) (sehen Sie\n");
	sb.append("'Macros' im CoStat Handbuch).\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	// Four checkbox options, one per bar, control which button bars are visible. Each bar is a
	// horizontal row of 10 buttons.
	sb.append("'Macro : Button Bar 1,2,3,4 Visible'\n");
	sb.append("\n");
	sb.append("Diese vier Menü-Optionen sind checkboxes.  Wenn nachgefragt hat,\n");
	sb.append("die korrespondierende Schaltfläche-Stange (eine waagerechte Gruppe\n");
	sb.append("von 10 Schaltflächen) ist sichtbar.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("'Macro : Clear All Buttons'\n");
	sb.append("\n");
	sb.append("Dies un-überträgt all die Makro-Schaltflächen.\n");
	sb.append("\n");

	return sb.toString();
}

/**
 * Make a translation-version of helpOther
 */
public String helpOther() {
	// There are 47 one-line appends: a one-line introduction, then a character-encoding section
	// and a tabs section. The text ends with one empty line.
	StringBuffer sb = new StringBuffer();
	sb.append("Hier sind irgendeine andere nützliche Informationen über Cotext.\n");
	sb.append("\n");
	// The encoding section says files are read and written as ISO 8859-1, using characters 32 to
	// 255 plus tab. It says Unicode 0 to 127 matches ASCII, for example #65 is 'A'. It says
	// Unicode 128 to 255 matches ISO 8859-1, for example #199 is Ç, the character written in the
	// literal on the line that gives that example.
	sb.append("=======================================================ce\n");
	sb.append("Charakter-Verschlüsselung\n");
	sb.append("\n");
	sb.append("CoText wird teilweise entworfen, um die Unicode Version 2\n");
	sb.append("Charakter-Satz zu unterstützen.  Aber für jetzt liest es nur und\n");
	sb.append("schreibt ISO 8859-1 Dateien (ASCII + Latein-1, Charaktere #32-255\n");
	sb.append("plus Lasche, aber einige von jenen sind nicht wiedergebbare).\n");
	sb.append("Wir hoffen, Unicode vollständig in der Zukunft zu unterstützen.\n");
	sb.append("\n");
	sb.append("Unicode ist die 16 Stückchen-Verschlüsselung von ungefähr 40,000\n");
	sb.append("Charakteren von all den geschriebenen Sprachen der Welt wie vom\n");
	sb.append("Unicode Consortium definiert (http://unicode.org).  Es ist 10646\n");
	sb.append("Standard zum ISO ähnlich.  Charaktere #0-#127 von Unicode\n");
	sb.append("Wettkampf ASCII (zum Beispiel, #65 Auslagen 'A').  Charaktere\n");
	sb.append("#128-#255 von Unicode Wettkampf ISO 8859-1 -- das Latein-1\n");
	sb.append("Charaktere, die von meisten Betriebssystemen benutzt werden, (zum\n");
	sb.append("Beispiel zeigen #199 Ç).  Gegenwärtig, zusätzliche Charaktere\n");
	sb.append("(#256-#66535) ist nicht verfügbar.\n");
	sb.append("\n");
	sb.append("=======================================================\n");
	sb.append("Tabs\n");
	sb.append("\n");
	// Tabs are said to be shown as ¬ (character 172) and turned back into tabs when saved to a
	// file or the clipboard. That symbol appears inside the literal, so a wrong compile encoding
	// would garble the very character this paragraph describes.
	sb.append("Tabs (tippte oder in ankommenden Dateien oder vom clipboard) wird\n");
	sb.append("zu ¬ konvertiert (Charakter #172, das 'not'-Symbol: eine\n");
	sb.append("waagerechte Linie mit einer kurzen senkrechten Linie beim Recht),\n");
	sb.append("weil es kein System für Lasche-Ausdehnung in CoText gibt, wenn die\n");
	sb.append("Schnur gedruckt wird, und weil Windows Laschen mit einem Symbol\n");
	sb.append("druckt, das breiter als andere Charaktere ist, (!).  Wenn das\n");
	sb.append("Dokument zu einer Datei oder dem clipboard gespeichert wird,\n");
	sb.append("werden die #172 Charaktere zu Laschen hinter konvertiert.  #172\n");
	sb.append("wurden gewählt, weil es selten benutzt wird, und damit ist\n");
	sb.append("unwahrscheinlich, mit Charakteren in normalen Dokumenten zu\n");
	sb.append("widersprechen.\n");
	sb.append("\n");
	sb.append("Dieses System verläßt Laschen in Dokumenten intakt. \n");
	sb.append("\n");
	// The last paragraph says tabs can be searched for and replaced. The user inserts the tab
	// symbol into a dialog's text field from the character list opened by the 'A' button, because
	// pressing the Tab key moves focus to the next field instead.
	sb.append("Dieses System macht es zu Suche möglich und ersetzt Laschen.  In\n");
	sb.append("den Text-Feldern in Dialogfeld-Kisten (wie der Fund-Dialogfeld),\n");
	sb.append("das Drücken das 'A' Schaltfläche erhöht eine Liste von ASCII und\n");
	sb.append("Latein-1 Charaktere, die ins Text-Feld bei der aktuellen\n");
	sb.append("Cursor-Position eingefügt werden können.  Das Lasche-Symbol ist\n");
	sb.append("auf dieser Liste.  Sie müssen das Tab Symbol dieser Weg\n");
	sb.append("auswählen, weil das Drücken der Lasche-Taste Sie zum nächsten Feld\n");
	sb.append("in den Dialogfeld bringt.\n");
	sb.append("\n");

	return sb.toString();
}

} // end of TTranslate2German
