/*
 * Records an offline download of a training material. It keeps the okdownload task id, folder and
 * file name, source URL, training ids, material type, and the logged-in user and company.
 * buildWhenDownloadComplete fills it from a finished DownloadTask. Later, getDownloadTask rebuilds
 * an equivalent task from url, folderPath and fileName so StatusUtil can check completion, and
 * getFile gives the player the local file as its source. It is Parcelable, with all eleven fields
 * in declaration order.
 */
package com.evdevex.zhuike.marketing.data.model.entity.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.videoplayer.tencentplayer.MediaController;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;

import java.io.File;

import app.cyvario.PrivacyFile;

/**
 * 离线缓存实体类
 */
public class OfflineCache implements MediaController.VideoSource, Parcelable {


    /**
     * DownloadTask.id
     */
    public int id;

    public boolean isRead;


    public String folderPath;

    public String fileName;

    //链接
    public String url;


    //培训表id
    public String trainVideoCid;

    //视频id
    public String trainVideoId;

    //材料类型
    @TrainingVideo.MatterType
    public String matterType;

    //用户id
    public String uid = getLoginUserId();

    //企业id
    public String companyId = getLoginCompanyId();

    @TrainingVideo.MatterType
    public String types;

    public OfflineCache() {
    }

    /**
     * 在下载完成的时候生成数据
     */
    public static OfflineCache buildWhenDownloadComplete(TrainingVideo trainingVideo, DownloadTask downloadTask, String type) {

        OfflineCache cache = new OfflineCache();
        // isRead is set to true before the file is checked.
        cache.isRead = true;

        File file = downloadTask.getFile();
        // When the task has no file, this returns null and the partly filled cache is dropped, so
        // callers must handle null.
        if (file != null) {
            cache.id = downloadTask.getId();
            // Only the parent directory is kept. The name comes from the task, and getFile joins
            // the two again.
            cache.folderPath = file.getParent();
            cache.fileName = downloadTask.getFilename();
            cache.url = downloadTask.getUrl();
            cache.trainVideoCid = trainingVideo.cid;
            cache.trainVideoId = trainingVideo.id;
            cache.matterType = trainingVideo.matter_type;
            cache.types = type;

            return cache;
        } else return null;
    }

    /**
     * Completion is checked against a freshly built task with the same url, folder and name, not
     * against the task that did the download.
     */
    public boolean isDownloadComplete() {
        DownloadTask downloadTask = getDownloadTask();
        return StatusUtil.isCompleted(downloadTask);
    }

    public DownloadTask getDownloadTask() {
        return new DownloadTask.Builder(url, folderPath, fileName).build();
    }

    @Override
    public String videoUrl() {
        // Playback uses the local file path, not the remote url.
        return getFile().getPath();
    }

    @Override
    public String bitrateText() {
        return "本地";
    }


    public File getFile() {
        return new PrivacyFile(this.folderPath, this.fileName);
    }

    public String getFolderName() {
        // Takes the text after the last slash, so /a/b/videos gives videos. With no slash,
        // lastIndexOf returns -1 and the whole path is returned.
        return this.folderPath.substring(folderPath.lastIndexOf("/") + 1, this.folderPath.length());
    }

    public boolean isVoiceType() {
        // Throws if matterType is null. The check is a substring match.
        return this.matterType.contains("voice");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
        dest.writeString(this.folderPath);
        dest.writeString(this.fileName);
        dest.writeString(this.url);
        dest.writeString(this.trainVideoCid);
        dest.writeString(this.trainVideoId);
        dest.writeString(this.matterType);
        dest.writeString(this.uid);
        dest.writeString(this.companyId);
        dest.writeString(this.types);
    }

    protected OfflineCache(Parcel in) {
        this.id = in.readInt();
        this.isRead = in.readByte() != 0;
        this.folderPath = in.readString();
        this.fileName = in.readString();
        this.url = in.readString();
        this.trainVideoCid = in.readString();
        this.trainVideoId = in.readString();
        this.matterType = in.readString();
        this.uid = in.readString();
        this.companyId = in.readString();
        this.types = in.readString();
    }

    public static final Creator<OfflineCache> CREATOR = new Creator<OfflineCache>() {
        @Override
        public OfflineCache createFromParcel(Parcel source) {
            return new OfflineCache(source);
        }

        @Override
        public OfflineCache[] newArray(int size) {
            return new OfflineCache[size];
        }
    };

    public static String getLoginUserId() {
        // Appending an empty string turns the id into a String.
        return ((ZhuiKe) LibraryApplication.application).applicationComponent().loginInfo().id + "";
    }

    public static String getLoginCompanyId() {
        return ((ZhuiKe) LibraryApplication.application).applicationComponent().loginInfo().company_id + "";
    }
}
