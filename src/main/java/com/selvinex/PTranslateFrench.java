/*
 * Supplies the program's French user-interface text. Every method takes no arguments and returns a
 * fixed String, and the class has no fields, so calls can happen in any order and any number of
 * times. The methods fall into a few families. Lowercase noun phrases starting with an article,
 * such as theFillColor, read correctly inside a sentence. Capitalized 'Category, Attribute: '
 * labels end in a colon and a space. Verb prefixes and suffix fragments, such as
 * select/fromAColorPalette and change/toWhite, bracket a noun phrase, and longer help messages are
 * pre-wrapped with \n. A few results are built by joining a literal with another method here, such
 * as dotEqualsDefault or inDrawingCoordinates.
 */
package com.selvinex;

/**
 * Has no fields and only the implicit constructor, so an instance carries no state and a result
 * never depends on which instance answers or on earlier calls.
 */
public class PTranslateFrench implements PTranslate {


/**
 * Pre-wrapped with an embedded \n. The second line starts with five spaces so it lines up under
 * the text after the '1) ' step number, and saveAsZipMessage2 continues the numbering with '2)'.
 */
public String saveAsZipMessage1() {return 
    "1) Depuis sauver le dessin les noms du datafiles peuvent\n" +
    "     changer, vous devez sauver le dessin en premier";}

/**
 * Ends with a newline followed by one space, so the last line of the returned text holds a single
 * space rather than being empty.
 */
public String saveAsZipMessage2() {return 
    "2) Est une liste ici des fichiers en rapport avec ce\n" +
    "     dessin:\n ";}

/**
 * The three pieces are adjacent string literals joined with +, which Java folds into one constant
 * at compile time; each \n starts a new line in the returned text.
 */
public String editPickOne() {return 
    "Cliquetez en fonction un des points qui définit\n" +
    "l'emplacement d'un objet (ou sur une ligne entre deux\n" +
    "points), ou entrez un emplacement de x,y ci-dessous.";
}

/**
 * Starts with a space and has no final period, so appending it extends a phrase. For example,
 * theShapeWidth() returns "la largeur de la forme ( . = le défaut)". Editing this text also
 * changes theShapeWidth, theShapeHeight, division1 and division2, which all append it.
 */
public String dotEqualsDefault() {return 
    " ( . = le défaut)";}


/**
 * Lowercase, with no ending punctuation, so it fits between a verb prefix and a suffix. change() +
 * theGroup() + toTheDefault() gives "Changez le groupe (qui l'objet est dedans) en défaut."
 */
public String theGroup() {return 
    "le groupe (qui l'objet est dedans)";}
/**
 * The X, Y and Z variants differ only in the capital axis letter inside an otherwise lowercase
 * phrase.
 */
public String thePositionX() {return 
    "la position de X";}
public String thePositionY() {return 
    "la position de Y";}
public String thePositionZ() {return 
    "la position de Z";}

/**
 * A complete sentence with a capital letter and a period, so it reads on its own, unlike the
 * lowercase phrase returned by theBackgroundColor().
 */
public String backgroundColorDescription() {return 
    "La couleur de fond est une couleur pleine de remplissage pour l'objet.";}

public String theBackgroundColor() {return 
    "la couleur de fond";}
/**
 * Label form 'Category, Attribute: ' with a trailing space after the colon. A value appended
 * directly stays separated from the label; appending "rouge" gives "Fond, Couleur: rouge".
 */
public String backgroundColor() {return 
   "Fond, Couleur: ";}


public String theFillColor() {return 
    "la couleur de remplissage";}
public String fillColor() {return 
   "Remplissage, Couleur: ";}

/**
 * The doubled backslash in the literal is a single escape, so the returned text shows ( \ / ) for
 * the diagonal lines, next to the plain - and | symbols.
 */
public String fillTypeDescription() {return 
    "Les types de remplissage sont une combinaison d'horizontal (-), verticale ( | ), et les lignes diagonales ( \\ / ).";}

public String theFillType() {return 
    "le type de remplissage";}
public String fillType() {return 
   "Remplissage, Type: ";}

public String theFillLinewidth() {return 
    "la largeur de ligne de remplissage";}
public String fillLinewidth() {return 
   "Remplissage, Largeur De Ligne: ";}

/**
 * The escaped \" sequences put literal double quotes around the term being defined in the returned
 * text.
 */
public String fillSizeDescription() {return 
    "La \"taille de remplissage\" est la taille de la configuration de répétition dans le type de remplissage.";}

public String theFillSize() {return 
    "la taille de la configuration de remplissage";}
public String fillSize() {return 
   "Remplissage, Taille: ";}


public String theLineColor() {return 
    "la couleur de ligne";}
public String lineColor() {return 
   "Ligne, Couleur: ";}

public String lineTypeDescription() {return 
    "Des types de ligne sont décrits par une série de tirets et d'espaces.";}

public String theLineType() {return 
    "le type de ligne";}
public String lineType() {return 
   "Ligne, Type: ";}

public String theLineWidth() {return 
    "la largeur de ligne";}
public String lineWidth() {return 
   "Ligne, Largeur: ";}

/**
 * Uses the same escaped-quote pattern as fillSizeDescription to mark the defined term.
 */
public String lineDashsizeDescription() {return 
    "La \"taille de tiret de ligne\" est la taille des tirets et des espaces dans la ligne.";}

public String theLineDashsize() {return 
    "la taille de tiret de ligne";}
public String lineDashsize() {return 
   "Ligne, Taille De Tiret: ";}


public String theMarkerColor() {return 
    "la couleur de repère";}
public String markerColor() {return 
   "Repère, Couleur: ";}

public String theMarkerBackgroundColor() {return 
    "la couleur du fond de la marque";}
/**
 * Has three comma-separated parts instead of the usual two, but still ends in ': ' like the other
 * labels.
 */
public String markerBackgroundColor() {return 
   "Marque, Fond, Couleur: ";}

public String theMarkerFont() {return 
    "la fonte de repère";}
public String markerFont() {return 
   "Repère, Fonte: ";}

public String theMarkerType() {return 
    "le type de repère";}
public String markerType() {return 
   "Repère, Type: ";}
/**
 * A full imperative sentence ending in a period, unlike the neighbouring marker label and phrase
 * methods, so it needs no surrounding text.
 */
public String originalMarkerType() {return 
    "Revenez au type initial de repère.";}


public String theMarkerSize() {return 
    "la taille de repère";}
public String markerSize() {return 
   "Repère, Taille: ";}


/**
 * Only the parenthesised part tells the start arrowhead from the end one. arrowType() lists both
 * in the same order, (début, extrémité).
 */
public String theArrowType1() {return 
    "le type de flèche (au début)";}
public String theArrowType2() {return 
   "le type de flèche (à l'extrémité)";}
public String arrowType() {return 
   "Flèche, Type (début, extrémité): ";}

public String theArrowSize() {return 
    "la taille de pointe de flèche";}
public String arrowSize() {return 
   "Flèche, Taille: ";}

public String theArrowAngle() {return 
    "l'angle de pointe de flèche";}
public String arrowAngle() {return 
   "Flèche, Angle: ";}


public String theEllipseSize() {return 
    "la taille d'ellipse";}
public String ellipseSize() {return 
   "Ellipse, Taille: ";}

public String theEllipseWidth() {return 
    "la largeur d'ellipse (relativement à la taille)";}
public String ellipseWidth() {return 
   "Ellipse, Largeur: ";}

public String theEllipseInnerSize() {return 
    "la taille intérieure d'ellipse";}
public String ellipseInnerSize() {return 
   "Ellipse, Taille Intérieure: ";}

/**
 * The 2 - 360 range is part of the text only; the method returns a fixed string with no check.
 * ellipseNSides() repeats the same range in its label.
 */
public String theEllipseNSides() {return 
    "le nombre de côtés (2 - 360)";}
public String ellipseNSides() {return 
   "Ellipse, Nombre De Côtés (2 - 360): ";}

public String theEllipseStart() {return 
    "l'angle de début pour l'ellipse";}
public String ellipseStart() {return 
   "Ellipse, Angle De Début: ";}

public String theEllipseFinish() {return 
    "l'angle de finition pour l'ellipse";}
public String ellipseFinish() {return 
   "Ellipse, Angle De Finition: ";}

public String theEllipseAngle() {return 
    "l'angle d'ellipse (qui tourne l'ellipse)";}
public String ellipseAngle() {return 
   "Ellipse, Angle: ";}

/**
 * The parenthetical gives 0 as the usual skew angle; like every method here, it only returns text.
 */
public String theEllipseSkewAngle() {return 
    "l'angle de biais d'ellipse (habituellement 0)";}
public String ellipseSkewAngle() {return 
   "Ellipse, l'angle de biais: ";}



public String theText() {return 
    "le texte";}
public String textColon() {return 
    "Texte: ";}

public String insertHTMLTag() {return 
    "Insérez une étiquette de HTML (pour gras, underline, etc.) dans le texte.";}
/**
 * Ends with a comma and a space, so the sentence stays open and an example can follow directly.
 */
public String forExample() {return 
    "Par exemple, ";}

public String chooseEntityGroup() {return 
    "Choisissez le groupe d'entité de caractère.";}
/**
 * Both insert tooltips below are full sentences. This one explains an entity as the name of a
 * non-ASCII character, and insertASCII names the ASCII and Latin-1 sets.
 */
public String insertEntity() {return 
    "Insérez une entité (le nom d'un caractère de non-ASCII) dans le texte.";}
public String insertASCII() {return 
    "Insérez une ASCII ou un caractère du latin 1 dans le textfield.";}

public String theTextColor() {return 
    "la couleur des textes";}
public String textColor() {return 
    "Textes, Couleur: ";}

public String theTextFont() {return 
    "la fonte des textes";}
public String textFont() {return 
    "Textes, Fonte: ";}

public String theTextHeight() {return 
    "la taille des textes";}
public String textHeight() {return 
    "Textes, Taille: ";}

public String theTextAngle() {return 
    "l'angle des textes";}
public String textAngle() {return 
    "Textes, Angle: ";}

public String theTextPosition() {return 
    "la position des textes";}
public String textPosition() {return 
    "Textes, Position: ";}


public String pathTypeDetermines() {return 
    "Le type de voie d'accès détermine comment les points sont reliés.";}



/**
 * Built by appending dotEqualsDefault(), which gives "la largeur de la forme ( . = le défaut)".
 * Because it calls a method, the result is not a compile-time constant like the literal-only
 * methods.
 */
public String theShapeWidth() {return 
    "la largeur de la forme" + dotEqualsDefault();}
public String shapeWidth() {return 
    "Forme, Largeur: ";}

/**
 * Same construction as theShapeWidth, yielding "la taille de la forme ( . = le défaut)".
 */
public String theShapeHeight() {return 
    "la taille de la forme" + dotEqualsDefault();}
public String shapeHeight() {return 
    "Forme, Taille: ";}

/**
 * Writes its default inline as (1=default) instead of calling dotEqualsDefault(), so edits to that
 * method do not reach this text.
 */
public String theShapeBorder() {return 
    "la largeur de frontière de la forme (1=default)";}
public String shapeBorder() {return 
    "Forme, Frontière: ";}

public String theShapeType() {return 
    "le type de la forme";}
public String shapeType() {return 
    "Forme, Type";}

public String theShapeAngle() {return 
    "l'angle de la forme (qui tourne la forme entière)";}
public String shapeAngle() {return 
    "Forme, Angle: ";}

public String theShapeVAlign() {return 
    "le cadrage vertical de la forme (relativement au point initial)";}
public String shapeVAlign() {return 
    "Forme, Cadrage Vertical: ";}

public String theShapeHAlign() {return 
    "le cadrage horizontal de la forme (relativement au point initial)";}
public String shapeHAlign() {return 
    "Forme, Cadrage Horizontal: ";}

public String theShapeShadow() {return 
    "le type de l'ombre de la forme";}
public String shapeShadow() {return 
    "Forme, Ombre: ";}

/**
 * The phrase from theTextPosition() plus a parenthesised qualifier that places the text inside the
 * shape.
 */
public String theShapeTextPosition() {return 
    "la position des textes (dans la forme)";}



public String textEditor() {return
    "Appuyez ici pour éditer le texte dans un éditeur de texte.";}

public String theSize() {return 
    "la taille";}


public String theAngle() {return 
    "l'angle";}



public String theContrast() {return 
    "le contraste";}

public String theBrightness() {return 
    "l'éclat";}

public String negativeColor() {return 
    "Changez toutes les couleurs dans l'image en leur opposé, comme si c'étaient un négatif photographique.";}

/**
 * Like negativeColor(), this is a complete sentence describing a whole-image colour change rather
 * than a phrase for insertion.
 */
public String paletteColorsOnly() {return 
    "Changez toutes les couleurs dans l'image en couleurs de palette les plus proches.";}

public String theImageFileName() {return 
    "le nom de fichier d'image";}

public String browseImageFileName() {return 
    "Parcourez pour choisir un nom de fichier d'image.";}

public String selectIconGroup() {return 
    "Choisissez un groupe de graphismes.";}
public String pickIcon() {return 
    "Cliquetez pour sélectionner un graphisme. Doublez le déclic pour clôturer le dialogue.";
}
public String originalIcon() {return 
    "Revenez à la sélection initiale de graphisme.";
}

/**
 * Uses a block body with its own return statement instead of the one-line style; the result is
 * still a single literal.
 */
public String editGraph() {
    return "Éditez la vue d'ensemble de graphique (type, position), le titre 1, ou le titre 2. Ou obtenez les informations sur le graphique.";
}

public String editMap() {
    return "Éditez une couche existante de carte, ou créez un neuf.";
}

public String editDataset() {
    return "Éditez un ensemble de données existant, ou créez un neuf.";
}

public String editFunction() {
    return "Éditez une fonction existante, ou créez un neuf.";
}

/**
 * Opening fragment ending in 'de ' with no period; editAxis2() supplies the close. editAxis1() +
 * "x" + editAxis2() gives "Éditez une certaine partie de l'axe de x."
 */
public String editAxis1() {
    return "Éditez une certaine partie de l'axe de ";}
/**
 * Returns only a period, which closes the sentence opened by editAxis1().
 */
public String editAxis2() {
    return ".";
}


public String editAxes() {
    return "Éditez une certaine pièce de toutes les haches simultanément.";
}

public String editLegend() {
    return "Éditez les attributs de la légende.";
}

public String editComment() {return 
    "Éditez un commentaire existant (placé par l'intermédiaire des coordonnées de graphique), ou créez un neuf.";
}

/**
 * Starts with a short title followed by a colon and two spaces, then the description.
 * axisOverview() uses the same layout.
 */
public String graphOverview() {return 
    "Vue d'ensemble De Graphique:  Changez le type du graphique, de la taille et de la forme du graphique, de la couleur de fond, etc...";
}

public String axisOverview() {return 
    "Vue d'ensemble D'Axe:  Éditez le type d'axe, les valeurs basses et élevées, la couleur globale, etc...";
}


public String selectTheMarkerType() {return 
    "Choisissez le type de repère à partir d'une palette.";
}

/**
 * Verb prefix ending in a space, paired with fromAColorPalette(), which starts with a space and
 * ends the sentence. select() + theLineColor() + fromAColorPalette() gives "Choisissez la couleur
 * de ligne à partir d'une palette de couleur."
 */
public String select() {return 
    "Choisissez ";}
public String fromAColorPalette() {return 
    " à partir d'une palette de couleur.";}

/**
 * Verb prefix for the to* suffixes after it. change() + theFillColor() + toWhite() yields "Changez
 * la couleur de remplissage en blanc."
 */
public String change() {return 
    "Changez ";}
/**
 * Each to* suffix here starts with a space and ends with a period, so it completes the sentence
 * opened by change() and a noun phrase.
 */
public String toWhite() {return 
    " en blanc.";}
public String toBlack() {return 
    " en noir.";}
public String toTheDefault() {return 
    " en défaut.";}
public String to0() {return 
    " en 0.";}
/**
 * Escaped double quotes wrap the quoted state. theNotDrawnColor() uses the same quoted wording
 * inside a noun phrase.
 */
public String toNotDrawn() {return 
    " en \"n'est pas tracée\".";}
public String theNotDrawnColor() {return 
    "la couleur \"n'est pas tracée\"";}

/**
 * Pairs with aLittleBit(). increase() + theLineWidth() + aLittleBit() gives "Augmentez la largeur
 * de ligne un peu."
 */
public String increase() {return 
    "Augmentez ";}
public String aLittleBit() {return 
    " un peu.";}
/**
 * Names a menu path with ' : ' between levels. Unlike aLittleBit(), it has no leading space and no
 * final period.
 */
public String byTheDrawingGridSize() {return 
    "par le Drawing : Coordinates : Grid Size.";}

/**
 * decrease() + theArrowSize() + aLittleBit() gives "Diminuez la taille de pointe de flèche un
 * peu."
 */
public String decrease() {return 
    "Diminuez ";}
/**
 * Suffix with a leading space. select() + theMarkerType() + fromAList() yields "Choisissez le type
 * de repère d'une liste."
 */
public String fromAList() {return 
    " d'une liste.";}

/**
 * specify() + theArrowAngle() + inDegrees() gives "Indiquez l'angle de pointe de flèche (en
 * degrés)."
 */
public String specify() {return 
    "Indiquez ";}
/**
 * specifyXPosition() and specifyYPosition() also append this, so changing it changes their results
 * as well.
 */
public String inDrawingCoordinates() {return 
    " (dans des coordonnées de dessin).";}
public String inDegrees() {return 
    " (en degrés).";}


/**
 * The seven animation tooltips from here to animationFastForward are complete sentences, one per
 * playback control, each ending in a period.
 */
public String animationRewind() {return 
    "Rebobinage au début de l'animation.";}
public String animationBack() {return 
    "Jouez l'animation vers l'arrière.";}
public String animationStop() {return 
    "Arrêtez l'animation.";}
public String animationForward() {return 
    "Jouez l'animation expédie.";}
public String animationBack1Step() {return 
    "Jouez l'animation vers l'arrière une étape.";}
public String animationForward1Step() {return 
    "Jouez l'animation expédie une étape.";}
public String animationFastForward() {return 
    "Jeûnez en avant à l'fin de l'animation.";}

/**
 * A lowercase noun phrase like the the* methods, even though its name has no such prefix.
 */
public String framesPerSecond() {return 
    "la vitesse maximum de l'animation";}


public String browseImageFileTypes() {return 
    "Choisissez que le type de fichier d'image vous veulent rechercher.";}

/**
 * Opening fragment ending in 'de '; specifyPixels2() returns the closing period. With
 * theLeftMargin() between them it reads "Indiquez le nombre de Pixel (dans l'image initiale) à
 * retirer de la Marge Gauche."
 */
public String specifyPixels1() {return 
    "Indiquez le nombre de Pixel (dans l'image initiale) à retirer de ";}
public String specifyPixels2() {return
    ".";}
/**
 * The four margin names start with a lowercase article but capitalize the following words, so they
 * fit the middle of the specifyPixels1/specifyPixels2 pair.
 */
public String theLeftMargin() {return 
    "la Marge Gauche";}
public String theRightMargin() {return 
    "la Bonne Marge";}
public String theTopMargin() {return 
    "la Marge Supérieure";}
public String theBottomMargin() {return 
    "la Marge Inférieure";}


/**
 * Opening fragment; pickOne2() starts with a space and finishes the sentence. pickOne1() + path()
 * + pickOne2() gives "Sélectionnez les objets supplémentaires de Voie d'accès un par un, en
 * cliquetant en fonction ou approchez-vous d'eux."
 */
public String pickOne1() {return 
    "Sélectionnez les objets supplémentaires de ";}
public String pickOne2() {return 
    " un par un, en cliquetant en fonction ou approchez-vous d'eux.";}

/**
 * unpickOne2() returns exactly the same text as pickOne2(), but as a separate literal, so a
 * wording change must be made in both.
 */
public String unpickOne1() {return 
    "Unpick les objets ";}
public String unpickOne2() {return 
    " un par un, en cliquetant en fonction ou approchez-vous d'eux.";}

/**
 * pickAll1() + text() + pickAll2() gives "Choisissez de tout Texte objets."; unpickAll1/unpickAll2
 * have the same shape with a different verb.
 */
public String pickAll1() {return 
    "Choisissez de tout ";}
public String pickAll2() {return 
    " objets.";}

public String unpickAll1() {return 
    "Décousez de tout ";}
public String unpickAll2() {return 
    " objets.";}


/**
 * Capitalized object-type names with no surrounding spaces or punctuation, matching the gap
 * between the pick*1 and pick*2 fragment pairs.
 */
public String graph() {return 
    "Graphique";}
public String path() {return 
    "Voie d'accès";}
public String image() {return 
    "Image";}
public String ellipse() {return 
    "Ellipse";}
public String text() {return 
    "Texte";}
public String bigText() {return 
    "Grand Texte";}
public String dimension() {return 
    "Dimension";}
/**
 * A parenthesised catch-all name for the same gap, used when no single object type applies.
 */
public String anyType() {return 
    "(tout type)";}

/**
 * Returns the same text as pickOne1(). The three suffixes below each start with a space and end
 * with a period.
 */
public String pickAdditional() {return 
    "Sélectionnez les objets supplémentaires de ";}
public String objectsBySpecifyingABox() {return 
    " en indiquant un cadre.";}
public String objectsBySpecifyingGroups() {return 
    " en indiquant des groupes.";}
public String objectsBySpecifyingTheirColor() {return 
    " en indiquant leur couleur.";}

/**
 * First of three fragments; pickList2() and pickList3() give the middle and the end, leaving two
 * gaps. With text() in both gaps: "Choisissez (ou pas) Texte objecte d'une liste d'objets de
 * Texte."
 */
public String pickList1() {return 
    "Choisissez (ou pas) ";}
public String pickList2() {return 
    " objecte d'une liste d'objets de ";}
public String pickList3() {return 
    ".";}

public String scaleRotateMove() {return 
    "L'échelle, tournent, et/ou déplacent tous les objets sélectionnés.";}
public String makeCopies() {return 
    "Tirez les copies (mesuré, tourné, et/ou déplacé) des objets sélectionnés.";}
public String deleteAll() {return 
    "Effacez tous les objets sélectionnés.";}
public String deletePoint() {return 
    "Effacez les différents points dans les objets sélectionnés de voie d'accès.";}

public String insertPoint() {return 
    "Insérez les points dans les objets sélectionnés de voie d'accès.";}
/**
 * Numbered steps separated by blank lines, from a bare \n between items. Continuation lines are
 * indented five spaces to sit after the step number, and the text ends with a newline and a single
 * space.
 */
public String insertPointMessage() {return 
    "1) Pour insérer un point, appuyez sur le bouton gauche de\n" +
    "     souris entre deux points existants (ou à l'une ou\n" +
    "     l'autre extrémité d'une voie d'accès).\n" +
    "\n" +
    "2) Traînent le nouveau point à l'emplacement désiré.\n" +
    "\n" +
    "3) Libèrent le bouton de souris.\n " ;
}


public String moveOnePoint() {return 
    "Déplacez les différents points dans les objets sélectionnés.";}
public String moveOnePoint1() {return 
    "1) Drag a block to move a point.\n " ;}
public String moveOnePoint2() {return 
    "2) Drag another block (step 1),\n" +
    "    or further change the position of the point\n" +
    "        you just dragged:\n " ;}

/**
 * Short one-line tooltip. moveAll() is the matching tooltip for moving every picked object at
 * once.
 */
public String moveOne() {return 
    "Déplacez les différents objets sélectionnés.";}
public String moveOne1() {return 
    "1) Drag a block to move an object.\n " ;}
public String moveOne2() {return 
    "2) Drag another block (step 1),\n" +
    "    or further change the position of the object\n" +
    "        you just dragged:\n " ;}

public String moveAll() {return 
    "Déplacez tous les objets sélectionnés simultanément.";}
public String moveAll1() {return 
    "Drag the block to move all of the picked objects\n" +
    "or enter the position directly.\n " ;}

/**
 * breakPath() and joinPaths() are tooltips; breakPathMessage() and joinPathsMessage() give the
 * longer instructions.
 */
public String breakPath() {return 
    "Cassez une voie d'accès en deux voies d'accès.";}
public String breakPathMessage() {return 
    "Cliquetez en fonction le point où vous voulez casser une voie d'accès.";}

public String joinPaths() {return 
    "Joignez deux voies d'accès.";}
/**
 * Four wrapped lines. The third keeps a trailing space before its \n, and the text ends with a
 * newline and a single space.
 */
public String joinPathsMessage() {return 
    "Pour joindre deux voies d'accès, traînez la souris\n" + 
    "d'un point final d'une voie d'accès à un point final\n" + 
    "d'une voie d'accès différente. La voie d'accès combinée \n" + 
    "aura les attributs de la première voie d'accès.\n " ;}


public String hide() {return 
    "'Cachez' les objets sélectionnés en les dessinant d'abord.";}
public String show() {return 
    "'Montrez que' les objets sélectionnés en les dessinant durent.";}
/**
 * Wraps to six lines, with two spaces after the first sentence's period; there is no trailing
 * newline.
 */
public String hideMessage() {return 
    "Si vous 'cachez' un objet, il sera dessiné d'abord et\n" +
    "pourrait être partiellement caché ainsi par d'autres\n" +
    "objets.  Pour cacher un objet, cliquetez en fonction\n" +
    "un des points qui définit l'emplacement de l'objet (ou\n" +
    "sur une ligne entre deux points), ou entrez un\n" +
    "emplacement de x,y ci-dessous.";}


public String showMessage() {return 
    "Si vous 'montrez' un objet, il sera dessiné pour la\n" +
    "dernière fois et partiellement pas caché ainsi par\n" +
    "d'autres objets.  Pour montrer un objet, cliquetez\n" +
    "en fonction un des points qui définit l'emplacement\n" +
    "de l'objet (ou sur une ligne entre deux points), ou\n" +
    "entrez un emplacement de x,y ci-dessous.";}

/**
 * Has the same instruction wording as editPickOne(), hideMessage() and showMessage(), but with
 * different line breaks. These are separate literals, so a wording change must be repeated in
 * each.
 */
public String deleteMessage() {return 
    "Pour effacer un objet, cliquetez en fonction un des\n" + 
    "points qui définit l'emplacement de l'objet (ou sur\n" + 
    "une ligne entre deux points), ou entrez un emplacement\n" + 
    "de x,y ci-dessous.";}


/**
 * States the group number range 0 - 65535 as text only. Eight wrapped lines, ending with a newline
 * and a space.
 */
public String groupsDescription() {return 
    "Chaque objet appartient à un groupe (numéro 0 - 65535).\n" + 
    "Puisque vous pouvez choisir quels groupes d'objets sont\n" + 
    "visibles, vous pouvez utiliser des groupes comme si ils\n" + 
    "étaient les schémas séparés (c'est-à-dire, couches) à\n" + 
    "moins d'un fichier de draw.  Ou, vous pouvez utiliser\n" + 
    "des groupes pendant qu'une voie pour CoPlot à ' se\n" + 
    "rappellent ' un groupe d'objets sélectionnés.  L'animation\n" + 
    "vous laisse rapidement voir une série de groupes.\n " ;}

/**
 * The example '0-3, 5' shows the list syntax: single numbers and dash ranges, separated by commas.
 */
public String visibleGroups() {return 
    "Changez quels groupes sont visibles, par exemple '0-3, 5'.";}

/**
 * Ends with a newline and two spaces, leaving an indented open slot. visibleGroupsMessage2()
 * starts with a newline and finishes the sentence.
 */
public String visibleGroupsMessage1() {return 
    "Indiquez quels groupes d'objets vous voulez que soient\n" + 
    "visibles.  Par exemple: \"0, 2, 5-10\".\n" + 
    "Pour voir tout, utilisez: \"All\".\n" + 
    "Des groupes avec les objets sélectionnés\n" +
    "  ";}
/**
 * Starts with a newline, so the closing sentence begins on a new line after the text that follows
 * visibleGroupsMessage1().
 */
public String visibleGroupsMessage2() {return  
    "\n" + 
    "seront automatiquementajoutés à la liste.\n " ;}
public String visibleGroupsNone() {return 
    "aucun";}
public String visibleGroupsAll() {return 
    "Rendez tous les groupes visibles.";}
/**
 * visibleGroupsAll, visibleGroups0, visibleGroupsPlus and visibleGroupsMinus are one-sentence
 * tooltips, one for each quick visibility action.
 */
public String visibleGroups0() {return 
    "Rendez le groupe 0 visible.";}
public String visibleGroupsPlus() {return 
    "Rendez le prochain groupe visible.";}
public String visibleGroupsMinus() {return 
    "Rendez le groupe précédent visible.";}
public String groupForNewObjects() {return 
    "le nombre de groupe pour de nouveaux objets (sur ' créez des dialogues du : Xxx ')";}

public String makeVisible() {return 
    "Rendez les objets sélectionnés temporairement visibles ou invisibles.";}

public String saveInDrawFile() {return 
    "Économiser les objets sélectionnés dans une .draw classez.";}

public String addFile() {return 
    "Ajoutez le dessin désapprouve d'un autre fichier graphique.";}

/**
 * The two bulleted lines start with '* ', and the text ends with a newline and a single space.
 */
public String addFileDescription() {return 
    "Cette procédure ajoute que le dessin proteste d'un\n" + 
    "autre fichier graphique contre le dessin courant.\n" + 
    "* Aucun les paramètres 'Drawing' seront changés.\n" + 
    "* Les nouveaux objets sont 'picked'.\n " ;}


/**
 * Each toolbar tooltip from here on ends with the equivalent menu path in parentheses, with ' : '
 * between menu levels.
 */
public String redrawButton() {
    return "Redessinez ce schéma. (Screen : Redraw)";}
public String newButton() {
    return "Créez un nouveau schéma. (File  : New)";}
public String openButton() {
    return "Ouvrez un dessin existant. (File : Open)";}
public String saveButton() {
    return "Économiser ce schéma. (Utilisez le même nom.) (File : Save)";}
public String printButton() {
    return "Imprimez ce schéma. (File : Print)";}

public String pickOneButton() {
    return "Cliquetez en fonction un objet que vous voulez éditer. (Edit : Pick One)";}
public String movePointsButton() {
    return "Déplacez les points. (Edit : Points Move)";}
public String moveObjectsButton() {
    return "Déplacez les objets. (Edit : Objects : Move)";}


/**
 * '~1.2x' gives the approximate zoom step as text only; no factor is computed here.
 */
public String zoomInButton() {
    return "Zoom dedans ~1.2x. (Drawing : Zoom Box : Zoom In)";}
public String zoomOutButton() {
    return "Zoom dehors ~1.2x. (Drawing : Zoom Box : Zoom Out)";}
public String gridPlusButton() {
    return "Rendez la taille de grille plus grande. (Drawing : Coordinates : Grid Size : +)";}
public String gridMinusButton() {
    return "Rendez la taille de grille plus petite. (Drawing : Coordinates : Grid Size : +)";}


/**
 * The three click hints follow one pattern: a single click picks and a double click closes. Only
 * the picked noun changes.
 */
public String clickToPickAColor() {
    return "Déclic pour sélectionner une couleur. Double déclic pour clôturer le dialogue.";}
public String clickToPickAMarker() {
    return "Déclic pour sélectionner un repère. Double déclic pour clôturer le dialogue.";}
public String clickToPickACharacter() {
    return "Déclic pour sélectionner un caractère. Double déclic pour clôturer le dialogue.";}


/**
 * Each *Description method from here to dimensionDescription returns a pre-wrapped paragraph
 * without a trailing newline, unlike the step messages that end in a newline and a space.
 */
public String graphDescription() {
    return "Un graphique peut tracer des ensembles de données\n" +
    "(d'un datafile) et des fonctions.";}
public String pathDescription() {
    return  
    "Une voie d'accès est une série de points et d'un\n" +
    "ensemble d'attributs décrivant comment la voie d'accès\n" + 
    "devrait être dessinée. Des voies d'accès peuvent être\n" +
    "dessinées en tant que les lignes simples, les lignes\n" +
    "incurvées, les lignes incurvées avec des flèches, des\n" +
    "séries de repères, des zones remplies, etc.";}
public String rectangleDescription() {
    return 
    "C'est une façon simple de créer un objet Text avec\n" +
    "une forme rectangulaire.  Plus tard, vous pouvez\n" +
    "utiliser 'Edit : Text' modifier l'objet.";}
public String ellipseDescription() {
    return 
    "Des objets d'ellipse peuvent être dessinés comme cercles,\n" +
    "arcs, ellipses, pâtés en croûte, parts de pâté en croûte,\n"+
    "et forme de beignet (tore).";}
public String imageDescription() {
    return 
    "L'image objecte des images d'affichage à partir\n" +
    "des fichiers standard d'image (gif, jpg, etc.).\n" +
    "Les fichiers de draw de CoPlot's enregistrent les\n" +
    "noms de fichier, pas les données d'image.";}
public String textDescription() {
    return 
    "Les objets des textes sont réellement texte dessiné dans\n" +
    "la forme (par exemple, rectangles, triangles, cercles), bien\n" +
    "que vous puissiez dessiner seul le texte ou seule la forme.";}
public String bigTextDescription() {
    return 
    "Les grands objets des textes sont comme des objets des\n" +
    "textes, mais le texte est édité dans un éditeur de texte,\n" +
    "pas simplement un gisement des textes d'une ligne.";}
/**
 * The tag <dimension g> appears here only as characters in the returned string; this method does
 * not parse it.
 */
public String dimensionDescription() {
    return 
    "Un objet de dimension est un morceau de texte avec des\n" +
    "flèches étendant au gauche et droit du texte. Le texte\n" +
    "peut inclure une étiquette spéciale, <dimension g>, qui\n" +
    "affiche la distance entre les deux points.";}


public String graphVisible() {return 
    "Ceci permet ou des supresses le schéma de ce graphique.";}
/**
 * Locates the graph by the x,y of its central point, unlike the margin-based placement text
 * elsewhere.
 */
public String theGraphCenter() {return 
    "l'emplacement du graphique en indiquant le x,y du point central";}
public String theSpinAngle() {return 
    "l'angle de rotation (autour de l'axe de z)";}
public String theSpinAngleIncrement() {return 
    "la quantité que l'angle de rotation change (avec gauche ou droit)";}
public String theAttitudeAngle() {return 
    "l'angle de l'inclinaison pour l'avion de XY";}
/**
 * The percent signs are ordinary characters in the returned text.
 */
public String theBarWidthPercent() {return 
    "la largeur relative de grouped, stacked, et 100% bars (% de normale)";}
public String theGraphSize() {return 
    "la taille du graphique";}
public String theXAxisSize() {return 
    "la longueur de l'axe de x";}
public String theYAxisSize() {return 
    "la longueur de l'axe de y";}
public String theZAxisSize() {return 
    "la longueur de l'axe de z";}
public String theGraphAngle() {return 
    "l'angle de rotation pour le graphique entier";}
public String graphType() {return 
    "Choisissez le type de graphique.";}

public String labelsFont() {return 
    "Choisissez la fonte à utiliser pour des étiquettes d'ensemble de données sur ce graphique.";}
public String labelsFontStyle() {return 
    "Graphique de la CE de des supresses le schéma de d'ou de permet de Ceci.";} 

public String drawXYGraphAsOriginGraph() {return 
    "Tracez un graphique de XY comme graphique d'origine (l'axe raye la croix à 0.0).";}
/**
 * Contrasts two polar conventions in one sentence: starting at 3 o'clock and running
 * counterclockwise in radians, versus 12 o'clock, clockwise, in degrees.
 */
public String drawPolarAsCompassGraph() {return 
    "Polaire (3 heures, dans le sens contraire des aiguilles d'une montre, radians) contre la boussole (12 heures, horaires, degrés).";}
public String drawTriangleGraphReversed() {return 
    "Tracez un graphique de triangle avec l'axe de x renversé.";}
public String drawColorArraysDarkToLight() {return 
    "Alignements de couleur d'aspiration comme valeur de dark=low, valeur de light=high.";}

public String spinLeft() {return 
    "Tournez le graphique (autour de l'axe de z) vers la gauche.";}

public String spinRight() {return 
    "Tournez le graphique (autour de l'axe de z) vers la droite.";}

public String attitudeUp() {return 
    "Inclinez le graphique ascendant.";}

public String attitudeDown() {return 
    "Inclinez le graphique de haut en bas.";}

/**
 * Four wrapped lines ending with a newline and a space. orderUp() and orderDown() after it are
 * one-line tooltips.
 */
public String graphDrawingOrder() {return 
    "Ce dialogue vous laisse changer la commande dans laquelle\n" + 
    "des parties du graphique sont dessinées.  Les pièces qui\n" + 
    "sont dessinées plus tard peuvent partiellement cacher les\n" + 
    "pièces qui sont dessinées plus tôt.\n " ;}
public String orderUp() {return 
    "Mettez cet élément plus haut sur la liste.";}
public String orderDown() {return 
    "Mettez cet élément plus bas sur la liste.";}
public String defaults() {return 
    "Changez tout de nouveau aux défauts.";}

public String graphSaveAsDrawingObjects() {return 
    "Économiser les parties du graphique en tant que dessin objecte.";}
/**
 * Five wrapped lines that quote a menu path inside the text, ending with a newline and a space.
 */
public String graphSaveAsDrawingObjectsMessage() {return 
    "Ce dialogue vous laisse économiser les parties du graphique\n" + 
    "en tant qu'objets de dessin (qui peuvent alors être édités\n" + 
    "séparément). Il place également 'éditent le : de graphique de :\n" +
    "visible' à faux pour cacher le graphique ainsi vous pouvez\n" +
    "voir les nouveaux objets de dessin.\n " ;}

/**
 * The low and high range phrases are lowercase, so they work with the same verb prefixes as the
 * other the* methods.
 */
public String theAxisRangeLow() {return 
    "la basse extrémité de l'intervalle des valeurs sur cet axe";}
public String theAxisRangeHigh() {return 
    "l'extrémité élevée de l'intervalle des valeurs sur cet axe";}
public String theAxisOffset() {return 
    "la distance cet axe devrait être tirée loin du graphique";}

public String chooseXYZAllAxis() {return 
    "Choisissez l'axe de X, de Y, ou de Z (ou tous haches).";}

public String typeOfAxis() {return 
    "Le type d'axe peut être: linéaire, logarithme naturel, date, temps, degrés, etc.";}
/**
 * Describes the .list notation: one value, with '.' meaning the default, or a comma-separated
 * list.
 */
public String dotList() {return 
    "[.list = une valeur (.=default) ou une liste virgule-séparée.]";}
/**
 * The \" before 's is an escaped double quote, so the returned text shows a literal double quote
 * followed by 's.
 */
public String labelList() {return 
    "Un list des étiquettes.  Option:  Vous pouvez mettre \"'s autour de chaque étiquette dans la liste."; }
public String labelDivision() {return 
    "Un list des valeurs où les étiquettes seront dessinées.";}
/**
 * Joins a literal with inDrawingCoordinates(), giving "Indiquez la position de x (dans des
 * coordonnées de dessin)."
 */
public String specifyXPosition() {return 
    "Indiquez la position de x" + inDrawingCoordinates();}
/**
 * Same construction as specifyXPosition, for y.
 */
public String specifyYPosition() {return 
    "Indiquez la position de y" + inDrawingCoordinates();}
public String specifyPrefix() {return 
    "Indiquez le préfixe pour chaque étiquette (habituellement rien).";}
public String specifySuffix() {return 
    "Indiquez le suffixe pour chaque étiquette (habituellement rien).";}
public String chooseTextStyle() {return 
    "Choisissent le modèle des textes (par exemple, gras, italique).";}
public String chooseTextHAlign() {return 
    "Choisissez le cadrage horizontal des textes (à gauche, centre, droit).";}
public String chooseFormat1() {return 
    "Choisissez comment formater les étiquettes (général, date, temps, fraction, etc.).";}
public String chooseFormat2() {return 
    "Choisissez le format secondaire des étiquettes.";}
/**
 * Quotes both candidate decimal separators, '.' and ',', as examples inside the text.
 */
public String chooseDecimalPoint() {return 
    "Choisissez la décimale virgule ('.' ou ',') et séparateur du milliers.";}
public String chooseWhereVisible() {return 
    "Choisissez où elle sera visible.";
}
/**
 * Gives its default (true) inside the text; drawLastLabel() uses the same pattern.
 */
public String drawFirstLabel(){return  
    "Choisissez si la première étiquette est dessinée ou supprimée (default=true).";}
public String getAxisLabelsFromADatafile(){return  
    "Recevez le texte pour l'axe étiquette d'un dossier de données.";}
/**
 * The sentence from getAxisLabelsFromADatafile() followed by two newlines, so the returned text
 * ends with an empty line.
 */
public String getAxisLabelsFromADatafile2(){return  
    "Recevez le texte pour l'axe étiquette d'un dossier de données.\n"+
"\n";}
public String drawLastLabel(){return  
    "Choisissez si la dernière étiquette est dessinée ou supprimée (default=true).";}
public String lineDivision() {return 
    "Un .list des valeurs où les lignes seront tracées.";}
public String theDistanceOut() {return 
    "la distance que les coutils vont à l'extérieur de la ligne d'axe";}
public String theDistanceIn() {return 
    "la distance que les coutils vont vers l'intérieur de la ligne d'axe";}

public String whichAxisPart() {return 
    "Indiquez quelle partie de l'axe vous voulez éditer.";
}

/**
 * Returns the same text as specify(). commentXYZ2() starts with a space and supplies the rest of
 * the sentence.
 */
public String commentXYZ1() {return 
    "Indiquez ";} 
public String commentXYZ2() {return 
   " Pour placer le commentaire (dans des coordonnées de graphique).";     
}

public String whichComment() {return 
    "Indiquez quel commentaire vous voulez éditer.";
}
public String clickEquals() {return 
    "Choisissez comment un déclic sur le graphique devrait être interprété.";}
/**
 * Comments, datasets, functions and map layers each get the same four actions (move up, move down,
 * copy, delete), worded alike apart from the item noun.
 */
public String commentUp() {return 
    "Passez ce commentaire vers le haut plus haut de la liste de commentaires.";}
public String commentDown() {return 
    "Abaissez ce commentaire plus bas sur la liste de commentaires.";}
public String commentCopy() {return 
    "Faites un autre commentaire qui est une copie de ce commentaire.";}
public String commentDelete() {return 
    "Effacez ce commentaire.";}

public String whichDataset() {return 
    "Indiquez quel ensemble de données vous voulez éditer.";
}
public String datasetUp() {return 
    "Passez cet ensemble de données vers le haut plus haut de la liste d'ensembles de données.";}
public String datasetDown() {return 
    "Abaissez cet ensemble de données plus bas sur la liste d'ensembles de données.";}
public String datasetCopy() {return 
    "Faites un autre ensemble de données qui est une copie de cet ensemble de données.";}
public String datasetDelete() {return 
    "Effacez cet ensemble de données.";}
public String datasetRegression() {return 
    "Produisez d'une équation de régression pour ce Modem.";}
/**
 * Three wrapped lines ending with a newline and a space; the arrow keys are called upArrow and
 * downArrow.
 */
public String datasetRegressionMessage() {return 
    "La suggestion: Après en avoir utilisé 2a, vous pouvez utiliser\n" +
    "l'upArrow ou le downArrow accorde changer le type de retour en\n" +
    "arrière rapidement et voir les nouveaux résultats.\n " ;}

public String whichColumn() {
    return "Choisissez une colonne dans le fichier de données.";
}

/**
 * "' ' = rien" tells the user that a single space means no legend text; the method itself only
 * returns this text.
 */
public String legendText() {return 
    "Indiquez le texte qui paraîtra dans la légende (' ' = rien).";}

public String theColor() {return 
    "la couleur";}

public String theDatasetSize() {return 
    "le repère ou remplissez taille";}

public String theErrorLinewidth() {return 
    "la largeur de ligne des barres d'erreur";}

public String keepIf() {return 
    "Indiquez une équation booléenne qui détermine quelles lignes des données sont utilisées.";}

public String dataRepresentation() {return 
    "Choisissez comment l'ensemble de données sera dessiné.";
}
public String dataDatafile() {return 
    "Choisissez que le fichier de données sera la source de données.";
}

public String zDivision1() {return 
    "Un .list des valeurs de z où des lignes primaires de découpe seront tracées."; }

public String zDivision2() {return 
    "Un list des valeurs de z où des lignes secondaires de découpe seront tracées."; }

public String insertFunction() {return 
    "Choisissez une fonction à insérer dans l'équation.";
}

public String whichFunction() {return 
    "Indiquez quelle fonction vous voulez éditer.";
}

public String functionUp() {return 
    "Passez cette fonction vers le haut plus haut de la liste de fonctions.";}
public String functionDown() {return 
    "Abaissez cette fonction plus bas sur la liste de fonctions.";}
public String functionCopy() {return 
    "Faites une autre fonction qui est une copie de cette fonction.";}
public String functionDelete() {return 
    "Effacez cette fonction.";}
public String functionEquation() {return 
    "La fonction (équation) à tracer.";}
public String functionRepresentation() {return 
    "Choisissez comment la fonction sera dessinée.";}
/**
 * Opening fragment ending in 'de '; evaluate2() returns the closing period. evaluate1() + "x" +
 * evaluate2() ends "... le long de l'axe de x."
 */
public String evaluate1() {return 
    "Le nombre de fois d'évaluer l'équation le long de l'axe de ";}
public String evaluate2() {return 
    ".";}
/**
 * Escaped quotes show "." as the default marker. functionTo() uses the same convention for the
 * high end.
 */
public String functionFrom() {return 
    "La basse extrémité de l'intervalle pour la fonction (\".\" = défaut).";}
public String functionTo() {return 
    "L'extrémité élevée de l'intervalle pour la fonction (\".\" = défaut).";}

public String theTitle() {return 
    "le titre";}

public String legendOrder() {return 
    "Spécifiez l'ordre d'entrées dans la légende.";}
/**
 * Two lines, ending with a newline and a single space, like the other longer dialog messages.
 */
public String graphLegendOrder() {return 
    "Cette boîte de dialogue vous laisse changer l'ordre\n" + 
    "d'entrées dans la légende.\n " ;}
public String legendType() {return 
    "Choisissez la disposition des entrées dans la légende.";}
public String legendGridColors() {return 
    "Choisissez combien de couleurs sont affichées pour les représentations colorées de grille d'ensemble de données et de fonction.";}
public String theLegendInterline() {return 
    "la distance entre les entrées dans la légende (relativement à 1)";}
public String theLegendExampleSize() {return 
    "la taille de la ligne et remplissez exemples dans la légende (relativement à 1)";}
public String legendEdit() {return 
    "Éditez le texte de la légende faite sur commande.";}
public String legendResetToDefault() {return 
    "Remettez à l'état initial le texte de la légende faite sur commande au défaut.";}
public String legendUseCustomLegend() {return 
    "Utilisez le texte fait sur commande de légende, texte pas automatiquement produit de légende.";}

public String whichMapLayer() {
    return "Indiquez quelle couche de carte vous voulez éditer.";
}
public String mapLayerUp() {
    return "Passez cette couche de carte vers le haut plus haut de la liste de couches de carte.";
}
public String mapLayerDown() {
    return "Abaissez cette couche de carte plus bas sur la liste de couches de carte.";
}
public String mapLayerCopy() {
    return "Faites une autre carte poser qui est une copie de cette couche de carte."; 
}
public String mapLayerDelete() {
    return "Effacez cette couche de carte.";
}
/**
 * Escaped quotes mark each example value. textDetail() repeats the same scheme for text elements.
 */
public String objectDetail() {
    return "Indiquez quels types d'éléments à dessiner (\".\"=le défaut, \"1\"=quelques uns, ou \"1-15\"=tous).";
}
public String mapHelp() {
    return "Affichez une description de ce qui est dans chaque dossier de données de la carte.";
}
public String textDetail() {
    return "Indiquez quels éléments des textes à dessiner (\".\"=le défaut, \"1\"=quelques uns, ou \"1-15\"=tous).";
}
public String mapFile() {
    return "Choisissez que le fichier de carte sera la source de données de carte pour cette couche de carte.";
}

/**
 * Suffix in the same shape as toTheDefault(). change() + theLineColor() + toMapDefault() gives
 * "Changez la couleur de ligne en défaut de carte."
 */
public String toMapDefault() {
    return " en défaut de carte.";
}

public String searchFor() {
    return "Recherchez un endroit (les noms partiels sont corrects) (pas cas sensible).";}
public String theCenterOfTheAxis() {
    return "le centre de l'axe";}
/**
 * Opening fragment ending in 'de ', so an axis name appended directly completes the phrase.
 */
public String theCenter() {
    return "le centre de l'axe de ";}   
public String theCenter2() {
    return "";}
/**
 * A to* style suffix. change() + theCenterOfTheAxis() + toTheBeginning() gives "Changez le centre
 * de l'axe au début."
 */
public String toTheBeginning() {
    return " au début.";}
public String theCenterShift() {
    return "le pourcentage du graphique qui est décalé avec le centre + -";}
/**
 * theAxisRange() and theRange() return identical text as separate literals.
 */
public String theAxisRange() {
    return "l'intervalle de l'axe de ";}
public String theRange() {
    return "l'intervalle de l'axe de ";}
public String theRange2() {
    return "";}
public String conicParallel() {
    return "Le long de ces deux parallèles, l'échelle de carte est exactement correcte.";}
public String pick() {
    return "Sélectionnez un nom de lieu de la liste de noms assortis.";
}
public String lineDetail() {
    return "Indiquez le niveau du détail employé pour tracer des lignes sur la carte.";
}
public String isotropic() {
    return "Faites l'échelle sur le X et Y diminue la même chose.";
}

/**
 * Built from dotEqualsDefault() plus a final period, so it ends "... étiquettes ( . = le défaut)."
 */
public String division1() {
    return "La distance de Division pour des coutils 1, grille 1, et étiquettes" + 
     dotEqualsDefault() + ".";}

/**
 * Same shape as division1(), covering ticks 2 and grid 2.
 */
public String division2() {
    return "La distance de Division pour les coutils 2, et grille 2" + 
       dotEqualsDefault() + ".";}

public String lowHighDivisionsDefault() {
    return "Bas, haut réglés, et Divisions à transférer.";}

public String moveObject() {
    return 
    "Pour déplacer un objet, traînez-le dans sa\n" +
    "nouvelle position.  Les objets sont pickable\n" +
    "aux points marqués et le long des lignes entre\n" +
    "les points marqués.\n " ;}
/**
 * Ten lines, with one blank line between the instructions and the warning; ends with a newline and
 * a single space.
 */
public String copyObject() {
    return 
    "Pour copier un objet, traînez-l'à où vous voulez\n" +
    "que la copie soit. Les objets sont pickable aux\n" +
    "points marqués et le long des lignes entre les points\n" +
    "marqués.\n" +
    "\n" +
    "Prenez garde!  Un déclic simple de souris dans la\n" +
    "zone de dessin tirera une copie de l'objet le plus\n" +
    "proche dans l'emplacement initial. Plus tard, vous\n" +
    "vous demanderez pourquoi il y a deux copies de cet\n" +
    "objet.\n " ;}

/**
 * Ends with a newline and five spaces; pickBox1b() starts with a space and finishes the step.
 * pickBox1a() + text() + pickBox1b() puts "     Texte que vous voulez éditer" on the third line.
 */
public String pickBox1a() {
    return "1) indiquent la position d'un cadre (en traînant les coins) qui\n" +
    "     contient un ou plusieurs points des objets supplémentaires\n" +
    "     "; }
public String pickBox1b() {
    return   " que vous voulez éditer\n" +
    "    (ou écrire X, y ci-dessous).";}

/**
 * pickGroups1a() ends with a space but pickGroups1b() does not start with one. pickGroups1a() +
 * "Texte " + pickGroups1b() ends "... supplémentaires Texte que vous voulez éditer."
 */
public String pickGroups1a() {
    return "1) indiquent quels groupes (par exemple, '0-3, 5') ayez\n" +
    "     des objets supplémentaires "; }
public String pickGroups1b() {
    return   "que vous voulez éditer.";}


/**
 * Starts a numbered sequence continued by pointsBoxedMove2, pointsBoxedMove3, pointsBoxedMove3b
 * and pointsBoxedMove3c. The 3b and 3c texts start with two spaces so they sit under step 3.
 */
public String pointsBoxedMove1() {return 
    "Ceci vous laisse par déplacer tous les points dans\n" +
    "le cadre (ou sur les bords) la distance et direction\n" +
    "indiquée par la flèche.\n" +
    "\n" + 
    "1) Indiquent de la position le cadre (en traînant les\n" +
    "     coins) et la flèche (en traînant la base et\n" +
    "     l'extrémité).\n " ;}
public String pointsBoxedMove2() {return 
    "2) Appuyez OK.";}
public String pointsBoxedMove3() {return 
    "3) Puis:\n" +
    "     Faites-l'encore (étapes 1 et 2), ou";}
public String pointsBoxedMove3b() {return 
    "  Défaites le dernier changement, ou ";}
public String pointsBoxedMove3c() {return 
    "  Fermez cette zone de dialogue.";}

public String changeColor() {return 
    "Ceci vous laisse changer toutes les références à la\n" +
    "vieille couleur en références à la nouvelle couleur.\n " ;}

/**
 * The count of 15 font slots appears only as text in the message.
 */
public String loadFontsMessage() {return 
    "Ceci vous laisse charger différentes familles\n" +
    "de fonte dans les 15 fentes de fonte. Les\n" +
    "objets avec le texte (par exemple, des objets\n" +
    "des textes et d'ellipse) ont un attribut de\n" +
    "fonte qui indique quelle fonte (basé sur le\n" +
    "nombre de fente de fonte) est être utilisé.\n " ;}

public String fontSizeMessage() {return 
    "La taille de fonte d'écran détermine la\n" +
    "taille de la fonte utilisée pour les menus,\n" +
    "les dialogues, et les messages d'aide.\n " ;}



public String unitsName() {return 
    "Le nom des unités avec lesquelles vous voulez travailler: pouces, centimètre, Pixel.";}
public String xMinMaxBounds() {return 
    "Le minimum et les valeurs maximum de x que vous voulez pour fonctionner avec sur le schéma.";}
public String yMinMaxBounds() {return 
    "Le minimum et les valeurs maximum de y que vous voulez pour fonctionner avec sur le schéma.";}
/**
 * The inch and centimetre variants differ only in the unit. The same pairing appears in
 * pageSize/pageSizeCM and margins/marginsCM.
 */
public String scale() {return 
    "L'échelle pour le schéma sur (1 pouce l'écran ou imprimante représente des unités d'' x ').";}
public String scaleCM() {return 
    "L'échelle pour le schéma sur (1 centimètre l'écran ou imprimante représente des unités d'' x ').";}

public String display() {return 
    "Détermine quelles unités sont affichées pour des coordonnées de dessin quand vous déplacez le curseur.";}

public String resultingSize() {return 
    "Cette taille du schéma (donné le x et y bondit et l'échelle de schéma).";}
public String gridSize() {return 
    "La distance entre les points de grille quand vous placez des objets quand vous les créez ou déplacez.";}
public String drawGrid() {return 
    "Une fois contrôlée, la grille (un alignement de points) est dessinée sur l'écran.";}

public String pageSize() {return 
    "Pour la taille de page, en pouces, est utilisée l'impression et un certain ' fichier: économiser les types du fichier de A.";}
public String pageSizeCM() {return 
    "Pour la taille de page, en centimètre, est utilisée l'impression et un certain ' fichier: économiser les types du fichier de A.";}
public String commonNames() {return 
    "Ceci place des ' unités nommées ' avec un nom commun et standard d'unité.";}
public String commonSizes() {return 
    "Ceci place la ' largeur de page, taille ' avec une taille commune et standard de page.";}
public String margins() {return 
    "Pour imprimer, les marges (en pouces) à partir du bord du papier au schéma.";}
public String marginsCM() {return 
    "Pour imprimer, les marges (en centimètre) à partir du bord du papier au schéma.";}
public String centerTheDrawing() {return 
    "Ajustez la gauche et les marges inférieures pour centrer le schéma sur le papier.";}
public String author() {return 
    "Ceci identifie l'auteur et est mis dans les eps, pdf, et les fichiers de cgm.";}
public String minimumLineWidth() {return 
    "la largeur minimum de ligne pour toutes les lignes dans le schéma";}

public String drawColorsAs() {return 
    "Ceci change (en marche) comment des couleurs autres que noir et le blanc sont dessinées.";}
public String smoothing() {return 
    "Spécifiez si les graphique et texte devraient être lissés par antialiasing.";}
public String systemFonts() {return 
    "Une fois contrôlées, des fontes de système sont utilisées autant que possible.";}
/**
 * Several checkbox tooltips in this block open with 'Une fois contrôlé', with the ending varying
 * to match the subject.
 */
public String drawBoldMarkers() {return 
    "Une fois contrôlés, des repères sont dessinés avec une fonte grasse.";}
public String drawLinesThroughMarkers() {return 
    "Une fois contrôlées, des lignes reliant des repères sont tracées par les repères.";}
public String drawErrorBarsThroughMarkers() {return 
    "Une fois contrôlées, des lignes de barre d'erreur sont tracées par des repères dans des objets de graphique.";}
public String drawCapsOnErrorBars() {return 
    "Une fois contrôlés, de petits traits horizontaux sont tracés aux extrémités des barres d'erreur dans des objets de graphique.";}
public String missingValuesMakeGaps() {return 
    "Une fois contrôlées, les valeurs manquantes font des lacunes en représentant graphiquement des données.";}
public String enableUndoAll() {return 
    "Une fois contrôlé, défaites tous les boutons sur beaucoup de dialogues sera permis (peut être lent pour les fichiers très grands).";}

/**
 * A short progress text ending with three periods.
 */
public String settingUpUndoAll() {return 
    "L'installation défont tous...";}

/**
 * Continuation lines are indented four spaces. The doubled backslashes in the literal become
 * single backslashes in the sample directory paths, and the text ends with a newline and a space.
 */
public String pathAliasesMessage() {return 
    "Quand vous déplacez un fichier de draw à un autre ordinateur, les\n" + 
    "    références aux fichiers de données et d'image peuvent devenir\n" + 
    "    incorrectes. Les noms d'emprunt de voie d'accès résolvent ce\n" + 
    "    problème en donnant des noms (appelés les \" noms d'emprunt de\n" +
    "    voie d'accès \";} par exemple les \"données::\") aux répertoires\n" + 
    "    généralement utilisés (appelés les \" vraies voies d'accès \";}\n" +
    "    par exemple \"c:\\users\\bob\\data\\\" sur un ordinateur\n" + 
    "    et \"d:\\data\\\" sur un autre ordinateur).\n" + 
    "Quand un fichier de draw est sauvegardé, des noms de fichier de données\n" + 
    "    et d'image qui commencent par un vrai nom de voie d'accès seront\n" +
    "    sauvegardés avec une voie d'accès dit à la place.\n" + 
    "Puis, quand le fichier de draw est ouvert sur l'autre ordinateur, des\n" + 
    "    noms de fichier qui commencent par des noms d'emprunt de voie\n" + 
    "    d'accès seront changés en nouveaux vrais noms de voie d'accès.\n " ;}


/**
 * Bullet lines start with '* ' and wrapped bullet text is indented two spaces; X[column] and
 * Y[row] appear literally.
 */
public String createGraphArray() {return  
    "Ce dialogue vous aide à créer et contrôler un 2d choix d'objets\n" +
    "de graphique.\n" +
    "* Ceci crée ou efface des graphiques comme nécessaires.\n" +
    "* Ceci n'affecte pas les graphiques qui ne sont pas dans\n" +
    "  l'alignement de graphique.\n" +
    "* Chaque graphique aura un ensemble de données, en utilisant\n" +
    "  X[column] et Y[row].\n" +
    "* La colonne 1 (X1) est à la gauche. La ligne 1 (Y1) est au\n" +
    "  dessus.\n" +
    "* 'Type: Layout' justes de positions de disposition tous autres\n" +
    "  x et y réglés par types.\n" +
    "* Après avoir créé un alignement de graphique, vous pouvez\n" +
    "  éditer les graphiques car vous éditeriez tous les autres\n" +
    "  graphiques.\n" +
    "* Il y a seulement un Graph Array en tirant. Les usages\n" + 
    "  subséquents 'Create : Graph Array' modifient la collection\n" +
    "  originale de graphiques juste.\n " ;}


public String editGraphArray() {return
    "Cette boîte de dialogue vous laisse changer la taille, forme et place\n" + 
    "des graphiques dans la collection de graphiques.\n" +
    "* Il prétend que 'Type' soyez mis à 'Layout Only'.\n" +
    "* Si vous voulez faire des changements plus étendus à la collection\n" +
    "  du graphique, utilisez 'Create : Graph Array'.\n" +
    "* N'importe quand, vous pouvez modifier les graphiques comme vous\n" +
    "  modifierait tous autres graphiques. \n " ;}


public String theNColumns() {return
    "le nombre de colonnes";}
public String theNRows() {return
    "le nombre de lignes";}
public String theXCenter() {return
    "la position de x pour le centre de l'alignement";}
public String theYCenter() {return
    "la position de y pour le centre de l'alignement";}
/**
 * Both spacing phrases measure from centre to centre, not between edges.
 */
public String theBetweenColumns() {return
    "la distance entre les centres des colonnes";}
public String theBetweenRows() {return
    "la distance entre les centres des lignes";}
public String theYAxisOffset() {return
    "le décalage progressif pour d'axe de Y";}


public String editTheGraphs() {return
    "Éditez les graphiques appropriés.";}


/**
 * Step 0 of a numbered sequence, indented four spaces on continuation lines and ending with a
 * newline and a space; the ± sign is part of the literal.
 */
public String barGraphDescription() {return
    "0) Si vous n'avez pas déjà fait donc, utilisez\n" +
    "    'Datafile : 1' ouvrir ou créer un datafile avec\n" +
    "    une colonne d'étiquettes et une colonne ou plus\n" +
    "    de données. (Voyez CoStat 'Statisics :\n" +
    "    Miscellaneous : Mean±2SD for Bar Graphs'.)\n " ;}

public String pieDescription() {return
    "Donné un 'Datafile' avec un 'Labels' colonne et un\n" +
    "'Data' colonne, cette procédure crée un tableau de\n" +
    "la tarte (ou les plasmid dressent une carte de) en\n" +
    "créant un ensemble d'objets Ellipse.\n " ;}

public String tableDescription() {return
    "Donné un Datafile, cette procédure crée une table de\n"+
    "données en créant un ensemble de Path et objets Text.\n"+
    "L'apparence de base de la table imite l'apparence du\n"+
    "données dans CoStat. (Voyez CoStat 'Edit : Format\n"+
    "Column'.)\n " ;}

/**
 * Returns the same text as pointsBoxedMove3c() without its two leading spaces, as a separate
 * literal.
 */
public String close() {return
    "Fermez cette zone de dialogue.";}

public String apply() {return
    "Appliquez les changements.";}

public String undoLastChange() {return
    "Défaites le dernier changement.";}

public String undoDialog() {return
    "Défaites tous les changements faits depuis écrire ce dialogue.";}

public String nothingToUndo() {return
    "Il n'y a rien à défaire.";}

/**
 * First of the zoom-box steps, with continuation lines indented five spaces; zoomBoxMessage2() and
 * zoomBoxMessageOr() continue the sequence.
 */
public String zoomBoxMessage1() {return
    "1) indiquent une zone enfermée dans une\n" +
    "     boîte sur le schéma.  en traînant\n" +
    "     les coins du cadre\n" +
    "     (ou écrivez x, y ci-dessous).";}

public String zoomBoxMessage2() {return
    "2) Appuient BIEN pour bourdonner dedans\n" +
    "     sur la zone enfermée dans une boîte.";}

/**
 * Gives the default zoom factor of 1 inside the text only.
 */
public String zoomBoxMessageOr() {return
    "Ou, indiquez le facteur de zoom directement\n" +
    "     (default=1).";}


}
