package com.zalnolix.android.social

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.StandInBackend
import com.zalnolix.android.StartSupport
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SplashActivity
import androidx.fragment.app.Fragment
import com.zalnolix.android.app.feed.fragment.FeedFragment
import com.zalnolix.android.app.square.fragment.SquareFragment
import org.robolectric.Shadows.shadowOf
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Community: the feed tab (following feed, recommended stories), stories, comments, likes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CommunityTest {
    companion object {
        lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = StartSupport.startBackend("stubs/seed.json")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    /** Starts the app as the launcher does, then taps the community tab. */
    private fun communityTab(): Activity {
        val main = StartSupport.run(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        tap(main.window.decorView, main.getString(R.string.bottom_menu_feed))
        StartSupport.settle(6)
        return main
    }

    private fun tap(root: View, label: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
        var v: View? = found.first()
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /** The fragment of class [cls] under [f], searched through the child fragments. */
    private fun find(f: Fragment, cls: Class<*>): Fragment? =
        if (cls.isInstance(f)) f else f.childFragmentManager.fragments.firstNotNullOfOrNull { find(it, cls) }

    @Test
    fun recommendedStoriesThenFollowingFeed() {
        StartSupport.signIn("13800000001", "lin123456")
        val main = communityTab()
        val tab = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("/fragment/community/main")!!
        val square = StartSupport.texts(find(tab, SquareFragment::class.java)!!.requireView())
        assertTrue(square.toString(), square.containsAll(listOf("五月精选好物", "社区编辑部", "通勤包怎么选")))
        tap(tab.requireView(), "关注")
        StartSupport.settle(6)
        val feed = StartSupport.texts(find(tab, FeedFragment::class.java)!!.requireView())
        assertTrue(feed.toString(), feed.containsAll(listOf("验货心得", "陈同学爱穿搭： 很实用，收藏了")))
    }

    @Test
    fun storyDetailLikeAndComment() {
        StartSupport.signIn("13800000002", "wang123456")
        val main = communityTab()
        val tab = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("/fragment/community/main")!!
        tap(find(tab, SquareFragment::class.java)!!.requireView(), "通勤包怎么选")
        StartSupport.settle(2)
        val next = shadowOf(main).nextStartedActivity ?: shadowOf(main.application).nextStartedActivity
        println("NEXT $next")
        val story = StartSupport.run(next, 0)
        println("STORY $story " + StartSupport.texts(story.window.decorView))
    }
}
