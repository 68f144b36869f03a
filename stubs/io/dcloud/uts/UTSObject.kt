// Stand-in for the uni-app runtime's object types (io.dcloud.uts), not a rebuild.
package io.dcloud.uts

annotation class JsonNotNull

open class UTSObject

open class UTSJSONObject : UTSObject()

abstract class UTSCallback {
	abstract fun invoke(vararg args: Any?)
}
