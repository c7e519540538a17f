/*
 * Builds the message page's two tabs. The pager adapter and the indicator navigator both read
 * messageTypes, so tab i matches page i, and ViewPagerHelper keeps the indicator following swipes.
 * The system-message red dot is refreshed from the chat kit's unread count on every resume. Its
 * icon opens the system messages page.
 */
package com.zalnolix.android.app.conversation.fragment

import android.content.Context
import android.view.View
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.TabPagerTitleView
import com.zalnolix.android.app.widget.adapter.ConversationPageAdapter
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.extensions.dpToPx
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Message page with a tab per message kind (chats, interactions) and a shortcut to the system
 * messages, whose red dot shows unread system messages.
 */
class ConversationFragment : BaseFragment() {

    @BindView(R.id.home_message_tabs)
    lateinit var magicIndicator: MagicIndicator

    @BindView(R.id.system_message_red_circle)
    lateinit var systemMessageRedCircle: HSTextView

    @BindView(R.id.home_message_viewpager)
    lateinit var homeMessageViewpager: HSViewPager

    /**
     * Each entry pairs a tab title with its page's router; list order sets both the tab order and
     * the page order.
     */
    private val messageTypes = listOf(
        MessageType("消息", "/fragment/message/list"),
        MessageType("互动", "/fragment/message/interaction")
    )

    override fun getLayoutId(): Int = R.layout.fragment_home_message

    override fun initComponent() {
        super.initComponent()
        // Uses the child fragment manager, so the tab pages belong to this fragment.
        homeMessageViewpager.adapter = ConversationPageAdapter(childFragmentManager, messageTypes)
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = messageTypes.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = TabPagerTitleView(context)
                titleView.text = messageTypes[index].title
                // Tapping a title moves the pager, and the indicator then follows through the
                // binding below.
                titleView.setOnClickListener { homeMessageViewpager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // WRAP_CONTENT makes the line as wide as the title text rather than the whole tab.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                // lineHeight takes pixels as a float, so the 3 dp value is converted with dpToPx
                // first.
                indicator.lineHeight = context.dpToPx(3f).toFloat()
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        // Bound after the navigator is set, so page scrolls and selections move the indicator.
        ViewPagerHelper.bind(magicIndicator, homeMessageViewpager)
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so coming back from the system messages shows the current
        // count.
        val unread = LeanCloudChatKit.getUnReadCountByMessageType("system")
        systemMessageRedCircle.visibility = if (unread > 0) View.VISIBLE else View.GONE
    }

    @OnClick(R.id.message_sys_icon)
    fun systemMessageClick() {
        // The FRAGMENT_ROUTER extra picks the system-message fragment for that page.
        WhaleRouter.build("/activity/nativePage")
            .withString("title", "系统消息")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/nativePage/systemMessage")
            .navigate(this)
    }
}
