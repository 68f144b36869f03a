/*
 * Defines the typed options that startPay reads: the trade number, an optional mode and scheme,
 * and three callbacks that share one result shape.
 */
package uts.sdk.modules.hxdUnionpay

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

typealias UnionPayStartCallback = (result: UnionPayResult) -> Unit

open class UnionPayStartOptions : UTSObject {
	@JsonNotNull
	open var tn: String
	/**
	 * When this is null, startPay uses "00" for both logging and launch.
	 */
	open var mode: String?
	open var scheme: String?
	open var success: UnionPayStartCallback?
	open var fail: UnionPayStartCallback?
	open var complete: UnionPayStartCallback?

	constructor(tn: String, mode: String? = null, scheme: String? = null, success: UnionPayStartCallback? = null, fail: UnionPayStartCallback? = null, complete: UnionPayStartCallback? = null) : super() {
		this.tn = tn
		this.mode = mode
		this.scheme = scheme
		this.success = success
		this.fail = fail
		this.complete = complete
	}
}
