/*
 * Builds every touch tile of the table on one layer and fills board.cells with a Placement for
 * cells[0] and for each single-number tile. A tile's type encodes what it covers: bit 4096 is
 * cells[0], 8192, 16384 and 32768 select rows, and bits 11 down to 0 select the twelve columns.
 * The slot passed to TileTouch is the number of cells that type covers, so TileTouch's 36 / slot
 * gives the payout multiple. build must run before any tile is touched, because addSprite is what
 * gives each tile its board.
 */
package com.selderia.game.board.tile;

import com.selderia.game.board.Board;
import com.selderia.table.ScreenConfig;
import com.selderia.ui.Placement;

public class BoardLayout {
	public static Tile centerTile;
	
	private Board board;
		
	/**
	 * Every tile's handlers read board, so a tile added without this method has board null.
	 */
	private void addSprite(Tile sprite, org.anddev.andengine.f.a.f layer){
		sprite.board = this.board;
		layer.b().a(sprite);
		layer.a((org.anddev.andengine.f.a.a_2) sprite);
	}
	
	public void build(org.anddev.andengine.f.a.f layer, Board board){
		this.board = board;
		
		float baseSc = ScreenConfig.scale; 
		int tableTop = ScreenConfig.cellSize + ScreenConfig.chipSize;
		
		// 0x1000 covers only cells[0], hence slot 1 and a multiple of 36.
		BoardLayout.centerTile = new TileTouch(0,tableTop,
				28 * ScreenConfig.ratio,100 * ScreenConfig.ratio, 0x1000, 1);
		this.addSprite(BoardLayout.centerTile, layer);
		this.board.cells[0] = new Placement(BoardLayout.centerTile.centerX, 
				BoardLayout.centerTile.centerY, BoardLayout.centerTile.type, 0);
		
		float yBonus = ScreenConfig.maxY - 60 * baseSc;
		
		this.addSprite(new ShuffleButton(60 * baseSc,yBonus,60 * baseSc,60 * baseSc), layer);
				
		this.addSprite(new ResetButton(60 * baseSc,yBonus,60 * baseSc,60 * baseSc), layer);
		
		this.addSprite(new StartButton(0,yBonus,60 * baseSc,60 * baseSc), layer);
		
		float width = ScreenConfig.maxX - 5 * baseSc;
		float chip_w = 50 * baseSc;
		float reference = ScreenConfig.maxY - 5 * baseSc - chip_w;
		
		// Chip pickers run right to left from the edge: 100 sits at width - chip_w and 1 at width
		// - 4 * chip_w. The last argument indexes chipXMarkers.
		this.addSprite(new ToggleArea(width - 4 * chip_w,
				reference,chip_w,chip_w,1, 0), layer);
		
		this.addSprite(new ToggleArea(width - 3 * chip_w,
				reference,chip_w,chip_w,5, 1), layer);
		
		this.addSprite(new ToggleArea(width - 2 * chip_w,
				reference,chip_w,chip_w,25, 2), layer);
		
		this.addSprite(new ToggleArea(width - chip_w,
				reference,chip_w,chip_w,100, 3), layer);
				
		float tileWidth = 17.0f * ScreenConfig.ratio;

		int y0 = (int) (tableTop - (tileWidth - ScreenConfig.strokeWidth) / 2);
		
		int x0 = (int) (0 + 28  * ScreenConfig.ratio);
		
		// cell indices for the three number rows, each advancing by three per column
		int topRowCell = 3;
		int bottomRowCell = 1;
		int middleRowCell = 2;
		
		// Seven rows of 24 tiles. color holds the column bit from 11 down and drops after each odd
		// j, so an odd j covers one column. An even j uses 3 << color, which covers the columns on
		// either side; at j = 0 that is 0x1800, which adds cells[0].
		for (int i = 0; i < 7; i++){
			int color = 11;
			for (int j = 0; j < 24; j++){
				// Rows 0 and 6 carry 0xE000, all three rows. One column therefore covers 3 cells
				// (slot 3), two columns cover 6, and j = 0 covers 4 including cells[0].
				if (((i == 0 || i == 6) && (j % 2) == 1)){
					this.addSprite(new TileTouch(x0 + j
							* tileWidth, y0 + i
							* tileWidth, tileWidth, tileWidth,
							0xE000 + (1 << color), 3), layer);
					color--;
				}
				
				else if ((i == 0 || i == 6) && (j % 2) == 0) {
					if (j == 0){
						this.addSprite(new TileTouch(x0 + j
								* tileWidth, y0 + i
								* tileWidth, tileWidth, tileWidth,
								0xE000 + (3 << color), 4), layer);
					}
					else
						this.addSprite(new TileTouch(x0 + j
							* tileWidth, y0 + i
							* tileWidth, tileWidth, tileWidth,
							0xE000 + (3 << color), 6), layer);
				}
				else if (i == 1 && (j % 2) == 1) {
					// Single numbers in row 1 carry 0x2000 and fill cells 3, 6, ..., 36 in column
					// order.
					Tile tile_sprite;
					tile_sprite =  new TileTouch(j
							* tileWidth + x0, i
							* tileWidth + y0, tileWidth, tileWidth,
							(1 << color) + 0x2000, 1);
					this.addSprite(tile_sprite, layer);
					Placement placement = new Placement(tile_sprite.centerX, 
							tile_sprite.centerY, tile_sprite.type, topRowCell);
					this.board.cells[topRowCell] = placement;
					topRowCell = topRowCell + 3;
					color--;
				}		
				else if (i == 1 && (j % 2) == 0) {
					
					this.addSprite(new TileTouch(j
							* tileWidth + x0, i
							* tileWidth + y0, tileWidth, tileWidth,
							(3 << color) + 0x2000, 2), layer);
				}
				else if (i == 2 && (j % 2) == 1) {

					// 0x6000 joins the 0x2000 and 0x4000 rows. A single column here covers 2
					// cells, a pair covers 4, and j = 0 covers 3 including cells[0].
					this.addSprite(new TileTouch(j
							* tileWidth + x0, i
							* tileWidth + y0, tileWidth, tileWidth,
							(1 << color) + 0x6000, 2), layer);
					color--;
				}
				else if (i == 2 && (j % 2) == 0) {
					if (j == 0){
						this.addSprite(new TileTouch(j
								* tileWidth + x0, i
								* tileWidth + y0, tileWidth, tileWidth,
								(3 << color) + 0x6000, 3), layer);
					}
					else
						this.addSprite(new TileTouch(j
							* tileWidth + x0, i
							* tileWidth + y0, tileWidth, tileWidth,
							(3 << color) + 0x6000, 4), layer);
				}
				else if (i == 3 && (j % 2) == 1) {
					// Row 3 singles carry 0x4000 and fill cells 2, 5, ..., 35.
					Tile tile_sprite;
					tile_sprite = new TileTouch(j
							* tileWidth + x0, i
							* tileWidth + y0, tileWidth, tileWidth,
							(1 << color) + 0x4000, 1);
					this.addSprite(tile_sprite, layer);
					Placement placement = new Placement(tile_sprite.centerX, 
							tile_sprite.centerY, tile_sprite.type, middleRowCell);
					this.board.cells[middleRowCell] = placement;
					color--;
					middleRowCell = middleRowCell + 3;
				}
				else if (i == 3 && (j % 2) == 0) {

					this.addSprite(new TileTouch(j
							* tileWidth + x0, i
							* tileWidth + y0, tileWidth, tileWidth,
							(3 << color) + 0x4000, 2), layer);
				}
				else if (i == 4 && (j % 2) == 1) {

					// 0xC000 joins the 0x4000 and 0x8000 rows, with the same slots as row 2.
					this.addSprite(new TileTouch(j
							* tileWidth + x0, i
							* tileWidth + y0, tileWidth, tileWidth,
							0xC000 + (1 << color), 2), layer);
					color--;
				}
				else if (i == 4 && (j % 2) == 0) {
					if (j == 0){
						this.addSprite(new TileTouch(j
								* tileWidth + x0, i
								* tileWidth + y0, tileWidth, tileWidth,
								0xC000 + (3 << color), 3), layer);
					}
					else
						this.addSprite(new TileTouch(j
							* tileWidth + x0, i
							* tileWidth + y0, tileWidth, tileWidth,
							0xC000 + (3 << color), 4), layer);
				}
				else if (i == 5 && (j % 2) == 1) {
					// Row 5 singles carry 0x8000 and fill cells 1, 4, ..., 34; together with
					// cells[0] this sets all 37 entries.
					Tile tile_sprite;
					tile_sprite = new TileTouch(j
							* tileWidth + x0, i
							* tileWidth + y0, tileWidth, tileWidth,
							(1 << color) + 0x8000, 1);
					this.addSprite(tile_sprite, layer);
					Placement placement = new Placement(tile_sprite.centerX, 
							tile_sprite.centerY, tile_sprite.type, bottomRowCell);
					this.board.cells[bottomRowCell] = placement;
					bottomRowCell = bottomRowCell + 3;
					color--;
				}
				else if (i == 5 && (j % 2) == 0) {

					this.addSprite(new TileTouch(j
							* tileWidth + x0, i
							* tileWidth + y0, tileWidth, tileWidth,
							(3 << color) + 0x8000, 2), layer);
				}
			}
		}
		
		// The outside bets start again at tableTop, at the right edge.
		y0 = ScreenConfig.cellSize + ScreenConfig.chipSize;
		
		float WIDTH = 32 * ScreenConfig.ratio;
		
		float barX = ScreenConfig.maxX - 2 * baseSc - WIDTH;
		
		// 0x2FFF, 0x4FFF and 0x8FFF each cover all 12 columns of one row, which is 12 cells, so
		// slot 12 pays 36 / 12 = 3.
		this.addSprite(new TileTouch(barX,y0,WIDTH,WIDTH,
				0x2FFF, 12), layer);
	
		y0 = (int) (y0 + (ScreenConfig.strokeWidth + WIDTH));
		
		this.addSprite(new TileTouch(barX,y0,WIDTH,WIDTH,
				0x4FFF, 12), layer);
		
		y0 = (int) (y0 + (ScreenConfig.strokeWidth + WIDTH));
		
		this.addSprite(new TileTouch(barX,y0,WIDTH,WIDTH,
				0x8FFF, 12), layer);
		
		y0 = (int) (y0 + (ScreenConfig.strokeWidth + WIDTH + tileWidth / 2.0f));
		barX = barX - (ScreenConfig.borderWidth + (4*WIDTH + 3*ScreenConfig.borderWidth));
		
		// Placed leftward: 0xE00F covers bits 3 to 0, cells 25 to 36; 0xE0F0 covers cells 13 to
		// 24; 0xEF00 covers cells 1 to 12.
		this.addSprite(new TileTouch(barX,y0,
				4*WIDTH + 3*ScreenConfig.borderWidth,WIDTH-(tileWidth / 2.0f),
				0xE00F, 12), layer);
		
		barX = barX - (ScreenConfig.strokeWidth + (4*WIDTH + 3*ScreenConfig.borderWidth));
		
		this.addSprite(new TileTouch(barX,y0,
				4*WIDTH + 3*ScreenConfig.borderWidth,WIDTH-(tileWidth / 2.0f),
				0xE0F0, 12), layer);
		
		barX = barX - (ScreenConfig.strokeWidth + (4*WIDTH + 3*ScreenConfig.borderWidth));
		
		this.addSprite(new TileTouch(barX,y0,
				4*WIDTH + 3*ScreenConfig.borderWidth,WIDTH-(tileWidth / 2.0f),
				0xEF00, 12), layer);
		
		y0 = (int) (y0 + (ScreenConfig.strokeWidth + WIDTH - tileWidth / 2.0f));
		
		// From here, left to right, come the 18-cell bets: 0xEFC0 covers cells 1 to 18, then -10,
		// -30, -40 and -20, then 0xE03F covers cells 19 to 36. Slot 18 pays 2.
		this.addSprite(new TileTouch(barX,y0,
				2 * WIDTH + ScreenConfig.borderWidth, WIDTH, 
				0xEFC0, 18), layer);
		
		barX = barX + (2 * WIDTH + ScreenConfig.borderWidth + ScreenConfig.borderWidth);
		
		// -10 credits cells 2, 4, ..., 36 and -20 the other 18. -30 and -40 also split the 36
		// cells between them, since their patterns sum to 4095 in each row.
		this.addSprite(new TileTouch(barX,y0,
				2 * WIDTH + ScreenConfig.borderWidth, WIDTH, 
				-10, 18), layer);
		
		barX = barX + (2 * WIDTH + ScreenConfig.borderWidth + ScreenConfig.borderWidth);
		
		this.addSprite(new TileTouch(barX,y0,
				2 * WIDTH + ScreenConfig.borderWidth, WIDTH, 
				-30, 18), layer);
		
		barX = barX + (2 * WIDTH + ScreenConfig.borderWidth + ScreenConfig.borderWidth);
		
		this.addSprite(new TileTouch(barX,y0,
				2 * WIDTH + ScreenConfig.borderWidth, WIDTH, 
				-40, 18), layer);
		
		barX = barX + (2 * WIDTH + ScreenConfig.borderWidth + ScreenConfig.borderWidth);
		
		this.addSprite(new TileTouch(barX,y0,
				2 * WIDTH + ScreenConfig.borderWidth, WIDTH, 
				-20, 18), layer);
		
		barX = barX + (2 * WIDTH + ScreenConfig.borderWidth + ScreenConfig.borderWidth);
		
		this.addSprite(new TileTouch(barX,y0,
				2 * WIDTH + ScreenConfig.borderWidth, WIDTH, 
				0xE03F, 18), layer);
	}
}
