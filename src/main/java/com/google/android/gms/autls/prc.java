package com.google.android.gms.autls;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/**
 * The screen the package check sends to: a notice that this is not the original build, with one
 * image revealed and then a second one exploded (ImageRevealRunnable, ImageExplodeRunnable).
 */
public class prc extends Activity {

    /**
     * Created on the main thread, so the posted runnable runs there.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.prc);

        // Both images start invisible; the runnables make each one visible as it animates.
        ImageView image1 = findViewById(R.id.prc_iv1);
        ImageView image2 = findViewById(R.id.prc_iv2);

        // Scales from nothing to full size about the view's own centre.
        Animation grow = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        grow.setDuration(1000);

        // Runs 0.5 s after creation. EntTest expects both images visible at that moment.
        handler.postDelayed(new ImageRevealRunnable(this, image1, grow, image2), 500);
    }

    /**
     * Same animation as the games' explode: a bouncing scale up with a fade out after one second.
     */
    public void explode(ImageView view) {
        AnimationSet animSet = new AnimationSet(true);
        // The pivot is relative to the parent, unlike grow, which pivots on the view.
        ScaleAnimation scale = new ScaleAnimation(0f, 1.5f, 0f, 1.5f, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
        scale.setInterpolator(new BounceInterpolator());
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
        animSet.addAnimation(scale);
        animSet.addAnimation(alpha);
        // The fade waits one second while the bounce plays. fillAfter keeps the faded end state.
        alpha.setStartOffset(1000);
        animSet.setDuration(3000);
        animSet.setFillAfter(true);
        view.startAnimation(animSet);
    }
}
