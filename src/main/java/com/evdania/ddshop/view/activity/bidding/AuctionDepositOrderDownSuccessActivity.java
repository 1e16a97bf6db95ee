/*
 * Confirms a submitted deposit order and, when the seller's bank details come with it, shows them
 * for a company transfer along with a button that copies them. initData reads the launch extras
 * and sets the result code, then shows or hides sections depending on whether a serialized order
 * bean was passed. showBankInfo fills the account views and wires the copy button, and
 * copyBankInfo later reads the text back from those same views. The main action button only closes
 * the screen.
 */
package com.evdania.ddshop.view.activity.bidding;

import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.AuctionDepositOrderDoneSuccessBean;
import com.evdania.ddshop.databinding.AuctionDepositOrderDownSuccessLayoutBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;

import text.SpanTextBuilder;

public class AuctionDepositOrderDownSuccessActivity extends BaseBindingActivity
{

	public String depositId;
	public String remindId;
	public String seckillId;
	public AuctionDepositOrderDownSuccessLayoutBinding mBinding;
	public AuctionDepositOrderDoneSuccessBean orderData;

	@Override
	public int getLayoutId()
	{
		return LayoutRes.auction_deposit_order_down_success_layout;
	}

	@Override
	public void onRetry()
	{
		showNoNetworkToast();
	}

	public String getPageTitle()
	{
		return "订单提交成功";
	}

	@Override
	public void initView()
	{

	}

	@Override
	public void initData()
	{
		mBinding = (AuctionDepositOrderDownSuccessLayoutBinding) super.binding;
		setupHeaderWithTitle(mBinding.headerLayout, getPageTitle());
		depositId = getIntent().getStringExtra("deposit_id");
		remindId = getIntent().getStringExtra("remind_id");
		// A missing or empty seckill_id becomes "", so this field is never null.
		seckillId = (TextUtils.isEmpty(getIntent().getStringExtra("seckill_id"))) ? "" : getIntent().getStringExtra("seckill_id");
		// The result is set at the start, so the launching screen receives 200 however this page
		// is later closed.
		setResult(200);
		orderData = (AuctionDepositOrderDoneSuccessBean) getIntent().getSerializableExtra("data");
		mBinding.llParent.setBackgroundColor(Color.parseColor("#ffffff"));
		// With an order bean, the normal order section is shown and the bank block stays hidden
		// unless seller bank info is present. Without one, only the recommendation block is hidden
		// and the other sections keep their layout defaults.
		if (orderData != null)
		{
			mBinding.tvBackHome.setVisibility(View.GONE);
			mBinding.llOrderShiyong.setVisibility(View.GONE);
			mBinding.llOrderNormal.setVisibility(View.VISIBLE);
			mBinding.llOrderDesc.setVisibility(View.GONE);
			mBinding.ivOrderPic.setImageResource(DrawableRes.icon_goods_order_success);
			mBinding.llRecommendLayout.setVisibility(View.GONE);
			mBinding.llSellerBankInfo.setVisibility(View.GONE);
			if (orderData.getSeller_bank_info() != null)
			{
				showBankInfo(orderData.getSeller_bank_info());
			}
		} else
		{
			mBinding.llRecommendLayout.setVisibility(View.GONE);
		}
		mBinding.tvMyOrder.setText("返回竞拍专场");
		mBinding.tvMessage.setVisibility(View.GONE);
		mBinding.tvMyOrder.setOnClickListener(v -> closePage(v));
	}

	private void closePage(View v)
	{
		finish();
	}

	public final void showBankInfo(AuctionDepositOrderDoneSuccessBean.SellerBankInfoBean sellerBankInfoBean)
	{
		// The contact named in the notice comes from the stored service_phone preference and falls
		// back to the generic customer-service word when none is saved.
		mBinding.tvSellerBankTips.setText(String.format("您选择公司转账方式缴纳保证金，请通过网银汇款至下述账户，到款后2个工作日内核实，部分银行处理慢会延期，请耐心等待。如果转账有问题，请联系%s。", PreferencesManger.getValue("service_phone", "客服")));
		mBinding.tvBankAccount.setText(String.format("收款账号: %s", sellerBankInfoBean.getBank_account()));
		mBinding.tvSellerCom.setText(String.format("收款户名: %s", sellerBankInfoBean.getSeller_com()));
		mBinding.tvOpenBank.setText(String.format("开户支行: %s", sellerBankInfoBean.getOpen_bank()));
		mBinding.tvOpenBankBranchNo.setText(String.format("开户支行行号: %s", sellerBankInfoBean.getBranch_no()));
		// The label and the seller's comment are joined into one spanned text, with the comment in
		// red and both at size 14.
		mBinding.tvNote.setText(new SpanTextBuilder().append("备注信息:", Color.parseColor("#333333"), 14).append(sellerBankInfoBean.getComment(),
				Color.parseColor("#f71111"), 14).build());
		mBinding.llSellerBankInfo.setVisibility(View.VISIBLE);
		// The listener keeps the same bean so the copy step can check its branch number.
		mBinding.rlCopyBankAccount.setOnClickListener(v -> copyBankInfo(sellerBankInfoBean, v));
	}

	public final void copyBankInfo(AuctionDepositOrderDoneSuccessBean.SellerBankInfoBean sellerBankInfoBean, View v)
	{
		ClipboardManager clipboard = (ClipboardManager)
				getSystemService(Context.CLIPBOARD_SERVICE);
		// The copied text is read from the views, so each line keeps its label prefix. Lines are
		// CRLF-separated, and the branch-number line is left out when branch_no is empty, giving
		// four lines instead of five.
		ClipData clip =
				ClipData.newPlainText("text", mBinding.tvBankAccount.getText().toString() + "\r\n"
						+ mBinding.tvSellerCom.getText().toString() + "\r\n"
						+ mBinding.tvOpenBank.getText().toString() + "\r\n"
						+ (TextUtils.isEmpty(sellerBankInfoBean.getBranch_no()) ? "" : (mBinding.tvOpenBankBranchNo.getText().toString()
						+ "\r\n"))
						+ mBinding.tvNote.getText().toString());
		clipboard.setPrimaryClip(clip);
		ToastUtils.show("复制成功");
	}

}
