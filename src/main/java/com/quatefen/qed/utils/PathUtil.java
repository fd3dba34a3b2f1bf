package com.quatefen.qed.utils;

import com.quatefen.qed.common.AppContext;

import java.io.File;

public class PathUtil {

	/**
	 * The folder for cached images, inside the app's cache directory, ending with a separator.
	 */
	public static String getCacheImagePath() {
		return AppContext.getInstance().getCacheDir().getPath() + File.separator + "image" + File.separator;
	}

	/**
	 * The name an image from this url is cached under: the url's hash code, as universal-image-loader
	 * names its files.
	 */
	public static String getLocalImageFileName(String url) {
		return String.valueOf(url.hashCode());
	}
}
