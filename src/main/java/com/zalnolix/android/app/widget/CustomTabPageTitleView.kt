/*
 * A horizontally scrolling tab strip that inflates one text or image item per TabPageTitle and
 * draws a LinePagerIndicator under the row, driven by a ViewPager. setTitles rebuilds the row only
 * when titles or icons change. onLayout then measures each item once and hands the pixel spans to
 * the indicator. setupViewPager registers this view for page events: scroll events go straight to
 * the indicator, and onPageSelected restyles the old and new tab and scrolls the new one to the
 * middle. mTabViews, mTabPageNumberTextViews and mTabPageTitles are all indexed by tab position,
 * and lastPosition records which tab currently has the selected styling.
 */
package com.zalnolix.android.app.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zalnolix.android.app.R
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getWidthInPx
import io.github.inflationx.calligraphy3.CalligraphyUtils

class CustomTabPageTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0)
    : HorizontalScrollView(context, attrs, defStyleAttr), ViewPager.PageTransformer, ViewPager.OnPageChangeListener {

    /**
     * Vertical column with the tab row at index 0 and the indicator at index 1; it is added as the
     * single child of this scroll view.
     */
    private val outLinearLayout: LinearLayout by lazy { LinearLayout(context) }
    private val innerLinearLayout: LinearLayout by lazy { LinearLayout(context) }
    private val linePagerIndicator: LinePagerIndicator by lazy { LinePagerIndicator(context) }
    /**
     * Holds only the tab item views, keyed by tab position; leading spaces and gaps are not
     * stored, so the key equals the title index.
     */
    private var mTabViews = SparseArray<View>()
    private var mTabPageTitles = ArrayList<TabPageTitle>()
    /**
     * Badge views in title order, appended by setTitleView while setTitles builds the row.
     */
    private var mTabPageNumberTextViews = ArrayList<TextView>()
    /**
     * Left and right pixel spans of each tab, filled once per title set and shared by reference
     * with the indicator.
     */
    private var mTabItemPositions = ArrayList<TabItemPosition>()
    private var clickSelectLabel: ClickSelectLabel? = null
    private var refreshDataCallback: ClickRefreshDataCallback? = null
    private var viewPagerWrapper: ViewPager? = null
    /**
     * Values are in dp and are converted with dip2px wherever they are used.
     */
    private var tabPaddingLeft: Float = 15f
    private var tabPaddingRight: Float = 15f
    private var lastPosition: Int = 0
    /**
     * When true, a selection change also animates the title scale between 1 and 1.4.
     */
    private var scaleTextSize: Boolean = false//使用缩放

    var textNormalColor = Color.parseColor("#AAAABB")
    var textSelectColor = Color.parseColor("#000000")
    var textSelectFontPath: String
    var textNormalFontPath: String
    //支持的模式
    var mode = SCROLL
    var textInitSizeDp = 14f
    var textSelectedSizeDp = 14f
    /**
     * Height of the tab row; the indicator below receives the remaining height of the outer
     * column.
     */
    var tabItemHeightDp = 26f // 控制top和下划线距离。
    var tabLineWidthXOffsetDp = 10
    var tabLineWidthDp = 25//固定宽度
    var tabLineHeightDp = 3
    var tabLineMarginTopDp = 2
    var tabSpace = 10//间隔
    //线宽模式
    var lineMode = LINE_WIDTH_MODE_FILL
    //指示器颜色
    var indicatorColor = Color.parseColor("#000000")

    init {
        textSelectFontPath = context.getString(R.string.medium)
        textNormalFontPath = context.getString(R.string.regular)
        val array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomTabPageTitleView)
        // getDimension returns pixels and the default is the dp value converted with dip2px, so 25
        // dp at density 2 gives 50. After init, these "Dp" fields therefore hold truncated pixel
        // values, not dp.
        tabLineWidthDp = array.getDimension(R.styleable.CustomTabPageTitleView_tab_line_width, dip2px(context, tabLineWidthDp * 1.0f).toFloat()).toInt()
        tabLineHeightDp = array.getDimension(R.styleable.CustomTabPageTitleView_tab_line_height, dip2px(context, tabLineHeightDp * 1.0f).toFloat()).toInt()
        tabLineMarginTopDp = array.getDimension(R.styleable.CustomTabPageTitleView_tab_line_margin_top, dip2px(context, tabLineMarginTopDp * 1.0f).toFloat()).toInt()
        array.recycle()
        // The offset and spacing are not styleable attributes; they are only converted from dp to
        // pixels here.
        tabLineWidthXOffsetDp = dip2px(context, tabLineWidthXOffsetDp * 1.0f)
        tabSpace = dip2px(context, tabSpace * 1.0f)
    }

    fun setRefreshDataCallback(refreshDataCallback: ClickRefreshDataCallback) {
        this.refreshDataCallback = refreshDataCallback
    }

    fun setTitles(newTabPageTitles: ArrayList<TabPageTitle>) {
        //调用方 数据没有变化
        if (!diffTitles(newTabPageTitles)) {
            return
        }
        //1、清空字段
        mTabItemPositions.clear()
        mTabPageNumberTextViews.clear()
        mTabPageTitles = newTabPageTitles
        //2、移除所有的子view，只移除容器子类
        innerLinearLayout.removeAllViews()
        mTabViews.clear()
        // Reset to 0, then set to the last title whose isDefault is true.
        lastPosition = 0
        //3、布局
        //开始间隔
        if (newTabPageTitles.size > 0 && tabPaddingLeft > 0) {
            val first = Space(context)
            val paramsFirst = LinearLayout.LayoutParams(dip2px(context!!, tabPaddingLeft), ViewGroup.LayoutParams.WRAP_CONTENT)
            innerLinearLayout.addView(first, paramsFirst)
        }
        //中间文字和间隔
        for (tagPosition in newTabPageTitles.indices) {
            val title = newTabPageTitles[tagPosition]
            if (title.isDefault) {
                lastPosition = tagPosition
            }
            val itemView = if (title.supportImage()) {
                LayoutInflater.from(context).inflate(R.layout.item_custom_tab_image, innerLinearLayout, false)
            } else {
                LayoutInflater.from(context).inflate(R.layout.item_custom_tab_title, innerLinearLayout, false)
            }
            // preparePositionData reads this tag to decide which child view to measure.
            itemView.tag = if (title.supportImage()) "image" else "text"
            // isInit true makes setTitleView register this item's badge view in
            // mTabPageNumberTextViews.
            setTitleView(itemView, tagPosition, title, title.isDefault, true)
            val itemParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Tapping the tab that is already current asks for a refresh. Tapping any other tab
            // notifies the listener and switches the pager, whose page change then reaches
            // onPageSelected.
            itemView.setOnClickListener { v ->
                if (viewPagerWrapper?.currentItem == tagPosition) {
                    refreshDataCallback?.refresh()
                } else {
                    clickSelectLabel?.selectLabel(tagPosition)
                    viewPagerWrapper?.currentItem = tagPosition
                }
            }
            itemParams.gravity = Gravity.CENTER_VERTICAL
            //间隔
            val gap = FrameLayout(context)
            val gapParams = LinearLayout.LayoutParams(tabSpace, ViewGroup.LayoutParams.WRAP_CONTENT)
            //缓存view
            mTabViews.append(tagPosition, itemView)
            //添加+
            innerLinearLayout.addView(itemView, itemParams)
            // A gap follows every tab except the last, so n tabs get n-1 gaps.
            if (tagPosition != newTabPageTitles.size - 1) {
                innerLinearLayout.addView(gap, gapParams)
            }
        }
        //结束间隔
        if (newTabPageTitles.size > 0 && tabPaddingRight > 0) {
            val last = Space(context)
            val paramsLast = LinearLayout.LayoutParams(dip2px(context!!, tabPaddingRight), ViewGroup.LayoutParams.WRAP_CONTENT)
            innerLinearLayout.addView(last, paramsLast)
        }
        // The containers are attached only while this view has no children, so later calls reuse
        // them. mode and indicatorColor are read only in this block.
        if(childCount==0){
            innerLinearLayout.orientation = LinearLayout.HORIZONTAL
            outLinearLayout.orientation = LinearLayout.VERTICAL
            //容器高度
            var lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    dip2px(context!!, tabItemHeightDp))
            outLinearLayout.removeAllViews()
            //添加+
            outLinearLayout.addView(innerLinearLayout, 0, lp)
            lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            linePagerIndicator.setColor(indicatorColor)
            outLinearLayout.addView(linePagerIndicator, 1, lp)

            val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT)
            //全局居中
            if (mode == FIXED) {
                params.gravity = Gravity.CENTER
            }
            addView(outLinearLayout, params)
        }
    }

    fun setupViewPager(viewPager: ViewPager?) {
        viewPagerWrapper = viewPager
        viewPagerWrapper?.addOnPageChangeListener(this)
    }

    /**
     * An index past the end yields 0 instead of a title's number.
     */
    fun getTabTileNumber(selectedIndex: Int): Int {
        if (selectedIndex >= mTabPageTitles.size) {
            return 0
        }
        return mTabPageTitles[selectedIndex].number
    }

    /**
     * Badge text is capped at "99+": 150 shows "99+" and 7 shows "7". A count of zero or less
     * clears the badge and hides it with GONE.
     */
    fun updateTabTitleNumber(selectedIndex: Int, number: Int) {
        if (selectedIndex >= mTabPageNumberTextViews.size) {
            return
        }
        mTabPageTitles[selectedIndex].number = number
        if (number > 0) {
            if (number > 99) {
                mTabPageNumberTextViews[selectedIndex].text = "99+"
            } else {
                mTabPageNumberTextViews[selectedIndex].text = number.toString()
            }
            mTabPageNumberTextViews[selectedIndex].visibility = View.VISIBLE
        } else {
            mTabPageNumberTextViews[selectedIndex].text = ""
            mTabPageNumberTextViews[selectedIndex].visibility = View.GONE
        }
    }

    fun setClickSelectLabel(clickSelectLabel: ClickSelectLabel) {
        this.clickSelectLabel = clickSelectLabel
    }

    /**
     * Applies the selected or unselected look to one item. Image items swap between the select
     * icon and the normal icon; text items change size, font and color.
     */
    private fun setTitleView(itemView: View, index: Int, data: TabPageTitle, isSelect: Boolean, isInit: Boolean = false) {
        if (data.supportImage()) {
            val tabImage = itemView.findViewById<HSImageView>(R.id.tab_image)
            if (isSelect) {
                tabImage.loadImage(data.getSelectIcon(), resourceFail = R.drawable.placeholder_transparent)
            } else {
                tabImage.loadImage(data.getIcon(), resourceFail = R.drawable.placeholder_transparent)
            }
        } else {
            val tabTitle = itemView.findViewById<HSTextView>(R.id.tab_title)
            tabTitle.isSelected = isSelect
            tabTitle.text = data.title
            if (isSelect) {
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSelectedSizeDp)
                if (scaleTextSize) {
                    scaleAnimal(tabTitle)
                }
                CalligraphyUtils.applyFontToTextView(context, tabTitle, textSelectFontPath)
                tabTitle.setTextColor(textSelectColor)
            } else {
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textInitSizeDp)
                if (scaleTextSize) {
                    scaleAnimal(tabTitle, 1.4f, 1f)
                }
                CalligraphyUtils.applyFontToTextView(context, tabTitle, textNormalFontPath)
                tabTitle.setTextColor(textNormalColor)
            }
        }
        val tabRedCircle = itemView.findViewById<HSTextView>(R.id.tab_red_circle)
        if (isInit) {
            // Inserting at index works only because setTitles calls this in ascending index order,
            // starting from an empty list.
            mTabPageNumberTextViews.add(index, tabRedCircle)
        }
        if (data.number > 0) {
            if (data.number > 99) {
                tabRedCircle.text = "99+"
            } else {
                tabRedCircle.text = data.number.toString()
            }
            tabRedCircle.visibility = View.VISIBLE
        } else {
            // Unlike updateTabTitleNumber, a zero count here leaves the badge INVISIBLE, so it
            // still takes up space.
            tabRedCircle.visibility = View.INVISIBLE
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // super.onLayout has sized the children by now, so the widths read in preparePositionData
        // are valid.
        if(mTabPageTitles.isNotEmpty()){
            preparePositionData()
        }
    }

    private fun preparePositionData() {//准备坐标
        // Spans are computed only once per title set; setTitles clears them to force a new pass.
        if (mTabItemPositions.isNotEmpty()) {
            return
        }
        // Spans are built cumulatively. With a 15 dp padding at density 2, left starts at 30; a 40
        // px text gives 30..70, and a 20 px tabSpace starts the next tab at 90. Each span uses the
        // inner title or image width, not the whole item view.
        var left: Float = dip2px(context, tabPaddingLeft).toFloat()
        var right: Float = 0f
        //实际文字宽度
        for (index in 0 until mTabViews.size()) {
            val itemView = mTabViews[index]
            val itemTag = itemView.tag.toString()
            if (itemTag.equals("image", true)) {
                val image = itemView.findViewById<HSImageView>(R.id.tab_image)
                right = left + image.width
                LoggerManager.verbose("LinePagerIndicator", "preparePositionData($index,$left,$right)")
                mTabItemPositions.add(TabItemPosition(index, left.toInt(), right.toInt()))
            } else if (itemTag.equals("text", true)) {
                val text = itemView.findViewById<HSTextView>(R.id.tab_title)
                right = left + text.width
                LoggerManager.verbose("LinePagerIndicator", "preparePositionData($index,$left,$right)")
                mTabItemPositions.add(TabItemPosition(index, left.toInt(), right.toInt()))
            }
            // Each next tab starts one gap after the previous tab's right edge.
            left = right + tabSpace
        }
        linePagerIndicator.tabLineWidth = tabLineWidthDp
        linePagerIndicator.lineHeight = tabLineHeightDp
        linePagerIndicator.marginTop = tabLineMarginTopDp
        linePagerIndicator.tabLineWidthXOffset = tabLineWidthXOffsetDp
        // The indicator gets this same list instance, not a copy.
        linePagerIndicator.mTabItemPositions = mTabItemPositions
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun scaleAnimal(target: View, s: Float = 1f, s1: Float = 1.4f) {
        val animator = ObjectAnimator.ofFloat(target, "ScaleX", *floatArrayOf(s, s1))
        val animator1 = ObjectAnimator.ofFloat(target, "ScaleY", *floatArrayOf(s, s1))
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator, animator1)
        animatorSet.duration = 200
        animatorSet.start()
    }

    /**
     * Returns true when the sizes differ or any title, icon or selected icon differs at the same
     * index. TextUtils.equals treats two nulls as equal.
     */
    private fun diffTitles(newTitles : List<TabPageTitle>):Boolean{
        if(mTabPageTitles.size != newTitles.size){
            return true
        }
        for (i in mTabPageTitles.indices) {
            val new = newTitles[i]
            val old = mTabPageTitles[i]
            if (!TextUtils.equals(old.title, new.title) ||
                !TextUtils.equals(old.getIcon(), new.getIcon()) ||
                !TextUtils.equals(old.getSelectIcon(), new.getSelectIcon())) {
                return true
            }
        }
        return false
    }

    override fun transformPage(page: View, position: Float) {
    }

    /**
     * The indicator receives pager scroll state and offsets directly.
     */
    override fun onPageScrollStateChanged(state: Int) {
        linePagerIndicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        linePagerIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        // Reselecting the current page does nothing. Otherwise the indicator is notified before
        // the bounds check below.
        if (lastPosition != position) {
            linePagerIndicator.onPageSelected(position)
            // Guards against the pager having more pages than this strip has tabs.
            if (position < mTabViews.size()) {
                val toView = mTabViews[position]
                val currentView = mTabViews[lastPosition]
                setTitleView(toView, position, mTabPageTitles[position], true, false)
                setTitleView(currentView, lastPosition, mTabPageTitles[lastPosition], false, false)
                lastPosition = position
                // center the selected tab on screen
                toView.post {
                    smoothScrollTo(toView.left - ((getWidthInPx(context)/2.0f - toView.measuredWidth/2.0f)).toInt(), 0)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Removing all children leaves childCount at 0, so the next setTitles that passes the diff
        // check attaches the containers again.
        viewPagerWrapper?.removeOnPageChangeListener(this)
        removeAllViews()
        super.onDetachedFromWindow()
    }

    /**
     * 获取ItemView
     */
    fun getItemView(position: Int): View? {
        // Out-of-range positions return null instead of throwing.
        return if (position >= mTabViews.size() || position < 0) {
            null
        } else {
            mTabViews.get(position)
        }
    }

    companion object {
        /*** 线宽模式为文字宽度*/
        const val LINE_WIDTH_MODE_FILL = 11
        /**
         * 固定的，不能滚动
         */
        const val FIXED = 1
        /**
         * 可以滚动
         */
        const val SCROLL = 2
    }
}
