/*
 * Shows a user's labels as chips in a wrapping layout and handles taps on them. bindView stores
 * the inflater and, optionally, the callback. updateUserTagData then rebuilds the shared label
 * list from userBean and posts the adapter to the layout. The adapter inflates each chip from that
 * list.
 */
package com.zalnolix.android.app.viewcontrol

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.ZalnolixUserCreditsBindingImpl
import com.zalnolix.android.app.viewcontrol.product.ClickUserLabelCallback
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.label.FlexLabelAdapter
import com.zalnolix.android.widget.label.FlexLabelLayout
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class UserLabelViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.user_label_layout)
    lateinit var autoLabelLayout : FlexLabelLayout
    /**
     * When true, at most three labels are kept and label taps skip the callback.
     */
    var isFromShareUser : Boolean = false
    private var showUserLevel : Boolean = false
    private var userUILabels : MutableList<UILabel> = arrayListOf<UILabel>()
    private lateinit var layoutInflater : LayoutInflater
    private var callback : ClickUserLabelCallback? = null
    var userBean : UserBean? = null

    override fun bindView(view: View) {
        super.bindView(view)
        // The adapter inflates through this, so bindView must run before updateUserTagData.
        layoutInflater = LayoutInflater.from(view.context)
    }

    fun bindView(view: View, callback: ClickUserLabelCallback){
        bindView(view)
        this.callback = callback
    }

    private val adapter : FlexLabelAdapter = object : FlexLabelAdapter {
        override fun getView(position: Int): View {
            val label = userUILabels[position]
            // The view takes layout params from the label layout but is not attached; the layout
            // id then chooses how it is wired.
            var view = layoutInflater.inflate(label.layout, autoLabelLayout as ViewGroup, false)

            when (label.layout) {
                R.layout.adapter_user_label -> {
                    val tag = label.tag
                    val icon : HSImageView? =  view?.findViewById(R.id.img_icon)
                    val name : HSTextView? = view?.findViewById(R.id.product_sale_sign)
                    icon?.loadImage(tag?.icon ?: "", R.drawable.transparent)
                    name?.text = tag?.title
                    view.setOnCustomClickListener{
                        if(!isFromShareUser) {
                            // Passes every label of userBean, not just the tapped one.
                            callback?.clickUserLabel(userBean?.labels)
                        }
                    }
                }

                R.layout.zalnolix_user_credits -> {
                    val binding = DataBindingUtil.bind<ZalnolixUserCreditsBindingImpl>(view!!)
                    // Fills from the label's own userBean, while the click below uses the
                    // controller's userBean and does nothing when it is null.
                    binding?.user = label.userBean
                    binding?.executePendingBindings()
                    view?.setOnCustomClickListener {
                        userBean?.let { user ->
                            WhaleRouter.build("/user/credits")
                                .withString("title", "edge信用")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/credits/")
                                .withSerializable("com.zalnolix.android.app.IntentExtra.USER", user)
                                .navigate(view.context)
                        }
                    }
                }
            }
            return view
        }

        override fun getItemCount(): Int {
            return userUILabels.size
        }

        override fun getExpendView(): View {
            val view = layoutInflater.inflate(R.layout.adapter_user_label_expend, autoLabelLayout as ViewGroup, false)
            view?.setOnCustomClickListener {
                // Only expands a collapsed layout; later taps do nothing.
                if (!autoLabelLayout.isExpend()) {
                    autoLabelLayout.showAll();
                }
            }
            return view
        }
    }

    fun updateUserTagData() {
        userUILabels.clear()
        //用户标签
        userBean?.labels?.forEach { tag ->
            val userLabel = UILabel(R.layout.adapter_user_label,tag)
            // a shared user shows at most three labels
            if(isFromShareUser && userUILabels.size == 3){
                return@forEach
            }
            userUILabels.add(userLabel)
        }

        try{
            // Posting delays setAdapter until the layout runs its queued work, after the list is
            // filled.
            autoLabelLayout?.post {
                autoLabelLayout.setAdapter(adapter)
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    fun closeUserLabel(){
        // Caps the label layout at two lines.
        autoLabelLayout.updateMaxLineNumber(2)
    }
}
