/*
 * Stand-in for the QQ share SDK's UiError (Tencent open SDK, not served by any registry): the error a
 * QQ share hands to IUiListener.onError; its callers read no member of it.
 */
package com.tencent.tauth;

public class UiError {
}
