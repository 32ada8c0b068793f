/*
 * Adds an ActionSheet dialog fragment to a FragmentManager and puts the transaction on the back
 * stack when run, so the add can be posted and executed later.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

class DialogFragmentAddRunnable implements Runnable {
  DialogFragmentAddRunnable(ActionSheet dialog, FragmentManager fragmentManager, String tag) {
    this.dialog = dialog;
    this.fragmentManager = fragmentManager;
    this.tag = tag;
  }

  final ActionSheet dialog;
  final FragmentManager fragmentManager;
  final String tag;

  @Override public void run() {
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.add(dialog, tag);
    transaction.addToBackStack(dialog.getTag());
    // commitAllowingStateLoss lets the add go through even after the host has saved its state; a
    // plain commit would throw IllegalStateException there.
    transaction.commitAllowingStateLoss();
  }
}
