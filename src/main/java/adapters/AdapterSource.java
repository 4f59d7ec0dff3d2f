package adapters;

import java.lang.reflect.Type;

import retrofit2.Converter;

/**
 * Hands out the response-body converter for a type (DialogListener's role over a Retrofit
 * instance and the call's annotations).
 */
public interface AdapterSource {
    Converter adapterFor(Type type);
}
