package com.selvinex;

/**
 * This class holds methods which work with ints as bits.
 * There are 32 possible bits (numbered 0..31).
 * An int is an int, but sometimes int's are used as bits (and treated accordingly).
 */
public class IntBits  {

    /**
     * This returns an int composed from the description in s.
     *
     * @param s is either "all" or one or more ints (0.. 31) and/or
     *   "min-max" (e.g., 0-9), separated by commas.
     *   A single value that isn't a number 0..31 (e.g., one with a space) is skipped, and
     *   a range whose max isn't a number (e.g., "5-") runs to 31.
     * @return the resulting int
     */
    public static int toInt(String s) {

        //is it "all"?
        if (s.trim().toLowerCase().equals("all"))
            return -1;

        //split at comma's
        int result = 0;
        int sLength = s.length();
        int start = 0, stop = 0;
        while (stop < sLength) {
            //find the next comma
            start = stop;
            while (stop < sLength && s.charAt(stop) != ',')
                stop++;

            //translate what was between the commas
            String sub = String2.substring(s, start, stop);
            int dash = sub.indexOf('-');
            // A dash at index 0 is not a range, so "-3" goes to simpleToInt as a single number.
            if (dash > 0) {
                // Min is clamped to 0 and max to 31, so "0-40" gives bits 0..31, and a missing
                // max ("5-") runs to 31.
                int min = Math.max(0,
                    String2.simpleToInt(String2.substring(sub, 0, dash)));
                int max = String2.simpleToInt(
                    String2.substring(sub, dash + 1, sub.length()));
                max = Math.min(31, max);
                for (int i = min; i <= max; i++)   
                    result = result | Math2.Two[i];
            } else {
                // Single values outside 0..31 are skipped silently.
                int n = String2.simpleToInt(sub);
                if (n >= 0 && n <= 31)
                    result = result | Math2.Two[n];
            }

            //skip the comma
            stop++;
        }

        return result;
    }

    /** 
     * Same as toInt, but keeps only bits 1..29.
     */
    public static int toInt129(String s) {
        // Two[30]-2 keeps bits 1..29; e.g. toInt129("0-31") gives 0x3FFFFFFE.
        return toInt(s) & (Math2.Two[30] - 2);
    }

    /** 
     * This sets the indicated bit of i (0.. 31) according to value.
     *
     * @param bit (0.. 31)
     * @return the new i
     */
    public static int set(int bit, int i, boolean value) {
        // An out-of-range bit leaves i unchanged instead of throwing.
        if (bit < 0 || bit > 31) 
            return i;
        if (value) 
            return i | Math2.Two[bit];
        else 
            return i & ~(Math2.Two[bit]);
    }

    /** 
     * This returns the value of the indicated bit of i (0.. 31).
     *
     * @param bit (0.. 31)
     * @return value of that bit
     */
    public static boolean get(int bit, int i) {
        if (bit < 0 || bit > 31) 
            return false;
        return (i & Math2.Two[bit]) != 0;
    }




    /** 
     * This returns a string holding the IntBits for i (if all 32 bits are used, the string is "all");
     * it may be a comma separated list of ints, with consecutive ints expressed as 
     *   min-max.
     */
    public static String toString(int i) {
        String s = "";
        int bit = 0;
        while (true) {
            //find first bit that is set
            while (bit < 32 && !get(bit, i)) bit++;
            if (bit >= 32) break;

            //find the end of the run of consecutive set bits
            int bit2 = bit + 1;
            while (bit2 < 32 && get(bit2, i)) bit2++;  

            //all bits set?  single bit?  range?
            if (bit == 0 && bit2 == 32)
                return "all";
            else if (bit == bit2 - 1)
                s = s + bit + ", ";
            else s = s + bit + "-" + (bit2 - 1) + ", ";

            // Bit bit2 is known to be clear, so the scan resumes one bit past it.
            bit = bit2 + 1;
        } 
        // This drops the trailing ", "; for i == 0 it runs on an empty string.
        return String2.copy(s, 0, s.length() - 2);
    }


}
