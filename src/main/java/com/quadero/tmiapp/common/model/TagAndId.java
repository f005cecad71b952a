package com.quadero.tmiapp.common.model;

import android.nfc.Tag;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A discovered NFC tag together with its raw id (the intent's EXTRA_ID), as the main menu hands
 * them on to the card-reading screens; parcelable so it travels as a navigation argument.
 */
public final class TagAndId implements Parcelable {
    public final Tag tag;
    public final byte[] id;

    public TagAndId(Tag tag, byte[] id) {
        this.tag = tag;
        this.id = id;
    }

    public Tag getTag() {
        return tag;
    }

    public byte[] getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(tag, flags);
        out.writeByteArray(id);
    }

    public static final Creator<TagAndId> CREATOR = new Creator<TagAndId>() {
        @Override
        public TagAndId createFromParcel(Parcel in) {
            Tag tag = in.readParcelable(Tag.class.getClassLoader());
            return new TagAndId(tag, in.createByteArray());
        }

        @Override
        public TagAndId[] newArray(int size) {
            return new TagAndId[size];
        }
    };
}
