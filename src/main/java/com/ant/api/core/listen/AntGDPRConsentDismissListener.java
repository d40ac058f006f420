/*
 * Extends the library's GDPR consent-dismiss listener and adds a nested info class whose
 * constructor and getters each hand straight to the parent, so the values given at construction
 * come back unchanged.
 */
package com.ant.api.core.listen;

import com.anythink.core.api.ATGDPRConsentDismissListener;

/**
 * GDPR同意回调
 */
public interface AntGDPRConsentDismissListener extends ATGDPRConsentDismissListener {

    /**
     * Nested and static, so it can be built without any listener instance.
     */
    public static class ConsentDismissInfo extends ATGDPRConsentDismissListener.ConsentDismissInfo {

        /**
         * @param infoMsg     自描述信息
         * @param dismissType 关闭窗口类型
         */
        public ConsentDismissInfo(String infoMsg, int dismissType) {
            super(infoMsg, dismissType);
        }

        @Override
        public int getDismissType() {
            return super.getDismissType();
        }

        @Override
        public String getInfoMsg() {
            return super.getInfoMsg();
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
