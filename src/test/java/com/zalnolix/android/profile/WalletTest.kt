/*
 * Drives the wallet screens against the test backend for a signed-in seller. The wallet shows the
 * balance, and its balance button first opens Alipay binding and, once an account is bound, the
 * withdrawal page. The records page then lists the withdrawal. Each form is filled in, an SMS code
 * is requested and read back from the backend, the form is submitted, and the stored user record
 * is checked. The second test sends bad input through the same forms and confirms that no
 * rejection changes the stored balance.
 */
package com.zalnolix.android.profile

import com.zalnolix.android.JobTest
import android.widget.EditText
import com.google.gson.JsonParser
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.record
import com.zalnolix.android.app.R
import com.zalnolix.android.StartSupport.next
import com.zalnolix.android.StartSupport.route
import com.zalnolix.android.StartSupport.tap
import com.zalnolix.android.StartSupport.texts
import com.zalnolix.android.StartSupport.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Wallet balance and records, bind Alipay, withdraw to Alipay, as MineAccountViewModel opens the wallet. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : JobTest() {
    /**
     * Looks up user [id] in the backend's users table each time it is called, so checks after a
     * submit read the stored result.
     */
    private fun user(id: Int) = record(backend, "users", id)

    private fun openWallet() = route("/user/account", "/user/account/page") { withString("title", "我的钱包") }

    @Test
    fun bindAlipayWithdrawAndSeeRecord() {
        StartSupport.signIn("13800000002", "wang123456")
        val wallet = openWallet()
        // Commas are stripped first, so a formatted "30,000" or "30,000.00" still matches the
        // 30000 balance.
        assertTrue(texts(wallet).toString(), texts(wallet).any { it.replace(",", "").contains("30000") })

        // no Alipay yet, so the balance button opens the binding page
        tap(wallet.findViewById(R.id.account_balance_action))
        val bind = next()!!
        bind.findViewById<EditText>(R.id.alipay_account).setText("wang@example.com")
        bind.findViewById<EditText>(R.id.alipay_name).setText("王大明")
        tap(bind.findViewById(R.id.phone_validate_code))
        // The code exists only once the request reaches the backend, so the test waits for it
        // before typing it back.
        StartSupport.until { backend.lastCode("13800000002") != null }
        bind.findViewById<EditText>(R.id.user_phone_validate_code).setText(backend.lastCode("13800000002"))
        tap(bind.findViewById(R.id.bind_alipay))
        StartSupport.settle(4)
        // A successful bind closes the page; the check below confirms the backend also stored the
        // account.
        StartSupport.until { bind.isFinishing }
        assertTrue(bind.isFinishing)
        StartSupport.until { "wang@example.com" == user(2).get("alipay_account").asString }
        assertEquals("wang@example.com", user(2).get("alipay_account").asString)

        // now the same button opens the withdrawal page
        tap(wallet.findViewById(R.id.account_balance_action))
        val drawal = next()!!
        drawal.findViewById<EditText>(R.id.account_balance_money).setText("100")
        StartSupport.until { !drawal.window.decorView.isLayoutRequested } // the typed amount shows its delete icon
        tap(drawal.findViewById(R.id.phone_validate_code))
        StartSupport.until { backend.lastCode("13800000002") != null }
        drawal.findViewById<EditText>(R.id.user_phone_validate_code).setText(backend.lastCode("13800000002"))
        tap(drawal.findViewById(R.id.account_drawal))
        StartSupport.settle(1)
        // The consent is accepted between two settles: the first lets it appear, the second lets
        // the withdrawal request complete.
        StartSupport.acceptConsent()
        StartSupport.settle(4)
        StartSupport.until { drawal.isFinishing }
        assertTrue(drawal.isFinishing)
        // 30000 less the 100 withdrawn leaves 29900; the 0.001 delta absorbs floating-point
        // rounding.
        assertEquals(29900.0, user(2).get("balance").asDouble, 0.001)

        // the records page (toolbar "明细") lists the withdrawal
        StartSupport.tap(wallet, "明细")
        val records = next()!!
        StartSupport.until { texts(records).any { it.contains("提现到支付宝") } }
        assertTrue(texts(records).toString(), texts(records).any { it.contains("提现到支付宝") })
        // The amount may show as -100 or -100.00, so the regex accepts both forms.
        StartSupport.until { texts(records).any { it.matches(Regex("-100(\\.00)?")) } }
        assertTrue(texts(records).toString(), texts(records).any { it.matches(Regex("-100(\\.00)?")) })
    }

    @Test
    fun bindAndWithdrawChecks() {
        StartSupport.signIn("13800000002", "wang123456")
        // The bind page is routed to directly, so each validation is met with an empty form.
        val bind = route("/user/account/alipay/bind", "/user/account/alipay/bind/page")
        tap(bind.findViewById(R.id.bind_alipay))
        StartSupport.until { "支付宝账号不能为空" == toast() }
        assertEquals("支付宝账号不能为空", toast())
        bind.findViewById<EditText>(R.id.alipay_account).setText("wang@example.com")
        bind.findViewById<EditText>(R.id.alipay_name).setText("陈")
        tap(bind.findViewById(R.id.bind_alipay))
        StartSupport.until { "手机验证码不能为空" == toast() }
        assertEquals("手机验证码不能为空", toast())
        // A code the backend never issued makes the bind itself fail, giving its error toast
        // rather than a validation one.
        bind.findViewById<EditText>(R.id.user_phone_validate_code).setText("000000")
        tap(bind.findViewById(R.id.bind_alipay))
        StartSupport.settle(3)
        StartSupport.until { "绑定支付宝账号失败" == toast() }
        assertEquals("绑定支付宝账号失败", toast())

        // nothing, more than the balance, then no code: each stops before any withdrawal
        val balance = user(2).get("balance").asDouble
        val drawal = route("/user/account/alipay/drawal", "/user/account/alipay/drawal/page")
        val amount = drawal.findViewById<EditText>(R.id.account_balance_money)
        // Each pair is an amount and the toast it must cause. 0 is not a valid amount, and 40000
        // exceeds the 30000 balance the first test starts from. 100 passes the amount check but
        // stops on the empty code field.
        for ((text, message) in listOf("0" to "请输入正确的提现金额", "40000" to "请输入正确的提现金额", "100" to "手机验证码不能为空")) {
            amount.setText(text)
            StartSupport.until { !drawal.window.decorView.isLayoutRequested }
            tap(drawal.findViewById(R.id.account_drawal))
            StartSupport.until { message == toast() }
            // The typed amount is the assertion's message, so a failure names the case that went
            // wrong.
            assertEquals(text, message, toast())
        }
        // Settling again before the balance check gives any withdrawal that was sent by mistake
        // time to reach the backend.
        StartSupport.settle(2)
        assertEquals(balance, user(2).get("balance").asDouble, 0.001)
    }
}
