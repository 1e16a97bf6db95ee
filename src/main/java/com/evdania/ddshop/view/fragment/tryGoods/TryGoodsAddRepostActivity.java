/*
 * Builds a trial-product report form from a server-supplied item list, checks the user's entries
 * and posts them. initData binds the view, reads seckill_id from the intent, starts loadReportInit
 * and attaches AddRepostAdapter to the shared reportItems list. The request callback fills that
 * list with a title row, then the visible items tagged with report_type 1 to 7, then a trailing
 * Integer.MAX_VALUE row, and refreshes the adapter. The submit listener runs confirmSubmit, which
 * calls collectReportParams to turn the adapter's rows into title and reportParams, asks for
 * confirmation, and then lets submitReport post them.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.bean.TryGoods.RepostInitBean;
import com.evdania.ddshop.bean.TryGoods.StoreReportParams;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityTryGoodsAddRepostBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.adapter.tryGoods.AddRepostAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 添加试用商品报告
 */
public class TryGoodsAddRepostActivity extends BaseBindingActivity {
	/**
	 * Set in initData by casting the base class binding; later code reaches the title bar and list
	 * through it.
	 */
	public ActivityTryGoodsAddRepostBinding repostBinding;

	public AddRepostAdapter adapter;
	public String seckillId;//试用商品ID


    /**
     * Holds the loaded configuration; showMessageRes reads its buried analytics data.
     */
    public RepostInitBean repostInit;//报告配置
	/**
	 * Owned by this activity and handed to the adapter by reference, so rows added here show after
	 * notifyDataSetChanged.
	 */
	public List<CustomAddReportBean> reportItems = new ArrayList<>();
	//添加报告 按钮
	public View.OnClickListener submitClickListener = view -> confirmSubmit();

	/**提交参数集合*/
	public StoreReportParams reportParams = new StoreReportParams();
	/**
	 * Filled by collectReportParams from the title row, then sent by submitReport and passed to
	 * analytics; it stays empty until a submit is attempted.
	 */
	public String title = "";

	@Override
	public int getLayoutId() {
		return LayoutRes.activity_try_goods_add_repost;
	}

	/**
	 * Validation runs before the dialog opens, so an invalid form only shows a toast, and only the
	 * positive button goes on to submitReport.
	 */
	public final void confirmSubmit(){
		//检查输入数据
		if (!collectReportParams()){
			return;
		}

		new MessageDialog(TryGoodsAddRepostActivity.this)
				.build()
				.setPositiveListener("确定", view -> {
					submitReport();
				})
				.setNegativeText("取消")
				.setTitle("提示")
				.setMessage("是否确定提交报告？")
				.setCancelable(false).show();
	}

	private void closeActivity(View view) {
		finish();
	}

	/**
	 * 加载报告配置
	 */
	public final void loadReportInit(){
		HashMap<String, String> map = new HashMap<>();
		map.put("seckill_id",seckillId);

		OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/report/index",TryGoodsAddRepostActivity.this, map,
				new JsonCallback<ResponseBean<RepostInitBean>>() {
					@Override
					public void onFinish() {
						super.onFinish();
						// Appends the closing row only when onSuccess added rows, so an empty or
						// failed load leaves the list empty.
						if (reportItems.size() > 0){
							CustomAddReportBean customAddReportBean = new CustomAddReportBean();
							// The value falls outside 0 to 7, so no branch of collectReportParams
							// matches it and it adds nothing to the submitted data.
							customAddReportBean.setReport_type(Integer.MAX_VALUE);
							reportItems.add(reportItems.size(), customAddReportBean);
						}
						adapter.notifyDataSetChanged();
					}

					@Override
					public void onSuccess(Response<ResponseBean<RepostInitBean>> response) {

						if (response.body() != null){

							repostInit = response.body().getData();
							// With no data the method returns before any rows are added or
							// analytics are sent.
							if (repostInit == null){
								return;
							}

                            //报告名称
							if (response.body().getData().getTry_report_items() != null && response.body().getData().getTry_report_items().size() > 0){

								//添加Title
								CustomAddReportBean titleBean = new CustomAddReportBean();
								// Created without a report_type, the title row is added first and
								// stays at index 0. collectReportParams treats rows of type 0 as
								// the required report title.
								reportItems.add(titleBean);
								classifyReportItems(response.body().getData().getTry_report_items());
							}

							// Code 10030 selects the page-view event in showMessageRes; title is
							// still empty at this point because collectReportParams has not run.
							showMessageRes(10030);//添加报告页面
						}

					}
				});
	}

    /**
	 * 提交报告
	 */
	private void submitReport(){
		HashMap<String, Object> map = new HashMap<>();
		map.put("title",title);
		map.put("seckill_id",seckillId);
		// collectReportParams always stores a list, possibly empty, before the dialog opens. This
		// guard therefore only skips the request when no collection has happened.
		if (reportParams.getData() != null){
			map.put("data",reportParams.getData());
			OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/try/report/store",TryGoodsAddRepostActivity.this, map,
					new DialogCallback<ResponseListBean<JSONObject>>(TryGoodsAddRepostActivity.this) {
						@Override
						public void onSuccess(Response<ResponseListBean<JSONObject>> response) {
							int code = response.body().getCode();
							String msg = response.body().getMessage();
							// 200 means stored. 411 shows the message and keeps the page open. 412
							// shows the message and closes the page when it is confirmed. Any
							// other code gets no handling here.
							if (200 == code) {
								//延迟 关闭当前页面
								repostBinding.recyclerView.postDelayed(new Runnable() {
									@Override
									public void run() {
										LiveEventBus.get("refresh_try_goods_details").post("");
										TryGoodsAddRepostActivity.this.finish();
									}
								}, 2000);
								ToastUtils.show(msg);

							} else if (411 == code) {
								new MessageDialog(TryGoodsAddRepostActivity.this)
										.build()
										.setPositiveText("确定")
										.setMessage(msg)
										.setTitle("提示")
										.setCancelable(false).show();
							} else if (412 == code) {
								new MessageDialog(TryGoodsAddRepostActivity.this)
										.build().setPositiveListener("确定", view -> {
									TryGoodsAddRepostActivity.this.finish();
								})
										.setMessage(msg).setTitle("提示")
										.setCancelable(false).show();
							}
						}
					});
		}

	}

	@Override
	public void initData() {
		repostBinding = (ActivityTryGoodsAddRepostBinding) binding;
		repostBinding.titleBack.setOnClickListener(this::closeActivity);

		// Must be read before loadReportInit, which sends it as seckill_id.
		seckillId = getIntentStringExtra("seckill_id");

		loadReportInit();

		repostBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new AddRepostAdapter(reportItems,this);

		repostBinding.recyclerView.setAdapter(adapter);
		adapter.setAddClickListener(submitClickListener);
	}

	/**
	 * Only items whose is_show is "1" or "true" are kept. Each type string maps to a report_type:
	 * text 1, textarea 2, more_file 3, select 4, radio 5, checkbox 6, date 7. Unknown types are
	 * dropped. For the choice types, select_options "S,M,L" becomes three ReportSpinnerBeans.
	 */
	public final void classifyReportItems(List<CustomAddReportBean> responseItems){
		for (CustomAddReportBean addReportBean : responseItems) {
			if (!("1".equals(addReportBean.getIs_show()) || "true".equals(addReportBean.getIs_show()))){
				continue;
			}

			switch (addReportBean.getType()){
				case "text":
					//文本
					addReportBean.setReport_type(1);
					reportItems.add(addReportBean);

					break;
				case "textarea":
					//多行文本
					addReportBean.setReport_type(2);
					reportItems.add(addReportBean);
					break;
				case "more_file":
					//图片
					addReportBean.setReport_type(3);
					reportItems.add(addReportBean);
					break;
				case "select":
					//选择
					if (!TextUtils.isEmpty(addReportBean.getSelect_options())){
						// split drops trailing empty strings, so "a,b," gives two options and ","
						// gives none. The length check then drops an item with no options.
						String[] selectOptions = addReportBean.getSelect_options().split(",");

						if (selectOptions.length > 0){
							List<CustomAddReportBean.ReportSpinnerBean> spinnerBeans = new ArrayList<>();
							for (int t = 0; t < selectOptions.length; t++){
								CustomAddReportBean.ReportSpinnerBean bean = new CustomAddReportBean.ReportSpinnerBean(selectOptions[t]);

								spinnerBeans.add(bean);
							}
							addReportBean.setSpinnerList(spinnerBeans);

							addReportBean.setReport_type(4);
							reportItems.add(addReportBean);
						}
					}
					break;

				case "radio":
					//单选
					if (!TextUtils.isEmpty(addReportBean.getSelect_options())){
						String[] selectOptions = addReportBean.getSelect_options().split(",");

						if (selectOptions.length > 0){
							List<CustomAddReportBean.ReportSpinnerBean> spinnerBeans = new ArrayList<>();
							for (int t = 0; t < selectOptions.length; t++){
								CustomAddReportBean.ReportSpinnerBean bean = new CustomAddReportBean.ReportSpinnerBean(selectOptions[t]);

								spinnerBeans.add(bean);
							}
							addReportBean.setSpinnerList(spinnerBeans);
							addReportBean.setReport_type(5);
							reportItems.add(addReportBean);
						}
					}
					break;
				case "checkbox":
					//多选
					if (!TextUtils.isEmpty(addReportBean.getSelect_options())){
						String[] selectOptions = addReportBean.getSelect_options().split(",");

						if (selectOptions.length > 0){
							List<CustomAddReportBean.ReportSpinnerBean> spinnerBeans = new ArrayList<>();
							for (int t = 0; t < selectOptions.length; t++){
								CustomAddReportBean.ReportSpinnerBean bean = new CustomAddReportBean.ReportSpinnerBean(selectOptions[t]);

								spinnerBeans.add(bean);
							}
							addReportBean.setSpinnerList(spinnerBeans);
							addReportBean.setReport_type(6);
							reportItems.add(addReportBean);
						}
					}
					break;
				case "date":
					addReportBean.setReport_type(7);
					reportItems.add(addReportBean);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 统计试用商品报告的参数
	 */
	public final boolean collectReportParams(){
		List<StoreReportParams.ParamsBean> reportParamsBeans = new ArrayList<>();

		List<CustomAddReportBean> collectBeans = adapter.getData();
		for (CustomAddReportBean addReportBean : collectBeans) {
			// is_need counts as required only for the exact strings "true" or "1".
			boolean isRequired = "true".equals(addReportBean.getIs_need()) || "1".equals(addReportBean.getIs_need());

			if (addReportBean.getReport_type() == 0){
				//报告名称
				if (TextUtils.isEmpty(addReportBean.getContent())){
					ToastUtils.show("请输入标题名称");
					return false;
				}
				title = addReportBean.getContent();
			} else
				if (1 == addReportBean.getReport_type()){
				//文本
				if (isRequired && TextUtils.isEmpty(addReportBean.getContent())){
					ToastUtils.show("请输入" + addReportBean.getName());
					return false;
				}
				if (!TextUtils.isEmpty(addReportBean.getContent())){
					StoreReportParams.ParamsBean bean = new StoreReportParams.ParamsBean(addReportBean.getName(),addReportBean.getType(),addReportBean.getContent());
					reportParamsBeans.add(bean);
				}
			} else if (2 == addReportBean.getReport_type()){
				//多行文本
				if (isRequired && TextUtils.isEmpty(addReportBean.getContent())){
					ToastUtils.show("请输入" + addReportBean.getName());
					return false;
				}
				if (!TextUtils.isEmpty(addReportBean.getContent())){
					StoreReportParams.ParamsBean bean = new StoreReportParams.ParamsBean(addReportBean.getName(),addReportBean.getType(),addReportBean.getContent());
					reportParamsBeans.add(bean);
				}
			} else if (3 == addReportBean.getReport_type()){
				//图片
				StringBuffer imgSbf = new StringBuffer();
				for (int i = 0; i < addReportBean.getImages().size(); i++){
					CustomAddReportBean.ReportImage bean = addReportBean.getImages().get(i);
					String url = bean.getUrl();

					// The required check looks only at the first image slot. Later slots just add
					// their non-empty URLs, so ["a", "", "b"] builds "a,b," and is sent as "a,b".
					if (i == 0){//第一个参数为true时，如果无值，则提示然后返回false
						if (isRequired && TextUtils.isEmpty(url)){//第一个参数为true 且 无值
							ToastUtils.show("请上传" + addReportBean.getName());
							return false;
						}
						if (!TextUtils.isEmpty(url)){
							imgSbf.append(url);
							imgSbf.append(",");
						}
					}else {
						if (!TextUtils.isEmpty(url)){//第一个为false 且 有值
							imgSbf.append(url);
							imgSbf.append(",");
						}
					}

				}
				if (imgSbf.length() > 0){
					// The substring removes the trailing comma left by the loop.
					StoreReportParams.ParamsBean bean = new StoreReportParams.ParamsBean(addReportBean.getName(),addReportBean.getType(),imgSbf.substring(0,imgSbf.length() - 1));
					reportParamsBeans.add(bean);
				}

			} else if (4 == addReportBean.getReport_type()){
				//选择
				if (isRequired && TextUtils.isEmpty(addReportBean.getContent())){
					ToastUtils.show("请输入" + addReportBean.getName());
					return false;
				}

				if (!TextUtils.isEmpty(addReportBean.getContent())){
					StoreReportParams.ParamsBean bean = new StoreReportParams.ParamsBean(addReportBean.getName(),addReportBean.getType(),addReportBean.getContent());
					reportParamsBeans.add(bean);
				}

			} else if (5 == addReportBean.getReport_type()){
				//单选
				CustomAddReportBean.ReportSpinnerBean selecetOp = null;
				List<CustomAddReportBean.ReportSpinnerBean> spinnerBeans = addReportBean.getSpinnerList();
				// The loop has no break, so if several options are flagged the last selected one
				// is sent.
				for (CustomAddReportBean.ReportSpinnerBean spinnerBean : spinnerBeans) {
					if (spinnerBean.isSelected()){
						selecetOp = spinnerBean;
					}

				}

				if (null == selecetOp){
					if (isRequired){
						ToastUtils.show("请选择" + addReportBean.getName());
						return false;
					}
					continue;
				}

				// The option's key is sent rather than its display text.
				StoreReportParams.ParamsBean bean = new StoreReportParams.ParamsBean(addReportBean.getName(),addReportBean.getType(),selecetOp.getKey());
				reportParamsBeans.add(bean);

			} else if (6 == addReportBean.getReport_type()){
				//多选
				StringBuffer opSBuff = new StringBuffer();
				List<CustomAddReportBean.ReportSpinnerBean> spinnerBeans = addReportBean.getSpinnerList();
				for (CustomAddReportBean.ReportSpinnerBean spinnerBean : spinnerBeans) {
					if (spinnerBean.isSelected()){
						opSBuff.append(spinnerBean.getKey());
						opSBuff.append(",");
					}

				}

				if (0 == opSBuff.length()){
					if (isRequired){
						ToastUtils.show("请选择" + addReportBean.getName());
						return false;
					}
					continue;
				}

				// Selected keys are joined, so choosing A and C sends "A,C" after the trailing
				// comma is cut.
				StoreReportParams.ParamsBean bean = new StoreReportParams.ParamsBean(addReportBean.getName(),addReportBean.getType(),opSBuff.substring(0,opSBuff.length() - 1));
				reportParamsBeans.add(bean);
			}

			else if (7 == addReportBean.getReport_type()){
				//日期
				if (isRequired && TextUtils.isEmpty(addReportBean.getContent())){
					ToastUtils.show("请选择" + addReportBean.getName());
					return false;
				}

				if (!TextUtils.isEmpty(addReportBean.getContent())){
					StoreReportParams.ParamsBean bean = new StoreReportParams.ParamsBean(addReportBean.getName(),addReportBean.getType(),addReportBean.getContent());
					reportParamsBeans.add(bean);
				}

			}

		}

		// The list replaces the whole previous data, so a second submit does not repeat earlier
		// rows.
		reportParams.setData(reportParamsBeans);
		return true;
	}

	@Override
	public void showMessageRes(int msgWhat) {
		// The catch also covers repostInit being null, so an analytics failure never reaches the
		// caller.
		try {
			if (repostInit.getBuried_data() != null){
				RepostInitBean.BuriedDataBean dataBean = repostInit.getBuried_data();
				switch (msgWhat) {
					case 10030:
						// The -1 and "试用" arguments are fixed for this event; the other fields
						// come from the buried data, and title is whatever was last collected.
						VolcanoUtils.appLogSubmitTrialReport(dataBean.getShop_type(),dataBean.getShop_id(),dataBean.getShop_name(),
								-1,dataBean.getTrial_activity_id(),"试用",dataBean.getTrial_activity_name(),
								dataBean.getGoods_id(),dataBean.getGoods_name(),title);
						break;
					default:
						break;
				}
			}

		} catch (Exception e){
			e.printStackTrace();
		}
	}
}
