/*
 * Holds six independent text slots, tv_sort1 through tv_sort6, with only the implicit constructor,
 * so each is null until its setter runs. Nothing here orders, validates or counts them; which slot
 * holds which label is left to callers.
 */
package com.quatefen.qed.ui.model.finanmodel;

public class Finan_Sort_PoP {//排序的pop

    /**
     * The slots are separate numbered fields, not an array, so adding another means a new field
     * plus its getter and setter.
     */
    private String tv_sort1;
    private String tv_sort2;
    private String tv_sort3;
    private String  tv_sort4;
    private String  tv_sort5;
    private String  tv_sort6;

    public String getTv_sort1() {
        return tv_sort1;
    }

    public void setTv_sort1(String tv_sort1) {
        this.tv_sort1 = tv_sort1;
    }

    public String getTv_sort2() {
        return tv_sort2;
    }

    public void setTv_sort2(String tv_sort2) {
        this.tv_sort2 = tv_sort2;
    }

    public String getTv_sort3() {
        return tv_sort3;
    }

    public void setTv_sort3(String tv_sort3) {
        this.tv_sort3 = tv_sort3;
    }

    public String getTv_sort4() {
        return tv_sort4;
    }

    public void setTv_sort4(String tv_sort4) {
        this.tv_sort4 = tv_sort4;
    }

    public String getTv_sort5() {
        return tv_sort5;
    }

    public void setTv_sort5(String tv_sort5) {
        this.tv_sort5 = tv_sort5;
    }

    public String getTv_sort6() {
        return tv_sort6;
    }

    public void setTv_sort6(String tv_sort6) {
        this.tv_sort6 = tv_sort6;
    }
}
