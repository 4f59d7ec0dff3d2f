/*
 * Gathers static helpers: mappings that turn small int constants, mostly numbered from 1, into
 * names, API codes or resource ids; lookups that search EnumSupport's constant lists through those
 * mappings; string-builder shortcuts; layout inflation; and wrappers that hand a Retrofit call to
 * ApiRequestFactory with an ErrorMapper. No method keeps state of its own, so calls can come in
 * any order. Most mappings reject unknown input with throw null, which raises a
 * NullPointerException, while cacheModeName, dimensionTypeName, networkConditionName and fromCode
 * return a fallback instead.
 */
package app.benefits3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.network2.ApiRequestFactory;
import enums.EnumSupport;
import checks.ErrorReporter;
import errors.ErrorMapper;
import reactive.CallResult;
import s.Reference2;

import retrofit2.Call;

public abstract class CodeMapper {

    /**
     * A null first throws a NullPointerException from the StringBuilder constructor, whereas
     * concat writes the text "null"; a null second is appended as "null" in both.
     */
    public static String concatPair(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * Maps position constants 1 to 15 to their names, so 6 gives "TOP" and 14 gives
     * "DIAGONAL_FROM_TOP_LEFT"; 0 or 16 reach throw null and raise a NullPointerException.
     */
    public static String positionName(int position) {
        switch (position) {
            case 1:
                return "ALL";
            case 2:
                return "TOP_LEFT";
            case 3:
                return "TOP_RIGHT";
            case 4:
                return "BOTTOM_LEFT";
            case 5:
                return "BOTTOM_RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "LEFT";
            case 9:
                return "RIGHT";
            case 10:
                return "OTHER_TOP_LEFT";
            case 11:
                return "OTHER_TOP_RIGHT";
            case 12:
                return "OTHER_BOTTOM_LEFT";
            case 13:
                return "OTHER_BOTTOM_RIGHT";
            case 14:
                return "DIAGONAL_FROM_TOP_LEFT";
            case 15:
                return "DIAGONAL_FROM_TOP_RIGHT";
            default:
                throw null;
        }
    }

    /**
     * Type constants 1 to 10 map to names; the three Empty names sit at 8 to 10, after the seven
     * plain kinds.
     */
    public static String jsonTypeName(int type) {
        switch (type) {
            case 1:
                return "Array";
            case 2:
                return "Object";
            case 3:
                return "Integer";
            case 4:
                return "Float";
            case 5:
                return "Boolean";
            case 6:
                return "String";
            case 7:
                return "Binary";
            case 8:
                return "EmptyArray";
            case 9:
                return "EmptyObject";
            case 10:
                return "EmptyString";
            default:
                throw null;
        }
    }

    /**
     * Side constants 1 to 9; 1 is "NONE", so a real side starts at 2.
     */
    public static String sideName(int sideCode) {
        switch (sideCode) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Only 1 and 2 have names; any other value, including 0, returns the four-letter text "null",
     * not a null reference.
     */
    public static String cacheModeName(int cacheMode) {
        if (cacheMode != 1) {
            if (cacheMode != 2) {
                return "null";
            }
            return "MEM_ONLY";
        }
        return "FULL";
    }

    /**
     * Uses the same fallback as cacheModeName: codes 1 to 8 have names and anything else returns
     * the text "null". Code 1 is "UNKNOWN", which is a real name and not the fallback.
     */
    public static String dimensionTypeName(int dimensionType) {
        switch (dimensionType) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
            default:
                return "null";
        }
    }

    /**
     * Condition constants 1 to 6 map to names, so 3 gives "UNMETERED"; other values give the text
     * "null".
     */
    public static String networkConditionName(int networkCondition) {
        switch (networkCondition) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    /**
     * Finds the constant whose {@link #proofOfLossCode(int)} equals {@code code}.
     *
     * @return the matching constant, or {@code 0} if none matches
     */
    public static int requireProofOfLossFlag(int code) {
        // Searches the constants from EnumSupport.values(3), in that order, for the first whose
        // proofOfLossCode equals code. With constants 1 to 3, code 4 returns 3 because
        // proofOfLossCode(3) is 4, while code 3 returns 0 because no constant maps to 3.
        for (int entry : EnumSupport.values(3)) {
            if (proofOfLossCode(entry) == code) {
                return entry;
            }
        }
        return 0;
    }

    public static int supportingDocument(int code) {
        // Runs the same search over EnumSupport.values(6) with supportingDocumentCode, but a code
        // nothing matches throws a RuntimeException instead of returning 0.
        for (int entry : EnumSupport.values(6)) {
            if (supportingDocumentCode(entry) == code) {
                return entry;
            }
        }
        throw new RuntimeException("Not implemented.");
    }

    /**
     * Map a given provider-info-required request id to its constant.
     *
     * @throws RuntimeException if {@code type} does not correspond to any known constant
     */
    public static int providerInfoRequestId(int type) {
        // Unlike the lookups above, this compares type with EnumSupport.ordinal(entry) rather than
        // with a code mapping, so type is matched as an ordinal.
        for (int entry : EnumSupport.values(4)) {
            if (EnumSupport.ordinal(entry) == type) {
                return entry;
            }
        }

        throw new RuntimeException("ProviderInfoRequired enum with request id " + type + " not implemented");
    }

    /**
     * Each dialog type 1 to 6 maps to a fixed resource id; any other type throws a
     * NullPointerException.
     */
    public static int dialogTitleRes(int type) {
        switch (type) {
            case 1:
                return 2131756096;
            case 2:
                return 2131756097;
            case 3:
                return 2131756098;
            case 4:
                return 2131756099;
            case 5:
                return 2131756100;
            case 6:
                return 2131756101;
            default:
                throw null;
        }
    }

    /**
     * Returns 1 or 2 unchanged, so it works as a range check: any other flag throws a
     * NullPointerException.
     */
    public static int normalizeFlag(int flag) {
        switch (flag) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                throw null;
        }
    }

    /**
     * Maps codes 1 to 6 to fixed string resource ids. The ids do not follow the codes' order, so
     * the table cannot be replaced by an offset. Any other code, including the 0 that
     * fromProviderCode gives for a missing code, throws a NullPointerException.
     */
    public static int labelResId(int code) {
        switch (code) {
            case 1:
                return 2131755945;
            case 2:
                return 2131755943;
            case 3:
                return 2131755942;
            case 4:
                return 2131755947;
            case 5:
                return 2131755944;
            case 6:
                return 2131755946;
            default:
                throw null;
        }
    }

    /**
     * Flags 1, 2 and 3 give 1, 2 and 4; the third flag's code is 4, not 3, and
     * requireProofOfLossFlag relies on this when it searches in reverse.
     */
    public static int proofOfLossCode(int flag) {
        switch (flag) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 4;
            default:
                throw null;
        }
    }

    /**
     * Identity on 1 to 6 that throws a NullPointerException for anything else; supportingDocument
     * uses it as its matching step.
     */
    public static int supportingDocumentCode(int type) {
        switch (type) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            default:
                throw null;
        }
    }

    /** The API's message type of each message-type constant (1..4); 3 is a claim message. */
    public static int toSpanCode(int type) {
        // Identity on 1 to 4; other types throw a NullPointerException.
        switch (type) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw null;
        }
    }

    /**
     * Identity on 1 to 3; CarrierBenefitConfig.eftAccessibility calls it for each constant and
     * catches the NullPointerException that an unknown constant raises.
     */
    public static int eftAccessibilityCode(int eftAccessibility) {
        switch (eftAccessibility) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                throw null;
        }
    }

    /**
     * Identity on accident types 1 to 4; other types throw a NullPointerException.
     */
    public static int accidentType(int type) {
        switch (type) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw null;
        }
    }

    /**
     * Rates 1 to 5 give one less as a long, so 3 gives 2L; other rates throw a
     * NullPointerException.
     */
    public static long sensorRate(int rate) {
        switch (rate) {
            case 1:
                return 0L;
            case 2:
                return 1L;
            case 3:
                return 2L;
            case 4:
                return 3L;
            case 5:
                return 4L;
            default:
                throw null;
        }
    }

    /**
     * Placements 1 to 4 give 0 to 3, then the step widens: 5 gives 5 and 6 gives 7, so past 4 the
     * result is no longer the placement minus one.
     */
    public static byte pageStyle(int placement) {
        switch (placement) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 5;
            case 6:
                return 7;
            default:
                throw null;
        }
    }

    /**
     * Subtracts origin from value, scales the difference, then adds offset; for example, value 5,
     * origin 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float lerpScaled(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Adds offset to the String hash of text and multiplies by factor in int arithmetic, so large
     * results wrap around. For example, "a" hashes to 97, and offset 3 with factor 2 gives 200. A
     * null text throws a NullPointerException.
     */
    public static int simpleShuffle(String text, int offset, int factor) {
        return (text.hashCode() + offset) * factor;
    }

    /**
     * Uses parent only for its Context; the view is inflated against root and is attached to it
     * only when attachToRoot is true.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static String concatInt(String value, int number) {
        return new StringBuilder(value).append(number).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Appends to the caller's builder, which keeps the added text after the call, and returns the
     * whole content, not only the new part.
     */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderWith(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Does the same work as adaptCall; requestCode selects the ErrorMapper.
     */
    public static CallResult enqueue(int requestCode, ApiRequestFactory factory, Call call) {
        return factory.executeCall(call, new ErrorMapper(requestCode));
    }

    /**
     * Adapts a Retrofit call into the app's CallResult; kind picks the ErrorMapper, so the error
     * body type parsed (0 authorization, 3 benefit procedure, 4 plain text, ...).
     */
    public static CallResult adaptCall(int kind, ApiRequestFactory factory, Call call) {
        return factory.executeCall(call, new ErrorMapper(kind));
    }

    /**
     * executeCall and wrapCall both forward to adaptCall unchanged.
     */
    public static CallResult executeCall(int kind, ApiRequestFactory factory, Call call) {
        return adaptCall(kind, factory, call);
    }

    public static CallResult wrapCall(int kind, ApiRequestFactory factory, Call call) {
        return adaptCall(kind, factory, call);
    }

    /**
     * Throws a {@link NullPointerException} naming {@code name} when {@code value} is 0.
     */
    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            // A zero int stands for a missing value here, so checkNotNull(0, "id") throws with the
            // message that ErrorReporter builds from "id".
            NullPointerException e = new NullPointerException(ErrorReporter.nullMessage(name));
            ErrorReporter.trimStackTrace(ErrorReporter.class.getName(), e);
            throw e;
        }
    }

    /**
     * Throws a {@link ClassCastException} for any non-null argument.
     */
    public static void assertNullObject(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void appendLongText(String prefix, long value, String suffix, StringBuilder builder) {
        // Formats prefix, value and suffix into a separate string first and then appends it, so
        // builder gains "n=5;" for prefix "n=", value 5 and suffix ";".
        builder.append(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    /**
     * Throws a {@link ClassCastException} for any non-null argument.
     */
    public static void assertNullType(Reference2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    // A builder already holding prefix then separator (BenefitCardRepository's file names).
    public static StringBuilder newBuilderPair(String prefix, String separator) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(separator);
        return builder;
    }

    // The third-party-payer question type of a question code: constants 1 to 3 (ordinals 0 to 2);
    // an unknown code gives 0, which has no question.
    public static int fromCode(int code) {
        switch (code) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    // The coverage-status constant (1 to 6, labelResId's input) of the code the API sends; the
    // API numbers them the same way, and a missing code is 0 (labelResId rejects it).
    public static int fromProviderCode(Integer code) {
        return code == null ? 0 : code.intValue();
    }

    // The same as inflate, under the name the list adapters call.
    public static View inflateView(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return inflate(parent, layout, root, attachToRoot);
    }
}
