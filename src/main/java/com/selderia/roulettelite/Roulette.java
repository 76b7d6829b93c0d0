/*
 * Game activity. It fixes a logical screen of 800x480 or 480x320, loads the matching textures and
 * three fonts, builds a Board, or a LimitedBoard of 100 in challenge mode, from the launching
 * intent, then lays the table and balance display onto the scene. The render surface is centred in
 * a RelativeLayout with an ad banner on top. saveIfHigher sets newHighscore, which
 * GameOverListener reads along with score. Menu info and help go as messages 1 and 2 to a
 * RouletteHandler, and back or exit opens the exit dialog.
 */
package com.selderia.roulettelite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.selderia.game.board.Board;
import com.selderia.game.board.Effects;
import com.selderia.game.board.LimitedBoard;
import com.selderia.game.board.tile.BoardLayout;
import com.selderia.table.BalanceDisplay;
import com.selderia.table.BetHistory;
import com.selderia.table.ScreenConfig;
import com.selderia.ui.BaseTextures;
import com.selderia.ui.Dialogs;
import com.selderia.ui.ScreenTextures480x320;
import com.selderia.ui.ScreenTextures800x480;
import com.selderia.ui.TableLayout;
import com.mobfox.sdk.BannerListener;
import com.mobfox.sdk.MobFoxView;
import com.mobfox.sdk.Mode;
import com.mobfox.sdk.RequestException;

import org.anddev.andengine.e.b_2;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Roulette extends BaseGameActivity implements BannerListener {

	private org.anddev.andengine.e.b.a_2 camera;
	private BaseTextures table;
	/**
	 * Static, so it is reachable without an instance and outlives each Roulette. h() fills it with
	 * the real display size before the logical size is chosen.
	 */
	public static DisplayMetrics displayMetrics = null;
	private TableLayout board;

	Board game;

	private org.anddev.andengine.opengl.a.a_2 goldTexture;
	private org.anddev.andengine.opengl.d.e goldFont;

	private org.anddev.andengine.opengl.a.a_2 greenTexture;
	private org.anddev.andengine.opengl.d.e greenFont;

	private org.anddev.andengine.opengl.a.a_2 yellowTexture;
	private org.anddev.andengine.opengl.d.e yellowFont;

	private org.anddev.andengine.f.a.f scene;

	boolean running;

	private boolean challengeMode;

	private int screenWidth, screenHeight;
	/**
	 * True for the 800x480 logical screen and false for 480x320. It decides which texture set and
	 * ScreenConfig resolution i() uses.
	 */
	private boolean wideScreen;
	
	private MobFoxView adView;
	private RelativeLayout.LayoutParams adParams;
	private RelativeLayout rootLayout;

	Handler messageHandler;
	Context context;
	
	public int score;
	public boolean newHighscore;
	protected boolean adsEnabled;

	final Handler handler = new Handler();

	/**
	 * A missing key reads as 0.
	 */
	private int getSavedValue(final String key) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
	}

	/**
	 * Only a strictly higher value is stored. For example, saved 120 and value 150 writes 150 and
	 * sets newHighscore true, while value 120 leaves the store alone and sets it false. Because a
	 * missing key counts as 0, the first positive value always counts.
	 */
	final void saveIfHigher(final String key, final int value) {
		if (value>getSavedValue(key)) {
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			final SharedPreferences.Editor editor = prefs.edit();
			editor.putInt(key, value);
			editor.commit();
			newHighscore=true;
		} else newHighscore=false;
	}

	/**
	 * Banner load results need no handling, and both callbacks are empty.
	 */
	@Override
    public void bannerLoadFailed(RequestException e)
    {
    }
  
    @Override
    public void bannerLoadSucceeded()
    {
    	
    }

    // Game surface centred, ad banner on top
    @Override
    protected void f()
    {
        // The surface is added first and centred, and the banner is added second and pinned to the
        // top. Since a RelativeLayout draws later children above earlier ones, the banner sits
        // over the surface.
        this.rootLayout = new RelativeLayout(this);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);

 
         b_3 = new RenderSurfaceView(this);
         b_3.setRenderer(this.a);
        final RelativeLayout.LayoutParams params2 = new android.widget.RelativeLayout.LayoutParams(super.g());
        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.rootLayout.addView(b_3, params2);
   
        Mode mode = Mode.LIVE;
        this.adView = new MobFoxView(this, "YOUR_MOBFOX_PUBLISHER_ID", mode, true, true);
        this.adView.setBannerListener(this);
    	      
        // The banner width is 320 density-independent pixels, rounded to the nearest pixel. For
        // example, density 1.5 gives 320*1.5+0.5 = 480.5, which truncates to 480 px.
        float scale = getResources().getDisplayMetrics().density;
        int sizeInPixels = (int) (320 * scale + 0.5f);
        adParams = new RelativeLayout.LayoutParams(sizeInPixels, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.rootLayout.addView(this.adView, adParams);
        
        setContentView(this.rootLayout, params);
    } 

	@Override
	public b_2 h() {
		context = this;
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;

		// Any width above 480 maps to the 800x480 logical screen, and anything else maps to
		// 480x320. For example, a width of 854 gives 800x480 and a width of 320 gives 480x320. The
		// camera uses this logical size, while the engine options below get the real pixel size.
		if (screenWidth > 480)
		{
			screenWidth = 800;
			screenHeight = 480;
			wideScreen = true;
		}
		else
		{
			screenWidth = 480;
			screenHeight = 320;
			wideScreen = false;
		}

		camera = new org.anddev.andengine.e.b.a_2(0.0F, 0.0F, screenWidth, screenHeight);

		// messageHandler exists only after h() has run, and onOptionsItemSelected sends to it.
		messageHandler = new RouletteHandler(this);

		final org.anddev.andengine.e.a.d engineOptions = new org.anddev.andengine.e.a.d(true,
				org.anddev.andengine.e.a.a_2.LANDSCAPE,
				new org.anddev.andengine.e.a.a.c(displayMetrics.widthPixels, displayMetrics.heightPixels), camera);
		engineOptions.b().a();

		return new b_2(engineOptions);		
	}

	@Override
	public void i() {
		// These resolution calls come before the font lines below, which read ScreenConfig.ratio.
		if (wideScreen)
		{
			table = new ScreenTextures800x480(context, a);
			ScreenConfig.useHighResolution();
		}
		else
		{
			table = new ScreenTextures480x320(context, a);
			ScreenConfig.useLowResolution();
		}

		org.anddev.andengine.opengl.d.b.a("fonts/");
		goldTexture = new org.anddev.andengine.opengl.a.a_2(256, 256, org.anddev.andengine.opengl.a.e.b);
		// The gold and green fonts scale with ScreenConfig.ratio, while the yellow font stays at
		// 36 at either resolution.
		goldFont = org.anddev.andengine.opengl.d.b.a(goldTexture, this, "LCD-BOLD.TTF", 24.0F * ScreenConfig.ratio, true, Color.argb(255, 255, 204, 0));

		greenTexture = new org.anddev.andengine.opengl.a.a_2(256, 256, org.anddev.andengine.opengl.a.e.b);
		greenFont = org.anddev.andengine.opengl.d.b.a(greenTexture, this, "LCD-BOLD.TTF", 24.0F * ScreenConfig.ratio, true, Color.argb(255, 0, 255, 0));

		yellowTexture = new org.anddev.andengine.opengl.a.a_2(256, 256, org.anddev.andengine.opengl.a.e.b);
		yellowFont = org.anddev.andengine.opengl.d.b.a(yellowTexture, this, "KOMIKAX_.ttf", 36.0F, true, Color.argb(255, 255, 255, 0));
		
		a.g().a(goldTexture, greenTexture, yellowTexture);
		a.h().a(goldFont, greenFont, yellowFont);

		// getExtras has to be non-null here. Every intent in this document that starts Roulette
		// carries a "challenge" extra, and a missing "balance" reads as 0.
		Bundle extras = getIntent().getExtras();

		if (extras.getBoolean("challenge"))
		{
			// Challenge mode ignores any balance that was passed in and starts from 100.
			game = new LimitedBoard(100);
			challengeMode = true;
		} else
		{
			game = new Board(extras.getInt("balance"));
			challengeMode = false;
		}
	}

	@Override
	public org.anddev.andengine.f.a.f j() {
		final org.anddev.andengine.f.a.f gameScene = new org.anddev.andengine.f.a.f(4);
		gameScene.c(false);
		gameScene.a(0).a(new org.anddev.andengine.f.b.c(0.0F, 0.0F, table.backgroundRegion));		
		gameScene.c();
		gameScene.a(new SceneListener(this));
		scene = gameScene;

		// game gets its scene and textures before BoardLayout and TableLayout receive it. It is
		// then linked to the new TableLayout and stored in the static Effects.board.
		game.scene = gameScene;
		game.textures = table;
		new BoardLayout().build(gameScene, game);
		board = new TableLayout(table, gameScene, game);
		game.tableLayout = board;

		Effects.board = game;

		if (challengeMode)
		{
			for (int i=0; i < board.moveMarkers.length; i++)
				board.moveMarkers[i].a(true);
		}

		return gameScene;
	}

	
	@Override
	public void onStart()
	{
		super.onStart();
		com.b.a.d.a(this, "YOUR_ANALYTICS_API_KEY");
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
    }
	
	@Override
	protected void onPause() {
		super.onPause();        
		adView.pause();
	}
	

	@Override
	public void k() {
		// j() has already stored scene, and the gold and green fonts exist. The display and bet
		// history are attached to game before the LoadCompleteListener is registered on the scene.
		final BalanceDisplay balanceDisplay = new BalanceDisplay(game, scene, goldFont, greenFont);
		balanceDisplay.deductSaved(0);
		balanceDisplay.addWinnings(0);
		game.balanceDisplay = balanceDisplay;
		game.betHistory = new BetHistory(game);
		
		scene.a(new LoadCompleteListener(this));
	}	

	@Override
	public void noAdFound()
	{
	
	}

	  
	@Override
	protected Dialog onCreateDialog(final int id) {
		// Only id 0, the not-enough-money dialog, is built. Any other id, or an exception while
		// building, falls through to return null.
		switch (id) {
		case 0:
			try
			{
				return new AlertDialog.Builder(this)
				.setTitle("Not enough money!").setPositiveButton("OK", new NoMoneyDialogListener(this)).create();
			} catch (final Exception ex) { ex.printStackTrace(); }
		} 
		return null; 
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.gamemenu, menu);
		return super.onCreateOptionsMenu(menu);
	} 

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back is consumed and opens the exit dialog instead of closing the activity. Other keys
		// keep their default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Dialogs.showExitDialog(this, context, game, getApplicationContext());
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// New game returns to a fresh start page and finishes this game. Info and help only post
		// messages 1 and 2 to messageHandler.
		case R.id.newgame:
			final Intent newgameintent = new Intent(context, Startpage.class);
			startActivity(newgameintent);
			finish();
			return true;
		case R.id.info:
			messageHandler.sendEmptyMessage(1);
			return true;
		case R.id.help:
			messageHandler.sendEmptyMessage(2);
			return true;
		case R.id.exit: 
			Dialogs.showExitDialog(this, context, game, getApplicationContext());
			return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	
	
	@Override
	protected void onStop() {
		super.onStop();

		// The label comes from the logical size chosen in h(). Widths not listed here produce
		// "Resolution WxH" from the same two values.
		if(screenWidth==320)
		{
			com.b.a.d.a("Resolution 320x240");
		}
		else if(screenWidth==480)
		{
			com.b.a.d.a("Resolution 480x320");
		}
		else if(screenWidth==800)
		{
			com.b.a.d.a("Resolution 800x480");
		}
		else if(screenWidth==854)
		{
			com.b.a.d.a("Resolution 854x480");
		}
		else
		{
			com.b.a.d.a("Resolution " + screenWidth + "x" + screenHeight);
		}

		com.b.a.d.a(context);
	}


}
