// Stand-in for the app's unpublished vhalllib live module: a vertical LinearLayoutManager that survives inconsistent adapter updates.
package com.example.vhalllib.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyContentLinearLayoutManager extends LinearLayoutManager {

    public MyContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The list changed under a pending layout; the next layout pass shows the new data.
            e.printStackTrace();
        }
    }
}
