/*
 * Supplies the Italian wording of the editor's built-in help pages. Each public method takes no
 * arguments and returns one fixed block of preformatted text for a single topic: getting started,
 * keyboard shortcuts, dialog keys, each menu, macros, and character and tab handling. The class
 * has no fields and no branches, so results never depend on call order, call count or any setting.
 * Each page carries its own line breaks, indents and separator rows, so it reads correctly only
 * when shown exactly as returned. The macro help is spread over several methods: a short
 * introduction, a general opening, three single-bullet example blocks and one long closing part.
 */
package com.selvinex;

/**
 * Italian translations.
 *
 */
class TTranslate2Italian implements TTranslate2 {

/**
 * Returns the introductory page. It contrasts a plain text editor with a word processor, since it
 * cannot change fonts, margins or bold and italic. It then lists three ways to get text in
 * (typing, opening an existing file, pasting from the clipboard) and gives one paragraph per
 * top-level menu. Every operand of the + chain is a string literal, so Java treats the whole
 * return value as a single compile-time constant. Each call therefore returns the same interned
 * String, with no concatenation work at run time, as long as no variable or method call is ever
 * mixed into the chain.
 */
public String gettingStarted() {
// Each quoted piece becomes one display line ending in "\n". A piece that is just "\n" adds a
// blank line, so two in a row, as after the paste item, leave a double gap before the menu list.
// Trailing spaces inside a piece, such as the one after "cambiare il carattere,", are kept in the
// output. The menu names in single quotes ('File', 'Edit', 'Screen', 'Macro', 'Help') stay in
// English inside the Italian prose, and the other pages quote the same names the same way, so a
// revision should keep them matching across all methods.
return

"Benvenuto a CoText.\n" +
"\n" +
"Cos'è CoText? CoText è un editore di testo. Gli editori di testo sono come\n" +
"gli elaboratori di testi, ma molto più semplici: gli editori di testo\n" +
"possono modificare il testo, ma non possono cambiare il carattere, \n" +
"scegliere i margini, aggiungere attributi di testo (come grassetto o\n" +
"corsivo), ecc. CoText può essere usato come un programma a se stante,\n" +
"e come l'editore di testo costruito in CoPlot e CoStat.\n" +
"\n" +
"Immettere il Testo - Ci sono molti modi per inserire testo in CoText:\n" +
"\n" +
"1) Digitarlo direttamente.\n" +
"\n" +
"2) Usare 'File : Open' per caricare il testo da un file di testo esistente.\n" +
"\n" +
"3) Usare 'Edit : Paste' per incollare il testo che è stato appena posto\n" +
"sulla clipboard da qualche altro programma.\n" +
"\n" +
"\n" +
"Il Menu di Sistema - consiste di:\n" +
"\n" +
"* Il menu 'File' - che ha procedure per aprire, salvare, e stampare file.\n" +
"\n" +
"* Il menu 'Edit'- che ha procedure per manipolare il testo (per\n" +
"esempio, Taglia, Copia, Incolla, Trova, Sostituisci).\n" +
"\n" +
"* Il menu 'Screen' - che ha opzioni riferite alle vostre preferenze\n" +
"riguardo l'aspetto del testo sullo schermo (per esempio, Dimensione\n" +
"del Carattere, Colore del Testo, Colore di Sfondo). Le vostre preferenze\n" +
"vengono applicate a tutti i file (non solo quelli correnti) e vengono\n" +
"automaticamente salvate (in un file chiamato cotext.pref) per la volta\n" +
"successiva che si usa CoText.\n" +
"\n" +
"* Il menu 'Macro' - che ha opzioni che permettono di registrare e\n" +
"attivare una macro (una serie di azioni dell'utente immagazzinate in\n" +
"un file così che possano essere ripetute in seguito).\n" +
"\n" +
"* Il menu 'Help' - che fornisce diversi tipi di informazioni su\n" +
"questo programma, incluso descrizioni particolareggiate delle opzioni\n" +
"su tutti i menu.\n" +
"\n";
}
/**
 * Returns the keyboard reference for commands that do not appear in any menu. It is grouped under
 * four banner rows: cursor movement, insertion and deletion, text blocks, and miscellaneous. Each
 * entry is a pair of bullet lines: the first names the task, the second gives the keys.
 * Continuation lines are indented by two spaces so they line up under the text after "* ". Several
 * entries compare a key with a widely used word processor. For example, Ctrl Y here cuts the
 * current line to the clipboard, while the other program uses it to repeat typing, and Ctrl D
 * deletes the line instead of opening a font dialog.
 */
public String shortcuts() {
// Some banner rows end with extra letters after the equals signs, "cm" and "bt", and the
// dialog-closing entry ends with "=esc". These are ordinary characters of the literal and reach
// whoever displays the text, so keep them exactly as written when editing the Italian around them.
// Banner widths differ from section to section because each row is typed by hand; nothing pads or
// measures them. Platform-specific key alternatives appear only as parenthesised notes inside an
// entry, because this method has no platform check and always returns the same text.
return

"Elencati sotto sono i comandi (spesso chiamati scorciatoie) che non sono\n" +
"elencati nei menu.\n" +
"\n" +
"Per quanto possibile, i comandi di CoText sono uguali ai comandi di\n" +
"Microsoft Word.  Alcune differenze sono riportate più sotto.  Questo non è\n" +
"una approvazione di Word, solo un riconoscimento che è l'elaboratore di\n" +
"testi più comunemente usato.\n" +
"\n" +
"\n" +
"================= Movimento del cursore =================cm\n" +
"\n" +
"* Spostare il cursore su, giù, destra, o sinistra.\n" +
"* Usare i tasti di direzione. Oppure, fare click sulla posizione desiderata\n" +
"  con il pulsante di sinistra del mouse.\n" +
"\n" +
"* Spostare a destra o a sinistra una parola.\n" +
"* Usare Ctrl LeftArrow o Ctrl RightArrow.\n" +
"  (su dei Mac: Usare Alt LeftArrow o Alt RightArrow.)\n" +
"\n" +
"* Cambiare la vostra visione del testo di una linea in su o in giù.\n" +
"* Usare Ctrl UpArrow o Ctrl DownArrow. (MS Word usa Ctrl UpArrow e Ctrl\n" +
"  DownArrow per spostare il cursore.)\n" +
"\n" +
"* Spostare in su o in giù di una schermata.\n" +
"* Usare i tasti PgUp e PgDn.\n" +
"\n" +
"* Spostare all'inizio o alla fine di una linea.\n" +
"* Usare i tasti Home o End. (su dei Mac: Apple Left o Apple Right.)\n" +
"\n" +
"* Spostare all'inizio o alla fine del documento.\n" +
"* Usi i tasti Ctrl Home o Ctrl End. (su dei Mac: Home o End.)\n" +
"\n" +
"\n" +
"================= Inserire / Elimininare =================\n" +
"\n" +
"* Inserire una linea.\n" +
"* Premere Enter.\n" +
"\n" +
"* Elimininare il carattere di sinistra.\n" +
"* Usare il tasto tasto indietro (backspace).\n" +
"\n" +
"* Elimininare il carattere di destra.\n" +
"* Usare il tasto Del.\n" +
"\n" +
"* Elimininare la parola di sinistra.\n" +
"* Usare Ctrl Backspace per eliminare la parola alla sinistra, ma non\n" +
"  per piazzarla sul clipboard.\n" +
"\n" +
"* Elimininare la parola di destra.\n" +
"* Usare Ctrl Del eliminare la parola alla destra, ma non per piazzarla\n" +
"  sul clipboard.\n" +
"\n" +
"* Elimininare una linea.\n" +
"* Usare Ctrl D per eliminare la linea corrente di testo ma non per\n" +
"  piazzarla sulla clipboard di sistema. (MS Word usa Ctrl D per\n" +
"  mostrare una finestra di dialogo con opzioni di carattere.)\n" +
"\n" +
"* Tagliare una linea.\n" +
"* Usare Ctrl Y per eliminare la linea corrente di testo e piazzarla sulla\n" +
"  clipboard di sistema.  (MS Word usa Ctrl Y per Ripeti la Digitazione.)\n" +
"\n" +
"\n" +
"================= Blocchi di Testo =================bt\n" +
"\n" +
"* Selezionare un blocco di testo.\n" +
"* Si deve selezionare il testo prima di usare 'Edit : Copy' per mettere il\n" +
"  testo sulla clipboard di sistema. Ci sono tre modi per selezionare\n" +
"  un blocco di testo:\n" +
"\n" +
" 1) Usando il mouse - Trascinare il mouse (spostarlo mentre si tiene\n" +
"    premuto il pulsante di sinistra del mouse).\n" +
"\n" +
" 2) Usando la tastiera - Tenere premuto il tasto di Shift mentre si usano\n" +
"    i tasti di direzione Home, End, PgUp, PgDn, e i tasti di direzione\n" +
"    di Ctrl, Ctrl Home, Ctrl End, Ctrl PgUp, o Ctrl PgDn.\n" +
"\n" +
" 3) Ci sono alcune opzioni sul menu 'Edit' per selezionare Tutto (All)\n" +
"    il testo o selezionare la Linea (Line) corrente, o usare le scorciatoie\n" +
"    Ctrl A o Ctrl L. (MS Word supporta Ctrl A ma non funziona con Ctrl L.\n" +
"    (su dei Mac: Usare Apple A o Apple L.)\n" +
"\n" +
"* Non-selzionare il testo selezionato.\n" +
"* Premere Esc o un qualsiasi tasto di direzione. (MS Word supporta questo\n" +
"  utilizzo dei tasti di direzione, ma non Esc.)\n" +
"\n" +
"* Eliminare un blocco di testo.\n" +
"* Selezionare il testo, poi premere Del. Il testo non viene messo sulla\n" +
"  clipboard di sistema.\n" +
"\n" +
"* Tagliare un blocco di testo.\n" +
"* Selezionare il testo, poi premere Ctrl X (su dei Mac: Apple X) o\n" +
"  Shift Del, o usare 'Edit : Cut'. Il testo viene messo sulla clipboard\n" +
"  di sistema.\n" +
"\n" +
"\n" +
"===================== Miscellanea =====================\n" +
"\n" +
"* Cambiare il Modo di Inserire/Sovrascrivere (Insert/Overwrite Mode).\n" +
"* In fondo della finestra di CoText c'è una piccola finestra che mostra o\n" +
"  'Ins' (Modo di Inserimento) o 'Ovr' (Modo Sovrascrittura). Se si fa\n" +
"  click su questa, cambia il modo. (In MS Word si deve fare doppio click\n" +
"  su questa.) Oppure, usare 'Edit : Insert Mode'.\n" +
"\n" +
"* Andare a qualche linea.\n" +
"* In fondo alla finestra di CoText c'è una piccola finestra che mostra il\n" +
"  numero di linea attuale. Se si fa click su questa, permette di\n" +
"  specificare a quale linea si vorrebbe andare. (In MS Word, si deve fare\n" +
"  doppio click su questa e ciò permette di specificare il numero di\n" +
"  pagina.) Oppure, usare 'Edit : Go to'.\n" +
"\n" +
"* Chiudere una finestra di dialogo.   =esc\n" +
"* Fare click sul pulsante X nell'angolo superiore destro della finestra\n" +
"  di dialogo. Oppure, premere il pulsante Esc (Escape).\n" +
"\n" +
"\n";
}
/**
 * Returns the page on keyboard use inside dialog windows and single-line text fields. Tab and
 * Shift Tab move focus forward and back. Enter acts like a left click on a focused button,
 * checkbox or choice list, and holding Enter on a button repeats the click. Inside an open choice
 * list, the arrow keys, Home, End, PgUp and PgDn move the highlight, Enter picks an entry and Esc
 * closes the list with no choice. The second half covers caret movement, selection by dragging or
 * Shift plus arrows, and the copy, cut, paste and delete keys that act on the selection.
 */
public String dialogShortcuts() {
// The opening banner ends with the letters "ksdb", kept as part of the string like the similar
// tails in shortcuts. Unlike shortcuts, most continuation lines on this page start at column zero
// with no two-space indent, so the layout of each method has to be checked on its own terms. The
// caret sign (^) appears literally in the prose as the name of the insertion mark. The paste item
// describes an order of effects: any selection is deleted, the clipboard text is inserted at the
// caret, and the caret ends after the inserted text.
return

"====== Scorciatoie da tastiera nelle Finestre di Dialogo ======ksdb\n" +
"\n" +
"Si possono usare differenti battute di tasto per navigare e manipolare i\n" +
"dispositivi in una finestra di dialogo:\n" +
"\n" +
"* Premere Tab per spostare il fuoco al dispoditivo successivo.\n" +
"\n" +
"* Premere Shift Tab per spostare il fuoco al precedente dispositivo.\n" +
"\n" +
"* Quando un pulsante ha fuoco (denotato da una linea tratteggiata),\n" +
"premere Enter ha lo stesso effetto di premere il pulsante sinistro\n" +
"del mouse.  Tenendo premuto Enter ha lo stesso effetto di premere\n" +
"rapidamente il pulsante di sinistra del mouse molte volte.\n" +
"\n" +
"* Quando un checkbox ha fuoco (denotato da una linea distrutta), premere\n" +
"Enter ha lo stesso effetto di premere il pulsante di sinistra del mouse.\n" +
"\n" +
"* Quando un oggetto di scelta ha fuoco (denotato da una linea\n" +
"tratteggiata), premere Enter ha lo stesso effetto di premere il pulsante\n" +
"di sinistra del mouse - apre in caduta l'elenco delle scelte.\n" +
"Si possono quindi usare i tasti di direzione, Home, End, PgUp, PgDn e\n" +
"finalmente Enter per selezionare una delle opzioni. Oppure, premere Esc\n" +
"per chiudere la finestra dell'elenco senza fare una selezione.\n" +
"\n" +
"* Premere Fuga (Escape) per chiudere la finestra di dialogo.\n" +
"\n" +
"\n" +
"In Textfeld, Lei può usare:\n" +
"* Home (su dei Mac: Apple Left) spostare il cursore all'inizio del testo.\n" +
"* End (su dei Mac: Apple Right) spostare il cursore alla fine del testo.\n" +
"* Ctrl Left (su dei Mac: Alt Left) spostare il cursore una parola alla\n" +
"  sinistra.\n" +
"* Ctrl Right (su dei Mac: Alt Right) spostare il cursore una parola alla\n" +
"  destra. \n" +
"\n" +
"Nei Textfield, si può selezionare testo e possono fare diverse cose con\n" +
"il testo selezionato. Per selezionare un blocco di testo, trascinare con\n" +
"il pulsante sinistro del mouse, o usare i tasti di direzione assieme a\n" +
"shift (Shift Left, Shift Right, Shift Home Shift End). Oppure, premere\n" +
"Ctrl A (su dei Mac: Apple A) per selezionare tutto il testo. Come la\n" +
"selezione viene estesa, il segno d'omissione (^) si sposta, anche. Dopo\n" +
"avere selezionato il testo:\n" +
"\n" +
"* Digitando un carattere stampabile elimina il testo selezionato e\n" +
"inserisce quel carattere.\n" +
"\n" +
"* Ctrl C copia il testo selezionato alla clipboard di sistema.\n" +
"  (su dei Mac: Apple C.)\n" +
"\n" +
"* Ctrl X taglia (cancella) il testo selezionato e lo copia alla\n" +
"clipboard di sistema. (su dei Mac: Apple X.)\n" +
"\n" +
"* Ctrl V (su dei Mac: Apple V) o Shift Ins elimina alcuno selezionò\n" +
"attualmente testo, incolla il testo dalla clipboard alla posizione di\n" +
"segno d'omissione, e mette il segno d'omissione (^) alla fine del testo\n" +
"importato.\n" +
"\n" +
"* Del elimina il testo selezionato e non lo mette sulla clipboard\n" +
"di sistema.\n" +
"\n" +
"* Del di Ctrl elimina dal cursore alla fine della parola corrente\n" +
"e non lo mette sul portablocco con molla di sistema.\n" +
"\n" +
"* Premendo altri tasti (per esempio, Left) interrompe la selezione.\n" +
"\n" +
"\n";
}
/**
 * Returns one section per item of the 'File' menu, in order from New Window through Exit. Each
 * section opens with a row of equals signs and the quoted menu path. The New Window section
 * separates what windows share (find and replace strings and settings, one memory allocation, and
 * a crash in one affecting all) from what they do not share: there is no check that two windows
 * are editing the same file. The Print section states the page layout as fixed: one-inch margins
 * on all four sides and a fixed 10-size face, with over-long lines cut off rather than wrapped
 * onto the next line.
 */
public String fileMenu() {
// The New, Open, numbered-recent-file and Exit sections each start by offering to save the current
// document, and only then act. Keep that two-step order in the wording so it matches across those
// four sections. The preferences file is named inline in this page and again in others, spelled
// out in each literal rather than taken from a shared constant. A change to that name therefore
// has to be made by hand in every method that mentions it.
return

"Il menu 'File' possiede tutte le opzioni correlate al leggere, scrivere,\n" +
"e stampare i file di testo semplici con i quali CoText lavora.\n" +
"\n" +
"======================================================\n" +
"'File : New Window'\n" +
"\n" +
"Se CoText sta funzionando all'interno di un altro programma (per esempio,\n" +
"CoStat o CoPlot), questa opzione non è disponibile.\n" +
"\n" +
"Quando CoText viene eseguito come un programma a se stante(non\n" +
"all'interno di CoStat o CoPlot), questa opzione apre una finestra di\n" +
"CoText nuova e vuota. La finestra originale e il documento non vengono\n" +
"influenzati.\n" +
"\n" +
"In qualche modo, le finestre si comportano come programmi indipendenti:\n" +
"\n" +
"* CoText non controlla se un'altra finestra sta già modificando lo stesso\n" +
"file, così non c'è alcuna sincronizzazione.\n" +
"\n" +
"* Si possono chiudere le finestre in un qualsiasi ordine.\n" +
"\n" +
"\n" +
"In modi altri, le finestre si comportano come parte dello stesso\n" +
"programma:\n" +
"\n" +
"* Condividono le stesse stringhe 'Edit : Find' e 'Edit : Replace' e\n" +
"impostazioni.\n" +
"\n" +
"* Tutte le finestre di CoText condividono la stessa allocazione di memoria,\n" +
"così il limite di dimensione di file individuale verrà ridotto.\n" +
"\n" +
"* Se una finestra crolla o si gela, crolleranno o congeleranno tutte.\n" +
"Fortunatamente, tutti i problemi seri verranno trattati, e gli incidenti\n" +
"non saranno un problema.\n" +
"\n" +
"\n" +
"=======================================================\n" +
"'File : New'\n" +
"\n" +
"Se l'attuale documento non è vuoto, chiede prima se si vuole salvare\n" +
"l'attuale file. Poi rimuove tutto il testo dalla memoria così che\n" +
"si ha un nuovo documento vuoto.\n" +
"\n" +
"=======================================================\n" +
"'File : Open'\n" +
"\n" +
"Se il documento corrente non è vuoto, prima chiede se si vuole\n" +
"salvare l'attuale documento in un file. Quindi mostra una finestra di\n" +
"dialogo che consente di specificare il file che si vuole caricare.\n" +
"\n" +
"=======================================================\n" +
"'File : Save'\n" +
"\n" +
"Salva l'attuale documento in un file che usa il nome\n" +
"corrente - non vengono fatte domande.\n" +
"\n" +
"=======================================================\n" +
"'File : Save As'\n" +
"\n" +
"Permette di specificare un nome nuovo per il documento, quindi\n" +
"salva il documento in un file.\n" +
"\n" +
"=======================================================\n" +
"'File : Print'\n" +
"\n" +
"Stampa il documento su una stampante. La configurazione di pagina\n" +
"è fissa: margini di 1 pollice in cima, fondo, a sinistra, e a destra,\n" +
"e Courier 10. Il testo alla fine di linee che sono troppo lunghe non\n" +
"verrà stampato (non viene riavvolto sulla successiva).\n" +
"\n" +
"=======================================================\n" +
"'File : 1-9'\n" +
"\n" +
"Opzioni 1-9 nel menu 'File' chiedono prima se si vuole salvare l'attuale\n" +
"file. Quindi ri-aprono un file recentemente usato.  L'elenco dei file\n" +
"recenti viene salvato automaticamente nel file di preferenza CoText.pref.\n" +
"\n" +
"=======================================================\n" +
"'File : Exit'\n" +
"\n" +
"Chiede prima se si vuole salvare il documento attuale in un file.\n" +
"Poi esce dal programma.\n" +
"\n";
}
/**
 * Returns the longest menu page, one section per 'Edit' item: undo, cut, copy and paste,
 * selection, line and word deletion, find and replace, go to, insert mode, paragraph wrap, and the
 * two insertion dialogs for character entities and tags. The undo section states its scope. Every
 * change to the document text since the last save or open can be undone, but block selections,
 * clipboard contents and 'Screen' settings are not restored. The Find and Replace sections share
 * one rule: a selection of one line or less becomes the default search text.
 */
public String editMenu() {
// The wrap section gives its rule in numbers: a paragraph runs from the current line down to a
// blank line or a line that starts with a space, and it is rebuilt into lines just under 80
// characters, breaking at the last space before position 80. For example, if that last space sits
// at position 74, the first rebuilt line ends there and the remaining words start the next one.
// Some quoted menu paths are split across two literals, such as "'Edit" then ": Cut'", so
// searching this source for a whole path can miss them.
return

"Il menu 'Edit' ha opzioni correlate allo tagliare e incollare\n" +
"blocchi di testo, trovare (e sostituire) testo, inserire\n" +
"caratteri ASCII, ecc.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Undo'\n" +
"\n" +
"Ogni volta che si seleziona il comando Non Eseguire (Undo) (o preme il\n" +
"'Undo' abbottona), CoText non eseguirà l'ultima modifica fatta al\n" +
"testo. Il sistema Non Eseguire ricorda ogni carattere digitato, ogni\n" +
"movimento del cursore, il testo tagliato o incollato, ecc.  Ricorda\n" +
"tutti i cambiamenti che sono stati fatti al testo dall'ultima volta che\n" +
"l'attuale documento è stato salvato o aperto. Quindi, se si preme\n" +
"'Undo' un numero sufficiente di volte, si può sopprimere l'effetto di\n" +
"tutti i cambiamenti fatti (sebbene sia più facile ricaricare il documento).\n" +
"\n" +
"Il sistema Non Eseguire non ripristina: selezioni di blocchi, testo sul\n" +
"clipboard (in quanto un altro programma potrebbe usarlo in quel\n" +
"momento), o modifiche alle impostazioni del menu 'Screen'.  Ma\n" +
"ripristinerà fedelmente tutte le modifiche al testo del documento.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Cut'\n" +
"\n" +
"Selezionare del testo prima di sceglierlo. Rimuoverà il testo selezionato\n" +
"dal documento e lo metterà sul clipboard di sistema. Una volta sul\n" +
"clipboard, si può usare 'Edit : Paste' per incollare il testo da qualche\n" +
"altra parte nel documento o incollare il testo in qualche altro programma.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Copy'\n" +
"\n" +
"Selezionare del testo prima di sceglierlo. Farà una copia del testo\n" +
"selezionato e lo metterà sul clipboard di sistema.  Una volta sul\n" +
"clipboard, si può usare 'Edit : Paste' per incollare il testo da \n" +
"qualche altra parte nel documento o incollare il testo in qualche altro\n" +
"programma.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Paste'\n" +
"\n" +
"Inserisce il testo dal clipboard di sistema al punto di inserzione\n" +
"corrente. Il testo può essere stato messo sul clipboard da 'Edit : \n" +
"Cut', 'Edit : Copy', o qualche altro programma.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Select All'\n" +
"\n" +
"Seleziona tutto il testo nel documento. Si può poi usare 'Edit\n" +
": Cut' o 'Edit : Copy' per mettere il testo sul clipboard di\n" +
"sistema.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Select Line'\n" +
"\n" +
"Seleziona la linea corrente di testo. Si può poi usare 'Edit :\n" +
"Cut' o 'Edit : Copy' per mettere il testo sul clipboard di\n" +
"sistema.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Cut Line'\n" +
"\n" +
"Seleziona la linea corrente di testo, l'elimina dal documento, e\n" +
"la mette sul clipboard di sistema. Si può poi usare 'Edit\n" +
": Paste' per mettere il testo in qualche altro posto nel documento.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Delete Line'\n" +
"\n" +
"Seleziona la linea corrente di testo e l'elimina dal documento,\n" +
"ma non la mette sul clipboard di sistema.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Delete Word Right'\n" +
"\n" +
"Elimina la parola alla destra, ma non la mette sul clipboard.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Find'\n" +
"\n" +
"Apre una finestra di dialogo così che si può cercare del testo.\n" +
"La procedura ha opzioni così si può confrontare solo parole intere,\n" +
"o ignorare il case (maiuscolo/minuscolo).\n" +
"\n" +
"Se si seleziona una sola linea (o meno) del blocco di testo prima di\n" +
"scegliere questo, quel testo sarà il testo predefinito 'Find'.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Find Next'\n" +
"\n" +
"Date le impostazioni del precedente dialogo 'Find', trova la successiva\n" +
"eguaglianza (cerca in giù nel documento).\n" +
"\n" +
"=======================================================\n" +
"'Edit : Find Previous'\n" +
"\n" +
"Date le impostazioni del precedente dialogo 'Find', trova la precedente\n" +
"eguaglianza (cerca in su nel documento).\n" +
"\n" +
"=======================================================\n" +
"'Edit : Replace'\n" +
"\n" +
"Apre una finestra di dialogo così che si può cercare del testo nel\n" +
"documento e sostituirlo con qualche altro pezzo di testo. La\n" +
"procedura ha opzioni così si possono confrontare solamente parole\n" +
"intere, ignorare il case (maiuscolo/minuscolo), o trovare la successiva\n" +
"eguaglianza.\n" +
"\n" +
"Se si seleziona una singola linea (o meno) di testo prima di scegliere\n" +
"questo, quel testo sarà il testo predefinito 'Find'.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Go to'\n" +
"\n" +
"Apre una finestra di dialogo così che si può andare ad una linea\n" +
"specifica nel documento.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Insert Mode'\n" +
"\n" +
"Attiva il modo di inserzione. Quando controllato ('insert mode'), il\n" +
"testo alla destra del cursore viene spostato a destra quando si\n" +
"digita.  Quando non controllato ('overwrite mode') il carattere a destra\n" +
"del cursore viene sovrascritto quando si digita. Il modo corrente è\n" +
"indicato in una piccola finestra in fondo alla finestra di CoText che\n" +
"riporta 'Ins' o 'Ovr'. Si può anche fare click su questa finestra per\n" +
"cambiare il modo.\n" +
"\n" +
"Quando si modifica un documento, premere 'Ins' è una scorciatoia\n" +
"a questa caratteristica.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Wrap Paragraph'\n" +
"\n" +
"Formatta il paragrafo corrente, dalla linea corrente in giù\n" +
"finché una linea è vuota o comincia con un spazio.  L'algoritmo di\n" +
"formattazione costruisce ripetutamente linee lunghe appena meno di 80\n" +
"caratteri (con interruzioni all'ultimo spazio prima della posizione\n" +
"80).\n" +
"\n" +
"=======================================================\n" +
"'Edit : Insert Character Entity'\n" +
"\n" +
"Apre una finestra di dialogo con caratteri e entità di caratteri\n" +
"tipo-HTML (nomi per caratteri non-ASCII) che si possono inserire\n" +
"nel documento di CoText:\n" +
"\n" +
"* I caratteri - I gruppi di caratteri ASCII e Latino-1 (ISO standard\n" +
"8859-1) includono i caratteri più comuni, incluso i caratteri con\n" +
"accento. Quando si sceglie un carattere da questi gruppi, il\n" +
"carattere viene inserito nel testo al punto di inserzione corrente. Se\n" +
"viene scelto un carattere non-stampabile, la scelta verrà ignorata.\n" +
"\n" +
"* Le entità di carattere - Gli altri gruppi di caratteri aiutano a\n" +
"inserire entità di carattere supportate da CoPlot. Le entità di\n" +
"carattere sono nomi per altri caratteri, essenzialmente caratteri\n" +
"greci, marcatori, e simboli matematici.  Quando si sceglie un\n" +
"carattere, l'entità corrispondente (il nome del carattere) viene\n" +
"inserita nel testo al punto di inserzione attuale.\n" +
"\n" +
"Notare che questi sono solo nomi di carattere -- I caratteri non appaiono\n" +
"davvero in CoText. Usare entità di carattere in CoText è come usare un\n" +
"editore di testo per modificare il testo di un documento HTML -- si\n" +
"vedono le entità di carattere (i nomi), non i caratteri speciali che\n" +
"vedreste in un browser.  Fra altri scopi, CoText viene usato in\n" +
"CoPlot come l'editore di testo per Testo Grande, così queste entità\n" +
"sono utili per aggiungere caratteri speciali a Testo Grande.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Insert Tag'\n" +
"\n" +
"Apre una finestra di dialogo con etichette di testo incorporate\n" +
"tipo-HTML che si possono inserire nel documento di CoText. Le\n" +
"etichette specificano grassetto, corsivo, sottolineato, cambi di\n" +
"carattere, cambi di dimensione, ecc.  Quando si sceglie un'etichetta,\n" +
"l'etichetta viene inserita nel testo al punto di inserzione attuale.\n" +
"Per alcune etichette (per esempio, Colore), si deve modificare\n" +
"l'etichetta a (per esempio, specificando il nome del colore\n" +
"che si vuole).\n" +
"\n" +
"Notare che queste sono solo etichette -- non fanno in realtà cambiamenti\n" +
"nell'aspetto del testo in CoText (nulla può cambiare l'aspetto del\n" +
"testo in CoText).  Usare queste etichette in CoText è come usare un\n" +
"editore di testo per modificare il testo di un documento HTML -- si\n" +
"vedono le etichette, non i risultati che si vedrebbero in un browser.\n" +
"Fra altri scopi, CoText viene usato in CoPlot come editore di testo per\n" +
"Testo Grande, così queste etichette sono utili per controllare l'aspetto di\n" +
"Testo Grande.\n" +
"\n";
}
/**
 * Returns one section per 'Screen' item. The opening says these settings belong to the program
 * rather than the current file, are kept when another file is loaded, and are saved in the
 * preferences file. The items are redraw, background colour, dialog placement, menu-bar repair,
 * font size, language, text colour, text-only buttons and tool tips. The font-size section sets
 * its own limit: the size applies to menus, dialogs and the document, but not to printed text. The
 * language section limits its scope to some of the status-bar help messages.
 */
public String screenMenu() {
// The dialog-placement section first describes the unchecked default, with dialogs placed to the
// right of the main window and pushed as far right as the screen allows so they stay fully
// visible, and then what checking the option changes. The tool-tips section ties the setting to
// every open window of the related programs that share one Java virtual machine, which is the only
// place these pages mention the virtual machine. As elsewhere, separator rows and quoted paths are
// plain text and carry no meaning the code checks.
return

"Il menu 'Screen' ha opzioni correlate a come i documenti appaiono sullo\n" +
"schermo.\n" +
"\n" +
"Queste impostazioni si applicano al programma (non solo il file attuale)\n" +
"e non vengono cambiate se si carica un file diverso.  Queste impostazioni\n" +
"vengono salvate nel file di preferenza di CoText.pref.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Redraw'\n" +
"\n" +
"Qualche volta l'immagine sullo schermo ha imperfezioni.  Ridisegnando\n" +
"lo schermo rimuove le imperfezioni.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Background Color'\n" +
"\n" +
"Permette di selezionare un colore nuovo per lo sfondo.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Dialogs Inside Main Window'\n" +
"\n" +
"Per difetto, 'Dialogs Inside Main Window' non è controllato e la\n" +
"maggior parte delle finestre di dialogo appaiono alla destra della\n" +
"finestra del programma, così che le finestre di dialogo non oscurano\n" +
"il Suo documento. Se si ridimensiona la finestra in modo da riempire\n" +
"lo schermo, le finestre di dialogo verranno messe più lontano possibile\n" +
"alla destra e saranno ancora completamente visibili sullo schermo.\n" +
"\n" +
"Se si preferisce avere le finestre di dialogo che appariano sopra\n" +
"il documento, mettere un controllo con 'Dialogs Inside Main\n" +
"Window'.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Fix MenuBar'\n" +
"\n" +
"Qualche volta il testo degli articoli sulla barra dei menu è troncato\n" +
"quando si carica il programma per la prima volta. Scegliendo 'Screen :\n" +
"Fix MenuBar' lo riparerà.  Può essere difficile trovare 'Screen : Fix\n" +
"MenuBar' quando il testo della barra dei menu  è troncato. Ma se si\n" +
"cerca in giro, lo si troverà.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Font Size'\n" +
"\n" +
"Permette di cambiare la dimensione dei caratteri usata per ogni cosa\n" +
"in CoText (menu, finestre di dialogo, il  documento, ecc.), eccetto la\n" +
"dimensione del testo quando viene stampato.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Language'\n" +
"\n" +
"Permette di cambiare la lingua usata per alcuni dei messaggi di aiuto\n" +
"in-linea visualizzati sulla barra di stato della finestra principale.\n" +
"In futuro, speriamo di tradurre tutto il testo nel programma.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Text Color'\n" +
"\n" +
"Permette di selezionare un colore nuovo per il testo.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Text-Only Buttons'\n" +
"\n" +
"Quando controllato, i pulsanti proprio sotto il menu principale\n" +
"mostreranno solamente testo, non immagini e testo.\n" +
"\n" +
"===================================================\n" +
"'Screen : Tool Tips'\n" +
"\n" +
"Quando questo checkbox è controllato, l'attrezzo fornisce di\n" +
"punta caratteristica è abilitata e punte di attrezzo appariranno\n" +
"per del GUI widgets. Cambi a questa impostazione sono applicati\n" +
"a del tutto attualmente CoPlot aperto, CoStat, e le finestre di\n" +
"CoText (se loro stanno usando l'esempio stesso del Java Macchina\n" +
"Virtuale).\n" +
"\n" +
"\n";
}

/**
 * Returns a short introduction to the macro menu. It points readers to the macro chapter of a
 * sibling program's manual rather than repeating it. It then describes two ways the 'Macro' and
 * 'Help' menus differ from other menus. Their dialogs neither close the one other open dialog nor
 * can be closed by it. Actions taken through them are not recorded into a macro that is being
 * recorded. This text is a separate literal from macroMenu, so editing either one leaves the other
 * unchanged.
 */
public String unusedMacroMenu1() {
// Every line of the two exception paragraphs starts with two spaces, which sets them off as a
// block under the colon-ended sentence before them. That indent is the only thing giving the
// returned text this layout, so it should be kept on any rewrapped line.
return

"Il menu Macro ha opzioni correlate a registrare, eseguire, e modificare\n" +
"macro. Poichè le macro funzionano allo stesso modo in programmi CoHort\n" +
"diversi, vengono descritte in un sol luogo: vedere 'Using Macros' 'The\n" +
"Macro Language' nel manuale di CoStat.\n" +
"\n" +
"Le opzioni del menu 'Macro' e 'Help' si comportano in modo leggermente\n" +
"differente delle altre opzioni di menu:\n" +
"\n" +
"  Di solito, solamente una finestra di dialogo può essere visibile.\n" +
"  Per le opzioni di menu non-Macro e non-Help, CoText permette che venga\n" +
"  aperta solo una finestra di dialogo (e i suoi derivati). Così, se si\n" +
"  fa una selezione di menu che apre una finestra di dialogo, CoText\n" +
"  chiuderà automaticamente una finestra di dialogo attualmente aperta.\n" +
"  Ma i dialoghi di menu Macro e Help sono esenti da ciò e non chiudono\n" +
"  altri dialoghi né permettono che loro stessi siano chiusi.\n" +
"\n" +
"  Di solito, azioni di utente sono registrate in macro. Per menu di opzioni\n" +
"  non-Macro e non-Help, CoText registra ogni attività di utente quando\n" +
"  viene registrata una macro.  Ma le attività correlate ai menu Macro e\n" +
"  Help non vengono registrate.\n" +
"\n";
}
/**
 * Returns the general macro introduction and the first example use: assigning a frequently used
 * recorded macro to a button on a macro button bar by right-clicking the button, so a whole series
 * of actions becomes one click. The page ends after that single bullet with no closing separator.
 * The per-program example methods continue the same bulleted list, and macroMenu2 opens with its
 * own separator row, so the pieces read as one continuous page when placed in that order.
 */
public String macroMenu() {
// The example bullet starts with "* " and ends with one blank line, the same shape as each
// per-program example block. Because of that, any subset of the examples can sit between this text
// and macroMenu2 without doubled or missing blank lines.
return

"Tutti i programmi di CoHort hanno facilitazioni estese per\n" +
"automatizzare azioni ripetitive con macro.  Il menu Macro ha opzioni\n" +
"per controllare le macro.  Macro possono essere usate semplicemente\n" +
"(il programma può registrare l azione e eseguirle più tardi) o in un\n" +
"modo più sofisticato (si può usare il linguaggio di programmazione di\n" +
"macro per fare tutte le cose, vedere 'Macros' nel manuale di CoStat).\n" +
"\n" +
"=======================================================\n" +
"Esempi di Usi per Macro\n" +
"\n" +
"* Assegnare i processi frequentemente usati ad un pulsante su una delle\n" +
"barre di pulsante di macro. I Menu e le finestre di dialogo vanno bene\n" +
"per l'uso normale di programma. Ma se ci sono una serie di azioni che\n" +
"si fanno frequentemente, si può risparmiare molto tempo registrando una\n" +
"macro e assegnando la macro ad un pulsante sulla sbarra dei pulsanti\n" +
"(facendo click con il pulsante di destra. Poi, una intera serie di azioni\n" +
"può essere ricondotta al fare click su un singolo pulsante. Questo è un\n" +
"modo eccezionale di personalizzare il programma.\n" +
"\n";
}
/**
 * Returns one example bullet about graphs. A macro records a change to the first drawing, such as
 * setting the title height to 0.2, and is then replayed on each following drawing. The 0.2 is
 * sample data inside the prose, not a value this code reads or applies.
 */
public String macroMenuCoPlot() {
// The block ends with a single blank line, matching the other example methods, so consecutive
// examples stay separated by exactly one empty line in whatever order they appear.
return

"* In CoPlot, fare una macro per cambiare una serie di disegni. A volte,\n" +
"si può avere bisogno di fare gli stessi cambiamenti ad una serie di\n" +
"disegni (per esempio, usando 'Edit : Graph : Title : Height' per\n" +
"cambiare l'altezza del titolo a 0.2). Se si registra una macro quando\n" +
"vengono fatti i cambiamenti al primo disegno, si può ripetere semplicemente\n" +
"la macro per i disegni successivi.\n" +
"\n";
}
/**
 * Returns one example bullet about statistical analysis. A macro records a multi-part analysis
 * (load, descriptive statistics, regression) and reruns it on another data file, or performs a
 * series of polynomial regressions with degree 1, 2, 3 and 4, which is four runs from one macro.
 */
public String macroMenuCoStat() {
// The path 'Statistics : Regression' is split across two literals, "'Statistics :\n" followed by
// "Regression'", so the output line break falls inside the quoted path, and searching this source
// for the whole path will not find it as one string.
return

"* In CoStat, immagazzinare tutti i comandi in un'analisi multi-parte.\n" +
"Per esempio, 'File : Load', 'Statistics : Descriptive', 'Statistics :\n" +
"Regression'. Si può poi rieseguire l'analisi con un altro file di dati.\n" +
"Oppure, scrivere una macro per fare una serie di regressioni\n" +
"polinomiali ('Degree'=1, 2, 3, e 4).\n" +
"\n";
}
/**
 * Returns one example bullet about the editor itself. Find and replace handles single lines of
 * text, while a recorded macro can replace with multi-line blocks or with navigation keys such as
 * Home, End, Left, Right, Up, Down and Enter. Unlike the other two example methods, it names keys
 * rather than menu paths.
 */
public String macroMenuCoText() {
// Same bullet-then-blank-line shape as the sibling example methods, so it can appear before, after
// or between them.
return

"* In CoText, automatizzare le operazioni di routine o insolite. Per\n" +
"esempio, cerca e sostituisci vanno bene per singole linee di testo. Ma\n" +
"con una macro, si può, 'Sostituire(Replace)' con blocchi multi-linea\n" +
"di testo o con altri comandi altri (Home, End, Left, Right, Up, Down,\n" +
"Enter).\n" +
"\n";
}

/**
 * Returns the bulk of the macro help. It covers a four-step walkthrough (record, act, stop, play),
 * what is and is not recorded, the limits with the platform's file and print dialogs, the status
 * and paused indicator boxes, and the macro button bars, followed by one section per 'Macro' menu
 * item. It also sets the naming rule for macros placed on buttons: the name must be a valid Java
 * method name, must not start with a digit, and may use only '_' and '$' as punctuation. For
 * example, "my_macro1" qualifies, while "1macro" and "my macro" do not.
 */
public String macroMenu2() {
// Several numbers appear only as prose here. There are zero to four button bars, each a row of ten
// buttons, so at most 4 × 10 = 40 buttons can hold macros. Each program uses its own macro file
// extension, and a missing extension is added. A blank or period pause time means an indefinite
// wait. With tracing on, each procedure's name is shown before it runs, with an indefinite pause
// between procedures. These values are plain text, so nothing in this class checks them against
// the program's actual behaviour.
return

"=======================================================\n" +
"Utilizzo delle Macro: Un Esempio Semplice\n" +
"\n" +
"Ecco un semplice scenario per usare macro:\n" +
"\n" +
"1) Usare 'Macro  :  Record' per specificare il nome della macro si vuole\n" +
"registrare e avviare la registrazione.\n" +
"\n" +
"2) Fare delle azioni nel programma. Le azioni veranno registrate nella\n" +
"macro.\n" +
"\n" +
"3) Usare 'Macro  :  Stop Recording' per fermare la registrazione della\n" +
"macro.\n" +
"\n" +
"4) Usare 'Macro  :  Play' (o fare click sul pulsante più a destra sulla prima\n" +
"barra di pulsante di macro, quella con il nome della macro) per eseguire\n" +
"la macro.\n" +
"\n" +
"=======================================================\n" +
"Che cosa registrano le Macro?\n" +
"\n" +
"Le Macro non registrano ogni piccola cosa fatta. Per esempio, se si usa\n" +
"Tab per passare da un dispositivo ad un altro in una finestra di dialogo,\n" +
"il Tab non viene registrato.  Ma una qualsiasi scelta o cambiamento\n" +
"viene registrata.\n" +
"\n" +
"=======================================================\n" +
"Problemi noti con i dialoghi 'File' e 'Print'\n" +
"\n" +
"Attualmente, i programmi di CoHort usano i dialoghi file e print che\n" +
"vengono forniti da Java come scatole nere. Di conseguenza, i programmi\n" +
"di CoHort non hanno alcuna possibilità di seguire le tracce di azioni di\n" +
"utente all'interno di questi. Attualmente, i programmi di CoHort\n" +
"registrano semplicemente gli effetti di queste (per esempio, il nome di\n" +
"file). Ma ciò non consente la creazione di macro che consentono di fare\n" +
"una pausa mentre l'utente sceglie un file. Per ora, evitare di fare macro\n" +
"con questi dialoghi, o usarli con cautela.\n" +
"\n" +
"=======================================================\n" +
"La finestra 'Macro Status'\n" +
"\n" +
"Sulla linea in fondo alla finestra principale di ogni programma di Cohort,\n" +
"appena alla destra della finestra dei messaggi, c'è una finestra\n" +
"utilizzata per indicare lo stato della macro:\n" +
"\n" +
"* (Spazio vuoto) - indica che non si sta registrando o eseguendo nessuna\n" +
"macro.\n" +
"\n" +
"* 'Recording' - indica che si sta registrando una macro.\n" +
"\n" +
"* 'Playing' - indica che si sta eseguendo una macro. Se si sta\n" +
"registrando una macro e se ne sta eseguendo un'altra, la finestra\n" +
"visualizzerà 'Recording'.\n" +
"\n" +
"Scorciatoia: Se si fa click sulla finestra di stato della macro quando si\n" +
"sta eseguendo o registrando una macro, ciò causerà l'arresto\n" +
"dell'esecuzione o registrazione della macro.\n" +
"\n" +
"=======================================================\n" +
"La finestra 'Macro Paused'\n" +
"\n" +
"Sulla linea in fondo alla finestra principale di ogni programma di CoHort,\n" +
"appena alla destra della finestra di stato della macro, c'è una\n" +
"finestra che viene usata per indicare se una macro è sospesa:\n" +
"\n" +
"* (Spazio vuoto) - indica che nessuna macro è sospesa.\n" +
"\n" +
"* Paused - indica che una macro che si sta registrando o eseguendo è\n" +
"stata sospesa.\n" +
"\n" +
"Scorciatoia: Se si fa click sulla finestra di pausa della macro quando una\n" +
"macro è sospesa, ciò causerà la ripresa dell'esecuzione e/o registrazione\n" +
"della macro.\n" +
"\n" +
"=====================================================mbb\n" +
"Le Barre Pulsante Macro\n" +
"\n" +
"Appena sotto il menu principale di ogni programma vi sono 0 - 4 file di\n" +
"pulsanti. Si può assegnare una qualsiasi macro ad un qualsiasi pulsante\n" +
"facendo click con il pulsante destro sul pulsante e scegliendo una macro\n" +
"per il pulsante (o nessuna se non si vuole avere nessuna macro\n" +
"assegnata al pulsante).\n" +
"\n" +
"Questo funziona per la maggior parte, ma non tutte, delle macro. Per\n" +
"lavorare, il nome della macro deve essere un nome valido di metodo di\n" +
"Java:\n" +
"\n" +
"* Il nome della macro non deve cominciare con un numero.\n" +
"\n" +
"* Il nome della  macro non deve contenere spazi o punteggiatura (al\n" +
"momento attuale, '_' e '$' sono corrette, qualsiasi altra punteggiatura\n" +
"non lo è).\n" +
"\n" +
"\n" +
"Questo sistema presenta vantaggi rispetto alle barre dei pulsanti in\n" +
"molti programmi.\n" +
"\n" +
"* Molti programmi non permettono di personalizzare la barra dei\n" +
"pulsanti scegliendo quali caratteristiche sono disponibili sulla sbarra\n" +
"dei pulsanti.\n" +
"\n" +
"* Nessun programma a noi noto permette di assegnare una macro ad un\n" +
"qualsiasi pulsante sulla barra dei pulsanti. Questa caratteristica\n" +
"permette di mettere virtualmente qualsiasi cosa sulla barra dei\n" +
"pulsanti, non solo scorciatoie ad articoli di menu standard.\n" +
"\n" +
"* Con etichette di testo per pulsanti, non si ha bisogno di\n" +
"memorizzare il significato delle varie icone, oppure fare affidamento\n" +
"sugli indizi di ToolTips.\n" +
"\n" +
"Si può eseguire una macro assegnata ad un pulsante facendo click sul\n" +
"pulsante.\n" +
"\n" +
"Si possono specificare quali barre dei pulsanti siano visibili con opzioni\n" +
"sul menu 'Macro' (per esempio, 'Macro : Button Bar 1 Visible').\n" +
"\n" +
"Ogni qualvolta si usano le opzioni del menu 'Macro' per registrare,\n" +
"eseguire, o modificare una macro, quel nome di macro viene assegnato al\n" +
"pulsante più a destra sulla prima barra dei pulsanti. Questo rende\n" +
"facile eseguire una macro che è stata appena registrata o ripetere una\n" +
"macro che è stata appena eseguita.\n" +
"\n" +
"=======================================================\n" +
"Il menu Opzioni\n" +
"\n" +
"Ecco le opzioni sul menu 'Macro':\n" +
"\n" +
"=======================================================\n" +
"'Macro : Record'\n" +
"\n" +
"Il programma prima chiede di specificare il nome della macro. Le macro\n" +
"sono immagazzinate in file, così che il nome della macro deve essere\n" +
"un nome di file valido (i.e., evitare molte punteggiature e spazi). Dopo\n" +
"che il nome è stato specificato, il programma comincerà a registrare le\n" +
"azioni di tastiera e di mouse nel file di macro.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Stop Recording'\n" +
"\n" +
"Per fermare la registrazione di una macro premere 'Macro : Stop\n" +
" Recording' o fare click sul messaggio 'Recording' nella finestra di\n" +
"stato di macro\n" +
"\n" +
"=======================================================\n" +
"'Macro : Pause Recording'\n" +
"\n" +
"Questa è utile se si vuole lasciare uno spazio nella macro, così che\n" +
"la persona che esegue la macro può fare qualche cosa nel mezzo di una\n" +
"macro (per esempio, specificare un nome di file) e poi riprendere la\n" +
"esecuzione della macro. Questo è anche utile se si vuole visualizzare\n" +
"un messaggio per alcuni secondi e poi automaticamente far continuare\n" +
"la macro.\n" +
"\n" +
"Dopo che è stato premuto 'Pause Recording', il programma vi chiederà un\n" +
"messaggio da visualizzare e la durata di tempo da attendere per l'utente.\n" +
"Quando la macro viene eseguita, la macro aspetterà il tempo specificato.\n" +
"Oppure l'utente può premere 'Macro : Resume Playing' o fare click sul\n" +
"messaggio 'Paused' nella finestra Macro in Pausa (Macro Paused) per\n" +
"riprendere la macro prima che il tempo specificato sia terminato. Se il\n" +
"tempo è vuoto o un periodo, la macro aspetterà indefinitamente (oppure\n" +
"fino a che l'utente attivamente riprende l'esecuzione della macro).\n" +
"\n" +
"Dopo che è stato premuto 'Pause Recording', la macro che si sta\n" +
"registrando è in modalità di pausa.  Questo dà l'opportunità di fare azioni\n" +
"che non saranno registrate nella macro (per esempio, specificare un\n" +
"nome di file). Per uscire dalla modalità di Pausa durante la registrazione,\n" +
"si deve premere poi 'Macro : Resume Recording' o fare click sul messaggio\n" +
"'Paused' nella finestra Macro in Pausa (Macro Paused).\n" +
"\n" +
"=======================================================\n" +
"'Macro : Resume Recording'\n" +
"\n" +
"Per annullare una pausa di una macro che si sta registrando, premere\n" +
"'Macro : Resume Recording' o fare click sul messaggio 'Paused' nella\n" +
"finestra Macro in Pausa.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Delay'\n" +
"\n" +
"Durante l'esecuzione del programma, la procedura che controlla\n" +
"l'esecuzione può inserire un ritardo tra le procedure. Questo può\n" +
"essere utile quando si progettano macro per dimostrare ad altri utenti\n" +
"l'utilizzo di certe caratteristiche.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Get Clipboard'\n" +
"\n" +
"(un'opzione solo in CoText) Questa opzione cattura il testo sul\n" +
"clipboard e lo digita nel documento, registrando le battute\n" +
"di tasto come lo digita. Questo è un utile metodo per convertire frasi\n" +
"standard o sezioni più grandi di testo in macro.  Nel futuro, non si\n" +
"dovrà ridigitare il testo o usare il clipboard per tagliare e\n" +
"incollare il testo, si può eseguire solamente la macro.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Play'\n" +
"\n" +
"Questo visualizza una piccola finestra di dialogo così che si possa\n" +
"specificare quale macro si vuole eseguire, quante volte si vuole\n" +
"eseguirla (di solito 1 volta), e se si vogliono tracciare le istruzioni\n" +
"durante l'esecuzione.\n" +
"\n" +
"Tracciare è utile per fare il debbug di una macro. Tracciare consente di\n" +
"scorrere lentamente una macro per guardare esattamente quello che\n" +
"sta facendo la macro. Tracciare dice al programma di visualizzare il\n" +
"nome di ogni procedura sulla linea in fondo della finestra del\n" +
"programma poco prima che la procedura venga eseguita. Provoca anche\n" +
"una inserzione di una pausa (Durata = indefinita) tra ogni procedura.\n" +
"Così, si può leggere il nome di ogni procedura, poi fare click sul\n" +
"messaggio 'Paused' nella finestra Macro in Pausa per riprendere la\n" +
"macro.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Stop Playing'\n" +
"\n" +
"Se si vuol fermare una macro durante l'esecuzione prima che sia finita,\n" +
"premere 'Macro : Stop Playing' o fare click sul messaggio 'Playing'\n" +
"nella finestra di stato di macro.  Se si sta eseguendo una procedura\n" +
"lunga e si sta visualizzando una barra di progresso di dialogo (questo\n" +
"è comune in CoStat), si dovrebbe premere 'Cancel' nel barra di progresso\n" +
"di dialogo prima di fermare la macro, così che la procedura possa essere\n" +
"terminata in modo pulito.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Resume Playing'\n" +
"\n" +
"Se una macro ha una pausa all'interno e si è pronti a fermare la pausa,\n" +
"premere 'Macro : Resume Playing' o fare click sul messaggio 'Paused'\n" +
"nella finestra Macro in Pausa\n" +
"\n" +
"=======================================================\n" +
"'Macro : Edit'\n" +
"\n" +
"Quando si sceglie 'Macro : Edit', il programma aprirà una finestra con\n" +
"un editore di testo (CoText) così che si possa modificare le macro. Le\n" +
"macro sono immagazzinate in file nella stessa cartella dei programmi di\n" +
"CoHort. I file sono costretti ad avere estensioni specifiche (.ctm\n" +
"per le Macro di CoText, .csm per le Macro di CoStat, e .cpm per le\n" +
"Macro di CoPlot). Se non si forniscono queste estensioni, il programma\n" +
"lo farà per Lei.\n" +
"\n" +
"Le macro sono immagazzinate in file di testo ASCII così che sono\n" +
"facili da leggere e modificare. Usano un linguagio di macro che è\n" +
"molto come Java (che è come C e C++) (vedere 'Macros' nel manuale\n" +
"di CoStat).\n" +
"\n" +
"=======================================================\n" +
"'Macro : Button Bar 1,2,3,4 Visible'\n" +
"\n" +
"Queste quattro opzioni di menu sono finestre di controllo. Quando vengono\n" +
"controllate, la barra di pulsante corrispondente (un gruppo orizzontale\n" +
"di 10 pulsanti) è visibile.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Clear All Buttons'\n" +
"\n" +
"Questo non-assegna tutti i pulsanti di macro.\n" +
"\n";
}
/**
 * Returns two miscellaneous topics. On encoding: files are read and written as ISO 8859-1, meaning
 * characters 32 to 255 plus tab. The page relates Unicode code points 0–127 to ASCII and 128–255
 * to Latin-1, for example 65 shows 'A' and 199 shows Ç. On tabs: tab characters typed or brought
 * in from a file or the clipboard are shown as the 'not' sign, character 172, and are turned back
 * into tabs when saving to a file or the clipboard. This lets find and replace match tabs, which
 * are inserted through a character list because the Tab key moves focus.
 */
public String helpOther() {
// A worked case of the tab rule as described: the text "a", tab, "b" is held as "a¬b" while
// editing and written back as "a", tab, "b" on save. Because the conversion goes both ways, a ¬
// already present in a document also comes back as a tab, and the page explains choosing 172 as a
// rarely used character. These literals hold non-ASCII characters such as ¬, Ç and accented vowels
// directly, so the compiler's source encoding must match this file's encoding for them to come out
// right.
return

"Ecco delle informazioni utili su Cotext.\n" +
"\n" +
"=======================================================ce\n" +
"Codificazione di carattere\n" +
"\n" +
"CoText è progettato in parte per sostenere l'insieme di caratteri\n" +
"Unicode versione 2. Ma per ora, legge e scrive solamente file ISO8859-1\n" +
"(ASCII + Latino-1, caratteri #32 - 255 più tabulazione, ma alcuni di\n" +
"questi non sono stampabili). Speriamo di supportare completamente\n" +
"Unicode nel futuro.\n" +
"\n" +
"Unicode è la codifica a 16 bit di approssimativamente 40.000 caratteri da\n" +
"tutte le lingue scritte del mondo come definito dal Consorzio di Unicode\n" +
"(http://unicode.org).  È simile allo standard ISO 10646. Caratteri #0\n" +
"- #127 di Unicode coincidono con quelli ASCII (per esempio, #65 visualizza\n" +
"'A'). I caratteri #128 - #255 di Unicode coincidono con quelli ISO 8859-1\n" +
"-i caratteri Latino-1 usati da gran parte dei sistemi operativi (per\n" +
"esempio, #199 visualizza Ç). Attualmente, i caratteri supplementari (#256 -\n" +
"#66535) non sono disponibili.\n" +
"\n" +
"=======================================================Tabs\n" +
"Tabulazioni\n" +
"\n" +
"Le tabulazioni (digitate o in file in ingresso dal clipboard) vengono\n" +
"convertite a ¬ (carattere #172, il simbolo 'not': una linea orizzontale\n" +
"con una corta linea verticale alla destra) perché non c'è nessun sistema\n" +
"per espansione di tabulazione in CoText quando la stringa viene stampata\n" +
"e perché Windows stampa tabulazioni con un simbolo che è più largo\n" +
"degli altri caratteri (!). Quando un documento viene salvato ad un file o al\n" +
"clipboard, i caratteri #172 vengono riconvertiti a tabulazioni.\n" +
"#172 sono state scelte perché raramente usate e così è improbabile che\n" +
"entrino in conflitto con caratteri in documenti normali.\n" +
"\n" +
"Questo sistema lascia le tabulazioni nei documenti intatte.\n" +
"\n" +
"Questo sistema rende possibile la ricerca e sostituisce le tabulazioni.\n" +
"Nei campi di testo nelle finestre di dialogo (come la finestra di\n" +
"Trova(Find)), premere il pulsante 'A' porta su un elenco di caratteri\n" +
"ASCII e Latino-1 che possono essere inseriti nel campo di testo nella\n" +
"posizione attuale del cursore. Il simbolo di tabulazione è su quell'\n" +
"elenco. Sei deve scegliere il simbolo di tabulazione (Tab) in questo\n" +
"modo perché premere il tasto di tabulazione vi porta al campo successivo\n" +
"nella finestra di dialogo.\n" +
"\n";
}




}
