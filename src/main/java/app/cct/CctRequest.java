package app.cct;

import java.net.URL;

/**
 * One batch upload to the CCT endpoint: where it goes, the body to encode and the API key sent
 * with it (null for none).
 */
public final class CctRequest {
    public final URL url;
    public final Object requestBody;
    public final String apiKey;

    public CctRequest(URL url, Object requestBody, String apiKey) {
        this.url = url;
        this.requestBody = requestBody;
        this.apiKey = apiKey;
    }
}
