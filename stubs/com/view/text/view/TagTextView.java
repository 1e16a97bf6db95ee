// Stand-in for TagTextView's view (com.view.text.view, ChinaLike's library, JitPack only, not served): a text view that the app fills with plain text.
package com.view.text.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
