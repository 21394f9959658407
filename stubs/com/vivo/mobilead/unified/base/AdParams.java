// Stand-in for the ad SDK: an ad request, by its position id.
package com.vivo.mobilead.unified.base;

public class AdParams {
    final String posId;

    private AdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public AdParams build() {
            return new AdParams(posId);
        }
    }
}
