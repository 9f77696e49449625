package usecase

import app.repository.COffersRepo
import app.result.Result
import app.result.SuccessResult
import com.solromex.giftgalaxy.data.remote.responses.Offer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.GetTokenRepo
import repository.OfferRepo

/** The offers to show: the signed-in user's own list when the server gives it, else the public list. */
class OfferUseCase(
    private val cOffersApiRepo: COffersRepo,
    private val offerRepo: OfferRepo,
    private val getTokenRepo: GetTokenRepo
) {
    suspend operator fun invoke(): Result<List<Offer>> {
        val signedIn = withContext(Dispatchers.IO) { getTokenRepo.dao.getToken() } != null
        if (signedIn) {
            val userOffers = cOffersApiRepo.fetchCOffers()
            if (userOffers is SuccessResult) return SuccessResult(userOffers.data?.offers.orEmpty(), null)
        }
        return offerRepo.fetchOffers()
    }
}
