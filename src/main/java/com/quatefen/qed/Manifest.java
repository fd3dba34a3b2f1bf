/*
 * Holds one permission name string as a nested static constant.
 */
package com.quatefen.qed;

public final class Manifest {
    public final static class permission {
        public static final String JPUSH_MESSAGE = "com.quatefen.qed.permission.JPUSH_MESSAGE";
    }
}
