/*
 * Shows full-screen image previews. The screen reads image paths, a start index and a product name
 * from the arguments. A ViewPager pages through the images while an "n/total" counter follows the
 * current page. The close button finishes the hosting activity.
 */
package com.quatefen.qed.fragment.project;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ctrip.android.asyncimageloader.core.ImageLoader;
import com.quatefen.qed.R;
import com.quatefen.qed.databinding.ImagePreviewLayoutBinding;
import com.quatefen.qed.fragment.base.BaseFragment;

import java.util.ArrayList;

/**
 * 预览页面的fragment
 */

public class QedImagePreviewFragment extends BaseFragment {

    ImagePreviewLayoutBinding binding;

    imagePageAdapter adapter;
    private ArrayList<String> list_image;
    int position;
    String product_name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.image_preview_layout, container, false);

        Bundle arguments = getArguments();
        // The arguments must contain the "image" list, because size() is called on it below.
        list_image = arguments.getStringArrayList("image");
        position = arguments.getInt("position");
        product_name = arguments.getString("product_name");
        binding.navigation.setTitleAndScroll(product_name);
        adapter = new imagePageAdapter();
        binding.viewPager.setAdapter(adapter);
        //viewpage监听事件
        binding.viewPager.addOnPageChangeListener(new imagePagerListener());
        //设置默认打开项
        binding.viewPager.setCurrentItem(position);
        //设置当前的position /几张图的显示
        binding.imagePosition.setText((position + 1) + "/" + list_image.size());
        //设置背景
        getActivity().getWindow().setBackgroundDrawableResource(R.color.trans_grey_new_invest_assign);

        binding.closeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });


        return binding.getRoot();
    }


    public class imagePagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            binding.imagePosition.setText((position + 1) + "/" + list_image.size());

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    public class imagePageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return list_image.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity comparison
            // matches each page to its view.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view when the pager discards it, balancing the addView in
            // instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView im = new ImageView(getActivity());
            // Each stored path is appended to a fixed image host prefix. Each new page gets a new
            // ImageView that the shared loader fills.
            ImageLoader.getInstance().displayImage("http://image.lender.example/" + list_image.get(position), im);
            container.addView(im);
            return im;
        }


    }

}
