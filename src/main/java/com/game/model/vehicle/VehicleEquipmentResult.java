package com.game.model.vehicle;

/**
 * Outcome of putting a car or vehicle on or taking it off. isEquipmentResult tells whether the
 * request worked; tag (the item's vid as text), isEquipment (put on or taken off) and sender (the
 * page that asked) are stamped by the caller so each page can pick out its own results.
 * String fields start as empty text.
 */
public final class VehicleEquipmentResult {
    private String errorMsg = "";
    private boolean isEquipment;
    private boolean isEquipmentResult;
    private String sender = "";
    private String tag = "";

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public final boolean isEquipment() {
        return this.isEquipment;
    }

    /** The same flag, read by the pages under this name. */
    public final boolean getEquipment() {
        return this.isEquipment;
    }

    public final void setEquipment(boolean equipment) {
        this.isEquipment = equipment;
    }

    public final boolean isEquipmentResult() {
        return this.isEquipmentResult;
    }

    public final boolean getEquipmentResult() {
        return this.isEquipmentResult;
    }

    public final void setEquipmentResult(boolean equipmentResult) {
        this.isEquipmentResult = equipmentResult;
    }

    public final String getSender() {
        return this.sender;
    }

    public final void setSender(String sender) {
        this.sender = sender;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }
}
