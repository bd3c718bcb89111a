package com.selvinex;

/**
 * SDRearrangeGroupsOfColumnsToIndex1Group displays the dialog for rearranging
 * groups of columns into an index column plus one group.
 */
class SDRearrangeGroupsOfColumnsToIndex1Group extends SDRearrangeNRows {

    /**
     * Only the mode 2 is passed; SDRearrangeNRows decides the layout and behavior.
     */
    SDRearrangeGroupsOfColumnsToIndex1Group(CoStat coStat) {
        super(coStat, 2);
    }

}
