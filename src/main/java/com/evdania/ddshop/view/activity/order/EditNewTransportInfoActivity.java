/*
 * Lets the user build and edit a list of transport entries (road vehicles, trains, ships or
 * flights, chosen by the "transportType" extra) and returns it to the caller. The list starts from
 * the "driverList" extra and lives in adapter.getData2(), which every method reads and writes.
 * Entries are added as blank rows, as picks from a history dialog, or, for type 0, as fields
 * parsed from pasted text. loadTransportHistory fills transportHistory asynchronously.
 * selectedCarNos is handed to the dialog and refilled by HistorySelectCallback before
 * addSelectedHistoryItems runs. Submitting validates every row, then sends the list back under the
 * same "driverList" key with RESULT_OK.
 */
package com.evdania.ddshop.view.activity.order;

import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.OrderApplyDeliverItemDetailsAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryItemDetailsBean;
import com.evdania.ddshop.bean.order.TransportInfoHistory;
import com.evdania.ddshop.databinding.ActivityEditNewTransportInfoBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.dialog.TransportInfoHistoryDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.PasteAwareEditText;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class EditNewTransportInfoActivity extends BaseBindingActivity {

    /**
     * Cast of the base class binding, set in initData; it stays null until initData has run.
     */
    public ActivityEditNewTransportInfoBinding binding;
    /**
     * Replaced by the "driverList" intent extra. Its contents are copied into the adapter, which
     * is the list that is edited from then on.
     */
    public ArrayList driverList = new ArrayList();
    /**
     * Selects which fields validateItems and createItemFromHistory use. Type 0 is the only one
     * with driver name, ID card and phone fields and the text-recognition panel.
     */
    public int transportType = 0;
    public String transportTypeName = "";
    public OrderApplyDeliverItemDetailsAdapter adapter;
    /**
     * Replaced as a whole by the response list in loadTransportHistory. It stays empty if the
     * request returns no records.
     */
    public List transportHistory = new ArrayList(); // 历史运输信息
    /**
     * Carries the current selection of numbers into the history dialog, and receives the dialog's
     * selection back.
     */
    public ArrayList selectedCarNos = new ArrayList(); // 历史选中的车牌号

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_edit_new_transport_info;
    }

    @Override
    public void initData() {
        binding = (ActivityEditNewTransportInfoBinding) super.binding;
        binding.sllRecognizeLayout.setVisibility(View.GONE);
        // A missing "transportType" extra defaults to 0, so the recognition panel is shown.
        transportType = getIntent().getIntExtra("transportType", 0);
        transportTypeName = getIntent().getStringExtra("transportTypeName");
        driverList = (ArrayList) getIntent().getSerializableExtra("driverList");
        // With no extra passed, fresh empty lists are used, so the adapter starts empty and the
        // status view shows its empty state.
        if (driverList == null) {
            driverList = new ArrayList();
            selectedCarNos = new ArrayList();
        }
        binding.recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderApplyDeliverItemDetailsAdapter();
        adapter.setTransportType(transportType);
        // From here on adapter.getData2() is the working list. driverList itself is not read
        // again.
        adapter.getData2().addAll(driverList); // 添加运输信息
        binding.recyclerContent.setAdapter(adapter);
        binding.stvAdd.setOnClickListener(this::onAddClick);
        binding.stvSelectedHistory.setOnClickListener(this::onSelectHistoryClick);
        binding.stvSubmit.setOnClickListener(this::onSubmitClick);
        // Chooses the content or empty state of the status view from the initial row count. The
        // add and parse paths switch it to content later.
        if (adapter.getData2().size() > 0) {
            binding.statusView.showContent();
        } else {
            binding.statusView.showEmpty();
        }
        // Fires an asynchronous request. For type 0 with a non-empty result, the success handler
        // opens the history dialog automatically.
        loadTransportHistory();
        // For type 0 this listener is replaced below by onRecognizeBackClick. Both forward to the
        // back dispatcher.
        binding.ivBack.setOnClickListener(this::onBackClick77);
        binding.stvSubmit.setMSolid(CommonUtils.getMainColor());
        binding.stvAdd.setMStroke(CommonUtils.getMainColor());
        binding.stvAdd.setTextColor(CommonUtils.getMainColor());
        binding.stvSelectedHistory.setMStroke(CommonUtils.getMainColor());
        binding.stvSelectedHistory.setTextColor(CommonUtils.getMainColor());
        // The clear icon starts hidden and becomes visible only through the text watcher, once the
        // recognition field has text.
        binding.ivDeleteMsg.setVisibility(View.GONE);
        // Only type 0 shows the recognition panel and wires its listeners.
        if (transportType == 0) {
            binding.sllRecognizeLayout.setVisibility(View.VISIBLE);
            binding.ivBack.setOnClickListener(this::onRecognizeBackClick);
            binding.etRecognizeMsg.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Keeps the clear icon and the button label in step with whether the field is
                    // empty. onRecognizeClick checks the field text itself, not this label.
                    if (TextUtils.isEmpty(s.toString())) {
                        binding.ivDeleteMsg.setVisibility(View.GONE);
                        binding.stvRecognize.setText("粘贴并识别");
                    } else {
                        binding.ivDeleteMsg.setVisibility(View.VISIBLE);
                        binding.stvRecognize.setText("识别");
                    }
                }
            });
            binding.ivDeleteMsg.setOnClickListener(this::onClearMsgClick);
            binding.stvRecognize.setOnClickListener(this::onRecognizeClick);
            binding.etRecognizeMsg.setOnPasteListener(new PasteAwareEditText.PasteListener() {
                @Override
                public void onPaste() {
                    // Runs after a paste into the field. It reports failure when the field is
                    // still blank after trimming, and success otherwise.
                    if (TextUtils.isEmpty(binding.etRecognizeMsg.getText().toString().trim())) {
                        ToastUtils.show("自动识别失败，请您手动输入！");
                    } else {
                        ToastUtils.show("已读取到剪贴板内容");
                    }
                }
            });
            binding.etRecognizeMsg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Turns off nested scrolling of the outer scroll view while the field has
                    // focus, so scrolling gestures go to the field.
                    binding.nestScrollView.setNestedScrollingEnabled(!hasFocus);
                }
            });
            binding.etRecognizeMsg.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Stops the outer scroll view from taking the gesture while a finger
                            // is down, and releases it on up or cancel. Returning false lets the
                            // field handle the touch normally.
                            binding.nestScrollView.requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            binding.nestScrollView.requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    return false;
                }
            });
        }
    }

    private void onClearMsgClick(View view) {
        // Setting empty text triggers afterTextChanged, which hides the icon again and restores
        // the empty-field label.
        binding.etRecognizeMsg.setText("");
    }

    private void onBackClick77(View view) {
        // Routes through the back dispatcher, the same path as a system back press.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onRecognizeBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onRecognizeClick(View view) {
        // With an empty field, reads the clipboard, copies it into the field and parses it.
        // Otherwise it parses what is already typed. Either way the keyboard is hidden afterwards.
        if (TextUtils.isEmpty(binding.etRecognizeMsg.getText().toString())) {
            String clipBoardContent = CommonUtils.getClipboard(this);
            if (TextUtils.isEmpty(clipBoardContent)) {
                ToastUtils.show("自动识别失败，请您手动输入！");
            } else {
                // setText fires the text watcher, so the clear icon and label update before
                // parsing.
                binding.etRecognizeMsg.setText(clipBoardContent);
                ToastUtils.show("已读取到剪贴板内容");
                parseRecognizedText(binding.etRecognizeMsg.getText().toString().trim());
            }
        } else {
            parseRecognizedText(binding.etRecognizeMsg.getText().toString().trim());
        }
        CommonUtils.hideSoftInput(this, binding.etRecognizeMsg);
    }

    /**
     * 判断添加项中是否已有该车牌号
     */
    public final boolean hasCarNo(String carNo) {
        // Linear scan that stops at the first row whose carNo equals the argument. An empty list
        // gives false.
        if (adapter.getData2() != null && adapter.getData2().size() > 0) {
            for (int i = 0; i < adapter.getData2().size(); i++) {
                OrderApplyDeliveryItemDetailsBean bean = adapter.getData2().get(i);
                if (carNo.equals(bean.getCarNo())) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }

    }

    /**
     * A blank row is appended only when all current rows pass validateItems. An existing blank row
     * fails the empty-number check for types 0–3, so blank rows cannot stack up. Example: one row
     * with no number shows a toast and nothing is added.
     */
    public final void addEmptyItem() {
        if (adapter != null && validateItems()) {
            adapter.getData2().add(new OrderApplyDeliveryItemDetailsBean());
            adapter.notifyDataSetChanged();
            binding.statusView.showContent();
        }
    }

    /**
     * 添加历史运输信息
     */
    public final void addSelectedHistoryItems() {
        // Numbers already present in the list are skipped, so resubmitting the same selection adds
        // nothing. Numbers that are not yet present get every history record with that
        // plate_number appended, so two matching records give two rows.
        if (selectedCarNos != null && selectedCarNos.size() > 0) {
            for (int j = 0; j < selectedCarNos.size(); j++) {
                String carNo = (String) selectedCarNos.get(j);
                if (!hasCarNo(carNo)) {
                    for (int i = 0; i < transportHistory.size(); i++) {
                        // For type 2, plate_number already holds the value swapped in by
                        // loadTransportHistory, so the match uses that value.
                        if (((TransportInfoHistory) transportHistory.get(i)).getPlate_number().equals(carNo)) {
                            adapter.getData2().add(createItemFromHistory(((TransportInfoHistory) transportHistory.get(i))));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    binding.statusView.showContent();
                }
            }
        }
    }

    /**
     * 校验运输信息
     *
     * @return 信息完整：true
     */
    public final boolean validateItems() {
        // Checks run row by row. The first failure shows a toast and returns false. An empty list
        // passes. seenCarNos.add returns false for a repeated value. Example: rows "A", "B", "A"
        // fail on the third row with the duplicate message. Only type 0 also checks name and ID
        // length (at most 30 characters after trimming) and, when present, the phone through
        // CommonUtils.checkPhone. Types outside 0–3 always pass.
        if (adapter.getData2() != null && adapter.getData2().size() > 0) {
            String carNo = "";
            HashSet<String> seenCarNos = new HashSet<>();
            for (int i = 0; i < adapter.getData2().size(); i++) {
                OrderApplyDeliveryItemDetailsBean bean = adapter.getData2().get(i);
                if (transportType == 0) {
                    if (TextUtils.isEmpty(bean.getCarNo())) {
                        ToastUtils.show("请输入车牌号");
                        return false;
                    } else {
                        if (!seenCarNos.add(bean.getCarNo())) {
                            ToastUtils.show(String.format("【车牌号:%s】重复，请修改", bean.getCarNo()));
                            return false;
                        }
                        carNo = bean.getCarNo(); // 判断重复添加
                    }
                    if (!TextUtils.isEmpty(bean.getName())) {
                        if (bean.getName().trim().length() > 30) {
                            ToastUtils.show("司机姓名不能超出30个字");
                            return false;
                        }
                    }
                    if (!TextUtils.isEmpty(bean.getIdCardNo())) {
                        if (bean.getIdCardNo().trim().length() > 30) {
                            ToastUtils.show("请检查输入的身份证号是否符合规则！");
                            return false;
                        }
                    }
                    if (!TextUtils.isEmpty(bean.getPhone())) {
                        if (!CommonUtils.checkPhone(bean.getPhone())) {
                            ToastUtils.show("请检查输入的手机号码是否符合规则！");
                            return false;
                        }
                    }
                } else if (2 == transportType) {
                    if (TextUtils.isEmpty(bean.getCarNo())) {
                        ToastUtils.show("请输入船名");
                        return false;
                    } else {
                        if (!seenCarNos.add(bean.getCarNo())) {
                            ToastUtils.show(String.format("【船名:%s】重复，请修改", bean.getCarNo()));
                            return false;
                        }
                        carNo = bean.getCarNo(); // 判断重复添加
                    }
                } else if (3 == transportType) {
                    if (TextUtils.isEmpty(bean.getCarNo())) {
                        ToastUtils.show("请输入航班号");
                        return false;
                    } else {
                        if (!seenCarNos.add(bean.getCarNo())) {
                            ToastUtils.show(String.format("【航班号:%s】重复，请修改", bean.getCarNo()));
                            return false;
                        }
                        carNo = bean.getCarNo(); // 判断重复添加
                    }
                } else if (1 == transportType) {
                    if (TextUtils.isEmpty(bean.getCarNo())) {
                        ToastUtils.show("请输入列车编号");
                        return false;
                    } else {
                        if (!seenCarNos.add(bean.getCarNo())) {
                            ToastUtils.show(String.format("【列车编号:%s】重复，请修改", bean.getCarNo()));
                            return false;
                        }
                        carNo = bean.getCarNo(); // 判断重复添加
                    }
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * 历史信息转成对象
     */
    public final OrderApplyDeliveryItemDetailsBean createItemFromHistory(TransportInfoHistory history) {
        // Copies only the fields the given type uses. Type 2 copies name as well, which after the
        // swap in loadTransportHistory holds the original plate_number. A type outside 0–3 returns
        // a blank bean.
        OrderApplyDeliveryItemDetailsBean itemBean = new OrderApplyDeliveryItemDetailsBean();
        if (transportType == 0) {
            itemBean.setCarNo(history.getPlate_number());
            itemBean.setName(history.getName());
            itemBean.setPhone(history.getMobile());
            itemBean.setIdCardNo(history.getId_card());
        } else if (1 == transportType) {
            itemBean.setCarNo(history.getPlate_number());
        } else if (2 == transportType) {
            itemBean.setCarNo(history.getPlate_number());
            itemBean.setName(history.getName());
        } else if (3 == transportType) {
            itemBean.setCarNo(history.getPlate_number());
        }
        return itemBean;
    }

    /**
     * 历史选中回调
     */
    public static class HistorySelectCallback implements TransportInfoHistoryDialog.OnSubmitListener {
        /**
         * Keeps the activity so the dialog's result can be written into its selectedCarNos.
         */
        private final EditNewTransportInfoActivity activity;

        public HistorySelectCallback(EditNewTransportInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubmit(List selectCarNo) {
            Log.d(activity.identity, "setResultSuccess: " + selectCarNo);
            // Replaces the old selection with the dialog's, then appends rows only for numbers not
            // yet in the list. Example: the dialog returns [X, Y] and X is already a row, so only
            // Y's history records are added.
            if (activity.selectedCarNos != null && activity.selectedCarNos.size() > 0) {
                activity.selectedCarNos.clear();
            }
            if (selectCarNo != null && selectCarNo.size() > 0) {
                activity.selectedCarNos.addAll(selectCarNo);
            }
            activity.addSelectedHistoryItems();
        }
    }

    // 添加
    private void onAddClick(View view) {
        addEmptyItem();
    }


    // 添加历史车牌
    private void onSelectHistoryClick(View view) {
        // Rebuilds the selection from the current rows' numbers, so the dialog opens with the
        // already-added entries marked. With no rows, the previous selection is kept.
        if (adapter.getData2() != null && adapter.getData2().size() > 0) {
            selectedCarNos.clear();
            for (OrderApplyDeliveryItemDetailsBean bean :
                    adapter.getData2()) {
                selectedCarNos.add(bean.getCarNo());
            }
        }
        TransportInfoHistoryDialog.newInstance(transportType, (ArrayList) transportHistory, selectedCarNos, new HistorySelectCallback(this))
                .show(getSupportFragmentManager());
    }

    // 提交
    private void onSubmitClick(View view) {
        // The result is set and the activity finished only when every row passes validation.
        // Otherwise the toast from validateItems explains why.
        if (validateItems()) {
            setResultSuccess();
        }
    }


    /**
     * 获取历史运输信息
     */
    public final void loadTransportHistory() {
        Map<String, String> params = new HashMap<>();
        // Filters the history by transportTypeName, which can be null if that extra is missing.
        params.put("transport_mode", transportTypeName);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/new/delivery/history", this, params, new JsonCallback<ResponseBean<TransportInfoHistory>>() {
            @Override
            public void onSuccess(Response<ResponseBean<TransportInfoHistory>> response) {
                // The stored history changes only when the response has at least one record. An
                // empty or missing payload leaves the previous list in place.
                if (response.body().getData() != null && response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                    transportHistory = response.body().getData().getData();
                    // For type 2 each record's plate_number and name are exchanged. Example: name
                    // "S" and plate_number "P" become plate_number "S" and name "P". Matching and
                    // row creation then use the value that was in name.
                    if (2 == transportType) {
                        // 船运时互换 plate_number 与 name 的值
                        for (int i = 0; i < transportHistory.size(); i++) {
                            String carNo = ((TransportInfoHistory) transportHistory.get(i)).getPlate_number();
                            String ship = ((TransportInfoHistory) transportHistory.get(i)).getName();
                            ((TransportInfoHistory) transportHistory.get(i)).setName(carNo);
                            ((TransportInfoHistory) transportHistory.get(i)).setPlate_number(ship);
                        }
                    }

                    // Once type 0 history has loaded, a programmatic click opens the history
                    // dialog without user action.
                    if (transportHistory != null && transportHistory.size() > 0 && transportType == 0) {
                        binding.stvSelectedHistory.callOnClick();
                    }
                }
            }
        });
    }

    /*
     * 解析识别文本
     *
     * @param text 识别文本
     */
    public void parseRecognizedText(String text) {
        // Callers pass trimmed text. Blank input shows the failure toast. Otherwise spaces are
        // removed and the text is split into segments at ASCII or full-width commas.
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils.show("自动识别失败，请您手动输入！");
            return;
        }
        String result = CommonUtils.removeAllSpaces(text); // 去除所有空格
        if (result == null || result.isEmpty()) {
            return;
        }
        List<String> resultList = new ArrayList<>();
        if (result.contains(",") || result.contains("，")) {
            // Every ASCII comma becomes a full-width comma first, so a single split handles both
            // kinds. Example: "a,b，c" gives three segments.
            result = result.replace(',', '，');
            resultList = Arrays.asList(result.split("，"));
        } else {
            resultList.add(result);
        }

        List<Map<String, Object>> resultMapList = new ArrayList<>();
        for (String str :
                resultList) {
            // Each segment is tracked in a map with its text and an is_check flag. The flag is
            // cleared once the segment has been assigned to a field.
            Map<String, Object> map = new HashMap<>();
            map.put("desc", str);
            map.put("is_check", true);
            resultMapList.add(map);
        }

        String plateNumber = ""; // 车牌号
        String mobile = ""; // 手机号
        String driverName = ""; // 司机姓名
        String isIdCard = ""; // 身份证号
        String quantity = ""; // 吨数

        for (Map<String, Object> map :
                resultMapList) {
            // Each segment is tested in a fixed order: plate, mobile, ID card, quantity, driver
            // name, and finally the general-name fallback. The first test that passes decides the
            // segment's field. A later segment of the same kind overwrites an earlier value.
            if ((boolean) map.get("is_check") && CommonUtils.isPlateNumber(map.get("desc").toString())) {
                // 处理车牌号
                String result1 = CommonUtils.extractPlateNumber(map.get("desc").toString());
                if (result1 != null) {
                    map.put("is_check", false); // 当识别后，设置为false
                    plateNumber = result1;
                }
            } else if ((boolean) map.get("is_check") && CommonUtils.isMobile(map.get("desc").toString())) {
                // 处理手机号
                String result1 = CommonUtils.extractMobile(map.get("desc").toString());
                if (result1 != null) {
                    map.put("is_check", false); // 当识别后，设置为false
                    mobile = result1;
                }
            } else if ((boolean) map.get("is_check") && CommonUtils.isIdCard(map.get("desc").toString())) {
                // 处理身份证号
                String result1 = CommonUtils.extractIdCard(map.get("desc").toString());
                if (result1 != null) {
                    map.put("is_check", false); // 当识别后，设置为false
                    isIdCard = result1;
                }
            } else if ((boolean) map.get("is_check") && CommonUtils.isQuantity(map.get("desc").toString())) {
                // 处理吨数
                String result1 = CommonUtils.extractQuantity(map.get("desc").toString());
                if (result1 != null) {
                    map.put("is_check", false); // 当识别后，设置为false
                    quantity = result1;
                }
            } else if ((boolean) map.get("is_check") && CommonUtils.isDriverName(map.get("desc").toString())) { // 处理司机姓名
                String result1 = CommonUtils.extractDriverName(map.get("desc").toString());
                if (driverName != null) {
                    map.put("is_check", false); // 当识别后，设置为false
                    driverName = result1;
                }
            } else if ((boolean) map.get("is_check")) {
                // Any segment that matched none of the tests is passed to extractGeneralName, and
                // a non-null result becomes the driver name. This can replace a name found in an
                // earlier segment.
                String result1 = CommonUtils.extractGeneralName(map.get("desc").toString());
                if (result1 != null) {
                    map.put("is_check", false); // 当识别后，设置为false
                    driverName = result1;
                }
            }
        }

        // Nothing is stored unless a plate number was found. The first empty row is filled if
        // there is one; otherwise a new row is appended. Fields that were not found are written as
        // empty strings.
        if (!TextUtils.isEmpty(plateNumber)) {
            int emptyIndex = findEmptyItemIndex();
            if (emptyIndex != Integer.MIN_VALUE) {
                // 找到空信息项，赋值
                adapter.getData2().get(emptyIndex).setPhone(mobile);
                adapter.getData2().get(emptyIndex).setName(driverName);
                adapter.getData2().get(emptyIndex).setIdCardNo(isIdCard);
                adapter.getData2().get(emptyIndex).setCarNo(plateNumber);
                adapter.getData2().get(emptyIndex).setQuantity(quantity);
                // Only the one changed row is refreshed. The append branch below refreshes the
                // whole list and switches to the content view.
                adapter.notifyItemChanged(emptyIndex);
            } else {
                // 未找到空信息项，添加新项
                OrderApplyDeliveryItemDetailsBean itemBean = new OrderApplyDeliveryItemDetailsBean();
                itemBean.setPhone(mobile);
                itemBean.setName(driverName);
                itemBean.setIdCardNo(isIdCard);
                itemBean.setCarNo(plateNumber);
                itemBean.setQuantity(quantity);
                adapter.getData2().add(itemBean);
                adapter.notifyDataSetChanged();
                binding.statusView.showContent();
            }
        } else {
            ToastUtils.show("自动识别失败，请您按照示例规范填写!");
        }
    }

    /*
     * 查找空信息项索引
     *
     * @return 空信息项索引
     */
    public final int findEmptyItemIndex() {
        // Returns the index of the first row whose isEmpty() is true. Integer.MIN_VALUE marks
        // "none found", because 0 is a valid index.
        if (adapter.getData2() != null && adapter.getData2().size() > 0) {
            for (int i = 0; i < adapter.getData2().size(); i++) {
                OrderApplyDeliveryItemDetailsBean itemBean = adapter.getData2().get(i);
                if (itemBean.isEmpty()) {
                    return i;
                }
            }
        }
        return Integer.MIN_VALUE;
    }

    @Override
    public boolean isBackBlocked() {
        // Returning true always blocks the back action. The activity closes only through the
        // confirm button of this dialog, which calls onConfirmExit.
        new MessageDialog(this).build().setNegativeListener("取消", EditNewTransportInfoActivity::onCancelClick).setPositiveListener("确认", this::onConfirmExit)
                .setMessage("返回后，您选中的运输信息将不会被保存。").setCancelable(true).show();
        return true;
    }

    /**
     * The cancel button needs a listener, but cancelling has nothing to do.
     */
    public static void onCancelClick(View view) {

    }

    public final void onConfirmExit(View view) {
        finish();
    }

    /**
     * 设置结果返回
     */
    public final void setResultSuccess() {
        // Copies the rows into a new ArrayList for the result. The beans themselves are the same
        // objects the adapter holds.
        ArrayList deliveryList = new ArrayList();
        deliveryList.addAll(adapter.getData2());
        Intent intent = new Intent();
        // Uses the same "driverList" key that initData reads, so the caller can pass the result
        // straight back in to edit it again.
        intent.putExtra("driverList", deliveryList);
        setResult(Activity.RESULT_OK, intent);
        finish();
        // finish() does not return early, so this log line still runs after the result has been
        // set.
        Log.d(identity, "setResultData: " + deliveryList.toString());
    }
}
