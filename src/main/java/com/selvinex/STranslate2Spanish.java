/*
 * Supplies the Spanish versions of the program's help texts and tutorial lessons as plain strings:
 * three help topics and three step-by-step lessons, each returned whole by its own no-argument
 * method. No method reads or writes any field, so they can be called in any order, from any
 * thread, any number of times. Each body is a single concatenation of string literals. That makes
 * it a constant expression, so every call returns the same interned String and builds nothing at
 * run time. The literals hold accented letters and inverted punctuation, so the source must be
 * compiled with the encoding it was saved in, or those characters come out garbled.
 */
package com.selvinex;

/**
 * Spanish texts for CoStat's help topics and lessons.
 */
public class STranslate2Spanish implements STranslate2 { 

    /**
     * Returns the introductory help topic: what the data editor is, the ways to create or load
     * data, and a tour of the top-level menus. The text is hard-wrapped at roughly 72 columns, and
     * every line, blank ones included, ends in its own "\n". The caller therefore gets ready-made
     * line breaks and does not need to rewrap. Menu paths such as 'File : Open : Type : Clipboard'
     * stay in English inside single quotes while the prose around them is Spanish; keep that split
     * when editing. The text ends with two newlines, leaving one blank line after the last
     * paragraph.
     */
    public String gettingStarted() { return
    "Bienvenido a CoStat.\n" +
    "\n" +
    "¿Cuál es CoStat? CoStat es editor de archivo de datos y programa de la\n" +
    "estadística.  CoStat puede usarse como un programa autosuficiente y es\n" +
    "que los datos archivan a editor construido en CoPlot.  Se parece mucho\n" +
    "una hoja de cálculo, pero realmente es como un el table de un programa\n" +
    "del banco de datos, desde que da un nombre a cada columna, sólo guarda\n" +
    "los datos (no las fórmulas) en las células, e insiste que todo los\n" +
    "valores en cada columna tengan el mismo tipo de datos.  Este formato\n" +
    "toma un poco más tiempo para preparar, pero tiene las ventajas\n" +
    "importantes:\n" +
    "\n" +
    "1) Porque las columnas tienen los nombres, usted puede referirse a esos\n" +
    "nombres al usar CoStat y CoPlot.  Esto hace los programas muy más fácil\n" +
    "usar.  Por ejemplo, es más fácil, el el que despeja, y menos\n" +
    "error-prono decirlo quieren saber si los datos en el   'Height' y\n" +
    "'Weight' se ponen en correlación las columnas que si se ponen en\n" +
    "correlación A1:A7 y D1:D7.\n" +
    "\n" +
    "2) CoStat guarda los datos eficazmente, en 1/2 a 1/128 el espacio\n" +
    "necesitó en una hoja de cálculo (dependiendo del tipo de los datos).\n" +
    "Así, no gasta memoria o espacio del disco.\n" +
    "\n" +
    "3) CoStat puede acceder y puede procesar los datos más eficazmente.\n" +
    "Esto hace a CoStat y a CoPlot ejecutar más rápidamente.\n" +
    "\n" +
    "Cree un archivo del datos - hay varias maneras de entrar los datos en\n" +
    "CoStat:\n" +
    "\n" +
    "* Use 'File : New' para crear una nueva mesa del datos con un número\n" +
    "especificado de filas y columnas.  Entonces escriba en los datos.\n" +
    "\n" +
    "* Use 'File : Open : Type : Clipboard' para pegar en datos que usted se\n" +
    "ha puesto el portapapeles simplemente de algún programa del othe.\n" +
    "\n" +
    "* Use 'File : Open' para importar los datos de un ASCII existente,\n" +
    "dBASE, binario, CoStat .dt, u otro tipo de archivo de los datos.\n" +
    "\n" +
    "El Sistema del Menú - lleva a las cajas del cuadro de diálogo por haber\n" +
    "trabajado con los datos.  Cada uno de las cajas del cuadro de diálogo\n" +
    "tiene una descripción corta de lo para que se usa.  Una descripción\n" +
    "más completa puede buscarse en el manual (el manual impreso o el\n" +
    "manual de HTML en costat.htm).\n" +
    "\n" +
    "Los menús son:\n" +
    "\n" +
    "* El 'File' el menú - qué tiene los procedimientos por abrir,\n" +
    "guardando, e imprimir los archivos de los datos.\n" +
    "\n" +
    "* El 'Edit' el menú - qué tiene los procedimientos para manipular las\n" +
    "filas y columnas de datos (por ejemplo, Inserte, Elimine, Mueva,\n" +
    "Copia, la Clase, la Línea).\n" +
    "\n" +
    "* El 'Transformations' el menú - qué tiene las opciones para manipular\n" +
    "los datos valora (por ejemplo, Aumente, Ronda, Aplane, y Transforme).\n" +
    "Al contrario de un programa de la hoja de cálculo dónde usted puede\n" +
    "entrar en las fórmulas para definir las células individuales, CoStat\n" +
    "'Transformations : Transform' el procedimiento aplica una ecuación a\n" +
    "una columna entera.  Por ejemplo, usted puede agregar columna 1 más\n" +
    "columna 2 y puede poner los resultados en columna 3 usando la ecuación\n" +
    "'col(1)+col(2)'.\n" +
    "\n" +
    "* El 'Statistics' el menú - qué tiene las opciones para realizar\n" +
    "pruebas estadísticas de los datos, incluso ANOVA, estadística\n" +
    "descriptiva, y regresión.\n" +
    "\n" +
    "* El 'Screen' el menú - qué tiene las opciones relacionadas a sus\n" +
    "preferencias con respecto a la apariencia de los datos en la pantalla\n" +
    "(por ejemplo, Tamaño de la Fuente, Color del Texto, el Color del Fondo,\n" +
    "el Idioma).  Estas preferencias se aplican a todos los archivos de los\n" +
    "datos (no sólo los datos actuales archivan) y se guarda automáticamente\n" +
    "(en un archivo costat.pref llamado) durante la siguiente vez usted usa\n" +
    "CoStat.\n" +
    "\n" +
    "* El 'Macro' el menú - qué tiene las opciones para permitirle grabar y\n" +
    "toca un macro (una serie de acciones del usuario guardó en un archivo\n" +
    "para que ellos pueden ser después los replayed).\n" +
    "\n" +
    "* El 'Help' el menú - qué proporciona tipos diferentes de información\n" +
    "sobre el programa.\n" +
    "\n" +
    "El Manual En línea - Si usted no puede deducir algo, intenta buscar y\n" +
    "leer la sección pertinente del manual en línea (use un navegador para\n" +
    "ver costat.htm).\n" +
    "\n" +
    "\n";}

    /**
     * Returns the keyboard and mouse shortcut list for commands that the menus do not show. Each
     * entry is a pair of bullet lines: the first "* " line names the action, and the second "* "
     * line gives the keys, with its continuation lines indented two spaces so they hang under the
     * bullet text. For example, the entry for moving to the top or bottom of the file gives Ctrl
     * Home and Ctrl End, with macOS alternatives in parentheses. Key names (Ctrl, Alt, PgUp,
     * Enter, Tab, Esc) are left in English, as they appear on the keyboard. New entries should
     * follow the same two-bullet pattern so the list keeps its rhythm.
     */
    public String shortcuts() { return 
    "Listado debajo es los órdenes (a menudo llamó los acceso directo) qué\n" +
    "no se lista en los menús.\n" +
    "\n" +
    "Tanto como posible, los órdenes de CoStat emparejan los órdenes de\n" +
    "Microsoft Word.  Éste no es un endoso de Word, sólo un reconocimiento\n" +
    "que es el juego del orden normalmente usado.  También, tanto como\n" +
    "posible, CoStat y CoText usan el algunos órdenes.  Microsoft Excel\n" +
    "tiene una estructura del orden similar, pero algo más compleja.\n" +
    "\n" +
    "* Mueva a, abajo, corrija, o izquierda.\n" +
    "* Use las teclas de la flecha. O, haga clic en la célula deseada con el\n" +
    "  botón del mouse izquierdo.  O, use las barras del pergamino.\n" +
    "\n" +
    "* Mueva al 'la célula del next'.\n" +
    "* Presione Enter o Tab. El 'la célula del next' puede ser al derecho o\n" +
    "  debajo de la célula actual, dependiendo adelante el 'Screen : Cursor\n" +
    "  Movement' poniendo.  Para mover al 'la célula del previous', use Shift\n" +
    "  Tab.\n" +
    "\n" +
    "* Cambie su vista de los datos una línea a o abajo.\n" +
    "* Use Ctrl UpArrow o Ctrl DownArrow.  (MS Word usa Ctrl UpArrow y Ctrl\n" +
    "  DownArrow para mover el cursor.) O, use la flecha abrocha a los\n" +
    "  extremos de las barras del pergamino.\n" +
    "\n" +
    "* Mueva a o abajo un screenfull.\n" +
    "* Use los PgUp y teclas de PgDn. O, use los Alt UpArrow y teclas de\n" +
    "  Alt DownArrow. O, haga clic anteriormente o debajo del\n" +
    "  activo-área-barra de la barra de desplazamiento vertical.\n" +
    "\n" +
    "* Mueva mantuvo o corrige un screenfull.\n" +
    "* Use los Alt LeftArrow y teclas de Alt RightArrow. O, haga clic a la\n" +
    "  izquierda o derecho del activo-área-barra de la barra de\n" +
    "  desplazamiento horizontal.\n" +
    "\n" +
    "* Mueva al principio o extremo de una línea.\n" +
    "* Use los Home o teclas de End. (Mac OS X: use Apple LeftArrow o Apple\n" +
    "  RightArrow.) O, arrastre el activo-área-barra de la barra de\n" +
    "  desplazamiento horizontal a la izquierda lejana o derecho de su rango.\n" +
    "\n" +
    "* Mueva a la cima o fondo del archivo.\n" +
    "* Use el Ctrl Home o Ctrl las teclas de End. (Mac OS X: Use los Home o\n" +
    "  teclas de End. O, use los Apple UpArrow y teclas de Apple DownArrow.)\n" +
    "  O, arrastre el activo-área-barra de la barra de desplazamiento\n" +
    "  vertical a la cima o fondo de su rango.\n" +
    "\n" +
    "* Va a una célula específica.\n" +
    "* Sólo debajo de la barra de botón de icono dos cajas que despliegan el\n" +
    "  nombre de la columna actual y número de la fila están.  Si usted hace\n" +
    "  clic en ambos éstos, CoStat abre un cuadro de diálogo que para que\n" +
    "  usted puede especificar la columna y puede remar que le gustaría ir a.\n" +
    "  También vea 'Edit : Go To (Row Number)'.\n" +
    "\n" +
    "* Vea un menú de 'Edit : Column' las opciones (por ejemplo, 'Move\n" +
    "  Columns', 'Copy Columns').\n" +
    "* Los nombres de la columna se despliegan a la cima de la reja de la\n" +
    "  hoja de cálculo.  Si usted hace clic en cualquier nombre de la columna,\n" +
    "  un menú pequeño hará estallar a para que usted puede elegir modificar\n" +
    "  la columna (Mueva, copie, elimine, estructure, etc.).  También\n" +
    "  vea el 'Edit : Xxx Columns' los procedimientos.\n" +
    "\n" +
    "* Vea un menú de 'Edit : opciones de Row' (por ejemplo, 'Move Rows',\n" +
    "  'Copy Rows').\n" +
    "* Los números de la fila se despliegan a la izquierda de la reja de la\n" +
    "  hoja de cálculo.  Si usted hace clic en cualquier número de la fila, un\n" +
    "  menú pequeño hará estallar a para que usted puede elegir modificar las\n" +
    "  filas (Mueva, copie, elimine, ordene, etc.).  También vea el\n" +
    "  'Edit : Xxx Rows' los procedimientos.\n" +
    "\n" +
    "* Copie un bloque de datos de la hoja de cálculo hacia el portapapeles.\n" +
    "* Apriete Ctrl C o Ctrl X a que son los acceso directo 'File : Save As :\n" +
    "  File Type : Clipboard (formatted data)'.\n" +
    "\n" +
    "* Pegue un bloque de datos del portapapeles en la hoja de cálculo.\n" +
    "* Apriete Ctrl V a que es un acceso directo 'File : Open : Clipboard'.\n" +
    "\n" +
    "* Cierre cualquier cuadro de diálogo.\n" +
    "* Presione el Esc (el Escape) el botón para cerrar cualquier cuadro de\n" +
    "  diálogo así como si usted hubiera hecho clic en el icono del\n" +
    "  cerrar-ventana correcto superior del cuadro de diálogo.\n" +
    "\n" +
    "\n";}

    /**
     * Returns the notes for users moving from the older command-line edition to the windowed one.
     * It covers menus, the .dt file format, importing old files, equations, macros and support.
     * Unlike the other methods, the source lines here are indented eight spaces and wrap at about
     * 78 columns. That indentation sits outside the quotes, so it does not reach the returned
     * text. The first line, however, carries leading spaces inside the quotes to centre the title,
     * and those spaces are part of the output. Topic headings start with "* " and are followed by
     * a blank line and then a paragraph, and two blank lines separate the last topic from the end.
     */
    public String switchingFromDOS() { return 
        "                             Cambiando de los DOS CoStat a los Java CoStat\n" +
        "\n" +
        "Aquí son los artículos de interés a las personas que cambian de DOS CoStat\n" +
        "a Java CoStat.\n" +
        "\n" +
        "\n" +
        "* DOS CoStat\n" +
        "\n" +
        "El DOS CoStat se reemplaza muy directamente por Java CoStat que existe como un\n" +
        "programa separado y como una parte totalmente-integrada de CoPlot.  CoPlot\n" +
        "'Datafile' el menú le permite cargar y trabaja con a a 15 datos archiva por\n" +
        "dibujar.  Vea CoStat 'Help : Getting Started'.\n" +
        "\n" +
        "* DOS CoText\n" +
        "\n" +
        "El DOS CoText se reemplaza muy directamente por Java CoText que existe como un\n" +
        "programa separado y una parte totalmente-integrada de CoPlot y CoStat (donde\n" +
        "captura y resultados de los despliegues de los procedimientos estadísticos).\n" +
        "Vea CoText 'Help : Getting Started'.\n" +
        "\n" +
        "* Los menús\n" +
        "\n" +
        "Los programas de DOS tenían su propia única interfaz del usuario gráfica.\n" +
        "Java CoPlot usa una interfaz más normal con un menú y las varias cajas del\n" +
        "cuadro de diálogo con el widgets normal.  Vea el Menú Obligar a refugiarse en\n" +
        "un árbol.\n" +
        "\n" +
        "¡* Eso que!? El DOS pulsación menú sistema ha ido!\n" +
        "\n" +
        "Sí. Afligido.  Nos gustó, también.  Usted podría trabajar muy rápidamente si\n" +
        "usted supo bien los programas y era un mecanógrafo del toque.  Pero la mayoría\n" +
        "de los usuarios quiere ver un Windows/Mac/UNIX típico la interfaz del usuario\n" +
        "gráfica hoy día, para que nosotros hemos hecho nuestro el mejor al meld los\n" +
        "dos estilos.  Una vez usted se acostumbra a él, usted verá que todos los\n" +
        "rasgos de los programas de DOS todavía son allí, a menudo con básicamente los\n" +
        "mismos nombres, pero con una interfaz un poco alterada.\n" +
        "\n" +
        "* Los .dt Datos Archivos\n" +
        "\n" +
        "DOS CoStat animó que usted describiera los datos archive por lo que se refiere\n" +
        "a las variables, copias, y factores con los tratamientos.  Java CoStat apenas\n" +
        "tiene filas y columnas.  DOS CoStat sólo guardó la precisión double el punto\n" +
        "flotante los datos numéricos.  Java CoStat le permite guardar los tipos\n" +
        "diferentes de datos, incluso los datos del texto.\n" +
        "\n" +
        "* Los Archivos de .dt importador\n" +
        "\n" +
        "Use Java CoStat 'File : Open : CoStat (.dt)' importar .dt más viejo archiva en\n" +
        "el más nuevo .dt de Java CoPlot archive el formato.  El nuevo .dt archiva el\n" +
        "apoyo muchos datos diferente escribe (no simplemente precisión double los\n" +
        "números reales), incluso los Cordones de cualquier longitud.  Los cordones son\n" +
        "hábiles en CoPlot porque ellos le permiten trazar las etiquetas del texto al\n" +
        "lado de los puntos de los datos.\n" +
        "\n" +
        "* Los Archivos de .dt de Java CoStat salvador Como DOS los CoStat .dt Archivos\n" +
        "\n" +
        "Afligido. Usted no puede.  Java CoStat apoya los datos del Cordón (DOS CoStat\n" +
        "no hizo), para que se perderían los datos.  Si usted realmente necesita\n" +
        "recibir los datos de Java CoStat en DOS CoStat, use Java CoStat 'File : Save\n" +
        "As : File Type : ASCII - Comma Separated'.  Por lo menos los datos numéricos\n" +
        "pueden transferirse.\n" +
        "\n" +
        "* Las Ecuaciones de DOS CoStat y CoPlot\n" +
        "\n" +
        "Java CoStat y CoPlot apoyan ecuaciones que son muy similar a las ecuaciones de\n" +
        "DOS CoStat y CoPlot (vea Usando las Ecuaciones), pero las nuevas ecuaciones\n" +
        "apoyan un número muy más grande de funciones empotradas y pueden usarse para\n" +
        "Cordón que procesa así como el proceso numérico.  Vea 'Using Equations'.\n" +
        "\n" +
        "* Los macros\n" +
        "\n" +
        "Los macros en Java CoPlot y CoStat son así como fácil para usar como los\n" +
        "macros en los programas de DOS (salida que graba con 'Macro : Record ';\n" +
        "después tóquelos con 'Macro : Play').  Pero los nuevos macros pueden\n" +
        "extenderse grandemente porque ellos guardaron los órdenes nombrados (no sólo\n" +
        "pulsaciones) y porque ellos usan un idioma (vea El Idioma del Macro) qué apoya\n" +
        "las variables, estructuras del mando ('if, else, for, while' etc.),\n" +
        "procedimientos, etc.,\n" +
        "\n" +
        "Porque los macros de DOS apenas guardaron las pulsaciones, no hay ninguna\n" +
        "manera para Java CoPlot o Java CoStat convertirlos automáticamente para el uso\n" +
        "en Java CoPlot o CoStat.  Nosotros recomendamos que usted abre que el macro\n" +
        "viejo archiva en un editor del texto (como CoPlot 'Edit : Show CoText') para\n" +
        "que usted puede verlos mientras los macros del reemplazo magnetofónicos en\n" +
        "Java CoPlot.\n" +
        "\n" +
        "Los macros de DOS apoyaron un rasgo llamado 'Display Yes/No/Off'.  No hay\n" +
        "ningún rasgo comparable actualmente, en los nuevos programas.\n" +
        "\n" +
        "\n" +
        "* El soporte técnica\n" +
        "\n" +
        "El soporte técnica permanece el mismo - gratuitamente.  Usted puede correo\n" +
        "electrónico (info@vendor.example), envíe facsímil, o mande por correo sus\n" +
        "preguntas al Software del CoHort.\n" +
        "\n" +
        "\n";}

    /**
     * Returns lesson one, a hands-on walk-through. It creates an 8-row, 2-column file, enters X
     * and Y values, saves them as a .dt file, applies a transform, and runs descriptive statistics
     * and a degree-2 polynomial regression. Headings are upper case, and steps the reader performs
     * begin with "-> ", with indented continuations. The X/Y table is aligned with spaces only, so
     * it lines up only in a fixed-width font. Worked example: the transform 'col(2)*2.54' turns
     * the Y value 3.5 into 8.89 and 70 into 177.8. Later steps rely on these converted values and
     * on the column names 'X' and 'Y'.
     */
    public String lesson1() { return 
    "CoStat es editor de archivo de datos y programa de la estadística. Esta\n" +
    "lección lo guiará a través de:\n" +
    " * Haciendo un nuevo datafile.\n" +
    " * Entrando en los datos.\n" +
    " * Transformando una columna de datos.\n" +
    " * Calculando las estadísticas descriptivas.\n" +
    " * Haciendo una regresión polinómica.\n" +
    "\n" +
    "\n" +
    "HACIENDO UN NUEVO DATAFILE\n" +
    "\n" +
    "Cuando usted ejecuta CoStat, usted apenas consigue una pantalla pálida.\n" +
    "Para conseguir una hoja de cálculo vacía (las filas y columnas de\n" +
    "células en que usted puede poner los datos), usted necesita crear un\n" +
    "nuevo datafile o abrir un datafile existente.  Nosotros usaremos 'File\n" +
    ": New' para crear una nueva hoja de cálculo vacía con un número\n" +
    "especificado de filas y columnas.\n" +
    "\n" +
    "-> Elige 'File : New'.\n" +
    "\n" +
    "-> Cambie 'How Many Rows' a '8'.\n" +
    "\n" +
    "-> Mantenga 'How Many Columns' colocar a '2'.\n" +
    "\n" +
    "-> Cambie el nombre de columna 1 a 'X'.\n" +
    "\n" +
    "-> Cambie el nombre de columna 2 a 'Y'.\n" +
    "\n" +
    "Nota que usted podría cambiar el 'Stored As' las configuraciones para\n" +
    "guardar tipos diferentes de datos en las columnas diferentes (por\n" +
    "ejemplo, para guardar 'String' los datos).  Pero porque este datos\n" +
    "archivan, nosotros simplemente podemos pegar con 'Double' (los números\n" +
    "de flotante-punto de precisión doubles).\n" +
    "\n" +
    "-> Presione 'OK'.\n" +
    "\n" +
    "Esto debe crear una hoja de cálculo vacía pequeña.  Aunque esto se\n" +
    "parece una hoja de cálculo en un programa de la hoja de cálculo, es muy\n" +
    "más como un el table de un programa del banco de datos, desde que\n" +
    "CoStat da un nombre a cada columna, sólo guarda los datos (no las\n" +
    "fórmulas) en las células, e insiste que todo los valores en cada\n" +
    "columna tengan el mismo tipo de datos.  Este formato toma un poco más\n" +
    "tiempo para preparar (no mucho), pero tiene las ventajas importantes\n" +
    "(notablemente, la habilidad de especificar las columnas por el nombre\n" +
    "al hacer procedimientos estadísticos, velocidad del proceso mayor, y\n" +
    "menos uso de memoria).\n" +
    "\n" +
    "Aunque usted creó un datafile con un número específico de filas y\n" +
    "columnas, usted no se cierra con llave para siempre en este tamaño para\n" +
    "este datafile.  Usted puede agregar, elimine, mueva, o filas de la\n" +
    "copia o columnas a cuando quiera (si usted está interesado, vea las\n" +
    "opciones adelante el 'Edit' el menú).\n" +
    "\n" +
    "\n" +
    "LOS DATOS ENTRANDO\n" +
    "\n" +
    "El 'la célula del active' tiene una caja más oscura alrededor de él.\n" +
    "Si usted empieza la mecanografía un número, el número simplemente\n" +
    "aparecerá en el cuadro de texto del datos-entrada anterior y al derecho\n" +
    "de la hoja de cálculo.  Cuando usted presiona que los Enter codifican,\n" +
    "el número se transfiere en la célula activa.\n" +
    "\n" +
    "-> Teclee '1' y aprieta la tecla de Enter.  (Si el enfoque está en\n" +
    "   alguna otra ventana (como esta ventana), usted puede necesitar hacer\n" +
    "   clic en el cuadro de texto del datos-entrada.)\n" +
    "\n" +
    "Por defecto, cuando usted presiona que los Enter codifican, los\n" +
    "movimientos celulares activos a la célula al derecho de la célula\n" +
    "activa anterior (aunque esa configuración ya se puede haber cambiado en\n" +
    "su computadora).  Usted puede cambiar esto con la opción del menú\n" +
    "llamada 'Screen : Cursor Movement'.\n" +
    "\n" +
    "-> Elige 'Screen : Cursor Movement' ahora para mirar esta configuración\n" +
    "   (y lo cambia si usted quiere a).  Esta configuración (y otros en el\n" +
    "   'Screen' el menú) se guarda automáticamente en un archivo de las\n" +
    "   preferencias llamado costat.pref.\n" +
    "\n" +
    "-> Presione el 'Close' el botón para cerrar el 'Screen : Cursor\n" +
    "   Movement' el cuadro de diálogo.\n" +
    "\n" +
    "-> Entra en los datos siguientes para que la hoja de cálculo se parece:\n" +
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
    "Después de entrar en los datos, nosotros necesitamos usar 'File : Save\n" +
    "As' para dar un nombre al archivo (de otra manera que 'untitled') y lo\n" +
    "salva.\n" +
    "\n" +
    "-> Elige 'File : Save As'.\n" +
    "\n" +
    "-> Cambie el 'File Name' a 'test.dt'.\n" +
    "\n" +
    "Note que 'Save As' tiene la habilidad para guardar un subconjunto del\n" +
    "datafile cambiando la primero y/o última columna y/o remar, pero los\n" +
    "valores predefinido siempre guardarán todo el datafile\n" +
    "\n" +
    "-> Presione 'OK' para guardar el datafile con su nuevo nombre.\n" +
    "\n" +
    "\n" +
    "TRANSFORMANDO UNA COLUMNA DE DATOS\n" +
    "\n" +
    "El 'Transformations' el menú tiene las muchas opciones por cambiar los\n" +
    "valores en uno de las columnas de datos.  La transformación más común\n" +
    "es 'Transform (Numeric)' qué reassigns los valores en una columna (que\n" +
    "usted especifica) basado en una ecuación (que usted entra) qué puede\n" +
    "referirse a los valores en otras columnas.  El procedimiento trabaja\n" +
    "su manera abajo el datafile, rema por la fila, mientras evaluando la\n" +
    "ecuación para cada fila y asignando el resultado a la célula en la fila\n" +
    "actual y en la columna que usted especificó.\n" +
    "\n" +
    "Pretendamos que el Y valora en nuestro datafile es los dimensiones en\n" +
    "las pulgadas y nosotros queremos convertir los valores a los\n" +
    "centímetros.\n" +
    "\n" +
    "-> Elige 'Transformations : Transform (Numeric)'.\n" +
    "\n" +
    "Como con casi todos cuadro de diálogo embala en CoStat, este cuadro de\n" +
    "diálogo tiene algunas configuraciones cerca de la cima y un 'OK'\n" +
    "abrochan cerca del fondo.  Usar éstos dialogan las cajas, usted\n" +
    "cambiará cualquier configuración que necesita ser cambiado, entonces la\n" +
    "prensa 'OK' para decirle a CoStat que hacer el procedimiento realmente.\n" +
    "\n" +
    "-> Cambie 'Column' a '2) Y'.\n" +
    "\n" +
    "-> Borre cualquier texto en el 'Numeric Equation' el cuadro de texto.\n" +
    "\n" +
    "-> Haga clic adelante el 'A' abrochan al derecho del 'Numeric Equation'\n" +
    "   el cuadro de texto.  Aunque nosotros no necesitamos usar esto ahora, es\n" +
    "   útil saber que el 'A' abrochan, aquí y en otros lugares en CoStat,\n" +
    "   lleva a una lista de carácteres.  Si usted hace clic en un carácter,\n" +
    "   se insertará en el cuadro de texto al punto de la inserción actual.\n" +
    "\n" +
    "-> Desde que nosotros no necesitamos esto ahora, Presione 'Close' para\n" +
    "   cerrar el 'Insert A Character' el cuadro de diálogo.\n" +
    "\n" +
    "-> Haga clic adelante el 'f()' el botón al derecho del 'Numeric\n" +
    "   Equation' el cuadro de texto.  Esto lleva a una lista de todas las\n" +
    "   funciones y otras cosas que pueden usarse en las ecuaciones.  Si usted\n" +
    "   hace clic en un artículo, se insertará la ecuación al punto de la\n" +
    "   inserción actual.  La lista incluye:\n" +
    "\n" +
    "   Las columnas en los datos archivan (por ejemplo, 'col(1) X').\n" +
    "\n" +
    "   Las funciones (por ejemplo, 'sin(d) d') - \n" +
    "     Los parámetros para las funciones y el retorno valoran (la carta\n" +
    "       después del ')') se describe concisamente, pero básicamente:\n" +
    "     b= la expresión de boolean,\n" +
    "     d= la expresión de numérico (double),\n" +
    "     i= la expresión de entero,\n" +
    "     s= la expresión de string,\n" +
    "     v= void (ningún valor del retorno).\n" +
    "\n" +
    "   Las constantes (por ejemplo, 'pi').\n" +
    "\n" +
    "   Operadores (por ejemplo, '*').\n" +
    "\n" +
    "   Vea 'Using Equations' en el manual de CoStat para más información.\n" +
    "\n" +
    "-> Seleccione 'col(2)' de cerca de la cima de la lista.  El 'Insert A\n" +
    "   Function' el cuadro de diálogo debe cerrar y 'col(2)' debe aparecer en\n" +
    "   el 'Numeric Equation' el cuadro de texto.\n" +
    "\n" +
    "-> Modifique el 'Numeric Equation' para que sea 'col(2)*2.54' (desde que\n" +
    "   hay 2.54 centímetros por la pulgada).\n" +
    "\n" +
    "-> Presione 'OK'.\n" +
    "\n" +
    "Los valores en la columna de Y deben cambiar a 2.54 veces su valor\n" +
    "anterior.\n" +
    "\n" +
    "-> Presione 'Close' en el 'Transformations : Transform (Numeric)' el\n" +
    "   cuadro de diálogo.\n" +
    "\n" +
    "\n" +
    "LAS ESTADÍSTICAS DESCRIPTIVAS CALCULANDO\n" +
    "\n" +
    "El 'Statistics' el menú tiene todas las opciones para el análisis\n" +
    "estadístico de los datos.  'Statistics : Descriptive' calcula las\n" +
    "estadísticas descriptivas comúnes para los subconjuntos del datafile.\n" +
    "Por ejemplo, nosotros podemos usarlo para encontrar la desviación mala\n" +
    "y normal de los valores en la columna de Y.\n" +
    "\n" +
    "-> Elige 'Statistics : Descriptive'.\n" +
    "\n" +
    "-> Cambie 'Data Column' a '2) Y'.\n" +
    "\n" +
    "-> Mantenga el 'Break' las columnas sin usar - Si este datafile\n" +
    "   tuvieran columnas que identifican el subgroups, usted puede conseguir\n" +
    "   las estadísticas para cada subgroup identificando estas columnas como\n" +
    "   'Break' las columnas.  Pero este archivo no hace, para que nosotros\n" +
    "   apenas mantendremos estos sin usar.\n" +
    "\n" +
    "-> Mantenga 'Keep If' sin usar - Esto le permite trabajar con un\n" +
    "   subconjunto de los datos especificando una ecuación del boolean (una\n" +
    "   ecuación a que evalúa 'true' o 'false', por ejemplo, 'col(1)>=5').  Si\n" +
    "   usted especifica una ecuación, el procedimiento de la estadística\n" +
    "   descriptivo usará sólo datos de filas a dónde la ecuación evalúa\n" +
    "   'true'.  Pero para ahora, simplemente dejémosle espacio en blanco,\n" +
    "   para que el archivo de los datos entero se usará.\n" +
    "\n" +
    "-> Mantenga 'Lines' colocar a '1' - Esto le permite especificar cuántas\n" +
    "   líneas de estadísticas usted quiere para imprimir.  Para ahora,\n" +
    "   mantengamos puso a '1'.\n" +
    "\n" +
    "-> Mantenga 'Wide Format' desenfrenado - Si 'Lines' póngase a '2', '3',\n" +
    "   o '4', verificando esto causarían los resultados a ser imprimidos en\n" +
    "   una línea larga en lugar de 2, 3, o 4 líneas del calzón.\n" +
    "\n" +
    "-> Mantenga 'Insert Results At:' colocar a '(don't)' - Esto le permite\n" +
    "   elegir si usted quiere que CoStat inserte las nuevas columnas en los\n" +
    "   datos archive (normalmente a 'the end') y puso los resultados en esas\n" +
    "   columnas.\n" +
    "\n" +
    "-> Presione 'OK' para ejecutar el procedimiento.\n" +
    "\n" +
    "Una ventana de editor de texto debe aparecer con los resultados del\n" +
    "procedimiento.  Se añadirán resultados de todos los procedimientos de\n" +
    "la estadística a este documento.\n" +
    "\n" +
    "Desde que los resultados están en un editor del texto, es fácil de\n" +
    "anotar los resultados.  Si usted es curioso, vea el 'Help' el menú en\n" +
    "el editor del texto para la información sobre cómo usar al editor del\n" +
    "texto.\n" +
    "\n" +
    "También es fácil de seleccionar un bloque de texto (arrastre el mouse\n" +
    "encima del texto), use 'Edit : Copy' (o prensa ^C) para copiar el texto\n" +
    "al portapapeles del sistema, y usa 'Edit : Paste' (o prensa ^V) para\n" +
    "pegar el texto en algún otro programa (gusta su procesador de texto\n" +
    "favorito).\n" +
    "\n" +
    "El archivo de los resultados no quiere guardado a menos que usted lo\n" +
    "salva específicamente (use el editor del texto 'File : Save As') antes\n" +
    "de cerrar la ventana de editor de texto o CoStat cerrando.\n" +
    "\n" +
    "-> Presione 'Close' en el 'Statistics : Descriptive' el cuadro de\n" +
    "   diálogo.\n" +
    "\n" +
    "\n" +
    "HACIENDO UNA REGRESIÓN POLINÓMICA\n" +
    "\n" +
    "'Statistics : Regression' tiene un número grande de opciones de la\n" +
    "regresión.  El más común es 'Polynomial'.  Encontremos el 2 orden\n" +
    "mejor la ecuación polinómica (con la forma, y = un + el bx + el cx^2)\n" +
    "para este datos.\n" +
    "\n" +
    "-> Elige 'Statistics : Regression : Polynomial'.\n" +
    "\n" +
    "-> Colocar 'X Column' a '1) X'.\n" +
    "\n" +
    "-> Colocar 'Y Column' a '2) Y'.\n" +
    "\n" +
    "-> Colocar 'Degree' a '2' (para un 2 orden polinómico).\n" +
    "\n" +
    "-> Colocar 'Keep If' a nada.\n" +
    "\n" +
    "-> Colocar 'Calculate Constant' a verificó. Por otra parte, la ecuación\n" +
    "   de la regresión no tendrá una constante y la ecuación pasará por el\n" +
    "   origen.\n" +
    "\n" +
    "-> Colocar 'Print Residuals' a verificó, para que los residuos se\n" +
    "   imprimirán a lo largo de con los otros resultados.\n" +
    "\n" +
    "-> Colocar 'Save Residuals' a '(don't)' para que los residuos no se\n" +
    "   guardarán en el datafile.\n" +
    "\n" +
    "-> Presione 'OK' para ejecutar el procedimiento.\n" +
    "\n" +
    "\n" +
    "Los resultados deben aparecer en la ventana de editor de texto.\n" +
    "\n" +
    "-> Presione 'Close' en el 'Statistics : Regression : Polynomial' el\n" +
    "   cuadro de diálogo.\n" +
    "\n" +
    "Las felicitaciones.  Usted ha visto una parte grande ahora de cómo los\n" +
    "trabajos de CoStat.  La mayoría del otro trabajo de los procedimientos\n" +
    "como los procedimientos que usted ha usado en esta lección.\n" +
    "\n" +
    "Todos los procedimientos en CoStat tienen las descripciones breves en\n" +
    "sus cajas del cuadro de diálogo.  Para la información detallada y\n" +
    "ejemplos, vea el manual de CoStat (la vista costat.htm en su navegador\n" +
    "favorito).\n" +
    "\n" +
    "\n";}

    /**
     * Returns lesson two, which imports a sample file (a spreadsheet file on Windows, an ASCII
     * file elsewhere), repairs badly structured data, computes statistics by subgroup and runs a
     * two-way randomized-block ANOVA. The Windows file paths in the text are written with "\\", so
     * each pair becomes a single backslash in the returned string. Removing one would turn it into
     * a different escape or a compile error. Worked numbers in the random-number step: 4 locations
     * times 4 blocks gives the 16 series requested, and each series is a shuffle of the 3
     * varieties. That covers 48 plots in total, matching 'From' 1, 'To' 3 and 'n Appearances' 1.
     */
    public String lesson2() { return 
    "Esta lección describe cómo analizar los datos de un ANOVA (el Análisis\n" +
    "De Variación) el tipo de experimento.  En un experimento del\n" +
    "ANOVA-tipo, los tratamientos diferentes son aplicados (o las\n" +
    "diferencias inherentes son nombradas) y los resultados se analizan para\n" +
    "ver si los tratamientos diferentes causaron los resultados diferentes\n" +
    "estadísticamente.\n" +
    "\n" +
    "Si usted no necesita analizar un experimento del ANOVA-tipo, usted\n" +
    "todavía puede querer leer el principio de esta lección para ver cómo\n" +
    "importar los datos de un archivo de Excel (si usted está usando\n" +
    "Windows), desde que el mismo procedimiento puede usarse para muchos\n" +
    "tipos de archivos de los datos Windows-específicos.\n" +
    "\n" +
    "Esta lección lo guiará a través de:\n" +
    "  * Abriendo un Excel datos archivo.\n" +
    "  * Calculando las estadísticas descriptivas para el subgroups\n" +
    "    diferente.\n" +
    "  * Haciendo un ANOVA y comparando los medios.\n" +
    "  * Preparando ANOVA experimenta - los números del azar generadores.\n" +
    "\n" +
    "\n" +
    "ABRIENDO UN EXCEL DATOS ARCHIVO\n" +
    "\n" +
    "Cuando usted ejecuta CoStat, usted apenas consigue una pantalla pálida.\n" +
    "Como usted vio en Lección 1 usted puede usar 'File : New' para abrir\n" +
    "una hoja de cálculo vacía en que usted puede teclear los datos.  Pero\n" +
    "si el datos ya está en un archivo, usted puede usar uno del 'File :\n" +
    "Open' los procedimientos.  En particular, los archivos crearon con los\n" +
    "programas de Windows comúnes (como Excel, Lotus, Quattro, Paradox, y\n" +
    "dBASE) puede abrirse con 'File : Open : MS Windows'.\n" +
    "\n" +
    "En las Computadoras de Windows - haga esto:\n" +
    "\n" +
    "  -> Elige 'File : Open : MS Windows'.\n" +
    "\n" +
    "  -> Use 'Browse' para seleccionar el 'c:\\cohort6\\wheatxls.xls' el\n" +
    "     archivo.\n" +
    "\n" +
    "En las Computadoras de Non-Windows - Si usted no está usando\n" +
    "Windows, usted notará que el 'File : Open : MS Windows' se encanece\n" +
    "fuera.  Sólo está disponible en las computadoras de Windows.  Para\n" +
    "continuar con esta lección, usted puede abrir un archivo de ASCII\n" +
    "en cambio:\n" +
    "\n" +
    "  -> Elige 'File : Open : ASCII'.\n" +
    "\n" +
    "  -> Use 'Browse' para seleccionar el 'wheat.col' el archivo en la\n" +
    "     carpeta dónde usted instaló los programas del CoHort.\n" +
    "\n" +
    "En Windows o Computadoras de Non-Windows - \n" +
    "\n" +
    "-> Colocar 'Mode' a 'Replace old data'. CoStat también lo permite\n" +
    "   'Append new data to the right' o 'Append new data below' si usted\n" +
    "   quiere combinar dos o más archivos de los datos.\n" +
    "\n" +
    "-> Colocar 'Simplify Data Types' a 'Yes'. Esto dice al programa guardar\n" +
    "   los datos en cada columna de una manera eficaz.  Notablemente, se\n" +
    "   guardan columnas con sólo números del entero como los enteros, y las\n" +
    "   columnas con los números del punto flotantes son las tiendas como\n" +
    "   duplica o flota.\n" +
    "\n" +
    "-> Presione 'OK'\n" +
    "\n" +
    "Esperanzadamente, usted ve los datos ahora en una hoja de cálculo en la\n" +
    "ventana de CoStat principal.  Las columnas deben etiquetarse\n" +
    "correctamente y el datos es correcto debajo de los nombres de la\n" +
    "columna.\n" +
    "\n" +
    "Siempre el Cheque - Cada vez usted abre un datafile, usted debe\n" +
    "examinarlo para verificar que todo es ok, particularmente las primero y\n" +
    "últimas líneas.  A menudo, algo ha pasado al archivo. Quizás sólo la\n" +
    "primera mitad llegó por el correo electrónico.  O quizás un poco de\n" +
    "información extra se añadió al extremo el archivo y CoStat lo\n" +
    "interpretó como los datos.\n" +
    "\n" +
    "\n" +
    "¿Los DATOS IMPERFECTOS - Pero eso que si el datos no fuera\n" +
    "estructurado perfectamente?  Aquí son algunos problemas comúnes y\n" +
    "las soluciones correspondientes:\n" +
    "\n" +
    "El problema: La columna es no se etiqueta correctamente.  Los nombres\n" +
    "  de la columna reales están en la hoja de cálculo.\n" +
    "La solución: Esto pasó porque los datos no empezaron en la primera\n" +
    "  línea.  Use 'Edit : Rearrange : Move Up One Row' y prensa 'OK' hasta el\n" +
    "  movimiento de nombres de columna a al lugar apropiado.\n" +
    "\n" +
    "El problema: El archivo de los datos tiene datos dónde los nombres de\n" +
    "  la columna deben ser.\n" +
    "La solución:\n" +
    "  * Use 'Edit : Rearrange : Move Down One Row' y prensa 'OK'.\n" +
    "  * Haga clic adelante 'A' a la cima de la primera columna\n" +
    "  * Elige 'Format Columns'.\n" +
    "  * Cambie el Nombre a algo más apropiado (Presione 'Enter' cuando\n" +
    "    hecho).\n" +
    "  * Presione el '+' el botón al derecho de 'Column:' para cambiar a la\n" +
    "    siguiente columna.\n" +
    "  * Cambie el Nombre para esa columna (Presione 'Enter' cuando\n" +
    "    hecho).\n" +
    "  * Repite el proceso hasta que todos los nombres de la columna sean\n" +
    "    fijos.\n" +
    "\n" +
    "El problema: Hay algunas filas del espacio en blanco debajo de los\n" +
    "  nombres de la columna.  O, hay algunas filas con la basura (los\n" +
    "  non-datos) al final del archivo.\n" +
    "La solución: Use 'Edit : Delete Rows' para quitar las filas no deseadas.\n" +
    "\n" +
    "El problema: El datos usa las unidades malas (por ejemplo, pulgadas,\n" +
    "  cuando usted quiso los centímetros).\n" +
    "La solución: Use 'Transformations : Transform (Numeric)' para\n" +
    "  transformar los datos aplicando una ecuación.\n" +
    "\n" +
    "¿Otros Problemas?\n" +
    "Las soluciones:\n" +
    "  * Considere usando las opciones adelante el 'Edit' el menú para\n" +
    "    quitar o insertar columnas o filas, o reestructura los datos.\n" +
    "  * Considere usando las opciones adelante el 'Transformations' el menú\n" +
    "    para cambiar los valores en las columnas o crear las nuevas columnas\n" +
    "    con los datos derivó de las columnas viejas.\n" +
    "  * Considere la corrección los datos en el programa original, resaving\n" +
    "    que los datos archivan, y re-abriendo el archivo en CoStat.\n" +
    "  * Considere la economía los datos en algún otro formato con el\n" +
    "    programa original, por ejemplo, como un coma-separado-valor el archivo\n" +
    "    de ASCII.  Pueden modificarse los archivos de ASCII en un editor del\n" +
    "    texto que en caso de que usted necesita llevar más allá manipule los\n" +
    "    datos antes de abrir el archivo en CoStat.\n" +
    "\n" +
    "CoStat Files nativo - \n" +
    "\n" +
    "  Los Windows-usuarios: La nota que el nombre del archivo (listó como\n" +
    "    la parte del título de la ventana) como se cambiado para que la\n" +
    "    extensión sea .dt.\n" +
    "\n" +
    "  Los Non-Windows-usuarios: No se cambian los nombres de archivos de\n" +
    "    ASCII automáticamente, desde que más probablemente es que usted\n" +
    "    querrá mantener el archivo en el mismo formato de ASCII.  Los\n" +
    "    archivos de .dt son el tipo del archivo nativo para CoStat. Si usted\n" +
    "    fuera usar 'File : Save' ahora, para guardar el archivo sin\n" +
    "    renombrarlo, el archivo se guardaría como un archivo de .dt.\n" +
    "\n" +
    "\n" +
    "LAS ESTADÍSTICAS DESCRIPTIVAS CALCULANDO PARA SUBGROUPS\n" +
    "\n" +
    "Los datos que usted simplemente cargado del wheat.col datos archivo es\n" +
    "de un experimento que midió el rendimiento de 3 variedades de trigo\n" +
    "crecido a 4 situaciones en Montana.  A cada uno de las situaciones,\n" +
    "había 4 parcelas (llamó los bloques) dentro de que había parcelas más\n" +
    "pequeñas para cada uno de las 3 variedades de trigo.  Las 3 variedades\n" +
    "eran una enana, un semi-enano, y una variedad normal, para que la media\n" +
    "altura de cada parcela también era moderada.\n" +
    "\n" +
    "Para este datos archive, sería útil calcular las estadísticas\n" +
    "descriptivas para cada variedad a cada situación.  El 'Statistics :\n" +
    "Descriptive' el procedimiento proporciona una manera fácil de conseguir\n" +
    "esta clase de avería.  Le permite especificar las columnas con las\n" +
    "categorías (gusta 'Location' y 'Variety' en el archivo del trigo).\n" +
    "Cuando el procedimiento ejecuta, ordena el archivo temporalmente por\n" +
    "estas columnas.  Entonces calcula las estadísticas descriptivas se\n" +
    "estropeadas para cada única combinación de valores en esas columnas.\n" +
    "Si usted no especifica ninguna columna de Descanso, el archivo entero\n" +
    "se analizará como un grupo grande (como en la primera lección).\n" +
    "\n" +
    "-> Elige 'Statistics : Descriptive'.\n" +
    "\n" +
    "-> Cambie 'Data Column' a '5) Yield'.\n" +
    "\n" +
    "-> Cambie 'Break #1' a '1) Location'.\n" +
    "\n" +
    "-> Cambie 'Break #2' a '2) Variety'.\n" +
    "\n" +
    "-> Mantenga 'Keep If' el espacio en blanco, para que el archivo de los\n" +
    "   datos entero se usará.\n" +
    "\n" +
    "-> Mantenga 'Lines' colocar a '1'.\n" +
    "\n" +
    "-> Mantenga 'Wide Format' desenfrenado.\n" +
    "\n" +
    "-> Mantenga 'Insert Results At:' colocar a '(don't)'.\n" +
    "\n" +
    "-> Presione 'OK' para ejecutar el procedimiento.\n" +
    "\n" +
    "Una ventana de editor de texto debe aparecer con los resultados del\n" +
    "procedimiento.  Note los valores ordenados en los Location y columnas\n" +
    "de Variety en la mesa de resultados.\n" +
    "\n" +
    "-> Presione 'Close' en el 'Statistics : Descriptive' el cuadro de\n" +
    "   diálogo.\n" +
    "\n" +
    "\n" +
    "HACIENDO UN ANOVA Y COMPARANDO LOS MEDIOS\n" +
    "\n" +
    "-> Elige 'Statistics : ANOVA'.\n" +
    "\n" +
    "-> Cambie 'Type' a '2WRB - 2 Way Randomized Blocks'.  Las\n" +
    "   distinciones entre los tipos diferentes de ANOVAs pueden ser trapaceras\n" +
    "   -- vea el manual de CoStat o un texto de la estadística para más\n" +
    "   información.\n" +
    "\n" +
    "-> Cambie 'Y Column' a '5) Yield'. Ésta es la columna de los\n" +
    "   resultados.\n" +
    "\n" +
    "-> Cambie '1 Factor' a '1) Location'.\n" +
    "\n" +
    "-> Cambie '2 Factor' a '2) Variety'.\n" +
    "\n" +
    "-> Cambie 'Blocks' a '3) Block'.\n" +
    "\n" +
    "-> Mantenga 'SS Type' colocar a '(automatic)'.  Excepto en las\n" +
    "   circunstancias muy raras, '(automatic)' es la opción correcta.\n" +
    "\n" +
    "-> Deje todas las opciones de la Impresión desenfrenado.  Estas\n" +
    "   opciones imprimen los mensajes de diagnóstico útiles si usted alguna\n" +
    "   vez necesita cavar en los detalles de un análisis dado.\n" +
    "\n" +
    "-> Mantenga 'Keep If' el espacio en blanco, para que el archivo de los\n" +
    "   datos entero se usará.\n" +
    "\n" +
    "-> Cambie el 'Means Test' a 'Student-Newman-Keuls'.  La prueba de\n" +
    "   los medios hace corrige después del ANOVA.  Alinea los medios y\n" +
    "   entonces asigna los medios a los grupos.  Los medios dentro del mismo\n" +
    "   grupo no son significativamente diferentes.  Hay varias pruebas de los\n" +
    "   medios, algunos son más conservadores que otros.  Algunos tienen las\n" +
    "   restricciones (por ejemplo, el HSD de Tukey y Duncan no permita números\n" +
    "   desiguales de puntos de los datos por la media).  Las personas\n" +
    "   diferentes, incluso estadístico, prefieren las pruebas diferentes.\n" +
    "\n" +
    "-> Mantenga 'Significance Level' a '0.05', el nivel de importancia más\n" +
    "   común para las pruebas de los medios.  Si usted desea ser más cierto\n" +
    "   que los medios en los grupos diferentes son de hecho diferentes, use un\n" +
    "   número más pequeño.\n" +
    "\n" +
    "-> Presione 'OK' para ejecutar el procedimiento.\n" +
    "\n" +
    "El resultado incluye:\n" +
    "\n" +
    "* La Prueba de Bartlett - qué pruebas la homogeneidad de las\n" +
    "variaciones, una asunción de ANOVA.  Para los planes de los Bloques\n" +
    "Aleatorizados, como este uno, no hay bastante datos para hacer esta\n" +
    "prueba.  Si la prueba es significante para su ANOVA, vea el manual\n" +
    "para las sugerencias sobre cómo tratar con el problema (por ejemplo,\n" +
    "transformando los datos).\n" +
    "\n" +
    "* La mesa de ANOVA - donde se identifican las fuentes diferentes de\n" +
    "variación.  Se usan las pruebas de F para comparar su cuadrado malo\n" +
    "(MS) los valores al término del error malo honradamente.  Fuentes\n" +
    "asociadas con la variación significante son marcadas con 1 o más\n" +
    "estrellas.\n" +
    "\n" +
    "* Las Comparaciones de los Medios - Para los medios de la Situación,\n" +
    "los medios para el Havre y Shelby no son significativamente diferentes\n" +
    "(al nivel de P=0.05).  Todos los medios de Variedad son\n" +
    "significativamente diferentes de nosotros (al nivel de P=0.05).\n" +
    "\n" +
    "\n" +
    "Lea El Manual - ANOVAs son una área compleja de estadísticas.  El\n" +
    "manual de CoStat tiene información del fondo y la información extensa\n" +
    "sobre las opciones de ANOVA en CoStat.  Entre otros temas, el manual\n" +
    "describe cómo extender CoStat para ocuparse de planes experimentales de\n" +
    "otra manera que los planes que vienen los predefined con CoStat.\n" +
    "\n" +
    "\n" +
    "PREPARANDO ANOVA EXPERIMENTS - los Números del Azar Generadores\n" +
    "\n" +
    "Esta lección se ha tratado de analizar un ANOVA tipo experimentos.\n" +
    "Pero un tema relacionado es: ¿cómo usted genera los números del azar\n" +
    "cuándo usted está preparando un ANOVA tipo experimentos?  CoStat\n" +
    "tiene un procedimiento de número de azar engranado a este propósito.\n" +
    "\n" +
    "Por ejemplo, en el 'wheat' el experimento, había 4 situaciones.  A cada\n" +
    "situación, había 4 bloques (las partes de un campo).  Dentro de cada\n" +
    "bloque, había 3 parcelas pequeñas para las 3 variedades.  Las\n" +
    "variedades se asignaron al azar a las 3 parcelas pequeñas en cada uno\n" +
    "de los bloques, a cada uno de las situaciones (del nombre 'Randomized\n" +
    "Blocks').  Así los experimenter necesitaron los números 1, 2, y 3\n" +
    "(representando las 3 variedades), en un orden del azar, 16 veces (4\n" +
    "bloques para cada uno de las 4 situaciones).  Aquí es cómo generar\n" +
    "aquéllos los números del azar en CoStat:\n" +
    "\n" +
    "-> Elige 'Statistics : Utilities : Random Numbers'.\n" +
    "\n" +
    "-> Colocar 'From' a '1'.\n" +
    "\n" +
    "-> Colocar 'To' a '3'. Esto nos dará el azar numera entre 1 y 3.\n" +
    "\n" +
    "-> Colocar 'n Appearances' a '1'.  Esto dice que nosotros apenas\n" +
    "   queremos cada número para aparecer 1 tiempo en cada serie de números\n" +
    "   del azar.  En ANOVA completamente aleatorizado diseña, los números\n" +
    "   pueden necesitar aparecer muchas veces desde que hay\n" +
    "   simplemente una serie grande.\n" +
    "\n" +
    "-> Colocar 'n Series' a '16'.\n" +
    "\n" +
    "-> Presione 'OK'.\n" +
    "\n" +
    "El procedimiento debe imprimir 16 serie de los números 1 a 3.\n" +
    "\n" +
    "\n";}

    /**
     * Returns lesson three, which opens a columnar ASCII file of scattered X, Y and Z points and
     * grids it for 3D plotting. It then saves the result as a .dt file. The example CSV line uses
     * \" escapes so that the double quotes around the text field survive inside the Java literal,
     * and the file paths use "\\" for each backslash. Worked grid numbers from the steps: minimum
     * 0, maximum 7 and 28 divisions give a step of (7 − 0) / 28 = 0.25. That yields 29 values per
     * axis (0, 0.25, …, 7), so 29 × 29 = 841 grid points. Quadrant search with 2 points per
     * direction weights 8 neighbours for each grid point.
     */
    public String lesson3() { return 
    "Esta lección describe cómo preparar los datos de XYZ al gridded de los\n" +
    "datos de XYZ esparcidos.  El datos de Gridded se usa por CoPlot para\n" +
    "trazar 3D superficies y otras 3D representaciones de los datos.\n" +
    "\n" +
    "Si usted no necesita preparar los datos de XYZ al gridded, usted\n" +
    "todavía puede querer leer el principio de esta lección para ver cómo\n" +
    "importar los datos de un archivo de ASCII.\n" +
    "\n" +
    "Esta lección lo guiará a través de:\n" +
    "  * Abriendo un ASCII datos archivo.\n" +
    "  * Gridding los datos de XYZ.\n" +
    "\n" +
    "\n" +
    "ABRIENDO UN ASCII DATOS ARCHIVO\n" +
    "\n" +
    "Cuando usted ejecuta CoStat, usted apenas consigue una pantalla pálida.\n" +
    "Como usted vio en Lección 1 usted puede usar 'File : New' para abrir\n" +
    "una hoja de cálculo vacía en que usted puede teclear los datos.  Pero\n" +
    "si el datos ya está en un archivo, usted puede usar uno del 'File :\n" +
    "Open' los procedimientos.\n" +
    "\n" +
    "ASCII DATAFILES - Uno del más común y universalmente usó tipos de\n" +
    "archivos de los datos es un archivo de ASCII.  Los archivos de ASCII\n" +
    "son sólo archivos del texto.  Casi todos programas pueden leer y\n" +
    "pueden escribirles.  Además de su uso universal, ellos pueden verse y\n" +
    "pueden modificarse con cualquier editor del texto (como CoText que\n" +
    "viene con CoStat, o Cuaderno que viene con Windows, o vi o emacs que\n" +
    "vienen con Unix/Linux).\n" +
    "\n" +
    "Los tipos de ASCII Datafiles - Aunque, se usan los archivos de ASCII\n" +
    "ampliamente, el formato exacto de los datos dentro de los archivos de\n" +
    "ASCII varía ligeramente.  Algunos archivos usan las comas entre los\n" +
    "valores (del nombre 'Comma-Separated-Value' o csv); algunos archivos\n" +
    "usan los espacios ('Space-Separated-Value');    muchos hoja de cálculo\n" +
    "programa que usa las etiquetas entre los valores cuando ellos pusieron\n" +
    "los datos en el portapapeles.  Para la coma y espacio los archivos\n" +
    "separaron, el datos del texto normalmente se pone en las citas del\n" +
    "double ('12, 345, \" text data \", 12.5') desde que el texto puede\n" +
    "tener las comas interiores.  El otro formato común para los archivos\n" +
    "de ASCII es tener los datos en las columnas, con los espacios múltiples\n" +
    "entre las columnas.\n" +
    "\n" +
    "Usando 'File : Open' - para abrir un ASCII datos archivo:\n" +
    "\n" +
    "-> Elige 'File : Open : ASCII'.\n" +
    "\n" +
    "-> Use 'Browse' para seleccionar el 'c:\\cohort6\\table511.asc' el\n" +
    "   archivo.\n" +
    "\n" +
    "Después de seleccionar el archivo, usted debe ver las primeras filas\n" +
    "del archivo en el área del texto en el cuadro de diálogo.  En este\n" +
    "archivo, el datos se coloca en las columnas.  También la nota que el\n" +
    "datos tiene los nombres de la columna en la primera fila y datos que\n" +
    "empiezan en la segunda fila.  Éste es el formato ideal, pero usted\n" +
    "verá debajo cómo tratar con datos que no se estructuran esta manera.\n" +
    "\n" +
    "-> Colocar 'Type' a 'Columnar'.\n" +
    "\n" +
    "-> Colocar 'Mode' a 'Replace old data'.  CoStat también lo permite\n" +
    "   'Append new data to the right' o 'Append new data below' si usted\n" +
    "   quiere combinar dos o más archivos de los datos.\n" +
    "\n" +
    "-> Presione 'OK'\n" +
    "\n" +
    "Esperanzadamente, usted ve los datos ahora en una hoja de cálculo en la\n" +
    "ventana de CoStat principal.  Las columnas se etiquetan correctamente y\n" +
    "el datos es correcto debajo de los nombres de la columna.\n" +
    "\n" +
    "Siempre el Cheque - Cada vez usted abre un datafile, usted debe\n" +
    "examinarlo para verificar que todo es ok, particularmente las primero y\n" +
    "últimas líneas.  A menudo, algo ha pasado al archivo.  Quizás sólo la\n" +
    "primera mitad llegó por el correo electrónico.  O quizás un poco de\n" +
    "información extra se añadió al extremo el archivo y CoStat lo\n" +
    "interpretó como los datos.\n" +
    "\n" +
    "\n" +
    "¿Los DATOS IMPERFECTOS - Pero eso que si el datos no fuera\n" +
    "estructurado perfectamente?  Hay muchas sugerencias en Lección 2.\n" +
    "Aquí son algunas sugerencias adicionales relacionó a los archivos\n" +
    "de ASCII:\n" +
    "\n" +
    "El problema: Los datos perdidos en un archivo del\n" +
    "  espacio-separado-valor causaron algunos datos para ser puesto en las\n" +
    "  columnas malas.\n" +
    "La solución: Si el datos está en las columnas, use 'Type : Columnar' en\n" +
    "  lugar de 'Type : Space Separated'.  Si el datos no está en las\n" +
    "  columnas, usted necesita modificar el archivo de ASCII en un editor del\n" +
    "  texto para que CoStat pueda identificar los valores perdidos, y no\n" +
    "  equivocadamente usa el siguiente valor en esa fila del archivo de\n" +
    "  ASCII.  Normalmente, usted apenas necesita poner los periodo (rodeó\n" +
    "  por los espacios) en lugar de los valores perdidos.\n" +
    "\n" +
    "¿Otros Problemas?\n" +
    "Las soluciones:\n" +
    "  * En los casosraros, considere usando a un editor del texto (vea\n" +
    "    'Screen : Show CoText') modificar el archivo de ASCII y entonces usar\n" +
    "    'File : Open : ASCII' para re-abrir el archivo.  Ésta puede ser la\n" +
    "    única solución a los problemas estructurales en los datos archive, por\n" +
    "    ejemplo, la ausencia de una columna de espacios entre dos\n" +
    "    columnas de datos.  Un editor del texto le permitirá arreglar las\n" +
    "    cosas a mano, o quizás con un macro.\n" +
    "  * En los casos muy raros, considere regenerando el archivo de ASCII\n" +
    "    con el programa que originalmente lo creó.  ¿Apoya otro ASCII archive\n" +
    "    formato que podría ser bueno para CoStat?\n" +
    "\n" +
    "\n" +
    "LOS GRIDDING XYZ DATOS\n" +
    "\n" +
    "Los datos que usted simplemente cargado del table511.asc datos archivo\n" +
    "el datos de XYZ se esparce.  Por eso, nosotros queremos decir que cada\n" +
    "punto describe una situación de XY y un Z asociado valora, y las\n" +
    "situaciones de XY se esparcen (no en una reja rectangular).  Si usted\n" +
    "quiere trazar una 3D superficie en CoPlot que usted necesitará crear un\n" +
    "nuevo juego de puntos de XYZ dónde el XY valora la forma una reja\n" +
    "rectangular perfecta, y donde cada nuevo punto de XY tiene un nuevos Z\n" +
    "asociados valorar (estimó de XYZ esparcido cercano valora).\n" +
    "\n" +
    "En CoStat, el gridding se hace por el 'Transformations : Grid' el\n" +
    "procedimiento:\n" +
    "\n" +
    "-> Elige 'Transformations : Grid'.\n" +
    "\n" +
    "Cuando usted especifica el X, Y, y columnas de Z con el original, los\n" +
    "datos esparcidos, que CoStat hará pensar en los nombres\n" +
    "automáticamente para el nuevo gridded X, Y, columnas de Z y valores\n" +
    "para el X,Y Minimum,Maximum,nDivisions (qué define el tamaño y\n" +
    "densidad de la reja).\n" +
    "\n" +
    "-> Colocar 'X Data Column' a '1) X'.\n" +
    "-> Colocar 'Y Data Column' a '2) Y'.\n" +
    "-> Colocar 'Z Data Column' a '3) Elevation'.\n" +
    "\n" +
    "-> Mantenga 'X New Name' colocar a 'New X'.\n" +
    "-> Mantenga 'Y New Name' colocar a 'New Y'.\n" +
    "-> Mantenga 'Z New Name' colocar a 'New Elevation'.\n" +
    "\n" +
    "-> Colocar 'X Grid Minimum' a '0'.\n" +
    "-> Colocar 'Y Grid Minimum' a '0'.\n" +
    "\n" +
    "-> Colocar 'X Grid Maximum' a '7'.\n" +
    "-> Colocar 'Y Grid Maximum' a '7'.\n" +
    "\n" +
    "-> Colocar 'X N Divisions' a '28'.\n" +
    "-> Colocar 'Y N Divisions' a '28'.\n" +
    "\n" +
    "Para los X y hachas de Y, Minimum=7, Maximum=7, y N Divisions=28, habrá\n" +
    "así que señala el x=0, 0.25, 0,5,... 6.75, 7 y y=0, 0.25, 0,5, ...7.\n" +
    "\n" +
    "Para estimar el Z valore para cada punto en la reja, el procedimiento\n" +
    "busca los datos esparcidos cercanos señala y entonces estima los Z\n" +
    "valoran pesando cada uno de los puntos cercanos, basado en cómo íntimo\n" +
    "ellos son al punto de la reja (usando una función pesando).\n" +
    "\n" +
    "-> Colocar 'Type of Search' a 'Quadrant'. Eso significa: busque en 4\n" +
    "   direcciones.\n" +
    "\n" +
    "-> Colocar 'N Points (per direction)' a '2'.\n" +
    "\n" +
    "-> Colocar 'Weighting Function' a 'Scaled 1/(distance/maxDistance)^2'.\n" +
    "   Eso dice al procedimiento asignar un peso a cada uno de los 8 puntos\n" +
    "   más cercanos (2 por el cuadrante) basado en el lo inverso del cuadrado\n" +
    "   de la distancia (donde las distancias son relativas a la distancia real\n" +
    "   al punto del furthest--para que el punto del furthest consiga un pesar\n" +
    "   de 0).\n" +
    "\n" +
    "Aunque otras opciones del gridding también pueden ser buenas, la\n" +
    "combinación de 'Quadrant', '2', 'Scaled...' casi siempre es una opción\n" +
    "buena.\n" +
    "\n" +
    "-> Colocar 'Use unit distances' a 'No'. 'No' es apropiado cuando las\n" +
    "   unidades en las hachas de X,Y son diferentes (por ejemplo, Voltios en\n" +
    "   un eje y Metros en el otro).  Por otra parte, el algoritmo de la\n" +
    "   búsqueda se torcerá al eje con el rango más grande.\n" +
    "\n" +
    "-> Colocar 'Insert Results At' a '(the end)'. Las 3 nuevas columnas con\n" +
    "   el gridded se pondrán los valores de XYZ al derecho lejano del datafile.\n" +
    "\n" +
    "-> Presione 'OK'.\n" +
    "\n" +
    "Después de unos segundo, usted debe ver las nuevas columnas en el\n" +
    "datafile.  La nota cómo los valores de X,Y se bien-piden y definen una\n" +
    "reja rectangular.  Note que se agregaron las filas adicionales\n" +
    "automáticamente para hacer el sitio para todos los puntos de la reja.\n" +
    "\n" +
    "\n" +
    "Guarde Los Cambios - Finalmente, guardemos el archivo cambiado en el\n" +
    ".dt nativo de CoStat archive el formato.\n" +
    "\n" +
    "-> Presione 'File : Save As'.\n" +
    "\n" +
    "-> Mantenga 'Type' colocar a 'CoStat (.dt)'.\n" +
    "\n" +
    "-> Mantenga 'File Name' colocar a 'c:\\cohort6\\table511.asc'.  CoStat\n" +
    "   cambiará la extensión a .dt.\n" +
    "\n" +
    "-> Deje el juego de configuraciones de rango a los valores predefinido\n" +
    "   (el archivo entero).\n" +
    "\n" +
    "-> Presione 'OK'.\n" +
    "\n" +
    "\n" +
    "¿Los datos Ya Gridded? Si sus datos (de alguna otra fuente) ya está en\n" +
    "un perfecto, la reja rectangular (como los resultados del\n" +
    "'Transformations : Grid' el procedimiento, usted no necesita usar el\n" +
    "'Transformations : Grid' el procedimiento.  Usted simplemente puede\n" +
    "sólo los datos en CoPlot directamente.  El datos necesita ser ordenado\n" +
    "por el X y Y valora, aunque o X o Y pueden ser la tecla de la clase\n" +
    "primaria (vea 'Edit : Sort').\n" +
    "\n" +
    "\n";}

}
