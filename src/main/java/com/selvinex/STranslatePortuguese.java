package com.selvinex;

/** 
 * Portuguese texts for the STranslate messages.
 */
public class STranslatePortuguese implements STranslate {

//shown in subsetSelectionMessage
static final String methodName = DataRegressionMultipleSubsetSelection.methodName[3];

/**
 * One-line text that pairs a Portuguese instruction with the English menu path in parentheses;
 * openButton through goToButton keep the same shape, so the menu path part stays untranslated
 * while the sentence before it is translated.
 */
public String newButton() {return "Cr\u00ede um novo arquivo de dados. (File : New)";}
public String openButton() {return "Abra um arquivo de dados existente. (File : Open)";}
public String saveButton() {return "Salve este arquivo de dados. (Use o mesmo nome.) (File : Save)";}
public String printButton() {return "Imprima este arquivo de dados. (File : Print)";}

public String findButton() {return "Encontre algum texto. (Edit : Find)";}
public String previousButton() {return "Encontre a ocorr\u00eancia precedente do texto. (Edit : Find Previous)";}
public String nextButton() {return "Encontre a ocorr\u00eancia seguinte do texto. (Edit : Find Next)";}
/**
 * The trailing "(Edit : Go To Row Number)" repeats an English menu path verbatim, like the other
 * button texts, so only the sentence before the parenthesis is Portuguese.
 */
public String goToButton() {return "V\u00e1 a um n\u00famero espec\u00edfico de linha. (Edit : Go To Row Number)";}

/**
 * Each line is wrapped by hand to about 50 columns with an explicit \n, and the text ends with a
 * line holding a single space; nothing in this class reflows text, so rewording means rewrapping
 * the lines by hand.
 */
public String fileNewMessage() {return 
        "Este procedimento cria um novo arquivo de dados\n" +
        "com algumas linhas e colunas.  Para cada\n" +
        "coluna, voc\u00ea pode especificar o nome e a forma\n" +
        "como os dados ser\u00e3o armazenados.\n" +
        " "; } 
/**
 * The first line starts with a space, unlike fileNewMessage; the same leading space also begins
 * makeIndicesMessage, printMessage, dataAreaMessage and dataInterpolateMessage.
 */
public String fileNewANOVAStyle() {return 
        " Este procedimento cria um novo arquivo de dados do\n" +
        "tipo ANOVA, com fatores, repeti\u00e7\u00f5es e vari\u00e1veis.\n" +
        "Voc\u00ea pode especificar o nome da coluna para cada\n" +
        "vari\u00e1vel e a forma como os dados ser\u00e3o armazenados.\n" +
        "Se necessitar de mais colunas para vari\u00e1veis, use,\n" +
        "posteriormente, 'Edit : Insert Columns'.\n" +
        " "; } 
/**
 * Continuation lines of each quoted menu path are indented three spaces, so a path such as 'File :
 * Save As : File Type : Comma Separated Value' reads as one item across the line breaks.
 */
public String useCSVMessage() {return
    "A mem\u00f3ria do computador n\u00e3o suporta arquivos\n" +
    "grandes.\n" +
    "Para arquivos grandes, use 'File : Save As :\n" +
    "   File Type : Comma Separated Value' de outros\n" +
    "   programas.\n" +
    "Depois, use o 'File : Open : ASCII : Type :\n" +
    "   Comma Separated' do CoStat.\n" +
    " "; } 

/**
 * The body is a concatenation of literals only, so the compiler folds it into one constant and
 * every call returns the same interned String; that holds for every method here except
 * subsetSelectionMessage.
 */
public String findMessage() {return 
        "Este procedimento procura por alguma parte de texto\n" +
        "dentre os dados formatados.\n" +
        " "; } 
public String goToRowMessage() {return 
        "Este procedimento move o cursor para uma c\u00e9lula\n" +
        "especificada no arquivo de dados, baseando-se\n" +
        "no nome da coluna e no n\u00famero da linha.\n" +
        " "; } 
/**
 * The \" escapes put literal double quotes around Sep in the shown example; the same example
 * expression is repeated verbatim in keepIfMessage, and ifThenElseNumericMessage uses a similar
 * one with shifted column numbers.
 */
public String goToEquationMessage() {return 
        "Este procedimento procura linhas no arquivo de\n" +
        "dados que satisfa\u00e7am determinados crit\u00e9rios,\n" +
        "baseado em uma equa\u00e7\u00e3o booleana (verdadeiro ou falso).\n" +
        "Por exemplo,\n" +
        "col(1)==50 or !isNaN(col(2)) or equals(colString(3), \"Sep\")\n" +
        " "; } 

/**
 * insertColumnsMessage and fileNewMessage both promise that the name and storage type can be set
 * per column, so their wording runs in parallel.
 */
public String insertColumnsMessage() {return 
        "Este procedimento introduz uma ou mais colunas\n" +
        "novas em branco, no arquivo de dados. Para\n" +
        "cada coluna, voc\u00ea pode especificar o nome\n" +
        "da coluna e como os dados s\u00e3o armazenados.\n" +
        " "; } 
public String deleteColumnsMessage() {return 
        "Este procedimento suprime uma ou\n" +
        "mais colunas (da primeira \u00e0 \u00faltima)\n" +
        "do arquivo de dados.\n" +
        " "; } 
/**
 * moveColumnsMessage and copyColumnsMessage both place the block to the left of column 'To', while
 * moveRowsMessage and copyRowsMessage place rows above row 'To'; each pair states the same target
 * rule.
 */
public String moveColumnsMessage() {return 
        "Este procedimento move um conjunto de\n" +
        "colunas (da primeira \u00e0 \u00faltima) para\n" +
        "uma nova posi\u00e7\u00e3o, \u00e0 esquerda da\n" +
        "coluna 'To'.\n" +
        " "; } 
public String copyColumnsMessage() {return 
        "Este procedimento cop\u00eda um conjunto de\n" +
        "colunas (da primeira \u00e0 \u00faltima) e as \n" +
        "insere \u00e0 esquerda da coluna 'To'.\n" +
        " "; } 
/**
 * Ends with the usual single-space line, whereas formatColumnMessage2 below has no closing newline
 * at all.
 */
public String formatColumnMessage1() {return
        "Este procedimento afeta somente a forma como os\n" +
        "dados s\u00e3o apresentados e n\u00e3o os valores\n" +
        "subjacentes a eles.\n" +
        " "; }
/**
 * Starts with "\n" and ends on a colon with no trailing newline, so any text appended right after
 * it continues on the colon's line rather than on a new one.
 */
public String formatColumnMessage2() {return
        "\n" +
        "Estas op\u00e7\u00f5es somente afetam como os dados s\u00e3o\n" +
        "apresentados e n\u00e3o os valores subjacentes aos dados:"; }

public String insertRowsMessage() {return 
        "Este procedimento insere uma ou mais\n" +
        "linhas novas em branco no arquivo de\n" +
        "dados.\n" +
        " "; } 
/**
 * Says "exclui" for removing rows where deleteColumnsMessage says "suprime" for columns; both
 * describe removing an inclusive first-to-last range.
 */
public String deleteRowsMessage() {return 
        "Este procedimento exclui uma ou mais\n" +
        "linhas (da primeira \u00e0 \u00faltima) do\n" +
        "arquivo de dados.\n" +
        " "; } 
/**
 * Rows land above row 'To'; moving rows 3 to 4 with 'To' = 1, as the text describes it, would put
 * them at the top of the file.
 */
public String moveRowsMessage() {return 
        "Este procedimento move um conjunto de\n" +
        "linhas (da primeira \u00e0 \u00faltima) para\n" +
        "uma nova posi\u00e7\u00e3o acima da linha 'To'.\n" +
        " "; } 
public String copyRowsMessage() {return 
        "Este procedimento cop\u00eda um conjunto\n" +
        "de linhas (da primeira \u00e0 \u00faltima) e\n" +
        "as insere acima da linha 'To'.\n" +
        " "; } 

/**
 * States two string-comparison rules for sorting: superscript characters are converted and
 * diacritics removed; the class itself performs no comparison, it only carries this wording.
 */
public String sortMessage() {return 
        "Este procedimento classifica as linhas de arquivo de\n" +
        "dados com base nos valores de uma ou mais colunas\n" +
        "chave, podendo-se classificar cada uma delas em\n" +
        "ordem ascendente ou descendente. Para comparar os\n" +
        "valores alfanum\u00e9ricos (string), o procedimento\n" +
        "converte internamente os caracteres superescritos\n" +
        "e remove os sinais diacr\u00edticos.\n" +   
        " "; } 
    /**
     * Says tied rows are not given an averaged rank; tiedRanksMessage describes the opposite rule,
     * so for values 3, 5, 5, 7 that procedure would give 1, 2.5, 2.5, 4.
     */
    public String rankMessage() {return 
        "Este procedimento cr\u00eda uma nova coluna com o rank\n" +
        "de cada linha no arquivo de dados. O rank \u00e9\n" +
        "baseado nos valores de uma ou mais colunas chave.\n" +
        "O procedimento n\u00e3o calcula a m\u00e9dia dos ranks de\n" +
        "linhas pareadas.\n" +
        " "; } 
/**
 * Rows for which the boolean expression is true are kept and all others removed; the text then
 * suggests 'File : Save As' so the subset can be saved under a different name.
 */
public String keepIfMessage() {return 
        "Este procedimento cr\u00eda um subconjunto do arquivo de\n" +
        "dados, com base numa equa\u00e7\u00e3o booleana, por exemplo,\n" +
        "col(1)==50 or !isNaN(col(2)) or equals(colString(3), \"Sep\")\n" +
        "O procedimento mantem somente linhas de dados que a\n" +
        "equa\u00e7\u00e3o booleana avaliou como sendo Verdadeiro. As\n" +
        "demais linhas de dados s\u00e3o removidas.  Posteriormente,\n" +
        "tente usar o 'File : Save As' para dar um nome\n" +
        "diferente ao arquivo.\n" +
        " "; } 
/**
 * Groups are formed from the 'Broken Down By' columns, while mean2SDForBarGraphsMessage describes
 * exactly two 'Break At' columns and a bar-graph route instead of markers.
 */
public String mean2SDMessage() {return 
        "Este procedimento calcula a M\u00e9dia \u00b1 2 desvios\n" +
        "padr\u00f5es (ou algum outro 'Error Value') para os\n" +
        "dados em 'Data Column', em subgrupos, com base\n" +
        "no uso de colunas como vari\u00e1veis de quebras\n" +
        "'Broken Down By'. Se os resultados forem inseridos\n" +
        "no arquivo de dados, voc\u00ea poder\u00e1 fazer gr\u00e1ficos\n" +
        "no CoPlot com o 'Edit : Graph : Dataset :\n" +
        "Representation : Marker', 'X: 0) Row', e 'Edit :\n" +
        "Graph : X Axis Labels : Get axis labels from a\n" +
        "datafile'.\n" +
        " "; } 
/**
 * Worded as the bar-graph twin of mean2SDMessage: "outra medida de desvio" stands where that text
 * says 'Error Value'.
 */
public String mean2SDForBarGraphsMessage() {return
        "Este procedimento calcula a M\u00e9dia \u00b1 2 desvios\n" +
        "padr\u00f5es (ou outra medida de desvio) para os\n" +
        "dados no 'Data Column', separados em subgrupos\n" +
        "com base em duas colunas de 'Break At'.  Se os\n" +
        "resultados forem inseridos no arquivo de dados,\n" +
        "voc\u00ea poder\u00e1 fazer gr\u00e1ficos no CoPlot com o\n" +
        "'Create : Bar Graph'.\n" +
        " "; }
/**
 * Lists six outputs per subgroup: minimum, 25%, median, 75%, maximum and the count of values, with
 * the box-and-whiskers plotting path given in English.
 */
public String minMedianMaxMessage() {return 
        "Este procedimento fornece o Valor m\u00ednimo, 25%,\n" +
        "Mediana, 75%, Valor M\u00e1ximo, e o n\u00famero de valores\n" +
        "para os dados no 'Data Column' que est\u00e3o\n" +
        "apresentados em subgrupos baseado em colunas\n" +
        "'Broken Down By'.  Se os resultados s\u00e3o inseridos\n" +
        "no arquivo de dados, voc\u00ea poder\u00e1 fazer gr\u00e1ficos\n" +
        "no CoPlot com o 'Edit : Graph : Dataset :\n" +
        "Representation : Box & Whiskers', 'X: 0) Row ', e\n" +
        "'Edit : Graph : X Axis Labels : Get axis labels\n" +
        "from a datafile'.\n" +
        " "; } 
/**
 * Ends on "Por exemplo," plus a newline with no closing space line, so the sentence stops open;
 * any example must be appended after this text, and the same open ending recurs in the other
 * rearrange messages below.
 */
public String rearrangeGroupsOfColumnsToIndex1GroupMessage() {return 
        "Dado um arquivo de dados com grupos de colunas\n" +
        "semelhantes, com n colunas em cada grupo, este\n" +
        "procedimento rearranja os dados em um grupo de\n" +
        "n colunas e agrega uma coluna de \u00cdndice.\n" +
        "\n" +
        "Por exemplo,\n"; } 
/**
 * The result width is the product i*n; for example, an index column with 3 distinct values and 2
 * data columns gives 3*2 = 6 columns.
 */
public String rearrangeIndex1GroupToGroupsOfColumnsMessage() {return 
        "Dado um arquivo de dados com dois ou mais colunas\n" +
        "(uma coluna de \u00cdndice com i valores diferentes, e\n" +
        "n colunas de Dados), este procedimento rearranja\n" +
        "os dados em i*n colunas.\n" +
        "\n" +
        "Por exemplo,\n"; } 
/**
 * Counterpart of rearrangeMoveUpOneRowMessage: this text pushes the column names down into a new
 * first row and renames columns A, B, C..., while MoveUp turns the first row into names and
 * deletes that row.
 */
public String rearrangeMoveDownOneRowMessage() {return 
        "Este procedimento insere uma nova linha na\n" +
        "parte superior do arquivo de dados e move os\n" +
        "nomes das colunas para essa linha. Os nomes\n" +
        "das colunas s\u00e3o mudadas para 'A, B, C...'.\n" +
        "\n" +
        "* \u00c0s vezes, isto \u00e9 \u00fatil depois de se ter usado\n" +
        "    'File : Open' or 'File : Get Clipboard'\n" +
        "    para importar dados de uma planilha\n" +
        "    eletr\u00f4nica.\n" +
        "* O tipo de dado de todas as colunas \u00e9 mudado\n" +
        "    para 'String' antes que o nome da coluna\n" +
        "    seja movida. Posteriormente, os tipos de\n" +
        "    dados s\u00e3o simplificados.\n" +
        " "; } 
public String rearrangeMoveUpOneRowMessage() {return 
        "Este procedimento converte os dados formatados na\n" +
        "primeira linha em nomes de colunas.  Ent\u00e3o, a\n" +
        "primeira linha de dados \u00e9 exclu\u00edda.\n" +
        "\n" +
        "* \u00c0s vezes, isto \u00e9 \u00fatil depois de se ter usado\n" +
        "    'File : Open' or 'File : Open : Clipboard' para\n" +
        "    importar dados de uma planilha eletr\u00f4nica.\n" +
        "* Posteriormente, os tipos de dados da coluna s\u00e3o\n" +
        "    simplificados.\n" +
        " "; } 
/**
 * Everything goes into one 'Data' column, with an 'Index' column holding the original column
 * names; for 3 columns of 4 rows, that description means 12 data rows.
 */
public String rearrangeNColumnsTo2ColumnsMessage() {return 
        "Este procedimento rearranja os valores no arquivo\n" +
        "de dados.  Coloca todos os dados de todas as\n" +
        "colunas em uma coluna ('Data') e insere uma nova\n" +
        "primeira coluna com os nomes originais das\n" +
        "colunas ('Index').\n" +
        "\n" +
        "Por exemplo,\n"; } 
/**
 * With n linhas=2, as in the text, 6 rows would become 3 rows while the top-to-bottom,
 * left-to-right order of values is kept; the message ends after the colon so an example can
 * follow.
 */
public String rearrangeNRowsOneRowMessage() {return 
        "Este procedimento converte todas n linhas em uma linha.\n" +
        "* Isto \u00e9 \u00fatil ap\u00f3s o uso de 'File : Open' para importar\n" +
        "  arquivos com formato ASCII.\n" +
        "* Isto n\u00e3o muda a ordem dos dados (de cima para baixo,\n" +
        "  da esquerda para a direita.\n" +
        "* Depois, os dados s\u00e3o simplificados.\n" +
        "* Por exemplo, se n linhas=2:\n" +
        ""; }
/**
 * Inverse direction of rearrangeNRowsOneRowMessage: with n Columns=3, a row of 6 values would be
 * split into 2 rows of 3, keeping the reading order.
 */
public String rearrangeOneRowNColumnsMessage() {return 
        "Este procedimento subdivide cada linha em linhas\n" +
        "m\u00faltiplas de n colunas.\n" +
        "* \u00c0s vezes, isto \u00e9 \u00fatil ap\u00f3s o uso de 'File : Open'.\n" +
        "* Este procedimento n\u00e3o muda a ordem dos dados (de\n" +
        "  cima para baixo, da esquerda para a direita).\n" +
        "* Por exemplo, se n Columns=3:\n" +
        ""; } 
/**
 * Ends with the usual open "Por exemplo," followed by an empty literal, which adds nothing and is
 * folded away at compile time.
 */
public String rearrangeNXYZMessage() {return 
        "Este procedimento rearranja os valores em um arquivo\n" +
        "de dados com n,x,y,z colunas em um arquivo de dados\n" +
        "com x, y, z1, z2...z3 colunas.\n" +
        "\n" +
        "* Este procedimento classificar\u00e1 as colunas n, x, e y.\n" +
        "* Assume que os valores de x e de y se repetem quando\n" +
        "  n muda.\n" +
        "* As z colunas adicionais formar\u00e3o z blocos\n" +
        "  adicionais, \u00e0 direita.\n" +
        "\n" +
        "Por exemplo,\n" +
        ""; } 
/**
 * The warning about more than 1000 rows and the loss of column names when columns outnumber rows
 * are help text only; nothing in this class checks either condition.
 */
public String rearrangeTransposeMessage() {return 
        "Este procedimento rearranja os valores em um arquivo\n" +
        "de dados, trocando linhas por colunas e colunas por\n" +
        "linhas.\n" +
        "\n" +
        "* Alguns nomes de colunas e informa\u00e7\u00e3o de formata\u00e7\u00e3o\n" +
        "    ser\u00e3o perdidos se o n\u00famero original de colunas \n" +
        "    for maior do que o n\u00famero de linhas.\n" +
        "* Isto raramente precisa ser feito.\n" +
        "* Se o arquivo de dados tiver mais de 1000 linhas,\n" +
        "    isto \u00e9 muito lento.\n" +
        "\n" +
        "Por exemplo,\n" +
        ""; } 
/**
 * Differs from rearrangeTransposeMessage by swapping the column names with column 1, so no names
 * are lost in the transposed result.
 */
public String rearrangeTransposeWithColumnNamesMessage() {return 
        "Este procedimento rearranja os valores no arquivo de\n" +
        "dados, substituindo linhas por colunas e colunas\n" +
        "por linhas.\n" +
        "\n" +
        "* S\u00e3o trocados os nomes de colunas com os dados na\n" +
        "    coluna 1, e vice-versa.\n" +
        "* Isto raramente precisa ser feito.\n" +
        "* Se o arquivo de dados tiver mais de 1000 linhas,\n" +
        "    isto \u00e9 muito lento.\n" +
        "\n" +
        "Por exemplo,\n" +
        ""; } 
/**
 * Single-block counterpart of rearrangeNXYZMessage; rearrangeZBlockMessage describes the reverse
 * move from a z block back to x, y, z columns.
 */
public String rearrangeXYZMessage() {return 
        "Este procedimento rearranja os valores de\n" +
        "colunas x, y, z de um arquivo de dados em um\n" +
        "arquivo de dados com um bloco de valores z.\n" +
        "\n" +
        "* Este procedimento classificar\u00e1 as colunas\n" +
        "  x e y.\n" +
        "* As colunas adicionais de z formar\u00e3o z\n" +
        "    blocos adicionais, \u00e0 direita.\n" +
        "\n" +
        "Por exemplo,\n" +
        ""; } 
public String rearrangeZBlockMessage() {return 
        "Este procedimento rearranja os valores em um arquivo\n" +
        "de dados com um bloco de valores de z em um arquivo\n" +
        "de dados com colunas x, y, z.  Por exemplo,\n" +
        ""; } 
/**
 * Worked running total: 1, then 1+4 = 5, 5+2 = 7, 7+5 = 12; unaccumulateMessage reverses it, since
 * 5-1 = 4, 7-5 = 2 and 12-7 = 5.
 */
public String accumulateMessage() {return 
        "Este procedimento substitui os dados originais\n" +
        "de uma coluna por um total cumulativo dos\n" +
        "dados.  Por exemplo, uma coluna com 1, 4, 2, 5\n" + 
        "transformar-se-ia 1, 5, 7, 12.\n" +
        " "; }

/**
 * Only states that a rectangular block of cells is cleared; no bounds are named in the text.
 */
public String blankMessage() {return 
        "Este procedimento apaga um conjunto retangular de\n" +
        "c\u00e9lulas.\n" +
        " "; } 
/**
 * Lines here run to about 75 columns, wider than the roughly 50-column wrap of most short help
 * texts, as in several later statistics messages.
 */
public String gridMessage() {return 
        "Este procedimento utiliza dados dispersos X, Y, Z, e cria um reticulado\n" +
        "X,Y.  Para cada ponto no reticulado, o programa procura pelos pontos\n" +
        "de dados mais pr\u00f3ximos e, ent\u00e3o, estima um valor de Z para esse ponto\n" +
        "no reticulado. Os resultados s\u00e3o armazenados em 3 novas colunas.\n" +
        " "; }

/**
 * The example uses col(1), col(3) and col(4) in the condition and col(2) in both branches;
 * ifThenElseStringMessage builds text with + and escaped quotes instead of arithmetic.
 */
public String ifThenElseNumericMessage() {return 
        "Este procedimento trabalha linha por linha ao longo de todo o arquivo,\n" +
        "trocando os valores na coluna especificada por meio de uma equa\u00e7\u00e3o de\n" +
        "transforma\u00e7\u00e3o em  tr\u00eas partes:\n" +
        "    If (express\u00e3o booleana)\n" +
        "    Then column = (express\u00e3o num\u00e9rica)\n" +
        "    Else Column = (express\u00e3o num\u00e9rica)\n" +
        "Por exemplo:\n" +
        "    If col(1)==50 or !isNaN(col(3)) or equals(colString(4), \"Sep\")\n" +
        "    Then 1) X = col(2) + 100\n" +
        "    Else 1) X = col(2) - 100\n" +
        " "; } 
/**
 * Both branches of the example append a quoted word, written with \" escapes, to a string column,
 * which is what distinguishes this text from the numeric variant.
 */
public String ifThenElseStringMessage() {return 
        "Este procedimento substitui valores da coluna especificada linha por linha\n" +
        "ao longo do arquivo utilizando uma equa\u00e7\u00e3o de transforma\u00e7\u00e3o de tr\u00eas partes:\n" +
        "    If (express\u00e3o booleana)\n" +
        "    Then column = (express\u00e3o alfanum\u00e9rica)\n" +
        "    Else column = (express\u00e3o alfanum\u00e9rica)\n" +
        "Por exemplo:\n" +
        "    If equals(colString(3), \"Y\") or col(4)==50 or !isNaN(col(5))\n" +
        "    Then 1) X = colString(1) + \" anos\"\n" +
        "    Else 1) X = colString(2) + \" meses\"\n" +
        " "; } 
/**
 * Reverse of stringsToIndicesMessage: the 'Old' strings must match the cell's displayed content
 * exactly, such as "1" being replaced by a descriptive 'New' name.
 */
public String indicesToStringsMessage() {return 
        "Este procedimento cr\u00eda uma nova coluna em que os 'Old'\n" +
        "strings na coluna original (frequentemente n\u00fameros\n" +
        "inteiros, por exemplo, \"1\", \"2\", \"3\") s\u00e3o\n" +
        "substitu\u00eddos com 'New' strings (frequentemente nomes\n" +
        "descritivos). O 'Old' string deve combinar exatamente\n" +
        "com o conte\u00fado da c\u00e9lula, como aparece na planilha\n" +
        "eletr\u00f4nica (spreadsheet).\n" +
        " "; } 
/**
 * With 'Add n' = 3 and 10 existing points, 3 points go into each of the 9 gaps, giving 10 + 9*3 =
 * 37 rows, which is why the text warns that rows may be added.
 */
public String interpolateMessage() {return 
        "Para dadas colunas X e Y, este procedimento cria duas\n" +
        "novas colunas X,Y com muitos mais pontos, calculados\n" +
        "por interpola\u00e7\u00e3o.\n" +
        "* 'Add n' \u00e9 o n\u00famero de pontos (1 - 1000) a serem\n" +
        "    adicionados entre pontos de dados existentes. O\n" +
        "    n\u00famero de linhas no arquivo de dados ser\u00e1\n" +
        "    aumentado se necess\u00e1rio.\n" +
        "* 'Interpolation Type' pode ser 'linear' (para uma\n" +
        "    interpola\u00e7\u00e3o da linha reta), ou 'spline' (para\n" +
        "    um interpola\u00e7\u00e3o suavizada).\n" +
        " "; } 
/**
 * For 3 treatments with 2 values each, the text gives 3*2 = 6 rows: 1, 1, 2, 2, 3, 3 in the first
 * new column and 1, 2, 1, 2, 1, 2 in the second.
 */
public String makeIndicesMessage() {return 
        " Este procedimento adiciona novas colunas com\n" +
        "valores indices como os apropriados para um\n" +
        "experimento do tipo ANOVA.\n" +
        "* Especifique o nome e o n\u00famero de tratamentos\n" +
        "    por fator (primeiro os tratamentos depois\n" +
        "    os valores de cada tratamento).  Somente\n" +
        "    os fatores iniciais com n Tratamentos > 0\n" +
        "    ser\u00e3o usados.  Por exemplo, se houver 3\n" +
        "    tratamentos com 2 valores, 1 e 2, voc\u00ea\n" +
        "    ter\u00e1 na primeira coluna 1, 1, 2, 2, 3, 3 e\n" +
        "    1, 2, 1, 2, 1, 2 na nova segunda coluna.\n" +
        "*   Mais linhas s\u00e3o adicionadas ao arquivo de\n" +
        "    dados se necess\u00e1rio.\n" +
        " "; } 
/**
 * Numbers use the Portuguese decimal comma, so "1, 1,1, 1,2" reads as 1, 1.1, 1.2; from 1 to 2 in
 * steps of 0.1 that is 11 values.
 */
public String regularMessage() {return 
        "Este procedimento transforma uma coluna\n" +
        "existente.  Solicita valores 'From', 'To',\n" +
        "e 'Increment'.  Coloca o valor 'From' na\n" +
        "primeira linha. Ent\u00e3o, adiciona repetidamente\n" +
        "o valor 'Increment' e coloca o resultado na\n" +
        "linha seguinte, at\u00e9 que o valor 'To' seja\n" +
        "atingido. Por exemplo, com From=1, To=2, e\n" +
        "Increment=0.1, voc\u00ea obteria 1, 1,1, 1,2, 1,3\n" +
        "... 2. Linhas  extras ser\u00e3o adicionadas ao\n" +
        "arquivo de dados se necess\u00e1rio.\n" +
        " "; } 
/**
 * Worked rounding: 1,24795 at 2 digits keeps 1,24 and the next digit, 7, rounds it up to 1,25.
 */
public String roundMessage() {return 
        "Este procedimento arredonda os valores\n" +
        "num\u00e9ricos em uma coluna a um\n" +
        "determinado n\u00famero de d\u00edgitos \u00e0\n" +
        "direita do ponto decimal. Por exemplo,\n" +
        "1,24795 arredondados a 2 d\u00edgitos s\u00e3o\n" +
        "1,25.\n" +
        " "; } 
/**
 * With weights 1, 2, 1 over the values 4, 6 and a missing value, the text's rule gives (1*4 +
 * 2*6)/(1 + 2) = 16/3, about 5.33, since the missing point's weight is left out.
 */
public String smoothMessage() {return 
        "Este procedimento substitui cada valor em\n" +
        "uma coluna com uma m\u00e9dia ponderada dos\n" +
        "valores de linhas pr\u00f3ximas. Ao calcular o\n" +
        "novo valor, os pesos (inteiros, 0 - 1000)\n" +
        "dos pontos v\u00e1lidos (n\u00e3o os valores perdidos)\n" +
        "s\u00e3o divididos pelo total dos pesos dos\n" +
        "pontos v\u00e1lidos.\n" +
        " "; } 
/**
 * Indices follow first appearance, so a column reading B, A, B, C becomes 1, 2, 1, 3, while
 * missing values stay missing.
 */
public String stringsToIndicesMessage() {return 
        "Este procedimento cr\u00eda uma nova coluna (em 'Insert\n" +
        "Results At') que substitui strings \u00fanicos em uma\n" +
        "coluna (que \u00e9 geralmente do tipo String, mas pode\n" +
        "ser de qualquer tipo) com n\u00fameros inteiros\n" +
        "(1, 2, 3, 4...).\n" +
        "* Os indices  s\u00e3o atribu\u00eddos aos strings na ordem\n" +
        "    em que elas s\u00e3o encontradas na coluna original.\n" +
        "* A nova coluna recebe o mesmo nome da coluna antiga.\n" +
        "* Os valores perdidos na coluna original permanecem\n" +
        "    como tal na nova coluna.\n" +
        " "; } 
/**
 * The numeric transform also states that the column is converted to hold doubles;
 * transformStringMessage below makes the matching claim for strings.
 */
public String transformNumericMessage() {return 
        "Este procedimento transforma os dados de um arquivo, linha por linha, na\n" +
        "coluna especificada, por meio de uma equa\u00e7\u00e3o num\u00e9rica (por exemplo,\n" +
        "'col(1) + 100').  Tamb\u00e9m converte a coluna para acomodar valores\n" +
        "num\u00e9ricos com casas decimais vari\u00e1veis (doubles).\n" +
        " "; } 
public String transformStringMessage() {return
        "Este procedimento transforma os dados de um arquivo, linha por linha, na coluna\n" +
        "especificada atrav\u00e9s de uma equa\u00e7\u00e3o com string.  Tamb\u00e9m converte a coluna para\n" +
        "acomodar strings. Por exemplo, monthString(col(1)) + \": \" + colString(2)\n" +
        " "; } 
/**
 * States that missing values are ignored when differences are taken; accumulateMessage gives the
 * forward example with the same four numbers.
 */
public String unaccumulateMessage() {return 
        "Este procedimento substitui os dados originais\n" +
        "em uma coluna com a diferen\u00e7a entre um valor\n" +
        "dado e o valor acima dele. Por exemplo,\n" +
        "1, 5, 7, 12 o resultado seria 1, 4, 2, 5.\n" +
        "Os valores perdidos s\u00e3o ignorados.\n" +
        " "; } 
/**
 * With all weights 1 the result is a plain mean; raising only the weight of the current z value
 * lowers the neighbours' share of that mean, which is why the text calls this a weaker smoothing.
 */
public String smooth3DMessage() {return 
        "Este procedimento permite que voc\u00ea suavise os dados\n" +
        "reticulados x, y, substituindo cada valor de z com uma\n" +
        "m\u00e9dia ponderada dos pontos de dados e dos valores\n" +
        "vizinhos de z. O procedimento permite que voc\u00ea atribua\n" +
        "um peso inteiro diferente ao valor de z e a cada um\n" +
        "dos valores mais pr\u00f3ximos de z.\n" +
        "\n" +
        "Os conjuntos de pesos mais comuns s\u00e3o todos 1's \u0096\n" +
        "simplesmente uma m\u00e9dia. Uma suaviza\u00e7\u00e3o menos forte\n" +
        "pode ser obtida usando-se um n\u00famero mais elevado para\n" +
        "o peso do valor atual de z.\n" +
        " "; } 

/**
 * Lines run to about 90 columns, the widest wrap in this class, so any change in length shows up
 * directly in the displayed width.
 */
public String ANOVAMessage() {return 
        "Em um experimento do tipo ANOVA, os tratamentos s\u00e3o aplicados a unidades experimentais.  O\n" +
        "procedimento ANOVA (An\u00e1lise da Vari\u00e2ncia) determina se os tratamentos tiveram efeito\n" +
        "significativo sobre os valores observados Y.  H\u00e1 v\u00e1rios tipos de delineamentos\n" +
        "experimentais, baseados no n\u00famero dos grupos de tratamentos (fatores) e como as\n" +
        "unidades experimentais s\u00e3o arranjadas (Completamente ao acaso, Blocos casualizados,\n" +
        "etc.).  Ap\u00f3s a ANOVA, usam-se os testes de signific\u00e2ncia para comparar as m\u00e9dias em\n" +
        "cada grupo de tratamentos para verificar se h\u00e1 diferen\u00e7as significativas entre eles.\n" +
        " "; } 
/**
 * Ends without a newline; compareMeansMessage2 and compareMeansMessage3 each begin with "\n", so
 * either can be appended directly and starts on a new line.
 */
public String compareMeansMessage1() {return 
        "Os testes de compara\u00e7\u00f5es m\u00faltiplas de m\u00e9dias\n" +
        "comparam diversas m\u00e9dias e as organizam em\n" +
        "subgrupos de m\u00e9dias n\u00e3o significativamente\n" +
        "diferentes.  O n\u00edvel de signific\u00e2ncia  \u00e9 o n\u00edvel\n" +
        "de incerteza (geralmente .05 ou .01) que as\n" +
        "m\u00e9dias declaradas diferentes s\u00e3o realmente\n" +
        "diferentes."; } 
/**
 * Names the residual mean square from the ANOVA and its degrees of freedom as the usual variance
 * input; like message3, it has no closing space line.
 */
public String compareMeansMessage2() {return 
        "\n" +
        "Os testes requerem uma boa estimativa da vari\u00e2ncia da\n" +
        "popula\u00e7\u00e3o que est\u00e1 sendo testada (geralmente, o quadrado\n" +
        "m\u00e9dio do res\u00edduo da ANOVA) e seus graus de liberdade."; } 
public String compareMeansMessage3() {return 
        "\n" +
        "Os testes requerem colunas de dados com as m\u00e9dias,\n" +
        "os nomes das m\u00e9dias e os tamanhos das amostras."; } 
/**
 * The closing 'Keep If' sentence, with blank meaning all data, also appears in descriptiveMessage
 * and the regression messages, so its wording is repeated across the class.
 */
public String correlationMessage() {return 
        "A correla\u00e7\u00e3o \u00e9 uma medida da associa\u00e7\u00e3o linear entre 2\n" +
        "vari\u00e1veis (X1 e X2). A regress\u00e3o linear procura a\n" +
        "melhor equa\u00e7\u00e3o para uma linha reta que relaciona uma\n" +
        "vari\u00e1vel independente X e uma vari\u00e1vel, dita\n" +
        "dependente, Y.  Se voc\u00ea tiver colunas com vari\u00e1veis\n" +
        "de quebras identificando subgrupos, voc\u00ea pode fazer\n" +
        "an\u00e1lises estat\u00edsticas para cada subgrupo.  O 'Keep\n" +
        "If' permite que voc\u00ea trabalhe com um subconjunto\n" +
        "dos dados (em branco = analisar todos os dados).\n" +
        " "; } 
public String descriptiveMessage() {return 
        "Estat\u00edsticas 'Descriptive' sumarizam os dados que t\u00eam\n" +
        "distribui\u00e7\u00e3o normal.  Se voc\u00ea tiver colunas com\n" +
        "vari\u00e1veis de quebra ('Break') identificando\n" +
        "subgrupos, voc\u00ea pode fazer an\u00e1lises estatisticas\n" +
        "para cada subgrupo.  O 'Keep If' permite trabalhar\n" +
        "com um subconjunto dos dados (em branco = analise\n" +
        "todos os dados).\n" +
        " "; } 
/**
 * For numeric data, a lower limit of 0 and a class interval of 10 would describe classes starting
 * at 0, 10, 20 and so on, while each category value gets its own class.
 */
public String crossTabulationMessage() {return 
        "Cross Tabulations toma uma ou mais colunas com pontos de dados brutos e conta os pontos\n" +
        "de dados que se ajustam a diferentes categorias (tamb\u00e9m chamadas de classes).  Com\n" +
        "dados num\u00e9ricos, uma s\u00e9rie de classes \u00e9 definida por um limite inferior e por um\n" +
        "intervalo de classe. Para dados categ\u00f3ricos, uma classe \u00e9 criada para cada categoria\n" +
        "(por exemplo, 'Macho' e 'F\u00eamea').\n" +
        " "; } 
public String frequency1ExpectedMessage() {return 
        "Para os dados numericamente tabulados em um\n" +
        "grupo de classes (colunas 'Lower Limit' e\n" +
        "'Observed'), este procedimento pode calcular\n" +
        "os valores previstos da distribui\u00e7\u00e3o normal,\n" +
        "binomial, ou de Poisson com base em uma\n" +
        "m\u00e9dia intr\u00ednseca ou extr\u00ednseca, em um desvio\n" +
        "padr\u00e3o e/ou em um valor binomial P.\n" +
        " "; } 
/**
 * 'n intrinsic' counts the statistics that were computed from the data itself and used to build
 * the expected frequencies.
 */
public String frequency1TestsMessage() {return 
        "Para os dados tabulados em um grupo de classes\n" +
        "(categorias), este procedimento compara as\n" +
        "freq\u00fc\u00eancias observadas e as freq\u00fc\u00eancias\n" +
        "esperadas com os testes Qui-Quadrado e o da\n" +
        "Rela\u00e7\u00e3o de Verossimilhan\u00e7a.  'n intrinsic'\n" +
        "indica o n\u00famero de estatisticas que foram\n" +
        "calculados a partir dos dados e quais as que\n" +
        "foram usadas para calcular as freq\u00fc\u00eancias\n" +
        "esperadas.\n" +
        " "; } 
/**
 * Fisher's exact test is offered only for 2x2 tables here, matching the 2x2 input described in
 * fishersMessage.
 */
public String frequency2TestsMessage() {return 
        "Para os dados tabulados em dois grupos de classes\n" +
        "ou categorias, este procedimento compara as\n" +
        "freq\u00fc\u00eancias observadas e as freq\u00fc\u00eancias\n" +
        "esperadas com os testes Qui-Quadrado, Rela\u00e7\u00e3o\n" +
        "de Verossimilhan\u00e7a e (para tabelas 2x2) o\n" +
        "Teste Exato de Fisher.\n" +
        " "; } 
public String frequency3TestsMessage() {return 
        "Para os dados tabulados em tr\u00eas grupos de classes\n" +
        "ou categorias, este procedimento compara as\n" +
        "freq\u00fc\u00eancias observadas e as freq\u00fc\u00eancias\n" +
        "esperadas envolvidas com modelos log-lineares.\n" +
        " "; } 
/**
 * The three confidence messages share one structure: a statistic, its sample size n and a 95% or
 * 99% level yield lower and upper limits.
 */
public String correlationConfidenceMessage() {return 
        "Tendo-se um coeficiente de correla\u00e7\u00e3o de Pearson (r), o tamanho da amostra\n" +
        "(n) tomados de popula\u00e7\u00e3o e o n\u00edvel desejado de confian\u00e7a (geralmente\n" +
        "95% ou 99%), este procedimento calcula os limites inferior e superior\n" +
        "de r.  Para dados normalmente distribu\u00eddos, voc\u00ea pode estar 95% ou 99%\n" +
        "certo que o r para a popula\u00e7\u00e3o est\u00e1 entre estes limites calculados.\n" +
        " "; } 
public String meanConfidenceMessage() {return 
        "Dado uma m\u00e9dia, um desvio padr\u00e3o, o tamanho da amostra (n)\n" +
        "de uma popula\u00e7\u00e3o e o n\u00edvel desejado de precis\u00e3o\n" +
        "(confian\u00e7a) (geralmente 95% ou 99%), este procedimento\n" +
        "calcula valores m\u00ednimos e m\u00e1ximos para a m\u00e9dia.  Para\n" +
        "dados normalmente distribu\u00eddos, voc\u00ea pode estar 95%\n" +
        "ou 99% certo de que a m\u00e9dia para a popula\u00e7\u00e3o est\u00e1\n" +
        "entre estes limites calculados.\n" +
        " "; } 
public String regressionConfidenceMessage() {return 
        "Dado um coeficiente da regress\u00e3o (b) de uma regress\u00e3o linear, o erro padr\u00e3o\n" +
        "de b, o tamanho da amostra (n) e o n\u00edvel desejado da precis\u00e3o (geralmente\n" +
        "95% ou 99%), este procedimento calcula um valor m\u00ednimo e m\u00e1ximo para b.\n" +
        "Voc\u00ea pode estar 95 ou 99% certo que o valor de b para a popula\u00e7\u00e3o est\u00e1\n" +
        "entre estes valores calculados.\n" +
        " "; } 
/**
 * Describes the paired test as equivalent to a one-factor randomized-blocks ANOVA, in line with
 * the design wording in ANOVAMessage.
 */
public String pairedComparisonsMessage() {return 
        "Dadas duas colunas de dados com valores pareados,\n" +
        "este teste calcula a probabilidade de a m\u00e9dia\n" +
        "das diferen\u00e7as dos valores pareados ser zero.\n" +
        "Dito de outro modo, este teste calcula a\n" +
        "probabilidade que n\u00e3o h\u00e1 nenhuma diferen\u00e7a\n" +
        "estat\u00edstica entre os tratamentos associados com\n" +
        "os dois grupos.  Isto \u00e9 equivalente a uma ANOVA\n" +
        "(Analise da Vari\u00e2ncia), em blocos casualizados\n" +
        "com 1 fator.\n" +
        " "; } 
public String twoMeansEqualMessage() {return 
        "Dadas duas m\u00e9dias amostrais, suas vari\u00e2ncias n\u00e3o-estat\u00edsticamente\n" +
        "diferentes e os tamanhos de amostra (n), este procedimento calcula\n" +
        "a probabilidade de que as m\u00e9dias verdadeiras das duas popula\u00e7\u00f5es\n" +
        "amostradas sejam iguais.\n" +
        " "; } 
public String twoMeansUnequalMessage() {return
        "Dadas duas m\u00e9dias amostrais, suas vari\u00e2ncias n\u00e3o-estat\u00edsticamente diferentes\n" +
        "e os tamanhos das amostras (n), este procedimento calcula a probabilidade\n" +
        "de que as verdadeiros m\u00e9dias das duas popula\u00e7\u00f5es amostradas sejam iguais.\n" +
        " "; } 
public String twoPercentagesMessage() {return 
        "Dadas duas porcentagens e os tamanhos de amostras (n), este\n" +
        "procedimento calcula a probabilidade de que as\n" +
        "porcentagens verdadeiras das duas popula\u00e7\u00f5es amostradas\n" +
        "sejam iguais.\n" +
        " "; } 
public String twoVariancesMessage() {return 
        "Dadas duas vari\u00e2ncias e os tamanhos de amostras (n), este\n" +
        "procedimento calcula a probabilidade de que as vari\u00e2ncias\n" +
        "verdadeiras das duas popula\u00e7\u00f5es amostradas sejam iguais.\n" +
        " "; } 
public String singleObservationMessage() {return 
        "Este procedimento calcula a probabilidade de um\n" +
        "indiv\u00edduo (representado por um \u00fanico valor observado)\n" +
        "ser membro de uma popula\u00e7\u00e3o (com base na m\u00e9dia\n" +
        "amostral, no desvio padr\u00e3o amostral e no tamanho da\n" +
        "amostra (n)), supondo-se que a popula\u00e7\u00e3o siga a\n" +
        "distribu\u00ed\u00e7\u00e3o normal.\n" +
        " "; } 
public String fishersMessage() {return 
        "Dada uma tabela de freq\u00fc\u00eancias observadas 2x2, este\n" +
        "procedimento calcula a probabilidade de os dois\n" +
        "fatores serem independentes (nenhuma intera\u00e7\u00e3o).\n" +
        " "; } 
public String homogeneityCorrelationsMessage() {return 
        "Dadas duas ou mais s\u00e9ries de dados (X1, X2), este procedimento\n" +
        "calcular\u00e1 o coeficiente de correla\u00e7\u00e3o para cada s\u00e9rie de dados\n" +
        "e testar\u00e1 a homogeneidade deles.\n" +
        " "; } 
public String homogeneityRegressionsMessage() {return 
        "Dadas duas ou mais s\u00e9ries de dados (X, Y), este procedimento calcular\u00e1\n" +
        "a inclina\u00e7\u00e3o da reta da regress\u00e3o linear para cada s\u00e9rie de dados e\n" +
        "testar\u00e1 a homogeneidade deles.\n" +
        " "; } 
/**
 * Rows with n < 2 or a variance of 0 are skipped; homogeneityOfVariancesRawData applies the same
 * rule per group rather than per row.
 */
public String homogeneityOfVariancesMessage() {return
        "Dado uma coluna de tamanhos de amostras (n) e uma coluna de\n" +
        "vari\u00e2ncias, o teste de Bartlett testa a homogeneidade das\n" +
        "vari\u00e2ncias, uma pressuposi\u00e7\u00e3o da ANOVA.  O teste de\n" +
        "Bartlett \u00e9 conhecido por ser muito sens\u00edvel aos dados que\n" +
        "n\u00e3o seguem a distribui\u00e7\u00e3o normal (n\u00e3o-normais).  Se n<2\n" +
        "ou vari\u00e2ncia=0 em uma linha do arquivo de dados, essa\n" +
        "linha \u00e9 ignorada.\n" +
        " "; } 
/**
 * Groups come from every combination of the break variables, so two break columns with 2 and 3
 * levels give up to 2*3 = 6 groups.
 */
public String homogeneityOfVariancesRawData() {return
        "Dada uma coluna Y e uma ou mais colunas com vari\u00e1veis\n" +
        "de quebra, este procedimento identifica todos os\n" +
        "grupos associados com todas as combina\u00e7\u00f5es das\n" +
        "vari\u00e1veis de quebra.  Ent\u00e3o ele usa o teste de\n" +
        "Bartlett para testar a homogeneidade das vari\u00e2ncias\n" +
        "dos grupos (uma pressuposi\u00e7\u00e3o da ANOVA).  O teste\n" +
        "de Bartlett \u00e9 tido como muito sens\u00edvel aos dados\n" +
        "n\u00e3o-normais.  Se o tamanho de um grupo for < 2 ou\n" +
        "sua vari\u00e2ncia=0, esse grupo \u00e9 ignorado.\n" +
        " "; } 
public String percentilesMessage() {return 
        "O procedimento 'Percentiles' calcula a moda e a\n" +
        "mediana (ou os quartis ou os decis ou os\n" +
        "percentis) para os valores em uma coluna de dados.\n" +
        " "; } 
/**
 * Equal values share the mean of the ranks they would occupy; two values tied for places 2 and 3
 * both get (2 + 3)/2 = 2.5.
 */
public String tiedRanksMessage() {return 
        "O procedimento 'Tied Ranks' ordena  os valores\n" +
        "num\u00e9ricos em uma coluna (substituindo valores\n" +
        "equivalentes pelo Rank m\u00e9dio) e insere os Ranks\n" +
        "em uma nova coluna.\n" +
        " "; } 
public String rankCorrelationMessage() {return 
        "Esta correla\u00e7\u00e3o \u00e9 uma medida da associa\u00e7\u00e3o linear de\n" +
        "duas vari\u00e1veis independentes (X1 e X2). Este\n" +
        "procedimento \u00e9 an\u00e1logo ao procedimento da correla\u00e7\u00e3o,\n" +
        "mas trabalha com os ranks dos valores em cada coluna,\n" +
        "n\u00e3o os dados brutos.  Assim, n\u00e3o faz pressuposi\u00e7\u00f5es\n" +
        "sobre a distribui\u00e7\u00e3o dos valores.\n" +
        " "; } 
/**
 * Two kinds of run are described: runs above or below the median, and runs up or down relative to
 * the preceding point.
 */
public String runsTestsMessage() {return 
        "'Runs Tests' testa a aleatoriedade de uma seq\u00fc\u00eancia\n" +
        "de pontos de dados. Seus testes funcionam acima e\n" +
        "abaixo da mediana (um grupo seq\u00fcencial de pontos\n" +
        "dados acima (ou abaixo) da mediana) e funciona\n" +
        "acima e abaixo (um grupo seq\u00fcencial de pontos de\n" +
        "dados, cada um maior do que (ou menos do que) o\n" +
        "ponto precedente). Um n\u00famero muito pequeno ou\n" +
        "muito grande de 'runs' indica que os valores n\u00e3o\n" +
        "s\u00e3o aleat\u00f3rios.\n" +
        " "; } 
/**
 * The four nonparametric texts below each pair one test with its ANOVA design and repeat the same
 * closing sentence about ranking raw data and making no distribution assumption.
 */
public String nonparametric1WCRANOVAMessage() {return
        "O teste de Kruskall-Wallis \u00e9 um teste\n" +
        "n\u00e3o-param\u00e9trico an\u00e1logo a uma ANOVA de um\n" +
        "experimento no delineamento completamente\n" +
        "casualizado com um factor.  Testa se um grupo\n" +
        "de tratamentos afetou significativamente os\n" +
        "resultados Y. O teste ordena os dados brutos e\n" +
        "depois analisa os ranks. Este teste n\u00e3o faz\n" +
        "pressuposi\u00e7\u00f5es sobre a distribui\u00e7\u00e3o dos dados.\n" +
        " "; } 
public String nonparametric1W2TCRANOVAMessage() {return 
        "Os Testes U de Mann-Whitney e o de Duas-amostras de\n" +
        "Wilcoxon s\u00e3o testes n\u00e3o param\u00e9tricos an\u00e1logos aos\n" +
        "das ANOVAs para os delineamentos completamente\n" +
        "casualizados com 1 factor e dois tratamentos.\n" +
        "Testam se os dois tratamentos afetaram\n" +
        "significativamente os resultados (Y). O teste\n" +
        "ordena os dados brutos e depois analisa os ranks,\n" +
        "n\u00e3o fazendo pressuposi\u00e7\u00f5es sobre a distribui\u00e7\u00e3o\n" +
        "dos dados.\n" +
        " "; } 
public String nonparametric1WRBANOVAMessage() {return
        "O teste de Friedman \u00e9 um teste n\u00e3o-param\u00e9trico\n" +
        "an\u00e1logo ao da ANOVA de blocos completos casualizados\n" +
        "com 1 fator.  Testa se um grupo de tratamentos\n" +
        "afetou significativamente os resultados (Y). O teste\n" +
        "ordena os dados brutos e depois analisa os ranks,\n" +
        "n\u00e3o fazendo pressuposi\u00e7\u00f5es sobre a distribui\u00e7\u00e3o dos\n" +
        "dados.\n" +
        " "; } 
public String nonparametric1W2TRBANOVAMessage() {return 
        "O teste de Wilcoxon Signed-Ranks \u00e9 um teste\n" +
        "n\u00e3o-param\u00e9trico an\u00e1logo aos das ANOVAs para blocos\n" +
        "completos casualizados com um factor e dois\n" +
        "tratamentos. Testa se os dois tratamentos afetaram\n" +
        "significativamente os resultados (Y). O teste ordena\n" +
        "os dados brutos e depois analisa os ranks, assim\n" +
        "n\u00e3o faz pressuposi\u00e7\u00f5es sobre a distribui\u00e7\u00e3o dos\n" +
        "dados.\n" + 
        " "; } 

/**
 * Distinguishes printing into the statistics results window from 'File : Print', which sends data
 * directly to the printer.
 */
public String printMessage() {return 
        " 'Print Data' pode imprimir todos os dados (ou um\n" +
        "subconjunto retangular) na janela dos resultados\n" +
        "estatisticos (CoText).  Se voc\u00ea quiser imprimir\n" +
        "os dados diretamente na impressora, use a op\u00e7\u00e3o\n" +
        "'File : Print''.\n" +
        " "; } 

/**
 * The example is degree 2: x appears with powers 1 and 2, beside a constant term.
 */
public String polynomialRegressionMessage() {return 
        "O procedimento para a regress\u00e3o polinomial ajusta a\n" +
        "melhor equa\u00e7\u00e3o polinomial para seus dados. Por\n" +
        "exemplo, y = 4.589 + 3.236*x + 0.834*x^2\n" +
        "* o 'Degree' especifica o grau da pot\u00eancia de x na\n" +
        "    equa\u00e7\u00e3o.\n" +
        "* O 'Keep If' permite trabalhar com um subconjunto\n" +
        "    dos dados (em branco = analisar todos os dados).\n" +
        " "; } 
/**
 * Requires the columns already to be in the order x1 to xn, then y;
 * subsetMultipleRegressionMessage instead lets the user name the x and y columns.
 */
public String multipleRegressionMessage() {return 
        "O procedimento da regress\u00e3o m\u00faltipla ajusta a\n" +
        "melhor equa\u00e7\u00e3o linear para seus dados. Por\n" +
        "exemplo,\n" +
        "y = 3.124 + 5.746*x1 + 2.815*x2 + 0.558*x3\n" +
        "* As colunas dos dados j\u00e1 devem estar em\n" +
        "    ordem: x1, x2, x3... xn, y.\n" +
        "* 'Keep If' permite a an\u00e1lise de um\n" +
        "    subconjunto dos dados (em branco=\n" +
        "    analisar todos os dados).\n" +
        " "; } 
public String subsetMultipleRegressionMessage() {return 
        "O procedimento da regress\u00e3o m\u00faltipla de\n" +
        "subconjunto de dados ajusta a melhor equa\u00e7\u00e3o\n" +
        "linear para seus dados. Por exemplo,\n" +
        "y = 3.124 + 5.746*x1 + 2.815*x2 + 0.558*x3\n" +
        "* Voc\u00ea especifica quais as colunas dos dados\n" +
        "     x e y.\n" +
        "* O 'Keep if' permite a an\u00e1lise de um\n" +
        "    subconjunto dos dados (em branco =\n" +
        "    analisar todos os dados).\n" +
        " "; } 
  /**
   * Concatenates methodName at run time, so unlike the other methods this builds a new String on
   * each call; methodName is not a compile-time constant, and if that array had fewer than four
   * entries, initializing this class would throw.
   */
  public String subsetSelectionMessage() {return 
        "Este procedimento encontra os melhores modelos que\n" +
        "s\u00e3o subconjuntos do modelo completo de regress\u00e3o\n" +
        "m\u00faltipla.\n" +
        "* As colunas de dados j\u00e1 devem estar em ordem:\n" +
        "    x1, x2, x3,... xn, y.\n" +
        "* O 'Keep If' permite analisar um subconjunto dos\n" +
        "    dados (em branco = analise todos os dados).\n" +
        "* O 'Method' - Normalmente 'All Subsets'. \u00c9 o\n" +
        "    \u00fanico que garante encontrar os melhores\n" +
        "    modelos poss\u00edveis.  Se estiver muito lento,\n" +
        "    use '" + methodName + "'.\n" +
        "* 'Max N X's In Model' - O procedimento procurar\u00e1\n" +
        "    por modelos com 1..Max N X's no Modelo.\n" +
        "* 'N Best' especifica quantos modelos ser\u00e3o\n" +
        "    exibidos de cada tamanho.\n" +
        " "; } 
/**
 * Degree counts sin+cos pairs, so the degree-2 example has 1 + 2*2 = 5 coefficients; in the
 * transform, day 91.3125 gives 91.3125/365.25*2*pi = pi/2.
 */
public String fourierRegressionMessage() {return 
        "O procedimento da regress\u00e3o de Fourier ajusta a melhor\n" +
        "equa\u00e7\u00e3o de Fourier para seus dados. Por exemplo,\n" +
        "y = 1.3 + 5.3*cos(x) + 2.8*sin(x) + 4.0*cos(2*x) + 8.5*sin(2*x)\n" +
        "As equa\u00e7\u00f5es de Fourier s\u00e3o \u00fateis para os dados que\n" +
        "oscilam em torno de um valor central.\n" +
        "* Os valores de x devem j\u00e1 ser convertidos em radianos a\n" +
        "    fim de refletir a periodicidade b\u00e1sica dos dados. Por\n" +
        "    exemplo, se voc\u00ea tiver valores em calend\u00e1rio juliano x\n" +
        "    valores na coluna 1, crie uma nova coluna de x usando\n" +
        "    uma transforma\u00e7\u00e3o: Transform: \n" +
        "    NewX = (col(1)/365.25)* 2*pi.\n" +
        "*  O 'Degree' determina o n\u00famero de pares de sin+cos na\n" +
        "    equa\u00e7\u00e3o.\n" +
        "*  O 'Keep If' permite analisar subconjuntos dos\n" +
        "    dados (em branco = analisar todos os dados).\n" +
        " "; } 
/**
 * Ends on "forma:" plus a newline and an empty literal, so the equation form has to be appended
 * after this text.
 */
public String linearizableRegressionMessage() {return 
        "Este procedimento da regress\u00e3o n\u00e3o-linear lineariz\u00e1vel \n" +
        "ajusta a melhor equa\u00e7\u00e3o poss\u00edvel para seus dados.\n" +
        "O procedimento lineariza os dados e a equa\u00e7\u00e3o e,\n" +
        "depois, faz a regress\u00e3o. A equa\u00e7\u00e3o tem a forma:\n" +
        ""; } 
/**
 * u1, u2 and so on mark the unknowns being fitted, and col(c) reads column c, as the example Y =
 * e^(u1+u2*col(1)) shows.
 */
public String nonlinearRegressionMessage() {return 
        "Dado uma equa\u00e7\u00e3o com inc\u00f3gnitas, uma coluna de\n" +
        "dados de y e supostos valores iniciais para as\n" +
        "inc\u00f3gnitas, este procedimento tenta, iterativamente,\n" +
        "encontrar os melhores valores para as inc\u00f3gnitas.\n" +
        "Exemplo de equa\u00e7\u00e3o: Y = e^(u1+u2*col(1)), onde\n" +
        "u1, u2... s\u00e3o as inc\u00f3gnitas e o col(c) s\u00e3o aos\n" +
        "valores na coluna c.\n" +
        " "; } 

/**
 * First half of a split sentence: it ends with a comma and a space, and givenXMessage2 starts with
 * a comma, so the statistic's name is meant to sit between the two parts.
 */
public String givenXMessage1() {return 
			"Dada uma estatistica, "; }
public String givenXMessage2() {return 
        	",\n" +
        "calcula a probabilidade correspondente, P.\n" +
        " "; } 
/**
 * Ends with a trailing space and givenProbabilityMessage2 begins with a space, so whatever name is
 * placed between them is separated on both sides.
 */
public String givenProbabilityMessage1() {return 
        "Dada uma probabilidade (P), calcula\n" +
        "a estat\u00edstica "; } 
public String givenProbabilityMessage2() {return 
        " correspondente.\n" +
        " "; } 
public String zTransformMessage() {return 
        "Este procedimento calcula a transforma\u00e7\u00e3o z de um coeficiente\n" +
        "de correla\u00e7\u00e3o (r).\n" +
        " "; } 
/**
 * Inverse of zTransformMessage: the one maps r to its z value, this one maps a z value back to r.
 */
public String zInverseMessage() {return 
        "Dado um coeficiente de correla\u00e7\u00e3o transformado z,\n" +
        "isto encontra o coeficiente de correla\u00e7\u00e3o\n" +
        "original (r).\n" +
        " "; } 

/**
 * Both table messages print values for 2 up to nMeans means; duncansMessage names Duncan's test
 * and studentsMessage the Studentized Ranges table.
 */
public String duncansMessage() {return 
        "Este procedimento imprime uma s\u00e9rie de valores\n" +
        "tabulares (para 2 - nMeans) para o teste de\n" +
        "compara\u00e7\u00f5es m\u00faltiplas de Duncan.\n" +
        " "; } 
public String studentsMessage() {return 
        "Este procedimento imprime uma s\u00e9rie de valores\n" +
        "(para 2 \u0096 nMeans) da tabela Studentized Ranges.\n" +
        " "; } 

/**
 * Trapezoid sum: x going from 2 to 0 with y = 1 at both points gives (0 - 2)*(1 + 1)/2 = -2, which
 * is why decreasing x yields a negative area.
 */
public String dataAreaMessage() {return 
        " A partir de dados de colunas x e y, este\n" +
        "procedimento calcula a \u00e1rea sob a curva (somando\n" +
        "\u00e1reas de uma s\u00e9rie de trap\u00e9zios). Observe que se\n" +
        "os valores de x forem decrescentes, a \u00e1rea ser\u00e1\n" +
        "negativa.\n" +
        " "; } 
/**
 * Only the first bracketing pair of rows is used, so when the curve crosses the given value
 * several times, later crossings are not reported.
 */
public String dataInterpolateMessage() {return 
        " A partir de dados de colunas x e y e um valor de x\n" +
        "(ou y), este procedimento procura o primeiro par de\n" +
        "pontos de dados (duas linhas) que incluem o valor de\n" +
        "x (ou y), faz a interpola\u00e7\u00e3o para encontrar o valor\n" +
        "correspondente de y (ou de  x).  A interpola\u00e7\u00e3o\n" +
        "pode ser do tipo linear (linha reta) ou 'spline'\n" +
        "(suavizada).\n" +
        " "; } 
public String dateMessage() {return 
        "Este procedimento converte valores de Ano-M\u00eas-Dia\n" +
        "(por exemplo, 1998-1-2) para/do calend\u00e1rio juliano\n" +
        "(por exemplo, 35797).\n" +
        " "; } 
/**
 * Worked conversion: 18 + 45/60 + 16/3600 = 18 + 0.75 + 0.004444... = 18.7544444..., the decimal
 * value shown with a comma.
 */
public String degreesMessage() {return 
        "Este procedimento converte os valores de\n" +
        "Graus\u00b0Minutos'Segundos\" (por exemplo, o\n" +
        "18\u00b045'16.0\") para/de valores decimais em graus\n" +
        "(por exemplo, 18,7544444444444).\n" +
        " "; } 
/**
 * Worked conversion: 3*3600 = 10800, 45*60 = 2700, and 10800 + 2700 + 50.2 = 13550.2 seconds since
 * midnight.
 */
public String secondsMessage() {return 
        "Este procedimento converte valores de tempo de\n" +
        "Horas:Minutos:Segundos.d\u00e9cimos (por exemplo, o\n" +
        "3:45:50,2) para/de segundos desde a meia-noite\n" +
        "(por exemplo, 13550,2, que \u00e9 \n" +
        "3*3600 + 45*60 + 50,2).\n" +
        " "; } 

/**
 * Gives 3 factorial = 3*2*1 = 6 as the example.
 */
public String factorialMessage() {return 
        "Dado um n\u00famero inteiro, isto calcula seu factorial.\n" +
        "Por exemplo, 3 factorial s\u00e3o 6 (3*2*1).\n" +
        " "; } 
/**
 * The function* methods lack the Message suffix used elsewhere but follow the same pattern, all
 * sharing the example 2.3 + 1.2*x + 0.3*x^2.
 */
public String functionEvaluate() {return 
        "Este procedimento executa uma fun\u00e7\u00e3o (por exemplo, 2.3+ 1.2*x+ 0.3*x^2)\n" +
        "para uma s\u00e9rie dos valores de X (especificados por From X, To X, e um\n" +
        "Increment para X).\n" +
        " "; } 
public String functionIntegrate() {return
        "Este procedimento integra uma fun\u00e7\u00e3o (por exemplo, 2.3+ 1.2*x+ 0.3*x^2)\n" +
        "para uma escala dos valores de X (especificados por From X  To X).\n" +
        " "; } 
public String functionEqualsY() {return 
        "Este procedimento encontra um valor de X pr\u00f3ximo do valor Initial X\n" +
        "onde a fun\u00e7\u00e3o (por exemplo, 2.3+ 1.2*x+ 0.3*x^2) converge para o\n" +
        "valor 'Desired Y'.\n" +
        " "; } 
/**
 * functionMinima and functionMaxima describe the same stepped walk from Initial X by Step X, one
 * following decreasing values and the other increasing ones.
 */
public String functionMinima() {return 
        "Este procedimento percorre o eixo de X (come\u00e7ando em Initial X,\n" +
        "usando um incremento em Step X) no sentido da fun\u00e7\u00e3o (por exemplo,\n" +
        "2,3+ 1.2*x+ 0.3*x^2) diminuindo at\u00e9 encontrar um m\u00ednimo.\n" +
        " "; } 
public String functionMaxima() {return 
        "Este procedimento percorre o eixo de X (come\u00e7ando no valor inicial\n" +
        "X, usando um incremento em Step X) no sentido da fun\u00e7\u00e3o (por\n" +
        "exemplo, os 2,3+ 1.2*x+ 0.3*x^2) aumentando at\u00e9 encontrar um\n" +
        "m\u00e1ximo.\n" +
        " "; } 
public String functionsClosest() {return
        "Este procedimento percorre o eixo de X (come\u00e7ando em Initial X,\n" +
        "usando um incremento em Step X) na dire\u00e7\u00e3o das fun\u00e7\u00f5es (por\n" +
        "exemplo, 2,3+ 1.2*x+ 0.3*x^2), aproximando-se at\u00e9 atingir um\n" +
        "ponto de m\u00e1xima aproxima\u00e7\u00e3o.  Ent\u00e3o estabelece-se no ponto\n" +
        "atual mais proximo.\n" +
        " "; } 
/**
 * Worked count: choosing 5 of 52 cards gives 52!/(5!*47!) = 2598960 combinations, the number
 * quoted in the text.
 */
public String permutationsMessage() {return 
        "Este procedimento calcula o n\u00famero de permuta\u00e7\u00f5es e\n" +
        "combina\u00e7\u00f5es poss\u00edveis quando um grupo de itens \u00e9\n" +
        "selecionado (sem reposi\u00e7\u00e3o) de um grupo de tamanho\n" +
        "igual ou maior.  Por exemplo, voc\u00ea pode calcular o\n" +
        "n\u00famero das m\u00e3os poss\u00edveis no poker, que \u00e9 o n\u00famero\n" +
        "das combina\u00e7\u00f5es de 52 cartas escolhidas 5 de cada\n" +
        "vez: 2598960.\n" +
        " "; } 
/**
 * nAppearances limits how often each integer may occur; From 1, To 3 with nAppearances 2 could
 * fill at most 3*2 = 6 slots.
 */
public String randomNumbersMessage() {return 
        "Este procedimento criar\u00e1 uma ou mais s\u00e9ries de n\u00fameros\n" +
        "inteiros aleat\u00f3rios.  Voc\u00ea pode especificar a\n" +
        "amplitude dos n\u00fameros inteiros (From, To), o n\u00famero\n" +
        "de vezes que cada n\u00famero inteiro pode aparecer na\n" +
        "s\u00e9rie (nAppearances) e o n\u00famero de s\u00e9ries.\n" +
        " ";}

public String fontSizeMessage() {return 
        "O Screen Font Size define os\n" +
        "tamanhos das letras usadas nos menus,\n" +
        "nas mensagens de ajuda, nos di\u00e1logos\n" +
        "e nos dados.\n" +
        " ";}
public String cursorMovementMessage() {return
		"Este procedimento especifica como o\n" +
		"cursor se move quando voc\u00ea pressiona\n" +
		"o Enter ou Tab.\n" +
		" ";}
/**
 * Points to the ISO form YYYY-MM-DD as an input that avoids the slash-date question altogether.
 */
public String slashDateFormatMessage() {return
		"Este procedimento informa ao programa como\n" +
		"interpretar dados em formato slash.\n" +
		"(Alternativamente, voc\u00ea pode entrar sempre com\n" +
		"os dados no formato padr\u00e3o ISO: YYYY-MM-DD.)\n" +
		" ";}


/**
 * The {0} marker occurs twice and is returned as literal braces; this class performs no
 * substitution, so whatever displays the text must fill it, and if that is
 * java.text.MessageFormat, any apostrophe added here would need doubling.
 */
public String helpRegister() {return 
        "Obrigado por usar {0}.\n" +
        "{0} \u00e9 um software comercial, nao \u00e9 gratuito.\n" +
        "\n" +
        "Se voc\u00ea comprou uma licen\u00e7a, por favor digite seu\n" +
        "\"Nome\" e \"N\u00famero da licen\u00e7a\" exatamente como\n" +
        "os recebeu da Acme Labs.\n" +
        "\n" +
        "Se voc\u00ea ainda nao comprou uma licen\u00e7a, entao\u00a1 feche\n" +
        "esta caixa de di\u00e1logo. Voc\u00ea pode usar o \"demo\" do\n" +
        "programa para fins de avalia\u00e7ao.  Neste caso, o\n" +
        "programa exibir\u00e1 a mensagem \"Not Registered\" em\n" +
        "v\u00e1rios lugares.  A Acme Labs \u00e9 uma empresa\n" +
        "pequena. Produz e vende software de alta qualidade,\n" +
        "\u00fateis e de pre\u00e7os acess\u00edveis, para cientistas e\n" +
        "engenheiros.  Se voc\u00ea gostar dos nossos software,\n" +
        "ent\u00e3o, ajude-nos a continuar nosso trabalho,\n" +
        "comprando uma licen\u00e7a.\n" +
        " "; } 
public String yourName() {return "Seu nome e sobrenome (por exemplo, \"Jo\u00e3o da Silva\").";}
/**
 * Carries a single {0}, filled the same way as in helpRegister.
 */
public String registrationNumber() {return "O seu n\u00famero de registro do {0}.";}
public String amIRegistered() {return "Verifique se voc\u00ea agora est\u00e1 registrado.";}
public String insertASCII() {return "Insira um car\u00e1ter ASCII ou Latino 1 no campo de texto.";}
public String undoDialog() {return "Desfa\u00e7a todas as modifica\u00e7es desta caixa de di\u00e1logo.";}
public String close() {return "Feche esta caixa de di\u00e1logo.";}
public String currentColumn() {return "A coluna atual.";}
public String currentRow() {return "O n\u00famero da linha atual.";}
/**
 * One-line prompts like these carry no wrapping newlines, unlike the multi-line help texts above.
 */
public String goToSpecificCell() {return "Clique aqui para ir para uma c\u00e9lulaespec\u00edfica.";}

}
