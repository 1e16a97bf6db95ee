/*
 * Shows the take-delivery logs of one exchange order in a vertical list and closes on the close
 * icon. Builder sets the public order field before the dialog is shown, and initView reads it
 * while building the view, so an order must be set by then.
 */
package com.evdania.ddshop.dialog;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.adapter.exchange.ExchangeLogsRvAdapter;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;
import com.evdania.ddshop.view.base.BaseDialogFragment;

import java.util.ArrayList;

/**
 * Take-delivery records of one exchange order: order number and goods quantity of each.
 */
public class ExchangeLogsDialog extends BaseDialogFragment {

    /**
     * Set by Builder.build. initView calls getLogs() on it, so it must be non-null by the time the
     * view is built.
     */
    public ExchangeOrderBean order;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_exchange_logs;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        RecyclerView recyclerView = rootView.findViewById(IdRes.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null log list becomes an empty list. The adapter therefore always gets a list, and the
        // dialog shows no rows rather than failing.
        recyclerView.setAdapter(new ExchangeLogsRvAdapter(order.getLogs() == null ? new ArrayList<>() : order.getLogs()));
        rootView.findViewById(IdRes.iv_close_dialog).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public static class Builder {
        public boolean cancelable;
        public ExchangeOrderBean order;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOrder(ExchangeOrderBean order) {
            this.order = order;
            return this;
        }

        /**
         * The order is copied into the dialog's field, not into fragment arguments, and
         * cancelability goes through setCancelable.
         */
        public ExchangeLogsDialog build() {
            ExchangeLogsDialog dialog = new ExchangeLogsDialog();
            dialog.order = order;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
