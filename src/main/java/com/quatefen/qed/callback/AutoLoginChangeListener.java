/*
 * Callback that reports the end of an automatic login attempt and whether it succeeded.
 */
package com.quatefen.qed.callback;

public interface AutoLoginChangeListener
{
    public void autoLoginFinish(boolean isLogin);
}
