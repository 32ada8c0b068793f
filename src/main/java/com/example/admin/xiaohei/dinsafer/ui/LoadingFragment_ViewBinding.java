/*
 * Binds LoadingFragment's image, message text and background layout by id and type, and fails at
 * once if one is missing. None of these views take clicks, so unbind only nulls the three fields.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.grape.camera.R;

public class LoadingFragment_ViewBinding implements Unbinder {
  private LoadingFragment target;

  public LoadingFragment_ViewBinding(LoadingFragment target, View source) {
    this.target = target;

    target.lodingImage = Utils.findRequiredViewAsType(source, R.id.loding_image, "field 'lodingImage'", ImageView.class);
    target.lodingText = Utils.findRequiredViewAsType(source, R.id.loding_text, "field 'lodingText'", LocalTextView.class);
    target.lodingBackground = Utils.findRequiredViewAsType(source, R.id.loding_background, "field 'lodingBackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoadingFragment target = this.target;
    // Nulling target first is what lets a repeated call be detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lodingImage = null;
    target.lodingText = null;
    target.lodingBackground = null;
  }
}
