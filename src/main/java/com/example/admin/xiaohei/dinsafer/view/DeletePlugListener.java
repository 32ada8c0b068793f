/*
 * Confirm-dialog handler for deleting a plug: on OK the edit fragment removes itself, then reports
 * its builder's id to its callback if one is set.
 */
package com.example.admin.xiaohei.dinsafer.view;

import com.example.admin.xiaohei.dinsafer.ui.ConfirmListener;

class DeletePlugListener implements ConfirmListener {
    final ModifyASKPlugsFragment fragment;
    DeletePlugListener(ModifyASKPlugsFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public void onOkClick() {
        fragment.removeSelf();
        if (fragment.callBack != null) {
            fragment.callBack.onDeletePlug(fragment.builder.getId());
        }
    }
}
