/*
 * Holds one url string; unlike most beans here it extends no base class.
 */
package com.quatefen.qed.datamodel.invest;

public class SignModel {
    public String url;
}
