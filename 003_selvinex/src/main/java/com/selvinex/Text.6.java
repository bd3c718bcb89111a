package com.selvinex;

/** This class draws HTML-style text with Font2 fonts. */
public class Text { 

    /** For sqrt(1.5), used in SMALL BIG tags. */
    final static double cBig = Math.sqrt(1.5);

    /** Where the text is drawn. */
    NPS nps = null;

    /** Used to draw the legend symbols. */
    Path path = null;

    /** The text fonts. */
    Font2[] font = new Font2[15];

    /** Passed to the fonts' draw and width methods. */
    boolean textSystemFonts = true;

    /** The text angle passed to the fonts' draw method. */
    double textAngle = 1e300;

    /** The endpoints of the line drawn by wideLine(). */
    int lineArX[] = new int[2];
    int lineArY[] = new int[2]; 

    /** The drawing name used by the DRAWINGNAME and FULLDRAWINGNAME tags. */
    String drawingName = "";

    /** The most recent error message. */
    String error = "";

    /** HTML scratch variables. */
    ArrayDouble tad = new ArrayDouble();

    /**
     * Walks aht once, handling plain characters and <tag> commands in order, and keeps all layout
     * state in att. With draw false nothing is drawn and no error is reported, but att still
     * advances exactly as in a drawing pass, so the same call can measure text. Pending plain text
     * collects in ahtsb and is printed at each space, control character, tag and at the end.
     */
    private void lowHTML(String aht, TextAtt att, boolean draw) {

        int ahti;    //scratch ai index
        StringBuffer ahtsb = new StringBuffer(); //scratch result for text to be printed
        String st = "";
        String parameter = "";
        double dparameter = 0;

        //the current tag, or "" if none
        String tag = "";
        // These mark the span of a text-replacing tag, from '<' through '>', that is swapped for
        // its expansion.
        int startTextAtt = 0, endTextAtt = 0;  //substring to be deleted for a DATE, time, DRAWINGNAME, / FULLDRAWINGNAME, SCALE, or SCALECM tag
        int aht8;  //scratch aht, length
        char chartmp;
        //initially set color
        if (draw && att.colorAr.getSize() > 0) 
            nps.setColor(nps.drawColorAs(att.colorAr.ar[att.colorAr.getSize() - 1]));
        if (draw && aht.equals("H17"))   
            System.err.println("lowHTML size=" + att.colorAr.getSize() +" color=" + 
                att.colorAr.ar[att.colorAr.getSize() - 1] + ":" + aht);
        aht8 = aht.length();

        for (ahti = 0; ahti < aht8; ahti++) {

            //start of a possible tag
            int aht8i = ahti;
            // aht8i keeps the tag start, because ahti moves to the '>' once a tag is found.
            chartmp = aht.charAt(ahti);

            //is the char part of an embedded tag ('<......>')?
            if (chartmp == '<') {
                //find the closing '>'
                endTextAtt=aht.indexOf('>', ahti+1); //from ahti+1 on
                // With no closing '>', tag stays empty, so the '<' falls through and is printed as
                // an ordinary character.
                if (endTextAtt != -1) {
                    // The tag text, including any parameter, is upper-cased, so tag names match in
                    // any case.
                    st = aht.substring(aht8i+1, endTextAtt).toUpperCase(); //just the tag's substring

                    //find any parameter
                    ahti = endTextAtt;   //so end result is after end of tag
                    int tempi = st.indexOf('=');
                    if (tempi >= 0) {
                        tag = st.substring(0, tempi);
                        parameter = st.substring(tempi+1, st.length());
                        dparameter = String2.toDouble(parameter);
                    } else {
                        tag = st;
                        parameter = "";
                        // 1e300 marks a missing parameter. Parameter checks treat anything >=
                        // 1e295 as missing.
                        dparameter = 1e300;
                    }
                    // Only the ends are trimmed. The LEGEND tags below rely on the inner space in
                    // names such as "LEGENDLINE ".
                    tag = tag.trim();
                } else tag=""; 
            } else tag="";  //if (chartmp == '<')

            if (tag.length() > 0) {

                //since processing a tag, print any and start sb over
                if (ahtsb.length() > 0) {
                    // Pending text is printed before the tag's state change, so the change affects
                    // only text that follows the tag.
                    printString(att, ahtsb.toString(), draw);
                    ahtsb.setLength(0);
                }               

                //handle a tag; fix sb, tag, ahti, aht8;
                //escape characters   
                if (tag.equals("!AMP")) {
                    // The escape tags clear tag and set chartmp, so the character drops into the
                    // plain-text branch below and is never read as markup.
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

                    // FRAC shrinks by 0.625 here and FRAC3 expands by 1/0.625, which restores the
                    // size. For example, cap 8 becomes 5 and then 8 again.
                    if (tag.equals("FRAC1"))
                        expand(att, 0.625);
                    // ATOP1 pushes two marks: ATOP2 unMarks one to start the bottom part under the
                    // top, and ATOP3 unMarks the other to find the line's left end. The up() steps
                    // that survive the unMarks (+0.5, -1.5, +1.5, -0.5) sum to zero, so text after
                    // ATOP3 returns to the starting baseline.
                    up(att, 0.5);
                    mark(att);
                    mark(att);
                    up(att, 0.3);
                } else if (tag.equals("ATOP2") || tag.equals("FRAC2") || 
                    tag.equals("OVER2")) {

                    // atopX records where the top part ended. ATOP3 keeps the wider of top and
                    // bottom.
                    att.atopX = att.baseX;
                    unMark(att, draw);
                    up(att, -1.5);

                } else if (tag.equals("ATOP3") || tag.equals("FRAC3") || 
                    tag.equals("OVER3")) {

                    // widest of top or bottom
                    if (att.atopX > att.baseX)
                        att.baseX = att.atopX;
                    up(att, 1.5);
                    double asx = att.baseX;
                    double asy = att.baseY;
                    att.where(att.baseX, att.baseY);
                    // wideLine() reads its two endpoints from lineArX/lineArY. They are
                    // iWhereX/iWhereY divided by 8, with integer division truncating.
                    lineArX[0] = att.iWhereX / 8; lineArY[0] = att.iWhereY / 8;
                    unMark(att, draw);
                    // Only OVER3 and FRAC3 draw the dividing line. ATOP3 stacks the two parts
                    // without one.
                    if (draw && (tag.equals("OVER3") || tag.equals("FRAC3"))) {
                        att.where(att.baseX, att.baseY);
                        lineArX[1] = att.iWhereX / 8; lineArY[1] = att.iWhereY / 8;
                            wideLine(wideLineWidth(att.cap, att.bLevel));    //to draw
                    }
                    // After unMark moved the position back to the left edge, restoring the saved
                    // point makes the following text start past the wider part.
                    att.baseX = asx;
                    att.baseY = asy;
                    up(att, -0.5);
                    if (tag.equals("FRAC3"))
                        expand(att, 1/0.625);

                } //else if (tag.equals("ATOP3") || ... 
                else if (tag.equals("B") || tag.equals("STRONG")) {
                    att.bLevel++;
                } else if (tag.equals("/B") || tag.equals("/STRONG")) {
                    att.bLevel--;

                } else if (tag.equals("BIG")) {
                    // BIG and SMALL scale by sqrt(1.5), about 1.2247. A pair of them cancels, and
                    // two nested BIG tags give exactly 1.5.
                    size(att, cBig, true);
                } else if (tag.equals("/BIG")) {
                    size(att, 1/cBig, true);
                } else if (tag.equals("SMALL")) {
                    size(att, 1/cBig, true); 
                } else if (tag.equals("/SMALL")) {
                    size(att, cBig, true); 

                } else if (tag.equals("CODE") || tag.equals("KBD") || tag.equals("TT")) {
                    // CODE/KBD/TT share fontAr with FONT. Any closing font tag pops the most
                    // recent push, whatever tag opened it.
                    att.fontAr.add(att.font);
                    int fi = lowSetTextFont("COUR");
                    // The old font is pushed even when COUR is not found (-1), so the matching
                    // close tag still pops one entry.
                    if (fi > -1) att.font = fi;
                } else if (tag.equals("/CODE") || tag.equals("/KBD") || tag.equals("/TT")) {
                    if (att.fontAr.getSize() > 0) {
                        att.font = att.fontAr.pop(); 
                    } else {
                        // Unbalanced tags are reported only when drawing, so a measuring pass over
                        // the same text stays silent.
                        if (draw) unexpected("<" + tag + ">");
                    }

                } else if (tag.equals("COLOR")) {
                    // The COLOR parameter is rounded to an int and pushed onto colorAr. The top
                    // entry is the current text color.
                    int rgb = Math2.roundi(dparameter);
                    if (draw) nps.setColor(nps.drawColorAs(rgb));
                    att.colorAr.add(rgb);
                } else if (tag.equals("/COLOR")) {
                    // The bottom colorAr entry is the base color and is never popped.
                    if (att.colorAr.getSize() > 1) { //leave one on list
                        att.colorAr.pop(); //remove the most recent
                        nps.setColor(nps.drawColorAs(att.colorAr.ar[att.colorAr.getSize() - 1]));
                    } else {
                        if (draw) unexpected("</COLOR>");
                    }

                } else if (tag.equals("DATE")) {
                    // Text-replacing tags (DATE, DRAWINGNAME, FULLDRAWINGNAME, SCALE, SCALECM,
                    // TIME) splice their text into aht over the whole span from '<' through '>'.
                    // ahti is then rewound to the tag start, and chartmp becomes the first
                    // replacement character. tag is cleared so that character is handled as plain
                    // text below. aht8 must be reset because aht changed length. The loop's ahti++
                    // then scans the rest of the replacement as ordinary input.
                    startTextAtt = aht8i;
                    aht = String2.replace(aht, startTextAtt, endTextAtt-startTextAtt+1,
                        Format.standardCurrentDate());
                    ahti = startTextAtt;
                    chartmp = aht.charAt(ahti);
                    tag = "";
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
                    if (dparameter >= 1e295 && draw)
                        badParameter("<EXPAND=?>");
                    // Zero and negative factors are ignored, so they cannot collapse or invert the
                    // text size.
                    if (!(dparameter <= 0)) {
                        expand(att, dparameter);
                    }

                } else if (tag.equals("FLIP")) {
                    // flipLevel and iLevel are nesting counts. Glyphs are flipped or italic while
                    // the count is above zero.
                    att.flipLevel++;
                } else if (tag.equals("/FLIP")) {
                    if (att.flipLevel > 0) {
                        att.flipLevel--;
                    } else {
                        if (draw) unexpected("</FLIP>");
                    }

                } else if (tag.equals("FONT")) {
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
                    // BAR records where the line starts, at the current x and one cap above the
                    // baseline, together with its width. /BAR draws from the current x back to
                    // that start.
                    att.barX8.add(att.baseX);
                    att.barY8.add(att.baseY + 1.0*att.cap);  //widest barHeight
                    att.barWidth.add(wideLineWidth(att.cap, att.bLevel));
                } else if (tag.equals("/BAR")) {
                    if (att.barX8.getSize() > 0) {
                        // The Y, X and width stacks are popped together so they stay the same
                        // size. Popping happens even when not drawing, which keeps nesting
                        // balanced in a measuring pass.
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
                    att.iLevel++;
                } else if (tag.equals("/I") || tag.equals("/CITE") || tag.equals("/EM")) {
                    if (att.iLevel > 0) {
                        att.iLevel--;
                    } else {
                        if (draw) unexpected("<" + tag + ">");
                    }
                } else if (tag.equals("INT1")) {
                    // INT1 prints '5' from the GREEK font at 1.5 times size as the integral sign
                    // and restores the font and size afterwards. It then marks the position and
                    // starts the lower limit as a subscript.
                    expand(att, 1.5);
                    int ttt2 = att.font;
                    int zzz = lowSetTextFont("GREEK");
                    if (zzz > -1) att.font = zzz; 
                    printString(att, "5", draw); 
                    att.font = ttt2;
                    expand(att, 1/1.5);
                    mark(att);
                    // The lower limit is tucked 0.3 cap back under the sign.
                    att.baseX -= 0.3*att.cap;
                    up(att, -.4);
                    sub(att);
                } else if (tag.equals("INT2")) {
                    unSub(att, draw);
                    // intX records where the lower limit ended. INT3 continues from the wider of
                    // the two limits.
                    att.intX = att.baseX;
                    unMark(att, draw);
                    up(att, .9); 
                    sup(att);
                } else if (tag.equals("INT3")) {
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
                    // The mark lets SUBSUP2 return to the same x, so subscript and superscript
                    // start aligned. subSupX keeps the subscript's end for SUBSUP3.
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
                    // Two marks are pushed: UNDEROVER2 unMarks one to place the lower limit and
                    // UNDEROVER3 the other to place the upper limit. expand(2) enlarges the main
                    // symbol, and UNDEROVER2's expand(0.5) restores the size.
                    mark(att); 
                    mark(att);
                    expand(att, 2);
                } else if (tag.equals("UNDEROVER2")) {
                    expand(att, 0.5);
                    att.underOverX = att.baseX;
                    unMark(att, draw);
                    right(att, 0.2);  
                    up(att, -1.1); 
                    sub(att);
                } else if (tag.equals("UNDEROVER3")) {
                    unSub(att, draw);
                    // underOverX keeps the widest of the symbol and its limits. UNDEROVER4
                    // continues from there.
                    if (att.baseX > att.underOverX)  
                        att.underOverX = att.baseX;
                    unMark(att, draw);
                    right(att, 0.2);
                    up(att, 1.1); 
                    sup(att);
                } else if (tag.equals("UNDEROVER4")) {
                    unSup(att, draw);
                    up(att, -1.1);
                    if (att.underOverX > att.baseX)
                        att.baseX = att.underOverX;

                } else if (tag.startsWith("LEGENDBACKGROUND ")) {
                    //get parameters   0 width; 1 backgroundColor; 2 baseline
                    int ntad = tad.resetWithSpaceEquals(st);
                    // Legend numbers are parsed from the whole tag text st. Too few numbers, or
                    // any value equal to 1e300, rejects the tag, and then nothing is drawn and
                    // baseX does not move.
                    if (ntad >= 3 && tad.indexOf(1e300, 0) < 0) {
                        // Legend width is given in quarter caps. For example, width 2 with cap 8
                        // gives 4*2*8 = 64.
                        double legendWidth8 = 4 * tad.ar[0] * att.cap;
                        if (draw) {
                            path.setBackgroundColor(
                                nps.drawColorAs(Math2.roundi(tad.ar[1])));
                            path.newPath();
                            // The box runs from 0.125 cap below to 1.125 cap above the given
                            // baseline offset, so it is 1.25 cap tall.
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
                            // Path drawing may leave another color set on nps, so the current text
                            // color (top of colorAr) is restored.
                            nps.setColor(nps.drawColorAs(att.colorAr.peek(-1)));
                        }
                        // baseX advances whether or not drawing, so measured and drawn widths
                        // agree.
                        att.baseX += legendWidth8;
                    } else {
                        if (draw) badParameter("<LegendBackground>\n(3 numbers: " +
                            tad.toPrintToAbleString() + ")");
                    }

                } else if (tag.startsWith("LEGENDFILL ")) {
                    //get parameters
                    int itad = tad.resetWithSpaceEquals(st);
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
                    if (itad >= 9 && tad.indexOf(1e300, 0) < 0) {
                        double legendWidth8 = 4 * tad.ar[0] * att.cap;
                        if (draw) {
                            // Optional values default to a marker background of -1 and a baseline
                            // offset of 0. tad is parsed fresh for each tag, so these defaults do
                            // not carry over.
                            if (itad == 9) {tad.add(-1); itad++; }
                            if (itad == 10) {tad.add(0); itad++; }
                            path.setMarkerColor(nps.drawColorAs(Math2.roundi(tad.ar[5])));
                            path.setMarkerFont(Math2.roundi(tad.ar[6]));
                            path.setMarkerType(Math2.roundi(tad.ar[7]));
                            path.setMarkerSizeDbl(tad.ar[8]); 
                            // Half the marker size insets the line ends so each end marker sits
                            // inside the legend width.
                            double markerSize8 = nps.userSizeToSize8XD(tad.ar[8])/2;
                            path.setMarkerBackgroundColor(nps.drawColorAs(Math2.roundi(tad.ar[9])));
                            path.newPath();
                            int lineColori = Math2.roundi(tad.ar[1]);
                            // A negative line color means no line: a single marker is drawn at the
                            // center instead.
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
                        // With only 5 numbers, -1 is inserted at index 2 as the background color,
                        // so color, lineWidth and wLines stay at indices 3 to 5.
                        if (itad == 5) {tad.insert(2, 1, false); tad.set(2, -1); }
                        double legendWidth8 = 4 * tad.ar[0] * att.cap;
                        if (draw) {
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
                            att.where(x2, att.baseY + att.cap + cap2 * .6);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            path.draw(8);
                            path.newPath(); //whiskerL
                            att.where(x2, att.baseY);
                            path.moveTo(att.iWhereX, att.iWhereY); 
                            att.where(x2, att.baseY - cap2 * .6);
                            path.lineTo(att.iWhereX, att.iWhereY);
                            path.draw(8);
                            // Whisker caps are drawn only when the sixth number reads as true.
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
                        // The wind barb's tick size is fixed at 0.7 cap.
                        double capX = att.cap*.7;
                        if (draw) {
                            path.setLineColor(nps.drawColorAs(Math2.roundi(tad.ar[1])));
                            path.setLineType(0);
                            path.setLineWidthDbl(tad.ar[2]);
                            path.newPath();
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
                    mark(att);
                } else if (tag.equals("/MARK")) {
                    unMark(att, draw);

                } else if (tag.equals("OV")) {
                    // Between OV and /OV characters are collected, not printed. Only the outermost
                    // OV resets the maxima.
                    if (att.ovLevel == 0) {
                        //init to 0
                        att.ovWidthMax = 0.0;
                        att.ovHeightMax = 0;
                    }
                    att.ovLevel++;
                } else if (tag.equals("/OV")) {
                    // Only the outermost /OV draws. Each collected character is centered in the
                    // widest one, and baseX then advances once by that widest width. For example,
                    // with cap 8, widths 0.6 and 0.4 give the narrow character an offset of
                    // 8*(0.6-0.4)/2 = 0.8 and an advance of 4.8.
                    if (att.ovLevel == 1) {
                        //print the characters
                        int origFont = att.font;
                        // ovFont, ovChar and ovWidth are pushed together and popped together, so
                        // they always have equal sizes. They are emptied even when not drawing.
                        while (att.ovFont.getSize() > 0) {
                            int ovf = att.ovFont.pop();
                            char ovc = att.ovChar.pop();
                            double ovw = att.ovWidth.pop();
                            if (draw && getTextFontActive(ovf)) {
                                //fudge the height to compensate for some chars with cap not being full height
                                double fudge = 0;  
                                // Characters coded 22 or below are raised. The raise is cap/3 when
                                // another overlaid character reached a height above 170, otherwise
                                // cap/10.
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
                        att.baseX += att.cap * att.ovWidthMax;  //update for next char
                        // The font is restored because the overlay may have collected characters
                        // in several fonts.
                        att.font = origFont;
                        att.ovLevel--;
                    } else if (att.ovLevel > 0) {
                        // Nested OV only decrements the count. Their characters join the outer
                        // overlay.
                        att.ovLevel--;
                    } else {
                        if (draw) unexpected("</OV>");
                    }

                } else if (tag.equals("OVERLINE") || tag.equals("SQRT")) {
                    int pff = att.font; 
                    if (tag.equals("SQRT")) {
                        //SQRT uses greek font's '#'
                        int zzz = lowSetTextFont("GREEK");
                        if (zzz > -1) att.font = zzz;
                        // SQRT prints '#' from the GREEK font first, so the overline starts right
                        // after the radical sign.
                        printString(att, "#", draw); 
                        att.font = pff;
                    } 
                    //overline (horizontal line above everything)  
                    //or square root (this puts line above and another line adjacent to #)
                    att.overlineX8.add(att.baseX);
                    // The overline sits 1.25 cap above the baseline.
                    att.overlineY8.add(att.baseY + 1.25 * att.cap); 
                    att.overlineWidth.add(wideLineWidth(att.cap, att.bLevel));

                } else if (tag.equals("/OVERLINE") || tag.equals("/SQRT")) {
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
                    if (dparameter >= 1e295) {
                        if (draw) badParameter("<RT=?>");
                    } else {
                        // RT moves by parameter times cap. A negative value moves left.
                        att.baseX += dparameter*att.cap;
                    }

                } else if (tag.equals("SCALE")) {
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
                    if (dparameter >= 1e295) {
                        if (draw) badParameter("<SIZE=?>");
                    }
                    if (!(dparameter <= 0)) {
                        size(att, dparameter, true);
                    }

                } else if (tag.equals("STRIKE")) {
                    att.strikeX8.add(att.baseX);
                    // The strike line sits at half a cap.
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
                    att.uX8.add(att.baseX);
                    // The underline sits 0.3 cap below the baseline.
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

            // tag is also empty after an escape or a replacing tag, so chartmp is handled here as
            // plain text.
            if (tag.length() == 0) {
              //non-formatting command chars
              if (att.ovLevel > 0) {
                  //add to overlay list
                  att.ovFont.add(att.font);
                  att.ovChar.add(chartmp);
                  double cwd = font[att.font].width(textSystemFonts, 
                      "" + chartmp, att.cap / 8.0, att.bLevel, att.iLevel > 0);
                  att.ovWidth.add(cwd);
                  att.ovWidthMax = Math.max(att.ovWidthMax, cwd);
                  // Heights are taken only for characters above 22 in active fonts. Lower codes
                  // are placed with the fudge offset instead.
                  if (chartmp > 22 && getTextFontActive(att.font)) {
                      att.ovHeightMax = Math.max(att.ovHeightMax, 
                          font[att.font].charHiY(att.bLevel, chartmp));
                  }
              } else if (chartmp < 32) {
                  // A control character (below 32) flushes pending text and is then printed on its
                  // own.
                  if (ahtsb.length() > 0) 
                      printString(att, ahtsb.toString(), draw);
                  ahtsb.setLength(0);
                  printString(att, "" + chartmp, draw);    //flush
              } else {
                //print and set chart in sb
                ahtsb.append(chartmp);
                // Text is printed word by word, each piece ending with its space.
                if (chartmp == ' ') {
                    printString(att, ahtsb.toString(), draw);
                    ahtsb.setLength(0);
                }
              }
            }
        }  

        // Text left after the last space or tag is flushed here.
        if (ahtsb.length() > 0) {
            printString(att, ahtsb.toString(), draw);
        }

        //draw the barX, overlineX, strikeX and uX
        if (draw) {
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

}
