package com.selderia.game.board;

public class LimitedBoard extends Board{
	
	public LimitedBoard(int balance) {
		super(balance);
	}
	
	@Override
	public void spin() {
		// A move is spent only when bet is above 0. moveMarkers is hidden from index 19 down as
		// movesLeft falls from 20.
		if (this.bet > 0){
		this.movesLeft--;
		this.tableLayout.moveMarkers[this.movesLeft].a(false);
		}
		super.spin();
	}
}
