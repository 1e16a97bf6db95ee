/*
 * Serializable row cell: label, type, non-null flag and mutable value.
 */
package com.evdania.ddshop.view.adapter.order

import java.io.Serializable

data class TableContentItemBean(val desc: String, val type: String,val isNotNull: Boolean,var value: String): Serializable
