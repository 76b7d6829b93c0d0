package com.selderia.table;

import com.selderia.game.board.Board;
import org.anddev.andengine.f.a.f;
import org.anddev.andengine.f.d.c;
import org.anddev.andengine.f.e.a_2;
import org.anddev.andengine.opengl.d.e;

/**
 * Shows two numbers: the board's balance in savedText and its bet in winText. Both are kept
 * in step with the Board fields on each update.
 */
public class BalanceDisplay {

	private a_2 savedText;
	private a_2 winText;
	
	private Board game;
	
	public BalanceDisplay(Board game, f scene, e font, e fontx) {
		this.game = game;
		this.savedText = new a_2(0, 0, font, game.balance + "", "XXXXXXXXXX".length());
		this.winText = new a_2(0, 0, fontx, game.bet + "", "XXXXXXXXXX".length());
		
		c layer = scene.a();
		layer.a(savedText);
		layer.a(winText);
	}
	
	public void deductSaved(int stake) {
		game.balance = game.balance - stake;
		
		// balance is lowered even when the result goes below zero. The text is only refreshed
		// while it stays zero or above, so a negative balance keeps the previous number shown.
		if (game.balance >= 0) {
			savedText.a(false);
			savedText.a(game.balance + "");
			
			// right-align the balance text left of the chip markers
			float strWidth = savedText.e();
			// At 800x480 this is 799 - 326.25 - strWidth; at 480x320 it is 479 - 217.5 - strWidth.
			float span = (float) (ScreenConfig.maxX - 217.5 * ScreenConfig.scale - strWidth);
			savedText.e(span, (ScreenConfig.maxY - (2 * savedText.d())));
			savedText.a(true);
		}
	}
	
	public void addWinnings(int chipSum) {
		// Negative sums are ignored. Zero still redraws with an unchanged bet.
		if (chipSum >= 0) {
			winText.a(false);
			game.bet += chipSum;
			winText.a(game.bet + "");
			winText.e(127 * ScreenConfig.scale, (ScreenConfig.maxY - winText.d()));
			winText.a(true);
		}
	}
	
	public void showWinDelta(int chipSum) {
		// Zero or a negative delta blanks the text instead of showing "+0".
		if (chipSum > 0) {
			winText.a("+" + chipSum);
			winText.e(127 * ScreenConfig.scale, (ScreenConfig.maxY - winText.d()));
		} else {
			winText.a("");
		}
	}
	
}
