package adapter;

import android.content.Context;

import com.evdania.ddshop.bean.mine.TagBean;

import java.util.List;
import java.util.Set;

/** Interest-product tags, shown like the industry tags. */
public class InterestTagAdapter extends tags.TagAdapter {

    public InterestTagAdapter(Context context, List<TagBean> tags) {
        super(context, tags);
    }

    /** Marks these positions as the selected tags. */
    public void setSelectedPositions(Set<Integer> positions) {
        setSelectedList(positions);
    }
}
