/*
 * Serializable, cloneable base bean whose clone() delegates to Object.clone, giving a shallow
 * field-by-field copy.
 */
package com.quatefen.qed.datamodel.business;

import java.io.Serializable;

public class FunBusinessBean implements Serializable, Cloneable{

	@Override
	protected Object clone() throws CloneNotSupportedException {
		FunBusinessBean bean = (FunBusinessBean) super.clone ();
		return bean;
	}
}
