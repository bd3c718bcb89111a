package com.selvinex;

import javax.swing.JTextField;

/**
 * Text handles text drawing styles.
 */
public class Text
{


    /**
     * PRE text is drawn at 1/cBig of the current size.
     */
    static final double cBig = Math.sqrt(1.5);

    public static final String[] EntityGroupNames = {
        "Arrows", "ASCII", "Diacritics", "Electrical", 
        "Greek", "Interiors", "Landscape", "Latin 1", "Latin A", "Latin B", 
        "Map", "Markers", "Math", "Punctuation", "Weather"
        };

    NPS nps = null;
    Font2[] font = new Font2[15];
    boolean textSystemFonts = true;
    int textColor = 0;
    int textFont = -1;
    double textHeight8 = defaultTextHeight8;
    double textAngle = 1e300;
    double textAngleCos = 1;
    double textAngleSin = 0;
    int textHAlign = 0; //0=left, 1=center, 2=right
    int textVAlign = 3; //0=top, 1=cap line, 2=middle, 3=baseline, 4=descender
    int textWeight = 1;
    StringBuffer output = new StringBuffer();
    StringBuffer lastWord = new StringBuffer();
    TextAtt ta0 = new TextAtt(); //info for place where output goes
    TextAtt ta1 = new TextAtt(); //info for the place lastWord would go
    /**
     * Every test uses < 2e9 to mean a line length is set. Margin and list changes adjust it only
     * then.
     */
    double lineExtent8 = 2e9; //2e9 = no line length limit
    double interline = 1.75; //per text size
    String tSpace = "";  //separator put before lastWord
    boolean somethingPrinted = false;
    int lineArX[] = new int[2]; //for printing hr
    int lineArY[] = new int[2];
    /**
     * UL entries are -1 to -4 by nesting depth. OL entries hold the next item: a character code
     * below '{', or a number offset by 10000, 20000 or 30000.
     */
    ArrayInt list = new ArrayInt(4);  //nested ul/ol: <=0 is a ul marker, >0 is the next ol item

    //for > 1 line HTML-like text
    ArrayInt hAlign = new ArrayInt(2); //0=left, 1=center, 2=right
    boolean suppressPrinting = false;
    double extentX = 0.0;
    double extentY = 0.0;
    String error = "";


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
        // Only the first line of a call has its top forced to 0. It is placed at the origin set
        // from textVAlign rather than shifted by its own top bound.
        if (!somethingPrinted) {
            top = 0;
            somethingPrinted = true;
        }

        if (x + indent > extentX)
            extentX = x + indent; //approximate 
        //extentY is computed in this.drawHTMLText

        double hAdjust = 0;
        // The <left>/<center>/<right> stack applies only with textHAlign 0 and a line length set.
        // For example, lineExtent8 800 and x 500 give hAdjust 300 for right and 150 for center.
        // Otherwise textHAlign 2 or 1 aligns the line on the origin itself.
        if (textHAlign == 0 && hAlign.getSize() > 0 && lineExtent8 < 2e9) {
            if (hAlign.peek(-1) == 2)
                hAdjust = (lineExtent8 - x);
            else if (hAlign.peek(-1) == 1)
                hAdjust = (lineExtent8 - x) / 2;
        } else if (textHAlign == 2)
            hAdjust = -x;
        else if (textHAlign == 1)
            hAdjust = -(x-8) / 2;
        // The net vertical move of ta0 is bottom - top, one line's height. The horizontal shift is
        // undone right after drawing, so alignment never builds up across lines.
        ta0.moveOrig(hAdjust, -top);
        lowHTML(output.toString(), ta0, !suppressPrinting);
        ta0.moveOrig(-hAdjust, bottom); //undo hAdjust
        output.setLength(0);
        // Bounds are reset so the next line's top and bottom come only from its own text.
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
        double yHighBound = ta1.yHighBound;

        int len = output.length();

        //any lastWord?
        if (lastWord.length() == 0) {

            //no, see if output has something to be printed
            if (len > 0) {
                printOutput(indent, ta1.baseX, yHighBound, yLowBound);
            }

        } else {  //yes, lastWord has something to print

            if (len == 0)
                tSpace = ""; //about to print lastWord on blank line
            else tSpace = " ";

            double oldX = ta1.baseX;
            lowHTML(tSpace + lastWord.toString(), ta1, false); //add lastWord to ta1.baseX
            // With nothing on the line yet (len 0), lastWord stays on this line even when it
            // passes lineExtent8.
            if (ta1.baseX > lineExtent8 && len != 0) {
                //lastWord doesn't fit: print output, then lastWord on a new line
                printOutput(indent, oldX, yHighBound, yLowBound);
                // ta0.clone(ta1) copies ta0 into ta1, as at setup. ta1 now starts the new line, so
                // lowHTML measures lastWord from there.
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
        ta0.moveOrig(moveX, moveY);
        // ta1 always restarts at ta0 after a flush, so the two cannot drift apart.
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
        if (nps.cancelRedraw) return "";
        somethingPrinted = false;
        extentX = 0;
        extentY = 0;
        error = "";

        //speed: check textHeight8
        if (textHeight8 <= 3) {
            nps.setColor(nps.drawColorAs(textColor));
            // A textHeight8 of 3 or less is under half a pixel. x/8 and y/8 turn the 1/8-pixel
            // coordinates into pixels.
            nps.drawLine(x / 8, y / 8, x / 8, y / 8); //too small to read: draw a single pixel
            return error;
        }

        //init local variables
        String tag = "";
        final String spaceChars = "\n\t\b\r\f";
        char ch = 0;
        double value = 1e300; //1e300 = no value given
        String attName = "";
        double linefeed = 3; //indent (in caps) for <ol> and <ul>
        double margin = 0; //this is added to >0 indents and output.
        int tPos = 0;  //end of the current tag

        list.clear();
        hAlign.clear();

        text = toEmbedded(text);

        //init some variables, then the TextAtt's
        setTextWeight(1);
        ta0.setup(nps, x, y, textColor, textFont, textWeight, textHeight8, textAngleCos, textAngleSin);
        //set initial y origin
        if (textVAlign != 3) {
            double tu = 0;
            if (textVAlign == 0)        //0=top
                tu = -1.5;
            else if (textVAlign == 1)   //1=cap line
                tu = -1.0;
            else if (textVAlign == 2)   //2=middle
                tu = -0.5;
            else if (textVAlign == 4)   //4=descender
                tu = +0.5;
            // Offsets are in caps from the baseline. With cap 80, top alignment moves the origin
            // by -1.5 × 80 = -120.
            ta0.moveOrig(0, tu * ta0.cap);
        }          
        output.setLength(0);
        ta0.clone(ta1);
        // Reset on each call so a <linelength> from an earlier call has no effect here.
        lineExtent8 = 2e9;
        lastWord.setLength(0);
        int n = text.length();

        //loop through the string to print
        for (int pos = 0; pos < n; pos++) {
            // A cancelled redraw returns the errors collected so far and prints nothing more.
            if (nps.cancelRedraw) return error;
            int initPos = pos;
            char ch2 = text.charAt(pos);

            //a space char (\n\t\b\r\f) is written as ' ',
            //unless it is between '>' and '<', then it becomes \0 so there is no word-break
            if (spaceChars.indexOf(ch2) >= 0) {
                int before = pos - 1;
                char ch1 = String2.charAt(text, before); //returns \0 at start or end of text
                // These scans stop at the ends of the text because String2.charAt gives \0 there,
                // and \0 is not in spaceChars.
                while (spaceChars.indexOf(ch1) >= 0)
                    ch1 = String2.charAt(text, --before);
                int after = pos + 1;
                char ch4 = String2.charAt(text, after);
                while (spaceChars.indexOf(ch4) >= 0)
                    ch4 = String2.charAt(text, ++after);

                // \0 makes whitespace between two tags vanish instead of becoming a word break. It
                // is dropped at the ch != 0 test below.
                ch2 = (ch1 == '>' && ch4 == '<')? '\0' : ' ';
            }

            ch = ch2;
            tag = "";
            if (ch2 == '<') { //handle tag
                if (String2.copy(text, pos + 1, 3).equals("!--")) {
                    //comment: find its end
                    tPos = text.indexOf("-->", pos + 4);
                    // An unclosed comment runs to the end of the text. Adding 2 puts tPos on the
                    // final '>' of "-->", so pos = tPos skips the whole comment.
                    if (tPos < 0)
                        tPos = n;
                    else tPos += 2;
                } else {
                    // With no '>' left, tPos is -1, tag stays empty and the '<' is kept as a plain
                    // character.
                    tPos = text.indexOf('>', pos + 1);
                }

                //just get the tag
                if (tPos != -1) {
                    String inTag = text.substring(initPos + 1, tPos);
                    pos = tPos;
                    int equalPo = inTag.indexOf('=');
                    // Text after '=' becomes value and is cut from the tag name, so "BR=3" is
                    // handled as BR with value 3.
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
                    // <br=n> adds n-1 extra interline steps after the break. For example, <br=3>
                    // adds 2 × 1.75 = 3.5 caps, and <br=1> is the same as <br>.
                    if (value < 1e295) //a value was given
                        printBoth(margin, 0.0, (value-1) * interline * (-ta0.cap)); 
                    else printBoth(margin, 0.0, 0.0); 
                    
                //left                       uses ambient text size
                } else if (tag.equals("LEFT") || tag.equals("/LEFT")) {
                    // Pending text is flushed first, so earlier text keeps the old alignment and
                    // the change starts on a new line.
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
                    if (value > 1e295) //no value given
                        value = 0; 
                    printBoth(margin, value * ta0.cap, 0.0);
                    // Margins add up, so two <leftmargin=2> tags indent 4 caps. A set line length
                    // shrinks by the same amount, keeping the right edge fixed.
                    margin += value * ta0.cap;
                    if (lineExtent8 < 2e9) //don't touch if not changed 
                        lineExtent8 -= value * ta0.cap;

                //linelength
                } else if (tag.equals("LINELENGTH")) {
                    printBoth(margin, 0.0, 0.0);
                    // Unlike the margin and list changes, this value is not reduced by the current
                    // margin.
                    lineExtent8 = nps.userSizeToSize8XD(Math.max(0, value));

                //p
                } else if (tag.equals("P")) {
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
                            // Plain <hr> lines sit half a cap off the baseline, while LS lines sit
                            // on it.
                            double tCap = ls? 0 : 0.5 * ta0.cap;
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
                    // This move comes after printBoth has already synced ta1, so ta1's origin is
                    // copied by hand to keep it with ta0.
                    ta1.origX = ta0.origX;
                    ta1.origY = ta0.origY;

                //ol = ordered list
                } else if (tag.equals("OL")) {
                    printBoth(margin, linefeed * ta0.cap, 0.0);
                    margin += linefeed * ta0.cap;
                    if (lineExtent8 < 2e9) //don't touch if not changed 
                        lineExtent8 -= linefeed * ta0.cap;
                    // cur starts at 10001, which fails the tests against 'A' (65), 'a' (97) and
                    // 10001 and passes < 20002, so this chain always adds 20001 and each <li> of
                    // the list prints 1., 2., 3. and so on.
                    int cur = 10000+1;
                    if      (cur < 'A') list.add('A'); else
                    if (cur < 'a') list.add('a'); else
                    if (cur < 10000+1) list.add(10001); else
                    if (cur < 20000+2) list.add(20001); else
                    if (cur < 30000+2) list.add(30001); else
                            list.add(10001); 

                //OL END, /ul end
                } else if (tag.equals("/OL") || tag.equals("/UL")) {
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
                    int cur = 0; 
                    for (int i = 0; i < list.getSize(); i++)
                        if (cur > list.ar[i]) cur = list.ar[i];
                    // Each nested <ul> takes the next marker below the lowest one in use, so 0
                    // gives -1, -1 gives -2 and -2 gives -3. From -3 on, every deeper level gets
                    // -4.
                    if (cur > - 3) list.add(cur-1); else list.add(-4);

                //list item
                } else if (tag.equals("LI")){            
                    printBoth(margin, 0.0, 0.0);
                    if (list.getSize() <= 0) unexpected("<LI>");
                    else {
                        int cur = list.ar[list.getSize()-1];
                        if (cur <= 0) {
                            lastWord.append("<RT=-1.5>");
                            if      (cur == -1) lastWord.append("<FONT=MARKER>~</FONT> "); 
                            else if (cur == -2) lastWord.append("<FONT=MARKER>}</FONT> "); 
                            else if (cur == -3) lastWord.append("<FONT=MARKER>U</FONT> "); 
                            else lastWord.append("<FONT=MARKER>T</FONT> ");
                        } else {
                            lastWord.append("<RT=-1.75>");
                            // Letter lists run past 'Z' to '[' and past 'z' to '{'. Both restart
                            // as 10027 and print "27.".
                            if (cur == '[' || cur == '{') //past Z or z: continue with number 27
                                cur = 10027;
                            // Below '{' the item prints as a character. Values 10001–19999,
                            // 20000–29999 and 30000–39999 print as the number minus 10000, 20000
                            // or 30000.
                            if (cur < '{')          lastWord.append((char)cur + ". "); else
                            if (cur < 20000)        lastWord.append((cur-10000) + ". "); else
                            if (cur < 30000)        lastWord.append((cur-20000) + ". "); else
                            if (cur < 40000)        lastWord.append((cur-30000) + ". ");
                            else lastWord.append(". ");
                            // The list entry holds the next item, so it is advanced in place.
                            list.ar[list.getSize()-1] = cur+1;
                        }
                    }

                } else if (tag.equals("PRE")) {
                    printBoth(margin, 0.0, 0.0);
                    // Fonts are pushed on fontAr and popped after </pre>. If COUR is not found
                    // (-1), the current font stays in use but is still restored.
                    ta0.fontAr.add(ta0.font);
                    ta1.fontAr.add(ta1.font);
                    int fonti = lowSetTextFont("COUR");
                    if (fonti > -1) {
                        ta0.font = fonti;
                        ta1.font = fonti;
                    }
                    // Scaling by 1/cBig here and by cBig after </pre> must stay reciprocal to
                    // return to the same size. 1/sqrt(1.5) is about 0.816.
                    size(ta0, 1/cBig, true);
                    size(ta1, 1/cBig, true);

                    //get lines until closing tag
                    //the first of \r or \n seen is used as the line ending
                    char tEol = ' ';
                    // This steps past the '>' of <pre>.
                    pos++;
    pre:            for (; pos < n; pos++) { 
                        ch = text.charAt(pos);
                        if (ch == '\r' || ch == '\n') {
                            // The first of \r or \n seen fixes the line ending and the other is
                            // ignored, so \r\n gives one break, not two.
                            if (tEol == ' ') tEol = ch;
                            if (tEol == ch) {
                                // An empty line gets a space so printBoth has something to print.
                                // With output and lastWord both empty it would not advance.
                                if (lastWord.length() == 0) lastWord.append(' ');
                                printBoth(margin, 0.0, 0.0);
                            }
                        } else if (ch == '\f') {
                            printBoth(margin, 0.0, 0.0);
                        } else if (ch == '\b') {
                        } else if (ch == '\t') {
                            // Tabs pad lastWord to the next multiple of 8 characters: length 3
                            // gets 5 spaces, and length 8 gets 8.
                            lastWord.append(String2.makeString(' ', 8 - 
                                (lastWord.length() % 8)));
                        } else if (ch == '<') {
                            if (String2.copy(text, pos, 6).toUpperCase().equals("</PRE>")) {
                                // pos ends on the '>' and the outer loop's pos++ steps past it.
                                // Without </pre>, the rest of the text is taken as preformatted.
                                pos += 5;
                                break pre;

                            } else if (String2.copy(text, pos, 4).toUpperCase().equals("<BR>")) {
                                pos += 3;
                                if (lastWord.length() == 0) lastWord.append(' ');
                                printBoth(margin, 0.0, 0.0);

                            } else {
                                //don't use other tags inside pre
                                String s = String2.copy(text, pos + 1, 11).toUpperCase();
                                // For tags that drawHTMLText acts on itself, the '<' is replaced
                                // by "<!LT>" and the rest is kept as text. Other tags stay in
                                // lastWord unchanged.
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
                    // Text after the last line ending is printed before size and font are
                    // restored.
                    printBoth(margin, 0.0, 0.0);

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
                    // The substring stops before the '>', so ch is set to '>' and the code below
                    // appends it.
                    ch = '>';
                    lastWord.append(text.substring(initPos, tPos)); 
                }
            }

            //not a handled tag
            if (tag.length() == 0) {

                if (ch == ' ') {
                    // A space with lastWord empty adds nothing, so a run of spaces breaks only
                    // once.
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
                        if (ta1.baseX > lineExtent8) { //too many chars

                            // A word wider than the line with nothing before it is printed alone,
                            // running past lineExtent8. lastWord is emptied so the word is not
                            // printed twice.
                            if (output.length() == 0) { //this word is longer than line: print off screen
                                output.append(lastWord.toString());
                                oldY0 = ta1.yLowBound;
                                oldY1 = ta1.yHighBound;
                                lastWord.setLength(0);
                                oldX0 = ta1.baseX;
                            }
                            printOutput(margin, oldX0, oldY1, oldY0);

                            //put the word on a new line
                            ta0.clone(ta1);
                            output.append(lastWord.toString());
                            lastWord.setLength(0);

                            lowHTML(output.toString(), ta1, false); //adds lastWord's width to ta1.baseX
                            // If the word is still too wide on a fresh line, it is printed at once
                            // and the next word starts another line.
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
                    lastWord.append(ch);	
                }                                

            } //end of if (tag.length() == 0)
        } //end of loop through next text/tag      

        //print what's left and undo the margin
        printBoth(margin, -margin, 0.0);
        // This is the straight-line distance from the start point to the final origin.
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

        double tHeight = textHeight8;
        double heightPx = tHeight / 8;
        int drawX, drawY;
        // The default textAngle of 1e300 is not near 0, so it takes the second branch. With the
        // default cos 1 and sin 0, the result is the same.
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
        // If the text holds any \n, \n breaks lines and every \r is dropped. Otherwise \r breaks
        // lines.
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
                ba.concat("&amp;");
            } else if (ch == '<') {
                ba.concat("&lt;");
            } else if (ch == '>') {
                ba.concat("&gt;");
            } else if (ch == lb) {
                ba.concat("<BR>");
            } else if (ch == '\n' || ch == '\r') {
            } else if (ch == '\t') {
                ba.add(' ');
            } else if (ch == '\b') {
            } else if (ch == '\f') {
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
        // '|' is removed and marks where the caret goes. "<b>|</b>" inserts "<b></b>" with the
        // caret at pos + 3. Without '|', the caret goes after the inserted text.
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
        // An out-of-range group or select returns "" instead of throwing, and insertEntity then
        // does nothing.
        if (group < 0 || group >= EntityGroupNames.length ||
            select < 0 || select >= Entity.c[group].length) return "";
        char ch = Entity.c[group][select];
        // A space in the table marks an undefined slot, except slot 0, which is the space entry
        // itself.
        if (select != 0 && // i.e., not space
            ch == ' ') return ""; //not defined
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
        return new JComboBox2(EntityGroupNames);
    }



}
