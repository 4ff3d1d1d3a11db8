/*
 * Wraps another converter's output in an HttpResult. A failing status is kept as a buffered error
 * body. A 204 or 205 gives a success result with no value. Every other status is parsed by the
 * delegate.
 */
package app.net;

import java.io.IOException;
import java.util.Objects;

import app.compat.BodyUtils;
import app.result.HttpResult;
import app.result.NoContentBody;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResultConverter<T> implements BodyConverter {

  public final BodyConverter<T> delegate;

  public ResultConverter(BodyConverter<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object convert(Response rawResponse) throws IOException {
    ResponseBody body = rawResponse.body();
    // The copy used for the result keeps only the content type and length, so the HttpResult holds
    // no open stream.
    Response response = rawResponse.newBuilder()
      .body(new NoContentBody(body.contentType(), body.contentLength())).build();
    if (!response.isSuccessful()) {
      try {
        // Buffer the entire body to avoid future I/O.
        ResponseBody bufferedBody = BodyUtils.buffer(body);
        Objects.requireNonNull(bufferedBody, "body == null");
        if (response.isSuccessful()) {
          throw new IllegalArgumentException("rawResponse should not be successful response");
        }
        // This is an error result with no parsed value, carrying the buffered error body.
        return new HttpResult(response, null, bufferedBody, 0);
      } finally {
        body.close();
      }
    }

    int code = response.code();
    // 204 and 205 responses have no content to parse, so the body is closed and the value stays
    // null.
    if (code == 204 || code == 205) {
      body.close();
      return HttpResult.success(null, response);
    }

    // The delegate reads the original response, which still carries the real body.
    return HttpResult.success(delegate.convert(rawResponse), response);
  }
}
