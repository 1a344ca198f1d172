/*
 * MediaProvider that returns a new ImageSingleWrapper or VideoSingleWrapper on each call. Both are
 * built on the Context given to the constructor, which the factory keeps for its whole life.
 */
package app.mediafactory;

import android.content.Context;

import com.yanzhenjie.album.api.ImageSingleWrapper;
import com.yanzhenjie.album.api.VideoSingleWrapper;

/**
 * 媒体提供工厂
 */
public class MediaFactory implements MediaProvider<ImageSingleWrapper, VideoSingleWrapper> {
    private Context context;

    @Override
    public ImageSingleWrapper createImage() {
        return new ImageSingleWrapper(context);
    }

    @Override
    public VideoSingleWrapper createVideo() {
        return new VideoSingleWrapper(context);
    }

    public MediaFactory(Context context) {
        this.context = context;
    }
}
