/*
 * Retrofit converter factory that delegates all request bodies and most response bodies to a
 * GsonConverterFactory built from the given Gson; only responses declared exactly as String go to
 * a DialogListener made with the same Gson and type.
 */
package app.json;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.persistence.DialogListener;

public final class StringAwareGsonFactory extends Converter.Factory {

  public final Gson gson;
  public final GsonConverterFactory gsonFactory;

  public StringAwareGsonFactory(Gson gson) {
    // Fails fast on a null Gson, before the delegate factory is built.
    if (gson == null)
      throw new NullPointerException("gson == null");
    this.gson = gson;
    this.gsonFactory = GsonConverterFactory.create(gson);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(
    Type type,
    Annotation[] parameterAnnotations,
    Annotation[] methodAnnotations,
    Retrofit retrofit
  ) {
    return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(
    Type type,
    Annotation[] annotations,
    Retrofit retrofit
  ) {
    // String responses use their own converter instead of the Gson factory
    if (type.equals(String.class))
      return new DialogListener(gson, type);

    // Parameterized types such as List<String> don't equal String.class and end up here.
    return gsonFactory.responseBodyConverter(type, annotations, retrofit);
  }

}
