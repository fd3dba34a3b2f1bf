/*
 * Takes a scanned result string from the launching intent, pulls the cash coupon code out of it
 * and shows it, then on the bond button opens the project fragment with that code and closes
 * itself.
 */
package com.quatefen.qed.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.fragment.project.QedExprojectFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

/**
 * 绑定现金卷
 */
public class BondCashActivity extends BaseFragmentActivity {
	TextView cash_code;
	Button qed_btn_bond;
	String code;
	String coupon_code;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qed_bond_cash);
		NavigationLayout navigation = (NavigationLayout) findViewById(R.id.navigation);
		navigation.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The launching intent must supply a "result" extra, since the next line calls contains on
		// it.
		code = getIntent().getStringExtra("result");
		// Strip everything before the coupon parameter, leaving only its value
		if (code.contains("cash_coupon_code=")) {
			// For "a?cash_coupon_code=X1&b=2" this yields "X1&b=2": everything after the key is
			// kept, including later parameters.
			coupon_code = code.substring(code.indexOf("cash_coupon_code="),
					code.length()).replace("cash_coupon_code=", "");
		} else {
			// With no key present, the whole scanned string is used as the code.
			coupon_code = code;
		}
		// Must run after the parsing above, because initView displays and sends coupon_code.
		initView();
	}

	private void initView() {
		cash_code = (TextView) findViewById(R.id.cash_code);
		qed_btn_bond = (Button) findViewById(R.id.qed_btn_bond);
		cash_code.setText(coupon_code + "");
		qed_btn_bond.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("code", coupon_code);
				// the result page after paying reads isTransfer, as on the home tile's way in
				bundle.putString("isTransfer", "3");
				GenericFragmentActivity.start(BondCashActivity.this,
						QedExprojectFragment.class, bundle);
				// Closing here means going back from the project page skips this screen.
				finish();
			}
		});
	}
}
