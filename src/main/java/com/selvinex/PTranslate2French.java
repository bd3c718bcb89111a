package com.selvinex;

/** French text of the CoPlot lessons and quick help. */
public class PTranslate2French implements PTranslate2 {

    /**
     * Returns the first lesson as one string of lines, each ending in "\n", with an empty "\n"
     * literal wherever a blank line separates paragraphs. String2.Pro is the only non-literal
     * part, joined between the greeting and the following period, so whatever that member holds
     * appears inline in the first sentence. The "//translate starts" and "//translate ends"
     * markers bracket exactly the translated literal. Any text added to it must keep the "\n" at
     * the end of each line, because the lines are joined with + and nothing else inserts line
     * breaks. Single quotes inside the double-quoted literals need no escaping.
     */
    public String lesson1() { return
"Bienvenu \u00e0 CoPlot" + String2.Pro + ".\n" +  //translate starts
"\n" +
"Quel est CoPlot? CoPlot est un programme pour faire des dessins,\n" +
"particuli\u00e8rement dessins avec les graphiques.  L'utiliser:\n" +
"\n" +
"* Vous pouvez cr\u00e9er des types diff\u00e9rents d'objets (lignes, r\u00e9gions\n" +
"remplies, marques, objets du texte, ellipses, images, graphiques,\n" +
"etc.)\n" +
"\n" +
"* Vous pouvez modifier les attributs des objets jusqu'\u00e0 ce qu'ils\n" +
"vous ressemblent veuillez qu'ils regardent.\n" +
"\n" +
"\n" +
"===== Le\u00e7on 1 - Cr\u00e9er et Modifier des Objets du Dessin =====\n" +
"\n" +
"CR\u00c9ER UN OBJET DU TEXTE\n" +
"\n" +
"Commen\u00e7ons en cr\u00e9ant un objet du texte. Les choses que vous apprenez en\n" +
"cr\u00e9ant un objet du texte seront utiles quand vous cr\u00e9ez des autres\n" +
"types d'objets.\n" +
"\n" +
"-> Sur la barre de menus, 'Create : Text' (pas 'Create : Big Text').\n" +
"\n" +
"-> Lisez les directives dans le 'Create : Text' bo\u00eete de dialogue\n" +
"   et cr\u00e9e un objet du texte qui affiche le texte 'Bonjour, Monde!'.\n" +
"\n" +
"\n" +
"MODIFIER LES ATTRIBUTS D'UN OBJET DU TEXTE\n" +
"\n" +
"Comme la bo\u00eete de dialogue dit, vous pouvez cr\u00e9er maintenant plus de\n" +
"texte d\u00e9sapprouve, ou vous pouvez modifier l'objet du texte que vous\n" +
"avez cr\u00e9\u00e9 juste.\n" +
"\n" +
"-> D\u00e9clic sur 'Edit'.\n" +
"\n" +
"Une bo\u00eete de dialogue a intitul\u00e9 'Edit : Text' devrait para\u00eetre.\n" +
"Il a tous les attributs pour l'objet du texte que vous avez cr\u00e9\u00e9 juste.\n" +
"\n" +
"Notez qui si vous placez le curseur sur un attribut, une courte\n" +
"description de l'attribut para\u00eet au fond parti de la fen\u00eatre CoPlot\n" +
"(bien qu'il puisse \u00eatre obscurci par la fen\u00eatre de cette le\u00e7on).\n" +
"\n" +
"Laissez-nous en changer quelques-uns des attributs.\n" +
"\n" +
"-> D\u00e9clic sur la traction en bas liste \u00e0 droite de 'Font'.\n" +
"\n" +
"-> D\u00e9clic sur '1) tmsrmn' (Times Roman).\n" +
"\n" +
"Note que le changement est refl\u00e9t\u00e9 dans l'apparence de l'objet.\n" +
"\n" +
"-> D\u00e9clic sur la zone de texte \u00e0 droite de 'Height'.\n" +
"\n" +
"-> Changez le texte \u00e0 0.2.\n" +
"\n" +
"-> Pressez le 'Enter' touche.\n" +
"\n" +
"Quand vous entrez de l'information dans une zone de texte, vous\n" +
"devez appuyer le 'Enter' touche dire le programme vous \u00eates termin\u00e9s\n" +
"d'entrer l'information.\n" +
"\n" +
"Quand l'information dans une zone de texte est num\u00e9rique, il y a\n" +
"boutonne de la zone de texte pour simplifier augmenter habituellement \u00e0\n" +
"droite ('+') ou diminuer ('-') la valeur.  Souvent, il y a aussi un\n" +
"bouton ('.') obtenir la valeur par d\u00e9faut.\n" +
"\n" +
"-> Pressez le '+' boutonnez d'\u00e0 droite 'Text Height' et note le\n" +
"   changement \u00e0 la valeur dans la zone de texte et le changement dans la\n" +
"   hauteur du texte dans le dessin.\n" +
"\n" +
"   Les objets du texte peuvent avoir une forme tir\u00e9e autour d'eux.  Le\n" +
"   bouton \u00e0 droite de 'Background Color' indique la couleur du fond\n" +
"   courante (notDrawn).  Cliquer sur ce bouton devrait mener \u00e0 une bo\u00eete\n" +
"   de  dialogue avec beaucoup de couleurs.\n" +
"\n" +
"-> D\u00e9clic sur le 'notDrawn' boutonnez d'\u00e0 droite 'Background Color'.\n" +
"\n" +
"-> D\u00e9clic sur une couleur (par exemple, rouge 1).  La couleur du fond\n" +
"   de l'objet changera imm\u00e9diatement.\n" +
"\n" +
"-> Double-cliquez sur une couleur.  La couleur sera s\u00e9lectionn\u00e9e et la\n" +
"   bo\u00eete de dialogue du couleur - chooser fermera.\n" +
"\n" +
"La couleur du contour de la forme est sp\u00e9cifi\u00e9e par le 'Line Color'\n" +
"attribut.  Pour la plupart des attributs de la couleur, il y a quelques\n" +
"boutons au droit lointain de simplifier choisir des couleurs communes\n" +
"(par exemple, 'B' pour noir, ou 'W' pour blanc) ou pour mettre la\n" +
"couleur \u00e0 'notDrawn' (un bouton vierge).\n" +
"\n" +
"-> D\u00e9clic sur le 'B' boutonnent au droit lointain de 'Line Color'\n" +
"   changer la couleur de la ligne pour noircir.\n" +
"\n" +
"La forme par d\u00e9faut est un rectangle, mais beaucoup de formes sont\n" +
"disponibles.\n" +
"\n" +
"-> D\u00e9clic sur 'Shape Type'.\n" +
"\n" +
"-> D\u00e9clic sur 'Ellipse, 2 wide'.\n" +
"\n" +
"Les attributs du texte ont beaucoup d'autres attributs.\n" +
"\n" +
"* Par d\u00e9faut, le 'Width' et 'Height' les attributs de la forme\n" +
"sont mis \u00e0 '.' quels moyens le d\u00e9faut (lequel est juste plus grand\n" +
"qu'est n\u00e9cessaire d'entourer le texte).  Vous pouvez sp\u00e9cifier une\n" +
"largeur ou valeur de la hauteur si vous voulez.  Si la largeur ou\n" +
"valeur de la hauteur que vous sp\u00e9cifiez sont plus petites que le\n" +
"d\u00e9faut, CoPlot utilisera encore le d\u00e9faut.\n" +
"\n" +
"* Vous pouvez faire un objet du texte qui affiche une forme, mais aucun\n" +
"texte, en mettant le 'Text Color' \u00e0 notDrawn (seulement d\u00e9clic sur\n" +
"le bouton vierge \u00e0 droite de 'Text Color').  La taille par d\u00e9faut\n" +
"sera tr\u00e8s petite, depuis que l\u00e0 n'est pas aucun texte.  Donc,\n" +
"utilisez 'Width' et 'Height' mettre la taille de la forme.\n" +
"\n" +
"* Par d\u00e9faut, la forme du texte est centr\u00e9e sur le point sur que vous\n" +
"avez cliqu\u00e9 quand vous avez cr\u00e9\u00e9 l'objet du texte.  Vous pouvez\n" +
"utiliser 'Shape V Align' et 'Shape H Align' changer l'alignement\n" +
"vertical et horizontal de la forme relatif \u00e0 ce point.\n" +
"\n" +
"* Par d\u00e9faut, le texte est centr\u00e9 dans la forme du texte.  Vous pouvez\n" +
"utiliser la place du texte pour changer place du texte dans la forme\n" +
"(bien que les effets soient minimes, \u00e0 moins que le 'Shape Width' et\n" +
"'Shape Height' est plus grand que les valeurs par d\u00e9faut).\n" +
"\n" +
"* Le texte lui-m\u00eame peut avoir des caract\u00e8res autre que les caract\u00e8res\n" +
"sur votre clavier.  Tous ces autres caract\u00e8res ont \u00e9t\u00e9 des pr\u00e9noms avec\n" +
"qui commencent '&' et termine avec ';'. par exemple,\n" +
"\n" +
"  -> Type '&Aacute;' dans le champ du texte \u00e0 droite de 'Text' et\n" +
"     appuie le 'Enter' touche. Le texte sur le dessin devrait changer\n" +
"     \u00e0 '\u00c1'.\n" +
"\n" +
"     Les gens familier avec HTML ces noms reconna\u00eetront comme HTML\n" +
"     'character entities'. CoPlot supporte toutes les entit\u00e9s du\n" +
"     caract\u00e8re du HTML standardes, mais aussi ajoute centaines d'autres.\n" +
"\n" +
"     Depuis que c'est dur de se souvenir de toutes les entit\u00e9s du\n" +
"     caract\u00e8re, CoPlot a un syst\u00e8me pour simplifier choisir des\n" +
"     caract\u00e8res.\n" +
"\n" +
"  -> D\u00e9clic sur le '&' boutonnez d'\u00e0 droite le 'Text' zone de\n" +
"     texte. Une bo\u00eete de dialogue devrait crever au-dessus.\n" +
"\n" +
"  -> Changez le 'Group', \u00e0 un groupe de caract\u00e8res vous \u00eates\n" +
"     int\u00e9ress\u00e9s dans (par exemple, 'Greek'). Vous devriez voir tous\n" +
"     les caract\u00e8res disponibles dans ce groupe alors.\n" +
"\n" +
"  -> D\u00e9clic sur un caract\u00e8re (par exemple, l'embl\u00e8me du pi) ins\u00e9rer\n" +
"     l'entit\u00e9 du caract\u00e8re correspondante dans le texte \u00e0\n" +
"     l'emplacement courant du signe d'omission de l'insertion du texte.\n" +
"\n" +
"  -> D\u00e9clic sur le 'Close' bouton fermer la bo\u00eete de dialogue du\n" +
"     caract\u00e8re - cueilleur. L'allusion: Dans le futur, si vous cliquez\n" +
"     deux fois, le caract\u00e8re sera ins\u00e9r\u00e9 et la bo\u00eete de dialogue du\n" +
"     caract\u00e8re - cueilleur sera ferm\u00e9e.\n" +
"\n" +
"  -> Souvenez-vous d'appuyer le 'Enter' touche dans le 'Text'\n" +
"     zone de texte quand vous \u00eates faits l'annotation le texte dans\n" +
"     ordre entrer le changement et voir le changement sur le dessin.\n" +
"\n" +
"* Vous pouvez ajouter des ordres au texte rendre des parties du texte\n" +
"gras, italique, soulign\u00e9, etc., Tous ces attributs sont sp\u00e9cifi\u00e9s par\n" +
"peu commande que vous tapez dans le texte.  Par exemple, '<b>'\n" +
"rendra le texte subs\u00e9quent gras et '</b>' rendra le texte subs\u00e9quent\n" +
"gras pas.\n" +
"\n" +
"  -> Type 'C'est <b>bold</b>.' dans le champ du texte \u00e0 droite\n" +
"     de 'Text' et appuie le 'Enter' touche. Le texte sur le\n" +
"     dessin devrait changer \u00e0 'C'est bold', mais avec le mot 'bold'\n" +
"     tir\u00e9 plus gras que l'autre texte.\n" +
"\n" +
"     Si vous savez le HTML, vous reconna\u00eetrez ceux-ci comme\n" +
"     marqueurs HTML standards. CoPlot supporte beaucoup des marqueurs\n" +
"     HTML standards, mais aussi ajoute beaucoup autres.\n" +
"\n" +
"     Depuis que c'est dur de se souvenir de toutes les \u00e9tiquettes,\n" +
"     CoPlot a un syst\u00e8me pour simplifier choisir des \u00e9tiquettes.\n" +
"\n" +
"  -> D\u00e9clic sur le '<>' boutonnez d'\u00e0 droite le 'Text' zone de texte.\n" +
"\n" +
"  -> D\u00e9clic sur un des noms de l'\u00e9tiquette sur la liste (par\n" +
"     exemple, 'italics - on'). La r\u00e9elle \u00e9tiquette (par exemple,\n" +
"     '<i>') sera ins\u00e9r\u00e9 dans le texte \u00e0 l'emplacement courant du\n" +
"     signe d'omission de l'insertion du texte.\n" +
"\n" +
"  -> Souvenez-vous d'appuyer le 'Enter' touche dans le 'Text'\n" +
"     zone de texte quand vous \u00eates faits l'annotation le texte,\n" +
"     entrer le changement et voir le changement sur le dessin.\n" +
"\n" +
"\n" +
"-> Fermer le 'Edit : Text' bo\u00eete de  dialogue, cliquez sur le\n" +
"   'X' boutonnent au droit sup\u00e9rieur lointain de la bo\u00eete de\n" +
"   dialogue ou cliquent sur le 'Close' bouton au droit inf\u00e9rieur\n" +
"   lointain.\n" +
"\n" +
"\n" +
"BOUTONS AU FOND DU 'EDIT : TEXT' BO\u00ceTE DE DIALOGUE\n" +
"\n" +
"Il y a plusieurs autres boutons au fond du 'Edit : Text' bo\u00eete de\n" +
"dialogue.  La plupart a des explications sur les bo\u00eete de dialogue en\n" +
"haut qui cr\u00e8vent, mais ici est une vue d'ensemble:\n" +
"\n" +
"* 'Pick' - plus T\u00f4t dans cette le\u00e7on, vous avez vu comment modifier un\n" +
"objet que vous aviez cr\u00e9\u00e9 juste.  Mais le 'Edit' les bo\u00eete de dialogue\n" +
"peuvent modifier plus qu'un d\u00e9sapprouve \u00e0 la fois. Le 'Pick' r\u00f4le\n" +
"principal des boutons \u00e0 quelques chemins diff\u00e9rents choisir des objets\n" +
"suppl\u00e9mentaires du m\u00eame type afin que vous puissiez les modifier en\n" +
"m\u00eame temps.\n" +
"\n" +
"* 'Unpick One' - Si vous avez choisi quelques objets que vous ne\n" +
"voulez pas modifier, cela vous laisse annuler choisissez-les.\n" +
"\n" +
"* 'Move', 'Copy' - il y a plusieurs options pour d\u00e9placer et copier les\n" +
"objets choisis.  Il y a des options simples: 'Move One', 'Move All',\n" +
"'Move Point' laissez la tra\u00een\u00e9e pointe ou objets avec votre souris.\n" +
"Et il y a des options plus extravagantes: 'Move' et 'Copy' laissez-vous\n" +
"d\u00e9crire pr\u00e9cis\u00e9ment comme vous voulez d\u00e9placer, pesez, et tournez les\n" +
"objets choisis.\n" +
"\n" +
"* 'Hide', 'Show' - Quand vous cr\u00e9ez un nouvel objet du dessin, il est\n" +
"ajout\u00e9 \u00e0 une liste de tirer des objets.  Quand le dessin est redessin\u00e9,\n" +
"les objets sont dessin\u00e9s bas\u00e9 sur leur ordre dans cette liste.  Si\n" +
"chevauchement des objets, l'objet plus tard la liste para\u00eetra \u00e9crire\n" +
"sur l'objet sur la liste plus t\u00f4t.  Si ce n'est pas ce que vous\n" +
"voulez, vous pouvez utiliser 'Hide' (quels mouvements les objets\n" +
"choisis au commencement de la liste) ou 'Show' quels objets des\n" +
"mouvements \u00e0 la fin de la liste.\n" +
"\n" +
"* 'Make Invisible' - Quelquefois c'est utile \u00e0 \u00eatre capable de rendre\n" +
"les objets actuellement choisis invisible et alors visible encore.\n" +
"Initialement, ce bouton est \u00e9tiquet\u00e9 'Make Invisible' et le cliquer\n" +
"rend les objets choisis invisible.  Alors, il est \u00e9tiquet\u00e9 'Make\n" +
"Visible' et le cliquer les rend visible.  Par exemple, vous pouvez\n" +
"utiliser ceci pour v\u00e9rifier quels articles sont choisis actuellement.\n" +
"\n" +
"* 'Save In File' - sauve juste les objets actuellement choisis dans un\n" +
"fichier du dessin.  Ce peut \u00eatre utile quand vous voulez sauver juste\n" +
"une portion d'un dessin.\n" +
"\n" +
"* 'Load From File' - (disponible seulement sur le 'Edit : Any Type'\n" +
"bo\u00eete de dialogue) charge un autre dessin dans celui-ci.  C'est utile\n" +
"que les objets du dessin charg\u00e9s soient trait\u00e9s comme objets choisis --\n" +
"cela le rend facile de d\u00e9placer (ou \u00e9chelle ou tourne) les nouveaux\n" +
"objets.\n" +
"\n" +
"* 'Visible Groups' - Chaque objet appartient \u00e0 un groupe.  Les groupes\n" +
"sont compt\u00e9s 0 ..65535.  'Visible Groups' laisse vous pouvez choisir\n" +
"quels groupes d'objets sont visibles en sp\u00e9cifiant une liste de groupes\n" +
"visibles (par exemple '0-3, 5' ou 'all').  Voyez aussi 'Drawing :\n" +
"Groups'.\n" +
"\n" +
"\n" +
"CR\u00c9ANT AUTRES TYPES DE TIRER DES OBJETS\n" +
"\n" +
"La plupart des autres types d'objets dans CoPlot est tr\u00e8s semblable aux\n" +
"objets du Texte: Vous cr\u00e9ez un objet en utilisant un 'Create' bo\u00eete de\n" +
"dialogue (par exemple, 'Create : Path').  Plus tard, vous pouvez\n" +
"modifier tous objets existants en utilisant un 'Edit' bo\u00eete de\n" +
"dialogue (par exemple, 'Edit : Path').  C'est vrai pour Grand Texte,\n" +
"Dimension, Ellipse, Image, et objets du Chemin.  Les objets du\n" +
"graphique sont tr\u00e8s semblables, mais ils ont plus d'attributs et donc\n" +
"ayez un plus complexe 'Edit : Graph' bo\u00eete de dialogue.\n" +
"\n" +
"Seulement Collection du Graphique est vraiment diff\u00e9rente. La\n" +
"Collection du graphique n'est pas un type d'objet; au lieu, une bo\u00eete\n" +
"de dialogue (a appel\u00e9 'Graph Array' si vous l'acc\u00e9dez \u00e0 par 'Create :\n" +
"Graph Array' ou 'Edit : Graph Array') est utilis\u00e9 s'installer et\n" +
"manipuler une collection d'objets du Graphique.\n" +
"\n" +
"\n" +
"Est une description ici des autres types de tirer des objets:\n" +
"\n" +
"* 'Create : Big Text' - Les grands objets du Texte sont pratiquement\n" +
"identiques aux objets du Texte.  La seule diff\u00e9rence est que vous\n" +
"modifierez le texte d'objets du Texte dans un texte simple pr\u00e9sentez\n" +
"(une ligne pour entr\u00e9e, bien que le texte puisse avoir le paragraphe et\n" +
"le linebreak \u00e9tiquette).  Quand vous modifiez le texte de Grand Texte\n" +
"d\u00e9sapprouve, un \u00e9diteur du texte para\u00eetra afin que vous puissiez\n" +
"modifier beaucoup de texte.\n" +
"\n" +
"* 'Create : Dimension' - Un objet de la dimension est un morceau de\n" +
"texte avec fl\u00e8ches qui \u00e9tendent \u00e0 gauche et droit du texte aux deux\n" +
"points que vous sp\u00e9cifiez.  Le texte peut inclure des \u00e9tiquettes, juste\n" +
"m\u00eame un objet du Texte, y compris une \u00e9tiquette sp\u00e9ciale, <dimension g>\n" +
"qui expositions la distance entre les deux points.\n" +
"\n" +
"* 'Create : Ellipse' - Les ellipses ont un grand nombre d'attributs qui\n" +
"leur permettent d'\u00eatre tir\u00e9 de grand nombre de chemins, par exemple,:\n" +
"comme cercles, arcs, ellipses, tartes, que la tarte d\u00e9coupe en tranche,\n" +
"beignets (torus), etc.  Les ellipses peuvent avoir le texte pour\n" +
"identifier l'ellipse.  Le texte peut inclure des \u00e9tiquettes, juste\n" +
"m\u00eame un objet du Texte, y compris une \u00e9tiquette sp\u00e9ciale, <arcdimension\n" +
"d g> qui expositions l'Angle de la finition moins l'Angle du D\u00e9but.\n" +
"\n" +
"* 'Create : Graph' - 'Create : Graph' initialement cr\u00e9e un XY standard\n" +
"trace, mais vous pouvez changer les attributs du graphique pour en\n" +
"faire de chacun de plusieurs types de graphiques.  Vous pouvez\n" +
"comploter donn\u00e9es et \u00e9quations sur un graphique.  Chaque partie d'un\n" +
"graphique (par exemple, le 'X Axis Title') a son propre ensemble\n" +
"d'attributs et par cons\u00e9quent sa propre bo\u00eete de dialogue diriger ces\n" +
"attributs.  Toutes ces bo\u00eete de dialogue sont accessibles du 'Edit :\n" +
"Graph' bo\u00eete de dialogue.\n" +
"\n" +
"* 'Create : Image' - Une image entrepos\u00e9e dans un fichier peut \u00eatre\n" +
"import\u00e9e et peut \u00eatre tir\u00e9e comme partie du dessin.  Les images peuvent\n" +
"\u00eatre pes\u00e9es \u00e0 toute taille et peuvent \u00eatre tourn\u00e9es \u00e0 tout angle.\n" +
"\n" +
"* 'Create : Path' - Un chemin est une s\u00e9rie de points et un ensemble\n" +
"d'attributs qui d\u00e9crivent fondamentalement comme le chemin devrait \u00eatre\n" +
"tir\u00e9.  Les attributs autorisent des chemins \u00eatre tir\u00e9 de grand nombre\n" +
"de chemins, par exemple,: comme lignes simples, lignes courb\u00e9es, lignes\n" +
"courb\u00e9es avec les fl\u00e8ches, une s\u00e9rie de marques, r\u00e9gions remplies,\n" +
"etc.,\n" +
"\n" +
"* 'Create : Rectangle' - C'est une fa\u00e7on simple de cr\u00e9er un objet du\n" +
"Texte avec un (habituellement) forme rectangulaire.  Diff\u00e9rent\n" +
"'Create : Text', cette bo\u00eete de dialogue n'insiste pas que vous entriez\n" +
"le texte pour l'objet. Aussi, la place de l'objet est d\u00e9finie par deux\n" +
"points initialement (deux en face de coins du rectangle), aucun. Apr\u00e8s,\n" +
"vous pouvez utiliser 'Edit : Text' modifier l'objet Text.\n" +
"\n" +
"* Cela qui, Aucun Objet Xxx? Souvent, si vous cherchez un type de tirer\n" +
"objet que vous savez de quelque autre programme, vous devriez\n" +
"consid\u00e9rer utiliser le 'Ellipse' ou le 'Path' tirer des objets.  Ils\n" +
"sont les deux beaucoup plus flexible qu'ils paraissent \u00eatre\n" +
"initialement.\n" +
"\n" +
"-> S'il vous pla\u00eet exp\u00e9rience avec cr\u00e9er et modifier chacun des types\n" +
"   diff\u00e9rents d'objets.\n" +
"\n" +
"\n" +
"BOUTONS POUR CR\u00c9ER DES OBJETS DU DESSIN\n" +
"\n" +
"Le groupe du sommet de boutons le long du bord gauche de la fen\u00eatre\n" +
"CoPlot est des raccourcis aux options sur le 'Create' menu.  Par\n" +
"exemple, appuyer le bouton du 't' est \u00e9quivalent \u00e0 choisir 'Create\n" +
": Text'.  Notez qui si vous placez le curseur fini des boutons, une\n" +
"courte description sera affich\u00e9e au fond de la fen\u00eatre CoPlot.\n" +
"\n" +
"\n" +
"AUTRES CHEMINS MODIFIER DES OBJETS DU DESSIN\n" +
"\n" +
"Le plus les programmes du dessin attendent que vous sp\u00e9cifiiez les\n" +
"attributs d'un objet avant que vous cr\u00e9iez l'objet.  CoPlot est le\n" +
"contraire:   vous cr\u00e9ez l'objet, alors modifiez ses attributs\n" +
"(imm\u00e9diatement, ou n'importe quand dans le futur).  Il y a des\n" +
"plusieurs chemins revenir au 'Edit' bo\u00eete de dialogue afin que vous\n" +
"puissiez modifier plus en outre le dessin d\u00e9sapprouve vous avez d\u00e9j\u00e0\n" +
"cr\u00e9\u00e9.\n" +
"\n" +
"1) Vous pouvez choisir 'Edit : Pick One' de la barre de menus.  Cela\n" +
"m\u00e8ne \u00e0 une bo\u00eete de dialogue qui vous laisse cliquez sur tout objet\n" +
"(leurs choix points sont affich\u00e9s comme blocs) obtenir au modifiez la\n" +
"bo\u00eete de  dialogue pour cet objet.\n" +
"\n" +
"2) Appuyer le 'Pick One' le bouton de l'ic\u00f4ne sur la barre du bouton\n" +
"est \u00e9quivalent \u00e0 choisir 'Edit : Pick One' du menu.\n" +
"\n" +
"3) Vous pouvez choisir le type de l'objet appropri\u00e9 du 'Edit' menu (par\n" +
"exemple 'Edit : Text').  Alors, utilisez-en un du 'Pick' options\n" +
"choisir l'objet ou objets que vous voulez modifier.  'Pick : One'\n" +
"est le le plus commun\u00e9ment usag\u00e9, mais ils sont tout utiles dans les\n" +
"situations diff\u00e9rentes.\n" +
"\n" +
"4) Vous pouvez cliquer sur le bouton appropri\u00e9 dans le deuxi\u00e8me groupe\n" +
"de boutons le long du bord gauche de la fen\u00eatre CoPlot.  Par exemple,\n" +
"le bouton qui a un bleu 'E' dans le fond et un noir 't', est \u00e9quivalent\n" +
"\u00e0 choisir 'Edit : Text' de la barre de menus et appuyer alors\n" +
"'Pick One' dans cette bo\u00eete de dialogue.\n" +
"\n" +
"5) Si aucunes bo\u00eete de dialogue ne sont ouvertes, vous pouvez redresser\n" +
"le d\u00e9clic sur l'objet (preferrably, pr\u00e8s le point sur que vous avez\n" +
"cliqu\u00e9 quand vous avez cr\u00e9\u00e9 l'objet). (Mac OS X: l'usage Apple cliquent.)\n" +
"\n" +
"Quand vous en utilisez un du 'Edit' bo\u00eete de dialogue, vous pouvez\n" +
"modifier plus qu'un objet (du m\u00eame type) \u00e0 la fois.  D'aucuns changent\n" +
"vous faites aux attributs sera appliqu\u00e9 \u00e0 tous les objets choisis.\n" +
"Voyez le 'Pick' boutonne pr\u00e8s le fond du 'Edit' bo\u00eete de dialogue pour\n" +
"plusieurs chemins choisir des objets suppl\u00e9mentaires \u00eatre modifi\u00e9\n" +
"simultan\u00e9ment.\n" +
"\n" +
"-> Exp\u00e9rience avec les fa\u00e7ons diff\u00e9rentes de cr\u00e9er et modifier des\n" +
"   objets du texte.\n" +
"\n" +
"\n" +
"LE MANUEL EN LIGNE\n" +
"\n" +
"Si vous ne pouvez pas r\u00e9soudre quelque chose, essayez de rechercher et\n" +
"lire la section pertinente du manuel en ligne (utilisez un navigateur\n" +
"pour envisager coplot.htm).\n" +
"\n" +

"\n" +
"\n"; } //translate ends

    // ================================ Lesson 2 ====================================
    /** Misc: other Edit menu options, Drawing menu, Screen menu. */
    public String lesson2() { return
"Cette le\u00e7on d\u00e9crit autres parties de CoPlot, particuli\u00e8rement,:\n" +
" * Autres options sur le 'Edit' menu.\n" +
" * Le 'Drawing' menu.\n" +
" * Le 'Screen' menu.\n" +
"\n" +
"\n" +
"=============== Autres Options Sur Le 'Edit' Menu ===============\n" +
"\n" +
"Le 'Edit' le menu a beaucoup de fa\u00e7ons de modifier des objets existants:\n" +
"\n" +
"* Comme d\u00e9crit dans Le\u00e7on 1, vous pouvez choisir le type de l'objet\n" +
"appropri\u00e9 du 'Edit' menu (par exemple 'Edit : Text').  Alors,\n" +
"utilisez-en un du 'Pick' options choisir l'objet ou objets que vous\n" +
"voulez modifier.  'Pick : One' est le le plus commun\u00e9ment usag\u00e9, mais\n" +
"ils sont tout utiles dans les situations diff\u00e9rentes.  'Pick : One'\n" +
"vous laisse cliquer sur un ou plus de ce type d'objet que vous voulez\n" +
"modifier en m\u00eame temps.\n" +
"\n" +
"Ou, vous pouvez cliquer sur un du 'E'dit boutonne sur le bord gauche\n" +
"de la fen\u00eatre CoPlot.\n" +
"\n" +
"Allusions pour Choisir des Objets - Quand vous cr\u00e9ez un objet, vous\n" +
"identifiez son emplacement en marquant un chemin (un point ou plus\n" +
"connect\u00e9 par les lignes droites).  Quand vous voulez choisir un objet,\n" +
"vous avez besoin de cliquer sur ou pr\u00e8s ce chemin.  Donc, vous avez\n" +
"besoin de cliquer au centre d'un graphique, mais vous pouvez cliquer le\n" +
"long d'un objet du chemin n'importe o\u00f9.\n" +
"\n" +
"* 'Edit : Any Type' - vous laisse choisir un objet ou plus de types\n" +
"diff\u00e9rents et les modifie comme un groupe.  Parce que les types\n" +
"diff\u00e9rents d'objets ont des attributs diff\u00e9rents, vous ne pouvez pas\n" +
"modifier leurs attributs, mais vous pouvez d\u00e9placer, copier, ou\n" +
"supprimer les objets comme un groupe.\n" +
"\n" +
"* 'Edit : Objects' - vous laisse mouvement rapidement, copiez,\n" +
"supprimez, masquez, ou spectacle objets individuels.\n" +
"\n" +
"* 'Edit : Points Move' - vous laisse d\u00e9placer les points individuels\n" +
"d\u00e9finissaient l'emplacement d'un objet.\n" +
"\n" +
"* Souvenez-vous que si toutes les bo\u00eete de dialogue sont ferm\u00e9es, vous\n" +
"pouvez modifier un objet par bon cliquetis sur ou pr\u00e8s les points que\n" +
"vous placiez l'objet (juste m\u00eame 'Edit : Pick One') (Mac OS X: l'usage\n" +
"Apple cliquent).  Vous pouvez modifier les attributs de cet objet alors.\n" +
"Vous pouvez choisir aussi des objets suppl\u00e9mentaires du m\u00eame type pour\n" +
"modifier simultan\u00e9ment.\n" +
"\n" +
"\n" +
"==================== Le 'Drawing' Menu ====================\n" +
"\n" +
"Le 'Drawing' le menu a des options qui affectent le dessin entier, en\n" +
"incluant:\n" +
"\n" +
"* 'Background Color' - vous laisse sp\u00e9cifier la couleur du fond du\n" +
"dessin.\n" +
"\n" +
"* 'Coordinates' - Cela vous laisse installer le syst\u00e8me de la\n" +
"coordonn\u00e9e du dessin (les valeurs minimums et maximales des unit\u00e9s\n" +
"vous travail avec sur votre dessin).  Il connecte aussi le dessin\n" +
"coordonne aux coordonn\u00e9es physiques (pour l'\u00e9cran et l'imprimante)\n" +
"par un 'Scale' facteur (tirer des unit\u00e9s de la coordonn\u00e9e par\n" +
"pouce, ou par centim\u00e8tre).\n" +
"\n" +
"La r\u00e9gion du dessin est une bo\u00eete rectangulaire. Vous pouvez sp\u00e9cifier\n" +
"tout syst\u00e8me de la coordonn\u00e9e que vous voulez pour la r\u00e9gion du dessin;\n" +
"le d\u00e9faut est des pouces.  Le syst\u00e8me de la coordonn\u00e9e est toujours\n" +
"bas\u00e9 \u00e0 l'inf\u00e9rieur est parti du dessin, avec valeurs du x,y qui\n" +
"augmentent \u00e0 droite et en haut.  Le syst\u00e8me de la coordonn\u00e9e est\n" +
"toujours isotropic (une unit\u00e9 le long de l'axe x est aussi longue\n" +
"qu'une unit\u00e9 le long de l'axe y).  L'information de la coordonn\u00e9e est\n" +
"enregistr\u00e9e dans le .draw qui tire le fichier.\n" +
"\n" +
"Sur l'\u00e9cran et quand imprimer ou enregistrer \u00e0 un fichier graphique, le\n" +
"'Scale' mettre des convertis les coordonn\u00e9es programm\u00e9es par\n" +
"l'utilisateur du dessin dans la r\u00e9elle taille physique.  Par exemple,\n" +
"vous pouvez installer un dessin avec x coordonne de 0 \u00e0 10 kms et a mis\n" +
"le 'Scale' afin que '2 km' sur le dessin devient 1 pouce physique sur\n" +
"l'\u00e9cran ou imprimante.\n" +
"\n" +
"Quand vous imprimez un dessin ou le sauvez \u00e0 quelques types de vecteur\n" +
"fichiers graphiques (par exemple, eps du PostScript, pdf de l'Acrobate,\n" +
"HPGL/2 B*W et Couleur), la r\u00e9gion du dessin est plac\u00e9e sur la page\n" +
"bas\u00e9e sur l'\u00c9chelle, Page Largeur, Page Hauteur, Marge Gauche, et\n" +
"param\u00e8tres de la Marge Inf\u00e9rieurs.  Si la Page la valeur de la Largeur\n" +
"est plus grande que la Page valeur de la Hauteur, le dessin sera\n" +
"imprim\u00e9 dans orientation du paysage.\n" +
"\n" +
"* 'Groups' - Chaque objet appartient \u00e0 un groupe.  Les groupes sont\n" +
"compt\u00e9s 0 ..65535.  'Drawing : Groups' laisse vous pouvez choisir quels\n" +
"groupes d'objets sont visibles en sp\u00e9cifiant une liste de groupes\n" +
"visibles (par exemple '0-3, 5' ou 'all').  Vous pouvez utiliser des\n" +
"groupes comme si ils \u00e9tait des dessins s\u00e9par\u00e9s (c'est, pose en couches)\n" +
"dans un fichier .draw.  Ou, vous pouvez utiliser des groupes comme un\n" +
"chemin pour CoPlot pour se souvenir d'un groupe d'objets choisis (par\n" +
"exemple, pour un composant qui est tir\u00e9 avec plusieurs objets qui font\n" +
"partie d'un dessin) depuis que c'est facile de choisir des objets par\n" +
"leur nombre du groupe.\n" +
"\n" +
"'Drawing : Groups' aussi a des boutons qui vous ont laiss\u00e9s utiliser\n" +
"des groupes pour animation.  L'animation est possible parce que CoPlot\n" +
"peut montrer une s\u00e9rie de groupes tr\u00e8s rapidement.\n" +
"\n" +
"* 'List Of Files' - Cette bo\u00eete de dialogue montre une liste de donn\u00e9es\n" +
"et fichiers de l'image utilis\u00e9e par ce dessin.  C'est utile si vous\n" +
"voulez envoyer le dessin (et tous les fichiers apparent\u00e9s) \u00e0 quelqu'un\n" +
"autrement.\n" +
"\n" +
"* 'Load Fonts' - vous laisse charger d'autres polices pour usage dans\n" +
"ce dessin.\n" +
"\n" +
"* 'Other' - a plusieurs autres param\u00e8tres en rapport avec le dessin\n" +
"courant:\n" +
"    * 'Author' - auteur\n" +
"    * 'Minimum line width' - largeur de la ligne minimum\n" +
"    * 'Use system fonts' - utilisez des polices du syst\u00e8me\n" +
"    * 'Draw bold markers' - tirez des marques grasses\n" +
"    * 'Draw lines through markers' - dessinez des lignes \u00e0 travers\n" +
"      marques\n" +
"    * 'Draw error bars through markers' - tirez des barres de\n" +
"      l'erreur \u00e0 travers marques\n" +
"    * 'Draw caps on error bars' - dessinez des casquettes sur les\n" +
"      barres de l'erreur\n" +
"    * 'Ignore missing values' - ignorez des valeurs manquantes\n" +
"\n" +
"* 'Zoom Box' - laissez-vous faire un zoom pour voir une portion du\n" +
"dessin en d\u00e9tail, ou bourdonnez dehors.\n" +
"\n" +
"\n" +
"==================== Le 'Screen' Menu ====================\n" +
"\n" +
"Le 'Screen' le menu a des options qui affectent l'apparence de l'\u00e9cran\n" +
"et l'apparence du dessin sur l'\u00e9cran.  Ces pr\u00e9f\u00e9rences sont\n" +
"enregistr\u00e9es automatiquement (dans un fichier coplot.pref appel\u00e9) pour\n" +
"le la prochaine fois vous utilisez CoPlot.\n" +
"\n" +
"* 'Redraw' - redessine l'\u00e9cran quand l'image de l'\u00e9cran a \u00e9t\u00e9\n" +
"endommag\u00e9e.  C'est celui mettre sur ce menu qui est appliqu\u00e9\n" +
"imm\u00e9diatement et n'est pas entrepos\u00e9 dans le fichier coplot.pref.\n" +
"\n" +
"* 'Automatic Redraw' - C'est un article ch\u00e8que-capable qui\n" +
"d\u00e9termine si le dessin est redessin\u00e9 chaque temps un changement\n" +
"est fait.\n" +
"\n" +
"* 'Dialog Boxes Inside Main Window' - Cela contr\u00f4le o\u00f9 la bo\u00eete\n" +
"de dialogue para\u00eet (\u00e0 l'int\u00e9rieur de la principale fen\u00eatre ou\n" +
"dehors).\n" +
"\n" +
"* 'Fix MenuBar' - Quelquefois le texte des articles sur la barre\n" +
"de menus est fauss\u00e9 quand vous chargez le programme en premier.\n" +
"Choisir ceci l'arrangera.\n" +
"\n" +
"* 'Font Size' - Cela vous laisse changer la taille des polices\n" +
"du syst\u00e8me utilis\u00e9e pour menus, bo\u00eete de dialogue, et la ligne\n" +
"de l'aide.\n" +
"\n" +
"* 'Language' - Cela vous laisse choisir la langue utilis\u00e9e pour\n" +
"la plupart des un ligne aide messages affich\u00e9 sur la ligne de\n" +
"l'\u00e9tat de la principale fen\u00eatre.\n" +
"\n" +
"* 'Path Alias' - Pour simplifier des fichiers en mouvement aux\n" +
"dossiers diff\u00e9rents sur les ordinateurs diff\u00e9rents, cela vous\n" +
"laisse d\u00e9finit des pseudonymes du chemin.\n" +
"\n" +
"* 'Show CoText' - Cela cr\u00e9e un exemple de CoText, l'\u00e9diteur du\n" +
"texte qui est construit dans CoPlot, et expositions il.\n" +
"\n" +
"* 'Text-Only Buttons' - Quand cela est v\u00e9rifi\u00e9, les boutons\n" +
"redressent en dessous le principal menu montrera texte, pas\n" +
"images et texte, seulement.\n" +
"\n" +
"\n" +
"\n";
} 

    // ================================= Lesson 3 ===================================
    /** Misc: Keyboard Shortcuts; Dialog Boxes. */
    public String lesson3() { 
        // A new TTranslate2French is built on each call and dropped when the method returns, since
        // nothing keeps it in a field. The text of the dialog-box shortcuts therefore lives in
        // that class and is not repeated here. Every call to lesson3 pays for one such object,
        // which has no effect on other calls because this class keeps no state.
        TTranslate2 translate = new TTranslate2French();
        // The result is the keyboard-shortcut list written below, followed directly by whatever
        // translate.dialogShortcuts() returns. The literal part ends with a line break and then an
        // empty line, so the appended text begins after a blank line. Because + adds no separator,
        // removing those trailing "\n" literals would run the appended text onto the last sentence
        // of the list.
        return
"Inscrit au-dessous est les ordres (souvent a appel\u00e9 des raccourcis)\n" +
"lesquels ne sont pas inscrits sur les menus.\n" +
"\n" +
"* Bon d\u00e9clic sur un objet le modifier. (Mac OS X: l'usage Apple cliquent.)\n" +
"* Si aucune bo\u00eete de dialogue n'est active, vous pouvez modifier un\n" +
"objet par juste cliquetis sur ou pr\u00e8s lui (juste m\u00eame 'Edit : Pick\n" +
"One').  Vous pouvez modifier les attributs de cet objet alors.  Vous\n" +
"pouvez choisir aussi des objets suppl\u00e9mentaires du m\u00eame type pour\n" +
"modifier simultan\u00e9ment.\n" +
"\n" +
"* D\u00e9placez le '+' curseur.\n" +
"* Le '+' le curseur para\u00eet quand le syst\u00e8me de la grille est dans effet\n" +
"(voyez 'Drawing : Coordinates').  Il indique l'emplacement du point de\n" +
"la grille le plus proche.  Quand il para\u00eet, vous pouvez le d\u00e9placer\n" +
"avec votre souris ou la fl\u00e8che accorde sur votre clavier.  Vous\n" +
"pouvez presser aussi Enter (comme le bouton de la souris gauche) ou Esc\n" +
"(comme le bon bouton de la souris).  Si vous utilisez la fl\u00e8che\n" +
"accorde et alors d\u00e9place la souris (m\u00eame un morceau minuscule), le '+'\n" +
"sautera pour approcher le curseur de la souris en arri\u00e8re, donc vous\n" +
"pouvez vouloir d\u00e9placer le curseur de la souris donc ce n'est pas sur\n" +
"le dessin.\n" +
"\n" +
"* Manuscrit un petit en haut, duvet, droit, ou gauche.\n" +
"* Utilisez la fl\u00e8che boutonne aux fins des barres de d\u00e9filement.\n" +
"\n" +
"* Manuscrit en haut ou en bas un screenfull.\n" +
"* Utilisez les PgUp ou touches PgDn. Ou, utilisez les Alt UpArrow ou\n" +
"  touches Alt DownArrow. Ou, cliquez au-dessus ou en dessous la barre\n" +
"  de r\u00e9gion active de la barre de d\u00e9filement verticale.\n" +
"\n" +
"* Manuscrit au sommet ou fond du dessin.\n" +
"* Utilisez le Ctrl PgUp ou Ctrl touches PgDn. (Mac OS X: Utilisez les\n" +
"Home ou touches End.) Ou, faites glisser la barre de r\u00e9gion active de\n" +
"la barre de d\u00e9filement verticale au sommet ou fond de sa gamme.\n" +
"\n" +
"* Le manuscrit est parti ou redresse un screenfull.\n" +
"* Utilisez les Home ou touches End. (Mac OS X: Utilisez les Alt\n" +
"LeftArrow ou Alt RightArrow.) Ou, cliquez \u00e0 gauche ou droit de la\n" +
"barre de r\u00e9gion active de la barre de d\u00e9filement horizontale.\n" +
"\n" +
"* Manuscrit \u00e0 la gauche lointaine ou droit lointain du dessin.\n" +
"* Utilisez le Ctrl Home ou Ctrl touches End. (Mac OS X: Utilisez les\n" +
"Apple LeftArrow ou Apple RightArrow.) Ou, faites glisser la\n" +
"barre de r\u00e9gion active de la barre de d\u00e9filement horizontale \u00e0 la\n" +
"gauche lointaine ou droit de sa gamme.\n" +
"\n" +
"* '+' et '-' Boutons.\n" +
"* Beaucoup de bo\u00eete de dialogue ont un widget de la zone de texte pour\n" +
"entrer un nombre et un + et un - boutonnez \u00e0 droite.  Les boutons\n" +
"fournissent un chemin rapide augmenter ou diminuer la valeur.  Dans\n" +
"la plupart des cas, si vous cliquez sur les boutons, le programme\n" +
"changera la valeur dans la zone de texte pour \u00eatre un nombre agr\u00e9able\n" +
"(un avec les peu de chiffres consid\u00e9rables) c'est 10 - 20% plus grand\n" +
"ou plus petit.\n" +
"\n" +
"* '.' Boutons.\n" +
"* Quelques bo\u00eete de dialogue ont un widget de la zone de texte pour\n" +
"entrer un nombre et un '.' boutonnez \u00e0 droite.  Ces boutons fournissent\n" +
"un chemin rapide revenir \u00e0 la valeur par d\u00e9faut pour cet attribut.\n" +
"\n" +
"* Pressez les Esc accordent pour fermer toute bo\u00eete de dialogue.\n" +
"* Pressez les Esc accordent pour fermer toute bo\u00eete de dialogue de m\u00eame\n" +
"que si vous aviez cliqu\u00e9 sur le droit sup\u00e9rieur de la bo\u00eete de dialogue\n" +
"ic\u00f4ne de fen\u00eatre proche.\n" +
"\n" +
"\n" + translate.dialogShortcuts() ; 
} 

    // ================================ Lesson 4 ====================================
    /** About Macros */
    public String lesson4() { 
        // As in lesson3, a fresh TTranslate2French is created for this one call and only used to
        // fetch its macro texts. lesson4 has no French literal of its own, so all of its wording
        // comes from that class.
        TTranslate2 translate = new TTranslate2French();
        // The result is macroMenu(), then macroMenuCoPlot(), then macroMenu2(), joined with no
        // separator, so the order of these calls fixes the order of the sections. Any blank lines
        // between the sections must come from the ends of the returned strings themselves, since
        // this method adds no "\n" of its own.
        return 
translate.macroMenu() + 
translate.macroMenuCoPlot() +
translate.macroMenu2(); 
} 

    // ================================= Lesson 5 ===================================
    /** Misc: Block Diagrams; Electrical Schematics; Pie Charts and Plasmids; Chemical Structures. */
    public String lesson5() { 
        // Returns one long literal covering several kinds of drawing, with each section separated
        // by a line of asterisks between blank lines. The Windows-style sample paths are written
        // with doubled backslashes because in a Java string literal "\\" yields a single
        // backslash, so the user sees one backslash per path separator. The two small tables of
        // sample data line up their columns with plain spaces, so changing a label's length shifts
        // the column that follows it.
        return 
"Types diff\u00e9rents de Dessins\n" +
"\n" +
"CoPlot a des plusieurs traits qui le rendent tout \u00e0 fait facile de faire des\n" +
"plusieurs types diff\u00e9rents de dessins qui exigeraient des programmes du\n" +
"logiciel sp\u00e9cialis\u00e9s autrement.  Ceux-ci incluent des diagrammes du bloc,\n" +
"schematics \u00e9lectrique, plasmids (cartes g\u00e9n\u00e9tiques), et structures chimiques.\n" +
"Sont directives et suggestions ici pour faire ces types de dessins.\n" +
"\n" +
"La Taille de la grille - Pour tous ces dessins, nous recommandons que vous\n" +
"avez mis 'Drawing : Coordinates : Grid Size' \u00e0 une valeur grossi\u00e8re\n" +
"(habituellement 0.1 si vous travaillez dans les pouces, ou 0.5 si vous\n" +
"travaillez dans centim\u00e8tre).  Cela le rend facile de placer des objets \u00e0 la\n" +
"main et encore ayez-les soit align\u00e9 gentiment.\n" +
"\n" +
"L'annotation - Tous ces types de dessins ont besoin fr\u00e9quemment le texte\n" +
"\u00e9tiquette et fl\u00e8ches.  Ces annotations peuvent \u00eatre cr\u00e9\u00e9es avec facilement\n" +
"'Create : Text' et 'Create : Path' (utilisez 'Edit : Path : Arrow Type\n" +
"Finish').\n" +
"\n" +
"Le Texte encadr\u00e9 Commande - Le texte dans ces dessins souvent besoins\n" +
"caract\u00e8res exceptionnels (par exemple, caract\u00e8res grecs).  Utilisez le '&'\n" +
"boutonnez des zone de texte pour voir des listes de HTML - Comme entit\u00e9s du\n" +
"caract\u00e8re \u00e0 droite (a nomm\u00e9 des caract\u00e8res) que vous pouvez choisir de.  Le\n" +
"texte dans ces dessins aussi souvent besoins formatage sp\u00e9cial (par exemple,\n" +
"souscrits, indices sup\u00e9rieurs, italiques).  Utilisez le '<>' boutonnez des\n" +
"zone de texte pour voir une liste de HTML - Comme options du formatage \u00e0\n" +
"droite.\n" +
"\n" +
"Les grands Changements - Pour tous ces dessins, il aide si vous savez\n" +
"exactement (ou au moins vaguement) ce que vous voulez que le dessin fini\n" +
"regarde comme. Mais si vous ne faites pas, c'est d'accord, aussi.  Le\n" +
"programme a des traits pour faciliter la fabrication grands changements \u00e0 un\n" +
"dessin.  Par exemple:\n" +
"   * Quand vous avez besoin de d\u00e9placer quelques formes ou leurs lignes\n" +
"     attach\u00e9es, utilisez 'Edit : Points Move' ou le 'Move Point'\n" +
"     bouton sur le toolbar.\n" +
"   * Quand vous avez besoin de d\u00e9placer une section du diagramme, utilisez\n" +
"     'Edit : Points Boxed Move'.\n" +
"   * Le plusieurs 'Pick' options sur le 'Edit : Xxx' les bo\u00eete de  dialogue\n" +
"     vous ont laiss\u00e9s choisir plusieurs objets afin que vous puissiez les\n" +
"     modifier simultan\u00e9ment.  Par exemple, vous pourriez choisir tous les\n" +
"     objets Text dans un diagramme du bloc et changer tout de leur\n" +
"     'Shape Width' et 'Shape Height' param\u00e8tres simultan\u00e9ment.\n" +
"\n" +
"\n" +
"******************************************************************\n" +
"Les tirant Diagrammes du Bloc\n" +
"\n" +
"Parce que les objets Text peuvent \u00eatre tir\u00e9s avec les plusieurs formes autour\n" +
"du texte, ils peuvent \u00eatre utilis\u00e9s pour tirer le ' blocs dans plusieurs types\n" +
"de diagrammes du bloc (par exemple, diagrammes du bloc traditionnels, palmar\u00e8s\n" +
"du courant, que l'organisation \u00e9tablit un graphique, palmar\u00e8s du contr\u00f4le de\n" +
"la qualit\u00e9, et UML d\u00e9crit par un diagramme).  Si vous suivez les suggestions\n" +
"dessous, en tirant des diagrammes du bloc seront plus faciles et les r\u00e9sultats\n" +
"seront meilleurs.\n" +
"\n" +
"Utilisez 'File : Open : CoPlot' ouvrir le dessin de l'\u00e9chantillon,\n" +
"'orgchart.draw', dans le dossier du cohort6 (c:\\cohort6\\orgchart.draw?).\n" +
"Comme un exercice, vous pouvez essayer de dupliquer le dessin de l'\u00e9chantillon.\n" +
"\n" +
"* Mettez le 'Drawing : Coordinates : Grid Size' \u00e0 0.1 pouces (ou 0.5\n" +
"centim\u00e8tre).\n" +
"\n" +
"* Le jeu de construction de base d'un diagramme du bloc est un objet Text avec\n" +
"     quelque forme tir\u00e9e autour du texte.\n" +
"   * Utilisez 'Create : Text' cr\u00e9er un objet Text.\n" +
"   * 'Edit' l'objet du texte.\n" +
"   * Le dessin de l'\u00e9chantillon utilise 'Text Height: 0.07'.  Vous pouvez\n" +
"     vouloir utiliser le l\u00e9g\u00e8rement plus grand ou l\u00e9g\u00e8rement plus petit\n" +
"     texte.\n" +
"   * Changez 'Background Color' \u00e0 quelque chose autre que 'notDrawn' afin que\n" +
"     la forme soit visible.\n" +
"   * Choisi un convenable 'Shape Type'.\n" +
"   * Gardez 'Shape VAlign: Text Center'\n" +
"   * Gardez 'Shape HAlign: Center'\n" +
"   * Habituellement, vous mettrez 'Shape Width' et 'Shape Height' aux m\u00eames,\n" +
"     sp\u00e9cifiques valeurs (pas seulement le par d\u00e9faut '.') afin que\n" +
"     toutes les formes soient la m\u00eame taille.  Shape Width' et\n" +
"     'Shape Height' devrait \u00eatre un multiple de 2 fois la taille de\n" +
"     la grille.  Par exemple, si la taille de la grille est 0.1, bonnes\n" +
"     largeurs et hauteurs incluent 0.6, 0.8, 1.0, 1.2, etc.).  Depuis\n" +
"     que les formes sont centr\u00e9es, la forme \u00e9tendra au-dessus, en bas,\n" +
"     redressez, et a gard\u00e9 du point de centre par un multiple de la\n" +
"     taille de la grille.  Cela assure que ce sera facile d'attacher\n" +
"     des lignes (le Chemin d\u00e9sapprouve) aux bords exacts des formes.\n" +
"   * Le dessin de l'\u00e9chantillon a 'Line Color: notDrawn' mais usages 'Shape\n" +
"     Shadow: Lower Right'.  Vous pouvez pr\u00e9f\u00e9rer utiliser des param\u00e8tres\n" +
"     diff\u00e9rents.  Nous aimons aussi des Couleurs du fond clair (par\n" +
"     exemple, red0) et Couleurs de la Ligne moins l\u00e9g\u00e8res\n" +
"     (par exemple, red2).\n" +
"\n" +
"* Utilisez 'Create : Path' dessiner les lignes qui connectent les bords des\n" +
"formes.\n" +
"\n" +
"* Quand vous avez besoin de d\u00e9placer quelques formes ou leurs lignes\n" +
"attach\u00e9es, utilisez 'Edit : Points Move'.\n" +
"\n" +
"* Quand vous avez besoin de d\u00e9placer une section du diagramme, utilisez 'Edit\n" +
": Points Boxed Move'.\n" +
"\n" +
"\n" +
"******************************************************************\n" +
"Tirant Schematics \u00c9lectrique\n" +
"\n" +
"Les dessins sch\u00e9matiques de circuits \u00e9lectriques peuvent \u00eatre tir\u00e9s avec les\n" +
"embl\u00e8mes dans la police Elec.  Si vous suivez les suggestions dessous, en\n" +
"tirant des circuits seront plus faciles et les r\u00e9sultats seront meilleurs.\n" +
"\n" +
"Utilisez 'File : Open : CoPlot' ouvrir le dessin de l'\u00e9chantillon,\n" +
"'circuit.draw', dans le dossier du cohort6 (c:\\cohort6\\circuit.draw?).\n" +
"Comme un exercice, vous pouvez essayer de dupliquer le dessin de l'\u00e9chantillon.\n" +
"\n" +
"* Utilisez 'Drawing : Coordinates : Grid Size' \u00e0 0.05 pouces (ou 0.1\n" +
"centim\u00e8tre).\n" +
"\n" +
"* Utilisez 'Drawing : Zoom : In' (ou le 'Zoom +' bouton sur le toolbar) une\n" +
"fois afin que le facteur du zoom soit 2.  Cela le fait pour travailler plus\n" +
"facile quand le 'Grid Size' est relativement petit.  Les mauvaises nouvelles\n" +
"sont que les composants \u00e9lectriques peuvent para\u00eetre trop gras sur l'\u00e9cran\n" +
"comme vous travaillez.  Mais ils sembleront fin quand vous utilisez 'Drawing :\n" +
"Zoom : Out' (ou le 'Zoom -' bouton) quand vous \u00eates finis.\n" +
"\n" +
"* Utilisez 'Create : Text' tirer des embl\u00e8mes \u00e9lectriques.  Le '&' boutonnez\n" +
"d'\u00e0 droite le 'Text' la zone de texte peut vous montrer tout des caract\u00e8res\n" +
"dans 'Group: Electrical' et vous a laiss\u00e9s en choisir un.  Quand vous modifiez\n" +
"le texte d\u00e9sapprouve, les attributs Text suivants sont commodes:\n" +
"\n" +
"   * Mettez 'Text Height: 0.2' pouces (ou 0.4 centim\u00e8tre) (4 fois le Grid\n" +
"     Size).  Cela simplifie le dessin r\u00e8gle du connectant point d'un\n" +
"     embl\u00e8me au connectant point d'un autre embl\u00e8me.\n" +
"   * Gardez 'Shape VAlign: Text Center'\n" +
"   * Gardez 'Shape HAlign: Center'\n" +
"   * 'Shape Angle' sera 0 habituellement, mais quelquefois 90, 180, ou 270\n" +
"     degr\u00e9s afin que l'embl\u00e8me soit orient\u00e9 correctement.\n" +
"\n" +
"* Utilisez 'Create : Path' dessiner les lignes qui connectent les connectant\n" +
"points des embl\u00e8mes \u00e9lectriques.\n" +
"\n" +
"Quelquefois les embl\u00e8mes ne connecteront pas aux lignes parfaitement.\n" +
"Habituellement l'erreur est seulement 1 image \u00e9l\u00e9mentaire.  C'est une\n" +
"cons\u00e9quence f\u00e2cheuse de permettre \u00e0 texte d'\u00eatre toute taille.  L'effet est\n" +
"plus notable sur les \u00e9crans et devrait aller sur les imprimantes loin.  Placer\n" +
"un point du connecteur (un des embl\u00e8mes \u00e9lectriques) \u00e0 la jonction (si on est\n" +
"garanti) certainement cache le probl\u00e8me.\n" +
"\n" +
"* Tirer le Texte \u00c9tiquette - C'est commode faites toutes les \u00e9tiquettes du\n" +
"texte soit centr\u00e9 (comme est les embl\u00e8mes \u00e9lectriques), mais changer 'Text\n" +
"Height' de 0.07 pouces (ou 0.14 centim\u00e8tre) pour les \u00e9tiquettes (deux fois le\n" +
"'Grid Size').  Le '&' boutonnez d'\u00e0 droite le 'Text' la zone de texte le rend\n" +
"facile d'ajouter des caract\u00e8res grecs (aimez '&Omega;' pour les Ohms embl\u00e8me).\n" +
"\n" +
"* Quand vous avez besoin de d\u00e9placer quelques embl\u00e8mes ou leurs lignes\n" +
"attach\u00e9es, utilisez 'Edit : Points Move'.\n" +
"\n" +
"* Quand vous avez besoin de d\u00e9placer une section du diagramme, utilisez 'Edit\n" +
": Points Boxed Move'.\n" +
"\n" +
"\n" +
"******************************************************************\n" +
"Dessiner un Tableau de la Tarte ou une Carte Plasmid\n" +
"\n" +
"Bien que 'Graph' les objets ne peuvent pas \u00eatre utilis\u00e9s pour tirer la tarte\n" +
"\u00e9tablit un graphique, CoPlot a une proc\u00e9dure ('Create : Pie Chart') cela\n" +
"le rend tout \u00e0 fait facile de tirer la tarte \u00e9tablit un graphique et le\n" +
"plasmid dresse une carte de (cartes g\u00e9n\u00e9tiques).  Donn\u00e9 un 'Datafile' avec un\n" +
"'Labels' colonne et un 'Data' colonne, cette proc\u00e9dure cr\u00e9e un tableau de la\n" +
"tarte (ou les plasmid dressent une carte de) en cr\u00e9ant un ensemble de\n" +
"'Ellipse' objets.\n" +
"\n" +
"Utilisez 'File : Open : CoPlot' ouvrir le dessin du tableau de la tarte de\n" +
"l'\u00e9chantillon, 'pie.draw', dans le dossier du cohort6\n" +
"(c:\\cohort6\\pie.draw?).  Ou, ouvert 'genetic.draw' voir une carte du plasmid.\n" +
"\n" +
"Comme un exercice, vous pouvez essayer de dupliquer un de ceux-ci go\u00fbtez des\n" +
"dessins.  Voici les directives:\n" +
"\n" +
"* Utilisez 'Datafile : 1' ouvrir CoStat.\n" +
"\n" +
"* Utilisez CoStat 'File : New' cr\u00e9er un datafile avec 2 colonnes:\n" +
"   un 'Labels' colonne (avec 'String' donn\u00e9es) et\n" +
"   un 'Data' colonne (avec 'Double' donn\u00e9es).\n" +
"   Le 'Number of rows' sera le nombre de tranches de la tarte (ou le plasmid\n" +
"   coupe) que vous voulez.\n" +
"\n" +
"   Pour le dessin du tableau de la tarte de l'\u00e9chantillon, le datafile\n" +
"   ressemble \u00e0 ce:\n" +
"\n" +
"     Labels           Data\n" +
"     ---------            -------\n" +
"     Solutions             3\n" +
"     Problems          97\n" +
"\n" +
"   Car les plasmid de l'\u00e9chantillon dressent une carte de le dessin, le\n" +
"   datafile ressemble \u00e0 ce (note que le HTML a enfonc\u00e9 le texte commande):\n" +
"\n" +
"     Name                                              N Base Pairs\n" +
"     ----------------                               ----------------------\n" +
"     Yeast 2\u00b5<br><i>ori</i>                               1247\n" +
"     &alpha;-Factor<br>Promoter                      622\n" +
"     pBR323<br><i>ori</i>                               2509\n" +
"     TRP1<br>Gene                                             647\n" +
"\n" +
"   Utilisez 'File : Save As' donner un nom au fichier et le sauver.\n" +
"   Utilisez 'File : Exit' sortir CoStat.\n" +
"\n" +
"* Utilisez CoPlot 'Create : Pie Chart':\n" +
"   Choisissez 'Datafile: 1'\n" +
"   Choisissez 'Labels: 1) Labels' (ou '1) Name' pour le donn\u00e9es du plasmid)\n" +
"   Choisissez 'Data: 2) Data' (ou '2) N Base Pairs' pour le donn\u00e9es du plasmid)\n" +
"   Mettez 'Keep If: ' (espace)\n" +
"   Mettez 'Initial Angle: 0'\n" +
"   Cliquez sur l'emplacement pour le centre du tableau.\n" +
"\n" +
"* Droit apr\u00e8s que vous cr\u00e9iez un tableau, vous pouvez appuyer le 'Edit' bouton\n" +
"modifier les objets de l'ellipse dans ce tableau.  Ou, n'importe quand, vous\n" +
"pouvez utiliser 'Edit : Ellipse' modifier les ellipses dans un tableau de la\n" +
"tarte individuellement (utilisez 'Pick List') ou comme un groupe (utilisez\n" +
"'Pick Box', 'Pick List', ou 'Pick All').  Les attributs que vous pouvez\n" +
"vouloir changer sont:\n" +
"\n" +
"  * 'Ellipse Size' - changer la taille du tableau de la tarte.\n" +
"  * 'Ellipse Inner Size' - changer la taille int\u00e9rieure des tranches de la\n" +
"    tarte.  Pour les palmar\u00e8s de la tarte, mettez ceci \u00e0 '0'. Pour les cartes\n" +
"    du plasmid, mettez ceci \u00e0 l\u00e9g\u00e8rement moins de que le 'Ellipse Size'.\n" +
"  * 'Line Color' - Si les tranches de la tarte adjacentes ne sont pas color\u00e9es\n" +
"    suffisamment diff\u00e9remment, choisissez 'Line Color: black'.\n" +
"  * 'Text' options - Ce sont tout utiles. Si vous avez un grand nombre de\n" +
"    tranches de la tarte, vous pouvez vouloir \u00e0 a choisi 'Text Position: 2)\n" +
"    Radial, out'.\n" +
"  * 'Move One Point' - Si vous voulez un 'tranche de la tarte de l'exploded'\n" +
"    (un qui est tir\u00e9 loin de la tarte), utilisez 'Pick List' choisir juste cette\n" +
"    tranche de la tarte.  Alors utilisez 'Move One Point' le repositionner.\n" +
"\n" +
"* Annotation - Se souvient que vous pouvez annoter votre dessin avec 'Create:\n" +
"Text' et 'Create: Path' (pour les lignes et les fl\u00e8ches).\n" +
"\n" +
"\n" +
"******************************************************************\n" +
"Les tirant Embl\u00e8mes Chimiques\n" +
"\n" +
"Les embl\u00e8mes chimiques peuvent \u00eatre tir\u00e9s avec CoDraw avec seulement Path et\n" +
"objets Text facilement.  Nous avons exp\u00e9riment\u00e9 avec les gabarits et les avons\n" +
"trouv\u00e9s limiter et difficilement utiliser.  Bien que CoPlot ne soit pas aucun\n" +
"\u00e9gal pour programmes chers cr\u00e9\u00e9s pour tirer des structures chimiques\n" +
"sp\u00e9cifiquement, CoPlot a des traits qui le rendent relativement facile de\n" +
"tirer des structures du chimique complexes m\u00eame.  Si vous suivez les\n" +
"suggestions dessous, en tirant des chimique seront plus faciles et les\n" +
"r\u00e9sultats seront meilleurs.\n" +
"\n" +
"Utilisez 'File : Open : CoPlot' ouvrir le dessin de l'\u00e9chantillon,\n" +
"'chem2.draw', dans le dossier du cohort6 (c:\\cohort6\\chem2.draw?).  Comme un\n" +
"exercice, vous pouvez essayer de dupliquer le dessin de l'\u00e9chantillon.\n" +
"\n" +
"* Utilisez 'Drawing : Coordinates : Grid Size' \u00e0 0.05 pouces (ou 0.1\n" +
"centim\u00e8tre).  Pour les suggestions en dessous, un ' l'unit' est la taille de\n" +
"la grille du curseur, c'est, la distance les mouvements du curseur apr\u00e8s 1\n" +
"presse d'une touche de la fl\u00e8che (par exemple, 0.05 pouces) et '8 right'\n" +
"indique que vous devriez presser la bonne touche de la fl\u00e8che (ou quel que\n" +
"soit touche est mentionn\u00e9e) 8 fois.\n" +
"\n" +
"* Tirer des embl\u00e8mes chimiques est plus facile si vous utilisez une souris\n" +
"pour marquer le premier point, et alors utilise la fl\u00e8che accorde pour les\n" +
"points subs\u00e9quents (appuyer 'Enter' marquer un point r\u00e9ellement).  Utiliser\n" +
"les touches de la fl\u00e8che est plus facile parce qu'ils vous permettent de\n" +
"d\u00e9placer le curseur un nombre sp\u00e9cifique d'unit\u00e9s dans les directions\n" +
"diff\u00e9rentes correctement.\n" +
"\n" +
"* Tirer des bagues, utilisez les dimensions sp\u00e9cifi\u00e9es sur les \u00e9chantillons\n" +
"dessous.  Par exemple, tirer un hexagone:\n" +
"\n" +
"   * Choisissez 'Create : Path'.\n" +
"   * Cliquez pour marquer l'emplacement d\u00e9sir\u00e9 du point du sommet.\n" +
"   * Pressez 8 droit, 4 en bas, Enter.\n" +
"   * Pressez-en 8 vers le bas, Enter.\n" +
"   * Pressez 8 gauche, 4 en bas, Enter.\n" +
"   * Pressez 8 gauche, 4 en haut, Enter.\n" +
"   * Pressez-en 8 au-dessus, Enter.\n" +
"   * Pressez 8 droit, 4 en haut, Enter.\n" +
"   * Pressez encore Enter pour terminer la ligne.\n" +
"\n" +
"Cela peut para\u00eetre comme beaucoup de travail, mais apr\u00e8s que quelques bagues\n" +
"vous obtenez donc vous pouvez le faire tr\u00e8s rapidement.  Il devient aussi tr\u00e8s\n" +
"facile de commencer \u00e0 points diff\u00e9rents sur la bague ou faire des bagues\n" +
"partielles (attacher une bague \u00e0 un autre) ou fait d'autres variations.\n" +
"\n" +
"* Tirer une attache double diagonale \u00e0 l'int\u00e9rieur d'une bague hexagonale:\n" +
"   * Choisissez 'Create : Path'.\n" +
"   * Cliquez pour marquer le point une unit\u00e9 en dessous le sommet.\n" +
"   * Utilisez-en 3 vers le bas, 6 droit, Enter.\n" +
"\n" +
"* Tirer une attache double verticale \u00e0 l'int\u00e9rieur d'une bague hexagonale:\n" +
"   * Choisissez 'Create : Path'.\n" +
"   * Cliquez pour marquer le point \u00e0 l'int\u00e9rieur d'une \u00e9paule sup\u00e9rieure.\n" +
"   * Utilisez-en 6 vers le bas, Enter.\n" +
"\n" +
"* Tirer un pentagone, remplacez le sommet 2 segments de la ligne d'un hexagone\n" +
"avec un segment de la ligne horizontal (16 unit\u00e9s d\u00e9sirent ardemment).\n" +
"\n" +
"* Tirer une longue cha\u00eene de l'hydrocarbure,\n" +
"   * Choisissez 'Create : Path'.\n" +
"   * Cliquez pour marquer le point du leftmost.\n" +
"   * \u00c0 maintes reprises usage: 8 droit, 4 en haut, Enter, 8 droit, 4 en bas,\n" +
"     Enter.\n" +
"\n" +
"* Tirer des lettres (par exemple, N dans une bague, ou H ferm\u00e9 d'une bague),\n" +
"   * Utilisez 'Create : Text' cr\u00e9er l'objet du texte.\n" +
"   * Appuyez le 'Edit' bouton.\n" +
"   * 'Text Height: 0.14' pouces (ou 0.28 centim\u00e8tre)\n" +
"      (lequel correspond \u00e0 approximativement 3 unit\u00e9s)\n" +
"   * 'Shape VAlign: Text Center'\n" +
"   * 'Shape HAlign: Center'\n" +
"   * Verticalement, laissez un intervalle pour le texte de 6 unit\u00e9s entre\n" +
"      connecter des lignes (trois en dessous et trois au-dessus du point\n" +
"      de centre). Vous pouvez centrer le texte en le mettant 3 unit\u00e9s\n" +
"      au-dessus de la connectant ligne inf\u00e9rieure alors verticalement.\n" +
"\n" +
"* Tirer une substitution N dans une bague est semblable \u00e0 tirer un hexagone.\n" +
"Mais:\n" +
"    * Raccourcissez les connectant lignes \u00e0 6 droit, 3 en bas.\n" +
"    * Centre le texte pour l'atome substitu\u00e9.\n" +
"    * Vous pouvez vouloir qu'utiliser ajoute une substitution \u00e0 une bague\n" +
"      existante 'Edit : Path : Break Path' et 'Move One Point' ouvrir\n" +
"      l'espace pour le texte.\n" +
"\n" +
"* Tirer le d\u00e9tail de la perception de la profondeur (un petit triangle \u00e0 un\n" +
"     sommet), choisissez de ces 3 styles:\n" +
"   * Utilisez 'Create : Path' tirez un petit triangle et mettez son\n" +
"     'Background Color' \u00e0 'black'. Ou,\n" +
"   * Utilisez 'Create : Path' tirer un tr\u00e8s court linesegment et ensemble\n" +
"     'Arrow Type Start: 2) Filled', 'Arrow Headsize: 0.25' pouces (ou 0.5\n" +
"     centim\u00e8tre), 'Arrow Angle: 30'.  Depuis que le linesegment est tr\u00e8s\n" +
"     court, il sera masqu\u00e9 par la fl\u00e8che.\n" +
"   * Utilisez 'Create : Path' tirer une s\u00e9rie de lignes diagonales avec\n" +
"     longueurs de 0, 1, 2, et 3 unit\u00e9s.\n" +
"\n" +
"* Tirer des attaches ferm\u00e9 de bagues, souvenez-vous de la proportion de 2 \u00e0 1:\n" +
"   * Choisissez 'Create : Path'.\n" +
"   * Cliquez pour marquer le premier point.\n" +
"   * Utilisez-en 2, 1 droit, Enter. Ou utilise 4 gauche, 2 en bas, Enter; etc.\n" +
"\n" +
"* Quand vous avez besoin de d\u00e9placer quelques lignes ou le texte d\u00e9sapprouve,\n" +
"utilisez 'Edit : Points Move'.\n" +
"\n" +
"* Quand vous avez besoin de d\u00e9placer une section du diagramme, utilisez 'Edit\n" +
": Points Boxed Move'.\n" +
"\n" +
"\n";
} 

    // ================================= Lesson 6 ===================================
    /** About Graphs: Dataset, Function, Comment. */
    public String lesson6() { return
"L'introduction\n" +
"\n" +
"Dans CoPlot, les objets Graph sont utilis\u00e9s pour faire des graphiques qui\n" +
"complotent Functions et Datasets.\n" +
"\n" +
"Functions sont des \u00e9quations que vous tapez dans CoPlot \u00e0 qui fait r\u00e9f\u00e9rence\n" +
"'x' (par exemple, '0.1 + 0.22*x').  (3D fonctions se reportent aussi \u00e0 'y',\n" +
"par exemple, '0.1 + 0.22*x + 1.3*y'.)\n" +
"\n" +
"Un 'Dataset' a des attributs qui sp\u00e9cifient quelles colonnes de donn\u00e9es de que\n" +
"les datafile seront utilis\u00e9s pour le X et donn\u00e9es Y et comme les donn\u00e9es\n" +
"seront complot\u00e9s (par exemple, comme '+' marques ou comme une ligne mince,\n" +
"sacr\u00e9e).  C'est utile (mais pas essentiel) ouvrir un Datafile avant que vous\n" +
"cr\u00e9iez un graphique.\n" +
"\n" +
" -> Choisissez 'Datafile: 1' charger CoStat, l'\u00e9diteur du datafile.\n" +
" -> Choisissez 'File : Open : CoStat (.dt)'.\n" +
" -> 'Browse' choisir le 'wheat.dt' classent dans le dossier du CoHort et\n" +
"    presse 'OK'.\n" +
" -> Si vous n'\u00eates pas familier avec CoStat, lisez CoStat 'Help : Lessons'.\n" +
" -> Choisissez 'File : Exit' sortir CoStat.  Les datafile resteront charg\u00e9s\n" +
"    dans Datafile embo\u00eetez-en #1.  Une alternative du raccourci est appuyer \n" +
"    le 'X' au sup\u00e9rieur a gard\u00e9 de la fen\u00eatre CoStat.\n" +
"\n" +
"\n" +
"Graph Objects\n" +
"\n" +
"\u00c0 bien des \u00e9gards, un objet Graph est comme tout autre objet du dessin.\n" +
"\n" +
" -> Choisissez 'Create : Graph'.\n" +
" -> Cliquez sur la r\u00e9gion du dessin. Un graphique XY devrait para\u00eetre. \n" +
" \n" +
"Redressez apr\u00e8s que vous cr\u00e9iez un graphique, le 'Edit : Graph' la bo\u00eete de\n" +
"dialogue est affich\u00e9e donc vous pouvez modifier les attributs du graphique.\n" +
"\n" +
"N'importe quand vous pouvez choisir le graphique dans le futur, (par exemple,\n" +
"avec le 'Edit : Pick One' ou le 'Pick One' ic\u00f4ne) et alors plus loin modifie\n" +
"les attributs du graphique.\n" +
"\n" +
"Vous pouvez mettre comme beaucoup de graphiques sur votre dessin comme vous\n" +
"veuillez en utilisant 'Edit : Graph' \u00e0 maintes reprises.  Ou, vous pouvez\n" +
"utiliser 'Copy' sur le 'Edit : Graph' bo\u00eete de dialogue.\n" +
"\n" +
"\n" +
"Parties D'un Graphique \n" +
"\n" +
"Le 'Edit : Graph' la bo\u00eete de dialogue est diff\u00e9rente du 'Edit' bo\u00eete de\n" +
"dialogue pour les autres objets du dessin parce que les graphiques ont tant\n" +
"d'attributs.  Chaque graphique est compos\u00e9 de beaucoup de parties et chaque\n" +
"partie a ses propres attributs.  Fondamentalement, modifier des graphiques:\n" +
"  * Identifiez une partie du graphique que vous voulez changer.\n" +
"  * Changez les attributs de cette partie du graphique. \n" +
"\n" +
"Chaque partie du graphique a un deux nom de la partie.  Les premi\u00e8res parties\n" +
"des noms sont 'Graph', 'Map', 'Dataset', 'Function', 'Comment', 'X Axis',\n" +
"etc., Vous pouvez voir les deuxi\u00e8mes parties des noms sur la goutte en bas\n" +
"listes.  Par exemple:\n" +
"\n" +
" -> Du 'X Axis' liste \u00e0 abattant, choix 'Title 1'.\n" +
"\n" +
"Vous devriez voir maintenant une bo\u00eete de dialogue secondaire avec tous les\n" +
"attributs pour le 'X Axis : Title 1'.\n" +
"\n" +
" -> Changez le 'Text Height'. Le texte sera redessin\u00e9 \u00e0 la nouvelle hauteur.\n" +
" -> Changez le 'Text Color'.\n" +
" -> Changez la place du titre en faisant glisser le bloc qui obscurcit le x\n" +
"    axe titre sur le dessin en partie.\n" +
" -> Sentez-vous libre de changer d'autres attributs. \n" +
" -> Fin qui bo\u00eete de dialogue quand vous \u00eates faits.\n" +
" \n" +
"Pour comploter le donn\u00e9es, vous avez besoin de cr\u00e9er un dataset: \n" +
"\n" +
" -> Du 'Dataset' liste \u00e0 abattant, choix 'New Dataset'.\n" +
"\n" +
"Vous devriez voir maintenant une bo\u00eete de dialogue secondaire avec tous les\n" +
"attributs pour 'Dataset : 1'.\n" +
"\n" +
" -> Changez le 'Representation' \u00eatre 'Markers'.\n" +
" -> Changez le colonne 'X' \u00eatre '4) Height'.\n" +
" -> Changez le colonne 'Y' \u00eatre '5) Yield'.\n" +
" -> Changez le 'Marker Type'.\n" +
" -> Sentez-vous libre de changer d'autres attributs. \n" +
" -> Fin qui bo\u00eete de dialogue quand vous \u00eates faits.\n" +
" \n" +
"Une bo\u00eete de dialogue particuli\u00e8rement importante est 'Graph : Overview',\n" +
"parce qu'il vous laisse mettre le type du graphique, place, et taille (a\n" +
"sp\u00e9cifi\u00e9 par la longueur des haches).\n" +
"\n" +
" -> Choisissez 'Graph : Overview'.\n" +
" -> Appuyez le '+' boutonnez d'\u00e0 droite 'X Axis Size'.  L'axe X devrait\n" +
"    devenir plus long.\n" +
" -> Faites glisser le bloc au centre du graphique pour changer la place du\n" +
"    graphique.\n" +
" -> Sentez-vous libre de changer d'autres attributs. \n" +
" -> Fin qui bo\u00eete de dialogue quand vous \u00eates faits.\n" +
" \n" +
"Fondamentalement, c'est comme vous modifiez des graphiques:\n" +
" -> Identifiez une partie du graphique que vous voulez modifier.\n" +
" -> Changez les attributs de cette partie du graphique. \n" +
"\n" +
"\n" +
"*************************************************************\n" +
"Une Description Plus D\u00e9taill\u00e9e du 'Edit : Graph' bo\u00eete de dialogue\n" +
"\n" +
"* Le 'Graph' le menu \u00e0 abattant vous laisse choisir de: \n" +
"  * 'Overview' vous laisse changer le type du graphique, place, et taille (a\n" +
"    sp\u00e9cifi\u00e9 par la longueur des haches).\n" +
"  * 'Title 1' est le titre du graphique fondamental.\n" +
"  * 'Title 2' est le titre du graphique secondaire.\n" +
"  * 'Drawing Order' vous laisse changer l'ordre dans que les parties du\n" +
"    graphique sont tir\u00e9es.\n" +
"  * 'Get' vous laisse obtenir des plusieurs types d'information d'un\n" +
"    graphique.  Par exemple, vous pouvez cliquer sur un point du donn\u00e9es obtenir\n" +
"    sa valeur num\u00e9rique et trouver quelle ligne c'est sur dans le dossier de\n" +
"    donn\u00e9es.\n" +
"  * 'Make Map' vous laisse installer une carte (par exemple, en sp\u00e9cifiant une\n" +
"    place que vous aimeriez la carte a centr\u00e9 sur).\n" +
"  * 'Save As Drawing Objects' vous laisse sauver toutes les parties le graph(s\n" +
"    actuellement choisi) comme tirer des objets afin qu'ils puissent \u00eatre modifi\u00e9s\n" +
"    dans les chemins exceptionnels.\n" +
"\n" +
"* 'Map : All, 1, 2,..., New Layer' - Ces options vous ont laiss\u00e9s modifier la\n" +
"carte existante pose en couches ou cr\u00e9e une nouvelle couche.  Chaque couche de\n" +
"la carte a des attributs qui sp\u00e9cifient quel type de donn\u00e9es de la carte (par\n" +
"exemple, limites de la nation ou limites de l'\u00e9tat) sera tir\u00e9 sur le\n" +
"graphique.  Vous pouvez cr\u00e9er autant de couches de la carte que vous voulez\n" +
"sur chaque graphique.\n" +
"\n" +
"* 'Dataset : All, 1, 2,..., New Dataset' - Ces options vous ont laiss\u00e9s\n" +
"modifier datasets existant ou cr\u00e9ent un nouveau dataset.  Chaque dataset a des\n" +
"attributs qui sp\u00e9cifient quelles colonnes de donn\u00e9es de que les datafile\n" +
"seront utilis\u00e9s et comme ils seront complot\u00e9s.  Vous pouvez cr\u00e9er et affichez\n" +
"autant de datasets que vous voulez sur chaque graphique.\n" +
"\n" +
"* 'Function : All, 1, 2,..., New Function' - Ces options vous ont laiss\u00e9s\n" +
"modifier des fonctions existantes ou cr\u00e9ent une nouvelle fonction.  Chaque\n" +
"fonction a des attributs qui sp\u00e9cifient ce que la fonction est et comme il\n" +
"sera complot\u00e9.  Vous pouvez cr\u00e9er et affichez autant de fonctions que vous\n" +
"voulez sur chaque graphique.\n" +
"\n" +
"* 'Comment : All, 1, 2,..., New Comment' - Ces options vous ont laiss\u00e9s\n" +
"modifier des commentaires existants ou cr\u00e9ent un nouveau commentaire.  Chaque\n" +
"commentaire a des attributs qui sp\u00e9cifient ce que le texte est et comme et o\u00f9\n" +
"il sera complot\u00e9.  'Comments' est comme les objets Text de CoPlot; mais la\n" +
"place d'un Comment est sp\u00e9cifi\u00e9e dans les coordonn\u00e9es du graphique, alors que\n" +
"la place d'un objet Text est sp\u00e9cifi\u00e9e dans Tirer des Coordonn\u00e9es.  Vous\n" +
"pouvez cr\u00e9er et affichez autant de commentaires que vous voulez sur chaque\n" +
"graphique.\n" +
"\n" +
"* 'X/Y/Z/All Axes:'\n" +
"  * 'Overview' - le 'Axis Type' et gamme.\n" +
"  * 'Title 1' - le titre fondamental.\n" +
"  * 'Title 2' - le titre secondaire.\n" +
"  * 'Labels' - la s\u00e9rie d'\u00e9tiquettes du texte, habituellement pr\u00e8s les tiques.\n" +
"  * 'Axis Line' - la r\u00e9elle ligne de l'axe.\n" +
"  * 'Ticks 1' - les tiques fondamentales.\n" +
"  * 'Ticks 2' - les tiques secondaires.\n" +
"  * 'Grid 1' - les lignes de la grille fondamentales.\n" +
"  * 'Grid 2' - les lignes de la grille secondaires.\n" +
"  * 'Zero Line' - une ligne a bas\u00e9 \u00e0 0 sur l'axe courant.\n" +
"\n" +
"  'All Axes' est particuli\u00e8rement utile parce qu'il vous laisse modifier\n" +
"  toutes les haches simultan\u00e9ment.  Depuis gens souvent veuillez que toutes les\n" +
"  haches regardent le m\u00eame, c'est un chemin rapide faites les m\u00eames changements\n" +
"  \u00e0 toutes les haches.\n" +
"\n" +
"* 'Legend...' - Ce bouton m\u00e8ne au 'Legend' bo\u00eete de dialogue qui inscrit tous\n" +
"les attributs pour la l\u00e9gende.  Une entr\u00e9e de la l\u00e9gende est cr\u00e9\u00e9e pour chaque\n" +
"Dataset et Function automatiquement.  Vous pouvez modifier le texte pour ces\n" +
"entr\u00e9es avec 'Dataset : 1 : Legend' (ou 2, 3, 4,...) ou 'Function : 1 :\n" +
"Legend' (ou 2, 3, 4,...).  Mais les traits totaux de la l\u00e9gende (la police,\n" +
"format, place, etc.) est sp\u00e9cifi\u00e9 sur le 'Legend' bo\u00eete de dialogue.\n" +
"\n" +
"* 'Visible' - vous laisse rendre le graphique entier visible rapidement (a\n" +
"v\u00e9rifi\u00e9) ou pas visible (n'a pas v\u00e9rifi\u00e9).\n" +
"\n" +
"* 'Group' - vous laisse sp\u00e9cifier le nombre du groupe pour les objets du\n" +
"graphique choisis.\n" +
"\n" +
"Boutons \u00c0 Le Fond - Il y a plusieurs boutons au fond de la bo\u00eete de dialogue\n" +
"qui vous a laiss\u00e9s choisissez des objets du graphique suppl\u00e9mentaires,\n" +
"d\u00e9placez, copiez ou supprimez les objets choisis, et masquez et montrez les\n" +
"objets choisis.  Il y a juste m\u00eame les boutons au fond de l'autre 'Edit' bo\u00eete\n" +
"de dialogue. Voyez 'Help : Lesson 1' pour une description de ce qu'ils font.\n" +
"\n" +
"**********************************************************\n" +
"Plus Au sujet de Graphiques\n" +
"\n" +
"* Modifiez Beaucoup de Graphiques \u00e0 la fois - Si vous choisissez plus qu'un\n" +
"objet du graphique modifier simultan\u00e9ment, tous attributs que vous changez\n" +
"seront chang\u00e9s sur tous les graphiques choisis.\n" +
"\n" +
"* Param\u00e8tres apparent\u00e9s - Habituellement, tous les attributs en rapport avec\n" +
"une partie d'un graphique peuvent \u00eatre recherch\u00e9s sur la bo\u00eete de dialogue\n" +
"pour cette partie du graphique (par exemple, 'Edit : Graph : X Axis : Title\n" +
"1').  Quelquefois l\u00e0 est racont\u00e9 des param\u00e8tres dans les autres bo\u00eete de\n" +
"dialogue.\n" +
"\n" +
"  * Le 'Edit : Graph : Axis : Overview' la bo\u00eete de dialogue a plusieurs\n" +
"    'sorciers' ('Color', 'Division 1', 'Division 2', et 'Visible').  Quand vous\n" +
"    changez un de ces param\u00e8tres, CoPlot fait plusieurs changements \u00e0 plusieurs\n" +
"    parties de l'individu du graphique r\u00e9ellement.\n" +
"\n" +
"  * Le 'Edit : Graph : Graph : Overview' la bo\u00eete de dialogue a quelques\n" +
"    param\u00e8tres qui appliquent \u00e0 tout le datasets ('Dataset Labels Font', et\n" +
"    'Dataset Labels Font Style') et \u00e0 tous les datasets et fonctions ('Draw \n" +
"    Color Arrays Dark To Light' \u00e0 qui applique 'Grid' repr\u00e9sentations de \n" +
"    Datasets et Functions, voyez au-dessous).\n" +
"\n" +
"\n" +
"   * Le 'Drawing : Other' la bo\u00eete de dialogue a des plusieurs param\u00e8tres qui\n" +
"     appliquent \u00e0 tous les objets Graph, en incluant:\n" +
"     * 'Minimum Line Width' - Largeur de la Ligne du Minimum.\n" +
"     * 'Draw bold markers' - Tirez des marques grasses.\n" +
"     * 'Draw lines through markers' - Dessinez des lignes \u00e0 travers marques.\n" +
"     * 'Draw error bars through markers' - Tirez des barres de l'erreur \u00e0\n" +
"       travers marques.\n" +
"     * 'Draw caps on error bars' - Dessinez des casquettes sur les barres de\n" +
"       l'erreur.\n" +
"     * 'Missing values make gaps' - les valeurs Manquantes font des\n" +
"       intervalles.\n" +
"\n" +
"* Grouped, Stacked, et 100% Bar Graphs - Dans CoPlot, ce sont tout tir\u00e9 avec\n" +
"graphiques XY, pas types s\u00e9par\u00e9s de graphiques.  Par exemple, si vous voulez\n" +
"un graphique de la barre group\u00e9 avec 3 barres dans chaque groupe, vous aurez\n" +
"besoin d'un datafile avec 3 colonnes Y et une ligne de donn\u00e9es pour chaque\n" +
"groupe de barres.  Le 'Row #' la colonne peut \u00eatre utilis\u00e9e pour les valeurs\n" +
"X.  Et vous ferez un graphique avec 3 datasets.  Pour tout du datasets, mettez\n" +
"'Representation' \u00e0 'BarGraph/Grouped'.  Quand CoPlot tire le graphique, il\n" +
"remarque si ces repr\u00e9sentations sont en usage, apparences pour tout du\n" +
"datasets qui utilise chacun de ceux-ci, et les complote convenablement.  La\n" +
"barre empil\u00e9e trace et 100% graphiques de la barre travaillent le m\u00eame chemin\n" +
"exactement, juste mettez tout du 'Dataset Representations' \u00e0\n" +
"'BarGraph/Stacked' ou 'BarGraph/100%'.\n" +
"\n" +
"* Le contour Trace et 3D Surfaces - est tir\u00e9 sur 'Graph : Overview : Type :\n" +
"XY' trace et '3D' graphiques, respectivement.  Ils les deux exigent le donn\u00e9es\n" +
"du gridded.  Le donn\u00e9es Gridded a des colonnes avec X, Y, et donn\u00e9es Z o\u00f9 les\n" +
"valeurs dans les colonnes X,Y forment une parfaite grille rectangulaire et o\u00f9\n" +
"il y a une valeur Z pour chaque point X,Y.  CoStat a une proc\u00e9dure\n" +
"('Transformations : Grid') convertir le donn\u00e9es X,Y,Z \u00e9parpill\u00e9 dans donn\u00e9es\n" +
"du gridded.  Gridding est d\u00e9crit dans CoStat 'Help  : Lesson 3'.  Toutes les\n" +
"repr\u00e9sentations du dataset qui utilisent le donn\u00e9es du gridded sur 2D\n" +
"graphiques (par exemple, XY trace) d\u00e9but avec 'Grid/2D' (par exemple,\n" +
"'Grid/2D/bold nth line').  Toutes les repr\u00e9sentations du dataset avec qui\n" +
"utilisent le donn\u00e9es du gridded sur 3D d\u00e9but des graphiques 'Grid/3D' (par\n" +
"exemple, 'Grid/3D/colored surface').\n" +
"\n" +
"* Cartes - Les cartes sont faites avec les graphiques.  Les cartes sont faites\n" +
"sur habituellement 'Graph : Overview : Type : Conic', 'Mercator', ou\n" +
"'Orthographic' graphiques, bien que vous puissiez utiliser XY trace, aussi.\n" +
"Les cartes utilisent Map Layers (voyez 'Map' dans le 'Edit : Graph' bo\u00eete de\n" +
"dialogue) comploter le donn\u00e9es de dossiers de donn\u00e9es de la carte sp\u00e9ciaux qui\n" +
"viennent avec CoPlot.  Vous pouvez comploter des datasets et des fonctions sur\n" +
"les cartes, de m\u00eame que vous voulez sur autres types de graphiques.  Vous\n" +
"pouvez changer le X et l'axe Y aligne pour faire des cartes de parties\n" +
"diff\u00e9rentes du monde.  (Voyez 'Graph : Make Map' qui simplifie ceci.) Si vous\n" +
"voulez faire une carte, c'est habituellement plus facile de commencer avec une\n" +
"carte existante et alors modifier ses attributs.  Par exemple, utilisez 'File\n" +
": Open : CoPlot (.draw)' ouvrir mapusa.draw ou mapworld.draw dans le dossier\n" +
"du CoHort.\n" +
"\n" +
"* 'Create : Graph Array' - cr\u00e9e une 2D collection d'objets du graphique.\n" +
"C'est utile quand vous voulez faire ce qui para\u00eet \u00eatre un graphique avec 2 Y\n" +
"taille, un graphique avec multiple Y taille, un n Canal graphique, une Matrice\n" +
"de la Corr\u00e9lation, ou une 2D collection de graphiques s\u00e9par\u00e9s.  Apr\u00e8s avoir\n" +
"cr\u00e9\u00e9 la collection du graphique, vous pouvez modifier les graphiques comme\n" +
"vous modifierait tous autres graphiques (individuellement, ou simultan\u00e9ment).\n" +
"\n" +
""; } 

    /** Misc: Typing attribute values; the online manual. */
    public String unusedLesson10() { return
"* Taper un Attribut? Pressez Enter. - Quand vous changez un attribut\n" +
"d'un objet, le changement est fait imm\u00e9diatement.  Par exemple, quand\n" +
"modifier un objet du texte, si vous choisissez une police diff\u00e9rente de\n" +
"la liste de polices, l'objet du texte est redessin\u00e9 avec la nouvelle\n" +
"police imm\u00e9diatement.\n" +
"\n" +
"Pour beaucoup d'attributs (comme l'attribut de la Hauteur d'un objet du\n" +
"texte), vous devez taper une nouvelle valeur.  Dans ce cas, vous devez\n" +
"pressez Enter quand vous \u00eates \u00e0 travers taper, afin que CoPlot sache\n" +
"que vous \u00eates faits et pouvez continuer avec faire le changement.\n" +
"\n" +
"La Valeur par d\u00e9faut - Pour attributs num\u00e9riques dans que vous tapez\n" +
"(par exemple, 'Text Height'), vous pouvez rendre l'attribut \u00e0 la valeur\n" +
"par d\u00e9faut en effa\u00e7ant la valeur courante et Enter pressant.\n" +
"\n" +
"\n" +
"========================= Manuel en ligne =========================\n" +
"\n" +
"Si vous ne pouvez pas r\u00e9soudre quelque chose, essayez de rechercher et\n" +
"lire la section pertinente du manuel en ligne (utilisez un navigateur\n" +
"pour envisager coplot.htm).\n" +
"\n" +
"\n";
}

    /** Misc: The Datafile menu. */
    public String unusedlesson11() { return
"==================== Le 'Datafile' Menu ====================\n" +
"\n" +
"Datafiles (dossiers de donn\u00e9es) est la source de donn\u00e9es \u00eatre complot\u00e9\n" +
"sur les graphiques.  CoPlot a des fentes pour lever 15 datafiles.\n" +
"Choisir une des fentes sur le 'Datafile' le menu vous laisse charger le\n" +
"donn\u00e9es dans cette fente et le modifie.   C'est utile (mais n'a pas\n" +
"exig\u00e9) charger le donn\u00e9es avant de cr\u00e9er le graphique.   L'\u00e9diteur du\n" +
"donn\u00e9es qui est construit dans CoPlot est appel\u00e9 CoStat.   CoStat a\n" +
"aussi beaucoup d'options pour modifier et transformer le donn\u00e9es et\n" +
"pour faire des \u00e9preuves statistiques (comme retours en arri\u00e8re) avec le\n" +
"donn\u00e9es.\n" +
"\n" +
"Pour charger le donn\u00e9es dans une fente du datafile, choisissez la fente\n" +
"('Datafile : x'), alors utilisez CoStat 'File : Open' charger le donn\u00e9es\n" +
"d'un dossier de donn\u00e9es existant, ou 'File : New' installer un nouveau\n" +
"datafile (donc vous pouvez taper dans le donn\u00e9es).\n" +
"\n" +
"Apr\u00e8s que vous ayez charg\u00e9 le donn\u00e9es d'un datafile, vous pouvez\n" +
"utiliser 'Create : Graph' cr\u00e9er un graphique.  Les donn\u00e9es seront\n" +
"disponibles pour comploter sur le graphique.\n" +
"\n" +
"Pour clarifier une fente du datafile, choisissez la fente ('Datafile:\n" +
"x'), alors utilisez CoStat 'File : Close'.\n" +
"\n" +
"\n";
}

    /** Notes for users moving from the DOS programs to the Java programs. */
    public String switchingFromDOS() { return
"                                  Changer des DOS CoPlot aux Java CoPlot\n" +
"\n" +
"Sont des articles ici d'int\u00e9r\u00eat \u00e0 gens qui changent de DOS CoStat, CoPlot, et\n" +
"CoDraw \u00e0 Java CoPlot.\n" +
"\n" +
"\n" +
"* Le DOS CoPlot et le DOS CoDraw\n" +
"\n" +
"Les traits de DOS que CoPlot et CoDraw sont maintenant combin\u00e9s dans Java\n" +
"CoPlot.  Java CoPlot travaille comme DOS que CoDraw a fait fondamentalement:\n" +
"c'est un programme du dessin.  Vous cr\u00e9ez des dessins en cr\u00e9ant le dessin\n" +
"d\u00e9sapprouve et manipuler leurs attributs.  Java CoPlot a un nouveau type de\n" +
"l'objet qui DOS que CoDraw n'avait pas, Graphique.  Avec lui, vous pouvez\n" +
"cr\u00e9er un graphique ou plus dans le dessin.  Voyez CoPlot 'Help : Lesson 1'.\n" +
"\n" +
"* Le DOS CoStat\n" +
"\n" +
"Le DOS CoStat est remplac\u00e9 par Java CoStat qui existe comme un programme\n" +
"s\u00e9par\u00e9 tr\u00e8s directement et comme une partie compl\u00e8tement int\u00e9gr\u00e9e de CoPlot.\n" +
"CoPlot 'Datafile' le menu vous laisse charger et travaille avec jusqu'\u00e0 15\n" +
"dossiers de donn\u00e9es en tirant.  Voyez CoStat 'Help : Getting Started'.\n" +
"\n" +
"* Le DOS CoText\n" +
"\n" +
"Le DOS CoText est remplac\u00e9 par Java CoText qui existe comme un programme\n" +
"s\u00e9par\u00e9 et une partie compl\u00e8tement int\u00e9gr\u00e9e de CoPlot et CoStat tr\u00e8s\n" +
"directement (o\u00f9 il capture et r\u00e9sultats des expositions de proc\u00e9dures\n" +
"statistiques).  Voyez CoText 'Help : Getting Started'.\n" +
"\n" +
"* Menus\n" +
"\n" +
"Les programmes du DOS avaient leur propre interface de l'utilisateur graphique\n" +
"unique.  Java CoPlot utilise une interface plus standarde avec un menu et\n" +
"plusieurs bo\u00eete de dialogue avec widgets standard.  Voyez l'Arbre du Menu.\n" +
"\n" +
"* Cela qui!? Le syst\u00e8me du menu de la touche du DOS est all\u00e9!\n" +
"\n" +
"Oui. D\u00e9sol\u00e9.  Nous l'avons aim\u00e9, aussi.  Vous pourriez travailler tr\u00e8s\n" +
"rapidement si vous saviez bien les programmes et \u00e9tiez dactylo du toucher.\n" +
"Mais la plupart des utilisateurs veulent voir un Windows/Mac/UNIX typique\n" +
"interface de l'utilisateur graphique de nos jours, donc nous avons fait notre\n" +
"le mieux \u00e0 meld les deux styles.  Une fois vous vous \u00eates habitu\u00e9s \u00e0 lui, vous\n" +
"verrez que tous les traits des programmes du DOS sont encore l\u00e0, souvent avec\n" +
"fondamentalement les m\u00eames noms, mais avec une interface quelque peu chang\u00e9e.\n" +
"\n" +
"* Le DOS CoPlot 'Graph : File' et le DOS CoDraw 'Global : File' Menus\n" +
"\n" +
"Ceux-ci sont remplac\u00e9s par Java CoPlot 'File' menu.  Par exemple, le DOS\n" +
"CoPlot 'Graph : File : Save' est remplac\u00e9 par Java CoPlot 'File : Save'.\n" +
"\n" +
"* CoPlot et CoDraw 'Update Screen' Menus\n" +
"\n" +
"Ceux-ci sont remplac\u00e9s par Java CoPlot 'Drawing' menu (pour param\u00e8tres en\n" +
"rapport avec le dessin courant juste) et Java CoPlot 'Screen' menu (pour\n" +
"param\u00e8tres en rapport avec l'\u00e9cran juste et pour tous les dessins).\n" +
"\n" +
"* Le DOS CoPlot et CoDraw 'Update Screen : Coordinates' Menu\n" +
"\n" +
"Ceux-ci sont remplac\u00e9s par Java CoPlot 'Drawing : Coordinates' bo\u00eete de\n" +
"dialogue.  Cette bo\u00eete de dialogue contr\u00f4le aussi l'\u00e9caillage et placer du\n" +
"dessin sur la page imprim\u00e9e (lequel usag\u00e9 faire partie de DOS CoPlot et CoDraw\n" +
"imprime la proc\u00e9dure).\n" +
"\n" +
"* Le DOS CoDraw 'Line, Arrow, Bezier Line, Marker, Spline, Filled Area,\n" +
"Rectangle, Bezier Filled Area and Spline Filled Area' Objets\n" +
"\n" +
"Tout de ceux DOS que CoDraw d\u00e9sapprouvent les types sont remplac\u00e9s par Java\n" +
"CoPlot 'Path' type de l'objet.  Un chemin est une s\u00e9rie de points et un\n" +
"ensemble d'attributs qui d\u00e9crivent comme l'objet devrait \u00eatre tir\u00e9.  En\n" +
"changeant les attributs, vous pouvez tirer n'importe quoi que les objets du\n" +
"DOS auraient pu tirer, et beaucoup plus.  Il y a un attribut qui sp\u00e9cifie si\n" +
"les points devraient \u00eatre connect\u00e9s par les segments de la ligne droits, le\n" +
"spline coupe, ou usag\u00e9 comme Bezier les points contr\u00f4lent.  Il y a des\n" +
"attributs s\u00e9par\u00e9s pour la couleur du fond, remplissez (panneau de descente)\n" +
"couleur, et ligne (p\u00e9rim\u00e8tre) couleur.  Il y a beaucoup d'autres attributs.\n" +
"\n" +
"* Le DOS CoDraw 'Circle' et 'Pie'\n" +
"\n" +
"Ceux-ci sont remplac\u00e9s par Java CoPlot 'Ellipse' objet.  Comme l'objet du\n" +
"Chemin, les objets de l'Ellipse ont beaucoup d'attributs donc ils peuvent \u00eatre\n" +
"utilis\u00e9s pour tirer beaucoup de types diff\u00e9rents d'objets.\n" +
"\n" +
"* Le DOS CoPlot Always Avait Un Graphique\n" +
"\n" +
"Dans DOS CoPlot, il y avait toujours un graphique actif sur l'\u00e9cran.  Mais\n" +
"initialement, Java CoPlot vous montre un dessin vide sans tirer des objets,\n" +
"pas m\u00eame un graphique.  Si vous voulez tirer un graphique, vous devez utiliser\n" +
"en premier 'Create : Graph' (ou presse l'ic\u00f4ne du graphique sur le bord gauche\n" +
"de la principale fen\u00eatre) cr\u00e9er un graphique.\n" +
"\n" +
"* Le DOS CoDraw et les Menus de CoPlot\n" +
"\n" +
"Dans DOS CoPlot, il y avait seulement un Graphique actif, donc le syst\u00e8me du\n" +
"menu a \u00e9t\u00e9 concentr\u00e9 sur celui-l\u00e0 graphique.  N'importe quand, vous pourriez\n" +
"identifier une partie d'un graphique (par exemple, le 'X Axis : Title') et\n" +
"alors modifie les attributs de cette partie du graphique. Dans Java CoPlot, il\n" +
"peut y avoir beaucoup trace (et autres objets du dessin) dans le dessin, donc\n" +
"vous devez choisir le graphique en premier (identifiez-le comme l'objet du\n" +
"dessin vous voulez modifier).  Alors vous pouvez identifier une partie du\n" +
"graphique (par exemple, 'X Axis : Title 1' sur le 'Edit : Graph' bo\u00eete de\n" +
"dialogue) et modifie ses attributs.\n" +
"\n" +
"* Le DOS CoDraw 'Edit' Proc\u00e9dure\n" +
"\n" +
"Pour choisir un objet en cliquant sur lui, utilisez Java CoPlot 'Edit : Pick\n" +
"One' proc\u00e9dure ou le 'Pick One' bouton sur le toolbar.  Ou, si aucunes bo\u00eete\n" +
"de dialogue ne sont d\u00e9clic ouvert, juste bon sur l'objet. (Mac OS X: l'usage\n" +
"Apple cliquent.)\n" +
"\n" +
"* Le DOS CoDraw 'Variety Edit' Proc\u00e9dure\n" +
"\n" +
"Pour choisir une vari\u00e9t\u00e9 d'objets de types diff\u00e9rents, utilisez Java CoPlot\n" +
"'Edit : Any Type' proc\u00e9dure.  Ou, utilisez le bleu l\u00e9ger 'E' boutonnent sur le\n" +
"c\u00f4t\u00e9 gauche de la principale fen\u00eatre.\n" +
"\n" +
"* Le DOS CoDraw 'Just Edit' Proc\u00e9dure\n" +
"\n" +
"Identifier un type d'objet et alors cliquer sur objets de ce type que vous\n" +
"voulez modifier, utilisez-en un du 'Edit : Type' options.  Ou, utilisez un du\n" +
"bleu l\u00e9ger 'E' boutonne sur le c\u00f4t\u00e9 gauche de la principale fen\u00eatre.\n" +
"\n" +
"* Le DOS CoDraw 'Individual Edit'\n" +
"\n" +
"Le DOS CoDraw 'Individual Edit' a offert une fa\u00e7on rapide de modifier des\n" +
"objets individuels ou des points individuels dans un objet.  Ces proc\u00e9dures\n" +
"sont remplac\u00e9es par Java CoPlot 'Edit : Objects' et 'Edit : Points'\n" +
"proc\u00e9dures.  Les proc\u00e9dures aiment ceux-ci qui sont sp\u00e9cifique aux objets du\n" +
"Chemin ('Insert Point, Delete Point, Break Path, Join Paths') peut \u00eatre\n" +
"recherch\u00e9 dans le 'Edit : Path' bo\u00eete de dialogue.\n" +
"\n" +
"* .dra importateurs et Fichiers .gra\n" +
"\n" +
"Utilisez Java CoPlot 'File : Open : CoDraw DOS (.dra)' ou 'File : Open :\n" +
"CoPlot DOS (.gra)' convertir .dra ou .gra classe dans le .draw de Java CoPlot\n" +
"classez le format.  .dra importe travaillez tout \u00e0 fait bien. .gra importe\n" +
"assez bien travail, mais il peut y avoir de petites imperfections dans les\n" +
"graphiques convertis que vous aurez besoin d'arranger \u00e0 la main.  Les fichiers\n" +
".draw de Java CoPlot sont des fichiers ASCII; donc si vous avez besoin \u00e0, vous\n" +
"pouvez les modifier avec un \u00e9diteur du texte.\n" +
"\n" +
"* Dossiers de donn\u00e9es .dt\n" +
"\n" +
"Le DOS CoStat vous a encourag\u00e9s \u00e0 d\u00e9crire le dossier de donn\u00e9es quant \u00e0\n" +
"variables, reproduit, et facteurs avec les traitements.  Java CoStat a des\n" +
"lignes et des colonnes juste.  Le DOS CoStat a entrepos\u00e9 la pr\u00e9cision double\n" +
"point flottant donn\u00e9es num\u00e9rique seulement.  Java CoStat vous laisse\n" +
"entreposer types diff\u00e9rents de donn\u00e9es, y compris donn\u00e9es du texte.\n" +
"\n" +
"* Fichiers .dt importateurs\n" +
"\n" +
"Utilisez Java CoStat 'File : Open : CoStat (.dt)' importer plus vieux .dt\n" +
"classe dans le plus nouveau .dt de Java CoPlot classez le format.  Le nouveau\n" +
".dt classe le support beaucoup de donn\u00e9es diff\u00e9rent tape (pas pr\u00e9cision juste\n" +
"double vrais nombres), y compris Cha\u00eenes de caract\u00e8res de toute longueur.  Les\n" +
"cha\u00eenes de caract\u00e8res sont accessibles dans CoPlot parce qu'ils vous\n" +
"permettent de comploter des \u00e9tiquettes du texte \u00e0 c\u00f4t\u00e9 de points du donn\u00e9es.\n" +
"\n" +
"* Le DOS CoPlot et les .fnt Police Fichiers de CoDraw\n" +
"\n" +
"Java CoPlot peut utiliser le DOS que la police .fnt classe si vous les copiez\n" +
"dans le nouveau dossier du cohort6.  C'est meilleur si vous avez trois\n" +
"fichiers pour chaque famille de la police: le nom (la police du poids\n" +
"r\u00e9guli\u00e8re), name - l (la police du poids l\u00e9g\u00e8re), name - b (la police grasse).\n" +
"Le DOS CoPlot et CoDraw 'Update Screen : Font Load' est remplac\u00e9 par Java\n" +
"CoPlot 'Drawing : Load Fonts'.  Malheureusement, Java CoPlot n'a pas d'\u00e9diteur\n" +
"du caract\u00e8re pour remplacer celui dans DOS CoDraw toujours.  Java CoPlot\n" +
"supporte des polices du syst\u00e8me sur \u00e9cran et quand enregistrer \u00e0 quelques\n" +
"types de fichiers graphiques (particuli\u00e8rement PostScript).\n" +
"\n" +
"* Le DOS le .mp de CoPlot  Fichiers de la Carte\n" +
"\n" +
"Java CoPlot peut utiliser le DOS .mp  fichiers de la carte si vous les copiez\n" +
"dans le nouveau dossier du cohort6.\n" +
"\n" +
"* Les Fichiers .draw de Java CoPlot \u00e9conome Comme .dra ou Fichiers .gra\n" +
"\n" +
"D\u00e9sol\u00e9. Vous ne pouvez pas.  Java CoPlot a tant de nouveaux traits que ce\n" +
"serait impossible d'\u00e9galiser un raisonnablement bon travail de fichiers .gra\n" +
"g\u00e9n\u00e9rateurs.  Ce serait possible de faire un travail simpliste de .dra\n" +
"g\u00e9n\u00e9rateur classe, mais trop d'information serait perdue et les r\u00e9sultats\n" +
"seraient durs de travailler avec et pas cela pour que vous esp\u00e9rez.  S'il vous\n" +
"pla\u00eet avancez aux nouveaux programmes, pas en arri\u00e8re aux vieux programmes.\n" +
"\n" +
"* Les Fichiers .dt de Java CoStat \u00e9conome Comme DOS CoStat .dt Fichiers\n" +
"\n" +
"D\u00e9sol\u00e9. Vous ne pouvez pas.  Java CoStat supporte le donn\u00e9es de la Cha\u00eene de\n" +
"caract\u00e8res (le DOS CoStat n'a pas fait), donc les donn\u00e9es seraient perdus.  Si\n" +
"vous avez besoin de se mettre le donn\u00e9es de Java CoStat dans DOS CoStat\n" +
"vraiment, utilisez Java CoStat 'File : Save As : File Type : ASCII - Comma\n" +
"Separated'.  Au moins que les donn\u00e9es num\u00e9riques peuvent \u00eatre transf\u00e9r\u00e9s.\n" +
"\n" +
"* Couleurs\n" +
"\n" +
"Dans DOS CoPlot et le DOS CoDraw, il y avait 9 palettes de 16 couleurs chacun.\n" +
"Dans Java CoPlot, il y a une palette de 142 couleurs.  Et vous pouvez cr\u00e9er\n" +
"aussi et utiliser toute couleur de la coutume que vous voulez.\n" +
"\n" +
"* CoPlot 'Top X Axis' et 'Right Y Axis'\n" +
"\n" +
"Si vous voulez avoir les m\u00eames tiques et \u00e9tiquettes sur le Sommet axe X ou le\n" +
"Bon axe Y juste, utilisez Java CoPlot 'Edit : Graph : X (or Y) Axis : Overview\n" +
": Visible : Both Axes'.  Ou vous pouvez utiliser le 'Visible : Both Axes'\n" +
"mettre pour parties de l'individu du graphique, par exemple le 'X Axis :\n" +
"Labels'.\n" +
"\n" +
"Si vous voulez une gamme de l'axe diff\u00e9rente, tiques diff\u00e9rentes, \u00e9tiquettes\n" +
"diff\u00e9rentes ou vous veux comploter un dataset avec le Bon axe Y, vous avez\n" +
"besoin de faire deux graphiques.\n" +
"\n" +
"   1) Cr\u00e9ez un graphique qui complote un du datasets et utilise l'axe Y gauche\n" +
"      seulement.\n" +
"\n" +
"   2) Appuyez le 'X Axis' bouton et a mis 'Low' et 'High' aux valeurs\n" +
"      num\u00e9riques sp\u00e9cifiques.\n" +
"\n" +
"   3) Utilisez 'Copy' sur le 'Edit : Graph' bo\u00eete de dialogue faire une copie\n" +
"      du graphique sans le d\u00e9placer.\n" +
"\n" +
"   4) Maintenant que le deuxi\u00e8me graphique est le graphique choisi, change le\n" +
"      Y du Dataset variable et appuie le 'Y Axis' bouton et a mis 'Visible' \u00e0\n" +
"      'Opposite' axe.\n" +
"\n" +
"   5) Pour annotation du futur, se souvient que vous pouvez utiliser le 'Pick\n" +
"      List' proc\u00e9dure choisir l'un ou l'autre ou les deux des graphiques.\n" +
"\n" +
"* Le DOS CoPlot 'Graph : File : Group' et 'Quick Switch'\n" +
"\n" +
"Maintenant que les Graphiques sont juste un autre type de tirer l'objet, c'est\n" +
"facile d'avoir des graphiques du muliple dans un dessin.  Il n'y a plus un\n" +
"besoin pour DOS CoPlot 'Grouped Graph' (obtenir de multiples graphiques sur\n" +
"l'\u00e9cran) ou 'Graph : File : Quick Switch' (changer entre plusieurs graphiques\n" +
"diff\u00e9rents rapidement).  Dans Java CoPlot, vous pouvez arriver de multiples\n" +
"graphiques \u00e0 deux chemins diff\u00e9rents:\n" +
"\n" +
"   * Utilisez 'Create : Graph' \u00e0 maintes reprises.\n" +
"\n" +
"   * Utilisez 'Edit : Graph : Copy' faire des copies d'un graphique existant.\n" +
"\n" +
"   * Utilisez le nouveau 'Create : Graph Array' faire une collection de\n" +
"     graphiques dans un pas.\n" +
"\n" +
"* Le DOS CoPlot 'Graph : File : Save As Draw'\n" +
"\n" +
"Dans DOS CoPlot, si vous vouliez tirer quelque chose autre qu'un graphique,\n" +
"vous avez d\u00fb utiliser 'Graph : File : Save As Draw' et alors utilise le DOS\n" +
"CoDraw.  Dans Java CoPlot, le graphique fait d\u00e9j\u00e0 partie d'un dessin, donc\n" +
"vous pouvez utiliser le plusieurs 'Create' options dessiner d'autres choses\n" +
"sur le dessin.  Voyez 'Help : Lesson 1'.\n" +
"\n" +
"Dans DOS CoPlot, vous avez aussi d\u00fb utiliser 'Graph : File : Save As Draw'\n" +
"modifier les parties d'un graphique dans les chemins exceptionnels dans\n" +
"CoDraw.  Dans Java CoPlot, vous pouvez utiliser 'Edit : Graph : Graph : Save\n" +
"As Drawing Objects' convertir un graphique dans une collection de tirer des\n" +
"objets et imm\u00e9diatement les modifier.\n" +
"\n" +
"* Le DOS CoPlot 'Origin' Graphique\n" +
"\n" +
"Dans DOS CoPlot, c'\u00e9tait un type du graphique s\u00e9par\u00e9.  Dans Java CoPlot,\n" +
"utilisez un graphique XY, mais ensemble 'Edit : Graph : Graph : Overview :\n" +
"Draw XY Graph As Origin Graph'.\n" +
"\n" +
"* Le DOS CoPlot 'Histogram' et '3D Histogram' Graphiques\n" +
"\n" +
"Dans DOS CoPlot, c'\u00e9taient des types du graphique s\u00e9par\u00e9s.  Dans Java CoPlot,\n" +
"'Histogram' est juste un type de repr\u00e9sentation du dataset sur XY trace, et\n" +
"'3D Histogram' est juste un type de 'Dataset Representation' sur 3D graphiques.\n" +
"\n" +
"* Le DOS CoPlot 'Grouped Bars, Stacked Bars, 100% Bars' Graphiques\n" +
"\n" +
"Dans DOS CoPlot, c'\u00e9taient des types du graphique s\u00e9par\u00e9s.  Dans Java CoPlot,\n" +
"ils sont juste diff\u00e9rents 'Dataset Representations' sur les graphiques XY.\n" +
"Quand Java CoPlot tire un graphique, il remarque si ces repr\u00e9sentations sont\n" +
"en usage, apparences pour tout du datasets qui utilise chacun de ceux-ci, et\n" +
"les complote convenablement.  Un avantage de cette approche est que vous\n" +
"pouvez m\u00e9langer ces repr\u00e9sentations avec les autres repr\u00e9sentations sur le\n" +
"m\u00eame graphique XY facilement.\n" +
"\n" +
"* Le DOS CoPlot 'N-Channel, Matrix, Multivariate Bar' Graphiques\n" +
"\n" +
"Dans DOS CoPlot, c'\u00e9taient un types du graphique s\u00e9par\u00e9s qui ont \u00e9t\u00e9 complot\u00e9s\n" +
"comme ce qui a ressembl\u00e9 \u00e0 une collection de graphiques XY.  Dans Java CoPlot,\n" +
"ils sont tout remplac\u00e9s par 'Create : Graph Array' lequel vous aide \u00e0\n" +
"s'installer et dirige une 2D collection de graphiques XY.  Un avantage de\n" +
"cette approche est que vous pouvez faire l'Axe Y diff\u00e9rent aligne pour chacun\n" +
"des graphiques.  Ou, vous pouvez mettre deux datasets en un des graphiques.\n" +
"\n" +
"* Le DOS CoPlot 'Data Indicates'\n" +
"\n" +
" * Pour le dataset, choisi 'Representation : Markers/Labels'.\n" +
" * Mettez 'Labels' \u00e0 la colonne avec les valeurs vous voulez afficher. Vous\n" +
"   pouvez vouloir utiliser CoStat 'Edit : Insert Columns' et 'Transformations :\n" +
"   Indices To Strings' faire une nouvelle colonne avec les valeurs ont d\u00e9riv\u00e9\n" +
"   de quelque autre colonne.\n" +
" * Choisi 'Position: 5) Center Center'.\n" +
" * Mettez 'Marker Type' \u00e0 une des marques inutilis\u00e9es (#48?).\n" +
"\n" +
"* CoPlot et les Ordres du Texte Encadr\u00e9s de CoDraw\n" +
"\n" +
"Le DOS CoPlot et le texte encadr\u00e9 de CoDraw commande qui a produit des\n" +
"caract\u00e8res exceptionnels est remplac\u00e9 par les HTML - Comme entit\u00e9s du\n" +
"caract\u00e8re de Java CoPlot qui tout le d\u00e9but avec '&' et toute la fin avec ';'.\n" +
"Par exemple, '&Aacute;' produit \u00c1.  Dans chaque situation o\u00f9 les entit\u00e9s du\n" +
"caract\u00e8re peuvent \u00eatre utilis\u00e9es, Java CoPlot a un '&' le bouton qui cr\u00e8ve en\n" +
"haut une fen\u00eatre pour vous aider choisit les caract\u00e8res de listes.  Ou, vous\n" +
"pouvez taper juste les noms dans les zone de texte.  Tous les caract\u00e8res qui\n" +
"\u00e9taient disponible dans les programmes du DOS sont disponibles dans Java\n" +
"CoPlot, et plus.\n" +
"\n" +
"Le DOS CoPlot et le texte encadr\u00e9 de CoDraw commande qui formatait des ordres\n" +
"est remplac\u00e9 par le HTML - Comme texte encadr\u00e9 de Java CoPlot \u00e9tiquette qui\n" +
"tout le d\u00e9but avec '<' et toute la fin avec '>'.  Par exemple, '<b>' rend le\n" +
"texte subs\u00e9quent gras et '</b>' rend le texte subs\u00e9quent gras pas.  Dans\n" +
"chaque situation o\u00f9 les \u00e9tiquettes peuvent \u00eatre utilis\u00e9es, Java CoPlot a un\n" +
"'<>' le bouton qui cr\u00e8ve en haut une fen\u00eatre pour vous aider choisit les\n" +
"\u00e9tiquettes d'une liste.  Ou, vous pouvez taper juste les \u00e9tiquettes dans les\n" +
"zone de texte.  Tous les ordres du formatage qui \u00e9taient disponible dans les\n" +
"programmes du DOS sont disponibles dans Java CoPlot, et plus.\n" +
"\n" +
"* Le DOS CoStat et les \u00c9quations de CoPlot\n" +
"\n" +
"Java CoStat et CoPlot supportent des \u00e9quations qui sont tr\u00e8s semblable \u00e0 DOS\n" +
"CoStat et les \u00e9quations de CoPlot (voyez Utiliser des \u00c9quations), mais les\n" +
"nouvelles \u00e9quations supportent un beaucoup plus grand nombre de fonctions\n" +
"encastr\u00e9es et peuvent \u00eatre utilis\u00e9es pour traitement de la Cha\u00eene de\n" +
"caract\u00e8res aussi bien que traitement num\u00e9rique.  Voyez 'Using Equations'.\n" +
"\n" +
"* Macros\n" +
"\n" +
"Les macros dans Java CoPlot et CoStat sont de m\u00eame que facile utiliser comme\n" +
"macros dans les programmes du DOS (commencez \u00e0 enregistrer avec 'Macro :\n" +
"Record '; plus tard jouez-les avec 'Macro : Play').  Mais les nouveaux macros\n" +
"peuvent \u00eatre \u00e9tendus grandement parce qu'ils ont entrepos\u00e9 des ordres nomm\u00e9s\n" +
"(pas seulement touches) et parce qu'ils utilisent une langue (voyez La Langue\n" +
"du Macro) lequel supporte des variables, structures du contr\u00f4le ('if, else,\n" +
"for, while' etc.), proc\u00e9dures, etc.,\n" +
"\n" +
"Parce que les macros du DOS ont entrepos\u00e9 des touches juste, il n'y a aucun\n" +
"chemin pour Java CoPlot ou Java CoStat pour les convertir pour usage dans Java\n" +
"CoPlot ou CoStat automatiquement.  Nous recommandons vous ouvrez le vieux\n" +
"macro classe dans un \u00e9diteur du texte (comme CoPlot 'Edit : Show CoText') donc\n" +
"vous pouvez les envisager en enregistrant des macros du remplacement dans Java\n" +
"CoPlot.\n" +
"\n" +
"Les macros du DOS ont support\u00e9 un trait appel\u00e9 'Display Yes/No/Off'.\n" +
"Actuellement, il n'y a aucun trait comparable dans les nouveaux programmes.\n" +
"\n" +
"\n" +
"* Assistance technique\n" +
"\n" +
"L'assistance technique reste le m\u00eame - gratuitement.  Vous pouvez appeler,\n" +
"email (info@vendor.example), t\u00e9l\u00e9copiez, ou postez vos questions \u00e0 Logiciel du\n" +
"CoHort (note notre nouvelle adresse et nombre de la t\u00e9l\u00e9copie comme nous\n" +
"avons encore d\u00e9plac\u00e9).\n" +
"\n";
}

    /** Quick steps for plotting data on a graph. */
    public String helpQuickGraph() { return
"Rapide: Complotez votre donn\u00e9es sur un graphique.\n" +
"\n" +
"C'est meilleur de lire tout du 'Help : Lessons' en premier.\n" +
"Mais si vous \u00eates aventureux, juste suivez ces br\u00e8ves directives.  \n" +
"\n" +
"[Note: Nous aurions pu faire ce un 'wizard'.\n" +
"Mais c'est meilleur que vous apprenez comment utiliser les parties\n" +
"diff\u00e9rentes du programme afin que vous puissiez les utiliser dans tout\n" +
"ordre et dans les autres chemins.]\n" +
"\n" +
"1) Choisissez 'Datafile: 1 ' charger CoStat.\n" +
"\n" +
"2) Dans CoStat:  \n" +
"\n" +
"  2a) Si vous avez un datafile de Excel, Quattro, dBASE, que Paradox, etc.,\n" +
"      choisissent,: 'File : Open : MS Windows' ouvrir le datafile.  \n" +
"\n" +
"      Ou, si vous avez un datafile ASCII, choisissez: 'File : Open : ASCII'.\n" +
"\n" +
"  2b) V\u00e9rifiez le donn\u00e9es pour s'assurer tout import\u00e9 correctement.\n" +
"      Si vous avez besoin de faire des changements au datafile, faites-les\n" +
"      maintenant.  Par exemple, voyez 'Transformations : Transform (numeric)'.\n" +
"\n" +
"  2c) Choisissez 'File : Save As' sauver le donn\u00e9es comme un CoStat fichier\n" +
"      .dt.  S'il vous pla\u00eet changez le nom du fichier de 'untitled' \u00e0 quelque\n" +
"      chose autrement.\n" +
"\n" +
"  2d) Choisissez 'File : Exit'.  \n" +
"\n" +
"3) Choisissez 'Create : Graph' et clique sur le dessin pour cr\u00e9er le\n" +
"   graphique r\u00e9ellement.  \n" +
"\n" +
"4) Sur le 'Edit : Graph' bo\u00eete de dialogue:  \n" +
"\n" +
"  4a) Choisissez 'Dataset : New Dataset' et change 'X', 'Y', 'Representation',\n" +
"      'Color' ou autres attributs du dataset jusqu'\u00e0 ce qu'il vous semble\n" +
"      veuillez qu'il regarde.  \n" +
"\n" +
"  4b) Choisissez 'Graph : Overview' si vous voulez changer la taille ou place\n" +
"      du graphique.  \n" +
"\n" +
"  4c) Choisissez 'Graph : Title 1' si vous voulez changer le titre du\n" +
"      graphique.\n" +
"\n" +
"  4d) Choisissez 'X Axis : Overview' si vous voulez changer la gamme de l'axe\n" +
"      ('Low' et 'High') ou le 'Type' d'axe (par exemple, un 'Log' axe).  \n" +
"\n" +
"  4e) Choisissez 'Legend' si vous voulez changer la l\u00e9gende.  \n" +
"\n" +
"  4f) Choisissez des autres parties du graphique (par exemple, 'X Axis :\n" +
"      Title 1') et change leurs attributs jusqu'aux apparences du graphique\n" +
"      comme vous veuillez qu'il regarde.  \n" +
"\n" +
"5) Appuyez le 'Zoom -' bouton du toolbar.    \n" +
"   La r\u00e9gion blanche est la r\u00e9gion du dessin.\n" +
"   Les tirant objets (comme graphiques) que vous cr\u00e9ez dans la r\u00e9gion du\n" +
"   dessin sera visible quand vous imprimez le dessin ou le sauvez dans un\n" +
"   fichier .gif.  \n" +
"   La r\u00e9gion du graphique l\u00e9g\u00e8re repr\u00e9sente le papier (si vous imprimez le\n" +
"   dessin).  \n" +
"\n" +
"6) Choisissez 'Drawing : Coordinates'.  \n" +
"\n" +
"7) Fait glisser chacun des blocs aux bords de la r\u00e9gion du dessin intime,\n" +
"   afin que la r\u00e9gion du dessin soit l\u00e9g\u00e8rement plus grande que votre graphique.\n" +
"\n" +
"8) Appuyez 'Center The Drawing' (centrer le dessin).  Ou, ou fait glisser le\n" +
"   bloc au coin gauche inf\u00e9rieur de la r\u00e9gion du dessin pour placer le dessin\n" +
"   sur la page.   \n" +
"\n" +
"9) Choisissez 'File : Save As : CoPlot (.draw)' donner le tirer un nouveau nom\n" +
"   et le sauver dans un fichier.  \n" +
"\n" +
"10) Choisissez 'File : Save As : GIF89a' sauver le dessin dans un fichier .gif.\n" +
"\n" +
"11) Utilisez 'File : Print' imprimer le dessin.  \n" +
"\n" +
"12) Si vous voulez faire des changements au graphique, vous avez besoin de\n" +
"    choisir le graphique en premier: appuyez le 'Pick One' bouton sur le toolbar,\n" +
"    alors cliquez sur le centre du graphique.   \n" +
"\n";
}

    /** Quick steps for plotting data on a map. */
    public String helpQuickMap() { return
"Rapide: Complotez votre donn\u00e9es sur une carte.  \n" +
"\n" +
"C'est meilleur de lire tout du 'Help : Lessons' en premier.  \n" +
"Mais si vous \u00eates aventureux, juste suivez ces br\u00e8ves directives.  \n" +
"\n" +
"[Note: Nous aurions pu faire ce un 'wizard'.  Mais c'est meilleur que vous\n" +
"apprenez comment utiliser les parties diff\u00e9rentes du programme afin que vous\n" +
"puissiez les utiliser dans tout ordre et dans les autres chemins.]\n" +
"\n" +
"Dans CoPlot, 'cartes' est des graphiques qui complotent le donn\u00e9es de\n" +
"dossiers de donn\u00e9es de la carte sp\u00e9ciaux qui viennent avec CoPlot.\n" +
"CoPlot vient avec dossiers de donn\u00e9es de la carte du monde qui sont utile\n" +
"pour comploter des cartes du monde entier jusqu'\u00e0 cartes d'un \u00e9tat Am\u00e9ricain.\n" +
"CoPlot vient aussi avec les dossiers de donn\u00e9es de la carte d\u00e9taill\u00e9s pour\n" +
"les Etats-Unis (a divis\u00e9 dans \u00e0 21 r\u00e9gions).  \n" +
"\n" +
"Vous pouvez comploter aussi votre latitude et donn\u00e9es de la longitude sur les\n" +
"cartes de CoPlot.  Comme avec autre datasets dans CoPlot, vous pouvez\n" +
"comploter le donn\u00e9es dans beaucoup de chemins diff\u00e9rents (par exemple, comme\n" +
"marques, lignes, ou a rempli des r\u00e9gions).  \n" +
"\n" +
"1) Bien que vous puissiez faire une carte en commen\u00e7ant avec 'Create : Graph'\n" +
"   et utiliser alors 'Map : New Layer' \u00e0 maintes reprises, il y a un chemin\n" +
"   plus facile.  Nous recommandons que vous commencez avec une des cartes de\n" +
"   l'\u00e9chantillon qui viennent avec CoPlot; modifiez-le; alors sauvez-le sous un\n" +
"   nom diff\u00e9rent.  \n" +
"\n" +
"   1a) Choisi 'File : Open : CoPlot (.draw)'.  \n" +
"\n" +
"   1b) Changez des dossiers au dossier du CoHort (sur Windows, probablement\n" +
"       c:\\Program File\\cohort6).  \n" +
"\n" +
"   1c) Apparence pour fichiers avec qui commencent 'map'.  Vous devriez \u00eatre\n" +
"       capable de choisir de mapworld.draw (pour une carte du monde entier),\n" +
"       mapusa.draw (pour cartes de grandes r\u00e9gions), et un fichier ou plus\n" +
"       nomm\u00e9 les map[a comptent] .draw (pour les cartes Am\u00e9ricaines d\u00e9taill\u00e9es).\n" +
"\n" +
"   !!! Si vous ne voyez pas tout map*.draw classe, vous avez besoin de\n" +
"       r\u00e9installer CoPlot du CD dans le m\u00eame dossier.\n" +
"       Si vous voulez juste les dossiers de donn\u00e9es de la carte mondiaux,\n" +
"       s\u00e9lectionnez le 'Standard' installation CD.  \n" +
"       Si vous voulez le monde et les dossiers de donn\u00e9es de la carte\n" +
"       Am\u00e9ricains d\u00e9taill\u00e9s, s\u00e9lectionnez le 'Everything' installation CD.\n" +
"       Ou, si vous utilisez la version du proc\u00e8s de CoPlot, vous pouvez\n" +
"       t\u00e9l\u00e9charger les dossiers de donn\u00e9es de la carte pour libre du site web\n" +
"       du CoHort (http://www.vendor.example/optional.html) et les ouvre dans le\n" +
"       dossier du CoHort.  \n" +
"\n" +
"   1d) Ouvert la carte que .draw classent que vous int\u00e9resse la plupart. En\n" +
"       quelques secondes, vous devriez voir cette carte.  \n" +
"\n" +
"2) Choisissez 'Datafile : 1' charger CoStat.  \n" +
"\n" +
"3) Dans CoStat:  \n" +
"\n" +
"  3a) Si vous avez un datafile de Excel, Quattro, dBASE, que Paradox, etc.,\n" +
"      choisissent,: 'File : Open : MS Windows' ouvrir le datafile.  \n" +
"\n" +
"      Ou, si vous avez un datafile ASCII, choisissez: 'File : Open : ASCII'.\n" +
"\n" +
"  3b) Ch\u00e8que le donn\u00e9es s'assurer tout a import\u00e9 correctement.  \n" +
"      Si vous avez besoin de faire des changements au datafile, faites-les\n" +
"      maintenant.  Par exemple, voyez 'Transformations : Transform (numeric)'.\n" +
"\n" +
"  3c) Choisissez 'File : Exit'.  \n" +
"\n" +
"4) Pour modifier la carte, vous avez besoin \u00e0 en premier 'pick' il.  \n" +
"   Appuyez le 'Pick One' bouton sur le toolbar, alors cliquez sur le centre du\n" +
"   graphique.   \n" +
"\n" +
"5) Sur le 'Edit : Graph' bo\u00eete de dialogue:  \n" +
"\n" +
"  5a) Choisissez 'Graph : Overview'.   \n" +
"      Le 'type' l'attribut vous laisse changer la projection utilis\u00e9e pour la\n" +
"      carte.  Les projections support\u00e9es sont: Conic, Mercator, et\n" +
"      Orthographic (pour vues du monde entier).  (Note que les cartes Conic\n" +
"      ne peuvent pas couvrir l'\u00e9quateur. Vous obtiendrez de fous r\u00e9sultats si\n" +
"      vous essayez.)  \n" +
"\n" +
"  5b) Choisissez 'Graph : Make Map'.  \n" +
"\n" +
"      Si vous aviez ouvert le mapusa.draw ou mapworld.draw classent et si vous\n" +
"      voulez changer le centre de la carte dramatiquement, utilisez 'Search For'\n" +
"      et alors 'Pick' choisir un centre diff\u00e9rent pour la carte.  \n" +
"\n" +
"      Ou vous pouvez changer le centre et gamme de toute carte avec 'Center X,Y'\n" +
"      et 'Range X,Y'. Le '+' et '-' les boutons sont particuli\u00e8rement utiles.  \n" +
"\n" +
"  5c) L'information g\u00e9ographique sur les cartes (par exemple, national et\n" +
"      limites de l'\u00e9tat, lacs, rivi\u00e8res, villes) vient des dossiers de donn\u00e9es\n" +
"      de la carte et est complot\u00e9 comme une s\u00e9rie de 'layers' (voyez 'Map : 1,2,3').\n" +
"      Chaque type d'information est complot\u00e9 comme une couche s\u00e9par\u00e9e.  \n" +
"      CoPlot vous laisse ajouter de nouvelles couches, supprime des couches, et\n" +
"      change l'ordre dans que les couches sont tir\u00e9es.  Et pour chaque couche il\n" +
"      y a beaucoup d'attributs (aimez 'Background Color' et 'Line Color') cela\n" +
"      d\u00e9termine l'apparence de cette couche.  \n" +
"\n" +
"      Par exemple, si vous voulez changer la couleur du fond des nations,\n" +
"      choisissez le 'Map' posez en couches pour 'Nation' et change le 'Background\n" +
"      Color' attribut.  C'est un bon temps pour exp\u00e9rimenter avec la carte pose\n" +
"      en couches et leurs attributs.  \n" +
"\n" +
"  5d) Choisissez 'Dataset : New Dataset' et change 'X', 'Y', 'Representation',\n" +
"      'Color' ou autres attributs du dataset jusqu'\u00e0 ce que votre donn\u00e9es vous\n" +
"      ressemble veuillez qu'il regarde.  \n" +
"\n" +
"  5e) Choisissez 'Graph : Title 1' si vous voulez changer le titre du graphique.  \n" +
"\n" +
"  5f) Choisissez 'Legend' si vous voulez changer la l\u00e9gende.  \n" +
"\n" +
"  5g) Choisissez des autres parties du graphique (par exemple, 'All Axes : Grid 1')\n" +
"      et change leurs attributs jusqu'aux apparences du graphique comme vous\n" +
"      veuillez qu'il regarde.  \n" +
"\n" +
"6) Choisissez 'File : Save As : CoPlot (.draw)' donner le tirer un nouveau nom et\n" +
"   le sauver dans un fichier.  \n" +
"\n" +
"7) Choisissez 'File : Save As : GIF89a' sauver le dessin dans un fichier .gif.  \n" +
"\n" +
"8) Utilisez 'File : Print' imprimer le dessin.  \n" +
"\n";
}
    
}
