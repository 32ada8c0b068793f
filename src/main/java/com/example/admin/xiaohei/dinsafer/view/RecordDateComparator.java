/*
 * Orders records newest first by parsing each record's file date with the list fragment's date
 * format.
 */
package com.example.admin.xiaohei.dinsafer.view;

import com.example.admin.xiaohei.dinsafer.moudle.RecordData;

import java.text.ParseException;
import java.util.Comparator;
import java.util.Date;

class RecordDateComparator implements Comparator<RecordData> {

    final RecordListFragment listFragment;
    RecordDateComparator(RecordListFragment fragment) {
        this.listFragment = fragment;
    }

    @Override
    public int compare(RecordData record1, RecordData record2) {
        int result = 0;
        try {
            Date date1 = listFragment.dateFormat.parse(record1.getFile().getDate());
            Date date2 = listFragment.dateFormat.parse(record2.getFile().getDate());
            // The arguments are swapped so later dates sort first; for example, a 10:05 record
            // comes before a 09:30 one.
            result = date2.compareTo(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }
}
