/*
 * Callback run when an alert dialog's OK button is clicked.
 */
package com.example.admin.xiaohei.dinsafer.ui;

public interface ConfirmListener {
    public abstract void onOkClick();
}
