package network;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import app.core.AppUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Holds the app's OkHttp client, which Glide's image loads use as well. When the system property {@code fungame.server} names a server
 * (e.g. http://127.0.0.1:8080), every request of the app goes to it instead of the host in its
 * URL; the path and query stay.
 */
public final class HttpClientManager {
    public static final String SERVER_PROPERTY = "fungame.server";
    /** Sends a request to the server named by {@link #SERVER_PROPERTY}, if any. */
    public static final Interceptor SERVER_OVERRIDE = chain -> {
        Request request = chain.request();
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (target != null) {
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    };
    private static final HttpClientManager instance = new HttpClientManager();

    private OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(SERVER_OVERRIDE)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private HttpClientManager() {
    }

    public static HttpClientManager getInstance() {
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /** Sets the app's client; images load through it too. */
    public void setClient(OkHttpClient client) {
        this.client = client;
        Glide.get(AppUtils.getApplication()).getRegistry()
                .replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
