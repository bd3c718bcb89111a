/*
 * Supplies the Spanish text of the program's help lessons and quick-start guides. Each of these
 * methods takes no arguments and returns one String that carries its own line breaks. Most of them
 * return a fixed concatenation of literals and do nothing else. The exceptions are lesson1, which
 * joins String2.Pro into its text, and lesson3 and lesson4, which build their result in a
 * StringBuffer from text returned by a newly created TTranslate2Spanish. The class declares no
 * fields, so calls share no state, need no particular order and can be repeated freely.
 */
package com.selvinex;

/** This Translation class translates help lessons into Spanish.  */
public class PTranslate2Spanish implements PTranslate2 {

   /**
    * Returns the first help lesson in Spanish as one string that carries its own line breaks.
    * Every source line ends in \n, so each source line becomes one output line, and re-wrapping
    * the source re-wraps the text. String2.Pro is joined directly after the program name in the
    * opening line with no space added, so any spacing has to come from String2.Pro itself. Menu
    * paths and attribute names in single quotes, such as 'Create : Text' or 'Shape Type', stay in
    * English inside the Spanish prose; they name labels, so edits to the Spanish should leave them
    * as they are. The entity '&Aacute;' and the tags '<b>' and '</b>' are literal text the reader
    * is told to type; nothing here interprets them. The group range 0..65535 also appears in
    * lesson2, so the two texts must change together. Accented letters sit in the source itself, so
    * the file has to be compiled with the encoding it was saved in, or they come out garbled.
    */
   public String lesson1() { return
"Bienvenido a CoPlot" + String2.Pro + ".\n" +
"\n" +
"¿Cuál es CoPlot? CoPlot es un programa por hacer los dibujos,\n" +
"notablemente los dibujos con los gráficos.  Para usarlo:\n" +
"\n" +
"* Usted puede crear tipos diferentes de objetos (las líneas, áreas\n" +
"llenas, las marcas, los objetos del texto, las elipses, las imágenes,\n" +
"los gráficos, etc.)\n" +
"\n" +
"* Usted puede modificar los atributos de los objetos hasta que ellos se\n" +
"lo parezcan quiere que ellos parezcan.\n" +
"\n" +
"\n" +
"== Lección 1 - Creando y Modificando los Objetos del Dibujo ==\n" +
"\n" +
"CREANDO UN OBJETO DEL TEXTO\n" +
"\n" +
"Empecemos creando un objeto del texto.  Las cosas que usted aprende\n" +
"creando un objeto del texto serán útiles cuando usted crea otros tipos\n" +
"de objetos.\n" +
"\n" +
"-> En la barra de menús, 'Create : Text' (no 'Create : Big Text').\n" +
"\n" +
"-> Lea las instrucciones en el 'Create : Text' el cuadro de diálogo y\n" +
"   crea un objeto del texto que despliega el texto 'Dígame, Mundo!'.\n" +
"\n" +
"\n" +
"MODIFICANDO LOS ATRIBUTOS DE UN OBJETO DEL TEXTO\n" +
"\n" +
"Cuando el cuadro de diálogo dice, usted puede crear ahora más texto\n" +
"objeta, o usted puede modificar el objeto del texto que usted creó\n" +
"simplemente.\n" +
"\n" +
"-> Haga clic adelante 'Edit'.\n" +
"\n" +
"Un cuadro de diálogo tituló 'Edit : Text' debe aparecer.  Tiene todos\n" +
"los atributos simplemente para el objeto del texto que usted creó.\n" +
"\n" +
"Note que si usted posiciona el cursor encima de un atributo, una\n" +
"descripción corta del atributo aparece al fondo salido de la ventana de\n" +
"CoPlot (aunque puede disimularse por la ventana de esta lección).\n" +
"\n" +
"Permítanos cambiar unos de los atributos.\n" +
"\n" +
"-> Haga clic en el tirón abajo la lista al derecho de 'Font'.\n" +
"\n" +
"-> Haga clic adelante '1) el tmsrmn' (Times Roman).\n" +
"\n" +
"Nota que el cambio se refleja en la apariencia del objeto.\n" +
"\n" +
"-> Haga clic en el cuadro de texto al derecho de 'Height'.\n" +
"\n" +
"-> Cambie el texto a 0.2.\n" +
"\n" +
"-> Presione el 'Enter' la tecla.\n" +
"\n" +
"Cuando usted está entrando en la información en un cuadro de texto,\n" +
"usted debe presionar el 'Enter' importante para decir el programa\n" +
"usted es los entrando acabados la información.\n" +
"\n" +
"Cuando la información en un cuadro de texto es numérica, hay\n" +
"normalmente botones al derecho del cuadro de texto para simplificar\n" +
"aumentando ('+') o disminuyendo ('-') el valor.  Hay también a menudo,\n" +
"un botón ('.') para conseguir el valor predefinido.\n" +
"\n" +
"-> Presione el '+' el botón al derecho de 'Text Height' y nota el\n" +
"   cambio al valor en el cuadro de texto y el cambio en la altura del\n" +
"   texto en el dibujo.\n" +
"\n" +
"Los objetos del texto pueden tener una forma dibujada alrededor de\n" +
"ellos.  El botón al derecho de 'Background Color' indica el color del\n" +
"fondo actual (el notDrawn).  Haciendo clic en ese botón deben llevar a\n" +
"un cuadro de diálogo con los muchos colores.\n" +
"\n" +
"-> Haga clic adelante el 'notDrawn' el botón al derecho de 'Background\n" +
"   Color'.\n" +
"\n" +
"-> Haga clic en un color (por ejemplo, rojo 1).  El color del fondo del\n" +
"   objeto cambiará inmediatamente.\n" +
"\n" +
"-> Haga doble clic en un color.  El color se seleccionará y el cuadro\n" +
"   de diálogo del color-escogedor cerrará.\n" +
"\n" +
"El color del contorno de la forma se especifica por el 'Line\n" +
"Color' el atributo.  Para la mayoría de los atributos coloridos,\n" +
"hay unos botones al derecho lejano para simplificar escogiendo los\n" +
"colores comúnes (por ejemplo, 'B' para el negro, o 'W' para\n" +
"blanco) o por poner el color a 'notDrawn' (un botón pálido).\n" +
"\n" +
"-> Haga clic adelante el 'B' abrochan al derecho lejano de 'Line\n" +
"   Color' para cambiar el color de la línea al negro.\n" +
"\n" +
"La forma predefinida es un rectángulo, pero muchas formas están\n" +
"disponibles.\n" +
"\n" +
"-> Haga clic adelante 'Shape Type'.\n" +
"\n" +
"-> Haga clic adelante 'Ellipse, 2 wide'.\n" +
"\n" +
"Los atributos del texto tienen los muchos otros atributos.\n" +
"\n" +
"* Por defecto, el 'Width' y 'Height' los atributos de la forma se ponen\n" +
"a '.' qué medios el valor predefinido (qué simplemente es más grande\n" +
"que es necesario rodear el texto).  Usted puede especificar una anchura\n" +
"o valor de altura si usted quiere.  Si la anchura o valor de altura\n" +
"que usted especifica son más pequeños que el valor predefinido, CoPlot\n" +
"todavía usará el valor predefinido.\n" +
"\n" +
"* Usted puede hacer un objeto del texto que despliega una forma, pero\n" +
"ningún texto, poniendo el 'Text Color' al notDrawn (sólo clic en el\n" +
"botón pálido al derecho de 'Text Color').  El tamaño predefinido será\n" +
"muy pequeño, desde que no hay ningún texto.  Así, use 'Width' y\n" +
"'Height' para poner el tamaño de la forma.\n" +
"\n" +
"* Por defecto, la forma del texto se centra en el punto en que usted\n" +
"hizo clic cuando usted creó el objeto del texto.  Usted puede usar\n" +
"'Shape V Align' y 'Shape H Align' para cambiar la alineación vertical y\n" +
"horizontal del pariente de la forma a ese punto.\n" +
"\n" +
"* Por defecto, el texto se centra dentro de la forma del texto.  Usted\n" +
"puede usar la posición del texto para cambiar posición del texto dentro\n" +
"de la forma (aunque los efectos son mínimos, a menos que el 'Shape\n" +
"Width' y 'Shape Height' es más grande que los valores predefinidos).\n" +
"\n" +
"* El propio texto puede tener los carácteres de otra manera que los\n" +
"carácteres en su teclado.  Todos estos otros carácteres se han dado\n" +
"nombres con que empiezan '&' y acaba con ';'. por ejemplo,\n" +
"\n" +
"  -> Teclee '&Aacute;' en el campo del texto al derecho de 'Text'\n" +
"     y presiona el 'Enter' la tecla. El texto en el dibujo debe cambiar\n" +
"     a 'Á'.\n" +
"\n" +
"  Las personas familiar con HTML estos nombres reconocerán como\n" +
"  HTML 'character entities'. CoPlot apoya todas las HTML carácter\n" +
"  entidades normales, pero también agrega centenares de otros.\n" +
"\n" +
"  Desde que es difícil recordar todas las entidades del carácter,\n" +
"  CoPlot tiene un sistema para simplificar escogiendo los carácteres.\n" +
"\n" +
"  -> Haga clic adelante el '&' el botón al derecho del 'Text' el\n" +
"     cuadro de texto. Un cuadro de diálogo debe hacer estallar a.\n" +
"\n" +
"  -> Cambie el 'Group', a un grupo de carácteres usted está\n" +
"     interesado en (por ejemplo, 'Greek'). Usted debe ver todos los\n" +
"     carácteres disponibles entonces en ese grupo.\n" +
"\n" +
"  -> Haga clic en un carácter (por ejemplo, el símbolo de la pi)\n" +
"     para insertar la entidad del carácter correspondiente en el texto\n" +
"     a la situación actual del símbolo del acento circunflejo de\n" +
"     inserción de texto.\n" +
"\n" +
"  -> Haga clic adelante el 'Close' el botón para cerrar el cuadro\n" +
"     de diálogo del carácter-recogedor. La indirecta: En el futuro, si\n" +
"     usted hace clic dos veces, el carácter se insertará y el cuadro de\n" +
"     diálogo del carácter-recogedor se cerrará.\n" +
"\n" +
"  -> Recuerda presionar el 'Enter' importante en el 'Text' el\n" +
"     cuadro de texto cuando usted se hace la corrección el texto en el\n" +
"     orden entrar en el cambio y ver el cambio en el dibujo.\n" +
"\n" +
"* Usted puede agregar los órdenes al texto hacer partes de la negrita\n" +
"del texto, la cursiva, subrayó, etc.  Todos estos atributos se\n" +
"especifican por poco que ordena que usted escribe dentro del texto.\n" +
"Por ejemplo, '<b>' hará la negrita del texto subsecuente y '</b>' no\n" +
"hará la negrita al texto subsecuente.\n" +
"\n" +
"  -> Teclee 'Esto es <b>bold </b>.' en el campo del texto al\n" +
"     derecho de 'Text' y presiona el 'Enter' la tecla. El texto en el\n" +
"     dibujo debe cambiar a 'Éste es el bold', pero con la palabra\n" +
"     'bold' dibujado más negrita que el otro texto.\n" +
"\n" +
"     Si usted conoce HTML, usted reconocerá éstos como las\n" +
"     etiquetas de HTML normales. CoPlot apoya muchas de las etiquetas\n" +
"     de HTML normales, pero también agrega muchos otros.\n" +
"\n" +
"     Desde que es difícil recordar todas las etiquetas, CoPlot\n" +
"     tiene un sistema para simplificar escogiendo las etiquetas.\n" +
"\n" +
"  -> Haga clic adelante el '<>' el botón al derecho del 'Text' el\n" +
"     cuadro de texto.\n" +
"\n" +
"  -> Pulse el botón encendido de los nombres de la etiqueta en la\n" +
"     lista (por ejemplo, 'italics  - on'). La etiqueta real (por\n" +
"     ejemplo, '<i>') se insertará en el texto a la situación actual del\n" +
"     símbolo del acento circunflejo de inserción de texto.\n" +
"\n" +
"  -> Recuerda presionar el 'Enter' importante en el 'Text' el\n" +
"     cuadro de texto cuando usted se hace la corrección el texto,\n" +
"     entrar en el cambio y ver el cambio en el dibujo.\n" +
"\n" +
"\n" +
"-> Para cerrar el 'Edit : Text' el cuadro de diálogo, haga clic\n" +
"   adelante el 'X' abrochan al derecho superior lejano del cuadro de\n" +
"   diálogo o hacen clic adelante el 'Close' el botón al más bajo derecho\n" +
"   lejano.\n" +
"\n" +
"\n" +
"LOS BOTONES AL FONDO DEL 'EDIT : TEXT'\n" +
"EL CUADRO DE DIÁLOGO\n" +
"\n" +
"Hay varios otros botones al fondo del 'Edit : Text' el cuadro de\n" +
"diálogo.  La mayoría tiene las explicaciones en las cajas del cuadro de\n" +
"diálogo a que hacen estallar, pero aquí es una apreciación global:\n" +
"\n" +
"* 'Pick' - más Temprano en esta lección, usted vio cómo modificar un\n" +
"objeto que usted simplemente había creado.  Pero el 'Edit' las cajas\n" +
"del cuadro de diálogo pueden modificar más de un objeto en un momento.\n" +
"El 'Pick' los botones llevan a unas maneras diferentes de escoger\n" +
"objetos adicionales del mismo tipo para que usted pueda modificarlos al\n" +
"mismo tiempo.\n" +
"\n" +
"* 'Unpick One' - Si usted ha escogido algunos objetos que usted no\n" +
"quiere modificar, esto le permite deshacer-escogerlos.\n" +
"\n" +
"* 'Move', 'Copy' - hay varias opciones por mover y copiar los objetos\n" +
"escogidos.  Hay opciones simples: 'Move One', 'Move All', 'Move Point'\n" +
"permita arrastre puntos u objetos con su mouse.  Y hay opciones más\n" +
"elegantes: 'Move' y 'Copy' le permitió precisamente describir cómo\n" +
"usted quiere mover, descascara, y rueda los objetos escogidos.\n" +
"\n" +
"* 'Hide', 'Show' - Cuando usted crea un nuevo objeto del dibujo, se\n" +
"agrega a una lista de dibujar los objetos.  Cuando el dibujo se vuelve\n" +
"a dibujar, los objetos son arrastrado basado en su orden en esa lista.\n" +
"Si el traslapo de los objetos, el objeto después la lista parecerá\n" +
"borrar el objeto más temprano en la lista.  Si esto no es lo que usted\n" +
"quiere, usted puede usar 'Hide' (qué movimientos los objetos escogidos\n" +
"al principio de la lista) o 'Show' qué objetos de los movimientos al\n" +
"extremo de la lista.\n" +
"\n" +
"* 'Make Invisible' - A veces es útil poder hacer los objetos\n" +
"actualmente escogidos invisible y entonces visible de nuevo.\n" +
"Inicialmente, este botón se etiqueta 'Make Invisible' y pulsándolo el\n" +
"botón hace los objetos escogidos invisible.  Entonces, se etiqueta\n" +
"'Make Visible' y pulsándolo el botón los hace visible.  Por ejemplo,\n" +
"usted podría usar esto para verificar qué artículos se escogen\n" +
"actualmente.\n" +
"\n" +
"* 'Save In File' - guarda simplemente los objetos actualmente escogidos\n" +
"en un archivo del dibujo.  Esto puede ser útil cuando usted quiere\n" +
"guardar simplemente una porción de un dibujo.\n" +
"\n" +
"* 'Load From File' - (disponible sólo en el 'Edit : Any Type' el cuadro\n" +
"de diálogo) carga otro dibujo en este uno.  Es útil que los objetos del\n" +
"dibujo cargados se tratan como los objetos escogidos -- eso lo hace\n" +
"fácil mover (o balanza o rueda) los nuevos objetos.\n" +
"\n" +
"* 'Visible Groups' - Cada objeto pertenece a un grupo.  Se numeran los\n" +
"grupos 0 ..65535.  'Visible Groups' permite usted puede elegir qué\n" +
"grupos de objetos son visibles especificando una lista de grupos\n" +
"visibles (por ejemplo '0-3, 5' o 'all').  También vea 'Drawing :\n" +
"Groups'.\n" +
"\n" +
"\n" +
"LOS OTROS TIPOS CREANDO DE DIBUJAR LOS OBJETOS\n" +
"\n" +
"La mayoría de los otros tipos de objetos en CoPlot es muy similar a los\n" +
"objetos del Texto: Usted crea un objeto usando un 'Create' el cuadro de\n" +
"diálogo (por ejemplo, 'Create : Path').  Después, usted puede\n" +
"modificar cualquier objeto existente usando un 'Edit' el cuadro de\n" +
"diálogo (por ejemplo, 'Edit : Path').  Esto es verdad para el Texto\n" +
"Grande, Dimensión, Elipse, Imagen, y objetos de la Ruta.  Los objetos\n" +
"del gráfico son muy similares, pero ellos tienen más atributos y así\n" +
"tienen un más complejo 'Edit : Graph' el cuadro de diálogo.\n" +
"\n" +
"Sólo Serie del Gráfico es muy diferente.  La Serie del gráfico no es un\n" +
"tipo de objeto; en cambio, un cuadro de diálogo (llamó 'Graph Array' si\n" +
"usted lo accede vía 'Create : Graph Array' o 'Edit : Graph Array') se\n" +
"usa preparar y manipular una serie de objetos del Gráfico.\n" +
"\n" +
"\n" +
"Aquí es una descripción de los otros tipos de dibujar los objetos:\n" +
"\n" +
"* 'Create : Big Text' - Los objetos del Texto grandes son casi\n" +
"idénticos a los objetos del Texto.  La única diferencia es que usted\n" +
"modificará el texto de objetos del Texto en un texto simple presente\n" +
"(una línea para la entrada, aunque el texto puede tener el párrafo y el\n" +
"linebreak etiqueta).  Cuando usted modifica que el texto de Texto\n" +
"Grande objeta, un editor del texto aparecerá para que usted pueda\n" +
"modificar el muchos texto.\n" +
"\n" +
"* 'Create : Dimension' - Un objeto de la dimensión es un pedazo de\n" +
"texto con flechas que se extienden a la izquierda y derecho del texto a\n" +
"los dos puntos que usted especifica.  El texto puede incluir las\n" +
"etiquetas, sólo como un objeto del Texto, incluso una etiqueta\n" +
"especial, <dimension g> que los despliegues la distancia entre los dos\n" +
"puntos.\n" +
"\n" +
"* 'Create : Ellipse' - Las elipses tienen un número grande de atributos\n" +
"que les permiten ser dibujado las muchas maneras, por ejemplo,: como\n" +
"los círculos, arcos, las elipses, los pasteles, que el pastel rebana,\n" +
"los buñuelos (el torus), etc.  Las elipses pueden tener el texto para\n" +
"identificar la elipse.  El texto puede incluir las etiquetas, sólo\n" +
"como un objeto del Texto, incluso una etiqueta especial, <arcdimension\n" +
"d g> que los despliegues el Finish Angle menos el Start Angle.\n" +
"\n" +
"* 'Create : Graph' - 'Create : Graph' inicialmente crea un gráfico de\n" +
"XY normal, pero usted puede cambiar los atributos del gráfico para\n" +
"hacerlo en cualquiera de varios tipos de gráficos.  Usted puede trazar\n" +
"datos y ecuaciones en un gráfico.  Cada parte de un gráfico (por\n" +
"ejemplo, el 'X Axis Title') tiene su propio juego de atributos y por\n" +
"consiguiente su propio cuadro de diálogo para manejar esos atributos.\n" +
"Todos esas cajas del cuadro de diálogo son accesibles del 'Edit :\n" +
"Graph' el cuadro de diálogo.\n" +
"\n" +
"* 'Create : Image' - Una imagen guardada en un archivo puede importarse\n" +
"y puede dibujarse como la parte del dibujo.  Pueden descascararse las\n" +
"imágenes a cualquier tamaño y pueden rodarse a cualquier ángulo.\n" +
"\n" +
"* 'Create : Path' - Una ruta es básicamente una serie de puntos y un\n" +
"juego de atributos que describen cómo la ruta debe dibujarse.  Los\n" +
"atributos permiten a las rutas ser dibujado las muchas maneras, por\n" +
"ejemplo,: como las líneas simples, líneas encorvadas, las líneas\n" +
"encorvadas con las flechas, una serie de marcas, las áreas llenas,\n" +
"etc.,\n" +
"\n" +
"* 'Create : Rectangle' - Ésta es una manera simple de crear un objeto\n" +
"del Texto con un (normalmente) la forma rectangular.  Al contrario de\n" +
"'Create : Text', este cuadro de diálogo no insiste que usted entre en\n" +
"el texto para el objeto. También, la posición del objeto se define\n" +
"inicialmente por dos puntos (dos esquinas opuestas del rectángulo),\n" +
"ninguno.  Después, usted puede usar 'Edit : Text' para modificar el\n" +
"objeto de Text.\n" +
"\n" +
"* ¿Eso que, Ningún Objeto de Xxx?  A menudo, si usted está buscando un\n" +
"tipo de dibujar objeto que usted sabe de algún otro programa, usted\n" +
"debe considerar usando el 'Ellipse' o el 'Path' dibujando los objetos.\n" +
"Ellos son ambos más flexible que ellos parecen ser inicialmente.\n" +
"\n" +
"-> Por favor el experimento con crear y modificar cada uno de los tipos\n" +
"   diferentes de objetos.\n" +
"\n" +
"\n" +
"LOS BOTONES POR CREAR LOS OBJETOS DEL DIBUJO\n" +
"\n" +
"El grupo de la cima de botones a lo largo del borde izquierdo de la\n" +
"ventana de CoPlot es los acceso directo a las opciones adelante el\n" +
"'Create' el menú.  Por ejemplo, presionando el botón del 't' es\n" +
"equivalente a elegir 'Create : Text'.  Note que si usted posiciona el\n" +
"cursor terminado de los botones, una descripción corta se mostrará al\n" +
"fondo de la ventana de CoPlot.\n" +
"\n" +
"\n" +
"OTRAS MANERAS DE MODIFICAR LOS OBJETOS DEL DIBUJO\n" +
"\n" +
"Más programas del dibujo esperan que usted especifique los atributos de\n" +
"un objeto antes de que usted cree el objeto.  CoPlot es el contrario:\n" +
"usted crea el objeto, entonces modifique sus atributos (inmediatamente,\n" +
"o cuando quiera en el futuro).  Hay varias maneras de volver al 'Edit'\n" +
"las cajas del cuadro de diálogo para que usted pueda modificar más allá\n" +
"que el dibujo objeta usted ya ha creado.\n" +
"\n" +
"1) Usted puede elegir 'Edit : Pick One' de la barra de menús.  Esto\n" +
"lleva a un cuadro de diálogo que lo permite haga clic en cualquier\n" +
"objeto (sus escoger-puntos se muestran como los bloques) para\n" +
"conseguir al modifique el cuadro de diálogo para ese objeto.\n" +
"\n" +
"2) Presionando el 'Pick One' el botón del icono en la barra del botón\n" +
"es equivalente a elegir 'Edit : Pick One' del menú.\n" +
"\n" +
"3) Usted puede elegir el tipo del objeto apropiado del 'Edit' el menú\n" +
"(por ejemplo 'Edit : Text').  Entonces, use uno del 'Pick' las opciones\n" +
"para escoger el objeto u objetos que usted quiere modificar.  'Pick : One'\n" +
"es el más más normalmente usó, pero ellos son todo útiles en las\n" +
"situaciones diferentes.\n" +
"\n" +
"4) Usted puede hacer clic en el botón apropiado en el segundo grupo de\n" +
"botones a lo largo del borde izquierdo de la ventana de CoPlot.  Por\n" +
"ejemplo, el botón que tiene un azul 'E' en el fondo y un negro' el t',\n" +
"es equivalente a elegir 'Edit : Text' de la barra de menús y\n" +
"presionando entonces 'Pick One' en ese cuadro de diálogo.\n" +
"\n" +
"5) Si ninguna caja del cuadro de diálogo está abierta, usted puede\n" +
"corregir haga clic en el objeto (el preferrably, cerca del punto en que\n" +
"usted hizo clic cuando usted creó el objeto). (Mac OS X: el uso Apple\n" +
"hacen clic.)\n" +
"\n" +
"Cuando usted está usando uno del 'Edit' las cajas del cuadro de\n" +
"diálogo, usted puede modificar más de un objeto (del mismo tipo) en un\n" +
"momento.  Cualquiera cambia usted hace a los atributos se aplicará a\n" +
"todos los objetos escogidos.  Vea el 'Pick' abrocha cerca del fondo\n" +
"del 'Edit' las cajas del cuadro de diálogo para las varias maneras de\n" +
"escoger objetos adicionales ser modificado simultáneamente.\n" +
"\n" +
"-> El experimento con las maneras diferentes de crear y modificar los\n" +
"objetos del texto.\n" +
"\n" +
"\n" +
"EL MANUAL EN LÍNEA\n" +
"\n" +
"Si usted no puede deducir algo, intenta buscar y leer la sección\n" +
"pertinente del manual en línea (use un navegador para ver coplot.htm).\n" +
"\n" +
"\n" +
"\n";
} // end lesson1


/**
 * Returns the second lesson, on the Edit, Drawing and Screen menus. Every operand is a string
 * literal, so the whole expression is a compile-time constant: Java folds it into one interned
 * string, and each call returns that same instance. Lines break only at the \n that ends each
 * literal, so a literal that loses its \n runs into the next source line in the output. The three
 * final \n leave the text ending in two blank lines. The sub-items under 'Other' are indented
 * three spaces, with five-space continuation lines, so they show as an aligned list; edits should
 * keep that spacing.
 */
public String lesson2() { return
"Esta lección describe otras partes de CoPlot, notablemente,:\n" +
" * Otras opciones en el 'Edit' el menú.\n" +
" * El 'Drawing' el menú.\n" +
" * El 'Screen' el menú.\n" +
"\n" +
"\n" +
"=============== Otras Opciones En El 'Edit' el Menú ===============\n" +
"\n" +
"El 'Edit' el menú tiene muchas maneras de modificar los objetos\n" +
"existentes:\n" +
"\n" +
"* Como descrito en Lección 1, usted puede elegir el tipo del objeto\n" +
"apropiado del 'Edit' el menú (por ejemplo 'Edit : Text').  Entonces,\n" +
"use uno del 'Pick' las opciones para escoger el objeto u objetos que\n" +
"usted quiere modificar. 'Pick : One' es el más más normalmente usó,\n" +
"pero ellos son todo útiles en las situaciones diferentes. 'Pick : One'\n" +
"le permite pulsar el botón encendido o más de ese tipo de objeto que\n" +
"usted quiere modificar al mismo tiempo.\n" +
"\n" +
"O, usted puede pulsar el botón encendido del 'E'dit abrocha en el\n" +
"borde izquierdo de la ventana de CoPlot.\n" +
"\n" +
"Las indirectas por Escoger los Objetos - Cuando usted crea un objeto,\n" +
"usted identifica su situación marcando una ruta (uno o más puntos\n" +
"conectados por las líneas rectas).  Cuando usted quiere escoger un\n" +
"objeto, usted necesita hacer clic adelante o cerca de esa ruta.  Así,\n" +
"usted necesita hacer clic al centro de un gráfico, pero usted puede\n" +
"hacer clic en cualquier parte a lo largo de un objeto de la ruta.\n" +
"\n" +
"* 'Edit : Any Type' - le permite escoger uno o más objetos de tipos\n" +
"diferentes y los modifica como un grupo.  Porque los tipos diferentes\n" +
"de objetos tienen los atributos diferentes, usted no puede modificar\n" +
"sus atributos, pero usted puede mover, puede copiar, o puede eliminar\n" +
"los objetos como un grupo.\n" +
"\n" +
"* 'Edit : Objects' - lo permite el movimiento rápidamente, copie,\n" +
"elimine, oculte, o muestre los objetos individuales.\n" +
"\n" +
"* 'Edit : Points Move' - le permite mover los puntos individuales\n" +
" definían la situación de un objeto.\n" +
"\n" +
"* Recuerda que si todas las cajas del cuadro de diálogo están cerradas,\n" +
"usted puede modificar un objeto por derecho que hace clic adelante o\n" +
"cerca de los puntos que usted posicionaba el objeto (sólo gusta 'Edit :\n" +
"Pick One') (Mac OS X: el uso Apple hacen clic).  Usted puede modificar\n" +
"los atributos de ese objeto entonces.  Usted también puede escoger\n" +
"objetos adicionales del mismo tipo para modificar simultáneamente.\n" +
"\n" +
"\n" +
"==================== El 'Drawing' el Menú ====================\n" +
"\n" +
"El 'Drawing' el menú tiene opciones que afectan el dibujo entero,\n" +
"mientras incluyendo:\n" +
"\n" +
"* 'Background Color' - le permite especificar el color del fondo del\n" +
"dibujo.\n" +
"\n" +
"* 'Coordinates' - Esto le permite preparar el sistema de coordenada de\n" +
"dibujo (los valores mínimos y máximos de las unidades usted el trabajo\n" +
"con en su dibujo).  También conecta el dibujo coordina a las\n" +
"coordenadas físicas (para la pantalla y la impresora) vía un 'Scale' el\n" +
"factor (dibujando las unidades de la coordenada por la pulgada, o por\n" +
"el centímetro).\n" +
"\n" +
"El área del dibujo es una caja rectangular.  Usted puede especificar\n" +
"cualquier sistema de la coordenada que usted quiere para el área del\n" +
"dibujo; el valor predefinido es las pulgadas.  El sistema de la\n" +
"coordenada siempre es basado al más bajo salió del dibujo, con valores\n" +
"del x,y que aumentan al derecho y a.  El sistema de la coordenada\n" +
"siempre es el isotropic (una unidad a lo largo del eje de x es con tal\n" +
"de que una unidad a lo largo del eje de y).  La información de la\n" +
"coordenada se guarda en el .draw que dibuja el archivo.\n" +
"\n" +
"En la pantalla y cuando imprimiendo o guardando a un archivo de los\n" +
"gráficos, el 'Scale' poniéndoles las coordenadas usuario-definidas del\n" +
"dibujo a los convertido en el tamaño físico real.  Por ejemplo, usted\n" +
"podría preparar un dibujo con x coordina de 0 a 10 km y puso el 'Scale'\n" +
"para que '2 km' en el dibujo se vuelve 1 pulgada física en la pantalla\n" +
"o impresora.\n" +
"\n" +
"Cuando usted imprime un dibujo o lo salva a algunos tipos de archivos\n" +
"de gráficos de vector (por ejemplo, eps del PostScript, pdf Acrobático,\n" +
"HPGL/2 B*W y Color), el área del dibujo se posiciona en la página\n" +
"basada en la Balanza, Botones Width, Botones Height, Margen Izquierdo,\n" +
"y configuraciones de Margen de Fondo.  Si el valor de Anchura de Página\n" +
"es mayor que el valor de Altura de Página, el dibujo se imprimirá en la\n" +
"orientación del horizontal.\n" +
"\n" +
"* 'Groups' - Cada objeto pertenece a un grupo.  Se numeran los grupos\n" +
"0 - 65535.  'Drawing : Groups' permite usted puede elegir qué grupos de\n" +
"objetos son visibles especificando una lista de grupos visibles (por\n" +
"ejemplo '0-3, 5' o 'all').  Usted puede usar los grupos como si ellos\n" +
"eran los dibujos separados (es decir, capas) dentro de un archivo de\n" +
".draw.  O, usted puede usar los grupos como una manera para CoPlot a\n" +
"remember un grupo de objetos escogidos (por ejemplo, para un\n" +
"componente que es arrastrado con varios objetos que son parte de un\n" +
"dibujo) desde que es fácil de escoger los objetos por su número de\n" +
"grupo.\n" +
"\n" +
"'Drawing : Groups' también tiene botones que lo permitieron usar los\n" +
"grupos para la animación.  La animación es posible porque CoPlot puede\n" +
"mostrar una serie de grupos muy rápidamente.\n" +
"\n" +
"* 'List Of Files' - Este cuadro de diálogo muestra una lista de datos y\n" +
"archivos de la imagen usada por este dibujo.  Esto es útil si usted\n" +
"quiere enviar el dibujo (y todos los archivos relacionados) a alguien\n" +
"más.\n" +
"\n" +
"* 'Load Fonts' - le permite cargar otras fuentes para el uso en este\n" +
"dibujo.\n" +
"\n" +
"* 'Other' - tiene varias otras configuraciones relacionadas al dibujo\n" +
"  actual:\n" +
"   * 'Author' - el autor\n" +
"   * 'Minimum line width' - la anchura de la línea mínima\n" +
"   * 'Use system fonts' - use las fuentes del sistema\n" +
"   * 'Draw bold markers' - dibuje las marcas negrita\n" +
"   * 'Draw lines through markers' - dibuje las líneas a través de las\n" +
"     marcas\n" +
"   * 'Draw error bars through markers' - dibuje las barras del error a\n" +
"     través de las marcas\n" +
"   * 'Draw caps on error bars' - dibuje las gorras en las barras del\n" +
"     error\n" +
"   * 'Ignore missing values' - ignore los valores perdidos\n" +
"\n" +
"* 'Zoom Box' - permítale hacer subir verticalmente en ver una porción\n" +
"del dibujo en detalle, o haga subir verticalmente fuera.\n" +
"\n" +
"\n" +
"==================== El 'Screen' el Menú ====================\n" +
"\n" +
"El 'Screen' el menú tiene opciones que afectan la apariencia de la\n" +
"pantalla y la apariencia del dibujo en la pantalla.  Estas preferencias\n" +
"se guardan automáticamente (en un archivo coplot.pref llamado) durante\n" +
"la siguiente vez usted usa CoPlot.\n" +
"\n" +
"* 'Redraw' - vuelve a dibujar la pantalla cuando la imagen de la\n" +
"pantalla se ha dañado.  Éste es la una configuración en este menú que\n" +
"es inmediatamente aplicado y no se guarda en el archivo de coplot.pref.\n" +
"\n" +
"* 'Automatic Redraw' - Éste es un artículo cheque-capaz que\n" +
"determina que si el dibujo se vuelve a dibujar cada tiempo que un\n" +
"cambio es hecho.\n" +
"\n" +
"* 'Dialog Boxes Inside Main Window' - Esto controla donde el\n" +
"cuadro de diálogo aparece (dentro de la ventana principal o fuera\n" +
"de).\n" +
"\n" +
"* 'Fix MenuBar' - A veces el texto de los artículos en la barra\n" +
"de menús es alterado cuando usted primero la carga el programa.\n" +
"Elegiendo esto lo arreglarán.\n" +
"\n" +
"* 'Font Size' - Esto le permite cambiar el tamaño de las fuentes\n" +
"del sistema usado para los menús, cajas del cuadro de diálogo, y\n" +
"la línea de ayuda.\n" +
"\n" +
"* 'Language' - Esto le permite elegir el idioma usado para la\n" +
"mayoría de los mensajes de ayuda de uno-línea desplegado en la\n" +
"línea de estado de la ventana principal.\n" +
"\n" +
"* 'Path Alias' - Para simplificar los archivos mudanza a las\n" +
"carpetas diferentes en las computadoras diferentes, esto lo\n" +
"permite define los seudónimos de la ruta.\n" +
"\n" +
"* 'Show CoText' - Esto crea un caso de CoText, el editor del\n" +
"texto que se construye en CoPlot, y despliegues él.\n" +
"\n" +
"* 'Text-Only Buttons' - Cuando esto se verifica, los botones\n" +
"corrigen debajo del menú principal sólo mostrará texto, no las\n" +
"imágenes y texto.\n" +
"\n" +
"\n" +
"\n";

} // end lesson2


/**
 * Builds the shortcuts lesson in two parts. First comes a fixed Spanish passage on commands that
 * the menus do not list. After it comes whatever dialogShortcuts returns from a freshly created
 * TTranslate2Spanish. The fixed passage ends in three \n, so two blank lines separate it from the
 * appended part, and nothing else is inserted between them. Each call makes its own translator and
 * buffer and keeps nothing afterwards. The result is therefore a newly built String on every call,
 * unlike the folded constant that lesson2 returns.
 */
public String lesson3() {
// Created on every call and dropped on return. Only its dialogShortcuts text is used here, so
// wording changes to that part of this lesson are made in TTranslate2Spanish, not in the literal
// below.
TTranslate2 t = new TTranslate2Spanish();
// The buffer is local and never leaves the method, so its built-in synchronization has no other
// thread to guard against. Callers only ever see the String produced from it at the end.
StringBuffer sb = new StringBuffer();
// Appended first so that it opens the lesson. Entries come in pairs: one line starting with '* '
// names a task, and the next '* ' line tells how to do it, with continuation lines indented two
// spaces. For example, the PgUp/PgDn instructions follow '* El pergamino a o abajo un
// screenfull.'. Key names such as Ctrl PgUp, Alt UpArrow and Esc stay in English because they name
// keys. Mac OS X alternatives sit in parentheses inside the how-to line.
sb.append(
"Listado debajo es los órdenes (a menudo llamó los acceso directo) qué\n" +
"no se lista en los menús.\n" +
"\n" +
"* El clic correcto en un objeto para modificarlo. (Mac OS X: el uso\n" +
"  Apple hacen clic.)\n" +
"* Si ningún cuadro de diálogo es activo, usted puede modificar un\n" +
"  objeto simplemente haciendo clic adelante o cerca de él (sólo gusta\n" +
"  'Edit : Pick One').  Usted puede modificar los atributos de ese objeto\n" +
"  entonces.  Usted también puede escoger objetos adicionales del mismo\n" +
"  tipo para modificar simultáneamente.\n" +
"\n" +
"* Mueva el '+' el cursor.\n" +
"* El '+' el cursor aparece cuando el sistema de la reja está en el\n" +
"  efecto (vea 'Drawing : Coordinates').  Indica la situación del punto de\n" +
"  la reja más cercano.  Cuando aparece, usted puede moverlo con su\n" +
"  mouse o la flecha codifica en su teclado.  Usted también puede\n" +
"  apretar Enter (como el botón del mouse izquierdo) o Esc (como el\n" +
"  botón del mouse correcto).  Si usted usa que la flecha codifica y\n" +
"  entonces mueve el mouse (incluso un pedazo diminuto), el '+' saltará\n" +
"  para acercarse al cursor del mouse atrás, para que usted puede\n" +
"  querer mover el cursor del mouse para que no está encima del dibujo.\n" +
"\n" +
"* El pergamino un poco a, abajo, corrija, o izquierda.\n" +
"* Use la flecha abrocha a los extremos de las barras del pergamino.\n" +
"\n" +
"* El pergamino a o abajo un screenfull.\n" +
"* Use los PgUp o teclas de PgDn. O, use los Alt UpArrow o teclas de\n" +
"  Alt DownArrow. O, haga clic anteriormente o debajo del\n" +
"  activo-área-barra de la barra de desplazamiento vertical.\n" +
"\n" +
"* El pergamino a la cima o fondo del dibujo.\n" +
"* Use el Ctrl PgUp o Ctrl las teclas de PgDn. (Mac OS X: Use los Home\n" +
"  o teclas de End.) O, arrastre el activo-área-barra de la barra de\n" +
"  desplazamiento vertical a la cima o fondo de su rango.\n" +
"\n" +
"* El pergamino salió o corrige un screenfull.\n" +
"* Use los Home o teclas de End. (Mac OS X: Use los Alt LeftArrow o\n" +
"  Alt RightArrow.) O, haga clic a la izquierda o derecho del\n" +
"  activo-área-barra de la barra de desplazamiento horizontal.\n" +
"\n" +
"* El pergamino a la izquierda lejana o el derecho lejano del dibujo.\n" +
"* Use el Ctrl Home o Ctrl las teclas de End. (Mac OS X: Use los\n" +
"  Apple LeftArrow o Apple RightArrow.) O, arrastre el\n" +
"  activo-área-barra de la barra de desplazamiento horizontal a la\n" +
"  izquierda lejana o derecho de su rango.\n" +
"\n" +
"* '+' y '-' los Botones.\n" +
"* Muchas cajas del cuadro de diálogo tienen un widget del cuadro de\n" +
"  texto por entrar en un número y un + y un - el botón al derecho.  Los\n" +
"  botones proporcionan una manera rápida para aumentar o disminuir el\n" +
"  valor.  En la mayoría de los casos, si usted hace clic en los botones,\n" +
"  el programa cambiará el valor en el cuadro de texto ser un número bueno\n" +
"  (uno con pocos dedos significantes) ése es 10 - 20% más grande o más\n" +
"  pequeño.\n" +
"\n" +
"* '.' Los botones.\n" +
"* Algunas cajas del cuadro de diálogo tienen un widget del cuadro de\n" +
"  texto por entrar en un número y un '.' el botón al derecho.  Estos\n" +
"  botones proporcionan una manera rápida de devolver al valor predefinido\n" +
"  por ese atributo.\n" +
"\n" +
"* Presione los Esc codifican para cerrar cualquier cuadro de diálogo.\n" +
"* Presione los Esc codifican para cerrar cualquier cuadro de diálogo\n" +
"  así como si usted hubiera hecho clic en el icono del cerrar-ventana\n" +
"  correcto superior del cuadro de diálogo.\n" +
"\n" +
"\n");

// Appended after the fixed passage, so its text starts after the two blank lines. No newline is
// added between the two parts, so the appended text has to supply its own line breaks. If the call
// returns a null String, StringBuffer.append writes the four characters null instead.
sb.append(t.dialogShortcuts());

// toString() copies the buffer's contents into a new String, which is what the caller receives;
// the buffer itself is then discarded.
return sb.toString();
} //end lesson3


/**
 * Assembles the macro lesson entirely from TTranslate2Spanish by appending macroMenu,
 * macroMenuCoPlot and macroMenu2 in that order. Nothing is placed between them. The order of the
 * appends is the order the reader sees, so swapping two appends swaps those sections in the
 * lesson. No literal text lives in this method, so any change to the wording is made in the
 * translator class.
 */
public String lesson4() {
// A fresh translator on each call, as in lesson3; nothing is cached between calls.
TTranslate2 t = new TTranslate2Spanish();
// Holds the three parts while they are joined. No separator is added, so each part must end with
// its own line breaks or it runs straight into the next.
StringBuffer sb = new StringBuffer();

// First section of the lesson; the other two follow it directly.
sb.append(t.macroMenu());

// Middle section, placed between the first and last appends.
sb.append(t.macroMenuCoPlot());

// Last section; once it is appended the buffer holds the whole lesson.
sb.append(t.macroMenu2());

// Returns a new String copied from the buffer.
return sb.toString();
} // end lesson4


/**
 * Returns the fixed lesson on block diagrams, electrical schematics, pie and plasmid maps, and
 * chemical structures. Its figures depend on each other. With a 0.1 grid, a 0.6 shape reaches 0.3
 * (three steps) each way from its centre. The hexagon moves net to zero: horizontal +8, 0, -8, -8,
 * 0, +8 and vertical down 4, 8, 4, then up 4, 8, 4, so the path closes. The 16-unit pentagon top
 * replaces two 8-unit runs. In 'c:\\cohort6\\' each doubled backslash prints as one; a lone
 * backslash before c would be an illegal escape.
 */
public String lesson5() { return
"Los Tipos diferentes de Dibujos\n" +
"\n" +
"CoPlot tiene varios rasgos que lo hacen bastante fácil de hacer varios tipos\n" +
"diferentes de dibujos que requerirían los programas del software por otra\n" +
"parte especializados.  Éstos incluyen diagramas del bloque, el schematics\n" +
"el eléctrico, el plasmids (los mapas genéticos), y las estructuras químicas. Aquí\n" +
"son instrucciones y sugerencias por hacer estos tipos de dibujos.\n" +
"\n" +
"El Tamaño de la reja - Para todos estos dibujos, nosotros recomendamos que\n" +
"usted colocara 'Drawing : Coordinates : Grid Size' a un valor tosco\n" +
"(normalmente 0.1 si usted está trabajando en las pulgadas, o 0.5 si usted está\n" +
"trabajando en el centímetro).  Esto lo hace fácil de posicionar los objetos a\n" +
"mano y todavía hágalos se alinee muy bien.\n" +
"\n" +
"La anotación - Todos estos tipos de dibujos frecuentemente necesitan el texto\n" +
"etiqueta y flechas.  Estas anotaciones pueden crearse fácilmente con 'Create :\n" +
"Text' y 'Create : Path' (use 'Edit : Path : Arrow Type Finish').\n" +
"\n" +
"El Texto incluido Ordena - El texto en estos dibujos a menudo las necesidades\n" +
"los carácteres raros (por ejemplo, los carácteres griegos).  Use el '&' el\n" +
"botón al derecho de los cuadro de texto para ver las listas de HTML-como las\n" +
"entidades del carácter (nombró los carácteres) que usted puede escoger de.  El\n" +
"texto en estos dibujos también a menudo las necesidades el formato especial\n" +
"(por ejemplo, subíndices, los exponentes, las cursivas).  Use el '<>' el botón\n" +
"al derecho de los cuadro de texto para ver una lista de HTML-como estructurar\n" +
"las opciones.\n" +
"\n" +
"Los Cambios grandes - Para todos estos dibujos, ayuda si usted sabe\n" +
"exactamente (o por lo menos vagamente) lo que usted quiere el dibujo acabado\n" +
"para parecer como. Pero si usted no hace, eso es de acuerdo, también.  El\n" +
"programa tiene los rasgos para facilitar la fabricación los cambios grandes a\n" +
"un dibujo.  Por ejemplo:\n" +
"   * Cuando usted necesita mover unas formas o sus líneas atadas, use 'Edit :\n" +
"      Points Move' o el 'Move Point' el botón en el toolbar.\n" +
"   * Cuando usted necesita mover una sección del diagrama, use 'Edit : Points\n" +
"      Boxed Move'.\n" +
"   * El varios 'Pick' las opciones en el 'Edit : Xxx' los cuadro de diálogo le\n" +
"      permitieron escoger varios objetos para que usted pueda modificarlos\n" +
"      simultáneamente. Por ejemplo, usted podría escoger todo el Text\n" +
"      objeta en un diagrama del bloque y cambia todos su 'Shape Width'\n" +
"      y 'Shape Height' las configuraciones simultáneamente.\n" +
"\n" +
"\n" +
"******************************************************************\n" +
"Los Diagramas del Bloque dibujando\n" +
"\n" +
"Porque pueden dibujarse los objetos de Text con las varias formas alrededor\n" +
"del texto, ellos pueden usarse para dibujar el ' bloques en los varios tipos\n" +
"de diagramas del bloque (por ejemplo, diagramas del bloque tradicionales, los\n" +
"mapas de flujo, que la organización traza, los mapas de mando de calidad, y\n" +
"UML hace el diagrama de).  Si usted sigue las sugerencias debajo, mientras\n" +
"dibujando los diagramas del bloque serán más fáciles y los resultados serán\n" +
"buenos.\n" +
"\n" +
"Use 'File : Open : CoPlot' para abrir el dibujo de la muestra,\n" +
"'orgchart.draw', en la carpeta del cohort6 (c:\\cohort6\\orgchart.draw?).\n" +
"Como un ejercicio, usted podría intentar reproducir el dibujo de la muestra.\n" +
"\n" +
"* Coloque el 'Drawing : Coordinates : Grid Size' a 0.1 pulgadas (o 0.5\n" +
"centímetro).\n" +
"\n" +
"* El ladrillo básico de un diagrama del bloque es un objeto de Text con alguna\n" +
"forma dibujada alrededor del texto.\n" +
"   * Use 'Create : Text' para crear un objeto de Text.\n" +
"   * 'Edit' el objeto del texto.\n" +
"   * El dibujo de la muestra usa 'Text Height: 0.07'.  Usted puede querer usar\n" +
"      el texto ligeramente más grande o ligeramente más pequeño.\n" +
"   * Cambie 'Background Color' a algo de otra manera que 'notDrawn' para que\n" +
"      la forma sea visible.\n" +
"   * Seleccione un conveniente 'Shape Type'.\n" +
"   * Mantenga 'Shape VAlign: Text Center'\n" +
"   * Mantenga 'Shape HAlign: Center'\n" +
"   * Normalmente, usted colocará 'Shape Width' y 'Shape Height' a los mismos,\n" +
"      específicos valores (no sólo el predefinido '.') para que todas las\n" +
"      formas sean el mismo tamaño.  Shape Width' y 'Shape Height' debe ser\n" +
"      un múltiplo de 2 veces el tamaño de la reja.  Por ejemplo, si el\n" +
"      tamaño de la reja es que 0.1, anchuras buenas y alturas incluyen 0.6,\n" +
"      0.8, 1.0, 1.2, etc.).  Desde que las formas se centran, la forma se\n" +
"      extenderá a, abajo, corrija, y mantuvo del punto del centro por un\n" +
"      múltiplo del tamaño de la reja.  Eso asegura que será fácil de atar\n" +
"      las líneas (la Ruta objeta) a los bordes exactos de las formas.\n" +
"   * El dibujo de la muestra tiene 'Line Color: notDrawn' pero usos 'Shape\n" +
"      Shadow: Lower Right'.  Usted puede preferir usar las configuraciones\n" +
"      diferentes.  Nos gustan también los Colores del Fondo ligeros (por\n" +
"      ejemplo, red0) y los Colores de la Línea menos ligeros (por ejemplo,\n" +
"      red2).\n" +
"\n" +
"* Use 'Create : Path' para dibujar las líneas que conectan los bordes de las\n" +
"formas.\n" +
"\n" +
"* Cuando usted necesita mover unas formas o sus líneas atadas, use 'Edit :\n" +
"Points Move'.\n" +
"\n" +
"* Cuando usted necesita mover una sección del diagrama, use 'Edit : Points\n" +
"Boxed Move'.\n" +
"\n" +
"\n" +
"******************************************************************\n" +
"Schematics Eléctrico dibujando\n" +
"\n" +
"Pueden dibujarse dibujos esquemáticos de circuitos eléctricos con los símbolos\n" +
"en la fuente de Elec.  Si usted sigue las sugerencias debajo, mientras\n" +
"dibujando los circuitos serán más fáciles y los resultados serán buenos.\n" +
"\n" +
"Use 'File : Open : CoPlot' para abrir el dibujo de la muestra, 'circuit.draw',\n" +
"en la carpeta del cohort6 (c:\\cohort6\\circuit.draw?).  Como un ejercicio,\n" +
"usted podría intentar reproducir el dibujo de la muestra.\n" +
"\n" +
"* Use 'Drawing : Coordinates : Grid Size' a 0.05 pulgadas (o 0.1 centímetro).\n" +
"\n" +
"* Use 'Drawing : Zoom : In' (o el 'Zoom +' el botón en el toolbar) una vez\n" +
"para que el factor del zumbido sea 2.  Esto le hace más fácil para trabajar\n" +
"cuando el 'Grid Size' es relativamente pequeño.  Las noticias malas son que\n" +
"que los componentes eléctricos pueden parecer demasiado negrita en la pantalla\n" +
"como usted trabaje.  Pero ellos parecerán finos cuando usted usa 'Drawing :\n" +
"Zoom : Out' (o el 'Zoom -' el botón) cuando usted está acabado.\n" +
"\n" +
"* Use 'Create : Text' para dibujar los símbolos eléctricos.  El '&' el botón\n" +
"al derecho del 'Text' el cuadro de texto puede mostrarle todos los carácteres\n" +
"en 'Group: Electrical' y le permitió escoger uno.  Cuando usted modifica que\n" +
"el texto objeta, los atributos de Text siguientes son convenientes:\n" +
"   * Coloque 'Text Height: 0.2' pulgadas (o 0.4 centímetro) (4 veces el Grid\n" +
"      Size).  Esto simplifica que el dibujo linea del punto que une de un\n" +
"      símbolo al punto que une de otro símbolo.\n" +
"   * Mantenga 'Shape VAlign: Text Center'\n" +
"   * Mantenga 'Shape HAlign: Center'\n" +
"   * 'Shape Angle' normalmente será 0, pero a veces 90, 180, o 270 grados para\n" +
"     que el símbolo se oriente correctamente.\n" +
"\n" +
"* Use 'Create : Path' para dibujar las líneas que conectan los puntos que une\n" +
"de los símbolos eléctricos.\n" +
"\n" +
"A veces los símbolos no conectarán perfectamente a las líneas.  Normalmente el\n" +
"error es sólo 1 pixel.  Es una consecuencia infortunada de permitir el texto\n" +
"para ser cualquier tamaño.  El efecto es más notable en las pantallas y debe\n" +
"marcharse en las impresoras.  Poniendo un punto del conector (uno de los\n" +
"símbolos eléctricos) a la unión (si uno se garantiza) ciertamente esconde el\n" +
"problema.\n" +
"\n" +
"* Dibujando el Texto Etiqueta - Es la hechura conveniente todas las etiquetas\n" +
"del texto se centre (como es los símbolos eléctricos), pero para cambiar 'Text\n" +
"Height' de 0.07 pulgadas (o 0.14 centímetro) para las etiquetas (dos veces el\n" +
"'Grid Size').  El '&' el botón al derecho del 'Text' el cuadro de texto lo\n" +
"hace fácil de agregar los carácteres griegos (gusta '&Omega;' para los Ohmes\n" +
"el símbolo).\n" +
"\n" +
"* Cuando usted necesita mover unos símbolos o sus líneas atadas, use 'Edit :\n" +
"Points Move'.\n" +
"\n" +
"* Cuando usted necesita mover una sección del diagrama, use 'Edit : Points\n" +
"Boxed Move'.\n" +
"\n" +
"\n" +
"******************************************************************\n" +
"Dibujando un Mapa del Pastel o un Mapa de Plasmid\n" +
"\n" +
"Aunque 'Graph' no pueden usarse los objetos para dibujar el pastel traza,\n" +
"CoPlot tiene un procedimiento ('Create : Pie Chart') eso lo hace\n" +
"bastante fácil de dibujar el pastel traza y el plasmid traza (los mapas\n" +
"genéticos).  Dado un 'Datafile' con un 'Labels' la columna y un 'Data' la\n" +
"columna, este procedimiento crea un mapa del pastel (o los plasmid trazan)\n" +
"creando un juego de 'Ellipse' los objetos.\n" +
"\n" +
"Use 'File : Open : CoPlot' para abrir el muestra pastel mapa dibujando,\n" +
"'pie.draw', en la carpeta del cohort6 (c:\\cohort6\\pie.draw?).  O, abra\n" +
"'genetic.draw' para ver un mapa del plasmid.\n" +
"\n" +
"Como un ejercicio, usted podría intentar reproducir uno de éstos pruebe los\n" +
"dibujos.  Aquí son las instrucciones:\n" +
"\n" +
"* Use 'Datafile : 1' para abrir CoStat.\n" +
"\n" +
"* Use CoStat 'File : New' para crear un datafile con 2 columnas:\n" +
"   un 'Labels' la columna (con 'String' los datos) y\n" +
"   un 'Data' la columna (con 'Double' los datos).\n" +
"   El 'Number of rows' será el número de rodajas del pastel (o secciones del\n" +
"   plasmid) que usted quiere.\n" +
"\n" +
"   Por el muestra pastel mapa dibujar, el datafile se parece:\n" +
"\n" +
"     Labels           Data\n" +
"     ---------            -------\n" +
"     Solutions             3\n" +
"     Problems          97\n" +
"\n" +
"   Porque los plasmid de la muestra trazan el dibujo, el datafile se parece\n" +
"   (nota que el HTML empotró el texto ordena):\n" +
"\n" +
"     Name                                              N Base Pairs\n" +
"     ----------------                               ----------------------\n" +
"     Yeast 2µ<br><i>ori</i>                               1247\n" +
"     &alpha;-Factor<br>Promoter                      622\n" +
"     pBR323<br><i>ori</i>                               2509\n" +
"     TRP1<br>Gene                                             647\n" +
"\n" +
"   Use 'File : Save As' dar un nombre al archivo y salvarlo.\n" +
"   Use 'File : Exit' para terminar CoStat.\n" +
"\n" +
"* Use CoPlot 'Create : Pie Chart':\n" +
"   Elija 'Datafile: 1'\n" +
"   Elija 'Labels: 1) Labels' (o '1) Name' para los datos del plasmid)\n" +
"   Elija 'Data: 2) Data' (o '2) N Base Pairs' para los datos del plasmid)\n" +
"   Coloque 'Keep If:' (el espacio en blanco)\n" +
"   Coloque 'Initial Angle: 0'\n" +
"   Haga clic en la situación para el centro del mapa.\n" +
"\n" +
"* El derecho después de que usted crea un mapa, usted puede presionar el\n" +
"'Edit' el botón para modificar los objetos de la elipse en ese mapa.  O, a\n" +
"cuando quiera, usted puede usar 'Edit : Ellipse' para modificar las elipses\n" +
"individualmente en un mapa del pastel (use 'Pick List') o como un grupo (use\n" +
"'Pick Box', 'Pick List', o 'Pick All').  Atributos que usted puede querer\n" +
"cambiar son:\n" +
"\n" +
"  * 'Ellipse Size' - para cambiar el tamaño del mapa del pastel.\n" +
"  * 'Ellipse Inner Size' - para cambiar el tamaño interno de las rodajas del\n" +
"    pastel.  Para los mapas del pastel, ponga esto a '0'. Para los mapas del\n" +
"    plasmid, ponga esto ligeramente a menos del 'Ellipse Size'.\n" +
"  * 'Line Color' - Si las rodajas del pastel adyacentes no están\n" +
"    suficientemente diferentemente coloreadas, elige 'Line Color: black'.\n" +
"  * 'Text' options - Éstos son todo útiles. Si usted tiene un número grande de\n" +
"    rodajas del pastel, usted puede querer a eligió 'Text Position: 2) Radial,\n" +
"    out'.\n" +
"  * 'Move One Point' - Si usted quiere un la rodaja de pastel de exploded (uno\n" +
"    que se tira fuera del pastel), use 'Pick List' para escoger simplemente esa\n" +
"    rodaja del pastel.  Entonces use 'Move One Point' para recalibrarlo.\n" +
"\n" +
"* La anotación - Recuerda que usted puede anotar su dibujo con 'Create: Text'\n" +
"y 'Create: Path' (para las líneas y flechas).\n" +
"\n" +
"\n" +
"******************************************************************\n" +
"Los Símbolos Químicos dibujando\n" +
"\n" +
"Pueden dibujarse los símbolos químicos fácilmente con CoDraw con sólo Path y\n" +
"objetos de Text.  Nosotros experimentamos con las plantillas y los encontramos\n" +
"limitando y difícilmente para usar.  Aunque CoPlot no es ningún fósforo para\n" +
"programas caros creados específicamente por dibujar las estructuras químicas,\n" +
"CoPlot tiene rasgos que lo hacen relativamente fácil de dibujar las\n" +
"estructuras del químico complejas incluso.  Si usted sigue las sugerencias\n" +
"debajo, mientras dibujando los químicos serán más fáciles y los resultados\n" +
"serán buenos.\n" +
"\n" +
"Use 'File : Open : CoPlot' para abrir el dibujo de la muestra, 'chem2.draw',\n" +
"en la carpeta del cohort6 (c:\\cohort6\\chem2.draw?).  Como un ejercicio,\n" +
"usted podría intentar reproducir el dibujo de la muestra.\n" +
"\n" +
"* Use 'Drawing : Coordinates : Grid Size' a 0.05 pulgadas (o 0.1 centímetro).\n" +
"Para las sugerencias debajo de, un 'el unit' es el tamaño de reja de cursor,\n" +
"es decir, la distancia los movimientos del cursor después de 1 prensa de una\n" +
"tecla de la flecha (por ejemplo, 0.05 pulgadas) y '8 right' indica que usted\n" +
"debe apretar la tecla de la flecha correcta (o la tecla cualquier se menciona)\n" +
"8 veces.\n" +
"\n" +
"* Dibujando los símbolos químicos es más fácil si usted usa un mouse para\n" +
"marcar el primer punto, y entonces usa la flecha codifica para los puntos\n" +
"subsecuentes (presionando 'Enter' para marcar un punto realmente).  Usando las\n" +
"teclas de la flecha es más fácil porque ellos le permiten mover el cursor con\n" +
"precisión un número específico de unidades en las direcciones diferentes.\n" +
"\n" +
"* Para dibujar los anillos, use las dimensiones especificadas en las muestras\n" +
"debajo.  Por ejemplo, para dibujar un hexágono:\n" +
"\n" +
"   * Elige 'Create : Path'.\n" +
"   * Haga clic para marcar la situación deseada del punto de la cima.\n" +
"   * Apriete 8 derecho, 4 abajo, Enter.\n" +
"   * Apriete 8 abajo, Enter.\n" +
"   * Apriete 8 izquierda, 4 abajo, Enter.\n" +
"   * Apriete 8 izquierda, 4 a, Enter.\n" +
"   * Apriete 8 a, Enter.\n" +
"   * Apriete 8 derecho, 4 a, Enter.\n" +
"   * Apriete Enter de nuevo para acabar la línea.\n" +
"\n" +
"Eso puede parecer gusta mucho trabajo, pero después de unos anillos usted\n" +
"consigue para que usted puede hacerlo muy rápidamente.  También se pone muy\n" +
"fácil de empezar a los puntos diferentes en el anillo o hacer los anillos\n" +
"parciales (para atar un anillo a otro) o hace otras variaciones.\n" +
"\n" +
"* Para dibujar una atadura double diagonal dentro de un anillo hexagonal:\n" +
"   * Elige 'Create : Path'.\n" +
"   * Haga clic para marcar el punto una unidad debajo de la cima.\n" +
"   * Use 3 abajo, 6 derecho, Enter.\n" +
"\n" +
"* Para dibujar una atadura double vertical dentro de un anillo hexagonal:\n" +
"   * Elige 'Create : Path'.\n" +
"   * Haga clic para marcar el punto dentro de un hombro superior.\n" +
"   * Use 6 abajo, Enter.\n" +
"\n" +
"* Para dibujar un pentágono, reemplace la cima 2 segmentos de la línea de un\n" +
"hexágono con un segmento de la línea horizontal (16 unidades anhelan).\n" +
"\n" +
"* Para dibujar una cadena del hidrocarburo larga,\n" +
"   * Elige 'Create : Path'.\n" +
"   * Haga clic para marcar el punto del leftmost.\n" +
"   * Repetidamente el uso: 8 derecho, 4 a, Enter, 8 derecho, 4 abajo, Enter.\n" +
"\n" +
"* Para dibujar las cartas (por ejemplo, N en un anillo, o H fuera de de un\n" +
"anillo),\n" +
"   * Use 'Create : Text' para crear el objeto del texto.\n" +
"   * Presione el 'Edit' el botón.\n" +
"   * 'Text Height: 0.14' pulgadas (o 0.28 centímetro)\n" +
"      (qué corresponde a aproximadamente 3 unidades)\n" +
"   * 'Shape VAlign: Text Center'\n" +
"   * 'Shape HAlign: Center'\n" +
"   * Verticalmente, deje un hueco para el texto de 6 unidades entre las líneas\n" +
"      que une (tres debajo de y tres sobre el punto del centro).  Usted puede\n" +
"      centrar entonces verticalmente el texto poniéndolo 3 unidades sobre el\n" +
"      fondo la línea que une.\n" +
"\n" +
"* Dibujando una substitución de N en un anillo es similar a dibujar un\n" +
"hexágono. Pero:\n" +
"    * Acorte las líneas que une a 6 derecho, 3 abajo.\n" +
"    * El centro el texto para el átomo sustituido.\n" +
"    * Para agregar una substitución a un anillo existente, usted podría querer\n" +
"       usar 'Edit : Path : Break Path' y 'Move One Point' para abrir el espacio\n" +
"       para el texto.\n" +
"\n" +
"* Para dibujar el detalle de percepción de profundidad (un triángulo pequeño a\n" +
"un vértice), elija de estos 3 estilos:\n" +
"   * Use 'Create : Path' dibuje un triángulo pequeño y coloque su 'Background\n" +
"      Color' a 'black'. O,\n" +
"   * Use 'Create : Path' para dibujar un linesegment muy cortos y juego 'Arrow\n" +
"      Type Start: 2) Filled', 'Arrow Headsize: 0.25' pulgadas (o 0.5\n" +
"      centímetro), 'Arrow Angle: 30'.  Desde que el linesegment es muy el\n" +
"      calzón, se ocultará por la punta de flecha.\n" +
"   * Use 'Create : Path' para dibujar una serie de líneas diagonales con las\n" +
"      longitudes de 0, 1, 2, y 3 unidades.\n" +
"\n" +
"* Para dibujar las ataduras fuera de de anillos, recuerde la proporción de 2 a\n" +
"1:\n" +
"   * Elige 'Create : Path'.\n" +
"   * Haga clic para marcar el primer punto.\n" +
"   * Agote 2, 1 derecho, Enter. O usa 4 izquierda, 2 abajo, Enter; etc.\n" +
"\n" +
"* Cuando usted necesita mover unas líneas o el texto objeta, use 'Edit :\n" +
"Points Move'.\n" +
"\n" +
"* Cuando usted necesita mover una sección del diagrama, use 'Edit : Points\n" +
"Boxed Move'.\n" +
"\n" +
"\n";
} // end lesson5

/**
 * Returns the fixed lesson on graph objects: creating a graph, its two-part names, datasets, and a
 * reference section for the Edit : Graph dialog. The walkthrough has the reader open 'wheat.dt'
 * and then pick columns '4) Height' and '5) Yield'. Those labels must keep matching that file's
 * column numbers and names for the steps to work. Several literals end with a space before \n, as
 * in ' \n', and those spaces reach the output. The sample functions such as '0.1 + 0.22*x' are
 * plain text and are not evaluated here.
 */
public String lesson6() { return
"La introducción\n" +
"\n" +
"En CoPlot, se usan los objetos de Graph para hacer gráficos que trazan\n" +
"Functions y Datasets.\n" +
"\n" +
"Functions son ecuaciones que usted escribe en CoPlot a que se refiere 'x' (por\n" +
"ejemplo, '0.1 + 0.22*x').  (3D funciones también se refieren a 'y', por\n" +
"ejemplo, '0.1 + 0.22*x + 1.3*y'.)\n" +
"\n" +
"Un 'Dataset' tiene atributos que especifican qué columnas de datos de que se\n" +
"usarán los datafile para los X y datos de Y y cómo los datos se trazarán (por\n" +
"ejemplo, como '+' marcas o como una línea delgada, golpeada).  Es útil (pero\n" +
"no esencial) para abrir un Datafile antes de que usted cree un gráfico.\n" +
"\n" +
" -> Elige 'Datafile : 1' cargar CoStat, el editor del datafile.\n" +
" -> Elige 'File : Open : CoStat (.dt)'.\n" +
" -> 'Browse' para escoger el 'wheat.dt' archivan en la carpeta del CoHort y\n" +
"    prensa 'OK'.\n" +
" -> Si usted no está familiarizado con CoStat, lea CoStat 'Help : Lessons'.\n" +
" -> Elige 'File : Exit' para terminar CoStat.  Los datafile permanecerán\n" +
"    cargados en Datafile hendedura #1.  Una alternativa del acceso directo es\n" +
"    presionar el 'X' al superior mantuvo de la ventana de CoStat.\n" +
" \n" +
"\n" +
"Graph Objects\n" +
"\n" +
"De muchas maneras, un objeto de Graph está como cualquier otro objeto del\n" +
"dibujo.\n" +
"\n" +
" -> Elige 'Create : Graph'.\n" +
" -> Haga clic en el área del dibujo. Un gráfico de XY debe aparecer. \n" +
" \n" +
"Corrija después de que usted crea un gráfico, el 'Edit : Graph' el cuadro de\n" +
"diálogo se despliega para que usted puede modificar los atributos del gráfico.\n" +
"\n" +
"A cuando quiera en el futuro, usted puede escoger el gráfico (por ejemplo, con\n" +
"el 'Edit : Pick One' o el 'Pick One' el icono) y entonces más allá modifica\n" +
"los atributos del gráfico.\n" +
"\n" +
"Usted puede poner los tantos gráficos en su dibujo como usted quiere usar\n" +
"'Edit : Graph' repetidamente.  O, usted puede usar 'Copy' en el 'Edit : Graph'\n" +
"el cuadro de diálogo.\n" +
"\n" +
"\n" +
"Las partes De Un Gráfico \n" +
"\n" +
"El 'Edit : Graph' el cuadro de diálogo es diferente del 'Edit' las cajas del\n" +
"cuadro de diálogo para otros objetos del dibujo porque los gráficos tienen los\n" +
"tantos atributos.  Cada gráfico está compuesto de muchas partes y cada parte\n" +
"tiene sus propios atributos.  Básicamente, para modificar los gráficos:\n" +
"  * Identifique una parte del gráfico que usted quiere cambiar.\n" +
"  * Cambie los atributos de esa parte del gráfico. \n" +
"\n" +
"Cada parte del gráfico tiene un dos nombre de la parte.  Las primeras partes\n" +
"de los nombres son 'Graph', 'Map', 'Dataset', 'Function', 'Comment', 'X Axis',\n" +
"etc., Usted puede ver las segundas partes de los nombres adelante el gota-baje\n" +
"las listas.  Por ejemplo:\n" +
"\n" +
" -> Del 'X Axis' tirar-abajo la lista, escoja 'Title 1'.\n" +
"\n" +
"Usted debe ver un cuadro de diálogo secundario ahora con todos los atributos\n" +
"para el 'X Axis : Title 1'.\n" +
"\n" +
" -> Cambie el 'Text Height'. El texto se volverá a dibujar a la nueva altura.\n" +
" -> Cambie el 'Text Color'.\n" +
" -> Cambie la posición del título arrastrando el bloque que está disimulando\n" +
"    el x eje título en parte en el dibujo.\n" +
" -> Siéntase libre para cambiar otros atributos. \n" +
" -> El cierre que el cuadro de diálogo cuando usted se hace.\n" +
" \n" +
"Para trazar los datos, usted necesita crear un dataset: \n" +
"\n" +
" -> Del 'Dataset' tirar-abajo la lista, escoja 'New Dataset'.\n" +
"\n" +
"Usted debe ver un cuadro de diálogo secundario ahora con todos los atributos\n" +
"para 'Dataset : 1'.\n" +
"\n" +
" -> Cambie el 'Representation' para ser 'Markers'.\n" +
" -> Cambie el la columna de 'X' para ser '4) Height'.\n" +
" -> Cambie el la columna de 'Y' para ser '5) Yield'.\n" +
" -> Cambie el 'Marker Type'.\n" +
" -> Siéntase libre para cambiar otros atributos. \n" +
" -> El cierre que el cuadro de diálogo cuando usted se hace.\n" +
" \n" +
"Un cuadro de diálogo particularmente importante es 'Graph : Overview', porque\n" +
"le permite poner el tipo del gráfico, posición, y tamaño (especificó por la\n" +
"longitud de las hachas).\n" +
"\n" +
" -> Elija 'Graph  : Overview'.\n" +
" -> Presione el '+' el botón al derecho de 'X Axis Size'.\n" +
"    El eje de X debe ponerse más largo.\n" +
" -> Arrastre el bloque al centro del gráfico cambiar la posición del gráfico.\n" +
" -> Siéntase libre para cambiar otros atributos. \n" +
" -> El cierre que el cuadro de diálogo cuando usted se hace.\n" +
" \n" +
"Básicamente, eso es cómo usted modifica los gráficos:\n" +
" -> Identifique una parte del gráfico que usted quiere modificar.\n" +
" -> Cambie los atributos de esa parte del gráfico. \n" +
"\n" +
"\n" +
"*************************************************************\n" +
"Una Descripción Más Detallada del 'Edit : Graph' el cuadro de diálogo\n" +
"\n" +
"* El 'Graph' tirar-abajo el menú le permite elegir de: \n" +
"  * 'Overview' le permite cambiar el tipo del gráfico, posición, y tamaño\n" +
"    (especificó por la longitud de las hachas).\n" +
"  * 'Title 1' es el título del gráfico primario.\n" +
"  * 'Title 2' es el título del gráfico secundario.\n" +
"  * 'Drawing Order' le permite cambiar el orden en que las partes del gráfico\n" +
"    son arrastrado.\n" +
"  * 'Get' le permite recibir varios tipos de información de un gráfico.  Por\n" +
"    ejemplo, usted puede hacer clic en un punto del datos conseguir su valor\n" +
"    numérico y averiguar qué fila que es adelante en el archivo de los datos.\n" +
"  * 'Make Map' le permite preparar un mapa (por ejemplo, especificando un\n" +
"    lugar que le gustaría el mapa centró adelante).\n" +
"  * 'Save As Drawing Objects' le permite guardar todas las partes el graph(s\n" +
"    actualmente escogido) como dibujar los objetos para que ellos puedan\n" +
"    modificarse de las maneras raras.\n" +
"\n" +
"* 'Map : All, 1, 2,..., New Layer' - Estas opciones le permitieron modificar\n" +
"las capas del mapa existentes o crean una nueva capa.  Cada capa del mapa\n" +
"tiene atributos que especifican qué tipo de datos del mapa (por ejemplo,\n" +
"límites de la nación o límites del estado) se dibujará en el gráfico.  Usted\n" +
"puede crear las tantas capas del mapa como usted quiere en cada gráfico.\n" +
"\n" +
"* 'Dataset : All, 1, 2,..., New Dataset' - Estas opciones le permitieron\n" +
"modificar el datasets existente o crean un nuevo dataset.  Cada dataset tiene\n" +
"atributos que especifican qué columnas de datos de que se usarán los datafile\n" +
"y cómo ellos se trazarán.  Usted puede crear y puede desplegar el tantos\n" +
"datasets como usted quiere en cada gráfico.\n" +
"\n" +
"* 'Function : All, 1, 2,..., New Function' - Estas opciones le permitieron\n" +
"modificar las funciones existentes o crean una nueva función.  Cada función\n" +
"tiene atributos que especifican lo que la función es y cómo se trazará.  Usted\n" +
"puede crear y puede desplegar las tantas funciones como usted quiere en cada\n" +
"gráfico.\n" +
"\n" +
"* 'Comment : All, 1, 2,..., New Comment' - Estas opciones le permitieron\n" +
"modificar los comentarios existentes o crean un nuevo comentario.  Cada\n" +
"comentario tiene atributos que especifican lo que el texto es y cómo y donde\n" +
"se trazará.  'Comments' está como los objetos de Text de CoPlot; pero la\n" +
"posición de un Comment se especifica en las coordenadas del gráfico,\n" +
"considerando que la posición de un objeto de Text se especifica Dibujando las\n" +
"Coordenadas.  Usted puede crear y puede desplegar los tantos comentarios como\n" +
"usted quiere en cada gráfico.\n" +
"\n" +
"* 'X/Y/Z/All Axes :'\n" +
"  * 'Overview' - el 'Axis Type' y rango.\n" +
"  * 'Title 1' - el título primario.\n" +
"  * 'Title 2' - el título secundario.\n" +
"  * 'Labels' - la serie de etiquetas del texto, normalmente cerca de los\n" +
"    tictaces.\n" +
"  * 'Axis Line' - la línea del eje real.\n" +
"  * 'Ticks 1' - los tictaces primarios.\n" +
"  * 'Ticks 2' - los tictaces secundarios.\n" +
"  * 'Grid 1' - las líneas de la reja primarias.\n" +
"  * 'Grid 2' - las líneas de la reja secundarias.\n" +
"  * 'Zero Line' - una línea basó a las 0 en el eje actual.\n" +
"\n" +
"  'All Axes' es particularmente útil porque le permite modificar todas las\n" +
"  hachas simultáneamente.  Desde las personas a menudo quiere todas las hachas\n" +
"  para parecer el mismo, ésta es una hechura de la manera rápida los mismos\n" +
"  cambios a todas las hachas.\n" +
"\n" +
"* 'Legend...' - Este botón lleva al 'Legend' cuadro de diálogo que lista todos\n" +
"los atributos para la leyenda.  Una entrada de la leyenda se crea\n" +
"automáticamente para cada Dataset y Function.  Usted puede modificar el texto\n" +
"para esas entradas con 'Dataset : 1 : Legend' (o 2, 3, 4,...) o 'Function : 1\n" +
": Legend' (o 2, 3, 4,...).  Pero los rasgos globales de la leyenda (la fuente,\n" +
"formato, la posición, etc.) se especifica adelante el 'Legend' el cuadro de\n" +
"diálogo.\n" +
"\n" +
"* 'Visible' - le permite rápidamente hacer el gráfico entero visible\n" +
"(verificó) o no visible (no verificó).\n" +
"\n" +
"* 'Group' - le permite especificar el número de grupo para los objetos del\n" +
"gráfico escogidos.\n" +
"\n" +
"Los botones A El Fondo - Hay varios botones al fondo del cuadro de diálogo que\n" +
"lo permitió escoja el gráfico adicional objeta, mueva, copie o elimine los\n" +
"objetos escogidos, y oculte y muestre los objetos escogidos.  Hay simplemente\n" +
"como los botones al fondo del otro 'Edit' las cajas del cuadro de diálogo. Vea\n" +
"'Help : Lesson 1' para una descripción de lo que ellos hacen.\n" +
"\n" +
"**********************************************************\n" +
"Más Sobre los Gráficos\n" +
"\n" +
"* Modifique Muchos Gráficos en seguida - Si usted escoge más de un objeto del\n" +
"gráfico para modificar simultáneamente, se cambiará cualquier atributo que\n" +
"usted cambia en todos los gráficos escogidos.\n" +
"\n" +
"* Las Configuraciones relacionadas - Normalmente, pueden buscarse todos los\n" +
"atributos relacionados a una parte de un gráfico en el cuadro de diálogo para\n" +
"esa parte del gráfico (por ejemplo, 'Edit : Graph : X Axis : Title 1').  Hay a\n" +
"veces configuraciones relacionadas en otras cajas del cuadro de diálogo.\n" +
"\n" +
"  * El 'Edit : Graph : Axis : Overview' el cuadro de diálogo tiene varios\n" +
"    'magos' ('Color', 'Division 1', 'Division 2', y 'Visible').  Cuando usted\n" +
"    cambia uno de estas configuraciones, CoPlot hace varios cambios realmente a\n" +
"    varias partes individuales del gráfico.\n" +
"\n" +
"  * El 'Edit : Graph : Graph : Overview' el cuadro de diálogo tiene algunas\n" +
"    configuraciones que aplican a todo el datasets ('Dataset Labels Font', y\n" +
"    'Dataset Labels Font Style') y a todos los datasets y funciones ('Draw Color\n" +
"    Arrays Dark To Light' a que aplica 'Grid' las representaciones de Datasets y\n" +
"    Functions, vea debajo).\n" +
"\n" +
"  * El 'Drawing : Other' el cuadro de diálogo tiene varias configuraciones que\n" +
"    aplican a todos los objetos de Graph, mientras incluyendo:\n" +
"     * 'Minimum Line Width' - la Anchura de Línea de Mínimo.\n" +
"     * 'Draw bold markers' - Dibuje las marcas negrita.\n" +
"     * 'Draw lines through markers' - Dibuje las líneas a través de las marcas.\n" +
"     * 'Draw error bars through markers' - Dibuje las barras del error a\n" +
"        través de las marcas.\n" +
"     * 'Draw caps on error bars' - Dibuje las gorras en las barras del error.\n" +
"     * 'Missing values make gaps' - los valores Perdidos hacen los huecos.\n" +
"\n" +
"* Grouped, Stacked, y 100% Bar Graphs - En CoPlot, éstos son todo arrastrado\n" +
"con los gráficos de XY, no los tipos separados de gráficos.  Por ejemplo, si\n" +
"usted quiere un gráfico de la barra agrupado con 3 barras en cada grupo, usted\n" +
"necesitará un datafile con 3 columnas de Y y una fila de datos para cada de\n" +
"grupo de barras.  El 'Row #' la columna puede usarse para los valores de X.  Y\n" +
"usted hará un gráfico con 3 datasets.  Para todo el datasets, coloque\n" +
"'Representation' a 'BarGraph/Grouped'.  Cuando CoPlot dibuja el gráfico, nota\n" +
"si estas representaciones están en el uso, buscan todo el datasets que está\n" +
"usando cada uno de éstos, y los trazan apropiadamente.  Los gráficos de la\n" +
"barra apilados y 100% obstruyen los gráficos trabajan la misma manera\n" +
"exactamente, simplemente coloque todos el 'Dataset Representations' a\n" +
"'BarGraph/Stacked' o 'BarGraph/100%'.\n" +
"\n" +
"* Los Gráficos del contorno y 3D Superficies - es arrastrado adelante 'Graph :\n" +
"Overview : Type : XY' gráficos y '3D' los gráficos, respectivamente.  Ellos\n" +
"los dos requieren los datos del gridded.  El datos de Gridded tiene las\n" +
"columnas con X, Y, y datos de Z dónde los valores en las columnas de X,Y\n" +
"forman una reja rectangular perfecta y donde hay un valor de Z por cada punto\n" +
"de X,Y.  CoStat tiene un procedimiento ('Transformations : Grid') para\n" +
"convertir los datos de X,Y,Z esparcidos en los datos del gridded.  Gridding se\n" +
"describe en CoStat 'Help : Lesson 3'.  Todas las representaciones del dataset\n" +
"que usan los datos del gridded en 2D gráficos (por ejemplo, gráficos de XY) la\n" +
"salida con 'Grid/2D' (por ejemplo, 'Grid/2D/bold nth line').  Todas las\n" +
"representaciones del dataset que usan los datos del gridded en 3D gráficos\n" +
"empiezan con 'Grid/3D' (por ejemplo, 'Grid/3D/colored surface').\n" +
"\n" +
"* Los mapas - Los mapas son hecho con los gráficos.  Los mapas son normalmente\n" +
"hecho adelante 'Graph : Overview : Type : Conic', 'Mercator', o 'Orthographic'\n" +
"los gráficos, aunque usted puede usar gráficos de XY, también.  Los mapas usan\n" +
"Map Layers (vea 'Map' en el 'Edit : Graph' el cuadro de diálogo) para trazar\n" +
"los datos de archivos de datos de mapa especiales que vienen con CoPlot.\n" +
"Usted puede trazar datasets y funciones en los mapas, así como usted habría en\n" +
"otros tipos de gráficos.  Usted puede cambiar el X y el eje de Y va hacer\n" +
"mapas de partes diferentes del mundo.  (Vea 'Graph : Make Map' que simplifica\n" +
"esto.) Si usted quiere hacer un mapa, es normalmente más fácil de empezar con\n" +
"un mapa existente y entonces modificar sus atributos.  Por ejemplo, use 'File\n" +
": Open : CoPlot (.draw)' para abrir el mapusa.draw o mapworld.draw en la\n" +
"carpeta del CoHort.\n" +
"\n" +
"* 'Create : Graph Array' - crea una 2D serie de objetos del gráfico.  Esto es\n" +
"útil cuando usted quiere hacer lo que parece ser un gráfico con 2 Y hachea, un\n" +
"gráfico con Y múltiple hachea, un n Cauce gráfico, una Matriz de la\n" +
"Correlación, o una 2D serie de gráficos separados.  Después de crear la serie\n" +
"del gráfico, usted puede modificar los gráficos como usted modificaría\n" +
"cualquier otro gráfico (individualmente, o simultáneamente).\n" +
"\n" +
"";

} //end lesson6



/**
 * Returns a short fixed passage with three parts. It explains why Enter must be pressed after
 * typing a value, and that clearing a numeric field and pressing Enter restores its default. It
 * then points the reader to the online manual. That closing paragraph is a separate copy of the
 * two-line manual paragraph that ends lesson1. Because the two are independent literals, editing
 * one leaves the other unchanged. The manual heading is padded with '=' on both sides, like the
 * section banners in lesson2.
 */
public String unusedLesson10() { return
"* ¿Tecleando un Atributo? Apriete Enter. - Cuando usted cambia un\n" +
"atributo de un objeto, el cambio vuelve en seguida hecho.  Por ejemplo,\n" +
"al modificar un objeto del texto, si usted elige una fuente diferente\n" +
"de la lista de fuentes, el objeto del texto se vuelve a dibujar\n" +
"inmediatamente con la nueva fuente.\n" +
"\n" +
"Para muchos atributos (como el atributo de Altura de un objeto del\n" +
"texto), usted tiene que teclear un nuevo valor.  En este caso, usted\n" +
"debe apretar Enter cuando usted ha terminado escribiendo, para que\n" +
"CoPlot sepa que usted se hace y puede proceder con hacer el cambio.\n" +
"\n" +
"El Valor predefinido - Para atributos numéricos en que usted escribe\n" +
"(por ejemplo, 'Text Height'), usted puede devolver el atributo al valor\n" +
"predefinido borrando el valor actual y Enter urgente.\n" +
"\n" +
"\n" +
"========================= El Manual En Línea =========================\n" +
"\n" +
"Si usted no puede deducir algo, intenta buscar y leer la sección\n" +
"pertinente del manual en línea (use un navegador para ver coplot.htm).\n" +
"\n" +
"\n"; } // end unusedLesson10

/**
 * Returns a fixed passage on the Datafile menu: loading data into a slot, creating a new data file
 * and clearing a slot through the built-in data editor. It gives the slot count as 15, the same
 * figure switchingFromDOS states, so the two texts have to change together if that number is
 * reworded. Like the other all-literal methods, it returns the same folded constant string on
 * every call.
 */
public String unusedlesson11() { return
"==================== El 'Datafile' el Menú ====================\n" +
"\n" +
"Datafiles (el datos archiva) es la fuente de datos ser trazado en los\n" +
"gráficos.  CoPlot tiene las hendeduras para retrasarse a 15 datafiles.\n" +
"Elegiendo una de las hendeduras adelante el 'Datafile' el menú le\n" +
"permite cargar los datos en esa hendedura y lo modifica.  Es útil\n" +
"(pero no requirió) para cargar los datos antes de crear el gráfico.\n" +
"El editor de los datos que se construye en CoPlot se llama CoStat.\n" +
"CoStat también tiene muchas opciones por modificar y transformar los\n" +
"datos y por hacer las pruebas estadísticas (como las regresiones) con\n" +
"los datos.\n" +
"\n" +
"Para cargar los datos en una hendedura del datafile, elija la hendedura\n" +
"('Datafile : x'), entonces use CoStat 'File : Open' cargar los datos de\n" +
"un datos existente archivan, o 'File : New' para preparar un nuevo\n" +
"datafile (para que usted puede escribir en los datos).\n" +
"\n" +
"Después de que usted ha cargado los datos de un datafile, usted puede\n" +
"usar 'Create : Graph' para crear un gráfico.  Los datos estarán\n" +
"disponibles para trazar en el gráfico.\n" +
"\n" +
"Para aclarar una hendedura del datafile, elija la hendedura ('Datafile:\n" +
"x'), entonces use CoStat 'File : Close'.\n" +
"\n" +
"\n"; } // end unusedlesson11


/**
 * Returns the fixed guide for users moving from the older DOS programs, pairing each old menu,
 * object type, file format or feature with what replaces it. The title line opens with a long run
 * of spaces, which is kept in the output. Figures in the text, such as 15 data slots, 9 palettes
 * of 16 colours against one palette of 142, and marker #48, are only literal text here. The
 * closing support paragraph holds contact details as plain text. The text ends with two \n, giving
 * one blank line after the last paragraph.
 */
public String switchingFromDOS() { return
"                             Cambiando de los DOS CoPlot a los Java CoPlot\n" +
"\n" +
"Aquí son los artículos de interés a las personas que cambian de DOS CoStat,\n" +
"CoPlot, y CoDraw a Java CoPlot.\n" +
"\n" +
"\n" +
"* DOS CoPlot y DOS CoDraw\n" +
"\n" +
"Se combinan los rasgos de DOS CoPlot y CoDraw ahora en Java CoPlot.  Java\n" +
"CoPlot trabaja básicamente como DOS CoDraw hizo: es un programa del dibujo.\n" +
"Usted crea los dibujos creando el dibujo objeta y manipulando sus atributos.\n" +
"Java CoPlot tiene un nuevo tipo del objeto que DOS CoDraw no tenía, el\n" +
"Gráfico.  Con él, usted puede crear uno o más gráficos en el dibujo.  Vea\n" +
"CoPlot 'Help : Lesson 1'.\n" +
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
"* DOS CoPlot 'Graph : File' y DOS CoDraw 'Global : File' los Menús\n" +
"\n" +
"Éstos se reemplazan por Java CoPlot 'File' el menú.  Por ejemplo, DOS CoPlot\n" +
"'Graph : File : Save' se reemplaza por Java CoPlot 'File : Save'.\n" +
"\n" +
"* CoPlot y CoDraw 'Update Screen' los Menús\n" +
"\n" +
"Éstos se reemplazan por Java CoPlot 'Drawing' el menú (para configuraciones\n" +
"simplemente relacionadas al dibujo actual) y Java CoPlot 'Screen' el menú\n" +
"(para configuraciones simplemente relacionadas a la pantalla y para todos los\n" +
"dibujos).\n" +
"\n" +
"* DOS CoPlot y CoDraw 'Update Screen : Coordinates' el Menú\n" +
"\n" +
"Éstos se reemplazan por Java CoPlot 'Drawing : Coordinates' el cuadro de\n" +
"diálogo.  Ese cuadro de diálogo también controla la escamadura y posicionando\n" +
"del dibujo en la página impresa (qué era la parte de DOS CoPlot y CoDraw está\n" +
"imprimiendo el procedimiento).\n" +
"\n" +
"* DOS CoDraw 'Line, Arrow, Bezier Line, Marker, Spline, Filled Area,\n" +
"Rectangle, Bezier Filled Area and Spline Filled Area' los Objetos\n" +
"\n" +
"Todos aquéllos que DOS CoDraw objetan los tipos se reemplazan por Java CoPlot\n" +
"'Path' el tipo del objeto.  Una ruta es una serie de puntos y un juego de\n" +
"atributos que describen cómo el objeto debe dibujarse.  Cambiando los\n" +
"atributos, usted puede dibujar algo que los objetos de DOS podrían dibujar, y\n" +
"mucho más.  Hay un atributo que especifica que si los puntos deben conectarse\n" +
"por los segmentos de la línea rectos, las secciones del spline, o deben usarse\n" +
"como Bezier controle los puntos.  Hay atributos separados para el color del\n" +
"fondo, hartura (la compuerta) el color, y línea (el perímetro) el color.  Hay\n" +
"muchos otros atributos.\n" +
"\n" +
"* DOS CoDraw 'Circle' y 'Pie'\n" +
"\n" +
"Éstos se reemplazan por Java CoPlot 'Ellipse' el objeto.  Como el objeto de la\n" +
"Ruta, los objetos de la Elipse tienen muchos atributos para que ellos pueden\n" +
"usarse para dibujar muchos tipos diferentes de objetos.\n" +
"\n" +
"* DOS CoPlot Always Tenía Un Gráfico\n" +
"\n" +
"En DOS CoPlot, había siempre un gráfico activo en la pantalla.  Pero\n" +
"inicialmente, Java CoPlot le muestra un dibujo vacío sin dibujar los objetos,\n" +
"no incluso un gráfico.  Si usted quiere dibujar un gráfico, usted debe usar\n" +
"primero 'Create : Graph' (o aprieta el icono del gráfico en el borde izquierdo\n" +
"de la ventana principal) para crear un gráfico.\n" +
"\n" +
"* Los Menús de DOS CoDraw y CoPlot\n" +
"\n" +
"En DOS CoPlot, había sólo un Gráfico activo, para que el sistema del menú se\n" +
"enfocó en ese un gráfico.  A cuando quiera, usted podría identificar una parte\n" +
"de un gráfico (por ejemplo, el 'X Axis : Title') y entonces modifica los\n" +
"atributos de esa parte del gráfico. En Java CoPlot, puede haber muchos\n" +
"gráficos (y otros objetos del dibujo) en el dibujo, para que usted debe\n" +
"escoger el gráfico primero (identifiqúelo como el objeto del dibujo usted\n" +
"quiere modificar).  Entonces usted puede identificar una parte del gráfico\n" +
"(por ejemplo, 'X Axis : Title 1' en el 'Edit : Graph' el cuadro de diálogo) y\n" +
"modifica sus atributos.\n" +
"\n" +
"* DOS CoDraw 'Edit' el Procedimiento\n" +
"\n" +
"Para escoger un objeto haciendo clic en él, use Java CoPlot 'Edit : Pick One'\n" +
"procedimiento o el 'Pick One' el botón en el toolbar.  O, si ninguna caja del\n" +
"cuadro de diálogo está abierta, simplemente clic correcto en el objeto.\n" +
"(Mac OS X: el uso Apple hacen clic)\n" +
"\n" +
"* DOS CoDraw 'Variety Edit' el Procedimiento\n" +
"\n" +
"Para escoger una variedad de objetos de tipos diferentes, use Java CoPlot\n" +
"'Edit : Any Type' el procedimiento.  O, use el azul ligero 'E' abrochan en el\n" +
"lado izquierdo de la ventana principal.\n" +
"\n" +
"* DOS CoDraw 'Just Edit' el Procedimiento\n" +
"\n" +
"Identificar un tipo de objeto y entonces hacer clic en los objetos de ese tipo\n" +
"que usted quiere modificar, use uno del 'Edit : Type' las opciones.  O, use\n" +
"uno del azul ligero 'E' abrocha en el lado izquierdo de la ventana principal.\n" +
"\n" +
"* DOS CoDraw 'Individual Edit'\n" +
"\n" +
"DOS CoDraw 'Individual Edit' ofreció una manera rápida de modificar objetos\n" +
"individuales o los puntos individuales dentro de un objeto.  Esos\n" +
"procedimientos se reemplazan por Java CoPlot 'Edit : Objects' y 'Edit :\n" +
"Points' los procedimientos.  A los procedimientos les gustan éstos que son\n" +
"específico a los objetos de la Ruta ('Insert Point, Delete Point, Break Path,\n" +
"Join Paths') puede buscarse en el 'Edit : Path' el cuadro de diálogo.\n" +
"\n" +
"* .dra importador y Archivos de .gra\n" +
"\n" +
"Use Java CoPlot 'File : Open : CoDraw DOS (.dra)' o 'File : Open : CoPlot DOS\n" +
"(.gra)' para convertir .dra o .gra archiva en el .draw de Java CoPlot archive\n" +
"el formato.  .dra importa trabaje bastante bien. .gra importa bastante bien el\n" +
"trabajo, pero puede haber imperfecciones pequeñas en los gráficos convertidos\n" +
"que usted necesitará arreglar a mano.  Los archivos de .draw de Java CoPlot\n" +
"son los archivos de ASCII; así si usted necesita a, usted puede modificarlos\n" +
"con un editor del texto.\n" +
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
"* Los .fnt Fuente Archivos de DOS CoPlot y CoDraw\n" +
"\n" +
"Java CoPlot puede usar el DOS que la fuente de .fnt archiva si usted los copia\n" +
"en la nueva carpeta del cohort6.  Es mejor si usted tiene tres archivos para\n" +
"cada familia de la fuente: el nombre (la fuente de peso regular), nombre-l (la\n" +
"fuente de peso ligera), nombre-b (la fuente negrita).  DOS CoPlot y CoDraw\n" +
"'Update Screen : Font Load' se reemplaza por Java CoPlot 'Drawing : Load\n" +
"Fonts'.  Desgraciadamente, Java CoPlot no tiene un editor del carácter todavía\n" +
"para reemplazar el uno en DOS CoDraw.  Java CoPlot apoya las fuentes del\n" +
"sistema en la pantalla y al guardar a algunos tipos de archivos de los\n" +
"gráficos (notablemente el PostScript).\n" +
"\n" +
"* El .mp de DOS CoPlot  los Archivos del Mapa\n" +
"\n" +
"Java CoPlot puede usar el DOS .mp  los archivos del mapa si usted los copia en\n" +
"la nueva carpeta del cohort6.\n" +
"\n" +
"* Los Archivos de .draw de Java CoPlot salvador Como .dra o Archivos de .gra\n" +
"\n" +
"Afligido. Usted no puede.  Java CoPlot tiene los tantos nuevos rasgos que\n" +
"sería imposible de igualar un trabajo bastante bueno de archivos de .gra\n" +
"generadores.  Sería posible hacer un trabajo simplista de .dra generador\n" +
"archiva, pero la demasiada información se perdería y los resultados serían\n" +
"difíciles trabajar con y no lo para que usted está esperando.  Por favor\n" +
"avance a los nuevos programas, no atrás a los programas viejos.\n" +
"\n" +
"* Los Archivos de .dt de Java CoStat salvador Como DOS los CoStat .dt Archivos\n" +
"\n" +
"Afligido. Usted no puede.  Java CoStat apoya los datos del Cordón (DOS CoStat\n" +
"no hizo), para que se perderían los datos.  Si usted realmente necesita\n" +
"recibir los datos de Java CoStat en DOS CoStat, use Java CoStat 'File : Save\n" +
"As : File Type : ASCII - Comma Separated'.  Por lo menos los datos numéricos\n" +
"pueden transferirse.\n" +
"\n" +
"* Los colores\n" +
"\n" +
"En DOS CoPlot y DOS CoDraw, había 9 paletas de 16 colora cada uno.  En Java\n" +
"CoPlot, hay una paleta de 142 colores.  Y usted también puede crear y puede\n" +
"usar cualquier color de la costumbre que usted quiere.\n" +
"\n" +
"* CoPlot 'Top X Axis' y 'Right Y Axis'\n" +
"\n" +
"Si usted apenas quiere tener los mismos tictaces y etiquetas en la Cima eje de\n" +
"X o el eje de Y Correcto, use Java CoPlot 'Edit : Graph : X (or Y) Axis :\n" +
"Overview : Visible : Both Axes'.  O usted puede usar el 'Visible : Both Axes'\n" +
"poniendo para las partes individuales del gráfico, por ejemplo el 'X Axis :\n" +
"Labels'.\n" +
"\n" +
"Si usted quiere que un rango del eje diferente, tictaces diferentes, etiquetas\n" +
"diferentes o usted quieren trazar un dataset con el eje de Y Correcto, usted\n" +
"necesita hacer dos gráficos.\n" +
"\n" +
"   1) Cree un gráfico que traza uno del datasets y sólo usa el eje de E\n" +
"      izquierdo.\n" +
"\n" +
"   2) Presione el 'X Axis' el botón y colocó 'Low' y 'High' a los valores\n" +
"      numéricos específicos.\n" +
"\n" +
"   3) Use 'Copy' en el 'Edit : Graph' el cuadro de diálogo para hacer una\n" +
"      copia del gráfico sin moverlo.\n" +
"\n" +
"   4) Ahora que el segundo gráfico es el gráfico escogido, cambia el Y del\n" +
"      Dataset inconstante y presiona el 'Y Axis' el botón y colocó 'Visible' a\n" +
"      'Opposite' el eje.\n" +
"\n" +
"   5) Para la corrección del futuro, recuerda que usted puede usar el 'Pick\n" +
"      List' procedimiento para escoger cualquiera o los dos de los gráficos.\n" +
"\n" +
"* DOS CoPlot 'Graph : File : Group' y 'Quick Switch'\n" +
"\n" +
"Ahora que los Gráficos son simplemente otro tipo de dibujar el objeto, es\n" +
"fácil de tener los gráficos del muliple en un dibujo.  Hay ningún más largo\n" +
"una necesidad para DOS CoPlot 'Grouped Graph' (para conseguir los gráficos\n" +
"múltiples en la pantalla) o 'Graph : File : Quick Switch' (para cambiar\n" +
"rápidamente entre varios gráficos diferentes).  En Java CoPlot, usted puede\n" +
"conseguir los gráficos múltiples de un par de maneras diferentes:\n" +
"\n" +
"   * Use 'Create : Graph' repetidamente.\n" +
"\n" +
"   * Use 'Edit : Graph : Copy' para hacer copias de un gráfico existente.\n" +
"\n" +
"   * Use el nuevo 'Create : Graph Array' para hacer una serie de gráficos en\n" +
"     un paso.\n" +
"\n" +
"* DOS CoPlot 'Graph : File : Save As Draw'\n" +
"\n" +
"En DOS CoPlot, si usted quisiera dibujar algo de otra manera que un gráfico,\n" +
"usted tenía que usar 'Graph : File : Save As Draw' y entonces usa DOS CoDraw.\n" +
"En Java CoPlot, el gráfico es ya parte de un dibujo, para que usted puede usar\n" +
"el varios 'Create' las opciones para dibujar otras cosas en el dibujo.  Vea\n" +
"'Help : Lesson 1'.\n" +
"\n" +
"En DOS CoPlot, usted tenía también que usar 'Graph : File : Save As Draw' para\n" +
"modificar las partes de un gráfico de las maneras raras en CoDraw.  En Java\n" +
"CoPlot, usted puede usar 'Edit : Graph : Graph : Save As Drawing Objects'\n" +
"convertir un gráfico en una colección de dibujar los objetos e inmediatamente\n" +
"modificarlos.\n" +
"\n" +
"* DOS CoPlot 'Origin' el Gráfico\n" +
"\n" +
"En DOS CoPlot, éste era un tipo del gráfico separado.  En Java CoPlot, use un\n" +
"gráfico de XY, pero juego 'Edit : Graph : Graph : Overview : Draw XY Graph As\n" +
"Origin Graph'.\n" +
"\n" +
"* DOS CoPlot 'Histogram' y '3D Histogram' los Gráficos\n" +
"\n" +
"En DOS CoPlot, éstos eran los tipos del gráfico separados.  En Java CoPlot,\n" +
"'Histogram' es simplemente un tipo de representación del dataset en los\n" +
"gráficos de XY, y '3D Histogram' es simplemente un tipo de 'Dataset\n" +
"Representation' en 3D gráficos.\n" +
"\n" +
"* DOS CoPlot 'Grouped Bars, Stacked Bars, 100% Bars' los Gráficos\n" +
"\n" +
"En DOS CoPlot, éstos eran los tipos del gráfico separados.  En Java CoPlot,\n" +
"ellos son simplemente diferentes 'Dataset Representations' en los gráficos de\n" +
"XY.  Cuando Java CoPlot dibuja un gráfico, nota si estas representaciones\n" +
"están en el uso, buscan todo el datasets que está usando cada uno de éstos, y\n" +
"los trazan apropiadamente.  Una ventaja de este acercamiento es que usted\n" +
"puede mezclar estas representaciones fácilmente con otras representaciones en\n" +
"el mismo gráfico de XY.\n" +
"\n" +
"* DOS CoPlot 'N-Channel, Matrix, Multivariate Bar' los Gráficos\n" +
"\n" +
"En DOS CoPlot, éstos eran un tipos del gráfico separados que se trazaron como\n" +
"lo que se parecía una serie de gráficos de XY.  En Java CoPlot, ellos son\n" +
"todos reemplazados por 'Create : Graph Array' qué le ayuda a preparar y maneja\n" +
"una 2D serie de gráficos de XY.  Una ventaja de este acercamiento es que que\n" +
"usted puede hacer que el Eje de Y diferente va para cada uno de los gráficos.\n" +
"O, usted puede poner dos datasets en uno de los gráficos.\n" +
"\n" +
"* DOS CoPlot 'Data Indicates'\n" +
"\n" +
" * Para el dataset, seleccione 'Representation : Markers/Labels'.\n" +
" * Coloque 'Labels' a la columna con los valores usted quiere desplegar. Usted\n" +
"   podría querer usar CoStat 'Edit : Insert Columns' y 'Transformations :\n" +
"   Indices To Strings' hacer una nueva columna con los valores derivaron de\n" +
"   alguna otra columna.\n" +
" * Seleccione 'Position: 5) Center Center'.\n" +
" * Coloque 'Marker Type' a una de las marcas sin usar (#48?).\n" +
"\n" +
"* CoPlot y el Texto Incluido de CoDraw Ordena\n" +
"\n" +
"El texto incluido de DOS CoPlot y CoDraw ordena qué generó los carácteres\n" +
"raros se reemplazan por Java CoPlot HTML-como las entidades del carácter que\n" +
"toda la salida con '&' y todo el extremo con ';'.  Por ejemplo, '&Aacute;'\n" +
"genera Á.  En cada situación dónde pueden usarse las entidades del carácter,\n" +
"Java CoPlot tiene un '&' botón que hace estallar a una ventana para ayudarlo\n" +
"escoge los carácteres de las listas.  O, usted puede teclear simplemente los\n" +
"nombres en los cuadro de texto.  Todos los carácteres que estaban disponible\n" +
"en los programas de DOS están disponibles en Java CoPlot, y más.\n" +
"\n" +
"El texto incluido de DOS CoPlot y CoDraw ordena qué estaba estructurando los\n" +
"órdenes se reemplazan por Java CoPlot HTML-como el texto incluido etiqueta que\n" +
"toda la salida con '<' y todo el extremo con '>'.  Por ejemplo, '<b>' hace la\n" +
"negrita del texto subsecuente y '</b>' no hace la negrita al texto\n" +
"subsecuente.  En cada situación dónde pueden usarse las etiquetas, Java CoPlot\n" +
"tiene un '<>' botón que hace estallar a una ventana para ayudarlo escoge las\n" +
"etiquetas de una lista.  O, usted puede teclear simplemente las etiquetas en\n" +
"los cuadro de texto.  Todo el formato ordena que estaba disponible en los\n" +
"programas de DOS está disponible en Java CoPlot, y más.\n" +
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
"después toqúelos con 'Macro : Play').  Pero los nuevos macros pueden\n" +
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
"El soporte técnica permanece el mismo - gratuitamente.  Usted puede llamar,\n" +
"correo electrónico (info@support.example), envíe facsímil, o mande por correo sus\n" +
"preguntas al Software del CoHort (la nota nuestra nueva dirección y número del\n" +
"facsímil cuando nosotros hemos movido de nuevo).\n" +
"\n" +
"\n";}

/**
 * Returns a numbered quick-start recipe for plotting data on a graph, from loading a data file
 * through saving, exporting and printing. The step numbers and sub-letters (1 to 12, with 2a–2d
 * and 4a–4f) are typed into the literals, so inserting a step means renumbering every later one by
 * hand. Many lines end with two spaces before \n, and those spaces are kept in the output.
 * Continuation lines are indented to sit under the text after the label; for example, '  2a) ' is
 * six characters, so its next line starts with six spaces.
 */
public String helpQuickGraph() { return
"Rápidamente: Trace sus datos en un gráfico.  \n" +
"\n" +
"Es mejor leer todos el 'Help : Lessons' primero.  \n" +
"Pero si usted es aventurero, simplemente siga estas instrucciones breves.\n" +
"\n" +
"[La nota: Nosotros podríamos hacer este un el 'wizard'.  Pero es bueno\n" +
"que usted aprenda a usar las partes diferentes del programa para que usted\n" +
"pueda usarlos en cualquier orden y de otras maneras.]  \n" +
"\n" +
"1) Elige 'Datafile : 1' para cargar CoStat.  \n" +
"\n" +
"2) En CoStat:  \n" +
"\n" +
"  2a) Si usted tiene un datafile de Excel, Quattro, dBASE, Paradox, etc.,\n" +
"      eligen,: 'File : Open : MS Windows' para abrir el datafile.  \n" +
"\n" +
"      O, si usted tiene un datafile de ASCII, elige: 'File : Open : ASCII'.\n" +
"\n" +
"  2b) Verifique los datos para asegurarse todo importado correctamente.\n" +
"      Si usted necesita hacer los cambios al datafile, hágalos ahora.   \n" +
"      Por ejemplo, vea 'Transformations : Transform (numeric)'.  \n" +
"\n" +
"  2c) Elija 'File : Save As' para guardar los datos como un CoStat el\n" +
"      archivo de .dt. Por favor cambie el nombre del archivo de 'untitled'\n" +
"      a algo más.\n" +
"\n" +
"  2d) Elige 'File : Exit'.  \n" +
"\n" +
"3) Elige 'Create : Graph' y hace clic en el dibujo para crear el gráfico\n" +
"   realmente.  \n" +
"\n" +
"4) En el 'Edit : Graph' el cuadro de diálogo:  \n" +
"\n" +
"  4a) Elige 'Dataset : New Dataset' y cambia 'X', 'Y', 'Representation',\n" +
"      'Color' u otros atributos del dataset hasta que se lo parezca lo quiere\n" +
"      para parecer.  \n" +
"\n" +
"  4b) Elige 'Graph : Overview' si usted quiere cambiar el tamaño o posición\n" +
"      del gráfico.  \n" +
"\n" +
"  4c) Elige 'Graph : Title 1' si usted quiere cambiar el título del gráfico.  \n" +
"\n" +
"  4d) Elige 'X Axis : Overview' si usted quiere cambiar el rango del eje ('Low'\n" +
"      y 'High') o el 'Type' de eje (por ejemplo, un 'Log' el eje).  \n" +
"\n" +
"  4e) Elige 'Legend' si usted quiere cambiar la leyenda.  \n" +
"\n" +
"  4f) Elige otras partes del gráfico (por ejemplo, 'X Axis : Title 1') y cambia\n" +
"      sus atributos hasta las miradas del gráfico como usted lo quiere para\n" +
"      parecer.  \n" +
"\n" +
"5) Presione el 'Zoom -' el botón del toolbar.    \n" +
"   El área blanca es el área del dibujo.   \n" +
"   Los objetos dibujando (como los gráficos) que usted crea en el área del\n" +
"   dibujo que será visible cuando usted imprime el dibujo o lo salva en un\n" +
"   archivo de .gif.  \n" +
"   El área del gráfico ligera representa el papel (si usted imprime el dibujo).\n" +
"\n" +
"6) Elige 'Drawing : Coordinates'.  \n" +
"\n" +
"7) Arrastra cada uno de los bloques a los bordes del área del dibujo interior, \n" +
"   para que el área del dibujo sea ligeramente más grande que su gráfico.  \n" +
"\n" +
"8) Presione 'Center The Drawing' (para centrar el dibujo).  \n" +
"   O, o arrastra el bloque a la más bajo esquina izquierda del área del dibujo\n" +
"   para posicionar el dibujo en la página.   \n" +
"\n" +
"9) Elige 'File : Save As : CoPlot (.draw)' dar el dibujando un nuevo nombre y\n" +
"   salvarlo en un archivo.  \n" +
"\n" +
"10) Elige 'File : Save As : GIF89a' para guardar el dibujo en un archivo de .gif.\n" +
"\n" +
"11) Use 'File : Print' para imprimir el dibujo.  \n" +
"\n" +
"12) Si usted quiere hacer algunos cambios al gráfico, usted necesita escoger el\n" +
"    gráfico primero: presione el 'Pick One' el botón en el toolbar, entonces\n" +
"    haga clic en el centro del gráfico.   \n" +
"\n";}

/**
 * Returns the matching quick-start recipe for maps: open a sample map drawing, load data, pick the
 * map's graph, then adjust projection, centre, layers and datasets. It is numbered 1 to 8, with
 * lettered sub-steps 1a–1d, 3a–3c and 5a–5g typed as text, so renumbering is done by hand. The
 * '!!!' block inside step 1 is indented like a sub-step but has no letter. In 'c:\\Program
 * File\\cohort6', each doubled backslash prints as one; a lone backslash before P would be an
 * illegal escape and stop compilation.
 */
public String helpQuickMap() { return
"Rápidamente: Trace sus datos en un mapa.  \n" +
"\n" +
"Es mejor leer todos el 'Help : Lessons' primero.  \n" +
"Pero si usted es aventurero, simplemente siga estas instrucciones breves.\n" +
"\n" +
"[La nota: Nosotros podríamos hacer este un 'wizard'.  Pero es bueno que usted\n" +
"aprenda a usar las partes diferentes del programa para que usted pueda\n" +
"usarlos en cualquier orden y de otras maneras.]  \n" +
"\n" +
"En CoPlot, 'mapas' es gráficos que trazan los datos de archivos de datos de\n" +
"mapa especiales que vienen con CoPlot.  CoPlot viene con los datos de mapa\n" +
"de mundo archiva que es útil para trazar mapas del mundo entero abajo a los\n" +
"mapas de un estado americano.  CoPlot también viene con los archivos de datos\n" +
"de mapa detallados para el EE.UU. (dividido en a 21 regiones).  \n" +
"\n" +
"Usted también puede trazar su latitud y datos de longitud en los mapas de\n" +
"CoPlot.  Como con otro datasets en CoPlot, usted puede trazar los datos de\n" +
"muchas maneras diferentes (por ejemplo, como las marcas, líneas, o las áreas\n" +
"llenas). \n" +
"\n" +
"1) Aunque usted puede hacer un mapa empezando con 'Create : Graph' y usando\n" +
"   entonces 'Map : New Layer' hay una manera más fácil repetidamente. \n" +
"   Nosotros recomendamos que usted empiece con uno de los mapas de la muestra\n" +
"   que vienen con CoPlot; modifiqúelo; entonces sálvelo bajo un nombre diferente.\n" +
"\n" +
"  1a) Seleccione 'File : Open : CoPlot (.draw)'.  \n" +
"\n" +
"  1b) Cambie las carpetas a la carpeta del CoHort (en Windows, probablemente \n" +
"      el c:\\Program File\\cohort6).  \n" +
"\n" +
"  1c) Busque archivos con que empiezan 'map'.  \n" +
"\n" +
"      Usted debe poder elegir de mapworld.draw (para un mapa del mundo\n" +
"      entero), mapusa.draw (para los mapas de regiones grandes), y uno o más\n" +
"      archivos nombrados los map[a numeran] .draw (para los mapas americanos\n" +
"      detallados).  \n" +
"\n" +
"  !!! Si usted no ve ningún map*.draw archiva, usted necesita reinstalar\n" +
"      CoPlot del CD en la misma carpeta.  \n" +
"      Si usted quiere que simplemente el datos del mapa mundial archiva,\n" +
"      seleccione el 'Standard' la instalación del CD.  \n" +
"      Si usted quiere el mundo y el datos del mapa americano detallado\n" +
"      archiva, seleccione el 'Everything' la instalación del CD.  \n" +
"      O, si usted está usando la versión del ensayo de CoPlot, usted puede\n" +
"      transmitir el datos del mapa archiva para libre del sitio web del\n" +
"      CoHort (http://www.vendor.example/optional.html) y los abre la cremallera\n" +
"      en la carpeta del CoHort.  \n" +
"\n" +
"  1d) Abra el mapa que .draw archivan que lo interesa la mayoría. En unos\n" +
"      segundo, usted debe ver ese mapa.  \n" +
"\n" +
"2) Elige 'Datafile : 1' para cargar CoStat.  \n" +
"\n" +
"3) En CoStat:  \n" +
"\n" +
"  3a) Si usted tiene un datafile de Excel, Quattro, dBASE, Paradox, etc.,\n" +
"      eligen,: 'File : Open : MS Windows' para abrir el datafile.  \n" +
"\n" +
"      O, si usted tiene un datafile de ASCII, elige: 'File : Open : ASCII'.\n" +
"\n" +
"  3b) El Cheque los datos para asegurarse todo importó correctamente.  \n" +
"      Si usted necesita hacer los cambios al datafile, hágalos ahora.   \n" +
"      Por ejemplo, vea 'Transformations : Transform (numeric)'.  \n" +
"\n" +
"  3c) Elige 'File : Exit'.  \n" +
"\n" +
"4) Modificar el mapa, usted necesita primero a ' el pick' él.  \n" +
"   Presione el 'Pick One' el botón en el toolbar, entonces haga clic en el\n" +
"   centro del gráfico.   \n" +
"\n" +
"5) En el 'Edit : Graph' el cuadro de diálogo:  \n" +
"\n" +
"  5a) Elige 'Graph : Overview'.   \n" +
"      El 'Type' el atributo le permite cambiar la proyección usada para el\n" +
"      mapa.  Las proyecciones apoyadas son: Conic, Mercator, y Orthographic\n" +
"      (para las vistas del mundo entero).  (La nota que los mapas de Conic\n" +
"      no pueden medir por palmos el ecuador. Usted conseguirá los resultados\n" +
"      locos si usted intenta.)  \n" +
"\n" +
"  5b) Elige 'Graph : Make Map'.  \n" +
"\n" +
"      Si usted abriera que el mapusa.draw o mapworld.draw archivan y si\n" +
"      usted quiere cambiar el centro del mapa dramáticamente, use 'Search For'\n" +
"      y entonces 'Pick' para escoger un centro diferente para el mapa.  \n" +
"\n" +
"      O usted puede cambiar el centro y rango de cualquier mapa con\n" +
"      'Center X,Y' y 'Range X,Y'. El '+' y '-' los botones son particularmente\n" +
"      útiles.  \n" +
"\n" +
"  5c) La información geográfica sobre los mapas (por ejemplo, los límites\n" +
"      nacionales y estatales, lagos, los ríos, las ciudades) viene de los\n" +
"      datos del mapa archiva y se traza como una serie de 'layers' (vea\n" +
"      'Map : 1,2,3').  Cada tipo de información se traza como una capa separada.\n" +
"      CoPlot le permite agregar las nuevas capas, elimina las capas, y cambia\n" +
"      el orden en que las capas son arrastrado.  Y para cada capa hay muchos\n" +
"      atributos (gusta 'Background Color' y 'Line Color') eso determina la\n" +
"      apariencia de esa capa.  \n" +
"\n" +
"      Por ejemplo, si usted quiere cambiar el color del fondo de las naciones,\n" +
"      elige el 'Map' la capa para 'Nation' y cambia el 'Background Color' el\n" +
"      atributo.  Éste es un tiempo bueno para experimentar con las capas del\n" +
"      mapa y sus atributos.  \n" +
"\n" +
"  5d) Elige 'Dataset : New Dataset' y cambia 'X', 'Y', 'Representation',\n" +
"      'Color' u otros atributos del dataset hasta que su datos se lo parezca\n" +
"      lo quiere para parecer.  \n" +
"\n" +
"  5e) Elige 'Graph : Title 1' si usted quiere cambiar el título del gráfico.\n" +
"\n" +
"  5f) Elige 'Legend' si usted quiere cambiar la leyenda.  \n" +
"\n" +
"  5g) Elige otras partes del gráfico (por ejemplo, 'All Axes : Grid 1') y\n" +
"      cambia sus atributos hasta las miradas del gráfico como usted lo quiere\n" +
"      para parecer.  \n" +
"\n" +
"6) Elige 'File : Save As : CoPlot (.draw)' dar el dibujando un nuevo nombre y\n" +
"   salvarlo en un archivo.  \n" +
"\n" +
"7) Elige 'File : Save As : GIF89a' para guardar el dibujo en un archivo de .gif.\n" +
"\n" +
"8) Use 'File : Print' para imprimir el dibujo.  \n" +
"\n";
}  // end helpQuickMap



} //end class PTranslate2Spanish
