/*
 * Describes one app release with strings for build, version and os version parts, a url and a
 * description, plus an integer osType and a forceUpgrade flag.
 */
package com.quatefen.qed.datamodel.update;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class AppUpdateModel extends FunBusinessBean{
    public String buildNumber;
    public String description;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    public boolean forceUpgrade;
    public String fullVersion;
    public String majorVersion;
    public String minorVersion;
    public String osFullVersion;
    public String osMajorVersion;
    public String osMinorVersion;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    public int osType;
    public String revisionNumber;
    public String url;
}
