/*
 * Lays out a row of numeric EditText boxes and a transparent overlay view, and treats them as one
 * code-entry field. Every text change in any box runs refreshBoxes. It joins all the boxes' text
 * and reports it to listener with a full-length flag. It then highlights and focuses the first
 * empty box, or, once every box is filled, disables them all and hides the keyboard. onTextChanged
 * spreads multi-character input such as a paste across the boxes, and onKey clears the last filled
 * box on delete. Children 0 until boxCount are the boxes and child boxCount is the overlay; layout
 * and every lookup rely on that order.
 */
package com.evdania.ddshop.widget

import app.resources.DrawableRes
import app.resources.StyleableRes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import text.RoundedBorderDrawable

/**
 * 支持 圆角边框 + 输入显示 + 退格清空
 */
class VerificationView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), TextWatcher, View.OnKeyListener {

    private val paint = Paint()
    private var viewWidth = 0
    var viewHeight = 0
    var finish: ((String) -> Unit)? = null
    // Receives the joined text of all boxes, and whether its length equals boxCount, on every
    // refresh.
    var listener: ((String, Boolean) -> Unit)? = null
    // Text of the box being edited, captured just before a change, but only while the last box
    // holds text; onTextChanged strips it from multi-character input.
    private var previousText = ""
    // Whether the last box was empty before the latest text change; onKey uses it to tell a delete
    // that empties the last box apart from one pressed on an already empty last box.
    private var lastBoxEmpty = true
    private val density = resources.displayMetrics.density

    // Attributes
    private var textSize = 18 * density
    // Overwritten in init from the vTextCount attribute, which defaults to 6 there.
    private var boxCount = 4
    private var backgroundResource = 0
    private var backgroundColor = Color.BLACK
    private var textColor = Color.BLACK
    private var cursorDrawableRes = 0
    private var autoShowInput = true
    // Fixed box width in pixels; 0 makes boxes square with the view height as edge, and a
    // widthPercent other than 1 replaces it in onLayout.
    private var boxWidth = 0f
    private var lineColor = Color.BLACK

    private var lineHeight = 1f
    private var widthPercent = 1f

    // Rounded box attributes
    private var normalBorderColor = Color.GRAY
    private var normalBorderWidth = 1f
    private var normalCornerRadius = 12 * density
    private var normalBackgroundColor = Color.WHITE

    private var selectedBorderColor = Color.BLUE
    private var selectedBorderWidth = 2f
    private var selectedCornerRadius = 12 * density
    private var selectedBackgroundColor = Color.WHITE

    init {
        val ta = context.obtainStyledAttributes(attrs,
            StyleableRes.VerificationView
        )

        textSize = ta.getDimension(
            StyleableRes.VerificationView_vTextSize,
            18 * density
        )
        boxCount = ta.getInteger(StyleableRes.VerificationView_vTextCount, 6)
        backgroundResource = ta.getResourceId(
            StyleableRes.VerificationView_vBackgroundResource,
            0
        )
        backgroundColor = ta.getColor(
            StyleableRes.VerificationView_vBackgroundColor,
            Color.BLACK
        )
        textColor = ta.getColor(StyleableRes.VerificationView_vTextColor, Color.BLACK)
        cursorDrawableRes = ta.getResourceId(
            StyleableRes.VerificationView_vCursorDrawable,
            0
        )
        autoShowInput = ta.getBoolean(
            StyleableRes.VerificationView_vAutoShowInputBoard,
            true
        )

        boxWidth = ta.getDimension(StyleableRes.VerificationView_vWidth, 0f)
        widthPercent = ta.getFloat(StyleableRes.VerificationView_vWidthPercent, 1f)
        lineColor = ta.getColor(StyleableRes.VerificationView_vLineColor, Color.BLACK)
        lineHeight = ta.getDimension(StyleableRes.VerificationView_vLineHeight, 1f)

        // Rounded box attributes
        normalBorderColor = ta.getColor(StyleableRes.VerificationView_vNormalBorderColor, Color.GRAY)
        normalBorderWidth = ta.getDimension(StyleableRes.VerificationView_vNormalBorderWidth, 1f)
        normalCornerRadius = ta.getDimension(StyleableRes.VerificationView_vNormalCornerRadius, 12 * density)
        normalBackgroundColor = ta.getColor(StyleableRes.VerificationView_vNormalBackgroundColor,
            android.graphics.Color.parseColor("#F2F3F5"))

        selectedBorderColor = ta.getColor(StyleableRes.VerificationView_vSelectedBorderColor,
            android.graphics.Color.parseColor("#0062EA"))
        selectedBorderWidth = ta.getDimension(StyleableRes.VerificationView_vSelectedBorderWidth, 1f)
        selectedCornerRadius = ta.getDimension(StyleableRes.VerificationView_vSelectedCornerRadius, 12 * density)
        selectedBackgroundColor = ta.getColor(StyleableRes.VerificationView_vSelectedBackgroundColor,
            android.graphics.Color.parseColor("#F2F3F5"))
        ta.recycle()

        // Lets onDraw be called for this ViewGroup.
        this.setWillNotDraw(false)

        // Initialize EditText boxes
        for (i in 0 until boxCount) {
            // Each box is centered, shows no cursor until focused, and has padding and minimum
            // sizes removed, so the exact measure specs from onLayout fully decide its size.
            val editText = EditText(context)
            editText.setGravity(Gravity.CENTER)
            editText.includeFontPadding = false
            editText.isCursorVisible = false
            editText.setPadding(0, 0, 0, 0)
            editText.minWidth = 0
            editText.minimumWidth = 0
            editText.minHeight = 0
            editText.minimumHeight = 0
            editText.isSingleLine = true

            // Use backgroundResource if set,
            // otherwise a RoundedBorderDrawable
            if (backgroundResource != 0) {
                editText.setBackgroundResource(backgroundResource)
            } else {
                editText.background = RoundedBorderDrawable(
                    normalBorderColor,
                    normalBorderWidth,
                    normalCornerRadius,
                    normalBackgroundColor
                )
            }

            editText.setEms(1)
            if (cursorDrawableRes != 0) {
                // Sets TextView's private mCursorDrawableRes by reflection to apply the custom
                // cursor; any failure is swallowed, and the box keeps its default cursor.
                try {
                    val f =
                        TextView::class.java.getDeclaredField("mCursorDrawableRes")
                    f.isAccessible = true
                    f[editText] = cursorDrawableRes
                } catch (ignore: Throwable) {
                }
            }
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editText.setTextColor(textColor)
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            // This view is the TextWatcher and key listener for every box, so all boxes feed the
            // same refresh path.
            editText.addTextChangedListener(this)
            editText.setOnKeyListener(this)
            // The tag holds the box index; onKey compares it with boxCount - 1 to detect the last
            // box.
            editText.tag = i
            // Allows up to 40 characters, so a paste lands whole in one box and onTextChanged can
            // split it.
            editText.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(40)
            )
            addView(editText)
        }

        // Click listener view
        val v = View(context)
        // Added last, so this is child boxCount; onLayout stretches it over the whole view, and as
        // the topmost child it receives taps first, routing them to focusLastBox instead of to the
        // box touched.
        v.setOnClickListener { focusLastBox() }
        addView(v)
    }

    override fun afterTextChanged(s: Editable?) {
        // Any change in any box ends here, including setText calls made by this class.
        synchronized(this) { refreshBoxes() }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // Reads the last box, which is not necessarily the box being changed.
        val editText = getChildAt(boxCount - 1) as EditText
        lastBoxEmpty = editText.text.isEmpty()
        if (!lastBoxEmpty) {
            previousText = s.toString()
        } else {
            previousText = ""
        }
    }

    // Scans from the last box backwards and empties the first box holding exactly one character;
    // that setText fires afterTextChanged, which refocuses the first empty box.
    private fun clearPreviousBox() {
        for (i in (boxCount - 1) downTo 0) {
            val editText = getChildAt(i) as EditText
            if (editText.text.length == 1) {
                editText.setText("")
                break
            }
        }
    }

    private fun clearAllBoxes() {
        for (i in (boxCount - 1) downTo 0) {
            val editText = getChildAt(i) as EditText
            // Listeners are detached during the clear, so refreshBoxes runs once at the end
            // instead of once per box.
            editText.removeTextChangedListener(this)
            editText.setText("")
            editText.addTextChangedListener(this)
        }
        refreshBoxes()
    }

    // Helper to update background based on focus state
    private fun updateBoxBackground(editText: EditText, isFocused: Boolean) {
        if (backgroundResource != 0) {
            editText.setBackgroundResource(if (isFocused) DrawableRes.bg_code_box_selected else DrawableRes.bg_code_box_normal)
        } else {
            val drawable = editText.background
            if (drawable is RoundedBorderDrawable) {
                 if (isFocused) {
                    drawable.updateStyle(
                        selectedBorderColor,
                        selectedBorderWidth,
                        selectedCornerRadius,
                        selectedBackgroundColor
                    )
                } else {
                    drawable.updateStyle(
                        normalBorderColor,
                        normalBorderWidth,
                        normalCornerRadius,
                        normalBackgroundColor
                    )
                }
            } else {
                // Fallback if background is not a RoundedBorderDrawable yet
                editText.background = if (isFocused) {
                     RoundedBorderDrawable(
                        selectedBorderColor,
                        selectedBorderWidth,
                        selectedCornerRadius,
                        selectedBackgroundColor
                    )
                } else {
                     RoundedBorderDrawable(
                        normalBorderColor,
                        normalBorderWidth,
                        normalCornerRadius,
                        normalBackgroundColor
                    )
                }
            }
        }
    }

    private fun refreshBoxes() {
        val stringBuffer = StringBuffer()
        for (i in 0 until boxCount) {
            var editText = getChildAt(i) as EditText
            stringBuffer.append(editText.text.toString())
        }
        // The flag is true only when the total length equals boxCount; e.g. 6 boxes holding 1, 2,
        // 3 and three empties give "123" and false.
        listener?.invoke(stringBuffer.toString(), stringBuffer.length == boxCount)

        // Reset all boxes
        for (i in 0 until boxCount) {
            val editText = getChildAt(i) as EditText
            // Boxes disabled by an earlier full entry are re-enabled, and all lose the highlight
            // before the focused box is chosen.
            editText.isEnabled = true
            updateBoxBackground(editText, false) // Reset all to normal
        }

        // Focus first empty
        for (i in 0 until boxCount) {
            val editText = getChildAt(i) as EditText
            if (editText.text.isEmpty()) {
                showKeyboard(editText)
                editText.isCursorVisible = true
                // The highlight is posted to the view's message queue rather than applied at once;
                // the return leaves the later boxes unfocused.
                post { updateBoxBackground(editText, true) }
                return
            }
        }

        val last = getChildAt(boxCount - 1) as EditText
        // Reached only when no box is empty. All boxes are disabled and the keyboard is hidden, so
        // further input needs a tap on the overlay, which re-enables the last box.
        if (last.text.isNotEmpty()) {
            for (i in 0 until boxCount) {
                val child = getChildAt(i) as EditText
                child.isEnabled = false
                updateBoxBackground(child, false)
            }
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(last.windowToken, 0)
            last.isCursorVisible = false
            last.clearFocus()
        }
    }

    // When the last box is filled, re-enables only that box and opens the keyboard on it so
    // deletion can start from the end; otherwise refreshBoxes focuses the first empty box.
    private fun focusLastBox() {
        val lastChild = getChildAt(boxCount - 1) as EditText
        if (lastChild.text.isNotEmpty()) {
            lastChild.isEnabled = true
            showKeyboard(lastChild)
            lastChild.isCursorVisible = true
            updateBoxBackground(lastChild, true)
        } else {
            refreshBoxes()
        }
    }

    // Stores the normal style and restyles every box that lacks focus; the values take effect only
    // on boxes drawn with RoundedBorderDrawable.
    fun setNormalStyle(
        borderColor: Int,
        borderWidth: Float,
        cornerRadius: Float,
        backgroundColor: Int
    ) {
        this.normalBorderColor = borderColor
        this.normalBorderWidth = borderWidth
        this.normalCornerRadius = cornerRadius
        this.normalBackgroundColor = backgroundColor
        
        // Update existing boxes if not focused
        for (i in 0 until boxCount) {
            val editText = getChildAt(i) as EditText
            if (!editText.hasFocus()) {
                updateBoxBackground(editText, false)
            }
        }
    }

    // Restyles only the focused box; other boxes pick up these values the next time they are
    // highlighted.
    fun setSelectedStyle(
        borderColor: Int,
        borderWidth: Float,
        cornerRadius: Float,
        backgroundColor: Int
    ) {
        this.selectedBorderColor = borderColor
        this.selectedBorderWidth = borderWidth
        this.selectedCornerRadius = cornerRadius
        this.selectedBackgroundColor = backgroundColor
         // Update existing boxes if focused
        for (i in 0 until boxCount) {
            val editText = getChildAt(i) as EditText
            if (editText.hasFocus()) {
                updateBoxBackground(editText, true)
            }
        }
    }

    // Makes the box focusable, focuses it, and asks the input method to show the soft keyboard for
    // it.
    fun showKeyboard(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoShowInput) {
            // The 200 ms delay defers the first refresh, which focuses the first empty box and
            // opens the keyboard, until after attachment.
            postDelayed({ this.refreshBoxes() }, 200L)
        }
    }

    // Acts only on the key-up of delete. In the last box, the previous box is cleared only if the
    // last box was already empty, so the first delete empties the last box through the EditText
    // itself and the next delete clears the box before it. In any other box, the last
    // one-character box counting from the end is cleared. Returning false lets the EditText handle
    // the key too.
    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent != null) {
            if (keyEvent.action == KeyEvent.ACTION_UP) {
                if (view != null && view.tag == boxCount - 1) {
                    if (lastBoxEmpty) {
                        clearPreviousBox()
                    }
                    lastBoxEmpty = true
                } else {
                    clearPreviousBox()
                }
            }
        }
        return false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Divides by boxCount: viewWidth 1000, widthPercent 0.8 and 4 boxes give 200.
        if (widthPercent != 1f) boxWidth = viewWidth * widthPercent / boxCount
        // A zero boxWidth makes boxes square and as tall as the view.
        val boxEdge =
            (if (boxWidth == 0f) viewHeight.toFloat() else boxWidth).toInt()
        val childCount = boxCount
        var paddingEdge = (8 * density).toInt()
        var boxHeight = viewHeight
        var boxWidth = boxEdge
        // If the boxes plus minimum 8 dp gaps do not fit, boxes shrink to fit with those gaps and
        // stay square; otherwise the leftover width becomes equal gaps. E.g. density 2, 6 boxes,
        // height 120: width 1000 leaves 280, giving 56 px gaps, while width 600 gives (600-80)/6 =
        // 86 px boxes.
        if (viewWidth - (boxWidth * childCount) < (childCount - 1) * paddingEdge) {
            boxWidth = (viewWidth - ((childCount - 1) * paddingEdge)) / childCount
            boxHeight = boxWidth
        } else {
            paddingEdge =
                (viewWidth - (boxWidth * childCount)) / (childCount - 1)
        }

        for (i in 0 until childCount) {
            val childView = getChildAt(i) as EditText
            childView.measure(
                MeasureSpec.makeMeasureSpec(boxWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(boxHeight, MeasureSpec.EXACTLY)
            )
            val leftPos = i * (paddingEdge + boxWidth)
            // Centers boxes vertically; e.g. 86 px boxes in a 120 px view start at top 17.
            val topPos = (viewHeight - boxHeight) / 2
            childView.layout(leftPos, topPos, leftPos + boxWidth, topPos + boxHeight)
        }
        // The overlay covers the whole view.
        getChildAt(boxCount).layout(0, 0, viewWidth, viewHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Stores the raw spec sizes for onLayout, whatever the spec mode.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        this.measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Only text longer than one character in one box, such as a paste, is redistributed; a
        // single typed digit is left to afterTextChanged.
        if (charSequence!!.length > 1) {
            clearAllBoxes()
            // E.g. with 6 boxes, a box holding 7 or more characters fills the boxes with its first
            // 6 characters.
            if (charSequence.length >= boxCount + 1) {
                for (k in 0 until boxCount) {
                    (getChildAt(k) as EditText).setText(charSequence[k].toString())
                }
            } else {
                // The previously captured text is removed once and the rest is spread from box 0;
                // e.g. previous "5" and new "5123" put 1, 2 and 3 into boxes 0 to 2.
                val remaining =
                    charSequence.toString().replaceFirst(previousText, "")
                for (j in remaining.indices) {
                    (getChildAt(
                        j
                    ) as EditText).setText(remaining[j].toString())
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing to draw; each box draws its own background
    }
}
