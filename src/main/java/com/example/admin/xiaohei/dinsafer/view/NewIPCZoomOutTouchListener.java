package com.example.admin.xiaohei.dinsafer.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Passes raw touch events to the zoom-out handler so press and release are both seen.
 */
class NewIPCZoomOutTouchListener
    implements android.view.View.OnTouchListener
{

    final NewIPCFragment_ViewBinding viewbinding;

    final NewIPCFragment fragment;

    NewIPCZoomOutTouchListener(NewIPCFragment_ViewBinding newipcfragment_viewbinding, NewIPCFragment ipcfragment)
    {
        viewbinding = newipcfragment_viewbinding;
        fragment = ipcfragment;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {
        return fragment.toZoomOut(view, motionevent);
    }

}
