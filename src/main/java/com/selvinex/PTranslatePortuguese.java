/*
 * Supplies the Portuguese user-interface text for a drawing and graphing program. Every method
 * takes no arguments and returns the same text on each call, and the class has no fields, so calls
 * can come in any order. The texts come in a few shapes: lowercase noun phrases that start with an
 * article and name a setting, field labels that end in ": ", single-sentence tooltips, and
 * multi-line help messages built from "\n". Some methods are fragments that start or end with a
 * space, a colon or a bracket so they can be joined around another string. A few methods build
 * their text by calling dotEqualsDefault() or inDrawingCoordinates().
 */
package com.selvinex;

/** The Portuguese implementation of PTranslate. */
public class PTranslatePortuguese implements PTranslate { 

    /**
     * Step 1 of a numbered pair. The embedded "\n" splits it into two lines, and the five spaces
     * at the start of the second line line it up under the text after "1) ". The text has no
     * trailing newline.
     */
    public String saveAsZipMessage1() {return 
    "1) Como a gravação do desenho pode mudar os nomes dos\n" +
    "     arquivos de dados, você deve salvar o desenho primeiro";}   
    /**
     * Step 2 ends with a colon, a newline and one space, so any text appended directly starts on
     * the next line after that space. Read together with saveAsZipMessage1() it gives steps 1 and
     * 2.
     */
    public String saveAsZipMessage2() {return 
    "2) Aqui está a lista dos arquivos relacionados a este desenho:\n " ;}

    /**
     * The three literals are joined with "+", so the result holds two embedded newlines and ends
     * without one. Keep the line breaks if the wording changes, because the text is already split
     * into short lines rather than one long one.
     */
    public String editPickOne() {return 
    "Clique sobre um dos pontos que define uma posição de\n" +
    "um objeto (ou sobre uma linha entre dois pontos) ou\n" +
    "dê entrada de valores de uma posição x,y a seguir.";}
    /**
     * Starts with a space so it can be appended straight after a phrase. theShapeWidth(),
     * theShapeHeight(), division1() and division2() all append it, so changing this text changes
     * all four.
     */
    public String dotEqualsDefault() {return 
    " ( . = default)";}
    /**
     * Keeps the English word "Group" inside the Portuguese phrase. The parenthesis says it is the
     * group that contains the object.
     */
    public String theGroup() {return 
    "o Group (que contém o objeto)";}
    /**
     * thePositionX(), thePositionY() and thePositionZ() differ only in the axis letter. Keep the
     * three in step when one is reworded.
     */
    public String thePositionX() {return 
    "a posição de X";}
    public String thePositionY() {return 
    "a posição de Y";}
    public String thePositionZ() {return 
    "a posição de Z";}
    /**
     * A full sentence that describes a setting. The short phrase and label for the same setting
     * follow in theBackgroundColor() and backgroundColor().
     */
    public String backgroundColorDescription() {return 
    "A cor de fundo é uma cor de preenchimento do objeto.";}
    /**
     * Shows the pairing used through most of the class: a "the…" method returns a lowercase phrase
     * with an article, here "a cor de fundo", and the matching plain method returns a capitalised
     * label ending in colon and space, here "Cor de fundo: ".
     */
    public String theBackgroundColor() {return 
    "a cor de fundo";}
    public String backgroundColor() {return 
    "Cor de fundo: ";}
    public String theFillColor() {return 
    "a cor do preenchimento";}
    public String fillColor() {return 
    "Cor de preenchimento: ";}
    /**
     * Each "\\" in the literal is one backslash in the result, so the text ends with "( \ / )".
     * Dropping an escape would leave "\ ", which is not a legal Java escape, and the class would
     * not compile.
     */
    public String fillTypeDescription() {return 
    "Os tipos de preenchimento são uma combinação de linhas horizontais (-), verticais ( | ) e diagonais ( \\ / ).";}
    public String theFillType() {return 
    "o tipo de preenchimento";}
    public String fillType() {return 
    "Tipo de preenchimento: ";}
    public String theFillLinewidth() {return 
    "a largura da linha de preenchimento";}
    public String fillLinewidth() {return 
    "Largura Da Linha de Preenchimento: ";}
    /**
     * The escaped quotes put literal double quotes around the English term inside the Portuguese
     * sentence. The same escaping is used in lineDashsizeDescription() and several texts further
     * down.
     */
    public String fillSizeDescription() {return 
    "O \"fill size\" é o tamanho do padrão que se repete no tipo de preenchimento.";}
    public String theFillSize() {return 
    "o tamanho do padrão de preenchimento";}
    public String fillSize() {return 
    "Tamanho Do Padrão De Preenchimento: ";}
    public String theLineColor() {return 
    "a cor da linha";}
    public String lineColor() {return 
    "Cor de Linha: ";}
    public String lineTypeDescription() {return 
    "Os tipos de linha são descritos por uma série de traços e de espaços.";}
    public String theLineType() {return 
    "o tipo da linha";}
    public String lineType() {return 
    "Tipo De Linha: ";}
    public String theLineWidth() {return 
    "a largura da linha";}
    public String lineWidth() {return 
    "Largura De Linha: ";}
    public String lineDashsizeDescription() {return 
    "O \"line dashsize\" é o tamanho dos traços e dos espaços na linha.";}
    public String theLineDashsize() {return 
    "o tamanho do traço da linha";}
    public String lineDashsize() {return 
    "Tamanho De Traço De Linha: ";}
    public String theMarkerColor() {return 
    "a cor do marcador";}
    public String markerColor() {return 
    "Cor Do Marcador: ";}
    public String theMarkerBackgroundColor() {return 
    "a cor de fundo do marcador";}
    public String markerBackgroundColor() {return 
    "Cor De Fundo Do Marcador: ";}
    public String theMarkerFont() {return 
    "a fonte do marcador";}
    public String markerFont() {return 
    "Fonte Do Marcador: ";}
    public String theMarkerType() {return 
    "o tipo do marcador";}
    public String markerType() {return 
    "Tipo De Marcador: ";}
    /**
     * An imperative sentence rather than a noun phrase, like originalIcon() further down. It reads
     * as a tooltip for an action, not as the name of a value.
     */
    public String originalMarkerType() {return 
    "Retorne ao tipo original do marcador.";}
    public String theMarkerSize() {return 
    "o tamanho do marcador";}
    public String markerSize() {return 
    "Tamanho Do Marcador: ";}
    /**
     * theArrowType1() and theArrowType2() name the start and end arrow separately ("no começo",
     * "no fim"), while the arrowType() label names both ends at once in "(começa, termina)".
     */
    public String theArrowType1() {return 
    "o tipo da seta (no começo)";}
    public String theArrowType2() {return 
    "o tipo da seta (no fim)";}
    public String arrowType() {return 
    "Tipo De Seta (começa, termina): ";}
    public String theArrowSize() {return 
    "o tamanho da ponta da seta";}
    public String arrowSize() {return 
    "Tamanho Da Ponta da Seta: ";}
    public String theArrowAngle() {return 
    "o ângulo da ponta da seta";}
    public String arrowAngle() {return 
    "Ângulo Da Ponta d Seta: ";}
    public String theEllipseSize() {return 
    "o tamanho da elipse";}
    public String ellipseSize() {return 
    "Tamanho Da Elipse: ";}
    public String theEllipseWidth() {return 
    "a largura da elipse (relativo à altura)";}
    public String ellipseWidth() {return 
    "Largura da Elipse: ";}
    public String theEllipseInnerSize() {return 
    "o tamanho interno da elipse";}
    public String ellipseInnerSize() {return 
    "Tamanho Interno Da Elipse: ";}
    /**
     * The range "(2 - 360)" appears in this phrase and again in the ellipseNSides() label. It is
     * text only, and nothing in this class checks a value against it.
     */
    public String theEllipseNSides() {return 
    "o número de lados (2 - 360)";}
    public String ellipseNSides() {return 
    "N Lados de Elipse (2 - 360): ";}
    public String theEllipseStart() {return 
    "o ângulo de início para a elipse";}
    public String ellipseStart() {return 
    "Ângulo De Inicio Da Elipse: ";}
    public String theEllipseFinish() {return 
    "o ângulo final para a elipse";}
    public String ellipseFinish() {return 
    "Ângulo Final Da Elipse: ";}
    public String theEllipseAngle() {return 
    "o ângulo da elipse (que gira a elipse)";}
    public String ellipseAngle() {return 
    "Ângulo Da Elipse: ";}
    /**
     * The parenthesis "(geralmente 0)" tells the user the usual value. The method returns the
     * whole text as one literal.
     */
    public String theEllipseSkewAngle() {return 
    "o ângulo de assimetria da elipse (geralmente 0)";}
    public String ellipseSkewAngle() {return 
    "Ângulo de Assimetria Da Elipse: ";}
    public String theText() {return 
    "o texto";}
    public String textColon() {return 
    "Texto: ";}
    /**
     * Names HTML tags (bold, underline) as examples in the sentence. forExample() below ends with
     * a comma and a space so that an example can follow it directly.
     */
    public String insertHTMLTag() {return 
    "Insira uma etiqueta HTML (bold, underline, etc..) no texto.";}
    public String forExample() {return 
    "Por exemplo, ";}
    public String chooseEntityGroup() {return 
    "Escolha o grupo de entidades características.";}
    public String insertEntity() {return 
    "Insira uma entidade (o nome de um caráter não-ASCII) no texto.";}
    public String insertASCII() {return 
    "Insira um caráter ASCII ou Latino 1 no campo de texto.";}
    public String theTextColor() {return 
    "a cor do texto";}
    public String textColor() {return 
    "Cor Do Texto: ";}
    public String theTextFont() {return 
    "a fonte do texto";}
    public String textFont() {return 
    "Fonte Do Texto: ";}
    public String theTextHeight() {return 
    "a altura do texto";}
    public String textHeight() {return 
    "Altura Do Texto: ";}
    public String theTextAngle() {return 
    "o ângulo do texto";}
    public String textAngle() {return 
    "Ângulo Do Texto: ";}
    public String theTextPosition() {return 
    "a posição do texto";}
    public String textPosition() {return 
    "Posição Do Texto: ";}
    public String pathTypeDetermines() {return 
    "O tipo de caminho determina como os pontos são conectados.";}
    /**
     * Builds its result from a literal plus dotEqualsDefault(), giving "a largura da forma ( . =
     * default)". theShapeHeight() does the same, while theShapeBorder() writes "(1=default)"
     * inline and does not call the helper.
     */
    public String theShapeWidth() {return 
    "a largura da forma" + dotEqualsDefault();}
    public String shapeWidth() {return 
    "Largura Da Forma: ";}
    public String theShapeHeight() {return 
    "a altura da forma" + dotEqualsDefault();}
    public String shapeHeight() {return 
    "Altura Da Forma: ";}
    /**
     * The default marker is written into the literal here, so a change to dotEqualsDefault() does
     * not reach this text.
     */
    public String theShapeBorder() {return 
    "a largura da borda da forma (1=default)";}
    public String shapeBorder() {return 
    "Borda Da Forma: ";}
    public String theShapeType() {return 
    "o tipo da forma";}
    public String shapeType() {return 
    "Tipo De Forma";}
    public String theShapeAngle() {return 
    "o ângulo da forma (que gira a forma inteira)";}
    public String shapeAngle() {return 
    "Ângulo Da Forma: ";}
    public String theShapeVAlign() {return 
    "o alinhamento vertical da forma (relativo ao ponto original)";}
    public String shapeVAlign() {return 
    "Alinhamento Vertical Da Forma: ";}
    public String theShapeHAlign() {return 
    "o alinhamento horizontal da forma (relativo ao ponto original)";}
    public String shapeHAlign() {return 
    "Alinhamento Horizontal Da Forma: ";}
    public String theShapeShadow() {return 
    "o tipo de sombra da forma";}
    public String shapeShadow() {return 
    "Sombra Da Forma: ";}
    public String theShapeTextPosition() {return 
    "a posição do texto (dentro da forma)";}
    public String textEditor() {return 
    "Clique aqui para editar o texto em um editor de texto.";}
    public String theSize() {return 
    "o tamanho";}
    public String theAngle() {return 
    "o ângulo";}
    public String theContrast() {return 
    "o contraste";}
    public String theBrightness() {return 
    "o brilho";}
    public String negativeColor() {return 
    "Mude todas as cores na imagem para seus opostos, como se fosse um negativo fotográfico.";}
    public String paletteColorsOnly() {return 
    "Mude todas as cores na imagem na paleta de cores mais próxima.";}
    public String theImageFileName() {return 
    "o nome do arquivo de imagem";}
    public String browseImageFileName() {return 
    "Escolha um nome para o arquivo de imagem.";}
    public String selectIconGroup() {return 
    "Selecione um grupo de ícones.";}
    public String pickIcon() {return 
    "Clique para escolher um ícone. Clique duas vezes para fechar o diálogo.";}
    public String originalIcon() {return 
    "Retorne à seleção original do ícone.";}
    public String editGraph() {return 
    "Edite Graph Overview do gráfico (tipo, posição), o título 1, ou o título 2. Ou obtenha informações sobre o gráfico.";}
    public String editMap() {return 
    "Edite uma camada existente do mapa, ou crie uma nova.";}
    public String editDataset() {return 
    "Edite um conjunto de dados existente, ou crie um novo.";}
    public String editFunction() {return 
    "Edite uma função existente, ou crie uma nova.";}
    /**
     * Leading half of an axis message whose tail is editAxis2(). Joined around an axis letter,
     * editAxis1() + "X" + editAxis2() gives "Edite alguma parte do eixo X.".
     */
    public String editAxis1() {return 
    "Edite alguma parte do eixo ";}
    public String editAxis2() {return 
    ".";}
    public String editAxes() {return 
    "Edite simultaneamente parte de todos os eixos.";}
    public String editLegend() {return 
    "Edite os atributos da legenda.";}
    public String editComment() {return 
    "Edite um comentário existente (posicionado por meio de coordenadas do gráfico), ou crie um novo.";}
    public String graphOverview() {return 
    "Graph Overview: Muda o tipo, o tamanho e a forma do gráfico, a cor de fundo, etc..";}
    public String axisOverview() {return 
    "Axis Overview: Edita o tipo de eixos, os valores baixos e altos, a cor total, etc..";}
    public String selectTheMarkerType() {return 
    "Selecione o tipo de marcador de uma paleta.";}
    /**
     * Ends with a space so that a "the…" phrase can follow it. For example, select() +
     * theLineColor() + fromAColorPalette() gives "Selecione a cor da linha de uma paleta de cor.".
     * fromAList() can close the sentence instead.
     */
    public String select() {return 
    "Selecione ";}
    public String fromAColorPalette() {return 
    " de uma paleta de cor.";}
    /**
     * Opening word of a "change … to …" sentence. The closing fragments start with a space, so
     * change() + theBackgroundColor() + toWhite() gives "Mude a cor de fundo para o branco.".
     * toBlack(), toTheDefault(), to0(), toNotDrawn(), toMapDefault() and toTheBeginning() fit the
     * same slot.
     */
    public String change() {return 
    "Mude ";}
    public String toWhite() {return 
    " para o branco.";}
    public String toBlack() {return 
    " para o preto.";}
    public String toTheDefault() {return 
    " para o default.";}
    public String to0() {return 
    " para o 0.";}
    /**
     * The escaped quotes keep the English keyword notDrawn quoted in the output, and
     * theNotDrawnColor() quotes it the same way.
     */
    public String toNotDrawn() {return 
    " para \"notDrawn\".";}
    public String theNotDrawnColor() {return 
    "a cor \"notDrawn\"";}
    /**
     * Pairs with aLittleBit() or byTheDrawingGridSize(), so increase() + theSize() + aLittleBit()
     * reads "Aumente o tamanho um pouquinho.". decrease() takes the same closers.
     */
    public String increase() {return 
    "Aumente ";}
    public String aLittleBit() {return 
    " um pouquinho.";}
    public String byTheDrawingGridSize() {return 
    " pelo Drawing : Coordinates : Grid Size.";}
    public String decrease() {return 
    "Diminua ";}
    public String fromAList() {return 
    " de uma lista.";}
    /**
     * Opening word for a value prompt. For example, specify() + theAngle() + inDegrees() yields
     * "Especifique o ângulo (em graus).".
     */
    public String specify() {return 
    "Especifique ";}
    /**
     * Also used inside specifyXPosition() and specifyYPosition(). A change here changes those two
     * texts too, for example "Especifique a posição de x (em Drawing Coordinates).".
     */
    public String inDrawingCoordinates() {return 
    " (em Drawing Coordinates).";}
    public String inDegrees() {return 
    " (em graus).";}
    public String animationRewind() {return 
    "Retorne ao início da animação.";}
    public String animationBack() {return 
    "Inicie a animação da frente para trás.";}
    public String animationStop() {return 
    "Pare a animação.";}
    public String animationForward() {return 
    "Inicie a animação.";}
    public String animationBack1Step() {return 
    "Retroceda uma etapa da animação.";}
    public String animationForward1Step() {return 
    "Avance uma etapa da animação.";}
    public String animationFastForward() {return 
    "Avance rapidamente até o fim da animação.";}
    public String framesPerSecond() {return 
    "a velocidade máxima da animação";}
    public String browseImageFileTypes() {return 
    "Escolha o tipo de arquivo de imagem que você procura.";}
    /**
     * Leading half of a cropping prompt closed by specifyPixels2(). With theLeftMargin() between
     * them the result ends "…da imagem original a Margem Esquerda.".
     */
    public String specifyPixels1() {return 
    "Especifique o número de pixels a ser removido da imagem original ";}
    public String specifyPixels2() {return 
    ".";}
    /**
     * The four margin phrases capitalise the noun after the lowercase article, unlike the other
     * "the…" phrases in the class.
     */
    public String theLeftMargin() {return 
    "a Margem Esquerda";}
    public String theRightMargin() {return 
    "a Margem Direita";}
    public String theTopMargin() {return 
    "a Margem Superior";}
    public String theBottomMargin() {return 
    "a Margem Inferior";}
    /**
     * The leading space of pickOne2() and the trailing space here leave a gap for a type name.
     * With anyType() in it the sentence reads "Escolha (qualquer tipo) objetos adicionais um a um,
     * clicando sobre ou próximo a eles.".
     */
    public String pickOne1() {return 
    "Escolha ";}
    public String pickOne2() {return 
    " objetos adicionais um a um, clicando sobre ou próximo a eles.";}
    /**
     * unpickOne1()/unpickOne2() and pickAll1()/pickAll2() follow the same two-piece pattern.
     * pickAll2() and unpickAll2() return the same text.
     */
    public String unpickOne1() {return 
    "Desfaça a seleção ";}
    public String unpickOne2() {return 
    " de objetos, um a um, clicando sobre ou próximo a eles.";}
    public String pickAll1() {return 
    "Escolha todos os ";}
    public String pickAll2() {return 
    " objetos.";}
    public String unpickAll1() {return 
    "Desfaça a seleção de todos os ";}
    public String unpickAll2() {return 
    " objetos.";}
    /**
     * Display names for the object kinds. Unlike the "the…" phrases they are capitalised and have
     * no article, so they can fill the gaps in the pick fragments.
     */
    public String graph() {return 
    "Gráfico";}
    public String path() {return 
    "Caminho";}
    public String image() {return 
    "Imagem";}
    public String ellipse() {return 
    "Elipse";}
    public String text() {return 
    "Texto";}
    public String bigText() {return 
    "Texto Grande";}
    public String dimension() {return 
    "Dimensão";}
    /**
     * The only kind name in parentheses. It stands for every kind at once.
     */
    public String anyType() {return 
    "(qualquer tipo)";}
    /**
     * Returns the same text as pickOne1(). Each of the three following methods supplies a
     * different ending after the object kind.
     */
    public String pickAdditional() {return 
    "Escolha ";}
    public String objectsBySpecifyingABox() {return 
    " objetos adicionais especificando uma caixa.";}
    public String objectsBySpecifyingGroups() {return 
    " objetos especificando grupos.";}
    public String objectsBySpecifyingTheirColor() {return 
    " objetos especificando suas cores.";}
    /**
     * One of three pieces that leave two gaps, one after "Selecione (ou não) " and one after
     * "objetos de uma lista de ". pickList3() closes the sentence.
     */
    public String pickList1() {return 
    "Selecione (ou não) ";}
    public String pickList2() {return 
    " objetos de uma lista de ";}
    public String pickList3() {return 
    " objetos.";}
    public String scaleRotateMove() {return 
    "Dê a dimensão desejada, gire e/ou mova todos os objetos escolhidos.";}
    public String makeCopies() {return 
    "Faça cópias destes objetos.";}
    public String deleteAll() {return 
    "Delete todos os objetos escolhidos.";}
    public String deletePoint() {return 
    "Delete pontos individuais nos objetos de caminho escolhidos.";}
    public String insertPoint() {return 
    "Insira pontos nos objetos de caminho escolhidos.";}
    /**
     * Three numbered steps. Each "\n\n" puts a blank line between steps, continuation lines are
     * indented five spaces, and the text ends with a newline followed by one space.
     */
    public String insertPointMessage() {return 
    "1) Para inserir um ponto, clique o botão esquerdo do\n" +
    "     mouse entre dois pontos existentes (ou em uma\n" +
    "     ou outra extremidade de um caminho).\n" +
    "\n" +
    "2) Arraste o novo ponto para a posição desejada.\n" +
    "\n" +
    "3) Libere o botão do mouse.\n " ;}
    public String moveOnePoint() {return 
    "Movimente pontos individuais nos objetos escolhidos.";}
    /**
     * Step 1 of a two-part instruction. moveOnePoint2() refers back to it with "(passo 1)".
     */
    public String moveOnePoint1() {return 
    "1) Arraste um bloco para mover um ponto.\n " ;}
    /**
     * Step 2 ends with a colon, a newline and a space, so any text appended directly starts on a
     * fresh line. The deeper eight-space indent sets off the last line.
     */
    public String moveOnePoint2() {return 
    "2) Arraste um outro bloco (passo 1),\n" +
    "    ou altere posteriormente a posição do ponto\n" +
    "        que você acaba de arrastar:\n " ;}
    public String moveOne() {return 
    "Movimente objetos individuais selecionados.";}
    /**
     * moveOne1() and moveOne2() repeat the point-move steps with "objeto" in place of "ponto".
     * Keep both pairs worded in parallel.
     */
    public String moveOne1() {return 
    "1) Arraste um bloco para mover um objeto.\n " ;}
    public String moveOne2() {return 
    "2) Arraste outro bloco (passo 1),\n" +
    "    ou altere posteriormente a posição do objeto\n" +
    "        que você acaba de arrastar:\n " ;}
    public String moveAll() {return 
    "Movimente simultaneamente todos os objetos escolhidos.";}
    /**
     * A single instruction without a step number. It ends with the same newline-and-space tail as
     * the numbered messages.
     */
    public String moveAll1() {return 
    "Arraste o bloco para mover todos os objetos escolhidos\n" +
    "ou entre com a posição diretamente.\n " ;}
    public String breakPath() {return 
    "Divida um caminho em dois.";}
    public String breakPathMessage() {return 
    "Clique sobre o ponto onde você quer dividir o caminho.";}
    public String joinPaths() {return 
    "Junte dois caminhos.";}
    /**
     * Four lines with two spaces after each full stop, as in the other multi-line messages. It
     * states that the joined path keeps the attributes of the first path.
     */
    public String joinPathsMessage() {return 
    "Para juntar dois caminhos, arraste o mouse de um\n" +
    "ponto final de um caminho para um ponto final de\n" +
    "um caminho diferente.  O novo caminho combinado\n" +
    "terá os atributos do primeiro caminho.\n " ;}
    /**
     * hide() and show() set the quoted verbs 'Esconda' and 'Mostre' in single quotes. The help
     * texts hideMessage() and showMessage() explain them as drawing first or drawing last.
     */
    public String hide() {return 
    "'Esconda' os objetos escolhidos desenhando-os primeiro.";}
    public String show() {return 
    "'Mostre' os objetos escolhidos desenhando-os depois.";}
    /**
     * Six lines parallel to showMessage(). The two differ in the verb and in whether the object is
     * drawn first or last, and should be reworded together.
     */
    public String hideMessage() {return 
    "Se você 'esconder' um objeto, ele será desenhado\n" +
    "primeiro e assim pode ser parcialmente escondido\n" +
    "por outros objetos.  Para esconder um objeto, clique\n" +
    "sobre um dos pontos que define a posição do objeto\n" +
    "(ou sobre uma linha entre dois pontos), ou entre\n" +
    "com uma posição x,y abaixo.";}
    public String showMessage() {return 
    "Se você 'mostrar' um objeto, ele será desenhado por\n" +
    "último e assim não será parcialmente escondido por\n" +
    "outros objetos.  Para mostrar um objeto, clique\n" +
    "sobre um dos pontos que define a posição do objeto\n" +
    "(ou em uma linha entre dois pontos), ou entre com\n" +
    "uma posição x,y abaixo.";}
    public String deleteMessage() {return 
    "Para deletar um objeto, clique sobre um dos pontos\n" +
    "que define a posição do objeto (ou em uma linha entre\n" +
    "dois pontos), ou entre com uma posição x,y abaixo.";}
    /**
     * States the range of group numbers, 0 to 65535, only as text. It is a single message of eight
     * lines.
     */
    public String groupsDescription() {return 
    "Cada objeto pertence a um grupo (numerado 0,,65535).\n" +
    "Como você pode escolher que grupos de objetos venham\n" +
    "a ser visíveis, você pode usar grupos como se eles\n" +
    "fossem desenhos separados (isto é, camadas) dentro\n" +
    "de um arquivo .draw.  Ou você pode usar grupos como\n" +
    "uma maneira de o CoPlot 'lembrar' de um grupo de\n" +
    "objetos escolhidos.  O 'Animation' permite que você\n" +
    "veja rapidamente uma série de grupos.\n " ;}
    public String visibleGroups() {return 
    "Altere os grupos que são visíveis, para o exemplo '0-3, 5'.";}
    /**
     * Ends with an opening parenthesis that visibleGroupsMessage2() closes. With
     * visibleGroupsNone() in the gap, the middle reads "(nenhum)" followed by a newline and "serão
     * adicionados automaticamente à lista.".
     */
    public String visibleGroupsMessage1() {return 
    "Especifique que grupos de objetos você quer que fiquem\n" +
    "visíveis.  Grupos com os objetos escolhidos\n(";}
    public String visibleGroupsMessage2() {return 
    ")\n" +
    "serão adicionados automaticamente à lista.\n " ;}
    public String visibleGroupsNone() {return 
    "nenhum";}
    public String visibleGroupsAll() {return 
    "Torne todos os grupos visíveis.";}
    public String visibleGroups0() {return 
    "Torne o grupo 0 visível.";}
    public String visibleGroupsPlus() {return 
    "Torne o grupo seguinte visível.";}
    public String visibleGroupsMinus() {return 
    "Torne o grupo anterior visível.";}
    /**
     * Keeps the menu path 'Create : Xxx' in English inside single quotes within the Portuguese
     * sentence.
     */
    public String groupForNewObjects() {return 
    "o número do grupo para objetos novos (em 'Create : Xxx' dialogs')";}
    public String makeVisible() {return 
    "Torne os objetos escolhidos temporariamente visíveis ou invisíveis.";}
    public String saveInDrawFile() {return 
    "Salve os objetos escolhidos em um arquivo .draw.";}
    public String addFile() {return 
    "Acrescente os objetos de desenho de outro arquivo de gráficos.";}
    /**
     * Two lines of description, then two lines each starting with "* ", so the result has a short
     * bulleted list after the description.
     */
    public String addFileDescription() {return 
    "Este procedimento acrescenta os objetos de desenho\n" +
    "de outros arquivos de gráficos ao desenho atual.\n" +
    "* Nenhuma configuração 'Drawing'será alterada.\n" +
    "* Novos objetos são 'escolhidos'.\n " ;}
    /**
     * The toolbar texts from here to gridMinusButton() each end with the English menu path in
     * parentheses, with " : " between menu levels.
     */
    public String redrawButton() {return 
    "Refaça este desenho. (Screen : Redraw)";}
    public String newButton() {return 
    "Crie um novo desenho. (File : New)";}
    public String openButton() {return 
    "Abra um desenho existente. (File : Open)";}
    public String saveButton() {return 
    "Salve este desenho. (Use o mesmo nome.) (File : Save)";}
    public String printButton() {return 
    "Imprima este desenho. (File : Print)";}
    public String pickOneButton() {return 
    "Clique em um objeto que você queira editar. (Edit : Pick One)";}
    public String movePointsButton() {return 
    "Mova pontos. (Edit : Points Move)";}
    public String moveObjectsButton() {return 
    "Mova objetos. (Edit : Objects : Move)";}
    public String zoomInButton() {return 
    "Diminua em ~1.2x. (Drawing : Zoom Box : Zoom In)";}
    public String zoomOutButton() {return 
    "Aumente em ~1.2x. (Drawing : Zoom Box : Zoom Out)";}
    public String gridPlusButton() {return 
    "Aumente o tamanho do reticulado (grid). (Drawing : Coordinates : Grid Size : +)";}
    public String gridMinusButton() {return 
    "Diminua o tamanho do 'grid'. (Drawing : Coordinates : Grid Size : -)";}
    public String clickToPickAColor() {return 
    "Clique para escolher uma cor. Clique duas vezes para fechar o diálogo.";}
    public String clickToPickAMarker() {return 
    "Clique para escolher um marcador. Clique duas vezes para fechar o diálogo.";}
    public String clickToPickACharacter() {return 
    "Clique para escolher um caráter. Clique duas vezes para fechar o diálogo.";}
    /**
     * Object-kind descriptions begin here. Each one is a short multi-line paragraph with no
     * trailing newline, except where a text ends in "\n ".
     */
    public String graphDescription() {return 
    "Pode-se plotar conjuntos de dados (de um arquivo\n" +
    "de dados) e funções.";}
    public String pathDescription() {return 
    "Um caminho (path) é uma série de pontos e um conjunto\n" +
    "de atributos que descrevem como o caminho deve ser\n" +
    "desenhado.  Os caminhos podem ser desenhados como\n" +
    "linhas simples, linhas curvas, linhas curvas com\n" +
    "setas, uma série de marcadores, áreas cheias, etc..";}
    public String rectangleDescription() {return 
    "Esta é uma maneira simples de criar um objeto de\n" +
    "texto com uma forma retangular.  Mais tarde, você\n" +
    "poderá usar 'Edit : Text' para editar o objeto.";}
    public String ellipseDescription() {return 
    "Os objetos de elipse podem ser desenhados como círculos,\n" +
    "arcos, elipses, tortas, fatias de torta e na forma de\n" +
    "anel.";}
    public String imageDescription() {return 
    "Objetos de imagem mostram imagens do arquivo de\n" +
    "imagens padrão (gif, jpg, etc.).  Os arquivos\n" +
    ".draw do CoPlot armazenam os nomes dos arquivos\n" +
    "e não os dados de imagem.";}
    public String textDescription() {return 
    "Os objetos de texto são, na realidade, textos\n" +
    "desenhados em formas escolhidas (por exemplo,\n" +
    "retângulos, triângulos, círculos), embora você\n" +
    "possa desenhar somente o texto ou somente a forma.";}
    public String bigTextDescription() {return 
    "Objetos Big Text são como objetos de texto, mas o texto\n" +
    "é editado em um editor de texto, e não somente um campo\n" +
    "com uma linha de texto.";}
    /**
     * The literal tag "<dimension g>" is part of the user-visible text and has to be kept exactly
     * as written.
     */
    public String dimensionDescription() {return 
    "Um objeto 'dimension' é um texto com setas que se\n" +
    "estendem à esquerda e à direita do texto. O texto\n" +
    "pode incluir uma etiqueta especial, <dimension g>,\n" +
    "que mostra a distância entre os dois pontos.";}
    public String graphVisible() {return 
    "Este procedimento mostra ou suprime o desenho deste gráfico.";}
    public String theGraphCenter() {return 
    "a posição do gráfico ao se especificar seus pontos centrais x,y";}
    public String theSpinAngle() {return 
    "o ângulo de rotação (em torno do eixo z)";}
    public String theSpinAngleIncrement() {return 
    "a magnitude do ângulo de rotação muda (com Left ou  Right)";}
    public String theAttitudeAngle() {return 
    "o ângulo da inclinação do plano XY";}
    public String theBarWidthPercent() {return 
    "a largura relativa das barras agrupadas, superpostas  e 100% (% do normal)";}
    public String theGraphSize() {return 
    "o tamanho do gráfico";}
    public String theXAxisSize() {return 
    "o comprimento do eixo x";}
    public String theYAxisSize() {return 
    "o comprimento do eixo y";}
    public String theZAxisSize() {return 
    "o comprimento do eixo z";}
    public String theGraphAngle() {return 
    "o ângulo de rotação para o gráfico inteiro";}
    public String graphType() {return 
    "Escolha o tipo de gráfico.";}
    public String labelsFont() {return 
    "Escolha a fonte a ser usada nos rótulos dos conjuntos de dados neste gráfico.";}
    public String labelsFontStyle() {return 
    "Escolha o estilo da fonte a ser usada nos rótulos do conjunto de dados neste gráfico.";}
    public String drawXYGraphAsOriginGraph() {return 
    "Desenhe um gráfico XY como um gráfico 'Origin' (os eixos se cruzam em 0.0).";}
    /**
     * Sets the two angle conventions side by side in one sentence: start position, direction and
     * unit for 'Polar' versus 'Compass'.
     */
    public String drawPolarAsCompassGraph() {return 
    "'Polar' (3 horas, anti-horário, radianos) versus 'Compass' (12 horas, sentido horário, graus).";}
    public String drawTriangleGraphReversed() {return 
    "Desenhe um gráfico triangular com o eixo x invertido.";}
    public String drawColorArraysDarkToLight() {return 
    "Defina a série de cores como valor dark=low, light=high.";}
    public String spinLeft() {return 
    "Gire o gráfico (em torno do eixo z) para a esquerda.";}
    public String spinRight() {return 
    "Gire o gráfico (em torno do eixo z) para a direita.";}
    public String attitudeUp() {return 
    "Incline o gráfico para cima.";}
    public String attitudeDown() {return 
    "Incline o gráfico para baixo.";}
    /**
     * Four lines that end with a newline and a space. They explain that later-drawn parts can
     * cover parts drawn earlier.
     */
    public String graphDrawingOrder() {return 
    "Esta caixa de diálogo permite mudar a ordem em que\n" +
    "partes do gráfico são desenhadas.  Partes que são\n" +
    "desenhadas posteriormente podem esconder\n" +
    "parcialmente as partes que são desenhadas antes.\n " ;}
    public String orderUp() {return 
    "Coloque este item na parte de cima da lista.";}
    public String orderDown() {return 
    "Coloque este item na parte de baixo da lista.";}
    public String defaults() {return 
    "Altere tudo para os defaults.";}
    public String graphSaveAsDrawingObjects() {return 
    "Salve as partes do gráfico como objetos de desenho.";}
    /**
     * The menu path 'Edit : Graph : Visible' is split across a line break inside the quotes. Keep
     * the break if the lines are reflowed.
     */
    public String graphSaveAsDrawingObjectsMessage() {return 
    "Este diálogo permite salvar as partes do gráfico como\n" +
    "objetos de desenho (que podem, então, ser editados\n" +
    "separadamente).  Ele também torna 'Edit : Graph :\n" +
    "Visible' False: para esconder o gráfico, podendo-se\n" +
    "ver, assim, os novos objetos de desenho.\n " ;}
    public String theAxisRangeLow() {return 
    "o limite inferior da amplitude de valores neste eixo";}
    public String theAxisRangeHigh() {return 
    "o limite superior da amplitude de valores neste eixo";}
    public String theAxisOffset() {return 
    "a distância que este eixo deve estar afastado do gráfico";}
    public String chooseXYZAllAxis() {return 
    "Escolha os eixos X, Y, ou Z (ou todos os eixos).";}
    public String typeOfAxis() {return 
    "O tipo de eixo pode ser: linear, log, data, tempo, graus, etc..";}
    /**
     * Explains the ".list" convention: one value, or a comma-separated list, with "." meaning
     * default. functionFrom(), functionTo(), objectDetail() and textDetail() use the same "."
     * marker.
     */
    public String dotList() {return 
    "[.list = um valor (.=default) ou uma lista separada por vírgula.]";}
    /**
     * The escaped quote gives a literal "'s" in the output. It tells the user that labels may be
     * wrapped in double quotes.
     */
    public String labelList() {return 
    "Um arquivo .list de rótulos.  Opção: Você pode colocar \"'s em torno de cada rótulo na lista.";}
    public String labelDivision() {return 
    "Um arquivo .list de valores onde os rótulos serão desenhados.";}
    public String specifyXPosition() {return 
    "Especifique a posição de x" + inDrawingCoordinates();}
    public String specifyYPosition() {return 
    "Especifique a posição de y" + inDrawingCoordinates();}
    public String specifyPrefix() {return 
    "Especifique o prefixo de cada rótulo (geralmente nada).";}
    public String specifySuffix() {return 
    "Especifique o sufixo de cada rótulo (geralmente nada).";}
    public String chooseTextStyle() {return 
    "Escolha o estilo do texto (por exemplo, Bold, Italic).";}
    public String chooseTextHAlign() {return 
    "Escolha o alinhamento horizontal do texto (à esquerda, centro, à direita).";}
    public String chooseFormat1() {return 
    "Escolha como formatar os números (geral, data, tempo, fração, etc.).";}
    public String chooseFormat2() {return 
    "Escolha o formato secundário dos números.";}
    public String chooseDecimalPoint() {return 
    "Escolha o ponto decimal ('.' ou ',') e separador de milhares.";}
    public String chooseWhereVisible() {return 
    "Escolha onde estará visível.";}
    public String drawFirstLabel() {return 
    "Escolha se o primeiro rótulo é desenhado ou suprimido (default=true).";}
    public String drawLastLabel() {return 
    "Escolha se o último rótulo é desenhado ou suprimido (default=true).";}
    public String getAxisLabelsFromADatafile() {return 
    "Obtenha o texto para os rótulos dos eixos de um arquivo de dados.";}
    public String getAxisLabelsFromADatafile2() {return 
    "Obtenha o texto para rótulos dos eixos de um arquivo de dados.";}
    public String lineDivision() {return 
    "Um arquivo .list dos valores onde as linhas serão desenhadas.";}
    public String theDistanceOut() {return 
    "a distância que os marcadores de escala externos se afastam das linhas dos eixos.";}
    public String theDistanceIn() {return 
    "a distância que os marcadores de escala internos se afastam das linhas dos eixos.";}
    public String whichAxisPart() {return 
    "Especifique que parte do eixo você quer editar.";}
    /**
     * Leading half of a coordinate prompt. With an axis letter between the two halves,
     * commentXYZ1() + "x" + commentXYZ2() gives "Especifique a x coordenada para posicionar o
     * comentário (em coordenadas do gráfico).".
     */
    public String commentXYZ1() {return 
    "Especifique a ";}
    public String commentXYZ2() {return 
    " coordenada para posicionar o comentário (em coordenadas do gráfico).";}
    public String whichComment() {return 
    "Especifique que comentário você quer editar.";}
    public String clickEquals() {return 
    "Escolha como um clique no gráfico deve ser interpretado.";}
    /**
     * commentUp() to commentDelete() are tooltips for moving, copying and deleting a comment.
     * datasetUp() to datasetDelete(), functionUp() to functionDelete() and mapLayerUp() to
     * mapLayerDelete() repeat the same wording with a different noun.
     */
    public String commentUp() {return 
    "Mova este comentário para a parte de cima da lista de comentários.";}
    public String commentDown() {return 
    "Mova este comentário para a parte de baixo da lista de comentários.";}
    public String commentCopy() {return 
    "Faça um outro comentário que seja uma cópia deste comentário.";}
    public String commentDelete() {return 
    "Delete este comentário.";}
    public String whichDataset() {return 
    "Especifique que conjunto de dados você quer editar.";}
    public String datasetUp() {return 
    "Mova este conjunto de dados para a parte de cima da lista dos conjunto de dados.";}
    public String datasetDown() {return 
    "Mova este conjunto de dados para a parte de baixo da lista de conjunto de dados.";}
    public String datasetCopy() {return 
    "Faça um outro conjunto de dados que seja uma cópia deste conjunto de dados.";}
    public String datasetDelete() {return 
    "Delete este conjunto de dados.";}
    public String datasetRegression() {return 
    "Gere uma equação de regressão para este conjunto de dados.";}
    /**
     * Three lines ending in a newline and a space. The hint names the up and down keys for
     * switching the regression type.
     */
    public String datasetRegressionMessage() {return 
    "Sugestão: Depois de usar 2a, você pode usar as teclas para cima ou\n" +
    "para baixo para mudar rapidamente o tipo de regressão e ver os\n" +
    "novos resultados.\n " ;}
    public String whichColumn() {return 
    "Escolha uma coluna no arquivo de dados.";}
    public String legendText() {return 
    "Especifique o texto que aparecerá na legenda (' ' = nada).";}
    public String theColor() {return 
    "a cor";}
    public String theDatasetSize() {return 
    "o marcador ou tamanho do preenchimento";}
    public String theErrorLinewidth() {return 
    "a largura da linha das barras de erro";}
    public String keepIf() {return 
    "Especifique uma equação booleana que determina as linhas de dados a serem usadas.";}
    public String dataRepresentation() {return 
    "Escolha como o conjunto de dados será desenhado.";}
    public String dataDatafile() {return 
    "Escolha que arquivo de dados será usado.";}
    public String zDivision1() {return 
    "Um arquivo .list de valores de z onde as linhas primárias do contorno serão desenhadas.";}
    public String zDivision2() {return 
    "Um arquivo .list de valores de z onde as linhas secundárias do contorno serão desenhadas.";}
    public String insertFunction() {return 
    "Escolha uma função a ser inserida na equação.";}
    public String whichFunction() {return 
    "Especifique que função você quer editar.";}
    public String functionUp() {return 
    "Mova esta função para a parte de cima da lista de funções.";}
    public String functionDown() {return 
    "Mova esta função para a parte de baixo da lista de funções.";}
    public String functionCopy() {return 
    "Faça uma outra função que seja uma cópia desta função.";}
    public String functionDelete() {return 
    "Delete esta função.";}
    public String functionEquation() {return 
    "A função (equação) a ser plotada.";}
    public String functionRepresentation() {return 
    "Escolha como a função será desenhada.";}
    /**
     * Leading half of a sentence closed by evaluate2(). With "X" between them it reads "…ao longo
     * da linha do eixo X.".
     */
    public String evaluate1() {return 
    "O número de vezes para avaliar a equação ao longo da linha do eixo ";}
    public String evaluate2() {return 
    ".";}
    public String functionFrom() {return 
    "O limite inferior da amplitude para a função (\".\" = default).";}
    public String functionTo() {return 
    "O limite superior da amplitude para a função (\".\" = default).";}
    public String theTitle() {return 
    "o título";}
    public String legendOrder() {return 
    "Especifique a ordem de entradas na legenda.";}
    /**
     * Two lines ending in a newline and a space, in the same layout as graphDrawingOrder().
     */
    public String graphLegendOrder() {return 
    "Esta caixa de diálogo permite mudar a ordem de\n" +
    "entradas na legenda.\n " ;}
    public String legendType() {return 
    "Escolha o layout das entradas na legenda.";}
    public String legendGridColors() {return 
    "Escolha quantas cores serão disponibilizadas para o 'Grid' e para a função.";}
    public String theLegendInterline() {return 
    "a distância entre entradas na legenda (relativo a 1)";}
    public String theLegendExampleSize() {return 
    "tamanho da linha e exemplos de preenchimento da legenda (relativo a 1)";}
    public String legendEdit() {return 
    "Edite o texto da legenda modificável.";}
    public String legendResetToDefault() {return 
    "Retorne o texto da legenda modificável para default.";}
    public String legendUseCustomLegend() {return 
    "Use o texto da legenda modificável e não a legenda gerada automaticamente.";}
    public String whichMapLayer() {return 
    "Especifique que camada do mapa você quer editar.";}
    public String mapLayerUp() {return 
    "Mova esta camada do mapa para a parte de cima da lista de camadas do mapa.";}
    public String mapLayerDown() {return 
    "Mova esta camada do mapa para a parte de baixo da lista de camadas do mapa.";}
    public String mapLayerCopy() {return 
    "Faça outra camada de mapa que seja uma cópia desta camada de mapa.";}
    public String mapLayerDelete() {return 
    "Delete esta camada do mapa.";}
    /**
     * Escaped quotes surround each example value: "." for the default, "1" for some items and
     * "1-15" for all. textDetail() uses the same examples.
     */
    public String objectDetail() {return 
    "Especifique que tipos de itens desenhar (\".\"=o default, \"1\"=algumas, ou \"1-15\"=tudo).";}
    public String mapHelp() {return 
    "Exibe uma descrição do que está em cada arquivo de dados de mapa.";}
    public String textDetail() {return 
    "Especifique que artigos do texto desenhar (\".\"=o default, \"1\"=algunas, ou \"1-15\"=tudo).";}
    public String mapFile() {return 
    "Escolha o arquivo de dados de mapa a ser usado.";}
    /**
     * Another closing fragment for change(). change() + theAxisRange() + toMapDefault() yields
     * "Mude a escala do eixo para o default de mapa.".
     */
    public String toMapDefault() {return 
    " para o default de mapa.";}
    public String searchFor() {return 
    "Procure por um local (nomes parciais são aceitos; sejam eles minúsculos ou maiúsculos = 'not case sensitive').";}
    /**
     * Unlike theCenter() just below, this phrase has no trailing space, so it reads as a complete
     * noun phrase.
     */
    public String theCenterOfTheAxis() {return 
    "o centro do eixo";}
    /**
     * Ends with a space so that an axis name can be appended directly.
     */
    public String theCenter() {return 
    "o centro do eixo ";}
    public String theCenter2() {return 
    "";}
    public String toTheBeginning() {return 
    " para o início.";}
    public String theCenterShift() {return 
    "a porcentagem do gráfico que é deslocado com 'Center + -'";}
    public String theAxisRange() {return 
    "a escala do eixo";}
    public String theRange() {return 
    "a escala do eixo ";}
    public String theRange2() {return 
    "";}
    public String conicParallel() {return 
    "Ao longo destas duas paralelas, a escala do mapa está perfeitamente correta.";}
    public String pick() {return 
    "Escolha um nome de local da lista de nomes que combinam.";}
    public String lineDetail() {return 
    "Especifique o nível do detalhe usado para desenhar linhas no mapa.";}
    public String isotropic() {return 
    "Escolha a mesma escala para os eixos X e Y.";}
    /**
     * Built from three parts. The literal, then dotEqualsDefault(), then "." give "A divisão da
     * distância para Ticks 1, Grid 1, e Labels ( . = default).". division2() is built the same
     * way.
     */
    public String division1() {return 
    "A divisão da distância para Ticks 1, Grid 1, e Labels" + dotEqualsDefault() + ".";}
    public String division2() {return 
    "A divisão da distância para os Ticks 2, e Grid 2" + dotEqualsDefault() + ".";}
    public String lowHighDivisionsDefault() {return 
    "Escolha Low, High, and Divisions como default.";}
    public String moveObject() {return 
    "Para mover um objeto, arraste-o para sua nova\n" +
    "posição.  Os objetos são selecionáveis nos\n" +
    "pontos marcados e ao longo das linhas entre\n" +
    "pontos marcados.\n " ;}
    /**
     * Two paragraphs split by "\n\n". The second warns that a single click makes a copy of the
     * object nearest to the original position.
     */
    public String copyObject() {return 
    "Para copiar um objeto, arraste-o para onde\n" +
    "você quer que a cópia fique.  Os objetos\n" +
    "são selecionáveis nos pontos marcados e\n" +
    "ao longo das linhas entre pontos marcados.\n" +
    "\n" +
    "Cuidado! Um simples clique na área de\n" +
    "desenho fará uma cópia do objeto mais\n" +
    "próximo da posição original.  Posteriormente,\n" +
    "você poderá se perguntar o porquê de duas\n" +
    "cópias desse objeto.\n " ;}
    /**
     * Ends mid-sentence after "objetos", a newline and five spaces. pickBox1b() continues with "
     * adicionais", so with ellipse() in between the second line reads "     Elipse adicionais que
     * você quer".
     */
    public String pickBox1a() {return 
    "1) Especifique a posição de uma caixa (ao arrastar os\n" +
    "     cantos) que contenha um ou mais pontos dos objetos\n" +
    "     ";}
    public String pickBox1b() {return 
    " adicionais que você quer\n" +
    "     editar (ou entre com X,Y abaixo).";}
    /**
     * pickGroups1a() and pickGroups1b() leave the same kind of gap for an object kind between
     * "objetos " and " adicionais".
     */
    public String pickGroups1a() {return 
    "1) Especifique que grupos (por exemplo, '0-3, 5') têm\n" +
    "     os objetos ";}
    public String pickGroups1b() {return 
    " adicionais que você quer editar.";}
    /**
     * An introduction, then step 1 with a five-space hanging indent, ending in a newline and a
     * space. Steps 2 and 3 come from pointsBoxedMove2() and pointsBoxedMove3().
     */
    public String pointsBoxedMove1() {return 
    "Este procedimento permite mover todos os pontos na\n" +
    "caixa (ou nas bordas) por meio da distância e\n" +
    "direção especificados pela seta.\n" +
    "\n" +
    "1) especifique a posição da caixa (ao arrastar\n" +
    "     os cantos) e da seta (ao arrastar a base\n" +
    "     e a ponta).\n " ;}
    public String pointsBoxedMove2() {return 
    "2) Clique OK.";}
    public String pointsBoxedMove3() {return 
    "3) Então:\n" +
    "     Repita os passos 1 e 2, ou";}
    /**
     * pointsBoxedMove3b() and pointsBoxedMove3c() each start with two spaces. They read as
     * indented alternatives under the "Então:" of step 3, which ends with "ou".
     */
    public String pointsBoxedMove3b() {return 
    "  Desfaça a última alteração, ou ";}
    public String pointsBoxedMove3c() {return 
    "  Feche esta caixa de diálogo.";}
    public String changeColor() {return 
    "Esto procedimento permite alterar todas as referências\n" +
    "da cor antiga em referências para a nova cor.\n " ;}
    /**
     * Describes a panel of 15 font choices. Objects choose a font by its number in that panel.
     */
    public String loadFontsMessage() {return 
    "Este procedimento permite abrir diferentes\n" +
    "famílias de fontes no painel de 15 opções.\n" +
    "Objetos com texto (por exemplo, os objetos\n" +
    "Text e Ellipse) têm um atributo que\n" +
    "especifica a fonte baseado num número no\n" +
    "painel de opões de fontes) a ser usada.\n " ;}
    public String fontSizeMessage() {return 
    "O Screen Font Size determina a\n" +
    "altura da fonte usada para os\n" +
    "menus, os diálogos, e as mensagens\n" +
    "de ajuda.\n " ;}
    /**
     * The unit names in the sentence (polegadas, cm, pixels) are examples for the user. This
     * method does not constrain them.
     */
    public String unitsName() {return 
    "O nome das unidades que você quer trabalhar: polegadas, cm, pixels.";}
    public String xMinMaxBounds() {return 
    "Os valores mínimos e máximos de x com que você quer trabalhar no desenho.";}
    public String yMinMaxBounds() {return 
    "Os valores mínimos e máximos de y com que você quer trabalhar no desenho.";}
    /**
     * scale() and scaleCM() differ only in the unit, and so do pageSize()/pageSizeCM() and
     * margins()/marginsCM(). Keep each pair in step when one is reworded.
     */
    public String scale() {return 
    "A escala para o desenho (1 polegada na tela ou na impressora representa 'x' unidades).";}
    public String scaleCM() {return 
    "A escala para o desenho (1 cm na tela ou na impressora representa 'x' unidades).";}
    public String display() {return 
    "Determina que unidades são disponibilizadas para as coordenadas do desenho quando você move o cursor.";}
    public String resultingSize() {return 
    "Este tamanho do desenho (dados os limites de x e y e a escala do desenho).";}
    public String gridSize() {return 
    "A distância entre pontos do grid quando você posiciona, cria ou move objetos.";}
    public String drawGrid() {return 
    "Quando selecionada, o grid (uma série de pontos) é desenhado na tela.";}
    public String pageSize() {return 
    "O tamanho da página, em polegadas é usado para impressão e alguns tipos de arquivo 'File : Save As'.";}
    public String pageSizeCM() {return 
    "O tamanho da página, em cm, é usado para impressão e alguns tipos de arquivos 'File : Save As'.";}
    public String commonNames() {return 
    "Este procedimento dá a 'Units Name' um nome comum, padrão da unidade.";}
    public String commonSizes() {return 
    "Este procedimento ajusta 'Page Width, Height' com um tamanho comum, padrão da página.";}
    public String margins() {return 
    "Para impressão, as margens (em polegadas) da borda do papel até o desenho.";}
    public String marginsCM() {return 
    "Para imprimir, as margens (em cm) da borda do papel até o desenho.";}
    public String centerTheDrawing() {return 
    "Ajuste as margens esquerda e inferior para centrar o desenho no papel.";}
    public String author() {return 
    "Este procedimento identifica o autor e é colocado em arquivos eps, pdf e cgm.";}
    public String minimumLineWidth() {return 
    "a largura mínima da linha para todas as linhas no desenho";}
    public String drawColorsAs() {return 
    "Este procedimento altera a forma como as cores, exceto o preto e branco, são desenhadas.";}
    /**
     * The English term antialiasing stays untranslated inside the Portuguese sentence.
     */
    public String smoothing() {return 
    "Especifique se gráficos e texto deveriam ser simplificados por meio de antialiasing.";}
    public String systemFonts() {return 
    "Quando selecionadas, as fontes do sistema são usadas sempre que possível.";}
    public String drawBoldMarkers() {return 
    "Quando selecionadas, os marcadores são desenhados com fonte em negrito.";}
    public String drawLinesThroughMarkers() {return 
    "Quando selecionadas, as linhas que conectam os marcadores são desenhadas através dos marcadores.";}
    public String drawErrorBarsThroughMarkers() {return 
    "Quando selecionadas, as linhas da barra de erro são desenhadas através dos marcadores em objetos de gráfico.";}
    public String drawCapsOnErrorBars() {return 
    "Quando selecionadas, pequenas linhas horizontais são desenhadas nas extremidades de barras de erro em objetos de gráfico.";}
    public String missingValuesMakeGaps() {return 
    "Quando selecionados, valores perdidos aparecem como espaços vazios quando se fizer o gráfico.";}
    /**
     * The parenthesis warns that the option may be slow for very large files. settingUpUndoAll()
     * below is the matching progress text.
     */
    public String enableUndoAll() {return 
    "Quando selecionados, os botões Undo All, em muitos diálogos, serão habilitados(pode ser lento para arquivos muito grandes).";}
    public String settingUpUndoAll() {return 
    "Selecionando Undo All...";}
    /**
     * Fourteen lines with a four-space hanging indent. Each doubled backslash in the example paths
     * comes out as a single backslash, and each \" gives a literal quote.
     */
    public String pathAliasesMessage() {return 
    "Quando você transfere um arquivo .draw para um outro computador,\n" +
    "    as referências dos arquivos de dados e de imagens podem\n" +
    "    tornar-se incorretas.  Path Aliases resolve este problema\n" +
    "    ao dar nomes (chamados de \"pseudônimos de caminho (Path\n" +
    "    Aliases)\", por exemplo \"dados:\") para diretórios\n" +
    "    geralmente usados (chamados \"Caminhos Reais (Real Paths)\"\n" +
    "    por exemplo \"c:\\users\\alex\\data\\\" em um computador e\n" +
    "    \"d:\\data\\\" em um outro computador).\n" +
    "Quando um arquivo .draw é gravado, nomes de arquivos de dados\n" +
    "    e de imagem que começam com um nome real de caminho serão\n" +
    "    gravados com um pseudônimo de caminho.\n" +
    "Então, quando o arquivo .draw for aberto no outro computador,\n" +
    "    os nomes de arquivos que começam com pseudônimos de caminho\n" +
    "    serão mudados para os novos nomes reais de caminho.\n " ;}
    /**
     * A lead-in and then bulleted points marked "* ", each continued with a two-space indent. The
     * text ends with a newline and a space.
     */
    public String createGraphArray() {return 
    "Este diálogo ajuda a criar e manusear uma série de objetos de\n" +
    "gráficos 2D.\n" +
    "* Este procedimento cria ou deleta gráficos de acordo com a\n" +
    "  necessidade.\n" +
    "* Este procedimento não afeta os gráficos que não estão no conjunto\n" +
    "  de gráficos.\n" +
    "* Cada gráfico terá um conjunto de dados, usando X[coluna] e Y[linha].\n" +
    "* A coluna 1 (X1) está na esquerda. A linha 1 (Y1) está no alto.\n" +
    "* 'Type: : Layout' posiciona gráficos; todos os outros Type ajustam\n" +
    "  os vários X e Y.\n" +
    "* Após ter criado um conjunto de gráficos, você pode editar os\n" +
    "  gráficos da mesma maneira que você editaria qualquer outro gráfico.\n" +
    "* Há somente um Graph Array por desenho. Usos subseqüentes de 'Create :\n" +
    "  Graph Array' simplesmente modificam a ordem original dos gráficos.\n " ;}
    /**
     * Same bullet layout as createGraphArray(). It points to 'Create : Graph Array' for larger
     * changes.
     */
    public String editGraphArray() {return 
    "Esta caixa de diálogo permite alterar o tamanho, a forma e a posição\n" +
    "dos gráficos no conjunto de gráficos.\n" +
    "* Assume-se, neste caso, que 'Type' seja selecionado como\n" +
    "  'Layout Only'.\n" +
    "* Se você quiser fazer alterações mais extensas no conjunto de\n" +
    "  gráficos, use 'Create : Graph Array'.\n" +
    "* A qualquer momento, você pode editar os gráficos como você\n" +
    "  editaria qualquer outro gráfico.\n " ;}
    public String theNColumns() {return 
    "o número de colunas";}
    public String theNRows() {return 
    "o número de linhas";}
    public String theXCenter() {return 
    "a posição de X para o centro do conjunto de gráficos";}
    public String theYCenter() {return 
    "a posição de Y para o centro do conjunto de gráficos";}
    public String theBetweenColumns() {return 
    "a distância entre os centros das colunas";}
    public String theBetweenRows() {return 
    "a distância entre os centros das linhas";}
    public String theYAxisOffset() {return 
    "o offset progressivo para o eixo Y";}
    public String editTheGraphs() {return 
    "Edite os gráficos relevantes.";}
    /**
     * Numbered from step 0 with a four-space continuation indent. The menu paths inside single
     * quotes stay in English.
     */
    public String barGraphDescription() {return 
    "0) Se você ainda não fez isto, use 'Datafile : 1' para\n" +
    "    abrir ou criar um arquivo de dados com uma coluna\n" +
    "    de rótulos e uma ou mais colunas de dados.  (Veja\n" +
    "    'Statisics : Miscellaneous : Mean±2SD for Bar\n" +
    "    Graphs' do CoStat.)\n " ;}
    public String pieDescription() {return 
    "Dado um arquivo de dados com uma coluna 'Labels' e\n" +
    "uma coluna 'Data', este procedimento cria um\n" +
    "gráfico de torta (ou mapa de plasmídeo) criando\n" +
    "um conjunto de objetos Ellipse.\n " ;}
    public String tableDescription() {return 
    "Dado um arquivo de dados, este procedimento cria\n" +
    "uma tabela de dados ao gerar um conjunto de objetos\n" +
    "Path e Text.  A aparência básica da tabela se\n" +
    "assemelha à aparência dos dados no CoStat.  (Veja\n" +
    "CoStat 'Edit : Format Column'.)\n " ;}
    /**
     * close(), apply(), undoLastChange() and undoDialog() are short generic dialog tooltips.
     * nothingToUndo() gives the message for when there is nothing to undo.
     */
    public String close() {return 
    "Feche esta caixa de diálogo.";}
    public String apply() {return 
    "Aplique as alterações.";}
    public String undoLastChange() {return 
    "Desfaça a última alteração.";}
    public String undoDialog() {return 
    "Desfaça todas as alterações feitas desde que entrou nesta caixa de diálogo.";}
    public String nothingToUndo() {return 
    "Não há nada para desfazer.";}
    /**
     * Step 1 of the zoom-box instructions. The steps are split over four lines, each continuation
     * indented five spaces.
     */
    public String zoomBoxMessage1() {return 
    "1) Especifique uma área demarcada no\n" +
    "     desenho arrastando os cantos da\n" +
    "     caixa (ou entre com valores x, y\n" +
    "     abaixo).";}
    /**
     * Step 2, in the same two-line hanging-indent layout as step 1.
     */
    public String zoomBoxMessage2() {return 
    "2) Clique OK para alterar o tamanho\n" +
    "     na área demarcada.";}
    /**
     * The alternative to steps 1 and 2. It states the default factor of 1 and uses the same
     * five-space indent.
     */
    public String zoomBoxMessageOr() {return 
    "Ou, especifique diretamente o fator de alteração\n" +
    "     de tamanho (default=1).";}
}
