/*
 * Supplies one section of recommended users to a delegate-based adapter, with one row per entry in
 * users, all sharing one layout id. Binding a row sets the follow button's background from the
 * user's followed flag. It then attaches tap handlers to the follow button, three product slots
 * and the row itself, and pushes the user into the data-binding object. Every handler reports
 * through the listener given to the constructor and does nothing when the position had no user.
 */
package com.zalnolix.android.app.feed

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterFeedRecommendUserItemBinding
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseViewHolder

class FeedRecommendUserAdapter(userList: List<UserBean>,
                               private val feedRecommendUserFollowClickListener: FeedRecommendUserFollowClickListener) : BaseAdapterDelegate {

    /**
     * Public and reassignable; the item count and each bind read whatever list it holds at that
     * moment.
     */
    var users: List<UserBean> = userList

    override fun getAdapterItemCount(): Int {
        return users.size
    }

    override fun getAdapterItemViewType(position: Int): Int {
        return super.getAdapterItemViewType(position)
    }

    override fun getAdapterLayoutId(position: Int): Int {
        return R.layout.adapter_feed_recommend_user_item
    }

    override fun isStickyItemByType(position: Int): Boolean {
        return super.isStickyItemByType(position)
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A position past the end binds a null user: the row gets the follow drawable, and none of
        // its taps are reported.
        val user = if (users.size > position) {
                        users[position]
                    } else {
                        null
                    }

        val followButton = holder.itemView.findViewById<HSTextView>(R.id.feed_recommend_user_follow_btn)
        // Comparing with true keeps the nullable user in one test; a null user or a false flag
        // both fall to the follow drawable.
        if (user?.followed == true) {
            followButton.setBackgroundResource(R.drawable.feed_like_user_unfollow_btn)
        } else {
            followButton.setBackgroundResource(R.drawable.feed_like_user_follow_btn)
        }

        followButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                user?.let {
                    feedRecommendUserFollowClickListener.onFollowClick(it)
                }
            }
        })

        // Slots 1, 2 and 3 map to getSellProduct indexes 0, 1 and 2; when the lookup returns null,
        // the tap is ignored.
        holder.itemView.findViewById<FrameLayout>(R.id.feed_recommend_user_product_1).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    user?.let {
                        val product = user.getSellProduct(0)
                        product?.let {
                            feedRecommendUserFollowClickListener.onProductClick(user, product)
                        }
                    }
                }
            })
        }

        holder.itemView.findViewById<FrameLayout>(R.id.feed_recommend_user_product_2).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    user?.let {
                        val product = user.getSellProduct(1)
                        product?.let {
                            feedRecommendUserFollowClickListener.onProductClick(user, product)
                        }
                    }
                }
            })
        }

        holder.itemView.findViewById<FrameLayout>(R.id.feed_recommend_user_product_3).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    user?.let {
                        val product = user.getSellProduct(2)
                        product?.let {
                            feedRecommendUserFollowClickListener.onProductClick(user, product)
                        }
                    }
                }
            })
        }

        // Taps on the follow button or a product slot are taken by those views' own listeners;
        // only taps elsewhere in the row reach this one.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                user?.let {
                    feedRecommendUserFollowClickListener.onUserItemClick(it)
                }
            }
        })

        val binding = DataBindingUtil.bind<AdapterFeedRecommendUserItemBinding>(holder.itemView)
        binding?.let{
            it.user = user
        }

        // Applies the user right away, so a reused row does not show the previous user's data.
        binding?.executePendingBindings()
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>?) {
        return super.onAdapterBindViewHolder(holder, position, payloads)
    }

    override fun onAdapterViewAttachedToWindow(holder: BaseViewHolder) {
        return super.onAdapterViewAttachedToWindow(holder)
    }

    override fun onAdapterViewDetachedFromWindow(holder: BaseViewHolder) {
        return super.onAdapterViewDetachedFromWindow(holder)
    }
}
