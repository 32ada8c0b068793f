/*
 * Receives the new page position from CardSnapHelper.updateCurrentItemPos.
 */
package com.example.admin.xiaohei.dinsafer.ui;

public interface OnSelectionChangeListener {
    void onSelectionChange(int position);
}
