// Stand-in for the phone's weather app AIDL parcelable RequestData: names the app that asks, and
// comes back with the answer so the asker can match it.
package com.huawei.android.totemweather.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestData implements Parcelable {
    public static final Creator<RequestData> CREATOR = new Creator<RequestData>() {
        @Override
        public RequestData createFromParcel(Parcel in) {
            return new RequestData(in.readString());
        }

        @Override
        public RequestData[] newArray(int size) {
            return new RequestData[size];
        }
    };

    private final String packageName;

    public RequestData(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
    }
}
