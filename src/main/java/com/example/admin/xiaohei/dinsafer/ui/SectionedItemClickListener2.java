package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;

import com.example.admin.xiaohei.dinsafer.adapter.SectionedBaseAdapter;

/**
 * Splits list clicks into section header clicks and clicks on rows within a section.
 */
public abstract class SectionedItemClickListener2
        implements AdapterView.OnItemClickListener {

    public SectionedItemClickListener2() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SectionedBaseAdapter sectionedAdapter;
        // A list with header or footer views wraps its adapter in HeaderViewListAdapter, so the
        // wrapped sectioned adapter is taken out. The exact class is compared, so subclasses of
        // the wrapper are not unwrapped.
        if (parent.getAdapter().getClass().equals(HeaderViewListAdapter.class))
            sectionedAdapter = (SectionedBaseAdapter) ((HeaderViewListAdapter) parent.getAdapter()).getWrappedAdapter();
        else
            sectionedAdapter = (SectionedBaseAdapter) parent.getAdapter();
        int section = sectionedAdapter.getSectionForPosition(position);
        int positionInSection = sectionedAdapter.getPositionInSectionForPosition(position);

        // -1 marks the section header row itself.
        if (positionInSection == -1)
            onSectionClick(parent, view, section, id);
        else
            onItemClick(parent, view, section, positionInSection, id);
    }

    public abstract void onItemClick(AdapterView<?> adapterview, View view, int i, int j, long l);

    public abstract void onSectionClick(AdapterView<?> adapterview, View view, int i, long l);
}
