// Stand-in for the uni-app runtime (io.dcloud.uts), not a rebuild: its activity and the calls the module makes.
package io.dcloud.uts

import android.app.Activity
import android.content.Intent
import android.os.Bundle

object UTSAndroid {
	internal var activity: Activity? = null
	internal val listeners = mutableListOf<(Int, Int, Intent?) -> Unit>()

	fun getUniActivity(): Activity? = activity

	fun onAppActivityResult(listener: (Int, Int, Intent?) -> Unit) {
		listeners.add(listener)
	}

	fun offAppActivityResult(listener: (Int, Int, Intent?) -> Unit) {
		listeners.removeAll { it === listener }
	}
}

// The runtime's activity: it hands each activity result to every listener.
open class UniActivity : Activity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		UTSAndroid.activity = this
	}

	override fun onDestroy() {
		if (UTSAndroid.activity === this) UTSAndroid.activity = null
		super.onDestroy()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		UTSAndroid.listeners.toList().forEach { it(requestCode, resultCode, data) }
	}
}

object console {
	fun log(vararg args: Any?) = println(args.joinToString(" "))
}
