/*
 * Chip picker: each a(float) call marks it unusable while balance is below threshold, and code 0
 * starts dragging a chip of that value.
 */
package com.selderia.game.board.tile;

/**
 * threshold is both the chip value passed to Board.pickChip and the lowest balance at which
 * that chip is usable.
 */
public class ToggleArea extends Tile {
	public int threshold;
	public int slot;
	
	public ToggleArea(float pX, float pY, float pWidth, float pHeight, int threshold, int slot) {
		super(pX, pY, pWidth, pHeight);
		this.threshold = threshold;	
		this.slot = slot;
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		// enabled changes only when balance crosses threshold, so chipXMarkers[slot] is set once
		// per change.
		if (this.enabled && this.board.balance < this.threshold){
			this.board.tableLayout.chipXMarkers[this.slot].a(true);
			this.enabled = false;
		}
		else if (!this.enabled && this.board.balance >= this.threshold){
			this.board.tableLayout.chipXMarkers[this.slot].a(false);
			this.enabled = true;
		}
	}
	
	@Override
	public boolean a(org.anddev.andengine.d.a.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		// A disabled picker returns true with no effect.
		if (!this.enabled){
			return true;
		}
		else if (this.board.animating){
			return false;
		}
		else if (touchEvent.e() == 1 
				&& this.board.dragging) {
			deselect();
			return true;
		}
		else if (touchEvent.e() == 0) {
			if (this.board.hintVisible)
			{
				this.board.hideHint();
				this.board.payouts.reset();
			}
			// A second code 0 during a drag keeps the current chip instead of picking another.
			if (!this.board.dragging) {
				this.board.pickChip(touchEvent.b(), touchEvent.c(), this.threshold);
			}
			this.board.dragging = true;

			return true;
		}
		else if (touchEvent.e() == 2 
				&& this.board.dragging) {
			this.board.moveDragged(touchEvent.b(), touchEvent.c() );
			return true;
		}
		
		return true;
	}
}
