/*
 * Animation Property that reads and writes an IOSSwitch's inner-content rate so an animator can
 * drive it; get and set act on the object passed in, not on the stored ioSwitch.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.util.Property;

class InnerContentRateProperty extends Property<IOSSwitch, Float> {
  InnerContentRateProperty(IOSSwitch ioSwitch, Class<Float> floatClass, String name) {
    super(floatClass, name);
    this.ioSwitch = ioSwitch;
  }

  final IOSSwitch ioSwitch;

  @Override public void set(IOSSwitch object, Float value) {
    object.setInnerContentRate(value);
  }

  @Override public Float get(IOSSwitch object) {
    return object.getInnerContentRate();
  }
}
