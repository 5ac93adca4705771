package com.telrarel.cash.entity;

/**
 * One feedback message of a member. reply_content is null until the service has answered.
 */
public class FeedbackInfoEntity {

    public String cell_phone;
    public String content;
    public String create_time;
    public String reply_content;

    public String getCell_phone() {
        return cell_phone;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getReply_content() {
        return reply_content;
    }
}
