/*
 * Base RecyclerView adapter that inflates every row through data binding and hands the binding and
 * the matching data item to subclasses through bindItem and bindPayload. It supports at most one
 * header and one footer, each stored as a layout resource id in headerCount or footerCount.
 * Adapter positions map to data positions by skipping the header. Partial refreshes go through
 * refreshItem, whose payload routes binding to bindPayload instead of bindItem. The context is
 * taken from the RecyclerView on attach unless already set, and inflation uses it.
 */
package com.evdania.ddshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRvAdapter<DataEntity> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * String.valueOf(this) yields this instance's default object string.
     */
    public final String tag = String.valueOf(this);
    public List<DataEntity> data;
    /**
     * Despite the name, holds the header's layout resource id; 0 means no header and any other
     * value counts as exactly one header row.
     */
    public int headerCount = 0;
    /**
     * Holds the footer's layout resource id in the same way; 0 means no footer.
     */
    public int footerCount = 0;
    public Context context;
    public OnItemClickListener itemClickListener;
    public OnItemChildClickListener childClickListener;


    public List<DataEntity> getData2() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public List<DataEntity> getData() {
        return getData2();
    }

    public int getDataCount() {
        // Reads the field directly, relying on the constructors having replaced a null list with
        // an empty one.
        return data.size();
    }

    /**
     * With a header, layout position 1 is data index 0; without one, positions and indices match.
     */
    public int toDataPosition(int realPosition) {
        return headerCount != 0 ? realPosition - 1 : realPosition;
    }

    /**
     * Final so header and footer positions always keep their reserved types; subclasses pick data
     * types through getItemType, which may not return 1112 or 1113.
     */
    @Override
    public final int getItemViewType(int position) {
        if (isHeader(position)) {
            return ITEM_TYPE_HEADER;
        } else if (isFooter(position)) {
            return ITEM_TYPE_FOOTER;
        } else {
            int type = getItemType(toDataPosition(position));
            if (type == ITEM_TYPE_HEADER || type == ITEM_TYPE_FOOTER) {
                throw new IllegalArgumentException("Item type cannot equal " + ITEM_TYPE_HEADER + " or " + ITEM_TYPE_FOOTER);
            }
            return type;
        }
    }

    public int getItemType(int position) {
        return ITEM_TYPE_DATA;
    }


    @Override
    public final int getItemCount() {
        // Example: with a header, a footer and five data items this gives 7; position 0 is the
        // header, 6 the footer, and 1 to 5 map to data 0 to 4.
        return (headerCount != 0 ? 1 : 0) + (footerCount != 0 ? 1 : 0) + getDataCount();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (context == null) {
            context = recyclerView.getContext();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewDataBinding binding;
        switch (viewType) {
            case ITEM_TYPE_HEADER:
                // The stored header id is inflated as a layout. Every layout here must be a
                // data-binding layout, since the holder wraps the binding's root.
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), headerCount, viewGroup, false);
                break;
            case ITEM_TYPE_FOOTER:
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), footerCount, viewGroup, false);
                break;
            default:
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), getItemLayoutId(viewType), viewGroup, false);
        }
        return new BaseViewHolder(binding.getRoot());
    }

    public abstract int getItemLayoutId(int viewType);

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int i) {
        // Recovers the binding that onCreateViewHolder created for this item view.
        ViewDataBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
        int viewType = getItemViewType(i);
        if (viewType == ITEM_TYPE_HEADER || viewType == ITEM_TYPE_FOOTER) return;
        // Uses the holder's layout position rather than i, and the click listener captures this
        // data index at bind time.
        final int position = toDataPosition(viewHolder.getLayoutPosition());
        if (itemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, position));
        }
        // A position past the end of the data list passes null to bindItem.
        bindItem(viewHolder, binding, data.size() > position ? data.get(position) : null);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads fall back to the two-argument bind; any payload, such as the 0 sent by
        // refreshItem, calls only bindPayload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
            final int p = headerCount == 0 ? holder.getLayoutPosition() : holder.getLayoutPosition() - 1;
            bindPayload(holder, binding, data.size() > p ? data.get(p) : null);
        }
    }

    /**
     * The non-null payload 0 makes RecyclerView deliver a partial bind instead of a full rebind.
     */
    public void refreshItem(int layoutPosition) {
        notifyItemChanged(layoutPosition, 0);
    }

    public void bindPayload(@NonNull BaseViewHolder holder, @NonNull ViewDataBinding binding, DataEntity data) {

    }

    public abstract void bindItem(BaseViewHolder viewHolder, ViewDataBinding binding, DataEntity dataItem);

    public boolean isHeader(int position) {
        return headerCount != 0 && position == 0;
    }

    public boolean isFooter(int position) {
        return footerCount != 0 && position == getItemCount() - 1;
    }

    public void removeFooter() {
        if (footerCount == 0) return;
        if (footerCount != 0) {
            // Notified before footerCount is cleared so getItemCount still counts the footer and
            // the last position is the footer's.
            notifyItemRemoved(getItemCount() - 1);
            footerCount = 0;
        }
    }

    /**
     * A 0 id is ignored. An existing footer is reported removed and the new one inserted at the
     * last position; with four data rows and no header, both notifications use position 4.
     */
    public void addFooter(int layoutResId) {
        if (layoutResId == 0) return;
        if (footerCount != 0) {
            notifyItemRemoved(getItemCount() - 1);
        }
        footerCount = layoutResId;
        notifyItemInserted(getItemCount() - 1);
    }

    protected static final int ITEM_TYPE_HEADER = 1112;
    protected static final int ITEM_TYPE_FOOTER = 1113;
    protected static final int ITEM_TYPE_DATA = 1111;

    public OnItemChildClickListener getChildClickListener() {
        return childClickListener;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setChildClickListener(OnItemChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View v, ViewDataBinding binding, int position);
    }

    public BaseRvAdapter() {
        this(null);
    }

    /**
     * A null list becomes an empty ArrayList, so data is non-null after construction unless
     * reassigned.
     */
    public BaseRvAdapter(List<DataEntity> data) {
        this.data = data;
        if (data == null) {
            this.data = new ArrayList<>();
        }
    }
}
