/*
 * Removes an ActionSheet fragment through whichever FragmentManager can be found for it.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

class RemoveFragmentRunnable implements Runnable {
    final ActionSheet actionSheet;

    RemoveFragmentRunnable(ActionSheet actionSheet) {
        this.actionSheet = actionSheet;
    }

    @Override
    public void run() {
        FragmentManager fragmentManager;
        // The lookup order is the manager stored on the sheet, then the fragment's own manager,
        // then the hosting activity's support manager, the last only while the sheet is added.
        if (actionSheet.fragmentManager != null) {
            fragmentManager = actionSheet.fragmentManager;
        } else {
            fragmentManager = actionSheet.getFragmentManager();
            if (fragmentManager == null && actionSheet.isAdded())
                fragmentManager = actionSheet.getActivity().getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(actionSheet);
        // commitAllowingStateLoss lets the removal go through after the host has saved its state
        // instead of throwing IllegalStateException; the removal may then be absent from the
        // restored state.
        transaction.commitAllowingStateLoss();
    }
}
