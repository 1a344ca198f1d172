// Stand-in for the Tencent Cloud VOD short-video/voice upload (TXUGCPublish, not served): the app's
// publisher with PublishParams/PublishResult/PublishCallback. It stores the published file in the
// app's cache and serves it over a loopback HTTP server, so the returned URL can be fetched and played.
package app.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

public class VoicePublisher {
    private static HttpServer server;
    private static File storage;
    private final Context context;
    private PublishCallback callback;

    public VoicePublisher(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setCallback(PublishCallback callback) {
        this.callback = callback;
    }

    /**
     * Publishes the local file at params.filePath, or at params.title when filePath is no file (the
     * chat's caller puts the signature into filePath). The result comes on the main thread.
     */
    public int publish(PublishParams params) {
        new Thread(() -> {
            PublishResult result = new PublishResult();
            File source = params.filePath != null && new File(params.filePath).isFile() ? new File(params.filePath)
                    : params.title != null ? new File(params.title) : null;
            try {
                if (source == null || !source.isFile()) throw new IOException("file not found");
                String name = UUID.randomUUID() + extension(source.getName());
                File target = new File(storage(context), name);
                Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                result.retCode = 0;
                result.descMsg = "publish success";
                result.videoId = name;
                result.videoUrl = "http://127.0.0.1:" + server().getAddress().getPort() + "/vod/" + name;
            } catch (IOException e) {
                result.retCode = 1001;
                result.descMsg = e.getMessage();
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    // Progress arrives only once, already complete, just before the result,
                    // whereas the cloud upload reports progress in steps while the bytes are sent.
                    if (source != null) callback.onProgress(source.length(), source.length());
                    callback.onResult(result);
                }
            });
        }).start();
        // This stub always returns 0, even when the file is missing, and that failure shows up
        // only later as retCode in the callback. The cloud SDK's publish call can instead return a
        // nonzero code at once.
        return 0;
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot) : "";
    }

    private static synchronized File storage(Context context) {
        if (storage == null) {
            storage = new File(context.getCacheDir(), "vod");
            storage.mkdirs();
        }
        return storage;
    }

    private static synchronized HttpServer server() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/vod/", exchange -> {
                File file = new File(storage, exchange.getRequestURI().getPath().substring("/vod/".length()));
                if (!file.isFile()) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                exchange.sendResponseHeaders(200, file.length());
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(file.toPath(), out);
                }
            });
            server.setExecutor(null);
            server.start();
        }
        return server;
    }
}
