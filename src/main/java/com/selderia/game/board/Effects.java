/*
 * Positions fieldMarkers over the cells a tile's type covers, using the bit layout WeightUpdater
 * credits: bit 4096 is cells[0], bits 8192, 16384 and 32768 pick a row, and the low 12 bits pick
 * columns. TileTouch calls hideTiles and then playFor when the hovered type changes, and each
 * placed marker advances the shared count.
 */
package com.selderia.game.board;

import com.selderia.game.board.tile.Tile;
import com.selderia.ui.Placement;
import com.selderia.random.BitFlags;

import org.anddev.andengine.f.b.b;

/**
 * Highlights the cells a hovered tile covers. board must be set before any call. count is the next
 * free entry of fieldMarkers and is reset by hideTiles and playFor.
 */
public class Effects {
	public static int count;
	
	public static Board board;
	
	public static void hideTiles(){
		Effects.count = 0;
		for (final b tile : Effects.board.fieldMarkers){
			if (tile.k()){
				tile.b_();
				tile.a(false);
			}
		}
	}
	
	private static void flashAt(int tile_mask, int bit_mask){
		flash(tile_mask, bit_mask);
	}
	
	public static void playFor(Tile tile){	
		Effects.count = 0;
		// Only positive types are decoded bit by bit. Any other type takes the pattern branch,
		// where a type outside the four listed cases leaves every pattern at 0 and lights nothing.
		if (tile.type > 0 && tile.type != -100)
		{
			if ((tile.type & 4096) == 4096){
				float centerX = Effects.board.cells[0].posX - Effects.board.tableLayout.fieldMarker.c() / 2;
				float centerY = Effects.board.cells[0].posY - Effects.board.tableLayout.fieldMarker.d() / 2;
				Effects.board.fieldMarkers[count].e(centerX, centerY);
				Effects.board.fieldMarkers[count].a(150L);
				Effects.board.fieldMarkers[count].a(true);
				Effects.count++;
			}
			// blink keeps only the low 12 column bits of the type, so 0x2FFF passes 4095 on to
			// flash.
			if (BitFlags.hasFlag(1, tile.type)){
				Effects.blink(tile, 4095, 8192);
			}
			if (BitFlags.hasFlag(2, tile.type)){
				Effects.blink(tile, 4095, 16384);
			}
			if (BitFlags.hasFlag(3, tile.type)){
				Effects.blink(tile, 4095, 32768);
			}
		} else {
			// These patterns must equal the ones in WeightUpdater.applyEffect so the cells lit are
			// the cells credited. Each set lights 18 cells, exactly fieldMarkers.length.
			int red = 0;
			int green = 0;
			int blue = 0;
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
			Effects.flashAt(8192, blue);
			Effects.flashAt(16384, red);
			Effects.flashAt(32768, green);
		}
	}
	
	public static void blink(Tile tile, int bit_mask, int tile_mask){
		int pattern = tile.type & bit_mask;
		flash(tile_mask, pattern);
	}
	
	/**
	 * Scans pattern bits 11 down to 0, and shift - 1 always equals mask's bit number, so bit is 0
	 * or 1. Each set bit lights the first cell whose index equals tile_mask + mask; for example
	 * 8192 + 2048 = 10240, which is the type BoardLayout gives the first top-row number tile.
	 */
	private static void flash(int tile_mask, int pattern){
		int shift = 12;
		int mask = 2048;
		while(mask >= 1) {
			int bit = (pattern & mask) >> shift - 1;
			if (bit == 1){
				for (Placement place : Effects.board.cells) {
					if (place.index == tile_mask + mask){
						// A marker whose a() is already true keeps its position, but count still
						// moves past it.
						if (!Effects.board.fieldMarkers[count].a()){
							float centerX = place.posX 
								- Effects.board.tableLayout.fieldMarker.c() / 2;
							float centerY = place.posY 
								- Effects.board.tableLayout.fieldMarker.d() / 2;
							Effects.board.fieldMarkers[count].e(centerX, centerY);
							Effects.board.fieldMarkers[count].a(150L);
							Effects.board.fieldMarkers[count].a(true);
						}
						Effects.count++;
						break;	
					}
				}
			}
			mask >>= 1;
			shift--;
		}
	}
}
