/*
 * Screen that loads a try-goods report from the server, rebuilds it as a list of typed rows, lets
 * the user edit it when the server allows, and posts it back. loadReportData fetches the template
 * fields, the saved values and the reject comment. buildReportItems merges the saved values into
 * copies of the template fields inside reportItems, the list the adapter displays. The adapter's
 * click listener validates those rows into reportTitle and reportParams, asks for confirmation,
 * then submitReport sends them. Row kinds are integer report types: 0 title, 1 text, 2 textarea, 3
 * images, 4 select, 5 radio, 6 checkbox, 7 date.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

import com.evdania.ddshop.R;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.bean.TryGoods.RepostInitBean;
import com.evdania.ddshop.bean.TryGoods.StoreReportParams;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityTryGoodsShowRepostBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.view.adapter.tryGoods.ShowRepostAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

//试用报告
public class TryGoodsShowRepostActivity extends BaseBindingActivity {

    /**
     * Typed view of the base class's binding, set first in initData because every later method
     * reaches its views through it.
     */
    public ActivityTryGoodsShowRepostBinding reportBinding;
    public ShowRepostAdapter adapter;
    /**
     * Both come from the launching intent: tryGoodsId selects the report to load, and seckillId is
     * sent back on submit.
     */
    public String tryGoodsId, seckillId;
    /**
     * True only when the server's is_deal equals "2"; it puts the adapter into edit mode and adds
     * the trailing extra row.
     */
    public boolean isDealt;

    /**
     * Rows shown by the adapter, handed to it once in initData, so buildReportItems and the
     * extra-row append change this same instance instead of replacing it, and onFinish then
     * notifies the adapter.
     */
    public List reportItems = new ArrayList(); //上传列表

    /**
     * Registered as the adapter's item click listener and the only caller of
     * showSubmitConfirmDialog.
     */
    public View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showSubmitConfirmDialog();
        }
    };

    /**
     * Filled by validateAndCollectParams on each fully successful check and read by submitReport;
     * a failed check leaves the previous data in place.
     */
    public StoreReportParams reportParams = new StoreReportParams();
    /**
     * Content of the type-0 row, captured during validation and sent as the report title.
     */
    public String reportTitle = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_try_goods_show_repost;
    }

    @Override
    public void initData() {
        reportBinding = (ActivityTryGoodsShowRepostBinding) binding;
        reportBinding.titleBack.setOnClickListener(this::onBackClick);
        tryGoodsId = getIntentStringExtra("id");
        seckillId = getIntentStringExtra("seckill_id");

        //拒绝
        reportBinding.sllRejectLayout.setVisibility(View.GONE);

        // The callback's onFinish uses adapter, which is only assigned a few lines below, so this
        // relies on the response arriving after initData returns.
        loadReportData();

        //初始化要上传的内容
        reportBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShowRepostAdapter(reportItems, this);
        reportBinding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(submitClickListener);
    }

    private void showSubmitConfirmDialog() {
        // The dialog appears only when every required row is filled; otherwise validation has
        // already shown a toast naming the missing field.
        if (validateAndCollectParams()) {
            new MessageDialog(this).build().setPositiveListener("确定", this::onSubmitConfirmed).setNegativeText("取消").setTitle("提示")
                    .setMessage("是否确定提交报告？").setCancelable(false).show();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Requests the saved report for tryGoodsId; the response sets isDealt, the reject banner and
     * reportItems.
     */
    private void loadReportData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", tryGoodsId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/report/show", this, map, new JsonCallback<ResponseBean<RepostInitBean>>() {
            @Override
            public void onFinish() {
                // Used as the completion hook, relying on it to run after onSuccess so that
                // isDealt and reportItems already hold this response's state.
                super.onFinish();
                // The extra row is added only for editable reports that already have at least the
                // title row.
                if (isDealt && reportItems.size() > 0) {

                    CustomAddReportBean decisionBean =
                            new CustomAddReportBean();
                    // Integer.MAX_VALUE matches none of report types 0 to 7, so
                    // validateAndCollectParams passes over this row and it adds nothing to the
                    // submitted data.
                    decisionBean.setReport_type(Integer.MAX_VALUE);
                    reportItems.add(reportItems.size(), decisionBean);
                }
                // Edit mode follows isDealt, so a report not marked "2" is shown read-only; the
                // notify is needed because the list was changed in place.
                adapter.setEditable(isDealt);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(Response<ResponseBean<RepostInitBean>> response) {
                if (response.body() != null) {

                    // Any is_deal other than "2", null included, gives a read-only report.
                    if ("2".equals(response.body().getData().getIs_deal())) {
                        isDealt = true;
                    } else {
                        isDealt = false;
                    }

                    // The banner hidden in initData becomes visible only for a non-empty reject
                    // comment.
                    if (!TextUtils.isEmpty(response.body().getData().getComment())) {
                        reportBinding.sllRejectLayout.setVisibility(View.VISIBLE);
                        reportBinding.tvRejectComment.setText(response.body().getData().getComment());
                    }

                    // Rows are rebuilt only when the template has fields; otherwise reportItems
                    // stays as it was, empty on first load, so onFinish adds no extra row.
                    if (response.body().getData().getTry_report_items() != null && response.body().getData().getTry_report_items().size() > 0) {
                        buildReportItems(response.body().getData().getTitle(),
                                response.body().getData().getTry_report_items(), response.body().getData().getSelected_fields());
                    }
                }
            }
        });
    }

    private void onSubmitConfirmed(View v) {
        submitReport();
    }

    /**
     * Sends the title, seckillId and collected fields as JSON; it is reached only after validation
     * succeeded in showSubmitConfirmDialog.
     */
    private void submitReport() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", reportTitle);
        map.put("seckill_id", seckillId);
        // A successful validation always sets this list, so the guard only stops a submit that has
        // no collected list.
        if (reportParams.getData() != null) {
            map.put("data", reportParams.getData());

            OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/try/report/store", this, map, new DialogCallback<ResponseListBean<JSONObject>>(this) {
                @Override
                public void onSuccess(Response<ResponseListBean<JSONObject>> response) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    // Only codes 200, 411 and 412 give feedback; any other code is ignored and the
                    // screen stays open.
                    if (200 == code) {
                        // Closes the screen two seconds later on the UI thread, so the success
                        // toast is shown while the screen is still open.
                        reportBinding.sllRejectLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TryGoodsShowRepostActivity.this.finish();
                            }
                        }, 2000);
                        ToastUtils.show(msg);
                    } else if (411 == code) {
                        new MessageDialog(TryGoodsShowRepostActivity.this).build().setPositiveText("确定").setMessage(msg).setTitle("提示")
                                .setCancelable(false).show();

                    } else if (412 == code) {
                        // Code 412 closes the screen once the user confirms the message.
                        new MessageDialog(TryGoodsShowRepostActivity.this).build().setPositiveListener("确定", v -> TryGoodsShowRepostActivity.this.finish()).setTitle("提示").setMessage(msg).setCancelable(false).show();
                    }
                }
            });
        }
    }

    /**
     * Walks the adapter's rows in order and turns each filled row into a name, type and value
     * parameter, returning false at the first required row that is empty. It replaces the
     * reportParams data only on full success, but reportTitle may already have been updated by an
     * earlier failed pass.
     */
    private boolean validateAndCollectParams() {
        List<StoreReportParams.ParamsBean> paramsList = new ArrayList<>();
        List<CustomAddReportBean> reportList = adapter.getData();
        for (CustomAddReportBean item : reportList) {
            // A row counts as required only when is_need is the string "true" or "1"; any other
            // value, null included, makes it optional.
            boolean isNeed = "true".equals(item.getIs_need()) || "1".equals(item.getIs_need());

            // The title row is mandatory whatever is_need says, and it is kept out of paramsList.
            if (item.getReport_type() == 0) {
                if (TextUtils.isEmpty(item.getContent())) {
                    ToastUtils.show("请输入标题名称");
                    return false;
                }
                reportTitle = item.getContent();
                continue;
            }

            // Text, textarea, select and date rows share one rule: require content when needed,
            // and send it only when non-empty.
            if (1 == item.getReport_type()) {
                if (isNeed && TextUtils.isEmpty(item.getContent())) {
                    ToastUtils.show("请输入" + item.getName());
                    return false;
                }
                if (!TextUtils.isEmpty(item.getContent())) {
                    paramsList.add(new StoreReportParams.ParamsBean(item.getName(), item.getType(), item.getContent()));
                }
            } else if (2 == item.getReport_type()) {
                if (isNeed && TextUtils.isEmpty(item.getContent())) {
                    ToastUtils.show("请输入" + item.getName());
                    return false;
                }
                if (!TextUtils.isEmpty(item.getContent())) {
                    paramsList.add(new StoreReportParams.ParamsBean(item.getName(), item.getType(), item.getContent()));
                }
            } else if (3 == item.getReport_type()) {
                // Image URLs are joined with commas and empty ones are skipped; for a required row
                // only the first slot must hold a URL. Example: URLs a, empty, b give "a,b" once
                // the trailing comma is cut.
                StringBuffer imgBuf = new StringBuffer();
                for (int i = 0; i < item.getImages().size(); i++) {
                    String url = item.getImages().get(i).getUrl();
                    if (i == 0) {
                        if (isNeed && TextUtils.isEmpty(url)) {
                            ToastUtils.show("请上传" + item.getName());
                            return false;
                        }
                        if (!TextUtils.isEmpty(url)) {
                            imgBuf.append(url);
                            imgBuf.append(",");
                        }
                    } else {
                        if (!TextUtils.isEmpty(url)) {
                            imgBuf.append(url);
                            imgBuf.append(",");
                        }
                    }
                }
                // With no image slots the required check never runs and no parameter is added.
                if (imgBuf.length() > 0) {
                    paramsList.add(new StoreReportParams.ParamsBean(item.getName(), item.getType(), imgBuf.substring(0, imgBuf.length() - 1)));
                }
            } else if (4 == item.getReport_type()) {
                if (isNeed && TextUtils.isEmpty(item.getContent())) {
                    ToastUtils.show("请输入" + item.getName());
                    return false;
                }
                if (!TextUtils.isEmpty(item.getContent())) {
                    paramsList.add(new StoreReportParams.ParamsBean(item.getName(), item.getType(), item.getContent()));
                }
            } else if (5 == item.getReport_type()) {
                // If several options are marked selected, the last one in list order wins.
                CustomAddReportBean.ReportSpinnerBean selectBean = null;
                for (CustomAddReportBean.ReportSpinnerBean spinnerBean : item.getSpinnerList()) {
                    if (spinnerBean.isSelected()) {
                        selectBean = spinnerBean;
                    }
                }
                if (selectBean == null) {
                    if (isNeed) {
                        ToastUtils.show("请选择" + item.getName());
                        return false;
                    }
                } else {
                    paramsList.add(new StoreReportParams.ParamsBean(item.getName(), item.getType(), selectBean.getKey()));
                }
            } else if (6 == item.getReport_type()) {
                // Selected option keys are joined in list order; for example, options a, b, c with
                // a and c selected send "a,c".
                StringBuffer buffer = new StringBuffer();
                for (CustomAddReportBean.ReportSpinnerBean spinnerBean : item.getSpinnerList()) {
                    if (spinnerBean.isSelected()) {
                        buffer.append(spinnerBean.getKey());
                        buffer.append(",");
                    }
                }
                if (buffer.length() == 0) {
                    if (isNeed) {
                        ToastUtils.show("请选择" + item.getName());
                        return false;
                    }
                } else {
                    paramsList.add(new StoreReportParams.ParamsBean(item.getName(), item.getType(), buffer.substring(0, buffer.length() - 1)));
                }
            } else if (7 == item.getReport_type()) {
                if (isNeed && TextUtils.isEmpty(item.getContent())) {
                    ToastUtils.show("请选择" + item.getName());
                    return false;
                }
                if (!TextUtils.isEmpty(item.getContent())) {
                    paramsList.add(new StoreReportParams.ParamsBean(item.getName(), item.getType(), item.getContent()));
                }
            }
        }
        // Reached only when every row passed, so paramsList holds just the filled rows, in display
        // order.
        reportParams.setData(paramsList);
        return true;
    }

    //按名称和类型复制模板项
    public final CustomAddReportBean findItemByKeyAndType(String key, String type, List reports) {
        CustomAddReportBean outItem = new CustomAddReportBean();
        for (CustomAddReportBean item : (List<CustomAddReportBean>) reports) {
            if (key.equals(item.getName()) && type.equals(item.getType())) {
                outItem.setName(item.getName());
                outItem.setImages(item.getImages());
                outItem.setReport_type(item.getReport_type());
                outItem.setIs_show(item.getIs_show());
                outItem.setType(item.getType());
                outItem.setContent(item.getContent());

                outItem.setSpinnerList(item.getSpinnerList());
                outItem.setSelect_options(item.getSelect_options());
                outItem.setIs_need(item.getIs_need());
                break;
            }
        }
        return outItem;
    }


    //构建动态列表
    public final void buildReportItems(String title, List items, List reports) {
        reportItems.clear();

        CustomAddReportBean titleReportBean = new CustomAddReportBean();
        titleReportBean.setContent(title);
        titleReportBean.setReport_type(0);
        reportItems.add(titleReportBean);

        for (StoreReportParams.ParamsBean bean : (List<StoreReportParams.ParamsBean>) reports) {
            CustomAddReportBean reportBean = new CustomAddReportBean();
            if (!TextUtils.isEmpty(bean.getValue())) {  //判断是否已经有值要填充 有值才进行填充
                switch (bean.getType()) {
                    case "textarea": //文本
                        reportBean = findItemByKeyAndType(bean.getKey(), bean.getType(), items);
                        reportBean.setContent(bean.getValue());
                        reportBean.setReport_type(2);
                        reportItems.add(reportBean);
                        break;
                    case "select": //选择
                        reportBean = findItemByKeyAndType(bean.getKey(), bean.getType(), items);
                        // Select rows need both a value and template options; each comma-separated
                        // option becomes a spinner entry, none marked here, while the chosen value
                        // stays in content.
                        if (!TextUtils.isEmpty(bean.getValue()) && !TextUtils.isEmpty(reportBean.getSelect_options())) {
                            reportBean.setContent(bean.getValue());
                            reportBean.setReport_type(4);

                            // String.split drops trailing empty strings, so options of "," give an
                            // empty array and the row is dropped.
                            String[] strSpi = reportBean.getSelect_options().split(",");
                            if (strSpi.length > 0) {
                                List<CustomAddReportBean.ReportSpinnerBean> spinnerList = new ArrayList<>();
                                for (int i = 0; i < strSpi.length; i++) {
                                    CustomAddReportBean.ReportSpinnerBean spinnerList1 = new CustomAddReportBean.ReportSpinnerBean(strSpi[i]);
                                    spinnerList.add(spinnerList1);
                                }
                                reportBean.setSpinnerList(spinnerList);
                            }
                            reportItems.add(reportBean);
                        }
                        break;
                    case "date": //日期
                        reportBean = findItemByKeyAndType(bean.getKey(), bean.getType(), items);
                        reportBean.setContent(bean.getValue());
                        reportBean.setReport_type(7);
                        reportItems.add(reportBean);
                        break;
                    case "text": //文本
                        reportBean = findItemByKeyAndType(bean.getKey(), bean.getType(), items);
                        reportBean.setContent(bean.getValue());
                        reportBean.setReport_type(1);
                        reportItems.add(reportBean);
                        break;
                    case "radio": //单选
                        reportBean = findItemByKeyAndType(bean.getKey(), bean.getType(), items);
                        // Radio rows are kept only when the template has options; every option
                        // equal to the saved value is marked, so options "yes,no" with value "no"
                        // mark only no.
                        if (!TextUtils.isEmpty(reportBean.getSelect_options())) {
                            reportBean.setContent(bean.getValue());
                            reportBean.setReport_type(5);

                            //处理选中内容
                            String[] optionsStr = reportBean.getSelect_options().split(",");
                            if (optionsStr.length > 0) {
                                List<CustomAddReportBean.ReportSpinnerBean> reportSpinnerBeans = new ArrayList<>();
                                for (int i = 0; i < optionsStr.length; i++) {
                                    CustomAddReportBean.ReportSpinnerBean spinnerBean = new CustomAddReportBean.ReportSpinnerBean(optionsStr[i]);
                                    if (reportBean.getContent().equals(spinnerBean.getKey())) {
                                        spinnerBean.setSelected(true);
                                    }
                                    reportSpinnerBeans.add(spinnerBean);
                                }
                                reportBean.setSpinnerList(reportSpinnerBeans);
                                reportItems.add(reportBean);
                            }
                        }
                        break;
                    case "checkbox": //多选
                        reportBean = findItemByKeyAndType(bean.getKey(), bean.getType(), items);
                        if (!TextUtils.isEmpty(reportBean.getSelect_options())) {
                            reportBean.setContent(bean.getValue());
                            reportBean.setReport_type(6);

                            //处理选中内容
                            String[] selectedStr = reportBean.getContent().split(",");
                            String[] optionsStr = reportBean.getSelect_options().split(",");
                            if (optionsStr.length > 0 && selectedStr.length > 0) {
                                List<CustomAddReportBean.ReportSpinnerBean> reportSpinnerBeans = new ArrayList<>();
                                // index counts the marks made and stops at the number of saved
                                // values, so duplicate options are marked only while marks remain.
                                // Options "a,a" with value "a" mark only the first a, while
                                // options "red,blue,green" with value "blue,green" mark blue and
                                // green.
                                int index = 0;
                                for (int i = 0; i < optionsStr.length; i++) {
                                    CustomAddReportBean.ReportSpinnerBean spinnerBean = new CustomAddReportBean.ReportSpinnerBean(optionsStr[i]);
                                    for (String select : selectedStr) {
                                        if (select.equals(spinnerBean.getKey())) {
                                            if (index != selectedStr.length) {
                                                index++;
                                                spinnerBean.setSelected(true);
                                            }
                                        }
                                    }
                                    reportSpinnerBeans.add(spinnerBean);
                                }
                                reportBean.setSpinnerList(reportSpinnerBeans);
                                reportItems.add(reportBean);
                            }
                        }
                        break;
                    case "more_file": //图片
                        reportBean = findItemByKeyAndType(bean.getKey(), bean.getType(), items);
                        reportBean.setContent(bean.getValue());
                        reportBean.setReport_type(3);
                        // Template images are cleared before the saved URLs are added, so the row
                        // holds exactly the saved list; a value of "a,b" gives two images.
                        reportBean.getImages().clear();

                        //处理选中内容
                        String[] strs = bean.getValue().split(",");
                        // A value made only of commas splits to an empty array, and then no image
                        // row is added.
                        if (strs.length > 0) {
                            for (String str : strs) {
                                reportBean.getImages().add(new CustomAddReportBean.ReportImage(str));
                            }
                            reportItems.add(reportBean);
                        }
                        break;
                }
            }

        }
    }
}
