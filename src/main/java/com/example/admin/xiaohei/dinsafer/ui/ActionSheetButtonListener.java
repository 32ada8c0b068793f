package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

/**
 * A tap on an action sheet's other button (index 0-based) or a cancel (index -1); either closes
 * the sheet.
 */
class ActionSheetButtonListener implements View.OnClickListener {
    final ActionSheet sheet;
    final int index;

    ActionSheetButtonListener(ActionSheet sheet, int index) {
        this.sheet = sheet;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        sheet.isCancel = index < 0;
        if (index >= 0 && sheet.actionSheetListener != null) {
            sheet.actionSheetListener.onOtherButtonClick(sheet, index);
        }
        sheet.dismiss();
    }
}
