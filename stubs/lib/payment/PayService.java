// Stand-in for the payment SDK/service, which can't be had here: a payment answers unpaid; only a test's
// own call may set paid.
package payment;

public final class PayService {
    public static boolean paid;

    public static boolean pay(String orderNo) {
        return paid;
    }
}
