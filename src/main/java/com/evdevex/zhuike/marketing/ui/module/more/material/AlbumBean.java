/*
 * Holds one album item (a path, a width and a height kept as strings, a video flag and an optional
 * numeric id) and carries it between Android components as a Parcelable. getW and getH turn the
 * width and height text into ints on demand and fall back to 0 when the text is empty or not a
 * number. writeToParcel and ParcelCreator.createFromParcel must agree field for field: three
 * strings, an int for the video flag, then an int presence marker followed by the long only when
 * id is set.
 */
package com.evdevex.zhuike.marketing.ui.module.more.material;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumBean implements Parcelable {
    /**
     * Android finds a Parcelable's creator through a static field with exactly this name.
     */
    public static final Parcelable.Creator<AlbumBean> CREATOR = new ParcelCreator();
    private String path;
    private String width, height;
    /**
     * Not a constructor argument, so it starts false and changes only through setVideo;
     * createFromParcel restores it that way.
     */
    private boolean isVideo;
    /**
     * Nullable; a null id is written to the parcel as a bare presence marker of 0.
     */
    private Long id;

    /**
     * path, width and height must be non-null and are rejected at once otherwise; id may be null.
     */
    public AlbumBean(String path, String width, String height, Long id) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(width, "width");
        Intrinsics.checkNotNullParameter(height, "height");
        this.path = path;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    // Default-argument constructor: bit 8 of the mask leaves id null
    public AlbumBean(String path, String width, String height, Long id, int mask, DefaultConstructorMarker marker) {
        this(path, width, height, (mask & 8) != 0 ? null : id);
    }

    /**
     * Returns the height as an int: an empty string gives 0 without parsing, "720" gives 720, and
     * "abc", "12.5" or a value beyond int range makes parseInt throw NumberFormatException, which
     * is swallowed so the result is 0.
     */
    public final int getH() {
        if (height.length() == 0) {
            return 0;
        }
        String substring = StringsKt.replace(height, "", "", false);
        try {
            return Integer.parseInt(substring);
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    /**
     * Same rules as getH applied to width: "1080" gives 1080, empty or unparsable text gives 0.
     */
    public final int getW() {
        if (width.length() == 0) {
            return 0;
        }
        String substring = StringsKt.replace(width, "", "", false);
        try {
            return Integer.parseInt(substring);
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    public final String getHeight() {
        return height;
    }

    public final void setHeight(String height) {
        Intrinsics.checkNotNullParameter(height, "<set-?>");
        this.height = height;
    }

    public final Long getId() {
        return id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final String getPath() {
        return path;
    }

    public final void setPath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final String getWidth() {
        return width;
    }

    public final void setWidth(String width) {
        Intrinsics.checkNotNullParameter(width, "<set-?>");
        this.width = width;
    }

    public final boolean isVideo() {
        return isVideo;
    }

    public final void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.path);
        parcel.writeString(this.width);
        parcel.writeString(this.height);
        // The boolean travels as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(this.isVideo ? 1 : 0);
        // The presence marker lets a null id survive the round trip: id 42 writes 1 then 42L,
        // while null writes only 0 and no long.
        if (this.id == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeLong(this.id);
    }

    public static final class ParcelCreator implements Parcelable.Creator<AlbumBean> {
        @Override
        public final AlbumBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow the exact write order, because a Parcel has no field names, only a
            // position.
            String path = parcel.readString(), width = parcel.readString(), height = parcel.readString();
            boolean isVideo = parcel.readInt() != 0;
            // The marker is read first and the long is read only when the marker is non-zero,
            // mirroring writeToParcel.
            AlbumBean album = new AlbumBean(path, width, height, parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            // Set after construction because the constructor has no isVideo parameter.
            album.setVideo(isVideo);
            return album;
        }

        @Override
        public final AlbumBean[] newArray(int size) {
            return new AlbumBean[size];
        }
    }
}
