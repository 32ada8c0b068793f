/*
 * Mutable holder of one plug id string, with a package-visible field.
 */
package com.example.admin.xiaohei.dinsafer.moudle;

public class PlugData {
    String plugId;

    public PlugData(String plugId) {
        this.plugId = plugId;
    }

    public String getPlugId() {
        return plugId;
    }

    public void setPlugId(String plugId) {
        this.plugId = plugId;
    }
}
