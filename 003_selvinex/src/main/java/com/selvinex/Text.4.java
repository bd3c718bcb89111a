package com.selvinex;

public class Text {

    /**
     * Turns one character into its ampersand-name form, or an empty string
     * if no form is found for it.
     */
    public static String unicodeToAmpname(char c) {
        if (c < 256) {
            if (c == 60) return "";          //drop <
            if (c == 62) return "";          //drop >
            if (c == 38) return "";          //drop &
            if (c == 160) return "";         //drop nbsp 
            return "" + c;
        }

        //is it a nice unicode character?
        int poso = "".indexOf(c);
        if (poso == -1)
            return "";
        int poss = "".lastIndexOf('&', poso - 1);
        if (poss == -1)
            return "";
        return String2.copy("", poss, poso - poss);
    }

}
