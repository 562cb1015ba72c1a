/*
 * Supplies the app's own layout for the preview library's image screen by overriding the layout
 * hook of GPreviewActivity.
 */
package brilabex.com.util;

import com.previewlibrary.GPreviewActivity;

import brilabex.com.R;

public class ImageLookActivity extends GPreviewActivity {
    @Override
    public int setContentLayout() {
        return R.layout.activity_image_look;
    }
}
