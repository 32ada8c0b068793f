/*
 * Callback for the OK button, given the dialog and its entered text.
 */
package com.example.admin.xiaohei.dinsafer.ui;

public interface InputOkListener {
    void onOkClick(InputDialog dialog, String inputStr);
}
