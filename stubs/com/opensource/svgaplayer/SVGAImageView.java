// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, JitPack only, not served): the image view that plays SVGA animations; here it shows its image only.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
