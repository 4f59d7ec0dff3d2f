/*
 * Retrofit converter factory that handles only String request and response bodies. It returns null
 * for every other type, so Retrofit moves on to the next registered factory.
 */
package app.json2;

import app.handlers.ErrorHandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;

import retrofit2.Converter;
import retrofit2.Retrofit;

import app.callbacks.DispatchingCallback;

public final class StringConverterFactory extends Converter.Factory {
  /**
   * Shared text/plain media type, parsed once when the class loads.
   */
  public static final MediaType plainTextType = MediaType.parse("text/plain");

  @Override public final Converter requestBodyConverter(
    Type t,
    Annotation[] parameterAnnotations,
    Annotation[] methodAnnotations,
    Retrofit retrofit
  ) {
    return String.class.equals(t)
      ? new DispatchingCallback(this, 15)
      : null;
  }

  @Override public final Converter responseBodyConverter(
    Type t,
    Annotation[] annotations,
    Retrofit retrofit
  ) {
    return String.class.equals(t) ? new ErrorHandler(25) : null;
  }

}
