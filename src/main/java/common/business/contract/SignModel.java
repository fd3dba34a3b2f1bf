package common.business.contract;

/**
 * This class does not extend FunBusinessBean, so it is neither Serializable nor Cloneable.
 */
public class SignModel {
    public String url;
}
