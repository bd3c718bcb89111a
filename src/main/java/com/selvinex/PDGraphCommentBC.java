/*
 * Color picker for a comment background: lowSetColor converts the int color with Color2.intToName
 * and calls PDGraphComment.setBackgroundColor.
 */
package com.selvinex;

public class PDGraphCommentBC extends ColorDialog {

    PDGraphComment pdGraphComment;

    public String lowSetColor(int color) {
        return pdGraphComment.setBackgroundColor(Color2.intToName(color));
    }

    public PDGraphCommentBC(PDGraphComment pdGraphComment, int color) {
        super(pdGraphComment.coPlot, pdGraphComment, "pdGraphCommentBC.", "Graph Comment Background Color", color);
        this.pdGraphComment = pdGraphComment;
    }
}
