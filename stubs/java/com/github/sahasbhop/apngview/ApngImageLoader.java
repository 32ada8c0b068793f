// Stand-in for the APNG view library's loader (com.github.sahasbhop.apngview), which is not served:
// it shows the first frame of the PNG that an assets:// uri names (an APNG's first frame is a PNG).
package com.github.sahasbhop.apngview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class ApngImageLoader {
    private static final String ASSETS = "assets://";
    private static ApngImageLoader instance;
    private Context context;

    public static synchronized ApngImageLoader getInstance() {
        if (instance == null) {
            instance = new ApngImageLoader();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setEnableDebugLog(boolean enable) {
    }

    public void setEnableVerboseLog(boolean enable) {
    }

    public void displayApng(String uri, ImageView imageView, ApngConfig config) {
        Context ctx = context != null ? context : imageView.getContext();
        try (InputStream in = ctx.getAssets().open(uri.startsWith(ASSETS) ? uri.substring(ASSETS.length()) : uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                ApngDrawable drawable = new ApngDrawable(ctx.getResources(), bitmap);
                imageView.setImageDrawable(drawable);
                if (config.autoPlay) {
                    drawable.start();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static class ApngConfig {
        /**
         * Stored but never read, so the play count changes nothing here, while the library's
         * loader stops an animation after that many plays.
         */
        final int numPlays;
        final boolean autoPlay;

        public ApngConfig(int numPlays, boolean autoPlay) {
            this.numPlays = numPlays;
            this.autoPlay = autoPlay;
        }
    }
}
