/*
 * Maps byte codes to operating-system constants, each with a display description. getType scans
 * the constants for a matching code and returns null when none matches. valid runs the same scan
 * but returns a boolean, so callers can check a code before looking it up.
 */
package com.telbera.writer.ww_utils;

public enum OsEnum {

    NOT_FOUND((byte) 0, "其它操作系统"),
    ANDROID((byte) 1, "安卓"),
    IOS((byte) 2, "IOS");

    public byte type;
    public String desc;

    OsEnum(byte type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public static OsEnum getType(byte type) {
        for (OsEnum e : OsEnum.values()) {
            if (type == e.getType())
                return e;
        }
        return null;
    }

    public static boolean valid(byte type) {
        boolean found = false;
        for (OsEnum e : OsEnum.values()) {
            if (type == e.getType()) {
                found = true;
                break;
            }
        }
        return found;
    }

    public String getDesc() {
        return desc;
    }

    public byte getType() {
        return type;
    }

}
