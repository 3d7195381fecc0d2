/*
 * Tests MainMenuActivity through Robolectric: seeding the starting keys on the first run, the
 * settings and reset dialogs, the store link, the gift animation, back-to-exit and leaderboard
 * submission. Each test opens the menu through open(), which checks that the menu sets tgo to 1
 * and starts LevelSelectActivity, then drains every queued intent so next() returns only what the
 * test's own clicks start. State lives in the preferences file, in the static sign-in account and
 * in LeaderboardsClient.submitted. Both statics are cleared before and after each test, so no test
 * sees another's sign-in or scores.
 */
package com.google.android.gms.autls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.LeaderboardsClient;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** MainMenuActivity, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

  /**
   * One hour in milliseconds, used to age the stored check time.
   */
  private static final long HOUR = 3600000L;
  private Application app;
  private SharedPreferences prefs;

  @Before
  public void setUp() {
    // Gives every media source a length of 500 ms and no preparation delay, so the menu's players
    // can prepare without real files.
    ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(500, 0));
    app = RuntimeEnvironment.getApplication();
    prefs = app.getSharedPreferences(app.getString(R.string.file), 0);
    spl.InitSound(app); // ent does this before the menu opens
    GoogleSignIn.setSignedInAccount(null);
    // submitted is static and would otherwise carry scores from one test into the next.
    LeaderboardsClient.submitted.clear();
  }

  @After
  public void tearDown() {
    GoogleSignIn.setSignedInAccount(null);
    LeaderboardsClient.submitted.clear();
  }

  private String s(int id) {
    return app.getString(id);
  }

  /**
   * A key that is missing reads as 0.
   */
  private int pref(int id) {
    return prefs.getInt(s(id), 0);
  }

  private void put(int id, int value) {
    prefs.edit().putInt(s(id), value).commit();
  }

  /** Opens the menu as ent does; checks the hand-off (tgo=1, LevelSelectActivity) and drains it. */
  private MainMenuActivity open() {
    MainMenuActivity a = Robolectric.buildActivity(MainMenuActivity.class,
        new Intent(app, MainMenuActivity.class)).setup().get();
    assertEquals(LevelSelectActivity.class.getName(),
        shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    // tgo is set to 1 when the menu hands off.
    assertEquals(1, pref(R.string.tgo));
    // Pops every remaining started intent until the queue is empty.
    while (shadowOf(a).getNextStartedActivity() != null) { }
    return a;
  }

  /** Clicks an alert button; AlertDialog delivers the click through the main looper. */
  private static void clickAlert(int which) {
    ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private Intent next(MainMenuActivity a) {
    return shadowOf(a).getNextStartedActivity();
  }

  // The first run seeds the starting keys; Start opens sgac.
  @Test
  public void firstRunSeedsStartingKeysAndStartOpensSgac() {
    MainMenuActivity a = open();
    for (int key : new int[] {R.string.Level_, R.string.Grbopen_, R.string.Level_g2_,
        R.string.Grbopen_g2_, R.string.Level_g3_, R.string.Grbopen_g3_}) {
      // Each of the six level and group keys gets its entry for number 1 set to 1.
      assertEquals(s(key), 1, prefs.getInt(s(key) + "1", 0));
    }
    // A first run starts with 5 helps, difficulty 3 and a run count of 1.
    assertEquals(5, pref(R.string.help_str));
    assertEquals(3, pref(R.string.difcult));
    assertEquals(1, pref(R.string.runsccnt));
    // The start button is shown only after a delay, so the looper is advanced 2 s first.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(View.VISIBLE, a.startButton.getVisibility());
    a.startButton.performClick();
    assertEquals(sgac.class.getName(), next(a).getComponent().getClassName());
  }

  // A later run keeps the player's keys; the second first-run flag only resets the difficulty once.
  @Test
  public void laterRunKeepsProgressAndSecondFlagSetsDifficultyOnce() {
    // A nonzero firun marks a later run, so seeding is skipped and Level_1 stays 0.
    put(R.string.firun, 1);
    put(R.string.help_str, 2);
    put(R.string.difcult, 1);
    open();
    assertEquals(2, pref(R.string.help_str));
    assertEquals(0, prefs.getInt(s(R.string.Level_) + "1", 0));
    // The second first-run flag overwrites the stored difficulty of 1 with 3 once.
    assertEquals(3, pref(R.string.difcult));
    put(R.string.difcult, 1);
    open();
    // Reopening keeps the 1 because the second flag is now set.
    assertEquals(1, pref(R.string.difcult));
  }

  @Test
  public void settingsDialogTogglesSoundAndKeepScreenOn() {
    MainMenuActivity a = open();
    a.settingsButton.performClick();
    Dialog d = ShadowDialog.getLatestDialog();
    View sound = d.findViewById(R.id.iv_sound), screen = d.findViewById(R.id.iv_scr);
    sound.performClick();
    // A volume of 1 means sound off; each click toggles between 1 and 0 and shows the matching
    // toast.
    assertEquals(1, pref(R.string.volume));
    assertEquals(s(R.string.soundoff), ShadowToast.getTextOfLatestToast());
    sound.performClick();
    assertEquals(0, pref(R.string.volume));
    assertEquals(s(R.string.soundon), ShadowToast.getTextOfLatestToast());
    screen.performClick();
    // From a fresh state the first click sets scron to 0, and the second sets it back to 1.
    assertEquals(0, pref(R.string.scron));
    screen.performClick();
    assertEquals(1, pref(R.string.scron));
  }

  // Reset asks first: "no" keeps everything, "yes" clears progress and restarts at ent.
  @Test
  public void resetAsksThenClearsProgressAndRestartsAtEnt() {
    MainMenuActivity a = open();
    // Clears any finishing flag left from opening, so the final isFinishing check reflects only
    // the reset.
    shadowOf(a).resetIsFinishing();
    prefs.edit().putInt(s(R.string.Level_) + "5", 1).commit();
    a.settingsButton.performClick();
    View reset = ShadowDialog.getLatestDialog().findViewById(R.id.bu_reset);
    reset.performClick();
    clickAlert(AlertDialog.BUTTON_NEGATIVE);
    // Answering no keeps the saved level and starts nothing.
    assertEquals(1, prefs.getInt(s(R.string.Level_) + "5", 0));
    assertNull(next(a));
    reset.performClick();
    clickAlert(AlertDialog.BUTTON_POSITIVE);
    assertFalse(prefs.contains(s(R.string.Level_) + "5"));
    assertFalse(prefs.contains(s(R.string.help_str)));
    // Yes clears progress and helps but writes firun back as 0, so the next start counts as a
    // first run.
    assertTrue(prefs.contains(s(R.string.firun)));
    assertEquals(0, pref(R.string.firun));
    assertEquals(s(R.string.resetdone), ShadowToast.getTextOfLatestToast());
    assertEquals(ent.class.getName(), next(a).getComponent().getClassName());
    assertTrue(a.isFinishing());
  }

  @Test
  public void storeDialogOpensStoreLink() {
    MainMenuActivity a = open();
    a.storeButton.performClick();
    clickAlert(AlertDialog.BUTTON_POSITIVE);
    Intent view = next(a);
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    // The store link is the second entry of the conf string array.
    assertEquals(app.getResources().getStringArray(R.array.conf)[1], view.getDataString());
  }

  // The download gift comes on runs 7, 10, 13 (count 6, 9, 12 read before the increment), games in order.
  @Test
  public void downloadGiftOnEveryThirdRunFromSeventhOffersGamesInOrder() {
    put(R.string.runsccnt, 3);
    // A count of 3 becomes run 4, which is not a gift run, so no listener is set.
    assertFalse(open().animationView.hasOnClickListeners());
    put(R.string.runsccnt, 6);
    MainMenuActivity a = open();
    // Read as 6, the count is incremented to 7, a gift run.
    assertEquals(7, pref(R.string.runsccnt));
    a.animationView.performClick();
    Dialog d = ShadowDialog.getLatestDialog();
    assertEquals(s(R.string.gamtxt1), ((TextView) d.findViewById(R.id.tv_text)).getText().toString());
    d.findViewById(R.id.bu_yes).performClick();
    // Accepting marks gam1 and opens the Play link built from playurl and gamurl1.
    assertEquals(1, pref(R.string.gam1));
    assertEquals(View.GONE, a.animationView.getVisibility());
    assertFalse(d.isShowing());
    assertEquals(s(R.string.playurl) + s(R.string.gamurl1), next(a).getDataString());
    // Now the count reads 7 and becomes 8, which is not a gift run.
    assertFalse(open().animationView.hasOnClickListeners());
    put(R.string.runsccnt, 9);
    a = open();
    a.animationView.performClick();
    d = ShadowDialog.getLatestDialog();
    assertEquals(s(R.string.gamtxt2), ((TextView) d.findViewById(R.id.tv_text)).getText().toString());
    d.findViewById(R.id.bu_no).performClick();
    // Declining also marks gam2, so the game is not offered again.
    assertEquals(1, pref(R.string.gam2));
    assertNull(next(a));
    put(R.string.runsccnt, 12);
    open().animationView.performClick();
    assertEquals(s(R.string.gamtxt3),
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_text)).getText().toString());
  }

  // With all games offered, the help gift comes 12-24 h after the last check, adds 2 helps, at most 16 times.
  @Test
  public void helpGiftOnlyTwelveToTwentyFourHoursAfterLastCheckAtMostSixteenTimes() {
    // With all three games marked, only the help gift remains.
    put(R.string.gam1, 1);
    put(R.string.gam2, 1);
    put(R.string.gam3, 1);
    String check = s(R.string.checkit);
    put(R.string.runsccnt, 6);
    // The first open stores the current time as the check time but gives no gift.
    assertFalse(open().animationView.hasOnClickListeners());
    long now = System.currentTimeMillis();
    assertTrue(Math.abs(prefs.getLong(check, 0) - now) < 60000);
    // Eleven hours is under the 12 h minimum, so there is no gift and the check time is left
    // unchanged.
    prefs.edit().putLong(check, now - 11 * HOUR).putInt(s(R.string.runsccnt), 9).commit();
    assertFalse(open().animationView.hasOnClickListeners());
    assertEquals(now - 11 * HOUR, prefs.getLong(check, 0));
    // Past 24 h there is no gift, but the check time starts again.
    prefs.edit().putLong(check, now - 25 * HOUR).putInt(s(R.string.runsccnt), 9).commit();
    assertFalse(open().animationView.hasOnClickListeners());
    assertTrue(Math.abs(prefs.getLong(check, 0) - now) < 60000);
    prefs.edit().putLong(check, now - 13 * HOUR).putInt(s(R.string.runsccnt), 9).commit();
    put(R.string.help_str, 5);
    // A grant count of 15 leaves room for exactly one more gift.
    put(R.string.grant, 15);
    MainMenuActivity a = open();
    assertTrue(Math.abs(prefs.getLong(check, 0) - now) < 60000);
    a.animationView.performClick();
    // The gift adds 2 helps, 5 + 2 = 7, and raises grant to 16.
    assertEquals(7, pref(R.string.help_str));
    assertEquals(16, pref(R.string.grant));
    assertEquals(s(R.string.dhint),
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_text)).getText().toString());
    // The animation hides itself 1.2 s after the click.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
    assertEquals(View.GONE, a.animationView.getVisibility());
    prefs.edit().putLong(check, now - 13 * HOUR).putInt(s(R.string.runsccnt), 9).commit();
    a = open();
    // At grant 16 the listener is still set, but the click pays nothing.
    assertTrue(a.animationView.hasOnClickListeners());
    a.animationView.performClick();
    assertEquals(7, pref(R.string.help_str));
    assertEquals(16, pref(R.string.grant));
  }

  // Leaving the menu releases the intro player; prepare() with no source throws, as on a device.
  @Test
  public void destroyReleasesIntroPlayer() {
    ActivityController<MainMenuActivity> c = Robolectric.buildActivity(MainMenuActivity.class).setup();
    ShadowMediaPlayer player = shadowOf(c.get().introPlayer);
    // Makes calls made in an invalid state act as on a device.
    player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
    c.destroy();
    // END is the state a released player enters.
    assertEquals(ShadowMediaPlayer.State.END, player.getState());
  }

  // Back once warns; a second back within 3 s exits; after 3 s the count starts again.
  @Test
  public void backTwiceWithinThreeSecondsExits() {
    MainMenuActivity a = open();
    shadowOf(a).resetIsFinishing();
    a.onBackPressed();
    assertEquals(s(R.string.backexit), ShadowToast.getTextOfLatestToast());
    assertFalse(a.isFinishing());
    // After 3 s the first press is forgotten, so the next press only warns again.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    a.onBackPressed();
    assertFalse(a.isFinishing());
    a.onBackPressed();
    assertTrue(a.isFinishing());
  }

  // Only a signed-in player's score is submitted: 10 points per opened level 1..423.
  @Test
  public void signedInScoreIsTenPerOpenedLevel() {
    open();
    // No account is signed in, so nothing is submitted.
    assertTrue(LeaderboardsClient.submitted.isEmpty());
    SharedPreferences.Editor e = prefs.edit();
    for (int i = 1; i <= 12; i++) e.putInt(s(R.string.Level_) + i, 1);
    // Levels 1 to 12 are opened, then 7 is closed, 423 gets a 2 and 424 a 1. That leaves 11 + 1 =
    // 12 opened levels within 1..423, and 12 × 10 = 120.
    e.putInt(s(R.string.Level_) + "7", 0).putInt(s(R.string.Level_) + "423", 2)
        .putInt(s(R.string.Level_) + "424", 1).commit();
    GoogleSignIn.setSignedInAccount(new GoogleSignInAccount());
    open();
    assertEquals(Long.valueOf(120), LeaderboardsClient.submitted.get(s(R.string.leaderboard_)));
  }
}
