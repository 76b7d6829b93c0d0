/*
 * Base touch area for the table. type defaults to -100, which Effects and WeightUpdater treat as
 * covering nothing, and centerX and centerY give the middle of the rectangle.
 */
package com.selderia.game.board.tile;

import com.selderia.game.board.Board;
import com.selderia.game.board.Effects;

public class Tile extends org.anddev.andengine.f.f.a_2 {
	
	public int type;
	
	public Board board;
	
	public boolean enabled;
	
	public float centerX;
	public float centerY;
	
	public Tile(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
		this.type = -100;
		this.enabled = true;
		// Placements take these centres, so a marker drawn at a cell sits over its tile.
		this.centerX = pWidth / 2 + pX;
		this.centerY = pHeight / 2 + pY;	
		this.a(false);
	}
	
	public Tile(float pX, float pY, float pWidth, float pHeight, int type) {
		this(pX, pY, pWidth, pHeight);
		this.type = type;
	}
	
	/**
	 * Relies on board.dragged, which Board.pickChip sets before dragging becomes true.
	 */
	protected void deselect(){
		Effects.hideTiles();
		this.board.dragging = false;
		this.board.dragged.a(false);
	}
	
}
