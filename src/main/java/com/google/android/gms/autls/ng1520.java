package com.google.android.gms.autls;

import android.widget.TextView;

/**
 * Levels 127-423 of game 1: the WordGridActivity2 screen on a 10x10 board. Cells are numbered 1 to
 * 100, row by row, so one row down is +10, down-right is +11 and down-left is +9.
 */
public class ng1520 extends WordGridActivity2 {

	public ng1520() {
		cellCount = 100;
		columnCount = 10;
		verticalStep = 10;
		diagonalRightStep = 11;
		diagonalLeftStep = 9;
		// The parent's field initialisers sized these for 81 cells before this constructor runs.
		tv = new TextView[cellCount + 1];
		// order and selectedCells hold one slot per cell. tv has one extra slot, so cells are
		// indexed 1 to 100.
		order = new int[cellCount];
		selectedCells = new int[cellCount];
		firstLevel = 127;
		wordArrayId = R.array.g1520;
		layoutId = R.layout.grb1520;
	}
}
