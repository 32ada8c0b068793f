/*
 * Callback for a CustomAlertDialog cancel-button click, run after the dialog is dismissed.
 */
package com.example.admin.xiaohei.dinsafer.ui;

public interface CancelListener {
    public abstract void onCancelClick();
}
