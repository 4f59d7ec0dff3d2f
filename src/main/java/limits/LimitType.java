package limits;

import app.cardlist.CardSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A tooth code of the dental form, in the FDI two-digit numbering: the first digit is the quadrant
 * (1-4 permanent teeth, 5-8 primary teeth, clockwise from the upper right), the second the tooth
 * from the middle outwards. The form keeps the chosen constant, the tooth-code search matches on
 * {@link #code}, and the parcel and screen results carry it by enum name.
 */
public enum LimitType implements CardSource {
    T11(1, 1), T12(1, 2), T13(1, 3), T14(1, 4), T15(1, 5), T16(1, 6), T17(1, 7), T18(1, 8),
    T21(2, 1), T22(2, 2), T23(2, 3), T24(2, 4), T25(2, 5), T26(2, 6), T27(2, 7), T28(2, 8),
    T31(3, 1), T32(3, 2), T33(3, 3), T34(3, 4), T35(3, 5), T36(3, 6), T37(3, 7), T38(3, 8),
    T41(4, 1), T42(4, 2), T43(4, 3), T44(4, 4), T45(4, 5), T46(4, 6), T47(4, 7), T48(4, 8),
    T51(5, 1), T52(5, 2), T53(5, 3), T54(5, 4), T55(5, 5),
    T61(6, 1), T62(6, 2), T63(6, 3), T64(6, 4), T65(6, 5),
    T71(7, 1), T72(7, 2), T73(7, 3), T74(7, 4), T75(7, 5),
    T81(8, 1), T82(8, 2), T83(8, 3), T84(8, 4), T85(8, 5);

    /** Tooth names, in a holder class: an enum's constructor may not read the enum's own statics. */
    private static final class Names {
        static final String[] PERMANENT = {"central incisor", "lateral incisor", "canine",
                "first premolar", "second premolar", "first molar", "second molar", "third molar"};
        static final String[] PRIMARY = {"central incisor", "lateral incisor", "canine",
                "first molar", "second molar"};
        static final String[] SIDES = {"upper right", "upper left", "lower left", "lower right"};
    }

    /** The two-digit code the claim sends, e.g. "36". */
    public final String code;
    /** The text a chosen code puts into an input field: the code itself. */
    public final String value;
    /** The code with the tooth's name, e.g. "36 - lower left first molar". */
    public final String description;
    /** The line a search result row shows; the same as description. */
    public final String limit;

    LimitType(int quadrant, int tooth) {
        boolean primary = quadrant > 4;
        String side = Names.SIDES[(quadrant - 1) % 4];
        String name = primary ? "primary " + Names.PRIMARY[tooth - 1] : Names.PERMANENT[tooth - 1];
        this.code = String.valueOf(quadrant * 10 + tooth);
        this.value = code;
        this.description = code + " - " + side + " " + name;
        this.limit = description;
    }

    /** Every code in numbering order, in a new list the caller may change. */
    public static List<LimitType> all() {
        return new ArrayList<>(Arrays.asList(values()));
    }
}
