/*
 * Tracks whether the user has ticked the protocol checkbox. Each click flips a boolean and swaps
 * the drawable on the bound image, and isAgreeProtocol reports the boolean.
 */
package com.zalnolix.android.app.viewcontrol.login

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.BaseImageViewModel
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSImageView

class LoginProtocolViewModel(
        private val lifecycleRegistry: LifecycleRegistry,
        private val viewModeImpl: BaseViewModeImpl
) : BaseImageViewModel(lifecycleRegistry, viewModeImpl){

    @BindView(R.id.register_protocol_selected)
    lateinit var registerProtocolSelected: HSImageView

    /**
     * Drawable ids for the checked and unchecked states. The defaults here stay in use unless the
     * three-argument bindView replaces them.
     */
    private var selectedId = R.drawable.icon_login_protocol_selected
    private var unSelectedId = R.drawable.icon_login_protocol_unselected
    private var isSelectedProtocol: Boolean = false

    @OnClick(R.id.register_protocol_selected)
    fun clickProtocolSelected(){
        // Each click inverts the flag and shows the matching drawable, so an even number of clicks
        // returns to unchecked.
        if(isSelectedProtocol){
            isSelectedProtocol = false
            registerProtocolSelected.setImageResource(unSelectedId)
        }else{
            isSelectedProtocol = true
            registerProtocolSelected.setImageResource(selectedId)
        }
    }

    fun bindView(view: View, selectedId: Int, unSelectedId: Int ) {
        // This calls the base bindView directly, not the override below, so the flag is not reset
        // through this overload. Since no image is set at bind time, the new ids show only from
        // the next click.
        super.bindView(view)
        this.selectedId = selectedId
        this.unSelectedId = unSelectedId
    }

    override fun bindView(view: View) {
        super.bindView(view)
        // Binding through this overload always starts the checkbox as not agreed, whatever earlier
        // clicks set.
        this.isSelectedProtocol = false
    }

    fun isAgreeProtocol(): Boolean{
        return isSelectedProtocol
    }
}
