/*
 * Binds LanguageFragment's title and list by id and type, and wires the back arrow to close. The
 * back arrow is held only in a private field, not on the fragment, so unbind can detach its
 * listener. unbind may run once.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.grape.camera.R;

public class LanguageFragment_ViewBinding implements Unbinder {
  private LanguageFragment target;

  private View viewCommonBarLeft;

  public LanguageFragment_ViewBinding(final LanguageFragment target, View source) {
    this.target = target;

    View view;
    target.commonBarTitle = Utils.findRequiredViewAsType(source, R.id.common_bar_title, "field 'commonBarTitle'", LocalTextView.class);
    target.languageListview = Utils.findRequiredViewAsType(source, R.id.language_listview, "field 'languageListview'", ListView.class);
    // Bound only for its click, so if this id is missing, ButterKnife's error names the close
    // method.
    view = Utils.findRequiredView(source, R.id.common_bar_left, "method 'close'");
    viewCommonBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    LanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBarTitle = null;
    target.languageListview = null;

    viewCommonBarLeft.setOnClickListener(null);
    viewCommonBarLeft = null;
  }
}
