/*
 * Builds one TradeMessageListFragment per TradeTabBean and hands each bean to its fragment as a
 * serializable argument under "TradeMessage". The pager reports the page it is showing through
 * setPrimaryItem. The adapter records that fragment so getCurrentFragment can return it, and it
 * stays null until the pager has set a primary item.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zalnolix.android.app.conversation.fragment.TradeMessageListFragment
import com.zalnolix.android.data.TradeTabBean

/**
 * 交易消息入口Adapter
 */
class TradeMessagePagerAdapter(
        private val fragmentManager: FragmentManager,
        private var tradeMessageTabList: List<TradeTabBean>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    /**
     * Replaced on every setPrimaryItem call as the pager settles on a page, and null before the
     * first call.
     */
    private var mCurrentFragment: TradeMessageListFragment? = null

    /**
     * FragmentStatePagerAdapter calls this only when it has no live or saved fragment for the
     * position. A fresh fragment with an argument bundle is built each time so the system can
     * recreate it from those arguments.
     */
    override fun getItem(position: Int): Fragment {
        // The position indexes the list directly, so it must lie between 0 and getCount() - 1.
        val tradeMessageTabBean = tradeMessageTabList[position]
        val bundle = Bundle()
        bundle.putSerializable("TradeMessage", tradeMessageTabBean)
        val messageCategoryFragment = TradeMessageListFragment()
        messageCategoryFragment.arguments = bundle
        return messageCategoryFragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        return tradeMessageTabList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position) as TradeMessageListFragment
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because getItem only ever creates TradeMessageListFragment pages.
        mCurrentFragment = (`object` as TradeMessageListFragment)
        super.setPrimaryItem(container, position, `object`)
    }

    fun getCurrentFragment(): TradeMessageListFragment? {
        return mCurrentFragment
    }
}
