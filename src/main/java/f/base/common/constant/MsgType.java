/*
 * Maps IM message types to integer codes; COMMAND is 2, read through getValue.
 */
package f.base.common.constant;

/**
 * IM消息类型
 */
public enum MsgType {
    COMMAND(2); // 命令消息

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
