/*
 * JSON-shaped form of the start options; startPayByJs copies each field into UnionPayStartOptions
 * and forwards results to these callbacks.
 */
package uts.sdk.modules.hxdUnionpay

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class UnionPayStartOptionsJSONObject : UTSJSONObject() {
	open lateinit var tn: String
	open var mode: String? = null
	open var scheme: String? = null
	open var success: UTSCallback? = null
	open var fail: UTSCallback? = null
	open var complete: UTSCallback? = null
}
