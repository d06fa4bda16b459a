/*
 * Carries a store address between Android components as a Parcelable. writeToParcel writes the
 * seven strings in a fixed order, the Parcel constructor reads them back in that same order, and
 * CREATOR rebuilds single instances and arrays.
 */
package br.com.evvirex.petz.model.address.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The address of a store, part by part.
 */
public class DetailedAddress implements Parcelable {
    String addressLine1;
    String number;
    String addressLine2;
    String district;
    String city;
    String state;
    String zipCode;

    public DetailedAddress() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; because every field is a String, swapping
     * two lines would silently put, e.g., city into district.
     */
    protected DetailedAddress(Parcel in) {
        addressLine1 = in.readString();
        number = in.readString();
        addressLine2 = in.readString();
        district = in.readString();
        city = in.readString();
        state = in.readString();
        zipCode = in.readString();
    }

    /**
     * Adding a field means writing it here and reading it at the same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressLine1);
        dest.writeString(number);
        dest.writeString(addressLine2);
        dest.writeString(district);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipCode);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    public static final Creator<DetailedAddress> CREATOR = new Creator<DetailedAddress>() {
        @Override
        public DetailedAddress createFromParcel(Parcel in) {
            return new DetailedAddress(in);
        }

        @Override
        public DetailedAddress[] newArray(int size) {
            return new DetailedAddress[size];
        }
    };
}
