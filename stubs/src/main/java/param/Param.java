package param;

import okhttp3.RequestBody;

/**
 * Stand-in for RxHttp's Param (renamed package in this app): a request being built.
 */
public interface Param {
    Param addHeader(String name, String value);

    Param setHeader(String name, String value);

    RequestBody getRequestBody();
}
