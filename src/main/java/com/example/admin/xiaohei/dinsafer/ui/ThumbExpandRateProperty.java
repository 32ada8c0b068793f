/*
 * Animation Property that reads and writes an IOSSwitch's thumb-expand rate so an animator can
 * drive it; get and set act on the object passed in.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.util.Property;

class ThumbExpandRateProperty extends Property<IOSSwitch, Float> {
  ThumbExpandRateProperty(IOSSwitch ioSwitch, Class<Float> floatClass, String name) {
    super(floatClass, name);
    this.ioSwitch = ioSwitch;
  }

  final IOSSwitch ioSwitch;

  @Override public void set(IOSSwitch object, Float value) {
    object.setThumbExpandRate(value);
  }

  @Override public Float get(IOSSwitch object) {
    return object.getThumbExpandRate();
  }
}
