/*
 * Subclass of SDTable that passes the given CoStat and the fixed value 13 to the superclass
 * constructor.
 */
package com.selvinex;

class SDTableTPP extends SDTable {
SDTableTPP(CoStat s) {
    super(s, 13);
}
}
