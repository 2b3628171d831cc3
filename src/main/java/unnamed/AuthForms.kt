package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.aistudio.medmcq.app.R

/*
 * The form pieces of the auth screens (sign-in, sign-up, password recovery), as composables that
 * the Java holders (ButtonKt, CloseUtils, TextFieldLayout, Crypto, DataStoreUtils) hand on to.
 */

/** The app's wordmark at the top of the auth screens. */
@Composable
fun AuthHeaderImage(modifier: Modifier) {
    Image(painterResource(R.drawable.qbankio_wordmark), contentDescription = null, modifier = modifier)
}

/**
 * A full-width action button that shows a spinner and loadingLabel while loading; it does not
 * react to clicks while loading.
 */
@Composable
fun LoadingButton(label: String, loadingLabel: String, loading: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Button(onClick = onClick, modifier = modifier, enabled = !loading, shape = RoundedCornerShape(14.dp)) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            Spacer(Modifier.width(10.dp))
            Text(loadingLabel)
        } else {
            Text(label)
        }
    }
}

/** A text (link) button. */
@Composable
fun LinkButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
}

/** An outlined button with the given shape. */
@Composable
fun OutlineButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape?, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled, shape = shape ?: ButtonDefaults.outlinedShape, content = content)
}

/** A single-line outlined text field with a label, optional supporting text and keyboard options. */
@Composable
fun FormField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    keyboardOptions: KeyboardOptions,
    singleLine: Boolean,
    shape: Shape?,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        supportingText = supportingText,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        shape = shape ?: RoundedCornerShape(12.dp),
    )
}

/** A message in a tinted card, as the auth screens show their notices and errors. */
@Composable
fun MessageBanner(message: String) {
    Surface(
        color = MaterialTheme.colorScheme.secondaryContainer,
        shape = RoundedCornerShape(12.dp),
        modifier = Modifier.fillMaxWidth().padding(bottom = 14.dp),
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(
                message,
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(12.dp),
            )
        }
    }
}

/** The ImeAction with this value (Default 1, Go 2, Search 3, Send 4, Previous 5, Next 6, Done 7). */
internal fun imeActionOf(value: Int): ImeAction = when (value) {
    ImeAction.Go.hashCode() -> ImeAction.Go
    ImeAction.Search.hashCode() -> ImeAction.Search
    ImeAction.Send.hashCode() -> ImeAction.Send
    ImeAction.Previous.hashCode() -> ImeAction.Previous
    ImeAction.Next.hashCode() -> ImeAction.Next
    ImeAction.Done.hashCode() -> ImeAction.Done
    ImeAction.None.hashCode() -> ImeAction.None
    else -> ImeAction.Default
}

/** The KeyboardType with this value (Text 1, Ascii 2, Number 3, Phone 4, Uri 5, Email 6, Password 7, ...). */
internal fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
    KeyboardType.Ascii.hashCode() -> KeyboardType.Ascii
    KeyboardType.Number.hashCode() -> KeyboardType.Number
    KeyboardType.Phone.hashCode() -> KeyboardType.Phone
    KeyboardType.Uri.hashCode() -> KeyboardType.Uri
    KeyboardType.Email.hashCode() -> KeyboardType.Email
    KeyboardType.Password.hashCode() -> KeyboardType.Password
    KeyboardType.NumberPassword.hashCode() -> KeyboardType.NumberPassword
    KeyboardType.Decimal.hashCode() -> KeyboardType.Decimal
    else -> KeyboardType.Text
}
