/*
 * Mutable holder of one id string, with a package-visible field.
 */
package com.example.admin.xiaohei.dinsafer.moudle;

public class IdData {
    String id;

    public IdData(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
