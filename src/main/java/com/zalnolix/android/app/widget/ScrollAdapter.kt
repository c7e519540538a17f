/*
 * Feeds a RecyclerView a practically endless run of identical rows, each showing the adapter's
 * single drawable. The Int.MAX_VALUE item count lets scrolling go on without reaching an end.
 */
package com.zalnolix.android.app.widget

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.app.R

internal class ScrollAdapter(val drawable: Drawable?) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.repeat_scroll_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageView = holder.itemView.findViewById<RatioImageView>(R.id.repeat_scroll_image)
        imageView.setImageDrawable(drawable)
    }

    override fun getItemCount(): Int = Int.MAX_VALUE

}
