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
 * from 0 to 36. matcher adds chip values into their ratio fields.
 */
public class Board {
		
	public BaseTextures sprites;
	
	public org.anddev.andengine.f.a.f layer;
	
	public TableLayout views;
	
	private final int[] labels = new int[37];
	
	long[] time;
	
	public long[] slotTime;
	
	public int score;
	public int pendingScore;
	
	public int targetScore;
	
	public int previousScore;
	
	public int lastColor;
	
	public int movesLeft;
	
	public int baseTime;
	
	public b[] bonusTiles;
	
	private MersenneTwister random;
	
	public int drawnTile;
	
	public boolean animating;
	
	public Placement[] cells;
	
	public WeightUpdater matcher;
	
	public boolean hintVisible;
	
	public int touchMode;
	
	public boolean lost;
	
	public int restarts;
	
	public boolean refilling;
	
	public BetRegistry tileSet;
	
	public BalanceDisplay scoreBar;
	
	public org.anddev.andengine.f.b.c dragged;
	
	public boolean dragging;
	
	public BetHistory counter;
	
	public Board(int targetScore){
		this.random = new MersenneTwister();
		this.movesLeft = 20;
		this.targetScore = targetScore;
		this.score = 0;
		this.bonusTiles = new b[18];
		this.cells = new Placement[37];
		this.baseTime = 120;
		this.time = new long[37];
		this.matcher = new WeightUpdater(this);
		this.tileSet = new BetRegistry();
		
		for (int i = 0; i < 37; i++){
			this.labels[i] = i + 1;
		}
		
		for (int i = 0; i <= 36; i++){
			this.time[i] = this.baseTime;
		}
		
	}
	
	/**
	 * drawnTile comes from nextInt(37). A draw of 0 gets a 38-entry slotTime because
	 * RefillListener then passes 37 as the end index. Any other draw n gets n + 1 entries, so
	 * index n is the last one.
	 */
	public void startGame() {
		this.drawnTile = this.random.nextInt(37);
		if (this.drawnTile == 0)
		{
			this.buildSlotTimes(38);
		} else {
			this.buildSlotTimes(this.drawnTile + 1);
		}
		// Stays true until RefillListener runs at the end of this first refill.
		this.refilling = true;
		views.sideBox.a(time, 0, 36, 0, new RefillListener(this));	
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
	
	private void addTile(float x, float y, int color_val, org.anddev.andengine.opengl.a.b.b textureRegion, List<org.anddev.andengine.f.b.c> list) {
		org.anddev.andengine.f.b.c chip = new org.anddev.andengine.f.b.c(
				x, y, textureRegion);
		chip.e(x, y);
		appendTile(list, chip, color_val);
	}
	
	
	
	/**
	 * The new chip becomes the dragged one and is offset by ScreenConfig.chipSize, matching
	 * tryDrag and moveDragged.
	 */
	private void appendTile(List<org.anddev.andengine.f.b.c> list, org.anddev.andengine.f.b.c chip, int color_val) {
		list.add(chip);
	    this.layer.a(1).a(chip);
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
	 * color_val is the chip value from ToggleArea.threshold. Only 1, 5, 25 and 100 pick or create
	 * a chip; any other value just records touchMode.
	 */
	public void onTouch(float x, float y, int color_val){
		this.touchMode = color_val;
		if (color_val == 1){
			for (final org.anddev.andengine.f.b.c chip : this.tileSet.straightBets) {
				if (this.tryDrag(x, y, chip)) {
					return;
				}
			}
			this.addTile(x, y, color_val, this.sprites.chip1Region, this.tileSet.straightBets);
		} else if (color_val == 5) {
			for (final org.anddev.andengine.f.b.c chip : this.tileSet.splitBets) {
				if (this.tryDrag(x, y, chip)) {
					return;
				}
			}
			this.addTile(x, y, color_val, this.sprites.chip5Region, this.tileSet.splitBets);
		} else if (color_val == 25) {
			for (final org.anddev.andengine.f.b.c chip : this.tileSet.streetBets) {
				if (this.tryDrag(x, y, chip)) {
					return;
				}
			}
			this.addTile(x, y, color_val, this.sprites.chip25Region, this.tileSet.streetBets);
		} else if (color_val == 100) {
			for (final org.anddev.andengine.f.b.c chip : this.tileSet.cornerBets) {
				if (this.tryDrag(x, y, chip)) {
					return;
				}
			}
			this.addTile(x, y, color_val, this.sprites.chip100Region, this.tileSet.cornerBets);	
		}
	}
	
	/**
	 * The old score goes to previousScore for ResetButton and endTurn. Every cell whose value
	 * equals tileColor is highlighted. Only the first one with a positive ratio adds to
	 * pendingScore, and the loop stops there.
	 */
	public void popColor(int tileColor){
		this.previousScore = score;
		score = 0;
		this.pendingScore = 0;
		for (Placement place : this.cells){
			if (place.value == tileColor){
				placeCell(place);
				if (place.ratio > 0){
					this.pendingScore += place.ratio;
					break;
				}
			}
		}
		
		this.scoreBar.showWinDelta(this.pendingScore);
			
		this.views.titleSprite.a(true);
	}
	
	/**
	 * The hint stays up only while targetScore is at least previousScore and some tile is still
	 * active; ResetButton acts only while hintVisible is true. Otherwise the weights are cleared
	 * for a fresh round.
	 */
	public void endTurn(){
		this.views.cornerBox.a(false);
		this.scoreBar.deductSaved(-this.pendingScore);
		this.pendingScore = 0;
		this.counter.pushResult(this.drawnTile);

		this.scoreBar.addWinnings(0);
		this.tileSet.disableAll();
		animating = false;
		this.views.titleSprite.a(false);
		if (this.targetScore >= this.previousScore && this.tileSet.countActive() > 0){
			this.views.cornerSprite.a(true);
			hintVisible = true;
		}
		else {
			this.hintVisible = false;
			this.matcher.reset();
		}
		this.views.sideBox.a(38);
	}
		
	private void placeCell(Placement value) {
		float centerX = value.posX - this.views.cornerBox.c() / 2;
		float centerY = value.posY - this.views.cornerBox.d() / 2;

		this.views.cornerBox.e(centerX, centerY);
		this.views.cornerBox.a(250L);
		this.views.cornerBox.a(true);
	}
	
	public void hideHint(){
		this.hintVisible = false;
		this.views.cornerSprite.a(false);
		this.views.cornerSprite.b(true);
	}
}
