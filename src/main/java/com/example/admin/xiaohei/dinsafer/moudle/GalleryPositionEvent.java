/*
 * Carries one gallery position as an event; it is set once and read through getPosition.
 */
package com.example.admin.xiaohei.dinsafer.moudle;

public class GalleryPositionEvent {
    int position;

    public GalleryPositionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
