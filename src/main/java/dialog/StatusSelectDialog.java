/*
 * Status filter popup kept to one choice. A tap selects exactly one row, clear selects the first
 * row, and confirm copies the chosen row's id into the status.
 */
package dialog;

import android.content.Context;

import com.evdania.ddshop.bean.bidding.AuctionSearchParams;
import com.evdania.ddshop.bean.bidding.AuctionSearchStatusBean;
import com.evdania.ddshop.view.adapter.bidding.AuctionSearchStatusAdapter;

import java.util.List;

/**
 * Auction status filter: one status at a time, "-1" for all.
 */
public class StatusSelectDialog extends AuctionSelectPopup {
    public final List<AuctionSearchStatusBean> statusList;
    public final AuctionSearchStatusAdapter adapter;

    public StatusSelectDialog(Context context, AuctionSearchParams searchParams, List<AuctionSearchStatusBean> statusList) {
        super(context, searchParams);
        this.statusList = statusList;
        for (AuctionSearchStatusBean bean : statusList) {
            // The row whose id equals the current status starts marked.
            bean.setSelected(bean.getId().equals(searchParams.getStatus()));
        }
        adapter = new AuctionSearchStatusAdapter(statusList);
        setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position) {
        for (int i = 0; i < statusList.size(); i++) {
            // Every row is rewritten; for example, tapping row 2 in a list of 4 leaves only row 2
            // selected.
            statusList.get(i).setSelected(i == position);
        }
    }

    @Override
    public void onClearClick() {
        // Clearing means picking the first row. It is redrawn here because no row tap happened to
        // trigger the base class refresh.
        onItemClick(0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void applySelection() {
        // If no row is selected, the status stays as it was.
        for (AuctionSearchStatusBean bean : statusList) {
            if (bean.isSelected()) {
                searchParams.setStatus(bean.getId());
            }
        }
    }
}
