package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

/** A certificate type; its pictures are shown by AddCertificationPicAdapter. */
public class CertificateTypeBean implements Serializable {

    public static class ImageBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
