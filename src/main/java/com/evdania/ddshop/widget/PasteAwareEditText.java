/*
 * Notifies a listener after the user pastes through the text context menu.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit text that tells its listener after the user pastes into it. */
public class PasteAwareEditText extends AppCompatEditText {

    public interface PasteListener {
        void onPaste();
    }

    private PasteListener pasteListener;

    public PasteAwareEditText(Context context) {
        super(context);
    }

    public PasteAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPasteListener(PasteListener pasteListener) {
        this.pasteListener = pasteListener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The paste runs first, so the listener already sees the pasted text in the field.
        boolean consumed = super.onTextContextMenuItem(id);
        // Both plain paste and paste-as-plain-text count, and the callback fires whether or not
        // the item was consumed.
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText) && pasteListener != null) {
            pasteListener.onPaste();
        }
        return consumed;
    }
}
