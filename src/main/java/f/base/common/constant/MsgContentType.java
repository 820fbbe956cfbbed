/*
 * Gives IM content types their integer codes; NEED_UPDATE_USER_INFO maps to 1, read through
 * getValue.
 */
package f.base.common.constant;

/**
 * IM消息内容类型
 */
public enum MsgContentType {
    NEED_UPDATE_USER_INFO(1); // 需要更新用户信息

    private final int value;

    MsgContentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
