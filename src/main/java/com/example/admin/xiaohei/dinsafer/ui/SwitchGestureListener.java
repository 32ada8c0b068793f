/*
 * Gesture handling for IOSSwitch: touch-down saves the committed state and expands the thumb,
 * scrolling moves displayOn to the side the finger is on, and a tap commits displayOn, toggles it
 * if unchanged, animates, and notifies the listener. It writes the switch's isOn, displayOn and
 * preIsOn fields directly.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

class SwitchGestureListener extends GestureDetector.SimpleOnGestureListener {
  SwitchGestureListener(IOSSwitch ioSwitch) {
    this.ioSwitch = ioSwitch;
  }

  final IOSSwitch ioSwitch;

  /**
   * Returns false for a disabled switch, reporting the touch as not consumed and starting no
   * animation.
   */
  @Override public boolean onDown(MotionEvent e) {
    if (ioSwitch.isEnabled()) {
      // preIsOn keeps the state at touch-down so onSingleTapUp can tell whether anything changed.
      ioSwitch.preIsOn = ioSwitch.isOn;
      ioSwitch.innerContentAnimator.setFloatValues(ioSwitch.innerContentRate, 0f);
      ioSwitch.innerContentAnimator.start();
      ioSwitch.thumbExpandAnimator.setFloatValues(ioSwitch.thumbExpandRate, 1f);
      ioSwitch.thumbExpandAnimator.start();
      return true;
    } else {
      return false;
    }
  }

  @Override public boolean onSingleTapUp(MotionEvent e) {
    // Commits the dragged position first; e.g. starting off with no drag, isOn becomes false,
    // equals preIsOn, so both flip to true.
    ioSwitch.isOn = ioSwitch.displayOn;
    // a plain tap without dragging toggles the state
    if (ioSwitch.preIsOn == ioSwitch.isOn) {
      ioSwitch.isOn = !ioSwitch.isOn;
      ioSwitch.displayOn = !ioSwitch.displayOn;
    }
    // The thumb goes to 1 when on and 0 when off, and the inner content goes to the opposite end.
    if (ioSwitch.displayOn) {
      ioSwitch.thumbMoveAnimator.setFloatValues(ioSwitch.thumbMoveRate, 1f);
      ioSwitch.thumbMoveAnimator.start();
      ioSwitch.innerContentAnimator.setFloatValues(ioSwitch.innerContentRate, 0f);
      ioSwitch.innerContentAnimator.start();
    } else {
      ioSwitch.thumbMoveAnimator.setFloatValues(ioSwitch.thumbMoveRate, 0f);
      ioSwitch.thumbMoveAnimator.start();
      ioSwitch.innerContentAnimator.setFloatValues(ioSwitch.innerContentRate, 1f);
      ioSwitch.innerContentAnimator.start();
    }
    // Shrinks the thumb back from the press expansion started in onDown.
    ioSwitch.thumbExpandAnimator.setFloatValues(ioSwitch.thumbExpandRate, 0f);
    ioSwitch.thumbExpandAnimator.start();

    // Notifies only when the committed state differs from the one at touch-down.
    if(ioSwitch.stateSwitchListener != null && ioSwitch.preIsOn != ioSwitch.isOn) {
      ioSwitch.stateSwitchListener.onStateSwitched(ioSwitch.isOn);
    }
    return true;
  }

  @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    // Right of centerX shows on, at or left of it shows off; each branch animates only when
    // displayOn changes, so repeated scroll events don't restart the animators.
    if (e2.getX() > ioSwitch.centerX) {
      if(!ioSwitch.displayOn) {
        ioSwitch.displayOn = !ioSwitch.displayOn;
        ioSwitch.thumbMoveAnimator.setFloatValues(ioSwitch.thumbMoveRate, 1f);
        ioSwitch.thumbMoveAnimator.start();
        ioSwitch.innerContentAnimator.setFloatValues(ioSwitch.innerContentRate, 0f);
        ioSwitch.innerContentAnimator.start();
      }
    } else {
      if (ioSwitch.displayOn) {
        ioSwitch.displayOn = !ioSwitch.displayOn;
        // Moving to off animates only the thumb; the inner content is left where it is.
        ioSwitch.thumbMoveAnimator.setFloatValues(ioSwitch.thumbMoveRate, 0f);
        ioSwitch.thumbMoveAnimator.start();
      }
    }
    return true;
  }
}
