package com.melbebex.www.jcprintersdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * constant class
 */
@SuppressWarnings("PointlessArithmeticExpression")
public class Constant {

    //***************************************************software status***************************************************

    public static final int THERMAL_MODE = 1;

    /**
     * The mode codes start at 1, so 0 or an unset int matches neither mode. Like every static
     * final int here, these are compile-time constants that get copied into the classes that read
     * them, so callers must be recompiled after a value changes.
     */
    public static final int HEAT_TRANSFER_MODE = 2;

    /**
     * Connection type: Wifi local connection
     */
    public static final int WIFI_LOCAL_CONNECT = 1;

    /**
     * Connection type: Bluetooth SPP connection
     */
    public static final int BLUETOOTH_SPP_CONNECT = 0;


    //***************************************************printing state***************************************************

    public static final String NO_RIBBON = "No_Ribbon";//RFID print ribbon is not installed

    /**
     * Status strings are matched by their exact text, and the case and underscore styles differ
     * between entries ("Usedup_Ribbon" next to "CoverOpened"), so copy these constants rather than
     * retyping the text.
     */
    public static final String USED_UP_RIBBON = "Usedup_Ribbon";//RFID print used up paper

    /**
     * USED_UP_RIBBON is a prefix of this value, so a startsWith test on USED_UP_RIBBON also
     * matches this string.
     */
    public static final String USED_UP_RIBBON2 = "Usedup_Ribbon2";//Irregularity of used ribbon

    public static final String NO_PAPER = "No_Paper";//It‘s out of paper.

    public static final String COVER_OPENED = "CoverOpened";//hood is open

    public static final String TPH_NOT_FOUND = "TphNotFound"; //tph not found

    public static final String TPH_OPENED = "TphOpened";//tph is open

    public static final String TPH_TOO_COLD = "TphTooCold";//tph temperature low

    public static final String TPH_TOO_HOT = "TphTooHot";//tph temperature high

    public static final String CANCELLED = "Cancelled";//Loss of printing

    public static final String OTHER = "Other";//other errors

    public static final String IS_PRINTING = "IsPrinting";//printer printing

    public static final String IS_ROTATING = "IsRotating";//printer rotating

    public static final String TIMEOUT = "Timeout";//printer is timeout

    public static final String UNMATCHED_RIBBON = "Unmatched_Ribbon";//The Ribbon dose not match with the Label

    public static final String VOL_TOO_LOW = "VolTooLow";//Battery voltage is too low

    public static final String VOL_TOO_HIGH = "VolTooHigh";//Battery voltage is too high

    public static boolean isExceptionExitPrint = false;//Is the printing interrupted due to an abnormality

    /**
     * -1 means no state has been seen yet. It differs from both 0 and 1, so the first real reading
     * always counts as a change. Volatile makes a write visible to other threads, but a read
     * followed by a write on this field is not atomic.
     */
    public static volatile int lastClosingState = -1;//Last hood open or closed state, 0 is closed, 1 is open

    public static volatile int lastFreeOrBusy = -1;//Last busy or idle state, 0 is busy and 1 is idle

    public static volatile int lastPaperState = -1;//Last paper state, 0 is no paper, 1 is paper

    /**
     * Starts at -1, so the first real power level always compares unequal to it.
     */
    public static volatile int lastPowerLevel = -1;//Last printer power level

    public static volatile int lastRfidReadState = -1;//Whether the last RFID cannot be read

    /**
     * Not initialised, so it starts at 0, which is the value of DT_PRINTER_CLOSE.
     */
    public static int DT_PRINTER_CLOSE_TYPE;//dt printer closed type


    //***************************************************other status***************************************************

    /**
     * Get or set Error
     */
    public static final int GET_SUCCESS = 0;
    /**
     * The same failure code, -1, is kept in two forms for int and String results:
     * String.valueOf(GET_FAIL_INT) equals GET_FAIL_STRING. Compare the String form with equals,
     * not ==.
     */
    public static final int GET_FAIL_INT = -1;
    public static final String GET_FAIL_STRING = "-1";

    /**
     * Only a String form exists here; its number, -2, is the same as PRINTER_BUSY.
     */
    public static final String GET_PRINTER_BUSY = "-2";

    /**
     * -3 means unsupported in the GET and SET groups, but INSTRUCTION_SEND_BACK_AN_EXCEPTION is
     * also -3, so a -3 must be read against the call that returned it.
     */
    public static final int GET_NO_SUPPORT_INT = -3;
    public static final String GET_NO_SUPPORT_STRING = "-3";

    /**
     * In this group 0 is success and -1 to -6 are failures. -1 here means timeout, while
     * GET_FAIL_INT is also -1.
     */
    public static final int INSTRUCTION_SEND_BACK_SUCCESSFULLY = 0;//The instruction is sent back successfully

    public static final int INSTRUCTION_SEND_TIME_OUT = -1;//instruction timeout

    public static final int INSTRUCTION_SEND_BACK_TO_REJECT = -2;// command rejected

    public static final int INSTRUCTION_SEND_BACK_AN_EXCEPTION = -3;// command exception

    public static final int INSTRUCTION_SEND_BACK_TO_BUSY = -4;// command busy

    public static final int INSTRUCTION_SEND_IO_EXCEPTION = -5;// IO exceptions

    public static final int INSTRUCTION_SEND_USER_CANCEL = -6;// Interrupt printing

    /**
     * Version thresholds are doubles and compare numerically: 4.1 is above 4.01 and 4.001 is below
     * it. Double.parseDouble("4.01") gives exactly this literal, so an equality test holds. The
     * value matches B3S_SUPPORT_GET_MAC_ADDRESS_SOFTWARE_VERSION, but the two are separate
     * constants.
     */
    public static final double SUPPORT_B3S_NO_SUPPORT = 4.01;//Print parameters do not support RFID on b3s machines above version 4.01

    //***********************************************printing state***********************************************

    public static final int PRINTER_TIME_OUT = -1;//time out

    /**
     * TIME_OUT is -4, not the -1 of PRINTER_TIME_OUT, and -4 also equals
     * INSTRUCTION_SEND_BACK_TO_BUSY.
     */
    public static final int TIME_OUT = -4;

    public static final int PRINTER_BUSY = -2;

    public static final int PRINTER_NORMAL = 0;

    /**
     * The SET codes mirror the GET codes: 0 is success, -1 is failure and -3 is unsupported.
     */
    public static final int SET_SUCCESS = 0;

    public static final int SET_FAIL = -1;

    public static final int SET_NO_SUPPORT = -3;

    /**
     * Same value as SET_NO_SUPPORT and GET_NO_SUPPORT_INT.
     */
    public static final int NO_SUPPORT = -3;

    //*****************************************Rotation of printing area start*********************************************

    public static final int ROTATION_ANGLE_0 = 0;//Rotation angle zero degrees

    /**
     * Angles are in degrees and come only in steps of 90, so a value such as 45 matches none of
     * these constants.
     */
    public static final int ROTATION_ANGLE_90 = 90;//Rotation angle, 90 degrees

    public static final int ROTATION_ANGLE_180 = 180;//Rotation angle 180 degrees

    public static final int ROTATION_ANGLE_270 = 270;//Rotation angle 270 degrees

    //*****************************************Rotation of printing area end*********************************************

    //***********************************************TSC printer***********************************************
    public static final int TSC_PRINTER = 255;
    //***********************************************DT printer***********************************************
    public static final int DT_PRINTER = 99;
    //***********************************************JC printer***********************************************
    public static final int P1_PRINTER = 1024;

    public static final int P1S_PRINTER = 1025;

    public static final int S6_PRINTER = 257;

    public static final int S6_1_PRINTER = 258;

    public static final int B3S_PRINTER = 256;

    public static final int B3S_GD_PRINTER = 262;

    public static final int B3S_ZX_PRINTER = 260;

    public static final int B203_PRINTER = 2816;

    public static final int B32_PRINTER = 2049;

    public static final int B32_PRINTER_R = 2050;

    public static final int Z401_PRINTER = 2051;

    public static final int Z401_PRINTER_R = 2052;

    public static final int H1_PRINTER = 4352;

    public static final int A8_PRINTER = 1280;

    public static final int D11_PRINTER = 512;

    public static final int D11S_PRINTER = 514;

    public static final int H10_PRINTER = 3840;

    public static final int B16_PRINTER = 1792;

    public static final int D61_PRINTER = 1536;

    public static final int B21_PRINTER_OLD = 768;

    /**
     * The B21 values run from 768 to 776 (0x0300 to 0x0308). They are declared out of numeric
     * order, and 773 is not used.
     */
    public static final int B21_PRINTER_L2B = 769;

    public static final int B21_PRINTER_L2W = 770;

    public static final int B21_PRINTER_C2B = 771;

    public static final int B21_PRINTER_C2W = 772;

    public static final int B21S_PRINTER_C2B = 776;

    public static final int B21_PRINTER_C3W = 774;

    public static final int B21_PRINTER_C2B_ZX = 775;

    public static final int B18_PRINTER = 3584;

    public static final int B201_PRINTER = 4096;

    public static final int B20_PRINTER = 4608;

    public static final int FUST_PRINTER = 513;

    public static final int D101_PRINTER = 2560;

    public static final int D110_PRINTER = 2304;
    public static final double D11_SUPPORT_GET_PRINTER_RFID_SUCCESS_TIMES_329 = 3.29;//Retrieve RFID configuration parameters, the print station needs to be updated above 3.29 ( reference including)
    public static final double D11_SUPPORT_GET_PRINTER_RFID_SUCCESS_TIMES_362 = 3.62;//Retrieve a successful RFID string print command response at one-pass print station version 3.62 (there is a return above 3.62)
    public static final double D11_SUPPORT_GET_PRINTER_RFID_SUCCESS_TIMES_364 = 3.64;//Get the number of successful RFID writes at the D11 print station version 3.64
    public static final double D11_SUPPORT_GET_PRINTER_RFID_SUCCESS_TIMES_400 = 4.0;//Get the number of successful RFID writes on the D11s printout station version 4.0
    public static final double B3S_SUPPORT_GET_MAC_ADDRESS_SOFTWARE_VERSION = 4.01;//Retrieve three-pass mac address at station version 4.01
    public static final double D11_SUPPORT_GET_MAC_ADDRESS = 9.0;//Retrieve D11 mac address at station version 9.0
    public static final double RFID_READ_SUPPORT_SOFTWARE_VERSION_NUMBER = 1.19;//Support, read RFID with more than software version 1.19
    /**
     * Every frame that starts with 0x55 in this class carries two FRAME_HEADER bytes at the start
     * and two FRAME_END bytes at the end.
     */
    public static final byte FRAME_HEADER = 0x55;
    /**
     * These two are not final, so an assignment at runtime changes them for every reader. Their
     * values, 0x57 and 0x46, are the first two bytes of SEARCH_PRINTER_DEVICE.
     */
    public static byte FRAME_HEADER_WIFI = 0x57;
    public static byte FRAME_HEADER_TAIL_WIFI = 0x46;
    /**
     * The cast is needed because 0xaa is 170, which is outside byte's range of -128 to 127, so the
     * byte holds -86. A signed byte b holding it makes b == 0xaa false; compare with FRAME_END or
     * use (b & 0xFF) == 0xaa.
     */
    public static final byte FRAME_END = (byte) 0xaa;
    public static final double D11_SUPPORT_HISTORY_SOFTWARE_VERSION = 3.27;//Print stations below 3.27 software versions do not recognize commands
    public static final double B21_SUPPORT_HISTORY_SOFTWARE_VERSION = 1.19;//Print stations whose software version is below 1.19 do not recognize commands
    public static final double B21_SUPPORT_BLUETOOTH_DISTRIBUTION_NETWORK_VERSION = 1.27;//Print station version 1.27 or above, support Bluetooth configuration network
    /**
     * Declared as double but written as a whole number, so 3 compares equal to a parsed 3.0.
     */
    public static final double SUPPORT_RFID_D11_VERSION = 3;//Support RFID version number
    public static final double SUPPORT_RFID_P1_VERSION = 1.01;//Support RFID version number
    public static final double SUPPORT_CRC_D11_B3S_VERSION = 2;//Supports a hardware version higher than 2, using the CRC checker
    public static final double SUPPORT_GET_PRINTER_SN = 2;//Get the print station SN, 2 or more.
    public static final double SUPPORT_GET_PRINTER_FIVE_SN_P1S = 2;//Get the five digits of SN on the P1S printstation, version 2 or above
    public static final double SUPPORT_GET_PRINTER_FIVE_SN_B32 = 1;//Get B32 print station SN five digits, version 1 or above

    public static final double SUPPORT_GET_PRINTER_FIVE_SN_B16 = 1;//Get five-digit sn of print station B16, version 1 or above
    public static final double SUPPORT_GET_PRINTER_FIVE_SN_B3S = 5;//Get the five digits of B3S print station SN, version 5 or above

    public static final double SUPPORT_GET_PRINTER_FIVE_SN_D11 = 8;//Get the five digits of the D11 station sn

    public static final double SUPPORT_GET_PRINTER_FIVE_SN_B21_C2B = 2;//Get B21 C2B station sn five digits, version 2 or above

    public static final double SUPPORT_GET_PRINTER_FIVE_SN_B21_L2B = 4;//Get B21 L2B print station sn five, version 4 or above


    //***********************************************Printing with DT printer***********************************************

    public static final int DT_PRINTER_S1 = 0x0000C902;

    public static final int DT_PRINTER_S2 = 0x0000C903;

    public static final int DT_PRINTER_S3 = 0x0000C904;

    public static final int DT_PRINTER_B11 = 0x0000C901;

    public static final int DT_PRINTER_B50 = 0x0000CA01;

    public static final int DT_PRINTER_B50W = 0x0000CA02;

    public static final int DT_PRINTER_T6 = 0x0000CA03;

    /**
     * DT_PRINTER_SWITCH_CLOSE is 1 and DT_PRINTER_CLOSE is 0, and DT_PRINTER_CLOSE_TYPE defaults
     * to 0.
     */
    public static final int DT_PRINTER_SWITCH_CLOSE = 1;

    public static final int DT_PRINTER_CLOSE = 0;

    public static final int DT_PRINTER_JCM_90 = 0x0000C905;

    public static final int DT_PRINTER_T7 = 0x0000CA05;

    public static final int DT_PRINTER_T8 = 0x0000CA06;


    //***********************************************ZP printer***********************************************
    public static final int ZP_PRINTER = 0x0000CF01;


    //***********************************************Xiao beiyi printer***********************************************
    public static final int XBY_PRINTER_T2 = 0x0000D001;
    public static final int XBY_PRINTER_T2S = 0x0000D002;

    //***********************************************ZT printer***********************************************
    public static final int ZT_PRINTER_CL4NX = 0x0000E001;

    public static final int ZT_PRINTER_CL6NX = 0x0000E101;

    //***********************************************WK printer***********************************************
    public static final int WK_PRINTER_GT100 = 0x0000DA01;

    //***********************************************Gap Label***********************************************
    public static final int GAP_NONE = 3;//gapless label code

    public static final int GAP_GAP = 1;//gap label

    public static final int GAP_BLACK = 2;//blackmark label

    public static final int GAP_RIBBON = 10;//ribbon

    public static final int GAP_HOLD = 4;//Label hang type

    public static final int GAP_TRANSPARENT = 5;//transparent label

    public static final int GAP_SIGN = 6;//Label paper

    //***********************************************RFID***********************************************
    public static final String RFID_BARCODE = "RfidBarCode";//Print Station Update RFID Read and Write Second Edition Information

    public static final String RFID_USED_PAPER_METRES = "RfidUsedPaperMetres";//Print Station Updates to RFID Read and Write Second Edition Information

    public static final String RFID_BATCH_SERIAL_NUMBER = "RfidBatchSerialNumber";//Print station update RFID read and write second edition information

    public static final String RFID_UUID = "RfidUuid";//Print Station Update RFID Read and Write Second Edition Information

    public static final String RFID_READ_TOTAL_NUMBER = "RfidReadTotalNumber";// Print station update RFID read and write second edition information

    public static final String RFID_READ_SUCCESS_NUMBER = "RfidReadSuccessNumber";//Print station update RFID read and write second edition information

    public static final String RFID_CONSUMABLES_TYPE = "RfidConsumablesType";// Print station update RFID read and write second edition information

    public static final String RFID_ALL_PAPER_METRES = "RfidAllPaperMetres";//Print Station Updates to RFID Read and Write Second Edition Information

    public static final String RFID_DEFAULT_STATE = "RfidDefaultState";//Print Station Update RFID Read and Write Second Edition Information

    public static final String RFID_HISTORY_PAPER_METRES = "rfidHistoryMetres";//Print Station Update RFID Read and Write Second Edition Information

    public static final String RFID_HISTORY_PAPER_METRES_STATUS_CODE = "rfidHistoryMetresStatusCode";//Print Station Update RFID Read and Write Second Edition Information

    //*************************************single response data constant*******************************************

    public static final byte[] CONNECT = {0x03, 0x55, 0x55, (byte) 0xC1, 0x01, 0x01, (byte) 0xC1, (byte) 0xAA, (byte) 0xAA};//Connect

    /**
     * The connection replies and FIRM_ERRORS share their first four bytes and differ only from the
     * fifth byte on. Tell them apart with Arrays.equals on the whole array, not a prefix test.
     */
    public static final byte[] CONNECTED = {0x55, 0x55, (byte) 0xC2, 0x01, 0x01, (byte) 0xC2, (byte) 0xAA, (byte) 0xAA};//Bluetooth 2.0 connection succeeded

    public static final byte[] DISCONNECT = {0x55, 0x55, (byte) 0xC2, 0x01, 0x00, (byte) 0xC3, (byte) 0xAA, (byte) 0xAA};//Disconnect

    public static final byte[] CONNECTED_NEW = {0x55, 0x55, (byte) 0xC2, 0x01, 0x02, (byte) 0xC1, (byte) 0xAA, (byte) 0xAA};//Bluetooth 3.0 connection succeeded

    public static final byte[] CONNECTED_V3 = {0x55, 0x55, (byte) 0xC2, 0x01, 0x03, (byte) 0xC0, (byte) 0xAA, (byte) 0xAA};//Bluetooth is connected successfully

    public static final byte[] PRINTER_STATUS = {0x55, 0x55, (byte) 0xA5, 0x01, 0x01, (byte) 0xA5, (byte) 0xAA, (byte) 0xAA};//Printer status query

    public static final byte[] FIRM_ERRORS = {0x55, 0x55, (byte) 0xC2, 0x01, 0x5a, (byte) 0x99, (byte) 0xAA, (byte) 0xAA};//Firmware error

    public static final byte[] SET_PRINT_DENSITY_SUCCESS = {0x55, 0x55, 0x31, 0x01, 0x01, 0x31, (byte) 0xAA, (byte) 0xAA};//Set Print Density Successfully

    public static final byte[] SET_PRINT_DENSITY_REFUSE = {0x55, 0x55, 0x31, 0x01, 0x00, 0x30, (byte) 0xAA, (byte) 0xAA};//Set print Density Refuse

    public static final byte[] ALLOW_PRINT_CLEAR = {0x55, 0x55, 0x20, 0x01, 0x01, 0x20, (byte) 0xAA, (byte) 0xAA};//Allow to print clear instructions

    public static final byte[] ALLOW_PRINT_CLEAR_SUCCESS = {0x55, 0x55, 0x30, 0x01, 0x01, 0x30, (byte) 0xAA, (byte) 0xAA};//Allow to print to clear the successful command

    public static final byte[] SET_PRINT_SPEED_SUCCESS = {0x55, 0x55, 0x32, 0x01, 0x01, 0x32, (byte) 0xAA, (byte) 0xAA};//Set print speed successfully

    public static final byte[] SET_PRINT_SPEED_REFUSE = {0x55, 0x55, 0x32, 0x01, 0x00, 0x33, (byte) 0xAA, (byte) 0xAA};//set print speed Refuse

    public static final byte[] SET_LABEL_TYPE_SUCCESS = {0x55, 0x55, 0x33, 0x01, 0x01, 0x33, (byte) 0xAA, (byte) 0xAA};//Set label type successfully

    public static final byte[] SET_LABEL_TYPE_REFUSE = {0x55, 0x55, 0x33, 0x01, 0x00, 0x32, (byte) 0xAA, (byte) 0xAA};//Set label type Refuse

    public static final byte[] SET_VOLUME_LEVEL_SUCCESS = {0x55, 0x55, 0x3E, 0x01, 0x01, 0x3E, (byte) 0xAA, (byte) 0xAA};//Set volume level successfully

    public static final byte[] SET_VOLUME_LEVEL_REFUSE = {0x55, 0x55, 0x3E, 0x01, 0x00, 0x3F, (byte) 0xAA, (byte) 0xAA};//Set volume level Refuse

    public static final byte[] GET_VOLUME_LEVEL = {0x55, 0x55, 0x70, 0x01, 0x01, 0x70, (byte) 0xAA, (byte) 0xAA};//Get volume level

    /**
     * WRITE_RFID_SUCCESS and WRITE_RFID_REFUSE begin with the same three bytes, so a frame
     * matching this prefix may be either of them.
     */
    public static final byte[] GET_VOLUME_LEVEL_HEADER = {0x55, 0x55, 0x71};

    public static final byte[] SET_AUTO_SHUT_DOWN_TIME_SUCCESS = {0x55, 0x55, 0x37, 0x01, 0x01, 0x37, (byte) 0xAA, (byte) 0xAA};//Set automatic shutdown time successfully

    public static final byte[] SET_AUTO_SHUT_DOWN_TIME_REFUSE = {0x55, 0x55, 0x37, 0x01, 0x00, 0x36, (byte) 0xAA, (byte) 0xAA};//Setting automatic shutdown time Refuse

    public static final byte[] SET_LANGUAGE_TYPE_SUCCESS = {0x55, 0x55, 0x36, 0x01, 0x01, 0x36, (byte) 0xAA, (byte) 0xAA};//Set language type successfully

    public static final byte[] SET_LANGUAGE_TYPE_FAIL = {0x55, 0x55, 0x36, 0x01, 0x00, 0x37, (byte) 0xAA, (byte) 0xAA};//Set language type failed

    public static final byte[] SET_PRINTER_RESET = {0x55, 0x55, 0x28, 0x01, 0x01, 0x28, (byte) 0xAA, (byte) 0xAA};//Set printer factory reset

    public static final byte[] SET_RESET_SUCCESS = {0x55, 0x55, 0x38, 0x01, 0x01, 0x38, (byte) 0xAA, (byte) 0xAA};//Set factory reset successful

    public static final byte[] SET_RESET_REFUSE = {0x55, 0x55, 0x38, 0x01, 0x00, 0x39, (byte) 0xAA, (byte) 0xAA};//Set Factory Reset Refused

    //*************************************successful response data header constants*******************************************

    public static final byte[] GET_PRINTER_DENSITY_SUCCESS_HEAD = {0x55, 0x55, 0x41};//Get print station density successfully

    public static final byte[] GET_PRINTER_SPEED_SUCCESS_HEAD = {0x55, 0x55, 0x42};//Get print station speed successfully

    public static final byte[] GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD = {0x55, 0x55, 0x43};//Retrieve Print Station Label Type Success

    public static final byte[] GET_PRINTER_LANGUAGE_SUCCESS_HEAD = {0x55, 0x55, 0x46};//Get print station language type successfully

    public static final byte[] GET_PRINTER_AUTO_SHUTDOWN_SUCCESS_HEAD = {0x55, 0x55, 0x47};//Retrieving print station auto shutdown time successfully

    public static final byte[] GET_PRINTER_TYPE_SUCCESS_HEAD = {0x55, 0x55, 0x48};//Get print station type successfully

    public static final byte[] GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD = {0x55, 0x55, 0x49};//Retrieving Print Station Software Version Success

    public static final byte[] GET_PRINTER_ELECTRICITY_SUCCESS_HEAD = {0x55, 0x55, 0x4A};//Get print station power successfully

    public static final byte[] GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD = {0x55, 0x55, 0x4C};//Get print station hardware version success

    public static final byte[] GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD = {0x55, 0x55, 0x4D};//Get printstation Bluetooth address successfully

    public static final byte[] GET_PRINTER_AREA_SUCCESS_HEAD = {0x55, 0x55, 0x4F};//Successfully obtain the print station printable area

    //*************************************print response data constant*******************************************

    public static final byte[] GET_END_PRINT_HEAD = {0x55, 0x55, (byte) 0xF4};//End printing

    /**
     * ALLOW_CANCEL_PRINT_JOB and REFUSE_CANCEL_PRINT_JOB both begin with this prefix.
     */
    public static final byte[] GET_CANCEL_PRINT_HEAD = {0x55, 0x55, (byte) 0xD0};//Cancel print job

    public static final byte[] PRINTER_PAGE_INDEX = {0x55, 0x55, (byte) 0xE0};//Current print station page number

    //*************************************Printer Parameters Query*******************************************
    /**
     * Read the length of cut out printer parameters and printer status data
     */
    public static int HEART_BEAT_DATA_LENGTH_17 = 17;
    public static int HEART_BEAT_DATA_LENGTH_27 = 27;
    public static int HEART_BEAT_DATA_LENGTH_26 = 26;
    public static int HEART_BEAT_DATA_LENGTH_20 = 20;
    /**
     * Same third byte, 0xDC, as GET_PRINTER_ADVANCED_PARAMETERS; the two differ only in the fifth
     * byte (0x03 here, 0x01 there).
     */
    public static final byte[] GET_PRINTER_INFORMATION = {0x55, 0x55, (byte) 0xDC, 0x01, 0x03, (byte) 0xDE, (byte) 0xAA, (byte) 0xAA};//Get printer information

    public static final byte[] GET_PRINTER_INFORMATION_SUCCESS_HEAD = {0x55, 0x55, (byte) 0xDE};

    public static final byte[] GET_PRINTER_PRINT_MODE_SUCCESS_HEAD = {0x55, 0x55, 0x4E};//Get print station print mode successfully

    public static final byte[] GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD = {0x55, 0x55, 0x4B};//Successfully retrieve printstation serial number

    public static final byte[] GET_PRINTER_ADVANCED_PARAMETERS_SUCCESS_HEAD = {0x55, 0x55, (byte) 0xDD};//Retrieving advanced parameters successful



    //*************************************RFID query data constant*******************************************

    public static final byte[] QUERY_RFID_PARAMETER = {0x55, 0x55, 0x1A, 0x01, 0x01, 0x1A, (byte) 0xAA, (byte) 0xAA};//Obtain RFID parameters

    public static final byte[] ILLEGAL_RFID_PARAMETER = {0x55, 0x55, 0x1B, 0x01, 0x00, 0x1A, (byte) 0xAA, (byte) 0xAA};//Incorrect RFID parameters

    /**
     * ILLEGAL_RFID_PARAMETER begins with these three bytes, so test for the full illegal frame
     * before treating a prefix match as success.
     */
    public static final byte[] QUERY_RFID_SUCCESS_HEAD = {0x55, 0x55, 0x1B};//RFID parameter obtained successfully

    public static final byte[] QUERY_RFID2_PARAMETER = {0x55, 0x55, 0x1C, 0x01, 0x01, 0x1C, (byte) 0xAA, (byte) 0xAA};//Obtain RFID parameters 2

    public static final byte[] ILLEGAL_RFID2_PARAMETER = {0x55, 0x55, 0x1D, 0x01, 0x00, 0x1C, (byte) 0xAA, (byte) 0xAA};//RFID parameters 2 are illegal

    /**
     * ILLEGAL_RFID2_PARAMETER begins with these three bytes, so the same ordering applies as for
     * QUERY_RFID_SUCCESS_HEAD.
     */
    public static final byte[] QUERY_RFID2_SUCCESS_HEAD = {0x55, 0x55, 0x1D};//Get RFID parameters 2 successfully

    public static final byte[] GET_PRINTER_ADVANCED_PARAMETERS = {0x55, 0x55, (byte) 0xDC, 0x01, 0x01, (byte) 0xDC, (byte) 0xAA, (byte) 0xAA};//Get Advanced Parameters

    //*************************************print and print cancellation data*******************************************

    public static final byte[] START_PRINT = {0x55, 0x55, 0x01, 0x01, 0x01, 0x01, (byte) 0xAA, (byte) 0xAA};//Start print command

    public static final byte[] ALLOW_START_PRINT = {0x55, 0x55, 0x02, 0x01, 0x01, 0x02, (byte) 0xAA, (byte) 0xAA};//Printing reception is allowed

    public static final byte[] REFUSE_START_PRINT = {0x55, 0x55, 0x02, 0x01, 0x00, 0x03, (byte) 0xAA, (byte) 0xAA};//Print reception is not allowed

    public static final byte[] START_PAGE_PRINT = {0x55, 0x55, 0x03, 0x01, 0x01, 0x03, (byte) 0xAA, (byte) 0xAA};//Print page start command

    public static final byte[] ALLOW_PAGE_PRINT = {0x55, 0x55, 0x04, 0x01, 0x01, 0x04, (byte) 0xAA, (byte) 0xAA};//Allow page printing

    public static final byte[] REFUSE_PAGE_PRINT = {0x55, 0x55, 0x04, 0x01, 0x00, 0x05, (byte) 0xAA, (byte) 0xAA};//Page printing is not allowed

    public static final byte[] RECEIVED_PAGE_NUMBER = {0x55, 0x55, 0x06, 0x01, 0x01, 0x06, (byte) 0xAA, (byte) 0xAA};//Received page count command

    public static final byte[] RECEIVED_PAGE_WIDTH = {0x55, 0x55, 0x18, 0x01, 0x01, 0x18, (byte) 0xAA, (byte) 0xAA};//Received page width command

    public static final byte[] RECEIVED_MARGIN_TOP_HEIGHT = {0x55, 0x55, 0x1F, 0x01, 0x01, 0x1F, (byte) 0xAA, (byte) 0xAA};//Received top margin command

    public static final byte[] RECEIVED_PAGE_HEIGHT = {0x55, 0x55, 0x14, 0x01, 0x01, 0x14, (byte) 0xAA, (byte) 0xAA};//Received page height command

    /**
     * Shares its first three bytes with RECEIVED_PAGE_HEIGHT but is one byte longer, so only a
     * whole-array comparison separates them.
     */
    public static final byte[] RECEIVED_PAGE_HEIGHT_V3 = {0x55, 0x55, 0x14, 0x02, 0x01, 0x00, 0x17, (byte) 0xAA, (byte) 0xAA};//Receiving Page Height Commands 3.0

    public static final byte[] RECEIVED_PRINT_QUANTITY = {0x55, 0x55, 0x16, 0x01, 0x01, 0x16, (byte) 0xAA, (byte) 0xAA};//Received Print Quantity Command

    public static final byte[] END_PAGE_PRINT = {0x55, 0x55, (byte) 0xE3, 0x01, 0x01, (byte) 0xE3, (byte) 0xAA, (byte) 0xAA};//End page printing command

    public static final byte[] REFUSE_END_PAGE_PRINT = {0x55, 0x55, (byte) 0xE4, 0x01, 0x00, (byte) 0xE5, (byte) 0xAA, (byte) 0xAA};//End pages are not allowed to print

    public static final byte[] ALLOW_END_PAGE_PRINT = {0x55, 0x55, (byte) 0xE4, 0x01, 0x01, (byte) 0xE4, (byte) 0xAA, (byte) 0xAA};//End page printing is allowed

    public static final byte[] END_PRINT = {0x55, 0x55, (byte) 0xF3, 0x01, 0x01, (byte) 0xF3, (byte) 0xAA, (byte) 0xAA};//End printing command

    public static final byte[] ALLOW_END_PRINT = {0x55, 0x55, (byte) 0xF4, 0x01, 0x01, (byte) 0xF4, (byte) 0xAA, (byte) 0xAA};//End printing is allowed

    public static final byte[] REFUSE_END_PRINT = {0x55, 0x55, (byte) 0xF4, 0x01, 0x00, (byte) 0xF5, (byte) 0xAA, (byte) 0xAA};//End printing is not allowed

    public static final byte[] CANCEL_PRINT_JOB = {0x55, 0x55, (byte) 0xDA, 0x01, 0x01, (byte) 0xDA, (byte) 0xAA, (byte) 0xAA};//Cancel print job

    public static final byte[] ALLOW_CANCEL_PRINT_JOB = {0x55, 0x55, (byte) 0xD0, 0x01, 0x01, (byte) 0xD0, (byte) 0xAA, (byte) 0xAA};//Allow cancel print job

    public static final byte[] REFUSE_CANCEL_PRINT_JOB = {0x55, 0x55, (byte) 0xD0, 0x01, 0x00, (byte) 0xD1, (byte) 0xAA, (byte) 0xAA};//Cancel print job is refused

    //*************************************print update process data*******************************************

    public static final byte[] UPDATE_DATA_SEND_COMPLETE_SUCCESS = {0x55, 0x55, (byte) 0x9D, 0x00, 0x00, 0x01, 0x01, (byte) 0x9D, (byte) 0xAA, (byte) 0xAA};//The APP image data transfer is complete

    public static final byte[] UPDATE_DATA_SEND_COMPLETE_FAIL = {0x55, 0x55, (byte) 0x9D, 0x00, 0x00, 0x01, 0x00, (byte) 0x9C, (byte) 0xAA, (byte) 0xAA};//APP image data failed

    /**
     * These are the first seven bytes of UPDATE_DATA_SEND_COMPLETE_FAIL, without the last three
     * bytes.
     */
    public static final byte[] UPDATE_DATA_SEND_COMPLETE_FAIL_CRC = {0x55, 0x55, (byte) 0x9D, 0x00, 0x00, 0x01, 0x00};//APP pictures data transfer failed

    /**
     * These are the first seven bytes of UPDATE_DATA_SEND_COMPLETE_SUCCESS, without the last three
     * bytes.
     */
    public static final byte[] UPDATE_DATA_SEND_COMPLETE_SUCCESS_CRC = {0x55, 0x55, (byte) 0x9D, 0x00, 0x00, 0x01, 0x01};//APP pictures data transfer Success

    public static final byte[] CONFIRM_RECEIVE_DATA_SUCCESS_CRC = {0x55, 0x55, (byte) 0x92, 0x00, 0x00, 0x01, 0x01};//Confirm data reception succeeded

    public static final byte[] REQUEST_CRC = {0x55, 0x55, (byte) 0x90, 0x00, 0x00, 0x01, 0x01};//Request CRC data

    //*************************************Gets the printer status*******************************************

    public static final byte[] PRINTER_FREE = {0x55, 0x55, (byte) 0xC3, 0x01, 0x01, (byte) 0xC3, (byte) 0xAA, (byte) 0xAA};//Get printer free

    /**
     * PRINTER_IS_FREE and PRINTER_IS_BUSY both begin with this prefix.
     */
    public static final byte[] PRINTER_FREE_RESULT_SUCCESS = {0x55, 0x55, (byte) 0xC4};//Printer free query response header

    public static final byte[] PRINTER_IS_FREE = {0x55, 0x55, (byte) 0xC4, 0x01, 0x01, (byte) 0xC4, (byte) 0xAA, (byte) 0xAA};//Printer is free

    public static final byte[] PRINTER_IS_BUSY = {0x55, 0x55, (byte) 0xC4, 0x01, 0x00, (byte) 0xC5, (byte) 0xAA, (byte) 0xAA};//Printer is busy

    //******************************************break states******************************************

    public static final byte[] SEARCH_PRINTER_DEVICE = {0x57, 0x46, 0x17, 0x01, 0x01, 0x17, (byte) 0xAA, (byte) 0xAA};//Search the printer for Bluetooth devices

    public static final byte[] POSITIONING_CALIBRATION = {0x55, 0x55, (byte) 0x8E, 0x01, 0x01, (byte) 0x8E, (byte) 0xAA, (byte) 0xAA};//Positioning calibration

    public static final byte[] CALIBRATION_SUCCESS = {0x55, 0x55, (byte) 0x8F, 0x01, 0x01, (byte) 0x8F, (byte) 0xAA, (byte) 0xAA};//Positioning is prepared successfully

    public static final byte[] CALIBRATION_FAIL = {0x55, 0x55, (byte) 0x8F, 0x01, 0x00, (byte) 0x8E, (byte) 0xAA, (byte) 0xAA};//Prepared for positioning failure

    /**
     * These are fourteen consecutive bytes, 0x41 to 0x4E. They cover the third byte of the
     * GET_PRINTER_..._SUCCESS_HEAD headers from density (0x41) to print mode (0x4E). No header
     * here uses 0x44 or 0x45, and the area header's 0x4F lies outside the range.
     */
    public static final byte[] GET_PARAMETER_COMMAND_WORD = {0x41, 0x42, 0x43, 0x44, 0x45, 0x46, 0x47, 0x48, 0x49, 0x4A, 0x4B, 0x4C, 0x4D, 0x4E};//Block print parameters instruction group

    public static final byte[] GET_HISTORY_PRINTING_SINGLE_PRINT_DATA_ACQUISITION_HEADER = {0x55, 0x55, 0x62};//Retrieving a single page for historical prints

    public static final byte[] GET_HISTORY_PRINTING_RETURN_PASS_HEADER = {0x55, 0x55, 0x63, 0x01};//Obtain historical print page passages

    public static final byte[] GET_PRINTER_RFID_SUCCESS_TIMES = {0x55, 0x55, 0x54, 0x01, 0x01, 0x54, (byte) 0xAA, (byte) 0xAA};//Get the number of successful RFID writes

    public static final byte[] GET_PRINTER_RFID_SUCCESS_TIMES_HEADER = {0x55, 0x55, 0x64};//Get the number of successful RFID writes

    public static final byte[] SET_PRINTER_WIFI_NAME_AND_PASSWORD_HEADER = {0x55, 0x55, (byte) 0xA1};//Set print station Wi-Fi name and password

    public static final byte[] SET_PRINTER_WIFI_NAME_AND_PASSWORD_SUCCESS = {0x55, 0x55, (byte) 0xB1, 0x01, 0x01, (byte) 0xB1, (byte) 0xAA, (byte) 0xAA};//Set print station Wi-Fi name and password succeeded

    public static final byte[] SET_PRINTER_WIFI_NAME_AND_PASSWORD_FAIL = {0x55, 0x55, (byte) 0xB1, 0x01, 0x00, (byte) 0xB0, (byte) 0xAA, (byte) 0xAA};//Set print station Wi-Fi name and password failed

    public static final byte[] GET_PRINTER_WIFI_IP = {0x55, 0x55, (byte) 0xA2, 0x01, 0x01, (byte) 0xA2, (byte) 0xAA, (byte) 0xAA};//Get Print Station Wi-Fi IP

    public static final byte[] GET_PRINTER_WIFI_IP_RETURN_HEADER = {0x55, 0x55, (byte) 0xB2};//Get Print Station Wi-Fi IP Return

    /**
     * Same first three bytes as GET_VOLUME_LEVEL_HEADER.
     */
    public static final byte[] WRITE_RFID_SUCCESS = {0x55, 0x55, 0x71, 0x01, 0x01, 0x71, (byte) 0xAA, (byte) 0xAA};//Write RFID data successfully

    public static final byte[] WRITE_RFID_REFUSE = {0x55, 0x55, 0x71, 0x01, 0x00, 0x70, (byte) 0xAA, (byte) 0xAA};//Writing RFID data Refuse

    public static final byte[] EMPTY_ROW_DATA_HEADER = {0x55, 0x55, (byte) 0x84, 0x03};//Empty row data instruction header

    public static final byte[] SET_PRINT_MODE_THERMAL = {0x55, 0x55, 0x2C, 0x01, 0x01, 0x2C, (byte) 0xAA, (byte) 0xAA};//Set to thermal printing mode

    public static final byte[] SET_PRINT_MODE_HEAT_TRANSFER = {0x55, 0x55, 0x2C, 0x01, 0x02, 0x2F, (byte) 0xAA, (byte) 0xAA};//Set the transfer printing mode to

    public static final byte[] SET_PRINT_MODE_ACCEPT = {0x55, 0x55, 0x3C, 0x01, 0x01, 0x3C, (byte) 0xAA, (byte) 0xAA};//Set to be accepted by the printer to print mode

    public static final byte[] SET_PRINT_MODE_REJECT = {0x55, 0x55, 0x3C, 0x01, 0x00, 0x3D, (byte) 0xAA, (byte) 0xAA};//Set to be rejected by the printer to print mode

    public static final byte[] SET_PRINT_LABEL_MATERIAL_ACCEPT = {0x55, 0x55, 0x3D, 0x01, 0x01, 0x3D, (byte) 0xAA, (byte) 0xAA};//Set ribbon print label material to be received by the printer

    public static final byte[] SET_PRINT_LABEL_MATERIAL_REJECT = {0x55, 0x55, 0x3D, 0x01, 0x00, 0x3C, (byte) 0xAA, (byte) 0xAA};//Setting the ribbon print label material is rejected by the printer

    public static final byte[] QUERY_PRINTER_STATUS = {0x55, 0x55, (byte) 0xA3, 0x01, 0x01, (byte) 0xA3, (byte) 0xAA, (byte) 0xAA};//Query Print Station Status

    /**
     * A frame matching this four-byte head also matches QUERY_PRINTER_STATUS_RECEIVE_HEAD_V3,
     * which is its first three bytes.
     */
    public static final byte[] QUERY_PRINTER_STATUS_RECEIVE_HEAD = {0x55, 0x55, (byte) 0xB3, 0x04};//Receive the print state of the header

    public static final byte[] QUERY_PRINTER_STATUS_RECEIVE_HEAD_V3 = {0x55, 0x55, (byte) 0xB3};//Receiving Print Status Header 3.0

    public static final byte[] RECEIVE_PAUSE_RESUME = {0x55, 0x55, (byte) 0xB6, 0x01};//Receive pause to resume print header

    public static final byte[] PRINTER_STATUS_ERROR_HEAD = {0x55, 0x55, (byte) 0xDB, 0x01};//Printer status error header

    public static final byte[] QUERY_PRINTER_CHECK_LINE_HEAD = {0x55, 0x55, (byte) 0xD3, 0x03};//Puncture Inspection Line Header

    public static final byte[] PRINTER_NOT_SUPPORTED = {0x55, 0x55, 0x00, 0x01, 0x01, 0x00, (byte) 0xAA, (byte) 0xAA};//Printer does not support commands

    /**
     * Same value, 0, as GET_SUCCESS and PRINTER_NORMAL.
     */
    public static final int NO_ABNORMALITY = 0x00;//No exception


    //*************************************Class constants*******************************************

    /**
     * Printer error code
     */
    public static class ErrorCode {
        /**
         * The high byte names the error group and the low byte the detail. Where a group has them,
         * 0x..01 means the error came at print start and 0x..02 during printing. The helpers below
         * look only at the high byte, through & 0xFF00.
         */
        public static final int USER_CANCEL = 0x0500;//User cancels printing

        public static final int E_CHECK_PAPER = 0x1C00;//Paper check error

        public static final int SET_MARGIN_FAIL = 0x1500;//Set Margin Exception Error Code

        public static final int SET_PRINT_MODE_NO_SUPPORT = 0x1F00;//Print station not supported to set print mode
        public static final int SET_PRINT_MODE_FAIL = 0x1200;//Exception in printing mode set
        public static final int SET_PRINT_LABEL_MATERIAL_NO_SUPPORT = 0x2100;//The printer does not support a set of label stock material exception
        public static final int SET_PRINT_LABEL_MATERIAL_ERROR = 0x2000;//Set label print label material setting exception

        public static final int NOT_SUPPORT_WRITTEN_RFID = 0x2200;//The printer does not support writing RFID data
        public static final int RFID_TAG_NOT_WRITTEN = 0x1D00;//RFID tag has not been written to printmake


        /**
         * All 0x16xx codes, so isCommunicationException returns true for each of them.
         */
        public static final int COMMUNICATION_EXCEPTION = 0x1600;//Communication exception error code
        public static final int TIMEOUT_SET_PARAMETER = 0x1601;//Set parameter timed out
        public static final int TIMEOUT_GET_PARAMETER = 0x1602;//Get parameter timed out
        public static final int TIMEOUT_SEND_HEIGHT_TIMEOUT = 0x160A;//Print station too much data, network is not good, leading to input stream reading data timeout
        public static final int COMMUNICATION_EXCEPTION_PRINT_START = 0x1603;//Communication exception at the beginning of printing, causing printing to stop
        public static final int COMMUNICATION_EXCEPTION_PAGE_START_REJECT = 0x1604;//The first page is not allowed to print
        public static final int TIMEOUT_START_PAGE = 0x1605;//The start page timeout
        public static final int TIMEOUT_END_PAGE = 0x1606;//End page timed out
        public static final int TIMEOUT_START_JOB = 0x1607;//Start job timeout
        public static final int TIMEOUT_END_JOB = 0x1608;//End job timed out
        public static final int TIMEOUT_CANCEL_JOB = 0x1609;//Cancel job timed out
        public static final int TIMEOUT_200_DATA_TIMEOUT = 0x160B;//200 pieces of data times out
        public static final int TIMEOUT_WAIT_PRINT_QUANTITY = 0x160C;//Print station takes too long

        /**
         * Busy codes are 0x09xx and are not in the isPause list.
         */
        public static final int PRINTER_BUSY = 0x0900;//The printer is printing error code
        public static final int PRINTER_BUSY_PAPER_MOVING = 0x0901;//The printer is printing in paper error code
        public static final int PRINTER_BUSY_PAPER_PRINT_START = 0x0902;//The printer is printing on paper starting error code
        public static final int PRINTER_BUSY_PAPER_PRINTING = 0x0903;//The printer is printing on paper and printing
        public static final int PRINTER_BUSY_FIRMWARE_UPDATE = 0x0904;//The printer is in the firmware upgrade error code

        public static final int SET_PRINT_DENSITY_FAIL = 0x1300;//Set print Density Exception Error code
        public static final int SET_PRINT_DENSITY_NO_SUPPORT = 0x1E00;//Setting print density is not supported
        public static final int SET_PAPER_FAIL = 0x1100;//Paper setting exception Error code

        public static final int WRONG_RIBBON = 0x0E00;//Incorrect Ribbon Wrong Ribbon error code
        public static final int USED_RIBBON = 0x0F00;//Used Ribbon error code
        public static final int USED_RIBBON_PRINT_START = 0x0F01;//The printer prompted that the ribbon has been used up at the beginning of printing
        public static final int USED_RIBBON_PRINTING = 0x0F02;//The printer prompted that the ribbon was used up during printing

        public static final int NO_RIBBON = 0x0D00;//Ribbon missing error code
        public static final int NO_RIBBON_PRINT_START = 0x0D01;//The printer prompted that the ribbon was missing when it started printing
        public static final int NO_RIBBON_PRINTING = 0x0D02;//Print ribbon missing error code

        public static final int PRINTER_HEAD_LOOSE = 0x0C00;//Print head loose error code
        public static final int PRINTER_HEAD_LOOSE_PRINT_START = 0x0C01;//Print head loose at the beginning of printing
        public static final int PRINTER_HEAD_LOOSE_PRINTING = 0x0C02;//Print head loose during printing error code

        /**
         * The temperature, battery and overheat groups are not in the isPause list either.
         */
        public static final int TEMPERATURE_LOW = 0x0B00;//Low temperature error code
        public static final int TEMPERATURE_LOW_PRINT_START = 0x0B01;//Low temperature error code can start printing
        public static final int TEMPERATURE_LOW_PRINTING = 0x0B02;//Low temperature error code when printing

        public static final int NO_PRINTER_HEAD = 0x0A00;//No printer heads
        public static final int NO_PRINTER_HEAD_PRINT_START = 0x0A01;//The printer prompts that there is no printer to print at the beginning of printing error code
        public static final int NO_PRINTER_HEAD_PRINTING = 0x0A02;//The printer prompted that there was no printer to print

        public static final int PAPER_OUT_EXCEPTION = 0x0800;//Out of paper exception
        public static final int PAPER_OUT_EXCEPTION_PRINT_START = 0x0801;//The printer has prompted a paper error at the beginning of the print
        public static final int PAPER_OUT_EXCEPTION_PRINTING = 0x0802;//The printer has prompted a printer out of paper error

        public static final int BATTERY_EXCEPTION = 0x0400;//Battery has a fault
        /**
         * 0x0400 + 1 is a constant expression that becomes 0x0401 at compile time. The annotation
         * only silences the IDE inspection.
         */
        @SuppressWarnings("PointlessArithmeticExpression")
        public static final int BATTERY_EXCEPTION_PRINT_START = 0x0400 + 1;//Battery failure prompts a fault when starting printing
        public static final int BATTERY_EXCEPTION_PRINTING = 0x0402;//Battery failure printing prompt for failure

        public static final int LOW_BATTERY = 0x0300;//Low battery error code
        public static final int LOW_BATTERY_PRINT_START = 0x0301;//Low battery prompts when starting printing
        public static final int LOW_BATTERY_PRINTING = 0x0302;//Low battery when printing

        public static final int OVERHEAT = 0x0700;//Overheat error code
        public static final int OVERHEAT_PRINT_START = 0x0701;//Overheat can start printing error code
        public static final int OVERHEAT_PRINTING = 0x0702;//Overheat can print the error code

        public static final int B3S_ABNORMAL_PAPER_OUTPUT = 0x1B00;//In the printing process, there is an exception output paper while the printing continues and is terminated midway

        public static final int ROTATION_PARAMETER_EXCEPTION = 0x1900;//Rotation parameter exception

        public static final int JSON_PARAMETER_EXCEPTION = 0x1A00;//Json parameter exception

        public static final int JSON_PARAMETER_EXCEPTION_PRINT_QUANTITY = 0x1A01;//Json parameter abnormality, the number of prints is less than the specified number of prints

        public static final int CANVAS_PARAMETER_ERROR = 0x1800;//Canvas parameter exception

        public static final int CANVAS_PARAMETER_EXCEPTION_HEIGHT = 0x1801;//Canvas parameter exception, canvas height exceeds limit

        public static final int CANVAS_PARAMETER_EXCEPTION_WIDTH_HEIGHT = 0x1803;//Canvas parameter anomaly, Canvas width and canvas height exceed limits

        public static final int CANVAS_PARAMETER_EXCEPTION_WIDTH = 0x1804;//Canvas parameter anomaly, Canvas width exceeds limits

        public static final int DATA_ERROR = 0x0600;//Data error
        /**
         * Codes are built as 0x0600 + n, for example 0x0600 + 9 = 0x0609, and all of them mask to
         * 0x0600.
         */
        public static final int DATA_ERROR_SEND_FAIL = 0x0600 + 1;//Data failure to send
        public static final int DATA_ERROR_IMAGE_GENERATE_FAIL = 0x0600 + 2;//Data Image Generation Failed
        public static final int DATA_ERROR_DATA_VERIFICATION_FAIL = 0x0600 + 3;//Data verification failed
        public static final int DATA_ERROR_WRONG_JSON = 0x0600 + 4;//Data error, wrong json
        public static final int DATA_ERROR_WRONG_LIST_SIZE = 0x0600 + 5;//Data error, the size error of the data group
        public static final int DATA_ERROR_EMPTY = 0x0600 + 5;//Data is empty error
        public static final int DATA_ERROR_WRONG_RFID_SIZE = 0x0600 + 6;//Data error, rfid size is wrong
        public static final int DATA_ERROR_WRONG_RFID_CONTENT = 0x0600 + 7;//Data error, RFID content is wrong
        public static final int DATA_ERROR_START_PAGE = 0x0600 + 7;//The printer receives the package header and suffix to be exception errors
        public static final int DATA_ERROR_END_PAGE = 0x0600 + 8;//The printer prompts an exception error when the package header and suffix are printed
        public static final int DATA_ERROR_END_JOB = 0x0600 + 9;//End the job error
        public static final int DATA_ERROR_CANCEL_JOB = 0x0600 + 6;//Data error cancel canvas

        /**
         * 0x60A1 & 0xFF00 is 0x6000, not 0x0600, so this code falls outside the DATA_ERROR group
         * by mask. The same holds for 0x60A0.
         */
        public static final int DATA_ERROR_TOTAL_QUANTITY_OF_PRINTS_ERROR = 0x60A1;//Total Number of Prints Exceeds Printer Cumulative Printing Total Number of Prints

        public static final int DATA_ERROR_IMAGE_LIBRARY_ERROR = 0x60A0;//An error occurs during the creation of the background image

        /**
         * Any negative int also masks to 0xFF00 (-1 & 0xFF00 = 0xFF00), so it lands in the same
         * group as this code.
         */
        public static final int UNKNOWN_ERROR = 0xff00;//Unknown error code

        public static final int COVER_OPEN = 0x0100;//The cover is not closed

        public static final int LACK_PAPER = 0x0200;//Printer out of paper
        public static final int LACK_PAPER_PRINT_START = 0x0201;//Printer out of paper when printing starts
        public static final int LACK_PAPER_PRINTING = 0x0202;//Printer out of paper when printing
        /**
         * 0x00001700 is just 0x1700. Its high byte is 0x17, so isCommunicationException returns
         * false for it.
         */
        public static final int DISCONNECT = 0x00001700;//Printer disconnected


        /**
         * Whether the error code is a communication exception
         */
        public static boolean isCommunicationException(int error) {
            // Only bits 8 to 15 are compared, and bits from 16 up are dropped, so 0x11601 also
            // passes. For example, TIMEOUT_START_JOB is 0x1607, and 0x1607 & 0xFF00 = 0x1600,
            // which gives true.
            return (error & 0xFF00) == 0x1600;
        }

        /**
         * Print station error, judge whether to pause
         */
        public static boolean isPause(int error) {
            // The groups listed are WRONG_RIBBON, NO_RIBBON, PAPER_OUT_EXCEPTION,
            // PRINTER_HEAD_LOOSE, COVER_OPEN, LACK_PAPER, USED_RIBBON, B3S_ABNORMAL_PAPER_OUTPUT
            // and RFID_TAG_NOT_WRITTEN.
            int code = error & 0xFF00;
            // For example, USED_RIBBON_PRINTING 0x0F02 masks to 0x0F00 and gives true, while
            // OVERHEAT_PRINTING 0x0702 masks to 0x0700 and gives false.
            return code == 0x0E00
                    || code == 0x0D00
                    || code == 0x0800
                    || code == 0x0C00
                    || code == 0x0100
                    || code == 0x0200
                    || code == 0x0F00
                    || code == 0x1B00
                    || code == 0x1D00;
        }
    }


    /**
     * Print Station Label Type
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LabelType {
    }

}
