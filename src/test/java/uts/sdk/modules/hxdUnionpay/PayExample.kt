package uts.sdk.modules.hxdUnionpay

import android.app.Activity
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UniActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: plays the uni-app runtime around startPayByJs.
 * mvn -q test -Dtest=PayExample -Dtn=<tn> [-Dmode=<mode>]
 */
@RunWith(RobolectricTestRunner::class)
class PayExample {
	@Test
	fun pay() {
		val activity = Robolectric.buildActivity(UniActivity::class.java).setup().get()
		val options = UnionPayStartOptionsJSONObject()
		options.tn = System.getProperty("tn", "")
		options.mode = System.getProperty("mode")
		options.success = printer("success")
		options.fail = printer("fail")
		options.complete = printer("complete")
		startPayByJs(options)

		// As Android would: run the screen that was opened for a result, and hand its result back.
		val started = shadowOf(activity).nextStartedActivityForResult ?: return
		val screenClass = Class.forName(started.intent.component!!.className).asSubclass(Activity::class.java)
		val screen = Robolectric.buildActivity(screenClass, started.intent).setup().get()
		shadowOf(activity).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
	}

	private fun printer(name: String) = object : UTSCallback() {
		override fun invoke(vararg args: Any?) {
			val result = args[0] as UnionPayResult
			println("$name code=${result.code} message=${result.message} rawCode=${result.rawCode}")
		}
	}
}
