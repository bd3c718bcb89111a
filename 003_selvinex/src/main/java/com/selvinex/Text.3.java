package com.selvinex;

public class Text {

    /**
     * This converts an amp-style name into its embedded text form.
     *
     * @param s the name to be converted
     * @return if s is recognized as a name, its embedded form
     *   is returned, else s is returned
     */
    public static String ampnameToEmbedded(String s) {
        int sLength = s.length();
        if (s.startsWith("")) {
            return unicodeToEmbedded((char)String2.toInt(String2.copy(s, 2, sLength - 3))); 
        }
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
        String name = s.substring(2, sLength - 1);
        //'i' and 'j' are transformed to (char)30 and (char)31
        char firstCh = s.charAt(1);
        char leadCh = firstCh;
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


}
