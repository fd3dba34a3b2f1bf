/*
 * Provides static helpers for short toasts and for opening screens. The toast overloads silently
 * skip a null context or message. Each show method either starts an activity with a plain Intent
 * or passes a fragment class and bundle to GenericFragmentActivity.start.
 */
package com.quatefen.qed.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.activity.LoginActivity;
import com.quatefen.qed.activity.MainActivity;
import com.quatefen.qed.fragment.asset.sina.AssetMyCardManageFragment;
import com.quatefen.qed.fragment.asset.sina.AssetRemittancefragment;
import com.quatefen.qed.fragment.asset.sina.BudingCard.first.SinaBankTypeChoose;
import com.quatefen.qed.fragment.financing.FinanDetailOne;
import com.quatefen.qed.fragment.financing.FinanNextDetail;
import com.quatefen.qed.fragment.financing.FinanPawnType;
import com.quatefen.qed.fragment.financing.FinanSeletorStatus;
import com.quatefen.qed.fragment.financing.Introducer.FinanIntroducer;
import com.quatefen.qed.fragment.home.feekBack.FeekBackCenterFragment;

public class UIHelper { 
	
	public static final String TAG = "UIHelper";
	
	public static final int RESULT_OK = 0;
	public static final int REQUEST_CODE = 1;
	
	public static void ToastMessage(Context cont, String msg) {
		if (cont == null || msg == null) {
			return;
		}
		Toast.makeText(cont, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The int is passed to Toast as a string resource id. Values of 0 or below are skipped.
	 */
	public static void ToastMessage(Context cont, int msg) {
		if (cont == null || msg <= 0) {
			return;
		}
		Toast.makeText(cont, msg, Toast.LENGTH_SHORT).show();
	}

	public static void ToastMessage(Context cont, String msg, int time) {
		if (cont == null || msg == null) {
			return;
		}
		// time is passed directly to Toast as the display duration.
		Toast.makeText(cont, msg, time).show();
	} 
	
	public static void showHome(Activity context ) {
		// Uses a plain Intent with no flags or extras, so the new screen opens on top of the
		// caller.
		Intent intent = new Intent(context, MainActivity.class);
		context.startActivity(intent);
	}
	
	
	public static void showLogin(Activity context) {
		Intent intent = new Intent(context, LoginActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * Opens FinanDetailOne with the given bundle.
	 */
	public static void showFinanceNext(Activity activity , Bundle bundle){
		GenericFragmentActivity.start(activity, FinanDetailOne.class, bundle);
	}
	
	
	public static void showFinancePawnType(Activity activity , Bundle bundle){
		GenericFragmentActivity.start(activity, FinanPawnType.class, bundle);
	}
	
	/**
	 * 进入详情页后的详情页
	 * @param activity
	 * @param bundle
	 */
	public static void showFinance_next(Activity activity,Bundle bundle){
		GenericFragmentActivity.start(activity, FinanNextDetail.class, bundle);
		// The calling activity is finished right after the start, so going back skips it.
		activity.finish();
	}
	
	public static void showFinanSeletor_status(Activity activity,Bundle bundle){
		GenericFragmentActivity.start(activity, FinanSeletorStatus.class, bundle);
	}
	
	public static void showFinanIntroducer(Activity activity,Bundle bundle){
		GenericFragmentActivity.start(activity, FinanIntroducer.class, bundle);
	}
	
	public static void showSinaCashOut(Activity activity, Bundle bundle) {
	}
	
	public static void showSinaReChange(Activity activity, Bundle bundle) {
	}
	
	public static void showMyAccount(Activity activity, Bundle bundle) {
	}
	
	public static void showCashOutNote(Activity activity, Bundle bundle) {
	}
	
	public static void showAssetSinaBankMannerger(Activity activity, Bundle bundle) {
		// Opens the card management fragment with the given bundle.
		GenericFragmentActivity.start(activity, AssetMyCardManageFragment.class, bundle);
	}
	
	/**
	 * 新浪账户-绑定银行卡-页面一
	 * @param bundle
	 */
	public static void showAssetBankType(Activity activity, Bundle bundle) {
		// Opens the bank-type choice fragment, the first step of card binding.
		GenericFragmentActivity.start(activity, SinaBankTypeChoose.class, bundle);
	}
	
	public static void showModifyPwd(Activity activity, Bundle bundle) {
	}
	
	public static void showModifySafePwd(Activity activity, Bundle bundle) {
	}
	
	public static void showFeekBackCenter(Activity activity, Bundle bundle){
		// Opens the feedback center fragment with the given bundle.
		GenericFragmentActivity.start(activity, FeekBackCenterFragment.class, bundle);
	}
	
	//转账
	public static void showRemittance_SransferFragment(Activity activity, Bundle bundle){
		// Opens the remittance fragment with the given bundle.
		GenericFragmentActivity.start(activity,  AssetRemittancefragment.class, bundle);
	}
	
	

}
