/*
 * Plain holder for an outcome record: an integer code, a message, a transId string, and a nested
 * verification part with its own error code, error message and boolean flag. Getters and setters
 * only read and write fields, with no checks and no defaults beyond Java's.
 */
package com.tellatra.app.bean;

public class AntRewardAdResult {

    private AntRewardVerify antRewardVerify;
    /**
     * Primitive, so it reads 0 when never set, and an unset code can't be told apart from a real
     * 0.
     */
    private int code;
    private String msg;
    private String transId;

    public AntRewardVerify getAntRewardVerify() {
        return antRewardVerify;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTransId() {
        return transId;
    }

    public void setAntRewardVerify(AntRewardVerify antRewardVerify) {
        this.antRewardVerify = antRewardVerify;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public static class AntRewardVerify {

        private String errorCode;
        private String errorMsg;
        /**
         * Its accessors use the boolean bean form isReward/setReward, so property-based mappers
         * see a property named reward while the field itself is isReward.
         */
        private boolean isReward;

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public boolean isReward() {
            return isReward;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setReward(boolean reward) {
            isReward = reward;
        }
    }
}
