package com.selderia.game.board.tile;

public class ResetButton extends Tile {
	public ResetButton(float pX, float pY, float pWidth, float pHeight){
		super(pX, pY, pWidth, pHeight);
	}
	
	@Override
	public boolean a(org.anddev.andengine.d.a.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Acts only on code 0 while the hint is up, and returns false for anything else. Ten
		// restores are allowed; the eleventh attempt sets rebetsUsedUp instead of putting
		// previousBet back.
		if (touchEvent.e() == 0 && this.board.hintVisible){
			if (this.board.rebets >= 10)
			{
				this.board.rebetsUsedUp = true;	
			}
			else {
				this.board.hideHint();
				this.board.chips.enableAll();
				this.board.balanceDisplay.deductSaved(this.board.previousBet);
				this.board.balanceDisplay.addWinnings(this.board.previousBet);
				this.board.rebets++;
			}
			return true;
		}
		return false;
	}
}
