/*
 * Response envelope whose data lists InvsetInfoBean products, plus code, msg and pages strings.
 */
package common.business.invest;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class InvsetInfoBeanResponseList extends FunBusinessBean{
    public String code;
    public List<InvsetInfoBean> data;
    public String msg;
    public String pages;
}
