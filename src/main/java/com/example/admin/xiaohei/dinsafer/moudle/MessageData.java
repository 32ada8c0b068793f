/*
 * Mutable holder of one message string, with a package-visible field.
 */
package com.example.admin.xiaohei.dinsafer.moudle;

public class MessageData {
    String msg;

    public MessageData(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
