package com.soltatix.brainssdk.api;

/** The public face of the SDK; see {@link BaseBrainsAPI} for its calls. */
public class BrainsAPI extends BaseBrainsAPI {
}
