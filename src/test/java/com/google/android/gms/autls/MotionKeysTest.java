package com.google.android.gms.autls;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** MotionKeys: name to id and id to type code, unknown ones giving -1. */
public class MotionKeysTest {

  @Test
  public void bothMapsWithUnknownNameAndId() {
    // Only ids 600 and 601 are known. The name "duration" and the id 602 both give -1.
    assertEquals(600, MotionKeys.parseMotionAttr("defaultDuration"));
    assertEquals(601, MotionKeys.parseMotionAttr("layoutDuringTransition"));
    assertEquals(-1, MotionKeys.parseMotionAttr("duration"));
    assertEquals(2, MotionKeys.motionAttrType(600));
    assertEquals(1, MotionKeys.motionAttrType(601));
    assertEquals(-1, MotionKeys.motionAttrType(602));
  }
}
