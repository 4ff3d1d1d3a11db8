/*
 * Contract for turning a raw OkHttp response into a typed value.
 */
package app.net;

import java.io.IOException;

import okhttp3.Response;

public interface BodyConverter<T> {

  T convert(Response value) throws IOException;
}
