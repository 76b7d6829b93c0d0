package com.selderia.game.board;

import com.selderia.table.BalanceDisplay;
import com.selderia.table.BetHistory;
import com.selderia.table.ScreenConfig;
import com.selderia.ui.BaseTextures;
import com.selderia.ui.BetRegistry;
import com.selderia.ui.Placement;
import com.selderia.ui.TableLayout;
import com.selderia.random.MersenneTwister;

import java.util.List;

import org.anddev.andengine.f.b.b;

/**
 * Game state shared by every tile. cells has 37 entries, and BoardLayout.build fills every index
 * from 0 to 36. payouts adds chip values into their ratio fields.
 */
public class Board {
		
	public BaseTextures textures;
	
	public org.anddev.andengine.f.a.f scene;
	
	public TableLayout tableLayout;
	
	private final int[] labels = new int[37];
	
	long[] time;
	
	public long[] slotTime;
	
	public int bet;
	public int winnings;
	
	public int balance;
	
	public int previousBet;
	
	public int lastHoveredType;
	
	public int movesLeft;
	
	public int baseTime;
	
	public b[] fieldMarkers;
	
	private MersenneTwister random;
	
	public int drawnNumber;
	
	public boolean animating;
	
	public Placement[] cells;
	
	public WeightUpdater payouts;
	
	public boolean hintVisible;
	
	public int chipValue;
	
	public boolean rebetsUsedUp;
	
	public int rebets;
	
	public boolean firstLap;
	
	public BetRegistry chips;
	
	public BalanceDisplay balanceDisplay;
	
	public org.anddev.andengine.f.b.c dragged;
	
	public boolean dragging;
	
	public BetHistory betHistory;
	
	public Board(int balance){
		this.random = new MersenneTwister();
		this.movesLeft = 20;
		this.balance = balance;
		this.bet = 0;
		this.fieldMarkers = new b[18];
		this.cells = new Placement[37];
		this.baseTime = 120;
		this.time = new long[37];
		this.payouts = new WeightUpdater(this);
		this.chips = new BetRegistry();
		
		for (int i = 0; i < 37; i++){
			this.labels[i] = i + 1;
		}
		
		for (int i = 0; i <= 36; i++){
			this.time[i] = this.baseTime;
		}
		
	}
	
	/**
	 * drawnNumber comes from nextInt(37). A draw of 0 gets a 38-entry slotTime because
	 * RefillListener then passes 37 as the end index. Any other draw n gets n + 1 entries, so
	 * index n is the last one.
	 */
	public void spin() {
		this.drawnNumber = this.random.nextInt(37);
		if (this.drawnNumber == 0)
		{
			this.buildSlotTimes(38);
		} else {
			this.buildSlotTimes(this.drawnNumber + 1);
		}
		// Stays true until RefillListener runs at the end of this first refill.
		this.firstLap = true;
		tableLayout.wheel.a(time, 0, 36, 0, new RefillListener(this));	
	}
	
	/**
	 * Each slot is three more than the one before. Length 4 with baseTime 120 gives 120, 123, 126,
	 * 129.
	 */
	protected void buildSlotTimes(int length) {
		this.slotTime = new long[length];
		for (int i = 0; i < this.slotTime.length; i++)
			slotTime[i] = this.baseTime + (i * 3);
	}
	
	private void addChip(float x, float y, int chipValue, org.anddev.andengine.opengl.a.b.b textureRegion, List<org.anddev.andengine.f.b.c> list) {
		org.anddev.andengine.f.b.c chip = new org.anddev.andengine.f.b.c(
				x, y, textureRegion);
		chip.e(x, y);
		appendChip(list, chip, chipValue);
	}
	
	
	
	/**
	 * The new chip becomes the dragged one and is offset by ScreenConfig.chipSize, matching
	 * tryDrag and moveDragged.
	 */
	private void appendChip(List<org.anddev.andengine.f.b.c> list, org.anddev.andengine.f.b.c chip, int chipValue) {
		list.add(chip);
	    this.scene.a(1).a(chip);
	    this.dragged = chip;	
		this.dragged.e(chip.m() - this.dragged.c() / 2, chip.n() - this.dragged.d() / 2 - ScreenConfig.chipSize);
		this.dragged.a(true);
	}
	
	/**
	 * Only a chip whose k() is false is reused. Returning false makes the caller try the next chip
	 * or create a new one.
	 */
	private boolean tryDrag(float x, float y,
			org.anddev.andengine.f.b.c chip) {
		boolean dragged = false;
		if (!chip.k()) {
			this.dragged = chip;
			this.dragged.e(x - this.dragged.c() / 2, y - this.dragged.d() / 2 - ScreenConfig.chipSize);
			this.dragged.a(true);
			dragged = true;
		}
		return dragged;
	}
	
	public void moveDragged(float x, float y){
		if (dragged != null)
			this.dragged.e(x - this.dragged.c() / 2, y - this.dragged.d() / 2 - ScreenConfig.chipSize);
	}
	
	/**
	 * chipValue comes from ToggleArea.threshold. Only 1, 5, 25 and 100 pick or create a chip; any
	 * other value is only recorded.
	 */
	public void pickChip(float x, float y, int chipValue){
		this.chipValue = chipValue;
		if (chipValue == 1){
			for (final org.anddev.andengine.f.b.c chip : this.chips.ones) {
				if (this.tryDrag(x, y, chip)) {
					return;
				}
			}
			this.addChip(x, y, chipValue, this.textures.chip1Region, this.chips.ones);
		} else if (chipValue == 5) {
			for (final org.anddev.andengine.f.b.c chip : this.chips.fives) {
				if (this.tryDrag(x, y, chip)) {
					return;
				}
			}
			this.addChip(x, y, chipValue, this.textures.chip5Region, this.chips.fives);
		} else if (chipValue == 25) {
			for (final org.anddev.andengine.f.b.c chip : this.chips.twentyFives) {
				if (this.tryDrag(x, y, chip)) {
					return;
				}
			}
			this.addChip(x, y, chipValue, this.textures.chip25Region, this.chips.twentyFives);
		} else if (chipValue == 100) {
			for (final org.anddev.andengine.f.b.c chip : this.chips.hundreds) {
				if (this.tryDrag(x, y, chip)) {
					return;
				}
			}
			this.addChip(x, y, chipValue, this.textures.chip100Region, this.chips.hundreds);	
		}
	}
	
	/**
	 * The old bet goes to previousBet for ResetButton and endTurn. Every cell whose value
	 * equals number is highlighted. Only the first one with a positive ratio adds to
	 * winnings, and the loop stops there.
	 */
	public void showResult(int number){
		this.previousBet = bet;
		bet = 0;
		this.winnings = 0;
		for (Placement place : this.cells){
			if (place.value == number){
				markWinningCell(place);
				if (place.ratio > 0){
					this.winnings += place.ratio;
					break;
				}
			}
		}
		
		this.balanceDisplay.showWinDelta(this.winnings);
			
		this.tableLayout.tapToContinue.a(true);
	}
	
	/**
	 * The hint stays up only while balance is at least previousBet and some tile is still
	 * active; ResetButton acts only while hintVisible is true. Otherwise the weights are cleared
	 * for a fresh round.
	 */
	public void endTurn(){
		this.tableLayout.winningMarker.a(false);
		this.balanceDisplay.deductSaved(-this.winnings);
		this.winnings = 0;
		this.betHistory.pushResult(this.drawnNumber);

		this.balanceDisplay.addWinnings(0);
		this.chips.disableAll();
		animating = false;
		this.tableLayout.tapToContinue.a(false);
		if (this.balance >= this.previousBet && this.chips.countActive() > 0){
			this.tableLayout.rebetButton.a(true);
			hintVisible = true;
		}
		else {
			this.hintVisible = false;
			this.payouts.reset();
		}
		this.tableLayout.wheel.a(38);
	}
		
	private void markWinningCell(Placement place) {
		float centerX = place.posX - this.tableLayout.winningMarker.c() / 2;
		float centerY = place.posY - this.tableLayout.winningMarker.d() / 2;

		this.tableLayout.winningMarker.e(centerX, centerY);
		this.tableLayout.winningMarker.a(250L);
		this.tableLayout.winningMarker.a(true);
	}
	
	public void hideHint(){
		this.hintVisible = false;
		this.tableLayout.rebetButton.a(false);
		this.tableLayout.rebetButton.b(true);
	}
}
