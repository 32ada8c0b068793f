package com.example.admin.xiaohei.dinsafer.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that hands every event to the fragment's toTalk; returning false for ACTION_DOWN
 * stops the rest of that gesture from reaching this listener.
 */
class NewIPCTalkTouchListener
    implements android.view.View.OnTouchListener
{
    final NewIPCFragment_ViewBinding binding;
    final NewIPCFragment fragment;

    NewIPCTalkTouchListener(NewIPCFragment_ViewBinding binding, NewIPCFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    public boolean onTouch(View view, MotionEvent event) {
        return fragment.toTalk(view, event);
    }
}
