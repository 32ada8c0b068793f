/*
 * Lists a camera's recorded files, grouped by age. Once the view is built, the fragment registers
 * for the camera's IO replies. When the opening animation ends, loadRecords resets the lists,
 * shows six empty groups and sends a file-list request covering the start of 2015 up to now. Each
 * reply of type 8193 is parsed on the camera's callback thread into RecordData entries, which are
 * appended to records, and a refresh is posted to the UI thread. sort orders records and writes
 * the groups into the same map the adapter was built with. The listener is removed in
 * onDestroyView.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.admin.xiaohei.dinsafer.adapter.RecordAdapter;
import com.example.admin.xiaohei.dinsafer.moudle.CameraDevice;
import com.example.admin.xiaohei.dinsafer.moudle.FileEntry;
import com.example.admin.xiaohei.dinsafer.moudle.RecordData;
import com.example.admin.xiaohei.dinsafer.ui.ActionSheet;
import com.example.admin.xiaohei.dinsafer.ui.BaseFragment;
import com.example.admin.xiaohei.dinsafer.ui.HeaderListView;
import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.example.admin.xiaohei.dinsafer.util.DateUtils;
import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.example.admin.xiaohei.dinsafer.util.Translator;
import com.grape.camera.R;
import com.hichip.callback.ICameraIOSessionCallback;
import com.hichip.content.HiChipDefines;
import com.hichip.control.HiCamera;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

public class RecordListFragment extends BaseFragment implements ICameraIOSessionCallback {
    @BindView(R.id.common_bar_back)
    ImageView commonBarBack;
    @BindView(R.id.common_bar_title)
    LocalTextView commonBarTitle;
    @BindView(R.id.common_bar_left_icon)
    ImageView commonBarLeftIcon;
    @BindView(R.id.record_list_view)
    HeaderListView recordListView;

    private Unbinder unbinder;
    /**
     * Must be set through setIpcData before onCreateView, since initData and every later step
     * reach the camera through it.
     */
    CameraDevice ipcData;
    /**
     * Keys 0 to 5, one per age bucket, from under an hour up to three days and older; sort puts at
     * least one entry in each.
     */
    HashMap<Integer, ArrayList<RecordData>> recordGroups;
    RecordAdapter recordAdapter;
    /**
     * Replaced with a fresh list on each loadRecords, so entries from an earlier request are
     * dropped.
     */
    List<RecordData> records;

    /**
     * Start and end of the requested time range, both set in loadRecords before the request is
     * sent.
     */
    Calendar startCalendar;
    Calendar endCalendar;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Collects every parsed file info across all replies; synchronized because receiveIOCtrlData
     * runs on the camera's callback thread.
     */
    private List<HiChipDefines.HI_P2P_FILE_INFO> fileInfos = Collections.synchronizedList(new ArrayList<HiChipDefines.HI_P2P_FILE_INFO>());

    public static RecordListFragment newInstance() {
        RecordListFragment fragment = new RecordListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.record_list_layout, container, false);
        unbinder = ButterKnife.bind(this, root);
        // The loading view is shown before the camera listener is registered; requesting the
        // records waits for onFinishAnim.
        showBlueTimeOutLoadinFramgment();
        initData();
        return root;
    }

    @Override
    public void initData() {
        super.initData();
        commonBarTitle.setLocalText("Play Record");
        // Replies arrive through receiveIOCtrlData from here on, until onDestroyView unregisters
        // this fragment.
        ipcData.getCamera().registerIOSessionListener(this);
    }

    public CameraDevice getIpcData() {
        return ipcData;
    }

    public void setIpcData(CameraDevice ipcData) {
        this.ipcData = ipcData;
    }

    /**
     * Offers six time spans plus cancel; the choice is handled by RecordListSelectionListener,
     * which is given this fragment.
     */
    @OnClick(R.id.common_bar_left_icon)
    public void toSeletcTime(){
        ActionSheet.createBuilder(getMainActivity().getApplicationContext(), getMainActivity().getSupportFragmentManager())
                .setTitle(false)
                .setCancelButtonTitle(Translator.translate(getResources().getString(R.string.device_management_add_cancel)))
                .setOtherButtonTitles(
                        Translator.translate(getResources().getString(R.string.record_one_hour)),
                        Translator.translate(getResources().getString(R.string.record_three_hour)),
                        Translator.translate(getResources().getString(R.string.record_six_hour)),
                        Translator.translate(getResources().getString(R.string.record_one_day)),
                        Translator.translate(getResources().getString(R.string.record_three_day)),
                        Translator.translate(getResources().getString(R.string.record_more)))
                .setCancelableOnTouchOutside(true)
                .setListener(new RecordListSelectionListener(this)).show();
    }

    @Override
    public void onFinishAnim() {
        super.onFinishAnim();
        // Records are only requested after the entry animation has finished.
        loadRecords();
    }

    private void loadRecords(){
        Date date = new Date();
        // Synchronized: the camera's IO callback appends to it while the UI thread sorts it.
        records = Collections.synchronizedList(new ArrayList<RecordData>());
        recordGroups = new HashMap<Integer, ArrayList<RecordData>>();
        // Runs on the still-empty list, so each of the six groups starts with only its placeholder
        // entry before any reply arrives.
        sort();
        recordAdapter = new RecordAdapter(getActivity(), recordGroups);
        recordListView.setAdapter(recordAdapter);
        endCalendar = Calendar.getInstance();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        try {
            // Parses as midnight on 1 January 2015 in local time, replacing the time set just
            // above.
            calendar.setTime(dateFormat.parse("2015-1-1 0:0:0"));
            startCalendar = calendar;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        showTimeOutLoadinFramgment();
        // Requests the file list for the range in milliseconds; replies come back with the same
        // type 8193 that receiveIOCtrlData checks for.
        ipcData.getCamera().sendIOCtrl(8193, HiChipDefines.HI_P2P_S_PB_LIST_REQ.parseContent(0, startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis(), (byte) 0));
    }

    @OnClick(R.id.common_bar_back)
    public void toClose(){
        removeSelf();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered before unbinding, so the camera stops delivering replies to a fragment
        // whose views are being cleared.
        ipcData.getCamera().unregisterIOSessionListener(this);
        unbinder.unbind();
    }

    @Override
    public void receiveSessionState(HiCamera camera, int state) {

    }

    @Override
    public void receiveIOCtrlData(HiCamera camera, int type, byte[] data, int status) {
        // Replies from another camera, or with a nonzero status, are ignored.
        if (camera != ipcData.getCamera() || status != 0) {
            return;
        }
        // The first 12 bytes are a header; byte 9 gives the entry count, and the file entries
        // follow from offset 12.
        if (type == 8193 && data.length >= 12) {
            byte bFileCount = data[8];
            byte bTotalCount = data[9];
            // The byte is signed, so only counts from 1 to 127 are read.
            if (bTotalCount <= 0) {
                return;
            }
            for (int i = 0; i < bTotalCount; i++) {
                int fileInfoSize = HiChipDefines.HI_P2P_FILE_INFO.sizeof();
                byte[] bFileInfo = new byte[24];
                // Entry i starts at 12 + i × fileInfoSize, and the loop stops once fewer than 24
                // bytes remain from there; offset < 12 catches an offset that wrapped negative.
                // For example, if fileInfoSize were 24 and data.length 60, entry 1 at offset 36 is
                // read, and entry 2 at offset 60 ends the loop.
                int offset = 12 + i * fileInfoSize;
                if (offset < 12 || offset > data.length - bFileInfo.length) {
                    break;
                }
                System.arraycopy(data, offset, bFileInfo, 0, bFileInfo.length);
                HiChipDefines.HI_P2P_FILE_INFO fileInfo = new HiChipDefines.HI_P2P_FILE_INFO(bFileInfo);
                fileInfos.add(fileInfo);
                RecordData recordData = new RecordData();
                recordData.setClick(false);
                recordData.setHeader(false);
                // The name joins the start time text and fileInfoSize; that same name is the key
                // looked up in KeyValueStore below.
                FileEntry fileEntry = new FileEntry("recodeFile" + fileInfo.sStartTime.toString() + fileInfoSize, fileInfo.sStartTime.toString(), fileInfoSize);
                try {
                    // If the start time fails to parse, the record keeps RecordData's default
                    // time.
                    recordData.setTime(DateUtils.stringToLong(fileInfo.sStartTime.toString(), "yyyy-MM-dd HH:mm:ss"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                fileEntry.setFile_info(fileInfo);
                recordData.setFile(fileEntry);
                // A file whose name is already stored starts with its click flag set.
                if( KeyValueStore.Exists(recordData.getFile().getName() )){
                    recordData.setClick(true);
                }
                records.add(recordData);
            }
            // Regroups all records gathered so far on the UI thread, together with the adapter
            // refresh, so the list never lays out groups that it has not been told of.
            getMainActivity().runOnUiThread(new RecordListRefresher(this));
        }
    }

    /**
     * Sorts records with RecordDateComparator while holding the list's lock. It then buckets them
     * by age in seconds against the current time: under 3600, 10800, 21600, 86400, 259200, or
     * older. For example, a record 7200 seconds old fails the first test and lands in group 1.
     * Buckets keep the sorted order, and a record with a future time has a negative age, so it
     * falls in group 0.
     */
    void sort(){
        // Held for the whole sort, so that no append from the IO callback lands in the middle.
        synchronized (records) {
            Collections.sort(records, new RecordDateComparator(this));
        }
        long timeNow = System.currentTimeMillis();
        ArrayList<RecordData> recordsTemp1 = new ArrayList<RecordData>();
        ArrayList<RecordData> recordsTemp2 = new ArrayList<RecordData>();
        ArrayList<RecordData> recordsTemp3 = new ArrayList<RecordData>();
        ArrayList<RecordData> recordsTemp4 = new ArrayList<RecordData>();
        ArrayList<RecordData> recordsTemp5 = new ArrayList<RecordData>();
        ArrayList<RecordData> recordsTemp6 = new ArrayList<RecordData>();
        for (int i = 0; i < records.size(); i++) {
            //different group filter
            if( ((timeNow - records.get(i).getTime()) / 1000) < 3600){
                //one hour
                recordsTemp1.add(records.get(i));
            }else if( ((timeNow - records.get(i).getTime()) / 1000) < 3600 * 3){
                //three hours
                recordsTemp2.add(records.get(i));
            }else if( ((timeNow - records.get(i).getTime()) / 1000) < 3600 * 6){
                //six hours
                recordsTemp3.add(records.get(i));
            }else if( ((timeNow - records.get(i).getTime()) / 1000) < 3600 * 24){
                //one day
                recordsTemp4.add(records.get(i));
            }else if( ((timeNow - records.get(i).getTime()) / 1000) < 3600 * 24 * 3){
                //three day
                recordsTemp5.add(records.get(i));
            }else{
                recordsTemp6.add(records.get(i));
            }
        }
        // One shared placeholder with a null file fills every bucket that got no records, so each
        // group always has at least one entry.
        RecordData empty = new RecordData();
        empty.setFile(null);
        if(recordsTemp1.size() <= 0){
            recordsTemp1.add(empty);
        }
        if(recordsTemp2.size() <=0){
            recordsTemp2.add(empty);
        }
        if(recordsTemp3.size() <=0){
            recordsTemp3.add(empty);
        }
        if(recordsTemp4.size() <=0){
            recordsTemp4.add(empty);
        }
        if(recordsTemp5.size() <=0){
            recordsTemp5.add(empty);
        }
        if(recordsTemp6.size() <=0){
            recordsTemp6.add(empty);
        }
        // Writes into the map the adapter was built with; the six keys are overwritten each time,
        // not added to.
        recordGroups.put(0, recordsTemp1);
        recordGroups.put(1, recordsTemp2);
        recordGroups.put(2, recordsTemp3);
        recordGroups.put(3, recordsTemp4);
        recordGroups.put(4, recordsTemp5);
        recordGroups.put(5, recordsTemp6);
    }
}
