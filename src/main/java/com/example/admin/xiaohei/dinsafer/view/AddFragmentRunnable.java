/*
 * Pushes a fragment onto the activity's own fragment stack and into the shared fragment container,
 * keeping the activity's fragmentStack and fragmentTags lists in step so that each fragment class
 * appears there at most once.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.support.v4.app.FragmentTransaction;

import com.example.admin.xiaohei.dinsafer.ui.BaseFragment;
import com.grape.camera.R;

class AddFragmentRunnable implements Runnable {
    final BaseFragment fragment;
    final MainActivity activity;

    AddFragmentRunnable(MainActivity _activity, BaseFragment _fragment) {
        activity = _activity;
        fragment = _fragment;
    }

    @Override
    public void run() {
        // Skips null, an instance that is already stacked, and any other instance of the same
        // class, because tags are keyed by class name.
        if (fragment == null || activity.fragmentStack.contains(fragment) || activity.fragmentTags.contains(fragment.getClass().getName())) {
            return;
        }
        // The current top fragment gets onPauseFragment before the new one covers it; an empty
        // stack has nothing to pause.
        if (activity.fragmentStack.size() > 0) {
            activity.fragmentStack.get(activity.fragmentStack.size() - 1).onPauseFragment();
        }
        activity.fragmentStack.add(fragment);
        activity.fragmentTags.add(fragment.getClass().getName());
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // The back-stack entry is named by class name, matching the tag kept in fragmentTags.
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.add(R.id.main_common_fragment_container, fragment, fragment.getTag()).show(fragment);
        // Allowing state loss means the commit does not throw if the activity has already saved
        // its state.
        transaction.commitAllowingStateLoss();
    }
}
