/*
 * Adds a payout amount into the ratio of every cell a tile type covers, using the same bit layout
 * Effects lights. reset zeroes every ratio for a new round.
 */
package com.selderia.game.board;

import com.selderia.game.board.tile.Tile;
import com.selderia.ui.Placement;

public class WeightUpdater {
	private int mask = 4095;
	
	private Board board;
	
	public WeightUpdater(Board board){
		this.board = board;
	}
	
	// walks the column bits from high to low, stepping three cells per column
	private void accumulate(int bit_mask, double value, int tile_mask, int slice){
		// counter starts at 2048, so bit 11 credits cells[slice] and bit 0 credits cells[slice +
		// 33]; with slice 3 that covers cells 3, 6, ..., 36.
		int bits = this.mask & bit_mask;
		int counter = tile_mask;
		while(counter >= 1) {
			if ((bits & counter) == counter){
				this.board.cells[slice].ratio += value;
			}
			slice += 3;
			counter >>= 1;
		}
	}
	
	public void reset(){
		for (Placement place : this.board.cells){
			place.ratio = 0;
		}
	}
	
	public void applyEffect(Tile tile, double value){
		if ((tile.type > 0 && (tile.type & 4096) == 4096)){
				this.board.cells[0].ratio += value; 
		}
		if (tile.type > 0){
			if ((tile.type & 8192) == 8192){
				// Rows map to starting slices: 8192 to 3, 16384 to 2, 32768 to 1.
				this.accumulate(tile.type, value, 2048, 3);
			}
			if ((tile.type & 16384) == 16384){
				this.accumulate(tile.type, value, 2048, 2);
			}
			if ((tile.type & 32768) == 32768){
				this.accumulate(tile.type, value, 2048, 1);
			}
		}
		else{
		// A non-positive type outside the four listed leaves every pattern at 0 and credits
		// nothing.
		int blue = 0;
		int red = 0;
		int green = 0;
		if (tile.type == -10){
			blue = 1365;
			red = 2730;
			green = 1365;
		}
		else if (tile.type == -20) {
			blue = 2730;
			red = 1365;
			green = 2730;
		}
		else if (tile.type == -30){
			blue = 2925;
			red = 1170;
			green = 2665;
		}
		else if (tile.type == -40){
			blue = 1170;
			red = 2925;
			green = 1430;
		}
		this.accumulate(blue, value, 2048, 3);
		this.accumulate(red, value, 2048, 2);
		this.accumulate(green, value, 2048, 1);
		}
	}
}
