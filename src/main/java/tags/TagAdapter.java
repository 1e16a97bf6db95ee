/*
 * Gives the flow layout one padded, centred TextView chip per TagBean. getView styles a new chip
 * from the bean's selected flag, and onSelected and unSelected restyle an existing chip; all three
 * use show() for the colours.
 */
package tags;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evdania.ddshop.bean.mine.TagBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;

import java.util.List;

/** Industry tags of one chain: a grey chip per tag, in the main colour while selected. */
public class TagAdapter extends com.evdania.ddshop.widget.flowlayout.TagAdapter<TagBean> {

    private final Context context;

    public TagAdapter(Context context, List<TagBean> tags) {
        super(tags);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, TagBean tag) {
        TextView view = new TextView(context);
        // Padding is 12 by 6 dp turned into pixels; at density 2.0 that is 24 px at the sides and
        // 12 px at top and bottom.
        int padH = (int) (12 * context.getResources().getDisplayMetrics().density);
        int padV = (int) (6 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padH, padV, padH, padV);
        view.setGravity(Gravity.CENTER);
        view.setText(tag.getName());
        show(view, tag.isSelected());
        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        // The cast expects a view made by getView, which is always a TextView.
        show((TextView) view, true);
    }

    @Override
    public void unSelected(int position, View view) {
        show((TextView) view, false);
    }

    private void show(TextView view, boolean selected) {
        // Selected chips get white text on CommonUtils.getMainColor(); others get dark grey text
        // on light grey.
        view.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
        view.setBackgroundColor(selected ? CommonUtils.getMainColor() : Color.parseColor("#f2f2f2"));
    }
}
