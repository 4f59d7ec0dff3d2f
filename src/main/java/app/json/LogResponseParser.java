package app.json;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads the CCT endpoint's JSON answer; only its nextRequestWaitMillis (sent as a number or a
 * string) is used.
 */
public final class LogResponseParser {
    public final long nextRequestWaitMillis;

    public LogResponseParser(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponseParser parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    // nextString reads a number as its text as well.
                    return new LogResponseParser(Long.parseLong(json.nextString()));
                }
                json.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis");
        } finally {
            json.close();
        }
    }
}
