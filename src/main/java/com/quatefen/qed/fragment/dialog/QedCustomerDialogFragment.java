/*
 * Shows a dialog whose content view comes from a callback, wrapped in a full-size clickable frame.
 * onCreate rebuilds the model from a builder in the arguments and takes the dialog tag and an
 * optional callback from it. onCreateView then asks for the content view, passing the tag so one
 * supplier can serve several dialogs. It tries the target fragment first, then the hosting
 * activity, then the stored callback. Taps on the frame around the content go to
 * mSpaceClickListener from the base class.
 */
package com.quatefen.qed.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quatefen.qed.ui.Dialog.QedBaseDialogFragment;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.utils.Log.LogUtil;

/**
 * 自定义的dialog, 内容由回调提供, 周围空白区域可点击
 */

public class QedCustomerDialogFragment extends QedBaseDialogFragment {
        
         /**
          * Fallback supplier of the content view, asked only when neither the target fragment nor
          * the activity implements the callback interface; set from the model in onCreate or
          * through setCustomerFragmentCallBack.
          */
         private QedCustomerFragmentCallBack mCallBack; 
        
        /**
         * Returns the same fragment as createInstance, typed as the base class.
         */
        public static QedBaseDialogFragment getInstance(Bundle bundle){
                return createInstance(bundle);
        }
        
        public static QedCustomerDialogFragment createInstance(Bundle bundle){
                QedCustomerDialogFragment dialog = new QedCustomerDialogFragment();
                dialog.setArguments(bundle);
                return dialog;
        }
        
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                if (getArguments() != null) {
                        // The arguments hold the builder, not the model, so the model is rebuilt
                        // on every create; the tag, and the callback if it holds one, come from it.
                        QedDialogExchangeModel model = ((QedDialogExchangeModel.QedDialogExchangeModelBuilder) getArguments().getSerializable(
                                        "QedHDBaseDialogFragment")).creat();
                        if (model != null) {
                                mDialogTag = model.getTag();
                                // A model without a callback leaves mCallBack as it was, so a
                                // callback passed to setCustomerFragmentCallBack is not cleared
                                // here.
                                if (model.getCustomerFragmentCallBack() != null) {
                                        mCallBack = model.getCustomerFragmentCallBack();
                                }
                        }
                }
        }
        public  void setCustomerFragmentCallBack(QedCustomerFragmentCallBack callBack){
                mCallBack = callBack;
        }

        @Override
        public View onCreateView(LayoutInflater inflater,
                        ViewGroup container, Bundle savedInstanceState) {

                View mQedContentView = null;
                // The order decides the supplier: a target fragment implementing the interface
                // wins over the activity, and mCallBack is asked only when neither does; with no
                // supplier the dialog shows an empty frame.
                if (getTargetFragment() != null && (getTargetFragment() instanceof QedCustomerFragmentCallBack)) {
                        mQedContentView = ((QedCustomerFragmentCallBack) getTargetFragment()).getCustomerView(mDialogTag);
                } else if (getActivity() != null && getActivity() instanceof QedCustomerFragmentCallBack) {
                        mQedContentView = ((QedCustomerFragmentCallBack) getActivity()).getCustomerView(mDialogTag);
                } else if(mCallBack != null){
                        mQedContentView = mCallBack.getCustomerView(mDialogTag);
                }

                // The frame takes clicks itself, so a tap outside the content reaches
                // mSpaceClickListener.
                FrameLayout frameLayout = new FrameLayout(getActivity());
                frameLayout.setClickable(true);
                frameLayout.setOnClickListener(mSpaceClickListener);
                if (mQedContentView != null) {
                        // The content is added only if it already carries layout params and has no
                        // parent, since adding a view that already has a parent throws in Android;
                        // without layout params it is not added at all.
                        if (mQedContentView.getLayoutParams() != null) {
                                if (mQedContentView.getParent() == null) {
                                        LogUtil.d("custom,mqedContentView.getParent()");
                                        frameLayout.addView(mQedContentView, mQedContentView.getLayoutParams());
                                }
                                // A clickable content view consumes its own taps, so taps inside
                                // it do not fall through to the frame's space listener.
                                mQedContentView.setClickable(true);
                        }
                }
                return frameLayout;
        }

}
