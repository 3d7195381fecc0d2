/*
 * Keeps one process-wide SoundPool and its loaded sound ids in static fields, so any screen can
 * play an effect by slot number. InitSound must run first: it opens the preferences file, builds
 * the pool and loads eight clips into slots 1 to 8. playSound checks the stored volume setting
 * before each play, and cleanUpIfEnd releases the pool.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

public class spl  extends Activity {


    static SoundPool soundPool;
    static int[] streamIds;
    static AudioManager audioManager;
    static SharedPreferences prefs;
    static String volumeKey;
    static int[] soundIds;

    public static void InitSound(Context context) {

        String fileKey = context.getString(R.string.file);
        prefs=context.getSharedPreferences(fileKey,Context.MODE_PRIVATE);
        volumeKey=context.getString(R.string.volume);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Both branches cap playback at 10 simultaneous streams; the older constructor also
            // routes sound to the music stream.
            soundPool = new SoundPool.Builder().setMaxStreams(10).build();
        }else{
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        }

        // Loading starts at slot 1, so slots 0 and 9 stay 0; callers pass the slot number, not the
        // id the pool returned.
        soundIds = new int [10];
        soundIds[1] = soundPool.load(context, R.raw.button,1);
        soundIds[2] = soundPool.load(context, R.raw.type,1);
        soundIds[3] = soundPool.load(context, R.raw.correct,1);
        soundIds[4] = soundPool.load(context, R.raw.tab,1);
        soundIds[5] = soundPool.load(context, R.raw.levelup,1);
        soundIds[6] = soundPool.load(context, R.raw.success2,1);
        soundIds[7] = soundPool.load(context, R.raw.load,1);
        soundIds[8] = soundPool.load(context, R.raw.congts,1);

        audioManager = (AudioManager) context.getSystemService(AUDIO_SERVICE);
    }

    static void playSound(int id){
        try {
            // Plays once at full left and right volume and normal speed (loop 0, rate 1f). With
            // sound on, a null pool or preferences (before InitSound or after cleanUpIfEnd) or a
            // slot above 9 throws inside the try, so the call only prints a stack trace.
            if(checksound()) soundPool.play(soundIds[id], 1, 1, 1, 0, 1f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void cleanUpIfEnd() {
        streamIds = null;
        // Once released, the pool cannot play again until InitSound builds a new one.
        soundPool.release();
        soundPool = null;
    }

    // A stored volume value of 0 means sound is enabled
    public static boolean checksound(){ return prefs.getInt(volumeKey,0)==0;}
}
