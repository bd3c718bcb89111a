/*
 * Supplies the Spanish wording for the PTranslate interface: each public method takes no arguments
 * and returns a fixed piece of user-interface text, such as a short noun phrase, a "Category,
 * Attribute: " label, a tooltip sentence or a multi-line help message. The class declares no
 * fields and keeps no state, so its methods can be called in any order, any number of times and
 * from any thread. Most methods return one string literal; theShapeWidth, theShapeHeight,
 * division1 and division2 append dotEqualsDefault, and specifyXPosition and specifyYPosition
 * append inDrawingCoordinates. Several methods come in numbered pairs or triples whose strings
 * begin or end with a space, a period or a newline, so that another string concatenated between
 * them reads as one sentence.
 */
package com.selvinex;

/**
 * A single instance can be shared because nothing is stored or mutated; only the implicit
 * no-argument constructor exists. The accented letters in these literals are read correctly only
 * when the source is compiled with the same character encoding it was saved in; otherwise every
 * method returning them yields mangled text.
 */
public class PTranslateSpanish implements PTranslate {
    /**
     * Multi-line messages use "\n" between lines and indent continuation lines by five spaces
     * under the "1)" step number. This text has no trailing newline, so saveAsZipMessage2, which
     * starts with "2)", needs its own line break before it when the two are shown together.
     */
    public String saveAsZipMessage1() { return 
"1) Desde guardar el dibujo los nombres del datafiles\n" +
"     pueden cambiar, usted debe guardar el dibujo\n" +
"     primero";}
    /**
     * Ends with "\n " (a newline and then a single space), so anything appended after it starts on
     * a fresh line after one space rather than directly after "dibujo:".
     */
    public String saveAsZipMessage2() { return
"2) Aquí es una lista de los archivos relacionados a este\n" +
"     dibujo:\n ";}
    /**
     * Three lines joined with "\n" and no trailing newline. The same closing wording, from "una de
     * las puntas que defina" onward, is repeated as separate literals in hideMessage, showMessage
     * and deleteMessage, so a change here does not carry over to them.
     */
    public String editPickOne() { return 
"Haga clic encendido una de las puntas que defina\n" +
"la localización de un objeto (o en una línea entre\n" +
"dos puntas), o entre en una localización de x,y abajo.";}

    /**
     * Appended by theShapeWidth, theShapeHeight, division1 and division2. For example,
     * theShapeHeight returns "la altura de la dimensión de una forma ( . = el valor por defecto)",
     * where the gap before the parenthesis comes only from the first character of this string.
     */
    public String dotEqualsDefault() {return " ( . = el valor por defecto)";} //leading space! 

    /**
     * Methods named "the..." return lower-case noun phrases with no final punctuation, which suits
     * them for being placed inside a longer sentence, for example between change() and toWhite().
     */
    public String theGroup() { return "el grupo (que el objeto es adentro)";}
    public String thePositionX() { return "la posición de X";}
    public String thePositionY() { return "la posición de Y";}
    public String thePositionZ() { return "la posición de Z";}

    /**
     * Methods ending in "Description" return complete sentences ending with a period, while the
     * unprefixed partner, such as backgroundColor, returns a capitalised "Category, Attribute: "
     * label that ends in a colon and a space.
     */
    public String backgroundColorDescription() { return "El color del fondo es un color sólido del terraplén para el objeto.";}
    public String theBackgroundColor() {return "el color del fondo";}
    public String backgroundColor() {return "Fondo, Color: ";}

    public String theFillColor() {return "el color del terraplén";}
    public String fillColor() {return "Terraplén, Color: ";}

    /**
     * The Java escape "\\" puts a single backslash into the text, so at run time the parenthesis
     * reads "( \ / )" with four separate line symbols.
     */
    public String fillTypeDescription() {return "Los tipos del terraplén son una combinación de horizontal (-), vertical ( | ), y las líneas diagonales ( \\ / ).";}
    public String theFillType() {return "el tipo del terraplén";}
    public String fillType() {return "Terraplén, Tipo: ";}

    public String theFillLinewidth() {return "la anchura de la línea del terraplén";}
    public String fillLinewidth() {return "Terraplén, Anchura De La Línea: ";}

    /**
     * The escaped quotes become literal double quotes around the quoted term in the returned
     * sentence; removing the backslashes would end the literal early and stop the file from
     * compiling.
     */
    public String fillSizeDescription() {return "La \"talla del terraplén\" son la talla del modelo que relanza en el tipo del terraplén.";}
    public String theFillSize() {return "la talla del modelo de relleno";}
    public String fillSize() {return "Terraplén, Talla: ";}

    public String theLineColor() {return "el color de la línea";}
    public String lineColor() {return "Linea, Color: ";}

    public String lineTypeDescription() {return "Los tipos de línea son descritos por una serie de rociadas y de espacios.";}
    public String theLineType() {return "el tipo de línea";}
    public String lineType() {return "Línea, Tipo: ";}

    public String theLineWidth() {return "la anchura de la línea";}
    public String lineWidth() {return "Línea, Anchura: ";}

    public String lineDashsizeDescription() {return "La \"talla de la rociada de la línea\" es la talla de las rociadas y de los espacios en la línea.";}
    public String theLineDashsize() {return "la talla de la rociada de la línea";}
    public String lineDashsize() {return "Línea, Talla De La Rociada: ";}

    public String theMarkerColor() {return "el color de marca";}
    public String markerColor() {return "Marker, Color: ";}

    public String theMarkerBackgroundColor() {return "el color de fondo de marca";}
    public String markerBackgroundColor() {return "Marker, Fondo, Color: ";}

    public String theMarkerFont() {return "la fuente de la etiqueta de plástico";}
    public String markerFont() {return "Marker, Fuente: ";}

    public String theMarkerType() {return "el tipo de la etiqueta de plástico";}
    public String markerType() {return "Marker, Tipo: ";}
    public String originalMarkerType() {return "Vuelva al tipo original de la etiqueta de plástico.";}

    public String theMarkerSize() {return "la talla de la etiqueta de plástico";}
    public String markerSize() {return "Marker, Talla: ";}

    /**
     * theArrowType1 and theArrowType2 name the start and end arrowheads separately, while
     * arrowType is one label that lists both in the same order, "principio, extremo".
     */
    public String theArrowType1(){return "el tipo de la flecha (al principio)";}
    public String theArrowType2(){return "el tipo de la flecha (en el extremo)";}
    public String arrowType() {return "Flecha, Tipo (principio, extremo): ";}
    public String theArrowSize(){return "la talla de la punta de flecha";} 
    public String arrowSize(){return "Flecha, Talla: ";} 
    public String theArrowAngle(){return "el ángulo de la punta de flecha";}
    public String arrowAngle(){return "Flecha, Ángulo: ";}

    public String theEllipseSize() {return "la talla de la elipse";}
    public String ellipseSize() {return "Elipse, Talla: ";}

    public String theEllipseWidth() {return "la anchura de la elipse (concerniente a altura)";}
    public String ellipseWidth() {return "Elipse, Anchura: ";}

    public String theEllipseInnerSize() {return "la talla interna de la elipse";}
    public String ellipseInnerSize() {return "Elipse, Talla Interna: ";}

    /**
     * The range "2 - 360" in this text and in ellipseNSides is prose only; no method in this class
     * checks or limits any value.
     */
    public String theEllipseNSides() {return "el número de las caras (2 - 360)";}
    public String ellipseNSides() {return "Elipse, Número De Las Caras (2 - 360): ";}

    public String theEllipseStart() {return "el ángulo del comienzo para la elipse";}
    public String ellipseStart() {return "Elipse, Ángulo Del Comienzo: ";}

    public String theEllipseFinish() {return "el ángulo del final para la elipse";}
    public String ellipseFinish() {return "Elipse, Ángulo Del Final: ";}

    public String theEllipseAngle() {return "el ángulo de la elipse (que rota la elipse)";}
    public String ellipseAngle() {return "Elipse, Ángulo: ";}

    public String theEllipseSkewAngle() {return "el ángulo de la posición oblicua de la elipse (generalmente 0)";}
    public String ellipseSkewAngle() {return "Elipse, el ángulo de la posición oblicua: ";}

    public String theText() {return "el texto";}
    public String textColon() {return "Texto: ";}
    public String insertHTMLTag() {return "Inserte una etiqueta del HTML (para en negrilla, la raya, el etc.) en el texto.";}
    /**
     * Ends with a comma and a space, so an example concatenated after it follows the comma
     * directly, as in "Por ejemplo, " followed by the example text.
     */
    public String forExample() {return "Por ejemplo, ";}
    public String chooseEntityGroup() {return "Elija el grupo de la entidad del carácter.";}
    public String insertEntity() {return "Inserte una entidad (el nombre de un carácter de non-ASCII) en el texto.";}
    public String insertASCII() {return "Inserte un ASCII o un carácter del latín 1 en el textfield.";}

    public String theTextColor() {return "el color del texto";}
    public String textColor() {return "Texto, Color: ";}
    public String theTextFont() {return "la fuente del texto";}
    public String textFont() {return "Texto, Fuente: ";}
    public String theTextHeight() {return "la altura del texto";}
    public String textHeight() {return "Texto, Altura: ";}
    public String theTextAngle() {return "el ángulo del texto";}
    public String textAngle() {return "Texto, Ángulo: ";}
    public String theTextPosition() {return "la posición del texto";}
    public String textPosition() {return "Texto, Posición: ";}

    public String pathTypeDetermines() {return "El tipo de camino se determina cómo las puntas están conectadas.";}

    /**
     * Builds its result at run time from a literal plus dotEqualsDefault(), giving "la anchura de
     * la dimensión de una forma ( . = el valor por defecto)". A new String is produced on each
     * call, unlike the plain-literal methods, which return the same interned constant every time.
     */
    public String theShapeWidth() {return "la anchura de la dimensión de una forma" + dotEqualsDefault();}
    public String shapeWidth() {return "Forma, Anchura: ";}

    public String theShapeHeight() {return "la altura de la dimensión de una forma" + dotEqualsDefault();}
    public String shapeHeight() {return "Forma, Altura: ";}

    /**
     * Here the default marker "(1=default)" is written into the literal itself rather than taken
     * from dotEqualsDefault, so editing dotEqualsDefault does not change this text.
     */
    public String theShapeBorder() {return "la anchura de la frontera de la forma (1=default)";}
    public String shapeBorder() {return "Forma, Frontera: ";}
    public String theShapeType() {return "el tipo de la dimensión de una variable";}
    public String shapeType() {return "Variable, Tipo";}
    public String theShapeAngle() {return "el ángulo de la dimensión de una variable (que rota la dimensión de una variable entera)";}
    public String shapeAngle() {return "el ángulo de la dimensión de una variable";}
    public String theShapeVAlign() {return "la alineación vertical de la dimensión de una variable (concerniente a la punta original)";}
    public String shapeVAlign() {return "Variable, Alineación Vertical: ";}
    public String theShapeHAlign() {return "la alineación horizontal de la dimensión de una variable (concerniente a la punta original)";}
    public String shapeHAlign() {return "Variable, Alineación Horizontal: ";}
    public String theShapeShadow() {return "el tipo de la sombra de la dimensión de una variable";}
    public String shapeShadow() {return "Variable, Sombra: ";}
    public String theShapeTextPosition() {return "la posición del texto (dentro de la dimensión de una variable)";}

    public String textEditor() {return "Presione aquí para corregir el texto en un editor de textos.";}

    public String theSize() {return "la talla";}
    public String theAngle() {return "el ángulo";}
    public String theContrast() {return "el contraste";}
    public String theBrightness() {return "el brillo";}
    public String negativeColor() {return "Cambie todos los colores en la imagen a su contrario, como si esto fuera una negativa fotográfica.";}
    public String paletteColorsOnly() {return "Cambie todos los colores en la imagen a los colores más cercanos de la gama de colores.";}
    public String theImageFileName() {return "el nombre del archivo de la imagen";}
    public String browseImageFileName() {return "Hojee para seleccionar un nombre del archivo de la imagen.";}

    public String selectIconGroup() {return "Seleccione un grupo de iconos.";}
    public String pickIcon() {return "Haga clic para escoger un icono. Doble el tecleo para cerrar el diálogo.";}
    public String originalIcon() {return "Vuelva a la selección original del icono.";}


    public String editGraph() {return "Corrija la descripción del gráfico (tipo, posición), el título 1, o el título 2. O consiga la información sobre el gráfico.";}
    public String editMap() {return "Corrija una capa existente de la correspondencia, o cree un nuevo.";}
    public String editDataset() {return "Corrija un dataset existente, o cree un nuevo.";}
    public String editFunction() {return "Corrija una función existente, o cree un nuevo.";}
    /**
     * Forms a pair with editAxis2: this part ends with "de " and editAxis2 returns only ".".
     * Concatenating editAxis1(), "X" and editAxis2() gives "Corrija una cierta parte del eje de
     * X.".
     */
    public String editAxis1() {return "Corrija una cierta parte del eje de ";}
    public String editAxis2() {return ".";}
    public String editAxes() {return "Corrija una cierta pieza de todas las hachas simultáneamente.";}
    public String editLegend() {return "Corrija los atributos de la leyenda.";}
    public String editComment() {return "Corrija un comentario existente (colocado vía coordenadas del gráfico), o cree un nuevo.";}

    /**
     * The double space after the colon separates the heading from the description; axisOverview
     * follows the same layout.
     */
    public String graphOverview() {return "Descripción Del Gráfico:  Cambie el tipo de gráfico, de la talla y de la dimensión de una variable del gráfico, del color del fondo, de etc.";}
    public String axisOverview() {return "Descripción Del Eje:  Corrija el tipo del eje, los valores bajos y altos, el color total, el etc.";}

    public String selectTheMarkerType() {return "Seleccione el tipo de la etiqueta de plástico de una gama de colores.";}
    /**
     * select, change, increase, decrease and specify return sentence openings that end in a space,
     * and the suffix methods that follow start with a space and end with a period. For example,
     * change() + theTextColor() + toWhite() gives "Cambie el color del texto al blanco." and
     * decrease() + theSize() + aLittleBit() gives "Disminuya la talla un poco.".
     */
    public String select() {return "Seleccione ";}
    public String fromAColorPalette() {return " de una gama de colores del color.";}
    public String change() {return "Cambie ";}
    public String toWhite() {return " al blanco.";}
    public String toBlack() {return " al negro.";}
    public String toTheDefault() {return " al valor por defecto.";}
    public String to0() {return " a 0.";}
    /**
     * The escaped quotes put literal double quotes around the state name; theNotDrawnColor uses
     * the same quoted phrase, so both read alike when shown near each other.
     */
    public String toNotDrawn() {return " a \"no se traza\".";}
    public String theNotDrawnColor() {return "el color \"no se traza\"";}
    public String increase() {return "Aumente ";}
    public String aLittleBit() {return " un poco.";}
    public String byTheDrawingGridSize() {return "por el Drawing : Coordinates : Grid Size.";}
    public String decrease() {return "Disminuya ";}
    public String fromAList() {return " de una lista.";}
    public String specify() {return "Especifique ";}
    /**
     * Starts with a space and is appended by specifyXPosition and specifyYPosition, so those two
     * methods change whenever this wording changes.
     */
    public String inDrawingCoordinates() {return " (en coordenadas que trazan).";}
    public String inDegrees() {return " (grados).";}

    /**
     * One tooltip per animation control, each a single sentence ending with a period;
     * framesPerSecond is a lower-case noun phrase like the other "the..." style labels.
     */
    public String animationRewind() {return "Rebobinado al principio de la animación.";}
    public String animationBack() {return "Juegue la animación al revés.";}
    public String animationStop() {return "Pare la animación.";}
    public String animationForward() {return "Juegue la animación remite.";}
    public String animationBack1Step() {return "Juegue la animación al revés un paso de progresión.";}
    public String animationForward1Step() {return "Juegue la animación remite un paso de progresión.";}
    public String animationFastForward() {return "Ayune adelante al final de la animación.";}
    public String framesPerSecond() {return "la velocidad máxima de la animación";}

    public String browseImageFileTypes() {return "Elija para que el tipo de fichero de la imagen usted desea buscar."; }
    /**
     * Opens a sentence that ends in "quitarán " with a trailing space; one of the four margin
     * phrases below and then specifyPixels2 complete it. For example, specifyPixels1() +
     * theLeftMargin() + specifyPixels2() gives "... que se quitarán del Margen Izquierdo.".
     */
    public String specifyPixels1() {return "Especifique el número de los pixeles (en la imagen original) que se quitarán ";}
    public String specifyPixels2() {return ".";}
    /**
     * Each margin phrase already begins with "del", so it is meant to follow specifyPixels1
     * directly rather than stand alone as a label.
     */
    public String theLeftMargin() {return "del Margen Izquierdo";}
    public String theRightMargin() {return "del Margen Derecho";}
    public String theTopMargin() {return "del Margen Superior";}
    public String theBottomMargin() {return "del Margen Inferior";}

    /**
     * pickOne1 ends with "del " and pickOne2 starts with a space, so an object-type name fits
     * between them: pickOne1() + path() + pickOne2() gives "Escoja los objetos adicionales del
     * Camino uno a uno, haciendo clic encendido o acerqúeles.".
     */
    public String pickOne1() {return "Escoja los objetos adicionales del ";}
    public String pickOne2() {return " uno a uno, haciendo clic encendido o acerqúeles.";}
    public String unpickOne1() {return "Unpick ";}
    public String unpickOne2() {return " los objetos uno a uno, haciendo clic encendido o acerqúeles.";}

    public String pickAll1() {return "Escoja los objetos todo ";}
    public String pickAll2() {return ".";}
    public String unpickAll1() {return "Unpick los objetos todo ";}
    public String unpickAll2() {return ".";}

    /**
     * Object-type names are capitalised nouns with no surrounding spaces, so the fragments they
     * sit between carry all spacing; anyType is in parentheses so it reads as a qualifier rather
     * than a type.
     */
    public String graph()     {return "Gráfico";}
    public String path()      {return "Camino";}
    public String image()     {return "Imagen";}
    public String ellipse()   {return "Elipse";}
    public String text()      {return "Texto";}
    public String bigText()   {return "Grande Texto";}
    public String dimension() {return "Dimensión";}
    public String anyType()   {return "(cualquier tipo)";}

    /**
     * Returns the same text as pickOne1 but as a separate literal; it combines with the three
     * "objectsBySpecifying..." endings, each of which starts with a space. For example,
     * pickAdditional() + text() + objectsBySpecifyingABox() gives "Escoja los objetos adicionales
     * del Texto especificando un rectángulo.".
     */
    public String pickAdditional() {return "Escoja los objetos adicionales del ";}
    public String objectsBySpecifyingABox() {return " especificando un rectángulo."; }
    public String objectsBySpecifyingGroups() {return " objetos especificando a grupos."; }
    public String objectsBySpecifyingTheirColor() {return " especificando su color."; }

    /**
     * A three-part sentence with two insertion points: pickList1 ends with a space, pickList2
     * starts and ends with a space, and pickList3 is the closing period, so two inserted values
     * land in order between the three parts.
     */
    public String pickList1() {return "Seleccione (o no) ";}
    public String pickList2() {return " se opone de una lista de los objetos del ";}
    public String pickList3() {return ".";}

    public String scaleRotateMove() {return "La escala, rota, y/o mueve todos los objetos escogidos.";}

    public String makeCopies() {return "Haga las copias (escalado, rotado, y/o movido) de los objetos escogidos.";}
    public String deleteAll() {return "Suprima todos los objetos escogidos.";}
    public String deletePoint() {return "Suprima las puntas individuales en los objetos escogidos del camino.";}
    public String insertPoint() {return "Inserte las puntas en los objetos escogidos del camino.";}
    /**
     * Steps are separated by an empty line ("\n\n") and continuation lines are indented under the
     * step number; the text ends with "\n " like most multi-line help messages here.
     */
    public String insertPointMessage() {return 
"1) Para insertar una punta, presione el botón de ratón\n" +
"     izquierdo entre dos puntas existentes (o en cualquier\n" +
"     extremo de un camino).\n" +
"\n" +
"2) Arrastra la nueva punta a la localización deseada.\n" +
"\n" +
"3) Release/versión el botón de ratón.\n" +
" ";}
    public String moveOnePoint() {return "Mueva las puntas individuales en los objetos escogidos.";}
    /**
     * moveOnePoint1 and moveOnePoint2 are step 1 and step 2 of one instruction sequence, each
     * ending in "\n ". Step 2 ends on a line finishing with a colon, so whatever follows it is
     * presented as the way to change the dragged point.
     */
    public String moveOnePoint1() {return
"1) Drag a block to move a point.\n" +
" ";}
    public String moveOnePoint2() {return 
"2) Drag another block (step 1),\n" +
"    or further change the position of the point\n" +
"        you just dragged:\n" +
" ";}
    public String moveOne() {return "Mueva los objetos escogidos individuales.";}
    /**
     * moveOne1 and moveOne2 mirror the moveOnePoint1 and moveOnePoint2 pair with "object" in place
     * of "point", and they keep the same line breaks and indentation.
     */
    public String moveOne1() {return
"1) Drag a block to move an object.\n" +
" ";}
    public String moveOne2() {return 
"2) Drag another block (step 1),\n" +
"    or further change the position of the object\n" +
"        you just dragged:\n" +
" ";}
    public String moveAll1() {return 
"Drag the block to move all of the picked objects\n" +
"or enter the position directly.\n" +
" ";}
    public String moveAll() {return "Mueva todos los objetos escogidos simultáneamente.";}
    public String breakPath() {return "Rompa un camino en dos caminos.";}
    public String breakPathMessage() {return 
"Haga clic encendido la punta donde usted desea romper un camino.";}
    public String joinPaths() {return "Ensamble dos caminos.";}
    public String joinPathsMessage() {return 
"Para ensamblar dos caminos, arrastre el ratón de una\n" +
"punto final de un camino a una punto final de un\n" +
"diverso camino.  El camino combinado tendrá los\n" +
"atributos del primer camino.\n" +
" ";}


    /**
     * The single quotes around the key words need no escaping inside a double-quoted Java literal;
     * show() uses the same quoting so the paired tooltips match.
     */
    public String hide() {return "'Oculte' los objetos escogidos trazándolos primero.";}
    public String show() {return "'Muestre que' los objetos escogidos trazándolos duran.";}
    /**
     * Explains the hide operation in six lines without a trailing newline; showMessage and
     * deleteMessage repeat the same click-or-type-coordinates instructions as separate literals,
     * so all three must be edited together to keep them consistent.
     */
    public String hideMessage() {return 
"Si usted 'oculta' un objeto, será trazado primero y\n" +
"puede ser que sea ocultado así parcialmente por otros\n" +
"objetos.  Para ocultar un objeto, haga clic encendido\n" +
"una de las puntas que defina la localización del objeto\n" +
"(o en una línea entre dos puntas), o entre en una\n" +
"localización de x,y abajo.";}
    public String showMessage() {return
"Si usted 'muestra' un objeto, será trazado por último\n" +
"y no ocultado así parcialmente por otros objetos.\n" +
"Para mostrar un objeto, haga clic encendido una de\n" +
"las puntas que defina la localización del objeto (o\n" +
"en una línea entre dos puntas), o entre en una\n" +
"localización de x,y abajo.";}
    public String deleteMessage() {return
"Para suprimir un objeto, haga clic encendido una de\n" +
"las puntas que defina la localización del objeto (o\n" +
"en una línea entre dos puntas), o entre en una\n" +
"localización de x,y abajo.";}

    /**
     * The group range written in this text is prose only; no method in this class checks a group
     * number.
     */
    public String groupsDescription() {return
"Cada objeto pertenece a un grupo (numerado 0 - 65535).\n" +
"Porque usted puede elegir qué grupos de objetos son\n" +
"visibles, usted puede utilizar a grupos como si\n" +
"fueran gráficos separados (es decir, capas) dentro\n" +
"de un fichero del draw.  O, usted puede utilizar a\n" +
"grupos mientras que una manera para CoPlot a\n" +
"'recuerda' un grupo de objetos escogidos. La animación\n" +
"le deja rápidamente considerar a una serie de grupos.\n" +
" ";}

    public String visibleGroups() {return "Cambie qué grupos son visibles, por ejemplo '0-3, 5'.";}
    /**
     * Ends with "\n  " and visibleGroupsMessage2 starts with "\n", so text concatenated between
     * them appears on its own line, indented by two spaces, before the sentence continues with
     * "automáticamente a la lista.".
     */
    public String visibleGroupsMessage1() {return
"Especifique qué grupos de objetos usted quisiera que\n" +
"fueran visibles. Por ejemplo: \"0, 2, 5-10\".\n" +
"Para ver todo, use: \"All\".\n" +
"Agregarán a los grupos con los objetos escogidos\n" +
"  ";}
    public String visibleGroupsMessage2() {return 
"\n" +
"automáticamente a la lista.\n" +
" ";}
    public String visibleGroupsNone() {return "ninguno";}
    /**
     * visibleGroupsAll, visibleGroups0, visibleGroupsPlus and visibleGroupsMinus are one-sentence
     * tooltips; visibleGroupsNone is only the single word "ninguno", with no punctuation, so it
     * can be placed inside other text.
     */
    public String visibleGroupsAll() {return "Haga a todos los grupos visibles.";}
    public String visibleGroups0() {return "Haga el grupo 0 visible.";}
    public String visibleGroupsPlus() {return "Haga al grupo siguiente visible.";}
    public String visibleGroupsMinus() {return "Haga al grupo anterior visible.";}
    public String groupForNewObjects() {return "el número de grupo para los nuevos objetos (del 'Create : Xxx' diálogos')";}
    public String makeVisible() {return "Haga los objetos escogidos temporalmente visibles o invisibles.";}
    public String saveInDrawFile() {return "Excepto los objetos escogidos en un .draw clasifíe.";}
    public String addFile() {return "Agregue que el dibujo objeta de otro el archivo de los gráficos.";}
    public String addFileDescription() {return 
"Este procedimiento agrega que el dibujo objeta\n" +
"de otro que los gráficos archivan al dibujo actual.\n" +
"* Ningún se cambiarán las configuraciones de 'Drawing'.\n" +
"* Los nuevos objetos son 'picked'.\n" +
" ";}
    /**
     * Each toolbar tooltip ends with the matching menu path in parentheses, written in English
     * with " : " between menu levels, so the path stays identical to the menu labels whatever the
     * sentence language.
     */
    public String redrawButton() {return "Rediseñe este gráfico. (Screen : Redraw)";}
    public String newButton() {return "Cree un gráfico nuevo. (File : New)";}
    public String openButton() {return "Abra trazar existente. (File : Open)";}
    public String saveButton() {return "Excepto este gráfico. (Utilice el mismo nombre.) (File : Save)";}
    public String printButton() {return "Imprima este gráfico. (File : Print)";}
    public String pickOneButton() {return "Haga clic encendido un objeto que usted desea corregir. (Edit : Pick One)";}
    public String movePointsButton() {return "Mueva las puntas. (Edit : Points Move)";}
    public String moveObjectsButton() {return "Mueva los objetos. (Edit : Objects : Move)";}
    public String zoomInButton() {return "Zoom adentro ~1.2x. (Drawing : Zoom Box : Zoom In)";}
    public String zoomOutButton() {return "Zoom hacia fuera ~1.2x. (Drawing : Zoom Box : Zoom Out)";}
    public String gridPlusButton() {return "Haga la talla de la rejilla más grande. (Drawing : Coordinates : Grid Size : +)";}
    public String gridMinusButton() {return "Haga la talla de la rejilla más pequeña. (Drawing : Coordinates : Grid Size : -)";}

    /**
     * The three click tooltips share the same second sentence about double-clicking to close the
     * dialog, each written as its own literal.
     */
    public String clickToPickAColor() {return "Tecleo para escoger un color. Tecleo doble para cerrar el diálogo.";}
    public String clickToPickAMarker() {return "Tecleo para escoger una etiqueta de plástico. Tecleo doble para cerrar el diálogo.";}
    public String clickToPickACharacter() {return "Tecleo para escoger un carácter. Tecleo doble para cerrar el diálogo.";}

    /**
     * Each object-type description is a multi-line block without a trailing newline, unlike the
     * step-by-step messages, which end in "\n ".
     */
    public String graphDescription() {return
"Un gráfico puede trazar datasets (de un datafile) y\n" +
"funciones.";}
    public String pathDescription() {return 
"Un camino es una serie de puntas y de un conjunto de\n" +
"atributos que describen cómo el camino debe ser trazado.\n" +
"Los caminos se pueden trazar como líneas simples, líneas\n" +
"curvadas, líneas curvadas con las flechas, una serie de\n" +
"etiquetas de plástico, áreas llenadas, etc.";}
    public String rectangleDescription() {return 
"Ésta es una manera simple de crear un objeto de\n" +
"Text con una forma rectangular.  Después, usted\n" +
"puede usar 'Edit : Text' para modificar el objeto.";}
    public String ellipseDescription() {return 
"Los objetos de la elipse se pueden trazar como círculos,\n" +
"arcos, elipses, empanadas, rebanadas de la empanada, y\n" +
"dimensión de una variable del buñuelo (toro).";}
    public String imageDescription() {return 
"La imagen se opone imágenes de visualización de\n" +
"los ficheros estándares de la imagen (gif, jpg, etc.).\n" +
"Los ficheros del draw de CoPlot's salvan los nombres\n" +
"del archivo, no los datos de la imagen.";}
    public String textDescription() {return 
"Los objetos del texto son realmente texto trazado dentro\n" +
"de dimensión de una variable (por ejemplo, rectángulos,\n" +
"triángulos, círculos), aunque usted puede trazar el texto\n" +
"solamente o la dimensión de una variable solamente.";}
    public String bigTextDescription() {return
"Los objetos grandes del texto son como objetos del texto,\n" +
"pero el texto se corrige en un editor de textos, no apenas\n" +
"un campo del texto de una línea.";}
    /**
     * The angle brackets in "<dimension g>" are ordinary characters in this string; nothing here
     * treats them as markup.
     */
    public String dimensionDescription() {return
"Un objeto de la dimensión es un pedazo de texto con las\n" +
"flechas que extienden al izquierdo y derecho del texto.\n" +
"El texto puede incluir una etiqueta especial,\n" +
"<dimension g>, que visualiza la distancia entre las dos\n" +
"puntas.";}


    public String graphVisible() {return "Esto permite o los supresses el gráfico de este gráfico.";}
    public String theGraphCenter() {return "la localización del gráfico especificando el x,y de la punta de centro";}
    public String theSpinAngle() {return "el ángulo de la vuelta (alrededor del eje de z)";}
    public String theSpinAngleIncrement() {return "la cantidad que el ángulo de la vuelta cambia (con izquierdo o derecho)";}
    public String theAttitudeAngle() {return "el ángulo de la inclinación para el plano de XY";}
    public String theBarWidthPercent() {return "la anchura relativa de grouped, stacked, y 100% bars (% de normal)";}
    public String theGraphSize() {return "la talla del gráfico";}
    public String theXAxisSize() {return "la longitud del eje de x";}
    public String theYAxisSize() {return "la longitud del eje de y";}
    public String theZAxisSize() {return "la longitud del eje de z";}
    public String theGraphAngle() {return "el ángulo de la rotación para el gráfico entero";}
    public String graphType() { return "Elija el tipo de gráfico."; }
    public String labelsFont() {return "Elija la fuente que se utilizará para las escrituras de la etiqueta de dataset en este gráfico.";}
    public String labelsFontStyle() {return "Elija el estilo de la fuente que se utilizará para las escrituras de la etiqueta de dataset en este gráfico.";}
    public String drawXYGraphAsOriginGraph() {return "Trace un gráfico de XY como gráfico del origen (el eje alinea la cruz en 0.0).";}
    public String drawPolarAsCompassGraph() {return "Polar (las 3, a la izquierda, radianes) contra el compás (las 12, a la derecha, grados).";}
    public String drawTriangleGraphReversed() {return "Trace un gráfico del triángulo con el eje de x invertido.";}
    public String drawColorArraysDarkToLight() {return "Matrices del color del drenaje como valor del dark=low, valor del light=high.";}
    public String spinLeft() {return "Haga girar el gráfico (alrededor del eje de z) a la izquierda.";}
    public String spinRight() {return "Haga girar el gráfico (alrededor del eje de z) a la derecha.";}
    public String attitudeUp() {return "Incline el gráfico ascendente.";}
    public String attitudeDown() {return "Incline el gráfico hacia abajo.";}

    /**
     * Ends with "\n " like the other dialog introductions, such as
     * graphSaveAsDrawingObjectsMessage and graphLegendOrder.
     */
    public String graphDrawingOrder() {return
"Este diálogo le deja cambiar la orden en la cual las\n" +
"partes del gráfico se trazan.  Las piezas que se trazan\n" +
"más adelante pueden ocultar parcialmente las piezas que\n" +
"se trazan anterior.\n" +
" ";}
    public String orderUp() {return "Ponga este item más arriba en la lista.";}
    public String orderDown() {return "Ponga este item más bajo en la lista.";}
    public String defaults() {return "Cambie todo de nuevo a los valores por defecto.";}
    public String graphSaveAsDrawingObjects() {return "Excepto las partes del gráfico como trazar se opone.";}
    public String graphSaveAsDrawingObjectsMessage() {return
"Este diálogo le deja excepto las partes del gráfico como\n" +
"objetos que trazan (que se puedan entonces corregir por\n" +
"separado).  También fija ' corrige el : del gráfico del :\n" +
"visible ' a falso para ocultar el gráfico así que usted\n" +
"puede ver los nuevos objetos que trazan.\n" +
" ";}

    public String theAxisRangeLow() {return "el extremo inferior del rango de valores en este eje";}
    public String theAxisRangeHigh() {return "el alto extremo del rango de valores en este eje";}
    public String theAxisOffset() {return "la distancia este eje se debe tirar lejos del gráfico";}
    public String chooseXYZAllAxis() {return "Elija el eje de X, de Y, o de Z (o todas las hachas).";}
    public String typeOfAxis() {return "El tipo de eje puede ser: linear, registro, fecha, tiempo, grados, etc.";}
    /**
     * Describes the ".list" convention in words, with "." standing for the default or a
     * comma-separated list; the parsing itself is not done in this class.
     */
    public String dotList() { return "[.list = un valor (.=default) o una lista coma-separada.]"; }

    /**
     * The escaped quote inside the literal becomes a single double-quote character, giving the
     * sequence "'s in the returned sentence.
     */
    public String labelList() { return
"Un .list de escrituras de la etiqueta. Opción: Usted puede poner \"'s alrededor de cada escritura de la etiqueta en la lista."; }
    public String labelDivision() { return "Un .list de los valores donde las escrituras de la etiqueta serán trazadas."; }
    /**
     * Built at run time as "Especifique la posición de x" + inDrawingCoordinates(), giving
     * "Especifique la posición de x (en coordenadas que trazan)."; specifyYPosition differs only
     * in the axis letter.
     */
    public String specifyXPosition() {return "Especifique la posición de x" + inDrawingCoordinates();}
    public String specifyYPosition() {return "Especifique la posición de y" + inDrawingCoordinates();}

    public String specifyPrefix()     {return "Especifique el prefijo para cada escritura de la etiqueta (generalmente nada).";}
    public String specifySuffix()     {return "Especifican el sufijo para cada escritura de la etiqueta (generalmente nada).";}
    public String chooseTextStyle() {return "Eligen el estilo del texto (por ejemplo, en negrilla, itálico).";}
    public String chooseTextHAlign() {return "Elija la alineación horizontal del texto (a la izquierda, centro, la derecha).";}
    /**
     * The literal is on its own line but is still one string; chooseFormat2 follows the same split
     * layout.
     */
    public String chooseFormat1() {
        return "Elija cómo formatar las escrituras de la etiqueta (general, fecha, tiempo, fracción, etc.)."; }
    public String chooseFormat2() {
        return "Elija el formato secundario de las escrituras de la etiqueta."; }
    public String chooseDecimalPoint() { return "Elija el punto decimal ('.' o ',') y separador de los miles."; }
    public String chooseWhereVisible() {return "Elija donde estará visible.";}
    public String drawFirstLabel() {return "Elija si la escritura de la etiqueta primera está trazada o suprimida (default=true).";}
    public String drawLastLabel() {return "Elija si la escritura de la etiqueta pasada está trazada o suprimida (default=true).";}
    public String getAxisLabelsFromADatafile() {
        return "Consiga el texto para el eje etiqueta de un archivo del datos."; }
    /**
     * Same sentence as getAxisLabelsFromADatafile, followed by "\n\n", so anything appended after
     * it is separated by an empty line.
     */
    public String getAxisLabelsFromADatafile2() { return
"Consiga el texto para el eje etiqueta de un archivo del datos.\n" +
"\n"; }
    public String lineDivision() { return "Un .list de los valores donde las líneas serán trazadas."; }
    public String theDistanceOut(){return "la distancia que las señales van hacia fuera de la línea del eje";}
    public String theDistanceIn() {return "la distancia que las señales van hacia adentro de la línea del eje";}

    public String whichAxisPart() {return "Especifique qué parte del eje usted desea corregir.";}

    //EditComment
    public String commentXYZ1() {return "Especifique la coordinada ";}
    /**
     * Completes the sentence begun by commentXYZ1, which ends with "coordinada "; this part starts
     * with a space, so commentXYZ1() + "x" + commentXYZ2() gives "Especifique la coordinada x para
     * colocar el comentario (en coordenadas del gráfico).".
     */
    public String commentXYZ2() {return " para colocar el comentario (en coordenadas del gráfico).";}
    public String whichComment() {return "Especifique qué comentario usted desea corregir.";}
    public String clickEquals() {return "Elija cómo un tecleo en el gráfico debe ser interpretado.";}
    /**
     * The up, down, copy and delete tooltips for comments follow the same wording pattern as the
     * dataset, function and map-layer tooltips further down, each written as its own literal.
     */
    public String commentUp() {return "Mueva este comentario encima más arriba encendido de la lista de comentarios.";}
    public String commentDown() {return "Baje este comentario más bajo en la lista de comentarios.";}
    public String commentCopy() {return "Haga otro comentario que sea una copia de este comentario.";}
    public String commentDelete() {return "Suprima este comentario.";}


    public String whichDataset() {return "Especifique qué dataset usted desea corregir.";}
    public String datasetUp() {return "Mueva este dataset encima más arriba encendido de la lista de datasets.";}
    public String datasetDown() {return "Baje este dataset más bajo en la lista de datasets.";}
    public String datasetCopy() {return "Haga otro dataset que sea una copia de este dataset.";}
    public String datasetDelete() {return "Suprima este dataset.";}
    public String datasetRegression() {return "Genere una ecuación de la regresión para este modem.";}
    /**
     * A three-line tip ending in "\n ", shown alongside datasetRegression, whose one-line tooltip
     * describes the same action.
     */
    public String datasetRegressionMessage() {return
"La sugerencia: Después de usar 2a, usted puede usar el upArrow o el\n" +
"downArrow codifica cambiar el tipo de regresión rápidamente y ver\n" +
"los nuevos resultados.\n" +
" ";}
    public String whichColumn() {return "Elija una columna en el fichero de datos.";}
    public String legendText() { return "Especifique el texto que aparecerá en la leyenda (' ' = nada)."; }
    public String theColor() {return "el color";}
    public String theDatasetSize() {return "la etiqueta de plástico o llene la talla";}
    public String theErrorLinewidth(){return "la anchura de la línea de las barras del error";}
    public String keepIf() { return "Especifique una ecuación boleana que se determine qué filas de datos se utilizan."; }
    public String dataRepresentation() {return "Elija cómo el dataset será trazado.";}
    public String dataDatafile() {return "Elija que el fichero de datos será la fuente de datos.";}
    public String zDivision1() {return "Un .list de los valores de z donde las líneas primarias del contorno serán trazadas.";}
    public String zDivision2() {return "Un .list de los valores de z donde las líneas secundarias del contorno serán trazadas.";}
    public String insertFunction() {return "Elija una función que se insertará en la ecuación."; }
    public String whichFunction() {return "Especifique qué función usted desea corregir.";}
    public String functionUp() {return "Mueva esta función encima más arriba encendido de la lista de funciones.";}
    public String functionDown() {return "Baje esta función más bajo en la lista de funciones.";}
    public String functionCopy() {return "Haga otra función que sea una copia de esta función.";}
    public String functionDelete() {return "Suprima esta función.";}
    public String functionEquation() {return "La función (ecuación) que se trazará.";}
    public String functionRepresentation() {return "Elija cómo la función será trazada.";}
    /**
     * evaluate1 ends with "eje de " and evaluate2 is the closing period, so evaluate1() + "x" +
     * evaluate2() gives "El número de épocas de evaluar la ecuación a lo largo del eje de x.".
     */
    public String evaluate1() {return "El número de épocas de evaluar la ecuación a lo largo del eje de ";}
    public String evaluate2() {return ".";}

    /**
     * The escaped quotes around the period make the returned text show ".", the same default
     * marker that dotEqualsDefault presents in other fields.
     */
    public String functionFrom() {return "El extremo inferior del rango para la función (\".\" = valor por defecto).";}
    public String functionTo() {return "El alto extremo del rango para la función (\".\" = valor por defecto).";}

    public String theTitle() {return "el título";}
    public String legendOrder() {return "Especifique el orden de entradas en la leyenda.";}
    public String graphLegendOrder() {return 
"Este cuadro de diálogo le permite cambiar el orden\n" +
"de entradas en la leyenda.\n" +
" ";}
    public String legendType() {return "Elija la disposición de las entradas en la leyenda.";}
    public String legendGridColors() {return "Elija cuántos colores se visualizan para las representaciones coloreadas de la rejilla del dataset y de la función.";}
    public String theLegendInterline() {return "la distancia entre las entradas en la leyenda (concerniente a 1)";}
    public String theLegendExampleSize() {return "la talla de la línea y llene los ejemplos en la leyenda (concerniente a 1)";}

    public String legendEdit() {return "Corrija el texto de la leyenda de encargo.";}
    public String legendResetToDefault() {return "Reajuste el texto de la leyenda de encargo al valor por defecto.";}
    public String legendUseCustomLegend() {return "Utilice el texto de encargo de la leyenda, texto no automáticamente generado de la leyenda.";}

    public String whichMapLayer() {return "Especifique qué capa de la correspondencia usted desea corregir.";}
    public String mapLayerUp() {return "Mueva esta capa de la correspondencia encima más arriba encendido de la lista de las capas de la correspondencia.";}
    public String mapLayerDown() {return "Baje esta capa de la correspondencia más bajo en la lista de las capas de la correspondencia.";}
    public String mapLayerCopy() {return "Haga que otra correspondencia acoda que es una copia de esta capa de la correspondencia.";}
    public String mapLayerDelete() {return "Suprima esta capa de la correspondencia.";}
    /**
     * The escaped quotes in this literal and in textDetail show the example entries "." , "1" and
     * "1-15" in double quotes inside the text.
     */
    public String objectDetail()  {return "Especifique qué tipos de items a trazar (\".\"=por defecto, \"1\"=algunos, o \"1-15\"=todos).";}
    public String mapHelp()  {return "Despliegue una descripción de lo que está en cada archivo de datos de mapa.";}
    public String textDetail() {return "Especifique qué items del texto a trazar (\".\"=por defecto, \"1\"=algunos, o \"1-15\"=todos).";}
    public String mapFile() {return "Elija que el fichero de la correspondencia será la fuente de los datos de la correspondencia para esta capa de la correspondencia.";}
    public String toMapDefault() {return " por defecto de la correspondencia.";}
    public String searchFor() {return "Busque para un lugar (los nombres parciales son aceptables) (no caso sensible).";}
    public String theCenterOfTheAxis() {return "el centro del eje";}
    public String theCenter() {return "el centro del eje de ";}
    public String theCenter2() {return "";}
    public String toTheBeginning() {return " al principio.";}
    public String theCenterShift() {return "el porcentaje del gráfico que se cambia de puesto con el centro + -";}
    public String theAxisRange() {return "el rango del eje";}
    public String theRange()       {return "el rango del eje de ";}
    public String theRange2()      {return "";}
    public String conicParallel()  {return "A lo largo de estos dos paralelos, la escala de la correspondencia está exactamente correcta.";}
    public String pick() {return "Escoja un topónimo de la lista de nombres que corresponden con.";}
    public String lineDetail() {return "Especifique el nivel del detalle usado para trazar líneas en la correspondencia.";}
    public String isotropic() {return "Haga la escala en el X y Y disminuye igual.";}
    /**
     * Built at run time by inserting dotEqualsDefault() before the closing period, giving "La
     * distancia de la división para las señales 1, rejilla 1, y escrituras de la etiqueta ( . = el
     * valor por defecto).".
     */
    public String division1() {return 
        "La distancia de la división para las señales 1, rejilla 1, y escrituras de la etiqueta" +
        dotEqualsDefault() + ".";}
    public String division2() {return 
        "La distancia de la división para las señales 2, y rejilla 2" +
        dotEqualsDefault() + ".";}
    public String lowHighDivisionsDefault() { return "Bajo, alto determinados, y divisiones a omitir."; }

    public String moveObject() {return
"Para mover un objeto, arrástrelo a su nueva\n" + 
"posición.  Los objetos son pickable en las puntas\n" + 
"marcadas y a lo largo de las líneas entre las\n" + 
"puntas marcadas.\n" + 
" ";}
    /**
     * A long literal in which "\n\n" separates the move instructions from the warning paragraph,
     * and which ends with "\n " like moveObject.
     */
    public String copyObject() {return
"Para copiar un objeto, arrástrelo a donde usted\n" + 
"quisiera que estuviera la copia.  Los objetos\n" + 
"son pickable en las puntas marcadas y a lo largo\n" + 
"de las líneas entre las puntas marcadas.\n" + 
"\n" + 
"Guárdese!  Un tecleo simple del ratón en el área\n" + 
"que traza hará una copia del objeto más cercano\n" + 
"de la localización original.  Más adelante, usted\n" + 
"se preguntará porqué hay dos copias de ese objeto.\n" + 
" ";}

    /**
     * Ends with a newline followed by five spaces, so text concatenated after it starts on an
     * indented continuation line; pickBox1b then continues that same line without a leading space
     * of its own.
     */
    public String pickBox1a() {return
"1) Especifica la posición de un rectángulo (arrastrando las\n" +
"     esquinas) que contenga unas o más puntas de adicional\n" + 
"     ";}
    public String pickBox1b() {return
 "objetos que desee corregir (o inscribirle\n" + 
"     X, las y abajo).\n" + 
"     ";}

    /**
     * pickGroups1a ends with a space and pickGroups1b starts with one, so an object-type name
     * placed between them is spaced on both sides, for example "... objetos adicionales Texto que
     * usted desee corregir.".
     */
    public String pickGroups1a() {return
"1) Especifica qué grupos (por ejemplo, '0-3, 5') tenga\n" +
"     objetos adicionales ";}
    public String pickGroups1b() {return
 " que usted desee corregir.";}

    /**
     * pointsBoxedMove1 through pointsBoxedMove3c are successive pieces of one instruction
     * sequence. Part 3 ends with ", o" and no newline, and parts 3b and 3c begin with two spaces,
     * so each alternative reads as an indented option below step 3.
     */
    public String pointsBoxedMove1() {return
"Esto le deja mover todas las puntas en el rectángulo\n" +
"(o en los bordes) por la distancia y la dirección\n" +
"especificadas por la flecha.\n" +
"\n" +
"1) Especifica la posición del rectángulo (arrastrando\n" +
"    las esquinas) y de la flecha (arrastrando la base\n" +
"    y la extremidad).\n" +
" ";}
    public String pointsBoxedMove2() {return "2) Presiona OK.";}
    public String pointsBoxedMove3() {return 
"3) Entonces:\n" + 
"     Hágalo otra vez (los pasos de progresión 1 y 2), o";}
    public String pointsBoxedMove3b() {return "  Deshaga el cambio pasado, o ";}
    public String pointsBoxedMove3c() {return "  Cierre este rectángulo de diálogo.";}
    /**
     * A one-sentence explanation split over two lines and ending in "\n ", matching the other
     * dialog introductions.
     */
    public String changeColor() {return
"Esto le deja cambiar todas las referencias al viejo\n" +
"color en referencias al nuevo color.\n" +
" ";}

    //load fonts
    public String loadFontsMessage() {return
"Esto le deja cargar diversas familias de la\n" + 
"fuente en las 15 ranuras de la fuente. Los\n" + 
"objetos con el texto (por ejemplo, los objetos\n" + 
"del texto y de la elipse) tienen un atributo\n" + 
"de la fuente que especifique qué fuente\n" + 
"(basada en el número de la ranura de la fuente)\n" + 
"es ser utilizado.\n" + 
" ";}

    //Settings
    public String fontSizeMessage() {return
"La talla de la fuente de la pantalla\n" + 
"determina la altura de la fuente usada\n" + 
"para los menús, los diálogos, y los\n" + 
"mensajes de la ayuda.\n" + 
" ";}

    public String unitsName(){return "El nombre de las unidades con las cuales usted desea trabajar: pulgadas, centímetro, pixeles."; }
    public String xMinMaxBounds(){return "El mínimo y los valores máximos de x que usted desea para trabajar con en el gráfico."; }
    public String yMinMaxBounds(){return "El mínimo y los valores máximos de y que usted desea para trabajar con en el gráfico."; }

    /**
     * scale and scaleCM differ only in the unit word (inch versus centimetre); pageSize and
     * pageSizeCM, and margins and marginsCM, follow the same inch and centimetre pairing.
     */
    public String scale() {return "La escala para el gráfico (1 pulgada en la pantalla o la impresora representa unidades de ' x ').";}
    public String scaleCM() {return "La escala para el gráfico (1 centímetro en la pantalla o la impresora representa unidades de ' x ').";}
    public String display() {return "Se determina qué unidades se visualizan para los coordenadas que trazan cuando usted mueve el cursor.";}

    public String resultingSize() {return
"Esta talla del gráfico (dado el x y la y limita y la escala del gráfico).";}

    public String gridSize() {return
"La distancia entre las puntas de rejilla cuando usted coloca objetos cuando usted los crea o mueve.";}
    public String drawGrid() {return "Cuando está controlada, la rejilla (un arsenal de puntos) se traza en la pantalla."; }

    public String pageSize() {return
"La talla de la paginación, en pulgadas, se utiliza para imprimir y algún ' fichero: excepto los tipos del fichero de la a.";}

    public String pageSizeCM() {return
"La talla de la paginación, en el centímetro, se utiliza para imprimir y algún ' fichero: excepto los tipos del fichero de la a.";}

    /**
     * commonNames and commonSizes describe the two preset pickers for the units and the page size.
     */
    public String commonNames()   {return "This sets 'Units Name' with a common, standard unit name."; }
    public String commonSizes()   {return "Esto fija la ' anchura de la paginación, altura ' con una talla común, estándar de la paginación."; }

    public String margins() {return
"Para imprimir, los márgenes (en pulgadas) del borde del papel al gráfico.";}

    public String marginsCM() {return
"Para imprimir, los márgenes (en el centímetro) del borde del papel al gráfico.";}

    public String centerTheDrawing() {return
"Ajuste la izquierda y los márgenes inferiores para centrar el gráfico en el papel.";}
    public String author() {return "Esto identifica al autor y se pone en los eps, pdf, y los ficheros del cgm."; }

    public String minimumLineWidth() {return
"la anchura mínima de la línea para todas las líneas en el gráfico"; }

    public String drawColorsAs() {return
"Esto cambia (en marcha) cómo los colores con excepción de negro y del blanco se trazan."; }

    public String smoothing() {return
"Especifique si los gráficos y texto deben ser aplanados por el antialiasing."; }
    /**
     * The "Cuando están controladas" tooltips describe what a checked box turns on; each returns a
     * full sentence ending with a period.
     */
    public String systemFonts() {return
"Cuando están controladas, se utilizan las fuentes del sistema siempre que sea posible."; }
    public String drawBoldMarkers() {return
"Cuando están controladas, las etiquetas de plástico se trazan con una fuente en negrilla."; }

    public String drawLinesThroughMarkers() {return
"Cuando están controladas, las líneas que conectan etiquetas de plástico se trazan a través de las etiquetas de plástico."; }
    public String drawErrorBarsThroughMarkers() {return
"Cuando están controladas, las líneas de la barra del error se trazan a través de etiquetas de plástico en objetos del gráfico."; }
    public String drawCapsOnErrorBars() {return
"Cuando están controladas, las pequeñas lineas horizontales se trazan en los extremos de las barras del error en objetos del gráfico."; }
    public String missingValuesMakeGaps() {return
"Cuando están controlados, los valores que faltan hacen boquetes al representar datos gráficamente."; }
    public String enableUndoAll() {return
"Cuando está controlado, deshaga todos los botones en muchos diálogos será permitido (puede ser lento para los ficheros muy grandes)."; }
    /**
     * A short progress message that ends with an ellipsis, not a period, unlike the tooltip
     * sentences around it.
     */
    public String settingUpUndoAll(){return "El setting-up deshace todos...";}


    /**
     * The "\\" escapes each put one backslash into the example folder paths and "\"" puts in
     * double quotes, so the paths appear in the text with single backslashes.
     */
    public String pathAliasesMessage() {return
"Cuando usted mueve un fichero del draw a otro ordenador, las\n" +
"    referencias a los ficheros de los datos y de la imagen pueden\n" +
"    llegar a ser incorrectas. Los pseudónimos del camino solucionan\n" +
"    este problema dando los nombres (llamados los \" pseudónimos del\n" + 
"    camino \";} por ejemplo los \"datos::\") a los directorios\n" +
"    comúnmente usados (llamados \"caminos verdaderos\";} por ejemplo\n" +
"    \"c:\\users\\bob\\data\\\" de \"d:\\data\\\" en otro ordenador).\n" +
"Cuando se salva un fichero del draw, los nombres del archivo de los\n" +
"    datos y de la imagen que comienzan con un nombre verdadero del\n" +
"    camino serán salvados con un camino alias en lugar de otro.\n" +
"Entonces, cuando el fichero del draw se abre en el otro ordenador,\n" +
"    los nombres del archivo que comienzan con pseudónimos del camino\n" +
"    serán cambiados a los nuevos nombres verdaderos del camino.\n" +
" ";}


    /**
     * Uses "* " bullets, with wrapped bullet lines indented by two spaces, and ends with "\n ".
     * The menu names in quotes are written in English, matching the toolbar tooltips.
     */
    public String createGraphArray() {return
"Este diálogo le ayuda a crear y a manejar un 2.o arsenal de\n" +
"objetos del gráfico.\n" +
"* Esto crea o suprime gráficos según lo necesitado.\n" +
"* Esto no afecta los gráficos que no están en el arsenal del\n" +
"  gráfico.\n" +
"* Cada gráfico tendrá un dataset, usando X[column] y Y[row].\n" +
"* La columna 1 (X1) está en la izquierda. La fila 1 (Y1) está\n" +
"  en la tapa.\n" +
"* 'tipo: Gráficos justos de las posiciones de la disposición';\n" +
"  el resto de x y de las y fijados tipos.\n" +
"* Después de crear un arsenal del gráfico, usted puede corregir\n" +
"  los gráficos pues usted corregiría cualquier otro gráfico.\n" +
"* Hay sólo un Graph Array por dibujar. Los usos subsecuentes de\n" +
"  'Create : Graph Array' apenas modifican la serie original de\n" +
"  gráficos.\n" +
" ";}

    //editGraphArray
    public String editGraphArray() {return
"Este cuadro de diálogo le permite cambiar el tamaño, forma y\n" +
"posición de los gráficos en la serie de gráficos.\n" +
"* Pretende que 'Type' coloqúese a 'Layout Only'.\n" +
"* Si usted quiere hacer los cambios más extensos al gráfico\n" +
"  forme, use 'Create : Graph Array'.\n" +
"* A cuando quiera, usted puede modificar los gráficos como\n" +
"  usted modificaría cualquier otro gráfico.\n" +
" ";}

    /**
     * Lower-case noun phrases for the graph-array fields: counts of columns and rows, the x and y
     * of the array centre, and centre-to-centre spacing.
     */
    public String theNColumns() {return "el número de columnas";}
    public String theNRows() {return "el número de filas";}
    public String theXCenter() {return "la posición de x para el centro del arsenal";}
    public String theYCenter() {return "la posición de y para el centro del arsenal";}
    public String theBetweenColumns() {return "la distancia entre los centros de las columnas";}
    public String theBetweenRows() {return "la distancia entre los centros de las filas";}
    public String theYAxisOffset()  {return "el desplazamiento progresivo para del eje de Y";}
    public String editTheGraphs() {return "Corrija los gráficos relevantes."; }

    //Tools
    public String barGraphDescription() {return
"0) Si usted ya no ha hecho para que, use 'Datafile : 1'\n" +
"    abrir o crear un datafile con una columna de\n" +
"    etiquetas y uno o más columnas de datos. (Vea\n" +
"    CoStat 'Statisics : Miscellaneous : Mean±2SD for\n" +
"    Bar Graphs.)\n" +
" ";}

    /**
     * Like tableDescription, this describes a procedure that builds drawing objects from a
     * datafile, ending with "\n ".
     */
    public String pieDescription() {return 
"Dado un 'Datafile' con un 'Labels' la columna y un\n" +
"'Data' la columna, este procedimiento crea un mapa\n" +
"del pastel (o los plasmid trazan) creando un juego\n" +
"de objetos de Ellipse.\n" +
" ";}

    public String tableDescription() {return
"Dado un Datafile, este procedimiento crea una mesa\n" +
"de datos creando un juego de Path y objetos de Text.\n" +
"La apariencia básica de la mesa imita la apariencia\n" +
"de los datos en CoStat. (Vea CoStat 'Edit : Format\n" +
"Column'.)\n" +
" ";}

    //Buttons I
    public String close()            {return "Cierre este rectángulo de diálogo.";}
    /**
     * Button tooltips are single sentences; nothing here links undoLastChange or undoDialog to any
     * undo state.
     */
    public String apply()            {return "Aplique los cambios.";}
    public String undoLastChange()   {return "Deshaga el cambio pasado."; }
    public String undoDialog()       {return "Deshaga todos los cambios realizados desde incorporar este diálogo."; }
    public String nothingToUndo() { return "No hay nada deshacer."; }

    //Buttons II
    public String zoomBoxMessage1(){return
"1) Especifica un área encajonada en el\n" +
"     gráfico arrastrando las esquinas del\n" +
"     rectángulo (o incorpore x, las y abajo).";}
    /**
     * Step 2 of the zoom-box instructions. zoomBoxMessageOr gives the alternative of entering the
     * zoom factor directly, with its continuation line indented by five spaces like the numbered
     * steps.
     */
    public String zoomBoxMessage2(){return
"2) Presiona OK para enfocar adentro en el\n" +
"     área encajonada.";}
    public String zoomBoxMessageOr(){return
"O, especifique el factor del zoom\n" +
"     directamente (default=1).";}


}
