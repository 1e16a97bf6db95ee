// Stand-in for the vhalllib live module's EnterRoomTextView (com.example.vhalllib, an unpublished module): the line that announces viewers entering the live room.
package com.example.vhalllib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EnterRoomTextView extends AppCompatTextView {

    public EnterRoomTextView(Context context) {
        super(context);
    }

    public EnterRoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
