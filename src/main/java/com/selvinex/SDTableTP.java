/*
 * Subclass of SDTable that passes the given CoStat and the fixed value 12 to the superclass
 * constructor.
 */
package com.selvinex;

class SDTableTP extends SDTable {
SDTableTP(CoStat s) {
    super(s, 12);
}
}
