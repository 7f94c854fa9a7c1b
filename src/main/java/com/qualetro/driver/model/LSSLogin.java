/*
 * Holds a reply envelope whose result carries a token and a nested sysUserVO with one id, all in
 * private fields behind get/set pairs. There are no serialization annotations, so a mapper must
 * match JSON keys to these exact field or property names, and renaming a field or accessor changes
 * the key it reads. Reaching the id takes getResult().getSysUserVO().getId(), and each step
 * returns null when that level was absent.
 */
package com.qualetro.driver.model;

public class LSSLogin {

    private boolean success;
    private String message;
    private int code;
    private ResultBean result;
    private long timestamp;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static class ResultBean {

        private String token;
        private SysUserVOBean sysUserVO;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public SysUserVOBean getSysUserVO() {
            return sysUserVO;
        }

        public void setSysUserVO(SysUserVOBean sysUserVO) {
            this.sysUserVO = sysUserVO;
        }

        public static class SysUserVOBean {

            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
