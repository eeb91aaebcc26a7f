// Stand-in for the app's backend API (local replacement server): an order for the real-name (shop)
// fee.
package backend;

import java.math.BigDecimal;

/**
 * A fee order. The server creates it UNPAID and never changes {@link #state} itself: only test code
 * marks an order PAID (or FAILED, CLOSED). A user with a PAID order has a shop.
 */
public class Order {

    public enum State { UNPAID, PAID, FAILED, CLOSED }

    public final String orderNo;
    public final User user;
    /** 1 WeChat, 2 Alipay. */
    public final int payType;
    public final BigDecimal amount;
    public final long createTime;
    public volatile State state = State.UNPAID;

    Order(String orderNo, User user, int payType, BigDecimal amount, long createTime) {
        this.orderNo = orderNo;
        this.user = user;
        this.payType = payType;
        this.amount = amount;
        this.createTime = createTime;
    }
}
