/*
 * Shows one offer, picked by offerId from the offer view model's list, as a logo and name over a
 * gradient, with a button that opens the offer's tracking link in an outside app. The link joins
 * the offer's tracking URL with the referral label, part of the offer name and the advertising ID.
 * The advertising ID is fetched once, off the main thread. Offers, referral label and advertising
 * ID each arrive on their own, and the button appears only after all three are present.
 */
package app.offerscreen

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import app.offers.OfferViewModel
import app.referral.ReferEvent
import app.referral.ReferViewModel
import app.theme.FirstGradientColor
import app.theme.SecondGradientColor
import coil.compose.SubcomposeAsyncImage
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.navigation.NavHostController
import com.solromex.giftgalaxy.R
import timber.log.Timber

@Composable
fun OfferScreen(
    navController: NavHostController,
    offerId: Int?,
    offerViewModel: OfferViewModel = hiltViewModel(),
    referViewModel: ReferViewModel = hiltViewModel(),
    context: Context
) {
    // Collecting as state recomposes the screen on every emission, so the selected offer and the
    // link are rebuilt from the newest list.
    val state by offerViewModel.uiState.collectAsState()

    // Make sure referral data is loaded
    referViewModel.onEvent(ReferEvent.FetchRefer)

    // This scope is tied to the composition, so a coroutine launched by the button is cancelled
    // when the screen leaves.
    val scope = rememberCoroutineScope()

    // The label is read on each composition, and an empty label keeps the button hidden.
    val referState = referViewModel.referState.value
    val affId = referState.label

    // ------------------------------
    // Fetch GAID asynchronously ONCE
    // ------------------------------
    val gaid = remember { mutableStateOf<String?>(null) }

    // The Unit key runs this only once per entry into the composition. Writing the result
    // recomposes the screen, which may reveal the button.
    LaunchedEffect(Unit) {
        gaid.value = fetchAdvertisingId(context)
    }

    Timber.d("subaffid = $affId")

    // Find selected offer
    val selectedOffer = state.offers.firstOrNull { it.id == offerId }
    // Null when no offer's id equals offerId, which includes a null offerId or a list that is not
    // loaded yet.
    val baseUrl = selectedOffer?.trackingUrl
    // For example, the name "Summer.Deal" gives "Summer", and a name with no dot is used whole.
    val aff_click_id = selectedOffer?.name?.substringBefore(".")

    // Build final URL
    val finalUrl = "$baseUrl&sub_aff_id=$affId&aff_click_id=$aff_click_id&googleaid=${gaid.value}"

    // Children of a Box stack in order, so the gradient is drawn behind the column.
    Box {
        // Pixels above y = 340 take the first color, and the four stops spread over the rest of
        // the height.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            FirstGradientColor,
                            SecondGradientColor,
                            FirstGradientColor,
                            SecondGradientColor
                        ),
                        startY = 340f
                    )
                )
        )

        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shows a spinner while the logo loads and a warning icon if loading fails.
            SubcomposeAsyncImage(
                model = state.offers.firstOrNull { it.id == offerId }?.logo,
                contentDescription = null,
                modifier = Modifier
                    .height(72.dp)
                    .width(70.dp)
                    .clip(RoundedCornerShape(12.dp)),
                loading = { CircularProgressIndicator() },
                error = { Icon(Icons.Default.Warning, contentDescription = null) }
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The placeholder text is shown until an offer with this id appears in the list.
            Text(
                text = state.offers.firstOrNull { it.id == offerId }?.name ?: "Please Wait Offer is Loading...",
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 22.sp,
                    fontFamily = FontFamily(Font(R.font.inter_medium))
                )
            )
            Spacer(modifier = Modifier.height(14.dp))

            // All three inputs must be present before the link can be opened.
            if (baseUrl != null && affId != "" && gaid.value != null) {
                Button(
                    onClick = {
                        scope.launch {
                            // The scope runs on the composition's dispatcher, so the activity is
                            // started from the main thread.
                            reportOfferClick(context = context, offerUrl = finalUrl)
                        }
                    },
                    modifier = Modifier
                        .shadow(8.dp, RoundedCornerShape(28.dp)),
                    shape = RoundedCornerShape(28.dp)
                ) {
                    Text(text = "Get Offer")
                }
            }
        }
    }
}

/**
 * Returns the advertising ID, or null. The lookup blocks, so it runs on the IO dispatcher, and the
 * id is read after switching back.
 */
suspend fun fetchAdvertisingId(context: Context): String? {
    return try {
        withContext(Dispatchers.IO) {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            // A null `id` stays null, which keeps the button hidden.
            adInfo
        }.id
    } catch (e: Exception) {
        // Any failure, such as Play services being unavailable, gives null. The effect does not
        // retry, so the button stays hidden on this screen.
        null
    }
}

/**
 * The system picks an app that can view the URI. If no app can, startActivity throws
 * ActivityNotFoundException.
 */
fun reportOfferClick(context: Context, offerUrl: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, offerUrl.toUri()))
}
