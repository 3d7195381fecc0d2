// Stand-in for Lottie's LottieAnimationView (com.airbnb.lottie): an ImageView that shows a plain gold square instead of the animation.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(String assetName) {
        setImageDrawable(new ColorDrawable(0xFFFFC107));
    }

    public void loop(boolean loop) {
    }

    /**
     * Does nothing here; Lottie's starts the animation.
     */
    public void playAnimation() {
    }
}
