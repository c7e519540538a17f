/*
 * Lays out label views left to right, wrapping to a new row when the next one would cross the
 * right padding, and leaves rows past maxLineNumber unplaced behind an expand view. setAdapter and
 * showAll rebuild the children so index 0 is always the adapter's expand view and the labels
 * follow in adapter order. onMeasure recomputes flexLabelItems from scratch, one entry per child,
 * and onLayout only places those items, so it depends on the latest measure. On overflow,
 * locationExpendView may push the last visible label into a hidden row so the expand view fits
 * after the last shown label.
 */
package com.zalnolix.android.widget.label

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zalnolix.android.widget.R

class FlexLabelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    // 最大显示行数
    private var maxLineNumber = Int.MAX_VALUE

    // item View 实体类
    private val flexLabelItems = mutableListOf<FlexLabelItem>()

    // 页面横向间距
    private var horizontalSpace: Float = 0.0f
    // 页面纵向间距
    private var verticalSpace: Float = 0.0f

    /**
     * Kept so showAll can rebuild the children from the same adapter.
     */
    private var flexLabelAdapter: FlexLabelAdapter? = null

    fun getAdapter(): FlexLabelAdapter? {
        return flexLabelAdapter
    }

    /**
     * Replaces all children: the expand view goes in at index 0 and the labels at 1 to itemCount,
     * the order that measureLabel and onLayout depend on.
     */
    fun setAdapter(adapter: FlexLabelAdapter) {
        removeAllViews()
        flexLabelAdapter = adapter
        val itemCount = adapter.getItemCount()
        // With no items the layout is left with no children at all, not even the expand view.
        if(itemCount == 0) {
            return
        }

        // 添加显示更多布局
        addView(flexLabelAdapter?.getExpendView())
        // 添加其他标签View
        for (i in 0 until itemCount) {
            addView(flexLabelAdapter?.getView(i))
        }
        requestLayout()
    }

    init {
        init(context = context, attrs = attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // maxLines defaults to Int.MAX_VALUE, meaning no limit, and both spacings default to 0;
        // getDimension returns them in pixels.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlexLabelLayout)
        maxLineNumber = typedArray.getInteger(R.styleable.FlexLabelLayout_maxLines, Integer.MAX_VALUE)
        val horizontalSpaceArray = typedArray.getDimension(R.styleable.FlexLabelLayout_horizontalSpace, 0.0f)
        horizontalSpace = horizontalSpaceArray
        val verticalArray = typedArray.getDimension(R.styleable.FlexLabelLayout_verticalSpace, 0.0f)
        verticalSpace = verticalArray
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Items are rebuilt on each pass, so a row change made by locationExpendView in an earlier
        // pass does not carry over.
        flexLabelItems.clear()
        measureLabel(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Builds one FlexLabelItem per child in child order and sets the measured size; positions
     * include padding, and each child's width and height include its margins.
     */
    private fun measureLabel(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        // 当前行 顶部位置
        var originLeft = paddingTop * 1.0f
        // 下一个View 摆放位置
        var right = paddingLeft * 1.0f
        // 当前View 布局左侧位置
        var left = paddingLeft * 1.0f
        // 当前View 布局顶侧位置
        var top = paddingTop * 1.0f
        // 上下内边距高度
        val paddingHeight = (paddingTop + paddingBottom) * 1.0f
        // 标签内容总高度
        var rowMaxHeightPx = 0.0f
        // 当前控件最大宽度
        var flexLayoutMaxWidth = (paddingLeft + paddingRight) * 1.0f

        // 当前行 标识符
        var rowNumber = 1
        // 当前列 标识符
        var columnNumber = 0
        // 子View 总数量
        val childViewNumber = childCount

        for(i in 0 until childViewNumber) {
            val childView = getChildAt(i)
            // Every child is measured, including those in rows that will be hidden, since rows are
            // only known after wrapping.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            val width = getChildViewWidth(childView)
            val height = getChildViewHeight(childView)

            if(i == 0) { // 摆放更多布局（只存在于显示内容超过最大限制行数时）
                var viewLeft = left.toInt()
                var viewTop = top.toInt()
                var viewRight = viewLeft + width.toInt()
                var viewBottom = viewTop + height.toInt()
                // The expand view is recorded at the top-left padding corner as row 1; onLayout
                // positions it from its measured size and never uses these bounds.
                val flexLabelItem = FlexLabelItem(view = childView,
                    rowNumber = rowNumber,
                    columnNumber = columnNumber,
                    left = viewLeft,
                    top = viewTop,
                    right = viewRight,
                    bottom = viewBottom,
                    expendView = true)
                flexLabelItems.add(flexLabelItem)
                // Skipping the row flow means the expand view's width never makes a label wrap.
                continue
            }

            // 摆放View
            if(i == 1) {
                // Seeds the content height with the first label's height, since the fit branch
                // below only raises it through max.
                rowMaxHeightPx += height
            }
            // The check ignores the trailing horizontalSpace, so a label may end exactly at the
            // right padding. With zero padding, widthSize 100, horizontalSpace 10 and labels 40
            // wide: the first goes at 0 to 40 and right becomes 50, the second at 50 to 90 and
            // right becomes 100, and the third needs 140 > 100, so it wraps.
            if((right + width) <= widthSize - paddingRight) { // 拼接不超过页面宽度
                var viewLeft = right.toInt()
                var viewTop = originLeft.toInt()
                var viewRight = viewLeft + width.toInt()
                var viewBottom = viewTop + height.toInt()
                columnNumber++
                val flexLabelItem = FlexLabelItem(view = childView,
                    rowNumber = rowNumber,
                    columnNumber = columnNumber,
                    left = viewLeft,
                    top = viewTop,
                    right = viewRight,
                    bottom = viewBottom,
                    expendView = false)
                flexLabelItems.add(flexLabelItem)
                left = right.toFloat()
                right = horizontalSpace + width + right
                // Tracks the distance from paddingTop to the bottom of the tallest label in the
                // current row, so a taller label later in the row grows it.
                rowMaxHeightPx = Math.max(rowMaxHeightPx, originLeft - paddingTop + height)
            } else { // 拼接超过页面宽度 换行拼接
                // A wrapped label starts the new row at the left padding. The following label then
                // goes at its width plus horizontalSpace.
                originLeft = paddingTop + rowMaxHeightPx + verticalSpace
                // The new row starts verticalSpace below the previous row's tallest label. With
                // paddingTop 4, rowMaxHeightPx 30 and verticalSpace 8, the row top is 42 and
                // rowMaxHeightPx becomes 38 plus the label height.
                rowMaxHeightPx = originLeft - paddingTop + height
                // This keeps the widest row so far and is only used when the width spec is not
                // EXACTLY.
                flexLayoutMaxWidth = Math.max(flexLayoutMaxWidth, right - horizontalSpace + paddingRight)
                // Row numbers start at 1 and grow only here, so the final rowNumber is the count
                // of label rows.
                rowNumber++
                columnNumber = 1
                left = paddingLeft * 1.0f
                var viewLeft = left.toInt()
                var viewTop = originLeft.toInt()
                var viewRight = viewLeft + width.toInt()
                var viewBottom = viewTop + height.toInt()
                val flexLabelItem = FlexLabelItem(view = childView,
                    rowNumber = rowNumber,
                    columnNumber = columnNumber,
                    left = viewLeft,
                    top = viewTop,
                    right = viewRight,
                    bottom = viewBottom,
                    expendView = false)
                flexLabelItems.add(flexLabelItem)
                right = left + width + horizontalSpace
            }

        }

        // Covers the last row, which the wrap branch never compared; subtracting horizontalSpace
        // drops the gap added after its last label.
        flexLayoutMaxWidth = Math.max(flexLayoutMaxWidth, right - horizontalSpace + paddingRight)

        val contentHeight: Int
        // On overflow, the height stops at the lowest label bottom in row maxLineNumber. It
        // is 0 if that row has no label.
        val isShowExpendView = if (rowNumber > maxLineNumber) { // 当行数 超过最大行数时 仅显示最大行数
            // Subtracting paddingTop turns the absolute bottom into a content height, since
            // totalHeight adds both paddings back.
            contentHeight = Math.max(getBottomLineNumber(maxLineNumber) - paddingTop, 0)
            true
        } else { // 内容未超过最大行数 不显示更多行数
            // All rows are shown, so the height runs to the bottom of the tallest label in the
            // last row.
            contentHeight = rowMaxHeightPx.toInt()
            false
        }
        val totalHeight = paddingHeight + contentHeight

        // Only an EXACTLY spec keeps the parent's width; otherwise the width comes from the rows.
        widthSize = if(widthMode == MeasureSpec.EXACTLY) {
            widthSize
        } else {
            flexLayoutMaxWidth.toInt()
        }

        heightSize = if(heightMode == MeasureSpec.EXACTLY) {
            heightSize
        } else {
            totalHeight.toInt()
        }

        // The measured size must be set first, because locationExpendView reads measuredWidth.
        setMeasuredDimension(widthSize, heightSize)

        if(isShowExpendView) {
            locationExpendView()
        }

    }

    /**
     * Finds the last label in row maxLineNumber. If the expand view plus horizontalSpace would not
     * fit after it, that label moves to the next row, so onLayout skips it and the expand view
     * takes its place. With measuredWidth 200, no right padding, a label ending at 170, an expand
     * view 30 wide and spacing 10, 210 > 200, so the label moves.
     */
    private fun locationExpendView() {
        val expandView = flexLabelItems[0]
        val iterator = flexLabelItems.listIterator(flexLabelItems.size)
        var lastView : FlexLabelItem? = null
        // Scanning from the end finds the rightmost label of that row, because items are stored in
        // row order.
        while (iterator.hasPrevious()) {
            val labelItem = iterator.previous()
            if(labelItem.rowNumber == maxLineNumber) {
                lastView = labelItem
                break
            }
        }
        lastView?.let {
            val currentPosition = it.right + expandView.view.measuredWidth + horizontalSpace
            if(currentPosition > measuredWidth - paddingRight) { // 当前行无法摆放更多View
                // Only this one label moves, and moving it only raises a row number, so
                // getTotalLineNumber still exceeds maxLineNumber in onLayout.
                it.rowNumber = it.rowNumber + 1
                it.top = it.top + (expandView.view.measuredHeight + verticalSpace).toInt()
            }
        }
    }

    /**
     * The lowest label bottom in the row, as its labels may differ in height.
     */
    private fun getBottomLineNumber(lineNumber: Int): Int {
        var bottom = 0
        flexLabelItems.forEach { labelItem ->
            if(labelItem.rowNumber == lineNumber && !labelItem.expendView) {
                // labelItem.bottom is an absolute coordinate that includes paddingTop.
                bottom = Math.max(bottom, labelItem.bottom)
            }
        }

        return bottom
    }

    /**
     * Counts the rows from the last measure, including a label that locationExpendView moved past
     * maxLineNumber.
     */
    private fun getTotalLineNumber(): Int {
        var totalLineNumber = 0
        flexLabelItems.forEach { labelItem ->
            if(totalLineNumber < labelItem.rowNumber) {
                totalLineNumber = labelItem.rowNumber
            }
        }

        return totalLineNumber
    }

    /**
     * Places only labels in rows up to maxLineNumber at their measured bounds; labels in later
     * rows get no layout call. left and top end at the right edge and top of the last placed
     * label, which anchors the expand view.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        var top = paddingTop
        val itemCount = flexLabelItems.size
        // Starts at 1 to skip the expand view at index 0.
        for(i in 1 until itemCount) {
            val labelItem = flexLabelItems[i]
            if(labelItem.rowNumber <= maxLineNumber) {
                labelItem.view.layout(labelItem.left, labelItem.top, labelItem.right, labelItem.bottom)
                left = labelItem.right
                top = labelItem.top
            }
        }
        // Without overflow the expand view is never laid out.
        if(getTotalLineNumber() > maxLineNumber) { // 内容超过最大行数 摆放更多布局
            val expandView = flexLabelItems[0]
            // The expand view starts one horizontalSpace after the last shown label and is aligned
            // to that label's top.
            left += horizontalSpace.toInt()
            // 左侧右移一个像素 底部上移一个像素
            expandView.view.layout(left + 1, top, left + expandView.view.measuredWidth, top + expandView.view.measuredHeight - 1)
        }
    }

    /**
     * Returns the width a child takes in a row: its measured width plus left and right margins, or
     * only the measured width when its params are not MarginLayoutParams.
     */
    private fun getChildViewWidth(child: View): Float {
        var leftMargin = 0
        var rightMargin = 0
        // 获取子View 在XML 中设置的 margin值
        val childAt = child
        val childLayoutParams = childAt.layoutParams
        if (childLayoutParams is MarginLayoutParams) {
            leftMargin = childLayoutParams.leftMargin
            rightMargin = childLayoutParams.rightMargin
        }
        return ((child.measuredWidth + leftMargin + rightMargin) * 1.0f)
    }

    /**
     * Same as getChildViewWidth, using the top and bottom margins.
     */
    private fun getChildViewHeight(child: View): Float {
        var topMargin = 0
        var bottomMargin = 0
        // 获取子View 在XML 中设置的 margin值
        val childAt = child
        val childLayoutParams = childAt.layoutParams
        if (childLayoutParams is MarginLayoutParams) {
            topMargin = childLayoutParams.topMargin
            bottomMargin = childLayoutParams.bottomMargin
        }
        return ((child.measuredHeight + topMargin + bottomMargin) * 1.0f)
    }

    /**
     * 是否展开全部
     */
    fun isExpend(): Boolean {
        // True when no line limit applies, either after showAll or when maxLines was not set in
        // XML.
        return maxLineNumber == Int.MAX_VALUE
    }

    /**
     * Lifts the line limit and rebuilds the children from the stored adapter in the same order as
     * setAdapter. The expand view is still added at index 0, but with no row over the limit
     * onLayout never places it. With no adapter or no items, it only clears the children.
     */
    fun showAll() {
        maxLineNumber = Int.MAX_VALUE
        removeAllViews()
        val itemCount = flexLabelAdapter?.getItemCount() ?: 0
        if(itemCount == 0) {
            return
        }

        // 添加显示收起布局
        addView(flexLabelAdapter?.getExpendView())
        // 添加其他标签View
        for (i in 0 until itemCount) {
            addView(flexLabelAdapter?.getView(i))
        }
        requestLayout()
    }

    fun updateMaxLineNumber(maxLineNumber: Int) {
        // Only stores the limit; it takes effect on the next measure and layout, which this method
        // does not request.
        this.maxLineNumber = maxLineNumber
    }

    /**
     * 以下方法复写 使子View 使用 MarginLayoutParams
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(super.generateDefaultLayoutParams())
    }

    /**
     * Detaching all children also removes them from this layout.
     */
    override fun detachAllViewsFromParent() {
        super.detachAllViewsFromParent()
        removeAllViews()
    }
}
