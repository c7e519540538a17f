/*
 * Exercises the address screens under Robolectric against a test backend, signing in as a seeded
 * user and checking both the rendered list text and the backend's stored address records. The
 * first test carries one address through add, edit-with-default and delete in sequence, so each
 * step relies on the record the previous step created. The second test checks that the manager
 * form rejects fields in a fixed order before anything is saved. Each action is followed by settle
 * and until polling so that requests and activity changes finish before assertions read state.
 */
package com.zalnolix.android.profile

import com.zalnolix.android.JobTest
import android.widget.EditText
import com.google.gson.JsonParser
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.data
import com.zalnolix.android.app.R
import com.zalnolix.android.StartSupport.all
import com.zalnolix.android.StartSupport.next
import com.zalnolix.android.StartSupport.route
import com.zalnolix.android.StartSupport.texts
import com.zalnolix.android.ui.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Add, edit, set default and delete an address through the list and manager screens (from Settings' route). */
@RunWith(RobolectricTestRunner::class)
class AddressTest : JobTest() {
    /**
     * Reads the backend's whole "addresses" array on every call and keeps entries whose "user"
     * field, compared as a string, equals the given id; both tests pass 4 for the signed-in
     * account.
     */
    private fun addresses(user: Int) = data(backend).getAsJsonArray("addresses")
        .map { it.asJsonObject }.filter { it.get("user").asString == user.toString() }

    /**
     * Opens the address list with the integer extra AddressMode set to 0 and returns the started
     * activity.
     */
    private fun openList() = route("/address/list", "/address/list/page") { withInt("AddressMode", 0) }

    @Test
    fun addEditSetDefaultDelete() {
        StartSupport.signIn("13800000004", "chen123456")
        val list = openList()
        // Polls until the seeded address is rendered so the assertion does not race the list's
        // load.
        StartSupport.until { texts(list).any { it.contains("人民南路四段11号") } }
        assertTrue(texts(list).toString(), texts(list).any { it.contains("人民南路四段11号") })

        // add: the toolbar's add icon opens the manager
        StartSupport.tap((list as BaseActivity).rightIconView)
        // next() gives the activity started by the tap; the !! fails the test at once if none
        // opened.
        var form = next()!!
        form.findViewById<EditText>(R.id.address_user_name).setText("陈先生")
        form.findViewById<EditText>(R.id.address_user_phone).setText("13900000009")
        form.findViewById<EditText>(R.id.address_detail).setText("天府大道100号")
        StartSupport.tap(form.findViewById(R.id.address_save_btn))
        StartSupport.settle(6)
        StartSupport.until { form.isFinishing }
        assertTrue(form.isFinishing)
        // single throws if zero or several records carry the new detail; is_default must be 0
        // because the default toggle was not tapped.
        StartSupport.until { addresses(4).single { it.get("detail").asString == "天府大道100号" }.let { added -> "陈先生" == added.get("name").asString && 0 == added.get("is_default").asInt } }
        val added = addresses(4).single { it.get("detail").asString == "天府大道100号" }
        assertEquals("陈先生", added.get("name").asString)
        assertEquals(0, added.get("is_default").asInt)
        StartSupport.settle(4)
        // Checks the list activity, still alive under the closed form, now shows the new row.
        StartSupport.until { texts(list).any { it.contains("天府大道100号") } }
        assertTrue(texts(list).toString(), texts(list).any { it.contains("天府大道100号") })

        // edit and set as default: the row's edit icon opens the manager with the address
        val row = all(list.window.decorView, R.id.address_edit_icon)
            .first { r -> StartSupport.texts(r.parent as android.view.View).any { it.contains("天府大道100号") } }
        // row is the edit icon whose parent's texts contain the new detail; rows share the icon
        // id, so the id alone cannot pick one.
        StartSupport.tap(row)
        form = next()!!
        // Waits for the saved name to be prefilled, showing the manager received this address.
        StartSupport.until { "陈先生" == form.findViewById<EditText>(R.id.address_user_name).text.toString() }
        assertEquals("陈先生", form.findViewById<EditText>(R.id.address_user_name).text.toString())
        form.findViewById<EditText>(R.id.address_detail).setText("天府大道200号")
        StartSupport.tap(form.findViewById(R.id.address_default))
        StartSupport.tap(form.findViewById(R.id.address_save_btn))
        StartSupport.settle(6)
        // Looked up by the id captured at add time, so the edit must update that record rather
        // than create another.
        StartSupport.until { addresses(4).single { it.get("id").asString == added.get("id").asString }.let { edited -> "天府大道200号" == edited.get("detail").asString && 1 == edited.get("is_default").asInt } }
        val edited = addresses(4).single { it.get("id").asString == added.get("id").asString }
        assertEquals("天府大道200号", edited.get("detail").asString)
        assertEquals(1, edited.get("is_default").asInt)
        // Exactly one default among the user's addresses means the seeded address's flag was
        // cleared.
        StartSupport.until { 1 == addresses(4).count { it.get("is_default").asInt == 1 } }
        assertEquals(1, addresses(4).count { it.get("is_default").asInt == 1 })

        // delete: the manager opened from a row (title 收货地址) shows the delete icon; confirm the dialog
        all(list.window.decorView, R.id.address_edit_icon)
            .first { r -> StartSupport.texts(r.parent as android.view.View).any { it.contains("天府大道200号") } }.let { StartSupport.tap(it) }
        form = next()!!
        // On a manager opened from a row the toolbar's right icon deletes; acceptConsent confirms
        // the dialog that follows.
        StartSupport.tap((form as BaseActivity).rightIconView)
        StartSupport.settle(1)
        StartSupport.acceptConsent()
        StartSupport.settle(6)
        // Deletion is checked in the backend by id and then in the list by text.
        StartSupport.until { addresses(4).none { it.get("id").asString == added.get("id").asString } }
        assertTrue(addresses(4).none { it.get("id").asString == added.get("id").asString })
        StartSupport.until { texts(list).none { it.contains("天府大道200号") } }
        assertTrue(texts(list).none { it.contains("天府大道200号") })
    }

    @Test
    fun formChecksNameThenPhoneThenDetail() {
        StartSupport.signIn("13800000004", "chen123456")
        // Routed directly with only a title, so the form opens empty.
        val form = route("/address/manager", "/address/manager/page") { withString("title", "添加收货地址") }
        val save = form.findViewById<android.view.View>(R.id.address_save_btn)
        fun tryWith(name: String, phone: String, detail: String): String? {
            form.findViewById<EditText>(R.id.address_user_name).setText(name)
            form.findViewById<EditText>(R.id.address_user_phone).setText(phone)
            form.findViewById<EditText>(R.id.address_detail).setText(detail)
            StartSupport.tap(save)
            return StartSupport.toast()
        }
        // Each case keeps earlier fields valid and breaks one, so the toast names the first
        // failing check: spaces-only name, empty phone, four-digit phone, empty detail.
        assertEquals("收件人姓名", tryWith("  ", "13900000009", "天府大道1号"))
        assertEquals("请输入手机号码", tryWith("陈", "", "天府大道1号"))
        assertEquals("请输入有效的手机号码", tryWith("陈", "1234", "天府大道1号"))
        assertEquals("请输入详细地址", tryWith("陈", "13900000009", ""))
        StartSupport.settle(2)
        // After four rejections only the seeded address exists and the form remains open.
        StartSupport.until { 1 == addresses(4).size }
        assertEquals(1, addresses(4).size)
        StartSupport.until { !form.isFinishing }
        assertTrue(!form.isFinishing)
    }
}
