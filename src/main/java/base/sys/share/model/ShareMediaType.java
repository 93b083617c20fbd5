package base.sys.share.model;

public enum ShareMediaType {
    LINK,
    IMAGE,
    VIDEO,
}
