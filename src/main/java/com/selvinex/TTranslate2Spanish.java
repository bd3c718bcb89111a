/*
 * Supplies the Spanish wording of the editor's long help topics. Each method returns one topic as
 * a single multi-line String, built from string literals joined with + and with \n ending every
 * line, so the text can be shown as it is. The class has no fields and no state, so calls can come
 * in any order and any number of times, and each call gives the same text. The macro help is split
 * into a general part, three bullets of examples for each program and a long continuation, so
 * whoever joins these pieces decides which ones appear and in what order.
 */
package com.selvinex;

/**
 * The class has no public modifier, so only code in com.selvinex can name it. Code outside the
 * package can use an instance only through the TTranslate2 type. The implicit no-argument
 * constructor gets the class's package access. Any method that implements a TTranslate2 method has
 * to be public here, because Java does not let an implementation narrow an interface method's
 * access. The methods that follow take no arguments and read nothing. Adding a topic therefore
 * means adding another method that returns a literal, plus a matching declaration in TTranslate2
 * if callers reach it through that type.
 */
class TTranslate2Spanish implements TTranslate2 {

    /**
     * Gets text for the GettingStarted help.
     *
     * @return String Returns the message.
     */
    public String gettingStarted() {
        // The return expression joins only literals, so it is a compile-time constant. The whole
        // welcome text is one interned String, and each call returns that same instance without
        // building anything. The text explains what the editor is, gives three ways to bring text
        // in (typing, 'File : Open' and 'Edit : Paste'), and gives one bullet for each of the five
        // menus. Menu and option names stay in English inside single quotes while the prose around
        // them is Spanish. The last two pieces are a line ending and an empty line, so the result
        // ends in "\n\n", which leaves a blank line after it.
        return
"Bienvenido a CoText.\n" +
"\n" +
"¿Cuál es CoText? CoText es un editor del texto.  Editores del texto\n" +
"están como los procesador de texto, pero muy más simple: editores del\n" +
"texto pueden modificar el texto, pero ellos no pueden cambiar la\n" +
"fuente, ponga los márgenes, agregue el texto atribuye (como negrita o\n" +
"cursivas), etc.  CoText puede usarse como un programa autosuficiente,\n" +
"y cuando el editor del texto construyó en CoPlot y CoStat.\n" +
"\n" +
"El texto entrando - Hay varias maneras de entrar el texto en CoText:\n" +
"\n" +
"1) Teclee él en.\n" +
"\n" +
"2) Use 'File : Open' para cargar el texto de un archivo del texto\n" +
"existente.\n" +
"\n" +
"3) Use 'Edit : Paste' para pegar en texto que usted se ha puesto el\n" +
"portapapeles simplemente de algún otro programa.\n" +
"\n" +
"\n" +
"El Sistema del Menú - consiste de:\n" +
"\n" +
"* El 'File' el menú - qué tiene los procedimientos por abrir,\n" +
"guardando, e imprimir los archivos.\n" +
"\n" +
"* El 'Edit' el menú - qué tiene los procedimientos para manipular el\n" +
"texto (por ejemplo, Corte, la Copia, la Pasta, el Hallazgo, Reemplaza).\n" +
"\n" +
"* El 'Screen' el menú - qué tiene las opciones relacionadas a sus\n" +
"preferencias con respecto a la apariencia del texto en la pantalla (por\n" +
"ejemplo, Tamaño de la Fuente, el Color del Texto, el Color del Fondo).\n" +
"Sus preferencias se aplican a todos los archivos (no sólo el actual) y\n" +
"se guarda automáticamente (en un archivo cotext.pref llamado) durante\n" +
"la siguiente vez usted usa CoText.\n" +
"\n" +
"* El 'Macro' el menú - qué tiene las opciones para permitirle grabar y\n" +
"toca un macro (una serie de acciones del usuario guardó en un archivo\n" +
"para que ellos pueden ser después los replayed).\n" +
"\n" +
"* El 'Help' el menú - qué proporciona tipos diferentes de información\n" +
"sobre este programa, mientras incluyendo descripciones detalladas de\n" +
"las opciones en todos los menús.\n" +
"\n";

    } 

    /**
     * Gets text for the Shortcuts help.
     *
     * @return String Returns the message.
     */
    public String shortcuts() {
        // Returns the keyboard-shortcut topic in four sections, each headed by a line of '='
        // signs: cursor movement, insert/delete, text blocks and miscellaneous. Each entry is a
        // pair of bullets. The first names the action and the second gives the keys, with
        // alternatives for some Mac keyboards in parentheses and notes where a well-known word
        // processor differs. Some heading and bullet lines carry extra letters after the rule or
        // after spaces, and these are returned as part of the text. The block-selection entry
        // contains a numbered sublist indented by one space and then four on continuation lines,
        // and that layout reaches the reader unchanged.
        return

"Listado debajo es los órdenes (a menudo llamó los acceso directo) qué\n" +
"no se lista en los menús.\n" +
"\n" +
"Tanto como posible, los órdenes de CoText emparejan los órdenes de\n" +
"Microsoft Word.  Cualquier diferencia es nombrada debajo.  Éste no es\n" +
"un endoso de Word, sólo un reconocimiento que es el procesador de texto\n" +
"normalmente usado.\n" +
"\n" +
"\n" +
"=============== El Movimiento del cursor ===============cm\n" +
"\n" +
"* Suba el cursor, abajo, corrija, o izquierda.\n" +
"* Use las teclas de la flecha. O, haga clic en la situación deseada con\n" +
"  el botón del mouse izquierdo.\n" +
"\n" +
"* Mueva mantenido o corrija una palabra.\n" +
"* Use Ctrl LeftArrow o Ctrl RightArrow.\n" +
"  (En algunas Mac: Use Alt LeftArrow o Alt RightArrow.)\n" +
"\n" +
"* Cambie su vista del texto una línea a o abajo.\n" +
"* Use Ctrl UpArrow o Ctrl DownArrow. (MS Word usa Ctrl UpArrow y Ctrl\n" +
"  DownArrow para mover el cursor.)\n" +
"\n" +
"* Suba o abajo una pantalla.\n" +
"* Use los PgUp y teclas de PgDn.\n" +
"\n" +
"* Mueva al principio o extremo de una línea.\n" +
"* Use los Home o teclas de End. (En algunas Mac: Apple Left o Apple Right.)\n" +
"\n" +
"* Mueva al principio o extremo del documento.\n" +
"* Use el Ctrl Home o Ctrl las teclas de End. (En algunas Mac: Home o End.)\n" +
"\n" +
"\n" +
"================== Inserte / Elimine ==================\n" +
"\n" +
"* Inserte una línea.\n" +
"* Apriete Enter.\n" +
"\n" +
"* Elimine la izquierda del carácter.\n" +
"* Use la tecla del retroceso.\n" +
"\n" +
"* Elimine el derecho del carácter.\n" +
"* Use la tecla de Del.\n" +
"\n" +
"* Elimine la palabra izquierda.\n" +
"* Use Ctrl Backspace para eliminar la palabra a la izquierda, pero no\n" +
"  el lugar él en el portapapeles.\n" +
"\n" +
"* Elimine el palabra derecho.\n" +
"* Use Ctrl Del para eliminar la palabra al derecho, pero no el lugar él\n" +
"  en el portapapeles.\n" +
"\n" +
"* Elimine la Línea.\n" +
"* Use Ctrl D para eliminar la línea actual de texto pero no el lugar él\n" +
"  en el portapapeles del sistema.  (MS Word usa Ctrl D para mostrarle un\n" +
"  cuadro de diálogo con las opciones de la fuente.)\n" +
"\n" +
"* Corte la Línea.\n" +
"* Use Ctrl Y para eliminar la línea actual de texto y ponerlo en el\n" +
"  portapapeles del sistema.  (MS Word usa Ctrl Y para Repita la\n" +
"  Mecanografía.)\n" +
"\n" +
"\n" +
"================= Los bloques de Texto =================bt\n" +
"\n" +
"* Seleccionando un bloque de texto.\n" +
"* Usted debe seleccionar el texto antes de usar 'Edit : Copy' para\n" +
"  poner el texto en el portapapeles del sistema.  Hay tres acercamientos\n" +
"  a seleccionar un bloque de texto:\n" +
"\n" +
" 1) Usando el mouse - Arrastre el mouse (lo mueve mientras sujetando el\n" +
"    botón del mouse izquierdo).\n" +
"\n" +
" 2) Usando el teclado - el Sostenimiento abajo el Shift codifica\n" +
"    mientras usando las teclas de la flecha, Home, End, PgUp, PgDn,\n" +
"    Ctrl flechan teclas, Ctrl Home, Ctrl End, Ctrl PgUp, o Ctrl PgDn.\n" +
"\n" +
" 3) Hay algunas opciones adelante el 'Edit' el menú por\n" +
"    seleccionar Todo el texto o seleccionar la Línea actual, o usa el\n" +
"    Ctrl A o Ctrl los acceso directo de L. (MS Word apoya Ctrl A pero\n" +
"    no hace nada con Ctrl L.)\n" +
"    (En algunas Mac: Use Apple A o Apple L.)\n" +
"\n" +
"* Un-seleccione el texto seleccionado.\n" +
"* Apriete Esc o cualquiera de las teclas de la flecha.  (MS Word apoya\n" +
"  este uso de teclas de la flecha, pero no Esc.)\n" +
"\n" +
"* Elimine un bloque de texto.\n" +
"* Seleccione el texto, entonces apriete Del. El texto no se pone en el\n" +
"  portapapeles del sistema.\n" +
"\n" +
"* Corte un bloque de texto.\n" +
"* Seleccione el texto, entonces apriete Ctrl X (En algunas Mac: Apple X) o\n" +
"  Shift Del, o use 'Edit : Cut'.  El texto se pone en el portapapeles\n" +
"  del sistema.\n" +
"\n" +
"\n" +
"===================== Misceláneo =====================\n" +
"\n" +
"* Cambie el Modo de Insert/Overwrite.\n" +
"* En el fondo de la ventana de CoText una caja pequeña que despliega\n" +
"  cualquiera está 'Ins' (Inserte el Modo) o 'Ovr' (Borre el Modo).  Si\n" +
"  usted hace clic en esto, cambia el modo.  (En MS Word, usted tiene que\n" +
"  hacer doble clic en él.) O, use 'Edit : Insert Mode'.\n" +
"\n" +
"* Va a alguna línea.\n" +
"* En el fondo de la ventana de CoText una caja pequeña que despliega el\n" +
"  número de la línea actual está.  Si usted hace clic en esto, le permite\n" +
"  especificar la línea que le gustaría ir a.  (En MS Word, usted tiene\n" +
"  al hacer doble clic en él y le permite especificar el número de la\n" +
"  página.) O, use 'Edit : Go to'.\n" +
"\n" +
"* Cierre un cuadro de diálogo.   =esc\n" +
"* Haga clic en el botón de X en la esquina correcta superior del cuadro\n" +
"  de diálogo.  O, apriete el Esc (el Escape) el botón.\n" +
"\n" +
"\n";

    } 

    /**
     * Gets text for the DialogShortcuts help.
     *
     * @return String Returns the message.
     */
    public String dialogShortcuts() {
        // Returns the help on keyboard use inside dialog boxes. It covers moving focus with Tab
        // and Shift Tab, what Enter does on a button, a checkbox or a choice list, and closing
        // with Escape. A second part covers text fields: moving with Home, End and Ctrl arrows,
        // selecting with Shift arrows or Ctrl A, and what typing, Ctrl C, Ctrl X, Ctrl V or Shift
        // Ins, Del and Ctrl Del do to a selection. Several lines carry spaces just before their
        // \n, for example "En los cuadro de texto, usted puede usar:  \n". Those spaces belong to
        // the returned String like any other character.
        return
"======= Los Acceso directo del teclado en\n" +
"        las Cajas del Cuadro de diálogo ======ksdb\n" +
"\n" +
"Usted puede usar las varias pulsaciones para navegar y manipular el\n" +
"widgets en un cuadro de diálogo:\n" +
"\n" +
"* Apriete Tab para mover el enfoque a los siguientes widget.\n" +
"\n" +
"* Apriete Shift Tab para mover el enfoque al widget anterior.\n" +
"\n" +
"* Cuando un botón tiene el enfoque (denotó por una línea golpeada),\n" +
"Enter urgente tiene el mismo efecto como apretar el botón del mouse\n" +
"izquierdo. Sujetando Enter tiene el mismo efecto como apretar el\n" +
"botón del mouse izquierdo rápidamente muchas veces.\n" +
"\n" +
"* Cuando un checkbox tiene el enfoque (denotó por una línea golpeada),\n" +
"Enter urgente tiene el mismo efecto como apretar el botón del mouse\n" +
"izquierdo.\n" +
"\n" +
"* Cuando un objeto selecto tiene el enfoque (denotó por una línea\n" +
"golpeada), Enter urgente tiene el mismo efecto como apretar el botón\n" +
"del mouse izquierdo-- deja caer abajo la lista de opciones.  Entonces\n" +
"usted puede usar las teclas de la flecha, Home, End, PgUp, PgDn, y\n" +
"finalmente Enter para seleccionar una de las opciones.  O, apriete Esc\n" +
"para cerrar la ventana de la lista sin hacer una selección.\n" +
"\n" +
"* Apriete el Escape para cerrar el cuadro de diálogo.\n" +
"\n" +
"\n" +
"En los cuadro de texto, usted puede usar:  \n" +
"* Home (En algunas Mac: Apple Left) para mover el cursor al principio del\n" +
"  texto. \n" +
"* End (En algunas Mac: Apple Right) para mover el cursor al extremo del\n" +
"  texto. \n" +
"* Ctrl Left (En algunas Mac: Alt Left) para mover el cursor una palabra a\n" +
"  la izquierda. \n" +
"* Ctrl Right (En algunas Mac: Alt Right) para mover el cursor una palabra al\n" +
"  derecho. \n" +
"\n" +
"En los cuadro de texto, usted puede seleccionar el texto y puede hacer\n" +
"las varias cosas con el texto seleccionado.  Para seleccionar un bloque\n" +
"de texto, arrastre con el botón del mouse izquierdo, o use la flecha\n" +
"Shift codifica (Shift Left, Shift Right, Shift Home, Shift End). O,\n" +
"apriete Ctrl A (En algunas Mac: Apple A) para seleccionar todo el texto.\n" +
"Como usted extienda la selección, el símbolo del acento circunflejo\n" +
"mueve, también. Después de seleccionar el texto:\n" +
"\n" +
"* Tecleando un carácter imprimible elimina el texto seleccionado e\n" +
"inserciones que el carácter.\n" +
"\n" +
"* Ctrl C copia el texto seleccionado al portapapeles del sistema.\n" +
"  (En algunas Mac: Apple C.)\n" +
"\n" +
"* Ctrl X corta (elimina) el texto seleccionado y copias él al\n" +
"portapapeles del sistema. (En algunas Mac: Apple X.)\n" +
"\n" +
"* Ctrl V (En algunas Mac: Apple V) o el Ins de Shift elimina actualmente que\n" +
"cualquiera seleccionó el texto, pega el texto del portapapeles a la\n" +
"posición del símbolo del acento circunflejo, y pone el símbolo del\n" +
"acento circunflejo al final del texto importado.\n" +
"\n" +
"* Del elimina el texto seleccionado y no lo pone en el portapapeles del\n" +
"sistema.\n" +
"\n" +
"* Ctrl Del elimina del cursor al extremo de la palabra actual y no\n" +
"lo pone en el portapapeles del sistema.\n" +
"\n" +
"* Apretando otras teclas (por ejemplo, Left) apaga la selección.\n" +
"\n" +
"\n";

    } 

    /**
     * Gets text for the FileMenu help.
     *
     * @return String Returns the message.
     */
    public String fileMenu() {
        // Returns the File menu topic as one block for each option, each block opened by a line of
        // '=' signs and the quoted option name. The options are New Window, New, Open, Save, Save
        // As, Print, the recent-file entries 1-9 and Exit. The text states that New Window is not
        // available when the editor runs inside another program, and that printing uses a fixed
        // layout of one-inch margins and 10-point type, with long lines cut off rather than
        // wrapped. It also states that the recent-file list is kept in the preference file. As
        // elsewhere, the string ends with a blank line.
        return 

"El 'File' el menú tiene todas las opciones relacionadas a leer,\n" +
"escribiendo, e imprimir el texto llano archiva que los trabajos de\n" +
"CoText con.\n" +
"\n" +
"======================================================\n" +
"'File : New Window'\n" +
"\n" +
"Si CoText está ejecutando dentro de algún otro programa (por ejemplo,\n" +
"CoStat o CoPlot), esta opción no está disponible.\n" +
"\n" +
"Cuando CoText se ejecuta como un programa autosuficiente (no dentro de\n" +
"CoStat o CoPlot), esta opción abre una nueva, vacía ventana de CoText.\n" +
"La ventana original y documento no son afectado.\n" +
"\n" +
"De algunas maneras, las ventanas actúan gusta los programas\n" +
"independientes:\n" +
"\n" +
"* CoText no verifica si otra ventana ya está modificando el mismo\n" +
"archivo, no hay ninguna sincronización así que.\n" +
"\n" +
"* Usted puede cerrar las ventanas en cualquier orden.\n" +
"\n" +
"\n" +
"De otras maneras, las ventanas actúan como la parte del mismo\n" +
"programa:\n" +
"\n" +
"* Ellos comparten el mismo 'Edit : Find' y 'Edit : Replace' los\n" +
"cordones y configuraciones.\n" +
"\n" +
"* Todas las ventanas de CoText comparten la misma asignación de\n" +
"memoria, para que el límite de tamaño de archivo individual se reducirá.\n" +
"\n" +
"* Si una ventana choca o heladas, ellos legan toda la caída o helada.\n" +
"Esperanzadamente, se ocuparán de problemas todo serios y las caídas no\n" +
"serán un problema.\n" +
"\n" +
"\n" +
"=======================================================\n" +
"'File : New'\n" +
"\n" +
"Si el documento actual no está vacío, esto que primero pregunta si\n" +
"usted quiere guardar el archivo actual.  Entonces quita todo el texto\n" +
"de la memoria para que usted tenga un nuevo, vacío documento.\n" +
"\n" +
"=======================================================\n" +
"'File : Open'\n" +
"\n" +
"Si el documento actual no está vacío, esto que primero pregunta si\n" +
"usted quiere guardar el documento actual en un archivo.  Entonces le\n" +
"muestra un cuadro de diálogo que lo permite especifique el archivo que\n" +
"usted quiere cargar.\n" +
"\n" +
"=======================================================\n" +
"'File : Save'\n" +
"\n" +
"Esto guarda el documento actual en un archivo que usa el nombre\n" +
"actual--ninguna pregunta preguntó.\n" +
"\n" +
"=======================================================\n" +
"'File : Save As'\n" +
"\n" +
"Esto le permite especificar un nuevo nombre para el documento, entonces\n" +
"guarda el documento en un archivo.\n" +
"\n" +
"=======================================================\n" +
"'File : Print'\n" +
"\n" +
"Esto imprime el documento a la impresora.  El diseño de la página es\n" +
"fijo: 1 pulgada márgenes a la cima, fondo, izquierda, y derecho, y un\n" +
"10 Mensajero del punto.  El texto al final de líneas que son demasiado\n" +
"largas no se imprimirá (no se envuelve alrededor).\n" +
"\n" +
"=======================================================\n" +
"'File : 1-9'\n" +
"\n" +
"Opciones 1-9 en el 'File' el menú pregunta primero si usted quiere\n" +
"guardar el archivo actual.  Entonces ellos re-abren un archivo\n" +
"recientemente usado.  La lista de recientes archivos se guarda\n" +
"automáticamente en el CoText.pref preferencia archivo.\n" +
"\n" +
"=======================================================\n" +
"'File : Exit'\n" +
"\n" +
"Esto que primero pregunta si usted quiere guardar el documento actual\n" +
"en un archivo.  Entonces termina el programa.\n" +
"\n";
    } 

   /**
     * Gets text for the EditMenu help.
     *
     * @return String Returns the message.
     */
    public String editMenu() {
        // Returns the Edit menu topic, one block per option, from Undo through Insert Tag. The
        // Wrap Paragraph block says lines are rebuilt to just under 80 characters and broken at
        // the last space before position 80. For example, a paragraph line of 95 characters whose
        // last space before position 80 is at position 72 would break there. The Find and Replace
        // blocks say that a selection of one line or less becomes the default search text. The two
        // Insert blocks explain that character entities and tags are inserted as plain names in
        // the text and do not change how the editor shows it.
        return 

"El 'Edit' el menú tiene el releated de las opciones a cortar y pegar\n" +
"bloques de texto, mientras buscando (y reemplazando) el texto,\n" +
"insertando los carácteres de ASCII altos, etc.,\n" +
"\n" +
"=======================================================\n" +
"'Edit : Undo'\n" +
"\n" +
"Cada tiempo usted selecciona el Deshaga el orden (o presiona el 'Undo'\n" +
"abrochan), CoText deshará el último cambio que usted hizo al texto.  El\n" +
"deshaga el sistema recuerda cada carácter usted el tipo, cada\n" +
"movimiento del cursor, el texto que usted cortó o pega, etc.,\n" +
"Recuerda todos los cambios que se han hecho al texto desde que usted\n" +
"abrió en último lugar o guardó el documento actual.  Así, si usted\n" +
"presiona 'Undo' bastantes veces, usted puede deshacer todos los\n" +
"cambios usted ha hecho (aunque sería más fácil sólo para recargar el\n" +
"documento).\n" +
"\n" +
"El deshaga el sistema no restaura: bloquee las señales, texto en el\n" +
"portapapeles (desde que otro programa puede estar usandolo), o cambia\n" +
"al 'Screen' las configuraciones de menú.  Pero restaurará todos los\n" +
"cambios fielmente al texto del documento.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Cut'\n" +
"\n" +
"Seleccione algún texto antes de elegir esto.  Esto quitará el texto\n" +
"seleccionado del documento y lo pondrá en el portapapeles del sistema.\n" +
"Una vez en el portapapeles, usted puede usar 'Edit : Paste' pegar el\n" +
"texto en alguna otra parte en el documento o pegar el texto en algún\n" +
"otro programa.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Copy'\n" +
"\n" +
"Seleccione algún texto antes de elegir esto.  Esto hará una copia del\n" +
"texto seleccionado y lo pondrá en el portapapeles del sistema.  Una vez\n" +
"en el portapapeles, usted puede usar 'Edit : Paste' pegar el texto en\n" +
"alguna otra parte en el documento o pegar el texto en algún otro\n" +
"programa.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Paste'\n" +
"\n" +
"Esto inserta el texto del portapapeles del sistema al punto de la\n" +
"inserción actual.  El texto se puede haber puesto en el portapapeles\n" +
"del sistema por 'Edit : Cut', 'Edit : Copy', o algún otro programa.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Select All'\n" +
"\n" +
"Esto selecciona todo el texto en el documento.  Usted puede usar\n" +
"entonces 'Edit : Cut' o 'Edit : Copy' para poner el texto en el\n" +
"portapapeles del sistema.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Select Line'\n" +
"\n" +
"Esto selecciona la línea actual de texto.  Usted puede usar entonces\n" +
"'Edit : Cut' o 'Edit : Copy' para poner el texto en el portapapeles del\n" +
"sistema.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Cut Line'\n" +
"\n" +
"Esto selecciona la línea actual de texto, lo elimina del documento, y\n" +
"lo pone en el portapapeles del sistema.  Usted puede usar entonces\n" +
"'Edit : Paste' para poner el texto en alguna otra parte en el\n" +
"documento.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Delete Line'\n" +
"\n" +
"Esto selecciona la línea actual de texto y lo elimina del documento,\n" +    
"pero no lo pone en el portapapeles del sistema.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Delete Word Right'\n" +
"\n" +    
"Esto elimina la palabra al derecho, pero no lo pone en el portapapeles.\n" + 
"\n" +
"=======================================================\n" +
"'Edit : Find'\n" +
"\n" +
"Esto abre un cuadro de diálogo para que usted pueda encontrar algún\n" +
"texto.  El procedimiento tiene las opciones para que usted sólo puede\n" +
"emparejar las palabras enteras, o puede ignorar el caso.\n" +
"\n" +
"Si usted selecciona una una línea (o menos) el bloque de texto antes de\n" +
"elegir esto, ese texto será el valor predefinido 'Find' el texto.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Find Next'\n" +
"\n" +
"Dado las configuraciones del anterior 'Find' el cuadro de diálogo, esto\n" +
"encuentra el siguiente fósforo (busque hacia abajo en el documento).\n" +
"\n" +
"=======================================================\n" +
"'Edit : Find Previous'\n" +
"\n" +
"Dado las configuraciones del anterior 'Find' el cuadro de diálogo, esto\n" +
"encuentra el fósforo anterior (la búsqueda más de en el documento).\n" +
"\n" +
"=======================================================\n" +
"'Edit : Replace'\n" +
"\n" +   
"Esto abre un cuadro de diálogo para que usted pueda encontrar algún\n" +
"texto en el documento y puede reemplazarlo con algún otro pedazo de\n" +
"texto.  El procedimiento tiene las opciones para que usted sólo puede\n" +
"emparejar las palabras enteras, ignore el caso, o encuentra el\n" +
"siguiente fósforo.\n" +
"\n" +
"Si usted selecciona una una línea (o menos) de texto antes de elegir\n" +
"esto, ese texto será el valor predefinido 'Find' el texto.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Go to'\n" +
"\n" +    
"Esto abre un cuadro de diálogo para que usted pueda ir a una línea\n" +
"especificada en el documento.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Insert Mode'\n" +
"\n" +
"Esto alterna el modo de la inserción.  Cuando verificó ('inserte el\n" +
"mode'), el texto al derecho del cursor es el empujón al derecho cuando\n" +
"usted escribe.  Cuando no verificó ('borre el mode') el carácter al\n" +
"derecho del cursor se sobreescribe como usted escriba. El modo actual\n" +
"se indica en una caja pequeña al fondo de la ventana de CoText que\n" +
"despliega 'Ins' o 'Ovr'.  Usted también puede hacer clic en esta caja\n" +
"para cambiar el modo.\n" +
"\n" +
"Cuando usted está modificando un documento, presionando 'Ins' es un\n" +
"acceso directo a este rasgo.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Wrap Paragraph'\n" + 
"\n" +
"Esto estructura el párrafo actual, de la línea actual hacia abajo hasta\n" +
"que una línea esté pálida o salidas con un espacio.  El algoritmo del\n" +
"formato construye las líneas repetidamente de sólo menos de 80 los\n" +
"carácteres anhelan (con los descansos al último espacio antes de\n" +
"posición 80).\n" +
"\n" +
"=======================================================\n" +
"'Edit : Insert Character Entity'\n" +
"\n" +
"Esto plantea un cuadro de diálogo con los carácteres y HTML-como las\n" +
"entidades del carácter (los nombres para los carácteres de non-ASCII)\n" +
"que usted puede insertar en el documento de CoText:\n" +
"\n" +
"* Los carácteres - El ASCII y Latino-1 (ISO normal 8859-1) los grupos\n" +
"de carácteres incluyen los carácteres más comúnes, mientras incluyendo\n" +
"los carácteres acentuados.  Cuando usted elige un carácter de estos\n" +
"grupos, el carácter se inserta en el texto al punto de la inserción\n" +
"actual.  Si usted elige un carácter non-imprimible, la opción se\n" +
"ignorará.\n" +
"\n" +
"* Las entidades del carácter - Los otros grupos de ayuda de los\n" +
"carácteres usted la inserción CoPlot-apoyó las entidades del carácter.\n" +
"Las entidades del carácter son los nombres para otros carácteres,\n" +
"carácteres notablemente griegos, marcas, y los símbolos matemáticos.\n" +
"Cuando usted elige un carácter, la entidad correspondiente (el nombre\n" +
"del carácter) se inserta en el texto al punto de la inserción actual.\n" +
"\n" +
"Note que éstos son sólo carácter nombra -- los carácteres realmente no\n" +
"aparecen en CoText.  Las entidades del carácter usando en CoText son\n" +
"gusta usar a un editor del texto para modificar el texto de un\n" +
"documento de HTML -- usted ve las entidades del carácter (los\n" +
"nombres), no los carácteres especiales que usted verá en un navegador.\n" +
"Entre otros propósitos, CoText se usa en CoPlot como el editor del\n" +
"texto para el Texto Grande, para que estas entidades son útiles para\n" +
"agregar los carácteres especiales al Texto Grande.\n" +
"\n" +
"=======================================================\n" + 
"'Edit : Insert Tag'\n" +
"\n" +
"Esto plantea un cuadro de diálogo con HTML-como etiquetas del texto\n" +
"incluido que usted puede insertar en el documento de CoText.  Las\n" +
"etiquetas especifican negrita, las cursivas, el subrayado, que la\n" +
"fuente cambia, los cambios del tamaño, etc.  Cuando usted elige una\n" +
"etiqueta, la etiqueta se inserta en el texto al punto de la inserción\n" +
"actual.  Para algunas etiquetas (por ejemplo, Color), usted necesita\n" +
"modificar la etiqueta ligeramente a (por ejemplo, especificando el\n" +
"nombre del color que usted quiere).\n" +
"\n" +
"Note que éstas son sólo etiquetas -- Ellos realmente no hacen cambia en\n" +
"la apariencia del texto en CoText (nada puede cambiar la apariencia del\n" +
"texto en CoText).  Usando estas etiquetas en CoText es gusta usar a un\n" +
"editor del texto para modificar el texto de un documento de HTML --\n" +
"usted ve las etiquetas, no los resultados que usted verá en un\n" +
"navegador.  Entre otros propósitos, CoText se usa en CoPlot como el\n" +
"editor del texto para el Texto Grande, para que estas etiquetas son\n" +
"útiles para controlar la apariencia de Texto Grande.\n" +
"\n";

    } 

   /**
     * Gets text for the ScreenMenu help.
     *
     * @return String Returns the message.
     */
    public String screenMenu() {
        // Returns the Screen menu topic. It opens by stating that these settings apply to the
        // whole program, not to one file, and are kept in the preference file. Blocks follow for
        // Redraw, Background Color, Dialogs Inside Main Window, Fix MenuBar, Font Size, Language,
        // Text Color and Text-Only Buttons, and the string ends with a Tool Tips block. Everything
        // between the opening quote and the final "\n\n" is one constant. Any line added to or
        // removed from this concatenation changes exactly what the reader sees, separator lines
        // included.
        return 

"El 'Screen' el menú tiene las opciones relacionadas a cómo documenta\n" +
"aparece en la pantalla.\n" +
"\n" +
"Estas configuraciones aplican al programa (no sólo el archivo actual) y\n" +
"no se cambia si usted carga un archivo diferente.  Estas\n" +
"configuraciones se guardan en el CoText.pref preferencia archivo.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Redraw'\n" +
"\n" +
"A veces la imagen en la pantalla tiene las imperfecciones.  Volviendo a\n" +
"dibujar la pantalla quita las imperfecciones.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Background Color'\n" +
"\n" +
"Esto le permite seleccionar un nuevo color para el fondo.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Dialogs Inside Main Window'\n" +
"\n" +
"Por defecto, 'Dialogs Inside Main Window' no se verifica y más cuadro\n" +
"de diálogo embala aparecerá al derecho de la ventana del programa, para\n" +
"que las cajas del cuadro de diálogo no disimulen su documento.  Si\n" +
"usted el resize la ventana para llenar la pantalla, las cajas del\n" +
"cuadro de diálogo se pondrán lejos como al derecho como posible e\n" +
"inmóvil sea completamente visible en la pantalla.\n" +
"\n" +
"Si usted prefiere tener las cajas del cuadro de diálogo aparecer encima\n" +
"de su documento, ponga un cheque por 'Dialogs Inside Main Window'.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Fix MenuBar'\n" +
"\n" +
"A veces el texto de los artículos en la barra de menús es alterado\n" +
"cuando usted primero la carga el programa. Elegiendo 'Screen : Fix\n" +
"MenuBar' lo arreglará.  Puede ser duro buscar 'Screen : Fix MenuBar'\n" +
"cuando el texto de la barra de menús es alterado.  Pero si usted atiza\n" +
"alrededor, usted lo encontrará.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Font Size'\n" +
"\n" +
"Esto le permite cambiar el tamaño de las fuentes usado para todo en\n" +
"CoText (los menús, cajas del cuadro de diálogo, su documento, etc.),\n" +
"exceptúe el tamaño del texto cuando impreso.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Language'\n" +
"\n" +
"Esto le permite cambiar el idioma usado para algunos de los mensajes de\n" +
"ayuda de uno-línea desplegados en la línea de estado de la ventana\n" +
"principal.  En el futuro, nosotros esperamos traducir todo el texto en\n" +
"el programa.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Text Color'\n" +
"\n" +
"Esto le permite seleccionar un nuevo color para el texto.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Text-Only Buttons'\n" +
"\n" +
"Cuando verificó, los botones corrigen debajo del menú principal sólo\n" +
"mostrará texto, no las imágenes y texto.\n" +
" ZZStop\n" +
"\n" +
"public String unusedMacroMenu1() {return\n" +
"El menú de Macro tiene las opciones relacionadas a grabar,\n" +
"reproduciendo, y modificar los macros.  Desde que los macros trabajan\n" +
"la misma manera en el CoHort diferente programa, ellos se describen en\n" +
"un lugar:    vea 'Using Macros' 'The Macro Language' en el manual de\n" +
"CoStat.\n" +
"\n" +
"El 'Macro' y 'Help' las opciones del menú se comportan ligeramente\n" +
"diferentemente que otras opciones del menú:\n" +
"\n" +
"  Normalmente, sólo un cuadro de diálogo puede ser visible.  Para los\n" +
"  non-Macro y opciones de menú de non-Help, CoText permite sólo un\n" +
"  cuadro de diálogo (y sus niños) para estar en seguida abierto.  Así,\n" +
"  si usted hace una selección del menú que abre un cuadro de diálogo,\n" +
"  CoText cerrará un cuadro de diálogo actualmente abierto\n" +
"  automáticamente. Pero los Macro y Help menú cuadro de diálogo están\n" +
"  exentos de esto y no cierran otros cuadro de diálogo ni permite\n" +
"  cerrar ellos.\n" +
"\n" +
"  Normalmente, se graban las acciones del usuario en los macros.  Para\n" +
"  los non-Macro y opciones de menú de non-Help, CoText graba toda la\n" +
"  actividad del usuario al grabar un macro.  Pero Macro y menú de Help\n" +
"  relacionaron no se graban las actividades.\n" +
"\n" +
"===================================================\n" +
"'Screen : Tool Tips'\n" +
"\n" +
"Cuando este checkbox se verifica, la herramienta ladea el rasgo se\n" +
"habilita y se labra con herramienta las puntas aparecerán para algún\n" +
"widgets de GUI. Se aplican cambios a esta configuración a todos\n" +
"CoPlot actualmente abierto, CoStat, y ventanas de CoText (si ellos\n" +
"están usando el mismo caso de la Java la Máquina Virtual).\n" +
"\n" +
"\n";

    } 

   /**
     * Gets text for the MacroMenu help.
     *
     * @return String Returns the message.
     */
    public String macroMenu() {
        // Returns the first part of the macro help: a general introduction and the heading for
        // usage examples, followed by one general example about putting a macro on a button bar.
        // The string ends with an empty line, so another piece can be appended directly and still
        // be set off by a blank line. The examples specific to each program are left to
        // macroMenuCoPlot, macroMenuCoStat and macroMenuCoText, and the rest of the macro topic is
        // in macroMenu2. The closing brace of this method sits at the left margin but closes only
        // this method, not the class.
        return 

"Todos los programas del CoHort tienen los medios extensos por\n" +
"automatizar las acciones repetitivas con los macros.  El menú de Macro\n" +
"tiene las opciones por controlar los macros.  Pueden usarse los macros\n" +
"simplemente (el programa puede grabar y la obra más tarde atrás sus\n" +
"acciones) o de una manera más sofisticada (usted puede usar el macro\n" +
"que programa el idioma para hacer todos los tipos de cosas, vea\n" +
"'Macros' en el manual de CoStat).\n" +
"\n" +
"=======================================================\n" +
"Los ejemplos de Usos para los Macros\n" +
"\n" +
"* Asigne los procesos frecuentemente usados a un botón encendida de las\n" +
"barras de botón de macro.  Los menús y cajas del cuadro de diálogo\n" +
"están bien para el uso del programa normal.  Pero si hay una serie de\n" +
"cosas que usted frecuentemente hace, usted puede guardar mucho tiempo\n" +
"grabando un macro y asignando el macro a un botón en la barra del botón\n" +
"(por derecho que hace clic en el botón.  Entonces, una serie entera de\n" +
"acciones puede reducirse a pulsar el botón un solo botón.  Ésta es una\n" +
"gran manera de personalizar el programa.\n" +
"\n";

} 

/**
 * Returns one example bullet for the plotting program: recording a macro while changing the first
 * drawing, for instance setting the title height to 0.2, and then replaying it for later drawings.
 * The closing brace of this method is followed on the same source line by the declaration of
 * macroMenuCoStat. That method is separate and returns the statistics example: repeating a
 * multi-step analysis on another data file, or running polynomial regressions for Degree 1, 2, 3
 * and 4. Both strings end in "\n\n", like the other macro pieces, so any order of joining them
 * keeps a blank line between bullets.
 */
public String macroMenuCoPlot() {return     

"* En CoPlot, haga un macro para cambiar una serie de dibujos.  Algún\n" +    
"día, usted puede necesitar hacer los mismos cambios a una serie de\n" +    
"dibujos (por ejemplo, usando 'Edit : Graph : Title : Height' para\n" +    
"cambiar la altura del título a 0.2).  Si usted graba un macro que\n" +    
"cuando usted hace los cambios al primer dibujo, usted enlata la\n" + 
"repetición simplemente el macro para los dibujos subsecuentes.\n" +
"\n";} public String macroMenuCoStat() {return

"* En CoStat, guarde todos los órdenes en un análisis del multi-parte.\n" +
"Por ejemplo, 'File : Load', 'Statistics : Descriptive', 'Statistics :\n" +
"Regression'. Usted puede reestrenar el análisis entonces con otro\n" +
"archivo de los datos.  O, escriba un macro para hacer una serie de\n" +
"regresiones polinómicas ('Degree'=1, 2, 3, y 4).\n" +
"\n";

} 

/**
 * Returns the editor's own example bullet, a macro that replaces text with multi-line blocks or
 * with key commands. On the same source line as its closing brace, macroMenu2 begins. That method
 * returns the rest of the macro topic: a four-step example, what gets recorded, the status and
 * paused boxes, the button bars and one block per Macro menu option. The button-bar text says that
 * a macro name must be a valid Java method name, so that "my_macro1" or "$run" qualify, while
 * "1macro" or "my macro" do not. The text also gives the file extensions .ctm, .csm and .cpm for
 * the three programs' macros.
 */
public String macroMenuCoText() {return
    
"* En CoText, automatice rutina o los funcionamientos raros.  Por\n" +
"ejemplo, búsqueda y reemplaza está bien para las solas líneas de texto.\n" +
"Pero con un macro, usted puede 'Replace' con los bloques del\n" +
"multi-línea de texto o con otros órdenes (Home, End, la Izquierda, el\n" +
"Derecho, A, Abajo, Enter).\n" +
"\n";} public String macroMenu2() {return

"=======================================================\n" +
"Los Macros usando: Un Ejemplo Simple\n" +
"\n" +
"Aquí es un guión simple por usar los macros:\n" +
"\n" +
"1) Use 'Macro : Record' para especificar el nombre del macro usted\n" +
"quiere grabar y grabación de la salida.\n" +
"\n" +
"2) Haga algunas cosas en el programa. Sus acciones se grabarán en el\n" +
"macro.\n" +
"\n" +
"3) Use 'Macro : Stop Recording' para detener la grabación el macro.\n" +
"\n" +
"4) Use 'Macro : Play' (o hace clic en el botón del rightmost en la\n" +
"primera barra de botón de macro, el uno con el nombre del macro) para\n" +
"tocar el macro.\n" +
"\n" +
"=======================================================\n" +
"¿Qué los Macros Graban?\n" +
"\n" +
"Los macros no graban cada cosa pequeña que usted hace.  Por ejemplo,\n" +
"si usted usa Tab para cambiar de un widget a otro en un cuadro de diálogo,\n" +
"el Tab es no se graba.  Pero cualquier selecto o el cambio se graba.\n" +
"\n" +
"=======================================================\n" +
"El Problema conocido con 'File' y 'Print' los Cuadro de diálogo\n" +
"\n" +
"Actualmente, el CoHort programa use el archivo y cuadro de diálogo de\n" +
"la impresión que se proporcionan como las cajas negras por Java.  Como\n" +
"resultado, los programas del CoHort tienen ninguna manera de rastrear\n" +
"las acciones del usuario dentro de ellos.  Actualmente, el CoHort\n" +
"programa el registro simplemente lo que sale de ellos (por ejemplo, el\n" +
"nombre del archivo).  Pero esto no permite la creación de macros que\n" +
"pausan mientras el usuario elige un archivo.  Para ahora, evite los\n" +
"macros de fabricación con estos cuadro de diálogo, o úselos con el\n" +
"cuatela.\n" +
"\n" +
"=======================================================\n" +
"El 'Macro Status' la Caja\n" +
"\n" +
"En la línea del fondo de la ventana principal de cada programa del\n" +
"CoHort, sólo al derecho de la caja del mensaje, hay una caja indicaba\n" +
"el estado del macro:\n" +
"\n" +
"* (El espacio en blanco) - indica que ningún macro está grabándose o\n" +
"reprodujo.\n" +
"\n" +
"* 'Recording' - indica que un macro está grabándose.\n" +
"\n" +
"* 'Playing' - indica que un macro está reproduciéndose.  Si un macro\n" +
"está grabándose y otro está reproduciéndose, la caja desplegará\n" +
"'Recording'.\n" +
"\n" +
"El acceso directo: Si usted hace clic en el estado del macro embale que\n" +
"cuando un macro está reproduciendo o está grabando, causará el macro\n" +
"para dejar de reproducir y/o grabar.\n" +
"\n" +
"=======================================================\n" +
"El 'Macro Paused' la Caja\n" +
"\n" +
"En la línea del fondo de la ventana principal de cada programa del\n" +
"CoHort, sólo al derecho del estado del macro embale, hay una caja\n" +
"indicaba si un macro ha pausado:\n" +
"\n" +
"* (El espacio en blanco) - indica que ningún macro está pausándose.\n" +
"\n" +
"* Pausó - indica que un macro a grabándose o un macro a\n" +
"reproduciéndose se ha pausado.\n" +
"\n" +
"El acceso directo: Si usted hace clic en la caja de pausa de macro que\n" +
"cuando un macro ha pausado, causará el macro para reasumir\n" +
"reproduciendo y/o grabando.\n" +
"\n" +
"=======================================================mbb\n" +
"Las Macro Botón Barras\n" +
"\n" +
"Simplemente debajo del menú principal de cada programa es 0 - 4 filas\n" +
"de botones.  Usted puede asignar cualquier macro a cualquier botón por\n" +
"el derecho haciendo clic en el botón y elegiendo un macro para el botón\n" +
"(o ninguno si usted quiere no tener ningún macro asignado al botón).\n" +
"\n" +
"Esto trabaja para la mayoría, pero no todos, los macros.  Para\n" +
"trabajar, el nombre del macro debe ser un Java método nombre válido:\n" +
"\n" +
"* El nombre del macro no debe empezar con el número.\n" +
"\n" +
"* El nombre del macro no debe contener espacios o puntuación\n" +
"(realmente, '_' y '$' es de acuerdo, cualquier otra puntuación no es).\n" +
"\n" +
"\n" +
"Este sistema tiene las ventajas encima de las barras del botón en la\n" +
"mayoría de los programas.\n" +
"\n" +
"* La mayoría de los programas no le permite personalizar la barra del\n" +
"botón elegiendo qué rasgos están disponibles en la barra del botón.\n" +
"\n" +
"* Ningún programa que nosotros conocemos le permite asignar un\n" +
"macro a cualquier botón en la barra del botón.  Este rasgo le\n" +
"permite poner virtualmente algo en la barra del botón, no sólo\n" +
"acceso directo a los artículos del menú normales.\n" +
"\n" +
"* Con las etiquetas del texto para los botones, usted no necesita\n" +
"memorizar qué varios iconos significan, o confía en las pistas de\n" +
"ToolTips.\n" +
"\n" +
"Usted puede tocar un macro asignado a un botón haciendo clic en el\n" +
"botón.\n" +
"\n" +
"Usted puede especificar qué barras del botón son visibles con las\n" +
"opciones adelante el 'Macro' el menú (por ejemplo, 'Macro : Button Bar\n" +
"1 Visible').\n" +
"\n" +
"Siempre que usted use el 'Macro' las opciones del menú para grabar,\n" +
"reproduzca, o modifique un macro que el nombre de macro se asigna al\n" +
"botón del righmost en la primera barra del botón.  Esto lo hace fácil\n" +
"de tocar un macro que usted simplemente grabó o a la repetición un\n" +
"macro que usted simplemente reprodujo.\n" +
"\n" +
"=======================================================\n" +
"Las Opciones del menú\n" +
"\n" +
"Aquí son las opciones adelante el 'Macro' el menú:\n" +
"\n" +
"=======================================================\n" +
"'Macro : Record'\n" +
"\n" +
"El programa le pide primero que especifique el nombre del macro.  Se\n" +
"guardan los macros en los archivos, para que el nombre del macro debe\n" +
"ser un nombre del archivo válido (es decir, evite más puntuación y\n" +
"espacios).  Después de que el nombre se ha especificado, el programa\n" +
"empezará grabando sus pulsaciones y acciones del mouse en el archivo\n" +
"del macro.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Stop Recording'\n" +
"\n" +
"Para detener la grabación un macro que presiona 'Macro : Stop\n" +
"Recording' o hace clic adelante el 'Recording' el mensaje en la caja de\n" +
"estado de macro\n" +
"\n" +
"=======================================================\n" +
"'Macro : Pause Recording'\n" +
"\n" +
"Esto es útil si usted quiere dejar un hueco en el macro, para que la\n" +
"persona que toca el macro pueda hacer algo en el medio de un macro (por\n" +
"ejemplo, especifique un nombre del archivo) y entonces reasume tocando\n" +
"el macro.  Esto también es útil si usted quiere desplegar un mensaje\n" +
"para unos segundo y entonces automáticamente tiene el macro continuar.\n" +
"\n" +
"Después de que usted presiona 'Pause Recording', el programa le pedirá\n" +
"un mensaje a ser desplegado y para la longitud de tiempo para esperar\n" +
"por el usuario.  Cuando el macro ha reproducido, el macro esperará por\n" + 
"el tiempo especificado.  O el usuario puede presionar 'Macro : Resume\n" + 
"Playing' o hace clic adelante el 'Paused' el mensaje en el macro\n" + 
"pausado la caja para reasumir el macro antes del tiempo especificado ha\n" + 
"terminado.  Si el tiempo está pálido o un periodo, el macro esperará\n" + 
"para siempre (o hasta el usuario activamente reasume tocando el macro).\n" +
"\n" +
"Después de que usted presiona 'Pause Recording', el macro a grabándose\n" + 
"está en el modo de la pausa.  Esto le da la oportunidad para hacer\n" + 
"cosas que no se grabarán en el macro (por ejemplo, especifique un\n" + 
"nombre del archivo).  Para salir de modo de la Pausa al grabar, usted\n" + 
"debe presionar entonces 'Macro : Resume Recording' o hace clic adelante\n" + 
"el 'Paused' el mensaje en el macro pausó la caja\n" +
"\n" +
"=======================================================\n" +
"'Macro : Resume Recording'\n" +
"\n" +
"Para un-pausar un macro que usted está grabando, presione 'Macro :\n" +
"Resume Recording' o hace clic adelante el 'Paused' el mensaje en el\n" +
"macro pausó la caja.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Delay'\n" +
"\n" +
"Cuando el programa ha reproducido, el procedimiento que controla el\n" +
"reproduciendo puede insertar un retraso entre los procedimientos.  Esto\n" +
"puede ser útil cuando los macros arteros demuestren a otros usuarios\n" +
"cómo usar ciertos rasgos.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Get Clipboard'\n" +
"\n" +
"(una opción en CoText sólo) Esta opción agarra el texto en el\n" +
"portapapeles y tipos él en el documento, grabando las pulsaciones como\n" +
"escribe.  Éste es un método útil para convertir frases normales o las\n" +
"secciones más grandes de texto en los macros.  En el futuro, usted no\n" +
"tendrá que volver a escribir el texto o usar el portapapeles para\n" +
"cortar y pegar el texto, usted puede tocar simplemente el macro.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Play'\n" +
"\n" +
"Esto despliega un cuadro de diálogo pequeño para que usted pueda\n" +
"especificar que qué macro usted quiere para reproducir, cuántas veces\n" +
"usted quiere tocarlo (normalmente 1 tiempo), y si usted quiere rastrear\n" + 
"las instrucciones como ellos se reproduce.\n" + 
"\n" + 
"Remontar es útil para poner a punto un macro.  Remontando le permite\n" + 
"despacio pasar por un macro para mirar lo que el macro está haciendo\n" +
"exactamente.  Remontando dice al programa desplegar el nombre de cada\n" + 
"el procedimiento en la línea del fondo de la ventana del programa sólo\n" + 
"antes del procedimiento ha realizado.  También causa una pausa (la\n" + 
"Duración = para siempre) para ser insertado entre cada procedimiento.\n" + 
"Así, usted puede leer el nombre de cada procedimiento, entonces haga\n" + 
"clic adelante el 'Paused' el mensaje en el macro pausó la caja para\n" + 
"reasumir el macro.\n" + 
"\n" +
"=======================================================\n" +
"'Macro : Stop Playing'\n" +
"\n" +
"Si usted quiere detener un macro que está reproduciendo que antes de\n" +
"que esté acabado, presione 'Macro : Stop Playing' o hace clic adelante\n" +
"el 'Playing' el mensaje en la caja de estado de macro.  Si un\n" +
"procedimiento largo está ejecutando y está desplegando un cuadro de\n" +
"diálogo de barra de progreso (esto es común en CoStat), usted debe\n" +
"presionar 'Cancel' en el cuadro de diálogo de barra de progreso antes\n" +
"de detener el macro, para que el procedimiento pueda terminarse\n" +
"limpiamente.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Resume Playing'\n" +
"\n" +
"Si un macro tiene una pausa en él y usted está listo detener la pausa,\n" +
"presione 'Macro : Resume Playing' o hace clic adelante el 'Paused' el\n" +
"mensaje en el macro pausó la caja\n" +
"\n" +
"=======================================================\n" +
"'Macro : Edit'\n" +
"\n" +
"Cuando usted elige 'Macro : Edit', el programa abrirá una ventana con\n" +
"un editor del texto (CoText) para que usted pueda modificar los macros.\n" +
"Se guardan los macros en los archivos en la misma carpeta como los\n" +
"programas del CoHort.  Los archivos se obligan a tener las extensiones\n" +
"específicas (.ctm para los Macros de CoText, .csm para los Macros de\n" +
"CoStat, y .cpm para los Macros de CoPlot).  Si usted no proporciona\n" +
"estas extensiones, el programa lo hará para usted.\n" +
"\n" +
"Se guardan los macros en el texto de ASCII que archiva para que ellos\n" +
"son fáciles de leer y modificar.  Ellos usan un idioma del macro que\n" +
"está muy como Java (qué está como C y C++) (vea 'Macros' en el manual\n" +
"de CoStat).\n" +
"\n" +
"=======================================================\n" +
"'Macro : Button Bar 1,2,3,4 Visible'\n" +
"\n" +
"Estas cuatro opciones del menú son los checkboxes.  Cuando verificó, la\n" +
"barra del botón correspondiente (un grupo horizontal de 10 botones) es\n" +
"visible.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Clear All Buttons'\n" +
"\n" +
"Esto un-asigna todos los botones del macro.\n" +
"\n";

    } 

   /**
     * Gets text for the HelpOther help.
     *
     * @return String Returns the message.
     */
    public String helpOther() {
        // Returns the closing help topic in two sections. The character-encoding section says that
        // files are read and written as ISO 8859-1, meaning characters 32 to 255 plus tab. The
        // Tabs section says that a tab from a file or the clipboard is held as character 172, '¬',
        // and turned back into a tab when saving or copying. So a line read as "a\tb" would be
        // shown as "a¬b" and written out again as "a\tb". It also explains how to enter that
        // symbol in a dialog's text field from the 'A' button's character list, since pressing Tab
        // there moves focus instead.
        return 

"Aquí es un poco de otra información útil sobre Cotext.\n" +
"\n" +
"=======================================================ce\n" +
"El carácter Poniendo en código\n" +
"\n" +
"CoText se diseña para apoyar la versión de Unicode 2 juego del carácter\n" +
"en parte.  Pero para ahora, sólo lee y le escribe 8859-1 archivos a ISO\n" +
"(ASCII + Latino-1, carácteres #32 - 255 más la etiqueta, pero algunos\n" +
"de aquéllos son no imprimibles).  Nosotros esperamos apoyar Unicode\n" +
"totalmente en el futuro.\n" +
"\n" +
"Unicode es la 16 codificación del pedazo de aproximadamente 40,000\n" +
"carácteres de los idiomas escrito de todo el mundo como definido por el\n" +
"Consorcio de Unicode (http://unicode.org).  Es similar al ISO 10646\n" +
"normal.  Los carácteres #0 - #127 de fósforo de Unicode ASCII (por\n" +
"ejemplo, #65 despliegues 'A').  Los carácteres #128 - #255 de fósforo\n" +
"de Unicode ISO 8859-1--el Latino-1 carácteres usados por la mayoría de\n" +
"los sistemas operativo (por ejemplo, #199 despliegan Ç).  Actualmente,\n" +
"los carácteres adicionales (#256 - #66535) no está disponible.\n" +
"\n" +
"=======================================================\n" +
"Tabs\n" +
"\n" +
"Tabs (escribió o en los archivos entrantes o del portapapeles) se\n" +
"convierte a ¬ (carácter #172, el símbolo del 'not': una línea\n" +
"horizontal con una línea vertical corta al derecho) porque no hay\n" +
"ningún sistema para la expansión de la etiqueta en CoText cuando el\n" +
"cordón está impreso y porque Windows imprime las etiquetas con un\n" +
"símbolo que es más ancho que otros carácteres (!).  Cuando el documento\n" +
"se guarda a un archivo o el portapapeles, los #172 carácteres se\n" +
"convierten atrasado a las etiquetas.  #172 eran escogidos porque\n" +
"raramente se usa y para que es improbable chocar con los carácteres en\n" +
"los documentos normales.\n" +
"\n" +
"Este sistema deja las etiquetas en los documentos intacto.\n" +
"\n" +
"Este sistema lo hace posible buscar y reemplazar las etiquetas.  En los\n" +
"campos del texto en las cajas del cuadro de diálogo (como el cuadro de\n" +
"diálogo del Hallazgo), presionando el botón de 'A' plantea una lista de\n" +
"ASCII y Latino-1 carácteres que pueden insertarse en el campo del texto\n" +
"a la posición del cursor actual.  El símbolo de la etiqueta es adelante\n" +
"que la lista.  Usted debe escoger esta manera al símbolo de Tab porque\n" +
"apretando la etiqueta las tomas importantes usted al siguiente campo en\n" +
"el cuadro de diálogo.\n" +
"\n";

    } 

}
