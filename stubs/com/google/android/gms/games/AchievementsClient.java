// Stand-in for Play Games' AchievementsClient (com.google.android.gms.games): unlocked achievement ids are kept in memory.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashSet;
import java.util.Set;

public class AchievementsClient {

    /** Ids unlocked so far in this process; tests read and clear it. */
    public static final Set<String> unlocked = new LinkedHashSet<>();

    AchievementsClient() {
    }

    public Task<Intent> getAchievementsIntent() {
        return new Task<>(true, new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
    }

    public void unlock(String id) {
        unlocked.add(id);
    }
}
