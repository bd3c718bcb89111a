/*
 * Supplies the Italian wording of a drawing program's help pages: six numbered tutorial lessons,
 * two further lesson pages, a guide for users moving from the older DOS editions, and two
 * quick-start walkthroughs for graphs and maps. Each public method builds its whole page in a
 * fresh StringBuffer by appending literal lines in reading order, then returns toString(). A page
 * is therefore one newline-delimited String, and no state is kept between calls. lesson1 also
 * reads String2.Pro for its welcome line, while lesson3 and lesson4 create a TTranslate2Italian
 * and splice in text from its dialogShortcuts, macroMenu, macroMenuCoPlot and macroMenu2 methods.
 * Apart from that, the methods share nothing and may be called in any order or more than once.
 */
package com.selvinex;

/**
 * Fulfils PTranslate2 with Italian text only. The class has no fields and no explicit constructor,
 * so every instance behaves the same and holds nothing between calls. Every method here is public,
 * takes no arguments and returns a String built during that call, so a caller holding one result
 * is not affected by later calls.
 */
public class PTranslate2Italian implements PTranslate2 {

    /**
     * Builds lesson 1, the introduction to creating and editing drawing objects, with 382 append
     * statements on one local buffer, one display line per statement. Each statement ends its line
     * with "\n", and a lone "\n" append gives an empty line that separates paragraphs. The order
     * of the statements is the reading order, so moving a statement moves that line in the lesson.
     */
    public String lesson1() {
        // The buffer is local to the call, so each call starts from empty text and two calls never
        // see each other's lines. StringBuffer grows its capacity on demand, so no size hint is
        // given even though the lesson runs to several hundred lines and many thousands of
        // characters.
        StringBuffer sb = new StringBuffer();
// Welcome line: the value of String2.Pro is inserted between the program name and the closing
// period, with no separator on either side. Any space that value needs must come from the value
// itself. This is the only place in the lesson whose text depends on something outside the method.
sb.append("Benvenuto a CoPlot").append(String2.Pro).append(".\n");
sb.append("\n");
// The opening paragraph describes the program as a tool for making drawings, mainly drawings that
// contain graphs. It then leads into a two-bullet list of what a user does: create objects of many
// kinds, then change their attributes until they look right.
sb.append("Cos'è CoPlot? CoPlot è un programma per fare disegni, essenzialmente\n");
sb.append("disegni con grafici.  Utilizzo:\n");
sb.append("\n");
// Bullet layout used throughout: a line starting with "* " opens an item, and its continuation
// lines are indented two spaces so they sit under the item's text. Edits to the wording should
// keep that indent so the item still reads as one block when shown as plain text.
sb.append("* Si possono creare diversi tipi di oggetti (linee, aree piene,\n");
sb.append("  indicatori, oggetti di testo, ellissi, immagini, grafici ecc.)\n");
sb.append("\n");
sb.append("* Si possono modificare gli attributi degli oggetti finché questi non\n");
sb.append("  appaiono come desiderato.\n");
// Two consecutive lone "\n" appends separate major sections, while a single one separates
// paragraphs inside a section. The same double spacing comes before every capitalised heading
// further down.
sb.append("\n");
sb.append("\n");
// The lesson title is framed by runs of "=" on both sides and reads: Lesson 1, creating and
// modifying drawing objects. The subsections below use all-capital titles instead, so this framed
// line stands out as the single top-level heading of the method.
sb.append("===== Lezione 1 - Creare e Modificare Oggetti di Disegno =====\n");
sb.append("\n");
// First subsection, on creating a text object. Text objects come first because what is learnt here
// carries over to creating the other object kinds.
sb.append("CREARE UN OGGETTO DI TESTO\n");
sb.append("\n");
sb.append("Cominciamo con il creare un oggetto di testo. Le cose che si imparano nel\n");
sb.append("creare un oggetto di testo saranno utili nel creare altri tipi di oggetti.\n");
sb.append("\n");
// Step layout: a line beginning "-> " is an action for the reader, and its continuation lines are
// indented three spaces to align under the text after the arrow. Menu paths are written as 'Menu :
// Item' in single quotes. This first step also warns against choosing the neighbouring big-text
// entry.
sb.append("-> Sulla barra dei menu, 'Create : Text' (non 'Create : Big Text').\n");
sb.append("\n");
// The reader follows the instructions inside the creation dialog and makes a text object whose
// text is the quoted greeting. Later steps edit this same object, so the greeting is what the
// reader watches change.
sb.append("-> Leggere le istruzioni nella finestra di dialogo 'Create : Text' e\n");
sb.append("   creare un oggetto di testo che mostra il testo 'Ciao, Mondo!'.\n");
sb.append("\n");
sb.append("\n");
// Subsection on changing the attributes of the text object just made. Its steps run in a fixed
// order: open the edit dialog, then change the font, the height, the background colour, the line
// colour and the shape. A bullet list of further attributes follows.
sb.append("MODIFICARE GLI ATTRIBUTI DI UN OGGETTO DI TESTO\n");
sb.append("\n");
// Explains the state after creation: the creation dialog stays open, so the reader can either keep
// creating text objects or press Edit to work on the one just made. The next step takes the second
// path.
sb.append("Come dice la finestra di dialogo, si possono ora creare più oggetti di\n");
sb.append("testo, o si può modificare l'oggetto di testo appena creato.\n");
sb.append("\n");
sb.append("-> Fare click su 'Edit'.\n");
sb.append("\n");
// Describes the edit dialog that opens, which lists every attribute of the new text object. The
// paragraph after it adds a tip: resting the pointer on an attribute shows a short description at
// the lower left of the main window, although this lesson's own window may cover it.
sb.append("Dovrebbe apparire una finestra di dialogo intitolata 'Edit : Text'. Questa\n");
sb.append("possiede tutti gli attributi dell'oggetto di testo appena creato.\n");
sb.append("\n");
sb.append("Notare che se il cursore viene posizionato su un attributo, appare una\n");
sb.append("breve descrizione dell'attributo in fondo a sinistra della finestra di\n");
sb.append("CoPlot (anche se può essere nascosta dalla finestra di questa lezione).\n");
sb.append("\n");
sb.append("Cambiamo alcuni attributi.\n");
sb.append("\n");
// Font change in two steps: open the drop-down list beside 'Font', then pick its first numbered
// entry. The entry is quoted exactly as it appears in the list, followed by a fuller name in
// parentheses. The paragraph after notes that the drawing updates at once.
sb.append("-> Fare click sull'elenco a tendina alla destra di 'Font'.\n");
sb.append("\n");
sb.append("-> Fare click su '1) il tmsrmn' (Times Roman).\n");
sb.append("\n");
sb.append("Notare che il cambiamento si riflette nell'aspetto dell'oggetto.\n");
sb.append("\n");
// Height change: select the numeric field beside 'Height', type 0.2 and press Enter. These are
// three separate arrow lines because the value only takes effect after Enter, the rule the
// following paragraph states for every text field.
sb.append("-> Fare click sul Textfield alla destra di 'Height'.\n");
sb.append("\n");
sb.append("-> Cambiare il testo a 0.2.\n");
sb.append("\n");
sb.append("-> Premere il tasto 'Enter'.\n");
sb.append("\n");
// General rule for text fields: typing alone does not apply a value, and Enter tells the program
// the entry is complete. The reminder recurs later in this lesson wherever the reader types into
// the 'Text' field, because a change left without Enter would not show on the drawing.
sb.append("Quando vengono immesse informazioni in un Textfield, si deve premere\n");
sb.append("il tasto 'Enter' per dire al programma che le informazioni immesse\n");
sb.append("sono terminate.\n");
sb.append("\n");
// Describes the buttons beside numeric fields: '+' increases the value, '-' decreases it, and '.',
// where present, restores the default. The following step uses the '+' beside the text height, so
// the reader sees the field and the drawn text change together.
sb.append("Quando le informazioni in un Textfield sono numeriche, di solito vengono\n");
sb.append("rappresentate come pulsanti alla destra del Textfield per semplificare\n");
sb.append("l'incremento ('+') o la diminuzione ('-') del valore.\n");
sb.append("Spesso c'è anche un pulsante ('.') per esprimere il valore predefinito.\n");
sb.append("\n");
sb.append("-> Premere il pulsante '+' alla destra di 'Text Height' e notare il\n");
sb.append("cambiamento del valore nel Textfield e il cambiamento nell'altezza del\n");
sb.append("testo nel disegno.\n");
sb.append("\n");
// Introduces shapes drawn around text. The button beside 'Background Color' shows the current
// value, which for a new text object is notDrawn, and pressing it opens a dialog with many
// colours.
sb.append("Oggetti di testo possono avere una forma disegnata attorno. Il pulsante\n");
sb.append("alla destra di 'Background Color' indica il colore di sfondo attuale\n");
sb.append("(notDrawn). Facendo click su quel pulsante si dovrebbe arrivare ad una\n");
sb.append("finestra di dialogo con molti colori.\n");
sb.append("\n");
sb.append("-> Fare click sul pulsante 'notDrawn' alla destra di 'Background Color'.\n");
sb.append("\n");
// Colour choice has two gestures. A single click applies the colour to the object at once while
// the chooser stays open. A double click applies it and also closes the chooser.
sb.append("-> Fare click su un colore (per esempio, rosso 1). Il colore di sfondo\n");
sb.append("   dell'oggetto cambierà immediatamente.\n");
sb.append("\n");
sb.append("-> Fare doppio click su un colore.  Il colore verrà selezionato e\n");
sb.append("   la finestra di dialogo di scelta-colore verrà chiusa.\n");
sb.append("\n");
// Explains 'Line Color' as the outline of the shape, and the quick buttons beside most colour
// attributes: 'B' for black, 'W' for white, and a white button that sets notDrawn. The step after
// it uses 'B', so the outline turns black around the chosen background.
sb.append("Il colore del contorno della forma viene specificato dall'attributo\n");
sb.append("'Line Color'. Per la maggior parte degli attributi di colore, vi sono\n");
sb.append("alcuni pulsanti alla destra per semplificare la scelta dei colori comuni\n");
sb.append("(per esempio, 'B' per il nero, o 'W' per il bianco) o per porre il colore\n");
sb.append("a 'notDrawn' (un pulsante bianco).\n");
sb.append("\n");
sb.append("-> Fare click sul pulsante 'B' sulla destra di 'Line Color' per cambiare\n");
sb.append("il colore della linea a nero.\n");
sb.append("\n");
// Shape choice: the rectangle is the default, and the steps select 'Ellipse, 2 wide' from 'Shape
// Type'. Combined with the coloured background and black line set earlier, the result is a visible
// outlined ellipse behind the text.
sb.append("La forma predefinita è un rettangolo, ma sono disponibili molte forme.\n");
sb.append("\n");
sb.append("-> Fare click su 'Shape Type'.\n");
sb.append("\n");
sb.append("-> Fare click su 'Ellipse, 2 wide'.\n");
sb.append("\n");
// Starts a bullet list of further text-object attributes. Each bullet explains one feature, and
// some contain nested steps indented beneath them.
sb.append("Gli attributi di testo hanno molti altri attributi.\n");
sb.append("\n");
sb.append("* Per difetto, gli attributi 'Width' e 'Height' della forma sono posti\n");
sb.append("a '.' che significa il valore predefinito (che è appena più grande del\n");
sb.append("necessario per circondare il testo).  Si possono anche specificare un\n");
sb.append("valore di ampiezza o di altezza se si vuole.  Se il valore di ampiezza o\n");
sb.append("di altezza specificato è più piccolo di quello predefinito, CoPlot\n");
sb.append("continuerà ad usare il valore di predefinito.\n");
sb.append("\n");
// Shape without text: set 'Text Color' to notDrawn with the white button beside it. Because the
// default size follows the text, an object with no text gets a very small default shape. The
// paragraph therefore tells the reader to set 'Width' and 'Height' explicitly.
sb.append("* Si può creare un oggetto di testo che mostra una forma, ma nessun\n");
sb.append("testo, mettendo il 'Text Color' a notDrawn (solo click sul pulsante\n");
sb.append("bianco alla destra di 'Text Color').  La dimensione predefinita sarà\n");
sb.append("molto piccola, siccome non vi è alcun testo.  Quindi, usare 'Width' e\n");
sb.append("'Height' per selezionare la dimensione della forma.\n");
sb.append("\n");
// Shape placement: by default the shape is centred on the point clicked when the object was
// created. 'Shape V Align' and 'Shape H Align' move it relative to that point.
sb.append("* Per difetto, la forma del testo è centrata nel punto sul quale ha fatto\n");
sb.append("click quando è stato creato l'oggetto di testo. Si può usare 'Shape V\n");
sb.append("Align' e 'Shape H Align' per modificare l' allineamento verticale e\n");
sb.append("orizzontale della forma relativi a quel punto.\n");
sb.append("\n");
// Text placement inside the shape: the text is centred by default, and a text-position attribute
// moves it. The change is barely visible unless 'Shape Width' and 'Shape Height' exceed their
// defaults, since a default-sized shape leaves almost no room around the text.
sb.append("* Per difetto, il testo è centrato all'interno della forma del testo.\n");
sb.append("Si può usare text position per cambiare la posizione del testo\n");
sb.append("all'interno della forma (sebbene gli effetti siano minimi, a\n");
sb.append("meno che il 'Shape Width' e 'Shape Height' siano più grandi dei valori\n");
sb.append("predefiniti).\n");
sb.append("\n");
// Character entities are names that start with '&' and end with ';' and stand for characters not
// on the keyboard. In the worked example the reader types '&Aacute;' into the 'Text' field, and
// after Enter the drawing shows the accented capital letter that the literal below spells out
// directly.
sb.append("* Il testo stesso può avere caratteri oltre a quelli della vostra\n");
sb.append("tastiera.  A tutti questi altri caratteri  sono stati dati nomi\n");
sb.append("che cominciano con '&' e finiscono con ';'. Per esempio,\n");
sb.append("\n");
// Nested steps inside a bullet are indented two spaces before the arrow, and their continuation
// lines five spaces. This lines them up under the text after "-> " while they still read as part
// of the bullet.
sb.append("  -> Digitare '&Aacute;' nel campo di testo alla destra di 'Text' e\n");
sb.append("     premere il tasto 'Enter'. Il testo sul disegno dovrebbe cambiare in\n");
sb.append("     'Á'.\n");
sb.append("\n");
// Ties the entity names to HTML character entities: all the standard ones are supported, and
// several hundred more are added.
sb.append("  Persone familiari con HTML riconosceranno questi nomi come HTML\n");
sb.append("  'entità di carattere'. CoPlot supporta tutte le entità di carattere\n");
sb.append("  standard HTML, ma ne aggiunge altre centinaia.\n");
sb.append("\n");
sb.append("  Poichè è difficile ricordare tutte le entità di carattere, CoPlot ha\n");
sb.append("  un sistema per semplificare la scelta dei caratteri.\n");
sb.append("\n");
// Entity chooser: the '&' button beside the 'Text' field opens a dialog. Choosing a 'Group' (the
// example is the Greek group) lists its characters, and clicking one inserts its entity at the
// text caret. 'Close' ends the dialog, and a double click inserts and closes in one action.
sb.append("  -> Fare click sul pulsante '&' alla destra del 'Text' Textfield.\n");
sb.append("     Dovrebbe apparire una finestra di dialogo.\n");
sb.append("\n");
sb.append("  -> Cambiare il 'Group', ad un gruppo di caratteri a cui si è\n");
sb.append("     interessati (per esempio, 'Greek'). Si dovrebbero quindi vedere\n");
sb.append("     tutti i caratteri disponibili in quel gruppo.\n");
sb.append("\n");
sb.append("  -> Fare click su un carattere (per esempio, il simbolo di pi greco) per\n");
sb.append("     inserire la corrispondente entità di carattere nel testo\n");
sb.append("     alla posizione corrente del segno di inserzione di testo.\n");
sb.append("\n");
sb.append("  -> Fare click sul pulsante 'Close' per chiudere la finestra di dialogo\n");
sb.append("     scelta del carattere.  Suggerimento: Nel futuro, facendo click due\n");
sb.append("     volte, il carattere verrà inserito e la finestra di dialogo chiusa.\n");
sb.append("\n");
// The Enter rule is repeated at the end of this nested procedure because inserting an entity only
// edits the field. The drawing changes only once Enter is pressed.
sb.append("  -> Ricordarsi di premere il tasto 'Enter' nel textfield 'Text' una volta\n");
sb.append("     che il testo è stato modificato per immettere il cambiamento e\n");
sb.append("     vedere il cambiamento sul disegno.\n");
sb.append("\n");
// Formatting tags are short commands typed inside the text that switch styles on and off. '<b>'
// turns bold on for the text after it and '</b>' turns it off; italics and underlining work the
// same way.
sb.append("* Si possono aggiungere comandi al testo per rendere parti del testo in\n");
sb.append("grassetto, corsivo, sottolineato, ecc.  Tutti questi attributi sono\n");
sb.append("specificati da piccoli comandi che si possono digitare all'interno del\n");
sb.append("testo.  Per esempio, '<b>' renderà il testo successivo in grassetto e\n");
sb.append("'</b>' renderà il testo successivo non in grassetto.\n");
sb.append("\n");
// Worked tag example: the typed text wraps one word in '<b>' and '</b>', so after Enter only that
// word is drawn heavier and the markup itself is not drawn. The example word stays English inside
// the Italian sentence, matching the quoted result a few lines down.
sb.append("  -> Digitare 'Questo è <b>bold </b>.' nel campo di testo alla destra\n");
sb.append("     di 'Text' e premere il tasto 'Enter'. Il testo sul disegno\n");
sb.append("     dovrebbe cambiare a 'Questo è bold', ma con la parola 'bold'\n");
sb.append("     disegnato più in grassetto dell'altro testo.\n");
sb.append("\n");
// Relates the tags to HTML: many standard HTML tags are accepted and many more are added. That is
// why a tag chooser exists, introduced next.
sb.append("     Se si conosce HTML, riconoscerà questi come etichette standard HTML.\n");
sb.append("     CoPlot supporta molte delle etichette standard HTML, ma ne aggiunge\n");
sb.append("     molte altre.\n");
sb.append("\n");
sb.append("     Poichè è difficile ricordare tutte le etichette, CoPlot ha un\n");
sb.append("     sistema per semplificare la scelta delle etichette.\n");
sb.append("\n");
// Tag chooser: the '<>' button beside the 'Text' field lists tag names. Clicking one, such as the
// italics-on entry, inserts the tag itself ('<i>') at the caret. The closing reminder again
// requires Enter before the drawing changes.
sb.append("  -> Fare click sul pulsante '<>' alla destra del textfield 'Text'.\n");
sb.append("\n");
sb.append("  -> Fare click su uno dei nomi di etichetta sull'elenco (per esempio,\n");
sb.append("     'italics  - on'). L'etichetta attuale (per esempio, '<i>') verrà\n");
sb.append("     inserita nel testo alla posizione corrente del segno di inserzione\n");
sb.append("     di testo.\n");
sb.append("\n");
sb.append("  -> Ricordarsi di premere il tasto 'Enter' nel textfield 'Text' dopo\n");
sb.append("     che è stato modificato il testo, per immettere il cambiamento e vedere\n");
sb.append("     tale cambiamento sul disegno.\n");
sb.append("\n");
sb.append("\n");
// The edit dialog can be closed either with the 'X' at its top right or with the 'Close' button at
// its bottom right.
sb.append("-> Per chiudere la finestra di dialogo 'Edit : Text', fare click sul\n");
sb.append("   pulsante 'X' alla destra superiore della finestra di dialogo o fare\n");
sb.append("   click sul tasto 'Close' in fondo a destra.\n");
sb.append("\n");
sb.append("\n");
// Section on the buttons along the bottom of the text edit dialog, with one bullet per button or
// button pair. Later paragraphs and later lessons point back here for the same buttons on other
// edit dialogs.
sb.append("PULSANTI IN FONDO ALLA FINESTRA DI DIALOGO 'EDIT : TEXT'\n");
sb.append("\n");
sb.append("Ci sono molti altri pulsanti in fondo alla finestra di dialogo 'Edit : Text'.\n");
sb.append("La maggior parte ha spiegazioni sulle finestre di dialogo che appaiono,\n");
sb.append("ma ecco una veduta d'insieme:\n");
sb.append("\n");
// 'Pick': edit dialogs can work on several objects of the same kind at once. The pick buttons
// offer different ways to add more objects of that kind to the selection, so one change applies to
// all of them.
sb.append("* 'Pick' - precedentemente in questa lezione, si è visto come modificare un\n");
sb.append("oggetto che era stato appena creato.  Ma le finestre di dialogo 'Edit'\n");
sb.append("possono modificare più di un oggetto per volta.  I pulsanti 'Pick'\n");
sb.append("consentono alcuni modi differenti di selezionare oggetti supplementari \n");
sb.append("dello stesso tipo così che possano essere modificati allo stesso tempo\n");
sb.append("\n");
// 'Unpick One' removes an unwanted object from the selection and leaves the others selected.
sb.append("* 'Unpick One' - Se sono stati selezionati degli oggetti che non si vuole\n");
sb.append("modificare, questo permette di annullare la selezione.\n");
sb.append("\n");
// Move and copy come in two levels. The simple ones ('Move One', 'Move All', 'Move Point') drag
// objects or single points with the mouse. 'Move' and 'Copy' take exact values for moving, scaling
// and rotating the selection.
sb.append("* 'Move', 'Copy' - ci sono molte opzioni per spostare e copiare gli\n");
sb.append("oggetti selezionati.  Ci sono opzioni semplici: 'Move One', 'Move All',\n");
sb.append("'Move Point' che consentono di trascinare punti od oggetti con il mouse. \n");
sb.append("E ci sono opzioni più elaborate: 'Move' e 'Copy' che consentono di\n");
sb.append("descrivere con precisione come si vuole spostare, scalare, e ruotare gli\n");
sb.append("oggetti selezionati.\n");
sb.append("\n");
// Drawing order: objects are kept in a list and drawn in list order, so a later object covers an
// earlier one where they overlap. 'Hide' moves the selection to the start of the list and 'Show'
// moves it to the end. For example, with A, B and C all overlapping, C is on top; hiding C gives
// C, A, B, which puts C beneath the rest.
sb.append("* 'Hide', 'Show' - Quando viene creato un nuovo oggetto di disegno, questo\n");
sb.append("viene aggiunto ad un elenco di oggetti di disegno.  Quando il disegno viene\n");
sb.append("ridisegnato, gli oggetti vengono disegnati in base al loro ordine in quell'\n");
sb.append("elenco.  Se gli oggetti si sovrappongono, l'oggetto in fondo all'elenco\n");
sb.append("sembrerà ricoprire il primo oggetto dell'elenco.  Se questo non è\n");
sb.append("quello che si vuole, si può usare 'Hide' (che sposta gli oggetti\n");
sb.append("selezionati all'inizio dell'elenco) o 'Show' che sposta oggetti alla fine\n");
sb.append("dell'elenco.\n");
sb.append("\n");
// 'Make Invisible' is one toggle button. Pressing it hides the selection and relabels the button
// 'Make Visible'; pressing again shows the objects. Toggling it off and on is suggested as a way
// to see which objects are currently selected.
sb.append("* 'Make Invisible' - A volte è utile poter rendere gli oggetti selezionati\n");
sb.append("in quel momento invisibili e quindi visibili nuovamente. Inizialmente, \n");
sb.append("questo pulsante è etichetteto 'Make Invisible' e facendo click rende gli\n");
sb.append("oggetti selezionati invisibili.  Poi, è etichettato 'Make Visible' e\n");
sb.append("facendo click li si rende visibili.  Si potrebbe, per esempio, usare questo\n");
sb.append("pulsante per verificare quali articoli sono attualmente selezionati.\n");
sb.append("\n");
// 'Save In File' writes only the selected objects to a drawing file, so part of a drawing can be
// saved on its own.
sb.append("* 'Save In File' - salva solo gli oggetti attualmente selezionati in un\n");
sb.append("file di disegno.  Questo può essere utile quando si vuole salvare solo una\n");
sb.append("porzione di un disegno.\n");
sb.append("\n");
// 'Load From File' exists only on the any-type edit dialog. It reads another drawing into this
// one, and the loaded objects arrive already selected, so they can be moved, scaled or rotated
// straight away.
sb.append("* 'Load From File' - (disponibile solamente sulla finestra di dialogo\n");
sb.append("'Edit : Any Type') carica un altro disegno in questo.  È utile che gli\n");
sb.append("oggetti di disegno caricati vengano trattati come oggetti selezionati--\n");
sb.append("tale fatto rende facile spostare (o scalare o ruotare)i nuovi oggetti.\n");
sb.append("\n");
// Every object has a group number from 0 to 65535, which allows 65536 groups. The visible-groups
// list takes ranges and single numbers: '0-3, 5' shows groups 0, 1, 2, 3 and 5, five groups in
// all, and 'all' shows every group. The drawing menu offers the same control.
sb.append("* 'Visible Groups' - Ogni oggetto appartiene ad un gruppo. I gruppi sono\n");
sb.append("numerati 0 - 65535.  'Visible Groups' permette di scegliere quali\n");
sb.append("gruppi di oggetti sono visibili specificando un elenco di gruppi\n");
sb.append("visibili (per esempio '0-3, 5' o 'all').  Vedere anche 'Drawing :\n");
sb.append("Groups'.\n");
sb.append("\n");
sb.append("\n");
// Section on the other object kinds. Big text, dimension, ellipse, image and path objects all
// follow the pattern taught above: a create dialog, then an edit dialog. Graphs follow it too, but
// they have far more attributes and a more complex edit dialog.
sb.append("CREARE ALTRI TIPI DI OGGETTI DI DISEGNO\n");
sb.append("\n");
sb.append("La maggior parte degli altri tipi di oggetti in CoPlot sono molto simili\n");
sb.append("ad oggetti di Testo: viene creato un oggetto usando la finestra di dialogo\n");
sb.append("'Create' (per esempio, 'Create : Path').  Successivamente, uno qualunque\n");
sb.append("degli oggetti esistenti può essere modificato usando la finestra di dialogo\n");
sb.append("'Edit'(per esempio, 'Edit : Path').  Questo è vero per gli oggetti Testo\n");
sb.append("Grande, Dimensione, Ellisse, Immagine  e Percorso.  Oggetti grafici\n");
sb.append("sono molto simili, ma possiedono più attributi e così hanno una finestra di\n");
sb.append("dialogo più complessa 'Edit : Graph'.\n");
sb.append("\n");
// The exception to that pattern: the graph array is not an object kind but a dialog, reached from
// both the create and the edit menu, that sets up and manages an array of graph objects.
sb.append("Solamente Graph Array è veramente diverso. Graph Array non è un tipo di\n");
sb.append("oggetto; al contrario, viene usata una finestra di dialogo (chiamata\n");
sb.append("'Graph Array' quando vi si accede via 'Create : Graph Array' o 'Edit : \n");
sb.append("Graph Array') per stabilire e manipolare un array di oggetti di\n");
sb.append("Grafico.\n");
sb.append("\n");
sb.append("\n");
// Starts one bullet per object kind, each named by its create-menu entry.
sb.append("Ecco una descrizione di altri tipi di oggetti da disegno:\n");
sb.append("\n");
// Big text differs from text only in how the text is edited. Text objects use a one-line field,
// where paragraph and line-break tags are still allowed; big text opens a text editor for long
// passages.
sb.append("* 'Create : Big Text' -  Oggetti di Testo Grandi sono virtualmente\n");
sb.append("identici ad oggetti di Testo.  L'unica differenza è che è possibile\n");
sb.append("modificare il testo di oggetti di Testo in un semplice textfield (una linea\n");
sb.append("per entrata, anche se il testo può avere etichette di paragrafo e\n");
sb.append("interruzione di linea).  Quando si modifica il testo di oggetti\n");
sb.append("Testo Grande, un editor di testo apparirà così che è possibile modificare\n");
sb.append("molto testo.\n");
sb.append("\n");
// Dimension object: text with arrows reaching left and right to two chosen points. Its text may
// contain tags, including a special '<dimension g>' tag that shows the distance between the two
// points.
sb.append("* 'Create : Dimension' -  Un oggetto di dimensione è un pezzo di testo\n");
sb.append("con frecce che si estendono alla destra e alla sinistra del testo ai due\n");
sb.append("punti che si specificano.  Il testo può includere etichette, proprio\n");
sb.append("come un oggetto di Testo, incluso un'etichetta speciale <dimension g> che\n");
sb.append("indica la distanza tra i due punti.\n");
sb.append("\n");
// Ellipse object: its attributes can draw circles, arcs, ellipses, pies, pie slices and tori. Its
// label may use the '<arcdimension d g>' tag, which shows the end angle minus the start angle;
// with a start of 30 and an end of 120 it would show 90.
sb.append("* 'Create : Ellipse' -  Ellissi hanno un gran numero di attributi che\n");
sb.append("permettono che queste vengano disegnate in molti modi, per esempio:\n");
sb.append("come cerchi, archi, ellissi, torte, fette di torta, ciambelle (torus),\n");
sb.append("ecc. Ellissi possono avere testo per identificare l'ellisse. Il testo può\n");
sb.append("includere etichette, proprio come un oggetto di Testo, incluso un'etichetta\n");
sb.append("speciale, <arcdimension d g>, che indica l'Angolo Finale meno l'Angolo\n");
sb.append("Iniziale.\n");
sb.append("\n");
// Graph object: it starts as a standard XY graph that can be switched to many other graph kinds,
// and it can plot both data and equations. Each part of the graph, such as the x-axis title, has
// its own attributes and its own dialog, all reached from the graph edit dialog.
sb.append("* 'Create : Graph' -  'Create : Graph' inizialmente crea un grafico\n");
sb.append("standard XY, ma si possono cambiare gli attributi del grafico in uno\n");
sb.append("qualsiasi degli altri molti tipi di grafico.  Si possono disegnare dati ed\n");
sb.append("equazioni su un grafico.  Ogni parte di un grafico (per esempio, il 'X Axis\n");
sb.append("Title') possiede un proprio insieme di attributi e di conseguenza la\n");
sb.append("finestra di dialogo per manipolare questi attributi.  Tutte queste finestre\n");
sb.append("di dialogo sono accessibili dalla finestra di dialogo 'Edit : Graph'.\n");
sb.append("\n");
// Image object: a picture read from a file becomes part of the drawing and can be scaled to any
// size and rotated by any angle.
sb.append("* 'Create : Image' -  Un'immagine immagazzinata in un file può essere\n");
sb.append("importata e disegnata come parte del disegno.  Le immagini possono\n");
sb.append("essere scalate ad una qualsiasi dimensione e ruotate di un qualsiasi\n");
sb.append("angolo.\n");
sb.append("\n");
// Path object: a series of points plus attributes that describe how to draw them, such as straight
// lines, curves, curves with arrows, rows of markers or filled areas.
sb.append("* 'Create : Path' - Un percorso è fondamentalmente una serie di punti\n");
sb.append("e un insieme di attributi che descrivono come il percorso dovrebbe essere\n");
sb.append("disegnato.  Gli attributi permettono di tracciare i percorsi in molti modi,\n");
sb.append("per esempio: come linee semplici, linee curve, linee curve con freccie,\n");
sb.append("una serie di indicatori, aree piene, ecc.\n");
sb.append("\n");
// Rectangle entry: a shortcut that creates a text object with a usually rectangular shape. It does
// not require text and is positioned by two opposite corners. Afterwards it is edited through the
// text edit dialog like any other text object.
sb.append("* 'Create : Rectangle' - Questo è un modo semplice di creare un oggetto\n");
sb.append("di Testo con un (di solito) forma rettangolare.  Diversamente da 'Create :\n");
sb.append("Text', questa finestra di dialogo non insiste che Lei entri testo per\n");
sb.append("l'oggetto. La posizione dell'oggetto è definita inizialmente anche, da\n");
sb.append("due punti (due angoli opposti del rettangolo), nessuno.  Dopo, Lei può\n");
sb.append("usare 'Edit : Text' modifica l'oggetto di Text.\n");
sb.append("\n");
// Tip for readers looking for an object kind they know from other programs: ellipse and path
// objects usually cover it, since both are more flexible than they first appear.
sb.append("* Che cosa, Nessun Oggetto Xxx?  Spesso, se si sta cercando un tipo di\n");
sb.append("oggetto da disegno che si conosce da qualche altro programma, si\n");
sb.append("dovrebbe considerare l'utilizzo degli oggetti da disegno 'Ellipse' o\n");
sb.append("'Path'. Sono entrambi molto più flessibili di quanto sembravano\n");
sb.append("inizialmente.\n");
sb.append("\n");
// Practice step: the reader tries creating and editing each object kind.
sb.append("-> Per favore sperimentate nel creare e modificare ogni tipo di oggetto\n");
sb.append("   diverso.\n");
sb.append("\n");
sb.append("\n");
// Section on the creation buttons. The top group of buttons on the left edge of the main window
// mirrors the create menu; for example, the 't' button equals creating text. Hovering over a
// button shows a short description at the bottom of the window.
sb.append("PULSANTI PER CREARE OGGETTI DI DISEGNO\n");
sb.append("\n");
sb.append("Il gruppo di pulsanti in alto lungo il bordo sinistro della finestra di\n");
sb.append("CoPlot sono collegamenti alle opzioni sul menu 'Create'.  Per esempio,\n");
sb.append("premere il pulsante 't' è equivalente a scegliere 'Create : Text'.\n");
sb.append("Notare che se si posiziona il cursore su uno dei pulsanti, verrà mostrata\n");
sb.append("una breve descrizione in fondo alla finestra di CoPlot.\n");
sb.append("\n");
sb.append("\n");
// Section on returning to an object later. It contrasts the program with most drawing tools, where
// attributes are chosen before an object exists: here the object comes first, and its attributes
// can be edited then or at any later time.
sb.append("ALTRI MODI DI MODIFICARE OGGETTI DI DISEGNO\n");
sb.append("\n");
sb.append("La maggior parte dei programmi di disegno si aspettano che vengano\n");
sb.append("specificati gli attributi di un oggetto prima l'oggetto venga creato. \n");
sb.append("CoPlot è l'opposto: si crea l'oggetto, quindi si modificano i suoi\n");
sb.append("attributi (immediatamente, o in un qualsiasi momento successivo). Vi\n");
sb.append("sono molti modi per ritornare alla finestra di dialogo 'Edit' così\n");
sb.append("che si possano modificare ulteriormente gli oggetti di disegno che\n");
sb.append("sono stati già creati.\n");
sb.append("\n");
// Five numbered ways to reopen an edit dialog, written 1) to 5). Way 2) is the toolbar form of 1),
// and 4) is the button form of 3) combined with 'Pick One'. The numbering should stay continuous
// if an item is added or removed.
sb.append("1) Si può scegliere 'Edit : Pick One' dalla barra dei menu.  Ciò conduce ad\n");
sb.append("una finestra di dialogo che consente di fare click su qualsiasi oggetto\n");
sb.append("(le loro scegli-punti sono mostrati come blocchi) per arrivare al\n");
sb.append("dialogo di modifica per quell'oggetto.\n");
sb.append("\n");
sb.append("2) Premere il pulsante di icona 'Pick One' sulla sbarra dei pulsanti è\n");
sb.append("equivalente a scegliere 'Edit : Pick One' dal menu.\n");
sb.append("\n");
// Third way: open the edit dialog for the object's kind from the edit menu, then use one of the
// pick options. 'Pick : One' is the most common, but each option has its uses.
sb.append("3) Si può scegliere il tipo di oggetto adatto dal menu 'Edit'(per\n");
sb.append("esempio 'Edit : Text'). Poi, usare una delle opzioni 'Pick' per selezionare\n");
sb.append("l'oggetto o gli oggetti che si vogliono modificare.  'Pick : One' è il più\n");
sb.append("comunemente usato, ma sono tutti utili in situazioni diverse.\n");
sb.append("\n");
// Fourth way: the second button group on the left edge. A button showing a blue 'E' with a black
// 't' opens the text edit dialog and starts 'Pick One' in a single click.
sb.append("4) Si può fare click sul pulsante adatto nel secondo gruppo di pulsanti\n");
sb.append("lungo il bordo sinistro della finestra di CoPlot.  Per esempio, il\n");
sb.append("pulsante che ha una 'E' blu nello sfondo ed una 't' nera, è equivalente a\n");
sb.append("scegliere 'Edit : Text' dalla barra dei menu e premere poi 'Pick One'\n");
sb.append("in quella finestra di dialogo.\n");
sb.append("\n");
// Fifth way: with no dialog open, right-click the object, preferably near the point clicked when
// it was created, to open its edit dialog. A platform note in parentheses gives the equivalent
// click on another system.
sb.append("5) Se nessuna finestra di dialogo è aperta, si può fare click con il\n");
sb.append("pulsante destro sull'oggetto (preferibilmente, vicino al punto sul quale\n");
sb.append("si è fatto click quando è stato creato l'oggetto). (Mac OS X: uso Apple\n");
sb.append("clic.)\n");
sb.append("\n");
// Multi-object editing: any attribute change in an edit dialog applies to every selected object of
// that kind. The pick button near the bottom of the dialog offers the ways to add more objects.
sb.append("Quando si usa una delle finestre di dialogo 'Edit',si può  modificare più\n");
sb.append("di un oggetto (dello stesso tipo) per volta. Qualsiasi cambiamento fatto\n");
sb.append("agli attributi verrà applicato a tutti gli oggetti selezionati. Vedere\n");
sb.append("il pulsante 'Pick' vicino al fondo della finestra di dialogo 'Edit' per\n");
sb.append("i vari modi di selezionare oggetti supplementari da modificare\n");
sb.append("contemporaneamente.\n");
sb.append("\n");
// Practice step covering the different ways of creating and editing text objects.
sb.append("-> Esperimento con i diversi modi di creare e modificare oggetti di testo.\n");
sb.append("\n");
sb.append("\n");
// Final section: when something is unclear, the reader is sent to the relevant part of the online
// manual, an HTML file opened in a web browser.
sb.append("IL MANUALE ON-LINE\n");
sb.append("\n");
sb.append("Se non si riesce a comprendere qualcosa, si tenti di trovare e leggere la\n");
sb.append("sezione pertinente del manuale on-line (Utilizzare un browser per vedere\n");
sb.append("coplot.htm).\n");
// Three trailing blank-line appends. Together with the newline that ends the manual paragraph, the
// lesson finishes with four newline characters in a row.
sb.append("\n");
sb.append("\n");
sb.append("\n");
        // toString copies the buffer's characters into a new String, so the returned text no
        // longer depends on the buffer, which becomes unreachable when the method returns.
        return sb.toString();
    }

/**
 * Builds lesson 2 as a single expression: a new StringBuffer, a chain of appends with one display
 * line each, and toString at the end. It covers the three parts listed in its first lines: further
 * edit-menu options, the drawing menu and the screen menu. Each part sits under a heading framed
 * by '=' signs, with two blank lines before the next part. The edit part also gives selection
 * tips: click on or near the path of points that placed the object, and click at the centre of a
 * graph.
 */
public String lesson2() {
    // The coordinate rules stated in the text: the origin is at the lower-left corner of the
    // drawing area, x and y grow to the right and upward, both axes use equal units, and a 'Scale'
    // factor links drawing units to physical size. In the text's example, x from 0 to 10 km at 2
    // km per inch prints 10 / 2 = 5 inches wide. A page width larger than the page height prints
    // landscape. The screen preferences are saved automatically, except 'Redraw', which acts at
    // once.
    return new StringBuffer()
.append("Questa lezione descrive altre parti di CoPlot, cioè:\n")
.append(" * Altre opzioni sul menu 'Edit'.\n")
.append(" * Il menu 'Drawing'.\n")
.append(" * Il menu 'Screen'.\n")
.append("\n")
.append("\n")
.append("=============== Altre opzioni sul Menu 'Edit' ===============\n")
.append("\n")
.append("Il menu 'Edit' consente di modificare in molti modi gli oggetti esistenti:\n")
.append("\n")
.append("* Come descritto nella Lezione 1, si può scegliere il tipo di oggetto\n")
.append("adatto dal menu 'Edit' (per esempio 'Edit : Text').  Quindi, usare una\n")
.append("delle opzioni 'Pick' per selezionare l'oggetto o gli oggetti che si\n")
.append("vogliono modificare.  'Pick : One' è il più usato comunemente, ma sono\n")
.append("tutti utili in situazioni diverse.  'Pick : One' permette di fare click\n")
.append("su uno o più tipi di oggetto che si vuole modificare allo stesso tempo.\n")
.append("\n")
.append("Oppure, si può fare click su uno dei pulsanti 'E'dit sull'estremo a\n")
.append("sinistra della finestra di CoPlot.\n")
.append("\n")
.append("Suggerimenti per Selezionare Oggetti - Quando si crea un oggetto, viene\n")
.append("identificata la sua ubicazione marcando un percorso (uno o più punti\n")
.append("connessi da linee diritte).  Quando si vuole selezionare un oggetto, si\n")
.append("deve fare click su o vicino quel percorso.  Si deve quindi fare click al\n")
.append("centro di un grafico, ma si può fare click ovunque lungo un percorso\n")
.append("oggetto.\n")
.append("\n")
.append("* 'Edit : Any Type' -  permette di selezionare uno o più oggetti di\n")
.append("tipi diversi e modificarli come un gruppo.  Poiché tipi diversi di\n")
.append("oggetti possiedono attributi diversi, non si può modificare i loro\n")
.append("attributi, ma si possono spostare, copiare, o eliminare gli oggetti come\n")
.append("un gruppo.\n")
.append("\n")
.append("* 'Edit : Objects' - consente di spostare, copiare, elimininare,\n")
.append("nascondere, o mostrare oggetti singoli rapidamente.\n")
.append("\n")
.append("* 'Edit : Points Move' - consente di spostare i singoli punti utilizzati\n")
.append("per definire la posizione di un oggetto.\n")
.append("\n")
.append("* Si ricordi che se tutte le finestre di dialogo sono chiuse, si può\n")
.append("modificare un oggetto facendo click con il pulsante destro del mouse su o\n")
.append("vicino ai punti che sono stati utilizzati per posizionare l'oggetto\n")
.append("(proprio come 'Edit : Pick One') (Mac OS X: uso Apple clic).  Si può\n")
.append("quindi modificare gli attributi di quell'oggetto.  Si possono anche\n")
.append("scegliere oggetti supplementari dello stesso tipo per modificarli\n")
.append("simultaneamente.\n")
.append("\n")
.append("\n")
.append("==================== Il Menu 'Drawing' ====================\n")
.append("\n")
.append("Il 'Drawing' menu ha opzioni che influiscono sull'intero disegno, incluso:\n")
.append("\n")
.append("* 'Background Color' - permette di specificare il colore di sfondo\n")
.append("del disegno.\n")
.append("\n")
.append("* 'Coordinates' - permette di stabilire il sistema di coordinate\n")
.append("del disegno (i valori di minimo e massimo delle unità di\n")
.append("lavoro sul disegno).  Connette anche il sistema di coordinate a\n")
.append("coordinate fisiche (per lo schermo e la stampante)via un  fattore 'Scale'\n")
.append("(disegnando le coordinate in unità per pollice, o per cm).\n")
.append("\n")
.append("L'area di disegno è una scatola rettangolare.  Si può specificare un\n")
.append("qualsiasi sistema di coordinate che si vuole per l'area di disegno; quello\n")
.append("predefinito è in pollici.  Il sistema di coordinate è sempre posizionato\n")
.append("all'estremo inferiore a sinistra del disegno, con valori di x,y che\n")
.append("aumentano alla destra e su.  Il sistema di coordinate è sempre isotropo\n")
.append("(un'unità lungo l'asse x è eguale ad un'unità lungo l'asse y). Le\n")
.append("informazioni inerenti le coordinate vengono salvate nel file .draw di disegno.\n")
.append("\n")
.append("Sullo schermo e durante la stampa o il saltaggio di un file grafico, la\n")
.append("impostazione 'Scale' converte il sistema di coordinate del disegno definite\n")
.append("dall'utente nelle dimensioni fisiche correnti.  Per esempio, si potrebbe\n")
.append("impostare un disegno con coordinate x da 0 a 10 km e porre lo 'Scale' in\n")
.append("modo che '2 km' sul disegno diventino 1 pollice fisico sullo schermo o la\n")
.append("stampante.\n")
.append("\n")
.append("Quando si stampa un disegno o lo si salva come certi tipi di file\n")
.append("grafici (per esempio, eps di PostScript, pdf di Acrobat, HPGL/2 B*W e\n")
.append("Colore), l'area di disegno viene posizionata sulla pagina in base alle\n")
.append("impostazioni Ampiezza di Pagina, Altezza di Pagina, Margine Sinistro e\n")
.append("Margine Destro.  Se il valore di Ampiezza di Pagina è più grande del\n")
.append("valore di Altezza di Pagina, il disegno verrà stampato con orientamento\n")
.append("orizzontale.\n")
.append("\n")
.append("* 'Groups' - Ogni oggetto appartiene ad un gruppo.  I gruppi sono\n")
.append("numerati 0 - 65535.  'Drawing : Groups' permette di scegliere quali\n")
.append("gruppi di oggetti sono visibili specificando un elenco di gruppi\n")
.append("visibili (per esempio '0-3, 5' o 'all').  Si possono usare gruppi come se\n")
.append("fossero disegni separati (ovvero, strati) all'interno di un file\n")
.append(".draw.  Oppure, si possono usare i gruppi come un modo per 'ricordare' a\n")
.append("un Coplot un gruppo di oggetti selezionati (per esempio, per un\n")
.append("componente che è disegnato con molti oggetti che è parte di un\n")
.append("disegno) poichè è facile selezionare oggetti attraverso il loro\n")
.append("numero di gruppo.\n")
.append("\n")
.append("'Drawing : Groups' ha anche pulsanti che permettono di usare gruppi\n")
.append("per l'animazione.  L'animazione è possibile perché CoPlot può mostrare\n")
.append("molto rapidamente una serie di gruppi.\n")
.append("\n")
.append("* 'List Of Files' - Questa finestra di dialogo mostra un elenco di files\n")
.append("di dati e di immagine utilizzati da questo disegno.  Ciò è utile se si\n")
.append("vuole inviare il disegno (e tutti i file relativi) a qualcuno altro.\n")
.append("\n")
.append("* 'Load Fonts' - permette di caricare altri caratteri per l'uso in\n")
.append("questo disegno.\n")
.append("\n")
.append("* 'Other' - permette molte altre impostazioni riferite al disegno corrente:\n")
.append("   * 'Author' - autore\n")
.append("   * 'Minimum line width' - minima ampiezza di linea\n")
.append("   * 'Use system fonts' - utilizza caratteri di sistema\n")
.append("   * 'Draw bold markers' - disegna indicatori in grassetto\n")
.append("   * 'Draw lines through markers' - disegna linee attraverso gli indicatori\n")
.append("   * 'Draw error bars through markers' - disegna barre di errore\n")
.append("     attraverso  gli indicatori\n")
.append("   * 'Draw caps on error bars' - disegna caps sulle barre di\n")
.append("     errore\n")
.append("   * 'Ignore missing values' - ignora i valori mancanti\n")
.append("\n")
.append("* 'Zoom Box' - consente di ingrandire per vedere una porzione del\n")
.append("disegno in dettaglio, o annullare l'ingrandimento.\n")
.append("\n")
.append("\n")
.append("==================== Il Menu 'Screen' ====================\n")
.append("\n")
.append("Il menu 'Screen' ha opzioni che influiscono sull'aspetto dello schermo e\n")
.append("sull'aspetto del disegno sullo schermo.  Queste preferenze vengono\n")
.append("salvate automaticamente (in un file chiamato coplot.pref) per il\n")
.append("successivo utilizzo di CoPlot.\n")
.append("\n")
.append("* 'Redraw' - ridisegna lo schermo quando l'immagine dello schermo è\n")
.append("stata danneggiata.  Questa è l'unica impostazione di questo menu\n")
.append("che viene applicata immediatamente e non viene immagazzinata nel\n")
.append("file coplot.pref.\n")
.append("\n")
.append("* 'Automatic Redraw' - Questo è un parametro controllabile che\n")
.append("determina se il disegno viene ridisegnato ogni volta che viene\n")
.append("effettuato un cambiamento.\n")
.append("\n")
.append("* 'Dialog Boxes Inside Main Window' - Controlla dove appare la\n")
.append("finestra di dialogo (all'interno della finestra principale o fuori).\n")
.append("\n")
.append("* 'Fix MenuBar' - A volte il testo degli articoli sulla barra dei menu\n")
.append("è troncato quando si carica il programma per la prima volta.\n")
.append("Selezionando questo lo riparerà.\n")
.append("\n")
.append("* 'Font Size' - Permette di cambiare la dimensione dei caratteri di\n")
.append("sistema usata per i menu, le finestre di dialogo, e l'aiuto.\n")
.append("\n")
.append("* 'Language' - Permette di scegliere la lingua usata nella maggior\n")
.append("parte dei messaggi di aiuto in-linea visualizzata sulla linea di stato\n")
.append("della finestra principale.\n")
.append("\n")
.append("* 'Path Alias' - Per semplificare lo spostamento di file a cartelle\n")
.append("diverse su differenti computer, consente di definire pseudonimi di percorso\n")
.append("\n")
.append("* 'Show CoText' - Crea un esempio di CoText, l'editor di testo costruito\n")
.append("in CoPlot e lo mostra.\n")
.append("\n")
.append("* 'Text-Only Buttons' - Quando viene selezionato, i pulsanti proprio\n")
.append("sotto il menu principale mostreranno solamente il testo, non\n")
.append("immagini e testo.\n")
.append("\n")
.append("\n")
.append("\n")
.toString();
}

/**
 * Builds lesson 3, the list of shortcuts that do not appear on the menus. It ends with the text of
 * tt.dialogShortcuts() appended after two blank lines, so that text follows this list directly
 * with no heading added here. Entries come in pairs of "* " lines: the first names a task, such as
 * scrolling by one screen or moving the '+' grid cursor, and the second says how to do it.
 */
public String lesson3() {
    // A new TTranslate2Italian is created on each call, and only its dialogShortcuts method is
    // used. Its result is the last piece appended, so whatever that method returns closes this
    // lesson.
    TTranslate2 tt = new TTranslate2Italian();
    // The scrolling keys in the text form a ladder. PgUp or PgDn move one screen vertically, and
    // with Ctrl they jump to the top or bottom. Home or End move one screen horizontally, and with
    // Ctrl they jump to the far left or right. The '+' and '-' buttons move a value to a round
    // number 10 to 20% higher or lower, so 1.0 becomes something between 1.1 and 1.2. With the
    // grid cursor, Enter acts as the left mouse button and Esc as the right.
    return new StringBuffer()
.append("Elencati più sotto sono i comandi (spesso chiamati collegamenti) che non\n")
.append("sono elencati nel menu.\n")
.append("\n")
.append("* Fare click con il pulsante destro su un oggetto per modificarlo.\n")
.append("  (Mac OS X: uso Apple clic.)\n")
.append("* Se nessuna finestra di dialogo è attiva, si può modificare un oggetto\n")
.append("  facendo solamente click su o vicino ad esso (proprio come\n")
.append("  'Edit : Pick One').  Si possono quindi modificare gli attributi di\n")
.append("  quell'oggetto. Si possono anche selezionare oggetti supplementari dello\n")
.append("  stesso tipo da modificare contemporaneamente.\n")
.append("\n")
.append("* Spostare il cursore '+'.\n")
.append("* Il cursore '+' appare quando il sistema di griglia è effettivo (vedere\n")
.append("  'Drawing : Coordinates').  Indica l'ubicazione del punto di griglia più\n")
.append("  vicino.  Quando appare, lo si può spostare con il mouse o i tasti di\n")
.append("  direzione sulla tastiera.  Si può anche premere Enter (come il\n")
.append("  pulsante sinistro del mouse) o Esc (come il pulsante destro del mouse).\n")
.append("  Se si usano i tasti di direzione e poi sposta il mouse (anche di poco),\n")
.append("  il '+' ritornerà di nuovo  vicino al cursore del mouse, così che\n")
.append("  si può voler spostare il cursore del mouse affinchè non sia sul disegno.\n")
.append("\n")
.append("* scorrere un poco su, giù, a destra, o a sinistra.\n")
.append("* Usare i pulsanti di direzione alle fine delle barre di scorrimento.\n")
.append("\n")
.append("* Scorrere su o giù di una schermata intera.\n")
.append("* Usare i tasti PgUp o PgDn. O, usare i tasti Alt UpArrow o Alt\n")
.append("  DownArrow. O, fare click sopra o sotto la barra attiva della barra\n")
.append("  di scorrimento verticale.\n")
.append("\n")
.append("* scorrere in cima o in fondo del disegno.\n")
.append("* Usare i tasti Ctrl PgUp o Ctrl PgDn.  (Mac OS X: Usare i tasti Home\n")
.append("  o End.) O, trascinare la barra attiva della barra di scorrimento\n")
.append("  verticale alla cima o in fondo del suo intervallo di variazione.\n")
.append("\n")
.append("* Scorrere a sinistra o a destra di un'intera schermata.\n")
.append("* Usare i tasti Home o End. (Mac OS X: Usare i tasti Alt LeftArrow o\n")
.append("  Alt RightArrow.) Oppure, fare click alla sinistra o destra della\n")
.append("  barra attiva orizzontale della barra di scorrimento.\n")
.append("\n")
.append("* scorrere in fondo a sinistra o a destra del disegno.\n")
.append("* Usare i tasti Ctrl Home o Ctrl i tasti di End. (Mac OS X: Usare i\n")
.append("  tasti Apple LeftArrow o Apple RightArrow.) O, trascinare la barra\n")
.append("  attiva orizzontale della barra di scorrimento orizzontale in fondo\n")
.append("  a destra o a sinistra del suo intervallo di variazione.\n")
.append("\n")
.append("* Pulsanti '+' e '-'.\n")
.append("* Molte finestre di dialogo hanno un accessorio del Textfield per immettere\n")
.append("  un numero ed un pulsante + ed uno -  alla destra.  I pulsanti consentono\n")
.append("  un modo rapido per aumentare o diminuire il valore.  In molti casi,\n")
.append("  se si fa click sui pulsanti, il programma cambierà il valore nel\n")
.append("  Textfield ad un bel numero (uno con poche cifre significative)\n")
.append("  che è 10 - 20% più grande o più piccolo.\n")
.append("\n")
.append("* '.' I pulsanti.\n")
.append("* Alcune finestre di dialogo hanno un accessorio del Textfield per immettere\n")
.append("  un numero ed un pulsante '.' alla destra.  Questi pulsanti consentono\n")
.append("  un modo veloce di ritornare al valore predefinito per quell'attributo.\n")
.append("\n")
.append("* Premere Esc per chiudere una qualsiasi finestra di dialogo.\n")
.append("* Premere Esc per chiudere una qualsiasi finestra di dialogo nello\n")
.append("  stesso modo come se si fosse fatto click sull'icona chiudi-finestra\n")
.append("  all'estremo superiore destro della finestra di dialogo.\n")
.append("\n")
.append("\n")
.append(tt.dialogShortcuts())
.toString();
}

    /**
     * Lesson 4 has no text of its own. It joins the results of macroMenu, macroMenuCoPlot and
     * macroMenu2 from a new TTranslate2Italian, in that order. No newline or separator is inserted
     * between them, so the spacing where one piece meets the next comes entirely from those
     * pieces.
     */
    public String lesson4() {
    // As in lesson 3, a fresh instance is created per call, so nothing built here is kept
    // afterwards.
    TTranslate2 tt = new TTranslate2Italian();
    // Each append returns the same buffer, so the three texts accumulate in one buffer left to
    // right, and toString then copies them out as a single String.
    return new StringBuffer()
.append(tt.macroMenu())
.append(tt.macroMenuCoPlot())
.append(tt.macroMenu2())
.toString();
    }

    /**
     * Builds lesson 5, on drawings that otherwise need specialised software: block diagrams,
     * electrical schematics, pie charts and plasmid maps, and chemical structures. General advice
     * comes first, then one section per kind, each opened by a row of asterisks. The chemistry
     * steps move a grid cursor in units of 0.05 inch. The hexagon moves (8 right, 4 down), 8 down,
     * (8 left, 4 down), (8 left, 4 up), 8 up, (8 right, 4 up). The x steps sum to 8+0-8-8+0+8 = 0
     * and the y steps to -4-8-4+4+8+4 = 0, so the last point lands back on the first.
     */
    public String lesson5() {
        // On a 0.1 inch grid, block shapes should be multiples of twice the grid, such as 0.6 or
        // 0.8. A centred shape 0.6 wide then reaches 0.3, three grid steps, on each side, so
        // connecting paths meet its edges on grid points. Circuit symbols use a text height of 0.2
        // inch, four steps of the 0.05 grid. The sample pie data, 3 and 97, total 100, and the
        // plasmid rows total 1247+622+2509+647 = 5025 base pairs. Each "\\" in the sample paths
        // prints as one backslash.
        return new StringBuffer()
.append("Tipi diversi di Disegni\n")
.append("\n")
.append("CoPlot possiede molte caratteristiche che rendono piuttosto facile\n")
.append("fare diversi tipi di disegni che richiederebbero altrimenti programmi\n")
.append("software specializzati.  Questi includono diagrammi di blocco, schemi\n")
.append("elettrici, plasmidi (mappe genetiche), e strutture chimiche. Ecco qui\n")
.append("le istruzioni e i suggerimenti per fare questi tipi di disegni.\n")
.append("\n")
.append("Dimensione di griglia - Per tutti questi tipi di disegno, si raccomanda che\n")
.append("'Drawing : Coordinates : Grid Size' venga posto ad un valore comune (di\n")
.append("solito 0.1 se si sta lavorando in pollici, o 0.5 se si sta lavorando in\n")
.append("cm). Ciò facilita il posizionamento di oggetti a mano e averli ancora\n")
.append("allineati esattamente.\n")
.append("\n")
.append("Annotazione - Tutti questi tipi di disegno necessitano frequentemente di\n")
.append("etichette di testo e frecce.  Queste annotazioni possono essere create\n")
.append("facilmente con 'Create : Text' e 'Create : Path' (usare 'Edit : Path :\n")
.append("Arrow Type Finish').\n")
.append("\n")
.append("Comandi di Testo incorporati - Il testo in questi disegni necessita spesso\n")
.append("di caratteri insoliti (per esempio, caratteri greci).  Usare il pulsante\n")
.append("'&' alla destra del Textfield per vedere la lista dei caratteri tipo-HTML\n")
.append("(chiamati caratteri) che si possono scegliere.  Il testo in questi disegni\n")
.append("spesso necessita di formattazione speciale (per esempio, indici inferiori,\n")
.append("indici superiori, corsivo).  Usare il pulsante '<>' alla destra dei\n")
.append("Textfield per vedere un elenco di opzioni di formattazione tipo-HTML.\n")
.append("\n")
.append("Grandi Cambiamenti - Per tutti questi disegni, aiuta se si conosce con\n")
.append("precisione (o almeno vagamente) come si vuole che sia il disegno finito. In\n")
.append("caso contrario, è comunque corretto.  Il programma ha caratteristiche che\n")
.append("facilitano fare grandi cambiamenti ad un disegno.  Per esempio:\n")
.append("   * Quando si ha bisogno di spostare alcune forme o le loro linee\n")
.append("     attaccate, usare 'Edit : Points Move' o il pulsante 'Move Point' sulla\n")
.append("     barra degli strumenti.\n")
.append("   * Quando si ha bisogno di spostare una sezione del diagramma, usare\n")
.append("     'Edit : Points Boxed Move'.\n")
.append("   * Le varie opzioni 'Pick' sulla finestra di dialogo 'Edit : Xxx'\n")
.append("     permettono di scegliere molti oggetti così che li si possa modificare\n")
.append("     contemporaneamente.  Per esempio, si potrebbero scegliere tutti gli\n")
.append("     oggetti di Text in un diagramma a blocchi e cambiare tutte le loro\n")
.append("     impostazioni 'Shape Width' e 'Shape Height' contemporaneamente.\n")
.append("\n")
.append("\n")
.append("******************************************************************\n")
.append("Disegnare Diagrammi di Blocco\n")
.append("\n")
.append("Poiché gli oggetti di Text possono essere disegnati con varie forme intorno\n")
.append("al testo, possono essere utilizzati per disegnare i 'blocchi' in vari tipi\n")
.append("di diagrammi di blocco (per esempio, diagrammi di blocco tradizionali,\n")
.append("tabelle di flusso, diagrammi di flusso, diagrammi di organizzazione,\n")
.append("diagrammi di controllo di qualità e diagrammi UML).  Se si seguono i\n")
.append("suggerimenti sotto riportati, sarà più facile disegnare diagrammi di\n")
.append("blocco e i risultati saranno migliori.\n")
.append("\n")
.append("Usare 'File : Open : CoPlot' per aprire il disegno di esempio,\n")
.append("'orgchart.draw', nella cartella di cohort6 (c:\\cohort6\\orgchart.draw?).\n")
.append("Per esercizio, si potrebbe tentare di duplicare il disegno di esempio.\n")
.append("\n")
.append("* Porre il 'Drawing : Coordinates : Grid Size' a 0.1 pollici (o 0.5 cm).\n")
.append("* L'elemento base di un diagramma di blocco è un oggetto di Text con\n")
.append("  una forma disegnata attorno al testo.\n")
.append("   * Usare 'Create : Text' per creare un oggetto di Text.\n")
.append("   * 'Edit' l'oggetto di testo.\n")
.append("   * Il disegno di esempio usa 'Text Height: 0.07'.  Si può voler usare\n")
.append("     un testo leggermente più grande o leggermente più piccolo.\n")
.append("   * Cambiare 'Background Color' a qualcosa altro che non sia 'notDrawn'\n")
.append("     così che la forma sia visibile.\n")
.append("   * Selezionare un appropriato 'Shape Type'.\n")
.append("   * Tenere 'Shape VAlign: Text Center'\n")
.append("   * Tenere 'SHAPE HAlign: Center'\n")
.append("   * Di solito, 'SHAPE Width' e 'Shape Height' verranno posti agli stessi,\n")
.append("     valori specifici (non solo quello predefinito '.') così che tutte le\n")
.append("     forme abbiano la stessa dimensione. 'Shape Width' e 'Shape Height'\n")
.append("     dovrebbero essere multipli di 2 volte la dimensione di griglia.  Per\n")
.append("     esempio, se la dimensione di griglia è 0.1, buone ampiezze e altezze\n")
.append("     includono 0.6, 0.8 1.0, 1.2 ecc.).  Siccome le forme sono centrate, la\n")
.append("     forma si estenderà in su, in giù, a destra, e a sinistra dal punto\n")
.append("     centrale di un multiplo della dimensione di griglia. Ciò assicura che\n")
.append("     sarà facile legare linee (oggetti Percorso) ai bordi esatti delle\n")
.append("     forme.\n")
.append("   * Il disegno di esempio ha 'Line Color: notDrawn' ma usa 'Shape Shadow:\n")
.append("     Lower Right'. Si potrebbe preferire usare impostazioni diverse.\n")
.append("     Preferiamo anche colori di sfondo leggeri (per esempio, red0) e \n")
.append("     Colori di Linea meno leggeri (per esempio, red2).\n")
.append("   * Usare 'Create : Path' per disegnare le linee che connettono i bordi\n")
.append("     delle forme.\n")
.append("   * Quando si devono spostare alcune forme o le loro linee attaccate,\n")
.append("     usare 'Edit : Points Move'.\n")
.append("   * Quando si devono spostare una sezione del diagramma, usare\n")
.append("     'Edit : Points Boxed Move'.\n")
.append("\n")
.append("\n")
.append("******************************************************************\n")
.append("Disegnare Schemi Elettrici\n")
.append("\n")
.append("Disegni schematici di circuiti elettrici possono essere eseguiti con\n")
.append("i simboli dei caratteri Elec. Se si seguono i suggerimenti sotto esposti,\n")
.append("disegnare circuiti sarà più facile ed i risultati saranno migliori.\n")
.append("\n")
.append("Usare 'File : Open : CoPlot' per aprire il disegno di esempio,\n")
.append("'circuit.draw', nella cartella di cohort6 (c:\\cohort6\\circuit.draw?).\n")
.append("Come esercizio, si potrebbe tentare di duplicare il disegno di esempio.\n")
.append("\n")
.append("* Usare 'Drawing : Coordinates : Grid Size' a 0.05 pollici (o 0.1 cm).\n")
.append("\n")
.append("* Usare 'Drawing : Zoom : In' (o il pulsante 'Zoom +' sulla barra degli\n")
.append("strumenti) una sola volta così che il fattore di zoom sia 2. Ciò rende più\n")
.append("facile lavorare quando il 'Grid Size' è relativamente piccolo.  La cattiva\n")
.append("notizia è che i componenti elettrici possono apparire troppo in grassetto\n")
.append("sullo schermo mentre si lavora.  Ma sembreranno migliori quando si usa\n")
.append("'Drawing : Zoom : Out' (o il pulsante 'Zoom -') quando si è finito.\n")
.append("\n")
.append("* Usare 'Create : Text' per disegnare simboli elettrici. Il pulsante '&'\n")
.append("alla destra del Textfield 'Text' può mostrare tutti i caratteri in 'Group:\n")
.append("Electrical' e permette di sceglierne uno.  Quando si modificano gli oggetti\n")
.append("di testo, gli attributi di Text seguenti sono convenienti:\n")
.append("\n")
.append("   * Porre 'Text Height: 0.2 pollici' (o 0.4 cm) (4 volte il Grid Size).\n")
.append("     Ciò semplifica la possibilità di tracciare linee dal punto che\n")
.append("     connette un simbolo al punto che connette un altro simbolo.\n")
.append("   * Tenere 'Shape VAlign: Text Center'\n")
.append("   * Tenere 'Shape HAlign: Center'\n")
.append("   * 'Shape Angle' di solito è 0, ma qualche volta 90, 180, o 270 gradi\n")
.append("     così che il simbolo è orientato correttamente.\n")
.append("\n")
.append("* Usare 'Create : Path' per disegnare le linee che collegano i punti che\n")
.append("connettono i simboli elettrici.\n")
.append("\n")
.append("A volte i simboli non si connetteranno perfettamente alle linee.  Di solito\n")
.append("l'errore è solamente 1 pixel.  È una conseguenza sfortunata del permettere\n")
.append("al testo di avere qualsiasi dimensione.  L'effetto è più ben visibile su\n")
.append("schermi e dovrebbe scomparire sulle stampanti.  Mettendo un punto di\n")
.append("connettore (uno dei simboli elettrici) al congiungimento (se ne è garantito\n")
.append("uno) di sicuro nasconderà il problema.\n")
.append("\n")
.append("* Disegnare Etichette di Testo - È conveniente rendere tutte le etichette\n")
.append("di testo centrate (come è per i simboli elettrici), ma cambiare 'Text\n")
.append("Height' di 0.07 pollici (o 0.14 cm) per le etichette (due volte il 'Grid\n")
.append("Size'). Il pulsante '&' alla destra del Textfield 'Text' consente di\n")
.append("aggiungere caratteri greci (come '&Omega;' per il simbolo di Ohm).\n")
.append("\n")
.append("* Quando si devono spostare alcuni simboli o le loro linee attaccate,\n")
.append("usare 'Edit : Points Move'.\n")
.append("\n")
.append("* Quando si deve spostare una sezione del diagramma, usare 'Edit :\n")
.append("Points Boxed Move'.\n")
.append("\n")
.append("\n")
.append("******************************************************************\n")
.append("Disegnare un Diagramma a Torta o una Mappa Plasmide\n")
.append("\n")
.append("Anche se oggetti 'Graph' non possano essere usati per disegnare diagrammi a\n")
.append("torta, CoPlot ha una procedura ('Create : Pie Chart') che consente di\n")
.append("disegnare facilmente un diagramma a torta e mappe plasmide (mappe\n")
.append("genetiche). Dato un 'Datafile' con una colonna 'Labels' e una colonna\n")
.append("'Data', questa procedura crea un diagramma a torta (o mappa plasmide)\n")
.append("creando un insieme di oggetti 'Ellipse'.\n")
.append("\n")
.append("Usare 'File : Open : CoPlot' per aprire il disegno di esempio di diagramma\n")
.append("a torta,'pie.draw', nella cartella di cohort6 (c:\\cohort6\\pie.draw?). O,\n")
.append("aprire 'genetic.draw' per vedere una mappa plasmide.\n")
.append("\n")
.append("Per esercizio, si potrebbe tentare di duplicare uno di questi disegni.\n")
.append("Ecco le istruzioni:\n")
.append("\n")
.append("* Usare 'Datafile : per aprire CoStat.\n")
.append("\n")
.append("* Usare 'File : New' di CoStat per creare un file di dati con 2 colonne:\n")
.append("   una colonna 'Labels' (con dati 'String') ed\n")
.append("   una colonna 'Data' (con dati 'Double').\n")
.append("   Il 'Number of rows' sarà il numero di fette di torta (o sezioni di\n")
.append("   plasmide) che si vuole.\n")
.append("\n")
.append("   Per il disegno di esempio del diagramma a torta, il file di dati\n")
.append("   ha il seguente aspetto:\n")
.append("\n")
.append("     Etichette           Dati\n")
.append("     ---------            -------\n")
.append("     Soluzioni             3\n")
.append("     Problemi          97\n")
.append("\n")
.append("   Per il disegno plasmide di esempio, il file di dati ha il seguente\n")
.append("   aspetto (notare i comandi di testo HTML incorporati):\n")
.append("\n")
.append("     Name                                              N Base Pairs\n")
.append("     ----------------                               ----------------------\n")
.append("     Yeast 2\u00b5<br><i>ori</i>                               1247\n")
.append("     &alpha;-Factor<br>Promoter                      622\n")
.append("     pBR323<br><i>ori</i>                               2509\n")
.append("     TRP1<br>Gene                                             647\n")
.append("\n")
.append("   Usare 'File : Save As' per dare al file un nome e salvarlo.\n")
.append("   Usare 'File : Exit' per uscire da CoStat.\n")
.append("\n")
.append("* Usare CoPlot 'Create : Pie Chart':\n")
.append("   Scegliere 'Datafile: 1'\n")
.append("   Scegliere 'Labels: 1) Labels' (o '1) Name' per i dati del plasmide)\n")
.append("   Scegliere 'Data: 2) Data' (o '2) N Base Pairs' per i dati del plasmide)\n")
.append("   Porre 'Keep If:' (spazio vuoto)\n")
.append("   Porre 'Initial Angle: 0'\n")
.append("   Fare click sulla posizione per il centro del diagramma.\n")
.append("\n")
.append("* Subito dopo aver creato un diagramma, si può premere il pulsante 'Edit'\n")
.append("per modificare gli oggetti di ellisse in quel diagramma. O, in un qualsiasi\n")
.append("momento si può usare, 'Edit : Ellipse' per modificare individualmente le\n")
.append("ellissi in un diagramma a torta (usare 'Pick List') o come gruppo (usare\n")
.append("'Pick Box', 'Pick List', o 'Pick All').  Gli attributi che si possono voler\n")
.append("cambiare sono:\n")
.append("\n")
.append("  * 'Ellipse Size' - per cambiare la dimensione del diagramma a torta.\n")
.append("  * 'Ellipse Inner Size' - per cambiare la dimensione interna delle fette\n")
.append("     di torta.  Per diagrammi a torta, porre questo valore a '0'. Per mappe\n")
.append("     di plasmide, porre questo valore ad uno leggermente più piccolo del\n")
.append("     'Ellipse Size'.\n")
.append("  * 'Line Color' - Se le fette di torta adiacenti non sono sufficientemente\n")
.append("     colorate in modo diverso, scegliere 'Line Color: black'.\n")
.append("  * 'Text options - Queste sono tutte utili. Se si ha un gran numero di\n")
.append("     fette di torta, si può voler scegliere 'Text Position: 2) Radial,\n")
.append("     out'.\n")
.append("  * 'Move One Point' - Se si vuole un fetta di torta 'exploded' (una che è\n")
.append("     stata rimossa dalla torta), usare 'Pick List' per selezionare solo\n")
.append("     quella fetta di torta.  Poi usare 'Move One Point' per riposizionarla.\n")
.append("\n")
.append("* Nota - Ricordarsi che si può annotare il disegno con 'Create:\n")
.append("Text' e 'Create: Path' (per linee e frecce).\n")
.append("\n")
.append("\n")
.append("******************************************************************\n")
.append("Disegnare Simboli Chimici\n")
.append("\n")
.append("Simboli chimici possono essere facilmente disegnati con CoDraw solo con gli\n")
.append("oggetti Path e Text.  Sono stati fatti tentativi con sagome e le abbiamo\n")
.append("trovate limitative e difficili da usare.  Anche se CoPlot non è eguale\n")
.append("ai programmi costosi specificamente creati per disegnare strutture\n")
.append("chimiche, CoPlot possiede caratteristiche che lo rendono relativamente\n")
.append("facile per disegnare strutture chimiche anche complesse. Se si seguono i\n")
.append("suggerimenti sotto esposti, disegnare sostanze chimiche sarà più facile\n")
.append("e i risultati saranno migliori.\n")
.append("\n")
.append("Usare 'File : Open : CoPlot' per aprire il disegno di esempio,\n")
.append("'chem2.draw', nella cartella di cohort6 (c:\\cohort6\\chem2.draw?). Per\n")
.append("esercizio, si tenti di duplicare il disegno di esempio.\n")
.append("\n")
.append("* Usare 'Drawing : Coordinates : Grid Size' a 0.05 pollici (o 0.1 cm). Per\n")
.append("i suggerimenti sotto, un 'unit' è la dimensione di griglia del cursore,\n")
.append("ovvero, la distanza di cui si muove il cursore dopo 1 schiacciata di un\n")
.append("tasto di direzione (per esempio, 0.05 pollici) e '8 right' indica che si\n")
.append("dovrebbe premere il tasto di direzione destro (o qualunque tasto\n")
.append("menzionato) 8 volte.\n")
.append("\n")
.append("* Disegnare simboli chimici è più facile se si usa un mouse per marcare il\n")
.append("primo punto, e poi si usano i tasti di direzione per i punti seguenti\n")
.append("(premendo 'Enter' per marcare un punto).  Usando i tasti di direzione è\n")
.append("più facile perché questi consentono di spostare accuratamente il cursore\n")
.append("un numero specifico di unità in direzioni diverse.\n")
.append("\n")
.append("* Disegnare anelli, usare le dimensioni specificate sugli esemplari sotto.\n")
.append("Per esempio, per disegnare un esagono:\n")
.append("\n")
.append("   * Scegliere 'Create : Path'.\n")
.append("   * Fare click per marcare la posizione desiderata del punto in cima.\n")
.append("   * Premere 8 a destra, 4 in giù, Enter.\n")
.append("   * Premere 8 in giù, Enter.\n")
.append("   * Premere 8 a sinistra, 4 in giù, Enter.\n")
.append("   * Premere 8 a sinistra, 4 in su, Enter.\n")
.append("   * Premere 8 in su, Enter.\n")
.append("   * Premere 8 a destra, 4 in su, Enter.\n")
.append("   * Premere di nuovo Enter per completare la linea.\n")
.append("\n")
.append("Ciò può sembrare molto lavoro, ma dopo alcuni anelli fatti così lo si può\n")
.append("eseguire molto rapidamente.  Divienta anche molto facile cominciare in\n")
.append("punti diversi sull'anello o fare anelli parziali (legare un anello ad un\n")
.append("altro) o fare altre variazioni.\n")
.append("\n")
.append("* Disegnare un doppio legame diagonale all'interno di un anello esagonale:\n")
.append("   * Scegliere 'Create : Path'.\n")
.append("   * Fare click per marcare il punto un'unità sotto la cima.\n")
.append("   * Usare 3 in giù, 6 a destra, Enter.\n")
.append("\n")
.append("* Disegnare un doppio legame verticale all'interno di un anello esagonale:\n")
.append("   * Scegliere 'Create : Path'.\n")
.append("   * Fare click per marcare il punto all'interno di una spalla superiore.\n")
.append("   * Usare 6 in giù, Enter.\n")
.append("\n")
.append("* Disegnare un pentagono, sostituire i 2 segmenti di linea in cima di un\n")
.append("esagono con un segmento di linea orizzontale (lungo 16 unità).\n")
.append("\n")
.append("* Disegnare una catena di idrocarburi lunga,\n")
.append("   * Scegliere 'Create : Path'.\n")
.append("   * Fare click per marcare il punto più a sinistra.\n")
.append("   * Usare ripetutamente: 8 a destra, 4 in su, Enter, 8 a destra, 4 in\n")
.append("     giù, Enter.\n")
.append("\n")
.append("* Disegnare lettere (per esempio, N in un anello, o H fuori di un anello),\n")
.append("   * Usare 'Create : Text' per creare l'oggetto di testo.\n")
.append("   * Premere il pulsante 'Edit'.\n")
.append("   * 'Text Height: 0.14' pollici (o 0.28 cm)\n")
.append("     (che corrispondono a circa 3 unità)\n")
.append("   * 'Shape VAlign: Text Center'\n")
.append("   * 'Shape HAlign: Center'\n")
.append("   * Verticalmente, lasciare un'apertura per il testo di 6 unità tra le\n")
.append("     linee che si connettono (tre sotto e tre sopra il punto centrale). Si\n")
.append("     può poi centrare verticalmente il testo mettendolo 3 unità sopra\n")
.append("     della linea di connessione in fondo.\n")
.append("\n")
.append("* Disegnare una sostituzione N in un anello è simile al disegnare un\n")
.append("esagono. Ma:\n")
.append("    * Accorciare le linee di connessione a 6 a destra, 3 in giù.\n")
.append("    * Centrare il testo per l'atomo sostituito.\n")
.append("    * Per aggiungere una sostituzione ad un anello esistente, si potrebbe\n")
.append("      voler usare 'Edit : Path : Break Path' e 'Move One Point' per fare\n")
.append("      spazio per il testo.\n")
.append("\n")
.append("* Per disegnare il dettaglio di percezione di profondità (un piccolo\n")
.append("triangolo ad un vertice), scegliere da questi 3 stili:\n")
.append("   * Usare 'Create : Path' per disegnare un piccolo triangolo e mettere\n")
.append("     il suo 'Background Color' a 'black'. Oppure,\n")
.append("   * Usare 'Create : Path' per disegnare un segmento di linea molto corto\n")
.append("     e selezionare 'Arrow Type Start: 2) Filled', 'Arrow Headsize: 0.25'\n")
.append("     pollici (o 0.5 cm), 'Arrow Angle: 30'.  Siccome il segmento di linea è\n")
.append("     molto corto, sarà nascosto dalla punta della freccia.\n")
.append("   * Usare 'Create : Path' per disegnare una serie di linee diagonali con\n")
.append("     lunghezze di 0, 1, 2, e 3 unità.\n")
.append("\n")
.append("* Per disegnare legami fuori degli anelli, ricordarsi il rapporto di 2 a 1:\n")
.append("   * Scegliere 'Create : Path'.\n")
.append("   * Fare click per marcare il primo punto.\n")
.append("   * Usare 2 in su, 1 a destra, Enter. O usare 4 a sinistra, 2 in giù,\n")
.append("     Enter; ecc.\n")
.append("\n")
.append("* Quando si devono spostare alcune linee o oggetti di testo, usare\n")
.append(" 'Edit : Points Move'.\n")
.append("\n")
.append("* Quando si deve spostare una sezione del diagramma, usare 'Edit :\n")
.append("Points Boxed Move'.\n")
.append("\n")
.append("\n")
.toString();
    }

    /**
     * Builds lesson 6, on graph objects. It starts by loading a sample data file into the first
     * data-file slot, then creates an XY graph and edits its parts. Each part has a two-part name,
     * such as an axis followed by 'Title 1', chosen from drop-down lists, and each part opens its
     * own dialog. A detailed tour of the graph edit dialog follows, then notes on bar graphs,
     * gridded data, maps and graph arrays, separated by rows of asterisks.
     */
    public String lesson6() {
        // Rules the text states: a function refers to x, and 3D functions also to y; a dataset
        // names its X and Y columns and its data file. A change made while several graphs are
        // selected applies to all of them. Grouped, stacked and 100% bars are XY datasets sharing
        // one representation, so three bars per group need three Y columns and three datasets.
        // Gridded data need a Z value at every X,Y point of a full rectangular grid, so 4 X values
        // by 5 Y values means 20 rows. The final append is a single space, so the text ends with a
        // space after its last newline.
        return new StringBuffer()
.append("Introduzione\n")
.append("\n")
.append("In CoPlot, gli oggetti Grafici vengono usati per fare grafici che\n")
.append("disegnano Funzioni (Functions) e Insiemi di Dati (Datasets).\n")
.append("\n")
.append("Le Funzioni sono equazioni che vengono digitate in CoPlot che si\n")
.append("riferiscono a 'x' (per esempio, '0.1 + 0.22*x'). (funzioni 3D si\n")
.append("riferiscono anche a 'y', per esempio '0.1 + 0.22*x + 1.3*y'.)\n")
.append("\n")
.append("Un 'Dataset' ha attributi che specificano quali colonne di dati e\n")
.append("da quale file di dati verranno usati per i dati X e Y e come verranno\n")
.append("disegnati i dati(per esempio, come indicatori '+' oppure come una\n")
.append("linea sottile, tratteggiata). È utile (ma non essenziale) aprire un\n")
.append("file di dati prima che venga creato un grafico.\n")
.append("\n")
.append(" -> Scegliere 'Datafile : 1' per caricare CoStat, l'editore di file di\n")
.append("    dati.\n")
.append(" -> Scegliere 'File : Open : CoStat (.dt)'.\n")
.append(" -> 'Browse' per scegliere il file 'wheat.dt' nella cartella di CoHort\n")
.append("    e premere 'OK'.\n")
.append(" -> Se non si è familiarizzati con CoStat, leggere le 'Help : \n")
.append("    Lessons' di CoStat.\n")
.append(" -> Scegliere 'File : Exit' per uscire da CoStat. I file di dati \n")
.append("    rimarranno caricati nello slot Datafile #1. Una scorciatoia alternativa\n")
.append("    consiste nel premere la 'X' all'estremo superiore a sinistra della finestra\n")
.append("    di CoStat.\n")
.append("\n")
.append("\n")
.append("Oggetti di Graph\n")
.append("\n")
.append("In molti modi, un oggetto di Graph è come un qualsiasi altro oggetto di\n")
.append("disegno. \n")
.append("\n")
.append(" -> Scegliere 'Create : Graph'.\n")
.append(" -> Fare click sull'area di disegno. Dovrebbe apparire un grafico XY.\n")
.append(" \n")
.append("Subito dopo che è stato creato un grafico, verrà visualizzata la finestra\n")
.append("di dialogo 'Edit : Graph' così che si possano modificare gli attributi del\n")
.append("grafico.\n")
.append("\n")
.append("In un qualsiasi momento nel futuro, si può scegliere il grafico (per\n")
.append("esempio, con l'icona 'Edit : Pick One' o 'Pick One') e poi modificare\n")
.append("ulteriormente gli attributi del grafico.\n")
.append("\n")
.append("Si possono mettere tanti grafici sul disegno quanti se ne vuole usando\n")
.append("'Edit : Graph' ripetutamente. Oppure, si può usare 'Copy' sulla finestra\n")
.append("di dialogo 'Edit : Graph'.\n")
.append("\n")
.append("\n")
.append("Parti Di Un Grafico \n")
.append("\n")
.append("La finestra di dialogo 'Edit : Graph' è diversa dalle finestre di dialogo\n")
.append("'Edit' per altri oggetti di disegno perché i grafici hanno molti\n")
.append("attributi. Ogni grafico è composto di molte parti ed ogni parte possiede\n")
.append("i suoi attributi. Fondamentalmente, per modificare i grafici:\n")
.append("  * Identificare una parte del grafico che si vuole cambiare.\n")
.append("  * Cambiare gli attributi di quella parte del grafico. \n")
.append("\n")
.append("Ogni parte di grafico ha un nome composto di due parti. Le prime parti dei\n")
.append("nomi sono 'Graph', 'Map', 'Dataset', 'Function', 'Comment', 'X Axis', ecc.\n")
.append("Si possono vedere le seconde parti dei nomi sulle liste a caduta. Per\n")
.append("esempio: \n")
.append(" -> Dalla lista a tendina 'X Axis', scegliere 'Title 1'.\n")
.append("\n")
.append("Si dovrebbe ora vedere una finestra di dialogo secondaria con tutti gli\n")
.append("attributi per il 'X Axis : Title 1'.\n")
.append("\n")
.append(" -> Cambiare il 'Text Height'. Il testo verrà ridisegnato alla nuova \n")
.append("    altezza.\n")
.append(" -> Cambiare il 'Text Color'.\n")
.append(" -> Cambiare la posizione del titolo trascinando il blocco che sta\n")
.append("    oscurando in parte il titolo dell'asse x sul disegno.\n")
.append(" -> Sentirsi liberi di cambiare altri attributi. \n")
.append(" -> Chiudere quella finestra di dialogo quando si è finito.\n")
.append(" \n")
.append("Per disegnare i dati, si deve creare un insieme di dati (dataset): \n")
.append("\n")
.append(" -> Dalla lista a tendina 'Dataset', scegliere 'New Dataset'.\n")
.append("\n")
.append("Si dovrebbe ora vedere una finestra di dialogo secondaria con tutti gli\n")
.append("attributi per 'Dataset : 1'.\n")
.append("\n")
.append(" -> Cambiare il 'Representation' a 'Markers'.\n")
.append(" -> Cambiare la colonna 'X' a '4) Height'.\n")
.append(" -> Cambiare la colonna 'Y' a '5) Yield'.\n")
.append(" -> Cambiare il 'Marker Type'.\n")
.append(" -> Sentirsi liberi di cambiare altri attributi. \n")
.append(" -> Chiudere quella finestra di dialogo quando si è finito.\n")
.append(" \n")
.append("Una finestra di dialogo particolarmente importante è 'Graph : \n")
.append("Overview', perché permette di selezionare il tipo di grafico, la\n")
.append("posizione, e la dimensione(specificata dalla lunghezza degli assi).\n")
.append("\n")
.append(" -> Scegliere 'Graph : Overview'.\n")
.append(" -> Premere il pulsante '+' alla destra di 'X Axis Size'.\n")
.append("    L'asse di X dovrebbe diventare più lungo.\n")
.append(" -> Trascinare il blocco al centro del grafico per cambiare la posizione\n")
.append("    del grafico.\n")
.append(" -> Sentirsi liberi di cambiare altri attributi. \n")
.append(" -> Chiudere quella finestra di dialogo quando si è finito.\n")
.append(" \n")
.append("Fondamentalmente, è così che si modificano i grafici:\n")
.append(" -> Identificare una parte del grafico che si vuole modificare.\n")
.append(" -> Cambiare gli attributi di quella parte del grafico. \n")
.append("\n")
.append("\n")
.append("*************************************************************\n")
.append("Una descrizione più particolareggiata della finestra di dialogo\n")
.append("'Edit : Graph'\n")
.append("\n")
.append("* Il menu a tendina 'Graph' permette di scegliere da: \n")
.append("  * 'Overview' permette di cambiare il tipo di grafico, la posizione, \n")
.append("    e dimensione (specificata dalla lunghezza degli assi).\n")
.append("  * 'Title 1' è il titolo del grafico primario.\n")
.append("  * 'Title 2' è il titolo del grafico secondario.\n")
.append("  * 'Drawing Order' permette di cambiare l'ordine nel quale le parti del \n")
.append("    grafico vengono disegnate.\n")
.append("  * 'Get' permette di ottenere vari tipi di informazioni da un grafico.\n")
.append("    Per esempio, si può fare click su un punto corrispondente ad un dato\n")
.append("    per ottenere il suo valore numerico e scoprire in quale fila si trova nel\n")
.append("    file di dati.\n")
.append("  * 'Make Map' permette di preparare una mappa (per esempio, specificando\n")
.append("    un luogo su cui si gradirebbe la mappa fosse centrata).\n")
.append("  * 'Save As Drawing Objects' permette di salvare tutte quelle parti del\n")
.append("    grafico(i) attualmente selezionati come oggetti di disegno così che possono\n")
.append("    venire modificati in modi insoliti.\n")
.append("\n")
.append("* 'Map : All, 1, 2..., New Layer' - Queste opzioni permettono di modificare\n")
.append("strati di mappa esistenti o creare un nuovo strato. Ogni strato di mappa ha\n")
.append("attributi che specificano quale tipo di dati di mappa (per esempio, confini\n")
.append("di nazione o confini di stato) verrà disegnato sul grafico. Si possono\n")
.append("creare tanti strati di mappa quanti se ne vuole su ogni grafico.\n")
.append("\n")
.append("* 'Dataset : All, 1, 2..., New Dataset' - Queste opzioni permettono\n")
.append("di modificare insiemi di dati esistenti o creare un insieme di dati nuovo. \n")
.append("Ogni insieme di dati ha attributi che specificano quali colonne di dati e \n")
.append("da quali file di dati saranno usati e come loro verranno disegnati. Si\n")
.append("possono creare e visualizzare tanti insiemi di dati quanti se ne vuole\n")
.append("su ogni grafico.\n")
.append("\n")
.append("* 'Function : All, 1, 2..., New Function' - Queste opzioni permettono\n")
.append("di modificare funzioni esistenti o creare una funzione nuova. Ogni\n")
.append("funzione ha attributi che specificano che funzione è e come verrà\n")
.append("disegnata. Si possono creare e visualizzare tante funzioni quante se ne\n")
.append("vuole su ogni grafico.\n")
.append("\n")
.append("* 'Comment : All, 1, 2..., New Comment' - Queste opzioni permettono\n")
.append("di modificare commenti esistenti o creare un nuovo commento. Ogni\n")
.append("commento ha attributi che specificano testo è e come e dove verrà\n")
.append("disegnato. 'Comments' sono come gli oggetti di Testo di CoPlot; ma la\n")
.append("posizione di un Comment è specificata in coordinate di grafico, mentre la\n")
.append("posizione di un oggetto di Testo è specificata in Coordinate di disegno. \n")
.append("Si possono creare e visualizzare tanti commenti quanti se ne vuole su ogni\n")
.append("grafico.\n")
.append("\n")
.append("* 'X/Y/Z/All Axes:'\n")
.append("  * 'Overview' - il 'Axis Type' e intervallo di variazione.\n")
.append("  * 'Title 1' - il titolo primario.\n")
.append("  * 'Title 2' - il titolo secondario.\n")
.append("  * 'Labels' - la serie di etichette di testo, di solito vicino alle tacche. \n")
.append("  * 'Axis Line' - la linea dell'asse attuale.\n")
.append("  * 'Ticks 1' - le tacche (ticks) primare.\n")
.append("  * 'Ticks 2' - le tacche (ticks) secondarie.\n")
.append("  * 'Grid 1' - le linee di griglia primarie.\n")
.append("  * 'Grid 2' - le linee di griglia secondarie.\n")
.append("  * 'Zero Line' - una linea basata a 0 sull'asse corrente.\n")
.append("\n")
.append("  'All Axes' è particolarmente utile perché permette di modificare\n")
.append("  simultaneamente tutti gli assi. Poichè le persone spesso vogliono\n")
.append("  che tutti gli assi abbiano lo stesso aspetto, questo è un modo rapido\n")
.append("  per fare le stesse modifiche a tutti gli assi.\n")
.append("\n")
.append("* 'Legend...' - Questo pulsante conduce alla finestra di dialogo 'Legend'\n")
.append("che elenca tutti gli attributi per la legenda. Un ingresso di legenda viene\n")
.append("creato automaticamente per ogni insieme di dati (Dataset) e funzione\n")
.append("(Function). Si può cambiare il testo per quelle entrate con 'Dataset : 1 : \n")
.append("Legend' (o 2, 3, 4...) o 'Function : 1 : Legend' (o 2, 3, 4...). Ma le\n")
.append("caratteristiche complessive della legenda (il carattere, il formato, la\n")
.append("posizione ecc.) vengono specificate sulla finestra di dialogo 'Legend'.\n")
.append("\n")
.append("* 'Visible' - permette di rendere rapidamente l'intero grafico visibile\n")
.append("(controllato) o non visibile (non controllato).\n")
.append("\n")
.append("* 'Group' - permette di specificare il numero di gruppo per gli oggetti\n")
.append("di grafico scelti.\n")
.append("\n")
.append("Pulsanti in fondo - Ci sono molti pulsanti in fondo alla finestra di\n")
.append("dialogo che permettono di selezionare oggetti di grafico supplementari, \n")
.append("spostare, copiare o cancellare gli oggetti selezionati, e nascondere e\n")
.append("mostrare gli oggetti selezionati. Sono proprio come i pulsanti in fondo\n")
.append("alle alttre finestre di dialogo 'Edit'. Vedere 'Help : Lesson 1' per una\n")
.append("descrizione di quello che fanno.\n")
.append("\n")
.append("**********************************************************\n")
.append("Ancora sui Grafici\n")
.append("\n")
.append("* Modificare molti grafici per volta - Se si sceglie più di un oggetto\n")
.append("grafico da modificare contemporaneamente, qualsiasi attributo che viene\n")
.append("cambiato verrà cambiato su tutti i grafici selezionati.\n")
.append("\n")
.append("* Impostazioni relative - Di solito, tutti gli attributi riferiti ad\n")
.append("una parte di un grafico possono essere trovati sulla finestra di dialogo\n")
.append("per quella parte di grafico (per esempio, 'Edit : Graph : X Axis : \n")
.append("Title 1'). A volte vi sono impostazioni correlate in altre finestre di\n")
.append("dialogo.\n")
.append("\n")
.append("  * La finestra di dialogo 'Edit : Graph : Axis : Overview' ha molti\n")
.append("    'maghi'('Color', 'Division 1', 'Division 2', e 'Visible'). Quando una\n")
.append("    di queste impostazioni viene cambiata, CoPlot in realtà fa molti\n")
.append("    cambiamenti a molte parti individuali del grafico.\n")
.append("\n")
.append("  * La finestra di dialogo 'Edit : Graph : Graph : Overview' ha delle\n")
.append("    impostazioni che si applicano ad ogni insieme di dati ('Dataset Labels\n")
.append("    Font', e 'Dataset Labels Font Style') ed a tutti gli insiemi di dati e\n")
.append("    funzioni ('Draw Color Arrays Dark To Light' che si applica alle\n")
.append("    rappresentazioni 'Grid' rappresentazioni degli insiemi di dati\n")
.append("    (Datasets) e funzioni (Functions), vedere sotto).\n")
.append("\n")
.append("  * La finestra di dialogo 'Drawing : Other' ha molte impostazioni che\n")
.append("    si applicano a tutti gli oggetti di Graph, incluso:\n")
.append("     * 'Minimum Line Width' - Ampiezza della linea minima.\n")
.append("     * 'Draw bold markers' - Disegna gli indicatori in grassetto.\n")
.append("     * 'Draw lines through markers' - Disegna linee attraverso gli\n")
.append("        indicatori.\n")
.append("     * 'Draw error bars through markers' - Disegna barre di errore\n")
.append("        attraverso gli indicatori.\n")
.append("     * 'Draw caps on error bars' - Disegna berretti sulle barre di\n")
.append("        errore.\n")
.append("     * 'Missing values make gaps' - valori Mancanti fanno vuoti.\n")
.append("\n")
.append("* Grouped, Stacked, e 100% Bar Graphs - In CoPlot, questi vengono tutti\n")
.append("disegnati con grafici XY, non tipi separati di grafici. Per esempio, se si\n")
.append("vuole un grafico a barre raggruppato con 3 barre in ogni gruppo, si avrà\n")
.append("bisogno di un file di dati con 3 colonne Y ed una fila di dati per ciascun\n")
.append("gruppo di barre. La colonna 'Row #' può essere usata per i valori X. E\n")
.append("si farà un grafico con 3 insiemi di dati. Per tutti gli insiemi di dati, \n")
.append("mettere 'Representation' a 'BarGraph/Grouped'. Quando CoPlot disegna il\n")
.append("grafico, nota se queste rappresentazioni sono in uso, cerca tutti gli\n")
.append("insiemi di dati che stanno usando ognuno di questi, e li disegna in modo\n")
.append("appropriato. Grafici a barre accatastate e grafici a 100% barre lavorano\n")
.append("esattamente allo stesso modo, pore solo tutti i 'Dataset Representations'\n")
.append("a 'BarGraph/Stacked' o 'BarGraph/100%'.\n")
.append("\n")
.append("* Grafici di contorno e Superfici 3D - vengono disegnati su grafici\n")
.append("'Graph : Overview : Type : XY' e '3D', rispettivamente. Entrambi richiedono\n")
.append("dati gigliati (gridded). I dati Gridded hanno colonne con dati X, Y, e Z,\n")
.append("dove i valori nelle colonne X,Y formano una griglia rettangolare perfetta e\n")
.append("dove c'è un valore Z per ogni punto X,Y. CoStat ha una procedura\n")
.append("('Transformations : Grid') per convertire i dati X,Y,Z sparsi in dati\n")
.append("gridded. Gridding viene descritto in CoStat 'Help : Lesson 3'. Tutte le\n")
.append("rappresentazioni di insiemi di dati che usano dati grigliati su grafici 2D\n")
.append("(per esempio, grafici XY) cominciano con 'Grid/2D' (per esempio, \n")
.append("'Grid/2D/bold nth line'). Tutte le rappresentazioni di insiemi di dati\n")
.append("che usano dati grigliati su grafici 3D cominciano con 'Grid/3D' (per\n")
.append("esempio, 'Grid/3D/colored surface').\n")
.append("\n")
.append("* Le mappe - Le mappe sono fatte con grafici.  Mappe sono di solito fatte\n")
.append("su grafici 'Graph : Overview : Type : Conic', 'Mercator', o 'Orthographic',\n")
.append("anche se si possono usare grafici XY, anche.  Mappe usano Strati di Mappa\n")
.append("(Map Layers) (vedere 'Map' nella finestra di dialogo 'Edit : Graph') per\n")
.append("disegnare dati da speciali file di dati di mappa che vengono con CoPlot. \n")
.append("Si possono disegnare insiemi di dati e funzioni sulle mappe, proprio come\n")
.append("si farebbe su altri tipi di grafici. Si possono cambiare gli intervalli di\n")
.append("variazione degli assi X e Y per fare mappe di parti diverse del mondo. \n")
.append("(Vedere 'Graph : Make Map' che semplifica ciò.) Se si vuole fare una\n")
.append("mappa, è di solito più facile cominciare con una mappa esistente e poi\n")
.append("modificare i suoi attributi. Per esempio, usare 'File : Open : CoPlot\n")
.append("(.draw)' per aprire mapusa.draw o mapworld.draw nella cartella di CoHort.\n")
.append("\n")
.append("* 'Create : Graph Array' - crea un array 2D di oggetti di grafico.\n")
.append("Questo è utile quando si vuole fare ciò che sembra essere un grafico con 2\n")
.append("assi Y, un grafico con assi Y multipli, un grafico a n Canali, una Matrice\n")
.append("di Correlazione, o un array 2D di grafici separati. Dopo avere creato\n")
.append("l'array di grafico, si possono modificare i grafici come verrebbe\n")
.append("modificato un qualsiasi altro grafico (individualmente,oppure\n")
.append("contemporaneamente).\n")
.append(" \n")
.append(" ")
.toString();
    }

    /**
     * Builds a short page on how attribute entry works. Choices such as a font apply at once,
     * while typed values need Enter. Clearing a typed numeric value and pressing Enter returns the
     * attribute to its default. The page ends with the same pointer to the online manual that
     * closes lesson 1, under a heading framed by '=' signs.
     */
    public String unusedLesson10() {
        // Uses the same one-expression pattern as the other pages: a new StringBuffer, chained
        // appends, then toString. Two blank-line appends at the end make the text close with three
        // newlines in a row.
        return new StringBuffer()
.append("Inserendo un Attributo? Premere Enter. -  Quando si cambia un attributo di\n")
.append("un oggetto, il cambiamento viene fatto subito.  Per esempio, quando modifica un\n")
.append("oggetto di testo, se si sceglie un carattere diverso dall'elenco dei\n")
.append("caratteri, l'oggetto di testo viene immediatamente ridisegnato con il nuovo\n")
.append("carattere.\n")
.append("\n")
.append("Per molti attributi (come l'attributo di Altezza di un oggetto di testo),\n")
.append("si deve inserire un nuovo valore.  In questo caso, si deve premere Enter\n")
.append("quando si ha finito di digitare, così che CoPlot sa che ha finito e può\n")
.append("procedere a fare il cambiamento.\n")
.append("\n")
.append("Valore predefinito - Per attributi numerici che si digita (per esempio,\n")
.append("'Text Height'), si può riportare l'attributo al valore predefinito\n")
.append("annullando il valore corrente e premere Enter.\n")
.append("\n")
.append("\n")
.append("========================= Manuale On-line =========================\n")
.append("\n")
.append("Se non si riesce a trovare qualche cosa, tentare di trovare e leggere la\n")
.append("sezione attinente del manuale on-line (usare un browser per vedere\n")
.append("coplot.htm).\n")
.append("\n")
.append("\n")
.toString();
    }

    /**
     * Builds a page on the data-file menu. The program holds up to 15 data-file slots, and
     * choosing a slot opens the built-in data editor on it. There the user opens an existing file
     * or starts a new one, after which a graph can plot that data. Closing the file in the editor
     * empties the slot again. Loading data before creating a graph is described as helpful but not
     * required.
     */
    public String unusedlesson11() {
        // Assembled from chained appends on a new StringBuffer like the other pages. It ends with
        // two blank-line appends, so the page closes with three newlines in a row.
        return new StringBuffer()
.append("==================== Il Menu 'Datafile' ====================\n")
.append("\n")
.append("I file di dati sono le sorgenti di dati che devono essere disegnati sui\n")
.append("grafici. CoPlot ha compartimenti per contenere fino a 15 file di dati.\n")
.append("Scegliendo uno dei comparti sul menu 'Datafile' permette di caricare\n")
.append("dati in quel comparto e modificarli. È utile (ma non richiesto)\n")
.append("caricare i dati prima di creare il grafico. L'editor dei dati che è\n")
.append("costruito in CoPlot è chiamato CoStat. CoStat possiede anche molte\n")
.append("opzioni per modificare e trasformare i dati e per eseguire prove\n")
.append("statistiche (come le regressioni) con i dati.\n")
.append("\n")
.append("Per caricare dati in un comparto di un file di dati, scegliere il comparto\n")
.append("('Datafile: x'), poi usare 'File : Open' di Costat per caricare dati da un\n")
.append("file di dati esistente, o 'File : New' per preparare un nuovo file di dati\n")
.append("(così che si possono digitare i dati).\n")
.append("\n")
.append("Dopo che sono stati caricati i dati da un file di dati, si può usare \n")
.append("'Create : Graph' per creare un grafico. I dati saranno disponibili per\n")
.append("disegnare sul grafico.\n")
.append("\n")
.append("Per pulire una fessura di un file di dati, scegliere la fessura\n")
.append("('Datafile: x'), e quindi usare CoStat 'File : Close'.\n")
.append("\n")
.append("\n")
.toString();
    }

    /**
     * Builds the guide for users moving from the older DOS programs to the Java one. Each topic is
     * a "* " heading line followed by a paragraph. The DOS graphing and drawing programs become
     * one drawing program, with the data and text editors both standalone and built in. Many DOS
     * object kinds become the single path object, and circles and pies become ellipses. Old
     * drawing, graph and data files can be imported but not written back, and keystroke macros
     * cannot be converted. The title line is padded with leading spaces, and a support paragraph
     * closes the text.
     */
    public String switchingFromDOS() {
        // Worked numbers from the text: the DOS editions offered 9 palettes of 16 colours, 9 × 16
        // = 144 entries, while the Java edition has one palette of 142 colours plus any custom
        // colour. The two-axis recipe fixes the x axis 'Low' and 'High' values, copies the graph,
        // and shows the copy's y axis on the opposite side, so both graphs share one x range.
        // Character entities replace the DOS character commands, and tags between '<' and '>'
        // replace the formatting commands.
        return new StringBuffer()
.append("                            Cambiando da CoPlot per DOS a CoPlot per Java\n")
.append("\n")
.append("Ecco i temi di interesse per quelle persone che cambiano da CoStat, \n")
.append("CoPlot, e CoDraw per DOS a Java CoPlot.\n")
.append("\n")
.append("\n")
.append("* DOS CoPlot e DOS CoDraw\n")
.append("\n")
.append("Le caratteristiche di DOS CoPlot e CoDraw sono ora combinate in Java\n")
.append("CoPlot.\n")
.append("Java CoPlot fondamentalmente funziona come DOS CoDraw: è un programma di\n")
.append("disegno. Si creano disegni creando oggetti di disegno e manipolandone i \n")
.append("loro attributi. Java CoPlot ha un nuovo tipo di oggetto che DOS CoDraw non\n")
.append("aveva, Graph. Con questo, si possono creare uno o più grafici nel disegno.\n")
.append("Vedere 'Help : Lesson 1' di CoPlot.\n")
.append("\n")
.append("* DOS CoStat\n")
.append("\n")
.append("Il DOS CoStat viene sostituito direttamente da Java CoStat, che esiste come\n")
.append("programma separato e come una parte pefettamente-integrata di CoPlot. Il\n")
.append("menu 'Datafile' di CoPlot permette di caricare e lavorare fino a 15 file di\n")
.append("dati per disegno.\n")
.append("Vedere 'Help : Getting Started' di CoStat.\n")
.append("\n")
.append("* DOS CoText\n")
.append("\n")
.append("Il DOS CoText viene sostituito direttamente da Java CoText che esiste come\n")
.append("programma separato e come parte pefettamente-integrata di CoPlot e CoStat\n")
.append("(dove cattura e visualizza i risultati da procedure statistiche). Vedere\n")
.append("'Help : Getting Started' di CoText.\n")
.append("\n")
.append("* I menu\n")
.append("\n")
.append("I programmi DOS avevano la loro interfaccia utente grafica.\n")
.append("Java CoPlot usa un'interfaccia più standard con un menu e varie finestre\n")
.append("di dialogo con accessori standard.  Vedere l'Albero dei Menu.\n")
.append("\n")
.append("* Cosa!? Non c'è più il sistema di menu a battuta di tasto del DOS!\n")
.append("\n")
.append("Sì. Spiacenti. Era piaciuto molto anche a noi. Si poteva lavorare molto\n")
.append("rapidamente se si conoscevano bene i programmi e si era veloci nel\n")
.append("digitare. Ma la maggior parte di utenti di questi tempi vogliono vedere\n")
.append("una tipica interfaccia utente grafica Windows/Mac/UNIX, così noi abbiamo\n")
.append("fatto del nostro meglio nel fondere i due stili.  Una volta che ci si\n")
.append("abitua, si potrà vedere che tutte le caratteristiche dei programmi DOS\n")
.append("sono ancora presenti, spesso fondamentalmente con gli stessi nomi, ma con\n")
.append("una interfaccia in qualche modo modificata.\n")
.append("\n")
.append("* I Menu DOS CoPlot 'Graph : File' e DOS CoDraw 'Global : File'\n")
.append("\n")
.append("Sono sostituiti dal menu Java CoPlot 'File'.  Per esempio, DOS CoPlot\n")
.append("'Graph : File : Save' è sostituito da Java CoPlot 'File : Save'.\n")
.append("\n")
.append("* I Menu CoPlot e CoDraw 'Update Screen'\n")
.append("\n")
.append("Sono sostituiti dal menu Java CoPlot 'Drawing' (per impostazioni\n")
.append("riferite solo al disegno corrente) e dal menu Java CoPlot 'Screen' (per\n")
.append("impostazioni riferite solo allo schermo e per tutti i disegni).\n")
.append("\n")
.append("* I Menu DOS CoPlot e CoDraw 'Update Screen : Coordinates'\n")
.append("\n")
.append("Sono sostituiti dalla finestra di dialogo Java CoPlot 'Drawing : Coordinates'.\n")
.append("Questa finestra controlla anche la scala e il posizionamento del disegno\n")
.append("sulla pagina di stampa (che di solito è parte della procedura di stampa\n")
.append("di DOS CoPlot e CoDraw).\n")
.append("\n")
.append("* Gli oggetti DOS CoDraw 'Line, Arrow, Bezier Line, Marker, Spline Filled \n")
.append("Area, Rectangle, Bezier Filled Area and Spline Filled Area'\n")
.append("\n")
.append("Tutti questi tipi di oggetti DOS CoDraw vengono sostituiti dal tipo di\n")
.append("oggetto Java CoPlot 'Path'. Un percorso è una serie di punti ed un insieme\n")
.append("di attributi che descrivono come l'oggetto dovrebbe essere disegnato.\n")
.append("Cambiando gli attributi, si può disegnare qualsiasi cosa che gli oggetti\n")
.append("di DOS avrebbero potuto disegnare, e molto di più.  C'è un attributo che\n")
.append("specifica se i punti debbano essere connessi da segmenti di linea retta,\n")
.append("sezioni a linea spezzata, o usati come punti di controllo Bezier. Ci sono\n")
.append("attributi separati per il colore di sfondo, il colore di riempimento\n")
.append("(tratteggiato), e il colore della linea (perimetro).  Ci sono molti altri\n")
.append("attributi.\n")
.append("\n")
.append("* DOS CoDraw 'Circle' e 'Pie'\n")
.append("\n")
.append("Sono sostituiti dall'oggetto Java CoPlot 'Ellipse'.  Come l'oggetto di\n")
.append("Percorso, oggetti di Ellisse possiedono molti attributi così loro si\n")
.append("possono usare per disegnare molti tipi diversi di oggetti.\n")
.append("\n")
.append("* DOS CoPlot aveva sempre un grafico\n")
.append("\n")
.append("In DOS CoPlot, c'era sempre un grafico attivo sullo schermo. Inizialmente,\n")
.append("Java CoPlot mostra un disegno vuoto senza oggetti, neanche un grafico.\n")
.append("Se si vuole disegnare un grafico, si deve prima usare 'Create : Graph'\n")
.append("(o premere l'icona di grafico sull'estremo a sinistra della finestra\n")
.append("principale) per creare un grafico.\n")
.append("\n")
.append("* I Menu di DOS CoDraw e CoPlot\n")
.append("\n")
.append("In DOS CoPlot, c'era solamente un Grafico attivo, così il sistema di menu\n")
.append("si concentrava su quel grafico. In un qualsiasi momento, è possibile\n")
.append("identificare una parte di un grafico (per esempio, 'X Axis : Title') e poi\n")
.append("modificare gli attributi di quella parte del grafico. In Java CoPlot, ci\n")
.append("possono essere molti grafici (e altri oggetti di disegno) nel disegno,\n")
.append("così che si deve prima scegliere il grafico (identificarlo come l'oggetto\n")
.append("di disegno che si vuole modificare). Quindi si può identificare una parte\n")
.append("del grafico (per esempio, 'X Axis : Title 1' sulla finestra di dialogo\n")
.append("'Edit : Graph') e modificare i suoi attributi.\n")
.append("\n")
.append("* La procedura DOS CoDraw 'Edit'\n")
.append("\n")
.append("Per scegliere un oggetto facendo click su di esso, usare la procedura Java\n")
.append("CoPlot 'Edit : Pick One' o il pulsante sulla barra degli strumenti\n")
.append("'Pick One'.  O, se nessuna finestra di dialogo è aperta, fare click con il\n")
.append("pulsante destro del mouse sull'oggetto. (Mac OS X: uso Apple clic.)\n")
.append("\n")
.append("* La procedura DOS CoDraw 'Variety Edit'\n")
.append("\n")
.append("Per scegliere una varietà di oggetti di tipi diversi, usare la procedura\n")
.append("Java CoPlot 'Edit : Any Type'.  O, usare il pulsante blu leggero 'E' sul\n")
.append("lato sinistro della finestra principale.\n")
.append("\n")
.append("* La procedura DOS CoDraw 'Just Edit'\n")
.append("\n")
.append("Per identificare un tipo di oggetto e poi fare click su oggetti di quel\n")
.append("tipo che si vogliono modificare, usare una delle opzioni 'Edit : Type'. \n")
.append("Oppure, usare uno dei pulsanti blu leggero 'E' sul lato sinistro della\n")
.append("finestra principale.\n")
.append("\n")
.append("* DOS CoDraw 'Individual Edit'\n")
.append("\n")
.append("DOS CoDraw 'Individual Edit' consentiva un modo rapido per modificare\n")
.append("oggetti singoli o singoli punti all'interno di un oggetto. Queste procedure\n")
.append("sono sostituite dalle procedure Java CoPlot 'Edit : Objects' e 'Edit : \n")
.append("Points'. Procedure come queste che sono specifiche ad oggetti di\n")
.append("Percorso ('Insert Point, Delete Point, Break Path Join Paths') possono\n")
.append("essere trovate nella finestra di dialogo 'Edit : Path'.\n")
.append("\n")
.append("* Importare files .dra e .gra\n")
.append("\n")
.append("Usare Java CoPlot 'File : Open : CoDraw DOS (.dra)' o 'File : Open : \n")
.append("CoPlot DOS (.gra)' per convertire file .dra o .gra in files con formato\n")
.append(".draw di CoPlot Java.  Il modo di importare .dra funziona molto bene. \n")
.append("Il modo .gra funziona abbastanza bene, ma ci possono essere piccole\n")
.append("imperfezioni nei grafici convertiti che dovranno essere corrette a mano.\n")
.append("I file .draw di CoPlot Java sono file ASCII; quindi se se ne ha bisogno, \n")
.append("possono essere modificati con un editor di testo.\n")
.append("\n")
.append("* I file di dati .dt\n")
.append("\n")
.append("DOS CoStat incoraggiava a descrivere i file di dati in termini di\n")
.append("variabili, replicati, e fattori con trattamenti.  Java CoStat ha solo\n")
.append("file e colonne.  DOS CoStat immagazzinava i dati numerici solamente in\n")
.append("doppia precisione con virgola fluttuante.  Java CoStat consente di\n")
.append("immagazzinare tipi diversi di dati, incluso dati di testo.\n")
.append("\n")
.append("* Importare i File .dt\n")
.append("\n")
.append("Usare Java CoStat 'File : Open : CoStat (.dt)' per importare vecchi file\n")
.append(".dt nel più recente formato di file .dt di Java CoPlot.  I nuovi file .dt\n")
.append("supportano molto tipi diversi di dati (non solo numeri reali in doppia\n")
.append("precisione), incluso Stringhe di qualsiasi lunghezza. Le Stringhe sono\n")
.append("maneggevoli in CoPlot perché consentono di disegnare etichette di testo\n")
.append("accanto a punti di dati.\n")
.append("\n")
.append("* I file dei caratteri .fnt di DOS CoPlot e CoDraw\n")
.append("\n")
.append("Java CoPlot può usare i file dei caratteri DOS .fnt se questi vengono\n")
.append("copiati nella nuova cartella cohort6.  È meglio se si hanno tre file per\n")
.append("ogni famiglia di caratteri: nome (il carattere di peso regolare), nome-l\n")
.append("(il carattere di peso leggero), nome-b (il carattere grassetto). DOS CoPlot\n")
.append("e CoDraw 'Update Screen : Font Load' è sostituito da Java CoPlot\n")
.append("'Drawing : Load Fonts'.  Sfortunatamente, Java CoPlot non possiede ancora\n")
.append("un editor di carattere da sostituire a quello in DOS CoDraw. Java CoPlot\n")
.append("supporta caratteri di sistema su schermo e durante il salvataggio a dei\n")
.append("tipi di file grafici (essenzialmente PostScript).\n")
.append("\n")
.append("* I file di mappa .mp di DOS CoPlot\n")
.append("\n")
.append("Java CoPlot può usare i file di mappa  DOS .mp se questi vengono copiati\n")
.append("nella nuova cartella cohort6.\n")
.append("\n")
.append("* Salvare i File .draw di Java CoPlot come file .dra o .gra\n")
.append("\n")
.append("Spiacenti. Non è possibile. Java CoPlot ha così tante nuove caratteristiche\n")
.append("che sarebbe impossibile fare ragionevolmente un buon lavoro per generare i\n")
.append("file .gra. Sarebbe possibile fare un lavoro simplicistico per generare file\n")
.append(".dra, ma troppe informazioni verrebbero perse e per cui sarebbe poi\n")
.append("difficile lavorare con i risultati e ciò non sarebbe quello che si\n")
.append("sperava. Per favore andate avanti con i nuovi programmi, non indietro con\n")
.append("quelli vecchi.\n")
.append("\n")
.append("* Salvare i File .dt di Jave CoStat come file .dt di DOS CoStat\n")
.append("\n")
.append("Spiacenti. Non è possibile.  Java CoStat supporta Stringhe di dati\n")
.append("(cosa non fatta da DOS CoStat), in modo che i dati non vengono persi. \n")
.append("Se si ha realmente bisogno di trasferire dati da Java CoStat in DOS CoStat,\n")
.append("usare Java CoStat 'File : Save As : File Type : ASCII - Comma Separated'.\n")
.append("Almeno i dati numerici possono essere trasferiti.\n")
.append("\n")
.append("* I colori\n")
.append("\n")
.append("In DOS CoPlot e DOS CoDraw, c'erano 9 tavolozze di 16 colori ciascuna.\n")
.append("In Java CoPlot, c'è una tavolozza di 142 colori.  E si può anche creare e\n")
.append("usare qualsiasi colore si voglia.\n")
.append("\n")
.append("* CoPlot 'Top X Axis' e 'Right Y Axis'\n")
.append("\n")
.append("Se si vuole solo avere gli stessi segni e etichette sull'asse X Superiore\n")
.append("o l'asse Y Destro, usare Java CoPlot 'Edit : Graph : X (or Y) Axis : \n")
.append("Overview : Visible : Both Axes'.  O si può usare 'Visible : Both Axes'\n")
.append("scegliendo per le parti individuali del grafico, per esempio 'X Axis :\n")
.append("Labels'.\n")
.append("\n")
.append("Se si vuole un intervallo di variazione differente dell'asse, segni\n")
.append("differenti, etichette diverse o si vuole disegnare un insieme di dati con\n")
.append("l'asse Y Destro, si devono fare due grafici.\n")
.append("\n")
.append("   1) Creare un grafico che disegna uno degli insiemi di dati ed usa\n")
.append("      solamente l'asse Y di sinistra.\n")
.append("\n")
.append("   2) Premere il pulsante 'X Axis' e porre 'Low' e 'High' a valori numerici\n")
.append("      specifici.\n")
.append("\n")
.append("   3) Usare 'Copy' sulla finestra di dialogo 'Edit : Graph' per fare una\n")
.append("      copia del grafico senza spostarlo.\n")
.append("\n")
.append("   4) Ora che il secondo grafico è il grafico scelto, cambiare la variabile\n")
.append("      Y dell'insieme di dati, premere il pulsante 'Y Axis' e porre l'asse\n")
.append("      'Visible' a 'Opposite'\n")
.append("\n")
.append("   5) Per modifiche future, ricordarsi che si può usare la procedura\n")
.append("      'Pick List' per scegliere uno o entrambi i grafici.\n")
.append("\n")
.append("* DOS CoPlot 'Graph : File : Group' e 'Quick Switch'\n")
.append("\n")
.append("Ora che Grafici sono solo un altro tipo di oggetto di disegno, è facile\n")
.append("avere grafici mulipli in un disegno.  Non c'è più bisogno di DOS CoPlot\n")
.append("'Grouped Graph' (per ottenere grafici multipli sullo schermo) o \n")
.append("'Graph : File : Quick Switch' (per spostarsi rapidamente tra molti\n")
.append("grafici diversi).  In Java CoPlot, si possono avere grafici multipli in\n")
.append("un paio di modi diversi:\n")
.append("\n")
.append("   * Usare 'Create : Graph' ripetutamente.\n")
.append("\n")
.append("   * Usare 'Edit : Graph : Copy' per fare copie di un grafico esistente.\n")
.append("\n")
.append("   * Usare il nuovo 'Create : Graph Array' per creare un array di grafici\n")
.append("     in un solo colpo.\n")
.append("\n")
.append("* DOS CoPlot 'Graph : File : Save As Draw'\n")
.append("\n")
.append("In DOS CoPlot, se si fosse voluto disegnare qualcosa altro oltre che un\n")
.append("grafico, si sarebbe dovuto usare 'Graph : File : Save As Draw' e poi\n")
.append("DOS CoDraw. In Java CoPlot, il grafico è già parte di un disegno, così che\n")
.append("si possono usare le varie opzioni 'Create' per disegnare altre cose sul\n")
.append("disegno. Vedere 'Help : Lesson 1'.\n")
.append("\n")
.append("In DOS CoPlot, si doveva usare 'Graph : File : Save As Draw' per modificare\n")
.append("le parti di un grafico in modi insoliti in CoDraw. In Java CoPlot, si può\n")
.append("usare 'Edit : Graph : Graph : Save As Drawing Objects' per convertire un\n")
.append("grafico in un insieme di oggetti di disegno e modificarli immediatamente.\n")
.append("\n")
.append("* Il grafico 'Origin' di DOS CoPlot\n")
.append("\n")
.append("In DOS CoPlot, questo era un tipo di grafico separato. In Java CoPlot,\n")
.append("usare un grafico XY, ma scegliere 'Edit : Graph : Graph : Overview : Draw \n")
.append("XY Graph As Origin Graph'.\n")
.append("\n")
.append("* I grafici 'Histogram' e '3D Histogram' di DOS CoPlot\n")
.append("\n")
.append("In DOS CoPlot, questi erano tipi di grafico separati. In Java CoPlot,\n")
.append("'Histogram' è solo un tipo di rappresentazione di dataset su grafici XY, e\n")
.append("'3D Histogram' è solo un tipo di 'Dataset Representation' su grafici 3D.\n")
.append("\n")
.append("* I grafici 'Grouped Bars, Stacked Bars 100% Bars' di DOS CoPlot\n")
.append("\n")
.append("In DOS CoPlot, questi erano tipi di grafico separati.  In Java CoPlot, sono\n")
.append("solo diversi 'Dataset Representations' su grafici XY.  Quando Java CoPlot\n")
.append("disegna un grafico, nota se queste rappresentazioni sono in uso, cerca\n")
.append("tutti gli insiemi di dati che stanno usando ognuno di queste, e li disegna\n")
.append("adeguatamente. Un vantaggio di questo approccio è che si possono mescolare\n")
.append("facilmente queste rappresentazioni con altre rappresentazioni sullo stesso\n")
.append("grafico XY.\n")
.append("\n")
.append("* I grafici 'N-channel, Matrix, Multivariate Bar' di DOS CoPlot\n")
.append("\n")
.append("In DOS CoPlot, questi erano tipi separati di grafico che venivano\n")
.append("disegnati come un array di grafici XY.  In Java CoPlot, sono tutti\n")
.append("sostituiti da 'Create : Graph Array' che consente di costruire\n")
.append("e maneggiare un array 2D di grafici XY.  Un vantaggio di questo\n")
.append("approccio è che si può utilizzare intervalli diversi dell'asse Y per\n")
.append("ogni grafico. Oppure, si possono mettere due insiemi di dati in uno\n")
.append("dei grafici.\n")
.append("\n")
.append("* DOS CoPlot 'Data Indicates'\n")
.append("\n")
.append(" * Per il dataset, selezioni 'Representation : Markers/Labels'.\n")
.append(" * Metta 'Labels' alla colonna coi valori Lei vuole esporre. È\n")
.append("   probabile che Lei voglia usare CoStat 'Edit : Insert Columns' e\n")
.append("   'Transformations : Indices To Strings' fare una colonna nuova\n")
.append("   con valori dedusse da della colonna altra.\n")
.append(" * Selezioni 'Position: 5) Center Center'.\n")
.append(" * Metta 'Marker Type' ad una delle marche non usate (#48?).\n")
.append("\n")
.append("* I comandi di testo incorporato di CoPlot e CoDraw\n")
.append("\n")
.append("I comandi di testo incorporato di DOS CoPlot e CoDraw che generavano\n")
.append("caratteri insoliti sono sostituiti da entità di carattere tipo-HTML di Java\n")
.append("CoPlot, che cominciano tutte con '&' e finiscono con ';'. Per esempio, \n")
.append("'&Aacute;' genera Á.\n")
.append("In ogni situazione dove le entità di carattere possono essere usate, Java\n")
.append("CoPlot ha un '&' pulsante che apre una finestra per aiutare a scegliere i\n")
.append("caratteri da elenchi.  Oppure, si possono immettere solamente i nomi\n")
.append("nei Textfield. Tutti quei caratteri che erano disponibili nei programmi DOS\n")
.append("sono disponibili in Java CoPlot, e più.\n")
.append("\n")
.append("I comandi di testo incorporato di DOS CoPlot e CoDraw che erano comandi di\n")
.append("formattazione vengono sostituiti da etichette di testo incorporato\n")
.append("tipo-HTML con Java CoPlot, che cominciano tutte con '<' e finiscono\n")
.append("tutte con '>'.  Per esempio, '<b>' rende il testo seguente in grassetto\n")
.append("e '</b>' rende il testo seguente non in grassetto.\n")
.append("In ogni situazione dove si possono usare etichette, Java CoPlot ha un\n")
.append("pulsante '<>' che apre una finestra per aiutare a scegliere le etichette\n")
.append("da un elenco.  Oppure, si possono immettere direttamente le etichette\n")
.append("nei Textfield. Tutti i comandi di formattazione che erano disponibili\n")
.append("nei programmi DOS sono disponibili in Java CoPlot, e più.\n")
.append("\n")
.append("* Le Equazioni di DOS CoStat e CoPlot\n")
.append("\n")
.append("Java CoStat e CoPlot supportano equazioni che sono molto simili alle\n")
.append("equazioni di DOS CoStat e CoPlot (vedere Usare Equazioni), ma le nuove\n")
.append("equazioni supportano un numero molto più grande di funzioni incorporate e\n")
.append("possono essere usate per trattare Stringhe così come per lavorazioni\n")
.append("numeriche. Vedere 'Using Equations'.\n")
.append("\n")
.append("* Le macro\n")
.append("\n")
.append("Macro in Java CoPlot e CoStat sono così facili da usare come le macro\n")
.append("nei programmi DOS (cominciare a registrare con 'Macro : Record'; in seguito\n")
.append("eseguirle con 'Macro : Play').  Ma le nuove macro possono essere estese\n")
.append("molto perché queste immagazzinano comandi nominati (non solo battute\n")
.append("di tasto) e perché utilizzano un linguaggio (vedere la Macro Linguaggio)\n")
.append("che supporta variabili, strutture di controllo ('if, else, for while'\n")
.append("ecc.), procedure, ecc.\n")
.append("\n")
.append("Poiché le macro DOS hanno battute di tasto imagazzinate, non c'è alcun\n")
.append("modo per Java CoPlot o Java CoStat di convertirle automaticamente per\n")
.append("l'uso in Java CoPlot o CoStat.  Raccomandiamo di aprire i vecchi file macro\n")
.append("con un editor di testo (come CoPlot 'Edit : Show CoText') così che si\n")
.append("possa vederli mentre si registrano le  macro di sostituzione in Java\n")
.append("CoPlot.\n")
.append("\n")
.append("Le macro DOS supportavano una caratteristica detta 'Display Yes/No/Off'.\n")
.append("Non c'è attualmente alcuna caratteristica comparabile nei nuovi programmi.\n")
.append("\n")
.append("\n")
.append("* Assistenza tecnica\n")
.append("\n")
.append("Assistenza tecnica rimane la stessa - gratuita.  Lei può chiamare, e-mail\n")
.append("(info@acme.example), fax, o mandare per posta le Sue domande a Acme\n")
.append("Labs (notare il nostro nuovo indirizzo e numero di fax siccome ci siamo\n")
.append("nuovamente trasferiti).\n")
.append("\n")
.toString();
    }

    /**
     * Builds a quick walkthrough for plotting one's own data, numbered 1) to 12) with lettered
     * sub-steps 2a) to 2d) and 4a) to 4f). The user loads and saves data in the data editor,
     * creates a graph, adds a dataset and adjusts graph parts, zooms out, fits the drawing area
     * around the graph, then saves, exports and prints. A bracketed note explains why there is no
     * wizard: learning the separate parts lets the user apply them in any order.
     */
    public String helpQuickGraph() {
        // The zoom step explains the view after zooming out: the white area is the drawing area,
        // only objects inside it appear when printing or saving an image file, and the light
        // surround stands for the paper. The coordinates steps then drag the area's edges until it
        // is slightly larger than the graph and centre it on the page. The last step reminds the
        // user that later edits start by picking the graph at its centre.
        return new StringBuffer()
.append("Rapido: Disegni i Suoi dati su un grafico.  \n")
.append("\n")
.append("È migliore leggere tutti il 'Help : Lessons' prima.  \n")
.append("Ma se Lei è adventuresome, solo segua queste istruzioni brevi.  \n")
.append("\n")
.append("[La nota: Noi avremmo potuto fare questo un il 'wizard'. Ma è migliore che\n")
.append("Lei impara come usare le parti diverse del programma così che Lei può\n")
.append("usarli in alcun ordine ed in modi altri.]  \n")
.append("\n")
.append("1) Scelga 'Datafile: 1' caricare CoStat.  \n")
.append("\n")
.append("2) In CoStat:  \n")
.append("\n")
.append("  2a) Se Lei ha un datafile da Excel, Quattro, dBASE, Paradox, ecc.\n")
.append("      scelgono: 'File : Open : MS Windows' aprire il datafile.  \n")
.append("\n")
.append("      O, se Lei ha un datafile di ASCII, scelga: 'File : Open : ASCII'.\n")
.append("\n")
.append("  2b) Controlli i dati per assicurarsi tutto importato correttamente. \n")
.append("      Se Lei ha bisogno di fare cambi al datafile, ora li faccia. \n")
.append("      Per esempio, veda 'Transformations : Transform (numeric)'.  \n")
.append("\n")
.append("  2c) Scelga 'File : Save As' salvare i dati come un CoStat il file di .dt.\n")
.append("      Per favore cambi il nome di file da 'untitled' a qualche cosa altro.\n")
.append("\n")
.append("  2d) Scelga 'File : Exit'.  \n")
.append("\n")
.append("3) Scelga 'Create : Graph' e clic sul disegno per davvero creare il\n")
.append("   grafico.  \n")
.append("\n")
.append("4) Sul 'Edit : Graph' la finestra di dialogo:  \n")
.append("\n")
.append("  4a) Scelga 'Dataset : New Dataset' e cambia 'X', 'Y', 'Representation',\n")
.append("      'Color' o attributi altri del dataset finché lo sembra lo voglia per\n")
.append("      guardare.  \n")
.append("\n")
.append("  4b) Scelga 'Graph : Overview' se Lei vuole cambiare la dimensione o\n")
.append("      posizione del grafico.  \n")
.append("\n")
.append("  4c) Scelga 'Graph : Title 1' se Lei vuole cambiare il titolo del grafico.\n")
.append("\n")
.append("  4d) Scelga 'X Axis : Overview' se Lei vuole cambiare la serie dell'asse\n")
.append("      ('Low' e 'High') o il 'Type' di asse (per esempio, un 'Log' l'asse).  \n")
.append("\n")
.append("  4e) Scelga 'Legend' se Lei vuole cambiare la leggenda.  \n")
.append("\n")
.append("  4f) Scelga parti altre del grafico (per esempio, 'X Axis : Title 1') e\n")
.append("      cambia i loro attributi fino a che le occhiate di grafico come Lei lo\n")
.append("      voglia per guardare.  \n")
.append("\n")
.append("5) Prema il 'Zoom -' pulsante di toolbar.    \n")
.append("   L'area bianca è l'area di disegno.   \n")
.append("   Oggetti che disegnano (come grafici) che Lei crea nell'area di disegno\n")
.append("   sarà visibile quando Lei stampa il disegno o lo salva in un file di .gif.\n")
.append("   L'area di grafico leggera rappresenta la carta (se Lei stampa il disegno).\n")
.append("\n")
.append("6) Scelga 'Drawing : Coordinates'.  \n")
.append("\n")
.append("7) Trascini ognuno dei blocchi agli orli dell'area di disegno interno, così\n")
.append("   che l'area di disegno è lievemente più grande del Suo grafico.  \n")
.append("\n")
.append("8) Prema 'Center The Drawing' (concentrare il disegno).  \n")
.append("   O, o trascina il blocco all'angolo sinistro e più basso dell'area di\n")
.append("   disegno per posizionare il disegno sulla pagina.   \n")
.append("\n")
.append("9) Scelga 'File : Save As : CoPlot (.draw)' dare il disegnare un nome nuovo e\n")
.append("   salvarlo in un file.  \n")
.append("\n")
.append("10) Scelga 'File : Save As : GIF89a' salvare il disegno in un file di .gif.\n")
.append("\n")
.append("11) Usi 'File : Print' stampare il disegno.  \n")
.append("\n")
.append("12) Se Lei vuole fare dei cambi al grafico, Lei ha bisogno di scegliere il\n")
.append("    grafico prima: prema il 'Pick One' abbottoni sul toolbar, poi clic sul\n")
.append("    centro del grafico.   \n")
.append("\n")
.toString();
    }

    /**
     * Builds a quick walkthrough for plotting data on a map, numbered 1) to 8) with sub-steps 1a)
     * to 1d), 3a) to 3c) and 5a) to 5g), plus a '!!!' warning about installing the map files. Maps
     * are graphs that draw map data files shipped with the program. The guide recommends opening a
     * sample map drawing, changing it and saving it under a new name, rather than building a map
     * from an empty graph layer by layer.
     */
    public String helpQuickMap() {
        // Map editing as described: 'Type' under the graph overview chooses the projection (conic,
        // Mercator or orthographic), and conic maps cannot cross the equator. 'Make Map' recentres
        // the map either by searching for a place or through the centre and range fields.
        // Geographic data is drawn as layers, one kind of information per layer, whose order and
        // colours can be changed. The user's own latitude and longitude data are added as a
        // dataset, and the last three steps save, export and print.
        return new StringBuffer()
.append("Rapido: Disegni i Suoi dati su una mappa.  \n")
.append("\n")
.append("È migliore leggere tutti il 'Help : Lessons' prima.  \n")
.append("Ma se Lei è adventuresome, solo segua queste istruzioni brevi.  \n")
.append("\n")
.append("[La nota: Noi avremmo potuto fare questo un 'wizard'.  Ma è migliore che Lei\n")
.append("impara come usare le parti diverse del programma così che Lei può usarli in\n")
.append("alcun ordine ed in modi altri.]  \n")
.append("\n")
.append("In CoPlot, 'mappe' è grafici che disegnano dati da file di dati di mappa\n")
.append("speciali che vengono con CoPlot.  CoPlot viene con file di dati di mappa di\n")
.append("mondo che sono utili per disegnare mappe del mondo intero in giù a mappe di\n")
.append("un stato Americano.  CoPlot viene anche con file di dati di mappa\n")
.append("particolareggiati per gli Stati Uniti (divise in a 21 regioni).  \n")
.append("\n")
.append("Lei può disegnare anche la Sua latitudine e dati di longitudine sulle mappe\n")
.append("di CoPlot.  Come con datasets altro in CoPlot, Lei può disegnare i dati in\n")
.append("molti modi diversi (per esempio, come marche, linee, o aree ripiene).  \n")
.append("\n")
.append("1) Anche se Lei possa fare una mappa cominciando con 'Create : Graph' ed\n")
.append("   usando poi 'Map : New Layer' c'è ripetutamente, un modo più facile. \n")
.append("   Noi raccomandiamo che Lei comincia con una delle mappe di esemplare che\n")
.append("   vengono con CoPlot; lo cambi; poi lo salvi sotto un nome diverso.  \n")
.append("\n")
.append("   1a) Selezioni 'File : Open : CoPlot (.draw)'.  \n")
.append("\n")
.append("   1b) Cambi cartelle alla cartella di CoHort (su Windows, probabilmente il\n")
.append("       c:\\Program File\\cohort6).  \n")
.append("\n")
.append("   1c) Cerchi file coi quali cominciano 'map'.  Lei dovrebbe essere capace\n")
.append("       di scegliere da mapworld.draw (per una mappa del mondo intero),\n")
.append("       mapusa.draw (per mappe di regioni grandi), ed uno o più file chiamati\n")
.append("       map[a numerano] .draw (per mappe Americane e particolareggiate).  \n")
.append("\n")
.append("   !!! Se Lei non vede map*.draw archivia, Lei ha bisogno di reinstallare\n")
.append("       CoPlot dal CD nella cartella stessa.\n")
.append("       Se Lei vuole solo i file di dati di mappa di mondo, selezioni il\n")
.append("       'Standard' l'installazione di CD.  \n")
.append("       Se Lei vuole il mondo ed i file di dati di mappa Americani e\n")
.append("       particolareggiati, selezioni il 'Everything' l'installazione di CD.\n")
.append("       O, se Lei sta usando la versione di prova di CoPlot, Lei può scaricare\n")
.append("       i file di dati di mappa per libero dal Acme sito web\n")
.append("       (http://www.acme.example/optional.html) ed unzip loro nella cartella di\n")
.append("       CoHort.  \n")
.append("\n")
.append("   1d) Apra la mappa che .draw archivia che L'interessa più più. In alcuno\n")
.append("       secondo, Lei dovrebbe vedere quella mappa.  \n")
.append("\n")
.append("2) Scelga 'Datafile : 1' caricare CoStat.  \n")
.append("\n")
.append("3) In CoStat:  \n")
.append("\n")
.append("  3a) Se Lei ha un datafile da Excel, Quattro, dBASE, Paradox, ecc.\n")
.append("      scelgono: 'File : Open : MS Windows' aprire il datafile.  \n")
.append("\n")
.append("      O, se Lei ha un datafile di ASCII, scelga: 'File : Open : ASCII'.\n")
.append("\n")
.append("  3b) Controlli i dati per assicurarsi tutto importato correttamente.\n")
.append("      Se Lei ha bisogno di fare cambi al datafile, ora li faccia.\n")
.append("      Per esempio, veda 'Transformations : Transform (numeric)'.  \n")
.append("\n")
.append("  3c) Scelga 'File : Exit'.  \n")
.append("\n")
.append("4) Modifica la mappa, Lei prima ha bisogno a 'pick' esso.  \n")
.append("   Prema il 'Pick One' abbottoni sul toolbar, poi clic sul centro del grafico.\n")
.append("\n")
.append("5) Sul 'Edit : Graph' la finestra di dialogo:  \n")
.append("\n")
.append("  5a) Scelga 'Graph : Overview'. \n")
.append("      Il 'Type' attributo Le permette di cambiare la proiezione usata per\n")
.append("      la mappa.  Le proiezioni sostenute sono: Conic, Mercator ed\n")
.append("      Orthographic (per prospettive del mondo intero).  (La nota che le mappe\n")
.append("      di Conic non possono attraversare l'equatore. Lei troverà risultati\n")
.append("      matti se Lei tenta.)  \n")
.append("\n")
.append("  5b) Scelga 'Graph : Make Map'.  \n")
.append("      Se Lei aprisse il mapusa.draw o mapworld.draw archiviano e se Lei\n")
.append("      vuole cambiare drammaticamente il centro della mappa, usi 'Search For'\n")
.append("      e poi 'Pick' scegliere un centro diverso per la mappa.  \n")
.append("\n")
.append("      O Lei può cambiare il centro e serie di alcuna mappa con 'Center X,Y'\n")
.append("      e 'Range X,Y'. Il '+' e '-' pulsanti sono particolarmente utili.  \n")
.append("\n")
.append("  5c) Le informazioni geografiche su mappe (per esempio, confini nazionali e\n")
.append("      statali, laghi, fiumi le città) viene dai file di dati di mappa e è\n")
.append("      disegnato come una serie di 'layers' (veda 'Map : 1,2,3').  \n")
.append("      Ogni tipo di informazioni è disegnato come un strato separato.  \n")
.append("      CoPlot Le permette di aggiungere strati nuovi, elimina strati, e\n")
.append("      cambia l'ordine nel quale sono disegnati gli strati.  \n")
.append("      E per ogni strato sono molti attributi (piaccia 'Background Color' e\n")
.append("      'Line Color') quello determina l'aspetto di quel strato.  \n")
.append("\n")
.append("      Per esempio, se Lei vuole cambiare il colore di sfondo delle nazioni,\n")
.append("      scelga il 'Map' lo strato per 'Nation' e cambia il 'Background Color'\n")
.append("      l'attributo.  Questo è un tempo buono per sperimentare con gli strati\n")
.append("      di mappa ed i loro attributi.  \n")
.append("\n")
.append("  5d) Scelga 'Dataset : New Dataset' e cambia 'X', 'Y', 'Representation',\n")
.append("      'Color' o attributi altri del dataset finché il Suo dati lo sembra lo\n")
.append("      voglia per guardare.  \n")
.append("\n")
.append("  5e) Scelga 'Graph : Title 1' se Lei vuole cambiare il titolo del grafico. \n")
.append("\n")
.append("  5f) Scelga 'Legend' se Lei vuole cambiare la leggenda.  \n")
.append("\n")
.append("  5g) Scelga parti altre del grafico (per esempio, 'All Axes : Grid 1') e\n")
.append("      cambia i loro attributi fino a che le occhiate di grafico come Lei lo\n")
.append("      voglia per guardare.  \n")
.append("\n")
.append("6) Scelga 'File : Save As : CoPlot (.draw)' dare il disegnare un nome nuovo\n")
.append("   e salvarlo in un file.  \n")
.append("\n")
.append("7) Scelga 'File : Save As : GIF89a' salvare il disegno in un file di .gif. \n")
.append("\n")
.append("8) Usi 'File : Print' stampare il disegno.  \n")
.append("\n")
.toString();
    }
}
