package com.evdania.ddshop.widget.indexbar;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a list adapter so header rows can stand before it; onBindHeaderHolder binds a header.
 * No header is added here, so the rows are the wrapped adapter's own.
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final RecyclerView.Adapter<ViewHolder> inner;

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter<ViewHolder> inner) {
        this.inner = inner;
    }

    public int getHeaderViewCount() {
        return 0;
    }

    public abstract void onBindHeaderHolder(ViewHolder holder, int position, int type, Object o);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        inner.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + inner.getItemCount();
    }
}
