/*
 * Owns the WebView used by the web screens. It inflates the view, enables JavaScript and storage,
 * tags the user agent and forwards the fragment's pause, resume and destroy calls to it. One
 * nested client routes dial links, two app schemes and one https host, and shows a close control
 * once back history exists. Another answers file inputs with an image picker after a runtime
 * permission request and mirrors the page title. A subclass of the first installs a JavaScript
 * bridge that opens tapped page images in a preview screen.
 */
package com.evdevex.zhuike.marketing.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.FragmentWebViewBinding;
import app.injection.FragmentInjector;
import app.cyvario.PrivacyFile;

import binding.visibility.ViewUtils;

import app.common2.PermissionKt;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.image.ImagePreviewActivity;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.yanzhenjie.album.Album;

import kotlin.jvm.functions.Function0;

public class BaseWebViewFragment extends BaseFragment {
    public FragmentWebViewBinding binding;

    private void configureWebView(WebView view) {
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        // Keeps the default agent string and appends " isZKAPP", which page scripts can read from
        // the user agent.
        view.getSettings().setUserAgent(view.getSettings().getUserAgentString() + " isZKAPP");

        // Both clients need the hosting activity, so this must run while the fragment is attached;
        // it is called from onViewCreated.
        view.setWebViewClient(new ActivityWebViewClient(requireActivity()));
        view.setWebChromeClient(new FileChooserChromeClient(requireActivity()));
    }

    @Override
    protected void injectComponent(FragmentInjector injector) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        WebView webView = this.binding.webView;
        if (webView != null) {
            this.binding.webView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        this.binding.webView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.binding.webView.onPause();
    }

    @Override
    public void onResume() {
        // Resumed before super, mirroring onPause, which pauses the WebView after super.
        this.binding.webView.onResume();
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.configureWebView(this.binding.webView);
    }

    public static class ActivityWebViewClient extends WebViewClient {
        protected Activity activity;

        public ActivityWebViewClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Looked up in the hosting activity, so a host without a view with id close skips
            // this; the control shows only while there is history to go back to.
            View closeView = this.activity.findViewById(R.id.close);
            if (closeView != null) {
                ViewUtils.setViewVisible(closeView, view.canGoBack());
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent;
            // tel: links open the dialer with the number filled in instead of loading in the page.
            if (url.startsWith("tel:")) {
                intent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                view.getContext().startActivity(intent);
                return true;
            }
            try {
                // These schemes go to whichever app handles them. If starting it throws, for
                // example because no such app is installed, the link is dropped rather than loaded
                // in the WebView.
                if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    view.getContext().startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return true;
            }
            // Any URL containing this host is reloaded with the current page URL as its Referer.
            if (url.contains("https://wx.tenpay.com")) {
                Map<String, String> extraHeaders = new HashMap();
                extraHeaders.put("Referer", view.getUrl());
                view.loadUrl(url, extraHeaders);
                return true;
            }
            // All other links load in the same WebView; every branch returns true, so the WebView
            // never navigates on its own.
            view.loadUrl(url);
            return true;
        }
    }

    public static class FileChooserChromeClient extends WebChromeClient {
        protected Activity activity;

        public FileChooserChromeClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Function0<Unit> block = () -> {
                return this.openAlbum(filePathCallback);
            };
            // API 33 and above ask for media images and camera; older releases ask for storage
            // read/write and camera.
            if (Build.VERSION.SDK_INT >= 33) {
                PermissionKt.requestPermissions(this.activity, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"}, () -> {
                    return onMediaPermissionGranted(block);
                }, () -> {
                    // On denial the callback gets null, so the page's file input is released and
                    // can fire again.
                    filePathCallback.onReceiveValue((Uri[])null);
                    return onMediaPermissionDenied();
                });
            } else {
                PermissionKt.requestPermissions(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, () -> {
                    return onStoragePermissionGranted(block);
                }, () -> {
                    filePathCallback.onReceiveValue((Uri[])null);
                    return onStoragePermissionDenied();
                });
            }

            // Returning true commits this client to answering filePathCallback, which the denial,
            // cancel and result paths each do.
            return true;
        }

        private Unit openAlbum(ValueCallback<Uri[]> filePathCallback) {
            // Single-image picker with a camera option in a three-column grid; cancelling sends
            // null, and a result sends the files as Uris.
            Album.image(this.activity).singleChoice().camera(true).columnCount(3).onCancel((source) -> cancelFileChooser(filePathCallback, source))
                    .onResult((files) -> deliverFileUris(filePathCallback, files)).start();
            return null;
        }

        private static void deliverFileUris(ValueCallback<Uri[]> filePathCallback, ArrayList<AlbumFile> files) {
            // Maps each picked file to a file-scheme Uri in picker order; one picked image gives a
            // one-element array.
            Uri[] results = (Uri[])CollectionsKt.map(files, FileChooserChromeClient::toFileUri).toArray(new Uri[0]);
            filePathCallback.onReceiveValue(results);
        }

        private static void cancelFileChooser(ValueCallback<Uri[]> filePathCallback, String source) {
            filePathCallback.onReceiveValue((Uri[])null);
        }

        private static Uri toFileUri(AlbumFile file) {
            return Uri.fromFile(new PrivacyFile(file.getPath()));
        }

        private static Unit onMediaPermissionGranted(Function0<Unit> block) {
            block.invoke();
            return null;
        }

        private static Unit onMediaPermissionDenied() {
            return null;
        }

        private static Unit onStoragePermissionGranted(Function0<Unit> block) {
            block.invoke();
            return null;
        }

        private static Unit onStoragePermissionDenied() {
            return null;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Each title the page reports becomes the activity title.
            this.activity.setTitle(title);
        }
    }

    public static class JsBridgeWebViewClient extends ActivityWebViewClient {
        /**
         * Kept per client instance, so the bridge is added once for the WebView that uses this
         * client.
         */
        private boolean jsInterfaceAdded = false;

        public JsBridgeWebViewClient(Activity activity) {
            super(activity);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The first finished load registers the bridge as window.App and reloads, because page
            // scripts see an added interface only on the next load. The finish of that reload then
            // runs the script below.
            if (!this.jsInterfaceAdded) {
                view.addJavascriptInterface(new JsImageBridge(), "App");
                this.jsInterfaceAdded = true;
                view.reload();
                return;
            }

            // The injected script collects the src of every img that has a data-src attribute. It
            // makes those images call App.openImage with their own src on click, then sends the
            // list through App.setPaths.
            view.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); var paths = new Array(); var index = 0; for(var i=0;i<objs.length;i++)  {  if (objs[i].getAttribute(\"data-src\"))   {        paths[index]=objs[i].src;          index++;      objs[i].onclick=function()      {          window.App.openImage(this.src);      }    }}window.App.setPaths(paths);})()");
        }

        class JsImageBridge {
            /**
             * Replaced on each setPaths call, so it reflects the images from the latest injected
             * script.
             */
            private ArrayList<String> paths = new ArrayList();

            @JavascriptInterface
            public void openImage(String curPath) {
                // Tapping the second of three collected images gives index 1; a src not in the
                // list gives -1, which is passed on unchanged.
                int index = this.paths.indexOf(curPath);
                Intent intent = ImagePreviewActivity.Companion.createIntent(activity, this.paths, index);
                activity.startActivity(intent);
            }

            @JavascriptInterface
            public void setPaths(String[] pathStrings) {
                this.paths.clear();
                this.paths.addAll(Arrays.asList(pathStrings));
            }
        }
    }
}
