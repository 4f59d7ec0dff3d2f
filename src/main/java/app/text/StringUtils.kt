/*
 * Stand-alone helpers for text: emptiness checks, list joining, currency, date, phone and postal
 * formatting, Base64 with a fallback codec, and styled text with bold, bullet and placeholder
 * spans. The helpers keep no state between calls, and currency and date output follows the default
 * locale or ClaimTypeStyles at each call. StringUtils at the end is an abstract bar base whose
 * open members default to false, null or no-op, and it posts deliveries to the main thread.
 */
package app.text

import encoding.Base64Codec
import encoding.Base64DecodingException
import bounds.IndexChecks
import values.PreferredValue
import app.benefits3.CodeMapper
import reflection.Reflection
import platform.PlatformVersion
import messages.MessageTemplates
import ca.galravik.mobileclaims.R
import app.support.delegate.ActionModeCallbackWrapper
import app.benefits3.ViewOptions
import app.support.view.ActionModeHandle
import app.support.bar.EmbeddedBar
import app.ui.events.HelperCache
import app.ui.helpers.ClaimTypeStyles
import classinfo.ClassInfo
import arith.IntDivision
import androidx.activity.p_2
import androidx.annotation.StringRes
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import java.io.IOException
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass
import org.joda.time.LocalDate

@JvmField
var sharedCache: HelperCache? = null

/**
 * Returns only for an empty list; otherwise the first element goes to CodeMapper.assertNullObject
 * and a NullPointerException follows.
 */
fun requireEmpty(list: List<*>) {
    val iterator = list.iterator()
    if (iterator.hasNext()) {
        CodeMapper.assertNullObject(iterator.next())
        throw NullPointerException()
    }
}

/**
 * Boxes primitives by name, e.g. Int::class has java class int, so the result is Integer; other
 * classes return unchanged.
 */
fun <T : Any> KClass<T>.toWrapperClass(): Class<*> {
    val javaClass = java
    return if (javaClass.isPrimitive) {
        when (javaClass.name) {
            "double" -> Double::class.javaObjectType
            "int" -> Integer::class.java
            "byte" -> Byte::class.javaObjectType
            "char" -> Character::class.java
            "long" -> Long::class.javaObjectType
            "void" -> Void::class.java
            "boolean" -> Boolean::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "short" -> Short::class.javaObjectType
            else -> javaClass
        }
    } else {
        javaClass
    }
}

fun <T> List<T>.lastIndex(): Int = size - 1

/**
 * The separator depends on index, not on later entries: ["a","","b"] gives "a\n\nb" but ["a",""]
 * gives "a\n\n".
 */
fun joinNonEmpty(items: List<String>): String = buildString {
    for (index in items.indices) {
        if (items[index].lacksText()) continue
        append(if (index != items.size - 1) items[index] + "\n\n" else items[index])
    }
}

/**
 * Case-sensitive: "max(1)".isCallOf("max") is true, while "max" alone is false.
 */
fun String.isCallOf(callName: String): Boolean = startsWith("$callName(", false) && endsWith(")", false)

fun String?.lacksText(): Boolean = !hasText()

/**
 * False whenever either side is null, even when both are.
 */
fun String?.equalsNullSafe(other: String?): Boolean = if (this == null || other == null) false else equals(other)

fun String?.hasText(): Boolean = this != null && isNotEmpty()

fun String?.isNullOrEmptyText(): Boolean = this == null || this.isEmpty()

fun singletonListOf(element: Any?): List<Any?> = listOf(element)

fun listOfArgs(vararg args: Any?): List<Any?> = if (args.isNotEmpty()) args.asList() else emptyList()

/**
 * Removes only dashes and parentheses: "(123) 456-7890" becomes "123 4567890".
 */
fun stripPhoneFormatting(phone: String): String = phone.replace("-", "").replace("(", "").replace(")", "")

/**
 * Skips self-suppression; a known level below 19 uses the reflective handle, doing nothing if it
 * is null, while a null level uses addSuppressed.
 */
fun Throwable.addSuppressedException(exception: Throwable) {
    if (this !== exception) {
        val apiLevel = PlatformVersion.apiLevel
        if (apiLevel != null && apiLevel < 19) {
            Reflection.addSuppressedMethod?.invoke(this, exception)
        } else {
            addSuppressed(exception)
        }
    }
}

/**
 * setSpan on an already attached span moves it, so the result has one bold span over all text, or
 * no span and empty text when nothing is appended.
 */
fun boldConcat(vararg text: CharSequence?): SpannableStringBuilder {
    val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)
    val boldSpannableString = SpannableStringBuilder()
    boldSpannableString.setSpan(boldSpan, 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    
    for (item in text) {
        boldSpannableString.append(item)
    }
    
    if (boldSpannableString.length > 0) {
        boldSpannableString.setSpan(
            boldSpan,
            0,
            boldSpannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    } else {
        boldSpannableString.removeSpan(boldSpan)
    }
    
    return boldSpannableString
}

/**
 * Formats the message only when value is false; require then throws IllegalArgumentException with
 * it.
 */
fun checkArgument(value: Boolean, messagePattern: String, vararg messageArgs: Any?) {
    require(value) { MessageTemplates.format(messagePattern, *messageArgs) }
}

/**
 * Rejects an inverted range, then clamps: 15 in 0..10 gives 10, and -3 gives 0.
 */
fun Long.coerceInRange(minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * French input drops dollar signs and plain spaces and turns commas into points, so "1 234,56 $"
 * gives 1234.56; other languages drop dollar signs and commas, so "$1,234.56" gives 1234.56. Any
 * other leftover character makes toFloat throw NumberFormatException.
 */
fun String.parseCurrency(): Float {
    val locale = Locale.getDefault()
    val currentLanguage = locale!!.getLanguage()
    
    return if (currentLanguage.equals("fr", ignoreCase = true)) {
        toString().replace("[$ ]".toRegex(), "").replace(",".toRegex(), ".").toFloat()
    } else {
        toString().replace("[$,]".toRegex(), "").toFloat()
    }
}

/**
 * The dollar sign in the pattern is literal in both branches; only the separators follow the
 * chosen symbols, e.g. 1234.5f gives "$1,234.50" in English.
 */
fun Float.formatCurrency(): String {
    val currencyDecimalFormatSymbols = DecimalFormatSymbols(Locale.CANADA)
    
    val priceFormat = DecimalFormat("$#,##0.00")
    priceFormat.decimalFormatSymbols = currencyDecimalFormatSymbols
    
    val frenchCurrencyDecimalFormatSymbols = DecimalFormatSymbols(Locale.CANADA_FRENCH)
    val frenchPriceFormat = DecimalFormat("$#,##0.00")
    frenchPriceFormat.decimalFormatSymbols = frenchCurrencyDecimalFormatSymbols
    
    return if (Locale.getDefault().language.equals("fr", ignoreCase = true)) {
        frenchPriceFormat.format(this)
    } else {
        priceFormat.format(this)
    }
}

/**
 * Pieces from repeated spaces are dropped, so "hELLO  wORLD" gives "Hello World", but a leading
 * space empties the first piece and the whole result is empty.
 */
fun String.capitalizeWords(): String {
    val items = this.split(" ")
    val retVal = StringBuilder()
    
    if (items.isNotEmpty() && items[0].isNotEmpty()) {
        val firstLetter = items[0][0].uppercaseChar()
        retVal.append(firstLetter.toString() + items[0].subSequence(1, items[0].length).toString().lowercase())
        
        for (index in 1 until items.size) {
            if (items[index].isNotEmpty()) {
                retVal.append(" ")
                val firstLetter = items[index][0].uppercaseChar()
                retVal.append(firstLetter.toString() + items[index].subSequence(1, items[index].length).toString().lowercase())
            }
        }
    }
    
    return retVal.toString()
}

fun Long.formatLongDate(): String {
    // Formats epoch milliseconds in the default time zone, with the full month name and a
    // two-digit day.
    val dateTime = SimpleDateFormat("MMMM dd, yyyy", Locale.CANADA)
    return dateTime.format(Date(this))
}

/**
 * Returns a minimal description of the class name of [context].
 */
fun describeClass(context: Any): ClassInfo = ClassInfo(context.javaClass.simpleName, 0)

fun org.joda.time.LocalDate?.formatDate(format: String): String {
    if (this == null) return ""
    return this.toString(format)
}

/**
 * Only an IllegalArgumentException caused by Base64DecodingException triggers the retry on trimmed
 * text; other exceptions and a failing retry propagate.
 */
fun String?.decodeBase64(): ByteArray? {
    return if (this == null) {
        null
    } else {
        try {
            Base64Codec.primaryCodec.decode(this)
        } catch (e: IllegalArgumentException) {
            if (e.cause !is Base64DecodingException) throw e
            Base64Codec.secondaryCodec.decode(this.trim())
        }
    }
}

fun ByteArray?.encodeBase64(): String? {
    return if (this == null) {
        null
    } else {
        var encoding: Base64Codec = Base64Codec.secondaryCodec
        // Rebuild the codec from its alphabet alone when it carries padding.
        if (encoding.padding != null) {
            encoding = Base64Codec.secondaryCodec.withAlphabet(encoding.alphabet)
        }
        val length = size
        IndexChecks.checkRange(0, length, size)
        val alphabet = encoding.alphabet
        // Reserves whole chunks: with 3 bytes and 4 chars per chunk, 10 bytes reserve ceil(10/3) *
        // 4 = 16 chars.
        val capacity = IntDivision.divide(length, alphabet.bytesPerChunk, RoundingMode.CEILING) * alphabet.charsPerChunk
        val builder = StringBuilder(capacity)
        try {
            encoding.encodeTo(builder, this, length)
        } catch (e: IOException) {
            // A checked IOException from encodeTo is rethrown unchecked, so callers need not
            // handle it.
            throw AssertionError(e)
        }
        builder.toString()
    }
}

/** Returns `a` if non-null, or otherwise returns non-null `b`, *or* throws an NPE. */
fun firstNonNull(a: PreferredValue?, b: Any?): Any {
    return a ?: b ?: throw NullPointerException("Both parameters are null")
}

/**
 * Cuts the resource at %1$s, %2$s, ... and interleaves the pieces with the arguments, keeping
 * their spans: "Hi %1$s, owe %2$s." with ["Ann","$5"] gives pieces "Hi " (next start 7), ", owe "
 * (next start 17) and the tail ".", so the result is "Hi Ann, owe $5.".
 */
fun Context.formatWithSpans(@StringRes resourceId: Int, vararg text: CharSequence): CharSequence {
    var result: CharSequence = getString(resourceId)
    val strings = mutableListOf<String>()
    var currentIndex = 0
    val indexOfPlaceholder = "%1\$s"
    
    for (index in text.indices) {
        val placeholderIndex = result.indexOf("%${index + 1}\$s")
        // A missing placeholder returns the raw resource text, dropping all arguments.
        if (placeholderIndex == -1) {
            return result
        }
        strings.add(result.substring(currentIndex, placeholderIndex))
        // Placeholders must appear in ascending order, since each search starts at index 0 and an
        // earlier hit makes the next substring's start exceed its end.
        currentIndex = placeholderIndex + indexOfPlaceholder.length
        if (index == text.size - 1 && currentIndex < result.length) {
            strings.add(result.substring(currentIndex, result.length))
        }
    }
    
    // With no arguments strings stays empty, so the result is an empty builder.
    result = SpannableStringBuilder().apply {
        for (index in strings.indices){
            append(strings[index])
            if (index < text.size) {
                append(text[index])
            }
        }
    }
    
    return result
}

/**
 * A null date gives "", never null; non-English locales put the day first.
 */
fun formatDateShort(date: LocalDate?): String? {
    date?.let {
        return if (ClaimTypeStyles.isEnglishLocale()) {
            date.toString("MMM d, yyyy")
        } else {
            date.toString("d") + date.toString(" MMM yyyy")
        }
    } ?: return ""
}

fun formatPhoneNumber(phoneNumber: String): String {
    // Keeps only digits and dots, then formats for country code "CA".
    return PhoneNumberUtils.formatNumber(phoneNumber.replace("[^\\d.]".toRegex(), ""), Locale.CANADA.country)
}

fun formatPostalCode(postalCode: String): String {
    var returnString = postalCode
    // "k1a0b1" becomes "K1A 0B1"; seven characters are only uppercased; any other length gives "".
    returnString = when(postalCode.length) {
        6 -> "${postalCode.substring(0,3)} ${postalCode.substring(3,6)}"
        7 -> postalCode
        else -> ""
    }
    return returnString.uppercase()
}

fun toBulletList(items: List<String>?): CharSequence {
    // return string if singular list
    if (items != null && items.size == 1) return items[0]
    val builder = SpannableStringBuilder()
    // Format list items
    for (index in items!!.indices) {
        // Empty items are skipped and, as in joinNonEmpty, the suffix depends on index;
        // BulletSpan(15) sets a 15-pixel gap.
        if (items[index].hasText()) {
            val spannable = SpannableString(if (index != items.size - 1) items[index] + "\n\n" else items[index])
            spannable.setSpan(BulletSpan(15), 0, spannable.length, 0)
            builder.append(spannable)
        }
    }
    
    return builder
}

 fun parseControlPoint (pathComponent: Array<String>, axis: Int): Float {
    val float = pathComponent[axis].toFloat()
    // Accepts 0 to 1 inclusive; non-numeric text makes toFloat throw NumberFormatException before
    // this check.
    require(!(float < 0 || float > 1)) { "Motion easing control point value must be between 0 and 1; instead got: $float" }
    return float
}

/**
 * Builds the intro text from two string resources separated by a blank line.
 */
fun buildIntroText(context: Context): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    builder.append(context.getString(R.string.email_share_header_intro))
    builder.append("\n")
    builder.append("\n")
    builder.append(context.getString(R.string.email_share_header_treatySummary))
    return builder
}

/**
 * Builds the help text from two string resources separated by a blank line.
 */
fun buildHelpText(context: Context): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    builder.append(context.getString(R.string.email_share_header_content))
    builder.append("\n")
    builder.append("\n")
    builder.append(context.getString(R.string.email_share_header_contentTwo))
    return builder
}

/**
 * Builds the summary text with a bulleted list of dependent details.
 */
fun buildSummaryText(context: Context, dependentName: String?, dependentSin: String?, dependentDate: String?): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    builder.append(context.getString(R.string.email_share_header_report))
    builder.append("\n")
    builder.append("\n")
    builder.append(context.getString(R.string.email_share_header_data))
    builder.append("\n")
    // Details read label:value with no space, and null values become empty; each gets a black
    // bullet with a 30-pixel gap and a newline outside its span.
    val dependentDetailsArray = arrayOf( "${context.getString(R.string.common_dependent)}:${dependentName ?: ""}", "${context.getString(R.string.common_sin)}:${dependentSin ?: ""}","${context.getString(R.string.common_dateOfBirth)}:${dependentDate ?: ""}")
    for (dependentDetail in dependentDetailsArray) {
        val spannableString = SpannableString(dependentDetail)
        spannableString.setSpan(BulletSpan(30, Color.BLACK), 0, dependentDetail.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(spannableString)
        builder.append("\n")
    }
    builder.append("\n")
    builder.append(context.getString(R.string.email_share_header_description))
    return builder
}

/**
 * Open members default to false, null or no-op, so subclasses override only what they support;
 * isEmbedded is true only for EmbeddedBar instances.
 */
abstract class StringUtils {
    open fun closeMenu(): Boolean = false

    open fun isEmbedded(): Boolean = this is EmbeddedBar

    open fun onAttach() {}

    open fun onDetach() {}

    open fun onMenuKeyEvent(event: KeyEvent): Boolean = false

    open fun invalidateMenu(): Boolean = false

    // Delivers the code on the main thread.
    open fun dispatchCodeAsync(code: Int) {
        // A new main-looper Handler runs onCodeReceived later on the main thread, even when called
        // from it.
        Handler(Looper.getMainLooper()).post { onCodeReceived(code) }
    }

    // Delivers the typeface on the main thread.
    open fun dispatchTypefaceAsync(typeface: Typeface) {
        Handler(Looper.getMainLooper()).post(p_2(2, this, typeface))
    }

    open fun collapseView(): Boolean = false

    open fun startMode(callback: ActionModeCallbackWrapper): ActionModeHandle? = null

    abstract fun getContext(): Context

    abstract fun onCodeReceived(code: Int)

    abstract fun onTypefaceReady(typeface: Typeface)

    abstract fun onKeyShortcut(keyCode: Int, event: KeyEvent): Boolean

    abstract fun setBackground(drawable: ColorDrawable)

    abstract fun setCustomView(view: View, params: ViewOptions)

    abstract fun setHomeAsUpEnabled(enabled: Boolean)

    abstract fun setShowTitleEnabled(enabled: Boolean)

    abstract fun show()

    abstract fun hide()

    abstract fun setIndicatorResource(resId: Int)

    abstract fun setIndicatorDrawable(drawable: Drawable)

    abstract fun setAnimationEnabled(enabled: Boolean)

    abstract fun setDescriptionResource(resId: Int)

    abstract fun setTitle(title: String)

    abstract fun isShowing(): Boolean

    abstract fun setWindowTitle(title: CharSequence)

    abstract fun setMenuVisible(visible: Boolean)

    abstract fun getDisplayFlags(): Int
}
