/*
 * Carries one payment outcome: a code, a message and, when known, the raw status behind it.
 */
package uts.sdk.modules.hxdUnionpay

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UnionPayResult : UTSObject {
	@JsonNotNull
	open var code: String

	@JsonNotNull
	open var message: String

	open var rawCode: String?

	constructor(code: String, message: String, rawCode: String? = null) : super() {
		this.code = code
		this.message = message
		this.rawCode = rawCode
	}
}
