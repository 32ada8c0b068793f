/*
 * Describes one file by a name, a date as text and a size, all fixed at construction and without
 * setters. It also holds an optional chip file-info record, which stays null until setFile_info is
 * called.
 */
package com.example.admin.xiaohei.dinsafer.moudle;

import com.hichip.content.HiChipDefines;

public class FileEntry {
    private String date;
    private String name;
    /**
     * An int, so a size above Integer.MAX_VALUE cannot be held.
     */
    private int size;
    private HiChipDefines.HI_P2P_FILE_INFO file_info;

    public FileEntry(String name, String date, int size) {
        this.name = name;
        this.date = date;
        this.size = size;
    }


    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public int getSize() {
        return size;
    }

    /**
     * Returns null unless setFile_info has been called.
     */
    public HiChipDefines.HI_P2P_FILE_INFO getFile_info() {
        return file_info;
    }

    public void setFile_info(HiChipDefines.HI_P2P_FILE_INFO file_info) {
        this.file_info = file_info;
    }
}
