/*
 * Binds RecordListFragment's four view fields from its inflated layout and wires the back and left
 * icons to toClose and toSeletcTime. unbind clears those fields and both click listeners. It may
 * be called only once; a second call throws IllegalStateException.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.xiaohei.dinsafer.ui.HeaderListView;
import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.grape.camera.R;

public class RecordListFragment_ViewBinding implements Unbinder {
  private RecordListFragment target;

  /**
   * Kept so unbind can detach the click listeners after the target's fields are cleared.
   */
  private View commonBarBackView;
  private View commonBarLeftView;

  public RecordListFragment_ViewBinding(final RecordListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.common_bar_back, "field 'commonBarBack' and method 'toClose'");
    target.commonBarBack = Utils.castView(view, R.id.common_bar_back, "field 'commonBarBack'", ImageView.class);
    commonBarBackView = view;
    view.setOnClickListener(new RecordListCloseClickListener(this, target));
    // The title has no click handler, so it is looked up and cast in one step.
    target.commonBarTitle = Utils.findRequiredViewAsType(source, R.id.common_bar_title, "field 'commonBarTitle'", LocalTextView.class);
    view = Utils.findRequiredView(source, R.id.common_bar_left_icon, "field 'commonBarLeftIcon' and method 'toSeletcTime'");
    target.commonBarLeftIcon = Utils.castView(view, R.id.common_bar_left_icon, "field 'commonBarLeftIcon'", ImageView.class);
    commonBarLeftView = view;
    view.setOnClickListener(new RecordListTimeClickListener(this, target));
    target.recordListView = Utils.findRequiredViewAsType(source, R.id.record_list_view, "field 'recordListView'", HeaderListView.class);
  }

  @Override
  public void unbind() {
    RecordListFragment target = this.target;
    // Clearing target first makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBarBack = null;
    target.commonBarTitle = null;
    target.commonBarLeftIcon = null;
    target.recordListView = null;

    commonBarBackView.setOnClickListener(null);
    commonBarBackView = null;
    commonBarLeftView.setOnClickListener(null);
    commonBarLeftView = null;
  }
}
