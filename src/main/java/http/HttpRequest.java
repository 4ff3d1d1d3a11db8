/*
 * A factory builds the request and an optional JSON body is set on it, then asClass wraps one
 * blocking OkHttp call in an Observable, so each subscription sends the request again. The
 * response is closed when parsing ends, and Gson maps its body text onto the given class.
 */
package http;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import network.HttpClientManager;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One HTTP request through the app's OkHttp client, answered as an Observable of the JSON reply
 * parsed into a class. The call runs on RxJava's io scheduler; a failed status is an error.
 */
public final class HttpRequest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String url;
    private final boolean post;
    /**
     * Sent only by postJson requests; a POST with no body set sends an empty JSON object.
     */
    private String jsonBody = "{}";

    private HttpRequest(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    public static HttpRequest postJson(String url) {
        return new HttpRequest(url, true);
    }

    public static HttpRequest get(String url) {
        return new HttpRequest(url, false);
    }

    public HttpRequest setJsonBody(String json) {
        this.jsonBody = json;
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request.Builder builder = new Request.Builder().url(url);
            // A GET builder needs no method call, since Request.Builder defaults to GET.
            if (post) {
                builder.post(RequestBody.create(jsonBody, JSON));
            }
            try (Response response = HttpClientManager.getInstance().getClient().newCall(builder.build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // For example, a 404 reply becomes an IOException "HTTP 404 for" the URL,
                    // delivered to onError.
                    throw new java.io.IOException("HTTP " + response.code() + " for " + url);
                }
                return new Gson().fromJson(body.string(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
