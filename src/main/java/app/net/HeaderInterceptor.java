/*
 * OkHttp interceptor that replaces the request's headers with those from HeaderProvider before
 * passing it on. Any exception raised while building or sending the request is logged and rethrown
 * as an IOException.
 */
package app.net;

import java.io.IOException;
import java.util.Map;

import app.log.LinkLogger;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        try {

            Map<String, String> headers = HeaderProvider.getHeaders();

            // headers() swaps out the whole header set instead of adding to it, so headers on the
            // incoming request are dropped. Headers.of throws on a null name or value, and the
            // catch blocks below turn that into an IOException.
            Request request = chain.request().newBuilder().headers(Headers.of(headers)).build();

            return chain.proceed(request);

        } catch (SecurityException e) {

            LinkLogger.debug("ExceptionInterceptor", "OkHttpException " + e);

            throw new IOException(e);

        } catch (Exception e) {

            LinkLogger.debug("ExceptionInterceptor", "OkHttpException " + e);

            throw new IOException(e);
        }
    }

}
