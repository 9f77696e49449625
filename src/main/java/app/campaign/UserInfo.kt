/*
 * Holds an optional factor and reward multiplier. When the multiplier is missing from the input,
 * it is derived from the factor. The seenFields bits passed in decide which values are taken as
 * given and which are derived.
 */
package app.campaign

import kotlinx.serialization.Serializable
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Rounds to one decimal place: downwards below 1, upwards otherwise.
 */
internal fun Float.multipliedBy10AndRound(): Float {
    val multiplier = 10f
    // Example: 0.57 gives floor(5.7) = 5, so 0.5; 1.23 gives ceil(12.3) = 13, so 1.3; 1.0 takes
    // the ceil branch and stays 1.0.
    val rounded = if (this < 1.0) floor(this * multiplier) else ceil(this * multiplier)
    return rounded / multiplier
}

@Serializable(UserInfoSerializer::class)
class UserInfo {
    val factor: Float?
    val rewardMultiplier: Float?

    // Bit 0 and bit 1 of seenFields tell whether factor and rewardMultiplier were present.
    constructor(
        seenFields: Int,
        factor: Float?,
        rewardMultiplier: Float?
    ) {
        // Without bit 0, the factor argument is ignored and the field is null.
        this.factor = if ((seenFields and 1) == 0) null else factor
        // Without bit 1, a null factor leaves the multiplier null too. With bit 1, the given
        // multiplier is kept even if it is null.
        this.rewardMultiplier = if ((seenFields and 2) == 0) this.factor?.multipliedBy10AndRound() else rewardMultiplier
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo) return false

        if (factor != other.factor) return false

        return true
    }

    override fun hashCode(): Int {
        return factor?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UserInfo(factor=$factor)"
    }
}
