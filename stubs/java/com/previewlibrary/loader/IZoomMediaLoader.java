package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the preview library: how the app loads an image into the preview.
 */
public interface IZoomMediaLoader {
    void displayImage(Context context, String path, ImageView imageView);

    void clearMemory(Context context);
}
