/*
 * Immutable carrier of four login strings that can travel in a Parcel. writeToParcel and the
 * CREATOR must handle uid, token, mobile and companyId in exactly the same order.
 */
package com.evdevex.zhuike.account.ui.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The part of the login the forced password change needs, handed to its screen.
 */
public final class ResetPasswordLoginInfoParcel implements Parcelable {
    private final String uid;
    private final String token;
    private final String mobile;
    private final String companyId;

    public ResetPasswordLoginInfoParcel(String uid, String token, String mobile, String companyId) {
        this.uid = uid;
        this.token = token;
        this.mobile = mobile;
        this.companyId = companyId;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCompanyId() {
        return companyId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the Parcel layout; createFromParcel reads in exactly
        // this order.
        dest.writeString(uid);
        dest.writeString(token);
        dest.writeString(mobile);
        dest.writeString(companyId);
    }

    public static final Creator<ResetPasswordLoginInfoParcel> CREATOR = new Creator<ResetPasswordLoginInfoParcel>() {
        @Override
        public ResetPasswordLoginInfoParcel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the four readString calls line up with
            // uid, token, mobile and companyId in write order. A null string that was written
            // comes back as null.
            return new ResetPasswordLoginInfoParcel(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ResetPasswordLoginInfoParcel[] newArray(int size) {
            return new ResetPasswordLoginInfoParcel[size];
        }
    };
}
