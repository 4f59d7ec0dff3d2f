package encoding;

import java.io.IOException;
import java.util.Base64;

/**
 * A base64 text codec (the app's copy of a BaseEncoding). The primary codec reads the standard
 * alphabet, the secondary the URL-safe one; both write padding unless rebuilt with withAlphabet,
 * which leaves it out.
 */
public final class Base64Codec {

    /** How many bytes go into one chunk of how many characters. */
    public static final class Alphabet {
        public final String name;
        public final boolean urlSafe;
        public final int bytesPerChunk = 3;
        public final int charsPerChunk = 4;

        public Alphabet(String name, boolean urlSafe) {
            this.name = name;
            this.urlSafe = urlSafe;
        }
    }

    public static final Base64Codec primaryCodec = new Base64Codec(new Alphabet("base64()", false), '=');

    public static final Base64Codec secondaryCodec = new Base64Codec(new Alphabet("base64Url()", true), '=');

    public final Alphabet alphabet;
    /** The padding character, or null when this codec writes none. */
    public final Character padding;

    public Base64Codec(Alphabet alphabet, Character padding) {
        this.alphabet = alphabet;
        this.padding = padding;
    }

    /** The same alphabet without padding. */
    public Base64Codec withAlphabet(Alphabet alphabet) {
        return new Base64Codec(alphabet, null);
    }

    public byte[] decode(CharSequence text) {
        try {
            return (alphabet.urlSafe ? Base64.getUrlDecoder() : Base64.getDecoder()).decode(text.toString());
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(e.getMessage(), new Base64DecodingException(e.getMessage(), e));
        }
    }

    /** Writes the first length bytes as base64 text. */
    public void encodeTo(Appendable target, byte[] bytes, int length) throws IOException {
        byte[] part = bytes.length == length ? bytes : java.util.Arrays.copyOf(bytes, length);
        Base64.Encoder encoder = alphabet.urlSafe ? Base64.getUrlEncoder() : Base64.getEncoder();
        if (padding == null) {
            encoder = encoder.withoutPadding();
        }
        target.append(encoder.encodeToString(part));
    }
}
