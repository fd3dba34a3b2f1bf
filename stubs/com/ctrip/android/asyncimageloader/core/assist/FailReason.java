/*
 * Stand-in for the ctrip async image loader's FailReason (a renamed Universal-Image-Loader, not
 * served by any registry): carries the failure type and cause of the universal-image-loader 1.9.5
 * FailReason it is made from.
 */
package com.ctrip.android.asyncimageloader.core.assist;

public class FailReason extends com.nostra13.universalimageloader.core.assist.FailReason {

	public FailReason(com.nostra13.universalimageloader.core.assist.FailReason reason) {
		super(reason.getType(), reason.getCause());
	}
}
