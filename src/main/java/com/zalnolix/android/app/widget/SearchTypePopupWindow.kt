/*
 * Small fixed-size dropdown that offers two search types taken from the list passed in.
 * onCreateView labels one text view from entry 0 and the other from entry 1. On a tap, the popup
 * dismisses itself and then hands the matching entry to onSearchTypeClickListener. The background
 * is fully transparent, so only the layout's own content shows. The size is 120 by 80, passed
 * through dip2px.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.zalnolix.android.app.R
import com.zalnolix.android.dictionary.SearchTypeDictionary
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.window.CustomPopupWindow

class SearchTypePopupWindow(
    private val mContext: Context,
    private val searchTypeDictionaries: List<SearchTypeDictionary>
) : CustomPopupWindow(mContext) {
    private lateinit var searchMultiple: HSTextView
    private lateinit var searchUser: HSTextView
    /**
     * May stay null, and a tap then only dismisses the popup.
     */
    var onSearchTypeClickListener: OnSearchTypeClickListener? = null

    override fun onCreateView(contentView: View) {
        searchMultiple = contentView.findViewById(R.id.search_multiple)
        searchUser = contentView.findViewById(R.id.search_user)
        // The list must hold at least two entries, or indexing throws when the view is created;
        // entries after index 1 are never shown.
        searchUser.text = searchTypeDictionaries[1].name
        searchMultiple.text = searchTypeDictionaries[0].name

        searchMultiple.setOnClickListener {
            dismiss()
            onSearchTypeClickListener?.onSearchTypeClick(searchTypeDictionaries[0])
        }
        searchUser.setOnClickListener {
            dismiss()
            onSearchTypeClickListener?.onSearchTypeClick(searchTypeDictionaries[1])
        }
    }

    override fun onDestroyView() {

    }

    override fun getLayoutId(): Int {
        return R.layout.search_type_layout
    }

    override fun getBackGround(): ColorDrawable = ColorDrawable(Color.parseColor("#00000000"))


    override fun getPopupWindowWidth(context: Context): Int = context.dip2px(120F)

    override fun getPopupWindowHeight(context: Context): Int {
        return context.dip2px(80F)
    }
}
