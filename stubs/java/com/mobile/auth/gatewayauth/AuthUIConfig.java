// Stand-in for Aliyun one-click sign-in's auth page look (vendor SDK not served). The stand-in
// never shows the auth page, so the builder keeps the settings in a map and nothing reads them.
package com.mobile.auth.gatewayauth;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each setter records its value under its own name, and a repeated call replaces the earlier
 * value; the two-argument setters store the pair as one two-element array. create() builds from a
 * copy of the map, so setters called on the same builder afterwards leave an already built config
 * as it was. The built config offers no way to read the values back.
 */
public class AuthUIConfig {
    private final Map<String, Object> settings;

    private AuthUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();

        private Builder put(String key, Object value) {
            settings.put(key, value);
            return this;
        }

        public Builder setNavColor(int value) { return put("NavColor", value); }
        public Builder setNavTextColor(int value) { return put("NavTextColor", value); }
        public Builder setNavText(String value) { return put("NavText", value); }
        public Builder setNavReturnImgPath(String value) { return put("NavReturnImgPath", value); }
        public Builder setNavReturnImgHeight(int value) { return put("NavReturnImgHeight", value); }
        public Builder setNavReturnImgWidth(int value) { return put("NavReturnImgWidth", value); }
        public Builder setWebNavColor(int value) { return put("WebNavColor", value); }
        public Builder setWebNavTextColor(int value) { return put("WebNavTextColor", value); }
        public Builder setStatusBarColor(int value) { return put("StatusBarColor", value); }
        public Builder setLightColor(boolean value) { return put("LightColor", value); }
        public Builder setLogoImgPath(String value) { return put("LogoImgPath", value); }
        public Builder setLogoWidth(int value) { return put("LogoWidth", value); }
        public Builder setLogoHeight(int value) { return put("LogoHeight", value); }
        public Builder setLogoOffsetY(int value) { return put("LogoOffsetY", value); }
        public Builder setSloganText(String value) { return put("SloganText", value); }
        public Builder setNumberColor(int value) { return put("NumberColor", value); }
        public Builder setNumberSize(int value) { return put("NumberSize", value); }
        public Builder setNumFieldOffsetY(int value) { return put("NumFieldOffsetY", value); }
        public Builder setNumberLayoutGravity(int value) { return put("NumberLayoutGravity", value); }
        public Builder setLogBtnText(String value) { return put("LogBtnText", value); }
        public Builder setLogBtnTextColor(int value) { return put("LogBtnTextColor", value); }
        public Builder setLogBtnTextSize(int value) { return put("LogBtnTextSize", value); }
        public Builder setLogBtnMarginLeftAndRight(int value) { return put("LogBtnMarginLeftAndRight", value); }
        public Builder setLogBtnHeight(int value) { return put("LogBtnHeight", value); }
        public Builder setLogBtnOffsetY(int value) { return put("LogBtnOffsetY", value); }
        public Builder setLogBtnLayoutGravity(int value) { return put("LogBtnLayoutGravity", value); }
        public Builder setLogBtnBackgroundPath(String value) { return put("LogBtnBackgroundPath", value); }
        public Builder setSwitchAccHidden(boolean value) { return put("SwitchAccHidden", value); }
        public Builder setSwitchAccText(String value) { return put("SwitchAccText", value); }
        public Builder setPrivacyBefore(String value) { return put("PrivacyBefore", value); }
        public Builder setVendorPrivacyPrefix(String value) { return put("VendorPrivacyPrefix", value); }
        public Builder setVendorPrivacySuffix(String value) { return put("VendorPrivacySuffix", value); }
        public Builder setPrivacyTextSize(int value) { return put("PrivacyTextSize", value); }
        public Builder setPrivacyOffsetY_B(int value) { return put("PrivacyOffsetY_B", value); }
        public Builder setCheckboxHidden(boolean value) { return put("CheckboxHidden", value); }
        public Builder setUncheckedImgPath(String value) { return put("UncheckedImgPath", value); }
        public Builder setCheckedImgPath(String value) { return put("CheckedImgPath", value); }
        public Builder setPrivacyState(boolean value) { return put("PrivacyState", value); }
        public Builder setLogBtnToastHidden(boolean value) { return put("LogBtnToastHidden", value); }
        public Builder setScreenOrientation(int value) { return put("ScreenOrientation", value); }
        public Builder setAppPrivacyOne(String first, String second) { return put("AppPrivacyOne", new Object[]{first, second}); }
        public Builder setAppPrivacyTwo(String first, String second) { return put("AppPrivacyTwo", new Object[]{first, second}); }
        public Builder setAppPrivacyColor(int first, int second) { return put("AppPrivacyColor", new Object[]{first, second}); }
        public Builder setAuthPageActOut(String first, String second) { return put("AuthPageActOut", new Object[]{first, second}); }

        public AuthUIConfig create() {
            return new AuthUIConfig(new LinkedHashMap<>(settings));
        }
    }
}
