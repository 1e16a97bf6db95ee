/*
 * Supplies a grid with one rounded TextView tag per SearchFindBean, built in code and reused
 * through convertView. Padding, colours and the rounded background are set once, when a tag is
 * created; each bind only sets the title and a new click listener. A tap passes the adapter
 * position to the OnItemClickListener given at construction, and a null listener makes taps do
 * nothing.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdania.ddshop.bean.SearchFindBean;

import java.util.List;

/** The "search discover" words of a search page as a grid of tags; a tap reports the word's position. */
public class DiscoverGridAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<SearchFindBean> list;
    private final OnItemClickListener listener;

    public DiscoverGridAdapter(Context context, List<SearchFindBean> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView index the list directly, and the host
        // calls them only while this count is above 0.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            // With density 2.0 the tag gets 20px side padding, 12px top and bottom padding and a
            // 28px corner radius.
            float density = context.getResources().getDisplayMetrics().density;
            int h = (int) (10 * density);
            int v = (int) (6 * density);
            tv.setPadding(h, v, h, v);
            tv.setGravity(Gravity.CENTER);
            // One line with an end ellipsis keeps a long title from making its grid cell taller.
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setTextColor(Color.parseColor("#333333"));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F5F5F5"));
            background.setCornerRadius(14 * density);
            tv.setBackground(background);
        }
        tv.setText(list.get(position).getTitle());
        // A new listener is set on every bind, so a reused tag reports the position it shows now
        // and not the one it was first built for.
        tv.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
        return tv;
    }
}
