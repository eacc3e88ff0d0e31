/*
 * Groups plain data holders for SDK, app and device details; the outer class is abstract with a
 * private constructor, so it only serves as a namespace for the nested classes.
 */
package app.debugger.model

abstract class DebuggerModels private constructor() {

    data class SdkInfo(
        val debuggerPluginVersion: String,
        val sdkVersion: String,
        var appId: String = "", // 不需要赋值
        val appKey: String = "", // 不需要赋值
        var initStatus: Int = 0, // 不需要赋值，此无操作时默认未初始化
    ) {
        /**
         * Only an initStatus of 1 counts as ready; the default 0 and any other value give false.
         */
        fun isReady(): Boolean {
            return initStatus == 1
        }
    }

    data class AppInfo(
        val packageName: String,
        val versionName: String,
        val versionCode: Int
    )

    /**
     * Identifier fields and mnc/mcc are nullable vars that can be reassigned after construction;
     * the other fields are fixed non-null strings.
     */
    data class DeviceInfo(
        var gaid: String?,
        var oaid: String?,
        var androidId: String?,
        var imei: String?,
        var mac: String?,
        var upId: String?,
        val brand: String,
        val module: String,
        val versionName: String,
        val versionCode: String,
        val language: String,
        val timeZone: String,
        val netType: String,
        val ipAddress: String,
        var mnc: String?,
        var mcc: String?
    )
}
