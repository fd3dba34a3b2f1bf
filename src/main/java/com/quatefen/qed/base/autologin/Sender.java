package com.quatefen.qed.base.autologin;

/**
 * Base of the senders: whether a sender may answer from the cache.
 */
public class Sender {
    private boolean useCache;

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }
}
