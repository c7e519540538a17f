/*
 * Holds app version and upgrade details, either built by the constructor or filled from JSON by
 * Gson. The @SerializedName annotations map the JSON keys onto field names that differ from them.
 * Fields without an annotation (appLogo, forceUpgrade, upgrade) bind by their own names.
 * Implementing Serializable lets an instance be passed whole through Java serialization.
 */
package com.zalnolix.android.upgrade;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppVersionInfo implements Serializable {

    /**
     * Keeping this value fixed lets instances written by Java serialization read back after the
     * class changes.
     */
    private static final long serialVersionUID = -5043626425846398459L;

    @SerializedName("visibleVersion")
    private String version;
    @SerializedName("min")
    private String minVersion;
    @SerializedName("latest")
    private String latestVersion;
    @SerializedName("updateContent")
    private String summary;
    @SerializedName("updateSite")
    private String sourceUrl;
    private String appLogo;

    /**
     * Both flags start false and change only through their setters or a JSON key of the same name.
     */
    private boolean forceUpgrade = false;
    private boolean upgrade = false;

    @SerializedName("officeWebSite")
    private String officeWebSite;

    /**
     * Only four fields are set here; minVersion, latestVersion and officeWebSite stay null unless
     * the object comes from JSON.
     */
    public AppVersionInfo(String appLogo, String summary, String version, String sourceUrl) {
        this.appLogo = appLogo;
        this.summary = summary;
        this.version = version;
        this.sourceUrl = sourceUrl;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public String getSummary() {
        return summary;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version){
        this.version = version;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getMinVersion() {
        return minVersion;
    }

    /**
     * Returns the value read from the "officeWebSite" JSON key, and null for a constructor-built
     * instance.
     */
    public String officeWebSites() {
        return officeWebSite;
    }
}
