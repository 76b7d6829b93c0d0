/*
 * On code 0, clears the round's bets: it zeroes every cell ratio, disables all chips, passes -bet
 * to deductSaved and sets bet to 0. While a chip is dragged, code 1 drops it and code 2 moves it.
 */
package com.selderia.game.board.tile;

public class ShuffleButton extends Tile {
	public ShuffleButton(float pX, float pY, float pWidth, float pHeight){
		super(pX, pY, pWidth, pHeight);
	}
	
	@Override
	public boolean a(org.anddev.andengine.d.a.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Nothing reacts while animating, which StartButton sets.
		if (this.board.animating){
			return false;
		}
		else if (touchEvent.e() == 1 
				&& this.board.dragging) {
			deselect();
			return true;
		}
		if (touchEvent.e() == 0){
			this.board.payouts.reset();
			this.board.chips.disableAll();
			// deductSaved reads bet before the assignment below zeroes it, so addWinnings always
			// receives 0.
			this.board.balanceDisplay.deductSaved(-this.board.bet);
			
			this.board.balanceDisplay.addWinnings(this.board.bet = 0);

		}
		else if (touchEvent.e() == 2 
				&& this.board.dragging) {
			this.board.moveDragged(touchEvent.b(), touchEvent.c());		
		}
		return true;
	}
}
