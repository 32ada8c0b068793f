package com.example.admin.xiaohei.dinsafer.adapter;

import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;

/**
 * Holds the text view of one section header row.
 */
class SectionHeaderHolder {
    /**
     * Set once when the header row is inflated, then reused with the view.
     */
    LocalTextView headerText;
}
