/*
 * Describes one share request, built through the nested builder. The builder takes the source,
 * media type and platform up front, and optional setters fill in text, URLs, game details and web
 * source. build copies every value into a new model. After building, only the content, URL and
 * origin URL can be replaced through setters, while the live and user fields are public for direct
 * assignment. check() is the only validation, and it covers just the media type and platform.
 */
package base.sys.share.model;

import base.common.utils.CheckUtils;
import base.sys.share.lib.GameShareType;

import com.lanvalix.common.logger.ShareLog;

import java.io.Serializable;

public class ShareModel implements Serializable {
    /*标题*/
    private String shareTitle;
    /*分享内容*/
    private String shareContent;
    /*分享URL*/
    private String shareUrl;
    /*原始URL*/
    private String shareOriginUrl;
    /*分享远程图片链接*/
    private String shareRemoteImageUrl;
    /*本地文件路径*/
    private String shareLocalImagePath;
    /*本地视频路径*/
    private String shareLocalVideoPath;
    /*分享来源*/
    private ShareSource shareSource;
    /*分享媒介*/
    private ShareMediaType shareMediaType;
    /*分享渠道*/
    private SharePlatform sharePlatform;
    /*游戏分享信息*/
    private GameShareType gameShareType;
    /*网页带来的来源*/
    private String webActivitySource;
    /*分享的资源UID*/
    public long shareUid;
    /*用户ID*/
    public long shareUserId;
    /*直播封面*/
    public String liveCoverFid;
    /*直播标题*/
    public String liveTitle;
    /*用户名称*/
    public String shareUserName;

    /**
     * Private, so instances come only from ShareModelBuilder.build. Each builder field is copied
     * by reference, so later builder calls do not change a model already built.
     */
    private ShareModel(ShareModelBuilder shareModelBuilder) {
        this.shareTitle = shareModelBuilder.title;
        this.shareContent = shareModelBuilder.content;
        this.shareUrl = shareModelBuilder.url;
        this.shareOriginUrl = shareModelBuilder.originUrl;
        this.shareRemoteImageUrl = shareModelBuilder.remoteImageUrl;
        this.shareLocalImagePath = shareModelBuilder.localImagePath;
        this.shareLocalVideoPath = shareModelBuilder.localVideoPath;
        this.shareSource = shareModelBuilder.source;
        this.shareMediaType = shareModelBuilder.mediaType;
        this.sharePlatform = shareModelBuilder.platform;

        this.shareSource = shareModelBuilder.source;
        this.gameShareType = shareModelBuilder.gameShareType;
        this.shareUid = shareModelBuilder.uid;
        this.shareUserId = shareModelBuilder.userId;
        this.liveCoverFid = shareModelBuilder.liveCoverFid;
        this.liveTitle = shareModelBuilder.liveTitle;
        this.shareUserName = shareModelBuilder.userName;
        this.webActivitySource = shareModelBuilder.webActivitySource;
    }

    /**
     * Logs the source, type and platform, then returns true only when the media type and platform
     * are both non-null. Source, text and URLs are not checked, so a model with no content still
     * passes.
     */
    public boolean check() {
        ShareLog.d("ShareModel check:" + shareSource
                + ",shareMediaType:" + shareMediaType
                + ",sharePlatform:" + sharePlatform
        );
        return !CheckUtils.isNull(shareMediaType) && !CheckUtils.isNull(sharePlatform);
    }

    public GameShareType getGameShareType() {
        return gameShareType;
    }

    /**
     * Content, URL and origin URL are the only values that can change after build; the other
     * builder-set fields have no setter on the model.
     */
    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareOriginUrl(String shareOriginUrl) {
        this.shareOriginUrl = shareOriginUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareLocalImagePath() {
        return shareLocalImagePath;
    }

    public String getShareLocalVideoPath() {
        return shareLocalVideoPath;
    }

    public ShareMediaType getShareMediaType() {
        return shareMediaType;
    }

    public String getShareOriginUrl() {
        return shareOriginUrl;
    }

    public SharePlatform getSharePlatform() {
        return sharePlatform;
    }

    public String getShareRemoteImageUrl() {
        return shareRemoteImageUrl;
    }

    public ShareSource getShareSource() {
        return shareSource;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getWebActivitySource() {
        return webActivitySource;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public String toString() {
        String string =
                "\nshareTitle:" + shareTitle +
                        "\nshareContent:" + shareContent +
                        "\nshareUrl:" + shareUrl +
                        "\nshareRemoteImageUrl:" + shareRemoteImageUrl +
                        "\nshareLocalImagePath:" + shareLocalImagePath +
                        "\nshareLocalVideoPath:" + shareLocalVideoPath +
                        "\nshareSource:" + shareSource +
                        "\nshareMediaType:" + shareMediaType +
                        "\nsharePlatform:" + sharePlatform + "\n";
        // The user and live details are appended only when shareUid is non-zero, so a model with a
        // zero uid prints just the basic share fields even if a user name is set.
        if (!CheckUtils.isZeroLong(shareUid)) {
            string = string +
                    "shareUid:" + shareUid + "\n" +
                    "shareUserId:" + shareUserId + "\n" +
                    "liveCoverFid:" + liveCoverFid + "\n" +
                    "liveTitle:" + liveTitle + "\n" +
                    "shareUserName:" + shareUserName + "\n";
        }

        return string;
    }

    /**
     * Collects values before a ShareModel exists. Every setter returns the same builder so calls
     * chain, and calling one setter twice keeps the last value.
     */
    public static final class ShareModelBuilder {
        /*分享标题*/
        private String title;
        /*分享的内容*/
        private String content;
        /*分享地址*/
        private String url;
        /*原始分享地址*/
        private String originUrl;
        /*分享远程图片*/
        private String remoteImageUrl;
        /*分享本地文件路径*/
        private String localImagePath;
        /*分享本地视频*/
        private String localVideoPath;
        /*分享游戏信息*/
        private GameShareType gameShareType;
        /*分享的UID*/
        private long uid;
        /*分享的用户UID*/
        private long userId;
        /*分享的封面Fid*/
        private String liveCoverFid;
        /*分享的标题*/
        private String liveTitle;
        /*分享的用户名称*/
        private String userName;
        /*web页来源*/
        private String webActivitySource;
        /*分享的来源*/
        private ShareSource source;
        /*分享的类型*/
        private ShareMediaType mediaType;
        /*分享的平台*/
        private SharePlatform platform;

        /**
         * A null media type or platform is accepted here and is caught only when check() is called
         * on the built model.
         */
        public ShareModelBuilder(ShareSource source,
                                 ShareMediaType mediaType,
                                 SharePlatform platform) {
            this.source = source;
            this.mediaType = mediaType;
            this.platform = platform;
        }

        /**
         * Each call creates a new model from the builder's current values, so one builder can
         * produce several models that differ only by later setter calls.
         */
        public ShareModel build() {
            return new ShareModel(this);
        }

        public ShareModelBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public ShareModelBuilder setOriginUrl(String originUrl) {
            this.originUrl = originUrl;
            return this;
        }

        public ShareModelBuilder setRemoteImageUrl(String remoteImageUrl) {
            this.remoteImageUrl = remoteImageUrl;
            return this;
        }

        public ShareModelBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareModelBuilder setGameShareType(GameShareType gameShareType) {
            this.gameShareType = gameShareType;

            return this;
        }

        public ShareModelBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ShareModelBuilder setWebActivitySource(String webActivitySource) {
            this.webActivitySource = webActivitySource;

            return this;
        }
    }
}
