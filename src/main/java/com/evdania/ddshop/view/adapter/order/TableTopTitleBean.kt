/*
 * Serializable header column: a title and an isNotNull flag.
 */
package com.evdania.ddshop.view.adapter.order

import java.io.Serializable

data class TableTopTitleBean(val title: String,val isNotNull:Boolean): Serializable
