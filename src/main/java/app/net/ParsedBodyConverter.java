/*
 * Builds response-body converters from a target type and performs the parsing for them.
 * createConverter checks whether the requested type is HttpResult<X>. If it is, it parses into X
 * and wraps that parser in a ResultConverter, which adds the status handling. A raw ResponseBody,
 * or an Android Bitmap, is read directly. Any other type goes to the BodyDecoder attached to the
 * request.
 */
package app.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import app.compat.BodyUtils;
import app.converter.BodyDecoder;
import app.log.HttpLog;
import app.param.RequestParam;
import app.platform.Platform;
import app.result.HttpResult;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class ParsedBodyConverter<T> implements BodyConverter<Object> {

  public final Type[] types;

  public ParsedBodyConverter(Type toType) {
    types = new Type[]{toType};
  }

  /**
   * HttpResult<User> gives a ParsedBodyConverter for User inside a ResultConverter, while a plain
   * User gives the bare converter. The identity test on the return line is true only when no type
   * argument was unwrapped.
   */
  public static <T> BodyConverter<T> createConverter(Type toType) {
    Type delegateType = null;
    if (toType instanceof ParameterizedType) {
      final ParameterizedType parameterizedType = (ParameterizedType) toType;
      if (parameterizedType.getRawType() == HttpResult.class) {
        delegateType = parameterizedType.getActualTypeArguments()[0];
      }
    }

    if (delegateType == null) {
      delegateType = toType;
    }

    BodyConverter converter = new ParsedBodyConverter(delegateType);
    return delegateType == toType ? (BodyConverter<T>) converter :
      new ResultConverter<>((BodyConverter) converter);
  }

  @Override
  public T convert(Response response) throws IOException {
    Type type = types[0];
    final ResponseBody body = BodyUtils.body(response);
    HttpLog.logResponse(response, null);
    if (type == ResponseBody.class) {
      try {
        // The body is copied into memory before the finally block closes the live stream, so the
        // caller can still read the copy.
        return (T) BodyUtils.buffer(body);
      } finally {
        body.close();
      }
    }

    Platform platform = Platform.current;
    Objects.requireNonNull(platform);
    if (platform instanceof Platform.Android && type == Bitmap.class) {

      try {
        Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
        return (T) bitmap;
      } finally {
        body.close();
      }
    } else {
      // Decryption stays on unless the header is exactly "false", so a missing header (null) also
      // means true.
      boolean encrypt = !"false".equals(response.request().header(RequestParam.DATA_DECRYPT));
      // The request must carry a BodyDecoder tag, otherwise the call is made on null.
      return (T) response.request().tag(BodyDecoder.class).decode(body, type, encrypt);
    }
  }
}
