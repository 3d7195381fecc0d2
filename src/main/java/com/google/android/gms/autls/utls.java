package com.google.android.gms.autls;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.plattysoft.leonids.ParticleSystem;

/**
 * Static helpers shared by the screens: network state, the package-check hand-off, the guide and
 * level-won dialogs, the way back from a game, links, small animations and the storage permission.
 */
public class utls
{

	// Development switches: when true, the games generate and save layouts and the help caps are
	// lifted. Both stay false in a release.
	static boolean devlopmode = false;
	static boolean test_devlop_mode = false;


	/**
	 * True when there is an active, connected network.
	 */
	public static boolean networkavaliable(Context cont)
	{
		ConnectivityManager cm = (ConnectivityManager) cont.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network gives null, which counts as offline.
		return info != null && info.isConnected();
	}


	/**
	 * Opens prc and finishes the calling screen, as ent.getlev does.
	 */
	public static void getlev(Activity ew)
	{
		Intent newActivity = new Intent(ew.getApplicationContext(), prc.class);
		ew.startActivity(newActivity);
		// Finishing the caller means back from prc does not return to it.
		ew.finish();
	}


	/**
	 * How-to-play dialog; its button only dismisses it.
	 */
	public static void guide(Activity ew, Typeface type)
	{
		final Dialog dialog = lock_dialog(ew, type, ew.getString(R.string.b1), ew.getString(R.string.guide_text), R.drawable.hint);
		dialog.findViewById(R.id.bu_yes).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				spl.playSound(1);
				dialog.dismiss();
			}
		});

		dialog.show();
	}


	/**
	 * A dialog on the lock layout with its title, text, icon and typeface set; the caller sets the
	 * button's action and shows it.
	 */
	private static Dialog lock_dialog(Activity ew, Typeface type, String title, String text, int icon)
	{
		Dialog dialog = new Dialog(ew, android.R.style.Theme_Holo_Dialog_MinWidth);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A transparent window, so only the lock layout's own background shows.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.lock);

		TextView mtvtit = dialog.findViewById(R.id.tv_title);
		mtvtit.setTypeface(type);
		mtvtit.setText(title);

		TextView mtvtxt = dialog.findViewById(R.id.tv_text);
		mtvtxt.setTypeface(type);
		mtvtxt.setText(text);

		ImageView iv = dialog.findViewById(R.id.iv_dlg2);
		iv.setBackgroundResource(icon);

		((Button) dialog.findViewById(R.id.bu_yes)).setTypeface(type);
		return dialog;
	}


	public static void run_our_facebookpage(Activity ew)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ew.getString(R.string.fbpage_url)));
		ew.startActivity(intent);
	}


	public static void follow_twitter(Activity ew)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ew.getString(R.string.twitter_url)));
		ew.startActivity(intent);
	}


	/**
	 * Blinks the video button once a video is ready.
	 */
	public static void vido_anim(Activity ew, ImageView iv)
	{
		iv.startAnimation(AnimationUtils.loadAnimation(ew, R.anim.blk));
	}


	/**
	 * Pink and white star particles on a found word, as the games' firewords does.
	 */
	public static void staranim(Activity ew, TextView tv)
	{
		ParticleSystem pSystem = new ParticleSystem(ew, 80, R.drawable.star_pink, 5000);
		pSystem.setSpeedModuleAndAngleRange(0f, 0.1f, 0, 0)
				.setRotationSpeed(244)
				.setAcceleration(0.000017f, 100)
				.emit(tv, 10);
		ParticleSystem pSystem2 = new ParticleSystem(ew, 80, R.drawable.star_white, 5000);
		pSystem2.setSpeedModuleAndAngleRange(0f, 0.1f, 0, 0)
				.setRotationSpeed(144)
				.setAcceleration(0.000017f, 90)
				.emit(tv, 8);
	}


	/**
	 * Shows words up front by difficulty: 1 shows all, 2 every second one (2, 4, 6...), any other
	 * value none. Words 1..count; each shown word is marked revealed so a hint skips it.
	 */
	public static void checkdifficuly(int difficulty, int count, TextView[] labels, String[] words, boolean[] revealed)
	{
		for (int i = 1; i <= count; i++)
		{
			// With difficulty 2 and count 5, words 2 and 4 are shown. All three arrays are read
			// from 1 to count, so each needs length count + 1.
			if (difficulty == 1 || (difficulty == 2 && i % 2 == 0))
			{
				labels[i].setText(words[i]);
				revealed[i] = true;
			}
		}
	}


	/**
	 * Back key in a game: shows the interstitial if loaded and goes on when it closes, else goes on
	 * at once, to the level list of the group.
	 */
	public static void backspace(final Activity ew, final int game, InterstitialAd interstitialAd, final String levelValueKey, final int group)
	{
		if (interstitialAd.isLoaded())
		{
			// When the ad is loaded, moving on waits for onAdClosed. This listener replaces any
			// earlier one on the same ad.
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					open_levels(ew, game, levelValueKey, group);
				}
			});
			interstitialAd.show();
		}
		else
		{
			open_levels(ew, game, levelValueKey, group);
		}
	}


	/**
	 * Level-won dialog showing the message. Its button goes on as the games' run_InterstitialAd and
	 * nextLevel do: the interstitial if loaded (going on when it closes), else the Facebook
	 * interstitial and on at once; a ninth level finishes the game, any other opens la.
	 */
	public static void win_dialog(final Activity ew, final int game, String message, final int level, final int group, Typeface type, final InterstitialAd interstitialAd)
	{
		final Dialog dialog = lock_dialog(ew, type, ew.getString(R.string.getit), message, R.drawable.finished);
		// Back cannot close it; the only way on is the button.
		dialog.setCancelable(false);
		dialog.findViewById(R.id.bu_yes).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				spl.playSound(1);
				// Dismissed first so the dialog is not left attached to an activity that is about
				// to finish.
				dialog.dismiss();
				if (interstitialAd.isLoaded())
				{
					interstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							next_level(ew, game, level, group);
						}
					});
					interstitialAd.show();
				}
				else
				{
					// Goes on at once and does not wait for this ad.
					fda.facebookintlize(ew);
					next_level(ew, game, level, group);
				}
			}
		});

		dialog.show();
	}


	/**
	 * A level that ends its group (a multiple of 9) finishes the game; any other opens la.
	 */
	private static void next_level(Activity ew, int game, int level, int group)
	{
		// Levels 9, 18, 27 and so on end a group. Level 10 goes back to la instead.
		if (level % 9 == 0)
		{
			ew.finish();
		}
		else
		{
			// Always uses level_val_str here, whatever key backspace received.
			open_levels(ew, game, ew.getString(R.string.level_val_str), group);
		}
	}


	/**
	 * Opens la for the group of the given game and finishes the game screen.
	 */
	private static void open_levels(Activity ew, int game, String levelValueKey, int group)
	{
		Intent newActivity = new Intent(ew.getApplicationContext(), la.class);
		newActivity.putExtra(ew.getString(R.string.lvkey), game);
		// The game number goes under lvkey and the group under levelValueKey.
		newActivity.putExtra(levelValueKey, group);
		ew.startActivity(newActivity);
		ew.finish();
		// Called after finish() so the transition applies to this exit.
		ew.overridePendingTransition(R.anim.actba1, R.anim.actba2);
	}


	/**
	 * True when writing to external storage is allowed (callers run this on Android 6.0+ only).
	 */
	public static boolean checkPermission(Activity ew)
	{
		// checkSelfPermission exists only from API 23, which is why callers check the version
		// first.
		return ew.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}


	public static void requestPermission(Activity ew)
	{
		// Request code 1; the answer arrives in the calling activity's onRequestPermissionsResult.
		ew.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
	}

}
