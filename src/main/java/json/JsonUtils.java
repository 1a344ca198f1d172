/*
 * Keeps one configured Gson and one OkHttp client as static fields and hands them out through the
 * instance provide methods the net component calls. provideRetrofit builds a Retrofit around those
 * same two objects. The aliases helper and instance, and Companion.toJson, all use that one Gson,
 * so the adapters registered here apply wherever it is used.
 */
package json;

import app.converter.BodyConverter;
import app.json.BooleanTypeAdapter;
import app.json.IntegerDeserializer;
import app.net.ExceptionInterceptor;
import app.net.HeaderInterceptor;
import app.net.RetryInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app's one Gson (lenient booleans and integers from the backend) and OkHttp client, and the
 * module the net component takes them and the main Retrofit from.
 */
public class JsonUtils {

    /**
     * Boxed and primitive types are both registered because Gson looks adapters up by exact type;
     * without the primitive entries, int and boolean fields would get Gson's default parsing.
     */
    public static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter())
            .registerTypeAdapter(boolean.class, new BooleanTypeAdapter())
            .registerTypeAdapter(Integer.class, new IntegerDeserializer())
            .registerTypeAdapter(int.class, new IntegerDeserializer())
            .create();

    /**
     * The same object as gson, not a copy.
     */
    public static final Gson helper = gson;

    public static final Gson instance = gson;

    /**
     * Interceptors run in the order added: ExceptionInterceptor, then HeaderInterceptor, then
     * RetryInterceptor.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new ExceptionInterceptor())
            .addInterceptor(new HeaderInterceptor())
            .addInterceptor(new RetryInterceptor(1))
            .build();

    public static final Companion Companion = new Companion();

    public Gson provideGson() {
        return gson;
    }

    public OkHttpClient provideOkHttpClient() {
        return client;
    }

    /**
     * The Retrofit every API interface is created from: Observable and Deferred return types,
     * File parts, plain strings and Gson-read beans.
     */
    public Retrofit provideRetrofit(String baseUrl) {
        // Each call builds a new Retrofit. Retrofit asks converter factories in the order added,
        // so BodyConverter and the scalars converter get first chance at a type and Gson handles
        // what they decline.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .addConverterFactory(new BodyConverter.Factory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Serializes with the shared gson.
         */
        public String toJson(Object src) {
            return gson.toJson(src);
        }
    }
}
