/*
 * Holds composable and animation lambdas for a payment flow: snackbar hosts, button labels, a
 * failure screen, and transition specs for a Boolean state and an InputPhase state. Each is a
 * top-level value created once, so every caller reuses the same instance. The Boolean specs depend
 * on whether the segment runs from false to true. The InputPhase specs choose a timing for each
 * pair of phases.
 */
package app.payment.polling

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material3.Snackbar as Material3Snackbar
import androidx.compose.material3.SnackbarData as Material3SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import org.norlavan.torvavia.R

/**
 * Empty row content that emits nothing; Lambda1 is the same.
 */
val Lambda0: @Composable RowScope.() -> Unit = {}

val Lambda1: @Composable RowScope.() -> Unit = {}

/**
 * Hosts the current snackbar of the given state with the default snackbar; Lambda3 is identical.
 */
val Lambda2: @Composable (SnackbarHostState) -> Unit = { hostState ->
    SnackbarHost(hostState)
}

val Lambda3: @Composable (SnackbarHostState) -> Unit = { hostState ->
    SnackbarHost(hostState)
}

val Lambda4: @Composable (SnackbarData) -> Unit = { data ->
    Snackbar(data)
}

/**
 * Fade timing for a Boolean transition: 30 ms when going from false to true, and 75 ms for every
 * other segment.
 */
val Lambda5: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    if (false isTransitioningTo true) tween(durationMillis = 30) else tween(durationMillis = 75)
}

val Lambda6: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    if (false isTransitioningTo true) {
        tween(durationMillis = 120, easing = LinearOutSlowInEasing)
    } else {
        tween(durationMillis = 1, delayMillis = 74)
    }
}

/**
 * Fixed 150 ms tween for any InputPhase change; Lambda8 and Lambda9 return the same spec.
 */
val Lambda7: @Composable Transition.Segment<InputPhase>.() -> FiniteAnimationSpec<Float> = {
    tween(durationMillis = 150)
}

val Lambda8: @Composable Transition.Segment<InputPhase>.() -> FiniteAnimationSpec<Float> = {
    tween(durationMillis = 150)
}

val Lambda9: @Composable Transition.Segment<InputPhase>.() -> FiniteAnimationSpec<Float> = {
    tween(durationMillis = 150)
}

val Lambda10: @Composable Transition.Segment<InputPhase>.() -> FiniteAnimationSpec<Float> = {
    when {
        // Leaving focus while the field is empty finishes within 67 ms.
        InputPhase.Focused isTransitioningTo InputPhase.UnfocusedEmpty ->
            tween(durationMillis = 67, easing = FastOutLinearInEasing)
        // Gaining focus from empty, or emptying an unfocused field, starts after a 67 ms delay and
        // runs 83 ms, so it ends at 150 ms.
        InputPhase.UnfocusedEmpty isTransitioningTo InputPhase.Focused ||
            InputPhase.UnfocusedNotEmpty isTransitioningTo InputPhase.UnfocusedEmpty ->
            TweenSpec(durationMillis = 83, delay = 67, easing = FastOutLinearInEasing)
        else -> spring()
    }
}

/**
 * Same as the snackbar above, but takes the Material 3 data type.
 */
val Lambda11: @Composable (Material3SnackbarData) -> Unit = { data ->
    Material3Snackbar(data)
}

// Measures the content taller by the padding on both sides, then reports the reduced height.
val Lambda12: MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
    val padding = VerticalPadding.roundToPx()
    val doublePadding = padding * 2
    val placeable = measurable.measure(constraints.offset(0, doublePadding))
    val height = placeable.height - doublePadding
    val width = placeable.width
    layout(width, height) {
        // Shifting the child up by one padding pushes its top padding above the bounds, and the
        // reduced height cuts off the bottom padding. Example: with 8 px padding and a 100 px
        // child, the layout reports 84 px and the child starts at y = -8.
        placeable.place(0, -padding)
    }
}

/**
 * Accepts any value and draws nothing.
 */
val Lambda13: @Composable (Any?) -> Unit = {}

/**
 * Default spring for any InputPhase change; Lambda15 is the same.
 */
val Lambda14: @Composable Transition.Segment<InputPhase>.() -> SpringSpec<Float> = {
    spring()
}

val Lambda15: @Composable Transition.Segment<InputPhase>.() -> SpringSpec<Float> = {
    spring()
}

val Lambda16: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.stripe_upi_polling_cancel))
}

/**
 * Fills the area left by the given padding with a failure image, a title and a message.
 */
val Lambda17: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        // This spacer and the last one have equal weights, so they split the free height and
        // centre the message block vertically.
        Spacer(Modifier.weight(1f))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(R.dimen.stripe_paymentsheet_outer_spacing_top),
                    horizontal = dimensionResource(R.dimen.stripe_paymentsheet_outer_spacing_horizontal)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.stripe_ic_paymentsheet_polling_failure),
                contentDescription = null,
                modifier = Modifier.padding(bottom = PollingSpacing.ImageBottomPadding)
            )
            Text(
                text = stringResource(R.string.stripe_upi_polling_payment_failed_title),
                modifier = Modifier.padding(bottom = PollingSpacing.TitleBottomPadding),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
            // A line height of 1.3 times the body1 font size spaces out wrapped lines.
            Text(
                text = stringResource(R.string.stripe_upi_polling_payment_failed_message),
                textAlign = TextAlign.Center,
                lineHeight = MaterialTheme.typography.body1.fontSize * 1.3f
            )
        }
        Spacer(Modifier.weight(1f))
    }
}

/**
 * Uses the error colour at the current content alpha, so the text dims along with whatever alpha
 * its surroundings provide.
 */
val Lambda18: @Composable RowScope.() -> Unit = { //removeCard
    Text(
        text = stringResource(R.string.stripe_paymentsheet_remove_card),
        color = MaterialTheme.colors.error.copy(alpha = LocalContentAlpha.current),
        style = resolveTextStyle(TextStyleToken.RemoveCard)
    )
}

val Lambda19: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.stripe_continue_button_label))
}

/**
 * Empty column content; Lambda21 is the same.
 */
val Lambda20: @Composable ColumnScope.() -> Unit = {}

val Lambda21: @Composable ColumnScope.() -> Unit = {}

/**
 * Ignores all three arguments and always returns null.
 */
val Lambda22: (Any?, Any?, Any?) -> Any? = { _, _, _ -> null }
