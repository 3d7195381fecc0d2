package com.google.android.gms.autls;

import androidx.constraintlayout.core.motion.utils.TypedValues;

/** Maps motion scene attribute names to ids, and ids to value type codes. */
public final class MotionKeys {
  /**
   * Attribute name strings matched by parseMotionAttr.
   */
  static final String DEFAULT_DURATION = "defaultDuration";
  static final String LAYOUT_DURING_TRANSITION = "layoutDuringTransition";

  static {
    // Reads the constant into a local that is never used.
    String name = TypedValues.MotionScene.NAME;
  }

  /**
   * Name to id: 600 or 601, or -1 for any other tag.
   */
  public static int parseMotionAttr(String tag) {
    switch (tag) {
      case DEFAULT_DURATION:
        return 600;
      case LAYOUT_DURING_TRANSITION:
        return 601;
      default:
        break;
    }

    return -1;
  }

  /**
   * Id to type code: 600 gives 2 and 601 gives 1; anything else gives -1.
   */
  public static int motionAttrName(int id) {
    switch (id) {
      case 600:
        return 2;
      case 601:
        return 1;
      default:
        break;
    }

    return -1;
  }
}
