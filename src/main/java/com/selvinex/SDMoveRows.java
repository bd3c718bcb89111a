package com.selvinex;

/**
 * Move-only form of the dialog that fixes move mode to true.
 */
class SDMoveRows extends SDMoveCopyRows {

	/** The constructor for MoveRows */
	SDMoveRows(CoStat tCoStat, int tFirst) {
		super(tCoStat, tFirst, true);

	}
}
