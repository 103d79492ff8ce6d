package com.soltatix.brainssdk.api;

public interface BrainsAPICallback {
    /** Called once the service has handled the start request. */
    void onConnected();
}
