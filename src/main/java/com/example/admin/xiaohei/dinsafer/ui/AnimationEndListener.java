/*
 * Listens to a fragment's transition animation. When an entering animation ends, it schedules the
 * fragment's finishRunnable on the fragment's handler with a 200 ms delay.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {
    final BaseFragment fragment;
    final boolean shouldPostFinish;
    AnimationEndListener(BaseFragment fragment, boolean shouldPostFinish){
        this.fragment = fragment;
        this.shouldPostFinish = shouldPostFinish;
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // BaseFragment passes its enter flag here, so exit animations never schedule onFinishAnim.
        if (shouldPostFinish) {
            fragment.handler.postDelayed(fragment.finishRunnable, 200);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
