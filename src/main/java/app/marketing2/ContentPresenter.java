/*
 * Loads an article for a wxurl and submits an article with a compressed image through MoreApi,
 * reporting to an attached ContentView. Both public calls show loading and build a request from
 * the stored LoginInfo id and token. They subscribe to it with this presenter through
 * RequestExtensionsKt, and their success handlers hide loading and call the view only while it is
 * still attached. submitContent first writes the bitmap as a JPEG of about 500 KB or less to the
 * external cache directory, then sends that file with the article's text fields.
 */
package app.marketing2;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import app.api.MoreApi;
import app.core.BasePresenter;
import app.help.MvpView;
import app.cyvario.PrivacyFile;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ContentbyurlBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import app.common.RequestExtensionsKt;

import kotlin.Unit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ContentPresenter extends BasePresenter<ContentPresenter.ContentView> {
    /**
     * May be null, in which case neither public call sends a request.
     */
    private final MoreApi contentApi;
    private final LoginInfo loginInfo;

    public ContentPresenter(@Nullable MoreApi contentApi, LoginInfo loginInfo) {
        this.contentApi = contentApi;
        this.loginInfo=loginInfo;
    }
    public interface ContentView extends MvpView {
        void showContent(ContentbyurlBean data);
        void onSaveSuccess();
    }

    /**
     * Compresses the bitmap to JPEG, lowering quality until the output fits 500 KB, then writes it
     * to a new file named after the current second; a write error is printed and the File is
     * returned all the same.
     */
    private File saveBitmapToFile(Bitmap bitmap) {

        int option = 100;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, option, baos);

        // 压缩到 500KB 以内
        while( baos.toByteArray().length/1024 > 500 && option > 0) {
            // compress appends to the stream, so it is cleared before each retry. Example: 700 KB
            // at quality 100 retries at 90, 80 and so on. The size test uses integer division, so
            // 513,000 bytes counts as 500 KB and ends the loop, and quality 0 is the last attempt.
            baos.reset();
            option -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, option, baos);
            int length = baos.toByteArray().length/1024;
        }


        // 以下逻辑为保存图片至外部缓存目录
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // Names have one-second resolution, so two saves in the same second write the same file
        // and the later one replaces it.
        String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        File file = new PrivacyFile(LibraryApplication.application.getExternalCacheDir(), date + ".jpg");
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            outputStream.write(baos.toByteArray());
            outputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public void submitContent(ContentbyurlBean contentbyurlBean, Bitmap image) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // Compression and the file write run on the calling thread, before the request is built.
        File file = saveBitmapToFile(image);
        if(contentApi!=null) {
            Observable<BaseBean> request = contentApi.addArticle(
                    loginInfo.id,
                    loginInfo.token,
                    contentbyurlBean.author,
                    contentbyurlBean.content_url,
                    contentbyurlBean.title,
                    contentbyurlBean.digest,
                    contentbyurlBean.wechatname,
                    contentbyurlBean.content_text,
                    contentbyurlBean.content_html,
                    file
            );
            if (request != null)
            RequestExtensionsKt.subscribe(request, this, baseBean -> {
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().onSaveSuccess();
                }
                return Unit.INSTANCE;
            },null,null,12,null);
        }
    }
    public void loadContentFromWxUrl(String wxurl) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        if(contentApi!=null) {
            Observable<BaseBean<ContentbyurlBean>> request = contentApi.getContentByUrl(
                    loginInfo.id,
                    loginInfo.token,
                    wxurl
            );
            if (request != null)
            RequestExtensionsKt.subscribe(request, this, baseBean -> {
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().showContent(baseBean.data);
                }
                return Unit.INSTANCE;
            },null,null,12,null);
        }
    }
}
