/*
 * Supplies the Portuguese text of the CoStat help sections and the three lessons as long string
 * values. Each public method builds one multi-line string from literals joined with "+" and
 * returns it. The methods keep no state and do not depend on each other, so they can be called in
 * any order and any number of times. The class implements STranslate2, and each method fills one
 * help or lesson section under that interface. Line breaks come only from the embedded "\n"
 * escapes, so the wrapping written into the literals is the wrapping the reader sees.
 */
package com.selvinex;

/**
 * STranslate2Portuguese has the Portuguese (language) translations for CoStat 
 * lessons and help texts.
 *
 */
public class STranslate2Portuguese implements STranslate2 {

    /**
     * No-argument constructor with an empty body. The class declares no fields, so every instance
     * behaves the same, and an instance needs no setup before any method is called.
     */
    public STranslate2Portuguese() { }

    /** Translate getting started section. */
    public String gettingStarted() {
        // Builds a new string on each call by joining the literals in order. The value of
        // String2.Pro is inserted right after the CoStat name in the welcome line, so whatever
        // that field holds shows up there with no space before the period. The text between the
        // "start of translated section" and "end of translation section" markers is Portuguese.
        // The menu names in quotes, such as 'File : New' or 'Transformations : Transform', are
        // left in English and should stay so when the prose is edited. The result ends with two
        // "\n", which leaves a blank line after the last paragraph.
        return 
        "Bem-vindo ao CoStat" + String2.Pro + ".\n" +
        "\n" +
        //start of translated section
        "O que é o CoStat? O CoStat é editor de arquivo de dados e programa\n" +
        "de estatística. O CoStat pode ser usado como um programa independente\n" +
        "e como editor de arquivos do CoPlot. Ele se assemelha muito a uma\n" +
        "planilha eletrônica. Como só armazena dados (não formulas), permite\n" +
        "que se dê um nome a cada coluna e exige que todos os valores sejam de\n" +
        "mesmo tipo, ele se assemelha mais a um programa de banco de dados do\n" +
        "que a uma planilha eletrônica.  Este formato exige um pouco mais de\n" +
        "tempo para montar, mas apresenta vantagens importantes:\n" +
        "\n" +
        "1) como as colunas têm nomes, você pode recorrer a esses nomes ao\n" +
        "usar o CoStat e o CoPlot. Isto torna os programas muito mais fáceis\n" +
        "de usar.  Por exemplo, é mais fácil, mais claro e menos propenso a\n" +
        "erros quando se diz que se quer saber se os dados das colunas \n" +
        "'Height' e 'Weight' são correlacionados do que se A1:A7 e D1:D7 são\n" +
        "correlacionadas.\n" +
        "\n" +
        "2) O CoStat armazena dados eficazmente, em 1/2 a 1/128 do espaço\n" +
        "necessário em uma planilha eletrônica (dependendo do tipo de dados).\n" +
        "Assim, não desperdiça memória ou espaço de disco.\n" +
        "\n" +
        "3) O CoStat pode acessar e processar os dados mais eficientemente.\n" +
        "Isto faz o CoStat e o CoPlot rodarem mais rapidamente.\n" +
        "\n" +
        "Crie um arquivo de dados - há várias modos de entrar com dados no\n" +
        "CoStat:\n" +
        "\n" +
        "* Use 'File : New' para criar uma nova tabela de dados com um número\n" +
        "especificado de linhas e colunas. Então digite os dados.\n" +
        "\n" +
        "* Use 'File : Open : Type : Clipboard' para colar dados que você\n" +
        "colocou na área de transferência de algum outro programa.\n" +
        "\n" +
        "* Use 'File : Open' para importar dados de um arquivo de dados ASCII,\n" +
        "dBASE, binário, CoStat .dt, ou outro tipo de arquivo.\n" +
        "\n" +
        "O Menu Sistem - abre caixas de diálogo para trabalhar com os dados.\n" +
        "Cada uma das caixas de diálogo tem uma descrição curta de sua\n" +
        "utilidade. Uma descrição mais completa pode ser localizada no manual\n" +
        "(o manual impresso ou o manual HTML no costat.htm).\n" +
        "\n" +
        "Os menus são:\n" +
        "\n" +
        "* O menu 'File' - que tem procedimentos para abrir, salvar e imprimir\n" +
        "arquivos de dados.\n" +
        "\n" +
        "* O menu 'Edit' - que tem procedimentos para manipular as linhas e\n" +
        "colunas de dados (por exemplo, Inserir, Excluir, Mover, Copiar, Tipo,\n" +
        "Grau).\n" +
        "\n" +
        "* O menu 'Transformations' - que tem opções para manipular os valores\n" +
        "dos dados (por exemplo, Acumular, Arredondar, Smooth, e Transformar).\n" +
        "Diferentemente de um programa de planilha eletrônica, onde você pode\n" +
        "entrar com fórmulas para definir células individuais, no procedimento\n" +
        "'Transformations : Transform' do CoStat a fórmula é aplicada a colunas\n" +
        "inteiras. Por exemplo, você pode somar as colunas 1 e 2 e colocar os\n" +
        "resultados na coluna 3 usando a equação 'col(1)+col(2)'.\n" +
        "\n" +
        "* O menu 'Statistics' - tem opções para executar testes estatísticos\n" +
        "dos dados, inclusive ANOVA, estatísticas descritivas, e regressão.\n" +
        "\n" +
        "* O menu 'Screen' - tem opções associadas a suas preferências\n" +
        "relacionadas a aparência dos dados na tela como, por exemplo, Font\n" +
        "Size (tamanho da fonte) Text Color (cor do texto), Background Color\n" +
        "(cor de fundo), Language (idioma). Estas preferências são aplicadas\n" +
        "a todos os arquivos de dados (não somente aos arquivos de dados\n" +
        "atuais) e são gravadas automaticamente (em um arquivo chamado\n" +
        "costat.pref) para uso posterior do CoStat.\n" +
        "\n" +
        "* O menu 'Macro' - tem opções que permitem gravar e rodar um macro\n" +
        "(uma série de ações do usuário, armazenada em um arquivo, para\n" +
        "poder ser rodado posteriormente).\n" +
        "\n" +
        "* O menu 'Help' - fornece diferentes tipos de informações sobre o\n" +
        "programa.\n" +
        "\n" +
        "O On-line Manual - Se você não puder entender alguma coisa, tente\n" +
        "localizar e ler a seção pertinente do manual on-line (use um browser\n" +
        "para visualizar costat.htm).\n" +
        //end of translation section
        "\n" +
        "\n"; 
    }

    /** Translate shortcuts section. */
    public String shortcuts() {
        // Returns the shortcut list as one string. It starts with a two-line subtitle and no title
        // line, unlike switchingFromDOS. Each shortcut is a pair of bullets. The first "*" line
        // states the action and the second "*" line gives the keys, and continuation lines are
        // indented two spaces so they line up under the bullet text. Key names such as Ctrl+C,
        // PgUp and Home, and the quoted menu paths, are kept as they appear in the program. Only
        // the surrounding Portuguese wording is translated. The string ends with "\n\n".
        return //subtitle
               "A seguir estão listados os comandos de atalho (shortcuts) que não\n" +
               "estão listados nos menus.\n" +
               "\n" +
               //start of translated section
               "Tanto quanto possível, os comandos do CoStat se assemelham aos\n" +
               "comandos do Microsoft Word. Este não é um endosso ao Word, somente\n" +
               "um reconhecimento ao que é o conjunto de comandos mais comumente\n" +
               "usado. Também, na medida do possível, o CoStat e o CoText usam os\n" +
               "mesmos comandos.  O Microsoft Excel tem uma estrutura de comando\n" +
               "semelhante, mas um pouco mais complexa.\n" +
               "\n" +
               "* Mover para cima, para baixo, à direita ou à esquerda.\n" +
               "* Use as teclas de seta. Ou clique na célula desejada com o botão\n" +
               "  esquerdo do mouse. Ou use as barras de rolagem.\n" +
               "\n" +
               "* Mover para a próxima ('next') célula.\n" +
               "* Pressione Enter ou Tab. A próxima célula pode estar  à direita ou\n" +
               "  abaixo da célula atual, dependendo da situação do 'Screen: Cursor\n" +
               "  Movement'. Para mover para a célula anterior, use Shift Tab.\n" +
               "\n" +
               "* Visualize uma linha de dados acima ou abaixo.\n" +
               "* Use Ctrl+Seta para cima ou Ctrl+Seta para baixo. (MS Word usa\n" +
               "  Ctrl+ Seta para cima e Ctrl+ Seta para baixo para mover o cursor.)\n" +
               "  Ou use os botões de seta nas extremidades das barras de rolagem.\n" +
               "\n" +
               "* Mova para cima ou para baixo a tela inteira.\n" +
               "* Use as teclas PgUp e PgDn. Ou use Alt+Seta para cima e Alt+\n" +
               "  Seta para baixo. Ou clique acima ou abaixo do botão deslizante da\n" +
               "  barra de rolagem vertical.\n" +
               "\n" +
               "* Mover a tela para esquerda ou para a direita.\n" +
               "* Use Alt+Seta à esquerda e Alt+Seta à direita. Ou clique à\n" +
               "  esquerda ou à direita do botão deslizante da barra de rolagem\n" +
               "  horizontal.\n" +
               "\n" +
               "* Mover ao começo ou fim de uma linha.\n" +
               "* Use as teclas Home ou End. (Mac OS X: use Apple Seta à esquerda ou\n" +
               "  Apple Seta à direita.) Ou arraste o botão deslizante da barra de\n" +
               "  rolagem horizontal para as extremidades esquerda ou direita.\n" +
               "\n" +
               "* Mover para o começo ou fim do arquivo.\n" +
               "* Use Ctrl+Home ou Ctrl+End. (Mac OS X: Use as teclas Home ou End.\n" +
               "  Ou use as teclas Apple Seta para cima e Apple Seta para baixo.)\n" +
               "  Ou arraste o botão deslizante da barra de rolagem vertical em toda\n" +
               "  a  amplitude da barra.\n" +
               "\n" +
               "* Ir para uma célula específica.\n" +
               "* Logo abaixo da barra de botões de ícones existem duas caixas que\n" +
               "  exibem o nome da coluna atual e o  número da linha. Se você clicar\n" +
               "  em qualquer um destes ícones, o CoStat abre uma caixa de diálogo\n" +
               "  que permite especificar a coluna e a linha que se deseja ir. Veja\n" +
               "  também 'Edit : Go To (Row Number)'.\n" +
               "\n" +
               "* Veja as opções do menu 'Edit : Column' (por exemplo, 'Move Columns',\n" +
               "  'Copy Columns').\n" +
               "* Os nomes das colunas são exibidos no topo da grade da planilha\n" +
               "  eletrônica. Se você clicar em qualquer nome de coluna, um pequeno\n" +
               "  menu aparecerá podendo-se, assim, editar a coluna (mover, copiar,\n" +
               "  excluir, formatar, etc.). Veja também os procedimentos 'Edit : Xxx\n" +
               "  Columns'.\n" +
               "\n" +
               "* Veja no menu 'Edit' as opções 'Row' (por exemplo, 'Move Rows',\n" +
               "  'Copy Rows').\n" +
               "* Os números das linhas são exibidos à esquerda da grade da planilha\n" +
               "  eletrônica. Se você clicar em qualquer número de linha, um\n" +
               "  pequeno menu aparecerá, podendo-se, assim, editar as linhas (mover,\n" +
               "  copiar, excluir, ordenar, etc.). Veja também os procedimentos\n" +
               "  'Edit : Xxx Rows'.\n" +
               "\n" +
               "* Copie um bloco de dados da planilha eletrônica para a área de\n" +
               "  transferência.\n" +
               "* Use Ctrl+C ou Ctrl+X, que são atalhos para 'File : Save As :\n" +
               "  File Type : Clipboard (formatted data)'.\n" +
               "\n" +
               "* Cole um bloco de dados da área de transferência na planilha\n" +
               "  eletrônica.\n" +
               "* Use Ctrl+V, que é um atalho para 'File : Open : Clipboard'.\n" +
               "\n" +
               "* Feche qualquer caixa de diálogo.\n" +
               "* Pressione Esc para fechar qualquer caixa de diálogo da mesma\n" +
               "  maneira que se tivesse clicado no ícone de fechamento de janela,\n" +
               "  no canto superior direito da caixa de diálogo.\n" +
               "\n" +
               "\n"; 
    }

    /** Translate switchingFromDos section. */
    public String switchingFromDOS() {
        // The title is indented by a fixed run of spaces concatenated before it, which roughly
        // centers it in a fixed-width text view. Changing the title's length without adjusting
        // that space literal moves it off center. The body lines are wrapped nearer 80 characters
        // than the roughly 70 used in the other methods, so lines added here should follow that
        // width. The final "" literal adds nothing to the value. The text already ends with the
        // two "\n" placed before the end-of-translation marker.
        return //title
               "                                     " +
               "Mudando do DOS CoStat para o Java CoStat\n" +
               "\n" +
               //start of translated section
               "Aqui estão alguns ítens de interesse para pessoas que migram do CoStat DOS para\n" +
               "o CoStat Java.\n" +
               "\n" +
               "\n" +
               "* CoStat DOS\n" +
               "\n" +
               "O CoStat DOS foi substituído pelo CoStat Java, que existe como um programa\n" +
               "independente e como parte integrante do CoPlot.  O menu 'Datafile' do CoPlot\n" +
               "permite abrir e trabalhar com até 15 arquivos de dados por desenho.  Veja o\n" +
               "CoStat 'Help: Getting Started'.\n" +
               "\n" +
               "* CoText DOS\n" +
               "\n" +
               "O CoText DOS foi substituído pelo CoText Java, que existe como um programa\n" +
               "independente e parte integrante do CoPlot e CoStat (captura e exibe resultados\n" +
               "de procedimentos estatísticos).  Veja CoText 'Help : Getting Started'.\n" +
               "\n" +
               "* Menus\n" +
               "\n" +
               "Os programas DOS tinham sua própria interface com o usuário.  O CoPlot Java usa\n" +
               "uma interface mais padronizada, com um menu e várias caixas de diálogo com\n" +
               "caixas de texto padrão.  Veja a Árvore de Menu (Tree Menu).\n" +
               "\n" +
               "Uau!? O menu do sistema de teclas DOS desapareceu!\n" +
               "\n" +
               "Sim. Desculpe.  Nós também gostávamos.  Você podia trabalhar com rapidez se\n" +
               "você soubesse bem os programas e fosse um bom digitador.  Mas, hoje em dia, a\n" +
               "maioria dos usuários quer uma interface típica de  Windows/Mac/UNIX, assim nós\n" +
               "fizemos nosso melhor para mesclar os dois estilos. Uma vez acostumado, você\n" +
               "verá que todas as características dos programas DOS ainda estão lá, freqüente\n" +
               "e basicamente com os mesmos nomes, mas com uma interface um pouco alterada.\n" +
               "\n" +
               "* Arquivos de Dados .dt\n" +
               "\n" +
               "O CoStat DOS estimulava você a descrever os arquivos de dados em termos de\n" +
               "variáveis, repetições e fatores com tratamentos.  O CoStat Java tem, simplesmente,\n" +
               "linhas e colunas.  O CoStat DOS só armazenava dados com até, no máximo, duas\n" +
               "casas decimais.  O CoStat Java permite armazenar diferentes tipos de dados,\n" +
               "inclusive dados de texto.\n" +
               "\n" +
               "* Importando Arquivos .dt\n" +
               "\n" +
               "Use 'File : Open : CoStat (.dt)' do CoStat Java para importar arquivos antigos\n" +
               ".dt ao mais recente formato de arquivos .dt do CoPlot Java.  O novo arquivo .dt\n" +
               "aceita muitos tipos diferentes de dados (não somente números reais), inclusive\n" +
               "caracteres alfanuméricos de qualquer tamanho.  Caracteres alfa-numéricos são\n" +
               "muito úteis no CoPlot porque permitem plotar rótulos de texto ao lado de pontos\n" +
               "de dados.\n" +
               "\n" +
               "* Salvando arquivos .dt do CoStat Java em formato de arquivos .dt do CoStat\n" +
               "DOS.\n" +
               "\n" +
               "Desculpe.  Você não pode.  O CoStat Java aceita caracteres alfanuméricos (o CoStat\n" +
               "DOS não), o que faria com que dados fossem perdidos.  Se você realmente precisar\n" +
               "abrir dados do CoStat Java no CoStat DOS, use CoStat Java 'File : Save As : File\n" +
               "Type : ASCII - Comma Separated'.  Pelo menos os dados numéricos podem ser\n" +
               "transferidos.\n" +
               "\n" +
               "* Equações do CoStat DOS e CoPlot DOS\n" +
               "\n" +
               "CoStat Java e CoPlot Java aceitam equações que são bem parecidas às equações do\n" +
               "CoStat DOS e CoPlot DOS (veja 'Using Equations'), mas as novas equações aceitam um\n" +
               "número muito maior de funções e podem ser usadas para processamento tanto de\n" +
               "caracteres alfanuméricos como de dados numéricos.  Veja 'Using Equations'.\n" +
               "\n" +
               "* Macros\n" +
               "\n" +
               "Macros no CoPlot Java e CoStat Java são tão fáceis de usar como os macros\n" +
               "dos programas DOS (inicie gravando com 'Macro : Record'; depois rode com\n" +
               "'Macro : Play').  Mas os macros novos podem ser bastante expandidos porque\n" +
               "eles armazenam comandos codificados (não só toques de teclado) e porque eles\n" +
               "usam uma linguagem (veja The Macro Language) que aceita variáveis, estruturas\n" +
               "de controle ('if, else, for, while' etc.), procedimentos, etc.\n" +
               "\n" +
               "Como os macros DOS armazenavam somente toques no teclado, não há nenhum\n" +
               "modo de serem automaticamente convertidos para serem usados pelo CoPlot\n" +
               "Java ou CoStat Java.  Nós recomendamos que você abra o arquivo macro antigo\n" +
               "em um editor de texto (como CoPlot 'Edit : Show CoText'), assim você pode\n" +
               "vê-los enquanto grava substituição do macro no CoPlot Java.\n" +
               "\n" +
               "Os macros DOS aceitavam uma característica chamada 'Display Yes/No/Off'.\n" +
               "Atualmente, não há nenhuma característica comparável nos programas novos.\n" +
               "\n" +
               "* Technical Support (Suporte Técnico)\n" +
               "\n" +
               "O suporte técnico continua o mesmo - gratuito. Você pode mandar e-mail\n" +
               "para (info@vendor.example), enviar fax ou remeter suas perguntas para\n" +
               "Exemplo Software.\n" +
               "\n" +
               "\n" +
               //end of translation section
               "";
    }
    
    /** Translate CoStat lesson 1 section. */
    public String lesson1() {
        // Builds the first lesson, a step-by-step walkthrough in which each "->" line is an action
        // for the user and the indented lines that follow explain it. The table of X and Y values
        // under the "no translations needed below here" marker must stay aligned with spaces,
        // since it is shown in a fixed layout. The later steps use these values. For example, the
        // transform 'col(2)*2.54' turns the Y value 3.5 in row 2 into 8.89, and 70 in row 8 into
        // 177.8. Any change to the table changes the results the later descriptive and polynomial
        // regression steps describe.
        return 
        //subtitle
        "O CoStat é um editor de arquivo de dados e um programa\n" + 
        "estatístico. Esta lição é um guia para:\n" +
        " * Construir um novo arquivo de dados.\n" +
        " * Entrar com os dados.\n" +
        " * Transformar uma coluna de dados.\n" +
        " * Calcular estatísticas descritivas.\n" +
        " * Fazer regressão polinomial.\n" +
        //translation begins
        "\n" +
        "\n" +
        "CONSTRUINDO UM NOVO ARQUIVO DE DADOS\n" +
        "\n" +
        "Quando você abrir o CoStat, aparece uma tela em branco.  Para obter\n" +
        "uma planilha eletrônica vazia (linhas e colunas de células nas quais\n" +
        "você pode digitar dados), você precisa criar um novo arquivo de dados\n" +
        "ou abrir um arquivo já existente. Nós usaremos 'File : New' para\n" +
        "criar uma nova planilha eletrônica com um número especificado de\n" +
        "linhas e colunas.\n" +
        "\n" +
        "-> Escolha 'File : New'.\n" +
        "\n" +
        "-> Mude 'How Many Rows' para '8'.\n" +
        "\n" +
        "-> Deixe 'How Many Columns' em '2'.\n" +
        "\n" +
        "-> Mude o nome da coluna 1 para 'X'.\n" +
        "\n" +
        "-> Mude o nome da coluna 2 para 'Y'.\n" +
        "\n" +
        "Note que você poderia mudar a configuração 'Stored As' para armazenar\n" +
        "diferentes tipos de dados nas diferentes colunas (por exemplo,\n" +
        "armazenar caracteres alfa-numéricos). Mas para este arquivo de dados\n" +
        "vamos trabalhar apenas com números com duas casas decimais).\n" +
        "\n" +
        "-> Pressione 'OK'.\n" +
        "\n" +
        "Isto deve criar uma pequena planilha eletrônica vazia. Embora se\n" +
        "pareça a uma planilha eletrônica de um programa de planilhas\n" +
        "eletrônicas, isto é mais parecido com uma tabela de programa de\n" +
        "banco de dados, já que o CoStat dá um nome a cada coluna, só armazena\n" +
        "dados (não fórmulas) nas células e exige em que todos os valores de\n" +
        "cada coluna sejam de mesmo tipo. Este formato leva um pouco mais de\n" +
        "tempo para montar (não muito), mas tem vantagens importantes,\n" +
        "(principalmente a habilidade de especificar colunas por meio de nomes\n" +
        "em procedimentos estatísticos, maior velocidade de processamento, e\n" +
        "uso de menos memória).\n" +
        "\n" +
        "Mesmo tendo criado um arquivo de dados com um número específico de\n" +
        "linhas e colunas, você não fica obrigado a manter o arquivo com este\n" +
        "tamanho.  Você pode incluir, excluir, mover ou copiar linhas ou\n" +
        "colunas a qualquer hora (se você estiver interessado, veja as opções\n" +
        "no menu 'Edit').\n" +
        "\n" +
        //end translation section
        "\n" +
        "ENTRANDO COM OS DADOS\n" +
        "\n" +
        //translation begins
        "A célula 'ativa' tem uma borda mais escura. Ao digitar um número,\n" +
        "ele aparecerá primeiramente na caixa de texto de entrada de dados,\n" +
        "acima e à direita da planilha eletrônica. Quando você pressionar\n" +
        "Enter, o número é transferido para a célula ativa.\n" +
        "\n" +
        "-> Digite '1' e tecle Enter. (Se o foco estiver em alguma outra\n" +
        "   janela (como esta), você pode clicar na caixa de texto de entrada\n" +
        "   de dados.)\n" +
        "\n" +
        "Pelo default, quando você teclar Enter, a célula ativa se desloca\n" +
        "para a célula à direita da célula ativa anterior (embora esta\n" +
        "configuração já possa ter sido mudada em seu computador). Você\n" +
        "pode mudá-la com a opção de menu chamada 'Screen : Cursor Movement'.\n" +
        "\n" +
        "-> Escolha agora 'Screen : Cursor Movement' para ver esta\n" +
        "   configuração (e mudá-la se você quiser). Esta configuração (e\n" +
        "   outras no menu 'Screen') é automaticamente gravada em um arquivo\n" +
        "   de preferências chamado costat.pref.\n" +
        "\n" +
        "-> Clique o botão 'Close' para fechar a caixa de diálogo 'Screen :\n" +
        "   Cursor Movement'.\n" +
        "\n" +
        "-> Entre com os seguintes dados de forma que a planilha eletrônica\n" +
        "   se pareça com:\n" +
        "\n" + //no translations needed below here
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
        //translation begins
        "Depois de entrar com os dados, precisamos usar 'File : Save As' para\n" +
        "dar um nome ao arquivo (diferente de 'untitled') e salvá-lo.\n" +
        "\n" +
        "-> Escolha 'File : Save As'.\n" +
        "\n" +
        "-> Mude o 'File Name' para 'test.dt'.\n" +
        "\n" +
        "Note que 'Save As' tem a habilidade de salvar um subconjunto do\n" +
        "arquivo de dados, mudando a primeira e/ou última coluna e/ou linha,\n" +
        "mas os defaults sempre salvarão todos os arquivos de dados.\n" +
        "\n" +
        "-> Clique 'OK' para salvar o arquivo de dados com seu novo nome.\n" +
        "\n" +
        "\n" +
        "TRANSFORMANDO UMA COLUNA DE DADOS\n" +
        "\n" +
        "O menu 'Transformations' tem muitas opções para mudar os valores em\n" +
        "uma das colunas de dados. A transformação mais comum é 'Transform\n" +
        "(Numeric)' que redefine  os valores de uma coluna (que você\n" +
        "especifica) com base em uma equação (que você determinou) que pode\n" +
        "se referir a valores de outras colunas. O procedimento é executado\n" +
        "linha após linha no arquivo de dados, apresentando os resultados\n" +
        "na célula da linha e da coluna que você especificou.\n" +
        "\n" +
        "Imaginemos que os valores Y de nosso arquivo seja medido em\n" +
        "polegadas e queiramos convertê-los em centímetros.\n" +
        "\n" +
        "-> Escolha 'Transformations : Transform (Numeric)'.\n" +
        "\n" +
        "Como quase todas as caixas de diálogo do CoStat, esta caixa de\n" +
        "diálogo tem algumas configurações próximas ao topo e um botão 'OK'\n" +
        "embaixo. Para usar estas caixas de diálogo, você mudará qualquer\n" +
        "configuração que precise ser mudada, então clique 'OK' para ordenar\n" +
        "ao CoStat que execute o procedimento de fato.\n" +
        "\n" +
        "-> Mude 'Column' para '2) Y'.\n" +
        "\n" +
        "-> Delete qualquer texto da caixa de texto 'Numeric Equation'.\n" +
        "\n" +
        "-> Clique no botão 'A' à direita da caixa de texto 'Numeric\n" +
        "   Equation'. Embora não precisemos usar isto agora, é útil saber\n" +
        "   que o botão 'A', aqui e em outros lugares no CoStat, conduz a uma\n" +
        "   lista de caracteres. Se você clicar em um carácter, ele será\n" +
        "   inserido na caixa de texto no ponto de inserção atual.\n" +
        "\n" +
        "-> Já que não precisamos disto agora, clique 'Close' para fechar a\n" +
        "   caixa de diálogo 'Insert A Character'.\n" +
        "\n" +
        "-> Clique no botão 'f()', à direita da caixa de texto 'Numeric\n" +
        "   Equation'.  Isto conduz a uma lista de todas as funções e outros\n" +
        "   parâmetros que podem ser usadas em equações. Se você clicar em um\n" +
        "   ítem, ele será inserido na equação no ponto de inserção atual. A\n" +
        "   lista inclui:\n" +
        "\n" +
        "   As colunas no arquivo de dados (por exemplo, 'col(1) X').\n" +
        "\n" +
        "   Funções (por exemplo, 'sin(d) d') -\n" +
        "     Os parâmetros para as funções e o resultado (a letra depois\n" +
        "       de '()' é descrito sucintamente, mas basicamente:\n" +
        "     b= qualquer expressão booleana,\n" +
        "     d= qualquer expressão numérica (dupla),\n" +
        "     i= qualquer expressão de integral,\n" +
        "     s= qualquer expressão alfa-numérica (string),\n" +
        "     e v= nulo (void) (nenhum resultado).\n" +
        "\n" +
        "   Constantes (por exemplo, 'pi').\n" +
        "\n" +
        "   Operadores (por exemplo, '*').\n" +
        "\n" +
        "   Veja 'Using Equations' no manual do CoStat para mais informações.\n" +
        "\n" +
        "-> Selecione 'col(2)', perto do topo da lista. A caixa de diálogo \n" +
        "   'Insert A Function' deve fechar e 'col(2)' deve aparecer no campo\n" +
        "   de texto de'Numeric Equation'.\n" +
        "\n" +
        "-> Edite 'Numeric Equation' da forma 'col(2)*2.54' (já que há 2.54\n" +
        "   centímetros por polegada).\n" +
        "\n" +
        "-> Clique 'OK'.\n" +
        "\n" +
        "Os valores da coluna Y aumentam  2.54 vezes em relação a seus valores\n" +
        "anteriores.\n" +
        "\n" +
        "-> Clique 'Close' na caixa de diálogo 'Transformations : Transform\n" +
        "   (Numeric)'.\n" +
        "\n" +
        "\n" +
        " CALCULANDO ESTATÍSTICAS DESCRITIVAS\n" +
        "\n" +
        "O menu 'Statistics' tem todas as opções para análise estatística dos\n" +
        "dados. 'Statistics : Descriptive' calcula estatísticas descritivas\n" +
        "comuns para subconjuntos do arquivo de dados. Por exemplo, nós\n" +
        "podemos usá-lo para encontrar a média e o desvio padrão dos valores\n" +
        "na coluna Y.\n" +
        "\n" +
        "-> Escolha 'Statistics : Descriptive'.\n" +
        "\n" +
        "-> Mude 'Data Column' para '2) Y'.\n" +
        "\n" +
        "-> Não use os 'Break'(quebra) de colunas - Se este arquivo de dados\n" +
        "   tiver colunas identificando subgrupos, você pode obter as\n" +
        "   estatísticas de cada subgrupo ao identificar estas colunas com os\n" +
        "   'Break' (quebra) de colunas. Como este arquivo não apresenta\n" +
        "   subconjunto, podemos deixá-lo não ativado.\n" +
        "\n" +
        "-> Deixe 'Keep If' não ativado - Isto permite trabalhar com um \n" +
        "   subconjunto de dados ao especificar uma equação booleana (uma \n" +
        "   equação que define 'true' ou 'false', por exemplo, 'col(1)>=5').\n" +
        "   Se você especificar uma equação, o procedimento  de estatísticas\n" +
        "   descritivas usará somente os dados das linhas definidas como\n" +
        "   'true' pela equação. Mas no momento vamos deixá-la em branco, de\n" +
        "   forma que usaremos o arquivo de dados inteiro.\n" +
        "\n" +
        "-> Deixe 'Lines' em '1' - 'Lines' permite especificar quantas linhas\n" +
        "   de estatísticas (parâmetros) você deseja. Por ora deixemos em '1'.\n" +
        "\n" +
        "-> Deixe 'Wide Format' não ativado - Se 'Lines' fosse fixado em '2',\n" +
        "   '3', ou '4', a ativação de 'Wide Format' determinaria que os\n" +
        "   resultados fossem mostrados em uma linha longa, ao invés de 2, 3,\n" +
        "   ou 4 linhas curtas como acontece quando 'Wide Format' não estiver\n" +
        "   ativado.\n" +
        "\n" +
        "-> Deixe 'Insert Results At:' em 'don't' - 'Insert Results At:'\n" +
        "   permite escolher se você quer que o CoStat insira novas colunas\n" +
        "   nos arquivos de dados (normalmente em 'the end') e colocar os \n" +
        "   resultados nessas colunas.\n" +
        "\n" +
        "-> Pressione 'OK' para executar o procedimento.\n" +
        "\n" +
        "Uma janela de editor de texto deve aparecer com os resultados do\n" +
        "procedimento. Os resultados de todos os procedimentos estatísticos\n" +
        "serão incluídos neste documento.\n" +
        "\n" +
        "Considerando que os resultados estão em um editor de texto, é fácil\n" +
        "destacar os resultados. Se estiver interessado, veja o menu 'Help' no\n" +
        "editor de texto para informações de como usar o editor de texto.\n" +
        "\n" +
        "Também é fácil selecionar um bloco de texto (arraste o mouse com o\n" +
        "botão esquerdo pressionado, liberando-o no final do texto selecionado),\n" +
        "use 'Edit : Copy' (ou Control+C)para copiar o texto e 'Edit : Paste'\n" +
        "(ou Control+V) para colar o texto em algum outro programa (como seu\n" +
        "processador de textos favorito).\n" +
        "\n" +
        "O texto não será gravado a menos que você o salve (use 'File : Save\n" +
        "As' do editor de texto) antes de fechar a janela do editor de texto\n" +
        "ou fechar o CoStat.\n" +
        "\n" +
        "-> Clique 'Close' na caixa de diálogo 'Statistics : Descriptive'.\n" +
        "\n" +
        "\n" +
        "FAZENDO UMA REGRESSÃO POLINOMIAL\n" +
        "\n" +
        "'Statistics : Regression' tem um número grande de opções de\n" +
        "regressão.  A mais comum é 'Polynomial'. Encontremos a melhor equação\n" +
        "polinomial de 2ª ordem (com a forma, y = a + bx + cx^2) para estes\n" +
        "dados.\n" +
        "\n" +
        "-> Escolha 'Statistics : Regression : Polynomial'.\n" +
        "\n" +
        "-> Deixar 'X Column' em '1) X'.\n" +
        "\n" +
        "-> Deixar 'Y Column' em '2) Y'.\n" +
        "\n" +
        "-> Deixar 'Degree' em '2' (para um polinômio de 2º ordem).\n" +
        "\n" +
        "-> Deixar 'Keep If' em branco.\n" +
        "\n" +
        "-> Deixar ativado 'Calculate Constant'. Caso contrário, a equação de\n" +
        "   regressão não terá uma constante e passará pela origem.\n" +
        "\n" +
        "-> Deixar ativado 'Print Residuals', assim os resíduos serão\n" +
        "   impressos junto com os outros resultados.\n" +
        "\n" +
        "-> Deixar 'Save Residuals' em 'don't', assim os resíduos não serão\n" +
        "   gravados no arquivo de dados.\n" +
        "\n" +
        "-> Clique 'OK' para executar o procedimento.\n" +
        "\n" +
        "\n" +
        "Os resultados devem aparecer na janela do editor de texto.\n" +
        "\n" +
        "-> Clique 'Close' na caixa de diálogo 'Statistics : Regression :\n" +
        "Polinomial'.\n" +
        "\n" +
        "Parabéns. Você já tem uma boa idéia de como funciona o CoStat.  A\n" +
        "maioria dos outros procedimentos funciona como os que você usou nesta\n" +
        "lição.\n" +
        "\n" +
        "Todos os procedimentos do CoStat têm descrições breves nas suas\n" +
        "caixas de diálogo. Para informações mais detalhadas e exemplos,\n" +
        "consulte o manual do CoStat (veja costat.htm em seu browser favorito).\n" +
        //end of translated section
        "\n" +
        "\n"; 
    }

    /** Translate CoStat lesson 2 section. */
    public String lesson2() {
        // Builds the second lesson as one string. The Windows file path is written with doubled
        // backslashes, "c:\\cohort6\\wheatxls.xls", because a single backslash in a Java literal
        // begins an escape, so the returned text shows single backslashes. The random-number step
        // asks for 16 series because the wheat design it describes has 4 blocks at each of 4
        // locations (4 × 4 = 16). With From 1, To 3 and n Appearances 1, each series holds the
        // numbers 1, 2 and 3 once each, in random order.
        return 
        //subtitle
        "Esta lição descreve como fazer a Análise Da\n" + 
        "Variância (ANOVA). Em um experimento do tipo ANOVA, diferentes\n" +
        "tratamentos são estudados e os resultados são analisados para ver se\n" +
        "há diferença estatística entre os mesmos.\n" +
        "\n" +
        "Se você não precisar analisar um experimento via ANOVA, pode ser\n" +
        "interessante ler o começo desta lição para ver como importar dados\n" +
        "de um arquivo do Excel (se você estiver usando o Windows), já que o\n" +
        "mesmo procedimento pode ser usado para muitos tipos de arquivos de\n" +
        "dados específicos do Windows.\n" +
        "\n" +
        "Esta lição é um guia para:\n" +
        "  * Abrir um arquivo de dados do Excel.\n" +
        "  * Calcular estatísticas descritivas para diferentes subgrupos.\n" +
        "  * Fazer uma ANOVA e comparar as médias.\n" +
        "  * Montar um experimento do tipo ANOVA - gerando números aleatórios.\n" +
        //translation begins
        "\n" +
        "\n" +
        "ABRINDO UM ARQUIVO DE DADOS DO EXCEL\n" +
        "\n" +
        "Quando você abre o CoStat, você se depara com uma tela em branco.\n" +
        "Como você viu na Lição 1, você pode usar 'File : New' para abrir uma\n" +
        "planilha eletrônica vazia na qual você pode digitar os dados. Mas se\n" +
        "os dados já estiverem em um arquivo, você pode usar um dos\n" +
        "procedimentos 'File : Open'.  Em particular, arquivos criados em\n" +
        "programas Windows comuns como Excel, Lotus, Quattro, Paradox, e\n" +
        "dBASE) podem ser abertos com 'File : Open : MS Windows'.\n" +
        "\n" +
        "Em Computadores Windows - faça assim:\n" +
        "\n" +
        "  -> Escolha 'File : Open : MS Windows'.\n" +
        "\n" +
        "  -> Use 'Browse' para selecionar o arquivo 'c:\\cohort6\\wheatxls.xls'.\n" +
        "\n" +
        "Em Computadores sem a plataforma Windows - Se você não estiver usando\n" +
        "o Windows, você notará que o 'File : Open : MS Windows' aparece em\n" +
        "cor cinza. Só está disponível em computadores Windows.  Para\n" +
        "continuar com esta lição, você pode, a invés disso, abrir um arquivo\n" +
        "de ASCII:\n" +
        "\n" +
        "  -> Escolha 'File : Open : ASCII'.\n" +
        "\n" +
        "  -> Use 'Browse' para selecionar o arquivo 'wheat.col' na pasta onde\n" +
        "     você instalou os programas da Exemplo Software.\n" +
        "\n" +
        "Em computadores Windows ou não-Windows -\n" +
        "\n" +
        "-> Colocar 'Mode' em 'Replace old data'. O CoStat também permite\n" +
        "   'Append new data to the right' ou 'Append new data below' se você\n" +
        "   quiser combinar dois ou mais arquivos de dados.\n" +
        "\n" +
        "-> Colocar 'Simplify Data Types' em 'Yes'. Este comando diz ao\n" +
        "   programa para armazenar os dados em cada coluna.  Somente colunas\n" +
        "   com números inteiros são armazenadas como inteiros e colunas com\n" +
        "   números decimais são armazenadas com duas ou mais casas decimais.\n" +
        "\n" +
        "-> Pressione 'OK'\n" +
        "\n" +
        "Agora você vê os dados em uma planilha eletrônica na janela principal\n" +
        "do CoStat. As colunas devem ser identificadas corretamente e o dados\n" +
        "devem se situar logo abaixo dos nomes das colunas.\n" +
        "\n" +
        "Atenção - Toda vez que você abrir um arquivo de dados, você deve\n" +
        "examiná-lo para verificar se está tudo ok, particularmente as\n" +
        "primeiras e as últimas linhas. Erros no arquivo podem ocorrer\n" +
        "ocasionalmente como, por exemplo, somente a primeira metade do \n" +
        "arquivo tenha chegado por e-mail, ou talvez alguma informação extra\n" +
        "tenha sido juntada ao final do arquivo e o CoStat a interpretou\n" +
        "como dados.\n" +
        "\n" +
        "\n" +
        "DADOS IMPERFEITOS - E se os dados não foram perfeitamente\n" +
        "formatados?  Aqui estão alguns problemas comuns e as soluções\n" +
        "correspondentes:\n" +
        "\n" +
        "Problema: A coluna não está corretamente identificada.\n" +
        "Solução: Isto pode ter acontecido porque os dados não começaram na\n" +
        "  primeira linha. Use 'Edit : Rearrange : Move Up One Row' e clique\n" +
        "  'OK' até os nomes das colunas se localizarem corretamente.\n" +
        "\n" +
        "Problema: No lugar dos nomes das colunas (primeira linha) existem\n" +
        "  dados.\n" +
        "Solução:\n" +
        "  * Use 'Edit : Rearrange : Move Down One Row' e clique 'OK'.\n" +
        "  * Clique em 'A' no topo da primeira coluna\n" +
        "  * Escolha 'Format Columns'.\n" +
        "  * Mude 'Name' para algo mais apropriado (Pressione 'Enter' quando\n" +
        "    tiver terminado).\n" +
        "  * Pressione o botão '+', à direita de 'Column:' para  mudar à\n" +
        "    próxima coluna.\n" +
        "  * Mude o 'Name' desta coluna (Pressione 'Enter' quando tiver\n" +
        "    terminado).\n" +
        "  * Repita o processo até todos os nomes das colunas estarem\n" +
        "    adequados.\n" +
        "\n" +
        "Problema: Há algumas linhas em branco abaixo dos nomes das colunas.\n" +
        "  Ou há informações inúteis (não-dados)em linhas no final do arquivo.\n" +
        "Solução: Use 'Edit : Delete Rows' para remover as linhas não\n" +
        "  desejadas.\n" +
        "\n" +
        "Problema: O dados estão com unidades erradas (por exemplo, polegadas,\n" +
        "  quando você queria centímetros).\n" +
        "Solução: Use 'Transformations : Transform (Numeric)' para transformar\n" +
        "  os dados usando uma equação.\n" +
        "\n" +
        "Outros Problemas?\n" +
        "Soluções:\n" +
        "  * Considere a possibilidade de usar as opções do menu 'Edit' para\n" +
        "    remover ou inserir colunas ou linhas, ou rearranjar os dados.\n" +
        "  * Considere a possibilidade de usar as opções do menu \n" +
        "    'Transformations' para mudar os valores nas colunas ou criar \n" +
        "    colunas novas com dados derivados de colunas antigas.\n" +
        "  * Considere a possibilidade de editar os dados no programa\n" +
        "    original (o programa em que o arquivo de dados foi inicialmente\n" +
        "    criado), regravar os arquivos de dados e reabrí-los no CoStat.\n" +
        "  * Considere a possibilidade de gravar os dados em algum outro \n" +
        "    formato com o programa original, por exemplo, como um arquivo\n" +
        "    ASCII valor separado por vírgula.  Arquivos ASCII podem ser\n" +
        "    editados em um editor de texto em casos em que você precise\n" +
        "    manipular os dados antes de abrir o arquivo no CoStat.\n" +
        "\n" +
        "Arquivos nativos do CoStat-\n" +
        "\n" +
        "  Usuários do Windows: Observe que o nome do arquivo (listado como\n" +
        "    parte do título da janela) foi mudado, de maneira que a extensão\n" +
        "    é .dt.\n" +
        "\n" +
        "  Usuários Não-Windows: Os nomes dos arquivos ASCII não são mudados\n" +
        "    automaticamente, já que é mais provável que você queira\n" +
        "    preservar o arquivo no mesmo formato ASCII. Arquivo .dt é o tipo\n" +
        "    de arquivo nativo do CoStat. Se você fosse usar 'File : Save'\n" +
        "    agora, para gravar o arquivo sem renomeá-lo, o arquivo seria\n" +
        "    gravado como um arquivo .dt.\n" +
        "\n" +
        "\n" +
        " CALCULANDO ESTATÍSTICAS DESCRITIVAS PARA SUBGRUPOS\n" +
        "\n" +
        "Os dados que você acaba de abrir do arquivo de dados wheat.col é de\n" +
        "um experimento que mediu o rendimento de 3 variedades de trigo\n" +
        "plantadas em 4 locais de Montana. Em cada um dos locais, havia 4\n" +
        "repetições (chamadas blocos) dentro dos quais havia parcelas menores\n" +
        "para cada uma das 3 variedades de trigo. Das 3 variedades, uma era\n" +
        "anã, outra semi-anã e a terceira normal, de maneira que a altura de\n" +
        "cada parcela também foi medida.\n" +
        "\n" +
        "Para este arquivo de dados, seria útil calcular estatísticas\n" +
        "descritivas para cada variedade em cada local. O procedimento\n" +
        "'Statistics : Descriptive' fornece um modo fácil de obter este tipo\n" +
        "de discriminação. Ele permite especificar colunas com categorias\n" +
        "(como 'Location' e 'Variety' no arquivo de trigo). Quando executado,\n" +
        "o procedimento ordena temporariamente o arquivo por colunas. Aí,\n" +
        "então, ele calcula as estatísticas descritivas para cada combinação\n" +
        "de valores dessas colunas. Se você não especificar nenhuma quebra de\n" +
        "coluna, o arquivo será analisado como um grupo único (como na\n" +
        "primeira lição).\n" +
        "\n" +
        "-> Escolha 'Statistics : Descriptive'.\n" +
        "\n" +
        "-> Mude 'Data Column' para '5) Yield'.\n" +
        "\n" +
        "-> Mude 'Break #1' para '1) Location'.\n" +
        "\n" +
        "-> Mude 'Break #2' para '2) Variety'.\n" +
        "\n" +
        "-> Mantenha 'Keep If' em branco, assim o arquivo de dados inteiro\n" +
        "   será usado.\n" +
        "\n" +
        "-> Deixe 'Lines' em '1'.\n" +
        "\n" +
        "-> Deixe 'Wide Format' não ativado.\n" +
        "\n" +
        "-> Deixe 'Insert Results At:' em 'don't'.\n" +
        "\n" +
        "-> Clique 'OK' para executar o procedimento.\n" +
        "\n" +
        "Uma janela de editor de texto deve aparecer com os resultados do\n" +
        "procedimento. Observe os valores individualizados nas colunas\n" +
        "Location e Variety na tabela de resultados.\n" +
        "\n" +
        "-> Clique 'Close' na caixa de diálogo  'Statistics : Descriptive'.\n" +
        "\n" +
        "\n" +
        "FAZENDO UMA ANOVA E COMPARANDO AS MÉDIAS\n" +
        "\n" +
        "-> Escolha 'Statistics : ANOVA'.\n" +
        "\n" +
        "-> Mude 'Type' para '2WRB - 2 Way Randomized Blocks'. As distinções\n" +
        "   entre diferentes tipos de ANOVA podem não ser claras -- veja o\n" +
        "   manual do CoStat ou um texto de estatística para mais informações.\n" +
        "\n" +
        "-> Mude 'Y Column' para '5) Yield'. Esta é a coluna de resultados.\n" +
        "\n" +
        "-> Mude '1º Factor' para '1) Location'.\n" +
        "\n" +
        "-> Mude '2º Factor' para '2) Variety'.\n" +
        "\n" +
        "-> Mude 'Blocks' para '3) Block'.\n" +
        "\n" +
        "-> Deixe 'SS Type' em 'automatic'. A não ser em circunstâncias muito\n" +
        "   particulares, '(automatic)' é a escolha correta.\n" +
        "\n" +
        "-> Deixe todas as opções de 'Print' não ativadas. Estas opções\n" +
        "   imprimem mensagens úteis de diagnóstico se você precisar conhecer\n" +
        "   detalhes de uma determinada análise.\n" +
        "\n" +
        "-> Deixe 'Keep If' em branco, assim o arquivo de dados inteiro será\n" +
        "   usado.\n" +
        "\n" +
        "-> Mude 'Means Test' para 'Student-Newman-Keuls'. O teste de médias,\n" +
        "   realizado logo após a ANOVA, classifica as médias e as separa em\n" +
        "   grupos. Médias de um mesmo grupo não são significativamente\n" +
        "   diferentes. Há vários testes de médias, alguns são mais\n" +
        "   conservadores que outros. Alguns têm restrições (por exemplo,\n" +
        "   Duncan e HSD de Tukey não permitem números desiguais de\n" +
        "   repetições por tratamento). A preferência por testes estatísticos\n" +
        "   é muito variada, inclusive entre estatísticos.\n" +
        "\n" +
        "-> Deixe 'Significance Level' a '0.05', o nível de significância mais\n" +
        "   comum para os testes de médias. Se você quiser estar mais seguro\n" +
        "   de que médias de grupos diferentes são realmente diferentes, use\n" +
        "   um número menor.\n" +
        "\n" +
        "-> Clique 'OK' para executar o procedimento.\n" +
        "\n" +
        "O resultado inclui:\n" +
        "\n" +
        "* O Teste de Bartlett - que testa a homogeneidade das variâncias,\n" +
        "uma pressuposição da ANOVA. Para delineamentos em Blocos Casualizados,\n" +
        "como este, não há dados suficientes para fazer este teste. Se o teste\n" +
        "da homogeneidade de variâncias for significativo para sua ANOVA, leia\n" +
        "o manual para sugestões sobre como lidar com o problema (por exemplo,\n" +
        "transformando os dados).\n" +
        "\n" +
        "* A tabela da ANOVA - onde são identificadas as diferentes fontes de\n" +
        "variação. O teste F é usado para comparar os valores dos quadrados\n" +
        "médios destas fontes de variação (o MS) com os valores do quadrado\n" +
        "médio do resíduo.  Fontes com variação significativa são\n" +
        "identificadas com 1 ou mais asteriscos.\n" +
        "\n" +
        "* As Comparações de Médias - Para Havre e Shelby as médias de\n" +
        "'Location' não são significativamente diferentes (ao nível de P=0.05).\n" +
        "Todas as médias de 'Variety' são significativamente diferentes entre\n" +
        "si (ao nível de P=0.05).\n" +
        "\n" +
        "\n" +
        "Leia o manual - A ANOVA é uma área complexa da estatística. O manual\n" +
        "do CoStat tem várias informações sobre as opções de ANOVA no CoStat.\n" +
        "Entre outros tópicos, o manual descreve como ampliar o CoStat para\n" +
        "lidar com delineamentos experimentais diferentes dos que estão\n" +
        "predefinidos no CoStat.\n" +
        "\n" +
        "\n" +
        "MONTANDO EXPERIMENTOS DO TIPO ANOVA - Gerando Números Aleatórios\n" +
        "\n" +
        "Esta lição tratou da análise de experimentos tipo ANOVA. Outro tópico\n" +
        "relacionado é: como gerar números aleatórios quando se está montando\n" +
        "um experimento tipo ANOVA?    O CoStat tem um procedimento de geração\n" +
        "de números aleatórios associado a este propósito.\n" +
        "\n" +
        "Por exemplo, no experimento 'wheat', havia 4 locais. Em cada local,\n" +
        "havia 4 blocos. Dentro de cada bloco, havia 3 pequenas parcelas para\n" +
        "as 3 variedades. As variedades foram alocadas aleatoriamente nas 3\n" +
        "parcelas em cada um dos blocos, a cada um dos locais (daí o nome\n" +
        "'Randomized Blocks'). Assim o pesquisador precisava dos números 1, 2,\n" +
        "e 3 (representando as 3 variedades), em uma ordem aleatória, 16 vezes\n" +
        "(4 blocos para cada um dos 4 locais). É assim que se geram esses\n" +
        "números aleatórios no CoStat:\n" +
        "\n" +
        "-> Escolha 'Statistics : Utilities : Random Numbers'.\n" +
        "\n" +
        "-> Deixe 'From' em '1'.\n" +
        "\n" +
        "-> Deixe 'To' em '3'. Isto nos dará números aleatórios entre 1 e 3.\n" +
        "\n" +
        "-> Deixe 'n Appearances' em '1'. Isto diz que queremos que cada\n" +
        "   número apareça 1 vez em cada série de números aleatórios.  Em\n" +
        "   delineamentos completamente casualizados, os números poderão\n" +
        "   aparecer muitas vezes já que há uma única grande série.\n" +
        "\n" +
        "-> Deixe 'n Series' em '16'.\n" +
        "\n" +
        "-> Clique 'OK'.\n" +
        "\n" +
        "O procedimento deve imprimir 16 séries dos números 1 a 3.\n" +
        //end of translated section
        "\n" +
        "\n"; 
    }

    /** Translate CoStat lesson 3 section. */
    public String lesson3() {
        // Builds the third lesson. Inside the Java string, the quoted text example in the ASCII
        // section uses \" escapes, so the reader sees plain double quotes. The Windows paths use
        // doubled backslashes for the same reason as in lesson2. The grid numbers are linked. A
        // range from 0 to 7 split into 28 divisions gives a spacing of (7 - 0) / 28 = 0.25, which
        // produces the 29 values 0, 0.25, ... 6.75, 7 on each axis. If the minimum, maximum or
        // division count is changed in the steps, the listed points and the 8-point count (2 per
        // quadrant × 4 quadrants) must be updated to match.
        return 
        //subtitle
        "Esta lição descreve como preparar dados XYZ em retículo ('grid')\n" + 
        "a partir dos dados dispersos XYZ. Dados 'gridded' (reticulados) são\n" +
        "usados pelo CoPlot para plotar superfícies 3D e outras representações\n" +
        "de dados 3D.\n" +
        "\n" +
        "Mesmo não sendo necessário utilizar a opção 'grid' para preparar os\n" +
        "dados XYZ, seria útil ler o começo desta lição para ver como importar\n" +
        "dados de um arquivo ASCII.\n" +
        "\n" +
        "Esta lição é um guia para:\n" +
        "  * Abrir um arquivo de dados ASCII.\n" +
        "  * 'Grid' (reticular) dados XYZ.\n" +
        //translation begins
        "\n" +
        "\n" +
        "ABRINDO UM ARQUIVO DE DADOS ASCII\n" +
        "\n" +
        "Quando você roda o CoStat, você simplesmente obtém uma tela em branco.\n" +
        "Como visto na Lição 1 você pode usar 'File : New' para abrir uma\n" +
        "planilha eletrônica vazia na qual você pode digitar os dados. Mas se\n" +
        "os dados já estiverem em um arquivo, você pode usar um dos\n" +
        "procedimentos 'File : Open'.\n" +
        "\n" +
        "ARQUIVO DE DADOS ASCII - Um dos tipos de arquivos de dados mais\n" +
        "comuns e universalmente usados é o arquivo ASCII. Arquivos ASCII\n" +
        "são só arquivos de texto. Quase todos programas podem lê-lo e\n" +
        "editá-lo.  Além de seu uso universal, eles podem ser lidos e\n" +
        "editados com qualquer editor de texto (como o CoText do CoStat, ou\n" +
        "o NotePad do Windows, ou vi ou emacs que vêm com Unix/Linux).\n" +
        "\n" +
        "Tipos de Arquivos de dados ASCII - Embora os arquivos ASCII sejam\n" +
        "extensamente usados, o formato exato dos dados dentro de arquivos\n" +
        "ASCII varia ligeiramente. Alguns arquivos usam vírgulas entre\n" +
        "valores (daí o nome 'Comma-Separated-Value' ou csv); alguns arquivos\n" +
        "usam espaços ('Space-Separated-Value'); muitos programas de planilhas\n" +
        "eletrônicas usam tabulações entre valores quando colocam dados na\n" +
        "área de transferência. Para arquivos separados por espaço e vírgula\n" +
        "os dados de texto são, normalmente, expressos com aspas\n" +
        "('12, 345, \"text data\", 12.5') uma vez que o texto pode ter\n" +
        "vírgulas internas. Um outro formato comum para arquivos ASCII é com\n" +
        "os dados em colunas, com espaços múltiplos entre elas.\n" +
        "\n" +
        "Usando 'File : Open' para abrir um arquivo de dados ASCII:\n" +
        "\n" +
        "-> Escolha 'File : Open : ASCII'.\n" +
        "\n" +
        "-> Use 'Browse' para selecionar o arquivo 'c:\\cohort6\\table511.asc'.\n" +
        "\n" +
        "Depois de selecionar o arquivo, você deve ver as primeiras linhas do\n" +
        "arquivo na área de texto na caixa de diálogo. Neste arquivo, o dados\n" +
        "são organizados em colunas. Note, também, que os nomes das colunas\n" +
        "estão na primeira linha e que os dados começam na segunda linha.\n" +
        "Este é o formato ideal, mas você verá a seguir como lidar com dados\n" +
        "que não são formatados deste modo.\n" +
        "\n" +
        "-> Deixe 'Type' como 'Columnar'.\n" +
        "\n" +
        "-> Deixe 'Mode' como 'Replace old data'. O CoStat também permite\n" +
        "   'Append new data to the right' ou 'Append new data below' se você\n" +
        "   quiser combinar dois ou mais arquivos de dados.\n" +
        "\n" +
        "-> Clique 'OK'\n" +
        "\n" +
        "Espera-se, agora, que você veja os dados em uma planilha eletrônica na\n" +
        "janela principal do CoStat. As colunas estão corretamente rotuladas e\n" +
        "o dados exatamente abaixo dos nomes das colunas.\n" +
        "\n" +
        "Confira Sempre - Toda vez que você abrir um arquivo de dados, você\n" +
        "deve examiná-lo para verificar se tudo está ok, particularmente as\n" +
        "primeiras e as últimas linhas. Erros no arquivo podem ocorrer\n" +
        "ocasionalmente como, por exemplo, somente a primeira metade do\n" +
        "arquivo tenha chegado por e-mail, ou algumas informações extras\n" +
        "tenham sido juntadas ao final do arquivo e o CoStat as tenha\n" +
        "interpretado como dados.\n" +
        "\n" +
        "\n" +
        "DADOS IMPERFEITOS - E se os dados não foram perfeitamente\n" +
        "formatados?  Há muitas sugestões na Lição 2 mas aqui estão algumas\n" +
        "sugestões adicionais relacionadas a arquivos ASCII:\n" +
        "\n" +
        "Problema: Dados perdidos em um arquivo valor separado por espaço\n" +
        "  fizeram com que alguns dados tenham sido posicionados em colunas\n" +
        "  erradas.\n" +
        "Solução: Se os dados estiverem em colunas, use 'Type : Columnar' em\n" +
        "  vez de 'Type : Space Separated'. Se os dados não estiverem em\n" +
        "  colunas, você precisa editar o arquivo ASCII em um editor de texto,\n" +
        "  de maneira que o CoStat possa identificar os valores perdidos e não\n" +
        "  use, erradamente, o próximo valor daquela linha do arquivo ASCII.\n" +
        "  Normalmente, você precisa, simplesmente, colocar pontos (entre dois\n" +
        "  espaços em branco) em lugar dos valores perdidos.\n" +
        "\n" +
        "Outros Problemas?\n" +
        "\n" +
        "Soluções:\n" +
        "\n" +
        "  * Em casos pouco comuns, considere o uso de um editor de texto\n" +
        "    (veja 'Screen : Show CoText') para editar o arquivo ASCII e então\n" +
        "    usar 'File : Open : ASCII' para reabrir o arquivo. Esta pode ser\n" +
        "    a única solução para problemas estruturais no arquivo de dados,\n" +
        "    por exemplo, a ausência de uma coluna de espaços entre duas\n" +
        "    colunas de dados. Um editor de texto permite fazer correções à\n" +
        "    mão ou, talvez, com um macro.\n" +
        "\n" +
        "  * Em casos realmente raros, considere a regeneração do arquivo\n" +
        "    ASCII com o programa que o criou originalmente. Ele aceita outro\n" +
        "    formato de arquivo ASCII que poderia ser melhor para o CoStat?\n" +
        "\n" +
        "\n" +
        "RETICULANDO (GRIDDING) DADOS XYZ\n" +
        "\n" +
        "Os dados que você abriu do arquivo de dados  table511.asc são dados\n" +
        "dispersos XYZ. Com isso, queremos dizer que cada ponto define um local\n" +
        "XY e um valor Z associado e os locais XY se dispersam no plano (não\n" +
        "em um 'grid' retangular). Se você quiser plotar uma superfície 3D\n" +
        "no CoPlot você precisará criar um novo conjunto de pontos XYZ, onde\n" +
        "os valores XY formam um retículo (grid) retangular perfeito e onde\n" +
        "cada novo ponto XY tem um novo valor Z associado (estimado a partir\n" +
        "de valores XYZ dispersos nas proximidades).\n" +
        "\n" +
        "No CoStat o reticulado (grid) é executado pelo procedimento\n" +
        "'Transformations: Grid':\n" +
        "\n" +
        "-> Escolha 'Transformations : Grid'.\n" +
        "\n" +
        "Quando você especifica as colunas X, Y e Z com os dados originais\n" +
        "dispersos o CoStat automaticamente sugerirá nomes para as novas\n" +
        "colunas reticuladas X, Y e Z e valores Minimum, Maximum, nDivisions\n" +
        "para X, Y (que definem o tamanho e a densidade do reticulado(grid)).\n" +
        "\n" +
        "-> Deixar 'X Data Column' em '1) X'.\n" +
        "-> Deixe 'Y Data Column' em '2) Y'.\n" +
        "-> Deixe 'Z Data Column' em '3) Elevation'.\n" +
        "\n" +
        "-> Deixe 'X New Name' como 'New X'.\n" +
        "-> Deixe 'Y New Name' como 'New Y'.\n" +
        "-> Deixe 'Z New Name' como 'New Elevation'.\n" +
        "\n" +
        "-> Deixe 'X Grid Minimum' em '0'.\n" +
        "-> Deixe 'Y Grid Minimum' em '0'.\n" +
        "\n" +
        "-> Deixe 'X Grid Maximum' em '7'.\n" +
        "-> Deixe 'Y Grid Maximum' em '7'.\n" +
        "\n" +
        "-> Deixe 'X N Divisions' em '28'.\n" +
        "-> Deixe 'Y N Divisions' em '28'.\n" +
        "\n" +
        "Para ambos os eixos X e Y: Minimum=7, Maximum=7, e N Divisions=28,\n" +
        "assim haverá pontos x=0, 0.25, 0,5,... 6.75, 7 e y=0, 0.25, 0,5, ...7.\n" +
        "\n" +
        "Para calcular o valor Z para cada ponto no reticulado (grid), o\n" +
        "procedimento procura os dados próximos e estima o valor de Z\n" +
        "ponderando cada um dos pontos próximos, baseado em quão próximos\n" +
        "estão do ponto do reticulado (grid) (usando uma função de ponderação).\n" +
        "\n" +
        "-> Deixe 'Type of Search' como 'Quadrant'. Isso significa: pesquise\n" +
        "   nas 4 direções.\n" +
        "\n" +
        "-> Deixe 'N Points (per direction)' em '2'.\n" +
        "\n" +
        "-> Deixe 'Weighting Function' como 'Scaled 1/(distance/maxDistance)^2'.\n" +
        "   Isso é uma ordem para estipular um peso a cada um dos 8 pontos\n" +
        "   mais próximos (2 por quadrante) baseado no inverso do quadrado da\n" +
        "   distância (onde as distâncias são relativas à distância ao ponto\n" +
        "   mais distante--de forma que o ponto mais distante assume peso 0).\n" +
        "\n" +
        "Embora outras opções de reticulado (grid) também possam ser boas, a\n" +
        "combinação de 'Quadrant', '2', 'Scaled...' quase sempre é uma boa\n" +
        "escolha.\n" +
        "\n" +
        "-> Deixo 'Use unit distances' como 'No'. 'No' é apropriado quando as\n" +
        "   unidades dos eixos X,Y forem diferentes (por exemplo, Volts em\n" +
        "   um eixo e Metros no outro). Caso contrário, o algoritmo de procura\n" +
        "   será influenciado pelo eixo de escala maior.\n" +
        "\n" +
        "-> Deixe 'Insert Results At' em '(the end)'. As 3 colunas novas com\n" +
        "   os valores XYZ reticulados (gridded) serão  colocadas na extrema\n" +
        "   direita do arquivo de dados.\n" +
        "\n" +
        "-> Clique 'OK'.\n" +
        "\n" +
        "Em poucos segundos, você deve ver as novas colunas no arquivo de\n" +
        "dados. Observe como os valores de X,Y estão bem ordenados e definem\n" +
        "um reticulado retangular. Observe que novas linhas foram criadas\n" +
        "automaticamente para abrir espaço para todos os pontos do reticulado\n" +
        "(grid).\n" +
        "\n" +
        "\n" +
        "Salve As Alterações - Finalmente, gravemos o arquivo alterado no\n" +
        "formato de arquivo nativo .dt do CoStat.\n" +
        "\n" +
        "-> Clique 'File : Save As'.\n" +
        "\n" +
        "-> Deixe 'Type' como 'CoStat (.dt)'.\n" +
        "\n" +
        "-> Deixe 'File Name' como 'c:\\cohort6\\table511.asc'.\n" +
        "   O CoStat mudará a extensão para .dt.\n" +
        "\n" +
        "-> Deixe o conjunto de configurações em default (o arquivo inteiro).\n" +
        "\n" +
        "-> Clique 'OK'.\n" +
        "\n" +
        "\n" +
        "Dados Já Reticulados (gridded)? Se seus dados (de alguma outra fonte)\n" +
        "já estão em um reticulado (grid) retangular perfeito (como os\n" +
        "resultados do procedimento 'Transformations : Grid'), você não\n" +
        "precisa usar o procedimento 'Transformations : Grid'.  Você pode\n" +
        "ajustar os dados diretamente no CoPlot.  O dados precisam ser\n" +
        "ordenados pelos valores X e Y, embora ou X ou Y possam ser a\n" +
        "variável de primeira ordem (veja 'Edit : Sort').\n" +
        //end of translated section
        "\n" +
        "\n"; 
    }


}
