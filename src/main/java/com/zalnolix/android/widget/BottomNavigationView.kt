/*
 * Builds a horizontal bar of equally weighted items from a list of BottomMenu and keeps one item
 * selected. setMenu inflates one view per menu in list order and tags it with that menu, so child
 * index, list index and tag must stay aligned; findMenuIndex relies on this to reach a child by
 * router. A click asks the listener first and changes the selection only when the listener does
 * not return true. Selection is matched by text, while lookups and updates match by router.
 */
package com.zalnolix.android.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.zalnolix.android.widget.bean.BottomMenu
import com.zalnolix.android.widget.listener.OnMenuItemSelectListener
import com.zalnolix.android.widget.listener.setOnCustomClickListener

/**
 * attrs is non-null, so instances come from XML inflation or a caller passing a real AttributeSet.
 */
class BottomNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : LinearLayout(context,attrs,defStyleAttr) {

   /**
    * True from setMenu until the first item click.
    */
   var isInit: Boolean = false
   private var mSelection: BottomMenu? = null
   private var mMenus: List<BottomMenu>? = null
   private var mMenuSelectListener: OnMenuItemSelectListener? = null

  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER
  }


  /**
   * A menu with the same text as the current selection is ignored. Items are redrawn only when the
   * child count equals the list size; otherwise only the stored selection changes.
   */
  fun setSelection(selection: BottomMenu) {
    mSelection?.apply {
      if(this.text == selection.text) return
    }

    mSelection = selection

    val childCount = childCount

    mMenus?.let {
      if (childCount > 0 && it.isNotEmpty() && childCount == it.size) {
        repeat(childCount) { position ->
          val menuView = getChildAt(position)
          setMenuView(menuView, it[position],isSelected( it[position]))
        }

      }
    }
  }

  /**
   * Compares text, not router, and is false with no selection; a selection with text Home makes
   * any menu with text Home selected.
   */
  fun isSelected(menu: BottomMenu):Boolean{
     return mSelection?.run {

        if(this.text == menu.text){
          return true
        }else{
          false
        }

      } ?: false


  }

  /**
   * Removes all views and then draws every new item unselected, even if mSelection still matches
   * one, until the next setSelection.
   */
  fun setMenu(menus: List<BottomMenu>) {
    mMenus = menus
    isInit = true
    removeAllViews()

    repeat(menus.size) { position ->
      //使用LayoutInflater的inflate(int resource, ViewGroup root, boolean attachToRoot)方法解析出XML文件并转换为View对象
      var itemView : View = LayoutInflater.from(context).inflate(R.layout.item_bottom_menu,null,false)

      // A tap on the icon is forwarded to the item view so it runs the same handler.
      itemView.findViewById<HSImageView>(R.id.menu_item_icon).setOnClickListener {
        itemView.performClick()
      }

      setMenuView(itemView, menus[position],false)

      itemView.tag = menus[position]
      itemView.setOnCustomClickListener {
        isInit = false
        val menu = it.tag as BottomMenu

        // Without a listener a click does nothing, not even a selection change.
        if (mMenuSelectListener != null) {
          // A true return vetoes the click, and afterMenuClick is skipped as well.
          if (mMenuSelectListener?.onMenuSelected(menu, true) == true) {
            return@setOnCustomClickListener
          }

          setSelection(menu)
          mMenuSelectListener?.afterMenuClick()
        }
      }

      // Zero width with weight 1 splits the bar evenly, so four items each get a quarter.
      val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
      params.weight  = 1f
      addView(itemView, params)

    }
  }

  fun findMenu(router:String):BottomMenu?{
    // Throws if setMenu has not run. TextUtils.equals treats two null routers as equal.
    mMenus!!.forEach {
      if(TextUtils.equals(it.router,router)){
        return it
      }
    }
    return null
  }

  private fun findMenuIndex(router: String): Int{
    var index = -1
    mMenus!!.forEach {
      // The index is raised before the test, so routers [a, b, c] searched for b give 1.
      index ++
      if(TextUtils.equals(it.router,router)){
        return index
      }
    }
    return -1
  }

  /**
   * Matches the router stored in each child's tag and stops at the first match.
   */
  fun updateMenu(menu: BottomMenu) {
    var count = childCount
    repeat(count){
      var child = getChildAt(it)
      var preMenu = child.tag as BottomMenu
      if(TextUtils.equals(menu.router,preMenu.router)){
        // The tag and the mMenus entry are replaced so later clicks and redraws use the new menu.
        child.tag = menu
        // Selection is tested against the old entry, so a menu whose text changed stays selected
        // and mSelection moves to the new object.
        val selected = isSelected(mMenus!![it])
        if (selected) mSelection = menu
        mMenus = mMenus!!.mapIndexed { i, m -> if (i == it) menu else m }
        setMenuView(child, menu, selected)
        return
      }
    }
  }

  /**
   * The mine overlay is hidden first because the same item view is redrawn on each selection
   * change.
   */
  private fun setMenuView(itemView: View, itemMenu: BottomMenu, selected:Boolean) {
    val mineIconView : HSImageView = itemView.findViewById(R.id.menu_mine_icon)
    val mineSelectedView : FrameLayout = itemView.findViewById(R.id.menu_mine_selected)
    val iconLayoutView : FrameLayout = itemView.findViewById(R.id.menu_item_icon_layout)
    val titleView : HSTextView = itemView.findViewById(R.id.menu_item_title)
    val iconView : HSImageView = itemView.findViewById(R.id.menu_item_icon)
    val numberView : HSTextView = itemView.findViewById(R.id.menu_item_number)
    //初始化
    mineSelectedView.visibility = View.GONE

    //如果是我的页面
    if (TextUtils.equals(itemMenu.configMenuRouter, "mine")) {

      mineIconView.visibility = View.VISIBLE
      numberView.visibility = View.GONE
      titleView.visibility = View.GONE
      iconLayoutView.visibility = View.GONE

      // With no avatar, either the web icon URLs or only the local drawableId are used; the local
      // path ignores selection.
      if (TextUtils.isEmpty(itemMenu.userAvatar)) {
        //远程图标
        if(itemMenu.enableWebIcon()){
          if (selected) {
            mineIconView.loadImage(itemMenu.s_icon,itemMenu.selectDrawableId)
          } else {
            mineIconView.loadImage(itemMenu.n_icon,itemMenu.drawableId)
          }
        }else{//使用本地图标
          mineIconView.setImageResource(itemMenu.drawableId)
        }

      } else {
        // An avatar is loaded as a round image, and the white ring shows only when the item is
        // selected.
        mineIconView.loadRoundImage(itemMenu.userAvatar)
        //选中显示白圈
        if (selected) {
          mineSelectedView.visibility = View.VISIBLE
        }
      }

    } else {
      mineIconView.visibility = View.GONE
      numberView.visibility = View.VISIBLE
      iconLayoutView.visibility = View.VISIBLE
      //隐藏title
      if(TextUtils.isEmpty(itemMenu.text)){
        titleView.visibility = View.GONE
      }else {
        titleView.visibility = View.VISIBLE
      }

      //设置title
      titleView.text = itemMenu.text

      //设置title颜色
      titleView.setTextColor(if(selected) Color.parseColor(itemMenu.s_textColor) else Color.parseColor(itemMenu.n_textColor) )

      // The web branch passes the URL and a local drawable id to loadImage; the local branch
      // switches between the two drawable ids.
      if (itemMenu.enableWebIcon()) {
        iconView.isSelected = selected
        //选中
        if (selected) {
          iconView.loadImage(itemMenu.s_icon,itemMenu.selectDrawableId)
        } else {//未选中
          iconView.loadImage(itemMenu.n_icon,itemMenu.drawableId)
        }
      } else {  iconView.setImageResource(if(selected) itemMenu.selectDrawableId else itemMenu.drawableId) }

      //未读消息个数显示
      if (itemMenu.getTotalNumber() > 0) {
        // The badge is shown when getTotalNumber is positive but displays unReadNumber; INVISIBLE
        // keeps its space in the layout.
        numberView.text = itemMenu.unReadNumber
        numberView.visibility = View.VISIBLE
      } else {
        numberView.visibility = View.INVISIBLE
      }
      numberView.isSelected = selected

    }
  }

  /**
   * 设置选中监听回调
   */
  fun setMenuSelectListener(listener: OnMenuItemSelectListener) {
    mMenuSelectListener = listener
  }

  /**
   * 执行指定menu的点击事件
   */
  fun performClick(router: String) {
    // -1 means no menu has this router; otherwise the item view's own click handling runs as if it
    // had been tapped.
    var menuIndex = findMenuIndex(router)
    if(menuIndex == -1) return
      var menuView = getChildAt(menuIndex)
      menuView.performClick()

  }

  /**
   * setMenuView never changes these two visibilities, so the looping animation survives selection
   * redraws until setImageViewResource cancels it.
   */
  fun startLottieAnimation(router: String, jsonPath:String){

    var index = findMenuIndex(router)
    if(index == -1){
      return
    }
    var menuView =  getChildAt(index)
    var menuLottieView = menuView.findViewById<LottieAnimationView>(R.id.menu_item_anima_icon)
    var menuIconView = menuView.findViewById<ImageView>(R.id.menu_item_icon)
    menuIconView.visibility = View.GONE
    menuLottieView.visibility = View.VISIBLE
    menuLottieView.setAnimation(jsonPath)
    menuLottieView.loop(true)
    menuLottieView.playAnimation()


  }

  fun setImageViewResource(router: String, drawableId: Int){
    var index = findMenuIndex(router)
    if(index == -1){return}

    var menuView = getChildAt(index)
    var menuLottieView = menuView.findViewById<LottieAnimationView>(R.id.menu_item_anima_icon)
    var menuIconView = menuView.findViewById<ImageView>(R.id.menu_item_icon)

    // Reverses startLottieAnimation and then shows the given drawable instead of the menu's own
    // icon.
    menuLottieView.cancelAnimation()
    menuIconView.visibility = View.VISIBLE
    menuLottieView.visibility = View.GONE
    menuIconView.setImageResource(drawableId)




  }

  fun updateMineBottomMenuIcon(router: String, userAvatar: String = "") {
    var menu : BottomMenu? = null

    var index = -1
    // Writes the avatar into the matching BottomMenu in place; if routers repeat, the last match
    // is redrawn. The empty default avatar sends setMenuView back to the icons.
    mMenus?.forEachIndexed {i, m ->
      run {
        if (TextUtils.equals(router, m.router)) {
          m.userAvatar = userAvatar
          menu = m
          index = i
        }
      }
    }

    if (menu != null && index != -1) {
      var menuView =  getChildAt(index)

      // Keeps the current selection state, judged by text, while redrawing.
      setMenuView(menuView ,menu!!,isSelected(menu!!))

    }

  }

}
