/*
 * Wires WifiListFragment to its layout. The constructor finds each view by id, stores it in the
 * fragment and attaches handlers: row clicks go to toResult, the back icon to close and the
 * right-hand icon to toSave. unbind may run only once; it nulls the fields and removes those
 * handlers.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.grape.camera.R;

public class WifiListFragment_ViewBinding implements Unbinder {
  private WifiListFragment target;

  private View choosePhoneZoneListviewView;

  private View commonBarBackView;

  private View commonBarRightView;

  public WifiListFragment_ViewBinding(final WifiListFragment target, View source) {
    this.target = target;

    View view;
    target.commonBarTitle = Utils.findRequiredViewAsType(source, R.id.common_bar_title, "field 'commonBarTitle'", LocalTextView.class);
    // Row clicks are passed on unchanged through an AdapterView listener and, unlike the two
    // icons, are not debounced.
    view = Utils.findRequiredView(source, R.id.choose_phone_zone_listview, "field 'choosePhoneZoneListview' and method 'toResult'");
    target.choosePhoneZoneListview = Utils.castView(view, R.id.choose_phone_zone_listview, "field 'choosePhoneZoneListview'", ListView.class);
    choosePhoneZoneListviewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.toResult(p0, p1, p2, p3);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_bar_back, "field 'commonBarBack' and method 'close'");
    target.commonBarBack = Utils.castView(view, R.id.common_bar_back, "field 'commonBarBack'", ImageView.class);
    commonBarBackView = view;
    // Debounced, so a fast double tap runs close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.common_bar_right, "field 'commonBarRight' and method 'toSave'");
    target.commonBarRight = Utils.castView(view, R.id.common_bar_right, "field 'commonBarRight'", ImageView.class);
    commonBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSave();
      }
    });
  }

  @Override
  public void unbind() {
    WifiListFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBarTitle = null;
    target.choosePhoneZoneListview = null;
    target.commonBarBack = null;
    target.commonBarRight = null;

    ((AdapterView<?>) choosePhoneZoneListviewView).setOnItemClickListener(null);
    choosePhoneZoneListviewView = null;
    commonBarBackView.setOnClickListener(null);
    commonBarBackView = null;
    commonBarRightView.setOnClickListener(null);
    commonBarRightView = null;
  }
}
