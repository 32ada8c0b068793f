package com.example.admin.xiaohei.dinsafer.view;

/**
 * Posted once a record load finishes: regroups the records, redraws the list, closes the loading dialog, then sets the
 * item click handler.
 */
class RecordListRefresher implements Runnable {

    final RecordListFragment listFragment;
    RecordListRefresher(RecordListFragment fragment) {
        this.listFragment = fragment;
    }

    @Override
    public void run() {
        listFragment.sort();
        listFragment.recordAdapter.notifyDataSetChanged();
        listFragment.closeTimeOutLoadinFramgmentWithErrorAlert();
        // A fresh click handler is set on every refresh, replacing the one from the previous
        // refresh.
        listFragment.recordListView.setOnItemClickListener(new RecordItemClickListener(this));
    }
}
