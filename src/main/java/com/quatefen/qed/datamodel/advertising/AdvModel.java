/*
 * One advertisement entry holding a detail URL, an image URL and a title, listed in AdvResponse
 * data.
 */
package com.quatefen.qed.datamodel.advertising;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class AdvModel extends FunBusinessBean{
    public String detailUrl;
    public String imageUrl;
    public String title;
}
