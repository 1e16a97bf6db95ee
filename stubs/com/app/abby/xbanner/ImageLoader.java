// Stand-in for XBanner's ImageLoader (com.app.abby.xbanner, a source-copied module, not served): loads one banner image into its view.
package com.app.abby.xbanner;

import android.content.Context;
import android.widget.ImageView;

import pl.droidsonroids.gif.GifImageView;

public interface ImageLoader {

    void loadImages(Context context, String url, ImageView imageView);

    void loadGifs(String url, GifImageView gifImageView, ImageView.ScaleType scaleType);
}
