/*
 * Pair of title strings set together by the constructor and read or replaced through plain
 * accessors.
 */
package com.quatefen.qed.ui.model.finanmodel;

public class FinnReCompedModel {

    private String myFinanTitle;
    private String myRecommentTitle;

    /**
     * The second argument, recommendFinanTitle, is stored in myRecommentTitle and read back
     * through getMyRecommentTitle.
     */
    public FinnReCompedModel(String myFinanTitle, String recommendFinanTitle) {
        this.myFinanTitle = myFinanTitle;
        this.myRecommentTitle = recommendFinanTitle;
    }

    public String getMyFinanTitle() {
        return myFinanTitle;
    }

    public void setMyFinanTitle(String myFinanTitle) {
        this.myFinanTitle = myFinanTitle;
    }

    public String getMyRecommentTitle() {
        return myRecommentTitle;
    }

    public void setMyRecommentTitle(String myRecommentTitle) {
        this.myRecommentTitle = myRecommentTitle;
    }
}
