package com.previewlibrary.enitity;

import android.os.Parcelable;

/**
 * Stand-in for the preview library: one image to preview, found by its URL.
 */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();
}
