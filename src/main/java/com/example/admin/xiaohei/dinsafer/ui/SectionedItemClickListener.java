/*
 * Turns a flat list item click into either a section click or a section-plus-index click, using
 * the SectionedBaseAdapter's position mapping; subclasses implement the two callbacks.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;

import com.example.admin.xiaohei.dinsafer.adapter.SectionedBaseAdapter;

public abstract class SectionedItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        SectionedBaseAdapter mAdapter;
        // A list with header or footer views returns a HeaderViewListAdapter wrapper from
        // getAdapter, so the sectioned adapter is unwrapped first; any other adapter must itself
        // be a SectionedBaseAdapter or the cast throws.
        if (parent.getAdapter().getClass().equals(HeaderViewListAdapter.class)) {
            mAdapter = (SectionedBaseAdapter) ((HeaderViewListAdapter) parent.getAdapter()).getWrappedAdapter();
        } else {
            mAdapter = (SectionedBaseAdapter) parent.getAdapter();
        }

        int section = mAdapter.getSectionForPosition(position);
        int itemIndex = mAdapter.getPositionInSectionForPosition(position);

        // An in-section index of -1 marks a section header row and goes to onSectionClick; any
        // other value goes to onItemClick with the section and the index within it.
        if (itemIndex == -1) {
            onSectionClick(parent, view, section, id);
        } else {
            onItemClick(parent, view, section, itemIndex, id);
        }
    }

    public abstract void onSectionClick(AdapterView<?> parent, View view, int section, long id);

    public abstract void onItemClick(AdapterView<?> parent, View view, int section, int position, long id);

}
