/*
 * Fastjson data classes for an ad-group configuration response: an envelope holding a DataBean,
 * which splits into the per-format ad unit lists (AdsBean) and the per-network settings (AdcBean).
 * Every field is public and non-final, and there is no logic, so the parser fills the fields
 * directly and callers read them directly. All numbers are boxed Integer, so a key missing from
 * the JSON leaves null rather than 0. Any field must be null-checked before it is unboxed or
 * dereferenced.
 */
package com.ant.api.core.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Top-level response; when the JSON has no "data" object, data stays null, so readers must check
 * data before reaching ads or adc.
 */
public class AdGroupListBean {
    /**
     * Boxed type: unboxing code into an int when the key is absent throws NullPointerException.
     */
    public Integer code;
    public String msg;
    public DataBean data;

    /**
     * Both halves are optional and independent: ads can be present while adc is null, and the
     * reverse.
     */
    public static class DataBean {
        public AdsBean ads;
        public AdcBean adc;

        /**
         * One list per ad format, each of the same shape through BaseAdBean; a format absent from
         * the JSON leaves its list null rather than empty.
         */
        public static class AdsBean {
            public List<SplashBean> splash;
            public List<BannerBean> banner;
            public List<RewardBean> reward;
            /**
             * "native" is a Java reserved word, so the field has another name and the annotation
             * binds it to the JSON key.
             */
            @JSONField(name = "native")
            public List<NativeBean> nativeAds;
            public List<InterstitialBean> interstitial;

            /**
             * Shared shape of every ad unit entry, all strings, so ids are kept exactly as the
             * JSON gives them.
             */
            public static class BaseAdBean {
                public String appId;
                public String orientationId;
                public String groupId;
                public String adType;
                public String name;
            }

            /**
             * The empty subclasses only give each list its own element type; the fields are all
             * inherited from BaseAdBean.
             */
            public static class SplashBean extends BaseAdBean {}

            public static class BannerBean extends BaseAdBean {}

            public static class RewardBean extends BaseAdBean {}

            public static class NativeBean extends BaseAdBean {}

            public static class InterstitialBean extends BaseAdBean {}
        }

        /**
         * Per-network block; CsjBean, KsBean, BdBean and QqBean each nest their own PriceBean, so
         * the price classes are not interchangeable even where their fields match.
         */
        public static class CsjBean {
            public PriceBean price;
            public Integer isreadad;
            public Integer isreqad;

            /**
             * Only keys $1, $3 and $4 have fields here, unlike the five-key price classes of the
             * other networks.
             */
            public static class PriceBean {
                public Integer $1;
                public Integer $3;
                public Integer $4;
            }
        }

        public static class KsBean {
            public PriceBean price;
            public Integer isreadad;
            public Integer isreqad;

            /**
             * Field names such as $0 are legal Java identifiers and bind to JSON keys spelled the
             * same way.
             */
            public static class PriceBean {
                public Integer $0;
                public Integer $1;
                public Integer $2;
                public Integer $3;
                public Integer $4;
            }
        }

        public static class BdBean {
            public PriceBean price;
            public Integer isreadad;
            public Integer isreqad;

            public static class PriceBean {
                public Integer $0;
                public Integer $1;
                public Integer $2;
                public Integer $3;
                public Integer $4;
            }
        }

        public static class QqBean {
            public PriceBean price;
            public Integer isreadad;
            public Integer isreqad;

            public static class PriceBean {
                public Integer $0;
                public Integer $1;
                public Integer $2;
                public Integer $3;
                public Integer $4;
            }
        }

        /**
         * Holds app-wide values next to one block per network (bd, csj, qq, ks, ant); any block
         * missing from the JSON is null.
         */
        public static class AdcBean {
            public BdBean bd;
            public CsjBean csj;
            public String appKey;
            public Integer interstitialMaxSleepTime;
            public Integer isdebug;
            public Integer rewardMaxSleepTime;
            public QqBean qq;
            public KsBean ks;
            public AntBean ant;
            public Integer isaesen;
            public Integer interstitialMaxPrice;
            public Integer rewardMaxPrice;
            public String appId;
            public Integer splashMaxSleepTime;
            public Integer splashMaxPrice;
            public Integer iszip;
            /**
             * Wildcard element type: entries are not bound to any bean class, so callers must cast
             * each one.
             */
            public List<?> sg;

            /**
             * Flat bag of strings and numbers plus two small nested maps; nothing here checks
             * ports, hosts or times, so values are used as parsed.
             */
            public static class AntBean {
                public String ac;
                public Integer acSendNum;
                public String ad;
                public String adxHost;
                public String adxcnV1;
                public Integer antHeartbeatTime;
                public String antTcpDomain;
                public Integer antTcpPort;
                /**
                 * List of boxed Integers; the list and any of its elements may be null.
                 */
                public List<Integer> antTcpType;
                public String app;
                public String appmsg;
                public String area;
                public String bid;
                public String cnDaHost;
                public String cnHost;
                public String cnTkHost;
                public String da;
                public String eu;
                public String gad;
                public String gdpr;
                public String hostsetting;
                public List<String> initloadad;
                public Integer isreadad;
                public LoadAdRateBean loadAdRate;
                public LoadpriceBean loadprice;
                public String mAdapter;
                public String plWf;
                public String placement;
                public String realtimeWaterfall;
                public Integer reptype;
                public Integer reptypetime;
                public String req;
                public String request;
                public String rrd;
                public String ssapiHost;
                public Integer tcpUid;
                public String tk;
                public String tkTcpDomain;
                public Integer tkTcpPort;

                /**
                 * Only keys $28 and $8 get fields, so other keys in this object have no field to
                 * land in.
                 */
                public static class LoadAdRateBean {
                    public Integer $28;
                    public Integer $8;
                }

                /**
                 * Same three keys as the csj price block, but a separate class.
                 */
                public static class LoadpriceBean {
                    public Integer $1;
                    public Integer $3;
                    public Integer $4;
                }
            }
        }
    }
}
