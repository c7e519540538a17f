/*
 * Lists the image folders supplied by the hosting AlbumActivity as a vertical list with thin
 * dividers. Tapping a row posts a LocalImagesChangeEvent with that folder, then pops the parent
 * fragment's child back stack, which closes this list. The background cover view appears only
 * after the enter animation ends and is hidden as soon as the exit animation starts.
 * allImageFolders is both the adapter data and the list that binding and clicks index by position,
 * so the two must stay the same list.
 */
package com.zalnolix.android.ui.fragment

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.base.R
import com.zalnolix.android.base.databinding.AdapterAlbumFolderItemBindingImpl
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.image.ImageFolder
import com.zalnolix.android.image.LocalImagesChangeEvent
import com.zalnolix.android.ui.AlbumActivity
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener

import java.util.ArrayList

class AlbumFolderFragment : BaseRecyclerFragment<ImageFolder>() {

    /**
     * Starts empty so position lookups have a list before initComponent assigns the activity's
     * folders.
     */
    private var allImageFolders: MutableList<ImageFolder> = ArrayList()

    /**
     * Lazy caches its first result, including null, so the cover is found only if the fragment
     * view exists when it is first read.
     */
    private val folderCoverView by lazy {
        view?.findViewById<View>(R.id.album_folder_background)
    }
    
    override fun initComponent() {
        super.initComponent()
        initRecyclerView(false, false)
        setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        // Divider drawn from a 0.5dp thickness and a 60dp size, both converted to pixels for the
        // current screen density.
        recyclerView?.addItemDecoration(LinearVerticalDecoration(requireContext().dip2px(0.5f), Color.parseColor("#b0555555"), requireContext().dip2px(60f)))
        showContent()
        // Falls back to an empty list, and so an empty screen, when the host is not an
        // AlbumActivity or it returns null.
        allImageFolders = (activity as? AlbumActivity)?.getAllImageFolders() ?: ArrayList()
        setAdapterData(allImageFolders)
        folderCoverView?.setOnCustomClickListener {  }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A nextAnim of 0 means no animation resource was given, so the default behaviour is used
        // and no cover listener is attached.
        if (nextAnim == 0){
            return super.onCreateAnimation(transit, enter, nextAnim)
        } else {
            val anim = AnimationUtils.loadAnimation(activity, nextAnim)
            anim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // On enter the cover is shown only once the slide-in has finished, so it does
                    // not appear before the list is in place.
                    if (enter) {
                        folderCoverView?.let {
                            it.visibility = View.VISIBLE
                            VdsAgent.onSetViewVisibility(it, View.VISIBLE)
                        }
                    }
                }

                override fun onAnimationStart(animation: Animation?) {
                    // On exit the cover is hidden at the start, so it is gone while the list
                    // animates out.
                    if (!enter) {
                        folderCoverView?.let {
                            it.visibility = View.GONE
                            VdsAgent.onSetViewVisibility(it, View.GONE)
                        }
                    }
                }
            })
            return anim
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_folder_album
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_album_folder_item
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Reads allImageFolders rather than the adapter, which is correct only while both hold the
        // same list set in initComponent.
        val imageData = allImageFolders[position]
        val binding = DataBindingUtil.bind<AdapterAlbumFolderItemBindingImpl>(holder.itemView)
        binding?.setData(imageData)
        binding?.executePendingBindings()
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        val imageData = allImageFolders[position]
        // The event is sent before the pop, so listeners receive the chosen folder before this
        // list is removed.
        EventBusUtils.sendEvent(LocalImagesChangeEvent(imageData))
        // Nothing is popped when there is no parent fragment.
        parentFragment?.childFragmentManager?.popBackStackImmediate()
    }
}
