/*
 * Follows a dragged chip over a table tile: code 2 moves the chip and relights the covered cells,
 * and code 1 credits the bet and ends the drag.
 */
package com.selderia.game.board.tile;

import com.selderia.game.board.Effects;

public class TileTouch extends Tile {
	private int slot;
	
	public TileTouch(float pX, float pY, float pWidth, float pHeight, int type, int slot) {
		super(pX, pY, pWidth, pHeight, type);
		this.slot = slot;
	}
	
	private void activate(){
		// lastHoveredType skips redrawing while the chip stays over tiles of one type.
		if (this.board.lastHoveredType != this.type)
		{
			Effects.hideTiles();
			Effects.playFor(this);
		}

		this.board.lastHoveredType = this.type;
	}
	
	private void commit(){
		this.board.dragging = false;
		// 36 / slot is integer division; for example a 25 chip on a slot 6 tile adds 25 * 6 = 150
		// to each of its 6 cells.
		this.board.payouts.applyEffect(this, this.board.chipValue * (36 / this.slot));
		// -100 makes the next drag relight even over this same tile.
		this.board.lastHoveredType = -100;
	}
	
	private void pulse(){
		this.board.balanceDisplay.deductSaved( this.board.chipValue);
		this.board.balanceDisplay.addWinnings( this.board.chipValue);
	}
	
	@Override
	public boolean a(org.anddev.andengine.d.a.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (!this.board.animating && this.board.dragging){
			if(touchEvent.e() == 1) {
				this.pulse();
				Effects.hideTiles();			
				this.commit();	
				return true;
			}
			else if (touchEvent.e() == 2) {
				this.activate();	
				this.board.moveDragged(touchEvent.b(), touchEvent.c());
				return true;
		    }
		}
		return false;
	}
}
