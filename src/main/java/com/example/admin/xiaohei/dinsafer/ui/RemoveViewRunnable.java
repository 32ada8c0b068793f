/*
 * Detaches the ActionSheet's root view from its container when run.
 */
package com.example.admin.xiaohei.dinsafer.ui;

class RemoveViewRunnable implements Runnable {
    final ActionSheet actionSheet;

    RemoveViewRunnable(ActionSheet actionSheet) {
        this.actionSheet = actionSheet;
    }

    @Override
    public void run() {
        actionSheet.container.removeView(actionSheet.rootView);
    }
}
