package app.mediafactory;

import android.content.Context;

import album.AlbumSingleChooser;
import album.AlbumVideoChooser;

/**
 * 媒体提供工厂
 */
public class MediaFactory implements MediaProvider<AlbumSingleChooser, AlbumVideoChooser> {
    /**
     * Kept for the factory's lifetime; every create call builds a new chooser on it.
     */
    private Context context;

    @Override
    public AlbumSingleChooser createImage() {
        return new AlbumSingleChooser(context);
    }

    @Override
    public AlbumVideoChooser createVideo() {
        return new AlbumVideoChooser(context);
    }

    public MediaFactory(Context context) {
        this.context = context;
    }
}
