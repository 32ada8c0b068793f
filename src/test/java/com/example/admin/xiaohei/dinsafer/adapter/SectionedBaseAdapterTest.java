/*
 * Checks the row mapping of SectionedBaseAdapter with an anonymous subclass whose sections hold 2,
 * 0 and 1 items, giving six rows. For each row it compares the section, the position inside it (-1
 * for a header) and the view type, then spot checks isSectionHeader, getItem and the count of view
 * types.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The position rules of a sectioned list: a header row before each section's items, empty sections too. */
public class SectionedBaseAdapterTest {

    /** Sections of 2, 0 and 1 items: rows H0 a b H1 H2 c. */
    private final SectionedBaseAdapter adapter = new SectionedBaseAdapter() {
        final int[] counts = {2, 0, 1};

        @Override
        public Object getItem(int section, int position) {
            // "section:position" text lets getItem's result show which pair a row mapped to.
            return section + ":" + position;
        }

        @Override
        public long getItemId(int section, int position) {
            return 0;
        }

        @Override
        public int getSectionCount() {
            return counts.length;
        }

        @Override
        public int getCountForSection(int section) {
            return counts[section];
        }

        @Override
        public View getItemView(int section, int position, View convertView, ViewGroup parent) {
            return null;
        }

        @Override
        public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
            return null;
        }
    };

    @Test
    public void eachSectionStartsWithAHeaderRow() {
        assertEquals(6, adapter.getCount());
        // Row 3 is the empty section's header, followed straight by section 2's header at row 4:
        // an empty section adds only its header.
        int[] sections = {0, 0, 0, 1, 2, 2};
        int[] inSection = {-1, 0, 1, -1, -1, 0};
        for (int position = 0; position < 6; position++) {
            assertEquals(sections[position], adapter.getSectionForPosition(position));
            assertEquals(inSection[position], adapter.getPositionInSectionForPosition(position));
            // Headers must have view type 1 and items 0.
            assertEquals(inSection[position] == -1 ? 1 : 0, adapter.getItemViewType(position));
        }
        assertTrue(adapter.isSectionHeader(3));
        assertFalse(adapter.isSectionHeader(5));
        // Row 2 is the second item of section 0; row 5 the only item of section 2.
        assertEquals("0:1", adapter.getItem(2));
        assertEquals("2:0", adapter.getItem(5));
        assertEquals(2, adapter.getViewTypeCount());
    }
}
