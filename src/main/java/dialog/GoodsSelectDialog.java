/*
 * Goods filter popup. Rows start marked from the goods ids already in the search parameters, a tap
 * toggles one row, and only confirm writes the marked set back.
 */
package dialog;

import android.content.Context;

import com.evdania.ddshop.bean.bidding.AuctionProduceGoods;
import com.evdania.ddshop.bean.bidding.AuctionSearchParams;
import com.evdania.ddshop.view.adapter.bidding.AuctionSearchProduceAdapter;

import java.util.List;

/**
 * Goods filter of the auction search: any number of goods.
 */
public class GoodsSelectDialog extends AuctionSelectPopup {
    public final List<AuctionProduceGoods> goodsList;
    public final AuctionSearchProduceAdapter adapter;

    public GoodsSelectDialog(Context context, AuctionSearchParams searchParams, List<AuctionProduceGoods> goodsList) {
        super(context, searchParams);
        this.goodsList = goodsList;
        for (AuctionProduceGoods goods : goodsList) {
            // A goods row starts selected when its id is already in the parameters, so reopening
            // shows the previous choice.
            goods.setSelected(searchParams.getGoods_id().contains(goods.getGoods_id()));
        }
        adapter = new AuctionSearchProduceAdapter(goodsList);
        setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position) {
        // Flips only this row; the base class redraws the list afterwards.
        goodsList.get(position).setSelected(!goodsList.get(position).isSelected());
    }

    @Override
    public void onClearClick() {
        for (AuctionProduceGoods goods : goodsList) {
            goods.setSelected(false);
        }
        // Only the rows are unmarked; the parameters keep their values unless confirm follows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void applySelection() {
        // Ids and names are rebuilt together in list order, so index i of each list is the same
        // goods row. Two marked rows give two ids and two names in that order.
        searchParams.getGoods_id().clear();
        searchParams.getGoods_name().clear();
        for (AuctionProduceGoods goods : goodsList) {
            if (goods.isSelected()) {
                searchParams.getGoods_id().add(goods.getGoods_id());
                searchParams.getGoods_name().add(goods.getGoods_name());
            }
        }
    }
}
