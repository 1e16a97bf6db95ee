/*
 * Feeds an AdapterView one row per coupon goods item and builds every row in code: a horizontal
 * LinearLayout holding a square picture and a vertical column with the name above the price.
 * getView builds that tree only when no recycled view is passed in, then always rebinds the
 * children by index, so the build steps and the getChildAt lookups below must keep the same child
 * order. setData swaps the backing list and asks the host to redraw. Every element must be a
 * SearchResultCouponGoodsEntity.ListBean, or the cast in getView throws ClassCastException.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.bean.SearchResultCouponGoodsEntity;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods that a coupon or red packet can be used on, one row each: picture, name and price.
 */
public class CouponGoodsGridAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Never null after construction or setData. It holds the caller's list by reference, so later
     * edits to that list show up on the next notifyDataSetChanged.
     */
    private List list;

    public CouponGoodsGridAdapter(Context context, List list) {
        this.context = context;
        // A null argument becomes an empty ArrayList, so getCount returns 0 instead of throwing.
        this.list = list == null ? new ArrayList() : list;
    }

    public void setData(List list) {
        // Same null rule as the constructor; the notify call below makes the host run getCount and
        // getView again against the new list.
        this.list = list == null ? new ArrayList() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // The position is not checked here: an index outside 0..getCount()-1 throws
        // IndexOutOfBoundsException from the list.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id names a different item after setData changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is taken to be a row this adapter built earlier. BaseAdapter
        // reports one view type, so the host only hands back rows from this adapter.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            // Pixel sizes are dp values times density, and the int cast drops any fraction. At
            // density 3.0 the 12dp padding becomes 36px and the 90dp picture side becomes 270px.
            float density = context.getResources().getDisplayMetrics().density;
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (12 * density);
            row.setPadding(pad, pad, pad, pad);
            row.setBackgroundColor(Color.WHITE);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int side = (int) (90 * density);
            row.addView(image, new LinearLayout.LayoutParams(side, side));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, 0, 0);
            TextView name = new TextView(context);
            name.setMaxLines(2);
            name.setEllipsize(TextUtils.TruncateAt.END);
            name.setTextColor(Color.parseColor("#333333"));
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            TextView price = new TextView(context);
            price.setTextColor(Color.parseColor("#f71111"));
            price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            texts.addView(name);
            texts.addView(price);
            // A width of 0 with weight 1 gives the text column all the width left after the
            // picture and the padding.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        SearchResultCouponGoodsEntity.ListBean item = (SearchResultCouponGoodsEntity.ListBean) list.get(position);
        // Index 0 is the picture and index 1 the text column. Inside the column, index 0 is the
        // name and index 1 the price, as in the addView order above.
        ImageView image = (ImageView) row.getChildAt(0);
        LinearLayout texts = (LinearLayout) row.getChildAt(1);
        // The picture, name and price are set on every call, including on reused rows, so nothing
        // from the row's previous item stays on screen.
        GlideEngine.loadGoodsImage(context, item.getGoods_thumb(), image);
        ((TextView) texts.getChildAt(0)).setText(item.getGoods_name());
        ((TextView) texts.getChildAt(1)).setText(CommonUtils.formatAmount(item.getShop_price()));
        return row;
    }
}
