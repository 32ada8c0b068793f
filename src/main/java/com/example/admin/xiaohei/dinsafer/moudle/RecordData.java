/*
 * Mutable record that pairs a long time value and two flags, click and header, with one FileEntry.
 * Every field starts at zero, false or null, and each has a plain getter and setter with no
 * checks. It is declared Serializable, and the FileEntry it holds is stored by reference.
 */
package com.example.admin.xiaohei.dinsafer.moudle;

import java.io.Serializable;

public class RecordData implements Serializable {
    private long time;
    private boolean click;
    private boolean header;
    private FileEntry file;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public FileEntry getFile() {
        return file;
    }

    public void setFile(FileEntry file) {
        this.file = file;
    }
}
