/*
 * Holds one synonym library, both for storage through SynonymsLibraryBeanDao and for passing
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor must read them back in exactly that order. libraryId is the value
 * that SynonymsBean rows carry to belong to this library.
 */
package com.valsavia.specialword.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A synonym library; editable ones are the user's own, and libraryId links its SynonymsBean rows.
 */
public class SynonymsLibraryBean implements Parcelable {
    private Long id;
    private int libraryId;
    private boolean editable;
    private String name;
    private int orderNum;

    public SynonymsLibraryBean(Long id, int libraryId, boolean editable, String name, int orderNum) {
        this.id = id;
        this.libraryId = libraryId;
        this.editable = editable;
        this.name = name;
        this.orderNum = orderNum;
    }

    /**
     * Without an id, a bean built here has a null id until it is inserted.
     */
    public SynonymsLibraryBean(int libraryId, boolean editable, String name, int orderNum) {
        this.libraryId = libraryId;
        this.editable = editable;
        this.name = name;
        this.orderNum = orderNum;
    }

    public SynonymsLibraryBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(int libraryId) {
        this.libraryId = libraryId;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    protected SynonymsLibraryBean(Parcel in) {
        // The leading byte says whether an id follows, so a null id survives the round trip: 0
        // means null and no long was written.
        id = in.readByte() == 0 ? null : in.readLong();
        libraryId = in.readInt();
        // editable travels as one byte, 1 or 0, and any nonzero byte reads as true.
        editable = in.readByte() != 0;
        name = in.readString();
        orderNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same presence byte the Parcel constructor checks: 0 alone for null, or 1 followed by
        // the long.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeInt(libraryId);
        dest.writeByte((byte) (editable ? 1 : 0));
        dest.writeString(name);
        dest.writeInt(orderNum);
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild single beans and arrays of them from a
     * parcel.
     */
    public static final Creator<SynonymsLibraryBean> CREATOR = new Creator<SynonymsLibraryBean>() {
        @Override
        public SynonymsLibraryBean createFromParcel(Parcel in) {
            return new SynonymsLibraryBean(in);
        }

        @Override
        public SynonymsLibraryBean[] newArray(int size) {
            return new SynonymsLibraryBean[size];
        }
    };
}
