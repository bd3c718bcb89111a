package com.selvinex;

public class Text {

    NPS nps = null;
    Path path = null;
    Font2[] font = new Font2[15];
    boolean textSystemFonts = true;
    int textColor = 0;
    int textFont = -1;
    double textHeight8 = defaultTextHeight8;
    double textAngle = 1e300;
    double textAngleCos = 1; //corresponding to textAngle
    double textAngleSin = 0; //corresponding to textAngle
    int textHAlign = 0;
    int textVAlign = 3;
    int textWeight = 1;
    StringBuffer output = new StringBuffer();

    int lineArX[] = new int[2]; //temp
    int lineArY[] = new int[2];

    int lineWeight[] = {4, 8, 16};
    String drawingName = "";
    String error = "";

    /** 
     * This "compiles" a String (a string with &amp;xxx;'s) to an "embedded" form for later quick display 
     * by drawEmbeddedText().
     */
    public String toEmbedded(String s) {

        // The buffer is shared by every call and is cleared here, so each result is taken with
        // toString() before the next call.
        output.setLength(0);
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);

            //deal with the simple cases
            if (ch <= 127) {
                if (ch == '&') {
                    int po1 = s.indexOf(';', i + 1);
                    // Only a ';' within 20 characters of the '&' is treated as ending an entity.
                    // Otherwise the '&' is copied as-is.
                    if (po1 != -1 && po1 <= i + 20) {

                        //there is something that might be a &xxx;. See if it is recognized
                        String testS = String2.copy(s, i, po1 - i + 1);
                        String newS = ampnameToEmbedded(testS);
                        output.append(newS);
                        // The loop's i++ then moves past the ';'.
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
        return n >= 0 && n < 15 && font[n] != null && font[n].active();
    }

    public boolean loadFont(int tn, String name) {
        if (tn >= 0 && tn < 15) {
            // A slot's Font2 is created once and reused by later loads. A failed load leaves
            // textFont unchanged.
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

    public int setTextFont(String name) {
        //returns the font slot used, or -1 if the font couldn't be loaded.

        //if it is already loaded, return that one
        name = name.toLowerCase();
        int avail = -1;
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
        // On success loadFont() also makes this the current font.
        if (loadFont(avail, name))
            return avail;
        else
            return -1;
    }

    int lowSetTextFont(String name) {
        //load the font, then restore the current textFont
        int oldTextFont = textFont;
        int newTextFont = setTextFont(name);
        // textFont is restored even when loading failed.
        textFont = oldTextFont;
        return newTextFont;
    }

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

    public void setTextHeight8(double d) { textHeight8 = Math2.minMax(1, 2.5e8, d); }
    public double getTextHeight8() { return textHeight8; }

    //weight is 0, 1, or 2 (an index into lineWeight); other values are ignored.
    void setTextWeight(int n) {
        // Values outside 0..2 leave the weight unchanged.
        if (n < 0 || n > 2)
            return;
        textWeight = n;
    }
    int getTextWeight() { return textWeight; }

    public void setTextAngle(double d) {
        // Any angle of 1e295 or more counts as 0. The field starts at 1e300, which no argument can
        // equal after this mapping, so the first call always computes cos and sin.
        if (d >= 1e295) d = 0;   
        if (d == textAngle)
            return;
        textAngle = d;

        //calculate corresponding values for faster operation
        if (Math2.almost0(textAngle)) {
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
        // Shifts baseY so the middle of the cap stays put. For cap 10 and factor 2, baseY rises 5,
        // the cap becomes 20, then baseY falls 10, a net fall of 5.
        att.baseY += att.cap / 2;
        att.setCap(att.cap * factor, false);
        att.baseY -= att.cap / 2;
        att.setBounds();
    }

    private int wideLineWidth(double cap, int weight) {
        // Weight is clamped to 0..2. For cap 512 and weight 1 the width is 512*8/1024 = 4.
        return Math2.roundi(cap * lineWeight[Math2.minMax(0, 2, weight)] / 1024.0);
    }

    private void wideLine(int width) {
        // Widths that round to 0 are still drawn 1 wide.
        nps.drawWidePolyline(lineArX, lineArY, 2, Math.max(1, width));
    }

    private void mark(TextAtt att) {
        att.markX.add(att.baseX);
        att.markY.add(att.baseY);
    }

    private void unMark(TextAtt att, boolean reportError) {
        // markX and markY are pushed and popped together, so they stay the same size.
        if (att.markX.getSize() > 0) {
            att.baseX = att.markX.pop();
            att.baseY = att.markY.pop();
        } else if (reportError) {
            unexpected("</MARK>");
        }
    }

    private void size(TextAtt att, double factor, boolean tf) {
        att.setCap(factor * att.cap, tf);
    }

    //subscript: shift down and shrink; -1 on the subsup stack marks a sub
    private void sub(TextAtt att) {
        att.baseY -= att.cap / 3;
        att.setCap(att.cap / 1.5, true);
        att.subsup.add(-1);
    }

    private void unSub(TextAtt att, boolean reportError) {
        // The cap must be restored before shifting. sub() moved down by cap/3 of the larger cap,
        // e.g. cap 12 moves down 4 and becomes 8, so this restores 12 and moves up 4.
        att.setCap(att.cap * 1.5, false);
        att.baseY += att.cap / 3;
        att.setBounds();
        // An empty stack skips the pop. A mismatched entry is still popped. Cap and baseY change
        // even when the tag is unexpected.
        if ((att.subsup.getSize() <= 0 || att.subsup.pop() != -1) && reportError)
            unexpected("</SUB>");
    }

    //superscript: shift up and shrink; 1 on the subsup stack marks a sup
    private void sup(TextAtt att) {
        att.baseY += att.cap * 0.6;
        att.setCap(att.cap / 1.5, true);
        att.subsup.add(1);
    }

    private void unSup(TextAtt att, boolean reportError) {
        // Restore the cap first, as in unSub(). For cap 10, sup() moved up 6 and shrank to 6.67,
        // so this restores 10 and moves down 6.
        att.setCap(att.cap * 1.5, false);
        att.baseY -= att.cap * 0.6;
        att.setBounds();
        if ((att.subsup.getSize() <= 0 || att.subsup.pop() != 1) && reportError)
            unexpected("</SUP>");
    }

    private void up(TextAtt att, double d) {
        att.baseY += d * att.cap;
        att.setBounds();
    }

    private void right(TextAtt att, double d) {
        att.baseX += d * att.cap;
        att.setBounds();
    }

    //advances baseX past s; draws it only if draw is true
    private void printString(TextAtt att, String s, boolean draw) {
        double width = font[att.font].width(textSystemFonts, s, att.cap / 8, att.bLevel, att.iLevel > 0);
        att.where(att.baseX, att.baseY);
        if (draw)
            font[att.font].draw(att.bLevel, s, att.iWhereX, att.iWhereY, att.cap / 8, textAngle,
                att.cos64, -att.sin64, textSystemFonts, att.iLevel > 0, att.flipLevel > 0);
        // baseX advances whether or not the text is drawn, so draw=false only measures.
        att.baseX += att.cap * width;
    }
}
