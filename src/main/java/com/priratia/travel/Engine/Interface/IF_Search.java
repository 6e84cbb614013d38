/*
 * Binds the native library "Engine" through JNA so Java code can run map searches over places,
 * addresses, categories, tags and letters. The abstract methods map by name onto native functions,
 * while the nested Structure, Union and enum types mirror the C records those functions read and
 * write. The methods are grouped by an int search id. A search call takes that id with a parameter
 * record, and the size, list, menu and detail calls take the same id to read what was found.
 * Structure arguments are written to native memory before each call and read back after it, so
 * output records return filled in. Each record's byte layout follows its getFieldOrder list rather
 * than the order of the Java declarations, so those lists must match the native structs exactly.
 */
package com.priratia.travel.Engine.Interface;

import com.priratia.travel.Engine.Interface.Type.GeoLocation_t;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLong;
import com.sun.jna.Structure;
import com.sun.jna.Union;
import com.sun.jna.ptr.IntByReference;

import java.util.Arrays;
import java.util.List;

/**
 * Extending Library lets Native.loadLibrary build a proxy in which each abstract method calls the
 * native function with the same name. JNA converts each int, NativeLong, byte[], IntByReference
 * and Structure argument to its C counterpart. Every method returns an int, so counts and sizes
 * come back through IntByReference outputs, read with getValue after the call. byte[] and
 * Structure[] outputs are copied back into the Java arrays when the call returns.
 */
public interface IF_Search extends Library {

    /**
     * Interface fields are implicitly public static final, so this -1 is a fixed constant shared
     * by every caller and can never be reassigned to hold an id.
     */
    public final static int m_iUserID = -1;
    /**
     * Runs when the interface is first initialized. If the library cannot be found or linked,
     * loadLibrary throws, and the interface then fails to initialize for every later use. The name
     * it reads is declared below, but as a compile-time String constant its value is inlined, so
     * this forward reference still sees it.
     */
    public IF_Search INSTANCE = Native.loadLibrary(IF_Search.JNA_LIBRARY_NAME, IF_Search.class);



    /**
     * JNA turns this base name into the platform file name, for example libEngine.so on Linux or
     * Engine.dll on Windows.
     */
    public final static String JNA_LIBRARY_NAME = "Engine";

    /**
     * These two are the only status values named here. Any other int a native function returns has
     * no matching constant in this interface.
     */
    public final static int SUCCESS = 0;        /**< Success */

    public final static int FAILURE = -1;       /**< failure */

    /*   ########## Macros */

    public final static int PIF_HARMAN_AVAILABLE_TYPES_EIS_MAX_LEN = 500;
    /**
     * Distance fields in the parameter records are NativeLong, so this int is stored there by
     * wrapping it, as new NativeLong(1000).
     */
    public final static int PIF_SRH_ARROUND_DEFAULT_DISTANCE = 1000;
    public final static int PIF_SRH_CNT_POIID = 10;
    public final static int PIF_SRH_LEN_ADDR_NAME = 255;
    public final static int PIF_SRH_LEN_ADDR_READING = 1;
    public final static int PIF_SRH_LEN_CLASS_NAME = 30;
    public final static int PIF_SRH_LEN_EMAIL = 1;
    public final static int PIF_SRH_LEN_FAX = 1;
    public final static int PIF_SRH_LEN_KEYWORD = 255;
    /**
     * The LEN_ values count characters without the extra slot. Byte arrays add one, and name
     * fields double that, so a length of 255 gives (255 + 1) * 2 = 512 bytes per name array.
     */
    public final static int PIF_SRH_LEN_NAME = 255;
    public final static int PIF_SRH_LEN_POSTCODE = 8;
    /**
     * A length of 1 leaves the reading, address reading, fax, email and text arrays of
     * PIF_SRH_DetailInfo_t only 1 + 1 = 2 bytes each.
     */
    public final static int PIF_SRH_LEN_READING = 1;
    public final static int PIF_SRH_LEN_TELNO = 255;
    public final static int PIF_SRH_LEN_TEXT = 1;
    public final static int PIF_SRH_LEN_WEB = 40;
    /**
     * Fixes the length of every brand-code array, so the native records reserve all 40 slots
     * whatever the count field beside them holds.
     */
    public final static int PIF_SRH_MAXCNT_BRANDCODE = 40;
    /**
     * Sets the class-code array length in PIF_SRH_TagListRec_t and PIF_SRH_CMenuListRec_t: 40
     * NativeLong slots, laid out inline.
     */
    public final static int PIF_SRH_MAXCNT_CLASS = 40;
    // 链接计数
    public final static int PIF_SRH_MAX_CNT_LINK_INFO = 100;
    // 阅读缓存器信息
    public final static int PIF_SRH_MEDIA_CD = 0x1;
    /**
     * Each media value is a distinct single bit (0x1, 0x2, 0x4, 0x8, 0x10) and NONE is 0, so
     * several can be combined with OR and tested with AND.
     */
    public final static int PIF_SRH_MEDIA_DVD = 0x2;
    public final static int PIF_SRH_MEDIA_HDD = 0x4;
    public final static int PIF_SRH_MEDIA_NONE = 0x0;

    /**
     * This shares the value 0x10 with PIF_SRH_SORT_MATCH. The two belong to separate sets and must
     * not be mixed in one flag word.
     */
    public final static int PIF_SRH_MEDIA_PCCARD = 0x10;
    public final static int PIF_SRH_MEDIA_SRAM = 0x8;
    // 地址名称菜单定义
    public final static int PIF_SRH_MENU_ADDRNAME_COUNT = 3;
    /**
     * Gives the cName arrays of PIF_SRH_AMenuListRec_t and PIF_SRH_CMenuListRec_t (255 + 1) * 2 =
     * 512 bytes.
     */
    public final static int PIF_SRH_MENU_ADDRNAME_LEN = 255;
    /**
     * ScryLevel in PIF_SRH_ScryRecAttr_t is sized from this as 8 + 1 = 9 bytes.
     */
    public final static int PIF_SRH_SCENERY_GRADE = 8;

    public final static int PIF_SRH_SORT_ADDR = 0x8;
    // 排序方式
    public final static int PIF_SRH_SORT_CLASS = 0x4;
    /**
     * The sort keys are single bits, and REVERSE sits in bit 28, far above them. OR-ing it onto a
     * key keeps both readable, so PIF_SRH_SORT_DISTANCE | PIF_SRH_SORT_REVERSE gives 0x10000002.
     */
    public final static int PIF_SRH_SORT_DISTANCE = 0x2;
    public final static int PIF_SRH_SORT_MATCH = 0x10;
    /**
     * Zero sets no bit at all, so AND-ing any sort value with NONE always yields 0.
     */
    public final static int PIF_SRH_SORT_NONE = 0x0;
    public final static int PIF_SRH_SORT_READING = 0x1;
    public final static int PIF_SRH_SORT_REVERSE = 0x10000000;


    /**@brief 获取地址代码的地址名称 <br>
     * <br>参数<br>
     * 输入：<br>
     * addrCode： 输入地址代码<br>
     * 输出：<br>
     * addrName： 地址名称<br>
     */
    public int PIF_SRH_AMENU_GetAddressNameUseAddrCode(NativeLong addrCode, byte[] addrName);

    /**@brief 获取搜索结果<br>
     * <br>参数<br>
     * 输入：<br>
     * iSrhId：搜索ID<br>
     * startIndex：结果的起始索引<br>
     * 输出：<br>
     * count：获得的名单数量<br>
     * pstSrhListRec：获得的名单列表<br>
     * 注意事项<br>
     * 地址菜单最多包含3个级别
     */
    public int PIF_SRH_AMENU_GetMenu(int iSrhId, int startIndex, IntByReference count, PIF_SRH_AMenuListRec_t[] pstSrhListRec);

    /**@brief 搜索<br>
     * <br>参数<br>
     * 输入：<br>
     * iSrhId：搜索ID<br>
     * iUserId:用户ID<br>
     * stParam：搜索参数<br>
     */
    public int PIF_SRH_AMENU_SearchSync(int iSrhId,  int iUserId,  PIF_SRH_AMenuSrhParam_t.ByReference stParam);


    /**<  @brief 获取详细信息<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[in]	usIdx	: 索引<br>
     *
     *    @param[out]	stDtlInfo: 详细信息结构 <br>
     * */

    public int PIF_SRH_ARNDMAP_GetDetailInfo( int iSrhId, int usIdx, PIF_SRH_DetailInfo_t.ByReference stDtlInfo);


    /**<  @brief 获取列表项<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *    @param[in]	usStart	: 开始的索引<br>
     *    @param[in]	usCount	: 个数<br>
     *
     *    @param[out]	pstListRec: 记录结构列表 <br>
     * */
    public int PIF_SRH_ARNDMAP_GetList( int iSrhId, int usStart, int usCount, PIF_SRH_ListRec_t[] pstListRec);

    /**<  @brief 获取搜索列表记录条数<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[out]	ListSize	: 长表记录条数 <br>
     * */
    public int PIF_SRH_ARNDMAP_GetListSize(int iSrhId, IntByReference ListSize);


    /**<  @brief 搜索PIF_SRH_ArdMapSrhParam_t <br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[in]	iUserId	: 用户ID<br>
     *
     *    @param[in]	stParam	: 搜索参数 <br>
     * */
    public int PIF_SRH_ARNDMAP_SearchAsync(int iSrhId,  int iUserId,  PIF_SRH_ArdMapSrhParam_t.ByReference stParam);




    /**<  @brief 搜索ArdPoint的详细信息<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[in]	usIdx	: 索引<br>
     *
     *    @param[out]	pstDtl  : 搜索返回的详细信息<br>
     * */
    public int PIF_SRH_ArdPoint_GetDetailInfo( int iSrhId, int usIdx, PIF_SRH_DetailInfo_t.ByReference pstDtl);



    /**<  @brief 搜索ArdPoint的记录列表<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[in]	usStart	: 起始索引<br>
     *
     *    @param[in]	usCount	: 数量<br>
     *
     *    @param[out]	pstListRec : 搜索返回的记录列表<br>
     * */
    public int PIF_SRH_ArdPoint_GetList( int iSrhId, int usStart, int usCount, PIF_SRH_ListRec_t[] pstListRec);

    /**<  @brief 获取列表记录请求的大小<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[out]	Size	: 大小<br>
     * */
    public int PIF_SRH_ArdPoint_GetListSize(int iSrhId, IntByReference Size);



    /**<  @brief 搜索ArdPoint Async<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[in]	iUserId	： 用户ID<br>
     *
     *    @param[in]	stParam	: 搜索参数<br>
     *
     *    @param[in]	iMode	: 搜索模式<br>
     * */
    public int PIF_SRH_ArdPoint_SearchAsync(int iSrhId,  int iUserId,  PIF_SRH_ArdPointSrhParam_t.ByReference stParam, int iMode );

    /**<  @brief 搜索ArdPoint<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[in]    iUserId : 用户ID<br>
     *
     *    @param[in]	stParam	: 搜索参数<br>
     *
     *    @param[in]	iMode	: 搜索模式<br>
     * */
    public int PIF_SRH_ArdPoint_SearchSync(int iSrhId,  int iUserId,  PIF_SRH_ArdPointSrhParam_t.ByReference stParam, int iMode );


    /**<  @brief 获取搜索结果<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[in]	start	: 起始索引<br>
     *
     *    @param[out]	count	: 返回数量<br>
     *
     *    @param[out]	menu	: 搜索返回的菜单列表<br>
     * */
    public int PIF_SRH_CMENU_GetMenu(int iSrhId, int start, IntByReference count, PIF_SRH_CMenuListRec_t[] menu);

    /**<  @brief 搜索<br>
     *
     *    @param[in]	iSrhId  : 搜索ID<br>
     *
     *    @param[in]	iUserId : 用户ID<br>
     *
     *    @param[in]	stParam	: 搜索参数<br>
     * */
    public int PIF_SRH_CMENU_SearchSync(int iSrhId,  int iUserId,  PIF_SRH_CMenuSrhParam_t.ByReference stParam);




    /**<  @brief  取消异步搜索<br>
     *   @param[in]	iSrhId	: 搜索ID<br>
     * */
    public int PIF_SRH_CancelSearchAsync(int iSrhId);




    /**<  @brief 获取搜索记录长度<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[out]	Size	: 所需长度<br>
     * */
    public int PIF_SRH_GetListSize(int iSrhId, IntByReference Size);

    /**<  @brief 获取菜单条数<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[out]	MenuSize	: 菜单条数<br>
     * */
    public int PIF_SRH_GetMenuSize(int iSrhId, IntByReference MenuSize);


    /**<  @brief 获取详细信息<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[in]	usIdx	: 列表的索引<br>
     *
     *    @param[out]	pstInfo: 详细信息<br>
     * */
    public int PIF_SRH_Letter_GetDetailInfo( int iSrhId, int usIdx, PIF_SRH_DetailInfo_t.ByReference pstInfo);


    /**<  @brief 获取搜索结果列表<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[in]	usStart	: 起始索引<br>
     *
     *    @param[in]	usCount	: 返回的条数<br>
     *
     *    @param[out]	pstListRec : 搜索结果列表<br>
     * */
    public int PIF_SRH_Letter_GetList(int iSrhId, int usStart, int  usCount, PIF_SRH_ListRec_t[] pstListRec);


    /**<  @brief 获取列表长度<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[out]	Size	: 长度<br>
     * */
    public int PIF_SRH_Letter_GetListSize(int iSrhId , IntByReference Size);

    /**<  @brief 初始化<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[in]	iUserId	: 用户ID<br>
     *
     *    @param[in]	lAddrCode	: 地址代码<br>
     * */
    public int PIF_SRH_Letter_Initialize( int iSrhId, int iUserId, NativeLong lAddrCode);

    /**<  @brief 释放资源<br>
     * */
    public int PIF_SRH_Letter_UnInitialize();


    /**<  @brief 执行异步搜索函数<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[in]	iUserId	: 用户ID<br>
     *
     *    @param[in]	stParam	: 搜索参数<br>
     *
     *    @param[in]	iMode	: 模式<br>
     * */
    public int PIF_SRH_Letter_SearchAsync( int iSrhId,  int iUserId,  PIF_SRH_LetterSrhParm_t.ByReference stParam, int  iMode);


    /**<  @brief 认证用户<br>
     *
     *    @param[in]	iUserId	: 用户ID<br>
     * */
    public int  PIF_SRH_Login( int iUserId );


    /**<  @brief 注销用户<br>
     *
     *    @param[in]	iUserId	: 用户ID<br>
     * */
    public int   PIF_SRH_Logout(int iUserId);


    /**<  @brief 获取搜索使用的用户编号<br>
     *
     *    @param[out]	UserId	: 编号<br>
     * */
    public int  PIF_SRH_SignInUserID(IntByReference UserId);


    /**<  @brief 获得标签标题的名称<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[in]	usIdx	: 索引<br>
     *
     *    @param[out]	count   : 总数<br>
     *
     *    @param[out]	menu	: 所返回的标签<br>
     * */
    public int  PIF_SRH_Tag_GetMenu(int iSrhId, int usIdx, IntByReference count, PIF_SRH_TagListRec_t[] menu);


    /**<  @brief 获得标签菜单结构体的大小<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[out] menuSize   : 菜单大小<br>
     * */
    public int  PIF_SRH_Tag_GetMenuSize(int iSrhId, IntByReference menuSize);

    /**<  @brief 搜索标签<br>
     *
     *    @param[in]	iSrhId	: 搜索ID<br>
     *
     *    @param[in]	param	: 搜索参数<br>
     * */

    public int  PIF_SRH_Tag_SearchSync(int iSrhId, PIF_SRH_TagParam_t.ByReference param);



                /*########## 结构定义    */

    /**  @struct PIF_SRH_ArdMapSrhParam_t
     *  @brief 形状区域的请求参数
     */
    public static class PIF_SRH_ArdMapSrhParam_t extends Structure {
        /**
         * Input to PIF_SRH_ARNDMAP_SearchAsync, which takes the ByReference subclass so native
         * code receives a pointer. stLocation is a Structure field without a ByReference marker,
         * so JNA embeds its bytes inline at the start of this record.
         */
        public GeoLocation_t stLocation;        /**<  坐标                     */
        /**
         * This is a 2-byte short, while the same-named field in PIF_SRH_ArdPointSrhParam_t is a
         * NativeLong. The two records therefore diverge in layout after stLocation, even though
         * their field names and order match.
         */
        public short usClassCode;                  /**<  类别代码                 */
        public int uiBrandCnt;                   /**<  品牌计数              */
        /**
         * JNA writes the whole array inline: 40 entries, each the size of a C long on the running
         * platform, taking 160 or 320 bytes regardless of uiBrandCnt.
         */
        public NativeLong[] usBrandCode = new NativeLong[PIF_SRH_MAXCNT_BRANDCODE];/**<  品牌代码 由文本阅读控制 */
        public NativeLong ulDistance;                 /**<  距离                     */
        public NativeLong ulAddrcode;
        @Override
        protected List getFieldOrder() {
            // JNA lays out the fields in this list's order. The list must name every public field
            // exactly, or JNA throws when it first computes the structure's size.
            return Arrays.asList("stLocation", "usClassCode", "uiBrandCnt",
                    "usBrandCode", "ulDistance", "ulAddrcode");
        }
        /**
         * The ByReference marker makes JNA pass the record as a pointer, and ByValue makes it pass
         * an inline copy. The search methods declare the pointer form, so instances handed to them
         * must be created from this subclass.
         */
        public static class ByReference extends PIF_SRH_ArdMapSrhParam_t implements Structure.ByReference{
        }
        public static class ByValue extends PIF_SRH_ArdMapSrhParam_t implements Structure.ByValue{
        }

    }

    /**
     * @struct PIF_SRH_FilterParam_t
     *  @brief 存储时的参数
     */
    public static class PIF_SRH_FilterParam_t extends  Structure{
        /**
         * Holds PIF_SRH_LEN_KEYWORD + 1 = 256 bytes inline. A keyword copied in must stop at 255
         * bytes to leave the final slot.
         */
        public byte[] acKeyWord = new byte[PIF_SRH_LEN_KEYWORD + 1];        /**<   检索参数                         */
        public short usClassCode;                                       /**<   类别代码                         */
        public int  uiBrandCnt;                 /**<  品牌计数                         */
        /**
         * Brand codes here are 2-byte shorts, while the around-search records use NativeLong
         * codes, so the same list of codes takes a different element size in each.
         */
        public short usBrandCode[] = new short[PIF_SRH_MAXCNT_BRANDCODE];    /**<  品牌代码设定上限为PIF_SRH_MAXCNT_BRANDCODE  */
        public NativeLong  lAddrCode;                                           /**<  地址代码                         */
        /**
         * Embedded inline, this appends a GeoLocation_t and a NativeLong to the end of the record.
         */
        public PIF_SRH_SortAttr_t stSortAttr;                                   /**<  排序属性                         */

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("acKeyWord", "usClassCode", "uiBrandCnt",
                    "usBrandCode", "lAddrCode", "stSortAttr");
        }
    }

    //  @struct PIF_SRH_ArdPointSrhParam_t
    //    @brief 密度依赖于目标区域的参数
    public static class PIF_SRH_ArdPointSrhParam_t extends Structure{
        /**
         * Input to both PIF_SRH_ArdPoint_SearchSync and PIF_SRH_ArdPoint_SearchAsync. Those calls
         * also take a separate int iMode, which is not part of this record.
         */
        public GeoLocation_t stLocation;                            /**<  坐标               */
        /**
         * A NativeLong is 4 or 8 bytes depending on the platform's C long, so the offsets of every
         * field after this one shift between 32-bit and 64-bit builds.
         */
        public NativeLong usClassCode;                                  /**<  类别代码           */
        public int uiBrandCnt;                                   /**<  品牌计数           */
        public NativeLong usBrandCode[] = new NativeLong[PIF_SRH_MAXCNT_BRANDCODE];/**<  品牌代码(最大值定义为PIF_SRH_MAXCNT_BRANDCODE) */
        public NativeLong ulDistance;                               /**<  分布           */
        public NativeLong ulAddrcode;                               /**<  地址代码          */
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("stLocation", "usClassCode", "uiBrandCnt",
                    "usBrandCode", "ulDistance", "ulAddrcode");
        }

        /**
         * Both ArdPoint search methods declare this subclass as their parameter type, so a plain
         * PIF_SRH_ArdPointSrhParam_t will not compile as an argument.
         */
        public static class ByReference extends PIF_SRH_ArdPointSrhParam_t implements Structure.ByReference{
        }
        public static class ByValue extends PIF_SRH_ArdPointSrhParam_t implements Structure.ByValue{
        }
    }


    /** @enum PIF_SRH_Direction
     *  @brief 方向代码
     *
     */
    public static enum PIF_SRH_Direction{
        /**
         * The three directions map to 0, 1 and 2. The Direction field of
         * PIF_SRH_ArdRouteListRecAttr_t is a plain int, so a value read from it is matched by
         * comparing it with getValue of each constant.
         */
        PIF_SRH_DIRECTION_ALL(0x0),
        PIF_SRH_DIRECTION_LEFT(0x1),
        PIF_SRH_DIRECTION_RIGHT(0x2);

       private int value;
        /**
         * Enum constants are single shared instances, so calling this changes the number that
         * every user of that constant sees for the rest of the JVM's life.
         */
        public void setValue(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
        /**
         * Enum constructors are private by rule, so the only values are the ones fixed in the
         * constant list above.
         */
        private PIF_SRH_Direction(int val){
            this.value = val;
        }
    }

    /**  @enum PIF_SRH_SearhWrpKind_enum
     *  @brief 搜索类型(搜索WRP / 地址搜索类型)
     */
    public static enum PIF_SRH_SearhWrpKind_enum{
        /**
         * Numbering starts at 0x1, so no constant has the value 0, and 0x5 is the highest.
         */
        PIF_IS_SRH_TYPE_UDSERVER(0x1),    /**<  搜索服务器                  */
        PIF_IS_SRH_TYPE_POI_EXTRA(0x2),  /**<  POI额外信息(spot, food, accom) */
        PIF_IS_SRH_TYPE_POI(0x3),     /**<  POI主(spot, road, add)         */
        PIF_IS_SRH_TYPE_ROAD(0x4),/**< 道路                           */
        PIF_IS_SRH_TYPE_4S(0x5);
      private int value;
        /**
         * Like the other enums here, this setter changes the shared constant for every caller in
         * the JVM.
         */
        public void setValue(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
        private PIF_SRH_SearhWrpKind_enum(int val){
           this.value = val;
        }
    }

    /**
     * @struct PIF_SRH_ListRecAttr_t
     * @brief 属性
     */
    public static class PIF_SRH_ListRecAttr_t extends Union{
        /**
         * All of these members start at offset 0, and the union's size is that of its largest
         * member. The bytes embedded in PIF_SRH_ListRec_t can hold only one of these
         * interpretations at a time.
         */
        public PIF_SRH_ScryRecAttr_t       stScryAttr;       /**<  封面信息         */
        public PIF_SRH_AddressSrhAttr_t    stAddressSrh ;    /**< (范围)对应的搜索地址的位置 */
        public PIF_SRH_HouseNumberAttr_t   stHouseNum;       /**< 房屋牌号的搜索位置信息  */
        public PIF_SRH_RoadListRecAttr_t   stRoad;           /**<  道路位置信息         */
        public PIF_SRH_CrsRoadListRecAttr_t stCrsRoad;       /**<  交叉位置信息         */
        public PIF_SRH_POINameF_Ex_Wrp_t   stPOINameF_Ex;
        public PIF_SRH_ArdRouteListRecAttr_t stArdRoute;
    }

    // 存储结构
    public static class PIF_SRH_SortAttr_t extends Structure{
        /**
         * Embedded inline in both PIF_SRH_FilterParam_t and PIF_SRH_SortParam_t, so a change to
         * these fields changes the layout of both.
         */
        public GeoLocation_t stLocation;          //<  坐标                     */
        public NativeLong ulAddrcode;              //<  地址代码               */

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("stLocation", "ulAddrcode");
        }
    }


    /** @struct PIF_SRH_AddressSrhAttr_t
     *  @brief 地址搜索
     */
    public static class PIF_SRH_AddressSrhAttr_t extends Structure{
        /**
         * offsetToHouseNumber is a NativeLong of 4 or 8 bytes, while offsetToCrossRoad is a Java
         * long that JNA always maps to 8 bytes. Where C long is 4 bytes, the two offsets differ in
         * width.
         */
        public NativeLong offsetToHouseNumber;  /**< 房屋牌号的偏移信息 */
        public long offsetToCrossRoad;         /**< 交叉路口的偏移信息 */
        public int uiCrossRoadCnt;           /**< 交叉路口计数       */
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("offsetToHouseNumber", "offsetToCrossRoad", "uiCrossRoadCnt");
        }
    }

    /**
     *  @struct PIF_SRH_HouseNumberAttr_t
     *  @brief 门牌号码景观信息
     */
    public static class PIF_SRH_HouseNumberAttr_t extends Structure{
        /**
         * The only member is a single NativeLong, which makes this the smallest record in the
         * PIF_SRH_ListRecAttr_t union.
         */
        public NativeLong offsetToHouseNumber;/**< 房屋牌号标签的偏移信息*/

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("offsetToHouseNumber");
        }

    }

    /**  @struct PIF_SRH_ScryRecAttr_t
     *   @brief 景色信息
     */
    public static class PIF_SRH_ScryRecAttr_t extends Structure{
        /**
         * ScryLevel takes bytes 0 through 8, and ScryOnRoute and ucAttr take bytes 9 and 10. With
         * default alignment, one padding byte puts usTextSize at offset 12, for a total size of 14
         * bytes.
         */
        public byte[] ScryLevel = new byte[PIF_SRH_SCENERY_GRADE + 1];  /**<  景色级别       */
        public byte ScryOnRoute;                /**<  ON的路线的POI信息    */
        public byte ucAttr;							/**<  处理结果标志        */
        public short  usTextSize;                       /**<  语音信息的大小      */

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("ScryLevel", "ScryOnRoute", "ucAttr", "usTextSize");
        }

    }

    /**  @struct PIF_SRH_RoadListRecAttr_t
     *   @brief 查看路安全信息
     */
    public static class PIF_SRH_RoadListRecAttr_t extends Structure{
        /**
         * This is an 8-byte Java long followed by a 4-byte int. Any padding after the int comes
         * from the platform's alignment of 8-byte values.
         */
        public long offsetToCrossRoad;         /**< 交叉路口的偏移信息       */
        public int uiCrossRoadCnt;           /**< 交叉路口数量          */

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("offsetToCrossRoad", "uiCrossRoadCnt");
        }
    }

    /**
     * @struct PIF_SRH_POINameF_Ex_Wrp_t
     * @brief  同名
     */

    public static class PIF_SRH_POINameF_Ex_Wrp_t extends Structure{
        /**
         * The record is only a 4-byte int, and as a union member it overlays the first bytes of
         * the others.
         */
        public int SearhWrpKind_enum;
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("SearhWrpKind_enum");
        }
    }


    /** @struct PIF_SRH_CrsRoadListRecAttr_t
     *  @brief 安全信息 查看交叉路口的属性
     */
    public static class PIF_SRH_CrsRoadListRecAttr_t extends Structure{
        /**
         * This has the same shape as PIF_SRH_RoadListRecAttr_t, an 8-byte long then an int, but it
         * belongs to a separate member of the union.
         */
        public long offsetToCrossPoint;         /**< 交叉路口的偏移信息      */
        public int uiCrossPointCnt;           /**< 交叉路口中的编号     */
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("offsetToCrossPoint", "uiCrossPointCnt");
        }
    }

    /**
     * @struct PIF_SRH_ArdRouteListRecAttr_t
     * @brief  分布情况相对于路径属
     */
    public static class PIF_SRH_ArdRouteListRecAttr_t extends Structure{
        /**
         * Direction holds a plain int, which can be compared against PIF_SRH_Direction.getValue();
         * the enum itself is never stored here.
         */
        public NativeLong ulDistance;  /**<到目标地的距离 */
        public int  Direction;        /**<方向代码 */
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("ulDistance", "Direction");
        }

    }

    /**@struct PIF_SRH_ListRec_t
     * @brief 标签信息
     */
    public static class PIF_SRH_ListRec_t extends Structure{
        /**
         * One row of a result list, filled by the ARNDMAP, ArdPoint and Letter GetList methods
         * into a caller-supplied array. JNA requires such an array to occupy contiguous native
         * memory, as Structure.toArray creates it, and throws if the elements are separately
         * allocated.
         */
        public byte[] cName = new byte[(PIF_SRH_LEN_NAME + 1) * 2];            /**<  开展研究的网络名称   */
        public byte[] cJapanName = new byte[(PIF_SRH_LEN_NAME + 1) * 2];            /**<  网站的名字的变迁     */
        public byte[] acAddrName = new byte[(PIF_SRH_LEN_NAME + 1) * 2];        /**<  显示区域名称 Up to small regio*/
        /**
         * The four name arrays are 512 bytes each, so the name block fills the first 2048 bytes of
         * the row before cReadCode.
         */
        public byte[] acJapanAddrName = new byte[(PIF_SRH_LEN_NAME + 1) * 2];  /**<  显示区域标签阅读 Up to small regio   */
        public byte cReadCode;                            /**<  读取代码                 */
        public GeoLocation_t stLocation;                        /**<  门牌号标示                */
        public NativeLong usClassCode;                            /**<  类别阅读代码               */
        public NativeLong lAddrCode;                            /**<  地址代码                 */
        /**
         * This is a Java long and always 8 bytes, unlike the NativeLong fields around it, which
         * follow the platform's C long.
         */
        public long offsetToDtl;                       /**<  POI记录偏移量            */
        public NativeLong ulDistance;                          /**<  位置偏差                 */
        public byte ucScaleCode;                          /**<  缩放代码                 */
        public int srhKind;                              /**<  搜索类型                 */
        /**
         * The union is embedded inline, so it takes as many bytes as its largest member, whichever
         * member the row actually uses.
         */
        public PIF_SRH_ListRecAttr_t stAttr;                        /**<  添加属性               */
        public byte ucRelationFlag;                       /**<  相关记录标志             */
        public byte ucCountryIdx;                         /**<  国家索引                 */
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("cName", "cJapanName", "acAddrName", "acJapanAddrName", "cReadCode", "stLocation",
                    "usClassCode", "lAddrCode", "offsetToDtl", "ulDistance", "ucScaleCode", "srhKind", "stAttr",
                    "ucRelationFlag", "ucCountryIdx");
        }

    }

    /**
     * @struct PIF_SRH_DetailInfo_t
     * @brief 门牌号详细信息
     */
    public static class PIF_SRH_DetailInfo_t extends Structure{
        /**
         * Filled by the ARNDMAP, ArdPoint and Letter GetDetailInfo methods through the ByReference
         * subclass. JNA copies the native bytes back into these fields after the call returns.
         */
        public byte[] cName = new byte[(PIF_SRH_LEN_NAME + 1) * 2];        /**<  网站的名字             */
        public byte[] cJapanName = new byte[(PIF_SRH_LEN_NAME + 1) * 2];        /**<   网站的名字               */
        /**
         * The reading arrays are only 2 bytes each (length 1 plus one), while the name arrays hold
         * 512 bytes.
         */
        public byte[] cReading = new byte[PIF_SRH_LEN_READING + 1];      /**<  网站阅读              */
        public byte[] cAddrName = new byte[(PIF_SRH_LEN_NAME + 1) * 2];    /**<  地址名称              */
        public byte[] cJapanAddrName = new byte[(PIF_SRH_LEN_NAME + 1) * 2];/**<  地址名称              */
        public byte[] cAddrReading = new byte[PIF_SRH_LEN_ADDR_READING + 1]; /**<  地址阅读              */
        /**
         * Telephone takes 256 bytes, post code 9 and web 41, each one more than its PIF_SRH_LEN_
         * limit.
         */
        public byte[] cTelNo = new byte[PIF_SRH_LEN_TELNO + 1];      /**<  电话信息              */
        public byte[] cFax = new byte[PIF_SRH_LEN_FAX + 1];              /**<  传真信息           */
        public byte[] cEmail = new byte[PIF_SRH_LEN_EMAIL + 1];          /**<  电子邮件             */
        public byte[] cPostCode = new byte[PIF_SRH_LEN_POSTCODE + 1];    /**<   邮政编码              */
        public byte[] cWeb = new byte[PIF_SRH_LEN_WEB + 1];              /**<   网址				    */
        public byte[] cText = new byte[PIF_SRH_LEN_TEXT + 1];            /**<  文本数据              */
        public NativeLong usClassCode;                       /**<  类别阅读代码			 */
        public NativeLong lAddrCode;                         /**<  地址代码              */
        public GeoLocation_t stLocation;                     /**<  门牌号标示                */
        public GeoLocation_t stGuideLocation;                   /**<  指导位置信息           */
        public byte ucPicForm;                           /**<  画面编号                 */
        public byte ucPicCnt;                            /**<   画面总数             */
        public NativeLong ucPicID;                             /**<  画面信息              */
        public NativeLong ulBriefRecSize;                      /**<  条目记录大小          */
        public short ticketSize;                      /**<   门票的阅读大小        */
        public short openingTimeSize;                      /**<  开放时间阅读大小        */
        public byte internetSize;                    /**<  对互联网服务阅读大小   */
        public byte serviceSize;                    /**<  其他服务阅读大小        */
        public byte parkingSize;                    /**< 停车信息的阅读大小          */
        public byte brandSize;                      /**<  品牌名称、阅读大小    */
        public int stSearchWrpKindEnum;
        /**
         * This is embedded inline, not as a pointer, so the full link table is part of every
         * detail record.
         */
        public PIF_SRH_RoadLinkInfo_t stRoadLinkInfo;
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("cName", "cJapanName", "cReading", "cAddrName", "cJapanAddrName", "cAddrReading",
                    "cTelNo", "cFax", "cEmail", "cPostCode", "cWeb", "cText", "usClassCode", "lAddrCode", "stLocation",
                    "stGuideLocation", "ucPicForm", "ucPicCnt", "ucPicID", "ulBriefRecSize", "ticketSize",
                    "openingTimeSize", "internetSize", "serviceSize", "parkingSize", "brandSize", "stSearchWrpKindEnum",
                    "stRoadLinkInfo");
        }
        /**
         * The detail getters declare this subclass, so the record handed to them must be created
         * as PIF_SRH_DetailInfo_t.ByReference.
         */
        public static class ByReference extends PIF_SRH_DetailInfo_t implements Structure.ByReference{
        }
        public static class ByValue extends PIF_SRH_DetailInfo_t implements Structure.ByValue{
        }

    }
    /**
     * @struct PIF_SRH_RoadLinkInfo_t
     * @brief 详细信息链路信息
     */
    public static class PIF_SRH_RoadLinkInfo_t extends Structure{
        /**
         * astLinkRec is a fixed array of PIF_SRH_MAX_CNT_LINK_INFO = 100 records laid out inline,
         * reserved whatever uiLinkCnt holds. Where C long is 8 bytes, each record is a NativeLong
         * plus a short padded to 16 bytes, so the table alone is 1600 bytes.
         */
        public int uiLinkCnt;                                /**<  链接计数         */
        public PIF_SRH_LinkRec_t[] astLinkRec = new PIF_SRH_LinkRec_t[PIF_SRH_MAX_CNT_LINK_INFO]; /**<  链接记录信息     */
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("uiLinkCnt", "astLinkRec");
        }
    }

    /**
     * @struct PIF_SRH_LinkRec_t
     * @brief 根据每个详细信息记录流程信息
     */
    public static class PIF_SRH_LinkRec_t extends Structure{
        /**
         * With an 8-byte C long, usDiffLinkID sits at offset 8, and trailing padding rounds the
         * record up to 16 bytes.
         */
        public NativeLong ulLinkID;                          /**<  链接编号       */
        public short  usDiffLinkID;                      /**<  链接内差异   */
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("ulLinkID", "usDiffLinkID");
        }
    }

    /**
     * @struct PIF_SRH_SortParam_t
     * @brief 距离搜索标准
     */
    public static class PIF_SRH_SortParam_t extends Structure{
        /**
         * stAttr is embedded inline after the 4-byte sortKind, so its GeoLocation_t begins at the
         * next offset its alignment allows.
         */
        public int sortKind;         //<  分类类型 */
        public PIF_SRH_SortAttr_t stAttr;          //<  存储属性           */
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("sortKind", "stAttr");
        }
    }

    /**
     * @struct PIF_SRH_LetterSrhParm_t
     * @brief 请求参数
     */
    public static class PIF_SRH_LetterSrhParm_t extends Structure{
        /**
         * Input to PIF_SRH_Letter_SearchAsync. The keyword array is 256 bytes, so at most 255
         * keyword bytes fit with the final slot left over.
         */
        public byte[] acKeyWord = new byte[PIF_SRH_LEN_KEYWORD + 1];  /**<搜索关键词 */
        public NativeLong ulAddrCode;                       /**< 地址代码 */
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("acKeyWord", "ulAddrCode");
        }
        public static class ByReference extends PIF_SRH_LetterSrhParm_t implements Structure.ByReference{
        }
        public static class ByValue extends PIF_SRH_LetterSrhParm_t implements Structure.ByValue{
        }
    }

    /**
     * @struct PIF_SRH_POIRFollow_t
     * @brief 关注度
     */
    public static class PIF_SRH_POIRFollow_t extends Structure{
        /**
         * This is two single bytes followed by a 2-byte short, 4 bytes in all with no padding.
         */
        public byte[] acChara = new byte[2];   //显示了data type&character开始下一个 */
        public short usReserve;       //预留待用         */
        @Override
        protected List getFieldOrder() {
            return Arrays.asList( "acChara", "usReserve" );
        }
    }

    /**
     * @struct PIF_SRH_POINameRSrhParam_t
     * @brief 搜索详细信息
     */
    public static class PIF_SRH_POINameRSrhParam_t extends Structure{
        /**
         * getFieldOrder puts ulAddrCode before acKeyWord, so the address code comes first in
         * native memory even though it is declared second. The keyword array here is 255 bytes.
         */
        public byte[] acKeyWord = new byte[PIF_SRH_LEN_KEYWORD];    //<  搜索词   */
        public NativeLong ulAddrCode;                                 //<  地址代码           */
        @Override
        protected List getFieldOrder() {
            return Arrays.asList( "ulAddrCode", "acKeyWord" );
        }
    }

    /**
     * @struct PIF_SRH_LetterFollow_t
     * @brief Data type and character to start the next字母
     */
    public static class PIF_SRH_LetterFollow_t extends Structure{
        /**
         * This has the same 4-byte shape as PIF_SRH_POIRFollow_t: 2 bytes, then a short aligned at
         * offset 2.
         */
        public byte[] cChara = new byte[2];   //字母或是postcode     */
        public short usReserve;       //预留        */
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("cChara", "usReserve");
        }
    }

    /**
     * @struct PIF_SRH_AMenuListRec_t
     * @brief 每个地址搜索记录
     */
    public static class PIF_SRH_AMenuListRec_t extends Structure{
        /**
         * Rows returned into the array given to PIF_SRH_AMENU_GetMenu. Their layout begins with
         * level and lAddressCode, as getFieldOrder lists them, not with the declared cName.
         */
        public byte[] cName =  new byte[(PIF_SRH_MENU_ADDRNAME_LEN + 1) * 2];      // <  地址的名字           */
        public GeoLocation_t stLocation;               //<  记录信息         */
        public int level;                            //<  地址标准到第一级 */
        public NativeLong lAddressCode;                   //<  实际地址信息         */
        public NativeLong ulFeedBackCode;                 //<  回馈代码       */
        public int uiBroMenuCnt;                         // <  Brother Menu entry number */
        public int uiSubMenuFrm;                         //<  子表中的列表编号    */
        public int uiSubMenuCnt;                         //<  子表的个数       */
        @Override
        protected List getFieldOrder() {
            // The native offsets come from this order. Moving cName to the front to match the
            // declarations would shift every field and misread each row.
            return Arrays.asList("level", "lAddressCode", "cName", "stLocation", "ulFeedBackCode", "uiBroMenuCnt", "uiSubMenuFrm", "uiSubMenuCnt");
        }
        /**
         * PIF_SRH_AMENU_GetMenu takes a plain array of the base type, so these subclasses are not
         * what that call expects.
         */
        public static class ByReference extends PIF_SRH_AMenuListRec_t implements Structure.ByReference{
        }
        public static class ByValue extends PIF_SRH_AMenuListRec_t implements Structure.ByValue{
        }

    }


    /**
     * @struct PIF_SRH_TagListRec_t
     * @brief  策略标签信息
     */
    public static  class PIF_SRH_TagListRec_t extends Structure{
        /**
         * Rows filled by PIF_SRH_Tag_GetMenu. cName spans bytes 0 through 30, so alignment padding
         * follows it before the NativeLong class-code array starts.
         */
        public byte[] cName = new byte[PIF_SRH_LEN_CLASS_NAME + 1];           /**<  策略标签名称      */
        public NativeLong[] usClassCode = new  NativeLong[PIF_SRH_MAXCNT_CLASS]; /**<   类别代码          */
        public short usClassCnt;                             /**<  类别计数          */
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("cName", "usClassCode", "usClassCnt");
        }
        public static class ByReference extends PIF_SRH_TagListRec_t implements Structure.ByReference{
        }
        public static class ByValue extends PIF_SRH_TagListRec_t implements Structure.ByValue{
        }
    }
    /**
     * @struct PIF_SRH_TagParam_t
     * @brief 策略标签搜索参数
     */
    public static  class PIF_SRH_TagParam_t extends Structure{
        /**
         * Input to PIF_SRH_Tag_SearchSync. getFieldOrder places the 31-byte cName first, so
         * ulAddrcode follows it after padding, despite being declared first.
         */
        public NativeLong ulAddrcode;                     /**<  地址代码        */
        public byte[] cName = new byte[PIF_SRH_LEN_CLASS_NAME + 1]; /**<  策略标签名称  */
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("cName", "ulAddrcode");
        }
        public static class ByReference extends PIF_SRH_TagParam_t implements Structure.ByReference{
        }
        public static class ByValue extends PIF_SRH_TagParam_t implements Structure.ByValue{
        }
    }

    /**
     * @struct PIF_SRH_CMenuListRec_t
     * @brief 按类别搜索记录
     */
    public static  class PIF_SRH_CMenuListRec_t extends Structure {
        /**
         * Rows filled by PIF_SRH_CMENU_GetMenu. Native order starts with the embedded stAttr, then
         * level, the class codes and usClassCnt, and cName only comes fifth.
         */
        public byte[] cName = new byte[(PIF_SRH_MENU_ADDRNAME_LEN + 1) * 2]; /**< 地址类别名称 */
        public PIF_SRH_CMenuListRecAttr_t stAttr;         /**<  添加属性 */
        public NativeLong ulFeedBackCode;               /**< 回馈 */
        public NativeLong[] usClassCode = new  NativeLong[PIF_SRH_MAXCNT_CLASS]; /**<  类别代码          */
        public short usClassCnt;                           /**<  类别计数          */
        public int level;                              /**< 类别水平*/
        public int uiBroMenuCnt;                       /**< 兄弟等级数量 */
        public int uiSubMenuFrm;                       /**< 下级菜单（子表）的开始 */
        public int uiSubMenuCnt;                       /**< 下级 菜单（子菜单）的数量 */
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("stAttr", "level", "usClassCode", "usClassCnt", "cName", "ulFeedBackCode",
                    "uiBroMenuCnt", "uiSubMenuFrm", "uiSubMenuCnt");
        }
    }

    /**
     * @struct PIF_SRH_CMenuListRecAttr_t
     * @brief  地址搜索记录属性
     */
    public static  class PIF_SRH_CMenuListRecAttr_t extends Structure {
        /**
         * With default alignment the three bytes take offsets 0 to 2, one padding byte follows,
         * and the ints sit at 4, 8 and 12, giving a 16-byte record.
         */
        public byte ucSrhFlg;            /**< 搜索标志              */
        public byte ucClsMenuPrty;       /**< 具体的类别菜单条目优先级    */
        public byte ucArdMenuPrty;       /**< 周边菜单条目优先级    */
        public int uiDistArdRut;       /**< 路线周边距离 */
        public int uiDistArdPnt;       /**< 地点周边距离 */
        public int uiDistArdPntEx;     /**< 地点周边距离(扩展) */
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("ucSrhFlg", "ucClsMenuPrty", "ucArdMenuPrty", "uiDistArdRut",
                    "uiDistArdPnt", "uiDistArdPntEx");
        }
    }

    /**
     * @struct PIF_SRH_CMenuSrhParam_t
     * @brief  按文本阅读搜索参数
     */
    public static  class PIF_SRH_CMenuSrhParam_t extends Structure{
        /**
         * Input to PIF_SRH_CMENU_SearchSync. Native order is level at 0 and bRecursive at 4, after
         * which padding aligns usClassCode to 8 where C long is 8 bytes.
         */
        public byte bRecursive;                    /**<  再展示地区一次 */
        public int level;                        /**<  类别Level */
        public NativeLong usClassCode;                   /**<  类别代码*/
        public NativeLong ulAddrcode;                    /**<  地址代码*/
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("level", "bRecursive", "usClassCode", "ulAddrcode");
        }
        public static class ByReference extends PIF_SRH_CMenuSrhParam_t implements Structure.ByReference{
        }
        public static class ByValue extends PIF_SRH_CMenuSrhParam_t implements Structure.ByValue{
        }
    }


    /**
     * @struct PIF_SRH_AMenuSrhParam_t
     * @brief  设置标准地
     */
    public static  class PIF_SRH_AMenuSrhParam_t extends  Structure{
        /**
         * Input to PIF_SRH_AMENU_SearchSync. Like the class-menu parameter, level comes first in
         * memory, then the 1-byte bRecursive, then the aligned lAddressCode.
         */
        public byte bRecursive;                    /**<再展示地区一次 */
        public int level;                          //    <地址level */
        public NativeLong lAddressCode;                 //    <地址代码    */
        @Override
        protected List getFieldOrder() {
            return Arrays.asList("level", "bRecursive", "lAddressCode");
        }
        public static class ByReference extends PIF_SRH_AMenuSrhParam_t implements Structure.ByReference{
        }
        public static class ByValue extends PIF_SRH_AMenuSrhParam_t implements Structure.ByValue{
        }
    }

    /**
     * @enum PIF_SRH_CMenuLevel
     * @brief 类别搜索级别
     */
    public static enum PIF_SRH_CMenuLevel{
        /**
         * Numbering starts at 0, so level n has the value n - 1; for example LEVEL_3.getValue() is
         * 2. COUNT is 3, the number of numbered levels, and LEVEL_0 takes 4, past COUNT. A value
         * for an int level field can be taken from getValue.
         */
        PIF_SRH_CMENU_LEVEL_1(0x0),      // < 级别1        */
        PIF_SRH_CMENU_LEVEL_2(0x1),      //<level2   */
        PIF_SRH_CMENU_LEVEL_3(0x2),      //<level3   */
        PIF_SRH_CMENU_LEVEL_COUNT(0x3), //<level count */
        PIF_SRH_CMENU_LEVEL_0(0x4);      //<special division   */

      private int value;
        /**
         * Like the other enums here, this setter changes the shared constant for every caller in
         * the JVM.
         */
        public void setValue(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }

        private PIF_SRH_CMenuLevel(int val){
           this.value = val;
        }
    }

    /**
     * @enum PIF_SRH_AMenuLevel
     * @brief 搜索地址类别
     */
    public static enum PIF_SRH_AMenuLevel{
        /**
         * Same scheme as PIF_SRH_CMenuLevel: LEVEL_1 is 0, LEVEL_3 is 2, COUNT is 3 and LEVEL_0 is
         * 4. The value 3 matches PIF_SRH_MENU_ADDRNAME_COUNT.
         */
        PIF_SRH_AMENU_LEVEL_1(0x0),      //  < 地址级别1   */
        PIF_SRH_AMENU_LEVEL_2(0x1),      //  < 地址级别2  */
        PIF_SRH_AMENU_LEVEL_3(0x2),      //  < 地址级别3  */
        PIF_SRH_AMENU_LEVEL_COUNT(0x3),  //  < 地址级别计数   */
        PIF_SRH_AMENU_LEVEL_0(0x4);       // < 特殊部门  */

       private int value;
        /**
         * Like the other enums here, this setter changes the shared constant for every caller in
         * the JVM.
         */
        public void setValue(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
        private PIF_SRH_AMenuLevel(int val){
          this.value = val;
        }
    }


}
