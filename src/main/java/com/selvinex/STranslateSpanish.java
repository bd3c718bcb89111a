package com.selvinex;

/**
 * This class is the holder for all the translated String resources.
 * It works with STranslate.
 */
public class STranslateSpanish implements STranslate {

    /**
     * This is not a compile-time constant, because it reads an array element. Its value is fixed
     * once, when this class initializes, and reading it makes
     * DataRegressionMultipleSubsetSelection initialize first. A later change to that array slot
     * does not reach this field. If the array has fewer than four entries, initialization throws
     * ExceptionInInitializerError and no method of this class can be used. A null entry would show
     * up in the help text as the word "null".
     */
    static final String methodName = DataRegressionMultipleSubsetSelection.methodName[3];

    /**
     * This returns the string for the Data Window
     *
     * @return The string
     */
    public String newButton ( ) {

         // Every method in this class returns a fixed literal and keeps no state, so calls are
         // cheap and always give the same text. STranslate declares each of these methods, so a
         // method added there needs a Spanish text here or this class will not compile. The menu
         // path in parentheses stays in English, as in every button string.
         return "Cree un archivo de datos nuevo. (File : New)";

    }

    /**
     * Not on the Data Window
     *
     * @return The string
     */
    public String openButton ( ) {

         return "Abra un archivo de datos existente. (File : Open)";

    }

    /**
     * Not on the Data Window
     *
     * @return The string
     */
    public String saveButton ( ) {

         return "Guarde este archivo de datos. (Utilice el mismo nombre.) (File : Save)";

    }

    /**
     * Not on the Data Window
     *
     * @return The string
     */
    public String printButton ( ) {

         return "Imprima este archivo de datos. (File : Print)";

    }

    /**
     * This returns the string for the Data Window
     *
     * @return The string
     */
    public String findButton ( ) {

         return "Encuentre alg\u00fan texto. (Edit : Find)";

    }

    /**
     * This returns the string for the Data Window
     *
     * @return The string
     */
    public String previousButton ( ) {

         return "Encuentre la anterior aparici\u00f3n del texto. (Edit : Find Previous)";

    }

    /**
     * This returns the string for the Data Window
     *
     * @return The string
     */
    public String nextButton ( ) {

         return "Encuentre la siguiente aparici\u00f3n del texto. (Edit : Find Next)";

    }

    /**
     * This returns the string for the Data Window
     *
     * @return The string
     */
    public String goToButton ( ) {

         return "Vaya a un n\u00famero de fila espec\u00edfico. (Edit : Go To Row Number)";

    }

    /**
     * This returns the string to be written to the help window when the "File : New" menu is brought up.
     *
     */
    public String fileNewMessage ( ) {

         // Help texts carry their own line breaks every few dozen characters. Nothing in this
         // class measures width, so new wording must be wrapped by hand. Most help texts end with
         // a line break followed by one space. Keep that ending when editing so they match the
         // others.
         return "Este procedimiento crea un nuevo archivo de datos\n" +
                "con un cierto n\u00famero de filas y de columnas. Para\n" +
                "cada columna, usted puede especificar el nombre de\n" +
                "la columna y c\u00f3mo se salvan los datos.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "File : New : ANOVA style" menu is brought up.
     *
     */
    public String fileNewANOVAStyle ( ) {

         return "Este procedimiento crea un archivo de datos nuevo,\n" +
            "estilo ANOVA con factores (cambiando de lento a\n" +
            "r\u00e1pido), r\u00e9plicas, y variables. Para cada variable,\n" +
            "usted puede especificar el nombre de la columna y\n" +
            "c\u00f3mo se almacenan los datos. Si posteriormente\n" +
            "usted necesita m\u00e1s variables, use 'Edit : Insert\n" +
            "Columns'.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the procedure fails because the clipboard is too big.
     *
     */
    public String useCSVMessage ( ) {

         return "El portapapeles no puede almacenar archivos grandes.\n" +
            "Para archivos grandes utilice otros programas\n" +
            "  'File : Save As : File Type: Comma Separated Value'.\n" +
            "Luego use CoStat's\n" +
            "  'File : Open : ASCII: Type: Comma Separated'.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Find" menu is brought up
     *
     */
    public String findMessage ( ) {

         return "Este procedimiento busca una cadena de texto en los\n" +
            "datos formateados.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Go to specific cell" menu is brought up.
     *
     */
    public String goToRowMessage ( ) {

         return "Este procedimiento mueve el cursor a una celda\n" +
            "espec\u00edfica en el archivo de datos, se basa en el\n" +
            "nombre de la columna y el n\u00famero de la fila.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Go to specific cell" menu is brought up.  A very similar string is in goToRowMessage.
     *
     */
    public String goToEquationMessage ( ) {

         // The example is expression syntax, not prose. Function names, the dot and the quoted
         // "Sep" must stay as they are. The \" escapes put real quote marks into the returned
         // text.
         return "Este procedimiento busca filas en el archivo de\n" +
            "datos que reunan ciertos criterios, se basa en una\n" +
            "ecuaci\u00f3n boleana (verdadero o falso). Por ejemplo,\n" +
            "col(1)==50 or !isNaN(col(2)) or equals(colString(3), \"Sep\")\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Insert Columns" menu is brought up.
     *
     */
    public String insertColumnsMessage ( ) {

         return "Este procedimiento inserta una o m\u00e1s columnas\n" +
            "nuevas y en blanco, detron del archivo de datos.\n" +
            "Para cada columna, usted puede especificar el\n" +
            "nombre de la columna y c\u00f3mo se almacenar\u00e1n los\n" +
            "datos.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Delete Columns" menu is brought up.
     *
     */
    public String deleteColumnsMessage ( ) {

         return "Este procedimiento elimina una o m\u00e1s\n" +
            "columnas (primero al \u00faltimo) del\n" +
            "archivo de datos.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Move Columns" menu is brought up.
     *
     */
    public String moveColumnsMessage ( ) {

         return "Este procedimiento mueve un grupo de\n" +
            "columnas (primero al \u00faltimo) a una nueva\n" +
            "posici\u00f3n a la izquierda de la columna 'To'.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Copy Columns" menu is brought up.
     *
     */
    public String copyColumnsMessage ( ) {

         return "Este procedimiento copia un grupo de\n" +
            "columnas (primero al \u00faltimo) y las\n" +
            "inserta a la izquierda de la columna 'To'.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Format Column" menu is brought up.
     *
     */
    public String formatColumnMessage1 ( ) {

         return "Este procedimiento le permite describir el formato\n" +
            "para los datos en una o en todas la columnas.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Format Column" menu is brought up.
     *
     */
    public String formatColumnMessage2 ( ) {

         // This opens with a line break. formatColumnMessage1 already ends with a line break and a
         // space, so the two joined in order leave one line that holds only a space between the
         // paragraphs. This part ends on a colon with no line break.
         return "\n" +
            "Estas opciones afectan solamente c\u00f3mo se visualizan\n" +
            "los datos, no a los valores subyacentes de los datos:" ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Insert Rows" menu is brought up.
     *
     */
    public String insertRowsMessage ( ) {

         return "Este procedimiento inserta una o m\u00e1s\n" +
            "filas nuevas en blanco, dentro del\n" +
            "archivo de datos.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Delete Rows" menu is brought up.
     *
     */
    public String deleteRowsMessage ( ) {

         return "Este procedimiento elimina una o m\u00e1s\n" +
            "filas (primero al \u00faltimo) dentro del\n" +
            "archivo de datos.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Move Rows" menu is brought up.
     *
     */
    public String moveRowsMessage ( ) {

         return "Este procedimiento mueve un grupo de\n" +
            "filas (primero al \u00faltimo) a una nueva\n" +
            "posici\u00f3n sobre la fila 'To'.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Copy Rows" menu is brought up.
     *
     */
    public String copyRowsMessage ( ) {

         return "Este procedimiento copia un grupo de\n" +
            "filas (primero al \u00faltimo) y las inserta\n" +
            "sobre la fila 'To'.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Sort Rows" menu is brought up.
     *
     */
    public String sortMessage ( ) {

         return "Este procedimiento ordena las filas del archivo de\n" +
            "datos basado en los valores de una o m\u00e1s columnas\n" +
            "clave, cada una de las cuales se puede ordenar de\n" +
            "forma ascendente o descendente. Para comparar valores\n" +
            "de cadena, el procedimiento convierte internamente\n" +
            "los caracteres may\u00fascula y quita signos diacr\u00edticos.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Rank Rows" menu is brought up.
     *
     */
    public String rankMessage ( ) {

         return "Este procedimiento crea una columna nueva con el\n" +
            "rango de cada fila en el archivo de datos. El rango\n" +
            "esta basado en los valores en una o m\u00e1s columnas\n" +
            "clave. El procedimiento no hace un promedio de las\n" +
            "filas seleccionadas.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Keep If ..." menu is brought up.
     *
     */
    public String keepIfMessage ( ) {

         // This uses the same expression example as goToEquationMessage, with the same escaped
         // quotes around the string literal.
         return "Este procedimiento crea un subconjunto del archivo de\n" +
            "datos, basado en una ecuaci\u00f3n boleana, por ejemplo,\n" +
            "col(1)==50 or !isNaN(col(2)) or equals(colString(3), \"Sep\")\n" +
            "El procedimiento guarda unicamente las filas de datos\n" +
            "donde la ecuaci\u00f3n boleana es evaluada como verdadera. Otras\n" +
            "filas de datos son removidas. Posteriormente deber\u00e1 usar\n" +
            "'File : Save As' para dar al archivo un nombre diferente.\n " ;
    }


    /**
     * This returns the string to be written to the help window for the mean +/- 2 SD procedure.
     *
     */
    public String mean2SDMessage ( ) {

         return "Este procedimiento calcula la media +/- 2 desviaciones\n" +
            "estandar (o alg\u00fan otro 'Error Value') para los\n" +
            "datos en el 'Data Column', subdivididos en subgrupos\n" +
            "los cuales se basan en las columnas 'Broken Down By'.\n" +
            "Si los resultados se insertan en el archivo de datos,\n" +
            "usted puede graficarlos en CoPlot con 'Edit : Graph :\n" +
            "Dataset : Representation : Marker', 'X: 0) Row', y\n" +
            "'Edit : Graph : X Axis Labels : Get axis labels from\n" +
            "a datafile'.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Graph : Math Functions : 2 SD Bars for Bar Graphs" menu is brought up.
     *
     */
    public String mean2SDForBarGraphsMessage ( ) {

         return "Este procedimiento calcula la media +/- 2\n" +
            "desviaciones estandar (o alg\u00fan otro 'Error Value')\n" +
            "para los datos en el 'Data Column', los cuales\n" +
            "estan subdivididos en subgrupos basados en las dos\n" +
            "columnas 'Break At'. Si los resultados se insertan\n" +
            "en el archivo de datos, usted puede graficarlos en\n" +
            "CoPlot con 'Create : Bar Graph'.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Graph : Math Functions : Min, Median, Max" menu is brought up.
     *
     */
    public String minMedianMaxMessage ( ) {

         return "Este procedimiento calcula m\u00ednimo, 25%, mediana,\n" +
            "75%, maximo, y n para los datos en el 'Data Column'\n" +
            "los cuales estan subdivididos en subgrupos basados\n" +
            "en las columnas 'Broken Down By'. Si los resultados\n" +
            "se insertan en el archivo de datos, usted puede\n" +
            "trazarlos en CoPlot con 'Edit : Graph : Dataset :\n" +
            "Representation : Box & Whiskers', 'X: 0) Row', y\n" +
            "'Edit : Graph : X Axis Labels : Get axis labels\n" +
            "from a datafile'.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "File : Rearrange : Groups of Columns : To 1 Group" menu is brought up.
     *
     */
    public String rearrangeGroupsOfColumnsToIndex1GroupMessage ( ) {

         // This ends on the lead-in to an example, "Por ejemplo," plus a line break, and holds no
         // example itself. Whatever is shown next starts on its own line. The other rearrange
         // messages follow the same pattern.
         return "Dado un archivo de datos con grupos de columnas\n" +
            "similares, con n columnas en cada grupo, este\n" +
            "procedimiento reestructura los datos en un grupo de\n" +
            "n columnas y agrega una columna \u00edndice.\n" +
            "\n" +
            "Por ejemplo,\n" ;
    }


    /**
     * This returns the string to be written to the help window when the "File : Rearrange : 1 Group : To Groups of Columns" menu is brought up.
     *
     */
    public String rearrangeIndex1GroupToGroupsOfColumnsMessage ( ) {

         // The result has as many columns as index values times data columns. For example, an
         // index with 3 distinct values and 2 data columns gives 3*2 = 6 columns.
         return "Dado un archivo de datos con dos o m\u00e1s columnas\n" +
            "(una columna \u00edndice con i valores diferentes, y n\n" +
            "columnas de datos), este procedimiento reestructura\n" +
            "los datos en i*n columnas.\n" +
            "\n" +
            "Por ejemplo,\n" ;
    }


    /**
     * This returns the string to be written to the help window when the "File : Rearrange : Move Column Names Down One Row" menu is brought up.
     *
     */
    public String rearrangeMoveDownOneRowMessage ( ) {

         return "Este procedimiento inserta una nueva fila en la\n" +
            "cabecera del archivo de datos y mueve los nombres\n" +
            "de las columnas a esa fila. Los nombres de la\n" +
            "columna se cambian a ' A, B, C... '.\n" +
            "\n" +
            "* Esto es \u00fatil a veces, despu\u00e9s de usar\n" +
            "   'File: Open' o 'File: Get Clipboard'\n" +
            "   para importar datos de una hoja de c\u00e1lculo\n" +
            "* El tipo de los datos para todas las columnas se\n" +
            "    cambia a 'string' antes de que se muevan los\n" +
            "    nombres de la columna. Luego, se simplifican\n" +
            "    los tipos de los datos.\n" +
            " " ;
    }


    /**
     * This returns the string to be written to the help window when the "File : Rearrange : Move Column Names Up One Row" menu is brought up.
     *
     */
    public String rearrangeMoveUpOneRowMessage ( ) {

         return "Este procedimiento convierte los datos formateados\n" +
            "de la primera fila en los nombres de las columnas.\n" +
            "Luego, la primera fila de datos es eliminada.\n" +
            "\n" +
            "* Esto es \u00fatil a veces, despu\u00e9s de usar 'File:\n" +
            "    Open' o  'File : Open : Clipboard' \n" +
            "    para importar datos de una hoja de c\u00e1lculo.\n" +
            "* Luego, se simplifican los tipos de los datos de\n" +
            "    la columna.\n" +
            " " ;
    }


    /**
     * This returns the string to be written to the help window when the "File : Rearrange : N Columns To 2 Columns" menu is brought up.
     *
     */
    public String rearrangeNColumnsTo2ColumnsMessage ( ) {

         return "Este procedimiento reestructura los valores en el\n" +
            "archivo de datos. Pone todos los datos de todas\n" +
            "las columnas en una columna ('Data') e inserta una\n" +
            "nueva primera columna con los nombres originales\n" +
            "de las columnas ('Index').\n" +
            "\n" +
            "Por ejemplo,\n" ;
    }


    /**
     * This returns the string to be written to the help window when the "File : Rearrange : N Rows To One Row" menu is brought up.
     *
     */
    public String rearrangeNRowsOneRowMessage ( ) {

         // This ends on "n Rows=2:" plus a line break, a lead-in like the other rearrange texts.
         // By the text's rule, 10 rows with n Rows=2 become 10/2 = 5 rows.
         return "Este procedimiento convierte cada n filas en una fila.\n" +
            "* Esto es \u00fatil despu\u00e9s de usar 'File : Open' para\n" +
            "  importar un archivo de datos en ASCII.\n" +
            "* Esto no cambia el orden de los datos (encabezado al\n" +
            "  final, izquierda a la derecha).\n" +
            "* Despu\u00e9s, los tipos de los datos se simplifican.\n" +
            "* Por ejemplo, si n Rows=2:\n" ;
    }


    /**
     * This returns the string to be written to the help window when the "File : Rearrange : One Row To N Columns" menu is brought up.
     *
     */
    public String rearrangeOneRowNColumnsMessage ( ) {

         // This ends on "n Columns=3:" plus a line break. Anything shown after it starts on a new
         // line.
         return "Este procedimiento parte cada fila en m\u00faltiples filas\n" +
            "  con n columnas.\n" +
            "* Esto a veces es \u00fatil despu\u00e9s de usar 'File : Open'.\n" +
            "* Esto no cambia el orden de los datos (encabezado al\n" +
            "  final, izquierda a la derecha).\n" +
            "* Por ejemplo, si n Columns=3:\n" ;
    }


    /**
     * This returns the string to be written to the help window when the "File : Rearrange : x, y, n To x, y, z1, z2..." menu is brought up.
     *
     */
    public String rearrangeNXYZMessage ( ) {

         return "Este procedimiento reorganiza los valores de un archivo de\n" +
            "datos con n, x, y, columnas en un archivo de datos con x, y,\n" +
            "z1, z2, z3... columnas.\n" +
            "\n" +
            "* Este procedimiento clasificar\u00e1 las columnas y, x, y n.\n" +
            "* Asume que los valores de x y de y se repiten cuando n\n" +
            "    cambia.\n" +
            "* Las columnas z adicionales har\u00e1n bloques z adicionales\n" +
            "    a la derecha.\n" +
            "\n" +
            "Por ejemplo,\n" ;
    }


    /**
     * This returns the string to be written to the help window when the "File : Rearrange : Transpose Rows And Columns" menu is brought up.
     *
     */
    public String rearrangeTransposeMessage ( ) {

         // The 1000-row threshold is only prose. Nothing in this class checks the row count.
         return "Este procedimiento reubica los valores del archivo de\n" +
            "datos intercambiando las filas con las columnas y las\n" +
            "columnas con las filas\n" +
            "\n" +
            "* Ciertos nombres de la columna e informaci\u00f3n de\n" +
            "    formato se perder\u00e1 si el n\u00famero original de \n" +
            "    columnas es mayor que el n\u00famero de filas.\n" +
            "* Esto raramente necesita ser realizado.\n" +
            "* Si el archivo de datos tiene mas de 1000 filas,\n" +
            "* \u00e9sto ser\u00e1 muy lento.\n" +
            "\n" +
            "Por ejemplo,\n" ;
    }


    /**
     * This returns the string to be written to the help window when the "File : Rearrange : Transpose Rows And Columns" menu is brought up and the column names are swapped with the data in column 1.
     *
     */
    public String rearrangeTransposeWithColumnNamesMessage ( ) {

         // The same 1000-row remark as in rearrangeTransposeMessage is repeated here, so edit both
         // together.
         return "Este procedimiento reestructura los valores en el\n" +
            "archivo de datos intercambiando las filas con las\n" +
            "columnas y las columnas con las filas.\n" +
            "\n" +
            "* Los nombres de las columnas se intercambian \n" +
            "    con los datos en columna 1, y viceversa.\n" +
            "* Esto raramente necesita ser realizado.\n" +
            "* Si el archivo de datos tiene mas de 1000 filas\n" +
            "    \u00e9sto ser\u00e1 muy lento.\n" +
            "\n" +
            "Por ejemplo,\n" ;
    }


    /**
     * This returns the string to be written to the help window when the "File : Rearrange : x, y, z To z Block" menu is brought up.
     *
     */
    public String rearrangeXYZMessage ( ) {

         return "Este procedimiento reestructura los valores en\n" +
            "un archivo de datos con x, y, z columnas en un\n" +
            "archivo de datos con un bloque de z valores.\n" +
            "\n" +
            "* Este procedimiento clasificar\u00e1 las columnas de\n" +
            "  x y y.\n" +
            "* Las columnas z adicionales har\u00e1n bloques z\n" +
            "  adicionales a la derecha.\n" +
            "\n" +
            "Por ejemplo,\n" ;
    }


    /**
     * This returns the string to be written to the help window when the "File : Rearrange : z Block To x, y, z" menu is brought up.
     *
     */
    public String rearrangeZBlockMessage ( ) {

         return "Este procedimiento reestructura los valores en\n" +
            "un archivo de datos con un bloque de z valores\n" +
            "en un archivo de datos con x, y, z columnas.\n" +
            "Por ejemplo,\n" ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Mathematical : Accumulate" menu is brought up.
     *
     */
    public String accumulateMessage ( ) {

         // The example is a running sum: 1, then 1+4 = 5, then 5+2 = 7, then 7+5 = 12.
         return "Este procedimiento substituye los datos originales\n" +
            "en una columna por un total acumulativo de los\n" +
            "datos. Por ejemplo, una columna con 1, 4, 2, 5\n" +
            "se convertir\u00e1 en 1, 5, 7, 12.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Mathematical : Blank Range" menu is brought up.
     *
     */
    public String blankMessage ( ) {

         return "Este procedimiento borra un rango rectangular de celdas.\n" +
             " " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Mathematical : Grid" menu is brought up.
     *
     */
    public String gridMessage ( ) {

         return "Este procedimiento toma datos dispersos X, Y, Z y construye una cuadr\u00edcula\n" +
            "X,Y. Para cada punto en la cuadr\u00edcula, el programa busca los puntos de\n" +
            "referencia m\u00e1s cercanos y despu\u00e9s estima un valor de Z para ese punto en la\n" +
            "rejilla. Los resultados son almacenados en 3 columnas nuevas.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Mathematical : If Then Else Numeric" menu is brought up.
     *
     */
    public String ifThenElseNumericMessage ( ) {

         // The If/Then/Else lines and the expressions inside them stay in expression syntax. Only
         // the surrounding sentences are translated.
         return "Este procedimiento trabaja fila por fila hacia abajo a trav\u00e9s del\n" +
            "archivo, cambiando los valores en la columna especificada con una\n" +
            "ecuaci\u00f3n de transformaci\u00f3n de tres partes:\n" +
            "    If (expresi\u00f3n boleana)\n" +
            "    Then column = (expresi\u00f3n num\u00e9rica)\n" +
            "    Else column = (expresi\u00f3n num\u00e9rica)\n" +
            "Por ejemplo:\n" +
            "    If col(1)==50 or !isNaN(col(3)) or equals(colString(4), \"Sep\")\n" +
            "    Then 1) X = col(2) + 100\n" +
            "    Else 1) X = col(2) - 100\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Mathematical : If Then Else String" menu is brought up.
     *
     */
    public String ifThenElseStringMessage ( ) {

         // The escaped quotes mark string literals inside the example expressions, including the
         // leading space in " years" and " months".
         return "Este procedimiento trabaja fila por fila hacia abajo a trav\u00e9s del\n" +
            "archivo, cambiando los valores en la columna especificada con una\n" +
            "ecuaci\u00f3n de transformaci\u00f3n de tres partes:\n" +
            "    If (expresi\u00f3n boleana)\n" +
            "    Then column = (expresi\u00f3n de cadena)\n" +
            "    Else column = (expresi\u00f3n de cadena)\n" +
            "Por ejemplo:\n" +
            "    If equals(colString(3), \"Y\") or col(4)==50 or !isNaN(col(5))\n" +
            "    Then 1) X = colString(1) + \" years\"\n" +
            "    Else 1) X = colString(2) + \" months\"\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Mathematical : Indices To Strings" menu is brought up.  ("Indices" = "index values" is a generic technical term.)
     *
     */
    public String indicesToStringsMessage ( ) {

         return "Este procedimiento crea una nueva columna en la cual\n" +
            "cadenas espec\u00edficas 'viejas' en la columna original (a\n" +
            "menudo n\u00fameros enteros, por ejemplo, \"1\", \"2\", \"3\") se\n" +
            "substituyen por. cadenas 'nuevas' (a menudo nombres\n" +
            "descriptivos).El contenido de la cadena 'vieja' debe\n" +
            "corresponder exactamente con el contenido de la celda\n" +
            "entera tal comoaparece en la hoja de c\u00e1lculo.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Mathematical : Interpolate XY" menu is brought up.
     *
     */
    public String interpolateMessage ( ) {

         // The 1 - 1000 range for 'Add n' exists only as text. Nothing in this class checks it.
         return "Dadas las columnas X y Y, \u00e9ste procedimiento crea dos\n" +
            "columnas X,Y nuevas con muchos m\u00e1s puntos, calculados\n" +
            "por interpolaci\u00f3n.\n" +
            "* 'Add n' es el n\u00famero de puntos (1 - 1000) que se\n" +
            "    agregar\u00e1n entre los puntos de referencias existentes.\n" +
            "    El n\u00famero de filas en el archivo de datos ser\u00e1\n" +
            "    aumentado si es necesario.\n" +
            "* 'Interpolation Type' puede ser 'Linear' (para una\n" +
            "    interpolaci\u00f3n de l\u00ednea recta), o 'Spline' (para\n" +
            "    una interpolaci\u00f3n suavizada).\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Mathematical : Make Indices" menu is brought up.
     *
     */
    public String makeIndicesMessage ( ) {

         // With 3 and 2 treatments the index columns cover 3*2 = 6 rows. The first factor changes
         // slowly (1,1,2,2,3,3) and the second changes fast (1,2,1,2,1,2).
         return "Este procedimiento agrega columnas nuevas con\n" +
            "valores de \u00edndice, cuando sea necesario para un\n" +
            "experimento del tipo de ANOVA.\n" +
            "* Especifican el nombre y el n\u00famero de\n" +
            "    tratamientos por factor (cambiando de lento a\n" +
            "    rapido). Solamente los factores iniciales con n\n" +
            "    tratamientoc > 0 ser\u00e1n utilizados.  Por ejemplo,\n" +
            "    si hay 2 valores del tratamiento n, usted\n" +
            "    obtendr\u00e1 3 y 2,\n" +
            "    1, 1, 2, 2, 3, 3 en la primera columna nueva y\n" +
            "    1, 2, 1, 2, 1, 2 en la segunda columna nueva.\n" +
            "* las filas se agregan al datafile si es\n" +
            "    necesario.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Mathematical : Make Regular Sequence" menu is brought up.
     *
     */
    public String regularMessage ( ) {

         // From=1 to To=2 in steps of 0.1 gives 11 values, 1.0 through 2.0. The prose uses decimal
         // commas, so "1,1, 1,2" lists 1.1 and 1.2, with commas also separating the items.
         return "Este procedimiento transforma una columna\n" +
            "existente. Pide 'From', 'To', y valores\n" +
            "'Increment'. Inserta los valores de 'From' en la\n" +
            "primera fila. Luego agrega repetidamente el valor\n" +
            "'Increment' e inserta el resultado en la fila\n" +
            "siguiente, hasta que el valor 'To' es alcanzado.\n" +
            "Por ejemplo, con From=1, To=2, e Increment=0.1,\n" +
            "usted obtendr\u00eda 1, 1,1, 1,2, 1,3... 2. Las filas\n" +
            "adicionales ser\u00e1n agregadas al archivo de datos\n" +
            "si es necesario.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Mathematical : Round" menu is brought up.
     *
     */
    public String roundMessage ( ) {

         // 1.24795 rounded to 2 digits keeps 1.24 and rounds up because the next digit is 7,
         // giving 1.25. The decimals are written with commas in the prose.
         return "Este procedimiento redondea los valores\n" +
            "en una columna num\u00e9rica a un cierto\n" +
            "n\u00famero de d\u00edgitos a la derecha de la\n" +
            "coma. Por ejemplo, 1,24795 redondeados\n" +
            "a 2 d\u00edgitos es 1,25.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Mathematical : Smooth" menu is brought up.
     *
     */
    public String smoothMessage ( ) {

         // The 0 - 1000 weight range is stated only in this text.
         return "Este procedimiento substituye cada valor en\n" +
            "una columna por un promedio ponderado de los\n" +
            "valores en filas pr\u00f3ximas. Al calcular el\n" +
            "nuevo valor, los pesos(n\u00fameros enteros, 0 - 1000)\n" +
            "de los puntos v\u00e1lidos (valores no faltantes)\n" +
            "son divididos por el total de los pesos de los\n" +
            "puntos v\u00e1lidos.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Mathematical : Strings To Indices" menu is brought up.
     *
     */
    public String stringsToIndicesMessage ( ) {

         return "Este procedimiento crea una columna nueva (en 'Insert\n" +
            "Results At') la cual substituye cadenas \u00fanicas en una\n" +
            "columna (que es generalmente de tipo cadena, pero puede\n" +
            "ser de cualquier tipo) por los n\u00fameros enteros\n" +
            "(1, 2, 3, 4...).\n" +
            "* Los \u00edndices se asignan a las cadenas en el orden\n" +
            "    en el cual se encuentran estas en la columna\n" +
            "    original.\n" +
            "* La columna nueva tiene el mismo nombre que la\n" +
            "    columna vieja.\n" +
            "* Los valores que faltan en la columna original siguen\n" +
            "    siendo valores que faltan en la columna nueva.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Mathematical : Transform With Numeric Equation" menu is brought up.
     *
     */
    public String transformNumericMessage ( ) {

         // 'col(1) + 100' is expression text and stays untranslated.
         return "Este procedimiento trabaja hacia abajo fila por fila a trav\u00e9s del archivo\n" +
            "transformando los valores en una columna especifica usando una ecuaci\u00f3n\n" +
            "num\u00e9rica (por ejemplo, 'col(1) + 100'). Tambi\u00e9n transforma la columna para\n" +
            "que almacene los n\u00fameros con precisi\u00f3n de coma flotante (double).\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Mathematical : Transform With String Equation" menu is brought up.
     *
     */
    public String transformStringMessage ( ) {

         // The example expression, with its escaped ": " literal, is kept in expression syntax.
         return "Este procedimiento trabaja hacia abajo fila por fila a trav\u00e9s del archivo,\n" +
            "transformando con una ecuaci\u00f3n de cadena los valores en una columna especificada.\n" +
            "Tambi\u00e9n convierte la columna a las cadenas controladas. Por ejemplo,\n" +
            "    monthString(col(1)) + \": \" + colString(2)\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Mathematical : Unaccumulate" menu is brought up.
     *
     */
    public String unaccumulateMessage ( ) {

         // This reverses accumulateMessage's example. The first value stays 1, then 5-1 = 4, 7-5 =
         // 2, and 12-7 = 5.
         return "Este procedimiento substituye los datos\n" +
            "originales en una columna con la diferencia\n" +
            "entre un valor dado y el que est\u00e1 sobre \u00e9l.\n" +
            "Por ejemplo, 1, 5, 7, 12 se convirten en\n" +
            "1, 4, 2, 5. Los valores que faltan son\n" +
            "saltados.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Mathematical : Smooth3D" menu is brought up.
     *
     */
    public String smooth3DMessage ( ) {

         return "Este procedimiento permite suavizar datos x, y, z en una\n" +
            "cuadricula, substituyendo cada valor de z por un promedio\n" +
            "ponderado de los valores de los puntos vecinos a z.\n" +
            "El procedimiento permite asignar diversos pesos enteros\n" +
            "al valor de z y a cada uno de los valores m\u00e1s cercanos a z.\n" +
            "\n" +
            "El conjunto m\u00e1s com\u00fan de pesos es todos igual a 1 - un\n" +
            "promedio simple. El menos fuerte suavizado puede ser\n" +
            "obtenido usando un n\u00famero m\u00e1s alto para el peso del valor\n" +
            "actual de z.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : ANOVA" menu is brought up.
     *
     */
    public String ANOVAMessage ( ) {

         return "En un experimento tipo ANOVA, los tratamientos se aplican a los sujetos; o, los sujetos son\n" +
            "categorizados por diferencias naturales. El procedimiento de ANOVA (AN\u00e1lisis de VArianza)\n" +
            "determina si los tratamientos (o las diferencias naturales) tienen un efecto significativo en los\n" +
            "valores observados que (Y). Existen muchos tipos de dise\u00f1os experimentales, basados en el n\u00famero\n" +
            "de grupos de los tratamientos (factores) y c\u00f3mo son organizados los sujetos (seleccionados\n" +
            "totalmente aleatorizado, en bloques, el etc.). Despu\u00e9s del ANOVA, las 'pruebas de medias' comparan\n" +
            "las medias en cada grupo de medias para ver cu\u00e1les son significativamente diferentes.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : ANOVA : Compare Means" menu is brought up.
     *
     */
    public String compareMeansMessage1 ( ) {

         // This ends with no line break. compareMeansMessage2 and compareMeansMessage3 each begin
         // with one, so the parts must stay in order 1, 2, 3 for the lines to break where
         // intended.
         return "Las pruebas de 'comparaci\u00f3n m\u00faltiple de medias' comparan\n" +
            "varias medias y las ordenan en subgrupos de medias no\n" +
            "significativamente diferentes. El 'nivel de significaci\u00f3n'\n" +
            "es el nivel de la incertidumbre (generalmente .05 o .01)\n" +
            "al cual que las medias declaradas diferentes son de hecho\n" +
            "diferentes." ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : ANOVA : Compare Means" menu is brought up.
     *
     */
    public String compareMeansMessage2 ( ) {

         // The leading line break separates this from compareMeansMessage1. The trailing one,
         // together with the leading break of compareMeansMessage3, leaves an empty line before
         // that part.
         return "\n" +
            "Las pruebas requieren una buena estimaci\u00f3n de la varianza\n" +
            "de la poblaci\u00f3n que es examinada (generalmente, el cuadrado\n" +
            "medio del error y sus grados de libertad de un ANOVA).\n" ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : ANOVA : Compare Means" menu is brought up.
     *
     */
    public String compareMeansMessage3 ( ) {

         // This part begins with a line break but does not end with one, unlike most help texts in
         // this class.
         return "\n" +
            "Las pruebas requieren columnas de datos con las medias,\n" +
            "los nombres de las medias, y los tama\u00f1os de muestra." ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Summary Statistics : Correlation" or "...Least Squares..." menu is brought up.
     *
     */
    public String correlationMessage ( ) {

         return "La correlaci\u00f3n es una medida de la asociaci\u00f3n lineal de\n" +
            "dos variables independientes (X1 y X2). La regresi\u00f3n\n" +
            "linear halla la mejor ecuaci\u00f3n para una l\u00ednea recta que\n" +
            "relaciona X1 y X2. Si usted tiene columnas 'break'\n" +
            "identificando los subgrupos, puede obtener la\n" +
            "estad\u00edstica para cada subgrupo. 'Keep If' le permite\n" +
            "trabajar con un subconjunto de los datos\n" +
            "(blank = keep all).\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Summary Statistics : Descriptive ..." menu is brought up.
     *
     */
    public String descriptiveMessage ( ) {

         return "La estad\u00edstica descriptiva resume los datos que tienen\n" +
            "una distribuci\u00f3n normal. Si usted tiene columnas 'break'\n" +
            "para identificar de subgrupos, puede conseguir la\n" +
            "estad\u00edstica para cada subgrupo.'Keep If' le permite\n" +
            "trabajar con un subconjunto de los datos\n" +
            "(blank = keep all).\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Summary Statistics : Cross Tabulation" menu is brought up.
     *
     */
    public String crossTabulationMessage ( ) {

         return "Las tabulaciones cruzadas toman unas o m\u00e1s columnas con la informaci\u00f3n en bruto y\n" +
            "cuentan cu\u00e1ntos puntos encajan en diversas categor\u00edas (tambi\u00e9n llamada clases).\n" +
            "Con datos num\u00e9ricos, una serie de clases es definida por el l\u00edmite m\u00e1s bajo y la\n" +
            "anchura de la clase. Con datos de cadena, se crea una clase para cada valor\n" +
            "\u00fanico de cadena (por ejemplo, 'var\u00f3n' y 'hembra').\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Contingency Tables : Frequency Expected ..." menu is brought up.
     *
     */
    public String frequency1ExpectedMessage ( ) {

         return "Para los datos que han sido tabulados num\u00e9ricamente\n" +
            "en un grupo de clases ('Lower Limit' y columnas\n" +
            "'Observed' y columnas ' observadas '), este\n" +
            "procedimiento puede calcular los valores esperados\n" +
            "de la distribuci\u00f3n normal, binomial, o de Poisson\n" +
            "basado en una media extr\u00ednseca o intr\u00ednseca,\n" +
            "desviaci\u00f3n est\u00e1ndar y/o p binomial.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Contingency Tables : 1-Factor ..." menu is brought up.
     *
     */
    public String frequency1TestsMessage ( ) {

         return "Para los datos que han sido tabulados en un\n" +
            "grupo de clases, este procedimiento compara las\n" +
            "frecuencias observadas y esperadas por\n" +
            "Chi-cuadrado e indice de verosimilitud.\n" +
            "'n intrinsec' indica el n\u00famero de estad\u00edsticos\n" +
            "que fueron calculados a partir de los datos y\n" +
            "que fueron utilizados para calcular las\n" +
            "frecuencias esperadas.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Contingency Tables : 2-Factor ..." menu is brought up.
     *
     */
    public String frequency2TestsMessage ( ) {

         return "Para los datos han sido tabulados en dos grupos\n" +
            "de clases, este procedimiento compara las\n" +
            "frecuencias observadas y frecuencias esperadas\n" +
            "usando las pruebas Chi-cuadrado, indice de\n" +
            "verosimilitud, y (para tablas 2x2) prueba\n" +
            "exacta de Fisher\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Contingency Tables : 3-Factor ..." menu is brought up.
     *
     */
    public String frequency3TestsMessage ( ) {

         return "Para los datos han sido tabulados en tres grupos\n" +
            "de clases, este procedimiento compara las\n" +
            "frecuencias observadas y esperadas con los modelos\n" +
            "log-lineares.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : Confidence Intervals : r" menu is brought up.
     *
     */
    public String correlationConfidenceMessage ( ) {

         return "Dado un Coeficiente de Correlaci\u00f3n del Momento del Producto de Pearson (r),\n" +
            "el tama\u00f1o de la muestra (n) tomada de una poblaci\u00f3n, y el nivel de certeza\n" +
            "deseado (generalmente 95% o 99%), este procedimiento calcula un r bajo y\n" +
            "alto. Para datos de distribuci\u00f3n normal, usted puede estar 95% o 99%\n" +
            "seguro que el r para la poblaci\u00f3n est\u00e1 entre los r bajos y altos.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : Confidence Intervals : Mean" menu is brought up.
     *
     */
    public String meanConfidenceMessage ( ) {

         return "Dado un promedio, una desviaci\u00f3n de est\u00e1ndar, el tama\u00f1o de\n" +
            "muestra (n) tomada de la poblaci\u00f3n, y el nivel de certeza\n" +
            "deseado (generalmente 95% o 99%), este procedimiento\n" +
            "calcula un promedio bajo y alto. Para datos normalmente\n" +
            "distribuidos,usted puede estar un 95% o 99% seguro que el\n" +
            "promedio para la poblaci\u00f3n est\u00e1 entre los promedios bajos\n" +
            "y altos.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : Confidence Intervals : Regression" menu is brought up.
     *
     */
    public String regressionConfidenceMessage ( ) {

         return "Dado un coeficiente de regresi\u00f3n (b) a partir de una regresi\u00f3n lineal,\n" +
            "el error est\u00e1ndar de b, el tama\u00f1o de muestra (n) y el nivel deseado de\n" +
            "certeza (generalmente 95% o 99%), este procedimiento calcula un valor bajo\n" +
            "y alto de b. Usted puede estar un 95 o 99% seguro que el b de la poblaci\u00f3n\n" +
            "est\u00e1 entre los b bajos y altos.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : Paired vs One Mean (Paired t)" menu is brought up.
     *
     */
    public String pairedComparisonsMessage ( ) {

         return "Dado dos columnas de datos crudos con los valores\n" +
            "apareados, esta prueba calcula la probabilidad que la\n" +
            "media de las diferencias de los valores apareados es\n" +
            "el cero. Declarado otra manera, esta prueba calcula la\n" +
            "probabilidad que no hay ninguna diferencia estad\u00edstica\n" +
            "entre los tratamientos asociada con los dos grupos.\n" +
            "Esto es equivalente a una 1 Manera, los Bloques\n" +
            "Aleatorizados ANOVA.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : Two Means (t-test) : Equal Variances" menu is brought up.
     *
     */
    public String twoMeansEqualMessage ( ) {

         return "Dadas dos medias muestrales, sus varianzas no-estad\u00edsticamente-diferentes, y\n" +
            "los tama\u00f1os de muestra (n), este procedimiento calcula la probabilidad de que\n" +
            "las medias verdaderas de las dos poblaciones muestreadas sean iguales.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : Two Means (t-test) : Unequal Variances" menu is brought up.
     *
     */
    public String twoMeansUnequalMessage ( ) {

         return "Dadas dos medias muestrales, sus varianzas estad\u00edsticamente-diferentes, y\n" +
            "los tama\u00f1os de muestra (n), este procedimiento calcula la probabilidad de que\n" +
            "las medias verdaderas de las dos poblaciones muestreadas sean iguales.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : Two Percentages (z-test)" menu is brought up.
     *
     */
    public String twoPercentagesMessage ( ) {

         return "Dados dos porcentajes y los tama\u00f1os de muestra (n), este\n" +
            "procedimiento calcula la probabilidad que los porcentajes\n" +
            "verdaderos de las dos poblaciones muestreadas sean iguales.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : Two Variances (z-test)" menu is brought up.
     *
     */
    public String twoVariancesMessage ( ) {

         return "Dadas dos varianzas y los tama\u00f1os de muestra (n), este\n" +
            "procedimiento calcula la probabilidad que las varianzas\n" +
            "verdaderas de las dos poblaciones muestreadas sean iguales.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : Single Obs (z-test)" menu is brought up.
     *
     */
    public String singleObservationMessage ( ) {

         return "Este procedimiento calcula la probabilidad que un solo\n" +
            "individuo (representado por un solo valor observado) sea\n" +
            "miembro de una poblaci\u00f3n (basado en la media de la muestra\n" +
            "de la poblaci\u00f3n, la desviaci\u00f3n est\u00e1ndar, y el tama\u00f1o de\n" +
            "muestra (n)), asumiendo que la poblaci\u00f3n se distribuye\n" +
            "normalmente.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : 2 x 2 (Fisher Exact Test)" menu is brought up.
     *
     */
    public String fishersMessage ( ) {

         return "Dado una table 2x2 de frecuencias observadas, este\n" +
            "procedimiento calcula la probabilidad de que los dos\n" +
            "factores sean independientes (ninguna interacci\u00f3n).\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : Homogeneity : Correlations" menu is brought up.
     *
     */
    public String homogeneityCorrelationsMessage ( ) {

         return "Dados dos o m\u00e1s grupos de datos, este procedimiento calcular\u00e1 el coeficiente\n" +
            "de correlaci\u00f3n para cada grupo y probar\u00e1 su homogeneidad.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : Homogeneity : Regressions" menu is brought up.
     *
     */
    public String homogeneityRegressionsMessage ( ) {

         return "Dados dos o m\u00e1s grupos de datos, este procedimiento calcular\u00e1 la pendiente\n" +
            "de la regresi\u00f3n lineal para cada grupo y probar\u00e1 su homogeneidad.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : Homogeneity : Variances" menu is brought up.
     *
     */
    public String homogeneityOfVariancesMessage ( ) {

         // The rule that rows with n<2 or variance=0 are ignored is stated only here. This class
         // does not apply it.
         return "Dada una columna de tama\u00f1os de muestra (n) y una columna\n" +
            "de variaazas, la prueba de Bartlett probar\u00e1 la homogeneidad\n" +
            "de varianzas, uno de los supuestos del ANOVA. La prueba de\n" +
            "Bartlett es altamente sensitiva a los datos no-normales.\n" +
            "Si n<2 o la variance=0 en una fila del archivo de datos,\n" +
            "esa fila ser\u00e1 ignorada.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : Homogeneity : Variances" menu is brought up with Raw Data selected.
     *
     */
    public String homogeneityOfVariancesRawData ( ) {

         // The group-size and zero-variance rule appears in both homogeneity texts, so keep them
         // in step.
         return "Dado una columna Y y una o m\u00e1s columnas Break, este\n" +
            "procedimiento identificar\u00e1 todos los grupos asociados\n" +
            "con todas las combinaciones de los valores Break.\n" +
            "Entonces, utiliza la prueba de Bartlett para probar la \n" +
            "homogeneidad de varianzas de los grupos (un supuesto del\n" +
            "ANOVA).  La prueba de Bartlett es altamente sensitiva \n" +
            "a los datos no-normales. Si el tama\u00f1o del grupo es <2 o\n" +
            "su variance=0, ese grupo, ese grupo ser\u00e1 ignorado.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Summary Statistics : Percentiles" menu is brought up.
     *
     */
    public String percentilesMessage ( ) {

         return "Procedimiento 'Percentiles' calcula la moda y mediana\n" +
            "(o los cuartiles o deciles o percertiles) para los\n" +
            "valores en una columna de datos.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Summary Statistics : Tied Ranks" menu is brought up.
     *
     */
    public String tiedRanksMessage ( ) {

         return "El procedimiento 'Tied Ranks' clasifica los valores\n" +
            "num\u00e9ricos en una columna (reemplazando los lazos por\n" +
            "el rano promedio) e inserta los rangos en una columna\n" +
            "nueva.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : Rank Correlation" menu is brought up.
     *
     */
    public String rankCorrelationMessage ( ) {

         return "La correlaci\u00f3n es una medida de la asociaci\u00f3n lineal de dos\n" +
            "variables independientes (X1 y X2). Este procedimiento es\n" +
            "an\u00e1logo al procedimiento de correlaci\u00f3n, pero trabaja con\n" +
            "los rangos de valores en cada columna, no con las\n" +
            "informaciones en bruto. No hace ningun supuesto sobre la\n" +
            "distribuci\u00f3n de los valores.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : Runs Tests" menu is brought up.
     *
     */
    public String runsTestsMessage ( ) {

         return "Los 'Runs Tests' prueban la aleatoriedad de una\n" +
            "secuencia de puntos de datos. Prueba corridas sobre y\n" +
            "debajo de la mediana (un grupo secuencial de puntos\n" +
            "sobre (o abajo) de la mediana) y corridas hacia arriba\n" +
            "y hacia abajo (un grupo secuencial de puntos, cada uno\n" +
            "de referencia mayor que (o menos que) el punto\n" +
            "anterior). Un n\u00famero muy peque\u00f1o o muy grande de\n" +
            "corridas indica que los valores no son al azar.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Nonparametric Tests : 1 Way, Completely Randomized : Kruskal-Wallis ANOVA Ranks" menu is brought up.
     *
     */
    public String nonparametric1WCRANOVAMessage ( ) {

         return "La prueba de Kruskall-Wallis es una prueba no\n" +
            "param\u00e9trica an\u00e1loga a una prueba ANOVA a una via\n" +
            "totalmente aleatorizada. Prueba si un grupo de\n" +
            "tratamientos afect\u00f3 perceptiblemente los resultados\n" +
            "(Y). Trabaja clasificando la informaci\u00f3n en bruto\n" +
            "y despu\u00e9s analiza los rangos, no hace ningun\n" +
            "supuesto sobre la distribuci\u00f3n de los datos.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Nonparametric Tests : 1 Way, Completely Randomized : Mann-Whitney-U & Wilcoxon ANOVA Ranks" menu is brought up.
     *
     */
    public String nonparametric1W2TCRANOVAMessage ( ) {

         return "Las pruebas Mann-Whitney-U y Wilcoxon Dos-muestras\n" +
            "son pruebas no param\u00e9tricas analogas a una prueba \n" +
            "ANOVA a una via totalmente aleatorizada para dise\u00f1os\n" +
            "con dos tratamientos. Prueban si los tratamientos\n" +
            "afectaron perceptiblemente los resultados (Y). Trabaja\n" +
            "alineando la informaci\u00f3n en bruto y despu\u00e9s analiza\n" +
            "los rangos, no hace ningun supuesto sobre la\n" +
            "distribuci\u00f3n de los datos.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Nonparametric Tests : Repeated Blocks, Friedman ANOVA Ranks" menu is brought up.
     *
     */
    public String nonparametric1WRBANOVAMessage ( ) {

         return "El m\u00e9todo de Friedman es una prueba no param\u00e9trica\n" +
            "an\u00e1loga a los bloques completos aleatorizados de un\n" +
            "ANOVA a una via. Prueba si un grupo de tratamientos\n" +
            "afect\u00f3 perceptiblemente los resultados (Y). Trabaja\n" +
            "alineando la informaci\u00f3n en bruto y despu\u00e9s analiza\n" +
            "los rangos, no hace ningun supuesto sobre la\n" +
            "distribuci\u00f3n de los datos.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Nonparametric Tests : Repeated Blocks, Signed Ranks" menu is brought up.
     *
     */
    public String nonparametric1W2TRBANOVAMessage ( ) {

         return "La prueba de clasificaco\u00f3n de signos de Wilcoxon es una\n" +
            "prueba no param\u00e9trica an\u00e1loga a los bloques completos\n" +
            "aleatorizados de un ANOVA auna via con dos tratamientos.\n" +
            "Prueba si los tratamientos afectaron perceptiblemente los\n" +
            "resultados (Y). Trabaja alineando la informaci\u00f3n en bruto\n" +
            "y despu\u00e9s analiza los rangos, no hace ningun supuesto\n" +
            "sobre la distribuci\u00f3n de los datos.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Window : Print Data" menu is brought up.
     *
     */
    public String printMessage ( ) {

         return "'Print Data' puede imprimir todos los datos (o subconjunto\n" +
            "rectangular de ellos) a la ventana de resultados\n" +
            "estad\u00edsticos (CoText). Si usted desea imprimir los datos\n" +
            "directamente a una impresora, utilice 'File : Print'.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Regression (Lines, Curves, Surfaces) : Polynomial" menu is brought up.
     *
     */
    public String polynomialRegressionMessage ( ) {

         // The equation example uses dot decimals because it is equation text, while the
         // surrounding prose elsewhere uses decimal commas.
         return "El procedimiento regresi\u00f3n polin\u00f3mico encuentra la\n" +
            "mejor ecuaci\u00f3n polin\u00f3mica para sus datos. Por\n" +
            "ejemplo, y = 4.589 + 3.236*x + 0.834*x^2\n" +
            "* 'Degree' especifica el n\u00famero de potencias de x\n" +
            "    en la ecuaci\u00f3n.\n" +
            "* 'Keep If' le deja trabajar con un subconjunto de\n" +
            "    datos (blank = keep all).\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Regression (Lines, Curves, Surfaces) : Multiple (y = mx1 + mz2 +...)" menu is brought up.
     *
     */
    public String multipleRegressionMessage ( ) {

         // The example equation keeps dot decimals. The column order x1 ... xn, y is stated only
         // in this text.
         return "El procedimiento de regresi\u00f3n m\u00faltiple encuentra\n" +
            "la mejor ecuaci\u00f3n lineal para sus datos. Por\n" +
            "ejemplo, y = 3.124 + 5.746*x1 + 2.815*x2 + 0.558*x3\n" +
            "* Las columnas de los datos deben ya estar en\n" +
            "    orden: x1, x2, x3... xn, y.\n" +
            "* 'Keep If' le deja trabajar con un\n" +
            "    subconjunto de datos (blank = keep all)\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Regression (Lines, Curves, Surfaces) : Multiple (subset)" menu is brought up.
     *
     */
    public String subsetMultipleRegressionMessage ( ) {

         return "El procedimiento de la regresi\u00f3n m\u00faltiple de\n" +
            "subconjunto encuentra la mejor ecuaci\u00f3n lineal para\n" +
            "sus datos. Por ejemplo,\n" +
            "y = 3.124 + 5.746*x1 + 2.815*x2 + 0.558*x3\n" +
            "* Usted especifica qu\u00e9 columnas tienen los datos\n" +
            "   de x y de y.\n" +
            "* 'Keep If' le deja trabajar con un subconjunto\n" +
            "    de datos (blank = keep all).\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Regression (Lines, Curves, Surfaces) : Subset Selection" menu is brought up.
     *
     */
    public String subsetSelectionMessage ( ) {

         // This is the only text here that is built at run time. Every other chain of literals in
         // this class is folded by the compiler into one constant, but methodName is not a
         // constant, so this string is joined again on each call. The name sits inside single
         // quotes like the other option names in this message, so the quotes stay outside the
         // concatenation.
         return "Este procedimiento encuentra los mejores modelos\n" +
            "que son subconjuntos del modelo completo de\n" +
            "regresi\u00f3n m\u00faltiple.\n" +
            "* Las columnas de los datos ya deben estar en el\n" +
            "    orden: x1, x2, x3,... xn, y.\n" +
            "* 'Method' - Normalmente 'All Subsets'. Es que el\n" +
            "    \u00fanico garantiz\u00e1do para encontrar los posibles\n" +
            "    mejores modelos. Si es demasiado lento, use\n" +
            "    '" + methodName + "'.\n" +
            "* 'Max N X's In Model' - El procedimiento mirar\u00e1 a\n" +
            "    modelos con 1..Max N X en el modelo.\n" +
            "* 'N Best' especifica se desplegar\u00e1n cu\u00e1ntos\n" +
            "    modelos existen de cada tama\u00f1o.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Regression (Lines, Curves, Surfaces) : Fourier" menu is brought up.
     *
     */
    public String fourierRegressionMessage ( ) {

         // In the worked transform, day 365.25 maps to (365.25/365.25)*2*pi = 2*pi, one full
         // cycle, and day 182.625 maps to pi.
         return "El procedimiento de regresi\u00f3n de Fourier encuentra la\n" +
            "mejor ecuaci\u00f3n de Fourier para sus datos. Por ejemplo,\n" +
            "y = 1.3 + 5.3*cos(x) + 2.8*sin(x) + 4.0*cos(2*x) + 8.5*sin(2*x)\n" +
            "Las ecuaciones de Fourier son \u00fatiles para los datos que\n" +
            "oscilan alrededor de un valor central.\n" +
            "* Los valores de x se deben convertir a radianes para\n" +
            "    reflejar la periodicidad b\u00e1sica de datos. Por ejemplo,\n" +
            "    si usted tiene fechas Julianas x en la columna 1,\n" +
            "    haga una columna nueva de x con la Transformaci\u00f3n:\n" +
            "    Transforma: NewX = (col(1)/365.25) * 2*pi.\n" +
            "* 'Degree' determina el n\u00famero de los pares de sin+cos en\n" +
            "    la ecuaci\u00f3n.\n" +
            "* 'Keep If' le deja trabajar con un subconjunto de \n" +
            "    datos (blank = keep all).\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Regression (Lines, Curves, Surfaces) : Nonlinear : Linearizable" menu is brought up.
     *
     */
    public String linearizableRegressionMessage ( ) {

         return "Este procedimiento regresi\u00f3n linearizable no lineal\n" +
            "encuentra la mejor aproximacion  a la ecuaci\u00f3n de \n" +
            "sus datos. Trabaja linearizando los datos y la ecuaci\u00f3n,\n" +
            "y despu\u00e9s haciendo la regresi\u00f3n. La ecuaci\u00f3n tiene la\n" +
            "forma:\n" ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Regression (Lines, Curves, Surfaces) : Nonlinear : General Nonlinear" menu is brought up.
     *
     */
    public String nonlinearRegressionMessage ( ) {

         // Y = e^(u1+u2*col(1)) is expression text. u1, u2 and col(c) must keep their spelling.
         return "Dado una ecuaci\u00f3n con valores desconocidos, una columna de\n" +
            "datos de y, y conjetura inicial para los valores\n" +
            "desconocidos, este procedimiento intenta iterativamente\n" +
            "encontrar los mejores valores para los desconocidos. La\n" +
            "ecuaci\u00f3n de la muestra: Y = e^(u1+u2*col(1)), donde\n" +
            "u1, u2... son los valores desconocidos y col(c) se\n" +
            "refiere a los valores en la columna c.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : ...y, df ... p" menu is brought up.  This is combined with givenXMessage2().
     *
     */
    public String givenXMessage1 ( ) {

         return "Dado un estad\u00edstico, ";
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : ...y, df ... p" menu is brought up.  This is combined with givenXMessage1().
     *
     */
    public String givenXMessage2 ( ) {

         // This starts with the comma that closes the phrase begun in givenXMessage1. The comma
         // must stay first so that the inserted text is not left hanging.
         return ",\n" +
            "\u00e9ste procedimiento encuentra la\n" +
            "probabilidad correspondiente, P.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : ...p, df, ... y" menu is brought up.  This is combined with givenProbabilityMessage2().
     *
     */
    public String givenProbabilityMessage1 ( ) {

         // This ends directly after the last word, with no space or line break. The space comes
         // from the start of givenProbabilityMessage2, so the two halves joined end to end still
         // read as one sentence.
         return "Dado un valor de la probabilidad (P), este\n" +
            "procedimiento encuentra el estad\u00edstico" ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : ...p, df, ... y" menu is brought up.  This is combined with givenProbabilityMessage1().
     *
     */
    public String givenProbabilityMessage2 ( ) {

         // The leading space belongs here, not at the end of givenProbabilityMessage1. Removing it
         // would fuse the two halves into one word.
         return " correspondiente.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : z = f(r)" menu is brought up.
     *
     */
    public String zTransformMessage ( ) {

         return "Este procedimiento calcula la transformaci\u00f3n z de un\n" +
            "coeficiente de correlaci\u00f3n (r).\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Hypothesis Testing : r = f(z)" menu is brought up.
     *
     */
    public String zInverseMessage ( ) {

         return "Dado un coeficiente de correlaci\u00f3n z transformado (z),\n" +
            "\u00e9ste procedimiento encuentra el coeficiente de\n" +
            "correlaci\u00f3n original (r).\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Tables : Duncan Table" menu is brought up.
     *
     */
    public String duncansMessage ( ) {

         return "Este procedimiento imprime una serie de valores\n" +
            "tabulares (para 2 - nMeans) para la prueba m\u00faltiple\n" +
            "de rangos de Duncan.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Analyze Data : Tables : Studentized Range Table" menu is brought up.
     *
     */
    public String studentsMessage ( ) {

         return "Este procedimiento imprime una serie de valores\n" +
            "tabulares (para 2 - nMeans) del vector de los rangos\n" +
            "Studentizados.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Graph : Math Functions : Integrate Between X1 and X2" menu is brought up.
     *
     */
    public String dataAreaMessage ( ) {

         // The sign rule follows from the trapezoids: a step from a larger x to a smaller x has a
         // negative width, so its area counts as negative.
         return "Dadas las columnas de datos X y Y, este procedimiento\n" +
            "calcula el \u00e1rea bajo la curva (agregando encima del \u00e1rea\n" +
            "una serie de trapezoides). Observe que si los X son\n" +
            "descendentes, el \u00e1rea ser\u00e1 negativa.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Graph : Math Functions : Interpolate Raw Data" menu is brought up.
     *
     */
    public String dataInterpolateMessage ( ) {

         return "Dadas las columnas de datos X y Y, y un valor x (o y),\n" +
            "este procedimiento busca el primer par de puntos de\n" +
            "referencia (dos filas) que abarquen el valor x (o y),\n" +
            "despu\u00e9s interpola para encontrar el valor y\n" +
            "correspondiente (o x). El tipo de la interpolaci\u00f3n puede\n" +
            "ser linear (l\u00ednea recta) o curva (suavizada).\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Interconvert Values : Dates" menu is brought up.
     *
     */
    public String dateMessage ( ) {

         // The dates are examples only. The prose gives them as a pair that the procedure converts
         // between.
         return "Este procedimiento convierte valores de la fecha de\n" +
            "Year-Month-Date (por ejemplo, 1998-1-2) a/o desde las\n" +
            "fechas julianas (por ejemplo, 35797).\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Interconvert Values : Degrees" menu is brought up.
     *
     */
    public String degreesMessage ( ) {

         return "Este procedimiento convierte Degrees\u00b0Minutes'Seconds\"\n" +
            "valores (por ejemplo, 18\u00b045'16.0\") a/o desde los\n" +
            "valores decimales de los grados (por ejemplo,\n" +
            "18,7544444444444).\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Interconvert Values : Seconds" menu is brought up.
     *
     */
    public String secondsMessage ( ) {

         // The worked value is 3*3600 = 10800, plus 45*60 = 2700, plus 50.2, giving 13550.2. The
         // prose writes the decimal with a comma.
         return "Este procedimiento convierte valores del tiempo de\n" +
            "Hours:Minutes:Seconds.Decimal (por ejemplo, 3:45:50,2)\n" +
            "a/o desde valores de segundo-desde-medianoche\n" +
            "(por ejemplo, 13550,2, que es 3*3600 + 45*60 + 50,2).\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Interconvert Values : Factorial" menu is brought up.
     *
     */
    public String factorialMessage ( ) {

         // The factorial of 3 is 3*2*1 = 6.
         return "Dado un n\u00famero entero, este procedimiento calcula su\n" +
            "factorial. Por ejemplo, 3 factorial es 6 (3*2*1).\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Graph : Math Functions : Evaluate Equation" menu is brought up.
     *
     */
    public String functionEvaluate ( ) {

         // The example function is equation text, so its dots stay.
         return "Este procedimiento eval\u00faa una funci\u00f3n (por ejemplo, 2.3+ 1.2*x+ 0.3*x^2)\n" +
            "en una serie de valores de x (especificados cerca de X, a X, y al\n" +
            "incremento X).\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Graph : Math Functions : Integrate Equation" menu is brought up.
     *
     */
    public String functionIntegrate ( ) {

         return "Este procedimiento integra una funci\u00f3n (por ejemplo, 2.3+ 1.2*x+ 0.3*x^2)\n" +
            "sobre un rango de los valores de x (especificados cerca de X y a X).\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Graph : Math Functions : Find Nearest X At Y" menu is brought up.
     *
     */
    public String functionEqualsY ( ) {

         return "Este procedimiento encuentra un valor de x cerca del X inicial donde\n" +
            "la funci\u00f3n (por ejemplo, 2.3+ 1.2*x+ 0.3*x^2) eval\u00faa al valor deseado\n" +
            "de Y.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Graph : Math Functions : Find Local Minimum At X" menu is brought up.
     *
     */
    public String functionMinima ( ) {

         // This text shares its first two lines with functionMaxima and functionsClosest. Edit all
         // three together.
         return "Este procedimiento recorre el eje x (comenzando en X inicial,\n" +
            "usando un tama\u00f1o de paso para la progresi\u00f3n X) en la direcci\u00f3n\n" +
            "de la funci\u00f3n (por ejemplo ,2,3+ 1.2*x+ 0.3*x^2) consiguiendo\n" +
            "m\u00e1s bajo, hasta que encuentra m\u00ednimos locales.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Graph : Math Functions : Find Local Maximum At X" menu is brought up.
     *
     */
    public String functionMaxima ( ) {

         return "Este procedimiento recorre el eje x (comenzando en X inicial,\n" +
            "usando un tama\u00f1o de paso para la progresi\u00f3n X) en la direcci\u00f3n\n" +
            "de la funci\u00f3n (por ejemplo 2,3+ 1.2*x+ 0.3*x^2), consiguiendo\n" +
            "m\u00e1s arriba, hasta que encuentra los m\u00e1ximos locales.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Graph : Math Functions : Find Closest X At Y" menu is brought up.
     *
     */
    public String functionsClosest ( ) {

         return "Este procedimiento recorre el eje x (comenzando en X inicial,\n" +
            "usando un tama\u00f1o de paso para la progresi\u00f3n X) en la direcci\u00f3n\n" +
            "de la funci\u00f3n (por ejemplo 2,3+ 1.2*x+ 0.3*x^2), estando m\u00e1s\n" +
            "cerca hasta que encuentra un punto donde las funciones consiguen\n" +
            "estar lo m\u00e1s cerca. Entonces \u00e9l afina en el punto real mas\n" +
            "cercano.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Interconvert Values : Permutations and Combinations" menu is brought up.
     *
     */
    public String permutationsMessage ( ) {

         // The poker figure is 52*51*50*49*48 = 311875200, divided by 5! = 120, giving 2598960.
         return "Este procedimiento calcula el n\u00famero de permutaciones\n" +
            "y combinaciones posibles cuando un grupo de items se\n" +
            "escoge (sin reemplazo) de un grupo igual clasificado\n" +
            "o m\u00e1s grande. Por ejemplo, usted puede calcular el\n" +
            "n\u00famero de manos posibles de p\u00f3ker, que es el n\u00famero\n" +
            "de combinaciones de 52 cosas escoiendo 5 cartas al\n" +
            "mismo tiempo: 2598960.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Edit : Random Numbers" menu is brought up.
     *
     */
    public String randomNumbersMessage ( ) {

         return "Este procedimientoo crear\u00e1 unas o m\u00e1s series de n\u00fameros\n" +
            "enteros al azar. Usted puede especificar el rango de\n" +
            "n\u00fameros enteros (desde, hasta), el n\u00famero de veces que\n" +
            "cada n\u00famero entero puede aparecer en la serie\n" +
            "(nAppearances), y el n\u00famero de series.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Options : Screen Options : Font Size ..."menu is brought up.
     *
     */
    public String fontSizeMessage ( ) {

         return "El tamoa\u00f1o de la fuente en pantalla\n" +
            "determina la altura de la fuente usada\n" +
            "para los men\u00fas, di\u00e1logos, mensajes de\n" +
            "la ayuda, y datos.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Options : Screen Options : Cursor Movement After Enter ..." menu is brought up.
     *
     */
    public String cursorMovementMessage ( ) {

         return "Este procedimiento especifica c\u00f3mo se\n" +
            "mueve el cursor cuando usted presiona\n" +
            "Enter o el tabulador.\n " ;
    }


    /**
     * This returns the string to be written to the help window when the "Options : Slash (/) Date Format ..." menu is brought up.
     *
     */
    public String slashDateFormatMessage ( ) {

         // YYYY-MM-DD is kept literally, because it is the format pattern the user types.
         return "Esto dice al programa c\u00f3mo interpretar fechas en\n" +
            "que se entran en el formato de fecha de cuchillada.\n" +
            "(Alternativamente, usted siempre puede entrar en\n" +
            "las fechas en el ISO el formato normal: YYYY-MM-DD.)\n " ;
    }


    /**
     * This returns the string to appear on the first help window after the "Help : Register CoStat ..." menu is selected.
     *
     */
    public String helpRegister ( ) {

         // Both {0} marks stand for the same argument, so whatever fills them appears twice. In
         // java.text.MessageFormat patterns, braces and single quotes have meaning. If this text
         // is filled by that class, an apostrophe or brace added to the wording must be quoted, or
         // it will be dropped or rejected.
         return "Muchas gracias por usar {0}.\n" +
                      "{0} es un programa comercial, y no gr\u00e1tis.\n" +
                      "\n" +
                      "Si compr\u00f3 la licencia, favor teclear Su Nombre y I su\n" +
                      "n\u00famero de registraci\u00f3n exactamente como fue mandado a\n" +
                      "Ud. por Northwind Labs.\n" +
                      "\n" +
                      "Si no ha comprado la licencia y\u00e1, cierra esta caja de\n" +
                      "di\u00e1logo Puede usar el programa por evaluaci\u00f3n, pero va a\n" +
                      "mostrar el mensaje \"not registered\" en v\u00e1rios lugares.\n" +
                      "Northwind Labs es una compan\u00eda pequena. Pagamos la vida\n" +
                      "escribiendo y vendiendo programas \u00fatiles de alta calidad\n" +
                      "por pr\u00e9cios razonables a cient\u00edficos y enge\u00f1eros. Si le\n" +
                      "gusta nuestro programa, por favor ayudenos continuar\n" +
                      "nuestro trabajo comprando una licencia.\n " ;

    }


    /**
     * This returns the string to be written to the Register dialog box.
     */
    public String yourName ( ) {

        return "Su nombre y apellido (por ejemplo, \"Juan P\u00e9rez\").";

     }


    /**
     * This returns the string to be written to the Register dialog box.
     */
    public String registrationNumber ( ) {

        // The {0} mark is filled in by the caller. The same brace and apostrophe rules apply as
        // for helpRegister if java.text.MessageFormat does the filling.
        return "Su n\u00famero de registro en {0}.";

     }


    /**
     * This returns the string to be written to the Register dialog box.
     */
    public String amIRegistered ( ) {

        return "Verifique si ahora Ud. esta registrado.";

     }


    /**
     * This returns the string to be written to the "Insert ASCII char ..." dialog window.
     */
    public String insertASCII ( ) {

        return "Inserte un ASCII o Lat\u00edn 1 car\u00e1cter en el cuadro de texto.";

    }


    /**
     * This returns the string to be written to the "Insert ASCII char ..." dialog window.
     */
    public String undoDialog ( ) {

        return "Deshaga todos los cambios realizados desde esta ventana de di\u00e1logo.";

    }


    /**
     * This returns the string to be written to the dialog window.
     */
    public String close ( ) {

        return "Cierre esta ventana de di\u00e1logo.";

    }


    /**
     * Not on the Data Window
     *
     * @return The string
     */
    public String currentColumn ( ) {

         return "La columna actual.";

    }


    /**
     * Not on the Data Window
     *
     * @return The string
     */
    public String currentRow ( ) {

         return "El n\u00famero de la fila actual.";

    }


    /**
     * This returns the string to be written to the "Edit : Go To Row Number" dialog window.
     */
    public String goToSpecificCell ( ) {

        return "Haga clic aqu\u00ed para ir a una c\u00e9lula espec\u00edfica.";

    }



}  /* end of main class */
