/*
 * Handles the server reply to a scanned plug ID and opens the matching setup screen. The loading
 * fragment is closed first on both success and failure. The scanned result's second character must
 * be "I", or an illegal-ID toast is shown. Otherwise the reply's "wave" flag chooses between
 * ModifyASKPlugsFragment, built from a Builder and reporting back to the list fragment, and
 * ModifyPlugsNetWorkFragment, which is given the decoded string. Any read, parse or other
 * exception ends in the same illegal-ID toast.
 */
package com.example.admin.xiaohei.dinsafer.view;

import com.example.admin.xiaohei.dinsafer.moudle.Builder;
import com.example.admin.xiaohei.dinsafer.moudle.ResultInfo;
import com.example.admin.xiaohei.dinsafer.util.CodecUtils;
import com.example.admin.xiaohei.dinsafer.util.JsonUtils;
import com.example.admin.xiaohei.dinsafer.util.Logger;
import com.grape.camera.R;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ScanResponseCallback implements Callback<ResponseBody> {
    final IPCListCombinationFragment fragment;
    final ResultInfo plugEntry;

    ScanResponseCallback(IPCListCombinationFragment _fragment, ResultInfo _plugEntry) {
        fragment = _fragment;
        plugEntry = _plugEntry;
    }

    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        fragment.closeTimeOutLoadinFramgmentWithErrorAlert();
        try {
            // Retrofit's body() is null for unsuccessful responses; the resulting
            // NullPointerException lands in the generic catch and shows the illegal-ID toast.
            String res = response.body().string();
            Logger.i("scan", res);
            // Example: a result whose second character is 'I' continues; a result shorter than two
            // characters throws from charAt and also ends in the generic catch.
            if (!"I".equals(String.valueOf(plugEntry.getResult().charAt(1)))) {
                fragment.showToast(fragment.getResources().getString(R.string.illegal_ID));
            } else {
                // The "Result" field is passed through CodecUtils.getReverSC; when that yields null
                // the raw body is parsed as the object instead.
                String objectString = CodecUtils.getReverSC(JsonUtils.getString(new JSONObject(res),"Result"));
                if (objectString == null) objectString = res;
                JSONObject object = new JSONObject(objectString);
                Logger.i("scan", object.toString());
                // When "wave" is not true, the plug opens for adding in the ASK editor with the
                // scanned id, delete and wave controls hidden, and the list fragment as its
                // callback.
                if (!JsonUtils.getBoolean(object, "wave")) {
                    Builder builder = new Builder();
                    builder.setId(plugEntry.getResult())
                            .setAdd(true)
                            .setOffical(true)
                            .setShowDelete(false)
                            .setShowwave(false)
                            .setData(object);
                    ModifyASKPlugsFragment f = ModifyASKPlugsFragment.newInstance(builder);
                    f.setCallBack(fragment);
                    fragment.getMainActivity().addCommonFragment(f);
                } else {
                    fragment.getMainActivity().addCommonFragment(ModifyPlugsNetWorkFragment.newInstance(plugEntry.getResult(), true, objectString));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            fragment.showToast(fragment.getResources().getString(R.string.illegal_ID));
        } catch (JSONException e) {
            e.printStackTrace();
            fragment.showToast(fragment.getResources().getString(R.string.illegal_ID));
        } catch (Exception e) {
            fragment.showToast(fragment.getResources().getString(R.string.illegal_ID));
        }
    }

    public void onFailure(Call<ResponseBody> call, Throwable t) {
        fragment.closeTimeOutLoadinFramgmentWithErrorAlert();
        // A 403 is recognised only by this exact message text and shows the tiggle_has_plug
        // string; every other failure shows the illegal-ID message.
        if ("message: code:403".equals(t.getMessage())) {
            fragment.showToast(fragment.getResources().getString(R.string.tiggle_has_plug));
        } else {
            fragment.showToast(fragment.getResources().getString(R.string.illegal_ID));
        }
    }
}
