/*
 * Three ad outcomes; an implementer reacts to each one separately.
 */
package adcallbacks

/** Result of a rewarded ad, as the ad networks report it. */
interface AdCallback {
    fun onAdShown()
    fun onRewarded()
    fun onAdFailed()
}
