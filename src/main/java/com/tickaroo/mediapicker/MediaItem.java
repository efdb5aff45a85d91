/*
 * Parcelable pair of a media type and a content uri. MediaPickerActivity creates one per
 * MediaStore row and returns the picked ones in a parcelable ArrayList. The class defines no
 * equals, so two items are equal only when they are the same instance.
 */
package com.tickaroo.mediapicker;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** A picked media: its content uri and type ({@link #TYPE_PHOTO} or {@link #TYPE_VIDEO}). */
public class MediaItem implements Parcelable {

    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 2;

    private final int type;
    private final Uri uriOrigin;

    public MediaItem(int type, Uri uriOrigin) {
        this.type = type;
        this.uriOrigin = uriOrigin;
    }

    protected MediaItem(Parcel in) {
        // Reads fields in the order writeToParcel writes them, the int type first and then the
        // uri; changing one side without the other corrupts the read.
        type = in.readInt();
        uriOrigin = in.readParcelable(Uri.class.getClassLoader());
    }

    public int getType() {
        return type;
    }

    public Uri getUriOrigin() {
        return uriOrigin;
    }

    /**
     * Any type other than TYPE_VIDEO counts as non-video, so the picker treats it as a photo for
     * both thumbnails and selection mode.
     */
    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeParcelable(uriOrigin, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
