package com.example.admin.xiaohei.dinsafer.adapter;

/**
 * The same password prompt, from the dialog shown for a camera set up by sound wave.
 */
class WaveInputPasswordListener extends InputPasswordListener {
    WaveInputPasswordListener(GalleryAdapter adapter, int position) {
        super(adapter, position);
    }
}
