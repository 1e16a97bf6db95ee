/*
 * Base of the auction search filter popups. A subclass marks its rows from searchParams and calls
 * setAdapter. Taps and clear change only row state until confirm copies it into the shared
 * parameters and posts a new-search event. Every close posts a dismissal event.
 */
package dialog;

import app.resources.IdRes;
import app.resources.LayoutRes;

import options.ShowOptions;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.bidding.AuctionSearchParams;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Filter list shown below the auction search tabs. Confirm writes the choice into the shared
 * search parameters and starts a new search; every dismissal tells the screen to reset its tabs.
 */
public abstract class AuctionSelectPopup extends PopupWindow {
    /**
     * Shared with the search screen and changed only on confirm.
     */
    public final AuctionSearchParams searchParams;
    public final RecyclerView recyclerView;

    public AuctionSelectPopup(Context context, AuctionSearchParams searchParams) {
        this.searchParams = searchParams;
        View contentView = LayoutInflater.from(context).inflate(LayoutRes.pop_search_other_attr, null);
        recyclerView = contentView.findViewById(IdRes.recyclerview_status);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        contentView.findViewById(IdRes.stv_first_btn).setOnClickListener(v -> onClearClick());
        // Tapping this area closes the popup without applying anything.
        contentView.findViewById(IdRes.rl_m_content_dialog).setOnClickListener(v -> dismiss());
        contentView.findViewById(IdRes.stv_second_btn).setOnClickListener(v -> onConfirmClick());
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background, together with outside touch, lets a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** Marks the rows that the search parameters already hold, then lists them. */
    public void setAdapter(BaseQuickAdapter<?, ?> adapter) {
        // Redraws every row, not just the tapped one, because a subclass may change other rows
        // too, as the single-choice status filter does.
        adapter.setOnItemClickListener((a, view, position) -> {
            onItemClick(position);
            a.notifyDataSetChanged();
        });
        recyclerView.setAdapter(adapter);
    }

    public abstract void onItemClick(int position);

    public abstract void onClearClick();

    /** Writes the marked rows into the search parameters. */
    public abstract void applySelection();

    /**
     * Order matters: the selection is written first, then paging restarts at page 1, and only then
     * is the search started. The dismiss call then posts its own event as well.
     */
    public final void onConfirmClick() {
        applySelection();
        searchParams.setPage(1);
        LiveEventBus.get("search_new_auction_list").post("");
        dismiss();
    }

    public void show(View anchor, ShowOptions options) {
        showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        // Posting here covers every way the popup closes: confirm, backdrop tap and outside touch.
        super.dismiss();
        LiveEventBus.get("new_auction_selected_dialog_dismiss").post("");
    }
}
