/*
 * Pairs a result string with an add-device flag. The constructor takes the flag first and the
 * string second, the reverse of the field order, so check the argument order at call sites.
 */
package com.example.admin.xiaohei.dinsafer.moudle;

public class ResultInfo {
    String result;
    boolean addDevice;

    public ResultInfo(boolean isAddDevice, String result) {
        this.result = result;
        this.addDevice = isAddDevice;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isAddDevice() {
        return addDevice;
    }

    public void setAddDevice(boolean addDevice) {
        this.addDevice = addDevice;
    }
}
