/*
 * Builds a WeChat message from ShareParams and sends it through the WeChat SDK to the scene a
 * subclass chooses. share fills title and description, then either sends right away or, when an
 * image source is set, loads a thumbnail on a background thread first. sendToWeChat then picks a
 * web page, text or image object and sends the request.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altador.zhuike.marketing.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.StringUtil;

import kotlin.Unit;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

abstract class WeChatShare extends BaseShare {

    public WeChatShare(ShareParams params) {
        super(params);
    }

    /**
     * Subclasses return the SendMessageToWX scene constant, which is copied into each request.
     */
    public abstract int getScene();

    @Override
    public void share(Context context) {
        WXMediaMessage message = new WXMediaMessage();
        message.title = params.getTitle();
        message.description = params.getText();

        // Takes the thumbnail from the image url, else from the image path. With neither set the
        // message is sent at once, with no thumbnail.
        if (!StringUtil.isEmpty(params.getImageUrl()) || !StringUtil.isEmpty(params.getImagePath())) {

            final String url;
            if (!StringUtil.isEmpty(params.getImageUrl())) url = params.getImageUrl();
            else url = params.getImagePath();


            // the thumbnail is loaded off the main thread before sending
            AsyncKt.doAsync(
                    this,
                    null,
                    asyncContext -> buildThumbAndSend(context, url, message, asyncContext)
                    );

            return;
        }

        sendToWeChat(context, message);


    }

    /**
     * Runs on the background thread: Glide's submit().get() blocks until the bitmap loads, and on
     * any failure the launcher icon is used instead, so a thumbnail is always set before sending.
     */
    private Unit buildThumbAndSend(Context context, String url, WXMediaMessage message, AnkoAsyncContext<WeChatShare> asyncContext) {
        Bitmap thumbBmp = null;
        FutureTarget<Bitmap> target = null;

        try {
            target = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit();
            thumbBmp = target.get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (thumbBmp == null) {
            thumbBmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        }

        // Scales to 144 by 144 and recompresses; the compressor recycles the scaled bitmap it
        // receives.
        Bitmap thumb = BitmapCompressor.compressBitmap(Bitmap.createScaledBitmap(thumbBmp, 144, 144, true), 100);
        message.setThumbImage(thumb);
        // Releases the Glide resource only after the thumbnail has been copied out of it.
        if (target != null) Glide.with(context).clear(target);
        sendToWeChat(context, message);
        // Returns null where the async block expects Unit.
        return null;
    }

    @NonNull
    protected static String createTransaction(@Nullable String type) {
        // Builds a transaction id from the current milliseconds, prefixed by type when given: type
        // "img" at 12345 ms gives "img12345", and null gives "12345".
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    private void sendToWeChat(Context context, WXMediaMessage message) {

        // Chooses the media object in priority order: a web page if a url is set, text if no image
        // url or path is set, and otherwise an image.
        if (!StringUtil.isEmpty(params.getUrl())) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = params.getUrl();
            message.mediaObject = webpage;

        } else if (StringUtil.isEmpty(params.getImageUrl()) && StringUtil.isEmpty(params.getImagePath())) {
            WXTextObject textObject = new WXTextObject();
            textObject.text = params.getText();
            message.mediaObject = textObject;

        } else {
            WXImageObject imageObject = new WXImageObject();
            message.mediaObject = imageObject;
            // The image payload reuses the thumbnail bytes set by setThumbImage, so image shares
            // carry the 144-pixel thumbnail as their picture.
            imageObject.imageData = message.thumbData;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        req.transaction = createTransaction(null);
        req.scene = getScene();
        // A new IWXAPI is created for each send with this app id; sendReq hands the request to
        // WeChat.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        wxapi.sendReq(req);
    }
}
