/*
 * Lays out and draws HTML-like rich text on the drawing surface (nps) of a Path, and supplies the
 * tag and entity lists used to insert markup into Swing text fields. drawHTMLText first turns
 * &name; entities and non-ASCII characters into an embedded form. It then walks the text, handling
 * line-level tags (breaks, paragraphs, rules, lists, alignment, margins, pre) itself and gathering
 * everything else word by word in lastWord. Two TextAtt states share the layout: ta1 runs ahead
 * through lowHTML with drawing off to measure where each word would end, and ta0 draws whole lines
 * through printOutput once a word would pass lineExtent8. lowHTML interprets the in-line tags
 * (bold, fonts, colors, sub- and superscripts, fractions, overstrikes, lines, legend swatches)
 * against a TextAtt's stacks, and fonts sit in 15 slots loaded on demand by name.
 */
package com.selvinex;
import javax.swing.JTextField;

public class Text {

    /**
     * Each entry is the markup insertTag puts into a text field, with '|' marking where the caret
     * goes. The index matches TagChoiceNames, so the combo box's selected index picks the entry.
     * Example: entry 37 inserts "<frac1>numerator<frac2>denominator<frac3>" with the caret right
     * after "<frac1>".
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
     * Combo-box labels for tag[], in the same order; the empty labels go with the bare "|" entries
     * 0 and 7, which insert nothing once the bar is removed.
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
     * Start code of each entity group, matched to EntityGroupNames by position: group 0 (Arrows)
     * starts at 0x2180 and group 1 (ASCII) at 0x0020. Entity.c fills each group's cells upward
     * from here.
     */
    public static int[] entityFirst = {0x2180, 0x0020, 0x0280, 0xE000,
      0x0370, 0xE100, 0xE300, 0x0080, 0x0100, 0x0180, 0xE200,
      0x2580, 0x2200, 0x2000, 0xE400};
    /**
     * End codes of the groups, in the same order; ASCII's range 0x0020 to 0x007F spans exactly 96
     * codes, the cell count Entity.c keeps per group.
     */
    public static int[] entityLast = {0x21FF, 0x007F, 0x02FF, 0xE0FF,
      0x03FF, 0xE1FF, 0xE3FF, 0x00FF, 0x017F, 0x01FF, 0xE2FF,
      0x30FF, 0x22FF, 0x217F, 0xE4FF};
    /**
     * Group labels; getEntityGroups lists them, and their count sets how many rows Entity.c has
     * and which group numbers getEntity accepts.
     */
    public static final String EntityGroupNames[] = {
      "Arrows", "ASCII", "Diacritics", "Electrical",
      "Greek", "Interiors", "Landscape", "Latin 1", "Latin A", "Latin B",
      "Map", "Markers", "Math", "Punctuation", "Weather"};

    /**
     * The characters of the entity groups, as getEntity picks them: c[group][select] is the
     * character at entityFirst[group] + select, for the 96 cells (6 columns of 16 rows) that
     * DEntity shows of a group.
     */
    static class Entity {
        /**
         * One row per group name with 96 cells each, whatever the group's span in entityLast.
         */
        static final char[][] c = new char[EntityGroupNames.length][96];
        static {
            // Runs once when Entity is first used, e.g. by getEntity: cell 5 of Greek (group 4)
            // gets (char)(0x0370 + 5), i.e. 0x0375.
            for (int group = 0; group < c.length; group++)
                for (int select = 0; select < c[group].length; select++)
                    c[group][select] = (char)(entityFirst[group] + select);
        }
    }


    /**
     * The drawing surface shared with path; every color, line and glyph call goes through it, and
     * its cancelRedraw flag stops drawing early.
     */
    NPS nps = null;
    Path path = null;
    FlatPath flatPath = null;
    /**
     * Font slots 0..14; an entry stays null until loadFont first fills that slot, so
     * getTextFontActive checks for null before use.
     */
    Font2[] font = new Font2[15];
    boolean textSystemFonts = true;
    int textColor = 0;
    /**
     * Slot of the ambient font, -1 until a font loads or after resetTextFont; loadFont and
     * setTextFont(int) set it, and lowSetTextFont puts the old value back.
     */
    int textFont = -1;
    /**
     * Heights ending in 8 are in eighths of a pixel, as drawSimpleText divides by 8: 80 gives a
     * 10-pixel cap.
     */
    double defaultTextHeight8 = 80;
    double textHeight8 = defaultTextHeight8;
    /**
     * Starts at 1E300, which no angle passed through setTextAngle can equal, so the first
     * setTextAngle call always passes its equality check and computes the cosine and sine.
     */
    double textAngle = 1E300;
    double textAngleCos = 1;
    double textAngleSin = 0;
    /**
     * 0 lets <left>, <center> and <right> align lines within a set line length; 1 and 2 shift each
     * line by half or all of its width, as printOutput computes.
     */
    int textHAlign = 0;
    /**
     * 3 keeps y on the baseline; drawHTMLText moves the origin by -1.5, -1.0, -0.5 or +0.5 caps
     * for 0, 1, 2 and 4.
     */
    int textVAlign = 3;
    /**
     * Index into lineWeight, 0..2; setTextWeight ignores other values and drawHTMLText resets it
     * to 1 on each call.
     */
    int textWeight = 1;


    /**
     * Each backslash followed by one of the listed letters is replaced, both characters, by a
     * font, overstrike or flip tag; other pairs and a final lone backslash stay as they are.
     * Example: "a\gb\f" becomes "a<FONT=GREEK>b</FONT>".
     */
    static String expandEmbedded(String textDef) {
        //expand backslash codes of my embedded font commands
        for (int n = textDef.indexOf('\\');
                n >= 0 && n < textDef.length() - 1;
                n = textDef.indexOf('\\', n + 1)) {
            // The next search starts at n + 1, inside the just-inserted tag, which holds no
            // backslash, so it lands on the following code.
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

    /**
     * This returns the bold prefix of s: the "&lt;b&gt;" tags (in any case) that s starts with,
     * e.g. "&lt;b&gt;&lt;b&gt;" for "&lt;b&gt;&lt;b&gt;." ("" if s doesn't start with one).
     *
     * @param s a text
     * @return the bold prefix of s
     */
    public static String boldPrefix(String s) {
        int po = 0;
        while (s.regionMatches(true, po, "<b>", 0, 3))
            po += 3;
        return s.substring(0, po);
    }

    /**
     * This returns s without its boldPrefix, e.g. "." for "&lt;b&gt;.".
     *
     * @param s a text
     * @return the rest of s
     */
    public static String boldRemainder(String s) {
        return s.substring(boldPrefix(s).length());
    }
    /**
     * Scratch buffer shared by toEmbedded and the layout; during drawHTMLText it holds the words
     * already accepted for the current line, waiting for printOutput.
     */
    StringBuffer output = new StringBuffer();
    /**
     * The word being gathered, in-line tags included; it joins output only after ta1 shows it
     * still fits within lineExtent8.
     */
    StringBuffer lastWord = new StringBuffer();
    /**
     * ta0 draws the lines; ta1 runs ahead with drawing off to measure the pending word, and is
     * brought back to ta0's state after each printed line.
     */
    TextAtt ta0 = new TextAtt(), ta1 = new TextAtt(), ta2 = new TextAtt();
    /**
     * Line length for wrapping and alignment; 2E09 means none was set, and the margin and list
     * code adjust it only while it is below 2e9.
     */
    double lineExtent8 = 2E09;
    /**
     * Distance between baselines in caps, used by <p>, <br=n> and <hr>; with cap 80 one interline
     * is 140.
     */
    double interline = 1.75;
    int tx;
    int ty;
    String tSpace = "";
    /**
     * Cleared by drawHTMLText; printOutput uses it to give the first line a top of 0, so the
     * origin isn't moved by that line's height.
     */
    boolean somethingPrinted = false;
    /**
     * Endpoints in whole pixels (iWhere values divided by 8) for the two-point lines that wideLine
     * draws.
     */
    int[] lineArX = new int[2];
    int[] lineArY = new int[2];
    /**
     * Line thickness per weight, in 1/1024 of the cap; see wideLineWidth.
     */
    int[] lineWeight = {4, 8, 16};
    /**
     * Stack of open <ol>/<ul> levels: negative entries pick a bullet, positive ones hold the next
     * letter or number code that <li> shows.
     */
    ArrayInt list = new ArrayInt(4);
    /**
     * Stack of open alignment tags: 0 left, 1 center, 2 right; printOutput reads only the top.
     */
    ArrayInt hAlign = new ArrayInt(2);
    /**
     * When true, printOutput runs lowHTML with drawing off, so layout and extents are computed
     * without output.
     */
    boolean suppressPrinting = false;
    /**
     * Widest line end seen, kept by printOutput; extentY is set at the end of drawHTMLText.
     */
    double extentX = 0;
    double extentY = 0;
    String drawingName = "";
    String error = "";
    /**
     * Scratch numbers parsed from a legend tag's parameters, reused by every legend branch of
     * lowHTML.
     */
    ArrayDouble tad = new ArrayDouble();

    /**
     * This constructs a Text which draws with the path's nps (and path).
     *
     * @param path the Path which uses this Text
     */
    public Text(Path path) {
        // flatPath and nps are taken from path here, so the text draws on the same surface as the
        // path it belongs to.
        this.path = path;
        flatPath = this.path.flatPath();
        nps = this.path.nps;
    }


    /** Returns the embedded form of c. */
    public static String unicodeToEmbedded(char c) {
        // ASCII passes through except '<', '>' and '&', which get their own replacements; other
        // characters are looked up in a table, and their entry up to the next '&' is run through
        // expandEmbedded so its backslash codes become font tags.
        if (c < 128) {
            if (c == '<') return "";
            if (c == '>') return "";
            if (c == '&') return "";
            return c + "";
        } else {
            // find c in the lookup table
            int po = "".indexOf(c);
            // Not in the table: the result is built from c's decimal code.
            if (po == -1) 
                return "" + (int)c + "";
            //offset to end
            int po2 = "".indexOf('&', po + 1);
            // An entry with no closing '&' falls back to the same decimal form.
            if (po2 == -1) 
                return "" + (int)c + "";
            //copy string between the two offsets
            return expandEmbedded( 
                String2.copy("", po + 1, po2 - (po + 1)));
        }
    }

    /**
     * This converts an amp-style name into its embedded text form.
     *
     * @param s the name to be converted
     * @return if s is recognized as a name, its embedded form
     *   is returned, else s is returned
     */
    public static String ampnameToEmbedded(String s) {
        int sLength = s.length();
        // Strings matching this prefix are read as a number from index 2 up to, not including, the
        // last character, and that code goes through unicodeToEmbedded.
        if (s.startsWith("")) {
            return unicodeToEmbedded((char)String2.toInt(String2.copy(s, 2, sLength - 3))); 
        }
        // A name found in the table yields the text after it, skipping one separator character, up
        // to the next '&', expanded by expandEmbedded.
        int pi = "".indexOf(s);
        if (pi >= 0) {
            int n0 = pi + sLength + 1;  //+1 to skip the char after the name
            int n1 = "".indexOf('&', n0);
            if (n1 >= 0) {
                //return the word
                return expandEmbedded(String2.copy("", n0, n1 - n0));
            }
        }

        //parse the name between the lead char and the trailing char
        if (sLength < 4)
            return s;
        // Index 1 is a lead letter and the rest up to the last character is a name: "&adot;" gives
        // lead 'a' and name "dot".
        String name = s.substring(2, sLength - 1);
        //'i' and 'j' are transformed to (char)30 and (char)31
        char firstCh = s.charAt(1);
        char leadCh = firstCh;
        // For 'i' and 'j' the lead becomes character 30 or 31; the last three names below use the
        // original letter instead.
        if (firstCh == 'i') leadCh = (char)30;
        else if (firstCh == 'j') leadCh = (char)31; 
        if (name.equals("")) return ""+leadCh+""; 
        if (name.equals("")) return ""+leadCh+""; 
        if (name.equals("")) return ""+leadCh+""; 
        if (name.equals("")) return ""+leadCh+""; 
        if (name.equals("")) return ""+leadCh+""; 
        if (name.equals("")) return ""+leadCh+""; 
        if (name.equals("")) return ""+leadCh+""; 
        if (name.equals("")) return ""+leadCh+""; 
        if (name.equals("")) return ""+leadCh+""; 
        // Names are tried in order and the first match wins; each result is built around the lead
        // character.
        if (name.equals("dot")) return ""+leadCh+""; 
        if (name.equals("")) return ""+leadCh+""; 
        if (name.equals("vec")) return ""+leadCh+""; 
        if (name.equals("")) return ""+leadCh+""; 
        if (name.equals("")) return ""+firstCh+""; 
        if (name.equals("")) return ""+firstCh+""; 
        if (name.equals("")) return ""+firstCh+""; 

        //not recognized
        return s;
    }

    /**
     * Turns one character into its ampersand-name form, or an empty string
     * if no form is found for it.
     */
    public static String unicodeToAmpname(char c) {
        // Below 256 a character is its own form, except the four codes listed, which give an empty
        // string.
        if (c < 256) {
            if (c == 60) return "";          //drop <
            if (c == 62) return "";          //drop >
            if (c == 38) return "";          //drop &
            if (c == 160) return "";         //drop nbsp 
            return "" + c;
        }

        //is it a nice unicode character?
        int poso = "".indexOf(c);
        // Not in the table: no form.
        if (poso == -1)
            return "";
        // The form is the table text from the '&' before c up to, not including, c itself.
        int poss = "".lastIndexOf('&', poso - 1);
        if (poss == -1)
            return "";
        return String2.copy("", poss, poso - poss);
    }

    /** 
     * This "compiles" a String (a string with &amp;xxx;'s) to an "embedded" form for later quick display 
     * by drawEmbeddedText().
     */
    public String toEmbedded(String s) {

        // output is shared with the layout, so drawHTMLText calls this before it clears output for
        // its first line.
        output.setLength(0);
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);

            //deal with the simple cases
            if (ch <= 127) {
                // An '&' starts a candidate only if a ';' follows within 20 characters; the
                // candidate, ';' included, is replaced by what ampnameToEmbedded returns and i
                // jumps to the ';'. Example: in "x&alpha;y" the candidate is "&alpha;".
                if (ch == '&') {
                    int po1 = s.indexOf(';', i + 1);
                    if (po1 != -1 && po1 <= i + 20) {

                        //there is something that might be a &xxx;. See if it is recognized
                        String testS = String2.copy(s, i, po1 - i + 1);
                        String newS = ampnameToEmbedded(testS);
                        output.append(newS);
                        i = po1;
                    } else {
                        //looks like a normal ampersand... pass it on
                        output.append(ch);
                    }
                } else {
                    //pass on normal characters
                    output.append(ch);
                }

            } else {
                //high order byte is involved, so it is an international character
                output.append(unicodeToEmbedded(ch));
            }
        }
        return output.toString();
    }

    /**
     * Not implemented; this always returns an empty String.
     */
    public String oldToNewEmbedded(String s, int language) {
        return "";
    }

    /** Functions which need to know how many fonts are supported:
     */
    public int getTextMaxNFonts() { return 15; }

    //functions that manage Text font
    public boolean getTextFontActive(int n) {
        // The range check comes first, so slots outside 0..14 never index font.
        return n >= 0 && n < 15 && font[n] != null && font[n].active();
    }

    /**
     * Creates the slot's Font2 on first use; on success that slot becomes the ambient textFont, on
     * failure textFont is untouched.
     */
    public boolean loadFont(int tn, String name) {
        if (tn >= 0 && tn < 15) {
            if (font[tn] == null)
                font[tn] = new Font2(path);
            if (font[tn].load(name)) {
                textFont = tn;
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Names compare in lower case, so "Cour" and "COUR" share a slot. Example: with slots 0 and 1
     * loaded and a new name, avail ends as 2.
     */
    public int setTextFont(String name) {
        //returns the font slot used, or -1 if the font couldn't be loaded.

        //if it is already loaded, return that one
        name = name.toLowerCase();
        int avail = -1;
        // One pass both finds an already loaded match and remembers the first inactive slot.
        for (int i = 0; i < 15; i++) {
            if (getTextFontActive(i)) {
                if (font[i].name().equals(name))
                    return i;
            } else {
                if (avail == -1)
                    avail = i;
            }
        }

        //try to find an open place to put it; else reuse the last slot
        if (avail == -1)
            avail = 14;
        // With all 15 slots active, slot 14 is reloaded with the new font, replacing what it held.
        if (loadFont(avail, name))
            return avail;
        else
            return -1;
    }

    /**
     * Loads or finds a font for a tag without changing the ambient font, since a successful load
     * sets textFont.
     */
    int lowSetTextFont(String name) {
        //load the font, then restore the current textFont
        int oldTextFont = textFont;
        int newTextFont = setTextFont(name);
        textFont = oldTextFont;
        return newTextFont;
    }

    /**
     * Only a loaded slot can become current.
     */
    public boolean setTextFont(int tn) {
        //error if tn is invalid
        if (!getTextFontActive(tn))
            return false;
        textFont = tn;
        return true;
    }
    public void resetTextFont() { textFont = -1; }

    public String getTextFont(int tn) { return getTextFontActive(tn) ? font[tn].name() : ""; }
    public int getTextFont() { return textFont; }

    public void setTextSystemFonts(boolean tf) { textSystemFonts = tf; }
    public boolean getTextSystemFonts() { return textSystemFonts; }

    public void setTextColor(int color) { textColor = color; }
    public int getTextColor() { return textColor; }

    /**
     * Clamped to 1..2.5e8 eighths of a pixel.
     */
    public void setTextHeight8(double d) { textHeight8 = Math2.minMax(1, 2.5e8, d); }
    public double getTextHeight8() { return textHeight8; }

    //weight is 0, 1, or 2 (an index into lineWeight); other values are ignored.
    void setTextWeight(int n) {
        if (n < 0 || n > 2)
            return;
        textWeight = n;
    }
    int getTextWeight() { return textWeight; }

    /**
     * Angles are in degrees (converted with Math2.radians); 1e295 or more means 0. Example: 90
     * gives a cosine of about 0 and a sine of 1.
     */
    public void setTextAngle(double d) {
        if (d >= 1e295) d = 0;   
        // An unchanged angle skips the trig.
        if (d == textAngle)
            return;
        textAngle = d;

        //calculate corresponding values for faster operation
        if (Math2.almost0(textAngle)) {
            // Near-zero angles use exact 1 and 0, so horizontal text gets no rounding error from
            // cos and sin.
            textAngleCos = 1;
            textAngleSin = 0;
        } else {
            textAngleCos = Math.cos(Math2.radians(textAngle));
            textAngleSin = Math.sin(Math2.radians(textAngle));
        }
    }

    public double getTextAngle() { return textAngle; }

    public void setTextHAlign(int which) { textHAlign = which; }
    public int getTextHAlign() { return textHAlign; }

    public void setTextVAlign(int which) { textVAlign = which; }
    public int getTextVAlign() { return textVAlign; }

    public void setDrawingName(String name) { drawingName = name; }

    //error reporting for drawHTMLText
    private void unexpected(String s) {
        // Errors are merged into error, which drawHTMLText returns. lowHTML calls these only when
        // drawing, so the measuring pass over the same text doesn't report a problem a second
        // time.
        error = String2.setError(error,
            MustBe.error("Text.drawHTMLText", "Unexpected Command: " + s + "."));
    }

    private void notFound(String s) {
        error = String2.setError(error,
            MustBe.error("Text.drawHTMLText", "Expected Tag Not Found: " + s + "."));
    }

    private void badParameter(String s) {
        error = String2.setError(error,
            MustBe.error("Text.drawHTMLText", "Bad Parameter: " + s + "."));
    }

    //scale the cap height, keeping the vertical center in place
    private void expand(TextAtt att, double factor) {
        // Keeps the vertical center: baseY first goes up to the center, the cap changes, then
        // baseY drops by half the new cap. Example: cap 80, factor 0.5: baseY +40, cap 40, baseY
        // -20, a net rise of 20.
        att.baseY += att.cap / 2;
        att.setCap(att.cap * factor, false);
        att.baseY -= att.cap / 2;
        att.setBounds();
    }

    private int wideLineWidth(double cap, int weight) {
        // Pixel thickness from the cap and a weight clamped to 0..2: cap 80 at weight 1 gives
        // round(80 * 8 / 1024) = round(0.625) = 1; cap 400 at weight 2 gives round(6.25) = 6.
        return Math2.roundi(cap * lineWeight[Math2.minMax(0, 2, weight)] / 1024.0);
    }

    private void wideLine(int width) {
        // Draws lineArX/lineArY as one segment at least 1 pixel wide, since wideLineWidth can
        // round down to 0.
        nps.drawWidePolyline(lineArX, lineArY, 2, Math.max(1, width));
    }

    private void mark(TextAtt att) {
        // Pushes the current base point; markX and markY move together and unMark pops both.
        att.markX.add(att.baseX);
        att.markY.add(att.baseY);
    }

    private void unMark(TextAtt att, boolean reportError) {
        // An empty stack leaves the position alone and, when asked, records a stray </MARK>.
        if (att.markX.getSize() > 0) {
            att.baseX = att.markX.pop();
            att.baseY = att.markY.pop();
        } else if (reportError) {
            unexpected("</MARK>");
        }
    }

    private void size(TextAtt att, double factor, boolean tf) {
        // Scales the cap by factor; BIG and SMALL pass cBig and its inverse.
        att.setCap(factor * att.cap, tf);
    }

    //subscript: shift down and shrink; -1 on the subsup stack marks a sub
    private void sub(TextAtt att) {
        // Drops the baseline by a third of the cap, then shrinks by 1.5; the -1 lets unSub check
        // that it is closing a subscript.
        att.baseY -= att.cap / 3;
        att.setCap(att.cap / 1.5, true);
        att.subsup.add(-1);
    }

    private void unSub(TextAtt att, boolean reportError) {
        // The cap is restored before the shift, so baseY rises by a third of the original cap and
        // returns exactly: cap 90 drops 30 and shrinks to 60, then grows back to 90 and rises 30.
        att.setCap(att.cap * 1.5, false);
        att.baseY += att.cap / 3;
        att.setBounds();
        // A missing or mismatched entry is reported only when reportError is true; the cap and
        // baseline are restored either way.
        if ((att.subsup.getSize() <= 0 || att.subsup.pop() != -1) && reportError)
            unexpected("</SUB>");
    }

    //superscript: shift up and shrink; 1 on the subsup stack marks a sup
    private void sup(TextAtt att) {
        // Rises by 0.6 cap, then shrinks; the +1 pairs with unSup's check.
        att.baseY += att.cap * 0.6;
        att.setCap(att.cap / 1.5, true);
        att.subsup.add(1);
    }

    private void unSup(TextAtt att, boolean reportError) {
        // Same order as unSub: the cap is restored first so the drop equals the earlier rise.
        att.setCap(att.cap * 1.5, false);
        att.baseY -= att.cap * 0.6;
        att.setBounds();
        if ((att.subsup.getSize() <= 0 || att.subsup.pop() != 1) && reportError)
            unexpected("</SUP>");
    }

    private void up(TextAtt att, double d) {
        // Moves the baseline by d caps; negative d moves it down.
        att.baseY += d * att.cap;
        att.setBounds();
    }

    private void right(TextAtt att, double d) {
        att.baseX += d * att.cap;
        att.setBounds();
    }

    //advances baseX past s; draws it only if draw is true
    private void printString(TextAtt att, String s, boolean draw) {
        // The font gives the width per cap, so the advance is cap * width: cap 80 and width 3.5
        // move baseX by 280.
        double width = font[att.font].width(textSystemFonts, s, att.cap / 8, att.bLevel, att.iLevel > 0);
        // where() turns the base point into the drawing coordinates read from iWhereX and iWhereY.
        att.where(att.baseX, att.baseY);
        if (draw)
            font[att.font].draw(att.bLevel, s, att.iWhereX, att.iWhereY, att.cap / 8, textAngle,
                att.cos64, -att.sin64, textSystemFonts, att.iLevel > 0, att.flipLevel > 0);
        // baseX advances whether or not draw is set, which is how measuring passes find line
        // widths.
        att.baseX += att.cap * width;
    }

    /** For sqrt(1.5), used in SMALL BIG tags. */
    final static double cBig = Math.sqrt(1.5);

    /**
     * Interprets one chunk of embedded text against att: plain characters are batched and printed
     * at each space, control character or tag, and each in-line tag changes att's position, cap,
     * levels or stacks. With draw false it only advances att, the measuring mode used through ta1;
     * with draw true it draws, reports errors, and at the end draws any bar, overline, strike or
     * underline still open up to the final baseX.
     */
    private void lowHTML(String aht, TextAtt att, boolean draw) {

        int ahti;    //scratch ai index
        StringBuffer ahtsb = new StringBuffer(); //scratch result for text to be printed
        String st = "";
        String parameter = "";
        double dparameter = 0;

        //the current tag, or "" if none
        String tag = "";
        int startTextAtt = 0, endTextAtt = 0;  //substring to be deleted for a DATE, time, DRAWINGNAME, / FULLDRAWINGNAME, SCALE, or SCALECM tag
        int aht8;  //scratch aht, length
        char chartmp;
        //initially set color
        if (draw && att.colorAr.getSize() > 0) 
            nps.setColor(nps.drawColorAs(att.colorAr.ar[att.colorAr.getSize() - 1]));
        if (draw && aht.equals("H17"))   
            System.err.println("lowHTML size=" + att.colorAr.getSize() +" color=" + 
                att.colorAr.ar[att.colorAr.getSize() - 1] + ":" + aht);
        // aht8 is the loop bound and is refreshed whenever a substitution tag rewrites aht.
        aht8 = aht.length();

        for (ahti = 0; ahti < aht8; ahti++) {

            //start of a possible tag
            int aht8i = ahti;
            chartmp = aht.charAt(ahti);

            //is the char part of an embedded tag ('<......>')?
            if (chartmp == '<') {
                //find the closing '>'
                endTextAtt=aht.indexOf('>', ahti+1); //from ahti+1 on
                // A '<' with no later '>' is not a tag: tag stays empty and the '<' is printed as
                // text.
                if (endTextAtt != -1) {
                    // Tag text is upper-cased, so tags match in any case; for a legend tag st
                    // keeps all its name=value pairs for tad to parse.
                    st = aht.substring(aht8i+1, endTextAtt).toUpperCase(); //just the tag's substring

                    //find any parameter
                    ahti = endTextAtt;   //so end result is after end of tag
                    // Text before the first '=' is the tag and the rest its parameter; without
                    // '=', dparameter is 1e300, which the RT, UP, SIZE and EXPAND branches treat
                    // as missing. Example: "<size=0.5>" gives tag SIZE and dparameter 0.5.
                    int tempi = st.indexOf('=');
                    if (tempi >= 0) {
                        tag = st.substring(0, tempi);
                        parameter = st.substring(tempi+1, st.length());
                        dparameter = String2.toDouble(parameter);
                    } else {
                        tag = st;
                        parameter = "";
                        dparameter = 1e300;
                    }
                    tag = tag.trim();
                } else tag=""; 
            } else tag="";  //if (chartmp == '<')

            if (tag.length() > 0) {

                //since processing a tag, print any and start sb over
                if (ahtsb.length() > 0) {
                    // Pending text is printed before the tag takes effect, so it keeps the
                    // attributes in force when it was read.
                    printString(att, ahtsb.toString(), draw);
                    ahtsb.setLength(0);
                }               

                //handle a tag; fix sb, tag, ahti, aht8;
                //escape characters   
                if (tag.equals("!AMP")) {
                    // Escape tags become ordinary characters: clearing tag sends chartmp to the
                    // text handling below, so <!LT> prints '<' without starting a tag.
                    tag = "";
                    chartmp = '&';
                } else if (tag.equals("!LT")) {
                    tag = "";
                    chartmp = '<';
                } else if (tag.equals("!GT")) {
                    tag = "";
                    chartmp = '>';
                } else if (tag.equals("!NBSP")) {
                    tag = "";
                    chartmp = ' ';
                }

                //then the other tags
                else if (tag.equals("ATOP1") || tag.equals("FRAC1") || 
                    tag.equals("OVER1")) {

                    // FRAC shrinks the cap to 0.625 around its center (cap 80 becomes 50); ATOP
                    // and OVER keep full size.
                    if (tag.equals("FRAC1"))
                        expand(att, 0.625);
                    // The mark line sits half a cap above the baseline; it is pushed twice because
                    // ATOP2 pops one to start the lower part and ATOP3 pops the other as the
                    // rule's left end.
                    up(att, 0.5);
                    mark(att);
                    mark(att);
                    // The upper part sits 0.3 cap above the mark line.
                    up(att, 0.3);
                } else if (tag.equals("ATOP2") || tag.equals("FRAC2") || 
                    tag.equals("OVER2")) {

                    // atopX keeps where the upper part ended, so ATOP3 can continue past the wider
                    // of the two parts.
                    att.atopX = att.baseX;
                    unMark(att, draw);
                    // The lower part's baseline is 1.5 caps below the mark line.
                    up(att, -1.5);

                } else if (tag.equals("ATOP3") || tag.equals("FRAC3") || 
                    tag.equals("OVER3")) {

                    // widest of top or bottom
                    if (att.atopX > att.baseX)
                        att.baseX = att.atopX;
                    // From the lower part's baseline back up to the mark line; the rule's right
                    // end is the wider part's end.
                    up(att, 1.5);
                    // The end point is saved because the unMark below moves baseX back to the
                    // start.
                    double asx = att.baseX;
                    double asy = att.baseY;
                    att.where(att.baseX, att.baseY);
                    lineArX[0] = att.iWhereX / 8; lineArY[0] = att.iWhereY / 8;
                    // Pops the second mark, the start of both parts, as the rule's left end.
                    unMark(att, draw);
                    // Only OVER and FRAC draw the rule; ATOP stacks the parts without one. The
                    // rule's width follows the bold level.
                    if (draw && (tag.equals("OVER3") || tag.equals("FRAC3"))) {
                        att.where(att.baseX, att.baseY);
                        lineArX[1] = att.iWhereX / 8; lineArY[1] = att.iWhereY / 8;
                            wideLine(wideLineWidth(att.cap, att.bLevel));    //to draw
                    }
                    // Continue after the wider part, then down the half cap that ATOP1 added.
                    att.baseX = asx;
                    att.baseY = asy;
                    up(att, -0.5);
                    // Undoes FRAC1's shrink: 1/0.625 = 1.6 brings cap 50 back to 80.
                    if (tag.equals("FRAC3"))
                        expand(att, 1/0.625);

                } //else if (tag.equals("ATOP3") || ... 
                else if (tag.equals("B") || tag.equals("STRONG")) {
                    // Bold is a level, so nested tags stack; the level also sets the weight of
                    // lines drawn inside it.
                    att.bLevel++;
                } else if (tag.equals("/B") || tag.equals("/STRONG")) {
                    att.bLevel--;

                } else if (tag.equals("BIG")) {
                    // cBig is sqrt(1.5), so two BIG tags make text 1.5 times taller: cap 80
                    // becomes about 98, then 120.
                    size(att, cBig, true);
                } else if (tag.equals("/BIG")) {
                    size(att, 1/cBig, true);
                } else if (tag.equals("SMALL")) {
                    size(att, 1/cBig, true); 
                } else if (tag.equals("/SMALL")) {
                    size(att, cBig, true); 

                } else if (tag.equals("CODE") || tag.equals("KBD") || tag.equals("TT")) {
                    // The current font is pushed even if COUR can't load, so the matching close
                    // tag still has this entry to pop.
                    att.fontAr.add(att.font);
                    int fi = lowSetTextFont("COUR");
                    if (fi > -1) att.font = fi;
                } else if (tag.equals("/CODE") || tag.equals("/KBD") || tag.equals("/TT")) {
                    if (att.fontAr.getSize() > 0) {
                        att.font = att.fontAr.pop(); 
                    } else {
                        if (draw) unexpected("<" + tag + ">");
                    }

                } else if (tag.equals("COLOR")) {
                    // The parameter is read as a number and rounded to a color value; pushing it
                    // lets /COLOR return to the enclosing color.
                    int rgb = Math2.roundi(dparameter);
                    if (draw) nps.setColor(nps.drawColorAs(rgb));
                    att.colorAr.add(rgb);
                } else if (tag.equals("/COLOR")) {
                    // The bottom entry is the starting text color and is not popped here, so an
                    // extra </COLOR> only reports an error.
                    if (att.colorAr.getSize() > 1) { //leave one on list
                        att.colorAr.pop(); //remove the most recent
                        nps.setColor(nps.drawColorAs(att.colorAr.ar[att.colorAr.getSize() - 1]));
                    } else {
                        if (draw) unexpected("</COLOR>");
                    }

                } else if (tag.equals("DATE")) {
                    // The tag's text in aht is replaced by the current date; ahti points at its
                    // first character, which is handled as text in this same pass, and the loop
                    // continues after it.
                    startTextAtt = aht8i;
                    aht = String2.replace(aht, startTextAtt, endTextAtt-startTextAtt+1,
                        Format.standardCurrentDate());
                    ahti = startTextAtt;
                    chartmp = aht.charAt(ahti);
                    tag = "";
                    // The length changes with the replacement, so the loop bound is refreshed.
                    aht8 = aht.length();
                } else if (tag.equals("DRAWINGNAME")) {
                    startTextAtt = aht8i;
                    aht = String2.replace(aht, startTextAtt, endTextAtt-startTextAtt+1, 
                        File2.removeExtension(File2.namePart(drawingName)));
                    ahti = startTextAtt;
                    chartmp = String2.charAt(aht, ahti); 
                    tag = "";
                    aht8 = aht.length();
                } else if (tag.equals("EXPAND")) {  //change relative font height
                    // A missing value is reported; values of zero or below are skipped.
                    if (dparameter >= 1e295 && draw)
                        badParameter("<EXPAND=?>");
                    if (!(dparameter <= 0)) {
                        expand(att, dparameter);
                    }

                } else if (tag.equals("FLIP")) {
                    // Flip is a level, passed to the font as a flag whenever it is above 0.
                    att.flipLevel++;
                } else if (tag.equals("/FLIP")) {
                    if (att.flipLevel > 0) {
                        att.flipLevel--;
                    } else {
                        if (draw) unexpected("</FLIP>");
                    }

                } else if (tag.equals("FONT")) {
                    // The parameter is the upper-cased font name, which setTextFont lower-cases;
                    // the old font is pushed even when loading fails.
                    att.fontAr.add(att.font);
                    int tff = lowSetTextFont(parameter);
                    if (tff > -1) 
                        att.font = tff;
                } else if (tag.equals("/FONT")) {
                    if (att.fontAr.getSize() > 0) {
                        att.font = att.fontAr.pop();
                    } else {
                        if (draw) unexpected("</FONT>");
                    }
                } else if (tag.equals("FULLDRAWINGNAME")) {
                    startTextAtt = aht8i;
                    aht = String2.replace(aht, startTextAtt, 
                        endTextAtt-startTextAtt+1, drawingName);
                    ahti = startTextAtt;
                    chartmp = String2.charAt(aht, ahti); 
                    tag = "";
                    aht8 = aht.length();

                } else if (tag.equals("BAR")) {
                    // Bar start: current x at a full cap above the baseline, with the width fixed
                    // now so a later size change doesn't alter it.
                    att.barX8.add(att.baseX);
                    att.barY8.add(att.baseY + 1.0*att.cap);  //widest barHeight
                    att.barWidth.add(wideLineWidth(att.cap, att.bLevel));
                } else if (tag.equals("/BAR")) {
                    // The line runs from the current x back to the saved start at the saved
                    // height; the stacks are popped even when not drawing, so measuring keeps them
                    // balanced.
                    if (att.barX8.getSize() > 0) {
                        double toY = att.barY8.pop();
                        att.where(att.baseX, toY);
                        lineArX[0] = att.iWhereX / 8;
                        lineArY[0] = att.iWhereY / 8;
                        att.where(att.barX8.pop(), toY);
                        int tintTemp = att.barWidth.pop();
                        if (draw) {
                            lineArX[1] = att.iWhereX / 8;
                            lineArY[1] = att.iWhereY / 8;
                            wideLine(tintTemp);    //to draw
                        }
                    } else {
                        if (draw) unexpected(tag);
                    }

                } else if (tag.equals("I") || tag.equals("CITE") || tag.equals("EM")) {
                    // Italics are a level; any level above 0 is passed to the font as a true flag
                    // for both width and drawing.
                    att.iLevel++;
                } else if (tag.equals("/I") || tag.equals("/CITE") || tag.equals("/EM")) {
                    if (att.iLevel > 0) {
                        att.iLevel--;
                    } else {
                        if (draw) unexpected("<" + tag + ">");
                    }
                } else if (tag.equals("INT1")) {
                    // Prints "5" from the GREEK font at 1.5 times the cap, then restores the font
                    // and cap; the limits that follow are placed from it.
                    expand(att, 1.5);
                    int ttt2 = att.font;
                    int zzz = lowSetTextFont("GREEK");
                    if (zzz > -1) att.font = zzz; 
                    printString(att, "5", draw); 
                    att.font = ttt2;
                    expand(att, 1/1.5);
                    // Marks the spot after the symbol, then backs up 0.3 cap and drops 0.4 cap
                    // before starting the lower limit as a subscript.
                    mark(att);
                    att.baseX -= 0.3*att.cap;
                    up(att, -.4);
                    sub(att);
                } else if (tag.equals("INT2")) {
                    // intX keeps the lower limit's end; unMark returns to the mark so the upper
                    // limit starts at the same x, 0.9 cap above it.
                    unSub(att, draw);
                    att.intX = att.baseX;
                    unMark(att, draw);
                    up(att, .9); 
                    sup(att);
                } else if (tag.equals("INT3")) {
                    // Leaves the superscript, drops 0.8 cap and advances past the longer limit.
                    unSup(att, draw);
                    up(att, -0.8); //since bottom of int is blank
                    if (att.intX > att.baseX)
                        att.baseX = att.intX;

                //sub          
                } else if (tag.equals("SUB")) {
                    sub(att);
                } else if (tag.equals("/SUB")) {
                    unSub(att, draw);

                //sup
                } else if (tag.equals("SUP")) {
                    sup(att);
                } else if (tag.equals("/SUP")) {
                    unSup(att, draw);

                // subsup
                } else if (tag.equals("SUBSUP1")) {
                    // Sub and sup share a start: the mark lets SUBSUP2 return to it, and SUBSUP3
                    // continues after the longer of the two.
                    mark(att); 
                    sub(att);
                } else if (tag.equals("SUBSUP2")) {
                    unSub(att, draw);
                    att.subSupX = att.baseX;
                    unMark(att, draw);
                    sup(att);
                } else if (tag.equals("SUBSUP3")) {
                    unSup(att, draw);
                    if (att.subSupX > att.baseX)
                        att.baseX = att.subSupX; 

                // underover           
                } else if (tag.equals("UNDEROVER1")) {
                    // Two marks, popped by UNDEROVER2 and UNDEROVER3, each returning to the
                    // symbol's start; the symbol itself prints at twice the cap.
                    mark(att); 
                    mark(att);
                    expand(att, 2);
                } else if (tag.equals("UNDEROVER2")) {
                    // Back to normal size; underOverX keeps the symbol's end.
                    expand(att, 0.5);
                    att.underOverX = att.baseX;
                    unMark(att, draw);
                    // The lower text starts 0.2 cap right of the symbol's start and 1.1 caps down,
                    // as a subscript.
                    right(att, 0.2);  
                    up(att, -1.1); 
                    sub(att);
                } else if (tag.equals("UNDEROVER3")) {
                    // underOverX becomes the end of the longer of symbol and lower text.
                    unSub(att, draw);
                    if (att.baseX > att.underOverX)  
                        att.underOverX = att.baseX;
                    // Back to the start, then 1.1 caps up for the upper text.
                    unMark(att, draw);
                    right(att, 0.2);
                    up(att, 1.1); 
                    sup(att);
                } else if (tag.equals("UNDEROVER4")) {
                    // Down 1.1 caps to the baseline and past the widest of the three parts.
                    unSup(att, draw);
                    up(att, -1.1);
                    if (att.underOverX > att.baseX)
                        att.baseX = att.underOverX;

                } else if (tag.startsWith("LEGENDBACKGROUND ")) {
                    //get parameters   0 width; 1 backgroundColor; 2 baseline
                    int ntad = tad.resetWithSpaceEquals(st);
                    // Needs at least 3 numbers, none equal to 1e300. The tag here is the text
                    // before the first '=', e.g. "LEGENDBACKGROUND EXAMPLESIZE", which is why
                    // these branches match a prefix ending in a space.
                    if (ntad >= 3 && tad.indexOf(1e300, 0) < 0) {
                        // The swatch is 4 caps wide per unit of the first number: exampleSize 1 at
                        // cap 80 gives 320.
                        double legendWidth8 = 4 * tad.ar[0] * att.cap;
                        if (draw) {
                            path.setBackgroundColor(
                                nps.drawColorAs(Math2.roundi(tad.ar[1])));
                            path.newPath();
                            // A rectangle 1.25 caps tall from 0.125 cap below the baseline, raised
                            // by the third number in caps.
                            att.where(att.baseX, att.baseY + (tad.ar[2] - .125) * att.cap);
                            path.moveTo(att.iWhereX, att.iWhereY);
                            att.where(att.baseX + legendWidth8, 
                                att.baseY + (tad.ar[2] - .125) * att.cap);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            att.where(att.baseX + legendWidth8, 
                                att.baseY + (tad.ar[2] + 1.125) * att.cap);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            att.where(att.baseX, 
                                att.baseY + (tad.ar[2] + 1.125) * att.cap);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            path.closePath();
                            path.draw(1);
                            // Sets the nps color back to the top of colorAr for the text after the
                            // swatch.
                            nps.setColor(nps.drawColorAs(att.colorAr.peek(-1)));
                        }
                        // The text position moves past the swatch in both drawing and measuring
                        // passes.
                        att.baseX += legendWidth8;
                    } else {
                        if (draw) badParameter("<LegendBackground>\n(3 numbers: " +
                            tad.toPrintToAbleString() + ")");
                    }

                } else if (tag.startsWith("LEGENDFILL ")) {
                    //get parameters
                    int itad = tad.resetWithSpaceEquals(st);
                    // Eleven numbers, tad.ar 0..10: width; line color, type, dash size, width;
                    // background; fill color, type, size, line width; then the lift in caps.
                    if (itad >= 11 && tad.indexOf(1e300, 0) < 0) {
                        double legendWidth8 = 4 * tad.ar[0] * att.cap;
                        if (draw) {
                            path.setLineColor(nps.drawColorAs(Math2.roundi(tad.ar[1])));
                            path.setLineType(Math2.roundi(tad.ar[2]));
                            path.setLineDashsizeDbl(tad.ar[3]);
                            path.setLineWidthDbl(tad.ar[4]);
                            path.setBackgroundColor(nps.drawColorAs(Math2.roundi(tad.ar[5])));
                            path.setFillColor(nps.drawColorAs(Math2.roundi(tad.ar[6])));
                            path.setFillType(Math2.roundi(tad.ar[7]));
                            path.setFillSizeDbl(tad.ar[8]);
                            path.setFillLinewidthDbl(tad.ar[9]);
                            path.newPath();
                            att.where(att.baseX, att.baseY + (tad.ar[10] - .125) * att.cap);
                            path.moveTo(att.iWhereX, att.iWhereY); 
                            att.where(att.baseX + legendWidth8, 
                                att.baseY + (tad.ar[10] - .125) * att.cap);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            att.where(att.baseX + legendWidth8, 
                                att.baseY + (tad.ar[10] + 1.125) * att.cap);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            att.where(att.baseX, 
                                att.baseY + (tad.ar[10] + 1.125) * att.cap);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            path.closePath();
                            path.draw(13);
                            nps.setColor(nps.drawColorAs(att.colorAr.peek(-1)));
                        }
                        att.baseX += legendWidth8;
                    } else {
                        if (draw) badParameter("<LegendFill>\n(11 numbers: " +
                            tad.toPrintToAbleString() + ")");
                    }

                } else if (tag.startsWith("LEGENDLINE ")) {
                    //get parameters
                    int itad = tad.resetWithSpaceEquals(st);
                    // Five numbers: width, then line color, type, dash size and width; the line
                    // runs across the swatch half a cap above the baseline.
                    if (itad >= 5 && tad.indexOf(1e300, 0) < 0) {
                        double legendWidth8 = 4 * tad.ar[0] * att.cap;
                        if (draw) {
                            path.setLineColor(nps.drawColorAs(Math2.roundi(tad.ar[1])));
                            path.setLineType(Math2.roundi(tad.ar[2]));
                            path.setLineDashsizeDbl(tad.ar[3]);
                            path.setLineWidthDbl(tad.ar[4]);
                            path.newPath();
                            att.where(att.baseX, att.baseY + (att.cap/2));
                            path.moveTo(att.iWhereX, att.iWhereY); 
                            att.where(att.baseX + legendWidth8, 
                                att.baseY + (att.cap/2));
                            path.lineTo(att.iWhereX, att.iWhereY);
                            path.draw(8);
                            nps.setColor(nps.drawColorAs(att.colorAr.peek(-1)));
                        }
                        att.baseX += legendWidth8;
                    } else {
                        if (draw) badParameter("<LegendLine>\n(5 numbers: " +
                            tad.toPrintToAbleString() + ")");
                    }

                } else if (tag.startsWith("LEGENDMARKER ")) {
                    //get parameters  //params 9 and 10 optional
                    //   0 width, 1 lineColor, -1=none, 2 lineType, 3 lineDashSize, 
                    //   4 lineWidth, 5 markerColor, 6 markerFont, 7 markerType, 8 markerSize, 
                    //   9 markerBackgroundColor(default=-1), 
                    //   10 baseline(default=0)
                    int itad = tad.resetWithSpaceEquals(st);
                    // At least 9 numbers; a missing 10th or 11th defaults to -1 (marker
                    // background) or 0 (lift) just before use.
                    if (itad >= 9 && tad.indexOf(1e300, 0) < 0) {
                        double legendWidth8 = 4 * tad.ar[0] * att.cap;
                        if (draw) {
                            if (itad == 9) {tad.add(-1); itad++; }
                            if (itad == 10) {tad.add(0); itad++; }
                            path.setMarkerColor(nps.drawColorAs(Math2.roundi(tad.ar[5])));
                            path.setMarkerFont(Math2.roundi(tad.ar[6]));
                            path.setMarkerType(Math2.roundi(tad.ar[7]));
                            path.setMarkerSizeDbl(tad.ar[8]); 
                            // Half the marker size, in baseX's units, so end markers sit inside
                            // the swatch.
                            double markerSize8 = nps.userSizeToSize8XD(tad.ar[8])/2;
                            path.setMarkerBackgroundColor(nps.drawColorAs(Math2.roundi(tad.ar[9])));
                            path.newPath();
                            int lineColori = Math2.roundi(tad.ar[1]);
                            // A negative line color means no line and one centered marker;
                            // otherwise a marker sits at each end of a line, inset by half a
                            // marker.
                            if (lineColori >= 0) {
                                path.setLineColor(nps.drawColorAs(lineColori));
                                path.setLineType(Math2.roundi(tad.ar[2]));
                                path.setLineDashsizeDbl(tad.ar[3]);
                                path.setLineWidthDbl(tad.ar[4]);
                                att.where(att.baseX + markerSize8, 
                                    att.baseY + (tad.ar[10] + .5) * att.cap);
                                path.moveTo(att.iWhereX, att.iWhereY); 
                                path.markerHere();
                                att.where(att.baseX + legendWidth8 - markerSize8, 
                                    att.baseY + (tad.ar[10] + .5) * att.cap);
                                path.lineTo(att.iWhereX, att.iWhereY);
                                path.markerHere();
                                path.draw(8 + 32);
                            } else {
                                att.where(att.baseX + legendWidth8/2, 
                                    att.baseY + (tad.ar[10] + .5) * att.cap);
                                path.moveTo(att.iWhereX, att.iWhereY); 
                                path.markerHere();
                                path.draw(32);
                            }
                            nps.setColor(nps.drawColorAs(att.colorAr.peek(-1)));
                        }
                        att.baseX += legendWidth8;
                    } else {
                        if (draw) badParameter("<LegendMarker>\n(9, 10, 11 numbers: " +
                            tad.toPrintToAbleString() + ")");
                    }

                } else if (tag.startsWith("LEGENDVECTOR ")) {
                    //params 0 width, 1 color, 2 lineWidth     
                    int itad = tad.resetWithSpaceEquals(st);
                    // Three numbers: width, color, line width. A shaft at half cap height plus a
                    // head of two strokes reaching back one cap from the right end.
                    if (itad >= 3 && tad.indexOf(1e300, 0) < 0) {
                        double legendWidth8 = 4 * tad.ar[0] * att.cap;
                        double cap2 = att.cap/2;
                        if (draw) {
                            path.setLineColor(nps.drawColorAs(Math2.roundi(tad.ar[1])));
                            path.setLineType(0);
                            path.setLineWidthDbl(tad.ar[2]);
                            path.newPath();
                            att.where(att.baseX, att.baseY + cap2);
                            path.moveTo(att.iWhereX, att.iWhereY); 
                            att.where(att.baseX + legendWidth8, att.baseY + cap2);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            path.draw(8);
                            path.newPath();
                            att.where(att.baseX + legendWidth8 - att.cap, att.baseY + att.cap);
                            path.moveTo(att.iWhereX, att.iWhereY); 
                            att.where(att.baseX + legendWidth8, att.baseY + cap2);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            att.where(att.baseX + legendWidth8 - att.cap, att.baseY);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            path.draw(8);
                            nps.setColor(nps.drawColorAs(att.colorAr.peek(-1)));
                        }
                        att.baseX += legendWidth8;                        
                    } else {
                        if (draw) badParameter("<LegendVector>\n(3 numbers: " +
                            tad.toPrintToAbleString() + ")");
                    }

                } else if (tag.startsWith("LEGENDWHISKERS ")) {
                    //get parameters   0 width; 1 boxWidth; 2 backgroundColor (optional); 3 color; 
                    //  4 lineWidth; 5 wLines
                    int itad = tad.resetWithSpaceEquals(st);
                    if (itad >= 5 && tad.indexOf(1e300, 0) < 0) {
                        // With 5 numbers the optional background is absent: -1 is inserted at
                        // index 2 so color, line width and caps stay at 3..5. Example: 1 0.1 7
                        // 0.005 1 becomes 1 0.1 -1 7 0.005 1.
                        if (itad == 5) {tad.insert(2, 1, false); tad.set(2, -1); }
                        double legendWidth8 = 4 * tad.ar[0] * att.cap;
                        if (draw) {
                            // x2 is the swatch center; the box is the second number's size wide
                            // (converted and halved to markerSize8 on each side) and one cap tall
                            // from the baseline.
                            double x2 = att.baseX + legendWidth8/2; //in Size8 units
                            double cap2 = att.cap/2; 
                            double markerSize8 = nps.userSizeToSize8XD(tad.ar[1])/2;
                            path.setBackgroundColor(nps.drawColorAs(Math2.roundi(tad.ar[2])));
                            path.setLineColor(nps.drawColorAs(Math2.roundi(tad.ar[3])));
                            path.setLineWidthDbl(tad.ar[4]);
                            path.setLineType(0);
                            path.newPath(); //box
                            att.where(x2 - markerSize8, att.baseY);
                            path.moveTo(att.iWhereX, att.iWhereY); 
                            att.where(x2 - markerSize8, att.baseY + att.cap);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            att.where(x2 + markerSize8, att.baseY + att.cap);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            att.where(x2 + markerSize8, att.baseY);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            path.closePath();
                            path.draw(9);
                            path.newPath(); //middle line
                            att.where(x2 - markerSize8, att.baseY + cap2);
                            path.moveTo(att.iWhereX, att.iWhereY); 
                            att.where(x2 + markerSize8, att.baseY + cap2);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            path.draw(8);
                            path.newPath(); //whiskerH
                            att.where(x2, att.baseY + att.cap);
                            path.moveTo(att.iWhereX, att.iWhereY); 
                            // Whiskers reach 0.3 cap (cap2 * 0.6) above the box and below the
                            // baseline.
                            att.where(x2, att.baseY + att.cap + cap2 * .6);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            path.draw(8);
                            path.newPath(); //whiskerL
                            att.where(x2, att.baseY);
                            path.moveTo(att.iWhereX, att.iWhereY); 
                            att.where(x2, att.baseY - cap2 * .6);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            path.draw(8);
                            // The sixth number turns on short caps across the whisker ends, 0.6 of
                            // the box's half-width on each side.
                            if (Math2.doubleToBoolean(tad.ar[5])) {
                                path.newPath(); //wiskerHcap
                                att.where(x2 - markerSize8 * .6, att.baseY + att.cap + cap2 * .6);
                                path.moveTo(att.iWhereX, att.iWhereY); 
                                att.where(x2 + markerSize8 * .6, att.baseY + att.cap + cap2 * .6);
                                path.lineTo(att.iWhereX, att.iWhereY);
                                path.draw(8);
                                path.newPath(); //wiskerLcap
                                att.where(x2 - markerSize8 * .6, att.baseY - cap2 * .6);
                                path.moveTo(att.iWhereX, att.iWhereY); 
                                att.where(x2 + markerSize8 * .6, att.baseY - cap2 * .6);
                                path.lineTo(att.iWhereX, att.iWhereY);
                                path.draw(8);
                            }
                            nps.setColor(nps.drawColorAs(att.colorAr.peek(-1)));
                        }
                        att.baseX += legendWidth8;                        
                    } else {
                        if (draw) badParameter("<LegendWhiskers>\n(ti numbers: " +
                            tad.toPrintToAbleString() + ")");
                    }

                } else if (tag.startsWith("LEGENDHIGHLOW ")) {
                    //get parameters   0 width; 1 size; 2 color; 3 lineWidth
                    int itad = tad.resetWithSpaceEquals(st);
                    if (itad >= 4 && tad.indexOf(1e300, 0) < 0) {
                        double legendWidth8 = 4 * tad.ar[0] * att.cap;
                        if (draw) {
                            double x2 = att.baseX + legendWidth8/2; //in Size8 units
                            double cap2 = att.cap/2; 
                            double markerSize8 = nps.userSizeToSize8XD(tad.ar[1])/2;
                            path.setLineColor(nps.drawColorAs(Math2.roundi(tad.ar[2])));
                            path.setLineWidthDbl(tad.ar[3]);
                            path.setLineType(0);
                            path.newPath(); //vertLine
                            att.where(x2, att.baseY - cap2 * .6);
                            path.moveTo(att.iWhereX, att.iWhereY); 
                            att.where(x2, att.baseY + att.cap + cap2 * .6);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            path.closePath();
                            path.draw(8);
                            path.newPath(); //leftLine
                            att.where(x2, att.baseY);
                            path.moveTo(att.iWhereX, att.iWhereY); 
                            att.where(x2 - markerSize8, att.baseY);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            path.draw(8);
                            path.newPath(); //rightLine
                            att.where(x2, att.baseY + att.cap);
                            path.moveTo(att.iWhereX, att.iWhereY); 
                            att.where(x2 + markerSize8, att.baseY + att.cap);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            path.draw(8);
                            nps.setColor(nps.drawColorAs(att.colorAr.peek(-1)));
                        }
                        att.baseX += legendWidth8;                        
                    } else {
                        if (draw) badParameter("<LegendHighLow>\n(ti numbers: " +
                            tad.toPrintToAbleString() + ")");
                    }

                } else if (tag.startsWith("LEGENDWINDBARB ")) {
                    //get parameters   0 width, 1 lineColor, 2 lineWidth
                    int itad = tad.resetWithSpaceEquals(st);
                    if (itad >= 3 && tad.indexOf(1e300, 0) < 0) {
                        double legendWidth8 = 4 * tad.ar[0] * att.cap;
                        // capX, 0.7 cap, sets both the staff height and the offset of the strokes.
                        double capX = att.cap*.7;
                        if (draw) {
                            path.setLineColor(nps.drawColorAs(Math2.roundi(tad.ar[1])));
                            path.setLineType(0);
                            path.setLineWidthDbl(tad.ar[2]);
                            path.newPath();
                            // First stroke: along at capX height to capX short of the end, then
                            // down to the baseline at the end; the second stroke runs parallel to
                            // that last leg, capX further left.
                            att.where(att.baseX, att.baseY + capX);
                            path.moveTo(att.iWhereX, att.iWhereY); 
                            att.where(att.baseX + legendWidth8 - capX, att.baseY + capX);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            att.where(att.baseX + legendWidth8, att.baseY);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            path.draw(8);
                            path.newPath();
                            att.where(att.baseX + legendWidth8 - 2 * capX, 
                                    att.baseY + capX);
                            path.moveTo(att.iWhereX, att.iWhereY); 
                            att.where(att.baseX + legendWidth8 - capX, att.baseY);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            path.draw(8);
                            nps.setColor(nps.drawColorAs(att.colorAr.peek(-1)));
                        }
                        att.baseX += legendWidth8;
                    } else {
                        if (draw) badParameter("<LegendWindbarb>\n(3 numbers: " +
                            tad.toPrintToAbleString() + ")");
                    }

                //mark & unmark
                } else if (tag.equals("MARK")) {
                    // Explicit marks share the stack with the fraction and limit tags, so marks
                    // must be balanced inside those constructs for them to return to the right
                    // points.
                    mark(att);
                } else if (tag.equals("/MARK")) {
                    unMark(att, draw);

                } else if (tag.equals("OV")) {
                    // Only the outermost OV clears the running maximum width and height.
                    if (att.ovLevel == 0) {
                        //init to 0
                        att.ovWidthMax = 0.0;
                        att.ovHeightMax = 0;
                    }
                    att.ovLevel++;
                } else if (tag.equals("/OV")) {
                    // At the outermost close every collected character is drawn at the same start,
                    // centered in the widest: widths 0.6 and 0.4 cap put the narrower one 0.1 cap
                    // right.
                    if (att.ovLevel == 1) {
                        //print the characters
                        int origFont = att.font;
                        // The three stacks are pushed and popped together, one entry per
                        // character.
                        while (att.ovFont.getSize() > 0) {
                            int ovf = att.ovFont.pop();
                            char ovc = att.ovChar.pop();
                            double ovw = att.ovWidth.pop();
                            if (draw && getTextFontActive(ovf)) {
                                //fudge the height to compensate for some chars with cap not being full height
                                double fudge = 0;  
                                // Characters coded 22 or below are raised: a third of a cap if the
                                // tallest collected charHiY is over 170, else a tenth.
                                if (ovc <= 22) { //otherwise full height
                                    if (att.ovHeightMax > 170) 
                                        fudge = att.cap/3;
                                    else fudge = att.cap/10; 
                                }
                                att.where(att.baseX + att.cap * ((att.ovWidthMax - ovw) / 2), 
                                    att.baseY + fudge); 
                                font[ovf].draw(att.bLevel, "" + ovc, 
                                    att.iWhereX, att.iWhereY, 
                                    att.cap / 8.0,
                                    textAngle, att.cos64, -att.sin64, textSystemFonts,
                                    att.iLevel > 0 , att.flipLevel > 0);
                            }
                        }
                        // The group advances only once, by the widest character.
                        att.baseX += att.cap * att.ovWidthMax;  //update for next char
                        att.font = origFont;
                        att.ovLevel--;
                    } else if (att.ovLevel > 0) {
                        att.ovLevel--;
                    } else {
                        if (draw) unexpected("</OV>");
                    }

                } else if (tag.equals("OVERLINE") || tag.equals("SQRT")) {
                    int pff = att.font; 
                    // SQRT prints '#' from GREEK first, so its overline starts after that glyph.
                    if (tag.equals("SQRT")) {
                        //SQRT uses greek font's '#'
                        int zzz = lowSetTextFont("GREEK");
                        if (zzz > -1) att.font = zzz;
                        printString(att, "#", draw); 
                        att.font = pff;
                    } 
                    //overline (horizontal line above everything)  
                    //or square root (this puts line above and another line adjacent to #)
                    att.overlineX8.add(att.baseX);
                    // The overline sits 1.25 caps above the baseline; its width is fixed from the
                    // current cap and bold level.
                    att.overlineY8.add(att.baseY + 1.25 * att.cap); 
                    att.overlineWidth.add(wideLineWidth(att.cap, att.bLevel));

                } else if (tag.equals("/OVERLINE") || tag.equals("/SQRT")) {
                    // Same popping and drawing as /BAR, with the overline stacks.
                    if (att.overlineX8.getSize() > 0) {
                        double toY = att.overlineY8.pop();
                        att.where(att.baseX, toY);
                        lineArX[0] = att.iWhereX / 8;
                        lineArY[0] = att.iWhereY / 8;
                        att.where(att.overlineX8.pop(), toY);
                        int tintTemp = att.overlineWidth.pop();
                        if (draw) {
                            lineArX[1] = att.iWhereX / 8;
                            lineArY[1] = att.iWhereY / 8;
                            wideLine(tintTemp);    //to draw
                        }
                    } else {
                        if (draw) unexpected(tag);
                    }

                } else if (tag.equals("RT")) {
                    // Moves right by value caps; a negative value moves left, as the list markers'
                    // <RT=-1.5> does.
                    if (dparameter >= 1e295) {
                        if (draw) badParameter("<RT=?>");
                    } else {
                        att.baseX += dparameter*att.cap;
                    }

                } else if (tag.equals("SCALE")) {
                    // The scale text gives nps.getScale() per inch; SCALECM divides by 2.54 for
                    // per centimeter, so a scale of 254 becomes 100 per cm.
                    startTextAtt = aht8i;
                    aht = String2.replace(aht, startTextAtt, endTextAtt-startTextAtt+1,
                        "1 inch = " +
                        String2.gen(nps.getScale(), 13, 0) + " " + nps.getUnitsName());
                    ahti = startTextAtt;
                    chartmp = String2.charAt(aht, ahti); 
                    tag = "";
                    aht8 = aht.length();
                } else if (tag.equals("SCALECM")) {
                    startTextAtt = aht8i;
                    aht = String2.replace(aht, startTextAtt, endTextAtt-startTextAtt+1,
                        "1 cm = " +
                        String2.gen(nps.getScale()/2.54, 13, 0) + " " + nps.getUnitsName());
                    ahti = startTextAtt;
                    chartmp = String2.charAt(aht, ahti); 
                    tag = "";
                    aht8 = aht.length();

                } else if (tag.equals("SIZE")) {
                    // The cap is scaled by the value; zero or below is ignored.
                    if (dparameter >= 1e295) {
                        if (draw) badParameter("<SIZE=?>");
                    }
                    if (!(dparameter <= 0)) {
                        size(att, dparameter, true);
                    }

                } else if (tag.equals("STRIKE")) {
                    // The strike line sits at half the cap.
                    att.strikeX8.add(att.baseX);
                    att.strikeY8.add(att.baseY + .5 * att.cap);
                    att.strikeWidth.add(wideLineWidth(att.cap, att.bLevel));
                } else if (tag.equals("/STRIKE")) {
                    if (att.strikeX8.getSize() > 0) {
                        double toY = att.strikeY8.pop();
                        att.where(att.baseX, toY);
                        lineArX[0] = att.iWhereX / 8;
                        lineArY[0] = att.iWhereY / 8;
                        att.where(att.strikeX8.pop(), toY);
                        int tintTemp = att.strikeWidth.pop();
                        if (draw) {
                            lineArX[1] = att.iWhereX / 8;
                            lineArY[1] = att.iWhereY / 8;
                            wideLine(tintTemp);    //to draw
                        }
                    } else {
                        if (draw) unexpected("</STRIKE>");
                    }

                } else if (tag.equals("TIME")) {
                    startTextAtt = aht8i;
                    aht = String2.replace(aht, startTextAtt, endTextAtt-startTextAtt+1, 
                        Format.standardCurrentTime());
                    ahti = startTextAtt;
                    chartmp = String2.charAt(aht, ahti); 
                    tag = "";
                    aht8 = aht.length();

                //underline
                } else if (tag.equals("U")) {
                    // The underline sits 0.3 cap below the baseline.
                    att.uX8.add(att.baseX);
                    att.uY8.add(att.baseY - att.cap * .3);
                    att.uWidth.add(wideLineWidth(att.cap, att.bLevel));
                } else if (tag.equals("/U")) {
                    if (att.uX8.getSize() > 0) {
                        double toY = att.uY8.pop();
                        att.where(att.baseX, toY);
                        lineArX[0] = att.iWhereX / 8;
                        lineArY[0] = att.iWhereY / 8;
                        att.where(att.uX8.pop(), toY);
                        int tintTemp = att.uWidth.pop();
                        if (draw) {
                            lineArX[1] = att.iWhereX / 8;
                            lineArY[1] = att.iWhereY / 8;
                            wideLine(tintTemp);    //to draw
                        }
                    } else {
                        if (draw) unexpected("</U>");
                    }

                } else if (tag.equals("UP")) {
                    if (dparameter >= 1e295) {
                        if (draw) badParameter("<UP=?>");
                    } else {
                        up(att, dparameter);
                    }

                } else {
                //else it is an unknown tag
                    if (draw)
                        error=String2.setError(error, MustBe.error("Text.drawHTMLText",
                            "Unknown <tag>: <" + tag + ">."));
                }
            }

            // Characters here are plain text, escape tags and the first character of a
            // substitution.
            if (tag.length() == 0) {
              //non-formatting command chars
              if (att.ovLevel > 0) {
                  //add to overlay list
                  att.ovFont.add(att.font);
                  // Inside OV nothing prints; each character is saved with its font and width for
                  // /OV.
                  att.ovChar.add(chartmp);
                  double cwd = font[att.font].width(textSystemFonts, 
                      "" + chartmp, att.cap / 8.0, att.bLevel, att.iLevel > 0);
                  att.ovWidth.add(cwd);
                  att.ovWidthMax = Math.max(att.ovWidthMax, cwd);
                  // Only characters above 22 with a loaded font count toward the height test used
                  // at /OV.
                  if (chartmp > 22 && getTextFontActive(att.font)) {
                      att.ovHeightMax = Math.max(att.ovHeightMax, 
                          font[att.font].charHiY(att.bLevel, chartmp));
                  }
              } else if (chartmp < 32) {
                  // A control character is printed on its own, after any pending text.
                  if (ahtsb.length() > 0) 
                      printString(att, ahtsb.toString(), draw);
                  ahtsb.setLength(0);
                  printString(att, "" + chartmp, draw);    //flush
              } else {
                //print and set chart in sb
                ahtsb.append(chartmp);
                // Text is printed a word at a time, each word with its trailing space.
                if (chartmp == ' ') {
                    printString(att, ahtsb.toString(), draw);
                    ahtsb.setLength(0);
                }
              }
            }
        }  

        // Prints text left after the last space or tag.
        if (ahtsb.length() > 0) {
            printString(att, ahtsb.toString(), draw);
        }

        //draw the barX, overlineX, strikeX and uX
        if (draw) {
            // Spans still open at the end are drawn up to the final baseX; their start x is then
            // set to 0, so on the next call with this att the span continues from x 0.
            for (int i = 0; i < att.barX8.getSize(); i++) {
                att.where(att.baseX, att.barY8.ar[i]);
                lineArX[0] = att.iWhereX / 8;
                lineArY[0] = att.iWhereY / 8;
                att.where(att.barX8.ar[i], att.barY8.ar[i]);
                lineArX[1] = att.iWhereX / 8;
                lineArY[1] = att.iWhereY / 8;
                wideLine(att.barWidth.ar[i]);    //to draw
                att.barX8.ar[i] = 0;
            }
            for (int i = 0; i < att.overlineX8.getSize(); i++) {
                att.where(att.baseX, att.overlineY8.ar[i]);
                lineArX[0] = att.iWhereX / 8;
                lineArY[0] = att.iWhereY / 8;
                att.where(att.overlineX8.ar[i], att.overlineY8.ar[i]);
                lineArX[1] = att.iWhereX / 8;
                lineArY[1] = att.iWhereY / 8;
                wideLine(att.overlineWidth.ar[i]);     
                att.overlineX8.ar[i] = 0;
            }
            for (int i = 0; i < att.strikeX8.getSize(); i++) {
                att.where(att.baseX, att.strikeY8.ar[i]);
                lineArX[0] = att.iWhereX / 8;
                lineArY[0] = att.iWhereY / 8;
                att.where(att.strikeX8.ar[i], att.strikeY8.ar[i]);
                lineArX[1] = att.iWhereX / 8;
                lineArY[1] = att.iWhereY / 8;
                wideLine(att.strikeWidth.ar[i]);    
                att.strikeX8.ar[i] = 0;
            }
            for (int i = 0; i < att.uX8.getSize(); i++) {
                att.where(att.baseX, att.uY8.ar[i]);
                lineArX[0] = att.iWhereX / 8;
                lineArY[0] = att.iWhereY / 8;
                att.where(att.uX8.ar[i], att.uY8.ar[i]);
                lineArX[1] = att.iWhereX / 8;
                lineArY[1] = att.iWhereY / 8;
                wideLine(att.uWidth.ar[i]);    //to draw
                att.uX8.ar[i] = 0;
            }
        }
    }


    /**
     * This prints the current output buffer.
     *
     * @param indent the x units (text space, not typographic points) 
     *    to be added to the output 
     *    (e.g., pass "margin" here, >0 for starts; <0 for ends)
     * @param x the current x position
     * @param top the top of the current line
     * @param bottom the bottom of the current line
     */
    void printOutput(double indent, double x, double top, double bottom)
    {
        // On the first line top is treated as 0, so the origin isn't moved by that line's height.
        if (!somethingPrinted) {
            top = 0;
            somethingPrinted = true;
        }

        // extentX keeps the largest line end plus indent.
        if (x + indent > extentX)
            extentX = x + indent; //approximate 
        //extentY is computed in this.drawHTMLText

        double hAdjust = 0;
        // Tag alignment applies only with textHAlign 0, an open alignment tag and a set line
        // length: a line ending at x 400 with lineExtent8 1000 shifts 300 centered, 600 right.
        // Otherwise textHAlign 2 ends the line at the origin and 1 about centers it there.
        if (textHAlign == 0 && hAlign.getSize() > 0 && lineExtent8 < 2e9) {
            if (hAlign.peek(-1) == 2)
                hAdjust = (lineExtent8 - x);
            else if (hAlign.peek(-1) == 1)
                hAdjust = (lineExtent8 - x) / 2;
        } else if (textHAlign == 2)
            hAdjust = -x;
        else if (textHAlign == 1)
            hAdjust = -(x-8) / 2;
        // The origin moves to the line's top and across by hAdjust, the line in output is drawn,
        // then the shift is undone and the origin moves by bottom, ready for the next line.
        ta0.moveOrig(hAdjust, -top);
        lowHTML(output.toString(), ta0, !suppressPrinting);
        ta0.moveOrig(-hAdjust, bottom); //undo hAdjust
        // output and ta0's bounds are cleared so the next line starts empty.
        output.setLength(0);
        ta0.resetBounds();
    }

    /**
     * This prints the current output buffer and the lastWord buffer.
     * If lastWord doesn't fit on a line by itself, even on an empty line,
     * this just prints lastWord and then the next thing printed will be off screen.
     *
     * @param indent the x units (text space, not typographic points) 
     *    to be added to the output 
     *    (e.g., pass "margin" here, >0 for starts; <0 for ends)
     * @param moveX the x units to moveOrig ta0 and ta1
     * @param moveY the y units to moveOrig ta0 and ta1 (above is negative)
     */
    void printBoth(double indent, double moveX, double moveY)
    {
        //these 2 are for setting ta0 vertical
        double yLowBound = ta1.yLowBound;
        // ta1's bounds are read before lowHTML measures lastWord, so a line printed without
        // lastWord uses the heights of what is in output.
        double yHighBound = ta1.yHighBound;

        int len = output.length();

        //any lastWord?
        if (lastWord.length() == 0) {

            //no, see if output has something to be printed
            if (len > 0) {
                printOutput(indent, ta1.baseX, yHighBound, yLowBound);
            }

        } else {  //yes, lastWord has something to print

            // No separating space when lastWord opens the line.
            if (len == 0)
                tSpace = ""; //about to print lastWord on blank line
            else tSpace = " ";

            double oldX = ta1.baseX;
            // Measures the space and lastWord from ta1's current line end.
            lowHTML(tSpace + lastWord.toString(), ta1, false); //add lastWord to ta1.baseX
            // Too long for a line that already has words: output is printed first, then lastWord
            // alone on the next line. With output empty the word is printed anyway, past the line
            // end.
            if (ta1.baseX > lineExtent8 && len != 0) {
                //lastWord doesn't fit: print output, then lastWord on a new line
                printOutput(indent, oldX, yHighBound, yLowBound);
                // ta1 restarts from ta0's new line so the word is measured from the line start.
                ta0.clone(ta1);
                output.append(lastWord.toString());
                lastWord.setLength(0);
                lowHTML(output.toString(), ta1, false);
                printOutput(indent, ta1.baseX, ta1.yHighBound, ta1.yLowBound);
            } else {
                output.append(tSpace + lastWord.toString());
                printOutput(indent, ta1.baseX, ta1.yHighBound, ta1.yLowBound);
            }
        }
        lastWord.setLength(0);
        // The origin moves only after the last line is out, e.g. by a margin or extra space, and
        // ta1 is then reset to match.
        ta0.moveOrig(moveX, moveY);
        ta0.clone(ta1);
    }

    /**
     * This draws HTML-like text.
     * Each of \n\t\b\r\f is drawn as ' ', except that it is swallowed
     * if the nearest other chars before and after it are '&gt;' and '&lt;'.
     * Tags can be upper case or lower or mixed.
     * Supported tags are:
     *    &lt;!-- and --&gt; create a comment region which is ignored.
     *    &lt;br&gt; moves to a new line; &lt;br=n&gt; moves down n lines.
     *    &lt;p&gt; moves to a new line and one interline downward, 
     *      &lt;/p&gt; is ignored.
     *    &lt;hr&gt; draws a line to the line length; &lt;hr2&gt; draws 2 lines; 
     *      &lt;hrls&gt; and &lt;hrls2&gt; are like them, but with less space below.
     *    &lt;pre&gt; &lt;/pre&gt; draws the enclosed text in a smaller COUR font,
     *      keeping its line breaks and tabs.
     *    &lt;ul&gt;, &lt;ol&gt;, &lt;/ul&gt;, &lt;/ol&gt; and &lt;li&gt; make marker and numbered lists.
     *    &lt;left&gt; and &lt;/left&gt;
     *    &lt;center&gt; and &lt;/center&gt;
     *    &lt;right&gt; and &lt;/right&gt;
     *    &lt;leftmargin=v&gt; (default v=0) indents subsequent output by v caps.
     *    &lt;linelength=u&gt; sets lineExtent8 for subsequent alignment and wrapping,
     *      using userSizeToSize8XD and a minimum of 0.
     * Other tags are kept in the text and passed on to lowHTML.
     *
     * @param text the HTML-like text to be drawn
     * @param x the x location (in 1/8 pixels)
     * @param y the y location (in 1/8 pixels)
     * @return the error ("" if none)
     */
    public String drawHTMLText(String text, int x, int y)
    {
        // A canceled redraw returns at once; it is also checked before each character.
        if (nps.cancelRedraw) return "";
        // Per-call state is reset, so the returned errors are only this call's.
        somethingPrinted = false;
        extentX = 0;
        extentY = 0;
        error = "";

        //speed: check textHeight8
        if (textHeight8 <= 3) {
            // Text 3 eighths of a pixel tall or less is drawn as one pixel of textColor, with no
            // layout.
            nps.setColor(nps.drawColorAs(textColor));
            nps.drawLine(x / 8, y / 8, x / 8, y / 8); //too small to read: draw a single pixel
            return error;
        }

        //init local variables
        String tag = "";
        final String spaceChars = "\n\t\b\r\f";
        char ch = 0;
        double value = 1e300; //1e300 = no value given
        String attName = "";
        // Each list level indents 3 caps: 240 at cap 80.
        double linefeed = 3; //indent (in caps) for <ol> and <ul>
        // The sum of left margins and list indents, passed to every print call.
        double margin = 0; //this is added to >0 indents and output.
        int tPos = 0;  //end of the current tag

        // list and hAlign are cleared, so tags left open by an earlier call don't carry over.
        list.clear();
        hAlign.clear();

        // Entities and non-ASCII characters become the embedded form first; this reuses output,
        // which is cleared below.
        text = toEmbedded(text);

        //init some variables, then the TextAtt's
        setTextWeight(1);
        // ta0 starts at (x, y) with the ambient color, font, weight, height and angle, weight
        // having just been reset to 1.
        ta0.setup(nps, x, y, textColor, textFont, textWeight, textHeight8, textAngleCos, textAngleSin);
        //set initial y origin
        if (textVAlign != 3) {
            // Vertical alignment moves the origin by caps; middle at cap 80 moves it by -40.
            double tu = 0;
            if (textVAlign == 0)        //0=top
                tu = -1.5;
            else if (textVAlign == 1)   //1=cap line
                tu = -1.0;
            else if (textVAlign == 2)   //2=middle
                tu = -0.5;
            else if (textVAlign == 4)   //4=descender
                tu = +0.5;
            ta0.moveOrig(0, tu * ta0.cap);
        }          
        output.setLength(0);
        // ta1 starts equal to ta0 and stays one word ahead.
        ta0.clone(ta1);
        // No line length until a <linelength> tag, so words don't wrap.
        lineExtent8 = 2e9;
        lastWord.setLength(0);
        int n = text.length();

        //loop through the string to print
        for (int pos = 0; pos < n; pos++) {
            if (nps.cancelRedraw) return error;
            int initPos = pos;
            char ch2 = text.charAt(pos);

            //a space char (\n\t\b\r\f) is written as ' ',
            //unless it is between '>' and '<', then it becomes \0 so there is no word-break
            if (spaceChars.indexOf(ch2) >= 0) {
                // Neighbors are found by skipping further space characters on each side. Example:
                // in "<br>\n\t<p>" the newline and tab sit between '>' and '<', so both become \0
                // and add no space.
                int before = pos - 1;
                char ch1 = String2.charAt(text, before); //returns \0 at start or end of text
                while (spaceChars.indexOf(ch1) >= 0)
                    ch1 = String2.charAt(text, --before);
                int after = pos + 1;
                char ch4 = String2.charAt(text, after);
                while (spaceChars.indexOf(ch4) >= 0)
                    ch4 = String2.charAt(text, ++after);

                ch2 = (ch1 == '>' && ch4 == '<')? '\0' : ' ';
            }

            ch = ch2;
            tag = "";
            // A comment ends at its "-->", with tPos on the '>', or at the text's end if unclosed;
            // other tags end at the next '>'.
            if (ch2 == '<') { //handle tag
                if (String2.copy(text, pos + 1, 3).equals("!--")) {
                    //comment: find its end
                    tPos = text.indexOf("-->", pos + 4);
                    if (tPos < 0)
                        tPos = n;
                    else tPos += 2;
                } else {
                    tPos = text.indexOf('>', pos + 1);
                }

                //just get the tag
                if (tPos != -1) {
                    // The text between '<' and '>' gives the name, trimmed and upper-cased, and
                    // the number after '='. A '<' with no '>' leaves tag empty, so it becomes part
                    // of the word.
                    String inTag = text.substring(initPos + 1, tPos);
                    pos = tPos;
                    int equalPo = inTag.indexOf('=');
                    if (equalPo >= 0) {

                        //get the value
                        value = String2.toDouble(inTag.substring(equalPo + 1, inTag.length()));
                        inTag = inTag.substring(0, equalPo);
                    } else {

                        //no =
                        attName = "";
                        value = 1e300;
                    }
                    tag = inTag.trim().toUpperCase();
                }
            }

            if (tag.length() != 0) { //handle tag

                //BR
                if (tag.equals("BR")) {
                    // <br=n> adds (n-1) interlines of extra spacing: <br=3> at cap 80 adds 2 *
                    // 1.75 * 80 = 280.
                    if (value < 1e295) //a value was given
                        printBoth(margin, 0.0, (value-1) * interline * (-ta0.cap)); 
                    else printBoth(margin, 0.0, 0.0); 
                    
                //left                       uses ambient text size
                } else if (tag.equals("LEFT") || tag.equals("/LEFT")) {
                    // Pending text is flushed first, so the alignment change starts on a new line.
                    if (output.length() + lastWord.length() > 0)
                        printBoth(margin, 0.0, 0.0);  
                    if (tag.startsWith("/"))
                        hAlign.pop();
                    else hAlign.add(0);

                //center                       uses ambient text size
                } else if (tag.equals("CENTER") || tag.equals("/CENTER")) {
                    if (output.length() + lastWord.length() > 0)
                        printBoth(margin, 0.0, 0.0);  
                    if (tag.startsWith("/"))
                        hAlign.pop();
                    else hAlign.add(1);
                    
                //right                       uses ambient text size
                } else if (tag.equals("RIGHT") || tag.equals("/RIGHT")) {
                    if (output.length() + lastWord.length() > 0)
                        printBoth(margin, 0.0, 0.0);  
                    if (tag.startsWith("/"))
                        hAlign.pop();
                    else hAlign.add(2);

                //leftmargin
                } else if (tag.equals("LEFTMARGIN")) {
                    // No value means 0. The origin moves right by value caps, margin grows, and a
                    // set line length shrinks by the same amount so lines end where they did.
                    if (value > 1e295) //no value given
                        value = 0; 
                    printBoth(margin, value * ta0.cap, 0.0);
                    margin += value * ta0.cap;
                    if (lineExtent8 < 2e9) //don't touch if not changed 
                        lineExtent8 -= value * ta0.cap;

                //linelength
                } else if (tag.equals("LINELENGTH")) {
                    // The length is a user size converted by userSizeToSize8XD, with negatives
                    // raised to 0.
                    printBoth(margin, 0.0, 0.0);
                    lineExtent8 = nps.userSizeToSize8XD(Math.max(0, value));

                //p
                } else if (tag.equals("P")) {
                    // <p> flushes and adds one interline of space: 140 at cap 80.
                    printBoth(margin, 0.0, -interline * (ta0.cap));  

                //    /p is ignored
                } else if (tag.equals("/P")) {  

                //hr 
                } else if (tag.equals("HR") || tag.equals("HR2") || 
                           tag.equals("HRLS") || tag.equals("HRLS2")) {  
                    //LS: line at the baseline and less space below; 2: two lines
                    boolean ls = tag.indexOf("LS") >= 0;
                    int nl = tag.endsWith("2")? 2 : 1; 
                    printBoth(margin, 0.0, 0.0);  
                    for (int which = 0; which < nl; which++) {
                        if (!suppressPrinting) {
                            double tCap = ls? 0 : 0.5 * ta0.cap;
                            // Each rule spans x 0 to lineExtent8 in line coordinates, its width
                            // set by cap and bold level.
                            ta0.where(                 0, ta0.baseY - tCap);
                            lineArX[0] = ta0.iWhereX / 8;
                            lineArY[0] = ta0.iWhereY / 8;
                            ta0.where(lineExtent8,        ta0.baseY - tCap);
                            lineArX[1] = ta0.iWhereX / 8;
                            lineArY[1] = ta0.iWhereY / 8;
                            wideLine(wideLineWidth(ta0.cap, ta0.bLevel));
                        }
                        if (which == 0 && nl == 2) {
                            ta0.moveOrig(0, -0.25 * ta0.cap); //hr2: second line below the first
                        }
                    }

                    ta0.moveOrig(0, -(ls? 0.25 : interline) * ta0.cap);
                    // ta1 gets only the new origin, the rest of its state already matching ta0
                    // after printBoth.
                    ta1.origX = ta0.origX;
                    ta1.origY = ta0.origY;

                //ol = ordered list
                } else if (tag.equals("OL")) {
                    printBoth(margin, linefeed * ta0.cap, 0.0);
                    margin += linefeed * ta0.cap;
                    if (lineExtent8 < 2e9) //don't touch if not changed 
                        lineExtent8 -= linefeed * ta0.cap;
                    // cur is 10001, so the chain adds 20001, which <li> shows as "1. ", "2. " and
                    // so on.
                    int cur = 10000+1;
                    if      (cur < 'A') list.add('A'); else
                    if (cur < 'a') list.add('a'); else
                    if (cur < 10000+1) list.add(10001); else
                    if (cur < 20000+2) list.add(20001); else
                    if (cur < 30000+2) list.add(30001); else
                            list.add(10001); 

                //OL END, /ul end
                } else if (tag.equals("/OL") || tag.equals("/UL")) {
                    // The origin moves back by one indent even with no open list; margin and line
                    // length are restored only if a list was open, otherwise the close tag is
                    // reported.
                    printBoth(margin, -linefeed * ta0.cap, 0.0);
                    if (list.getSize() > 0) {
                        list.pop();
                        margin -= linefeed * ta0.cap;
                        if (lineExtent8 < 2e9) //don't touch if not changed 
                            lineExtent8 += linefeed * ta0.cap;
                    } else unexpected(tag);

                //   UL
                } else if (tag.equals("UL")) {
                    printBoth(margin, linefeed * ta0.cap, 0.0);
                    margin += linefeed * ta0.cap;
                    if (lineExtent8 < 2e9) //don't touch if not changed 
                        lineExtent8 -= linefeed * ta0.cap;
                    // cur becomes the lowest of 0 and the entries: each nested <ul> takes the next
                    // bullet, -1, -2, -3, then -4 for every deeper level.
                    int cur = 0; 
                    for (int i = 0; i < list.getSize(); i++)
                        if (cur > list.ar[i]) cur = list.ar[i];
                    if (cur > - 3) list.add(cur-1); else list.add(-4);

                //list item
                } else if (tag.equals("LI")){            
                    // Each item starts a new line; its marker goes into lastWord, moved back into
                    // the indent by <RT>.
                    printBoth(margin, 0.0, 0.0);
                    if (list.getSize() <= 0) unexpected("<LI>");
                    else {
                        int cur = list.ar[list.getSize()-1];
                        // Negative entries pick a MARKER-font character by depth.
                        if (cur <= 0) {
                            lastWord.append("<RT=-1.5>");
                            if      (cur == -1) lastWord.append("<FONT=MARKER>~</FONT> "); 
                            else if (cur == -2) lastWord.append("<FONT=MARKER>}</FONT> "); 
                            else if (cur == -3) lastWord.append("<FONT=MARKER>U</FONT> "); 
                            else lastWord.append("<FONT=MARKER>T</FONT> ");
                        } else {
                            lastWord.append("<RT=-1.75>");
                            if (cur == '[' || cur == '{') //past Z or z: continue with number 27
                                cur = 10027;
                            // Codes below '{' print as the letter itself; 10001 up, 20001 up and
                            // 30001 up print as plain numbers. Example: 20003 prints "3. " and
                            // becomes 20004.
                            if (cur < '{')          lastWord.append((char)cur + ". "); else
                            if (cur < 20000)        lastWord.append((cur-10000) + ". "); else
                            if (cur < 30000)        lastWord.append((cur-20000) + ". "); else
                            if (cur < 40000)        lastWord.append((cur-30000) + ". ");
                            else lastWord.append(". ");
                            list.ar[list.getSize()-1] = cur+1;
                        }
                    }

                } else if (tag.equals("PRE")) {
                    // Both states switch to COUR one size smaller (1/cBig), saving their fonts for
                    // </pre>.
                    printBoth(margin, 0.0, 0.0);
                    ta0.fontAr.add(ta0.font);
                    ta1.fontAr.add(ta1.font);
                    int fonti = lowSetTextFont("COUR");
                    if (fonti > -1) {
                        ta0.font = fonti;
                        ta1.font = fonti;
                    }
                    size(ta0, 1/cBig, true);
                    size(ta1, 1/cBig, true);

                    //get lines until closing tag
                    //the first of \r or \n seen is used as the line ending
                    char tEol = ' ';
                    // Raw scan after the tag: characters go straight into lastWord, spaces
                    // included.
                    pos++;
    pre:            for (; pos < n; pos++) { 
                        ch = text.charAt(pos);
                        if (ch == '\r' || ch == '\n') {
                            // The first of \r or \n decides the line ending and the other is then
                            // ignored, so "\r\n" breaks once.
                            if (tEol == ' ') tEol = ch;
                            if (tEol == ch) {
                                // An empty line gets a space so printBoth still prints it and the
                                // line takes up its height.
                                if (lastWord.length() == 0) lastWord.append(' ');
                                printBoth(margin, 0.0, 0.0);
                            }
                        } else if (ch == '\f') {
                            printBoth(margin, 0.0, 0.0);
                        } else if (ch == '\b') {
                        } else if (ch == '\t') {
                            // Tabs pad lastWord to the next multiple of 8 characters: at length 3,
                            // 5 spaces; at length 8, a full 8.
                            lastWord.append(String2.makeString(' ', 8 - 
                                (lastWord.length() % 8)));
                        } else if (ch == '<') {
                            // </PRE> ends the scan with pos on its '>'; <BR> breaks the line as a
                            // newline would.
                            if (String2.copy(text, pos, 6).toUpperCase().equals("</PRE>")) {
                                pos += 5;
                                break pre;

                            } else if (String2.copy(text, pos, 4).toUpperCase().equals("<BR>")) {
                                pos += 3;
                                if (lastWord.length() == 0) lastWord.append(' ');
                                printBoth(margin, 0.0, 0.0);

                            } else {
                                //don't use other tags inside pre
                                String s = String2.copy(text, pos + 1, 11).toUpperCase();
                                // Layout tags inside pre print as text: their '<' becomes <!LT>,
                                // which lowHTML prints as a literal '<'. Other tags, such as <b>,
                                // still take effect.
                                if (s.startsWith("BR ")             ||
                                    s.startsWith("LEFT>")           ||
                                    s.startsWith("/LEFT>")          ||
                                    s.startsWith("CENTER>")         ||
                                    s.startsWith("/CENTER>")        ||
                                    s.startsWith("RIGHT>")          ||
                                    s.startsWith("/RIGHT>")         ||
                                    s.startsWith("HR")              ||
                                    s.startsWith("LI>")             ||
                                    s.startsWith("LEFTMARGIN")      ||
                                    s.startsWith("LINELENGTH")      ||
                                    s.startsWith("OL")              || //OL & /OL
                                    s.startsWith("/OL")             ||
                                    s.startsWith("UL")              || //UL & /UL
                                    s.startsWith("/UL")             ||
                                    s.startsWith("P>")              ||
                                    s.startsWith("PRE")             || //PRE & /PRE
                                    s.startsWith("!--")) {
                                    lastWord.append("<!LT>");
                                } else
                                    lastWord.append(ch);
                            }
                        } else lastWord.append(ch);
                    }
                    printBoth(margin, 0.0, 0.0);

                    // Undoes the pre size and font on both states.
                    size(ta0, cBig, true);
                    size(ta1, cBig, true);
                    if (ta0.fontAr.getSize() > 0)
                        ta0.font = ta0.fontAr.pop();
                    if (ta1.fontAr.getSize() > 0)
                        ta1.font = ta1.fontAr.pop();

                } else if (tag.startsWith("!--")) {
                    //comment: ignored

                } else {
                    //other tags are kept in lastWord (the '>' is added below)
                    tag = "";
                    // Tags not handled here stay in the word for lowHTML: the text up to tPos is
                    // added now, and ch = '>' with an empty tag lets the text branch below add the
                    // closing '>'.
                    ch = '>';
                    lastWord.append(text.substring(initPos, tPos)); 
                }
            }

            //not a handled tag
            if (tag.length() == 0) {

                // A space ends a word, which stays on the current line if ta1, measuring from the
                // line's end so far, remains within lineExtent8.
                if (ch == ' ') {
                    if (lastWord.length() > 0) {
                        //these 2 are for repositioning the first char in the line
                        double oldY0 = ta1.yLowBound;
                        double oldY1 = ta1.yHighBound;

                        //if this isn't the only text, add a space
                        tSpace = 
                            (lastWord.length() == 0 ||
                             output.length() == 0)? "" : //output starts a line
                             " "; //keep on same line
                        double oldX0 = ta1.baseX;
                        lowHTML(tSpace + lastWord.toString(), ta1, false); //adds the width to ta1.baseX
                        // Doesn't fit. If the line is empty, the word alone is too long and
                        // becomes the line, printed past the end.
                        if (ta1.baseX > lineExtent8) { //too many chars

                            if (output.length() == 0) { //this word is longer than line: print off screen
                                output.append(lastWord.toString());
                                oldY0 = ta1.yLowBound;
                                oldY1 = ta1.yHighBound;
                                lastWord.setLength(0);
                                oldX0 = ta1.baseX;
                            }
                            // Prints the words that fit, then starts the next line with the word
                            // and measures it there.
                            printOutput(margin, oldX0, oldY1, oldY0);

                            //put the word on a new line
                            ta0.clone(ta1);
                            output.append(lastWord.toString());
                            lastWord.setLength(0);

                            lowHTML(output.toString(), ta1, false); //adds lastWord's width to ta1.baseX
                            // Still too long on a fresh line: it is printed at once, alone.
                            if (ta1.baseX > lineExtent8) { //on a new line, word still won't fit!
                                printOutput(margin, ta1.baseX, ta1.yHighBound, ta1.yLowBound);
                                ta0.clone(ta1);
                            }


                        } else { //everything fits on the same line
                            output.append(tSpace + lastWord.toString());
                            lastWord.setLength(0);
                        }
                    } //end of if (lastWord.length() > 0)
                } else if (ch != 0) { //ch==0 for swallowed space chars
                    // Other characters, kept tags included, build the word; the \0 from swallowed
                    // space characters is skipped.
                    lastWord.append(ch);	
                }                                

            } //end of if (tag.length() == 0)
        } //end of loop through next text/tag      

        //print what's left and undo the margin
        printBoth(margin, -margin, 0.0);
        // extentY is the straight distance from the start point to the final origin, whatever the
        // angle.
        extentY = Math2.hypot(x - ta0.origX, y - ta0.origY); //approximate

        //unterminated references
        if (ta0.ovLevel > 0) 
            notFound("</OV>");

        return error;
    }

    /**
     * This just writes the text as simple, unformatted text.
     *
     * @param text the text to be drawn, as simple text.
     * @return ""
     */
    public String drawSimpleText(String text, int x, int y, int drawColorAs, boolean useFill)
    {
        if (nps.cancelRedraw) return "";

        // No markup: the text goes to the ambient font in one call at textHeight8 / 8 pixels, so
        // 80 draws 10-pixel text.
        double tHeight = textHeight8;
        double heightPx = tHeight / 8;
        int drawX, drawY;
        // drawX and drawY carry height * 8 turned by the angle, with y negated for the font call;
        // at 0 degrees and height 80 they are 640 and 0.
        if (Math2.almost0(textAngle)) {
            drawX = Math2.roundi(tHeight * 8);
            drawY = 0;
        } else {
            drawX = Math2.roundi(textAngleCos * tHeight * 8);
            drawY = Math2.roundi(textAngleSin * tHeight * 8);
        }
        font[textFont].draw(drawColorAs, text, x,y, 
            heightPx, textAngle, drawX, -drawY, 
            textSystemFonts, useFill, false);
        return "";
    }

    /**
     * This draws the text, after converting it to HTML.
     *
     * @param text the text to be drawn, as simple text.
     * @return the error from drawHTMLText ("" if none)
     */
    public String drawText(String text, int x, int y)
    {
        if (nps.cancelRedraw) return "";
        // Plain text is escaped and its breaks turned into tags first, so '<' and '&' print as
        // typed.
        return drawHTMLText(convertTextToHTML(text), x, y) ;
    }

    /**
     * This converts plain text into HTML text by replacing:
     * <br> space space with &amp;nbsp; space,
     * <br>&amp; with &amp;amp;,
     * <br>&lt; with &amp;lt;,
     * <br>&gt; with &amp;gt;,
     * <br>\n (or \r if there is no \n) with &lt;BR&gt;; the other one is removed,
     * <br>\t with space,
     * <br>\b with nothing,
     * <br>\f with &lt;hr&gt;.
     *
     */
    public static String convertTextToHTML(String text)
    {
        //find out what sort of line breaks there are in text
        char lb = 0;
        // Text with any '\n' breaks on '\n' and drops '\r'; text with none breaks on '\r'.
        // Example: "a\r\nb" gives "a<BR>b".
        if (text.indexOf('\n') >= 0)
            lb = '\n';
        else lb = '\r';


        int n = text.length();
        ArrayChar ba = new ArrayChar(2 * n);
        char ch = 0;
        for (int i = 0; i < n; i++) {
            ch = text.charAt(i);
            if (ch == ' ') { 
                // A run of n spaces becomes n-1 &nbsp; and one plain space. Three spaces give
                // "&nbsp;&nbsp; ", which keeps one break point.
                if (ba.peek(-1) == ' ') {
                    ba.pop();
                    ba.concat("&nbsp; ");
                } else {
                    ba.add(' ');
                }
            } else if (ch == '&') {
                // Markup characters are escaped so drawHTMLText prints them instead of reading
                // tags or entities.
                ba.concat("&amp;");
            } else if (ch == '<') {
                ba.concat("&lt;");
            } else if (ch == '>') {
                ba.concat("&gt;");
            } else if (ch == lb) {
                ba.concat("<BR>");
            } else if (ch == '\n' || ch == '\r') {
            } else if (ch == '\t') {
                // A tab becomes one space, not a column.
                ba.add(' ');
            } else if (ch == '\b') {
            } else if (ch == '\f') {
                // A form feed becomes a horizontal rule.
                ba.concat("<hr>");
            } else {
                //character is just added
                ba.add(ch);
            }   
        }
        return ba.toString();
    }

//HTML support -----------------------------
    /** This returns a JComboBox2 which can be used to select a tag to insert into a text field.
     *
     * @return a JComboBox2
     */
    public static JComboBox2 getTagChoice()
    {
        JComboBox2 choice = new JComboBox2();
        // Items follow TagChoiceNames, so the selected index is the tag[] index insertTag expects.
        Swing2.addItems(choice, 
            TagChoiceNames, 0, TagChoiceNames.length);
        return choice;
    }

    /** This inserts a tag into a text field at current insertion point.
     *
     * @param choice  integer 0.. which users selected in the tag choice
     * @param textField a JTextField[2]
     */
    public static void insertTag(int choice, JTextField textField)
    {
        int pos = textField.getCaretPosition();
        String s = tag[choice];
        // The '|' is removed and its position becomes the caret offset; with none the caret goes
        // after the tag. Example: "<font=|fontname>" inserts "<font=fontname>" with the caret 6
        // characters in, before "fontname".
        int bar = s.indexOf('|'); //'|' marks the caret position
        if (bar >= 0)
            s = String2.delete(s, bar, 1);
        else bar = s.length();
        textField.setText(String2.insert(s, textField.getText(), pos));
        textField.setCaretPosition(pos + bar);
        if (textField instanceof JTextField2)
            ((JTextField2)textField).lastSetText = "\0";
    }

    /** This inserts an entity into a text field at current insertion point.
     *
     * @param choice a JComboBox2
     * @param textField a JTextField[2]
     */
    public static void insertEntity(JComboBox2 choice, JTextField textField)
    {
        int pos = textField.getCaretPosition();
        // The selected item is cast to String, so the combo box has to hold strings.
        String s = (String)choice.getSelectedItem(); 
        textField.setText(String2.insert(s, textField.getText(), pos));
        textField.setCaretPosition(pos + s.length());
        if (textField instanceof JTextField2)
            ((JTextField2)textField).lastSetText = "\0";
    }

    /** 
     * This gets an entity.
     *
     * @param group 0..
     * @param select 0..
     * @return the entity ("" if not defined)
     */
    public static String getEntity(int group, int select)
    {
        // An out-of-range group or cell gives an empty string.
        if (group < 0 || group >= EntityGroupNames.length ||
            select < 0 || select >= Entity.c[group].length) return "";
        char ch = Entity.c[group][select];
        if (select != 0 && // i.e., not space
            ch == ' ') return ""; //not defined
        // Example: group 1 (ASCII, from 0x0020) cell 33 is 0x41, 'A', whose form is "A".
        return unicodeToAmpname(ch);
    }

    /** This inserts an entity into a text field at current insertion point.
     *
     * @param group 0..
     * @param select 0..
     * @param textField a JTextField[2]
     */
    public static void insertEntity(int group, int select, JTextField textField)
    {
        String entity = getEntity(group, select);
        // Nothing is inserted when the cell has no form.
        if (entity.length() == 0) return;
        int pos = textField.getCaretPosition();
        textField.setText(String2.insert(entity, textField.getText(), pos));
        textField.setCaretPosition(pos + entity.length());
        if (textField instanceof JTextField2)
            ((JTextField2)textField).lastSetText = "\0";
    }

    /** This returns a JComboBox2 of the group names which can be used to select a group of entities.
     *
     * @return a JComboBox2
     */
    public static JComboBox2 getEntityGroups()
    {
        // Item order matches the group numbers getEntity takes.
        return new JComboBox2(EntityGroupNames);
    }
}
