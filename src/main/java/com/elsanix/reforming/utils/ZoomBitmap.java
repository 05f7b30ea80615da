/*
 * Scales a bitmap by separate width and height factors through a Matrix, so the aspect ratio
 * changes unless the targets keep it.
 */
package com.elsanix.reforming.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Scales a bitmap to a given size.
 */
public class ZoomBitmap {

    public static Bitmap zoomImage(Bitmap bitmap, double newWidth, double newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // For example, 200x100 to 100x100 scales by 0.5 and 1.0.
        matrix.postScale((float) (newWidth / width), (float) (newHeight / height));
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
