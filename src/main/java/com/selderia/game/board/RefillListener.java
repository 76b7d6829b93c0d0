package com.selderia.game.board;

import org.anddev.andengine.f.b.b;

class RefillListener implements org.anddev.andengine.f.b.a_2 {
	final Board board;
	
	RefillListener(Board board){
		this.board = board;
	}
	
	/**
	 * The end index is drawnNumber, or 37 for a draw of 0. That is why buildSlotTimes makes slotTime
	 * one entry longer than the draw.
	 */
	@Override
	public void a(final b pSprite) {
			if (this.board.drawnNumber != 0){
				this.board.tableLayout.wheel.a(this.board.slotTime, 0, this.board.drawnNumber, false);
				this.board.firstLap = false;
			}
			else {
				this.board.tableLayout.wheel.a(this.board.slotTime, 0, 37,false);
				this.board.firstLap = false;
			}
	}
	
}
