/*
 * Checks the app's package name, version name and version code, then confirms that each WeChat
 * callback screen is reached by an explicit component intent, is exported, and finishes during its
 * own setup.
 */
package com.zx.godzillayu.llyq.wxapi

import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WXCallbackTest {
	@Test
	fun eachScreenIsExportedOpensByNameAndCloses() {
		val app = RuntimeEnvironment.getApplication()
		val info = app.packageManager.getPackageInfo(app.packageName, 0)
		assertEquals("com.zx.godzillayu.llyq 1.0.17 1017", "${info.packageName} ${info.versionName} ${info.longVersionCode}")
		for (screen in listOf(WXEntryActivity::class.java, WXPayEntryActivity::class.java)) {
			val intent = Intent().setComponent(ComponentName("com.zx.godzillayu.llyq", screen.name))
			// With no manifest entry the resolve returns null, so the non-null assertion throws
			// before the other checks run.
			val resolved = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
			assertEquals(screen.name, resolved.name)
			assertTrue(resolved.exported)
			// setup runs create, start and resume, so the screen must call finish before that
			// returns.
			assertTrue(Robolectric.buildActivity(screen, intent).setup().get().isFinishing)
		}
	}
}
