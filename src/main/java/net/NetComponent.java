package net;

import com.google.gson.Gson;

import retrofit2.Retrofit;

/**
 * Hands out the main Retrofit (backend base URL) and the app's Gson.
 */
public interface NetComponent {

    Retrofit retrofit();

    Gson gson();
}
