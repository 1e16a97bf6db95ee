/*
 * Drop-down popup for choosing one "other attribute" search filter, laid out as a two-column grid.
 * The constructor inflates the view and fills the adapter from the bean's attribute list through
 * populateAttrs. It also subscribes to an event bus channel, so a newer bean with the same title
 * and filter type reloads the list. A tap toggles one row and records it in selectedIndex. Clear
 * resets every row and reports -1 at once, while confirm reports selectedIndex and closes. Each
 * dismiss call posts an empty string on a second bus channel.
 */
package com.evdania.ddshop.dialog;

import app.resources.IdRes;
import app.resources.LayoutRes;

import options.ShowOptions;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.adapter.search.OtherAttrAdapter;
import com.evdania.ddshop.bean.search.CategoryAndBrandBean;
import com.evdania.ddshop.bean.search.SearchGoodsOtherAttrBean;
import com.evdania.ddshop.util.CommonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 其他属性弹窗
 */
public class OtherAttrPopup extends PopupWindow {
    public RecyclerView recyclerView;
    public OtherAttrAdapter adapter;
    public CategoryAndBrandBean bean;
    public List<SearchGoodsOtherAttrBean> attrs = new ArrayList<>();
    public OnAttrSelectedListener listener;
    /**
     * Index into the adapter's data of the chosen row, or -1 when nothing is chosen. Confirm
     * reports it and clear resets it.
     */
    public int selectedIndex = -1;

    /**
     * The listener is stored and also passed into the clear and confirm handlers, which both check
     * it for null.
     */
    public OtherAttrPopup(Context context, LifecycleOwner lifecycleOwner,CategoryAndBrandBean bean,  OnAttrSelectedListener listener) {
        // 变量初始化
        View contentView = LayoutInflater.from(context).inflate(LayoutRes.pop_search_other_attr, null);
        recyclerView = contentView.findViewById(IdRes.recyclerview_status);
        this.listener = listener;
        this.bean = bean;
        // Must run before the grid setup below, because it creates the adapter that setAdapter
        // attaches.
        populateAttrs();
        // 监听属性数据更新
        LiveEventBus.get("update_search_other_attrs_data", CategoryAndBrandBean.class).observe(lifecycleOwner, categoryAndBrandBean -> {
            // The observer is bound to lifecycleOwner. It always compares against the bean given
            // to the constructor, not against the latest one stored in this.bean.
            onBeanChanged(bean,categoryAndBrandBean);
        });

        // 初始化列表
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        // The span count of 2 matches the two columns of the spacing decoration above, which uses
        // 10 spacing and no edge spacing.
        recyclerView.setLayoutManager(new GridLayoutManager(context.getApplicationContext(), 2));
        recyclerView.setAdapter(adapter);

        // 清空按钮点击事件
            contentView.findViewById(IdRes.stv_first_btn).setOnClickListener(v -> {
            onClearClick(listener,v);
        });

        // 点击空白事件
        contentView.findViewById(IdRes.rl_m_content_dialog).setOnClickListener(v -> {
            onCloseClick(v);
        });


        // 确认按钮点击事件
        ShapeTextView confirmButton = contentView.findViewById(IdRes.stv_second_btn);
        confirmButton.setMSolid(CommonUtils.getMainColor());
        confirmButton.setOnClickListener(v -> {
            onConfirmClick(listener,v);
        });

        // 设置布局参数
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Uses a transparent background drawable, so only the inflated layout is visible; together
        // with the focusable and outside-touch settings, this lets a tap outside close the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        // Sets PopupWindow's private mLayoutInScreen field by reflection so the popup is laid out
        // against the whole screen. If the field is missing or not accessible, the exception is
        // only printed and the popup keeps its default layout.
        try {
            // 设置弹窗全屏
            Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            mLayoutInScreen.setAccessible(true);
            mLayoutInScreen.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Posted after super.dismiss on each call to dismiss, including the confirm and
        // background-click paths.
        LiveEventBus.get("new_auction_selected_dialog_dismiss").post("");
    }

    /**
     * Reloads only when both beans are non-null, their titles match, and the new bean's first
     * attribute has the same filters_type as the current first one. An empty new list or empty
     * current list leaves the popup unchanged. For example, a same-title bean with a "places" list
     * replaces a "places" list but not an "attributes" list.
     */
    public final void onBeanChanged(CategoryAndBrandBean oldBean,CategoryAndBrandBean bean) {
        if (bean != null && oldBean != null) {
            if (bean.getTitle().equals(
                    oldBean.getTitle())) {
                if (bean.getOtherAttrBeans() != null && bean.getOtherAttrBeans().size() > 0 && attrs.size() > 0 && bean.getOtherAttrBeans().get(0).getFilters_type().equals(attrs.get(0).getFilters_type())) {
                    // 如果属性类型相同就更新
                    this.bean = bean;
                    populateAttrs();
                }
            }
        }
    }

    /**
     * Clears every row's flag and reports -1 immediately, without waiting for confirm and without
     * closing the popup.
     */
    public final void onClearClick(OnAttrSelectedListener listener,View view) {
        for (int i = 0; i < adapter.getData2().size(); i++) {
            adapter.getData2().get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        // 回传数据
        selectedIndex = -1;
        if (listener != null) {
            listener.onAttrSelected(-1);
        }
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Reports the recorded index, which may be -1, and then closes.
     */
    public final void onConfirmClick(OnAttrSelectedListener listener,View view) {
        if (listener != null) {
            listener.onAttrSelected(selectedIndex);
        }
        dismiss();
    }

    /**
     * Opens the popup as a drop-down under anchor.
     */
    public void show(View anchor, ShowOptions options) {
        showAsDropDown(anchor);
    }

    public interface OnAttrSelectedListener {
        void onAttrSelected(int index);
    }
    /**
     * Runs from the constructor and again from onBeanChanged, each time rebuilding attrs and the
     * adapter's data from this.bean.
     */
    public final void  populateAttrs(){

        // 初始化数据
        attrs = bean.getOtherAttrBeans();
        // 根据已选属性设置选中状态
        SearchGoodsOtherAttrBean selectedAttribute = bean.getSelectedAttribute();
        // With no selected attribute the loop is skipped: rows keep whatever flags they already
        // carry, and selectedIndex keeps its previous value.
        if (selectedAttribute != null) {
            for (int i = 0; i < attrs.size(); i++) {
                // How rows are matched depends on the filter type. "places" compares country,
                // province and city ids; "goods_patterns" and "attributes" compare names;
                // "attribute_sources" compares both id and name. Unknown types change no flags. If
                // several rows match, selectedIndex ends at the last one.
                switch (selectedAttribute.getFilters_type()) {
                    case "places":
                        if (selectedAttribute.getPlaceBean().getCountry_id().equals(
                                attrs.get(i).getPlaceBean().getCountry_id())
                                && selectedAttribute.getPlaceBean().getProvince_id().equals(
                                attrs.get(i).getPlaceBean().getProvince_id()
                        )
                                && selectedAttribute.getPlaceBean().getCity_id().equals(
                                attrs.get(i).getPlaceBean().getCity_id()
                        )) {
                            attrs.get(i).setSelected(true);
                            selectedIndex = i;
                        } else {
                            attrs.get(i).setSelected(false);
                        }
                        break;
                    case "goods_patterns":
                    case "attributes":
                        if (attrs.get(i).getName().equals(selectedAttribute.getName())) {
                            attrs.get(i).setSelected(true);
                            selectedIndex = i;
                        } else {
                            attrs.get(i).setSelected(false);
                        }
                        break;
                    case "attribute_sources":
                        if (attrs.get(i).getId().equals(selectedAttribute.getId()) && attrs.get(i).getName().equals(selectedAttribute.getName())) {
                            attrs.get(i).setSelected(true);
                            selectedIndex = i;
                        } else {
                            attrs.get(i).setSelected(false);
                        }
                        break;
                    default:
                        break;

                }
            }
        }

        // 动态传入商品标签进列表
        if (adapter == null) {
            // Created on the first call and reused afterwards, so the adapter set on the
            // RecyclerView stays attached and only its data is replaced.
            adapter = new OtherAttrAdapter();
        } else {
            adapter.getData2().clear();
        }
        // After the next layout pass, limits the list to four item heights. For example, items 100
        // px tall give a 400 px cap: a 600 px content height sets the height to 400 and the list
        // scrolls, while 300 px keeps wrap_content. The listener removes itself, so it runs once
        // per call.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (recyclerView.getChildCount() > 0) {
                    // 获取第一个子元素
                    View childView = recyclerView.getChildAt(0);
                    if (childView != null) {
                        // 获取子元素的高度
                        int childHeight = childView.getHeight();
                        // 计算RecyclerView可以显示的最大高度
                        int maxHeight = childHeight * 4;
                        // 获取RecyclerView的内容总高度
                        int recyclerViewContentHeight = recyclerView.computeVerticalScrollRange();
                        // 获取RecyclerView的布局参数
                        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                        // 根据总高度和最大高度动态调整RecyclerView的高度
                        if (recyclerViewContentHeight > maxHeight) {
                            layoutParams.height = maxHeight;
                        } else {
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }
                        recyclerView.setLayoutParams(layoutParams);
                    }
                }
            }
        });
        adapter.getData2().addAll(this.attrs);
        adapter.notifyDataSetChanged();
        adapter.setItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 点击某一个就让它的选中反转，其他全部设置为未选中
                for (int i = 0; i < adapter.getData2().size(); i++) {
                    // Tapping the selected row unselects it, and tapping another row selects it
                    // and clears all others, so at most one row is selected.
                    if (i == position) {
                        adapter.getData2().get(i).setSelected(
                                !adapter.getData2().get(i).isSelected()
                        );
                    } else {
                        adapter.getData2().get(i).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();

                // 记录选中位置
                if (adapter.getData2().get(position).isSelected()) {
                    // Follows the flag just set: the position when the row is now selected, or -1
                    // when the tap cleared it.
                    selectedIndex = position;
                } else {
                    selectedIndex = -1;
                }

                Log.d("TAG", "onItemClick: .selectedName" + adapter.getData2().get(position));
            }
        });
    }

}
