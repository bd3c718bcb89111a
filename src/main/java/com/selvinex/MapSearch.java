package com.selvinex;

/**
 * This searches CoHort map files for text labels which contain a search string.
 */
public class MapSearch {

    /**
     * The buffer holds whole 9-byte records: 900 is 100 records, and reads are trimmed to a
     * multiple of 9 so a record never straddles a refill.
     */
    private static final int bufferMax = 900;

    static final int oneMillion = 1000000;  //== 1e6
    static final double oneMillionD = 1000000.0;

    private String className = "MapSearch";

    private byte[] buffer = new byte[bufferMax];
    private int bufferPo, bufferHas;
    private byte[] buffer9   = {0,0,0,0,0,0,0,0,0}; 
    private FileInput file = new FileInput();

    ArrayChar cAr = new ArrayChar(2);
    ArrayChar html = new ArrayChar(2);

    //mpFileNames is set by the constructor
    String[] mpFileNames; 
    private String  searchString = "";

    //set by findTop10 
    int     top10NToFind;
    public ArrayString top10 = new ArrayString(2);  //html of the matching labels
    public ArrayInt top10X = new ArrayInt(2);       //x,y
    public ArrayInt top10Y = new ArrayInt(2);

    //set by setTop10MinMax
    public double top10MinX, top10MinY, top10MaxX, top10MaxY;

    //settings needed by ImportDra.embeddedToHTML
    private String[] draFontName   = {"HELVET","HELVET","HELVET","TMSRMN","TMSRMN","GREEK"};
    private byte[]   draFontWeight = {0,0,1,0,1,0};
    private int greekN = 4;
    private int elecN  = -1;
    private int interN = -1;
    private int mapN   = -1;
    private int landscN= -1;
    private int codePage = 1;

    //########################  Constructor  #########################
    public MapSearch(String[] tmpFileNames) {
        mpFileNames = tmpFileNames;
    }

    private String openFile(String tFileName) {
        if (tFileName.length() == 0)
            return "Map File=\"\".";
        // The "cohort" system property, when set, is a directory prefix joined directly to the
        // file name, so it must end with a separator.
        String tDir = System.getProperty("cohort");
        if (tDir == null)
            tDir = "";
        String err = file.open(tDir + tFileName);
        if (err.length() > 0) 
            return err;

        //return an error message if not a CoHort map file
        int magicNumber = file.readIntelInt();  
        int version = file.readIntelInt();
        file.readByte(); //filler byte
        err = file.error;
        if (err.length() > 0)
            return err;
        // Only this magic number and version 1 are accepted; anything else is reported as an error
        // string, not thrown.
        if (magicNumber != 2000000199)
            return tFileName + " is not a CoHort MAP file.";
        if (version != 1)
            return tFileName + " is from a future version of CoPlot.";
        return "";
    }

    public String getSearchString() {return searchString;} 


    //searches the mp files for labels containing tSearchString
    //returns foundN
    public int findTop10(String tSearchString, int toFind, JComboBox2 message) {
        searchString = tSearchString;
        top10.clear();
        top10X.clear();
        top10Y.clear();
        // At least one match is always wanted, so a toFind of 0 or less still stops after the
        // first label.
        top10NToFind = Math.max(1, toFind);
        cAr.assign(searchString);
        // The search string is normalized the same way as each label (accents removed, then
        // upper-cased), so comparisons ignore accents and case.
        removeAccents(cAr, html);
        html.fancyToUpperCase();
        String searchS = html.toString();

        //clear comboBox to show it's working
        message.setVisible(false);
        message.removeAllItems();
        message.setVisible(true);

        
        for (int f = 0; f < mpFileNames.length; f++) {
            // Files are searched in order and the search stops once enough labels are found, so
            // later files may never be opened.
            if (top10.getSize() >= top10NToFind)
                break;

            //give comboBox a message 
            message.removeAllItems();
            message.addItem("Searching (" + (mpFileNames.length - f) + ")...");

            checkOneFile(mpFileNames[f], searchS);            
        }

        //clear the comboBox to hide it's working
        message.setVisible(false);
        message.removeAllItems();
        message.setVisible(true);

        return top10.getSize();
    }


    //reads an int stored in Intel (little-endian) byte order
    private int readIntelInt(byte[] buffer, int po) {
        // Example: bytes 0x01,0x02,0x03,0x04 at po give 0x04030201.
        return ((((((
               ((buffer[po + 3] & 0xFF) << 8)
             | (buffer[po + 2] & 0xFF)) << 8)
             | (buffer[po + 1] & 0xFF)) << 8)
             | (buffer[po    ] & 0xFF)));
    }


    private void checkOneFile(String tFileNameNumber, String searchS) {

        //open the file
        String err = openFile(tFileNameNumber);
        if (err.length() > 0) 
            return;

        int tLable; //the chunk number
        int chunkData;

        cAr.clear();
        // Each record is 8 bytes of two little-endian ints plus a filler byte at offset 8.
        bufferPo = bufferHas = 0;
        while (true) {
            // buffer may need to be loaded
            if (bufferHas - bufferPo < 9) { //need at least one more
                //read more, rounded down to a multiple of 9
                bufferHas = file.read(buffer, 0, bufferMax) / 9 * 9;
                bufferPo = 0;
                if (bufferHas < 9)
                    break; //no more
            }

            // A record with a nonzero filler byte is not a chunk; it is kept in buffer9 for the
            // x,y of the next label.
            if (buffer[bufferPo + 8] == 0) { //filler byte not set so look at chunkNumber and data
                tLable = readIntelInt(buffer, bufferPo);
                chunkData = readIntelInt(buffer, bufferPo + 4);

                if (tLable >= 2000000100) {
                    if (tLable == 2000000100) {
                        // Chunk 2000000100 with data 30 ends a label: the collected text is
                        // converted, matched, and then always cleared, even when it doesn't match
                        // or is empty.
                        if (chunkData == 30 && cAr.getSize() > 0) { 
                            ImportDra.embeddedToHTML(cAr, html, 
                                draFontName, draFontWeight, elecN, greekN, 
                                interN, landscN, mapN, codePage);
                            removeAccents(html, cAr);
                            cAr.fancyToUpperCase();
                            // The x,y come from the last nonzero-filler record seen, which may be
                            // from an earlier label if none came between.
                            int tX = readIntelInt(buffer9, 0);
                            int tY = readIntelInt(buffer9, 4);
                            // An empty search string matches every label.
                            if (searchS.length() == 0 || 
                                cAr.indexOf(searchS, 0) >= 0) { //a match
                                top10.add(html.toString());
                                top10X.add(tX);
                                top10Y.add(tY);
                                if (top10.getSize() >= top10NToFind) {
                                    // This only leaves the record loop; the file is still closed
                                    // below.
                                    break;
                                }
                            }
                        }
                        cAr.clear();
                    }

                    if (tLable == 2000000140) {
                        // Each 2000000140 chunk carries up to 4 text characters, low byte first;
                        // zero bytes are padding and are skipped.
                        for (int testi = 0; testi < 4; testi++) {
                            //bytes stored low to high
                            int ch = chunkData & 0xFF;
                            if (ch > 0)
                                cAr.add((char)ch);
                            chunkData >>= 8;
                        }
                    }
                }
            } else //remember this chunk; its first 8 bytes hold the x,y of the next label
                System.arraycopy(buffer, bufferPo, buffer9, 0, 9); 
            bufferPo += 9;
        }

        //file close
        file.close();
    }   


    /** This replaces accent entities (e.g., "&amp;eacute;") with the plain
     * character, to make a simple String for searching and comparing to searchString.
     * An '&amp;' which isn't followed by a ';' is dropped.
     */
    public static void removeAccents(ArrayChar from, ArrayChar to) {
        int n = from.getSize();
        to.clear();
        for (int i = 0; i < n; i++) {
            char ch = from.ar[i];
            if (ch == '&') {
                //look for ';' up to 8 positions later
                int iSemi = i + 2, max = i + 10;
                while (iSemi < max && iSemi < n && from.ar[iSemi] != ';')
                    iSemi++;
                // If no ';' is found, the '&' is neither copied nor skipped, so it is dropped and
                // the following characters are copied as usual.
                if (from.get(iSemi) == ';') {
                    //check for various accents
                    String symbolName = from.substring(i+2, iSemi);
                    if (symbolName.equals("acute") ||
                        symbolName.equals("breve") ||
                        symbolName.equals("caron") ||
                        symbolName.equals("cedil") ||
                        symbolName.equals("circ") ||
                        symbolName.equals("die") ||
                        symbolName.equals("dot") ||
                        symbolName.equals("grave") ||
                        symbolName.equals("macr") ||
                        symbolName.equals("ogon") ||
                        symbolName.equals("ring") ||
                        symbolName.equals("slash") ||
                        symbolName.equals("tilde") ||
                        symbolName.equals("uml")) {
                        to.add(from.ar[i+1]); //character after &
                        // The loop's i++ then moves past the ';'.
                        i = iSemi; //skip past ;
                    } else {
                        to.add(ch);
                    }
                }
            } else to.add(ch);
        }
    }

    private void setTop10MinMaxFromXY(int which) {
        // The stored x,y are in millionths; the box reaches 10 units on each side. Example:
        // x=45000000 gives minX 35.0 and maxX 55.0.
        top10MinX = (top10X.ar[which] - 10000000);
        top10MaxX = ((top10MinX + 2e7) / oneMillionD); //include entire square
        top10MinX /= oneMillionD;
        top10MinY = (top10Y.ar[which] - 10000000);
        top10MaxY = ((top10MinY + 2e7) / oneMillionD); //include entire square
        top10MinY /= oneMillionD;
    }

    /** Given an item, this finds the minX minY maxX maxY
     * @return "" or an error message
     */
    public String setTop10MinMax(int which) {
        // Valid items are 0..top10.getSize()-1; otherwise an error message is returned and the
        // bounds are unchanged.
        if (which < 0 || which >= top10.getSize()) 
            return MustBe.between("MapSearch.setTop10MinMax", "item", which, 0.0, top10.getSize()-1);
        String info = top10.get(which);
        // Bounds are read from text like "<! ... [minY N minX E maxY N maxX E]"; a missing "<!",
        // "[", "]" or separator falls back to the label's x,y.
        int specialIPo = info.indexOf("<!");
        if (specialIPo < 0) {
            //no bounds in the label, so use the label's x,y
            setTop10MinMaxFromXY(which);
            return "";
        }
        int iPo = info.indexOf("[", specialIPo + 1);
        if (iPo < 0) {
            setTop10MinMaxFromXY(which);
            return "";
        }
        int iEnd = info.indexOf("]", iPo + 1);
        if (iEnd < 0) {
            setTop10MinMaxFromXY(which);
            return "";
        }
        iPo++;

        //top10MinY
        int i = iPo; 
        // Each number ends at a space, N or S; only S negates it. A separator found straight away
        // gives an empty number string.
        while (i < iEnd && " NS".indexOf(info.charAt(i)) < 0) //note immediate exit for "N"
            i++;
        if (i == iEnd) {
            setTop10MinMaxFromXY(which);
            return "";
        }
        top10MinY = String2.toDouble(info.substring(iPo, i)) * 
            (info.charAt(i) == 'S'? -1 : 1);
        i++;

        //top10MinX
        iPo = i;
        while (iPo < iEnd && " EW".indexOf(info.charAt(iPo)) < 0) //note immediate exit for "E"
            iPo++;
        if (iPo == iEnd) {
            setTop10MinMaxFromXY(which);
            return "";
        }
        top10MinX = String2.toDouble(info.substring(i, iPo)) * 
            (info.charAt(iPo) == 'W'? -1 : 1);
        iPo++;

        //top10MaxY
        i = iPo; 
        while (i < iEnd && " NS".indexOf(info.charAt(i)) < 0) //note immediate exit for "N"
            i++;
        if (i == iEnd) {
            setTop10MinMaxFromXY(which);
            return "";
        }
        top10MaxY = String2.toDouble(info.substring(iPo, i)) * 
            (info.charAt(i) == 'S'? -1 : 1);
        i++;

        //top10MaxX
        iPo = i;
        while (iPo < iEnd && " EW".indexOf(info.charAt(iPo)) < 0) //note immediate exit for "E"
            iPo++;
        // Unlike the other three fields, no fallback is checked here; if no separator is found,
        // charAt reads the "]" at iEnd and the value stays positive.
        top10MaxX = String2.toDouble(info.substring(i, iPo)) * 
            (info.charAt(iPo) == 'W'? -1 : 1);
        return ""; //everything is ok
    }

} //end of MapSearch
