/*
 * A plain RecyclerView holder with no extra fields, visible only inside this module.
 */
package com.zalnolix.android.app.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
