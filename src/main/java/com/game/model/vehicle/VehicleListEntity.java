package com.game.model.vehicle;

import java.util.List;

/**
 * The user's cars and vehicles, plus the link of the help page. Either list may be null when the
 * server sends none.
 */
public final class VehicleListEntity {
    private List<VehicleEntity> carListEntity;
    private String link = "";
    private List<VehicleEntity> vehicleListEntity;

    public final List<VehicleEntity> getCarListEntity() {
        return this.carListEntity;
    }

    public final void setCarListEntity(List<VehicleEntity> carListEntity) {
        this.carListEntity = carListEntity;
    }

    public final String getLink() {
        return this.link;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final List<VehicleEntity> getVehicleListEntity() {
        return this.vehicleListEntity;
    }

    public final void setVehicleListEntity(List<VehicleEntity> vehicleListEntity) {
        this.vehicleListEntity = vehicleListEntity;
    }

    /**
     * One car or vehicle. endTime is in milliseconds, -1 meaning it never expires; fid is the
     * picture, resource the animation to play and toast the help text (both may be empty).
     */
    public static final class VehicleEntity {
        private long endTime;
        private boolean equipment;
        private boolean expired;
        private String fid = "";
        private String resource = "";
        private String toast = "";
        private long vid;

        public final long getEndTime() {
            return this.endTime;
        }

        public final void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public final boolean getEquipment() {
            return this.equipment;
        }

        public final void setEquipment(boolean equipment) {
            this.equipment = equipment;
        }

        public final boolean getExpired() {
            return this.expired;
        }

        public final void setExpired(boolean expired) {
            this.expired = expired;
        }

        public final String getFid() {
            return this.fid;
        }

        public final void setFid(String fid) {
            this.fid = fid;
        }

        public final String getResource() {
            return this.resource;
        }

        public final void setResource(String resource) {
            this.resource = resource;
        }

        public final String getToast() {
            return this.toast;
        }

        public final void setToast(String toast) {
            this.toast = toast;
        }

        public final long getVid() {
            return this.vid;
        }

        public final void setVid(long vid) {
            this.vid = vid;
        }
    }
}
