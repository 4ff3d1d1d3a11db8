package param;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import rxhttp.wrapper.param.Method;

/**
 * Stand-in for RxHttp's BaseParam (renamed package in this app): a request's url, method,
 * headers and body fields; subclasses build the body.
 */
public abstract class BaseParam implements Param {
    public final String url;
    public final Method method;
    private final Headers.Builder headersBuilder = new Headers.Builder();
    private final Map<String, Object> bodyParam = new LinkedHashMap<>();

    public BaseParam(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public Headers.Builder getHeadersBuilder() {
        return headersBuilder;
    }

    public Map<String, Object> getBodyParam() {
        return bodyParam;
    }
}
