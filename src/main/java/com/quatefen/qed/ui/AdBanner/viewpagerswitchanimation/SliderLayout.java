package com.quatefen.qed.ui.AdBanner.viewpagerswitchanimation;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ctrip.android.asyncimageloader.core.ImageLoader;
import com.quatefen.qed.R;
import com.quatefen.qed.ui.AdBanner.viewpagerswitchanimation.indicators.PagerIndicator;
import com.quatefen.qed.utils.image.AsyncImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The home banner: a ViewPager (id adv_pager) of images, each added by its url with addSlider. While
 * the banner is attached it turns to the next page every four seconds, back to the first after the
 * last. A tap on a page reports its position to the OnSliderClickListener.
 */
public class SliderLayout extends FrameLayout {

	private static final long CYCLE_DELAY = 4000L;

	private ViewPager mViewPager;
	private final List<ImageView> mSliders = new ArrayList<ImageView>();
	private OnSliderClickListener mListener;

	public interface OnSliderClickListener {
		void onSliderClick(int position);
	}

	public SliderLayout(Context context) {
		super(context);
		init(context);
	}

	public SliderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SliderLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		mViewPager = new ViewPager(context);
		mViewPager.setId(R.id.adv_pager);
		mViewPager.setAdapter(mAdapter);
		addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * Adds a page at the end that shows the image at imageUrl.
	 */
	public void addSlider(String imageUrl) {
		final int position = mSliders.size();
		ImageView imageView = new ImageView(getContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		ImageLoader.getInstance().displayImage(imageUrl, imageView,
				AsyncImageLoaderHelper.getQedDispalyImageOption(),
				AsyncImageLoaderHelper.getQedImageLoadingListener());
		imageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null) {
					mListener.onSliderClick(position);
				}
			}
		});
		mSliders.add(imageView);
		mAdapter.notifyDataSetChanged();
	}

	public void removeAllSliders() {
		mSliders.clear();
		mAdapter.notifyDataSetChanged();
	}

	public void setOnSliderClickListener(OnSliderClickListener listener) {
		mListener = listener;
	}

	/**
	 * The indicator's dots follow this banner's pages from now on.
	 */
	public void setCustomIndicator(PagerIndicator indicator) {
		indicator.setViewPager(mViewPager);
	}

	/**
	 * Without a fixed height (wrap_content, or inside a scroll view) the banner is 2/5 of its width
	 * high, since the pager itself has no content height.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			int height = MeasureSpec.getSize(widthMeasureSpec) * 2 / 5;
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		removeCallbacks(mCycleRunnable);
		postDelayed(mCycleRunnable, CYCLE_DELAY);
	}

	// The banner stops turning while its window is hidden (the app in the background).
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		removeCallbacks(mCycleRunnable);
		if (visibility == VISIBLE) {
			postDelayed(mCycleRunnable, CYCLE_DELAY);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(mCycleRunnable);
		super.onDetachedFromWindow();
	}

	private final Runnable mCycleRunnable = new Runnable() {
		@Override
		public void run() {
			int count = mSliders.size();
			if (count > 1) {
				mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
			}
			postDelayed(this, CYCLE_DELAY);
		}
	};

	private final PagerAdapter mAdapter = new PagerAdapter() {
		@Override
		public int getCount() {
			return mSliders.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		// Every page is rebuilt after a change, so removed or added images show at once.
		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView child = mSliders.get(position);
			container.addView(child);
			return child;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	};
}
