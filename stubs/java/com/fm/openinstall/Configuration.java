// Stand-in for OpenInstall's start configuration (vendor SDK not served): keeps the settings.
package com.fm.openinstall;

/**
 * OpenInstall here stores the built object but never reads these fields, so no setting has any
 * effect.
 */
public class Configuration {
    final boolean adEnabled;
    final String oaid;
    final String gaid;

    private Configuration(Builder builder) {
        adEnabled = builder.adEnabled;
        oaid = builder.oaid;
        gaid = builder.gaid;
    }

    public static class Builder {
        private boolean adEnabled;
        private String oaid;
        private String gaid;

        public Builder adEnabled(boolean value) {
            adEnabled = value;
            return this;
        }

        public Builder oaid(String value) {
            oaid = value;
            return this;
        }

        public Builder gaid(String value) {
            gaid = value;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
