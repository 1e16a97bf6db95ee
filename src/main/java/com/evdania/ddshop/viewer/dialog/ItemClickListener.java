/*
 * Callback for a click on an item view, passing the view, its position and an int tag.
 */
package com.evdania.ddshop.viewer.dialog;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int pos, int tag);
}
