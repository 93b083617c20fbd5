/*
 * Plain holder for a parsed system notify message: sequence numbers, timestamp, business type and
 * subcategory. Its content field's runtime type depends on both biz and classify, so readers must
 * cast it according to the pair.
 */
package com.lanvalix.model.vo.newmsg;

/**
 * sysNotify 解析完毕后实体
 */
public class MsgSysNotifyEntity {

    public int       seq;
    public String    msgSeq;    // 消息序列号
    public long      timestamp; // unix时间戳
    public MsgSysBiz biz;       // 业务类型
    public int       classify;  //业务类型子分类
    public Object    content;   // 业务内容 , 根据不同业务和子分类类型解析类型


    @Override
    public String toString() {
        return "MsgSysNotifyEntity{" +
                "seq=" + seq +
                ", msgSeq=" + msgSeq +
                ", timestamp=" + timestamp +
                ", biz=" + biz +
                ", classify=" + classify +
                ", content=" + content +
                '}';
    }
}
