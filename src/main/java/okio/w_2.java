package okio;

import java.util.Objects;

/**
 * The app's own static helpers, which the minifier merged into one class in this package.
 */
public final class w_2 {
    private w_2() {
    }

    // A required value that is missing fails here, at once, rather than later where it is used.
    public static void o(Object value) {
        Objects.requireNonNull(value);
    }

    // The same check under the second name the minifier gave it (regex patterns, ids, tokens).
    public static void m(Object value) {
        Objects.requireNonNull(value);
    }

    // The same check for a float parameter, which can never be null: nothing to check.
    public static void n(float value) {
    }

    // The same check with the message the caller gives (the field that must be set).
    public static void c(Object value, String message) {
        Objects.requireNonNull(value, message);
    }

    // The whole content of a file (a receipt or document about to be uploaded).
    public static byte[] u(java.io.File file) throws java.io.IOException {
        return java.nio.file.Files.readAllBytes(file.toPath());
    }

    // True when the bytes are a PDF (they start with "%PDF"); otherwise the file is an image.
    public static boolean k(byte[] bytes) {
        return bytes != null && bytes.length >= 4
                && bytes[0] == '%' && bytes[1] == 'P' && bytes[2] == 'D' && bytes[3] == 'F';
    }

    // True when a PDF can be shown and sent: a password-protected PDF (one with an /Encrypt
    // dictionary) can't be opened by the viewer, so the picker refuses it.
    public static boolean l(java.io.File file) throws java.io.IOException {
        String text = new String(u(file), java.nio.charset.StandardCharsets.ISO_8859_1);
        return !text.contains("/Encrypt");
    }

    // The file behind a picked or cropped image: a file: Uri is that file; any other (content:)
    // Uri is copied into the app's cache directory first, under its last path segment.
    public static java.io.File h(android.content.Context context, android.net.Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new java.io.File(uri.getPath());
        }
        String name = uri.getLastPathSegment() == null ? "picked" : uri.getLastPathSegment().replace('/', '_');
        java.io.File out = new java.io.File(context.getCacheDir(), name);
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri);
             java.io.OutputStream os = new java.io.FileOutputStream(out)) {
            if (in == null) {
                throw new java.io.FileNotFoundException(uri.toString());
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out;
    }

    /**
     * A PDF's file name as the receipt lists show it under the PDF icon: a name longer than 24
     * characters (without ".pdf") is cut to its first 24 followed by "...", a shorter one keeps
     * ".pdf" (the rule the doctor-referral list applies in ReceiptListAdapter).
     */
    public static String C(String fileName) {
        if (fileName == null) {
            return "";
        }
        String stem = fileName.replace(".pdf", "");
        return stem.length() > 24 ? stem.substring(0, 24) + "..." : stem + ".pdf";
    }
}
