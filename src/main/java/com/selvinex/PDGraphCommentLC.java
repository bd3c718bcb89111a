/*
 * Color picker for comment lines: lowSetColor converts the int color with Color2.intToName and
 * calls PDGraphComment.setLineColor.
 */
package com.selvinex;

public class PDGraphCommentLC extends ColorDialog {

    PDGraphComment pdGraphComment;

    public String lowSetColor(int color) {
        return pdGraphComment.setLineColor(Color2.intToName(color));
    }

    public PDGraphCommentLC(PDGraphComment pdGraphComment, int color) {
        super(pdGraphComment.coPlot, pdGraphComment, "pdGraphCommentLC.", "Graph Comment Line Color", color);
        this.pdGraphComment = pdGraphComment;
    }
}
