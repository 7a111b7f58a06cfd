// Stand-in for the ad service's request builder; no ads are shown.
package com.google.android.gms.ads;

public class f {

    public f b(String testDevice) {
        return this;
    }

    public d_2 a() {
        return new d_2();
    }
}
