package com.example.admin.xiaohei.dinsafer.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that hands every event to the fragment's toZoomIn; returning false for
 * ACTION_DOWN stops the rest of that gesture from reaching this listener.
 */
class NewIPCZoomInTouchListener
    implements android.view.View.OnTouchListener
{

    final NewIPCFragment_ViewBinding binding;

    final NewIPCFragment fragment;

    NewIPCZoomInTouchListener(NewIPCFragment_ViewBinding binding, NewIPCFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    public boolean onTouch(View view, MotionEvent event) {
        return fragment.toZoomIn(view, event);
    }

}
