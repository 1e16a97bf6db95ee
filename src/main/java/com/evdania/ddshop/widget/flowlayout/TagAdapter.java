package com.evdania.ddshop.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Gives a {@link TagFlowLayout} one tag view per item and the positions to preselect. */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> tagDatas;
    private OnDataChangedListener onDataChangedListener;
    /** The positions to select at the next redraw; null while no selection waits. */
    private Set<Integer> checkedPositions;

    public TagAdapter(List<T> datas) {
        tagDatas = datas;
    }

    public TagAdapter(T[] datas) {
        tagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    public int getCount() {
        return tagDatas == null ? 0 : tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called when the tag at position becomes selected. */
    public void onSelected(int position, View view) {
    }

    /** Called when the tag at position stops being selected. */
    public void unSelected(int position, View view) {
    }

    /** Selects exactly these positions and redraws the tags. */
    public void setSelectedList(int... positions) {
        Set<Integer> set = new HashSet<>();
        for (int p : positions) {
            set.add(p);
        }
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> positions) {
        checkedPositions = new HashSet<>();
        if (positions != null) {
            checkedPositions.addAll(positions);
        }
        notifyDataChanged();
    }

    /** Selects this position (alone when the layout allows one selection) and redraws the tags. */
    public void setSelected(int position) {
        setSelectedList(position);
    }

    Set<Integer> takePreCheckedList() {
        Set<Integer> set = checkedPositions;
        checkedPositions = null;
        return set;
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    /** Selects the tag at position, as setSelected does. */
    public void setSelectedPosition(int position) {
        setSelected(position);
    }

    /** Selects the tag at position, as setSelected does. */
    public void setSelectedIndex(int position) {
        setSelected(position);
    }
}
