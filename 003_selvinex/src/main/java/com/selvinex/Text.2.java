package com.selvinex;

public class Text {

    /** Returns the embedded form of c. */
    public static String unicodeToEmbedded(char c) {
        if (c < 128) {
            if (c == '<') return "";
            if (c == '>') return "";
            if (c == '&') return "";
            return c + "";
        } else {
            // find c in the lookup table
            int po = "".indexOf(c);
            if (po == -1) 
                return "" + (int)c + "";
            //offset to end
            int po2 = "".indexOf('&', po + 1);
            if (po2 == -1) 
                return "" + (int)c + "";
            //copy string between the two offsets
            return expandEmbedded( 
                String2.copy("", po + 1, po2 - (po + 1)));
        }
    }
    

}
