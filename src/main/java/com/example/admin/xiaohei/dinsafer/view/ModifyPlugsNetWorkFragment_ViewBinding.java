/*
 * Connects a ModifyPlugsNetWorkFragment to its layout. The constructor resolves each required view
 * under source into the fragment's fields and attaches listeners to the back button, the left bar
 * icon and the send-wave button. Those three views are kept here so unbind can detach their
 * listeners. unbind also nulls every bound field and this object's target, after which another
 * unbind throws. ButterKnife.bind in the fragment creates this object and returns it as the
 * fragment's unbinder.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.xiaohei.dinsafer.ui.LocalCustomButton;
import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.grape.camera.R;

public class ModifyPlugsNetWorkFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; null here means the bindings were already released.
   */
  private ModifyPlugsNetWorkFragment target;

  private View backView;

  private View saveView;

  private View sendWaveView;

  public ModifyPlugsNetWorkFragment_ViewBinding(final ModifyPlugsNetWorkFragment target,
      View source) {
    this.target = target;

    View view;
    // For views that are both a field and a click target, one lookup is cast to the field type and
    // also receives the listener, so the two always refer to the same view.
    view = Utils.findRequiredView(source, R.id.common_bar_back, "field 'commonBarBack' and method 'toClose'");
    target.commonBarBack = Utils.castView(view, R.id.common_bar_back, "field 'commonBarBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ModifyPlugsNetWorkCloseClickListener(this, target));
    target.commonBarTitle = Utils.findRequiredViewAsType(source, R.id.common_bar_title, "field 'commonBarTitle'", LocalTextView.class);
    view = Utils.findRequiredView(source, R.id.common_bar_left_icon, "field 'commonBarLeftIcon' and method 'toSave'");
    target.commonBarLeftIcon = Utils.castView(view, R.id.common_bar_left_icon, "field 'commonBarLeftIcon'", ImageView.class);
    saveView = view;
    view.setOnClickListener(new ModifyPlugsNetWorkSaveClickListener(this, target));
    target.modifyPlugsTitle = Utils.findRequiredViewAsType(source, R.id.modify_plugs_title, "field 'modifyPlugsTitle'", LocalTextView.class);
    // These lookups throw if an id is missing or the view is not of the given class, naming the
    // quoted field in the message.
    target.modifyPlugsSsid = Utils.findRequiredViewAsType(source, R.id.modify_plugs_ssid, "field 'modifyPlugsSsid'", EditText.class);
    target.modifyPlugsPassword = Utils.findRequiredViewAsType(source, R.id.modify_plugs_password, "field 'modifyPlugsPassword'", EditText.class);
    target.modifyPlugsRePassword = Utils.findRequiredViewAsType(source, R.id.modify_plugs_re_password, "field 'modifyPlugsRePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_plugs_send_wave, "field 'modifyPlugsSendWave' and method 'toNext'");
    target.modifyPlugsSendWave = Utils.castView(view, R.id.modify_plugs_send_wave, "field 'modifyPlugsSendWave'", LocalCustomButton.class);
    sendWaveView = view;
    view.setOnClickListener(new ModifyPlugsNetWorkNextClickListener(this, target));
  }

  @Override
  public void unbind() {
    ModifyPlugsNetWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBarBack = null;
    target.commonBarTitle = null;
    target.commonBarLeftIcon = null;
    target.modifyPlugsTitle = null;
    target.modifyPlugsSsid = null;
    target.modifyPlugsPassword = null;
    target.modifyPlugsRePassword = null;
    target.modifyPlugsSendWave = null;

    // Listeners are removed through the views saved here, because the fragment's fields were
    // already nulled above.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    sendWaveView.setOnClickListener(null);
    sendWaveView = null;
  }
}
