/*
 * Holds one status string, listed in SecurityLevelInfoRespinse data.
 */
package common.business.user;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class SecurityLevelInfo extends FunBusinessBean{
    public String status;
}
