/*
 * Holds one numbered bitmap piece and makes it Parcelable so it can be passed in a Bundle or an
 * Intent. writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.valsavia.specialword.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Desc: 保存图片切块信息
 */
public class ImagePiece implements Parcelable {

    public int index = 0;

    public Bitmap bitmap = null;

    public ImagePiece() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, index and then bitmap, must match the read order in ImagePiece(Parcel).
        // Swapping either side would read the bitmap's bytes as the int.
        dest.writeInt(index);
        dest.writeParcelable(bitmap, flags);
    }

    public static final Parcelable.Creator<ImagePiece> CREATOR = new Parcelable.Creator<ImagePiece>() {
        public ImagePiece createFromParcel(Parcel in) {
            return new ImagePiece(in);
        }

        public ImagePiece[] newArray(int size) {
            return new ImagePiece[size];
        }

    };

    public ImagePiece(Parcel in) {
        index = in.readInt();
        // Reading uses Bitmap's class loader so the framework can rebuild the Bitmap. A null
        // bitmap that was written comes back as null.
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

}
