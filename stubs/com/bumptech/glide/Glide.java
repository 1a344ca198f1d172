// Stand-in for Glide 4.x (com.bumptech:glide, not served): Glide.with(...) entry points. Loading is done for real by
// RequestBuilder: the model is fetched (http/https, file, content/resource Uri, resource id), decoded, transformed and
// set into the ImageView or Target on the main thread. Only members the project calls.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return new RequestManager(fragment.requireContext());
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }
}
