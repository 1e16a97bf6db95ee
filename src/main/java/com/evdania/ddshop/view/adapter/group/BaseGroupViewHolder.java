/*
 * A RecyclerView holder that caches child views by id and offers chainable setters for text,
 * visibility, text colour and background.
 */
package com.evdania.ddshop.view.adapter.group;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseGroupViewHolder extends RecyclerView.ViewHolder{

    /**
     * Maps a view id to the view found under itemView, filled on the first lookup of that id.
     */
    public SparseArray views = new SparseArray();

    public BaseGroupViewHolder(View itemView) {
        super(itemView);
    }


    public View getView(int id){
        View view = null;
        // A cached null counts as a miss, so an id that is absent from itemView is searched again
        // on every call.
        if ((view = (View) views.get(id)) == null){
            view = itemView.findViewById(id);
            views.put(id,view);

        }
        return view;
    }

    public BaseGroupViewHolder setText2(int id, String text){
        // Throws ClassCastException if the id names a view that is not a TextView.
        TextView textView = (TextView) getView(id);
        textView.setText(text);
        return this;
    }

    public BaseGroupViewHolder setVisible(int id,boolean visible){
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseGroupViewHolder setTextColor2(int id, int color) {
        TextView textView = (TextView) getView(id);
        textView.setTextColor(color);
        return this;
    }

    public BaseGroupViewHolder setBackgroundRes(int id, int backgroundRes){
        getView(id).setBackgroundResource(backgroundRes);
        return this;
    }
}
