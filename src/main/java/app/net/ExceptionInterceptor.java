/*
 * OkHttp interceptor that passes the request on unchanged and turns any exception from the rest of
 * the chain into a logged IOException. An IOException from the chain is also wrapped in a new one,
 * so callers always see the type that the Interceptor contract declares.
 */
package app.net;

import java.io.IOException;

import app.log.LinkLogger;
import okhttp3.Interceptor;
import okhttp3.Response;

public class ExceptionInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        try {

            return chain.proceed(chain.request());

        } catch (SecurityException e) {

            LinkLogger.debug("ExceptionInterceptor","OkHttpException " + e);

            throw new IOException(e);

        } catch (Exception e) {

            LinkLogger.debug("ExceptionInterceptor","OkHttpException " + e);

            throw new IOException(e);
        }
    }
}
