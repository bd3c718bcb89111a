package com.selvinex;

import java.io.File;

/**
 * This class validates registration keys.
 *
 */
public class RI {

	private final static String keyA =""; 
	private final static String keyB =""; 
	private final static String keyC =""; 
	private final static String keyD =""; 
	private final static byte keyBytes[] = new byte[]{};


	public static int counter;

	/**
	 * This returns true if the key is valid.
	 *
	 * @param whichRev the key revision; 2 requires a production ('p') key, else 's'
	 * @param debug not used here
	 * @param name is the name which should match the key
	 * @param whichKey not used here
	 * @param key the key
	 * @return true if name and key pass already established tests.
	 */
	private final static boolean checkCode(int whichRev, boolean debug, 
		String name, int whichKey, String key) {

		//a name ending in a 5-digit date (ymmdd), alone or after a space, expires on that date
		int nameLength = name.length();
		if (nameLength == 5 || 
			(nameLength > 5 && name.lastIndexOf(' ') == name.length() - 5 - 1)) {  

			//see if the last 5 chars are all digits
			int keywordLength = name.length() - 5;
			boolean isOK = true;
			for (int iname = keywordLength; iname < nameLength; iname++) {
				if (!String2.isDigit(name.charAt(iname))) {
					isOK = false;
					break;
				}
			}
			if (isOK) {
				//check expiration date
				int today[] = new int[7];
				String2.currentYmdhms3(today);
				int keyYear = String2.simpleToInt(name.substring(keywordLength, keywordLength + 1));
				int keyMonth= String2.simpleToInt(name.substring(keywordLength + 1, keywordLength + 3));
				int keyDay  = String2.simpleToInt(name.substring(keywordLength + 3, keywordLength + 5));
				keyYear += 2000;
				if (keyYear-1 > today[0]) {
					return false; 
				} else if (keyMonth == 0 || keyMonth > 12) {
					return false;
				} else if (keyDay == 0 || keyDay > 31) {
					return false;
				} else {
					boolean todayYearsEqual = today[0] == keyYear;
					boolean todayMonthsEqual = today[1] == keyMonth;
					if (today[0] <= keyYear &&
						(!todayYearsEqual || today[1] <= keyMonth) &&
						(!todayYearsEqual || !todayMonthsEqual || today[2] <= keyDay)) {
						//success
					} else {
						return false;
					}
				}
			}
		}

		//compare the name's prefix with the key's decoded form
		String namePre = encodePrefix(name);
		String nameNum = encodeNumber(key);
		if (namePre.length() == 0 || nameNum.length() == 0) {
			return false;
		}
		//if whichRev=2, see if letter after the 7 chars is 'p', else 's'.
		if (String2.charAt(nameNum, 7) != (whichRev == 2? 112 : 115)) {  //p=112, s=115
			return false;
		}
		return namePre.equals(String2.copy(nameNum, 0, 7));  //'p' at end isn't compared
	}

	/**
	 * This adjusts the key by XORing it with the last-modified time of a version file.
	 * 
	 * @param key
	 * @return the adjusted key
	 */
    private static final String adjustKey(String key) {

		try {
			//make sure key is something
			key = key.trim();
			if (key.length() == 0) {
				return key;
			}

			//make sure the file holds the current version string
			String fileName = System.getProperty(decode(keyC)) + 
				 decode(keyD);
			String meld = String2.readFromFile(fileName)[1];
			if (!meld.startsWith(String2.versionString())) {
				//write the meld file
				Log.println(decode(keyB));
				if (String2.writeToFile(fileName, String2.versionString()).length() > 0) {
					Log.println(decode(keyB));
				    fileName = System.getProperty(decode(keyC)) + decode(keyD);
				}
			}

			//adjust the key
			long crc = new File(fileName).lastModified();
			long keyl = Long.parseLong(key);
			if (keyl == 0 || crc == 0) {
				return key;
			} else {
				return "" + (keyl ^ crc);
			}
		} catch (Throwable t) {
			return key;
		}
	}

	/**
	 * This returns true if the key is valid.
	 *
	 * @param whichRev the key revision
	 * @param name is the name which should match the key
	 * @param key the key
	 * @param debug passed on to the check (currently unused)
	 * @return true if name and key pass already established tests.
	 */
	public final static boolean iVRI(int whichRev, String name, String key, boolean debug) {
		String nl = String2.newline;

		boolean rt = false;
		try {
			rt = checkCode(whichRev, debug, name, 2, key);
		} catch (IndexOutOfBoundsException e) {
			//the hidden key table or pad is empty here, so no encoding can be made: not valid
		}

		if (nl.equals("" + (char)13))
			nl = nl + "\n";
		return rt;
	}

	/**
	 * This returns a decoded constant.
	 */
    public final static String i9() {
        return decode(keyC);
    }


	/**
	 * This returns a decoded constant.
	 */
    public final static String i13() {
        return decode(keyD);
    }


	/**
	 * Scramble bits 0..30 (31 bits) of n.
	 * Bit i of the result is the bit of n selected by keyBytes[i].
	 */
	private final static int scramble(int n) {
		int a = 1;
		int newInt = 0;
		for (int i = 0; i < 31; i++) { 
			if ((Math2.Two[keyBytes[i]] & n) != 0)
				newInt |= a;
			a *= 2;
		}
		return newInt;
	}

	/**
	 * Get the prefix for a key.
	 * @param s the name 
	 * @return kPrefix the prefix (7 chars), or "" if trouble
	 */
	private final static String encodePrefix(String s) {
		s = s.trim();
		if (s.length() == 0)
			return "";

		StringBuffer prefix = new StringBuffer(7);

			//first char is from the name's first char (or ']' if the name is one word)
			int loc = s.lastIndexOf(' ');
			prefix.append(loc > 0? 
				(char)(64 + (String2.fancyToUpperCase(s.charAt(0)) % 32)) : 
				(char)93);
			prefix.append(' ');

			s = s + decode(keyA);

			//use the 5 chars after the last space
			for (int i = loc + 1; i <= loc + 5; i++) 
				prefix.append((char)(64 + (String2.fancyToUpperCase(s.charAt(i)) % 32)));

		return prefix.toString();
	}

	/**
	 * This returns key if it is valid, else the adjusted key if that is valid, else key.
	 */
	static final String drn(int whichRev, String name, String key) {

		if (iVRI(whichRev, name, key, true))
			return key;

		String tKey = adjustKey(key);
		if (iVRI(whichRev, name, tKey, true))
			return tKey;

		return key;
	}

    /**
	 * Get the number for a key.
	 *
	 * @return kNumber (8 chars), or "" if key isn't a positive int
	 */
	private final static String encodeNumber(String key) {

		int in = -1;
		try {in = Integer.parseInt(key.trim());
		} catch (Throwable t) {}
		if (in <= 0)
			return ""; 

		StringBuffer number = new StringBuffer(8);

		//scramble it
		int s = scramble(in);

		//append 1 char, a space, 5 chars, then 's' or 'p'
		number.append((char)(64 + (s & 31))); //last 5 bits as a char from '@'
		s >>= 5;
		number.append(' ');
		for (int i = 0; i < 5; i++) {
			number.append((char)(64 + (s & 31))); //last 5 bits as a char from '@'
			s >>= 5;
		}
		number.append((s & 1) == 0? 's' : 'p'); //s=sytem testing key, 'p'=production key)  

		return number.toString();
	}



	/**
	 * For now, this just calls adjustKey.
	 *
	 * @param key
	 * @return the adjusted key
	 */
    static final String ern(String key) {

		String settingsNo = "";
		String settingsMe = "";
		try {
			// The property names are hidden; an empty name makes getProperty throw.
			settingsNo = System.getProperty(decode(""));
			settingsMe = System.getProperty(decode(""));

			String s = "" + System.currentTimeMillis();

			if (s == settingsMe) {
				return key;
			}
			settingsMe = "";
			settingsNo = adjustKey(key);
		} catch (Throwable t) {
			System.out.println(decode("") + t);
		}
		return settingsNo + settingsMe;
	}

	/**
	 * This returns String2.oneLineCopyright for cohort, followed by a decoded line.
	 *
	 * @param cohort the software name passed to String2.oneLineCopyright
	 * @return a multi-line copyright for the software
	 */
	public final static String hR(String cohort) {
		return String2.oneLineCopyright(cohort, true) + "\n" +
			decode("") + 
			decode("") + "\n";
	}

    /**
     * This decodes a string by XORing its chars with a repeating 5-value key.
     * @param plainText the encoded text
     * @return the decoded text
     */
	private static String decode(String plainText) {
	    char ca[] = plainText.toCharArray();
	    for (int i = 0; i < ca.length; i++) {
			switch (i % 5) {
				case  0: ca[i] = (char)(ca[i] ^ 'X');                             break;
				case  1: ca[i] = (char)(ca[i] ^ 'o');                             break;
				case  2: ca[i] = (char)(ca[i] ^  14);                             break;
				case  3: ca[i] = (char)(ca[i] ^ 'U');                             break;
				default: ca[i] = (char)(ca[i] ^  15);                             break;
			}
	    }
	    return new String(ca);
	}


}
