package com.soltatix.brainssdk.packageD;

public class classP extends classG {
    /** @return the stored work place, or null. */
    public static classP a() {
        return b(2, new classP());
    }
}
