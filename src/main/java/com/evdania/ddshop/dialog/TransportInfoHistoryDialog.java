/*
 * Shows a full-screen bottom sheet that lists saved transport records as table rows, lets the user
 * search and select them, and passes the selected ids to an OnSubmitListener. The transport type
 * chooses the columns: vehicle, train, ship or flight. initView reads the arguments, wires the
 * click handlers and two LiveEventBus channels, then initViews builds one TableContentBean per
 * history plus the header titles. Row toggles arrive over the event bus and edit selectedIds. The
 * select-all button, the search filter and the submit button all read and write that same list and
 * the allSelected, selectAllToggled and hasSelection flags. Every change to the select-all
 * button's look goes through updateSelectState.
 */
package com.evdania.ddshop.dialog;

import app.resources.DrawableRes2;
import app.resources.LayoutRes;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.order.TransportInfoHistory;
import com.evdania.ddshop.databinding.DialogTransportinfoHistoryLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.order.TableContentBean;
import com.evdania.ddshop.view.adapter.order.TableContentItemBean;
import com.evdania.ddshop.view.adapter.order.TableTopTitleBean;
import com.evdania.ddshop.view.adapter.order.TableTransportInfoParentAdapter;
import com.evdania.ddshop.view.adapter.order.TableTransportInfoTopAdapter;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class TransportInfoHistoryDialog extends BaseBottomDialogFragment {


    private DialogTransportinfoHistoryLayoutBinding binding;
    private OnSubmitListener listener;
    /**
     * Header cells for recyclerTitle, filled once in initViews according to transportType.
     */
    private List<TableTopTitleBean> titleBeans = new ArrayList<>();
    /**
     * Full row list built from histories; a search shows a filtered copy and never removes beans
     * from here, so clearing the keyword restores every row.
     */
    private List<TableContentBean> contentBeans = new ArrayList<>();
    //初始已选中的历史记录是否包含全部历史记录
    private boolean allSelected = false;
    /**
     * Set true by onSearchClick when a non-empty keyword is applied and false when the keyword is
     * empty.
     */
    public boolean searching = false; //搜索中标识
    /**
     * Remembers whether the select-all button last selected (true) or cleared (false);
     * onSubmitClick also accepts it as a selection.
     */
    private boolean selectAllToggled = false;
    /**
     * Set true on the first event-bus selection and never cleared in this class.
     */
    private boolean hasSelection = false;
    private TableTransportInfoTopAdapter topAdapter;
    private TableTransportInfoParentAdapter parentAdapter;
    public List<TransportInfoHistory> histories = new ArrayList<>();
    /**
     * Ids (plate numbers) picked during this session; ids from rows that started selected are
     * never copied in, so the submitted list holds only new picks.
     */
    private ArrayList selectedIds = new ArrayList();
    /**
     * Ids passed in as selectedHistoryId; may be null when that argument is absent, which is why
     * each use is null-checked.
     */
    private ArrayList initialSelectedIds = new ArrayList();
    /**
     * Also picks the columns in createContentBean and initViews; any other value produces rows and
     * a header with no columns.
     */
    private int transportType = 0; //0：汽车 1：火车 2：轮船 3：飞机
    
    /**
     * 显示关键字输入框
     */
    private void showKeywordInput(View view) {
        // Swaps the static label for the editable field and seeds it with the label's text, so the
        // current keyword can be edited instead of retyped.
        binding.etKeywords.setVisibility(View.VISIBLE);
        binding.tvKeywords.setVisibility(View.GONE);
        binding.etKeywords.setText(binding.tvKeywords.getText().toString());
    }


    /**
     * 搜索按钮
     */
    private void onSearchClick(View view) {

        //关键字为空
        if (TextUtils.isEmpty(binding.etKeywords.getText().toString().trim())) {
            // Empty keyword: restore the full list, collapse the input back to an empty label, and
            // recompute the select-all state from the whole list.
            searching = false;
            parentAdapter.setList(contentBeans);
            parentAdapter.notifyDataSetChanged();
            binding.ivDeleteInputKeyword.setVisibility(View.GONE);
            binding.etKeywords.setVisibility(View.GONE);
            binding.tvKeywords.setVisibility(View.VISIBLE);
            binding.tvKeywords.setText("");
            // allSelected means every row started selected and is locked, so select-all is
            // disabled (state 0).
            if (allSelected) {
                updateSelectState(0);
            } else {
                // Compares session picks with the full row count, e.g. 5 rows and 5 ids in
                // selectedIds gives state 1; a row locked as preselected is not in selectedIds, so
                // any such row keeps this at state 2.
                if (contentBeans.size() > 0 &&
                        selectedIds.size() == parentAdapter.getData().size()) {
                    updateSelectState(1);
                } else {
                    updateSelectState(2);
                }
            }
            onSelectionChanged();
            binding.tvTotalNumber.setText(String.format("共%s个", String.valueOf(parentAdapter.getData().size())));
        } else {
            // Non-empty keyword: filterHistories sets the list, the empty view and the select-all
            // state itself, so this branch only folds the input back into the label showing the
            // keyword.
            searching = true;
            filterHistories(binding.etKeywords.getText().toString().trim());
            binding.etKeywords.setVisibility(View.GONE);
            binding.ivDeleteInputKeyword.setVisibility(View.GONE);
            binding.tvKeywords.setVisibility(View.VISIBLE);
            binding.tvKeywords.setText(binding.etKeywords.getText().toString());
        }
        // Only brings back the content view; when the filter matched nothing, the empty
        // placeholder set by filterHistories stays.
        if (parentAdapter.getData().size() > 0)
            binding.statusView.showContent(); //恢复原布局
    }

    /**
     * 全选按钮
     */
    private void onSelectAllClick(View view) {
        // Locked rows (canChangeSelectedStatus false) are skipped both ways, so preselected rows
        // stay selected; the isSelected checks stop an id from being added twice or removed when
        // it is absent.
        if (!selectAllToggled) {
            //全选
            for (int i = 0; i < parentAdapter.getData().size(); i++) {
                if (parentAdapter.getData().get(i).getCanChangeSelectedStatus()) {
                    if (!parentAdapter.getData().get(i).isSelected()) {
                        parentAdapter.getData().get(i).setSelected(true);
                        selectedIds.add(parentAdapter.getData().get(i).getHistoryId());
                    }
                }
            }
            // The toggle flips even if no row changed, e.g. a list of only locked rows still shows
            // state 1 after the press.
            selectAllToggled = true;
            updateSelectState(1);
        } else {
            //取消全选
            for (int i = 0; i < parentAdapter.getData().size(); i++) {
                if (parentAdapter.getData().get(i).getCanChangeSelectedStatus()) {
                    if (parentAdapter.getData().get(i).isSelected()) {
                        parentAdapter.getData().get(i).setSelected(false);
                        selectedIds.remove(parentAdapter.getData().get(i).getHistoryId());
                    }
                }
            }
            selectAllToggled = false;
            updateSelectState(2);
        }

        // Rows were changed in place, so a full refresh is needed to redraw every checkbox.
        parentAdapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    /**
     * 提交按钮
     */
    private void onSubmitClick(View view) {
        // hasSelection is never reset, so after any first pick this check passes; before that,
        // only an active select-all lets the submit through.
        if (!hasSelection && !selectAllToggled) {
            ToastUtils.show("至少选择一条数据");
        } else {
            // With no listener set, nothing is sent and the dialog stays open.
            if (null != listener) {
                listener.onSubmit(selectedIds);
                dismiss();
            }
        }

    }

    /**
     * 选择状态更新后调用，默认空实现
     */
    public void onSelectionChanged() {

    }

    /**
     * Keeps rows whose column values, joined with no separator, contain the keyword as a
     * case-sensitive substring; e.g. plate "A123" and name "Li" form "A123Li", so "3L" matches
     * across the two columns.
     */
    private void filterHistories(String keyword) {
        List<TableContentBean> datas = new ArrayList<>();
        for (TableContentBean bean : contentBeans) {
            StringBuffer stringBuffer = new StringBuffer();
            for (TableContentItemBean item : bean.getRightDates()) {
                stringBuffer.append(item.getValue());
            }
            if (stringBuffer.toString().contains(keyword)) {
                datas.add(bean);
            }
        }
       
        // The filtered list holds the same bean objects, so selections made while filtering remain
        // when the full list is restored.
        parentAdapter.setList(datas);
        // unSelectedCount actually counts locked rows, not unselected ones.
        int selectedCount = 0;
        int unSelectedCount = 0;
        if (parentAdapter.getData().size() > 0) {
            binding.statusView.showContent();
            //统计已选项与不可修改项的数量
            for (TableContentBean bean : parentAdapter.getData()) {
                if (bean.getCanChangeSelectedStatus()) {
                    if (bean.isSelected()) {
                        selectedCount++;
                    }
                } else {
                    unSelectedCount++;
                }
            }
        } else {
            binding.statusView.showEmpty("抱歉没有搜索到符合条件的数据", DrawableRes2.common_search_empty);
        }
        if (parentAdapter.getData().size() == 0) {
            updateSelectState(0);
        } else {
            //按不可修改项与已选项的数量更新全选状态
            if (unSelectedCount != 0 && unSelectedCount == parentAdapter.getData().size()) {
                updateSelectState(0);
            } else if (selectedCount != 0 && selectedCount == parentAdapter.getData().size()) {
                updateSelectState(1);
            } else {
                updateSelectState(2);
            }
        }
        onSelectionChanged();
        binding.tvTotalNumber.setText(String.format("共%s个", String.valueOf(parentAdapter.getData().size())));
    }

    /**
     * Puts histories through putSerializable, so the list and its items must be Serializable, and
     * selectedHistoryId must hold Strings; the listener is kept only in a field, not in the
     * arguments.
     */
    public static TransportInfoHistoryDialog newInstance(int transportType, ArrayList histories,
                                                         ArrayList selectedHistoryId,
                                                         OnSubmitListener listener) {
        TransportInfoHistoryDialog fragment = new TransportInfoHistoryDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("histories", histories);
        bundle.putInt("transportType", transportType);
        bundle.putStringArrayList("selectedHistoryId", selectedHistoryId);
        fragment.setListener(listener);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 空白处点击事件
     */
    private void onEmptyAreaClick(View view) {
        dismiss();
    }

    /**
     * 关闭点击
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 条目选中后更新数据
     */
    private void onSelectedIdAdded(String id) {
        // Runs for each id posted on the selected channel; the id is added without a duplicate
        // check.
        hasSelection = true;
        selectedIds.add(id);
        updateSelectedCount();
        //更新全选状态
        if (selectedIds.size() == parentAdapter.getData().size()) {
            updateSelectState(1);
        }
    }

    /**
     * 条目取消选中后更新数据
     */
    private void onUnselectedIdRemoved(String id) {
        // remove(Object) drops only the first matching id; any deselection shows state 2 while
        // selectAllToggled keeps its value, so the next select-all press may still act as clear.
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        }
        updateSelectedCount();
        //更新全选状态
        updateSelectState(2);
    }

    /**
     * 清空关键字并重新搜索
     */
    private void onClearKeywordClick(View view) {
        // Clearing the text and then firing the search button reuses the empty-keyword branch of
        // onSearchClick to restore the full list.
        binding.etKeywords.setText("");
        binding.sllSearch.callOnClick();
    }

    /**
     * 更新已选数量
     */
    private void updateSelectedCount() {
        binding.tvBottomSelectedCount.setText(String.format("已选%s个", String.valueOf(selectedIds.size())));
    }

    /**
     * The id of every row is the plate-number field, whatever the transport type, so the train
     * number, ship name and flight number all come from getPlate_number.
     */
    private TableContentBean createContentBean(TransportInfoHistory history) {
        ArrayList<TableContentItemBean> rightDatas = new ArrayList<>();
        TableContentBean bean = new TableContentBean("", rightDatas);
        //是否设置已选
        bean.setSelected(isInitiallySelected(history.getPlate_number()));
        bean.setHistoryId(history.getPlate_number());

        if (transportType == 0) {
            // The values here must stay in the same order as the titles added in initViews for the
            // same type; the first column carries the true flag in both places.
            rightDatas.add(new TableContentItemBean("车牌号", "carNo", true, history.getPlate_number()));
            rightDatas.add(new TableContentItemBean("司机姓名", "name", false, history.getName()));
            rightDatas.add(new TableContentItemBean("司机电话", "phone", false, history.getMobile()));
            rightDatas.add(new TableContentItemBean("司机身份证", "idCardNo", false, history.getId_card()));
        } else if (1 == transportType) {//火车
            rightDatas.add(new TableContentItemBean("列车编号", "trainNumber", true, history.getPlate_number()));
        } else if (2 == transportType) {//轮船
            rightDatas.add(new TableContentItemBean("船名", "boatName", true, history.getPlate_number()));
            rightDatas.add(new TableContentItemBean("箱号", "boatNumber", false, history.getName()));
        } else if (3 == transportType) {//飞机
            rightDatas.add(new TableContentItemBean("航班号", "airName", true, history.getPlate_number()));
        }
        // A row that starts selected is locked, so a record chosen before cannot be unselected in
        // this dialog.
        bean.setCanChangeSelectedStatus(!bean.isSelected());
        return bean;
    }

    public interface OnSubmitListener {
        /**
         * @param selectedIds 提交的历史记录id列表
         */
        void onSubmit(List selectedIds);
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * 更新选择状态
     *
     * @param state 0-空状态 1-已选项状态 2-未选择状态
     */
    private void updateSelectState(int state) {
        // Re-enabled first so that only state 0 leaves the button disabled; any value other than 1
        // or 2 falls into state 0, which also shows viewFromList.
        binding.llSelectedAll.setEnabled(true);
        if (1 == state) {
            binding.srlSelectedItem.setVisibility(View.VISIBLE);
            binding.srlUnSelectedItem.setVisibility(View.GONE);
            binding.viewFromList.setVisibility(View.GONE);
        } else if (2 == state) {
            binding.srlSelectedItem.setVisibility(View.GONE);
            binding.srlUnSelectedItem.setVisibility(View.VISIBLE);
            binding.viewFromList.setVisibility(View.GONE);
        } else {
            binding.llSelectedAll.setEnabled(false);
            binding.srlSelectedItem.setVisibility(View.GONE);
            binding.srlUnSelectedItem.setVisibility(View.VISIBLE);
            binding.viewFromList.setVisibility(View.VISIBLE);
        }
    }

    private boolean isInitiallySelected(String historyId) {
        // Guards against a null initialSelectedIds when the selectedHistoryId argument was absent.
        if (null != initialSelectedIds && initialSelectedIds.size() > 0)
            return initialSelectedIds.contains(historyId);
        return false;
    }

    private void initViews() {
        // Called once from initView; contentBeans and titleBeans are appended to and not cleared.
        if (null != histories && histories.size() > 0) {
            for (TransportInfoHistory history : histories) {
                contentBeans.add(createContentBean(history));
            }
        }
        //标题
        if (transportType == 0) {
            titleBeans.add(new TableTopTitleBean("车牌号", true));
            titleBeans.add(new TableTopTitleBean("司机姓名", false));
            titleBeans.add(new TableTopTitleBean("司机电话", false));
            titleBeans.add(new TableTopTitleBean("司机身份证", false));
            // Vehicle columns sit in one horizontal line; the other types use a grid whose span
            // count equals the number of titles, so the header fills one row.
            binding.recyclerTitle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                    false));
        } else if (1 == transportType) {//火车
            titleBeans.add(new TableTopTitleBean("列车编号", true));
            binding.recyclerTitle.setLayoutManager(new GridLayoutManager(getContext(), 1));
        } else if (2 == transportType) {
            titleBeans.add(new TableTopTitleBean("船名", true));
            titleBeans.add(new TableTopTitleBean("箱号", false));
            binding.recyclerTitle.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else if (3 == transportType) {//飞机
            titleBeans.add(new TableTopTitleBean("航班号", true));
            binding.recyclerTitle.setLayoutManager(new GridLayoutManager(getContext(), 1));
        }


        topAdapter = new TableTransportInfoTopAdapter(titleBeans, transportType);
        binding.recyclerTitle.setAdapter(topAdapter);
        topAdapter.notifyDataSetChanged();

        //实际内容
        binding.recyclerContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // The content adapter also receives recyclerTitle, the header list set up above.
        parentAdapter = new TableTransportInfoParentAdapter(transportType, 1, binding.recyclerTitle);
        parentAdapter.setList(contentBeans);
        binding.recyclerContent.setAdapter(parentAdapter);
        parentAdapter.notifyDataSetChanged();
        if (parentAdapter.getData().size() > 0) {
            binding.statusView.showContent();
            binding.tvTotalNumber.setText(String.format("共%s个", String.valueOf(contentBeans.size())));
            //初始化状态选择状态
            int selectedCount = 0;
            // Counts how many histories were preselected; allSelected is set only when every one
            // was, e.g. 3 histories whose 3 plates are all in initialSelectedIds.
            try {
                if (null != initialSelectedIds && initialSelectedIds.size() > 0) {
                    //判断历史记录是否全部已选中
                    if (histories != null && histories.size() > 0) {
                        for (TransportInfoHistory history : histories) {
                            if (initialSelectedIds.contains(history.getPlate_number())) {
                                selectedCount = selectedCount + 1;
                            }
                        }
                        if (selectedCount != 0 && selectedCount == histories.size()) {
                            allSelected = true;

                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Every row locked gives state 0; no preselection or partial preselection leaves
            // selectedCount below the history count and ends in state 2.
            if (allSelected) {
                updateSelectState(0);
            } else if (selectedCount == histories.size()) {
                updateSelectState(1);
            } else {
                updateSelectState(2);
            }
        } else {
            updateSelectState(0);
            binding.statusView.showEmpty("暂无历史数据", DrawableRes2.common_no_transport_info_history);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_transportinfo_history_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Reuses the binding inflated by the base class; the arguments must exist, so the dialog
        // has to be created through newInstance.
        binding = (DialogTransportinfoHistoryLayoutBinding) super.binding;
        histories = (List<TransportInfoHistory>) getArguments().getSerializable("histories");
        initialSelectedIds = getArguments().getStringArrayList("selectedHistoryId");
        transportType = getArguments().getInt("transportType");
        //空白区域点击事件-取消
        binding.viewFlEmpty.setOnClickListener(view -> onEmptyAreaClick(view));
        //关闭-取消
        binding.ivCloseLogs.setOnClickListener(view -> onCloseClick(view));
        //条目选中事件
        LiveEventBus.get("refresh_transport_into_selected_history_id", String.class)
                .observe(this, s -> onSelectedIdAdded(s));
        //条目取消选中事件
        LiveEventBus.get("refresh_transport_into_un_selected_history_id", String.class)
                .observe(this, s -> onUnselectedIdRemoved(s));

        //更新已选数据
        updateSelectedCount();
        //关键字输入
        binding.etKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the field holds text.
                if (!TextUtils.isEmpty(editable)) {
                    binding.ivDeleteInputKeyword.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDeleteInputKeyword.setVisibility(View.GONE);
                }
            }
        });
        // Starts in label mode: static keyword label visible, input and clear icon hidden.
        binding.tvKeywords.setVisibility(View.VISIBLE);
        binding.etKeywords.setVisibility(View.GONE);
        binding.ivDeleteInputKeyword.setVisibility(View.GONE);
        //清除删除输入中的内容
        binding.ivDeleteInputKeyword.setOnClickListener(view -> onClearKeywordClick(view));
        //点击搜索区域-直接输入
        binding.tvKeywords.setOnClickListener(view -> showKeywordInput(view));
        //搜索按钮
        binding.sllSearch.setOnClickListener(view -> onSearchClick(view));
        //全选按钮-点击全选
        binding.llSelectedAll.setOnClickListener(view -> onSelectAllClick(view));
        //提交按钮-点击提交
        binding.stvSubmit.setOnClickListener(view -> onSubmitClick(view));


        // Tints the search, select-all, count and submit views with the app's main color.
        binding.sllSearch.setSolid(CommonUtils.getMainColor());
        binding.srlSelectedItem.setSolid(CommonUtils.getMainColor());
        binding.tvBottomSelectedCount.setTextColor(CommonUtils.getMainColor());
        binding.stvSubmit.setMSolid(CommonUtils.getMainColor());

        //无历史数据时显示空状态
        if (null != histories && histories.size() > 0) {
            // Rows and header are built only when histories is non-empty; otherwise select-all is
            // disabled and the default empty view is shown.
            initViews();
        } else {
            updateSelectState(0);
            binding.statusView.showEmpty();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // After super creates the dialog, its window is given bottom gravity and full width and
        // height, so the layout, including the empty area that dismisses on tap, covers the
        // screen.
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.getAttributes().gravity = Gravity.BOTTOM;
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
