/*
 * Drives startPay and startPayByJs against a Robolectric UniActivity and records each callback as
 * its name, code, message and raw code. Each test starts a payment, takes the intent it opened for
 * a result, sends back a pay_result extra, and compares the recorded sequence.
 */
package uts.sdk.modules.hxdUnionpay

import android.content.Intent
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UniActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IndexTest {
	/**
	 * setup runs onCreate, which makes this the activity that UTSAndroid hands to the module.
	 */
	private val controller = Robolectric.buildActivity(UniActivity::class.java).setup()
	private val events = mutableListOf<String>()
	private val paid = listOf("success success 支付控件返回成功 success", "complete success 支付控件返回成功 success")

	private fun record(name: String, result: UnionPayResult) {
		events += "$name ${result.code} ${result.message} ${result.rawCode}"
	}

	private fun options(tn: String, mode: String? = null) =
		UnionPayStartOptions(tn, mode, null, { record("success", it) }, { record("fail", it) }, { record("complete", it) })

	/**
	 * Reading consumes the entry, so this is null when nothing new was started for a result.
	 */
	private fun started() = shadowOf(controller.get()).nextStartedActivityForResult?.intent

	/**
	 * Sends RESULT_OK (-1). A null payResult sends no data intent, which the module reports as no
	 * usable app.
	 */
	private fun answer(started: Intent?, payResult: String?) =
		shadowOf(controller.get()).receiveResult(started, -1, payResult?.let { Intent().putExtra("pay_result", it) })

	private fun failed(message: String) = listOf("fail $message", "complete $message")

	@Test
	fun paidAnswerReachesSuccessThenComplete() {
		startPay(options(" 6201 "))
		val started = started()!!
		// The tn " 6201 " arrives trimmed, and with no mode given the mode is "00".
		assertEquals("6201 00", "${started.getStringExtra("tn")} ${started.getStringExtra("mode")}")
		controller.get().startActivityForResult(Intent(), 5)
		// started() now yields the plain intent sent with request code 5, so this "fail" must be
		// ignored.
		answer(started(), "fail")
		answer(started, "success")
		assertEquals(paid, events)
	}

	@Test
	fun startPayByJsHandsTheSameResultsToItsCallbacks() {
		fun callback(name: String) = object : UTSCallback() {
			override fun invoke(vararg args: Any?) = record(name, args.single() as UnionPayResult)
		}
		val options = UnionPayStartOptionsJSONObject()
		options.tn = "6201"
		options.success = callback("success")
		options.fail = callback("fail")
		options.complete = callback("complete")
		startPayByJs(options)
		answer(started(), "success")
		assertEquals(paid, events)
	}

	@Test
	fun failsAtOnceWithoutTnOrActivity() {
		startPay(options(" \t "))
		assertEquals(null, started())
		// Destroying the activity clears UTSAndroid.activity, so the next start finds no Activity.
		controller.destroy()
		startPay(options("6201"))
		assertEquals(failed("fail 银联交易流水号不能为空 null") + failed("fail 未获取到当前 Android Activity null"), events)
	}

	@Test
	fun failedStartReportsItsCodeAndNoLaterResult() {
		startPay(options("6201"))
		val pending = started()
		// Mode "02" makes UPPayAssistEx return -1, and the pending call's later success reaches no
		// callback.
		startPay(options("6201", "02"))
		answer(pending, "success")
		assertEquals(failed("fail 银联支付控件启动失败 -1"), events)
	}

	@Test
	fun otherAnswersFail() {
		val cases = mapOf(null to "fail 未找到可用的云闪付或银行支付 App null", "cancel" to "cancel 用户取消支付 cancel",
			"fail" to "fail 支付失败 fail", "later" to "unknown 未获取到明确的支付结果 later")
		for ((payResult, expected) in cases) {
			events.clear()
			startPay(options("6201"))
			answer(started(), payResult)
			assertEquals(failed(expected), events)
		}
	}

	@Test
	fun onlyTheNewestCallIsAnsweredAndOnlyOnce() {
		startPay(options("1"))
		val first = started()
		startPay(options("2"))
		answer(started(), "cancel")
		answer(first, "success")
		assertEquals(failed("cancel 用户取消支付 cancel"), events)
	}
}
