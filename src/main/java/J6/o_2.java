package J6;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

/**
 * Google credentials read from a credentials JSON file (w0). Only service-account files are
 * read (J6.z_2); v0 gives the same credentials for the given OAuth scopes.
 */
public abstract class o_2 {

    public static o_2 w0(InputStream in) throws IOException {
        JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        String type = json.has("type") ? json.get("type").getAsString() : null;
        if (!"service_account".equals(type)) {
            throw new IOException("Error reading credentials from stream, 'type' value '" + type + "' not recognized.");
        }
        return z_2.fromJson(json, null);
    }

    public abstract o_2 v0(Collection<String> scopes);
}
