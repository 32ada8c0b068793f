/*
 * Touch listener that hands every event to the fragment's toMoveRight; returning false for
 * ACTION_DOWN stops the rest of that gesture from reaching this listener.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.MotionEvent;
import android.view.View;

class NewIPCMoveRightTouchListener
    implements android.view.View.OnTouchListener
{
    final NewIPCFragment_ViewBinding binding;
    final NewIPCFragment fragment;

    NewIPCMoveRightTouchListener(NewIPCFragment_ViewBinding binding, NewIPCFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    public boolean onTouch(View view, MotionEvent event) {
        return fragment.toMoveRight(view, event);
    }
}
