@file:JvmName("MiscExtKt")

package carwash.sd.com.washifywash.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.EditText

import androidx.browser.customtabs.CustomTabsIntent

import carwash.sd.com.washifywash.R
import carwash.sd.com.washifywash.activity.login.MIN_PASSWORD_LENGTH

import com.google.android.gms.common.internal.Preconditions

import java.text.DecimalFormat
import java.util.Locale

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * Extension function in order to retrieve the parcelable type intent data.
 *
 * @param key
 * @return
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    // API 33 added the typed overload; older releases only have the deprecated untyped call, so
    // the result is cast afterwards.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
        getParcelableExtra(key, T::class.java as Class<Parcelable>) as T?
    }
    else -> {
        @Suppress("DEPRECATION")
        getParcelableExtra(key) as T?
    }
}

/**
 * Extension function in order to retrieve the parcelable type bundle data.
 *
 * @param key
 * @return
 */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
        getParcelable(key, T::class.java as Class<Parcelable?>) as T?
    }
    else -> {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable?>(key) as T?
    }
}

inline fun <reified T : Parcelable?> Bundle.parcelableArrayList(key: String): ArrayList<T?>? =
    when {
        // as? yields null instead of throwing when the stored value is not an ArrayList.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            getParcelableArrayList(key, T::class.java as Class<Parcelable?>) as? ArrayList<T?>

        else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
    }

inline fun <reified T : Parcelable?> Intent.parcelableArrayList(key: String): ArrayList<T?>? =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            getParcelableArrayListExtra(key, T::class.java as Class<Parcelable?>) as? ArrayList<T?>

        else -> @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
    }

/**
 * Convert the total seconds of a clock to a string with minutes and second part.
 *
 * @param sec the total seconds
 * @return converted time string
 */
fun Long.secondsToTimeString(): String {
    val sec = this
    // Minutes never roll over into hours: 3725 gives 62 and 5, formatted as "62:05".
    val minPart = sec / 60
    val secPart = sec % 60
    // Locale.US keeps ASCII digits whatever the device locale is.
    return String.format(Locale.US, "%02d:%02d", minPart, secPart)
}

/**
 * Removes at most one surrounding pair, so "\"abc\"" becomes "abc", while a lone quote stays and
 * null gives "".
 */
fun String?.trimDoubleQuotes(): String {
    val input = this
    if (input == null) return ""
    var str = input
    val len = str.length
    if (len >= 2 && str[0] == '"' && str[len - 1] == '"') {
        str = str.substring(1, len - 1)
    }

    return str
}


/**
 * Extension function to convert a string to Title case
 *
 */
fun String.toTitleCase(): String {
    // Splits on single spaces, so repeated spaces survive as empty words; "hELLO wORLD" becomes
    // "Hello World".
    return split(" ").joinToString(" ") { word ->
        word.lowercase(Locale.ROOT).replaceFirstChar { it.uppercaseChar() }
    }
}

/**
 * Extension function for text changes of an EditText
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun EditText.textChanges(): Flow<CharSequence?> {
    // onStart emits the current text first, so collectors get a value before any edit.
    return callbackFlow {
        // This runs when collection starts, so collecting off the main thread throws.
        Preconditions.checkMainThread("Should be launched on Main thread.")
        val listener = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only onTextChanged emits; s holds the whole current text, not just the changed
                // span.
                trySend(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        addTextChangedListener(listener)
        // The flow stays open until the collector cancels, and then the listener is detached.
        awaitClose { removeTextChangedListener(listener) }
    }.onStart { emit(text) }
}

/**
 * converts a double to a 2 point string
 */
fun Double?.toPriceString(): String {
    // Uses the default locale's separator and HALF_EVEN rounding, so 2.5 gives "2.50" and 0.125
    // gives "0.12".
    return this?.let { DecimalFormat("0.00").format(it) } ?: "0.00"

}

/**
 * Checks if a password is valid.
 *
 * Valid passwords must be at least 14 characters long,
 * contain at least one uppercase letter, one number, and one symbol.
 */
fun String.isPasswordValid(): Boolean {
    val password = this
    if (password.length < MIN_PASSWORD_LENGTH) {
        return false
    }
    // isUpperCase and isDigit are Unicode-aware, so non-Latin letters and digits also count.
    val hasUppercase = password.any { it.isUpperCase() }
    if (!hasUppercase) {
        return false
    }
    val hasNumber = password.any { it.isDigit() }
    if (!hasNumber) {
        return false
    }
    // Only the ASCII symbols listed in hasSymbol count; space, tilde and backtick do not.
    return hasSymbol(password)
}

private fun hasSymbol(text: String): Boolean {
    // Define a set of common symbols to check for
    val symbols = setOf(
        '!', '@', '#', '$', '%', '^', '&', '*', '(', ')',
        '-', '_', '+', '=', '{', '}', '[', ']', '|', '\\',
        ':', ';', '"', '\'', '<', '>', ',', '.', '/', '?'
    )

    // Check if any character in the text is in the symbols set
    return text.any { it in symbols }
}

fun openBrowser(context: Context, url: String) {
    val builder = CustomTabsIntent.Builder()
    builder.setToolbarColor(context.resources.getColor(R.color.colorPrimary))
    val customTabsIntent: CustomTabsIntent = builder.build()
    customTabsIntent.launchUrl(context, Uri.parse(url))
}

fun Float.dpToPx(context: Context): Int {
    val metrics = context.resources.displayMetrics
    // toInt truncates: 1.5f at density 2.625 is 3.9375, which returns 3.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, metrics).toInt()
}
