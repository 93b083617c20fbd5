/*
 * Serializable result of a garage query, made of a paged garage section with car records and an
 * oil drum section. GarageBean holds the counters total, num and size plus the list of cars. Each
 * CarRecordListBean describes one car with its uid, equipped flag, oil values and expiry value.
 * OilDrumBean holds the drum count, level, limits and receive flags. Every nested class is static,
 * so each can be built and serialized without an outer instance.
 */
package com.game.model;

import java.io.Serializable;
import java.util.List;

public class GarageResultBean implements Serializable {

    /**
     * Both sections stay null until set, so callers must check before reading nested values.
     */
    private GarageBean garage;
    private OilDrumBean oilDrum;

    public GarageBean getGarage() {
        return garage;
    }

    public OilDrumBean getOilDrum() {
        return oilDrum;
    }

    public void setGarage(GarageBean garage) {
        this.garage = garage;
    }

    public void setOilDrum(OilDrumBean oilDrum) {
        this.oilDrum = oilDrum;
    }

    public static class GarageBean implements Serializable{
        /**
         * total : 1
         * num : 1
         * size : 10
         */

        private int total;
        private int num;
        private int size;
        /**
         * This list stays null until set. getCarRecordList returns the stored list itself, not a
         * copy, so edits made by a caller change this bean.
         */
        private List<CarRecordListBean> carRecordList;

        public int getTotal() {
            return total;
        }

        public int getNum() {
            return num;
        }

        public int getSize() {
            return size;
        }

        public List<CarRecordListBean> getCarRecordList() {
            return carRecordList;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setCarRecordList(List<CarRecordListBean> carRecordList) {
            this.carRecordList = carRecordList;
        }

        /**
         * One car entry. Besides the keys in its sample comment, it also carries uid, light and
         * fid, which stay 0 or null when not set.
         */
        public static class CarRecordListBean implements Serializable{
            /**
             * carId : 2
             * equipment : true
             * oil : 5
             * oilRemainder : 10
             * expiryDate : 1584703200000
             */

            private long uid;
            private int carId;
            private boolean equipment;
            private String light;
            private String fid;
            /**
             * oil and oilRemainder are separate ints; nothing here ties one to the other or bounds
             * the remainder.
             */
            private int oil;
            private int oilRemainder;
            private long expiryDate;

            public long getUid() {
                return uid;
            }

            public int getCarId() {
                return carId;
            }

            public boolean isEquipment() {
                return equipment;
            }

            public String getLight() {
                return light;
            }

            public String getFid() {
                return fid;
            }

            public int getOil() {
                return oil;
            }

            public int getOilRemainder() {
                return oilRemainder;
            }

            public long getExpiryDate() {
                return expiryDate;
            }

            public void setUid(long uid) {
                this.uid = uid;
            }

            public void setCarId(int carId) {
                this.carId = carId;
            }

            public void setEquipment(boolean equipment) {
                this.equipment = equipment;
            }

            public void setLight(String light) {
                this.light = light;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public void setOil(int oil) {
                this.oil = oil;
            }

            public void setOilRemainder(int oilRemainder) {
                this.oilRemainder = oilRemainder;
            }

            public void setExpiryDate(long expiryDate) {
                this.expiryDate = expiryDate;
            }
        }
    }

    /**
     * Oil drum state. maxCount is a long while count is an int, so comparing them widens count to
     * long.
     */
    public static class OilDrumBean implements Serializable{
        /**
         * count : 25
         * level : 1
         * maxCount : 50
         * totoalCount : 0
         * canReceive : true
         * hasReceive : false
         * showToast : true
         */

        private int count;
        private int level;
        private long maxCount;
        private int totoalCount;
        /**
         * canReceive and hasReceive are independent flags; this class keeps no rule between them.
         */
        private boolean canReceive;
        private boolean hasReceive;
        /**
         * showToast is only a stored flag read through isShowToast; this class shows nothing
         * itself.
         */
        private boolean showToast;

        public int getCount() {
            return count;
        }

        public int getLevel() {
            return level;
        }

        public long getMaxCount() {
            return maxCount;
        }

        public int getTotoalCount() {
            return totoalCount;
        }

        public boolean isCanReceive() {
            return canReceive;
        }

        public boolean isHasReceive() {
            return hasReceive;
        }

        public boolean isShowToast() {
            return showToast;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMaxCount(long maxCount) {
            this.maxCount = maxCount;
        }

        public void setTotoalCount(int totoalCount) {
            this.totoalCount = totoalCount;
        }

        public void setCanReceive(boolean canReceive) {
            this.canReceive = canReceive;
        }

        public void setHasReceive(boolean hasReceive) {
            this.hasReceive = hasReceive;
        }

        public void setShowToast(boolean showToast) {
            this.showToast = showToast;
        }
    }
}
