/*
 * Pair of Strings, tv_invest_product and tv_assign_product, set together by the constructor and
 * changed afterwards through plain setters.
 */
package com.quatefen.qed.ui.model.asstes;

public class AssetOrderModel {
    private String tv_invest_product;
    private String tv_assign_product;

    /**
     * Both arguments are Strings taken by position, so passing them in swapped order compiles and
     * stores each in the other field.
     */
    public AssetOrderModel(String tv_invest_product, String tv_assign_product) {
        this.tv_invest_product = tv_invest_product;
        this.tv_assign_product = tv_assign_product;
    }

    public String getTv_invest_product() {
        return tv_invest_product;
    }

    public void setTv_invest_product(String tv_invest_product) {
        this.tv_invest_product = tv_invest_product;
    }

    public String getTv_assign_product() {
        return tv_assign_product;
    }

    public void setTv_assign_product(String tv_assign_product) {
        this.tv_assign_product = tv_assign_product;
    }
}
