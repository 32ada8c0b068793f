/*
 * Edits the name of one IP camera, or names one being added, using a Builder passed in the
 * arguments bundle. For an existing camera, save writes the new name into the matching entry of
 * the ipc_list JSON array in KeyValueStore, reports it through the callback and closes. For a new
 * one, it appends the camera's JSON, with the name and a default HDmode, to that array. It then
 * unwinds the stack to IPCListCombinationFragment and announces the result through the callback or
 * an EventBus MessageData. Delete first asks for confirmation and hands the confirm to
 * DeletePlugListener.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.admin.xiaohei.dinsafer.moudle.Builder;
import com.example.admin.xiaohei.dinsafer.moudle.MessageData;
import com.example.admin.xiaohei.dinsafer.ui.BaseFragment;
import com.example.admin.xiaohei.dinsafer.ui.CustomAlertDialog;
import com.example.admin.xiaohei.dinsafer.ui.LocalCustomButton;
import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.example.admin.xiaohei.dinsafer.util.JsonUtils;
import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.example.admin.xiaohei.dinsafer.util.Translator;
import com.grape.camera.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModifyASKPlugsFragment extends BaseFragment {

    private Unbinder binder;
    @BindView(R.id.common_bar_title)
    LocalTextView commonBarTitle;
    @BindView(R.id.modify_plugs_hint)
    LocalTextView modifyPlugsHint;
    @BindView(R.id.modify_plugs_network)
    LocalTextView modifyPlugsNetwork;
    @BindView(R.id.modify_plugs_input)
    EditText modifyPlugsInput;
    @BindView(R.id.siren_setting)
    LocalTextView sirenSetting;
    @BindView(R.id.modify_plugs_type)
    LocalTextView modifyPlugsType;
    @BindView(R.id.modify_plugs_id)
    TextView modifyPlugsId;
    @BindView(R.id.modify_name_delete)
    LocalCustomButton modifyNameDelete;


    public ModifyASKPlugsFragment() {
    }

    /**
     * The Builder goes into the arguments bundle under key data, so it must be Serializable.
     * initData reads it back from there.
     */
    public static ModifyASKPlugsFragment newInstance(Builder builder) {
        ModifyASKPlugsFragment fragment = new ModifyASKPlugsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",builder);
        fragment.setArguments(bundle);
        return fragment;
    }

    Builder builder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.modify_plugs_layout, container, false);
        binder = ButterKnife.bind(this, view);
        this.initData();
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        commonBarTitle.setLocalText(getResources().getString(R.string.modify_plugs_title));
        modifyPlugsInput.setHint(Translator.translate(getResources().getString(R.string.modifyaccessoryhint)));
        modifyNameDelete.setLocalText(getResources().getString(R.string.change_permission_delete));
        // A missing Builder closes the screen at once, and the return keeps the lines below from
        // reading it.
        builder = (Builder) getArguments().getSerializable("data");
        if (builder == null) {
            removeSelf();
            return;
        }
        String id = builder.getId();
        if(builder.isShowDelete()){
            modifyNameDelete.setVisibility(View.VISIBLE);
        }else{
            modifyNameDelete.setVisibility(View.GONE);
        }
        // The network line shows only when isShowwave is true, and then the hint hides. Otherwise
        // the hint stays and the network line hides.
        if(builder.isShowwave()){
            modifyPlugsNetwork.setLocalText(getResources().getString(R.string.modify_plugs_network));
            modifyPlugsHint.setVisibility(View.GONE);
        }else{
            modifyPlugsNetwork.setVisibility(View.GONE);
        }
        sirenSetting.setVisibility(View.GONE);
        modifyPlugsType.setLocalText("IP Camera");
        // Prefill order: the stored name first. When editing with no name, a default of the
        // translated IP Camera label, an underscore and the id is used, e.g. IP Camera_42 for id
        // 42 before translation. When adding with no name, the field stays empty so the hint
        // shows.
        if (!TextUtils.isEmpty(builder.getName())) {
            modifyPlugsInput.setText(builder.getName());
        }else if(!builder.isAdd()){
            modifyPlugsInput.setText(Translator.translate("IP Camera")+"_"+builder.getId());
        }
        modifyPlugsId.setText("ID:" + id);
    }

    @OnClick(R.id.common_bar_back)
    public void toClose() {
        removeSelf();
    }

    @OnClick(R.id.common_bar_left_icon)
    public void toSave() {
        // An empty input makes save do nothing.
        if (!TextUtils.isEmpty(modifyPlugsInput.getText())) {
            try {
                // Renaming an existing camera writes storage only when a callback is set. Without
                // one, the else branch below just closes the screen. The first entry whose id
                // matches gets the new name, and the whole array is written back.
                if(!builder.isAdd()&&callBack!=null){
                    String ipcList = KeyValueStore.SGet("ipc_list");
                    JSONArray list = new JSONArray(ipcList);
                    for(int i=0;i<list.length();i++){
                        String id = JsonUtils.getString(((JSONObject) list.get(i)),"id");
                        if(builder.getId().equals(id)){
                            ((JSONObject) list.get(i)).put("name",modifyPlugsInput.getText().toString());
                            KeyValueStore.SPut("ipc_list",list.toString());
                            break;
                        }
                    }
                    // Reported even when no stored entry matched the id. If the stored list fails
                    // to parse, the JSONException skips this call and the close.
                    callBack.onChangeName(builder.getMessageIndex(),modifyPlugsInput.getText().toString());
                }

                if (builder.isAdd()) {
                    // getData must hold a JSON object string. HDmode is set to true only when
                    // absent, so a stored false is kept.
                    JSONObject jsonObject = new JSONObject(builder.getData());
                    jsonObject.put("name", modifyPlugsInput.getText().toString());
                    if(!JsonUtils.has(jsonObject,"HDmode"))
                        jsonObject.put("HDmode",true);
                    JSONArray result = new JSONArray();
                    String ipcList = KeyValueStore.SGet("ipc_list");
                    // A missing or empty stored list starts a fresh array, so a first camera
                    // leaves ipc_list as a one-element array.
                    if(!TextUtils.isEmpty(ipcList)){
                        result = new JSONArray(ipcList);
                    }
                    result.put(jsonObject);
                    KeyValueStore.SPut("ipc_list",result.toString());
                    // The stack is unwound to the list screen before anyone is notified. The
                    // callback takes priority, and EventBus is used only when none is set.
                    this.getMainActivity().removeToFragment(IPCListCombinationFragment.class.getName());
                    if (callBack != null) {
                        callBack.onAddPlugin(jsonObject.toString());
                    } else {
                        EventBus.getDefault().post(new MessageData(jsonObject.toString()));
                    }
                }else{
                    removeSelf();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.modify_name_delete)
    public void toDeleteItem() {
        CustomAlertDialog.createBuilder(getMainActivity())
                .setOk(getResources().getString(R.string.smart_plugs_list_delete_yes))
                .setCancel(getResources().getString(R.string.smart_plugs_list_delete_no))
                .setContent(getResources().getString(R.string.smart_plugs_list_delete_confirm))
                .setOKListener(new DeletePlugListener(this))
                .preBuilder()
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
        // The callback is dropped with the view, so a save after the view is rebuilt sees null
        // unless setCallBack runs again.
        if(callBack!=null){
            callBack = null;
        }
    }

    /**
     * Receiver of rename and add results. It may be null, which changes which branches toSave
     * takes.
     */
    IPCCallback callBack;

    public IPCCallback getCallBack() {
        return callBack;
    }

    public void setCallBack(IPCCallback callBack) {
        this.callBack = callBack;
    }

}
