/*
 * Serializable holder for one list item: an id, a name, a message id, a JSON payload kept as text,
 * a type, an index and several display flags. Every setter returns the same instance, so a caller
 * can chain calls and read the values back through the getters. No field is required, and none is
 * checked.
 */
package com.example.admin.xiaohei.dinsafer.moudle;

import java.io.Serializable;

import org.json.JSONObject;

public class Builder implements Serializable {
    /**
     * Strings start null, booleans false and the index 0 until a setter changes them.
     */
    private String id;
    private String name;
    private boolean offical;
    private boolean add;
    private String messageid;
    private String data;
    private String type;
    private boolean showDelete;
    private boolean showwave;
    private int messageIndex;
    private boolean lowPower;
    private boolean offline;
    private boolean showSiren;


    public String getId() {
        return id;
    }

    public Builder setId(String id) {
        this.id = id;
        return this;
    }

    public boolean isOffical() {
        return offical;
    }

    public Builder setOffical(boolean offical) {
        this.offical = offical;
        return this;
    }

    public boolean isShowwave() {
        return showwave;
    }

    public Builder setShowwave(boolean showwave) {
        this.showwave = showwave;
        return this;
    }

    public String getName() {
        return name;
    }

    public Builder setName(String name) {
        this.name = name;
        return this;
    }

    public boolean isAdd() {
        return add;
    }

    public Builder setAdd(boolean add) {
        this.add = add;
        return this;
    }

    public String getMessageid() {
        return messageid;
    }

    public Builder setMessageid(String messageid) {
        this.messageid = messageid;
        return this;
    }

    public String getData() {
        return data;
    }

    /**
     * Stores the JSON in string form, so getData returns text, not an object. A null argument
     * throws NullPointerException here. Holding a String rather than the JSONObject keeps the
     * class serializable, because org.json's JSONObject does not implement Serializable.
     */
    public Builder setData(JSONObject data) {
        this.data = data.toString();
        return this;
    }


    public String getType() {
        return type;
    }

    public Builder setType(String type) {
        this.type = type;
        return this;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public Builder setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        return this;
    }

    /**
     * Returns whatever index was last set, or 0 if none was set. No range is checked.
     */
    public int getMessageIndex() {
        return messageIndex;
    }

    public Builder setMessageIndex(int messageIndex) {
        this.messageIndex = messageIndex;
        return this;
    }

    public boolean isLowPower() {
        return lowPower;
    }

    public Builder setLowPower(boolean lowPower) {
        this.lowPower = lowPower;
        return this;
    }

    public boolean isOffline() {
        return offline;
    }

    public Builder setOffline(boolean offline) {
        this.offline = offline;
        return this;
    }


    public boolean isShowSiren() {
        return showSiren;
    }

    public Builder setShowSiren(boolean showSiren) {
        this.showSiren = showSiren;
        return this;
    }
}
