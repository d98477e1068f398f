/*
 * Lists the error codes of the hotel booking flow, each tied to the booking stage where it arises
 * and to a short Chinese description of the failing step. BookingHotelException keys its per-step
 * failure notes by these constants and rebuilds one from its name with valueOf, so constant names
 * act as a contract. Codes numbered B0xxx mostly carry the VERIFY stage, B1xxx carry GET_DPA and
 * describe fetching real-time prices, and B2xxx carry BOOKING_CHAIN and describe order creation.
 */
package com.renteren.common.exception;

/**
 * 预定主流程出错错误码
 */
public enum BookingHotelErrorCode {
    /**
     * B0000 carries the BOOKING_CHAIN stage, not VERIFY like the other B00xx codes, and its
     * description covers the order flow as a whole.
     */
    B0000(BookingHotelStage.BOOKING_CHAIN, "下单流程"),
    /**
     * B0001 to B0022 cover checks made before ordering: cancellation insurance, rate rules,
     * coupons, membership level and points, and booking and stay windows.
     */
    B0001(BookingHotelStage.VERIFY,"取消险验证"),
    B0002(BookingHotelStage.VERIFY,"校验rate规则"),
    B0003(BookingHotelStage.VERIFY,"拉取实时房价，获取最晚报留时间为空"),
    B0004(BookingHotelStage.VERIFY,"预计抵达时间大于最晚保留时间"),
    B0005(BookingHotelStage.VERIFY,"校验优惠券相关信息"),
    B0006(BookingHotelStage.VERIFY,"同一笔订单只能够使用一笔优惠券"),
    B0007(BookingHotelStage.VERIFY,"该订单预定的酒店不能够使用锦江之星优惠券"),
    B0008(BookingHotelStage.VERIFY,"校验下单内容信息"),
    B0009(BookingHotelStage.VERIFY,"锦江之星酒店下单，校验普通客户cdsid出现问题，或是企业客户协议号和guestid字段失败"),
    B0010(BookingHotelStage.VERIFY,"会员不能够即是普通会员又是企业会员"),
    B0011(BookingHotelStage.VERIFY,"普通客户mcmembercode不能够为空"),
    B0012(BookingHotelStage.VERIFY,"获取会员信息"),
    B0013(BookingHotelStage.VERIFY,"rate不在可以预定时间范围内"),
    B0014(BookingHotelStage.VERIFY,"rate不在可以入住时间范围内"),
    B0015(BookingHotelStage.VERIFY,"企业客户不能够预定改房价"),
    B0016(BookingHotelStage.VERIFY,"该会员层级不能够预定该房价"),
    B0017(BookingHotelStage.VERIFY,"锁定优惠券"),
    B0018(BookingHotelStage.VERIFY,"使用会员权益"),
    B0019(BookingHotelStage.VERIFY,"校验会员积分是否足够"),
    B0020(BookingHotelStage.VERIFY,"complete Info (HotelService)流程"),
    B0021(BookingHotelStage.VERIFY,"hotelService中下单前校验流程"),
    B0022(BookingHotelStage.VERIFY,"优惠券金额校验失败"),
    /**
     * B1001 to B1020 cover building, sending and assembling real-time price queries, including the
     * cache or database lookup of plans and storing the results.
     */
    B1001(BookingHotelStage.GET_DPA,"生成查询实时房价请求"),
    B1002(BookingHotelStage.GET_DPA,"请求comhotel调用获取实时房价失败"),
    B1003(BookingHotelStage.GET_DPA,"通过缓存或是数据库找到plan"),
    B1004(BookingHotelStage.GET_DPA,"星级酒店获取礼包信息"),
    B1005(BookingHotelStage.GET_DPA,"补足渠道信息"),
    B1006(BookingHotelStage.GET_DPA,"调用第三方拉取实时房价接口"),
    B1007(BookingHotelStage.GET_DPA,"调用第三方拉取实时房价接口后数据组装"),
    B1008(BookingHotelStage.GET_DPA,"入库"),
    B1009(BookingHotelStage.GET_DPA,"计算积分相关实时房价"),
    B1010(BookingHotelStage.GET_DPA,"comhotel组装实时房价"),
    B1011(BookingHotelStage.GET_DPA,"hotelservice组装实时房价的返回"),
    B1012(BookingHotelStage.GET_DPA, "comhotel 查询实时房价 queryRealRoomPrice流程"),
    B1013(BookingHotelStage.GET_DPA, "comhotel组装请求对象priceAvailable"),
    B1014(BookingHotelStage.GET_DPA, "电商团购产品-从电商库中查询实时房价失败"),
    B1015(BookingHotelStage.GET_DPA, "锦江之星来源酒店-组装调用锦江之星接口的request"),
    B1016(BookingHotelStage.GET_DPA, "锦江之星来源酒店-调用锦江之星接口"),
    B1017(BookingHotelStage.GET_DPA, "锦江之星来源酒店-组装调用锦江之星接口的response"),
    B1018(BookingHotelStage.GET_DPA, "星级酒店来源酒店-组装调用星级酒店接口的request"),
    B1019(BookingHotelStage.GET_DPA, "JREZ来源酒店-调用JREZ接口"),
    B1020(BookingHotelStage.GET_DPA, "星级酒店来源酒店-组装调用星级酒店接口的response"),

    /**
     * B2000 to B2038 cover order creation: customer binding, sub-orders, payment records,
     * room-count deduction, persistence steps and credit card checks.
     */
    B2000(BookingHotelStage.BOOKING_CHAIN, "调用comorder下单"),
    B2001(BookingHotelStage.BOOKING_CHAIN, "校验企业客户是否绑定"),
    B2002(BookingHotelStage.BOOKING_CHAIN, "装载企业客户相关备注信息"),
    B2003(BookingHotelStage.BOOKING_CHAIN, "处理结算方相关信息"),
    B2004(BookingHotelStage.BOOKING_CHAIN, "模拟guests信息"),
    B2005(BookingHotelStage.BOOKING_CHAIN, "订单MD5字段计算"),
    B2006(BookingHotelStage.BOOKING_CHAIN, "处理现付转预付的订单的取消扣款"),
    B2007(BookingHotelStage.BOOKING_CHAIN, "生成锦江之星子单"),
    B2008(BookingHotelStage.BOOKING_CHAIN, "生成锦江之星子单号"),
    B2009(BookingHotelStage.BOOKING_CHAIN, "充填锦江之星子单"),
    B2010(BookingHotelStage.BOOKING_CHAIN, "分配jjinn订单优惠券"),
    B2011(BookingHotelStage.BOOKING_CHAIN, "创建订单"),
    B2012(BookingHotelStage.BOOKING_CHAIN, "创建调用锦江之星的接口的请求"),
    B2013(BookingHotelStage.BOOKING_CHAIN, "转换request到WebResvForOR"),
    B2014(BookingHotelStage.BOOKING_CHAIN, "调用锦江之星接口进行下单"),
    B2015(BookingHotelStage.BOOKING_CHAIN, "订单状态确认"),
    B2016(BookingHotelStage.BOOKING_CHAIN, "记录下单日志"),
    B2017(BookingHotelStage.BOOKING_CHAIN, "进行房量的扣减"),
    B2018(BookingHotelStage.BOOKING_CHAIN, "重置子单字段"),
    B2019(BookingHotelStage.BOOKING_CHAIN, "订单进行入库处理"),
    B2020(BookingHotelStage.BOOKING_CHAIN, "订单进行入库处理-处理订单状态"),
    B2021(BookingHotelStage.BOOKING_CHAIN, "订单进行入库处理-生成支付记录"),
    B2022(BookingHotelStage.BOOKING_CHAIN, "订单进行入库处理-计算取消险内容"),
    B2023(BookingHotelStage.BOOKING_CHAIN, "订单进行入库处理-记录订单主表"),
    B2024(BookingHotelStage.BOOKING_CHAIN, "订单进行入库处理-记录订单优惠券"),
    B2025(BookingHotelStage.BOOKING_CHAIN, "订单进行入库处理-记录父单操作日志"),
    B2026(BookingHotelStage.BOOKING_CHAIN, "订单进行入库处理-记录自动取消订单库日志"),
    B2027(BookingHotelStage.BOOKING_CHAIN, "订单进行入库处理-入库锦江之星子单表"),
    B2028(BookingHotelStage.BOOKING_CHAIN, "生成iata号"),
    B2029(BookingHotelStage.BOOKING_CHAIN, "创建jrez子单"),
    B2030(BookingHotelStage.BOOKING_CHAIN, "调用jrez创建子单"),
    B2031(BookingHotelStage.BOOKING_CHAIN, "创建B2B子单"),
    B2032(BookingHotelStage.BOOKING_CHAIN, "校验信用卡信息"),
    B2033(BookingHotelStage.BOOKING_CHAIN, "验证信用卡卡号出错"),
    B2034(BookingHotelStage.BOOKING_CHAIN, ".验证信用卡期限出错"),
    B2035(BookingHotelStage.BOOKING_CHAIN, "验证信用卡尾号出错"),
    B2036(BookingHotelStage.BOOKING_CHAIN, "验证信用卡ccName错误"),
    B2037(BookingHotelStage.BOOKING_CHAIN, "使用优惠券全额支付"),
    /**
     * The semicolon ends the constant list, so new codes go before it, and their names should stay
     * stable because exceptions can rebuild codes by name.
     */
    B2038(BookingHotelStage.BOOKING_CHAIN, "生成电商主单号");
    /**
     * 阶段
     */
    private BookingHotelStage stage;
    /**
     * 中文名
     */
    private String cnName;

    /**
     * Runs once per constant when the enum class loads; arguments come stage first, description
     * second.
     */
    BookingHotelErrorCode(BookingHotelStage stage, String cnName) {
        this.cnName = cnName;
        this.stage = stage;
    }

    public String getCnName() {
        return cnName;
    }

    /**
     * Changes the description on the shared constant, so every later reader in the same JVM sees
     * the new text.
     */
    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public BookingHotelStage getStage() {
        return stage;
    }

    /**
     * Likewise replaces the stage of the shared constant for all code using it.
     */
    public void setStage(BookingHotelStage stage) {
        this.stage = stage;
    }


}
