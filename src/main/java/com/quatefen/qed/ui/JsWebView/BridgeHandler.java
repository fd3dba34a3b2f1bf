/*
 * Contract for handling a bridged message and answering through a callback.
 */
package com.quatefen.qed.ui.JsWebView;

public interface BridgeHandler {

	void handler(String data, CallBackFunction function);

}
