/*
 * Stand-in for the ctrip async image loader's configuration (a renamed Universal-Image-Loader, not
 * served by any registry): wraps a universal-image-loader 1.9.5 ImageLoaderConfiguration, built by
 * handing each setting on to UIL's builder; ImageLoader.init passes it on to UIL.
 */
package com.ctrip.android.asyncimageloader.core;

import android.content.Context;

public final class ImageLoaderConfiguration {

	private final com.nostra13.universalimageloader.core.ImageLoaderConfiguration configuration;

	private ImageLoaderConfiguration(com.nostra13.universalimageloader.core.ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}

	com.nostra13.universalimageloader.core.ImageLoaderConfiguration getConfiguration() {
		return configuration;
	}

	public static ImageLoaderConfiguration createDefault(Context context) {
		return new ImageLoaderConfiguration(
				com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(context));
	}

	public static class Builder {

		private final com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder builder;

		public Builder(Context context) {
			builder = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context);
		}

		public Builder threadPoolSize(int threadPoolSize) {
			builder.threadPoolSize(threadPoolSize);
			return this;
		}

		public Builder denyCacheImageMultipleSizesInMemory() {
			builder.denyCacheImageMultipleSizesInMemory();
			return this;
		}

		public Builder discCacheSize(int discCacheSize) {
			builder.diskCacheSize(discCacheSize);
			return this;
		}

		public ImageLoaderConfiguration build() {
			return new ImageLoaderConfiguration(builder.build());
		}
	}
}
