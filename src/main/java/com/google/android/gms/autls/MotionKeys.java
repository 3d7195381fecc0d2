package com.google.android.gms.autls;

import androidx.constraintlayout.core.motion.utils.TypedValues;

/** Maps motion scene attribute names to ids, and ids to value type codes. */
public final class MotionKeys {
  /**
   * Attribute name strings matched by parseMotionAttr.
   */
  static final String DEFAULT_DURATION = "defaultDuration";
  static final String LAYOUT_DURING_TRANSITION = "layoutDuringTransition";

  /**
   * Name to id: 600 or 601, or -1 for any other tag.
   */
  public static int parseMotionAttr(String tag) {
    switch (tag) {
      case DEFAULT_DURATION:
        return TypedValues.MotionScene.TYPE_DEFAULT_DURATION;
      case LAYOUT_DURING_TRANSITION:
        return TypedValues.MotionScene.TYPE_LAYOUT_DURING_TRANSITION;
      default:
        break;
    }

    return -1;
  }

  /**
   * Id to type code: 600 gives 2 (int) and 601 gives 1 (boolean); anything else gives -1.
   */
  public static int motionAttrType(int id) {
    switch (id) {
      case TypedValues.MotionScene.TYPE_DEFAULT_DURATION:
        return TypedValues.INT_MASK;
      case TypedValues.MotionScene.TYPE_LAYOUT_DURING_TRANSITION:
        return TypedValues.BOOLEAN_MASK;
      default:
        break;
    }

    return -1;
  }
}
