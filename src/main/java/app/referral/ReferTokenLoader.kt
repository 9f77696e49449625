package app.referral

import repository.GetTokenRepo as TokenStore
import com.solromex.giftgalaxy.data.models.Token

internal data class ReferTokenLoader(val viewModel: ReferViewModel) {
    suspend operator fun invoke() {
        // Throws if the repository is not a TokenStore.
        val token: Token = (viewModel.useCases.getToken.repository as TokenStore).dao.fetch()
        viewModel.referStateHolder.value = viewModel.referState.value.run {
            // Only userEmail changes; tokenValue and plusButtonVisibility are copied back
            // unchanged.
            copy(userEmail = token.email, tokenValue = tokenValue, plusButtonVisibility = plusButtonVisibility)
        }
    }
}
