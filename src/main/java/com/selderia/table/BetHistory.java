package com.selderia.table;

import com.selderia.game.board.Board;
import java.util.LinkedList;
import java.util.List;

public class BetHistory {
    private Board game;
    private List<Integer> history = new LinkedList<Integer>();

    public BetHistory(Board game) {
        this.game = game;
    }

    // Keeps the last 20 results; once full, the oldest is dropped and every tile is refreshed.
    public void pushResult(int result) {
        if (this.history.size() < 20) {
            // The tile index is the size before add, so the new result lands in the next free
            // slot.
            game.tableLayout.historyTiles[this.history.size()].a(result);
            this.history.add(result);
            int len = this.history.size();

            for (int i = 0; i < len; i++) {
                game.tableLayout.historyTiles[i].a(true);
            }
        } else {
            this.history.remove(0);
            this.history.add(result);
            // This reads history by tile index, so historyTiles must have no more than 20 entries
            // (TableLayout makes exactly 20).
            int len = this.game.tableLayout.historyTiles.length;

            for (int i = 0; i < len; i++) {
                this.game.tableLayout.historyTiles[i].a(this.history.get(i));
            }
        }
    }
}
