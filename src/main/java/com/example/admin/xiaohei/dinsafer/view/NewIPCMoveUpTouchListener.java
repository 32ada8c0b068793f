package com.example.admin.xiaohei.dinsafer.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Passes raw touch events to the move-up handler; its return value decides whether the gesture is
 * consumed.
 */
class NewIPCMoveUpTouchListener
    implements android.view.View.OnTouchListener
{

    final NewIPCFragment_ViewBinding binding;
    final NewIPCFragment fragment;

    NewIPCMoveUpTouchListener(NewIPCFragment_ViewBinding newipcfragment_viewbinding, NewIPCFragment ipcfragment)
    {
        binding = newipcfragment_viewbinding;
        fragment = ipcfragment;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {
        return fragment.toMoveUp(view, motionevent);
    }
}
