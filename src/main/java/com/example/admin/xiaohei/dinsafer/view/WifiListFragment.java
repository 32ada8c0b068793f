/*
 * Screen that asks a camera for the Wi-Fi networks it can see and lists their names for the user
 * to pick. setIpcData must supply the camera before the view is created. initData then binds the
 * list to an adapter, shows a loading dialog, registers this fragment for the camera's replies and
 * sends request 16645. receiveIOCtrlData parses the reply into new lists and hands them to a
 * runnable on the UI thread. Tapping a row marks that name and enables the right-hand button. The
 * isCanClose argument decides whether the back icon shows and what onBackPressed returns.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.example.admin.xiaohei.dinsafer.adapter.TimePhoneZoneAdapter;
import com.example.admin.xiaohei.dinsafer.moudle.CameraDevice;
import com.example.admin.xiaohei.dinsafer.ui.BaseFragment;
import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.grape.camera.R;
import com.hichip.callback.ICameraIOSessionCallback;
import com.hichip.content.HiChipDefines;
import com.hichip.control.HiCamera;
import com.hichip.tools.Packet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WifiListFragment extends BaseFragment implements ICameraIOSessionCallback {

    @BindView(R.id.common_bar_title)
    LocalTextView commonBarTitle;

    @BindView(R.id.common_bar_right)
    ImageView commonBarRight;

    private Unbinder unbinder;

    @BindView(R.id.choose_phone_zone_listview)
    ListView choosePhoneZoneListview;

    @BindView(R.id.common_bar_back)
    ImageView commonBarBack;

    CameraDevice ipcData;

    public CameraDevice getIpcData() {
        return ipcData;
    }

    /**
     * Must be called before onCreateView, because initData and onDestroyView both call getCamera
     * on it.
     */
    public void setIpcData(CameraDevice ipcData) {
        this.ipcData = ipcData;
    }

    TimePhoneZoneAdapter phoneZoneAdapter;
    ArrayList<String> wifiNames = new ArrayList<>();
    boolean canClose = false;

    /**
     * Filled, with wifiNames, on the UI thread from what receiveIOCtrlData read.
     */
    List<HiChipDefines.SWifiAp> wifiApList = Collections.synchronizedList(new ArrayList<HiChipDefines.SWifiAp>());

    public static WifiListFragment newInstance(boolean canClose) {
        WifiListFragment addIpcFragment = new WifiListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCanClose", canClose);
        addIpcFragment.setArguments(bundle);
        return addIpcFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.time_zone_layout, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initData();

        return rootView;
    }

    @Override
    public void initData() {
        commonBarTitle.setLocalText(getResources().getString(R.string.wifi_list));


        // A fresh list is made each time the view is built, so the adapter created next starts
        // from an empty list.
        wifiNames = new ArrayList<>();
        phoneZoneAdapter = new TimePhoneZoneAdapter(getActivity(), wifiNames);
        choosePhoneZoneListview.setAdapter(phoneZoneAdapter);

        canClose = getArguments().getBoolean("isCanClose");


        if (canClose) {
            commonBarBack.setVisibility(View.VISIBLE);
        } else {
            commonBarBack.setVisibility(View.GONE);
        }
        commonBarRight.setVisibility(View.INVISIBLE);
        choosePhoneZoneListview.setOnItemClickListener(new WifiListItemClickListener(this));
        showTimeOutLoadinFramgmentWithErrorAlert();

        // The listener is registered before the request is sent, so the reply cannot arrive while
        // no listener is attached.
        ipcData.getCamera().registerIOSessionListener(this);
        // request the Wi-Fi access point list from the camera
        ipcData.getCamera().sendIOCtrl(16645, new byte[0]);
    }

    @OnItemClick(R.id.choose_phone_zone_listview)
    public void toResult(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is given the tapped network's name rather than its position.
        phoneZoneAdapter.setIndex(wifiNames.get(position));
        phoneZoneAdapter.notifyDataSetChanged();

        commonBarRight.setAlpha(1.0f);
        commonBarRight.setEnabled(true);
    }

    @Override
    public boolean onBackPressed() {

        // Returns false only when the fragment was opened as closable, the same case in which the
        // back icon is shown; otherwise it returns true.
        if (canClose) {
            return false;
        }

        return true;
    }

    @OnClick(R.id.common_bar_back)
    public void close() {
        removeSelf();
    }

    @OnClick(R.id.common_bar_right)
    public void toSave() {
        showTimeOutLoadinFramgmentWithErrorAlert();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregistered here so that replies arriving after the views are gone no longer reach
        // receiveIOCtrlData.
        ipcData.getCamera().unregisterIOSessionListener(this);
    }

    @Override
    public void receiveSessionState(HiCamera hiCamera, int resultCode) {
        return;
    }

    @Override
    public void receiveIOCtrlData(HiCamera hiCamera, int avIOCtrlMsgType, byte[] data, int replyStatus) {
        // Only a 16645 reply from this fragment's own camera with status 0 is parsed. Other
        // messages are ignored.
        if (hiCamera == ipcData.getCamera() && replyStatus == 0 &&
                avIOCtrlMsgType == 16645) {
            // The count is a little-endian int in the first 4 bytes; a reply shorter than 4 bytes
            // counts as 0 and yields empty lists.
            int totalCount = data.length >= 4 ? Packet.byteArrayToInt_Little(data, 0) : 0;
            int siz = HiChipDefines.SWifiAp.getTotalSize();
            // Read into new lists here; the adapter's list changes only on the UI thread.
            ArrayList<HiChipDefines.SWifiAp> aps = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            if (totalCount > 0 && data.length >= 40) {
                // Each record starts at 4 + i * siz and holds 32 bytes of SSID, then one byte each
                // for mode, encryption type, signal and status. The loop stops at totalCount or at
                // the first record whose 36 bytes would run past the data. For example, with siz
                // 36, 76 bytes of data and a count of 3, it reads 2 entries: the ends 40 and 76
                // fit, but 112 does not.
                for (int i = 0; i < totalCount && 4 + i * siz + 36 <= data.length; i++) {
                    byte[] bySSID = new byte[32];
                    System.arraycopy(data, 4 + i * siz, bySSID, 0, 32);
                    byte mode = data[4 + i * siz + 32];
                    byte enctype = data[4 + i * siz + 33];
                    byte signal = data[4 + i * siz + 34];
                    byte status = data[4 + i * siz + 35];
                    names.add(Packet.getString(bySSID));
                    aps.add(new HiChipDefines.SWifiAp(bySSID, mode, enctype, signal, status));
                }
            }
            // Posted even when nothing was parsed, so in that case the UI thread receives empty
            // lists.
            getActivity().runOnUiThread(new WifiListRefreshRunnable(this, names, aps));
        }
    }
}
