package common.business.other;

import common.business.FunBusinessBean;
import common.business.other.model.AdvModel;

import java.util.List;

/**
 * Envelope whose data list holds AdvModel entries.
 */
public class AdvResponse extends FunBusinessBean{
    public String code;
    public List<AdvModel> data;
    public String msg;
    public String pages;
}
