/*
 * Touch listener that hands every event to the fragment's toMoveLeft; returning false for
 * ACTION_DOWN stops the rest of that gesture from reaching it.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.MotionEvent;
import android.view.View;

class NewIPCMoveLeftTouchListener
    implements android.view.View.OnTouchListener
{
    final NewIPCFragment_ViewBinding binding;
    final NewIPCFragment fragment;

    NewIPCMoveLeftTouchListener(NewIPCFragment_ViewBinding binding, NewIPCFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    public boolean onTouch(View view, MotionEvent event) {
        return fragment.toMoveLeft(view, event);
    }
}
