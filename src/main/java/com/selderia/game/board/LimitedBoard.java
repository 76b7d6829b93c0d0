package com.selderia.game.board;

public class LimitedBoard extends Board{
	
	public LimitedBoard(int targetScore) {
		super(targetScore);
	}
	
	@Override
	public void startGame() {
		// A move is spent only when score is above 0. labelSprites is hidden from index 19 down as
		// movesLeft falls from 20.
		if (this.score > 0){
		this.movesLeft--;
		this.views.labelSprites[this.movesLeft].a(false);
		}
		super.startGame();
	}
}
