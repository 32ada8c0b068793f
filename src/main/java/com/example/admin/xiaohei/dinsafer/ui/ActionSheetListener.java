/*
 * Callbacks an ActionSheet owner implements: dismissal with a cancel flag, and other-button clicks
 * by index.
 */
package com.example.admin.xiaohei.dinsafer.ui;

public interface ActionSheetListener {
    public abstract void onDismiss(ActionSheet actionSheet, boolean isCancel);

    public abstract void onOtherButtonClick(ActionSheet actionSheet, int index);
}
