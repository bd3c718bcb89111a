/*
 * Returns the English help topics and lesson texts as fixed strings, one long text per public
 * method. Each method joins literal lines with + and returns the result; each line ends in "\n",
 * and the text is wrapped by hand at roughly 72–80 columns, so a caller can show it as-is in a
 * plain-text area. The class has no fields, so calls share no state and can come in any order. The
 * greeting text joins in a value from String2; every other text is built only from literals.
 * Because the class implements STranslate2, callers can hold it through that type.
 */
package com.selvinex;

/** The English texts for the help topics and lessons. */
public class STranslate2English implements STranslate2 {



    /**
     * Language-specific strings
     */
    public String gettingStarted() {return 
"Welcome to CoStat" + String2.Pro + ".\n" +
"\n" +
"What is CoStat? CoStat is a data file editor and statistics program.\n" +
"CoStat can be used as a stand-alone program and it is the data file\n" +
"editor built into CoPlot.  It looks a lot like a spreadsheet, but it is\n" +
"really like a 'table' from a database program, since it gives each\n" +
"column a name, only stores data (not formulas) in cells, and insists\n" +
"that all values in each column have the same type of data.  This format\n" +
"takes a little more time to set up, but it has important advantages:\n" +
"\n" +
"1) Because the columns have names, you can refer to those names when\n" +
"using CoStat and CoPlot.  This makes the programs much easier to use.\n" +
"For example, it is easier, clearer, and less error-prone to say you\n" +
"want to know if the data in the 'Height' and 'Weight' columns are\n" +
"correlated than if A1:A7 and D1:D7 are correlated.\n" +
"\n" +
"2) CoStat stores data efficiently, in 1/2 to 1/128 the space needed in\n" +
"a spreadsheet (depending on the data type).  Thus, it doesn't waste\n" +
"memory or disk space.\n" +
"\n" +
"3) CoStat can access and process the data more efficiently. This makes\n" +
"CoStat and CoPlot run faster.\n" +
"\n" +
"Create a data file - There are several ways to get data into CoStat:\n" +
"\n" +
"* Use 'File : New' to create a new data table with a specified number\n" +
"of rows and columns.  Then type in the data.\n" +
"\n" +
"* Use 'File : Open : Type : Clipboard' to paste in data that you have\n" +
"just put on the clipboard from some othe program.\n" +
"\n" +
"* Use 'File : Open' to import data from an existing ASCII, dBASE,\n" +
"binary, CoStat .dt, or other type of data file.\n" +
"\n" +
"The Menu System - leads to the dialog boxes for working with the data.\n" +
"Each of the dialog boxes has a short description of what it is used\n" +
"for.  A more complete description can be found in the manual (either\n" +
"the printed manual or the HTML manual in costat.htm).\n" +
"\n" +
"The menus are:\n" +
"\n" +
"* The 'File' menu - which has procedures for opening, saving, and\n" +
"printing data files.\n" +
"\n" +
"* The 'Edit' menu - which has procedures to manipulate the rows and\n" +
"columns of data (for example, Insert, Delete, Move, Copy, Sort, Rank).\n" +
"\n" +
"* The 'Transformations' menu - which has options to manipulate the data\n" +
"values (for example, Accumulate, Round, Smooth, and Transform).  Unlike\n" +
"a spreadsheet program where you can enter formulas to define individual\n" +
"cells, CoStat's  'Transformations : Transform' procedure applies an\n" +
"equation to an entire column.  For example, you can add column 1 plus\n" +
"column 2 and put the results in column 3 by using the equation\n" +
"'col(1)+col(2)'.\n" +
"\n" +
"* The 'Statistics' menu - which has options to perform statistical\n" +
"tests of the data, including ANOVA, descriptive statistics, and\n" +
"regression.\n" +
"\n" +
"* The 'Screen' menu - which has options related to your preferences\n" +
"regarding the appearance of the data on the screen (for example, Font\n" +
"Size, Text Color, Background Color, Language).  These preferences are\n" +
"applied to all data files (not just the current data file) and are\n" +
"automatically saved (in a file called costat.pref) for the next time\n" +
"you use CoStat.\n" +
"\n" +
"* The 'Macro' menu - which has options to let you record and play a\n" +
"macro (a series of user actions stored in a file so they can be\n" +
"replayed later).\n" +
"\n" +
"* The 'Help' menu - which provides different types of information about\n" +
"the program.\n" +
"\n" +
"The Online Manual - If you can't figure something out, try to find and\n" +
"read the relevant section of the online manual (use a browser to view\n" +
"costat.htm).\n" +
"\n" +
" ";}

 
/**
 * Returns the shortcut help as one constant text built only from string literals, so the whole +
 * chain is a compile-time constant and each call yields the same String with no joining at run
 * time. Entries come in pairs: a "* " line names the task, and the next "* " line, with
 * two-space-indented continuation lines, gives the keys. Any new entry should keep that pattern so
 * the pairs stay readable. As in most texts here, the final blank line is followed by a single
 * space.
 */
public String shortcuts() {return 
"Listed below are the commands (often called shortcuts) which are not\n" +
"listed on the menus.\n" +
"\n" +
"As much as possible, CoStat's commands match Microsoft Word's\n" +
"commands. This is not an endorsement of Word, just an\n" +
"acknowledgment that it is the most commonly used command set.\n" +
"Also, as much as possible, CoStat and CoText use the some\n" +
"commands. Microsoft Excel has a similar, but somewhat more\n" +
"complex command structure.\n" +
"\n" +
"* Move up, down, right, or left.\n" +
"* Use the arrow keys. Or, click on the desired cell with the left mouse\n" +
"  button.  Or, use the scroll bars.\n" +
"\n" +
"* Move to the 'next' cell.\n" +
"* Press Enter or Tab. The 'next' cell may be to the right or below the\n" +
"  current cell, depending on the 'Screen : Cursor Movement' setting.  To\n" +
"  move to the 'previous' cell, use Shift Tab.\n" +
"\n" +
"* Change your view of the data one line up or down.\n" +
"* Use Ctrl UpArrow or Ctrl DownArrow. (MS Word uses Ctrl UpArrow and\n" +
"  Ctrl DownArrow to move the cursor.) Or, use the arrow buttons at the\n" +
"  ends of the scroll bars.\n" +
"\n" +
"* Move up or down a screenfull.\n" +
"* Use the PgUp and PgDn keys. Or, use the Alt UpArrow and Alt DownArrow\n" +
"  keys. Or, click above or below the vertical scrollbar's active-area-bar.\n" +
"\n" +
"* Move left or right a screenfull.\n" +
"* Use the Alt LeftArrow and Alt RightArrow keys. Or, click to the left or\n" +
"  right of the horizontal scrollbar's active-area-bar.\n" +
"\n" +
"* Move to the beginning or end of a line.\n" +
"* Use the Home or End keys. (Mac OS X: use Apple LeftArrow or Apple\n" +
"  RightArrow.) Or, drag the horizontal scrollbar's active-area-bar to\n" +
"  the far left or right of its range.\n" +
"\n" +
"* Move to the top or bottom of the file.\n" +
"* Use the Ctrl Home or Ctrl End keys. (Mac OS X: Use the Home or End\n" +
"  keys. Or, use the Apple UpArrow and Apple DownArrow keys.) Or, drag the\n" +
"  vertical scrollbar's active-area-bar to the top or bottom of its range.\n" +
"\n" +
"* Go to a specific cell.\n" +
"* Just below the icon button bar are two boxes that display the current\n" +
"  column name and row number.  If you click on either of these, CoStat\n" +
"  opens a dialog box so you can specify the column and row you would like\n" +
"  to go to.  See also 'Edit : Go To (Row Number)'.\n" +
"\n" +
"* See a menu of 'Edit : Column' options (for example, 'Move Columns',\n" +
"  'Copy Columns').\n" +
"* The column names are displayed at the top of the spreadsheet grid. If\n" +
"  you click on any column name, a small menu will pop up so you can\n" +
"  choose to edit the column (move, copy, delete, format, etc.).  See also\n" +
"  the 'Edit : Xxx Columns' procedures.\n" +
"\n" +
"* See a menu of 'Edit : Row options' (for example, 'Move Rows', 'Copy\n" +
"  Rows').\n" +
"* The row numbers are displayed at the left of the spreadsheet grid. If\n" +
"  you click on any row number, a small menu will pop up so you can choose\n" +
"  to edit the rows (move, copy, delete, sort, etc.).  See also the 'Edit\n" +
"  : Xxx Rows' procedures.\n" +
"\n" +
"* Copy a block of data from the spreadsheet onto the clipboard.\n" +
"* Press Ctrl C or Ctrl X, which are shortcuts to 'File : Save As :\n" +
"  File Type : Clipboard (formatted data)'.\n" +
"\n" +
"* Paste a block of data from the clipboard into the spreadsheet.\n" +
"* Press Ctrl V, which is a shortcut to 'File : Open : Clipboard'.\n" +
"\n" +
"* Close any dialog box.\n" +
"* Press the Esc (Escape) button to close any dialog box just as if you\n" +
"  had clicked on the dialog box's upper right close-window icon.\n" +
"\n" +
" ";}

 
/**
 * Returns the migration notes for users of the older program. The text is built only from
 * literals, so it is a compile-time constant. The blank source line inside the + chain adds
 * nothing to the string, because whitespace between operands is ignored. Unlike the other texts,
 * this one ends with "\n" and not with a trailing space. Section headings are lines starting with
 * "* ", each followed by a blank line and its paragraphs, and the title line is centered with
 * leading spaces.
 */
public String switchingFromDOS() {return 
"                        Switching from DOS CoStat to Java CoStat\n" +
"\n" +
"Here are items of interest to people switching from DOS CoStat to Java CoStat.\n" +
"\n" +
"\n" +
"* DOS CoStat\n" +
"\n" +
"The DOS CoStat is replaced very directly by Java CoStat, which exists as a\n" +
"separate program and as a fully-integrated part of CoPlot.  CoPlot's\n" +
"'Datafile' menu lets you load and work with up to 15 data files per drawing.\n" +
"See CoStat's 'Help : Getting Started'.\n" +
"\n" +
"* DOS CoText\n" +
"\n" +
"The DOS CoText is replaced very directly by Java CoText, which exists as a\n" +
"separate program and a fully-integrated part of CoPlot and CoStat (where it\n" +
"captures and displays results from statistical procedures).  See CoText's\n" +
"'Help : Getting Started'.\n" +
"\n" +
"* Menus\n" +
"\n" +
"The DOS programs had their own unique graphical user interface.  Java CoPlot\n" +
"uses a more standard interface with a menu and various dialog boxes with\n" +
"standard widgets.  See the Menu Tree.\n" +
"\n" +
"* What!? The DOS keystroke menu system is gone!\n" +

"\n" +
"Yes. Sorry.  We liked it, too.  You could work very quickly if you knew the\n" +
"programs well and were a touch typist.  But most users nowadays want to see a\n" +
"typical Windows/Mac/UNIX graphical user interface, so we have done our best to\n" +
"meld the two styles.  Once you get used to it, you will see that all of the\n" +
"features of the DOS programs are still there, often with basically the same\n" +
"names, but with a somewhat altered interface.\n" +
"\n" +
"* .dt Data Files\n" +
"\n" +
"DOS CoStat encouraged you to describe the data file in terms of variables,\n" +
"replicates, and factors with treatments.  Java CoStat just has rows and\n" +
"columns.  DOS CoStat only stored double precision floating point numerical\n" +
"data.  Java CoStat lets you store different types of data, including text data.\n" +
"\n" +
"* Importing .dt Files\n" +
"\n" +
"Use Java CoStat's 'File : Open : CoStat (.dt)' to import older .dt files into\n" +
"Java CoPlot's newer .dt file format.  The new .dt files support many different\n" +
"data types (not just double precision real numbers), including Strings of any\n" +
"length.  Strings are handy in CoPlot because they allow you to plot text\n" +
"labels beside data points.\n" +
"\n" +
"* Saving Java CoStat's .dt Files As DOS CoStat .dt Files\n" +
"\n" +
"Sorry. You can't.  Java CoStat supports String data (DOS CoStat didn't), so\n" +
"data would be lost.  If you really need to get data from Java CoStat into DOS\n" +
"CoStat, use Java CoStat's 'File : Save As : File Type : ASCII - Comma\n" +
"Separated'.  At least the numeric data can be transferred.\n" +
"\n" +
"* DOS CoStat's and CoPlot's Equations\n" +
"\n" +
"Java CoStat and CoPlot support equations which are very similar to DOS\n" +
"CoStat's and CoPlot's equations (see Using Equations), but the new equations\n" +
"support a much larger number of built-in functions and can be used for String\n" +
"processing as well as numeric processing.  See 'Using Equations'.\n" +
"\n" +
"* Macros\n" +
"\n" +
"Macros in Java CoPlot and CoStat are just as easy to use as macros in the DOS\n" +
"programs (start recording with 'Macro : Record'; later play them with 'Macro :\n" +
"Play').  But the new macros can be greatly extended because they stored named\n" +
"commands (not just keystrokes) and because they use a language (see The Macro\n" +
"Language) which supports variables, control structures ('if, else, for, while'\n" +
"etc.), procedures, etc.\n" +
"\n" +
"Because the DOS macros just stored keystrokes, there is no way for Java CoPlot\n" +
"or Java CoStat to automatically convert them for use in Java CoPlot or CoStat.\n" +
"We recommend you open the old macro files in a text editor (like CoPlot's\n" +
"'Edit : Show CoText') so you can view them while recording replacement macros\n" +
"in Java CoPlot.\n" +
"\n" +
"The DOS macros supported a feature called 'Display Yes/No/Off'.  Currently,\n" +
"there is no comparable feature in the new programs.\n" +
"\n" +
"* Technical Support\n" +
"\n" +
"Technical support remains the same - free.  You can email (info@vendor.example),\n" +
"fax, or mail your questions to CoHort Software.\n" +
"\n";}

 
/**
 * Returns the first tutorial as one constant text. Steps the user must perform start with "-> ",
 * and their continuation lines are indented three spaces. The entry table is aligned with spaces,
 * not tabs, so edits must keep the column widths by hand. The lesson's numbers agree with each
 * other: the transform step multiplies each Y by 2.54, so row 1's Y goes from 2 to 5.08 and row
 * 8's from 70 to 177.8. The regression step then works on these converted values. Changing the
 * table means checking the later steps that describe results.
 */
public String lesson1() {return 
"CoStat is a data file editor and statistics program. This lesson will\n" +
"guide you through:\n" +
" * Making a new datafile.\n" +
" * Entering data.\n" +
" * Transforming a column of data.\n" +
" * Calculating descriptive statistics.\n" +
" * Doing a polynomial regression.\n" +
"\n" +
"\n" +
"MAKING A NEW DATAFILE\n" +
"\n" +
"When you run CoStat, you just get a blank screen. To get an empty\n" +
"spreadsheet (rows and columns of cells into which you can put data),\n" +
"you need to create a new datafile or open an existing datafile.  We'll\n" +
"use 'File : New' to create a new empty spreadsheet with a specified\n" +
"number of rows and columns.\n" +
"\n" +
"-> Choose 'File : New'.\n" +
"\n" +
"-> Change 'How Many Rows' to '8'.\n" +
"\n" +
"-> Leave 'How Many Columns' at '2'.\n" +
"\n" +
"-> Change the name of column 1 to 'X'.\n" +
"\n" +
"-> Change the name of column 2 to 'Y'.\n" +
"\n" +
"Note that you could change the 'Stored As' settings to store different\n" +
"types of data in the different columns (for example, to store 'String'\n" +
"data).  But for this data file, we can just stick with 'Double' (double\n" +
"precision floating-point numbers).\n" +
"\n" +
"-> Press 'OK'.\n" +
"\n" +
"This should create a small empty spreadsheet. Although this looks like\n" +
"a spreadsheet in a spreadsheet program, it is really more like a\n" +
"table from a database program, since CoStat gives each column a name,\n" +
"only stores data (not formulas) in cells, and insists that all values\n" +
"in each column have the same type of data.  This format takes a little\n" +
"more time to set up (not much), but it has important advantages\n" +
"(notably, the ability to specify columns by name when doing statistical\n" +
"procedures, greater processing speed, and less memory usage).\n" +
"\n" +
"Although you created a datafile with a specific number of rows and\n" +
"columns, you aren't forever locked into this size for this datafile.\n" +
"You can add, delete, move, or copy rows or columns at any time (if you\n" +
"are interested, see the options on the 'Edit' menu).\n" +
"\n" +
"\n" +
"ENTERING DATA\n" +
"\n" +
"The 'active' cell has a darker box around it. If you start typing a\n" +
"number, the number will appear in the data-entry textfield just above\n" +
"and to the right of the spreadsheet.  When you press the Enter key, the\n" +
"number is transferred into the active cell.\n" +
"\n" +
"-> Type '1' and press the Enter key. (If the focus is on some other\n" +
"   window (like this window), you may need to click on the data-entry\n" +
"   textfield.)\n" +
"\n" +
"By default, when you press the Enter key, the active cell moves to the\n" +
"cell to the right of the previous active cell (although that setting\n" +
"may have already been changed on your computer).  You can change this\n" +
"with the menu option called 'Screen : Cursor Movement'.\n" +
"\n" +
"-> Choose 'Screen : Cursor Movement' now to look at this setting (and\n" +
"   change it if you want to).  This setting (and others on the 'Screen'\n" +
"   menu) are automatically saved in a preferences file called costat.pref.\n" +
"\n" +
"-> Press the 'Close' button to close the 'Screen : Cursor Movement'\n" +
"   dialog box.\n" +
" \n" +
"-> Enter the following data so the spreadsheet looks like this:\n" +
"\n" +
"       Row   X       Y\n" +
"        1        1        2\n" +
"        2        2      3.5\n" +
"        3        3        8\n" +
"        4        4       17\n" +
"        5        5       28\n" +
"        6        6       39\n" +
"        7        7       54\n" +
"        8        8       70\n" +
"\n" +
"After entering the data, we need to use 'File : Save As' to give the\n" +
"file a name (other than 'untitled') and save it.\n" +
"\n" +
"-> Choose 'File : Save As'.\n" +
"\n" +
"-> Change the 'File Name' to 'test.dt'.\n" +
"\n" +
"Note that 'Save As' has the ability to save a subset of the datafile by\n" +
"changing the first and/or last column and/or row, but the defaults will\n" +
"always save all of the datafile\n" +
"\n" +
"-> Press 'OK' to save the datafile with its new name.\n" +
"\n" +
"\n" +
"TRANSFORMING A COLUMN OF DATA\n" +
"\n" +
"The 'Transformations' menu has lots of options for changing the values\n" +
"in one of the columns of data.  The most common transformation is\n" +
"'Transform (Numeric)' which reassigns the values in a column (that you\n" +
"specify) based on an equation (that you enter) which can refer to the\n" +
"values in other columns.  The procedure works its way down the\n" +
"datafile, row by row, evaluating the equation for each row and\n" +
"assigning the result to the cell in the current row and in the column\n" +
"that you specified.\n" +
"\n" +
"Let's pretend that the Y values in our datafile are measurements in\n" +
"inches and we want to convert the values to centimeters.\n" +
"\n" +
"-> Choose 'Transformations : Transform (Numeric)'.\n" +
"\n" +
"As with almost all dialog boxes in CoStat, this dialog box has some\n" +
"settings near the top and an 'OK' button near the bottom.  To use these\n" +
"dialog boxes, you will change any settings that need to be changed,\n" +
"then press 'OK' to tell CoStat to actually do the procedure.\n" +
"\n" +
"-> Change 'Column' to '2) Y'.\n" +
"\n" +
"-> Erase any text in the 'Numeric Equation' textfield.\n" +
"\n" +
"-> Click on the 'A' button at the right of the 'Numeric Equation'\n" +
"   textfield.  Although we don't need to use this now, it is useful to\n" +
"   know that the 'A' button, here and in other places in CoStat, leads to\n" +
"   a list of characters.  If you click on a character, it will be inserted\n" +
"   into the textfield at the current insertion point.\n" +
"\n" +
"-> Since we don't need this now, press 'Close' to close the 'Insert A\n" +
"   Character' dialog box.\n" +
"\n" +
"-> Click on the 'f()' button at the right of the 'Numeric Equation'\n" +
"   textfield.  This leads to a list of all of the functions and other\n" +
"   things that can be used in equations.  If you click on a item, it will\n" +
"   be inserted equation at the current insertion point.  The list includes:\n" +
" \n" +
"   The columns in the data file (for example, 'col(1) X').\n" +
"\n" +
"   Functions (for example, 'sin(d) d') - \n" +
"     The parameters for the functions and the return value (the letter\n" +
"       after the ')') are described tersely, but basically:\n" +
"     b= any boolean expression,\n" +
"     d= any numeric (double) expression,\n" +
"     i= any integer expression,\n" +
"     s= any string expression,\n" +
"     and v= void (no return value).\n" +
"\n" +
"    Constants (for example, 'pi').\n" +
"\n" +
"    Operators (for example, '*').\n" +
"\n" +
"   See 'Using Equations' in the CoStat manual for more information.\n" +
"\n" +
"-> Select 'col(2)' from near the top of the list. The 'Insert A\n" +
"   Function' dialog should close and 'col(2)' should appear in the\n" +
"   'Numeric Equation' textfield.\n" +
"\n" +
"-> Edit the 'Numeric Equation' so that it is 'col(2)*2.54' (since there\n" +
"   are 2.54 centimeters per inch).\n" +
"\n" +
"-> Press 'OK'.\n" +
"\n" +
"The values in the Y column should change to 2.54 times their previous\n" +
"value.\n" +
"\n" +
"-> Press 'Close' in the 'Transformations : Transform (Numeric)' dialog\n" +
"   box.\n" +
"\n" +
"\n" +
"CALCULATING DESCRIPTIVE STATISTICS\n" +
"\n" +
"The 'Statistics' menu has all of the options for statistical analysis\n" +
"of the data.  'Statistics : Descriptive' calculates common descriptive\n" +
"statistics for subsets of the datafile.  For example, we can use it to\n" +
"find the mean and standard deviation of the values in the Y column.\n" +
"\n" +
"-> Choose 'Statistics : Descriptive'.\n" +
"\n" +
"-> Change 'Data Column' to '2) Y'.\n" +
"\n" +
"-> Leave the 'Break' columns unused - If this datafile had columns\n" +
"   identifying subgroups, you can get the statistics for each subgroup by\n" +
"   identifying these columns as 'Break' columns.  But this file doesn't,\n" +
"   so we'll just leave these unused.\n" +
"\n" +
"-> Leave 'Keep If' unused - This lets you work with a subset of the\n" +
"   data by specifying a boolean equation (an equation that evaluates to\n" +
"   'true' or 'false', for example, 'col(1)>=5').  If you specify an\n" +
"   equation, the descriptive statistics procedure will only use data from\n" +
"   rows where the equation evaluates to 'true'.  But for now, let's just\n" +
"   leave it blank, so the entire data file will be used.\n" +
"\n" +
"-> Leave 'Lines' set to '1' - This lets you specify how many lines of\n" +
"   statistics you want to print.  For now, let's leave it set to '1'.\n" +
"\n" +
"-> Leave 'Wide Format' unchecked - If 'Lines' were set to '2', '3', or\n" +
"   '4', checking this would cause the results to be printed on one long\n" +
"   line instead of 2, 3, or 4 short lines.\n" +
"\n" +
"-> Leave 'Insert Results At:' set to '(don't)' - This lets you choose\n" +
"   if you want CoStat to insert new columns in the data file (usually at\n" +
"   'the end') and put the results in those columns.\n" +
"\n" +
"-> Press 'OK' to run the procedure.\n" +
"\n" +
"A text editor window should appear with the results from the procedure.\n" +
"Results from all statistics procedures will be appended to this\n" +
"document.\n" +
"\n" +
"Since the results are in a text editor, it is easy to annotate the\n" +
"results.  If you are curious, see the 'Help' menu in the text editor\n" +
"for information about how to use the text editor.\n" +
"\n" +
"It is also easy to select a block of text (drag the mouse over the\n" +
"text), use 'Edit : Copy' (or press ^C) to copy the text to the system\n" +
"clipboard, and use 'Edit : Paste' (or press ^V)  to paste the text into\n" +
"some other program (like your favorite word processor).\n" +
"\n" +
"The results file won't saved unless you specifically save it (use the\n" +
"text editor's 'File : Save As') before closing the text editor window\n" +
"or closing CoStat.\n" +
"\n" +
"-> Press 'Close' in the 'Statistics : Descriptive' dialog box.\n" +
"\n" +
"\n" +
"DOING A POLYNOMIAL REGRESSION\n" +
"\n" +
"'Statistics : Regression' has a large number of regression options. The\n" +
"most common is 'Polynomial'.  Let's find the best 2nd order polynomial\n" +
"equation (with the form, y = a + bx + cx^2) for this data.\n" +
"\n" +
"-> Choose 'Statistics : Regression : Polynomial'.\n" +
"\n" +
"-> Set 'X Column' to '1) X'.\n" +
"\n" +
"-> Set 'Y Column' to '2) Y'.\n" +
"\n" +
"-> Set 'Degree' to '2' (for a 2nd order polynomial).\n" +
"\n" +
"-> Set 'Keep If' set to nothing.\n" +
"\n" +
"-> Set 'Calculate Constant' to checked. Otherwise, the regression\n" +
"   equation won't have a constant and the equation will go through the\n" +
"   origin.\n" +
"\n" +
"-> Set 'Print Residuals' to checked, so the residuals will be printed\n" +
"   along with the other results.\n" +
"\n" +
"-> Set 'Save Residuals' to '(don't)' so the residuals won't be saved in\n" +
"   the datafile.\n" +
"\n" +
"-> Press 'OK' to run the procedure.\n" +
"\n" +
"\n" +
"The results should appear in the text editor window.\n" +
"\n" +
"-> Press 'Close' in the 'Statistics : Regression : Polynomial' dialog box.\n" +
"\n" +
"Congratulations. You have now seen a large part of how CoStat works.\n" +
"Most of the other procedures work like the procedures that you have\n" +
"used in this lesson.\n" +
"\n" +
"All of the procedures in CoStat have brief descriptions in their dialog\n" +
"boxes.  For detailed information and examples, see the CoStat manual\n" +
"(view costat.htm in your favorite browser).\n" +
"\n" +
" ";}

 
/**
 * Returns the second tutorial, on importing data and running a blocked two-factor analysis. The
 * Windows path is written with "\\", which puts one backslash in the resulting text. The counts in
 * the random-number section agree with each other: 4 locations × 4 blocks gives the 16 series set
 * in 'n Series'. Each series holds the values 1 to 3 once, because 'n Appearances' is 1, so 48
 * numbers are printed in all. Column numbers named in the steps, such as 5) Yield and 3) Block,
 * must match the column order of the sample file the lesson opens.
 */
public String lesson2() {return 
"This lesson describes how to analyze data from an ANOVA (ANalysis Of\n" +
"VAriance) type of experiment.  In an ANOVA-type experiment, different\n" +
"treatments are applied (or inherent differences are noted) and the\n" +
"results are analyzed to see if the different treatments caused\n" +
"statistically different results.\n" +
"\n" +
"If you don't need to analyze an ANOVA-type experiment, you may still\n" +
"want to read the beginning of this lesson to see how to import data\n" +
"from an Excel file (if you are using Windows), since the same procedure\n" +
"can be used for many types of Windows-specific data files.\n" +
"\n" +
"This lesson will guide you through:\n" +
"  * Opening an Excel data file.\n" +
"  * Calculating descriptive statistics for different subgroups.\n" +
"  * Doing an ANOVA and comparing the means.\n" +
"  * Setting up ANOVA experiments - generating random numbers.\n" +
"\n" +
"\n" +
"OPENING AN EXCEL DATA FILE\n" +
"\n" +
"When you run CoStat, you just get a blank screen.  As you saw in Lesson\n" +
"1 you can use 'File : New' to open an empty spreadsheet into which you\n" +
"can type the data.  But if the data is already in a file, you can use\n" +
"one of the 'File : Open' procedures.  In particular, files created with\n" +
"common Windows programs (like Excel, Lotus, Quattro, Paradox, and\n" +
"dBASE) can be opened with 'File : Open : MS Windows'.\n" +
"\n" +
"On Windows Computers - do this:\n" +
"\n" +
"  -> Choose 'File : Open : MS Windows'.\n" +
"\n" +
"  -> Use 'Browse' to select the 'c:\\cohort6\\wheatxls.xls' file.\n" +
"\n" +
"On Non-Windows Computers - If you aren't using Windows, you will notice\n" +
"that the 'File : Open : MS Windows' is grayed out.  It is only\n" +
"available on Windows computers.  To continue with this lesson, you can\n" +
"open an ASCII file instead:\n" +
"\n" +
"  -> Choose 'File : Open : ASCII'.\n" +
"\n" +
"  -> Use 'Browse' to select the 'wheat.col' file in the folder where\n" +
"     you installed the CoHort programs.\n" +
"\n" +
"On Windows or Non-Windows Computers - \n" +
"\n" +
"-> Set 'Mode' to 'Replace old data'. CoStat also lets you 'Append new\n" +
"   data to the right' or 'Append new data below' if you want to combine\n" +
"   two or more data files.\n" +
"\n" +
"-> Set 'Simplify Data Types' to 'Yes'. This tells the program to store\n" +
"   the data in each column in an efficient way.  Notably, columns with\n" +
"   just integer numbers are stored as integers, and columns with floating\n" +
"   point numbers are stores as doubles or floats.\n" +
"\n" +
"-> Press 'OK'\n" +
"\n" +
"Hopefully, you now see the data in a spreadsheet in the main CoStat\n" +
"window.  The columns should be correctly labeled and the data is right\n" +
"below the column names.\n" +
"\n" +
"Always Check - Every time you open a datafile, you should look it over\n" +
"to verify that everything is ok, particularly the first and last lines.\n" +
"Often, something has happened to the file. Perhaps only the first half\n" +
"arrived by email.  Or perhaps some extra information was appended to\n" +
"the end the file and CoStat interpreted it as data.\n" +
"\n" +
"\n" +
"IMPERFECT DATA - But what if the data wasn't perfectly formatted? Here\n" +
"are some common problems and the corresponding solutions:\n" +
"\n" +
"Problem: The column's are not labeled correctly. The real column names\n" +
"  are down in the spreadsheet.\n" +
"Solution: This happened because the data didn't start on the first\n" +
"  line.  Use 'Edit : Rearrange : Move Up One Row' and press 'OK' until\n" +
"  the column names move up to the proper place.\n" +
"\n" +
"Problem: The data file has data where the column names should be.\n" +
"Solution:\n" +
"  * Use 'Edit : Rearrange : Move Down One Row' and press 'OK'.\n" +
"  * Click on 'A' at the top of the first column\n" +
"  * Choose 'Format Columns'.\n" +
"  * Change the Name to something more appropriate (press 'Enter' when\n" +
"    done).\n" +
"  * Press the '+' button to the right of 'Column:' to change to the\n" +
"    next column.\n" +
"  * Change the Name for that column (press 'Enter' when done).\n" +
"  * Repeat the process until all of the column names are fixed.\n" +
"\n" +
"Problem: There are some blank rows below the column names.\n" +
"  Or, there are some rows with junk (non-data) at the end of the file.\n" +
"Solution: Use 'Edit : Delete Rows' to remove the unwanted rows.\n" +
"\n" +
"Problem: The data uses the wrong units (for example, inches, when you\n" +
"  wanted centimeters).\n" +
"Solution: Use 'Transformations : Transform (Numeric)' to transform the\n" +
"  data by applying an equation.\n" +
"\n" +
"Other Problems?\n" +
"Solutions:\n" +
"  * Consider using the options on the 'Edit' menu to remove or insert\n" +
"    columns or rows, or rearrange the data.\n" +
"  * Consider using the options on the 'Transformations' menu to change\n" +
"    the values in the columns or create new columns with data derived from\n" +
"    the old columns.\n" +
"  * Consider editing the data in the original program, resaving the\n" +
"    data file, and re-opening the file in CoStat.\n" +
"  * Consider saving the data in some other format with the original\n" +
"    program, for example, as a comma-separated-value ASCII file. ASCII\n" +
"    files can be edited in a text editor in case you need to further\n" +
"    manipulate the data before opening the file in CoStat.\n" +
"\n" +
"Native CoStat Files - \n" +
"\n" +
"  Windows-Users: Note that the file name (listed as part of the title\n" +
"    of the window) as been changed so that the extension is .dt.\n" +
"\n" +
"  Non-Windows-Users: The names of ASCII files aren't automatically\n" +
"    changed, since it is more likely you will want to keep the file in the\n" +
"    same ASCII format.  .dt files are the native file type for CoStat.  If\n" +
"    you were to use 'File : Save' now, to save the file without renaming\n" +
"    it, the file would be saved as a .dt file.\n" +
"\n" +
"\n" +
"CALCULATING DESCRIPTIVE STATISTICS FOR SUBGROUPS\n" +
"\n" +
"The data that you just loaded from the wheat.col data file is from an\n" +
"experiment that measured the yield of 3 varieties of wheat grown at 4\n" +
"locations in Montana.  At each of the locations, there were 4 plots\n" +
"(called blocks) within which there were smaller plots for each of the 3\n" +
"varieties of wheat.  The 3 varieties were a dwarf, a semi-dwarf, and a\n" +
"normal variety, so the average height of each plot was also measured.\n" +
"\n" +
"For this data file, it would be useful to calculate descriptive\n" +
"statistics for each variety at each location.  The 'Statistics :\n" +
"Descriptive' procedure provides an easy way to get this sort of\n" +
"breakdown.  It lets you specify columns with categories (like\n" +
"'Location' and 'Variety' in the wheat file).  When the procedure runs,\n" +
"it temporarily sorts the file by these columns.  Then it calculates the\n" +
"descriptive statistics broken down for each unique combination of\n" +
"values in those columns.  If you don't specify any Break columns, the\n" +
"whole file will be analyzed as one big group (as in the first lesson).\n" +
"\n" +
"-> Choose 'Statistics : Descriptive'.\n" +
"\n" +
"-> Change 'Data Column' to '5) Yield'.\n" +
"\n" +
"-> Change 'Break #1' to '1) Location'.\n" +
"\n" +
"-> Change 'Break #2' to '2) Variety'.\n" +
"\n" +
"-> Leave 'Keep If' blank, so the entire data file will be used.\n" +
"\n" +
"-> Leave 'Lines' set to '1'.\n" +
"\n" +
"-> Leave 'Wide Format' unchecked.\n" +
"\n" +
"-> Leave 'Insert Results At:' set to '(don't)'.\n" +
"\n" +
"-> Press 'OK' to run the procedure.\n" +
"\n" +
"A text editor window should appear with the results from the procedure.\n" +
"Note the sorted values in the Location and Variety columns in the table\n" +
"of results.\n" +
"\n" +
"-> Press 'Close' in the 'Statistics : Descriptive' dialog box.\n" +
"\n" +
"\n" +
"DOING AN ANOVA AND COMPARING THE MEANS\n" +
"\n" +
"-> Choose 'Statistics : ANOVA'.\n" +
"\n" +
"-> Change 'Type' to '2WRB - 2 Way Randomized Blocks'. The distinctions\n" +
"   between different types of ANOVAs can be tricky -- see the CoStat\n" +
"   manual or a statistics text for more information.\n" +
"\n" +
"-> Change 'Y Column' to '5) Yield'. This is the results column.\n" +
"\n" +
"-> Change '1st Factor' to '1) Location'.\n" +
"\n" +
"-> Change '2nd Factor' to '2) Variety'.\n" +
"\n" +
"-> Change 'Blocks' to '3) Block'.\n" +
"\n" +
"-> Leave 'SS Type' set to '(automatic)'. Except in very unusual\n" +
"   circumstances, '(automatic)' is the correct choice.\n" +
"\n" +
"-> Leave all of the Print options unchecked. These options print useful\n" +
"   diagnostic messages if you ever need to delve into the details of a\n" +
"   given analysis.\n" +
"\n" +
"-> Leave 'Keep If' blank, so the entire data file will be used.\n" +
"\n" +
"-> Change the 'Means Test' to 'Student-Newman-Keuls'. The means test is\n" +
"   done right after the ANOVA.  It ranks the means and then assigns the\n" +
"   means to groups.  Means within the same group are not significantly\n" +
"   different.  There are several means tests, some are more conservative\n" +
"   than others.  Some have restrictions (for example, Tukey's HSD and\n" +
"   Duncan's don't allow unequal numbers of data points per mean).\n" +
"   Different people, including statisticians, prefer different tests.\n" +
"\n" +
"-> Leave 'Significance Level' at '0.05', the most common significance\n" +
"   level for the means tests.  If you wish to be more certain that means\n" +
"   in different groups are indeed different, use a smaller number.\n" +
"\n" +
"-> Press 'OK' to run the procedure.\n" +
"\n" +
"The result include:\n" +
"\n" +
"* Bartlett's Test - which tests the homogeneity of the variances, an\n" +
"assumption of ANOVA.  For Randomized Blocks designs, such as this one,\n" +
"there is not enough data to do this test.  If the test is significant\n" +
"for your ANOVA, see the manual for suggestions about how to deal with\n" +
"the problem (for example, transforming the data).\n" +
"\n" +
"* The ANOVA table - where the different sources of variation are\n" +
"identified.  F tests are used to compare their mean square (MS) values\n" +
"to the error term's mean square.  Sources associated with significant\n" +
"variation are marked with 1 or more stars.\n" +
"\n" +
"* The Means Comparisons - For the Location means, the means for Havre\n" +
"and Shelby are not significantly different (at the P=0.05 level).  All\n" +
"of the Variety means are significantly different from each other (at\n" +
"the P=0.05 level).\n" +
"\n" +
"\n" +
"Read The Manual - ANOVAs are a complex area of statistics. The CoStat\n" +
"manual has background information and extensive information about the\n" +
"ANOVA options in CoStat.  Among other topics, the manual describes how\n" +
"to extend CoStat to handle experimental designs other than the designs\n" +
"that come predefined with CoStat.\n" +
"\n" +
"\n" +
"SETTING UP ANOVA EXPERIMENTS - Generating Random Numbers\n" +
"\n" +
"This lesson has dealt with analyzing an ANOVA type experiments. But a\n" +
"related topic is: how do you generate random numbers when you are\n" +
"setting up an ANOVA type experiments?  CoStat has a random number\n" +
"procedure geared to this purpose.\n" +
"\n" +
"For example, in the 'wheat' experiment, there were 4 locations. At each\n" +
"location, there were 4 blocks (parts of a field).  Within each block,\n" +
"there were 3 small plots for the 3 varieties.  The varieties were\n" +
"randomly assigned to the 3 small plots in each of the blocks, at each\n" +
"of the locations (hence the name 'Randomized Blocks').  Thus the\n" +
"experimenter needed the numbers 1, 2, and 3 (representing the 3\n" +
"varieties), in a random order, 16 times (4 blocks for each of the 4\n" +
"locations).  Here is how to generate those random numbers in CoStat:\n" +
"\n" +
"-> Choose 'Statistics : Utilities : Random Numbers'.\n" +
"\n" +
"-> Set 'From' to '1'.\n" +
"\n" +
"-> Set 'To' to '3'. This will give us random numbers between 1 and 3.\n" +
"\n" +
"-> Set 'n Appearances' to '1'. This says we just want each number to\n" +
"   appear 1 time in each series of random numbers.  In completely\n" +
"   randomized ANOVA designs, the numbers may need to appear many\n" +
"   times since there is just one big series.\n" +
"\n" +
"-> Set 'n Series' to '16'.\n" +
"\n" +
"-> Press 'OK'.\n" +
"\n" +
"The procedure should print 16 series of the numbers 1 to 3.\n" +
"\n" +
" ";}

 
/**
 * Returns the third tutorial, on opening columnar text data and gridding scattered XYZ points.
 * Embedded double quotes are escaped as \" and path separators as \\. The grid settings give a
 * step of (7 − 0) / 28 = 0.25, so each axis has 29 points and the grid has 29 × 29 = 841 rows of
 * results. That is why the text says rows are added automatically. Near the end, the literal
 * ending in "Edit :" has no newline of its own; the next literal, "\n", supplies the line break
 * before "Sort')".
 */
public String lesson3() {return 
"This lesson describes how to prepare gridded XYZ data from scattered\n" +
"XYZ data.  Gridded data is used by CoPlot to plot 3D surfaces and other\n" +
"3D data representations.\n" +
"\n" +
"If you don't need to prepare gridded XYZ data, you may still want to\n" +
"read the beginning of this lesson to see how to import data from an\n" +
"ASCII file.\n" +
"\n" +
"This lesson will guide you through:\n" +
"  * Opening an ASCII data file.\n" +
"  * Gridding XYZ data.\n" +
"\n" +
"\n" +
"OPENING AN ASCII DATA FILE\n" +
"\n" +
"When you run CoStat, you just get a blank screen. As you saw in Lesson\n" +
"1 you can use 'File : New' to open an empty spreadsheet into which you\n" +
"can type the data.  But if the data is already in a file, you can use\n" +
"one of the 'File : Open' procedures.\n" +
"\n" +
"ASCII Datafiles - One of the most common and universally used types of\n" +
"data files is an ASCII file.  ASCII files are just text files.  Almost\n" +
"all programs can read and write them.  In addition to their universal\n" +
"use, they can be viewed and edited with any text editor (like CoText\n" +
"which comes with CoStat, or NotePad which comes with Windows, or vi or\n" +
"emacs which comes with Unix/Linux).\n" +
"\n" +
"Types of ASCII Datafiles - Although, ASCII files are widely used, the\n" +
"exact format of the data within ASCII files varies slightly.  Some\n" +
"files use commas between values (hence the name\n" +
"'Comma-Separated-Value' or csv); some files use spaces\n" +
"('Space-Separated-Value');  many spreadsheet programs use tabs between\n" +
"values when they put data on the clipboard.  For comma and space\n" +
"separated files, text data is usually put in double quotes\n" +
"('12, 345, \"text data\", 12.5') since the text may have internal\n" +
"commas.  The other common format for ASCII files is to have the data\n" +
"in columns, with multiple spaces between columns.\n" +
"\n" +
"Using 'File : Open' - To open an ASCII data file:\n" +
"\n" +
"-> Choose 'File : Open : ASCII'.\n" +
"\n" +
"-> Use 'Browse' to select the 'c:\\cohort6\\table511.asc' file.\n" +
"\n" +
"After selecting the file, you should see the first few rows of the file\n" +
"in the text area in the dialog box.  In this file, the data is arranged\n" +
"in columns.  Also note that the data has column names in the first row\n" +
"and data starting on the second row.  This is the ideal format, but\n" +
"you'll see below how to deal with data that isn't formatted this way.\n" +
"\n" +
"-> Set 'Type' to 'Columnar'.\n" +
"\n" +
"-> Set 'Mode' to 'Replace old data'. CoStat also lets you 'Append new\n" +
"data to the right' or 'Append new data below' if you want to combine\n" +
"two or more data files.\n" +
"\n" +
"-> Press 'OK'\n" +
"\n" +
"Hopefully, you now see the data in a spreadsheet in the main CoStat\n" +
"window.  The columns are correctly labeled and the data is right below\n" +
"the column names.\n" +
"\n" +
"Always Check - Every time you open a datafile, you should look it over\n" +
"to verify that everything is ok, particularly the first and last lines.\n" +
"Often, something has happened to the file.  Perhaps only the first half\n" +
"arrived by email.  Or perhaps some extra information was appended to\n" +
"the end the file and CoStat interpreted it as data.\n" +
"\n" +
"\n" +
"IMPERFECT DATA - But what if the data wasn't perfectly formatted? There\n" +
"are many suggestions in Lesson 2.  Here are some additional suggestions\n" +
"related to ASCII files:\n" +
"\n" +
"Problem: Missing data in a space-separated-value file caused some data\n" +
"  to be put in the wrong columns.\n" +
"Solution: If the data is in columns, use 'Type : Columnar' instead of\n" +
"  'Type : Space Separated'.  If the data is not in columns, you need to\n" +
"  edit the ASCII file in a text editor so that CoStat can identify the\n" +
"  missing values, and not mistakenly use the next value on that row of\n" +
"  the ASCII file.  Usually, you just need to put periods (surrounded by\n" +
"  spaces) in place of the missing values.\n" +
"\n" +
"Other Problems?\n" +
"Solutions:\n" +
"\n" +
"  * In unusual cases, consider using a text editor (see 'Screen : Show\n" +
"    CoText') to edit the ASCII file and then use 'File : Open : ASCII' to\n" +
"    re-open the file.  This may be the only solution to structural problems\n" +
"    in the data file, for example, the absence of a column of spaces\n" +
"    between two columns of data.  A text editor will let you fix things by\n" +
"    hand, or perhaps with a macro.\n" +
"\n" +
"  * In really unusual cases, consider regenerating the ASCII file with\n" +
"    the program that originally created it.  Does it support another ASCII\n" +
"    file format that might be better for CoStat?\n" +
"\n" +
"\n" +
"GRIDDING XYZ DATA\n" +
"\n" +
"The data that you just loaded from the table511.asc data file is\n" +
"scattered XYZ data.  By that, we mean that each point describes an XY\n" +
"location and an associated Z value, and the XY locations are scattered\n" +
"(not on a rectangular grid).  If you want to plot a 3D surface in\n" +
"CoPlot you will need to create a new set of XYZ points, where the XY\n" +
"values form a perfect rectangular grid, and where each new XY point has\n" +
"an associated new Z value (estimated from nearby scattered XYZ values).\n" +
"\n" +
"In CoStat, gridding is done by the 'Transformations : Grid' procedure:\n" +
"\n" +
"-> Choose 'Transformations : Grid'.\n" +
"\n" +
"When you specify the X, Y, and Z columns with the original, scattered\n" +
"data, CoStat will automatically suggest names for the new gridded X, Y,\n" +
"Z columns and values for the X,Y Minimum,Maximum,nDivisions (which\n" +
"defines the size and density of the grid).\n" +
"\n" +
"-> Set 'X Data Column' to '1) X'.\n" +
"-> Set 'Y Data Column' to '2) Y'.\n" +
"-> Set 'Z Data Column' to '3) Elevation'.\n" +
"\n" +
"-> Leave 'X New Name' set to 'New X'.\n" +
"-> Leave 'Y New Name' set to 'New Y'.\n" +
"-> Leave 'Z New Name' set to 'New Elevation'.\n" +
"\n" +
"-> Set 'X Grid Minimum' to '0'.\n" +
"-> Set 'Y Grid Minimum' to '0'.\n" +
"\n" +
"-> Set 'X Grid Maximum' to '7'.\n" +
"-> Set 'Y Grid Maximum' to '7'.\n" +
"\n" +
"-> Set 'X N Divisions' to '28'.\n" +
"-> Set 'Y N Divisions' to '28'.\n" +
"\n" +
"For both the X and Y axes, Minimum=7, Maximum=7, and N Divisions=28, so\n" +
"there will be points x=0, 0.25, 0,5, ... 6.75, 7 and y=0, 0.25, 0,5,\n" +
"...7.\n" +
"\n" +
"In order to estimate the Z value for each point on the grid, the\n" +
"procedure searches for the nearby scattered data points and then\n" +
"estimates the Z value by weighting each of the nearby points, based on\n" +
"how close they are to the grid point (using a weighting function).\n" +
"\n" +
"-> Set 'Type of Search' to 'Quadrant'. That means: search in 4\n" +
"   directions.\n" +
"\n" +
"-> Set 'N Points (per direction)' to '2'.\n" +
"\n" +
"-> Set 'Weighting Function' to 'Scaled 1/(distance/maxDistance)^2'.\n" +
"   That tells the procedure to assign a weight to each of the 8 nearest\n" +
"   points (2 per quadrant) based on the inverse of the square of the\n" +
"   distance (where the distances are relative to the actual distance to\n" +
"   the furthest point -- so that the furthest point gets a weighting of 0).\n" +
"\n" +
"Although other gridding options may also be good, the combination of\n" +
"'Quadrant', '2', 'Scaled...' is almost always a good choice.\n" +
"\n" +
"-> Set 'Use unit distances' to 'No'. 'No' is appropriate when the units\n" +
"   on the X,Y axes are different (for example, Volts on one axis and\n" +
"   Meters on the other).  Otherwise, the search algorithm will be biased\n" +
"   to the axis with the bigger range.\n" +
"\n" +
"-> Set 'Insert Results At' to '(the end)'. The 3 new columns with the\n" +
"   gridded XYZ values will be placed at the far right of the datafile.\n" +
"\n" +
"-> Press 'OK'.\n" +
"\n" +
"After a few seconds, you should see the new columns in the datafile.\n" +
"Note how the X,Y values are well-ordered and define a rectangular grid.\n" +
"Note that additional rows were automatically added to make room for all\n" +
"of the grid points.\n" +
"\n" +
"\n" +
"Save The Changes - Finally, let's save the changed file in CoStat's\n" +
"native .dt file format.\n" +
"\n" +
"-> Press 'File : Save As'.\n" +
"\n" +
"-> Leave 'Type' set to 'CoStat (.dt)'.\n" +
"\n" +
"-> Leave 'File Name' set to 'c:\\cohort6\\table511.asc'.  CoStat will\n" +
"   change the extension to .dt.\n" +
"\n" +
"-> Leave the range settings set to the defaults (the entire file).\n" +
"\n" +
"-> Press 'OK'.\n" +
"\n" +
"\n" +
"Data Already Gridded?  If your data (from some other source) is already\n" +
"in a perfect, rectangular grid (like the results from the\n" +
"'Transformations : Grid' procedure, you don't need to use the\n" +
"'Transformations : Grid' procedure.  You can just just the data in\n" +
"CoPlot directly.  The data does need to be sorted by the X and Y\n" +
"values, although either X or Y can be the primary sort key (see 'Edit :" +
"\n" +
"Sort').\n" +
"\n" +
" ";}

 
}
