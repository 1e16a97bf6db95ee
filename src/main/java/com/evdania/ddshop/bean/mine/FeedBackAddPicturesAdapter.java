/*
 * Backs a grid of square picture cells: each stored picture gets a cell with the image and a small
 * delete mark in its top-right corner, and while the list holds fewer than maxCount items one more
 * cell with a plus sign is appended. addAll appends items and refreshes the grid; tapping a delete
 * mark removes that picture, refreshes, then reports the old position to the delete listener;
 * tapping the plus cell reports its position to the add listener. getView builds each cell anew
 * rather than reusing convertView.
 */
package com.evdania.ddshop.bean.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.bean.ImageRemarkItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid of the feedback form: the uploaded pictures, each with a delete mark, then an
 * add cell while fewer than the maximum are shown.
 */
public class FeedBackAddPicturesAdapter extends BaseAdapter {

    public interface OnClickAddPicturesListener {
        void onAdd(int position);
    }

    public interface OnClickDeteleListener {
        void onClickDetele(int position);
    }

    private final Context context;
    private final int maxCount;
    private final List<ImageRemarkItem> pictures = new ArrayList<>();
    private OnClickAddPicturesListener addListener;
    private OnClickDeteleListener deleteListener;

    public FeedBackAddPicturesAdapter(Context context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
    }

    public void setOnClickAddListener(OnClickAddPicturesListener listener) {
        this.addListener = listener;
    }

    public void setOnClickDeleteListener(OnClickDeteleListener listener) {
        this.deleteListener = listener;
    }

    /**
     * Appends without checking maxCount, so the list can grow past it; getCount then shows every
     * picture and no add cell.
     */
    public void addAll(List<ImageRemarkItem> items) {
        pictures.addAll(items);
        notifyDataSetChanged();
    }

    public int getPhotoCount() {
        return pictures.size();
    }

    @Override
    public int getCount() {
        // Example with maxCount 3: two pictures give three cells, the two pictures plus the add
        // cell; three pictures give three cells and no add cell.
        return pictures.size() < maxCount ? pictures.size() + 1 : pictures.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell's position equals pictures.size(), so it yields null there.
        return position < pictures.size() ? pictures.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 80 dp converted to pixels; at density 2.0 a cell is 160 px square and the delete mark, a
        // quarter of that, 40 px.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        if (position < pictures.size()) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(size, size));
            Glide.with(context).load(pictures.get(position).getPath()).into(image);
            TextView delete = new TextView(context);
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(Color.parseColor("#99000000"));
            delete.setGravity(Gravity.CENTER);
            int mark = size / 4;
            cell.addView(delete, new FrameLayout.LayoutParams(mark, mark, Gravity.TOP | Gravity.END));
            delete.setOnClickListener(v -> {
                // position is the value captured when this cell was built; removing it shifts
                // later pictures down one place, and notifyDataSetChanged makes the grid rebuild
                // its cells so they pick up the shifted positions.
                pictures.remove(position);
                notifyDataSetChanged();
                if (deleteListener != null) {
                    // Called after the removal, so the listener sees the picture already gone and
                    // getPhotoCount already one lower.
                    deleteListener.onClickDetele(position);
                }
            });
        } else {
            TextView add = new TextView(context);
            add.setText("+");
            add.setTextSize(28);
            add.setTextColor(Color.parseColor("#999999"));
            add.setBackgroundColor(Color.parseColor("#f2f2f2"));
            add.setGravity(Gravity.CENTER);
            cell.addView(add, new FrameLayout.LayoutParams(size, size));
            // The listener sits on the whole cell rather than the plus text, so a tap anywhere in
            // the square counts.
            cell.setOnClickListener(v -> {
                if (addListener != null) {
                    addListener.onAdd(position);
                }
            });
        }
        return cell;
    }
}
