/*
 * Animation Property that reads and writes an IOSSwitch's thumb-move rate so an animator can drive
 * it; get and set act on the object passed in.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.util.Property;

class ThumbMoveRateProperty extends Property<IOSSwitch, Float> {
  ThumbMoveRateProperty(IOSSwitch ioSwitch, Class<Float> floatClass, String name) {
    super(floatClass, name);
    this.ioSwitch = ioSwitch;
  }

  final IOSSwitch ioSwitch;

  @Override public void set(IOSSwitch object, Float value) {
    object.setThumbMoveRate(value);
  }

  @Override public Float get(IOSSwitch object) {
    return object.getThumbMoveRate();
  }
}
