/*
 * Row model: quantity text and cells, plus selection flags and the id posted on selection events.
 */
package com.evdania.ddshop.view.adapter.order

import java.io.Serializable

data class TableContentBean(var carQuantity: String,val rightDates: ArrayList<TableContentItemBean>): Serializable {
    var isSelected: Boolean? = false
    var canChangeSelectedStatus:Boolean? = true///是否可以更改选中状态
    var historyId: String? = ""///选中的车皮id
}
