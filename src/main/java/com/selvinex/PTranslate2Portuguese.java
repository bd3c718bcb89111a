/*
 * Supplies Portuguese help text: every public no-argument method returns one complete lesson or
 * quick-start guide as a single newline-formatted String. Most methods build their text only from
 * string literals, so Java folds each one into a single compile-time constant. lesson1 also
 * inserts the current value of String2.Pro. lesson3 appends text from a new TTranslate2Portuguese,
 * and lesson4 consists only of three pieces from one. The class declares no fields, so calls share
 * no state and can happen in any order or repeatedly.
 */
package com.selvinex;

/**
 * Implements PTranslate2 with one method per help topic. There is no explicit constructor, so Java
 * supplies the default public no-argument one. Instances hold nothing, so any instance returns the
 * same text as any other, apart from lesson1's dependence on String2.Pro at call time. The text is
 * hard-wrapped: each visual line is its own literal followed by a separate "\n", and blank lines
 * come from consecutive "\n" literals. Nothing rewraps or trims the result, so every space inside
 * a literal reaches the reader exactly as written.
 */
public class PTranslate2Portuguese implements PTranslate2 {

    /**
     * Returns lesson 1 as a single String. String2.Pro is read each time the method runs, so the
     * title line reflects that field's value at call time. The text is hard-wrapped: every visual
     * line is a separate literal followed by "\n". Keep lines about the current width when
     * editing, because nothing here rewraps them. Menu and attribute names in quotes (such as
     * 'Create : Text' and 'Text Height') are left in English, unlike the prose around them. Entity
     * names like '&Aacute;' and tags like '<b>' are literal characters here; this method does not
     * interpret them.
     */
    public String lesson1() { return 
  "" + 
"Bem-vindo ao CoPlot" + String2.Pro + "." + 
"\n" +
"\n" +
"O que é o CoPlot? O CoPlot é um programa para fazer desenhos," +
"\n" +
"especialmente gráficos." +
"\n" +
"\n" +
"* Você pode criar tipos diferentes de objetos (linhas, figuras sólidas" +
"\n" +
"(cheias), marcadores, objetos de texto, elipses, imagens, gráficos," +
"\n" +
"etc.) e editá-los até que os atributos dos objetos fiquem como" +
"\n" +
"você deseja." +
"\n" + 
"\n" + 
"\n" + 
"====== Lição 1 - Criando e Editando Objetos de Desenho ======" +
"\n" +
"\n" +
"CRIANDO UM OBJETO DE TEXTO" +
"\n" +
"\n" +
"Comecemos criando um objeto de texto.  O que você aprender ao criar" +
"\n" +
"um objeto de texto será útil quando você criar outros tipos de" +
"\n" +
"objetos." +
"\n" +
"\n" +
"-> Na barra de menus 'Create : Text' (não o 'Create : Big Text')." +
"\n" +
"\n" +
"-> Leia as instruções da caixa de diálogo 'Create : Text' e digite" +
"\n" +
"   o seguinte texto: 'Alô Brazil!'." +
"\n" + 
"\n" + 
"\n" + 
"EDITANDO OS ATRIBUTOS DE UM OBJETO DE TEXTO" +
"\n" +
"\n" +
"Como pode-se ler na caixa de diálogo, você pode criar, agora, outros" +
"\n" +
"objetos de texto ou pode editar o objeto de texto que você criou." +
"\n" +
"\n" +
"-> Clique no botão direito do mouse sobre o texto." +
"\n" +
"\n" +
"Uma caixa de diálogo aparece com todos os atributos para o objeto de" +
"\n" +
"texto que você acaba de criar.  Note que, se você posicionar o cursor" +
"\n" +
"no quadro de texto do atributo, uma breve descrição do atributo" +
"\n" +
"aparece na janela do Coplot, embaixo, à esquerda (embora possa ficar" +
"\n" +
"escondida pela janela desta lição)." +
"\n" +
"\n" +
"Mudando alguns dos atributos." +
"\n" +
"\n" +
"-> Clique no botão de seleção de opções (seta para baixo), à direita" +
"\n" +
"da caixa de texto da lista de opões 'Text Font'." +
"\n" +
"\n" +
"-> Clique em '1) tmsrmn' (Times Roman)." +
"\n" +
"\n" +
"Note que a alteração já aparece no objeto." +
"\n" +
"\n" +
"-> Clique no campo de texto de 'Text Height'." +
"\n" +
"\n" +
"-> Mude o texto para 0.2." +
"\n" +
"\n" +
"-> Tecle 'Enter'." +
"\n" +
"\n" +
"*** Esta é uma exigência incomum do CoPlot: Quando você estiver" +
"\n" +
"digitando em um campo de texto, você deve pressionar a tecla 'Enter'" +
"\n" +
"para informar ao programa que a digitação acabou." +
"\n" +
"\n" +
"Quando a informação em um campo de texto for numérica, existem," +
"\n" +
"normalmente, botões à direita do campo para simplificar o" +
"\n" +
"procedimento de aumentar ('+') ou de diminuir ('-') o valor.  " +
"\n" +
"Freqüentemente, também, há um botão ('.') para obter o valor default." +
"\n" +
"\n" +
"-> Clique o botão '+', à direita de 'Text Height', e verifique a" +
"\n" +
"alteração do valor no campo de texto e da altura do texto no desenho." +
"\n" +
"\n" +
"Objetos de texto podem ser delimitados por linhas de forma.  O botão" +
"\n" +
"'notDrawn', à direita de 'Background Color' indica a cor atual do fundo." +
"\n" +
"Clicando-se este botão aparece uma caixa de diálogo com várias cores." +
"\n" +
"\n" +
"-> Clique em 'notDrawn', à direita de 'Background Color'." +
"\n" +
"\n" +
"-> Clique em uma cor (red 1, por exemplo).  A cor de" +
"\n" +
"   fundo do objeto mudará imediatamente." +
"\n" +
"\n" +
"-> Clique duas vezes em uma cor.  A cor será selecionada e a caixa de" +
"\n" +
"diálogo para seleção de cores fechará." +
"\n" +
"\n" +
"   A cor da linha de moldura é especificada pelo atributo 'Line Color'." +
"\n" +
"   Para a maioria dos atributos de cor, há alguns botões, bem à" +
"\n" +
"   direita,  para simplificar a escolha de cores mais comuns (por" +
"\n" +
"   exemplo, 'B' para preto, ou 'W' para branco) ou para definir a cor" +
"\n" +
"   no botao 'notDrawn' ou no botão em branco para desfazer a opcao." +
"\n" +
"\n" +
"-> Clique no botão 'B', bem à direita de 'Line Color' para mudar" +
"\n" +
"   a cor da linha para preto." +
"\n" +
"\n" +
"   A forma default é um retângulo, mas muitas outras formas estão" +
"\n" +
"   disponíveis." +
"\n" +
"\n" +
"-> Clique em 'Shape Type'." +
"\n" +
"\n" +
"-> Clique em 'Ellipse, 2 wide'." +
"\n" +
"\n" +
"Para observar os efeitos do atributo escolhido deve-se selecionar uma" +
"\n" +
"cor em 'background color'." +
"\n" +
"\n" +
"* Por default, os atributos 'Width' e 'Height' são pré definidos em" +
"\n" +
"'.' (um pouco maior que o necessário para circundar o texto).  Se" +
"\n" +
"desejar, você poderá especificar valores para largura ou altura." +
"\n" +
"Se o valor que você especificar for menor que o valor default, o" +
"\n" +
"CoPlot usará o valor default." +
"\n" +
"\n" +
"* Você pode fazer um objeto de texto que exiba uma forma sem texto" +
"\n" +
"(notDrawn), clicando o botão vazio à direita de 'Text Color'. Observe" +
"\n" +
"que o notDrawn só aparece após clicar o botão vazio. O tamanho" +
"\n" +
"default será muito pequeno, uma vez que não há texto.  Assim, use" +
"\n" +
"'Width' e 'Height' para estabelecer o tamanho da forma." +
"\n" +
"\n" +
"* Por default, a forma do texto é centrado no ponto que você" +
"\n" +
"clicou quando você criou o objeto de texto.  Você pode usar 'Shape V" +
"\n" +
"Align' e 'Shape H Align' para mudar o alinhamento vertical e" +
"\n" +
"horizontal da forma em relação aquele ponto." +
"\n" +
"\n" +
"* Por default, o texto é centrado dentro da forma do texto.  Você" +
"\n" +
"pode usar 'text position' para mudar a posição do texto dentro da" +
"\n" +
"moldura (embora os efeitos sejam mínimos, a menos que os valores de" +
"\n" +
"'Shape Width' e de 'Shape Height' sejam maiores que os valores" +
"\n" +
"default)." +
"\n"+
"\n"+
"* O texto em si pode ter caracteres diferentes dos do seu teclado." +
"\n" +
"A todos estes outros caracteres foram atribuidos nomes que começam" +
"\n" +
"com '&' e terminam com ';'. Por exemplo," +
"\n" +
"\n" +
"  -> digite '&Aacute;' no campo de texto à direita de 'Text' e" +
"\n" +
"    tecle 'Enter'. O texto no desenho deve mudar para 'Á'." +
"\n" + 
"\n" + 
"     Pessoas familiarizadas com HTML reconhecerão estes nomes como" +
"\n" +
"     'caracteres identificadores' de HTML. O CoPlot reconhece todos" +
"\n" +
"     os 'caracteres identificadores' padrões de HTML mas também" +
"\n" +
"     oferece centenas de outros." +
"\n" + 
"\n" + 
"     Considerando que é difícil lembrar todos os 'caracteres" +
"\n" +
"     identificadores', o CoPlot tem um sistema para simplificar a" +
"\n" +
"     escolha." +
"\n" + 
"\n" + 
"  -> Clique no botão '&', à direita do campo de texto 'Text'. Uma" +
"\n" +
"     caixa de diálogo deve aparecer." +
"\n" + 
"\n" + 
"  -> Mude 'Group', para um grupo de caracteres que você está" +
"\n" +
"     interessado ('Greek', por exemplo,). Veja os caracteres" +
"\n" +
"     disponíveis naquele grupo." +
"\n" + 
"\n" + 
"  -> Clique em um caráter (o símbolo de pi, por exemplo) para" +
"\n" +
"     inserir o caráter identificador no texto, no local do sinal de" +
"\n" +
"     inserção de texto." +
"\n" + 
"\n" + 
"  -> Clique no botão 'Close' para fechar a caixa de diálogo." +
"\n" +
"     Sugestão: Se você clicar duas vezes, o caráter identificador" +
"\n" +
"     será inserido e a caixa de diálogo será fechada." +
"\n" + 
"\n" + 
"  -> Lembre-se de pressionar a tecla 'Enter' no campo de texto 'Text'" +
"\n" +
"     quando você estiver editando o texto, para que esta alteração" +
"\n" +
"     seja executada e possa ser vista no desenho." +
"\n" +
"\n" +
"* Você pode acrescentar comandos ao texto, como os de negrito," +
"\n" +
"itálico, sublinhado, etc.  Todos estes atributos são definidos por" +
"\n" +
"pequenos comandos que você seleciona com o botao '<>', localizado à" +
"\n" +
"direita de '&'.  Você poderia escrever o comando dentro do texto. Por" +
"\n" +
"exemplo, '<b>' torna em negrito o texto à frente e o comando '</b>'" +
"\n" +
"desfaz o negrito para o texto seguinte." +
"\n" +
"\n" +
"  -> Escreva 'Isto é <b>bold </b>.' no campo de texto à direita de" +
"\n" +
"     'Text' e pressione a tecla 'Enter'. O texto no desenho deve" +
"\n" +
"     mudar para'Isto é bold', mas com a palavra 'bold' em negrito." +
"\n" + 
"\n" + 
"     Se você conhece HTML, você reconhecerá estes comandos como" +
"\n" +
"     etiquetas padrão de HTML. O CoPlot reconhece muitas destas" +
"\n" +
"     etiquetas de HTML mas também oferece muitas outras." +
"\n" + 
"\n" + 
"     Considerando que é difícil lembrar de todas elas, o CoPlot tem" +
"\n" +
"     um sistema para simplificar a escolha, como já visto" +
"\n" +
"     anteriormente." +
"\n" + 
"\n" + 
"  -> Clique no botão '<>', à direita do campo de texto 'Text'." +
"\n" + 
"\n" + 
"  -> Clique em uma das etiquetas da lista ('italics  - on'," +
"\n" +
"     por exemplo). A etiqueta escolhida (por exemplo, '<i>') será" +
"\n" +
"     inserida no texto no local do sinal de" +
"\n" +
"     inserção de texto." +
"\n" + 
"\n" + 
"  -> Lembre-se de pressionar a tecla 'Enter' no campo de texto 'Text'" +
"\n" +
"     quando você estiver editando o texto, para que esta alteração" +
"\n" +
"     seja executada e possa ser vista no desenho." +
"\n" + 
"\n" +
"\n" +
"  -> Para fechar a caixa de diálogo 'Edit : Text', clique no botão 'X'" +
"\n" +
"     no canto superior direito da caixa de diálogo ou clique no" +
"\n" +
"     botão 'Close'." +
"\n" + 
"\n" + 
"\n" + 
"BOTÕES DA PARTE INFERIOR DA CAIXA DE DIÁLOGO 'EDIT : TEXT'" +
"\n" + 
"\n" + 
"Há vários outros botões na parte inferior da caixa de diálogo" +
"\n" +
"'Edit : Text'.  A maioria deles tem explicações nas próprias caixas" +
"\n" +
"de diálogo, embaixo, à esquerda, mas apresentaremos aqui uma visão" +
"\n" +
"geral:" +
"\n" + 
"\n" + 
"* 'Pick' - Anteriormente, nesta lição, você viu como editar um" +
"\n" +
"objeto que você havia criado recentemente.  Mas as caixas de diálogo" +
"\n" +
"'Edit' podem editar mais de um objeto ao mesmo tempo.  Os botões 'Pick'" +
"\n" +
"conduzem a algumas formas diferentes de escolha de objetos de mesmo" +
"\n" +
"tipo, permitindo que sejam editados ao mesmo tempo." +
"\n" + 
"\n" + 
"* 'Unpick One' - Se você escolheu alguns objetos que você não quer" +
"\n" +
"editar, este comando desfaz a escolha." +
"\n" + 
"\n" + 
"* 'Move', 'Copy' - Há várias opções para mover e copiar os objetos" +
"\n" +
"escolhidos: 'Move One', 'Move All' e 'Move Point' permitem que se" +
"\n" +
"arraste pontos ou objetos com seu mouse. E há também opções mais" +
"\n" +
"sofisticadas: 'Move' e 'Copy' permitem que você descreva precisamente" +
"\n" +
"como você quer mover, alterar os tamanhos e girar os objetos" +
"\n" +
"escolhidos." +
"\n" + 
"\n" + 
"* 'Hide', 'Show' - Quando você cria um novo objeto de desenho, ele é" +
"\n" +
"acrescentado a uma lista de objetos de  desenho.  Quando o desenho é" +
"\n" +
"refeito os objetos são desenhados com  base na ordem em que estão" +
"\n" +
"naquela lista.  Se os objetos se sobrepõem, o último objeto na lista" +
"\n" +
"aparecerá para sobrepor-se ao anterior.  Se isto não e o que você" +
"\n" +
"deseja, você pode usar 'Hide' (que move os objetos escolhidos para o" +
"\n" +
"começo da lista) ou 'Show' (que move os objetos para o fim da lista)." +
"\n" + 
"\n" + 
"* 'Make Invisible' - Às vezes é útil tornar invisíveis os objetos" +
"\n" +
"e, depois, visíveis novamente.  Inicialmente, este botão é rotulado" +
"\n" +
"como 'Make Invisible'. Ao clicá-lo os objetos escolhidos ficam" +
"\n" +
"invisíveis.  Com isso, o rótulo do botão muda para 'Make Visible' que," +
"\n" +
"ao ser clicado, faz os objetos voltarem a ser visíveis novamente." +
"\n" +
"Por exemplo, você poderia usar isto para verificar quais itens estão" +
"\n" +
"selecionados atualmente." +
"\n" + 
"\n" + 
"* 'Save In File' - grava em um arquivo de desenhos somente os" +
"\n" +
"objetos atualmente selecionados.  Isto pode ser útil quando você" +
"\n" +
"quiser salvar parte de um desenho." +
"\n" + 
"\n" + 
"* 'Add File' - (disponível somente na caixa de diálogo 'Edit : Any" +
"\n" +
"Type') carrega outro desenho dentro deste.  É útil que objetos de" +
"\n" +
"desenho carregados sejam tratados como objetos selecionados -- isso" +
"\n" +
"torna fácil mover (ou definir a dimensão ou girar) os novos objetos." +
"\n" + 
"\n" + 
"* 'Visible Groups' - Cada objeto pertence a um grupo. Os grupos são" +
"\n" +
"numerados 0..65535.  'Visible Groups' permite que você possa escolher" +
"\n" +
"que grupos de objetos sejam visíveis especificando uma lista de grupos" +
"\n" +
"visíveis (por exemplo '0-3, 5' ou 'all').  Veja também 'Drawing :" +
"\n" +
"Groups'." +
"\n" + 
"\n" +
"\n" + 
" CRIANDO OUTROS TIPOS DE OBJETOS DE DESENHO" +
"\n" + 
"\n" + 
"A maioria dos outros tipos de objetos no CoPlot é bem parecida a" +
"\n" +
"objetos de texto: Você cria um objeto usando um diálogo 'Create'" +
"\n" +
"por exemplo, 'Create : Path').  Depois, você pode editar qualquer" +
"\n" +
"objeto existente usando um diálogo 'Edit' por exemplo, 'Edit : Path')." +
"\n" +
"Isto é verdade para Big Text, Dimension, Ellipse, Image e Path" +
"\n" +
"Objects.  Objetos de gráfico são muito parecidos, mas eles têm mais" +
"\n" +
"atributos e assim têm uma caixa de diálogo 'Edit : Graph' mais" +
"\n" +
"complexa." +
"\n" + 
"\n" + 
"Somente 'Graph Array' é realmente diferente. Graph Array não é um" +
"\n" +
"tipo de objeto; é, ao invés disso, usado como uma caixa de diálogo" +
"\n" +
"(chamada 'Graph Array' se você acessá-la via 'Create : Graph Array'" +
"\n" +
"ou 'Edit : Graph Array') para ordenar e manipular um conjunto de" +
"\n" +
"objetos de gráfico." +
"\n" + 
"\n" +
"\n" +
"Aqui está uma descrição dos outros tipos de objetos de desenho:" +
"\n" +
"\n" +
"* 'Create : Big Text' - Objetos Big Text são virtualmente" +
"\n" +
"idênticos a Text Objects.  A única diferença é que você edita o" +
"\n" +
"texto de Text Objects em um campo de texto simples (uma linha por" +
"\n" +
"entrada, embora o texto possa ter parágrafo e etiqueta de quebra de" +
"\n" +
"linha).  Quando você edita objetos de  texto de Big Text, um editor" +
"\n" +
"de texto aparece de forma a você poder editar muitos textos." +
"\n" + 
"\n" + 
"* 'Create : Dimension' - A dimensão de um objeto é uma fração de" +
"\n" +
"texto com setas que se estendem à esquerda e a direita do texto até" +
"\n" +
"os dois pontos que você especifica.  O texto pode incluir etiquetas," +
"\n" +
"como Text Objects, incluindo uma etiqueta especial, <dimension g> que" +
"\n" +
"exibe a distância entre os dois pontos." +
"\n" + 
"\n" + 
"* 'Create : Ellipse' - 'Ellipses' têm um número grande de atributos que" +
"\n" +
"permitem ser desenhados de muitos modos como, por exemplo,:  círculos," +
"\n" +
"arcos, elipses, tortas, fatia de torta , anel, etc.  'Ellipses' podem" +
"\n" +
"ter texto para identificar a elipse.  O texto pode incluir etiquetas," +
"\n" +
"como Text Object, incluindo uma etiqueta especial, <arcdimension d g>" +
"\n" +
"que exibe o 'Finish Angle minus Start Angle'." +
"\n" + 
"\n" + 
"* 'Create : Graph' - 'Create : Graph' inicialmente cria um gráfico XY" +
"\n" +
"padrão, mas você pode mudar os atributos do gráfico para fazer" +
"\n" +
"dele qualquer um de vários tipos de gráficos.  Você pode plotar" +
"\n" +
"dados e equações em um gráfico.  Cada parte de um gráfico (por" +
"\n" +
"exemplo, o 'X Axis Title') tem seu próprio conjunto de atributos e," +
"\n" +
"portanto, sua própria caixa de diálogo para manejar esses atributos." +
"\n" +
"Todas estas caixas de diálogo podem ser acessadas por meio da caixa" +
"\n" +
"de diálogo do 'Edit : Graph'." +
"\n" + 
"\n" + 
"* 'Create : Image' - Uma imagem armazenada em um arquivo pode ser" +
"\n" +
"importada e manipulada como parte do desenho.  Podem ser" +
"\n" +
"modificadas para qualquer tamanho e podem ser giradas em qualquer" +
"\n" +
"ângulo." +
"\n" + 
"\n" + 
"* 'Create : Path' - Um Path(caminho) é basicamente uma série de" +
"\n" +
"pontos e um conjunto de atributos que descrevem como o caminho deve" +
"\n" +
"ser traçado.  Os atributos permitem que caminhos sejam definidos de" +
"\n" +
"muitos modos como, por exemplo,: linhas simples, linhas curvas," +
"\n" +
"linhas curvas com setas, uma série de marcadores, áreas cheias, etc." +
"\n" + 
"\n" + 
"* 'Create : Rectangle' - Este é um modo simples de criar um objeto de" +
"\n" +
"texto com uma (normalmente) forma retangular.  Diferentemente de " +
"\n" +
"'Create : Text', esta caixa de diálogo não exige que você entre com" +
"\n" +
"um texto para o objeto. Além disso, a posição do objeto é inicialmente" +
"\n" +
"definida por dois pontos (dois cantos opostos do retângulo) e não por" +
"\n" +
"somente um.  Depois, você pode usar 'Edit : Text' para editar o" +
"\n" +
"objeto de texto." +
"\n" + 
"\n" + 
"* O quê, Nenhum Objeto Xxx? Freqüentemente, se você estiver" +
"\n" +
"procurando um tipo de objeto de desenho que você conhece de algum" +
"\n" +
"outro programa, você deveria considerar o uso dos objetos de desenho" +
"\n" +
"'Ellipse' ou 'Path'.  Ambos são mais flexíveis do que parecem ser" +
"\n" +
"inicialmente." +
"\n" + 
"\n" + 
"-> Por favor, experimente criar e editar cada dos diferentes tipos" +
"\n" +
"   de objetos." +
"\n" + 
"\n" + 
"\n" + 
"BOTÕES PARA CRIAR OBJETOS DE DESENHO" +
"\n" + 
"\n" + 
"Os botões da parte superior da janela do Coplot, ao longo da sua" +
"\n" +
"extremidade esquerda, são atalhos às opções do menu 'Create'.  Por" +
"\n" +
"exemplo, pressionar o botão 't' é equivalente a escolher 'Create :" +
"\n" +
"Text'.  Note que se você posicionar o cursor em um dos botões, uma" +
"\n" +
"breve descrição será mostrada na parte inferior da janela de CoPlot." +
"\n" + 
"\n" + 
"\n" + 
"OUTRAS MANEIRAS DE EDITAR OBJETOS DE DESENHO" +
"\n" + 
"\n" + 
"A maioria dos programas de desenho espera que você especifique os" +
"\n" +
"atributos de um objeto antes de criá-lo.  No CoPlot é o oposto:" +
"\n" +
"você cria o objeto e, então, edita seus atributos (imediatamente, ou" +
"\n" +
"posteriormente).  Há várias maneiras de voltar à caixa de diálogo" +
"\n" +
"'Edit' de forma a poder editar posteriormente o desenho que você já" +
"\n" +
"criou." +
"\n" + 
"\n" + 
"1) Você pode escolher 'Edit : Pick One' da barra de menus.  Isto conduz" +
"\n" +
"a uma caixa de diálogo que permite clicar em qualquer objeto" +
"\n" +
"(os objetos selecionados são mostrados como blocos) para permitir" +
"\n" +
"a edição aquele objeto." +
"\n" + 
"\n" + 
"2) Pressionar o botão 'Pick One' na barra de botões equivale a" +
"\n" +
"escolher 'Edit : Pick One' do menu." +
"\n" + 
"\n" + 
"3) Você pode escolher o tipo apropriado de objeto do menu 'Edit' (por" +
"\n" +
"exemplo 'Edit : Text').  Então, use uma das opões 'Pick' para" +
"\n" +
"escolher o objeto ou objetos que você queira editar. 'Pick : One' é" +
"\n" +
"o mais comumente usado, mas todos eles são úteis em situações" +
"\n" +
"diferentes." +
"\n" + 
"\n" + 
"4) Você pode clicar no botão apropriado no segundo grupo de botões," +
"\n" +
"na extremidade esquerda da janela do CoPlot.  Por exemplo, o botão" +
"\n" +
"que tem um 'E' em azul e um 't' preto, equivale a escolher 'Edit :" +
"\n" +
"Text' da barra de menus e clicar, então, 'Pick One' naquela caixa de" +
"\n" +
"diálogo." +
"\n" + 
"\n" + 
"5) Se nenhuma caixa de diálogo estiver aberta, você pode clicar sobre" +
"\n" +
"o objeto (preferentemente próximo ao ponto que você clicou quando" +
"\n" +
"criou o objeto). (Mac OS X: use Apple click.)" +
"\n" + 
"\n" + 
"Quando estiver usando uma das caixas de diálogo do 'Edit', você" +
"\n" +
"pode editar mais de um objeto (do mesmo tipo) ao mesmo tempo. Qualquer" +
"\n" +
"alteração nos atributos será aplicada a todos os objetos escolhidos." +
"\n" +
"Veja os botões 'Pick' na parte inferior da caixa de diálogo do 'Edit'" +
"\n" +
"para conhecer as várias maneiras existentes de escolher objetos para" +
"\n" +
"edição simultânea." +
"\n" + 
"\n" + 
"-> Experimente diferentes modos de criar e editar objetos de texto." +
"\n" + 
"\n" + 
"\n" + 
" O MANUAL ON-LINE" +
"\n" + 
"\n" + 
"Se você tiver dificuldade em algo, tente localizar e ler a seção" +
"\n" +
"pertinente do manual on-line (use um browser para ver coplot.htm)." +
"\n" + 
"\n" +
"\n" +
"\n"; 
}


    /**
     * Returns the second lesson, on the 'Edit', 'Drawing' and 'Screen' menus. The body uses only
     * literals, so the whole expression is one constant and every call returns the same interned
     * String instance. Each menu section opens with a heading framed by '=' runs and an empty line
     * on each side, and items inside a section start with "* ". The 'Groups' item gives the same
     * 0..65535 range and the same '0-3, 5' or 'all' example as lesson1's 'Visible Groups' item, so
     * a change to one text should be matched in the other.
     */
    public String lesson2() { return 
  "" + 
"Esta lição descreve outras partes do CoPlot, especialmente:" +
"\n" +
" * Outras opções no menu 'Edit'." +
"\n" +
" * O menu 'Drawing'." +
"\n" +
" * O menu 'Screen'." +
"\n" + 
"\n" + 
"\n" + 
"=============== Outras Opções do Menu 'Edit' ==============="+
"\n" + 
"\n" + 
"O menu 'Edit' tem muitos modos de editar objetos existentes:" +
"\n" + 
"\n" + 
"* Como descrito na Lição 1, você pode escolher o tipo de objeto" +
"\n" +
"apropriado no menu 'Edit' (por exemplo 'Edit : Text'). Então, use" +
"\n" +
"uma das opções 'Pick' para escolher o objeto ou objetos que você" +
"\n" +
"queira editar. 'Pick : One' é mais comumente usado, mas todos eles" +
"\n" +
"são úteis em diferentes situações.  'Pick : One' permite clicar um" +
"\n" +
"ou mais objetos do tipo dos  que você quer editar simultaneamente." +
"\n" + 
"\n" + 
"Ou, você pode clicar em um dos botões  'E' da extremidade esquerda" +
"\n" +
"da janela do CoPlot." +
"\n" + 
"\n" + 
"Dicas para selecionar objetos - Quando você cria um objeto, você" +
"\n" +
"identifica seu local marcando um caminho (um ou mais pontos conectados" +
"\n" +
"por linhas retas).  Quando você quiser escolher um objeto, você" +
"\n" +
"precisa clicar sobre o caminho ou próximo dele.  Assim, você precisa" +
"\n" +
"clicar no centro de um gráfico, mas você pode clicar" +
"\n" +
"em qualquer ponto do caminho do objeto." +
"\n" + 
"\n" + 
"* 'Edit : Any Type' - permite escolher um ou mais objetos de tipos" +
"\n" +
"diferentes e editá-los como um grupo.  Dado que tipos diferentes de" +
"\n" +
"objetos têm atributos diferentes, você não pode editar seus atributos" +
"\n" +
"mas você pode mover, copiar ou apagar os objetos como um grupo." +
"\n" + 
"\n" + 
"* 'Edit : Objects' - permite que você mova, copie, exclua, oculte," +
"\n" +
"ou mostre objetos individuais rapidamente." +
"\n" + 
"\n" + 
"* 'Edit : Points Move' - permite mover os pontos individuais para" +
"\n" +
"definir a localização de um objeto." +
"\n" + 
"\n" + 
"* Lembre-se que, se todas as caixas de diálogo estiverem fechadas," +
"\n" +
"você pode editar um objeto clicando sobre ou perto dos pontos que" +
"\n" +
"você usou para posicionar o objeto (como em 'Edit : Pick One')" +
"\n" +
"(Mac OS X: use Apple click).  Você pode, então, editar os atributos" +
"\n" +
"daquele objeto. Você também pode escolher objetos adicionais de mesmo" +
"\n" +
"tipo para editá-los simultaneamente." +
"\n" + 
"\n"+
"\n" + 
"==================== O Menu 'Drawing' ===================="+
"\n" + 
"\n" + 
"O menu 'Drawing' tem opções que afetam o desenho inteiro, incluindo:" +
"\n" + 
"\n" + 
"* 'Background Color' - permite especificar a cor de fundo do desenho." +
"\n" + 
"\n" + 
"* 'Coordinates' - permite montar o sistema de coordenadas do desenho" +
"\n" +
"(os valores mínimo e máximo da unidade usada em seu desenho).  Também" +
"\n" +
"conecta as coordenadas do desenho a coordenadas físicas (para a tela" +
"\n" +
"e a impressora) por meio de um fator 'Scale'  (desenhando em polegada" +
"\n" +
"ou em cm)." +
"\n" + 
"\n" + 
"A área de desenho é uma caixa retangular.  Você pode especificar" +
"\n" +
"qualquer sistema de coordenada que você quiser para a área de" +
"\n" +
"desenho; o default é em polegadas. O sistema de coordenada inicia" +
"\n" +
"sempre embaixo e à esquerda com os valores de x e y aumentando para à" +
"\n" +
"direita e para cima.  O sistema de coordenada sempre é isotrópico" +
"\n" +
"(uma unidade ao longo do eixo de x é de tamanho igual a uma unidade" +
"\n" +
"ao longo do eixo de y).  A informação das coordenadas são gravadas em" +
"\n" +
"um arquivo de desenhos .draw." +
"\n" + 
"\n" + 
"Na tela, e quando imprimindo ou gravando um arquivo de gráficos," +
"\n" +
"'Scale' converte as coordenadas de desenho definidas pelo usuário" +
"\n" +
"no tamanho real.  Por exemplo, você poderia montar um desenho com" +
"\n" +
"coordenada x de 0 a 10 km e definir 'Scale' de forma que '2 km' no" +
"\n" +
"desenho torna-se 1 polegada na tela ou na impressora." +
"\n" + 
"\n" + 
"Quando você imprime ou grava um desenho, para alguns tipos de arquivos" +
"\n" +
"de gráficos de vetor (por exemplo, PostScript eps, pdf Acrobat, HPGL/2" +
"\n" +
"B*W e Color), a área de desenho é posicionada na página com base em" +
"\n" +
"Page Width, Page Height, Left Margin e Botton Margin.  Se o valor de" +
"\n" +
"Page Width for maior que o valor de Page Height, o desenho será" +
"\n" +
"impresso em orientação paisagem." +
"\n" + 
"\n" + 
"* 'Groups' - Cada objeto pertence a um grupo.  São numerados" +
"\n" +
"0..65535.  'Drawing : Groups' permite escolher que grupos de objetos" +
"\n" +
"ficarão visíveis ao especificar uma lista de grupos visíveis (por" +
"\n" +
"exemplo '0-3, 5' ou 'all').  Você pode usar grupos como se eles fossem" +
"\n" +
"desenhos separados (quer dizer, camadas) dentro de um arquivo  .draw." +
"\n" +
"Ou, você pode usar grupos como um modo para o CoPlot lembrar um grupo" +
"\n" +
"de objetos escolhidos (por exemplo, para um componente que é" +
"\n" +
"desenhado com vários objetos que fazem parte de um desenho) uma vez" +
"\n" +
"que é fácil escolher objetos pelo número do seu grupo." +
"\n" + 
"\n" + 
"'Drawing : Groups' também tem botões que permitem usar grupos para" +
"\n" +
"animação.  Animação é possível porque o CoPlot pode mostrar uma série" +
"\n" +
"de grupos rapidamente." +
"\n" + 
"\n" + 
"* 'List Of Files' - Esta caixa de diálogo mostra uma lista de arquivo" +
"\n" +
"de dados e de imagens usados no desenho.  Isto é útil se você quiser" +
"\n" +
"enviar o desenho (e todos os arquivos relacionados) para outra pessoa." +
"\n" + 
"\n" + 
"* 'Load Fonts' - permite carregar outras fontes para uso neste desenho." +
"\n" + 
"\n" + 
"* 'Other' - tem várias outras configurações relacionadas ao desenho" +
"\n" +
"   atual:" +
"\n" + 
"   * 'Author' - Autor" +
"\n" + 
"   * 'Minimum line width' - largura mínima de linha" +
"\n" +
"   * 'Use system fonts' - use o sistema de fontes" +
"\n" +
"   * 'Draw bold markers' - desenhe marcadores em negrito" +
"\n" +
"   * 'Draw lines through markers' - desenhe linhas por meio de" +
"\n" + 
"         marcadores" +
"\n" +
"   * 'Draw error bars through markers' - desenhe barras de erro por" +
"\n" +
"         meio de marcadores" +
"\n" +
"   * 'Draw caps on error bars' - desenhe as extremidades das barras" +
"\n" + 
"         de erro" +
"\n" + 
"   * 'Ignore missing values' - ignore valores perdidos" +
"\n" + 
"\n" +
"* 'Zoom Box' - permite manipular o tamanho do desenho, aumentando-o " +
"\n" + 
"  para vê-lo em detalhes ou diminuindo-o." +
"\n" + 
"\n" +
"\n" + 
"==================== O Menu 'Screen' ===================="+
"\n" + 
"\n" + 
"O menu 'Screen' tem opções que afetam a aparência da tela e do" +
"\n" +
"desenho na tela.  Estas preferências são gravadas" +
"\n" +
"automaticamente (em um arquivo chamado coplot.pref) para uso" +
"\n" +
"futuro do CoPlot." +
"\n" + 
"\n" + 
"* 'Redraw' - redesenha a tela quando a imagem de tela for" +
"\n" +
"danificada.  Esta configuração é imediatamente aplicada mas não é" +
"\n" +
"armazenada no arquivo coplot.pref." +
"\n" + 
"\n" + 
"* 'Automatic Redraw' - Ativando este item ordena-se que o desenho" +
"\n" +
"seja refeito toda vez que uma alteração seja executada." +
"\n" + 
"\n" + 
"* 'Dialog Boxes Inside Main Window' - Controla o local de" +
"\n" +
"aparecimento da caixa (se dentro da janela principal ou fora dela)." +
"\n" + 
"\n" + 
"* 'Fix MenuBar' - Às vezes, o texto dos ítens na barra de menus" +
"\n" +
"é adulterado quando você inicia o programa.  Esta opção fixa os" +
"\n" +
"ítens." +
"\n" + 
"\n" + 
"* 'Font Size' - Permite mudar o tamanho das fontes do sistema usado" +
"\n" +
"em menus, caixas de diálogo e linha de ajuda." +
"\n" + 
"\n" + 
"* 'Language' - Permite escolher o idioma usado para a maioria das" +
"\n" +
"mensagens de ajuda on-line exibidas na linha de status da janela" +
"\n" +
"principal." +
"\n" + 
"\n" + 
"* 'Path Alias' - Para simplificar a movimentação de arquivos para" +
"\n" +
"diferentes diretórios em diferentes computadores, isto permite" +
"\n" +
"definir pseudônimos de caminho." +
"\n" + 
"\n" + 
"* 'Show CoText' - Cria um modelo de CoText, o editor de texto do" +
"\n" +
"CoPlot, e o exibe." +
"\n" + 
"\n" + 
"* 'Text-Only Buttons' - Quando se opta por isto, os botões, logo" +
"\n" +
"abaixo do menu principal, só mostrarão texto, sem imagens." +
"\n" + 
"\n" + 
"\n" + 
"\n" ; 
}


    /**
     * Builds the shortcut lesson from two parts: a Portuguese list written here, followed directly
     * by whatever translate.dialogShortcuts() returns. Each entry in the list is a pair of "* "
     * lines. The first names the action, for example moving the '+' cursor, and the second
     * explains how to do it. New entries should keep that pairing. The literal part ends with
     * three "\n" literals, so the appended text starts after two blank lines. No separator follows
     * the appended part, so any trailing line breaks must come from dialogShortcuts itself.
     */
    public String lesson3() {
        // A new TTranslate2Portuguese is created on every call and used only for the appended
        // shortcut text. No reference to it is kept after the method returns. Because the last
        // operand of the concatenation comes from a method call, the full String is built at run
        // time, unlike the all-literal lessons. If dialogShortcuts returned null, Java's string
        // concatenation would insert the four characters "null" rather than throwing.
        TTranslate2 translate = new TTranslate2Portuguese();
        return 
  "" + 
"A seguir serão listados os comandos (freqüentemente chamados" +
"\n" +
"atalhos) que não são listados nos menus." +
"\n" + 
"\n" + 
"* Clique em um objeto para editá-lo. (Mac OS X: use Apple click.)" +
"\n" +
"* Se nenhuma caixa de diálogo estiver ativada, você pode editar um" +
"\n" +
"  objeto clicando sobre ele ou próximo dele (como em 'Edit : Pick" +
"\n" +
"  One'), podendo-se, então, editar seus atributos.  Você também pode" +
"\n" +
"  escolher objetos adicionais, de mesmo tipo, para edição simultânea." +
"\n" + 
"\n" + 
"* Mova o cursor '+'." +
"\n" +
"* O cursor '+' aparece quando o sistema de retículo (grid) estiver" +
"\n" +
"  ativado (veja 'Drawing : Coordinates').  Ele indica o local do" +
"\n" +
"  ponto de grade mais próximo. Quando ele aparecer, você pode movê-lo" +
"\n" +
"  com o mouse ou com as teclas de seta do teclado. Você também pode" +
"\n" +
"  pressionar Enter (assim como o botão esquerdo do mouse) ou Esc" +
"\n" +
"  (assim como o botão direito do mouse). Se você usar as teclas de" +
"\n" +
"  seta e, então, mover o mouse (mesmo que seja só um pouco) o '+' se" +
"\n" +
"  posicionará próximo do cursor do mouse, podendo, assim, mover o" +
"\n" +
"  cursor do mouse de tal forma que ele não fique sobre o desenho." +
"\n" + 
"\n" + 
"* Desloque um pouco para cima, para baixo, para à direita ou para à" +
"\n" +
"  esquerda." +
"\n" +
"* Use os botões de seta das extremidades das barras de rolagem." +
"\n" + 
"\n" + 
"* Desloque uma tela inteira para cima ou para baixo." +
"\n" +
"* Use as teclas PgUp ou PgDn. Ou, use as teclas Alt+Seta para cima ou" +
"\n" +
"  Alt+Seta para baixo. Ou clique na área ativa da barra de rolagem" +
"\n" +
"  vertical, acima ou abaixo do botão de rolagem." +
"\n" + 
"\n" + 
"* Desloque para a parte superior ou inferior do desenho." +
"\n" +
"* Use as teclas Ctrl PgUp ou Ctrl PgDn. (Mac OS X: Use as teclas Home" +
"\n" +
"  ou End.) Ou, arraste o botão da barra de rolagem vertical, para" +
"\n" +
"  cima ou para baixo, em toda a amplitude." +
"\n" + 
"\n" + 
"* Desloque uma tela para a direita ou esquerda." +
"\n" +
"* Use a teclas Home ou End. (Mac OS X: Use Alt+Seta para a esquerda" +
"\n" +
"  ou Alt+Seta para a direita.) Ou clique na área ativa da barra de" +
"\n" +
"  rolagem horizontal, à esquerda ou à direita do botão de rolagem." +
"\n" + 
"\n" + 
"* Desloque bem para à direita ou à esquerda do desenho." +
"\n" +
"* Use as teclas Ctrl Home ou Ctrl End. (Mac OS X: Use  Apple Seta" +
"\n" +
"  para a esquerda ou Apple Seta para a direita.) Ou, arraste o botão" +
"\n" +
"  de rolagem da barra de rolagem horizontal bem para a esquerda ou" +
"\n" +
"  direita, em toda a amplitude." +
"\n" + 
"\n" + 
"* Botões '+' e '-'." +
"\n" +
"* Muitas caixas de diálogo têm uma pequena janela no campo de texto," +
"\n" +
"  que permite entrar com um número, e botões + e -.  Os botões são" +
"\n" +
"  uma maneira rápida de aumentar ou diminuir o valor.  Na maioria dos" +
"\n" +
"  casos, se você clicar nestes botões, o programa tornará o valor" +
"\n" +
"  no campo de texto um número arredondado(com poucos dígitos" +
"\n" +
"  significantes) que é 10 - 20% maior ou menor." +
"\n" + 
"\n" + 
"  Você poderia pensar que bastaria clicar no botão + ou - com o" +
"\n" +
"  mouse e ter o número automaticamente aumentado ou diminuído. Com o" +
"\n" +
"  CoPlot, entretanto, não é assim. Deve-se clicar no botão uma vez" +
"\n" +
"  (assim ele fica ativado) e, então, pressionar a tecla Enter. Com" +
"\n" +
"  isso obtém-se o efeito desejado." +
"\n" + 
"\n" + 
"* Botões '.'." +
"\n" +
"* Algumas caixas de diálogo têm uma pequena janela no campo de texto," +
"\n" +
"  que permite entrar com um número, e um botão '.', à direita.  Estes" +
"\n" +
"  botões são uma maneira rápida para voltar ao valor default daquele" +
"\n" +
"  atributo." +
"\n" + 
"\n" + 
"* Pressione a tecla Esc para fechar qualquer caixa de diálogo." +
"\n" +
"* Pressione a tecla Esc para fechar qualquer caixa de diálogo como se" +
"\n" +
"  clicasse no ícone de fechamento da janela, acima, à direita" +
"\n" +
"  da caixa de diálogo." +
"\n" + 
"\n" + 
"\n" +
   translate.dialogShortcuts(); 
}


    /**
     * Returns the macro lesson, built entirely from three TTranslate2Portuguese methods joined in
     * a fixed order: macroMenu, then macroMenuCoPlot, then macroMenu2. Nothing is inserted between
     * them, so the line breaks and blank lines at each boundary come only from the end of one
     * piece and the start of the next. Reordering the three calls changes the reading order of the
     * lesson. Changing one piece's trailing newlines changes the spacing before the next piece.
     */
    public String lesson4() {
        // A fresh TTranslate2Portuguese is created on each call and is used for all three pieces.
        // All three therefore come from the same object within a single call.
        TTranslate2 translate = new TTranslate2Portuguese();
        return 
   translate.macroMenu() + 
   translate.macroMenuCoPlot() + 
   translate.macroMenu2(); 
}


    /**
     * Returns the lesson on special drawing types: block diagrams, electrical schematics, pie
     * charts or plasmid maps, and chemical structures. Each type is set off by a row of asterisks,
     * followed by its title line. The example paths are written with "\\", which puts one
     * backslash in the returned text. A lone backslash before 'c' or 'o' would be an illegal
     * escape in Java and would stop compilation. The numbers in the text depend on each other. A
     * 0.05-inch grid times 4 gives the 0.2-inch 'Text Height' for symbols. A hexagon side of 8
     * right and 4 down at that grid covers 0.4 by 0.2 inches.
     */
    public String lesson5() { return 
  "" + 
"Diferentes tipos de Desenhos" +
"\n" + 
"\n" + 
"O CoPlot tem características que tornam fácil o ato de fazer tipos diferentes" +
"\n" +
"de desenhos que, de outra maneira, exigiria programas especializados.  Estas" +
"\n" +
"características incluem diagramas de bloco, esquemas elétricos, plasmídeos" +
"\n" +
"(mapas genéticos) e estruturas químicas. Apresentamos aqui instruções e" +
"\n" +
"sugestões para fazer estes tipos de desenho." +
"\n" + 
"\n" + 
"Tamanho do reticulado(Grid Size) - Para todos estes desenhos, recomendamos que" +
"\n" +
"você acione 'Drawing : Coordinates : Grid Size' para um valor inicial" +
"\n" +
"(normalmente 0.1 se você está trabalhando em polegadas, ou 0.5 se você está" +
"\n" +
"trabalhando em cm).  Isto torna fácil posicionar objetos à mão e ainda os" +
"\n" +
"manter bem alinhados." +
"\n" + 
"\n" + 
"Anotações - Todos estes tipos de desenhos necessitam, freqüentemente, de" +
"\n" +
"rótulos de texto e setas.  Estas anotações podem ser criadas facilmente com" +
"\n" +
"'Create : Text' e 'Create : Path' (use 'Edit : Path : Arrow Type Finish')." +
"\n" + 
"\n" + 
"Comandos de Texto - Estes desenhos precisam freqüentemente de caracteres não" +
"\n" +
"muito comuns (por exemplo, caracteres gregos).  Use o botão '&' à direita" +
"\n" +
"dos campos de texto para ver as listas de entidades características HTML" +
"\n" +
"(chamados caracteres) a partir do qual você pode escolher.  O texto nestes" +
"\n" +
"desenhos precisam também, freqüentemente, de  formatação especial (por exemplo," +
"\n" +
"subscritos, sobrescritos, itálicos).  Use o botão '<>', à direita dos campos de" +
"\n" +
"texto para ver a lista de opões de formatação do tipo HTML." +
"\n" + 
"\n" + 
"Grande alterações - Para todos estes desenhos é útil saber exatamente (ou ter" +
"\n" +
"uma idéia de) como o desenho deve ficar no final. Mas se você não souber, não" +
"\n" +
"há problema.  O programa tem opções que facilitam a execução de grandes" +
"\n" +
"alterações em um desenho.  Por exemplo:" +
"\n" + 
"   * Quando você precisar mover algumas formas ou linhas afixadas a elas," +
"\n" +
"      use 'Edit : Points Move' ou o botão 'Move Point' na barra de ferramentas." +
"\n" + 
"   * Quando você precisar mover uma seção do diagrama, use 'Edit : Points" +
"\n" +
"      Boxed Move'." +
"\n" + 
"   * As várias opções de 'Pick' nos diálogos  'Edit : Xxx' permitem escolher" +
"\n" +
"      vários objetos de forma a poder editá-los simultaneamente. Por exemplo," +
"\n" +
"      você poderia escolher todos os objetos de texto em um diagrama de blocos" +
"\n" +
"      e poderia mudar simultaneamente todas as configurações 'Shape Width' e" +
"\n" +
"      'Shape Height'." +
"\n" + 
"\n" + 
"\n" + 
"******************************************************************" +
"\n" + 
"Desenhando Diagramas de Blocos" +
"\n" + 
"\n" + 
"Já que objetos de texto podem ser desenhados com várias formas ao redor do" +
"\n" +
"texto, eles podem ser usados para desenhar os 'blocos' em vários tipos de" +
"\n" +
"diagramas de blocos (por exemplo, diagramas de blocos tradicionais," +
"\n" +
"fluxogramas, organogramas, quadros de controle de qualidade e esquemas UML)." +
"\n" +
"Se você adotar as sugestões a seguir, a construção destes diagramas de blocos" +
"\n" +
"ficará mais fácil e os resultados serão melhores." +
"\n" + 
"\n" + 
"Use 'File : Open : CoPlot' para abrir os exemplos de desenhos 'orgchart.draw'," +
"\n" +
"no diretório cohort6 (c:\\cohort6\\orgchart.draw?).  Como exercício, você" +
"\n" +
"poderia tentar duplicar o desenho em exemplo." +
"\n" + 
"\n" + 
"* Coloque o 'Drawing : Coordinates : Grid Size' para 0.1 polegadas (ou 0.5 cm)." +
"\n" + 
"\n" + 
"* O bloco básico de construção de uma diagrama de bloco é um objeto de texto" +
"\n" +
"   com um formato definido." +
"\n" + 
"   * Use 'Create : Text' para criar um objeto de texto." +
"\n" + 
"   * Clique com o botão direito do mouse sobre o objeto e use as opções do" +
"\n" +
"      painel que se abre para editá-lo." +
"\n" + 
"   * O exemplo de desenho usa 'Text Height: 0.07'.  Você pode querer usar um" +
"\n" +
"      texto ligeiramente maior ou menor." +
"\n" + 
"   * Mude 'Background Color' para qualquer outra  opção diferente de 'notDrawn'" +
"\n" +
"      de forma que a forma fique visível." +
"\n" + 
"   * Selecione um 'Shape Type' adequado." +
"\n" + 
"   * Mantenha 'Shape VAlign: Text Center'" +
"\n" + 
"   * Mantenha 'Shape HAlign: Center'" +
"\n" + 
"   * Normalmente, você manterá 'Shape Width' e 'Shape Height' com os mesmos" +
"\n" +
"      valores específicos (não somente os do default '.') de maneira que" +
"\n" +
"      todas as formas sejam de mesmo tamanho.  Shape Width' e 'Shape Height'" +
"\n" +
"      devem ser múltiplos de 2.  Por exemplo, se o tamanho do retículo for 0.1," +
"\n" +
"      suas dimensões para largura e altura incluem 0.6, 0.8, 1.0, 1.2, etc.)." +
"\n" +
"      Considerando que as formas são centradas, elas poderão ser estendidas" +
"\n" +
"      para cima, para baixo, para a direita e para a esquerda, a partir do" +
"\n" +
"      ponto central, por um múltiplo do tamanho do retículo (grid).  Isso" +
"\n" +
"      assegura que será fácil afixar linhas (path objects) para as bordas" +
"\n" +
"      exatas das formas." +
"\n" + 
"   * O exemplo de desenho tem 'Line Color: notDrawn' mas usa 'Shape Shadow:" +
"\n" +
"      Lower Right'.  Você pode preferir usar configurações diferentes." +
"\n" +
"      Nós também gostamos de cores de fundo claras (por exemplo, red0) e" +
"\n" +
"      cores de linha menos claras (por exemplo, red2)." +
"\n" + 
"\n" + 
"* Use 'Create : Path' para desenhar as linhas que conectam as extremidades das" +
"\n" +
"formas." +
"\n" + 
"\n" + 
"* Quando você precisar mover algumas formas ou suas linhas atachadas, use" +
"\n" +
"'Edit : Points Move'." +
"\n" + 
"\n" + 
"* Quando você precisar mover uma seção do diagrama, use 'Edit : Points Boxed" +
"\n" +
"Move'." +
"\n" + 
"\n" +
"\n" + 
"******************************************************************" +
"\n" + 
"Desenhando Esquemas Elétricos" +
"\n" + 
"\n" + 
"Podem ser feitos desenhos esquemáticos de circuitos elétricos com os símbolos" +
"\n" +
"de Elec font.  Se você seguir as sugestões a seguir, o ato de desenhar será" +
"\n" +
"mais fácil e os resultados serão melhores." +
"\n" + 
"\n" + 
"Use 'File : Open : CoPlot' para abrir o exemplo de desenho 'circuit.draw', no" +
"\n" +
"diretório cohort6 (c:\\cohort6\\circuit.draw?).  Como exercício, você poderia" +
"\n" +
"tentar duplicar o exemplo de desenho." +
"\n" + 
"\n" + 
"* Use 'Drawing : Coordinates : Grid Size' para 0.05 polegadas (ou 0.1 cm)." +
"\n" + 
"\n" + 
"* Use 'Drawing : Zoom : In' (ou  o botão 'Zoom +' na barra de ferramentas) uma" +
"\n" +
"vez, de forma que o fator de zoom seja 2.  Isto torna mais fácil trabalhar" +
"\n" +
"quando o 'Grid Size' for relativamente pequeno.  O ruim é que os componentes" +
"\n" +
"elétricos podem ficar muito escuros na tela quando você trabalha.  Mas eles" +
"\n" +
"ficarão bem quando você usar 'Drawing : Zoom : Out' (ou o botão 'Zoom -)'" +
"\n" +
"quando você tiver finalizado." +
"\n" + 
"\n" + 
"* Use 'Create : Text' para desenhar símbolos elétricos.  O botão '&' à direita" +
"\n" +
"do campo de texto 'Text' pode mostrar a você todos os caracteres do 'Group:" +
"\n" +
"Electrical' e permite escolher um.  Quando você edita os objetos de texto," +
"\n" +
"os seguintes atributos de texto são adequados:" +
"\n" + 
"   * Escolha 'Text Height: 0.2' polegadas (ou 0.4 cm) (4 vezes o Grid Size)." +
"\n" +
"      Isto simplifica o desenho de linhas a partir do ponto de conexão de um" +
"\n" +
"      símbolo ao ponto de conexão de outro símbolo." +
"\n" + 
"   * Mantenha 'Shape VAlign: Text Center'" +
"\n" + 
"   * Mantenha 'Shape HAlign: Center'" +
"\n" + 
"   * 'Shape Angle' será normalmente 0, mas às vezes são ângulos de  90, 180," +
"\n" +
"      ou 270 graus, de forma que o símbolo seja orientado corretamente." +
"\n" + 
"\n" + 
"* Use 'Create : Path' para desenhar as linhas que ligam os pontos de conexão" +
"\n" +
"dos símbolos elétricos." +
"\n" + 
"\n" + 
"Às vezes os símbolos não se conectam perfeitamente às linhas.  Normalmente o" +
"\n" +
"erro é de somente 1 pixel.  É uma conseqüência indesejável já que os textos" +
"\n" +
"podem ser de qualquer tamanho.  O efeito é mais acentuado em telas e deve" +
"\n" +
"desaparecer na impressão.  Colocando um ponto de conexão (um dos símbolos" +
"\n" +
"elétricos) na junção o problema fica eliminado." +
"\n" + 
"\n" + 
"* Desenhando Etiqueta de Texto - É conveniente que todas as etiquetas de texto" +
"\n" +
"sejam centradas (como são os símbolos elétricos), exceto para alterar" +
"\n" +
"'Text Height' de 0.07 polegadas (ou 0.14 cm) de rótulos (duas vezes o" +
"\n" +
"'Grid Size').  O botão '&' à direita do campo de texto 'Text' torna fácil" +
"\n" +
"adicionar caracteres gregos (como '&Omega;' para o símbolo de Ohm)." +
"\n" + 
"\n" + 
"* Quando você precisar mover alguns símbolos ou suas linhas atachadas, use" +
"\n" +
"'Edit : Points Move'." +
"\n" + 
"\n" + 
"* Quando você precisar mover uma seção do diagrama, use 'Edit : Points Boxed" +
"\n" +
"Move'." +
"\n" + 
"\n" +
"\n" + 
"******************************************************************" +
"\n" + 
"Desenhando Gráfico de Torta ou um Mapa de Plasmideo" +
"\n" + 
"\n" + 
"Embora objetos 'Graph' não possam ser usados para desenhar gráfico de torta, o" +
"\n" +
"CoPlot tem um procedimento ('Create : Pie Chart') que torna fácil desenhar" +
"\n" +
"gráficos de torta e mapas de plasmideo (mapas genéticos).  Dado um 'Datafile'" +
"\n" +
"com uma coluna 'Labels' e uma coluna 'Data', este procedimento cria um gráfico" +
"\n" +
"de torta (ou mapa de plasmideo), criando um conjunto de objetos 'Ellipse'." +
"\n" + 
"\n" + 
"Use 'File : Open : CoPlot' para abrir o exemplo de gráficos de torta " +
"\n" +
"'pie.draw', no diretório cohort6 (c:\\cohort6\\pie.draw?).  Ou abra" +
"\n" +
"'genetic.draw' para ver um mapa de plasmideo." +
"\n" + 
"\n" + 
"Como exercício, você poderia tentar duplicar um destes exemplos de desenhos." +
"\n" +
"Aqui estão as instruções:" +
"\n" + 
"\n" + 
"* Use 'Datafile : 1' para abrir o CoStat." +
"\n" + 
"\n" + 
"* Use CoStat 'File : New' para criar um arquivo com 2 colunas:" +
"\n" +
"   uma coluna 'Labels' (com dados 'String') e" +
"\n" +
"   uma coluna 'Data' (com dados 'Double')." +
"\n" +
"   O 'Number of rows' será o número de fatias da torta (ou seções do plasmideo)" +
"\n" +
"   que você quer." +
"\n" + 
"\n" + 
"   Para o exemplo de desenho de torta, o arquivo se assemelha a isto:" +
"\n" + 
"\n" + 
"     Labels           Data" +
"\n" + 
"     ---------            -------" +
"\n" + 
"     Solutions             3" +
"\n" + 
"     Problems          97" +
"\n" + 
"\n" + 
"   Para o exemplo de desenho de plasmídeo, o arquivo se assemelha a isto:" +
"\n" + 
"   (note que o HTML embutiu comandos de texto):" +
"\n" + 
"\n" + 
"     Name                                              N Base Pairs" +
"\n" + 
"     ----------------                               ----------------------" +
"\n" + 
"     Yeast 2µ<br><i>ori</i>                               1247" +
"\n" + 
"     &alpha;-Factor<br>Promoter                      622" +
"\n" + 
"     pBR323<br><i>ori</i>                               2509" +
"\n" + 
"     TRP1<br>Gene                                             647" +
"\n" + 
"\n" + 
"   Use 'File : Save As' para dar um nome ao arquivo e salvá-lo." +
"\n" +
"   Use 'File : Exit' para finalizar o CoStat." +
"\n" + 
"\n" + 
"* Use CoPlot 'Create : Pie Chart':" +
"\n" + 
"   Escolha 'Datafile: 1'" +
"\n" +
"   Escolha 'Labels: 1) Labels' (ou '1) Name' para os dados do plasmideo)" +
"\n" +
"   Escolha 'Data: 2) Data' (ou '2) N Base Pairs' para os dados do plasmideo)" +
"\n" +
"   Deixe 'Keep If: ' (em branco)" +
"\n" +
"   Coloque 'Initial Angle: 0'" +
"\n" +
"   Clique no local selecionado para centro do quadro." +
"\n" + 
"\n" + 
"* Logo depois de criar um quadro, pressione o botão 'Edit' para editar os" +
"\n" +
"objetos de elipse neste quadro.  Ou, a qualquer hora, você pode usar" +
"\n" +
"'Edit : Ellipse' para editar as elipses individualmente em um gráfico de" +
"\n" +
"torta (use 'Pick List') ou como um grupo (use 'Pick Box', 'Pick List', ou" +
"\n" +
"'Pick All').  Os atributos que você pode querer mudar são:" +
"\n" + 
"\n" + 
"  * 'Ellipse Size' - muda o tamanho do gráfico de torta." +
"\n" + 
"  * 'Ellipse Inner Size' - muda o tamanho interno das fatias da torta.  Para" +
"\n" +
"    gráficos de torta, fixe em '0'. Para mapas de plasmideo, fixe um valor" +
"\n" +
"    ligeiramente inferior ao do 'Ellipse Size'." +
"\n" + 
"  * 'Line Color ' - Se fatias adjacentes da torta não tiverem cores" +
"\n" +
"    suficientemente distintas, escolha 'Line Color: black'." +
"\n" + 
"  * 'Text' options - São opções úteis. Se você tiver um número grande de" +
"\n" +
"    fatias de torta, você pode escolher 'Text Position: 2) Radial, out'." +
"\n" + 
"  * 'Move One Point' - Se você quiser que uma fatia se separe da torta" +
"\n" +
"    use 'Pick List' para selecionar a fatia de interesse.  Então use 'Move One" +
"\n" +
"    Point' para reposicioná-la." +
"\n" + 
"\n" + 
"* Observação - Lembre-se que você pode incluir comentários ao seu desenho com" +
"\n" +
"'Create: Text' e 'Create: Path' (para linhas e setas)." +
"\n" + 
"\n" +
"\n" + 
"******************************************************************" +
"\n" + 
"Desenhando Símbolos Químicos" +
"\n" + 
"\n" + 
"Símbolos químicos podem ser desenhados facilmente com o CoDraw somente com" +
"\n" +
"Path e Text objects.  Nós experimentamos com modelos e os achamos difíceis" +
"\n" +
"de usar.  Embora o CoPlot não seja páreo para programas caros," +
"\n" +
"especificamente criados para desenhar estruturas químicas, o CoPlot tem" +
"\n" +
"características que tornam relativamente fácil o desenho de estruturas de" +
"\n" +
"substâncias químicas, mesmo complexas.  Se você adotar as sugestões a seguir," +
"\n" +
"o ato de desenhar substâncias químicas será mais fácil e os resultados serão" +
"\n" +
"melhores." +
"\n" + 
"\n" + 
"Use 'File : Open : CoPlot' para abrir exemplo de desenho, 'chem2.draw', na" +
"\n" +
"pasta cohort6 (c:\\cohort6\\chem2.draw?).  Como exercício, você poderia tentar" +
"\n" +
"repetir o exemplo de desenho." +
"\n" + 
"\n" + 
"* Use 'Drawing : Coordinates : Grid Size' de 0.05 polegadas (ou 0.1 cm)." +
"\n" +
"Para as sugestões a seguir, 'unit' é o tamanho da grade do cursor, isto é," +
"\n" +
"a distância que o cursor se move após um toque na tecla de seta (por exemplo," +
"\n" +
"0.05 polegadas) e '8 right' indica que você deveria apertar a tecla de seta" +
"\n" +
"para a direita (ou qualquer tecla mencionada) 8 vezes." +
"\n" + 
"\n" + 
"* Desenhar símbolos químicos é mais fácil se você usar o mouse para marcar o" +
"\n" +
"primeiro ponto, e então usar as teclas de seta para pontos subseqüentes" +
"\n" +
"(pressionando 'Enter' para marcar, de fato, um ponto).  Usar as teclas de seta" +
"\n" +
"é mais fácil porque elas lhe permitem mover o cursor com precisão um número" +
"\n" +
"específico de unidades em direções diferentes." +
"\n" + 
"\n" + 
"* Para desenhar anéis, use as dimensões especificadas nos exemplos abaixo." +
"\n" +
"Por exemplo, desenhar um hexágono:" +
"\n" + 
"\n" + 
"   * Escolha 'Create : Path'." +
"\n" + 
"   * Clique para marcar o local do ponto superior desejado." +
"\n" + 
"   * Tecle 8 direita, 4 para baixo, Enter." +
"\n" + 
"   * Tecle 8 para baixo, Enter." +
"\n" + 
"   * Tecle 8 esquerda, 4 para baixo, Enter." +
"\n" + 
"   * Tecle 8 esquerda, 4 para cima, Enter." +
"\n" + 
"   * Tecle 8 para cima, Enter." +
"\n" + 
"   * Tecle 8 direita, 4 para cima, Enter." +
"\n" + 
"   * Tecle Enter novamente para terminar a linha." +
"\n" + 
"\n" + 
"Isso pode parecer muito trabalhoso, mas depois que alguns anéis são obtidos" +
"\n" +
"a tarefa se torna simples.  Pode-se também começar em pontos diferentes do" +
"\n" +
"anel ou fazer anéis parciais (prender um anel a" +
"\n" +
"outro) ou fazer outras variações." +
"\n" + 
"\n" + 
"* Desenhar uma ligação diagonal dupla dentro de um anel hexagonal:" +
"\n" + 
"   * Escolha 'Create : Path'." +
"\n" + 
"   * Clique para marcar o ponto uma unidade abaixo do topo." +
"\n" + 
"   * Use 3 para baixo, 6 direita, Enter." +
"\n" + 
"\n" + 
"* Desenhar uma ligação vertical dupla dentro de um anel hexagonal:" +
"\n" + 
"   * Escolha 'Create : Path'." +
"\n" + 
"   * Clique para marcar o ponto dentro de uma face superior." +
"\n" + 
"   * Use 6 para baixo, Enter." +
"\n" + 
"\n" + 
"* Para desenhar um pentágono, substitua os 2 segmentos de linhas superiores de" +
"\n" +
"um hexágono por um segmento de linha horizontal (16 unidades de comprimento)." +
"\n" + 
"\n" + 
"* Para desenhar uma cadeia longa de hidrocarbonetos," +
"\n" + 
"   * Escolha 'Create : Path'." +
"\n" + 
"   * Clique para marcar o ponto extremo esquerdo." +
"\n" + 
"   * Use repetidamente: 8 direita, 4 para cima, Enter, 8 direita, 4 para baixo," +
"\n" +
"      Enter." +
"\n" + 
"\n" + 
"* Para desenhar letras (por exemplo, N em um anel, ou H fora de um anel)," +
"\n" + 
"   * Use 'Create : Text' para criar o objeto de texto." +
"\n" + 
"   * Pressione o botão 'Edit'." +
"\n" + 
"   * 'Text Height: 0.14' polegadas (ou 0.28 cm)" +
"\n" +
"      (que corresponde a aproximadamente 3 unidades)" +
"\n" + 
"   * 'Shape VAlign: Text Center'" +
"\n" + 
"   * 'Shape HAlign: Center'" +
"\n" + 
"   * Verticalmente, deixe uma abertura para o texto de 6 unidades entre as" +
"\n" +
"      linhas de conexão (três abaixo e três acima do ponto central).  Você" +
"\n" +
"      pode, então, centrar verticalmente o texto, colocando-o 3 unidades acima" +
"\n" +
"      da linha de conexão inferior." +
"\n" + 
"\n" + 
"* Desenhar uma substituição de N em um anel é semelhante a desenhar um" +
"\n" +
"  hexágono." +
"\n" +
"   Mas:" +
"\n" + 
"    * Encurte as linhas de conexão para 6 direita, 3 para baixo." +
"\n" + 
"    * Centre o texto para o átomo substituído." +
"\n" + 
"    * Para acrescentar uma substituição a um anel existente, você pode" +
"\n" +
"       usar 'Edit : Path : Break Path' e 'Move One Point' para abrir" +
"\n" +
"       espaço para o texto." +
"\n" + 
"\n" + 
"* Para dar a noção de profundidade (um triângulo pequeno no" +
"\n" +
"vértice), escolha entre estes 3 estilos:" +
"\n" + 
"   * Use 'Create : Path'para desenhar triângulo pequeno e coloque 'Background" +
"\n" +
"      Color' para 'black'. Ou," +
"\n" + 
"   * Use 'Create : Path' para desenhar um curto segmento de linha e defina" +
"\n" +
"      'Arrow Type Start: 2) Filled', 'Arrow Headsize: 0.25' polegadas" +
"\n" +
"      (ou 0.5 cm), 'Arrow Angle: 30'.  Considerando que o segmento de linha é" +
"\n" +
"      muito curto, ele ficará ocultado pela ponta da flecha." +
"\n" + 
"   * Use 'Create : Path' para desenhar uma série de linhas diagonais com" +
"\n" +
"      comprimentos de 0, 1, 2, e 3 unidades." +
"\n" + 
"\n" + 
"* Para desenhar ligações fora de anéis, lembre-se da relação de 2 para 1:" +
"\n" + 
"   * Escolha 'Create : Path'." +
"\n" + 
"   * Clique para marcar o primeiro ponto." +
"\n" + 
"   * Use 2 para cima, 1 direita, Enter. Ou use 4 esquerda, 2 para baixo," +
"\n" +
"      Enter; etc." +
"\n" + 
"\n" + 
"* Quando você precisar mover algumas linhas ou objetos de texto, use 'Edit :" +
"\n" +
"Points Move'." +
"\n" + 
"\n" + 
"* Quando você precisar mover uma seção do diagrama, use 'Edit : Points Boxed" +
"\n" +
"Move'." +
"\n" + 
"\n" +
"\n"; 
}


    /**
     * Returns the lesson on graph objects. It covers loading a data file, creating a graph,
     * choosing a graph part and editing its attributes, then surveys each menu of the 'Edit :
     * Graph' dialog. Like the other literal-only lessons, it compiles to one constant String. The
     * expression ends with "\n" + "", and the empty literal adds nothing to the result. The
     * 'Botões da parte inferior' paragraph sends the reader to 'Help : Lesson 1' for the
     * bottom-row buttons, which lesson1 describes. Renaming those buttons in one text without the
     * other would make the reference wrong.
     */
    public String lesson6() { return 
  "" + 
"Introdução" +
"\n" + 
"\n" + 
"No CoPlot, objetos gráficos são usados para fazer gráficos que plotam" +
"\n" +
"funções e arquivos de dados." +
"\n" + 
"\n" + 
"Funções são equações que você digita no CoPlot que se referem a 'x' (por" +
"\n" +
"exemplo, '0.1 + 0.22*x').  (funções 3D se referem também a 'y', por" +
"\n" +
"exemplo, '0.1 + 0.22*x + 1.3*y'.)" +
"\n" + 
"\n" + 
"Um 'Dataset' tem atributos que especificam as colunas do arquivo de dados" +
"\n" +
"que serão usadas para X e Y e como os dados serão plotados (por exemplo," +
"\n" +
"como marcadores '+' ou como uma linha tracejada).  É útil (mas não" +
"\n" +
"obrigatório) abrir um arquivo de dados antes de criar um gráfico." +
"\n" + 
"\n" + 
" -> Escolha 'Datafile : 1'para carregar o CoStat." +
"\n" +
" -> Escolha 'File : Open : CoStat (.dt)'." +
"\n" +
" -> 'Browse' para escolher 'wheat.dt' no diretório do CoHort e clique'OK'." +
"\n" +
" -> Se você não está familiarizado com o CoStat, leia o CoStat 'Help : Lessons'." +
"\n" +
" -> Escolha 'File : Exit' para fechar o CoStat.  Os arquivos de dados" +
"\n" +
"    permanecem à disposição no link (slot) Datafile #1.  Um atalho alternativo" +
"\n" +
"    é pressionar o 'X' no canto superior esquerdo da janela do CoStat." +
"\n" + 
"\n" + 
"\n" + 
"Graph Objects" +
"\n" + 
"\n" + 
"Sob muitos aspectos, um objeto de gráfico é como qualquer outro objeto de" +
"\n" +
"desenho." +
"\n" + 
"\n" + 
" -> Escolha 'Create : Graph'." +
"\n" +
" -> Clique na área de desenho. Um gráfico XY deve aparecer." +
"\n" + 
"\n" + 
"Assim que você cria um gráfico, a caixa de diálogo 'Edit : Graph' é" +
"\n" +
"exibida, podendo-se editar os atributos do gráfico." +
"\n" + 
"\n" + 
"A qualquer momento você pode escolher o gráfico (por exemplo, com o" +
"\n" +
"'Edit : Pick One' ou com o ícone 'Pick One') e, então, editar" +
"\n" +
"seus atributos." +
"\n" + 
"\n" + 
"Você pode colocar tantos gráficos em seu desenho quantos você desejar ao usar" +
"\n" +
"repetidamente 'Edit : Graph'.  Ou você pode usar o procedimento  'Copy' na" +
"\n" +
"caixa de diálogo 'Edit : Graph'." +
"\n" + 
"\n" +
"\n" + 
"Partes De Um Gráfico" +
"\n" + 
"\n" + 
"A caixa de diálogo 'Edit : Graph' é diferente da caixa de diálogo 'Edit'" +
"\n" +
"para outros objetos de desenho, já que os gráficos têm muitos atributos." +
"\n" +
"Cada gráfico é composto de muitas partes e cada parte tem seus próprios" +
"\n" +
"atributos.  Basicamente, para editar gráficos:" +
"\n" + 
"  * Identifique uma parte do gráfico que você queira mudar." +
"\n" + 
"  * Mude os atributos daquela parte." +
"\n" + 
"\n" + 
"Cada parte do gráfico tem dois nomes.  As primeiras partes dos" +
"\n" +
"nomes são 'Graph', 'Map', 'Dataset', 'Function', 'Comment', 'X Axis', etc." +
"\n" +
"Você pode ver as segundas partes dos nomes no painel de nomes.  Por exemplo:" +
"\n" + 
"\n" + 
" -> Do painel 'X Axis', escolha 'Title 1'." +
"\n" + 
"\n" + 
"Você deve ver uma segunda caixa de diálogo, agora com todos os atributos" +
"\n" +
"para  'X Axis : Title 1'." +
"\n" + 
"\n" + 
" -> Mude o 'Text Height'. O texto será refeito com a nova altura." +
"\n" +
" -> Mude o 'Text Color'." +
"\n" +
" -> Mude a posição do título arrastando o bloco que está parcialmente" +
"\n" +
"    sobreposto ao título do eixo X." +
"\n" +
" -> Sinta-se livre para mudar outros atributos." +
"\n" +
" -> Feche a caixa de diálogo quando você tiver terminado." +
"\n" + 
"\n" + 
"Para plotar dados, você precisa criar um arquivo de dados (dataset):" +
"\n" + 
"\n" + 
" -> Do painel 'Dataset', escolha 'New Dataset'." +
"\n" + 
"\n" + 
"Você deve ver uma segunda caixa de diálogo, agora com todos os atributos" +
"\n" +
"para 'Dataset : 1'." +
"\n" + 
"\n" + 
" -> Altere 'Representation' para 'Markers'." +
"\n" +
" -> Altere a coluna de 'X' para '4) Height'." +
"\n" +
" -> Altere a coluna de 'Y' para '5) Yield'." +
"\n" +
" -> Altere o 'Marker Type'." +
"\n" +
" -> Sinta-se livre para mudar outros atributos." +
"\n" +
" -> Feche a caixa de diálogo quando você tiver terminado." +
"\n" + 
"\n" + 
"Uma caixa de diálogo particularmente importante é 'Graph : Overview', porque" +
"\n" +
"permite fixar o tipo de gráfico, a posição e o tamanho (especificados pelo" +
"\n" +
"comprimento dos eixos)." +
"\n" + 
"\n" + 
" -> Escolha 'Graph : Overview'." +
"\n" +
" -> Pressione o botão '+'  à direita de 'X Axis Size'." +
"\n" + 
"    O eixo de X deve ficar mais longo." +
"\n" +
" -> Arraste o bloco ao centro do gráfico para mudar a posição do gráfico." +
"\n" +
" -> Sinta-se livre para mudar outros atributos." +
"\n" +
" -> Feche a caixa de diálogo quando você tiver terminado." +
"\n" + 
"\n" + 
"Basicamente é assim que se edita gráficos:" +
"\n" +
" -> Identifique uma parte do gráfico que você queira editar." +
"\n" +
" -> Mude os atributos desta parte." +
"\n" + 
"\n" + 
"\n" + 
"*************************************************************" +
"\n" + 
"Uma Descrição mais detalhada da caixa de diálogo  'Edit : Graph'" +
"\n" + 
"\n" + 
"* O menu (pull-down menu) 'Graph' oferece:" +
"\n" + 
"  * 'Overview' permite mudar o tipo,a posição e o tamanho do gráfico" +
"\n" +
"    (especificado pelo comprimento dos eixos)." +
"\n" + 
"  * 'Title 1' é o título primário do gráfico." +
"\n" + 
"  * 'Title 2' é o título secundário do gráfico." +
"\n" + 
"  * 'Drawing Order' permite mudar a ordem na qual partes do gráfico são" +
"\n" +
"    desenhadas." +
"\n" + 
"  * 'Get' permite obter vários tipos de informação de um gráfico. Por exemplo," +
"\n" +
"    você pode clicar em um ponto de dados para obter seu valor numérico e" +
"\n" +
"    descobrir sua linha no arquivo de dados." +
"\n" + 
"  * 'Make Map' permite montar um mapa (por exemplo, especificando um lugar que" +
"\n" +
"    você gostaria de centrar o mapa)." +
"\n" + 
"  * 'Save As Drawing Objects' permite gravar todas as partes do(s) gráfico(s)" +
"\n" +
"    selecionado(s) como objetos de desenho, de modo que eles possam ser" +
"\n" +
"    editados das mais diversas maneiras." +
"\n" + 
"\n" + 
"* 'Map : All, 1, 2,..., New Layer' - Estas opções permitem editar camadas de" +
"\n" +
"mapas existentes ou criar uma nova camada.  Cada camada de mapa tem atributos" +
"\n" +
"que especificam qual o tipo de dados do mapa (por exemplo, limites de nação ou" +
"\n" +
"limites de estado) que será desenhado no gráfico.  Você pode criar tantas" +
"\n" +
"camadas de mapas quantas você quiser em cada gráfico." +
"\n" + 
"\n" + 
"* 'Dataset : All, 1, 2,..., New Dataset' - Estas opções permitem editar" +
"\n" +
"conjuntos de dados existentes ou criar um novo conjunto de dados.  Cada" +
"\n" +
"conjunto de dados tem atributos que especificam as colunas de dados das quais" +
"\n" +
"os conjuntos de dados serão usados e como eles serão plotados.  Você pode" +
"\n" +
"criar e exibir tantos conjuntos de dados quantos você quiser em cada gráfico." +
"\n" + 
"\n" + 
"* 'Function : All, 1, 2,..., New Function' - Estas opções permitem editar" +
"\n" +
"funções existentes ou criar uma função nova.  Cada função tem atributos que" +
"\n" +
"especificam o tipo da função e como ela será plotada.  Você pode criar e" +
"\n" +
"exibir tantas funções quantas você desejar em cada gráfico." +
"\n" + 
"\n" + 
"* 'Comment : All, 1, 2,..., New Comment' - Estas opções permitem editar" +
"\n" +
"observações existentes ou criar uma observação nova.  Cada observação tem" +
"\n" +
"atributos que especificam o tipo de texto, como e onde será plotado." +
"\n" +
"'Comments' são similares aos objetos de texto do CoPlot; mas a posição de um" +
"\n" +
"Comment é especificada em coordenadas de gráfico, ao passo que a posição" +
"\n" +
"de um objeto de texto é especificada por outro tipo de coordenada.  Você" +
"\n" +
"pode criar e exibir tantas observações quantas você quiser em cada gráfico." +
"\n" + 
"\n" + 
"* 'X/Y/Z/All Axes :'" +
"\n" + 
"  * 'Overview' - o 'Axis Type' e a amplitude." +
"\n" + 
"  * 'Title 1' - o título primário." +
"\n" + 
"  * 'Title 2' - o título secundário." +
"\n" + 
"  * 'Labels' - a série de rótulos de texto, normalmente próximos  aos" +
"\n" +
"    marcadores de escala." +
"\n" + 
"  * 'Axis Line' - a linha de eixo atual." +
"\n" + 
"  * 'Ticks 1' - os marcadores de escala primários." +
"\n" + 
"  * 'Ticks 2' - os marcadores de escala secundários." +
"\n" + 
"  * 'Grid 1' - as linhas de retículo primárias." +
"\n" + 
"  * 'Grid 2' - as linhas de retículo secundárias." +
"\n" + 
"  * 'Zero Line' - uma linha com base em 0 no eixo atual." +
"\n" + 
"\n" + 
"  'All Axes' é particularmente útil porque permite editar todos os eixos" +
"\n" +
"  simultaneamente.  Já que as pessoas desejam, freqüentemente, que todos os" +
"\n" +
"  eixos se pareçam, este é um modo rápido de fazer as mesmas alterações em" +
"\n" +
"  todos os eixos." +
"\n" + 
"\n" + 
"* 'Legend...' - Este botão conduz à caixa de diálogo 'Legend' que lista todos" +
"\n" +
"os atributos para a legenda.  Uma entrada de legenda é criada automaticamente" +
"\n" +
"para cada Dataset (conjunto XY) e Function (função).  Você pode modificar o" +
"\n" +
"texto para essas entradas com 'Dataset : 1 : Legend' (ou 2, 3, 4,...) ou" +
"\n" +
"'Function : 1 : Legend' (ou 2, 3, 4,...).  Mas as características gerais da" +
"\n" +
"legenda (a fonte, o formato, a posição, etc.) são especificadas na caixa de" +
"\n" +
"diálogo 'Legend'." +
"\n" + 
"\n" + 
"* 'Visible' - permite tornar visível rapidamente o gráfico inteiro  (marcado)" +
"\n" +
"ou não visível (não marcado)." +
"\n" + 
"\n" + 
"* 'Group' - permite especificar o número do grupo para os objetos de gráfico" +
"\n" +
"escolhidos." +
"\n" + 
"\n" + 
"Botões da parte inferior- Há vários botões na parte inferior da caixa de" +
"\n" +
"diálogo que permitem escolher, mover, copiar, excluir, ocultar ou mostrar" +
"\n" +
"objetos gráficos adicionais escolhidos.  Há botões semelhantes na parte" +
"\n" +
"inferior de outras caixas de diálogo 'Edit'. Veja 'Help : Lesson 1' para uma" +
"\n" +
"descrição do que eles fazem." +
"\n" + 
"\n" + 
"**********************************************************" +
"\n" + 
"Mais Sobre Gráficos" +
"\n" + 
"\n" + 
"* Edite Vários Gráficos ao Mesmo Tempo - Se você escolher mais de um objeto de" +
"\n" +
"gráfico para editar simultaneamente, qualquer alteração de atributo em um" +
"\n" +
"gráfico ocorrerá em todos os gráficos escolhidos." +
"\n" + 
"\n" + 
"* Configurações relacionadas - Normalmente, podem ser localizados todos os" +
"\n" +
"atributos relacionados a uma parte de um gráfico na caixa de diálogo para" +
"\n" +
"aquela parte do gráfico (por exemplo, 'Edit : Graph : X Axis : Title 1').  Às" +
"\n" +
"vezes há configurações relacionadas em outras caixas de diálogo." +
"\n" + 
"\n" + 
"  * A caixa de diálogo 'Edit : Graph : Axis : Overview'  tem vários opções" +
"\n" +
"    ('Color', 'Division 1', 'Division 2', e 'Visible').  Quando você mudar" +
"\n" +
"    uma destas configurações, o CoPlot, na verdade, fará várias mudanças em" +
"\n" +
"    várias partes individuais do gráfico." +
"\n" + 
"\n" + 
"  * A caixa de diálogo 'Edit : Graph : Graph : Overview' tem algumas" +
"\n" +
"    configurações que se aplicam a todos os conjuntos de dados ('Dataset" +
"\n" +
"    Labels Font', e 'Dataset Labels Font Style') e para todos os conjuntos de" +
"\n" +
"    dados e funções('Draw Color Arrays Dark To Light' para qual aplica-se" +
"\n" +
"    representações 'Grid' de conjuntos de dados e funções, como se vê a" +
"\n" +
"    seguir)." +
"\n" + 
"\n" + 
"  * A caixa de diálogo 'Drawing : Other' tem várias configurações que se" +
"\n" +
"    aplicam a todos os objetos gráficos, incluindo:" +
"\n" + 
"     * 'Minimum Line Width' - Fornece a largura mínima da linha." +
"\n" + 
"     * 'Draw bold markers' - Desenha marcadores em negrito." +
"\n" + 
"     * 'Draw lines through markers' - Desenha linhas através de marcadores." +
"\n" + 
"     * 'Draw error bars through markers' - Desenha barras de erro através de" +
"\n" +
"        marcadores." +
"\n" + 
"     * 'Draw caps on error bars' - Desenha as extremidades de barras de erro." +
"\n" + 
"     * 'Missing values make gaps' - Os valores perdidos deixam espaços vazios." +
"\n" + 
"\n" + 
"* Grouped, Stacked, e 100% Bar Graphs - No CoPlot, todos eles são  desenhados" +
"\n" +
"como gráficos XY e não tipos separados de gráficos.  Por exemplo, se você quiser" +
"\n" +
"um gráfico de barras com 3 barras agrupadas em cada grupo, você precisará de" +
"\n" +
"um conjunto de dados com 3 colunas de Y e uma linha de dados para cada grupo de" +
"\n" +
"barras.  A coluna 'Row #' pode ser usada para os valores de X.  E você fará um" +
"\n" +
"gráfico com 3 conjuntos de dados.  Para todos os conjuntos de dados, use" +
"\n" +
"'Representation' para 'BarGraph/Grouped'.  Quando o CoPlot desenha o gráfico," +
"\n" +
"ele mostra se estas representações estão em uso, procura todos os conjuntos de" +
"\n" +
"dados que estão usando cada uma delas e os plota adequadamente.  Gráficos de" +
"\n" +
"barras superpostas e gráficos 100% barras funcionam exatamente do mesmo" +
"\n" +
"modo, basta tornar todas as 'Dataset Representations' em 'BarGraph/Stacked'" +
"\n" +
"ou 'BarGraph/100%'." +
"\n" + 
"\n" + 
"* Gráficos de contorno e Superfícies de resposta 3D - são desenhados em" +
"\n" +
"gráficos 'Graph : Overview : Type : XY' e '3D', respectivamente.  Ambos" +
"\n" +
"requerem dados retículados(Gridded).  Dados 'gridded' têm colunas com dados X," +
"\n" +
"Y e Z, onde os valores nas colunas X,Y formam um 'grid' retangular perfeito e" +
"\n" +
"onde há um valor de Z para cada ponto X,Y.  O CoStat tem o procedimento" +
"\n" +
"('Transformations : Grid') para converter dados dispersos X,Y,Z em  dados" +
"\n" +
"'gridded'.  O procedimento Grid é descrito dentro do CoStat 'Help : Lesson 3'." +
"\n" +
"Todas as representações de conjuntos de dados que usam dados 'gridded' em" +
"\n" +
"gráficos 2D (por exemplo, gráficos XY) começam com 'Grid/2D' (por exemplo," +
"\n" +
"'Grid/2D/bold nth line').  Todas as representações de conjuntos de dados que" +
"\n" +
"usam dados 'gridded' em gráficos 3D começam com 'Grid/3D' (por exemplo," +
"\n" +
"'Grid/3D/colored surface')." +
"\n" + 
"\n" + 
"* Maps - Mapas são feitos com gráficos.  Mapas normalmente são feitos em" +
"\n" +
"'Graph : Overview : Type : Conic', 'Mercator', ou gráficos 'Orthographic'," +
"\n" +
"embora você possa usar gráficos XY, também.  Mapas usam Map Layers (veja" +
"\n" +
"'Map' na caixa de diálogo 'Edit : Graph') para plotar dados de arquivos de dados" +
"\n" +
"de mapas especiais, que vêm com o CoPlot.  Você pode plotar conjuntos de dados" +
"\n" +
"e funções em mapas, como se faz em outros tipos de gráficos.  Você" +
"\n" +
"pode mudar as escalas dos eixos X e Y para fazer mapas de diferentes partes do" +
"\n" +
"mundo.  (Veja 'Graph : Make Map' que simplifica isto.) Se você quiser fazer um" +
"\n" +
"mapa, normalmente é mais fácil começar com um mapa existente e então editar" +
"\n" +
"seus atributos.  Por exemplo, use 'File : Open : CoPlot (.draw)' para abrir" +
"\n" +
"mapusa.draw ou mapworld.draw no diretório CoHort." +
"\n" + 
"\n" + 
"* 'Create : Graph Array' - cria uma disposição 2D de objetos de gráfico.  Isto" +
"\n" +
"é útil quando você quiser fazer o que parece ser um gráfico com 2 eixos Y, um" +
"\n" +
"gráfico com múltiplos eixos Y, e gráficos com n canais, uma matriz de" +
"\n" +
"correlação ou uma disposição 2D de gráficos separados.  Depois de criar a" +
"\n" +
"relação de gráficos você pode editar os gráficos como você editaria qualquer" +
"\n" +
"outro gráfico (individualmente ou simultaneamente)." +
"\n" + 
"\n" + ""; 
}


    /**
     * Returns a short text on pressing Enter to commit a typed attribute and on restoring a
     * default by clearing the field. It ends with a section pointing to the online manual. The
     * text is built only from literals, so it is a single constant. Its first item opens with "* "
     * and is written as one paragraph continued over several literal lines. The closing heading
     * uses the same '=' framing as the section headings in lesson2.
     */
    public String unusedLesson10() { return 
  "" + 
"* Escrevendo um Atributo? Tecle Enter. -  Quando você mudar um" +
"\n" +
"atributo de um objeto, a alteração é feita imediatamente.  Por exemplo," +
"\n" +
"ao editar um objeto de texto, se você escolher uma fonte diferente da" +
"\n" +
"lista de fontes, o objeto de texto é redesenhado imediatamente" +
"\n" +
"com a nova fonte." +
"\n" + 
"\n" + 
"Para muitos atributos (como o atributo Height de um objeto de texto)," +
"\n" +
"você tem que digitar um novo valor.  Neste caso, você tem que teclar" +
"\n" +
"Enter quando acabar a digitação, para que o CoPlot saiba que você" +
"\n" +
"terminou e possa fazer a alteração." +
"\n" + 
"\n" + 
"Valor Default - Para atributos numéricos que você digita (por" +
"\n" +
"exemplo, 'Text Height'), você pode retornar o atributo ao valor" +
"\n" +
"default apagando o valor atual e teclando Enter." +
"\n" + 
"\n" + 
"\n" + 
"========================= Manual On-line =========================" +
"\n" + 
"\n" + 
"Se você não entender algo, tente localizar e ler a seção" +
"\n" +
"pertinente do manual on-line (use um browser para ver coplot.htm)." +
"\n" + 
"\n" +
"\n"; 
}


    /**
     * Returns a text on the 'Datafile' menu. It says the panel holds up to 15 slots, and that a
     * slot is opened with 'Datafile : x' followed by 'File : Open' or 'File : New', and closed
     * with 'File : Close'. The same limit of 15 data files also appears in switchingFromDOS, so
     * the two figures should stay in step. The method is built from literals only and returns the
     * same constant each time.
     */
    public String unusedlesson11() { return 
  "" + 
"==================== O Menu 'Datafile' ====================" +
"\n" + 
"\n" + 
"Datafiles (arquivos de dados) é a fonte de dados a serem plotados em" +
"\n" +
"gráficos.  O CoPlot tem, no menu Datafile, um painel de até 15 links" +
"\n" +
"(slots), cada um correspondendo a um arquivo de dados. Escolhendo um" +
"\n" +
"destes links (slots) acessa-se aos seus dados correspondentes" +
"\n" +
"podendo-se editá-los.  É útil (mas não obrigatório) carregar os" +
"\n" +
"dados antes de criar o gráfico.  O editor de dados do CoPlot é" +
"\n" +
"chamado de CoStat. O CoStat tem também muitas opções para editar e" +
"\n" +
"transformar dados e para fazer testes estatísticos (como regressões)" +
"\n" +
"com os dados." +
"\n" + 
"\n" + 
"Para abrir dados de um link (slot) do menu Datafile, escolha o link" +
"\n" +
"(slot) ('Datafile : x'), então use CoStat 'File : Open' para abrir" +
"\n" +
"dados de um arquivo de dados existente, ou 'File : New' para montar" +
"\n" +
"um novo arquivo de dados (assim você pode digitar os dados)." +
"\n" + 
"\n" + 
"Depois que você abriu os dados de um arquivo de dados, você pode" +
"\n" +
"usar 'Create : Graph' para criar um gráfico.  Os dados estarão" +
"\n" +
"disponíveis para plotagem no gráfico." +
"\n" + 
"\n" + 
"Para eliminar um link (slot) do menu Datafile, escolha o link(slot)" +
"\n" +
"('Datafile : x'), então use CoStat 'File : Close'." +
"\n" + 
"\n" +
"\n"; 
}


    /**
     * Returns a long guide for users moving from the older DOS programs. Each topic is a "* "
     * heading line, then an empty line, then the explanation. The title line begins with a run of
     * spaces inside the literal, and that indentation is part of the returned text. The numbered
     * steps for a second Y axis and the nested " * " items under 'Data Indicates' use a deeper
     * indent, and their continuation lines are aligned by leading spaces. Keep those spaces when
     * editing. The whole expression consists of literals and compiles to one constant String.
     */
    public String switchingFromDOS() { return 
  "" + 
"                                     Mudando do CoPlot DOS para CoPlot Java" +
"\n" + 
"\n" + 
"Aqui estão itens de interesse para pessoas que mudam da versão DOS do CoStat," +
"\n" +
"CoPlot e CoDraw para a versão em Java do CoPlot." +
"\n" + 
"\n" + 
"\n" + 
"* CoPlot DOS e CoDraw DOS" +
"\n" + 
"\n" + 
"As características do CoPlot DOS e CoDraw DOS estão agora combinados em CoPlot" +
"\n" +
"Java.  O CoPlot Java trabalha basicamente como o CoDraw DOS: é um programa de" +
"\n" +
"desenho.  Você cria desenhos criando objetos de desenho e manipulando seus" +
"\n" +
"atributos.  O CoPlot Java tem um novo tipo de objeto que o CoDraw DOS não" +
"\n" +
"tinha, o gráfico.  Com ele, você pode criar um ou mais gráficos no desenho." +
"\n" +
"Veja CoPlot 'Help : Lesson 1'." +
"\n" + 
"\n" + 
"* CoStat DOS" +
"\n" + 
"\n" + 
"O CoStat DOS é substituído diretamente pelo CoStat Java que existe como um" +
"\n" +
"programa separado e como parte integrante do CoPlot.  O Menu CoPlot 'Datafile'" +
"\n" +
"permite abrir e trabalhar com até 15 arquivos de dados por desenho.  Veja" +
"\n" +
"CoStat 'Help : Getting Started'." +
"\n" + 
"\n" + 
"* CoText DOS" +
"\n" + 
"\n" + 
"O CoText DOS é substituído diretamente pelo CoText Java que existe como um" +
"\n" +
"programa separado e parte integrante do CoPlot e CoStat (onde captura e exibe" +
"\n" +
"resultados dos procedimentos estatísticos).  Veja CoText 'Help : Getting" +
"\n" +
"Started'." +
"\n" + 
"\n" + 
"* Menus" +
"\n" + 
"\n" + 
"Os programas DOS tinham sua própria interface com o usuário.  O CoPlot Java" +
"\n" +
"usa uma interface mais padronizada, com um menu e várias caixas de diálogo" +
"\n" +
"com widgets (caixas de textos) padrão.  Veja a Árvore de Menu (Tree Menu)." +
"\n" + 
"\n" + 
"* Uau!? O menu do sistema de teclas DOS desapareceu!" +
"\n" + 
"\n" + 
"Sim. Desculpe.  Nós também gostávamos.  Você podia trabalhar com rapidez se" +
"\n" +
"você soubesse bem os programas e fosse um bom digitador.  Mas, hoje em dia," +
"\n" +
"a maioria dos usuários quer uma interface típica de  Windows/Mac/UNIX," +
"\n" +
"assim nós fizemos nosso melhor para mesclar os dois estilos. Uma vez" +
"\n" +
"acostumado, você verá que todas as características dos programas DOS ainda" +
"\n" +
"estão lá, freqüente e basicamente com os mesmos nomes, mas com uma interface" +
"\n" +
"um pouco alterada." +
"\n" + 
"\n" + 
"* Menus CoPlot 'Graph : File' DOS e CoDraw 'Global : File' DOS" +
"\n" + 
"\n" + 
"Estes menus são substituídos pelo menu CoPlot 'File' Java.  Por exemplo," +
"\n" +
"CoPlot 'Graph : File : Save' DOS é substituído por CoPlot 'File : Save' Java." +
"\n" + 
"\n" + 
"* Menus CoPlot e CoDraw 'Update Screen'" +
"\n" + 
"\n" + 
"Estes menus são substituídos pelo menu CoPlot 'Drawing' Java (para" +
"\n" +
"configurações relacionadas ao desenho atual) e pelo menu CoPlot 'Screen' Java" +
"\n" +
"(para configurações relacionadas à tela e para todos os desenhos)." +
"\n" + 
"\n" + 
"* Menu CoPlot DOS e CoDraw DOS 'Update Screen : Coordinates'" +
"\n" + 
"\n" + 
"Estes menus são substituídos pela caixa de diálogo CoPlot 'Drawing :" +
"\n" +
"Coordinates' Java.  Esta caixa de diálogo também controla a escala e o" +
"\n" +
"posicionamento do desenho na página impressa (que costuma ser parte do" +
"\n" +
"procedimento de impressão do CoPlot DOS e CoDraw DOS)." +
"\n" + 
"\n" + 
"* Objetos 'Line, Arrow, Bezier Line, Marker, Spline, Filled Area, Rectangle," +
"\n" +
"Bezier Filled Area and Spline Filled Area' do CoDraw DOS." +
"\n" + 
"\n" + 
"Todos aqueles tipos de objetos de desenho CoDraw DOS são substituídos pelo" +
"\n" +
"tipo de objeto 'Path' (caminho) do CoPlot Java.  Um objeto Path é uma série" +
"\n" +
"de pontos e um conjunto de atributos que descrevem como o objeto deve ser" +
"\n" +
"desenhado.  Ao mudar os atributos, você pode desenhar qualquer coisa que os" +
"\n" +
"objetos DOS fariam, e muito mais. Há um atributo que especifica se os pontos" +
"\n" +
"deveriam ser conectados por segmentos de linha diretos, seções de spline, ou" +
"\n" +
"usado como pontos de controle Bezier.  Há atributos separados para a cor de" +
"\n" +
"fundo, preenchimento(hatch) e cor de linha (perímetro).  Há muitos outros" +
"\n" +
"atributos." +
"\n" + 
"\n" + 
"* CoDraw DOS 'Circle' e 'Pie'" +
"\n" + 
"\n" + 
"Estes atributos são substituídos por objetos CoPlot Java 'Ellipse'.  A exemplo" +
"\n" +
"do objeto de caminho (path), objetos Elipse têm muitos atributos, podendo-se," +
"\n" +
"assim, desenhar muitos tipos diferentes de objetos." +
"\n" + 
"\n" + 
"* O CoPlot DOS Sempre Tinha Um Gráfico" +
"\n" + 
"\n" + 
"No CoPlot DOS, havia sempre um gráfico ativo na tela.  Mas o CoPlot Java" +
"\n" +
"inicialmente lhe mostra um desenho vazio sem objetos, nem mesmo um gráfico." +
"\n" +
"Se você quiser desenhar um gráfico, você tem que usar primeiro 'Create : Graph'" +
"\n" +
"(ou clicar o ícone de gráfico na extremidade esquerda da janela principal)" +
"\n" +
"para criar um gráfico." +
"\n" + 
"\n" + 
"* Menus do CoDraw DOS e CoPlot DOS" +
"\n" + 
"\n" +
"No CoPlot DOS, havia só um gráfico ativo, assim o sistema de menu era" +
"\n" +
"focalizado naquele gráfico.  A qualquer hora, você pode identificar uma" +
"\n" +
"parte de um gráfico (por exemplo, o 'X Axis : Title') e, então, editar os" +
"\n" +
"atributos desta parte. No CoPlot Java, pode haver muitos gráficos (e outros" +
"\n" +
"objetos de desenho) no desenho, assim você tem que escolher o gráfico primeiro" +
"\n" +
"(identifique-o como o objeto de desenho que você quer editar).  Então você" +
"\n" +
"pode identificar uma parte do gráfico (por exemplo, 'X Axis : Title 1' na" +
"\n" +
"caixa de diálogo 'Edit : Graph') e editar seus atributos." +
"\n" + 
"\n" + 
"* Procedimento 'Edit' no CoDraw DOS" +
"\n" + 
"\n" + 
"Para escolher um objeto clique nele ou use o procedimento Java CoPlot 'Edit :" +
"\n" +
"Pick One' ou use o botão 'Pick One' da barra de ferramentas.  Ou, se nenhuma" +
"\n" +
"caixa de diálogo estiver aberta, simplesmente clique no objeto. (Mac OS X:" +
"\n" +
"use Apple click.)" +
"\n" + 
"\n" + 
"* Procedimento 'Variety Edit' do CoDraw DOS" +
"\n" + 
"\n" + 
"Para escolher vários objetos de tipos diferentes, use o procedimento 'Edit :" +
"\n" +
"Any Type' do CoPlot Java.  Ou, use o botão azul 'E' no lado esquerdo da" +
"\n" +
"janela principal." +
"\n" + 
"\n" + 
"* Procedimento 'Just Edit' do CoDraw DOS" +
"\n" + 
"\n" + 
"Para identificar um tipo de objeto e então clicar em objetos do tipo que você" +
"\n" +
"quer editar, use uma das opções do 'Edit : Type'.  Ou, use um dos botões azuis" +
"\n" +
"'E' no lado esquerdo da janela principal." +
"\n" + 
"\n" + 
"* 'Individual Edit' do CoDraw DOS" +
"\n" + 
"\n" + 
"O 'Individual Edit' do CoDraw DOS oferecia uma maneira rápida de editar objetos" +
"\n" +
"individuais ou pontos individuais dentro de um objeto.  Esses procedimentos" +
"\n" +
"foram substituídos pelos procedimentos 'Edit : Objects' e 'Edit : Points' do" +
"\n" +
"CoPlot Java.  Procedimentos como estes, que são específicos de objetos de" +
"\n" +
"caminho (path objects) ('Insert Point, Delete Point, Break Path, Join Paths')" +
"\n" +
"podem ser localizados dentro da caixa de diálogo 'Edit : Path'." +
"\n" + 
"\n" + 
"* Importando arquivos .dra e .gra" +
"\n" + 
"\n" + 
"Use CoPlot Java 'File : Open : CoDraw DOS (.dra)' ou 'File : Open : CoPlot DOS" +
"\n" +
"(.gra)' para converter arquivos .dra ou .gra no formato de arquivo .draw do" +
"\n" +
"CoPlot Java.  A importação de arquivos .dra funciona bastante bem. Importação" +
"\n" +
"de .gra funciona bem também, mas pode haver pequenas imperfeições nos gráficos" +
"\n" +
"convertidos, o que exigirá ajustes à mão.  Os arquivos .draw do CoPlot Java" +
"\n" +
"são arquivos ASCII; assim, se você precisar, você pode editá-los com um editor" +
"\n" +
"de texto." +
"\n" + 
"\n" + 
"* Arquivos de Dados .dt" +
"\n" + 
"\n" + 
"O CoStat DOS estimulava você a descrever os arquivos de  dados em termos de" +
"\n" +
"variáveis, repetições e fatores com tratamentos.  O CoStat Java tem somente" +
"\n" +
"linhas e colunas.  O CoStat DOS só armazenava dados com precisão de 2 casas" +
"\n" +
"decimais.  O CoStat Java permite armazenar tipos diferentes de dados, inclusive" +
"\n" +
"dados de texto." +
"\n" + 
"\n" + 
"* Importando Arquivos .dt" +
"\n" + 
"\n" + 
"Use o CoStat Java 'File : Open : CoStat (.dt)' para importar arquivos .dt mais" +
"\n" +
"antigos para o novo formato de arquivos .dt do CoPlot Java.  O novo arquivo" +
"\n" +
".dt aceita muitos tipos diferente de dados (não só números reais com 2 casas" +
"\n" +
"decimais), inclusive carateres alfa-numéricos (strings) de qualquer tamanho." +
"\n" +
"No CoPlot os carateres alfa-numéricos (strings)são bastante úteis e práticos" +
"\n" +
"porque permitem plotar rótulos de texto ao lado de pontos de dados." +
"\n" + 
"\n" + 
"* Fonte de arquivos .fnt do CoPlot DOS e CoDraw DOS" +
"\n" + 
"\n" + 
"O CoPlot Java pode usar as fontes de arquivos .fnt DOS se você os copiar no" +
"\n" +
"novo diretório cohort6.  É melhor se você tiver três arquivos para cada família" +
"\n" +
"de fonte: name (a fonte regular), name-L (a fonte leve), name-b (a fonte em" +
"\n" +
"negrito).  O CoPlot DOS e o CoDraw DOS 'Update Screen : Font Load' são" +
"\n" +
"substituídos pelo CoPlot Java 'Drawing : Load Fonts'.  Infelizmente, o CoPlot" +
"\n" +
"Java ainda não tem um editor de caracteres para substituir o do CoDraw DOS." +
"\n" +
"O CoPlot Java aceita fontes de sistema na tela e na gravação para alguns tipos" +
"\n" +
"de arquivos de gráficos (notadamente PostScript)." +
"\n" + 
"\n" + 
"* Os Arquivos de Mapa .mp do CoPlot DOS" +
"\n" + 
"\n" + 
"O CoPlot Java pode usar os Arquivos de Mapa .mp do DOS se você os copiar no" +
"\n" +
"novo diretório cohort6." +
"\n" + 
"\n" + 
"* Salvando arquivos .draw do CoPlot Java como arquivos .dra ou .gra" +
"\n" + 
"\n" + 
"Desculpe. Você não pode. O CoPlot Java tem tantas características novas que" +
"\n" +
"seria impossível fazer um trabalho, mesmo razoavelmente bom, de geração de" +
"\n" +
"arquivos .gra.  Seria possível fazer um trabalho simplista de geração de" +
"\n" +
"arquivos .dra mas muitas informações seriam perdidas e os resultados seriam" +
"\n" +
"difíceis de serem trabalhados, o que você não deseja.  Por favor, aceite os" +
"\n" +
"programas novos e não se prenda aos programas antigos." +
"\n" + 
"\n" + 
"* Salvando os arquivos .dt do CoStat Java como arquivos .dt do CoStat DOS" +
"\n" + 
"\n" + 
"Desculpe. Você não pode. Como o CoStat Java aceita dados alfa-numéricos" +
"\n" +
"(String) e o  CoStat DOS não, alguns dados seriam perdidos.  Se você" +
"\n" +
"realmente precisar abrir dados do CoStat Java no CoStat DOS, use CoStat Java" +
"\n" +
"'File : Save As : File Type : ASCII - Comma Separated'.  Pelo menos os dados" +
"\n" +
"numéricos podem ser transferidos." +
"\n" + 
"\n" + 
"* Cores" +
"\n" + 
"\n" + 
"No CoPlot DOS e no CoDraw DOS, haviam 9 paletas de 16 cores cada.  No CoPlot" +
"\n" +
"Java há uma paleta de 142 cores.  E você também pode criar e usar qualquer" +
"\n" +
"cor que desejar." +
"\n" + 
"\n" + 
"* CoPlot 'Top X Axis' e 'Right Y Axis'" +
"\n" + 
"\n" + 
"Se você quiser ter somente os mesmos marcadores de escala e rótulos no topo" +
"\n" +
"do eixo de X ou à direita do eixo de Y, use Java CoPlot 'Edit : Graph : X" +
"\n" +
"(or Y) Axis : Overview : Visible : Both Axes'.  Ou você pode usar o 'Visible :" +
"\n" +
"Both Axes' para partes individuais do gráfico, por exemplo o 'X Axis : Labels'." +
"\n" + 
"\n" + 
"Se você quiser uma escala diferente de eixos, marcadores de escala diferentes," +
"\n" +
"rótulos diferentes ou se você quiser plotar um conjunto de dados com o eixo" +
"\n" +
"direito de Y, você precisa fazer dois gráficos." +
"\n" + 
"\n" + 
"   1) Crie um gráfico que plote um dos conjuntos de dados e use somente o eixo" +
"\n" +
"      esquerdo de Y." +
"\n" + 
"\n" + 
"   2) Clique o botão 'X Axis' e use 'Low' e 'High' para valores numéricos" +
"\n" +
"      específicos." +
"\n" + 
"\n" + 
"   3) Use 'Copy' na caixa de diálogo 'Edit : Graph'para fazer uma cópia do" +
"\n" +
"      gráfico sem movê-lo." +
"\n" + 
"\n" + 
"   4) Agora que o gráfico selecionado é o segundo, mude o conjunto de dados da" +
"\n" +
"      variável Y e clique o botão 'Y Axis' e mude o eixo 'Visible' para" +
"\n" +
"      'Opposite'." +
"\n" + 
"\n" + 
"   5) Para edições futuras lembre-se que você pode usar o procedimento 'Pick" +
"\n" +
"      List' para escolher qualquer um ou ambos os gráficos." +
"\n" + 
"\n" + 
"* CoPlot DOS 'Graph : File : Group' e 'Quick Switch'" +
"\n" + 
"\n" + 
"Sabendo-se, agora, que gráficos são somente outros tipos  de objetos de" +
"\n" +
"desenho, é fácil ter múltiplos gráficos em um desenho.  Não há mais necessidade" +
"\n" +
"do CoPlot DOS 'Grouped Graph' (para obter múltiplos gráficos na tela) ou do" +
"\n" +
"'Graph : File : Quick Switch' (para alternar rapidamente entre vários gráficos" +
"\n" +
"diferentes).  No CoPlot Java, você pode obter múltiplos gráficos de várias" +
"\n" +
"maneiras diferentes:" +
"\n" + 
"\n" + 
"   * Use 'Create : Graph' várias vezes." +
"\n" + 
"\n" + 
"   * Use 'Edit : Graph : Copy' para fazer cópias de um gráfico existente." +
"\n" + 
"\n" + 
"   * Use o novo 'Create : Graph Array' para fazer uma série de gráficos em um" +
"\n" +
"     único passo." +
"\n" + 
"\n" + 
"* CoPlot DOS 'Graph : File : Save As Draw'" +
"\n" + 
"\n" + 
"No CoPlot DOS, se você quisesse desenhar algo diferente de um gráfico, você" +
"\n" +
"tinha que usar 'Graph : File : Save As Draw' e então usar CoDraw DOS.  No" +
"\n" +
"CoPlot Java o gráfico já faz parte de um desenho, assim você pode usar as" +
"\n" +
"várias opções 'Create' para desenhar outras coisas no desenho.  Veja 'Help :" +
"\n" +
"Lesson 1'." +
"\n" + 
"\n" + 
"No CoPlot DOS, você também tinha que usar 'Graph : File : Save As Draw' para" +
"\n" +
"editar as partes de um gráfico de maneiras pouco comuns no CoDraw.  No CoPlot" +
"\n" +
"Java, você pode usar 'Edit : Graph : Graph : Save As Drawing Objects' para" +
"\n" +
"converter um gráfico em uma coleção de objetos de desenho e editá-los" +
"\n" +
"imediatamente." +
"\n" + 
"\n" + 
"* Gráficos 'Origin' do CoPlot DOS" +
"\n" + 
"\n" + 
"No CoPlot DOS, este gráfico  era um tipo separado.  No CoPlot Java use um" +
"\n" +
"gráfico XY, mas fixe 'Edit : Graph : Graph : Overview : Draw XY Graph As" +
"\n" +
"Origin Graph'." +
"\n" + 
"\n" + 
"* Gráficos 'Histogram' e '3D Histogram' do CoPlot DOS" +
"\n" + 
"\n" + 
"No CoPlot DOS, estes gráficos eram tipos separados.  No CoPlot Java," +
"\n" +
"'Histogram' é somente um tipo de representação de conjuntos de dados em" +
"\n" +
"gráficos XY, e '3D Histogram' é somente um tipo de 'Dataset Representation'" +
"\n" +
"em gráficos 3D do CoPlot DOS." +
"\n" + 
"\n" + 
"* Gráficos 'Grouped Bars, Stacked Bars, 100% Bars' do CoPlot DOS" +
"\n" + 
"\n" + 
"No CoPlot DOS, eles eram gráficos separados.  No CoPlot Java, eles são" +
"\n" +
"'Dataset Representations' diferentes  em gráficos XY.  Quando o CoPlot Java" +
"\n" +
"desenha um gráfico, ele avisa se estas representações estão em uso, procura" +
"\n" +
"todos os arquivos de dados que estão sendo usados e os plota adequadamente." +
"\n" +
"Uma vantagem desta abordagem é que você pode misturar estas representações" +
"\n" +
"facilmente com outras representações no mesmo gráfico XY." +
"\n" + 
"\n" + 
"* Gráficos 'N-Channel, Matrix, Multivariate Bar' do CoPlot DOS" +
"\n" + 
"\n" + 
"No CoPlot DOS, estes gráficos eram separados e eram plotados como o que" +
"\n" +
"parecia ser uma série de gráficos XY.  No CoPlot Java, eles são todos" +
"\n" +
"substituídos por 'Create : Graph Array' que ajuda você a montar e manusear" +
"\n" +
"uma série de gráficos XY 2D.  Uma vantagem desta abordagem é que você pode" +
"\n" +
"estabelecer diferentes escalas do eixo Y para cada gráfico.  Ou, você pode" +
"\n" +
"colocar dois conjuntos de dados em um dos gráficos." +
"\n" + 
"\n" + 
"* 'Data Indicates' do CoPlot DOS" +
"\n" + 
"\n" + 
" * Para o conjunto de dados, selecione 'Representation : Markers/Labels'." +
"\n" + 
" * Coloque 'Labels' na coluna com os valores que você quer exibir. Você pode" +
"\n" +
"   usar CoStat 'Edit : Insert Columns' e 'Transformations : Indices To Strings'" +
"\n" +
"   para fazer uma nova coluna com valores derivados de alguma outra coluna." +
"\n" + 
" * Selecione 'Position: 5) Center Center'." +
"\n" + 
" * Coloque 'Marker Type' para um dos marcadores que não está sendo usasdo (#48?)." +
"\n" + 
"\n" + 
"* Comandos de Texto Embutidos do CoDraw e CoPlot" +
"\n" + 
"\n" + 
"Os comandos de texto embutido do CoPlot DOS e CoDraw DOS que geravam caracteres" +
"\n" +
"incomuns são substituídos por entidades características HTML CoPlot Java em" +
"\n" +
"que todos começam com '&' e terminam com ';'.  Por exemplo, '&Aacute;' gera Á." +
"\n" +
"Em todas as situações em que podem ser usadas entidades características, o" +
"\n" +
"CoPlot Java tem um botão '&' que faz surgir uma janela que ajuda a escolher os" +
"\n" +
"caracteres da lista.  Ou você pode simplesmente escrever os nomes nas caixas" +
"\n" +
"de texto.  Todos os caracteres que estavam disponíveis nos programas DOS estão" +
"\n" +
"disponíveis no CoPlot Java, e muitos mais." +
"\n" + 
"\n" + 
"Os comandos de texto embutidos do CoPlot DOS e CoDraw DOS que eram comandos de" +
"\n" +
"formatação são substituídos por etiquetas de texto embutido HTML do CoPlot" +
"\n" +
"Java em que todas começam com '<' e terminam com '>'.  Por exemplo, '<b>'" +
"\n" +
"torna negrito o texto à frente e '</b>' desfaz o negrito para o texto" +
"\n" +
"subsequente.  Em situações onde podem ser usadas etiquetas, o CoPlot Java tem" +
"\n" +
"um botão '<>' que faz surgir uma janela que o auxilia a escolher as etiquetas" +
"\n" +
"de uma lista.  Ou você pode simplesmente escrever as etiquetas na caixa de" +
"\n" +
"texto.  Todos os comandos de formatação que estavam disponíveis nos programas" +
"\n" +
"DOS estão disponíveis no CoPlot Java, e muitos mais." +
"\n" + 
"\n" + 
"* Equações do CoStat DOS e CoPlot DOS" +
"\n" + 
"\n" + 
"CoStat e CoPlot Java aceitam equações que são bem parecidas às equações do" +
"\n" +
"CoStat DOS e CoPlot DOS (veja Using Equations), mas as equações novas aceitam" +
"\n" +
"um número muito maior de funções embutidas e podem ser usadas para" +
"\n" +
"processamento de carateres alfanumérico como também para processamento" +
"\n" +
"numérico.  Veja 'Using Equations'." +
"\n" + 
"\n" + 
"* Macros" +
"\n" + 
"\n" + 
"Macros no CoPlot Java e CoStat Java são tão fáceis de usar como os macros" +
"\n" +
"dos programas DOS (comece gravando com 'Macro : Record'; depois use 'Macro :" +
"\n" +
"Play').  Mas os novos macros podem ser bastante estendidos porque eles" +
"\n" +
"armazenaram comandos codificados (não só batidas de tecla) e porque eles usam" +
"\n" +
"uma linguagem (veja The Macro Language) que aceitam variáveis, estruturas de" +
"\n" +
"controle ('if, else, for, while' etc.), procedimentos, etc." +
"\n" + 
"\n" + 
"Como os macros DOS só armazenavam batidas de tecla, não há como o CoPlot Java" +
"\n" +
"ou CoStat Java convertê-los automaticamente para uso no CoPlot Java ou CoStat" +
"\n" +
"Java.  Nós recomendamos que você abra os arquivos  macro antigos em um editor" +
"\n" +
"de texto (como CoPlot 'Edit : Show CoText'), assim você poderá vê-los enquanto" +
"\n" +
"grava a substituição de macros em CoPlot Java." +
"\n" + 
"\n" + 
"Os macros DOS aceitavam uma estrutura chamada 'Display Yes/No/Off'." +
"\n" +
"Atualmente, não há nada comparável a isto nos programas novos." +
"\n" + 
"\n" + 
"* Technical Support" +
"\n" + 
"\n" + 
"O suporte técnico continua o mesmo - gratuito. Você pode telefonar, mandar" +
"\n" +
"e-mail para (info@software.example), enviar fax ou remeter suas perguntas para" +
"\n" +
"CoHort Software." +
"\n" + 
"\n" + 
"\n"; 
}


    /**
     * Returns a quick-start recipe for plotting a data file on a graph. It has twelve numbered
     * top-level steps. Steps 2 and 4 contain lettered sub-steps such as "2a)", which are indented
     * two spaces, and their continuation lines are indented six spaces so they line up under the
     * step text. Adding or removing a step means renumbering every later step by hand, because the
     * numbers are plain text inside the literals. The method uses only literals, so every call
     * returns the same String instance.
     */
    public String helpQuickGraph() { return 
  "" + 
"Rápido: Plote seus dados em um gráfico." +
"\n" + 
"\n" + 
"É melhor ler todo o 'Help : Lessons' primeiro. Mas se você não tiver tanto" +
"\n" +
"tempo, simplesmente siga estas breves instruções." +
"\n" + 
"\n" + 
"[Observe: Nós poderíamos apresentar somente alguns 'truques'.  Mas julgamos" +
"\n" +
"que é melhor que você aprenda a usar as diferentes partes do programa de forma" +
"\n" +
"a poder usá-las em qualquer ordem e de outras maneiras.]" +
"\n" + 
"\n" + 
"1) Escolha 'Datafile : 1' para abrir o CoStat." +
"\n" + 
"\n" + 
"2) No CoStat:" +
"\n" + 
"\n" + 
"  2a) Se você tiver um arquivo de dados Excel, Quattro, dBASE, Paradox, etc.," +
"\n" +
"      escolha: 'File : Open : MS Windows' para abrir o arquivo." +
"\n" + 
"\n" + 
"      Se você tiver um arquivo de dados ASCII, escolha: 'File : Open : ASCII'." +
"\n" + 
"  2b) Confira os dados para ter certeza de que tudo tenha sido importado" +
"\n" +
"      corretamente. Se você precisar fazer alterações no arquivo de dados," +
"\n" +
"      faça-as agora.  Por exemplo, veja 'Transformations : Transform (numeric)'." +
"\n" + 
"\n" + 
"  2c) Escolha 'File : Save As' para gravar os dados como um arquivo CoStat" +
"\n" +
"      .dt. Por favor, mude o nome do arquivo de 'untitled' para um nome" +
"\n" +
"      qualquer." +
"\n" + 
"\n" + 
"  2d) Escolha 'File : Exit'." +
"\n" + 
"\n" + 
"3) Escolha 'Create : Graph' e clique no desenho para criar o gráfico de fato." +
"\n" + 
"\n" + 
"4) Na caixa de diálogo 'Edit : Graph':" +
"\n" + 
"\n" + 
"  4a) Escolha 'Dataset : New Dataset' e mude 'X', 'Y', 'Representation'," +
"\n" +
"      'Color' ou outros atributos do conjunto de dados até que ele fique como" +
"\n" +
"      você deseja." +
"\n" + 
"\n" + 
"  4b) Escolha 'Graph : Overview' se você quiser mudar o tamanho ou a posição" +
"\n" +
"      do gráfico." +
"\n" + 
"\n" + 
"  4c) Escolha 'Graph : Title 1' se você quiser mudar o título do gráfico." +
"\n" + 
"\n" + 
"  4d) Escolha 'X Axis : Overview' se você quiser mudar a escala do eixo" +
"\n" +
"      ('Low' e 'High') ou o 'Type' do eixo (por exemplo, um 'Log' eixo)." +
"\n" + 
"\n" + 
"  4e) Escolha 'Legend' se você quiser mudar a legenda." +
"\n" + 
"\n" + 
"  4f) Escolha outras partes do gráfico (por exemplo, 'X Axis : Title 1') e" +
"\n" +
"      mude seus atributos até que fique como você deseja." +
"\n" + 
"\n" + 
"5) Cique o botão 'Zoom -' da barra de ferramentas.  A área branca é a área de" +
"\n" +
"   desenho.  Objetos de desenho (como gráficos) que você cria na área de" +
"\n" +
"   desenho ficarão visíveis quando você imprimir o desenho ou gravá-los em um" +
"\n" +
"   arquivo .gif.  A área de gráfico clara representa o papel (se você imprimir" +
"\n" +
"   o desenho)." +
"\n" + 
"\n" + 
"6) Escolha 'Drawing : Coordinates'." +
"\n" + 
"\n" + 
"7) Arraste cada bloco para as extremidades internas da área de desenho, de" +
"\n" +
"   forma que a área de desenho seja ligeiramente maior que a de seu gráfico." +
"\n" + 
"\n" + 
"8) Clique 'Center The Drawing' (para centrar o desenho). Ou arraste o bloco" +
"\n" +
"   para o canto esquerdo inferior da área de desenho para posicionar o desenho" +
"\n" +
"   na página." +
"\n" + 
"\n" + 
"9) Escolha 'File : Save As : CoPlot (.draw)' para dar ao desenho um novo nome" +
"\n" +
"   e salvá-lo em um arquivo." +
"\n" + 
"\n" + 
"10) Escolha 'File : Save As : GIF89a' para gravar o desenho em um arquivo .gif." +
"\n" + 
"\n" + 
"11) Use 'File : Print' para imprimir o desenho." +
"\n" + 
"\n" + 
"12) Se você quiser fazer alguma alteração no gráfico, você precisa escolher o" +
"\n" +
"    gráfico primeiro, clicar o botão 'Pick One' da barra de ferramentas e," +
"\n" +
"    então, clicar no centro do gráfico." +
"\n" + 
"\n"; 
}


    /**
     * Returns the quick-start recipe for plotting data on a map, in eight numbered steps with
     * lettered sub-steps under steps 1, 3 and 5. The Windows directory in step 1b is written with
     * "\\" so that single backslashes appear in the output, for the same escape reason as in
     * lesson5. The "!!!" paragraph inside step 1 is indented to line up with the sub-steps around
     * it. Like the other all-literal methods, this one compiles to a single constant, and no value
     * is computed at run time.
     */
    public String helpQuickMap() { return 
  "" + 
"Rápido: Plote seus dados em um mapa." +
"\n" + 
"\n" + 
"É melhor ler todo o 'Help : Lessons' primeiro.  Mas se você tiver espírito de" +
"\n" +
"aventura, simplesmente siga estas breves instruções." +
"\n" + 
"\n" + 
"[Observe: Nós poderíamos ter apresentado apenas alguns 'truques', mas julgamos" +
"\n" +
"que é melhor que você aprenda a usar as diferentes partes do programa, de" +
"\n" +
"maneira a poder usá-los em qualquer ordem e de outras maneiras.]" +
"\n" + 
"\n" + 
"No CoPlot, 'maps' são gráficos que plotam dados de arquivos de mapas especiais" +
"\n" +
"que vêm com o CoPlot.  O CoPlot vem com dados de arquivos de mapa mundi que" +
"\n" +
"são úteis para fazer desde mapas do mundo inteiro até mapas de um estado" +
"\n" +
"norte-americano.  O CoPlot também vem com arquivos de dados de mapa detalhados" +
"\n" +
"para o EUA (dividido em 21 regiões)." +
"\n" + 
"\n" + 
"Você também pode plotar seus dados de latitude e de longitude nos mapas do" +
"\n" +
"CoPlot.  A exemplo de outros conjuntos de dados do CoPlot, você pode plotar os" +
"\n" +
"dados de muitas maneiras diferentes (por exemplo, como marcadores, linhas, ou" +
"\n" +
"áreas cheias)." +
"\n" + 
"\n" + 
"1) Embora você possa fazer um mapa começando com 'Create : Graph' e usando," +
"\n" +
"   depois, repetidamente, 'Map : New Layer', há um modo mais fácil.  Nós" +
"\n" +
"   recomendamos que você comece com um dos exemplos de mapas que vêm com o" +
"\n" +
"   CoPlot. Modifique-o e, então, grave-o com um nome diferente." +
"\n" + 
"\n" + 
"   1a) Selecione 'File : Open : CoPlot (.draw)'." +
"\n" + 
"\n" + 
"   1b) Mude o diretório para o diretório CoHort (em Windows, provavelmente" +
"\n" +
"       c:\\Program File\\cohort6)." +
"\n" + 
"\n" + 
"   1c) Procure arquivos que começam com 'map'.  Você pode escolher arquivos" +
"\n" +
"       mapworld.draw (para um mapa mundi), mapusa.draw (para mapas de grandes" +
"\n" +
"       regiões), e um ou mais arquivos denominados map[um número] .draw (para" +
"\n" +
"       mapas norte-americanos detalhados)." +
"\n" + 
"\n" + 
"   !!! Se você não conseguir ver nenhum arquivo map*.draw, você precisa" +
"\n" +
"       reinstalar o CoPlot do CD no mesmo diretório.  Se você quiser somente" +
"\n" +
"       arquivos de dados de mapa mundi, selecione a instalação de CD" +
"\n" +
"       'Standard'.  Se você quiser arquivos de mapa mundi e de mapa" +
"\n" +
"       norte-americano detalhado, selecione a instalação de CD 'Everything'." +
"\n" +
"       Se você estiver usando a versão teste do CoPlot, você pode obter," +
"\n" +
"       gratuitamente, os arquivos de dados de mapa na web site do CoHort" +
"\n" +
"       (http://www.software.example/optional.html) e descompactá-los no diretório" +
"\n" +
"       CoHort." +
"\n" + 
"\n" + 
"   1d) Abra os arquivos de mapa .draw que mais o interesse. Em alguns" +
"\n" +
"       segundos, você deve ver aquele mapa." +
"\n" + 
"\n" + 
"2) Escolha 'Datafile : 1' para abrir o CoStat." +
"\n" + 
"\n" + 
"3) No CoStat:" +
"\n" + 
"\n" + 
"  3a) Se você tiver um arquivo de dados Excel, Quattro, dBASE, Paradox, etc.," +
"\n" +
"      escolha: 'File : Open : MS Windows' para abrir o arquivo." +
"\n" + 
"\n" + 
"      Se você tiver um arquivo de dados ASCII, escolha: 'File : Open : ASCII'." +
"\n" + 
"\n" + 
"  3b) Confira os dados para ter certeza de que tudo tenha sido importado" +
"\n" +
"      corretamente. Se você precisar fazer alterações no arquivo de dados," +
"\n" +
"      faça-as agora.  Por exemplo, veja 'Transformations : Transform (numeric)'." +
"\n" + 
"\n" + 
"  3c) Escolha 'File : Exit'." +
"\n" + 
"\n" + 
"4) Para editar o mapa, você precisa primeiro selecioná-lo ('pick').  Clique o" +
"\n" +
"   botão 'Pick One' da barra de ferramentas e clique no centro do gráfico." +
"\n" + 
"\n" + 
"5) Na caixa de diálogo 'Edit : Graph':" +
"\n" + 
"\n" + 
"  5a) Escolha 'Graph : Overview'.  O atributo 'Type' permite mudar a projeção" +
"\n" +
"      usada para o mapa.  As projeções oferecidas são: Conic, Mercator, e" +
"\n" +
"      Orthographic (para visualizações do mundo inteiro).  (Note que mapas" +
"\n" +
"      Conic não podem ultrapassar a linha do equador. Você obterá resultados" +
"\n" +
"      absurdos se tentar.)" +
"\n" + 
"\n" + 
"  5b) Escolha 'Graph : Make Map'." +
"\n" + 
"\n" + 
"      Se você abrir arquivos mapusa.draw ou mapworld.draw e se você quiser" +
"\n" +
"       mudar o centro do mapa radicalmente, use 'Search For' e, então," +
"\n" +
"      'Pick' para escolher um centro diferente para o mapa." +
"\n" + 
"\n" + 
"      Ou você pode mudar o centro e escala de qualquer mapa com 'Center X,Y'" +
"\n" +
"      e 'Range X,Y'. Os botões '+' e '-' são particularmente úteis." +
"\n" + 
"\n" + 
"  5c) A informação geográfica sobre mapas (por exemplo, limites nacionais e" +
"\n" +
"      estatais, lagos, rios, cidades) vem dos arquivos de dados de mapa e é" +
"\n" +
"      plotado como uma série de camadas (layers) (veja 'Map: 1,2,3'). Cada" +
"\n" +
"      tipo de informação é plotada como uma camada(layer) separada.  O CoPlot" +
"\n" +
"      permite adicionar camadas novas, excluir camadas, e mudar a ordem na" +
"\n" +
"      qual as camadas são tiradas.  E para cada camada há muitos atributos" +
"\n" +
"      (como 'Background Color' e 'Line Color') que determina a aparência" +
"\n" +
"      da camada." +
"\n" + 
"\n" + 
"      Por exemplo, se você quiser mudar a cor de fundo das nações, escolha a" +
"\n" +
"      camada 'Nation' do 'Map' e mude o atributo 'Background Color'.  Esta é" +
"\n" +
"      uma boa hora para treinar com as camadas do mapa e seus atributos." +
"\n" + 
"\n" + 
"  5d) Escolha 'Dataset : New Dataset' e mude 'X', 'Y', 'Representation'," +
"\n" +
"      'Color' ou outros atributos do conjunto de dados até que seus dados" +
"\n" +
"      fiquem como você deseja." +
"\n" + 
"\n" + 
"  5e) Escolha 'Graph : Title 1' se você quiser mudar o título do gráfico." +
"\n" + 
"\n" + 
"  5f) Escolha 'Legend' se você quiser mudar a legenda." +
"\n" + 
"\n" + 
"  5g) Escolha outras partes do gráfico (por exemplo, 'All Axes : Grid 1') e" +
"\n" +
"      mude seus atributos até ficar como você deseja." +
"\n" + 
"\n" + 
"6) Escolha 'File : Save As : CoPlot (.draw)' para dar ao desenho um novo nome" +
"\n" +
"   e salvá-lo em um arquivo." +
"\n" + 
"\n" + 
"7) Escolha 'File : Save As : GIF89a' para salvar o desenho em um arquivo .gif." +
"\n" + 
"\n" + 
"8) Use 'File : Print' para imprimir o desenho." +
"\n" + 
"\n"; 
}


}
