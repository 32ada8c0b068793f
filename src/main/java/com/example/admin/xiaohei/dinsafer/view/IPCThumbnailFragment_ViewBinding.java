/*
 * Finds the views of IPCThumbnailFragment in its inflated layout, puts them into the fragment's
 * fields, and routes clicks on the left and right bar icons to its close and toAdd handlers. Each
 * lookup throws if its id is missing from the layout. unbind undoes this once, nulling the fields
 * and click listeners, and throws if it is called a second time.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.grape.camera.R;

public class IPCThumbnailFragment_ViewBinding implements Unbinder {
  private IPCThumbnailFragment target;

  /**
   * Kept only so unbind can detach the click listener from the left icon. addView plays the same
   * role for the right icon.
   */
  private View closeView;

  private View addView;

  public IPCThumbnailFragment_ViewBinding(final IPCThumbnailFragment target, View source) {
    this.target = target;

    View view;
    // The icon is both a field and a click target, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.common_bar_left, "field 'commonBarLeft' and method 'close'");
    target.commonBarLeft = Utils.castView(view, R.id.common_bar_left, "field 'commonBarLeft'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    target.commonBarTitle = Utils.findRequiredViewAsType(source, R.id.common_bar_title, "field 'commonBarTitle'", LocalTextView.class);
    view = Utils.findRequiredView(source, R.id.common_bar_right, "field 'commonBarRight' and method 'toAdd'");
    target.commonBarRight = Utils.castView(view, R.id.common_bar_right, "field 'commonBarRight'", ImageView.class);
    addView = view;
    view.setOnClickListener(new ThumbnailAddClickListener(this, target));
    target.ipcThumbnailGridview = Utils.findRequiredViewAsType(source, R.id.ipc_thumbnail_gridview, "field 'ipcThumbnailGridview'", GridView.class);
  }

  @Override
  public void unbind() {
    IPCThumbnailFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBarLeft = null;
    target.commonBarTitle = null;
    target.commonBarRight = null;
    target.ipcThumbnailGridview = null;

    closeView.setOnClickListener(null);
    closeView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
