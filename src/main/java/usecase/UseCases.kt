package usecase

import com.google.android.gms.common.internal.t_2

/**
 * The app's use cases as one bundle: offers, the user-detail calls, the sign-in token use case (verify the ID
 * token with the server, then keep the session token) and the stored-token lookup.
 */
data class UseCases(
    val offerUseCase: OfferUseCase,
    val userDetail: TokenUseCase,
    val tokenUseCase: t_2,
    val getToken: TokenUseCase
)
