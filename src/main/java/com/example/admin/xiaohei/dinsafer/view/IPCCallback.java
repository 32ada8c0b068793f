/*
 * Callback for adding or deleting a plug by id and for renaming one by its index.
 */
package com.example.admin.xiaohei.dinsafer.view;

public interface IPCCallback {
    void onAddPlugin(String id);
    void onChangeName(int index, String newName);
    void onDeletePlug(String id);
}
