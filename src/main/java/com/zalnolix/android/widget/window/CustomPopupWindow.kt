/*
 * Base popup that dims the host activity window while shown and restores it when dismissed. The
 * constructor inflates the subclass layout, takes the size from the subclass hooks, makes the
 * popup focusable and outside-touchable, sets the background and registers itself as its own
 * dismiss listener. Every show overload first dims the window, runs onCreateView on the first show
 * only, then shows the popup and reports it to VdsAgent. onDismiss passes the event to the proxy
 * listener, restores the window and calls onDestroyView.
 */
package com.zalnolix.android.widget.window

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * 自定义popupwindow，显示时更改背景透明度
 */
abstract class CustomPopupWindow(private var context: Context) : PopupWindow(context),
    PopupWindow.OnDismissListener {

    /**
     * Outside listener set through setOnDismissProxyListener, because the popup's own dismiss
     * listener slot is always held by this class.
     */
    private var onOnDismissListener: OnDismissListener? = null
    protected val displayMetrics: DisplayMetrics by lazy {
        context.resources.displayMetrics
    }
    private val inflater: LayoutInflater by lazy {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
    var created = false

    /**
     * Declared above the init block so that the lazy delegate already exists when init() reads it
     * during base construction.
     */
    protected open val realContentView: View by lazy {
        inflater.inflate(getLayoutId(), null)
    }



    init {
        init()
    }

    /**
     * Runs inside the base constructor before any subclass property is initialized, so subclass
     * overrides of getLayoutId, the size getters and getBackGround must not depend on their own
     * constructor fields.
     */
    private fun init() {
        contentView = realContentView
        width = getPopupWindowWidth(context)
        height = getPopupWindowHeight(context)
        isFocusable = true
        isOutsideTouchable = true
        update()
        /**
         * 子类可通过重写getBackGround更改背景色
         */
        setBackgroundDrawable(getBackGround())
        setOnDismissListener(this@CustomPopupWindow)
    }

    /**
     * ARGB string: alpha 0xbb is 187 of 255, so this is black at about 73% opacity.
     */
    open fun getBackGround(): ColorDrawable{
        return ColorDrawable(Color.parseColor("#bb000000"))
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        if (supportChangeBackgroundAlpha())
            setBackgroundAlpha(0.7f)
        // created is never reset, so onCreateView runs only once per instance while onDestroyView
        // runs on every dismiss.
        if (!created){
            onCreateView(contentView)
            created = true
        }
        super.showAtLocation(parent, gravity, x, y)
        VdsAgent.showAtLocation(this, parent, gravity, x, y)
    }

    override fun showAsDropDown(anchor: View) {
        if (supportChangeBackgroundAlpha())
            setBackgroundAlpha(0.7f)
        if (!created){
            onCreateView(contentView)
            created = true
        }
        super.showAsDropDown(anchor)
        VdsAgent.showAsDropDown(this, anchor)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        if (supportChangeBackgroundAlpha())
            setBackgroundAlpha(0.7f)
        if (!created){
            onCreateView(contentView)
            created = true
        }
        super.showAsDropDown(anchor, xoff, yoff)
        VdsAgent.showAsDropDown(this, anchor, xoff, yoff)
    }

    override fun onDismiss() {
        onOnDismissListener?.onDismiss()
        if (supportChangeBackgroundAlpha())
            setBackgroundAlpha(1f)
        onDestroyView()
    }

    fun setOnDismissProxyListener(listener: OnDismissListener) {
        onOnDismissListener = listener
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun onCreateView(contentView: View)
    abstract fun onDestroyView()

    abstract fun getPopupWindowHeight(context: Context): Int

    open fun getPopupWindowWidth(context: Context): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    open fun setBackgroundAlpha(bgAlpha: Float) {
        // The constructor context must be an Activity or this cast throws. Alpha 0.7 dims the
        // whole activity window and 1 restores it.
        val lp: WindowManager.LayoutParams = (context as Activity).window.attributes
        lp.alpha = bgAlpha
        (context as Activity).window.attributes = lp
    }

    open fun supportChangeBackgroundAlpha(): Boolean{
        return true
    }
}
