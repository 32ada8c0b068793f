package com.example.admin.xiaohei.dinsafer.ui;

/**
 * Single ok callback, with the same shape as ConfirmListener.
 */
public interface DialogClickListener {
    public abstract void onOkClick();
}
