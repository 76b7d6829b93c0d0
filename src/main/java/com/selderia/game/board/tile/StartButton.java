/*
 * Starts a spin on code 0. While a chip is dragged, code 1 drops it and code 2 moves it.
 */
package com.selderia.game.board.tile;

public class StartButton extends Tile {
	public StartButton(float pX, float pY, float pWidth, float pHeight){
		super(pX, pY, pWidth, pHeight);
	}

	@Override
	public boolean a(org.anddev.andengine.d.a.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (this.board.animating){
			return false;
		}
		else if (touchEvent.e() == 1 
				&& this.board.dragging) {
			deselect();
			return true;
		}
		if (touchEvent.e() == 0){
			// endTurn keeps the last round's ratios while the hint is up, so spinning instead of
			// restoring clears them first.
			if (this.board.hintVisible)
			{
				this.board.hideHint();
				this.board.payouts.reset();
			}
			// animating is set before spin so every tile ignores touches until Board.endTurn
			// clears it.
			this.board.animating = true;
			this.board.spin();
		}
		else if (touchEvent.e() == 2 
				&& this.board.dragging) {
			this.board.moveDragged(touchEvent.b(), touchEvent.c());		
		}
		return true;
	}		
}
