/*
 * Second step of the image reveal: once the reveal runnable's delay has passed, it runs the
 * screen's explode effect on the reveal's second image and then makes that image visible.
 */
package com.google.android.gms.autls;

import android.view.View;

class ImageExplodeRunnable implements Runnable {
    final ImageRevealRunnable reveal;

    ImageExplodeRunnable(ImageRevealRunnable owner) {
        reveal = owner;
    }

    @Override
    public void run() {
        reveal.screen.explode(reveal.explodeView);
        reveal.explodeView.setVisibility(View.VISIBLE);
    }
}
