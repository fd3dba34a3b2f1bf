/*
 * Builds a four-page swipeable guide screen. Each page's picture and captions come from one of
 * three fixed sets, chosen by two boolean arguments that onCreate reads. onCreateView injects the
 * views, then initGuideData builds every page: it inflates a layout, fills the captions, decodes
 * the picture into a bitmap field through initGuideBitmap and readBitMap, and shows it through
 * setGuideItem. All pages are then handed to the QedGuidePager, whose finish callback closes the
 * activity and calls recyleGuide to clear the image views and recycle the bitmaps. onCreate must
 * run first, because the page set depends on the flags it stores.
 */
package com.quatefen.qed.fragment.finance;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.utils.DeviceUtil;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.ui.CommonTabIndicatorLayout;
import com.quatefen.qed.ui.QedGuidePager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class QedFinanceThatFragment extends BaseFragment {
    /**
     * Number of guide pages. Every picture and caption array is indexed from 0 to this value minus
     * one, so each array must hold at least this many entries.
     */
    private static final int GUIDE_PAGE_COUNT = 4;
    /**
     * True selects the investment or financing pages; false selects the company scenery pages,
     * which have pictures only.
     */
    private boolean isShow;
    /**
     * Read only when isShow is true: true picks the investment set and false the financing set.
     */
    private boolean IS_INVESTMENT_MODEL;
    @InjectView(R.id.page_indicator)
    private CommonTabIndicatorLayout mGuideTab;// 底部指示器
    @InjectView(R.id.new_guide_page)
    private QedGuidePager mNewGuideLayout;// 引导页viewpager
    /**
     * Root view of each inflated page, in creation order; recyleGuide walks the first
     * GUIDE_PAGE_COUNT entries to clear their images.
     */
    private ArrayList<ViewGroup> mGuideLayout = new ArrayList<ViewGroup>();// 引导页
    // bitmap变量
    private Bitmap mGuide_bp_1;
    private Bitmap mGuide_bp_2;
    private Bitmap mGuide_bp_3;
    private Bitmap mGuide_bp_4;
    @InjectView(R.id.title)
    private TextView title;
    @InjectView(R.id.close)
    private TextView close;
    /**
     * Captions of the page being built. They are overwritten on every loop pass, so afterwards
     * they hold only the last page's values.
     */
    private String content1, content2, content3;
    /**
     * Picture resources per page; entry i becomes the bitmap of page i.
     */
    private int[] investment_guide = {R.drawable.investment_that1,
            R.drawable.investment_that2, R.drawable.investment_that3,
            R.drawable.investment_that4};
    private int[] finan_guide = {R.drawable.financing_that1,
            R.drawable.financing_that2, R.drawable.financing_that3,
            R.drawable.financing_that4};
    private int[] scenery_guide = {R.drawable.scenery_that1,
            R.drawable.scenery_that2, R.drawable.scenery_that3,
            R.drawable.scenery_that4};
    private String[] investment_content3 = {"高收益", "专注化", "可转让", "透明化"};
    private String[] investment_content2 = {"年化收益15%以上", "1万起投",
            "支持自主定价转让", "项目信息公开透明"};
    private String[] investment_content1 = {"项目采用“硬抵押”模式",
            "专注于服务中高端用户", "保证资金流动性", "供投资人实时在线查阅"};
    /**
     * Financing captions: finan_context1 fills text_content2 and finan_context2 fills
     * text_content1, while text_content3 keeps the layout's own text.
     */
    private String[] finan_context1 = {"门槛低", "额度大", "放款快", "期限灵活",};
    private String[] finan_context2 = {"有抵（质）押物即可申请",
            "借款额度可达500万-2亿", "最快3个工作日内完成审核", "借款周期3-18个月灵活选择",};
    private String[] Scenery_context1 = {"有抵（质）押物即可申请",
            "借款额度可达500万-2亿", "最快3个工作日内完成审核", "借款周期3-18个月灵活选择",};
    private String[] Scenery_context2 = {"有抵（质）押物即可申请",
            "借款额度可达500万-2亿", "最快3个工作日内完成审核", "借款周期3-18个月灵活选择",};
    private String[] Scenery_context4 = {"有抵（质）押物即可申请",
            "借款额度可达500万-2亿", "最快3个工作日内完成审核", "借款周期3-18个月灵活选择",};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getBoolean returns false for an absent key, so arguments without ISSHOW give the scenery
        // pages; getArguments must not return null here.
        isShow = bundle.getBoolean("ISSHOW");
        IS_INVESTMENT_MODEL = bundle.getBoolean("IS_INVESTMENT_MODEL");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qed_financethat_pager_layout,
                null);
        // Injection must come before initGuideData, which uses the injected title and pager
        // fields.
        IOCView.injectView(this, view);
        initGuideData();
        return view;
    }

    @OnClick(R.id.close)
    public void closeClick(View v) {
        getActivity().finish();
    }

    private void initGuideData() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        mNewGuideLayout.setVisibility(View.VISIBLE);
        mNewGuideLayout.bringToFront();
        // 创建引导页列表
        ArrayList<View> guideLayout = new ArrayList<View>();
        // Example in investment mode, index 2: captions come from entry 2 of the three
        // investment_content arrays, and investment_guide[2] is decoded into mGuide_bp_3, which
        // setGuideItem then puts into that page's img_1.
        for (int index = 0; index < GUIDE_PAGE_COUNT; index++) {
            View layout = inflater.inflate(R.layout.qed_financethat_layout,
                    null);
            // 判断当前是是融资还是是投资
            TextView text_content3 = (TextView) layout
                    .findViewById(R.id.text_content3);
            TextView text_content2 = (TextView) layout
                    .findViewById(R.id.text_content2);
            TextView text_content1 = (TextView) layout
                    .findViewById(R.id.text_content1);
            if (isShow) {
                if (IS_INVESTMENT_MODEL) {
                    // The title is set on every pass with the same text, so the result equals
                    // setting it once.
                    title.setText("为什么选择样例金融投资");
                    // 投资
                    content1 = investment_content1[index];
                    content2 = investment_content2[index];
                    content3 = investment_content3[index];
                    initGuideBitmap(index, investment_guide[index]);
                    text_content1.setText(content1.toString());
                    text_content2.setText(content2.toString());
                    text_content3.setText(content3.toString());
                } else {
                    title.setText("为什么选择样例金融融资");
                    content2 = finan_context1[index];
                    content1 = finan_context2[index];
                    initGuideBitmap(index, finan_guide[index]);
                    text_content1.setText(content1.toString());
                    text_content2.setText(content2.toString());
                }
            } else {
                // Scenery pages get a picture only; their caption views keep the layout's own
                // text.
                title.setText("公司实景");
                initGuideBitmap(index, scenery_guide[index]);
            }
            // Must follow initGuideBitmap, because setGuideItem reads the bitmap field that call
            // just filled for this index.
            setGuideItem(layout, index);
            guideLayout.add(layout);
            // The cast assumes the page layout's root is a ViewGroup, which recyleGuide depends
            // on.
            mGuideLayout.add((ViewGroup) layout);
        }
        mNewGuideLayout.setGuidePageListener(new QedGuidePager.GuidePageListener() {
            @Override
            public void finish() {
                getActivity().finish();
                recyleGuide();
            }
        });
        mNewGuideLayout.initGuideItems(guideLayout);
    }

    /**
     * 初始化当条引导页图片
     */
    private void initGuideBitmap(int index, int pic) {
        // Maps page index 0 to 3 onto its own bitmap field; any other index decodes nothing.
        switch (index) {
            case 0:
                mGuide_bp_1 = readBitMap(getActivity(), pic);
                break;
            case 1:
                mGuide_bp_2 = readBitMap(getActivity(), pic);
                break;
            case 2:
                mGuide_bp_3 = readBitMap(getActivity(), pic);
                break;
            case 3:
                mGuide_bp_4 = readBitMap(getActivity(), pic);
                break;
        }

    }

    /**
     * 设置引导页图片
     */
    private void setGuideItem(final View guideLayout, final int index) {
        ImageView img_1 = (ImageView) guideLayout.findViewById(R.id.img_1);
        switch (index) {
            case 0:
                img_1.setImageBitmap(mGuide_bp_1);
                break;
            case 1:
                img_1.setImageBitmap(mGuide_bp_2);
                break;
            case 2:
                img_1.setImageBitmap(mGuide_bp_3);
                break;
            case 3:
                img_1.setImageBitmap(mGuide_bp_4);
                break;
        }

    }

    /**
     * 生成当条图片对象
     */
    private Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        InputStream is = context.getResources().openRawResource(resId);
        Bitmap bitmap = null;
        try {
            // The RGB_565 options are passed only on SDK version 10 or lower; newer versions
            // decode with default settings.
            if (DeviceUtil.getSDKVersionInt() <= 10) {
                bitmap = BitmapFactory.decodeStream(is, null, opt);
            }else{
                bitmap = BitmapFactory.decodeStream(is);
            }
        } catch (OutOfMemoryError oe) {
            // An out-of-memory error is logged and leaves bitmap null, which triggers the fallback
            // below.
            LogUtil.e("decode bitmap error");// 解码位图错误
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                LogUtil.e("close stream error");
            }
        }

        // When the stream decode returned null or failed, decodes a second time straight from
        // resources and returns that result as is.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), resId);
        }
        return bitmap;
    }

    /**
     * Must run only after initGuideData, since it reads indices 0 to GUIDE_PAGE_COUNT minus one of
     * mGuideLayout.
     */
    public void recyleGuide() {

        for (int index = 0; index < GUIDE_PAGE_COUNT; index++) {
            ViewGroup group = mGuideLayout.get(index);
            int size = group.getChildCount();
            // Only the direct children of each page root are examined.
            for (int i = 0; i < size; i++) {
                View child = group.getChildAt(i);
                if (child instanceof ImageView) {
                    ((ImageView) child).setImageBitmap(null);
                }
            }
        }
        // Each bitmap was detached from its view above before it is recycled. A second call skips
        // it, either because the field is null or because isRecycled is true.
        if (null != mGuide_bp_1) {
            if (!mGuide_bp_1.isRecycled()) {
                mGuide_bp_1.recycle();
                mGuide_bp_1 = null;
            }
        }
        if (null != mGuide_bp_2) {
            if (!mGuide_bp_2.isRecycled()) {
                mGuide_bp_2.recycle();
                mGuide_bp_2 = null;
            }
        }
        if (null != mGuide_bp_3) {
            if (!mGuide_bp_3.isRecycled()) {
                mGuide_bp_3.recycle();
                mGuide_bp_3 = null;
            }
        }
        if (null != mGuide_bp_4) {
            if (!mGuide_bp_4.isRecycled()) {
                mGuide_bp_4.recycle();
                mGuide_bp_4 = null;
            }
        }
    }
}
