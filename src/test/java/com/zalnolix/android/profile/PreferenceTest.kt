/*
 * Covers the tab-preference flow and the size-preference list, both opened directly by route. A
 * brand choice is required before moving on. Each chosen brand then gets a size row that opens a
 * size editor, and saving writes size_preferences into the user's backend record. The order
 * matters. The brand step must be confirmed before the CHANEL row exists. The editor's done must
 * come before the page's size confirm, which saves and finishes the page.
 */
package com.zalnolix.android.profile

import com.zalnolix.android.JobTest
import com.google.gson.JsonParser
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.record
import com.zalnolix.android.app.R
import com.zalnolix.android.StartSupport.next
import com.zalnolix.android.StartSupport.route
import com.zalnolix.android.StartSupport.row
import com.zalnolix.android.StartSupport.tap
import com.zalnolix.android.StartSupport.texts
import com.zalnolix.android.StartSupport.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tab preferences (brands, then their sizes) and the size editor, from the preference route. */
@RunWith(RobolectricTestRunner::class)
class PreferenceTest : JobTest() {
    @Test
    fun pickBrandThenSizesAndSave() {
        StartSupport.signIn("13800000001", "lin123456")
        val page = route("/activity/mine/preference/tab", "/fragment/mine/preference/tab")
        // no brand picked yet
        tap(page.findViewById(R.id.mine_preference_tab_classify_ok_btn))
        StartSupport.until { "至少选择一个品牌" == toast() }
        assertEquals("至少选择一个品牌", toast())
        // The brand is picked from the 香奈儿 row; the size step then lists it under CHANEL, the
        // value checked in the saved record.
        StartSupport.tapRow(page.window.decorView, "香奈儿")
        tap(page.findViewById(R.id.mine_preference_tab_classify_ok_btn))
        StartSupport.settle(4)
        // size step: one row per chosen brand; the row opens the size editor
        StartSupport.tapRow(page.window.decorView, "CHANEL")
        val edit = next()!!
        StartSupport.until { texts(edit).containsAll(listOf("CHANEL", "上衣", "裤子")) }
        assertTrue(texts(edit).toString(), texts(edit).containsAll(listOf("CHANEL", "上衣", "裤子")))
        // Searches only inside the 上衣 row, so an M label in the 裤子 row cannot be picked instead.
        val sizeM = StartSupport.all(row(edit.window.decorView, "上衣"), R.id.mine_preference_size_horizontal_item_text)
            .first { (it as android.widget.TextView).text == "M" }
        tap(sizeM)
        tap(edit.findViewById(R.id.done_btn))
        StartSupport.settle(2)
        tap(page.findViewById(R.id.mine_preference_size_ok_btn))
        StartSupport.settle(4)
        StartSupport.until { page.isFinishing }
        assertTrue(page.isFinishing)
        // One saved entry is expected, holding both M and L, compared as a set so the stored order
        // does not matter.
        StartSupport.until { record(backend, "users", 1).getAsJsonArray("size_preferences").map { it.asJsonObject }.let { saved -> 1 == saved.size && "CHANEL" == saved[0].get("brand").asString && "上衣" == saved[0].get("category").asString && setOf("M", "L") == saved[0].getAsJsonArray("size").map { it.asString }.toSet() } }
        val me = record(backend, "users", 1)
        val saved = me.getAsJsonArray("size_preferences").map { it.asJsonObject }
        assertEquals(1, saved.size)
        assertEquals("CHANEL", saved[0].get("brand").asString)
        assertEquals("上衣", saved[0].get("category").asString)
        // a tap on a top's size picks it and the next one
        assertEquals(setOf("M", "L"), saved[0].getAsJsonArray("size").map { it.asString }.toSet())
    }

    @Test
    fun sizeListAddBrandNeedsOne() {
        StartSupport.signIn("13800000001", "lin123456")
        // as the edit-profile page's size row opens it
        val list = route("/activity/mine/size/preference/list", "/fragment/mine/size/preference/list")
        tap(list.findViewById(R.id.add_more_btn))
        val brands = next()!!
        // Any of three brand names counts, so the check holds whichever of them the list shows
        // first.
        StartSupport.until { texts(brands).any { it.contains("CARTIER") || it.contains("CHANEL") || it.contains("香奈儿") } }
        assertTrue(texts(brands).toString(), texts(brands).any { it.contains("CARTIER") || it.contains("CHANEL") || it.contains("香奈儿") })
        // on a phone, the search's 取消 and the A–Z index down to its last letter lie within the window
        val index = brands.findViewById<android.view.ViewGroup>(R.id.recycler_letter_view)
        // Bottom edge in window coordinates: the top from getLocationInWindow plus the view's
        // height.
        fun bottom(v: android.view.View) = IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height
        // The cancel button and the letter index's last child must both be shown, sized and end at
        // or above the window's bottom.
        for (v in listOf(brands.findViewById<android.view.View>(R.id.search_edit_cancel), index.getChildAt(index.childCount - 1)))
            assertTrue(v.isShown && v.width > 0 && v.height > 0 && bottom(v) <= brands.window.decorView.height)
        // Next with no brand picked must show the toast and keep the brand screen open.
        tap(brands.findViewById(R.id.fragment_next_btn))
        StartSupport.until { "至少选择一个品牌" == toast() }
        assertEquals("至少选择一个品牌", toast())
        StartSupport.until { !brands.isFinishing }
        assertTrue(!brands.isFinishing)
    }
}
