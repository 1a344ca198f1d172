/*
 * Builds an image message element either from a known size or by reading the size from a local
 * file. The Parcel form is the base element's fields followed by width and then height, and they
 * are read back in that same order.
 */
package com.evdevex.chatlibrary.model;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.imsdk.TIMElemType;

import java.io.File;

/**
 * Image payload: content is the uploaded image URL, width and height its size in pixels (read from
 * the local file when sending one just uploaded).
 */
public class TIMCustomElemDataImage extends TIMCustomElemData {
    public int width;
    public int height;

    public TIMCustomElemDataImage(String sender, String receiver, String url, int width, int height) {
        super(sender, receiver);
        this.content = url;
        this.width = width;
        this.height = height;
        // The type tag is the enum constant's name, that is "Image".
        this.type = TIMElemType.Image.name();
    }

    public TIMCustomElemDataImage(String sender, String receiver, String url, File image) {
        this(sender, receiver, url, 0, 0);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so decodeFile fills outWidth and outHeight without
        // allocating the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getPath(), options);
        // If the file cannot be decoded, outWidth and outHeight come back as -1, and Math.max
        // keeps the size at 0 instead of a negative number.
        this.width = Math.max(options.outWidth, 0);
        this.height = Math.max(options.outHeight, 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These writes must stay in the same order as the reads in the Parcel constructor, after
        // the base fields.
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    protected TIMCustomElemDataImage(Parcel in) {
        super(in);
        this.width = in.readInt();
        this.height = in.readInt();
    }

    public static final Parcelable.Creator<TIMCustomElemDataImage> CREATOR = new Parcelable.Creator<TIMCustomElemDataImage>() {
        @Override
        public TIMCustomElemDataImage createFromParcel(Parcel source) {
            return new TIMCustomElemDataImage(source);
        }

        @Override
        public TIMCustomElemDataImage[] newArray(int size) {
            return new TIMCustomElemDataImage[size];
        }
    };
}
