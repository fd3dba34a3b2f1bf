package com.quatefen.qed.ui.model.finanmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.quatefen.qed.BR;

/**
 * One key/value entry; the row binding observes value.
 */
public class FinanProvinceModel extends BaseObservable {
	private String key;
	private String value;

	public String getKey() {
		return key;
	}

	@Bindable
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
		notifyPropertyChanged(BR.value);
	}
}
