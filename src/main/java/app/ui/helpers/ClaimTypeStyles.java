/*
 * Static helpers for the claim screens: category ordinals 0 to 3 pick a list-item style, a claim
 * form fragment and dialog content, while input fields are wired so focus or a click opens a
 * picker dialog preselected from the field's current text. Other methods format money and
 * percentages for Canadian English or French, turn a file into a shareable Uri by falling back
 * through several strategies, and parse a font-family XML resource, with parseFontFamily calling
 * skipElement and readBase64Array. Smaller helpers cover dp conversion, tint filters, keyboard
 * hiding, locale and mode checks, and debug strings for coroutine objects. Apart from those calls
 * the methods stand alone and need no call order.
 */
package app.ui.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.BaseClaimFormFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.common.components.dialog.ProvinceDialogFragment;
import ca.galravik.mobileclaims.common.components.dialog.ProvinceSelectionListener;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.model.DentalClaimFormInfo;
import ca.galravik.mobileclaims.common.model.DrugClaimFormInfo;
import ca.galravik.mobileclaims.common.model.HealthClaimFormInfo;
import ca.galravik.mobileclaims.common.model.WellnessClaimFormInfo;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentCategoryDialogFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentSelectionMarker;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentTypeDialogFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;

import app.benefits3.BenefitType;
import app.benefits3.ClaimType;
import app.benefits3.CodeMapper;
import app.benefits3.Province;
import app.benefits3.ValueConverter;
import app.ralnero.drug.DrugClaimFormFragment;
import app.ralnero.drug.ViewClickListener;
import app.dental.form.DentalClaimFormFragment;
import cybedex.FormFocusChangeListener;
import cybedex.RefreshablePresenter;
import app.inputs.FocusValidator;
import app.inputs.InputFieldClickListener;
import app.inputs.InputFieldFocusListener;
import app.persistence.DialogListener;
import persistence.WorkSpec;
import app.persistence.WorkGenerationalId;
import app.persistence.MultiTypeHolder;
import app.persistence.PreferenceDao;
import util.StringUtils;
import androidx.core.provider.FontRequest;
import app.wellness.form.WellnessClaimFormFragment;
import attributes.Styleables;
import compat.AppConfigHolder;
import compat.ColorResolver;
import checks.ErrorReporter;
import app.documents.DocumentCategory;
import androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.ProviderResourceEntry;
import appinfo.AppNameResolver;
import inject.Provider2;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import inputfield.BackAwareEditText;
import outcomes.OutcomeChecks;
import serialization.LayoutDirectionUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Segment;
import scheduling.SegmentMarkers;
import view.insets.DialogContent;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.joda.time.LocalDate;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ClaimTypeStyles implements Provider2 {

    public static Field cachedTextField;
    public static boolean lookupDone;
    public static Class<?> cachedClass;
    public static boolean initDone;
    public static Field cachedMetaField;
    public static boolean lookupFailed;
    public static Field cachedNameField;
    public static boolean initFailed;
    public static final androidx.emoji2.text.r_2 RESUME_TOKEN = new androidx.emoji2.text.r_2("RESUME_TOKEN", 4);
    public static final androidx.emoji2.text.r_2 CLOSED_EMPTY = new androidx.emoji2.text.r_2("CLOSED_EMPTY", 4);
    public static final androidx.emoji2.text.r_2 COMPLETING_ALREADY = new androidx.emoji2.text.r_2("COMPLETING_ALREADY", 4);
    public static final androidx.emoji2.text.r_2 COMPLETING_WAITING_CHILDREN = new androidx.emoji2.text.r_2("COMPLETING_WAITING_CHILDREN", 4);
    public static final androidx.emoji2.text.r_2 COMPLETING_RETRY = new androidx.emoji2.text.r_2("COMPLETING_RETRY", 4);
    public static final androidx.emoji2.text.r_2 TOO_LATE_TO_CANCEL = new androidx.emoji2.text.r_2("TOO_LATE_TO_CANCEL", 4);
    public static final androidx.emoji2.text.r_2 SEALED = new androidx.emoji2.text.r_2("SEALED", 4);
    public static final StateFlag FLAG_OFF = new StateFlag(false);
    public static final StateFlag FLAG_ON = new StateFlag(true);

    /**
     * Must be called with the parser on a START_TAG; depth starts at 1 for that open tag, so the
     * loop returns right after its matching END_TAG. For <a><b/></a> entered at <a>: <b> raises
     * depth to 2, </b> drops it to 1, </a> to 0.
     */
    public static void skipElement(XmlResourceParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
            }
        }
    }

    /**
     * Gives a short identity string for a continuation: dispatched continuations use their own
     * toString, and any other gets its toString plus "@" and the hex identity hash.
     */
    public static final String toDebugString(Continuation task) {
        Object val;
        if (task instanceof DispatchedContinuation) {
            return task.toString();
        }
        // Catching Throwable keeps a throwing toString from escaping; the failure is held in val
        // as a Kotlin Result failure value instead of a String.
        try {
            val = task + "@" + identityHex(task);
        } catch (Throwable t) {
            val = kotlin.ResultKt.createFailure(t);
        }
        // When the check reports that captured failure, the name is rebuilt from the class name,
        // which runs none of the object's own code.
        if (OutcomeChecks.failureOf(val) != null) {
            val = task.getClass().getName() + "@" + identityHex(task);
        }
        return (String) val;
    }

    /**
     * Returns the pending state held in a StateBox, or the argument unchanged when it is not a
     * StateBox or its state is null.
     */
    public static final Object unwrapState(Object obj) {
        StateBox box = obj instanceof StateBox ? (StateBox) obj : null;
        if (box != null) {
            PendingState state = box.state;
            if (state != null) {
                return state;
            }
        }
        return obj;
    }

    /**
     * Converts density-independent pixels with the display's metrics and truncates toward zero:
     * 10.3 dp at density 1.5 gives 15.45, returned as 15.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            context.getResources().getDisplayMetrics()
        );
    }

    /**
     * Wraps the whole text in one span that draws it with the font loaded from the given asset
     * path. AppNameResolver.isSupported() decides whether the calligraphy3 classes or the older
     * calligraphy package's classes build the span and load the typeface.
     */
    public static SpannableStringBuilder createTypefaceSpan(AssetManager assets, String text, String fontAsset) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        if (AppNameResolver.isSupported()) {
            spannable.setSpan(
                new CalligraphyTypefaceSpan(TypefaceUtils.load(assets, fontAsset)),
                0, spannable.length(), 33
            );
        } else {
            spannable.setSpan(
                new uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan(
                    uk.co.chrisjenx.calligraphy.TypefaceUtils.load(assets, fontAsset)),
                0, spannable.length(), 33
            );
        }
        return spannable;
    }

    /**
     * Builds a SRC_ATOP tint for the given color: on API 29 and later through
     * BlendModeColorFilterCompat, and below that as a PorterDuffColorFilter with the same mode.
     */
    public static ColorFilter createTintFilter(int color) {
        BlendModeCompat blendMode = BlendModeCompat.SRC_ATOP;
        if (Build.VERSION.SDK_INT >= 29) {
            return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, blendMode);
        }
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        return mode != null ? new PorterDuffColorFilter(color, mode) : null;
    }

    /**
     * Walks the tree depth-first, deleting files at the leaves. For a directory the result is true
     * only when every child call returned true; listFiles returning null, as it does on an I/O
     * error, yields false at once.
     */
    public static boolean deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children == null) {
                return false;
            }
            boolean allDeleted = true;
            // Every child is visited even after one fails, so a single failure does not stop the
            // remaining children from being processed.
            for (File child : children) {
                if (!deleteRecursively(child)) {
                    allDeleted = false;
                }
            }
            return allDeleted;
        }
        fileOrDirectory.delete();
        return true;
    }

    /**
     * Any French default language, whatever its country, formats with Locale.CANADA_FRENCH and
     * every other language with Locale.CANADA, so 12.5 becomes "$12.50" in English and "12,50 $"
     * in French.
     */
    public static String formatCurrency(float amount) {
        String lang = Locale.getDefault().getLanguage();
        if (lang.equalsIgnoreCase("fr")) {
            return NumberFormat.getCurrencyInstance(Locale.CANADA_FRENCH).format(amount);
        }
        return NumberFormat.getCurrencyInstance(Locale.CANADA).format(amount);
    }

    /**
     * Takes a value on a 0 to 100 scale and divides by 100 because the percent formatter
     * multiplies by 100: 25 becomes 0.25 and formats as "25%" in an English locale; the default
     * locale decides separators and rounding.
     */
    public static String formatPercent(float percent) {
        String abbreviated = NumberFormat.getPercentInstance().format(percent / 100.0f);
        return abbreviated;
    }

    /**
     * Builds the identifier from only the record's id and generation, after
     * ErrorReporter.checkParameter is handed the receiver under the name "<this>".
     */
    public static final WorkGenerationalId toItemSpec(WorkSpec record) {
        ErrorReporter.checkParameter(record, "<this>");
        return new WorkGenerationalId(record.id, record.generation);
    }

    /**
     * Chooses list-item styling by category ordinal, in the same 0 to 3 order that
     * showClaimFormFragment uses for health, dental, drug and wellness forms. Each known case
     * resolves its accent color through ColorResolver and fixes four resource ids; an unknown
     * ordinal leaves every value zero.
     */
    public static androidx.recyclerview.widget.s0_2 buildItemStyle(Context ctx, BenefitType category) {
        int accent;
        int selectedIcon;
        int normalIcon;
        int titleRes;
        int backgroundRes;
        switch (category.ordinal()) {
            case 0: {
                Object config = AppConfigHolder.instance;
                accent          = ColorResolver.resolveColor(ctx, 2131099726);
                normalIcon      = 2131230929;
                selectedIcon    = 2131230928;
                titleRes        = 2131755416;
                backgroundRes   = 2131230840;
                break;
            }
            case 1: {
                Object config = AppConfigHolder.instance;
                accent          = ColorResolver.resolveColor(ctx, 2131099723);
                normalIcon      = 2131230916;
                selectedIcon    = 2131230915;
                titleRes        = 2131755324;
                backgroundRes   = 2131230838;
                break;
            }
            case 2: {
                Object config = AppConfigHolder.instance;
                accent          = ColorResolver.resolveColor(ctx, 2131099724);
                normalIcon      = 2131230918;
                selectedIcon    = 2131230917;
                titleRes        = 2131755410;
                backgroundRes   = 2131230839;
                break;
            }
            case 3: {
                Object config = AppConfigHolder.instance;
                accent          = ColorResolver.resolveColor(ctx, 2131099727);
                normalIcon      = 2131230969;
                selectedIcon    = 2131230968;
                titleRes        = 2131755538;
                backgroundRes   = 2131230842;
                break;
            }
            default: {
                accent          = 0;
                normalIcon      = 0;
                selectedIcon    = 0;
                titleRes        = 0;
                backgroundRes   = 0;
                break;
            }
        }
        androidx.recyclerview.widget.s0_2 style = new androidx.recyclerview.widget.s0_2();
        style.b = accent;
        style.c = normalIcon;
        style.d = selectedIcon;
        style.e = titleRes;
        style.a = backgroundRes;
        return style;
    }

    /**
     * Returns January 1 of the year eighteen years before the current calendar year; today's month
     * and day are ignored, so every call within one year returns the same date.
     */
    public static LocalDate eighteenYearsAgo() {
        Calendar calendar = Calendar.getInstance();
        return new LocalDate(calendar.get(Calendar.YEAR) - 18, 1, 1);
    }

    /**
     * Hex form of System.identityHashCode, which ignores any overridden hashCode; toDebugString
     * uses it for both of its output shapes.
     */
    public static final String identityHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * Picks color, icon and texts for dialog type 1, 2 or 3 from resources. Types 1 and 2 choose
     * the positive label from the flags, checking isDental before isWellness, so both true gives
     * the isDental label; type 3 has one fixed label and ignores both flags. Any other type yields
     * zero color and icon and empty strings.
     */
    public static DialogContent buildDialogContent(int type, Context ctx, boolean isDental, boolean isWellness) {
        int accentColor;
        int iconRes;
        String dialogTitle;
        String dialogMessage;
        String positiveLabel;
        switch (type) {
            case 1: {
                Object config = AppConfigHolder.instance;
                accentColor   = ColorResolver.resolveColor(ctx, 2131099714);
                dialogTitle   = ctx.getString(2131755292);
                dialogMessage = ctx.getString(2131755159);
                iconRes       = 2131230962;
                positiveLabel = isDental ? ctx.getString(2131755294) :
                        isWellness ? ctx.getString(2131755291) : ctx.getString(2131755293);
                break;
            }
            case 2: {
                Object config = AppConfigHolder.instance;
                accentColor   = ColorResolver.resolveColor(ctx, 2131099715);
                dialogTitle   = ctx.getString(2131755297);
                dialogMessage = ctx.getString(2131755190);
                iconRes       = 2131230964;
                positiveLabel = isDental ? ctx.getString(2131755294) :
                        isWellness ? ctx.getString(2131755291) : ctx.getString(2131755293);
                break;
            }
            case 3: {
                Object config = AppConfigHolder.instance;
                accentColor   = ColorResolver.resolveColor(ctx, 2131099716);
                dialogTitle   = ctx.getString(2131755295);
                dialogMessage = ctx.getString(2131755174);
                positiveLabel = ctx.getString(2131755296);
                iconRes       = 2131230963;
                break;
            }
            default: {
                accentColor   = 0;
                iconRes       = 0;
                dialogTitle   = "";
                dialogMessage = "";
                positiveLabel = "";
                break;
            }
        }
        return new DialogContent(accentColor, iconRes, dialogTitle, dialogMessage, positiveLabel);
    }

    /**
     * Casts to Segment unless the value is the NOT_SEGMENT marker, which throws
     * IllegalStateException; any other non-Segment value fails the cast with ClassCastException.
     * isSentinel performs the same identity test without throwing.
     */
    public static final Segment requireSegment(Object obj) {
        if (obj == SegmentMarkers.NOT_SEGMENT) {
            throw new IllegalStateException("Does not contain segment".toString());
        }
        return (Segment) obj;
    }

    /**
     * Tries each strategy in turn, falling through on any exception: a FileProvider Uri for the
     * file itself, then one for a copy in the cache subfolder "CROP_LIB_CACHE", then a content Uri
     * string assembled by hand, then below API 29 a file Uri under the external cache directory,
     * and last a plain file Uri for the original. The provider steps share the authority made of
     * the package name plus ".cropper.fileprovider".
     */
    public static final Uri getShareUri(Context context, File file) {
        ErrorReporter.checkParameter(context, "context");
        String plainAuthority = CodeMapper.concat(context.getPackageName(), ".cropper.fileprovider");
        try {
            Log.i("AIC", "Try get URI for scope storage - content://");
            Uri uri = FileProvider.getUriForFile(context, plainAuthority, file);
            ErrorReporter.checkNotNullExpressionValue(uri, "getUriForFile(...)");
            return uri;
        } catch (Exception e) {
            try {
                Log.e("AIC", String.valueOf(e.getMessage()));
                Log.w("AIC", "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices");
                // The copy keeps the original file name, so a later call for a file of the same
                // name overwrites the earlier copy.
                File cacheDir = new File(context.getCacheDir(), "CROP_LIB_CACHE");
                File destFile = new File(cacheDir, file.getName());
                InputStream input = null;
                FileOutputStream output = null;
                try {
                    try {
                        input = new FileInputStream(file);
                        output = new FileOutputStream(destFile);
                        // Copies with an 8192-byte buffer; the FileProvider lookup that follows
                        // then resolves the copy rather than the original.
                        kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                        Log.i("AIC", "Completed Android N+ file copy. Attempting to return the cached file");
                        Uri uri = FileProvider.getUriForFile(context, plainAuthority, destFile);
                        ErrorReporter.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                        return uri;
                    } catch (Exception copyError) {
                        Log.e("AIC", String.valueOf(copyError.getMessage()));
                        Log.i("AIC", "Trying to provide URI manually");
                        String manualUri = "content://" + plainAuthority + "/files/my_images/";
                        // An exception while creating this directory skips the return below and
                        // lands in the outer catch.
                        if (Build.VERSION.SDK_INT >= 26) {
                            java.nio.file.Files.createDirectories(Paths.get(manualUri), new FileAttribute[0]);
                        } else {
                            File manualDir = new File(manualUri);
                            if (!manualDir.exists()) {
                                manualDir.mkdirs();
                            }
                        }
                        Uri uri = Uri.parse(manualUri + file.getName());
                        ErrorReporter.checkNotNullExpressionValue(uri, "parse(...)");
                        return uri;
                    }
                } finally {
                    // Both streams are closed on every exit from the copy attempt; a close that
                    // throws IOException also sends control to the outer catch.
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                }
            } catch (Exception e2) {
                Log.e("AIC", String.valueOf(e2.getMessage()));
                // The external cache route runs only below API 29 and only when
                // getExternalCacheDir() returns a directory; its own failure is logged and falls
                // through to the plain file Uri.
                if (Build.VERSION.SDK_INT < 29) {
                    File externalDir = context.getExternalCacheDir();
                    if (externalDir != null) {
                        try {
                            Log.i("AIC", "Use External storage, do not work for OS 29 and above");
                            // The path joins the external cache path with the file's absolute
                            // path, so that absolute path becomes a subpath under the cache
                            // directory.
                            Uri uri = Uri.fromFile(new File(externalDir.getPath(), file.getAbsolutePath()));
                            ErrorReporter.checkNotNullExpressionValue(uri, "fromFile(...)");
                            return uri;
                        } catch (Exception e3) {
                            Log.e("AIC", String.valueOf(e3.getMessage()));
                        }
                    }
                }
                Log.i("AIC", "Try get URI using file://");
                // The final step, with no further catch: a file Uri for the original path.
                Uri uri = Uri.fromFile(file);
                ErrorReporter.checkNotNullExpressionValue(uri, "fromFile(...)");
                return uri;
            }
        }
    }

    /**
     * Does nothing when no view has focus; otherwise asks the input method manager to hide the
     * keyboard for that view's window token, with no flags.
     */
    public static void hideKeyboard(Activity activity) {
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) activity.getSystemService("input_method"))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public static final boolean isSentinel(Object obj) {
        return obj == SegmentMarkers.NOT_SEGMENT;
    }

    /**
     * Tests the 0x8000 bit (32768), which the values 32768, 32783 and 33023 accepted by
     * isAllowedMode all carry.
     */
    public static boolean hasFlag(int op) {
        return (op & 0x8000) != 0;
    }

    /** The default (English) style; other locales use their own wallet-button art. */
    public static boolean isDefaultStyle() {
        return isEnglishLocale();
    }

    /**
     * Compares only the language part, so en, en-CA and en-US all count as English.
     */
    public static boolean isEnglishLocale() {
        String lang = Locale.getDefault().getLanguage();
        return lang.equalsIgnoreCase("en");
    }

    /**
     * Accepts 0, 15, 255 and 33023 (0x8000 | 255) on every API level. 32768 is accepted only on
     * API 30 and later, and 32783 (0x8000 | 15) on every level except 28 and 29; any other value
     * is rejected.
     */
    public static boolean isAllowedMode(int mode) {
        if (mode != 15 && mode != 255) {
            if (mode == 32768) return Build.VERSION.SDK_INT >= 30;
            if (mode == 32783) {
                return Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29;
            }
            if (mode == 33023) return true;
            return mode == 0;
        }
        return true;
    }

    /**
     * Reads a font-family resource into a provider entry when the family names an authority,
     * package and query, or else into a list of local font files; a family without font children
     * yields null. The first loop skips to the first START_TAG, and reaching END_DOCUMENT instead
     * throws.
     */
    public static FamilyResourceEntry parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        int type;
        do {
            type = parser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
        if (type != XmlPullParser.START_TAG) throw new XmlPullParserException("No start tag found");
        // require throws unless the parser sits on a START_TAG (type 2) named "font-family".
        parser.require(2, null, "font-family");
        if (parser.getName().equals("font-family")) {
            // Attributes are read by index from Styleables.themeAttrs: 0 authority, 4 package, 5
            // query, 1 the certificate array resource, 2 and 3 integers defaulting to 1 and 500,
            // and 6 the string passed last; the array is recycled before the parser moves on.
            TypedArray ta = resources.obtainAttributes(Xml.asAttributeSet(parser), Styleables.themeAttrs);
            String authority = ta.getString(0);
            String pkg = ta.getString(4);
            String query = ta.getString(5);
            int certsRes = ta.getResourceId(1, 0);
            int stylePref = ta.getInteger(2, 1);
            int weightPref = ta.getInteger(3, 500);
            String vs = ta.getString(6);
            ta.recycle();
            // All three strings are needed for a provider request, and any null sends parsing to
            // the font-file branch. Children are skipped up to the family's END_TAG (type 3), and
            // the certificate resource is decoded by readBase64Array.
            if (authority != null && pkg != null && query != null) {
                while (parser.next() != 3) skipElement(parser);
                return new ProviderResourceEntry(new FontRequest(authority, pkg, query, readBase64Array(resources, certsRes)), stylePref, weightPref, vs);
            }
            ArrayList<FontFileResourceEntry> filesList = new ArrayList<FontFileResourceEntry>();
            // Only START_TAG children are inspected; text and other events are passed over until
            // the family's END_TAG.
            while (parser.next() != 3) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("font")) {
                    ta = resources.obtainAttributes(Xml.asAttributeSet(parser), Styleables.layoutAttrs);
                    // Each font attribute comes from a preferred index with a fallback: weight 8
                    // or 1 (default 400), italic 6 or 2 (true only for value 1), ttc index 9 or 3
                    // (default 0), file string 7 or 4, and the resource id and string 5 or 0.
                    int weightIdx = ta.hasValue(8) ? 8 : 1;
                    int loadWeight = ta.getInt(weightIdx, 400);
                    int italicIdx = ta.hasValue(6) ? 6 : 2;
                    boolean loadItalic = 1 == ta.getInt(italicIdx, 0);
                    int idStrIdx = ta.hasValue(9) ? 9 : 3;
                    boolean hasFile = ta.hasValue(7);
                    int fileIdx = hasFile ? 7 : 4;
                    String resFile = ta.getString(fileIdx);
                    int ttcIndex = ta.getInt(idStrIdx, 0);
                    // idStrIdx is reused here for the index shared by the resource id and the
                    // string read on the next two lines.
                    idStrIdx = ta.hasValue(5) ? 5 : 0;
                    int resId = ta.getResourceId(idStrIdx, 0);
                    String textKey = ta.getString(idStrIdx);
                    ta.recycle();
                    while (parser.next() != 3) skipElement(parser);
                    filesList.add(new FontFileResourceEntry(resFile, loadWeight, loadItalic, textKey, ttcIndex, resId));
                } else {
                    skipElement(parser);
                }
            }
            // An empty list, as for a family with no font children, returns null rather than an
            // empty entry.
            return !filesList.isEmpty() ? new FontFamilyFilesResourceEntry(filesList.toArray(new FontFileResourceEntry[0])) : null;
        }
        skipElement(parser);
        return null;
    }

    /**
     * Decodes a resource into lists of Base64 byte arrays; an id of 0 or an empty array gives an
     * empty list. If the first item is a reference (type 1), each item is its own string array and
     * becomes one inner list, with zero ids skipped; otherwise the resource is one string array
     * giving a single inner list. Base64.decode runs with flag 0 (DEFAULT) and throws
     * IllegalArgumentException on malformed text.
     */
    public static List readBase64Array(Resources resources, int id) {
        if (id == 0) return Collections.emptyList();
        TypedArray ta = resources.obtainTypedArray(id);
        try {
            if (ta.length() == 0) return Collections.emptyList();
            ArrayList<List<byte[]>> result = new ArrayList<>();
            if (ta.getType(0) == 1) {
                for (int i = 0; i < ta.length(); i++) {
                    int subId = ta.getResourceId(i, 0);
                    if (subId == 0) continue;
                    String[] rawSigs = resources.getStringArray(subId);
                    ArrayList<byte[]> sigs = new ArrayList<byte[]>();
                    for (String s : rawSigs) sigs.add(Base64.decode(s, 0));
                    result.add(sigs);
                }
            } else {
                String[] sigs = resources.getStringArray(id);
                ArrayList<byte[]> sigList = new ArrayList<byte[]>();
                for (String s : sigs) sigList.add(Base64.decode(s, 0));
                result.add(sigList);
            }
            return result;
        } finally {
            // Recycles the TypedArray on every exit, including the early empty return and a decode
            // failure.
            ta.recycle();
        }
    }

    /**
     * Creates the form fragment for the category ordinal, stores the form info in its arguments
     * through ClaimFormFragment.putArgData and replaces the container's content under fragTag.
     * Each cast requires detail to be the subclass for that ordinal, or ClassCastException is
     * thrown before any transaction starts; ordinal 0 uses RefreshablePresenter.
     */
    public static BaseClaimFormFragment showClaimFormFragment(BenefitType category, ClaimFormInfo detail,
                                                               FragmentManager fragmentManager, @IdRes int containerId,
                                                               String fragTag) {
        BaseClaimFormFragment frag = null;
        switch (category.ordinal()) {
            case 0: {
                HealthClaimFormInfo healthDetail = (HealthClaimFormInfo) detail;
                frag = new RefreshablePresenter();
                Bundle args = new Bundle();
                ClaimFormFragment.putArgData(args, healthDetail);
                frag.setArguments(args);
                break;
            }
            case 1: {
                DentalClaimFormInfo dentalDetail = (DentalClaimFormInfo) detail;
                frag = new DentalClaimFormFragment();
                Bundle args = new Bundle();
                ClaimFormFragment.putArgData(args, dentalDetail);
                frag.setArguments(args);
                break;
            }
            case 2: {
                DrugClaimFormInfo pharmacyDetail = (DrugClaimFormInfo) detail;
                frag = new DrugClaimFormFragment();
                Bundle args = new Bundle();
                ClaimFormFragment.putArgData(args, pharmacyDetail);
                frag.setArguments(args);
                break;
            }
            case 3: {
                WellnessClaimFormInfo wellnessDetail = (WellnessClaimFormInfo) detail;
                frag = new WellnessClaimFormFragment();
                Bundle args = new Bundle();
                ClaimFormFragment.putArgData(args, wellnessDetail);
                frag.setArguments(args);
                break;
            }
            default:
                break;
        }
        // commit() schedules the transaction rather than running it at once, so the returned
        // fragment may not yet be attached when the caller receives it.
        fragmentManager.beginTransaction()
                .replace(containerId, frag, fragTag)
                .commit();
        return frag;
    }

    /**
     * Turns a text field into a tap target: long-press and the soft keyboard are disabled and key
     * handling is cleared, while focus changes and clicks both reach the validator through
     * listeners built with codes 4 and 12.
     */
    public static void setupReadOnlyField(BackAwareEditText editText, FocusValidator validator) {
        editText.setLongClickable(false);
        editText.setShowSoftInputOnFocus(false);
        editText.setOnKeyListener(null);
        editText.setOnFocusChangeListener(new FormFocusChangeListener(validator, 4));
        editText.setOnClickListener(new ViewClickListener(validator, 12));
    }

    /**
     * Wires a field that opens a picker instead of taking typed input. One MultiTypeHolder wraps
     * the field and listener, and both the focus and click listeners get it with the same fragment
     * manager and tag, so either gesture returns the selection through the same callback.
     */
    public static void setupDialogField(InputField field, FragmentManager fragmentManager, String tag,
                                        ProvinceSelectionListener listener) {
        MultiTypeHolder callback = new MultiTypeHolder(field, listener, 7);
        field.getEditText().setShowSoftInputOnFocus(false);
        field.getEditText().setOnFocusChangeListener(new InputFieldFocusListener(field, fragmentManager, tag, callback, 1));
        field.getEditText().setOnClickListener(new InputFieldClickListener(field, fragmentManager, tag, callback, 1));
    }

    /**
     * Preselects the category whose localized label equals the field text exactly, the first match
     * in enum order winning. An empty field or no match leaves the "DOCUMENTCATEGORY" key out of
     * the arguments.
     */
    public static void showDocumentCategoryDialog(InputField field, FragmentManager fragmentManager, String tag, DialogListener listener) {
        String currentValue = field.getEditText().getText().toString();
        DocumentCategory selected = null;
        if (StringUtils.hasText(currentValue)) {
            Context context = field.getContext();
            for (DocumentCategory cat : DocumentCategory.values()) {
                if (context.getString(cat.labelRes).equals(currentValue)) {
                    selected = cat;
                    break;
                }
            }
        }
        DocumentCategoryDialogFragment dialog = new DocumentCategoryDialogFragment();
        Bundle args = new Bundle();
        if (selected != null) args.putSerializable("DOCUMENTCATEGORY", selected);
        dialog.setArguments(args);
        dialog.listener = listener;
        dialog.show(fragmentManager, tag);
    }

    /**
     * The activity must be a SupportingDocumentActivity, since its documentType is read through a
     * cast. Allowed types are mapped through ValueConverter(2) and stored as an integer list
     * beside the document type before the dialog is shown with the listener set on it.
     */
    public static void showDocumentTypeDialog(List allowedTypes, DocumentSelectionMarker activity, FragmentManager fragmentManager, String tag,
                                               PreferenceDao listener) {
        ClaimType docType = ((SupportingDocumentActivity) activity).documentType;
        DocumentTypeDialogFragment dialog = new DocumentTypeDialogFragment();
        Stream stream = allowedTypes.stream().map(new ValueConverter(2));
        List collected = (List) stream.collect(Collectors.toList());
        Bundle args = new Bundle();
        args.putIntegerArrayList("BUNDLE_KEY_ALLOWED_SUPPORTING_DOCUMENT_TYPE", new ArrayList<>(collected));
        args.putSerializable("BUNDLE_KEY_DOCUMENT_TYPE", docType);
        dialog.setArguments(args);
        dialog.listener = listener;
        dialog.show(fragmentManager, tag);
    }

    /**
     * Preselects whatever Province.fromName finds for the field's text; an empty field or a null
     * result leaves the "PROVINCE" key unset.
     */
    public static void showProvinceDialog(InputField field, FragmentManager fragmentManager, String tag, MultiTypeHolder listener) {
        String currentValue = field.getEditText().getText().toString();
        Province selected = StringUtils.hasText(currentValue) ? Province.fromName(field.getContext(), currentValue) : null;
        ProvinceDialogFragment dialog = new ProvinceDialogFragment();
        Bundle args = new Bundle();
        if (selected != null) args.putSerializable("PROVINCE", selected);
        dialog.setArguments(args);
        dialog.listener = listener;
        dialog.show(fragmentManager, tag);
    }
}
