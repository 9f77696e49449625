/*
 * Draws the referral screen: a gradient backdrop under a column whose upper part holds action
 * buttons, text links and two optional dialogs, and whose lower part hosts MainScreen. The caller
 * owns the dialog flags as MutableState; buttons set them to true and each dialog's dismiss sets
 * them back to false. Messages in the view model's ui state reach the user through a keyed effect
 * that hands them to SuccessEffectCollector.
 */
package app.referral

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.ViewModelAction
import app.dialogs.DialogConfirmAction
import app.intents.ContextAction
import app.main.MainScreen
import app.promo.PromoConfirmAction
import app.executor.ComposeHelpers
import app.ui.helpers2.UiUtils
import app.offers.OfferViewModel
import app.theme.FirstGradientColor as GradientPrimary
import app.theme.SecondGradientColor as GradientSecondary
import com.solromex.giftgalaxy.MainActivity
import com.solromex.giftgalaxy.R

/**
 * menuItems and navigator are only passed on to MainScreen, activity and promoCodeState only to
 * the promo confirm action, and context only to the link handlers.
 */
@Composable
internal fun ReferScreenContent(
    uiStateHolder: State<OfferViewModel.State>,
    snackbarHostState: SnackbarHostState,
    menuItems: kotlin.collections.List<kotlin.Any>,
    navigator: kotlin.Any,
    viewModel: ReferViewModel,
    context: Context,
    showPromoCodeDialog: MutableState<Boolean>,
    showConfirmDialog: MutableState<Boolean>,
    activity: MainActivity,
    promoCodeState: MutableState<String>
) {
    // Read during composition, so a new error value recomposes this function and re-keys the
    // effect below.
    val error = uiStateHolder.value.error
    // Shows the snackbar whenever a new result message arrives
    LaunchedEffect(error) {
        // The effect restarts only when the error changes by equality, which cancels the wait on
        // any snackbar still showing; setting an equal message again does not relaunch it.
        SuccessEffectCollector(snackbarHostState, uiStateHolder).invoke(this)
    }

    // Box draws its children in order, so the gradient comes first and the content column sits on
    // top.
    Box {
        // With the default end at the bottom, the four colors spread evenly from y=340 px: on a
        // 2340 px screen the stops fall at 340, about 1007, about 1673 and 2340, and the area
        // above 340 px keeps the first color.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(GradientPrimary, GradientSecondary, GradientPrimary, GradientSecondary),
                        startY = 340f
                    )
                )
        )
        // The weights 0.83 and 0.17 sum to 1, so the two children split the height: on 1000 px,
        // 830 px go to the buttons area and 170 px to MainScreen.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Column(
                modifier = Modifier.weight(0.83f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The first two buttons hand clicks to action objects; the promo and confirm
                    // buttons only set the flags checked further down.
                    Button(
                        onClick = ViewModelAction(viewModel, 1),
                        modifier = Modifier.shadow(8.dp, RoundedCornerShape(28.dp)),
                        shape = RoundedCornerShape(28.dp),
                        content = ReferButtonContents.actionButton
                    )
                    Spacer(Modifier.height(36.dp))

                    Button(
                        onClick = ContextAction(context, 8),
                        modifier = Modifier.shadow(8.dp, RoundedCornerShape(28.dp)),
                        shape = RoundedCornerShape(28.dp),
                        content = ReferButtonContents.linkButton
                    )
                    Spacer(Modifier.height(36.dp))

                    // Setting the flag recomposes this function, which reaches the if-block below
                    // and shows the promo dialog.
                    Button(
                        onClick = { showPromoCodeDialog.value = true },
                        modifier = Modifier.shadow(8.dp, RoundedCornerShape(28.dp)),
                        shape = RoundedCornerShape(28.dp),
                        content = ReferButtonContents.promoCodeButton
                    )
                    Spacer(Modifier.height(36.dp))

                    Button(
                        onClick = { showConfirmDialog.value = true },
                        modifier = Modifier.shadow(8.dp, RoundedCornerShape(28.dp)),
                        shape = RoundedCornerShape(28.dp),
                        content = ReferButtonContents.dialogButton
                    )
                    Spacer(Modifier.height(36.dp))

                    // The three text links repeat the same TextStyle, so a style change must be
                    // made in all three.
                    Text(
                        text = "Terms & Conditions",
                        modifier = Modifier.clickable(onClick = ContextAction(context, 9)),
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.inter_medium))
                        )
                    )
                    Spacer(Modifier.height(36.dp))

                    Text(
                        text = "Privacy Policy",
                        modifier = Modifier.clickable(onClick = ContextAction(context, 10)),
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.inter_medium))
                        )
                    )
                    Spacer(Modifier.height(36.dp))

                    Text(
                        text = "Rate Us",
                        modifier = Modifier.clickable(onClick = ContextAction(context, 11)),
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.inter_medium))
                        )
                    )
                }
                // Shown only while the flag is true. Dismissing clears the flag. Whether
                // confirming also closes the dialog depends on PromoConfirmAction, which receives
                // the flag.
                if (showPromoCodeDialog.value) {
                    ComposeHelpers.ConfirmationDialog(
                        onDismiss = { showPromoCodeDialog.value = false },
                        onConfirm = PromoConfirmAction(viewModel, activity, showPromoCodeDialog, promoCodeState, 4),
                        title = "PromoCode",
                        text = "none"
                    )
                }
                // Independent of the promo flag, so both dialogs appear together when both flags
                // are true.
                if (showConfirmDialog.value) {
                    UiUtils.confirmDialog(
                        onDismiss = { showConfirmDialog.value = false },
                        onConfirm = DialogConfirmAction(21, viewModel, showConfirmDialog)
                    )
                }
            }

            // Placed after the weighted column, so it takes the bottom slot below the buttons.
            MainScreen(Modifier.weight(0.17f), menuItems, 3, navigator, 28, 18)
        }
    }
}
