/*
 * Supplies fixed Italian help and tutorial texts through the STranslate2 interface, one
 * no-argument method per document, each returning a single String. No method keeps or reads state
 * of its own, so they can be called in any order and any number of times. Each text is built from
 * string literals joined with +, and each literal ends in an explicit "\n". The line breaks are
 * therefore chosen here rather than by the display, with prose wrapped at about seventy
 * characters. Menu paths and dialog labels inside single quotes appear in English, unlike the
 * Italian prose around them.
 */
package com.selvinex;

/** This contains Italian text for STranslate2.java. */
public class STranslate2Italian implements STranslate2 {

/**
 * Returns the introductory help text. It is the only method here whose result is not made purely
 * of literals: String2.Pro is joined between the welcome phrase and the following period, so its
 * string form becomes part of the first sentence. After that come three numbered advantages, the
 * 1/2 to 1/128 storage claim and a bulleted list of the seven menus, each starting with "* ". The
 * text ends with two "\n" in a row, so a caller that appends further text gets a blank line before
 * it. A reworded paragraph must keep its own "\n" breaks, because nothing here rewraps it.
 */
public String gettingStarted() {return 
"Benvenuto a CoStat" + String2.Pro + ".\n" +
"\n" +
"Quale è CoStat? CoStat è un redattore di file di dati e programma di\n" +
"statistica.  CoStat può essere usato come un bancarella-da solo il\n" +
"programma e è il redattore di file di dati costruito in CoPlot.\n" +
"Sembra molto un foglio di calcolo elettronico, ma è come realmente un\n" +
"table da un programma di database, da quando dà ad ogni colonna un\n" +
"nome, solamente immagazzina dati (non le formule) in celle, ed insiste\n" +
"che tutti i valori in ogni colonna abbiano il tipo stesso di dati.\n" +
"Questa configurazione prende un poco più durata mettere su, ma ha\n" +
"vantaggi importanti:\n" +
"\n" +
"1) perché le colonne hanno nomi, Lei può riferirsi a quelli nomi quando\n" +
"usando CoStat e CoPlot.  Questo molto fa i programmi più facile usare.\n" +
"Per esempio, è più facile, più chiaro, ed errore-prono dirLa voglia\n" +
"sapere se i dati nel   'Height' e 'Weight' colonne sono correlate che\n" +
"se A1:A7 e D1:D7 sono correlati.\n" +
"\n" +
"2) CoStat immagazzina efficientemente dati, nel 1/2 a 1/128 dello\n" +
"spazio avuto bisogno in un foglio di calcolo elettronico (dipendendo\n" +
"dal tipo di dati).  Così, non spreca memoria o spazio in disco.\n" +
"\n" +
"3) CoStat può accedere e può elaborare più efficientemente i dati.\n" +
"Questo fa CoStat e CoPlot eseguire più veloce.\n" +
"\n" +
"Crei un file di dati - ci sono molti modi di trovare dati in CoStat:\n" +
"\n" +
"* Usi 'File : New' creare un dati nuovo propone con un numero\n" +
"specificato di file e colonne.  Poi digiti nei dati.\n" +
"\n" +
"* Usi 'File : Open : Type : Clipboard' incollare in dati che Lei ha\n" +
"porsi appena il portablocco con molla da del programma di othe.\n" +
"\n" +
"* Usi 'File : Open' importare dati da un ASCII esistente, dBASE,\n" +
"binario CoStat .dt, o tipo altro di file di dati.\n" +
"\n" +
"Il Sistema di Menu - piombi alle scatole di finestra di dialogo per\n" +
"lavorare coi dati.  Ognuno delle scatole di finestra di dialogo ha una\n" +
"descrizione corta di quello per la quale è usato.  Una descrizione più\n" +
"completa può essere trovata nel manuale (il manuale stampato o il\n" +
"manuale di HTML in costat.htm).\n" +
"\n" +
"I menu sono:\n" +
"\n" +
"* Il 'File' il menu - quale ha procedure per aprire, mentre salvando, e\n" +
"file di dati stampanti.\n" +
"\n" +
"* Il 'Edit' il menu - quale ha procedure per manipolare le file e\n" +
"colonne di dati (per esempio, Inserisci, Elimini, Mossa, Copi, Genere\n" +
"Classifica).\n" +
"\n" +
"* Il 'Transformations' il menu - quale ha opzioni per manipolare i dati\n" +
"valuta (per esempio, Accumuli, Arrotondi, Lisci, e Trasformato).\n" +
"Diversamente da programma di foglio di calcolo elettronico dove Lei può\n" +
"entrare formule per definire celle individuali, CoStat 'Transformations\n" +
": Transform' procedura applica un'equazione ad una colonna intera.\n" +
"Per esempio, Lei può aggiungere colonna 1 più colonna 2 e può mettere\n" +
"il dà luogo a colonna 3 usando l'equazione 'il col(1)+col(2)'.\n" +
"\n" +
"* Il 'Statistics' il menu - quale ha opzioni per compiere prove\n" +
"statistiche dei dati, incluso ANOVA, statistica descrittiva, e\n" +
"regressione.\n" +
"\n" +
"* Il 'Screen' il menu - quale ha opzioni riferite alle Sue preferenze\n" +
"riguardo all'aspetto dei dati sullo schermo (per esempio, Dimensione di\n" +
"Carattere, Colore di Testo, colore di sfondo la Lingua).  Queste\n" +
"preferenze sono applicate a tutti i file di dati (non solo il file di\n" +
"dati corrente) e è salvato automaticamente (in un file costat.pref\n" +
"chiamato) per la prossimo volta Lei l'uso CoStat.\n" +
"\n" +
"* Il 'Macro' il menu - quale ha opzioni per permetterLe di registrare e\n" +
"gioca una macro (una serie di azioni di utente immagazzinata in un file\n" +
"così loro possono essere ripetuti più tardi).\n" +
"\n" +
"* Il 'Help' il menu - quale provvede tipi diversi di informazioni sul\n" +
"programma.\n" +
"\n" +
"Il Manuale On-line -  Se Lei non può dedurre qualche cosa, tenti di\n" +
"trovare e leggere la sezione attinente del manuale on-line (l'uso un\n" +
"browser per vedere costat.htm).\n" +
"\n" +
"\n";}

/**
 * Returns the keyboard and mouse shortcut list. Each entry is a pair of bullets: the first "* "
 * line names the task and the second gives the keys or mouse actions. Continuation lines are
 * indented by two spaces so they sit under the bullet text. Key names such as Ctrl, Alt, PgUp,
 * Home and End stay in English. Mac OS X alternatives appear in parentheses inside the same entry.
 * One bullet ends with a space before its "\n" ("molla. \n"). That space is part of the returned
 * text, and the two "\n" at the end leave a trailing blank line.
 */
public String shortcuts() {return 
"Elencato sotto è i comandi (spesso chiamò collegamenti) quali non sono\n" +
"elencati sui menu.\n" +
"\n" +
"Tanto quanto possibile, i comandi di CoStat sono uguali ai comandi di\n" +
"Microsoft Word.  Questa non è una girata di Word, solo un\n" +
"riconoscimento che è il set di comando comunemente usato.  Anche,\n" +
"tanto quanto possibile, CoStat e CoText usano i dei comandi.\n" +
"Microsoft Excel ha un simile, ma piuttosto struttura di comando più\n" +
"complessa.\n" +
"\n" +
"* Sposti su, in giù, raddrizzi, o sinistra.\n" +
"* Usi i tasti di direzione. O, clic sulla cella desiderata col\n" +
"  pulsante di mouse sinistro.  O, usi le barre di scorrimento.\n" +
"\n" +
"* Sposti al 'cella di next'.\n" +
"* Prema Enter o Tab. Il 'cella di next' può essere alla destra o\n" +
"  sotto la cella corrente, dipendendo sul 'Screen : Cursor Movement'\n" +
"  mettendo.  Spostare al 'cella di previous', uso Shift Tab.\n" +
"\n" +
"* Cambi la Sua prospettiva dei dati uno fiancheggia su o in giù.\n" +
"* Usi Ctrl UpArrow o Ctrl DownArrow.  (MS Word usa Ctrl UpArrow e\n" +
"  Ctrl DownArrow per spostare il cursore.) O, usi i pulsanti di freccia\n" +
"  alle fini delle barre di scorrimento.\n" +
"\n" +
"* Sposti su o in giù un screenfull.\n" +
"* Usi i PgUp ed i tasti di PgDn. O, usi i Alt UpArrow ed i tasti di\n" +
"  Alt DownArrow. O, clic sopra o sotto l'attivo-area-sbarra della\n" +
"  barra di scrorrimento verticale.\n" +
"\n" +
"* Sposti restato o raddrizzi un screenfull.\n" +
"* Usi i Alt LeftArrow ed i tasti di Alt RightArrow. O, clic alla\n" +
"  sinistra o diritto dell'attivo-area-sbarra della barra di\n" +
"  scrorrimento orizzontale.\n" +
"\n" +
"* Sposti all'inizio o fine di una linea.\n" +
"* Usi i Home o i tasti di End. (Mac OS X: Use i Apple LeftArrow o Apple\n" +
"  RightArrow.) O, trascini l'attivo-area-sbarra della barra di\n" +
"  scrorrimento orizzontale ai lontano restarono o diritto della sua\n" +
"  serie.\n" +
"\n" +
"* Sposti alla cima o fondo del file.\n" +
"* Usi il Ctrl Home o Ctrl i tasti di End. (Mac OS X: Usi i Home o i\n" +
"  tasti di End. O, usi i Apple UpArrow ed i tasti di Apple DownArrow.)\n" +
"  O, trascini l'attivo-area-sbarra della barra di scrorrimento\n" +
"  verticale alla cima o fondo della sua serie.\n" +
"\n" +
"* Vada ad una cella specifica.\n" +
"* Solo sotto la sbarra di pulsante di icona è due scatole che espongono\n" +
"  il nome di colonna corrente e numero di fila.  Se Lei clic su entrambi\n" +
"  questi, CoStat apre una finestra di dialogo così Lei può specificare la\n" +
"  colonna e può remare gradirebbe andare a.  Veda anche 'Edit : Go To\n" +
"  (Row Number)'.\n" +
"\n" +
"* Veda un menu di 'Edit : Column' le opzioni (per esempio, 'Move\n" +
"  Columns', 'Copy Columns').\n" +
"* I nomi di colonna sono esposti alla cima della griglia di foglio di\n" +
"  calcolo elettronico.  Se Lei clic su alcun nome di colonna, un menu\n" +
"  piccolo scoccherà su così Lei può scegliere di modifica la colonna (la\n" +
"  mossa, copi, elimini, configuri, ecc.).  Veda anche il 'Edit : Xxx\n" +
"  Columns' le procedure.\n" +
"\n" +
"* Veda un menu di 'Edit : opzioni di Row' (per esempio, 'Move Rows ',\n" +
"  'Copy Rows ').\n" +
"* I numeri di fila sono esposti alla sinistra della griglia di foglio\n" +
"  di calcolo elettronico.  Se Lei clic su alcun numero di fila, un menu\n" +
"  piccolo scoccherà su così Lei può scegliere di modifica le file (la\n" +
"  mossa, copi, elimini, ordini, ecc.).  Veda anche il 'Edit : Xxx Rows'\n" +
"  le procedure.\n" +
"\n" +
"* Copi un blocco di dati dal foglio di calcolo elettronico sopra il\n" +
"  portablocco con molla. \n" +
"* Prema Ctrl C o Ctrl X ai quali sono collegamenti 'File : Save As :\n" +
"  File Type : Clipboard (formatted data)'.\n" +
"\n" +
"* Incolli un blocco di dati dal portablocco con molla nel foglio di\n" +
"  calcolo elettronico.\n" +
"* Prema V di Ctrl al quale è un collegamento 'File : Open : Clipboard'.\n" +
"\n" +
"* La chiusura alcuna finestra di dialogo.\n" +
"* Prema l'Esc (Scappi) abbottona chiudere alcuna finestra di\n" +
"  dialogo nel momento in cui se Lei avesse clic sull'icona di\n" +
"  chiudere-finestra destra superiore della finestra di dialogo.\n" +
"\n" +
"\n";}

/**
 * Returns the guide for users moving from the older DOS programs to the Java ones. The title line
 * begins with a run of spaces that places it toward the middle of an 80-column line. Each later
 * section begins with a "* " heading line and is separated by blank lines. Unlike the other texts,
 * these paragraphs run to about 78 characters per line, so a fixed-width window narrower than that
 * would wrap them again. The numbers it states, such as up to 15 datafiles, are plain text and are
 * not checked against any limit in code.
 */
public String switchingFromDOS() {return 
"                            Cambiando dai DOS CoStat ai CoStat del Java\n" +
"\n" +
"Ecco articoli di interesse a persone che cambiano da DOS CoStat a Java\n" +
"CoStat.\n" +
"\n" +
"\n" +
"* DOS CoStat\n" +
"\n" +
"Il DOS CoStat è sostituito molto direttamente da Java CoStat che esiste come\n" +
"un programma separato e come una parte pienamente-integrata di CoPlot.  CoPlot\n" +
"'Datafile' menu Le permette di caricare e lavora con su a 15 file di dati per\n" +
"disegnando.  Veda CoStat 'Help : Getting Started'.\n" +
"\n" +
"* DOS CoText\n" +
"\n" +
"Il DOS CoText è sostituito molto direttamente da Java CoText che esiste come\n" +
"un programma separato ed una parte pienamente-integrata di CoPlot e CoStat\n" +
"(dove cattura ed espone risultati da procedure statistiche).  Veda CoText\n" +
"'Help : Getting Started'.\n" +
"\n" +
"* I menu\n" +
"\n" +
"I programmi di DOS avevano la loro interfaccia utente grafica unica e propria.\n" +
"Java CoPlot usa un'interfaccia più standard con un menu e scatole di finestra\n" +
"di dialogo varie con widgets standard.  Veda l'Albero di Menu.\n" +
"\n" +
"* Quello che!? Il DOS battuta di tasto menu sistema è andato!\n" +
"\n" +
"Sì. Spiacente.  Ci piacque, anche.  Lei potrebbe lavorare molto rapidamente se\n" +
"Lei conobbe bene i programmi ed era un dattilografo di tocco.  Ma utenti la\n" +
"maggior parte di vogliono vedere oggi un Windows/Mac/UNIX tipico interfaccia\n" +
"utente grafica, così noi abbiamo fatto nostro meglio a meld i due stili.  Una\n" +
"volta Lei si usa a lui, Lei vedrà che tutte le caratteristiche dei programmi\n" +
"di DOS ancora sono lì, spesso con fondamentalmente i nomi stessi, ma con\n" +
"un'interfaccia piuttosto alterata.\n" +
"\n" +
"* I file di dati di .dt\n" +
"\n" +
"DOS CoStat L'incoraggiò per descrivere il file di dati in termini di\n" +
"variables, replica, e fattori con trattamenti.  Java CoStat appena ha file e\n" +
"colonne.  DOS CoStat immagazzinò solamente precisione duplice punto\n" +
"galleggiante dati numerici.  Java CoStat Le permette di immagazzinare tipi\n" +
"diversi di dati, incluso dati di testo.\n" +
"\n" +
"* Importando i File di .dt\n" +
"\n" +
"Usi Java CoStat 'File : Open : CoStat (.dt)' importare .dt più vecchio\n" +
"archivia in Java i .dt più nuovi di CoPlot archiviano configurazione.  Il .dt\n" +
"nuovo archivia sostenga molto dati diverso digita (non precisione solo duplice\n" +
"numeri veri), incluso Sequenze di alcuna lunghezza.  Sequenze sono abili in\n" +
"CoPlot perché loro Le permettono di disegnare etichette di testo accanto a\n" +
"punti di dati.\n" +
"\n" +
"* Salvando Java i File di .dt di CoStat Come DOS CoStat .dt File\n" +
"\n" +
"Spiacente. Lei non può.  Java CoStat sostiene dati di Sequenza (DOS CoStat non\n" +
"faceva), così dati sarebbero persi.  Se Lei ha bisogno di ottenere dati da\n" +
"Java CoStat in DOS CoStat realmente, usi Java CoStat 'File : Save As : File\n" +
"Type : ASCII - Comma Separated'.  Almeno i dati numerici possono essere\n" +
"trasferiti.\n" +
"\n" +
"* Le Equazioni di DOS CoStat e CoPlot\n" +
"\n" +
"Java CoStat e CoPlot sostengono equazioni che sono molto simili alle equazioni\n" +
"di DOS CoStat e CoPlot (veda Usando Equazioni), ma le equazioni nuove\n" +
"sostengono un numero molto più grande di funzioni incorporate e possono essere\n" +
"usate per Sequenza che tratta così come lavorazione numerica.  Veda 'Using\n" +
"Equations'.\n" +
"\n" +
"* Le macro\n" +
"\n" +
"Macro in Java CoPlot e CoStat sono nel momento in cui facile usare come macro\n" +
"nei programmi di DOS (cominci a registrare con 'Macro : Record'; più tardi li\n" +
"giochi con 'Macro : Play').  Ma le macro nuove si possono estendere\n" +
"grandemente perché loro immagazzinarono comandi chiamati (non solo battute di\n" +
"tasto) e perché loro usano una lingua (veda La Lingua di Macro) quale sostiene\n" +
"variables, controlli strutture ('if, else, for while' ecc.), procedure, ecc.\n" +
"\n" +
"Perché le macro di DOS appena hanno immagazzinato battute di tasto, non c'è\n" +
"modo per Java CoPlot o Java CoStat convertirli automaticamente per uso in Java\n" +
"CoPlot o CoStat.  Noi raccomandiamo Lei apre la macro vecchia archivia in un\n" +
"editor di testo (come CoPlot 'Edit : Show CoText') così Lei può vederli mentre\n" +
"registrando macro di sostituzione in Java CoPlot.\n" +
"\n" +
"Le macro di DOS sostennero una caratteristica chiamata 'Display Yes/No/Off'.\n" +
"Non c'è attualmente, caratteristica comparabile nei programmi nuovi.\n" +
"\n" +
"\n" +
"* L'assistenza tecnica\n" +
"\n" +
"Assistenza tecnica rimane lo stessa - gratuitamente.  Lei può e-mail\n" +
"(info@vendor.example), faxi, o imposti le Sue domande a Software di CoHort.\n" +
"\n" +
"\n";}

/**
 * Returns the first tutorial, a step-by-step walk through a new datafile. Steps the user carries
 * out start with "-> " and their continuation lines are indented three spaces. The sample table
 * lists eight rows of X from 1 to 8, aligned with runs of spaces, so editing a value means keeping
 * its column width. The transform step then multiplies Y by 2.54. For example, row 1's Y of 2
 * becomes 5.08 and row 8's Y of 70 becomes 177.8. The function-list legend maps the letters b, d,
 * i, s and v to expression kinds; those letters must stay as they are, since the text says they
 * follow each ')'.
 */
public String lesson1() {return 
"CoStat è un redattore di file di dati e programma di statistica. Questa\n" +
"lezione La guiderà attraverso:\n" +
" * Facendo un datafile nuovo.\n" +
" * Entrando dati.\n" +
" * Trasformando una colonna di dati.\n" +
" * Calcolando statistiche descrittive.\n" +
" * Facendo una regressione polinomiale.\n" +
"\n" +
"\n" +
"FACENDO UN DATAFILE NUOVO\n" +
"\n" +
"Quando Lei esegue CoStat, Lei appena trova un schermo bianco.  Trovare\n" +
"un foglio di calcolo elettronico vuoto (file e colonne di celle nelle\n" +
"quali Lei può mettere dati), Lei ha bisogno di creare un datafile nuovo\n" +
"o aprire un datafile esistente.  Noi useremo  File : New' creare un\n" +
"foglio di calcolo elettronico vuoto e nuovo con un numero specificato\n" +
"di file e colonne.\n" +
"\n" +
"-> Scelga 'File : New'.\n" +
"\n" +
"-> Cambi 'How Many Rows' a '8'.\n" +
"\n" +
"-> Resti 'How Many Columns' mettere a '2'.\n" +
"\n" +
"-> Cambi il nome di colonna 1 a 'X'.\n" +
"\n" +
"-> Cambi il nome di colonna 2 a 'Y'.\n" +
"\n" +
"Nota che Lei potrebbe cambiare il 'Stored As' impostazioni per\n" +
"immagazzinare tipi diversi di dati nelle colonne diverse (per esempio,\n" +
"immagazzinare 'String' i dati).  Ma per questo file di dati, noi\n" +
"possiamo conficcarci solo con 'Double' (numeri di galleggiante-punto di\n" +
"precisione duplici).\n" +
"\n" +
"-> Prema 'OK'.\n" +
"\n" +
"Questo dovrebbe creare un foglio di calcolo elettronico vuoto e\n" +
"piccolo.  Anche se questo sembri un foglio di calcolo elettronico in un\n" +
"programma di foglio di calcolo elettronico, è veramente più come un\n" +
"table da un programma di database, da quando CoStat dà ad ogni colonna\n" +
"un nome, solamente immagazzina dati (non le formule) in celle, ed\n" +
"insiste che tutti i valori in ogni colonna abbiano il tipo stesso di\n" +
"dati.  Questa configurazione prende un poco più durata mettere su (non\n" +
"molto), ma ha vantaggi importanti (notevolmente, l'abilità di\n" +
"specificare colonne da nome quando facendo procedure statistiche,\n" +
"velocità di lavorazione più grande e meno uso di memoria).\n" +
"\n" +
"Anche se Lei creasse un datafile con un numero specifico di file e\n" +
"colonne, Lei non è chiuso in questa dimensione per questo datafile per\n" +
"sempre.  Lei può aggiungere, elimini, sposti, o file di copia o colonne\n" +
"ad alcuna durata (se Lei è interessato, veda le opzioni sul 'Edit' il\n" +
"menu).\n" +
"\n" +
"\n" +
"DATI CHE ENTRANO\n" +
"\n" +
"Il 'cella di active' ha una scatola più scura circa lui.  Se Lei\n" +
"comincia a battere a macchina un numero, il numero apparirà solo nel\n" +
"Textfeld di dati-entrata su ed al diritto del foglio di calcolo\n" +
"elettronico.  Quando Lei preme i Enter adattano, il numero è trasferito\n" +
"nella cella attiva.\n" +
"\n" +
"-> Digiti '1' e preme il tasto di Enter.  (Se il fuoco è su della\n" +
"   finestra altra (come questa finestra), Lei può avere bisogno di clic\n" +
"   sul Textfeld di dati-entrata.)\n" +
"\n" +
"Per difetto, quando Lei preme i Enter adattano, la cella attiva sposta\n" +
"alla cella al diritto della cella attiva e precedente (anche se\n" +
"quell'impostazione già sia potuta essere cambiata sul Suo computer).\n" +
"Lei può cambiare questo con l'opzione di menu chiamata 'Screen : Cursor\n" +
"Movement'.\n" +
"\n" +
"-> Scelga 'Screen : Cursor Movement' ora guardare a questa impostazione\n" +
"   (e lo cambia se Lei vuole).  Questa impostazione (ed altri sul 'Screen'\n" +
"   il menu) è salvato automaticamente in un file di preferenze chiamato\n" +
"   costat.pref.\n" +
"\n" +
"-> Prema il 'Close' abbottoni chiudere il 'Screen : Cursor\n" +
"   Movement' la finestra di dialogo.\n" +
"\n" +
"-> Entra i dati seguenti così il foglio di calcolo elettronico sembra\n" +
"   questo:\n" +
"\n" +
"       Row    X       Y\n" +
"        1        1        2\n" +
"        2        2      3.5\n" +
"        3        3        8\n" +
"        4        4       17\n" +
"        5        5       28\n" +
"        6        6       39\n" +
"        7        7       54\n" +
"        8        8       70\n" +
"\n" +
"Dopo essere entrato i dati, noi abbiamo bisogno di usare 'File : Save\n" +
"As' dare al file un nome (altro che 'untitled') e lo salva.\n" +
"\n" +
"-> Scelga 'File : Save As'.\n" +
"\n" +
"-> Cambi il 'File Name' a 'test.dt'.\n" +
"\n" +
"Noti che 'Save As' ha l'abilità per salvare un sottoinsieme del\n" +
"datafile cambiando la primo o ultima colonna o remare, ma le default\n" +
"salveranno tutto il datafile sempre\n" +
"\n" +
"-> Prema 'OK' per salvare il datafile col suo nome nuovo.\n" +
"\n" +
"\n" +
"TRASFORMANDO UNA COLONNA DI DATI\n" +
"\n" +
"Il 'Transformations' menu ha molte opzioni per cambiare i valori in una\n" +
"delle colonne di dati.  La trasformazione più comune è 'Transform\n" +
"(Numeric)' quale riassegna i valori in una colonna (che Lei specifica)\n" +
"basato su un'equazione (che Lei entra) quale può riferirsi ai valori in\n" +
"colonne altre.  La procedura funziona il suo modo in giù il datafile,\n" +
"rema da fila, mentre valutando l'equazione per ogni fila ed assegnando\n" +
"il risultato alla cella nella fila corrente e nella colonna che Lei ha\n" +
"specificato.\n" +
"\n" +
"Fingiamo che lo Y valuta nel nostro datafile è misurazioni in pollici e\n" +
"noi vogliamo convertire i valori a centimetri.\n" +
"\n" +
"-> Scelga 'Transformations : Transform (Numeric)'.\n" +
"\n" +
"Come con pressocchè tutta finestra di dialogo inscatola in CoStat,\n" +
"questa finestra di dialogo ha delle impostazioni vicino la cima ed un\n" +
"'il pulsante di OK' vicino il fondo.  Usare questi dialoga scatole, Lei\n" +
"cambierà alcune impostazioni che hanno bisogno di essere cambiate, poi\n" +
"prema 'OK' per dire CoStat per davvero fare la procedura.\n" +
"\n" +
"-> Cambi 'Column' a '2) Y'.\n" +
"\n" +
"-> Annulli alcun testo nel 'Numeric Equation' il Textfeld.\n" +
"\n" +
"-> Clic sul 'A' abbottona al diritto del 'Numeric Equation' il\n" +
"   Textfeld.  Anche se noi non abbiamo bisogno di ora usare questo, è\n" +
"   utile per sapere che il 'A' abbottona, qui ed in luoghi altri in\n" +
"   CoStat, piombi ad un elenco di caratteri.  Se Lei clic su un\n" +
"   carattere, sarà inserisci nel Textfeld al punto di inserzione corrente.\n" +
"\n" +
"-> Siccome noi ora non abbiamo bisogno di questo, prema 'Close'\n" +
"   chiudere il 'Insert A Character' la finestra di dialogo.\n" +
"\n" +
"-> Clic sul 'f()' abbottoni al diritto del 'Numeric Equation' il\n" +
"   Textfeld.  Questo conduce ad un elenco di tutte le funzioni e cose\n" +
"   altre che possono essere usate in equazioni.  Se Lei clic su un\n" +
"   articolo, sarà inserito equazione al punto di inserzione corrente.\n" +
"   L'elenco include:\n" +
"\n" +
"   Le colonne nel file di dati (per esempio, 'col(1) X').\n" +
"\n" +
"   Le funzioni (per esempio, 'sin(d) d') - \n" +
"     I parametri per le funzioni ed il ritorno valutano (la lettera\n" +
"       dopo il ')') è descritto forbitamente, ma fondamentalmente:\n" +
"     b= espressione di boolean,\n" +
"     d= espressione numerico (double),\n" +
"     i= espressione di numero intero,\n" +
"     s= espressione di string,\n" +
"     v= void (nessun valore di ritorno).\n" +
"\n" +
"   Le costanti (per esempio, 'pi').\n" +
"\n" +
"   Gli operatori (per esempio, '*').\n" +
"\n" +
"   Veda 'Using Equations' nel manuale di CoStat per ulteriori\n" +
"   informazioni.\n" +
"\n" +
"-> Selezioni 'col(2)' da vicino la cima dell'elenco.  Il 'Insert A\n" +
"   Function' finestra di dialogo dovrebbe chiudere e 'col(2)' dovrebbe\n" +
"   apparire nel 'Numeric Equation' il Textfeld.\n" +
"\n" +
"-> Modifica il 'Numeric Equation' così che è 'col(2)*2.54' (da quando là\n" +
"   è 2.54 centimetri per pollice).\n" +
"\n" +
"-> Prema 'OK'.\n" +
"\n" +
"I valori nella colonna di Y dovrebbero cambiare a 2.54 volte il loro\n" +
"valore precedente.\n" +
"\n" +
"-> Prema 'Close' nel 'Transformations : Transform (Numeric)' la\n" +
"   finestra di dialogo.\n" +
"\n" +
"\n" +
"STATISTICHE DESCRITTIVE CHE CALCOLA\n" +
"\n" +
"Il 'Statistics' menu ha tutte le opzioni per l'analisi statistica dei\n" +
"dati.  'Statistics : Descriptive' calcola statistiche descrittive e\n" +
"comuni per sottoinsiemi del datafile.  Per esempio, noi possiamo\n" +
"usarlo per trovare la media e deviazione normale dei valori nella\n" +
"colonna di Y.\n" +
"\n" +
"-> Scelga 'Statistics : Descriptive'.\n" +
"\n" +
"-> Cambi 'Data Column' a '2) Y'.\n" +
"\n" +
"-> Resti il 'Break' le colonne non usato - Se questi datafile avessero\n" +
"   colonne che identificano sottogruppi, Lei può trovare le statistiche\n" +
"   per ogni sottogruppo identificando queste colonne come 'Break' le\n" +
"   colonne.  Ma questo file non fa, così noi appena resteremo questo non\n" +
"   usato.\n" +
"\n" +
"-> Resti 'Keep If' non usato - Questo Le permette di lavorare con un\n" +
"   sottoinsieme dei dati specificando un'equazione di boolean\n" +
"   (un'equazione alla quale valuta 'true' o 'false', per esempio\n" +
"   'col(1)>=5').  Se Lei specifica un'equazione, la procedura di\n" +
"   statistica descrittiva userà solamente dati da file dove l'equazione\n" +
"   valuta 'true'.  Ma per ora, solo lasciamo che esso cancelli, così il\n" +
"   file di dati intero sarà usato.\n" +
"\n" +
"-> Resti 'Lines' mettere a '1' - Questo Le permette di specificare\n" +
"   quanti fiancheggia di statistiche che Lei vuole stampare.  Per ora,\n" +
"   lasciamo che esso metta a '1'.\n" +
"\n" +
"-> Resti 'Wide Format' non controllato - Se 'Lines' sia messo a '2',\n" +
"   '3', o '4', controllando che questo, causerebbe i risultati per essere\n" +
"   stampati su una linea lunga invece di 2, 3, o 4 linee corte.\n" +
"\n" +
"-> Resti 'Insert Results At:' mettere a '(don't)' - Questo Le permette\n" +
"   di scegliere se Lei vuole che CoStat inserisca colonne nuove nel file\n" +
"   di dati (di solito a 'the end') e mise il dà luogo a quelle colonne.\n" +
"\n" +
"-> Prema 'OK' eseguire la procedura.\n" +
"\n" +
"Una finestra di editor di testo dovrebbe apparire coi risultati dalla\n" +
"procedura.  Risultati da tutte le procedure di statistica saranno\n" +
"appesi a questo documento.\n" +
"\n" +
"Siccome i risultati sono in un editor di testo, è facile annotare i\n" +
"risultati.  Se Lei è curioso, veda il 'Help' menu nell'editor di testo\n" +
"per informazioni circa come usare l'editor di testo.\n" +
"\n" +
"È anche facile selezionare un blocco di testo (trascini sul mouse il\n" +
"testo), uso 'Edit : Copy' (o stampa ^C) copiare il testo al portablocco\n" +
"con molla di sistema, ed uso 'Edit : Paste' (o stampa ^V) incollare il\n" +
"testo in del programma altro (piaccia il Suo elaboratore di testi\n" +
"favorito).\n" +
"\n" +
"I risultati archiviano non vuole salvato a meno che Lei specificamente\n" +
"lo salva (Usi l'editor di testo 'File : Save As') prima di chiudere\n" +
"la finestra di editor di testo o CoStat ultimo.\n" +
"\n" +
"-> Prema 'Close' nel 'Statistics : Descriptive' la finestra di\n" +
"   dialogo.\n" +
"\n" +
"\n" +
"FACENDO UNA REGRESSIONE POLINOMIALE\n" +
"\n" +
"'Statistics : Regression' ha un gran numero di opzioni di regressione.\n" +
"Il più comune è 'Polynomial'.  Troviamo il 2 ordine migliore equazione\n" +
"polinomiale (con la forma, y = un + il bx + il cx^2) per questi dati.\n" +
"\n" +
"-> Scelga 'Statistics : Regression : Polynomial'.\n" +
"\n" +
"-> Mettere 'X Column' a '1) X'.\n" +
"\n" +
"-> Mettere 'Y Column' a '2) Y'.\n" +
"\n" +
"-> Mettere 'Degree' a '2' (per un 2 ordine polinomiale).\n" +
"\n" +
"-> Mettere 'Keep If' set a nulla.\n" +
"\n" +
"-> Mettere 'Calculate Constant' a controllò. Altrimenti, l'equazione di\n" +
"   regressione non avrà una costante e l'equazione supererà l'origine.\n" +
"\n" +
"-> Mettere 'Print Residuals' a controllò, così i residui saranno\n" +
"   stampati insieme ai risultati altri.\n" +
"\n" +
"-> Mettere 'Save Residuals' a '(don't)' così i residui non saranno\n" +
"   salvati nel datafile.\n" +
"\n" +
"-> Prema 'OK' per eseguire la procedura.\n" +
"\n" +
"\n" +
"I risultati dovrebbero apparire nella finestra di editor di testo.\n" +
"\n" +
"-> Prema 'Close' nel 'Statistics : Regression : Polynomial' la\n" +
"   finestra di dialogo.\n" +
"\n" +
"Congratulazioni.  Lei ora ha visto una parte grande di come i lavori di\n" +
"CoStat.  La maggior parte del lavoro di procedure altro come le\n" +
"procedure che Lei ha usato in questa lezione.\n" +
"\n" +
"Tutte le procedure in CoStat hanno descrizioni brevi nelle loro scatole\n" +
"di finestra di dialogo.  Per informazioni particolareggiate ed esempi,\n" +
"veda il manuale di CoStat (la vista costat.htm nel Suo browser\n" +
"favorito).\n" +
"\n" +
"\n";}

/**
 * Returns the second tutorial, on importing a spreadsheet or ASCII file, subgroup statistics and
 * an ANOVA. The two Windows file paths write each backslash as \\ inside the literal, so the user
 * sees a single backslash. The described wheat design has 4 locations, 4 blocks and 3 varieties,
 * which gives 4*4*3 = 48 plots. The random-number step asks for 16 series because each of the 4*4
 * = 16 blocks needs its own random order of the numbers 1 to 3. Setting 'n Appearances' to 1 makes
 * each series show every number exactly once. Problem and solution pairs are indented two spaces
 * under their labels.
 */
public String lesson2() {return 
"Questa lezione descrive come analizzare dati da un ANOVA (l'Analisi Di\n" +
"Variazione) digiti di esperimento.  In un esperimento di ANOVA-tipo,\n" +
"trattamenti diversi sono applicati, (o le differenze inerenti sono\n" +
"notate) ed i risultati sono analizzati per vedere se i trattamenti\n" +
"diversi provocassero risultati statisticamente diversi.\n" +
"\n" +
"Se Lei non ha bisogno di analizzare un esperimento di ANOVA-tipo, Lei\n" +
"può volere ancora leggere l'inizio di questa lezione per vedere come\n" +
"importare dati da un file di Excel (se Lei sta usando Windows), siccome\n" +
"la procedura stessa può essere usata per molti tipi di file di dati\n" +
"Windows-specifici.\n" +
"\n" +
"Questa lezione La guiderà attraverso:\n" +
"  * Aprendo un file di dati di Excel.\n" +
"  * Calcolando statistiche descrittive per sottogruppi diversi.\n" +
"  * Facendo un ANOVA e comparando i mezzi.\n" +
"  * Preparando ANOVA sperimenta - generando numeri casuali.\n" +
"\n" +
"\n" +
"APRENDO UN FILE DI DATI DI EXCEL\n" +
"\n" +
"Quando Lei esegue CoStat, Lei appena trova un schermo bianco.  Come Lei\n" +
"visto in Lezione 1 Lei può usare 'File : New' aprire un foglio di\n" +
"calcolo elettronico vuoto nel quale Lei può battere a macchina i dati.\n" +
"Ma se il dati già è in un file, Lei può usare uno del 'File : Open' le\n" +
"procedure.  In particolare, file crearono con programmi di Windows\n" +
"comuni (come Excel, Lotus, Quattro, Paradox, e dBASE) può essere aperto\n" +
"con 'File : Open : MS Windows'.\n" +
"\n" +
"Su Computers di Windows - faccia questo:\n" +
"\n" +
"  -> Scelga 'File : Open : MS Windows'.\n" +
"\n" +
"  -> Usi 'Browse' selezionare il 'c:\\cohort6\\wheatxls.xls' il file.\n" +
"\n" +
"Su Computers di Non-Windows - Se Lei non sta usando Windows, Lei\n" +
"noterà che il 'File : Open : MS Windows' è grayed fuori.  È\n" +
"solamente disponibile su computer di Windows.  Continuare con\n" +
"questa lezione, Lei può aprire invece un file di ASCII:\n" +
"\n" +
"  -> Scelga 'File : Open : ASCII'.\n" +
"\n" +
"  -> Usi 'Browse' selezionare il 'wheat.col' file nella cartella dove\n" +
"     Lei installò i programmi di CoHort.\n" +
"\n" +
"Su Windows o il Computers di Non-Windows - \n" +
"\n" +
"-> Mettere 'Mode' a 'Replace old data'. CoStat La fa anche 'Append new\n" +
"   data to the right' o 'Append new data below' se Lei vuole combinare due\n" +
"   o più file di dati.\n" +
"\n" +
"-> Mettere 'Simplify Data Types' a 'Yes'. Questo dice il programma per\n" +
"   immagazzinare i dati in ogni colonna in un modo efficiente.\n" +
"   Notevolmente, colonne con solo numeri di numero intero sono\n" +
"   immagazzinate come numero intero, e colonne con numeri di punto\n" +
"   galleggianti sono negozi come double o galleggianti.\n" +
"\n" +
"-> Prema 'OK'\n" +
"\n" +
"Lei ora vede con buona speranza, i dati in un foglio di calcolo\n" +
"elettronico nella finestra di CoStat principale.  Le colonne dovrebbero\n" +
"essere identificate correttamente ed il dati è giusto sotto i nomi di\n" +
"colonna.\n" +
"\n" +
"Sempre Controlli - Ogni volta lei apre un datafile, Lei dovrebbe\n" +
"sembrarlo finito verificare che tutto è ok, particolarmente le primo ed\n" +
"ultime linee.  Spesso, qualche cosa è accaduto al file. Forse solamente\n" +
"la prima metà arrivata da e-mail.  O forse delle informazioni\n" +
"addizionali furono appese alla fine il file e CoStat l'interpretò come\n" +
"dati.\n" +
"\n" +
"\n" +
"Dati imperfetti - Ma quello che se il dati non fosse configurato\n" +
"perfettamente?  Ecco dei problemi comuni e le soluzioni corrispondenti:\n" +
"\n" +
"Problema: La colonna è non è identificato correttamente.  I nomi di\n" +
"  colonna veri non funzionano nel foglio di calcolo elettronico.\n" +
"Soluzione: Accadde questo perché i dati non cominciarono sulla prima\n" +
"  linea.  Uso 'Edit : Rearrange : Move Up One Row' e stampa 'OK' finché i\n" +
"  nomi di colonna spostano su al luogo corretto.\n" +
"\n" +
"Problema: Il file di dati ha dati dove dovrebbero essere i nomi di\n" +
"  colonna.\n" +
"Soluzione:\n" +
"  * Usi 'Edit : Rearrange : Move Down One Row' e stampa 'OK'.\n" +
"  * Clic su 'A' alla cima della prima colonna\n" +
"  * Scelga 'Format Columns'.\n" +
"  * Cambi il Nome a qualche cosa più adatto (prema 'Enter'\n" +
"    quando fatto).\n" +
"  * Prema il '+' abbottoni al diritto di 'Column:' cambiare alla\n" +
"    colonna prossima.\n" +
"  * Cambi il Nome per quella colonna (prema 'Enter' quando\n" +
"    fatto).\n" +
"  * Ripeta il processo finché tutti i nomi di colonna sono riparati.\n" +
"\n" +
"Problema: Ci sono delle file di spazio vuoto sotto i nomi di colonna.\n" +
"  O, ci sono delle file con faccia a pezzi (i non-dati) alla fine del\n" +
"  file.\n" +
"Soluzione: Uso 'Edit : Delete Rows' rimuovere le file non desiderate.\n" +
"\n" +
"Problema: Il dati usa le unità sbagliate (per esempio, pollici, quando\n" +
"  Lei centimetri ricercati).\n" +
"Soluzione: Uso 'Transformations : Transform (Numeric)' trasformare i\n" +
"  dati applicando un'equazione.\n" +
"\n" +
"Problemi altri?\n" +
"Soluzioni:\n" +
"  * Consideri usare le opzioni sul 'Edit' menu per rimuovere o inserire\n" +
"    colonne o file, o riordina i dati.\n" +
"  * Consideri usare le opzioni sul 'Transformations' menu per cambiare\n" +
"    i valori nelle colonne o creare colonne nuove con dati dedusse dalle\n" +
"    colonne vecchie.\n" +
"  * Consideri modifica i dati nel programma originale, resaving il file\n" +
"    di dati, e re-aprendo il file in CoStat.\n" +
"  * Consideri salvare i dati in della configurazione altra col\n" +
"    programma originale, per esempio come una virgola-separare-valore il\n" +
"    file di ASCII.  I file di ASCII possono essere modifica in un editor di\n" +
"    testo in caso Lei ha bisogno di favorire manipoli i dati prima di\n" +
"    aprire il file in CoStat.\n" +
"\n" +
"CoStat Files nativo - \n" +
"\n" +
"  Windows-utenti: Nota che il nome di file (elencò come parte del\n" +
"    titolo della finestra) come stato cambiato così che la dilazione è .dt.\n" +
"\n" +
"  Non-Windows-utenti: I nomi dei file di ASCII non sono cambiati\n" +
"    automaticamente, siccome è più probabile Lei vorrà tenere il file nella\n" +
"    configurazione di ASCII stessa.  I file di .dt sono il tipo di file\n" +
"    nativo per CoStat.  Se Lei fosse usare 'File : Save' salvare il file\n" +
"    senza cambiarlo il nome, il file ora sarebbe salvato, come un file di\n" +
"    .dt.\n" +
"\n" +
"\n" +
"STATISTICHE DESCRITTIVE CHE CALCOLA PER SOTTOGRUPPI\n" +
"\n" +
"I dati che Lei solo caricato dal file di dati di wheat.col è da un\n" +
"esperimento che ha misurato il prodotto di 3 varietà di grano cresciuto\n" +
"a 4 ubicazioni in Montana.  Ad ognuno delle ubicazioni, erano 4 trame\n" +
"(chiamò blocchi) fra che c'erano trame più piccole per ognuno delle 3\n" +
"varietà di grano.  Le 3 varietà erano un nano, un semi-nano, ed una\n" +
"varietà normale, così l'altezza media di ogni trama fu misurata anche.\n" +
"\n" +
"Per questo file di dati, sarebbe utile per calcolare statistiche\n" +
"descrittive per ogni varietà ad ogni ubicazione.  Il 'Statistics :\n" +
"Descriptive' procedura provvede un modo facile di trovare questo genere\n" +
"di guasto.  Le permette di specificare colonne con categorie (piaccia\n" +
"'Location' e 'Variety' nel file di grano).  Quando la procedura\n" +
"esegue, ordina temporaneamente il file da queste colonne.  Poi calcola\n" +
"le statistiche descrittive si rotte per ogni combinazione unica di\n" +
"valori in quelle colonne.  Se Lei non specifica colonne di\n" +
"Interruzione, il file intero sarà analizzato come un gruppo grande\n" +
"(come nella prima lezione).\n" +
"\n" +
"-> Scelga 'Statistics : Descriptive'.\n" +
"\n" +
"-> Cambi 'Data Column' a '5) Yield'.\n" +
"\n" +
"-> Cambi 'Break #1' a '1) Location'.\n" +
"\n" +
"-> Cambi 'Break #2' a '2) Variety'.\n" +
"\n" +
"-> Resti 'Keep If' lo spazio vuoto, così il file di dati intero sarà\n" +
"   usato.\n" +
"\n" +
"-> Resti 'Lines' mettere a '1'.\n" +
"\n" +
"-> Resti 'Wide Format' non controllato.\n" +
"\n" +
"-> Resti 'Insert Results At:' mettere a '(don't)'.\n" +
"\n" +
"-> Prema 'OK' eseguire la procedura.\n" +
"\n" +
"Una finestra di editor di testo dovrebbe apparire coi risultati dalla\n" +
"procedura.  Noti i valori ordinati nei Location e le colonne di Variety\n" +
"nella tavola di risultati.\n" +
"\n" +
"-> Prema 'Close' nel 'Statistics : Descriptive' la finestra di\n" +
"   dialogo.\n" +
"\n" +
"\n" +
"FACENDO UN ANOVA E COMPARANDO I MEZZI\n" +
"\n" +
"-> Scelga 'Statistics : ANOVA'.\n" +
"\n" +
"-> Cambi 'Type' a '2WRB - 2 Way Randomized Blocks'.  Le distinzioni\n" +
"   tra tipi diversi di ANOVAs possono essere ingannevoli -- veda il manuale\n" +
"   di CoStat o un testo di statistica per ulteriori informazioni.\n" +
"\n" +
"-> Cambi 'Y Column' a '5) Yield'. Questa è la colonna di risultati.\n" +
"\n" +
"-> Cambi '1 Factor' a '1) Location'.\n" +
"\n" +
"-> Cambi '2 Factor' a '2) Variety'.\n" +
"\n" +
"-> Cambi 'Blocks' a '3) Block'.\n" +
"\n" +
"-> Resti 'SS Type' mettere a '(automatic)'.  Eccetto in circostanze\n" +
"   molto insolite, '(automatic)' è la scelta corretta.\n" +
"\n" +
"-> Lasci tutte le opzioni di Stampa non controllate.  Queste opzioni\n" +
"   stampano comunicazioni diagnostiche ed utili se Lei ha bisogno di mai\n" +
"   scavare nei dettagli di un'analisi determinata.\n" +
"\n" +
"-> Resti 'Keep If' lo spazio vuoto, così il file di dati intero sarà\n" +
"   usato.\n" +
"\n" +
"-> Cambi il 'Means Test' a 'Student-Newman-Keuls'.  La prova di\n" +
"   mezzi subito dopo è fatta l'ANOVA.  Classifica i mezzi e poi assegna i\n" +
"   mezzi a gruppi.  Vuole dire all'interno del gruppo stesso non è\n" +
"   significativamente diverso.  Ci sono molte prove di mezzi, alcuni sono\n" +
"   più conservativi di altri.  Alcuni hanno restrizioni (per esempio, il\n" +
"   HSD di Tukey e Duncan non permetta numeri disuguali di punti di dati\n" +
"   per media).  Persone diverse, incluso studiosi di statistica\n" +
"   preferiscono prove diverse.\n" +
"\n" +
"-> Resti 'Significance Level' a '0.05', il livello di significato\n" +
"   più comune per le prove di mezzi.  Se Lei desidera essere più certo\n" +
"   che mezzi in gruppi diversi sono davvero diversi, usi un numero più\n" +
"   piccolo.\n" +
"\n" +
"-> Prema 'OK' eseguire la procedura.\n" +
"\n" +
"Il risultato include:\n" +
"\n" +
"* La Prova di Bartlett - quali prove l'omogeneità delle variazioni,\n" +
"un'assunzione di ANOVA.  Per disegni di Blocchi Casualizzati, come\n" +
"questo uno non è abbastanza dati per fare questa prova.  Se la prova è\n" +
"significativa per il Suo ANOVA, veda il manuale per suggerimenti circa\n" +
"come trattare col problema (per esempio, trasformando i dati).\n" +
"\n" +
"* Gli ANOVA propongono - dove le fonti diverse di variazione sono\n" +
"identificate.  Le prove di F sono usate per comparare la loro piazza\n" +
"cattiva (Sig.ra) i valori al termine di errore cattivo ad angolo retto.\n" +
"Fonti associate con variazione significativa sono marcate con 1 o più\n" +
"le stelle.\n" +
"\n" +
"* I Paragoni di Mezzi - Per l'Ubicazione vuole dire, i mezzi per Havre\n" +
"e Shelby non sono significativamente diversi (al livello di P=0.05).\n" +
"Tutta la Varietà vuole dire è significativamente diverso dall'un\n" +
"l'altro (al livello di P=0.05).\n" +
"\n" +
"\n" +
"Legga Il Manuale - ANOVAs è un'area complessa di statistiche.  Il\n" +
"manuale di CoStat ha informazioni di fondo ed informazioni estese sulle\n" +
"opzioni di ANOVA in CoStat.  Fra temi altri, il manuale descrive come\n" +
"estendere CoStat per occuparsi di disegni sperimentali altro che i\n" +
"disegni che vengono a predefined con CoStat.\n" +
"\n" +
"\n" +
"Preparando ANOVA Experiments - Generando Numeri Casuali\n" +
"\n" +
"Questa lezione ha trattato con l'analizzando un esperimenti di tipo di\n" +
"ANOVA.  Ma un tema relativo è: come genera numeri casuali quando Lei\n" +
"sta preparando un esperimenti di tipo di ANOVA?  CoStat ha una\n" +
"procedura di numero casuale ingranata a questo scopo.\n" +
"\n" +
"Per esempio, nel 'wheat' l'esperimento, c'erano 4 ubicazioni.  Ad ogni\n" +
"ubicazione, erano 4 blocchi (parti di un campo).  All'interno di ogni\n" +
"blocco, erano 3 trame piccole per le 3 varietà.  Le varietà furono\n" +
"assegnate casualmente alle 3 trame piccole in ognuno dei blocchi, ad\n" +
"ognuno delle ubicazioni (da adesso il nome 'Randomized Blocks').  Così\n" +
"gli experimenter ebbero bisogno dei numeri 1, 2, e 3 (rappresentando le\n" +
"3 varietà), in un ordine casuale, 16 volte (4 blocchi per ognuno delle\n" +
"4 ubicazioni).  Ecco come generare quelli numeri casuali in CoStat:\n" +
"\n" +
"-> Scelga 'Statistics : Utilities : Random Numbers'.\n" +
"\n" +
"-> Mettere 'From' a '1'.\n" +
"\n" +
"-> Mettere 'To' a '3'. Questo ci darà numeri casuali tra il 1 ed il 3.\n" +
"\n" +
"-> Mettere 'n Appearances' a '1'.  Questo dice noi appena vogliamo ogni\n" +
"   numero per apparire 1 volta in ogni serie di numeri casuali.  In ANOVA\n" +
"   completamente casualizzato disegna, i numeri possono avere bisogno di\n" +
"   apparire molte volte da quando là è solo uno serie grande.\n" +
"\n" +
"-> Mettere 'n Series' a '16'.\n" +
"\n" +
"-> Prema 'OK'.\n" +
"\n" +
"La procedura dovrebbe stampare 16 serie dei numeri 1 a 3.\n" +
"\n" +
"\n" +
"";}

/**
 * Returns the third tutorial, on opening a columnar ASCII file and gridding scattered XYZ data.
 * The quoted CSV example escapes its inner double quotes as \", and the file path escapes
 * backslashes as \\. The grid settings run from 0 to 7 with 28 divisions, so the step is 7/28 =
 * 0.25. That gives 29 values per axis and 29*29 = 841 grid points in all. The 'Quadrant' search
 * with 2 points per direction uses 4*2 = 8 neighbours for each grid point. The text ends with two
 * "\n", which leaves a trailing blank line like the other texts.
 */
public String lesson3() {return 
"Questa lezione descrive come preparare i dati di XYZ gridded da dati di\n" +
"XYZ sparsi.  Il dati di Gridded è usato da CoPlot per disegnare 3D\n" +
"superfici e 3D rappresentazioni di dati altre.\n" +
"\n" +
"Se Lei non ha bisogno di preparare i dati di XYZ gridded, Lei può\n" +
"volere ancora leggere l'inizio di questa lezione per vedere come\n" +
"importare dati da un file di ASCII.\n" +
"\n" +
"Questa lezione La guiderà attraverso:\n" +
"  * Aprendo un file di dati di ASCII.\n" +
"  * Gridding i dati di XYZ.\n" +
"\n" +
"\n" +
"APRENDO UN FILE DI DATI DI ASCII\n" +
"\n" +
"Quando Lei esegue CoStat, Lei appena trova un schermo bianco.  Come\n" +
"Lei visto in Lezione 1 Lei può usare 'File : New' aprire un foglio di\n" +
"calcolo elettronico vuoto nel quale Lei può battere a macchina i dati.\n" +
"Ma se il dati già è in un file, Lei può usare uno del 'File : Open' le\n" +
"procedure.\n" +
"\n" +
"ASCII DATAFILES - Uno del più comune ed universalmente usò digita di\n" +
"file di dati è un file di ASCII.  I file di ASCII sono solo file di\n" +
"testo.  Pressocchè tutti programmi possono leggere e possono\n" +
"scriverloro.  Oltre al loro uso universale, loro possono essere visti,\n" +
"e possono essere modifica con alcun editor di testo (come CoText che\n" +
"viene con CoStat, o Blocco per appunti che viene con Windows, o vi o\n" +
"emacs che vengono con Unix/Linux).\n" +
"\n" +
"Tipi di ASCII Datafiles - Anche se, i file di ASCII sono usati\n" +
"estesamente, la configurazione esatta dei dati all'interno dei file di\n" +
"ASCII varia leggermente.  Dei file usano virgole tra valori (da adesso\n" +
"il nome 'Comma-Separated-Value' o csv); dei file usano spazi\n" +
"('Space-Separated-Value');  foglio di calcolo elettronico molto\n" +
"programma uso tabula tra valori quando loro misero dati sul portablocco\n" +
"con molla.  Per virgola e spazio file separarono, dati di testo è\n" +
"messo in quote di double di solito ('12, 345 \" text data \", 12.5')\n" +
"siccome il testo può avere virgole interne.  La configurazione comune\n" +
"ed altra per i file di ASCII è avere i dati in colonne, con spazi\n" +
"multipli tra colonne.\n" +
"\n" +
"Usando 'File : Open' - aprire un file di dati di ASCII:\n" +
"\n" +
"-> Scelga 'File : Open : ASCII'.\n" +
"\n" +
"-> Usi 'Browse' selezionare il 'c:\\cohort6\\table511.asc' il file.\n" +
"\n" +
"Dopo avere selezionato il file, Lei dovrebbe vedere le prime file del\n" +
"file nell'area di testo nella finestra di dialogo.  In questo file, il\n" +
"dati è sistemato in colonne.  Anche la nota che il dati ha nomi di\n" +
"colonna nella prima fila e dati che cominciano sulla seconda fila.\n" +
"Questa è la configurazione ideale, ma Lei vedrà sotto come trattare con\n" +
"dati che non sono configurati così.\n" +
"\n" +
"-> Mettere 'Type' a 'Columnar'.\n" +
"\n" +
"-> Mettere 'Mode' a 'Replace old data'.  CoStat La fa anche 'Append new\n" +
"   data to the right' o 'Append new data below' se Lei vuole combinare due\n" +
"   o più file di dati.\n" +
"\n" +
"-> Prema 'OK'\n" +
"\n" +
"Lei ora vede con buona speranza, i dati in un foglio di calcolo\n" +
"elettronico nella finestra di CoStat principale.  Le colonne sono\n" +
"identificate correttamente ed il dati è giusto sotto i nomi di colonna.\n" +
"\n" +
"Sempre Controlli - Ogni volta lei apre un datafile, Lei dovrebbe\n" +
"sembrarlo finito verificare che tutto è ok, particolarmente le primo ed\n" +
"ultime linee.  Spesso, qualche cosa è accaduto al file.  Forse\n" +
"solamente la prima metà arrivata da e-mail.  O forse delle\n" +
"informazioni addizionali furono appese alla fine il file e CoStat\n" +
"l'interpretò come dati.\n" +
"\n" +
"\n" +
"Dati imperfetti - Ma quello che se il dati non fosse configurato\n" +
"perfettamente?  Ci sono molti suggerimenti in Lezione 2.  Ecco dei\n" +
"suggerimenti supplementari riferirono ai file di ASCII:\n" +
"\n" +
"Problema: Dati mancanti in un file di spazio-separare-valore causarono\n" +
"  dei dati per essere messi nelle colonne sbagliate.\n" +
"Soluzione: Se il dati è in colonne, Usi 'Type : Columnar' invece di\n" +
"  'Type : Space Separated'.  Se il dati non è in colonne, Lei ha bisogno\n" +
"  di modifica il file di ASCII in un editor di testo così che CoStat può\n" +
"  identificare i valori mancanti, e non sbagliatamente l'uso il valore\n" +
"  prossimo su quella fila del file di ASCII.  Lei ha bisogno di appena\n" +
"  mettere di solito, periodi (circondò da spazi) in luogo dei valori\n" +
"  mancanti.\n" +
"\n" +
"Problemi altri?\n" +
"Soluzioni:\n" +
"\n" +
"  * In casi insoliti, consideri usare un editor di testo (veda 'Screen\n" +
"    : Show CoText') modifica il file di ASCII e poi l'uso 'File : Open :\n" +
"    ASCII' re-aprire il file.  Questa può essere la soluzione unica a\n" +
"    problemi strutturali nel file di dati, per esempio l'assenza di una\n" +
"    colonna di spazi tra due colonne di dati.  Un editor di testo Le\n" +
"    permetterà di riparare cose da mano, o forse con una macro.\n" +
"\n" +
"  * In casi veramente insoliti, consideri rigenerare il file di ASCII\n" +
"    col programma che originalmente l'ha creato.  Sostiene un altro ASCII\n" +
"    archivi configurazione che sarebbe migliore per CoStat?\n" +
"\n" +
"\n" +
"GRIDDING XYZ DATI\n" +
"\n" +
"I dati che Lei solo caricato dal file di dati di table511.asc il dati\n" +
"di XYZ è cosparso.  Da quello, noi vogliamo dire, che ogni punto\n" +
"descrive un'ubicazione di XY ed un Z associato valuta, e le ubicazioni\n" +
"di XY sono cosparse (non su una griglia rettangolare).  Se Lei vuole\n" +
"disegnare una superficie del 3D in CoPlot Lei avrà bisogno di creare un\n" +
"set nuovo dei punti di XYZ, dove il XY valuta forma una griglia\n" +
"rettangolare e perfetta, e dove ogni punto di XY nuovo ha un Z nuovo ed\n" +
"associato valutare (valutò da XYZ sparso e vicino valuta).\n" +
"\n" +
"In CoStat, gridding è fatto dal 'Transformations : Grid' la procedura:\n" +
"\n" +
"-> Scelga 'Transformations : Grid'.\n" +
"\n" +
"Quando Lei specifica il X, Y, e le colonne di Z con l'originali, dati\n" +
"sparsi CoStat suggerirà automaticamente nomi per il gridded nuovo X, Y,\n" +
"le colonne di Z e valori per il X,Y Minimum,Maximum,nDivisions (quale\n" +
"definisce la dimensione e la densità della griglia).\n" +
"\n" +
"-> Mettere 'X Data Column' a '1) X'.\n" +
"-> Mettere 'Y Data Column' a '2) Y'.\n" +
"-> Mettere 'Z Data Column' a '3) Elevation'.\n" +
"\n" +
"-> Resti 'X New Name' mettere a 'New X'.\n" +
"-> Resti 'Y New Name' mettere a 'New Y'.\n" +
"-> Resti 'Z New Name' mettere a 'New Elevation'.\n" +
"\n" +
"-> Mettere 'X Grid Minimum' a '0'.\n" +
"-> Mettere 'Y Grid Minimum' a '0'.\n" +
"\n" +
"-> Mettere 'X Grid Maximum' a '7'.\n" +
"-> Mettere 'Y Grid Maximum' a '7'.\n" +
"\n" +
"-> Mettere 'X N Divisions' a '28'.\n" +
"-> Mettere 'Y N Divisions' a '28'.\n" +
"\n" +
"Per i X e le asce di Y, Minimum=7, Maximum=7, e N Divisions=28, così ci\n" +
"sarà aguzza x=0, 0.25, 0,5... 6.75, 7 e y=0, 0.25, 0,5, ...7.\n" +
"\n" +
"Per valutare lo Z valuti per ogni punto sulla griglia, la procedura\n" +
"cerca i dati sparsi e vicini punta e poi valuta gli Z valutano gravando\n" +
"ognuno dei punti vicini, basato su come vicino sono al punto di griglia\n" +
"loro (usando una funzione di appesantimento).\n" +
"\n" +
"-> Mettere 'Type of Search' a 'Quadrant'. Questo vuole dire: cerchi in 4\n" +
"   direzioni.\n" +
"\n" +
"-> Mettere 'N Points (per direction)' a '2'.\n" +
"\n" +
"-> Mettere 'Weighting Function' a 'Scaled 1/(distance/maxDistance)^2'.\n" +
"   Quello dice la procedura per assegnare un peso ad ognuno dei 8 punti\n" +
"   più vicini (2 per quadrante) basato sull'inverso della piazza della\n" +
"   distanza (dove sono relative alla distanza attuale al punto di furthest\n" +
"   le distanze--così che il punto di furthest trova un appesantimento di\n" +
"   0).\n" +
"\n" +
"Anche se opzioni di gridding altre possano essere anche buone, la\n" +
"combinazione di 'Quadrant', '2', 'Scaled...' quasi sempre è una scelta\n" +
"buona.\n" +
"\n" +
"-> Mettere 'Use unit distances' a 'No'. 'No' è adatto quando le unità\n" +
"   sulle asce di X,Y sono diverse (per esempio, Volt su un asse e Metri\n" +
"   sull'altro).  Altrimenti, l'algoritmo di ricerca sarà influenzato\n" +
"   all'asse con la serie più grande.\n" +
"\n" +
"-> Mettere 'Insert Results At' a '(the end)'. Le 3 colonne nuove col\n" +
"   gridded i valori di XYZ saranno messi al lontano diritto del datafile.\n" +
"\n" +
"-> Prema 'OK'.\n" +
"\n" +
"Dopo alcuno secondo, Lei dovrebbe vedere le colonne nuove nel datafile.\n" +
"Nota come i valori di X,Y sono ben regolati e definiscono una griglia\n" +
"rettangolare.  Nota che file supplementari furono aggiunte\n" +
"automaticamente per fare spazio a tutti i punti di griglia.\n" +
"\n" +
"\n" +
"Salvi I Cambi - Finalmente, salviamo il file cambiato nel .dt nativo di\n" +
"CoStat archivi configurazione.\n" +
"\n" +
"-> Prema 'File : Save As'.\n" +
"\n" +
"-> Resti 'Type' mettere a 'CoStat (.dt)'.\n" +
"\n" +
"-> Resti 'File Name' mettere a 'c:\\cohort6\\table511.asc'.  CoStat\n" +
"   cambierà la dilazione a .dt.\n" +
"\n" +
"-> Lasci mettere di impostazioni di serie alle default (il file intero).\n" +
"\n" +
"-> Prema 'OK'.\n" +
"\n" +
"\n" +
"Dati Già Gridded?  Se i Suoi dati (da della fonte altra) già è in una\n" +
"griglia perfetta, rettangolare (come i risultati dal 'Transformations :\n" +
"Grid' la procedura, Lei non ha bisogno di usare il 'Transformations :\n" +
"Grid' la procedura.  Lei inscatola direttamente solo solo i dati in\n" +
"CoPlot.  Il dati ha bisogno di essere ordinato dal X e Y valuta, anche\n" +
"se o X o Y, possano essere la chiave di ordinamento primaria (veda\n" +
"'Edit : Sort').\n" +
"\n" +
"\n";}

}
