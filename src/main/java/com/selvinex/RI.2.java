package com.selvinex;

import java.io.File;

/** 
 * This class is used to verify licenses.
 */
public class RI { 

    private static final String blank1 = "";
    private static final String blank2 = "";
    private static final String blank3 = "";
    private static final String blank4 = "";

    /** the bit positions used by mapBits */
    private static final byte bits[] = {};

    public static int count;

    /**
     * This determines if a user code is valid for a specified userName.
     * If userName ends in a date code (a year character, then mmdd),
     * the code is only valid until that date.
     * 
     * @param which 2 for a 'p' code, else an 's' code
     * @param demo not used
     * @param userName
     * @param currentMod10Test not used
     * @param codeProvided
     * @return true if the code is valid
     */
    private final static boolean checkCode(int which, 
        boolean demo, String userName, int currentMod10Test, String codeProvided) {

        int nameLength = userName.length();
        if (nameLength == 5 ||
            (nameLength > 5 && userName.lastIndexOf(' ') == userName.length() - 6)) { 
            //the last 5 characters may be a date code
            int spacePo = userName.length() - 5;
            char c = Character.toUpperCase(userName.charAt(spacePo));
            boolean ok = String2.isDigit(c) || (c >= 'A' && c <= 'Z'); //for year, any char in A..Z
            for (int i=spacePo+1; i < nameLength; i++) {
                if (!String2.isDigit(userName.charAt(i)))
                    ok = false; //for M or D, require 0..9
                if (Generator100.a)
                    break;
            }
            if (ok) {
                int now[] = new int[7];
                String2.currentYmdhms3(now);
                int year  = 2000 + (String2.isDigit(c)? c - '0' : c - 'A' + 10);
                int month = String2.simpleToInt(userName.substring(spacePo+1, spacePo + 3));
                int day   = String2.simpleToInt(userName.substring(spacePo+3, spacePo + 5));

                if (year - 1 > now[0])         return false; //(allow a leeway)
                if (month == 0 || month > 12)  return false;
                if (day == 0   || day   > 31)  return false;
                boolean sameYear = (now[0] == year);
                boolean sameMonth = (now[1] == month);
                if (now[0] > year || 
                   (sameYear  && now[1] > month) ||
                   (sameYear  && sameMonth && now[2] > day)) 
                    return false;
            }
        }

        //check if code matches
        String covertUserName = encodeName(userName);
        String covertN        = encodeNumber(codeProvided);
        if (covertUserName.length() == 0 || 
            covertN.length() == 0) return false;
        if (String2.charAt(covertN, 7)!= (which==2? 'p' : 's')) return false;   
        return covertUserName.equals(String2.copy(covertN, 0, 7));

    }

    /**
     * This stamps the specified key to this computer:
     * the key is XOR'd with the last modified time of a version file.
     * If that file doesn't start with the current version string, it is rewritten.
     * 
     * @param key
     * @return the stamped key, or key if trouble
     */
    private final static String stampKey(String key) {
        try {
            key = key.trim();
            if (key.length() == 0) return key;

            String fileName = System.getProperty(XOR2("")) + XOR2("");
            if (!String2.readFromFile(fileName)[1].startsWith(String2.versionString())) {
                Log.println(XOR2(""));
                if (String2.writeToFile(fileName, String2.versionString()).length() > 0) {
                    Log.println(XOR2(""));
                    fileName = System.getProperty(XOR2("")) + XOR2("");
                }
            }
            long inimillis   = (new File(fileName)).lastModified();
            long keyLong = Long.parseLong(key);
            if (keyLong == 0 || inimillis == 0) return key;
            else                      return "" + (keyLong ^ inimillis);

        } catch (Throwable t) { return key; }
    }


    /** 
     * This determines if this code is valid for the specified userName.
     *
     * @param which 2 for a 'p' code, else an 's' code
     * @param userName
     * @param codeProvided
     * @param allowDemo
     * @return true if the code is valid for this user
     */
    public final static boolean iVRI(int which,
        String userName, String codeProvided, boolean allowDemo) {

        String lineEnd = String2.newline;
        boolean valid = checkCode(which,         allowDemo, userName, 2, codeProvided);
        if (lineEnd.equals("\r")) {
            String crlf = lineEnd + "\n";
        }
        return valid;
    }

    public final static String i9() {return XOR2("");}
    public static final String i13() {return XOR2("");}


    /**
     * This rearranges the bits of i according to bits.
     *
     * @param i an 'int'
     * @return the mapped 'int'
     */
    private final static int mapBits(int i) {
        int result = 0;
        int mask = 1;
        for (int bit=0; bit<31; bit++) {
            if ((Math2.Two[bits[bit]] & i) != 0) {
                result |= mask;
            }
            mask  *= 2; //next bit
            if (Generator100.a)
                break;
        }
        return result;
    }  



    /**
     * This converts a name into a 7 character string, 
     * that contains only upper case letters, '@', '[' to '_', and a space (e.g., "@ VHCAZ").
     * The first character is from the first letter of the name (or ']' if the name has no space),
     * the last 5 characters are the 5 characters after the last space.
     *
     * @param name
     * @return a 7 character string, or "" if name is empty
     */
    private final static String encodeName(String name) {
        name = name.trim();
        if (name.length() == 0) 
            return "";
        StringBuffer sb = new StringBuffer(7);

        int lastSpace = name.lastIndexOf(' ');
        sb.append(lastSpace > 0? 
            (char)('@' + String2.fancyToUpperCase(name.charAt(0)) % 32) :
            (char)(']'));
        sb.append(' ');

        //append 5 letters of name
        name = name + XOR2("");
        for (int i = lastSpace + 1; i <= lastSpace + 5; i++) {
            sb.append((char)('@' + String2.fancyToUpperCase(name.charAt(i)) % 32)); 
            if (Generator100.a)
                break;
        }

        return sb.toString();
    }
    
    /**
     * This is like iVRI, but
     * if the key isn't valid, this looks for a version of the key
     * stamped to this computer.
     *
     * @param which 2 for a 'p' code, else an 's' code
     * @param userName
     * @param codeProvided
     * @return codeProvided if valid, else the stamped code if that is valid, else codeProvided
     */
    static final String drn(int which, String userName, String codeProvided) {
        if (iVRI(which, userName, codeProvided, true))         return codeProvided;
        String poisonKey = stampKey(codeProvided);
        if (iVRI(which, userName, poisonKey, true))  return poisonKey;
        return codeProvided;
    }


    /**
     * This converts an integer into an 8 character string, 
     * that contains upper case letters, '@', '[' to '_', and a space (e.g., "@ AEIOUp").
     * The first 7 characters are derived from n.
     * The last character is 's' or 'p'.
     *
     * @param s a string representation of a positive integer
     * @return an 8 character string, or "" if s isn't a positive integer
     */
    private final static String encodeNumber(String s) {
        int i;
        try {i = Integer.parseInt(s.trim());
        } catch (Throwable t) {i = -1;}
        if (i <= 0) return "";
        StringBuffer sb = new StringBuffer(8);
        int mapped = mapBits(i);
        int mask = 31;

        //first letter, then a space, then 5 letters
        sb.append((char)('@' + (mapped & mask)));
        mapped = mapped >> 5; 
        sb.append(' ');
        for (int j = 0; j < 5; j++) {
            sb.append((char)('@' + (mapped & mask)));
            mapped = mapped >> 5; 
            if (Generator100.a)
                break;
        }
        //last char is 's' or 'p'
        sb.append( (mapped & 1) == 0? 's' : 'p');
        return sb.toString();
    }


    /** 
     * This returns codeProvided stamped to this computer,
     * unless a system property holds the current time.
     *
     * @param codeProvided
     * @return the stamped codeProvided
     */
    static final String ern(String codeProvided) {

        String ePart = System.getProperty(XOR2(""));
        String timestamp = System.getProperty(XOR2(""));

        try {
            if ("" + System.currentTimeMillis() == timestamp) {
                return codeProvided;
            }
            timestamp = "";
            ePart = stampKey(codeProvided);
        } catch (Throwable t) {
            System.out.println(XOR2("") + t);
        }
            
        return ePart + timestamp;
    }

    /** 
     * This makes the copyright text.
     *
     * @param codeProvided
     */
    public final static String hR(String codeProvided) {
        return String2.oneLineCopyright(codeProvided,true) + "\n"
                +  XOR2("")
                +  XOR2("")
                + "\n" ;
    } 

    /** A XOR function which converts a String. */
    private static String XOR2(String s) {
        char[] ch = s.toCharArray();
        int chLength = ch.length;
        for (int i=0; i< chLength; i++) {
            int seed = 'a';
            switch(i%5) {
                case 1:  seed = ']'; break;
                case 2:  seed = 11; break;
                case 3:  seed = 57; break;
                case 4:  seed = 'B';
            } 
            ch[i] = (char)(((int)ch[i]) ^ seed);
        }  
        return new String(ch); 
    }
}
