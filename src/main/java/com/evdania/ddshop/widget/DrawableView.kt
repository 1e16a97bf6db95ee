/*
 * Records finger strokes as smoothed paths and paints them into an offscreen bitmap the size of
 * the view. It can hand that bitmap back, optionally trimmed to its drawn area, as a Bitmap or as
 * a Base64 string. onSizeChanged must run before anything touches mCanvas or mBitmap, because both
 * are lateinit and are created there. On finger-up, a copy of mPath is appended to mPaths and
 * burned into the bitmap, and mPathIndex marks the last stroke counted as shown. Changing the
 * background repaints the bitmap and replays strokes 0..mPathIndex, and the trim compares pixels
 * against mBackgroundColor.
 */
package com.evdania.ddshop.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.evdania.ddshop.util.CommonUtils

import java.util.LinkedList

import kotlin.math.abs

class DrawableView : View {
    /**
     * One paint is shared by live strokes, committed strokes and the bitmap blit in onDraw; the
     * width and color setters below write straight into it.
     */
    val mPaint = Paint()
    /**
     * Holds the stroke in progress; it is reset after each finger-up so the next ACTION_DOWN
     * starts a fresh contour.
     */
    val mPath = Path()
    val mPaths = LinkedList<Path>()//目前为止所有的笔画
    /**
     * When true, bitmap and base64 return the trimmed content area instead of the whole canvas.
     */
    var clearBlank = false
    var mPathIndex = -1 //目前显示的笔画下标

    lateinit var mCanvas: Canvas
    private lateinit var mBitmap: Bitmap
    var mBackgroundColor: Int = 0
        set(value) {
            field = value
            // CLEAR mode first erases every pixel to transparent, so the fill that follows does
            // not blend with old strokes; then only strokes up to mPathIndex are redrawn, so any
            // stroke past it stays hidden.
            mCanvas.drawColor(value, PorterDuff.Mode.CLEAR)
            mCanvas.drawColor(value) //重置背景颜色
            for (i in 0..mPathIndex) {
                mCanvas.drawPath(mPaths[i], mPaint)
            }
            invalidate()
        }

    var mPaintWidth: Float = 40f
        set(value) {
            field = value
            mPaint.strokeWidth = value
        }
    var mPaintColor: Int = Color.BLACK
        set(value) {
            field = value
            mPaint.color = value
        }

    private var touchX = 0f
    private var touchY = 0f
    lateinit var mContext: Context

    constructor(context: Context) : super(context) {
        initPaint(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaint(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        initPaint(context)
    }

    /**
     * Finds the first row from the top and from the bottom, and the first column from the left and
     * from the right, that differs from the background, then crops to them; e.g. ink in rows 20–30
     * and columns 40–60 gives a 20x10 crop at (40,20).
     */
    fun trimBitmap(bitmap: Bitmap): Bitmap {
        val top = findContentEdge(
            0,
            bitmap.width,
            bitmap,
            0 until bitmap.height,
        )
        val bottom = findContentEdge(
            0,
            bitmap.width,
            bitmap,
            bitmap.height - 1 downTo 0,
        )
        val left = findContentEdge(
            1,
            bitmap.height,
            bitmap,
            0 until bitmap.width,
        )
        val right = findContentEdge(
            1,
            bitmap.height,
            bitmap,
            bitmap.width - 1 downTo 0,
        )

        // findContentEdge returns 0 when nothing differs from the background, so four zeros mean a
        // blank canvas; a fixed 375x375 region from the corner is returned then, which needs a
        // bitmap at least that large.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return Bitmap.createBitmap(bitmap, 0, 0, 375, 375)
        }

        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
    }

    /**
     * Type 0 reads one full row per step (length is the width) and type 1 one full column (length
     * is the height); array sets the scan order, so one routine finds all four edges. Returns the
     * first index whose line differs from the background, or 0 if none does or array is empty.
     */
    fun findContentEdge(type: Int, length: Int, bitmap: Bitmap, array: IntProgression): Int {
        val pixels = IntArray(length)
        var i = array.first
        val first = i

        val end = array.last
        val step = array.step
        // Checks whether the progression is non-empty in either direction; an empty one returns 0
        // at once.
        val range = if (step > 0) first <= end else end <= first

        if (!range) return 0

        while (true) {
            when (type) {
                0 -> { //获取一条横向的像素
                    bitmap.getPixels(pixels, 0, length, 0, i, length, 1)
                }
                1 -> { //获取一条纵向的像素
                    bitmap.getPixels(pixels, 0, 1, i, 0, 1, length)
                }
            }
            for (index in 0 until length) {
                // Exact ARGB comparison, so an antialiased edge pixel that differs only slightly
                // from the background still counts as content.
                if (pixels[index] != mBackgroundColor) return i
            }

            // Checked before stepping, so the loop stops exactly on the progression's last element
            // for both upward and downward scans.
            if (i == end) break

            //扫描整个图片的步进量
            i += step
        }

        return 0
    }

    fun initPaint(context: Context) {
        this.mContext = context

        //抗锯齿
        mPaint.isAntiAlias = true
        //设置画笔的样式
        mPaint.style = Paint.Style.STROKE

        //画笔宽度
        mPaint.strokeWidth = mPaintWidth

        //画笔颜色
        mPaint.color = mPaintColor
    }

    /**
     * Encodes the same bitmap the bitmap property returns, trimmed first when clearBlank is set.
     */
    val base64: String
        get() {
            var bitmap = mBitmap
            if(clearBlank){
                bitmap = trimBitmap(mBitmap)
            }
            return CommonUtils.bitmapToBase64(bitmap)
        }
    val bitmap: Bitmap?
        get() {
            var bitmap = mBitmap
            if(clearBlank){
                bitmap = trimBitmap(mBitmap)
            }
            return bitmap
        }

    /**
     * Blits the offscreen bitmap, then paints the live stroke into that bitmap through mCanvas
     * rather than onto canvas, so the stroke appears on the next frame's blit.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //先绘制bitmap
        canvas.drawBitmap(mBitmap, 0f, 0f, mPaint)

        //在绘制当前正在移动的笔画
        mCanvas.drawPath(mPath, mPaint)
    }

    //view大小变化时会回调，此时创建bitmap
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A new blank bitmap replaces the old one on every size change, so strokes drawn earlier
        // are not carried over into it.
        mBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        mCanvas = Canvas(mBitmap)
        mCanvas.drawColor(mBackgroundColor) //设置bitmap背景颜色
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                touchY = event.y
                mPath.moveTo(touchX, touchY)
            }

            MotionEvent.ACTION_MOVE -> {
                //手指移动，让笔迹动态移动
                val previousX = touchX
                val previousY = touchY

                // Moves under 3 px on both axes are ignored and touchX/touchY stay put, so small
                // jitter adds up until it crosses the threshold.
                val dx = abs((event.x - previousX))
                val dy = abs((event.y - previousY))

                //两点之间的距离大于等于3时，生成贝塞尔绘制曲线
                if (dx >= 3 || dy >= 3) {
                    //设置贝塞尔曲线的操作点为起点和终点的一半
                    val cX = (event.x + previousX) / 2
                    val cY = (event.y + previousY) / 2
                    //二次贝塞尔，实现平滑曲线；previousX, previousY为操作点，cX, cY为终点
                    mPath.quadTo(previousX, previousY, cX, cY)

                    // touchX/Y advance to the raw point while the path ends at the midpoint; e.g.
                    // from (10,10) to (20,16) the curve ends at (15,13), and the next quadTo uses
                    // (20,16) as its control point.
                    touchX = event.x
                    touchY = event.y
                }
            }

            MotionEvent.ACTION_UP -> {
                //清除后面无效的绘制路径，保存当前绘制的Path
                var i = mPathIndex + 1
                // Removal starts at the slot after mPathIndex, before the new stroke is appended.
                while (i < mPaths.size) {
                    mPaths.removeAt(i)
                    i++
                }
                mPaths.add(Path(mPath)) //要new一个新的path对象出来，否则是同一个path，会出现后面清空当前笔画时，画布上的笔画也随之消失的问题

                //Path下标同步加一
                mPathIndex++

                mCanvas.drawPath(mPath, mPaint) //绘制当前path到bitmap上

                // Clearing the live path after it was copied and burned in keeps onDraw from
                // painting it again as a live stroke.
                mPath.reset()
            }

            else -> {}
        }
        //调用invalidate()才会回调onDraw方法
        invalidate()
        //返回true，代表消费该事件
        return true
    }
}
