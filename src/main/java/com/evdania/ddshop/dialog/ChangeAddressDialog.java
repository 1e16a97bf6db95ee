/*
 * Bottom dialog that lets a user change an order's delivery method and shipping address. The
 * Builder copies the order id, the current address id and the order's edit-address data onto a new
 * instance, and initView builds the delivery-method tags and the address list from that data.
 * deliveryMethod and addressId are shared state: tag selection and list clicks change them, and
 * updateAddressLayoutVisibility hides the address section for method "2". submitAddressChange
 * posts both values. An "edit_address" event reloads the data from the server, and a successful
 * submit posts "get_my_address" and closes the dialog.
 */
package com.evdania.ddshop.dialog;

import app.resources.ColorRes;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.adapter.ChangeAddressAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.order.OrderEditAddressBean;
import com.evdania.ddshop.databinding.DialogChangeAddressBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.mine.address.AddressEditActivity;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import android.text.style.ImageSpan;

public class ChangeAddressDialog extends BaseDialogFragment {
	public Activity activity;
	/**
	 * oldAddress is rebuilt from the order's original address in updateOldAddressView. addressId
	 * holds the chosen address and is compared with the order's current one before submitting.
	 */
	public String oldAddress, addressId, orderId;
	public DialogChangeAddressBinding binding;
	/**
	 * Server data for the order: the address list, original address, current address id, delivery
	 * method and offered methods. While it is null, neither the delivery section nor the list is
	 * filled.
	 */
	public OrderEditAddressBean orderEditAddress;
	public int selectedIndex = 1;
	public ChangeAddressAdapter adapter;
	public String oldNameAndPhone = "";
	/**
	 * Currently chosen delivery method value, where "2" hides the address section. It starts as ""
	 * and is set from orderEditAddress in initDeliveryMethods.
	 */
	public String deliveryMethod = "";
	/**
	 * Replaced by the bean's own list in initDeliveryMethods, so the selected flags are written
	 * onto the bean's items.
	 */
	public List<OrderEditAddressBean.defaultDeliveryMethod> defaultDeliveryMethods = new ArrayList<>();

	@Override
	public int getLayoutId() {
		return LayoutRes.dialog_change_address;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// binding must be set before initDeliveryMethods and every later step, since they all
		// reach views through it.
		binding = (DialogChangeAddressBinding) super.binding;
		initDeliveryMethods();
		Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), DrawableRes2.icon_tips_fb9216);
		ImageSpan iconSpan = new ImageSpan(getContext(), CommonUtils.imageScale(bitmap, ScreenUtil.dip2px(12), ScreenUtil.dip2px(12)), ImageSpan.ALIGN_CENTER);
    	// The icon is first scaled to 12dp square. setSpan then covers indices 0 to 2 (end 3 is
    	// exclusive), which are the characters "012", and leaves the following space in front of
    	// the tip text.
    	SpannableString spannableString = new SpannableString("012 地址仅支持修改一次，修改后会影响物流时效，若因商品换仓，已发货、运费变更等原因导致修改失败，请您谅解。");
    	//用图标替换开头的占位字符
    	spannableString.setSpan(iconSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.tvTips.setText(spannableString);
		binding.ivAddressDialogClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		binding.stvSubmit.setMSolid(CommonUtils.getMainColor());
		binding.stvSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!CommonUtils.isClickEnable()) return;
				// Checks run in order: a delivery tag must be picked while the delivery section
				// shows, then an address while the address section shows, and an addressId of "0"
				// counts as none. Only then is submitAddressChange called, so it can rely on
				// addressId being non-empty whenever the address section is visible.
				if (binding.llDeliveryMethod.getVisibility()==View.VISIBLE&&binding.tagDeliveryType.getSelectedList().size() == 0) {
					ToastUtils.show("请选择配送方式");
					return;
				}
				if (binding.llAddressLayout.getVisibility()==View.VISIBLE&&(TextUtils.isEmpty(addressId) || "0".equals(addressId))) {
					ToastUtils.show("请选择收货地址!");
					return;
				}
				submitAddressChange();
			}
		});
		binding.llAddressAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!CommonUtils.isClickEnable()) return;
				// Opens the address editor; the list here reloads only when an "edit_address"
				// event arrives.
				AddressEditActivity.startNewAddress(getActivity());
			}
		});
		binding.recyclerViewAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter = new ChangeAddressAdapter();
		binding.recyclerViewAddress.setAdapter(adapter);
		// Pull-to-refresh and load-more are both switched off, so the refresh layout is only
		// driven from code when data arrives.
		binding.refreshLayout.setEnableRefresh(false);
		binding.refreshLayout.setEnableLoadMore(false);
		adapter.setActionListener(new ChangeAddressAdapter.AddressActionListener() {
			@Override
			public void onEditClick(AddressBean address, int position) {

			}

			@Override
			public void onItemClick(AddressBean address, int position) {
				// Reads the id from the adapter's data at position, not from the passed address.
				// An empty id is still stored in addressId but not highlighted, and the submit
				// check then rejects it.
				addressId = adapter.getData2().get(position).getAddress_id();
				if (!TextUtils.isEmpty(addressId)) {
					adapter.selectAddress(addressId);
				}
			}

			@Override
			public void onDeleteClick(AddressBean address, int position) {

			}

			@Override
			public void onDefaultClick(AddressBean address, int position) {

			}
		});
		// Observed with this dialog as lifecycle owner, so delivery stops once it is destroyed;
		// each event triggers a fresh server load.
		LiveEventBus.get("edit_address", String.class).observe(this, s -> onEditAddressEvent(s));
		// Fills the list from the data passed in through the Builder, which is why the adapter
		// must be created first.
		updateAddressList();
	}

	/**
	 * The event's string payload is ignored; any event reloads the whole edit-address data.
	 */
	private void onEditAddressEvent(String s) {
		loadOrderEditAddress();
	}

	private void updateAddressList() {
		// With no data the list is left as it is, but the empty view below is still updated from
		// whatever the adapter holds.
		if (orderEditAddress != null) {
			adapter.getData2().clear();
			adapter.getData2().addAll(orderEditAddress.getAddress_list());
			// Load-more is marked finished with no more data because the whole list arrives in one
			// response.
			binding.refreshLayout.finishLoadMoreWithNoMoreData();
			adapter.notifyDataSetChanged();
			updateOldAddressView();
		}
		binding.refreshLayout.closeHeaderOrFooter();
		if (adapter.getData2().size() > 0) {
			binding.llAddressEmpty.setVisibility(View.GONE);
		} else {
			binding.llAddressEmpty.setVisibility(View.VISIBLE);
		}
	}

	public final void updateOldAddressView() {
		// The old-address block shows only for a non-empty addressId other than "0". Otherwise it
		// is hidden and the method returns before touching the text views.
		if (!TextUtils.isEmpty(addressId) && !"0".equals(addressId)) {
			binding.llOldAddress.setVisibility(View.VISIBLE);
		} else {
			binding.llOldAddress.setVisibility(View.GONE);
			return;
		}

		StringBuffer sb = new StringBuffer();
		if (orderEditAddress != null && orderEditAddress.getOriginal_address() != null) {
			// The parts are joined without separators: province "A", city "B", district "C" and
			// address "D" give "ABCD". Name and phone are split by six spaces. When the original
			// address is missing, the previous oldAddress and oldNameAndPhone stay on screen.
			oldAddress = sb
					.append(orderEditAddress.getOriginal_address().getProvince())
					.append(orderEditAddress.getOriginal_address().getCity())
					.append(orderEditAddress.getOriginal_address().getDistrict())
					.append(orderEditAddress.getOriginal_address().getAddress()).toString();
			oldNameAndPhone = new StringBuffer()
					.append(orderEditAddress.getOriginal_address().getConsignee()).append("      ")
					.append(orderEditAddress.getOriginal_address().getMobile()).toString();
		}
		binding.tvAddressOld.setText(oldAddress);
		binding.tvNameAndPhone.setText(oldNameAndPhone);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		childFragmentManager = getChildFragmentManager();

		final Dialog dialog = getDialog();
		if (dialog != null && dialog.getWindow() != null) {
			Window window = dialog.getWindow();
			// The window fills the screen with a translucent background colour and zero dim, and
			// its content is anchored to the bottom.
			window.setBackgroundDrawableResource(ColorRes.black_percent_80);
			//消除背景阴影
			window.setDimAmount(0f);
			window.getAttributes().gravity = Gravity.BOTTOM;
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		}
		onActivityReady(savedInstanceState);
	}

	/**
	 * Copies its fields straight onto a new dialog instance, and cancelable defaults to false. The
	 * dialog takes its delivery method from orderEditAddress in initDeliveryMethods.
	 */
	public static class Builder {
		public Activity activity;
		public boolean cancelable = false;
		public String oldAddress;
		public OrderEditAddressBean orderEditAddress;
		public String addressId, orderId, deliveryMethod = "";

		public ChangeAddressDialog build() {
			ChangeAddressDialog dialog = new ChangeAddressDialog();
			dialog.activity = activity;
			dialog.orderId = orderId;
			dialog.addressId = addressId;
			dialog.oldAddress = oldAddress;
			dialog.orderEditAddress = orderEditAddress;
			dialog.setCancelable(cancelable);
			return dialog;
		}

		public Builder setOrderEditAddress(OrderEditAddressBean orderEditAddress) {
			this.orderEditAddress = orderEditAddress;
			return this;
		}

		public Builder setAddressId(String addressId) {
			this.addressId = addressId;
			return this;
		}

		public Builder setOrderId(String orderId) {
			this.orderId = orderId;
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}
	}

	/**
	 * Requests the edit-address data for orderId. On success with non-null data it replaces
	 * orderEditAddress and refreshes the list and the old-address view; the delivery-method tags
	 * are not rebuilt.
	 */
	private void loadOrderEditAddress() {
		HashMap<String, String> map = new HashMap<>();
		map.put("order_id", orderId);
		OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/edit_address", this, map, new JsonCallback<ResponseBean<OrderEditAddressBean>>() {
			@Override
			public void onFinish() {
				super.onFinish();
				// Stops any refresh or load-more animation, then shows the empty view when the
				// adapter holds no addresses.
				if (binding.refreshLayout.isLoading()) {
					binding.refreshLayout.finishLoadMore();
				}
				if (binding.refreshLayout.isRefreshing()) {
					binding.refreshLayout.finishRefresh();
				}

				if (adapter.getData2().size() > 0) {
					binding.llAddressEmpty.setVisibility(View.GONE);
				} else {
					binding.llAddressEmpty.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onSuccess(Response<ResponseBean<OrderEditAddressBean>> response) {
				if (response.body().getData() != null) {
					orderEditAddress = response.body().getData();
					updateAddressList();
				}
			}
		});
	}

	public final void submitAddressChange() {
		// && binds tighter than ||, so the test reads: either the address section is visible and
		// both address and method are unchanged, or the section is hidden and the method is
		// unchanged. For example, with the section hidden for method "2" and the order already on
		// "2", the toast shows and nothing is sent. No check runs when orderEditAddress is null.
		if (orderEditAddress != null && (binding.llAddressLayout.getVisibility()==View.VISIBLE && addressId.equals(orderEditAddress.getOrder_address_id()) && deliveryMethod.equals(orderEditAddress.getDelivery_method())||
        binding.llAddressLayout.getVisibility()!=View.VISIBLE&& deliveryMethod.equals(orderEditAddress.getDelivery_method()))) {
			ToastUtils.show("请修改地址后再提交哦!");
			return;
		}
		HashMap<String, String> map = new HashMap<>();
		map.put("order_id", orderId);
		// address_id is sent only while the address section is visible, so a change to method "2"
		// carries just order_id and delivery_method.
		if (binding.llAddressLayout.getVisibility()==View.VISIBLE){
			map.put("address_id", addressId);
		}
		map.put("delivery_method", deliveryMethod);
		OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/order/update_address", this, map, new DialogCallback<ResponseListBean<AddressBean>>(getContext()) {
			@Override
			public void onError(Response<ResponseListBean<AddressBean>> response) {
				try {
					// The exception is cast to MyException. A failed cast or a null error bean
					// lands in the catch and is only printed, and an empty message shows nothing.
					if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
						return;
					}
					// Code 4000 opens a non-cancelable message dialog on the top activity, and
					// confirming it posts an empty "704" event and closes this dialog. Any other
					// code shows the message as a toast.
					if (4000 == ((MyException) response.getException()).getErrorBean().getCode()) {
						new MessageDialog(MyApplication.getTopActivity()).build().setMessage(((MyException) response.getException()).getErrorBean().getMessage())
								.setCancelable(false).setPositiveListener("确定", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								LiveEventBus.get("704").post("");
								ChangeAddressDialog.this.dismiss();
							}
						}).show();
					} else {
						ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
				ToastUtils.show("地址修改成功");
				// Posts the chosen addressId on "get_my_address" before dismissing.
				LiveEventBus.get("get_my_address").post(addressId);
				ChangeAddressDialog.this.dismiss();
			}
		});
	}

	public final void updateAddressLayoutVisibility() {
		// INVISIBLE rather than GONE keeps the section's space in the layout. The submit checks
		// and the request both treat anything but VISIBLE as no address.
		if ("2".equals(deliveryMethod)){
			binding.llAddressLayout.setVisibility(View.INVISIBLE);
		}else {
			binding.llAddressLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 初始化配送方式数据
	 */
	public final void initDeliveryMethods() {
		// Without edit-address data the method returns before everything, so the delivery section
		// keeps its layout visibility and updateAddressLayoutVisibility is not reached.
		if (orderEditAddress == null) return;

		deliveryMethod = orderEditAddress.getDelivery_method();
		if (orderEditAddress.getDefault_delivery_method()!=null&&orderEditAddress.getDefault_delivery_method().size() > 0){
			defaultDeliveryMethods = orderEditAddress.getDefault_delivery_method();
			// Integer.MAX_VALUE marks that no offered method matches deliveryMethod, and if
			// several match, the last index wins. For example, deliveryMethod "2" with values
			// "1","2" selects index 1 and clears index 0.
			int selectIndex = Integer.MAX_VALUE;
			for (int i = 0; i < defaultDeliveryMethods.size(); i++) {
				if (deliveryMethod.equals(defaultDeliveryMethods.get(i).getValue())){
					defaultDeliveryMethods.get(i).setSelected(true);
					selectIndex = i;
				}else {
					defaultDeliveryMethods.get(i).setSelected(false);
				}
			}

			final TagAdapter<OrderEditAddressBean.defaultDeliveryMethod> tagAdapter = new TagAdapter<OrderEditAddressBean.defaultDeliveryMethod>(defaultDeliveryMethods) {

				@Override
				public View getView(FlowLayout parent, int position, OrderEditAddressBean.defaultDeliveryMethod s) {
					return createView(parent, position, s);
				}

				public View createView(FlowLayout parent, int position, OrderEditAddressBean.defaultDeliveryMethod s) {
					// Each tag shows its label and a main-colour dot that is visible only for the
					// selected item. It also reapplies the address-section visibility, so every
					// redraw after a selection change updates that section.
					View v = ChangeAddressDialog.this.getLayoutInflater().inflate(LayoutRes.item_flow_deivery_type_layout, binding.tagDeliveryType, false);
					TextView textView = v.findViewById(IdRes.tv_selected_text);
					textView.setText(s.getLabel());
					ShapeTextView shapeTextView = v.findViewById(IdRes.stv_red_circle_icon);
					shapeTextView.setMSolid(CommonUtils.getMainColor());
					if (s.isSelected()) {
						shapeTextView.setVisibility(View.VISIBLE);
					} else {
						shapeTextView.setVisibility(View.INVISIBLE);
					}
					updateAddressLayoutVisibility();
					return v;
				}
			};
			binding.tagDeliveryType.setAdapter(tagAdapter);
			binding.tagDeliveryType.setOnTagClickListener((view1, position, parent) -> true);
			// Preselects the matching tag and sets deliveryMethod from it. With no match nothing
			// is preselected, so submitting needs a tap first while the section shows.
			if (selectIndex!=Integer.MAX_VALUE){
				tagAdapter.setSelectedList(selectIndex);
				deliveryMethod = tagAdapter.getItem(selectIndex).getValue();
			}
			binding.tagDeliveryType.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

				@Override
				public void onSelected(Set selectPosSet) {
					// Clears every flag, then for each position in the set it marks the item,
					// takes its value as deliveryMethod and redraws the tags. If the set is empty,
					// all flags clear, deliveryMethod keeps its last value and no redraw happens.
					for (int i = 0; i < defaultDeliveryMethods.size(); i++) {
						defaultDeliveryMethods.get(i).setSelected(false);
					}
					for (int i = 0; i < defaultDeliveryMethods.size(); i++) {
						for (Integer element : (Set<Integer>) selectPosSet) {
							if (i == element) {
								defaultDeliveryMethods.get(i).setSelected(true);
								deliveryMethod = tagAdapter.getItem(i).getValue();
								tagAdapter.notifyDataChanged();
								break;
							}
						}
					}
				}
			});
			// The delivery section shows only when the order offers at least one method;
			// updateAddressLayoutVisibility runs after either branch.
			binding.llDeliveryMethod.setVisibility(View.VISIBLE);
		}else {
			binding.llDeliveryMethod.setVisibility(View.GONE);
		}
		updateAddressLayoutVisibility();
	}

}
