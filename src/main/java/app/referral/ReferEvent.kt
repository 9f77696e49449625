/*
 * Defines the events the refer screens send to ReferViewModel and the message type of its
 * snackbar. ReferEvent is sealed, so a when over it is exhaustive only when it names FetchRefer,
 * PromoEvent, CheckInEvent and PaymentEvent.
 */
package app.referral

/** What the refer screens ask of ReferViewModel. */
sealed class ReferEvent {
    /** Load the signed-in user's refer details (email) into ReferState. */
    object FetchRefer : ReferEvent()
}

/** Redeem a promo code. */
data class PromoEvent(val code: String) : ReferEvent()

/** Claim today's check-in. */
object CheckInEvent : ReferEvent()

/** Collect the check-in payment. */
object PaymentEvent : ReferEvent()

/** A result message the refer screen shows in its snackbar. */
data class ErrorState(val message: Message) {
    /**
     * Lets callers pass a plain string: ErrorState("Done") holds Message("Done").
     */
    constructor(msg: String) : this(Message(msg))

    data class Message(val message: String)
}
