package com.previewlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.List;

/**
 * Stand-in for the preview library's screen: shows the chosen image, full size, through the
 * app's loader. A subclass may supply its own layout; a tap closes it.
 */
public class GPreviewActivity extends Activity {

    static final String KEY_IMAGES = "imagePaths";
    static final String KEY_POSITION = "position";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (setContentLayout() != 0) {
            setContentView(setContentLayout());
        }
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        List<IThumbViewInfo> images = getIntent().getParcelableArrayListExtra(KEY_IMAGES);
        int position = getIntent().getIntExtra(KEY_POSITION, 0);
        if (images != null && position < images.size() && ZoomMediaLoader.getInstance().getLoader() != null) {
            ZoomMediaLoader.getInstance().getLoader().displayImage(this, images.get(position).getUrl(), imageView);
        }
    }

    public int setContentLayout() {
        return 0;
    }
}
