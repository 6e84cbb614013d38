/*
 * Maps the native block of saved system settings through JNA. It holds display scales and
 * azimuths, skin, pickup and language switches, menu codes, input, gesture and screen options, and
 * several enum-coded modes stored as ints. Native memory follows the getFieldOrder list, not the
 * order in which the fields are declared below, so only the list has to match the C struct. JNA
 * checks that the list names every public field.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 保存系统设置属性的结构 - PIF_UserOptionMem_t.java
 */
public class PIF_UserOptionMem_t extends Structure {
    /**
     * Listed first, so it sits at offset zero of the native block.
     */
    public int iVerifyCode;	            //  标准值
    /**
     * Java bytes are signed, so unsigned native values above 127 read as negative; mask with 0xFF
     * to recover them.
     */
    public byte ucMainScale;            // 我的位置模式的默认比例尺
    public byte cMainAzimuth;	        //  UF模式的效果
    public byte ucSubScale;	            //  车模式的默认比例尺
    public byte cSubAzimuth;	        //  车模式的效果
    public byte cFocusUserMode;	        //  2D->3D相互转换的视角 (True: UF  False: Car)
    public byte ucSkinType;	            //  皮肤类型 0--白天  1--夜间
    public byte cIsRoutePickUp;	        //  按路提取开关
    public byte cIsPOIPickUp;	        //  按POI提取开关
    public byte cIsRunRestrictOn;       //  尾号限行功能打开否
    public byte cUILanguageKind;	    // UI语言定义
    public byte cIsMutiCalcMode;	    //  是否是多路径模式
    public byte cIsEnterDestEdit;	    //  是否进入路点编辑
    /**
     * Embedded by value right after cIsEnterDestEdit; its size comes from PIF_OftenCity_t and
     * shifts the offset of every later member.
     */
    public PIF_OftenCity_t m_OftenCity;
    public byte m_bisAccept;	        //  是否部署路况
    public byte m_SayRemebrance;	    //  播报电子眼提醒
    public short usDealerMenuCode;	    //  经销商菜单代码
    public byte ucSearchScale;		    //  搜索地址列表一览
    public byte cUFOStyle;	            //  UFO的样式 用于存储“我的位置”图标样式
    public byte ucInputMode;	        //  输入法的模式
    public int iWriteSpeed;	            //  笔式输入法的速度
    public byte ucDaySkinType;	        //  白天的皮肤类型
    public byte ucNightSkinType;	    //  黑夜的皮肤类型
    /**
     * Declared here, but the list places it after usTravelPlaceMenuCode, so natively it follows
     * the menu codes rather than the night skin byte.
     */
    public int enCityListEnterWay;
    /**
     * This inline five-byte array sits between bFirstUser and iBtnIconCheck in the native layout.
     */
    public byte[] abIsAutoHide = new byte[5];	 //  是否自动隐藏(A, B, C , D,E)
    /**
     * The list places this byte directly after ucNightSkinType.
     */
    public byte bPassPoint;		        //  路点
    /**
     * It follows the five-byte array, so alignment padding may come before this int.
     */
    public int iBtnIconCheck;		    //  button icon to check
    public byte bIsCarLightMode;        //  车灯
    /**
     * The list moves this field after eDataContralMode and just ahead of
     * cISRouteGuideStartImmedialtely.
     */
    public short usMute;		        //  静音设置
    public int ePOISearchMode;		    //  poi搜索模式
    public int eDataContralMode;        // 地图展示层次
    /**
     * Natively it lies between ePOISearchMode and eDataContralMode.
     */
    public byte m_bSelect;		        //  是否选择了
    public byte cISRouteGuideStartImmedialtely; // 初始进入推荐路径的引导状态
    public byte cSelectCrsRoad;
    public byte cSelectCrossing;
    public byte cIsShowDialog;          // 是否显示对话框
    public byte cIsCartoon;             // 是否显示动画
    public byte cIsAutoBackFU;          // 是否自动手车切换
    public byte cCurrentShow;
    public byte cMoveStyleAfterCalcCourse;
    public byte ucEMainScale;
    public byte ucESubScale;
    public byte ucScreenState;          // 屏幕属性
    public byte ucGesturePinch;
    public byte ucGestureEddy;
    public byte ucSinglehandDbClick;
    public byte ucBothhandsClick;
    public byte ucMagnetism;
    public byte ucSinaBlogs;
    public byte ucTencentBlogs;
    public byte ucIsMultiCourseCalc;    // 是否自动切换进入添加路点支持多路径计算
    public short usWineHouseMenuCode;   // 酒店
    public short usTravelPlaceMenuCode; // 景点
    /**
     * The list places it right after bPassPoint, well ahead of where it is declared.
     */
    public byte bFirstUser;
    public int enShortCutMode;
    public int enCourseDetailSwitchMode;
    public int enScreenLighteness;
    /**
     * The list moves it up, directly after iBtnIconCheck.
     */
    public int iRoadEnum;               // 路口配置功能
    /**
     * The list puts it after enCityListEnterWay and ahead of enShortCutMode.
     */
    public int enModeChooseType;
    public int enSearchAreaType;
    public int dEEyeUpdateTime;         // 是否接受更新  0不更新，1更新
    /**
     * Last in the list, so the structure's size is rounded up past it to the alignment JNA
     * computes.
     */
    public byte bIsScreenLockAble;      // 是否允许锁屏

    @Override
    protected List getFieldOrder() {
        // The trailing comma is legal in a Java array initializer and adds no element.
        return Arrays.asList(new String[]{
                "iVerifyCode", "ucMainScale", "cMainAzimuth", "ucSubScale", "cSubAzimuth",
                "cFocusUserMode", "ucSkinType", "cIsRoutePickUp", "cIsPOIPickUp", "cIsRunRestrictOn",
                "cUILanguageKind", "cIsMutiCalcMode", "cIsEnterDestEdit", "m_OftenCity", "m_bisAccept", "m_SayRemebrance",
                "usDealerMenuCode", "ucSearchScale", "cUFOStyle", "ucInputMode", "iWriteSpeed", "ucDaySkinType",
                "ucNightSkinType", "bPassPoint", "bFirstUser", "abIsAutoHide", "iBtnIconCheck", "iRoadEnum",
                "bIsCarLightMode", "ePOISearchMode", "m_bSelect", "eDataContralMode", "usMute",
                "cISRouteGuideStartImmedialtely", "cSelectCrsRoad", "cSelectCrossing", "cIsShowDialog", "cIsCartoon",
                "cIsAutoBackFU", "cCurrentShow", "cMoveStyleAfterCalcCourse", "ucEMainScale", "ucESubScale",
                "ucScreenState", "ucGesturePinch", "ucGestureEddy", "ucSinglehandDbClick", "ucBothhandsClick",
                "ucMagnetism", "ucSinaBlogs", "ucTencentBlogs", "ucIsMultiCourseCalc", "usWineHouseMenuCode",
                "usTravelPlaceMenuCode", "enCityListEnterWay", "enModeChooseType", "enShortCutMode", "enCourseDetailSwitchMode",
                "enScreenLighteness", "enSearchAreaType", "dEEyeUpdateTime", "bIsScreenLockAble",
        });
    }
}
