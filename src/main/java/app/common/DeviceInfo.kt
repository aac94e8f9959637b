/*
 * Reads device facts through the application instance: OS release, brand, model, package version,
 * the last known location, and a UUID built from hashes of the Android ID, model and release.
 */
package app.common

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import app.common.permission.PermissionUtils
import com.alratia.softmask.base.App
import java.util.UUID

object DeviceInfo {

    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        val androidId = Settings.Secure.getString(App.instance.contentResolver, Settings.Secure.ANDROID_ID)
        // Hashes of the Android ID, model and release fill the two halves of the UUID, so the same
        // three inputs always yield the same string.
        return UUID(
                androidId.hashCode().toLong(),
                (getModel().hashCode().toLong() shl 32) or getSystemVersion().hashCode().toLong()
        ).toString()
    }

    @SuppressLint("MissingPermission")
    fun getLocation(): Location? {
        val locationManager = App.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.getProviders(true)
        // The network provider wins over GPS when both are enabled; if neither is enabled, the
        // lookup below uses an empty provider name.
        var locationProvider: String? = if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            LocationManager.NETWORK_PROVIDER
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            LocationManager.GPS_PROVIDER
        } else null

        // Below API 23 permissions are granted at install, so no runtime check is made there.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || PermissionUtils.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            locationManager.getLastKnownLocation(locationProvider ?: "")
        } else {
            null
        }
    }

    fun getBrand(): String {
        return Build.BRAND
    }

    fun getModel(): String {
        return Build.MODEL
    }

    fun getVersionCode(): Int? {
        val app = App.instance
        return app.packageManager.getPackageInfo(app.packageName, 0)?.versionCode
    }

    fun getVersionName(): String? {
        val app = App.instance
        return app.packageManager.getPackageInfo(app.packageName, 0)?.versionName
    }

}
