package common.business.other;

import common.business.FunBusinessBean;
import common.business.other.model.AppUpdateModel;

import java.util.List;

/**
 * Envelope whose data list holds AppUpdateModel entries.
 */
public class AppUpdateResponse extends FunBusinessBean{
    public String code;
    public List<AppUpdateModel> data;
    public String msg;
    public String pages;

}
