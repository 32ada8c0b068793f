/*
 * Wires a ModifyASKPlugsFragment to its inflated layout. The constructor looks up each required
 * view under the given root and stores it in the fragment's fields, then attaches click listeners
 * to the delete button, the bar's back view and the bar's left icon. It keeps those three
 * clickable views here so that unbind can detach their listeners later. Construction and unbind
 * are a one-shot pair: unbind clears the fragment's view fields and this object's references, and
 * a second unbind throws.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.xiaohei.dinsafer.ui.LocalCustomButton;
import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.grape.camera.R;

public class ModifyASKPlugsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected and rejected.
   */
  private ModifyASKPlugsFragment target;

  private View deleteView;

  private View backView;

  private View saveView;

  public ModifyASKPlugsFragment_ViewBinding(final ModifyASKPlugsFragment target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener, so a single lookup
    // serves the cast and the listener setup.
    View view;
    // Each required lookup throws if the id is absent from source, and the quoted field or method
    // name goes into the message, so the layout and these fields must stay in step.
    target.commonBarTitle = Utils.findRequiredViewAsType(source, R.id.common_bar_title, "field 'commonBarTitle'", LocalTextView.class);
    target.modifyPlugsId = Utils.findRequiredViewAsType(source, R.id.modify_plugs_id, "field 'modifyPlugsId'", TextView.class);
    target.modifyPlugsInput = Utils.findRequiredViewAsType(source, R.id.modify_plugs_input, "field 'modifyPlugsInput'", EditText.class);
    target.modifyPlugsType = Utils.findRequiredViewAsType(source, R.id.modify_plugs_type, "field 'modifyPlugsType'", LocalTextView.class);
    target.modifyPlugsNetwork = Utils.findRequiredViewAsType(source, R.id.modify_plugs_network, "field 'modifyPlugsNetwork'", LocalTextView.class);
    target.sirenSetting = Utils.findRequiredViewAsType(source, R.id.siren_setting, "field 'sirenSetting'", LocalTextView.class);
    view = Utils.findRequiredView(source, R.id.modify_name_delete, "field 'modifyNameDelete' and method 'toDeleteItem'");
    target.modifyNameDelete = Utils.castView(view, R.id.modify_name_delete, "field 'modifyNameDelete'", LocalCustomButton.class);
    // Kept so unbind can remove this listener; the fragment's own field is nulled separately.
    deleteView = view;
    view.setOnClickListener(new ModifyASKPlugsDeleteClickListener(this, target));
    target.modifyPlugsHint = Utils.findRequiredViewAsType(source, R.id.modify_plugs_hint, "field 'modifyPlugsHint'", LocalTextView.class);
    // The back view and the left icon have no fragment field, so this object's reference is the
    // only handle used to detach their listeners.
    view = Utils.findRequiredView(source, R.id.common_bar_back, "method 'toClose'");
    backView = view;
    view.setOnClickListener(new ModifyASKPlugsCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.common_bar_left_icon, "method 'toSave'");
    saveView = view;
    view.setOnClickListener(new ModifyASKPlugsSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    ModifyASKPlugsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBarTitle = null;
    target.modifyPlugsId = null;
    target.modifyPlugsInput = null;
    target.modifyPlugsType = null;
    target.modifyPlugsNetwork = null;
    target.sirenSetting = null;
    target.modifyNameDelete = null;
    target.modifyPlugsHint = null;

    // Each listener was built with this binding and the fragment; detaching them stops the views
    // from invoking them after unbind.
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
