package common.business.other;

import common.business.FunBusinessBean;

import java.util.List;

/**
 * Envelope whose data list holds DownAdModel entries.
 */
public class DownAdResponse extends FunBusinessBean{
    public String code;
    public List<DownAdModel> data;
    public String msg;
    public String pages;
}
