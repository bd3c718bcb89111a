/*
 * Color picker for comment text: lowSetColor converts the int color with Color2.intToName and
 * calls PDGraphComment.setTextColor.
 */
package com.selvinex;

public class PDGraphCommentTC extends ColorDialog {

    PDGraphComment pdGraphComment;

    public String lowSetColor(int color) {
        return pdGraphComment.setTextColor(Color2.intToName(color));
    }

    public PDGraphCommentTC(PDGraphComment pdGraphComment, int color) {
        super(pdGraphComment.coPlot, pdGraphComment, "pdGraphCommentTC.", "Graph Comment Text Color", color);
        this.pdGraphComment = pdGraphComment;
    }
}
