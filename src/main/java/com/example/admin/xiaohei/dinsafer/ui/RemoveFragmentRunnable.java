package com.example.admin.xiaohei.dinsafer.ui;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Removes the action sheet using the manager it was shown with, else its own manager, else its
 * activity's manager.
 */
class RemoveFragmentRunnable implements Runnable {
    final ActionSheet actionSheet;

    RemoveFragmentRunnable(ActionSheet actionSheet) {
        this.actionSheet = actionSheet;
    }

    @Override
    public void run() {
        FragmentManager fragmentmanager;
        if (actionSheet.fragmentManager != null) {
            fragmentmanager = actionSheet.fragmentManager;
        } else {
            fragmentmanager = actionSheet.getFragmentManager();
            // The activity fallback is used only while the fragment is still added.
            if (fragmentmanager == null && actionSheet.isAdded())
                fragmentmanager = actionSheet.getActivity().getSupportFragmentManager();
        }
        FragmentTransaction fragmenttransaction = fragmentmanager.beginTransaction();
        fragmenttransaction.remove(actionSheet);
        // Lets the removal go through after the activity has saved its state, where commit() would
        // throw IllegalStateException.
        fragmenttransaction.commitAllowingStateLoss();
    }
}
