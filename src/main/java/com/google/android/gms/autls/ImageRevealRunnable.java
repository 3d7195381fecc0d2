package com.google.android.gms.autls;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Starts the reveal animation on an image, then schedules the explosion through the screen's
 * handler.
 */
class ImageRevealRunnable implements Runnable {
    final prc screen;
    final ImageView view;
    final Animation animation;
    final ImageView explodeView;

    ImageRevealRunnable(prc screen, ImageView view, Animation animation, ImageView explodeView) {
        this.screen = screen;
        this.view = view;
        this.animation = animation;
        this.explodeView = explodeView;
    }

    @Override
    public void run() {
        view.startAnimation(animation);
        // Made visible after the animation starts, so it does not appear in its final state before
        // the animation's first frame.
        view.setVisibility(View.VISIBLE);

        // run the explosion 500ms after starting the animation
        screen.handler.postDelayed(new ImageExplodeRunnable(this), 500);
    }
}
