/*
 * Searches the user's orders by keyword and acts on them. A search panel shows stored history,
 * optional keyword suggestions and a discover grid. performSearch picks the keyword, saves it to
 * history and calls loadOrders, which pages results into orderAdapter and treats a page of fewer
 * than nine as the last. One listener dispatches each order button to payment, cancel, delete,
 * address change, share or receipt requests. Receipt confirmation runs verifyOrderGoods and then
 * an in-page phone verification panel, which reads the order through the shared position and
 * orderId fields, so those must be set first.
 */
package com.evdania.ddshop.view.activity.order;

import app.resources.AnimRes;
import app.resources.ColorRes;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import adapters.DiscoverGridAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.SearchKeyWordAdapter;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.SearchFindBean;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.mine.ShanghaiSendCodeBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.bean.order.OrderEditAddressBean;
import com.evdania.ddshop.databinding.ActivityOrderSearchLayoutBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.dialog.ChangeAddressDialog;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.SmsTimeUtils1;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.evdania.ddshop.view.adapter.OrderRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import history.SearchHistoryStore;

/**
 * 类描述：我的订单 搜索
 */

public class OrderSearchActivity extends BaseBindingActivity implements View.OnClickListener {

	/**
	 * Set from viewBinding at the start of initData; every view access below depends on it.
	 */
	private ActivityOrderSearchLayoutBinding binding;


	/**
	 * Suggestion adapter, created only when the intent asks for showKeywordsList; loadKeywords is
	 * reached only from the watcher added in that same branch.
	 */
	private SearchKeyWordAdapter mAdapter;
	/**
	 * Sent as the keyword parameter by loadOrders; performSearch overwrites it with the trimmed
	 * box text or defaultKeywords.
	 */
	private String keywords;

	private DiscoverGridAdapter discoverAdapter;
	/**
	 * Backing list of discoverAdapter, filled by loadSearchFind.
	 */
	private List<SearchFindBean> findList = new ArrayList<>();
	/**
	 * 1-based page index for loadOrders; reset to 1 before a fresh search and incremented by
	 * load-more.
	 */
	private int page = 1;
	/**
	 * Fallback keyword that performSearch uses when the box is empty; set from the intent
	 * keywords.
	 */
	private String defaultKeywords = "";

	/**
	 * 订单
	 */
	private OrderRvAdapter orderAdapter;
	/**
	 * Backing list of orderAdapter; cleared on page 1 and appended to on later pages.
	 */
	private List<OrderBean.OrderListBean.DataBean> orderList = new ArrayList<>();
	/**
	 * Order targeted by address change and by the receipt flow; the button listener sets it
	 * together with position before those requests.
	 */
	private String orderId;
	/**
	 * Adapter index of that order; the phone verification methods read its payment info through
	 * orderAdapter.getData().get(position).
	 */
	private int position;
	/**
	 * Views handed to mFlowLayout; each history render rebuilds it from scratch.
	 */
	private List<View> valueList = new ArrayList<>();
	/**
	 * Set in showSearchHistory and reused by the collapse and expand methods, so showSearchHistory
	 * must run before them.
	 */
	private LayoutInflater inflater;
	/**
	 * Token returned by a shanghai code send; sent back as cache_key on the next send and as token
	 * by submitReceiptVerify.
	 */
	private String cacheKey = "";

	/**
	 * Created once in shareOrder and reused for later shares.
	 */
	private IUiListener qqShareListener9;
	private ChangeAddressDialog addressDialog;


	/**
	 * Renders every history entry as a tag, then waits for layout to learn how many lines they
	 * take. Above three lines it switches to the collapsed view, using the count of tags that fits
	 * in two lines.
	 */
	private void showSearchHistory(List<String> listString) {

		inflater = LayoutInflater.from(OrderSearchActivity.this);
		valueList.clear();
		for (int a = 0; a < listString.size(); a++) {
			TextView flowlayout = (TextView) inflater.inflate(LayoutRes.item_search_history, binding.mFlowLayout, false);
			flowlayout.setText(listString.get(a));
			valueList.add(flowlayout);
		}
		binding.mFlowLayout.setChildren(valueList);
		ViewTreeObserver vto = binding.mFlowLayout.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
                int lineCount = binding.mFlowLayout.getLineCount();
                // Layout can report zero lines before the children are measured; returning keeps
                // the listener for the next pass. With an empty list, zero is final and the check
                // proceeds.
                if (listString.size() > 0 && lineCount == 0) {
                    return;
                }

                // Removed once a real line count is known, so later layouts do not re-run the
                // check.
                binding.mFlowLayout.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);
                int count = binding.mFlowLayout.getTwoLineViewCount();
                if (lineCount > 3) {
                    showCollapsedHistory(listString, count);
                }
			}
		});

		// Tapping a tag copies it into the box and runs a fresh page-1 search through the search
		// button's click path.
		binding.mFlowLayout.setOnTagClickListener((view1, position) -> {
			binding.searchEt.setText(listString.get(position));
			page = 1;
			binding.searchTv.performClick();
		});
	}

	/**
	 * Shows the first count entries plus a toggle icon that expands to the full list, then
	 * measures again.
	 */
	private void showCollapsedHistory(List<String> listString, int count) {

		valueList.clear();
		for (int a = 0; a < count; a++) {
			TextView flowlayout = (TextView) inflater.inflate(LayoutRes.item_search_history, binding.mFlowLayout, false);
			flowlayout.setText(listString.get(a));
			valueList.add(flowlayout);
		}

		ImageView imageView = (ImageView) inflater.inflate(LayoutRes.item_search_history_img, binding.mFlowLayout, false);
		imageView.setImageResource(DrawableRes2.search_close);
		imageView.setOnClickListener(v -> {
			showExpandedHistory(listString, count);
		});
		valueList.add(imageView);
		binding.mFlowLayout.setChildren(valueList);
		ViewTreeObserver vto = binding.mFlowLayout.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {

				int lineCount = binding.mFlowLayout.getLineCount();
				if (listString.size() > 0 && lineCount == 0) {
					return;
				}
				binding.mFlowLayout.getViewTreeObserver()
						.removeOnGlobalLayoutListener(this);
				// This local count shadows the parameter and holds the fresh two-line count. If
				// the tags plus the icon still exceed three lines, the method renders again with
				// one fewer: a count of 8 gives 7 tags plus the icon. This repeats until the
				// result fits.
				int count = binding.mFlowLayout.getTwoLineViewCount();
				if (lineCount > 3) {
					showCollapsedHistory(listString, count - 1);
				}
			}
		});
	}

	/**
	 * Shows all entries plus a toggle icon that returns to the collapsed view with the same count;
	 * no measuring is done here.
	 */
	private void showExpandedHistory(List<String> listString, int count) {
		valueList.clear();
		for (int a = 0; a < listString.size(); a++) {
			TextView flowlayout = (TextView) inflater.inflate(LayoutRes.item_search_history, binding.mFlowLayout, false);
			flowlayout.setText(listString.get(a));
			valueList.add(flowlayout);
		}
		ImageView imageView = (ImageView) inflater.inflate(LayoutRes.item_search_history_img, binding.mFlowLayout, false);
		imageView.setImageResource(DrawableRes2.search_open);
		imageView.setOnClickListener(v -> {
			showCollapsedHistory(listString, count);
		});
		valueList.add(imageView);
		binding.mFlowLayout.setChildren(valueList);
	}

	@Override
	public int getLayoutId() {
		return LayoutRes.activity_order_search_layout;
	}

	/**
	 * Hides the soft keyboard only when a focused view with a window token exists, because
	 * hideSoftInputFromWindow needs that token.
	 */
	@Override
	public void hideKeyboard() {
		if (OrderSearchActivity.this.getCurrentFocus() != null) {
			if (OrderSearchActivity.this.getCurrentFocus().getWindowToken() != null) {
				InputMethodManager manager = (InputMethodManager) OrderSearchActivity.this
						.getSystemService(INPUT_METHOD_SERVICE);
				Objects.requireNonNull(manager).hideSoftInputFromWindow(
						OrderSearchActivity.this.getCurrentFocus()
								.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * Registers bus observers bound to the activity's lifecycle, so they stop delivering once it
	 * is destroyed.
	 */
	@Override
	public void initView() {
		super.initView();

		// On "710" it first posts "704" to reload the list. It then opens the success screen only
		// if a deposit payment has set payOrderId.
		LiveEventBus.get("710", String.class).observe(OrderSearchActivity.this, event -> {
			LiveEventBus.get("704").post("");
			if (!TextUtils.isEmpty(payOrderId)) {
				Intent intent = new Intent(OrderSearchActivity.this, CashierPaySuccessActivity.class)
						.putExtra("mType", "dealerOrder")
						.putExtra("order_id", payOrderId);
				startActivity(intent);
			}
		});

		// Every "704" post, including those this class sends after receipt, address or payment
		// events, restarts the search from page 1.
		LiveEventBus.get("704", String.class).observe(OrderSearchActivity.this, event -> {
			// 重置默认参数
			page = 1;
			performSearch();
		});

		LiveEventBus.get("get_my_address", String.class).observe(OrderSearchActivity.this, event -> {
			page = 1;
			performSearch();
		});
	}


	/**
	 * Starts on the history panel with results hidden, wires the search, back, history, discover
	 * and order list controls, and installs the order button dispatcher.
	 */
	private void initSearchViews() {
		binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
		binding.searchResultParentLl.setVisibility(View.GONE);
		binding.tvTipHint.setVisibility(View.GONE);
		binding.tvTipHint.setOnClickListener(this::onClick);
		binding.searchTv1.setOnClickListener(this);
		if (!TextUtils.isEmpty(keywords)) {
			binding.searchEt.setText(keywords);
		}
		binding.backIv.setOnClickListener(this);
		binding.backIv1.setOnClickListener(this);
		binding.deleteHistory.setOnClickListener(this);
		binding.searchTv.setOnClickListener(this);

		loadSearchHistory();

		// Grid taps navigate to the entry's app path; isClickEnable throttles repeated taps.
		discoverAdapter = new DiscoverGridAdapter(this, findList, position -> {
			if (!CommonUtils.isClickEnable()) {
				return;
			}
			NavigateUtils.navigate(this, findList.get(position).getApp_path());
		});
		binding.searchDiscoverGv.setAdapter(discoverAdapter);

		// 探索
		binding.eyeCloseIv.setOnClickListener(this);
		binding.eyeOpenIv.setOnClickListener(this);
		updateEyeIcons();

		// The keyboard's search key acts like the search button with the page reset to 1. Other
		// actions return false and get the default handling.
		binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
			// The keyboard's search key.
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				//搜索功能
				page = 1;
				binding.searchTv.performClick();
				return true;
			}
			return false;
		});

		// Tapping the keyword chip clears the box and reuses the search bar's click to return to
		// the history panel.
		binding.textKeywords.setOnClickListener(view -> {
			binding.searchEt.setText("");
			binding.searchLl.performClick();
		});

		binding.searchLl.setOnClickListener(this);

		binding.tipTv.setVisibility(View.GONE);
		// Pull-to-refresh is off and only load-more is used. Load-more advances page and re-runs
		// performSearch, which reads the keyword again from the box or from defaultKeywords.
		binding.refreshLayout.setEnableRefresh(false);
		binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
			page++;
			binding.searchTv.performClick();
		});
		orderAdapter = new OrderRvAdapter(orderList);
		binding.recyclerview.setAdapter(orderAdapter);
		binding.recyclerview.setLayoutManager(new LinearLayoutManager(OrderSearchActivity.this));
		// Central dispatcher for per-order buttons, keyed by the button type string that the
		// adapter reports.
		orderAdapter.setButtonClickListener(new OrderRvAdapter.OnOrderButtonClickListener() {
			@Override
			public void onButtonClick(String buttonType, String orderId, int position) {
				// Cleared on every button press so a later "710" event cannot open the success
				// screen for an earlier deposit order; only a successful deposit payment sets it
				// again.
				payOrderId = "";
				OrderBean.OrderListBean.DataBean dataBean = orderAdapter.getData().get(position);
				switch (buttonType) {
					case "deposit_can_pay":
						requestDepositPay(orderId);
						break;
					case "can_pay":
						startActivity(new Intent(OrderSearchActivity.this, CashierDeskActivity.class)
								.putExtra("orderId", orderId));
						break;
					case "show_again":
						// Buy-again opens the first goods item's details; an order without goods
						// does nothing.
						if (dataBean.getGoods() != null && dataBean.getGoods().size() > 0) {
							startActivity(new Intent(OrderSearchActivity.this, GoodDetailsActivity.class)
									.putExtra("goods_id", dataBean.getGoods().get(0).getGoods_id()));
						}
						break;
					case "can_cancel":
						showConfirmDialog("确定要取消订单吗?", "", "确认", "取消", true, orderId, false);
						break;
					case "small_order_can_cancel":
						showConfirmDialog("确定要取消订单吗?", "", "确认", "取消", true, orderId, true);
						break;
					case "can_ship":
						// Delivery is applied for natively unless the order flags
						// use_h5_apply_ship, in which case its delivery_apply path is navigated
						// to.
						if (!dataBean.getOrder_info().isUse_h5_apply_ship()) {
							startActivity(new Intent(OrderSearchActivity.this, OrderApplyDeliveryActivity.class)
									.putExtra("order_id", orderId)
									.putExtra("address_id", dataBean.getOrder_info().getAddress_id()));
						} else {
							NavigateUtils.navigate(OrderSearchActivity.this, dataBean.getOrder_info().getDelivery_apply());
						}
						break;
					case "show_ship":
						GlobalRequest.checkOrderLogistics(OrderSearchActivity.this, orderId);
						break;
					case "can_dealer_receipt":
					case "is_show_receipt":
						// Both receipt buttons store the order in position and orderId first,
						// because verifyOrderGoods and the phone panel read it from those fields.
						OrderSearchActivity.this.position = position;
						OrderSearchActivity.this.orderId = orderId;
						verifyOrderGoods();
						break;
					case "can_evaluate":
						startActivity(new Intent(OrderSearchActivity.this, OrderCommentBillActivity.class)
								.putExtra("order_id", orderId));
						break;
					case "can_delete":
						new MessageDialog(OrderSearchActivity.this).build().setCancelable(false)
								.setTitle("确定删除订单？")
								.setPositiveListener("确定", view -> deleteOrder(orderId))
								.setNegativeListener("取消", view -> {
								}).show();
						break;
					case "is_show_change_address_new":

						// The fields are set before editOrderAddress runs, because it sends
						// orderId from the field and not from its argument.
						OrderSearchActivity.this.position = position;
						OrderSearchActivity.this.orderId = orderId;
						editOrderAddress(dataBean.getOrder_info().getAddress_id());
						break;
					case "canShareGroup":
						// Only the login result callback acts here. When logged in, the order is
						// looked up by id in the adapter data and its group share data is shared;
						// otherwise "outLogin" is posted.
						GlobalRequest.checkLogin(OrderSearchActivity.this, new CallbackUtils.NormalCallback() {
							@Override
							public void onSuccess(int code, String message) {

							}

							@Override
							public void onFailed(int code, String message) {

							}
						}, result -> {
							if (result) {
								for (OrderBean.OrderListBean.DataBean data : orderAdapter.getData()) {
									if (orderId.equals(data.getOrder_info().getOrder_id())) {
										shareOrder(data.getGroup().getShare_data());
										break;
									}
								}
							} else {
								LiveEventBus.get("outLogin").post("");
							}
						});


						break;
					default:
						break;
				}

			}
		});

		binding.recyclerview.setAdapter(orderAdapter);
	}


	/**
	 * Runs setup in this order: the binding, the intent keywords, the phone panel wiring, the
	 * search views, an optional initial search, the discover and suggestion lists, and finally
	 * focus on the box.
	 */
	@Override
	public void initData() {
		binding = (ActivityOrderSearchLayoutBinding) viewBinding;
		setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
		overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
		keywords = getIntent().getStringExtra("keywords");
		// The two hint texts count as no keyword, so initSearchViews does not prefill the box with
		// them.
		if (!TextUtils.isEmpty(keywords)) {
			if (keywords.equals("搜索关键词") || keywords.equals("搜索")) {
				keywords = "";
			}
		}
		/**
		 * 手机号验证有关
		 */
		binding.rlPhoneVerify.setVisibility(View.GONE);
		// Tapping the phone panel's background closes it through resetPhoneVerify.
		binding.rlPhoneVerify.setOnClickListener(view -> resetPhoneVerify());//重置手机验证逻辑
		binding.btnPayPhone.setOnClickListener(v -> {
			//点击确认支付按钮
			if (!CommonUtils.isClickEnable()) {
				return;
			}
			submitReceiptVerify();
		});
		binding.phoneGetCode.setOnClickListener(view -> sendVerifyCode());

		initSearchViews();

		// With a non-empty keywords extra, the raw extra is read again and becomes
		// defaultKeywords, and a page-1 search runs at once. The box is left empty, so
		// performSearch falls back to defaultKeywords.
		if (getIntent() != null && getIntent().hasExtra("keywords") && !TextUtils.isEmpty(getIntent().getStringExtra("keywords"))) {
			keywords = getIntent().getStringExtra("keywords");
			defaultKeywords = keywords;
			binding.searchEt.setText("");
			binding.searchEt.setSelection(binding.searchEt.getText().length());
			page = 1;
			binding.searchTv.performClick();
		}

		// The keyword becomes the box hint, so an empty box visibly stands for it.
		if (!TextUtils.isEmpty(keywords)) {
			defaultKeywords = keywords;
			binding.searchEt.setHint(keywords);
		}

		if (getIntent() != null && getIntent().getBooleanExtra("showFind", false)) {
			loadSearchFind();
		}

		// Suggestions are set up only on request. A picked suggestion is searched from page 1 and
		// the list is hidden.
		if (getIntent() != null && getIntent().getBooleanExtra("showKeywordsList", false)) {
			mAdapter = new SearchKeyWordAdapter(new ArrayList<>());
			mAdapter.setOnItemClickListener((adapter, view, position) -> {
				binding.searchEt.setText(mAdapter.getItem(position));
				page = 1;
				binding.searchTv.performClick();
				binding.keywordlist.setVisibility(View.GONE);
			});
			binding.keywordlist.setLayoutManager(new LinearLayoutManager(this));
			binding.keywordlist.setAdapter(mAdapter);
			binding.searchEt.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					// 编辑框中字符串改变之前,添加或删除字符都会执行此方法
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// 编辑框中数据改变之后,添加或删除字符都会执行此方法
				}

				// Empty text hides the suggestion list; otherwise loadKeywords fetches suggestions
				// for the current text.
				@Override
				public void afterTextChanged(Editable s) {
					// 编辑框中数据改变之后,添加或删除字符都会执行此方法
					if (TextUtils.isEmpty(s.toString())) {
						binding.keywordlist.setVisibility(View.GONE);
					} else {
						if (TextUtils.isEmpty(binding.searchEt.getText().toString())) {
							binding.keywordlist.setVisibility(View.GONE);
						} else {
							loadKeywords();//获取关键字
						}
					}
				}
			});
		}
		// The keyboard is shown 300 ms later through a Handler post, after this setup has
		// returned.
		binding.searchEt.requestFocus();
		new Handler().postDelayed(this::showKeyboard, 300);
	}

	/**
	 * Requests one page of orders for keywords. On success the list is replaced on page 1 or
	 * appended to on later pages, and onFinish then sets the background and the empty state from
	 * the result.
	 */
	private void loadOrders() {
		Map<String, String> params = new HashMap<>();
		params.put("page", page + "");
		params.put("type", "");
		params.put("keyword", keywords);
		OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order", this, params, new JsonCallback<ResponseBean<OrderBean>>() {
			@Override
			public void onError(Response<ResponseBean<OrderBean>> response) {
				// A failed request leaves the adapter data empty, so onFinish shows the empty
				// state.
				super.onError(response);
				orderAdapter.getData().clear();
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// onFinish runs after both success and error, so closing the footer and choosing
				// the empty state are done once here.
				binding.refreshLayout.closeHeaderOrFooter();
				// Grey background behind a non-empty list, white when there are no orders.
				if (orderList.size() > 0) {
					binding.refreshLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
				} else {
					binding.refreshLayout.setBackgroundColor(Color.parseColor("#ffffff"));
				}
				if (orderAdapter.getData().size() == 0) {
					binding.multipleStatusView.showEmpty("没有搜索到符合条件的订单");
				} else {
					binding.multipleStatusView.showContent();
				}
			}

			@Override
			public void onSuccess(Response<ResponseBean<OrderBean>> response) {
				// The empty view with the no-match text is installed again on each success.
				View inflate = LayoutInflater.from(OrderSearchActivity.this).inflate(LayoutRes.empty_data_layout, null);
				((TextView) inflate.findViewById(IdRes.tv_desc)).setText("没有搜索到符合条件的订单!");
				orderAdapter.setEmptyView(inflate);
				List<OrderBean.OrderListBean.DataBean> data = response.body().getData().getOrder_list().getData();

				// For example, page 1 clears the list before adding, while page 3 appends to the
				// rows of pages 1 and 2.
				if (page == 1) {
					orderList.clear();
				}
				orderList.addAll(data);
				// Restarts the adapter's countdown with this activity; onDestroy stops it.
				orderAdapter.startCountdown(0, OrderSearchActivity.this);
				orderAdapter.notifyDataSetChanged();
				binding.refreshLayout.finishRefresh();
				binding.refreshLayout.finishLoadMore();
				// The no-more state is reset first, so a query that had reached its end can load
				// more again.
				binding.refreshLayout.setNoMoreData(false);
				// A page of fewer than 9 orders calls refreshLayout.finishLoadMoreWithNoMoreData(). A full page of 9 does
				// not, so the next load-more request is still made and may return fewer or none.
				if (data.size() < 9) {
					binding.refreshLayout.finishLoadMoreWithNoMoreData();
				}
			}
		});
	}

	/**
	 * 读取搜索历史
	 */
	private void loadSearchHistory() {
		// History is stored under the order-search key; the history block is hidden when nothing
		// is stored.
		List<String> list = SearchHistoryStore.getHistory(this, "search_history_my_order");
		if (list.size() > 0) {
			showSearchHistory(list);
			binding.searchHistoryLayout.setVisibility(View.VISIBLE);
		} else {
			binding.searchHistoryLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 获取搜索关键字
	 */
	private void loadKeywords() {
		// Fetches suggestions for the current box text. Old items are cleared before the request,
		// so a failed or empty reply leaves the list empty and hidden.
		Map<String, String> params = new HashMap<>();
		params.put("keywords", binding.searchEt.getText().toString());
		mAdapter.getData().clear();
		OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integration/getKeywords", this, params, new JsonCallback<ResponseBean<List<String>>>() {
			@Override
			public void onError(Response<ResponseBean<List<String>>> response) {

			}

			@Override
			public void onFinish() {
				super.onFinish();
				// The text may have been cleared while the request ran; the items are dropped in
				// that case so no stale suggestions appear.
				if (TextUtils.isEmpty(binding.searchEt.getText().toString())) {
					mAdapter.getData().clear();
				}
				if (mAdapter.getData().size() > 0) {
					binding.keywordlist.setVisibility(View.VISIBLE);
				} else {
					binding.keywordlist.setVisibility(View.GONE);
				}
			}

			@Override
			public void onSuccess(Response<ResponseBean<List<String>>> response) {
				// Only a non-empty list replaces the items; otherwise they stay cleared.
				if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
					mAdapter.setList(response.body().getData());
				}
			}
		});
	}

	/**
	 * 获取搜索发现
	 */

	private void loadSearchFind() {
		// Appends the discover entries to findList and refreshes the grid without clearing first;
		// it is called only once, from initData.
		OkUtil.getRequest(Urls.SEARCH_FIND, this, new DialogCallback<ResponseBean<List<SearchFindBean>>>(this) {
			@Override
			@SuppressLint("SetTextI18n")
			public void onSuccess(Response<ResponseBean<List<SearchFindBean>>> response) {
				findList.addAll(response.body().getData());
				discoverAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Negative action of the clear-history dialog; it does nothing, so history stays.
	 */
	private static void onCancelDeleteHistory(View v) {

	}
    /**
     * Chooses the trimmed box text or, when that is empty, defaultKeywords. A non-empty keyword is
     * shown as a chip and saved to history; an empty one shows the tip hint instead. In both cases
     * the result panel is shown and loadOrders runs with the current page, which callers set
     * beforehand.
     */
    private void performSearch() {
        String keywordInput = binding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(keywordInput) && !TextUtils.isEmpty(defaultKeywords)) {
            keywordInput = defaultKeywords;
        }

        if (TextUtils.isEmpty(keywordInput)) {
            binding.textKeywords.setVisibility(View.GONE);
            binding.tvTipHint.setVisibility(View.VISIBLE);
        } else {
            binding.tvTipHint.setVisibility(View.GONE);
            binding.textKeywords.setVisibility(View.VISIBLE);
            binding.textKeywords.setText(keywordInput);
            SearchHistoryStore.saveHistory("search_history_my_order", keywordInput, this);
            loadSearchHistory();
        }

        binding.searchHistoryParentLl.setVisibility(View.GONE);
        binding.searchResultParentLl.setVisibility(View.VISIBLE);
        // Cleared so load-more works again for this query until loadOrders sees a short page.
        binding.refreshLayout.setNoMoreData(false);

        keywords = keywordInput;

        loadOrders();
    }

    /**
     * Shows the open-eye icon while the discover grid is visible and the closed-eye icon
     * otherwise.
     */
    private void updateEyeIcons() {
        if (binding.searchDiscoverGv.getVisibility() == View.VISIBLE) {
            binding.eyeCloseIv.setVisibility(View.GONE);
            binding.eyeOpenIv.setVisibility(View.VISIBLE);
        } else {
            binding.eyeCloseIv.setVisibility(View.VISIBLE);
            binding.eyeOpenIv.setVisibility(View.GONE);
        }
    }

	/**
	 * 取消订单
	 */
	private void showConfirmDialog(String title, String messsge, String titleLeft, String titleRight, boolean show, String order_id, boolean is_small_order) {
		// The confirming button cancels through the small-order endpoint, or through the normal
		// one without deposit deduction. The show flag decides whether the dialog can be
		// cancelled.
		new MessageDialog(this).build().setNegativeText(titleRight).setPositiveListener(titleLeft, view -> {
			if (is_small_order) {
				cancelSmallOrder(order_id);
			} else {
				cancelOrder(order_id, false);
			}
		}).setTitle(title).setCancelable(show).show();
	}
	/**
	 * Order id of the pending deposit payment; set by DepositPayCallback on success and read by
	 * the "710" observer.
	 */
	String payOrderId;
	private void requestDepositPay(String payOrderId) {
		Map<String, String> params = new HashMap<>(2);
		params.put("order_id", payOrderId);
		params.put("pay_code", "wechat");
		// pay_code is fixed to wechat; DepositPayCallback parses the reply and starts the WeChat
		// payment.
		OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/depositPay", this, params, new DepositPayCallback(this,this,payOrderId));
	}

	public void launchWechatPay(WxPayParamsBean.DataBean.PaymentBean payment) {
		// A payment whose appid differs from the registered app id is dropped without any message.
		if (!"YOUR_WECHAT_APP_ID".equals(payment.getAppid())) {
			return;
		}
		IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
		msgApi.registerApp("YOUR_WECHAT_APP_ID");
		// Without WeChat installed, the user is told and no request is sent.
		boolean wxInstalled = msgApi.isWXAppInstalled();
		if (!wxInstalled) {
			ToastUtils.show("您没有安装微信");
			return;
		}
		// Request fields are copied unchanged from the server's payment parameters, because the
		// sign covers them.
		PayReq req = new PayReq();
		req.appId = payment.getAppid();
		req.partnerId = payment.getPartnerid();
		req.prepayId = payment.getPrepayid();
		req.nonceStr = payment.getNoncestr();
		req.timeStamp = payment.getTimestamp();
		req.packageValue = payment.getPackageX();
		req.sign = payment.getSign();
		req.extData = "app data";
		msgApi.sendReq(req);
	}


	/**
	 * On success shows the server message and reloads from page 1.
	 */
	private void deleteOrder(String order_id) {
		HashMap<String, String> params = new HashMap<>();
		params.put("order_id", order_id);
		OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/order/deleted", this, params, new DialogCallback<BaseMessageBean>(this) {
			@Override
			public void onSuccess(Response<BaseMessageBean> response) {
				ToastUtils.show(response.body().getMessage());
				page = 1;
				loadOrders();
			}
		});
	}

	private void editOrderAddress(String addressId) {
		HashMap<String, String> params = new HashMap<>();
		// Uses the orderId field set by the button handler; addressId only passes through to the
		// dialog.
		params.put("order_id", orderId);
		OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/edit_address", this, params, new DialogCallback<ResponseBean<OrderEditAddressBean>>(this) {
			@Override
			public void onError(Response<ResponseBean<OrderEditAddressBean>> response) {
				// The first block only checks that the error is a MyException with an error bean.
				// If that check throws, the error is logged and nothing is shown.
				try {
					MyException exception = (MyException) response.getException();
					int code = exception.getErrorBean().getCode();

				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				MyException exception = (MyException) response.getException();
				int code = exception.getErrorBean().getCode();
				String msg = exception.getErrorBean().getMessage();
				// 403 gets the base callback's handling. 4000 shows the message with an OK button
				// that posts "704" to reload. Other codes show a toast.
				if (403 == code) {
					super.onError(response);
				} else if (4000 == code) {
					new MessageDialog(OrderSearchActivity.this).build()
							.setPositiveListener("确定",view -> {
                                LiveEventBus.get("704").post("");
                            }).setMessage(msg).setCancelable(false).show();
				} else {
					ToastUtils.show(msg);
				}

			}

			@Override
			public void onSuccess(Response<ResponseBean<OrderEditAddressBean>> response) {
				showAddressDialog(orderId, addressId, response.body().getData());
			}
		});
	}

	/**
	 * A new dialog is built on each call with the order, its current address id and the editable
	 * data.
	 */
	private void showAddressDialog(String id, String addressId, OrderEditAddressBean data) {
		orderId = id;
		addressDialog = null;
		addressDialog = new ChangeAddressDialog.Builder()
				.setCancelable(true)
				.setOrderId(id)
				.setOrderEditAddress(data)
				.setAddressId(addressId).build();
		addressDialog.showDialog(getSupportFragmentManager());
	}

	private void cancelOrder(String order_id, boolean isSureDeduct) {
		HashMap<String, String> params = new HashMap<>();
		params.put("order_id", order_id);
		// The boolean is sent as the text true or false.
		params.put("sure_deduct_deposit", isSureDeduct + "");
		OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/cancel", this, params, new DialogCallback<BaseMessageBean>(this) {
			@Override
			public void onError(Response<BaseMessageBean> response) {
				try {
					MyException exception = (MyException) response.getException();
					int code = exception.getErrorBean().getCode();
					String msg = exception.getErrorBean().getMessage();
					// Code 1003 asks for confirmation with the server message as the title, and
					// confirming repeats the cancel with sure_deduct_deposit true. Other codes,
					// and errors that are not a MyException, fall back to the base handling.
					if (code == 1003) {
						new MessageDialog(OrderSearchActivity.this).build().setCancelable(false).setTitle(msg)
								.setPositiveListener("确定", view -> cancelOrder(order_id, true))
								.setNegativeListener("取消", view -> {
								}).show();
                    } else {
						super.onError(response);
					}
				} catch (Exception e) {
					super.onError(response);
				}
			}

			@Override
			public void onSuccess(Response<BaseMessageBean> response) {
				// After a cancel the list reloads from page 1.
				ToastUtils.show("取消订单成功");
				page = 1;
				loadOrders();
			}
		});
	}

	private void cancelSmallOrder(String order_id) {
		HashMap<String, String> params = new HashMap<>();
		params.put("order_id", order_id);
		OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/small_order/cancel", this, params, new DialogCallback<BaseMessageBean>(this) {
			@Override
			public void onError(Response<BaseMessageBean> response) {
				try {
					MyException exception = (MyException) response.getException();
					int code = exception.getErrorBean().getCode();
					String msg = exception.getErrorBean().getMessage();
					// Code 4000 shows the server message, and its OK button reloads page 1; other
					// codes get the base handling.
					if (code == 4000) {
						new MessageDialog(OrderSearchActivity.this).build()
								.setCancelable(false)
								.setMessage(msg)
								.setPositiveListener("确定",new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										page = 1;
										loadOrders();
									}
								}).show();
					} else {
						super.onError(response);
					}
				} catch (Exception e) {
					super.onError(response);
				}
			}

			@Override
			public void onSuccess(Response<BaseMessageBean> response) {
				ToastUtils.show("取消订单成功");
				page = 1;
				loadOrders();
			}
		});
	}

	/**
	 * Dispatches by view id for the controls registered with this listener.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == IdRes.back_iv) {
			hideKeyboard();
			finish();
		} else if (v.getId() == IdRes.back_iv1) {
			hideKeyboard();
			finish();
		} else if (v.getId() == IdRes.delete_history) {
			// History is cleared only after confirmation, and the history block is then hidden.
			new MessageDialog(this).build().setCancelable(false).setTitle("您确定要清空历史记录吗？")
					.setPositiveListener("确定",view -> {
                        SearchHistoryStore.clearHistory(this, "search_history_my_order");
                        binding.searchHistoryLayout.setVisibility(View.GONE);
                    })
					.setNegativeListener("取消",view -> onCancelDeleteHistory(view)).show();
		} else if (v.getId() == IdRes.search_tv_1 || v.getId() == IdRes.search_tv) {
			// Both search buttons run performSearch with the page their caller has already set,
			// then hide the keyboard.
			performSearch();
			CommonUtils.hideSoftInput(this, v);
		} else if (v.getId() == IdRes.eye_close_iv) {
			// The eye toggles swap the discover grid with textGoneContent and then bring the icons
			// in line.
			binding.textGoneContent.setVisibility(View.GONE);
			binding.searchDiscoverGv.setVisibility(View.VISIBLE);
			updateEyeIcons();
		} else if (v.getId() == IdRes.eye_open_iv) {
			binding.textGoneContent.setVisibility(View.VISIBLE);
			binding.searchDiscoverGv.setVisibility(View.GONE);
			updateEyeIcons();
		} else if (v.getId() == IdRes.tv_tip_hint || v.getId() == IdRes.search_ll) {
			// The tip hint and the search bar return to the history panel and refocus the box with
			// the cursor at its end. They also show the keyboard 300 ms later and refresh the
			// history.
			binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
			binding.searchResultParentLl.setVisibility(View.GONE);
			binding.searchEt.requestFocus();
			new Handler().postDelayed(this::showKeyboard, 300);
			binding.searchEt.setSelection(binding.searchEt.getText().length());
			loadSearchHistory();

		}
	}

	/**
	 * Shows the keyboard for the search box; it is called with a delay after focus has been
	 * requested.
	 */
	private void showKeyboard() {
		InputMethodManager inputManager = (InputMethodManager) binding.searchEt.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(binding.searchEt, 0);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
		// Stops the countdown that loadOrders starts on the adapter.
		if (orderAdapter != null) {
			orderAdapter.stopCountdown();
		}
	}

	/**
	 * Null share data yields an empty CommonShareData. Otherwise title, description and url fall
	 * back to empty text, and the logo is set empty.
	 */
	private void shareOrder(OrderBean.OrderListBean.DataBean.GroupBean.ShareDataBean data) {
		CommonShareData commonShareData = new CommonShareData();
		if (data != null) {
			commonShareData.setShare_title(TextUtils.isEmpty(data.getShare_title()) ? "" : data.getShare_title());
			commonShareData.setShare_desc(TextUtils.isEmpty(data.getShare_desc()) ? "" : data.getShare_desc());
			commonShareData.setShare_url(TextUtils.isEmpty(data.getShare_url()) ? "" : data.getShare_url());
			commonShareData.setLogo("");
		}
		// The QQ share listener is created on first use and reused afterwards; its callbacks do
		// nothing.
		if (qqShareListener9 == null) {
			qqShareListener9 = new IUiListener() {
				@Override
				public void onComplete(Object o) {

				}

				@Override
				public void onError(UiError uiError) {

				}

				@Override
				public void onCancel() {

				}

				@Override
				public void onWarning(int i) {

				}
			};
		}
		ShareCommonDialog.newInstance(commonShareData, qqShareListener9).showDialog(getSupportFragmentManager());
	}

	/**
	 * 订单验证接口
	 */
	private void verifyOrderGoods() {
		// Checks the orderId order on the server before receipt. On success it asks for
		// confirmation and then opens the phone panel.
		HashMap<String, String> params = new HashMap<>();
		params.put("order_id", orderId);
		OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/verify_order_goods", OrderSearchActivity.this, params, new DialogCallback<BaseMessageBean>(OrderSearchActivity.this) {
			@Override
			public void onError(Response<BaseMessageBean> response) {
				try {
					MyException exception = (MyException) response.getException();
					int code = exception.getErrorBean().getCode();
					String message = exception.getErrorBean().getMessage();
					// 403 gets the base handling. 404 shows the server message in the same
					// confirmation dialog, so the user can still go on to the phone panel. Other
					// codes only show the message.
					if (403 == code) {
						super.onError(response);
					} else if (404 == code) {
						new MessageDialog(OrderSearchActivity.this).build().setCancelable(false)
								.setTitle("确认收货").setMessage(message)
								.setNegativeListener("取消", view -> {
								})
								.setPositiveListener("确认收货", view -> {
									//弹出手机验证布局
									showPhoneVerify();
								}).show();
					} else {
						new MessageDialog(OrderSearchActivity.this).build()
								.setPositiveText("确定")
								.setMessage(message).setCancelable(false).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
					super.onError(response);
				}
			}

			@Override
			public void onSuccess(Response<BaseMessageBean> response) {

				new MessageDialog(OrderSearchActivity.this).build().setCancelable(false)
						.setTitle("确认收货").setMessage("确认收到货了吗？")
						.setNegativeListener("取消", view -> {
						})
						.setPositiveListener("确认收货", view -> {
							//弹出手机验证布局
							showPhoneVerify();
						}).show();
			}
		});
	}

	/**
	 * 弹出手机验证布局
	 */
	private void showPhoneVerify() {
		// Each call adds another watcher to the code field; each watcher enables the confirm
		// button only while a code is entered.
		binding.phoneCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				updatePayButton(!TextUtils.isEmpty(s.toString()));
			}
		});

		// 清空手机和验证码
		binding.phonePhone.setText("");
		// If the code field held text, clearing it after the watcher is attached disables the
		// confirm button.
		binding.phoneCode.setText("");

		// The click listener is bound again because resetPhoneVerify removes it.
		binding.btnPayPhone.setOnClickListener(v -> {
			//点击确认支付按钮
			if (!CommonUtils.isClickEnable()) {
				return;
			}
			submitReceiptVerify();
		});

		// 弹出布局
		binding.rlPhoneVerify.setVisibility(View.VISIBLE);

		// Without a stored payment phone, the number field is editable. The notice is hidden for
		// shanghai; for other pay codes it says this number will become the payment phone.
		if (TextUtils.isEmpty(orderAdapter.getData().get(position).getPayment_info().getMobile_phone())) {
			binding.phonePhone.setEnabled(true);
			binding.stlPhoneNumber.setSolid(Color.parseColor("#ffffff"));
			if (!TextUtils.isEmpty(orderAdapter.getData().get(position).getPayment_info().getPay_code())
					&& ("shanghai".equals(orderAdapter.getData().get(position).getPayment_info().getPay_code()))) {
				binding.llPhoneVerifyMsg.setVisibility(View.GONE);
			} else {
				binding.llPhoneVerifyMsg.setVisibility(View.VISIBLE);
				binding.tvPhoneVeriftMsg.setText("*您未设置支付手机，支付验证通过后，此手机号将作为您在商城的支付手机使用");
			}
		} else {
			// With a stored phone, the field is locked and shows that phone as its hint. The
			// notice explains where the number came from for shanghai, ping_an and other pay
			// codes.
			binding.phonePhone.setEnabled(false);
			binding.phonePhone.setHint(orderAdapter.getData().get(position).getPayment_info().getMobile_phone());
			binding.llPhoneVerifyMsg.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(orderAdapter.getData().get(position).getPayment_info().getPay_code())
					&& ("shanghai".equals(orderAdapter.getData().get(position).getPayment_info().getPay_code()))) {
				binding.tvPhoneVeriftMsg.setText("*此手机为您在上海银行开户时填写的经办人手机号");
			} else if (!TextUtils.isEmpty(orderAdapter.getData().get(position).getPayment_info().getPay_code())
					&& ("ping_an".equals(orderAdapter.getData().get(position).getPayment_info().getPay_code()))) {
				binding.tvPhoneVeriftMsg.setText("*此手机为您在平安银行开户时设置的预留手机号码");
			} else {
				binding.tvPhoneVeriftMsg.setText("*此手机为您在商城绑定的支付手机号");
			}
		}
	}

	/**
	 * Pale fill and disabled when there is no code; red gradient and enabled once a code is typed.
	 */
	private void updatePayButton(boolean isCodeNotEmpty) {
		if (!isCodeNotEmpty) {
			binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
			binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
			binding.btnPayPhone.setEnabled(false);
		} else {
			binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F71111"));
			binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#FA5F5F"));
			binding.btnPayPhone.setEnabled(true);
		}
	}

	/**
	 * 获取手机验证码
	 */
	private void sendVerifyCode() {
		//判断手机号，有手机号直接用，没手机号文本框的手机号
		if (binding.phonePhone.isEnabled()) {//输入手机号
			// Only an editable number field is validated; a stored phone is used as it is.
			if (TextUtils.isEmpty(binding.phonePhone.getText().toString().trim())) {
				ToastUtils.show("请输入手机号码");
				return;
			}
			if (!CommonUtils.checkPhone(binding.phonePhone.getText().toString())) {
				ToastUtils.show("请输入正确的手机号码");
				return;
			}
		}

		// Both branches send the same fields; the shanghai branch also reads a token from the
		// reply into cacheKey.
		if ("shanghai".equals(orderAdapter.getData().get(position).getPayment_info().getPay_code())) {
			Map<String, String> params = new HashMap<>();
			params.put("pay_code", orderAdapter.getData().get(position).getPayment_info().getPay_code());
			// phone is the stored payment phone if there is one, otherwise the typed one;
			// operate_mobile_data is the stored phone or empty. With no stored phone and a typed
			// number, phone is the typed number and operate_mobile_data is empty.
			params.put("phone", TextUtils.isEmpty(orderAdapter.getData().get(position).getPayment_info().getMobile_phone()) ? binding.phonePhone.getText().toString() : orderAdapter.getData().get(position).getPayment_info().getMobile_phone());
			params.put("operate_mobile_id", "0");
			params.put("operate_mobile_data", (!TextUtils.isEmpty(orderAdapter.getData().get(position).getPayment_info().getMobile_phone())) ? orderAdapter.getData().get(position).getPayment_info().getMobile_phone() : "");
			params.put("order_id", orderId);
			params.put("cache_key", cacheKey);
			OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/affirm_receipt_send", OrderSearchActivity.this, params, new DialogCallback<ResponseBean<ShanghaiSendCodeBean>>(OrderSearchActivity.this) {
				@Override
				public void onError(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
					try {
						MyException exception = (MyException) response.getException();
						// 403 gets the base handling. 4001 and 4003 show the message under their
						// own titles, and other codes use the message as the title. An empty
						// message shows nothing, and errors that are not a MyException fall back
						// to the base handling.
						if (403 == exception.getErrorBean().getCode()) {
							super.onError(response);
						} else if (4001 == exception.getErrorBean().getCode()) {
							if (TextUtils.isEmpty(exception.getErrorBean().getMessage())) {
								return;
							}
							new MessageDialog(OrderSearchActivity.this).build()
									.setPositiveText("确定")
									.setTitle("影像材料上传超时提醒")
									.setMessage(exception.getErrorBean().getMessage())
									.setCancelable(false)
									.show();
						} else if (4003 == exception.getErrorBean().getCode()) {
							if (TextUtils.isEmpty(exception.getErrorBean().getMessage())) {
								return;
							}
							new MessageDialog(OrderSearchActivity.this).build()
									.setPositiveText("确定")
									.setTitle("提示")
									.setMessage(exception.getErrorBean().getMessage())
									.setCancelable(false)
									.show();
						} else {
							if (TextUtils.isEmpty(exception.getErrorBean().getMessage())) {
								return;
							}
							new MessageDialog(OrderSearchActivity.this).build()
									.setPositiveText("确定")
									.setTitle(exception.getErrorBean().getMessage())
									.setCancelable(false)
									.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
						super.onError(response);
					}
				}

				@SuppressLint("SetTextI18n")
				@Override
				public void onSuccess(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
					ShanghaiSendCodeBean data = response.body().getData();
					// Kept as cache_key for the next send and as token for submitReceiptVerify.
					cacheKey = data.getToken();
					ToastUtils.show("验证码发送成功，请去短信收件箱收取");
					SmsTimeUtils1.check(1, false);
					SmsTimeUtils1.startCountdown(binding.phoneGetCode);
				}
			});
		} else {
			Map<String, String> params = new HashMap<>();
			params.put("pay_code", orderAdapter.getData().get(position).getPayment_info().getPay_code());
			params.put("phone", TextUtils.isEmpty(orderAdapter.getData().get(position).getPayment_info().getMobile_phone()) ? binding.phonePhone.getText().toString() : orderAdapter.getData().get(position).getPayment_info().getMobile_phone());
			params.put("operate_mobile_id", "0");
			params.put("operate_mobile_data", (!TextUtils.isEmpty(orderAdapter.getData().get(position).getPayment_info().getMobile_phone())) ? orderAdapter.getData().get(position).getPayment_info().getMobile_phone() : "");
			params.put("order_id", orderId);
			params.put("cache_key", cacheKey);
			OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/affirm_receipt_send", OrderSearchActivity.this, params, new DialogCallback<ResponseBean>(OrderSearchActivity.this) {
				@Override
				public void onError(Response<ResponseBean> response) {
					try {
						MyException exception = (MyException) response.getException();
						if (403 == exception.getErrorBean().getCode()) {
							super.onError(response);
						} else if (4001 == exception.getErrorBean().getCode()) {
							if (TextUtils.isEmpty(exception.getErrorBean().getMessage())) {
								return;
							}
							new MessageDialog(OrderSearchActivity.this).build()
									.setPositiveText("确定")
									.setTitle("影像材料上传超时提醒")
									.setMessage(exception.getErrorBean().getMessage())
									.setCancelable(false)
									.show();
						} else if (4003 == exception.getErrorBean().getCode()) {
							if (TextUtils.isEmpty(exception.getErrorBean().getMessage())) {
								return;
							}
							new MessageDialog(OrderSearchActivity.this).build()
									.setPositiveText("确定")
									.setTitle("提示")
									.setMessage(exception.getErrorBean().getMessage())
									.setCancelable(false)
									.show();
						} else {
							if (TextUtils.isEmpty(exception.getErrorBean().getMessage())) {
								return;
							}
							new MessageDialog(OrderSearchActivity.this).build()
									.setPositiveText("确定")
									.setTitle(exception.getErrorBean().getMessage())
									.setCancelable(false)
									.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
						super.onError(response);
					}
				}

				@SuppressLint("SetTextI18n")
				@Override
				public void onSuccess(Response<ResponseBean> response) {
					ToastUtils.show("验证码发送成功，请去短信收件箱收取");
					// ping_an uses the countdown variant with the extra argument 1; other pay
					// codes use the default countdown.
					if (!"ping_an".equals(orderAdapter.getData().get(position).getPayment_info().getPay_code())) {
						SmsTimeUtils1.check(1, false);
						SmsTimeUtils1.startCountdown(binding.phoneGetCode);
					} else {
						SmsTimeUtils1.check(1, false, 1);
						SmsTimeUtils1.startCountdown(binding.phoneGetCode, 1);
					}
				}
			});
		}
	}

	/**
	 * 最终确认收货接口
	 */
	private void submitReceiptVerify() {
		//判断手机号，有手机号直接用，没手机号文本框的手机号
		if (binding.phonePhone.isEnabled()) {//输入手机号
			// Same phone check as sendVerifyCode; after it, the code must be non-empty before
			// anything is sent.
			if (TextUtils.isEmpty(binding.phonePhone.getText().toString().trim())) {
				ToastUtils.show("请输入手机号码");
				return;
			}
			if (!CommonUtils.checkPhone(binding.phonePhone.getText().toString())) {
				ToastUtils.show("请输入正确的手机号码");
				return;
			}
		}

		if (TextUtils.isEmpty(binding.phoneCode.getText().toString().trim())) {
			ToastUtils.show("请输入验证码");
			return;
		}

		// phone follows the same stored-or-typed rule, and token carries cacheKey from the last
		// shanghai code send.
		Map<String, String> params = new HashMap<>();
		params.put("pay_code", orderAdapter.getData().get(position).getPayment_info().getPay_code());
		params.put("phone", TextUtils.isEmpty(orderAdapter.getData().get(position).getPayment_info().getMobile_phone()) ? binding.phonePhone.getText().toString() : orderAdapter.getData().get(position).getPayment_info().getMobile_phone());
		params.put("code", binding.phoneCode.getText().toString());
		params.put("files", "");
		params.put("token", cacheKey);
		params.put("order_id", orderId);

		OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/affirm_receipt", OrderSearchActivity.this, params, new DialogCallback<ResponseBean>(OrderSearchActivity.this) {
			@Override
			public void onError(Response<ResponseBean> response) {
				try {
					MyException exception = (MyException) response.getException();
					// Errors are handled by code as in sendVerifyCode.
					if (403 == exception.getErrorBean().getCode()) {
						super.onError(response);
					} else if (4001 == exception.getErrorBean().getCode()) {
						if (TextUtils.isEmpty(exception.getErrorBean().getMessage())) {
							return;
						}
						new MessageDialog(OrderSearchActivity.this).build()
								.setPositiveText("确定")
								.setTitle("影像材料上传超时提醒")
								.setMessage(exception.getErrorBean().getMessage())
								.setCancelable(false)
								.show();
					} else if (4003 == exception.getErrorBean().getCode()) {
						if (TextUtils.isEmpty(exception.getErrorBean().getMessage())) {
							return;
						}
						new MessageDialog(OrderSearchActivity.this).build()
								.setPositiveText("确定")
								.setTitle("提示")
								.setMessage(exception.getErrorBean().getMessage())
								.setCancelable(false)
								.show();
					} else {
						if (TextUtils.isEmpty(exception.getErrorBean().getMessage())) {
							return;
						}
						new MessageDialog(OrderSearchActivity.this).build()
								.setPositiveText("确定")
								.setTitle(exception.getErrorBean().getMessage())
								.setCancelable(false)
								.show();
					}
				} catch (Exception e) {
					e.printStackTrace();
					super.onError(response);
				}
			}

			@SuppressLint("SetTextI18n")
			@Override
			public void onSuccess(Response<ResponseBean> response) {
				// On success the server message is shown, "704" reloads the list and the phone
				// panel closes.
				ToastUtils.show(response.body().getMessage());
				LiveEventBus.get("704").post("");
				resetPhoneVerify();
			}
		});
	}


	/**
	 * 重置手机验证逻辑
	 */
	private void resetPhoneVerify() {
		// Hides the panel, removes the confirm click listener and stops the SMS countdown;
		// showPhoneVerify binds the listener again next time.
		binding.rlPhoneVerify.setVisibility(View.GONE);
		binding.btnPayPhone.setOnClickListener(null);//取消点击事件
		SmsTimeUtils1.endCountdown();
	}
}
