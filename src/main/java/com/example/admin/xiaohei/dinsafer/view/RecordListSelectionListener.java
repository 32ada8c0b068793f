package com.example.admin.xiaohei.dinsafer.view;

import com.example.admin.xiaohei.dinsafer.ui.ActionSheet;
import com.example.admin.xiaohei.dinsafer.ui.ActionSheetListener;

class RecordListSelectionListener implements ActionSheetListener {

    final RecordListFragment listFragment;
    RecordListSelectionListener(RecordListFragment fragment) {
        this.listFragment = fragment;
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

    }

    // Scrolls the list to the group picked in the action sheet by adding up the sizes of the groups before it.
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Does nothing when there are no records, so recordGroups is only read once at least one
        // record exists. Index 0 jumps to the top; index n sums the sizes of groups 0 to n-1 plus
        // n, one header row per earlier group. With groups of 3 and 5, index 2 selects 3+5+2 = 10.
        // Indexes above 5 are ignored.
        if (listFragment.records != null && listFragment.records.size() > 0) {
            if (index == 0) {
                listFragment.recordListView.setSelection(0);
            } else if (index == 1) {
                // Position is the size of group 0 plus its header row; this throws if recordGroups
                // is shorter than the index needs.
                listFragment.recordListView.setSelection(listFragment.recordGroups.get(0).size() + 1);
            } else if (index == 2) {
                listFragment.recordListView.setSelection(listFragment.recordGroups.get(0).size() + listFragment.recordGroups.get(1).size() + 2);
            } else if (index == 3) {
                listFragment.recordListView.setSelection(listFragment.recordGroups.get(0).size() + listFragment.recordGroups.get(1).size() + listFragment.recordGroups.get(2).size() + 3);
            } else if (index == 4) {
                listFragment.recordListView.setSelection(listFragment.recordGroups.get(0).size() + listFragment.recordGroups.get(1).size() + listFragment.recordGroups.get(2).size() + listFragment.recordGroups.get(3).size() + 4);
            } else if (index == 5) {
                listFragment.recordListView.setSelection(listFragment.recordGroups.get(0).size() + listFragment.recordGroups.get(1).size() + listFragment.recordGroups.get(2).size() + listFragment.recordGroups.get(3).size() + listFragment.recordGroups.get(4).size() + 5);
            }
        }
    }
}
