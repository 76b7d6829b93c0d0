package com.selderia.game.board.tile;

public class ShuffleButton extends Tile {
	public ShuffleButton(float pX, float pY, float pWidth, float pHeight){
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
			this.board.matcher.reset();
			this.board.tileSet.disableAll();
			// deductSaved reads score before the assignment below zeroes it, so addWinnings always
			// receives 0.
			this.board.scoreBar.deductSaved(-this.board.score);
			
			this.board.scoreBar.addWinnings(this.board.score = 0);

		}
		else if (touchEvent.e() == 2 
				&& this.board.dragging) {
			this.board.moveDragged(touchEvent.b(), touchEvent.c());		
		}
		return true;
	}
}
