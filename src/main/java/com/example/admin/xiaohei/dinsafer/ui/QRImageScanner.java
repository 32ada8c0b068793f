package com.example.admin.xiaohei.dinsafer.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;

/**
 * Reads a QR code from a picked image (the gallery's answer to the scan screen).
 */
public class QRImageScanner {
    private final Context context;

    public QRImageScanner(Context context) {
        this.context = context;
    }

    /**
     * Returns the decoded code, or null when the image cannot be read or holds no QR code.
     */
    public Result scanningImageByUri(Uri uri) {
        try {
            // Any exception from opening, decoding or reading is caught below and gives null.
            InputStream in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            // One int per pixel, so a 4000 × 3000 image needs 12 million ints, about 48 MB.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            // QRCodeReader throws when it finds no code or can't read one. The catch turns that
            // into null.
            return new QRCodeReader().decode(binaryBitmap);
        } catch (Exception e) {
            return null;
        }
    }
}
