package adapter;

import android.content.Context;

import java.util.List;

/**
 * The goods list of the coupon goods search; rows as CouponGoodsGridAdapter shows them.
 */
public class CouponGoodsAdapter extends CouponGoodsGridAdapter {
    public CouponGoodsAdapter(Context context, List list) {
        super(context, list);
    }
}
