// Stand-in for Play Games' LeaderboardsClient (com.google.android.gms.games): the last score submitted to each leaderboard is kept in memory.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;

public class LeaderboardsClient {

    /** Last score submitted per leaderboard id in this process; tests read and clear it. */
    public static final Map<String, Long> submitted = new LinkedHashMap<>();

    LeaderboardsClient() {
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return new Task<>(true, new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES"));
    }

    public void submitScore(String leaderboardId, long score) {
        submitted.put(leaderboardId, score);
    }
}
