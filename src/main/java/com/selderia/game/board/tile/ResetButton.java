package com.selderia.game.board.tile;

public class ResetButton extends Tile {
	public ResetButton(float pX, float pY, float pWidth, float pHeight){
		super(pX, pY, pWidth, pHeight);
	}
	
	@Override
	public boolean a(org.anddev.andengine.d.a.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Acts only on code 0 while the hint is up, and returns false for anything else. Ten
		// restores are allowed; the eleventh attempt sets lost instead of putting previousScore
		// back.
		if (touchEvent.e() == 0 && this.board.hintVisible){
			if (this.board.restarts >= 10)
			{
				this.board.lost = true;	
			}
			else {
				this.board.hideHint();
				this.board.tileSet.enableAll();
				this.board.scoreBar.deductSaved(this.board.previousScore);
				this.board.scoreBar.addWinnings(this.board.previousScore);
				this.board.restarts++;
			}
			return true;
		}
		return false;
	}
}
