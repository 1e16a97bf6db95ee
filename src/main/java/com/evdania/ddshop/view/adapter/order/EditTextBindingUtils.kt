/*
 * Keeps a recycled quantity field tied to the row it currently shows. Attaching first removes the
 * watcher stored in the view's tag, then installs a new watcher that trims the text, writes it
 * into the bound item and restyles the field. The tag is the only record of the current watcher.
 */
package com.evdania.ddshop.view.adapter.order

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.example.shapelibrary.widget.ShapeEditText

object EditTextBindingUtils {
    fun bindItem(editText: ShapeEditText, item: TableContentBean) {
        attachTextWatcher(editText, item)
    }

    fun refreshStyle(editText: ShapeEditText) {
        applyStyleForText(editText)
    }

    fun detachTextWatcher(editText: EditText) {
        // Only a TextWatcher found in the tag is removed; any other tag leaves the field
        // untouched.
        val previousWatcher = editText.tag as? TextWatcher
        if (previousWatcher != null) {
            editText.removeTextChangedListener(previousWatcher)
            editText.clearFocus()
        }
    }

    /**
     * Empty text gets its own fill and stroke; non-empty text uses one color for both, so the
     * border merges into the fill.
     */
    fun applyStyleForText(editText: ShapeEditText) {
        // 根据不同的情况设置不同的样式
        if (TextUtils.isEmpty(editText.text.toString())) {
            editText.setMSolid(Color.parseColor("#ffffff"))
            editText.setMStroke(Color.parseColor("#CCCCCC"))
        } else {
            editText.setMSolid(Color.parseColor("#F7F8FA"))
            editText.setMStroke(Color.parseColor("#F7F8FA"))
        }
    }

    fun attachTextWatcher(editText: ShapeEditText, item: TableContentBean) {
        // Without this, a reused field keeps the previous row's watcher, and edits would also be
        // written into that row's item.
        detachTextWatcher(editText)
        editText.isEnabled = true
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // 去掉首尾的空白及控制字符
                val regex = s.toString()
                val length = regex.length
                var left = 0
                var right = length - 1
                var flag = 0
                // With flag 0, left moves past characters at or below the space code; with flag 1,
                // right moves back. Example: "  12\n" gives left 2 and right 3, so "12" is stored;
                // empty or all-blank text stores "".
                while (left <= right) {
                    val checkChar = if (flag == 0) regex[left] else regex[right]
                    val isBlank = checkChar.code <= ' '.code
                    if (flag == 0) {
                        if (!isBlank) {
                            flag = 1
                        } else {
                            left++
                        }
                    } else {
                        if (!isBlank) {
                            break
                        } else {
                            right--
                        }
                    }
                }
                item.carQuantity = regex.subSequence(left, right + 1).toString()
                refreshStyle(editText)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }
        editText.addTextChangedListener(textWatcher)
        editText.tag = textWatcher
    }
}
