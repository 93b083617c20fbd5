/*
 * A plain mutable data tree with no logic of its own. The top-level holder wraps one ResultBean,
 * which carries scalar flags and counters plus a PrizeBean. The PrizeBean holds two sub-beans of
 * identical shape, each with a rank, a medal string, an untyped list and a list of
 * icon/level/count entries. Every field is private and is reached only through its getter and
 * setter, which store and return the reference as given, with no checks or copies. Until a setter
 * runs, ints read 0, booleans false and objects null, so callers must null-check result, prize and
 * both sub-beans before walking down.
 */
package com.game.model.activity;

import java.util.List;

public class CorbanConfigBean {


    /**
     * Stays null until setResult is called, and getResult returns it unchanged, so every read path
     * must handle a missing result.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * A flat set of values plus the nested prize. The setters perform no range checks, so a
     * negative remainderTime or congratulateBalance passes through exactly as given.
     */
    public static class ResultBean {

        private String link;
        /**
         * remainderTime has no unit fixed here. It is stored and returned as a raw int.
         */
        private int remainderTime;
        private int congratulateBalance;
        /**
         * The boolean flags in this class are independent fields. Nothing here keeps showBox,
         * prized, receivePrized, inForecast, inCorban or hasCorbanEnd consistent with one another
         * or with prize.
         */
        private boolean showBox;
        /**
         * prize may be null even when prized is true, because the two are set separately.
         */
        private PrizeBean prize;
        private boolean prized;
        private boolean inForecast;
        private int topshowGendar;
        private boolean receivePrized;
        private boolean hasCorbanEnd;
        private boolean inCorban;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getRemainderTime() {
            return remainderTime;
        }

        public void setRemainderTime(int remainderTime) {
            this.remainderTime = remainderTime;
        }

        public int getCongratulateBalance() {
            return congratulateBalance;
        }

        public void setCongratulateBalance(int congratulateBalance) {
            this.congratulateBalance = congratulateBalance;
        }

        public boolean isShowBox() {
            return showBox;
        }

        public void setShowBox(boolean showBox) {
            this.showBox = showBox;
        }

        public PrizeBean getPrize() {
            return prize;
        }

        public void setPrize(PrizeBean prize) {
            this.prize = prize;
        }

        public boolean isPrized() {
            return prized;
        }

        public void setPrized(boolean prized) {
            this.prized = prized;
        }

        public boolean isInForecast() {
            return inForecast;
        }

        public void setInForecast(boolean inForecast) {
            this.inForecast = inForecast;
        }

        public int getTopshowGendar() {
            return topshowGendar;
        }

        public void setTopshowGendar(int topshowGendar) {
            this.topshowGendar = topshowGendar;
        }

        public boolean isReceivePrized() {
            return receivePrized;
        }

        public void setReceivePrized(boolean receivePrized) {
            this.receivePrized = receivePrized;
        }

        public boolean isHasCorbanEnd() {
            return hasCorbanEnd;
        }

        public void setHasCorbanEnd(boolean hasCorbanEnd) {
            this.hasCorbanEnd = hasCorbanEnd;
        }

        public boolean isInCorban() {
            return inCorban;
        }

        public void setInCorban(boolean inCorban) {
            this.inCorban = inCorban;
        }

        /**
         * Holds two sub-beans that have the same fields but are distinct types. Code that handles
         * both must treat each type on its own or copy values across.
         */
        public static class PrizeBean {

            /**
             * Either reference may be null on its own, so a caller reading mutton's rank needs a
             * null check separate from beef's.
             */
            private MuttonBean mutton;
            private BeefBean beef;

            public MuttonBean getMutton() {
                return mutton;
            }

            public void setMutton(MuttonBean mutton) {
                this.mutton = mutton;
            }

            public BeefBean getBeef() {
                return beef;
            }

            public void setBeef(BeefBean beef) {
                this.beef = beef;
            }

            /**
             * Same shape as BeefBean. A field added to one class does not appear in the other.
             */
            public static class MuttonBean {

                private int rank;
                private String medal;
                /**
                 * Declared as List<?>, so the element type is unknown here and reading elements
                 * needs a cast or handling as Object. getTopshow returns the stored list itself,
                 * not a copy.
                 */
                private List<?> topshow;
                /**
                 * May be null or empty. Each entry is a FragmentBean, which cannot be swapped for
                 * a FragmentBeanX.
                 */
                private List<FragmentBean> fragment;

                public int getRank() {
                    return rank;
                }

                public void setRank(int rank) {
                    this.rank = rank;
                }

                public String getMedal() {
                    return medal;
                }

                public void setMedal(String medal) {
                    this.medal = medal;
                }

                public List<?> getTopshow() {
                    return topshow;
                }

                public void setTopshow(List<?> topshow) {
                    this.topshow = topshow;
                }

                public List<FragmentBean> getFragment() {
                    return fragment;
                }

                public void setFragment(List<FragmentBean> fragment) {
                    this.fragment = fragment;
                }

                /**
                 * Leaf record of icon, level and count. It has the same content as FragmentBeanX
                 * but is a separate class, so a FragmentBean cannot be put into BeefBean's
                 * fragment list.
                 */
                public static class FragmentBean {

                    private String icon;
                    private int level;
                    /**
                     * count is a plain int with no lower bound enforced, so 0 or negative values
                     * are stored as given.
                     */
                    private int count;

                    public String getIcon() {
                        return icon;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public int getLevel() {
                        return level;
                    }

                    public void setLevel(int level) {
                        this.level = level;
                    }

                    public int getCount() {
                        return count;
                    }

                    public void setCount(int count) {
                        this.count = count;
                    }
                }
            }

            /**
             * Mirrors MuttonBean field for field, and its fragment list uses FragmentBeanX in
             * place of FragmentBean.
             */
            public static class BeefBean {

                private int rank;
                private String medal;
                /**
                 * The same untyped List<?> as in MuttonBean, with the same need to cast when
                 * reading elements.
                 */
                private List<?> topshow;
                private List<FragmentBeanX> fragment;

                public int getRank() {
                    return rank;
                }

                public void setRank(int rank) {
                    this.rank = rank;
                }

                public String getMedal() {
                    return medal;
                }

                public void setMedal(String medal) {
                    this.medal = medal;
                }

                public List<?> getTopshow() {
                    return topshow;
                }

                public void setTopshow(List<?> topshow) {
                    this.topshow = topshow;
                }

                public List<FragmentBeanX> getFragment() {
                    return fragment;
                }

                public void setFragment(List<FragmentBeanX> fragment) {
                    this.fragment = fragment;
                }

                /**
                 * Holds the same fields as FragmentBean under another class name. Values move
                 * between the two only by copying icon, level and count one at a time.
                 */
                public static class FragmentBeanX {

                    private String icon;
                    private int level;
                    private int count;

                    public String getIcon() {
                        return icon;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public int getLevel() {
                        return level;
                    }

                    public void setLevel(int level) {
                        this.level = level;
                    }

                    public int getCount() {
                        return count;
                    }

                    public void setCount(int count) {
                        this.count = count;
                    }
                }
            }
        }
    }
}
