// Stand-in for the UnionPay payment control (com.unionpay), not a rebuild. Being a billing stand-in, it answers unpaid.
package com.unionpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle

object UPPayAssistEx {
	@JvmStatic
	fun startPay(activity: Activity, spId: String?, sysProvider: String?, tn: String, mode: String): Int {
		if (mode != "00" && mode != "01") return -1
		activity.startActivityForResult(Intent(activity, UPPayActivity::class.java).putExtra("tn", tn).putExtra("mode", mode), 10)
		return 0
	}
}

// The payment screen: it never takes a payment.
class UPPayActivity : Activity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setResult(RESULT_OK, Intent().putExtra("pay_result", "cancel"))
		finish()
	}
}
