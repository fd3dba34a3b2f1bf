package com.quatefen.qed.widget.ResideMenu;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A row of the reside menu's item lists.
 */
public class ResideMenuItem extends LinearLayout {

	public ResideMenuItem(Context context) {
		super(context);
	}
}
