/*
 * OkHttp interceptor that repeats a request whose response is not successful (status outside
 * 200–299) up to maxRetries more times and returns the last response. For example, a maxRetries of
 * 2 allows at most three calls. An exception thrown by proceed is not caught, so it ends the
 * retries.
 */
package app.net;

import java.io.IOException;

import app.log.LinkLogger;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    private int maxRetries;

    public RetryInterceptor(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();

        int retryCount = 0;

        Response response = chain.proceed(request);

        while (!response.isSuccessful() && retryCount < maxRetries) {

            retryCount++;

            LinkLogger.debug("RetryInterceptor","retry request: " + request.url().toString() + " count: " + retryCount);

            // Each discarded response is closed before the next attempt so that its body and
            // connection are released.
            response.close();

            response = chain.proceed(request);
        }

        return response;
    }
}
