package com.evdevex.zhuike.train;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.function.BooleanSupplier;

import start.AppRunner;
import start.Screen;

/** Test support: signs the manager 13800000001 in to company 1 at the backend stand-in and saves the session as the app does. */
public final class SignedIn {

    public static LoginInfo manager() throws Exception {
        String pwd = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("123456".getBytes(StandardCharsets.UTF_8))));
        HttpURLConnection connection = (HttpURLConnection) new URL(AppRunner.backend.url() + "user/login").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("username=13800000001&pwd=" + pwd + "&companyid=1").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject reply = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        LoginInfo info = new Gson().fromJson(reply.get("data"), LoginInfo.class);
        info.save2File();
        return info;
    }

    /** Posts the form to the backend stand-in as the app does; the reply's HTTP status. */
    public static int post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppRunner.backend.url() + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        connection.getInputStream().close();
        return connection.getResponseCode();
    }

    /** Adds n courses of the type (voice, video, document) to the stand-in's library, titled prefix1..prefixN, with the media of
     *  the seeded one of that type; their ids, joined by commas, for train/delete to take them out again. */
    public static String courses(String type, String prefix, int n) throws Exception {
        Map<String, Object> seeded = AppRunner.backend.items("training").stream().filter(t -> type.equals(t.get("type"))).findFirst().get();
        for (int i = 1; i <= n; i++) post("train/add", "title=" + prefix + i + "&name=" + prefix + i + "&descr=" + prefix + i + "&type=" + type + "&cateid=1");
        return AppRunner.backend.items("training").stream().filter(t -> String.valueOf(t.get("title")).matches(prefix + "\\d+"))
                .peek(t -> seeded.forEach(t::putIfAbsent)).map(t -> String.valueOf(t.get("id"))).collect(java.util.stream.Collectors.joining(","));
    }

    /** Waits until the screen shows the text; fails with the texts it shows. */
    public static void awaitText(Screen screen, String text) throws InterruptedException {
        Screen.await(() -> screen.texts().contains(text), () -> text + " not in " + screen.texts());
    }

    /** The first shown view under root whose text is the given one, or null. */
    public static android.view.View viewWithText(android.view.View root, String text) {
        if (root.getVisibility() != android.view.View.VISIBLE) return null;
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = viewWithText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view under root of the given type, or null. */
    public static <T extends android.view.View> T first(android.view.View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = first(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown views under root of the given type, in layout order. */
    public static <T extends android.view.View> java.util.List<T> allOf(android.view.View root, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) found.addAll(allOf(((android.view.ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** Idles the main looper until done holds (Screen.await). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        Screen.await(done);
    }
}
