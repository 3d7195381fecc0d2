// Stand-in for the Leonids particle library's ParticleSystem (com.plattysoft.leonids): draws nothing.
package com.plattysoft.leonids;

import android.app.Activity;
import android.view.View;

public class ParticleSystem {

    public ParticleSystem(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        return this;
    }

    public ParticleSystem setRotationSpeed(float rotationSpeed) {
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        return this;
    }

    /**
     * Emits nothing here, unlike the real library, which animates particles.
     */
    public void emit(View emitter, int particlesPerSecond) {
    }
}
