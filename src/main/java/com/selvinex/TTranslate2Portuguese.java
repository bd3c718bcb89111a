/*
 * Supplies the Portuguese versions of the program's introduction and help texts. Each public
 * method takes no arguments and returns one fixed multi-line string, built by joining literals
 * with +, for one topic: getting started, editor shortcuts, dialog keys, each of the menus, or
 * character encoding and tabs. The class declares no fields and shares no state, so its methods
 * can be called in any order and any number of times, and each call returns the same text. The
 * macro help is split over five methods whose pieces chain. macroMenu opens a bulleted list of
 * example uses, macroMenuCoPlot, macroMenuCoStat and macroMenuCoText each hold one more bullet of
 * that list, and macroMenu2 starts with its own separator line and carries the rest. The class is
 * package-private and implements TTranslate2, so only code in com.selvinex can name it directly.
 */
package com.selvinex;

/**
 * This class holds the intro, help text, etc. in Portuguese.
 */
class TTranslate2Portuguese implements TTranslate2 {


    /**
     * Returns the welcome text. It says what the editor is and how it differs from a word
     * processor (no fonts, margins or bold/italic), and gives three numbered ways to get text in:
     * typing, 'File : Open' and 'Edit : Paste'. It then has one bullet per top-level menu, 'File',
     * 'Edit', 'Screen', 'Macro' and 'Help', in that order. The 'Screen' bullet states that display
     * preferences apply to every file and are stored automatically in a preferences file, so that
     * wording should change if that behaviour changes.
     */
    public String gettingStarted() {
        // Every operand of this + chain is a string literal, so Java treats the whole chain as a
        // compile-time constant expression. It is folded into one interned String, and each call
        // returns that same instance with no run-time concatenation. Adding a non-constant
        // operand, such as a method call or variable, would end that folding and build a new
        // String on each call. Line breaks are written into the literals as \n, with a lone "\n"
        // for each blank line, so the returned text carries its own line layout; rewording a line
        // means rebalancing the neighbouring lines by hand.
        return
"Bem-vindo ao CoText.\n" +
"\n" +
"O que é o CoText? O CoText é um editor de texto. Os editores de texto\n" +
"são como processadores de textos, mas muito mais simples: os editores\n" +
"de texto podem editar texto, mas não permitem mudar a fonte, fixar as\n" +
"margens, os atributos de texto (como negrito ou itálico), etc.  O\n" +
"CoText pode ser usado como um programa independente e como editor\n" +
"de texto integrado aos programas CoPlot e CoStat.\n" +
"\n" +
"Edição de Texto - Há vários formas de inserção de texto no CoText:\n" +
"\n" +
"1) Digitando diretamente no CoText.\n" +
"\n" +
"2) Use o 'File : Open' para abrir um arquivo de texto existente.\n" +
"\n" +
"3) Use 'Edit : Paste' para colar texto que você copiou de um outro\n" +
"programa.\n" +
"\n" +
"\n" +
"O Sistema de Menu - consiste em:\n" +
"\n" +
"* O menu 'File' - que tem procedimentos para abrir, salvar e imprimir\n" +
"arquivos.\n" +
"\n" +
"* O menu 'Edit' - tem procedimentos para manipular o texto (por\n" +
"exemplo, Cut, Copy, Paste, Find, Replace).\n" +
"\n" +
"* O menu 'Screen' - tem opções relacionadas a preferências\n" +
"relativas a aparência do texto na tela (por exemplo, Tamanho de\n" +
"Fonte, Cor de Texto, Cor de Fundo).  Suas preferências são aplicadas\n" +
"a todos os arquivos (não só ao atual) e sao gravadas automaticamente\n" +
"(em um arquivo chamado cotext.pref) para uso posterior, quando você\n" +
"usar o CoText.\n" +
"\n" +
"* O menu 'Macro' - tem opções para gravar e utilizar um macro (uma\n" +
"série de ações efetuadas pelo usuário e armazenadas em um arquivo\n" +
"para uso posterior).\n" +
"\n" +
"* O menu 'Help' -fornece informações sobre este programa, que inclui\n" +
"descrições detalhadas das opções em todos os menus.\n" +
"\n";
    } //end of gettingStarted

    /**
     * Returns the shortcut help: keyboard and mouse commands that do not appear in the menus, each
     * compared with a common word processor where the two differ. The text is divided into four
     * sections headed by runs of '=' around a title: cursor movement, insert/delete, text blocks
     * and miscellaneous. Some heading lines carry letters after the closing '=' run, and one item
     * line ends with "=esc". These are ordinary characters of the literal and are returned as part
     * of the text, so editing or removing them changes the returned string.
     */
    public String shortcuts() {
        // Each entry is a pair of bullet lines: the first names the action, the second gives the
        // keys, and continuation lines are indented by two spaces. A blank line separates entries,
        // and two blank lines precede each new heading. For example, the delete section gives
        // Ctrl+D as deleting the current line without keeping it, while Ctrl+Y removes the line
        // and puts it in memory for pasting. The selection entry lists three numbered ways to mark
        // a block: mouse drag, Shift with movement keys, or the 'Edit' menu items and
        // Ctrl+A/Ctrl+L.
        return
"Estão listados abaixo os comandos (freqüentemente chamados de\n" +
"atalhos) que não estão listados nos menus.\n" +
"\n" +
"Sempre que possível, os comandos do CoText são idênticos aos do\n" +
"Microsoft Word.  Qualquer diferença é indicada abaixo.  Este não é\n" +
"um endosso ao Word, mas uma observação porque trata-se de um dos\n" +
"processadores de textos mais usados.\n" +
"\n" +
"\n" +
"================== Movimento de cursor ==================cm\n" +
"\n" +
"* Mova o cursor para cima, para baixo, à direita, ou à esquerda.\n" +
"* Use as teclas de setas ou clique num local desejado com o\n" +
"  botão esquerdo do mouse.\n" +
"\n" +
"* Mova uma palavra para a esquerda ou para a direita.\n" +
"* Use Ctrl + seta para a esquerda ou Ctrl + seta para a direita.\n" +
"  (em alguns Mac: Use Alt + seta à esquerda ou Alt + seta à direita.)\n" +
"\n" +
"* Mude seu campo de visão do texto uma linha para cima ou para baixo.\n" +
"* Use Ctrl + seta para cima ou Ctrl + seta para baixo. (No MS Word\n" +
"  usa-se Ctrl + seta para cima e Ctrl seta para baixo para mover o\n" +
"  cursor.)\n" +
"\n" +
"* Mova uma tela para cima ou para baixo.\n" +
"* Use as teclas PgUp e PgDn.\n" +
"\n" +
"* Mova para o inicio ou fim de uma linha.\n" +
"* Use as teclas Home ou End. (em alguns Mac: Apple esquerda ou Apple\n" +
"  direita.)\n" +
"\n" +
"* Mova para o inicio ou fim do documento.\n" +
"* Use as teclas Ctrl+Home ou Ctrl+End. (em alguns Mac: Home ou End.)\n" +
"\n" +
"\n" +
"==================== Insira / Delete ====================\n" +
"\n" +
"* Insira uma linha.\n" +
"* Tecle Enter.\n" +
"\n" +
"* Delete um caráter à esquerda.\n" +
"* Use a tecla de retrocesso (backspace).\n" +
"\n" +
"* Delete um caráter à direita.\n" +
"* Use a tecla Del.\n" +
"\n" +
"* Delete uma palavra à esquerda.\n" +
"* Use as teclas Ctrl + Backspace para deletar uma palavra à esquerda.\n" +
"  A palavra excluida não é salva na memória do computador(Ctrl+V não\n" +
"  funciona).\n" +
"\n" +
"* Delete uma palavra à direita.\n" +
"* Use as teclas Ctrl+Del para deletar a palavra à direita. A palavra\n" +
"  deletada não é salva na memória\n" +
"\n" +
"* Exclua uma Linha.\n" +
"* Use Ctrl+D para deletar uma linha de texto mas sem salvá-la na\n" +
"  memória do computador.  (No MS Word usa-se o Ctrl+D para mostrar\n" +
"  uma caixa de diálogo com as opções de fonte.)\n" +
"\n" +
"* Recortar uma Linha.\n" +
"* Use Ctrl+Y para deletar a linha atual de texto e colocá-la na\n" +
"  memória do computador.  (No MS Word usa-se Ctrl+Y para repetir um\n" +
"  texto escrito.)\n" +
"\n" +
"\n" +
"\n" +
"==================== Blocos de Texto ====================bt\n" +
"\n" +
"* Selecionando um bloco de texto.\n" +
"* Selecionar o texto antes de usar 'Edit : Copy' para salvar o\n" +
"  texto na memória do computador. Há três maneiras de selecionar um\n" +
"  bloco de texto:\n" +
"\n" +
" 1) Usando o mouse - Arraste o mouse com o botão esquerdo\n" +
"    pressionado.\n" +
"\n" +
" 2) Usando o teclado - Use Shift+Home, Shift+End, Shift+PgUp,\n" +
"    Shift+PgDn, Shift+Ctrl + teclas de seta, Shift+Ctrl+Home,\n" +
"    Shift+Ctrl+End, Shift+Ctrl+PgUp, ou Shift+Ctrl+PgDn.\n" +
"\n" +
" 3) Há algumas opções no menu 'Edit' para selecionar todo o texto\n" +
"    ou selecionar a linha atual, ou use os atalhos Ctrl+A ou Ctrl+L.\n" +
"    (MS Word aceita Ctrl+A, mas não o Ctrl+L.)\n" +
"    (em alguns Mac: Use Apple A ou Apple L.)\n" +
"\n" +
"* Desfazer a selecao de texto.\n" +
"* Pressione Esc ou uma das teclas de seta.  (O MS Word aceita o uso\n" +
"  de teclas de setas, mas não o Esc.)\n" +
"\n" +
"* Deletar um bloco de texto.\n" +
"* Selecione o texto e aperte Del. O texto deletado não é colocado\n" +
"  na memória do computador.\n" +
"\n" +
"* Recortar um bloco de texto.\n" +
"* Selecione o texto e use Ctrl+X (em alguns Mac: Apple X) ou\n" +
"  Shift+Del, ou use 'Edit : Cut'.  O texto é colocado na memória\n" +
"  do computador.\n" +
"\n" +
"\n" +
"===================== Miscelânea =====================\n" +
"\n" +
"* Mudar o Modo Insert/Overwrite.\n" +
"* Na parte inferior do CoText há uma janela de modo na barra de\n" +
"  status que exibe tanto o modo 'Ins' (inserir) como 'Ovr'\n" +
"  (sobregravar).  Para mudar o modo, basta clicar nesta janela.\n" +
"  (No MS Word, você tem que clicar duas vezes.) Ou use 'Edit :\n" +
"  Insert Mode'.\n" +
"\n" +
"* Mover-se para uma linha.\n" +
"* Na parte inferior do CoText há uma janela que exibe o número da\n" +
"  linha atual. Se você clicar nela, poderá especificar a linha que\n" +
"  deseja acessar.  (No MS Word, você tem que clicar duas vezes para\n" +
"  poder especificar o número de página.)  Ou, use 'Edit : Go to'.\n" +
"\n" +
"* Fechar uma caixa de diálogo.   =esc\n" +
"* Clique no X (botão de fechar),no canto superior direito da caixa\n" +
"  de diálogo.  Ou aperte a tecla Esc.\n" +
"\n" +
"\n";
    }

    /**
     * Returns the help for keys used inside dialog boxes. The first part covers moving between
     * widgets with Tab and Shift+Tab. It explains that Enter on a focused button, checkbox or
     * choice acts like a left click, and that Esc closes the dialog or an open choice list. The
     * second part covers single-line text fields: Home/End and Ctrl+Left/Right for cursor moves,
     * Shift with those keys or Ctrl+A for selection, and what typing, Ctrl+C, Ctrl+X, Ctrl+V or
     * Shift+Ins, Del and Ctrl+Del do once text is selected.
     */
    public String dialogShortcuts() {
        // The heading line has letters after its '=' run that are part of the literal. The
        // alternative key names for some systems are given in parentheses after the main key, as
        // in "End (… Apple Right)", and not as separate bullets.
        return
"====== Atalhos de teclado da Caixa de diálogo ======ksdb\n" +
"\n" +
"Você pode usar várias teclas para navegar e manipular a janela de\n" +
"texto (widget) numa caixa de diálogo:\n" +
"\n" +
"* Tecle Tab para mudar de janela de texto (widget).\n" +
"\n" +
"* Tecle Shift+Tab para voltar ao janela de texto (widget) anterior.\n" +
"\n" +
"* Quando um botão está selecionado (marcada por linhas tracejadas),\n" +
"teclar Enter tem o mesmo efeito de clicar o botão esquerdo do mouse.\n" +
"Manter pressionado o Enter tem o mesmo efeito de pressionar o botão\n" +
"esquerdo do mouse rapidamente muitas vezes.\n" +
"\n" +
"* Quando uma caixa de seleção estiver marcada (por linhas\n" +
"tracejadas), pressionar Enter tem o mesmo efeito de clicar o botão\n" +
"esquerdo do mouse.\n" +
"\n" +
"* Quando um objeto escolhido estiver marcado (por linhas tracejadas),\n" +
"teclar Enter tem o mesmo efeito de clicar o botão esquerdo do mouse\n" +
"- aparece uma janela com uma lista de opções.  Então você pode usar\n" +
"as teclas de setas, Home, End, PgUp, PgDn e finalmente o Enter para\n" +
"selecionar uma das opções.  Ou, tecle Esc para fechar a janela da\n" +
"lista de opções sem fazer seleção.\n" +
"\n" +
"* Tecle Esc para fechar a caixa de diálogo.\n" +
"\n" +
"\n" +
"No campo de texto, você pode usar:\n" +
"* Home (em alguns Mac: Apple Left) para posicionar o cursor no inicio\n" +
"  do texto.\n" +
"* End (Mac OS X: Apple Right) para posicionar o cursor no final do\n" +
"  texto.\n" +
"* Ctrl Left (Mac OS X: Alt Left) mover o cursor uma palavra à\n" +
"  esquerda.\n" +
"* Ctrl Right (Mac OS X: Alt Right) mover o cursor uma palavra à\n" +
"  direita.\n" +
"\n" +
"No campo de texto, você pode selecionar texto e manipulá-lo.  Para\n" +
"selecionar um bloco de texto, clique e arraste com o botão esquerdo\n" +
"do mouse, ou use Shift e as teclas de seta (Shift+Left, Shift+Right,\n" +
"Shift+Home, Shift+End). Ou use Ctrl+A (Mac OS X: Apple A) para\n" +
"selecionar todo o texto. A medida que você aumenta a área de seleção,\n" +
"o botão da barra de rolagem move-se também. Depois de selecionar o\n" +
"texto:\n" +
"\n" +
"* Digitar um caráter deleta o texto selecionado e insere o caráter\n" +
"  digitado.\n" +
"\n" +
"* Ctrl+C copia o texto selecionado para a memória do computador.\n" +
"  (Mac OS X: Apple C.)\n" +
"\n" +
"* Ctrl+X recorta o texto selecionado e o mantém na memória do\n" +
"  computador. (Mac OS X: Apple X.)\n" +
"\n" +
"* Ctrl+V (Mac OS X: Apple V) ou Shift+Ins, insere o texto selecionado\n" +
"  que estava guardado na memória do computador no ponto desejado.\n" +
"\n" +
"* Del deleta o texto selecionado sem o gravar na memória do\n" +
"  computador.\n" +
"\n" +
"* Ctrl+Del deleta do cursor ao fim da palavra atual e não grava o\n" +
"  texto excluido na memória do computador.\n" +
"\n" +
"* Pressionando outras teclas (por exemplo, Left) desfaz a seleção.\n" +
"\n" +
"\n";
    }

    /**
     * Returns the help for the 'File' menu, with one section per item: New Window, New, Open,
     * Save, Save As, Print, the numbered recent-file items 1–9, and Exit. It says New Window is
     * unavailable when the editor runs inside another program, and that windows opened this way
     * share memory and find/replace settings but are not synchronised on the same file. New, Open,
     * the recent-file items and Exit are described as asking first whether to save the current
     * document. Print is described as using a fixed layout of 2.5 cm on all four sides with a
     * 10-point monospaced font, cutting off text past the line end. The recent-file list is
     * described as saved in the preferences file.
     */
    public String fileMenu() {
        // Each item section begins with a line of '=' characters, then the item's menu path in
        // single quotes, then a blank line. The menu paths such as 'File : Save As' are kept in
        // English inside the literal while the surrounding prose is Portuguese. A new item
        // therefore follows the same three-line header pattern and the English path.
        return
"O menu 'File' tem todas as opções relacionadas a leitura, digitação,\n" +
"e impressão de arquivos textos com os quais o CoText trabalha.\n" +
"\n" +
"======================================================\n" +
"'File : New Window'\n" +
"\n" +
"Se o CoText estiver rodando como parte de um outro programa (por\n" +
"exemplo, CoStat ou CoPlot), esta opção não estará disponível.\n" +
"\n" +
"Quando o CoText é aberto como um programa independente do CoStat ou\n" +
"do CoPlot, esta opção abre uma nova janela vazia do CoText.  A\n" +
"janela e o documento previamente abertos não são afetados.\n" +
"\n" +
"De certo modo as janelas atuam como se fossem programas\n" +
"independentes:\n" +
"\n" +
"* O CoText não averigua se outra janela já está editando o mesmo\n" +
"arquivo, assim não há nenhuma sincronização.\n" +
"\n" +
"* Você pode fechar as janelas em qualquer ordem.\n" +
"\n" +
"\n" +
"Em outras palavras, as janelas atuam como se fossem parte do mesmo\n" +
"programa:\n" +
"\n" +
"* Neste caso, compartilham o mesmo 'Edit : Find' e 'Edit : Replace'\n" +
"String e configurações.\n" +
"\n" +
"* Todas as janelas do CoText compartilham a mesma memória, reduzindo,\n" +
"consequentemente, o tamanho de cada arquivo.\n" +
"\n" +
"* Se uma janela congela, todas irão congelar.  Espera-se que todos os\n" +
"eventuais problemas sérios sejam controlados e o congelamento das\n" +
"janelas não se torne um problema.\n" +
"\n" +
"\n" +
"=======================================================\n" +
"'File : New'\n" +
"\n" +
"Se o documento atual não estiver vazio o programa pergunta se você\n" +
"deseja salvar o arquivo atual. Então, todo e qualquer texto será\n" +
"removido da memória de forma que você tenha um documento novo e\n" +
"vazio.\n" +
"\n" +
"=======================================================\n" +
"'File : Open'\n" +
"\n" +
"Se o documento atual não estiver vazio, o programa pergunta se você\n" +
"deseja salvar o documento atual em um arquivo.  Então, abre-se uma\n" +
"caixa de diálogo que permite especificar o arquivo que você quer\n" +
"abrir.\n" +
"\n" +
"=======================================================\n" +
"'File : Save'\n" +
"\n" +
"Salva o documento atual em um arquivo com o mesmo nome -- nenhuma\n" +
"pergunta é feita.\n" +
"\n" +
"=======================================================\n" +
"'File : Save As'\n" +
"\n" +
"Permite especificar um novo nome para o documento e, só então, o\n" +
"arquivo é salvo.\n" +
"\n" +
"=======================================================\n" +
"'File : Print'\n" +
"\n" +
"Imprime o documento.  O formato de página é fixo: 2.5 cm para borda\n" +
"superior, borda inferior, margens esquerda e direita e fonte\n" +
"courrier 10.  Texto muito longo no final da linha não será impresso.\n" +
"\n" +
"=======================================================\n" +
"'File : 1-9'\n" +
"\n" +
"Opções 1-9 no menu 'File' o programa pergunta se deseja salvar o\n" +
"arquivo atual.  Então, o programa reabre um arquivo recentemente\n" +
"usado.  A lista de arquivos recentes é salva automaticamente no\n" +
"CoText.pref (arquivo preferência).\n" +
"\n" +
"=======================================================\n" +
"'File : Exit'\n" +
"\n" +
"Primeiro, o programa pergunta se deseja salvar o documento atual em\n" +
"um arquivo.  Então, encerra-se o programa.\n" +
"\n";
    }

    /**
     * Returns the help for the 'Edit' menu. It covers undo, the clipboard items (cut, copy, paste,
     * select all/line, cut line), the deletion items, find, find next/previous, replace, go to,
     * insert mode, paragraph wrapping, and the two insertion dialogs for character entities and
     * HTML-style tags. Undo is described as restoring every change to the document text but not
     * selections, clipboard contents or 'Screen' settings. Find and Replace are described as
     * taking a selection of one line or less as their default search text. The method only returns
     * this description; none of these actions is performed here.
     */
    public String editMenu() {
        // The 'Wrap Paragraph' section gives the wrapping rule with its number. The paragraph runs
        // from the current line down to a blank line or a line starting with a space, and it is
        // rebuilt into lines just under 80 characters, each broken at the last space before column
        // 80. So a 95-character line would be split at its last space before position 80, and the
        // remainder joins the next line. The 'Insert Character Entity' section describes two kinds
        // of groups: ASCII and Latin-1 characters, where a non-printable pick is ignored, and
        // named entities for other symbols such as Greek letters and math signs. Inserted entity
        // names and tags show as plain text in the editor, not as formatted output.
        return
"O menu 'Edit' tem  opções para recortar e colar blocos de texto,\n" +
"localizar (e substituir) texto, inserir caráter ASCII, etc.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Undo'\n" +
"\n" +
"Cada vez que você seleciona o comando Undo (desfazer) (ou pressiona\n" +
"o botão'Undo'), o CoText desfará a última mudança que você fez ao\n" +
"texto.  O comando 'Undo' lembra-se de cada caráter que você digitou,\n" +
"cada movimento de cursor, o texto que você recortou ou colou, etc.\n" +
"Lembra-se também de todas alterações feitas ao documento atual quando\n" +
"você o abriu ou o salvou pela ultima vez.  Assim, se você pressiona\n" +
"'Undo' várias vezes, você pode desfazer todas as mudanças feitas\n" +
"(neste caso, seria mais fácil abrir o arquivo novamente).\n" +
"\n" +
"O 'Undo'não restabelece: blocos marcados, texto na memória do\n" +
"computador (isto porque outro programa pode o estar usando), ou\n" +
"alterações do menu de configurações do 'Screen', mas restabelecerá\n" +
"fielmente todas as alterações feitas no documento texto.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Cut'\n" +
"\n" +
"Selecione algum texto antes de escolher este procedimento. Uma vez\n" +
"selecionado o texto, o comando 'Cut' removerá o texto selecionado e\n" +
"o colocará na memória do computador.  Uma vez na memória, você pode\n" +
"usar 'Edit : Paste' para colar o texto em outro lugar no documento\n" +
"atual ou colar o texto em algum outro programa.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Copy'\n" +
"\n" +
"Selecione algum texto antes de escolher este procedimento. O\n" +
"procedimento fará uma cópia deste texto selecionado e o colocará na\n" +
"memória do computador.  Uma vez na memória, você pode usar 'Edit :\n" +
"Paste' para colar o texto em outro lugar no documento atual ou colar\n" +
"o texto em algum outro programa.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Paste'\n" +
"\n" +
"Insere o texto recortado ou copiado num ponto de inserção atual.\n" +
"O texto pode ter sido guardado na memória através dos procedimentos\n" +
"'Edit : Cut', 'Edit : Copy', ou algum outro programa.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Select All'\n" +
"\n" +
"Seleciona todo o texto do documento. Você pode, então, usar 'Edit\n" +
": Cut' ou 'Edit : Copy' para colocar o texto na memória do computador.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Select Line'\n" +
"\n" +
"Seleciona a linha atual do texto.  Você pode, então, usar 'Edit :\n" +
"Cut' ou 'Edit : Copy' para colocar o texto na memória do computador.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Cut Line'\n" +
"\n" +
"Deleta a linha selecionada e a coloca na memória do computador.  Você\n" +
"pode, então, usar 'Edit : Paste' para inserir o texto selecionado em\n" +
"outro lugar no documento.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Delete Line'\n" +
"\n" +
"Seleciona a linha atual de texto e a exclui do documento, mas não a\n" +
"coloca na memória do computador.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Delete Word Right'\n" +
"\n" +
"Deleta a palavra à direita, mas não a coloca na memória do\n" +
"computador.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Find'\n" +
"\n" +
"Abre uma caixa de diálogo de forma que você possa fazer uma busca\n" +
"de texto. O procedimento tem opções que permitem, por exemplo,\n" +
"combinar somente palavras ou ignorar o caso.\n" +
"\n" +
"Se você deseja selecionar uma linha (ou menos) marque-a antes de\n" +
"usar o procedimento. O texto passa a ser o padrão para o 'Find'.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Find Next'\n" +
"\n" +
"Tendo em conta as configurações anteriores da caixa de diálogo do\n" +
"'Find', este procedimento permite a busca de texto do ponto inicial\n" +
"em diante (da posição do cursor no documento, ponto inicial, para\n" +
"baixo).\n" +
"\n" +
"=======================================================\n" +
"'Edit : Find Previous'\n" +
"\n" +
"Dadas as configurações anteriores da caixa de diálogo do 'Find', este\n" +
"procedimento permite a busca de texto do ponto inicial para trás (da\n" +
"posição do cursor no documento, ponto inicial, para cima).\n" +
"\n" +
"=======================================================\n" +
"'Edit : Replace'\n" +
"\n" +
"Abre uma caixa de diálogo de forma que você possa achar algum texto\n" +
"no documento e substituí-lo por alguma outra porção de texto.  O\n" +
"procedimento tem opções que permitem combinar somente palavras\n" +
"inteiras, ignorar casos ou achar a próxima combinação.\n" +
"\n" +
"Se você selecionar uma linha (ou menos) de texto, antes de escolher\n" +
"este procedimento, este texto será considerado como texto default\n" +
"para o 'Find'.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Go to'\n" +
"\n" +
"Este procedimento abre uma caixa de diálogo de forma que você possa\n" +
"ir para uma linha especificada no documento.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Insert Mode'\n" +
"\n" +
"Este procedimento seleciona/desfaz o 'Insert mode'. Quando o\n" +
"'Insert mode' é selecionado o texto à direita do cursor é empurrado\n" +
"para a direita quando você digita.  Quando o 'Insert mode' não está\n" +
"selecionado os carateres à direita do cursor são apagados à medida\n" +
"que você digita.  O modo atual do 'Insert mode' é indicado numa\n" +
"pequena caixa na parte inferior da janela do CoText que exibe 'Ins'\n" +
"ou 'Ovr'.  Você também pode clicar nessa caixa para mudar o status\n" +
"do 'Insert mode'.\n" +
"\n" +
"Quando você está editando um documento, pressionar 'Ins' é um atalho\n" +
"para esta opção.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Wrap Paragraph'\n" +
"\n" +
"Este procedimento formata o parágrafo atual, da linha atual para\n" +
"baixo até uma linha em branco ou iniciada com um espaço. O algoritmo\n" +
"de formatação constrói repetidamente linhas de pouco menos de 80\n" +
"caracteres de comprimento (com quebras no último espaço antes da\n" +
"posição 80).\n" +
"\n" +
"=======================================================\n" +
"'Edit : Insert Character Entity'\n" +
"\n" +
"Este procedimento mostra uma caixa de diálogo com caracteres e\n" +
"'caracteres identificadores' HTML (nomes para carateres não-ASCII)\n" +
"que você pode inserir no documento do CoText:\n" +
"\n" +
"* Caracteres - Grupos de caracteres ASCII e Latino-1 (Padrão ISO\n" +
"8859-1), incluem os carateres mais comuns, incluindo-se caracteres\n" +
"acentuados.  Quando você escolher um caráter destes grupos, o caráter\n" +
"é inserido no texto no ponto de inserção atual.  Se você escolher um\n" +
"caráter não-imprimível, a escolha será ignorada.\n" +
"\n" +
"* Caracteres identificadores - Os outros grupos de caracteres o\n" +
"ajudarão a inserir os caracteres identificadores aceitos pelo CoPlot.\n" +
"Caracteres identificadores são nomes para os outros caracteres,\n" +
"especialmente caracteres gregos, marcadores e símbolos matemáticos.\n" +
"Quando você escolhe um caráter, o identificador correspondente (o\n" +
"nome do caráter) é inserido no texto no ponto atual de inserção.\n" +
"\n" +
"Observe que estes são somente nomes dos caracteres -- Os caracteres\n" +
"não aparecem de fato no CoText.  Usar caracteres identificadores no\n" +
"CoText é como usar um editor de texto para editar um documento com\n" +
"caracteres HTML -- você vê os caracteres identificadores (os nomes),\n" +
"mas não os caracteres especiais que você verá em um browser. Dentre\n" +
"outras finalidades, O CoText também é usado no CoPlot como editor de\n" +
"textos de tamanho grande.  Assim, esses identificadores são úteis\n" +
"para incorporar caracteres especiais aos 'Big Text'.\n" +
"\n" +
"=======================================================\n" +
"'Edit : Insert Tag'\n" +
"\n" +
"Este procedimento abre uma caixa de diálogo com etiquetas de texto\n" +
"HTML que você pode inserir no documento do CoText.  As etiquetas\n" +
"especificam ov negrito, itálico, sublinhado, alteração de fontes e\n" +
"de tamanhos de letras, etc. Quando você escolhe uma etiqueta, ela é\n" +
"inserida no texto no ponto de inserção atual.  Para algumas\n" +
"etiquetas (por exemplo, Cor), você precisa fazer uma pequena\n" +
"modificação (por exemplo, especificando o nome da cor que você quer).\n" +
"\n" +
"Observe que estas são somente etiquetas -- Elas de fato não alteram\n" +
"a aparência do texto no CoText (nada pode mudar aparência do texto no\n" +
"CoText).  Usar estas etiquetas no CoText é como usar um editor de\n" +
"texto para editar o texto de um documento em HTML -- você vê as\n" +
"etiquetas, não os resultados que você veria num browser.  CoText é\n" +
"usado no CoPlot como o editor de texto para textos de tamanho grande\n" +
"(Big Text), entre outros propósitos.  Assim, estas etiquetas são\n" +
"úteis para controlar o a aparência de textos de tamanho grande.\n" +
"\n";
    }

    /**
     * Returns the help for the 'Screen' menu. Its opening paragraph states that these settings
     * apply to the whole program, not just the current file, and are kept in the preferences file.
     * The items that follow are Redraw, Background Color, Dialogs Inside Main Window, Fix MenuBar,
     * Font Size, Language, Text Color and Text-Only Buttons. The Dialogs item explains that, when
     * it is off, which is the default, most dialogs open to the right of the main window and stay
     * on screen even when the window fills it.
     */
    public String screenMenu() {
        // Redraw comes first, and the remaining items follow the alphabetical order of their
        // English labels. A new item keeps that order only if it is inserted at the matching place
        // by hand. The Font Size section notes that the setting affects menus, dialogs and the
        // document on screen but not printed text size.
        return
"O menu 'Screen' tem opções relacionadas à aparência do documento na\n" +
"tela do computador.\n" +
"\n" +
"Estas configurações aplicam-se ao programa (não só ao arquivo atual)\n" +
"e não mudam se você abrir um novo arquivo diferente.  Estas\n" +
"configurações são salvas no CoText.pref, o arquivo de preferência do\n" +
"CoText.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Redraw'\n" +
"\n" +
"Às vezes, a tela apresenta imperfeições na imagem.  Acionando-se a\n" +
"opção 'Redraw' (redesenhar) pode-se remover as imperfeições da tela.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Background Color'\n" +
"\n" +
"Permite selecionar uma nova cor de fundo da tela.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Dialogs Inside Main Window'\n" +
"\n" +
"Por default, o 'Dialogs Inside Main Window' não é selecionado.\n" +
"Assim, a maioria das caixas de diálogo aparecerá à direita da\n" +
"janela do programa e nao obstruem o documento.  Se você aumentar\n" +
"(alterar o tamanho da janela) para ocupar todo o espaço da tela,\n" +
"as caixas de diálogo serão colocadas o mais à direita da tela\n" +
"possível  mas continuarão visíveis.\n" +
"\n" +
"Marque o 'Screen : Dialogs Inside Main Window' se preferir ter as\n" +
"caixas de diálogo aparecendo sobre o seu documento na tela.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Fix MenuBar'\n" +
"\n" +
"Às vezes, ao abrir o programa, os textos dos icones na barra de menus\n" +
"aparecem um tanto distorcidos.  O problema pode ser solucionado\n" +
"selecionando 'Screen : Fix MenuBar'.  Pode ser difícil localizar\n" +
"'Screen : Fix MenuBar' quando o texto dos icones na barra de menus\n" +
"aparecerem distorcidos. Se clicar ao redor dele você o encontrará.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Font Size'\n" +
"\n" +
"Este procedimento permite mudar o tamanho da fonte de tudo no CoText\n" +
"(menus, caixas de diálogo, seu documento, etc.), exceto o tamanho do\n" +
"texto quando impresso.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Language'\n" +
"\n" +
"Permite mudar o idioma usado para algumas das mensagens de ajuda\n" +
"exibidas na linha de status da janela principal. No futuro, esperamos\n" +
"elaborar versões dos programas em outros idiomas que não o inglês.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Text Color'\n" +
"\n" +
"Permite selecionar uma nova cor para o texto.\n" +
"\n" +
"=======================================================\n" +
"'Screen : Text-Only Buttons'\n" +
"\n" +
"Quando selecionados, os botões imediatamente abaixo do menu principal\n" +
"mostrarão somente texto, não imagens e texto.\n" +
"\n" +
"\n";
    }

    /**
     * Returns the opening part of the macro help. It gives a short introduction (macros can replay
     * recorded actions or be written in a macro language), a separator, and the heading for
     * example uses, followed by the first example bullet: assigning a frequent series of actions
     * to one macro button. The text ends after that bullet with a blank line and no closing
     * separator, so it reads as an open list. macroMenuCoPlot, macroMenuCoStat and macroMenuCoText
     * each supply one further bullet of that list, and macroMenu2 continues after them.
     */
    public String macroMenu() {
        // The bullet here and the bullets in the three following methods use the same shape: a
        // line starting with "* ", unindented continuation lines, and a final blank line. That
        // shared shape lets any of them follow this text, or each other, and still read as one
        // list.
        return
"Todos os programas da CoHort têm muitas opções para automatizar\n" +
"ações repetitivas com macros. O menu Macro tem opções para controlar\n" +
"os macros.  Os macros podem ser usados de forma simples (o programa\n" +
"pode registrar ações e mostrá-las posteriormente) ou de um modo mais\n" +
"sofisticado (você pode usar a linguagem de programação de macro para\n" +
"fazer todos os tipos de ações, ver 'Macros' no manual do CoStat).\n" +
"\n" +
"=======================================================\n" +
"Exemplos de Usos para Macros\n" +
"\n" +
"* A um botão das barras de botão de macro atribua processos\n" +
"freqüentemente usados.  Menus e caixas de diálogo prestam-se bem ao\n" +
"uso normal do programa.  Mas você pode ganhar tempo se atribuir a um\n" +
"botão macro as ações que você faz freqüentemente.  Ou seja, uma série\n" +
"inteira de ações pode ser reduzida ao clique de um único botão.  Esta\n" +
"é uma boa maneira de personalizar o programa.\n" +
"\n";
    }

    /**
     * Returns one example bullet for the macro list: record a macro while changing the first of a
     * series of graphs, then replay it on the rest. The worked case in the text sets a graph
     * title's height to 0.2 through a nested 'Edit' menu path, which the macro then repeats on
     * each later graph.
     */
    public String macroMenuCoPlot() {
        // It starts with "* " and ends with a blank line and no separator, like the bullet in
        // macroMenu, so it can be appended directly after that text or next to the other two
        // single-bullet methods.
        return
"* No CoPlot, faça um macro para mudar uma série de desenhos.  Algum\n" +
"dia, você pode precisar fazer as mesmas mudanças a uma série de\n" +
"desenhos (por exemplo, usando 'Edit : Graph : Title : Height' para\n" +
"mudar a altura do título para 0.2).  Se você registrar um macro\n" +
"quando fizer as mudanças no primeiro desenho, você pode simplesmente\n" +
"reaplicar o macro para desenhos subseqüentes.\n" +
"\n";
    }

    /**
     * Returns one example bullet for the macro list, about statistics work. One use is to store
     * every command of a multi-step analysis, such as a load, a descriptive summary and a
     * regression, and replay it on another data file. The other is to write a macro that runs a
     * series of polynomial regressions with 'Degree' set to 1, 2, 3 and 4, which is four runs from
     * one macro.
     */
    public String macroMenuCoStat() {
        // It has the same one-bullet shape as macroMenuCoPlot: a leading "* " and a trailing blank
        // line, with no separator of its own.
        return
"* No CoStat, armazene todos os comandos em uma análise de múltiplas\n" +
"partes.  Por exemplo, 'File : Load', 'Statistics : Descriptive',\n" +
"'Statistics : Regression'. Você pode, então, reaplicar a análise a\n" +
"outro arquivo de dados.  Ou, escreva um macro para fazer uma série\n" +
"de regressões polinomiais ('Degree'=1, 2, 3, e 4).\n" +
"\n";
    }

    /**
     * Returns one example bullet for the macro list, about the text editor itself. It explains
     * that search and replace handle single lines, while a macro can replace multi-line blocks or
     * combine text with movement and Enter keys.
     */
    public String macroMenuCoText() {
        // The key names at the end of this bullet are written partly in Portuguese (Esquerda,
        // Direito, Para cima, Abaixo) and partly in English (Home, End, Enter). The bullet keeps
        // the trailing blank line that the other example bullets use.
        return
"* No CoText, automatize operações de rotina ou pouco comuns.  Por\n" +
"exemplo, 'search' e 'replace' funcionam bem para linhas únicas de\n" +
"texto.  Mas com um macro, você pode substituir blocos de múltiplas\n" +
"linhas de texto ou com outros comandos (Home, End, Esquerda, Direito,\n" +
"Para cima, Abaixo, Enter).\n" +
"\n";
    }

    /**
     * Returns the rest of the macro help. It covers a four-step recording example (Record, act,
     * Stop Recording, Play), what is and is not recorded, and a known limit with the system file
     * and print dialogs. It then describes the macro status box and the paused box, the macro
     * button bars, and one section per 'Macro' menu item from Record through Clear All Buttons. It
     * begins with its own separator line, so it reads as a new section whichever of the
     * single-bullet methods comes before it.
     */
    public String macroMenu2() {
        // Several rules in this text have numbers that can be traced. The status box shows
        // 'Recording' when one macro is recording while another plays. There are 0–4 button bars
        // of 10 buttons each, so up to 40 macro buttons. A macro name used on a button must be a
        // valid Java identifier: "my_macro1" qualifies, "1macro" (leading digit) and "my macro"
        // (space) do not, and '_' and '$' are the only punctuation allowed. A pause time left
        // blank or given as a dot is described as waiting until the user resumes. Macro files are
        // described as needing one of three extensions, one per program, added automatically if
        // missing. The \"debug\" escapes are the only double quotes inside these literals; any
        // other quote added to the text needs the same backslash. The separator line before the
        // button-bar section has letters after its '=' run that are part of the returned text.
        return
"=======================================================\n" +
"Usando Macros: Um Exemplo Simples\n" +
"\n" +
"Eis aqui um bom exemplo de uso de macros:\n" +
"\n" +
"1) Use 'Macro : Record' para especificar o nome do macro que você\n" +
"quer registrar e inicie o registro.\n" +
"\n" +
"2) Execute algumas ações no programa. Estas ações serão registradas\n" +
"no macro.\n" +
"\n" +
"3) Use 'Macro : Stop Recording' para finalizar o registro do macro.\n" +
"\n" +
"4) Use 'Macro : Play' (ou clique no botão mais à direita na primeira\n" +
"barra de botão de macro, aquele com o nome do macro) para executar o\n" +
"macro.\n" +
"\n" +
"=======================================================\n" +
"O que os Macros registram?\n" +
"\n" +
"Macros não registram todas as ações que você faz.  Por exemplo, se\n" +
"você usar Tab para trocar de uma janela de texto (widget) a outra em\n" +
"uma caixa de diálogo, o Tab não é registrado. Mas toda e qualquer\n" +
"seleção ou alteração é registrada.\n" +
"\n" +
"=======================================================\n" +
"Problemas conhecidos com os diálogos 'File' e 'Print'\n" +
"\n" +
"Atualmente, os programas da CoHort usam os diálogos Find e Print\n" +
"que são fornecidos pelo Java como verdadeiras caixas pretas.\n" +
"Conseqüentemente, os programas da CoHort não têm como rastrear as\n" +
"ações do usuário.  Atualmente, os programas da CoHort simplesmente\n" +
"registram o que resultam deles (por exemplo, o nome de arquivo). Mas\n" +
"isto não permite a criação de macros que estão no modo pausa enquanto\n" +
"o usuário escolhe um arquivo.  Por ora, evite criar macros com estas\n" +
"caixa de diálogo, ou use-os com cautela.\n" +
"\n" +
"=======================================================\n" +
"A caixa 'Macro Status'\n" +
"\n" +
"Na linha inferior da janela principal de cada programa da CoHort, à\n" +
"direita da caixa de mensagem, há uma caixa indicativa do status do\n" +
"macro:\n" +
"\n" +
"* Em branco - indica que nenhum macro está sendo registrado ou\n" +
"executado.\n" +
"\n" +
"* 'Recording' - indica que um macro está sendo registrado.\n" +
"\n" +
"* 'Playing' - indica que um macro está sendo executado.  Se um macro\n" +
"está sendo registrado e outro está sendo executado, a caixa exibirá\n" +
"'Recording'.\n" +
"\n" +
"Atalho: Se você clicar na caixa de status do macro quando um macro\n" +
"está sendo executado ou sendo registrado, o macro deixará de\n" +
"executar e/ou registrar.\n" +
"\n" +
"=======================================================\n" +
"A caixa 'Macro Paused'\n" +
"\n" +
"Na linha inferior da janela principal de cada programa da CoHort, à\n" +
"direita da caixa de status de macro, há uma caixa que indica se um\n" +
"macro foi suspenso:\n" +
"\n" +
"* Blank - indica que nenhum macro foi suspenso.\n" +
"\n" +
"* Paused - indica que o macro que está sendo registrado e/ou\n" +
"executado foi posto em modo pausa.\n" +
"\n" +
"Atalho: Se você clicar na caixa de pausa do macro quando o macro está\n" +
"em modo pausa, o macro retomará a execução e/ou registro.\n" +
"\n" +
"=======================================================mbb\n" +
"As Barras de Botão Macro\n" +
"\n" +
"Logo abaixo do menu principal de cada programa estão 0 - 4 linhas de\n" +
"botões.  Você pode atribuir qualquer macro a qualquer botão clicando\n" +
"no botão direito do mouse e escolhendo um macro para o botão (ou\n" +
"nenhum se você não quer ter nenhum macro atribuido ao botão).\n" +
"\n" +
"Isto funciona para a maioria dos macros mas não para todos.  Para\n" +
"funcionar o nome do macro deve ser nome válido para a linguagem Java:\n" +
"\n" +
"* O nome do macro não deve começar com número.\n" +
"\n" +
"* O nome do macro não deve conter espaços ou pontuações (na verdade,\n" +
"'_' e '$' são permitidos, qualquer outra pontuação não).\n" +
"\n" +
"\n" +
"Este sistema tem vantagens em relação às barras de botão para a\n" +
"maioria dos programas.\n" +
"\n" +
"* A maioria dos programas não permite personalizar a barra de botões\n" +
"por meio da seleção de características disponíveis na barra de botões.\n" +
"\n" +
"* Nenhum programa que nós conhecemos permite atribuir um macro a\n" +
"qualquer botão na barra de botões. Esta característica permite\n" +
"colocar, virtualmente, o que se quiser na barra de botões, não\n" +
"somente atalhos para os itens do menu padrão.\n" +
"\n" +
"* Com rótulos de texto para botões, você não precisa memorizar o\n" +
"significado de vários ícones, ou confiar nas dicas de ToolTips.\n" +
"\n" +
"Você pode executar um macro atribuido a um botão clicando no botão.\n" +
"\n" +
"Você pode especificar quais são as barras de botão visíveis com as\n" +
"opções no menu 'Macro' (por exemplo, 'Macro : Button Bar 1 Visible').\n" +
"\n" +
"Sempre que você usar as opções de menu 'Macro' para registrar,\n" +
"executar, ou editar, o nome desse macro é atribuido ao botão mais a\n" +
"direita na primeira barra de botõe.  Isto facilita a execução de um\n" +
"macro que acaba de ser registrado ou re-executar um macro que ja foi\n" +
"executado.\n" +
"\n" +
"=======================================================\n" +
"Opções de menu\n" +
"\n" +
"Aqui estão as opções no menu 'Macro':\n" +
"\n" +
"=======================================================\n" +
"'Macro : Record'\n" +
"\n" +
"O programa pede primeiro que você especifique o nome do macro. Os\n" +
"macros são armazenados em arquivos, assim o nome do macro deve ser um\n" +
"nome válido de arquivo (i.e., evite incluir pontuações e espaços em\n" +
"branco).  Depois que o nome do macro é especificado, o programa\n" +
"inicia o registro de todas as ações com teclas ou mouse no arquivo\n" +
"do macro.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Stop Recording'\n" +
"\n" +
"Para parar o registro de um macro, pressione 'Macro : Stop Recording'\n" +
"ou clique no 'Recording', na mensagem da caixa de status de macro\n" +
"\n" +
"=======================================================\n" +
"'Macro : Pause Recording'\n" +
"\n" +
"Este procedimento é útil se você quiser deixar uma espaço no macro,\n" +
"de forma que a pessoa que executar o macro possa fazer algo no espaço\n" +
"deixado livre em um macro (por exemplo, especifique um nome de\n" +
"arquivo) e então retome a execução do macro.  Isto também é útil se\n" +
"você quiser exibir uma mensagem durante alguns segundos e o macro\n" +
"continuar automaticamente.\n" +
"\n" +
"Depois que você pressionar 'Pause Recording', o programa lhe pedirá\n" +
"uma mensagem a ser exibida e o tempo de espera pelo usuário.  Quando\n" +
"o macro é executado, o macro esperará pelo tempo especificado.  Ou o\n" +
"usuário pode pressionar 'Macro : Resume Playing' ou clicar no\n" +
"'Paused' 'mensage' caixa 'Paused' do macro, para re-executar o macro\n" +
"interrompido antes do tempo especificado terminar. Se a opção de\n" +
"tempo estiver em branco ou tiver um ponto, o macro esperará\n" +
"indefinidamente (ou até que o usuário retome a execução do macro).\n" +
"\n" +
"Depois que você pressionar 'Pause Recording', o macro que está sendo\n" +
"registrado fica no modo pausa.  Isto lhe dá a chance para fazer\n" +
"coisas que não serão registradas no macro (por exemplo, especificar\n" +
"um nome de arquivo). Para sair do modo de Pausa quando se está\n" +
"registrando, você tem que pressionar o 'Macro : Resume Recording' ou\n" +
"clicar na mensagem do 'Paused' na caixa de dialogo do Paused do macro.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Resume Recording'\n" +
"\n" +
"Para sair do 'Pause' de um macro que está sendo registrado, pressione\n" +
"'Macro : Resume Recording' ou clique na mensagem 'Paused' na caixa de\n" +
"dialogo de macro.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Delay'\n" +
"\n" +
"Quando o programa é executado, o procedimento que controla a execução\n" +
"do programa insere uma pausa entre procedimentos.  Isto pode ser útil\n" +
"quando se cria macros para mostrar a outros usuários como usar\n" +
"algumas caracteristicas.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Get Clipboard'\n" +
"\n" +
"(Uma opção disponível somente no CoText) Esta opção retira o texto\n" +
"que está na memória do computador e o coloca num documento,\n" +
"registrando os toques de teclas enquanto se digita.  Este é um método\n" +
"útil para converter frases padrões (standards) grandes porções de\n" +
"texto em macros.  Depois, você não terá que re-escrever o texto ou\n" +
"usar a memória do computador para cortar e colar o texto, você pode\n" +
"simplesmente executar o macro.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Play'\n" +
"\n" +
"Este procedimento exibe uma pequena caixa de diálogo de forma que\n" +
"você possa especificar o macro que você quer executar e quantas\n" +
"vezes você o quer executar (normalmente 1 vez), e se você quiser\n" +
"localizar as instruções quando estão sendo executados.\n" +
"\n" +
"Localizar é útil quando se deseja proceder o \"debug\" do macro.\n" +
"Localizar permite que se passe por ele lentamente e observar o que o\n" +
"macro está fazendo exatamente.  Localizar informa a o programa para\n" +
"exibir o nome de cada procedimento na linha de inferior da janela\n" +
"do programa logo antes de o procedimento ser executado. Também\n" +
"permite que uma pausa (Duração = indefinida) seja inserida entre cada\n" +
"procedimento.  Assim, você pode ler o nome de cada procedimento e\n" +
"clicar no 'Paused' na caixa de dialogo do macro para re-executar\n" +
"(re-iniciar)o macro.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Stop Playing'\n" +
"\n" +
"Se você desejar parar um macro que está em execução, pressione\n" +
"'Macro : Stop Playing' ou clique na mensagem 'Playing' na caixa de\n" +
"status de macro.  Se um procedimento longo está sendo executado e se\n" +
"exibe uma caixa de diálogo da barra de progresso (isto é comum em\n" +
"CoStat), você deve pressionar 'Cancel' na caixa de diálogo da barra\n" +
"de progresso antes de parar o macro, de forma que o procedimento\n" +
"possa ser terminado completamente.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Resume Playing'\n" +
"\n" +
"Se um macro está em modo pausa e você está pronto para sair dele,\n" +
"pressione 'Macro : Resume Playing' ou clique na mensagem 'Paused' na\n" +
"caixa de diálogo 'paused' do macro.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Edit'\n" +
"\n" +
"Quando você escolhe 'Macro : Edit', o programa abrirá uma janela com\n" +
"um editor de texto (CoText) de forma que você possa editar os macros.\n" +
"Os macros são armazenados em arquivos na mesma pasta que contém os\n" +
"programas da CoHort.  É obrigatório que os arquivos tenham extensões\n" +
"específicas (.ctm para Macros de CoText, .csm para Macros de CoStat,\n" +
"e .cpm para Macros de CoPlot).  Se você não prover estas extensões,\n" +
"o programa o fará para você.\n" +
"\n" +
"Os macros são armazenados em arquivo texto em formato ASCI,\n" +
"tornando-se fáceis de ler e editar.  Utilizam uma linguagem de macro\n" +
"muito similar a do Java (que é similar a C e C++) (veja 'Macros' no\n" +
"manual do CoStat).\n" +
"\n" +
"=======================================================\n" +
"'Macro : Button Bar 1,2,3,4 Visible'\n" +
"\n" +
"Estas quatro opções de menu são checkboxes (quadros de\n" +
"verificação).  Quando selecionado, a barra de botão correspondente\n" +
"(um grupo horizontal de 10 botões) torna-se visível.\n" +
"\n" +
"=======================================================\n" +
"'Macro : Clear All Buttons'\n" +
"\n" +
"Este procedimento aplica-se a todos os botões de macro.\n" +
"\n";
    }

    /**
     * Returns the miscellaneous help, with two sections: character encoding and tab handling. The
     * encoding section states that files are read and written only as ISO 8859-1 (characters
     * 32–255 plus tab), with Unicode 0–127 matching ASCII and 128–255 matching Latin-1, and higher
     * code points unavailable. The tab section explains the substitution rule. Typed, loaded or
     * pasted tabs become character 172, the not sign ¬, and character 172 is turned back into tabs
     * when the document is saved or copied to memory. The text says character 172 was picked
     * because it rarely occurs in ordinary documents, so existing tabs survive a load-and-save
     * round trip.
     */
    public String helpOther() {
        // This literal, like the others, contains non-ASCII characters written directly, such as
        // ¬, Ç and accented Portuguese letters. The compiler must read the source with the same
        // encoding the file was saved in, or these characters are turned into different ones in
        // the compiled strings. The opening heading's '=' run is followed by letters that belong
        // to the returned text. The tab section also describes picking the tab symbol from a
        // character list in dialog text fields, because pressing Tab there moves focus to the next
        // field.
        return
"Aqui estão outras informações úteis sobre Cotext.\n" +
"\n" +
"=======================================================ce\n" +
"Codificação de caráter\n" +
"\n" +
"O CoText foi desenvolvido para trabalhar parcialmente com a versão\n" +
"2 do conjunto de caráter Unicode.  Mas, por ora, somente lê e escreve\n" +
"arquivos ISO 8859-1 (o ASCII + Latino-1, caráter #32 - 255 plus tab,\n" +
"mas alguns desses são não imprimíveis).  Nós esperamos poder utilizar\n" +
"extensamente o Unicode no futuro.\n" +
"\n" +
"Unicode é um código de 16 bits de aproximadamente 40,000 caracteres\n" +
"de todas as linguagens escritas no mundo definidas pelo Consórcio\n" +
"Unicode (http://unicode.org).  É semelhante ao padrão ISO 10646.\n" +
"Caráter #0 - #127 do Unicode combina com ASCII (por exemplo, #65\n" +
"exibibe 'A').  Caráter #128 - #255 do Unicode ISO 8859-1--o Latino-1\n" +
"caracteres usados pela maioria dos sistemas operacionais (por\n" +
"exemplo, #199 exibem Ç).  Atualmente, caracteres adicionais (#256 -\n" +
"#66535) não estão disponíveis.\n" +
"\n" +
"=======================================================\n" +
"Tabs\n" +
"\n" +
"Tabs (digitado ou em arquivos o na memória do computador) é\n" +
"convertido a ¬ (caráter #172, o 'símbolo de not': uma linha\n" +
"horizontal com uma linha vertical curta na direita) porque não há\n" +
"nenhum sistema para expansão do tabs no CoText quando alfanumerico é\n" +
"impresso e porque o Windows imprime tabs com um símbolo que é mais\n" +
"largo que o de outros carateres (!).  Quando o documento é salvo em\n" +
"um arquivo ou na memória da máquina, os #172 caráter são convertidos\n" +
"para tabs.  #172 foi escolhido porque é raramente usado e\n" +
"consequentement pouco provável que conflite com carateres em\n" +
"documentos normais.\n" +
"\n" +
"Este sistema deixa tabs intato em documentos.\n" +
"\n" +
"Este sistema torna possível localizar e substituir tabs.  Nos campos\n" +
"de texto em caixas de diálogo (como a caixa de diálogo de localizar),\n" +
"pressionar 'A' exibe uma lista de carateres ASCII e Latino-1 que\n" +
"podem ser inseridos no campo de texto na posição de atual do cursor.\n" +
"O símbolo tab está na lista.  Você tem que escolher o símbolo Tab\n" +
"deste modo porque teclando o tab passa-se para o campo seguinte na\n" +
"caixa de diálogo.\n" +
"\n";
    }


}
