package com.example.admin.xiaohei.dinsafer.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Passes raw touch events to the move-right handler; its return value decides whether later events
 * are delivered.
 */
class NewIPCMoveRightTouchListener
    implements android.view.View.OnTouchListener
{
    final NewIPCFragment_ViewBinding binding;
    final NewIPCFragment fragment;

    NewIPCMoveRightTouchListener(NewIPCFragment_ViewBinding newipcfragment_viewbinding, NewIPCFragment ipcfragment)
    {
        binding = newipcfragment_viewbinding;
        fragment = ipcfragment;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {
        return fragment.toMoveRight(view, motionevent);
    }
}
