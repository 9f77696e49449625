/*
 * Carries installed app ids, advertiser app entries, and optional user and device properties,
 * compared by value across all four fields. Lists are compared element by element in order, so the
 * same ids in a different order are not equal.
 */
package app.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(AdvertiserAppsDataSerializer::class)
class AdvertiserAppsData(
    @SerialName("install_app_ids")
    val installAppIds: List<String>,
    @SerialName("advertiser_apps")
    val advertiserApps: List<AdvertiserApp>,
    val user: UserProperties?,
    val device: DeviceProperties?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvertiserAppsData) return false

        if (installAppIds != other.installAppIds) return false
        if (advertiserApps != other.advertiserApps) return false
        if (user != other.user) return false
        if (device != other.device) return false

        return true
    }

    override fun hashCode(): Int {
        var result = installAppIds.hashCode()
        result = 31 * result + advertiserApps.hashCode()
        // A null user or device contributes 0, which keeps the hash consistent with equals when
        // those properties are absent.
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (device?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdvertiserAppsData(installAppIds=$installAppIds, advertiserApps=$advertiserApps, userProperties=$user, device=$device)"
    }
}
