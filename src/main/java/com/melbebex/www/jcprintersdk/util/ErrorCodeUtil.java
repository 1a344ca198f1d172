package com.melbebex.www.jcprintersdk.util;

import com.melbebex.www.jcprintersdk.Constant;

/**
 * 错误码说明
 */
public class ErrorCodeUtil {

    /**
     * The message of an error group: the code's high byte (Constant.ErrorCode's 0xNN00 codes shifted right by 8).
     */
    public static String errorCodeToMsg(int group) {
        switch (group << 8) {
            case Constant.ErrorCode.COVER_OPEN: return "cover open";
            case Constant.ErrorCode.LACK_PAPER: return "out of paper";
            case Constant.ErrorCode.LOW_BATTERY: return "low battery";
            case Constant.ErrorCode.BATTERY_EXCEPTION: return "battery fault";
            case Constant.ErrorCode.USER_CANCEL: return "cancelled by user";
            case Constant.ErrorCode.DATA_ERROR: return "data error";
            case Constant.ErrorCode.OVERHEAT: return "overheat";
            case Constant.ErrorCode.PAPER_OUT_EXCEPTION: return "paper out";
            case Constant.ErrorCode.PRINTER_BUSY: return "printer busy";
            case Constant.ErrorCode.NO_PRINTER_HEAD: return "no print head";
            case Constant.ErrorCode.TEMPERATURE_LOW: return "temperature too low";
            case Constant.ErrorCode.PRINTER_HEAD_LOOSE: return "print head loose";
            case Constant.ErrorCode.NO_RIBBON: return "no ribbon";
            case Constant.ErrorCode.WRONG_RIBBON: return "wrong ribbon";
            case Constant.ErrorCode.USED_RIBBON: return "ribbon used up";
            case Constant.ErrorCode.SET_PAPER_FAIL: return "setting the label type failed";
            case Constant.ErrorCode.SET_PRINT_MODE_FAIL: return "setting the print mode failed";
            case Constant.ErrorCode.SET_PRINT_DENSITY_FAIL: return "setting the density failed";
            case Constant.ErrorCode.SET_MARGIN_FAIL: return "setting the margins failed";
            case Constant.ErrorCode.COMMUNICATION_EXCEPTION: return "communication error";
            case Constant.ErrorCode.CANVAS_PARAMETER_ERROR: return "canvas parameter error";
            case Constant.ErrorCode.ROTATION_PARAMETER_EXCEPTION: return "rotation parameter error";
            case Constant.ErrorCode.JSON_PARAMETER_EXCEPTION: return "json parameter error";
            case Constant.ErrorCode.E_CHECK_PAPER: return "paper check error";
            case Constant.ErrorCode.RFID_TAG_NOT_WRITTEN: return "RFID tag not written";
            case Constant.ErrorCode.SET_PRINT_DENSITY_NO_SUPPORT: return "density setting not supported";
            case Constant.ErrorCode.SET_PRINT_MODE_NO_SUPPORT: return "print mode setting not supported";
            case Constant.ErrorCode.SET_PRINT_LABEL_MATERIAL_ERROR: return "setting the label material failed";
            case Constant.ErrorCode.SET_PRINT_LABEL_MATERIAL_NO_SUPPORT: return "label material setting not supported";
            case Constant.ErrorCode.NOT_SUPPORT_WRITTEN_RFID: return "writing RFID not supported";
            default: return "unknown error";
        }
    }
}
