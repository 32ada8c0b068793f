package com.example.admin.xiaohei.dinsafer.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Passes raw touch events to the move-left handler so press and release can start and stop
 * movement.
 */
class NewIPCMoveLeftTouchListener
    implements android.view.View.OnTouchListener
{
    final NewIPCFragment_ViewBinding binding;
    final NewIPCFragment fragment;

    NewIPCMoveLeftTouchListener(NewIPCFragment_ViewBinding newipcfragment_viewbinding, NewIPCFragment ipcfragment)
    {
        binding = newipcfragment_viewbinding;
        fragment = ipcfragment;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {
        return fragment.toMoveLeft(view, motionevent);
    }
}
