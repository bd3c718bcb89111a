/*
 * Supplies the Italian user-interface texts: button tooltips, a help paragraph for each data,
 * rearrange, transform and statistics procedure, and the registration texts. Every method takes no
 * arguments and returns a string built from literals, with one exception: subsetSelectionMessage
 * also splices in methodName, which is read from DataRegressionMultipleSubsetSelection when this
 * class is initialized. Multi-line texts carry their own \n breaks, and most end with a newline
 * followed by a single space. A few methods return fragments that only read as a sentence when
 * joined to a neighbouring method's text or to text placed between them.
 */
package com.selvinex;

/**
 * The class is concrete, so every abstract method of STranslate needs a body here. Adding a text
 * to that interface without a matching Italian method stops this file from compiling.
 */
public class STranslateItalian implements STranslate {
    /**
     * Holds the fourth entry (index 3) of DataRegressionMultipleSubsetSelection.methodName, read
     * once when this class is initialized. Reading it first initializes that other class. If that
     * array had fewer than four entries, initialization would throw, and this class would be
     * unusable for the rest of the run. The field keeps the string reference it read at that
     * moment, so later writes into the array do not reach it.
     */
    static final String methodName = DataRegressionMultipleSubsetSelection.methodName[3];

/**
 * Each button tooltip is one Italian sentence followed by the menu path in parentheses. The path
 * is kept in English, in the form 'Menu : Item'.
 */
public String  newButton() {return "Crea un nuovo file. (File : New)";}
public String openButton() {return "Apri un file esistente. (File : Open)";}
/**
 * The extra parenthesis says the file is saved under the same name. That sets this text apart from
 * the 'Save As' wording used in keepIfMessage.
 */
public String saveButton() {return "Salva questo file. (Usare lo stesso nome.) (File : Save)";}
public String printButton() {return "Stampa questo file. (File : Print)";}
/**
 * The four Edit-menu tooltips from here on split the return expression across two source lines.
 * This is layout only: each still returns a single sentence with no newline.
 */
public String findButton() {return 
    "Trova un certo testo. (Edit : Find)";}
public String previousButton() {return 
    "Trova l'occorrenza precedente del testo. (Edit : Find Previous)";}
public String nextButton() {return 
    "Trova l'occorrenza seguente del testo. (Edit : Find Next)";}
public String goToButton() {return 
    "Vai ad un numero specifico di riga. (Edit : Go To Row Number)";}
/**
 * This is the first of the help paragraphs. Like most of them, it ends with "\n" plus one space,
 * so the last line holds a space instead of being empty. If the text were split with String.split
 * on newlines, that last one-space line would be kept, whereas a trailing empty string would be
 * dropped.
 */
public String fileNewMessage() { return 
    "Questa procedura prepara un nuovo file di dati\n" +
    " con un certo numero di record e colonne. Di ogni\n" +
    "colonna, è possibile specificarne il nome ed\n" +
    "il modo in cui dati vengono memorizzati.\n" +
    " ";}
/**
 * Describes an ANOVA-style new file whose factors are listed from slowest- to fastest-changing,
 * plus replicates and variables. It points to the column-insert command for adding more variables
 * later.
 */
public String fileNewANOVAStyle() { return 
    "Questa procedura prepara un nuovo file di dati di\n" +
    "ANOVA-style con i fattori (modificantisi da lento a\n" +
    "velocemente), le repliche e le variabili. Per ciascuna\n" +
    "variabile, è possibile specificare il nome della colonna\n" +
    "ed il modo in cui i dati vengono memorizzati. In caso\n" +
    "di necessità di più variabili, usare successivamente il\n" +
    "comando 'Edit - Inserisci Colonne'.\n" +
    " ";}
/**
 * Advises saving large data as comma-separated values in the other program and opening it here as
 * comma-delimited ASCII, because the clipboard cannot hold much data. The two quoted menu paths
 * are indented by two spaces so they stand out as their own lines.
 */
public String useCSVMessage() { return 
    "Gli appunti non possono contenere una grande quantità di dati.\n" +
    "Per archivi grandi usare i comandi dell'altro programma\n" +
    "  'File : Save Come : Tipo di File : Comma Separated Value'.\n" +
    "Poi usare i seguenti comandi di Costat:\n" +
    "  'File : Apri : ASCII : Tipo di file : Delimitato da virgole'.\n" +
    " ";}
public String findMessage () {return 
    "Questa procedura cerca una certa parte di testo\n" +
    "all'interno dei dati formattati.\n" +
    " ";}
/**
 * The last content line ends with a space before its newline, so that line carries a trailing
 * blank after "riga".
 */
public String goToRowMessage () {return 
    "Questa procedura sposta il cursore verso una\n" +
    "cella specificata del file, sulla base del nome\n" +
    "della colonna e del numero di riga \n" +
    " ";}
/**
 * The sample boolean expression shows column access by number (col), string access (colString),
 * isNaN and equals joined with "or". The inner \" escapes put literal double quotes around Sep,
 * because string literals in that expression syntax are double-quoted. The same expression appears
 * in keepIfMessage, and with shifted column numbers in both if-then-else messages.
 */
public String goToEquationMessage () { return
    "Questa procedura cerca le righe nel file che rispondono\n" +
    "a determinati criteri, basati su un'equazione booleana\n" +
    "(vera o falsa). Per esempio,\n" +
    "col(1)==50 or !isNaN(col(2)) or equals(colString(3), \"Sep\")\n" +
    " ";}
public String insertColumnsMessage () {return 
    "Questa procedura inserisce una o più colonne\n" +
    "vuote nel file. Di ogni colonna, è possibile\n" +
    "specificare il nome e le modalità di\n" +
    "memorizzazione dei dati.\n" +
    " ";}
/**
 * Columns are named as an inclusive range, first to last. The same wording recurs in the move,
 * copy and row texts that follow.
 */
public String deleteColumnsMessage () {return 
    "Questa procedura cancella una o più\n" +
    "colonne (dalla prima all' ultima)\n" +
    "del file.\n" +
    " ";}
/**
 * Moved columns land to the left of the destination column. For example, moving columns 5–6 with
 * destination 2 puts them where column 2 was, and the old column 2 shifts right.
 */
public String moveColumnsMessage () {return
    "Questa procedura sposta un insieme di\n" +
    "colonne (dalla prima all'ultima) verso\n" +
    "una nuova posizione alla sinistra della\n" +
    "colonna di destinazione.\n" +
    " ";}
public String copyColumnsMessage () {return  
    "Questa procedura copia un insieme di colonne\n" +
    "(dalla prima all'ultima) e le inserisce alla\n" +
    "sinistra della colonna di destinazione.\n" +
    " ";}
/**
 * Ends with a newline plus a space. formatColumnMessage2 starts with its own newline, so joining
 * the two in order leaves one separating line.
 */
public String formatColumnMessage1 () { return 
    "Questa procedura consente di descrivere il formato dei\n" +
    "dati in una o tutte le colonne.\n" +
    " ";}
/**
 * Starts with a newline and ends with a colon and no newline. Whatever is appended after it
 * continues on the same line, right after the colon. The text states that the options change only
 * how data are shown, not the stored values.
 */
public String formatColumnMessage2 () { return 
    "\n" +
    "Queste opzioni hanno effetto soltanto su come i dati\n" +
    "sono visualizzati, non sul contenuto dei dati:";}
public String insertRowsMessage () { return 
    "Questa procedura inserisce una o più,\n" +
    "righe vuote nel file.\n" +
    " ";}
public String deleteRowsMessage () { return 
    "Questa procedura cancella una o più righe\n" +
    "(dalla prima all'ultima) dal file\n" +
    "di dati.\n" +
    " ";}
/**
 * Rows, unlike columns, are moved above the destination row. Moving rows 10–12 with destination 3
 * puts them at rows 3–5 and pushes the old row 3 down to row 6.
 */
public String moveRowsMessage () { return 
    "Questa procedura sposta un insieme di\n" +
    "righe (dalla prima all'ultima) in una\n" +
    "nuova posizione sopra la riga di\n" +
    "destinazione.\n" +
    " ";}
public String copyRowsMessage () { return  
    "Questa procedura copia un insieme di\n" +
    "righe (dalla prima all'ultima) in\n" +
    "una nuova posizione sopra la riga di\n" +
    "destinazione.\n" +
    " ";}
/**
 * Tells the user that the sort compares text after upper-casing it and removing diacritics. For
 * example, "è" and "E" would then sort together.
 */
public String sortMessage () { return 
    "Questa procedura ordina le righe del file sulla base\n" +
    "dei valori di una o più colonne chiave. Per ogni chiave\n" +
    "specificata può essere effettuato l'ordinamento\n" +
    "ascendente o discendente. Per effettuare correttamente\n" +
    "l'ordinamento la procedura converte i caratteri in\n" +
    "maiuscolo e rimuove i segni diacritici.\n" +
    " ";}
/**
 * States that tied rows do not get an averaged rank. This contrasts with tiedRanksMessage, which
 * describes averaging ties.
 */
public String rankMessage () { return 
    "Questa procedura crea una nuova colonna con il Rank\n" +
    "di ogni riga del file. Il Rank è basato sui valori\n" +
    "in una o più colonne chiave. La procedura non\n" +
    "calcola la media dei Rank delle righe collegate.\n" +
    " ";}
/**
 * Describes keeping only rows for which the boolean equation is true; all other rows are removed.
 * The text then suggests saving under a new name so the full original file is not overwritten.
 */
public String keepIfMessage () {return 
    "Questa procedura crea un sottoinsieme del file basato\n" +
    "su un'equazione booleana, per esempio \n" +
    "col(1)==50 or !isNaN(col(2)) or equals(colString(3), \"Sep\")\n" +
    "La procedura mantiene soltanto le righe nelle quali\n" +
    "l'equazione booleana risulta vera. Gli altri dati\n" +
    "vengono rimossi. Dopo questa operazione potrebbe\n" +
    "essere consigliabile usare il comando 'File : Save As'\n" +
    "con nome per attribuire al file un nome diverso\n" +
    "dall'originale.\n" +
    " ";}
/**
 * Describes mean ± 2 standard deviations (or another error value) per subgroup, formed by the
 * 'Broken Down By' columns. The English menu paths for plotting are quoted verbatim inside the
 * Italian text.
 */
public String mean2SDMessage () {return
    "Questa procedura calcola il Mean ± 2 Standard\n" +
    "Deviations (o dell'altro 'Error Value') per i dati\n" +
    "nel 'Data Column', si rotto in sottogruppi sui\n" +
    "quali sono basati 'Broken Down By' le colonne. Se\n" +
    "i risultati sono inserisci nel datafile, Lei può\n" +
    "disegnarli in CoPlot con 'Edit : Graph : Dataset :\n" +
    "Representation : Marker', 'X: 0) Row', e 'Edit :\n" +
    "Graph : X Axis Lables : Get axis labels from a\n" +
    "datafile'.\n" +
    " ";}
/**
 * Like mean2SDMessage, but the subgroups come from two 'Break At' columns and the plotting hint
 * names a bar-graph command.
 */
public String mean2SDForBarGraphsMessage () { return 
    "Questa procedura calcola il Mean + 2 Standard\n" +
    "Deviations (o un po' di valore di errore altro)\n" +
    "per i dati nel 'Data Column', si rotto in\n" +
    "sottogruppi che sono basati due 'Break At' le\n" +
    "colonne.  Se i risultati sono inserisci nel\n" +
    "datafile, Lei può disegnarli in CoPlot con\n" +
    "'Create : Bar Graph'.\n" +
    " ";}
/**
 * Lists six values per subgroup: minimum, 25th percentile, median, 75th percentile, maximum and n.
 * That set matches the box-and-whiskers plotting hint at the end.
 */
public String minMedianMaxMessage () {return 
    "Questa procedura calcola i Minimum, 25%, Median,\n" +
    "75%, Maximum, e n per i dati nel 'Data Column' che è\n" +
    "rotto in giù in sottogruppi basò su 'Broken Down By'\n" +
    "le colonne.  Se i risultati sono inserisci nel\n" +
    "datafile, Lei può disegnarli in CoPlot con 'Edit :\n" +
    "Graph : Dataset : Representation : Box & Whiskers',\n" +
    "'X: 0) Row', e 'Edit : Graph : X Axis Labels : Get\n" +
    "axis labels from a datafile'.\n" +
    " ";}
/**
 * Here and in several rearrange texts below, the string stops right after "Per esempio," and a
 * single newline, with no trailing one-space line. Anything appended follows on the next line. Per
 * the text, three groups of two similar columns would become one group of two columns plus an
 * index column.
 */
public String rearrangeGroupsOfColumnsToIndex1GroupMessage () {return 
    "Dato un datafile con gruppi di colonne simili, con\n" +
    "colonne di n in ogni gruppo questo riordina i dati\n" +
    "in un gruppo di colonne di n ed aggiunge una colonna\n" +
    "di Indice.\n" +
    "\n" +
    "Per esempio,\n";}
/**
 * This is the inverse of the previous rearrangement. An index column with i distinct values and n
 * data columns becomes i*n columns; for example, i=3 and n=2 gives 6 columns.
 */
public String rearrangeIndex1GroupToGroupsOfColumnsMessage () {return 
    "Dato un datafile con due o più colonne (una colonna\n" +
    "di Indice con i valori diversi, ed n colonne di Dati),\n" +
    "questo riordina i dati in i*n colonne.\n" +
    "\n" +
    "Per esempio,\n";}
/**
 * Says the column names move into a new first row and the columns are renamed A, B, C and so on.
 * Columns are first set to string type so the names fit, and the types are simplified afterwards.
 */
public String rearrangeMoveDownOneRowMessage() {return 
    "Questa procedura inserisce una nuova riga\n" +
    "all'inizio del file e memorizza nel record i nomi\n" +
    "delle colonne. I nomi della colonna sono cambiati\n" +
    "in 'A, B, C...'.\n" +
    "\n" +
    "* Ciò è a volte utile in fase di importazione di\n" +
    "    dati da un foglio elettronico\n" +
    "* Il tipo di dati per tutte le colonne viene\n" +
    "    cambiato in 'stringa' prima che i nomi delle\n" +
    "    colonne vengano sostituiti. In seguito, i tipi\n" +
    "    di dati vengono semplificati.\n" +
    " ";}
/**
 * This is the reverse of rearrangeMoveDownOneRowMessage. The first data row becomes the column
 * names and is removed from the data.
 */
public String rearrangeMoveUpOneRowMessage() {return 
    "Questa procedura converte i dati contenuti nella prima\n" +
    "riga in nomi di colonna. La prima riga di dati viene\n" +
    "eliminata\n" +
    "\n" +
    "* Ciò è a volte utile in fase di importazione di dati\n" +
    "     da un foglio elettronico\n" +
    "* In seguito, i tipi di dati della colonna sono\n" +
    "     semplificati.\n" +
    " ";}
/**
 * Says every value from every column goes into one 'Data' column, with a new first column 'Index'
 * holding each value's original column name. For example, two columns of three rows become six
 * rows.
 */
public String rearrangeNColumnsTo2ColumnsMessage () {return
    "Questo riordina i valori nel datafile.  Mette tutti\n" +
    "i dati da tutte le colonne in una colonna ('Data')\n" +
    "ed inserisci un nuovo prima colonna con la colonna\n" +
    "originale chiama ('Index').\n" +
    "\n" +
    "Per esempio,\n";}
/**
 * Describes joining every n rows into one without reordering values. With n=2, rows 1 and 2 form
 * the new row 1 and rows 3 and 4 form row 2. The example itself is not in the string, which ends
 * after "n Rows=2:".
 */
public String rearrangeNRowsOneRowMessage () {return
    "Questo converte ogni n righe in una unica.\n" +
    "* Questo è utile dopo avere usato 'File : Apri' per importare\n" +
    "    dati da un file ASCII senza interruzioni di riga.\n" +
    "* Questo non cambia l'ordine dei dati (cima per toccare\n" +
    "    il fondo, restò raddrizzare).\n" +
    "* Dopo, i tipi di dati sono semplificati.\n" +
    "* Per esempio, se n Rows=2:\n";}
/**
 * Does the opposite of rearrangeNRowsOneRowMessage. With n=3, a row of six values becomes two rows
 * of three, in the same order.
 */
public String rearrangeOneRowNColumnsMessage () {return
    "Questo irrompe ogni fila in file multiple con colonne\n" +
    "  di n.\n" +
    "* Questo è utile dopo avere usato qualche volta\n" +
    "  'File : Open'.\n" +
    "* Questo non cambia l'ordine dei dati (cima per\n" +
    "  toccare il fondo, restò raddrizzare).\n" +
    "* Per esempio, se n Columns=3:\n";}
/**
 * Describes turning n, x, y, z columns into x, y, z1, z2, … columns. It says n, x and y are
 * sorted, and assumes the x and y values repeat for each n.
 */
public String rearrangeNXYZMessage () {return 
    "Questa procedura riorganizza i valori in un file con n,x,y,z\n" +
    "colonne in un file con x, y, z1, z2, z3.... colonne.\n" +
    "\n" +
    "* Le colonne di n, x e y verranno ordinate.\n" +
    "* Si assume che che i valori di y e di x si ripetano al\n" +
    "     variare di n.\n" +
    "* Le colonne supplementari z costituiranno blocchi\n" +
    "     supplementari di z sulla destra.\n" +
    "\n" +
    "Per esempio,\n";}
/**
 * Warns that some column names and formats are lost when the file has more columns than rows, and
 * that the operation is slow past 1000 rows.
 */
public String rearrangeTransposeMessage () {return
    "Questa procedura riorganizza i valori del file\n" +
    "trasponendo le righe in colonne e le colonne in righe.\n" +
    "\n" +
    "* Alcuni nomi di colonna ed informazioni di\n" +
    "    formattazione saranno persi se il numero di\n" +
    "    colonne originale è più grande del numero di\n" +
    "    righe.\n" +
    "* L'operazione viene svolta di rado.\n" +
    "* La procedura è molto lenta se il file ha più di\n" +
    "    1000 righe.\n" +
    "\n" +
    "Per esempio,\n";}
/**
 * Unlike rearrangeTransposeMessage, column names are swapped with the data in column 1. That means
 * the names survive the transpose as data.
 */
public String rearrangeTransposeWithColumnNamesMessage () {return
    "Questo riordina i valori nel datafile scambiando file\n" +
    "per colonne e colonne per file.\n" +
    "\n" +
    "* Nomi di colonna sono barattati coi dati in colonna 1,\n" +
    "    e viceversa.\n" +
    "* Questo ha bisogno di raramente essere fatto.\n" +
    "* Se il datafile ha >1000 file, questo può essere molto\n" +
    "    lento.\n" +
    "\n" +
    "Per esempio,\n";}
/**
 * Describes x, y, z columns becoming a block of z values, with x and y sorted first. Extra z
 * columns become extra blocks to the right. rearrangeZBlockMessage describes the reverse.
 */
public String rearrangeXYZMessage () {return 
    "Questa procedura riorganizza i valori in un file\n" +
    "con le colonne x,y,z in un file con un blocco dei\n" +
    "valori di z.\n" +
    "\n" +
    "* Questa procedura ordinerà le colonne x e y.\n" +
    "* Le colonne supplementari z costituiranno blocchi\n" +
    "    supplementari di z alla destra.\n" +
    "\n" +
    "Per esempio,\n";}
public String rearrangeZBlockMessage () {return 
    "Questa procedura riorganizza i valori in un file con un blocco\n" +
    "dei valori z in un file con le colonne x, y, z.\n" +
    "Per esempio,\n";}
/**
 * Worked example: the running total of 1, 4, 2, 5 is 1, 1+4=5, 5+2=7, 7+5=12.
 */
public String accumulateMessage () {return
    "Questa procedura sostituisce i dati originali di\n" +
    "una colonna con il totale cumulativo dei dati.\n" +
    "Per esempio, una colonna con 1, 4, 2, 5 si\n" +
    "trasformerebbe in in 1, 5, 7, 12.\n" +
    " ";}
public String blankMessage () { return 
    "Questa procedura azzera un'area rettangolare di celle.\n" +
    " ";}
/**
 * Describes placing scattered X, Y, Z data on an X-by-Y grid, computing each grid Z from the
 * nearest reference values. The text says the result goes into three new columns.
 */
public String gridMessage () { return 
    "Questa procedura prende i dati sugli assi X, Y e Z e li trasforma in una\n" +
    "griglia di X e Y. Per ogni punto sulla griglia, il programma cerca i valori\n" +
    "di riferimento più vicini, poi calcola un valore di Z per quel punto sulla\n" +
    "griglia. I risultati sono memorizzati in 3 nuove colonne.\n" +
    " ";}
/**
 * The example shows a condition and two numeric branches. If col(1) is 50 the condition is true
 * and X becomes col(2)+100, so col(2)=7 gives 107. If every part of the condition is false, X
 * becomes col(2)-100, which is -93 for the same row.
 */
public String ifThenElseNumericMessage () {return
    "Questa procedura funziona giù attraverso l'archivio, riga per riga,\n" +
    "cambiando i valori in una colonna specificata con le tre parti,\n" +
    "equazione di trasformazione:\n" +
    "    Se (espressione booleana)\n" +
    "    Allora colonna = (espressione numerica)\n" +
    "    Colonna altra = (espressione numerica)\n" +
    "Per esempio:\n" +
    "    Se col(1)==50 or !isNaN(col(3)) or equals(colString(4), \"Sep\")\n" +
    "    Allora 1) X = col(2) + 100\n" +
    "    Allora 1) X = col(2) - 100\n" +
    " ";}
/**
 * The string version of the same three-part form. If colString(3) is "Y" and colString(1) is "12",
 * X becomes "12 anni"; if the condition is false and colString(2) is "4", X becomes "4 mesi". The
 * escaped quotes are literal quotes in the shown expression.
 */
public String ifThenElseStringMessage () {return
    "Questa procedura funziona attraverso l' archivio, riga per riga, i valori\n" +
    "in una colonna specificata con le tre parti, equazione di trasformazione:\n" +
    "    Se (espressione booleana)\n" +
    "    Allora colonna = (espressione della stringa)\n" +
    "    Colonna altra = (espressione della stringa)\n" +
    "Per esempio:\n" +
    "    Se equals(colString(3), \"Y\") or col(4)==50 or !isNaN(col(5))\n" +
    "    Allora 1) X = colString(1) + \" anni\"\n" +
    "    Altra 1) X = colString(2) + \" mesi\"\n" +
    " ";}
/**
 * States that the old string must match the whole cell exactly as it is displayed. A cell shown as
 * "1.0" would therefore not be matched by the old string "1".
 */
public String indicesToStringsMessage () { return 
    "Crea una nuova colonna in cui 'le vecchie' stringhe\n" +
    "specifiche nella colonna originale (spesso numeri interi,\n" +
    "per esempio, \"1\", \"2\", \"3\") sono sostituite con 'le nuove'\n" +
    "stringhe (nomi spesso descrittivi). 'la vecchia' stringa\n" +
    "deve corrispondere esattamente all'intero contenuto\n" +
    "della cella quando appare sul foglio elettronico.\n" +
    " ";}
/**
 * The count of points to add is limited to 1–1000 per gap between existing points. Rows are added
 * to the file when the new X,Y columns need them.
 */
public String interpolateMessage () {return
    "Date le colonne di X e di Y, crea due nuove colonne\n" +
    "di X,Y con molti altri punti, calcolati tramite\n" +
    "interpolazione.\n" +
    "* 'Aggiungi n' è il numero di punti (1 - 1000) da\n" +
    "    aggiungere fra i punti esistenti. Il numero di\n" +
    "    righe nel file verrà aumentato se necessario.\n" +
    "* 'il tipo di interpolazione' può essere 'lineare' (per\n" +
    "    una retta), o 'spline' (per una linea arrotondata).\n" +
    " ";}
/**
 * Worked example from the text: treatment counts 3 and 2 give 3×2=6 rows. The first column changes
 * slowly (1,1,2,2,3,3) and the second quickly (1,2,1,2,1,2). Factors after the first one whose n
 * is 0 are ignored.
 */
public String makeIndicesMessage () { return 
    "Aggiunge le nuove colonne con i valori di\n" +
    "indice, come richiesto da un test del tipo\n" +
    "ANOVA.\n" +
    "* Specifica il nome ed il numero di trattamenti\n" +
    "    per il fattore (variazione da lenta a veloce).\n" +
    "    Soltanto i fattori iniziali con n trattamenti>0\n" +
    "    saranno usati. Per esempio, se ci sono 2 valori\n" +
    "    di trattamento di n, 3 e 2, otterrete\n" +
    "    1, 1, 2, 2, 3, 3 nella prima nuova colonna e\n" +
    "    1, 2, 1, 2, 1, 2 nella seconda nuova colonna.\n" +
    "* Nuove righe vengono aggiunte al file se necessario\n" +
    " ";}
/**
 * From 1 to 2 in steps of 0.1 gives 11 values: 1, 1.1, …, 2. The text writes them with Italian
 * decimal commas, so "1, 1,1, 1,2" lists 1, 1.1 and 1.2.
 */
public String regularMessage () {return 
    "Questa procedura trasforma una colonna esistente.\n" +
    "Chiede il valore di partenza, quello finale e\n" +
    "l'incremento. Mette il valore di partenza nella\n" +
    "prima riga. Quindi aggiunge ripetutamente il\n" +
    "valore di incremento ed mette il risultato nella\n" +
    "riga seguente, fino al raggiungimento del valore\n" +
    "finale. Per esempio, con Da=1, A=2 ed Incremento=0.1,\n" +
    "otterreste 1, 1,1, 1,2, 1,3... 2. Le righe\n" +
    "supplementari saranno aggiunte al file se\n" +
    "necessario.\n" +
    " ";}
/**
 * 1.24795 to 2 digits: the third decimal is 7, so 1.24 rounds up to 1.25. The example uses decimal
 * commas.
 */
public String roundMessage () { return 
    "Arrotonda i valori in una colonna\n" +
    "numerica ad un certo numero di cifre alla\n" +
    "destra del punto decimale. Per esempio,\n" +
    "1,24795 arrotondato a 2 cifre risulta 1,25.\n" +
    " ";}
/**
 * Only non-missing neighbours count. With weights 1,2,1, an upper value of 4, a current value of 6
 * and a missing lower value, the result is (1·4 + 2·6)/(1+2) = 16/3 ≈ 5.33.
 */
public String smoothMessage () {return 
    "Sostituisce ogni valore in una colonna con una\n" +
    "media ponderata dei valori nelle righe vicine.\n" +
    "Nel calcolare il nuovo valore, i pesi (numeri\n" +
    "interi, 0 - 1000) dei punti validi (valori non\n" +
    "mancanti) sono divisi per il totale dei pesi dei\n" +
    "punti validi.\n" +
    " ";}
/**
 * Indices follow first appearance, so "b", "a", "b" becomes 1, 2, 1. Missing cells stay missing,
 * and the new column keeps the old column's name.
 */
public String stringsToIndicesMessage () {return 
    "Crea una nuova colonna (alla posizione 'Inserisci il\n" +
    "risultato in') che sostituisce le stringhe univoche in\n" +
    "una colonna (che è solitamente una stringa, ma può\n" +
    "essere di qualunque tipo) con i numeri interi\n" +
    "(1, 2, 3, 4...).\n" +
    "* Gli indici sono assegnati alle stringhe nell'\n" +
    "    ordine in cui le stringhe sono trovate nella\n" +
    "    colonna originale.\n" +
    "* La nuova colonna assume lo stesso nome della vecchia\n" +
    "    colonna.\n" +
    "* I valori mancanti nella colonna originale rimangono\n" +
    "    assenti anche nella nuova colonna.\n" +
    " ";}
/**
 * Says the target column is converted to hold doubles, so any strings in it do not survive a
 * numeric transform. transformStringMessage describes the string counterpart.
 */
public String transformNumericMessage () {return 
    "Questa procedura, procedendo di riga in riga, trasforma i valori in una\n" +
    "colonna specificata con un'equazione numerica (per esempio, 'col(1) + 100').\n" +
    "Inoltre converte la colonna per mantenere i numeri in virgola mobile (doubles).\n" +
    " ";}
/**
 * The example joins a month name from col(1), a literal ": " and the text of column 2; the inner
 * quotes are escaped.
 */
public String transformStringMessage () { return
    "Questa procedura, procedendo di riga in riga, trasforma i valori in una colonna\n" +
    "specificata con un' equazione stringa. Inoltre mantiene le stringhe presenti nella\n" +
    "colonna. Per esempio, monthString(col(1)) + \": \" + colString(2)\n" +
    " ";}
/**
 * Reverse of accumulateMessage: 1, 5, 7, 12 gives 1, 5−1=4, 7−5=2, 12−7=5. The first value stays
 * as it is, and missing values are skipped.
 */
public String unaccumulateMessage () {return 
    "Questa procedura sostituisce i dati originali in\n" +
    "una colonna con la differenza fra un dato valore\n" +
    "e quello sopra esso. Per esempio, 1, 5, 7, 12 si\n" +
    "trasformerebbe in in 1, 4, 2, 5. I valori mancanti\n" +
    "sono trascurati.\n" +
    " ";}
/**
 * With centre weight w and k nearest neighbours weighted 1, the current z contributes w/(w+k) of
 * the new value. Raising w therefore keeps more of the original value, which is the lighter
 * smoothing the text mentions.
 */
public String smooth3DMessage () {return
    "Questa procedura permette che raffinare i dati in una\n" +
    "griglia x, y, z sostituendo ogni valore di z con la\n" +
    "media ponderata del punto di riferimento e dei valori\n" +
    "z contigui. La procedura consente di assegnare un peso\n" +
    "differente, espresso come numero intero, al valore di\n" +
    "z ed a ciascuno dei valori di z più vicini.\n" +
    "\n" +
    "L' insieme dei pesi più comune è tutto di 1. Un\n" +
    "raffinamento meno significativo può essere ottenuto\n" +
    "usando un più alto numero per il peso del valore\n" +
    "corrente di z.\n" +
    " ";}
/**
 * Lines here are much wider than in most texts. Wherever the text is displayed, it must cope with
 * lines of about 100 characters.
 */
public String ANOVAMessage () { return 
    "In una procedura ANOVA, i trattamenti sono applicati ai soggetti, o i soggetti sono categorizzati\n" +
    "tramite le differenze innate. La procedura di ANOVA (ANalysis of VAriance) determina se i trattamenti\n" +
    "(o le differenze innate) hanno un effetto significativo sui valori osservati (Y). Esistono molti\n" +
    "tipi di disegni sperimentali, basati sul numero di gruppi dei trattamenti (fattori) e come gli\n" +
    "oggetti sono organizzati (completamente randomizzati,a blocchi, ecc.). Dopo ANOVA, 'i confronti fra\n" +
    "le medie' confrontano le medie in ogni gruppo di medie per vedere quali sono significativamente\n" +
    "differenti.\n" +
    " ";}
/**
 * The three compareMeans parts read in order. Part 1 ends without a newline, and parts 2 and 3
 * each start with one, so appending them puts each on its own line.
 */
public String compareMeansMessage1() { return 
    "I confronti multipli delle medie confrontano numerose\n" +
    "medie e le organizzano in sottogruppi di medie con\n" +
    "differenze non significative. Il livello significativo\n" +
    "è il livello di incertezza (solitamente .05 o .01)\n" +
    "tale che le medie dichiarate differenti lo siano\n" +
    "effettivamente." ;}
/**
 * States the test needs a good estimate of the population variance, usually the error mean square
 * and its degrees of freedom from an ANOVA.
 */
public String compareMeansMessage2() { return 
    "\n" +
    "Il test richiede una buona stima della varianza della\n" +
    "popolazione esaminata (solitamente, l'errore medio\n" +
    "quadratico ed i relativi gradi di libertà da un test\n" +
    "ANOVA)." ;}
/**
 * Lists the required data columns: the means, their names and the sample sizes.
 */
public String compareMeansMessage3() { return 
    "\n" +
    "Il test richie colonne di dati con le medie, i nomi\n" +
    "delle medie e le dimensioni del campione." ;}
/**
 * The parenthetical "spazio = mantieni tutto" means a blank 'Keep if' keeps all rows.
 * descriptiveMessage and the regression texts repeat that rule.
 */
public String correlationMessage() {return
    "La correlazione è una misura dell' associazione lineare di\n" +
    "due variabili indipendenti (X1 e X2). La regressione\n" +
    "lineare trova l'equazione migliore per una retta \n" +
    "che collega X1 e X2. Se esistono colonne interrotte'\n" +
    "che identificano i sottogruppi, è possibile ottenere le\n" +
    "statistiche per ogni sottogruppo. 'Keep if' consente di\n" +
    "lavorare con un sottoinsieme dei dati (spazio = mantieni\n" +
    "tutto).\n" +
    " ";}
public String descriptiveMessage () { return 
    "Le statistiche 'descrittive' riassumono i dati che hanno\n" +
    "una distribuzione normale. Se esistono colonne interrotte'\n" +
    "identificanti sottogruppi, è possibile ottenere le statistiche\n" +
    "per ogni sottogruppo. 'Keep if' consente di lavorare \n" +
    "con un sottoinsieme dei dati (spazio = mantieni tutto).\n" +
    " ";}
/**
 * Numeric classes come from a lower limit and a width. With lower limit 0 and width 10, a value of
 * 15 falls in the class that starts at 10. String data get one class per distinct value.
 */
public String crossTabulationMessage () { return 
    "La tabulazione trasversale prende una o più colonne con dati non elaborati e conta quanti\n" +
    "punti sono contenuti in differenti categorie (chiamate anche classi). Con dati numerici,\n" +
    "una serie di classi è definita dal limite inferiore e dall'ampiezza della classe. Con dati\n" +
    "stringa, viene creata una classe per ogni valore univoco della stringa (per esempio,\n" +
    "'Maschio' e 'Femmina').\n" +
    " ";}
public String frequency1ExpectedMessage () {return 
    "Per i dati che sono stati tabulati numericamente\n" +
    "in un gruppo di classi ('limite inferiore e \n" +
    "e colonne 'osservate '), questa procedura calcola\n" +
    "i valori attesi dalla distribuzione normale,\n" +
    "binomiale, o di Poisson basata su uno scarto\n" +
    "quadratico medio medio e intrinseco o estrinseco\n" +
    "e/o su una funzione binomiale.\n" +
    " ";}
/**
 * 'n intrinseca' is described as the number of statistics computed from the data and then used to
 * compute the expected frequencies.
 */
public String frequency1TestsMessage () {return
    "Per i dati che sono stati tabulati in un gruppo di\n" +
    "classi, questa procedura paragona le frequenze\n" +
    "osservate e le frequenze previste con Chi-quadro e\n" +
    "test di probabilità. 'n intrinseca' indica il\n" +
    "numero di statistiche che sono state calcolate dai\n" +
    "dati e che sono state usate per calcolare le\n" +
    "frequenze attese.\n" +
    " ";}
/**
 * Fisher's exact test is mentioned only for 2x2 tables. Larger two-way tables are covered by
 * chi-square and probability tests only.
 */
public String frequency2TestsMessage () {return 
    "Per i dati che sono stati tabulati in due gruppi\n" +
    "di classi, questa procedura paragona le\n" +
    "frequenze osservate e le frequenze previste\n" +
    "con Chi-quadro, test di probabilità e (per le\n" +
    "tabelle 2x2) Fisher's exact test.\n" +
    " ";}
public String frequency3TestsMessage () {return 
    "Per i dati che sono stati tabulati in tre gruppi di\n" +
    "classi, questa procedura paragona le frequenze\n" +
    "osservate e le frequenze previste impiegando modelli\n" +
    "log-linear.\n" +
    " ";}
/**
 * Describes a low and high r for a given r, n and confidence level, usually 95% or 99%. The text
 * limits the claim to normally distributed data.
 */
public String correlationConfidenceMessage () {return 
    "Dato un coefficente di correlazione del prodotto di Pearson (r), la\n" +
    "dimensione del campione (n) prelevato dalla popolazione ed il livello voluto\n" +
    "di certezza (solitamente 95% o 99%), questa procedura calcola un r per valori\n" +
    "alto e basso. Per dati normalmente distribuiti, potete essere certi al 95% o\n" +
    "99% che la r per la popolazione è fra i valori minimi e massimi di r.\n" +
    " ";}
public String meanConfidenceMessage () {return 
    "Data una media, uno scarto quadratico medio, il formato del\n" +
    "campione (n) prelevato dalla popolazione ed il livello\n" +
    "voluto della certezza (solitamente 95% o 99%), questa procedura\n" +
    "calcola una media dei valori minimo e massimo. Per i dati\n" +
    "normalmente distribuiti, potete essere certi  al 95% o 99% che\n" +
    "la media per la popolazione è fra i valori minimo e massimo.\n" +
    " ";}
public String regressionConfidenceMessage () {return
    "Dato un coefficente di regressione (b) da una regressione lineare, l'errore\n" +
    "standard di b, la dimensione del campione (n) e dal livello voluto di certezza\n" +
    "(solitamente 95% o 99%), questa procedura calcola un valore minimo e massimo\n" +
    "di b. Potete essere certi al 95 o 99% che la b per la popolazione è compresa\n" +
    "fra i valori minimi e massimi di b.\n" +
    " ";}
/**
 * Says the test checks whether the mean of the paired differences is zero. It calls this
 * equivalent to a one-way randomized-blocks ANOVA.
 */
public String pairedComparisonsMessage () { return 
    "Dato due colonne di dati crudi con valori appaiati,\n" +
    "questa prova calcola la probabilità che la media\n" +
    "delle differenze dei valori appaiati è zero.\n" +
    "Affermato un altro modo, questa prova calcola la\n" +
    "probabilità che non c'è differenza statistica tra\n" +
    "i trattamenti associata coi due gruppi.  Questo è\n" +
    "equivalente ad un Modo del 1, Blocchi Casualizzati\n" +
    "ANOVA.\n" +
    " ";}
/**
 * This text is for variances that do not differ significantly; twoMeansUnequalMessage covers
 * variances that do.
 */
public String twoMeansEqualMessage () {return
    "Date due medie del campione, le loro varianze non statisticamente differenti e\n" +
    "le dimensioni del campione (n), questa procedura calcola la probabilità che\n" +
    "le medie reali delle due popolazioni che sono state campionate sono uguali.\n" +
    " ";}
public String twoMeansUnequalMessage () {return 
    "Dato due medie del campione, le loro varianze statisticamente differenti e le\n" +
    "dimensioni del campione (n), questa procedura calcola la probabilità che\n" +
    "le medie reali delle due popolazioni che sono state campionate sono uguali.\n" +
    " ";}
public String twoPercentagesMessage () {return
    "Date due percentuali e le dimensioni del campione (n), questa\n" +
    "procedura calcola la probabilità che le percentuali reali\n" +
    "delle due popolazioni che sono state campionate sono uguali.\n" +
    " ";}
public String twoVariancesMessage () {return
    "Dato due percentuali e le dimensioni del campione (n), questa procedura\n" +
    "calcola la probabilità che le percentuali effettive delle due popolazioni\n" +
    "che sono state campionate sono uguali.\n" +
    " ";}
public String singleObservationMessage () {return
    "Questa procedura calcola la probabilità che un singolo\n" +
    "individuo (rappresentato da un singolo valore osservato)\n" +
    "sia un membro d'una popolazione (basata sullo scarto\n" +
    "quadratico medio medio e del campione della popolazione e\n" +
    "sulla dimensione del campione (n)), presupponente che la\n" +
    "popolazione sia distribuita normalmente.\n" +
    " ";}
public String fishersMessage () {return 
    "Data una tabella 2x2 delle frequenze osservate, questa\n" +
    "procedura calcola la probabilità che i due fattori siano\n" +
    "indipendenti (nessuna interazione).\n" +
    " ";}
public String homogeneityCorrelationsMessage () { return
    "Dati due o il più gruppi di dati, questa procedura calcola il\n" +
    "coefficente di correlazione per ogni gruppo di dati e verifica\n" +
    "la loro omogeneità.\n" +
    " ";}
public String homogeneityRegressionsMessage () {return 
    "Dati due o più gruppi di dati, questa procedura calcola l'inclinazione\n" +
    "della regressione lineare per ogni gruppo di dati e verifica la loro\n" +
    "omogeneità.\n" +
    " ";}
/**
 * Per the text, a row is ignored when its n is below 2 or its variance is zero. For example, a row
 * with n=1 does not enter Bartlett's test.
 */
public String homogeneityOfVariancesMessage () {return 
    "Dato una colonna delle dimensioni del campione (n) e una\n" +
    "colonna delle varianze, il test di Bartlett verifica\n" +
    "l' omogeneità delle varianze, un presupposto di ANOVA. La\n" +
    "prova della Bartlett è conosciuta per essere eccessivamente\n" +
    "sensibile ai dati con distribuzione non-normale. Se n<2 o\n" +
    "la varianza è uguale a zero su una riga, quest'ultima\n" +
    "viene ignorata.\n" +
    " ";}
/**
 * Groups come from every combination of the break-column values. With two break columns of 3 and 2
 * values there can be up to 6 groups, and any group smaller than 2 or with zero variance is left
 * out.
 */
public String homogeneityOfVariancesRawData () {return 
    "Data una colonna Y ed una o più colonne di rottura,\n" +
    "questa procedura identifica tutti i gruppi connessi con\n" +
    "tutte le combinazioni dei valori di rottura. Quindi usa\n" +
    "il test di Bartlett per verificare l' omogeneità delle\n" +
    "varianze dei gruppi (un presupposto di ANOVA). Il test di\n" +
    "Bartlett è conosciuto per essere eccessivamente sensibile\n" +
    "ai dati non-normali. Se la dimensione di un gruppo è\n" +
    "minore di 2 o la sua varianza è uguale a zero quel gruppo\n" +
    "viene ignorato.\n" +
    " ";}
public String percentilesMessage () { return 
    "La procedura dei percentili calcola la moda e la\n" +
    "mediana (o i quartili o i decili o i percentili) per\n" +
    "i valori in una colonna.\n" +
    " ";}
/**
 * Tied values get the mean of the ranks they cover. For 5, 7, 7, 9, the two 7s share ranks 2 and
 * 3, so the ranks are 1, 2.5, 2.5, 4.
 */
public String tiedRanksMessage () { return 
    "La procedura 'Tied Ranks' allinea i valori numerici\n" +
    "in una colonna (che sostituiscono i legami con il Rank\n" +
    "medio) ed inserti i Rank in una nuova colonna.\n" +
    " ";}
public String rankCorrelationMessage() {return 
    "La correlazione è una misura dell'associazione lineare di\n" +
    "due variabili indipendenti (X1 e X2). Questa procedura è\n" +
    "analoga alla procedura di correlazione, ma funziona con i\n" +
    "rank dei valori in ogni colonna, non con i dati grezzi. Così\n" +
    "non fa presupposti circa la distribuzione dei valori.\n" +
    " ";}
/**
 * Two kinds of run are described: runs above or below the median, and runs up or down, where each
 * value is larger or smaller than the one before. Either a very small or a very large run count is
 * taken as a sign the values are not random.
 */
public String runsTestsMessage() {return
    "I 'Runs Tests' verificano la casualità di una sequenza\n" +
    "di valori. Eseguono elaborazioni di prova al di sopra\n" +
    "e al di sotto della mediana (un gruppo sequenziale\n" +
    "dei punti di riferimenti sopra (o sotto) la mediana) ed\n" +
    "su e giù (un gruppo continuo di valori, ciascuno dei\n" +
    "quali maggiore o minore del precedente. Un numero molto\n" +
    "piccolo o molto grande indica che i valori non sono\n" +
    "casuali.\n" +
    " ";}
/**
 * The four nonparametric texts that follow pair each test with its ANOVA analogue. Completely
 * randomized designs are covered by Kruskal-Wallis and, for two treatments, Mann-Whitney/Wilcoxon;
 * randomized blocks by Friedman and, for two treatments, Wilcoxon signed-ranks.
 */
public String nonparametric1WCRANOVAMessage () {return  
    "Il test di Kruskall-Wallis è una test non parametrico\n" +
    "analogamente ad un ANOVA ad una via completamente\n" +
    "randomizzata. Esamina se un gruppo di elaborazioni ha\n" +
    "modificato significativamente i risultati (Y). \n" +
    "Funziona allineando i dati grezzi ed analizzando\n" +
    "i Rank, in modo da non fare ipotesi circa la\n" +
    "distribuzione dei dati.\n" +
    " ";}
public String nonparametric1W2TCRANOVAMessage () {return 
    "Lo 'U-test' di Mann-Whitney e il test a due-campioni\n" +
    "di Wilcoxon sono test non parametrici analoghi ad\n" +
    "ANOVA ad una via completamente casuali per modelli con\n" +
    "due trattamenti. Esaminano se i due trattamenti hanno\n" +
    "interessato significativamente i risultati (Y).\n" +
    "Allineando i dati grezzi ed in seguito analizzando i\n" +
    "Rank, non fanno ipotesi circa la distribuzione dei dati.\n" +
    " ";}
public String nonparametric1WRBANOVAMessage () {return 
    "Il metodo di Friedman è un test non parametrico analogo\n" +
    "ad un ANOVA a una via a blocchi randomizzati. Esamina\n" +
    "se un gruppo di elaborazioni ha modificato\n" +
    "significativamente i risultati (Y). Funziona allineando\n" +
    "i dati grezzi ed in seguito analizzando i Rank, in modo\n" +
    "da non fare ipotesi circa la distribuzione dei dati.\n" +
    " ";}
public String nonparametric1W2TRBANOVAMessage () {return
    "Il test di Wilcoxon Signed-Ranks è un test non parametrico\n" +
    "analogo ad un ANOVA a una via a blocchi randomizzati con\n" +
    "scelta casuale Esamina se le due elaborazioni hanno\n" +
    "modificato significativamente i risultati (Y). Funziona\n" +
    "allineando i dati grezzi e quindi analizzando i Rank,\n" +
    "in modo da non fare ipotesi circa la distribuzione\n" +
    "dei dati.\n" +
    " ";}
/**
 * Separates sending data to the statistics results window from printing to a printer, which is
 * done with 'File: Print'.
 */
public String printMessage () {return 
    "'Print Data' può indirizzare tutti i dati (o un\n" +
    "sottoinsieme rettangolare) alla finestra dei risultati\n" +
    "statistici (CoText). Se si desidera inviare i dati\n" +
    "direttamente ad una stampante, usare il comando\n" +
    "'File: Print'.\n" +
    " ";}
/**
 * The example equation has degree 2, so 'Grado' is the highest power of x.
 */
public String polynomialRegressionMessage () {return 
    "La regressione polinomiale trova l' equazione\n" +
    "polinomiale migliore per i dati. Ad esempio,\n" +
    "y = 4.589 + 3.236*x + 0.834*x^2\n" +
    "* 'Grado' specifica l'esponente della x\n" +
    "    nell'equazione.\n" +
    "* 'Keep if' consente di lavorare con un\n" +
    "    sottoinsieme dei dati\n" +
    "    (spazio = mantieni tutti).\n" +
    " ";}
/**
 * Requires the data columns already in the order x1 … xn, y. subsetMultipleRegressionMessage
 * instead lets the user name the y and x columns.
 */
public String multipleRegressionMessage () {return 
    "La procedura di regressione multipla trova l'\n" +
    "equazione lineare migliore per i dati. Ad esempio,\n" +
    "y = 3.124 + 5.746*x1 + 2.815*x2 + 0.558*x3\n" +
    "* Le colonne di dati devono già essere nell'\n" +
    "    ordine: x1, x2, x3... xn, y.\n" +
    "* 'Keep if' consente di lavorare con un\n" +
    "    sottoinsieme dei dati (spazio = mantieni\n" +
    "    tutti).\n" +
    " ";}
public String subsetMultipleRegressionMessage () { return 
    "La procedura di regressione multipla del\n" +
    "sottoinsieme trova l'equazione lineare migliore\n" +
    "per i dati. Ad esempio,\n" +
    "y = 3.124 + 5.746*x1 + 2.815*x2 + 0.558*x3\n" +
    "* Devono essere indicate quali colonne hanno i\n" +
    "    vari dati di y e di x.\n" +
    "* 'Keep if' consente di lavorare con un\n" +
    "    sottoinsieme dei dati\n" +
    "    (spazio = mantieni tutti).\n" +
    " ";}
/**
 * The only text built from a non-literal part. methodName is joined in on every call, and if it
 * were null, Java string concatenation would print the word "null" in its place.
 */
public String subsetSelectionMessage() { return
    "Questa procedura trova i modelli migliori che sono\n" +
    "sottoinsiemi del modello di regressione multiplo e\n" +
    "pieno.\n" +
    "* Le colonne di dati già devono essere in ordine:\n" +
    "    x1, x2, x3... xn, y.\n" +
    "* 'Method' - Di solito 'All Subsets'. È il solamente uno\n" +
    "    garantì trovare i modelli possibili e migliori.\n" +
    "    Se è troppo lento, usi '" + methodName + "'.\n" + 
    "* 'Max N X's In Model' - La procedura guarderà a\n" +
    "    modelli con 1..Max N X nel modello.\n" +
    "* 'N Best' specifica quanti modella di ogni dimensione\n" +
    "    sarà esposto.\n" +
    " ";}
/**
 * Dividing Julian day numbers by 365.25 and multiplying by 2π maps one year to one full cycle. The
 * example has degree 2, meaning sin/cos pairs for x and 2x plus a constant, so five coefficients.
 */
public String fourierRegressionMessage () {return 
    "La regressione di Fourier trova la migliore equazione di\n" +
    "Fourier per i vostri dati. Ad esempio, \n" +
    "y = 1.3 + 5.3*cos(x) + 2.8*sin(x) + 4.0*cos(2*x) + 8.5*sin(2*x)\n" +
    "Le equazioni di Fourier sono utili per i dati che oscillano\n" +
    "intorno ad un valore centrale.\n" +
    "* I valori di x devono già essere convertiti in radianti per\n" +
    "    riflettere la periodicità di base dei dati. Per esempio,\n" +
    "    se avete valori giuliani della data x in colonna 1, create\n" +
    "    una nuova colonna di x con Trasformazione: Trasformare:\n" +
    "    NewX = (col(1)/365.25) * 2*pi.\n" +
    "* 'Degree' determina il numero di accoppiamenti di sin+cos\n" +
    "    nell' equazione.\n" +
    "* 'Keep if' consente di lavorare con un\n" +
    "    sottoinsieme dei dati\n" +
    "    (spazio = mantieni tutti).\n" +
    " ";}
/**
 * Ends right after "forma:" and a newline. Whatever follows is on a new line, and the string does
 * not contain the equation form itself.
 */
public String linearizableRegressionMessage () {return
    "Questa procedura non-lineare linearizabile di regressione\n" +
    "trova l'equazione approssimata al meglio per i vostri\n" +
    "dati. Funziona linearizzando i dati e l'equazione ed\n" +
    "poi facendo la regressione. L'equazione ha la forma:\n" ;}
/**
 * In the example Y = e^(u1+u2*col(1)), u1 and u2 are the unknowns and col(1) reads column 1 of
 * each row.
 */
public String nonlinearRegressionMessage () {return 
    "Data un' equazione con incognite, una colonna di dati di y\n" +
    "ed ipotesi iniziali per le incognite, questa procedura\n" +
    "prova iterativamente a trovare i valori migliori per\n" +
    "le incognite. Equazione di esempio: Y = e^(u1+u2*col(1)),\n" +
    "dove u1, u2... sono le incognite ed col(c) si riferisce\n" +
    "ai valori in colonna c.\n" +
    " ";}
/**
 * Fragment pair: part 1 ends with ", " after "statistica" and part 2 starts with ", ". Text placed
 * between them, such as a statistic's name, completes one sentence.
 */
public String givenXMessage1() {return "Data una statistica, ";}
public String givenXMessage2() {return 
    ", trova la probabilità corrispondente, P.\n" +
    " ";}
/**
 * Fragment pair in the same style: part 1 ends with "la statistica " and a trailing space, and
 * part 2 starts with " corrispondente".
 */
public String givenProbabilityMessage1() {return 
    "Dato un valore di probabilità (P), questo trova\n" +
    "la statistica ";}
public String givenProbabilityMessage2() {return 
    " corrispondente.\n" +
    " ";}
public String zTransformMessage() {return 
    "Calcola la z trasformata d'un coefficente di correlazione (r).\n" +
    " ";}
public String zInverseMessage() {return 
    "Dato un coefficente di correlazione trasformato(z),\n" +
    "trova il coefficente di correlazione originale (r).\n" +
    " ";}
/**
 * The range "2 - nMeans" says one tabular value is printed for each count from 2 to nMeans. With
 * nMeans=5 that is four values.
 */
public String duncansMessage() {return 
    "Stampa una serie di valori tabulari (per 2 - nMeans)\n" +
    "per il test di Duncan su insiemi multipli.\n" +
    " ";}
public String studentsMessage() {return 
    "Stampa una serie di valori tabulari (per 2 - nMeans)\n" +
    "dalla tabella delle gamme di intervalli di Student.\n" +
    " ";}
/**
 * Trapezoid sum example: x = 0,1,2 and y = 1,3,5 give (1+3)/2·1 + (3+5)/2·1 = 2 + 4 = 6. Listing
 * the same points with x descending gives −6, as the text warns.
 */
public String dataAreaMessage() { return 
    "Date le colonne di dati di y e di x, calcola la zona\n" +
    "sotto la curva (aggiungendo sulla zona una serie di\n" +
    "trapezi). Si noti che se le x sono discendenti, la\n" +
    "zona sarà negativa.\n" +
    " ";}
/**
 * Stops at the first pair of consecutive rows whose values bracket the target, so later brackets
 * in non-monotonic data are not used.
 */
public String dataInterpolateMessage () { return
    "Date colonne di dati x e y ed un valore di x o di y,\n" +
    "cerca la prima coppia di punti (due righe) di riferimenti\n" +
    "che comprende il valore x o y, quindi esegue\n" +
    "l'interpolazione per trovare il corrispondente valore y\n" +
    "(o x). Il tipo di interpolazione può essere lineare\n" +
    "(linea retta) o spline(arrotondata).\n" +
    " ";}
public String dateMessage () {return 
    "Converte i valori Anno-Mese-Giorno (per esempio,\n" +
    "1998-1-2) in un numero giuliano (per esempio, 35797).\n" +
    " ";}
/**
 * 18°45'16" is 18 + 45/60 + 16/3600 = 18 + 0.75 + 0.004444… = 18.754444…, matching the decimal
 * example. The inner \" escapes put seconds marks into the text.
 */
public String degreesMessage () {return 
    "Converte Gradi-Minuti-Secondi\" (per esempio,\n" +
    "18°45'16.0\") in o da valori decimali di gradi (per\n" +
    "esempio, 18,7544444444444).\n" +
    " ";}
/**
 * Check of the example: 3·3600 + 45·60 + 50.2 = 10800 + 2700 + 50.2 = 13550.2 seconds after
 * midnight.
 */
public String secondsMessage () {return 
    "Converte i valori di tempo decimali di\n" +
    "Ore-Minuti-Secondi (per esempio, 3:45:50,2) a o\n" +
    "da valori di secondo a partire dalla mezzanotte\n" +
    "(per esempio, 13550,2, che è 3*3600 + 45*60 + 50,2).\n" +
    " ";}
public String factorialMessage () {return 
    "Dato un numero, calcola il relativo fattoriale. Per\n" +
    "esempio, 3 fattoriale corrisponde a 6 (3*2*1).\n" +
    " ";}
/**
 * The function texts from here share a sample polynomial. evaluate uses from, to and increment;
 * integrate uses from and to; equalsY starts from an initial X.
 */
public String functionEvaluate() {return
    "Questa procedura valuta una funzione (per esempio, 2.3+ 1.2*x+ 0.3*x^2)\n" +
    "a una serie di valori di x (specificati da X, a X ed all'incremento X).\n" +
    " ";}
public String functionIntegrate() {return
    "Questa procedura integra una funzione (per esempio, 2.3+ 1.2*x+ 0.3*x^2)\n" +
    "su una gamma di valori di x (specificati come da X ad X).\n" +
    " ";}
public String functionEqualsY() {return
    "Questa procedura trova un valore di x vicino alla X iniziale dove la\n" +
    "funzione (per esempio, 2.3+ 1.2*x+ 0.3*x^2) assume il valore voluto di Y.\n" +
    " ";}
/**
 * Describes stepping along X from the initial X with a fixed step until a local minimum is found.
 * functionMaxima is the same with maxima.
 */
public String functionMinima() {return
    "Questa procedura esamina i valori dell'asse X (iniziando alla X\n" +
    "iniziale, usando un formato di passo del passo X) nel senso della\n" +
    "funzione (per esempio, 2,3+ 1.2*x+ 0.3*x^2) fino a che non trovi i\n" +
    "minimi locali.\n" +
    " ";}
public String functionMaxima() {return
    "Questa procedura esamina i valori dell'asse X (iniziando alla X\n" +
    "iniziale, usando un formato di passo del passo X) nel senso della\n" +
    "funzione (per esempio, 2,3+ 1.2*x+ 0.3*x^2), fino a che non trovi\n" +
    "i massimi locali.\n" +
    " ";}
public String functionsClosest() {return
    "Questa procedura esamina i valori dell'asse X (iniziando alla X\n" +
    "iniziale, usando un formato di passo del passo X) nel senso della\n" +
    "funzione (per esempio, 2,3+ 1.2*x+ 0.3*x^2) fino a che non trovi\n" +
    "un punto in cui le funzioni non ottengano un valore più vicino.\n" +
    "Allora prepara sul punto più vicino.\n" +
    " ";}
/**
 * Poker hands as combinations of 52 taken 5 at a time: 52·51·50·49·48 / (5·4·3·2·1) = 311875200 /
 * 120 = 2598960.
 */
public String permutationsMessage () {return 
    "Questa procedura calcola il numero di permutazioni e di\n" +
    "combinazioni possibili quando un gruppo di elementi\n" +
    "è selezionato (senza sostituzione) da un gruppo di misura\n" +
    "più grande o uguale. Per esempio, potete calcolare il\n" +
    "numero di mani possibili di poker, corrispondente al numero\n" +
    "di combinazioni di 52 elementi presi 5 a 5: 2598960.\n" +
    " ";}
/**
 * nAppearances limits how often each integer may occur in a series. For example, from 1 to 3 with
 * nAppearances 2 allows a series of at most six numbers.
 */
public String randomNumbersMessage () { return 
    "Crea una o più serie di numeri casuali interi. E'\n" +
    "possibile specificare l'insieme dei numeri interi (da, a),\n" +
    "il numero di volte che ogni numero intero può comparire\n" +
    "nella serie (nAppearances) ed il numero delle serie.\n" +
    " ";}
public String fontSizeMessage () {return
    "La misura del carattere usato per lo\n" +
    "schermo determina l'altezza dei caratteri\n" +
    "usati per i menu, i box di dialogo, i\n" +
    "messaggi di aiuto ed i dati.\n" +
    " ";}
public String cursorMovementMessage () {return
    "Specifica il modo in cui il cursore si\n" +
    "sposta quando viene premuto 'Invio' o il\n" +
    "tasto di tabulazione.\n" +
    " ";}
/**
 * States that ISO YYYY-MM-DD input is accepted whatever slash-date order is chosen.
 */
public String slashDateFormatMessage () {return 
    "Questo dice al programma come interpretare date che\n" +
    "sono entrate nella configurazione di data di taglio.\n" +
    "(Lei può entrare sempre alternativamente, date\n" +
    "nell'ISO configurazione standard: YYYY-MM-DD.)\n" +
    " ";}
/**
 * Holds {0} twice, and both refer to argument 0, so one value fills both places. The text has no
 * single quotes, which matters if it is passed to java.text.MessageFormat, where a quote starts a
 * literal section. The escaped quotes name the English labels of the registration fields.
 */
public String helpRegister() { return 
    "Grazie per aver scelto {0}.\n" +
    "{0} è un software commerciale, non freeware.\n" +
    "\n" +
    "Se avete acquistato una licenza, inserite per favore\n" +
    "\"Your Name\" e \"Registration Number\" esattamente\n" +
    "come vi è stato inviato da Acme Labs.\n" +
    "\n" +
    "Se non avete acquistato ancora una licenza, allora\n" +
    "chiudete questa finestra di dialogo. Potete usare il\n" +
    "programma a scopo di valutazione, ma verrà visualizzato\n" +
    "il messaggio \"Not Registered\" in varie parti. Acme\n" +
    "Labs è una società piccola.  Ci manteniamo\n" +
    "scrivendo e vendendo software di alta qualità, utile\n" +
    "e a prezzi-ragionevoli per scienziati ed ingegneri.\n" +
    "Se siete interessati al nostro software, per favore\n" +
    "aiutateci a continuare il nostro lavoro acquistando\n" +
    "una licenza.\n" +
    " ";}
/**
 * Has no placeholder, unlike registrationNumber, so this text is not tied to a substituted program
 * name.
 */
public String yourName() { return 
    "Il Suo nome (per esempio, \"Mario Rossi\") esattamente come Le è stato inviato da Acme Labs.";}
/**
 * Uses {0} once, in the same placeholder style as helpRegister.
 */
public String registrationNumber() {return 
    "Il numero di registrazione di {0} inviatoLe da Acme Labs.";}
public String amIRegistered() {return 
    "Controlli se siete registrati adesso.";}
/**
 * From here to the end, each method returns one short sentence with no newline and no trailing
 * one-space line, unlike the help paragraphs above.
 */
public String insertASCII() {return "Inserisce un carattere ASCII o latino nel campo.";}
public String undoDialog() {return "Annulla tutte le variazioni fatte utilizzando questa finestra.";}
public String close() {return "Chiude il box di dialogo.";}
public String currentColumn() {return "La colonna corrente.";}
public String currentRow() {return "Il numero di fila corrente.";}
public String goToSpecificCell() {return "Clic qui per andare ad una cella specifica.";}
}
