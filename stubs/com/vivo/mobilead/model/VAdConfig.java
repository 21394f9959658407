// Stand-in for the ad SDK's init settings.
package com.vivo.mobilead.model;

public class VAdConfig {
    private String mediaId;
    private VCustomController controller;

    public String getMediaId() {
        return mediaId;
    }

    public VCustomController getCustomController() {
        return controller;
    }

    public static class Builder {
        private final VAdConfig config = new VAdConfig();

        public Builder setMediaId(String mediaId) {
            config.mediaId = mediaId;
            return this;
        }

        /**
         * The flag is dropped in this stub, unlike the SDK, whose builder keeps it.
         */
        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setCustomController(VCustomController controller) {
            config.controller = controller;
            return this;
        }

        public VAdConfig build() {
            return config;
        }
    }
}
