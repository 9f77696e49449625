package app.referral

import com.solromex.giftgalaxy.data.models.Token

internal data class ReferTokenLoader(val viewModel: ReferViewModel) {
    suspend operator fun invoke() {
        // Throws if the use case has no token repository.
        val token: Token = viewModel.useCases.getToken.repository!!.dao.fetch()
        viewModel.referStateHolder.value = viewModel.referState.value.run {
            // Only userEmail changes; tokenValue and plusButtonVisibility are copied back
            // unchanged.
            copy(userEmail = token.email)
        }
    }
}
