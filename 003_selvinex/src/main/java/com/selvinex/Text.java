package com.selvinex;

public class Text {

    /**
     * Template text for each tag number; the '|' marks the split point inside the template, and
     * entries 0 and 7 hold nothing but that mark. Entries from 8 on run in alphabetical order, so
     * bold, italics and underline appear twice (1-6 and 14/15, 44/45, 93/94). Because the index is
     * the tag number, removing or reordering an entry shifts every later number.
     */
    public static final String tag[] = {//index by 'tag numbers'
      "|",                                                       //0
      "<b>|",                                                    //1
      "</b>|",                                                   //2
      "<i>|",                                                    //3
      "</i>|",                                                   //4
      "<u>|",                                                    //5
      "</u>|",                                                   //6
      "|",                                                       //7
      "<arcdimension d g>|",                                     //8
      "<atop1>|over<atop2>under<atop3>",                         //9
      "<bar>|",                                                  //10
      "</bar>|",                                                 //11
      "<big>|",                                                  //12
      "</big>|",                                                 //13
      "<b>|",                                                    //14
      "</b>|",                                                   //15
      "<br>|",                                                   //16
      "<center>|",                                               //17
      "</center>|",                                              //18
      "<cite>|",                                                 //19
      "</cite>|",                                                //20
      "<code>|",                                                 //21
      "</code>|",                                                //22
      "<color=Color2.|red4>",                                    //23
      "</color>|",                                               //24
      "<!-- |comment -->",                                       //25
      "<date>|",                                                 //26
      "<dimension g>|",                                          //27
      "<drawingName>|",                                          //28
      "<em>|",                                                   //29
      "</em>|",                                                  //30
      "<expand=2>|",                                             //31
      "<expand=0.5>|",                                           //32
      "<flip>|",                                                 //33
      "</flip>|",                                                //34
      "<font=|fontname>",                                        //35
      "</font>|",                                                //36
      "<frac1>|numerator<frac2>denominator<frac3>",              //37
      "<fullDrawingName>|",                                      //38
      "<hr>|",                                                   //39
      "<hr2>|",                                                  //40
      "<hrls>|",                                                 //41
      "<hrls2>|",                                                //42
      "<int1>|subText<int2>supText<int3>",                       //43
      "<i>|",                                                    //44
      "</i>|",                                                   //45
      "<kbd>|",                                                  //46
      "</kbd>|",                                                 //47
      "<left>|",                                                 //48
      "</left>|",                                                //49
      "<leftmargin=|3>",                                         //50
      "<LegendBackground exampleSize=1 bColor=Color2.blue1 up=0>|", //51
      "<LegendFill exampleSize=1 lColor=Color2.blue4 lType=0 lDashsize=.02 lWidth=.005 bColor=Color2.blue1 fColor=Color2.blue4 fType=1 fSize=.1 fLinewidth=.005 up=0>|", //52
      "<LegendLine exampleSize=1 lColor=Color2.blue4 lType=0 lDashsize=.02 lWidth=.005>|", //53
      "<LegendMarker exampleSize=1 lColor=Color2.blue4 lType=0 lDashsize=.02 lWidth=.005 mColor=Color2.blue4 mFont=3 mType=52 mSize=.1 mBackground=Color2.notDrawn up=0>|", //54
      "<LegendVector exampleSize=1 lColor=Color2.blue4 lWidth=.005>|",//55
      "<LegendWhiskers exampleSize=1 width=0.1 bColor=Color2.notDrawn lColor=Color2.blue4 lWidth=.005 caps=1>|", //56
      "<LegendWindbarb exampleSize=1 lColor=Color2.blue4 lWidth=.005>|",//57
      "<linelength=|4>",                                         //58
      "<li>|",                                                   //59
      "<mark>|",                                                 //60
      "</mark>|",                                                //61
      "<ol> <li> |text1 <li> text2 </ol>",                       //62
      "<over1>|overText<over2>underText<over3>",                 //63
      "<overline>|",                                             //64
      "</overline>|",                                            //65
      "<ov>|",                                                   //66
      "</ov>|",                                                  //67
      "<p>|",                                                    //68
      "<pre>|",                                                  //69
      "</pre>|",                                                 //70
      "<rt=|-0.5>",                                              //71
      "<right>|",                                                //72
      "</right>|",                                               //73
      "<scale>|",                                                //74
      "<scalecm>|",                                              //75
      "<size=|0.5>",                                             //76
      "<small>|",                                                //77
      "</small>|",                                               //78
      "<sqrt>|",                                                 //79
      "</sqrt>|",                                                //80
      "<strike>|",                                               //81
      "</strike>|",                                              //82
      "<strong>|",                                               //83
      "</strong>|",                                              //84
      "<sub>|",                                                  //85
      "</sub>|",                                                 //86
      "<subsup1>|subText<subsup2>supText<subsup3>",              //87
      "<sup>|",                                                  //88
      "</sup>|",                                                 //89
      "<tt>|",                                                   //90
      "</tt>|",                                                  //91
      "<time>|",                                                 //92
      "<u>|",                                                    //93
      "</u>|",                                                   //94
      "<underover1>|&Sigma;<underover2>i=1<underover3>n<underover4>", //95
      "<ul> <li> |text1 <li> text2 </ul>",                       //96
    "<up=|0.7>"                                                  //97
    };
    /**
     * Display names parallel to tag: entry i names tag[i], so both arrays must stay at 98 entries
     * (0 to 97) and change together.
     */
    public static final String TagChoiceNames[] = {
      //index by 'tag numbers' 
      "",                        //0
      "bold - on",                 //1
      "bold - off",                //2
      "italics - on",              //3
      "italics - off",             //4
      "underline - on",            //5
      "underline - off",           //6
      "",                        //7
      "arcdimension",            //8
      "atop",
      "bar - on",
      "bar - off",                        //11
      "big - on",
      "big - off",
      "bold - on",
      "bold - off",
      "break",
      "center - on",                      //17
      "center - off",
      "cite - on",
      "cite - off",
      "code - on",
      "code - off",                       //22
      "color - on",
      "color - off",
      "comment",                  //25
      "date",
      "dimension",                //27
      "drawing name",             //28
      "emphasized - on",
      "emphasized - off",         //30
      "expand - on",
      "expand - off",
      "flip - on",
      "flip - off",
      "font - on",
      "font - off",                       //36
      "fraction",
      "full drawing name",
      "horizontal rule",
      "hor. rule, *2",
      "hor. rule, less space",
      "hor. rule, less space, *2",
      "integral",                 //43
      "italics - on",
      "italics - off",
      "keyboard font - on",
      "keyboard font - off",
      "left justify - on",
      "left justify - off",       //49
      "left margin",              //50
      "legend - background",
      "legend - fill",
      "legend - line",
      "legend - marker",                  //54
      "legend - vector",
      "legend - whiskers",
      "legend - windbarb",
      "line length",              //58
      "list item",                        //59
      "mark",
      "mark - return",            //61
      "ordered list",             //62
      "over",
      "overline - on",
      "overline - off",
      "overwrite - on",                //66
      "overwrite - off",
      "paragraph",
      "preformatted text - on",
      "preformatted text - off",
      "right",                            //71
      "right justify - on",
      "right justify - off",
      "scale",                    //74
      "scale cm",
      "size",                             //76
      "small - on",
      "small - off",
      "square root - on",
      "square root - off",
      "strike through - on",
      "strike through - off",
      "strong - on",
      "strong - off",
      "subscript - on",           //85
      "subscript - off",
      "subsuperscript",
      "superscript - on",
      "superscript - off",
      "teletype font - on",
      "teletype font - off",              //91
      "time",
      "underline - on",
      "underline - off",
      "underover",
      "unordered list",
      "up"
    };

    /**
     * Lowest code point of each entity group; entry i pairs with entityLast[i] and
     * EntityGroupNames[i], and all three arrays must keep 15 entries in the same order.
     */
    public static int[] entityFirst = {0x2180, 0x0020, 0x0280, 0xE000,
      0x0370, 0xE100, 0xE300, 0x0080, 0x0100, 0x0180, 0xE200,
      0x2580, 0x2200, 0x2000, 0xE400};
    /**
     * Inclusive upper bound of each group, e.g. ASCII runs 0x0020..0x007F, which is 96 code
     * points. The ranges are not in ascending order, so searches must not assume sorting.
     */
    public static int[] entityLast = {0x21FF, 0x007F, 0x02FF, 0xE0FF,
      0x03FF, 0xE1FF, 0xE3FF, 0x00FF, 0x017F, 0x01FF, 0xE2FF,
      0x30FF, 0x22FF, 0x217F, 0xE4FF};
    /**
     * Group names in alphabetical order; this order, not code point order, fixes the index used by
     * entityFirst and entityLast.
     */
    public static final String EntityGroupNames[] = {
      "Arrows", "ASCII", "Diacritics", "Electrical",
      "Greek", "Interiors", "Landscape", "Latin 1", "Latin A", "Latin B",
      "Map", "Markers", "Math", "Punctuation", "Weather"};


    NPS nps = null;
    Path path = null;
    FlatPath flatPath = null;
    Font2[] font = new Font2[15];
    boolean textSystemFonts = true;
    int textColor = 0;
    int textFont = -1;
    double defaultTextHeight8 = 80;
    /**
     * Copied from defaultTextHeight8 when the object is created; later changes to the default do
     * not reach this field.
     */
    double textHeight8 = defaultTextHeight8;
    /**
     * The cosine and sine start as for an angle of 0, while textAngle starts at 1E300, which no
     * real angle equals.
     */
    double textAngle = 1E300;
    double textAngleCos = 1;
    double textAngleSin = 0;
    int textHAlign = 0;
    int textVAlign = 3;
    int textWeight = 1;


    /**
     * Expands backslash codes into embedded font, overwrite and flip tags. The loop bound n <
     * length - 1 guarantees charAt(n + 1) exists, so a trailing lone backslash is kept. After a
     * swap the search restarts at n + 1 inside the inserted tag. The replacement strings contain
     * no backslash, so inserted text is never expanded again.
     */
    static String expandEmbedded(String textDef) {
        //expand backslash codes of my embedded font commands
        for (int n = textDef.indexOf('\\');
                n >= 0 && n < textDef.length() - 1;
                n = textDef.indexOf('\\', n + 1)) {
            // Matching is case-sensitive ('o' vs 'O', 'f' vs 'F'). Any other character after a
            // backslash is left as it is, and the search resumes just past that backslash. So in
            // "\\\\" the second backslash can still pair with the character after it.
            switch (textDef.charAt(n + 1)) {
                case 'e': textDef = String2.replace(textDef, n, 2, "<FONT=ELEC>");   break;
                case 'g': textDef = String2.replace(textDef, n, 2, "<FONT=GREEK>");  break;
                case 'i': textDef = String2.replace(textDef, n, 2, "<FONT=INTER>");  break;
                case 'l': textDef = String2.replace(textDef, n, 2, "<FONT=LANDSC>");  break;
                case 'm': textDef = String2.replace(textDef, n, 2, "<FONT=MARKER>");  break;
                case 'p': textDef = String2.replace(textDef, n, 2, "<FONT=MAP>");    break;
                case 't': textDef = String2.replace(textDef, n, 2, "<FONT=TMSRMN>"); break;
                case 'w': textDef = String2.replace(textDef, n, 2, "<FONT=WEATH>");  break;
                case 'f': textDef = String2.replace(textDef, n, 2, "</FONT>");   break;
                case 'o': textDef = String2.replace(textDef, n, 2, "<OV>");   break;
                case 'O': textDef = String2.replace(textDef, n, 2, "</OV>");  break;
                case 'F': textDef = String2.replace(textDef, n, 2, "<FLIP>"); break;
                case 'U': textDef = String2.replace(textDef, n, 2, "</FLIP>"); break;
            }
        }
        return textDef;
    }
    StringBuffer output = new StringBuffer();
    StringBuffer lastWord = new StringBuffer();
    TextAtt ta0 = new TextAtt(), ta1 = new TextAtt(), ta2 = new TextAtt();
    double lineExtent8 = 2E09;
    double interline = 1.75;
    int tx;
    int ty;
    String tSpace = "";
    boolean somethingPrinted = false;
    int[] lineArX = new int[2];
    int[] lineArY = new int[2];
    /**
     * Each weight doubles the previous one: 4, 8, 16.
     */
    int[] lineWeight = {4, 8, 16};
    ArrayInt list = new ArrayInt(4);
    ArrayInt hAlign = new ArrayInt(2);
    boolean suppressPrinting = false;
    double extentX = 0;
    double extentY = 0;
    String drawingName = "";
    String error = "";
    ArrayDouble tad = new ArrayDouble();

}
