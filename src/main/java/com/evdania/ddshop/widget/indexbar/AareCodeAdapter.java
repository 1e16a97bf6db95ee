/*
 * Builds each area code row in code: a horizontal LinearLayout holding a name TextView and a code
 * TextView with fixed ids. It binds an AreaCodeBean into them through ViewHolder.setText, which
 * looks the views up by those ids. A row click reports the holder's current adapter position to
 * the listener.
 */
package com.evdania.ddshop.widget.indexbar;

import app.resources.IdRes;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.AreaCodeBean;

import java.util.List;

/** The area code list: a row per code with the area name on the left and the code on the right. */
public class AareCodeAdapter extends RecyclerView.Adapter<ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(android.view.View view, int position);
    }

    private final Context context;
    private final List<AreaCodeBean> data;
    private final OnItemClickListener listener;

    public AareCodeAdapter(Context context, List<AreaCodeBean> data, OnItemClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 15dp converted to pixels, for example 30 px at density 2, used on all four sides.
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(pad, pad, pad, pad);
        row.setBackgroundColor(Color.WHITE);
        TextView country = new TextView(context);
        // These ids are what onBindViewHolder passes to ViewHolder.setText to find the views.
        country.setId(IdRes.tv_country);
        country.setTextColor(Color.parseColor("#333333"));
        // Width 0 with weight 1 lets the name fill whatever space the code text leaves, which
        // pushes the code to the right edge.
        row.addView(country, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView code = new TextView(context);
        code.setId(IdRes.tv_code);
        code.setTextColor(Color.parseColor("#999999"));
        code.setGravity(Gravity.END);
        row.addView(code);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AreaCodeBean item = data.get(position);
        holder.setText(IdRes.tv_country, item.getArea());
        holder.setText(IdRes.tv_code, item.getCode());
        // The position is read at click time, so it stays correct after items move; it can be
        // RecyclerView.NO_POSITION (-1) while an update is pending.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return data == null ? 0 : data.size();
    }
}
