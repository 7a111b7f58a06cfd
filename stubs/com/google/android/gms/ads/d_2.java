// Stand-in for the ad service's request; no ads are shown.
package com.google.android.gms.ads;

public class d_2 {

    /** The name that a builder's b(String) takes for the emulator as a test device. */
    public static final String a = "emulator";
}
