package com.quatefen.qed.datamodel.invest;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

/**
 * Response bean of the contract sign call.
 */
public class pdfsignBeanList extends FunBusinessBean {
}
