/*
 * Binds the fragment's six view fields to the inflated layout, wires the two bar icons to click
 * listeners, and undoes both in unbind. The constructor looks up each required view by id, and
 * ButterKnife's Utils reports a missing or wrongly typed view by the field name. The two icon
 * views are also kept in this class's own fields, so unbind can clear their listeners after it
 * sets the fragment's fields to null.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.grape.camera.R;

public class IPCListCombinationFragment_ViewBinding implements Unbinder {
  private IPCListCombinationFragment target;

  private View commonBarLeftView;
  private View commonBarRightView;

  public IPCListCombinationFragment_ViewBinding(final IPCListCombinationFragment target,
      View source) {
    this.target = target;

    target.commonBarTitle = Utils.findRequiredViewAsType(source, R.id.common_bar_title, "field 'commonBarTitle'", LocalTextView.class);
    target.ipcListGallery = Utils.findRequiredViewAsType(source, R.id.ipc_list_gallery, "field 'ipcListGallery'", SlideOnePageGallery.class);
    target.ipcListGalleryDots = Utils.findRequiredViewAsType(source, R.id.ipc_list_gallery_dots, "field 'ipcListGalleryDots'", LinearLayout.class);
    target.listviewEmpty = Utils.findRequiredViewAsType(source, R.id.listview_empty, "field 'listviewEmpty'", LocalTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.common_bar_left, "field 'commonBarLeft' and method 'toChangeLanguage'");
    target.commonBarLeft = Utils.castView(view, R.id.common_bar_left, "field 'commonBarLeft'", ImageView.class);
    commonBarLeftView = view;
    // Both click listeners receive this binding and the fragment.
    view.setOnClickListener(new LanguageClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.common_bar_right, "field 'commonBarRight' and method 'toAdd'");
    target.commonBarRight = Utils.castView(view, R.id.common_bar_right, "field 'commonBarRight'", ImageView.class);
    commonBarRightView = view;
    view.setOnClickListener(new AddClickListener(this,target));
  }

  @Override
  public void unbind() {
    IPCListCombinationFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBarTitle = null;
    target.ipcListGallery = null;
    target.ipcListGalleryDots = null;
    target.listviewEmpty = null;
    target.commonBarLeft = null;
    target.commonBarRight = null;

    commonBarLeftView.setOnClickListener(null);
    commonBarLeftView = null;
    commonBarRightView.setOnClickListener(null);
    commonBarRightView = null;
  }
}
