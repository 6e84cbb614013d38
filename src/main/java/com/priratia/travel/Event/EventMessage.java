/*
 * Integer event codes, used as what values and subscription keys for the event handler.
 */
package com.priratia.travel.Event;

public class EventMessage {
    /**
     * This has the same value as USER_MANAGE, so used as a key it would share that code's
     * subscription.
     */
    public static final int MESSAGE_SIZE = 50;

    /**
     * User codes run without gaps from 50 to 64, so the next free one is 65.
     */
    public static final int USER_MANAGE = 50;
    public static final int USER_CHECK_BIND_PHONE = 51;
    public static final int USER_BIND_PHONE = 52;
    public static final int USER_UPDATE_PWD = 53;
    public static final int USER_SET_PWD = 54;
    public static final int USER_REGISTER = 55;
    public static final int USER_DOWNLOAD = 56;
    public static final int USER_MW_ON_PAY = 57;
    public static final int USER_DOWNLOAD_EVENT = 58;
    public static final int USER_DOWNLOAD_DELETE = 59;
    public static final int USER_LOGIN = 60;
    public static final int USER_LOGOUT = 61;
    public static final int USER_CHECK_VALID = 62;
    public static final int USER_GET_VALID = 63;
    public static final int USER_FAVORITE = 64;

    /**
     * Other codes run from 100 to 107. Every code must stay distinct from all the others, because
     * each one is a single key in the callback map.
     */
    public static final int OTHER_MESSAGE = 100;
    public static final int OTHER_MESSAGE_WEIXIN = 101;
    public static final int OTHER_MESSAGE_INITMAPVIEW= 102;
    public static final int OTHER_MESSAGE_INITPROGRESS= 103;
    public static final int OTHER_MESSAGE_UPDATEPROGRESS = 104;
    public static final int OTHER_MESSAGE_HTTP_SUCCESS = 105;
    public static final int OTHER_MESSAGE_HTTP_FAIL = 106;
    public static final int OTHER_MESSAGE_HTTP_OTHER = 107;
}
