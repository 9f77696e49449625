/*
 * Builds the fixed, parameterless Compose content for reward cards, list headers, list spacers and
 * a button label. It uses drawable resources, hardcoded strings and the inter_medium font. Five of
 * the seven card functions share one layout: a padded Box filling its parent, a vertically
 * centered Row holding a 70x72dp rounded, cropped thumbnail and a 20dp gap, then a Column for the
 * title. The receiver types (ColumnScope, LazyItemScope, RowScope) only limit where each function
 * can be called. No function here takes arguments or holds state, so the calls can happen in any
 * order.
 */
package app.rewards.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solromex.giftgalaxy.R

/**
 * A singleton object, so callers reach these extension composables through its scope or by
 * importing them.
 */
object CardContent {
    // Content Cards
    @Composable
    fun ColumnScope.AppPrizeCard() {
        // fillMaxSize takes the parent's maximum constraints, and the 10dp padding is applied
        // inside that area. On a 360dp-wide slot, the Row inside gets 340dp.
        Box(modifier = Modifier.fillMaxSize().padding(10.dp)) {
            // Vertical centering lines up the thumbnail and the text column against the card's
            // height.
            Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.width(2.dp))
                // The modifiers size the image first and then clip it, so the 12dp corners cut the
                // 70x72dp box. ContentScale.Crop fills that box and trims any overflow instead of
                // letterboxing.
                Image(
                    painter = painterResource(R.drawable.feature_app_prize),
                    contentDescription = "AppPrize Image",
                    modifier = Modifier.height(72.dp).width(70.dp).clip(RoundedCornerShape(12.dp)),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
                // With the 2dp lead spacer and the 70dp image, the fixed part of the Row is 92dp
                // wide. On a 340dp Row, the text column below gets 248dp.
                Spacer(Modifier.width(20.dp))
                // fillMaxSize makes the column as tall as the Row, so its title starts at the
                // column's top rather than being centered beside the image.
                Column(modifier = Modifier.fillMaxSize()) {
                    // The y offset moves only where the title is drawn. Its measured slot stays
                    // the same, so the spacer after it is not pushed down.
                    Text(
                        text = "App Prize",
                        modifier = Modifier.offset(y = 4.dp),
                        style = TextStyle(color = Color.Black, fontSize = 23.sp, fontFamily = FontFamily(Font(R.font.inter_medium)))
                    )
                    // A trailing gap below the title. It does not change the height of a column
                    // that already fills its parent.
                    Spacer(Modifier.height(4.dp))
                }
            }
        }
    }

    @Composable
    fun ColumnScope.CPXSurveyCard() {
        // Same structure as AppPrizeCard, with a different drawable, title and a 10dp trailing
        // gap.
        Box(modifier = Modifier.fillMaxSize().padding(10.dp)) {
            Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.width(2.dp))
                Image(
                    painter = painterResource(R.drawable.feature_cpx_survey),
                    contentDescription = "TimeWar image",
                    modifier = Modifier.height(72.dp).width(70.dp).clip(RoundedCornerShape(12.dp)),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(20.dp))
                Column(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = "CPX Survey",
                        modifier = Modifier.offset(y = 4.dp),
                        style = TextStyle(color = Color.Black, fontSize = 23.sp, fontFamily = FontFamily(Font(R.font.inter_medium)))
                    )
                    Spacer(Modifier.height(10.dp))
                }
            }
        }
    }

    @Composable
    fun ColumnScope.TelegramCard() {
        // Same outer layout as the cards above. Its text column also adds a reward row under the
        // title.
        Box(modifier = Modifier.fillMaxSize().padding(10.dp)) {
            Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.width(2.dp))
                Image(
                    painter = painterResource(R.drawable.feature_telegram),
                    contentDescription = "Telegram Image",
                    modifier = Modifier.height(72.dp).width(70.dp).clip(RoundedCornerShape(12.dp)),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(20.dp))
                Column(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = "Join Telegram",
                        modifier = Modifier.offset(y = 4.dp),
                        style = TextStyle(color = Color.Black, fontSize = 23.sp, fontFamily = FontFamily(Font(R.font.inter_medium)))
                    )
                    Spacer(Modifier.height(10.dp))
                    // Reward row: logo followed by the points amount
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // The logo is sized to 24dp, which sets the reward row's height because
                        // the text beside it is smaller.
                        Image(
                            painter = painterResource(R.drawable.feature_telegram_logo),
                            contentDescription = "Telegram Logo",
                            modifier = Modifier.size(24.dp)
                        )
                        // A 6dp gap separates the logo from the amount.
                        Spacer(Modifier.width(6.dp))
                        // The amount is a fixed literal. Its 2dp downward offset lines the 18sp
                        // gray text up with the 24dp logo without changing its measured size.
                        androidx.compose.material.Text(
                            "500",
                            modifier = Modifier.offset(y = 2.dp),
                            style = TextStyle(color = Color.Gray, fontSize = 18.sp, fontFamily = FontFamily(Font(R.font.inter_medium)))
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun ColumnScope.QuizCard() {
        // This card pads its start, top and end by 24dp but its bottom by none, so the last spacer
        // alone sets the bottom gap.
        Column(modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 0.dp)) {
            Image(
                painter = painterResource(R.drawable.feature_quiz),
                contentDescription = "Quiz Logo",
                modifier = Modifier.size(74.dp)
            )
            Spacer(Modifier.height(8.dp))
            // The embedded newline forces the title onto two lines, breaking right after the dash,
            // whatever width is available.
            androidx.compose.material.Text(
                text = "Play Quiz - \nEnhance Your Knowledge!",
                style = TextStyle(color = Color.Black, fontSize = 19.sp, fontFamily = FontFamily(Font(R.font.inter_medium)))
            )
            Spacer(Modifier.height(4.dp))
        }
    }

    @Composable
    fun ColumnScope.FunGamesCard() {
        Column(modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 0.dp)) {
            // Unlike the quiz image, this one is clipped to 16dp rounded corners after it is sized
            // to 74dp.
            Image(
                painter = painterResource(R.drawable.feature_fun_games),
                contentDescription = "Telegram Logo",
                modifier = Modifier.size(74.dp).clip(RoundedCornerShape(16.dp))
            )
            Spacer(Modifier.height(8.dp))
            // Same two-line title pattern as QuizCard, with the break placed after the dash.
            androidx.compose.material.Text(
                text = "Play - \nFun Games!",
                style = TextStyle(color = Color.Black, fontSize = 19.sp, fontFamily = FontFamily(Font(R.font.inter_medium)))
            )
            Spacer(Modifier.height(4.dp))
        }
    }

    @Composable
    fun LazyItemScope.TasksSpacer() {
        // An 18dp vertical gap. The LazyItemScope receiver means it can only be emitted from
        // inside a lazy list item.
        Spacer(modifier = Modifier.height(18.dp))
    }

    @Composable
    fun LazyItemScope.ActiveTasksCard() {
        // A header row. The text sits at the start and the icon is pushed to the end.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            androidx.compose.material.Text(
                "Active Tasks",
                style = TextStyle(color = Color.Black, fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.inter_medium)))
            )
            // weight is available because this lambda runs in RowScope. It makes the spacer take
            // all leftover width, which places the icon against the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // The modifier sizes the icon to 24dp and then draws it 8dp to the left. Its slot
            // still ends at the row edge, so the icon is drawn 8dp in from that edge and overlaps
            // the weighted spacer.
            Image(
                painter = painterResource(R.drawable.feature_fire),
                contentDescription = "fire logo",
                modifier = Modifier.size(24.dp).offset(x = (-8).dp)
            )
        }
    }

    @Composable
    fun LazyItemScope.SpacerAfterTasks() {
        // Same 18dp gap as TasksSpacer, as a separate function for use after the task items.
        Spacer(modifier = Modifier.height(18.dp))
    }

    @Composable
    fun RowScope.RetryButton() {
        // Only the label is emitted, using the default Material text style, since no style
        // argument is passed.
        androidx.compose.material.Text("Retry")
    }

    @Composable
    fun ColumnScope.TimeWallCard() {
        // Same layout as AppPrizeCard, with its own drawable, title and a 10dp trailing gap.
        Box(modifier = Modifier.fillMaxSize().padding(10.dp)) {
            Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.width(2.dp))
                Image(
                    painter = painterResource(R.drawable.feature_timewall),
                    contentDescription = "TimeWar image",
                    modifier = Modifier.height(72.dp).width(70.dp).clip(RoundedCornerShape(12.dp)),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(20.dp))
                Column(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = "TimeWall",
                        modifier = Modifier.offset(y = 4.dp),
                        style = TextStyle(color = Color.Black, fontSize = 23.sp, fontFamily = FontFamily(Font(R.font.inter_medium)))
                    )
                    Spacer(Modifier.height(10.dp))
                }
            }
        }
    }

    @Composable
    fun ColumnScope.PlayGamesCard() {
        // Same layout as TimeWallCard, with its own drawable and title.
        Box(modifier = Modifier.fillMaxSize().padding(10.dp)) {
            Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.width(2.dp))
                Image(
                    painter = painterResource(R.drawable.feature_play_games),
                    contentDescription = "tyr image",
                    modifier = Modifier.height(72.dp).width(70.dp).clip(RoundedCornerShape(12.dp)),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(20.dp))
                Column(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = "Play Games",
                        modifier = Modifier.offset(y = 4.dp),
                        style = TextStyle(color = Color.Black, fontSize = 23.sp, fontFamily = FontFamily(Font(R.font.inter_medium)))
                    )
                    Spacer(Modifier.height(10.dp))
                }
            }
        }
    }
}
