// Stand-in for the AnyThink SDK interface ATGDPRConsentDismissListener (not the real SDK).
package com.anythink.core.api;

public interface ATGDPRConsentDismissListener {

    class ConsentDismissInfo {
        private final String infoMsg;
        private final int dismissType;

        public ConsentDismissInfo(String infoMsg, int dismissType) {
            this.infoMsg = infoMsg;
            this.dismissType = dismissType;
        }

        public int getDismissType() {
            return dismissType;
        }

        public String getInfoMsg() {
            return infoMsg;
        }
    }
}
