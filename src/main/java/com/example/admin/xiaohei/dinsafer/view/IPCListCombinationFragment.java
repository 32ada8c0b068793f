/*
 * Shows the stored IP cameras as a horizontal, snapping card gallery with page dots, and lets the
 * user add a camera by scanning a QR code or by decoding one from an album image. The list loads
 * once the entry animation ends: loadIPCList gives the gallery a fresh adapter over a new
 * plugList, then subscribes to an Rx observable whose work runs on a computation thread and whose
 * result is delivered on the main thread. getData turns each entry of the "ipc_list" store into a
 * CameraDevice with a connected camera, whose IO replies come back through handleIOSessionEvent.
 * EventBus events, handled on the main thread, drive deletion, snapshot updates, reconnects and QR
 * results, and the deletion handler writes plugList back to "ipc_list". onDestroyView unregisters
 * every camera in the adapter and disconnects it.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.admin.xiaohei.dinsafer.adapter.GalleryAdapter;
import com.example.admin.xiaohei.dinsafer.moudle.AddIPCEvent;
import com.example.admin.xiaohei.dinsafer.moudle.CameraDevice;
import com.example.admin.xiaohei.dinsafer.moudle.DeleteTarget;
import com.example.admin.xiaohei.dinsafer.moudle.EventData;
import com.example.admin.xiaohei.dinsafer.moudle.GalleryPositionEvent;
import com.example.admin.xiaohei.dinsafer.moudle.IdData;
import com.example.admin.xiaohei.dinsafer.moudle.MessageData;
import com.example.admin.xiaohei.dinsafer.moudle.PlugData;
import com.example.admin.xiaohei.dinsafer.moudle.ResultInfo;
import com.example.admin.xiaohei.dinsafer.network.ApiClient;
import com.example.admin.xiaohei.dinsafer.player.MyCamera;
import com.example.admin.xiaohei.dinsafer.ui.ActionSheet;
import com.example.admin.xiaohei.dinsafer.ui.ActionSheetListener;
import com.example.admin.xiaohei.dinsafer.ui.BaseFragment;
import com.example.admin.xiaohei.dinsafer.ui.CardSnapHelper;
import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.example.admin.xiaohei.dinsafer.ui.QRImageScanner;
import com.example.admin.xiaohei.dinsafer.util.DateUtils;
import com.example.admin.xiaohei.dinsafer.util.JsonUtils;
import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.example.admin.xiaohei.dinsafer.util.LanguageManager;
import com.example.admin.xiaohei.dinsafer.util.Logger;
import com.example.admin.xiaohei.dinsafer.util.SystemUtils;
import com.example.admin.xiaohei.dinsafer.util.Translator;
import com.google.zxing.Result;
import com.grape.camera.R;
import com.hichip.content.HiChipDefines;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IPCListCombinationFragment extends BaseFragment implements ActionSheetListener, IPCCallback {

    @BindView(R.id.common_bar_title)
    LocalTextView commonBarTitle;
    @BindView(R.id.ipc_list_gallery)
    SlideOnePageGallery ipcListGallery;
    @BindView(R.id.ipc_list_gallery_dots)
    LinearLayout ipcListGalleryDots;
    @BindView(R.id.listview_empty)
    LocalTextView listviewEmpty;
    @BindView(R.id.common_bar_left)
    ImageView commonBarLeft;
    @BindView(R.id.common_bar_right)
    ImageView commonBarRight;

    private Unbinder unbinder;

    private ActionSheet actionSheet;

    /**
     * setupGallery replaces this list and hands the new one to GalleryAdapter. addPlug appends to
     * whichever list is current, and the event handlers index it by gallery position.
     */
    private ArrayList<CameraDevice> plugList;

    GalleryAdapter galleryAdapter;

    private CardSnapHelper snapHelper;

    private LinearLayoutManager layoutManager;


    public static IPCListCombinationFragment newInstance() {
        IPCListCombinationFragment fragment = new IPCListCombinationFragment();
        return fragment;
    }

    /**
     * Built when the field is initialised, with an IPCListDataOnSubscribe bound to this fragment.
     * initData reassigns it once, adding the lifecycle binding. Observable.create gives a cold
     * observable, so each loadIPCList subscription runs the work again.
     */
    private Observable<Boolean> dataObservable = Observable.create(new IPCListDataOnSubscribe(this)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.ipc_list_layout, container, false);
        getMainActivity().setTheme(R.style.ActionSheetStyleiOS7);
        // initData uses the bound views, so it must come after bind. EventBus registration follows
        // it, so no handler runs before the views and plugList exist.
        unbinder = ButterKnife.bind(this, root);
        initData();
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the local language config only when no languages are loaded yet. onResume repeats
        // the same check.
        if (LanguageManager.currentLangs == null || LanguageManager.currentLangs.size() <= 0) {
            LanguageManager.Share(getMainActivity(), "OsACyARcunguandurEsTRaNDslenoIrA").readLocalConfig();
        }
        commonBarTitle.setLocalText(getResources().getString(R.string.device_managent_ip_camera));
        // Starts empty so that handlers reading plugList.size() before the first load do not meet
        // null. setupGallery replaces it again.
        plugList = new ArrayList<>();
        listviewEmpty.setLocalText(getResources().getString(R.string.listview_empty));
        commonBarLeft.setImageResource(R.drawable.icon_ipclist_choose_language);
        commonBarRight.setImageResource(R.drawable.icon_ipclist_add);
        commonBarRight.setVisibility(View.VISIBLE);
        // The load is bound to the view: once the view is destroyed, nothing more is delivered.
        dataObservable = dataObservable.compose(this.<Boolean>bindUntilEvent(FragmentEvent.DESTROY_VIEW));
    }


    @Override
    public void onFinishAnim() {
        super.onFinishAnim();
        // The list is loaded here, after the entry animation, and not in onCreateView.
        loadIPCList();
    }


    @OnClick(R.id.common_bar_right)
    public void toAdd() {
        // When the checks below find a permission not granted, permissions are requested and the
        // add menu is not shown on this tap.
        if (SystemUtils.isMarshmallow()
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
        } else {
            // The order of the other buttons sets the index that onOtherButtonClick receives: 0
            // opens the camera scanner, and 1 picks an album image to decode.
            actionSheet = ActionSheet.createBuilder(getMainActivity().getApplicationContext(), getMainActivity().getSupportFragmentManager()).setTitle(false)
                    .setCancelButtonTitle(Translator.translate(getResources().getString(R.string.device_management_add_cancel)))
                    .setOtherButtonTitles(Translator.translate(getResources().getString(R.string.device_management_add_scanQR)),
                            Translator.translate(getResources().getString(R.string.device_management_add_scanQR_album)))
                    .setCancelableOnTouchOutside(true).setListener(this).show();
        }
    }


    @Override
    public void requestCameraPermission() {
        // Also asks for RECORD_AUDIO, which toAdd does not check. The request code is 1.
        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
    }


    private void loadIPCList() {
        // The gallery is rebuilt before loading, so a reload starts from an empty list. The
        // loading view is shown before the subscription starts the work.
        setupGallery();
        showTimeOutLoadinFramgment();
        dataObservable.subscribe(new IpcListRefreshSubscriber(this));
    }

    /**
     * Returns false only when nothing is stored. Malformed JSON also returns true; an entry that
     * fails to load is skipped and the others are still added. Each addPlug call also opens a
     * camera connection.
     */
    public boolean getData() {
        try {
            String data = KeyValueStore.SGet("ipc_list");
            // With nothing stored, the loading view is closed here. On the other paths getData
            // does not close it.
            if (TextUtils.isEmpty(data)) {
                closeLoadingFragment();
                return false;
            }
            JSONArray jsonData = new JSONArray(data);
            for (int i = 0; i < jsonData.length(); i++) {
                try {
                    // addPlug also parses the per-plug store entry, so a JSONException from there
                    // lands in this catch as well. It skips only that camera, and the loop goes on
                    // with the next entry.
                    addPlug((JSONObject) jsonData.get(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return true;
        } catch (JSONException e) {
            return true;
        }
    }


    private void setupGallery() {
        // A new list is made on each call, so entries from an earlier load are not kept in the
        // gallery.
        plugList = new ArrayList<>();
        galleryAdapter = new GalleryAdapter(getMainActivity(), plugList);
        layoutManager = new LinearLayoutManager(getMainActivity(), LinearLayoutManager.HORIZONTAL, false);
        ipcListGallery.setLayoutManager(layoutManager);
        ipcListGallery.setAdapter(galleryAdapter);
        snapHelper = new CardSnapHelper();
        // These are dp values for the CardSnapHelper layout: the width of the left neighbour
        // card that stays visible, and the padding between pages.
        snapHelper.setShowLeftCardWidth(4);
        snapHelper.setPagePadding(5);
        snapHelper.attachToRecyclerView(ipcListGallery);
        // Page changes reported by the snap helper go to IPCListSelectionListener.
        snapHelper.setCallBack(new IPCListSelectionListener(this));
    }

    // Handles IO control responses from a camera: display parameters, a request for them,
    // and the acknowledgement after which the camera's current password is stored and it reconnects.
    final void handleIOSessionEvent(int command, byte[] bytes, int status, CameraDevice plugInfo, MyCamera camera) {
        // Replies with a non-zero status are ignored, whatever the command.
        if (status == 0) {
            // The status 0 replies are told apart by these command codes. Reply 12807 triggers a
            // request for 12549, and the reply to that request is stored as the plug's display
            // parameters.
            if (command == 12549) {
                HiChipDefines.HI_P2P_S_DISPLAY displayParam = new HiChipDefines.HI_P2P_S_DISPLAY(bytes);
                plugInfo.setDisplayParma(displayParam);
            } else if (command == 12807) {
                camera.sendIOCtrl(12549, null);
            } else if (command == 28934) {
                try {
                    // The plug's key is its full stored JSON entry. It is updated in memory first,
                    // and saveIPC then overwrites the entry with the same id in ipc_list. No entry
                    // is added when that id is not found there.
                    JSONObject json = new JSONObject(plugInfo.getKey());
                    json.put("password", plugInfo.getCamera().getPassword());
                    plugInfo.setKey(json.toString());
                    saveIPC(json);
                    // Pairs with showTimeOutLoadinFramgmentWithErrorAlert, which the ResultInfo
                    // handler calls before the server request.
                    closeTimeOutLoadinFramgmentWithErrorAlert();
                    plugInfo.getCamera().disconnect();
                    plugInfo.getCamera().connect();
                } catch (JSONException e) {
                }
            }
        }
    }

    /**
     * Rebuilds one dot per plug without an image, so updateDotSelection must run afterwards to set
     * the images. It also shows or hides the empty-list text. Nothing happens while plugList is
     * null.
     */
    final void updateDots() {
        if (plugList != null) {
            ipcListGalleryDots.removeAllViews();
            for (int i = 0; i < plugList.size(); i++) {
                ImageView dot = new ImageView(getMainActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                dot.setLayoutParams(layoutParams);
                // setPadding takes pixels, so this padding is 5 px, not dp.
                dot.setPadding(5, 5, 5, 5);
                ipcListGalleryDots.addView(dot);
            }
            if (plugList.size() <= 0) {
                listviewEmpty.setLocalText(getResources().getString(R.string.listview_empty));
                listviewEmpty.setVisibility(View.VISIBLE);
            } else {
                listviewEmpty.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The dot at the snap helper's current position gets the active image and every other dot the
     * inactive one. A position outside the dot range leaves all dots inactive.
     */
    final void updateDotSelection() {
        for (int i = 0; i < ipcListGalleryDots.getChildCount(); i++) {
            ImageView v = (ImageView) ipcListGalleryDots.getChildAt(i);
            i("current:" + snapHelper.getCurrentItemPos());
            if (i == snapHelper.getCurrentItemPos()) {
                v.setImageResource(R.drawable.icon_ipc_pagecontrol_active);
            } else {
                v.setImageResource(R.drawable.icon_ipc_pagecontrol_inactive);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered first so that no event handler runs against views that are about to be
        // unbound.
        EventBus.getDefault().unregister(this);
        if (galleryAdapter != null) {
            // This goes through the adapter's data, not plugList. Each camera drops both listeners
            // and disconnects before the adapter itself is torn down.
            for (int i = 0; i < galleryAdapter.getData().size(); i++) {
                galleryAdapter.getData().get(i).getCamera().unregisterIOSessionListener();
                galleryAdapter.getData().get(i).getCamera().unregisterPlayStateListener(null);
                galleryAdapter.getData().get(i).getCamera().disconnect();
            }
        }
        Logger.i("view", "destory");
        if (galleryAdapter != null) {
            Logger.i("view", "destory2");
            galleryAdapter.toDesory();
        }
        // Must come last, because unbind sets the view fields to null. A second unbind throws in
        // the binding class.
        unbinder.unbind();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GalleryPositionEvent event) {
        // The position comes from the event, and the dots are redrawn to match it.
        snapHelper.setCurrentItemPos(event.getPosition());
        updateDotSelection();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddIPCEvent event) {
        toAdd();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteTarget target) {
        showTimeOutLoadinFramgment();
        galleryAdapter.toResetCurrentStatus();
        // The branches read plugList.size() as the count left after the removal. With three cards,
        // deleting index 2 leaves size 2, which equals the index, so the position moves to 1 and
        // the offset drops by one page. Deleting index 0 resets the position and offset to 0.
        // Deleting index 1 keeps position 1, which now shows the next card, at
        // getDestItemOffset(1).
        if (plugList.size() == 0) {
            snapHelper.setOnlyCurrentItemPos(0);
            galleryAdapter.notifyItemRangeChanged(0, plugList.size());
            snapHelper.setmCurrentItemOffset(0);
        } else {
            if (target.getDeleteIndex() == plugList.size()) {
                snapHelper.setOnlyCurrentItemPos(target.getDeleteIndex() - 1);
                snapHelper.setmCurrentItemOffset(snapHelper.getmCurrentItemOffset() - snapHelper.getDestItemOffset(1));
                galleryAdapter.notifyItemRangeChanged(plugList.size() - 1, plugList.size());
            } else {
                if ((target.getDeleteIndex() - 1) < 0) {
                    snapHelper.setOnlyCurrentItemPos(0);
                    snapHelper.setmCurrentItemOffset(0);
                    galleryAdapter.notifyItemRangeChanged(0, plugList.size());
                } else {
                    snapHelper.setOnlyCurrentItemPos(target.getDeleteIndex());
                    snapHelper.setmCurrentItemOffset(snapHelper.getDestItemOffset(target.getDeleteIndex()));
                    galleryAdapter.notifyItemRangeChanged(target.getDeleteIndex(), plugList.size());
                }
            }
        }
        updateDots();
        updateDotSelection();
        // Rewrites ipc_list from the remaining plugs' keys in gallery order. A key that fails to
        // parse is left out of the stored list.
        JSONArray rs = new JSONArray();
        for (int i = 0; i < plugList.size(); i++) {
            try {
                rs.put(new JSONObject(plugList.get(i).getKey()));
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        KeyValueStore.SPut("ipc_list", rs.toString());
        closeLoadingFragment();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IdData idData) {
        // Only the first plug with a matching id is reconnected. When no id matches, nothing
        // happens.
        for (int i = 0; i < plugList.size(); i++) {
            if (plugList.get(i).getId().equals(idData.getId())) {
                plugList.get(i).getCamera().disconnect();
                plugList.get(i).getCamera().connect();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlugData plugData) {
        for (int i = 0; i < plugList.size(); i++) {
            if (plugList.get(i).getId().equals(plugData.getPlugId())) {
                // The snapshot and last-open time come from a per-plug store entry kept under the
                // plug id. Only the first matching plug is updated. The playing row is not rebound:
                // its bind does not show the snapshot, and a rebind would take its live view away.
                String pluginData = KeyValueStore.Str(plugData.getPlugId());
                if (!TextUtils.isEmpty(pluginData)) {
                    try {
                        JSONObject pulInfo = new JSONObject(pluginData);
                        // A missing snapshot or last_open_time throws before the return, and the
                        // loop then goes on to later plugs with the same id.
                        String image = pulInfo.getString("snapshot");
                        plugList.get(i).setSnapshot(image);

                        long timeStamp = pulInfo.getLong("last_open_time");
                        plugList.get(i).setDescription(DateUtils.getLocalTimeText(timeStamp));
                        if (i != galleryAdapter.getCurrentPlayPosition()) {
                            galleryAdapter.notifyItemChanged(i);
                        }
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        // galleryAdapter stays null until setupGallery runs after the entry animation, so these
        // calls can arrive before it exists.
        if (galleryAdapter != null) {
            galleryAdapter.pausePlayer();
        }
    }

    @Override
    public void onEnterFragment() {
        super.onEnterFragment();
        if (galleryAdapter != null) {
            galleryAdapter.resumePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same language check as initData, run again on every resume.
        if (LanguageManager.currentLangs == null || LanguageManager.currentLangs.size() <= 0) {
            LanguageManager.Share(getMainActivity(), "OsACyARcunguandurEsTRaNDslenoIrA").readLocalConfig();
        }
        if (galleryAdapter != null) {
            galleryAdapter.resumePlayer();
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        if (index == 0) {
            openScanner();
        } else if (index == 1) {
            toDecodeQRfromMedia();
        }
    }

    private void openScanner() {
        Intent intent = new Intent(getMainActivity(), ScannerActivity.class);
        // The album path also posts a ResultInfo with false, and the ResultInfo handler acts only
        // when isAddDevice is false.
        intent.putExtra("is_add_device", false);
        startActivityForResult(intent, 502);
    }


    public void toDecodeQRfromMedia() {
        Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(innerIntent, 501);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 501 is the album pick. A decoded image is posted as a ResultInfo so that it takes
        // the same path as a camera scan.
        if (requestCode == 501 && data != null) {
            // resultCode is not read. Any result for 501 that carries data is decoded.
            Uri imageUri = data.getData();
            QRImageScanner scanner = new QRImageScanner(getMainActivity());
            Result result = scanner.scanningImageByUri(imageUri);
            if (result != null) {
                EventBus.getDefault().post(new ResultInfo(false, result.getText()));
            } else {
                showErrorToast();
            }
        }
    }

    /**
     * Matches the raw scan text exactly against each plug id, so the duplicate check uses the text
     * as scanned.
     */
    private boolean hasPlug(String qrCode) {
        for (int i = 0; i < plugList.size(); i++) {
            if (plugList.get(i).getId().equals(qrCode)) {
                return true;
            }
        }
        return false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultInfo resultInfo) {
        // The duplicate check comes first, so scanning a listed id shows the toast even when the
        // text does not start with '!'. Empty or null text does nothing.
        if (hasPlug(resultInfo.getResult())) {
            showToast(getResources().getString(R.string.tiggle_has_plug));
        } else {
            if (!TextUtils.isEmpty(resultInfo.getResult())) {
                if (!resultInfo.isAddDevice()) {
                    // Only codes starting with '!' are sent to the server. ScanResponseCallback
                    // gets both this fragment and the original ResultInfo.
                    if (resultInfo.getResult().startsWith("!")) {
                        showTimeOutLoadinFramgmentWithErrorAlert();
                        ApiClient.getApi().getNewQRCodeScan(resultInfo.getResult()).enqueue(new ScanResponseCallback(this, resultInfo));
                    } else {
                        showToast(getResources().getString(R.string.illegal_ID));
                    }
                }
            }
        }
    }

    @Override
    public void onDeletePlug(String id) {

    }


    @Override
    public void onChangeName(int position, String name) {
        // The position indexes plugList directly, and the whole gallery is rebound, not only that
        // card.
        plugList.get(position).setName(name);
        galleryAdapter.notifyDataSetChanged();
    }


    /**
     * Replaces the first stored entry whose id equals ipcInfo's id and writes the array back. When
     * no id matches, or the store does not parse, nothing is written.
     */
    public void saveIPC(JSONObject ipcInfo) {
        String data = KeyValueStore.SGet("ipc_list");
        try {
            JSONArray ipcList = new JSONArray(data);
            for (int i = 0; i < ipcList.length(); i++) {
                String id = JsonUtils.getString((JSONObject) ipcList.get(i), "id");
                if (JsonUtils.getString(ipcInfo, "id").equals(id)) {
                    ipcList.put(i, ipcInfo);
                    KeyValueStore.SPut("ipc_list", ipcList.toString());
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageData messageData) {
        // Messages sent through EventBus take the same path as direct calls to onAddPlugin.
        onAddPlugin(messageData.getMsg());
    }


    @Override
    public void onAddPlugin(String ipcInfo) {
        // Appends one camera and redraws the dots. Unlike deletion, this path does not write
        // ipc_list.
        try {
            addPlug(new JSONObject(ipcInfo));
            galleryAdapter.notifyDataSetChanged();
            updateDots();
            updateDotSelection();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The entry's full JSON becomes the device key, which later saves and deletion write back. The
     * snapshot and last-open text come from a separate store entry kept under the id, and a
     * missing field there throws before any camera is created.
     */
    private void addPlug(JSONObject pulgInfo) throws JSONException {
        CameraDevice pluginInfo = new CameraDevice();
        pluginInfo.setId(JsonUtils.getString(pulgInfo, "id"));
        pluginInfo.setName(JsonUtils.getString(pulgInfo, "name"));
        pluginInfo.setKey(pulgInfo.toString());
        pluginInfo.setCanListen(JsonUtils.getBoolean(pulgInfo, "listen"));
        pluginInfo.setCanTalk(JsonUtils.getBoolean(pulgInfo, "talk"));
        pluginInfo.setCanMove(JsonUtils.getBoolean(pulgInfo, "shake"));
        String pluginData = KeyValueStore.Str(pluginInfo.getId());
        if (!TextUtils.isEmpty(pluginData)) {
            JSONObject pulInfo = new JSONObject(pluginData);
            String image = pulInfo.getString("snapshot");
            pluginInfo.setSnapshot(image);
            long timeStamp = pulInfo.getLong("last_open_time");
            pluginInfo.setDescription(DateUtils.getLocalTimeText(timeStamp));
        }
        MyCamera camera = new MyCamera(JsonUtils.getString(pulgInfo, "pid"), JsonUtils.getString(pulgInfo, "user"), JsonUtils.getString(pulgInfo, "password"));
        // HDmode true or absent gives quality 0, and HDmode false gives 1.
        if (JsonUtils.has(pulgInfo, "HDmode")) {
            if (JsonUtils.getBoolean(pulgInfo, "HDmode")) {
                camera.setVideoQuality(0);
            } else {
                camera.setVideoQuality(1);
            }
        } else {
            camera.setVideoQuality(0);
        }
        // The listener is registered before connect, so replies from the first session also reach
        // handleIOSessionEvent.
        camera.registerIOSessionListener(new CameraSessionCallback(this, camera, pluginInfo));
        camera.connect();
        pluginInfo.setCamera(camera);
        plugList.add(pluginInfo);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventData eventData) {
        // Sets the title and empty-list text from resources again, the same way initData does.
        commonBarTitle.setLocalText(getResources().getString(R.string.device_managent_ip_camera));
        listviewEmpty.setLocalText(getResources().getString(R.string.listview_empty));
    }

    @OnClick(R.id.common_bar_left)
    public void toChangeLanguage() {
        // Reached through the left bar icon, which the binding class wires to a
        // LanguageClickListener.
        LanguageManager.Share(getMainActivity(), "OsACyARcunguandurEsTRaNDslenoIrA").downloadList(true, true);
    }
}
