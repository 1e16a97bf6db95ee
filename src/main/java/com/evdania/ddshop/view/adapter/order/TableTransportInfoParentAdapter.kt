/*
 * Binds rows that each hold a nested list of cells, and keeps every nested list scrolling
 * together. The header list from the constructor and each row's list pass through
 * setupRecyclerView, which adds them to one shared set. Scrolling any list copies its position to
 * all the others and into two fields that lists set up later start from. functionType 0 shows a
 * quantity input and a delete button. Any other value shows a selection toggle that posts
 * historyId on an event bus.
 */
package com.evdania.ddshop.view.adapter.order

import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import app.resources.IdRes
import app.resources.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.shapelibrary.widget.ShapeEditText
import com.example.shapelibrary.widget.ShapeRelativeLayout
import com.evdania.ddshop.util.CommonUtils
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class TableTransportInfoParentAdapter(transportType:Int, functionType: Int, headRecycler: RecyclerView) :
    BaseQuickAdapter<TableContentBean, BaseViewHolder>(LayoutRes.item_table_transport_into_parent) {

    // 用于记录和管理所有的RecyclerView
    private var scrollPosition = -1
    /**
     * Together with scrollPosition, this holds the last shared position and edge offset; -1 means
     * nothing has scrolled yet, so new lists stay unscrolled.
     */
    private var scrollOffset = -1
    /**
     * Membership stops a reused list from getting a second scroll listener; the set grows with
     * each distinct list instance.
     */
    private val recyclerViews = HashSet<RecyclerView>()
    private var transportType = Int.MIN_VALUE;
    private var functionType = Int.MIN_VALUE
    init {
        // The header list must already have a LinearLayoutManager, or the cast in
        // setupRecyclerView throws.
        setupRecyclerView(headRecycler)
        this.transportType = transportType
        this.functionType = functionType
    }

    override fun convert(holder: BaseViewHolder, item: TableContentBean) {
        var tipsStr = "司机信息不能为空"///删除仅剩的一条时的提示语
        // Type 0 uses a horizontal row, types 1 and 3 a one-column grid, and type 2 a two-column
        // grid. Other values keep the existing layout manager and the first message.
        if(transportType == 0){
            holder.getView<RecyclerView>(IdRes.rv_item_right).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.getView<RecyclerView>(IdRes.rv_item_right).setHasFixedSize(true)
        }else if(1 == transportType){
            holder.getView<RecyclerView>(IdRes.rv_item_right).layoutManager =
                GridLayoutManager(context,1);
            tipsStr = "列车编号不能为空"
        }else if(2 == transportType){
            holder.getView<RecyclerView>(IdRes.rv_item_right).layoutManager =
                GridLayoutManager(context,2);
            tipsStr = "船号信息不能为空"
        }else if(3 == transportType){
            holder.getView<RecyclerView>(IdRes.rv_item_right).layoutManager =
                GridLayoutManager(context,1);
            tipsStr = "航班信息不能为空"
        }
        val itemAdapter = TableTransportInfoScrollAdapter(item.rightDates,transportType,functionType)
        holder.getView<RecyclerView>(IdRes.rv_item_right).adapter = itemAdapter
        itemAdapter.notifyDataSetChanged()
        // Runs after the layout manager is set, because setupRecyclerView casts and scrolls it.
        setupRecyclerView(holder.getView<RecyclerView>(IdRes.rv_item_right))

        if (functionType == 0) {
            holder.setGone(IdRes.fl_selected_item,true)
            // The watcher is attached before setText below, so setText fires afterTextChanged,
            // which stores the trimmed text in item.carQuantity and restyles the field.
            EditTextBindingUtils.bindItem(holder.getView<ShapeEditText>(IdRes.et_quality),item)
            holder.getView<ImageView>(IdRes.iv_delete_item).setOnClickListener {
                // The last remaining row is never removed; only the type-specific message is
                // shown.
                if(data.size == 1){
                    ToastUtils.show(tipsStr)
                }else{
                    try{
                        // Removal goes by data-class equality (carQuantity and rightDates), so the
                        // first equal row is the one removed.
                        data.remove(item)
                        notifyDataSetChanged()
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
            EditTextBindingUtils.refreshStyle(holder.getView<ShapeEditText>(IdRes.et_quality))
            holder.getView<ShapeEditText>(IdRes.et_quality).setText(item.carQuantity)
            holder.setVisible(IdRes.view_right_line,true)
            holder.setVisible(IdRes.ll_et_quality,true)

        } else {
            // Everything is hidden first, and then views are shown from the item's flags, so a
            // recycled view keeps no state from its previous row; a null isSelected counts as
            // unselected.
            holder.getView<ShapeRelativeLayout>(IdRes.srl_selected_item).setSolid(CommonUtils.getMainColor())
            holder.setGone(IdRes.view_right_line,true)
            holder.setGone(IdRes.ll_et_quality,true)
            holder.setVisible(IdRes.fl_selected_item,true)
            holder.setGone(IdRes.srl_selected_item,true)
            holder.setGone(IdRes.srl_un_selected_item,true)
            holder.setGone(IdRes.view_from_list,true)
            holder.setGone(IdRes.iv_delete_item,true)
            if(item.isSelected == true){
                holder.setVisible(IdRes.srl_selected_item,true)
            }else{
                holder.setVisible(IdRes.srl_un_selected_item,true)
            }
            if(item.canChangeSelectedStatus == false){
                holder.setVisible(IdRes.view_from_list,true)
            }else{
                holder.setGone(IdRes.view_from_list,true)
            }
            // Clicks act only when canChangeSelectedStatus is exactly true. Each click swaps the
            // frames in place without a rebind and posts historyId on the matching channel.
            holder.itemView.setOnClickListener {
                if(item.canChangeSelectedStatus == true){
                    if(item.isSelected == true){
                        holder.setGone(IdRes.srl_selected_item,true)
                        holder.setVisible(IdRes.srl_un_selected_item,true)
                        item.isSelected = false
                        LiveEventBus.get<String?>("refresh_transport_into_un_selected_history_id").post(item.historyId)
                    }else{
                        holder.setVisible(IdRes.srl_selected_item,true)
                        holder.setGone(IdRes.srl_un_selected_item,true)
                        item.isSelected = true
                        LiveEventBus.get<String?>("refresh_transport_into_selected_history_id").post(item.historyId)
                    }
                }
            }
        }
    }

    // 配置RecyclerView的方法
    fun setupRecyclerView(recyclerView: RecyclerView) {
        // The layout manager must be a LinearLayoutManager; GridLayoutManager qualifies.
        recyclerView.apply {
            setHasFixedSize(true)
            // 设置初始滚动位置
            ( layoutManager as LinearLayoutManager).apply {
                if (scrollPosition >= 0 && scrollOffset >= 0) {
                    // Example: if the first visible item is 2 and its right edge is at 40 px, item
                    // 3 is placed at 40 px, so item 2 lines up when widths match.
                    scrollToPositionWithOffset(scrollPosition + 1, scrollOffset)
                }
            }
            // 添加到RecyclerView集合
            val isNew = recyclerViews.add(recyclerView)

            // This listener is replaced on every call. A touch down stops every registered list so
            // none keeps flinging, and returning false lets the list still handle the gesture.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_POINTER_DOWN) {
                    // 用户开始触摸时，停止所有RecyclerView的滚动
                    recyclerViews.forEach { it.stopScroll() }
                }
                false // 继续处理触摸事件
            }

            // Added only when the list is new to the set, so a recycled list never stacks
            // listeners.
            if (isNew) addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val firstVisibleView = layoutManager.getChildAt(0)
                    if (firstVisibleView != null) {
                        // The decorated right edge of the first child becomes the offset where the
                        // next item starts in the other lists.
                        val offset = layoutManager.getDecoratedRight(firstVisibleView)
                        recyclerViews.forEach { rv ->
                            if (recyclerView != rv) {
                                (rv.layoutManager as? LinearLayoutManager)?.apply {
                                    // Stored in the shared fields as well, so lists set up later
                                    // open at this position.
                                    scrollPosition = firstVisibleItem
                                    scrollOffset = offset
                                    scrollToPositionWithOffset(scrollPosition + 1, scrollOffset)
                                }
                            }
                        }
                    }
                }
            })
        }
    }

}
