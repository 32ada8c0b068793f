package com.example.admin.xiaohei.dinsafer.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Passes raw touch events to the zoom-in handler so press and release are both seen.
 */
class NewIPCZoomInTouchListener
    implements android.view.View.OnTouchListener
{

    final NewIPCFragment_ViewBinding viewbinding;

    final NewIPCFragment fragment;

    NewIPCZoomInTouchListener(NewIPCFragment_ViewBinding newipcfragment_viewbinding, NewIPCFragment ipcfragment)
    {
        viewbinding = newipcfragment_viewbinding;
        fragment = ipcfragment;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {
        return fragment.toZoomIn(view, motionevent);
    }

}
