/*
 * Shows a full-screen, bottom-anchored list of seller store addresses for the user to pick from.
 * The builder copies the address list, the selection listener and the id of the current address
 * into a new dialog. initView loads these into a StoreAddressAdapter, which marks the current id.
 * Tapping a row passes that bean to the listener and closes the dialog. If the list is absent, the
 * dialog dismisses itself straight away.
 */
package com.evdania.ddshop.dialog;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.StoreAddressAdapter;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.databinding.DialogSelectedStoreAddressBinding;
import com.evdania.ddshop.view.base.BaseDialogFragment;

import java.util.List;

public class StoreAddressSelectedDialog extends BaseDialogFragment {
    private Activity activity;
    private OnAddressSelectedListener listener;
    private List<GoodsOrderCheckoutDirectBean.SellerStoreBean> addresses;
    DialogSelectedStoreAddressBinding binding;
    private StoreAddressAdapter adapter;
    /**
     * Passed to the adapter so it can mark the row whose id matches.
     */
    private String selectedAddressId;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_selected_store_address;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding = (DialogSelectedStoreAddressBinding) super.binding;
        // A dialog the system recreates has lost the builder's addresses and listener, which no
        // Bundle holds, so it closes.
        if (addresses == null) {
            dismissDialog();
            return;
        }
        binding.ivAddressDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.recyclerViewAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StoreAddressAdapter();
        adapter.setSelectedId(selectedAddressId);
        // The list is cleared before addresses are added, so the adapter holds exactly the
        // builder's list.
        adapter.getData2().clear();
        adapter.getData2().addAll(addresses);
        binding.recyclerViewAddress.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The click listener is attached last, after the data and the adapter are in place.
        adapter.setItemClickListener(this::onAddressClick);
    }

    private void onAddressClick(View view, int position) {
        // With no listener, a tap neither reports anything nor closes the dialog.
        if (listener != null) {
            // The position indexes addresses directly, which is valid because the adapter was
            // filled from that same list in the same order.
            listener.onAddressSelected(addresses.get(position));
            dismiss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // childFragmentManager is set before onActivityReady runs, so that code can use it.
        childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // The window draws its own 80% black backdrop. Dim is set to 0 so the system dim does
            // not darken it further.
            window.setBackgroundDrawableResource(ColorRes.black_percent_80);
            window.setDimAmount(0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            // The window fills the whole screen. Gravity is BOTTOM, so the layout controls where
            // the list sits within it.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        onActivityReady(savedInstanceState);
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(GoodsOrderCheckoutDirectBean.SellerStoreBean address);
    }

    private int selectedIndex = 1;

    public static class StoreAddressSelectedDialogBuilder {
        /**
         * There is no setter for cancelable, so every built dialog is non-cancelable.
         */
        private boolean cancelable = false;
        private Activity activity;
        private List<GoodsOrderCheckoutDirectBean.SellerStoreBean> addresses;
        private StoreAddressSelectedDialog.OnAddressSelectedListener listener;
        private String selectedAddressId;

        public StoreAddressSelectedDialog.StoreAddressSelectedDialogBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public StoreAddressSelectedDialog.StoreAddressSelectedDialogBuilder setListener(StoreAddressSelectedDialog.OnAddressSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public StoreAddressSelectedDialog.StoreAddressSelectedDialogBuilder setAddresses(List<GoodsOrderCheckoutDirectBean.SellerStoreBean> addresses) {
            this.addresses = addresses;
            return this;
        }

        public StoreAddressSelectedDialog.StoreAddressSelectedDialogBuilder setSelectedAddressId(String selectedAddressId) {
            this.selectedAddressId = selectedAddressId;
            return this;
        }


        public StoreAddressSelectedDialog build() {
            StoreAddressSelectedDialog dialog = new StoreAddressSelectedDialog();
            dialog.activity = activity;
            dialog.listener = listener;
            dialog.addresses = addresses;
            dialog.selectedAddressId = selectedAddressId;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

}
