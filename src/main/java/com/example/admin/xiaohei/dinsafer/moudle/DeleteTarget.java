/*
 * Carries one index to delete. The -1 field default is always overwritten by the only constructor,
 * so the object holds whatever the caller passes.
 */
package com.example.admin.xiaohei.dinsafer.moudle;

public class DeleteTarget {
    private int deleteIndex = -1;
    public DeleteTarget(int deleteIndex) {
        this.deleteIndex = deleteIndex;
    }

    public int getDeleteIndex() {
        return deleteIndex;
    }

    public void setDeleteIndex(int deleteIndex) {
        this.deleteIndex = deleteIndex;
    }
}
