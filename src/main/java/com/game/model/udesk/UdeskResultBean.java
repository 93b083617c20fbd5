/*
 * Holds a group id and a file-upload switch, both boxed and starting at 0 and false; the setters
 * accept null, so the getters may then return null.
 */
package com.game.model.udesk;

public final class UdeskResultBean {
    private Long group = 0L;
    private Boolean allowUploadFile = false;  //开启文件上传

    public final Boolean getAllowUploadFile() {
        return allowUploadFile;
    }

    public final Long getGroup() {
        return group;
    }

    public final void setAllowUploadFile(Boolean allowUploadFile) {
        this.allowUploadFile = allowUploadFile;
    }

    public final void setGroup(Long group) {
        this.group = group;
    }
}
