/*
 * Starts a UnionPay payment from the current uni Activity and delivers one outcome to the caller's
 * callbacks. startPay checks the trade number, registers an activity-result listener in shared
 * state, then launches the payment control. Either that listener or a failed launch hands a result
 * to finish, and createResult turns the returned pay_result text into a code.
 */
package uts.sdk.modules.hxdUnionpay

import android.content.Intent
import com.unionpay.UPPayAssistEx
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

/**
 * Shared between calls so that a new startPay can unregister the listener of a payment that is
 * still pending.
 */
var activityResultCallback: ((requestCode: Int, resultCode: Int, data: Intent?) -> Unit)? = null

val startPay: (options: UnionPayStartOptions) -> Unit = fun(options: UnionPayStartOptions) {
	val tn = options.tn.trim()
	if (tn.length == 0) {
		finish(options, UnionPayResult("fail", "银联交易流水号不能为空"))
		return
	}

	val activity = UTSAndroid.getUniActivity()
	if (activity == null) {
		finish(options, UnionPayResult("fail", "未获取到当前 Android Activity"))
		return
	}

	val hasYunshanfu = activity.getPackageManager().getLaunchIntentForPackage("com.unionpay") != null
	console.log("[hxd-unionpay] walletInstalled=${hasYunshanfu}, mode=${options.mode ?: "00"}, tnLength=${tn.length}")

	if (activityResultCallback != null) {
		UTSAndroid.offAppActivityResult(activityResultCallback!!)
	}

	// One-shot: it skips results for other requests than the control's (10), then unregisters
	// itself, so later activity results cannot finish this payment twice.
	activityResultCallback = fun(requestCode: Int, resultCode: Int, data: Intent?) {
		if (requestCode != 10) {
			return
		}
		UTSAndroid.offAppActivityResult(activityResultCallback!!)
		activityResultCallback = null

		if (data == null) {
			finish(options, UnionPayResult("fail", "未找到可用的云闪付或银行支付 App"))
			return
		}

		val payResult = data.getStringExtra("pay_result")
		// A missing pay_result extra becomes "unknown".
		finish(options, createResult(payResult ?: "unknown"))
	}

	UTSAndroid.onAppActivityResult(activityResultCallback!!)

	val mode = options.mode ?: "00"
	val startPayResult = UPPayAssistEx.startPay(activity, null, null, tn, mode)
	console.log("[hxd-unionpay] startPayResult=${startPayResult}")
	// Any nonzero launch status removes the listener at once and fails with that status as
	// rawCode; for example, status 2 gives rawCode "2".
	if (startPayResult != 0) {
		UTSAndroid.offAppActivityResult(activityResultCallback!!)
		activityResultCallback = null
		finish(options, UnionPayResult("fail", "银联支付控件启动失败", "${startPayResult}"))
	}
}

/**
 * Only the exact strings success, cancel and fail keep their own code; anything else, an empty
 * string included, becomes unknown with the raw text kept.
 */
fun createResult(rawCode: String): UnionPayResult {
	if (rawCode == "success") {
		return UnionPayResult("success", "支付控件返回成功", rawCode)
	}
	if (rawCode == "cancel") {
		return UnionPayResult("cancel", "用户取消支付", rawCode)
	}
	if (rawCode == "fail") {
		return UnionPayResult("fail", "支付失败", rawCode)
	}
	return UnionPayResult("unknown", "未获取到明确的支付结果", rawCode)
}

/**
 * Cancel and unknown results also go to fail, and complete runs after either branch.
 */
fun finish(options: UnionPayStartOptions, result: UnionPayResult) {
	if (result.code == "success") {
		options.success?.invoke(result)
	} else {
		options.fail?.invoke(result)
	}
	options.complete?.invoke(result)
}

fun startPayByJs(options: UnionPayStartOptionsJSONObject) {
	startPay(UnionPayStartOptions(
		options.tn,
		options.mode,
		options.scheme,
		{ result: UnionPayResult ->
			options.success?.invoke(result)
		},
		{ result: UnionPayResult ->
			options.fail?.invoke(result)
		},
		{ result: UnionPayResult ->
			options.complete?.invoke(result)
		}
	))
}
