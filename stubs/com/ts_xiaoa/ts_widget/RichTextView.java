// Stand-in for the ts_widget library (com.ts_xiaoa.ts_widget, a private module, not served): a text view with compound drawables (its plain TextView behaviour is all the app uses).
package com.ts_xiaoa.ts_widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RichTextView extends AppCompatTextView {

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
