/*
 * Binds ScannerActivity's five view fields from its window, or from a given root. It wires the
 * back button to toBack and the left icon to toClickFlashlight. unbind clears the fields and both
 * listeners. It may run only once; a second call throws IllegalStateException.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.grape.camera.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ScannerActivity_ViewBinding implements Unbinder {
  private ScannerActivity target;

  /**
   * Held so unbind can remove the click listeners after the fields are cleared.
   */
  private View backView;
  private View flashlightView;

  /**
   * Searches from the activity's decor view, so the content view must already be set.
   */
  public ScannerActivity_ViewBinding(ScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScannerActivity_ViewBinding(final ScannerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails at once with the quoted field name, instead of leaving a null field.
    target.zxingScanner = Utils.findRequiredViewAsType(source, R.id.zxing_scanner, "field 'zxingScanner'", DecoratedBarcodeView.class);
    view = Utils.findRequiredView(source, R.id.common_bar_back, "field 'commonBarBack' and method 'toBack'");
    target.commonBarBack = Utils.castView(view, R.id.common_bar_back, "field 'commonBarBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ScannerBackClickListener(this, target));
    target.commonBarTitle = Utils.findRequiredViewAsType(source, R.id.common_bar_title, "field 'commonBarTitle'", LocalTextView.class);
    view = Utils.findRequiredView(source, R.id.common_bar_left, "field 'commonBarLeft' and method 'toClickFlashlight'");
    target.commonBarLeft = Utils.castView(view, R.id.common_bar_left, "field 'commonBarLeft'", ImageView.class);
    flashlightView = view;
    view.setOnClickListener(new ScannerFlashlightClickListener(this, target));
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ScannerActivity target = this.target;
    // target is cleared first, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingScanner = null;
    target.commonBarBack = null;
    target.commonBarTitle = null;
    target.commonBarLeft = null;
    target.commonTitleBar = null;

    backView.setOnClickListener(null);
    backView = null;
    flashlightView.setOnClickListener(null);
    flashlightView = null;
  }
}
