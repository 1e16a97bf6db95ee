/*
 * Bottom sheet that lists the activities attached to a goods detail, each with an action button.
 * onStart expands the sheet, reads the serialized detail from the arguments and binds its activity
 * list. A button tap branches on the activity type to either a trial check or the DemandJCActivity
 * screen, and both are gated by checkLogin. The trial path calls the check endpoint through
 * checkTryOut and opens the trial screen only on success; errors are routed by code to a
 * certification dialog, a logout event or a message dialog. Successful actions and login redirects
 * dismiss the sheet, while the error dialogs leave it open.
 */
package com.evdania.ddshop.view.fragment.goods;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.databinding.FragmentGoodsDetailActivityLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.goods.DemandJCActivity;
import com.evdania.ddshop.view.activity.goods.GoodsProbationActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailActivityDialogAdapter;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

public class GoodsDetailActivityDialogFragment extends BaseBottomSheetDialogFragment {

    public FragmentGoodsDetailActivityLayoutBinding binding;
    public List<GoodsDetailV4Bean.ActivityBean> activities;
    /**
     * Read back from the arguments in onStart. checkTryOut and openDemandActivity use its goods
     * fields.
     */
    public GoodsDetailV4Bean goodsDetail;

    /**
     * The detail goes into the arguments through putSerializable, so its type must be Serializable
     * for this call to compile.
     */
    public static GoodsDetailActivityDialogFragment newInstance(GoodsDetailV4Bean goodsDetail) {
        GoodsDetailActivityDialogFragment fragment = new GoodsDetailActivityDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", goodsDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_goods_detail_activity_layout;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        binding = (FragmentGoodsDetailActivityLayoutBinding) super.binding;
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // If the sheet container is not found, nothing below runs, so there is no close listener
        // and no list.
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setHideable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            binding.ivClose.setOnClickListener(v -> onCloseClick(dialog, v));
            goodsDetail = (GoodsDetailV4Bean) getArguments().getSerializable("data");
            // The adapter displays this same list object.
            activities = goodsDetail.getActivity();
            binding.rvActivity.setLayoutManager(new LinearLayoutManager(getContext()));
            GoodsDetailActivityDialogAdapter adapter = new GoodsDetailActivityDialogAdapter(activities);
            adapter.addChildClickViewIds(IdRes.stv_btn);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                    if (IdRes.stv_btn == view.getId()) {
                        // The type must not be null, because a switch on a null String throws.
                        // Types other than the two listed cases are ignored.
                        String type = adapter.getData().get(position).getType();
                        switch (type) {
                            case "sample":
                                // Each action runs only if checkLogin returns true. Otherwise the
                                // login flow has already started and the sheet is closing.
                                if (checkLogin()) checkTryOut();
                                break;
                            case "jicai_demand":
                                if (checkLogin()) openDemandActivity();
                                break;
                        }
                    }
                }
            });
            binding.rvActivity.setAdapter(adapter);

        }
    }

    /**
     * Returns true when the user is logged in. Otherwise it starts the fast login flow and
     * dismisses the sheet before returning false, so callers only need to skip their action.
     */
    public boolean checkLogin() {
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(getContext(), getActivity());
            dismiss();
            return false;
        }
        return true;
    }

    private void openDemandActivity() {
        // Does nothing when the detail or its goods is null. Otherwise it passes the id, name,
        // unit and price to the demand screen and closes the sheet.
        if (goodsDetail != null && goodsDetail.getGoods() != null) {
            DemandJCActivity.start(getContext(), goodsDetail.getGoods().getGoods_id(), goodsDetail.getGoods().getGoods_name(), goodsDetail.getGoods().getUnit(), goodsDetail.getGoods().getShop_price());
            dismiss();
        }
    }

    public final void checkTryOut() {
        // Returns without sending a request when CommonUtils.isClickEnable() is false.
        if (!CommonUtils.isClickEnable()) return;
        HashMap<String, String> map = new HashMap<>();
        // The check request is keyed only by the goods id.
        map.put("goods_id", goodsDetail.getGoods().getGoods_id());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/check", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // A successful check opens the trial screen for the same goods and closes the
                // sheet.
                Intent intent = new Intent(GoodsDetailActivityDialogFragment.this.getContext(), GoodsProbationActivity.class);
                intent.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
                GoodsDetailActivityDialogFragment.this.startActivity(intent);
                GoodsDetailActivityDialogFragment.this.dismiss();
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // The cast expects the failure to carry a MyException. Any other exception
                    // type, or a null error bean, lands in the catch, which falls back to the
                    // default DialogCallback error handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // These codes mean the goods require a certification the user lacks
                    if (1001 == code || 1012 == code || 1010 == code) {
                        // Shows the server message when there is one and a fixed default text
                        // otherwise. The three trailing booleans pass straight through to
                        // showCertificationDialog.
                        UserOperationUtils.showCertificationDialog(code, MyApplication.getTopActivity(), TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);
                    } else if (403 == code) {
                        // Code 403 posts an empty string on the "outLogin" bus key instead of
                        // showing a message.
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        // Other codes with an empty message show nothing. Otherwise a
                        // non-cancelable dialog shows the server message, with a confirm button
                        // whose own listener does nothing.
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()))
                            return;
                        new MessageDialog(GoodsDetailActivityDialogFragment.this.getContext()).build().setCancelable(false).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    private static void onCloseClick(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }
}
