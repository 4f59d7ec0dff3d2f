package app.cct;

import java.net.URL;

/**
 * The CCT endpoint's answer: the HTTP status, where a redirect points (null otherwise) and how long
 * the server asks to wait before the next upload.
 */
public final class CctResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public CctResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
