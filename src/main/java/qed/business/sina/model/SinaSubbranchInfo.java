/*
 * Holds the name of one subbranch as a single string field.
 */
package qed.business.sina.model;

import common.business.FunBusinessBean;

public class SinaSubbranchInfo extends FunBusinessBean {

    public String subbranch_name;
}
